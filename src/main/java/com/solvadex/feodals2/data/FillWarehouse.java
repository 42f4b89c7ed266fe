/*
 * Describes one warehouse-fill offer, built from plain values, server JSON or a database row. The
 * JSON and cursor paths add ".png" to the image name; the plain constructor stores it as given.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

public class FillWarehouse
{
	public int id;
	public String description;
	public int procent;
	public int cost;
	public int marketingType;
	public String image;
	
	
	public FillWarehouse(int id, String description, int procent, int cost, String image, int marketingType)
	{
		this.id = id;
		this.description = description;
		this.procent = procent;
		this.cost = cost;
		this.image = image;
		this.marketingType = marketingType;
	}
	
	/**
	 * Every key is required; a missing one makes the getter throw JSONException.
	 */
	public FillWarehouse(JSONObject jsoWarehouse) throws JSONException
	{
		this.id = jsoWarehouse.getInt("id");
		this.description = jsoWarehouse.getString("description");
		this.procent = jsoWarehouse.getInt("procent");
		this.cost = jsoWarehouse.getInt("cost");
		this.image = jsoWarehouse.getString("image")+".png";
		this.marketingType = jsoWarehouse.getInt("marketing_type");
	}
	
	public FillWarehouse(Cursor cursor)
	{
		this.id = cursor.getInt(cursor.getColumnIndex("_id"));
		// The stored text is not a column value but a localized string looked up by a numeric id
		// and filled with one parameter.
		this.description = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")), cursor.getString(cursor.getColumnIndex("description_param1")));
		this.procent = cursor.getInt(cursor.getColumnIndex("procent"));
		this.cost = cursor.getInt(cursor.getColumnIndex("cost"));
		this.marketingType = cursor.getInt(cursor.getColumnIndex("marketing_type"));
		this.image = cursor.getString(cursor.getColumnIndex("image"))+".png";	
		
	}
	
	

}
