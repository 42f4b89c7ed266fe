/*
 * Collects the table and column names, the SQL text and the database file paths that an SQLite
 * data layer uses. The public string constants are column and table names for queries and cursor
 * lookups. The package-private strings are CREATE TABLE statements and fixed SELECT, INSERT,
 * UPDATE and DELETE statements for the auth, mail and report tables. Nothing here runs SQL. Column
 * names appear twice, once as constants and once as literals inside the SQL strings, so the two
 * must be kept in step by hand. The file paths at the bottom are computed once, when the class is
 * initialized, from Run.getInstance().
 */
package com.solvadex.feodals2;

import android.os.Environment;

import java.io.File;

/**
 * Has no instance state. Every member is static, so it is used only through the class name.
 */
public class DatabaseConstants {
    /**
     * Every table created below except auth uses this column as its primary key. It is also the
     * column name that Android cursor adapters require.
     */
    public final static String ID = "_id";
    public final static String NUM = "num";
    /**
     * None of the CREATE statements in this class defines these names. Any table or column they
     * refer to must come from a database built outside these statements.
     */
    public final static String MAP_PART = "map_part";
    public final static String MAP_COMPLEX = "map_complex";
    public final static String MAP_PART_COMPLEX = "map_part_complex";
    public final static String MAP_PART_PIXEL = "map_part_pixel";
    public final static String MAP_PIXEL = "map_pixel";
    public final static String KEY = "key";
    public final static String POS = "pos";
    public final static String X = "x";
    public final static String Y = "y";
    public final static String Z = "z";

    /**
     * This matches the table name written as a literal in SELECT_MAIL_BY_ID. Changing this
     * constant does not change that query.
     */
    public final static String MAIL = "mail";
    public final static String AMOUNT = "amount";
    public final static String SCIENCE = "science";
    public final static String BONUS = "bonus";
    public final static String NAME = "name";
    public final static String BUILDING = "building";
    public final static String HERO_RELIGIOUS_STATIC = "hero_religious_static";
    public final static String LEVEL = "level";
    public final static String DESCRIPTION = "description";
    public final static String IMAGE = "image";
    public final static String TROOP = "troop";
    public final static String TIMER = "timer";
    public final static String RESEARCH = "research";
    public final static String LEVEL2 = "level2";


    public static final String SENDER_ID = "sender_id";
    public static final String RECEIVER_ID = "receiver_id";
    public static final String SENDER_NAME = "sender_name";
    public static final String RECEIVER_NAME = "receiver_name";

    public static final String TIME = "time";
    public static final String TOPIC = "topic";
    public static final String MESSAGE = "message";
    public static final String RECEIVER_READ = "receiver_read";
    public static final String SENDER_DELETE = "sender_delete";
    public static final String RECEIVER_DELETE = "receiver_delete";

    public final static String MAIL_ID = "mail_id";
    public final static String OBJECT_NAME = "object_name";
    public static final String USER_ID = "user_id";
    public static final String READ = "read";
    public static final String INVITE_ID = "invite_id";

    /**
     * The column order fixes the cursor indexes written beside each name. Inserting a column in
     * the middle shifts every later index, and any code that reads by number would then read the
     * wrong column. The trailing space keeps the list separated from whatever is appended after
     * it. Like the other SQL strings here it is package-private, while the column names are
     * public.
     */
    static final String MAIL_FIELDS = ID + // 0
            ", " + SENDER_ID              // 1
            + ", " + RECEIVER_ID           // 2
            + ", " + SENDER_NAME           // 3
            + ", " + RECEIVER_NAME         // 4
            + ", " + TIME                  // 5
            + ", " + TOPIC                 // 6
            + ", " + MESSAGE               // 7
            + ", " + RECEIVER_READ         // 8
            + ", " + SENDER_DELETE         // 9
            + ", " + RECEIVER_DELETE       //10
            + ", " + INVITE_ID    //11
            + " ";

    /**
     * Has one placeholder, bound to the mail _id. The result columns follow MAIL_FIELDS, so the
     * message text is at index 7 and INVITE_ID is at index 11.
     */
    static final String SELECT_MAIL_BY_ID = "SELECT " + MAIL_FIELDS +
            " FROM mail WHERE _id = ?";

    /**
     * Matches the is_religious column of the building table.
     */
    public final static String IS_RELIGIOUS = "is_religious";

    public final static String TIMERS = "timers";
    public final static String ALT_DESCRIPTION = "alt_description";
    public final static String POINTS = "points";
    /**
     * These match the achievement columns b2, declared TEXT, and t2, declared INTEGER. Read b2 as
     * a string and t2 as a number.
     */
    public final static String B2 = "b2";
    public final static String T2 = "t2";


    public final static String ICON_NAME = "icon_name";

