package com.solvadex.feodals2;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.Texture;
import com.solvadex.feodals2.graphics.ImageParted;
import com.solvadex.feodals2.graphics.Rectangle;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the drawn map objects in step with the viewport, loading a margin around it from the
 * database on a worker thread and publishing the results through a Handler.
 */
public class WorldMapHelper {
	
	private static final int NUM_TILES_X = 7; // - запас тайлов за краем видимой зоны 
	private static final int NUM_TILES_Y = 5;
	
	// Запас за краем видимой зоны в пикселях
	private static final int PIXELS_AREA_X = CommonConstants.WORLD_MAP_TILE_SIZE.x * NUM_TILES_X; 
	/**
	 * The margin is a tile count times the tile size; a tile 64 px wide would give 7 * 64 = 448
	 * px.
	 */
	private static final int PIXELS_AREA_Y = CommonConstants.WORLD_MAP_TILE_SIZE.y * NUM_TILES_Y;
	
	// Центр экрана при последнем обновлении зоны
	private static float centerX;
	private static float centerY;

	// Debug : сюда запомним последние данные о центре для обновления видимых объектов
	private static float oldScreenHelperCenterX;
	private static float oldScreenHelperCenterY;
	
	// по сколько пикселей смещать центр, чтобы обновить видимую зону? 
	private static final float maxOffsetX = PIXELS_AREA_X;
	/**
	 * The centre must move more than a whole margin before the area is reloaded.
	 */
	private static final float maxOffsetY = PIXELS_AREA_Y;
	
	// флаг что видимая зона собрана
	private static boolean areaIsUpdated = false;
	
	// объекты на карте в видимой зоне, которые рисуются
	public static Vector<WorldMapObject> pixelObjects = new Vector<WorldMapObject>();
	public static Vector<WorldMapObject> complexObjects = new Vector<WorldMapObject>();
	
	// объекты на карте, полученные из БД (из них выбираются объекты c ImageInViewport() и ObjectInViewport())
	public static Vector<WorldMapObject> pixelObjectsInArea = new Vector<WorldMapObject>();
	public static Vector<WorldMapObject> complexObjectsInArea = new Vector<WorldMapObject>();
	
	// словарь объектов, которые перестают рисоваться за передними
	public static ConcurrentHashMap<Rectangle, WorldMapObject> areasForHidePassableObjects = new ConcurrentHashMap<Rectangle, WorldMapObject>();

	// Координаты для рисования картинок под все остальные
	public static float centerXImagesForGround = 0f;
	public static float centerYImagesForGround = 0f;
	
	private static boolean needInitCenterCoords = true; 
			
	// Все отрисовываемое на бэкграунде из кусочков
	public static ImageParted ground = null;
	public static float groundOffsetX = 0;
	public static float groundOffsetY = 0;
	
	// Нужно ли проверить, не скрываются ли непроходимые объекты за проходимыми 
	private static boolean needCheckPassableObjectsOnHide = false;
	
	/**
	 * Отмечает, что нужно проверить
	 * не нарисованы ли непроходимые объекты за 
	 * проходимыми !
	 */
	public synchronized static void NeedCheckPassableObjectsOnHide(){
		needCheckPassableObjectsOnHide = true;		
		Log.e("NeedCheckPassableObjectsOnHide", "needCheckPassableObjectsOnHide true");
	}
	
	/**
	 * Проверяет не нарисованы ли непроходимые объекты за
	 * проходимыми !
	 */
	private synchronized static void CheckPassableObjectsOnHide(){
		needCheckPassableObjectsOnHide = false;
		Log.e("CheckPassableObjectsOnHide", "needCheckPassableObjectsOnHide false");
		
		PointF halfTileSizes = IsometricHelper.halfTileSizes;
		// Проверяем всё
		for(Rectangle r: areasForHidePassableObjects.keySet()){
			// Ищем тайлы в видимой зоне
			Rectangle tileVisibleArea = ScreenHelper.getTailViewport();
			for (int j = (int)tileVisibleArea.left; j <= tileVisibleArea.right; j++)
				for (int k = (int)tileVisibleArea.top; k <= tileVisibleArea.bottom; k++){
					WorldMapTile t = WorldMap.getTile(j, k);
					if (t==null) continue; 
					// В видимой зоне ищем сооружения
					if (t.objectId!=null)
					{
						// Есть сооружение
						Rectangle wmt = new Rectangle(t.coords.x - halfTileSizes.x * 2, 
								t.coords.y + halfTileSizes.y * 2 + WorldMapTile.MAGIC_NUMBER, 
								t.coords.x + halfTileSizes.x * 2, 
								t.coords.y - halfTileSizes.y * 2 + WorldMapTile.MAGIC_NUMBER);

						// Находим сооружения, пересекающиеся с непроходимыми
						if (overlapRects(r, wmt))
						{
							// удаляем сооружение со слоя
							areasForHidePassableObjects.get(r).assignedTile.delAssignedLandscapeObjectAndBlockTile();
						}
					}
				}
		}
	}
	
