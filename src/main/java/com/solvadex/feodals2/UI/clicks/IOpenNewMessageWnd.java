/*
 * Click handler that opens the new-message window through ControlHelper and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenNewMessageWnd implements IClick {
	@Override
	public ReturnCodes onClick() {
		ControlHelper.openNewMessage();
		return ReturnCodes.OK;	
	}
}
