/*
 * Click action that stores its mission type and target city in GameState, then opens the send-army
 * window for them.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenSendArmyWindowClick implements IClick 
{
	private int missionType;
	private int cityId;
	
	public IOpenSendArmyWindowClick(int missionType, int cityId) {
		this.missionType = missionType;
		this.cityId = cityId;
	}

	@Override
	public ReturnCodes onClick() 
	{
		// Both values stay in GameState after this click returns.
		GameState.targetMissionType = missionType;
		GameState.targetCityId = cityId;
		ControlHelper.openSendArmyWindow(false, missionType, cityId);
		return ReturnCodes.OK;
	}
}
