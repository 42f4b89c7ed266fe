/*
 * Does nothing on click and always returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

public class ISaleBuildingClick implements IClick {    
	
    public ReturnCodes onClick() {
		return ReturnCodes.CANCEL;
    }
}
