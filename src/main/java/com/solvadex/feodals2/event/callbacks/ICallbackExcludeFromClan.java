/*
 * After a confirmed exclusion, removes the member from the current user's clan model and then
 * deletes the member's block from the window given at construction.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;

public class ICallbackExcludeFromClan implements ICallback {
    private Clan.Member member;
    private UIWindow wnd;

    public ICallbackExcludeFromClan(UIWindow wnd, Clan.Member member) {
        this.member = member;
        this.wnd = wnd;
    }

    @Override
    public boolean onSuccess(JSONObject jso) {
        // There is no null check on clan here, so this relies on the current user still having a
        // clan.
        GameState.currentUser.clan.exclude(member);
        ClanListHelper.deleteUserBlock(wnd);
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
