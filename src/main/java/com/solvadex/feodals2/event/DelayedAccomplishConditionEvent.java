/*
 * Marks a quest condition accomplished after a delay given in seconds, so 5 sets the event 5000 ms
 * past now.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.ServerTimer;

public class DelayedAccomplishConditionEvent extends GameEvent {

	QCConditionBlock condBlock;
	String questName;
	String condName;

	public DelayedAccomplishConditionEvent(int delay, QCConditionBlock cb) {
		super(ServerTimer.getCurrentServerTime() + delay * 1000L);
		condBlock = cb;
		questName = cb.getQuestBlock().getName();
		condName = cb.getName();
	}

	@Override
	public void execute() {
		// If condBlock is null, the quest and condition names saved at construction let execute
		// find the block again. It is marked only if it is not already accomplished.
		if(condBlock == null)
			condBlock = QuestEventHandler.getConditionByName(questName, condName);

		CommonHelper.logQE("    DelayedAccomplishConditionEvent execute >> " + questName + " - " + condName );
		if(condBlock!=null && !condBlock.isAccomplishment())
			condBlock.setAccomplishmented();
	}

}
