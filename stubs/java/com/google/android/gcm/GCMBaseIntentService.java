/*
 * Stand-in for Google's GCM client library (com.google.android.gcm.GCMBaseIntentService).
 * Dispatches the broadcasts made by the GCMRegistrar stand-in to the app's callbacks.
 * Android would start the app's service; this host only notes a started service, so
 * runIntentInService makes the service on the app's context and runs its intent on a
 * worker thread of its own, as an IntentService does.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService(String... senderIds) { super("GCMIntentService"); }
    protected abstract void onRegistered(Context context, String registrationId);
    protected abstract void onUnregistered(Context context, String registrationId);
    protected abstract void onMessage(Context context, Intent intent);
    protected void onDeletedMessages(Context context, int total) { }
    protected abstract void onError(Context context, String errorId);
    protected boolean onRecoverableError(Context context, String errorId) { return true; }

    static void runIntentInService(Context context, final Intent intent, String className) {
        final GCMBaseIntentService service;
        try {
            service = (GCMBaseIntentService) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
        service.attachBaseContext(context.getApplicationContext());
        new Thread(new Runnable() {
            public void run() { service.onHandleIntent(intent); }
        }, "IntentService[GCMIntentService]").start();
    }

    protected void onHandleIntent(Intent intent) {
        if (GCMRegistrar.ACTION_REGISTRATION.equals(intent.getAction())) {
            if (intent.hasExtra(GCMRegistrar.EXTRA_REGISTRATION_ID)) {
                onRegistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID));
            } else if (intent.hasExtra(GCMRegistrar.EXTRA_UNREGISTERED)) {
                onUnregistered(this, intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED));
            } else if (intent.hasExtra(GCMRegistrar.EXTRA_ERROR)) {
                onError(this, intent.getStringExtra(GCMRegistrar.EXTRA_ERROR));
            }
        } else if (GCMRegistrar.ACTION_RECEIVE.equals(intent.getAction())) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                onDeletedMessages(this, intent.getIntExtra("total_deleted", 0));
            } else {
                onMessage(this, intent);
            }
        }
    }
}
