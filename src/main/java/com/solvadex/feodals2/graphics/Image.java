/*
 * Draws one Picture as a textured quad through SepAlphaShader, keeping the quad's pixel size in a
 * 12-float vertex buffer that can be mirrored horizontally. Each draw method sets the orientation
 * with setInverted, shifts the shared matrix stack by the picture's alpha offset unless that is
 * hidden, draws, then shifts back. Because drawing rewrites the buffer, the draw methods are
 * synchronized.
 */
package com.solvadex.feodals2.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.TexturesCollection;
import com.solvadex.feodals2.data.Texture;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Image extends BaseDrawableObject {

	public Picture picture = null;
	/**
	 * Four x, y, z vertices in the same corner order as Picture.posBuffer: (left, -height), (left,
	 * 0), (right, -height), (right, 0); floats never written keep the zero a direct buffer starts
	 * with.
	 */
	public Buffer vBuff;
	/**
	 * Bit 0 is gray, bit 1 hides the alpha offset and bit 2 is inverted; all three start clear.
	 */
	private int flags = 0x60;

	/**
	 * The buffer is still allocated so that the size getters work.
	 */
	public Image() {
		picture = null;
		setSize(0,0);
	}
	
	public Image(Bitmap pictureBMP) {
		picture = new Picture("pictureBMP");
		picture.loadBitmap(pictureBMP);
		// A new Picture's coordinates span 0 to 1, so this is the bitmap's pixel size, e.g. 64 ×
		// 32.
		float szX=picture.getSizeX() * picture.texture.size.x;
		float szY=picture.getSizeY() * picture.texture.size.y;
		setSize(szX,szY);
	}
	
	public Image(Texture texture) {
		picture = new Picture("pictureBMP");
		picture.texture = texture;
		picture.recountPos();

		float szX=picture.texture.size.x;
		float szY=picture.texture.size.y;
		setSize(szX,szY);
	}

	public PointF getImageSize()
	{
		return new PointF(getImageSizeX(),getImageSizeY());
	}
	
	public float getImageSizeX()
	{
		// The width is in v0.x when inverted and in v2.x otherwise, with the other at 0, so the
		// max finds it in both orientations.
		return Math.max(((ByteBuffer) vBuff).getFloat(0), ((ByteBuffer) vBuff).getFloat(24));
	}
	
	public float getImageSizeY()
	{
		return -((ByteBuffer) vBuff).getFloat(4);
	}
	
	public void setSize(float szX, float szY) {
		if(vBuff == null) {
			vBuff = ByteBuffer.allocateDirect(getNumVertexElements()*4).order(ByteOrder.nativeOrder());
		}
		else {
			vBuff.rewind();
		}

		((ByteBuffer) vBuff).putFloat(1*4, -szY);
		((ByteBuffer) vBuff).putFloat(7*4, -szY);
		
		if(getInverted())
		{
			((ByteBuffer) vBuff).putFloat(0*4,szX);
			((ByteBuffer) vBuff).putFloat(3*4,szX);
			((ByteBuffer) vBuff).putFloat(6*4,0);
			((ByteBuffer) vBuff).putFloat(9*4,0);
		}
		else
		{
			((ByteBuffer) vBuff).putFloat(0*4,0);
			((ByteBuffer) vBuff).putFloat(3*4,0);
			((ByteBuffer) vBuff).putFloat(6*4,szX);
			((ByteBuffer) vBuff).putFloat(9*4,szX);
		}
	}
	
	public boolean getGrayFlag(){
		return (flags & 1) != 0;
	}
	public void setGrayFlag(boolean gf){
		if(gf) flags |= 1;
		else flags &= 0x7ffffffe;
	}
	
	public boolean getHideAlphaOffset(){
		return (flags & 2) != 0;
	}
	public void setHideAlphaOffset(boolean gf){
		if(gf) flags |= 2;
		else flags &= 0x7ffffffd;
	}

	public boolean getInverted(){
		return (flags & 4) != 0;
	}
	/**
	 * Rewrites only on a change, moving the width between floats 6 and 9 (upright) and floats 0
	 * and 3 (mirrored).
	 */
	public void setInverted(boolean inv){
		boolean inverted = getInverted();
		if(inv != inverted)
		{
			float szX=getImageSizeX();
			float szY=getImageSizeY();

			((ByteBuffer) vBuff).putFloat(1*4,-szY);
			((ByteBuffer) vBuff).putFloat(7*4,-szY);
			
			if(inv)
			{
				((ByteBuffer) vBuff).putFloat(0*4, szX);
				((ByteBuffer) vBuff).putFloat(3*4, szX);
				((ByteBuffer) vBuff).putFloat(6*4, 0);
				((ByteBuffer) vBuff).putFloat(9*4, 0);
			}
			else
			{
				((ByteBuffer) vBuff).putFloat(0*4, 0);
				((ByteBuffer) vBuff).putFloat(3*4, 0);
				((ByteBuffer) vBuff).putFloat(6*4, szX);
				((ByteBuffer) vBuff).putFloat(9*4, szX);
			}
			
			if(inv) flags |= 4;
			else flags &= 0x7ffffffb;
		}
	}
	
	public int getNumVertexElements() {
		return 4*3;
	}

	public Image(String pictureName, PointF size) {
		this(pictureName, size, false);
	}

	public Image(String pictureName) {
		this(pictureName, null, false);

	}

	/**
	 * Multiplies the current pixel size, e.g. 64 × 32 scaled by 2 and 0.5 becomes 128 × 16.
	 */
	public void scale(float cx, float cy) {
		setSize(getImageSizeX()  * cx, getImageSizeY()  * cy);
	}
	
	public Image(String pictureName, PointF size, boolean hideAlphaOffset)
	{
		// A failed lookup only logs, and a caught NullPointerException leaves the image partly
		// built.
		try
		{
			setHideAlphaOffset(hideAlphaOffset);
			picture = TexturesCollection.getPicture(pictureName);
			if(picture == null) {
				Log.e("Achtung! Achtung!", "Picture is null: "+pictureName);
			}
			else
			{
				float szX;
				float szY;
				if(size == null) {
					// The picture's fraction of the texture times the texture's pixel size, e.g.
					// 0.25 of a 512-wide texture gives 128.
					szX=picture.getSizeX() * picture.texture.size.x;
					szY=picture.getSizeY() * picture.texture.size.y;
				} else {
					szX=size.x;
					szY=size.y;
				}
				setSize(szX,szY);
			}
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public synchronized void drawInverted(Context context) {
		// Nothing is drawn while the texture's OpenGL id is zero.
		if(picture != null && picture.texture.openglTextureId != 0)
		{
			// Only the vertical offset is applied to the mirrored quad.
			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(0, -picture.alphaOffset.y, 0);
			
			// The same Image may be drawn both ways, so the layout is set on each call.
			setInverted(true);
			
			SepAlphaShader.instance().drawTexture(
					picture.texture.openglTextureId, 
					picture.texture.alphaTextureId, 
					getNumVertexElements(), 
					vBuff, 
					picture.posBuffer);

			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(0, picture.alphaOffset.y, 0);
		}
	}

	@Override
	public synchronized void draw(Context context) {
		if(picture != null && picture.texture.openglTextureId != 0)
		{
			// Negating y shifts downward, the direction in which the quad extends from 0 to
			// -height.
			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(picture.alphaOffset.x, -picture.alphaOffset.y, 0);
			
			setInverted(false);

			SepAlphaShader.instance().drawTexture(
					picture.texture.openglTextureId, 
					picture.texture.alphaTextureId, 
					getNumVertexElements(), 
					vBuff,
					picture.posBuffer);

			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(-picture.alphaOffset.x, picture.alphaOffset.y, 0);
		}
	}

	public synchronized void drawGray(Context context) {
		if(picture != null && picture.texture.openglTextureId != 0)
		{
			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(picture.alphaOffset.x, -picture.alphaOffset.y, 0);

			setInverted(false);

			SepAlphaShader.instance().drawGrayTexture(
					picture.texture.openglTextureId, 
					picture.texture.alphaTextureId, 
					getNumVertexElements(), 
					vBuff,
					picture.posBuffer);

			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(-picture.alphaOffset.x, picture.alphaOffset.y, 0);
		}
	}

	public synchronized void drawGrayInverted(Context context) {
		if(picture != null && picture.texture.openglTextureId != 0)
		{
			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(0, -picture.alphaOffset.y, 0);

			setInverted(true);

			SepAlphaShader.instance().drawGrayTexture(
					picture.texture.openglTextureId, 
					picture.texture.alphaTextureId, 
					getNumVertexElements(), 
					vBuff,
					picture.posBuffer);

			if(!getHideAlphaOffset())
				OpenglStatic.getMatrixStack().translate(0, picture.alphaOffset.y, 0);
		}
	}
	
	/**
	 * Returns the picture's own Point, so changing it affects every draw of that picture.
	 */
	public Point getAlphaOffset() {
		return picture != null ? picture.alphaOffset : null; 
	}
}
