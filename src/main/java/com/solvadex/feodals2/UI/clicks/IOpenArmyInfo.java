/*
 * Opens army info in a mode chosen by which parent window is visible: CityReinforce passes true
 * and ArmyMovement passes false. If both are visible, openArmyInfo runs twice. If neither is,
 * nothing opens. The result is always OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.Army;

public class IOpenArmyInfo implements IClick {
    public Army army;
    public Control closeControl;

    /**
     * This constructor leaves army null, so openArmyInfo receives null.
     */
    public IOpenArmyInfo(Control closeControl) {
        this.closeControl = closeControl;
    }

    /**
     * This constructor leaves closeControl null, so nothing is hidden first.
     */
    public IOpenArmyInfo(Army army) {
        this.army = army;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        if (closeControl != null) {
            closeControl.hide();
        }

        if (ControlCollection.getInstance().getNamedControl("CityReinforce").isVisible()) {
            ControlHelper.openArmyInfo(true, army);
        }
        if (ControlCollection.getInstance().getNamedControl("ArmyMovement").isVisible()) {
            ControlHelper.openArmyInfo(false, army);
        }
        return IClick.ReturnCodes.OK;
    }
}
