/*
 * Stores 2 under "showEstimate" in the preferences file of the same name, then opens the app store
 * page.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.SharedPreferences;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;

public class IEstimateClick implements IClick {
	@Override
	public IClick.ReturnCodes onClick() {
	    SharedPreferences settings = Run.getInstance().getSharedPreferences("showEstimate", 0);
	    SharedPreferences.Editor editor = settings.edit();
	    editor.putInt("showEstimate", 2);
	    // commit writes synchronously, so the value is saved before the store app is launched.
	    editor.commit();
	    CommonHelper.openPlayMarketApp(Run.getInstance());
		return IClick.ReturnCodes.OK;
	}
}
