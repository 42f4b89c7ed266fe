/*
 * Close handler whose onClick only calls ICloseClick, so it behaves exactly like its parent.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;

public class ICloseAndShowStatusClick extends ICloseClick 
{
	public ICloseAndShowStatusClick(Control closedControl) 
	{
		super(closedControl);
	}

	public ReturnCodes onClick()
	{
		ReturnCodes res = super.onClick();
		
		return res;
	}
}
