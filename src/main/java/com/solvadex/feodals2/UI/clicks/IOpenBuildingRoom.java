/*
 * Runs a room action chosen by the action code. Codes 1 and 2 show the clock and post startRoom
 * for the current city and room, with a last argument of 0 or 1. Code 3 posts cancelRoom, and any
 * other code only hides RoomInfo. The type field holds a queue id or a floor, depending on the
 * constructor.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenBuildingRoom implements IClick {
    /**
     * type is the queue id for action 3 and the floor for actions 1 and 2.
     */
    int action = 0, type = 0;

    Room room;

    /**
     * This constructor leaves room null, so it suits action 3 only; actions 1 and 2 read room.id.
     */
    public IOpenBuildingRoom(int action, int queue_id) {
        this.action = action;
        type = queue_id;
    }

    public IOpenBuildingRoom(int action,int floor, Room room) {
        this.action = action;
        type = floor;
        this.room = room;
    }

    /**
     * action stays 0 here, so onClick only hides RoomInfo.
     */
    public IOpenBuildingRoom(int floor, Room room) {
        action = 0;
        type = floor;
        this.room = room;
    }

    @Override
    public IClick.ReturnCodes onClick() {

        // RoomInfo is hidden for every action code, including the default.
        ControlCollection.getInstance().getNamedControl("RoomInfo").hide();

        switch (action) {
            case 1:
                ControlHelper.showClock();
                PostHelper.startRoom(GameState.currentCity.id, room.id, type, 0);
                break;
            case 2:
                ControlHelper.showClock();
                PostHelper.startRoom(GameState.currentCity.id, room.id, type, 1);
                break;
            case 3:
                PostHelper.cancelRoom(type);
                break;
            default:
                break;
        }

        return IClick.ReturnCodes.OK;
    }
}
