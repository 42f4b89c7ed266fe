/*
 * Represents a map tile as a node for a grid path search, carrying the scores F, G and H, a parent
 * link and start and finish flags. compareTo orders nodes by F, so sorted collections put the
 * cheapest node first. mandist, price and dist give cost estimates on a scale where one straight
 * step costs 10.
 */
package com.solvadex.feodals2;

import android.graphics.Point;

public class PathPoint extends Tile implements Comparable<PathPoint> {
	
	/**
	 * A node starts as its own parent, so a chain of parent links ends at a node that points to
	 * itself.
	 */
	public	PathPoint parent = this;

	public boolean	start		= false;
	public boolean	finish		= false;

	public int F = 0;	
	public int G = 0;
	public int H = 0;

	public PathPoint(int aX, int aY) {
		super(aX,aY,false);
	}
	
	public PathPoint(int aX, int aY, boolean aBlocked) {
		super(aX, aY, aBlocked, true, 0);
	}
	
	public PathPoint(Point aXY, boolean aBlocked)
	{
		super(aXY,aBlocked);
	}
	
	public PathPoint(Tile tile) {
		super(tile.positionX, tile.positionY, tile.blocked);
	}

	public  int		mandist(PathPoint finish) {
		// Manhattan distance times 10; for example, from (0,0) to (3,-2) it gives (3+2)·10 = 50.
		return ( Math.abs(positionX - finish.positionX) + Math.abs(positionY - finish.positionY) ) * 10;
	}
	
	// walks the straight line to the given point, summing the cost of every tile on it
	public int dist(PathPoint point)
	{
		// A, B and C define the line Ax + By + C = 0 through both points; each step solves it for
		// the other coordinate and truncates toward zero.
		int A = positionY - point.positionY;
		int B = point.positionX - positionX;
		
		int C = positionX*point.positionY - point.positionX*positionY;
		int distSum = 0;
		if (positionX != point.positionX)
		{
			int Sx;
			if (point.positionX < positionX) Sx = -1; else Sx=1;
			int i = positionX;
			do 
			{
				i += Sx;
				// For example, from (0,0) to (2,1), A=-1, B=2 and C=0, so i=1 gives y=0.5→0 and
				// i=2 gives y=1.
				int curt = (int)(-(float)(A*i+C)/B);
				Tile til = VisibleMap.getTile(i, curt); 
				// A tile outside the map costs 7000, a blocked tile 70 and a free tile 10.
				if (til == null)	distSum += 70 * 100;
				else if (til.blocked)	distSum += 7 * 10;
				else distSum += 10; 
			}
			while (i != point.positionX);
		}
		else if (positionY != point.positionY)
		{
			int Sy;
			if (point.positionY < positionY) Sy = -1; else Sy = 1;
			int i = positionY;
			do 
			{
				i += Sy;
				int curt = (int)(-(float)(B*i+C)/A);
				Tile til = VisibleMap.getTile(curt, i); 
				if (til == null)	distSum += 70 * 100;
				else if (til.blocked)	distSum += 7 * 10;
				else distSum += 10; 
			}
			while (i != point.positionY);
		}
		else
		{
			distSum = 0;
		}
		
		return distSum;
	}

    public  int     price(PathPoint finish) {
        // A straight step costs 10 and a diagonal 14, about 10·√2; a blocked target multiplies
        // either cost by 7.
        if ((positionX == finish.positionX) || (positionY == finish.positionY))
        {
        	if (finish.blocked) return 7 * 10;
        	return 10;

        }
        else
        	if (finish.blocked)	return 7 * 14 ;
        return 14;
    }
	
	/**
	 * Compares coordinates only, ignoring scores and flags.
	 */
	public boolean equals(PathPoint second) {
		return positionX == second.positionX && positionY == second.positionY;
	}
	
	public void setAsStart() {
		start = true;
	}
	
	public void setAsFinish() {
		finish = true;
	}

	@Override
	public int compareTo(PathPoint q) {
		return F < q.F ? -1 : F > q.F ? 1 : 0;
	}
}
