/*
 * Stand-in for the Play expansion-file downloader library (impl.DownloaderService).
 * Only the abstract members the game implements; nothing is downloaded.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.IntentService;
import android.content.Intent;

public abstract class DownloaderService extends IntentService {
    public DownloaderService() { super("DownloaderService"); }
    public abstract String getPublicKey();
    public abstract byte[] getSALT();
    public abstract String getAlarmReceiverClassName();
    protected void onHandleIntent(Intent intent) { }
}
