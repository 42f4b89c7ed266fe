/*
 * Swaps a window for an information window. Both controls must be UIWindow instances. The first
 * gets appearance type 8 and the second type 7, each with appearanceTime 150, before the hide and
 * the show run.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIWindow;

public class IShowInformClick implements IClick {
	private Control wnd;
	private Control wndInform;
	
	public IShowInformClick(Control wnd, Control wndInform){
		this.wnd = wnd;
		this.wndInform = wndInform;
	}
    
    public ReturnCodes onClick() {
    	((UIWindow)wnd).setAppearanceType(8);
 		((UIWindow)wnd).appearanceTime = 150L;
 		
 		wnd.hide();
 		
		((UIWindow)wndInform).setAppearanceType(7);
		((UIWindow)wndInform).appearanceTime = 150L;
		
 		wndInform.show();
			        
		return ReturnCodes.OK;
    }
}
