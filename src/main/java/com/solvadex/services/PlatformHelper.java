package com.solvadex.services;

import android.content.Context;
import android.content.res.Resources;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.mSoundTrack;

public class PlatformHelper {

    /**
     * The app string "sid_<uid>" of res/values/strings.xml, looked up by name;
     * works as soon as Run.instance is set (before the SurfaceView exists).
     */
    public static String getStringByUid(int uid) {
        Context context = Run.getInstance();
        if (context == null) return "";
        Resources res = context.getResources();
        int id = res.getIdentifier("sid_" + uid, "string", context.getPackageName());
        if (id == 0) return "";
        return res.getString(id);
    }

    public static void startPlayTrackById(int trackId) {
        mSoundTrack.UIsound(trackId);
    }
}
