/*
 * Loads quest definitions from a read-only SQLite database into the static tables of
 * QuestEventHandler, first copying the database out of the assets when the file is missing or its
 * version differs from DatabaseQuestConstants.DB_VERSION. Callers run getFunctions and
 * preloadQuestHashes before loadQuests. preloadQuestHashes fills allQuestList and questDepends,
 * and loadQuests reads them to load only the quests that need no other quest. loadQuest builds one
 * QCQuestBlock from the quest, clause, award, condition, need, event_for_need, do and func_param
 * tables and then registers it in questById, which loadQuestsFromList checks so that no quest is
 * built twice. The private loaders use the db field directly, so they rely on openDB having run
 * earlier in the same call.
 */
package com.solvadex.feodals2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.solvadex.feodals2.event.QCCompare;
import com.solvadex.feodals2.event.QCCondition;
import com.solvadex.feodals2.event.QCConditionBlock;
import com.solvadex.feodals2.event.QCFind;
import com.solvadex.feodals2.event.QCFunction;
import com.solvadex.feodals2.event.QCNeed;
import com.solvadex.feodals2.event.QCQuestBlock;
import com.solvadex.feodals2.event.QCVarCompare;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.services.ServiceConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Загрузка квестов (туториала) из базы db/feodals2quest.db в QuestEventHandler.
 * Функция действия (do) задаётся строкой func_param с order = 0, параметры - строками с order 1..N.
 */
public class DatabaseQuestHelper {
	private static final String LOG_TAG = DatabaseQuestHelper.class.getName();

	/**
	 * Lazily created singleton; instance() is synchronized, so concurrent first calls still share
	 * one object.
	 */
	private static DatabaseQuestHelper instance = null;
	/**
	 * Shared connection; openDB reopens it when it is null or closed, and closeDB sets it back to
	 * null.
	 */
	private SQLiteDatabase db = null;

	public static synchronized DatabaseQuestHelper instance() {
		if (instance == null) {
			instance = new DatabaseQuestHelper();
		}
		return instance;
	}

	/**
	 * Each reopen checks the database file again, so a stale or missing file is replaced before
	 * the read-only open.
	 */
	private synchronized SQLiteDatabase openDB() {
		if (db == null || !db.isOpen()) {
			// The file path and the asset it is copied from both depend on the same country code.
			String path = DatabaseQuestConstants.getMainDBPath(ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE);
			// Any version mismatch, older or newer, causes a fresh copy over the existing file.
			if (!isActual(path)) {
				copyDataBase(path);
			}
			db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		}
		return db;
	}

	/**
	 * After this, the next query goes through openDB again and repeats the version check.
	 */
	public synchronized void closeDB() {
		if (db != null && db.isOpen()) {
			db.close();
		}
		db = null;
	}

	// база на месте и её версия совпадает с версией в ассетах
	private boolean isActual(String path) {
		if (!new File(path).exists()) {
			return false;
		}
		// A separate short-lived connection is used only to read the database version number, and
		// it is closed before openDB opens the connection it keeps.
		SQLiteDatabase check = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		int version = check.getVersion();
		check.close();
		return version == DatabaseQuestConstants.DB_VERSION;
	}

