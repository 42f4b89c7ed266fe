/*
 * Times the research of a science in a city. finishTime, given in seconds, becomes the event time
 * in milliseconds. Then execute asks PostHelper about the science and redraws the viewport
 * categories.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlHelper;

public class BuildScienceEvent extends GameEvent {
    public int queue_id;
    public int cityId;
    public int scienceId;
    public int cityBuildingId;
    public long startTime;
    public long finishTime;

    public BuildScienceEvent(int queue_id, int cityId, int scienceId, int cityBuildingId, long startTime, long finishTime) {
        this.queue_id = queue_id;
        this.cityId = cityId;
        this.scienceId = scienceId;
        this.cityBuildingId = cityBuildingId;
        this.startTime = startTime;
        this.finishTime = finishTime;
        eventTime = Math.abs(finishTime - startTime);
        countTime();
        ControlHelper.updateViewportRTCategories();
    }

    /**
     * Must run only once, because each call multiplies both times by 1000 again; a second call
     * would turn 60 into 60000000.
     */
    public void countTime() {
        startTime *= 1000;
        finishTime *= 1000;
        eventTime = finishTime;
    }

    public void execute() {
        Log.e("BuildScienceEvent","execute()");
        PostHelper.getInfoScienceExists(cityId, scienceId);
        ControlHelper.updateViewportRTCategories();
    }
}
