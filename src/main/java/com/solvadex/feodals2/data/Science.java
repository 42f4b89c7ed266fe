/*
 * Models one research level, read from a database row or copied by id from the GameState.science
 * catalog, with its prerequisites in the restrictions list. Levels of one research type are found
 * by scanning that catalog for a matching type and level. checkRestrictions tests each
 * prerequisite against GameState.currentCity, using either its researched science or the type and
 * level of its placed buildings. Processing time comes from science productivity reduced by the
 * city's passive buff 18.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import com.solvadex.feodals2.CommonConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class Science {

	public int id;
	public int type;
	public int level;
	public String name;
	public int costWood;
	public int costIron;
	public int costFood;
	public int costStone;
	public int costGold;
	public float productivityAmount;
	public int state = 0;
	public String image;
	public String imageBig;
	public String image_pressed;
	public String description;
	public String description_param;
	public int group_type;
	
	/**
	 * Neither constructor fills this list, so a copy made with Science(int) starts with no
	 * prerequisites.
	 */
	public ArrayList <Restriction> restrictions = new ArrayList<Restriction>();
	
	public class Restriction {
		public int id;
		public int scienceId;
		//restriction type
		public int type;
		public int value;
		public int needType;
		public int needLevel;
		public int needScienceId = -1;
		public int needBuildingId = -1;
		
		public Restriction(Cursor res){
			id = res.getInt(res.getColumnIndex( "_id" ));
			scienceId = res.getInt ( res.getColumnIndex( "science_id" ));
			type = res.getInt ( res.getColumnIndex( "type" ));
			value = res.getInt ( res.getColumnIndex( "value" ));
			// Here the needed type and level come from separate columns, not from one packed
			// value.
			needType = res.getInt ( res.getColumnIndex( "value_type" ));
			needLevel = res.getInt ( res.getColumnIndex( "value_level" ));
			needScienceId = res.getInt ( res.getColumnIndex ( "need_science_id" ));
			needBuildingId = res.getInt ( res.getColumnIndex ( "need_id" ));
		}
	}

	public Science(Cursor res){
		id = res.getInt (res.getColumnIndex("_id"));
		type = res.getInt (res.getColumnIndex("type"));
		level = res.getInt (res.getColumnIndex("level"));
		name = LocalizedStrings.getString( res.getInt(res.getColumnIndex("name"))); 
		costWood = res.getInt (res.getColumnIndex("cost_wood"));
		costIron = res.getInt (res.getColumnIndex("cost_iron"));
		costFood = res.getInt (res.getColumnIndex("cost_food"));
		costStone = res.getInt (res.getColumnIndex("cost_stone"));
		costGold = res.getInt (res.getColumnIndex("cost_gold"));
		productivityAmount = res.getFloat(res.getColumnIndex("productivity_amount"));
		image = res.getString( res.getColumnIndex("image") ) + ".png";
		imageBig = res.getString( res.getColumnIndex("image") ) + "_big.png";
		image_pressed = res.getString ( res.getColumnIndex("image") ) + "_pressed.png";
		description = LocalizedStrings.getString ( res.getInt( res.getColumnIndex("description")), res.getString ( res.getColumnIndex("description_param1")));
		description_param = res.getString ( res.getColumnIndex("description_param1"));
		group_type = res.getInt ( res.getColumnIndex("group_type") );
	}
	
	/**
	 * Returns true when no catalog entry of the same type has a higher level. The first higher
	 * entry found decides the result.
	 */
	public boolean isLastLevel(){
		int nextLevel = level;
		Science nextScience;
		Collection <Science> allScience = GameState.science.values();
		Iterator <Science> iter = allScience.iterator();
		while ( iter.hasNext()) {
			nextScience = (Science)iter.next();
			if ( nextScience.type == type && nextScience.level > level ){
				nextLevel = nextScience.level;
				break;
			}			
		}
		if ( level >= nextLevel ){
			return true;
		} else return false;
		
	}
	
	/**
	 * Only an exact level + 1 matches; otherwise the method returns null.
	 */
	public Science getNextLevel(){
		Science nextScience;
		Collection <Science> allScience = GameState.science.values();
		Iterator <Science> iter = allScience.iterator();
		while ( iter.hasNext()) {
			nextScience = (Science)iter.next();
			if ( nextScience.type == type && nextScience.level == level + 1 ){
				return nextScience;
			}			
		}
		return null;
	}
	
	/**
	 * Copies the catalog entry, including its id. A missing id throws NullPointerException.
	 * description_param is not copied, so it stays null.
	 */
	public Science (int scienceId) {
		Science s = GameState.science.get(scienceId);
		id = s.id;
		type = s.type;
		level = s.level;
		name = s.name;
		costWood = s.costWood;
		costIron = s.costIron;
		costFood = s.costFood;
		costStone = s.costStone;
		costGold = s.costGold;
		productivityAmount = s.productivityAmount;
		image = s.image;
		imageBig = s.imageBig;
		image_pressed = s.image_pressed;
		description = s.description;
		group_type = s.group_type;
		state = 0;		
	}
	
	/**
	 * Returns the unmet prerequisites themselves. Type 5 is met when the city has researched the
	 * science with needScienceId. Type 1 is met when a placed building of needType stands at
	 * needLevel or higher. Any other type leaves restrOk false and is always reported as unmet.
	 */
	public ArrayList<Restriction> checkRestrictions(){
		ArrayList<Restriction> ret = new ArrayList<Restriction>();		
		for (Restriction r: restrictions ){
			boolean restrOk = false;
			if ( r.type == 5 ){
				Iterator<Science> i;
				Science current;					
				i = GameState.currentCity.science.values().iterator();
				while ( i.hasNext() ){
					current = i.next();
					if ( current.id == r.needScienceId ){
						restrOk = true;
						break;
					}
				}
			} else if ( r.type == 1) {
				Iterator<ObjectPosition> iter = GameState.currentCity.buildings.iterator();				
				while ( iter.hasNext() ) {
					ObjectPosition o = iter.next();					
					// Each building's object must be a MapObject, or this cast throws
					// ClassCastException.
					MapObject currentObject = (MapObject)o.object;					
					if ( o.buildingLevel >= r.needLevel && currentObject.type == r.needType ){
						restrOk = true;
						break;
					}
				}				
			}
			if ( !restrOk ){				
				ret.add ( r );
			}
		} 
		return ret;
	}
	
	/**
	 * Returns the first entry, in map iteration order, that matches both level and type, or null
	 * if none does.
	 */
	public static Science getScienceByLevelAndType ( int level, int type ){
		Iterator<Map.Entry<Integer, Science>> it = GameState.science.entrySet().iterator();
		Science ret;
	    while (it.hasNext()) {
	        Map.Entry<Integer, Science> pairs = (Map.Entry<Integer, Science>)it.next();
	        if ( pairs.getValue().level == level && pairs.getValue().type == type ){
	        	ret = pairs.getValue();
	        	return ret;
	        }	    	
	    }
	    return null;
	}
	
	/**
	 * Example: an amount of 3600 at productivity 360 is 0.1 per second, which gives 36000 seconds.
	 * A buff of 0.25 then cuts this to 27000. The value is truncated after each step.
	 */
	public int getProccessingTime(int cityProductivity){
		int res = (int)(productivityAmount/(((float)cityProductivity)/3600.0f));		
		float buff = GameState.currentCity.getPassiveBuff(18);
		res = (int)((float)res*(1f-buff));		
		return res;
	}
	
	public int getProccessingTime(City city){				
		// Uses the given city's science productivity, but the buff is still read from
		// GameState.currentCity.
		return getProccessingTime(city.productivity.get(CommonConstants.ProductivityType.SCIENCE).intValue());		
	}
}
