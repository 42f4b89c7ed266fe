package com.solvadex.feodals2;

import android.content.Context;
import android.graphics.Point;

import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.graphics.Color;
import com.solvadex.feodals2.graphics.IDrawableObject;
import com.solvadex.feodals2.graphics.Rhombus;

import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * One map cell with build and block flags and the objects settled on it, drawn as a rhombus.
 */
public class Tile implements IDrawableObject{
	/**
	 * Rhombus for 
	 * object representation
	 * on the map
	 */
	private Rhombus romb;
	
	/**
	 * Tile position
	 */
	public int positionX, positionY;
	
	/**
	 * Tile state
	 * If is set to true
	 * object can be created at this tile.
	 */
	public volatile boolean canBuild = true;
	
	/**
	 * Tile state.
	 * If is set to true
	 * character can't overlap this tile.
	 */
	public volatile boolean blocked = false;
	
	/**
	 * Tile state.
	 * Locked block flag.
	 */
	public boolean lockedBlock = false;

	/**
	 * Relative flag
	 */
	public boolean relative = false; 

	/**
	 * Landscape num (0 by default)
	 */
	public int locationNum = 0;
	
	/**
	 * Objects settled at this tile
	 */
	public List<ObjectPosition> settledObject = new LinkedList<ObjectPosition>();

	
	/**
	 * Tile object constructor.
	 * 
	 * @param position Tile position
	 */
	public Tile(Point position){
		// Every shorthand constructor delegates to the five-argument one, defaulting to not
		// blocked, buildable and landscape 0.
		this(position.x, position.y, false, true, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param positionX Tile position
	 * @param positionY Tile position
	 */
	public Tile(int positionX, int positionY){
		this(positionX, positionY, false, true, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param position Tile position
	 * @param blocked Character can't overlap this tile
	 */
	public Tile(Point position, boolean blocked){
		this(position.x, position.y, blocked, true, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param positionX Tile position
	 * @param positionY Tile position
	 * @param blocked Character can't overlap this tile
	 */
	public Tile(int positionX, int positionY, boolean blocked){
		this(positionX, positionY, blocked, true, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param position Tile position
	 * @param blocked Character can't overlap this tile
	 * @param canBuildHere Can create objects at this tile
	 */
	public Tile(Point position, boolean blocked, boolean canBuildHere){
		this(position.x, position.y, blocked, canBuildHere, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param positionX Tile position
	 * @param positionY Tile position
	 * @param blocked Character can't overlap this tile
	 * @param canBuildHere Can create objects at this tile
	 */
	public Tile(int positionX, int positionY, boolean blocked, boolean canBuildHere){
		this(positionX, positionY, blocked, canBuildHere, 0);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param position Tile position
	 * @param blocked Character can't overlap this tile
	 * @param canBuildHere Can create objects at this tile
	 * @param locationNum Landscape number
	 */
	public Tile(Point position, boolean blocked, boolean canBuildHere, int locationNum){
		this(position.x, position.y, blocked, canBuildHere, locationNum);
	}
	
	/**
	 * Tile object constructor.
	 * 
	 * @param positionX Tile position
	 * @param positionY Tile position
	 * @param blocked Character can't overlap this tile
	 * @param canBuildHere Can create objects at this tile
	 * @param locationNum Landscape number
	 */
	public Tile(int positionX, int positionY, boolean blocked, boolean canBuildHere, int locationNum){
		this.positionX = positionX;
		this.positionY = positionY;
		this.blocked = blocked;
		this.canBuild = canBuildHere;
		this.locationNum = locationNum;
		// The rhombus is built lazily on the first draw.
		romb = null;
	}
	
	@Override
	public void draw(Context context){
		// Default colour for the normal draw; it applies only if this is the tile's first draw.
		this.draw(context, new Color(0,1,1,0.3f));
	}
	
	/**
	 * Draw a tile with color.
	 * The color is only used when the rhombus is created.
	 * 
	 * @param context application context
	 * @param color Tile color
	 */
	public void draw(Context context, Color color){
		// The matrix is pushed before loading identity so the caller's modelview is restored by
		// the pop below; push and pop must stay paired.
		OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
		OpenglStatic.getMatrixStack().pushMatrix();
		OpenglStatic.getMatrixStack().loadIdentity();
		
		
		// The rhombus caches the colour of the first draw, so later calls with another colour draw
		// it unchanged.
		if (romb == null)
			romb = new Rhombus(this.positionX, this.positionY, color);
		
		romb.draw(context);
		OpenglStatic.getMatrixStack().popMatrix();
	}
	
	
	/**
	 * Draw as a inverted image.
	 * 
	 * @param context application context
	 */
	@Override
	public void drawInverted(Context context){
		// The inverted colour takes effect only when this is the first draw of the tile.
		this.draw(context, new Color(1,0,0,0.2f));
	}


	/**
	 * Set tile block
	 * @param blocked blocked state
	 */
	public void setBlocked(boolean blocked){
		// The field is volatile, so the new value is visible to other threads without locking.
		this.blocked = blocked;
	}
	
	
	/**
	 * Set the ability to 
	 * create buildings 
	 * on this tile
	 * 
	 * @param canBuild
	 */
	public void setCanBuild(boolean canBuild){
		this.canBuild = canBuild;
	}
}
