package com.commonsware.cwac.wakeful;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class WakefulIntentService extends IntentService {
    public WakefulIntentService(String name) { super(name); }
    protected abstract void doWakefulWork(Intent intent);
    public static void sendWakefulWork(Context ctx, Intent i) { }
    protected void onHandleIntent(Intent intent) { doWakefulWork(intent); }
}
