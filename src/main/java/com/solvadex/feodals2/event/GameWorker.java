/*
 * Background thread that takes due events from the shared EventQueue, runs them and requeues
 * repeating ones. Between passes it waits on the queue's monitor until the nearest due time, or
 * for one second when idle.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

public class GameWorker extends Thread {
	
	private EventQueue queue;
	private boolean shouldStop = false;
	
	private static long emptyQueueTimeout = 1000;
	
	public GameWorker()
	{
		queue = EventQueue.instance();
	}
	
	@Override
	public void run()
	{
		long timeout =0;
		while(!shouldStop)
		{
            try
            {
                long nextTime;
                nextTime = queue.getNearestEventTime();
                // A nearest time of 0 is treated as no pending event. While GameState.savingState
                // is set, no event is taken even if it is due.
                while (nextTime != 0 && nextTime <= ServerTimer.getCurrentServerTime() && !GameState.savingState)
                {
                    GameEvent event = queue.getNextEvent();
                    processEvent(event);

                    nextTime = queue.getNearestEventTime();
                }
                if (nextTime != 0 && !GameState.savingState)
                {
                    timeout = nextTime - ServerTimer.getCurrentServerTime();
                    // A due time already passed, for example one held back during saving, becomes
                    // a 5 ms wait so the loop checks again soon.
                    if (timeout <= 0) timeout = 5;
                }
                else timeout = emptyQueueTimeout;
            }
            catch (Exception ex) {ex.printStackTrace();}
            // wait(timeout) also returns early if another thread notifies the queue object.
            try { synchronized (queue) { queue.wait(timeout); } }
            catch (InterruptedException e) { e.printStackTrace();}
            catch (Exception ex) { ex.printStackTrace();}
		}
	}

	private void processEvent(GameEvent event) {
		if (event == null || event.isCanceled) return;
		
		try { event.execute(); }
		catch (Exception ex) { Log.d("Exception while processing event "+event.getClass().getName(), ex.toString()); ex.printStackTrace();}
		
		// The next run is scheduled repeatTimeout after now, not after the old due time. It is
		// re-added even when execute threw.
		if (event.repeatCount == -1)
		{
			event.eventTime = ServerTimer.getCurrentServerTime() + event.repeatTimeout;
			queue.addEvent(event);
		} else
		if (event.repeatCount > 0) 
		{
		     event.repeatCount--;
		     event.eventTime = ServerTimer.getCurrentServerTime() + event.repeatTimeout;
		     queue.addEvent(event);
		}
	}

}
