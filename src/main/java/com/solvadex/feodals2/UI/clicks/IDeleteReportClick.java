/*
 * Marks or unmarks a report for deletion. When delete is true, the report id is added to
 * GameState.reportsToDelete and the delete button is swapped for the restore button; when false,
 * the id is removed and the buttons swap back. Nothing changes if the slider has no block for the
 * report.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;

public class IDeleteReportClick implements IClick {

	public boolean delete;
	public int reportId;
	public UIVerticalSlide slider;
	
	public IDeleteReportClick(UIVerticalSlide slider, int reportId, boolean delete){
		this.slider = slider;
		this.reportId = reportId;
		this.delete = delete;
	}
	
	@Override
	public ReturnCodes onClick() {
		Control control = slider.getBlockBySID("SIDWnd" + reportId);
		if(control != null){
			UIButton btnDel = ((UIButton)control.getControlBySID("btndel_" + reportId));
			UIButton btnDel2 = ((UIButton)control.getControlBySID("btnrec_" + reportId));
			if(delete){
				GameState.reportsToDelete.add(reportId);
				if(btnDel != null)
					btnDel.hide();
				if(btnDel2 != null)
					btnDel2.show();
			}
			else{
				int index = GameState.reportsToDelete.indexOf(reportId);
				// remove takes a position here, so the id is first turned into its index in the
				// list.
				GameState.reportsToDelete.remove(index);
				if(btnDel != null)
					btnDel.show();
				if(btnDel2 != null)
					btnDel2.hide();
			}
		}
		return ReturnCodes.OK;
	}
}
