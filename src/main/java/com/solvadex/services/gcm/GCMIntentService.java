/*
 * Handles callbacks from the GCM library service. On registration it passes the registration ID
 * and stored account values to GcmUtils. On unregistration it calls GcmUtils only when the
 * registrar says the device is registered on the server. It only logs messages, deleted-message
 * counts and errors.
 */
package com.solvadex.services.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.Set;

public class GCMIntentService extends GCMBaseIntentService {
	private static final String TAG = "GCMIntentService";
    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {
        Log.i(TAG, "onRegistered: "+registrationId);
        SharedPreferences sh = context
				.getSharedPreferences("IntegrationHelper.prefs",
						Context.MODE_PRIVATE);

        // Passes the registrar's stored ID rather than the parameter, plus globalId, serverId and
        // userId read from private preferences as strings. Missing keys become "-1", "0" and "-1".
        GcmUtils.register(context, GCMRegistrar.getRegistrationId(context), Integer.toString(sh.getInt("globalId", -1)),
        		Integer.toString(sh.getInt("serverId", 0)),Integer.toString(sh.getInt("userId", -1)));
		
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        Log.i(TAG, "onUnregistered: "+registrationId);
        if (GCMRegistrar.isRegisteredOnServer(context)) {
            GcmUtils.unregister(context, registrationId);
        }
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.i(TAG, "onMessage.");

        Bundle d=intent.getExtras();
        Set<String> l = d.keySet();
        for (String s : l)
            Log.d("got message", s + " => " + d.get(s));
    }

    @Override
    protected void onDeletedMessages(Context context, int total) {
        Log.i(TAG, "onDeletedMessages: "+total);
    }

    @Override
    public void onError(Context context, String errorId) {
        Log.i(TAG, "Received error: " + errorId);
    }

    @Override
    protected boolean onRecoverableError(Context context, String errorId) {
        Log.i(TAG, "Received recoverable error: " + errorId);
        // Returning the base result leaves the retry decision to the library.
        return super.onRecoverableError(context, errorId);
    }
}
