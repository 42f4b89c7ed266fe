/*
 * Builds a purchase type from the current cursor row, looking columns up by name.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class PurchaseType {
	public int id;
	public String type;
	public int cost;
	public PurchaseType(Cursor c){
		id = c.getInt(c.getColumnIndex("_id"));		
		// The column holds a string id that is resolved through LocalizedStrings.
		type = LocalizedStrings.getString(c.getInt(c.getColumnIndex("type")));		
		cost = c.getInt(c.getColumnIndex("cost"));
	}
}
