/*
 * On success, stores the battle role given at construction on the member and refreshes that
 * member's block in the given window. Both success and error write a log line at error level.
 */
package com.solvadex.feodals2.event.callbacks;

import android.util.Log;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;

import org.json.JSONObject;

public class ICallbackSetBattleRole implements ICallback {
    private UIWindow wnd;
    private Clan.Member member;
    private int role;

    public ICallbackSetBattleRole(UIWindow wnd, Clan.Member member, int role) {
        this.wnd = wnd;
        this.member = member;
        this.role = role;
    }

    @Override
    public boolean onSuccess(JSONObject jso) {
        Log.e("ICallbackSetBattleRole", "onSuccess()");
        // The role is set first, so updateUserBlock2 then receives the member object already
        // holding the new role.
        member.battleRole = role;
        ClanListHelper.updateUserBlock2(wnd, member);

        return false;
    }

    @Override
    public boolean onError(int answer) {
        Log.e("ICallbackSetBattleRole", "onError()");
        return false;
    }
}
