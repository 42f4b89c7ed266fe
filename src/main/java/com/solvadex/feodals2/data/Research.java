/*
 * Describes one research item loaded from a database row, and answers questions about it from
 * shared GameState tables: which city building runs it, which building it needs, what its unit
 * upgrade costs and how long it takes. The cost comes from the troop upgrade named by data and
 * from the levels of that troop's existing upgrade researches. The time divides that cost's
 * productivity amount by the city's research productivity.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;

import java.util.HashMap;

public class Research {
	public int id;
	public int type;		//	1 = apgrade, 2 = building, нужно для определения, нужно ли построить здание перед исследованием
	public int data;		//	если тип = 1, то тут код типа апгрейда юнита, если=2 - то код здания
	public String name;		//	локализованная строка названия
	public String description;	//	локализованная строка описания
	public String image;		//	картинка
	
	public HashMap<Integer, Integer> restriction = new HashMap<Integer, Integer>(); // здания, необходимые для начала исследования
	
	/**
	 * The name and description columns hold string codes that are resolved through
	 * LocalizedStrings, and the description also receives description_param1.
	 */
	public Research(Cursor cursor) {
		this.id = (int)cursor.getInt(cursor.getColumnIndex("_id"));
		this.type = (int)cursor.getInt(cursor.getColumnIndex("type"));
		this.data = (int)cursor.getInt(cursor.getColumnIndex("data"));
		this.name = (String) LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("name")));
		this.description = (String) LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")), cursor.getString(cursor.getColumnIndex("description_param1")));
		this.image = (String) cursor.getString(cursor.getColumnIndex("image"));
	}
	
	public int getCityBuildingId() {
		int cityId = -1;
		// Finds the building type tied to this research id, then returns the id of the first
		// position in the current city whose object has that type, or -1 if none matches.
		int buildingType = GameState.buildingTypeResearch.get(id);

		for (ObjectPosition position : GameState.currentCity.buildings) {
			if (((MapObject)position.object).type == buildingType)
				return position.id;
		}

		return cityId;
	}
	
	public String getNeedCityBuildingName() {
		int buildingType = GameState.buildingTypeResearch.get(id);
		String buildingName = "";
		
		for (BuildingInfo b : GameState.ServerBuildingList.values()) {
			if (b.buildingObject.type == buildingType)
				return b.buildingName;
		}

		return buildingName;
	}
	
	public UnitUpgradeCost getUpgradeCost() {
		int level = 0;
		UnitUpgrade troopUp = GameState.troopUpgrades.get(data);
		// The level starts at 1 and adds the upgrade levels of the troop's kind 1 and kind 2
		// researches when they exist. For example, levels 2 and 3 give cost level 6.
		level++;
		Research researchAtk = CommonHelper.getUnitUpgradeResearch(troopUp.troopId, 1);
		if(researchAtk != null) {
			UnitUpgrade upgradeAtk = researchAtk.getUpgrade();
			level = level + upgradeAtk.upgradeLevel;
		}
		Research researchDef = CommonHelper.getUnitUpgradeResearch(troopUp.troopId, 2);
		if(researchDef != null) {
			UnitUpgrade upgradeDef = researchDef.getUpgrade();
			level = level + upgradeDef.upgradeLevel;
		}
		return CommonHelper.troopUpgradeCost(troopUp.troopId, level);
	}
	
	/**
	 * 
	 * @param cityProductivity производительность исследований города
	 * @return время исследования в секундах
	 */
	public long getResearchTime(int cityProductivity) {
		UnitUpgradeCost r = getUpgradeCost();
		// The ratio is treated as hours and multiplied by 3600 to give seconds. For example, an
		// amount of 500 at productivity 250 gives 7200. The cast drops fractional seconds.
		return (long) ((r.productivityAmount / (float) cityProductivity ) * 3600.0);
	}
	
	/**
	 * 
	 * @param city город, в котором проводится исследование
	 * @return время исследования в секундах
	 */
	public long getResearchTime(City city) {
		return getResearchTime(city.productivity.get(CommonConstants.ProductivityType.RESEARCH));
	}

	public HashMap<Integer, Integer> checkRestrictions() {
		HashMap<Integer, Integer> result = new HashMap<Integer, Integer>();
		// Each level-to-type pair that fails checkCityBuildingByLevel is copied to the result, so
		// an empty map means every requirement is met.
		for (Integer buildingLevel : restriction.keySet()) {
			int buildingType = restriction.get(buildingLevel);
			if(!CommonHelper.checkCityBuildingByLevel(buildingLevel, buildingType))
				result.put(buildingLevel, buildingType);
		}
		return result;
	}
	
	public UnitUpgrade getUpgrade() {
		return GameState.troopUpgrades.get(data);
	}
}
