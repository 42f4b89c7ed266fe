/*
 * Routes player taps on the map into game state changes, quest events and sounds through one
 * shared instance. tapMapObject records the tapped building in GameState, ignores objects listed
 * as blocked, posts a quest event and plays a track chosen from the building's resource name.
 * Then, depending on GameState.gameMode, it either lifts the building for moving or opens its info
 * window. The handlers share state only through GameState's static fields, such as
 * flagObjectMoving, which must be empty before another building can be picked up.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Tile;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.services.PlatformHelper;

public class MapTaps {
    private volatile static MapTaps instance;

    /**
     * Created on the first call and returned on every later call.
     */
    public static MapTaps getInstance() {
        if (instance == null) {
            instance = new MapTaps();
        }
        return instance;
    }

    /**
     * Any tap first dismisses a shown decorated area, and true tells the caller that this tap did
     * so.
     */
    public boolean tapExecuteOnAnyTap(PointF screenTapPoint) {
        boolean result = false;
        if (GameState.flagObjectShowDecoratedArea != null) {
            GameState.flagObjectShowDecoratedArea = null;
            result = true;
        }
        return result;
    }

    /**
     * Posts a quest event carrying the screen point and always returns false.
     */
    public boolean tapVisibleMap(final Tile tapedTile, final PointF screenTapPoint) {
        boolean result = false;
        QuestEvent qe = new QuestEvent(1, 1, null, null, screenTapPoint, null, null);
        if (qe != null) {
            QuestEventHandler.handleEvent(qe);
        }
        return result;
    }

    public boolean tapMapObject(ObjectPosition tapedObjectPosition) {
        boolean result = false;
        // Set before the blocked check, so even a blocked building becomes the tapped one.
        GameState.tapedCityBuildingId = tapedObjectPosition.id;
        // The check compares the object's exact class, so subclasses of MapObject skip it; for
        // MapObject itself it matches by name.
        if (GameState.blockedObjects.size() > 0 && tapedObjectPosition.object.getClass().equals(MapObject.class) && GameState.blockedObjects.contains(((MapObject) tapedObjectPosition.object).name)) {
            // объект заблокирован
            return result;
        }

        // From here the tapped object is cast to MapObject and must have building info for its
        // current level.
        MapObject object = (MapObject) tapedObjectPosition.object;
        BuildingInfo buildingInfo = object.buildingInfo.get(tapedObjectPosition.buildingLevel);
        String objectBinName = buildingInfo.binName;

        QuestEvent qe = new QuestEvent(1, 2, Float.toString(tapedObjectPosition.position.x), Float.toString(tapedObjectPosition.position.y), tapedObjectPosition, objectBinName, null);

        if (qe != null) {
            QuestEventHandler.handleEvent(qe);
        }

        // звук зависит от типа здания
        if (objectBinName.equals("farm.bin") || objectBinName.equals("woodcutter_hut.bin") || objectBinName.equals("quarry.bin") || objectBinName.equals("iron_mine.bin")) {
            // The chain tests exact names first, then the temple_ and wall_ prefixes with a .bin
            // suffix. A name matching none of them gets the final default track.
            PlatformHelper.startPlayTrackById(11);
        } else if (objectBinName.equals("collection_point.bin") || objectBinName.equals("barracks.bin") || objectBinName.equals("shooting_range.bin") || objectBinName.equals("stable.bin") || objectBinName.equals("mage_tower.bin") || objectBinName.equals("workshop.bin")) {
            PlatformHelper.startPlayTrackById(8);
        } else if (objectBinName.equals("castle.bin") || objectBinName.equals("guildhall.bin")) {
            PlatformHelper.startPlayTrackById(13);
        } else if (objectBinName.startsWith("temple_") && objectBinName.endsWith(".bin")) {
            PlatformHelper.startPlayTrackById(10);
        } else if (objectBinName.startsWith("wall_") && objectBinName.endsWith(".bin")) {
            PlatformHelper.startPlayTrackById(14);
        } else {
            PlatformHelper.startPlayTrackById(9);
        }


        // Constructor handling runs only while no building is already moving. Mode 0 opens the
        // info window, and any other mode leaves the result false.
        if (GameState.gameMode == 1 || GameState.gameMode == 6) {
            if (GameState.flagObjectMoving != null) {
                // если уже что-то перемещаем, то ничего с этим объектом не делаем
            } else {
                result = tapMapObjectConstructorMode(tapedObjectPosition);
            }
        }

        if (GameState.gameMode == 0) {
            result = tapMapObjectGameNormalMode(tapedObjectPosition);
        }

        return result;
    }

    /**
     * Always returns false; its effect is the lifted building it stores in GameState.
     */
    private boolean tapMapObjectConstructorMode(ObjectPosition tapedObjectPosition) {
        boolean result = false;

        MapObject tapedMapObject = (MapObject) tapedObjectPosition.object;

        // Types that CommonHelper reports as untouchable are never lifted.
        if (CommonHelper.untuchebleObject(tapedMapObject.type)) {
            // нельзя трогать эти объекты
            return result;
        }

        // States 1 and 6, and the types listed below, leave the building in place.
        switch (tapedObjectPosition.state) {
            case 1:
            case 6: {
                // в этих состояниях объект не перемещаем
                break;
            }
            default: {
                switch (((MapObject) tapedObjectPosition.object).type) {
                    // для некоторых строений не надо отображать зеленые клетки, обозначающие, куда можно перемещать
                    case 5:
                    case 7:
                    case 19:
                    case 20:
                    case 21:
                    case 22: {
                        // для таких строений не показываем как их можно перемещать
                        break;
                    }
                    default:
                        // flagObjectMoving is set first because every following step reads the
                        // building through it. The start and current positions are new PointF
                        // copies, so later moves do not change the saved start.
                        GameState.flagObjectMoving = tapedObjectPosition;
                        // сохраняем координаты, чтобы в случае неудачной попытки можно было вернуть здание обратно
                        GameState.flagObjectMovingStartPosition = new PointF(GameState.flagObjectMoving.pixelsPosition.x, GameState.flagObjectMoving.pixelsPosition.y);

                        // меняем Z-Order
                        VisibleMap.instance().objects.changeZtoObjectAsync(GameState.flagObjectMoving, 4);
                        GameState.flagObjectMoving.startMoving();

                        // поднимаем здание
                        GameState.flagObjectMoving.state = 7;

                        GameState.currentMovingObjectCoord = new PointF(GameState.flagObjectMoving.pixelsPosition.x, GameState.flagObjectMoving.pixelsPosition.y);

                        CommonHelper.landingMapObjectUp(GameState.flagObjectMoving);
                        ControlHelper.showConstructor(tapedObjectPosition);

                        break;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Opens the building info window for the tapped building and always reports the tap as
     * handled.
     */
    private boolean tapMapObjectGameNormalMode(ObjectPosition tapedObjectPosition) {
        IOpenBuildingInfoWindowClick clickHandler = new IOpenBuildingInfoWindowClick(tapedObjectPosition, true);
        clickHandler.onClick();
        return true;
    }
}
