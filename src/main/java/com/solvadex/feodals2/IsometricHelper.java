/*
 * Converts between screen pixel coordinates and isometric tile coordinates, finds grid routes
 * between tiles, and decides drawing order for objects placed on the map. Every conversion reads
 * the shared mutable globalOffset and tileSizes at call time, so changing either one moves all
 * later results. The tile-to-pixel side also caches half the tile size in halfTileSizes on first
 * use. getShortestWay runs an A*-style search over VisibleMap's tiles and builds PathPoint nodes
 * on demand. cmpObjects, cmpObjects2 and isFirstBehindSecond return -1, 0 or 1 from object
 * footprints in tile space.
 */
package com.solvadex.feodals2;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.FloatMath;

import com.solvadex.feodals2.data.AnimatedObjectPosition;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class IsometricHelper {
	/**
	 * Pixel shift used by every conversion: going to tiles it is added to pixel x and subtracted
	 * from pixel y, and going to pixels the reverse is applied.
	 */
	public static Point globalOffset = new Point(0, 0);
	/**
	 * Pixel width and height of one tile's diamond; one step in tile x moves the pixel point by
	 * half of each.
	 */
	public static Point tileSizes = new Point(38, 20);
	/**
	 * Filled from tileSizes by the first tile-to-pixel call and never refreshed, so a later change
	 * to tileSizes only takes effect if this is set back to null. With the default sizes it holds
	 * 19 and 10.
	 */
	public static PointF halfTileSizes = null;	
	
	static public Point pixelToTile(Point p){
		Point temp = new Point();
		pixelToTile(p.x, p.y, temp);
		return temp;
	}
	
	static public void pixelToTile(Point sourcePixel, Point destTile){
		pixelToTile(sourcePixel.x, sourcePixel.y, destTile);
	}
	
	static public Point pixelToTile(PointF p){
		Point temp = new Point();
		pixelToTile(p.x, p.y, temp);
		return temp;
	}
	
	static public PointF pixelToTileF(float pixelX, float pixelY){
		PointF tilePoint = new PointF();
		pixelToTileF(pixelX, pixelY, tilePoint);
		return tilePoint;
	}
	
	/**
	 * Inverse of tileFToPixelF before rounding: rx is half of (tileX - tileY) and ry is half of
	 * (tileX + tileY), so their sum and difference give the tile pair back. With zero offset,
	 * pixel (19, -30) gives rx 0.5 and ry 1.5, so the tile is (2, 1).
	 */
	static public void pixelToTileF(float pixelX, float pixelY, PointF result){
		float x = pixelX + globalOffset.x;
		float y = pixelY - globalOffset.y;
		float ry = -y / tileSizes.y;
		float rx = x / tileSizes.x;
		
		result.x = ry + rx;
		result.y = ry - rx;
	}
	
	/**
	 * Same formula, but floored, so every fractional position in [n, n+1) maps to n; -0.5 goes to
	 * -1, not 0.
	 */
	static public void pixelToTile(float pixelX, float pixelY, Point result){
		float x = pixelX + globalOffset.x;
		float y = pixelY - globalOffset.y;
		float ry = -y / tileSizes.y;
		float rx = x / tileSizes.x;
		
		result.x = (int) FloatMath.floor(ry + rx);
		result.y = (int) FloatMath.floor(ry - rx);

	}
	
	static public PointF pixelToTileF(PointF p){
		return pixelToTileF(p.x, p.y);
	}
	
	/**
	 * Each axis is rounded to a whole pixel before the offset is applied, so results are integral
	 * even for fractional tiles.
	 */
	static public PointF tileToPixelF(PointF tilePoint){
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		PointF retval = new PointF();
		retval.x = Math.round(halfTileSizes.x * (tilePoint.x - tilePoint.y)) - globalOffset.x;
		retval.y = globalOffset.y - Math.round(halfTileSizes.y * (tilePoint.x + tilePoint.y));
		return retval;
	}
	
	static public Point tileToPixel(Point tilePoint) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		Point retval = new Point();
		retval.x = Math.round(halfTileSizes.x * (tilePoint.x - tilePoint.y)) - globalOffset.x;
		retval.y = globalOffset.y - Math.round(halfTileSizes.y * (tilePoint.x + tilePoint.y));
		return retval;
	}	

	static public Point tileToPixel(int tileX, int tileY) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		Point retval = new Point();
		retval.x = Math.round(halfTileSizes.x * (tileX - tileY)) - globalOffset.x;
		retval.y = globalOffset.y - Math.round(halfTileSizes.y * (tileX + tileY));
		return retval;
	}
	
	static public void tileToPixel(int tileX, int tileY, Point result) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		result.x = Math.round(halfTileSizes.x * (tileX - tileY)) - globalOffset.x;
		result.y = globalOffset.y - Math.round(halfTileSizes.y * (tileX + tileY));
	}
	
	/**
	 * Fractional tiles still give whole pixels: with the default sizes and zero offset, tile (0.5,
	 * 0) gives x = round(9.5) = 10.
	 */
	static public PointF tileFToPixelF(float tileX, float tileY) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		PointF retval = new PointF();
		retval.x = (float) Math.round(halfTileSizes.x * (tileX - tileY)) - globalOffset.x;
		retval.y = (float) globalOffset.y - Math.round(halfTileSizes.y * (tileX + tileY));
		return retval;
	}
	
	static public void tileFToPixelF(float tileX, float tileY, PointF result) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		result.x = (float) Math.round(halfTileSizes.x * (tileX - tileY)) - globalOffset.x;
		result.y = (float) globalOffset.y - Math.round(halfTileSizes.y * (tileX + tileY));
	}
	
	static public PointF tileFToPixelF(PointF tilePoint) {
		return tileFToPixelF(tilePoint.x, tilePoint.y);
	}
	
	static public void tileFToPixelF(PointF tilePoint, PointF pixelPoint) {
		tileFToPixelF(tilePoint.x, tilePoint.y, pixelPoint);
	}
	
	static public PointF tileToPixelF(Point tilePoint) {
		if (halfTileSizes == null)
			halfTileSizes = new PointF((float)(tileSizes.x/2.0),(float)(tileSizes.y/2.0));
		PointF retval = new PointF();
		retval.x = (float) Math.round(halfTileSizes.x * (tilePoint.x - tilePoint.y)) - globalOffset.x;
		retval.y = (float) globalOffset.y - Math.round(halfTileSizes.y * (tilePoint.x + tilePoint.y));
		return retval;		
	}
	
	/**
	 * Keeps one PathPoint per coordinate for the whole search. Point keys compare by value, so a
	 * tile reached twice returns the same node with its parent, G, F and set membership. New nodes
	 * wrap VisibleMap.getTile at that position.
	 */
	static private void addPathPointListEntry(Point pointToAdd, Tile[][] mapTiles, Map<Point, PathPoint> globalPathPointsList, ArrayList<PathPoint> resList){
		if (globalPathPointsList.containsKey(pointToAdd)){
			resList.add(globalPathPointsList.get(pointToAdd));
		} else {
			PathPoint newPoint = new PathPoint(VisibleMap.getTile(pointToAdd.x, pointToAdd.y));
			resList.add(newPoint);
			globalPathPointsList.put(pointToAdd, newPoint);
		}
	}
	
	/**
	 * Returns an empty list when start equals finish, and the tile route from start to finish
	 * inclusive when one is found. When the queue runs dry, it returns only the two end points.
	 * Class-level synchronization makes concurrent searches run one at a time.
	 */
	synchronized static public List<Point> getShortestWay(Point startPoint, Point finishPoint){
		List<Point> path;
		if (startPoint.x == finishPoint.x && startPoint.y == finishPoint.y) 
			path = new ArrayList<Point>();
		else{
			PriorityQueue<PathPoint>	openList;
			HashSet<PathPoint> openSet;
			HashSet<PathPoint> closedList;
			
			openList = new PriorityQueue<PathPoint>();
			openSet = new HashSet<PathPoint>();
			closedList = new HashSet<PathPoint>();
			
			PathPoint curPoint;	
			ArrayList<PathPoint> tmpList = new ArrayList<PathPoint>();		
			Map<Point, PathPoint>	globalTmpList = new HashMap<Point, PathPoint>(); 		
			// Registering start and finish first makes the neighbour expansion reuse these exact
			// instances, which the found test and the parent walk compare against.
			addPathPointListEntry(startPoint, VisibleMap.tiles, globalTmpList, tmpList);
			addPathPointListEntry(finishPoint, VisibleMap.tiles, globalTmpList, tmpList);
			PathPoint start = (PathPoint) globalTmpList.get(startPoint);
			PathPoint finish = (PathPoint) globalTmpList.get(finishPoint);
			boolean found = false;
			boolean noroute = false;
			
			openList.add(start);
			openSet.add(start);
			while (found == false && noroute == false){
				curPoint = openList.poll();
				openSet.remove(curPoint);
				if (curPoint != null){
					closedList.add(curPoint);
					tmpList.clear();
					// Neighbours are the four edge-adjacent tiles, taken in the order y-1, x+1,
					// y+1, x-1, each kept within 0..mapTileSize-1.
					if (curPoint.positionY > 0)
						addPathPointListEntry(new Point(curPoint.positionX, curPoint.positionY - 1), VisibleMap.tiles, globalTmpList, tmpList);
					if (curPoint.positionX < VisibleMap.mapTileSize.x - 1)
						addPathPointListEntry(new Point(curPoint.positionX + 1, curPoint.positionY), VisibleMap.tiles, globalTmpList, tmpList);
					if (curPoint.positionY < VisibleMap.mapTileSize.y - 1)
						addPathPointListEntry(new Point(curPoint.positionX, curPoint.positionY + 1), VisibleMap.tiles, globalTmpList, tmpList);
					if (curPoint.positionX > 0)
						addPathPointListEntry(new Point(curPoint.positionX - 1, curPoint.positionY), VisibleMap.tiles, globalTmpList, tmpList);
					Iterator<PathPoint> i = tmpList.iterator();
					while (i.hasNext()){
						PathPoint neightbour = i.next();
						if (closedList.contains(neightbour) == false){
							// For a newly seen node, the parent, H from mandist to finish, the
							// cost G through the current node and F = G + H are set before it is
							// queued.
							if (openSet.contains(neightbour) == false){
								neightbour.parent = curPoint;
								neightbour.H = neightbour.mandist(finish);
								neightbour.G = curPoint.G + curPoint.price(neightbour);
								neightbour.F = neightbour.G + neightbour.H;
								openList.add(neightbour);
								openSet.add(neightbour);
							} else if (neightbour.G > curPoint.G + curPoint.price(neightbour)){
								openList.remove(neightbour);
								neightbour.parent = curPoint;
								neightbour.G = curPoint.G + curPoint.price(neightbour);
								neightbour.F = neightbour.G + neightbour.H;
								openList.add(neightbour);
							}
						}
					}
				}
				// The search ends as soon as finish has been queued, not when it is polled, so
				// finish keeps the parent it holds at that moment.
				if (openSet.contains(finish)) found = true;
				if (openList.isEmpty()) noroute = true;
			}
			path = new LinkedList<Point>();
			if (noroute == false){
				path.add(new Point(finish.positionX, finish.positionY));
				PathPoint rd = finish.parent;
				// Walks parents back from finish, prepending each one, so the list reads from
				// start to finish. For adjacent tiles, finish.parent is start, the body never
				// runs, and the result is [start, finish]. A null parent ends the walk without
				// adding start.
				while (rd.equals(start) == false){
					((LinkedList<Point>)path).addFirst(new Point(rd.positionX, rd.positionY));
					rd = rd.parent;
					if (rd==null) break;
				}
				if (rd!=null) ((LinkedList<Point>)path).addFirst(new Point(rd.positionX, rd.positionY));
			} else {
				path.add(new Point(start.positionX, start.positionY));
				path.add(new Point(finish.positionX, finish.positionY));
			}
		}
		return path;
	}
	
	/**
	 * Checks the exact runtime class first: when only one side is a MapObject the result is 1 or
	 * -1 at once, and when neither is, it stays 0. When both are, res drops if object1 overlaps
	 * object2 on one axis and reaches further on the other, and rises for the reverse. When both
	 * tests hold they cancel to 0, and equal far edges are split by hashCode.
	 */
	static public int cmpObjects(ObjectPosition object1, ObjectPosition object2) {
		int res = 0;
		if (!object1.getClass().equals(MapObject.class) && object2.getClass().equals(MapObject.class)) {
			// второй - объект, идет сзади
			res = 1;
		} else if (object1.getClass().equals(MapObject.class) && !object2.getClass().equals(MapObject.class)) {
			// первый - объект, идет сзади
			res = -1;
		} else if (object1.getClass().equals(MapObject.class) || object2.getClass().equals(MapObject.class)) {
			// current position 
			PointF pos1 = object1.position;
			PointF pos2 = object2.position;
			
			// Reached only when both are MapObject, because the earlier branches took the mixed
			// cases.
			Point size1 = ((MapObject) object1.object).tileSize;
			Point size2 = ((MapObject) object2.object).tileSize;
			
			// Front first square (object1 and object2)
			if (
				(pos1.x+size1.x > pos2.x && (pos1.y+size1.y > pos2.y + size2.y ||
										(pos1.y+size1.y == pos2.y + size2.y && object1.hashCode() > object2.hashCode())
										)
				) || 
				(pos1.y+size1.y > pos2.y && (pos1.x+size1.x > pos2.x + size2.x ||
										(pos1.x+size1.x == pos2.x + size2.x && object1.hashCode() > object2.hashCode())
										)
				)
				)
				{
				// object1 is in front of object2
				res--;
			}
			
			// Front first square (object2 and object1)
			if (
				(pos2.x+size2.x > pos1.x && (pos2.y+size2.y > pos1.y + size1.y ||
										(pos2.y+size2.y == pos1.y + size1.y && object2.hashCode() > object1.hashCode())
										)
				) || 
				(pos2.y+size2.y > pos1.y && (pos2.x+size2.x > pos1.x + size1.x ||
										(pos2.x+size2.x == pos1.x + size1.x && object2.hashCode() > object1.hashCode())
										)
				)
				)
				{
				// object2 is in front of object1
				res++;
			}
		} 
		return res;			
	}
	
	/**
	 * Uses the same edge tests as cmpObjects, without class checks or a hashCode tie-break. The
	 * object1 test takes precedence, and equal far edges give 0.
	 */
	static public int cmpObjects2(ObjectPosition object1, AnimatedObjectPosition character) {
		int res = 0;
		// current position 
		PointF pos1 = object1.position;
		PointF pos2 = character.position;
		
		Point size1;
		// An inverted object has its tile width and height swapped, so a 3 by 1 footprint is
		// tested as 1 by 3.
		if (!object1.invertedObject)
			size1 = ((MapObject) object1.object).tileSize; 
		else
			size1 = new Point(((MapObject) object1.object).tileSize.y, ((MapObject) object1.object).tileSize.x);
		Point size2 = ((MapObject) character.object).tileSize;
		
		// Front first square (object1 and object2)
		if (
			( (pos1.x+size1.x > pos2.x && pos1.y+size1.y > pos2.y + size2.y) 
			)  || 
			(pos1.y+size1.y > pos2.y && pos1.x+size1.x > pos2.x + size2.x 
			)
			)
			{
			// object1 is in front of object2
			res--;
		} else {
		// Front first square (object2 and object1)
			if (
					( (pos2.x+size2.x > pos1.x && pos2.y+size2.y > pos1.y + size1.y) 
					)  || 
					(pos2.y+size2.y > pos1.y && pos2.x+size2.x > pos1.x + size1.x 
					)
					)
					{
					// object2 is in front of object1
					res++;
			}
		}
		
		return res;			
	}	
	
	/**
	 * Returns 1 when the first footprint counts as behind the second, -1 for the reverse and 0
	 * when nothing separates them. It walks the near edges of each footprint in pixel space and
	 * counts the other footprint's cell corners that have a greater pixel y. Ties fall back to x +
	 * y, then to y.
	 */
	static public int isFirstBehindSecond(PointF tile1Coord, Point tile1Size, PointF tile2Coord, Point tile2Size) {
		// Pixel x grows with tile x minus tile y, so corner (x, y+h) is a footprint's leftmost
		// point and (x+w, y) is its rightmost.
		PointF xy11 = tileFToPixelF(tile1Coord.x, tile1Coord.y + tile1Size.y);
		
		PointF xy12 = tileFToPixelF(tile1Coord.x + tile1Size.x, tile1Coord.y);
		
		PointF xy21 = tileFToPixelF(tile2Coord.x, tile2Coord.y + tile2Size.y);
		
		PointF xy22 = tileFToPixelF(tile2Coord.x + tile2Size.x, tile2Coord.y);
		
		// When the footprints do not overlap horizontally, dx slides the edges being walked until
		// the rightmost corner of the left footprint sits half a tile past the leftmost corner of
		// the right one. tileSizes.x / 2 is integer division, 19 by default.
		float dx = 0;
		if (xy12.x <= xy21.x)
			dx = xy12.x - xy21.x - tileSizes.x / 2;
		if (xy22.x <= xy11.x)
			dx = xy11.x - xy22.x + tileSizes.x / 2;
		
		int num1 = 0;
		// vert starts at the far corner (x+w, y+h) and then trails tempP1, so each step tests one
		// edge segment.
		PointF vert = tileFToPixelF(tile1Coord.x + tile1Size.x, tile1Coord.y + tile1Size.y);
		vert.x -= dx;

		// First tile, front side
		for (int i = 0; i < tile1Size.x; i++) {
			PointF tempP1 = tileFToPixelF(tile1Coord.x + tile1Size.x - i - 1, tile1Coord.y + tile1Size.y);
			tempP1.x -= dx;
			for (int tileX = 0; tileX < tile2Size.x; tileX++) {
				for (int tileY = 0; tileY < tile2Size.y; tileY++) {
					PointF tempP2 = tileFToPixelF(tile2Coord.x + tileX, tile2Coord.y + tileY);
					// A corner scores when its pixel y is greater than the segment end on its
					// side, and scores again when its x lies strictly inside the segment. A
					// greater pixel y means a smaller tile x + y.
					if (((tempP2.x >= tempP1.x && tempP2.y > tempP1.y) || (tempP2.x <= vert.x && tempP2.y > vert.y))) {
							num1++;									
							if (tempP2.x > tempP1.x && tempP2.x < vert.x) 
								num1++;
							}
				}
			}			
			vert.x = tempP1.x;
			vert.y = tempP1.y;
		}
		// First tile, back side
		vert = tileFToPixelF(tile1Coord.x + tile1Size.x, tile1Coord.y + tile1Size.y);
		vert.x -= dx;
		for (int i = 0; i < tile1Size.y; i++) {
			PointF tempP1 = tileFToPixelF(tile1Coord.x + tile1Size.x, tile1Coord.y + tile1Size.y - i - 1);
			tempP1.x -= dx;
			for (int tileX = 0; tileX < tile2Size.x; tileX++) {
				for (int tileY = 0; tileY < tile2Size.y; tileY++) {
					PointF tempP2 = tileFToPixelF(tile2Coord.x + tileX, tile2Coord.y + tileY);				
					if (((tempP2.x <= tempP1.x && tempP2.y > tempP1.y) || (tempP2.x >= vert.x && tempP2.y > vert.y))){
							num1++;
							if (tempP2.x < tempP1.x && tempP2.x > vert.x) 
								num1++;
							}
				}
			}
			vert.x = tempP1.x;
			vert.y = tempP1.y;
		}
		
		// The same two passes with the roles swapped: footprint 2's edges, shifted by +dx, are
		// tested against footprint 1's corners.
		vert = tileFToPixelF(tile2Coord.x + tile2Size.x, tile2Coord.y + tile2Size.y);
		vert.x += dx;
		// Second tile, front side
		int num2 = 0;
		for (int i = 0; i < tile2Size.x; i++) {
			PointF tempP1 = tileFToPixelF(tile2Coord.x + tile2Size.x - i - 1, tile2Coord.y + tile2Size.y);
			tempP1.x += dx;
			for (int tileX = 0; tileX < tile1Size.x; tileX++) {
				for (int tileY = 0; tileY < tile1Size.y; tileY++) {
					PointF tempP2 = tileFToPixelF(tile1Coord.x + tileX, tile1Coord.y + tileY);				
					if (((tempP2.x >= tempP1.x && tempP2.y > tempP1.y) || (tempP2.x <= vert.x && tempP2.y > vert.y))) {
							num2++;
							if (tempP2.x > tempP1.x && tempP2.x < vert.x) 
								num2++;
							}
				}
			}			
			vert.x = tempP1.x;
			vert.y = tempP1.y;
		}
		// Second tile, back side
		vert = tileFToPixelF(tile2Coord.x + tile2Size.x, tile2Coord.y + tile2Size.y);
		vert.x += dx;
		for (int i = 0; i < tile2Size.y; i++) {
			PointF tempP1 = tileFToPixelF(tile2Coord.x + tile2Size.x, tile2Coord.y + tile2Size.y - i - 1);
			tempP1.x += dx;
			for (int tileX = 0; tileX < tile1Size.x; tileX++) {
				for (int tileY = 0; tileY < tile1Size.y; tileY++) {
					PointF tempP2 = tileFToPixelF(tile1Coord.x + tileX, tile1Coord.y + tileY);				
					if (((tempP2.x <= tempP1.x && tempP2.y > tempP1.y) || (tempP2.x >= vert.x && tempP2.y > vert.y))){
							num2++;
							if (tempP2.x < tempP1.x && tempP2.x > vert.x) 
								num2++;
							}
				}
			}
			vert.x = tempP1.x;
			vert.y = tempP1.y;
		}
		
		// По количеству пересечений. Чем больше, тем ближе за ним
		if (num1 < num2)
			return 1;
		if (num1 > num2)
			return -1;
		// Если пересечений нет накрест, то там где больше значения x + y, будет объект дальше
		float num1f = tile1Coord.x + tile1Coord.y;
		float num2f = tile2Coord.x + tile2Coord.y;
		if (num1f < num2f)
			return 1;
		if (num1f > num2f)
			return -1;
		// если очень близко, то зависит от y
		if (tile1Coord.y > tile2Coord.y){
			return 1;
		} else if (tile1Coord.y < tile2Coord.y){
			return -1;
		} 
		return 0;
	}
	
	/**
	 * Euclidean distance; for example, (0, 0) to (3, 4) gives 5.
	 */
	static public float distanceBetweenPoints(PointF p1, PointF p2){
		return (float) FloatMath.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
	}
}
