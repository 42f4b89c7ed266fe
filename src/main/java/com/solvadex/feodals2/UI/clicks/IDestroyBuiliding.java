/*
 * Destroys the building that is currently being moved, and returns CANCEL when no object is
 * flagged as moving.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;

public class IDestroyBuiliding implements IClick {

	@Override
	public ReturnCodes onClick() {
		if(GameState.flagObjectMoving != null){
			CommonHelper.destroyBuilding(false);
			return ReturnCodes.OK;
		}
		else{
			return ReturnCodes.CANCEL;
		}
	}
}
