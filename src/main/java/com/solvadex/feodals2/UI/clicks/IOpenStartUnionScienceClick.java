/*
 * Click action that posts a start request for one union science on behalf of the current user's
 * clan.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenStartUnionScienceClick implements IClick {
	
	private UnionScience science;

	public IOpenStartUnionScienceClick(UnionScience science) {
		this.science = science;
	}
	
	@Override
	public ReturnCodes onClick() {
		// When there is no current user or no clan, nothing is sent, but OK is still returned.
		if (GameState.currentUser != null && GameState.currentUser.clan != null)
			PostHelper.startUnionScience(GameState.currentUser.clan.id, science.id);
		
		return ReturnCodes.OK;
	}

}
