/*
 * Displays a single image as a control. The constructor passes visible as both the enabled and
 * visible arguments and then forces enabled on; when an image name is given with no size,
 * imageRect is taken from ImageSet. setImage ignores null and, with actualSize, adopts the image's
 * size.
 */
package com.solvadex.feodals2.UI;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.draws.IImageDraw;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class UIImage extends Control 
{
	public float scale = 1.0f;

	public UIImage(PointF pos, PointF size)
	{
		this( pos, size, null, null, true, null);
	}
	
	public UIImage(PointF pos, String image)
	{
		this( pos, null, image, null, true, null);
	}
	
	public UIImage(PointF pos, PointF size, String image, Control baseControl, boolean visible, String sId)
	{
		super( pos, size, image, baseControl, visible, visible, sId);
		enabled = true;
				
		if (image != null && size == null)
		{
			imageRect = ImageSet.get(image);	
		}
		
		iDraw = new IImageDraw(this);
	}
	
	public void setImage(Image img, boolean actualSize)
	{		
		if (img != null)
		{
			this.imageRect = img;
			if (actualSize) this.size = img.getImageSize();
		}
	}
}
