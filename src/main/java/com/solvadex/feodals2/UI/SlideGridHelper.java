/*
 * Computes pixel positions for equal-sized pictures placed one slot at a time in a grid, plus the
 * size of the area filled so far. Each Next call moves to the next slot: vertical mode fills a row
 * and then wraps downward, growing the height, and horizontal mode fills a column and then wraps
 * right, growing the width. The getters read the state left by the last Next.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;

//Helper class to handle with grid in sliders
public class SlideGridHelper {

	private boolean isVertical = true;
	
	/**
	 * Zero-based slot indices; both start at 0, so the slot at the origin is current before the
	 * first Next.
	 */
	private int row;
	private int wndWidth;
	private int column;
	private int picWidth;
	private int picHeight;
	private int wndHeight;
	
	private int distanceWidth;
	private int distanceHeight;
	
	private int oldX;
	private int oldY;
	
	private int currentX;
	private int currentY;
	
	private int oldWndWidth;
	
	private int oldWndHeight;
	
	public SlideGridHelper(int wndWidth, int picWidth, int picHeight, int distance) {
		
		this(wndWidth, picWidth, picHeight, distance, distance);
		
	}
	
	public SlideGridHelper(int wndSize, int picWidth, int picHeight, int distanceWidth, int distanceHeight, boolean isVertical) {
		
		if (isVertical) {
			this.isVertical = true;
			
			this.wndWidth = wndSize;
			this.wndHeight = picHeight;
		} else {
			this.isVertical = false;
			
			this.wndWidth = picWidth;
			this.wndHeight = wndSize;
		}
		
		this.picWidth = picWidth;
		this.picHeight = picHeight;
		
		this.distanceWidth = distanceWidth;
		this.distanceHeight = distanceHeight;
		
	}
	
	public SlideGridHelper(int wndWidth, int picWidth, int picHeight, int distanceWidth, int distanceHeight) {
		
		this.isVertical = true;
		
		this.wndWidth = wndWidth;
		this.picWidth = picWidth;
		this.picHeight = picHeight;
		this.wndHeight = picHeight;
		
		this.distanceWidth = distanceWidth;
		this.distanceHeight = distanceHeight;
		
	}
	
	public void Next() {
		
		if (isVertical) {
			
			column++;
			// Wraps when the new column's left edge reaches the fixed width: with width 300,
			// picture 90 and gap 10, columns start at 0, 100 and 200, and column 3 (300 >= 300)
			// moves to row 1.
			if (column * picWidth + column * distanceWidth >= wndWidth) {
				row++;
				column = 0;
			}
			
		} else {
			
			row++;
			// Uses a strict comparison, so a row whose top edge lands exactly on the height is
			// still used.
			if (row * picHeight + row * distanceHeight > wndHeight) {
				column++;
				row = 0;
			}
			
		}
		
		this.oldX = this.currentX; 
		this.oldY = this.currentY;
		currentX = column * picWidth + column * distanceWidth;
		currentY = row * picHeight + row * distanceHeight;
		
		if (isVertical) {
			this.oldWndHeight = this.wndHeight;
			this.wndHeight = (row + 1) * picHeight + (row + 1) * distanceHeight;
		} else {
			this.oldWndWidth = this.wndWidth;
			this.wndWidth = (column + 1) * picWidth + (column + 1) * distanceWidth;
		}
		
	}
	
	public PointF getCurrentPos() {
		return new PointF(currentX, currentY);
	}
	
	public PointF getCurrentSize() {
		return new PointF(wndWidth, wndHeight);
	}
	
	public PointF getPreviosPos() {
		return new PointF(oldX, oldY);
	}
	
	public PointF getPreviosSize() {
		// Pairs the current width with the height saved by the last vertical Next.
		return new PointF(wndWidth, oldWndHeight);
	}
	
}
