/*
 * Click handler that opens the mail window addressed to a given user id and name, clears the
 * current user's sending-mail flag, and hides the MainMailDialogsWinPages control and, if one was
 * given, a further control.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenMailClick implements IClick {
	/**
	 * Null unless the three-argument constructor sets it; onClick hides it last, after the other
	 * steps.
	 */
	private Control hideControl = null;
	private int userID;
	private String userName;
	
	public IOpenMailClick(int id, String name) {
		userID = id;
		userName = name;
	}
	
	public IOpenMailClick(Control cntrl, int id, String name) {
		hideControl = cntrl;
		userID = id;
		userName = name;
	}
	
	public ReturnCodes onClick() {
		ControlHelper.openMailWindow(false, userID, userName, true);
		GameState.currentUser.sendingMail = false;
		ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages").hide();
		if (hideControl != null) hideControl.hide();
		return ReturnCodes.OK;
	}
}
