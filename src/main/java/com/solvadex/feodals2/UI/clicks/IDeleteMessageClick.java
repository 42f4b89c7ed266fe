/*
 * Deletes a single mail. It hides that mail's delete button in the mail body window, sends the
 * delete request, and flags the current user's mail data so slider blocks get rebuilt.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IDeleteMessageClick implements IClick {

	private long mailId;
	
	public IDeleteMessageClick(long mailId){
		this.mailId = mailId;
	}

	@Override
	public IClick.ReturnCodes onClick() {
		Log.e("IDeleteMessageClick.onClick()", "PostHelper.deleteMessage " + mailId);
		UIWindow MailBodyWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
		((UIButton)MailBodyWnd.getControlBySID("btndel_"+Long.toString(mailId))).hide();
		PostHelper.deleteMessage(mailId);
		// This only marks the list for rebuilding after the request is queued; nothing is rebuilt
		// here.
		GameState.currentUser.mdc.needRebuildSliderBlocks = true;
		return ReturnCodes.OK;
	}

}
