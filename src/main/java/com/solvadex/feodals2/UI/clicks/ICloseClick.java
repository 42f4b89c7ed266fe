/*
 * Base close handler: it hides the given control, or, with none given, restores the normal game
 * view. Subclasses such as ICloseAndAuthorize call super.onClick first and return its result.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;

public class ICloseClick implements IClick 
{
	protected Control closedControl = null;
	
	public ICloseClick() {}
	
	public ICloseClick(Control closedControl)
	{
		this.closedControl = closedControl;
	}

	public ReturnCodes onClick() 
	{	
		if(closedControl != null)
			closedControl.hide();
		else
			ControlHelper.showNormalState();
		
		return ReturnCodes.OK;
	}
}
