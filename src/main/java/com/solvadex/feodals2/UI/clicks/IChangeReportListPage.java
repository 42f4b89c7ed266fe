/*
 * Stores the chosen page in ReportHelper.currentPage and reopens the current report list. Type 11
 * goes to the reconnaissance list and every other type to the generic list for
 * ReportHelper.reportType.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.uihelpers.ReportHelper;

public class IChangeReportListPage implements IClick {
	public int		page	= 1;

	public IChangeReportListPage ( int page ) {
		this.page = page;
	}

	@Override
	public ReturnCodes onClick () {
		// Must be set before reopening so the list is built for the new page.
		ReportHelper.currentPage = this.page;
        // 11 - отчёты разведки
        if ( ReportHelper.reportType == 11 ) {
            ReportHelper.openReconnoitreReportList ( false );
        } else {
            ReportHelper.openReportList ( false, ReportHelper.reportType);
        }
		return null;
	}
}
