/*
 * Hands a quest event to QuestEventHandler after a delay in seconds. It either builds the
 * QuestEvent from its parts or wraps one already made.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.ServerTimer;

public class DelayedQuestEvent extends GameEvent {

	QuestEvent qev;

	public DelayedQuestEvent(long delay, int eventType, int eventSubType, String param2, String param3, Object param4, String param5, String param6) {
		super(ServerTimer.getCurrentServerTime() + 1000L * delay);
		qev = new QuestEvent(eventType,eventSubType,param2,param3,param4,param5, param6);
	}

	public DelayedQuestEvent(long delay, int eventType, int eventSubType, String param2, String param3, Object param4) {
		// This shorter form passes null for param5 and param6.
		this(delay,eventType,eventSubType, param2, param3, param4, null, null);
	}
	public DelayedQuestEvent(long delay, QuestEvent qev) {
		super(ServerTimer.getCurrentServerTime() +1000L*delay);
		this.qev = qev;
	}
	@Override
	public void execute() {
		// Logs the names and params, but for param4 only its class name, or null when it is
		// absent.
		CommonHelper.logQE("  EVENT DELAYED execute >> [" +
								EventType.getEventNameById(qev.getEventType()) + "; " +
								EventType.getSubEventNameById(qev.getEventType(), qev.getEventSubType()) + "; "+
								"P2=" + qev.param2+"; P3=" + qev.param3+"; "+
								"P4=" + (qev.param4==null?"null":"class \""+qev.param4.getClass().getSimpleName()+"\"" )+"; "+
								"P5=" + qev.param5+"; P6=" + qev.param6+"]"
		);

		// The event is handled only while the condition with this fixed name in quest param2 is
		// not yet accomplished.
		if(!QuestEventHandler.getConditionByName(qev.param2, "-:_:_:-").isAccomplishment())
			QuestEventHandler.handleEvent(qev);
	}
}
