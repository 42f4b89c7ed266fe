/*
 * Toggles a resource panel, passed in as control, between shown and hidden and keeps its toggle
 * button in step with it. Each click looks up the ViewPortLT window and, inside it, the ResBtn
 * button and the ResBtnWnd window that holds it, so those controls must already exist. The new
 * state is stored in GameState.showResoureces.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IResToggleClick implements IClick {
    private Control control = null;

    public IResToggleClick(Control closedControl){
        control = closedControl;
    }

    public ReturnCodes onClick() {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ViewPortLT");

        UIButton resBtn = (UIButton)mainWindow.getControlBySID("ResBtn");
        UIWindow resBtnWnd = (UIWindow)mainWindow.getControlBySID("ResBtnWnd");

        // Hiding moves the button window to the up position and gives it arrow-down images;
        // showing moves it to the down position with arrow-up images. Only the y coordinate
        // changes; x is kept.
        if(control.isVisible()){
            control.hide();
            resBtnWnd.setNewPosition(new PointF(resBtnWnd.getPosition().x, ControlConstants.LT_RESBTN_POSITION_UP), true);

            resBtn.setImage("gui_arrow_down.png");
            resBtn.setImagePressed("gui_arrow_down_pressed.png");

            GameState.showResoureces = false;
        } else {
            control.show();
            resBtnWnd.setNewPosition(new PointF(resBtnWnd.getPosition().x, ControlConstants.LT_RESBTN_POSITION_DOWN), true);

            resBtn.setImage("gui_arrow_up.png");
            resBtn.setImagePressed("gui_arrow_up_pressed.png");

            GameState.showResoureces = true;
        }

        return ReturnCodes.OK;
    }
}
