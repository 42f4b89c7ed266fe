/*
 * Holds one building-damage entry of a battle report, read from one object in the "destruct"
 * array. Any key that is null or missing leaves its int at 0.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBattleDestruction {
	
	public int id;
	
	public int battleId;
	
	public int buildingType;	
	
	public int previousLevel;
	
	public int newLevel;
	
	/**
	 * Example: {"building_type":3,"previous_level":5,"new_level":4} gives id and battleId 0, and
	 * records a drop from level 5 to level 4.
	 */
	public ReportBattleDestruction(JSONObject jsoDestruct) throws JSONException { 
		if(!jsoDestruct.isNull("id")) {
			this.id = jsoDestruct.getInt("id");
		}
		if(!jsoDestruct.isNull("battle_id")) {
			this.battleId = jsoDestruct.getInt("battle_id");
		}
		if(!jsoDestruct.isNull("building_type")) {
			this.buildingType = jsoDestruct.getInt("building_type");
		}
		if(!jsoDestruct.isNull("previous_level")) {
			this.previousLevel = jsoDestruct.getInt("previous_level");
		}
		if(!jsoDestruct.isNull("new_level")) {
			this.newLevel = jsoDestruct.getInt("new_level");
		}
	}
	
}
