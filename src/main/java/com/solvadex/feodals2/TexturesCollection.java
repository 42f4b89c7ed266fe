package com.solvadex.feodals2;

import android.content.Context;
import android.util.Log;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Texture;
import com.solvadex.feodals2.graphics.Picture;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of textures and pictures, keyed by String.hashCode() of the name, so two names
 * with the same hash share one slot and the later put replaces the earlier.
 */
public class TexturesCollection {
	private static Map<Integer, Texture> textures = new HashMap<Integer, Texture>();
	private static Map<Integer, Picture> pictures = new HashMap<Integer, Picture>();
	private static int texturesCount = 0;

	
	/**
	 * Clear the textures collection
	 * with clearing all textures
	 * from memory.
	 */
	public static void totalClear(){
		// clear() runs before the maps are emptied so every texture is cleaned while it is still
		// reachable.
		clear();
		textures.clear();
		pictures.clear();
		texturesCount = 0;
	}
	
	/**
	 * Clean all textures of
	 * the collection from memory.
	 */
	public static void clear(){
		synchronized(textures){
			if (textures.size() > 0){
				for (Map.Entry<Integer, Texture> tex: textures.entrySet()){
					tex.getValue().clean();
				}
			}
		}
	}
	
	public static Collection<Texture> getTextures(){
		return textures.values();
	}
	
	public static Texture getTexture(String textureName){
		// textureName must not be null; lookup is by hash of the exact string used when the
		// texture was stored.
		return textures.get(textureName.hashCode());
	}
	
	/**
	 * Remember texture to remembered
	 * textures collection for next use.
	 * @param tex Texture to remember
	 */
	public static void addTexture(Texture tex){
		synchronized(textures){
			textures.put(tex.name.hashCode(), tex);
		}
	}
	
	/**
	 * Returns picture from collection by name
	 * @param pictureName Picture name
	 * @return Picture object
	 */
	public static Picture getPicture(String pictureName){
		return pictures.get(pictureName.hashCode());
	}
	
	/**
	 * Remember pictures from given texture 
	 * to remembered pictures collection.
	 * @param tex Texture to remember pictures inside
	 */
	private static void rememberPicturesFromTexture(Texture tex){
		// Pictures keep the keys the texture already uses; a later texture with the same key
		// replaces the earlier picture.
		for (Map.Entry<Integer, Picture> pict: tex.pictures.entrySet()){
			pictures.put(pict.getKey(), pict.getValue());
		}
	}
	
	public static void addPictures(Picture pict){
		pictures.put(pict.name.hashCode(), pict);
	}


	/**
	 * Read textures meta data from the given file.
	 * 
	 * @param context application context
	 * @param filename textures meta filename
	 */
	public static void readImagesMeta2(Context context, String filename){
		try {
			InputStream ins = SurfaceView.open(filename);
			Log.d("texture file", filename);
			
			DataInputStream dis = new DataInputStream(ins);
			
			int num = dis.readInt();
			// The count accumulates across files and returns to zero only in totalClear().
			texturesCount += num;
			
			for (int i = 0; i < num; i++) {
				// The file holds an int count followed by that many records read by
				// Texture.fromStream2.
				Texture texture = Texture.fromStream2(dis);
				synchronized(textures){
					textures.put(texture.name.hashCode(), texture);
				}
				rememberPicturesFromTexture(texture);
			}
			
			// Текстуры загружены нормально, обнуляем счетчик неудач
			GameState.countFailLoadTex = 0;
		}
		catch (Exception e){
			Log.e("Error while reading images meta", e.toString());
			// The failure counter lives in GameState and a successful read resets it to 0, so the
			// recursive retry stops after 10 consecutive failures.
			GameState.countFailLoadTex += 1;
			Log.e("countFailLoadTex", ""+GameState.countFailLoadTex);
			// Пытаемся не более 10 раз
			if (GameState.countFailLoadTex<10)
			{
				// пытаемся еще раз прочесть текстуры
				readImagesMeta2(context, filename);
			}
		}
	}
	
}
