/*
 * Closes the report window, restores the normal view, and asks the server to delete any reports
 * queued in GameState.reportsToDelete, sent as JSON.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class ICloseReportClick implements IClick 
{
	private Control closedControl = null;
	
	public ICloseReportClick(Control closedControl)
	{
		this.closedControl = closedControl;
	}
	
	public ReturnCodes onClick() 
	{	
	    // With no control given, nothing is hidden or sent and CANCEL is returned.
	    ReturnCodes res = ReturnCodes.CANCEL;
	    
		if(closedControl != null)
		{
			closedControl.hide();
			
			ControlHelper.showNormalState();
			
			if (GameState.reportsToDelete != null && 0 < GameState.reportsToDelete.size())
			{
				PostHelper.deleteReports(CommonHelper.makeJson(GameState.reportsToDelete));
			}
			
			res = ReturnCodes.OK;
		}
		
		return res;
	}
}
