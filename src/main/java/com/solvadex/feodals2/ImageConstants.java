/*
 * Holds image and texture asset names as public string constants. Each one is a bare file name,
 * except the world map path, which puts a directory in front. The class keeps no state and has no
 * methods, so callers read the fields directly. Any lookup by file name therefore depends on these
 * exact spellings, including letter case, hyphens and doubled underscores. Several constants share
 * one file name, so replacing or renaming that file changes every constant that points at it. Two
 * entries are printf-style patterns that need an integer argument before they name a real file.
 */
package com.solvadex.feodals2;

import java.io.File;

/**
 * Only static fields are declared, so an instance would carry nothing, though the implicit public
 * no-argument constructor still allows one to be created. Every field except
 * TEXTURES_PATH_FOR_WORLD_MAP_GROUND is a constant String expression. Java copies such literals
 * into the classes that read them at compile time, so a changed value here reaches those classes
 * only after they are recompiled too.
 */
public class ImageConstants {

    /**
     * This field must stay declared above the path built from it. Reading a static field by simple
     * name in an initializer before its declaration is an illegal forward reference.
     */
    public static final String TEXTURES_WORLD_MAP_GROUND_NEW = "world_map_ground_new.png";
    /**
     * File.separator is read at run time, so this field is not a compile-time constant. It is set
     * when the class initializes, and callers read it from this class instead of getting an
     * inlined copy. Where the separator is "/", the value is "map/world_map_ground_new.png"; where
     * it is "\", that character appears instead, so the string differs between platforms.
     */
    public static final String TEXTURES_PATH_FOR_WORLD_MAP_GROUND = "map" + File.separator + TEXTURES_WORLD_MAP_GROUND_NEW;

    /**
     * The file name starts with an upper-case letter. On a case-sensitive file system, a lookup
     * succeeds only if the stored file uses the same case.
     */
    public final static String IMAGE_V = "V.png";
    /**
     * Shares its file with IMAGE_ZERNO_ICON below, so both constants resolve to the same image.
     */
    public final static String IMAGE_FOOD_ICON = "ic_zerno.png";
    public final static String IMAGE_WOOD_ICON = "ic_drova.png";
    public final static String IMAGE_IRON_ICON = "ic_metall.png";
    public final static String IMAGE_STONE_ICON = "ic_stone.png";
    public final static String IMAGE_BLOOD_ICON = "ic_blood.png";
    public final static String IMAGE_BLOOD_RESPANEL = "panel_88.png";
    public final static String IMAGE_MEN_ICON = "ic_men.png";
    public final static String IMAGE_PANEL_SLIDER_UNIONSLIDER = "footcloth1.png";
    /**
     * This constant and the one above differ only by a trailing digit in the file name.
     * footcloth.png is also named by IMAGE_UNIT_QUUE_FRAME and ARMY_BACKGROUND, so replacing that
     * one file changes all three.
     */
    public final static String IMAGE_PANEL_SLIDER_UNIONSLIDER2 = "footcloth.png";
    public final static String IMAGE_PANEL_MESSAGE = "panel_message.png";
    public final static String IMAGE_UNIT_WINDOW = "window_unit.png";
    public final static String IMAGE_UNIT_QUUE_FRAME = "footcloth.png";
    public final static String IMAGE_ZERNO_ICON = "ic_zerno.png";
    public final static String IMAGE_ICON_HELMET = "ic_shlem.png";
    /**
     * These two icons reuse the files of IMAGE_CLAN_BATTLE_ROLE_ATTACK and
     * IMAGE_CLAN_BATTLE_ROLE_DEFENCE, so an edit to either file shows up in both places.
     */
    public final static String IMAGE_ICON_TWO_SWORDS = "ic_status_attack.png";
    public final static String IMAGE_ICON_BOARD = "ic_status_def.png";
    public final static String IMAGE_PANEL_FIELD_UNIT_COUNT = "panel_number_unit.png";
    public final static String IMAGE_PANEL_FIELD_UNKNOW_UNIT ="ic_unit_query.png";
    public final static String IMAGE_FRAME_SELECTED = "frame_note_unit.png";
    /**
     * The fill and frame files are also named by SCIENCE_PROGRESS_FILL_IMAGE and SCIENCE_PROGRESS
     * further down, so the two pairs have equal values.
     */
    public final static String IMAGE_PROGRESS_LONG_FILL = "science_bar_line.png";
    public final static String IMAGE_PROGRESS_LONG_FRAME = "science_bar.png";
    public final static String IMAGE_DOTTED_LINE = "dotted_line.png";
    public final static String IMAGE_LOADSCREEN = "loadscreen_new.png";
    public final static String IMAGE_LOGO_BACK = "loadscreenprogress_back.png";
    /**
     * IMAGE_LOGO_TITLE and IMAGE_LOGO_FILL hold the same file name and resolve to one image. In
     * this group, only IMAGE_LOGO_BACK names a separate file.
     */
    public final static String IMAGE_LOGO_TITLE = "loadscreenprogress_fill.png";
    public final static String IMAGE_LOGO_FILL = "loadscreenprogress_fill.png";
    public final static String IMAGE_PROGRESS_BAR_RED = "progress_bar_red.png";
    public final static String IMAGE_PROGRESS_BAR_GREEN = "progress_bar_green.png";
    /**
     * Same file as IMAGE_PROGRESS_BAR_BUILDINGS_UPGRADE.
     */
    public final static String IMAGE_PROGRESS_ACCEL_FRAME = "progress_bar_buildings_upgrade.png";
    public final static String IMAGE_SEPARATOR_UP = "separator_up.png";
    public final static String IMAGE_PANEL_INFO_PROFILE8 = "profile_info_panel_8.png";
    public final static String IMAGE_MESSAGE_PANEL = "message_panel.png";
    /**
     * The closed search line uses panel_18, while IMAGE_CLAN_SEARCH_LINE_OPENED uses
     * clan_list_line_open_two. The two states come from unrelated file names, so neither can be
     * derived from the other.
     */
    public final static String IMAGE_CLAN_SEARCH_LINE = "panel_18.png";

