/*
 * Image that shows a sub-rectangle of its picture: pictureOffset keeps the picture's starting
 * texture coordinates, and doPart rewrites the texture coordinates and quad size relative to them.
 */
package com.solvadex.feodals2.graphics;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.solvadex.feodals2.TexturesCollection;

public class ImageParted extends Image {
	public PointF pictureOffset;
	
	/**
	 * A missing picture throws on pictureOffset; the exception is caught and printed.
	 */
	public ImageParted(String pictureName, PointF size, boolean hideAlphaOffset)
	{
		try
		{
			setHideAlphaOffset(hideAlphaOffset);
			picture = TexturesCollection.getPicture(pictureName);
			pictureOffset = new PointF(picture.getOffsetX(), picture.getOffsetY());
			if(size == null)
				setSize(picture.getSizeX() * picture.texture.size.x, picture.getSizeY() * picture.texture.size.y);
			else
				setSize(size.x, size.y);
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}

	public ImageParted(Bitmap bmp) {
		super(bmp);
		pictureOffset = new PointF(picture.getOffsetX(), picture.getOffsetY());
	}

	public ImageParted(String pictureName) {
		this(pictureName, null, false);
	}

	/**
	 * Pixels become texture units by dividing by the texture size: on a 256-wide texture with
	 * offset 0.5, startX 32 and sizeX 64 (alpha offset 0), u starts at 0.625 and spans 0.25.
	 */
	public void doPart(float startX, float startY, float sizeX, float sizeY) {
		if(picture != null)
		{
			sizeX = sizeX - picture.alphaOffset.x;
			sizeY = sizeY - picture.alphaOffset.y;
			picture.setPosBuffer(pictureOffset.x + startX / picture.texture.size.x, pictureOffset.y + startY / picture.texture.size.y, sizeX / picture.texture.size.x, sizeY / picture.texture.size.y);
			setSize(sizeX, sizeY);
		}
	}
}
