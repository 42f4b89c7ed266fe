/*
 * Builds one player timer record from JSON; timer is resolved at construction from
 * GameState.timersList by timer_id, so that list must already be loaded, and stays null without
 * the key.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserTimers {
	public int id;
	public int userId;
	public Timers timer;
	public int count;
	
	public UserTimers(JSONObject jb) throws JSONException
	{
	    if (!jb.isNull("id")) id = jb.getInt("id");
	    if (!jb.isNull("user_id")) userId = jb.getInt("user_id");
	    if (!jb.isNull("count")) count = jb.getInt("count");
	    
	    if (!jb.isNull("timer_id")) {
	    	timer = GameState.timersList.get(jb.getInt("timer_id"));
	    }
	}

}
