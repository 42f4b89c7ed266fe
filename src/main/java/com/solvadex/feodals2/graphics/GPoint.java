/*
 * Pairs a position with a color; the PointF constructor stores the caller's point itself rather
 * than a copy.
 */
package com.solvadex.feodals2.graphics;

import android.graphics.PointF;

public class GPoint {
	public GPoint(float x, float y, Color color) {
		this.position = new PointF(x,y);
		this.color = color;
	}
	
	public GPoint(PointF point, Color color) {
		this.position = point;
		this.color = color;
	}

	public Color color = Color.WHITE;
	public PointF position = new PointF(0,0);
};
