/*
 * Holds one purchasable subscription read from a database row. Its name and description are
 * resolved through LocalizedStrings, and the image column gets a .png suffix.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import java.util.ArrayList;

public class Subscription {
	public int id;
	public String name;
	public int length;
	public String description;
	public int cost;
	public int type;
	public int marketingType;
	public int canBuy;
	public String image;
	
	/**
	 * The constructor leaves this list empty.
	 */
	public ArrayList<Bonus> bonuses = new ArrayList<Bonus>();

	public Subscription(Cursor res){
		id = res.getInt( res.getColumnIndex ("_id") );
		name = LocalizedStrings.getString( res.getInt( res.getColumnIndex ("name") ) );
		cost = res.getInt( res.getColumnIndex("cost"));
		description = LocalizedStrings.getString ( res.getInt( res.getColumnIndex("description")), res.getString ( res.getColumnIndex("description_param1")));
		length = res.getInt( res.getColumnIndex("length"));
		type = res.getInt( res.getColumnIndex("type"));
		// can_buy is kept as a raw int, not converted to a boolean.
		canBuy = res.getInt( res.getColumnIndex("can_buy"));
		marketingType = res.getInt( res.getColumnIndex ("marketing_type"));
		image = res.getString( res.getColumnIndex("image") ) + ".png";
	}
}
