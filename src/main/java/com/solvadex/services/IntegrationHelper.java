package com.solvadex.services;

import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.UserSubscription;

public class IntegrationHelper {
    public static int globalId;
    public static void onJoinClan(Clan c) { }
    public static void onLeftClan(Clan c) { }
    public static void onLoseReportSend(String s, boolean fb, boolean tw) { }
    public static void onWinReportSend(String s, boolean fb, boolean tw) { }
    public static void onNewAchivment(String s, int i) { }
    public static void onNewCity(String s) { }
    public static void onNewClan(Clan c) { }
    public static void onNewClanRank(Clan c, int r) { }
    public static void onNewScience(Science s) { }
    public static void onNewUniqueItem(UserSubscription s) { }
    public static void onQuestFinal(ServerQuest q) { }
    public static void onSelectServer(int globalId, int serverId, int userId) { }
    public static void onTutorialFinish() { }
}
