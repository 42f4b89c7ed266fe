/*
 * Keeps the drawable map objects of a scene in layers keyed by z and draws them once per frame in
 * isometric order, with animated characters drawn among the objects of layer 1. Many changes are
 * not applied at once: callers queue deletions, layer moves, additions, replacements and character
 * changes, and draw applies those queues before it draws anything. Adding a grid-bound map object
 * blocks the tiles under its footprint and registers certain building types on the current city in
 * GameState; removing it releases its tiles again, except on layer 4. A static needFullsort flag
 * is set by every full add and cleared at the end of draw. While it is set, the next frame
 * recomputes each layer's sort ranks, and those ranks also place the characters. Lookup helpers
 * search the layers, and sometimes the flying objects, by id, coordinates, name, type, unit or
 * screen point.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.Tile;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.event.EstimateGameEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.PostWorker;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.IDrawableObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import static javax.microedition.khronos.opengles.GL10.GL_MODELVIEW;

public class ObjectsCollection implements IDrawableObject {

    /**
     * Layers of drawn objects keyed by z. Because this is a TreeMap it is iterated in ascending
     * key order, so lower layers are drawn first and lie under higher ones. Layer 1 is created in
     * the constructor; characters are placed against it and getObjectOnCoords searches only it.
     */
    public final Map<Integer, ArrayList<ObjectPosition>> viewports = new TreeMap<Integer, ArrayList<ObjectPosition>>();
    public PostWorker pworker;
    /**
     * Positions waiting for removal by clearObjects at the start of the next draw; remove and
     * clearCollection fill it.
     */
    public Vector<ObjectPosition> objectsToDelete;
    /**
     * Pending additions. addObjects applies them only while both canAdd and canAddRoom are true;
     * otherwise they wait for a later frame.
     */
    public Vector<AddableMapObject> objectsToAdd;
    /**
     * Pending swaps of the drawable object behind an existing position, applied by replaceObjects
     * during draw.
     */
    public Vector<ReplaceableMapObject> objectsToReplace;
    /**
     * Animated characters drawn within layer 1. After sortCharacters they are ordered by
     * numInViewport, so draw can walk them in step with the layer's objects.
     */
    public Vector<AnimatedObjectPosition> characters;
    /**
     * charactersToAdd and charactersToDelete buffer character changes until the next draw, which
     * merges them into characters.
     */
    public Vector<AnimatedObjectPosition> charactersToAdd;
    public Vector<AnimatedObjectPosition> charactersToDelete;
    public List<FlyingObjectPosition> flyingObjects;
    /**
     * Both flags must be true for queued objectsToAdd to be applied. They are volatile, so a write
     * from another thread is seen by the thread that runs draw.
     */
    public volatile boolean canAdd = true;
    public volatile boolean canAddRoom = true;
    /**
     * The single position currently being moved; setMovingPosition stops the previous one before
     * replacing it.
     */
    public ObjectPosition movingObjectPosition = null;
    /**
     * Static, so every instance shares it: the constructor and setNeedFullSort of any collection
     * change it for all. When it is true, draw re-ranks every layer and sortCharacters re-places
     * every character, then draw resets it.
     */
    private static boolean needFullsort;
    /**
     * Layer moves requested through changeZtoObjectAsync. The list is guarded by its own monitor
     * and drained by draw.
     */
    private ArrayList<ObjectPositionWithNewZ> objectPositionWithNewZs = new ArrayList<ObjectPositionWithNewZ>();

    public ObjectsCollection() {
        // Layer 1 must exist from the start, because getObjectOnCoords reads it without a null
        // check.
        viewports.put(1, new ArrayList<ObjectPosition>());
        // Resets the shared static flag, which also affects any other live instance.
        needFullsort = false;
        objectsToDelete = new Vector<ObjectPosition>();
        objectsToAdd = new Vector<AddableMapObject>();
        objectsToReplace = new Vector<ReplaceableMapObject>();
        characters = new Vector<AnimatedObjectPosition>();
        charactersToAdd = new Vector<AnimatedObjectPosition>();
        charactersToDelete = new Vector<AnimatedObjectPosition>();
        flyingObjects = new ArrayList<FlyingObjectPosition>();
    }

    /**
     * Sets the shared static flag; true makes the next draw re-rank all layers and re-place all
     * characters.
     */
    public void setNeedFullSort(boolean fs) {
        needFullsort = fs;
    }

    /**
     * Appends the position to the list for its current z and creates that layer on first use.
     * There is no duplicate check, so adding one position twice puts it in the list twice and it
     * is drawn twice.
     */
    public void addObjectToViewport(ObjectPosition obj) {
        if (!viewports.containsKey(obj.z)) {
            viewports.put(obj.z, new ArrayList<ObjectPosition>());
        }
        viewports.get(obj.z).add(obj);
    }

    public void startWork() {
    }

    /**
     * Grid-bound positions claim each tile of their tileSize footprint, starting at their rounded
     * tile position, but only when their object's class is exactly MapObject; the equality test
     * excludes subclasses. The position then joins its layer and GameState.
     */
    public void addObjectPosition(ObjectPosition obj) {
        if (obj.isBindedToGrid && obj.object.getClass().equals(MapObject.class)) {
            for (int i = 0; i < ((MapObject) obj.object).tileSize.x; i++) {
                for (int j = 0; j < ((MapObject) obj.object).tileSize.y; j++) {
                    // Example: tileSize 2x3 at (4.4, 7.6) covers x 4..5 and y 8..10. A null tile
                    // is skipped, so only the tiles that exist are blocked.
                    Tile tile = VisibleMap.getTile(Math.round(obj.position.x) + i, Math.round(obj.position.y) + j);
                    if (tile != null) {
                        tile.blocked = true;
                        tile.canBuild = false;
                        tile.settledObject.add(obj);
                        // locationNum is taken from the first visited tile while it is still null,
                        // so a value the position already carries is kept.
                        if (obj.locationNum == null) {
                            obj.locationNum = tile.locationNum;
                        }
                    }
                }
            }
        }
        addObjectToViewport(obj);

        GameState.addObject(obj);
    }

    /**
     * Passes cityBuildingId 0 and objPosType 1, so the object is treated as an ordinary type-1
     * position.
     */
    public ObjectPosition add(BaseDrawableObject object, PointF pos, Integer z, boolean bindedToGrid, boolean startingObject, int state, long createTime, int level) {
        ObjectPosition op = add(object, pos, z, bindedToGrid, startingObject, state, createTime, level, 0, 1);
        return op;
    }

    /**
     * Добавить объект на карту.
     *
     * @param object         - объект, добавляемый на карту
     * @param pos            - позиция на карте, куда добавить
     * @param z              - зона добавления
     * @param bindedToGrid   - привязан ли к сетке
     * @param startingObject - начальный объект
     * @param level          - уровень здания (для зданий)
     * @param cityBuildingId - ИД объекта
     * @param objPosType     - тип объекта: 1 - обычный , 2 - добавляется в массив roomsOP
     */
    public ObjectPosition add(BaseDrawableObject object, PointF pos, Integer z, boolean bindedToGrid, boolean startingObject, int state, long createTime, int level, int cityBuildingId, int objPosType) {
        // Requests a grid rebuild, because addObjectPosition below changes tile blocking.
        GameState.forceGridRebuild = true;
        ObjectPosition position = new ObjectPosition(object, pos, z, bindedToGrid, startingObject);
        position.id = cityBuildingId;
        position.state = state;
        position.createTime = createTime;
        position.buildingLevel = level;
        addObjectPosition(position);
        // Type-2 positions go to GameState.roomsOP and skip the city registration below, which
        // runs only for type 1.
        if (objPosType == 2)
            GameState.roomsOP.add(position);
        if (bindedToGrid && object.getClass().equals(MapObject.class) && (objPosType == 1)) {

            // A type-7 object joins the city's buildings only when the binName of its level is one
            // of the two wall files; any other type-7 object is placed but not registered.
            if (((MapObject) position.object).type == 7) {
                if (((MapObject) position.object).buildingInfo.get(position.buildingLevel).binName.equals("wall_01.bin") || ((MapObject) position.object).buildingInfo.get(position.buildingLevel).binName.equals("wall_destroyed_01.bin"))
                    GameState.currentCity.buildings.add(position);
            } else {
                // Every other type ends up in the city's buildings, and some types also fill a
                // dedicated city slot. A later add of the same type overwrites that slot.
                if (((MapObject) position.object).type == 30) {
                    GameState.currentCity.mintHouse = position;
                    // specific is divided by 100 as a float; for example, specific 150 gives a
                    // mintCoef of 1.5.
                    GameState.currentCity.mintCoef = (float) ((MapObject) position.object).buildingInfo.get(position.buildingLevel).specific / 100;
                }
                if (((MapObject) position.object).type == 12) {
                    GameState.currentCity.university = position;
                }
                if (((MapObject) position.object).type == 27) {
                    GameState.currentCity.warAcademy = position;
                }
                if ((((MapObject) position.object).type == 19) || (((MapObject) position.object).type == 5)) {
                    GameState.currentCity.mainBuilding = position;
                    // Runs only at building level 3 and only while GameState.createEstimateEvent
                    // is true. The flag is cleared before the event is queued, so the event is
                    // created once; its argument is 1000*60*2 = 120000.
                    if (position.buildingLevel == 3) {
                        if (GameState.createEstimateEvent) {
                            GameState.createEstimateEvent = false;
                            EstimateGameEvent ege = new EstimateGameEvent(1000L * 60 * 2);
                            EventQueue.instance().add(ege);
                        }
                    }

                }
                GameState.currentCity.buildings.add(position);
            }
        }
        // Runs for every added position, whether or not it is a building.
        ControlHelper.updateBuildingIndicator(position);

        // Makes the next draw re-rank all layers, so the new object gets its place in the drawing
        // order.
        needFullsort = true;
        return position;
    }

    /**
     * Moves a position between layers at once, without taking the viewports lock.
     * changeZtoObjectAsync queues the same move for the next draw instead. If the old z has no
     * layer, only the insert happens.
     */
    public void changeZtoObject(ObjectPosition position, int newZ) {
        if (viewports.containsKey(position.z)) {
            viewports.get(position.z).remove(position);
        }
        position.z = newZ;
        addObjectToViewport(position);
    }

    /**
     * Records the move under the queue's lock and returns. The position stays on its current layer
     * until the next draw.
     */
    public void changeZtoObjectAsync(ObjectPosition position, int newZ) {
        ObjectPositionWithNewZ newZ1 = new ObjectPositionWithNewZ();
        newZ1.position = position;
        newZ1.newZ = newZ;
        synchronized (objectPositionWithNewZs) {
            objectPositionWithNewZs.add(newZ1);
        }
    }

    /**
     * Copies and empties the queue inside the lock, then applies the moves outside it, so callers
     * of changeZtoObjectAsync wait only for the copy. Moves run in request order, so when one
     * position has two requests the later z wins.
     */
    private void changeZtoObjectAsyncExecute() {
        Object[] objects;
        synchronized (objectPositionWithNewZs) {
            objects = objectPositionWithNewZs.toArray();
            objectPositionWithNewZs.clear();
        }
        if (objects.length > 0) {
            for (Object obj : objects) {
                ObjectPositionWithNewZ newZ = (ObjectPositionWithNewZ) obj;
                changeZtoObject(newZ.position, newZ.newZ);
            }
        }
    }

    /**
     * Uses state 0, the current time as creation time and level 1.
     */
    public ObjectPosition add(BaseDrawableObject object, PointF pos, Integer z, boolean bindedToGrid, boolean startingObject) {
        return add(object, pos, z, bindedToGrid, startingObject, 0, System.currentTimeMillis(), 1);
    }

    /**
     * Same defaults as above, but the caller chooses the state.
     */
    public ObjectPosition add(BaseDrawableObject object, PointF pos, Integer z, boolean bindedToGrid, boolean startingObject, int state) {
        return add(object, pos, z, bindedToGrid, startingObject, state, System.currentTimeMillis(), 1);
    }


    /**
     * Grid-bound objects are snapped. The pixel point, shifted by the MapObject offset, becomes a
     * fractional tile, is rounded to a whole tile, is checked against the map bounds and is
     * converted back, so pixelsPosition lands on a tile anchor. Objects that are not bound to the
     * grid simply take the pixel point as their position.
     */
    public void changeObjectPixelsPosition(ObjectPosition object, float newPixelsPositionX, float newPixelsPositionY) {
        if (object.isBindedToGrid) {
            GameState.forceGridRebuild = true;
            // The previous tile is kept so that an out-of-bounds move can be undone.
            float posX = object.position.x;
            float posY = object.position.y;
            // Inverted objects mirror the horizontal offset and add the object's width. The
            // conversion back below applies the opposite shifts in each branch.
            if (object.invertedObject) {
                IsometricHelper.pixelToTileF(newPixelsPositionX - ((MapObject) object.object).offset.x + object.object.size.x, newPixelsPositionY - ((MapObject) object.object).offset.y, object.position);
            } else {
                IsometricHelper.pixelToTileF(newPixelsPositionX + ((MapObject) object.object).offset.x, newPixelsPositionY - ((MapObject) object.object).offset.y, object.position);
            }
            object.position.x = Math.round(object.position.x);
            object.position.y = Math.round(object.position.y);
            if (object.position.x < 0 || object.position.y < 0 || object.position.x >= VisibleMap.mapTileSize.x || object.position.y >= VisibleMap.mapTileSize.y) {
                // If both old coordinates were negative, each axis is clamped into 0..size-1.
                // Otherwise the old tile is restored and the method returns with pixelsPosition
                // unchanged. Example on a 50x50 map: a move from old (10,10) to new (-1,5) is
                // rejected, while old (-1,-1) with new (-3,60) becomes (0,49).
                if (posX < 0 && posY < 0) {
                    if (object.position.x < 0) {
                        object.position.x = 0;
                    } else if (object.position.x >= VisibleMap.mapTileSize.x) {
                        object.position.x = VisibleMap.mapTileSize.x - 1;
                    }
                    if (object.position.y < 0) {
                        object.position.y = 0;
                    } else if (object.position.y >= VisibleMap.mapTileSize.y) {
                        object.position.y = VisibleMap.mapTileSize.y - 1;
                    }
                } else {
                    object.position.x = posX;
                    object.position.y = posY;
                    return;
                }
            }
            // The pixel position is recomputed from the rounded tile, so the object moves from
            // anchor to anchor rather than to the raw point.
            PointF pPosition = IsometricHelper.tileFToPixelF(object.position);
            if (object.invertedObject) {
                newPixelsPositionX = pPosition.x + ((MapObject) object.object).offset.x - object.object.size.x;
                newPixelsPositionY = pPosition.y + ((MapObject) object.object).offset.y;
            } else {
                newPixelsPositionX = pPosition.x - ((MapObject) object.object).offset.x;
                newPixelsPositionY = pPosition.y + ((MapObject) object.object).offset.y;
            }
        } else {
            object.position.x = newPixelsPositionX;
            object.position.y = newPixelsPositionY;

        }
        // Both branches end here, except a rejected out-of-bounds move, which has already
        // returned.
        object.pixelsPosition.x = newPixelsPositionX;
        object.pixelsPosition.y = newPixelsPositionY;
    }


    /**
     * Re-ranks one layer for drawing. Each object first gets a base rank from its tile. Pairwise
     * cmpObjects results then add 20000 to whichever object must come later. The list is sorted by
     * that rank, and sortRank is set to 1..n in the new order.
     */
    public void realyFullSort(ArrayList<ObjectPosition> sortedObjects) {
        for (ObjectPosition obj : sortedObjects) {
            // The base rank is (1+s)*s + x with s = x + y. For non-negative whole tiles this puts
            // a higher diagonal after a lower one and, on the same diagonal, a larger x later.
            // Example: (2,3) gives s = 5 and 6*5+2 = 32; (3,3) gives s = 6 and 7*6+3 = 45. The
            // value is truncated to int.
            float sum = obj.position.x + obj.position.y;
            float sortRank = ((1 + sum) * sum + obj.position.x);
            obj.tempSortRank = (int) sortRank;
        }

        int i;
        // Pairs are taken in the current list order: i runs below size-2 and j from i+1 to below
        // size-1. A result of 1 adds 20000 to the second object of the pair, -1 adds it to the
        // first, and 0 changes nothing. An object therefore gains 20000 for each pair in which it
        // must come later.
        for (i = 0; i < sortedObjects.size() - 2; i++) {
            int j = i + 1;
            while (j < sortedObjects.size() - 1) {
                int res = IsometricHelper.cmpObjects(sortedObjects.get(i), sortedObjects.get(j));
                if (res == 1) {
                    sortedObjects.get(j).tempSortRank = sortedObjects.get(j).tempSortRank + 20000;
                } else if (res == -1) {
                    sortedObjects.get(i).tempSortRank = sortedObjects.get(i).tempSortRank + 20000;
                }
                j++;
            }
        }

        Collections.sort(sortedObjects, new Comparator<ObjectPosition>() {
            // Sorts ascending by rank; equal ranks are ordered by hashCode.
            @Override
            public int compare(ObjectPosition o1, ObjectPosition o2) {
                int i = 1;
                if (o1.tempSortRank <= o2.tempSortRank) {
                    if (o1.tempSortRank < o2.tempSortRank) {
                        i = -1;
                    } else {
                        if (o1.hashCode() <= o2.hashCode()) {
                            i = -1;
                        } else {
                            i = 1;
                        }
                    }
                }
                return i;
            }
        });
        // Ranks start at 1, so the -100 that sortCharacters gives to a character placed before
        // every object sorts ahead of any object rank.
        i = 1;
        for (ObjectPosition obj : sortedObjects) {
            obj.sortRank = i++;
        }

    }

    /**
     * Removes nothing itself. It queues every position in every layer whose object name does not
     * start with "water_scope_", and the next draw removes them. Each object must be a MapObject
     * for the name cast to work. It synchronizes on this collection, not on viewports, and scans
     * toArray copies of the layers and lists.
     */
    public synchronized void clearCollection() {
        Object[] oViewPortLayers = viewports.values().toArray();

        if (oViewPortLayers.length >= 1) {
            ArrayList<ObjectPosition> objectPositionsToDelete = new ArrayList<ObjectPosition>();
            for (Object oViewPortLayer : oViewPortLayers) {
                if (oViewPortLayer != null) {
                    ArrayList<ObjectPosition> objectPositions = (ArrayList<ObjectPosition>) oViewPortLayer;
                    Object[] objects = objectPositions.toArray();
                    if (objects.length >= 1) {
                        for (Object obj : objects) {
                            if (obj != null) {
                                // Delete all objects except the "water_scope_" ones
                                if (!(((MapObject) ((ObjectPosition) obj).object).name).startsWith("water_scope_")) {
                                    objectPositionsToDelete.add((ObjectPosition) obj);
                                }
                            }
                        }
                    }
                }
            }

            if (objectPositionsToDelete.size() > 0) {
                objectsToDelete.addAll(objectPositionsToDelete);
            }
        }
    }

    /**
     * Applies queued deletions at the start of draw: each position leaves GameState, its layer and
     * its tiles, then the queue is emptied. The object queue is iterated while holding its lock,
     * so concurrent remove calls wait until the batch is done. The character queue is handled
     * without a lock.
     */
    private void clearObjects() {
        if (objectsToDelete != null && objectsToDelete.size() > 0) {
            synchronized (objectsToDelete) {
                GameState.forceGridRebuild = true;
                for (ObjectPosition obj : objectsToDelete) {
                    GameState.removeObject(obj);
                    removeObject(obj);
                }
                objectsToDelete.clear();
            }
        }
        if (charactersToDelete != null && charactersToDelete.size() > 0) {
            GameState.forceGridRebuild = true;
            for (AnimatedObjectPosition obj : charactersToDelete) {
                removeObject(obj);
            }
            charactersToDelete.clear();
        }
    }

    private void addObjects() {
        if ((objectsToAdd != null) && (objectsToAdd.size() > 0)) {

            // When either flag is false, the queue is left intact for a later frame.
            if (canAdd && canAddRoom) {
                // The queue is copied, cleared and then applied. The creation time is the moment
                // of applying, not the moment of queuing.
                Object[] objectsToAddArray = objectsToAdd.toArray();
                objectsToAdd.clear();
                for (Object object : objectsToAddArray) {
                    AddableMapObject obj = (AddableMapObject) object;
                    add(obj.baseObject, obj.position, obj.z, obj.bindedToGrid, obj.startingObj, obj.state, System.currentTimeMillis(), obj.level, obj.cityBuildingId, obj.objPosType);
                }

                // Called once per applied batch, not once per object.
                ControlHelper.updateViewportLT();
            }
        }
        if ((charactersToAdd != null) && (charactersToAdd.size() > 0)) {
            // Pending characters are appended to characters without being placed; sortCharacters
            // decides their slot.
            for (AnimatedObjectPosition c : charactersToAdd) {
                characters.add(c);
            }
            charactersToAdd.clear();
        }
    }

    /**
     * Deferred: the character joins characters at the next draw.
     */
    public void addCharacter(AnimatedObjectPosition character) {
        charactersToAdd.add(character);
    }

    /**
     * Deferred: the character is removed at the start of the next draw.
     */
    public void removeCharacter(AnimatedObjectPosition character) {
        charactersToDelete.add(character);
    }

    /**
     * Swaps the drawable of each queued position in place. Its pixel position is re-anchored from
     * its unchanged tile with the new object's offset (x minus offset.x, y plus offset.y), as in
     * the non-inverted branch of changeObjectPixelsPosition. landingMapObjectUp runs before the
     * swap and landingMapObjectDown after it, so the first sees the old object and the second sees
     * the new one.
     */
    private void replaceObjects() {
        if ((objectsToReplace != null) && (objectsToReplace.size() > 0)) {
            GameState.forceGridRebuild = true;
            for (ReplaceableMapObject obj : objectsToReplace) {
                CommonHelper.landingMapObjectUp(obj.object);
                obj.object.object = obj.baseObject;
                obj.object.pixelsPosition = IsometricHelper.tileFToPixelF(obj.object.position);
                obj.object.pixelsPosition.x = obj.object.pixelsPosition.x - obj.baseObject.offset.x;
                obj.object.pixelsPosition.y = obj.object.pixelsPosition.y + obj.baseObject.offset.y;
                CommonHelper.landingMapObjectDown(obj.object);
            }
            objectsToReplace.clear();
        }
    }

    /**
     * For each character, binary-searches the layer's objects, which must already be in sortRank
     * order, for the last object the character is drawn after. A character is searched only when
     * its rounded tile changed since its last placement, or when a full sort is pending. If any
     * character's slot changed, characters is re-sorted so draw can walk it in step with the
     * objects.
     */
    public void sortCharacters(ArrayList<ObjectPosition> objList) {
        boolean shouldSortChars = false;
        for (AnimatedObjectPosition charctr : characters) {
            // characters whose tile hasn't changed are skipped unless a full sort is pending
            if (!((Math.round(charctr.position.x) == Math.round(charctr.lastPosition.x)) && (Math.round(charctr.position.y) == Math.round(charctr.lastPosition.y))) || needFullsort) {
                // The last position is stored rounded, so the check is per tile and moving within
                // one tile triggers no new search.
                charctr.lastPosition.x = Math.round(charctr.position.x);
                charctr.lastPosition.y = Math.round(charctr.position.y);

                int mddl = 0, tmpInc, resCmp;
                int lft = 0;
                int rght = objList.size() - 1;
                int lastNIV = charctr.numInViewport;

                // A cmpObjects2 result above 0 continues the search to the right of mddl; below 0
                // continues to the left. Example with results >0,>0,>0,<0,<0 for five objects:
                // mddl 2 gives lft 3, mddl 3 gives rght 2, and the loop ends with rght = 2.
                while (lft <= rght) {
                    mddl = (rght + lft) / 2;
                    tmpInc = 1;
                    do {
                        resCmp = IsometricHelper.cmpObjects2(objList.get(mddl), charctr);
                        if (resCmp > 0) {
                            lft = mddl + 1;
                        } else if (resCmp < 0) {
                            rght = mddl - 1;
                        } else {
                            // On a result of 0, nearby objects are probed at offsets +1, -1, +2,
                            // -2 … from the first mddl, for as long as mddl stays strictly between
                            // lft and rght.
                            mddl += ((tmpInc & 1) == 1) ? tmpInc : -tmpInc;
                            tmpInc++;
                        }
                    } while ((lft < mddl) && (mddl < rght));

                    // A 0 that remains after probing ends the outer loop and leaves rght where it
                    // was.
                    if (resCmp == 0) {
                        lft = rght + 1;
                    }
                }

                // the character is drawn right after the object at index rght
                if (rght >= 0) {
                    ObjectPosition mObj = (ObjectPosition) objList.get(rght);
                    // numInViewport takes the object's sortRank, so characters order the same way
                    // as the objects they follow. rght is -1 when every object compared as coming
                    // after the character.
                    charctr.numInViewport = mObj.sortRank;
                    charctr.lastObject = mObj;
                } else {
                    charctr.numInViewport = -100;  // under
                }

                // Only a change of slot forces the re-sort below; characters that moved within
                // their slot keep their list order.
                if (lastNIV != charctr.numInViewport) {
                    shouldSortChars = true;
                }
            }
        }
        if (shouldSortChars) {
            Collections.sort(characters, new Comparator<AnimatedObjectPosition>() {
                // Orders by numInViewport. Characters after the same object are then ordered by
                // s*(s+1)/2 + x with s = x + y; for example, (1,2) gives 3*4/2+1 = 7 and (2,2)
                // gives 4*5/2+2 = 12.
                @Override
                public int compare(AnimatedObjectPosition o1, AnimatedObjectPosition o2) {
                    int i = 1;
                    if (o1.numInViewport <= o2.numInViewport) {
                        if (o1.numInViewport < o2.numInViewport) {
                            i = -1;
                        } else {
                            float sum1 = o1.position.x + o1.position.y;
                            float sum2 = o2.position.x + o2.position.y;
                            float pos1 = ((sum1 * (sum1 + 1) / 2) + o1.position.x);
                            float pos2 = ((sum2 * (sum2 + 1) / 2) + o2.position.x);

                            i = (pos1 > pos2) ? 1 : (pos1 < pos2) ? -1 : 0;
                        }
                    }

                    return i;
                }
            });
        }
    }

    /**
     * Inverted drawing is the same as normal drawing here.
     */
    @Override
    public void drawInverted(Context context) {
        draw(context);
    }

    @Override
    public void draw(Context context) {
        // Pending changes are applied before the viewports lock is taken and before anything is
        // drawn, in this order: deletions, layer moves, additions, replacements.
        clearObjects();
        changeZtoObjectAsyncExecute();
        addObjects();
        replaceObjects();
        synchronized (viewports) {
            for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {

                // A layer is re-ranked only on a frame where the shared flag is set. The flag is
                // cleared after the last layer, so in that frame every layer is ranked.
                if (needFullsort) {
                    realyFullSort(entry.getValue());
                }

                // Characters are placed only against layer 1, after that layer's re-rank, because
                // the search depends on its current order.
                if (entry.getKey() == 1) {
                    sortCharacters(entry.getValue());
                }
                // Each layer draws inside its own pushed modelview matrix, which is popped after
                // the layer.
                OpenglStatic.glMatrixMode(GL_MODELVIEW);
                OpenglStatic.getMatrixStack().pushMatrix();
                OpenglStatic.getMatrixStack().loadIdentity();
                synchronized (entry) {
                    Iterator<AnimatedObjectPosition> charsIter = null;
                    AnimatedObjectPosition nextChar = null;
                    // Characters with a negative numInViewport come first in characters and are
                    // drawn before every object of the layer.
                    if (entry.getKey() == 1) {
                        charsIter = characters.iterator();
                        if (charsIter.hasNext()) nextChar = charsIter.next();
                        while (nextChar != null && nextChar.numInViewport < 0) {
                            nextChar.draw(context);
                            if (charsIter.hasNext()) nextChar = charsIter.next();
                            else nextChar = null;
                        }
                    }
                    for (ObjectPosition position : entry.getValue()) {
                        // The matrix is reset for every object, so one object's transform does not
                        // carry over to the next.
                        OpenglStatic.getMatrixStack().loadIdentity();
                        synchronized (position) {
                            // Objects outside the viewport are skipped, but the characters that
                            // follow them are still drawn.
                            if (position.isInViewport()) position.draw(context);
                            // After each object, the characters whose lastObject it is are drawn.
                            // This relies on characters being sorted by the sortRank of their
                            // lastObject. A character whose lastObject does not match halts the
                            // walk until the end of the layer.
                            if (charsIter != null)
                                while ((nextChar != null) && (nextChar.lastObject != null) && nextChar.lastObject.equals(position)) {
                                    nextChar.draw(context);
                                    if (charsIter.hasNext()) nextChar = charsIter.next();
                                    else nextChar = null;
                                }

                        }
                    }
                    // Characters that were not matched to any object are drawn last, on top of the
                    // layer. On other layers nextChar is null and this loop does nothing.
                    while (nextChar != null) {
                        nextChar.draw(context);
                        if (charsIter.hasNext()) nextChar = charsIter.next();
                        else nextChar = null;
                    }
                }
                OpenglStatic.glMatrixMode(GL_MODELVIEW);
                OpenglStatic.getMatrixStack().popMatrix();
            }
            // Cleared inside the lock after all layers, so one full sort covers every layer.
            needFullsort = false;
        }
    }

    /**
     * Removes a position at once. Exact AnimatedObjectPosition instances leave characters. Any
     * other position leaves the list for its current z, which must exist, and each of its tiles
     * drops it from settledObject. Those tiles are unblocked and made buildable again, except for
     * objects on layer 4, whose tiles are left as they are.
     */
    public void removeObject(ObjectPosition obj) {
        if (obj.getClass().equals(AnimatedObjectPosition.class)) {
            if (characters.contains(obj)) {
                characters.remove(obj);
            }
        } else {
            viewports.get(obj.z).remove(obj);
            ArrayList<Tile> tiles = CommonHelper.getObjectTiles(obj);
            if ((tiles != null) && (tiles.size() > 0)) {
                for (Tile tile : tiles) {
                    if (tile.settledObject.contains(obj)) {
                        tile.settledObject.remove(obj);
                    }
                    if (obj.z != 4) {
                        tile.setBlocked(false);
                        tile.setCanBuild(true);
                    }
                }
            }
        }
    }

    /**
     * Searches only layer 1, from the last entry backwards, so the object drawn last is found
     * first. A second pass over all positions runs only if no exact MapObject matched. Fog mode 4
     * returns null at once. In fog mode 3 only GameState.fogObjectPosition can be returned, and
     * nothing is returned when it is not exactly an ObjectPosition.
     */
    public ObjectPosition getObjectOnCoords(PointF coords) {
        ObjectPosition position;
        if (GameState.gameFogMode == 4) {
            return null;
        }
        if (GameState.gameFogMode == 3 && !GameState.fogObjectPosition.getClass().equals(ObjectPosition.class)) {
            return null;
        }

        synchronized (viewports) {

            ArrayList<ObjectPosition> v = viewports.get(1);
            for (int j = v.size() - 1; j >= 0; j--) {
                position = v.get(j);
                if (position.object.getClass().equals(MapObject.class) && position.isObjectOnCoords(coords) && (GameState.gameFogMode != 3 || position.equals(GameState.fogObjectPosition))) {
                    return position;
                }
            }

            for (int j = v.size() - 1; j >= 0; j--) {
                position = v.get(j);
                if (position.isObjectOnCoords(coords) && (GameState.gameFogMode != 3 || position.equals(GameState.fogObjectPosition))) {
                    return position;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first match, scanning layers in ascending z. Positions added through the shorter
     * add overloads all carry id 0, so a lookup of 0 returns the first of those.
     */
    public ObjectPosition getObjectById(int id) {
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                if (obj.id == id) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Compares tile positions as exact floats. Grid-bound positions hold whole numbers after
     * rounding, so whole coordinates find them.
     */
    public ObjectPosition getObjectByCoords(PointF coords) {
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                if (obj.position.equals(coords.x, coords.y)) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Flying objects are checked before the layers, so a flying object wins over a placed one with
     * the same name. Every object must be a MapObject for the name cast to work.
     */
    public ObjectPosition getObjectByName(String objectName) {

        for (FlyingObjectPosition position : flyingObjects) {
            if (((MapObject) position.object).name.equals(objectName)) {
                return position;
            }
        }
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                if (((MapObject) obj.object).name.equals(objectName)) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Searches only flyingObjects and returns the first MapObject whose name matches.
     */
    public FlyingObjectPosition getFlyingObjectByName(String objectName) {
        for (FlyingObjectPosition position : flyingObjects) {
            if (((MapObject) position.object).name.equals(objectName)) {
                return position;
            }
        }
        return null;
    }

    /**
     * Returns the first object of the given MapObject type, checking the lowest layer first.
     */
    public ObjectPosition getObjectByType(int type) {
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                if (((MapObject) obj.object).type == type) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first object whose building type's troop list, from
     * CommonHelper.getTroopsForBuilding, contains the troop by equals.
     */
    public ObjectPosition getObjectByTypeOfUnit(TroopInfo troop) {
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                ArrayList<TroopInfo> troops = CommonHelper.getTroopsForBuilding(((MapObject) obj.object).type);
                if (troops.contains(troop)) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Collects every object of the type across all layers. The contains check keeps a position
     * found in two lists from appearing twice.
     */
    public ArrayList<ObjectPosition> getAllObjectsByType(int type) {
        ArrayList<ObjectPosition> result = new ArrayList<ObjectPosition>();
        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {
                if (((MapObject) obj.object).type == type) {
                    if (!result.contains(obj))
                        result.add(obj);
                }
            }
        }
        return result;
    }

    /**
     * Same scan as getAllObjectsByType, matching on the MapObject name instead.
     */
    public ArrayList<ObjectPosition> getAllObjectByName(String objectName) {
        ArrayList<ObjectPosition> returnObjects = new ArrayList<ObjectPosition>();

        for (Map.Entry<Integer, ArrayList<ObjectPosition>> entry : viewports.entrySet()) {
            for (ObjectPosition obj : entry.getValue()) {

                if (((MapObject) obj.object).name.equals(objectName)) {
                    if (!returnObjects.contains(obj)) returnObjects.add(obj);
                }
            }
        }

        return returnObjects;
    }

    /**
     * Picks a random layer and steps forward past empty layers, at most once around. It then picks
     * a random object in that layer and returns its tile offset by half the footprint width and
     * the full footprint height. At least one layer must hold an object. Example: a 4x2 object at
     * (10,20) gives (12,22).
     */
    public Point getRandomObjectCoords() {
        Set<Integer> set = viewports.keySet();
        int setSize = set.size();
        Object[] keys = set.toArray();
        int rndSet = (int) (Math.random() * setSize);
        for (int k = 0; k < setSize && viewports.get(keys[rndSet]).isEmpty(); k++) {
            rndSet = (rndSet + 1) % setSize;
        }
        int rndObj = (int) (Math.random() * viewports.get(keys[rndSet]).size());
        float x = viewports.get(set.toArray()[rndSet]).get(rndObj).position.x;
        int round = Math.round(Math.round(((MapObject) viewports.get(set.toArray()[rndSet]).get(rndObj).object).tileSize.x / 2) + x);
        float y = viewports.get(set.toArray()[rndSet]).get(rndObj).position.y;
        int round1 = Math.round(((MapObject) viewports.get(set.toArray()[rndSet]).get(rndObj).object).tileSize.y + y);
        Point res = new Point(round, round1);
        return res;
    }

    public void setObjectsVolume() {

    }

    /**
     * Stops the current moving position, then starts the new one. Passing null only stops the
     * current one; passing the current one stops and restarts it.
     */
    public void setMovingPosition(ObjectPosition position) {
        if (movingObjectPosition != null) {
            movingObjectPosition.stopMoving();
        }
        movingObjectPosition = position;

        if (movingObjectPosition != null) {
            position.startMoving();
        }
    }

    /**
     * Deferred: the position is removed in the next draw's clearObjects.
     */
    public void remove(ObjectPosition object) {
        objectsToDelete.add(object);
    }

    /**
     * Queued for addObjects in a later draw, subject to canAdd and canAddRoom.
     */
    public void addObjectToAddableObjects(AddableMapObject object) {
        objectsToAdd.add(object);
    }

    /**
     * Queued for replaceObjects in the next draw.
     */
    public void addObjectToReplaceableObjects(ReplaceableMapObject object) {
        objectsToReplace.add(object);
    }

    /**
     * Unlike addCharacter, this appends to characters at once, returns the new position and
     * requests a grid rebuild.
     */
    public AnimatedObjectPosition add(BaseDrawableObject object, PointF pos, Integer z, CommonConstants.AnimationObjectAction currentAction) {
        GameState.forceGridRebuild = true;
        AnimatedObjectPosition position = new AnimatedObjectPosition(object, pos, z, currentAction);
        characters.add(position);
        return position;
    }

    /**
     * Creates 26 animated characters from seven models through the immediate character add. All
     * are on layer 1 at tile (42,42), with velocity 1.5 and the IDLE_DOWNLEFT action.
     */
    private void addTestObjects() {
        AnimatedObject pers = IDrawableObjectCollection.getAnimatedObject("cow.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("cow.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("cow.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("cow.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("cow.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);


        pers = IDrawableObjectCollection.getAnimatedObject("dog.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("dog.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("dog.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("dog.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);


        pers = IDrawableObjectCollection.getAnimatedObject("shephedress.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("shephedress.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("shephedress.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("shephedress.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);


        pers = IDrawableObjectCollection.getAnimatedObject("villager2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("villager2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);


        pers = IDrawableObjectCollection.getAnimatedObject("warrior.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("warrior.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("warrior.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("warrior2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("warrior2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);

        pers = IDrawableObjectCollection.getAnimatedObject("warrior2.bin");
        pers.velocity = 1.5f;
        add(pers, new PointF(42, 42), 1, CommonConstants.AnimationObjectAction.IDLE_DOWNLEFT);
    }

    /**
     * A queued layer move: the position and the z it is to move to.
     */
    private class ObjectPositionWithNewZ {
        ObjectPosition position;
        int newZ;
    }
}
