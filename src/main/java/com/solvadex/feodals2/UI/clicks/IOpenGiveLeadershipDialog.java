/*
 * When the current user's clan is loaded, requests its members, sets ClanListHelper to list mode 4
 * and opens the clan list. It returns null whether or not anything was opened.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenGiveLeadershipDialog implements IClick {

    @Override
    public ReturnCodes onClick() {
        if(GameState.currentUser.clan != null) {
//            Load list clan members to change role
            PostHelper.getClanMembers(GameState.currentUser.clanId);
            //Set new clan list mode
            ClanListHelper.clanListMode = 4;
            ControlHelper.openClanList();
        }

        return null;
    }
}
