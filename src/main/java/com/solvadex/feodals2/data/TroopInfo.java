/*
 * Holds one troop type's static stats, read from a database row, and works out values that depend
 * on the current city. The Cursor constructor fills the stats and a cost map for four currencies.
 * getCost and getProductionTime scale those base values by passive buffs and room bonuses of
 * GameState.currentCity. checkRestrictions and checkNewRestrictionsForBuildings walk the
 * restriction list against the city's research and buildings. getLevel adds up the levels of two
 * kinds of upgrade research for this troop.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonConstants.Items;
import com.solvadex.feodals2.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class TroopInfo {

	public int id;
	public int type;
	public String name;
	public String image;
	public String lightImage;
	public String bigImage;
	
	public int attack;
	public int defenceInfantry;
	public int defenceCavalry;
	public int defenceRange;
	public int speed;
	public int upkeep;

	public int productivityType;
	public float productivityAmount;
	
	private HashMap<CommonConstants.Items, Integer> cost = new HashMap<CommonConstants.Items, Integer>();
	public int capacity;
	public int destruction;
	public boolean moneyOnly;
	public boolean isZombie;
	
	/**
	 * For building entries, second packs the building id and the level as id * 100 + level, so
	 * 1205 means building 12 at level 5.
	 */
	public ArrayList<Pair<Integer, Integer>> restriction = new ArrayList<Pair<Integer,Integer>>(); // 1-zdanie,2-knologia,level
	
	public String subcatImgName = null;
	public String subcatImgNamePressed = null;
	
	public TroopInfo(){
		
	}
	
	/**
	 * A null image column leaves image, lightImage, bigImage and both subcategory names null. Each
	 * name is otherwise built by adding a suffix to the same base name.
	 */
	public TroopInfo(Cursor curs) {
	
		id = curs.getInt(curs.getColumnIndex("_id"));
		type = curs.getInt(curs.getColumnIndex("type"));
		name = LocalizedStrings.getString(curs.getInt(curs.getColumnIndex("name")));
		String img = curs.getString(curs.getColumnIndex("image"));
		if (img != null){
			image = img + ".png";
		}
		if (img != null){
			lightImage = img + "_pressed.png";
		}
		if (img != null){
			bigImage = img + "_big.png";
		}
		if (img != null){
			subcatImgName = "subcategory_" + img + ".png";
			subcatImgNamePressed = "subcategory_" + img + "_pressed.png";			
		}
	
		attack = curs.getInt(curs.getColumnIndex("attack"));
		defenceInfantry = curs.getInt(curs.getColumnIndex("defence_inf"));
		defenceCavalry = curs.getInt(curs.getColumnIndex("defence_cav"));
		defenceRange = curs.getInt(curs.getColumnIndex("defence_ran"));
		speed = curs.getInt(curs.getColumnIndex("speed"));
		upkeep = curs.getInt(curs.getColumnIndex("upkeep"));
		
		productivityType = curs.getInt(curs.getColumnIndex("productivity_type"));
		productivityAmount = (float)curs.getDouble(curs.getColumnIndex("productivity_amount"));
		
		// getCost reads all four of these entries. A TroopInfo made with the no-arg constructor
		// has an empty map, so calling getCost on it fails when a null is unboxed.
		cost.put(Items.CURRENCY_WOOD_CURRENCY, curs.getInt(curs.getColumnIndex("cost_wood")));
		cost.put(Items.CURRENCY_STONE_CURRENCY, curs.getInt(curs.getColumnIndex("cost_stone")));
		cost.put(Items.CURRENCY_IRON_CURRENCY, curs.getInt(curs.getColumnIndex("cost_iron")));
		cost.put(Items.CURRENCY_FOOD_CURRENCY, curs.getInt(curs.getColumnIndex("cost_food")));
		
		capacity = curs.getInt(curs.getColumnIndex("capacity"));
		destruction = curs.getInt(curs.getColumnIndex("destruction"));
		// Only a stored value of exactly 1 counts as true. Any other value reads as false.
		moneyOnly = (curs.getInt(curs.getColumnIndex("money_only")) == 1) ? true : false;
		isZombie = (curs.getInt(curs.getColumnIndex("is_zombie")) == 1) ? true : false;
	}

	/**
	 * Returns a scaled copy, so the base cost map stays unchanged. Passive buff 13 for this troop
	 * is taken off the multiplier, and so is room 5's bonus percent while the city's room bonus is
	 * active. Each price is then truncated to an int. Example: a buff of 0.1 and room bonuses of 5
	 * give 1 - 0.1 - 0.05 = 0.85, so a wood cost of 200 becomes 170.
	 */
	public HashMap<CommonConstants.Items, Integer> getCost() {
		HashMap<CommonConstants.Items, Integer> calsCost = new HashMap<Items, Integer>(cost);
		float buff = 1 - GameState.currentCity.getPassiveBuff(13, id);
		// The room bonus counts only when both roomBonusMade and roomBonusExpire differ from -1.
		if (GameState.currentCity.roomBonusMade != -1 && GameState.currentCity.roomBonusExpire != -1){
			Room r = GameState.currentCity.rooms.get(5);
			if (r != null){
				buff -= Float.valueOf(r.bonuses) / 100f;
			}
		}
		Items[] resources = new Items[] {Items.CURRENCY_WOOD_CURRENCY, Items.CURRENCY_FOOD_CURRENCY, Items.CURRENCY_IRON_CURRENCY, Items.CURRENCY_STONE_CURRENCY };
		for (int i = 0; i < resources.length; i++){
			int price = (int)(calsCost.get(resources[i]) * buff);
			calsCost.put(resources[i], price);			
		}
		return calsCost;
	}	
		
	public void logState() {
		Log.i("", "----------TroopLot State----------");
        Log.i("id", String.valueOf(id));
        Log.i("type", String.valueOf(type));
        Log.i("name", name);
        Log.i("image", image);
        Log.i("attack", String.valueOf(attack));
        Log.i("defenceInf", String.valueOf(defenceInfantry));
        Log.i("defenceCav", String.valueOf(defenceCavalry));
        Log.i("defenceRan", String.valueOf(defenceRange));
        Log.i("speed", String.valueOf(speed));
        Log.i("upkeep", String.valueOf(upkeep));
        Log.i("productivityType", String.valueOf(productivityType));
        Log.i("productivityAmount", String.valueOf(productivityAmount));
        // These log the base costs before any buff is applied, not the values getCost returns.
        Log.i("costWood", String.valueOf(cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
        Log.i("costStone", String.valueOf(cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
        Log.i("costIron", String.valueOf(cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));
        Log.i("costFood", String.valueOf(cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
        Log.i("capacity", String.valueOf(capacity));
        Log.i("destruction", String.valueOf(destruction));
        Log.i("moneyOnly", String.valueOf(moneyOnly));
        Log.i("isZombie", String.valueOf(isZombie));
        Log.i("", "----------------------------------------");
	}

	// restriction
	public boolean checkRestrictions(){
		// Zombie and money-only troops fail before the restriction list is read, even when that
		// list is empty.
		if (isZombie)
			return false;
		if (moneyOnly)
			return false;
		for (Pair<Integer, Integer> p : restriction){
			// Research that cannot be found in researchListById is skipped and does not block.
			// Entries of any kind other than 1 or 2 are ignored.
			if (p.first == 2){ // 2 - research
				Research r = GameState.researchListById.get(p.second);
				if (r != null){
					if (GameState.currentCity.research.contains(r) == false){
						return false;
					}
				}
			} 
			else if (p.first == 1){ // 1 - building
				int bid = p.second / 100;
				int level = p.second % 100;
				if (CommonHelper.checkCityBuildingByLevel(level, bid) == false){
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Works like checkRestrictions but tests only building entries, through
	 * checkCityBuildingByNewLevel. Research entries never block here.
	 */
	public boolean checkNewRestrictionsForBuildings(){
		if (isZombie)
			return false;
		if (moneyOnly)
			return false;
		for (Pair<Integer, Integer> p : restriction){
			if (p.first == 1){ // 1 - building
				int bid = p.second / 100;
				int level = p.second % 100;
				if (CommonHelper.checkCityBuildingByNewLevel(level, bid) == false){
					return false;
				}
			}
		}
		return true;
	}
	
	public UnitUpgrade nextUpgrade(int type) {
		switch (type) {
		case 1:
			for (Research ires : GameState.currentCity.research) {
			}
			
			break;
		case 2:
			
			
			
		default:
			break;
		}
		return null;
	}
		
	public int getProductionTime() {
		return getProductionTime(GameState.currentCity);
	}
	
	/**
	 * Looks up the city's productivity for this troop's productivity type and passes it to the int
	 * overload.
	 */
	public int getProductionTime(City c){
		int pr = c.productivity.get(CommonConstants.ProductivityType.getById(productivityType)).intValue();
		return getProductionTime(pr);
	}
	
	/**
	 * pr is read as a per-hour rate, so pr / 3600 is the rate per second. Example:
	 * productivityAmount 60 and pr 7200 give 30 seconds; a passive buff 17 of 0.2 then gives 24. A
	 * pr of 0 makes the division infinite, which the int cast clamps to Integer.MAX_VALUE.
	 */
	public int getProductionTime(int pr){
		int ptime = (int)(productivityAmount / (pr / 3600.f));
		float buff = GameState.currentCity.getPassiveBuff(17);
		
		return (int)(ptime * (1 - buff));
	}

	/**
	 * Example: a type 1 upgrade at level 3 and a type 2 upgrade at level 2 give 5. A type with no
	 * research found adds nothing.
	 */
	public int getLevel(){
		int level = 0;
		Research r = CommonHelper.getUnitUpgradeResearch(id, 1);
		if (r != null){
			UnitUpgrade ur = (UnitUpgrade)r.getUpgrade();
			level += ur.upgradeLevel;
		}
		r = CommonHelper.getUnitUpgradeResearch(id, 2);
		if (r != null){
			UnitUpgrade ur = (UnitUpgrade)r.getUpgrade();
			level += ur.upgradeLevel;
		}
		return level;
	}
}
