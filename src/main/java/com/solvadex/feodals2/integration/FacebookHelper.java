package com.solvadex.feodals2.integration;

public class FacebookHelper {
    public static void onClickLogin() { }
}
