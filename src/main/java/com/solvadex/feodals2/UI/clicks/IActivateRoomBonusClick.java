/*
 * Activates a room bonus in the current city for a fixed price of 40, which is checked against the
 * user's money before the request goes out. With too little money, the insufficient-crystals
 * dialog opens instead and the click is cancelled.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IActivateRoomBonusClick implements IClick {
    @Override
    public ReturnCodes onClick() {
        if (!GameState.currentUser.moneyEnough(40)) {
            new IOpenExplication(
                    TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
                    TextConstants.CLOSE(),
                    null,
                    TextConstants.TO_BANK(),
                    new IOpenBank()).onClick();
            return ReturnCodes.CANCEL;
        }

        ControlHelper.showClock();
        PostHelper.activateRoomBonus(GameState.currentCity.id);
        return ReturnCodes.OK;
    }
}
