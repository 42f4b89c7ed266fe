/*
 * Carries a drawable object together with its placement data for adding it to the map. Every
 * constructor leads to the eight-argument one, which fills the common fields, and the longer forms
 * then also set cityBuildingId, state and buildingId.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

import com.solvadex.feodals2.graphics.BaseDrawableObject;

public class AddableMapObject
{
  public BaseDrawableObject baseObject;
  public PointF position;
  public int z;
  public boolean startingObj;
  public boolean bindedToGrid;
  public long made;
  public int level;
  public int objPosType;
  
  public int cityBuildingId;
  public int buildingId;
  public int state;
  
  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj) 
  {
    // The shorter forms use these defaults: bound to the grid, made 0, level 0 and objPosType 1.
    // cityBuildingId, state and buildingId stay 0 unless a longer constructor sets them.
    this(obj, pos, z, startingObj, true, 0, 0, 1);
  }
  
  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, boolean bindedToGrid) 
  {
    this(obj, pos, z, startingObj, bindedToGrid, 0, 0, 1);    
  }
  
  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, long made, int level) 
  {
    this(obj, pos, z, startingObj, true, made, level, 1);
  }

  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, long made, int level, int cityBuildingId) 
  {
    this(obj, pos, z, startingObj, true, made, level, 1);
    this.cityBuildingId = cityBuildingId;
  }
  
  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, long made, int level, int cityBuildingId, int state, int buildingId) 
  {
    this(obj, pos, z, startingObj, made, level, cityBuildingId);
    this.state = state;
    this.buildingId = buildingId;
  }

  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, int objPosType) 
  {
    this(obj, pos, z, startingObj, true, 0, 0, objPosType);
  }
  
  public AddableMapObject(BaseDrawableObject obj, PointF pos, int z, boolean startingObj, boolean bindedToGrid, long made, int level, int objPosType) 
  {
    baseObject = obj;
    // The given PointF itself is stored, so later changes to the caller's point also move this
    // object.
    position = pos;
    this.z = z;
    this.startingObj = startingObj;
    this.bindedToGrid = bindedToGrid;
    this.made = made;
    this.level = level;
    this.objPosType = objPosType;
  }
}