    public final static String IMAGE_CITY_CARD = "city_card.png";
    public final static String IMAGE_CITY_CARD_REVERS = "city_card_revers.png";
    public final static String IMAGE_CITY_CARD_GREEN = "city_card_green.png";
    public final static String IMAGE_CITY_CARD_CAP = "city_card_cap.png";
    public final static String IMAGE_SEND_RESOURCES = "trade_sanding_resources.png";
    public final static String IMAGE_INFORMATION_PANEL = "panel_information_resources.png";

    /**
     * This is a pattern with one %d placeholder, not a file name on its own. For example,
     * String.format(IMAGE_CITY_N, 3) gives "city_3.png", while passing the raw pattern to a lookup
     * would search for the literal "city_%d.png".
     */
    public final static String IMAGE_CITY_N = "city_%d.png";
    /**
     * Uses the same scheme as IMAGE_CITY_N. String.format(IMAGE_METROPOLIS_N, 5) yields
     * "metropolis_5.png", the value IMAGE_METROPOLIS_5 already holds. Calling String.format with
     * no argument throws MissingFormatArgumentException.
     */
    public final static String IMAGE_METROPOLIS_N = "metropolis_%d.png";

    /**
     * Button states come in pairs, and the pressed file usually adds "_pressed" before the
     * extension. Some pairs below break that rule, so callers should take both names from the
     * constants instead of building one from the other.
     */
    public final static String IMAGE_BUTTON_NO = "button_no.png";
    public final static String IMAGE_BUTTON_NO_PRESSED = "button_no_pressed.png";
    public final static String IMAGE_BUTTON_YES = "button_yes.png";
    public final static String IMAGE_BUTTON_YES_PRESSED = "button_yes_pressed.png";
    public final static String IMAGE_BUTTON_WHITE = "button_white.png";
    public final static String IMAGE_BUTTON_WHITE_PRESSED = "button_white_pressed.png";

    /**
     * These gold and resources buttons use files without a digit. The constants starting at
     * IMAGE_UPRGADE_FOR_GOLD_BUTTON name a second set whose files carry a "2".
     */
    public final static String IMAGE_UPRGADE_BUY_RESOURCES_BUTTON = "button_left_blue.png";
    public final static String IMAGE_UPRGADE_BUY_RESOURCES_BUTTON_PRESSED = "button_left_blue_pressed.png";
    public final static String IMAGE_UPRGADE_BUY_GOLD_BUTTON = "button_right_green.png";
    public final static String IMAGE_UPRGADE_BUY_GOLD_BUTTON_PRESSED = "button_right_green_pressed.png";
    public final static String IMAGE_BUTTON_UPGRADE = "button_speed.png";
    public final static String IMAGE_BUTTON_UPGRADE_PRESSED = "button_speed_pressed.png";
    public final static String IMAGE_BUTTON_STARS = "button_stars.png";
    public final static String IMAGE_BUTTON_STARS_PRESSED = "button_stars_pressed.png";

    /**
     * Equals the result of formatting IMAGE_METROPOLIS_N with 5, so either form resolves to the
     * same file.
     */
    public final static String IMAGE_METROPOLIS_5="metropolis_5.png";
    /**
     * The constant suffix and the file number do not line up. IMAGE_TRAVA4 names grass_04, and
     * IMAGE_TRAVA, with no digit, names grass_03.
     */
    public final static String IMAGE_TRAVA4="grass_04.png";
    public final static String IMAGE_TRAVA="grass_03.png";
    public final static String IMAGE_ZAMOK_01="zamok_01.png";

    public final static String IMAGE_UNDERLINE = "line_8.png";

