package com.solvadex.feodals2.UI;

public class ControlConstants
{
    public static float hdCoeff = 1.f;


    public static int BUILDING_INPUT_ANIMATION_PICTURE_SIZE_X = java.lang.Math.round(238 * hdCoeff);
    public static int BUILDING_INPUT_ANIMATION_PICTURE_SIZE_Y = java.lang.Math.round(201 * hdCoeff);

    //=================ARMY MOVEMENT CONTROL CONSTANTS================//
    public static int ARMY_MOVEMENT_MAIN_WND_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int ARMY_MOVEMENT_MAIN_WND_POS_Y = java.lang.Math.round(0 * hdCoeff);
    public static int ARMY_MOVEMENT_MAIN_WND_SIZE_X = java.lang.Math.round(500 * hdCoeff);
    public static int ARMY_MOVEMENT_MAIN_WND_SIZE_Y = java.lang.Math.round(135 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_WND_POS_X = java.lang.Math.round(130 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_WND_POS_Y = java.lang.Math.round(75 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_POS_X = java.lang.Math.round(130 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_POS_Y = java.lang.Math.round(80 * hdCoeff);
    public static int ARMY_MOVEMENT_MORE_WND_POS_X = java.lang.Math.round(370 * hdCoeff);
    public static int ARMY_MOVEMENT_MORE_WND_POS_Y = java.lang.Math.round(0 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_POS_X = java.lang.Math.round(12 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_POS_Y = java.lang.Math.round(86 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_SIZE_X = java.lang.Math.round(100 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_SIZE_Y = java.lang.Math.round(18 * hdCoeff);
    public static int ARMY_MOVEMENT_TEXT_FONT_SIZE = java.lang.Math.round(12 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_FONT_SIZE = java.lang.Math.round(16 * hdCoeff);
    //=================ARMY MOVEMENT CONTROL CONSTANTS================//

    //=================BUILDING AGGREGATOR CONTROL CONSTANTS================//
    public static int BUILDING_AGREGATOR_NAIN_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_FRAME_POS_X = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_FRAME_POS_Y = java.lang.Math.round(17 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y = java.lang.Math.round(17 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X = java.lang.Math.round(126 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y = java.lang.Math.round(110 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X = java.lang.Math.round(163 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y = java.lang.Math.round(18 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X = java.lang.Math.round(142 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y = java.lang.Math.round(31 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X = java.lang.Math.round(110 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y = java.lang.Math.round(-10 * hdCoeff);



    public static int BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_X = java.lang.Math.round(16 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_Y = java.lang.Math.round(4 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_X = java.lang.Math.round(92 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_Y = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_X = java.lang.Math.round(180 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_Y = java.lang.Math.round(4 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_X = java.lang.Math.round(92 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_Y = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_X = java.lang.Math.round(16 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_Y = java.lang.Math.round(26 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_X = java.lang.Math.round(92 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_Y = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_X = java.lang.Math.round(180 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_Y = java.lang.Math.round(26 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_X = java.lang.Math.round(92 * hdCoeff);
    public static int BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_Y = java.lang.Math.round(15 * hdCoeff);

    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_X = java.lang.Math.round(75 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y = java.lang.Math.round(22 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_X_2 = java.lang.Math.round(90 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y_2 = java.lang.Math.round(10 * hdCoeff);

    public static int BUILDING_AGREGATOR_LEVEL_POS_X = java.lang.Math.round(432 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_POS_Y = java.lang.Math.round(42 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_X = java.lang.Math.round(433 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_X_SINGLE = java.lang.Math.round(450 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_Y = java.lang.Math.round(35 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_OFFSET_X = java.lang.Math.round(5 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_SIZE_X = java.lang.Math.round(62 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_SIZE_Y = java.lang.Math.round(40 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_POS_X = java.lang.Math.round(430 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_POS_Y = java.lang.Math.round(86 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_SIZE_X = java.lang.Math.round(66 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_SIZE_Y = java.lang.Math.round(40 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X = java.lang.Math.round(295 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y = java.lang.Math.round(45 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_POS_X = java.lang.Math.round(146 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_POS_Y = java.lang.Math.round(30 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_X = java.lang.Math.round(341 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_Y = java.lang.Math.round(21 * hdCoeff);
    public static int BUILDING_AGREGATOR_TIME_BLOCK_POS_X = java.lang.Math.round(140 * hdCoeff);
    public static int BUILDING_AGREGATOR_TIME_BLOCK_POS_Y = java.lang.Math.round(75 * hdCoeff);
    public static int BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_X = java.lang.Math.round(240 * hdCoeff);
    public static int BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_Y = java.lang.Math.round(4 * hdCoeff);



    public static int BUILDING_AGREGATOR_TIME_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_TIME_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);

    public static int BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    //=================BUILDING AGGREGATOR CONTROL CONSTANTS================//

    //=================CITY TROOPS CONTROL CONSTANTS================//

    public static int CITY_TROOPS_BLOCK_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_BLOCK_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_WINDOW_WIDTH = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PICTURE_POSITION_X = java.lang.Math.round(17 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PICTURE_POSITION_Y = java.lang.Math.round(17 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_WIDTH = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_HEIGHT = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_SEPARATOR = java.lang.Math.round(45 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_SEPARATOR_HEIGHT = java.lang.Math.round(10* hdCoeff);

    public static int CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_X = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_Y = java.lang.Math.round(135 * hdCoeff);

    public static int CITY_TROOPS_UNIT_FRAME_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_FRAME_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);

    public static int CITY_TROOPS_UNIT_COUNT_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_WINDOW_POS_Y = java.lang.Math.round(105 * hdCoeff);

    public static int CITY_TROOPS_UNIT_NAME_POS_X   = java.lang.Math.round(280 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_POS_Y   = java.lang.Math.round(4 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_SIZE_X  = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_SIZE_Y  = java.lang.Math.round(18 * hdCoeff);

    public static int CITY_TROOPS_UNIT_NAME_TEXT_SIZE   = java.lang.Math.round(18 * hdCoeff);
    public static int CITY_TROOPS_UNIT_OTHER_TEXT_SIZE  = java.lang.Math.round(16 * hdCoeff);

    public static int CITY_TROOPS_UNIT_COUNT_POS_X  = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_POS_Y  = java.lang.Math.round(113 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_SIZE_X = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_SIZE_Y = java.lang.Math.round(18 * hdCoeff);

    public static int CITY_TROOPS_UNIT_ATTACK_POS_X         = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_TROOPS_UNIT_ATTACK_POS_Y         = java.lang.Math.round(35 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_POS_X        = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_POS_Y        = java.lang.Math.round(52 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_POS_X   = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_POS_Y   = java.lang.Math.round(69 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_POS_X         = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_POS_Y         = java.lang.Math.round(87 * hdCoeff);

    public static int CITY_TROOPS_UNIT_ATTACK_POINTS_POS_X          = java.lang.Math.round(350 * hdCoeff);
    public static int CITY_TROOPS_UNIT_ATTACK_POINTS_POS_Y          = java.lang.Math.round(35 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_POINTS_POS_X         = java.lang.Math.round(350 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_POINTS_POS_Y         = java.lang.Math.round(52 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_POINTS_POS_X    = java.lang.Math.round(350 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_POINTS_POS_Y    = java.lang.Math.round(69 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_POINTS_POS_X          = java.lang.Math.round(350 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_POINTS_POS_Y          = java.lang.Math.round(87 * hdCoeff);

    public static int CITY_TROOPS_UNIT_ATTACK_IMAGE_POS_X           = java.lang.Math.round(300 * hdCoeff);
    public static int CITY_TROOPS_UNIT_ATTACK_IMAGE_POS_Y           = java.lang.Math.round(35 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_IMAGE_POS_X          = java.lang.Math.round(300 * hdCoeff);
    public static int CITY_TROOPS_UNIT_DEFENCE_IMAGE_POS_Y          = java.lang.Math.round(52 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_IMAGE_POS_X     = java.lang.Math.round(300 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PRODUCTIVITY_IMAGE_POS_Y     = java.lang.Math.round(69 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_IMAGE_POS_X           = java.lang.Math.round(300 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNTS_IMAGE_POS_Y           = java.lang.Math.round(87 * hdCoeff);

    public static int CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_X           = java.lang.Math.round(140 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_Y           = java.lang.Math.round(70 * hdCoeff);

    public static int CITY_TROOPS_UNIT_NAME_TEXT_POS_X  = java.lang.Math.round(280 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_TEXT_POS_X = java.lang.Math.round(163 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_TEXT_POS_Y = java.lang.Math.round(30 * hdCoeff);
    //=================CITY TROOPS CONTROL CONSTANTS================//

    //================CITY REINFORCE CONTROL CONSTANTS===============//
    public static int CITY_REINFORCE_USER_TEXT_SIZE_Y  = java.lang.Math.round(25 * hdCoeff);

    public static int CITY_REINFORCE_CITY_TEXT_POS_X    = java.lang.Math.round(237 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_POS_Y    = java.lang.Math.round(-3 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_SIZE_X   = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_SIZE_Y   = java.lang.Math.round(25 * hdCoeff);

    public static int CITY_REINFORCE_ARMY_WINDOW_POS_X  = java.lang.Math.round(11 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_POS_Y  = java.lang.Math.round(21 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_SIZE_X = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_SIZE_Y = java.lang.Math.round(145 * hdCoeff);

    public static int CITY_REINFORCE_WINDOW_WIDTH   = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_WIDTH  = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_HEIGHT = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_SEPARATOR = java.lang.Math.round(45 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_SEPARATOR_HEIGHT = java.lang.Math.round(10* hdCoeff);


    public static int CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_X = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_Y = java.lang.Math.round(135 * hdCoeff);
    //=============CITY REINFORCE CONTROL CONSTANTS=================//
}
