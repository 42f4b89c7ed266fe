/*
 * Event that repeats itself to refresh the current city's resources every 30 seconds. Each run
 * requests resources only when a city with a nonzero id is loaded, records that city in
 * GameState.cityGetResources, then queues a new instance 30 s ahead and stores it in
 * GameState.syncCity.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;

public class SyncCityEvent extends GameEvent {
    
    public SyncCityEvent(long eventTime, long repeatCount, long repeatTimeout) {
        super(eventTime, repeatCount, repeatTimeout);
    }
    
    public SyncCityEvent(long eventTime) {
        super(eventTime);
    }
    
    public SyncCityEvent() {
        super();
    }
    
    @Override
    public void execute(){
        if (GameState.currentCity != null && GameState.currentCity.id != 0) {
            Log.i("SyncCityEvent", "Синхронизация ресурсов города");
            GameState.cityGetResources = GameState.currentCity;
            PostHelper.getCityResources(GameState.currentCity.id);
        }
        // The next run is queued even when no city is loaded, so the cycle goes on until one is.
        GameState.syncCity = new SyncCityEvent(ServerTimer.getCurrentServerTime() + 30 * 1000);
        EventQueue.instance().addEvent(GameState.syncCity);
    }
}
