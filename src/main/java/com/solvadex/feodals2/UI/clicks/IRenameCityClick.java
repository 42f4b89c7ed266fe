/*
 * Opens the rename-city window through ControlHelper; the object holds no state.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IRenameCityClick implements IClick {
	
	public IRenameCityClick(){
		
	}
	
	public ReturnCodes onClick() {
		ControlHelper.showRenameCityWindow();
		return ReturnCodes.OK;
	}
}
