/*
 * Opens the mail dialogs window at the stored page. GameState.currentUser.mdc must exist, and its
 * currentPage is set first. When needGetDialogsCountAfter is set, the dialog count is requested
 * once and the flag is cleared.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IShowMailDialogsForPage implements IClick {

	private int offset;

	public IShowMailDialogsForPage(int offset) {
		this.offset = offset;
	}
    
    public ReturnCodes onClick() {
    	GameState.currentUser.mdc.currentPage = offset;

		if(GameState.currentUser.mdc.needGetDialogsCountAfter){
			PostHelper.getMailDialogsCount ();
			GameState.currentUser.mdc.needGetDialogsCountAfter = false;
		}

		ControlHelper.openMessageDialogsWindow(true);
    	
    	return ReturnCodes.OK;
    }

}