    public final static String ACHIEVEMENT = "achievement";
    public final static String DATA = "data";

    public final static String QUEST = "quest";
    public final static String CONDITION = "condition";
    public final static String QUEST_CONDITION = "quest_condition";
    public final static String CONDITION_ID = "condition_id";
    public final static String QUEST_ID = "quest_id";
    public static final String GAIN_WOOD = "gain_wood";
    public static final String GAIN_STONE = "gain_stone";
    public static final String GAIN_IRON = "gain_iron";
    public static final String GAIN_FOOD = "gain_food";
    public static final String GAIN_GOLD = "gain_gold";
    public static final String PRIORITY = "priority";


    public final static String BUILDING_TYPE_RESEARCH = "building_type_research";
    public final static String BUILDING_LEVEL = "building_level";
    public final static String BUILDING_TYPE = "building_type";
    public final static String NEED_ID = "need_id";
    public final static String TROOP_UPGRADE = "troop_upgrade";
    public final static String UPGRADE_TYPE = "upgrade_type";
    public final static String UPGRADE_LEVEL = "upgrade_level";
    public final static String BONUS_AMOUNT = "bonus_amount";
    public final static String BONUS_TYPE = "bonus_type";
    public final static String BUILDING_PRODUCTIVITY = "building_productivity";
    public final static String PRODUCTIVITY_AMOUNT = "productivity_amount";
    public final static String PRODUCTIVITY_TYPE = "productivity_type";
    public static final String COST_WOOD = "cost_wood";
    public static final String COST_STONE = "cost_stone";
    public static final String COST_IRON = "cost_iron";
    public static final String COST_FOOD = "cost_food";
    public static final String COST_GOLD = "cost_gold";
    /**
     * The value matches the cost_essence column, which only the building table declares among the
     * CREATE statements here.
     */
    public static final String COST_ESSENSE = "cost_essence";
    public final static String BUILDING_RESTRICTION = "building_restriction";
    public final static String RESTRICTION_TYPE = "restriction_type";
    public final static String RESEARCH_RESTRICTION = "research_restriction";
    public final static String BUILDING_ID = "building_id";
    public static final String RESEARCH_ID = "research_id";
    public final static String TYPE2 = "type2";
    public final static String LOCATION_TYPE = "location_type";
    public final static String LOCATION_ID = "location_id";
    public final static String DESCRIPTION1_PARAM1 = "description1_param1";
    public final static String DESCRIPTION1 = "description1";
    public final static String DESCRIPTION2 = "description2";
    public static final String DEFENCE_INF = "defence_inf";
    public static final String DEFENCE_CAV = "defence_cav";
    public static final String DEFENCE_RAN = "defence_ran";
    public static final String TYPE = "type";
    public static final String HERO_CLASS = "hero_class";
    public static final String VALUE = "value";
    public static final String VALUE2 = "value2";
    public static final String NEED_ID2 = "need_id2";
    /**
     * In hero_religious_static these three are TEXT columns. SQLite stores them as plain strings
     * and checks nothing about their content, so any parsing falls to the code that reads them.
     */
    public static final String CITY_BONUSES_JSON = "city_bonuses_json";
    public static final String ARMY_BONUSES_JSON = "army_bonuses_json";
    public final static String COST_JSON = "cost_json";
    public static final String HEALTH_MAX = "health_max";
    public static final String CULTURE = "culture";
    public static final String CULTURE_POINTS = "culture_points";
    public static final String SPECIFIC = "specific";
    public static final String SPECIFIC_2 = "specific_2";
    public static final String DURABILITY = "durability";
    public static final String FOR_CITADEL = "for_citadel";
    public static final String SORT_TYPE = "sort_type";
    public static final String CAPACITY = "capacity";
    public static final String IS_ZOMBIE = "is_zombie";
    public static final String INVERTED = "inverted";




    public static final String TROOP_ID = "troop_id";
    public static final String TROOP_RESTRICTION = "troop_restriction";
    public static final String RESTRICTION_LEVEL = "restriction_level";


    public final static String NUM_PART = "num_part";

    public static final String AVATAR = "avatar";

    public final static String USER_NAME = "user_name";
    public final static String EMAIL = "email";
    public final static String PASSWORD = "password";
    /**
     * In the auth table this column is the primary key, so each state value can appear in at most
     * one row.
     */
    public final static String STATE = "state";

    /**
     * Has no WHERE clause, so it returns every auth row. The cursor columns are state (0),
     * user_name (1), email (2) and password (3). Because state is the primary key, there is at
     * most one row per state value.
     */
    static final String SELECT_AUTH = "SELECT state, user_name, email, password " +
            " FROM auth";

