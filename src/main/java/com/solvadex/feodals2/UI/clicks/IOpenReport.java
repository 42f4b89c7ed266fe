/*
 * Click handler that opens a report by id, then looks the same report up in GameState's db. When
 * the report has detail and its type is 2, 9 or 10, ReportList is hidden. The optional close
 * control is hidden last.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Report;

public class IOpenReport implements IClick {
	public int reportId;
	public Control closeControl;
	
	public IOpenReport(int reportId, Control closeControl){
		this.reportId = reportId;
		this.closeControl = closeControl;
	}
	
	public IOpenReport(int reportId){
		this.reportId = reportId;
	}
	
	@Override
	public ReturnCodes onClick() {
		ReportHelper.openReport(reportId);
		Report r = GameState.db.getReportById(reportId);
		
		// Reports without detail, or of any other type, leave ReportList as it was.
		if (r.detail != null) {
			// report types 2, 9 and 10 close the report list
			switch (r.type) {
			case 2:
			case 9:
			case 10:
				Control cntrl = (Control)ControlCollection.getInstance().getNamedControl("ReportList");
				cntrl.hide();
				break;
			}
		}
		
		if (closeControl != null)
			closeControl.hide();
			
		return null;
	}
	
}
