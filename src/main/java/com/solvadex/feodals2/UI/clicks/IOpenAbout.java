/*
 * Opens the about window through ControlHelper and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenAbout implements IClick {
    public IOpenAbout() {
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openAboutWindow();
        return IClick.ReturnCodes.OK;
    }
}