    /**
     * The four placeholders bind in the order of the column list. Inserting a state that already
     * exists violates the primary key and the insert fails, so to replace a row, run
     * DELETE_FROM_AUTH first.
     */
    static final String INSERT_AUTH = "INSERT INTO auth (state, user_name, email, password) " +
            "VALUES(?, ?, ?, ?)";
    /**
     * The condition 1=1 is true for every row, so this empties the auth table. The result is the
     * same as having no WHERE clause at all.
     */
    static final String DELETE_FROM_AUTH = "DELETE  FROM auth WHERE 1=1";


    public static final String REPORT ="report";

    public final static String DETAIL = "detail";

    /**
     * This is the page size to bind as LIMIT in the paged report queries. For example, page index
     * 2 binds LIMIT 10 OFFSET 20.
     */
    static final int WrapperConst_RECORDS_PER_PAGE = 10;


    /**
     * Returns all reports, highest _id first, with no limit. The select list puts data at index 6
     * and detail at index 7, although CREATE_REPORT declares detail before data. Cursor indexes
     * follow this select list, not the table layout.
     */
    static final String SELECT_ALL_REPORT = "SELECT _id, type, time, message, user_id, read, data, detail " +
            " FROM report ORDER BY _id DESC";


    /**
     * An aggregate without GROUP BY always yields exactly one row. On an empty report table its
     * single column, named max_id, is NULL, so the caller must test for null rather than for an
     * empty cursor.
     */
    static final String SELECT_LAST_REPORT = "SELECT min(_id) AS max_id FROM report";


    /**
     * Binds three values in order: type, LIMIT and OFFSET. With a page size of 10 and page index
     * 2, LIMIT 10 OFFSET 20 returns the 21st to 30th rows of that type by descending _id. An
     * offset past the last row gives an empty cursor, not an error.
     */
    static final String SELECT_ALL_REPORT_ON_PAGE = "SELECT _id, type, time, message, user_id, read, data, detail " +
            " FROM report WHERE type= ? " +
            " ORDER BY _id DESC LIMIT ? OFFSET ?";
    /**
     * The bound type is joined by OR with four fixed type codes. A row whose type equals both the
     * bound value and a fixed code is still returned once. There are still three placeholders:
     * type, LIMIT and OFFSET.
     */
    static final String SELECT_ATTACK_REPORT_ON_PAGE = "SELECT _id, type, time, message, user_id, read, data, detail " +
            " FROM report WHERE (type= ? OR type=9 OR type=7 OR type=5 OR type=4 ) " +
            "ORDER BY _id DESC LIMIT ? OFFSET ?";

    /**
     * The fixed codes here are a subset of those in SELECT_ATTACK_REPORT_ON_PAGE. With the same
     * bound type, every row this returns also matches that query, though the page boundaries can
     * differ.
     */
    static final String SELECT_DEF_REPORT_ON_PAGE = "SELECT _id, type, time, message, user_id, read, data, detail " +
            " FROM report WHERE (type= ? OR type=7 OR type=4 ) " +
            "ORDER BY _id DESC LIMIT ? OFFSET ?";

    /**
     * Has one placeholder for _id. The columns are in the same order as the other report selects,
     * with data before detail.
     */
    static final String SELECT_REPORT_BY_ID = "SELECT _id, type, time, message, user_id, read, data, detail " +
            " FROM report WHERE _id = ?";



    /**
     * Sets read to 1 for the bound _id. If no row matches, zero rows change and no error is
     * raised. Running it again on a row already marked read changes nothing.
     */
    static final String SET_REPORT_READ = "UPDATE report " +
            "SET read=1 " +
            "WHERE _id=?";



    public final static String SORT = "sort";

    public final static String ATTACK = "attack";
    public final static String SPEED = "speed";
    public final static String UPKEEP = "upkeep";
    public final static String MAP_IMAGE = "map_image";


    public static final String NAME_PARAM1 = "name_param1";
    public static final String AMOUNT_MAX = "amount_max";

    public static final String PROCENT = "procent";
    public static final String CAPITAL_TYPE = "capital_type";
    public static final String CAN_BUY = "can_buy";
    public static final String IS_HIDDEN = "is_hidden";
    public static final String LENGTH = "length";
    public static final String MARKETING_TYPE = "marketing_type";
    public static final String MERCENARIES = "mercenaries";
    public static final String FILL_WAREHOUSE = "fill_warehouse";
    public static final String PURCHASE_TYPE = "purchase_type";
    public static final String SUBSCRIPTION = "subscription";
    public static final String SUBSCRIPTION_BONUS = "subscription_bonus";
    public static final String SUBSCRIPTION_ID = "subscription_id";


