/*
 * Abstract drawable whose timed draw calls ignore the time and forward to the untimed draw and
 * drawInverted that subclasses provide.
 */
package com.solvadex.feodals2.graphics;

import android.content.Context;
import android.graphics.PointF;

public abstract class BaseDrawableObject implements IDrawableObject {
	public PointF size = new PointF();

	public void draw(Context context, long time) {
		draw(context);
	}
	
	public void drawInverted(Context context, long time) {
		drawInverted(context);
	}
}
