/*
 * Notification handler that accepts a notification plus any number of notification types and
 * ignores them all.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.event.ServerEventNotification;
import com.solvadex.proto.MessengerProtocol;
import com.solvadex.util.VoidSolvadexCallbackAB;

public class NotificationCallback implements VoidSolvadexCallbackAB<ServerEventNotification, MessengerProtocol.NotificationType> {

    @Override
    public Void execute(final ServerEventNotification arg, final MessengerProtocol.NotificationType... param) {
        return null;
    }
}
