/*
 * Maps game event categories and their sub-events between integer codes and upper-case names.
 * Category codes run 1 to 10, and each category's sub-codes restart at 1, so a sub-code alone is
 * ambiguous. Name lookups of a sub-event therefore need the category as well. Text lookups return
 * 0 for unknown input, and id lookups return "Error!".
 */
package com.solvadex.feodals2.event;

public class EventType {
	
	
	/**
	 * Category codes; both getEventIdByAbbr and getEventNameById are hand-written chains, so a new
	 * category must be added to each of them.
	 */
	public static final int EVENT_USER_TAP = 1;
	public static final int EVENT_USER_ZOOM_MAP = 2;
	public static final int EVENT_USER_SCROLL_MAP = 3;
	public static final int EVENT_SCIENCE = 4;
	public static final int EVENT_ARMY = 5;
	public static final int EVENT_USER_WINDOW_ACTIONS = 6;
	public static final int EVENT_MAIL = 7;
	public static final int EVENT_BUILDING = 8;
	public static final int EVENT_REPORT = 9;
	public static final int EVENT_SYSTEM_ACTIVITY = 10;
	
	/**
	 * Sub-codes of EVENT_USER_TAP, with a gap between 3 and 11. Every sub-code must stay below
	 * 1000 so the 1000*type+sub key in getSubEventNameById stays unique.
	 */
	public static final int USER_TAP_TO_SCENE = 1;
	public static final int USER_TAP_TO_OBJECT = 2;
	public static final int USER_TAP_TO_WORLD_OBJECT = 3;
	public static final int USER_TAP_TO_UI_BY_SID = 11;
	
	/**
	 * Sub-codes of EVENT_SCIENCE, reusing the values 1 to 6 that other categories also use.
	 */
	public static final int SCIENCE_START_RESEARCH = 1;
	public static final int SCIENCE_END_RESEARCH = 2;
	public static final int SCIENCE_ACCELERATE_RESEARCH = 3;
	public static final int SCIENCE_START_UNIT_RESEARCH = 4;
	public static final int SCIENCE_END_UNIT_RESEARCH = 5;
	public static final int SCIENCE_ACCELERATE_UNIT_RESEARCH = 6;
	
	/**
	 * Sub-codes of EVENT_ARMY, numbered 1 to 6.
	 */
	public static final int ARMY_START_HIRING_UNITS = 1;
	public static final int ARMY_END_HIRING_UNIT = 2;
	public static final int ARMY_ACCELERATE_HIRING_UNITS = 3;
	public static final int ARMY_START_HIRING_MERCENARY = 4;
	public static final int ARMY_START_MOVE = 5;
	public static final int ARMY_FINISH_MOVE = 6;
	
	/**
	 * Sub-codes of EVENT_USER_WINDOW_ACTIONS.
	 */
	public static final int USER_WINDOW_CLOSE = 1;
	public static final int USER_WINDOW_SHOW = 2;
	public static final int USER_WINDOW_HIDE_KEYBOARD = 3;
	
	/**
	 * Sub-codes of EVENT_MAIL.
	 */
	public static final int MAIL_SEND = 1;
	public static final int MAIL_TAKE = 2;
	
	/**
	 * Sub-codes of EVENT_BUILDING.
	 */
	public static final int BUILDING_START_BUILD = 1;
	public static final int BUILDING_END_BUILD = 2;
	public static final int BUILDING_ACCELERATE_BUILD = 3;
	public static final int BUILDING_DESTROY = 4;
	
	/**
	 * Sub-codes of EVENT_REPORT.
	 */
	public static final int REPORT_ATTACK = 1;
	public static final int REPORT_DEFENCE = 2;
	
