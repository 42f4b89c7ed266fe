/*
 * Holds one map field as read from server JSON: its scalar attributes, a map from bonus type to
 * amount, and the armies reinforcing it. The JSON constructor copies each optional key only when
 * it is present and non-null, leaving the field defaults otherwise. parseReinforce turns per-troop
 * rows into armies grouped by army id, using GameState.troopShop to look up troop data.
 */
package com.solvadex.feodals2.data;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Field
{
	public int fieldId;
	public long cellCoordinates;
	public int fieldType;
	public String fieldName = "";
	public String fieldDescription = "";
	public int fieldLevel;
	public int placeCityId;
	public int ownerCityId;
	public String ownerCityName = "";
	public String ownerUserLogin = "";
	public long startDate;
	public int lifeTime;
	public HashMap<Integer, Float> bonuses = new HashMap<Integer, Float>();
	public ArrayList<Army> reinforce = new ArrayList<Army>();
	
	/**
	 * Leaves every field at its declared default.
	 */
	public Field()
	{
		
	}
	
	public Field(JSONObject jsoField) throws JSONException
	{
		// isNull is true for a missing key as well as an explicit null, so either case keeps the
		// default.
		if (!jsoField.isNull("field_id"))
			fieldId = jsoField.getInt("field_id");
		if (!jsoField.isNull("cell_coordinates"))
			cellCoordinates = jsoField.getLong("cell_coordinates");
		if (!jsoField.isNull("field_type"))
			fieldType = jsoField.getInt("field_type");
		if (!jsoField.isNull("field_name"))
			fieldName = jsoField.getString("field_name");
		if (!jsoField.isNull("field_description"))
			fieldDescription = jsoField.getString("field_description");
		if (!jsoField.isNull("field_level"))
			fieldLevel = jsoField.getInt("field_level");
		if (!jsoField.isNull("place_city_id"))
			placeCityId = jsoField.getInt("place_city_id");
		if (!jsoField.isNull("owner_city_id"))
			ownerCityId = jsoField.getInt("owner_city_id");
		if (!jsoField.isNull("owner_city_name"))
			ownerCityName = jsoField.getString("owner_city_name");
		if (!jsoField.isNull("owner_user_login"))
			ownerUserLogin = jsoField.getString("owner_user_login");
		if (!jsoField.isNull("start_date"))
			startDate = jsoField.getLong("start_date");
		if (!jsoField.isNull("life_time"))
			lifeTime = jsoField.getInt("life_time");
		
		// Unlike the other keys, "bonuses" must be present, or getJSONArray throws; a repeated
		// bonus_type keeps the last amount.
		bonuses = new HashMap<Integer, Float>();
		JSONArray jsaBonuses = jsoField.getJSONArray("bonuses");
		for (int i=0;i<jsaBonuses.length();i++)
		{
			JSONObject jsoBonus = jsaBonuses.getJSONObject(i);
			int ibonusType = jsoBonus.getInt("bonus_type");
			float bonusAmmount = (float)jsoBonus.getDouble("bonus_amount");
			bonuses.put(ibonusType, bonusAmmount);
		}
	
		// When absent, reinforce keeps the empty list from its field initializer.
		if (!jsoField.isNull("reinforce"))
			reinforce = parseReinforce(jsoField.getJSONArray("reinforce"));
		
	}
	
	/**
	 * Rows sharing an army_id merge into one Army, in order of first appearance: rows (5, A), (7,
	 * B), (5, C) give army 5 with troops A and C, then army 7 with B.
	 */
	static ArrayList<Army> parseReinforce(JSONArray jsaReinforce) throws JSONException
	{
		ArrayList<Army> reinforce = new ArrayList<Army>();
		
		
		for (int i=0;i<jsaReinforce.length();i++)
		{
			JSONObject jsoTroop = jsaReinforce.getJSONObject(i);
			
			int home_city_user_id = jsoTroop.getInt("home_city_user_id");
			String home_city_user_name = jsoTroop.getString("home_city_user_name");
			int home_city_id = jsoTroop.getInt("home_city_id");
			String home_city_name = jsoTroop.getString("home_city_name");
			int stationed_city_user_id = jsoTroop.getInt("stationed_city_user_id");
			int avatar = jsoTroop.getInt("avatar");
			String stationed_city_user_name = jsoTroop.getString("stationed_city_user_name");
			int stationed_city_id = jsoTroop.getInt("stationed_city_id");
			String stationed_city_name = jsoTroop.getString("stationed_city_name");
			int army_id = jsoTroop.getInt("army_id");
			int troop_id = jsoTroop.getInt("troop_id");
			// A row whose troop_id is not in troopShop is dropped, and an army whose rows are all
			// dropped is never created; every key is still read first, so a row missing one
			// throws.
			TroopInfo ti =  GameState.troopShop.get(troop_id);
			int troop_count = jsoTroop.getInt("troop_count");
			
			if (ti != null)
			{
				Troop troop = new Troop();
				troop.count = troop_count;
				troop.troopInfo = ti;
				Army army = null;
				boolean armEx = false;
				for (Army arm : reinforce)
				{
					if (arm.id == army_id)
					{
						army = arm;
						armEx = true;
						break;
					}
				}
				if (army == null)
				{
					army = new Army(army_id, home_city_user_id, home_city_user_name, home_city_id, home_city_name, stationed_city_user_id, stationed_city_user_name, stationed_city_id, stationed_city_name);
					// The avatar and the city and user details come from the first kept row of
					// each army.
					army.avatar = avatar;
				}
				
				army.troops.add(troop);
				
				if (!armEx)
					reinforce.add(army);
			}
		}
		
		return reinforce;
	}

}
