/*
 * Posts an invitation for the given user into the current user's clan; nothing is sent when the
 * current user has no clan.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;

public class IClanInvite implements IClick {
	/**
	 * Only its id is sent; it must be non-null whenever the current user has a clan.
	 */
	private User	user = null;

	public IClanInvite ( User user ) {
		this.user = user;
	}

	@Override
	public ReturnCodes onClick () {
		if ( GameState.currentUser.clan != null ) {
            PostHelper.inviteClanMember( GameState.currentUser.clan.id, user.id );
		}
		return ReturnCodes.OK;
	}
}
