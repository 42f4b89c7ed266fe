package com.solvadex.feodals2;

import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.Rectangle;

/**
 * recountMapViewport is not synchronized itself. Every shown caller is a synchronized method.
 */
public class ScreenHelper
{
	// class that helps to keep position on the map, transform screen coords to map coords, zoom the map;
	// pixel is coord on the screen, map is coord on the world map;
	
	// physical screen dimension in pixels
	public static int	physWidth	 = 100;
	public static int	physHeight	 = 100;
	public static int	movingForward = 0; 			
	// current opengl viewport dimension
	public static float	controlOpenglWidth	= 100;
	public static float	controlOpenglHeight	= 100;
	public static float controlOrthoCoef = 1.0f;	
	public static float left	= -100;
	public static float top		=  100;
	public static float right	=	100;
	public static float bottom	= -100;
	
	// current map position
	public static float centerX	= 0;
	public static float centerY	= 0;
	
	// current map zoom
	public static float currentScale = 1.0f;
	private static float orthoCoef = 1.0f;
	private static float oldCenterX = centerX;
	private static float oldCenterY = centerY;
	/**
	 * After each mutator, holds how far the center actually moved after clamping. This shared
	 * instance is overwritten each time.
	 */
	public static PointF realOffset = new PointF();
	private static float openglWidth	= 1f;
	private static float openglHeight	= 1f;
	private static float scaledOpenglWidth	= 1f;
	private static float scaledOpenglHeight	= 1f;
	
	// current opengl viewport on the map
	private static Rectangle mapViewport = new Rectangle(0,0,0,0);
	// allowed map viewport for allowed map scrolling
	public static Rectangle possibleViewport = new Rectangle(-1290, -155, 1350 ,-1900, new Color(0.0f,0.0f,1.0f,1.0f));

	public static Rectangle mainPossibleViewport = new Rectangle(-1290, -155, 1350 ,-1900, new Color(0.0f,0.0f,1.0f,1.0f));
	public static Rectangle miniPossibleViewport = new Rectangle(-1567, 235, 1383 ,-1775, new Color(0.0f,0.0f,1.0f,1.0f));

	// maximum and minimum zoom
	public static float maxScale = 1.5f;
	public static float minScale = 0.3f;
	
	public static float maxCityScale = 1.5f;	// Максимальный масштаб для карты города
	public static float minCityScale = 0.3f;	// минимальный масштаб для карты города
	public static float maxMapScale	 = 1.0f;	// Максимальный масштаб для фоновой карты
	public static float minMapScale  = 0.6f;	// минимальный масштаб для фоновой карты

 // set new physical screensize
	public static  synchronized void setPhysicalSize (int newWidth, int newHeight)
	{
		// Pattern used by every mutator: save the old center, change the state, recount, then take
		// realOffset. recountMapViewport may clamp or revert the center, so the offset must be
		// taken after it.
		oldCenterX = centerX;
		oldCenterY = centerY;
		physWidth = newWidth;
		physHeight = newHeight;
		recountControlViewport();
		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}
	// return current map scale
	public static synchronized float getCurrentScale()
	{
        return currentScale;
	}
	// set new map scale
	public static synchronized void setCurrentScale (float newScale)
	{
		oldCenterX = centerX;
		oldCenterY = centerY;
		currentScale = newScale;
		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}
	// change map scale by multiplying to given coef
	public static synchronized void changeCurrentScale(float coef)
	{
		oldCenterX = centerX;
		oldCenterY = centerY;
		currentScale *= coef;
		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}
	// apply new center position and start the zoom animation in the direction given by coef
	public static synchronized void changeCurrentScale(float coef, PointF newCenter)
	{
		oldCenterX = centerX;
		oldCenterY = centerY;
		// The center is set directly. currentScale is not changed here, and a 500 ms animation
		// window starts on WorldMap.
		centerX = newCenter.x;
		centerY = newCenter.y;

		WorldMap.startAnimationTime = System.currentTimeMillis();
		WorldMap.finishAnimationTime = WorldMap.startAnimationTime + 500;
		
		// A coef of exactly 1 counts as zooming out. movingForward is left unchanged when the
		// scale is already at the limit.
		if (coef > 1.0f)
		{
			if (currentScale != maxScale) movingForward = 1; 
		}
		else 
		{
			if (currentScale != minScale) movingForward = -1; 
		}

		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}
	
	// apply offset to current viewport center
	public static synchronized void applyOffsetToCurrentCenter(PointF offset)
	{
		oldCenterX = centerX;
		oldCenterY = centerY;
		// The offset is in screen units. At scale 2, 100 moves the center by 50 map units.
		centerX += offset.x / currentScale;
		centerY += offset.y / currentScale;
		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}

	// apply offset to current viewport center without scaling
	public static synchronized void applyOffsetToCurrentCenterWithoutScaling(PointF offset)
	{
		oldCenterX = centerX;
		oldCenterY = centerY;
		centerX += offset.x;
		centerY += offset.y;
		recountMapViewport();
		realOffset.x = centerX - oldCenterX;
		realOffset.y = centerY - oldCenterY;
	}

