/*
 * Closes the daily bonus window after acting on its Twitter and Facebook toggles. A pressed toggle
 * starts that network's login. An unpressed toggle, once the tutorial is finished, stores false
 * for that network in the SocialsBonus preferences.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.integration.FacebookHelper;
import com.solvadex.feodals2.integration.TwitterLogin;

public class ITakeDailyBonus implements IClick {
	@Override
	public ReturnCodes onClick() {
		UIWindow bonuswindow = (UIWindow) ControlCollection.getInstance().getNamedControl("DailyBonusWindow");
		SharedPreferences settings = Run.getInstance().getSharedPreferences("SocialsBonus", Context.MODE_PRIVATE);
		
		// A pressed Twitter toggle launches the TwitterLogin activity with request code 1, but
		// only when online.
		if (((UITumbler) bonuswindow.getControlBySID("ButtonTwitter")).flagPressed) {
			if (Run.isNetworkConnected()) {
				// If Run.twitter is already set, a pressed toggle does nothing.
				if (Run.twitter == null) {	
					Intent intent = new Intent(Run.getInstance(),TwitterLogin.class);
					Run.getInstance().startActivityForResult(intent, 1);
				}
			} else {
				Run.showMessage(TextConstants.NO_INTERNET());
			}
		} else {
			// Before the tutorial is finished (tutorialFinish other than 1), an unpressed toggle
			// leaves the stored flag untouched.
			if (GameState.tutorialFinish == 1) {
				SharedPreferences.Editor editor = settings.edit();
		        editor.putBoolean("Twitter", false);
		        editor.commit();
			}
		}

		if (((UITumbler) bonuswindow.getControlBySID("ButtonFacebook")).flagPressed) {
			FacebookHelper.onClickLogin();
		} else {
			if (GameState.tutorialFinish == 1) {
				SharedPreferences.Editor editor = settings.edit();
		        editor.putBoolean("Facebook", false);
		        editor.commit();
			}
		}
		// The window is hidden in every case, including when there is no connection.
		bonuswindow.hide();
		return ReturnCodes.OK;
	}
}
