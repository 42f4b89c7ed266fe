/*
 * Timed event for a settler movement that fires at its finish time, then requests the user's city
 * list and drops its id from the current city's settler events.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class SettlersMovementEvent extends GameEvent{
    public int id;
    public int cityId;
    public long cellCoordinates;
    public long startTime;
    public long finishTime;
    
    public SettlersMovementEvent(int id, int cityId, long cellCoordinates, long startTime, long finishTime){
        this.id = id;
        this.cityId = cityId;
        this.cellCoordinates = cellCoordinates;
        // Both times are multiplied by 1000 to match eventTime's millisecond scale, so a finish
        // time of 1700 is stored as 1700000 and used as eventTime.
        this.startTime = startTime*1000;
        this.finishTime = finishTime*1000;
        this.eventTime = finishTime*1000;
        ControlHelper.updateViewportRTCategories();
    }
    
    @Override
    public void execute(){
        PostHelper.getCityList(GameState.currentUser.id);
        // удаляем поселенец из своих событий
        GameState.currentCity.settlerEvents.remove(Integer.valueOf(id));
    }
}
