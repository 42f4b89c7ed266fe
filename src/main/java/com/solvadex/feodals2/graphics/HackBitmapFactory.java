package com.solvadex.feodals2.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Bitmap decoding with reused memory: the encoded bytes are read into one growing buffer,
 * and bitmaps handed back through free() (a texture right after its upload to GL) are kept
 * in a small pool and decoded into again (inBitmap) or handed out by alloc().
 */
public class HackBitmapFactory {
	private static final int POOL_SIZE = 4;
	private static final HackBitmapFactory instance = new HackBitmapFactory();

	private final ArrayList<Bitmap> pool = new ArrayList<Bitmap>();
	private final byte[] tempStorage = new byte[16 * 1024];
	private byte[] buffer = new byte[64 * 1024];

	public static HackBitmapFactory instance() {
		return instance;
	}

	/** Decodes and closes the stream. */
	public synchronized Bitmap decodeStream(InputStream is) throws IOException {
		int length = 0;
		try {
			int n;
			while ((n = is.read(buffer, length, buffer.length - length)) != -1) {
				length += n;
				if (length == buffer.length) {
					byte[] bigger = new byte[buffer.length * 2];
					System.arraycopy(buffer, 0, bigger, 0, length);
					buffer = bigger;
				}
			}
		} finally {
			is.close();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(buffer, 0, length, options);

		options.inJustDecodeBounds = false;
		options.inTempStorage = tempStorage;
		options.inMutable = true;
		Bitmap reused = take(options.outWidth, options.outHeight);
		if (reused != null) {
			options.inBitmap = reused;
			try {
				Bitmap b = BitmapFactory.decodeByteArray(buffer, 0, length, options);
				if (b != null) {
					if (b != reused)
						pool.add(reused);
					return b;
				}
			} catch (IllegalArgumentException e) {
				// the pooled bitmap does not fit this image
			}
			options.inBitmap = null;
			reused.recycle();
		}
		return BitmapFactory.decodeByteArray(buffer, 0, length, options);
	}

	public synchronized Bitmap alloc(int w, int h) {
		Bitmap b = take(w, h);
		if (b != null) {
			b.reconfigure(w, h, Bitmap.Config.ARGB_8888);
			b.eraseColor(0);
			return b;
		}
		return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
	}

	public synchronized void free(Bitmap b) {
		if (b == null || b.isRecycled())
			return;
		if (b.isMutable() && pool.size() < POOL_SIZE && !pool.contains(b))
			pool.add(b);
		else
			b.recycle();
	}

	/** The smallest pooled bitmap that holds w x h ARGB pixels, taken out of the pool. */
	private Bitmap take(int w, int h) {
		if (w <= 0 || h <= 0)
			return null;
		long need = (long) w * h * 4;
		Bitmap best = null;
		for (Bitmap b : pool) {
			if (b.getAllocationByteCount() >= need && (best == null || b.getAllocationByteCount() < best.getAllocationByteCount()))
				best = b;
		}
		if (best != null)
			pool.remove(best);
		return best;
	}
}
