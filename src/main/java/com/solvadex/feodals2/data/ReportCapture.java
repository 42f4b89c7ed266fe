/*
 * Parses the JSON detail of a city-capture report into ids, names and state codes. The string
 * constructor parses the text and delegates to the JSONObject constructor, and printSelf logs one
 * line with the new owner's name and the city name.
 */
package com.solvadex.feodals2.data;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCapture implements IReportDetail {
	
	public int cityId;
		
	public String cityName;
	
	public int cityState;
	
	public int oldOwnerId;
	
	public int newOwnerId;
	
	public int errorType;
	
	public String oldOwnerName;
		
	public String newOwnerName;
	
	
	public ReportCapture(String strDetail) throws JSONException {
		this(new JSONObject(strDetail));
	}
	
	/**
	 * Every key is optional: a null or missing int stays 0 and a missing name stays null, which
	 * the log line in printSelf shows as "null". A present value that cannot be read as a number
	 * makes getInt throw a JSONException, which Report catches for type 4.
	 */
	public ReportCapture(JSONObject strDetail) throws JSONException {	
		if (!strDetail.isNull("city_id")) {
			this.cityId = strDetail.getInt("city_id");
		}
		if (!strDetail.isNull("city_name")) {
			this.cityName = strDetail.getString("city_name");
		}
		if (!strDetail.isNull("city_state")) {
			this.cityState = strDetail.getInt("city_state");
		}
		if (!strDetail.isNull("old_owner_id")) {
			this.oldOwnerId = strDetail.getInt("old_owner_id");
		}
		if (!strDetail.isNull("new_owner_id")) {
			this.newOwnerId = strDetail.getInt("new_owner_id");
		}
		if (!strDetail.isNull("error_type")) {
			this.errorType = strDetail.getInt("error_type");
		}
		if (!strDetail.isNull("old_owner_name")) {
			this.oldOwnerName = strDetail.getString("old_owner_name");
		}
		if (!strDetail.isNull("new_owner_name")) {
			this.newOwnerName = strDetail.getString("new_owner_name");
		}
	}

	public void printSelf() {
		Log.i("ReportCapture", this.newOwnerName + " захватил город " + this.cityName);
	}
	
}
