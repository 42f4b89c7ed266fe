/*
 * A recurring event that calls CommonHelper.estimateGameForGold when the GameState flags allow it,
 * then reschedules itself fifteen minutes ahead whether or not that call ran.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

public class EstimateForGoldGameEvent extends GameEvent {
	public EstimateForGoldGameEvent(long time) {
		// The delay is relative: the due time is the current server time plus the given
		// milliseconds.
		super(ServerTimer.getCurrentServerTime() + time);
		Log.e("EstimateForGoldGameEvent create", ""+time);
	}

	public void execute() {
		// The global flag must be nonzero and the current-user flag must be true; if either fails,
		// the call is skipped but the next event is still queued.
		if(GameState.showEstimateForGold != 0 && GameState.showEstimateForGoldForCurrentuser)
			CommonHelper.estimateGameForGold();
        EstimateForGoldGameEvent ege = new EstimateForGoldGameEvent(15*60*1000); // 15 minutes
        EventQueue.instance().addEvent(ege);
	}
}
