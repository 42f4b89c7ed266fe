/*
 * Click action that opens the server list, passing false, and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenServerListClick implements IClick 
{
	@Override
	public ReturnCodes onClick() 
	{
		ControlHelper.openServerList(false);
		return ReturnCodes.OK;
	}
}
