/*
 * Flips the global map indicator flag on every click and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;

public class ISwitchMapIndicatorsClick implements IClick {

	@Override	                  
	public ReturnCodes onClick() {
		
		GameState.showMapIndicator = !GameState.showMapIndicator;
		
		return ReturnCodes.OK;
	}
}
