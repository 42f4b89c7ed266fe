/*
 * Places one drawable on the isometric map and holds its per-instance game state: tile and pixel
 * position, build and harvest timing, level and flags. The constructors build it either from a
 * drawable and a point, or from the JSON that saveObject writes. For MapObjects both paths end in
 * recalcIconsOffset, and the icon and arrow placement in draw depends on the bounding box it
 * stores. Each frame, draw paints placement rhombuses while an object is being placed, tints the
 * sprite by state, creates a building indicator, and bobs icons and arrows above the object.
 * isObjectOnCoords and draw lock the same instance monitor, so a hit test never runs during a draw
 * of that object.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.Tile;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIFactory;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.IDrawableObject;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.Rectangle;
import com.solvadex.feodals2.graphics.Rhombus;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import static android.opengl.GLES10.GL_MODELVIEW;
import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_DEPTH_TEST;
import static android.opengl.GLES20.glDisable;
import static android.opengl.GLES20.glEnable;
import static com.solvadex.feodals2.OpenglStatic.getMatrixStack;
import static com.solvadex.feodals2.OpenglStatic.glColor4f;
import static com.solvadex.feodals2.OpenglStatic.glMatrixMode;

/**
 * Wraps a BaseDrawableObject with where it stands and what it is doing; most fields are public and
 * are read and written directly by game code.
 */
public class ObjectPosition implements IDrawableObject {
    /**
     * Bounding box of the MapObject's click areas, in sprite-local pixels, filled by
     * recalcIconsOffset; objTempImageOffset is its min corner and objTempImageSize its extent.
     */
    private float objTempImageMinX;
    private float objTempImageMinY;
    private float objTempImageMaxX;
    private float objTempImageMaxY;
    protected PointF objTempImageOffset;
    protected PointF objTempImageSize;
    public BaseDrawableObject object;
    /**
     * Boxed value that may be null; saveObject writes null as 0, and the JSON constructor reads a
     * missing key as 0.
     */
    public Integer locationNum;
    /**
     * Passed in by the constructors and round-tripped through JSON.
     */
    public int z;
    /**
     * position is in tile units when isBindedToGrid is set, otherwise the same numbers as
     * pixelsPosition.
     */
    public PointF position, lastPosition;
    /**
     * Animation start time handed to the sprite's draw calls; show() sets it up to five seconds in
     * the future.
     */
    public long startTime;
    public PointF pixelsPosition;
    public boolean visible, isBindedToGrid, isMoving, isActive = false, invertedObject, startingObject;
    /**
     * -1 means no harvest is running; see isLootHarvesting.
     */
    public long harvestStartTime = -1;
    public long progressBarStartDrawTime = -1;
    public int progressBarDrawState;
    public boolean objectIsBeingHarvested;
    public long createTime = 0;
    public int specificCost = 0;
    public ObjectPosition lastObject;
    public int numInViewport;
    public int timeToDel = -1;
    public BuildingParam params = null;
    public ObjectAtributes objectAtributes;
    public boolean buildForGold;
    public int actionState = 0;
    public boolean selected = false;
    public long lastSelectTime = -1;
    public int flashCount = 0;
    /**
     * draw reads these values: 1 and 6 pulse the alpha, 2 draws at a fixed 0.8 alpha, 5 greys the
     * sprite, and 1 or 2 also show placement tiles while an object is being moved.
     */
    public int state = 0;
    public float factoryMineLevel = 1f;
    public Double productivityAmount;
    public int buildingLevel = 1;
    /**
     * Defaults to internalId, the identity hash taken at construction; the six-argument
     * constructor replaces it with a caller-supplied value.
     */
    public int id;
    private int internalId;
    /**
     * Stays null when the object is loaded from JSON; draw and disconnectAllControls both accept
     * null.
     */
    public ArrayList<Control> connectedControls = null;
    public int specific,specific2;
    public int sortRank = 0;
    public int tempSortRank = 0;
    /**
     * Hit-tests a pixel point against each rectangle in the MapObject's areas and returns true on
     * the first match; any other drawable class returns false. Areas are measured rightward and
     * downward from pixelsPosition, so y is flipped as yPos = pixelsPosition.y - top - y. Example,
     * not inverted: area left 10, top 5, right 40, bottom 25, pixelsPosition (100,200), point
     * (120,190) gives local (10,5), tested against a 30 by 20 box.
     */
    public boolean isObjectOnCoords(PointF factCoords)
    {
        if (object.getClass().equals(MapObject.class)) {
            // Same monitor as the synchronized draw, so the area list is not walked while this
            // object is being drawn.
            synchronized (this) {
                boolean res = false;
                for (int i = 0; i < ((MapObject) object).areas.size(); i++) {
                    PointF position;
                    // если флипнут, то смещения работают иначе
                    if (invertedObject) {
                        // A flipped sprite mirrors horizontally, so x is measured from the area's
                        // right edge across the sprite width instead of from its left edge.
                        float xPos = factCoords.x + ((MapObject) object).areas.get(i).right - pixelsPosition.x - object.size.x;
                        float yPos = pixelsPosition.y - ((MapObject) object).areas.get(i).top - factCoords.y;
                        position = new PointF(xPos, yPos);
                    } else {
                        float xPos = factCoords.x - ((MapObject) object).areas.get(i).left - pixelsPosition.x;
                        float yPos = pixelsPosition.y - ((MapObject) object).areas.get(i).top - factCoords.y;
                        position = new PointF(xPos, yPos);
                    }
                    float width = ((MapObject) object).areas.get(i).right - ((MapObject) object).areas.get(i).left;
                    float height = ((MapObject) object).areas.get(i).bottom - ((MapObject) object).areas.get(i).top;
                    if (CommonHelper.inRect(new PointF(width, height), position)) {
                        res = true;
                        break;
                    }
                }
                return res;
            }
        }
        return false;
    }

