/*
 * Click handler that closes a dialog window through ControlHelper.closeSingleDialogWindow and
 * returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class ICloseDialogWindowClick implements IClick 
{
	public ReturnCodes onClick() 
	{	
		ControlHelper.closeSingleDialogWindow();
		
		return ReturnCodes.OK;
	}
}