    public final static String IMAGE_REPORT_READ_PANEL = "report_read.png";
    public final static String IMAGE_REPORT_UNREAD_PANEL = "report_unread.png";

    public final static String IMAGE_CLAN_COMBO_BOX = "title_squad_2.png";
    public final static String IMAGE_CLAN_COMBO_BUTTON_CLOSED = "clan_list_group_closed.png";
    public final static String IMAGE_CLAN_COMBO_BUTTON_OPENED = "clan_list_group_opened.png";
    public final static String IMAGE_CLAN_COMBO_SQUAD_MAIL = "squad_letter.png";
    public final static String IMAGE_CLAN_COMBO_SQUAD_MAIL_PRESSED = "squad_letter_pressed.png";
    public final static String IMAGE_CLAN_LIST_LINE = "clan_list_line.png";
    public final static String IMAGE_CLAN_LIST_LINE_OPEN = "clan_list_line_open.png";
    public final static String IMAGE_CLAN_SEARCH_LINE_OPENED = "clan_list_line_open_two.png";

    /**
     * Rank files run downward, from ic_rang_4 for IMAGE_CLAN_ROLE_LEADER to ic_rang_1 for
     * IMAGE_CLAN_ROLE_RECRUIT, so a higher file number goes with a higher role.
     */
    public final static String IMAGE_CLAN_ROLE_LEADER = "ic_rang_4.png";
    public final static String IMAGE_CLAN_ROLE_OFFICER = "ic_rang_3.png";
    public final static String IMAGE_CLAN_ROLE_SOLDER = "ic_rang_2.png";
    public final static String IMAGE_CLAN_ROLE_RECRUIT = "ic_rang_1.png";

    public final static String IMAGE_CLAN_USER_ONLINE = "point_online.png";
    public final static String IMAGE_CLAN_USER_OFFLINE = "point_offline.png";

    /**
     * Same files as IMAGE_ICON_TWO_SWORDS and IMAGE_ICON_BOARD.
     */
    public final static String IMAGE_CLAN_BATTLE_ROLE_ATTACK = "ic_status_attack.png";
    public final static String IMAGE_CLAN_BATTLE_ROLE_DEFENCE = "ic_status_def.png";

    public final static String IMAGE_CLAN_PROFILE_BUTTON = "ic_profil_guild.png";
    public final static String IMAGE_CLAN_PROFILE_BUTTON_PRESSED = "ic_profil_guild_pressed.png";

    /**
     * The file name joins "ic_" to an upper-case "V". It is a different file from IMAGE_V's
     * "V.png".
     */
    public final static String IMAGE_CLAN_ASK_INVITE_BUTTON = "ic_V.png";
    public final static String IMAGE_CLAN_ASK_INVITE_BUTTON_PRESSED = "ic_V_pressed.png";

    /**
     * Popup buttons use numbered files ic_1_N, with N from 1 to 7, each with a "_pressed" twin.
     * The number in the file, not the order of the constants, decides which image an action gets:
     * profile takes 2 and mail takes 1.
     */
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_PROFILE = "ic_1_2.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_PROFILE_PRESSED = "ic_1_2_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_MAIL = "ic_1_1.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_MAIL_PRESSED = "ic_1_1_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ECXLUDE = "ic_1_5.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ECXLUDE_PRESSED = "ic_1_5_pressed.png";
    /**
     * Uses the same ic_1_5 pair as the ECXLUDE constants above, so number 5 serves both actions.
     */
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_DECLINE = "ic_1_5.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_DECLINE_PRESSED = "ic_1_5_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_ATTACK = "ic_1_4.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_ATTACK_PRESSED = "ic_1_4_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_DEF = "ic_1_3.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_DEF_PRESSED = "ic_1_3_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_UP = "ic_1_7.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_UP_PRESSED = "ic_1_7_pressed.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_DOWN = "ic_1_6.png";
    public final static String IMAGE_CLAN_LIST_POPUP_BUTTON_ROLE_DOWN_PRESSED = "ic_1_6_pressed.png";

    public final static String IMAGE_PANEL_BUILDINGS_UPGRADE = "panel_buildings_upgrade.png";
    public final static String IMAGE_PROGRESS_BAR_BUILDINGS_UPGRADE = "progress_bar_buildings_upgrade.png";

    public final static String IMAGE_CLAN_TUMBLER_MODE1 = "switch_left.png";
    public final static String IMAGE_CLAN_TUMBLER_MODE2 = "switch_right.png";

