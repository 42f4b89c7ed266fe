/*
 * Turns a raw pixel dump in a file into a saved JPEG screenshot, running as a wakeful background
 * service. doWakefulWork reads and deletes the file named by the intent, reads the bytes as
 * little-endian ints, flips the rows vertically while swapping red and blue, and hands the pixels
 * to saveBitmap. saveBitmap writes the image to external storage, adds it to the media store and
 * sets screenName. doWakefulWork then reports that name to the caller's ResultReceiver with code
 * 1.
 */
package com.solvadex.services.wakeful;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.util.Log;

import com.solvadex.feodals2.graphics.HackBitmapFactory;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class SaveScreen extends WakefulIntentService {

	private String screenName = null;
	private Bitmap screenshot = null;

	public SaveScreen() {
		super("SaveScreen");
	}

	@Override
	protected void doWakefulWork(Intent intent) {

		int y = intent.getIntExtra("y", 0);
		int w = intent.getIntExtra("w", 0);
		int h = intent.getIntExtra("h", 0);
		String filepath = intent.getStringExtra("filepath");

		// Sized for (y + h) rows of w four-byte pixels. One read call fills what it returns, and a
		// failed read is only logged, leaving zeros.
		byte b[] = new byte[(y + h) * w * 4];
		try {
			File f = new File(filepath);
			FileInputStream fis = new FileInputStream(f);
			fis.read(b);
			fis.close();
			f.delete();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		int bt[] = new int[w * h];

		IntBuffer intBuf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
				.asIntBuffer();
		int[] bt2 = new int[intBuf.remaining()];

		Log.e("intBuf.remaining()", Integer.toString(intBuf.remaining()));

		intBuf.get(bt2);

		Log.e("doWakefulWork", "bt new int[w*h] OK ");
		int i, j, k;
		for (i = 0, k = 0; i < h; i++, k++) { // This bit reverses a image (last
												// row comes first, etc.) and
												// converts it from ABGR to
												// ARGB.
			for (j = 0; j < w; j++) {
				// Example: pix 0xFF112233 gives pb 0x11 and pr 0x330000, so pix1 is 0xFF332211,
				// with the alpha and green bytes unchanged.
				int pix = bt2[i * w + j];
				int pb = (pix >> 16) & 0xff;
				int pr = (pix << 16) & 0xff0000;
				int pix1 = (pix & 0xff00ff00) | pr | pb;
				// k always equals i, so with h = 3 source row 0 lands in row 2 and row 2 in row 0.
				bt[(h - k - 1) * w + j] = pix1;
			}
		}

		Log.e("doWakefulWork", "format pixels OK ");

		saveBitmap(bt, w, h, getApplicationContext(), "1");

		// The caller must put a ResultReceiver under "rr". screenName was set by saveBitmap just
		// before this.
		ResultReceiver rr = intent.getExtras().getParcelable("rr");

		Bundle bb = new Bundle();

		bb.putString("fileName", screenName);

		rr.send(1, bb);

		Log.e("doWakefulWork", "stop");

	}

	/**
	 * Builds an RGB_565 bitmap from the ints and draws it onto a bitmap from HackBitmapFactory,
	 * which is kept in the screenshot field. It saves that as a quality-100 JPEG under feodals2 on
	 * external storage.
	 */
	private void saveBitmap(int bt[], int bmpWidth, int bmpHeight,
			Context context, String fileName) {

		Bitmap scr = Bitmap.createBitmap(bt, bmpWidth, bmpHeight,
				Bitmap.Config.RGB_565);
		screenshot = HackBitmapFactory.instance().alloc(scr.getWidth(),
				scr.getHeight());
		Canvas c = new Canvas(screenshot);
		c.drawBitmap(scr, 0, 0, null);

		final File dir = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "feodals2" + File.separator);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// The fileName argument is replaced by "s" plus the current milliseconds plus ".jpg".
		fileName = "s" + System.currentTimeMillis() + ".jpg";
		screenName = fileName;

		final File myPath = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "feodals2" + File.separator, fileName);

		try {
			FileOutputStream fos = new FileOutputStream(myPath);
			screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();

			// Failures in writing or inserting are only logged, so screenName may name a file that
			// was never written.
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					screenshot, fileName, "Screenshot");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
