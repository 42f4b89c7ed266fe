/*
 * Stand-in for the Facebook SDK's com.facebook.Session.
 * Sign-in refuses here: the active session is a closed one and opening it
 * ends closed, so the game's not-signed-in path runs.
 */
package com.facebook;

import android.app.Activity;

public class Session {
    private static Session activeSession;
    private boolean opened = false;

    public static Session getActiveSession() {
        if (activeSession == null) {
            activeSession = new Session();
        }
        return activeSession;
    }

    /** Tries to open a session for the activity; the stand-in refuses and the session stays closed. */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI) {
        Session session = getActiveSession();
        session.opened = false;
        return session;
    }

    public boolean isOpened() {
        return opened;
    }
}
