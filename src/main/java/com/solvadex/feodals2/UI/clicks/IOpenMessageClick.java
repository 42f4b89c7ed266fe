/*
 * Click handler holding message-window options set by its constructors; onClick returns OK and
 * reads none of them.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;

public class IOpenMessageClick implements IClick{
	private boolean outputMsg = false;

	/**
	 * Stays true unless the three-argument constructor sets it.
	 */
	public boolean clearMessages = true;
	public Control closeControl;
		
	public IOpenMessageClick() {};
	
	public IOpenMessageClick(boolean outputMsg) {
		this.outputMsg = outputMsg;
	}

	public IOpenMessageClick(boolean outputMsg, Control closeControl, boolean clearMessages) {
		this.outputMsg = outputMsg;
		this.closeControl = closeControl;
		this.clearMessages = clearMessages;
	}
	
	public ReturnCodes onClick() {
		return ReturnCodes.OK;	
	}
}