	/**
	 * Sub-codes of EVENT_SYSTEM_ACTIVITY, numbered 1 to 6.
	 */
	public static final int SYSTEM_GAME_CLOSE = 1;
	public static final int SYSTEM_GAME_PAUSE = 2;
	public static final int SYSTEM_GAME_START = 3;
	public static final int SYSTEM_REQUIRE_SERVICE = 4;
	public static final int SYSTEM_PUSH_RESPONSE = 5;
	public static final int SYSTEM_SERVER_AWARD_STATUS = 6;
	
	/**
	 * Case-insensitive lookup of a category name, so "event_mail" gives 7. Unlike
	 * getSubEventIdByAbbr, it does not trim, so " EVENT_MAIL" falls through to 0. A null abbr
	 * throws NullPointerException at toUpperCase.
	 */
	public static int getEventIdByAbbr(String abbr)
	{
		String temp = abbr.toUpperCase();
		// Names are tested in order and the result is 0 when none matches. No category uses 0, so
		// callers can read it as not found.
		return temp.equals("EVENT_USER_TAP") ? EVENT_USER_TAP :
							temp.equals("EVENT_USER_ZOOM_MAP") ? EVENT_USER_ZOOM_MAP :
							temp.equals("EVENT_USER_SCROLL_MAP") ? EVENT_USER_SCROLL_MAP :
							temp.equals("EVENT_SCIENCE") ? EVENT_SCIENCE :
							temp.equals("EVENT_ARMY") ? EVENT_ARMY :
							temp.equals("EVENT_USER_WINDOW_ACTIONS") ? EVENT_USER_WINDOW_ACTIONS :
							temp.equals("EVENT_MAIL") ? EVENT_MAIL : 
							temp.equals("EVENT_BUILDING") ? EVENT_BUILDING :
							temp.equals("EVENT_REPORT") ? EVENT_REPORT :
							temp.equals("EVENT_SYSTEM_ACTIVITY") ? EVENT_SYSTEM_ACTIVITY : 0;
	}
	
	/**
	 * Reverse of getEventIdByAbbr for codes 1 to 10. Any other id, 0 included, returns the literal
	 * "Error!" rather than null.
	 */
	public static String getEventNameById(int id)
	{
		switch(id)
		{
			case EVENT_USER_TAP :
				return "EVENT_USER_TAP";
			case EVENT_USER_ZOOM_MAP:
				return "EVENT_USER_ZOOM_MAP";
			case EVENT_USER_SCROLL_MAP:
				return "EVENT_USER_SCROLL_MAP";
			case EVENT_SCIENCE:
				return "EVENT_SCIENCE";
			case EVENT_ARMY:
				return "EVENT_ARMY";
			case EVENT_USER_WINDOW_ACTIONS:
				return "EVENT_USER_WINDOW_ACTIONS";
			case EVENT_MAIL:
				return "EVENT_MAIL";
			case EVENT_BUILDING:
				return "EVENT_BUILDING";
			case EVENT_REPORT:
				return "EVENT_REPORT";
			case EVENT_SYSTEM_ACTIVITY:
				return "EVENT_SYSTEM_ACTIVITY";
		}
		return "Error!";
	}
	
