/*
 * Summarizes a conversation with one opponent for a dialog list: the latest mail id, time and
 * message preview, the opponent's id and name, a message count and an unread flag. It is built
 * either from a server JSON object or from a single Mail. Both paths compare the sender with
 * GameState.currentUser, so that user must be set first. Static helpers find a dialog in a list by
 * mail id or by opponent id.
 */
package com.solvadex.feodals2.data;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MailDialog {
    
	public long mailId;
    public int opponentId;
    public long time;
    public String opponentName;
    public String message;
    public int inviteId;
    /**
     * True only when the last mail is unread and was not sent by the current user.
     */
    public boolean newMsg;
    public int countMsgs;
    /**
     * Preview length for ordinary messages.
     */
    public static final int maxLen = 50;
    
    /**
     * A missing receiver_read counts as read. The message is also tried as a JSON object. If it
     * has a non-empty clan_name and a non-zero clan_id, the text is kept whole. Any other text is
     * cut to 50 characters, and a parse failure just means it is treated as ordinary text.
     */
    public MailDialog(JSONObject object) throws JSONException {
    	if(!object.isNull("id")) this.mailId = object.getLong("id");
    	if(!object.isNull("time")) this.time = object.getLong("time");
    	if(!object.isNull("message")) this.message = object.getString("message");
    	if(!object.isNull("opponent_id")) this.opponentId = object.getInt("opponent_id");
    	if(!object.isNull("opponent_name")) this.opponentName = object.getString("opponent_name");
    	if(!object.isNull("count_msgs")) this.countMsgs = object.getInt("count_msgs");
    	if(!object.isNull("receiver_read")) {
    		if(object.getInt("receiver_read") == 1) {
    			this.newMsg = false;
    		} else {
    			this.newMsg = true;
    		}
    	} else {
    		this.newMsg = false;
    	}
    	if(!object.isNull("sender_id")) {
    		if(object.getInt("sender_id") == GameState.currentUser.id) {
    			this.newMsg = false;
    		}
    	}
    	String clanName = "";
    	int clanId = 0;
    	boolean flag = false;
    	if(this.message != null) try {
			JSONObject tmpJso = new JSONObject(this.message);
			clanName = tmpJso.getString("clan_name");
			clanId = tmpJso.getInt("clan_id");
		} catch (JSONException e) {
		}
    	if(!clanName.equals("") && clanId != 0) {
    		flag = true;
    	}
    	if(!flag) {
			if(this.message != null) {
				if(this.message.length() > MailDialog.maxLen) {
					 this.message = this.message.substring(0, MailDialog.maxLen);
				}
			}
    	}
    	if(!object.isNull("invite_id")) this.inviteId = object.getInt("invite_id");
    }

    /**
     * The opponent is whichever side of the mail is not the current user. A mail the current user
     * sent is never marked new, and countMsgs starts at 1.
     */
    public MailDialog(Mail m) {
    	this.mailId = m.mailId;
    	this.time = m.time;
    	this.message = m.message;
    	this.opponentId = (m.senderId == GameState.currentUser.id) ? m.receiverId : m.senderId;
    	this.opponentName = (m.senderId == GameState.currentUser.id) ? m.receiverName : m.senderName;
    	if(m.receiverRead == 1) {
			this.newMsg = false;
		} else {
			this.newMsg = true;
		}
    	if(m.senderId == GameState.currentUser.id) {
			this.newMsg = false;
		}
    	this.countMsgs = 1;
    	this.inviteId = m.inviteId;
    }
    
    /**
     * Returns the first dialog with that mail id, or null for a null list or no match.
     */
    public static MailDialog getMailDialogById(ArrayList<MailDialog> mailDialogs, long mailId) {
    	MailDialog res = null;
    	if(mailDialogs != null) {
			for(int i = 0; i < mailDialogs.size(); i++) {
				if(mailDialogs.get(i).mailId == mailId) {
					res = mailDialogs.get(i);
					break;
				}
			}
		}
    	return res;
    }

    /**
     * Returns the first dialog with that opponent id, or null for a null list or no match.
     */
    public static MailDialog getMailDialogByOpponentId(ArrayList<MailDialog> mailDialogs, int opponentId) {
    	MailDialog res = null;
    	if(mailDialogs != null) {
			for(int i = 0; i < mailDialogs.size(); i++) {
				if(mailDialogs.get(i).opponentId == opponentId) {
					res = mailDialogs.get(i);
					break;
				}
			}
		}
    	return res;
    }
    
}
