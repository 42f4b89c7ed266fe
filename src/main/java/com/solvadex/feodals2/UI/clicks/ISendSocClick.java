/*
 * Reports a battle result through IntegrationHelper as a win or a loss for name. A soc of 1 passes
 * the flags true, false; a soc of 2 passes false, true; any other value sends nothing. The click
 * always returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.services.IntegrationHelper;

public class ISendSocClick implements IClick {
    
	private String name = "";
	private boolean winner = false;
	private int soc = 1;
	
	public ISendSocClick(String name,boolean winner,int soc){
		this.name = name;
		this.soc = soc;
		this.winner = winner;
	}
    
	public ReturnCodes onClick() {
		switch(soc){
		case 1:
			if(winner){
				IntegrationHelper.onWinReportSend(name, true, false);
			} else {
				IntegrationHelper.onLoseReportSend(name, true, false);
			}
			break;
		case 2:
			if(winner){
				IntegrationHelper.onWinReportSend(name, false, true);
			} else {
				IntegrationHelper.onLoseReportSend(name, false, true);
			}
			break;
		}
		return ReturnCodes.CANCEL;
    }
}
