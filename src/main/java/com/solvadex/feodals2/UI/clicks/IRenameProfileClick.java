/*
 * Opens the rename-profile window through ControlHelper; the object holds no state.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IRenameProfileClick implements IClick {
	
	public IRenameProfileClick(){
	
	}
	
	public ReturnCodes onClick() {
		ControlHelper.showRenameProfileWindow();
		return ReturnCodes.OK;
	}
}