	public static void loadGroundTextureFromPNG(){
		try{
			Bitmap bmp = Texture.loadBitmapFromPng(Run.getInstance().getApplicationContext(), ImageConstants.TEXTURES_PATH_FOR_WORLD_MAP_GROUND);
			ground = new ImageParted(bmp);
			// -1 marks the ground texture as having no separate alpha texture.
			ground.picture.texture.alphaTextureId = -1; // у наземки нет альфы
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
		// The ground part spans the map's pixel size plus 4000 by 3000; a map 100 tiles of 64 px
		// wide gives 6400 + 4000 = 10400 px.
		groundOffsetX = CommonConstants.WORLD_MAP_SIZE.x * CommonConstants.WORLD_MAP_TILE_SIZE.x / 2 + 2000;
		groundOffsetY = 1000; // магическое число
		// получи землю!
		ground.doPart(0, 0, CommonConstants.WORLD_MAP_SIZE.x * CommonConstants.WORLD_MAP_TILE_SIZE.x + 4000, CommonConstants.WORLD_MAP_SIZE.y * CommonConstants.WORLD_MAP_TILE_SIZE.y + 3000);
	}
	
	// Очистка видимой зоны - нужно дернуть при ее какой-то радикальной смене
	public static synchronized void clearArea(){
		// Tiles are released before the lists are cleared so no tile keeps pointing at an object
		// that is no longer drawn.
		synchronized(pixelObjects)
		{
			pixelObjects.clear();
		}
		synchronized(complexObjects)
		{
			// очищаем тайлы от сооружений
			for (WorldMapObject co:complexObjects)
				if (co.assignedTile!=null)
					co.assignedTile.setAssignedLandscapeObject(null);
			complexObjects.clear();
		}
		pixelObjectsInArea.clear();
		complexObjectsInArea.clear();
		areaIsUpdated = false;
		// With both flags reset, the next move() re-reads the centre and reloads regardless of
		// distance.
		needInitCenterCoords = true;
	}
	
	private static boolean overlapRects(Rectangle r1, Rectangle r2){
		
		// Y grows upward here (top > bottom); rectangles that only touch at an edge do not count
		// as overlapping.
		if (r1.left < r2.right && 
		    r1.right > r2.left && 
		    r1.bottom < r2.top &&
		    r1.top > r2.bottom) return true;
		return false;
	}
	
	/**
	 * Rebuilds the drawn lists from the loaded lists by filtering them against the current
	 * viewport.
	 */
	private synchronized static void moveObjectsFromVisibleAreaToDrawed(){
		synchronized(pixelObjects)
		{
			pixelObjects.clear();
			for (WorldMapObject worldMapObject : pixelObjectsInArea) {
				if (worldMapObject.ImageInViewport())
					pixelObjects.add(worldMapObject);
			}
		}
		
		// Old tile assignments are released before new ones are made; a later object on the same
		// tile replaces the earlier assignment.
		synchronized(complexObjects)
		{
			// освобождаем тайлы друг от друга
			for (WorldMapObject co:complexObjects)
				if (co.assignedTile!=null)
					co.assignedTile.setAssignedLandscapeObject(null);
			complexObjects.clear();
			
			// очищаем список объектов, которые перестают рисоваться за передними
			areasForHidePassableObjects.clear();
			
			for (WorldMapObject worldMapObject : complexObjectsInArea) {
				if (worldMapObject.ObjectInViewport())
				{
					complexObjects.add(worldMapObject);
					// данный объект монополизирует тайл
					WorldMapTile wmt = WorldMap.getTile(worldMapObject.x, worldMapObject.y);
					wmt.setAssignedLandscapeObject(worldMapObject);
					worldMapObject.assignedTile = wmt;
					
					// запоминаем проходимые объекты, поскольку их можно скрыть за другими проходимыми
					if (!((MapObject)(worldMapObject.img)).blocked)
					{
						// Passable (non-blocked) objects are recorded with a vertical extent of
						// imageSizeY above and below coords.y.
						Rectangle rect = new Rectangle(worldMapObject.coords.x, 
								worldMapObject.coords.y + worldMapObject.imageSizeY, 
								worldMapObject.coords.x, 
								worldMapObject.coords.y - worldMapObject.imageSizeY);
						areasForHidePassableObjects.put(rect, worldMapObject);
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * WorldMapHelper.move() запускает новый thread
	 * для выборки объектов видимой зоны из БД.
	 * 
	 */
	public static void move(final Handler myHandler){
		
		// Если координаты центра обрабатываемых 
		// изображений еще не были прочитаны, - читаем
		if (needInitCenterCoords)
		{
			// The ground centre is captured once and re-read only after clearArea().
			centerXImagesForGround = ScreenHelper.centerX;
			centerYImagesForGround = ScreenHelper.centerY;
			needInitCenterCoords = false;
		}
		
		// DEBUG: Если изменилось центральное положение относительно прошлого 
		// - то обновляем видимые объекты - их расклад может поменяться
		if (Math.abs(ScreenHelper.centerX-oldScreenHelperCenterX)>IsometricHelper.halfTileSizes.x
				||
			Math.abs(ScreenHelper.centerY-oldScreenHelperCenterY)>IsometricHelper.halfTileSizes.y)
		{
			oldScreenHelperCenterX = ScreenHelper.centerX;
			oldScreenHelperCenterY = ScreenHelper.centerY;
			moveObjectsFromVisibleAreaToDrawed();
		}
		// DEBUG END!
		
		// Возврат, если обновлять не нужно и центр недалеко сместился.
		if (areaIsUpdated &&
				(Math.abs(ScreenHelper.centerX - centerX) <= maxOffsetX &&
				Math.abs(ScreenHelper.centerY - centerY) <= maxOffsetY ||
				// или у карты еще есть инерция 
				Math.abs(GameState.mapScrollInertion.x)>=1.0f ||
				Math.abs(GameState.mapScrollInertion.y)>=1.0f)
			){
			
			return;
		}
		
		// запомнили новый центр
		centerX = ScreenHelper.centerX;
		centerY = ScreenHelper.centerY;
		areaIsUpdated = true;
		
		// The database queries run off the calling thread.
		Thread myThread = new Thread(new Runnable(){
		    @Override
		    public void run()	{		       
		        final Rectangle tileRect = ScreenHelper.getTailViewport();
		        final Rectangle pixelRect = ScreenHelper.getMapViewport();
		        // The tile range is widened by the margin and clamped to 0..mapTileSize-1 on each
		        // axis.
		        int left = (int)tileRect.left - (NUM_TILES_X);
		        if (left < 0) left = 0;
		        int right = (int)tileRect.right + NUM_TILES_X;
		        if (right>=WorldMap.instance().mapTileSize.x) right = WorldMap.instance().mapTileSize.x - 1;
		        int top = (int)tileRect.top - (NUM_TILES_Y);
		        if (top < 0) top = 0;
		        int bottom = (int)tileRect.bottom + NUM_TILES_Y;
		        if (bottom>=WorldMap.instance().mapTileSize.y) bottom = WorldMap.instance().mapTileSize.y - 1;
		        // Выбираем данные, которые выходят за пределы видимой зоны, поскольку часть их может быть нарисована
		        final Vector<WorldMapObject> resultP = GameState.dbMap.getMapPixelObjects(pixelRect.left - PIXELS_AREA_X, pixelRect.right + PIXELS_AREA_X, Math.abs(pixelRect.top)-PIXELS_AREA_Y, Math.abs(pixelRect.bottom) + PIXELS_AREA_Y);
		        // пересчитываем тайлы видимой зоны с запасом
		        final Vector<WorldMapObject> resultC = GameState.dbMap.getMapComplexObjects(left, top, right, bottom);
		        
		        // Переносим
		        myHandler.post(new Runnable(){
		        	@Override
		        	public void run()	{
		        		pixelObjectsInArea = resultP;
		        		complexObjectsInArea = resultC;
		        		moveObjectsFromVisibleAreaToDrawed();
		        		Log.e("after map move", "count pixelObjects:"+pixelObjectsInArea.size()+" complexObjects:"+complexObjectsInArea.size());
		        		Log.e("after map move", "count (drawed) pixelObjects:"+pixelObjects.size()+" complexObjects:"+complexObjects.size());
		        	}
		        });
			}
		});
		myThread.start();
	}
	
}
