package com.solvadex.feodals2;

import android.os.Handler;
import android.os.ResultReceiver;

public class ScreenShotResultReceiver extends ResultReceiver {
    public ScreenShotResultReceiver(Handler handler) { super(handler); }
}
