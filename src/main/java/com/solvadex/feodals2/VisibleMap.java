/*
 * Loads a game map from a binary file into a static tile grid and draws the full scene each frame
 * with OpenGL ES 2. The constructor sets up the unlocked locations, calls loadMap, builds the
 * parallax layers and adds marker points. From then on, draw runs once per frame. It advances any
 * viewport animation, sets an orthographic projection from ScreenHelper, then draws the
 * parallaxes, background images, the optional build grid, objects, patterns of locked locations
 * and flying objects, in that order. The tile queries and setters share the static tiles array and
 * mapTileSize with other code, while GameState supplies unlocked locations, viewport animation and
 * grid flags.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

import com.solvadex.feodals2.data.FlyingObjectPosition;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ObjectsCollection;
import com.solvadex.feodals2.data.Parallax;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.GPoint;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.feodals2.graphics.Line;
import com.solvadex.feodals2.graphics.Rectangle;
import com.solvadex.feodals2.graphics.RectangularMesh;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisibleMap extends BaseDrawableObject {
	/**
	 * Map width and height in tiles. loadMap overwrites both from the file header, and every
	 * bounds check and tile-number decode in this class reads them.
	 */
	public static Point mapTileSize = new Point(150, 150);
	public static ArrayList<ObjectPosition> patternImages;
	public static ArrayList<ObjectPosition> bgImages;
	public long animTilesDuration;
	public ArrayList<ObjectPosition> animTiles = new ArrayList<ObjectPosition>(0);
	public ArrayList<Long> animTilesTimes = new ArrayList<Long>(0);
	private ObjectPosition[] bgAnimImages;
	/**
	 * Allocated once at class load with the initial 150 by 150 size. loadMap changes mapTileSize
	 * but keeps this array, so a map file's declared size has to fit inside it.
	 */
	public static Tile[][] tiles = new Tile[mapTileSize.x][mapTileSize.y];
	/**
	 * Static, so it is shared by every caller of showGrid and getGrid. The saved-game constructor
	 * path restores it from JSON.
	 */
	private static boolean gridIsVisible = false;
	private List<Line> lines = new ArrayList<Line>();
	private List<GPoint> points = new ArrayList<GPoint>();
	/**
	 * Marker whose position is set to the viewport center on every draw call.
	 */
	private GPoint centerPoint;
	/**
	 * Updated in place by setLastTapPoint.
	 */
	public GPoint lastTapPoint;
	private GPoint gridPoint;
	private GPoint nullPoint;
	Image defaultTileImage;
	public ObjectsCollection objects;
	private ObjectPosition[] parallaxes;
	/**
	 * Stays false until drawGrid first fills gridVerteces and gridColors. After that the geometry
	 * is rebuilt only when a caller forces it.
	 */
	private boolean gridGeometryReady = false;
	private FloatBuffer gridVerteces;
	private FloatBuffer gridColors;
	/**
	 * Number of location blocks read from the map file.
	 */
	private int numLocations;
	/**
	 * Read from the map header. The same Point object is assigned to IsometricHelper.globalOffset,
	 * so later writes through either reference change both.
	 */
	private Point startTilePoint = new Point();
	
	public static void showGrid(boolean gridIsVisible) {
		VisibleMap.gridIsVisible = gridIsVisible;
	}
	
	public static boolean getGrid(){
		return gridIsVisible;
	}

	private static volatile VisibleMap instance;

	/**
	 * Creates the map on first use with no saved state, which is the new-game path. Later calls
	 * return that same object.
	 */
	public static VisibleMap instance() {
		if (instance == null) {
			instance = new VisibleMap();
		}
		return instance;
	}

	/**
	 * Only the first call's JSON is used. Once an instance exists, the argument is ignored and the
	 * existing map is returned unchanged.
	 */
	public static VisibleMap instance(JSONObject jso) {
		if (instance == null) {
			instance = new VisibleMap(jso);
		}
		return instance;
	}

	public static ArrayList<ObjectPosition> getBgImages() {
		return bgImages;
	}
	
	 public static ArrayList<ObjectPosition> getPatternImages() {
		    return patternImages;
	 }
	
	private VisibleMap() {
		this(null);
	}
	
	

	/**
	 * Builds the map in a fixed order: unlocked locations, then map file, then parallax layers,
	 * then marker points. The unlocked-location list has to be ready before loadMap, because
	 * loadMap decides from it which pattern images to keep.
	 */
	private VisibleMap(JSONObject jso) {

		ScreenHelper.setCurrentScale(0.7748976f);
		
		// list of unlocked locations
		if (GameState.unlockLocation == null) {
			GameState.unlockLocation = new ArrayList<Integer>();
		}

		// New game: location 1 starts unlocked. The collection is created before loadMap because,
		// with loadSaved false, the game-object section of the file adds its objects to it.
		if (jso == null) {
			GameState.unlockLocation.add(1);
			objects = new ObjectsCollection();
			loadMap("new_map.bmap", false);
		} else {
			try {
				// Each array entry is a location number. Numbers are appended to any list
				// GameState already holds, so a repeated number is stored twice.
				JSONArray jsa = jso.getJSONArray("unlockLocation");
				for (int i = 0; i < jsa.length(); ++i) {
					GameState.unlockLocation.add(jsa.getInt(i));
				}
				// loadSaved is true here, so loadMap reads past the game-object records without
				// adding them, and the collection created next starts empty.
				loadMap("new_map.bmap", true);
				objects = new ObjectsCollection();
				// A missing key throws JSONException, which is only printed; any steps after it in
				// this block are then skipped.
				gridIsVisible = jso.getBoolean("gridIsVisible");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// sky		
		Image sky_1 = ImageSet.get("sky_01.png");
		Image sky_2 = ImageSet.get("sky_02.png");
		Image sky_3 = ImageSet.get("sky_03.png");

		// distance
		Image distance_1_1 = ImageSet.get("distance_01_01.png");
		Image distance_1_2 = ImageSet.get("distance_01_02.png");
		Image distance_1_3 = ImageSet.get("distance_01_03.png");

		Image distance_2_1 = ImageSet.get("distance_02_01.png");
		Image distance_2_2 = ImageSet.get("distance_02_02.png");
		Image distance_2_3 = ImageSet.get("distance_02_03.png");
		
		// /// sky

		Parallax skyParallax = new Parallax(sky_1, 0.2f, 343.0f, 100.0f);
		Parallax skyParallax2 = new Parallax(sky_2, 0.2f, 343.0f, 100.0f);
		Parallax skyParallax3 = new Parallax(sky_3, 0.2f, 343.0f, 100.0f);
			
		// /// distance
		Parallax distanceParallax_1_1 = new Parallax(distance_1_1, 0.5f, 466.0f, 100.0f);
		Parallax distanceParallax_1_2 = new Parallax(distance_1_2, 0.5f, 466.0f, 100.0f);
		Parallax distanceParallax_1_3 = new Parallax(distance_1_3, 0.5f, 466.0f, 100.0f);
		
		Parallax distanceParallax_2_1 = new Parallax(distance_2_1, 0.7f, 466.0f, 100.0f);
		Parallax distanceParallax_2_2 = new Parallax(distance_2_2, 0.7f, 466.0f, 100.0f);
		Parallax distanceParallax_2_3 = new Parallax(distance_2_3, 0.7f, 466.0f, 100.0f);
	
		// add clouds
				
		Parallax skyParallax_2 = new Parallax(0.2f, 300, 100.0f);
		Parallax distanceParallax2 = new Parallax(0.5f, 300, 100.0f);
		Parallax distanceParallax3 = new Parallax(0.7f, 300, 100.0f);
		
		distanceParallax2.addCloud(new Image("parallax_cloud_1.png"), 1.0f);
		distanceParallax2.addCloud(new Image("parallax_cloud_2.png"), 0.8f);
		
		skyParallax_2.addCloud(new Image("parallax_cloud_3.png"), 1.0f);
		skyParallax_2.addCloud(new Image("parallax_cloud_4.png"), 1.1f);
		
		distanceParallax3.addCloud(new Image("parallax_cloud_5.png"), 1.0f);
		distanceParallax3.addCloud(new Image("parallax_cloud_6.png"), 1.0f);
		
		
		// Nine layers, drawn by drawMap in array order from index 0 upward.
		parallaxes = new ObjectPosition[9];
		// sky layer
		parallaxes[0] = new ObjectPosition(skyParallax, new PointF(-1315.0f,-150f), -5, false, true);
		parallaxes[1] = new ObjectPosition(skyParallax2, new PointF(-293.0f,-150f), -5, false, true);
		parallaxes[2] = new ObjectPosition(skyParallax3, new PointF(729.0f,-150f), -5, false, true);
		
		//distance layer
		parallaxes[3] = new ObjectPosition(distanceParallax_1_1, new PointF(-1315.0f,-350f), -1, false, true);
		parallaxes[4] = new ObjectPosition(distanceParallax_1_2, new PointF(-293.0f,-350f), -1, false, true);
		parallaxes[5] = new ObjectPosition(distanceParallax_1_3, new PointF(729.0f,-350f), -1, false, true);
									
		// Cloud layers, each filled through addCloud above, placed further left than the image
		// layers.
		parallaxes[6] = new ObjectPosition(skyParallax_2, new PointF(-1715.0f,-200f), -4, false, true);
					
		parallaxes[7] = new ObjectPosition(distanceParallax2, new PointF(-2015.0f,-150f), -3, false, true);
		parallaxes[8] = new ObjectPosition(distanceParallax3, new PointF(-1715.0f,-120f), -4, false, true);
						
		// Fills lines with the isometric guide lines before any marker points are added.
		createIsometricGrid();

		centerPoint = new GPoint(0f, 0f, Color.YELLOW);
		addPoint(centerPoint);

		lastTapPoint = new GPoint(0f, 0f, Color.BLUE);
		addPoint(lastTapPoint);

		nullPoint = new GPoint(0f, 0f, Color.PINK);
		addPoint(nullPoint);

		// Placed at the pixel position of tile (0, 0).
		gridPoint = new GPoint(IsometricHelper.tileToPixelF(new Point(0, 0)),
				Color.WHITE);
		addPoint(gridPoint);
	}

	/**
	 * Reads the file through DataInputStream, so integers are big-endian and strings use the
	 * modified UTF-8 written by DataOutputStream.writeUTF. The stream has no markers, so the parts
	 * must be read in this exact order: size, start tile, blocked tiles, relative tiles, location
	 * blocks, default tile image, static images, animated background objects, game objects.
	 */
	public void loadMap(String filename, boolean loadSaved) {
		try {
			Point tKey = new Point();
			InputStream stream = SurfaceView.open(filename);
			DataInputStream data = new DataInputStream(stream);
			mapTileSize.x = data.readInt();
			mapTileSize.y = data.readInt();

			startTilePoint.x = data.readInt();
			startTilePoint.y = data.readInt();
			// Shares the startTilePoint object itself rather than a copy, so isometric conversions
			// elsewhere use the map's start tile.
			IsometricHelper.globalOffset = startTilePoint;

			int tilesCount;
			int tileNum;
			// Empties every cell first, so getTile below creates fresh tiles instead of keeping
			// flags from a previous map.
			VisibleMap.clearTiles();
			
			// read blocked
			tilesCount = data.readInt();
			for (int j = 0; j < tilesCount; j++) {
				// Tiles are stored as one number per tile: x is tileNum divided by the map height
				// and y is the remainder. For example, with a height of 150, tileNum 452 gives x =
				// 3 and y = 2.
				tileNum = data.readInt();
				Tile newTile = VisibleMap.getTile(tileNum
						/ VisibleMap.mapTileSize.y, tileNum
						% VisibleMap.mapTileSize.y);
				if (newTile == null) {
					Log.d("loadMap Error", "x = "
							+ tileNum / VisibleMap.mapTileSize.y + "; y = "
							+ tileNum % VisibleMap.mapTileSize.y);
				}
				// Blocked tiles are also marked as not buildable.
				newTile.blocked = true;
				newTile.canBuild = false;
			}

			// read relative
			tilesCount = data.readInt();
			for (int j = 0; j < tilesCount; j++) {
				tileNum = data.readInt();
				Tile newTile = VisibleMap.getTile(tileNum
						/ VisibleMap.mapTileSize.y, tileNum
						% VisibleMap.mapTileSize.y);
				if (newTile == null) {
					Log.d("loadMap Error", "x = "
							+ tileNum / VisibleMap.mapTileSize.y + "; y = "
							+ tileNum % VisibleMap.mapTileSize.y);
				}
				// This section runs after the blocked one, so a tile listed in both ends up
				// unblocked. Relative tiles are never buildable.
				newTile.relative = true;
				newTile.blocked = false;
				newTile.canBuild = false;
			}

			// read locations
			numLocations = data.readInt();
			for (int i = 0; i < numLocations; ++i) {
				int locNum = data.readInt();
				tilesCount = data.readInt();
				for (int j = 0; j < tilesCount; j++) {
					tileNum = data.readInt();
					Tile newTile = VisibleMap.getTile(tileNum
							/ VisibleMap.mapTileSize.y, tileNum
							% VisibleMap.mapTileSize.y);
					newTile.locationNum = locNum;
				}
			}

			String tempS = data.readUTF();
			defaultTileImage = ImageSet.get(tempS);
			Image tempImage;

			// Each image record is x, y and an image name. Names starting with "Pattern_" go into
			// patternImages and all others into bgImages.
			int imNum = data.readInt();
			bgImages = new ArrayList<ObjectPosition>();
			patternImages = new ArrayList<ObjectPosition>();
			for (int i = 0; i < imNum; ++i) {
				tKey.x = data.readInt();
				tKey.y = data.readInt();
				tempS = data.readUTF();

				// The location number comes from every digit in the name joined together. For
				// example, "Pattern_3.png" gives 3, so the pattern is kept only while location 3
				// is still locked, and "Pattern_1_2" would give 12. A pattern name without digits
				// makes parseInt throw NumberFormatException.
				if (tempS.startsWith("Pattern_")) {
					String t = new String(tempS);
					if (!GameState.unlockLocation.contains(Integer.parseInt(t
							.replaceAll("[\\D]", "")))) {
						tempImage = ImageSet.get(tempS);
						// The file's y is negated, so y values in the file grow in the opposite
						// direction to pixel y here.
						patternImages.add(new ObjectPosition(
								tempImage, new PointF(tKey.x, -tKey.y), 0, false, true));
					}
					
				} else {
					tempImage = ImageSet.get(tempS);
					bgImages.add(new ObjectPosition(
							tempImage, new PointF(tKey.x, -tKey.y), 0, false, true));
				}
			}

			// load background animate object
			int imNum1 = data.readInt();
			bgAnimImages = new ObjectPosition[imNum1];
			for (int i = 0; i < imNum1; ++i) {
				tKey.x = data.readInt();
				tKey.y = data.readInt();
				MapObject tempMO = IDrawableObjectCollection
						.getMapObject(data.readUTF());
				bgAnimImages[i] = new ObjectPosition(tempMO, new PointF(tKey.x,
						-tKey.y), 0, false, true);
			}
			imNum1 = data.readInt();

			// load game objects
			for (int i = 0; i < imNum1; ++i) {
				// All four fields are read even when loadSaved is true, because the stream has to
				// move past each record for any later reads to stay aligned.
				int id = data.readInt();
				tKey.x = data.readInt();
				tKey.y = data.readInt();
				tempS = data.readUTF();
				Log.d("VisibleMap.loadMap", tempS);
				if (!loadSaved) {
					MapObject tempMO = IDrawableObjectCollection
							.getMapObject(tempS);
					// The tile key is used as the object's position, and the id from the file is
					// then written onto the returned position.
					ObjectPosition obj = objects.add(tempMO, new PointF(tKey),
							1, true, true);
					obj.id = id;
				}
			}

		} catch (IOException e) {
			Log.d("Error while reading map meta", e.toString());
		}

	}

	/**
	 * Moves the viewport center in a straight line from the start point (left, top of
	 * startAndFinishVieportMovingPoint) to the finish point (right, bottom) over
	 * CommonHelper.viewportMoveTime milliseconds.
	 */
	private synchronized void applyMovingViewport() {
		// viewportMovingState holds the start time in milliseconds of a running animation and is 0
		// when none is running.
		if (GameState.viewportMovingState != 0) {
			long elapsedTime = System.currentTimeMillis()
					- GameState.viewportMovingState;
			PointF offset;
			PointF currentCenter = ScreenHelper.getViewportCenter();
			// Once the move time has passed, the center is placed exactly on the finish point and
			// the animation is marked finished, so the last frame cannot stop short of the target.
			if (elapsedTime >= CommonHelper.viewportMoveTime) {
				offset = new PointF(
						GameState.startAndFinishVieportMovingPoint.right
								- currentCenter.x,
						GameState.startAndFinishVieportMovingPoint.bottom
								- currentCenter.y);
				GameState.viewportMovingState = 0;
			} else {
				// The target is start plus the elapsed fraction of the distance. For example, with
				// start (0, 0), finish (100, 40) and half the move time elapsed, the target is
				// (50, 20); a current center of (45, 18) then gives an offset of (5, 2).
				offset = new PointF(
						(GameState.startAndFinishVieportMovingPoint.right - GameState.startAndFinishVieportMovingPoint.left)
								* elapsedTime
								/ CommonHelper.viewportMoveTime
								+ GameState.startAndFinishVieportMovingPoint.left
								- currentCenter.x,
						(GameState.startAndFinishVieportMovingPoint.bottom - GameState.startAndFinishVieportMovingPoint.top)
								* elapsedTime
								/ CommonHelper.viewportMoveTime
								+ GameState.startAndFinishVieportMovingPoint.top
								- currentCenter.y);
			}
			// The offset is target minus current center, so applying it puts the center exactly on
			// the target point.
			ScreenHelper.applyOffsetToCurrentCenterWithoutScaling(offset);
		} else {
			// Cleared only while no viewport animation is running.
			GameState.dontMoveObjectWithViewport = false;
		}
	}

	@Override
	synchronized public void draw(Context ctx) {
		
		// Outside game mode 1, leftover scroll above 15 on either axis keeps the map gliding. At
		// 15 or less the inertial step is skipped.
		if (GameState.gameMode != 1) {
			if (Math.abs(GameState.lastMapScrollOffset.x) > 15.0f
					|| Math.abs(GameState.lastMapScrollOffset.y) > 15.0f) {
				CommonHelper.inertialMapScroll();
			}
		}
		
		GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		OpenglStatic.glMatrixMode(GL10.GL_PROJECTION);
		OpenglStatic.getMatrixStack().loadIdentity();
		// Runs before the viewport is read, so the projection below already uses this frame's
		// animated center.
		applyMovingViewport();
		Rectangle mapViewport = ScreenHelper.getMapViewport();
		PointF center = ScreenHelper.getViewportCenter();

		// Maps map coordinates straight onto the visible viewport, with the rectangle's bottom and
		// top as the y range.
		OpenglStatic.getMatrixStack().orthographic(mapViewport.left, mapViewport.right,
				mapViewport.bottom, mapViewport.top, -1, 1);
		centerPoint.position.x = center.x;
		centerPoint.position.y = center.y;

		OpenglStatic.glColor4f(1f, 1f, 1f, 1f);
	
		drawMap(ctx);
		
		// forceGridRebuild is reset after this call, so one request causes one rebuild rather than
		// one per frame.
		if (gridIsVisible) {
			drawGrid(ctx, GameState.forceGridRebuild);
			GameState.forceGridRebuild = false;
		}

		// Objects are drawn after the map and grid so they cover them. Pattern images of locked
		// locations are drawn next, over the objects.
		objects.draw(ctx);
		
		
		for (ObjectPosition obj : patternImages) {		   
		   obj.draw(ctx);			  
		}

		long time = System.currentTimeMillis();
		Point result = new Point();
		for (int i = 0; i < 0; ++i) {
			ObjectPosition animTile = animTiles.get(i);
			if (time > animTilesTimes.get(i)) {
				if (!animTile.visible) {
					boolean placeNotChoosed = true;
					for (int j = 0; j < 10; ++j) {
						float x = (float) (Math.random()
								* (mapViewport.right - mapViewport.left) + mapViewport.left);
						float y = (float) (Math.random()
								* (mapViewport.top - mapViewport.bottom) + mapViewport.bottom);
						IsometricHelper.pixelToTile(x, y, result);
						Tile ttile = VisibleMap.getTile(result.x, result.y);
						if (ttile != null
								&& !GameState.unlockLocation
										.contains(ttile.locationNum)) {
							placeNotChoosed = false;
							animTile.position.x = result.x;
							animTile.position.y = result.y;
							animTile.pixelsPosition = IsometricHelper
									.tileFToPixelF(animTile.position);
							animTile.pixelsPosition.x -= ((MapObject) animTile.object).offset.x;
							animTile.pixelsPosition.y += ((MapObject) animTile.object).offset.y;
							animTile.show();
							break;
						}
					}
					if (placeNotChoosed) {
						animTilesTimes.set(i,
								(long) (Math.random() * 2000) + time);
					}
				} else {
					if (time > animTilesTimes.get(i) + animTilesDuration) {
						animTile.hide();
						animTilesTimes.set(i,
								(long) (Math.random() * 2000) + time);
					}
				}
			}
			animTile.draw(ctx);
		}
		// Resets the color to opaque white before the flying objects, the last layer drawn in a
		// frame.
		OpenglStatic.glColor4f(1f, 1f, 1f, 1f);
		drawFlyingObjects(ctx);
	}
	synchronized public void drawFlyingObjects(Context ctx) {
		for (FlyingObjectPosition obj : objects.flyingObjects) {
			   obj.draw(ctx);			  
		}
	}
	
	public void drawOneParallax(Context ctx, int idx) {
		 OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		 OpenglStatic.getMatrixStack().pushMatrix();
		 OpenglStatic.getMatrixStack().loadIdentity();
		 
		 parallaxes[0].object.draw(ctx);
	}
	
	/**
	 * Draws the parallaxes, then the static background images, then the animated background
	 * objects, and finally the grid when it is visible.
	 */
	private void drawMap(Context ctx) {
		// draw parallax layer
		 OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		 // This push is matched by the pop after the background loops, so the caller's modelview
		 // matrix is restored when drawing ends.
		 OpenglStatic.getMatrixStack().pushMatrix();
		 OpenglStatic.getMatrixStack().loadIdentity();
				 
		for (int i = 0; i < parallaxes.length; i++) {
			parallaxes[i].draw(ctx);
		}

		for (int i = 0; i < bgImages.size(); i++) {
			// The matrix is reset before each image, so no image starts from a transform left by
			// the one before it.
			OpenglStatic.getMatrixStack().loadIdentity();
			bgImages.get(i).draw(ctx);
		}

		for (int i = 0; i < bgAnimImages.length; i++) {
			OpenglStatic.getMatrixStack().loadIdentity();
			bgAnimImages[i].draw(ctx);
		}
				
		OpenglStatic.getMatrixStack().popMatrix();
		// isometric grid draw mode
		if (gridIsVisible) {
			drawGrid(ctx, false);
		}
	}

	/**
	 * Grid geometry is built once into gridVerteces and gridColors and then reused. Every vertex
	 * is three floats (x, y, 0) and every color is four floats (RGBA). The tile diamonds and the
	 * border lines go through a single draw call.
	 */
	public void drawGrid(Context ctx, boolean forceGridRebuild) {
		 OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		 OpenglStatic.getMatrixStack().pushMatrix();
		 OpenglStatic.getMatrixStack().loadIdentity();
		OpenglStatic.useGenericProgram();		
		 int pos = OpenglStatic.getGenericVAttribPosition();
		 int w = mapTileSize.x;
		 int h = mapTileSize.y;
		 		 
		 int poscolor = OpenglStatic.getGenericVattribColor();
		 // Rebuilds when a caller forces it, such as after buildability changes, or on the first
		 // call.
		 if (forceGridRebuild || !gridGeometryReady) {
			 //prepare geometry-colors
			 int currentColorVal = 0;
			 int currentVertexval = 0;
			 // Every grid color uses alpha 0.3 and blue 0.
			 float a = 0.3f;
			 float b = 0f;
			 // The arrays must hold 18 vertex floats and 24 color floats for each tile plus each
			 // border line. With 150 by 150 tiles there are 22500 tiles and 302 lines, which is
			 // 410436 vertex floats and 547248 color floats.
			 float[] gridColorArr = RectangularMesh.getColorArr();
			 float[] gridVertex = RectangularMesh.getVertexArr();
	         PointF coord0 = IsometricHelper.tileFToPixelF(0.0f, 0.0f);
	         float r;
	         float g;
	         PointF coord;
	         coord = IsometricHelper.tileFToPixelF(0.0f, 0.0f);
					            
	        for (int y = 0; y < mapTileSize.y; y++) {
	            for (int x = 0; x < mapTileSize.x; x++) {	            	
	                // The top corner of tile (x, y) moves half a tile right per x and left per y,
	                // and down for both. For example, tile (2, 1) has its top at coord0.x plus one
	                // half-width and coord0.y minus three half-heights.
	                coord.x = coord0.x + IsometricHelper.halfTileSizes.x*(x-y);
		            coord.y = coord0.y - IsometricHelper.halfTileSizes.y*(x+y);
	                
	                // верхняя точка
	                float v1X = coord.x;	                
	                float v1Y = coord.y;
	                
	                // левая точка
	                float v2X = coord.x - IsometricHelper.halfTileSizes.x;
	                float v2Y = coord.y - IsometricHelper.halfTileSizes.y;
	                
	                // нижняя точка
	                float v3X = coord.x;
	                float v3Y = coord.y - IsometricHelper.tileSizes.y;
	                
	                // правая точка
	                float v4X = coord.x + IsometricHelper.halfTileSizes.x;
	                float v4Y = coord.y - IsometricHelper.halfTileSizes.y;	                
	                
	                // Tiles that cannot be built on are tinted red (0.6, 0, 0) and buildable tiles
	                // green (0.1, 0.8, 0). isCanBuild treats empty cells as buildable.
	                if (!isCanBuild(x, y)) {	                
		                r = 0.6f;
		                g = 0.0f;
		                
		                // colors for the 6 vertices of two triangles
		                for (int i = 0 ; i < 6 ; i++) {
		                	gridColorArr[currentColorVal] = r ;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = g ;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = b;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = a;
		                	currentColorVal++;	                	
		                }												                								
	                }
	                else {	                
	                	r = 0.1f;
	                	g = 0.8f;
	                	// colors for the 6 vertices of two triangles
		                for (int i = 0 ; i < 6 ; i++) {
		                	gridColorArr[currentColorVal] = r;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = g ;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = b;
		                	currentColorVal++;
		                	gridColorArr[currentColorVal] = a;
		                	currentColorVal++;	                	
		                }		                
	                }	                	               
	                
	                
	                // left triangle: top, left, bottom
	                gridVertex[currentVertexval] = v1X;	                
	                currentVertexval++;
	                gridVertex[currentVertexval] = v1Y ;	                
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;
	                
	                gridVertex[currentVertexval] = v2X ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = v2Y ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;
	                
	                gridVertex[currentVertexval] = v3X ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = v3Y ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;	                
	               	                
	                // right triangle: right, top, bottom
	                gridVertex[currentVertexval] = v4X ;	                
	                currentVertexval++;
	                gridVertex[currentVertexval] = v4Y ;	                
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;
	                
	                gridVertex[currentVertexval] = v1X ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = v1Y ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;
	                
	                gridVertex[currentVertexval] = v3X ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = v3Y ;
	                currentVertexval++;
	                gridVertex[currentVertexval] = 0;
	                currentVertexval++;	                
	            }	           
	        }
	        
	        //create horisontal line
	        for (int y = 0; y <= mapTileSize.y ; y++) {
               coord.x = coord0.x - IsometricHelper.halfTileSizes.x*(y);
	           coord.y = coord0.y - IsometricHelper.halfTileSizes.y*(y);

               float xdelta = 0.5f;
               float ydelta = 0.5f;
      
               float v1X = coord.x ;
               float v1Y = coord.y ;
               
               float v2X = coord.x - xdelta; 
               float v2Y = coord.y - ydelta; 
               
               // The far end is the full map width away: mapTileSize.x half-tile steps right and
               // down from the start.
               float v4X = coord.x + IsometricHelper.halfTileSizes.x*mapTileSize.x; 
               float v4Y = coord.y - IsometricHelper.halfTileSizes.y*mapTileSize.x;
               
               float v3X = v4X - xdelta; 
               float v3Y = v4Y - ydelta; 
               
               // colors for the 6 vertices of two triangles
	              for (int i = 0 ; i < 6 ; i++) {
	                	gridColorArr[currentColorVal] = 0.0f;
	                	currentColorVal++;
	                	gridColorArr[currentColorVal] = 0.0f;
	                	currentColorVal++;
	                	gridColorArr[currentColorVal] = 0.0f;
	                	currentColorVal++;
	                	gridColorArr[currentColorVal] = a;
	                	currentColorVal++;	                	
	                }
               
               // first triangle
                gridVertex[currentVertexval] = v1X;	                
                currentVertexval++;
                gridVertex[currentVertexval] = v1Y ;	                
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
                
                gridVertex[currentVertexval] = v2X ;
                currentVertexval++;
                gridVertex[currentVertexval] = v2Y ;
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
                
                gridVertex[currentVertexval] = v3X ;
                currentVertexval++;
                gridVertex[currentVertexval] = v3Y ;
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
               
                // second triangle
                gridVertex[currentVertexval] = v4X ;	                
                currentVertexval++;
                gridVertex[currentVertexval] = v4Y ;	                
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
                
                gridVertex[currentVertexval] = v1X ;
                currentVertexval++;
                gridVertex[currentVertexval] = v1Y ;
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
                
                gridVertex[currentVertexval] = v3X ;
                currentVertexval++;
                gridVertex[currentVertexval] = v3Y ;
                currentVertexval++;
                gridVertex[currentVertexval] = 0;
                currentVertexval++;
	        }
	        //create vertical line
              for (int x = 0; x <= mapTileSize.x ; x++) {
                 coord.x = coord0.x + IsometricHelper.halfTileSizes.x*(x);
  	             coord.y = coord0.y - IsometricHelper.halfTileSizes.y*(x);

                 float xdelta = 0.5f;
                 float ydelta = 0.5f;
        
                 float v1X = coord.x ;
                 float v1Y = coord.y ;
                 
                 float v2X = coord.x - mapTileSize.y*IsometricHelper.halfTileSizes.x;
                 float v2Y = coord.y - mapTileSize.y*IsometricHelper.halfTileSizes.y; 
                 
                 float v4X = coord.x + xdelta; 
                 float v4Y = coord.y - ydelta; 
                 
                 float v3X = v2X + xdelta;
                 float v3Y = v2Y - ydelta; 
                 
                 // colors for the 6 vertices of two triangles
  	              for (int i = 0 ; i < 6 ; i++) {
  	                	gridColorArr[currentColorVal] = 0.0f;
  	                	currentColorVal++;
  	                	gridColorArr[currentColorVal] = 0.0f;
  	                	currentColorVal++;
  	                	gridColorArr[currentColorVal] = 0.0f;
  	                	currentColorVal++;
  	                	gridColorArr[currentColorVal] = a;
  	                	currentColorVal++;	                	
  	                }
                 
                 // first triangle
                  gridVertex[currentVertexval] = v1X;	                
                  currentVertexval++;
                  gridVertex[currentVertexval] = v1Y ;	                
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
                  
                  gridVertex[currentVertexval] = v2X ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = v2Y ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
                  
                  gridVertex[currentVertexval] = v3X ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = v3Y ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
                 
                  // second triangle
                  gridVertex[currentVertexval] = v4X ;	                
                  currentVertexval++;
                  gridVertex[currentVertexval] = v4Y ;	                
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
                  
                  gridVertex[currentVertexval] = v1X ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = v1Y ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
                  
                  gridVertex[currentVertexval] = v3X ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = v3Y ;
                  currentVertexval++;
                  gridVertex[currentVertexval] = 0;
                  currentVertexval++;
  	        }        
	                		        		    	 				                  		     
			// Converts the filled arrays into the cached buffers, then sets the ready flag so
			// later frames skip the rebuild.
			gridVerteces =  RectangularMesh.getVertexFloatBuffer(gridVertex);
		    gridColors = RectangularMesh.getColorFloatBuffer(gridColorArr);
		    gridGeometryReady = true;
		 }
		 
		 
		    // Binds positions with 3 floats per vertex and colors with 4 floats, matching the
		    // layout written above.
		    GLES20.glEnableVertexAttribArray(pos);
		    GLES20.glVertexAttribPointer(pos, 3, GLES20.GL_FLOAT, false, 0, gridVerteces);
		    
		    GLES20.glEnableVertexAttribArray(poscolor);
		    GLES20.glVertexAttribPointer(poscolor, 4, GLES20.GL_FLOAT, false, 0, gridColors);
		    OpenglStatic.checkGlError("vertex attribs");
		    GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, RectangularMesh.getVerticesCount(w, h) / 3);
			// Matches the push at the start of this method, so the grid leaves the modelview stack
			// as it found it.
			OpenglStatic.getMatrixStack().popMatrix();		        		
	}

	/**
	 * Builds 200 lines for a 100 by 100 tile area. For each i it joins the pixel positions of
	 * tiles (i, 0) to (i, 100) and (0, i) to (100, i) in translucent green, then stores them in
	 * lines.
	 */
	private void createIsometricGrid() {
		Color color = new Color(0.0f, 1.0f, 0.0f, 0.4f);
		int max = 100;
		for (int i = 0; i < max; ++i) {
			PointF l = IsometricHelper.tileFToPixelF(new PointF(i, 0));
			PointF r = IsometricHelper.tileFToPixelF(new PointF(i, max));

			PointF t = IsometricHelper.tileFToPixelF(new PointF(0, i));
			PointF b = IsometricHelper.tileFToPixelF(new PointF(max, i));

			addLine(new Line(l, r, color));
			addLine(new Line(t, b, color));
		}

	}

	public void addPoint(GPoint point) {
		points.add(point);
	}

	public void addLine(Line line) {
		lines.add(line);
	}

	/**
	 * Copies the coordinates into the existing marker instead of replacing it, so the entry
	 * already in points stays current.
	 */
	synchronized public void setLastTapPoint(PointF position) {
		lastTapPoint.position.x = position.x;
		lastTapPoint.position.y = position.y;
	}

	private void drawPoints() {
		GLES20.glDisable(GLES20.GL_TEXTURE_2D);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		Map<Color, List<GPoint>> colorPoints = new HashMap<Color, List<GPoint>>();
		for (GPoint point : points) {
			synchronized (point) {
				if (colorPoints.containsKey(point.color)) {
					colorPoints.get(point.color).add(point);
				} else {
					List<GPoint> list = new ArrayList<GPoint>();
					list.add(point);
					colorPoints.put(point.color, list);
				}
			}
		}
		for (Map.Entry<Color, List<GPoint>> colorPointsEntry : colorPoints
				.entrySet()) {
			List<GPoint> pointsArray = colorPointsEntry.getValue();
			Color color = colorPointsEntry.getKey();

			float[] vertices = new float[pointsArray.size() * 3];
			for (int i = 0; i < pointsArray.size(); i++) {
				GPoint point = pointsArray.get(i);
				synchronized (point) {
					vertices[i * 3 + 0] = point.position.x;
					vertices[i * 3 + 1] = point.position.y;
					vertices[i * 3 + 2] = 0;
				}
			}

			FloatBuffer vertexBuffer = OpenglHelper.convertToFloatBuffer(vertices);

			OpenglStatic.glColor4f(color.r, color.g, color.b, color.a);
			OpenglStatic.glPointSize(5f);

			GLES20.glVertexAttribPointer(
					OpenglStatic.getGenericVAttribPosition(), 3,
					GLES20.GL_FLOAT, false, 0, vertexBuffer);
			GLES20.glEnableVertexAttribArray(OpenglStatic
					.getGenericVAttribPosition());
			OpenglStatic.useGenericProgram();
			GLES20.glDrawArrays(GLES20.GL_POINTS, 0, pointsArray.size());
			GLES20.glDisableVertexAttribArray(OpenglStatic
					.getGenericVAttribPosition());
		}
		GLES20.glDisableVertexAttribArray(OpenglStatic
				.getGenericVAttribPosition());
	}

	/**
	 * Locks the class object. Every cell within the current map size becomes null, so getTile
	 * creates a new default tile on its next read.
	 */
	public static synchronized void clearTiles() {
		for (int x = 0; x < mapTileSize.x; ++x)
			for (int y = 0; y < mapTileSize.y; ++y)
				VisibleMap.tiles[x][y] = null;
	}

	/**
	 * Returns false and stores nothing for coordinates outside the map. A null tile may be stored
	 * to empty a cell.
	 */
	public static synchronized boolean addTile(int x, int y, Tile tile) {
		boolean res = true;
		if ((x < 0) || (y < 0) || (x >= mapTileSize.x) || (y >= mapTileSize.y))
			res = false;
		else
			tiles[x][y] = tile;
		return res;
	}

	/**
	 * Counts only cells that hold a tile. Reads through getTile create tiles, so they raise this
	 * count.
	 */
	public static synchronized int getTilesCount() {
		int res = 0;
		for (int x = 0; x < mapTileSize.x; ++x)
			for (int y = 0; y < mapTileSize.y; ++y)
				if (tiles[x][y] != null)
					res++;
		return res;
	}

	/**
	 * Inside the map this never returns null: an empty cell first gets a new Tile(x, y, false,
	 * true, 0), so a read also writes. Outside the map it returns null.
	 */
	public static synchronized Tile getTile(int x, int y) {
		Tile res = null;
		if ((x < 0) || (y < 0) || (x >= mapTileSize.x) || (y >= mapTileSize.y))
			res = null;
		else {
			if (tiles[x][y] == null)
				tiles[x][y] = new Tile(x, y, false, true, 0);
			res = tiles[x][y];
		}
		return res;

	}

	/**
	 * Cells outside the map count as blocked and empty cells as open. It reads the array directly,
	 * so, unlike getTile, it creates no tile.
	 */
	synchronized public boolean isTileBlocked(int x, int y) {
		boolean res = false;
		if ((x < 0) || (y < 0) || (x >= mapTileSize.x) || (y >= mapTileSize.y))
			res = true;
		else {
			if (tiles[x][y] != null)
				res = tiles[x][y].blocked;
		}
		return res;
	}

	/**
	 * Outside the map nothing can be built. An empty cell counts as buildable; otherwise the
	 * tile's canBuild flag decides.
	 */
	synchronized public boolean isCanBuild(int x, int y) {
		boolean res = true;
		if ((x < 0) || (y < 0) || (x >= mapTileSize.x) || (y >= mapTileSize.y))
			res = false;
		else {
			if (tiles[x][y] != null) {
				res = tiles[x][y].canBuild;
			}
		}
		return res;
	}

	/**
	 * A tile also needs a locationNum equal to type. For example, a buildable tile in location 2
	 * checked with type 3 gives false. An empty cell gives true for any type.
	 */
	synchronized public boolean isCanBuildWithType(int x, int y, int type) {
		boolean res = true;
		if ((x < 0) || (y < 0) || (x >= mapTileSize.x) || (y >= mapTileSize.y))
			res = false;
		else {
			if (tiles[x][y] != null) {
				res = (tiles[x][y].canBuild && (tiles[x][y].locationNum == type));
			}
		}
		return res;
	}

	/**
	 * Goes through getTile, so an empty cell first gets a default tile and then has its canBuild
	 * flag set. Coordinates outside the map are ignored.
	 */
	synchronized public static void setCanBuild(int x, int y, boolean value) {
		Tile tile = VisibleMap.getTile(x, y);
		if (tile != null)
			tile.canBuild = value;
	}

	/**
	 * Same as setCanBuild, but for the blocked flag; an empty cell is created with default flags
	 * first.
	 */
	synchronized public static void setTileBlocked(int x, int y, boolean value) {
		Tile tile = VisibleMap.getTile(x, y);
		if (tile != null)
			tile.blocked = value;
	}

	/**
	 * Returns false and changes nothing when no object is at the touched point. Otherwise that
	 * object becomes the collection's moving position.
	 */
	public synchronized boolean startMove(PointF touched) {

		ObjectPosition position = objects.getObjectOnCoords(touched);

		if (position == null) {
			return false;
		} else {
			objects.setMovingPosition(position);

			return true;
		}
	}

	/**
	 * The touch position is not read; any drag in progress ends by clearing the moving position.
	 */
	public synchronized void stopMove(PointF touched) {

		objects.setMovingPosition(null);
	}

	public synchronized void applyMove(PointF move) {

	}

	/**
	 * The inverted pass renders exactly the same scene as draw.
	 */
	@Override
	public void drawInverted(Context ctx) {
		this.draw(ctx);
	}
}
