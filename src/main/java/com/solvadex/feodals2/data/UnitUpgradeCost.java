/*
 * Holds the resource cost and productivity amount needed to upgrade one troop to one level, read
 * from a database row. The cost map keys the four currencies wood, stone, iron and food.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonConstants.Items;

import java.util.HashMap;

public class UnitUpgradeCost {
	public int id;
	public int troopId;
	public int level;
	public double productivityAmount;
	public HashMap<CommonConstants.Items, Integer> cost;

	/**
	 * Leaves cost null, unlike the Cursor constructor, which always creates the map.
	 */
	public UnitUpgradeCost() {
	}

	public UnitUpgradeCost(Cursor curs) {
		this.id = curs.getInt(curs.getColumnIndex("_id"));
		this.troopId = curs.getInt(curs.getColumnIndex("troop_id"));
		this.level = curs.getInt(curs.getColumnIndex("level"));
		this.cost = new HashMap<CommonConstants.Items, Integer>();
		this.cost.put(Items.CURRENCY_WOOD_CURRENCY, Integer.valueOf(curs.getInt(curs.getColumnIndex("cost_wood"))));
		this.cost.put(Items.CURRENCY_STONE_CURRENCY, Integer.valueOf(curs.getInt(curs.getColumnIndex("cost_stone"))));
		this.cost.put(Items.CURRENCY_IRON_CURRENCY, Integer.valueOf(curs.getInt(curs.getColumnIndex("cost_iron"))));
		this.cost.put(Items.CURRENCY_FOOD_CURRENCY, Integer.valueOf(curs.getInt(curs.getColumnIndex("cost_food"))));
		// Read as a double, unlike TroopInfo, which narrows its own productivity amount to a
		// float.
		this.productivityAmount = curs.getDouble(curs.getColumnIndex("productivity_amount"));
	}

	public boolean isLastUpgrade() {
		return false;
	}

	public UnitUpgradeCost getNextUpgrade() {
		return null;
	}

	public Research getUnitUpgradeResearch() {
		return null;
	}

}
