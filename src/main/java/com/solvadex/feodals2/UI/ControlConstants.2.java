package com.solvadex.feodals2.UI;

public class ControlConstants
{
	/** клановые достижения */
	public static int CLAN_INFO_TEXT_LEADER_POSITION_X;
	public static int CLAN_INFO_TEXT_LEADER_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_PIC_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_PIC_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_DELTA_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_DELTA_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_Y;
	public static int CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_NAME_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_NAME_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_NAME_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_NAME_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL5_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL5_POS_Y;	
	public static int CLAN_ACHIEVEMENTS_LEVEL4_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL4_POS_Y;
	public static int CLAN_ACHIEVEMENTS_TITLE_SIZE_Y;	
	public static int CLAN_ACHIEVEMENTS_TITLE_POSITION_Y;
	
	/**открыть пункт "облик ордена" и "союз" */
	public static int CLAN_INFO_VINTAGE_POSITION_X;
	public static int CLAN_INFO_VINTAGE_POSITION_Y;
	public static int CLAN_INFO_TEXT_ALLIANCE_POS_X;
	public static int CLAN_INFO_TEXT_ALLIANCE_POS_Y;
	public static int CLAN_INFO_TEXT_ALLIANCE_SIZE_Y;

	/**Открыть состав ордена*/
	public static int CLAN_INFO_RANK_POS_Y;
	public static int CLAN_INFO_RANK_SIZE_Y;
	public static int CLAN_INFO_POPULATION_POS_Y;
	public static int CLAN_INFO_POPULATION_SIZE_Y;
	public static int CLAN_INFO_RANG_POS_Y;
	public static int CLAN_INFO_RANG_SIZE_Y;
	public static int CLAN_INFO_ALLIANCE_POS_Y;
	public static int CLAN_INFO_ALLIANCE_SIZE_Y;
	public static int CLAN_INFO_LEVEL_POS_Y;
	public static int CLAN_INFO_LEVEL_SIZE_Y;

	/** тексты информации о клане */
	public static int CLAN_INFO_TEXT_RANK_POS_X;
	public static int CLAN_INFO_TEXT_RANK_POS_Y;
	public static int CLAN_INFO_TEXT_RANK_SIZE_Y;
	public static int CLAN_INFO_TEXT_POPULATION_POS_X;
	public static int CLAN_INFO_TEXT_POPULATION_POS_Y;
	public static int CLAN_INFO_TEXT_POPULATION_SIZE_Y;
	public static int CLAN_INFO_TEXT_RANG_POS_X;
	public static int CLAN_INFO_TEXT_RANG_POS_Y;
	public static int CLAN_INFO_TEXT_RANG_SIZE_Y;
	public static int CLAN_INFO_TEXT_LEVEL_POS_X;
	public static int CLAN_INFO_TEXT_LEVEL_POS_Y;
	public static int CLAN_INFO_TEXT_LEVEL_SIZE_Y;
	public static int CLAN_INFO_TEXT_COL2_POS_X;
	public static int CLAN_INFO_TEXT_COL2_SIZE_X;
	public static int CLAN_INFO_TEXT_BUTTON_POS_X;
	public static int CLAN_INFO_TEXT_BUTTON_POS_Y;
	public static int CLAN_INFO_ONELINETEXT_BUTTON_POS_Y;
	public static int CLAN_INFO_TEXT_SCIENCES_SIZE_Y;
	public static int CLAN_INFO_TEXT_ACHIEVEMENTS_SIZE_Y;
	
	/** отступ слайдера в информации о клане */
	public static int CLAN_INFO_SLIDER_SPACER_SIZE;

	/** позиция звездочек клана */
	public static int CLAN_INFO_STARS_POSITION_X;
	public static int CLAN_INFO_STARS_POSITION_Y;
	
	
	/** список клана*/
	public static int CLAN_LIST_ZERO;
	public static int CLAN_LIST_TEXT_FONT_SIZE;
	public static int CLAN_LIST_FRAME_POS_X;	
	public static int CLAN_LIST_OFFSET_Y;		
	//СКВАД
	public static int CLAN_LIST_BUTTON_LEADERSHIP_POS_X;					
	public static int CLAN_LIST_BUTTON_LEADERSHIP_POS_Y;
	public static int CLAN_LIST_TEXT_LEADERSHIP_POS_X;
	public static int CLAN_LIST_TEXT_LEADERSHIP_POS_Y;
	public static int CLAN_LIST_TEXT_LEADERSHIP_SIZE_X;
	public static int CLAN_LIST_TEXT_LEADERSHIP_SIZE_Y;	
	
