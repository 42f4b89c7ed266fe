/*
 * Passes the tapped window to ClanProfileHelper.expandingClick. The "ClanInfo" slider offset is
 * saved first and restored afterwards, so the list keeps its position when a section expands or
 * collapses.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanProfileHelper;

/**
 * Обработчик нажатий на видимой части окон, которые можно развернуть
 */
public class IClanProfileExpandingWnd implements IClick {
	protected UIWindow wnd;

    public IClanProfileExpandingWnd(UIWindow bWnd) {
        wnd = bWnd;
    }
    
	@Override
	public ReturnCodes onClick () {
	    UIVerticalSlide slider = (UIVerticalSlide) ControlCollection.getInstance().getNamedControl("ClanInfo").getControlBySID("Slider");
	    // Read before the helper runs, because the helper changes the window layout.
	    float posY = slider.getOffset().y;
        ClanProfileHelper.expandingClick(wnd);
        slider.scrollObject(posY);
		return ReturnCodes.OK;
	}
}
