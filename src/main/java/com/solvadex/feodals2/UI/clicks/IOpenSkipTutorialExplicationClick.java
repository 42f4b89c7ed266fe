/*
 * Click action that asks whether to skip the tutorial, opening the two-button explication window
 * with skip and cancel actions.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenSkipTutorialExplicationClick implements IClick 
{
	public ReturnCodes onClick() 
	{
		// Both buttons are unblocked before the window opens, so either one can answer it.
		ControlHelper.unblockControl("ExplicationWindowTwo", "LeftButton");
		ControlHelper.unblockControl("ExplicationWindowTwo", "RightButton");
		ControlHelper.openExplicationWindow(TextConstants.SKIP_TUTORIAL(), TextConstants.SKIP(), new ISkipTutorialClick(),
				TextConstants.CANCEL(), new ICloseSkipTutorialExplicationClick());
		
		return ReturnCodes.OK;
	}
}