    /**
     * The value is singular and matches the table name in CREATE_CLAN_LEVELS.
     */
    public final static String CLAN_LEVELS = "clan_level";
    public  final static String USER_COUNT="user_count";
    public final static String CLAN_POINTS="clan_points";
    public final static String GROUP_TYPE="group_type";
    public final static String TROOP_COUNT="troop_count";
    public final static String PRODUCTION_TIME="production_time";
    /**
     * The value matches the ac_type column of the achievement table. achievement_clan has a plain
     * type column instead, so use TYPE there.
     */
    public final static String ACHIEVEMENT_TYPE="ac_type";
    public final static String NEED_SCIENCE_ID="need_science_id";
    public final static String AUTH="auth";

    public static final String DESTRUCTION = "destruction";
    public final static String MONEY_ONLY ="money_only";

    public final static String DESCRIPTION_PARAM1 = "description_param1";
    public static final int DB_VERSION = 1;

    /**
     * CREATE TABLE without IF NOT EXISTS fails when the table already exists, so this statement
     * and each of the CREATE statements below may run only against a database that lacks that
     * table. In auth, only state is required. The other columns become NULL when omitted.
     */
    static final String CREATE_AUTH = "CREATE TABLE auth (" +
            "state  INTEGER NOT NULL," +
            "user_name  TEXT DEFAULT NULL," +
            "email  TEXT DEFAULT NULL," +
            "password  TEXT DEFAULT NULL," +
            "PRIMARY KEY (state)" +
            ");";

    /**
     * type is NOT NULL with no default, so every insert into avatar must supply it. image may be
     * left out.
     */
    static final String CREATE_AVATAR = "CREATE TABLE avatar (" +
            "_id  INTEGER NOT NULL," +
            "image  TEXT DEFAULT NULL," +
            "type  INTEGER NOT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * name, description, alt_description and points default to 0, so a row inserted without them
     * reads 0, not NULL. condition, level and the other nullable columns default to NULL instead.
     */
    static final String CREATE_ACHIEVEMENT = "CREATE TABLE achievement (" +
            "_id  INTEGER NOT NULL," +
            "ac_type  INTEGER DEFAULT NULL," +
            "group_type  INTEGER DEFAULT NULL," +
            "condition  INTEGER DEFAULT NULL," +
            "level  INTEGER DEFAULT NULL," +
            "name  INTEGER DEFAULT 0," +
            "description  INTEGER DEFAULT 0," +
            "alt_description  INTEGER DEFAULT 0," +
            "points  INTEGER DEFAULT 0," +
            "t2  INTEGER DEFAULT NULL," +
            "b2  TEXT DEFAULT NULL," +
            "icon_name  TEXT DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * description_param1 has no default, so it is NULL when omitted. The name and description ids
     * default to 0, as in the achievement table.
     */
    static final String CREATE_ACHIEVEMENT_CLAN = "CREATE TABLE achievement_clan (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER DEFAULT NULL," +
            "condition  INTEGER DEFAULT NULL," +
            "level  INTEGER DEFAULT NULL," +
            "name  INTEGER DEFAULT 0," +
            "description  INTEGER DEFAULT 0," +
            "description_param1  TEXT," +
            "alt_description  INTEGER DEFAULT 0," +
            "icon_name  TEXT DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * Here name is TEXT, while most other tables in this class declare name as an INTEGER.
     */
    static final String CREATE_ACHIEVEMENT_REWARD_TYPE = "CREATE TABLE achievement_reward_type (" +
            "_id  INTEGER NOT NULL," +
            "name  TEXT DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * The primary-key clause begins with its own comma in a separate literal, which keeps the
     * concatenated statement valid after cost DEFAULT 0.
     */
    static final String CREATE_PURCHASE_TYPE = "CREATE TABLE purchase_type (" +
            "_id  INTEGER NOT NULL," +
            "type  TEXT," +
            "cost  INTEGER DEFAULT 0" + ", PRIMARY KEY (_id)" +
            ");";


    /**
     * Only _id is NOT NULL, so any other column may hold NULL. productivity_amount and specific
     * are REAL and return fractions, while specific_2 and the cost columns are INTEGER. bin_name
     * has the matching constant BIN_NAME.
     */
    static final String CREATE_BUILDINGS = "CREATE TABLE building (" +
            "_id  INTEGER NOT NULL," +        //ИД здания
            "type  INTEGER," +
            "level  INTEGER," +                               //Уровень улучшения
            "name  INTEGER," +                      //ИД названия (строка)
            "cost_wood  INTEGER," +      //Стоимость
            "cost_stone  INTEGER," +
            "cost_iron  INTEGER," +
            "cost_food  INTEGER," +
            "cost_gold  INTEGER," +
            "location_type  INTEGER," +      //Локация
            "location_id  INTEGER," +
            "image  TEXT," +
            "map_image  TEXT," +
            "description  INTEGER," +     //Описание(строка)
            "description1  INTEGER," +   //ИД описания здания (строка)
            "description1_param1  TEXT," +
            "productivity_amount  REAL," +               //Основная продукция
            "upkeep  INTEGER," +                   //Содежание
            "culture  INTEGER," +                               //Очки культуры
            "specific  REAL," +                        //Специфический пототок
            "specific_2  INTEGER," +                        //Специфический пототок
            "durability  INTEGER," +                     //Стойкость
            "capital_type INTEGER," +
            "is_religious  INTEGER," + //Строение для религиозного города
            "cost_essence  INTEGER," +
            "for_citadel  INTEGER," +
            "bin_name  TEXT," +
            "sort_type INTEGER," +
            "PRIMARY KEY (" + ID + ")" +
            ");";


