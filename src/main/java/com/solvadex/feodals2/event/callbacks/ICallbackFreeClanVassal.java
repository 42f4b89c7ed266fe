/*
 * On success, clears the member's master and rebuilds the second clan list from the changed model.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;

import org.json.JSONObject;

public class ICallbackFreeClanVassal implements ICallback {
    private Clan.Member member;

    public ICallbackFreeClanVassal(Clan.Member member) {
        this.member = member;
    }

    @Override
    public boolean onSuccess(JSONObject jso) {
        // 0 marks no master here, while ICallbackSetClanVassal sets the current user's id instead.
        member.masterId = 0;
        ClanListHelper.generateClanList2();
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
