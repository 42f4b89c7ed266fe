/*
 * Builds one player subscription record from a server JSON object, copying each key only when
 * present and non-null. subscription is looked up in GameState.dicSubscriptions by subscription_id
 * at construction time, so that dictionary must already hold the entry; without the key it stays
 * null.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSubscription {
	public int id;
	public int userId;
	public Subscription subscription;
	public long made;
	public long expire;
	public boolean notice;
	
	public UserSubscription(JSONObject jb) throws JSONException
	{
	    if (!jb.isNull("id")) id = jb.getInt("id");
	    if (!jb.isNull("user_id")) userId = jb.getInt("user_id");
	    if (!jb.isNull("made")) made = jb.getInt("made");
	    if (!jb.isNull("expire")) expire = jb.getInt("expire");
	    if (!jb.isNull("notice")) {
	    	notice = (jb.getInt("notice") == 1);
	    } else {
	    	notice = false;
	    }
	    
	    if (!jb.isNull("subscription_id")) {
	    	subscription = GameState.dicSubscriptions.get(jb.getInt("subscription_id"));
	    }
	}

}