    /**
     * type and level are NOT NULL. The cost and productivity columns default to NULL, and name and
     * description default to 0. Unlike the building table, this one has group_type and no
     * cost_essence.
     */
    static final String CREATE_SCIENCE = "CREATE TABLE science (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "level  INTEGER NOT NULL," +
            "name  INTEGER DEFAULT 0," +
            "cost_wood  INTEGER  DEFAULT NULL," +
            "cost_food  INTEGER  DEFAULT NULL," +
            "cost_iron  INTEGER  DEFAULT NULL," +
            "cost_stone  INTEGER  DEFAULT NULL," +
            "cost_gold  INTEGER  DEFAULT NULL," +
            "productivity_amount  REAL DEFAULT NULL," +
            "image  TEXT DEFAULT NULL," +
            "description  INTEGER DEFAULT 0," +
            "description_param1  TEXT," +
            "group_type  INTEGER DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    public final static String SCIENCE_RESTRICTION = "science_restriction";
    /**
     * Every column here is NOT NULL except need_science_id and need_id. The table name matches
     * SCIENCE_RESTRICTION, declared just above.
     */
    static final String CREATE_SCIENCE_RESTRICTION = "CREATE TABLE science_restriction (" +
            "_id  INTEGER NOT NULL," +
            "science_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "value  INTEGER NOT NULL," +
            "value_level  INTEGER NOT NULL," +
            "value_type  INTEGER NOT NULL," +
            "need_science_id  INTEGER DEFAULT NULL," +
            "need_id  INTEGER DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    public final static String UNIONSCIENCE = "unionscience";
    /**
     * Compared with science, this table has no cost_gold column. It adds activate_essence,
     * activate_amount (REAL), cooldown_amount, description2 and ugroup, each with its matching
     * constant.
     */
    static final String CREATE_UNIONSCIENCE = "CREATE TABLE unionscience (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "level  INTEGER NOT NULL," +
            "name  INTEGER DEFAULT 0," +
            "cost_wood  INTEGER  DEFAULT NULL," +
            "cost_food  INTEGER  DEFAULT NULL," +
            "cost_iron  INTEGER  DEFAULT NULL," +
            "cost_stone  INTEGER  DEFAULT NULL," +
            "activate_essence  INTEGER  DEFAULT NULL," +
            "productivity_amount  REAL DEFAULT NULL," +
            "activate_amount  REAL DEFAULT NULL," +
            "cooldown_amount  INTEGER DEFAULT NULL," +
            "image  TEXT DEFAULT NULL," +
            "description  INTEGER DEFAULT 0," +
            "description_param1  TEXT," +
            "description2  INTEGER DEFAULT 0," +
            "ugroup  INTEGER  DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    public final static String UNIONSCIENCE_RESTRICTION = "unionscience_restriction";
    /**
     * Has the same layout as science_restriction, keyed by unionscience_id and
     * need_unionscience_id, but with no need_id column.
     */
    static final String CREATE_UNIONSCIENCE_RESTRICTION = "CREATE TABLE unionscience_restriction (" +
            "_id  INTEGER NOT NULL," +
            "unionscience_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "value  INTEGER NOT NULL," +
            "value_level  INTEGER NOT NULL," +
            "value_type  INTEGER NOT NULL," +
            "need_unionscience_id  INTEGER DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Has no cost_gold column. capacity, destruction, money_only and is_zombie are INTEGER, and
     * productivity_amount is REAL.
     */
    static final String CREATE_TROOPS = "CREATE TABLE troop (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "type  INTEGER NOT NULL," +
            "name  INTEGER," +                      //ИД названия (строка)
            "image  TEXT," +
            "attack  INTEGER," +
            "defence_inf  INTEGER," +
            "defence_cav  INTEGER," +
            "defence_ran  INTEGER," +
            "speed  INTEGER," +
            "upkeep  INTEGER," +
            "productivity_type  INTEGER," +
            "productivity_amount  REAL," +
            "cost_wood  INTEGER," +
            "cost_stone  INTEGER," +
            "cost_iron  INTEGER," +
            "cost_food  INTEGER," +
            "capacity  INTEGER," +
            "destruction  INTEGER," +
            "money_only  INTEGER," +
            "is_zombie  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * No CREATE statement in this class declares a FOREIGN KEY, so SQLite does not check troop_id
     * against troop._id. The reading code must cope with ids that point to no row.
     */
    static final String CREATE_MERCENARIES = "CREATE TABLE mercenaries (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "description  INTEGER," +
            "description_param1  TEXT," +
            "troop_id  INTEGER," +
            "troop_count  INTEGER," +
            "cost  INTEGER," +
            "production_time  INTEGER," +
            "amount  INTEGER," +
            "amount_max  INTEGER," +
            "marketing_type  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * procent and cost are INTEGER, so any fraction must be scaled before it is stored.
     */
    static final String CREATE_FILL_WAREHOUSE = "CREATE TABLE fill_warehouse (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "description  INTEGER," +
            "description_param1  TEXT," +
            "procent  INTEGER," +
            "cost  INTEGER," +
            "marketing_type  INTEGER," +
            "image  TEXT," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * Only _id is required. amount, cost and image may each be NULL.
     */
    static final String CREATE_TIMERS = "CREATE TABLE timers (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "description  INTEGER," +
            "description_param1  TEXT," +
            "amount  INTEGER," +
            "cost  INTEGER," +
            "image  TEXT," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * ASC in the primary-key clause only sets the index order. Uniqueness of _id is the same as in
     * the tables without it.
     */
    static final String CREATE_BUILDING_TYPE_RESEARCH = "CREATE TABLE building_type_research (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "research_id  INTEGER," +
            "type  INTEGER," +
            "value  INTEGER," +
            "building_level  INTEGER," +
            "building_type  INTEGER," +
            "need_id  INTEGER," +
            "PRIMARY KEY (_id ASC)" +
            ");";

