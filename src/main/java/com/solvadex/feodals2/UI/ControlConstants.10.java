package com.solvadex.feodals2.UI;

/*
 * Layout constants for the open clan, report list and realtime control windows, scaled by hdCoeff.
 */
public class ControlConstants
{
    public static float hdCoeff = 1.0f;

    // open clan ui
    public static int OPEN_CLAN_MAIN_WINDOW_POS_DELTA_Y = Math.round(60 * hdCoeff); //position by axis Y of window
    public static int OPEN_CLAN_MAIN_WINDOW_SIZE_Y = Math.round(60 * hdCoeff); // size by axis Y of window
    public static int OPEN_CLAN_REAL_WINDOW_POS_X = Math.round(120 * hdCoeff); //position by axis X of inner window
    public static int OPEN_CLAN_REAL_WINDOW_POS_Y = Math.round(50 * hdCoeff); //position by axis Y of inner window
    public static int OPEN_CLAN_REAL_WINDOW_SIZE_X = Math.round(500 * hdCoeff); // size by axis X of inner window
    public static int OPEN_CLAN_REAL_WINDOW_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y of inner window
    public static int OPEN_CLAN_TEXT_NAME_POS_X = Math.round(0 * hdCoeff); //position by axis X of name of window
    public static int OPEN_CLAN_TEXT_NAME_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of name of window
    public static int OPEN_CLAN_TEXT_NAME_SIZE_X = Math.round(150 * hdCoeff); // name size by axis X of of name of window
    public static int OPEN_CLAN_TEXT_NAME_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y of of name of window
    public static int OPEN_CLAN_TEXT_INVITE_POS_X = Math.round(150 * hdCoeff); // position by axis X in invite window
    public static int OPEN_CLAN_TEXT_INVITE_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in invite window
    public static int OPEN_CLAN_TEXT_INVITE_SIZE_X = Math.round(150 * hdCoeff); // name size by axis X in invite window
    public static int OPEN_CLAN_TEXT_INVITE_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in invite window
    public static int OPEN_CLAN_ACCEPT_INVITE_POS_X = Math.round(400 * hdCoeff); // position by axis X in accept invite window
    public static int OPEN_CLAN_ACCEPT_INVITE_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in accept invite window
    public static int OPEN_CLAN_ACCEPT_INVITE_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X in accept invite window
    public static int OPEN_CLAN_ACCEPT_INVITE_SIZE_Y = Math.round(40 * hdCoeff); // name size by axis Y in accept invite window
    public static int OPEN_CLAN_BUTTON_INVITE_POS_DELTA_X = Math.round(110 * hdCoeff); // position by axis X in accept invite window, delta
    public static int OPEN_CLAN_BUTTON_INVITE_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in accept invite window
    public static int OPEN_CLAN_BUTTON_INVITE_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X in accept invite window
    public static int OPEN_CLAN_BUTTON_INVITE_SIZE_Y = Math.round(40 * hdCoeff); // name size by axis Y in accept invite window

    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_X = Math.round(0 * hdCoeff); //position by axis X of window
    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_DELTA_Y = Math.round(60 * hdCoeff); //position by axis Y of window, delta
    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_SIZE_Y = Math.round(60 * hdCoeff); // size by axis Y of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_POS_X = Math.round(0 * hdCoeff); //position by axis X of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X of of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y of of name of window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_POS_X = Math.round(100 * hdCoeff); // position by axis X in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_X = Math.round(60 * hdCoeff); // name size by axis X in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in role window
    public static int OPEN_CLAN_LAST_ACTIVITY_POS_X = Math.round(350 * hdCoeff); // position by axis X in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_SIZE_X = Math.round(150 * hdCoeff); // name size by axis X in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in last activity window