	// recountcurrent control viewport dimension
	public static synchronized void recountControlViewport()
	{
		controlOpenglWidth = physWidth*controlOrthoCoef;
		controlOpenglHeight = physHeight*controlOrthoCoef;
	}

	// recount current map viewport
	public static void recountMapViewport()
	{
		// Order matters: clamp the scale, clamp the center using the resulting size, check the
		// world map, store the viewport, then move the dragged object.
		openglWidth = physWidth*orthoCoef;
		openglHeight= physHeight*orthoCoef;
		scaledOpenglWidth = openglWidth / currentScale;
		scaledOpenglHeight = openglHeight / currentScale;
		
		// check if current scale is too large or small and correct if needed
		if (currentScale>maxScale)
		{
			currentScale=maxScale;
			scaledOpenglWidth = openglWidth/currentScale;
			scaledOpenglHeight = openglHeight/currentScale;
		}
		else 
			if ((scaledOpenglWidth>possibleViewport.width()) || (scaledOpenglHeight>possibleViewport.height()))
			{
				float wc = openglWidth/possibleViewport.width();
				float hc = openglHeight/possibleViewport.height();
				currentScale = Math.max(wc,hc);
				scaledOpenglWidth = openglWidth/currentScale;
				scaledOpenglHeight = openglHeight/currentScale;
			}
		// check if current center is out of possible scrolling borders
		if (centerX-scaledOpenglWidth/2<possibleViewport.left)
			centerX = possibleViewport.left+scaledOpenglWidth/2;
		if (centerX+scaledOpenglWidth/2>possibleViewport.right)
			centerX = possibleViewport.right-scaledOpenglWidth/2;
		if (centerY-scaledOpenglHeight/2<possibleViewport.bottom)
			centerY = possibleViewport.bottom+scaledOpenglHeight/2;
		if (centerY+scaledOpenglHeight/2>possibleViewport.top)
			centerY = possibleViewport.top-scaledOpenglHeight/2;

        // keep the center on the world map
        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW)       // Если это фоновая карта
        {
            Point movingTo = IsometricHelper.pixelToTile(new PointF(centerX, centerY));
            if ((movingTo.x < 0) || (movingTo.x > CommonConstants.WORLD_MAP_SIZE.x) || (movingTo.y < 0) || (movingTo.y > CommonConstants.WORLD_MAP_SIZE.y))      // Каждая точка (не только угловая) должна лежать всегда на карте, поэтому только проверка на центр
            {
                centerX = oldCenterX;
                centerY = oldCenterY;
            }
        }

		// save current viewport
		mapViewport.left  = centerX-scaledOpenglWidth/2;
		mapViewport.right = centerX+scaledOpenglWidth/2;
		mapViewport.bottom = centerY-scaledOpenglHeight/2;
		mapViewport.top = centerY + scaledOpenglHeight/2;

