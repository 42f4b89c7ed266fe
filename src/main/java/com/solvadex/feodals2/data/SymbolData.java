/*
 * Plain holder for one character symbol: its image, drawing offsets, size, index and margin.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.graphics.Image;

public class SymbolData {
	public char symbol;
	public Image img;
	public int dx;
	public int dy;
	public int charWidth;
	public int charHeight;	
	public int symbolNum;
	public int pixelMargin;
}
