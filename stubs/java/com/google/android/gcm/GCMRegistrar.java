package com.google.android.gcm;

import android.content.Context;

public class GCMRegistrar {
    public static String getRegistrationId(Context c) { return ""; }
    public static boolean isRegisteredOnServer(Context c) { return false; }
}
