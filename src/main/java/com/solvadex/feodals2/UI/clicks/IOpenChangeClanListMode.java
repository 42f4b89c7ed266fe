/*
 * Sets the shared static ClanListHelper.clanListMode to the mode given at construction, then opens
 * the clan list. The mode is written before openClanList runs. The result is always OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;

public class IOpenChangeClanListMode implements IClick {
    private int mode;
    public IOpenChangeClanListMode(int i) {
        mode = i;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        UIWindow namedControl = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanList");
        ClanListHelper.clanListMode = mode;
        ControlHelper.openClanList();
        return IClick.ReturnCodes.OK;
    }
}
