package com.solvadex.services.gcm;

import android.content.Context;
import android.util.Log;

/**
 * Hands the device's push registration id to the game server. The client's protocol
 * (PostHelper) has no request that carries a push id, so nothing is sent: the ids are logged.
 */
public class GcmUtils {
    private static final String TAG = "GcmUtils";

    public static void register(Context context, String regId, String globalId, String serverId, String userId) {
        Log.i(TAG, "register " + regId + " global=" + globalId + " server=" + serverId + " user=" + userId);
    }

    public static void unregister(Context context, String regId) {
        Log.i(TAG, "unregister " + regId);
    }
}
