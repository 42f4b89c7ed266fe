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
    protected void onHandleIntent(Intent intent) { }
}
