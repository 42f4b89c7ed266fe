package com.solvadex.feodals2;

import android.content.Context;
import android.graphics.PointF;

import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.IDrawableObject;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.feodals2.graphics.Rectangle;

import javax.microedition.khronos.opengles.GL10;

/**
 * Either a pixel object (first constructor, placed by pixel x and y) or a complex object (second
 * constructor, a tile-based MapObject with precomputed coords).
 */
public class WorldMapObject implements IDrawableObject {
	private boolean drawed = true;
	public String image;
	public int x;
	public int y;
	public PointF coords = null;
	public BaseDrawableObject img;
	private boolean pixelObject;
	public int imageSizeX;
	public int imageSizeY;
	private int inverted;
	
	// Тайл, который перекрывает объект (только для сложных объектов) 
	// назначаем, когда рисуем в видимой зоне
	public WorldMapTile assignedTile = null;
	
	public WorldMapObject(int id, int x, int y, String image, int inverted){
		this.x = x; 
		this.y = y;
		this.image = image;
		// A null or empty name leaves img null and the sizes 0, so draw() only pushes and pops the
		// matrix.
		if (image==null || image.equals(""))
		{
			// пустая картинка
		} 
		else // Load the texture image
		{
			this.img = ImageSet.get(image + ".png");
		}
		this.inverted = inverted;
		pixelObject = true;
		if (img!=null)
		{
			this.imageSizeX = (int)((Image)this.img).getImageSizeX();
			this.imageSizeY = (int)((Image)this.img).getImageSizeY();
		}
		else{
			this.imageSizeX = 0;
			this.imageSizeY = 0;
		}
	}
	
	public WorldMapObject(int id, int landScapeObjParam, String image, int hidden, int inverted){
		this.image = image;
		// Any nonzero hidden keeps the object from being drawn.
		this.drawed = hidden==0;
		if (image==null || image.equals(""))
		{
			// пустая картинка
		} 
		else // Load the texture image
		{
			// грузим сооружение
			this.img = IDrawableObjectCollection.getMapObject(image + ".bin");
		}
		this.inverted = inverted;
		// The parameter packs the tile as y * 10000 + x: 250037 gives x 37 and y 25, and y then
		// drops by tileSize.y - 1, so a height of 3 gives 23.
		this.x = landScapeObjParam % 10000;
		this.y = landScapeObjParam / 10000 - (this.img != null ? ((MapObject)this.img).tileSize.y - 1 : 0);
		pixelObject = false;
		// Coordinate recalculation
		this.coords = IsometricHelper.tileFToPixelF(this.x, this.y);
		// The offset is applied only when img is exactly a MapObject, not a subclass.
		if (img != null && img.getClass().equals(MapObject.class)){
			this.coords.x -= ((MapObject)this.img).offset.x;
			this.coords.y += ((MapObject)this.img).offset.y;	
		}
	}

	/**
	 * Draw the object.
	 * @param context the context here
	 */
	@Override
	public void draw(Context context){
		this.draw(context, new Color(0,1,1,0.3f));
	}
	
	/**
	 * Рисует объект (цвет не используется)
	 */
	@Override
	public void drawInverted(Context context){
		this.draw(context, new Color(1,0,0,0.2f));
	}
    
	
	/**
	 * Определяет находится ли картинка в видимой области (без самого объекта)
	 * @return
	 */
	public boolean ImageInViewport(){
		// The image box runs from x - half a tile over imageSizeX, and from -(y + imageSizeY) to
		// -y, since viewport y is the negated map y.
		Rectangle mapViewport = ScreenHelper.getMapViewport();
		if (		mapViewport.left	< x - IsometricHelper.halfTileSizes.x + (this.imageSizeX) &&
						mapViewport.right		> x - IsometricHelper.halfTileSizes.x &&
						mapViewport.top		> -(y + this.imageSizeY) &&
						mapViewport.bottom		< -y){
					return true;
		}		
		return false;
	}
	
	/**
	 * Определяет находится ли объект в видимой области
	 * @return
	 */
	public boolean ObjectInViewport(){
		Rectangle mapViewport = ScreenHelper.getMapViewport();
		// Casts img to MapObject, so it holds only for complex objects with a non-null image.
		if (	mapViewport.left		< coords.x + ((MapObject)this.img).size.x &&
				mapViewport.right		> coords.x && 
				mapViewport.top		> coords.y - ((MapObject)this.img).size.y &&
				mapViewport.bottom		< coords.y){
			return true;
		}
		return false;
			
	}
	
	/**
	 * Draw the object.
	 * The color is not used.
	 * 
	 * @param context application context
	 * @param color Color (not used)
	 */
	public void draw(Context context, Color color){
		OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();
		
		if (this.img != null)
		{
			// Меняем местоположение
			if (!pixelObject)
			{
				if (this.drawed)				
				{
					OpenglStatic.getMatrixStack().translate(coords.x, coords.y, 0);
					// Only inverted == 1 selects the inverted drawing; any other value draws
					// normally.
					if (inverted==1) this.img.drawInverted(context);
					else this.img.draw(context);
				}
			}
			else
			{
				// Pixel objects ignore the hidden flag and are always drawn when they have an
				// image.
				OpenglStatic.getMatrixStack().translate(
						x - IsometricHelper.halfTileSizes.x, 
						-y, 
						0);
				if (inverted==1) this.img.drawInverted(context);
				else
					this.img.draw(context);
			}
		}
		
		OpenglStatic.getMatrixStack().popMatrix();
	}
	
}
