/*
 * Builds one timer offer from the current database cursor row. The description is localized from
 * its id and parameter. Both image names derive from the image column, e.g. "clock" gives
 * "clock.png" and "mini_clock.png".
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

public class Timers {
	public int id;
	public int marketingType;
	public String description;
	public int amount;
	public int cost;
	public String image;
	public String imageMini;
	
	public Timers(Cursor c) {
		id                = c.getInt(c.getColumnIndex("_id"));
		description       = LocalizedStrings.getString(c.getInt(c.getColumnIndex("description")), c.getString(c.getColumnIndex("description_param1")));
        amount                = c.getInt(c.getColumnIndex("amount"));
        cost                = c.getInt(c.getColumnIndex("cost"));
		image			  = c.getString(c.getColumnIndex("image"))+".png";
		imageMini		  = "mini_"+c.getString(c.getColumnIndex("image"))+".png";
	}
}