	public static int CLAN_LIST_SQUADMAIL_POS_X;
	public static int CLAN_LIST_SQUADMAIL_POS_Y;
	public static int CLAN_LIST_SQUADCLOSE_POS_X;					
	public static int CLAN_LIST_SQUADCLOSE_POS_Y;

	public static int CLAN_LIST_SQUARD_NAME_SIZE_X;
	public static int CLAN_LIST_SQUARD_NAME_SIZE_Y;
	public static int CLAN_LIST_SQUARD_NAME_X;
	public static int CLAN_LIST_SQUARD_NAME_Y;
	public static int CLAN_LIST_ROLE_IMG_X;
	public static int CLAN_LIST_ROLE_IMG_Y;
	public static int CLAN_LIST_BATTLE_ROLE_IMG_X;
	public static int CLAN_LIST_BATTLE_ROLE_IMG_Y;
	//ЮЗЕРЫ
	public static int CLAN_LIST_USER_NAME_SIZE_X;
	public static int CLAN_LIST_USER_NAME_SIZE_Y;
	public static int CLAN_LIST_USER_NAME_X;
	public static int CLAN_LIST_USER_NAME_Y;
	public static int CLAN_LIST_USER_RANK_SIZE_X;
	public static int CLAN_LIST_USER_RANK_SIZE_Y;
	public static int CLAN_LIST_USER_RANK_X;
	public static int CLAN_LIST_USER_RANK_Y;

	public static int CLAN_LIST_USER_POPULATION_SIZE_X;
	public static int CLAN_LIST_USER_POPULATION_SIZE_Y;
	public static int CLAN_LIST_USER_POPULATION_X;
	public static int CLAN_LIST_USER_POPULATION_Y;

	public static int CLAN_LIST_USER_BUTTON1_X;
	public static int CLAN_LIST_USER_BUTTON1_Y;
	public static int CLAN_LIST_USER_BUTTON2_X;
	public static int CLAN_LIST_USER_BUTTON2_Y;
	public static int CLAN_LIST_BUTTON_INVITE_POS_X;
	public static int CLAN_LIST_BUTTON_INVITE_POS_Y;
	public static int CLAN_LIST_USER_BUTTON3_X;
	public static int CLAN_LIST_USER_BUTTON3_Y;
	public static int CLAN_LIST_USER_BUTTON4_X;
	public static int CLAN_LIST_USER_BUTTON4_Y;	
	public static int CLAN_LIST_USER_BUTTON5_X;
	public static int CLAN_LIST_USER_BUTTON5_Y;
	public static int CLAN_LIST_USER_ONLINE_X;		
	public static int CLAN_LIST_USER_ONLINE_Y;	
	
	public static int CLAN_SEARCH_OFFSET_Y;
	public static int CLAN_SEARCH_NAME_POS_X;
	public static int CLAN_SEARCH_NAME_POS_Y;
	public static int CLAN_SEARCH_NUM_POS_X;
	public static int CLAN_SEARCH_NUM_POS_Y;
	public static int CLAN_SEARCH_POPULATION_POS_X;
	public static int CLAN_SEARCH_POPULATION_POS_Y;
	public static int CLAN_SEARCH_RATING_POS_X;
	public static int CLAN_SEARCH_RATING_POS_Y;
	
	public static int CLAN_SEARCH_USER_BUTTON1_X;
	public static int CLAN_SEARCH_USER_BUTTON1_Y;
	public static int CLAN_SEARCH_USER_BUTTON2_X;
	public static int CLAN_SEARCH_USER_BUTTON2_Y;	
	
	public static int CLAN_SEARCH_NAME_SIZE_X;
	public static int CLAN_SEARCH_NAME_SIZE_Y;
	public static int CLAN_SEARCH_NUM_SIZE_X;
	public static int CLAN_SEARCH_NUM_SIZE_Y;
	public static int CLAN_SEARCH_POPULATION_SIZE_X;
	public static int CLAN_SEARCH_POPULATION_SIZE_Y;
	public static int CLAN_SEARCH_RATING_SIZE_X;	
	public static int CLAN_SEARCH_RATING_SIZE_Y;

	public static int CLAN_SEARCH_BUTTON_NEXT_POS_X;
	public static int CLAN_SEARCH_TEXT_FONT_SIZE;
	public static int CLAN_SEARCH_TEXT_NEXT_POS_X;
	public static int CLAN_SEARCH_TEXT_NEXT_POS_Y;
	public static int CLAN_SEARCH_TEXT_NEXT_SIZE_X;
	public static int CLAN_SEARCH_TEXT_NEXT_SIZE_Y;	
	
