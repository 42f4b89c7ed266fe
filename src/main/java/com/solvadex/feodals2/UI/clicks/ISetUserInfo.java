/*
 * Saves the user's gender, about text and email once the email has been typed the same way twice.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.event.PostHelper;

public class ISetUserInfo implements IClick {
	UIText email1 = null;
	UIText email2 = null;
	UIText about = null;
	
	int gender = 1;
	
	public ISetUserInfo(UIText email1, UIText email2, UIText about, int gender) {
		
		this.email1 = email1;
		this.email2 = email2;
		this.about	= about;
		this.gender = gender;
		
    }
	
	public ReturnCodes onClick() {
		// Both email fields are required; a missing about field sends an empty string.
		if(email1 == null || email2 == null) return ReturnCodes.CANCEL;
		
		String email1Text = email1.getText();
		String email2Text = email2.getText();
		String aboutText = "";
		
		if(about != null) {
			aboutText	= about.getText();
		}
		
		// On a mismatch nothing is posted: an explanation window opens through IOpenExplication
		// and the click returns CANCEL.
		if(email1Text.equals(email2Text)) {
			PostHelper.setUserInfo (gender, aboutText, email1Text);
			return ReturnCodes.OK;
		}
		else {
			new IOpenExplication(TextConstants.NOT_EQUAL_EMAIL(), TextConstants.OK(), null, 2 ).onClick();
			
			return ReturnCodes.CANCEL;
		}		
	}
}
