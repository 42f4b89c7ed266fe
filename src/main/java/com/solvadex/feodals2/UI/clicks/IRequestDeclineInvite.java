/*
 * Declines a member's request against the current user's clan, sending the clan id and the
 * member's user id with a callback that holds the member.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackRequestDeclineInvite;

public class IRequestDeclineInvite implements IClick {
	private Clan.Member member;
	
	public IRequestDeclineInvite(Clan.Member member) {
		this.member = member;		
	}

	public ReturnCodes onClick() {
		// A user without a clan gets CANCEL, and no request is sent.
		if(GameState.currentUser.clan == null)
			return ReturnCodes.CANCEL;
		
		PostHelper.requestInviteDecline(new ICallbackRequestDeclineInvite(member), GameState.currentUser.clan.id, member.userId);
		return ReturnCodes.OK;
	}
}
