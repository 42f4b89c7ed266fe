/*
 * Holds one raised game event: a type, a sub-type and up to five loosely typed parameters, plus a
 * combined integer key that QuestEventHandler uses to find the quest conditions listening for it.
 */
package com.solvadex.feodals2.event;

public class QuestEvent {

	private int eventType, eventSubType, eventSubEvent;
	String param2, param3, param5, param6;
	Object param4;

	public QuestEvent(int eventType, int eventSubType, String param2, String param3, Object param4, String param5, String param6){
		this.eventType = eventType;
		this.eventSubType = eventSubType;
		this.eventSubEvent = getEventSubEvent(this.eventType, this.eventSubType);
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param6 = param6;
	}

	public QuestEvent(int eventType, int eventSubType, String param2, String param3, Object param4){
		this(eventType, eventSubType, param2, param3, param4, null, null);
	}

	public static int getEventSubEvent(int eventType, int eventSubType){
		// Keys stay distinct only while sub-types stay in 0..999; for example type 5 with sub-type
		// 3 gives 5003.
		return  (eventType*1000)+eventSubType;
	}

	public int getEventSubEvent(){
		return this.eventSubEvent;
	}

	public int getEventType(){
		return this.eventType;
	}

	public int getEventSubType(){
		return this.eventSubType;
	}
}
