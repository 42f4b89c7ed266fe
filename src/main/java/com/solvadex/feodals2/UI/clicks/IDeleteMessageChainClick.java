/*
 * Deletes a whole message chain with one opponent. It finds the mail dialogs window, turns off
 * clicks on that opponent's message area and hides the opponent's delete button, then sends the
 * delete request through PostHelper.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.event.PostHelper;

public class IDeleteMessageChainClick implements IClick {

	private int opponentId;
	private long mailId;
	
	public IDeleteMessageChainClick(int opponentId, long mailId){
		this.opponentId = opponentId;
		this.mailId = mailId;
	}

	@Override
	public IClick.ReturnCodes onClick() {
		Log.e("IDeleteMessageChainClick.onClick()", "PostHelper.deleteMessageChain " + opponentId);
		// Child controls are found by SIDs built from the opponent id, so opponent 42 gives
		// "msgAreaWnd_42" and "btndel_42".
		UIWindow MessageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
		((UIWindow)MessageWnd.getControlBySID("msgAreaWnd_"+opponentId)).setOnClick(null);
		((UIButton)MessageWnd.getControlBySID("btndel_"+opponentId)).hide();
		PostHelper.deleteMessageChain(opponentId);
		return ReturnCodes.OK;
	}

}
