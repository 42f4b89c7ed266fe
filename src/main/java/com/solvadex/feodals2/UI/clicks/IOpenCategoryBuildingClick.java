/*
 * Shows the Categorybuilding menu on its own. First it enables its DvorecButton only when the
 * current city is the user's capital.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;

public class IOpenCategoryBuildingClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        Control mainControl = ControlCollection.getInstance().getNamedControl("Categorybuilding");

        Control rooms = mainControl.getControlBySID("DvorecButton");
        // This is recomputed on every open. Example: with capitalId 12, a current city of 12
        // enables the button and a current city of 15 disables it.
        if (GameState.currentCity.id != GameState.currentUser.capitalId) {
            rooms.enabled(false);
        } else {
            rooms.enabled(true);
        }

        mainControl.show();
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
