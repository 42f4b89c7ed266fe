package com.solvadex.feodals2.UI;

public class ControlConstants {
    public static float hdCoeff = 1;
    public static int ZERO = 0;
    public static int ZEROY = 5;

    // shop dialog constants //
    public static int SHOP_MAIN_WINDOW_SIZE_Y = Math.round(135*hdCoeff);

    // shop window constants //
    public static int SHOP_PICTURE_FRAME_POS_X = Math.round(15*hdCoeff);
    public static int SHOP_PICTURE_FRAME_POS_Y = Math.round(5*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_POS_X = Math.round(15*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_POS_Y = Math.round(5*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_SIZE_X = Math.round(126*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_SIZE_Y = Math.round(110*hdCoeff);



    public static int SHOP_BUILDING_NAME_POS_X = Math.round(12*hdCoeff);
    public static int SHOP_BUILDING_NAME_POS_Y = Math.round(86*hdCoeff);
    public static int SHOP_BUILDING_NAME_SIZE_X = Math.round(100*hdCoeff);
    public static int SHOP_BUILDING_NAME_SIZE_Y = Math.round(18*hdCoeff);

    public static int SHOP_RESOURCE_WINDOW_POS_X = Math.round(170*hdCoeff);
    public static int SHOP_RESOURCE_WINDOW_POS_Y = Math.round(10*hdCoeff);
    public static int SHOP_RESOURCE_BUTTON_POS_X = Math.round(283*hdCoeff);
    public static int SHOP_RESOURCE_BUTTON_POS_Y = Math.round(0*hdCoeff);

    public static int SHOP_RESOURCE1_TEXT_POS_X = Math.round(190*hdCoeff);
    public static int SHOP_RESOURCE1_TEXT_POS_Y = Math.round(15*hdCoeff);
    public static int SHOP_RESOURCE1_TEXT_SIZE_X = Math.round(95*hdCoeff);
    public static int SHOP_RESOURCE1_TEXT_SIZE_Y = Math.round(18*hdCoeff);

    public static int SHOP_RESOURCE2_TEXT_POS_X = Math.round(350*hdCoeff);
    public static int SHOP_RESOURCE2_TEXT_POS_Y = Math.round(15*hdCoeff);
    public static int SHOP_RESOURCE2_TEXT_SIZE_X = Math.round(95*hdCoeff);
    public static int SHOP_RESOURCE2_TEXT_SIZE_Y = Math.round(18*hdCoeff);

    public static int SHOP_RESOURCE3_TEXT_POS_X = Math.round(190*hdCoeff);
    public static int SHOP_RESOURCE3_TEXT_POS_Y = Math.round(35*hdCoeff);
    public static int SHOP_RESOURCE3_TEXT_SIZE_X = Math.round(95*hdCoeff);
    public static int SHOP_RESOURCE3_TEXT_SIZE_Y = Math.round(18*hdCoeff);

    public static int SHOP_RESOURCE4_TEXT_POS_X = Math.round(350*hdCoeff);
    public static int SHOP_RESOURCE4_TEXT_POS_Y = Math.round(35*hdCoeff);
    public static int SHOP_RESOURCE4_TEXT_SIZE_X = Math.round(95*hdCoeff);
    public static int SHOP_RESOURCE4_TEXT_SIZE_Y = Math.round(18*hdCoeff);

    public static int SHOP_RESOURCE1_FONT_SIZE;
    public static int SHOP_RESOURCE2_FONT_SIZE;
    public static int SHOP_RESOURCE3_FONT_SIZE;
    public static int SHOP_RESOURCE4_FONT_SIZE;

    public static int SHOP_UPGRADE_FOR_RES_POS_X = Math.round(181*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_POS_Y = Math.round(56*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_TEXT_POS_X = Math.round(181*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_TEXT_POS_Y = Math.round(64*hdCoeff);

    public static int SHOP_UPGRADE_FOR_GOLD_POS_X = Math.round(347*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_POS_Y = Math.round(56*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_TEXT_POS_X = Math.round(347*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_TEXT_POS_Y = Math.round(64*hdCoeff);

    public static int SHOP_UNRESTRICTED_TEXT_POS_X = Math.round(147*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_POS_Y = Math.round(87*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_SIZE_X = Math.round(285*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_SIZE_Y = Math.round(25*hdCoeff);

    public static int SHOP_NOT_ENOUGHT_RES_TEXT_POS_X = Math.round(175*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_POS_Y = Math.round(70*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_X = Math.round(140*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_Y = Math.round(25*hdCoeff);

    // shop queue constants //
    public static int SHOP_TIME_POS_X;
    public static int SHOP_TIME_POS_Y;
    public static int SHOP_TIME_SIZE;

    public static int SHOP_CLOCK_POS_Y;
    public static int SHOP_ANIM_POS_Y;
    public static int SHOP_ANIM_SIZE_Y;

    public static int SHOP_NAME_TEXT_POS_Y;
    public static int SHOP_NAME_TEXT_SIZE;

    public static int SHOP_GOLD_POS_X;
    public static int SHOP_GOLD_POS_Y;
    public static int SHOP_COST_POS_X;
    public static int SHOP_COST_POS_Y;
    public static int SHOP_COST_SIZE;

    public static int SHOP_COUNT_TEXT_POS_Y;
    public static int SHOP_BUTTON_TEXT_SIZE;

    public static int SHOP_QUERY_BUTTON_POS_Y;

    // info
    public static int SHOP_INFO_TEXT_POS_X;
    public static int SHOP_INFO_TEXT_POS_Y;
    public static int SHOP_INFO_TEXT_SIZE;
    public static int SHOP_INFO_TEXT_SIZE_X;
    public static int SHOP_INFO_TEXT_SIZE_Y;

    public static int SHOP_RESTRICTION_POS_Y;
    public static int SHOP_RESTRICTION_SIZE;

    public static int SHOP_MAIN_WINDOW_SIZE_X;
    public static int SHOP_MAIN_WINDOW_POS_X;
    public static int SHOP_MAIN_WINDOW_POS_Y;

    public static int UPGRADE_UNIT_NAME_TEXT_POS_X;
    public static int UPGRADE_UNIT_NAME_TEXT_POS_Y;
    public static int UPGRADE_UNIT_NAME_TEXT_SIZE_X;
    public static int UPGRADE_UNIT_NAME_TEXT_SIZE_Y;

    // server list dialog constants //
    public static int SERVER_LIST_SERVER_NAME_X;
    public static int SERVER_LIST_SERVER_NAME_Y;
    public static int SERVER_LIST_SERVER_NAME_SIZE_X;
    public static int SERVER_LIST_SERVER_NAME_SIZE_Y;

    public static int SERVER_LIST_SERVER_ONLINE_X;
    public static int SERVER_LIST_SERVER_ONLINE_Y;
    public static int SERVER_LIST_SERVER_TIME_X;
    public static int SERVER_LIST_SERVER_TIME_Y;
    public static int SERVER_LIST_SERVER_TIME_SIZE_X;
    public static int SERVER_LIST_SERVER_TIME_SIZE_Y;

    public static int SERVER_LIST_SERVER_POPULATION_X;
    public static int SERVER_LIST_SERVER_POPULATION_Y;
    public static int SERVER_LIST_SERVER_POPULATION_SIZE_X;
    public static int SERVER_LIST_SERVER_POPULATION_SIZE_Y;

    public static int SERVER_LIST_SERVER_BUTTON_HIDE_X;
    public static int SERVER_LIST_SERVER_BUTTON_HIDE_Y;
    public static int SERVER_LIST_SERVER_BUTTON_ACCEPT_X;
    public static int SERVER_LIST_SERVER_BUTTON_ACCEPT_Y;

    public static int SERVER_LIST_FRAME_POS_X;

    public static int UNIVERSITY_TEXT_RESOURCE_FONT_SIZE;
    public static int UNIVERSITY_TEXT_DESCRIPTION_FONT_SIZE;

    public static int UNIT_UPGRADE_UNIT_WINDOW_POS_X;
    public static int UNIT_UPGRADE_UNIT_WINDOW_POS_Y;

    public static int UNIT_UPGRADE_TIME_TEXT_POS_X;
    public static int UNIT_UPGRADE_TIME_TEXT_POS_Y;

    public static int UNIT_UPGRADE_PROGRESS_POS_X;
    public static int UNIT_UPGRADE_PROGRESS_POS_Y;

    public static int UNIT_UPGRADE_UPGRADE_DEFENCE_POS_X;
    public static int UNIT_UPGRADE_UPGRADE_DEFENCE_POS_Y;
    public static int UNIT_UPGRADE_UPGRADE_ATTACK_POS_X;
    public static int UNIT_UPGRADE_UPGRADE_ATTACK_POS_Y;

    public static int UNIT_UPGRADE_DEFENCE_TEXT_POS_X;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_POS_Y;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_SIZE_X;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_SIZE_Y;

    public static int UNIT_UPGRADE_ATTACK_TEXT_POS_X;
    public static int UNIT_UPGRADE_ATTACK_TEXT_POS_Y;
    public static int UNIT_UPGRADE_ATTACK_TEXT_SIZE_X;
    public static int UNIT_UPGRADE_ATTACK_TEXT_SIZE_Y;

    public static int UNIT_UPGRADE_BLOCK_WINDOW_SIZE_X;
    public static int UNIT_UPGRADE_BLOCK_WINDOW_SIZE_Y;

    public static int UNIT_UPGRADE_SLIDER_INTERVAL;
    public static int UNIT_UPGRADE_SLIDER_OFFSET;
    public static int UNIT_UPGRADE_SLIDER_SCROLL_OFFSET;
    public static int UNIT_RECRUT_SLIDER_INTERVAL;
    public static int UNIT_RECRUT_SLIDER_OFFSET;
    public static int UNIT_BUY_SLIDER_SCROLL_OFFSET;
    public static int TRADE_SELECT_LOT2_OFFSET;

    public static int SLIDER_SPACER_SIZE;
    public static int SLIDER_TOP_OFFSET;
    public static int SLIDER_TOP_ROOM_OFFSET;
    public static int SLIDER_TOP_RT_OFFSET;
    public static int RT_SLIDER_TEXT_SIZE_X;
    public static int RT_SLIDER_TEXT_SIZE_Y;

    public static int REPORT_WIN_SEPARATOR_POS_Y;

    public static int REPORT_WIN_ATTACKER_NAME_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_Y;

    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_Y;

    public static int REPORT_WIN_DEFENCER_NAME_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_Y;

    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_Y;

    public static int REPORT_WIN_AVATAR_FRAME_POS_X;
    public static int REPORT_WIN_AVATAR_FRAME_POS_Y;
    public static int REPORT_WIN_AVATAR_BG_POS_X;
    public static int REPORT_WIN_AVATAR_BG_POS_Y;
    public static int REPORT_WIN_AVATAR_POS_X;
    public static int REPORT_WIN_AVATAR_POS_Y;

    public static int REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_Y;
    public static int REPORT_WIN_DEFENCER_AVATAR_BG_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_BG_POS_Y;
    public static int REPORT_WIN_DEFENCER_AVATAR_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_POS_Y;

    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_Y;

    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_Y;

    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y;

    public static int REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y;

    public static int REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y;

    public static int REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y;

    public static int REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X;
    public static int REPORT_WIN_DEFENCER_BLOCK_POS_X;
    public static int REPORT_WIN_DEFENCER_BLOCK_POS_Y;

    public static int REPORT_WIN_LINE_VERTICAL_POS_X;
    public static int REPORT_WIN_LINE_VERTICAL_SIZE_Y;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_Y;
    public static int REPORT_WIN_DEF_TEXT_POS_X;
    public static int REPORT_WIN_DEF_TEXT_POS_Y;

    public static int REPORT_WIN_DEF_TEXT_SIZE_X;
    public static int REPORT_WIN_DEF_TEXT_SIZE_Y;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_Y;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_Y;

    public static int SEND_ARMY_SELECTOR_POS_X;
    public static int SEND_ARMY_SELECTOR_POS_Y;

    // update realtime controls dialog
    public static int UPDATE_REALTIME_CONTROLS_TEXT_POS_Y;
    public static int UPDATE_REALTIME_CONTROLS_TEXT_SIZE_X;
    public static int UPDATE_REALTIME_CONTROLS_TEXT_SIZE_Y;

    // send army
    public static int SEND_ARMY_BLOCK_POS_X = Math.round(0*hdCoeff);
    public static int SEND_ARMY_BLOCK_POS_Y = Math.round(0*hdCoeff);
    public static int SEND_ARMY_BLOCK_SIZE_X = Math.round(450*hdCoeff);
    public static int SEND_ARMY_BLOCK_SIZE_Y = Math.round(120*hdCoeff);

    public static int TIMERS_AVATAR_POS_X;
    public static int TIMERS_AVATAR_POS_Y;
    public static int TIMERS_BUTTON_POS_X;
    public static int TIMERS_BUTTON_POS_Y;
    public static int TIMERS_CRYSTAL_POS_X;
    public static int TIMERS_CRYSTAL_POS_Y;
    public static int TIMERS_COUNT_COST_TEXT_POS_X;
    public static int TIMERS_COUNT_COST_TEXT_POS_Y;
    public static int TIMERS_COUNT_COST_TEXT_SIZE_X;
    public static int TIMERS_COUNT_COST_TEXT_SIZE_Y;
    public static int TIMERS_TITLE_POS_X;
    public static int TIMERS_TITLE_POS_Y;
    public static int TIMERS_TITLE_SIZE_X;
    public static int TIMERS_TITLE_SIZE_Y;

}
