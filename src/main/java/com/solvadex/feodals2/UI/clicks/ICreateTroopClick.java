/*
 * Hires troops in a city building, taking the count from the Selector control inside the given
 * control and passing the forGold flag on to the production request.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.event.PostHelper;

public class ICreateTroopClick implements IClick
{
	private long cityBuildingId;
	  private TroopInfo troop;
	  private Control cntrl;
	  /**
	   * Because this defaults to false, the three-argument constructor always sends requests with
	   * the flag off.
	   */
	  private boolean forGold = false;
	
	public ICreateTroopClick(Control cntrl, long cityBuildingId,TroopInfo troop) 
	{
		this.cityBuildingId = cityBuildingId;
		this.cntrl = cntrl;
		this.troop = troop;
	}
	
	  public ICreateTroopClick(Control cntrl, long cityBuildingId, TroopInfo troop, boolean forGold)
	  {
	    this.cityBuildingId = cityBuildingId;
	    this.cntrl = cntrl;
	    this.forGold = forGold;
	    this.troop = troop;
	  }
	
	public ReturnCodes onClick()
	{
		// The control must contain a UISelector with SID Selector; its current count is read only
		// when a request is sent.
		UISelector selectorSplit = (UISelector)cntrl.getControlBySID("Selector");
		
		ControlHelper.showNormalState();

		{
			// A building id of -1 sends no request and only logs an error, yet OK is still
			// returned.
			if(cityBuildingId != -1)
			{
				if (!forGold) {
					PostHelper.startTroopProduction(cityBuildingId, troop.id, selectorSplit.getCurrentCount(), false);
				} else {
					PostHelper.startTroopProduction(cityBuildingId, troop.id, selectorSplit.getCurrentCount(), true);
				}
				ControlHelper.showNormalState();
			}
			else
			{
				Log.e("Найм юнитов", "Не найдено соответствующее здание");
			}
		}
		return ReturnCodes.OK;
	}
}
