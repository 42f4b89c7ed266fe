/*
 * Models one mail message between two players. It can be built from a server JSON object or from a
 * database cursor row, and both paths clip the message text to maxLen characters. Static helpers
 * find a mail by id, take the largest id in a list, and serialize a list back into a JSON object
 * holding a "mass" array that uses the same keys the JSON constructor reads.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Mail {
    
	public long mailId;
    public int senderId;
    public int receiverId;
    public long time;
    public boolean isSenderDelete;
    public boolean isReceiverDelete;
    public String senderName;
    public String receiverName;
    public String message;
    public String topic;
    public int receiverRead;
    public int inviteId;

    /**
     * Character limit applied by getClippedText to every constructed message.
     */
    public static final int maxLen = 150;
    
    /**
     * Each field is set only when its key is present and not JSON null. Otherwise it keeps its
     * Java default of 0, false or null. The delete flags are true only for the value 1.
     */
    public Mail(JSONObject object) throws JSONException {
    	if(!object.isNull("id")) this.mailId = object.getLong("id");
    	if(!object.isNull("sender_id")) this.senderId = object.getInt("sender_id");
    	if(!object.isNull("receiver_id")) this.receiverId = object.getInt("receiver_id");
    	if(!object.isNull("time")) this.time = object.getLong("time");
    	if(!object.isNull("sender_delete")) {
    		if(object.getInt("sender_delete") == 1) {
    			this.isSenderDelete = true;
    		} else {
    			this.isSenderDelete = false;
    		}
    	}
    	if(!object.isNull("receiver_delete")) {
    		if(object.getInt("receiver_delete") == 1) {
        		this.isReceiverDelete = true;
        	} else {
        		this.isReceiverDelete = false;
        	}
    	}
    	if(!object.isNull("sender_name")) this.senderName = object.getString("sender_name");
    	if(!object.isNull("receiver_name")) this.receiverName = object.getString("receiver_name");
    	if(!object.isNull("message")) this.message = object.getString("message");
    	if(!object.isNull("topic")) this.topic = object.getString("topic");
    	if(!object.isNull("receiver_read")) this.receiverRead = object.getInt("receiver_read");
    	if(!object.isNull("invite_id")) this.inviteId = object.getInt("invite_id");
    	this.message = getClippedText(this.message);
    }

    /**
     * Expects every named column to exist. The id comes from the "_id" column, and a stored 1
     * means deleted.
     */
    public Mail(Cursor cursor) {
    	this.mailId = cursor.getLong(cursor.getColumnIndex("_id"));
    	this.senderId = cursor.getInt(cursor.getColumnIndex("sender_id"));
    	this.receiverId = cursor.getInt(cursor.getColumnIndex("receiver_id"));
    	this.time = cursor.getLong(cursor.getColumnIndex("time"));
    	this.isSenderDelete = (cursor.getInt(cursor.getColumnIndex("sender_delete")) == 1);
    	this.isReceiverDelete = (cursor.getInt(cursor.getColumnIndex("receiver_delete")) == 1);
    	this.senderName = cursor.getString(cursor.getColumnIndex("sender_name"));
    	this.receiverName = cursor.getString(cursor.getColumnIndex("receiver_name"));
    	this.message = cursor.getString(cursor.getColumnIndex("message"));
    	this.topic = cursor.getString(cursor.getColumnIndex("topic"));
    	this.receiverRead = cursor.getInt(cursor.getColumnIndex("receiver_read"));
    	this.inviteId = cursor.getInt(cursor.getColumnIndex("invite_id"));
    	this.message = getClippedText(this.message);
    }

    /**
     * Null passes through as null. A 200-character string is cut to its first 150 characters, and
     * anything of 150 or fewer is returned as is.
     */
    public static String getClippedText(String str) {
    	String clippedmessage;
    	if(str != null && str.length() > Mail.maxLen) {
    		clippedmessage = str.substring(0, Mail.maxLen);
    	} else {
    		clippedmessage = str;
    	}
    	return clippedmessage;
    }
    
    /**
     * Linear scan that returns the first mail with that id. Returns null for a null list or when
     * nothing matches.
     */
    public static Mail getMailById(ArrayList<Mail> mails, long mailId) {
    	Mail res = null;
    	if(mails != null) {
			for(int i = 0; i < mails.size(); i++) {
				if(mails.get(i).mailId == mailId) {
					res = mails.get(i);
					break;
				}
			}
		}
    	return res;
    }
    
    /**
     * Starts from 0, so an empty list, or one holding only ids of 0 or below, yields 0.
     */
    public static long getMaxId(ArrayList<Mail> mails) {
    	long maxId = 0; 
    	for(Mail m : mails) {
    		if(m.mailId > maxId) maxId = m.mailId;
    	}
    	return maxId;
    }
    
    /**
     * Builds the JSON text by string concatenation and then parses it. Numbers and flags are
     * written as quoted strings, with the flags as "1" or "0". Text fields go through
     * String.valueOf and JSONObject.quote, so a null field is written as the text "null" and
     * quotes inside are escaped. A comma goes between objects but not after the last one. Returns
     * null for a null or empty list.
     */
    public static JSONObject convertMailsToMassJSON(ArrayList<Mail> mails) throws JSONException {
    	JSONObject res = null;
    	if(mails != null && mails.size() > 0) {
    		String s = new String("{\"mass\":[");
    		for(int i = 0; i < mails.size(); i++) {
    			s += "{";
    			Mail m = mails.get(i);
    			s += "\"id\":";
    			s += "\"" + m.mailId + "\"";
    			s += ",\"sender_id\":";
    			s += "\"" + m.senderId + "\"";
    			s += ",\"receiver_id\":";
    			s += "\"" + m.receiverId + "\"";
    			s += ",\"time\":";
    			s += "\"" + m.time + "\"";
    			s += ",\"topic\":";
    			s += JSONObject.quote(String.valueOf(m.topic));
    			s += ",\"message\":";
    			s += JSONObject.quote(String.valueOf(m.message));
    			s += ",\"sender_delete\":";
    			s += "\"" + ((m.isSenderDelete)?1:0) + "\"";
    			s += ",\"receiver_delete\":";
    			s += "\"" + ((m.isReceiverDelete)?1:0) + "\"";
    			s += ",\"receiver_read\":";
    			s += "\"" + m.receiverRead + "\"";
    			s += ",\"sender_name\":";
    			s += JSONObject.quote(String.valueOf(m.senderName));
    			s += ",\"receiver_name\":";
    			s += JSONObject.quote(String.valueOf(m.receiverName));
    			s += ",\"invite_id\":";
    			s += "\"" + m.inviteId + "\"";
    			s += "}";
    			if(i < mails.size()-1) {
    				s += ",";
    			}
    		}
    		s += "]}";
    		res = new JSONObject(s);
    	}
    	return res;
    }
    
}
