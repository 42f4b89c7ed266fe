/*
 * Timed reminder that a subscription is about to run out. The constructor schedules it one day
 * before expiry, or three minutes from now when less than a day but more than three minutes
 * remain. execute shows a dialog offering to prolong, unless a subscription of the same name now
 * has more than a day left.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenPremiumClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UserSubscription;

public class SubscriptionDayRemain extends GameEvent {
    private String subscriptionName;
    
    public SubscriptionDayRemain(UserSubscription subscription){
        subscriptionName = subscription.subscription.name;        
        // expire is in seconds and server time is in milliseconds, and 86400000 ms is 24 h; with
        // two days left, the event fires at expire minus 86400 s.
        long timeRemain = subscription.expire * 1000L - ServerTimer.getCurrentServerTime();
        if (timeRemain > 86400000)
        {
            eventTime=(subscription.expire - 86400) * 1000L;
        }
        else if (timeRemain > 180000)
        {
            // With 180000 ms (3 min) or less left, eventTime is not assigned here.
            eventTime = ServerTimer.getCurrentServerTime()+ 3 * 60 * 1000;
        }
    }
    
    @Override
    public void execute(){
        // Any matching subscription with more than a day left, for example after a renewal,
        // suppresses the dialog.
        boolean found = false;
        for (UserSubscription sub: GameState.currentUser.subscriptions)
        {
            if (sub.subscription.name.equals(subscriptionName))
            {
                if (sub.expire * 1000L - ServerTimer.getCurrentServerTime() > 86400000)
                {
                    found = true;
                }
            }
        }
        if (!found)
        {
            new IOpenExplication(String.format(TextConstants.QUESTION_SUBSCRIPTION_TIME_REMAIN(), subscriptionName), 
                TextConstants.PROLONG(), new IOpenPremiumClick(4), TextConstants.CLOSE(), null).onClick();
        }
    }
}