    public final static String TROOP_UPGRADE_COST = "troop_upgrade_cost";
    /**
     * Unlike most tables here, all four cost columns and productivity_amount are NOT NULL, so an
     * insert that omits any of them fails.
     */
    static final String CREATE_TROOP_UPGRADE_COST = "CREATE TABLE troop_upgrade_cost (" +
            "_id  INTEGER NOT NULL," +
            "troop_id  INTEGER," +
            "level INTEGER," +                               //Уровень улучшения
            "cost_wood  INTEGER NOT NULL," +      //Стоимость
            "cost_stone  INTEGER NOT NULL," +
            "cost_iron  INTEGER NOT NULL," +
            "cost_food  INTEGER NOT NULL," +
            "productivity_amount  REAL NOT NULL," +        //Основная продукция
            " PRIMARY KEY (_id)" +
            ");";

    public final static String ROOM_RESTRICTION = "room_restriction";
    public final static String ROOM_ID = "room_id";
    /**
     * All four columns are NOT NULL. room_id names the room row that each restriction belongs to.
     */
    static final String CREATE_ROOM_RESTRICTION = "CREATE TABLE room_restriction (" +
            "_id  INTEGER NOT NULL," +
            "room_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "value  INTEGER NOT NULL," +
            "PRIMARY KEY (_id)" +
            ");";


    public final static String BONUSES = "bonuses";
    public final static String ROOM = "room";
    public final static String RATING = "rating";
    public final static String BIN_NAME = "bin_name";
    /**
     * The value matches the time_to_complete column of the quest table.
     */
    public final static String QUEST_TIME = "time_to_complete";
    public final static String DESCRIPTION_ADD = "description_add";

    /**
     * Has cost_gold, description_add, bonuses, rating and bin_name on top of the layout it shares
     * with science. bonuses is an INTEGER column.
     */
    static final String CREATE_ROOM = "CREATE TABLE room (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "level  INTEGER NOT NULL," +
            "name  INTEGER DEFAULT 0," +
            "cost_wood  INTEGER  DEFAULT NULL," +
            "cost_food  INTEGER  DEFAULT NULL," +
            "cost_iron  INTEGER  DEFAULT NULL," +
            "cost_stone  INTEGER  DEFAULT NULL," +
            "cost_gold  INTEGER  DEFAULT NULL," +
            "productivity_amount  REAL DEFAULT NULL," +
            "image  TEXT DEFAULT NULL," +
            "description  INTEGER DEFAULT 0," +
            "description_param1  TEXT," +
            "description_add  INTEGER DEFAULT 0," +
            "bonuses  INTEGER DEFAULT NULL," +
            "rating  INEGER DEFAULT NULL," +
            "bin_name  TEXT DEFAULT NULL," +
            "PRIMARY KEY (_id)" +
            ");";

