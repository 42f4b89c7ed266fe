/*
 * Sets GameState.shouldExit and opens the app store page through CommonHelper, returning OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;

public class IUpdateApkClick implements IClick {

	@Override
	public ReturnCodes onClick() {

		GameState.shouldExit = true;
		CommonHelper.openPlayMarketApp(Run.getInstance());
		return ReturnCodes.OK;
	}

}
