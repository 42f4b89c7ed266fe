package com.facebook;

public class Session {
    public static Session getActiveSession() { return new Session(); }
    public boolean isOpened() { return false; }
}