	/**
	 * Case-insensitive, trimmed lookup that returns only the sub-code. For example,
	 * "army_start_move " gives 5, the same value as SCIENCE_END_UNIT_RESEARCH, so the category
	 * must be tracked separately. Unknown text gives 0.
	 */
	public static int getSubEventIdByAbbr(String abbr)
	{
		String temp = abbr.toUpperCase();
		temp = temp.trim();
		return temp.equals("USER_TAP_TO_SCENE") ? USER_TAP_TO_SCENE :
							temp.equals("USER_TAP_TO_OBJECT") ? USER_TAP_TO_OBJECT :
							temp.equals("USER_TAP_TO_WORLD_OBJECT") ? USER_TAP_TO_WORLD_OBJECT :
							temp.equals("USER_TAP_TO_UI_BY_SID") ? USER_TAP_TO_UI_BY_SID :
							temp.equals("SCIENCE_START_RESEARCH") ? SCIENCE_START_RESEARCH :
							temp.equals("SCIENCE_END_RESEARCH") ? SCIENCE_END_RESEARCH :
							temp.equals("SCIENCE_ACCELERATE_RESEARCH") ? SCIENCE_ACCELERATE_RESEARCH :
							temp.equals("SCIENCE_START_UNIT_RESEARCH") ? SCIENCE_START_UNIT_RESEARCH :
							temp.equals("SCIENCE_END_UNIT_RESEARCH") ? SCIENCE_END_UNIT_RESEARCH :
							temp.equals("SCIENCE_ACCELERATE_UNIT_RESEARCH") ? SCIENCE_ACCELERATE_UNIT_RESEARCH :
							temp.equals("ARMY_START_HIRING_UNITS") ? ARMY_START_HIRING_UNITS :
							temp.equals("ARMY_END_HIRING_UNIT") ? ARMY_END_HIRING_UNIT :
							temp.equals("ARMY_ACCELERATE_HIRING_UNITS") ? ARMY_ACCELERATE_HIRING_UNITS :
							temp.equals("ARMY_START_HIRING_MERCENARY") ? ARMY_START_HIRING_MERCENARY :
							temp.equals("ARMY_START_MOVE") ? ARMY_START_MOVE :
							temp.equals("ARMY_FINISH_MOVE") ? ARMY_FINISH_MOVE :
							temp.equals("USER_WINDOW_CLOSE") ? USER_WINDOW_CLOSE :
							temp.equals("USER_WINDOW_SHOW") ? USER_WINDOW_SHOW : 
							temp.equals("USER_WINDOW_HIDE_KEYBOARD") ? USER_WINDOW_HIDE_KEYBOARD :
							temp.equals("MAIL_SEND") ? MAIL_SEND : 
							temp.equals("MAIL_TAKE") ? MAIL_TAKE :
							temp.equals("BUILDING_START_BUILD") ? BUILDING_START_BUILD :
							temp.equals("BUILDING_END_BUILD") ? BUILDING_END_BUILD :
							temp.equals("BUILDING_ACCELERATE_BUILD") ? BUILDING_ACCELERATE_BUILD :
							temp.equals("BUILDING_DESTROY") ? BUILDING_DESTROY :
							temp.equals("REPORT_ATTACK") ? REPORT_ATTACK :
							temp.equals("REPORT_DEFENCE") ? REPORT_DEFENCE :
							temp.equals("SYSTEM_GAME_CLOSE") ? SYSTEM_GAME_CLOSE : 
							temp.equals("SYSTEM_GAME_PAUSE") ? SYSTEM_GAME_PAUSE :
							temp.equals("SYSTEM_GAME_START") ? SYSTEM_GAME_START :
							temp.equals("SYSTEM_REQUIRE_SERVICE") ? SYSTEM_REQUIRE_SERVICE :
							temp.equals("SYSTEM_PUSH_RESPONSE") ? SYSTEM_PUSH_RESPONSE :
							temp.equals("SYSTEM_SERVER_AWARD_STATUS") ? SYSTEM_SERVER_AWARD_STATUS : 0;
	}
	
