/*
 * Stand-in for Google's GCM client library (com.google.android.gcm.GCMBroadcastReceiver).
 * Hands the REGISTRATION / RECEIVE broadcasts to the app's GCMIntentService, which is
 * looked up beside the receiver subclass (same package, class GCMIntentService).
 */
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(intent);
        service.setComponent(new ComponentName(context.getPackageName(), getGCMIntentServiceClassName(context)));
        context.startService(service);
    }

    protected String getGCMIntentServiceClassName(Context context) {
        return getClass().getPackage().getName() + ".GCMIntentService";
    }
}
