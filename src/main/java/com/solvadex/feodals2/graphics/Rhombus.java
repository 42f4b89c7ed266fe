/*
 * Draws a semi-transparent colored highlight over one isometric map tile. The constructor turns
 * tile coordinates into a pixel position, and setColor picks the image for the current color. draw
 * translates to that position inside a push/pop pair and then draws the image.
 */
package com.solvadex.feodals2.graphics;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;

import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.OpenglStatic;

public class Rhombus implements IDrawableObject {

	public Point	tile			= new Point();
	public Color	color			= Color.NONE;
	public Image tileImage;
	
	/**
	 * Координаты верхней левой точки.
	 */
	private PointF	coords;
	
	public Rhombus(int x, int y, Color color) {
		this.tile = new Point(x, y);
		this.coords = IsometricHelper.tileFToPixelF(tile.x, tile.y);
		// Moves x left by half a tile width.
		this.coords.x = this.coords.x - IsometricHelper.halfTileSizes.x;
		// color starts as NONE, so this first call always sets tileImage.
		setColor(color);
	}
	
	public Rhombus(Point point, Color color) {
		this(point.x, point.y, color);
	}
	
	public void setColor(Color col)
	{
		if(col == Color.GREEN && this.color != Color.GREEN)
		{
			tileImage = ImageSet.get("tile_green.png");
			this.color = col;
		}
		else if(col == Color.RED && this.color != Color.RED) {
			tileImage = ImageSet.get("tile_red.png");
			this.color = col;
		}
		else if(col == Color.BLUE && this.color != Color.BLUE) {
			tileImage = ImageSet.get("tile_blue.png");
			this.color = col;
		}
		else if(this.color != col || tileImage == null) {
			tileImage = ImageSet.get("tile_gray.png");
			this.color = col;
		}
			
	}
	
	@Override
	public void draw(Context context) {
		// Push/pop keeps the translation local to this tile.
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().translate(coords.x, coords.y, 0);
						
		// White tint at 0.6 alpha leaves the image colors unchanged but partly see-through.
		OpenglStatic.glColor4f(1, 1, 1, 0.6f);
		tileImage.draw(context);
		
		OpenglStatic.getMatrixStack().popMatrix();
	}

	@Override
	public void drawInverted(Context context) {
		draw(context);
	}
}