	/** размеры текста */
	public static int FONT_MEDIUM1;
	public static int FONT_MEDIUM2;
	public static int FONT_SMALL;
	public static int FONT_BIG;
	public static int FONT_SIZE_12;
	public static int FONT_SIZE_13;
	public static int FONT_SIZE_14;
	public static int FONT_SIZE_16;
	public static int FONT_SIZE_18;
	
	/** позиция для выезжающих текстов для точек */
	public static int COORDS_POSITION_UP;
	public static int COORDS_POSITION_DOWN;
	
	/** текст количества юнитов на поле */
	public static int FIELDINFO_TEXT_UNITCOUNT_POS_X;
	public static int FIELDINFO_TEXT_UNITCOUNT_POS_Y;
	public static int FIELDINFO_TEXT_UNITCOUNT_SIZE_X;
	public static int FIELDINFO_TEXT_UNITCOUNT_SIZE_Y;
	public static int FIELDINFO_WND_UNITCOUNT_X;
	public static int FIELDINFO_WND_UNITCOUNT_Y;
	public static int GUI_TEXT_POS_X;
	public static int GUI_TEXT_POS_Y;
	public static int GUI_TEXT_SIZE_X;
	public static int GUI_TEXT_SIZE_Y;

	/** позиция дескрипшина выбранного юнита */
	public static int LT_UNTOCH_X1;
	public static int LT_UNTOCH_X2;
	public static int LT_UNTOCH_Y1;
	public static int LT_UNTOCH_Y2;
	public static int LT_RESBTN_POSITION_UP;
	public static int LT_RESBTN_POSITION_DOWN;
	/** сообщения в почте */
	public static int MAIL_DIALOGS_SIZE_TEXT_MSG;
	public static int MAIL_MESSAGE_SLIDER_TOP_OFFSET;
	public static int MAIL_INVITE_CLAN_NAME_POS_X;
	public static int MAIL_INVITE_CLAN_NAME_POS_Y;
	public static int MAIL_INVITE_CLAN_NAME_SIZE_X;
	public static int MAIL_INVITE_CLAN_NAME_SIZE_Y;
	public static int MAIL_INVITE_LABEL_POS_X;
	public static int MAIL_INVITE_LABEL_POS_Y;
	public static int MAIL_INVITE_LABEL_SIZE_X;
	public static int MAIL_INVITE_LABEL_SIZE_Y;
	public static int MAIL_INVITE_BUTTON_YES_POS_X;
	public static int MAIL_INVITE_BUTTON_YES_POS_Y;
	
	/** размер шрифта для сообщения алерт апрува */
	public static int MALE_WINDOW_TEXT_FONT_SIZE;
	  
	
	/** шрифт блоков над полем, цифры, картинки точек контроля */
	public static int MULTIBLOCK_FONT_SIZE;
	
	/** размер аватара */
	public static int LT_AVATAR_SIZE;
	
	/** настройки для клановых новостей и сообщений*/
	public static int OPEN_CLAN_NEWS_TEXT_DATE_POS_X;
	public static int OPEN_CLAN_NEWS_TEXT_DATE_POS_Y;
	public static int OPEN_CLAN_NEWS_BLOCK_WINDOW_POS_X;
	public static int OPEN_CLAN_NEWS_BLOCK_WINDOW_POS_Y;
	public static int OPEN_CLAN_NEWS_TEXT_NEWS_POS_X;
	public static int OPEN_CLAN_NEWS_TEXT_NEWS_POS_Y;
	public static int OPEN_CLAN_NEWS_TEXT_DATE_SIZE_X;
	public static int OPEN_CLAN_NEWS_TEXT_DATE_SIZE_Y;
	public static int OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_X;
	public static int OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_Y;

	/** корректировка конечной надписи с именем рума и иконки состояния на нем и отступов */
	public static int OPEN_ROOMS_TEXT_TITLE_FONT_SIZE;
	public static int OPEN_ROOMS_ROOM_NAME_FONT_SIZE;	
	public static int OPEN_ROOMS_ACTIVATE_WINDOW_POS_X;	
	public static int OPEN_ROOMS_ACTIVATE_WINDOW_POS_Y;
	public static int OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_X;
	public static int OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_Y;
	public static int OPEN_ROOMS_ACTIVATE_BUTTON_X; 
	public static int OPEN_ROOMS_ACTIVATE_BUTTON_Y; 
	public static int OPEN_ROOMS_ACTIVATE_PROGRESS_X; 
	public static int OPEN_ROOMS_ACTIVATE_PROGRESS_Y;
	public static int OPEN_ROOMS_ACTIVATE_TEXT_X;
	public static int OPEN_ROOMS_ACTIVATE_TEXT_Y;
	
