package com.solvadex.feodals2.UI;

/**
 * Static integer layout constants for the UI controls, such as positions and sizes of
 * buttons, texts, bookmarks, armies, cities and achievements.
 */
public class ControlConstants {

	public static int ACCEL_TEXT_POS_X;
	public static int ACHIEVEMENTS_BUTTON_POSITION_X;
	public static int ACHIEVEMENTS_BUTTON_POSITION_Y;
	public static int ACHIEVEMENTS_LEVEL_POSITION_X;
	public static int ACHIEVEMENTS_LEVEL_POSITION_Y;
	public static int ACHIEVEMENTS_RESBTN_POSITION_Y;
	public static int ACHIEVEMENTS_START_POINT_X;
	public static int AGREGATOR_VILLAGE_POS_Y;
	public static int ARMY_INFO_PROD_TEXT_POS_Y;
	public static int ARMY_MOVEMENT_CITY_NAME_POS_X;
	public static int ARMY_MOVEMENT_CITY_NAME_SIZE_Y;
	public static int AVATAR_LIST_SLIDER_OFFSET;
	public static int BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_LEVEL_CARD_POS_Y;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y;
	public static int BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2;
	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_X;
	public static int BUILDING_INFO_PROGRESS_POS_Y;
	public static int CATEGORY1_POS_Y;
	public static int CITY_INFO_ARMY_WND_POS_Y;
	public static int CITY_INFO_EMPTY_POS_Y;
	public static int CITY_INFO_RENAME_BTN_TEXT_POS_Y;
	public static int CITY_INFO_SCOUT_BTN_POS_X;
	public static int CITY_INFO_SCOUT_TEXT_POS_X;
	public static int CITY_REINFORCE_ATK_TEXT_POS_Y;
	public static int CITY_REINFORCE_PROD_TEXT_POS_Y;
	public static int CITY_REINFORCE_USER_TEXT_SIZE_X;
	public static int CITY_WINDOW_IMG_POS_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_X;

	public static int CATEGORY2_POS_Y;
	public static int CATEGORY5_POS_Y;
	public static int CATEGORY3_POS_Y;
	public static int CATEGORY4_POS_Y;

	public static int AGREGATOR_BUTTON_POS_Y;
	public static int AGREGATOR_CITY_POS_X;
	public static int AGREGATOR_BUTTON_POS_X;
	public static int AGREGATOR_VILLAGE_POS_X;
	public static int AGREGATOR_CITY_POS_Y;
	public static int AGREGATOR_TEXT_POS_X;
	public static int AGREGATOR_TEXT_POS_Y;
	public static int AGREGATOR_TEXT_SIZE_X;
	public static int AGREGATOR_TEXT_SIZE_Y;
	public static int AGREGATOR_TEXT_FONT_SIZE;
	public static int AGREGATOR_BOOKMARKS_OFFSET;
	public static int AGREGATOR_BOOKMARK_POS_X;
	public static int AGREGATOR_BOOKMARK_POS_Y;
	public static int AGREGATOR_BOOKMARK_SIZE_X;
	public static int AGREGATOR_BOOKMARK_SIZE_Y;
	public static int AGREGATOR_BOOKMARK_IMAGE_OFFSET_X;
	public static int AGREGATOR_BOOKMARK_OFFSET_X;
	public static int AGREGATOR_PROGRESS_POS_X;
	public static int AGREGATOR_PROGRESS_POS_Y;
	public static int AGREGATOR_PROGRESS_OFFSET;
	public static int AGREGATOR_PROGRESS_BLOCK_POS_X;
	public static int AGREGATOR_PROGRESS_BLOCK_POS_Y;
	public static int AGREGATOR_BOOKMARK_PRESSED_POS_X;
	public static int AGREGATOR_BOOKMARK_PRESSED_POS_Y;

	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_TIME_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_TIME_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_TIME_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_TIME_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_LEVEL_CARD_POS_X;
	public static int BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_X;
	public static int BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_Y;
	public static int BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X;
	public static int BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y;

	public static int ACHIEVEMENTS_TITLE_POSITION_Y;
	public static int ACHIEVEMENTS_START_POINT_Y;
	public static int ACHIEVEMENTS_START_POINT1_X;
	public static int ACHIEVEMENTS_START_POINT1_Y;
	public static int ACHIEVEMENTS_TITLE_SIZE_Y;
	public static int ACHIEVEMENTS_RES1_POSITION_X;
	public static int ACHIEVEMENTS_RES2_POSITION_X;
	public static int ACHIEVEMENTS_RES1_POSITION_Y;
	public static int ACHIEVEMENTS_RES3_POSITION_Y;
	public static int ACHIEVEMENTS_REWARD2_SIZE_X;
	public static int ACHIEVEMENTS_REWARD2_SIZE_Y;
	public static int ACHIEVEMENTS_BUTTON_SIZE_X;
	public static int ACHIEVEMENTS_BUTTON_SIZE_Y;
	public static int ACHIEVEMENTS_RESBTN_POSITION_X;
	public static int ACHIEVEMENTS_LEVEL_SIZE_X;
	public static int ACHIEVEMENTS_LEVEL_SIZE_Y;
	public static int ACHIEVEMENTS_RES_SIZE_X;
	public static int ACHIEVEMENTS_RES_SIZE_Y;


