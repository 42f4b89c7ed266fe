package com.solvadex.feodals2.UI;

// Layout constants for the trade, open-city tabs, science and room windows,
// each scaled by a shared coefficient.
public class ControlConstants {
    public static float hdCoeff = 1;

    // univ
    public static int UNIVERSITY_TEXT_RESOURCE4_SIZE_Y =Math.round(15 * hdCoeff);

    // trade
    public static int TRADE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int TRADE_MAIN_WINDOW_POS_DELTA1_Y = Math.round(25 * hdCoeff);
    public static int TRADE_MAIN_WINDOW_POS_DELTA2_Y = Math.round(20 * hdCoeff);

    public static int TRADE_TEXT1_POS_X = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT1_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT1_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT1_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT11_POS_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT11_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT11_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT11_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT2_POS_X = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT2_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT2_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT2_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT22_POS_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT22_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT22_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT22_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT3_POS_X = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT3_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT3_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT3_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT33_POS_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT33_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT33_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT33_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT4_POS_X = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT4_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT4_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT4_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT44_POS_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT44_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT44_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT44_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT5_POS_X = Math.round(240 * hdCoeff);
    public static int TRADE_TEXT5_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT5_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT5_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT55_POS_X = Math.round(340 * hdCoeff);
    public static int TRADE_TEXT55_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT55_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT55_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT6_POS_X = Math.round(240 * hdCoeff);
    public static int TRADE_TEXT6_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT6_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT6_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT66_POS_X = Math.round(340 * hdCoeff);
    public static int TRADE_TEXT66_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT66_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT66_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT7_POS_X = Math.round(240 * hdCoeff);
    public static int TRADE_TEXT7_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT7_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT7_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT77_POS_X = Math.round(340 * hdCoeff);
    public static int TRADE_TEXT77_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT77_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT77_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT8_POS_X = Math.round(240 * hdCoeff);
    public static int TRADE_TEXT8_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT8_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT8_SIZE_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT88_POS_X = Math.round(340 * hdCoeff);
    public static int TRADE_TEXT88_POS_DELTA_Y = Math.round(25 * hdCoeff);
    public static int TRADE_TEXT88_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT88_SIZE_Y = Math.round(25 * hdCoeff);