        // Shifts the dragged object by the actual center movement, so it keeps its spot on the
        // screen.
        if ((!GameState.dontMoveObjectWithViewport) && (GameState.flagObjectMoving != null))
            if (GameState.flagObjectMoving.isMoving)        // Передвижение этого объекта
            {
                if ((centerX != oldCenterX) || (centerY != oldCenterY))         // При условии реального сдвижения
                {
                    GameState.currentMovingObjectCoord.x = GameState.currentMovingObjectCoord.x + (centerX-oldCenterX);
                    GameState.currentMovingObjectCoord.y = GameState.currentMovingObjectCoord.y + (centerY-oldCenterY);
                    VisibleMap.instance().objects.changeObjectPixelsPosition(GameState.flagObjectMoving, GameState.currentMovingObjectCoord.x, GameState.currentMovingObjectCoord.y);
                }
            }
	}
	// set centerPosition to correspond given tile coords
	public static synchronized void setViewportToTilePosition(int x, int y)
	{
		// The center may be clamped. oldCenter and realOffset are not updated here.
		PointF point = IsometricHelper.tileToPixelF(new Point(x,y));
		centerX = point.x;
		centerY = point.y;
		recountMapViewport();
	}
	// return current map viewport
	public static synchronized Rectangle getMapViewport()
	{
		return mapViewport;
	}
	// return current tile viewport
	public static synchronized Rectangle getTailViewport()
	{
		// Tile bounds come from the screen corners. They are not clamped to the map.
		int x1 = 0;
		int y1	= 0;
		int x2	= physWidth;
		int y2	= physHeight;
		int tailX1 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x1,y1))).x;
		int tailY1 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x2,y1))).y;
		int tailX2 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x2,y2))).x;
		int tailY2 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x1,y2))).y;
		return new Rectangle(tailX1, tailY1, tailX2, tailY2);
	}

    // returns comma-separated ids of visible cells that are missing or outdated, or null if none
    public static synchronized String getTailViewportCells()
    {
        int x1 = 0;
        int y1	= 0;
        int x2	= physWidth;
        int y2	= physHeight;
        // Starts high so that any tile's updateTime lowers it.
        GameState.minUpdateTime = (long)1.5e12;

        // Widened by one tile on each side, then clamped to 0..mapTileSize-1.
        int tailX1 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x1,y1))).x-1;
        int tailY1 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x2,y1))).y-1;
        int tailX2 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x2,y2))).x+1;
        int tailY2 = IsometricHelper.pixelToTile(ScreenHelper.screenCoordsToMapCoords(new PointF(x1,y2))).y+1;

        if (tailX1 < 0) tailX1 = 0;
        if (tailY1 < 0) tailY1 = 0;

        if (tailX2 < 0) tailX2 = 0;
        if (tailY2 < 0) tailY2 = 0;

        if (tailX1 >= WorldMap.mapTileSize.x) tailX1 = WorldMap.mapTileSize.x-1;
        if (tailX2 >= WorldMap.mapTileSize.x) tailX2 = WorldMap.mapTileSize.x-1;

        if (tailY1 >= WorldMap.mapTileSize.y) tailY1 = WorldMap.mapTileSize.y-1;
        if (tailY2 >= WorldMap.mapTileSize.y) tailY2 = WorldMap.mapTileSize.y-1;

        String result = null;
        long time = ServerTimer.getCurrentServerTime() - WorldMapTile.timeToLive;

        for (int i=tailY1; i<=tailY2; i++)                                              // Заполнение клеточек активной части карты
        {
            for (int j=tailX1; j<=tailX2; j++)
            {
                if (WorldMap.tiles[j][i] == null) GameState.minUpdateTime = 0;      // Если нужно загрузить пустые клеточки, то обновлять все?
                else if (GameState.minUpdateTime > WorldMap.tiles[j][i].updateTime) // Если клеточка есть, то проверить дату обновления
                    GameState.minUpdateTime = WorldMap.tiles[j][i].updateTime;

                if ((WorldMap.tiles[j][i] == null) ||                               // Если дата обновления башнюю ушла, то обновляем
                    (WorldMap.tiles[j][i].updateTime < time))
                {
                    // The cell id is row*10000 + column. For example row 3, column 25 gives 30025.
                    if (result == null) result = Long.toString(i*10000+j);
                    else result = result + "," + Long.toString(i*10000+j);
                }
            }
        }

        // With cells to fetch, this yields the current server time. Otherwise it yields the oldest
        // visible updateTime plus timeToLive, when that tile expires.
        if (result != null) GameState.minUpdateTime = time;
        GameState.minUpdateTime = GameState.minUpdateTime + WorldMapTile.timeToLive;

        return result;
    }
	// return current center position
	public static synchronized PointF getViewportCenter()
	{
		return new PointF(centerX,centerY);
	}
	// recount distance from pixels to opengl dimensions
	public static synchronized float convertPhysDimensionToOpenGL(int physDimension)
	{
		// Pixels to ortho units. For example 100 px on a 800 px width with a span of 200 gives 25.
		return ((float)physDimension)/physWidth * (right-left);
	}
	// transform control screen coordinates to control coordinates
	public static synchronized PointF screenCoordsToControlCoords(PointF screenCoords)
	{
		return new PointF(0+(screenCoords.x/physWidth) * controlOpenglWidth*controlOrthoCoef, (screenCoords.y/physHeight) * controlOpenglHeight*controlOrthoCoef);
	}
	// transform screen coordinates to map coordinates
	public static synchronized PointF screenCoordsToMapCoords(PointF screenCoords)
	{
		// Screen y grows downward and map y upward, so y is measured from mapViewport.top. Inverse
		// of mapCoordsToScreenCoords.
		return new PointF(mapViewport.left+(screenCoords.x/physWidth) * scaledOpenglWidth,	mapViewport.top - (screenCoords.y/physHeight) * scaledOpenglHeight);
	}
	
	public static synchronized PointF mapCoordsToScreenCoords(PointF mapCoords)
	{
		return new PointF((mapCoords.x-mapViewport.left) * physWidth/scaledOpenglWidth,	(mapViewport.top - mapCoords.y)*physHeight/scaledOpenglHeight);
			
	}
	
	public static synchronized float mapCoordXToScreenCoordX(float x)
	{
		return (x-mapViewport.left)*physWidth/scaledOpenglWidth;
	}

	public static synchronized float mapCoordYToScreenCoordY(float y)
	{
		return (mapViewport.top-y)*physHeight/scaledOpenglHeight;
	}

	public static synchronized float mapSizeToScreenSize(float mapSize)
	{
		return currentScale*mapSize;
	}

	
	
	// get old screen center position
	public static synchronized PointF getOldScreenCenterPos()
	{
		return new PointF(oldCenterX, oldCenterY);
	}
}
