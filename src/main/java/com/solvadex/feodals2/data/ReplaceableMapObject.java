/*
 * Pairs a map object with its placement, point position, charges and z order.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

public class ReplaceableMapObject {
	public MapObject baseObject;
	public ObjectPosition object;
	
	public PointF position;
	
	public int charges;
	public int maxCharges;
	
	public int z;
}
