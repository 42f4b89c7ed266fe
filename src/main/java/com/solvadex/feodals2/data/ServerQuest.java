/*
 * Describes a quest loaded from a database row: its localized texts, resource rewards, time limit
 * and priority. Prerequisites go in the restrictions list and a condition in the condition field;
 * the constructor leaves the list empty and the field null. Each prerequisite packs its parameters
 * into one integer, and the getters split that integer by decimal digits.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;

import java.util.ArrayList;

public class ServerQuest {

	public int id;
	public String name;
	public String task;
	public String description;
	public int gainWood;
	public int gainIron;
	public int gainFood;
	public int gainStone;
	public int gainMoney;
	public int type;
	public long questTime;
	public int priority;
	public String icon_image;
	
	public ArrayList <Resriction> restrictions = new ArrayList<Resriction>();
	public Condition condition;
	
	public class Resriction {
		public int id;
		public int questId;
		public int type;
		public int data;
		
		public Resriction(Cursor res){
			id = res.getInt(res.getColumnIndex( "_id" ));
			questId = res.getInt(res.getColumnIndex( "quest_id" ));
			type = res.getInt(res.getColumnIndex( "type" ));
			data = res.getInt(res.getColumnIndex( "data" ));
		}
		
		/**
		 * data packs building type * 100 + level. For example, 1205 gives type 12 and level 5.
		 */
		public int getBuildingLevel(){
			return data%100;
		}
		
		public int getBuildingType(){
			return data/100;
		}
		
		/**
		 * Troop data packs type * 100000 + count. For example, 300250 gives type 3 and 250 troops.
		 */
		public int getTroopType(){
			return data/100000;
		}
		
		public int getTroopCount(){
			return data%100000;
		}
		
		/**
		 * Uses the same division as getBuildingType, dropping the last two digits.
		 */
		public int getUnique(){
			return data/100;
		}
	}
	
	public class Condition {
		public int id;
		public int questId;
		public int conditionId;
		
		public Condition(Cursor res){
			id = res.getInt(res.getColumnIndex( "_id" ));
			questId = res.getInt(res.getColumnIndex( "quest_id" ));
			conditionId = res.getInt(res.getColumnIndex( "condition_id" ));
		}
	}

	public ServerQuest(Cursor res){
		id = res.getInt(res.getColumnIndex("_id"));
		// Each text id is passed to LocalizedStrings together with its own parameter column.
		name = LocalizedStrings.getString(res.getInt(res.getColumnIndex("name")), res.getString( res.getColumnIndex( "name_param1" )));
		task = LocalizedStrings.getString(res.getInt(res.getColumnIndex("task")), res.getString( res.getColumnIndex( "task_param1" )));
		description = LocalizedStrings.getString(res.getInt(res.getColumnIndex("description")), res.getString( res.getColumnIndex( "description_param1" )));
		gainWood = res.getInt(res.getColumnIndex("gain_wood"));
		gainIron = res.getInt(res.getColumnIndex("gain_iron"));
		gainFood = res.getInt(res.getColumnIndex("gain_food"));
		gainStone = res.getInt(res.getColumnIndex("gain_stone"));
		gainMoney = res.getInt(res.getColumnIndex("gain_gold"));
		type = res.getInt(res.getColumnIndex("type"));
		questTime = res.getLong(res.getColumnIndex("time_to_complete"));
		priority = res.getInt(res.getColumnIndex("priority"));
		icon_image = res.getString(res.getColumnIndex("icon_image"));
	}	
}
