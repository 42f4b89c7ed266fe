/*
 * Schedules a timed batch of troops, or a hero, produced by one building of a city, against server
 * time. Each constructor sets the finish time as the start plus the build seconds times 1000. It
 * registers the event under its building id when the city is the current one, then refreshes the
 * viewport. On execution, troops are added to the city or the city's hero is requested. The
 * building's queue head is then dropped, and the next queued production, if any, is scheduled
 * through EventQueue.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TroopHelper;
import com.solvadex.feodals2.data.UnitProduction;

public class UnitProductionEvent extends GameEvent {
    public int troopId;
    public int count;
    public int buildingId;
    private int cityId;
    public long startTime;
    
    public UnitProductionEvent(long timeToBuild, int troopId, int count, int buildingId, int cityId) {
        Log.e("UnitProductionEvent", "Конструктор");
        startTime = ServerTimer.getCurrentServerTime();
        // Build time is in seconds and event time in milliseconds, so 30 seconds gives startTime +
        // 30000.
        eventTime = startTime + 1000 * timeToBuild;
        this.troopId = troopId;
        this.count = count;
        this.buildingId = buildingId;
        this.cityId = cityId;
        addSelfToCityEvents();
        ControlHelper.updateViewportRTCategories();
    }
    
    private void addSelfToCityEvents()
    {
        if (cityId == GameState.currentCity.id)
        {
            // The map holds one event per building, so a put replaces any earlier event for the
            // same building.
            GameState.currentCity.unitProductionEvents.put(buildingId, this);
        }
    }
    
    /**
     * Uses the production's remaining time, not the full cost, so a resumed item finishes when the
     * server expects.
     */
    public UnitProductionEvent(UnitProduction p, int buildingId){
        this(p.leftTime, p.troopId, p.troopCount, buildingId, (int)p.cityId);
    }
    
    public UnitProductionEvent(int troopId, int count, int buildingId, int cityId) {
        this.troopId = troopId;
        this.count = count;
        this.buildingId = buildingId;
        this.cityId = cityId;
        long timeToBuild;
        // Example: an id up to 1000 with 20 seconds per unit and count 5 takes 100 seconds; a hero
        // id takes its time once, whatever the count.
        if (troopId <= 1000){
            timeToBuild = GameState.troopShop.get(troopId).getProductionTime() * count;
        }
        else {
            timeToBuild = GameState.dicHeroes.get(troopId).getProductionTime();
        }
        startTime = ServerTimer.getCurrentServerTime();
        eventTime = startTime + 1000 * timeToBuild;
        addSelfToCityEvents();
        ControlHelper.updateViewportRTCategories();
    }
    
    @Override
    public void execute(){
        Log.e("UnitProductionEvent", "Произведена пачка юнитов : troopId=" + troopId + ", " + "count=" + count);
        if (cityId == GameState.currentCity.id)
        {
            if (troopId < 1000)
            {
                TroopHelper.addTroop(cityId, troopId, count);
            }
            else
            {
                PostHelper.getCityHero(cityId);
            }
        }
        if (cityId != GameState.currentCity.id) return; // only the shown city's queue is held
        GameState.currentCity.unitProductionQueue.get(buildingId).poll();
        // This must run before the next event is built, because that constructor puts its own
        // entry under the same building id.
        GameState.currentCity.unitProductionEvents.remove(buildingId);
        if (!GameState.currentCity.unitProductionQueue.get(buildingId).isEmpty())
        {
            UnitProductionEvent ev = new UnitProductionEvent(GameState.currentCity.unitProductionQueue.get(buildingId).peek(), 
                buildingId);
            EventQueue.instance().addEvent(ev);
        }
        ControlHelper.updateViewportRTCategories();
        
        // Refreshes the building's indicator so it shows the new queue state.
        ObjectPosition building = GameState.currentCity.getBuildingByCityBuildingId(buildingId);
        ControlHelper.updateBuildingIndicator(building);
    }
}
