/*
 * Hides an optional control, then opens the research window through ResearchHelper and always
 * returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;

public class IOpenWarAcademyClick implements IClick {
	private Control cntrlForHide;
	
	public IOpenWarAcademyClick(Control cntrlForHide){
		this.cntrlForHide = cntrlForHide;
	}
	
	public ReturnCodes onClick() {
		if (cntrlForHide != null)
			cntrlForHide.hide();
		ResearchHelper.openResearchWindow();
		return ReturnCodes.OK;
	}

}
