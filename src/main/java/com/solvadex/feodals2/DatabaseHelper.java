/*
 * Keeps the game's static reference data, the player's reports and the login state in a local
 * SQLite file, and loads them into the shared GameState collections. Most tables have a pair of
 * methods. An add method copies one server JSON object into a row, and a get method reads the
 * whole table back, usually clearing and refilling a GameState map or list. Every method goes
 * through the one static db handle, so openDB must succeed first. Loaders that attach
 * restrictions, bonuses or conditions need their parent objects already loaded. The schema first
 * comes from the bundled main.sql dump, and recreateStaticDataTables empties the reference tables
 * before fresh data is inserted.
 */
package com.solvadex.feodals2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.AuthData;
import com.solvadex.feodals2.data.Bonus;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.BuildingProductivity;
import com.solvadex.feodals2.data.ClanLevel;
import com.solvadex.feodals2.data.Condition;
import com.solvadex.feodals2.data.FillWarehouse;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.Mercenaries;
import com.solvadex.feodals2.data.PurchaseType;
import com.solvadex.feodals2.data.Report;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.Subscription;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.data.UnitUpgradeCost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SQLiteOpenHelper, so the platform creates the file through onCreate on first open. After
 * opening, the stored version matches the number passed to the constructor, and getVersion reports
 * that number.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String LOG_TAG = DatabaseHelper.class.getName();

	/**
	 * Shared by every instance and every method below, and null until openDB runs. volatile makes
	 * a handle set on one thread visible to others, but the methods themselves take no lock on it.
	 */
	public static volatile SQLiteDatabase db = null;  
	private static StringBuilder sb = new StringBuilder();

	/**
	 * The file name is fixed, so all instances open the same database. A dbVersion above the
	 * file's stored version triggers onUpgrade, which does nothing here, so the tables keep their
	 * current schema.
	 */
	public DatabaseHelper(Context context, int dbVersion) {
		super(context, "feodals2.sqlite", null, dbVersion);
	}
	
	/**
	 * Replaces the handle when it is missing, read-only or closed, so a handle closed by closeDB
	 * is swapped for a new one on the next call. getWritableDatabase throws when it cannot open
	 * the file, so in practice a failure surfaces as an exception rather than a false result.
	 */
	public boolean openDB()	{
		if (db == null || db.isReadOnly() || !db.isOpen()) {
			db = getWritableDatabase();
		}
		return (db != null);
	}

	/**
	 * Leaves the static field pointing at the closed handle. Any query run before the next openDB
	 * goes to that closed handle; openDB notices the closed state and opens a fresh one.
	 */
	public void closeDB()	{
        if (db != null && db.isOpen())
            db.close();
	}

	/**
	 * COUNT(*) always yields exactly one row, so moveToFirst needs no check here. An empty table
	 * gives 0 and the method returns false.
	 */
	public boolean containsData(String tablename) {
		Cursor cursor = db.query(tablename, new String[] {"COUNT(*)"}, null, null, null, null, null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count != 0;
	}

    /**
     * Removes every row but keeps the table and its schema. The table name is pasted into the SQL
     * text as given, so it must name an existing table or execSQL throws.
     */
    public void clearData(String tableName) {
        db.execSQL("DELETE FROM " + tableName);
    }

	/**
	 * Rebuilds GameState.rooms keyed by room id. On an empty table, moveToFirst leaves isAfterLast
	 * true, so the loop never runs and the map stays empty. getRoomRestriction looks rooms up in
	 * this map, so it must run after this method.
	 */
	public void getRooms() {
		Cursor cursor = db.query("room", new String[] { "_id", "type", "level", "name", "cost_wood", "cost_iron", "cost_food", "cost_stone", "cost_gold", "productivity_amount", "image", "description", "description_param1", "description_add", "bonuses", "rating", "bin_name" },
				null, null, null, null, null);
		// Holding the rooms lock across the clear and the refill keeps other code that
		// synchronizes on the same map from seeing it half filled.
		synchronized(GameState.rooms) {
			cursor.moveToFirst();
			GameState.rooms.clear();

			while (!cursor.isAfterLast()) {
				Room room = new Room(cursor);
				GameState.rooms.put(room.id, room);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Copies a key only when it is present and not JSON null, so absent fields take the column
	 * default from CREATE TABLE: for room that is name 0 and NULL costs. A duplicate id violates
	 * the primary key; SQLiteDatabase.insert logs that and returns -1 instead of throwing, so the
	 * existing row stays.
	 */
	public void addRoom(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("cost_gold")) values.put("cost_gold", jso.getInt("cost_gold"));
		// productivity_amount is the only fractional value in a room row; the others are read as
		// whole numbers or strings.
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("description_add")) values.put("description_add", jso.getInt("description_add"));
		if (!jso.isNull("bonuses")) values.put("bonuses", jso.getString("bonuses"));
		if (!jso.isNull("rating")) values.put("rating", jso.getString("rating"));
		if (!jso.isNull("bin_name")) values.put("bin_name", jso.getString("bin_name"));

		db.insert("room", null, values);
	}
 
	/**
	 * Maps the JSON key int_alt_description to the alt_description column that getAchievements
	 * reads; the other keys keep their names. getInt throws JSONException if a value cannot be
	 * read as a number, which aborts this object before anything is inserted.
	 */
	public void addAchievement(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("ac_type")) values.put("ac_type", jso.getInt("ac_type"));
		if (!jso.isNull("group_type")) values.put("group_type", jso.getInt("group_type"));
		if (!jso.isNull("condition")) values.put("condition", jso.getInt("condition"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("int_alt_description")) values.put("alt_description", jso.getInt("int_alt_description"));
		if (!jso.isNull("points")) values.put("points", jso.getInt("points"));
		if (!jso.isNull("t2")) values.put("t2", jso.getInt("t2"));
		if (!jso.isNull("b2")) values.put("b2", jso.getString("b2"));
		if (!jso.isNull("icon_name")) values.put("icon_name", jso.getString("icon_name"));

		db.insert("achievement", null, values);
	}

	/**
	 * The type column later decides where getAvatarList files the image. 1 goes to avatarList and
	 * 2 to clanAvatarList. Rows with any other type are stored but never loaded.
	 */
	public void addAvatar(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));

		db.insert("avatar", null, values);
	}

	/**
	 * name is written as text here, while most other tables in this file store name as an integer.
	 */
	public void addAchievementRewardType(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("name")) values.put("name", jso.getString("name"));

		db.insert("achievement_reward_type", null, values);
	}

	/**
	 * Appends each restriction row to the room it names, so getRooms must have filled
	 * GameState.rooms first. Rows whose room_id has no loaded room are skipped. Nothing is cleared
	 * first, so calling this twice on the same Room objects adds every restriction twice.
	 */
	public void getRoomRestriction() {
		Cursor cursor = db.query("room_restriction", new String[] { "_id", "room_id", "type", "value" },
				null, null, null, null, null);
		synchronized(GameState.rooms) {
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				int roomId = cursor.getInt(cursor.getColumnIndex("room_id"));
				Room room = GameState.rooms.get(roomId);
				if (room != null) {
					// Room.Restriction is an inner class, so each instance is created through the
					// room it belongs to.
					Room.Restriction restr = room.new Restriction(cursor);
					room.restrictions.add(restr);
				}
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Follows the getRoomRestriction pattern for sciences. It needs getScience to have filled
	 * GameState.science, skips unknown science ids and appends without clearing.
	 */
	public void getScienceRestriction() {
		Cursor cursor = db.query("science_restriction", new String[] { "_id", "science_id", "type", "value", "value_type", "value_level", "need_science_id", "need_id" },
				null, null, null, null, null);
		synchronized(GameState.science) {
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				int scienceId = cursor.getInt(cursor.getColumnIndex("science_id"));
				Science science = GameState.science.get(scienceId);
				if (science != null) {
					// The inner Restriction reads its own fields from the current row, which is
					// why the query lists the columns it needs.
					Science.Restriction restr = science.new Restriction(cursor);
					science.restrictions.add(restr);
				}
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Follows the same pattern for union sciences. getUnionScience must run first, and restriction
	 * lists are appended to without being cleared.
	 */
	public void getUnionScienceRestriction() {
		Cursor cursor = db.query("unionscience_restriction", new String[] { "_id", "unionscience_id", "type", "value", "value_type", "value_level", "need_unionscience_id" },
				null, null, null, null, null);
		synchronized(GameState.unionScience) {
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				int unionScienceId = cursor.getInt(cursor.getColumnIndex("unionscience_id"));
				UnionScience unionScience = GameState.unionScience.get(unionScienceId);
				if (unionScience != null) {
					UnionScience.Restriction restr = unionScience.new Restriction(cursor);
					unionScience.restrictions.add(restr);
				}
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Rebuilds GameState.achievements keyed by id under that map's lock. query returns only the
	 * columns named here, so this list must include every column the Achievement cursor
	 * constructor reads.
	 */
	public void getAchievements() {
		Cursor cursor = db.query("achievement", new String[] { "_id", "ac_type", "group_type", "condition", "level", "description", "name", "alt_description", "points", "t2", "b2", "icon_name" },
				null, null, null, null, null);
		synchronized(GameState.achievements) {
			cursor.moveToFirst();
			GameState.achievements.clear();

			while (!cursor.isAfterLast()) {
				Achievement achievement = new Achievement(cursor);
				GameState.achievements.put(achievement.id, achievement);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Splits one table into two maps by the type column. Both maps are cleared, but only the
	 * avatarList lock is held while that happens.
	 */
	public void getAvatarList() {
		Cursor cursor = db.query("avatar", new String[] { "_id", "image", "type" }, null, null, null, null, null);
		synchronized(GameState.avatarList) {
			cursor.moveToFirst();
			GameState.avatarList.clear();
			GameState.clanAvatarList.clear();

			while (!cursor.isAfterLast()) {
				Integer id = cursor.getInt(cursor.getColumnIndex("_id"));
				String image = cursor.getString(cursor.getColumnIndex("image"));
				Integer type = cursor.getInt(cursor.getColumnIndex("type"));

				// type is a boxed Integer. Comparing it with the int literal unboxes it, so the
				// comparison is numeric.
				if (type == 1) {
					GameState.avatarList.put(id, image);
				}else if (type == 2) {
					GameState.clanAvatarList.put(id, image);
				}
				cursor.moveToNext();
			}
		}
	}

	public void getAchievementRewardTypes() {
		Cursor cursor = db.query("achievement_reward_type", new String[]{"_id", "name"},
				null, null, null, null, null);
		synchronized(GameState.achievements) {
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				for (Achievement achievement : GameState.achievements.values()) {
					cursor.getInt(cursor.getColumnIndex("_id"));
				}
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Column names match the JSON keys one to one here. The science and research restriction
	 * inserts instead rename restriction_type to type.
	 */
	public void addRoomRestriction(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("room_id")) values.put("room_id", jso.getInt("room_id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("value")) values.put("value", jso.getInt("value"));

		db.insert("room_restriction", null, values);
	}

	/**
	 * Renames restriction_type to type and need_building_id to need_id, so the row matches the
	 * columns getScienceRestriction reads. value, value_level and value_type are NOT NULL in the
	 * schema, so an object missing any of them makes insert return -1 and no row is written.
	 */
	public void addScienceRestriction(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("science_id")) values.put("science_id", jso.getInt("science_id"));
		if (!jso.isNull("restriction_type")) values.put("type", jso.getInt("restriction_type"));
		if (!jso.isNull("value")) values.put("value", jso.getInt("value"));
		if (!jso.isNull("value_level")) values.put("value_level", jso.getInt("value_level"));
		if (!jso.isNull("value_type")) values.put("value_type", jso.getInt("value_type"));
		if (!jso.isNull("need_science_id")) values.put("need_science_id", jso.getInt("need_science_id"));
		if (!jso.isNull("need_building_id")) values.put("need_id", jso.getInt("need_building_id"));

		db.insert("science_restriction", null, values);
	}

	/**
	 * Renames restriction_type to type. The NOT NULL columns value, value_level and value_type
	 * must all be present, or insert writes nothing.
	 */
	public void addUnionScienceRestriction(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("unionscience_id")) values.put("unionscience_id", jso.getInt("unionscience_id"));
		if (!jso.isNull("restriction_type")) values.put("type", jso.getInt("restriction_type"));
		if (!jso.isNull("value")) values.put("value", jso.getInt("value"));
		if (!jso.isNull("value_level")) values.put("value_level", jso.getInt("value_level"));
		if (!jso.isNull("value_type")) values.put("value_type", jso.getInt("value_type"));
		if (!jso.isNull("need_unionscience_id")) values.put("need_unionscience_id", jso.getInt("need_unionscience_id"));

		db.insert("unionscience_restriction", null, values);
	}

	/**
	 * Rebuilds GameState.clanLevels keyed by id, holding that map's lock while it clears and
	 * refills.
	 */
	public void getClanLevels() {
		Cursor cursor = db.query("clan_level", new String[] { "_id", "user_count", "clan_points", "speed" },
				null, null, null, null, null);
		synchronized(GameState.clanLevels) {
			cursor.moveToFirst();
			GameState.clanLevels.clear();

			while (!cursor.isAfterLast()) {
				ClanLevel clanLevel = new ClanLevel(cursor);
				GameState.clanLevels.put(clanLevel.id, clanLevel);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * All four fields are numbers. A missing one leaves its column NULL, because clan_level
	 * declares no defaults.
	 */
	public void addClanLevel(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("user_count")) values.put("user_count", jso.getInt("user_count"));
		if (!jso.isNull("clan_points")) values.put("clan_points", jso.getInt("clan_points"));
		if (!jso.isNull("speed")) values.put("speed", jso.getInt("speed"));
		
		db.insert("clan_level", null, values);
	}

	/**
	 * Loads every upgrade, then replaces each entry's bonus with a running total. The total is the
	 * sum of addableBonus over every upgrade for the same troop and upgrade type at the same or a
	 * lower level. For example, levels 1, 2 and 3 with addable bonuses 0.05, 0.10 and 0.15 get
	 * totals of 0.05, 0.15 and 0.30. The nested scan is quadratic in the number of rows.
	 */
	public void getTroopUpgrade() {
		Cursor cursor = db.query("troop_upgrade", new String[] { "_id", "troop_id", "upgrade_type", "upgrade_level", "bonus" },
				null, null, null, null, null);
		synchronized(GameState.troopUpgrades) {
			cursor.moveToFirst();
			GameState.troopUpgrades.clear();

			while (!cursor.isAfterLast()) {
				UnitUpgrade upgrade = new UnitUpgrade(cursor);
				GameState.troopUpgrades.put(upgrade.id, upgrade);
				cursor.moveToNext();
			}
			for (UnitUpgrade u : GameState.troopUpgrades.values()) {
				// Starts at zero for each entry. The entry itself passes the level test, so its
				// own addableBonus is always part of its total.
				float bonus = 0;
				for (UnitUpgrade searchU : GameState.troopUpgrades.values()) {
					// The less-or-equal comparison is what makes the total cumulative. Two rows
					// with the same troop, type and level would both be counted.
					if (searchU.troopId == u.troopId && searchU.upgradeType == u.upgradeType && searchU.upgradeLevel <= u.upgradeLevel) {
						bonus += searchU.addableBonus;
					}
				}
				u.bonus = bonus;
			}

		}
	}
	/**
	 * Fills a list rather than a map, so every row is kept, including several per troop and level,
	 * and the list follows the cursor's order.
	 */
	public void getTroopUpgradeCost() {
		Cursor cursor = db.query("troop_upgrade_cost", new String[] { "_id", "troop_id", "level", "cost_wood", "cost_stone", "cost_iron", "cost_food", "productivity_amount" },
				null, null, null, null, null);
		synchronized(GameState.troopUpgradesCost) {
			cursor.moveToFirst();
			GameState.troopUpgradesCost.clear();

			while (!cursor.isAfterLast()) {
				UnitUpgradeCost upgrade = new UnitUpgradeCost(cursor);
				GameState.troopUpgradesCost.add(upgrade);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * bonus is read as a double into a REAL column. getTroopUpgrade later turns these per-level
	 * amounts into cumulative totals.
	 */
	public void addTroopUpgrade(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("troop_id")) values.put("troop_id", jso.getInt("troop_id"));
		if (!jso.isNull("upgrade_type")) values.put("upgrade_type", jso.getInt("upgrade_type"));
		if (!jso.isNull("upgrade_level")) values.put("upgrade_level", jso.getInt("upgrade_level"));
		if (!jso.isNull("bonus")) values.put("bonus", jso.getDouble("bonus"));
		
		db.insert("troop_upgrade", null, values);
	}

	/**
	 * All cost and productivity columns are NOT NULL in troop_upgrade_cost, so an object missing
	 * any of them produces no row.
	 */
	public void addTroopUpgradeCost(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("troop_id")) values.put("troop_id", jso.getInt("troop_id"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));

		db.insert("troop_upgrade_cost", null, values);
	}

	/**
	 * Attaches restrictions to troops already in GameState.troopShop, so getTroops must run first.
	 * Each restriction becomes a (type, value) pair, rows for unknown troop ids are skipped, and
	 * pairs are appended without clearing.
	 */
	public void getTroopRestrictions() {
		Cursor cursor = db.query("troop_restriction", new String[] { "_id", "troop_id", "type", "value", "restriction_level", "restriction_type" },
				null, null, null, null, null);
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				int troop_id = cursor.getInt(cursor.getColumnIndex("troop_id"));
				int type = cursor.getInt(cursor.getColumnIndex("type"));
				int value = cursor.getInt(cursor.getColumnIndex("value"));

				// A troop_id with no loaded troop returns null here, and that row is passed over.
				TroopInfo troop = GameState.troopShop.get(troop_id);
				if (troop != null) {
					troop.restriction.add(new Pair<Integer, Integer>(type, value));
				}
				cursor.moveToNext();
			}
	}

	/**
	 * Keeps the JSON keys as column names, including restriction_level and restriction_type.
	 */
	public void addTroopRestriction(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("value")) values.put("value", jso.getInt("value"));
		if (!jso.isNull("troop_id")) values.put("troop_id", jso.getInt("troop_id"));
		if (!jso.isNull("restriction_level")) values.put("restriction_level", jso.getInt("restriction_level"));
		if (!jso.isNull("restriction_type")) values.put("restriction_type", jso.getInt("restriction_type"));
		db.insert("troop_restriction", null, values);
	}

	/**
	 * Rebuilds GameState.troopShop keyed by troop id. The loop runs getCount times instead of
	 * testing isAfterLast; both forms stop after the last row, and an empty table runs zero times.
	 */
	public void getTroops() {
		Cursor cursor = db.query("troop", new String[] { "_id", "type", "name", "image", "attack", "defence_inf", "defence_cav", "defence_ran",
				"speed", "upkeep", "productivity_type", "productivity_amount", "cost_wood", "cost_stone", "cost_iron", "cost_food",
				"capacity", "destruction", "money_only", "is_zombie"},
				null, null, null, null, null);
		synchronized(GameState.troopShop) {
			GameState.troopShop.clear();
			cursor.moveToFirst();
			for (int i = 0; i< cursor.getCount(); i++) {
				TroopInfo objTroopLot = new TroopInfo(cursor);
				GameState.troopShop.put(objTroopLot.id, objTroopLot);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * name is stored as an integer and image as text. productivity_amount is the only fractional
	 * value.
	 */
	public void addTroop(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("attack")) values.put("attack", jso.getInt("attack"));
		if (!jso.isNull("defence_inf")) values.put("defence_inf", jso.getInt("defence_inf"));
		if (!jso.isNull("defence_cav")) values.put("defence_cav", jso.getInt("defence_cav"));
		if (!jso.isNull("defence_ran")) values.put("defence_ran", jso.getInt("defence_ran"));
		if (!jso.isNull("speed")) values.put("speed", jso.getInt("speed"));
		if (!jso.isNull("upkeep")) values.put("upkeep", jso.getInt("upkeep"));
		if (!jso.isNull("productivity_type")) values.put("productivity_type", jso.getInt("productivity_type"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("capacity")) values.put("capacity", jso.getInt("capacity"));
		if (!jso.isNull("destruction")) values.put("destruction", jso.getInt("destruction"));
		if (!jso.isNull("money_only")) values.put("money_only", jso.getInt("money_only"));
		if (!jso.isNull("is_zombie")) values.put("is_zombie", jso.getInt("is_zombie"));

		db.insert("troop", null, values);
	}

	/**
	 * Needs getBuildings first, because it reads GameState.ServerBuildingList and the wall map
	 * objects that method set up. Building and science rows add a BuildingRestriction built from
	 * the row, and COUNT rows set a count limit from value. Other restriction types, and rows
	 * whose building id is not in ServerBuildingList, change nothing.
	 */
	public void getBuildingRestrictions() {
		Cursor cursor = db.query("building_restriction", new String[]{"_id", "building_id", "restriction_type", "level", "level2", "type", "need_id", "value", "type2", "need_id2", "value2"},
				null, null, null, null, null);
		cursor.moveToFirst();

		for (int i = 0; i< cursor.getCount(); i++) {
			int building_id = cursor.getInt(cursor.getColumnIndex("building_id"));
			int restriction_type = cursor.getInt(cursor.getColumnIndex("restriction_type"));
			int value = cursor.getInt(cursor.getColumnIndex("value"));

			// Converts the stored integer to the RestrictionType enum so the branches below can
			// compare constants.
			CommonConstants.RestrictionType restrictionType = CommonConstants.RestrictionType.getById(restriction_type);

			BuildingInfo buildingInfo = GameState.ServerBuildingList.get(building_id);
			if (buildingInfo != null) {
				if (restrictionType == CommonConstants.RestrictionType.BUILDING || restrictionType == CommonConstants.RestrictionType.SCIENCE) {
					// Type 7 is the value getBuildings assigns to every wall map object. For these
					// buildings the restriction goes into each destroyed-wall bin's own
					// BuildingInfo, with a new BuildingRestriction made from the same row for each
					// bin.
					if (buildingInfo.buildingObject.type == 7) {
						for (String wallBinName : GameState.wallDestroyCoords.keySet()) {
							MapObject mo = IDrawableObjectCollection.getMapObject(wallBinName);
							ArrayList<BuildingInfo.BuildingRestriction> restr = mo.getBuildingInfoByBuildingId(building_id).buildingRestriction;
							restr.add(new BuildingInfo.BuildingRestriction(cursor));
							// Points the ServerBuildingList entry at the list just changed. After
							// the loop the entry holds the list of the last bin visited.
							GameState.ServerBuildingList.get(building_id).buildingRestriction = restr;
						}
					}
					else {
						buildingInfo.buildingRestriction.add(new BuildingInfo.BuildingRestriction(cursor));
					}
				}
				else if (restrictionType == CommonConstants.RestrictionType.COUNT) {
					// Wall count limits are written to both the destroyed-wall and the intact-wall
					// bins and to the ServerBuildingList entry, so every wall object carries the
					// same value.
					if (buildingInfo.buildingObject.type == 7) {
						for (String wallBinName : GameState.wallDestroyCoords.keySet()) {
							MapObject mo = IDrawableObjectCollection.getMapObject(wallBinName);
							mo.getBuildingInfoByBuildingId(building_id).countRestriction = value;
							GameState.ServerBuildingList.get(building_id).countRestriction = value;
						}
						for (String wallBinName : GameState.wallCoords.keySet()) {
							MapObject mo = IDrawableObjectCollection.getMapObject(wallBinName);
							mo.getBuildingInfoByBuildingId(building_id).countRestriction = value;
							GameState.ServerBuildingList.get(building_id).countRestriction = value;
						}
					}
					else {
						buildingInfo.countRestriction = value;
					}
				}
			}
			// Advances once per row whichever branch ran, so skipped rows still move the cursor
			// forward.
			cursor.moveToNext();
		}
	}

	/**
	 * Needs getResearch first. Each research keeps a map from building level to building type, so
	 * two rows for the same research and level leave only the later one.
	 */
	public void getResearchRestrictions() {
		Cursor cursor = db.query("research_restriction", new String[]{"_id", "research_id", "type", "building_level", "building_type", "need_id"},
				null, null, null, null, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			int research_id = cursor.getInt(cursor.getColumnIndex("research_id"));
			int building_level = cursor.getInt(cursor.getColumnIndex("building_level"));
			int building_type = cursor.getInt(cursor.getColumnIndex("building_type"));

			Research research = GameState.researchListById.get(research_id);
			if (research != null) {
				research.restriction.put(building_level, building_type);
			}
			cursor.moveToNext();
		}
	}

	/**
	 * Only building_type and research_id are written. The other columns of building_type_research
	 * stay NULL.
	 */
	public void addBuildingTypeResearch(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("building_type")) values.put("building_type", jso.getInt("building_type"));
		if (!jso.isNull("research_id")) values.put("research_id", jso.getInt("research_id"));

		db.insert("building_type_research", null, values);
	}

	/**
	 * Keyed by research_id, so a research listed under several building types keeps only the type
	 * from the last row the query returns.
	 */
	public void getBuildingTypeResearch() {
		Cursor cursor = db.query("building_type_research", new String[] { "_id", "building_type", "research_id" },
				null, null, null, null, null);
		GameState.buildingTypeResearch.clear();
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			int building_type = cursor.getInt(cursor.getColumnIndex("building_type"));
			int research_id = cursor.getInt(cursor.getColumnIndex("research_id"));

			GameState.buildingTypeResearch.put(research_id, building_type);
			cursor.moveToNext();
		}
	}

	/**
	 * Returns the smallest stored report id, or 0 when the table is empty. The value is read by
	 * column index, so the alias in the SQL has no effect.
	 */
	public int getReportLastId() {
        // находим минимальный id
        Cursor cursor = db.rawQuery("SELECT min(_id) AS max_id FROM report", null);
        cursor.moveToFirst();
        int reportId;
        if (cursor.isNull(0)) {
            reportId = 0; // таблица пустая
        } else {
            reportId = cursor.getInt(0);
        }
        cursor.close();
        return reportId;
	}

	/**
	 * Stores one report. _id comes from report_id, and detail is saved as the JSON text of the
	 * nested object. type and time are NOT NULL, so a report missing either is not written. When
	 * name1 or name2 is missing, the message key is copied; otherwise the text is built from a
	 * type-specific TextConstants format.
	 */
	public void addReport(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("report_id")) values.put("_id", jso.getInt("report_id")); // id репорта
		if (!jso.isNull("type")) values.put("type", jso.getInt("type")); //id типа репорта
		if (!jso.isNull("time")) values.put("time", jso.getInt("time")); // время, когда пришел репорт
		if (!jso.isNull("user_id")) values.put("user_id", jso.getInt("user_id")); // id  юзера
		if (!jso.isNull("read")) values.put("read", jso.getInt("read")); // прочитанный репорт или нет
		if (!jso.isNull("detail")) values.put("detail", jso.getJSONObject("detail").toString());
		if (!jso.isNull("data")) values.put("data", jso.getString("data"));
		if ((jso.isNull("name1")) || (jso.isNull("name2"))) {
			if (!jso.isNull("message")) values.put("message", jso.getString("message"));
        }
		else {
			// Both names are present in this branch. Types 2 and 10 share the attack text, and
			// type 6 uses no names. Any type without a case here leaves message unset, so the
			// column stays NULL.
			switch (jso.getInt("type")) {
			case 3:
				values.put("message",String.format(TextConstants.REPORT_TYPE_TRADE(), (String)jso.getString("name1"), (String)jso.getString("name2")));
				break;
			case 2:
			case 10:
				values.put("message",String.format(TextConstants.REPORT_TYPE_ATTACK(), (String)jso.getString("name1"), (String)jso.getString("name2")));
				break;
			case 9:
				values.put("message",String.format(TextConstants.REPORT_TYPE_PLUNDER(), (String)jso.getString("name1"), (String)jso.getString("name2")));
				break;
			case 4:
				if (jso.isNull("name2"))
					values.put("message",String.format(TextConstants.REPORT_TYPE_CAPTURE_SUCCESS(), (String)jso.getString("name1")));
				else
					values.put("message",String.format(TextConstants.REPORT_TYPE_CAPTURE_FAIL(), (String)jso.getString("name1"), (String)jso.getString("name2")));
				break;
			case 5:
				// For type 5, the literal string 1 in name1 selects the success text. Otherwise
				// name2 is parsed as a number: 1 to 3 choose a failure text, and any other number
				// leaves message unset. A non-numeric name2 throws NumberFormatException out of
				// this method before the insert.
				if (jso.getString("name1").equals("1")) {
					values.put("message",String.format(TextConstants.REPORT_TYPE_SETTLE_SUCCESS(), (String)jso.getString("name1"), (String)jso.getString("name2")));
					break;
				}
				else {
					switch (Integer.parseInt(jso.getString("name2")))
					{
					case 1:
						values.put("message",String.format(TextConstants.REPORT_TYPE_SETTLE_FAIL1(), (String)jso.getString("name1"), (String)jso.getString("name2")));
						break;
					case 2:
						values.put("message",String.format(TextConstants.REPORT_TYPE_SETTLE_FAIL2(), (String)jso.getString("name1"), (String)jso.getString("name2")));
						break;
					case 3:
						values.put("message",String.format(TextConstants.REPORT_TYPE_SETTLE_FAIL3(), (String)jso.getString("name1"), (String)jso.getString("name2")));
						break;
					}
					break;
				}
			case 7:
				values.put("message",String.format(TextConstants.REPORT_TYPE_CITY_DESTROY(), (String)jso.getString("name1")));
				break;
			case 6:
				values.put("message",String.format(TextConstants.REPORT_TYPE_ARMY_CANCEL()));
				break;
			}
        }

		db.insert("report", null, values);
	}

	/**
	 * Builds one WHERE clause joined by OR. For example, ids 5, 8 and 13 give the clause _id = 5
	 * OR _id = 8 OR _id = 13, so all three rows go in one statement. Ids that are not in the table
	 * match nothing.
	 */
	public void deleteReports(ArrayList<Integer> reportIds)	{
		if (reportIds.size() == 0) {
			return; // если список id для удаления пуст, то удалять ничего не нужно
		}
        String str = "";
        boolean firstId = true;
		for (Integer id : reportIds) {
			if (firstId)
                str = "_id = " + id;
            else
				str += " OR _id = "  + id;
            firstId = false;
        }
        db.execSQL("DELETE FROM report WHERE " + str);
	}

	/**
	 * Writes both restriction slots: level, type, need_id and value, plus their variants ending in
	 * 2. getBuildingRestrictions reads building_id, restriction_type and value itself and hands
	 * the row to BuildingRestriction for the rest.
	 */
	public void addBuildingRestriction(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("building_id")) values.put("building_id", jso.getInt("building_id"));
		if (!jso.isNull("restriction_type")) values.put("restriction_type", jso.getInt("restriction_type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("need_id")) values.put("need_id", jso.getInt("need_id"));
		if (!jso.isNull("value")) values.put("value", jso.getInt("value"));
		if (!jso.isNull("level2")) values.put("level2", jso.getInt("level2"));
		if (!jso.isNull("type2")) values.put("type2", jso.getInt("type2"));
		if (!jso.isNull("need_id2")) values.put("need_id2", jso.getInt("need_id2"));
		if (!jso.isNull("value2")) values.put("value2", jso.getInt("value2"));

		db.insert("building_restriction", null, values);
	}

	/**
	 * Renames restriction_type to type and need_building_id to need_id, as the science restriction
	 * insert does.
	 */
	public void addResearchRestriction(JSONObject jso) throws JSONException  {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("research_id")) values.put("research_id", jso.getInt("research_id"));
		if (!jso.isNull("restriction_type")) values.put("type", jso.getInt("restriction_type"));
		if (!jso.isNull("building_level")) values.put("building_level", jso.getInt("building_level"));
		if (!jso.isNull("building_type")) values.put("building_type", jso.getInt("building_type"));
		if (!jso.isNull("need_building_id")) values.put("need_id", jso.getInt("need_building_id"));

		db.insert("research_restriction", null, values);
	}
	
	/** Получаем список зданий
	 */
	public void getBuildings() {
		// Rebuilds several building views in one pass: the city and citadel lists of buildings at
		// their starting level, GameState.ServerBuildingList keyed by building id, and a per-type
		// level map on each building's MapObject. After the main loop it gives every wall bin its
		// own BuildingInfo copies and then calls GameState.initBuildings.
		Cursor cursor = db.query("building",
				new String[] { "_id", "type", "level", "name", "cost_wood", "cost_stone", "cost_iron", "cost_food", "cost_gold", "cost_essence",
						"durability", "capital_type", "location_type", "location_id", "description", "description1", "description1_param1", "image",
						"productivity_amount", "upkeep", "culture", "specific", "specific_2", "is_religious", "for_citadel", "bin_name", "sort_type"},
						null, null, null, null, null);
		// An IOException can only come from listing the assets. If it happens, it is printed, and
		// the two available lists stay empty because they are cleared just before.
		try {
			GameState.CityAvaliableBuildingList.clear();
			GameState.CitadelAvaliableBuildingList.clear();
			// Groups BuildingInfo by type and then by level. One inner map per type is shared by
			// every MapObject of that type.
			HashMap<Integer, HashMap<Integer, BuildingInfo>> hmByType = new HashMap<Integer, HashMap<Integer, BuildingInfo>>();

			// Lists only the top level of the assets folder. A bin file counts as present when it
			// sits there or when the assets wrapper reports it as wrapped.
			String[] lst = SurfaceView.context.getAssets().list("");

			synchronized(GameState.ServerBuildingList) {
				cursor.moveToFirst();

				for (int i = 0; i< cursor.getCount(); i++) {
					int type = cursor.getInt(cursor.getColumnIndex("type"));
					String buildingName = cursor.getString(cursor.getColumnIndex("name"));
					String description = cursor.getString(cursor.getColumnIndex("description"));
					int isReligious = cursor.getInt(cursor.getColumnIndex("is_religious"));
					int forCitadel = cursor.getInt(cursor.getColumnIndex("for_citadel"));
					BuildingInfo buildingInfo = new BuildingInfo(cursor);

					// A building enters an available list only at the lowest level for its type.
					// for_citadel equal to 1 puts it in the citadel list; any other value puts it
					// in the city list.
					int minLevel = CommonHelper.getMinLevelForBuildingType(type);
					if ((buildingInfo.level == minLevel) && (buildingInfo.forCitadel != 1)) {
						GameState.CityAvaliableBuildingList.add(buildingInfo);
					}

					if ((buildingInfo.level == minLevel) && (buildingInfo.forCitadel == 1)) {
						GameState.CitadelAvaliableBuildingList.add(buildingInfo);
					}

				    // Buildings with a NULL bin_name are kept out of ServerBuildingList, which
				    // getBuildingRestrictions later depends on.
				    if (buildingInfo.binName != null) {
				        GameState.ServerBuildingList.put(buildingInfo.buildingId, buildingInfo);
				    }
					// ТОЛЬКО ЕСЛИ ЕСТЬ БИН ФАЙЛ, ТО СТРОИМ ИЗ НЕГО МАССИВ ЗДАНИЙ

					if (buildingInfo.binName != null && !buildingInfo.binName.equals("") &&
							(SurfaceView.getAssetsWrapper().isFileWrapped(buildingInfo.binName) || Arrays.asList(lst).contains(buildingInfo.binName))
							){
						
						MapObject mo = IDrawableObjectCollection.getMapObject(buildingInfo.binName);

						// The first building of a type creates the inner map; later levels add to
						// the same map. Each MapObject of that type therefore ends up with every
						// level of the type that has a bin file, keyed by level.
						HashMap<Integer, BuildingInfo> tmp = hmByType.get(type);
						if (tmp == null) {
							tmp = new HashMap<Integer, BuildingInfo>();
							tmp.put(buildingInfo.level, buildingInfo);
							hmByType.put(type, tmp);
						}
						else {
							tmp.put(buildingInfo.level, buildingInfo);
						}
						
						mo.buildingInfo = tmp;
						mo.buildingName = buildingName;
						mo.buildingBriefDescription = description;
						mo.isReligious = isReligious;
						mo.forCitadel = forCitadel;
						mo.type = type;
					}
					else {
						Log.e("Отсутствует бинарный файл", buildingInfo.buildingName + " (id=" + buildingInfo.buildingId + ")");
					}
					cursor.moveToNext();
				}
				// Runs before the wall loops, which iterate the keys of
				// GameState.wallDestroyCoords and GameState.wallCoords. The template levels come
				// from the wall_01.bin object, whose buildingInfo map must have been set by the
				// main loop.
				GameState.initWallCoords();
				MapObject wallMo = IDrawableObjectCollection.getMapObject("wall_01.bin");
				HashMap<String, HashMap<Integer, BuildingInfo>> tempBI = new HashMap<String, HashMap<Integer, BuildingInfo>>();
				// Each destroyed-wall bin gets a copy of the level-0 template entry carrying its
				// own bin name. It is also marked type 7 so getBuildingRestrictions can recognise
				// it.
				for (String wallBinName : GameState.wallDestroyCoords.keySet()) {
					MapObject mo = IDrawableObjectCollection.getMapObject(wallBinName);
					mo.type = 7;
					HashMap<Integer, BuildingInfo> tempHM = tempBI.get(wallBinName);
					if (tempHM == null) {
						tempHM = new HashMap<Integer, BuildingInfo>();
					}
					for (BuildingInfo bi : wallMo.buildingInfo.values()) {
						// Only level 0 is copied for destroyed walls. Higher levels are added by
						// the intact-wall loop below.
						if (bi.level == 0) {
							BuildingInfo newBi = new BuildingInfo(bi, wallBinName);
							tempHM.put(bi.level, newBi);
						}
					}
					tempBI.put(wallBinName, tempHM);
					mo.buildingInfo = tempBI.get(wallBinName);
				}
				// Intact-wall bins get copies of the levels above 0, added to the map stored under
				// the switched bin name. When that name belongs to a destroyed-wall bin, both
				// objects share one map holding level 0 and the higher levels.
				for (String wallBinName : GameState.wallCoords.keySet()) {
					MapObject mo = IDrawableObjectCollection.getMapObject(wallBinName);
					mo.type = 7;
					HashMap<Integer, BuildingInfo> tempHM = tempBI.get(GameState.switchWallBinName(wallBinName));
					if (tempHM == null) {
						tempHM = new HashMap<Integer, BuildingInfo>();
					}
					for (BuildingInfo bi : wallMo.buildingInfo.values()) {
						if (bi.level > 0) {
							BuildingInfo newBi = new BuildingInfo(bi, wallBinName);
							tempHM.put(bi.level, newBi);
						}
					}
					tempBI.put(GameState.switchWallBinName(wallBinName), tempHM);
					mo.buildingInfo = tempBI.get(GameState.switchWallBinName(wallBinName));
				}
				// Runs last, so it sees the building lists and every wall bin's BuildingInfo map
				// already filled.
				GameState.initBuildings();
            }
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Keeps only the first row for each building id, so a building with several productivity rows
	 * gets just one BuildingProductivity. The map is never cleared, so entries left from an
	 * earlier call also take precedence over new rows.
	 */
	public void getBuildingProductivityList() {
		Cursor cursor = db.query("building_productivity", new String[] { "_id", "building_id", "productivity_type", "type", "amount" },
				null, null, null, null, null);
		cursor.moveToFirst();
		for (int i = 0; i< cursor.getCount(); i++) {
			cursor.getInt(cursor.getColumnIndex("_id"));
			int buildingId = cursor.getInt(cursor.getColumnIndex("building_id"));
			int productivityType = cursor.getInt(cursor.getColumnIndex("productivity_type"));
			int effectType = cursor.getInt(cursor.getColumnIndex("type"));
			float amount = cursor.getFloat(cursor.getColumnIndex("amount"));
			
			BuildingProductivity bp = new BuildingProductivity(productivityType, effectType, amount);

			// containsKey rather than put-and-replace is what makes the first row win. Row order
			// is whatever the unordered query returns.
			if (!GameState.buildingProductivity.containsKey(buildingId)) {
				GameState.buildingProductivity.put(buildingId, bp);
			}
			cursor.moveToNext();
		}
	}	

	/** Получаем список наборов поддержки
	 */
	public void getSubscriptions() {
		// Ordered by the sort column, so lstSubscriptions keeps display order while
		// dicSubscriptions gives lookup by id. getSubscriptionBonuses needs this map filled first.
		Cursor cursor = db.query("subscription", new String[] { "_id", "name", "cost", "description", "description_param1", "length", "type", "can_buy", "marketing_type", "image", "sort"},
				null, null, null, null, "sort");
		GameState.dicSubscriptions.clear();
		GameState.lstSubscriptions.clear();
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Subscription subscription = new Subscription(cursor);
			GameState.lstSubscriptions.add(subscription);
			GameState.dicSubscriptions.put(subscription.id, subscription);
			cursor.moveToNext();
		}
		cursor.close();
	}
	
	/**
	 * Links each bonus through its subscription id. Rows whose subscription is not in
	 * dicSubscriptions are dropped, and bonus lists are appended to without clearing.
	 */
	public void getSubscriptionBonuses() {
		Cursor cursor = db.query("subscription_bonus", new String[] { "_id", "subscription_id", "bonus_type", "bonus_amount" },
				null, null, null, null, null);
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Bonus bonus = new Bonus(cursor);
			Subscription subscription = GameState.dicSubscriptions.get(bonus.subscriptionId);
			if (subscription != null) 
				subscription.bonuses.add(bonus);
			cursor.moveToNext();
		}
		cursor.close();
	}

	/**
	 * Fills two maps with the same Research objects, one keyed by id and one by the data column.
	 * Two researches with equal data leave only the later one in researchListByData.
	 */
	public void getResearch() {
		Cursor cursor = db.query("research", new String[] { "_id", "type", "data", "name", "name_param1", "image", "description", "description_param1"},
				null, null, null, null, null);
		GameState.researchListById.clear();
        GameState.researchListByData.clear();
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Research research = new Research(cursor);
			GameState.researchListById.put(research.id, research);
            GameState.researchListByData.put(research.data, research);
			cursor.moveToNext();
		}
		cursor.close();
	}

	//очищаем таблицу репоротов
	public void clearReports() {
		// Dropping and recreating removes every row in one step. The schema must match the report
		// table in recreateStaticDataTables, because addReport and the report queries name these
		// columns.
		db.execSQL("DROP TABLE IF EXISTS report");
		db.execSQL("CREATE TABLE report (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,time  INTEGER NOT NULL,message  TEXT,user_id  INTEGER,read  INTEGER,detail  TEXT,data  TEXT,PRIMARY KEY (_id));");
	}

	/** Получаем список репоротов
	 */
	public ArrayList<Report> getReports() {

		ArrayList<Report> reportList = new ArrayList<Report>();

		// Returns every report with the highest id first, reading the whole table into memory.
		Cursor cursor = db.rawQuery("SELECT _id, type, time, message, user_id, read, data, detail " +
									" FROM report ORDER BY _id DESC",
				null);

		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			Report report = new Report(cursor);
			reportList.add(report);
			cursor.moveToNext();
		}
		cursor.close();

		return reportList;
	}

	//получаем список репортов в определенном диапазоне
	public ArrayList<Report> getReportsOnPage(int page, int type){
		ArrayList<Report> reportList = new ArrayList<Report>();

		Cursor cursor = null;

		// Pages hold six reports. Page 1 reads rows 1 to 6 of the descending order, and page 3
		// uses OFFSET 12 to read rows 13 to 18. Type 2 also takes reports of types 9, 7, 5 and 4,
		// type 10 also takes 7 and 4, and any other type matches only itself.
		if (type == 2) {
			cursor = db.rawQuery("SELECT _id, type, time, message, user_id, read, data, detail " +
							" FROM report WHERE (type= ? OR type=9 OR type=7 OR type=5 OR type=4 ) ORDER BY _id DESC LIMIT ? OFFSET ?",
					new String[]{String.valueOf(type), String.valueOf(6), String.valueOf((page - 1) * 6)});
		}
		else if (type == 10) {
			cursor = db.rawQuery("SELECT _id, type, time, message, user_id, read, data, detail " +
							" FROM report WHERE (type= ? OR type=7 OR type=4 ) ORDER BY _id DESC LIMIT ? OFFSET ?",
					new String[]{String.valueOf(type), String.valueOf(6), String.valueOf((page - 1) * 6)});
		}
		else {
			cursor = db.rawQuery("SELECT _id, type, time, message, user_id, read, data, detail " +
							" FROM report WHERE type= ?  ORDER BY _id DESC LIMIT ? OFFSET ?",
					new String[]{String.valueOf(type), String.valueOf(6), String.valueOf((page - 1) * 6)});
		}
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			Report report = new Report(cursor);
			reportList.add(report);
			cursor.moveToNext();
		}
		cursor.close();
		return reportList;
	}

	/** Помечаем репорт как прочитанный
	 */
	public void setReportRead(int id) {
		// Setting read to 1 again changes nothing, and an unknown id matches no row.
		db.execSQL("UPDATE report SET read=1 WHERE _id=?", new String[] {String.valueOf(id)});
	}

	/** Получаем данные аутентификации
	 */
	public AuthData getAuthData() {
		// The cursor is handed to AuthData without a moveToFirst here, so positioning is left to
		// that constructor.
		Cursor cursor = db.rawQuery("SELECT state, user_name, email, password " +
									" FROM auth",
				new String[]{});
	
		AuthData ad = new AuthData(cursor);
		cursor.close();
		return ad;
	}

	/** Устанавливаем данные аутентификации
	 */
	public void setAuthData(AuthData authData) {
		// Deleting every row before the insert leaves the table holding only the row just written.
		// The values are bound as arguments, and the state is converted to text for binding.
		db.execSQL("DELETE  FROM auth " +
				"WHERE 1=1");
		
		db.execSQL("INSERT INTO auth (state, user_name, email, password) VALUES(?, ?, ?, ?)",
			new String[]{String.valueOf(authData.state), authData.userName, authData.email, authData.password});
	}

	/** Получаем репорт
	 */
	public Report getReportById(int reportId) {
		// Returns null when the id is absent. _id is the primary key, so the count is either 0 or
		// 1.
		Report report = null;
		Cursor cursor = db.rawQuery("SELECT _id, type, time, message, user_id, read, data, detail " +
										" FROM report"  +
										" WHERE _id = ?",
				new String[]{String.valueOf(reportId)});
		
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();
			report = new Report(cursor);
		}
		cursor.close();
		return report;
	}

	/** Получаем список героев с сервера
	 */
	public void getServerHeroList() {
		// Rebuilds GameState.dicHeroes keyed by hero id. The bonus and cost fields stay as JSON
		// text in the row and are left to HeroInfo to interpret.
		Cursor cursor = db.query("hero_religious_static",
				new String[] { "_id", "name", "hero_class", "level", "image", "city_bonuses_json", "army_bonuses_json", "cost_json", "productivity_amount", "speed", "upkeep", "health_max" }, 
				null, null, null, null, null);
		GameState.dicHeroes.clear();
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			HeroInfo heroInfo = new HeroInfo(cursor);
			GameState.dicHeroes.put(heroInfo.id, heroInfo);
			cursor.moveToNext();
		}

		cursor.close();
	}
	
	/**
	 * health_max is read with getString although the column is INTEGER. SQLite's integer affinity
	 * stores numeric text as an integer.
	 */
	public void addHero(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("hero_class")) values.put("hero_class", jso.getInt("hero_class"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("city_bonuses_json")) values.put("city_bonuses_json", jso.getString("city_bonuses_json"));
		if (!jso.isNull("army_bonuses_json")) values.put("army_bonuses_json", jso.getString("army_bonuses_json"));
		if (!jso.isNull("cost_json")) values.put("cost_json", jso.getString("cost_json"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("speed")) values.put("speed", jso.getInt("speed"));
		if (!jso.isNull("upkeep")) values.put("upkeep", jso.getInt("upkeep"));
		if (!jso.isNull("health_max")) values.put("health_max", jso.getString("health_max"));

		db.insert("hero_religious_static", null, values);
	}

	/**
	 * data is stored as an integer, and getResearch uses it as the second lookup key.
	 */
	public void addResearch(JSONObject jso)  throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
        if (!jso.isNull("data")) values.put("data", jso.getInt("data"));
        if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("name_param1")) values.put("name_param1", jso.getString("name_param1"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));

		db.insert("research", null, values);
	}

	/** Добавление описания наборов поддержки
	 * @throws JSONException
	 */
	public void addSubscription(JSONObject jso)  throws JSONException {
		// can_buy is the only field given an explicit 0 when absent, so every stored subscription
		// has a value there.
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("cost")) values.put("cost", jso.getInt("cost"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("length")) values.put("length", jso.getInt("length"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("can_buy")) values.put("can_buy", jso.getInt("can_buy"));
		else values.put("can_buy", 0);
		if (!jso.isNull("marketing_type")) values.put("marketing_type", jso.getInt("marketing_type"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("sort")) values.put("sort", jso.getInt("sort"));
		
		db.insert("subscription", null, values);
	}
	/** Добавление описания бонусов наборов поддержки
	 * @throws JSONException
	 */
	public void addSubscriptionBonus(JSONObject jso)  throws JSONException {
		// bonus_amount is fractional. getSubscriptionBonuses attaches each row to its subscription
		// through subscription_id.
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("subscription_id")) values.put("subscription_id", jso.getInt("subscription_id"));
		if (!jso.isNull("bonus_type")) values.put("bonus_type", jso.getInt("bonus_type"));
		if (!jso.isNull("bonus_amount")) values.put("bonus_amount", jso.getDouble("bonus_amount"));

		db.insert("subscription_bonus", null, values);
	}

	public void addBuilding(JSONObject jso) throws JSONException {
		// bin_name decides, in getBuildings, whether the building enters ServerBuildingList and
		// whether it gets a MapObject.
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("cost_gold")) values.put("cost_gold", jso.getInt("cost_gold"));
		if (!jso.isNull("cost_essence")) values.put("cost_essence", jso.getInt("cost_essence"));
		if (!jso.isNull("durability")) values.put("durability", jso.getInt("durability"));
		if (!jso.isNull("capital_type")) values.put("capital_type", jso.getInt("capital_type"));
		if (!jso.isNull("location_type")) values.put("location_type", jso.getInt("location_type"));
		if (!jso.isNull("location_id")) values.put("location_id", jso.getInt("location_id"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description1")) values.put("description1", jso.getInt("description1"));
		if (!jso.isNull("description1_param1")) values.put("description1_param1", jso.getString("description1_param1"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("upkeep")) values.put("upkeep", jso.getInt("upkeep"));
		if (!jso.isNull("culture")) values.put("culture", jso.getInt("culture"));
		// specific is narrowed to float before it is stored in the REAL column, so it carries
		// float precision.
		if (!jso.isNull("specific")) values.put("specific", (float)jso.getDouble("specific"));
		if (!jso.isNull("specific_2")) values.put("specific_2", jso.getInt("specific_2"));
		if (!jso.isNull("is_religious")) values.put("is_religious", jso.getInt("is_religious"));
		if (!jso.isNull("for_citadel")) values.put("for_citadel", jso.getInt("for_citadel"));
		if (!jso.isNull("bin_name")) values.put("bin_name", jso.getString("bin_name"));
		if (!jso.isNull("sort_type")) values.put("sort_type", jso.getInt("sort_type"));

		db.insert("building", null, values);
	}
	/**
	 * effect_type is stored in the type column, which getBuildingProductivityList reads back as
	 * the effect type.
	 */
	public void addBuildingProductivity(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("building_id")) values.put("building_id", jso.getInt("building_id"));
		if (!jso.isNull("productivity_type")) values.put("productivity_type", jso.getInt("productivity_type"));
		if (!jso.isNull("effect_type")) values.put("type", jso.getInt("effect_type"));
		if (!jso.isNull("amount")) values.put("amount", jso.getDouble("amount"));

		db.insert("building_productivity", null, values);
	}

	public void addPurchaseType(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		// type is read as an integer but the column is TEXT, so SQLite's text affinity stores it
		// as text.
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("cost")) values.put("cost", jso.getInt("cost"));

		db.insert("purchase_type", null, values);
	}

	/**
	 * Keyed by _id, which is read from the same row the PurchaseType is then built from.
	 */
	public void getPurchaseType() {
		Cursor cursor = db.query("purchase_type", new String[] { "_id", "type", "cost" },
				null, null, null, null, null);
		GameState.purchaseType.clear();
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			GameState.purchaseType.put(id, new PurchaseType(cursor));
			cursor.moveToNext();
		}
	}

	/**
	 * Uses the same cost columns as addRoom and adds group_type.
	 */
	public void addScience(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("cost_gold")) values.put("cost_gold", jso.getInt("cost_gold"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("group_type")) values.put("group_type", jso.getInt("group_type"));

		db.insert("science", null, values);
	}

	public void addUnionScience(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("cost_wood")) values.put("cost_wood", jso.getInt("cost_wood"));
		if (!jso.isNull("cost_iron")) values.put("cost_iron", jso.getInt("cost_iron"));
		if (!jso.isNull("cost_food")) values.put("cost_food", jso.getInt("cost_food"));
		if (!jso.isNull("cost_stone")) values.put("cost_stone", jso.getInt("cost_stone"));
		if (!jso.isNull("productivity_amount")) values.put("productivity_amount", jso.getDouble("productivity_amount"));
		if (!jso.isNull("image")) values.put("image", jso.getString("image"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("description2")) values.put("description2", jso.getInt("description2"));
		if (!jso.isNull("activate_essence")) values.put("activate_essence", jso.getInt("activate_essence"));
		if (!jso.isNull("activate_amount")) values.put("activate_amount", jso.getDouble("activate_amount"));
		if (!jso.isNull("cooldown_amount")) values.put("cooldown_amount", jso.getInt("cooldown_amount"));
		// group is read as a double and stored in the ugroup column, since group itself is a
		// reserved word in SQL. INTEGER affinity stores a whole value such as 2.0 as the integer
		// 2.
		if (!jso.isNull("group")) values.put("ugroup", jso.getDouble("group"));

		db.insert("unionscience", null, values);
	}

	/**
	 * Rebuilds GameState.science under its lock. getScienceRestriction attaches to these objects,
	 * so it must run afterwards.
	 */
	public void getScience() {
		Cursor cursor = db.query("science", new String[] { "_id", "type", "level", "name", "cost_wood", "cost_iron", "cost_food", "cost_stone", "cost_gold", "productivity_amount", "image", "description", "description_param1", "group_type" },
				null, null, null, null, null);
		synchronized(GameState.science) {
			cursor.moveToFirst();
			GameState.science.clear();

			while (!cursor.isAfterLast()) {
				Science science = new Science(cursor);
				GameState.science.put(science.id, science);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Rebuilds GameState.unionScience under its lock. getUnionScienceRestriction must follow it.
	 */
	public void getUnionScience() {
		Cursor cursor = db.query("unionscience", new String[] { "_id", "type", "level", "name", "cost_wood", "cost_food", "cost_iron", "cost_stone", "activate_essence", "productivity_amount", "activate_amount", "cooldown_amount", "image", "description", "description_param1", "description2", "ugroup" },
				null, null, null, null, null);
		synchronized(GameState.unionScience) {
			cursor.moveToFirst();
			GameState.unionScience.clear();

			while (!cursor.isAfterLast()) {
				UnionScience unionScience = new UnionScience(cursor);
				GameState.unionScience.put(unionScience.id, unionScience);
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Maps int_alt_description to alt_description, as addAchievement does.
	 */
	public void addAchievementClan(JSONObject jso) throws JSONException {
		ContentValues values = new ContentValues();
		if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
		if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
		if (!jso.isNull("level")) values.put("level", jso.getInt("level"));
		if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
		if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
		if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
		if (!jso.isNull("int_alt_description")) values.put("alt_description", jso.getInt("int_alt_description"));
		if (!jso.isNull("condition")) values.put("condition", jso.getInt("condition"));
		if (!jso.isNull("icon_name")) values.put("icon_name", jso.getString("icon_name"));

		db.insert("achievement_clan", null, values);
	}
	
	/**
	 * Fills GameState.achievementClan, kept separate from the player achievements, using the
	 * two-argument Achievement constructor for this smaller column set.
	 */
	public void getAchievementClan() {
		Cursor cursor = db.query("achievement_clan", new String[] { "_id", "type", "level", "description", "description_param1",
				"alt_description", "name", "condition", "icon_name" },
				null, null, null, null, null);
		synchronized(GameState.achievementClan) {
			cursor.moveToFirst();
			GameState.achievementClan.clear();

			while (!cursor.isAfterLast()) {
				Achievement achievement = new Achievement(cursor, true);
				GameState.achievementClan.put(achievement.id, achievement);
				cursor.moveToNext();
			}
		}
	}

    /**
     * Renames several keys: content and content_param1 go to the description columns, gain_money
     * to gain_gold and quest_type_id to type. time_to_complete is read as a long.
     */
    public void addQuest(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("name")) values.put("name", jso.getInt("name"));
        if (!jso.isNull("name_param1")) values.put("name_param1", jso.getString("name_param1"));
        if (!jso.isNull("task")) values.put("task", jso.getInt("task"));
        if (!jso.isNull("task_param1")) values.put("task_param1", jso.getString("task_param1"));
        if (!jso.isNull("content")) values.put("description", jso.getInt("content"));
        if (!jso.isNull("content_param1")) values.put("description_param1", jso.getString("content_param1"));
        if (!jso.isNull("gain_wood")) values.put("gain_wood", jso.getInt("gain_wood"));
        if (!jso.isNull("gain_iron")) values.put("gain_iron", jso.getInt("gain_iron"));
        if (!jso.isNull("gain_food")) values.put("gain_food", jso.getInt("gain_food"));
        if (!jso.isNull("gain_stone")) values.put("gain_stone", jso.getInt("gain_stone"));
        if (!jso.isNull("gain_money")) values.put("gain_gold", jso.getInt("gain_money"));
        if (!jso.isNull("quest_type_id")) values.put("type", jso.getInt("quest_type_id"));
        if (!jso.isNull("time_to_complete")) values.put("time_to_complete", jso.getLong("time_to_complete"));
        if (!jso.isNull("priority")) values.put("priority", jso.getInt("priority"));
        if (!jso.isNull("icon_image")) values.put("icon_image", jso.getString("icon_image"));

        db.insert("quest", null, values);
    }

    /**
     * Rebuilds GameState.quest by id. getQuestConditions and getQuestRestrictions attach to these
     * objects, so both must run after this.
     */
    public void getQuests() {
        Cursor cursor = db.query("quest", new String[]{"_id", "name", "name_param1", "task", "task_param1", "description", "description_param1", "gain_wood", "gain_iron", "gain_food", "gain_stone", "gain_gold", "type", "time_to_complete", "priority", "icon_image"},
                null, null, null, null, null);
        GameState.quest.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ServerQuest quest = new ServerQuest(cursor);
            GameState.quest.put(quest.id, quest);
            cursor.moveToNext();
        }
    }

    /**
     * Links a quest to a row in the condition table by condition_id.
     */
    public void addQuestCondition(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("quest_id")) values.put("quest_id", jso.getInt("quest_id"));
        if (!jso.isNull("condition_id")) values.put("condition_id", jso.getInt("condition_id"));

        db.insert("quest_condition", null, values);
    }

    /**
     * Each timer row is later loaded by getTimers into GameState.timersList by id.
     */
    public void addTimersDictionary(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
        if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
        if (!jso.isNull("amount")) values.put("amount", jso.getInt("amount"));
        if (!jso.isNull("cost")) values.put("cost", jso.getInt("cost"));
        if (!jso.isNull("image")) values.put("image", jso.getString("image"));

        db.insert("timers", null, values);
    }

    /**
     * culture_points is read as a long here, while getCultureCityCount reads it back with getInt.
     */
    public void addCultureCityCountList(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("culture_points")) values.put("culture_points", jso.getLong("culture_points"));

        db.insert("culture_city_count", null, values);
    }

    public void getTimers() {
        Cursor cursor = db.query("timers", new String[]{"_id", "description", "description_param1", "amount", "cost", "image"},
                null, null, null, null, null);
        GameState.timersList.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Timers timer = new Timers(cursor);
            GameState.timersList.put(timer.id, timer);
            cursor.moveToNext();
        }
    }

    /**
     * The procent column is read back under that name by getFillWarehouse.
     */
    public void addFillWarehouse(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
        if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));
        if (!jso.isNull("procent")) values.put("procent", jso.getInt("procent"));
        if (!jso.isNull("cost")) values.put("cost", jso.getInt("cost"));
        if (!jso.isNull("marketing_type")) values.put("marketing_type", jso.getInt("marketing_type"));
        if (!jso.isNull("image")) values.put("image", jso.getString("image"));

        db.insert("fill_warehouse", null, values);
    }

    /**
     * Stores one mercenary offer; getMercenaries loads these rows into both a map and a list.
     */
    public void addMercenaries(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("troop_id")) values.put("troop_id", jso.getInt("troop_id"));
        if (!jso.isNull("troop_count")) values.put("troop_count", jso.getInt("troop_count"));
        if (!jso.isNull("cost")) values.put("cost", jso.getInt("cost"));
        if (!jso.isNull("production_time")) values.put("production_time", jso.getInt("production_time"));
        if (!jso.isNull("amount")) values.put("amount", jso.getInt("amount"));
        if (!jso.isNull("amount_max")) values.put("amount_max", jso.getInt("amount_max"));
        if (!jso.isNull("marketing_type")) values.put("marketing_type", jso.getInt("marketing_type"));
        if (!jso.isNull("description")) values.put("description", jso.getInt("description"));
        if (!jso.isNull("description_param1")) values.put("description_param1", jso.getString("description_param1"));

        db.insert("mercenaries", null, values);
    }

    /**
     * Ordered by _id, so GameState.fillWarehouse lists entries in id order.
     */
    public void getFillWarehouse() {
        Cursor cursor = db.query("fill_warehouse", new String[]{"_id", "description", "description_param1", "procent", "cost", "marketing_type", "image"},
                null, null, null, null, "_id");
        GameState.fillWarehouse.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FillWarehouse fw = new FillWarehouse(cursor);
            GameState.fillWarehouse.add(fw);
            cursor.moveToNext();
        }
    }

    /**
     * Fills both a map by id and a list in cursor order with the same Mercenaries objects.
     */
    public void getMercenaries() {
        Cursor cursor = db.query("mercenaries", new String[]{"_id", "troop_id", "troop_count", "cost", "production_time", "amount", "amount_max", "marketing_type", "description", "description_param1"},
                null, null, null, null, null);
        GameState.mercenaries.clear();
        GameState.lstMercenaries.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Mercenaries mc = new Mercenaries(cursor);
            GameState.mercenaries.put(mc.id, mc);
            GameState.lstMercenaries.add(mc);
            cursor.moveToNext();
        }
    }

    /**
     * Maps each id to its culture point value, replacing the previous contents.
     */
    public void getCultureCityCount() {
        Cursor cursor = db.query("culture_city_count", new String[]{"_id", "culture_points"},
                null, null, null, null, null);
        GameState.cultureCityCounts.clear();
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            int culture = cursor.getInt(cursor.getColumnIndex("culture_points"));

            GameState.cultureCityCounts.put(id, culture);
            cursor.moveToNext();
        }
    }

    /**
     * Each quest holds a single condition, so a second row for the same quest replaces the first.
     * Rows for quests not in GameState.quest are logged and skipped.
     */
    public void getQuestConditions() {
        Cursor cursor = db.query("quest_condition", new String[]{"_id", "quest_id", "condition_id"},
                null, null, null, null, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            int questId = cursor.getInt(cursor.getColumnIndex("quest_id"));


            ServerQuest quest = GameState.quest.get(questId);
            if (quest != null) {
                ServerQuest.Condition condition = quest.new Condition(cursor);
                quest.condition = condition;
            }
            else {
                Log.e("getQuestConditions", "QUEST NOT FOUND! ID:" + questId);
            }
            cursor.moveToNext();
        }
    }

    /**
     * Stores one restriction; getQuestRestrictions attaches it by quest_id.
     */
    public void addQuestRestriction(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("quest_id")) values.put("quest_id", jso.getInt("quest_id"));
        if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
        if (!jso.isNull("data")) values.put("data", jso.getInt("data"));

        db.insert("quest_restriction", null, values);
    }

    /**
     * Unlike conditions, restrictions collect in a list per quest and are appended without
     * clearing.
     */
    public void getQuestRestrictions() {
        Cursor cursor = db.query("quest_restriction", new String[]{"_id", "quest_id", "type", "data"},
                null, null, null, null, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            int questId = cursor.getInt(cursor.getColumnIndex("quest_id"));

            ServerQuest quest = GameState.quest.get(questId);
            if (quest != null) {
                ServerQuest.Resriction restriction= quest.new Resriction(cursor);
                quest.restrictions.add(restriction);
            }
            else {
                Log.e("getQuestRestrictions", "QUEST NOT FOUND! ID:" + questId);
            }
            cursor.moveToNext();
        }
    }

    /**
     * Stores one entry of the shared condition table that getConditions loads by id.
     */
    public void addConditon(JSONObject jso) throws JSONException {
        ContentValues values = new ContentValues();
        if (!jso.isNull("id")) values.put("_id", jso.getInt("id"));
        if (!jso.isNull("type")) values.put("type", jso.getInt("type"));
        if (!jso.isNull("data")) values.put("data", jso.getInt("data"));

        db.insert("condition", null, values);
    }

    /**
     * Rebuilds GameState.conditions by id.
     */
    public void getConditions() {
        Cursor cursor = db.query("condition", new String[]{"_id", "type", "data"},
                null, null, null, null, null);
        GameState.conditions.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            Condition condition = new Condition(cursor);
            GameState.conditions.put(condition.id, condition);
            cursor.moveToNext();
        }
    }


	/**
	 * Reads the version number stored in the open file through the static handle.
	 */
	public int getVersion() {
		int version = db.getVersion();
		return version;
	}

	/**
	 * SQLiteOpenHelper calls this inside its own transaction on first open, so the dump is loaded
	 * with needTransaction false. Throwing rolls that transaction back, and opening the database
	 * fails.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)	{
		Log.e(LOG_TAG, "База данных отсутствует. Создаём таблицы...");

		if (!loadDatabaseFromDump(db, false)) {
            throw new IllegalStateException("cant load main database from dump");
        }

		Log.e(LOG_TAG, "База данных отсутствует. Таблицы созданы...");
	}

    /**
     * Reads the first line of main.sql as a base-10 integer and returns 1 if the asset cannot be
     * opened. A first line that is missing, empty or not a number throws NumberFormatException.
     */
    public int getDumpVersion() {
        int ver = 1;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(Run.getInstance().getAssets().open("main.sql"), "UTF8"));
            ver = Integer.parseInt(reader.readLine(), 10);
            reader.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return ver;
    }

	/**
	 * Empty, so a higher constructor version only updates the stored version number and leaves
	 * every table unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

    /**
     * The base class throws on a downgrade. This empty override lets a lower version open the file
     * unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Starts a transaction on the shared handle. Each call must be matched by endTransaction, and
     * only a transaction marked with setTransactionSuccessful before that end is committed.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
	
	/**
	 * Drops and recreates every static reference table, and the report table too, leaving them
	 * empty for the add methods to refill. The inserts name their columns, so column order here
	 * does not matter. Column names and NOT NULL rules must still match what the add and get
	 * methods use.
	 */
	public void recreateStaticDataTables()	{
        db.execSQL("DROP TABLE IF EXISTS purchase_type");
        db.execSQL("CREATE TABLE purchase_type (_id  INTEGER NOT NULL,type  TEXT,cost  INTEGER DEFAULT 0, PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS building");
		db.execSQL("CREATE TABLE building (_id  INTEGER NOT NULL,type  INTEGER,level  INTEGER,name  INTEGER,cost_wood  INTEGER,cost_stone  INTEGER,cost_iron  INTEGER,cost_food  INTEGER,cost_gold  INTEGER,location_type  INTEGER,location_id  INTEGER,image  TEXT,map_image  TEXT,description  INTEGER,description1  INTEGER,description1_param1  TEXT,productivity_amount  REAL,upkeep  INTEGER,culture  INTEGER,specific  REAL,specific_2  INTEGER,durability  INTEGER,capital_type INTEGER,is_religious  INTEGER,cost_essence  INTEGER,for_citadel  INTEGER,bin_name  TEXT,sort_type INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS building_productivity");
        db.execSQL("CREATE TABLE building_productivity (_id INTEGER NOT NULL,building_id INTEGER,productivity_type INTEGER,type INTEGER,amount REAL,PRIMARY KEY (_id ASC));");
        db.execSQL("DROP TABLE IF EXISTS building_restriction");
        db.execSQL("CREATE TABLE building_restriction (_id  INTEGER NOT NULL,building_id  INTEGER,restriction_type  INTEGER,value  INTEGER,level  INTEGER,type  INTEGER,need_id  INTEGER,value2  INTEGER,level2  INTEGER,type2  INTEGER,need_id2  INTEGER,PRIMARY KEY (_id ASC));");
        db.execSQL("DROP TABLE IF EXISTS troop");
		db.execSQL("CREATE TABLE troop (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,name  INTEGER,image  TEXT,attack  INTEGER,defence_inf  INTEGER,defence_cav  INTEGER,defence_ran  INTEGER,speed  INTEGER,upkeep  INTEGER,productivity_type  INTEGER,productivity_amount  REAL,cost_wood  INTEGER,cost_stone  INTEGER,cost_iron  INTEGER,cost_food  INTEGER,capacity  INTEGER,destruction  INTEGER,money_only  INTEGER,is_zombie  INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS troop_restriction");
        db.execSQL("CREATE TABLE troop_restriction (_id  INTEGER NOT NULL,troop_id  INTEGER,type  INTEGER,value  INTEGER,restriction_level  INTEGER,restriction_type  INTEGER,PRIMARY KEY (_id ASC));");
        db.execSQL("DROP TABLE IF EXISTS troop_upgrade");
        db.execSQL("CREATE TABLE troop_upgrade (_id  INTEGER NOT NULL,troop_id  INTEGER,upgrade_type  INTEGER,upgrade_level  INTEGER,bonus  REAL, PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS troop_upgrade_cost");
        db.execSQL("CREATE TABLE troop_upgrade_cost (_id  INTEGER NOT NULL,troop_id  INTEGER,level INTEGER,cost_wood  INTEGER NOT NULL,cost_stone  INTEGER NOT NULL,cost_iron  INTEGER NOT NULL,cost_food  INTEGER NOT NULL,productivity_amount  REAL NOT NULL, PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS research");
		db.execSQL("CREATE TABLE research (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,data  INTEGER,name  INTEGER,name_param1  TEXT,image  TEXT,description  INTEGER,description_param1  TEXT, PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS research_restriction");
		db.execSQL("CREATE TABLE research_restriction (_id  INTEGER NOT NULL,research_id  INTEGER,building_level  INTEGER,building_type  INTEGER,need_id  INTEGER,type  INTEGER,value  INTEGER,PRIMARY KEY (_id ASC));");
        db.execSQL("DROP TABLE IF EXISTS building_type_research");
		// building_type_research declares more columns than addBuildingTypeResearch fills, so the
		// extra ones stay NULL.
		db.execSQL("CREATE TABLE building_type_research (_id  INTEGER NOT NULL,research_id  INTEGER,type  INTEGER,value  INTEGER,building_level  INTEGER,building_type  INTEGER,need_id  INTEGER,PRIMARY KEY (_id ASC));");
		db.execSQL("DROP TABLE IF EXISTS subscription");
		db.execSQL("CREATE TABLE subscription (_id INTEGER,name INTEGER,cost INTEGER,description INTEGER,description_param1 TEXT,length INTEGER,type INTEGER,can_buy INTEGER,marketing_type INTEGER,image  TEXT,sort  INTEGER,PRIMARY KEY (_id ASC));");
		db.execSQL("DROP TABLE IF EXISTS subscription_bonus");
		db.execSQL("CREATE TABLE subscription_bonus (_id INTEGER,subscription_id INTEGER,bonus_type INTEGER,bonus_amount REAL,PRIMARY KEY (_id ASC));");
		db.execSQL("DROP TABLE IF EXISTS hero_religious_static");
		db.execSQL("CREATE TABLE hero_religious_static (_id  INTEGER NOT NULL,name  INTEGER,hero_class  INTEGER,level  INTEGER,image  TEXT,city_bonuses_json  TEXT,army_bonuses_json  TEXT,cost_json  TEXT,productivity_amount  REAL,speed  INTEGER,upkeep  INTEGER,health_max  INTEGER,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS clan_level");
		db.execSQL("CREATE TABLE clan_level (_id  INTEGER NOT NULL,user_count  INTEGER,clan_points  INTEGER,speed  INTEGER,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS report");
		db.execSQL("CREATE TABLE report (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,time  INTEGER NOT NULL,message  TEXT,user_id  INTEGER,read  INTEGER,detail  TEXT,data  TEXT,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS room");
		db.execSQL("CREATE TABLE room (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,level  INTEGER NOT NULL,name  INTEGER DEFAULT 0,cost_wood  INTEGER  DEFAULT NULL,cost_food  INTEGER  DEFAULT NULL,cost_iron  INTEGER  DEFAULT NULL,cost_stone  INTEGER  DEFAULT NULL,cost_gold  INTEGER  DEFAULT NULL,productivity_amount  REAL DEFAULT NULL,image  TEXT DEFAULT NULL,description  INTEGER DEFAULT 0,description_param1  TEXT,description_add  INTEGER DEFAULT 0,bonuses  INTEGER DEFAULT NULL,rating  INEGER DEFAULT NULL,bin_name  TEXT DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS room_restriction");
		db.execSQL("CREATE TABLE room_restriction (_id  INTEGER NOT NULL,room_id  INTEGER NOT NULL,type  INTEGER NOT NULL,value  INTEGER NOT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS science");
		db.execSQL("CREATE TABLE science (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,level  INTEGER NOT NULL,name  INTEGER DEFAULT 0,cost_wood  INTEGER  DEFAULT NULL,cost_food  INTEGER  DEFAULT NULL,cost_iron  INTEGER  DEFAULT NULL,cost_stone  INTEGER  DEFAULT NULL,cost_gold  INTEGER  DEFAULT NULL,productivity_amount  REAL DEFAULT NULL,image  TEXT DEFAULT NULL,description  INTEGER DEFAULT 0,description_param1  TEXT,group_type  INTEGER DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS science_restriction");
		db.execSQL("CREATE TABLE science_restriction (_id  INTEGER NOT NULL,science_id  INTEGER NOT NULL,type  INTEGER NOT NULL,value  INTEGER NOT NULL,value_level  INTEGER NOT NULL,value_type  INTEGER NOT NULL,need_science_id  INTEGER DEFAULT NULL,need_id  INTEGER DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS unionscience");
		db.execSQL("CREATE TABLE unionscience (_id  INTEGER NOT NULL,type  INTEGER NOT NULL,level  INTEGER NOT NULL,name  INTEGER DEFAULT 0,cost_wood  INTEGER  DEFAULT NULL,cost_food  INTEGER  DEFAULT NULL,cost_iron  INTEGER  DEFAULT NULL,cost_stone  INTEGER  DEFAULT NULL,activate_essence  INTEGER  DEFAULT NULL,productivity_amount  REAL DEFAULT NULL,activate_amount  REAL DEFAULT NULL,cooldown_amount  INTEGER DEFAULT NULL,image  TEXT DEFAULT NULL,description  INTEGER DEFAULT 0,description_param1  TEXT,description2  INTEGER DEFAULT 0,ugroup  INTEGER  DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS unionscience_restriction");
		db.execSQL("CREATE TABLE unionscience_restriction (_id  INTEGER NOT NULL,unionscience_id  INTEGER NOT NULL,type  INTEGER NOT NULL,value  INTEGER NOT NULL,value_level  INTEGER NOT NULL,value_type  INTEGER NOT NULL,need_unionscience_id  INTEGER DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS achievement");
		db.execSQL("CREATE TABLE achievement (_id  INTEGER NOT NULL,ac_type  INTEGER DEFAULT NULL,group_type  INTEGER DEFAULT NULL,condition  INTEGER DEFAULT NULL,level  INTEGER DEFAULT NULL,name  INTEGER DEFAULT 0,description  INTEGER DEFAULT 0,description_param1  TEXT,alt_description  INTEGER DEFAULT 0,points  INTEGER DEFAULT 0,t2  INTEGER DEFAULT NULL,b2  TEXT DEFAULT NULL,icon_name  TEXT DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS achievement_reward_type");
		db.execSQL("CREATE TABLE achievement_reward_type (_id  INTEGER NOT NULL,name  TEXT DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS achievement_clan");
		db.execSQL("CREATE TABLE achievement_clan (_id  INTEGER NOT NULL,type  INTEGER DEFAULT NULL,condition  INTEGER DEFAULT NULL,level  INTEGER DEFAULT NULL,name  INTEGER DEFAULT 0,description  INTEGER DEFAULT 0,description_param1  TEXT,alt_description  INTEGER DEFAULT 0,icon_name  TEXT DEFAULT NULL,PRIMARY KEY (_id));");
		db.execSQL("DROP TABLE IF EXISTS avatar");
		db.execSQL("CREATE TABLE avatar (_id  INTEGER NOT NULL,image  TEXT DEFAULT NULL,type  INTEGER NOT NULL,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS quest");
        db.execSQL("CREATE TABLE quest (_id  INTEGER NOT NULL,name  INTEGER DEFAULT 0,name_param1  TEXT,task  INTEGER DEFAULT 0,task_param1  TEXT,description  INTEGER DEFAULT 0,description_param1  TEXT,gain_wood  INTEGER,gain_iron  INTEGER,gain_food  INTEGER,gain_stone  INTEGER,gain_gold  INTEGER,type  INTEGER,time_to_complete  INTEGER,priority  INTEGER,icon_image  TEXT,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS quest_condition");
        db.execSQL("CREATE TABLE quest_condition (_id  INTEGER NOT NULL,quest_id  INTEGER,condition_id  INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS quest_restriction");
        db.execSQL("CREATE TABLE quest_restriction (_id  INTEGER NOT NULL,quest_id  INTEGER,type  INTEGER,data  INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS condition");
        db.execSQL("CREATE TABLE condition (_id  INTEGER NOT NULL,type  INTEGER,data  INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS timers");
        db.execSQL("CREATE TABLE timers (_id  INTEGER NOT NULL,description  INTEGER,description_param1  TEXT,amount  INTEGER,cost  INTEGER,image  TEXT,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS culture_city_count");
        db.execSQL("CREATE TABLE culture_city_count (_id  INTEGER NOT NULL,culture_points  INTEGER,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS fill_warehouse");
        db.execSQL("CREATE TABLE fill_warehouse (_id  INTEGER NOT NULL,description  INTEGER,description_param1  TEXT,procent  INTEGER,cost  INTEGER,marketing_type  INTEGER,image  TEXT,PRIMARY KEY (_id));");
        db.execSQL("DROP TABLE IF EXISTS mercenaries");
        db.execSQL("CREATE TABLE mercenaries (_id  INTEGER NOT NULL,description  INTEGER,description_param1  TEXT,troop_id  INTEGER,troop_count  INTEGER,cost  INTEGER,production_time  INTEGER,amount  INTEGER,amount_max  INTEGER,marketing_type  INTEGER,PRIMARY KEY (_id));");
	}

    /**
     * Executes main.sql one line at a time, so each statement must fit on a single line. Lines not
     * starting with DROP, CREATE or INSERT, such as the version line, are skipped. With
     * needTransaction the whole load commits together; without it, statements stand alone unless
     * the caller already holds a transaction, as onCreate does. Returns false only when reading
     * the asset fails.
     */
    public boolean loadDatabaseFromDump(SQLiteDatabase db, boolean needTransaction) {
        boolean loaded = false;
        Log.e(LOG_TAG, "Поднимаем из дампа");
        if (needTransaction) beginTransaction();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(Run.getInstance().getAssets().open("main.sql"), "UTF8"));
            String sql;
            do {
                sql = reader.readLine();

                if ((sql != null) && (sql.startsWith("DROP") || sql.startsWith("CREATE") || sql.startsWith("INSERT"))) {
                    if (sql.startsWith("DROP")) {
                        // Turns DROP TABLE x into DROP TABLE IF EXISTS x, so a load into an empty
                        // file does not fail on missing tables. Every occurrence of TABLE on the
                        // line is replaced.
                        sql = sql.replace("TABLE", "TABLE IF EXISTS");
                    }
                    db.execSQL(sql);
                }
            } while (sql != null);
            reader.close();
            // Commits only after every line has run, so either the whole dump is applied or, on an
            // IOException, none of it is.
            if (needTransaction) {
                setTransactionSuccessful();
                endTransaction();
            }
            loaded = true;
        }
        catch (IOException e) {
            Log.e(LOG_TAG, "Cant create database from dump!!!");
            e.printStackTrace();
            // Ends the transaction without marking success, so statements already run inside it
            // are rolled back.
            if (needTransaction) endTransaction();
        }
        return loaded;
    }
}
