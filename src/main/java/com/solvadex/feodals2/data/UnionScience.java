/*
 * Describes one level of a clan science, loaded from a database row, along with the restrictions
 * that unlock it. All rows with the same type are levels of one science. getMaxLevel, isLastLevel
 * and getNextLevel find their answers by scanning GameState.unionScience for rows of that type.
 * checkRestrictions compares the restrictions list with the sciences the current user's clan
 * already has.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class UnionScience {
	public int id;
	public int type;
	public int level;

	public String name;
	public String image;
	public String imageBig;
	public String image_pressed;
	public String description;
	public String description2;
	
	public int costWood;
	public int costStone;
	public int costIron;
	public int costFood;
	public float productivityAmount;
	
	public int activateEssence;
	public float activateAmount;
	public int cooldownAmount;
	
	public int group;
	
	/**
	 * Defaults to 0. No code in this class changes it.
	 */
	public int state = 0; 
	
	public ArrayList<Restriction> restrictions = new ArrayList<UnionScience.Restriction>();
	
	public UnionScience(Cursor curs) {
		id = curs.getInt(curs.getColumnIndex("_id"));
		type = curs.getInt(curs.getColumnIndex("type"));
		level = curs.getInt(curs.getColumnIndex("level"));
		name = LocalizedStrings.getString(curs.getInt(curs.getColumnIndex("name")));
		costWood = curs.getInt(curs.getColumnIndex("cost_wood"));
		costIron = curs.getInt(curs.getColumnIndex("cost_iron"));
		costFood = curs.getInt(curs.getColumnIndex("cost_food"));
		costStone = curs.getInt(curs.getColumnIndex("cost_stone"));
		productivityAmount = (float)curs.getFloat(curs.getColumnIndex("productivity_amount"));
		image = curs.getString(curs.getColumnIndex("image")) + ".png";
		imageBig = curs.getString(curs.getColumnIndex("image")) + "_big.png";
		image_pressed = curs.getString(curs.getColumnIndex("image")) + "_pressed.png";
		// The description is localized with description_param1 passed in as a parameter.
		description = LocalizedStrings.getString(curs.getInt(curs.getColumnIndex("description")), 
				curs.getString(curs.getColumnIndex("description_param1")));
		description2 = LocalizedStrings.getString(curs.getInt(curs.getColumnIndex("description2")));
		activateEssence = curs.getInt(curs.getColumnIndex("activate_essence"));
		activateAmount = (float)curs.getFloat(curs.getColumnIndex("activate_amount"));
		cooldownAmount = curs.getInt(curs.getColumnIndex("cooldown_amount"));
		group = curs.getInt(curs.getColumnIndex("ugroup"));
	}

	public boolean isLastLevel() {
		Log.e("this.level",""+this.level);
		Log.e("this.getMaxLevel()",""+this.getMaxLevel());
		return this.level >= this.getMaxLevel();
	}

	/**
	 * Returns the highest level among rows of the same type, or 0 if none has a positive level.
	 * Example: levels 1 to 5 give 5, so isLastLevel holds at level 5 or higher.
	 */
	public int getMaxLevel() {
		int maxLevel = 0;
		for ( UnionScience science : GameState.unionScience.values() ) {
			if ( science.type == this.type ) {
				if ( science.level > maxLevel ) {
					maxLevel = science.level;
				}
			}
		}
		return maxLevel;
	}
	
	/**
	 * Returns the row of the same type at exactly level + 1. At the top level, or if a level is
	 * skipped, it returns null.
	 */
	public UnionScience getNextLevel() {
		for ( UnionScience science : GameState.unionScience.values() ) {
			if ( science.type == this.type ) {
				if ( science.level == this.level + 1 ) {
					return science;
				}
			}
		}
		return null;
	}
	
	/**
	 * Non-static inner class, so each instance needs an enclosing UnionScience to be created.
	 * needUnionScienceId keeps -1 only until the constructor overwrites it from the row.
	 */
	public class Restriction {
		public int id;
		public int unionScienceId;
		public int type;
		public int value;
		public int needType;
		public int needLevel;
		public int needUnionScienceId = -1;
		
		public Restriction(Cursor curs) {
			id = curs.getInt(curs.getColumnIndex("_id"));
			unionScienceId = curs.getInt(curs.getColumnIndex("unionscience_id"));
			type = curs.getInt(curs.getColumnIndex("type"));
			value = curs.getInt(curs.getColumnIndex("value"));
			needType = curs.getInt(curs.getColumnIndex("value_type"));
			needLevel = curs.getInt(curs.getColumnIndex("value_level"));
			needUnionScienceId = curs.getInt(curs.getColumnIndex("need_unionscience_id"));
		}
	}
	
	/**
	 * Returns the restrictions that are not met, so an empty list means the science is unlocked.
	 * Only type 6 can pass, when the clan owns the science with id needUnionScienceId. A
	 * restriction of any other type is always returned as unmet.
	 */
	public ArrayList<Restriction> checkRestrictions(){
		ArrayList<Restriction> ret = new ArrayList<UnionScience.Restriction>();
		for ( Restriction restr : this.restrictions ) {
			boolean restrOk = false;
			if ( restr.type == 6) {
				for ( UnionScience unsc : GameState.currentUser.clan.unionScience ) {
					if ( unsc.id == restr.needUnionScienceId ) {
						restrOk = true;
						break;
					}
				}
			}
			if ( !restrOk ) {
				ret.add(restr);
			}
		}
		return ret;
	}
	
}
