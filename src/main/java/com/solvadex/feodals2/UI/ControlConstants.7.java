package com.solvadex.feodals2.UI;

// Scaled layout constants for UI windows, such as the city reinforcement, messaging, mail, shop
// and university screens. Every value is multiplied by hdCoeff.
public class ControlConstants {
    public static float hdCoeff = 1.0f;

    // ...............................................................................
    // CITY.REINFORCEMENT
    public static int CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_Y = Math.round(105f * hdCoeff);

    public static int CITY_REINFORCE_UNIT_NAME_POS_X = Math.round(12f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_POS_Y = Math.round(86f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_SIZE_X = Math.round(100f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_SIZE_Y = Math.round(18f * hdCoeff);

    public static int CITY_REINFORCE_UNIT_COUNT_POS_X = Math.round(6f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_POS_Y = Math.round(114f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_SIZE_X = Math.round(120f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_SIZE_Y = Math.round(27f * hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // SEND.MESSAGE
    public static int INPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100f * hdCoeff);
    public static int INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20f * hdCoeff);

    public static int INPUT_MESSAGE_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_POS_Y = Math.round(10f * hdCoeff);

    public static int INPUT_MESSAGE_TEXT_POS_X = Math.round(3f * hdCoeff);
    public static int INPUT_MESSAGE_TEXT_POS_Y = Math.round(7f * hdCoeff);

    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_POS_Y = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_X = Math.round(46f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_Y = Math.round(45f * hdCoeff);

    public static int INPUT_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_POS_Y = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_SIZE_X = Math.round(46f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_SIZE_Y = Math.round(45f * hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // SEND.MESSAGE.HISTORY
    public static int OUTPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int OUTPUT_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10f * hdCoeff);
    public static int OUTPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100f * hdCoeff);
    public static int OUTPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20f * hdCoeff);

    public static int OUTPUT_MESSAGE_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int OUTPUT_MESSAGE_WINDOW_POS_Y = Math.round(10f * hdCoeff);

    public static int OUTPUT_MESSAGE_TEXT_POS_X = Math.round(3f * hdCoeff);
    public static int OUTPUT_MESSAGE_TEXT_POS_Y = Math.round(7f * hdCoeff);

    public static int OUTPUT_MESSAGE_WINDOW_FOR_BTN_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int OUTPUT_MESSAGE_WINDOW_FOR_BTN_POS_Y = Math.round(0f * hdCoeff);
    public static int OUTPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_X = Math.round(46f * hdCoeff);
    public static int OUTPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_Y = Math.round(45f * hdCoeff);

    public static int OUTPUT_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int OUTPUT_MESSAGE_BUTTON_POS_Y = Math.round(0f * hdCoeff);
    public static int OUTPUT_MESSAGE_BUTTON_SIZE_X = Math.round(46f * hdCoeff);
    public static int OUTPUT_MESSAGE_BUTTON_SIZE_Y = Math.round(45f * hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // SEND.MESSAGE.TO.MALE
    public static int MALE_WINDOW_BLOCK_WND_POS_X = Math.round(0f * hdCoeff);
    public static int MALE_WINDOW_BLOCK_WND_POS_Y = Math.round(10f * hdCoeff);
    public static int MALE_WINDOW_BLOCK_WND_SIZE_DELTA_Y = Math.round(20f * hdCoeff);

    public static int MALE_WINDOW_WND_POS_X = Math.round(0f * hdCoeff);
    public static int MALE_WINDOW_WND_POS_Y = Math.round(10f * hdCoeff);

    public static int MALE_WINDOW_TEXT_POS_X = Math.round(3f * hdCoeff);
    public static int MALE_WINDOW_TEXT_POS_Y = Math.round(7f * hdCoeff);

    public static int MALE_WINDOW_WND_FOR_BTN_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int MALE_WINDOW_WND_FOR_BTN_POS_Y = Math.round(0f * hdCoeff);
    public static int MALE_WINDOW_WND_FOR_BTN_SIZE_X = Math.round(46f * hdCoeff);
    public static int MALE_WINDOW_WND_FOR_BTN_SIZE_Y = Math.round(45f * hdCoeff);

    public static int MALE_WINDOW_BTN_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int MALE_WINDOW_BTN_POS_Y = Math.round(0f * hdCoeff);
    public static int MALE_WINDOW_BTN_SIZE_X = Math.round(46f * hdCoeff);
    public static int MALE_WINDOW_BTN_SIZE_Y = Math.round(45f * hdCoeff);
    // ...............................................................................


    // ...............................................................................
    // MAIL.DIALOGS
    public static int MAIL_DIALOGS_POS_X_BLOCKWND = Math.round(2f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_BLOCKWND = Math.round(2f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_BLOCKWND = Math.round(490f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_BLOCKWND = Math.round(55f* hdCoeff);

    public static int MAIL_DIALOGS_POS_X_MSGAREAWND = Math.round(2f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_MSGAREAWND = Math.round(0f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_MSGAREAWND = Math.round(489f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_MSGAREAWND = Math.round(45f* hdCoeff);

    public static int MAIL_DIALOGS_POS_X_TEXT_OPPONENT = Math.round(15f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_TEXT_OPPONENT = Math.round(4f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_TEXT_OPPONENT = Math.round(400f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_TEXT_OPPONENT = Math.round(12f* hdCoeff);
    public static int MAIL_DIALOGS_POS_X_TEXT_MSG = Math.round(14f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_TEXT_MSG = Math.round(25f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_TEXT_MSG = Math.round(402f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_TEXT_MSG = Math.round(23f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_TEXT_OPPONENT = Math.round(16f* hdCoeff);

    public static int MAIL_DIALOGS_POS_X_BTNDELREC = Math.round(453f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_BTNDELREC = Math.round(0f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_BTNDELREC = Math.round(46f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_BTNDELREC = Math.round(45f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // MESSAGE.ITEM
    public static int MAIL_MESSAGE_PANEL_WIDTH = Math.round(350f* hdCoeff);
    public static int MAIL_MESSAGE_PANEL_HEIGHT = Math.round(27f* hdCoeff);

    public static int MAIL_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_WIDTH = MAIL_MESSAGE_PANEL_WIDTH + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X;
    public static int MAIL_MESSAGE_BLOCK_WINDOW_HEIGHT = MAIL_MESSAGE_PANEL_HEIGHT + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y;

    public static int MAIL_MESSAGE_DOTTED_LINE_SIZE_X = Math.round(471f* hdCoeff);
    public static int MAIL_MESSAGE_DOTTED_LINE_SIZE_Y = Math.round(4f* hdCoeff);
    public static int MAIL_MESSAGE_DOTTED_LINE_POS_Y = Math.round(-4f* hdCoeff);

    public static int MAIL_MESSAGE_WINDOW_POS_X_LEFT = Math.round(0f* hdCoeff);
    public static int MAIL_MESSAGE_WINDOW_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH/2);
    public static int MAIL_MESSAGE_WINDOW_POS_Y = Math.round(16f* hdCoeff);

    public static int MAIL_MESSAGE_DATE_POS_X_LEFT = Math.round(0f* hdCoeff);
    public static int MAIL_MESSAGE_DATE_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH/2);
    public static int MAIL_MESSAGE_DATE_POS_Y = Math.round(1f* hdCoeff);

    public static int MAIL_MESSAGE_TEXT_POS_X = Math.round(8f* hdCoeff);
    public static int MAIL_MESSAGE_TEXT_POS_Y = Math.round(7f* hdCoeff);

    public static int MAIL_MESSAGE_BUTTON_POS_Y = Math.round(0f* hdCoeff);
    public static int MAIL_MESSAGE_BUTTON_POS_DELTA_X  =Math.round(10f * hdCoeff * 6f);
    public static int MAIL_MESSAGE_BUTTON_SIZE_X = Math.round(46f* hdCoeff);
    public static int MAIL_MESSAGE_BUTTON_SIZE_Y = Math.round(45f* hdCoeff);

    public static int MAIL_IMAGE_CHAT_WIDTH = Math.round(234f* hdCoeff);
    public static int []MAIL_CHAT_IMG_HEIGHT= {Math.round(30f* hdCoeff),
                                               Math.round(45f* hdCoeff),
                                               Math.round(58f* hdCoeff),
                                               Math.round(72f* hdCoeff),
                                               Math.round(89f* hdCoeff)
                                               };
    // ...............................................................................


    // ...............................................................................
    public static int OPEN_SHOP_SEPARATOR_WINDOW_POS_X = Math.round(4f* hdCoeff);
    public static int OPEN_SHOP_SEPARATOR_WINDOW_POS_Y = Math.round(120f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // UNIT.UPGRADE.CONTROL
    public static int UNIT_UPGRADE_BLOCK_WINDOW_POS_X = Math.round(0f* hdCoeff);
    public static int UNIT_UPGRADE_BLOCK_WINDOW_POS_Y = Math.round(0f* hdCoeff);

    public static int UNIT_UPGRADE_UNIT_NAME_POS_X = Math.round(50f* hdCoeff);
    public static int UNIT_UPGRADE_UNIT_NAME_POS_Y = Math.round(0f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // UNIVERSITY.MAIN
    public static int UNIVERSITY_MAIN_WINDOW_POS_X = Math.round(0f* hdCoeff);
    public static int UNIVERSITY_MAIN_WINDOW_POS_Y = Math.round(0f* hdCoeff);

    public static int UNIVERSITY_RESERCH_PIC_WINDOW_POS_X = Math.round(15f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_POS_Y = Math.round(17f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_X = Math.round(126f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_Y = Math.round(110f* hdCoeff);

    public static int UNIVERSITY_RESERCH_FRAME_WINDOW_POS_X = Math.round(15f* hdCoeff);
    public static int UNIVERSITY_RESERCH_FRAME_WINDOW_POS_Y = Math.round(17f* hdCoeff);

    public static int UNIVERSITY_RESERCH_NAME_POS_X = Math.round(315f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_POS_Y = Math.round(3f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_SIZE_X = Math.round(163f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_SIZE_Y = Math.round(18f* hdCoeff);

    public static int UNIVERSITY_RESOURCE_IMAGE_POS_X = Math.round(288f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_IMAGE_POS_Y = Math.round(44f* hdCoeff);

    public static int UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_X = Math.round(153f* hdCoeff);
    public static int UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_Y = Math.round(81f* hdCoeff);

    public static int UNIVERSITY_RESOURCE_WINDOW_POS_X = Math.round(142f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_WINDOW_POS_Y = Math.round(31f* hdCoeff);

    public static int UNIVERSITY_RESOURCE_BUTTON_POS_X = Math.round(110f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_BUTTON_POS_Y = Math.round(-10f* hdCoeff);

    public static int UNIVERSITY_TEXT_DESCRIPTION_POS_X = Math.round(135f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_POS_Y = Math.round(85f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_SIZE_X = Math.round(285f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_SIZE_Y = Math.round(25f* hdCoeff);

    public static int UNIVERSITY_TEXT_RESOURCE1_POS_X = Math.round(16f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE1_POS_Y = Math.round(4f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE1_SIZE_X = Math.round(92f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE1_SIZE_Y = Math.round(15f* hdCoeff);

    public static int UNIVERSITY_TEXT_RESOURCE2_POS_X = Math.round(180f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE2_POS_Y = Math.round(4f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE2_SIZE_X = Math.round(92f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE2_SIZE_Y = Math.round(15f* hdCoeff);

    public static int UNIVERSITY_TEXT_RESOURCE3_POS_X = Math.round(16f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE3_POS_Y = Math.round(26f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE3_SIZE_X = Math.round(92f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE3_SIZE_Y = Math.round(15f* hdCoeff);

    public static int UNIVERSITY_TEXT_RESOURCE4_POS_X = Math.round(180f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE4_POS_Y = Math.round(26f* hdCoeff);
    public static int UNIVERSITY_TEXT_RESOURCE4_SIZE_X = Math.round(92f* hdCoeff);

}
