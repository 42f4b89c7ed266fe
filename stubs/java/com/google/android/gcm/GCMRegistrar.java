/*
 * Stand-in for Google's GCM client library (com.google.android.gcm.GCMRegistrar).
 * No push service is reached: register() makes a registration id on this machine
 * from the package, the sender ids and a per-install random value, keeps it in
 * preferences and delivers it to the app's GCMIntentService (onRegistered) through
 * the REGISTRATION broadcast, as Google's service would.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.UUID;

public class GCMRegistrar {
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";
    private static final String PREFS = "com.google.android.gcm";

    public static void register(Context c, String... senderIds) {
        SharedPreferences prefs = prefs(c);
        String install = prefs.getString("install", null);
        if (install == null) {
            install = UUID.randomUUID().toString();
        }
        String seed = c.getPackageName() + Arrays.toString(senderIds) + install;
        String regId = "local-" + Integer.toHexString(seed.hashCode()) + "-" + install.replace("-", "");
        prefs.edit().putString("install", install).putString("regId", regId).commit();
        c.sendBroadcast(new Intent(ACTION_REGISTRATION).setPackage(c.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, regId));
    }

    public static void unregister(Context c) {
        String regId = getRegistrationId(c);
        prefs(c).edit().remove("regId").putBoolean("onServer", false).commit();
        c.sendBroadcast(new Intent(ACTION_REGISTRATION).setPackage(c.getPackageName()).putExtra(EXTRA_UNREGISTERED, regId));
    }

    public static String getRegistrationId(Context c) {
        return prefs(c).getString("regId", "");
    }

    public static boolean isRegisteredOnServer(Context c) {
        return prefs(c).getBoolean("onServer", false);
    }

    public static void setRegisteredOnServer(Context c, boolean flag) {
        prefs(c).edit().putBoolean("onServer", flag).commit();
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
