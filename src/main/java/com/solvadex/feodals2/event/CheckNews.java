/*
 * Fetches the user's news, then queues a new instance 300000 later, kept in GameState.evNews, so
 * the check repeats.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

public class CheckNews extends GameEvent {
	public CheckNews(long eventTime) {
		super(eventTime);
	}

	public void execute() {
		PostHelper.getUserNews();
		GameState.evNews = new CheckNews(ServerTimer.getCurrentServerTime() + 300000);
		EventQueue.instance().addEvent(GameState.evNews);
	}
}
