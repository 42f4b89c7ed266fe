/*
 * Prepares AuthWindow and then shows the login form in the given loginState. When closing is
 * allowed, a tap on NullWindow closes the window, BackWindow is hidden and the close window and
 * button are shown. When closing is blocked, the close window and button are hidden. A visible
 * EnterUserNameWindow is hidden before ShowLoginForm runs.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIWindow;

public class IOpenLoginForm implements IClick {

    /**
     * Defaults to true, so the no-argument and int-only constructors give a form without close
     * controls.
     */
    boolean blockClose = true;
    /**
     * Left at 0 unless a constructor supplies it, and passed as is to ShowLoginForm.
     */
    private int loginState;

    public IOpenLoginForm() {

    }

    public IOpenLoginForm(int _loginState) {
        loginState = _loginState;
    }

    public IOpenLoginForm(boolean _blockClose) {
        blockClose = _blockClose;
    }

    public IOpenLoginForm(boolean _blockClose, int _loginState) {
        blockClose = _blockClose;
        loginState = _loginState;
    }

    @Override
    public ReturnCodes onClick() {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AuthWindow");
        if (!blockClose) {
            UIWindow nullWindow = (UIWindow) (wnd.getControlBySID("NullWindow"));
            // A new ICloseClick bound to this window is installed on every unblocked open.
            nullWindow.setOnClick(new ICloseClick(wnd));
            wnd.getControlBySID("BackWindow").hide();
            wnd.getControlBySID("CloseWindow").show();
            wnd.getControlBySID("CloseButton").show();
        } else {
            wnd.getControlBySID("CloseWindow").hide();
            wnd.getControlBySID("CloseButton").hide();
        }

//             Hide EnterUserNameWindow if visible

        UIWindow enterUserNameWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("EnterUserNameWindow");
        if (enterUserNameWindow.isVisible())
            enterUserNameWindow.hide();


        ControlHelper.ShowLoginForm(loginState);

        return ReturnCodes.OK;
    }
}
