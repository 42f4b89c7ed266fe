/*
 * Opens the clan rename window through ControlHelper and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenClanRenameDialog implements IClick {

    @Override
    public ReturnCodes onClick() {
        ControlHelper.openClanRename();

        return ReturnCodes.OK;
    }
}
