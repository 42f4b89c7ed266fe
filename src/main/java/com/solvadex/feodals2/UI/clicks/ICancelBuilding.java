/*
 * Cancels construction of a building. The click sets the stored event as the shared
 * GameState.event, so that field holds this event when CommonHelper.cancelBuilding runs with the
 * building and false.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.event.BuildBuildingEvent;

public class ICancelBuilding implements IClick {

    public ObjectPosition building;
    public BuildBuildingEvent event;

    public ICancelBuilding(ObjectPosition building, BuildBuildingEvent event) {
        super();
        this.building = building;
        this.event = event;
    }

    @Override
    public ReturnCodes onClick() {
        GameState.event = event;
        CommonHelper.cancelBuilding(building, false);
        return ReturnCodes.OK;
    }

}
