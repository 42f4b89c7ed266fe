package com.solvadex.services.gcm;

import android.content.Context;

public class GcmUtils {
    public static void register(Context c, String regId, String globalId, String serverId, String userId) { }
    public static void unregister(Context c, String regId) { }
}
