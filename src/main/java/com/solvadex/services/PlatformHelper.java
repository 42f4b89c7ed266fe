package com.solvadex.services;

public class PlatformHelper {
    public static String getStringByUid(int uid) { return ""; }
    public static void startPlayTrackById(int id) { }
}
