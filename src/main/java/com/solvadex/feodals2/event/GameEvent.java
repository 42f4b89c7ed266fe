/*
 * Base for scheduled work: each event carries a due time, repeat settings and a cancel flag, and
 * subclasses supply execute().
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.data.ServerTimer;

public abstract class GameEvent {
	
	public int eventId; 
	public long eventTime;  
	/**
	 * -1 repeats without end; GameWorker decrements a positive count after each run.
	 */
	public long repeatCount = 0; 
	public long repeatTimeout = 0;
	public boolean isCanceled = false; 
	
	
	public GameEvent(long eTime,long repeatCount,long repeatTimeout)
	{
		eventId = hashCode();
		eventTime = eTime;
		this.repeatCount = repeatCount;
		this.repeatTimeout = repeatTimeout;
	}
	
	public GameEvent(long eTime)
	{
		this(eTime,0,0);
	}
	
	public GameEvent()
	{
		this(ServerTimer.getCurrentServerTime(),0,0);
	}
		

	
	public abstract void execute();

}
