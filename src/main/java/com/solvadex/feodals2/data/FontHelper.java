package com.solvadex.feodals2.data;

public class FontHelper {
    public static float getFontKerning(String font, char prev, char cur, int size) { return 0; }
}