	public static int ARMY_MOVEMENT_TYPE_TEXT_SIZE_X;
	public static int ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y;
	public static int ARMY_MOVEMENT_TYPE_TEXT_POS_X;
	public static int ARMY_MOVEMENT_TYPE_TEXT_POS_Y;
	public static int ARMY_MOVEMENT_PROGRESS_POS_X;
	public static int ARMY_MOVEMENT_PROGRESS_POS_Y;
	public static int ARMY_MOVEMENT_CITY_NAME_POS_Y;
	public static int ARMY_MOVEMENT_CITY_NAME_SIZE_X;
	public static int ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_X;

	public static int ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_Y;
	public static int ARMY_MOVEMENT_UNIT_PIC_POS_X;
	public static int ARMY_MOVEMENT_UNIT_PIC_POS_Y;
	public static int ARMY_SEND_PIC_POS_X;
	public static int ARMY_SEND_PIC_POS_Y;

	public static int CITY_INFO_RENAME_BTN_POS_X;
	public static int CITY_INFO_RENAME_BTN_POS_Y;
	public static int CITY_INFO_RENAME_BTN_TEXT_POS_X;
	public static int CITY_INFO_RES_TEXT_POS_X1;
	public static int CITY_INFO_RES_TEXT_POS_X2;
	public static int CITY_INFO_RES_TEXT_POS_Y1;
	public static int CITY_INFO_RES_TEXT_POS_Y2;
	public static int CITY_INFO_RES_TEXT_SIZE_X;
	public static int CITY_INFO_RES_TEXT_SIZE_Y;
	public static int CITY_INFO_RES_WND_POS_Y;
	public static int CITY_INFO_SCOUT_BTN_POS_Y;
	public static int CITY_INFO_SCOUT_TEXT_POS_Y;
	public static int CITY_INFO_SCOUT_TEXT_SIZE_X;
	public static int CITY_INFO_SCOUT_TEXT_SIZE_Y;
	public static int CITY_INFO_SCOUT_WND_POS_X;
	public static int CITY_INFO_SCOUT_WND_POS_Y;

	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_TITLE_FONT_SIZE;
	public static int BUILDING_AGREGATOR_LEVEL_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE;
	public static int BUILDING_INFO_PROGRESS_POS_X;
	public static int BUILDING_INFO_RESTRICT_TEXT_POS_X;
	public static int BUILDING_INFO_RESTRICT_TEXT_POS_Y;
	public static int BUILDING_INFO_RESTRICT_TEXT_SEPARATOR;
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR;
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_BUILDING_NAME_POS_X;
	public static int BUILDING_AGREGATOR_BUILDING_NAME_POS_Y;
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE;
	public static int BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_Y;

	public static int CITY_REINFORCE_PROD_POS_Y;
	public static int CITY_REINFORCE_ATK_POS_Y;
	public static int CITY_REINFORCE_DEF_POS_Y;
	public static int CITY_REINFORCE_ICON_PROD_POS_X;
	public static int CITY_REINFORCE_ICON_DEF_POS_X;
	public static int CITY_REINFORCE_ATK_POS_X;
	public static int CITY_REINFORCE_ATK_SIZE_X;
	public static int CITY_REINFORCE_ATK_SIZE_Y;
	public static int CITY_REINFORCE_DEF_POS_X;
	public static int CITY_REINFORCE_ATK_TEXT_POS_X;
	public static int CITY_REINFORCE_ATK_TEXT_SIZE_X;
	public static int CITY_REINFORCE_ATK_TEXT_SIZE_Y;
	public static int CITY_REINFORCE_DEF_TEXT_POS_X;
	public static int CITY_REINFORCE_USER_TEXT_POS_X;
	public static int CITY_REINFORCE_USER_TEXT_POS_Y;

	public static int ARMY_INFO_PROD_POS_Y;
	public static int ARMY_INFO_ATK_POS_Y;
	public static int ARMY_INFO_DEF_POS_Y;
	public static int ARMY_INFO_ICON_PROD_POS_X;
	public static int ARMY_INFO_ICON_DEF_POS_X;
	public static int ARMY_INFO_ATK_POS_X;
	public static int ARMY_INFO_DEF_POS_X;
	public static int ARMY_INFO_ICON_COUNTS_POS_X;

