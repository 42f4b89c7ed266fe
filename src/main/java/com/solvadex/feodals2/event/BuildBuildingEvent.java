/*
 * Fires when a building's construction or upgrade finishes. If that city is still on screen, it
 * asks the server about the building and refreshes the view. Both constructors take seconds, store
 * milliseconds and refresh the viewport categories at once. The first constructor takes an
 * absolute finish time; the second adds a duration to the current server time.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;

public class BuildBuildingEvent extends GameEvent {
    private int cityId;
    private int buildingId;
    public boolean isUpgrade;
    public int cityQueueBuildingId;
    public ObjectPosition building;
    public long startTime;    // start of building in ms

    /**
     * buildTime is the absolute finish time in seconds, and it becomes eventTime after scaling, so
     * 90 becomes 90000.
     */
    public BuildBuildingEvent(ObjectPosition building, int cityId, int buildingId,
                              boolean isUpgrade, int cityQueueBuildingId, long startTime, long buildTime) {
        this.cityId = cityId;
        this.building = building;
        this.isUpgrade = isUpgrade;
        this.cityQueueBuildingId = cityQueueBuildingId;
        this.startTime = startTime * 1000;
        this.eventTime = buildTime * 1000;
        this.buildingId = buildingId;
        ControlHelper.updateViewportRTCategories();
    }

    public BuildBuildingEvent(ObjectPosition building, int cityId, long timeToBuild, int buildingId, int cityQueueBuildingId, long startTime) {
        this.cityId = cityId;
        this.building = building;
        this.eventTime = ServerTimer.getCurrentServerTime() + timeToBuild * 1000;
        this.startTime = startTime * 1000;
        this.buildingId = buildingId;
        this.cityQueueBuildingId = cityQueueBuildingId;
        ControlHelper.updateViewportRTCategories();
    }

    public void interrupt() {
    }
    ;

    public void execute() {

                // Only the city being viewed is handled; events for any other city pass without a
                // request.
                if (GameState.currentCity.id == cityId) {

                    int position;

                    // the wall always uses its fixed tile position
                    if (((MapObject) (building.object)).type == 7) { //wall
                        // The tile position packs x and y into one int as x*10000+y, so tile (12,
                        // 5) gives 120005. The result is unique only while y stays below 10000.
                        position = (int) (CommonConstants.WALL_TILE_POSITION.x * 10000 + CommonConstants.WALL_TILE_POSITION.y);
                    } else {
                        position = (int) (building.position.x * 10000 + building.position.y);
                    }
                    PostHelper.buildingExists(cityId, position, buildingId);
                    ControlHelper.updateViewportRTCategories();
                    ControlHelper.updateBuildingIndicator(building);
                }

    }
}
