/*
 * Stand-in for Google's GCM client library (com.google.android.gcm.GCMBroadcastReceiver).
 * Hands the REGISTRATION / RECEIVE broadcasts to the app's GCMIntentService, which is
 * looked up beside the receiver subclass (same package, class GCMIntentService), as the
 * library does through GCMBaseIntentService.runIntentInService.
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        GCMBaseIntentService.runIntentInService(context, intent, getGCMIntentServiceClassName(context));
    }

    protected String getGCMIntentServiceClassName(Context context) {
        return getClass().getPackage().getName() + ".GCMIntentService";
    }
}
