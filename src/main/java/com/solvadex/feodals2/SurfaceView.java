/*
 * Turns touch input on a GL-backed view into game actions: taps, map scrolling, dragging a map
 * object, and two-finger pinch scaling. onTouchEvent classifies each gesture with a small state
 * machine kept in currentAction, using the down position, down time and previous pointer position
 * saved between events. It then hands the gesture to the control collection, the visible map, the
 * world map or MapTaps, depending on GameState.currentState. Three Handlers given to setHandlers
 * run delayed Runnables for long presses; a down posts them, and a move, scroll, scale or release
 * removes them. Static accessors go through the most recently constructed instance, so a view must
 * exist before open, getAssetsWrapper or setHandlers is called.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.FloatMath;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.solvadex.feodals2.CommonConstants.AvaliableState;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.MapTaps;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.HideAllControls;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.services.AssetsWrapper;

import java.io.IOException;
import java.io.InputStream;

import vedroid.opengl.GLSurfaceView;

/**
 * Each construction replaces the static instance and the shared context, so the static helpers
 * always act on the newest view.
 */
public class SurfaceView extends GLSurfaceView {

	public final static int[] aEGLContextAttributes = { 12440, 2, 12344 };
	public static final int WINDOW_RED_SIZE = 5;
	public static final int WINDOW_GREEN_SIZE = 6;
	public static final int WINDOW_BLUE_SIZE = 5;
	public final static int[] aEGLconfigAttributes = { 
																											12337, 0,
																											12324, 5,
																											12323, 6,
																											12322, 5,
																											12321, 0,
																											12320, 16,
																											12325, 16,
																											12326, 0,
																											12339, 4,
																											12352, 4,
																											12344
																										};

	/**
	 * Read by open, getAssetsWrapper and setHandlers without a check, so calling them before any
	 * SurfaceView is built throws NullPointerException.
	 */
	private static volatile SurfaceView instance = null;
	public static volatile Context context;
	private static AssetManager assetManager;
	/**
	 * Starts null and is not set in this class; open dereferences it, so it must be assigned
	 * before the first asset is opened.
	 */
	public volatile AssetsWrapper assetsWrapper = null;

	public SurfaceView(Context context) {
		super(context);
		// Requests client version 2 for the GL context before the surface is created.
		setEGLContextClientVersion(2);
		instance = this;
		SurfaceView.context = getContext();
		TexturesCollection.totalClear();
	}

	public static InputStream open(String fileName) throws IOException {
		return instance.assetsWrapper.getInputStream(context, fileName);
	}
	
	public static AssetsWrapper getAssetsWrapper() {
		return instance.assetsWrapper;
	}
	
	public static AssetManager getAssetsManager() {
		// Cached on first use, so the manager comes from whichever context was current then; a
		// later setContext does not refresh it.
		if (assetManager == null) {
			assetManager = context.getAssets();
		}
			
		return assetManager;
	}

	public void setContext(){
		SurfaceView.context = getContext();
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		super.surfaceCreated(holder);
	}
	
