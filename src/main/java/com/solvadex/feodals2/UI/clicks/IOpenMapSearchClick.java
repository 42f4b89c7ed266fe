/*
 * Click handler that opens the map search through ControlHelper and reports OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenMapSearchClick implements IClick {
	@Override
	public ReturnCodes onClick() {
		ControlHelper.openMapSearch();
		return ReturnCodes.OK;
	}
}
