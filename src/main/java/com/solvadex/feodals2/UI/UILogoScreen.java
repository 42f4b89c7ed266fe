/*
 * Window that draws with ILogoScreenDraw, links its UIProgress child through connectSubElements
 * and holds back most input. Scrolls only register it as the last scrolled control. Touches reach
 * the base window only once GameState.progressLoadingTexture passes 1000, the same scale the bar
 * is given.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import android.graphics.Rect;

import com.solvadex.feodals2.UI.draws.ILogoScreenDraw;
import com.solvadex.feodals2.data.GameState;

public class UILogoScreen extends UIWindow {

	public UIProgress progressBar;
	public UIText logoText;

    public UILogoScreen(PointF position, String picName){
        super(position, picName);
        iDraw = new ILogoScreenDraw(this);
    }
    public UILogoScreen(PointF position, PointF size, String picName, Control baseControl, boolean clip, int position_x, int position_y, int locked_count, boolean flagIOSZoneAvailable){
        super(position, size, picName, baseControl, clip, position_x, position_y, locked_count, flagIOSZoneAvailable);
        iDraw = new ILogoScreenDraw(this);
    }

    /**
     * Leaves iDraw as the UIWindow constructor sets it, unlike the other constructors.
     */
    public UILogoScreen(PointF position, PointF size) {
        super(position, size);
    }

    public UILogoScreen(PointF position, PointF size, String picName, Control baseControl, boolean clip, int position_x, int position_y, long locked_count, boolean flagIOSZoneAvailable, Rect r_zoomOffset, String sId) {
        super(position, size, picName, baseControl, clip, position_x, position_y, locked_count, flagIOSZoneAvailable, r_zoomOffset, sId);
        iDraw = new ILogoScreenDraw(this);
    }

    /**
     * Call after the child controls exist. If several UIProgress children are present, the last
     * one in controls wins. logoText is cleared here and not assigned again in this method.
     */
    public void connectSubElements(){
		progressBar = null;
		logoText = null;
		
		if(controls != null){
			for (Control cntrl : controls) {
				if (cntrl instanceof UIProgress) {
					progressBar = (UIProgress) cntrl;
					// A scale of 1000 matches the threshold onTouch compares
					// progressLoadingTexture against.
					progressBar.setMaxProgress(1000f);
				}
			}
		}
		
	}
	
	@Override
	public synchronized boolean onScroll(PointF screenCoords, PointF offset){
		if(!visible || !enabled) return false;
		
		// Only the first scroll event of a gesture stops the previous owner and registers this
		// window. Later events just return true.
		if(!scrollingFlag){
			scrollingFlag = true;
			if(GameState.lastScrolledControl != null) {
				GameState.lastScrolledControl.onStopScroll();
			}
			GameState.lastScrolledControl = this;
		}
		return true;
	}
	
	@Override
	public synchronized boolean onTouch(PointF screenCoords) {
		if(!visible || !enabled) return false;
		
		// The comparison is strict, so at exactly 1000 touches are still held back. The method
		// returns true either way, so nothing beneath gets the touch.
		if((!ControlHelper.isBlockedControl(this)) && (GameState.progressLoadingTexture > 1000)){
			super.onTouch(screenCoords);
		}
		
		return true;

	}
}
