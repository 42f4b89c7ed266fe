/*
 * Stand-in for the cwac-wakeful library (com.commonsware.cwac.wakeful.WakefulIntentService).
 * Small working replacement: sendWakefulWork starts the service, which runs doWakefulWork
 * on its worker thread; no wake lock is held on this host.
 */
package com.commonsware.cwac.wakeful;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class WakefulIntentService extends IntentService {
    public WakefulIntentService(String name) { super(name); }
    protected abstract void doWakefulWork(Intent intent);

    public static void sendWakefulWork(Context ctx, Intent i) {
        // Only starts the service; the library also takes a wake lock first, while this holds
        // none.
        ctx.startService(i);
    }

    protected void onHandleIntent(Intent intent) { doWakefulWork(intent); }
}