    public ObjectPosition() {
    }

    /**
     * Restores every field that saveObject writes. All keys except locationNum are required: the
     * first missing or mistyped key throws JSONException, which is printed, and every field after
     * it keeps its initializer value. lastPosition, lastObject and numInViewport are reset only if
     * every read succeeds.
     */
    public ObjectPosition(JSONObject jso){
        try {
            internalId = jso.getInt("internalId");
            invertedObject = jso.getBoolean("invertedObject");
            visible = jso.getBoolean("visible");
            startTime = jso.getLong("startTime");
            // JsonCoder picks the concrete class, so the casts assume the saved types match these
            // fields.
            object = (BaseDrawableObject) JsonCoder.loadObject(jso.getJSONObject("object"));
            sortRank = jso.getInt("sortRank");
            tempSortRank = jso.getInt("tempSortRank");
            position = (PointF) JsonCoder.loadObject(jso.getJSONObject("position"));
            pixelsPosition = (PointF) JsonCoder.loadObject(jso.getJSONObject("pixelsPosition"));
            params = (BuildingParam) JsonCoder.loadObject(jso.getJSONObject("params"));
            z = jso.getInt("z");
            isActive = jso.getBoolean("isActive");
            isMoving  = jso.getBoolean("isMoving");
            isBindedToGrid= jso.getBoolean("isBindedToGrid");
            startingObject    = jso.getBoolean("startingObject");
            objectIsBeingHarvested = jso.getBoolean("objectIsBeingHarvested");
            if(!jso.has("locationNum"))
                locationNum = 0;
            else
                locationNum    = jso.getInt("locationNum");
            harvestStartTime = jso.getLong("harvestStartTime");
            progressBarStartDrawTime = jso.getLong("progressBarStartDrawTime");
            progressBarDrawState = jso.getInt("progressBarDrawState");
            // These three restore the icon bob animation mid-cycle.
            iconMovingDirection = jso.getInt("iconMovingDirection");
            iconDelta = (float)jso.getDouble("iconDelta");
            iconStartTime = jso.getLong("iconStartTime");
            timeToDel = jso.getInt("timeToDel");
            createTime = jso.getLong("createTime");
            state=jso.getInt("state");
            actionState=jso.getInt("actionState");
            buildingLevel=(int)jso.getDouble("buildingLevel");
            factoryMineLevel=(float)jso.getDouble("factoryMineLevel");
            id=jso.getInt("id");
            romb=(Rhombus)JsonCoder.loadObject(jso.getJSONObject("romb"));
            // Rebuilds the icon bounding box from the restored areas; it is not itself saved.
            if(object != null && object.getClass().equals(MapObject.class)) {
                recalcIconsOffset();
            }

            // A position no tile can have, so the first comparison with position always reports a
            // change.
            lastPosition = new PointF(-100,-100);
            lastObject=null;
            numInViewport = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the object at depth 0, free-placed, and not marked as a starting object.
     */
    public ObjectPosition(BaseDrawableObject o, PointF position) {
        this(o, position, 0, false, false);
    }

    public ObjectPosition(BaseDrawableObject o, PointF position, int z) {
        this(o, position, z, false, false);
    }

    /**
     * Main constructor. When bound to the grid, the point is rounded to whole tiles and converted
     * to pixels, and the MapObject's offset is applied (x subtracted, y added). That branch casts
     * o to MapObject, so o must be one. Otherwise the point is used unchanged as both tile and
     * pixel position.
     */
    public ObjectPosition(BaseDrawableObject o, PointF position, int z, boolean isBindedToGrid, boolean startingObject) {
        // internalId is the identity hash at creation time and is kept through save and load,
        // unlike a fresh hashCode.
        internalId = this.hashCode();
        id = internalId;
        invertedObject = false;
        this.startingObject = startingObject;
        this.isBindedToGrid = isBindedToGrid;
        if (this.isBindedToGrid) {
            this.position = new PointF(Math.round(position.x), Math.round(position.y));
            this.pixelsPosition = IsometricHelper.tileFToPixelF(this.position);
            this.pixelsPosition.x -= ((MapObject) o).offset.x;
            this.pixelsPosition.y += ((MapObject) o).offset.y;
        } else {
            this.position = new PointF(position.x, position.y);
            this.pixelsPosition = new PointF(position.x, position.y);
        }
        // One tile up and left of the start, so lastPosition never equals position right after
        // construction.
        lastPosition = new PointF(this.position.x - 1, this.position.y - 1);
        this.object = o;
        this.z = z;
        // Marks the object visible and staggers its animation start time.
        show();
        if (o.getClass().equals(MapObject.class) && ((MapObject) o).params != null) {
            params = new BuildingParam();
            params.maxChargesCount = ((MapObject) o).params.maxChargesCount;
            params.chargesCount = params.maxChargesCount;
            // Copies only the charge limits from the template, so each placed building has its own
            // counters, starting full.
            params.harvestedChargesCount = params.maxChargesCount; // шоб не добывался сразу при постройке
        }
        if(o.getClass().equals(MapObject.class)) {
            recalcIconsOffset();
        }
        // The JSON constructor does not create this list.
        connectedControls = new ArrayList<>();
    }

    /**
     * Same as the main constructor, but the caller's id replaces the hash-based one.
     */
    public ObjectPosition(BaseDrawableObject o, PointF position, int z, boolean isBindedToGrid, boolean startingObject, int id) {
        this(o, position, z, isBindedToGrid, startingObject);
        this.id = id;
    }

    /**
     * Moves pixelsPosition to the flipped anchor: it recomputes pixels from the tile position,
     * then shifts by offset.x minus the sprite width. It does nothing for objects that are already
     * flipped, that cannot rotate, or that are not grid-bound. invertedObject is left unchanged,
     * so the caller must set it.
     */
    public void setInverted()
    {
        if ((this.invertedObject == true || (this.objectAtributes != null && this.objectAtributes.canRotate == false))|| this.isBindedToGrid == false)
            return;
        IsometricHelper.tileFToPixelF(this.position.x,this.position.y,this.pixelsPosition);
        if (this.object.getClass().equals(MapObject.class))
        {
            this.pixelsPosition.x += ((MapObject)this.object).offset.x - this.object.size.x;
            this.pixelsPosition.y += ((MapObject) this.object).offset.y;
        }
    }

    /**
     * Reverses setInverted by recomputing the normal anchor, using the same offset rule as the
     * grid-bound constructor. It does nothing if the object is not flipped, cannot rotate, or is
     * not grid-bound. As with setInverted, the caller clears invertedObject.
     */
    public void unsetInverted()
    {
        if ((this.invertedObject == false || (this.objectAtributes != null && this.objectAtributes.canRotate == false))|| this.isBindedToGrid == false)
            return;
        IsometricHelper.tileFToPixelF(this.position.x,this.position.y,this.pixelsPosition);
        if (this.object.getClass().equals(MapObject.class))
        {
            this.pixelsPosition.x -= ((MapObject)this.object).offset.x;
            this.pixelsPosition.y += ((MapObject) this.object).offset.y;
        }
    }

    private boolean isThisMapObject()
    {
        return this.getClass().equals(MapObject.class) && (MapObject)this.object != null && ((MapObject)this.object).type != -1;
    }

    /**
     * True when isThisMapObject holds and the footprint has equal tile counts along x and y.
     */
    private boolean ifMapObjectHasSquareSize()
    {
        return isThisMapObject() && ((MapObject)this.object).tileSize.x == ((MapObject)this.object).tileSize.y;
    }

    /**
     * Tests whether the sprite box overlaps the map viewport; partial overlap counts. The sprite
     * spans x to x + size.x and y - size.y to y, and the viewport's top is its larger y.
     */
    public boolean isInViewport() {
        Rectangle viewportRect = ScreenHelper.getMapViewport();
        return viewportRect.left <= (this.pixelsPosition.x + object.size.x) && viewportRect.right >= this.pixelsPosition.x &&
                viewportRect.top >= (this.pixelsPosition.y - object.size.y) && viewportRect.bottom <= this.pixelsPosition.y;
    }


    /**
     * isFirstBehindSecond returns a positive value when this object's footprint lies behind the
     * target footprint.
     */
    public boolean isBehind(Point target,Point size) {
        int res = IsometricHelper.isFirstBehindSecond(this.position, ((MapObject) this.object).tileSize, new PointF(target), size);
        return res > 0;
    }

    /**
     * Tile-footprint depth test against another placed object. When the footprints give no order
     * (0), the toString() strings are compared, so two distinct objects still get a fixed order
     * while those strings stay the same.
     */
    public boolean isBehind(ObjectPosition target) {
        int res = IsometricHelper.isFirstBehindSecond(this.position, ((MapObject) this.object).tileSize, target.position, ((MapObject)target.object).tileSize);
        if (res > 0)
            return true;
        else if (res < 0)
            return false;
        else
            return this.toString().compareTo(target.toString()) > 0;
    }

    /**
     * startTime gets a random 0 to 4999 ms offset, so objects shown at the same moment start their
     * animations out of step.
     */
    public void show() {
        Random r = new Random();
        startTime = System.currentTimeMillis() + r.nextInt(5000);

        visible = true;
    }

    public void hide() {
        visible = false;
    }

    // время для анимации появления иконки над объектом
    protected int iconMovingDirection = 1;
    protected float iconDelta = 0;
    protected long iconStartTime = -1;
    // прозрачность при постройке
    protected int transparencyDirectionWhileBuilding = 1;
    protected float transparencyWhileBuilding = 0.1f;
    protected long transparencyStartTimeWhileBuilding = -1;

    public void setIconStartTime() {
        iconStartTime = System.currentTimeMillis();
    }

    public void setBuildingTransparencyStartTime(){
        transparencyStartTimeWhileBuilding = System.currentTimeMillis();
    }

    public int getStateObject(){
        return this.state;
    }

    /**
     * Starts the harvest clock with progress-bar state -1; startLootHarvest uses state 0 instead.
     * Either one makes isLootHarvesting true.
     */
    public void prepareToLootHarvest() {
        harvestStartTime = System.currentTimeMillis();
        progressBarStartDrawTime = harvestStartTime;
        progressBarDrawState = -1;
    }

    public void startLootHarvest() {
        harvestStartTime = System.currentTimeMillis();
        progressBarStartDrawTime = harvestStartTime;
        progressBarDrawState = 0;
    }

    public boolean isLootHarvesting() {
        return harvestStartTime != -1;
    }

    /**
     * The last rhombus painted for a placement tile in draw; it is also saved and restored.
     */
    protected Rhombus romb;

    public synchronized void activate() {
        this.isActive = true;
    }

    public synchronized void deactivate() {
        this.isActive = false;

    }

    /**
     * draw itself chooses the flipped or normal sprite from invertedObject, so both entry points
     * behave the same.
     */
    @Override
    public synchronized void drawInverted(Context context) {
        draw(context);
    }

    @Override
    public synchronized void draw(Context context) {
        if (!object.getClass().equals(Parallax.class) && !object.getClass().equals(Image.class)) {
            MapObject obj = ((MapObject)object);
            if (obj.areas != null && obj.areas.size() > 0) {
                float minX, minY, maxX, maxY;
                minX = Math.min(obj.areas.get(0).left, obj.areas.get(0).right);
                minY = Math.min(obj.areas.get(0).top, obj.areas.get(0).bottom);
                maxX = Math.max(obj.areas.get(0).left, obj.areas.get(0).right);
                maxY = Math.max(obj.areas.get(0).top, obj.areas.get(0).bottom);
                for (Rectangle rect : obj.areas) {
                    minX = Math.min(minX, rect.left);
                    minX = Math.min(minX, rect.right);
                    minY = Math.min(minY, rect.top);
                    minY = Math.min(minY, rect.bottom);
                    maxX = Math.max(maxX, rect.left);
                    maxX = Math.max(maxX, rect.right);
                    maxY = Math.max(maxY, rect.top);
                    maxY = Math.max(maxY, rect.bottom);
                }
                if (invertedObject == true) {
                    maxX = object.size.x - minX;
                    minX = object.size.x - maxX;
                }


            }
        }

        if (visible) {
            // Inverse of the map zoom; icons and arrows are scaled by it so they keep the same
            // on-screen size at any zoom.
            float scale = 1.0f/ScreenHelper.getCurrentScale();
            // Placement mode. The shared canBuild flag and yes button are overwritten by every
            // object that meets this condition during the frame, so the last one drawn decides. A
            // tile is green only when it is buildable and its locationNum matches the locationType
            // for the current buildingLevel.
            if (GameState.flagObjectMoving != null && (GameState.flagObjectMoving == this || this.state == 1||this.state == 2)) {
                if (CommonHelper.landingMapObjectCanLandingDown(this)) {
                    GameState.canBuild = true;
                    GameState.yesButton.enabled(true);
                } else {
                    GameState.canBuild = false;
                    GameState.yesButton.enabled(false);
                }
                ArrayList<Tile> list = CommonHelper.getObjectTiles(this);
                for (Tile key : list) {
                    Point temp = new Point();
                    temp.x = key.positionX;
                    temp.y = key.positionY;
                    if (key.canBuild && key.locationNum == ((MapObject) object).buildingInfo.get(buildingLevel).locationType) {
                        romb = new Rhombus(temp, Color.GREEN);
                    } else {
                        romb = new Rhombus(temp, Color.RED);
                    }
                    romb.draw(context);
                }
            }

            // The sprite is drawn relative to pixelsPosition; the push and pop pair keep that
            // translation from leaking into the later draws.
            glMatrixMode(GL_MODELVIEW);
            getMatrixStack().pushMatrix();
            getMatrixStack().translate(this.pixelsPosition.x, this.pixelsPosition.y, 0f);
            glEnable(GL_BLEND);
            glDisable(GL_DEPTH_TEST);
            // Checks run in order and later ones override the colour: moving gives 0.6 alpha, the
            // state 1 or 6 pulse replaces it, state 2 fixes it at 0.8, and state 5 greys it.
            if (isMoving) {
                glColor4f(1f, 1f, 1f, 0.6f);
            } else {
                glColor4f(1f, 1f, 1f, 1f);
            }
            if (this.state == 1 || this.state == 6) {
                if (transparencyDirectionWhileBuilding == 1) {
                    // Alpha changes by 0.35 per second of frame time. Example: at 0.1 with 500 ms
                    // since the last frame it becomes 0.275. Past 0.8 it is clamped and starts
                    // falling back toward 0.1.
                    transparencyWhileBuilding += ((System.currentTimeMillis() - transparencyStartTimeWhileBuilding) / 1000f) * 0.35f;
                    if (transparencyWhileBuilding > 0.8f) {
                        transparencyWhileBuilding = 0.8f;
                        transparencyDirectionWhileBuilding = 2;
                    }
                    transparencyStartTimeWhileBuilding = System.currentTimeMillis();
                } else if (transparencyDirectionWhileBuilding == 2) {
                    transparencyWhileBuilding -= ((System.currentTimeMillis() - transparencyStartTimeWhileBuilding) / 1000f) * 0.35f;
                    if (transparencyWhileBuilding < 0.1f) {
                        transparencyWhileBuilding = 0.1f;
                        transparencyDirectionWhileBuilding = 1;
                    }
                    transparencyStartTimeWhileBuilding = System.currentTimeMillis();
                }
                glColor4f(1f, 1f, 1f, transparencyWhileBuilding);
            }
            if (this.state == 2) {
                // Resetting the pulse value here means a later return to state 1 or 6 starts at
                // 1.0, which the first rising step clamps to 0.8.
                transparencyWhileBuilding = 1.0f;
                glColor4f(1f, 1f, 1f, 0.8f);
            }
            if (this.state == 5) {
                glColor4f(0.65f, 0.65f, 0.65f, 1f);
            }
            if (object.getClass().equals(MapObject.class)) {

                // MapObject sprites get an extra boolean that is true only when actionState is 1;
                // other drawables use the two-argument draw.
                if (this.actionState == 1) {
                    if (invertedObject) {
                        ((MapObject) object).drawInverted(context, true, startTime);
                    } else {
                        ((MapObject) object).draw(context, true, startTime);
                    }
                } else {
                    if (invertedObject) {
                        ((MapObject) object).drawInverted(context, false, startTime);
                    } else {
                        ((MapObject) object).draw(context, false, startTime);
                    }
                }

            } else {
                if (invertedObject) {
                    object.drawInverted(context, startTime);
                } else {
                    object.draw(context, startTime);
                }
            }
            getMatrixStack().popMatrix();
            // Resets the tint so the rhombuses, icons and later objects are not drawn faded or
            // grey.
            glColor4f(1f, 1f, 1f, 1f);
            if (!object.getClass().equals(Parallax.class)) {
                if(!object.getClass().equals(Image.class))
                if(connectedControls == null || connectedControls.size()==0)
                {
                    // Runs on each frame while connectedControls is empty. Type 7 objects and
                    // objects listed in roomsOP are skipped. Any other object gets a window built
                    // from the building indicator template, linked to this object, refreshed and
                    // registered with the control collection.
                    if(((MapObject)object).type != 7 && !GameState.roomsOP.contains(this)) {
                        UIWindow cntrl = (UIWindow) UIFactory.MakeControl(GameState.buildingIndicatorWindow);
                        cntrl.connectToObject(this);
                        ControlHelper.updateBuildingIndicator(this);
                        ControlCollection.getInstance().buildingIndicators.add(cntrl);
                    }
                }


                if (GameState.objectIcons.containsKey(this)) {
                    ArrayList<String> images = GameState.objectIcons.get(this);
                    // All icons share one iconDelta. It moves 10 pixels per second and bounces at
                    // plus or minus 7, so every icon of the object bobs together.
                    for (int i = 0; i < images.size(); i++) {
                        MapObject img = IDrawableObjectCollection.getMapObject(images.get(i));
                        if (img != null) {
                            if (iconMovingDirection == 1) {
                                iconDelta += ((System.currentTimeMillis() - iconStartTime) / 1000f) * 10f;
                                if (iconDelta > 7f) {
                                    iconDelta = 7f;
                                    iconMovingDirection = 2;
                                }
                                iconStartTime = System.currentTimeMillis();
                            } else if (iconMovingDirection == 2) {
                                iconDelta -= ((System.currentTimeMillis() - iconStartTime) / 1000f) * 10f;
                                if (iconDelta < -7f) {
                                    iconDelta = -7f;
                                    iconMovingDirection = 1;
                                }
                                iconStartTime = System.currentTimeMillis();
                            }
                            getMatrixStack().pushMatrix();
                            // Centres the icon horizontally over the areas' bounding box and
                            // raises it one scaled icon height above the box top. Example: box
                            // offset (10,0), width 50, icon 20 wide at scale 1 gives x =
                            // pixelsPosition.x + 10 + 25 - 10.
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x + (objTempImageSize.x / 2.0f - (img.size.x*scale) / 2.0f),
                                    this.pixelsPosition.y - objTempImageOffset.y + (img.size.y*scale) + -0.0f + iconDelta, 0f);
                            getMatrixStack().scale(scale, scale, 1);
                            img.draw(context);
                            getMatrixStack().popMatrix();
                        }
                    }
                }
                // The arrow code selects both the image and its placement. Code 1 puts the right
                // arrow one scaled width left of the box. Code 2 puts the left arrow past the
                // box's right edge. Code 4 puts the up arrow at the box's bottom edge. Code 3 and
                // any other value put the down arrow above the box, like an icon.
                if (GameState.objectArrows.containsKey(this)) {
                    int val = GameState.objectArrows.get(this);
                    getMatrixStack().pushMatrix();
                    MapObject img;
                    switch (val) {
                        case 1:
                            img = IDrawableObjectCollection.getMapObject("arrow_right.bin");
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x - (img.size.x*scale) - -0.0f,
                                    this.pixelsPosition.y - objTempImageOffset.y - objTempImageSize.y / 2.0f + (img.size.y*scale) / 2.0f, 0f);
                            break;
                        case 2:
                            img = IDrawableObjectCollection.getMapObject("arrow_left.bin");
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x + objTempImageSize.x + -0.0f,
                                    this.pixelsPosition.y - objTempImageOffset.y - (objTempImageSize.y*scale) / 2.0f + img.size.y / 2.0f, 0f);
                            break;
                        case 3:
                            img = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x + (objTempImageSize.x / 2.0f - (img.size.x*scale) / 2.0f),
                                    this.pixelsPosition.y - objTempImageOffset.y + (img.size.y*scale) + -0.0f, 0f);
                            break;
                        case 4:
                            img = IDrawableObjectCollection.getMapObject("arrow_up.bin");
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x + (objTempImageSize.x / 2.0f - (img.size.x*scale) / 2.0f),
                                    this.pixelsPosition.y - objTempImageOffset.y - objTempImageSize.y -  -0.0f, 0f);
                            break;
                        default:
                            img = IDrawableObjectCollection.getMapObject("arrow_down.bin");
                            getMatrixStack().translate(this.pixelsPosition.x + objTempImageOffset.x + (objTempImageSize.x / 2.0f - (img.size.x*scale) / 2.0f),
                                    this.pixelsPosition.y - objTempImageOffset.y + (img.size.y*scale) + -0.0f, 0f);
                            break;
                    }
                    getMatrixStack().scale(scale, scale, 1);
                    img.draw(context);
                    getMatrixStack().popMatrix();
                }
            }
        }
    }
    public void startMoving(){
        this.isMoving = true;
    }
    public void stopMoving(){
        this.isMoving = false;
    }
    public int getInternalId(){return internalId;}
    /**
     * Writes the fields the JSON constructor reads, plus the class name under thisObjectType.
     * Fields not listed here, such as objectAtributes, connectedControls and selected, get their
     * default values after a reload. Errors are printed, and the partly filled object is still
     * returned.
     */
    public JSONObject saveObject () {
        JSONObject jso = new JSONObject();
        try {
            jso.put("thisObjectType",this.getClass().getName());
            jso.put("internalId",internalId);
            jso.put("invertedObject",invertedObject);
            jso.put("visible",visible);
            jso.put("startTime",startTime);
            jso.put("object",JsonCoder.saveObject(object));
            jso.put("sortRank",sortRank);
            jso.put("tempSortRank",tempSortRank);
            jso.put("position",JsonCoder.saveObject(position));
            jso.put("pixelsPosition",JsonCoder.saveObject(pixelsPosition));
            jso.put("params",JsonCoder.saveObject(params));
            jso.put("z",z);
            jso.put("isActive",isActive);
            jso.put("isMoving",isMoving);
            jso.put("isBindedToGrid",isBindedToGrid);
            jso.put("startingObject",startingObject);
            jso.put("objectIsBeingHarvested",objectIsBeingHarvested);
            jso.put("locationNum",locationNum == null ? 0 : locationNum );
            jso.put("harvestStartTime",harvestStartTime);
            jso.put("progressBarStartDrawTime",progressBarStartDrawTime);
            jso.put("progressBarDrawState",progressBarDrawState);
            jso.put("iconMovingDirection",iconMovingDirection);
            jso.put("iconDelta",iconDelta);
            jso.put("iconStartTime",iconStartTime);
            jso.put("timeToDel",timeToDel);
            jso.put("createTime",createTime);
            jso.put("state",state);
            jso.put("actionState",actionState);
            jso.put("buildingLevel",buildingLevel);
            jso.put("factoryMineLevel",factoryMineLevel);
            jso.put("id",id);
            jso.put("romb", JsonCoder.saveObject(romb));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jso;
    }

    /**
     * Rebuilds the icon anchor box. Both PointFs are recreated first, so a Parallax object keeps a
     * zero box. For an Image the box is the full size, offset by the picture's alphaOffset. For a
     * MapObject it is the union of all areas. Example: areas (10,5)-(40,25) and (30,0)-(60,20)
     * give min (10,0) and max (60,25), so the size is 50 by 25 and the offset is (10,0).
     */
    public void recalcIconsOffset() {
        objTempImageSize = new PointF();
        objTempImageOffset = new PointF();
        objTempImageMaxY = 0;
        objTempImageMinY = 0;
        objTempImageMaxX = 0;
        objTempImageMinX = 0;
        if (!object.getClass().equals(Parallax.class)) {

            if(object.getClass().equals(Image.class))
            {
                objTempImageSize.x = object.size.x;
                objTempImageSize.y = object.size.y;
                objTempImageOffset.x = ((Image)object).picture.alphaOffset.x;
                objTempImageOffset.y = ((Image)object).picture.alphaOffset.y;
            } else
            {
                MapObject cur = (MapObject) object;

                // A MapObject without areas uses its whole sprite size with a zero offset.
                if(cur.areas==null || cur.areas.size() < 1){
                    objTempImageOffset.x = 0;
                    objTempImageOffset.y = 0;
                    objTempImageSize.x = object.size.x;
                    objTempImageSize.y = object.size.y;
                    return;
                }

                // The first area seeds min and max, so the loop only needs to widen them; the
                // union is correct even when an area is stored with its corners swapped.
                objTempImageMinX = Math.min(cur.areas.get(0).left, cur.areas.get(0).right);
                objTempImageMinY = Math.min(cur.areas.get(0).top, cur.areas.get(0).bottom);
                objTempImageMaxX = Math.max(cur.areas.get(0).left, cur.areas.get(0).right);
                objTempImageMaxY = Math.max(cur.areas.get(0).top, cur.areas.get(0).bottom);

                for (Rectangle rect : cur.areas)
                {
                    objTempImageMinX = Math.min(objTempImageMinX, rect.left);
                    objTempImageMinX = Math.min(objTempImageMinX, rect.right);
                    objTempImageMinY = Math.min(objTempImageMinY, rect.top);
                    objTempImageMinY = Math.min(objTempImageMinY, rect.bottom);
                    objTempImageMaxX = Math.max(objTempImageMaxX, rect.left);
                    objTempImageMaxX = Math.max(objTempImageMaxX, rect.right);
                    objTempImageMaxY = Math.max(objTempImageMaxY, rect.top);
                    objTempImageMaxY = Math.max(objTempImageMaxY, rect.bottom);
                }
                if (invertedObject == true) {
                    objTempImageMaxX = object.size.x - objTempImageMinX;
                    objTempImageMinX = object.size.x - objTempImageMaxX;
                }
                objTempImageSize.x = objTempImageMaxX - objTempImageMinX;
                objTempImageSize.y = objTempImageMaxY - objTempImageMinY;
                objTempImageOffset.x = objTempImageMinX;
                objTempImageOffset.y = objTempImageMinY;
            }
        }
    }

    /**
     * Leaves connectedControls empty and non-null, creating it if needed; the controls themselves
     * are only dropped from this list.
     */
    public void disconnectAllControls() {
        if (connectedControls == null) {
            connectedControls = new ArrayList<>();
            return;
        }
        connectedControls.clear();
    }
}
