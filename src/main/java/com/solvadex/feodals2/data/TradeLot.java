/*
 * Maps one trade offer from a JSON object onto plain fields: who offers it, in which city, which
 * resources are offered and which are required. Each key is copied only when it is present and
 * non-null, so missing values stay 0 or null. getInt and getLong throw JSONException when a
 * present value cannot be converted, which aborts construction.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeLot {
	public int id;
	public int userId;
	public String userName;
	public int cityId;
	public int offerFood;
	public int offerStone;
	public int offerWood;
	public int offerIron;
	public int offerBlood;
	
	
	public int requireFood;
	public int requireStone;
	public int requireWood;
	public int requireIron;
	public int requireBlood;
	
	public long made;
	public int preferedTime;
	public int reservedCarriageCount;
	public PointF cellCoordinates;
	public TradeLot(JSONObject jsoLot) throws JSONException
	{
        if (!jsoLot.isNull("id"))
        {
            id = jsoLot.getInt("id");
        }
        if (!jsoLot.isNull("user_id"))
        {
            userId = jsoLot.getInt("user_id");
        }
        if (!jsoLot.isNull("user_name"))
        {
            userName = jsoLot.getString("user_name");
        }
		if (!jsoLot.isNull("id"))
        {
            id = jsoLot.getInt("id");
        }
        if (!jsoLot.isNull("city_id"))
        {
            cityId = jsoLot.getInt("city_id");
        }
        if (!jsoLot.isNull("offer_food"))
        {
            offerFood = jsoLot.getInt("offer_food");
        }
        if (!jsoLot.isNull("offer_stone"))
        {
            offerStone = jsoLot.getInt("offer_stone");
        }
        if (!jsoLot.isNull("offer_wood"))
        {
            offerWood = jsoLot.getInt("offer_wood");
        }
        if (!jsoLot.isNull("offer_iron"))
        {
            offerIron = jsoLot.getInt("offer_iron");
        }
        if (!jsoLot.isNull("offer_blood"))
        {
            offerBlood = jsoLot.getInt("offer_blood");
        }
        if (!jsoLot.isNull("require_food"))
        {
            requireFood = jsoLot.getInt("require_food");
        }
        if (!jsoLot.isNull("require_stone"))
        {
            requireStone = jsoLot.getInt("require_stone");
        }
        if (!jsoLot.isNull("require_wood"))
        {
            requireWood = jsoLot.getInt("require_wood");
        }
        if (!jsoLot.isNull("require_iron"))
        {
            requireIron = jsoLot.getInt("require_iron");
        }
        if (!jsoLot.isNull("require_blood"))
        {
            requireBlood = jsoLot.getInt("require_blood");
        }
        if (!jsoLot.isNull("prefered_time"))
        {
            preferedTime = jsoLot.getInt("prefered_time");
        }
        if (!jsoLot.isNull("reserved_carriage_count"))
        {
            reservedCarriageCount = jsoLot.getInt("reserved_carriage_count");
        }
        if (!jsoLot.isNull("made"))
        {
            made = jsoLot.getLong("made");
        }
        // Defaults to (0,0) so the field is never null when the key is missing.
        cellCoordinates = new PointF(0,0);
        if (!jsoLot.isNull("cell_coordinates"))
        {
        	// packed as y * 10000 + x
        	int intCoord = jsoLot.getInt("cell_coordinates");
        	PointF tmpPoint = new PointF();
        	// Division and remainder run on ints before the float assignment, so 1230045 gives y =
        	// 123 and x = 45 with no fraction.
        	tmpPoint.y = intCoord / 10000;
        	tmpPoint.x = intCoord % 10000; 
        	cellCoordinates = tmpPoint;
        }
	}
}
