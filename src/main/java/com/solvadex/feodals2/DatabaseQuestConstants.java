/*
 * Holds the file names, paths and SQL statements for the quest databases. There is a main
 * database, whose packaged copy lives under the assets db folder, and a separate save file in the
 * app's database directory. The CREATE strings define the quest content tables and three progress
 * tables keyed by quest_name, and each table has a matching DROP string.
 */
package com.solvadex.feodals2;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;

@SuppressLint("SdCardPath")
public class DatabaseQuestConstants {

	public static final int DB_VERSION = 16;
	public static final int DB_FILES_COPY_BUFFER_SIZE = 8192;

	/**
	 * Evaluated once when the class loads, from the parent directory of the database path that
	 * Run.getInstance() reports for DatabaseConstants.DB_NAME, so that instance must exist before
	 * this class is first used. The trailing separator lets file names be appended directly.
	 */
	public static final String DB_FOLDER = Run.getInstance().getDatabasePath(DatabaseConstants.DB_NAME).getParent() + File.separator;
	private static final String DB_NAME = "feodals2";
	/**
	 * MAIN_DB_NAME becomes "feodals2quest" with no extension, which the getMainDB methods add, and
	 * SAVE_DB_NAME becomes "feodals2questsave.db".
	 */
	public static final String MAIN_DB_NAME = DB_NAME + "quest";
	public static final String SAVE_DB_NAME = DB_NAME + "questsave.db";

	public static final String SAVE_DB_PATH = DB_FOLDER + SAVE_DB_NAME;
	public static final String MAIN_DB_PATH = DB_FOLDER + MAIN_DB_NAME;
	/**
	 * With a '/' separator this gives "db/feodals2quest", which getMainDBAssetsPath turns into
	 * "db/feodals2quest.db".
	 */
	public static final String DB_ASSETS_PATH = "db" + File.separator + MAIN_DB_NAME;


	public static final boolean SHOW_DATABASE_LOG = true;

	/**
	 * Column names are double-quoted, which allows "order", an SQL keyword, to be used as a column
	 * name in several tables. A plain CREATE TABLE fails if the table already exists, so the
	 * matching DROP must run first.
	 */
	static final String CREATE_QUEST = "CREATE TABLE \"quest\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
		+ " \"name\"  TEXT, \"maxtime\"  INTEGER, \"title\"  TEXT, \"description\"  TEXT,"
		+ " \"chapter\"  INTEGER, \"questgiver\"  TEXT, \"questicon\"  TEXT,"
		+ " \"finaldescription\"  TEXT, \"adventure\"  INTEGER);";
	static final String CREATE_NEED = "CREATE TABLE \"need\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"base_condition_id\"  INTEGER, \"order\"  INTEGER,"
		+ " \"logical_operation\"  INTEGER, \"type\"  INTEGER,"
		+ " \"quest_condition_id\"  INTEGER, \"variable_name\"  TEXT, \"variable_operation\"  INTEGER,"
		+ " \"variable_value\"  REAL, \"quest_or_condition_negation\"  INTEGER, \"sub_block\" INTEGER);";
	static final String CREATE_CONDITION = "CREATE TABLE \"condition\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"quest_id\"  INTEGER, \"name\"  TEXT, \"endflag\"  INTEGER,"
		+ " \"timeout\"  INTEGER, \"clause\"  INTEGER);";
	static final String CREATE_EVENTS = "CREATE TABLE \"event_for_need\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"need_id\"  INTEGER, \"event_subevent\"  INTEGER, \"order\"  INTEGER,"
		+ " \"logical_operation\"  INTEGER, \"param_num\"  INTEGER,"
		+ " \"operation\"  INTEGER, \"number_value\"  REAL, \"string_value\"  TEXT);";
	static final String CREATE_DO = "CREATE TABLE \"do\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"sub_block\"  INTEGER, \"condition_id\"  INTEGER, \"order\"  INTEGER);";
	static final String CREATE_FUNCTIONS = "CREATE TABLE \"functions\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"name\"  TEXT);";
	static final String CREATE_FUNCPARAMS = "CREATE TABLE \"func_param\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"order\"  INTEGER, \"do_id\"  INTEGER, \"string_value\"  TEXT,"
		+ " \"event_subevent\"  INTEGER, \"event_param_num\"  INTEGER,"
		+ " \"function_id\"  INTEGER);";
	static final String CREATE_CLAUSE = "CREATE TABLE \"clause\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"quest_id\"  INTEGER, \"order\"  INTEGER, \"need_count\"  INTEGER,"
		+ " \"finish_collection_name\"  TEXT, \"name\"  TEXT, \"find_object_name\"  TEXT,"
		+ " \"find_object_id\"  INTEGER);";
	static final String CREATE_AWARD = "CREATE TABLE \"award\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ " \"order\"  INTEGER, \"text\"  TEXT, \"icon\"  TEXT,"
		+ " \"quest_id\"  INTEGER );";

	/**
	 * IF NOT EXISTS turns these three into no-ops when the table is already there, so running them
	 * again leaves stored progress rows in place.
	 */
	static final String CREATE_CONDITION_STATE = "CREATE TABLE IF NOT EXISTS \"condition_state\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT, \"quest_name\"  TEXT, \"condition_name\"  TEXT, \"is_accomplishment\"  INTEGER);";
	static final String CREATE_CLAUSE_STATE = "CREATE TABLE IF NOT EXISTS \"clause_state\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT, \"quest_name\"  TEXT, \"clause_num\"  INTEGER, \"value\"  INTEGER);";
	static final String CREATE_VARIABLE_STATE = "CREATE TABLE IF NOT EXISTS \"variable_state\" (\"id\"  INTEGER PRIMARY KEY AUTOINCREMENT, \"quest_name\"  TEXT, \"variable_name\"  TEXT, \"variable_value\"  INTEGER);";

	/**
	 * IF EXISTS lets each DROP succeed on a database that lacks the table.
	 */
	static final String DROP_EVENTS = "DROP TABLE IF EXISTS \"event_for_need\";";
	static final String DROP_QUEST = "DROP TABLE IF EXISTS \"quest\";";
	static final String DROP_NEED = "DROP TABLE IF EXISTS \"need\";";
	static final String DROP_CONDITION = "DROP TABLE IF EXISTS \"condition\";";
	static final String DROP_DO = "DROP TABLE IF EXISTS \"do\";";
	static final String DROP_FUNCTIONS = "DROP TABLE IF EXISTS \"functions\";";
	static final String DROP_FUNCPARAMS = "DROP TABLE IF EXISTS \"func_param\";";
	static final String DROP_CLAUSE = "DROP TABLE IF EXISTS \"clause\";";
	static final String DROP_AWARD = "DROP TABLE IF EXISTS \"award\";";

	static final String DROP_CONDITION_STATE = "DROP TABLE IF EXISTS \"condition_state\";";
	static final String DROP_CLAUSE_STATE = "DROP TABLE IF EXISTS \"clause_state\";";
	static final String DROP_VARIABLE_STATE = "DROP TABLE IF EXISTS \"variable_state\";";

	/**
	 * Returns DB_ASSETS_PATH with ".db" appended; the result is the same for every countryCode.
	 */
	public static String getMainDBAssetsPath(String countryCode)
	{
		return DB_ASSETS_PATH + ".db";
	}

	public static String getMainDBPath(String countryCode)
	{
		// For example, DB_FOLDER followed by "feodals2quest.db".
		return MAIN_DB_PATH + ".db";
	}

	public static String getMainDBName(String countryCode)
	{
		return MAIN_DB_NAME + ".db";
	}
}
