/*
 * Hires a single hero: it hides the given control, sends a production request for a count of 1 of
 * the troop at the city building, and restores the normal view.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.event.PostHelper;

public class ICreateHeroClick implements IClick
{
	private long cityBuildingId;
	private int troopId;
	private int count;
	private Control cntrl;
	
	public ICreateHeroClick(Control cntrl, long cityBuildingId, int troopId)
	{
		this.cityBuildingId = cityBuildingId;
		this.troopId = troopId;
		this.cntrl = cntrl;
	}
	
	public ReturnCodes onClick()
	{		
		{
			cntrl.hide();
			
			PostHelper.startTroopProduction(cityBuildingId, troopId, 1);
			
			ControlHelper.showNormalState();
		}
		
		return ReturnCodes.OK;
	}
}
