package com.solvadex.services;

public class ServiceConstants {
    /** Build version; GameState.apkServerVersion starts from it until the server names another. */
    public static final int APK_VERSION = 1;
    /** Locale of the game's texts: sent with request 2003, names files/localized_strings_<code>.bin; "ru_RU" picks server 1. */
    public static String OUR_APP_INTERNAL_COUNTRY_CODE = "en_US";

    /** Where AssetsWrapper finds the expansion archives: copied out of the assets, or in the OBB directory. */
    public enum MODE { OBB_IN_ASSETS, OBB_IN_DIR }
}
