/*
 * Restores one mail by id: it hides that mail's restore button, sends the recovery request through
 * PostHelper and flags the user's slider blocks for rebuilding.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IRecoveryMessageClick implements IClick {
	private long mailId;
	
	public IRecoveryMessageClick (long id) {
		mailId = id;
	}

	public ReturnCodes onClick() {		
		Log.e("IRecoveryMessageClick.onClick()", "PostHelper.recoveryMessage "+mailId);
		
		// The button is found as "btnrec_" plus the mail id in the "BodyMailWin" window.
		UIWindow mailWnd = ((UIWindow)ControlCollection.getInstance().getNamedControl("BodyMailWin"));
		((UIButton)mailWnd.getControlBySID("btnrec_"+Long.toString(mailId))).hide();
		
		PostHelper.recoveryMessage(mailId);
		// Raises needRebuildSliderBlocks on currentUser.mdc after the request has been sent.
		GameState.currentUser.mdc.needRebuildSliderBlocks = true;	
		return ReturnCodes.OK;
	}
}