    public final static String IMAGE_CLAN_RANG_DUIILD = "window_rang_guild.png";
    public final static String IMAGE_AGREGATE_PROGRESS_BAR = "aggregate_progress_bar.png";
    /**
     * The file name has a hyphen after "progress" and the "agregator" spelling, unlike the
     * "aggregate_" files nearby. A lookup must use it exactly as written.
     */
    public final static String IMAGE_AGREGATOR_BOTTOM = "progress-agregator_bottom_layer.png";
    /**
     * Here "pressed" comes before "leaving" in the pressed file name, so appending "_pressed" to
     * button_leaving would not find it.
     */
    public final static String IMAGE_AGREGATOR_LEAVING = "button_leaving.png";
    public final static String IMAGE_AGREGATOR_LEAVING_PRESSED = "button_pressed_leaving.png";
    public final static String IMAGE_AGREGATOR_BOOKMARK = "bookmark.png";
    public final static String IMAGE_AGREGATOR_BOOKMARK_PRESSED = "bookmark_pressed.png";
    public final static String IMAGE_AGREGATOR_VILLAGE = "village.png";
    public final static String IMAGE_AGREGATOR_CITY = "city.png";

    public final static String IMAGE_AGREGATOR_VILLAGE_PRESSED = "village_pressed.png";
    public final static String IMAGE_AGREGATOR_CITY_PRESSED = "city_pressed.png";

    public final static String IMAGE_DIPLOMACY_PANEL = "diplomacy_panel.png";
    public final static String IMAGE_AGREGATE_PROGRESS_BAR_RED = "aggregate_progress_bar_red.png";

    public final static String IMAGE_UPRGADE_EXCHANGE_RESOURCES = "button_left_green_change.png";
    public final static String IMAGE_UPRGADE_EXCHANGE_RESOURCES_PRESSED = "button_left_green_change_pressed.png";
    public final static String IMAGE_MAP_MARKER = "const_button_white.png";

    public final static String IMAGE_ARMY_01 = "map_hero.png";
    public final static String IMAGE_ARMY_02 = "map_hero_2.png";

    /**
     * Same file as CRYSTAL further down.
     */
    public final static String IMAGE_CRYSTAL2 = "ic_crystal2.png";
    public final static String IMAGE_CRYSTAL_BIG = "crystal_big.png";

    public final static String IMAGE_LAST_MESSAGE = "last_message.png";

    public final static String IMAGE_ABOUT_ME_BUTTON = "about_me_button.png";
    public final static String IMAGE_ABOUT_ME_BUTTON_PRESSED = "about_me_button_pressed.png";
    public final static String IMAGE_CHANGE_ACCOUNT_BUTTON = "change_account_button.png";
    public final static String IMAGE_CHANGE_ACCOUNT_BUTTON_PRESSED = "change_account_button_pressed.png";
    public final static String IMAGE_CHANGE_SERVER_BUTTON = "change_server_button.png";
    public final static String IMAGE_CHANGE_SERVER_BUTTON_PRESSED = "change_server_button_pressed.png";
    public final static String IMAGE_VACATION_BUTTON = "vacation_button.png";
    public final static String IMAGE_VACATION_BUTTON_PRESSED = "vacation_button_pressed.png";
    public final static String IMAGE_INVITE_FRIEND_BUTTON = "invite_friend_button.png";
    public final static String IMAGE_INVITE_FRIEND_BUTTON_PRESSED = "invite_friend_button_pressed.png";
    public final static String IMAGE_PEN_BUTTON = "pen_button.png";
    public final static String IMAGE_PEN_BUTTON_PRESSED = "pen_button_pressed.png";
    public final static String IMAGE_QUERY_BUTTON = "query_button.png";
    public final static String IMAGE_QUERY_BUTTON_PRESSED = "query_button_pressed.png";
    public final static String IMAGE_QUEST_BUTTON = "quest_button.png";
    public final static String IMAGE_QUEST_BUTTON_PRESSED = "quest_button_pressed.png";
    public final static String IMAGE_INPUT_BUTTON = "button_input.png";
    public final static String IMAGE_INPUT_BUTTON_PRESSED = "button_input_pressed.png";
    public final static String IMAGE_MARKED_BUTTON = "mark_button.png";
    public final static String IMAGE_MARKED_BUTTON_PRESSED = "mark_button_pressed.png";
    public final static String IMAGE_BUTTON_RESTORE = "batton_restore.png";
    public final static String IMAGE_BUTTON_RESTORE_PRESSED = "batton_restore.png";
    public final static String IMAGE_BUTTON_CRYSTAL_BLUE = "button_crystal_blue.png";
    public final static String IMAGE_BACKGROUND_PROFILE_PANEL = "background_profile_panel.png";
    public final static String IMAGE_ABOUT_ME_PANEL = "about_me_panel.png";
    public final static String IMAGE_DAILY_BONUS_INACTIVE = "daily_bonus_inactive_day.png";
    public final static String IMAGE_DAILY_BONUS_ACTIVE = "daily_bonus_active_day.png";
    public final static String IMAGE_BUTTON_RESOURCES = "sources_button.png";

