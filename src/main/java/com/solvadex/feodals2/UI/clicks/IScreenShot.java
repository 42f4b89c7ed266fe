/*
 * Does nothing on click and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

public class IScreenShot implements IClick {
    public ReturnCodes onClick() {
        return ReturnCodes.OK;
    }
}
