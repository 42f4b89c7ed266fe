/*
 * Stand-in for the Play expansion-file downloader library (Constants).
 * Only the paths the game reads.
 */
package com.google.android.vending.expansion.downloader;

public class Constants {
    public static final String EXP_PATH = "/Android/obb/";
    public static final String DATA_PATH = "/Android/data/";
}
