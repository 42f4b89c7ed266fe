/*
 * Hides the control named "AuthWindow" and opens the enter-name window in its place, always
 * returning OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IEnterNameClick implements IClick {

	@Override
	public IClick.ReturnCodes onClick() {
		ControlCollection.getInstance().getNamedControl("AuthWindow").hide();
		ControlHelper.ShowEnterNameWindow();
		return IClick.ReturnCodes.OK;
	}
}
