/*
 * Models one building level, read from a database row or copied by id from the GameState.rooms
 * catalog. Levels of one building type are linked only by matching type and level in that catalog,
 * so isLastLevel, getNextLevel and checkRestrictions all scan GameState.rooms linearly.
 * checkRestrictions compares the restrictions list against the rooms of GameState.currentCity, and
 * getCost applies that city's passive buff 22, so both need currentCity to be set.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import com.solvadex.feodals2.CommonConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class Room {

	public int id;
	public int type;
	public int level;
	public int made;
	public String name;
	private int costWood;
	private int costIron;
	private int costFood;
	private int costStone;
	private int costGold;
	public float productivityAmount;
	public String image;
	public String imageBig;
	public String image_pressed;
	public String description;
	public String description_add;
	public String bonuses;
	public int rating;
	public String binName;
	public int state = 0;
	
	/**
	 * Neither constructor fills this list, so a copy made with Room(int) starts with no
	 * prerequisites.
	 */
	public ArrayList <Restriction> restrictions = new ArrayList<Room.Restriction>();
	
	public class Restriction {
		public int id;
		public int roomId;
		public int type;
		public int value;
		public int needType;
		public int needLevel;
		
		public Restriction(Cursor res){
			id = res.getInt(res.getColumnIndex( "_id" ));
			roomId = res.getInt ( res.getColumnIndex( "room_id" ));
			type = res.getInt ( res.getColumnIndex( "type" ));
			value = res.getInt ( res.getColumnIndex( "value" ));
			// value packs the required room type and level as type * 100 + level
			needType = value/100;
			needLevel = value % 100;			
		}
	}

	public Room (Cursor res){
		id = res.getInt(res.getColumnIndex("_id"));
		type = res.getInt( res.getColumnIndex("type") );
		level = res.getInt( res.getColumnIndex("level") );
		name = LocalizedStrings.getString( res.getInt(res.getColumnIndex("name")));
		costWood = res.getInt( res.getColumnIndex("cost_wood") );
		costIron = res.getInt( res.getColumnIndex("cost_iron") );
		costFood = res.getInt( res.getColumnIndex("cost_food") );
		costStone = res.getInt( res.getColumnIndex("cost_stone") );
		costGold = res.getInt( res.getColumnIndex("cost_gold") );
		productivityAmount = res.getFloat( res.getColumnIndex("productivity_amount") );
		// All three image names come from one base column plus a suffix: a base of "x" yields
		// x.png, x_big.png and x_pressed.png.
		image = res.getString( res.getColumnIndex("image") ) + ".png";
		imageBig = res.getString( res.getColumnIndex("image") ) + "_big.png";
		image_pressed = res.getString ( res.getColumnIndex("image") ) + "_pressed.png";
		description = LocalizedStrings.getString ( res.getInt( res.getColumnIndex("description")), res.getString ( res.getColumnIndex("description_param1")));
		description_add = LocalizedStrings.getString ( res.getInt ( res.getColumnIndex("description_add")));
		bonuses = res.getString ( res.getColumnIndex("bonuses"));
		rating = res.getInt ( res.getColumnIndex("rating"));
		binName = res.getString ( res.getColumnIndex("bin_name"));
	}
	
	/**
	 * Copies the catalog entry for buildingId. A missing id leaves b null and throws
	 * NullPointerException. The new instance's state is reset to 0.
	 */
	public Room (int buildingId) {
		id = buildingId;
		Room b = GameState.rooms.get(buildingId);
		type = b.type;
		level = b.level;
		name = b.name;
		costWood = b.costWood;
		costIron = b.costIron;
		costFood = b.costFood;
		costStone = b.costStone;
		costGold = b.costGold;
		productivityAmount = b.productivityAmount;
		image = b.image;
		imageBig = b.imageBig;
		image_pressed = b.image_pressed;
		description = b.description;
		description_add = b.description_add;
		bonuses = b.bonuses;
		rating = b.rating;
		binName = b.binName;
		state = 0;				
	}
	
	/**
	 * Uses the first catalog entry, in iteration order, that has the same type and a higher level.
	 * If there is none, nextLevel stays equal to level and the method returns true.
	 */
	public boolean isLastLevel(){
		int nextLevel = level;
		Room nextBuilding;
		Collection <Room> allBuildings = GameState.rooms.values();
		Iterator <Room> iter = allBuildings.iterator();
		while ( iter.hasNext()) {
			nextBuilding = (Room)iter.next();
			if ( nextBuilding.type == type && nextBuilding.level > level ){
				nextLevel = nextBuilding.level;
				break;
			}			
		}
		if ( level >= nextLevel ){
			return true;
		} else return false;
		
	}
	
	/**
	 * Only an exact level + 1 matches, so a gap in the catalog's levels returns null even when
	 * higher levels exist.
	 */
	public Room getNextLevel(){
		Room nextBuilding;
		Collection <Room> allBuildings = GameState.rooms.values();
		Iterator <Room> iter = allBuildings.iterator();
		while ( iter.hasNext()) {
			nextBuilding = (Room)iter.next();
			if ( nextBuilding.type == type && nextBuilding.level == level + 1 ){
				return nextBuilding;
			}			
		}
		return null;
	}
	
	/**
	 * Divides the required amount by the per-second rate, cityProductivity / 3600. For example,
	 * 7200 at productivity 3600 gives 7200 seconds. A productivity of 0 makes the float quotient
	 * infinite, and the cast then yields Integer.MAX_VALUE.
	 */
	public int getRoomTime(int cityProductivity){
		return (int)(productivityAmount/(((float)cityProductivity)/3600.0f));
	}
	
	/**
	 * Returns the catalog rooms that are still missing. A restriction is met if any city room has
	 * needType at needLevel or higher. Otherwise the catalog room with exactly that type and level
	 * is added. An unmet restriction with no matching catalog room adds nothing, so an empty list
	 * does not by itself prove that every restriction is met.
	 */
	public ArrayList <Room> checkRestrictions(){	
		ArrayList <Room> ret = new ArrayList<Room>();
		Iterator <Restriction> iter = restrictions.iterator();
		Restriction currentRestriction;
		Room currentBuilding;
		while (iter.hasNext()) {
			boolean restrOk = false;
			currentRestriction = iter.next();
			//check building
			Iterator <Room> iter1 = GameState.currentCity.rooms.values().iterator();
			while (iter1.hasNext()) {
				currentBuilding = iter1.next();
				if ( currentBuilding.type == currentRestriction.needType && currentBuilding.level >= currentRestriction.needLevel ){
					restrOk = true;
					break;
				}				
			}				
			
			if ( !restrOk ){
				iter1 = GameState.rooms.values().iterator();
				while ( iter1.hasNext() ) {
					currentBuilding = iter1.next();
					if ( currentBuilding.type == currentRestriction.needType && currentBuilding.level == currentRestriction.needLevel ){
						ret.add(currentBuilding);
						break;
					}	
				}
			}
		}

		return ret;
	}
	
	public HashMap <CommonConstants.Items, Integer> getCost () {
		HashMap <CommonConstants.Items, Integer> cost = new HashMap <CommonConstants.Items, Integer> ();
		cost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, costFood);
		cost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, costWood);
		cost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, costStone);
		cost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, costIron);
		cost.put(CommonConstants.Items.CURRENCY_SOFT_CURRENCY, costGold);
		// Passive buff 22 is a fraction taken off the price. Gold (soft currency) is not in the
		// loop below and keeps its base value.
		float buff = 1f - GameState.currentCity.getPassiveBuff(22);
		CommonConstants.Items[] resources = {
				CommonConstants.Items.CURRENCY_WOOD_CURRENCY,
				CommonConstants.Items.CURRENCY_FOOD_CURRENCY,
				CommonConstants.Items.CURRENCY_IRON_CURRENCY,				
				CommonConstants.Items.CURRENCY_STONE_CURRENCY,				
		};
		for (int i = 0; i<resources.length;i++){
			// The cast truncates toward zero: a buff of 0.1 gives a factor of 0.9, and a cost of
			// 15 becomes 13.
			int price = (int)(buff*cost.get(resources[i]));
			cost.put(resources[i], price);
		}		
		return cost;
	}
	
}