    public static int OPEN_CLAN_MAIN_WINDOW_USERLEADER_POS_X = Math.round(0 * hdCoeff); //position by axis X of window for leader
    public static int OPEN_CLAN_MAIN_WINDOW_USERLEADER_POS_DELTA_Y = Math.round(75 * hdCoeff); //position by axis Y of window for leader, delta
    public static int OPEN_CLAN_MAIN_WINDOW_USERLEADER_SIZE_Y = Math.round(75 * hdCoeff); // size by axis Y of window for leader
    public static int OPEN_CLAN_TEXT_NAME_USERLEADER_POS_X = Math.round(0 * hdCoeff); //position by axis X of name of window for leader
    public static int OPEN_CLAN_TEXT_NAME_USERLEADER_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of name of window for leader
    public static int OPEN_CLAN_TEXT_NAME_USERLEADER_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X of of name of window for leader
    public static int OPEN_CLAN_TEXT_NAME_USERLEADER_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y of of name of window for leader
    public static int OPEN_CLAN_TEXT_ROLE_USERLEADER_POS_X = Math.round(100 * hdCoeff); // position by axis X in role window for leader
    public static int OPEN_CLAN_TEXT_ROLE_USERLEADER_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in role window for leader
    public static int OPEN_CLAN_TEXT_ROLE_USERLEADER_SIZE_X = Math.round(60 * hdCoeff); // name size by axis X in role window for leader
    public static int OPEN_CLAN_TEXT_ROLE_USERLEADER_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in role window  for leader
    public static int OPEN_CLAN_TEXT_ROLE_INCREASE_POS_X = Math.round(100 * hdCoeff); // position by axis X in role increase window for leader
    public static int OPEN_CLAN_TEXT_ROLE_INCREASE_POS_Y = Math.round(30 * hdCoeff); // position by axis Y in role increase window for leader
    public static int OPEN_CLAN_TEXT_ROLE_INCREASE_SIZE_X = Math.round(20 * hdCoeff); // size by axis X in role increase window for leader
    public static int OPEN_CLAN_TEXT_ROLE_INCREASE_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in role increase window  for leader
    public static int OPEN_CLAN_TEXT_ROLE_DECREASE_POS_X = Math.round(120 * hdCoeff); // position by axis X in role decrease window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DECREASE_POS_Y = Math.round(30 * hdCoeff); // position by axis Y in role decrease window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DECREASE_SIZE_X = Math.round(20 * hdCoeff); // size by axis X in role decrease window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DECREASE_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in role decrease window  for leader
    public static int OPEN_CLAN_TEXT_ROLE_DISRANK_POS_X = Math.round(140 * hdCoeff); // position by axis X in discard rank window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DISRANK_POS_Y = Math.round(30 * hdCoeff); // position by axis Y in discard rank window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DISRANK_SIZE_X = Math.round(20 * hdCoeff); // size by axis X in discard rank window for leader
    public static int OPEN_CLAN_TEXT_ROLE_DISRANK_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in discard rank window  for leader
    public static int OPEN_CLAN_TEXT_MASTER_POS_X = Math.round(160 * hdCoeff); // position by axis X in rank window for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in rank window  for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in rank window for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rank window  for master for leader
    public static int OPEN_CLAN_TEXT_VASSAL_POS_X = Math.round(160 * hdCoeff); // position by axis X in rank window for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in rank window  for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in rank window for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rank window  for vassal for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL1_POS_X = Math.round(160 * hdCoeff); // position by axis X in free vassal window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL1_POS_Y = Math.round(50 * hdCoeff); // position by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL1_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in free vassal  window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL1_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL2_POS_X = Math.round(160 * hdCoeff); // position by axis X in free vassal window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL2_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL2_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in free vassal  window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL2_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL3_POS_X = Math.round(160 * hdCoeff); // position by axis X in free vassal window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL3_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL3_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in free vassal  window for leader
    public static int OPEN_CLAN_TEXT_FREE_VASSAL3_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in free vassal  window  for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_POS_X = Math.round(260 * hdCoeff); // position by axis X in dismiss button for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in dismiss button  window  for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_SIZE_X = Math.round(70 * hdCoeff); // size by axis X in dismiss button for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in dismiss button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_X = Math.round(260 * hdCoeff); // position by axis X in rise vassal button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in rise vassal button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_X = Math.round(70 * hdCoeff); // size by axis X in rise vassal button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rise vassal button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_DELTA_POS_X = Math.round(0 * hdCoeff); // delta by axis X in change diplomat status button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_POS_Y = Math.round(110 * hdCoeff); // position by axis Y in change diplomat status button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in change diplomat status button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_Y = Math.round(40 * hdCoeff); // size by axis Y in change diplomat status button  window  for leader

    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_POS_X = Math.round(0 * hdCoeff); // position by axis X in window for person after postworker
    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_DELTA_POS_Y = Math.round(50 * hdCoeff); // position by axis Y delta in window for person after postworker
    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y in window for person after postworker
    public static int OPEN_CLAN_NAME_POS_X = Math.round(0 * hdCoeff); // position by axis X in name of clan window for person after postworker
    public static int OPEN_CLAN_NAME_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in name of clan window for person after postworker
    public static int OPEN_CLAN_NAME_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in name of clan  window for person after postworke
    public static int OPEN_CLAN_NAME_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in name of clan  window  for person after postworke
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_POS_X = Math.round(100 * hdCoeff); // position by axis X in relation text for person after postworker
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in relation text  window  for person after postworker
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_X = Math.round(80 * hdCoeff); // size by axis X in relation text for person after postworke
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in relation text  window  for person after postworke
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_X = Math.round(180 * hdCoeff); // position by axis X in delete opponent button for person after postworker
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in delete opponent button  window  for person after postworke
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_X = Math.round(150 * hdCoeff); // size by axis X in delete opponent button for person after postworke
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y in delete opponent button  window  for person after postworke
    // endregion