	public static int CITY_REINFORCE_ICON_COUNTS_POS_X;
	public static int ARMY_INFO_ICON_COUNTS_POS_Y;

	public static int CITY_REINFORCE_ICON_COUNTS_POS_Y;

	public static int ARMY_INFO_ICON_POS_X;
	public static int ARMY_INFO_ICON_POS_Y;
	public static int CITY_REINFORCE_ICON_POS_X;
	public static int CITY_REINFORCE_ICON_POS_Y;
	public static int CITY_REINFORCE_BLOCK_WINDOW_POS_X;
	public static int CITY_REINFORCE_BLOCK_WINDOW_POS_Y;
	public static int CITY_REINFORCE_BLOCK_WINDOW_SIZE_X;
	public static int CITY_REINFORCE_BLOCK_WINDOW_SIZE_Y;
	public static int CITY_WINDOW_IMG_POS_Y;
	public static int CITY_INFO_BLOCK_SIZE1;
	public static int CITY_INFO_BLOCK_SIZE2;

	public static int ARMY_INFO_ICON_PROD_POS_Y;
	public static int ARMY_INFO_ICON_DEF_POS_Y;
	public static int CITY_REINFORCE_ICON_PROD_POS_Y;
	public static int CITY_REINFORCE_ICON_DEF_POS_Y;
	public static int CITY_REINFORCE_ARMY_PIC_POS_X;
	public static int CITY_REINFORCE_ARMY_PIC_POS_Y;

	public static int CITY_TROOPS_UNIT_NAME_FONT;

	public static int ARMY_INFO_ATK_TEXT_POS_X;
	public static int ARMY_INFO_ATK_TEXT_POS_Y;
	public static int ARMY_INFO_ATK_TEXT_SIZE_X;
	public static int ARMY_INFO_ATK_TEXT_SIZE_Y;
	public static int ARMY_INFO_ATK_SIZE_X;
	public static int ARMY_INFO_ATK_SIZE_Y;
	public static int ARMY_INFO_DEF_TEXT_POS_X;
	public static int ARMY_INFO_DEF_TEXT_POS_Y;

	public static int CITY_REINFORCE_COUNTS_POS_Y;
	public static int CITY_REINFORCE_COUNTS_TEXT_POS_Y;

	public static int ARMY_INFO_COUNTS_POS_Y;
	public static int ARMY_INFO_COUNTS_TEXT_POS_Y;

	public static int CITY_REINFORCE_DEF_TEXT_POS_Y;

	public static int AVATAR_SLIDER_POS_X;
	public static int AVATAR_SLIDER_POS_Y;
	public static int AVATAR_SLIDER_SIZE_X;
	public static int AVATAR_SLIDER_SIZE_Y;
	public static int AVATAR_TUMBLERS_CENTER_POS_X;
	public static int AVATAR_TUMBLERS_CENTER_POS_Y;
	public static int AVATAR_TUMBLER_SPACER;
	public static int AVATAR_FRAME_POS_X;
	public static int AVATAR_FRAME_POS_Y;
	public static int AVATAR_SELECTED_FRAME_POS_X;
	public static int AVATAR_SIZE_X;
	public static int AVATAR_SIZE_Y;

	public static int CLAN_ACHIEVEMENTS_EXERSISE_FONT_SIZE;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_FRAME_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_FRAME_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL1_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL1_POS_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL2_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL2_POS_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL3_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL3_POS_Y;

	public static int ACCEL_BUTTON_POS_X;
	public static int ACCEL_BUTTON_POS_Y;
	public static int ACCEL_BUTTON_TEXT_POS_X;
	public static int ACCEL_BUTTON_TEXT_POS_Y;
	public static int ACCEL_BUTTON_TEXT_SIZE_X;
	public static int ACCEL_BUTTON_TEXT_SIZE_Y;
	public static int ACCEL_TEXT_POS_Y;
	public static int ACCEL_TEXT_SIZE_X;
	public static int ACCEL_TEXT_SIZE_Y;
	public static int ACCEL_COUNT_TEXT_POS_X;
	public static int ACCEL_COUNT_TEXT_POS_Y;
	public static int ACCEL_COUNT_TEXT_SIZE_X;
	public static int ACCEL_COUNT_TEXT_SIZE_Y;
	public static int ACCEL_COST_TEXT_POS_X;
	public static int ACCEL_COST_TEXT_POS_Y;
	public static int ACCEL_COST_TEXT_SIZE_X;
	public static int ACCEL_COST_TEXT_SIZE_Y;
	public static int ACCEL_PROGRESS_POS_X;
	public static int ACCEL_PROGRESS_POS_Y;
	public static int ACCEL_CRYSTAL_POS_X;
	public static int ACCEL_CRYSTAL_POS_Y;
	public static int ACCEL_SLIDER_TOP_OFFSET;
}
