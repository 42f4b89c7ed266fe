/*
 * Accepts a member's request against the current user's clan, sending the clan id and the member's
 * user id with a callback that holds the member.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackRequestAcceptInvite;

public class IRequestAcceptInvite implements IClick{	
	private Clan.Member member;
	
	public IRequestAcceptInvite(Clan.Member member) {
		this.member = member;
	}

	public ReturnCodes onClick() {
		// A user without a clan gets CANCEL, and no request is sent.
		if(GameState.currentUser.clan == null)
			return ReturnCodes.CANCEL;
		
		PostHelper.requestInviteAccept(new ICallbackRequestAcceptInvite(member), GameState.currentUser.clan.id, member.userId);
		return ReturnCodes.OK;
	}
}
