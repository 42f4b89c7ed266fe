/*
 * Represents one isometric world-map cell: its ground image, an optional object sprite (castle,
 * city or metropolis chosen from server data), a marker and a floating indicator control. The
 * constructor fixes the cell's pixel origin and ground image. setData then refreshes the cell from
 * server fields, timestamps it and clears the cached object sprite. Rendering is split into draw
 * for the ground and drawObject for everything on top; drawObject lazily rebuilds the sprite and
 * repositions the indicator on every call. Indicator controls are created here and registered in
 * the shared ControlCollection list, while GameState supplies the indicator template,
 * reconnaissance reports and the current user's explored cells.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIFactory;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.IDrawableObject;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import javax.microedition.khronos.opengles.GL10;

/**
 * Class contain data for one cell
 * 
 */
public class WorldMapTile implements IDrawableObject {
	/**
	 * Vertical offset in map pixels, added to the origin's y both when drawing the object sprite
	 * and when computing the indicator anchor in drawObject; it is public and non-final, so
	 * changing it moves both.
	 */
	public static float MAGIC_NUMBER = 79;
    private static final String defaultImage = "default";
    private static final String endOfMapImage = "endOfMap";
	public static int maxNumAllWmTiles = 1000;
	public static long timeToLive = 1 * 60 * 1000; 	// 1min
	
	/**
	 * Server time of the last constructor or setData call, in milliseconds, as setMarker treats
	 * ServerTimer's value.
	 */
	public long updateTime = 0; 
	public int positionX;
	public int positionY;

	/**
	 * Drawing origin in map pixels: the isometric pixel position moved left by half a tile width,
	 * fixed once in the constructor.
	 */
	PointF coords = null;
	/**
	 * Volatile, like objectId, so writes from one thread are seen by others without locking.
	 */
	public volatile boolean canBuild = true;	
	public volatile Integer objectId = null;
	public int objectType;		
	public int state = -1;
	public int religion = -1;
	public int level;
	public int buildingType;
	public int resourceMapId;
	
	private Image img = null;							// ground
	/**
	 * Cached object sprite; setData resets it to null so the next drawObject rebuilds it.
	 */
	private Image objectImg = null;

	public Image marker = null;
	public WorldMapObject assignedLandscapeObject = null;				
    /**
     * Once delAssignedLandscapeObjectAndBlockTile clears this, nothing in this class sets it back,
     * so later assignments are ignored.
     */
    private boolean canAssignLandscapeObject = true;
	/**
	 * Indicator window over the tile; setData creates it for the first non-null name, and
	 * drawObject positions it and makes it visible.
	 */
	public Control connectedControl = null;
	public int relation = -1;	//undefined
	public String name;

	public WorldMapTile(int x, int y, boolean canBuild, String image) {
		positionX = x;
		positionY = y;
		
		// A null or empty name falls back to the shared default ground image.
		if (image == null || image.equals("")) {
			image = defaultImage;
		}
        // The two reserved names are looked up in WorldMap's own image map; any other name goes
        // through ImageSet.
        if(image.equals(defaultImage)) {
            img = WorldMap.instance().images.get(defaultImage);
        } else if(image.equals(endOfMapImage)) {
            img = WorldMap.instance().images.get(endOfMapImage);
        } else {
            img = ImageSet.get(image);
        }

		this.canBuild = canBuild;
		
        // The half-width shift is undone in drawObject, which adds the same half width back to
        // place the marker and indicator.
        coords = IsometricHelper.tileFToPixelF(positionX, positionY);
		coords.x -= IsometricHelper.halfTileSizes.x;
		updateTime = ServerTimer.getCurrentServerTime();
	}

	public WorldMapTile(int x, int y, boolean canBuild) {
		this(x, y, canBuild, defaultImage);
	}

	public WorldMapTile(Point tilePosition) {
		this(tilePosition.x, tilePosition.y, true, defaultImage);
	}
	public WorldMapTile(int x, int y) {
		this(x, y, true, defaultImage);
	}

	public WorldMapTile(Point tilePosition, boolean canBuild) {
		this(tilePosition.x, tilePosition.y, canBuild, defaultImage);
	}

	@Override
	public void draw(Context context) {
		draw(context, new Color(0.0f, 1.0f, 1.0f, 0.3f));
	}	

    /**
     * Draws only the ground image at coords inside a pushed identity matrix, popping it afterwards
     * so the caller's model-view state is restored; nothing is drawn when img is null.
     */
    public void draw(Context context, Color color) {
        OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
        if(img != null){
            OpenglStatic.getMatrixStack().pushMatrix();
            OpenglStatic.getMatrixStack().loadIdentity();
            OpenglStatic.getMatrixStack().translate(coords.x, coords.y, 0);
            OpenglStatic.getMatrixStack().scale(1.01f, 1.01f, 1.0f);
            img.draw(context);
            OpenglStatic.getMatrixStack().popMatrix();
        }
    }

