/*
 * Makes the "male" and "female" tumblers in the "About" window act as a radio pair by setting both
 * pressed flags on every click.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIWindow;

public class IChangeGenderClick implements IClick {
    private int gender;

    public IChangeGenderClick ( int gender ) {
        this.gender = gender;
    }

    @Override
    public ReturnCodes onClick () {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("About");
        UITumbler male = (UITumbler) wnd.getControlBySID("male");
        UITumbler female = (UITumbler) wnd.getControlBySID("female");
        // Only 1 selects male; 0, 2 or any other value selects female.
        if ( this.gender == 1 ) {
            male.flagPressed = true;
            female.flagPressed = false;
        } else {
            male.flagPressed = false;
            female.flagPressed = true;
        }
        return ReturnCodes.OK;
    }
}
