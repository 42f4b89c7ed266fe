/*
 * Opens the clan search window and hides CategoryClanNew, which must be registered because it is
 * used without a null check.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenClanSearch implements IClick {

    @Override
    public ReturnCodes onClick() {
        ControlHelper.openClanSearch();

        Control clanMain = ControlCollection.getInstance().getNamedControl("CategoryClanNew");
        clanMain.hide();
        return ReturnCodes.OK;
    }
}
