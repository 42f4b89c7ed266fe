/*
 * Parses the JSON detail of an army-cancel report into plain fields. The string constructor only
 * parses the text and delegates to the JSONObject constructor, and printSelf logs a one-line
 * summary.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportArmyCancel implements IReportDetail {

	public int userId;
	public int homeCityId;
	public int destCityId;
	public int missionType;
	
	public String cityName;
	public String userName;
	
	public ReportArmyCancel(String strDetail) throws JSONException {
		this(new JSONObject(strDetail));
	}
	
	/**
	 * Each key is copied only when it is present and not null, so an absent int stays 0 and an
	 * absent name stays null, which printSelf then prints as "null".
	 */
	public ReportArmyCancel(JSONObject strDetail) throws JSONException {		
		if (!strDetail.isNull("user_id")) {
			userId = strDetail.getInt("user_id");
		}
		if (!strDetail.isNull("home_city_id")) {
			homeCityId = strDetail.getInt("home_city_id");
		}
		if (!strDetail.isNull("dest_city_id")) {
			destCityId = strDetail.getInt("dest_city_id");
		}		
		if (!strDetail.isNull("mission_type")) {
			missionType = strDetail.getInt("mission_type");
		}
		if (!strDetail.isNull("city_name")) {
			cityName = strDetail.getString("city_name");
		}
		if (!strDetail.isNull("user_name")) {
			userName = strDetail.getString("user_name");
		}
	}

	public void printSelf() {
		Log.i("ReportArmyCancel", "Игрок " + this.userName + " отменил атаку на город " + this.cityName );
	}
	
	
}
