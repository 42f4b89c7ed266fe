/*
 * Click handler that opens a premium screen by category. Category 5 opens the premium timers. Any
 * other value is stored in GameState, that premium category is opened, and every control except
 * the Premium window is hidden.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IOpenPremiumClick implements IClick {
	/**
	 * Zero unless the int constructor sets it, so the no-argument form takes the default branch
	 * with category 0.
	 */
	private int category = 0;

	public IOpenPremiumClick() {
		;
	}
	
	public IOpenPremiumClick(int category) {
	
		this.category = category;
		
	}
	
	@Override
	public ReturnCodes onClick() {
		switch (category) {
			case 5:
				// category 5 shows the premium timers
				ControlHelper.openPremiumTimers();
				break;
			default:
				GameState.premiumCategory = category;
				ControlHelper.openPremium(category, false);
				UIWindow wndPremium = (UIWindow) ControlCollection.getInstance().getNamedControl("Premium");
				ControlCollection.getInstance().hideAllControlExcept(wndPremium);
				break;
		}
	
		return ReturnCodes.OK;
	}
	
}
