/*
 * While the clan list is in mode 3, removes each invite whose inviting user id matches the member
 * and rebuilds the invite list. Unlike the accept handler, the member is not added to the clan,
 * and other modes ignore the reply.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackRequestDeclineInvite implements ICallback {
    private Clan.Member member;

    public ICallbackRequestDeclineInvite(Clan.Member member) {
        this.member = member;
    }

    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        if (ClanListHelper.clanListMode == 3) {
            // A copy is looped over so entries can be removed from the live clanInvites list
            // without a ConcurrentModificationException.
            for (Clan.ClanInvite invite : new ArrayList<>(GameState.currentUser.clan.clanInvites))
                if (invite.inviteUserId == member.userId) GameState.currentUser.clan.clanInvites.remove(invite);
            ClanListHelper.generateInviteList();
        }
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
