/*
 * Requests a switch to another city unless GameState.gameMode is 6 or 1. Otherwise it hides the
 * optional control, stores the id in GameState.targetCityId, starts the change_city task on
 * GameState.dlc and returns OK. In those two modes nothing changes and it returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.GameState;

public class IOpenCity implements IClick {
    public int cityId;
    public Control hideControl;

    public IOpenCity(int cityId, Control hideControl) {
        this.cityId = cityId;
        this.hideControl = hideControl;
    }

    @Override
    public ReturnCodes onClick() {
        if (GameState.gameMode != 6 && GameState.gameMode != 1) {
            if (hideControl != null) {
                hideControl.hide();
            }
            GameState.targetCityId = cityId;
            GameState.dlc.start("change_city");

            return ReturnCodes.OK;
        }
        return ReturnCodes.CANCEL;
    }
}
