/*
 * On success, makes the current user the member's master and rebuilds the second clan list.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;

public class ICallbackSetClanVassal implements ICallback {
    private Clan.Member member;

    public ICallbackSetClanVassal(Clan.Member member) {
        this.member = member;
    }

    @Override
    public boolean onSuccess(JSONObject jso) {
        // This is the reverse of ICallbackFreeClanVassal, which resets masterId to 0.
        member.masterId = GameState.currentUser.id;
        ClanListHelper.generateClanList2();
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
