/*
 * Asks the server to set a clan member's battle role, then hides the clan list popups.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackSetBattleRole;

public class ISetBattleRole implements IClick {    
	private Clan.Member member;
	private int role;
	private UIWindow wnd;
	
    public ISetBattleRole(UIWindow wnd, Clan.Member member, int role) {
    	this.member = member;
    	this.role = role;
    	this.wnd = wnd;
    }

    public ReturnCodes onClick() {
       // Nothing happens without a current user, a clan and a member. The popups close right after
       // the request is posted, not when the server answers; the response goes to
       // ICallbackSetBattleRole with the window, member and role.
       if (GameState.currentUser != null && GameState.currentUser.clan != null && member != null) {
			PostHelper.setBattleRole(new ICallbackSetBattleRole(wnd, member, role), GameState.currentUser.clan.id, member.userId, role);
			ClanListHelper.hidePopups();
	   }

       return ReturnCodes.OK;
    }
}