    // open report list UI
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_POS_X = Math.round(5 * hdCoeff); //position by axis X of window
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of window
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_X = Math.round(489 * hdCoeff); // size by axis X of window
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_Y = Math.round(45 * hdCoeff); // size by axis Y of window

    public static int OPEN_REPORTLIST_REPORT_ID_POS_X = Math.round(35 * hdCoeff); //position by axis X of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_POS_Y = Math.round(3 * hdCoeff); //position by axis Y of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_SIZE_X = Math.round(150 * hdCoeff); // size by axis X of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report id inside window

    public static int OPEN_REPORTLIST_REPORT_TIME_POS_X = Math.round(205 * hdCoeff); //position by axis X of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_POS_Y = Math.round(3 * hdCoeff); //position by axis Y of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_SIZE_X = Math.round(300 * hdCoeff); // size by axis X of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report time inside window

    public static int OPEN_REPORTLIST_REPORT_MESSAGE_POS_X = Math.round(35 * hdCoeff); //position by axis X of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_POS_Y = Math.round(22 * hdCoeff); //position by axis Y of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_X = Math.round(480 * hdCoeff); // size by axis X of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report message inside window
    // endregion

    // update realtime controls
    public static int UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_POS_X = Math.round(0 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_DELTA_POS_Y = Math.round(25 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_SIZE_X = Math.round(250 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_SIZE_Y = Math.round(15 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_POS_X = Math.round(0* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_DELTA_POS_Y = Math.round(25 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_SIZE_X = Math.round(250 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_SIZE_Y = Math.round(15 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_POS_X = Math.round(0 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_POS_Y = Math.round(25 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_SIZE_X = Math.round(250 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_SIZE_Y = Math.round(15 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_POS_X = Math.round(255 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_POS_DELTA_Y = Math.round(25* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_X = Math.round(25 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_Y = Math.round(25* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_X = Math.round(100 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_DELTA_Y = Math.round(25* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_X = Math.round(75 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_Y = Math.round(30 * hdCoeff);
}
