/*
 * A recurring event that asks the server for its version, then queues a new copy of itself due ten
 * minutes later, so the check keeps repeating.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.data.ServerTimer;

public class CheckServerApkVersionEvent extends GameEvent {
	public CheckServerApkVersionEvent(long time) {
		super(ServerTimer.getCurrentServerTime() + time);
	}

	public void execute() {
		PostHelper.getServerVersion();
        CheckServerApkVersionEvent csave = new CheckServerApkVersionEvent(10 * 60 * 1000); // 10 minutes
        EventQueue.instance().addEvent(csave);
	}
}
