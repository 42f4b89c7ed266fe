/*
 * Loads quests from the quest database and refreshes their states, with
 * GameState.loadingQuestsFlag set to true for the whole run.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.DatabaseQuestHelper;
import com.solvadex.feodals2.data.GameState;

public class DelayedQuestParserEvent extends GameEvent {

	public DelayedQuestParserEvent(long delay) {
		// eventTime is fixed at -1000, so the queue orders this event ahead of every event with a
		// later time.
		super(-1000);
	}

	@Override
	public void execute() {
		GameState.loadingQuestsFlag = true;
		
		DatabaseQuestHelper.instance().getFunctions();
		DatabaseQuestHelper.instance().preloadQuestHashes();
		DatabaseQuestHelper.instance().loadQuests();
		DatabaseQuestHelper.instance().closeDB();
		QuestEventHandler.updateQuestsStates();
		QuestEventHandler.checkAllAccomplishment();
		GameState.loadingQuestsFlag = false;
	}
}
