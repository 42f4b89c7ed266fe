/*
 * Moves a clan member's role one step within 2 to 4 and posts the result: action 1 raises 2 to 3
 * and 3 to 4, action 2 lowers 4 to 3 and 3 to 2.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackClanRoleChange;

public class IClanRoleChange implements IClick {
	private UIWindow wnd;
	private Clan.Member member;
	private int action;
	
	public IClanRoleChange ( UIWindow wnd, Clan.Member member, int action ) {
		this.wnd = wnd;
		this.member = member;
		this.action = action;
	}

	@Override
	public ReturnCodes onClick () {
		// Starts from the member's current role, so a role with no step, such as 4 on raise, 2 on
		// lower or any role under an unknown action, is posted unchanged.
		int role = member.role;
		switch(action) {
			// Повышение роли: 2 -> 3 -> 4
			case 1: {
				if(role == 2) {
					role = 3;
				} else if(role == 3) {
					role = 4;
				}
				break;
			}
			// Понижение роли: 4 -> 3 -> 2
			case 2: {
				if(role == 4) {
					role = 3;
				} else if(role == 3) {
					role = 2;
				}
				break;
			}
			default:
				break;
		}
        // The callback receives the member and the action, not the computed role.
        PostHelper.changeClanRole ( new ICallbackClanRoleChange(member, action), member.clanId, member.userId, role );
		return ReturnCodes.OK;
	}
}
