/*
 * Click handler that clears the new-report flag, opens the report list of the given type, and
 * hides CategoryMail, ReportWin and an optional close control.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenReportList implements IClick {
	public int reportType = 1;
	public Control closeControl;
	
	public IOpenReportList(int reportType) {
		this.reportType = reportType;
		this.closeControl = closeControl;
	}
	
	public IOpenReportList(int reportType, Control closeControl) {
		this.reportType = reportType;
		this.closeControl = closeControl;
	}
	
	public ReturnCodes onClick() {
		// Cleared before the list opens, so the new-report state is reset whenever the list is
		// viewed.
		GameState.isNewReport = false;
		ReportHelper.openReportList(false, reportType);
		
		ControlCollection.getInstance().getNamedControl("CategoryMail").hide();
		ControlCollection.getInstance().getNamedControl("ReportWin").hide();
		
		if (closeControl != null)
			closeControl.hide();
		
		return null;
	}
}
