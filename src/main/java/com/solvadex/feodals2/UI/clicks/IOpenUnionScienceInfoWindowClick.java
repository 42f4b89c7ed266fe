/*
 * Opens the info window for the given union science when one was supplied, and hides the
 * UnionScienceList window in every case.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.UnionScience;

public class IOpenUnionScienceInfoWindowClick implements IClick{
	
	private UnionScience science;
	
	public IOpenUnionScienceInfoWindowClick(UnionScience science){
		this.science = science;
	}

	@Override
	public ReturnCodes onClick() 
	{	
		// A null science skips only the info window; the list is still hidden below.
		if(science != null)
			ControlHelper.openUnionScienceInfoWindow(science);
		ControlCollection.getInstance().getNamedControl("UnionScienceList").hide();
		return ReturnCodes.OK;
	}

}