    public final static String SCIENCE_ID = "science_id";
    public final static String NEED_UNIONSCIENCE_ID = "need_unionscience_id";
    public final static String UNIONSCIENCE_ID = "unionscience_id";
    public final static String VALUE_TYPE = "value_type";
    public final static String TASK = "task";
    public final static String TASK_PARAM1 = "task_param1";


    public final static String ICON_IMAGE = "icon_image";

    public static final String VALUE_LEVEL = "value_level";
    public static final String ACTIVATE_ESSENCE = "activate_essence";
    public static final String ACTIVATE_AMOUNT = "activate_amount";

    public   final static String COOLDOWN_AMOUNT="cooldown_amount";
    public final static String UGROUP="ugroup";





    public static final String ACHIEVEMENT_CLAN = "achievement_clan";

    /**
     * The trailing sort column has the matching constant SORT, and length, can_buy and
     * marketing_type have theirs. Every column besides the key may be NULL.
     */
    static final String CREATE_SUBSCRIPTION = "CREATE TABLE subscription (" +
            "_id INTEGER," +
            "name INTEGER," +
            "cost INTEGER," +
            "description INTEGER," +
            "description_param1 TEXT," +
            "length INTEGER," +
            "type INTEGER," +
            "can_buy INTEGER," +
            "marketing_type INTEGER," +
            "image  TEXT," +
            "sort  INTEGER," +
            "PRIMARY KEY (_id ASC)" +
            ");";

    /**
     * bonus_amount is REAL. Each row ties one bonus_type to one subscription_id, and several rows
     * may share the same subscription_id.
     */
    static final String CREATE_SUBSCRIPTION_BONUS = "CREATE TABLE subscription_bonus (" +
            "_id INTEGER," +
            "subscription_id INTEGER," +
            "bonus_type INTEGER," +
            "bonus_amount REAL," +
            "PRIMARY KEY (_id ASC)" +
            ");";


    public final static String CULTURE_CITY_COUNT = "culture_city_count";
    /**
     * Holds only an _id and a culture_points value per row.
     */
    static final String CREATE_CULTURE_CITY_COUNT = "CREATE TABLE culture_city_count (" +
            "_id  INTEGER NOT NULL," +
            "culture_points  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Each clan_level row carries user_count, clan_points and speed, all INTEGER.
     */
    static final String CREATE_CLAN_LEVELS = "CREATE TABLE clan_level (" +
            "_id  INTEGER NOT NULL," +
            "user_count  INTEGER," +
            "clan_points  INTEGER," +
            "speed  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Stores bonuses and cost as TEXT, unlike the building and troop tables, which keep costs in
     * separate INTEGER columns.
     */
    static final String CREATE_HERO_RELIGIOUS_STATIC = "CREATE TABLE hero_religious_static (" +
            "_id  INTEGER NOT NULL," +
            "name  INTEGER," +
            "hero_class  INTEGER," +
            "level  INTEGER," +
            "image  TEXT," +
            "city_bonuses_json  TEXT," +
            "army_bonuses_json  TEXT," +
            "cost_json  TEXT," +
            "productivity_amount  REAL," +
            "speed  INTEGER," +
            "upkeep  INTEGER," +
            "health_max  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Carries two parallel groups of columns: value, level, type and need_id, then value2, level2,
     * type2 and need_id2. Any column of the second group may be NULL.
     */
    static final String CREATE_BUILDING_RESTRICTIONS = "CREATE TABLE building_restriction (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "building_id  INTEGER," +          //ИД здания
            "restriction_type  INTEGER," +   //Типы ограничений
            "value  INTEGER," +
            "level  INTEGER," +
            "type  INTEGER," +
            "need_id  INTEGER," +
            "value2  INTEGER," +
            "level2  INTEGER," +
            "type2  INTEGER," +
            "need_id2  INTEGER," +
            "PRIMARY KEY (_id ASC)" +
            ");";
    /**
     * Uses the building_level, building_type and need_id columns, as building_type_research does,
     * keyed here by research_id.
     */
    static final String CREATE_RESEARCH_RESTRICTIONS = "CREATE TABLE research_restriction (" +
            "_id  INTEGER NOT NULL," +
            "research_id  INTEGER," +
            "building_level  INTEGER," +
            "building_type  INTEGER," +
            "need_id  INTEGER," +
            "type  INTEGER," +
            "value  INTEGER," +
            "PRIMARY KEY (_id ASC)" +
            ");";


    public final static String COST = "cost";

    public final static String ACHIEVEMENT_REWARD_TYPE = "achievement_reward_type";