    /**
     * In this second set of upgrade buttons, the digit 2 follows "_pressed" in the pressed names.
     * Appending "_pressed" to "button_right_green2" therefore gives a name that matches no
     * constant here.
     */
    public final static String IMAGE_UPRGADE_FOR_GOLD_BUTTON = "button_right_green2.png";
    public final static String IMAGE_UPRGADE_FOR_GOLD_BUTTON_PRESSED = "button_right_green_pressed2.png";
    public final static String IMAGE_UPRGADE_FOR_RESOURCES_BUTTON = "button_left_blue2.png";
    public final static String IMAGE_UPRGADE_FOR_RESOURCES_BUTTON_PRESSED = "button_left_blue_pressed2.png";

    public final static String IMAGE_PREMIUM_NEW="premium_new.png";
    public final static String IMAGE_PREMIUM_SALE="premium_sale.png";
    public final static String IMAGE_PREMIUM_TOP="premium_top.png";
    /**
     * "static final" and "final static" are the same modifiers in either order, and the class
     * mixes both freely.
     */
    public static final String IMAGE_FASTER_PROGRESS_BAR_BUTTON = "button_progress_bar.png";
    public static final String IMAGE_FASTER_PROGRESS_BAR_BUTTON_PRESSED = "button_progress_bar_pressed.png";
    public final static String IMAGE_PREMIUM_PANEL = "premium_panel.png";

    public final static String IMAGE_FRAME_PROFILE_PANEL = "frame_profile_panel.png";

    public final static String IMAGE_QUEST_WINDOW_DONE = "quest_window_done.png";
    public final static String IMAGE_QUEST_WINDOW_UNDONE = "quest_window_undone.png";

    public final static String IMAGE_SERVER_LIST_INFO_OPENED = "table_board_double.png";

    public final static String IMAGE_MAP_GRID="grid_map.png";
    /**
     * Chat pieces come in five numbered parts per colour. The green part 2 file has a double
     * underscore ("green_chat__2.png"), while the grey set uses single ones, so building names as
     * "green_chat_" plus a number would miss part 2.
     */
    public final static String IMAGE_GREEN_CHAT_1="green_chat_1.png";
    public final static String IMAGE_GREEN_CHAT_2="green_chat__2.png";
    public final static String IMAGE_GREEN_CHAT_3="green_chat_3.png";
    public final static String IMAGE_GREEN_CHAT_4="green_chat_4.png";
    public final static String IMAGE_GREEN_CHAT_5="green_chat_5.png";
    public final static String IMAGE_GREY_CHAT_1="grey_chat_1.png";
    public final static String IMAGE_GREY_CHAT_2="grey_chat_2.png";
    public final static String IMAGE_GREY_CHAT_3="grey_chat_3.png";
    public final static String IMAGE_GREY_CHAT_4="grey_chat_4.png";
    public final static String IMAGE_GREY_CHAT_5="grey_chat_5.png";

    /**
     * AVATAR1 is the only avatar of its kind here. The capital and city avatars further down
     * follow their own ava_city pattern.
     */
    public final static String AVATAR1= "avatar_1.png";
    /**
     * Sky textures run from sky_01 to sky_03. The distance files below carry two numbers, first 01
     * or 02, then 01 to 03, so distance_02_03 is the third file of the second group.
     */
    public final static String TEXTURES_SKY_01="sky_01.png";
    public final static String TEXTURES_SKY_02="sky_02.png";
    public final static String TEXTURES_SKY_03="sky_03.png";
    public final static String TEXTURES_DISTANCE_01_01="distance_01_01.png";
    public final static String TEXTURES_DISTANCE_01_02="distance_01_02.png";
    public final static String TEXTURES_DISTANCE_01_03="distance_01_03.png";

    public final static String TEXTURES_DISTANCE_02_01="distance_02_01.png";
    public final static String TEXTURES_DISTANCE_02_02="distance_02_02.png";
    public final static String TEXTURES_DISTANCE_02_03="distance_02_03.png";

    /**
     * Cloud files are numbered 1 to 6, followed by one more parallax file with its own name.
     */
    public final static String TEXTURES_PARALLAX_CLOUD_1="parallax_cloud_1.png";

    public final static String TEXTURES_PARALLAX_CLOUD_2="parallax_cloud_2.png";
    public final static String TEXTURES_PARALLAX_CLOUD_3="parallax_cloud_3.png";
    public final static String TEXTURES_PARALLAX_CLOUD_4="parallax_cloud_4.png";
    public final static String TEXTURES_PARALLAX_CLOUD_5="parallax_cloud_5.png";
    public final static String TEXTURES_PARALLAX_CLOUD_6="parallax_cloud_6.png";
    public final static String TEXTURES_PARALLAX_ZBALLON="parallax_zballon.png";

