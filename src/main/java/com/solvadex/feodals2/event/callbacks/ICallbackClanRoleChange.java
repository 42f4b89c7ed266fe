/*
 * Applies a confirmed role change to the current user's clan model and then rebuilds the first
 * clan list. The action set at construction picks promotion (1) or demotion (2), and the member's
 * current role picks the step. Any other action or role leaves the model unchanged, but the list
 * is still rebuilt.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;

public class ICallbackClanRoleChange implements ICallback {
    private Clan.Member member;
    private int action;

    public ICallbackClanRoleChange(Clan.Member member, int action) {
        this.member = member;
        this.action = action;
    }

    @Override
    public boolean onSuccess(JSONObject jso) {
        // Example: action 1 with role 3 calls upToOfficer, while action 2 with role 3 calls
        // downToRecruit, so role 3 can move either way.
        switch (action) {
            case 1:
                // promotion
                if (member.role == 2)
                    GameState.currentUser.clan.upToSolder(member);
                else if (member.role == 3)
                    GameState.currentUser.clan.upToOfficer(member);
                break;
            case 2:
                // demotion
                if (member.role == 4)
                    GameState.currentUser.clan.downToSolder(member);
                else if (member.role == 3)
                    GameState.currentUser.clan.downToRecruit(member);
                break;
        }
        ClanListHelper.generateClanList1();
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
