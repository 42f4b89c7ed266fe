/*
 * Opens the new-style info window for either a troop or a hero, with the building and button id,
 * then hides BuildingInfo. Each constructor sets exactly one of troop and hero.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.TroopInfo;

public class IUnitInfoNewClick implements IClick {

	
	private TroopInfo troop;
	private HeroInfo hero;
	private ObjectPosition building;
	private int btnId;
	
	public IUnitInfoNewClick(TroopInfo troop, ObjectPosition building, int btnId)
	{
		this.troop = troop;
		this.hero = null;
		this.building = building;
		this.btnId = btnId;
	}
	
	public IUnitInfoNewClick(HeroInfo hero, ObjectPosition building, int btnId)
	{
		this.hero = hero;
		this.troop = null;
		this.building = building;
		this.btnId = btnId;
	}
	
	@Override
	public ReturnCodes onClick() {
		
		// Troop is checked first; if both are null, no window opens, but BuildingInfo is still
		// hidden and OK returned.
		if (troop != null)
			ControlHelper.openUnitInfoWindowNew(troop, building, btnId);
		else if (hero != null)
			ControlHelper.openUnitInfoWindowNew(hero, building, btnId);
		
		ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();
		
		return ReturnCodes.OK;
	}

}
