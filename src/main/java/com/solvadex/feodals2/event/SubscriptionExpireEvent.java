/*
 * Fires at the subscription's expiry (seconds turned into ms) and removes that subscription object
 * from the current user; for ids 12 and 5 it also sets the user's queue length to zero.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UserSubscription;

public class SubscriptionExpireEvent extends GameEvent {
    
    private UserSubscription sub;
    
    public SubscriptionExpireEvent(UserSubscription subscription){
        sub = subscription;
        eventTime = sub.expire * 1000L;
    }
    
    @Override
    public void execute(){
        GameState.currentUser.subscriptions.remove(sub);
        if (sub.id == 12 || sub.id == 5)
        {
            GameState.currentUser.queueLength = 0;
        }
    }
    
    public void interrupt() {}
}
