/*
 * Contract for objects that are drawn either normally or inverted, given an Android Context.
 */
package com.solvadex.feodals2.graphics;

import android.content.Context;

public interface IDrawableObject {
	void draw(Context context);
	void drawInverted(Context context);
}