	public static int OPEN_SCIENCE_TEXT_TITLE_FONT_SIZE;
	
	/** настройки для совета науки*/
	public static int OPEN_UNIONSCIENCE_TEXT_TITLE_FONT_SIZE;
	public static int OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_X; 
	public static int OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_Y;
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X; 
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y;
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X_SINGLE; 
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_OFFSET_X; 
	public static int OPEN_UNIONSCIENCE_NAME_POS_X;
	public static int OPEN_UNIONSCIENCE_NAME_POS_Y;
	public static int OPEN_UNIONSCIENCE_NAME_SIZE_X;
	public static int OPEN_UNIONSCIENCE_NAME_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_RESTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_RESTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_RESTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_RESTEXT_SIZE_Y; 
	public static int OPEN_UNIONSCIENCE_PRICE_PANEL_POS_X; 
	public static int OPEN_UNIONSCIENCE_PRICE_PANEL_POS_Y;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_POS_X;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_SIZE_X;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_BLOODIMG_POS_X;
	public static int OPEN_UNIONSCIENCE_BLOODIMG_POS_Y;	
	public static int OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_X;
	public static int OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_Y; 
	public static int OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_Y;
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_Y; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_RESTEXT_FONT; 
	public static int OPEN_UNIONSCIENCE_NAME_FONT; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_FONT; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_FONT;
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_FONT;
	public static int OPEN_UNIONSCIENCE_NOTICE_FONT;
	public static int OPEN_UNIONSCIENCE_NOTICE_POS_X; 
	public static int OPEN_UNIONSCIENCE_NOTICE_POS_Y;
	public static int OPEN_UNIONSCIENCE_NOTICE_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_NOTICE_SIZE_Y;

	/** информация о городе*/
	public static int OPEN_TABS_CITY_IMAGE_POS_X;
	public static int OPEN_TABS_CITY_IMAGE_POS_Y;
	public static int OPEN_TABS_CITY_IMAGE_SIZE_X;
	public static int OPEN_TABS_CITY_IMAGE_SIZE_Y;
	public static int OPEN_TABS_CITY_IMAGE_CUT;
	public static int OPEN_TABS_CITY_CARD_OFFSET;
	public static int OPEN_TABS_CITY_CARD_POS_X;
	public static int OPEN_TABS_CITY_CARD_POS_Y;
	public static int OPEN_TABS_CITY_REVERS_COORDS_POS_X;
	public static int OPEN_TABS_CITY_REVERS_COORDS_POS_Y;
	public static int OPEN_TABS_INFO_TEXT_ZISE;
	public static int OPEN_TABS_TEXT_WOOD_POS_X;
	public static int OPEN_TABS_TEXT_WOOD_POS_Y;
	public static int OPEN_TABS_TEXT_STONE_POS_X;
	public static int OPEN_TABS_TEXT_STONE_POS_Y;
	public static int OPEN_TABS_TEXT_METAL_POS_X;
	public static int OPEN_TABS_TEXT_METAL_POS_Y;
	public static int OPEN_TABS_TEXT_ZERNO_POS_X;
	public static int OPEN_TABS_TEXT_ZERNO_POS_Y;
	public static int OPEN_TABS_TEXT_MEN_POS_X;
	public static int OPEN_TABS_TEXT_MEN_POS_Y;
	public static int OPEN_TABS_ICON_WOOD_POS_X;
	public static int OPEN_TABS_ICON_WOOD_POS_Y;
	public static int OPEN_TABS_ICON_STONE_POS_X;
	public static int OPEN_TABS_ICON_STONE_POS_Y;
	public static int OPEN_TABS_ICON_METAL_POS_X;
	public static int OPEN_TABS_ICON_METAL_POS_Y;
	public static int OPEN_TABS_ICON_ZERNO_POS_X;
	public static int OPEN_TABS_ICON_ZERNO_POS_Y;
	public static int OPEN_TABS_ICON_MEN_POS_X;
	public static int OPEN_TABS_ICON_MEN_POS_Y;
	public static int OPEN_TABS_EMPTY_BLOCK_SIZE_ADD;

	
	/** общее для табов инфы о юнитах и зданиях*/
	public static int OPEN_TABS_BUTTON_POS_X;
	public static int OPEN_TABS_BUTTON_POS_Y;
	public static int OPEN_TABS_BUTTON_OFFSET;

	
	/** шрифт FPS */
	public static int FPS_FONT;	
	public static int MAIL_MSG_TEXT_SIZE;
}
