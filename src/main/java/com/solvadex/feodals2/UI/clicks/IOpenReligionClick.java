/*
 * Click handler that hides an optional control and then opens the religion window for the given
 * building position.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.ObjectPosition;

public class IOpenReligionClick implements IClick {
	private Control cntrlForHide;
	private ObjectPosition building;
	
	public IOpenReligionClick(Control cntrlForHide, ObjectPosition building) {
		this.cntrlForHide = cntrlForHide;
		this.building = building;
	}
	
	public ReturnCodes onClick() {
		// A null control is allowed; the religion window opens either way.
		if (cntrlForHide != null)
			cntrlForHide.hide();
		
		ControlHelper.openReligionWindow(building);
		
		return ReturnCodes.OK;
	}
	
}
