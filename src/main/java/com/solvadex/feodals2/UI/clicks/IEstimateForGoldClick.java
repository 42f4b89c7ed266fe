/*
 * Clears the in-memory flag for the gold rating offer, reports it to the server through
 * PostHelper, and opens the app store page.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IEstimateForGoldClick implements IClick {
	@Override
	public IClick.ReturnCodes onClick() {
		GameState.showEstimateForGoldForCurrentuser = false;
		PostHelper.setUserEstimateForGold();
	    CommonHelper.openPlayMarketApp(Run.getInstance());
		return IClick.ReturnCodes.OK;
	}
}
