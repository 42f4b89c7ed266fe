/*
 * Click handler for one of four tumbler buttons, Btn1 to Btn4, in the ViewPortRT control. It
 * stores the category in GameState and clears the pressed flag of the other three buttons. If the
 * chosen button is pressed, it opens the progress activity window for that category; otherwise it
 * hides ViewportRTSlider.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.data.GameState;

public class IOpenProgressActivityWindow implements IClick {
	public int category;
	
	public IOpenProgressActivityWindow(int category) {
		this.category = category;
	}
	
	@Override
	public ReturnCodes onClick() {
		GameState.openedCategory = category;
		UITumbler tmp;

		Control wnd = ControlCollection.getInstance().getNamedControl("ViewPortRT");
		
		UITumbler btn1 = (UITumbler) wnd.getControlBySID("Btn1");
		UITumbler btn2 = (UITumbler) wnd.getControlBySID("Btn2");
		UITumbler btn3 = (UITumbler) wnd.getControlBySID("Btn3");
		UITumbler btn4 = (UITumbler) wnd.getControlBySID("Btn4");
		
		// A category outside 1 to 4 leaves tmp on Btn1 and clears no flags, so the outcome follows
		// Btn1's pressed state.
		tmp = btn1;
		
		switch (category) {
			case 1 :
				tmp = btn1;
				btn2.flagPressed = false;
				btn3.flagPressed = false;
				btn4.flagPressed = false;
				break;
			case 2 :
				tmp = btn2;
				btn1.flagPressed = false;
				btn3.flagPressed = false;
				btn4.flagPressed = false;
				break;
			case 3 :
				tmp = btn3;
				btn1.flagPressed = false;
				btn2.flagPressed = false;
				btn4.flagPressed = false;
				break;
			case 4 :
				tmp = btn4;
				btn1.flagPressed = false;
				btn2.flagPressed = false;
				btn3.flagPressed = false;
				break;
		}
		
		if (tmp.flagPressed)
			ControlHelper.openProgressActivityWindow(category);
		else
			ControlCollection.getInstance().getNamedControl("ViewportRTSlider").hide();
		
		return ReturnCodes.OK;	
	}
}
