/*
 * Holds one mercenary offer: a troop type taken from GameState.troopShop, the troop count, cost,
 * production time, amount and amountMax, and a marketing type. It is filled from arguments, a JSON
 * object or a cursor row; only the cursor form sets description, built by LocalizedStrings from a
 * string id and one parameter.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

public class Mercenaries {
	public int							id;
	public TroopInfo					troopInfo;
	public int							count;
	public int							cost;
	public double						productionTime;
	public int 							amount;
	public int 							amountMax;
	public int 							marketingType;
	public String 						description;

	public Mercenaries() {
	}
	
	/**
	 * troopInfo is looked up at construction time, so GameState.troopShop must already be filled.
	 */
	public Mercenaries(int id, int troopId, int troopCount, int cost, double productionTime, int amount, int amountMax, int marketingType) {
		this.id = id;
		this.troopInfo = GameState.troopShop.get(troopId);
		this.count = troopCount;
		this.cost = cost;
		this.productionTime = productionTime;
		this.amount = amount;
		this.amountMax = amountMax;
		this.marketingType = marketingType;
	}


	/**
	 * Throws JSONException if any key is missing or cannot be read as a number; the id key is "id"
	 * here but "_id" in the cursor form.
	 */
	public Mercenaries(JSONObject jsoMercenary) throws JSONException {
		this.id = jsoMercenary.getInt("id");
		this.troopInfo = GameState.troopShop.get(jsoMercenary.getInt("troop_id"));
		this.count = jsoMercenary.getInt("troop_count");
		this.cost = jsoMercenary.getInt("cost");
		this.productionTime = jsoMercenary.getDouble("production_time");
		this.amount = jsoMercenary.getInt("amount");
		this.amountMax = jsoMercenary.getInt("amount_max");
		this.marketingType = jsoMercenary.getInt("marketing_type");
	}
	

	
	/**
	 * Reads the cursor's current row, so the caller must move it to a row first; description takes
	 * a string id column and its parameter column.
	 */
	public Mercenaries(Cursor cursor) {
		this.id = cursor.getInt(cursor.getColumnIndex("_id"));
		this.troopInfo = GameState.troopShop.get(cursor.getInt(cursor.getColumnIndex("troop_id")));
		this.count = cursor.getInt(cursor.getColumnIndex("troop_count"));
		this.cost = cursor.getInt(cursor.getColumnIndex("cost"));
		this.productionTime = cursor.getDouble(cursor.getColumnIndex("production_time"));
		this.amount = cursor.getInt(cursor.getColumnIndex("amount"));
		this.amountMax = cursor.getInt(cursor.getColumnIndex("amount_max"));
		this.marketingType = cursor.getInt(cursor.getColumnIndex("marketing_type"));
		this.description = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")), cursor.getString(cursor.getColumnIndex("description_param1")));		
	}	
}
