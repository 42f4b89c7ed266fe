/*
 * Restores a message chain with one opponent: it hides that opponent's restore button in the mail
 * dialog window, then asks PostHelper to recover the chain.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.event.PostHelper;

public class IRecoveryMessageChainClick implements IClick {
	private int opponentId;
	
	public IRecoveryMessageChainClick (int id) {
		opponentId = id;
	}

	public ReturnCodes onClick() {		
		Log.e("IRecoveryMessageChainClick.onClick()", "PostHelper.recoveryMessageChain "+opponentId);
		
		// The button SID is "btnrec_" plus the opponent id, so it must match how the dialog names
		// these buttons.
		UIWindow messageWnd = ((UIWindow)ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages"));
		((UIButton)messageWnd.getControlBySID("btnrec_"+opponentId)).hide();
		
		PostHelper.recoveryMessageChain(opponentId);
		return ReturnCodes.OK;
	}
}
