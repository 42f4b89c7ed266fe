/*
 * Holds an id, x, y and object name, set directly or read from a JSON object; a missing key only
 * prints a stack trace and leaves the remaining fields at their defaults.
 */
package com.solvadex.feodals2;

import org.json.JSONException;
import org.json.JSONObject;

public class LockedObjects {
	public int id;
	public int x;
	public int y;
	public String objectName;
	
	public LockedObjects(JSONObject jso){
		try {
			this.id = jso.getInt("id");
		
			this.x = jso.getInt("x");
			this.y = jso.getInt("y");			
			this.objectName = jso.getString("objectName");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
	}
	public LockedObjects(int id, int x, int y, String objectName){
		this.id = id;
		this.x = x;
		this.y = y;
		this.objectName = objectName;
	}
}
