/*
 * Click action that opens the info window for its science, when it has one, and then hides the
 * control named Science.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.Science;

public class IOpenScienceInfoWindowClick implements IClick{
	
	private Science science;
	
	public IOpenScienceInfoWindowClick(Science science){
		this.science = science;
	}

	@Override
	public ReturnCodes onClick() 
	{	
		if(science != null)
			ControlHelper.openScienceInfoWindow(science);
		// This hide runs even when science is null, so such a click only closes the Science
		// window.
		ControlCollection.getInstance().getNamedControl("Science").hide();
		return ReturnCodes.OK;
	}

}
