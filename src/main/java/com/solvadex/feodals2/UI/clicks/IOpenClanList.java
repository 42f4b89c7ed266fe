/*
 * When the current user's clanId is nonzero, requests the clan's members, sets ClanListHelper to
 * list mode 1 and opens the clan list. It also requests invites for role 1 or 4, but only when the
 * clan object is loaded. Whatever the clanId, it then hides the CategoryClan and ClanInfo windows
 * and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenClanList implements IClick {

    public Control closeControl = null;

    public IOpenClanList(){}

    public IOpenClanList(Control _closeControl){
        closeControl = _closeControl;
    }

    @Override
    public ReturnCodes onClick() {
    if(GameState.currentUser.clanId != 0) {
        PostHelper.getClanMembers(GameState.currentUser.clanId);
        ClanListHelper.clanListMode = 1;
        // Checks the loaded clan object as well as the role, so a nonzero clanId alone is not
        // enough to fetch invites.
        if (GameState.currentUser.clan != null && (GameState.currentUser.clanRole == 1 || GameState.currentUser.clanRole == 4)) {
            // Load clan invites
            PostHelper.getClanInvites();
        }

        ControlHelper.openClanList();
    }

        Control clancategori = ControlCollection.getInstance().getNamedControl("CategoryClan");
        clancategori.hide();

        Control clanInfo = ControlCollection.getInstance().getNamedControl("ClanInfo");
        clanInfo.hide();

        return ReturnCodes.OK;
    }
}
