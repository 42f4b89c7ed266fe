/*
 * Buys a mercenary pack for a city. The pack's id and cost are copied at construction, and the
 * cost is checked against the user's money on click. Either the purchase request is sent or the
 * insufficient-crystals dialog opens.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mercenaries;
import com.solvadex.feodals2.event.PostHelper;

public class IBuyMercenariesClick implements IClick{
    private int cityId;
    private int packId;
    private int cost;

    public IBuyMercenariesClick(Mercenaries merc){
        packId = merc.id;
        cost = merc.cost;
        // The one-argument form binds to whichever city is current when this object is built, not
        // when it is pressed.
        cityId = GameState.currentCity.id;
    }

    public IBuyMercenariesClick(Mercenaries merc, int cityId){
        packId = merc.id;
        cost = merc.cost;
        this.cityId = cityId;
    }

    @Override
    public ReturnCodes onClick() {
        // Recorded before the money check, so GameState.mercenariesPackCost is set even when no
        // purchase goes out.
        GameState.mercenariesPackCost = cost;
        if(!GameState.currentUser.moneyEnough(cost))
            new IOpenExplication(
                    TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
                    TextConstants.CLOSE(),
                    null,
                    TextConstants.TO_BANK(),
                    new IOpenBank()).onClick();
        else{
            ControlHelper.showClock();
            PostHelper.buyMercenaries(cityId, packId);
        }
        return ReturnCodes.OK;
    }
}