    /**
     * Draws the landscape object, then the object sprite, then the marker, so each later sprite is
     * drawn over the earlier ones, and finally places the indicator.
     */
    public void drawObject(Context context){
        OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
        // A local copy means one call uses a single sprite value even if setData clears the field
        // meanwhile.
        Image objectImg = this.objectImg;
        //======================================================  update related object =========================================
        if(objectId != null && objectImg == null){
            objectImg = ImageSet.get("zamok_01.png");
            if(state == 7){
                objectImg = img;
            }

            // Level maps to a sprite tier: 1–4 gives 1, 5–9 gives 2, 10–14 gives 3, 15–19 gives 4,
            // and 20 or more gives 5. For example, level 12 with buildingType 19 yields
            // city_3.png; other building types keep the fallback.
            if(buildingType != -1 && level > 0){
                int lvl = 1;
                if(level < 5)lvl = 1;
                else if(level < 10)lvl = 2;
                else if(level < 15)lvl = 3;
                else if(level < 20)lvl = 4;
                else lvl = 5;

                if(buildingType == 5){
                    objectImg = ImageSet.get(String.format ("metropolis_%d.png", lvl));
                }else if(buildingType == 19){
                    objectImg = ImageSet.get(String.format ("city_%d.png", lvl));
                }
            }

            // Caching skips the lookups on later frames until setData clears the field.
            this.objectImg = objectImg;
        }
        //======================================================  end update related object =====================================

        if(assignedLandscapeObject != null){
            assignedLandscapeObject.draw(context);
        }

        if(objectImg != null){
            OpenglStatic.getMatrixStack().pushMatrix();
            OpenglStatic.getMatrixStack().loadIdentity();
            OpenglStatic.getMatrixStack().translate(coords.x, coords.y + MAGIC_NUMBER, 0.0f);
            objectImg.draw(context);
            OpenglStatic.getMatrixStack().popMatrix();
        }

        if(marker != null){
            // The marker sits half a tile right of coords, at the unshifted x.
            float markerX = IsometricHelper.halfTileSizes.x;
            OpenglStatic.getMatrixStack().pushMatrix();
            OpenglStatic.getMatrixStack().loadIdentity();
            OpenglStatic.getMatrixStack().translate(coords.x + markerX, coords.y , 0.0f);
            marker.draw(context);
            OpenglStatic.getMatrixStack().popMatrix();
        }

        if(connectedControl != null){
            // The anchor lies MAGIC_NUMBER below the origin, raised by the sprite's alpha offset y
            // when there is one; with no sprite or no offset, the offset stays (0,0).
            Point imgAlphaOffset = new Point();
            if(objectImg != null){
                if(objectImg.getAlphaOffset() != null) {
                    imgAlphaOffset = objectImg.getAlphaOffset();
                }
            }
            float translateCoordsX = coords.x + IsometricHelper.halfTileSizes.x;
            float translateCoordsY = coords.y + MAGIC_NUMBER - imgAlphaOffset.y;
            PointF newPos = new PointF(translateCoordsX, translateCoordsY);

            // After conversion to screen coordinates, the control moves left by half its width and
            // up by its full height, so its bottom centre sits on the anchor; for example, a
            // 100×40 control at anchor (300,200) goes to (250,160).
            newPos = ScreenHelper.mapCoordsToScreenCoords(newPos);

            newPos.x -= connectedControl.size.x / 2;
            newPos.y -= connectedControl.size.y;
            connectedControl.setPosition(newPos);
            // Setting visible here, after positioning, is what reveals an indicator that setData
            // created or hid.
            connectedControl.visible = true;
        }
    }

	@Override
	public void drawInverted(Context context) {
		draw(context, new Color(1.0f, 0.0f, 0.0f, 0.2f));
	}

	public void setCanBuild(boolean bCanBuild) {
		canBuild = bCanBuild;
	}

