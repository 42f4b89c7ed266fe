/*
 * Click handler that opens the rooms list for the current city (type 1, which also sets
 * targetCityId to it) or for the target city (type 2), then hides Categorybuilding and RoomInfo.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenRooms implements IClick {
	public int type = 1;
	
	public IOpenRooms(int type) {
		this.type = type; 
	}
	
	@Override
	public ReturnCodes onClick() {
		
		// Any other type value opens nothing but still hides both controls.
		switch (type) {
		case 1:
			GameState.targetCityId = GameState.currentCity.id;
			ControlHelper.openRooms(GameState.currentCity);
			break;
		case 2:
			ControlHelper.openRooms(GameState.targetCity);
			break;
		}
		
		Control cntrl = ControlCollection.getInstance().getNamedControl("Categorybuilding");
		cntrl.hide();
		cntrl = ControlCollection.getInstance().getNamedControl("RoomInfo");
		cntrl.hide();
		
		return ReturnCodes.OK;	
	}	
}