	/**
	 * Names a sub-event from its category and sub-code together, because sub-codes repeat across
	 * categories.
	 */
	public static String getSubEventNameById(int typeId, int subTypeId)
	{
		// Packs both codes into one switch key, so EVENT_BUILDING 8 with BUILDING_DESTROY 4 gives
		// 8004. A sub-code of 1000 or more would run into the next category's range.
		int id = 1000 * typeId + subTypeId;
		switch(id)
		{
			// Case labels are constant expressions, so two pairs that pack to the same key fail to
			// compile instead of clashing silently.
			case USER_TAP_TO_SCENE + EVENT_USER_TAP*1000 :
				return "USER_TAP_TO_SCENE";
			case USER_TAP_TO_OBJECT + EVENT_USER_TAP*1000 :
				return "USER_TAP_TO_OBJECT";
			case USER_TAP_TO_WORLD_OBJECT + EVENT_USER_TAP*1000:
				return "USER_TAP_TO_WORLD_OBJECT";
			case USER_TAP_TO_UI_BY_SID + EVENT_USER_TAP*1000:
				return "USER_TAP_TO_UI_BY_SID";
			
			case SCIENCE_START_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_START_RESEARCH";
			case SCIENCE_END_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_END_RESEARCH";
			case SCIENCE_ACCELERATE_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_ACCELERATE_RESEARCH";
			case SCIENCE_START_UNIT_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_START_UNIT_RESEARCH";
			case SCIENCE_END_UNIT_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_END_UNIT_RESEARCH";
			case SCIENCE_ACCELERATE_UNIT_RESEARCH + 1000*EVENT_SCIENCE:
				return "SCIENCE_ACCELERATE_UNIT_RESEARCH";
			
			case ARMY_START_HIRING_UNITS + 1000*EVENT_ARMY:
				return "ARMY_START_HIRING_UNITS";
			case ARMY_END_HIRING_UNIT + 1000*EVENT_ARMY:
				return "ARMY_END_HIRING_UNIT";
			case ARMY_ACCELERATE_HIRING_UNITS + 1000*EVENT_ARMY:
				return "ARMY_ACCELERATE_HIRING_UNITS";
			case ARMY_START_HIRING_MERCENARY + 1000*EVENT_ARMY:
				return "ARMY_START_HIRING_MERCENARY";
			case ARMY_START_MOVE + 1000*EVENT_ARMY:
				return "ARMY_START_MOVE";
			case ARMY_FINISH_MOVE + 1000*EVENT_ARMY:
				return "ARMY_FINISH_MOVE";
				
			case USER_WINDOW_CLOSE + 1000*EVENT_USER_WINDOW_ACTIONS:
				return "USER_WINDOW_CLOSE";
			case USER_WINDOW_SHOW + 1000*EVENT_USER_WINDOW_ACTIONS:
				return "USER_WINDOW_SHOW";
			case USER_WINDOW_HIDE_KEYBOARD + 1000*EVENT_USER_WINDOW_ACTIONS:
				return "USER_WINDOW_HIDE_KEYBOARD";
				
			case MAIL_SEND + 1000*EVENT_MAIL:
				return "MAIL_SEND";
			case MAIL_TAKE + 1000*EVENT_MAIL:
				return "MAIL_TAKE";
				
			case BUILDING_START_BUILD + 1000*EVENT_BUILDING:
				return "BUILDING_START_BUILD";
			case BUILDING_END_BUILD + 1000*EVENT_BUILDING:
				return "BUILDING_END_BUILD";
			case BUILDING_ACCELERATE_BUILD + 1000*EVENT_BUILDING:
				return "BUILDING_ACCELERATE_BUILD";
			case BUILDING_DESTROY + 1000*EVENT_BUILDING:
				return "BUILDING_DESTROY";
				
			case REPORT_ATTACK + 1000*EVENT_REPORT:
				return "REPORT_ATTACK";
			case REPORT_DEFENCE + 1000*EVENT_REPORT:
				return "REPORT_DEFENCE";
				
			case SYSTEM_GAME_CLOSE + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_GAME_CLOSE";
			case SYSTEM_GAME_PAUSE + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_GAME_PAUSE";
			case SYSTEM_GAME_START + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_GAME_START";
			case SYSTEM_REQUIRE_SERVICE + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_REQUIRE_SERVICE";
			case SYSTEM_PUSH_RESPONSE + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_PUSH_RESPONSE";
			case SYSTEM_SERVER_AWARD_STATUS + 1000*EVENT_SYSTEM_ACTIVITY:
				return "SYSTEM_SERVER_AWARD_STATUS";
		}
		// Reached for any pair not listed, such as a real sub-code under the wrong category:
		// EVENT_MAIL with 3 gives 7003.
		return "Error!";
	}

}
