/*
 * Ends the app by calling finish on the Run singleton, always returning OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.Run;

public class IQuitClick implements IClick {
	public ReturnCodes onClick() {
		Run.getInstance().finish();
		return ReturnCodes.OK;
	}

}