	/**
	 * The indicator check compares incoming values with the stored name, relation, state and
	 * objectId, so it must run before those fields are overwritten below. With a null name, any
	 * existing indicator is left as it is while this.name becomes null.
	 */
	public void setData(Integer objectId, int objectType, int resourceMapId, String image, int state, int religion, int level, int buildingType, String name, int relation){
		//================================================ update indicator ====================================================
		if(name != null){
			// The first named update builds the indicator from the GameState template, keeps it
			// hidden until drawObject places it, and adds it to the shared mapIndicators list
			// under that list's lock.
			if(connectedControl == null){
				connectedControl = UIFactory.MakeControl(GameState.mapIndicatorWindow);
				connectedControl.visible = false;
				ControlHelper.updateMapIndicatorWindow(connectedControl, name, relation, state, objectId);

                synchronized (ControlCollection.getInstance().mapIndicators){
                    ControlCollection.getInstance().mapIndicators.add(connectedControl);
                }

			}else{
                // An existing indicator is hidden and refreshed only when name, relation, state or
                // objectId changed; objectId is compared null-safely.
                if(!name.equals(this.name)
                        || relation != this.relation
                        || state != this.state
                        || (objectId == null ? this.objectId != null : !objectId.equals(this.objectId))){

					connectedControl.visible = false;

					ControlHelper.updateMapIndicatorWindow(connectedControl, name, relation, state, objectId);
				}
			}
		}
		//================================================ end update indicator ====================================================

		if(objectId == null || this.objectId == null || objectId.intValue() != this.objectId.intValue()) 
			this.objectId = objectId;

		this.objectType = objectType;
		this.state = state;
		this.religion = religion;
		this.resourceMapId = resourceMapId;
		//============ update img
		if(img == null || !img.picture.name.equals(image)){
            // A new image name is resolved as in the constructor, except that only null, not an
            // empty string, maps to the default.
            if(image == null || image.equals(defaultImage)) {
                img = WorldMap.instance().images.get(defaultImage);
            } else if(image.equals(endOfMapImage)) {
                img = WorldMap.instance().images.get(endOfMapImage);
            } else {
                img = ImageSet.get(image);
            }
		}

		this.level = level;
		this.buildingType = buildingType;
		// Refreshes the timestamp; the null objectImg below makes drawObject rebuild the sprite
		// from the new level, buildingType and state.
		updateTime = ServerTimer.getCurrentServerTime();
		this.name = name;
		this.objectImg = null;
		this.relation = relation;
	}	
	
	/**
	 * Same update as the other setData, but it also stores canBuild, and its image comparison
	 * tolerates a missing picture or picture name.
	 */
	public void setData(Integer objectId, int objectType, int resourceMapId, String image, int state, int religion, int level, int buildingType, String name, int relation, boolean canBuild){
		//================================================ update indicator ====================================================
		if(name != null){
			if(connectedControl == null){
				connectedControl = UIFactory.MakeControl(GameState.mapIndicatorWindow);
				connectedControl.visible = false;
				ControlHelper.updateMapIndicatorWindow(connectedControl, name, relation, state, objectId);

                synchronized (ControlCollection.getInstance().mapIndicators){
                    ControlCollection.getInstance().mapIndicators.add(connectedControl);
                }

			}else{
                if(!name.equals(this.name)
                        || relation != this.relation
                        || state != this.state
                        || (objectId == null ? this.objectId != null : !objectId.equals(this.objectId))){

					connectedControl.visible = false;

					ControlHelper.updateMapIndicatorWindow(connectedControl, name, relation, state, objectId);
				}
			}
		}
		//================================================ end update indicator ====================================================

		if(objectId == null || this.objectId == null || objectId.intValue() != this.objectId.intValue()) 
			this.objectId = objectId;

		this.objectType = objectType;
		this.state = state;
		this.religion = religion;
		this.resourceMapId = resourceMapId;

		//============ update img
		if(img == null || img.picture == null || img.picture.name == null || !img.picture.name.equals(image)) {
            if(image == null || image.equals(defaultImage)) {
                img = WorldMap.instance().images.get(defaultImage);
            } else if(image.equals(endOfMapImage)) {
                img = WorldMap.instance().images.get(endOfMapImage);
            } else {
                img = ImageSet.get(image);
            }
		}


		this.level = level;
		this.buildingType = buildingType;
		updateTime = ServerTimer.getCurrentServerTime();
		this.canBuild = canBuild;
		this.name = name;
		this.objectImg = null;
		this.relation = relation;
	}

	public void setMarker(boolean set) {
		if (set) {
			// Cell key is positionY*10000 + positionX; for example, x=25 and y=130 give 1300025.
			// This is the value compared against reports and exploreCoords.
			Long coord = (long) (positionY * 10000 + positionX);
			boolean cur = false;
					
			for (ReportReconnoitre rep : GameState.reportsReconnoitre.values()) {
				// Report age in whole days: server milliseconds minus the report's seconds times
				// 1000, divided down to days, so a report 3.5 days old gives 3.
				int lastDayExplore = (int) ((ServerTimer.getCurrentServerTime() - rep.unixtime * 1000L) / 1000 / 60 / 60 / 24);
				// Any report for this cell up to 7 whole days old counts; the loop does not stop
				// at the first match, but the result is the same.
				if ((rep.coords == coord) && (lastDayExplore <=7)) {
					cur = true;
				}
			}
					
			// Green when the current user has explored the cell or a recent report exists, red
			// otherwise.
			if (GameState.currentUser.exploreCoords.contains(coord) || cur) {
				marker = WorldMap.instance().images.get("marker-green");
			} else {
				marker = WorldMap.instance().images.get("marker-red");
			}

		} else {
			marker = null;
		}
	}

    public void setAssignedLandscapeObject(WorldMapObject landscapeObject){
        if(canAssignLandscapeObject) {
            assignedLandscapeObject = landscapeObject;
        }
    }

    /**
     * Clears the landscape object and makes every later setAssignedLandscapeObject call on this
     * tile a no-op.
     */
    public void delAssignedLandscapeObjectAndBlockTile(){
        assignedLandscapeObject = null;
        canAssignLandscapeObject = false;
    }

}
