package com.solvadex.feodals2.data;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.solvadex.feodals2.SurfaceView;

import java.util.HashMap;

/**
 * Kerning for the texture fonts of TexFont: a symbol is placed charWidth (its ink width,
 * fontSize*2/5 for a space) after the previous one, plus this value, so that the ink of the
 * pair stands where android.graphics.Paint lays the pair out.
 */
public class FontHelper {
	private static final HashMap<String, Paint> paints = new HashMap<String, Paint>();
	private static final HashMap<String, HashMap<Integer, Float>> kernings = new HashMap<String, HashMap<Integer, Float>>();
	private static final Rect bounds = new Rect();

	public static synchronized float getFontKerning(String font, char prev, char cur, int size) {
		if (font == null)
			font = "CandaraMod.ttf";
		String key = font + "_" + size;
		HashMap<Integer, Float> fontKernings = kernings.get(key);
		if (fontKernings == null) {
			fontKernings = new HashMap<Integer, Float>();
			kernings.put(key, fontKernings);
		}
		Integer pair = (prev << 16) | cur;
		Float kerning = fontKernings.get(pair);
		if (kerning == null) {
			kerning = measureKerning(getPaint(key, font, size), prev, cur, size);
			fontKernings.put(pair, kerning);
		}
		return kerning;
	}

	private static float measureKerning(Paint paint, char prev, char cur, int size) {
		String p = String.valueOf(prev);
		String c = String.valueOf(cur);
		// pen advance of prev inside the pair, with the pair's own kerning
		float advance = paint.measureText(p + c) - paint.measureText(c);
		paint.getTextBounds(p, 0, 1, bounds);
		int prevLeft = bounds.left;
		int prevWidth = prev == ' ' ? size * 2 / 5 : bounds.width();
		paint.getTextBounds(c, 0, 1, bounds);
		int curLeft = bounds.left;
		return advance + curLeft - prevLeft - prevWidth;
	}

	private static Paint getPaint(String key, String font, int size) {
		Paint paint = paints.get(key);
		if (paint == null) {
			// the same settings as TexFont.createTexFont
			paint = new Paint();
			paint.setTextSize(size);
			paint.setAntiAlias(true);
			paint.setFakeBoldText(font.equals("AGBENGR.TTF"));
			try {
				paint.setTypeface(Typeface.createFromAsset(SurfaceView.getAssetsManager(), font));
			} catch (Exception e) {
			}
			paints.put(key, paint);
		}
		return paint;
	}
}
