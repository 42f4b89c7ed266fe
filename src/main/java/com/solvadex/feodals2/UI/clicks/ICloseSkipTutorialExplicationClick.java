/*
 * Closes ExplicationWindowTwo, first blocking its LeftButton and RightButton controls through
 * ControlHelper.blockControl and then hiding the window.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class ICloseSkipTutorialExplicationClick implements IClick 
{
	public ReturnCodes onClick() 
	{
		ControlHelper.blockControl("ExplicationWindowTwo", "LeftButton");
		ControlHelper.blockControl("ExplicationWindowTwo", "RightButton");
		ControlCollection.getInstance().getNamedControl("ExplicationWindowTwo").hide();
		
		return ReturnCodes.OK;
	}
}
