/*
 * Requests the report list from the last report id in the local database, but only while the
 * ReportList window is not visible.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.GameState;

public class CheckNewReport extends GameEvent {
	public CheckNewReport(long eventTime) {
		super(eventTime);
	}

	public void execute() {
		int maxValue = GameState.db.getReportLastId();
		UIWindow reportWnd = ((UIWindow)ControlCollection.getInstance().getNamedControl("ReportList"));
		if(!reportWnd.isRealyVisible()){
			
		
		ReportHelper.updateReportList = false;
		PostHelper.getReportList(maxValue, -1);
		}
	}
}