    public final static String AVATAR_CHOOSE="choose_avatar.png";
    /**
     * The unpressed state names the file ending in "_1", and the pressed state names the file with
     * no digit. This is the reverse of adding a suffix for the pressed state.
     */
    public final static String AVATAR_TUMBLER="change_avatar_point_1.png";
    public final static String AVATAR_TUMBLER_PRESSED="change_avatar_point.png";

    public final static String REINFORCE_BUTTON="button_blue_big.png";
    public final static String REINFORCE_BUTTON_PRESSED="button_blue_big_pressed.png";
    public final static String COORDINATES_INPUT="coordinates-input.png";

    /**
     * The file name begins with digits and a hyphen and must be matched exactly.
     */
    public final static String RAZVEDKA="22-razvedka.png";

    /**
     * The report category pairs follow the "_pressed" rule. The reconnoitre pair uses the prefix
     * "subcategory_otchet_", while the other three use "subcategory_report_".
     */
    public final static String BUTTON_CAT_DEFENCE = "subcategory_report_zaschita.png";
    public final static String BUTTON_CAT_DEFENCE_PRESSED = "subcategory_report_zaschita_pressed.png";
    public final static String BUTTON_CAT_ATTACK = "subcategory_report_ataka.png";
    public final static String BUTTON_CAT_ATTACK_PRESSED = "subcategory_report_ataka_pressed.png";
    public final static String BUTTON_CAT_TRADE = "subcategory_report_torg.png";
    public final static String BUTTON_CAT_TRADE_PRESSED = "subcategory_report_torg_pressed.png";
    public final static String BUTTON_CAT_RECONNOITRE = "subcategory_otchet_razvedki.png";
    public final static String BUTTON_CAT_RECONNOITRE_PRESSED = "subcategory_otchet_razvedki_pressed.png";
    public final static String BUTTON_DETAIL = "the_battle_details.png";
    public final static String BUTTON_DETAIL_PRESSED = "the_battle_details_pressed.png";
    public final static String DATE_SCOUT = "date_scout.png";
    public final static String PANEL_SUBHEADING = "panel_subheading.png";
    /**
     * BUTTON_TW and its pressed twin name files spelled "tv", not "tw". Searching the assets for
     * the constant's letters will not find them.
     */
    public final static String BUTTON_TW = "button_tv.png";
    public final static String BUTTON_TW_PRESSED = "button_tv_pressed.png";
    public final static String BUTTON_FB = "button_fb.png";
    public final static String BUTTON_FB_PRESSED = "button_fb_pressed.png";
    /**
     * EXP_WIN and EXP_LOSE take button_2_green and button_2, while BLOOD_WIN and BLOOD_LOSE below
     * take button_1_green and button_1. In both pairs, the win state is the "_green" variant.
     */
    public final static String EXP_WIN = "button_2_green.png";
    public final static String EXP_LOSE = "button_2.png";
    public final static String CAP_WIN = "button_panell_win.png";
    public final static String CAP_LOSE = "button_panell_lose.png";
    /**
     * This is the third constant naming footcloth.png, alongside IMAGE_PANEL_SLIDER_UNIONSLIDER2
     * and IMAGE_UNIT_QUUE_FRAME.
     */
    public final static String ARMY_BACKGROUND = "footcloth.png";
    public final static String ALPHA = "alpha.png";

    public final static String TILE_SCROLL = "tile_scroll.png";
    public final static String BOTTOM_SCROLL = "bottom_scroll.png";
    public final static String HEADER_SCROLL = "header_scroll.png";
    /**
     * These file names begin with an upper-case "A". On a case-sensitive file system,
     * "achieve_panel2.png" would not match.
     */
    public final static String CLAN_ACHIVEMENT_PANEL_2 = "Achieve_panel2.png";
    public final static String CLAN_ACHIVEMENT_LEVEL = "Achieve_window_level.png";
    /**
     * Icons 1 to 5 follow ONE to FIVE in order, so the level word and the file digit agree.
     */
    public final static String CLAN_ACHIVEMENT_LEVEL_ONE = "Achieve_icon_1.png";
    public static final String CLAN_ACHIVEMENT_LEVEL_TWO = "Achieve_icon_2.png";
    public static final String CLAN_ACHIVEMENT_LEVEL_THREE = "Achieve_icon_3.png";
    public static final String CLAN_ACHIVEMENT_LEVEL_FOUR = "Achieve_icon_4.png";
    public static final String CLAN_ACHIVEMENT_LEVEL_FIVE = "Achieve_icon_5.png";
    public final static String AVATAR_NOOB = "clan_avatar_noob.png";
    public final static String IMAGE_BLOOD_BLUE_CIRCLE = "button_blue_blood.png";
    public final static String PREMIUM_BUTTON = "premium_button.png";
    public final static String PREMIUM_BUTTON_PRESSED = "premium_button_pressed.png";
    public final static String PREMIUM_BUTTON_BIG = "button_big.png";
    public final static String PREMIUM_BUTTON_BIG_PRESSED = "button_big_pressed.png";

