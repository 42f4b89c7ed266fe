/*
 * Completes an accepted clan request, but only while the clan list is in mode 3. The member joins
 * the current clan with role 2 and battle role 1. A confirmation naming the member is shown,
 * invites from that user are dropped, the member is added to the clan, and the invite list is
 * rebuilt. In any other mode the reply changes nothing.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackRequestAcceptInvite implements ICallback {
    private Clan.Member member;

    public ICallbackRequestAcceptInvite(Clan.Member member) {
        this.member = member;
    }

    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        if (ClanListHelper.clanListMode == 3) {
            Clan clan = GameState.currentUser.clan;
            member.role = 2;
            member.clanId = clan.id;
            member.battleRole = 1;
            ControlHelper.openExplicationWindow(String.format(TextConstants.REQUEST_ACCEPT_INVITE_SUCCESS(), member.userName), TextConstants.OK(), null, 2);

            // Iterating over a copy allows removal from the live list without a
            // ConcurrentModificationException. Every invite with this user id is removed, not only
            // the first one.
            for (Clan.ClanInvite invite : new ArrayList<>(clan.clanInvites))
                if (invite.inviteUserId == member.userId) clan.clanInvites.remove(invite);
            clan.members.add(member);

            ClanListHelper.generateInviteList();
        }
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
