/*
 * Reads one hero of a battle report from a JSON object, with each null or missing key leaving 0.
 * hero_type, hero_class and level are ints, while health is read as a double so fractional values
 * are kept.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBattleHero {
	
	public int heroType;
	public int heroClass;
	public int level;
	public double health;
		
	public ReportBattleHero(JSONObject jsoHero) throws JSONException {
		if(!jsoHero.isNull("hero_type")) {
			this.heroType = jsoHero.getInt("hero_type");
		}
		if(!jsoHero.isNull("hero_class")) {
			this.heroClass = jsoHero.getInt("hero_class");
		}
		if(!jsoHero.isNull("level")) {
			this.level = jsoHero.getInt("level");
		}
		if(!jsoHero.isNull("health")) {
			this.health = jsoHero.getDouble("health");
		}
	}

}
