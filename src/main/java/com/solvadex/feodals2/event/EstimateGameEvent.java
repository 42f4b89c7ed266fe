/*
 * A recurring event that checks a stored preference and, unless it records that the user declined,
 * marks the prompt as shown and calls CommonHelper.estimateGame; it then requeues itself fifteen
 * minutes later.
 */
package com.solvadex.feodals2.event;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.ServerTimer;

public class EstimateGameEvent extends GameEvent {
	public EstimateGameEvent(long time) {
		super(ServerTimer.getCurrentServerTime() + time);
	}

	public void execute() {
		SharedPreferences showEstimate = Run.getInstance().getSharedPreferences("showEstimate",
							    Context.MODE_PRIVATE);
		// A missing key leaves the value at 0, so on first run the prompt is treated as not
		// declined.
		int showEstimateFlag = 0;
		if (showEstimate.contains("showEstimate")) {
			showEstimateFlag = showEstimate.getInt("showEstimate", 0);
		}
		// 2 means the user declined the estimate prompt
		if (showEstimateFlag != 2) {
			SharedPreferences.Editor editor = showEstimate.edit();
			// Sets the value to 1 before estimateGame is called; commit writes it synchronously.
			editor.putInt("showEstimate", 1);
			editor.commit();
			CommonHelper.estimateGame();
		}
        // The event is requeued even after a decline, so the stored value is checked again every
        // fifteen minutes.
        EstimateGameEvent ege = new EstimateGameEvent(15*60*1000); // 15 minutes
        EventQueue.instance().addEvent(ege);
	}
}
