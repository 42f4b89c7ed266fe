/*
 * Sends a request through PostHelper to make the stored user the clan leader.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.event.PostHelper;

public class IGiveLeadership implements IClick {

	private int userId;
	
	public IGiveLeadership(int userId) {
		this.userId = userId;
	}
	
	@Override
	public ReturnCodes onClick() {
		PostHelper.changeClanLeader(userId);
		return null;
	}

}
