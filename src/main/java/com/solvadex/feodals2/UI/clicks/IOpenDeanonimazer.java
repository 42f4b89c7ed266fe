/*
 * Calls ControlHelper.openDeanonimizer and returns OK; the constructor does nothing.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenDeanonimazer implements IClick {

    public IOpenDeanonimazer() {

    }

    @Override
    public ReturnCodes onClick() {
        ControlHelper.openDeanonimizer();

        return ReturnCodes.OK;
    }
}
