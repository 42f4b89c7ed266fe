/*
 * Keeps scheduled GameEvents in one shared priority queue, earliest eventTime first. addEvent and
 * getNextEvent keep nearestEventTime equal to the head's time. addEvent notifies a thread waiting
 * on the queue's monitor when a new event becomes the earliest.
 */
package com.solvadex.feodals2.event;

import java.util.Comparator;
import java.util.PriorityQueue;

public class EventQueue extends PriorityQueue<GameEvent> {
	private static final long serialVersionUID = 1L;
	private static EventQueue instance = null;
	public static volatile boolean periodicSave = false;
	private EventQueue() {
		super(100, new EventComparator());
		nearestEventTime = Long.MAX_VALUE;
	}
	public static EventQueue instance() {
		if (instance == null) instance = new EventQueue();
		return instance;
	}

	private static class EventComparator implements Comparator<GameEvent> {
		public int compare(GameEvent ev1, GameEvent ev2) {
			if (ev1 == null || ev2 == null) return -2;
			if (ev1.eventTime < ev2.eventTime) return -1;
			// Equal times compare as 0, so events due at the same moment leave the queue in no
			// fixed order.
			if (ev1.eventTime == ev2.eventTime) return 0;
			return 1;
		}
	}

	public synchronized void addEvent(GameEvent event) {
		add(event);
		// 0 marks an emptied queue, so any new event then becomes the nearest. If the nearest time
		// is 5000, an event at 3000 sets 3000 and notifies, while one at 8000 changes nothing.
		if (event.eventTime < nearestEventTime || nearestEventTime == 0) {
			nearestEventTime = event.eventTime;
			notify();
		}
	}

	public synchronized GameEvent getNextEvent() {
		GameEvent event = poll();
		if (size() == 0) {
			nearestEventTime = 0;
		} else {
			while (size() > 0 && peek() == null) poll();
			if (size() == 0 || peek() == null) {
				nearestEventTime = 0;
			} else {
				nearestEventTime = peek().eventTime;
			}
		}
		return event;
	}

	private long nearestEventTime;
	public synchronized long getNearestEventTime() {
		return nearestEventTime;
	}
}
