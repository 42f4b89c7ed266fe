/*
 * A broadcast receiver whose onReceive does nothing, so every broadcast it gets is dropped.
 */
package com.solvadex.services.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SampleAlarmReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) { }
}
