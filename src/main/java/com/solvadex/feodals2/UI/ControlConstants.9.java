package com.solvadex.feodals2.UI;

// Layout constants for the open-rooms and clan windows, each scaled by hdCoeff.
public class ControlConstants {

    // Координаты
    public static float hdCoeff = 1f;

    // Текстовое описание в список открытых комнат
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_POS_Y = Math.round(85 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_X = Math.round(285 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_Y = Math.round(25*hdCoeff);

    // Изучение ресурсов в списоке открытых комнат:
    public static int OPEN_ROOMS_RESOURCE_WINDOW_POS_X = Math.round(142*hdCoeff);
    public static int OPEN_ROOMS_RESOURCE_WINDOW_POS_Y = Math.round(31*hdCoeff);
    public static int OPEN_ROOMS_RESOURCE_BUTTON_POS_X = Math.round(110 * hdCoeff);
    public static int OPEN_ROOMS_RESOURCE_BUTTON_POS_Y = Math.round(-10*hdCoeff);

    public static int OPEN_ROOMS_RES1_POS_X = Math.round(16 * hdCoeff);
    public static int OPEN_ROOMS_RES1_POS_Y = Math.round(4 * hdCoeff);
    public static int OPEN_ROOMS_RES1_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_ROOMS_RES1_SIZE_Y = Math.round(15*hdCoeff);

    public static int OPEN_ROOMS_RES2_POS_X = Math.round(180 * hdCoeff);
    public static int OPEN_ROOMS_RES2_POS_Y = Math.round(4 * hdCoeff);
    public static int OPEN_ROOMS_RES2_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_ROOMS_RES2_SIZE_Y = Math.round(15*hdCoeff);

    public static int OPEN_ROOMS_RES3_POS_X = Math.round(16 * hdCoeff);
    public static int OPEN_ROOMS_RES3_POS_Y = Math.round(26 * hdCoeff);
    public static int OPEN_ROOMS_RES3_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_ROOMS_RES3_SIZE_Y = Math.round(15 * hdCoeff);

    public static int OPEN_ROOMS_RES4_POS_X = Math.round(180 * hdCoeff);
    public static int OPEN_ROOMS_RES4_POS_Y = Math.round(26 * hdCoeff);
    public static int OPEN_ROOMS_RES4_SIZE_X = Math.round(92 * hdCoeff);
    public static int OPEN_ROOMS_RES4_SIZE_Y = Math.round(15*hdCoeff);

    public static int OPEN_ROOMS_RES_FONT_SIZE = Math.round(12*hdCoeff);

    // Текст уровня здания
    public static int OPEN_ROOMS_TEXT_LEVEL_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_POS_Y = Math.round(42 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_SIZE_Y = Math.round(40*hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_FONT_SIZE = Math.round(25*hdCoeff);

    // Текст названия постройки
    public static int OPEN_ROOMS_TEXT_TITLE_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_TITLE_POS_Y = Math.round(86 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_TITLE_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_TITLE_SIZE_Y = Math.round(30 * hdCoeff);

    // Текст улучшения
    public static int OPEN_ROOMS_TEXT_UPGRADE_POS_X = Math.round(146 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_UPGRADE_POS_Y = Math.round(35 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_UPGRADE_SIZE_X = Math.round(341 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_UPGRADE_SIZE_Y = Math.round(21 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_UPGRADE_FONT_SIZE = Math.round(16*hdCoeff);

    //Time block
    public static int OPEN_ROOMS_TIME_BLOCK_POS_X = Math.round(140 * hdCoeff);
    public static int OPEN_ROOMS_TIME_BLOCK_POS_Y = Math.round(75 * hdCoeff);

    // Позиция окна кнопки ускорения
    public static int OPEN_ROOMS_BUTTON_ACCELERATE_POS_X = Math.round(240 * hdCoeff);
    public static int OPEN_ROOMS_BUTTON_ACCELERATE_POS_Y = Math.round(4 * hdCoeff);

    // Позиция обоев окна времени
    public static int OPEN_ROOMS_TIME_WINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_ROOMS_TIME_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    // Позиция прогресса строительства
    public static int OPEN_ROOMS_PROGRESS_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_ROOMS_PROGRESS_POS_Y = Math.round(0 * hdCoeff);

    // Позиция текста времени
    public static int OPEN_ROOMS_TIME_TEXT_POS_X = Math.round(19 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_POS_Y = Math.round(9 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_SIZE_X = Math.round(212 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_SIZE_Y = Math.round(23 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);

    // Приглашение в клан
    public static int OPEN_CLAN_INVITE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_INVITE_MAIN_WINDOW_POS_DELTA_Y = Math.round(60 * hdCoeff);
    public static int OPEN_CLAN_INVITE_SIZE_Y = Math.round(60 * hdCoeff);

    public static int OPEN_CLAN_INVITE_TEXT_NAME_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_INVITE_TEXT_NAME_POS_Y = Math.round(17 * hdCoeff);
    public static int OPEN_CLAN_INVITE_TEXT_NAME_SIZE_X = Math.round(150 * hdCoeff);
    public static int OPEN_CLAN_INVITE_TEXT_NAME_SIZE_Y = Math.round(25 * hdCoeff);

    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_X = Math.round(300 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_Y = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_X = Math.round(136 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_Y = Math.round(46 * hdCoeff);

    // Дипломатия
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_X = Math.round(228 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_Y = Math.round(71 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_X = Math.round(300 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_Y = Math.round(50 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X = Math.round(131 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y = Math.round(42 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X = Math.round(135 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X = Math.round(131 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y = Math.round(42 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_X = Math.round(55 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_Y = Math.round(5 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_X = Math.round(408 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_WINDOW1_POS_X = Math.round(20 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW1_POS_Y = Math.round(22 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_Y = Math.round(0 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_POS_DELTA_X = Math.round(60 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_POS_Y = Math.round(15 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_X = Math.round(160 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_Y = Math.round(130 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT1_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT2_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT2_POS_Y = Math.round(19 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_Y = Math.round(19 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT3_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT3_POS_Y = Math.round(38 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_Y = Math.round(38 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT4_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT4_POS_Y = Math.round(57* hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_Y = Math.round(57 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT5_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT5_POS_Y = Math.round(76 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_Y = Math.round(76 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT6_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT6_POS_Y = Math.round(95 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_Y = Math.round(95 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_X = Math.round( 0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_Y = Math.round(0 * hdCoeff);

    // Новости
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_POS_X = Math.round( 0 * hdCoeff);
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_POS_Y = Math.round( 0 * hdCoeff);
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    // Клан
    public static int OPEN_CLAN_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
}