    public final static String QUEST_RESTRICTION = "quest_restriction";
    /**
     * Here data is INTEGER, while in the report table the same DATA name refers to a TEXT column.
     */
    static final String CREATE_QUEST_RESTRICTION = "CREATE TABLE quest_restriction (" +
            "_id  INTEGER NOT NULL," +
            "quest_id  INTEGER," +
            "type  INTEGER," +
            "data  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";
    /**
     * Has the same type and data pair as quest_restriction, but without a quest_id.
     */
    static final String CREATE_CONDITION = "CREATE TABLE condition (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER," +
            "data  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Links quest_id to condition_id. There is no uniqueness on the pair, so the same link can be
     * stored twice and would then be read twice.
     */
    static final String CREATE_QUEST_CONDITION = "CREATE TABLE quest_condition (" +
            "_id  INTEGER NOT NULL," +
            "quest_id  INTEGER," +
            "condition_id  INTEGER," +
            "PRIMARY KEY (_id)" +
            ");";

    /**
     * The gain columns have no default and may be NULL. name, task and description default to 0,
     * and their _param1 text columns default to NULL.
     */
    static final String CREATE_QUEST = "CREATE TABLE quest (" +
            "_id  INTEGER NOT NULL," +
            "name  INTEGER DEFAULT 0," +
            "name_param1  TEXT," +
            "task  INTEGER DEFAULT 0," +
            "task_param1  TEXT," +
            "description  INTEGER DEFAULT 0," +
            "description_param1  TEXT," +
            "gain_wood  INTEGER," +
            "gain_iron  INTEGER," +
            "gain_food  INTEGER," +
            "gain_stone  INTEGER," +
            "gain_gold  INTEGER," +
            "type  INTEGER," +
            "time_to_complete  INTEGER," +
            "priority  INTEGER," +
            "icon_image  TEXT," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * Unlike building_restriction, this table stores both restriction_level and restriction_type
     * beside type and value.
     */
    static final String CREATE_TROOP_RESTRICTIONS = "CREATE TABLE troop_restriction (" +
            "_id  INTEGER NOT NULL," +
            "troop_id  INTEGER," +
            "type  INTEGER," +
            "value  INTEGER," +
            "restriction_level  INTEGER," +
            "restriction_type  INTEGER," +
            "PRIMARY KEY (_id ASC)" +
            ");";

    /**
     * bonus is REAL. Each row pairs a troop_id with an upgrade_type and an upgrade_level.
     */
    static final String CREATE_TROOP_UPGRADE = "CREATE TABLE troop_upgrade (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "troop_id  INTEGER," +
            "upgrade_type  INTEGER," +
            "upgrade_level  INTEGER," +                               //Уровень улучшения
            "bonus  REAL," +
            " PRIMARY KEY (_id)" +
            ");";


    /**
     * type is NOT NULL, so an insert into research must supply it. data is INTEGER here, as in
     * quest_restriction.
     */
    static final String CREATE_RESEARCH = "CREATE TABLE research (" +
            "_id  INTEGER NOT NULL," +        //ИД
            "type  INTEGER NOT NULL," +          //Тип объекта
            "data  INTEGER," +
            "name  INTEGER," +                      //ИД названия (строка)
            "name_param1  TEXT," +
            "image  TEXT," +
            "description  INTEGER," +     //Описание(строка)
            "description_param1  TEXT," +
            " PRIMARY KEY (_id)" +
            ");";


    /**
     * type and time are NOT NULL. read has no default, so a report inserted without it holds NULL
     * until SET_REPORT_READ writes 1 to it.
     */
    static final String CREATE_REPORT = "CREATE TABLE report (" +
            "_id  INTEGER NOT NULL," +
            "type  INTEGER NOT NULL," +
            "time  INTEGER NOT NULL," +
            "message  TEXT," +
            "user_id  INTEGER," +
            "read  INTEGER," +
            "detail  TEXT," +
            "data  TEXT," +
            "PRIMARY KEY (_id)" +
            ");";


    /**
     * This file name also serves, in DB_FOLDER, to locate the folder that both database files
     * share.
     */
    public static final String DB_NAME = "feodals2.sqlite";
    public static final String DB_MAP_NAME = "feodals2_map.sqlite";
    /**
     * DB_FOLDER is not a compile-time constant, so it is computed when the class is initialized.
     * Reading it or the two paths below triggers that initialization, which calls
     * Run.getInstance(). If that call yields null at that moment, initialization throws
     * ExceptionInInitializerError and the class stays unusable. The separator is appended here so
     * that the paths below can be simple concatenations.
     */
    public static final String DB_FOLDER = Run.getInstance().getDatabasePath(DB_NAME).getParent() + File.separator;
    /**
     * Produces the folder path followed directly by feodals2.sqlite, with the separator already
     * supplied by DB_FOLDER.
     */
    public static final String DB_PATH = DB_FOLDER + DB_NAME;
    /**
     * The map database lives in the same folder as the main one, so both files move together if
     * that folder changes.
     */
    public static final String DB_MAP_PATH = DB_FOLDER + DB_MAP_NAME;
}
