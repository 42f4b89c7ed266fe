/*
 * Holds one passive bonus: a type code, an amount and a specific value, set directly or read from
 * a JSON object.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Храним пассивные бонусы
 */
public class PassiveBuff {
	public int bonusType ;
	public float bonusAmount ;
	public int specific ;
	
	public PassiveBuff(int bonusType, float bonusAmount, int specific){
		this.bonusType = bonusType;
		this.bonusAmount = bonusAmount;		
		this.specific = specific;
	}
	
	public PassiveBuff(JSONObject jsoInf) throws JSONException {
		// isNull is also true for absent keys, so a missing or null entry leaves the field at its
		// Java default of 0.
		if (!jsoInf.isNull("bonus_type"))
			this.bonusType = jsoInf.getInt("bonus_type");
		
		if (!jsoInf.isNull("bonus_amount"))
			this.bonusAmount = (float) jsoInf.getDouble("bonus_amount");
		
		if (!jsoInf.isNull("specific"))
			this.specific = jsoInf.getInt("specific");
	}
}
