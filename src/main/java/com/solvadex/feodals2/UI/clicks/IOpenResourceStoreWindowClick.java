/*
 * Click handler that selects one of four resource store categories, records it in GameState and
 * opens the store window for it.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.data.GameState;

public class IOpenResourceStoreWindowClick implements IClick {
	private int category = 1;
	
	public IOpenResourceStoreWindowClick(int category) {
		this.category = category;
	}

	@Override
	public ReturnCodes onClick() {
		Control mainWnd = ControlCollection.getInstance().getNamedControl("ResourceStoreWindow");		
		GameState.openedResourceCategory = category;
		
		UITumbler tmblr;
		
		// Covers Tumbler1 to Tumbler4: the chosen one is pressed and disabled, and the others are
		// unpressed and enabled. For example, category 3 presses and disables only Tumbler3.
		for(int i=1; i<=4; i++) {
			tmblr = (UITumbler)mainWnd.getControlBySID("Tumbler"+i);
			tmblr.flagPressed = category == i;
			tmblr.enabled(category != i);
		}
		
		ControlHelper.openResourceStoreWindow(category);
		return ReturnCodes.OK;	
	}
}
