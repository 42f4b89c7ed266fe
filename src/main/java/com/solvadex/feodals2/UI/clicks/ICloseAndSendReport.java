/*
 * Close handler for a window that shares a win or loss report. After hiding the window and
 * restoring the normal view, it reads the Twitter and Facebook tumblers and saves each choice in
 * the SocialsReport preferences. It then sends a win or loss report that names the opponent and
 * the chosen networks.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.SharedPreferences;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.services.IntegrationHelper;

public class ICloseAndSendReport extends ICloseClick {

	boolean win;
	String opponentName;
	public ICloseAndSendReport(Control closedControl,String opponent, boolean win) {
		super(closedControl);
		opponentName = opponent;
		this.win = win;
	}

	public ReturnCodes onClick()
	{
		ReturnCodes res = super.onClick();
		
		ControlHelper.showNormalState();
		
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences settings = Run.getInstance().getSharedPreferences("SocialsReport", 0);
		
		boolean fb = false;
		boolean tw = false;
		
		UITumbler twtum = ((UITumbler)closedControl.getControlBySID("Twitter"));
		UITumbler fbtum = ((UITumbler)closedControl.getControlBySID("Facebook"));
		
		// A missing tumbler leaves its saved preference untouched and its flag false. A present
		// tumbler always overwrites the saved value, so unticking it is remembered as well.
		if(twtum != null)
		{
			if(twtum.flagPressed)
			{
				tw = true;
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("Twitter", true);
				editor.commit();
			}
			else
			{	
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("Twitter", false);
				editor.commit();
			}
		}
		
		if(fbtum != null)
		{
			if(fbtum.flagPressed)
			{
				fb = true;
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("Facebook", true);
				editor.commit();
			}
			else
			{
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("Facebook", false);
				editor.commit();
			}
		}
		
		if(win)
		{
			IntegrationHelper.onWinReportSend(opponentName, fb, tw);
		}
		
		else
		{
			IntegrationHelper.onLoseReportSend(opponentName, fb, tw);
		}
		
		return res;
	}
}
