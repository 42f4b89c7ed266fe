/*
 * Click handler that hides a control if it is visible and then runs a wrapped click, which may be
 * null. The wrapped click's return code is dropped, and OK is always returned.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;

public class ICloseAndClick implements IClick 
{
	private IClick executeClick;
	private Control hideControl;
	
	public ICloseAndClick(Control hideControl, IClick executeClick)
	{
		this.hideControl = hideControl;
		this.executeClick = executeClick;
	}

	public ReturnCodes onClick() 
	{	
		if(hideControl.isVisible()) 
			hideControl.hide();
		
		if(executeClick != null)
			executeClick.onClick();
		
		return ReturnCodes.OK;
	}
}
