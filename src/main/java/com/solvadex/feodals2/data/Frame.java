/*
 * An image with a position that can be read from a binary stream; draw does nothing while no
 * picture is loaded.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.PointF;

import com.solvadex.feodals2.graphics.Image;

import java.io.DataInputStream;
import java.io.IOException;

public class Frame extends Image
{
	public PointF position = new PointF();
	
	public Frame(String pictureName)
	{
		super(pictureName);
	}
	
	@Override
	public void draw(Context context)
	{
		if (this.picture != null)
			super.draw(context);
	}
	
	/**
	 * Reads x and y, two ignored ints, then the image name; frame is created only after all reads
	 * succeed, so any IOException yields null.
	 */
	public static Frame fromStream(DataInputStream in)
	{
		Frame frame = null;
		try
		{
			int position_x = in.readInt();
			int position_y = in.readInt();
			// two further ints are read and not used
			in.readInt();
			in.readInt();
			String imagename = in.readUTF();
			frame = new Frame(imagename);
			frame.position.x = position_x;
			frame.position.y = position_y;
		} 
		catch (IOException e) {}
		
		return frame;
	}

}