	/**
	 * Return distance between two points.
	 * 
	 * @param p1
	 *            Point 1.
	 * @param p2
	 *            Point 2.
	 * @return Float
	 */
	private float getDistance(PointF p1, PointF p2) {
		// Euclidean distance in screen pixels; for (0,0) and (3,4) it gives 5. It is checked
		// against tapRadius to tell a tap from a drag, and it also measures the pinch span.
		return FloatMath.sqrt((float) (Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2)));
	}
	/**
	 * Convert action id to readable string.
	 * 
	 * @param action
	 *            Action id.
	 * @return String.
	 */
	private String actionName(int action) {
		// Any action not listed, such as a third pointer's down, maps to "UNKNOWN".
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			return "DOWN";
		case MotionEvent.ACTION_UP:
			return "UP";
		case MotionEvent.ACTION_MOVE:
			return "MOVE";
		case MotionEvent.ACTION_POINTER_1_DOWN:
			return "POINTER_1_DOWN";
		case MotionEvent.ACTION_POINTER_1_UP:
			return "ACTION_POINTER_1_UP";
		case MotionEvent.ACTION_POINTER_2_DOWN:
			return "POINTER_2_DOWN";
		case MotionEvent.ACTION_POINTER_2_UP:
			return "ACTION_POINTER_2_UP";
		default:
			return "UNKNOWN";
		}
	}
	
	/**
	 * Type of user actions.
	 *
	 */
	private enum UserAction {
		/**
		 * NONE is the idle state between gestures; onTouchEvent returns to it after a tap, scroll
		 * or move finishes.
		 */
		NONE,	
		// user touch screen and not move
		TAP,
		// user scroll visible map
		SCROLL,
		// user move object
		MOVE,
		// user scaling
		SCALE;
	}
	
	// define long click timeout at ms 
	private static final long tapTimeout = 200;
	// double tap timeout in ms
	private static final long doubleTapTimeout = 500;
	/**
	 * The pointer must travel more than 15 pixels from its down position before a TAP becomes
	 * SCROLL or MOVE; a 10-pixel jitter stays a tap.
	 */
	private static final long tapRadius = 15;
	
	/**
	 * Carries the gesture type from one touch event to the next; only onTouchEvent changes it.
	 */
	private UserAction currentAction = UserAction.NONE;

	/**
	 * Fixed at ACTION_DOWN; MOVE offsets are measured from here in total, while SCROLL uses
	 * previousActionPosition for per-event deltas.
	 */
	private PointF startActionPosition;
	private PointF previousActionPosition;
	private long startActionTime;

	/**
	 * Zero means there is no pinch baseline yet; the first scale move only records the span.
	 */
	private float previousDistance;
	private long previousTapTime = 0;
	/**
	 * Screen point of the last MAP_VIEW down, read later by mShowLupaOther when its delay runs
	 * out.
	 */
	private PointF tmpScreenCoords = new PointF();
	/**
	 * Object under the finger at the last city down; it is also the monitor the two city Runnables
	 * lock on, and it is cleared of its progress icon on move and release.
	 */
	private ObjectPosition objectPosDown = new ObjectPosition();
	private ControlCollection controlCollection = ControlCollection.getInstance();
	
	
	public Handler handler = null;
	public Handler handler2 = null;
	public Handler handler3 = null;
	
	
	/**
	 * Fires 1000 ms after a down on a touchable city object. It acts only if the game is still in
	 * city state with gameMode 0 and the object's state is 0. Setting wasConstructor stops the
	 * next release from tapping the object a second time.
	 */
	Runnable mLongPressed = new Runnable() {
	    @Override
		public void run() {
	    	if(GameState.currentState == AvaliableState.CURRENT_CITY_LOADER && GameState.gameMode == 0){
		    	synchronized(objectPosDown){
		    		if(objectPosDown != null && objectPosDown.getClass().equals(ObjectPosition.class) && objectPosDown.state == 0){		    				
		    			wasConstructor = true;
		    			CommonHelper.deleteIconFromObject("progressbar_konstructor.bin", objectPosDown);
		    			GameState.gameMode = 6;
		    			ControlCollection.getInstance().hideControls();
		    			ControlHelper.showButtonCloseConstructor();				
		    			MapTaps.getInstance().tapMapObject(objectPosDown);					
		    		}
		    	}
	    	}
	    }
	};
	
	/**
	 * Set by mLongPressed and reset by the next TAP release that lands on an object.
	 */
	private boolean wasConstructor = false;
	/**
	 * Fires 300 ms after the same down as mLongPressed and shows the progress icon; any move or
	 * release removes the icon again.
	 */
	Runnable mShowLongPressAnimation = new Runnable() {
	    @Override
		public void run() {
	    	if(GameState.currentState == AvaliableState.CURRENT_CITY_LOADER && GameState.gameMode == 0){
		    	synchronized(objectPosDown){
		    		if(objectPosDown != null && objectPosDown.getClass().equals(ObjectPosition.class)){
		    			if(objectPosDown.state == 0){
		    				CommonHelper.addIconToObject("progressbar_konstructor.bin", objectPosDown);
		    			}
		    		}
		    	}	    		
	    	}
	    }
	};
		
	/**
	 * Fires 1000 ms after a MAP_VIEW down on a tile with state -1 that can be built on. It finds
	 * the tile again from tmpScreenCoords, centres the viewport on it and stores the tile and its
	 * position. Setting longTap makes the next down return at once and the next release only clear
	 * the flag.
	 */
	Runnable mShowLupaOther = new Runnable() {
	    @Override
		public void run() {	   		
	    	
	    	Point pos = new Point(IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpScreenCoords)).x, IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpScreenCoords)).y);
	    	WorldMapTile tile = WorldMap.getTile(pos.x, pos.y);
	    	if(tile.canBuild){
	    		CommonHelper.moveViewportToTile(tile.positionX, tile.positionY);
	    		GameState.tmpMapTile = tile;
				GameState.tmpPoint = new PointF(tile.positionX, tile.positionY);
				GameState.lupaType = 3;
				GameState.longTap = true;
	    	}
	    }
	};
	
	/**
	 * Must run before touches reach the down, pointer-down and move branches, which call these
	 * handlers without a null check.
	 */
	public static void setHandlers(Handler h1, Handler h2, Handler h3){
		instance.handler = h1;
		instance.handler2 = h2;
		instance.handler3 = h3;
	}

	/**
	 * Handle touch events.
	 * 
	 * @param event
	 *            MotionEvent object.
	 * 
	 * @return Boolean - always true.
	 */

	// primary touch handler
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The superclass result is ignored; the method always returns true, so every event is
		// consumed.
		super.onTouchEvent(event);

	
		// When the game is BLOCKED, or the renderer is not initialized and the logo has not
		// stopped, events are dropped but still consumed.
		if (GameState.currentState != AvaliableState.BLOCKED && ( (GlRenderer.instance.GlRendererMode ==  GlRenderer.GlRendererModes.INITIALIZED) || GameState.stopLogo) )
		{

			VisibleMap map = VisibleMap.instance();

			int action = event.getAction();
			// Only pointer 0 gives the main position; pointer 1 is copied into tmpDistance only
			// when present, otherwise tmpDistance stays (0,0).
			PointF tmpscreenPosition = new PointF(event.getX(0), event.getY(0));
			boolean mapTouch;
			
			PointF currentMousePos = ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition);
			PointF tmpDistance = new PointF(0, 0);
			
					if (event.getPointerCount() > 1) {
						tmpDistance = new PointF(event.getX(1), event.getY(1));
					}
		
					/* start hide	control events */
					if (GameState.hideControlsEvent != null) {
						// Every handled event moves HideAllControls to 6000 ms after the current
						// server time; removing it first keeps a single queued copy of the one
						// reused event.
						EventQueue.instance().remove(GameState.hideControlsEvent);
					} else {
		
						GameState.hideControlsEvent = new HideAllControls(6000L);
					}
		
					GameState.hideControlsEvent.eventTime = ServerTimer.getCurrentServerTime()
								+ 6000L;
		
					EventQueue.instance().addEvent(GameState.hideControlsEvent);
					/* end */
		
					if (GameState.gameMode == 5){
						// Any touch in gameMode 5 drops back to mode 0 and restores the normal
						// controls.
						GameState.gameMode = 0;
						ControlHelper.showNormalState();
					}
		
					if (action == MotionEvent.ACTION_DOWN) {
						
						// While a tile long press is pending, downs are ignored before any gesture
						// state changes.
						if (GameState.longTap) {
							return true;
						}
		
						startActionPosition = tmpscreenPosition;
						previousActionPosition = startActionPosition;
		
						// A finger landing while inertial scrolling is still running sets
						// actionAfterScroll, so the TAP release that follows only snaps the
						// viewport to the tile.
						if (GameState.mapInertialScrollFlag) {
							GameState.actionAfterScroll = true;
		
							if (GameState.currentState == AvaliableState.MAP_VIEW) {
								GameState.getMapAreaFlag = false;
							}
						} else {
							GameState.actionAfterScroll = false;
						}
		
						currentAction = UserAction.TAP;
						startActionTime = System.currentTimeMillis();
		
						CommonHelper.stopInertialMapScrolling();
						GameState.lastMapScrollOffset = new PointF(0, 0);
		
						mapTouch = true;
		
						if (GameState.gameFogMode != 3) {
							// Controls get the down first; if one takes it, mapTouch is false, but
							// the city and map timers below are still scheduled before the early
							// return.
							mapTouch = !ControlCollection.getInstance().onTouchDown(tmpscreenPosition);
						}
						
						if(GameState.currentState == AvaliableState.CURRENT_CITY_LOADER){
							
								if( !ControlCollection.getInstance().canTouch(tmpscreenPosition) ){
									// Only when no control can take the point is the object under
									// it stored. Only exact ObjectPosition instances of a
									// touchable type schedule the animation at 300 ms and the
									// constructor action at 1000 ms.
									objectPosDown = VisibleMap.instance().objects.getObjectOnCoords(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition));
									if(objectPosDown != null && objectPosDown.getClass().equals(ObjectPosition.class) && !CommonHelper.untuchebleObject(((MapObject) objectPosDown.object).type)){
											handler.postDelayed(mLongPressed, 1000);
											handler2.postDelayed(mShowLongPressAnimation, 300);
									}
								}
								
						}
						
						// a long press on a free buildable tile opens the tile panel
						if(GameState.currentState == AvaliableState.MAP_VIEW){
							tmpScreenCoords = tmpscreenPosition;    
							Point pos = new Point(IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).x, IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).y);
							WorldMapTile tile = WorldMap.getTile(pos.x, pos.y);
							if (tile != null){
								if(tile.state == -1 && tile.canBuild){
									handler3.postDelayed(mShowLupaOther, 1000);
								}
							}
							
							GameState.getMapAreaFlag = true;
							GameState.minUpdateTime = 0;
						}
		
						if (mapTouch == false) {
							return true;
						}

					} else if (action == MotionEvent.ACTION_POINTER_1_DOWN
								|| action == MotionEvent.ACTION_POINTER_2_DOWN) {
						
						// A second finger cancels the long-press timers, ends any object move at
						// the current position and switches to SCALE with no span baseline.
						handler.removeCallbacks(mLongPressed);
						
						if (currentAction == UserAction.MOVE) {
							map.stopMove(currentMousePos);
						}
		
						if (GameState.mapInertialScrollFlag) {
							GameState.actionAfterScroll = true;
							if (GameState.currentState == AvaliableState.MAP_VIEW) {
								GameState.getMapAreaFlag = false;
							}
						} else {
							GameState.actionAfterScroll = false;
						}
		
						CommonHelper.stopInertialMapScrolling();
		
						previousDistance = 0;
						currentAction = UserAction.SCALE;
						mapTouch = true;
						handler.removeCallbacks(mLongPressed);
						handler2.removeCallbacks(mShowLongPressAnimation);
		
						if (GameState.gameFogMode != 3) {
							mapTouch = !ControlCollection.getInstance().onTouchDown(tmpscreenPosition);
						}
		
						if (mapTouch == false) {
							return true;
						}
		
						// action select scale
					} else if (action == MotionEvent.ACTION_MOVE) {
						
						

						// Move handling runs only in gameMode 1, or when the fog mode is neither 3
						// nor 4.
						if (GameState.gameMode == 1
									|| (GameState.gameFogMode != 4 &&
												GameState.gameFogMode != 3)) {
							
							// Any drag removes the progress icon shown by the delayed animation.
							CommonHelper.deleteIconFromObject("progressbar_konstructor.bin", objectPosDown);
							
							if (currentAction == UserAction.TAP) {
								// A drag past tapRadius ends the TAP. If it was held longer than
								// tapTimeout, map.startMove decides between MOVE and SCROLL; a
								// quicker drag always scrolls. For example, 20 px after 150 ms
								// scrolls, while 20 px after 300 ms with startMove true moves the
								// object.
								if (System.currentTimeMillis() - startActionTime > tapTimeout
											&& getDistance(startActionPosition, tmpscreenPosition) > tapRadius) {
		
									if (map.startMove(startActionPosition)) {
										currentAction = UserAction.MOVE;
										handler.removeCallbacks(mLongPressed);
										handler2.removeCallbacks(mShowLongPressAnimation);
										handler3.removeCallbacks(mShowLupaOther);
									} else {
										currentAction = UserAction.SCROLL;
										handler.removeCallbacks(mLongPressed);
										handler2.removeCallbacks(mShowLongPressAnimation);
										handler3.removeCallbacks(mShowLupaOther);
										if (GameState.gameFogMode != 3) {
										}
									}
								} else if (getDistance(startActionPosition, tmpscreenPosition) > tapRadius) {
									currentAction = UserAction.SCROLL;
									handler.removeCallbacks(mLongPressed);
									handler2.removeCallbacks(mShowLongPressAnimation);
									handler3.removeCallbacks(mShowLupaOther);
									if (GameState.gameFogMode != 3) {
									}
								}
		
								// A finger held still for more than 200 ms in MAP_VIEW hides
								// CityWindow, unless a tile long press has already fired.
								if (currentAction == UserAction.TAP) {
									if (System.currentTimeMillis() - startActionTime > tapTimeout) {
										if (GameState.currentState == AvaliableState.MAP_VIEW) {
		
											if (!GameState.longTap) {
												ControlCollection.getInstance().getNamedControl("CityWindow").hide();
											}
										}
										
									}
								}
		
							} else if (currentAction == UserAction.MOVE) {
		
								float scale;
		
								synchronized (ScreenHelper.class) {
									scale = ScreenHelper.getCurrentScale();
								}
		
								// The offset is the total drag since the down, divided by the
								// current scale, with x negated; dragging 40 px right at scale 2
								// gives x = -20.
								PointF offset = new PointF(-(tmpscreenPosition.x - startActionPosition.x) / scale, (tmpscreenPosition.y - startActionPosition.y) / scale);
								map.applyMove(offset);
		
							} else if (currentAction == UserAction.SCROLL) {
		
								// The offset is the change since the previous event, with x
								// negated; moving from (100,100) to (110,95) gives (-10,-5).
								PointF offset = new PointF( -(tmpscreenPosition.x - previousActionPosition.x ),tmpscreenPosition.y - previousActionPosition.y);
		
								GameState.lastMapScrollOffset = offset;
								
								// dragging the flagged moving object moves it instead of the map
								if (GameState.flagObjectMoving != null && GameState.flagObjectMoving.isMoving
											&& CommonHelper.inRevRect(GameState.flagObjectMoving.pixelsPosition,
														GameState.flagObjectMoving.object.size,
														ScreenHelper.screenCoordsToMapCoords(previousActionPosition))) {
									// Subtracting the scaled offset makes the flagged object
									// follow the finger, since the offset's x is already negated.
									if (GameState.gameFogMode != 3 && GameState.gameFogMode != 4) {
										GameState.currentMovingObjectCoord.x -= offset.x / ScreenHelper.getCurrentScale();
										GameState.currentMovingObjectCoord.y -= offset.y / ScreenHelper.getCurrentScale();
										VisibleMap.instance().objects.changeObjectPixelsPosition(GameState.flagObjectMoving,
													GameState.currentMovingObjectCoord.x, GameState.currentMovingObjectCoord.y);
									}
								}
								// If last action with scroll - analyze controls
								else if(!ControlCollection.getInstance().onScroll(tmpscreenPosition, offset) ) 
								{
									// No control took the scroll, so any control scrolled earlier
									// is told to stop before the map centre shifts and inertia is
									// set up from ScreenHelper.realOffset.
									if (GameState.lastScrolledControl != null) {
										GameState.lastScrolledControl.onStopScroll();
										GameState.lastScrolledControl = null;
									}
									ScreenHelper.applyOffsetToCurrentCenter(offset);
									CommonHelper.setUpInertialMapScrolling(ScreenHelper.realOffset);
									// handle quests
									QuestEventHandler.handleEvent(
																new QuestEvent(
																				3, 
																				3,
																				null, null, null, null, null
																				));							
									
								} else {
									CommonHelper.startInertialMapScrolling();
								}
								
							} else // action is scale
							{
								// Pinch ratio is the current span over the previous span; 300 over
								// 200 scales by 1.5. The city scales with no anchor, while the
								// world map scales about the viewport centre, and only when both
								// animation times are negative.
								float distance = getDistance(tmpscreenPosition, tmpDistance);

								if (previousDistance != 0) {
									if (GameState.currentState == AvaliableState.CURRENT_CITY_LOADER) {
										
										ScreenHelper.changeCurrentScale(distance/ previousDistance);
									} else if (GameState.currentState == AvaliableState.MAP_VIEW && WorldMap.startAnimationTime < 0 && WorldMap.finishAnimationTime < 0) {
										ScreenHelper.changeCurrentScale(distance / previousDistance, ScreenHelper.getViewportCenter());
									}

									currentAction = UserAction.SCALE;
									handler.removeCallbacks(mLongPressed);
									handler2.removeCallbacks(mShowLongPressAnimation);
									handler3.removeCallbacks(mShowLupaOther);
								}

								// The baseline is updated on every move, so successive ratios
								// multiply together into the whole pinch.
								previousDistance = distance;
								
								QuestEventHandler.handleEvent(
										new QuestEvent(
														2,
														2,
														null, null, null, null, null
														));							

							}
						}
		
					} else if (action == MotionEvent.ACTION_UP
								|| action == MotionEvent.ACTION_POINTER_1_UP
								|| action == MotionEvent.ACTION_POINTER_2_UP) {
		
						// The release that ends a tile long press only clears longTap, so the tap
						// actions are skipped.
						if(GameState.longTap) {
							GameState.longTap = false;
							return true;
						}
						
						if (handler != null ) handler.removeCallbacks(mLongPressed);
						if (handler2 != null ) handler2.removeCallbacks(mShowLongPressAnimation);
						// handler3 is cancelled here only in MAP_VIEW.
						if(GameState.currentState == AvaliableState.MAP_VIEW ) if (handler3 != null ) handler3.removeCallbacks(mShowLupaOther);
						
						CommonHelper.deleteIconFromObject("progressbar_konstructor.bin", objectPosDown);
		
						if (GameState.gameFogMode != 3) {
							GameState.flagScroll = false;
							ControlCollection.getInstance().onTouchUp(tmpscreenPosition);
						}
						
						boolean flagTapObject = false;
						boolean flagGameTaps = false;
						boolean flagTapAnimatedObject = false;
						boolean flagTapVisibleMap = false;
		
						// Lifting one finger of a pinch carries on as SCROLL. On POINTER_1_UP the
						// position becomes pointer 1's, so previousActionPosition follows the
						// finger that remains and the next scroll delta does not jump.
						if (currentAction == UserAction.SCALE) {
							if (action == MotionEvent.ACTION_POINTER_1_UP) {
								tmpscreenPosition = tmpDistance;
							}
		
							currentAction = UserAction.SCROLL;
							handler.removeCallbacks(mLongPressed);
							handler2.removeCallbacks(mShowLongPressAnimation);
							handler3.removeCallbacks(mShowLupaOther);
		
						} else if (currentAction == UserAction.TAP) {
		
							mapTouch = true;
							CommonHelper.stopInertialMapScrolling();
		
							if (GameState.gameFogMode != 3) {
								if (ControlCollection.getInstance().onTouch(tmpscreenPosition)) {
									GameState.flagScroll = false;
									mapTouch = false;
								}
							}
		
							if (mapTouch && GameState.gameFogMode != 4) {

								ControlCollection.getInstance().hideCityWindow();
								// A tap that closes open controls does nothing else; only when
								// hideControls returns false does the tap reach the map.
								if (!ControlCollection.getInstance().hideControls()) {
		
									flagGameTaps = MapTaps.getInstance().tapExecuteOnAnyTap(tmpscreenPosition);

									if(GameState.currentState == AvaliableState.CURRENT_CITY_LOADER)
									{
											ObjectPosition objectPos = VisibleMap.instance().objects.getObjectOnCoords(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition));
											
											if(objectPos != null){
												
													// After a constructor long press has already tapped
													// this object, the release tap is skipped once.
													if(objectPos.getClass().equals(ObjectPosition.class) && !wasConstructor){
														flagTapAnimatedObject = MapTaps.getInstance().tapMapObject(objectPos);
													}
													wasConstructor = false;
													
											}else{
												// With no object under the finger, the tap goes to
												// the visible map tile under it.
												Tile tile = VisibleMap.getTile(IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).x, IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).y);
												flagTapVisibleMap = MapTaps.getInstance().tapVisibleMap(tile, tmpscreenPosition);
											}
										
									} else if(GameState.currentState == AvaliableState.MAP_VIEW){
										Point pos = new Point(IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).x, IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(tmpscreenPosition)).y);
										WorldMapTile tile = WorldMap.getTile(pos.x, pos.y);
										if (tile != null){
											
												
												GameState.tmpPoint = new PointF(pos.x, pos.y);
												
												
												if(GameState.actionAfterScroll){
													ScreenHelper.setViewportToTilePosition(tile.positionX, tile.positionY);
												}else{
													boolean show = false;
													
													CommonHelper.moveViewportToTile(tile.positionX, tile.positionY);
													
													Integer id = WorldMap.getTile(pos.x, pos.y).objectId;
													
													// A tile holding an object zooms to 10 about the
													// viewport centre and records the target. lupaType
													// becomes 1 for the current city, 4 for another city
													// the user owns and 2 otherwise.
													if(id != null){
														show = true;
														ScreenHelper.changeCurrentScale(10.0F, ScreenHelper.getViewportCenter());
														
														GameState.targetCityId = id;
														
														if(id.intValue() != GameState.currentCity.id){
															
															if(GameState.currentUser.cityList.containsKey(id)) GameState.lupaType = 4;
															else GameState.lupaType = 2;
																
														}else{
															GameState.lupaType = 1;
														}						
													}	
		
													ControlCollection.getInstance().getNamedControl("CityWindow").hide();
												}
											
												GameState.getMapAreaFlag = true;
												GameState.minUpdateTime = 0;
										}
										
										
									}
									
								}
		
								// When nothing took the tap, a second such tap within 500 ms
								// resets the scale to 1; taps at 1000 ms and 1400 ms do this.
								if (!flagTapObject && !flagGameTaps && !flagTapVisibleMap && !flagTapAnimatedObject) {
		
									long tapTime = System.currentTimeMillis();
		
									if (tapTime - previousTapTime < doubleTapTimeout) {
										ScreenHelper.setCurrentScale(1);
									} else {
										previousTapTime = tapTime;
									}
								}
							}
		
							currentAction = UserAction.NONE;
							if (GameState.actionAfterScroll == true && GameState.currentState == AvaliableState.MAP_VIEW) {
								GameState.getMapAreaFlag = true;
								GameState.minUpdateTime = 0;
							}
		
						} else if (currentAction == UserAction.SCROLL) {
		
							// At the end of a scroll, a control being scrolled is stopped;
							// otherwise map inertia starts from the last offset.
							if (GameState.lastScrolledControl != null) {
								GameState.lastScrolledControl.onStopScroll();
								GameState.lastScrolledControl = null;
							} else {
								CommonHelper.startInertialMapScrolling();
							}
		
							currentAction = UserAction.NONE;

							if (GameState.currentState == AvaliableState.MAP_VIEW) {
								GameState.getMapAreaFlag = true;
								GameState.minUpdateTime = 0;
							}
		
						} else if (currentAction == UserAction.MOVE) {
							// An object move ends at the release position.
							map.stopMove(tmpscreenPosition);
							currentAction = UserAction.NONE;
						}
		
						if (event.getPointerCount() == 0) {
		
							currentAction = UserAction.NONE;
		
						}
		
					}

					// Runs for every processed event that did not return early, so the next SCROLL
					// delta is measured from here.
					previousActionPosition = tmpscreenPosition;
		}
		
		return true;
	}

	/**
	 * Handle key down event.
	 * 
	 * @param keyCode
	 *            Key code.
	 * @param event
	 *            Key event object.
	 * 
	 * @return Boolean.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Every key is consumed with no action, and the superclass handler is never called.
		switch (keyCode) {

		default:

			break;

		}

		return true;
	}

	
}
