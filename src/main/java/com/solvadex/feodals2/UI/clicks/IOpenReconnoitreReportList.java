/*
 * Click handler that opens the reconnoitre report list through ReportHelper, passing false.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.uihelpers.ReportHelper;

public class IOpenReconnoitreReportList implements IClick {
	@Override
	public ReturnCodes onClick() {
		ReportHelper.openReconnoitreReportList(false);
		return null;
	}
}
