/*
 * Handles clicks in the clan profile. It first hides the control given to the constructor, if any.
 * Then, only when clan is non-null, actions 2 and 3 switch a block between its main and second top
 * panes, and actions 1, 4, 5 and 7 open clan info for clan. The two short constructors capture
 * GameState.currentUser.clan when the handler is built, so a null clan then makes the click do no
 * more than the hiding step. OK is always returned.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;

import java.util.ArrayList;

public class IOpenClanProfile implements IClick {
    private Control cntrlToHide;
    public UIVerticalSlide slider;
    public ArrayList<Integer> vec;
    public Clan clan;
    /**
     * Defaults to 1, so handlers from the two short constructors open clan info.
     */
    public int action = 1;
    /**
     * Must be set for actions 2 and 3, which look up its children by SID.
     */
    public UIWindow block;

    public IOpenClanProfile() {
        clan = GameState.currentUser.clan;
    }

    public IOpenClanProfile(Control controlToHide) {
        clan = GameState.currentUser.clan;
        cntrlToHide = controlToHide;
    }

    public IOpenClanProfile(int _action, Clan _clan, UIWindow theBlock) {
        action = _action;
        block = theBlock;
        clan = _clan;
    }

    public IOpenClanProfile(int _action, Clan _clan, UIVerticalSlide theSlider, ArrayList<Integer> theVec) {
        action = _action;
        clan = _clan;
        slider = theSlider;
        vec = theVec;
    }

    @Override
    public ReturnCodes onClick() {
        if (cntrlToHide != null) {
            cntrlToHide.hide();
        }
        if (clan != null)
            switch (action) {
                // Action 2 shows the main pane and disables ButtonLeft, while action 3 does the
                // mirror image, so the button that leads to the pane already shown is the one
                // disabled.
                case 2:
                    block.getControlBySID("TopMainBlock").show();
                    block.getControlBySID("TopSecondBlock").hide();
                    block.getControlBySID("ButtonLeft").enabled(false);
                    block.getControlBySID("ButtonRight").enabled(true);
                    break;
                case 3:
                    block.getControlBySID("TopMainBlock").hide();
                    block.getControlBySID("TopSecondBlock").show();
                    block.getControlBySID("ButtonLeft").enabled(true);
                    block.getControlBySID("ButtonRight").enabled(false);
                    break;
                case 1:
                case 4:
                    ControlHelper.openClanInfo(true, clan);
                    break;
                case 5:
                    ControlHelper.openClanInfo(true, clan);
                    break;
                case 7:
                    ControlHelper.openClanInfo(true, clan);
                    break;
            }

        return ReturnCodes.OK;
    }
}
