/*
 * Removes a member from the clan. The request is sent only when there is a current user, that user
 * has a clan and a member is given; the callback is built from the window and the member. Returns
 * OK in every case.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackExcludeFromClan;

public class IExcludeFromClan implements IClick {

	private Clan.Member member;
	private UIWindow wnd;

	public IExcludeFromClan(UIWindow wnd, Clan.Member member){
		this.member = member;
		this.wnd = wnd;
	}
	
	@Override
	public ReturnCodes onClick() {
		if(GameState.currentUser != null && GameState.currentUser.clan != null && member != null){
			PostHelper.excludeFromClan(new ICallbackExcludeFromClan(wnd, member), member.userId);
		}
		return ReturnCodes.OK;
	}

}
