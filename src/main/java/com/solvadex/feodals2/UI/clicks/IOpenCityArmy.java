/*
 * Opens the city army window, then hides the optional control and the CategoryArmy menu. The
 * no-argument constructor leaves cntrlForHide null, so only CategoryArmy is hidden.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenCityArmy implements IClick {
    private Control cntrlForHide;

    public IOpenCityArmy() {
    }

    public IOpenCityArmy(Control cntrlForHide) {
        this.cntrlForHide = cntrlForHide;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openCityArmy();
        if (cntrlForHide != null) {
            cntrlForHide.hide();
        }
        ControlCollection.getInstance().getNamedControl("CategoryArmy").hide();
        return IClick.ReturnCodes.OK;
    }
}
