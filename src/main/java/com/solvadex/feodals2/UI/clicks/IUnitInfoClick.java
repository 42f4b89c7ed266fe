/*
 * Handles taps on a troop by alternating between two actions: selecting the unit and opening its
 * info window. oneTap chooses the action and is flipped after each click that has a troop. The
 * counts, building type and firstOpen flag are passed to the info window. BuildingInfo is hidden
 * on every click.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TroopInfo;

public class IUnitInfoClick implements IClick {

	/**
	 * Public and true by default, so unless a constructor sets it false, the first click selects
	 * and the next one opens the window.
	 */
	public boolean oneTap = true;
	/**
	 * Passed to openUnitInfoWindow; it stays true unless the seven-argument constructor sets it.
	 */
	private boolean firstOpen = true; 
	private TroopInfo troop;
	private boolean disableBack;
	private int buildingType;
	private int btnId =0;
	
	/**
	 * These counts are forwarded unchanged to the info window and stay 0 with the first three
	 * constructors.
	 */
	private int currentCount;
	private int globalCount;
	private int splitCount;
	
	public IUnitInfoClick(TroopInfo troop)
	{
		this.troop = troop;
	}
	
	public IUnitInfoClick(TroopInfo troop, boolean disableBack)
	{
		this.troop = troop;
		this.disableBack = disableBack;
	}
	
	public IUnitInfoClick(TroopInfo troop, boolean oneTap, int building_type, int btn_id)
	{
		this.troop = troop;
		this.oneTap = oneTap;
		this.buildingType = building_type;
		this.btnId = btn_id;
	}
	
	public IUnitInfoClick(TroopInfo troop, boolean oneTap, int currentCount, int globalCount, int splitCount, int building_type)
	{
		this.troop = troop;
		this.oneTap = oneTap;
		this.currentCount =currentCount;
		this.globalCount = globalCount;
		this.splitCount = splitCount;
		this.buildingType = building_type;
	}
	
	public IUnitInfoClick(TroopInfo troop, boolean oneTap, int currentCount, int globalCount, int splitCount, int building_type, boolean first)
	{
		this.troop = troop;
		this.oneTap = oneTap;
		this.currentCount =currentCount;
		this.globalCount = globalCount;
		this.splitCount = splitCount;
		this.buildingType = building_type;
		this.firstOpen = first;
	}
	
	@Override
	public ReturnCodes onClick() {
		
		// Only sets GameState.disableBack; nothing here clears it.
		if (disableBack)
			GameState.disableBack = true;
		
		ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();
		
		if (troop != null)
		{
			if(oneTap)
				ControlHelper.selectUnit(troop);
			else
				ControlHelper.openUnitInfoWindow(troop,currentCount,globalCount,splitCount, this.buildingType,firstOpen );
			 // For example, with oneTap true the click selects the unit and oneTap becomes false,
			 // so the next click opens the window and sets it back to true.
			 this.oneTap = !oneTap;
			return ReturnCodes.OK;
		}
			
		return ReturnCodes.CANCEL;
		
	}

}
