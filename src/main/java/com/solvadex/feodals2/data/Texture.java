/*
 * Represents one GL texture, optionally paired with a second alpha texture, together with the
 * named Pictures cut from it. Pictures are keyed by the hashCode of their name. A texture is built
 * from a single image file, from a list of pictures, or from a binary atlas description. The GL
 * ids start at -1 and are created lazily by getOpenglId or getETC1OpenglId. clean queues any live
 * id on GameState.textureToDelete and resets it to -1, so a later getter loads it again. All
 * GLES20 calls need a current GL context on the calling thread.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.ETC1Util;
import android.util.Log;

import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.graphics.HackBitmapFactory;
import com.solvadex.feodals2.graphics.Picture;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Texture {
	public String fileName = null;
	public String name;
	/**
	 * -1 means not yet loaded; any positive value is a live GL name.
	 */
	public int openglTextureId = -1;
	/**
	 * Set to -2 after a bitmap upload and to -1 when an ETC1 texture has no alpha file; only
	 * positive values are treated as live.
	 */
	public int alphaTextureId = -1;
	public Point size = new Point();
	private boolean fromUnwrappedBitmap = false; 
	/**
	 * Because the key is name.hashCode(), two picture names with the same hash keep only the later
	 * one.
	 */
	public Map<Integer, Picture> pictures = new HashMap<Integer, Picture>(); 

	public Texture() {
	}

	/**
	 * Uploads the image at once through getOpenglId. It also creates one Picture covering the
	 * whole texture from 0 to 1 on both axes, keyed by the texture's own name.
	 */
	public Texture(String aName, String aFilename, boolean aFromUnwrappedBitmap) {
		fromUnwrappedBitmap = aFromUnwrappedBitmap;
		name = aName;
		fileName = aFilename;
		openglTextureId = getOpenglId(SurfaceView.context);
		alphaTextureId = -2;

		Picture pic = new Picture();
		pic.name = aName;
		pic.alphaOffset = new Point(0, 0);
		pic.setPosBuffer(0, 0, 1f, 1f);
		pic.recountPos();
		pic.texture = this;
		pictures.put(pic.name.hashCode(), pic);
	}

	/**
	 * Adopts existing pictures and points each back at this texture; no GL work happens until a
	 * getter is called.
	 */
	public Texture(String name, List<Picture> pics) {
		this.name = name;
		for (Picture pic : pics)
		{
			pictures.put(pic.name.hashCode(), pic);
			pic.texture = this;
		}
		openglTextureId = -1;
	}
	/**
	 * Ids are only queued here, under the list's lock, so the actual GL deletion can happen
	 * elsewhere. Resetting to -1 makes the getters reload on next use.
	 */
	public void clean()
	{
		if (openglTextureId > 0)
		{
			synchronized (GameState.textureToDelete) {
				GameState.textureToDelete.add(openglTextureId);
			}
			openglTextureId = -1;
		}
		if (alphaTextureId > 0)
		{
			synchronized (GameState.textureToDelete) {
				GameState.textureToDelete.add(alphaTextureId);
			}
			alphaTextureId = -1;
		}
	}
	/**
	 * Reads, in order, the name, width, height, picture count and that many pictures. An
	 * IOException is logged and the partly filled texture is still returned.
	 */
	public static Texture fromStream2(DataInputStream dis)
	{
		Texture tex = new Texture();
		try
		{
			tex.name = dis.readUTF();
			tex.size.x = dis.readInt();
			tex.size.y = dis.readInt();
			int pictureCount = dis.readInt(); 
			for (int i = 0; i < pictureCount; i++)
			{
				Picture pic = Picture.fromStream2(dis);
				pic.texture = tex;
				tex.pictures.put(pic.name.hashCode(), pic);
			}
		}
		catch(IOException e)
		{
			Log.e("Exception while loading texture", e.toString());
			e.printStackTrace();
		}
		return tex;		
	}
	/**
	 * Minification uses nearest sampling and magnification linear. The bitmap is uploaded as level
	 * 0 of the currently bound texture.
	 */
	public int loadTexture(Bitmap bitmap) {
		int texturesArray[] = new int[1];
		GLES20.glGenTextures(1, texturesArray, 0);
		openglTextureId = texturesArray[0];
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, openglTextureId);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
				GLES20.GL_NEAREST);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
				GLES20.GL_LINEAR);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		alphaTextureId = -2;
		return openglTextureId;
	}
	
	/**
	 * Loads the colour data as ETC1 RGB 565. A second ETC1 image under "transparent/" becomes the
	 * alpha texture when the asset is wrapped or listed in the transparent folder. Load errors are
	 * logged, and the generated colour id is returned either way.
	 */
	public int loadETC1Texture(Context context, String name) {
		if ("LD_interface21.etc".equals(name) || "HD_interface44.etc".equals(name)) {
			Log.e("loadETC1Texture", "fileName");
		}
		int texturesArray[] = new int[1];
		GLES20.glGenTextures(1, texturesArray, 0);
		int tex = texturesArray[0];
		try {
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex);
			GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
						GLES20.GL_NEAREST);
			GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
					GLES20.GL_LINEAR);
			InputStream is = SurfaceView.open(name);
			ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, is);
			is.close();
		} catch(IOException e) {
			Log.e("SHADER", "cannot load tex " + name);
		}
		try {
			// a separate alpha texture exists for wrapped files or those listed under "transparent"
			if (SurfaceView.getAssetsWrapper().isFileWrapped(name) ||
			    Arrays.asList(SurfaceView.getAssetsManager().list("transparent")).contains(name))
			{
				GLES20.glGenTextures(1, texturesArray, 0);
				alphaTextureId = texturesArray[0];
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, alphaTextureId);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
						GLES20.GL_NEAREST);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
						GLES20.GL_LINEAR);
				InputStream is = SurfaceView.open("transparent/" + name);
				ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, is);
				is.close();
			}
			else
				alphaTextureId = -1;
		} catch(IOException e) {
			Log.e("SHADER", "cannot load tex alpha " + name);
		}
		return tex;
	}	
	
    private Bitmap loadBitmap(Context context, String filePath) throws IOException
    {
    	HackBitmapFactory hbf = HackBitmapFactory.instance();
    	Bitmap b = hbf.decodeStream(SurfaceView.open(filePath));
        return b;
    }

	public static Bitmap loadBitmapFromPng(Context context, String filePath) throws Exception
	{
    	HackBitmapFactory hbf = HackBitmapFactory.instance();
    	Bitmap b = hbf.decodeStream(SurfaceView.open(filePath));
        return b;
	}
	
	/**
	 * Loads only while the id is -1, reading fileName or, if absent, name, and recording the
	 * bitmap size. The bitmap is handed back to HackBitmapFactory after upload, since texImage2D
	 * has already copied it to GL. On failure the id stays -1, so the next call retries.
	 */
	public int getOpenglId(Context context) {
		if(openglTextureId == -1) {
			try {
				Bitmap bitmap = loadBitmap(context, fileName == null ? name : fileName);
				size.x = bitmap.getWidth();
				size.y = bitmap.getHeight();
				openglTextureId = loadTexture(bitmap);
				HackBitmapFactory.instance().free(bitmap);
			} catch(Exception e) {
				Log.e("Exception while loading texture " + name, e.toString());
				e.printStackTrace();
			}
		}
		return openglTextureId;
	}
    /**
     * Same lazy pattern as getOpenglId but reads the ETC1 file by name and leaves size unset.
     */
    public int getETC1OpenglId(Context context) {
		if(openglTextureId == -1) {
			try {
				openglTextureId = loadETC1Texture(context, name);
			} catch(Exception e) {
				Log.e("Exception while loading texture " + name, e.toString());
				e.printStackTrace();
			}
		}
		return openglTextureId;
    }
}
