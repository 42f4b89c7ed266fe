package com.solvadex.feodals2;

import android.app.Activity;
import android.os.Handler;
import android.widget.EditText;
import com.solvadex.services.AssetsWrapper;

public class Run extends Activity {
    public static Run instance;
    public static EditText et;
    public static Object twitter;
    public Handler mainThreadHandler;
    public AssetsWrapper assetsWrapper;
    public int dbServerVersion;
    public int dataVersion;
    public static Run getInstance() { return instance; }
    public static boolean isNetworkConnected() { return true; }
    public static void showMessage(String s) { }
    public static void setProgress(boolean b) { }
    public void saveDatabaseVersions() { }
}
