/*
 * Click action that opens the clan resource-sending window and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenSendResToClanClick implements IClick 
{
	@Override
	public ReturnCodes onClick() 
	{
		ControlHelper.openClanSendResWindow();
		return ReturnCodes.OK;
	}
}
