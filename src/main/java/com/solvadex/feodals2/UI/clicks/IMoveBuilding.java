/*
 * Starts relocating a placed building. It cancels any move already in progress and builds a fresh
 * ObjectPosition for the building's current level at the same position. It frees the tiles under
 * its footprint and registers the object with GameState and the visible map. It then stores the
 * object in the shared GameState.flagObjectMoving and opens the constructor UI for it. The
 * footprint loop fills locationNum before addObject runs.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Tile;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;

public class IMoveBuilding implements IClick {
    public ObjectPosition op;
    public Control closeControl;

    public IMoveBuilding(ObjectPosition building, Control closeControl) {
        op = building;
        this.closeControl = closeControl;
    }

    @Override
    public ReturnCodes onClick() {
        // closeControl is optional; when null, no window is hidden.
        if (closeControl != null) {
            closeControl.hide();
        }
        if (op != null) {
            // Cancels whatever object GameState.flagObjectMoving currently holds, before that
            // field is replaced further down.
            CommonHelper.buildCancel(GameState.flagObjectMoving);

            // Resolves the drawable in two lookups. The building's info entry for its current
            // level gives a building id, and that id's server entry gives the binName used to
            // fetch the MapObject. op.object must be a MapObject, and buildingLevel must be a
            // valid index.
            int buildingInfo = ((MapObject) op.object).buildingInfo.get(op.buildingLevel).buildingId;
            MapObject mo = IDrawableObjectCollection.getMapObject(GameState.ServerBuildingList.get(buildingInfo).binName);

            // Tile flags change below, so the grid is marked for rebuilding.
            GameState.forceGridRebuild = true;
            ObjectPosition object = new ObjectPosition(mo, op.position, 4, true, false);
            object.state = 7;
            object.timeToDel = -1;
            object.createTime = ServerTimer.getCurrentServerTime();
            object.buildingLevel = 1;

            // Frees every tile in the footprint. Example: tileSize 2x3 at position (10.4, 5.6)
            // rounds to (10, 6) and visits x 10..11 and y 6..8, six tiles in all. Tiles that
            // return null are skipped. locationNum comes from the first non-null tile.
            for (int i = 0; i < mo.tileSize.x; i++) {
                for (int j = 0; j < mo.tileSize.y; j++) {
                    Tile t = VisibleMap.getTile(Math.round(object.position.x) + i, Math.round(object.position.y) + j);
                    if (t != null) {
                        t.blocked = false;
                        t.canBuild = true;
                        if (object.locationNum == null) {
                            object.locationNum = t.locationNum;
                        }
                    }
                }
            }

            GameState.addObject(object);
            // The object is added to the viewport, and a full sort is requested so the draw order
            // takes it into account.
            VisibleMap.instance().objects.addObjectToViewport(object);
            VisibleMap.instance().objects.setNeedFullSort(true);


            GameState.flagObjectMoving = object;
            GameState.flagObjectMoving.startMoving();
            // For wall and main building types, moving is stopped again right after it starts.
            if (mo.type == CommonConstants.BuildingType.WALL.id() || mo.type == CommonConstants.BuildingType.MAIN_BUILDING.id()) {
                GameState.flagObjectMoving.stopMoving();
            }
            // Copies the pixel coordinates by value into a new PointF.
            GameState.currentMovingObjectCoord = new PointF(GameState.flagObjectMoving.pixelsPosition.x, GameState.flagObjectMoving.pixelsPosition.y);

            ControlHelper.showConstructor(GameState.flagObjectMoving);
        }

        return ReturnCodes.OK;
    }
}
