/*
 * Calls CommonHelper.finishBuildings for one city. That is the current city unless another id is
 * given, and the id is fixed when the click is created.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;

public class IFinishBuilding implements IClick {
	private int cityId;
	public IFinishBuilding(){
		this.cityId = GameState.currentCity.id;
	}
	
	public IFinishBuilding(int cityId){
		this.cityId = cityId;
	}

	@Override
	public ReturnCodes onClick() {
		CommonHelper.finishBuildings(false, cityId);
		return IClick.ReturnCodes.OK;
	}
}
