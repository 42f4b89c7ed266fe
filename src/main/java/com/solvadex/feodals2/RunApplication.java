package com.solvadex.feodals2;

import android.app.Application;

public class RunApplication extends Application {
    public static UserInfo userInfo;
    public static class UserInfo { public String getSID() { return ""; } }
}
