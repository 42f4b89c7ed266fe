/*
 * Confirms placement of the object currently being dragged on the map. A moved building (state 7)
 * is put down with moveBuilding from its recorded start position. Any other object is placed with
 * landingMapObjectDown and then built. In both cases the matching constructor window's OK button
 * is disabled first. The click is cancelled when nothing is moving, building is not allowed, or
 * the spot is refused.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IBuildClick implements IClick {

    @Override
    public ReturnCodes onClick() {
        if (GameState.flagObjectMoving == null || !GameState.canBuild)
            return ReturnCodes.CANCEL;

        // state 7: an existing building is being moved
        if (GameState.flagObjectMoving.state == 7) {
            if (CommonHelper.landingMapObjectCanLandingDown(GameState.flagObjectMoving)) {
                ((UIWindow) ControlCollection.getInstance().getNamedControl("Constructor2")).getControlBySID("ButtonOk").enabled(false);
                CommonHelper.moveBuilding(GameState.flagObjectMoving, GameState.flagObjectMovingStartPosition, false);
                return ReturnCodes.OK;
            }
        } else {
            if (CommonHelper.landingMapObjectDown(GameState.flagObjectMoving)) {
                ((UIWindow) ControlCollection.getInstance().getNamedControl("Constructor3")).getControlBySID("ButtonOk").enabled(false);
                CommonHelper.buildBuilding(GameState.flagObjectMoving);
                return ReturnCodes.OK;
            }
        }

        return ReturnCodes.CANCEL;
    }

}
