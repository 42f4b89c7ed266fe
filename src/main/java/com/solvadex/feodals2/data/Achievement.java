/*
 * Holds one achievement loaded from a database cursor row, with its name and description texts
 * resolved through LocalizedStrings from integer ids stored in the row. One constructor reads
 * player achievement rows and the other reads clan rows. lastLevel compares this achievement with
 * the others of the same acType in GameState.achievements.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import java.util.ArrayList;

public class Achievement
{
  public int id;
  public int type;
  public int acType;
  public int groupType;
  public int condition;
  public int level;
  public String name;
  public String description;
  public String altDesctiption;
  public int points;
  public int t2;
  public String b2;
  public int taken = 1;
  public String image = "";
  public int progress = 0;
  
  public ArrayList<RewardType> rewards = new ArrayList<RewardType>();
  
  /**
   * This is a non-static inner class, so an Achievement instance is needed to create one; it reads
   * only the _id and name columns.
   */
  public class RewardType
  {
    public int id;
    public String name;
    public RewardType(Cursor cursor) 
    {
      id = cursor.getInt(cursor.getColumnIndex("_id"));
      name = cursor.getString(cursor.getColumnIndex("name"));
    }
  }
  
  public Achievement(Cursor cursor) 
  {
    id = cursor.getInt(cursor.getColumnIndex("_id"));
    acType = cursor.getInt(cursor.getColumnIndex("ac_type"));
    // Here type mirrors acType, whereas the clan constructor reads type from its own column and
    // leaves acType at 0.
    type = acType;
    groupType = cursor.getInt(cursor.getColumnIndex("group_type"));
    condition = cursor.getInt(cursor.getColumnIndex("condition"));
    level = cursor.getInt(cursor.getColumnIndex("level"));
    name = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("name")));
    description = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")));
    altDesctiption = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("alt_description")));
    points = cursor.getInt(cursor.getColumnIndex("points"));
    t2 = cursor.getInt(cursor.getColumnIndex("t2"));
    b2 = cursor.getString(cursor.getColumnIndex("b2"));
    image = cursor.getString(cursor.getColumnIndex("icon_name")) + ".png";
  }
  
  /**
   * Returns the highest level among the loaded achievements that share this acType; for example,
   * levels 1, 3 and 2 give 3. With no match, or only negative levels, it returns 0 because the
   * search starts at 0.
   */
  public int lastLevel() 
  {
    int level = 0;
    
    for (Achievement ach : GameState.achievements.values())
      if (ach.acType == acType)
        if (ach.level >= level) 
          level = ach.level;
    
    return level;
  }
  
  /**
   * When forClan is false nothing is read, and every field keeps its default (taken 1, image
   * empty, progress 0). The clan description is formatted with the description_param1 column.
   */
  public Achievement(Cursor cursor, boolean forClan) 
  {
    if (forClan) 
    {
      id = cursor.getInt(cursor.getColumnIndex("_id"));
      type = cursor.getInt(cursor.getColumnIndex("type"));
      condition = cursor.getInt(cursor.getColumnIndex("condition"));
      level = cursor.getInt(cursor.getColumnIndex("level"));
      name = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("name")));
      description = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")),  cursor.getString(cursor.getColumnIndex("description_param1")));
      altDesctiption = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("alt_description")));
      image = cursor.getString(cursor.getColumnIndex("icon_name")) + ".png";
    }      
  }
}