    public final static String ACHIEVEMENT_EMPTY = "achievement_cap.png";
    public final static String ACHIEVEMENT_HOOD = "achievement_hood.png";

    public final static String NEWS_BLOCK = "window_news.png";
    public final static String WINDOW_LEVEL = "window_level.png";
    /**
     * Both file names start with an upper-case "T", like the Achieve files.
     */
    public final static String TRADE_CHOICE = "Trade_choice.png";
    public final static String TRADE_CHOICE_PRESSED = "Trade_choice_pressed.png";
    /**
     * Same values as IMAGE_PROGRESS_LONG_FRAME and IMAGE_PROGRESS_LONG_FILL above.
     */
    public static final String SCIENCE_PROGRESS = "science_bar.png";
    public static final String SCIENCE_PROGRESS_FILL_IMAGE = "science_bar_line.png";
    public static final String ARMORY = "icon_armory.png";
    public static final String MAX_LEVEL_BUILD = "max_level_bild.png";
    public static final String SCIENCE_LAST = "science_last.png";
    public static final String BAR_SCIENCE = "bar_science.png";
    public static final String BAR_SCIENCE_BAND = "bar_science_band.png";

    /**
     * Capital avatars use ava_city_1_N and plain city avatars use ava_city_2_N, with N from 1 to
     * 5. For example, CITY_AVATAR3 names "ava_city_2_3.png".
     */
    public static final String CAPITAL_CITY_AVATAR1 = "ava_city_1_1.png";
    public static final String CAPITAL_CITY_AVATAR2 = "ava_city_1_2.png";
    public static final String CAPITAL_CITY_AVATAR3 = "ava_city_1_3.png";
    public static final String CAPITAL_CITY_AVATAR4 = "ava_city_1_4.png";
    public static final String CAPITAL_CITY_AVATAR5 = "ava_city_1_5.png";
    public static final String CITY_AVATAR1 = "ava_city_2_1.png";
    public static final String CITY_AVATAR2 = "ava_city_2_2.png";
    public static final String CITY_AVATAR3 = "ava_city_2_3.png";
    public static final String CITY_AVATAR4 = "ava_city_2_4.png";
    public static final String CITY_AVATAR5 = "ava_city_2_5.png";

    /**
     * The attack and defence pairs each name a pressed and an inactive file, with no third
     * plain-state file in this class.
     */
    public static final String ATTACK_PRESSED = "upgrade_attack_pressed.png";
    public static final String ATTACK_INACTIVE = "upgrade_attack_inactive.png";
    public static final String DEFENCE_PRESSED = "upgrade_def_pressed.png";
    public static final String DEFENCE_INACTIVE = "upgrade_def_inactive.png";
    public static final String CARD_UPGRADE = "card_upgrade.png";
    public static final String CARD_BROWN = "card_brown.png";
    public static final String BLOOD_WIN = "button_1_green.png";
    public static final String BLOOD_LOSE = "button_1.png";
    public static final String MARKER_EMPTY_CELL = "city_\u200b\u200bornament.png";
    public static final String LINE_VERTICAL = "line_vertical.png";
    public static final String REINFORCE_BACKGROUND = "panel_status_army.png";
    /**
     * The middle and little resource files use "metal_" for iron and "seed_" for food. For those
     * two, the constant prefix and the file prefix differ; wood, stone and blood match.
     */
    public static final String IRON_MIDDLE = "metal_middle.png";
    public static final String WOOD_MIDDLE = "wood_middle.png";
    public static final String STONE_MIDDLE = "stone_middle.png";
    public static final String BLOOD_MIDDLE = "blood_middle.png";
    public static final String FOOD_MIDDLE = "seed_middle.png";
    public static final String IRON_LITTLE = "metal_little.png";
    public static final String WOOD_LITTLE = "wood_little.png";
    public static final String STONE_LITTLE = "stone_little.png";
    public static final String BLOOD_LITTLE = "blood_little.png";
    public static final String FOOD_LITTLE = "seed_little.png";
    public static final String PANEL_INFO = "panel_info.png";
    public static final String PANEL_INFO_REPORT_LEFT = "panel_info_report_left.png";
    public static final String PANEL_INFO_REPORT_RIGHT = "panel_info_report_right.png";
    public static final String FILLING_SELECTOR_BLOCK = "sandings_slider.png";
    public static final String FILLING_SELECTOR_FRONT = "sandings_capacity.png";
    public static final String FILLING_SELECTOR_FILL = "sandings_sending_forces.png";
    public static final String UP_ARROW_BUTTON = "up_arrow_button.png";
    public static final String DOWN_ARROW_BUTTON = "down_arrow_button.png";
    /**
     * The digit 2 follows "_pressed" in the pressed name, as in the second upgrade button set.
     */
    public static final String PROGRESS_BAR_BUTTON_CLOCK = "button_progress_bar_clock2.png";
    public static final String PROGRESS_BAR_BUTTON_CLOCK_PRESSED = "button_progress_bar_clock_pressed2.png";
    /**
     * Pictures 3 and 4 hold the same values as BUTTON_UPGRADE_REAL and its pressed twin, so these
     * four constants use only two files.
     */
    public static final String EXPL_WINDOW_PICTURE1 = "window_help_avatar.png";
    public static final String EXPL_WINDOW_PICTURE2 = "window_help.png";
    public static final String EXPL_WINDOW_PICTURE3 = "button_upgrade_real.png";
    public static final String EXPL_WINDOW_PICTURE4 = "button_upgrade_real_pressed.png";
    public static final String BUTTON_UPGRADE_REAL ="button_upgrade_real.png";
    public static final String BUTTON_UPGRADE_REAL_PRESSED ="button_upgrade_real_pressed.png";
    /**
     * These files use short numbered names, most in pairs iN and iN-2; i5 and i6 appear only once.
     * Only the constant names tie each file to a window action.
     */
    public static final String CITY_WINDOW_TRADE = "i1.png";
    public static final String CITY_WINDOW_ATTACK = "i1-2.png";
    public static final String CITY_WINDOW_INFO = "i2.png";
    public static final String CITY_WINDOW_ENTER = "i2-2.png";
    public static final String CITY_WINDOW_REINFORCE = "i4.png";
    public static final String CITY_WINDOW_MAKE = "i4-2.png";
    public static final String CITY_WINDOW_KOPAT = "i5.png";
    public static final String CITY_WINDOW_MARKER = "i3.png";
    public static final String CITY_WINDOW_PLUNDER = "i3-2.png";
    public static final String CITY_WINDOW_RAZVEDKA = "i6.png";

