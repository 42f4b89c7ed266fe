package com.solvadex.feodals2.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;

public class HackBitmapFactory {
    private static HackBitmapFactory instance = new HackBitmapFactory();
    public static HackBitmapFactory instance() { return instance; }
    public Bitmap decodeStream(InputStream is) { return BitmapFactory.decodeStream(is); }
    public Bitmap alloc(int w, int h) { return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); }
    public void free(Bitmap b) { if (b != null) b.recycle(); }
}
