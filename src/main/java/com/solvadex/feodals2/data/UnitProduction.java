/*
 * Holds one queue entry of troop production in a city building. It can be built from explicit
 * values or parsed from a server JSON object.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitProduction {
	

	public long id;
	// City Building Instance
	public long cityBuildingId;
	public long nearestProductionTime;
	public int sequenceId;
	public int troopId;
	public int troopCount;
	public long buildTime;
	public long leftTime;
	public long cityId;
	
	
	public long startTime;
	public double acceleration;
	
	/**
	 * Fields not passed here, such as id, sequenceId, startTime and buildTime, stay at 0.
	 */
	public UnitProduction(long cityBuildingId, int troopId, int troopCount, long leftTime, double acceleration, long cityId){
		this.cityBuildingId = cityBuildingId;
		this.troopId = troopId;
		this.troopCount = troopCount;
		this.leftTime = leftTime;
		this.acceleration = acceleration;
		this.cityId = cityId;
	}
	
	/**
	 * A key that is missing or JSON null leaves its field at the default of 0. Most numbers are
	 * read with getInt and widened to long, so only acceleration keeps its fractional part.
	 */
	public UnitProduction(JSONObject jso) throws JSONException {
		
		if (jso.isNull("id") == false)
			id = jso.getInt("id");
		if (jso.isNull("city_building_id") == false)
			cityBuildingId = jso.getInt("city_building_id");
		if (jso.isNull("sequence_id") == false)
			sequenceId = jso.getInt("sequence_id");
		if (jso.isNull("troop_id") == false)
			troopId = jso.getInt("troop_id");
		if (jso.isNull("troop_count") == false)
			troopCount = jso.getInt("troop_count");
		if (jso.isNull("nearest_production_time") == false)
			nearestProductionTime = jso.getInt("nearest_production_time");
		if (jso.isNull("start_time") == false)
			startTime = jso.getInt("start_time");
		if (jso.isNull("build_time") == false)
			buildTime = jso.getInt("build_time");
		if (jso.isNull("left_time") == false)
			leftTime = jso.getInt("left_time");
		if (jso.isNull("acceleration") == false)
		    acceleration = jso.getDouble("acceleration");
		if (jso.isNull("city_id") == false)
			cityId = jso.getInt("city_id");
	}
}
