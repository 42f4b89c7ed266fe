/*
 * Places a chosen building. It first cancels whatever object is being moved, then sends the listed
 * building types to the unique-building setup and every other type to the general getBuilding
 * path, passing on the state and the gold flag. A null building returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;

public class IGetBuildingClick implements IClick {

	private BuildingInfo building;
	private int state;
	private boolean forGold = false;
	
	public IGetBuildingClick(BuildingInfo building, int state){
		this.building = building;
		this.state = state;
	}
	
	public IGetBuildingClick(BuildingInfo building, int state, boolean forGold){
		this.building = building;
		this.state = state;
		this.forGold = forGold;
	}

	@Override
	public ReturnCodes onClick() {
		if(building != null){
			CommonHelper.buildCancel(GameState.flagObjectMoving);
			switch(building.buildingObject.type){
				case 5:
				case 7:
				case 19:
				case 20:
				case 21:
				case 22: CommonHelper.setupUniqueBuilding(building, state, forGold);
			    break;
				default: CommonHelper.getBuilding(building, state, false, forGold);
				break;
			}
			return ReturnCodes.OK;
		}
		else
			return ReturnCodes.CANCEL;
	}

}
