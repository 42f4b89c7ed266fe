/*
 * Holds one server's statistics parsed from a JSON object. getInt and getLong throw JSONException
 * when a key is missing or not numeric.
 */
package com.solvadex.feodals2.data;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerInfo {

	public int id;
	public String name;
	public int usersCount;
	public int activeUsers;
	public int cities;
	public int online;
	public int pvp;
	private long time;
	
	public ServerInfo(JSONObject res) throws JSONException{
		id = res.getInt ("id" );
		name = res.getString ("name" );
		usersCount = res.getInt ("users" );
		activeUsers = res.getInt ("active_users" );
		cities = res.getInt ("cities" );
		online = res.getInt ("online" );
		pvp = res.getInt ("pvp" );
		time = res.getLong( "create_time" );
	}
	
	public String getServerCreateTime(){
		// create_time is in seconds, so it is scaled to milliseconds and then formatted in the
		// device's default time zone.
		Date date = new Date ( time*1000 );
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
	}
}
