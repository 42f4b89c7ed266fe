package com.google.android.vending.expansion.downloader;

public class Constants {
    public static final String EXP_PATH = "/Android/obb/";
    public static final String DATA_PATH = "/Android/data/";
}
