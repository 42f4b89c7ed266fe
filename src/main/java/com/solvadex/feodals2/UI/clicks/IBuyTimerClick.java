/*
 * Buys a timer item. With enough money, it stores the timer id in GameState.tmpId, sends the
 * purchase request and shows the clock. Otherwise it opens the insufficient-crystals dialog via
 * IBuyForRealClick action 2.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.event.PostHelper;

public class IBuyTimerClick implements IClick{
    private Timers timer;

    public IBuyTimerClick(Timers timer){
        this.timer = timer;
    }

    @Override
    public ReturnCodes onClick() {
        if(GameState.currentUser.moneyEnough(timer.cost)){
            GameState.tmpId = timer.id;
            PostHelper.buyTimer(timer.id);
            ControlHelper.showClock();
        }else{
            new IBuyForRealClick(2).onClick();
        }
        return ReturnCodes.OK;
    }
}
