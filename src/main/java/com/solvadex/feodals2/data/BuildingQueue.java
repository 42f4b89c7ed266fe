/*
 * Holds one entry of a city's build queue and finds queue entries by grid cell. Cells are stored
 * as an int in locationCoords and turned into points by City.parseCoordinates, so both lookups
 * compare points. wallInQueue reuses inQueue for each wall cell listed in GameState.wallCoords.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Map;

public class BuildingQueue {
    public int id;
    public int sequenceId;
    public int cityId;
    public int buildingId;
    public int locationCoords;
    public long startTime;
    public long buildTime;
    public String specificJson;


    public BuildingQueue(int id, int cityId, int sequenceId, long startTime, int buildingId, long buildTime, int locationCoords, String specificJson) {
        this.id = id;
        this.cityId = cityId;
        this.sequenceId = sequenceId;
        this.startTime = startTime;
        this.buildingId = buildingId;
        this.buildTime = buildTime;
        this.locationCoords = locationCoords;
        this.specificJson = specificJson;
    }

    public PointF locationPointF(){
        return City.parseCoordinates(locationCoords);
    }

    /**
     * Scans the whole list without stopping, so when several entries sit on the same cell the last
     * one wins. It returns null for an empty list or no match, and x and y must be exactly equal
     * as floats.
     */
    public static BuildingQueue inQueue(ArrayList<BuildingQueue> buildingQueue, PointF cellCoordinates){
        BuildingQueue resault = null;
        for(BuildingQueue bq: buildingQueue){
            PointF locationPoint = City.parseCoordinates(bq.locationCoords);
            if(cellCoordinates.x == locationPoint.x &&
                    cellCoordinates.y == locationPoint.y){
                resault = bq;
            }
        }
        return resault;
    }

    /**
     * Returns the first queue entry found on any wall cell, checking the cells in the iteration
     * order of GameState.wallCoords, or null when none is queued.
     */
    public static BuildingQueue wallInQueue(ArrayList<BuildingQueue> buildingQueue){
        for(Map.Entry<String, PointF> ent: GameState.wallCoords.entrySet()){
            BuildingQueue result = BuildingQueue.inQueue(buildingQueue, ent.getValue());
            if(result != null) return result;
        }
        return null;
    }
}