    /**
     * These arrow buttons follow the "_pressed" rule. UP_ARROW_BUTTON and DOWN_ARROW_BUTTON above
     * name other files and have no pressed twin.
     */
    public static final String BUTTON_RES_ARROW_UP = "gui_arrow_up.png";
    public static final String BUTTON_RES_ARROW_UP_PRESSED = "gui_arrow_up_pressed.png";
    public static final String BUTTON_RES_ARROW_DOWN = "gui_arrow_down.png";
    public static final String BUTTON_RES_ARROW_DOWN_PRESSED = "gui_arrow_down_pressed.png";

    /**
     * Same file as IMAGE_CRYSTAL2.
     */
    public static final String CRYSTAL = "ic_crystal2.png";
    public static final String ICON_ATTACK = "ic_attack.png";
    public static final String ICON_DEFENSE = "ic_defense.png";
    public static final String BALLISTA = "ballista.png";
    public static final String ICON_PEOPLE = "ic_people.png";
    public static final String ICON_LEADER = "ic_leader.png";
    public static final String ICON_TOWN = "ic_town.png";

    /**
     * TOWER_BUTTON's files add "_town" to the map button's name. The two pairs share a prefix but
     * are separate files.
     */
    public static final String MAP_BUTTON = "gui_map_button.png";
    public static final String MAP_BUTTON_PRESSED = "gui_map_button_pressed.png";
    public static final String TOWER_BUTTON = "gui_map_button_town.png";
    public static final String TOWER_BUTTON_PRESSED = "gui_map_button_town_pressed.png";

    public static final String AGREGATOR_PROGRESS_BLUE = "gui_progress_blue2.png";
    /**
     * Both file names contain an underscore followed by a hyphen ("marker_-map"), which must be
     * kept as written for a lookup to match.
     */
    public static final String IMAGE_MAP_MARKER_GREEN = "marker_-map_green.png";
    public static final String IMAGE_MAP_MARKER_RED = "marker_-map_red.png";
    public final static String IMAGE_WATCH_PANEL = "watch_panel.png";

    /**
     * The four movement indicators share one long prefix and differ only in the colour word at the
     * end.
     */
    public final static String IMAGE_ARMY_YELLOW = "indicator_player_movement_on_the_map_yellow.png";
    public final static String IMAGE_ARMY_GREEN = "indicator_player_movement_on_the_map_green.png";
    public final static String IMAGE_ARMY_RED = "indicator_player_movement_on_the_map_red.png";
    public final static String IMAGE_ARMY_BLUE = "indicator_player_movement_on_the_map_blue.png";

    public final static String IMAGE_SEPARATOR_DOWN = "separator_down.png";

    public static final String IMAGE_PANEL_ARMY_IN_CITY = "panel_status_army_2.png";

    /**
     * BUTTON_LONG and its pressed twin name "button_improved" files. Only the constant names link
     * the word "long" to these files.
     */
    public static final String BUTTON_LONG = "button_improved.png";
    public static final String BUTTON_LONG_PRESSED = "button_improved_pressed.png";

}
