/*
 * Opens the BuildingInfo window, either from a BuildingInfo record or from a placed
 * ObjectPosition, then hides every other control except that window. When disableBack was given as
 * true, it first sets the global GameState.disableBack. Each constructor fills only one source, so
 * at most one open call runs. The hide step runs either way.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;

public class IOpenBuildingInfoWindowClick implements IClick {

    private BuildingInfo building;
    private ObjectPosition buildingPosition;
    private boolean disableBack;

    public IOpenBuildingInfoWindowClick(BuildingInfo building) {
        this.building = building;
    }

    public IOpenBuildingInfoWindowClick(ObjectPosition buildingPosition) {
        this.buildingPosition = buildingPosition;
    }

    public IOpenBuildingInfoWindowClick(ObjectPosition buildingPosition, boolean disableBack) {
        this.buildingPosition = buildingPosition;
        this.disableBack = disableBack;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        // The flag is only ever set to true here. A false disableBack leaves any earlier global
        // value unchanged.
        if (disableBack){
            GameState.disableBack = true;
        }
        if (building != null) {
            ControlHelper.openBuildingInfoWindow(building);
        }
        if (buildingPosition != null) {
            ControlHelper.openBuildingInfoWindow(buildingPosition);
        }
        // This lookup runs after the open call. hideAllControlExcept keeps this control and hides
        // the rest.
        Control mainControl = ControlCollection.getInstance().getNamedControl("BuildingInfo");
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
