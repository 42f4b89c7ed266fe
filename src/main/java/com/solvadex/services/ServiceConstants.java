package com.solvadex.services;

public class ServiceConstants {
    public static final int APK_VERSION = 1;
    public static String OUR_APP_INTERNAL_COUNTRY_CODE = "en_US";
    public enum MODE { OBB_IN_ASSETS, OBB_IN_DIR }
}
