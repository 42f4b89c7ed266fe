/*
 * Handles report window actions, of which only action 1 does anything: it adds a battle detail
 * block to the report window's slider and moves the slider to it.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.Report;

public class IReportWinClick implements IClick{
	public int action;
	public Report report;
	public Control mainWindow;
	
	public IReportWinClick(int action, Report report){
		this.action = action;		
		// "ReportWin" is looked up only for action 1 and at construction, so that window must
		// already exist; any other action leaves mainWindow null.
		if (action ==1 ) {
			mainWindow = ControlCollection.getInstance().getNamedControl("ReportWin");
		}
		this.report = report;
	}
	
	public ReturnCodes onClick() {
		switch(action) {
		case 1: {
			UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");
			
			// The detail block is built only once; if it already exists, this click neither
			// rebuilds it nor moves the slider to it.
			Control block = slider.getBlockBySID("BlockDetail");
			if (block == null) {
				ReportHelper.createReportBattleDetailBlock(report);
				slider.setCurrentObject("BlockDetail");
			}
		}
		break;
		
		default:
		}
		
		return ReturnCodes.OK;
	}
}
