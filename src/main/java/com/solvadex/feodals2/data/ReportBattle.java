/*
 * Turns the JSON detail of a battle report into flat fields plus nested hero, troop, destruction
 * and scout objects. The JSONObject constructor reads the scalar keys first, with fixed fallbacks
 * for coordinates, names and avatars. It then parses both heroes, splits the "troops" array into
 * attacker and defender lists by battle side, and collects the "destruct" entries in order.
 * printSelf only writes the parsed state to the Android info log.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

import com.solvadex.feodals2.TextConstants;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportBattle implements IReportDetail {
	
	public HashMap<Integer, Integer> capturedGemsJson;
	
	public HashMap<Integer, Integer> discoveredGemsJson;
	
	public int id;
		
	public int attackerCityId;
	
	/**
	 * Falls back to TextConstants.CITY_DESTROY() when the key is null or missing, so it is never
	 * null after construction.
	 */
	public String attackerCityName;
	
	/**
	 * Set to 0 when the server sends no coordinates.
	 */
	public int attackerCityCoords;
	
	/**
	 * Empty string, not null, when the name is missing.
	 */
	public String attackerUserName;
	
	/**
	 * Set to -1 when missing, which sets it apart from the 0 that most other missing ints get.
	 */
	public int attackerUserAvatar;
	
	public int defencerCityId;
		
	/**
	 * Uses the same TextConstants.CITY_DESTROY() fallback as the attacker city name.
	 */
	public String defencerCityName;
	
	public int defencerCityCoords;
	
	/**
	 * Empty string when missing, as on the attacker side.
	 */
	public String defencerUserName;
	
	/**
	 * Set to -1 when missing, as on the attacker side.
	 */
	public int	defencerUserAvatar;
		
	/**
	 * This and each int field down to happyNewYear keeps 0 when its key is null or missing, so a
	 * real zero and an absent value cannot be told apart.
	 */
	public int gainWood;
		
	public int gainStone;
	
	public int gainIron;
		
	public int gainFood;
	
	public int gainEssence;
	
	public int attackersAttack;
	
	public int defencersAttack;
	
	/**
	 * Copied as the raw number from "won_side"; nothing in this class maps it to a side.
	 */
	public int wonSide;
	
	public int attackPoints;
	
	public int defencePoints;
	
	public int secondaryAttackPoints;
	
	public int secondaryDefencePoints;
		
	public int approval;
	
	public int captured;
		
	public int missionType;
	
	public int attackTroopsFood;
	
	public int defenceTroopsFood;
	
	public int wasWood;
	
	public int wasStone;
	
	public int wasIron;
	
	public int wasFood;
	
	public int cityIsRuined;
	
	public int gainGold;
	
	public int happyNewYear;
	
		
	/**
	 * Null unless "attacker_hero_json" is present. Its value is read as a string and parsed a
	 * second time.
	 */
	public ReportBattleHero attackerHeroJson;
	
	/**
	 * Holds a single hero taken from the keyed "defencer_heroes_json" object, or null when that
	 * key is absent.
	 */
	public ReportBattleHero defencerHeroesJson;
			
	/**
	 * Both troop lists are created by the constructor before any check. They are empty rather than
	 * null when "troops" is missing.
	 */
	public ArrayList<ReportBattleTroop>  attackerTroops;
	public ArrayList<ReportBattleTroop>  defencerTroops;
	
	/**
	 * Never null after construction; empty when "destruct" is missing, otherwise in array order.
	 */
	public ArrayList<ReportBattleDestruction> destructions;
	
	
	/**
	 * Null unless the detail carries a "scout" object.
	 */
	public ReportScoutInfo scoutInfo;
	
		
	/**
	 * Throws JSONException when the text is not a JSON object; Report catches this for battle
	 * types.
	 */
	public ReportBattle(String strDetail) throws JSONException {
		this(new JSONObject(strDetail));
	}
	
	/**
	 * org.json's isNull is true both for a missing key and for an explicit null, so every guarded
	 * key below is optional. A present value that cannot be read as a number still makes getInt
	 * throw, which aborts the whole constructor.
	 */
	public ReportBattle(JSONObject jsoDetail) throws JSONException {											
		if(!jsoDetail.isNull("id")) {
			this.id = jsoDetail.getInt("id");
		}
		if(!jsoDetail.isNull("attacker_city_id")) {
			this.attackerCityId = jsoDetail.getInt("attacker_city_id");
		}	
		// The else branches here and below restate the fallback explicitly, even where it matches
		// the int default of 0.
		if(!jsoDetail.isNull("attacker_city_coords")) {
			this.attackerCityCoords = jsoDetail.getInt("attacker_city_coords");
		} else {
			this.attackerCityCoords = 0;
		}
		if(!jsoDetail.isNull("attacker_city_name")) {
			this.attackerCityName = jsoDetail.getString("attacker_city_name");
		} else {
			this.attackerCityName = TextConstants.CITY_DESTROY();
		}			
		
		if(!jsoDetail.isNull("attacker_user_name")) {
			this.attackerUserName = jsoDetail.getString("attacker_user_name");
		} else {
			this.attackerUserName = "";
		}
		if(!jsoDetail.isNull("attacker_user_avatar")) {
			this.attackerUserAvatar = jsoDetail.getInt("attacker_user_avatar");
		} else {
			this.attackerUserAvatar = -1;
		}
		if(!jsoDetail.isNull("defencer_city_id")) {
			this.defencerCityId = jsoDetail.getInt("defencer_city_id");
		}
		if(!jsoDetail.isNull("defencer_city_coords")) {
			this.defencerCityCoords = jsoDetail.getInt("defencer_city_coords");
		} else {
			this.defencerCityCoords = 0;
		}
		if(!jsoDetail.isNull("defencer_city_name")) {
			this.defencerCityName = jsoDetail.getString("defencer_city_name");
		} else {
			this.defencerCityName = TextConstants.CITY_DESTROY();
		}	
		if(!jsoDetail.isNull("defencer_user_name")) {
			this.defencerUserName = jsoDetail.getString("defencer_user_name");
		} else {
			this.defencerUserName = "";
		}
		if(!jsoDetail.isNull("defencer_user_avatar")) {
			this.defencerUserAvatar = jsoDetail.getInt("defencer_user_avatar");
		} else {
			this.defencerUserAvatar = -1;
		}
		if(!jsoDetail.isNull("gain_wood")) {
			this.gainWood = jsoDetail.getInt("gain_wood");
		}
		if(!jsoDetail.isNull("gain_stone")) {
			this.gainStone = jsoDetail.getInt("gain_stone");
		}
		if(!jsoDetail.isNull("gain_iron")) {
			this.gainIron = jsoDetail.getInt("gain_iron");
		}
		if(!jsoDetail.isNull("gain_food")) {
			this.gainFood = jsoDetail.getInt("gain_food");
		}
		if(!jsoDetail.isNull("gain_essence")) {
			this.gainEssence = jsoDetail.getInt("gain_essence");
		}
		if(!jsoDetail.isNull("attackers_attack")) {
			this.attackersAttack = jsoDetail.getInt("attackers_attack");
		}
		if(!jsoDetail.isNull("defencers_attack")) {
			this.defencersAttack = jsoDetail.getInt("defencers_attack");
		}
		if(!jsoDetail.isNull("won_side")) {
			this.wonSide = jsoDetail.getInt("won_side");
		}
		if(!jsoDetail.isNull("attack_points")) {
			this.attackPoints = jsoDetail.getInt("attack_points");
		}
		if(!jsoDetail.isNull("defence_points")) {
			this.defencePoints = jsoDetail.getInt("defence_points");
		}
		if(!jsoDetail.isNull("secondary_attack_points")) {
			this.secondaryAttackPoints = jsoDetail.getInt("secondary_attack_points");
		}
		if(!jsoDetail.isNull("secondary_defence_points")) {
			this.secondaryDefencePoints = jsoDetail.getInt("secondary_defence_points");
		}
		if(!jsoDetail.isNull("approval")) {
			this.approval = jsoDetail.getInt("approval");
		}
		if(!jsoDetail.isNull("captured")) {
			this.captured = jsoDetail.getInt("captured");
		}
		if(!jsoDetail.isNull("mission_type")) {
			this.missionType = jsoDetail.getInt("mission_type");
		}
		if(!jsoDetail.isNull("attack_troops_food")) {
			this.attackTroopsFood = jsoDetail.getInt("attack_troops_food");
		}
		if(!jsoDetail.isNull("defence_troops_food")) {
			this.defenceTroopsFood = jsoDetail.getInt("defence_troops_food");
		}
		if(!jsoDetail.isNull("was_wood")) {
			this.wasWood = jsoDetail.getInt("was_wood");
		}
		if(!jsoDetail.isNull("was_stone")) {
			this.wasStone = jsoDetail.getInt("was_stone");
		}
		if(!jsoDetail.isNull("was_iron")) {
			this.wasIron = jsoDetail.getInt("was_iron");
		}
		if(!jsoDetail.isNull("was_food")) {
			this.wasFood = jsoDetail.getInt("was_food");
		}
		if(!jsoDetail.isNull("city_is_ruined")) {
			this.cityIsRuined = jsoDetail.getInt("city_is_ruined");
		}
		if(!jsoDetail.isNull("gain_gold")) {
			this.gainGold = jsoDetail.getInt("gain_gold");
		}
		if(!jsoDetail.isNull("happy_new_year")) {
			this.happyNewYear = jsoDetail.getInt("happy_new_year");
		}
					
		// The hero comes as a string value, so getString returns the JSON text, which is then
		// parsed into an object before ReportBattleHero reads it.
		if(!jsoDetail.isNull("attacker_hero_json")) {
			String heroJso = jsoDetail.getString("attacker_hero_json");
			JSONObject jsoAttackerHero = new JSONObject(heroJso);
			this.attackerHeroJson = new ReportBattleHero(jsoAttackerHero);
		} 
		
		// defender heroes come keyed by id; only the first one is taken
		if(!jsoDetail.isNull("defencer_heroes_json")) {
			// The value is also parsed from text. The outer object maps keys to hero objects, and
			// ReportBattleHero receives the nested object found under the key the iterator yields
			// first, not the outer map.
			String tmpS = jsoDetail.getString("defencer_heroes_json");
			JSONObject jsoDefHero = new JSONObject(tmpS);			
			String tmpStr = jsoDefHero.keys().next().toString();			
			jsoDefHero = jsoDefHero.getJSONObject(tmpStr);
			this.defencerHeroesJson = new ReportBattleHero(jsoDefHero);			
		} 
		
		// The lists are built before the "troops" check so printSelf and other callers can iterate
		// them without null checks.
		attackerTroops = new ArrayList<ReportBattleTroop>();
		defencerTroops = new ArrayList<ReportBattleTroop>();
		if(!jsoDetail.isNull("troops")) {
			JSONArray troops = jsoDetail.getJSONArray("troops");		
			for(int i = 0; i < troops.length(); i++) {
				JSONObject jsoTroop = troops.getJSONObject(i);
				ReportBattleTroop troop = new ReportBattleTroop(jsoTroop);
				// Side 1 is the attacker, and any other value, including 0 from a missing
				// "battle_side", goes to the defender. Example: sides [1, 2, 1] give two attacker
				// troops and one defender troop.
				if(troop.battleSide == 1) {
					attackerTroops.add(troop);
				} else {
					defencerTroops.add(troop);										
				}
			}				
		}
		
		destructions = new ArrayList<ReportBattleDestruction>();
		if(!jsoDetail.isNull("destruct")) {
			JSONArray destructs = jsoDetail.getJSONArray("destruct");	
			for(int i = 0; i < destructs.length(); i++) {
				JSONObject jsoDestruct = destructs.getJSONObject(i);
				// Each entry becomes its own ReportBattleDestruction, and an entry that is not an
				// object makes getJSONObject throw.
				ReportBattleDestruction destruct = new ReportBattleDestruction(jsoDestruct);
				destructions.add(destruct);  
			}
		}	
		
		// Stays null when "scout" is null or missing. A present value that is not an object makes
		// getJSONObject throw.
		scoutInfo = null;		
		if (!jsoDetail.isNull("scout")){
			JSONObject scout = jsoDetail.getJSONObject("scout");	
			scoutInfo = new ReportScoutInfo(scout);
		}		
	}

	/**
	 * Dumps the parsed fields to the info log one value per tag. The three lists are used without
	 * checks because the constructor always creates them, while both heroes are checked because
	 * either can be null.
	 */
	public void printSelf() {
		Log.i("ReportBattle", "--- printSelf() ---");
		Log.i("id", String.valueOf(this.id));
		Log.i("attackerCityId", String.valueOf(this.attackerCityId));
		Log.i("defencerCityId", String.valueOf(this.defencerCityId));
		Log.i("gainWood", String.valueOf(this.gainWood));
		Log.i("gainStone", String.valueOf(this.gainStone));
		Log.i("gainIron", String.valueOf(this.gainIron));
		Log.i("gainFood", String.valueOf(this.gainFood));
		Log.i("gainEssence", String.valueOf(this.gainEssence));
		Log.i("attackersAttack", String.valueOf(this.attackersAttack));
		Log.i("defencersAttack", String.valueOf(this.defencersAttack));
		Log.i("wonSide", String.valueOf(this.wonSide));
		Log.i("attackPoints", String.valueOf(this.attackPoints));
		Log.i("defencePoints", String.valueOf(this.defencePoints));
		Log.i("secondaryAttackPoints", String.valueOf(this.secondaryAttackPoints));
		Log.i("secondaryDefencePoints", String.valueOf(this.secondaryDefencePoints));
		Log.i("approval", String.valueOf(this.approval));
		Log.i("captured", String.valueOf(this.captured));
		Log.i("missionType", String.valueOf(this.missionType));
		Log.i("attackTroopsFood", String.valueOf(this.attackTroopsFood));
		Log.i("defenceTroopsFood", String.valueOf(this.defenceTroopsFood));
		Log.i("wasWood", String.valueOf(this.wasWood));
		Log.i("wasStone", String.valueOf(this.wasStone));
		Log.i("wasIron", String.valueOf(this.wasIron));
		Log.i("wasFood", String.valueOf(this.wasFood));
		Log.i("cityIsRuined", String.valueOf(this.cityIsRuined));
		Log.i("gainGold", String.valueOf(this.gainGold));
		Log.i("happyNewYear", String.valueOf(this.happyNewYear));
		
		if(this.attackerHeroJson != null) {
			Log.i("attackerHeroJson.health", String.valueOf(this.attackerHeroJson.health));
			Log.i("attackerHeroJson.heroClass", String.valueOf(this.attackerHeroJson.heroClass));
			Log.i("attackerHeroJson.heroType", String.valueOf(this.attackerHeroJson.heroType));
			Log.i("attackerHeroJson.level", String.valueOf(this.attackerHeroJson.level));
		}
		if(this.defencerHeroesJson != null) {
			Log.i("defencerHeroesJson.health", String.valueOf(this.defencerHeroesJson.health));
			Log.i("defencerHeroesJson.heroClass", String.valueOf(this.defencerHeroesJson.heroClass));
			Log.i("defencerHeroesJson.heroType", String.valueOf(this.defencerHeroesJson.heroType));
			Log.i("defencerHeroesJson.level", String.valueOf(this.defencerHeroesJson.level));
		}
		
		Log.i("attackerTroops.size()", String.valueOf(this.attackerTroops.size()));
		// Each troop prints six fields followed by a separator line, so a list of n troops writes
		// 7n log lines after the size line.
		for (ReportBattleTroop t: this.attackerTroops) {
			Log.i("attaker.battleId", String.valueOf(t.battleId));
			Log.i("attaker.battleSide", String.valueOf(t.battleSide));
			Log.i("attaker.id", String.valueOf(t.id));
			Log.i("attaker.troopCount", String.valueOf(t.troopCount));
			Log.i("attaker.troopId", String.valueOf(t.troopId));
			Log.i("attaker.troopLost", String.valueOf(t.troopLost));
			Log.i("____", "____");			
		}
		
		Log.i("defencerTroops.size()", String.valueOf(this.defencerTroops.size()));
		for (ReportBattleTroop t: this.defencerTroops) {
			Log.i("defencer.battleId", String.valueOf(t.battleId));
			Log.i("defencer.battleSide", String.valueOf(t.battleSide));
			Log.i("defencer.id", String.valueOf(t.id));
			Log.i("defencer.troopCount", String.valueOf(t.troopCount));
			Log.i("defencer.troopId", String.valueOf(t.troopId));
			Log.i("defencer.troopLost", String.valueOf(t.troopLost));
			Log.i("____", "____");			
		}
		
		Log.i("destructions.size()", String.valueOf(this.destructions.size()));
		// Destructions print five fields and a separator per entry, in the order they came from
		// "destruct".
		for (ReportBattleDestruction t: this.destructions) {
			Log.i("defencer.battleId", String.valueOf(t.battleId));
			Log.i("defencer.buildingType", String.valueOf(t.buildingType));
			Log.i("defencer.id", String.valueOf(t.id));
			Log.i("defencer.newLevel", String.valueOf(t.newLevel));
			Log.i("defencer.previousLevel", String.valueOf(t.previousLevel));
			Log.i("____", "____");			
		}
		
	}
}
