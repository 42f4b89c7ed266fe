/*
 * Reads one troop line of a battle report from an object in the "troops" array, and any key that
 * is null or missing leaves its int at 0.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBattleTroop {

	public int id;
	
	public int battleId;
	
	/**
	 * The value 1 marks the attacker side; ReportBattle puts any other value, including the
	 * default 0, on the defender side.
	 */
	public int battleSide;
	
	public int troopId;
	
	public int troopCount;
	
	public int troopLost;
	
	
	public ReportBattleTroop(JSONObject jsoTroop) throws JSONException {
		if(!jsoTroop.isNull("id")) {
			this.id = jsoTroop.getInt("id");
		}
		if(!jsoTroop.isNull("battle_id")) {
			this.battleId = jsoTroop.getInt("battle_id");
		}
		if(!jsoTroop.isNull("battle_side")) {
			this.battleSide = jsoTroop.getInt("battle_side");
		}
		if(!jsoTroop.isNull("troop_id")) {
			this.troopId = jsoTroop.getInt("troop_id");
		}
		if(!jsoTroop.isNull("troop_count")) {
			this.troopCount = jsoTroop.getInt("troop_count");
		}
		if(!jsoTroop.isNull("troop_lost")) {
			this.troopLost = jsoTroop.getInt("troop_lost");
		}					
	}
}
