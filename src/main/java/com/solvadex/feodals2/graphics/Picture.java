/*
 * Describes one region of a texture for Image: a name, a pixel alpha offset and four
 * texture-coordinate pairs in posBuffer. A region covers the whole texture by default, is read
 * from a stream record, or gets a new single-picture texture from a bitmap.
 */
package com.solvadex.feodals2.graphics;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.solvadex.feodals2.data.Texture;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class Picture {
	public String name;
	
	/**
	 * Corner order is (x, y+h), (x, y), (x+w, y+h), (x+w, y), matching Image's vertex buffer.
	 */
	public Buffer posBuffer;

	public void setPosBuffer(float offsetX, float offsetY, float sizeX, float sizeY) {
		if(posBuffer == null) {
			posBuffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder());
		}
		else {
			posBuffer.rewind();
		}

		((ByteBuffer) posBuffer).putFloat(0 * 4, offsetX);
		((ByteBuffer) posBuffer).putFloat(1 * 4, offsetY + sizeY);
				
		((ByteBuffer) posBuffer).putFloat(2 * 4, offsetX);
		((ByteBuffer) posBuffer).putFloat(3 * 4, offsetY);
				
		((ByteBuffer) posBuffer).putFloat(4 * 4, offsetX + sizeX);
		((ByteBuffer) posBuffer).putFloat(5 * 4, offsetY + sizeY);
				
		((ByteBuffer) posBuffer).putFloat(6 * 4, offsetX + sizeX);
		((ByteBuffer) posBuffer).putFloat(7 * 4, offsetY);
		// The puts are absolute, so the position is left at 0 for readers that start from the
		// current position.
		posBuffer.rewind();
	}
	
	public float getOffsetX() {
		return ((ByteBuffer) posBuffer).getFloat(2 * 4);
	}
	
	public float getOffsetY() {
		return ((ByteBuffer) posBuffer).getFloat(3 * 4);
	}
	
	public float getSizeX() {
		// Corner 2 minus corner 1, e.g. setPosBuffer(0.25, 0.5, 0.5, 0.25) gives 0.5 by 0.25.
		return ((ByteBuffer) posBuffer).getFloat(4 * 4) - ((ByteBuffer) posBuffer).getFloat(2 * 4);
	}
	
	public float getSizeY() {
		return ((ByteBuffer) posBuffer).getFloat(5 * 4) - ((ByteBuffer) posBuffer).getFloat(3 * 4);
	}

	public Point alphaOffset;
	public Texture texture;

	public Picture() {
		
	}

	/**
	 * Record layout: a UTF name, two ints of alpha offset, then offset x, offset y, size x and
	 * size y as floats. An IOException is swallowed and the partly filled picture is returned.
	 */
	public static Picture fromStream2(DataInputStream ds)
	{
		Picture result = new Picture();
		try {
			result.name = ds.readUTF();
			if(result.name.length() == 0) {
				Exception e = new Exception(); 
				e.printStackTrace();
			}
			result.alphaOffset = new Point(ds.readInt(), ds.readInt());
			result.setPosBuffer(ds.readFloat(), ds.readFloat(), ds.readFloat(), ds.readFloat());
			
			result.recountPos();
			
		} catch (IOException e) {
		}
		return result;
	}

	public Picture(String pictureName)
	{
		this.name = pictureName;
		if(name == null || name.length() == 0) {
			Exception e = new Exception(); 
			e.printStackTrace();
		}
        alphaOffset = new Point(0, 0);
        
        setPosBuffer(0,0,1,1);
        recountPos();
	}
	
	/**
	 * posBuffer is kept, so the picture selects the same fraction of the new pixel-sized texture.
	 */
	public void loadBitmap(Bitmap bitmap)
	{
		// Если загрузка происходит в уже заполненую текстуру - чистим ее картинки.
		if((texture != null) && (texture.pictures.size() == 1))
			texture.clean();
		
		List<Picture> lp = new ArrayList<Picture>(1);
		lp.add(this);
		texture = new Texture("bitmapTexture", lp);
		texture.size.x = bitmap.getWidth();
		texture.size.y = bitmap.getHeight();
		
		// Записываем битмап
		texture.loadTexture(bitmap);
	}
	
	public void recountPos() {
	}
}