    public static int TRADE_TEXT_CANCEL_POS_X = Math.round(450 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_POS_Y = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_SIZE_Y = Math.round(25 * hdCoeff);

    // open_tab_city
    public static int OPEN_TABS_CITY_WINDOW_POS_DELTA_X = Math.round(0 * hdCoeff);

    public static int OPEN_TABS_CITY_WINDOW_POS_Y = Math.round(0 * hdCoeff);


    public static int OPEN_TABS_CITY_NAME_POS_X = Math.round(3 * hdCoeff);
    public static int OPEN_TABS_CITY_NAME_POS_Y = Math.round(3 * hdCoeff);

    public static int OPEN_TABS_CITY_NAME_SIZE_DELTA_Y = Math.round(15 * hdCoeff);

    public static int OPEN_TABS_CITY_COORDS_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_TABS_CITY_COORDS_POS_Y = Math.round(100 * hdCoeff);

    public static int OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y = Math.round(15 * hdCoeff);


    // open_science
    public static int OPEN_SCIENCE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_SCIENCE_MAIN_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    public static int OPEN_SCIENCE_PIC_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    public static int OPEN_SCIENCE_PIC_WINDOW_SIZE_X = Math.round(126 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_WINDOW_SIZE_Y = Math.round(110 * hdCoeff);

    public static int OPEN_SCIENCE_PIC_FRAME_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_FRAME_POS_Y = Math.round(17 * hdCoeff);

    public static int OPEN_SCIENCE_NAME_POS_X = Math.round(315 * hdCoeff);
    public static int OPEN_SCIENCE_NAME_POS_Y = Math.round(3 * hdCoeff);

    public static int OPEN_SCIENCE_NAME_SIZE_X = Math.round(163 * hdCoeff);
    public static int OPEN_SCIENCE_NAME_SIZE_Y = Math.round(18 * hdCoeff);

    public static int OPEN_SCIENCE_RES_WND_POS_X = Math.round(142 * hdCoeff);
    public static int OPEN_SCIENCE_RES_WND_POS_Y = Math.round(31 * hdCoeff);

    public static int OPEN_SCIENCE_RES_BTN_POS_X = Math.round(110 * hdCoeff);
    public static int OPEN_SCIENCE_RES_BTN_POS_Y = Math.round(-10 * hdCoeff);


    public static int OPEN_SCIENCE_RES1_POS_X = Math.round(16 * hdCoeff);
    public static int OPEN_SCIENCE_RES1_POS_Y = Math.round(4 * hdCoeff);

    public static int OPEN_SCIENCE_RES1_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_SCIENCE_RES1_SIZE_Y = Math.round(15 * hdCoeff);

    public static int OPEN_SCIENCE_RES2_POS_X = Math.round(180 * hdCoeff);
    public static int OPEN_SCIENCE_RES2_POS_Y = Math.round(4 * hdCoeff);

    public static int OPEN_SCIENCE_RES2_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_SCIENCE_RES2_SIZE_Y = Math.round(15 * hdCoeff);

    public static int OPEN_SCIENCE_RES3_POS_X = Math.round(16 * hdCoeff);
    public static int OPEN_SCIENCE_RES3_POS_Y = Math.round(26 * hdCoeff);

    public static int OPEN_SCIENCE_RES3_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_SCIENCE_RES3_SIZE_Y = Math.round(15 * hdCoeff);

    public static int OPEN_SCIENCE_RES4_POS_X = Math.round(180 * hdCoeff);
    public static int OPEN_SCIENCE_RES4_POS_Y = Math.round(26 * hdCoeff);

    public static int OPEN_SCIENCE_RES4_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_SCIENCE_RES4_SIZE_Y = Math.round(15 * hdCoeff);

    public static int OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_Y = Math.round(81 * hdCoeff);


    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X = Math.round(140 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y = Math.round(85 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X = Math.round(285 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y = Math.round(25 * hdCoeff);


    public static int OPEN_SCIENCE_TEXT_LEVEL_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_LEVEL_POS_Y = Math.round(42 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_LEVEL_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_LEVEL_SIZE_Y = Math.round(40 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_LEVEL_FONT_SIZE = Math.round(25 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_TITLE_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_TITLE_POS_Y = Math.round(86 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_TITLE_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_TITLE_SIZE_Y = Math.round(30 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_UPGRADE_POS_X = Math.round(146 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_UPGRADE_POS_Y = Math.round(30 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_UPGRADE_SIZE_X = Math.round(341 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_UPGRADE_SIZE_Y = Math.round(21 * hdCoeff);

    public static int OPEN_SCIENCE_TEXT_UPGRADE_FONT_SIZE = Math.round(16 * hdCoeff);

    public static int OPEN_SCIENCE_TIME_BLOCK_POS_X = Math.round(140 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_BLOCK_POS_Y = Math.round(75 * hdCoeff);

    public static int OPEN_SCIENCE_BUTTON_ACCELERATE_POS_X = Math.round(240 * hdCoeff);
    public static int OPEN_SCIENCE_BUTTON_ACCELERATE_POS_Y = Math.round(4 * hdCoeff);

    public static int OPEN_SCIENCE_TIME_WINDOW_POS_X =  Math.round(0 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    public static int OPEN_SCIENCE_PROGRESS_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_SCIENCE_PROGRESS_POS_Y = Math.round(0 * hdCoeff);

    public static int OPEN_SCIENCE_TIME_TEXT_POS_X = Math.round(19 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_TEXT_POS_Y = Math.round(9 * hdCoeff);

    public static int OPEN_SCIENCE_TIME_TEXT_SIZE_X = Math.round(212 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_TEXT_SIZE_Y = Math.round(23 * hdCoeff);

    public static int OPEN_SCIENCE_TIME_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);

    // open_room
    public static int OPEN_ROOMS_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_ROOMS_MAIN_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    public static int OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_Y = Math.round(81 * hdCoeff);

    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X = Math.round(126 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y = Math.round(110 * hdCoeff);

    public static int OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    public static int OPEN_ROOMS_ROOM_NAME_POS_X = Math.round(315 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_NAME_POS_Y = Math.round(3 * hdCoeff);

    public static int OPEN_ROOMS_ROOM_NAME_SIZE_X = Math.round(163 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_NAME_SIZE_Y = Math.round(18 * hdCoeff);

    public static int OPEN_ROOMS_UPGRADE_FOR_RES_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_ROOMS_UPGRADE_FOR_RES_POS_Y = Math.round(81 * hdCoeff);

    public static int OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_X = Math.round(289 * hdCoeff);
    public static int OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_Y = Math.round(81 * hdCoeff);

    public static int OPEN_ROOMS_TEXT_DESCRIPTION_POS_X = Math.round(140 * hdCoeff);





}
