/*
 * Leaves constructor mode: it hides the CloseConstructor control and then runs a normal-state
 * click with flag true.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;

public class ICloseConstructorClick implements IClick
{
	public ReturnCodes onClick() 
	{
		ControlCollection.getInstance().getNamedControl("CloseConstructor").hide();
		
		IClick shtClick = new IShowNormalStateClick(true);
		shtClick.onClick();
		
		return IClick.ReturnCodes.OK;
	}	
	
}
