/*
 * Opens the city info window for GameState.currentCity's id, so currentCity must be non-null when
 * clicked.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenCurrentCityInfo implements IClick {

    @Override
    public ReturnCodes onClick() {
        ControlHelper.openCityInfo(false, GameState.currentCity.id);
        return ReturnCodes.OK;
    }
}
