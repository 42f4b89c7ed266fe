/*
 * Draws the world map each frame as a singleton, and keeps a fixed 2D array of lazily created
 * tiles. Each call to draw first handles input-side state held in GameState: inertial scrolling,
 * map-cell requests to the server and one-shot city-window opening. It then animates viewport
 * movement and zoom, sets an orthographic projection from the current viewport, and draws the
 * ground, objects, moving armies and an optional grid overlay. Static tile methods let other
 * threads fill, query and clear cells under the class lock, while loadMap resets tiles and fills
 * the image dictionary that drawing code looks up by key.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.os.Handler;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ObjectsCollection;
import com.solvadex.feodals2.data.Parallax;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.GPoint;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.feodals2.graphics.Line;
import com.solvadex.feodals2.graphics.Rectangle;
import com.solvadex.feodals2.graphics.RectangularMesh;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

public class WorldMap extends BaseDrawableObject {
	/**
	 * Created lazily by either instance overload; whichever overload runs first decides whether
	 * the constructor gets map data.
	 */
	private static volatile WorldMap instance;
	private static boolean gridIsVisible = true;

	/**
	 * Its size is read by getTilesCount, and draw uses it to decide whether a periodic cell
	 * refresh is worth scheduling.
	 */
	public static ConcurrentLinkedQueue<WorldMapTile> allWmTiles = new ConcurrentLinkedQueue<WorldMapTile>();

	public long animTilesDuration;
	public ArrayList<ObjectPosition> animTiles = new ArrayList<ObjectPosition>(0);	//Массив анимационных изображений для фона
	public ArrayList<Long> animTilesTimes = new ArrayList<Long>(0);					//Время между сменой анимации для фона
	/**
	 * Zoom animation window in wall-clock milliseconds; both are -1 when no zoom animation is
	 * pending.
	 */
	public static long startAnimationTime = -1;
	public static long finishAnimationTime = -1;
	
	/**
	 * Indexed as tiles[x][y] and sized once from mapTileSize when the class loads; every accessor
	 * bounds-checks against mapTileSize before indexing.
	 */
	public static WorldMapTile[][] tiles;
	public ObjectsCollection objects;
	public static Point mapTileSize = CommonConstants.WORLD_MAP_SIZE;
	// Словарь динамических изображений
	public ConcurrentHashMap<String, Image> images = new ConcurrentHashMap<String, Image>();

	private ObjectPosition[] parallaxes;
	private ObjectPosition[] bgAnimImages;
	public static ArrayList<ObjectPosition> bgImages;			// Список неизменяемых изображений фона
	public static ArrayList<ObjectPosition> patternImages;		// Список изображений для узора

	private List<Line> lines = new ArrayList<Line>();
	private List<GPoint> points = new ArrayList<GPoint>();
	private GPoint centerPoint;
	public GPoint lastTapPoint;
	private GPoint nullPoint;
	private GPoint gridPoint;

	public boolean gridGeometryReady = false;
	private FloatBuffer gridVerteces;
	private FloatBuffer gridColors;
	private int numLocations;

	/**
	 * Shared by reference as IsometricHelper.globalOffset in loadMap, so changing this Point moves
	 * the isometric origin.
	 */
	private Point startTilePoint = new Point();
	private Handler myHandler = null;

	// Массив тайлов создаётся после инициализации размера карты
	static {
		tiles = new WorldMapTile[mapTileSize.x][mapTileSize.y];
	}

	public static void setHandler(Handler handler) {
		// Goes through the no-argument instance(), so calling this before instance(mapData)
		// creates the map without data.
		WorldMap.instance().myHandler = handler;
	}

	public static void showGrid(boolean show) {
		gridIsVisible = show;
	}

	public static boolean getGrid() {
		return gridIsVisible;
	}

	// Возвращает единственный экземпляр класса
	public static WorldMap instance() {
		// If the map already exists, the existing object is returned unchanged.
		if (instance == null) {
			instance = new WorldMap();
		}

		return instance;
	}

	/**
	 * mapData only matters on the very first creation; later calls ignore it and return the
	 * existing map.
	 */
	public static WorldMap instance(JSONObject mapData) {
		if (instance == null) {
			instance = new WorldMap(mapData);
		}

		return instance;
	}

	public static ArrayList<ObjectPosition> getBgImages() {
		return bgImages;
	}

	public static ArrayList<ObjectPosition> getPatternImages() {
		return patternImages;
	}

	private WorldMap() {
		this(null);
	}

	private WorldMap(JSONObject mapData) {
		// Sets a fixed starting zoom before any viewport work in the constructor.
		ScreenHelper.setCurrentScale(0.7748976f);

		if (GameState.unlockLocation == null) {
			GameState.unlockLocation = new ArrayList<Integer>();
		}

		// Only the no-data path unlocks location 1, creates the object collection and loads the
		// map; with data, objects and the image dictionary are left as they are.
		if (mapData == null) {
			GameState.unlockLocation.add(1);
			objects = new ObjectsCollection();
			loadMap();
		}

		Image sky_1 = ImageSet.get("sky_01.png");
		Image sky_2 = ImageSet.get("sky_02.png");
		Image sky_3 = ImageSet.get("sky_03.png");
		
		Image distance_1_1 = ImageSet.get("distance_01_01.png");
		Image distance_1_2 = ImageSet.get("distance_01_02.png");
		Image distance_1_3 = ImageSet.get("distance_01_03.png");
		
		Image distance_2_1 = ImageSet.get("distance_02_01.png");
		Image distance_2_2 = ImageSet.get("distance_02_02.png");
		Image distance_2_3 = ImageSet.get("distance_02_03.png");
		
		Parallax sky = new Parallax(sky_1, .2f, 343f, 100f);
		Parallax sky_d = new Parallax(sky_2, .2f, 343f, 100f);
		Parallax sky_f = new Parallax(sky_3, .2f, 343f, 100f);
		
		Parallax distance_10 = new Parallax(distance_1_1, .5f, 466f, 100f);
		Parallax distance_11 = new Parallax(distance_1_2, .5f, 466f, 100f);
		Parallax distance_12 = new Parallax(distance_1_3, .5f, 466f, 100f);
		
		Parallax distance_20 = new Parallax(distance_2_1, .7f, 466f, 100f);
		Parallax distance_21 = new Parallax(distance_2_2, .7f, 466f, 100f);
		Parallax distance_22 = new Parallax(distance_2_3, .7f, 466f, 100f);
		
		Parallax s0 = new Parallax(.2f, 300, 100f);
		Parallax s1 = new Parallax(.5f, 300, 100f);
		Parallax s2 = new Parallax(.7f, 300, 100f);

		s1.addCloud(new Image("parallax_cloud_1.png"), 1f);
		s1.addCloud(new Image("parallax_zballon.png"), 1.4f);
		s1.addCloud(new Image("parallax_cloud_2.png"), .8f);

		s0.addCloud(new Image("parallax_cloud_3.png"), 1f);		
		s0.addCloud(new Image("parallax_zballon.png"), 1.2f);		
		s0.addCloud(new Image("parallax_cloud_4.png"), 1.1f);		

		s2.addCloud(new Image("parallax_zballon.png"), 1.2f);		
		s2.addCloud(new Image("parallax_cloud_5.png"), 1f);		
		s2.addCloud(new Image("parallax_cloud_6.png"), 1f);		

		// The three sky and three distance pieces sit 1022 pixels apart on x (-1315, -293, 729),
		// so each set is laid out edge to edge; the third argument differs per layer.
		parallaxes = new ObjectPosition[] { 
			new ObjectPosition(sky, new PointF(-1315, -150), -5, false, true),
			new ObjectPosition(sky_d, new PointF(-293, -150), -5, false, true),
			new ObjectPosition(sky_f, new PointF(729, -150), -5, false, true),
			
			new ObjectPosition(distance_10, new PointF(-1315, -320), -1, false, true), 
			new ObjectPosition(distance_11, new PointF(-293, -320), -1, false, true), 
			new ObjectPosition(distance_12, new PointF(729, -320), -1, false, true), 
		
			new ObjectPosition(s0, new PointF(-1715, -200), -4, false, true), 
			
			new ObjectPosition(s1, new PointF(-2015, -150), -3, false, true),
			
			new ObjectPosition(s2, new PointF(-1715, -120), -4, false, true),

		};
		
		// Fills the line list with 100 lines in each isometric direction; the count is fixed at
		// 100 and does not depend on mapTileSize.
		createIsometricGrid();

		// Debug markers: the map centre (updated every frame in draw), the last tap, the origin,
		// and tile (0,0) in pixels.
		centerPoint = new GPoint(0, 0, Color.YELLOW);
		addPoint(centerPoint);

		lastTapPoint = new GPoint(0, 0, Color.BLUE);
		addPoint(lastTapPoint);

		nullPoint = new GPoint(0, 0, Color.PINK);
		addPoint(nullPoint);

		gridPoint = new GPoint(IsometricHelper.tileToPixelF(new Point(0, 0)),
				Color.WHITE);
		addPoint(gridPoint);
	}

	// Анимируем плавное перемещение обзора
	private synchronized void applyMovingViewport(){
		// viewportMovingState holds the start time of a glide in milliseconds, and 0 means no
		// glide.
		if(GameState.viewportMovingState != 0){
			long currentTime = System.currentTimeMillis() - GameState.viewportMovingState;
			PointF curentCenter = ScreenHelper.getViewportCenter();
			
			PointF offset = null;

			// Once the move time has passed, the offset jumps straight to the target (right,
			// bottom) and clears the state, so the glide always ends exactly on target.
			if(currentTime >= CommonHelper.viewportMoveTime){
				offset = new PointF(GameState.startAndFinishVieportMovingPoint.right - curentCenter.x, GameState.startAndFinishVieportMovingPoint.bottom - curentCenter.y);
				GameState.viewportMovingState = 0;
			}
			else{
				// Linear interpolation from (left, top) to (right, bottom), minus the current
				// centre, so the applied offset is relative. For example, with left 0, right 100,
				// a move time of 1000 and 250 ms elapsed, the target x is 25; from a centre at 10
				// the offset is 15.
				offset = new PointF((GameState.startAndFinishVieportMovingPoint.right - GameState.startAndFinishVieportMovingPoint.left) * currentTime / CommonHelper.viewportMoveTime + GameState.startAndFinishVieportMovingPoint.left - curentCenter.x,
									(GameState.startAndFinishVieportMovingPoint.bottom - GameState.startAndFinishVieportMovingPoint.top) * currentTime / CommonHelper.viewportMoveTime + GameState.startAndFinishVieportMovingPoint.top - curentCenter.y);
			}

			ScreenHelper.applyOffsetToCurrentCenterWithoutScaling(offset);
		}
	}

	/**
	 * Setting updateTime to 0 marks the tile as stale, and raising getMapAreaFlag makes the next
	 * quiet frame request the visible cells again. Out-of-range coordinates do nothing.
	 */
	public void updateTile(int x, int y) {
		if (x >= 0 && y >= 0 && x < mapTileSize.x && y < mapTileSize.y) {
			if (tiles[x][y] != null) {
				tiles[x][y].updateTime = 0;
			}
			GameState.getMapAreaFlag = true;
		}
	}

	@Override
	synchronized public void draw(Context context) {
		// Input-side updates run only when gameMode is not 1; the drawing below runs in every
		// mode.
		if(GameState.gameMode != 1){
			// Momentum scrolling continues while the last scroll offset exceeds 15 pixels on
			// either axis; below that, the inertial flag is dropped so the map counts as at rest.
			if(Math.abs(GameState.lastMapScrollOffset.x) > 15 || Math.abs(GameState.lastMapScrollOffset.y) > 15){
				CommonHelper.inertialMapScroll();
			}
			else if(GameState.mapInertialScrollFlag){
				GameState.mapInertialScrollFlag = false;
			}

			// The server is asked for cells only while the map is still and no earlier request is
			// outstanding, so scrolling does not trigger a request every frame.
			if(!GameState.mapInertialScrollFlag 
					&& GameState.viewportMovingState == 0 
					&& !GameState.tryToGetSomeCells){
				if (GameState.getMapAreaFlag) {
					// A null result means there is no visible cell range to request, and then only
					// the flag is cleared.
					String visibleRect = ScreenHelper.getTailViewportCells();

					if(visibleRect != null){
						// Set before posting so that further requests are blocked until something
						// clears it.
						GameState.tryToGetSomeCells = true;
						PostHelper.getMapCells(visibleRect);
					}
					GameState.getMapAreaFlag = false;
				} else {
					// With tiles already loaded and the server clock past minUpdateTime, this sets
					// the flag so that the next quiet frame asks for fresh cells.
					if(allWmTiles.size() > 0 && GameState.minUpdateTime < ServerTimer.getCurrentServerTime()){
						GameState.getMapAreaFlag = true;
					}
				}
			}

			// A pending city-window request is acted on only after any viewport glide has
			// finished, so the window opens at the final position.
			if(GameState.lupaType != 0 && GameState.viewportMovingState == 0){
				switch (GameState.lupaType) {
					case 1: {
						ControlHelper.openCityWindow(true, GameState.targetCityId, GameState.tmpPoint, GameState.lupaType);
						break;
					}
					case 2: {
						ControlHelper.openCityWindow(false, GameState.targetCityId, GameState.tmpPoint, GameState.lupaType);
						break;
					}
					case 3: {
						// Type 3 passes -1 instead of the target city id; types 1 and 4 make the
						// same call, and type 2 differs only in its first argument.
						ControlHelper.openCityWindow(true, -1, GameState.tmpPoint, GameState.lupaType);
						break;
					}
					case 4: {
						ControlHelper.openCityWindow(true, GameState.targetCityId, GameState.tmpPoint, GameState.lupaType);
						break;
					}
				}

				// Cleared after dispatch so each request opens the window once.
				GameState.lupaType = 0;
			}
		}

		WorldMapHelper.move(myHandler);

		GLES20.glClearColor(0.015f, 0.203f, 0.25f, 1.0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		//рисуем карту; матрицы проекции и вида инициализированы масштабом и смещением обзора
		OpenglStatic.glMatrixMode(GL10.GL_PROJECTION);
		OpenglStatic.getMatrixStack().loadIdentity();

		// Must run after the projection reset and before the viewport is read below, so this
		// frame's glide step is already in the orthographic bounds.
		applyMovingViewport();

		// The zoom grows from minScale to maxScale (movingForward 1) or shrinks back (-1) in
		// proportion to elapsed time. For example, with min 0.5, max 1.0, a 400 ms window and 100
		// ms elapsed, zooming in gives 0.5 + 0.5 * 100 / 400 = 0.625.
		if(startAnimationTime > 0 && finishAnimationTime > 0  && System.currentTimeMillis() >= startAnimationTime){
			if(ScreenHelper.movingForward == 1){
				ScreenHelper.currentScale = ScreenHelper.minScale + (ScreenHelper.maxScale - ScreenHelper.minScale) * (System.currentTimeMillis() - startAnimationTime) / (finishAnimationTime - startAnimationTime);
			}
			else if(ScreenHelper.movingForward == -1){
				ScreenHelper.currentScale = ScreenHelper.maxScale - (ScreenHelper.maxScale - ScreenHelper.minScale) * (System.currentTimeMillis() - startAnimationTime) / (finishAnimationTime - startAnimationTime);
			}

			ScreenHelper.recountMapViewport();
		}

		// Also true on idle frames, because finishAnimationTime is then -1; in that case only
		// movingForward is reset and the viewport recounted. After a real animation, the scale
		// snaps exactly to its end value.
		if(System.currentTimeMillis() >= finishAnimationTime){
			startAnimationTime = -1; 
			finishAnimationTime = -1;
			
			if(ScreenHelper.movingForward == 1){
				ScreenHelper.currentScale = ScreenHelper.maxScale;
			}
			else if(ScreenHelper.movingForward == -1){
				ScreenHelper.currentScale = ScreenHelper.minScale;
			}
			
			ScreenHelper.movingForward = 0;

			ScreenHelper.recountMapViewport();
		}

		Rectangle viewport = ScreenHelper.getMapViewport();
		PointF center = ScreenHelper.getViewportCenter();

		// Bottom and top are passed in the usual ortho order, so the projection covers exactly the
		// map viewport in map pixels.
		OpenglStatic.getMatrixStack().orthographic(viewport.left, viewport.right,
				viewport.bottom, viewport.top, -1.0f, 1.0f);

		centerPoint.position.x = center.x;
		centerPoint.position.y = center.y;

		OpenglStatic.glColor4f(1f, 1f, 1f, 1f);
		
		// The flag is forced off here on every frame, so the drawGrid branch below depends on this
		// line.
		WorldMap.showGrid(false);
		
		if(WorldMap.gridIsVisible){
			drawGrid(context, GameState.forceGridRebuild);
			GameState.forceGridRebuild = false;
		}

		// Draw order sets layering: ground first, then pixel objects, tile objects and armies on
		// top.
		drawGround(context);

		drawPixelObjects(context);
		drawObjects(context);
		
		drawArmy(context);
		
		// The overlay is anchored to the tile nearest the viewport centre: the centre is converted
		// to fractional tile coordinates, rounded, converted back to pixels, then shifted by fixed
		// amounts and doubled in size.
		if(GameState.showMapGrid){
			OpenglStatic.getMatrixStack().loadIdentity();
			OpenglStatic.glColor4f(1f, 1f, 1f, 1f);
			
			PointF coords = IsometricHelper.pixelToTileF(ScreenHelper.getViewportCenter());
			
			PointF cen = IsometricHelper.tileFToPixelF(Math.round(coords.x), Math.round(coords.y));
			
			OpenglStatic.getMatrixStack().translate(cen.x - 808, cen.y + 396, 0);
			OpenglStatic.getMatrixStack().scale(2, 2, 1);
			
			ImageSet.get("grid_map.png").draw(context);
			
			OpenglStatic.getMatrixStack().loadIdentity();
		}
		else{
			OpenglStatic.glColor4f(1f, 1f, 1f, 1f);
		}

		// Runs last, after all the matrices and the viewport for this frame are set.
		ControlHelper.updateCoordinates();
	}
	
	public void drawArmy(Context context){
		// Locks the shared list so that its contents cannot change during the loop.
		synchronized (GameState.armyMovement) {
			for (Army army : GameState.armyMovement) {
				long startTime = army.moveStartTime;
				long finishTime = army.moveFinishTime;
				long currentTime = ServerTimer.getCurrentServerTime();
				
				// Only armies whose move window contains the current server time are drawn; the
				// rest are skipped silently.
				if(currentTime <= finishTime && currentTime >= startTime){
					PointF p1 = new PointF();
					// City coordinates are packed as y * 10000 + x; for example, 1230045 unpacks
					// to y 123 and x 45.
					p1.y = army.lastCityCoord/10000;
					p1.x = army.lastCityCoord%10000;
					
					PointF p2 = new PointF();
					p2.y = army.destCityCoord/10000;
					p2.x = army.destCityCoord%10000;
					
					p1 = IsometricHelper.tileToPixelF(new Point((int)p1.x, (int)p1.y));
					p2 = IsometricHelper.tileToPixelF(new Point((int)p2.x, (int)p2.y));
					
					// The factor is elapsed over remaining time, and (p1 + f*p2)/(1+f) works out
					// to linear interpolation. For example, start 0, finish 100 and now 25 give f
					// = 25/75 = 1/3, so the position is 0.75*p1 + 0.25*p2.
					float factor = (float) (currentTime - startTime) / (float)(finishTime - currentTime);
					
					PointF rel = new PointF();
					
					rel.x = (p1.x + factor * p2.x)/(1 + factor);
					rel.y = (p1.y + factor * p2.y)/(1 + factor);
					
					OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
					OpenglStatic.getMatrixStack().pushMatrix();
					OpenglStatic.getMatrixStack().loadIdentity();
					OpenglStatic.getMatrixStack().translate(rel.x, rel.y, 0);
					OpenglStatic.getMatrixStack().scale(1.2f, 1.2f, 0);
					
					// Yellow is the default, and the branches below pick another colour by mission
					// type and by whether the current user owns the destination or home city; the
					// first matching branch wins.
					Image img = instance().images.get("armyYellow");
					
					if(army.missionType == 3 && (GameState.currentUser.cityList.containsKey(army.destinationCityId) || GameState.currentUser.cityList.containsKey(army.homeCityId))){
						img = instance().images.get("armyGreen");
					}else if(army.missionType == 4 && GameState.currentUser.cityList.containsKey(army.destinationCityId)){
						img = instance().images.get("armyYellow");
					}else if(army.missionType == 5 && GameState.currentUser.cityList.containsKey(army.homeCityId)){
						img = instance().images.get("armyBlue");
					}else if((army.missionType == 1 || army.missionType == 2)
								&& GameState.currentUser.cityList.containsKey(army.homeCityId)){
						img = instance().images.get("armyYellow");
					}else if((army.missionType == 1 || army.missionType == 2)
							&& GameState.currentUser.cityList.containsKey(army.destinationCityId)){
						img = instance().images.get("armyRed");
					}
					
					
					img.draw(context);
					OpenglStatic.getMatrixStack().popMatrix();
				}
			}
		}
	}

	public void drawTiles(Context context) {
		// Scans the visible tile range widened by 4 tiles on each side, so partly visible edge
		// tiles are still drawn.
		Rectangle rect = ScreenHelper.getTailViewport();
		Rectangle viewport = ScreenHelper.getMapViewport();

		int xStart = (int) rect.left - 4;
		int xEnd = (int) rect.right + 4;
		int yStart = (int) rect.top - 4;
		int yEnd = (int) rect.bottom + 4;
		
		for (int x = xStart; x <= xEnd; x++) {
			for (int y = yStart; y <= yEnd; y++) {
				WorldMapTile tile = getTile(x, y);
				
				if (tile != null) {
					PointF tileCoord = IsometricHelper.tileToPixelF(new Point(x, y));
					
					// Culling allows a WORLD_MAP_SHADOW margin beyond the pixel viewport, so tiles
					// whose art overhangs the edge do not pop in.
					if (tileCoord.x >= viewport.left - CommonConstants.WORLD_MAP_SHADOW.x
							&& tileCoord.x <= viewport.right + CommonConstants.WORLD_MAP_SHADOW.x
							&& tileCoord.y <= viewport.top + CommonConstants.WORLD_MAP_SHADOW.y
							&& tileCoord.y >= viewport.bottom - + CommonConstants.WORLD_MAP_SHADOW.y) {
						tile.draw(context);
					}
				}
				else {
					// getTile returns null only outside the map, so every position beyond the edge
					// gets a fresh temporary "endOfMap" tile drawn in this frame.
					WorldMapTile endTile = new WorldMapTile(x, y, false, "endOfMap");
					endTile.draw(context);
				}
			}
		}
	}

	public void drawGround(Context content) {
		// Pushes and pops around the ground draw so that its translation does not leak into later
		// draws.
		OpenglStatic.glMatrixMode(5888);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();
		// The x offset is negated and the y offset is not, matching the sign conventions of
		// WorldMapHelper's ground offsets.
		OpenglStatic.getMatrixStack().translate(-WorldMapHelper.groundOffsetX,
				WorldMapHelper.groundOffsetY, 0.0f);
		WorldMapHelper.ground.draw(content);
		OpenglStatic.getMatrixStack().popMatrix();
	}
	
	public void drawObjects(Context context) {
		Rectangle rect = ScreenHelper.getTailViewport();
		Rectangle viewport = ScreenHelper.getMapViewport();

		// Unlike drawTiles, there is no extra margin here; the ends stay float, so the loop runs
		// up to the last whole tile not beyond them.
		int xStart = (int) rect.left;
		float xEnd = rect.right;
		int yStart = (int) rect.top;
		float yEnd = rect.bottom;

		for (int x = xStart; x <= xEnd; x++) {
			for (int y = yStart; y <= yEnd; y++) {
				if (x < 0 || y < 0 || x >= mapTileSize.x || y >= mapTileSize.y) {
					continue;
				}

				WorldMapTile tile = tiles[x][y];

				// Only tiles that carry an object, a marker or a landscape object are drawn; empty
				// ground tiles are skipped.
				if (tile != null && (tile.objectId != null || tile.marker != null || tile.assignedLandscapeObject != null)) {
					PointF tileCoord = IsometricHelper.tileToPixelF(new Point(
							x, y));

					if (tileCoord.x < viewport.left
							- CommonConstants.WORLD_MAP_SHADOW.x
							|| tileCoord.x > viewport.right
									+ CommonConstants.WORLD_MAP_SHADOW.x) {
						continue;
					}

					if (tileCoord.y > viewport.top
									+ CommonConstants.WORLD_MAP_SHADOW.y
							|| tileCoord.y < viewport.bottom
									- +CommonConstants.WORLD_MAP_SHADOW.y) {
						continue;
					}

					tile.drawObject(context);
				}
			}
		}
	}
	
	public void drawPixelObjects(Context context) {
		// Synchronized on the shared list so that other threads cannot change it during iteration.
		synchronized (WorldMapHelper.pixelObjects) {
			for (WorldMapObject worldMapObject : WorldMapHelper.pixelObjects) {
				worldMapObject.draw(context);
			}
		}
	}
	
	public void drawComplexObjects(Context context) {
		synchronized (WorldMapHelper.complexObjects) {
			for (WorldMapObject worldMapObject : WorldMapHelper.complexObjects) {
				worldMapObject.draw(context);
			}
		}
	}

	public void drawOneParallax(Context context, int index) {
		OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();

		// Draws the first parallax layer's object on an identity modelview.
		parallaxes[0].object.draw(context);
	}

	//Отрисовка параллакса, фона и сетки
	private void drawMap(Context context) {
		OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();

		// Parallax layers go first, then static background images and then animated ones; identity
		// is reloaded before each background image so that transforms do not build up.
		for (int i = 0; i < parallaxes.length; i++) {
			parallaxes[i].draw(context);
		}

		for (int i = 0; i < bgImages.size(); i++) {
			OpenglStatic.getMatrixStack().loadIdentity();
			bgImages.get(i).draw(context);
		}

		for (int i = 0; i < bgAnimImages.length; i++) {
			OpenglStatic.getMatrixStack().loadIdentity();
			bgAnimImages[i].draw(context);
		}

		OpenglStatic.getMatrixStack().popMatrix();

		if (gridIsVisible) {
			drawGrid(context, false);
		}
	}
	
	/**
	 * Builds the grid geometry once and caches it in gridVerteces and gridColors; later calls
	 * reuse it unless forceGridRebuild is true or gridGeometryReady was cleared.
	 */
	public void drawGrid(Context context, boolean forceGridRebuild){
		OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();
		
		OpenglStatic.useGenericProgram();
		
		int pos = OpenglStatic.getGenericVAttribPosition();
		
		int w	 = WorldMap.mapTileSize.x;
		int h	 = WorldMap.mapTileSize.y;
		
		final int poscolor = OpenglStatic.getGenericVattribColor();
		
		// Both arrays come from RectangularMesh and must hold 6 vertices per cell plus 6 per grid
		// line; a smaller array throws ArrayIndexOutOfBoundsException when filled.
		if(forceGridRebuild || !gridGeometryReady){
			float[] _fcolors		= RectangularMesh.getColorArr();
			float[] _fverteces		= RectangularMesh.getVertexArr();
			
			int colorIndex = 0;
			int vertexIndex = 0;
			
			PointF coord0 = IsometricHelper.tileFToPixelF(0, 0);
			PointF coord = IsometricHelper.tileFToPixelF(0, 0);
			
			// Ромбы клеток, окрашенные по возможности строительства
			for(int y = 0; y < mapTileSize.y; ++y) {
				for(int x = 0; x < mapTileSize.x; ++x) {
					// Isometric placement of the cell's top corner: x shifts by half a tile per (x
					// - y) and y drops by half a tile per (x + y). For example, cell (2,1) sits 1
					// half-width right of and 3 half-heights below tile (0,0).
					coord.x = coord0.x + IsometricHelper.halfTileSizes.x * (x - y);
					coord.y = coord0.y - IsometricHelper.halfTileSizes.y * (x + y);

					PointF topCoord = new PointF(coord.x, coord.y);
					PointF leftCoord = new PointF(coord.x - IsometricHelper.halfTileSizes.x,
							coord.y - IsometricHelper.halfTileSizes.y);
					PointF bottomCoord = new PointF(coord.x, coord.y - IsometricHelper.tileSizes.y);
					PointF rightCoord = new PointF(coord.x + IsometricHelper.halfTileSizes.x,
							coord.y - IsometricHelper.halfTileSizes.y);

					float[] _color;
					
					// Unbuildable cells are tinted red and buildable ones green, both at 30%
					// alpha; cells never loaded count as buildable through isCanBuild.
					if(!isCanBuild(x, y)) {
						_color = new float[]{0.6f, 0.0f, 0.0f, 0.3f};
					}
					else {
						_color = new float[]{0.1f, 0.8f, 0.0f, 0.3f};
					}
					
					// Six copies of the colour, one per vertex, because each diamond is two
					// triangles without shared vertices.
					for(int j = 0; j < 6; j++){
						_fcolors[colorIndex++] = _color[0];
						_fcolors[colorIndex++] = _color[1];
						_fcolors[colorIndex++] = _color[2];
						_fcolors[colorIndex++] = _color[3];
					}
					
					// Triangles top-left-bottom and right-top-bottom together cover the diamond,
					// with the top to bottom diagonal shared.
					_fverteces[vertexIndex++] = topCoord.x;
					_fverteces[vertexIndex++] = topCoord.y;
					_fverteces[vertexIndex++] = 0;

					_fverteces[vertexIndex++] = leftCoord.x;
					_fverteces[vertexIndex++] = leftCoord.y;
					_fverteces[vertexIndex++] = 0;

					_fverteces[vertexIndex++] = bottomCoord.x;
					_fverteces[vertexIndex++] = bottomCoord.y;
					_fverteces[vertexIndex++] = 0;

					_fverteces[vertexIndex++] = rightCoord.x;
					_fverteces[vertexIndex++] = rightCoord.y;
					_fverteces[vertexIndex++] = 0;

					_fverteces[vertexIndex++] = topCoord.x;
					_fverteces[vertexIndex++] = topCoord.y;
					_fverteces[vertexIndex++] = 0;

					_fverteces[vertexIndex++] = bottomCoord.x;
					_fverteces[vertexIndex++] = bottomCoord.y;
					_fverteces[vertexIndex++] = 0;
				}
			}
			
			// mapTileSize.y + 1 border lines along the x axis, each drawn as a 0.5-pixel-thick
			// quad of two triangles in translucent black.
			for (int y = 0; y <= mapTileSize.y; y++) {
				coord.x = coord0.x - IsometricHelper.halfTileSizes.x * y;
				coord.y = coord0.y - IsometricHelper.halfTileSizes.y * y;

				PointF topCoord = new PointF(coord.x, coord.y);
				PointF leftCoord = new PointF(coord.x - 0.5f,
						coord.y - 0.5f);
				PointF rightCoord = new PointF(coord.x
						+ mapTileSize.x * IsometricHelper.halfTileSizes.x, coord.y
						- mapTileSize.x * IsometricHelper.halfTileSizes.y);
				PointF bottomCoord = new PointF(rightCoord.x - 0.5f,
						rightCoord.y - 0.5f);
				
				float[] _color = new float[]{0.0f, 0.0f, 0.0f, 0.3f};
				
				for(int j = 0; j < 6; j++){
					_fcolors[colorIndex++] = _color[0];
					_fcolors[colorIndex++] = _color[1];
					_fcolors[colorIndex++] = _color[2];
					_fcolors[colorIndex++] = _color[3];
				}
				
				_fverteces[vertexIndex++] = topCoord.x;
				_fverteces[vertexIndex++] = topCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = leftCoord.x;
				_fverteces[vertexIndex++] = leftCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = bottomCoord.x;
				_fverteces[vertexIndex++] = bottomCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = rightCoord.x;
				_fverteces[vertexIndex++] = rightCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = topCoord.x;
				_fverteces[vertexIndex++] = topCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = bottomCoord.x;
				_fverteces[vertexIndex++] = bottomCoord.y;
				_fverteces[vertexIndex++] = 0;
			}
			
			// mapTileSize.x + 1 border lines along the y axis, built the same way as the loop
			// above.
			for (int x = 0; x <= mapTileSize.x; x++){
				coord.x = coord0.x + IsometricHelper.halfTileSizes.x * x;
				coord.y = coord0.y - IsometricHelper.halfTileSizes.y * x;

				PointF topCoord = new PointF(coord.x, coord.y);
				PointF leftCoord = new PointF(coord.x - mapTileSize.y
						* IsometricHelper.halfTileSizes.x, coord.y
						- mapTileSize.y * IsometricHelper.halfTileSizes.y);
				PointF rightCoord = new PointF(coord.x + 0.5f, coord.y
						- 0.5f);
				PointF bottomCoord = new PointF(leftCoord.x + 0.5f,
						leftCoord.y - 0.5f);
				
				float[] _color = new float[]{0.0f, 0.0f, 0.0f, 0.3f};
				
				for(int j = 0; j < 6; j++){
					_fcolors[colorIndex++] = _color[0];
					_fcolors[colorIndex++] = _color[1];
					_fcolors[colorIndex++] = _color[2];
					_fcolors[colorIndex++] = _color[3];
				}
				
				_fverteces[vertexIndex++] = topCoord.x;
				_fverteces[vertexIndex++] = topCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = leftCoord.x;
				_fverteces[vertexIndex++] = leftCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = bottomCoord.x;
				_fverteces[vertexIndex++] = bottomCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = rightCoord.x;
				_fverteces[vertexIndex++] = rightCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = topCoord.x;
				_fverteces[vertexIndex++] = topCoord.y;
				_fverteces[vertexIndex++] = 0;

				_fverteces[vertexIndex++] = bottomCoord.x;
				_fverteces[vertexIndex++] = bottomCoord.y;
				_fverteces[vertexIndex++] = 0;
			}
			
			gridVerteces 	= RectangularMesh.getVertexFloatBuffer(_fverteces);
			gridColors 		= RectangularMesh.getColorFloatBuffer(_fcolors);
			gridGeometryReady = true;
		}
		
		GLES20.glEnableVertexAttribArray(pos);
		// Prepare the triangle coordinate data
		
		GLES20.glVertexAttribPointer(
				pos, 3,
				GLES20.GL_FLOAT, false,
				0, gridVerteces);
		 
		GLES20.glEnableVertexAttribArray(poscolor);
		GLES20.glVertexAttribPointer(
				poscolor,
				4, 
				GLES20.GL_FLOAT, 
				false, 
				0, 
				gridColors
				);
		
		OpenglStatic.checkGlError("vertex attribs");
		
		// The count is divided by 3, the floats per vertex, so RectangularMesh's count has to
		// match the float layout written above.
		GLES20.glDrawArrays(
				GLES20.GL_TRIANGLES,
				0,
				RectangularMesh.getVerticesCount(w, h)/3);
		
		OpenglStatic.getMatrixStack().popMatrix();
	}

	private void createIsometricGrid() {
		Color color = new Color(0, 1, 0, 0.4f);

		// Each step adds one line of constant x and one of constant y, both spanning tile
		// coordinates 0 to 100.
		for (int i = 0; i < 100; i++) {
			PointF l = IsometricHelper.tileFToPixelF(new PointF(i, 0));
			PointF r = IsometricHelper.tileFToPixelF(new PointF(i, 100));
			PointF t = IsometricHelper.tileFToPixelF(new PointF(0, i));
			PointF b = IsometricHelper.tileFToPixelF(new PointF(100, i));

			this.addLine(new Line(l, r, color));
			this.addLine(new Line(t, b, color));
		}
	}

	public void addPoint(GPoint point) {
		points.add(point);
	}

	public void addLine(Line line) {
		lines.add(line);
	}

	/**
	 * Synchronized with draw, so the tap point is not rewritten mid-frame.
	 */
	public synchronized void setLastTapPoint(PointF tap){
		lastTapPoint.position.x = tap.x;
		lastTapPoint.position.y = tap.y;
	}

	private void drawPoints() {
		GLES20.glDisable(GLES20.GL_TEXTURE_2D);
		
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA); 

		// Points are grouped by colour so that each colour needs only one glColor call and one
		// GL_POINTS draw.
		Map<Color, List<GPoint>> colorPoints = new HashMap<Color, List<GPoint>>();

		for (GPoint point : points) {
			// Each point is locked while being read, so another thread cannot change it in the
			// middle of a copy.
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

		Iterator<Map.Entry<Color, List<GPoint>>> it = colorPoints.entrySet()
				.iterator();
		
		while (it.hasNext()) {
			Map.Entry<Color, List<GPoint>> pairs = (Map.Entry<Color, List<GPoint>>) it
					.next();

			List<GPoint> pointsArray = pairs.getValue();
			Color color = pairs.getKey();
			float[] verticesArr = new float[pointsArray.size() * 3];

			for (int i = 0; i < pointsArray.size(); i++) {
				GPoint point = pointsArray.get(i);

				synchronized (point) {
					verticesArr[i * 3 + 0] = (float) (point.position.x);
					verticesArr[i * 3 + 1] = (float) (point.position.y);
					verticesArr[i * 3 + 2] = 0;
				}
			}
			
			// Copied into a new buffer on every call.
			FloatBuffer fb = OpenglHelper.convertToFloatBuffer(verticesArr);

			OpenglStatic.glColor4f(color.r, color.g, color.b, color.a);
			OpenglStatic.glPointSize(5f);
			
			GLES20.glVertexAttribPointer(OpenglStatic.getGenericVAttribPosition(), 3, GLES20.GL_FLOAT, false, 0, fb);
			GLES20.glEnableVertexAttribArray(OpenglStatic.getGenericVAttribPosition());
			
			OpenglStatic.useGenericProgram();
			GLES20.glDrawArrays(GLES20.GL_POINTS, 0, pointsArray.size());
			GLES20.glDisableVertexAttribArray(OpenglStatic.getGenericVAttribPosition());
		}
		
		GLES20.glDisableVertexAttribArray(OpenglStatic.getGenericVAttribPosition());
	}

	/**
	 * Each tile's linked indicator control is removed from the shared indicator list under that
	 * list's lock before the tile is dropped, so no indicator outlives its tile.
	 */
	public synchronized static void clearTiles() {
		for (int i = 0; i < mapTileSize.x; i++) {
			for (int j = 0; j < mapTileSize.y; j++) {
				if (tiles[i][j] != null) {
					if (tiles[i][j].connectedControl != null) {
						synchronized (ControlCollection.getInstance().mapIndicators) {
							ControlCollection.getInstance().mapIndicators
									.remove(tiles[i][j].connectedControl);
						}

						tiles[i][j].connectedControl = null;
					}

					tiles[i][j] = null;
				}
			}
		}
	}

	/**
	 * Returns false and stores nothing when the coordinates fall outside the map; an existing tile
	 * at that spot is replaced.
	 */
	public synchronized static boolean addTile(int x, int y, WorldMapTile tile) {
		if (x >= 0 && y >= 0 && x < mapTileSize.x && y < mapTileSize.y) {
			tiles[x][y] = tile;

			return true;
		}

		return false;
	}

	public synchronized static int getTilesCount(){
		return allWmTiles.size();
	}

	/**
	 * Tiles are created on first access, so any in-range coordinate returns a tile and only
	 * out-of-range ones return null.
	 */
	public static WorldMapTile getTile(int x, int y) {
		WorldMapTile tile = null;
		
		if (x >= 0 && y >= 0 && x < mapTileSize.x && y < mapTileSize.y) {
			if (tiles[x][y] == null) {
				tiles[x][y] = new WorldMapTile(x, y);
			}

			tile = tiles[x][y];
		}	

		return tile;
	}

	public synchronized boolean isCanBuild(int x, int y) {
		if (x >= 0 && y >= 0 && x < mapTileSize.x && y < mapTileSize.y) {
			// A cell never created counts as buildable, and out-of-range cells never do.
			return tiles[x][y] != null ? tiles[x][y].canBuild : true;
		}

		return false;
	}

	public synchronized static void setCanBuild(int x, int y, boolean can) {
		// Creates the tile if needed, so the flag sticks even for cells not yet loaded.
		WorldMapTile tile = getTile(x, y);

		if (tile != null) {
			tile.canBuild = can;
		}
	}

	/**
	 * The overload without canBuild leaves the build flag to WorldMapTile.setData.
	 */
	public synchronized static void setTileData(int x, int y, Integer objectId,
			int objectType, int resourceMapId, String image, int state, int religion, int level, int buildingType, String name, int relation) {
		WorldMapTile tile = getTile(x, y);

		if (tile != null) {
			tile.setData(objectId, objectType, resourceMapId, image, state, religion,
					level, buildingType, name, relation);
		}
	}

	/**
	 * Same as the overload above, with an explicit build flag also passed through to setData.
	 */
	public synchronized static void setTileData(int x, int y, Integer objectId,
			int objectType, int resourceMapId, String image, int state, int religion, int level, int buildingType, String name, int relation, boolean canBuild) {
		WorldMapTile tile = getTile(x, y);

		if (tile != null) {
			tile.setData(objectId, objectType, resourceMapId, image, state, religion,
					level, buildingType, name, relation, canBuild);
		}
	}

	public synchronized boolean startMove(PointF mousePoint) {
		// Selects the object under the pointer as the one being moved; when there is none, the
		// collection's moving state is left untouched.
		ObjectPosition movingPosition = objects.getObjectOnCoords(mousePoint);

		if (movingPosition == null) {
			// Not in moving mode
			return false;
		}

		objects.setMovingPosition(movingPosition);

		return true;
	}

	public synchronized void stopMove(PointF mousePoint) {
		// Clears the moving object whatever the pointer position.
		objects.setMovingPosition(null);
	}

	public synchronized void applyMove(PointF movePoint) {
	}

	@Override
	public void drawInverted(Context context) {
		// Inverted drawing uses the same full-frame path as draw.
		draw(context);
	}

	//Загрузка карты: сброс тайлов и заполнение словаря изображений
	public void loadMap() {
		// Resets the map size and the isometric origin before clearing tiles, so later tile
		// lookups use the fresh bounds.
		mapTileSize = CommonConstants.WORLD_MAP_SIZE;
		IsometricHelper.globalOffset = startTilePoint;
		clearTiles();

		bgImages = new ArrayList<ObjectPosition>();
		patternImages = new ArrayList<ObjectPosition>();
		bgAnimImages = new ObjectPosition[0];

		// A new map replaces the old one, so only the keys below exist afterwards; drawArmy
		// expects the four army colour keys, and drawTiles expects "endOfMap".
		images = new ConcurrentHashMap<String, Image>();
		images.put("default", ImageSet.get("grass_03.png"));
		images.put("endOfMap", ImageSet.get("grass_04.png"));
		images.put("army", ImageSet.get("map_hero_2.png"));
		
		
		images.put("armyBig", ImageSet.get("map_hero.png"));
		images.put("armyBlue", ImageSet.get("indicator_player_movement_on_the_map_blue.png"));
		images.put("armyGreen", ImageSet.get("indicator_player_movement_on_the_map_green.png"));
		images.put("armyRed", ImageSet.get("indicator_player_movement_on_the_map_red.png"));
		images.put("armyYellow", ImageSet.get("indicator_player_movement_on_the_map_yellow.png"));

		images.put("marker", ImageSet.get("const_button_white.png"));
		
		images.put("marker-green", ImageSet.get("marker_-map_green.png"));
		images.put("marker-red", ImageSet.get("marker_-map_red.png"));
	}

	//Ставим/удаляем маркер на клетке
	public void setMarker(int x, int y, boolean set) {
		// getTile creates the tile if needed, so a marker can be set on a cell that has no server
		// data yet; out-of-range coordinates are ignored.
		WorldMapTile tile = getTile(x, y);

		if (tile != null) {
			tile.setMarker(set);
		}
	}
}
