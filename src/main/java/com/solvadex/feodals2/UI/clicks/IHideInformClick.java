/*
 * Swaps an info panel out for the main window. Each window gets an appearance type and an
 * appearanceTime of 150 just before its hide or show, so those settings apply to that transition.
 * Both controls must be UIWindow instances.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIWindow;

public class IHideInformClick implements IClick {

	private Control wnd;
	private Control wndInform;
	
	public IHideInformClick(Control wnd, Control wndInform){
		this.wnd = wnd;
		this.wndInform = wndInform;
	}
	
	@Override
	public ReturnCodes onClick() {
		((UIWindow)wndInform).setAppearanceType(8);
		((UIWindow)wndInform).appearanceTime = 150;
		wndInform.hide();
		((UIWindow)wnd).setAppearanceType(7);
		((UIWindow)wnd).appearanceTime = 150;
		wnd.show();
		return ReturnCodes.OK;
	}
	
}
