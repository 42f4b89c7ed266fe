/*
 * Buys a subscription by id, sending the request when the user can pay and showing the
 * insufficient-crystals dialog otherwise.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Subscription;
import com.solvadex.feodals2.event.PostHelper;

public class IBuySubscriptionClick implements IClick{
    private int subscriptionId;
    private int cost;

    public IBuySubscriptionClick(Subscription subscription){
        subscriptionId = subscription.id;
        cost = subscription.cost;
    }

    @Override
    public ReturnCodes onClick() {
        // The funds dialog opens only when money is short and tutorialFinish is not 0; while it is
        // 0, the request is sent whatever the balance.
        if(!GameState.currentUser.moneyEnough(cost) && GameState.tutorialFinish != 0)
            new IOpenExplication(
                    TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
                    TextConstants.CLOSE(),
                    null,
                    TextConstants.TO_BANK(),
                    new IOpenBank()).onClick();
        else{
            ControlHelper.showClock();
            PostHelper.addSubscription(subscriptionId);
        }
        return ReturnCodes.OK;
    }
}
