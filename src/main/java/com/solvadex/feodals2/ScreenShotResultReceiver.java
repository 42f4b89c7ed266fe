package com.solvadex.feodals2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import com.solvadex.feodals2.data.GameState;

/** Answer of the SaveScreen service: the screenshot is written, another one may be taken. */
public class ScreenShotResultReceiver extends ResultReceiver {
	public ScreenShotResultReceiver(Handler handler) {
		super(handler);
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		String fileName = resultData == null ? null : resultData.getString("fileName");
		Log.d("ScreenShotResultReceiver", "screenshot saved: " + fileName);
		GameState.screenDone = true;
	}
}
