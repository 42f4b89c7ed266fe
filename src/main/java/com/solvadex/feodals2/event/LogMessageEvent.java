/*
 * Event that writes its message to the Android debug log when it runs.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class LogMessageEvent extends GameEvent {

    public String message;
    
    public LogMessageEvent(String message)
    {
    	super();
    	this.message = message;
    }
    
    public LogMessageEvent(JSONObject jso)
    {
    	super();
    	// If a key is missing or of the wrong type, fields read before it keep their new values
    	// and later ones keep the super() defaults. The JSONException is only printed.
    	try 
    	{
    		this.eventId = jso.getInt("eventId");
	    	this.eventTime = jso.getLong("eventTime");
	    	this.repeatCount = jso.getLong("repeatCount");
	    	this.repeatTimeout = jso.getLong("repeatTimeout");
	    	this.message = jso.getString("message");
    	} catch (JSONException e) { e.printStackTrace();}
    }
    
	@Override
	public void execute() 
	{
		Log.d("Message from event",message);
		
	}

}