	private void copyDataBase(String path) {
		InputStream myInput = null;
		OutputStream myOutput = null;
		try {
			// Creates the parent directories so that FileOutputStream does not fail on a first
			// run, when the folder does not exist yet.
			new File(path).getParentFile().mkdirs();
			myInput = SurfaceView.open(DatabaseQuestConstants.getMainDBAssetsPath(ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE));
			myOutput = new FileOutputStream(path);
			byte[] buffer = new byte[DatabaseQuestConstants.DB_FILES_COPY_BUFFER_SIZE];
			int length;
			// Copies in chunks of DB_FILES_COPY_BUFFER_SIZE bytes until read reports no more data.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
		} catch (IOException e) {
			// The failure is only logged, and openDB then opens whatever file is at the path.
			Log.e(LOG_TAG, "Cant copy quest database");
			e.printStackTrace();
		} finally {
			try {
				if (myOutput != null) {
					myOutput.close();
				}
				if (myInput != null) {
					myInput.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** Имена функций и их идентификаторы (совпадают с номерами в QCFunction.useFunction) */
	public void getFunctions() {
		// Names are lowercased before they are stored, so lookups must use lowercase keys. If two
		// rows give the same lowercased name, the row read later replaces the earlier one.
		Cursor cursor = openDB().rawQuery("SELECT id, name FROM functions", null);
		// On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
		// never runs; the other loops in this class rely on the same behaviour.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			QuestEventHandler.allFunctions.put(cursor.getString(1).toLowerCase(), cursor.getInt(0));
			cursor.moveToNext();
		}
		cursor.close();
	}

	/** Хеши скрытых условий квестов и зависимости квестов друг от друга (условия вида (квест)) */
	public void preloadQuestHashes() {
		// The hash map and the set are replaced with new objects, while questDepends and questById
		// are cleared in place; either way, calling this again drops every quest already loaded,
		// and loadQuestsFromList will then build those quests again.
		QuestEventHandler.questIdFromQchashes = new HashMap<Integer, Integer>();
		QuestEventHandler.allQuestList = new HashSet<Integer>();
		QuestEventHandler.questDepends.clear();
		QuestEventHandler.questById.clear();

		Cursor cursor = openDB().rawQuery("SELECT id, name FROM quest", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int id = cursor.getInt(0);
			// The key is the hash that QuestEventHandler computes for the quest name with
			// nullConditionName, so a condition hash can be mapped back to its quest id.
			QuestEventHandler.questIdFromQchashes.put(QuestEventHandler.getQuestConditionHash(cursor.getString(1), QuestEventHandler.nullConditionName), id);
			QuestEventHandler.allQuestList.add(id);
			cursor.moveToNext();
		}
		cursor.close();

		// Need rows of type 3 refer to another quest, the same case that loadNeed builds with
		// QCCondition type 3; this query uses db directly because the query above has just opened
		// it.
		cursor = db.rawQuery("SELECT n.quest_condition_id, c.quest_id FROM need n JOIN condition c ON c.id = n.base_condition_id WHERE n.type = 3", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// The key is the quest that is needed, and the list collects the quests that wait for
			// it. For example, if a condition of quest 5 needs quest 2, then questDepends[2]
			// becomes [5].
			int needQuestId = cursor.getInt(0);
			int questId = cursor.getInt(1);
			ArrayList<Integer> depends = QuestEventHandler.questDepends.get(needQuestId);
			if (depends == null) {
				depends = new ArrayList<Integer>();
				QuestEventHandler.questDepends.put(needQuestId, depends);
			}
			// If several conditions of one quest need the same quest, that quest is still listed
			// only once.
			if (!depends.contains(questId)) {
				depends.add(questId);
			}
			cursor.moveToNext();
		}
		cursor.close();
	}

	/** Загружает квесты, не зависящие от других; зависимые грузятся по завершении квеста (QCQuestBlock) */
	public void loadQuests() {
		// Gathers every quest that needs some other quest. With questDepends {2:[5,7]}, quests 5
		// and 7 are left out here and all the other quests are loaded.
		HashSet<Integer> dependent = new HashSet<Integer>();
		for (ArrayList<Integer> depends : QuestEventHandler.questDepends.values()) {
			dependent.addAll(depends);
		}
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (Integer id : QuestEventHandler.allQuestList) {
			if (!dependent.contains(id)) {
				ids.add(id);
			}
		}
		loadQuestsFromList(ids);
	}

	/**
	 * Ids that are already in questById are skipped; ids that have no row in the quest table are
	 * passed over quietly by loadQuest.
	 */
	public synchronized void loadQuestsFromList(ArrayList<Integer> ids) {
		for (Integer id : ids) {
			if (!QuestEventHandler.questById.containsKey(id)) {
				loadQuest(id);
			}
		}
	}

	private void loadQuest(int questId) {
		Cursor cursor = openDB().rawQuery("SELECT name, maxtime, questgiver, questicon, title, description, finaldescription FROM quest WHERE id = ?",
				new String[] { String.valueOf(questId) });
		// An unknown id returns without registering anything, so a later call will try to load it
		// again.
		if (!cursor.moveToFirst()) {
			cursor.close();
			return;
		}
		// A null questgiver or questicon falls back to "none.png"; the other text columns are
		// passed through as they are, nulls included.
		QCQuestBlock quest = new QCQuestBlock(cursor.getString(0), cursor.getInt(1),
				cursor.isNull(2) ? "none.png" : cursor.getString(2), cursor.isNull(3) ? "none.png" : cursor.getString(3),
				cursor.getString(4), cursor.getString(5), cursor.getString(6));
		cursor.close();
		CommonHelper.logQE("LOAD QUEST " + quest.getName());

		cursor = db.rawQuery("SELECT \"order\", need_count, name, find_object_name, find_object_id FROM clause WHERE quest_id = ?",
				new String[] { String.valueOf(questId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// The order column counts from 1 and is turned into an array index from 0. Rows
			// outside 1..maxClausesNum are dropped, for example order 0, which gives index -1.
			int num = cursor.getInt(0) - 1;
			if (num >= 0 && num < QCQuestBlock.maxClausesNum) {
				quest.getClausesNeed()[num] = cursor.getInt(1);
				quest.getClauses()[num] = cursor.getString(2);
				// find_object_name is used before find_object_id when both are filled in; when
				// both are null, no QCFind is set for that clause.
				if (!cursor.isNull(3)) {
					quest.getClausesFind()[num] = new QCFind(cursor.getString(3));
				}
				else if (!cursor.isNull(4)) {
					quest.getClausesFind()[num] = new QCFind(cursor.getInt(4));
				}
			}
			cursor.moveToNext();
		}
		cursor.close();

		cursor = db.rawQuery("SELECT \"order\", text, icon FROM award WHERE quest_id = ?", new String[] { String.valueOf(questId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Awards use the same 1-based order, limited to maxAwardsNum.
			int num = cursor.getInt(0) - 1;
			if (num >= 0 && num < QCQuestBlock.maxAwardsNum) {
				quest.getAwardsText()[num] = cursor.getString(1);
				quest.getAwardsIcons()[num] = cursor.getString(2);
			}
			cursor.moveToNext();
		}
		cursor.close();

		// Sorting by id fixes the order in which condition blocks are added to the quest.
		cursor = db.rawQuery("SELECT id, name, endflag, timeout, clause FROM condition WHERE quest_id = ? ORDER BY id",
				new String[] { String.valueOf(questId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// The constructor takes name, timeout, endflag and clause, in that order; endflag
			// counts as true only when its value is exactly 1.
			QCConditionBlock condition = new QCConditionBlock(cursor.getString(1), cursor.getInt(3), cursor.getInt(2) == 1, cursor.getInt(4), quest);
			int conditionId = cursor.getInt(0);
			// A condition with no need rows, or no subneed rows, is left without that block,
			// because loadNeed then returns null.
			QCNeed need = loadNeed(quest, conditionId, 0);
			if (need != null) {
				condition.setNeedBlock(need);
			}
			QCNeed subNeed = loadNeed(quest, conditionId, 1);
			if (subNeed != null) {
				condition.setSubNeedBlock(subNeed);
			}
			loadFunctions(quest, condition, conditionId);
			// finishCreating runs only after the need blocks and the functions are attached, and
			// the quest is finished with finishCreatingWithHCB only after all its conditions have
			// been added.
			condition.finishCreating();
			quest.addConditionBlock(condition);
			cursor.moveToNext();
		}
		cursor.close();

		quest.finishCreatingWithHCB();
		// The quest is registered only after it is fully built, so loadQuestsFromList counts it as
		// loaded only at this point.
		QuestEventHandler.questById.put(questId, quest);
	}

	// NEED (subBlock 0) или SUBNEED (subBlock 1) условия conditionId
	private QCNeed loadNeed(QCQuestBlock quest, int conditionId, int subBlock) {
		// operators ends up with one entry fewer than conditions: the first row's
		// logical_operation is ignored, and each later row's value joins it to the rows before it.
		ArrayList<QCCondition> conditions = new ArrayList<QCCondition>();
		ArrayList<Integer> operators = new ArrayList<Integer>();
		Cursor cursor = db.rawQuery("SELECT id, logical_operation, type, quest_condition_id, variable_name, variable_operation, variable_value, quest_or_condition_negation " +
				"FROM need WHERE base_condition_id = ? AND sub_block = ? ORDER BY \"order\"",
				new String[] { String.valueOf(conditionId), String.valueOf(subBlock) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int type = cursor.getInt(2);
			// The negation flag is passed on only for types 2 and 3; for types 1 and 4 it is read
			// but not used.
			boolean negation = cursor.getInt(7) == 1;
			QCCondition condition;
			switch (type) {
				case 1:
					condition = loadEventCondition(quest, cursor.getInt(0));
					break;
				case 2:
					// Type 2 points to another condition by id, and type 3 to a quest by id; both
					// are turned into names, and an id that is not found gives "".
					condition = new QCCondition(quest, 2, negation, getName("SELECT name FROM condition WHERE id = ?", cursor.getInt(3)));
					break;
				case 3:
					condition = new QCCondition(quest, 3, negation, getName("SELECT name FROM quest WHERE id = ?", cursor.getInt(3)));
					break;
				case 4:
					// Type 4 compares a variable; the stored value is cut to an int, so 2.9
					// becomes 2.
					condition = new QCCondition(quest, new QCVarCompare(quest, cursor.getString(4), cursor.getInt(5), (int) cursor.getFloat(6)));
					break;
				default:
					// An unknown type still adds a default QCCondition, which keeps the conditions
					// and their operators in step.
					condition = new QCCondition(quest);
					break;
			}
			if (!conditions.isEmpty()) {
				operators.add(cursor.getInt(1));
			}
			conditions.add(condition);
			cursor.moveToNext();
		}
		cursor.close();
		// An empty result gives null, so loadQuest does not set that block at all.
		return conditions.isEmpty() ? null : new QCNeed(quest, conditions, operators);
	}

	private String getName(String sql, int id) {
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(id) });
		String name = cursor.moveToFirst() ? cursor.getString(0) : "";
		cursor.close();
		return name;
	}

	// условие-событие [событие; подсобытие; сравнения параметров]
	private QCCondition loadEventCondition(QCQuestBlock quest, int needId) {
		// Each event_subevent code packs the event and the subevent as event*1000+subevent, so
		// 12005 gives x=12 and y=5. Only the code of the last row is kept.
		Point eventSubEvent = new Point();
		ArrayList<QCCompare> comparers = new ArrayList<QCCompare>();
		ArrayList<Integer> operators = new ArrayList<Integer>();
		Cursor cursor = db.rawQuery("SELECT event_subevent, logical_operation, param_num, operation, number_value, string_value " +
				"FROM event_for_need WHERE need_id = ? ORDER BY \"order\"", new String[] { String.valueOf(needId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int code = cursor.getInt(0);
			eventSubEvent.x = code / 1000;
			eventSubEvent.y = code % 1000;
			// Rows with param_num 0 or below only set the event; they add no comparer and no
			// operator.
			if (cursor.getInt(2) > 0) {
				if (!comparers.isEmpty()) {
					operators.add(cursor.getInt(1));
				}
				// When string_value is null the parameter is compared as a number using
				// number_value; otherwise it is compared as a string.
				if (cursor.isNull(5)) {
					comparers.add(new QCCompare(code, cursor.getInt(2), cursor.getInt(3), cursor.getFloat(4)));
				}
				else {
					comparers.add(new QCCompare(code, cursor.getInt(2), cursor.getInt(3), cursor.getString(5)));
				}
			}
			cursor.moveToNext();
		}
		cursor.close();
		return new QCCondition(quest, eventSubEvent, comparers, operators);
	}

	// действия DO (sub_block 0) и SUBDO (sub_block 1) условия
	private void loadFunctions(QCQuestBlock quest, QCConditionBlock condition, int conditionId) {
		Cursor cursor = db.rawQuery("SELECT id, sub_block FROM \"do\" WHERE condition_id = ? ORDER BY \"order\"",
				new String[] { String.valueOf(conditionId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			QCFunction function = loadFunction(quest, cursor.getInt(0));
			if (function != null) {
				// sub_block 1 marks a SUBDO action and any other value a DO action; a row whose
				// loadFunction result is null is dropped.
				if (cursor.getInt(1) == 1) {
					condition.addSubFunction(function);
				}
				else {
					condition.addFunction(function);
				}
			}
			cursor.moveToNext();
		}
		cursor.close();
	}

	private QCFunction loadFunction(QCQuestBlock quest, int doId) {
		int functionId = 0;
		// Both arrays are indexed by order-1; for each slot, either a plain value or an event
		// parameter is filled in.
		Object[] params = new Object[QCFunction.maxNumParams];
		Rect[] eventParams = new Rect[QCFunction.maxNumParams];
		Cursor cursor = db.rawQuery("SELECT \"order\", string_value, event_subevent, event_param_num, function_id FROM func_param WHERE do_id = ? ORDER BY \"order\"",
				new String[] { String.valueOf(doId) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			int num = cursor.getInt(0);
			// The row with order 0 carries the function id, so a do row without it, or with id 0,
			// gives no function.
			if (num == 0) {
				functionId = cursor.getInt(4);
			}
			// Orders above maxNumParams are ignored, and so are negative ones.
			if (num > 0 && num <= QCFunction.maxNumParams) {
				if (!cursor.isNull(2)) {
					int code = cursor.getInt(2);
					// An event parameter becomes a Rect of (event, subevent, param number, 0). For
					// example, code 3002 with param 1 gives Rect(3,2,1,0). It takes precedence
					// over string_value.
					eventParams[num - 1] = new Rect(code / 1000, code % 1000, cursor.getInt(3), 0);
				}
				else {
					params[num - 1] = parseValue(cursor.getString(1));
				}
			}
			cursor.moveToNext();
		}
		cursor.close();
		return functionId == 0 ? null : new QCFunction(functionId, params, eventParams, quest);
	}

	// значение параметра записано как в сценарии: "строка", true/false или число
	private Object parseValue(String value) {
		if (value == null) {
			return null;
		}
		String s = value.trim();
		// A value in double quotes yields its inner text, so "\"abc\"" gives abc. A lone quote
		// character is too short to count and ends in the number parse, as any other text does.
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
			return s.substring(1, s.length() - 1);
		}
		// Matching ignores case and gives a boxed Boolean.
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
			return Boolean.parseBoolean(s);
		}
		// Everything else is read as a Float, so "3" gives 3.0f; text that is not a number throws
		// NumberFormatException, which propagates out of loadQuest.
		return Float.parseFloat(s);
	}
}
