/*
 * Event that repeats itself to ask the server for its time about once a minute while a city is
 * loaded.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

public class SyncTimeEvent extends GameEvent{
    public SyncTimeEvent(long eventTime, long repeatCount, long repeatTimeout) {
        super(eventTime, repeatCount, repeatTimeout);
    }
    
    public SyncTimeEvent(long eventTime) {
        super(eventTime);
    }
    
    public SyncTimeEvent() {
        super();
    }
    @Override
    public void execute() {
        if (GameState.currentCity != null)
        {
            Log.i("SyncTimeEvent", "Синхронизация времени с сервером");
            PostHelper.getServerTime();
        }
        // A new event is queued on every run, even with no city, and is timed from the current
        // server time plus 60000 ms.
        SyncTimeEvent ev = new SyncTimeEvent(ServerTimer.getCurrentServerTime() + 1 * 60 * 1000);
        EventQueue.instance().addEvent(ev);
    }
}
