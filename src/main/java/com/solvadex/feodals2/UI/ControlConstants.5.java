package com.solvadex.feodals2.UI;

/**
 * UI layout constants for the send-army, recruitment, profile, rating and clan screens,
 * scaled by hdCoeff.
 */
public class ControlConstants
{
	public static float hdCoeff = 1.0f;
	
	public static int SEND_ARMY_BLOCK_WND_POS_X = Math.round(0 * hdCoeff);
	public static int SEND_ARMY_BLOCK_WND_POS_Y = Math.round(0 * hdCoeff);
	
	public static int SEND_ARMY_TEXT_SIZE_X = Math.round(200 * hdCoeff);
	public static int SEND_ARMY_TEXT_SIZE_Y = Math.round(30 * hdCoeff);
	public static int SEND_ARMY_TEXT_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_TEXT_POS_Y = Math.round(10 * hdCoeff);
	
	public static int SEND_ARMY_UNIT_NAME_POS_X = Math.round(15 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_POS_Y = Math.round(87 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_SIZE_X = Math.round(100 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_SIZE_Y = Math.round(30 * hdCoeff);
	
	public static int SEND_ARMY_TEXT_COUNT_SIZE_X = Math.round(200 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_SIZE_Y = Math.round(30 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_POS_Y = Math.round(35 * hdCoeff);
	
	public static int SEND_ARMY_SELECTOR_SIZE_X = Math.round(240 * hdCoeff);
	public static int SEND_ARMY_SELECTOR_SIZE_Y = Math.round(10 * hdCoeff);
	public static int SEND_ARMY_BUTTON_MINUS_POS_X = Math.round(125 * hdCoeff);
	public static int SEND_ARMY_BUTTON_MINUS_POS_Y = Math.round(58 * hdCoeff);
	public static int SEND_ARMY_BUTTON_PLUS_POS_X = Math.round(415 * hdCoeff);
	public static int SEND_ARMY_BUTTON_PLUS_POS_Y = Math.round(58 * hdCoeff);
	public static int SEND_ARMY_BUTTON_SEND_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_BUTTON_SEND_POS_Y = Math.round(10 * hdCoeff);
	
	public static int UNIT_RECRUT_PIC_POS_X = Math.round(5 * hdCoeff);
	public static int UNIT_RECRUT_PIC_POS_Y = Math.round(5 * hdCoeff);
	public static int UNIT_RECRUT_NAME_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int UNIT_RECRUT_NAME_TEXT_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_NAME_TEXT_POS_Y = Math.round(85 * hdCoeff);
	public static int UNIT_RECRUT_WINDOW_ELEMENT_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_WINDOW_ELEMENT_POS_Y = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_BLOCK_WINDOW_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_BLOCK_WINDOW_POS_Y = Math.round(0 * hdCoeff);
	public static int FINALIZE_IMG_VERT_OFFSET = Math.round(35 * hdCoeff);
	
	public static int TRIANGLE_HEIGHT = Math.round(15 * hdCoeff);
	public static int CITY_NAME_HEIGHT = Math.round(-66 * hdCoeff);
	
	public static float QUEST_SLIDER_BLOCK_POS_X = Math.round(0 * hdCoeff);
	public static float QUEST_SLIDER_BLOCK_POS_Y = Math.round(0 * hdCoeff);
	public static float QUEST_ICONS_LEFT_MARGIN = 10 * hdCoeff;
	public static float QUEST_ICONS_TOP_MARGIN = 75 * hdCoeff;
	public static float QUEST_ICONS_BETWEEN_MARGIN = 10 * hdCoeff;
	public static int QUEST_ICONS_VISIBLE_NUMBER = 5;
	
	public static int PROFILE_AVATAR_WINDOW_POS_Y = Math.round(15 * hdCoeff);
	public static int PROFILE_AVATAR_WINDOW_SIZE_X = Math.round(160 * hdCoeff);
	public static int PROFILE_AVATAR_WINDOW_SIZE_Y = Math.round(105 * hdCoeff);
	public static int PROFILE_AVATAR_WINDOW_OFFSET_X = Math.round(60 * hdCoeff);
	public static int PROFILE_USER_TEXT_LEVEL_POS_X = Math.round(7 * hdCoeff);
	public static int PROFILE_USER_TEXT_LEVEL_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_USER_TEXT_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);
	public static int PROFILE_USER_LEVEL_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_USER_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);
	public static int PROFILE_SEPARATOR_UP_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_UP_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_DOWN_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_DOWN_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_ACHIVES_WINDOW_BLOCK_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_ACHIVES_WINDOW_BLOCK_POS_Y = Math.round(0 * hdCoeff);
	
	public static int PROFILE_CITIES_TEXT_POS_X = Math.round(140 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_POS_Y = Math.round(5 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_SIZE_X = Math.round(240 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_SIZE_Y = Math.round(25 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_POS_X = Math.round(85 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_POS_Y = Math.round(-3 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_SIZE_X = Math.round(60 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_SIZE_Y = Math.round(60 * hdCoeff);
	public static int PROFILE_CITY_BUTTON_POS_X = Math.round(174 * hdCoeff);
	public static int PROFILE_CITY_BUTTON_POS_Y = Math.round(11 * hdCoeff);
	public static int PROFILE_CITY_NAME_POS_X = Math.round(18 * hdCoeff);
	public static int PROFILE_CITY_NAME_POS_Y = Math.round(57 * hdCoeff);
	public static int PROFILE_CITY_NAME_SIZE_X = Math.round(125 * hdCoeff);
	public static int PROFILE_CITY_NAME_SIZE_Y = Math.round(20 * hdCoeff);
	public static int PROFILE_CITY_X_POS_X = Math.round(133 * hdCoeff);
	public static int PROFILE_CITY_X_POS_Y = Math.round(59 * hdCoeff);
	public static int PROFILE_CITY_X_SIZE_X = Math.round(15 * hdCoeff);
	public static int PROFILE_CITY_X_SIZE_Y = Math.round(20 * hdCoeff);
	public static int PROFILE_CITY_XTEXT_POS_X = Math.round(148 * hdCoeff);
	public static int PROFILE_CITY_XTEXT_POS_Y = Math.round(59 * hdCoeff);
	public static int PROFILE_CITY_XTEXT_SIZE_X = Math.round(30 * hdCoeff);
	public static int PROFILE_CITY_XTEXT_SIZE_Y = Math.round(20 * hdCoeff);
	public static int PROFILE_CITY_Y_POS_X = Math.round(178 * hdCoeff);
	public static int PROFILE_CITY_Y_POS_Y = Math.round(59 * hdCoeff);
	public static int PROFILE_CITY_Y_SIZE_X = Math.round(15 * hdCoeff);
	public static int PROFILE_CITY_Y_SIZE_Y = Math.round(20 * hdCoeff);
	public static int PROFILE_CITY_YTEXT_POS_X = Math.round(193 * hdCoeff);
	public static int PROFILE_CITY_YTEXT_POS_Y = Math.round(59 * hdCoeff);
	public static int PROFILE_CITY_YTEXT_SIZE_X = Math.round(30 * hdCoeff);
	public static int PROFILE_CITY_YTEXT_SIZE_Y = Math.round(20 * hdCoeff);
	
	public static int RATING_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int RATING_SLIDER_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);
	public static int RATING_USER_NAME_POS_X = Math.round(0 * hdCoeff);
	public static int RATING_USER_NAME_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_USER_NAME_SIZE_X = Math.round(130 * hdCoeff);
	public static int RATING_USER_NAME_SIZE_Y = Math.round(15 * hdCoeff);
	
	public static int RATING_USER_FIND_POS_X = Math.round(130 * hdCoeff);
	public static int RATING_USER_FIND_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_USER_FIND_SIZE_X = Math.round(15 * hdCoeff);
	public static int RATING_USER_FIND_SIZE_Y = Math.round(15 * hdCoeff);
	
	public static int RATING_SHOW_TEXT10_POS_X = Math.round(0 * hdCoeff);
	public static int RATING_SHOW_TEXT10_POS_Y = Math.round(0 * hdCoeff);
	public static int RATING_SHOW_TEXT10_SIZE_X = Math.round(20 * hdCoeff);
	public static int RATING_SHOW_TEXT10_SIZE_Y = Math.round(20 * hdCoeff);
	public static int RATING_SHOW_TEXT20_POS_X = Math.round(0 * hdCoeff);
	public static int RATING_SHOW_TEXT20_POS_Y = Math.round(25 * hdCoeff);
	public static int RATING_SHOW_TEXT20_SIZE_X = Math.round(20 * hdCoeff);
	public static int RATING_SHOW_TEXT20_SIZE_Y = Math.round(20 * hdCoeff);
	public static int RATING_SHOW_TEXT30_POS_X = Math.round(0 * hdCoeff);
	public static int RATING_SHOW_TEXT30_POS_Y = Math.round(50 * hdCoeff);
	public static int RATING_SHOW_TEXT30_SIZE_X = Math.round(20 * hdCoeff);
	public static int RATING_SHOW_TEXT30_SIZE_Y = Math.round(20 * hdCoeff);
	
	public static int RATING_FIRST_PAGE_POS_X = Math.round(145 * hdCoeff);
	public static int RATING_FIRST_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_FIRST_PAGE_SIZE_X = Math.round(30 * hdCoeff);
	public static int RATING_FIRST_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_MINUS_PAGE_POS_X = Math.round(175 * hdCoeff);
	public static int RATING_MINUS_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_MINUS_PAGE_SIZE_X = Math.round(30 * hdCoeff);
	public static int RATING_MINUS_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_PREVIOUS_PAGE_POS_X = Math.round(205 * hdCoeff);
	public static int RATING_PREVIOUS_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_PREVIOUS_PAGE_SIZE_X = Math.round(35 * hdCoeff);
	public static int RATING_PREVIOUS_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_CURRENT_PAGE_POS_X = Math.round(240 * hdCoeff);
	public static int RATING_CURRENT_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_CURRENT_PAGE_SIZE_X = Math.round(35 * hdCoeff);
	public static int RATING_CURRENT_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_NEXT_PAGE_POS_X = Math.round(275 * hdCoeff);
	public static int RATING_NEXT_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_NEXT_PAGE_SIZE_X = Math.round(35 * hdCoeff);
	public static int RATING_NEXT_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_PLUS_PAGE_POS_X = Math.round(310 * hdCoeff);
	public static int RATING_PLUS_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_PLUS_PAGE_SIZE_X = Math.round(30 * hdCoeff);
	public static int RATING_PLUS_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	public static int RATING_LAST_PAGE_POS_X = Math.round(340 * hdCoeff);
	public static int RATING_LAST_PAGE_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_LAST_PAGE_SIZE_X = Math.round(30 * hdCoeff);
	public static int RATING_LAST_PAGE_SIZE_Y = Math.round(15 * hdCoeff);
	
	public static int RATING_BLOCK_WINDOW_POS_X = Math.round(0 * hdCoeff);
	
	public static int CLAN_TEXT_SIZE_BIG = Math.round(16 * hdCoeff);
	public static int CLAN_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int CLAN_TEXT_SIZE_MINI = Math.round(12 * hdCoeff);
	
	public static int CLAN_INFO_MAIN_BLOCK_POSITION_X = Math.round(70 * hdCoeff);
	public static int CLAN_INFO_MAIN_BLOCK_POSITION_Y = Math.round(30 * hdCoeff);
	public static int CLAN_INFO_CNAME_POSITION_X = Math.round(120 * hdCoeff);
	public static int CLAN_INFO_CNAME_POSITION_Y = Math.round(9 * hdCoeff);
	public static int CLAN_INFO_CNAME_SIZE_X = Math.round(265 * hdCoeff);
	public static int CLAN_INFO_CNAME_SIZE_Y = Math.round(20 * hdCoeff);
	
	public static int CLAN_INFO_BUTTON_PEACE_POSITION_X = Math.round(34 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEACE_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_WAR_POSITION_X = Math.round(195 * hdCoeff);
	public static int CLAN_INFO_BUTTON_WAR_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_DIPLOMACY_POSITION_X = Math.round(357 * hdCoeff);
	public static int CLAN_INFO_BUTTON_DIPLOMACY_POSITION_Y = Math.round(0 * hdCoeff);
	
	public static int CLAN_INFO_TITLE_WND_POSITION_X = Math.round(140 * hdCoeff);
	public static int CLAN_INFO_TITLE_WND_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_POSITION_X = Math.round(38 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_POSITION_Y = Math.round(11 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_SIZE_X = Math.round(190 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_SIZE_Y = Math.round(20 * hdCoeff);
	
	public static int CLAN_INFO_ABOUT_WND_POSITION_X = Math.round(6 * hdCoeff);
	public static int CLAN_INFO_ABOUT_WND_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEN_POSITION_X = Math.round(190 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEN_POSITION_Y = Math.round(123 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_POSITION_X = Math.round(20 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_POSITION_Y = Math.round(5 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_SIZE_X = Math.round(473 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_SIZE_Y = Math.round(120 * hdCoeff);
	
	public static int TRADE_TEXT_SIZE = Math.round(16 * hdCoeff);
	
	public static int KEYBOARD_BACK = 1;
	public static int KEYBOARD_DONE = 2;
	
	public static int HORIZONTAL_SLIDER_X_OFFSET = Math.round(10 * hdCoeff);
	
	public static int BUILDING_INPUT_ANIMATION_PICTURE_POS_X = Math.round(42 * hdCoeff);
	public static int BUILDING_INPUT_ANIMATION_PICTURE_POS_Y = Math.round(78 * hdCoeff);
	
}
