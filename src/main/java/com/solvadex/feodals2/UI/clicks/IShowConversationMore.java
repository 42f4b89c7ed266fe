/*
 * Loads a message chain with a user, after hiding an optional control.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.event.PostHelper;

public class IShowConversationMore implements IClick {
	private int userID;
	private long mailID;

	private String userName;

	private Control controlForHide = null;

	public IShowConversationMore(int userID, long mailId, String name, Control controlForHide){
		this.mailID = mailId;
		this.userID = userID;
		this.userName = name;

		this.controlForHide = controlForHide;
	}
    
    public ReturnCodes onClick() {
    	Log.e("IShowConversationMore.onClick", "userID=" + userID + " mailID=" + mailID);

    	if(controlForHide != null) {
    		controlForHide.hide();
    	}

		// A mail id of 0 requests with ">" and any other id requests with "<" plus that id. The
		// log call runs on every click at error level.
		if(mailID == 0) {
			PostHelper.getMessageChain(userID, ">", mailID);
		} else {
			PostHelper.getMessageChain(userID, "<", mailID);
		}
    	
    	return ReturnCodes.OK;
    }
}
