/*
 * Click handler that opens the message dialogs window, then hides the optional close control and
 * the named CategoryMail and BodyMailWin controls.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenMessageDialogsClick implements IClick {
	public Control closeControl;
	
	public IOpenMessageDialogsClick() {};
	
	public IOpenMessageDialogsClick(Control closeControl) {
		this.closeControl = closeControl;
	}
	
	/**
	 * The boolean argument is not stored; only closeControl is kept.
	 */
	public IOpenMessageDialogsClick(boolean outputMsg, Control closeControl) {
		this.closeControl = closeControl;
	}
	
	public ReturnCodes onClick() {
		ControlHelper.openMessageDialogsWindow(true);
		if (closeControl != null) 
			closeControl.hide();
		
		// Both named controls are looked up again in the shared collection on every click.
		Control cntr = ControlCollection.getInstance().getNamedControl("CategoryMail");
		cntr.hide();
		cntr = ControlCollection.getInstance().getNamedControl("BodyMailWin");
		cntr.hide();
		return ReturnCodes.OK;
	}
}
