/*
 * Opens the building agregator with the sortType stored at construction. It then hides the
 * Categorybuilding and BuildingInfo controls and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenBuildingAgregator implements IClick {
    private int sortType;

    public IOpenBuildingAgregator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openBuildingAgregator(sortType);
        ControlCollection.getInstance().getNamedControl("Categorybuilding").hide();
        ControlCollection.getInstance().getNamedControl("BuildingInfo").hide();
        return IClick.ReturnCodes.OK;
    }
}
