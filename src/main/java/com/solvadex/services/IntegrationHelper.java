package com.solvadex.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.event.PostHelper;

/**
 * Hooks for analytics and social posts on the player's events. No outside service is joined:
 * the events are logged; the chosen server is kept in the prefs that GCMIntentService reads, then the
 * device registers for push messages and the server is asked whether the game may be rated for gold.
 */
public class IntegrationHelper {
    private static final String TAG = "IntegrationHelper";
    public static final String PREFS = "IntegrationHelper.prefs";

    public static int globalId = -1;
    /** The push sender, as GCMIntentService names it (not set in this build). */
    private static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static void onSelectServer(int globalId, int serverId, int userId) {
        IntegrationHelper.globalId = globalId;
        Log.i(TAG, "onSelectServer " + globalId + " " + serverId + " " + userId);
        Context context = Run.getInstance();
        if (context == null) return;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putInt("globalId", globalId);
        editor.putInt("serverId", serverId);
        editor.putInt("userId", userId);
        editor.commit();
        GCMRegistrar.register(context, GCM_SENDER_ID);
        PostHelper.getUserEstimateForGold(globalId);
    }

    public static void onTutorialFinish() {
        Log.i(TAG, "onTutorialFinish");
    }

    public static void onNewCity(String cityName) {
        Log.i(TAG, "onNewCity " + cityName);
    }

    public static void onNewScience(Science science) {
        Log.i(TAG, "onNewScience " + science.name + " " + science.level);
    }

    public static void onNewUniqueItem(UserSubscription subscription) {
        Log.i(TAG, "onNewUniqueItem " + subscription.id);
    }

    public static void onNewAchivment(String achievement, int achievementType) {
        Log.i(TAG, "onNewAchivment " + achievement + " " + achievementType);
    }

    public static void onNewClan(Clan clan) {
        Log.i(TAG, "onNewClan " + (clan == null ? null : clan.name));
    }

    public static void onJoinClan(Clan clan) {
        Log.i(TAG, "onJoinClan " + (clan == null ? null : clan.name));
    }

    public static void onLeftClan(Clan clan) {
        Log.i(TAG, "onLeftClan " + (clan == null ? null : clan.name));
    }

    public static void onNewClanRank(Clan clan, int rank) {
        Log.i(TAG, "onNewClanRank " + (clan == null ? null : clan.name) + " " + rank);
    }

    public static void onQuestFinal(ServerQuest quest) {
        Log.i(TAG, "onQuestFinal " + quest.id);
    }

    public static void onWinReportSend(String opponentName, boolean facebook, boolean twitter) {
        Log.i(TAG, "onWinReportSend " + opponentName + " fb=" + facebook + " tw=" + twitter);
    }

    public static void onLoseReportSend(String opponentName, boolean facebook, boolean twitter) {
        Log.i(TAG, "onLoseReportSend " + opponentName + " fb=" + facebook + " tw=" + twitter);
    }
}
