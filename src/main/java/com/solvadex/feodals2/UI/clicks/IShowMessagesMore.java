/*
 * Stores a mail id, a count, the input flag as 1 or 0, and a control; onClick returns OK and
 * changes nothing.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;

public class IShowMessagesMore implements IClick {
	private int forInputMsgs = 0;
	private int count;
	private long mailId;
	private Control controlForHide = null;

	public IShowMessagesMore(long mailId, int count, boolean forInputMsgs, Control controlForHide){
		this.count = count;
		this.mailId = mailId;
		this.forInputMsgs = forInputMsgs ? 1:0;
		this.controlForHide = controlForHide;
	}
    
    public ReturnCodes onClick() {
    	return ReturnCodes.OK;
    }
}
