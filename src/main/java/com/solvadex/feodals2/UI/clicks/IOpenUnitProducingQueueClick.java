/*
 * Turns off the normal-state flag, posts a request for the current city's troop production queue,
 * then opens the queue window and hides the CategoryArmy menu. The request is sent before the
 * window opens, and no result is awaited here.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenUnitProducingQueueClick implements IClick 
{
    @Override
    public ReturnCodes onClick()
    {
        GameState.showNormalState = false;
        PostHelper.getCityTroopProductionQueue(GameState.currentCity.id);        
        ControlHelper.openUnitProducingQueue();
        ControlCollection.getInstance().getNamedControl("CategoryArmy").hide();

        return IClick.ReturnCodes.OK;
    }
}
