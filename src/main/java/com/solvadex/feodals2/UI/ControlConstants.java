/*
 * Keeps the pixel positions, sizes, offsets and font sizes of the UI screens in public static
 * fields. Each value is a base number multiplied by the scale factor hdCoeff and rounded with
 * Math.round. Declaration initializers run during class initialization, right after hdCoeff gets
 * its starting 1, so a value written in a declaration is always the unscaled base number. init()
 * recomputes the values from the current hdCoeff, so callers set hdCoeff, then call init(), then
 * build screens. A field that init() does not assign keeps its declared value or 0. Where init()
 * uses a different base number from a declaration, the init() number is the one in effect.
 */
package com.solvadex.feodals2.UI;


/**
    * Static integer layout constants for the UI controls, such as positions and sizes of
    * buttons, texts, bookmarks, armies, cities and achievements.
    */
public class ControlConstants
{
    /**
     * Scale factor that every scaled field multiplies its base number by before Math.round turns
     * the product into whole pixels. A base of 135 becomes 203 at 1.5, because 202.5 rounds half
     * up. Being declared first, it already holds 1 when the later initializers run, so those
     * always yield base values. Assigning a new factor updates nothing by itself; init() has to
     * run afterwards. After init() with 0, every value computed from it is 0, and a negative
     * factor flips the sign of every scaled position.
     */
    public static float hdCoeff = 1;


	/**
	 * From here to the shop block the fields have no initializer, so each reads 0 until init()
	 * assigns it. A screen built before init() gets zero-sized, zero-placed elements rather than
	 * base values. init() gives this x 150 times hdCoeff, with y 70 and a 200x30 box. At scale 1
	 * the accelerate text spans x 150 to 350 and ends exactly where ACCEL_BUTTON_POS_X, also 350,
	 * begins.
	 */
	public static int ACCEL_TEXT_POS_X;
	/**
	 * init() sets this pair to 432 and 10 times hdCoeff and the matching size fields to 62 by 28.
	 * At scale 1 the achievement button covers x 432 to 494 and y 10 to 38. It shares that 62-wide
	 * column at x 432 with the achievement level box and title, which init() stacks beneath it.
	 */
	public static int ACHIEVEMENTS_BUTTON_POSITION_X;
	public static int ACHIEVEMENTS_BUTTON_POSITION_Y;
	/**
	 * init() places the level box at (432, 42) with a 62x40 size, so at scale 1 it spans y 42 to
	 * 82 and leaves 4 base pixels above ACHIEVEMENTS_TITLE_POSITION_Y at 86. The same 432, 42, 62
	 * and 40 appear for the aggregator level and the open-science and open-rooms level texts.
	 * Keeping them equal is what keeps the level badge in one spot across those screens.
	 */
	public static int ACHIEVEMENTS_LEVEL_POSITION_X;
	public static int ACHIEVEMENTS_LEVEL_POSITION_Y;
	/**
	 * init() stores Math.round(-10*hdCoeff), a negative y that lifts the element above the point
	 * it is offset from. Math.round rounds exact halves toward positive infinity, so at hdCoeff
	 * 1.25 the product -12.5 gives -12, whereas +12.5 gives 13. Mirrored positive and negative
	 * offsets can therefore differ by one pixel in size.
	 */
	public static int ACHIEVEMENTS_RESBTN_POSITION_Y;
	/**
	 * init() gives this x 142 and ACHIEVEMENTS_START_POINT_Y 31, the same pair it uses for
	 * UNIVERSITY_RESOURCE_WINDOW and OPEN_SCIENCE_RES_WND. ACHIEVEMENTS_START_POINT1 at (140, 85)
	 * matches the open-science description position. Changing one of these alone breaks the
	 * alignment between the achievements block and those screens.
	 */
	public static int ACHIEVEMENTS_START_POINT_X;
	/**
	 * init() puts the village icon at (10, 11) and the city icon at AGREGATOR_CITY_POS (12, 8), so
	 * the village sits 2 base pixels further left and 3 lower. At hdCoeff 1.5 they become (15, 17)
	 * and (18, 12), because 16.5 rounds up to 17.
	 */
	public static int AGREGATOR_VILLAGE_POS_Y;
	/**
	 * Third row of the army info stat table. init() sets the attack, defence, production and count
	 * text rows to y 31, 50, 69 and 88. That is a constant 19-pixel step at scale 1, equal to the
	 * 18-pixel ARMY_INFO_ATK_TEXT_SIZE_Y plus one pixel of gap.
	 */
	public static int ARMY_INFO_PROD_TEXT_POS_Y;
	/**
	 * init() places the movement city name at (157, 3) with a 320x20 box, so at scale 1 its right
	 * edge is 477. That keeps it inside the 500-wide ARMY_MOVEMENT_MAIN_WND_SIZE_X, at the same
	 * right edge as the reinforcement user text, which runs from 237 with width 240.
	 */
	public static int ARMY_MOVEMENT_CITY_NAME_POS_X;
	public static int ARMY_MOVEMENT_CITY_NAME_SIZE_Y;
	/**
	 * init() sets 10 times hdCoeff. Each offset here is rounded on its own, so adding rounded
	 * offsets can drift from rounding the total. At hdCoeff 1.25 two of these give 13 + 13 = 26,
	 * while Math.round(20*1.25) is 25.
	 */
	public static int AVATAR_LIST_SLIDER_OFFSET;
	/**
	 * init() puts the buy-gold button at (289, 81). That is the x of the upgrade-for-gold button
	 * at (289, 75), 6 base pixels lower. The buy-resources button sits at (143, 81) on the same
	 * row, so resource buttons use the left x and gold buttons the right one.
	 */
	public static int BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_Y;
	/**
	 * init() sets the exchange button at (143, 71). That is 10 base pixels above the buy-resources
	 * and upgrade-for-resources buttons, which share x 143 at y 81.
	 */
	public static int BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y;
	/**
	 * init() places the exchange label at (26, 23), and the exchange cost text shares y 23 at x 8
	 * with a 30x20 box. At hdCoeff 1.5 these become (39, 35) and (12, 35), because 34.5 rounds up
	 * to 35.
	 */
	public static int BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y;
	/**
	 * init() pairs this y of 30 with BUILDING_AGREGATOR_LEVEL_CARD_POS_X of 430. The level card
	 * therefore starts 2 base pixels left of the level text at x 432 and 12 above its y of 42.
	 */
	public static int BUILDING_AGREGATOR_LEVEL_CARD_POS_Y;
	/**
	 * init() gives the aggregator description x 110, y 90 and a 350x25 box, so at scale 1 it ends
	 * at x 460 and y 115. Its font is FONT_MEDIUM1, 18 at scale 1, copied later in init() into
	 * BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE.
	 */
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X;
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y;
	/**
	 * init() sets the restriction box to 385 by 25 base pixels, which at hdCoeff 1.5 is 578 by 38
	 * because 37.5 rounds up. Its height matches BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_Y, which
	 * init() also sets to 25.
	 */
	public static int BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y;
	/**
	 * Second placement of the upgrade-for-gold text. init() gives (89, 23) and a 50x30 box,
	 * against (1, 19) and 95x30 for the first placement. At scale 1 the second box therefore spans
	 * x 89 to 139, and the first spans 1 to 96.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2;
	/**
	 * init() puts the only-for-gold upgrade button at (180, 81). That is between the resource
	 * buttons at x 143 and the gold buttons at x 289, on the same y 81 row as buy-resources and
	 * buy-gold.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_X;
	/**
	 * init() sets the building info progress at (100, 340), with y far larger than the 135-high
	 * row windows elsewhere. At hdCoeff 1.5 it becomes (150, 510). BUILDING_INFO_RESTRICT_TEXT_POS
	 * at (222, 395) sits 55 base pixels lower still.
	 */
	public static int BUILDING_INFO_PROGRESS_POS_Y;
	/**
	 * init() places the five category rows at y 70, 145, 220, 295 and 370, a step of 75 base
	 * pixels. CATEGORY2 to CATEGORY5 are declared below in the order 2, 5, 3, 4. That order has no
	 * effect, because each is assigned by name.
	 */
	public static int CATEGORY1_POS_Y;
	/**
	 * init() puts the city info army window at y 50 and the resource window at y 80, 30 base
	 * pixels lower. CITY_INFO_EMPTY_POS_Y also gets 80, the same y as the resource window.
	 */
	public static int CITY_INFO_ARMY_WND_POS_Y;
	public static int CITY_INFO_EMPTY_POS_Y;
	/**
	 * init() sets the rename button label offset to (0, 8) and the rename button to (30, 50). At
	 * hdCoeff 1.5 the label's 8 becomes 12 and the button lands at (45, 75).
	 */
	public static int CITY_INFO_RENAME_BTN_TEXT_POS_Y;
	/**
	 * init() places the scout button at (177, 60) and the scout text at (27, -1) with a 335x18
	 * box, and the scout window at (36, 31). The -1 lifts the text one base pixel. At hdCoeff 1.5
	 * the product -1.5 rounds to -1 rather than -2, because Math.round takes halves upward.
	 */
	public static int CITY_INFO_SCOUT_BTN_POS_X;
	public static int CITY_INFO_SCOUT_TEXT_POS_X;
	/**
	 * Reinforcement stat rows. init() sets the attack, defence, production and count text y to 31,
	 * 50, 69 and 88, a 19-pixel step with 18-high boxes that leave one pixel between rows. The
	 * matching icons sit one pixel lower, at 32, 51, 70 and 89.
	 */
	public static int CITY_REINFORCE_ATK_TEXT_POS_Y;
	public static int CITY_REINFORCE_PROD_TEXT_POS_Y;
	/**
	 * init() sets this width to 240 and CITY_REINFORCE_USER_TEXT_POS_X to 237, so the user name
	 * ends at x 477 at scale 1. That is the same right edge as the army movement city name, which
	 * starts at 157 and is 320 wide.
	 */
	public static int CITY_REINFORCE_USER_TEXT_SIZE_X;
	/**
	 * init() sets (-15, -1) here and CITY_WINDOW_IMG_POS_Y, moving the city image left of and
	 * above its reference point. At hdCoeff 1.5 these become -22 and -1, because -22.5 and -1.5
	 * both round toward positive infinity.
	 */
	public static int CITY_WINDOW_IMG_POS_X;
	/**
	 * init() gives the exercise title (147, 22) with a 350x10 box and the exercise text (147, 42)
	 * with 350x15. At scale 1 the title covers y 22 to 32 and the text 42 to 57, with a 10-pixel
	 * gap. Both share x 147 with the clan achievement name at (147, 44).
	 */
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_X;

	public static int CATEGORY2_POS_Y;
	public static int CATEGORY5_POS_Y;
	public static int CATEGORY3_POS_Y;
	public static int CATEGORY4_POS_Y;

	/**
	 * init() places the aggregator button at (11, 22). At hdCoeff 1.5 that becomes (17, 33),
	 * because 16.5 rounds up.
	 */
	public static int AGREGATOR_BUTTON_POS_Y;
	public static int AGREGATOR_CITY_POS_X;
	public static int AGREGATOR_BUTTON_POS_X;
	public static int AGREGATOR_VILLAGE_POS_X;
	public static int AGREGATOR_CITY_POS_Y;
	/**
	 * init() gives the aggregator text (8, 3), a 420x20 box and FONT_SMALL, so it spans x 8 to 428
	 * at scale 1. AGREGATOR_TEXT_FONT_SIZE copies FONT_SMALL's value at the moment of assignment
	 * and does not follow later changes to FONT_SMALL.
	 */
	public static int AGREGATOR_TEXT_POS_X;
	public static int AGREGATOR_TEXT_POS_Y;
	public static int AGREGATOR_TEXT_SIZE_X;
	public static int AGREGATOR_TEXT_SIZE_Y;
	public static int AGREGATOR_TEXT_FONT_SIZE;
	/**
	 * init() stores -11 times hdCoeff here, a negative offset. At hdCoeff 1.5 it is -16.5, which
	 * Math.round turns into -16 because halves go toward positive infinity; the positive
	 * counterpart would give 17.
	 */
	public static int AGREGATOR_BOOKMARKS_OFFSET;
	/**
	 * init() sets the bookmark position to (-4, 0) and its size to 64 by 58. The negative x starts
	 * the bookmark 4 base pixels left of its reference point. AGREGATOR_BOOKMARK_IMAGE_OFFSET_X is
	 * also -4.
	 */
	public static int AGREGATOR_BOOKMARK_POS_X;
	public static int AGREGATOR_BOOKMARK_POS_Y;
	public static int AGREGATOR_BOOKMARK_SIZE_X;
	public static int AGREGATOR_BOOKMARK_SIZE_Y;
	public static int AGREGATOR_BOOKMARK_IMAGE_OFFSET_X;
	/**
	 * init() sets this to 64, computed as Math.round(64*hdCoeff) exactly like
	 * AGREGATOR_BOOKMARK_SIZE_X. The two are equal at every scale, so bookmarks stepped by this
	 * offset sit edge to edge with no gap or overlap.
	 */
	public static int AGREGATOR_BOOKMARK_OFFSET_X;
	/**
	 * init() places the aggregator progress at (68, 15), with AGREGATOR_PROGRESS_OFFSET of 7 and
	 * the progress block at (0, 0). At hdCoeff 1.5 these become (102, 23) and 11, because 22.5 and
	 * 10.5 round up.
	 */
	public static int AGREGATOR_PROGRESS_POS_X;
	public static int AGREGATOR_PROGRESS_POS_Y;
	public static int AGREGATOR_PROGRESS_OFFSET;
	public static int AGREGATOR_PROGRESS_BLOCK_POS_X;
	public static int AGREGATOR_PROGRESS_BLOCK_POS_Y;
	/**
	 * init() sets the pressed bookmark to (-1, 1), against (-4, 0) for the normal one. A pressed
	 * bookmark therefore draws 3 base pixels further right and 1 lower than an unpressed one.
	 */
	public static int AGREGATOR_BOOKMARK_PRESSED_POS_X;
	public static int AGREGATOR_BOOKMARK_PRESSED_POS_Y;

	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y;
	/**
	 * init() gives the buy-gold label (5, 14) and a 130x30 box, so it spans x 5 to 135 at scale 1.
	 * These are the same numbers as the buy-resources label.
	 */
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y;
	/**
	 * init() sets 83 here, 2 base pixels below BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_Y at 81, for
	 * the for-gold variant of the buy-resources button. At hdCoeff 1.5 the two become 125 and 122,
	 * because 124.5 and 121.5 round up.
	 */
	public static int BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_Y;
	/**
	 * init() gives the buy-resources label the same (5, 14) and 130x30 as the buy-gold label, so
	 * the two labels take identical spots on their buttons. Changing one without the other makes
	 * them differ.
	 */
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X;
	/**
	 * init() sets the upgrade-for-gold button at (289, 75). The x matches the buy-gold button and
	 * OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_X, keeping gold buttons in the column 146 base pixels right
	 * of the resource buttons at 143.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X;
	/**
	 * init() places the upgrade-for-gold label at (1, 19) in a 95x30 box, with FONT_SMALL copied
	 * into BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE. The label spans x 1 to 96 at scale 1.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2;
	/**
	 * init() puts the upgrade-for-resources button at (143, 81) and its label at (40, 14) in a
	 * 95x30 box. At scale 1 the label runs from x 40 to 135 and y 14 to 44. Its font field
	 * receives FONT_SMALL.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X;
	/**
	 * init() places the exchange cost text at (8, 23) with a 30x20 box, so it covers x 8 to 38 and
	 * y 23 to 43 at scale 1. At hdCoeff 1.5 that is (12, 35) and 45 by 30.
	 */
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y;
	/**
	 * init() gives the aggregator time text (19, 9) and 212x23, the same numbers as the
	 * open-science and open-rooms time texts. PROGRESS_TIME_TEXT uses 17 for y instead of 9, so
	 * that text sits 8 base pixels lower.
	 */
	public static int BUILDING_AGREGATOR_TIME_TEXT_POS_X;
	public static int BUILDING_AGREGATOR_TIME_TEXT_POS_Y;
	public static int BUILDING_AGREGATOR_TIME_TEXT_SIZE_X;
	public static int BUILDING_AGREGATOR_TIME_TEXT_SIZE_Y;
	public static int BUILDING_AGREGATOR_LEVEL_CARD_POS_X;
	/**
	 * init() sets the max-level card at (147, 0) and the max-level image at (136, 24). The image
	 * therefore starts 11 base pixels left of and 24 below the card position.
	 */
	public static int BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_X;
	public static int BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_Y;
	public static int BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X;
	public static int BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y;

	/**
	 * init() puts the achievements title at y 86 with height 30, spanning y 86 to 116 at scale 1.
	 * That is the same y and height as the open-science, open-rooms, union-science and clan
	 * achievement titles.
	 */
	public static int ACHIEVEMENTS_TITLE_POSITION_Y;
	public static int ACHIEVEMENTS_START_POINT_Y;
	public static int ACHIEVEMENTS_START_POINT1_X;
	public static int ACHIEVEMENTS_START_POINT1_Y;
	public static int ACHIEVEMENTS_TITLE_SIZE_Y;
	/**
	 * Achievement reward amounts form a 2x2 grid. init() gives column x 16 and 180 and row y 4 and
	 * 26, each box 92x15, so the left column ends at 108 and the right starts 72 further on. The
	 * aggregator, university, open-science and open-rooms resource texts use the same grid.
	 */
	public static int ACHIEVEMENTS_RES1_POSITION_X;
	public static int ACHIEVEMENTS_RES2_POSITION_X;
	public static int ACHIEVEMENTS_RES1_POSITION_Y;
	public static int ACHIEVEMENTS_RES3_POSITION_Y;
	/**
	 * init() sets this reward box to 285 by 25, the size of the university and open-science
	 * description boxes. At hdCoeff 1.5 it becomes 428 by 38, because 427.5 and 37.5 round up.
	 */
	public static int ACHIEVEMENTS_REWARD2_SIZE_X;
	public static int ACHIEVEMENTS_REWARD2_SIZE_Y;
	public static int ACHIEVEMENTS_BUTTON_SIZE_X;
	public static int ACHIEVEMENTS_BUTTON_SIZE_Y;
	public static int ACHIEVEMENTS_RESBTN_POSITION_X;
	public static int ACHIEVEMENTS_LEVEL_SIZE_X;
	public static int ACHIEVEMENTS_LEVEL_SIZE_Y;
	public static int ACHIEVEMENTS_RES_SIZE_X;
	public static int ACHIEVEMENTS_RES_SIZE_Y;


	/**
	 * init() gives the movement type text (193, 32) and a 250x20 box. At scale 1 it spans x 193 to
	 * 443, below the city name line, which covers y 3 to 23.
	 */
	public static int ARMY_MOVEMENT_TYPE_TEXT_SIZE_X;
	public static int ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y;
	public static int ARMY_MOVEMENT_TYPE_TEXT_POS_X;
	public static int ARMY_MOVEMENT_TYPE_TEXT_POS_Y;
	/**
	 * init() sets the movement progress at (139, 77), 9 base pixels right of and 2 below the
	 * movement time window at (130, 75).
	 */
	public static int ARMY_MOVEMENT_PROGRESS_POS_X;
	public static int ARMY_MOVEMENT_PROGRESS_POS_Y;
	public static int ARMY_MOVEMENT_CITY_NAME_POS_Y;
	public static int ARMY_MOVEMENT_CITY_NAME_SIZE_X;
	/**
	 * init() sets the unit picture frame at (23, 23) and the unit picture at (16, 16). The frame
	 * origin is therefore 7 base pixels right of and below the picture origin.
	 */
	public static int ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_X;

	public static int ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_Y;
	public static int ARMY_MOVEMENT_UNIT_PIC_POS_X;
	public static int ARMY_MOVEMENT_UNIT_PIC_POS_Y;
	/**
	 * init() sets (15, 17) here and ARMY_SEND_PIC_POS_Y. These are the numbers used for the
	 * aggregator building picture and the open-science and open-rooms picture windows, so the
	 * send-army picture lines up with those.
	 */
	public static int ARMY_SEND_PIC_POS_X;
	public static int ARMY_SEND_PIC_POS_Y;

	public static int CITY_INFO_RENAME_BTN_POS_X;
	public static int CITY_INFO_RENAME_BTN_POS_Y;
	public static int CITY_INFO_RENAME_BTN_TEXT_POS_X;
	/**
	 * The city info resource texts form a 2x2 grid. init() sets column x 10 and 177 and row y 4
	 * and 24, each box 110x16. At scale 1 the left column covers 10 to 120, the right 177 to 287,
	 * and the rows 4 to 20 and 24 to 40.
	 */
	public static int CITY_INFO_RES_TEXT_POS_X1;
	public static int CITY_INFO_RES_TEXT_POS_X2;
	public static int CITY_INFO_RES_TEXT_POS_Y1;
	public static int CITY_INFO_RES_TEXT_POS_Y2;
	public static int CITY_INFO_RES_TEXT_SIZE_X;
	public static int CITY_INFO_RES_TEXT_SIZE_Y;
	/**
	 * init() gives the resource window y 80, 30 base pixels below the army window at y 50, and
	 * CITY_INFO_BLOCK_SIZE1 and SIZE2 are 120 and 150. At hdCoeff 1.5 these y values are 120 and
	 * 75.
	 */
	public static int CITY_INFO_RES_WND_POS_Y;
	public static int CITY_INFO_SCOUT_BTN_POS_Y;
	public static int CITY_INFO_SCOUT_TEXT_POS_Y;
	public static int CITY_INFO_SCOUT_TEXT_SIZE_X;
	public static int CITY_INFO_SCOUT_TEXT_SIZE_Y;
	/**
	 * init() puts the scout window at (36, 31). At hdCoeff 1.5 it lands at (54, 47), because 46.5
	 * rounds up.
	 */
	public static int CITY_INFO_SCOUT_WND_POS_X;
	public static int CITY_INFO_SCOUT_WND_POS_Y;

	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_Y;
	/**
	 * init() gives the aggregator title and upgrade-for-gold fonts FONT_SMALL, 16 at scale 1, and
	 * the level font Math.round(25*hdCoeff). The level digit therefore draws at 25 next to
	 * 16-sized labels, and at hdCoeff 1.5 the two become 38 and 24.
	 */
	public static int BUILDING_AGREGATOR_TITLE_FONT_SIZE;
	public static int BUILDING_AGREGATOR_LEVEL_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE;
	public static int BUILDING_INFO_PROGRESS_POS_X;
	/**
	 * init() places the building info restriction text at (222, 395), with consecutive lines
	 * BUILDING_INFO_RESTRICT_TEXT_SEPARATOR, 18 base pixels, apart. At hdCoeff 1.5 the start is
	 * (333, 593) and the spacing 27.
	 */
	public static int BUILDING_INFO_RESTRICT_TEXT_POS_X;
	public static int BUILDING_INFO_RESTRICT_TEXT_POS_Y;
	public static int BUILDING_INFO_RESTRICT_TEXT_SEPARATOR;
	/**
	 * init() sets both restriction line separators, this one and the building info one, to 18 base
	 * pixels. The aggregator restriction text starts at (152, 50), so its second line would begin
	 * at y 68 at scale 1.
	 */
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR;
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X;
	/**
	 * init() sets this x to 163 and the y to 2. The name size fields declared further down start
	 * at 163 by 18, and init() changes the width to 310, so after init() the name box spans x 163
	 * to 473 at scale 1.
	 */
	public static int BUILDING_AGREGATOR_BUILDING_NAME_POS_X;
	public static int BUILDING_AGREGATOR_BUILDING_NAME_POS_Y;
	public static int BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y;
	/**
	 * These font fields each receive FONT_SMALL in init(), a copy taken when the line runs. If
	 * FONT_SMALL is later set to another value, these keep the old number until init() runs again.
	 */
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE;
	public static int BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE;
	/**
	 * init() sets this to FONT_MEDIUM1, 18 at scale 1, making the description two steps larger
	 * than the FONT_SMALL labels around it. At hdCoeff 1.5 that is 27 against 24.
	 */
	public static int BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE;
	public static int BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_Y;

	/**
	 * Value boxes of the reinforcement stat table. init() puts them at x 294 with width 90, ending
	 * at 384 at scale 1. The labels start at x 142, are 110 wide and end at 252, and the icons at
	 * x 265 sit between them.
	 */
	public static int CITY_REINFORCE_PROD_POS_Y;
	public static int CITY_REINFORCE_ATK_POS_Y;
	public static int CITY_REINFORCE_DEF_POS_Y;
	/**
	 * init() places the production and defence icons at x 265, like the attack icon
	 * CITY_REINFORCE_ICON_POS_X. Only the count icon differs, at x 267 and y 89, 2 base pixels to
	 * the right.
	 */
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

	/**
	 * Army info value boxes. init() sets x 332 and width 90, ending at 422, with labels from x 142
	 * that are 135 wide and icons at x 297. The rows repeat the 31, 50, 69, 88 pattern of the
	 * reinforcement table, with values shifted 38 base pixels right and icons 32.
	 */
	public static int ARMY_INFO_PROD_POS_Y;
	public static int ARMY_INFO_ATK_POS_Y;
	public static int ARMY_INFO_DEF_POS_Y;
	public static int ARMY_INFO_ICON_PROD_POS_X;
	public static int ARMY_INFO_ICON_DEF_POS_X;
	public static int ARMY_INFO_ATK_POS_X;
	public static int ARMY_INFO_DEF_POS_X;
	/**
	 * init() gives the count icon x 299, 2 base pixels right of the other army info icons at 297.
	 * This mirrors the reinforcement table, where the count icon is at 267 against 265.
	 */
	public static int ARMY_INFO_ICON_COUNTS_POS_X;

	public static int CITY_REINFORCE_ICON_COUNTS_POS_X;
	public static int ARMY_INFO_ICON_COUNTS_POS_Y;

	public static int CITY_REINFORCE_ICON_COUNTS_POS_Y;

	/**
	 * init() places the army info attack icon at (297, 32), one base pixel below the attack text
	 * row at 31. Each army info icon in turn sits one pixel lower than its label.
	 */
	public static int ARMY_INFO_ICON_POS_X;
	public static int ARMY_INFO_ICON_POS_Y;
	public static int CITY_REINFORCE_ICON_POS_X;
	public static int CITY_REINFORCE_ICON_POS_Y;
	/**
	 * init() makes the reinforcement block window 500 by 500 at (0, 0). At hdCoeff 1.5 that is a
	 * 750 by 750 area.
	 */
	public static int CITY_REINFORCE_BLOCK_WINDOW_POS_X;
	public static int CITY_REINFORCE_BLOCK_WINDOW_POS_Y;
	public static int CITY_REINFORCE_BLOCK_WINDOW_SIZE_X;
	public static int CITY_REINFORCE_BLOCK_WINDOW_SIZE_Y;
	public static int CITY_WINDOW_IMG_POS_Y;
	/**
	 * init() sets the two city info block heights to 120 and 150. At hdCoeff 1.5 these are 180 and
	 * 225.
	 */
	public static int CITY_INFO_BLOCK_SIZE1;
	public static int CITY_INFO_BLOCK_SIZE2;

	public static int ARMY_INFO_ICON_PROD_POS_Y;
	public static int ARMY_INFO_ICON_DEF_POS_Y;
	public static int CITY_REINFORCE_ICON_PROD_POS_Y;
	public static int CITY_REINFORCE_ICON_DEF_POS_Y;
	/**
	 * init() puts the reinforcement army picture at (16, 16), the same as
	 * ARMY_MOVEMENT_UNIT_PIC_POS, so unit pictures line up between the movement and reinforcement
	 * screens.
	 */
	public static int CITY_REINFORCE_ARMY_PIC_POS_X;
	public static int CITY_REINFORCE_ARMY_PIC_POS_Y;

	/**
	 * init() sets this to FONT_MEDIUM1, 18 at scale 1. That equals
	 * CITY_TROOPS_UNIT_NAME_TEXT_SIZE, but this copy follows the shared base font while the other
	 * is computed from its own literal.
	 */
	public static int CITY_TROOPS_UNIT_NAME_FONT;

	/**
	 * init() sizes army info labels 135x18 and values 90x18. With label x 142 and value x 332, at
	 * scale 1 the label ends at 277 and the value at 422.
	 */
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

	/**
	 * init() puts the count value and count label rows at y 88, the fourth row of the 19-step stat
	 * table. At hdCoeff 1.5 that is 132.
	 */
	public static int ARMY_INFO_COUNTS_POS_Y;
	public static int ARMY_INFO_COUNTS_TEXT_POS_Y;

	public static int CITY_REINFORCE_DEF_TEXT_POS_Y;

	/**
	 * init() places the avatar slider at (26, 45) with a 580x100 box, so at scale 1 it reaches x
	 * 606 and y 145. At hdCoeff 1.5 the box is 870 by 150.
	 */
	public static int AVATAR_SLIDER_POS_X;
	public static int AVATAR_SLIDER_POS_Y;
	public static int AVATAR_SLIDER_SIZE_X;
	public static int AVATAR_SLIDER_SIZE_Y;
	/**
	 * init() sets the tumbler centre at (307, 10) and the spacer between tumblers at 15 base
	 * pixels. At hdCoeff 1.5 these are (461, 15) and 23, because 460.5 and 22.5 round up.
	 */
	public static int AVATAR_TUMBLERS_CENTER_POS_X;
	public static int AVATAR_TUMBLERS_CENTER_POS_Y;
	public static int AVATAR_TUMBLER_SPACER;
	/**
	 * init() offsets the avatar frame by (-8, -4) and the selected frame by x -4. A selected frame
	 * therefore starts 4 base pixels further right than an unselected one.
	 */
	public static int AVATAR_FRAME_POS_X;
	public static int AVATAR_FRAME_POS_Y;
	public static int AVATAR_SELECTED_FRAME_POS_X;
	/**
	 * init() sets the avatar to 87 by 85 base pixels. At hdCoeff 1.5 that is 131 by 128, because
	 * 130.5 and 127.5 round up.
	 */
	public static int AVATAR_SIZE_X;
	public static int AVATAR_SIZE_Y;

	/**
	 * init() gives the clan achievement exercise text FONT_SMALL, 16 at scale 1, copied from the
	 * base font.
	 */
	public static int CLAN_ACHIEVEMENTS_EXERSISE_FONT_SIZE;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_Y;
	public static int CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_Y;
	/**
	 * init() offsets the clan achievement frame by (-2, -2), so it begins 2 base pixels up and
	 * left of its reference point. At hdCoeff 1.5 it is (-3, -3).
	 */
	public static int CLAN_ACHIEVEMENTS_FRAME_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_FRAME_POSITION_Y;
	/**
	 * init() places clan achievement levels one to five at x 177, 237, 298, 359 and 419, all on y
	 * 70. The gaps are 60, 61, 61 and 60 base pixels rather than one fixed step.
	 */
	public static int CLAN_ACHIEVEMENTS_LEVEL1_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL1_POS_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL2_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL2_POS_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL3_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL3_POS_Y;

	/**
	 * init() puts the accelerate button at (350, 62), and its label at (5, 8) within a 90x30 box.
	 * At scale 1 the label covers x 5 to 95 and y 8 to 38.
	 */
	public static int ACCEL_BUTTON_POS_X;
	public static int ACCEL_BUTTON_POS_Y;
	public static int ACCEL_BUTTON_TEXT_POS_X;
	public static int ACCEL_BUTTON_TEXT_POS_Y;
	public static int ACCEL_BUTTON_TEXT_SIZE_X;
	public static int ACCEL_BUTTON_TEXT_SIZE_Y;
	public static int ACCEL_TEXT_POS_Y;
	public static int ACCEL_TEXT_SIZE_X;
	public static int ACCEL_TEXT_SIZE_Y;
	/**
	 * init() sets the count text at (368, 34) and the cost text at (370, 36), both 100x30. The
	 * cost text therefore sits 2 base pixels right of and below the count text.
	 */
	public static int ACCEL_COUNT_TEXT_POS_X;
	public static int ACCEL_COUNT_TEXT_POS_Y;
	public static int ACCEL_COUNT_TEXT_SIZE_X;
	public static int ACCEL_COUNT_TEXT_SIZE_Y;
	public static int ACCEL_COST_TEXT_POS_X;
	public static int ACCEL_COST_TEXT_POS_Y;
	public static int ACCEL_COST_TEXT_SIZE_X;
	public static int ACCEL_COST_TEXT_SIZE_Y;
	/**
	 * init() places the accelerate progress at (80, -22). The negative y lifts it 22 base pixels
	 * above its reference point, which is -33 at hdCoeff 1.5.
	 */
	public static int ACCEL_PROGRESS_POS_X;
	public static int ACCEL_PROGRESS_POS_Y;
	/**
	 * init() sets the crystal at (439, 42). That is 71 base pixels right of the count text at x
	 * 368 and 8 below it.
	 */
	public static int ACCEL_CRYSTAL_POS_X;
	public static int ACCEL_CRYSTAL_POS_Y;
	/**
	 * init() gives the accelerate slider top offset 25. At hdCoeff 1.5 that is 38, because 37.5
	 * rounds up.
	 */
	public static int ACCEL_SLIDER_TOP_OFFSET;


	/** клановые достижения */
	public static int CLAN_INFO_TEXT_LEADER_POSITION_X;
	/**
	 * init() places the clan leader text at (155, 114), the x shared by every clan info label. Its
	 * y is 19 below the alliance row at 95, extending the 19-step row pattern.
	 */
	public static int CLAN_INFO_TEXT_LEADER_POSITION_Y;
	/**
	 * init() puts the clan achievement picture at (22, 19), inside a
	 * CLAN_ACHIEVEMENTS_PICTURE_WINDOW of 126 by 110.
	 */
	public static int CLAN_ACHIEVEMENTS_PIC_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_PIC_POSITION_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_Y;
	/**
	 * init() sets the level step to 38, with the first level at x 0 and y 4 and each level box 70
	 * by 40. At hdCoeff 1.5 the step is 57 and a box is 105 by 60.
	 */
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_DELTA_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_POSITION_DELTA_Y;
	public static int CLAN_ACHIEVEMENTS_LEVEL_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_SIZE_Y;
	/**
	 * init() places the clan achievement level window at (10, -8). The negative y raises it 8 base
	 * pixels, giving -12 at hdCoeff 1.5.
	 */
	public static int CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_X;
	public static int CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_Y;
	/**
	 * init() sizes the clan achievement picture window 126 by 110, the picture window size used by
	 * the shop, aggregator, university, open-science and open-rooms screens.
	 */
	public static int CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_X;
	public static int CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_Y;
	/**
	 * init() places the clan achievement name at (147, 44) with a 350x28 box, so at scale 1 it
	 * ends at x 497 and y 72.
	 */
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
	/**
	 * init() places the order emblem at (51, 10). At hdCoeff 1.5 that is (77, 15), because 76.5
	 * rounds up.
	 */
	public static int CLAN_INFO_VINTAGE_POSITION_Y;
	/**
	 * init() sets the alliance label at (155, 95) with height 19, the fifth of the clan info rows.
	 */
	public static int CLAN_INFO_TEXT_ALLIANCE_POS_X;
	public static int CLAN_INFO_TEXT_ALLIANCE_POS_Y;
	public static int CLAN_INFO_TEXT_ALLIANCE_SIZE_Y;

	/**Открыть состав ордена*/
	public static int CLAN_INFO_RANK_POS_Y;
	/**
	 * init() lays the clan info rows at y 19, 39, 57, 76 and 95, for level, rang, rank, population
	 * and alliance, each 19 high. The steps are 20, 18, 19 and 19 base pixels. The label fields
	 * CLAN_INFO_TEXT_* use the same y values, at x 155.
	 */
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
	/**
	 * init() gives the rank label (155, 57) with height 19. Like the other labels it starts at x
	 * 155, 15 base pixels left of the second column at CLAN_INFO_TEXT_COL2_POS_X 170.
	 */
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
	/**
	 * init() sets the second column at x 170 with width 200, so it spans 170 to 370 at scale 1. At
	 * hdCoeff 1.5 that is 255 to 555.
	 */
	public static int CLAN_INFO_TEXT_COL2_POS_X;
	public static int CLAN_INFO_TEXT_COL2_SIZE_X;
	/**
	 * init() places button text at (0, 8), while the one-line variant
	 * CLAN_INFO_ONELINETEXT_BUTTON_POS_Y is 16. A one-line label therefore sits 8 base pixels
	 * lower than the other kind.
	 */
	public static int CLAN_INFO_TEXT_BUTTON_POS_X;
	public static int CLAN_INFO_TEXT_BUTTON_POS_Y;
	public static int CLAN_INFO_ONELINETEXT_BUTTON_POS_Y;
	/**
	 * init() sets the sciences text height to 20 and the achievements text height to 30. At
	 * hdCoeff 1.5 these are 30 and 45.
	 */
	public static int CLAN_INFO_TEXT_SCIENCES_SIZE_Y;
	public static int CLAN_INFO_TEXT_ACHIEVEMENTS_SIZE_Y;
	
	/** отступ слайдера в информации о клане */
	public static int CLAN_INFO_SLIDER_SPACER_SIZE;

	/** позиция звездочек клана */
	public static int CLAN_INFO_STARS_POSITION_X;
	/**
	 * init() places the clan stars at (350, 4). At hdCoeff 1.5 that is (525, 6).
	 */
	public static int CLAN_INFO_STARS_POSITION_Y;
	
	
	/** список клана*/
	public static int CLAN_LIST_ZERO;
	/**
	 * init() gives the clan list text FONT_SMALL. CLAN_LIST_ZERO above it is
	 * Math.round(0*hdCoeff), which stays 0 at any finite scale, like the unscaled ZERO.
	 */
	public static int CLAN_LIST_TEXT_FONT_SIZE;
	public static int CLAN_LIST_FRAME_POS_X;	
	/**
	 * init() sets both the clan list vertical offset and CLAN_LIST_FRAME_POS_X to 5 base pixels.
	 * At hdCoeff 1.5 both become 8, because 7.5 rounds up.
	 */
	public static int CLAN_LIST_OFFSET_Y;		
	//СКВАД
	public static int CLAN_LIST_BUTTON_LEADERSHIP_POS_X;					
	/**
	 * init() places the leadership button at (155, 45), and the leadership text at (17, 15) in a
	 * 100x15 box.
	 */
	public static int CLAN_LIST_BUTTON_LEADERSHIP_POS_Y;
	public static int CLAN_LIST_TEXT_LEADERSHIP_POS_X;
	public static int CLAN_LIST_TEXT_LEADERSHIP_POS_Y;
	public static int CLAN_LIST_TEXT_LEADERSHIP_SIZE_X;
	public static int CLAN_LIST_TEXT_LEADERSHIP_SIZE_Y;	
	
	/**
	 * init() places the squad mail button at (406, 0). At hdCoeff 1.5 that is (609, 0).
	 */
	public static int CLAN_LIST_SQUADMAIL_POS_X;
	public static int CLAN_LIST_SQUADMAIL_POS_Y;
	public static int CLAN_LIST_SQUADCLOSE_POS_X;					
	/**
	 * init() sets the squad close y to Math.round(0.5*hdCoeff), half a base pixel. That gives 1 at
	 * scale 1, 0 at 0.5 (0.25 rounds down), 1 at 1.5 and 2 at 3 (1.5 rounds up).
	 */
	public static int CLAN_LIST_SQUADCLOSE_POS_Y;

	/**
	 * init() places the squad name at (45, 8) with a 250x16 box, so it runs to x 295 at scale 1.
	 */
	public static int CLAN_LIST_SQUARD_NAME_SIZE_X;
	public static int CLAN_LIST_SQUARD_NAME_SIZE_Y;
	public static int CLAN_LIST_SQUARD_NAME_X;
	public static int CLAN_LIST_SQUARD_NAME_Y;
	/**
	 * init() sets the role image at (11, 10) and the battle role image at (160, 10). Both sit 2
	 * base pixels below the y 8 text line.
	 */
	public static int CLAN_LIST_ROLE_IMG_X;
	public static int CLAN_LIST_ROLE_IMG_Y;
	public static int CLAN_LIST_BATTLE_ROLE_IMG_X;
	public static int CLAN_LIST_BATTLE_ROLE_IMG_Y;
	//ЮЗЕРЫ
	public static int CLAN_LIST_USER_NAME_SIZE_X;
	/**
	 * init() places the user name at (36, 8) with a 110x16 box, ending at x 146. The battle role
	 * image at x 160 begins 14 base pixels later.
	 */
	public static int CLAN_LIST_USER_NAME_SIZE_Y;
	public static int CLAN_LIST_USER_NAME_X;
	public static int CLAN_LIST_USER_NAME_Y;
	public static int CLAN_LIST_USER_RANK_SIZE_X;
	public static int CLAN_LIST_USER_RANK_SIZE_Y;
	/**
	 * init() places the user rank at (176, 8) with a 110x16 box, so it spans x 176 to 286 at scale
	 * 1.
	 */
	public static int CLAN_LIST_USER_RANK_X;
	public static int CLAN_LIST_USER_RANK_Y;

	/**
	 * init() places the population at (293, 8) with a 100x16 box, ending at 393. The online marker
	 * follows at x 415, the same x as SERVER_LIST_SERVER_ONLINE_X.
	 */
	public static int CLAN_LIST_USER_POPULATION_SIZE_X;
	public static int CLAN_LIST_USER_POPULATION_SIZE_Y;
	public static int CLAN_LIST_USER_POPULATION_X;
	public static int CLAN_LIST_USER_POPULATION_Y;

	/**
	 * init() lines up clan list buttons one to five at x 55, 125, 195, 265 and 335, a step of 70
	 * base pixels, all at y 35. CLAN_LIST_BUTTON_INVITE_POS gets (195, 35), the same spot as
	 * button three.
	 */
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
	
	/**
	 * init() sets the vertical offset between clan search rows to 5 base pixels. At hdCoeff 1.5 it
	 * is 8.
	 */
	public static int CLAN_SEARCH_OFFSET_Y;
	/**
	 * Clan search columns after init(): number (10, 10) 50 wide, name at 66 and 100 wide, rating
	 * at 173 and 125 wide, population at 307 and 150 wide. At scale 1 these end at 60, 166, 298
	 * and 457, with gaps of 6, 7 and 9.
	 */
	public static int CLAN_SEARCH_NAME_POS_X;
	public static int CLAN_SEARCH_NAME_POS_Y;
	public static int CLAN_SEARCH_NUM_POS_X;
	public static int CLAN_SEARCH_NUM_POS_Y;
	public static int CLAN_SEARCH_POPULATION_POS_X;
	public static int CLAN_SEARCH_POPULATION_POS_Y;
	public static int CLAN_SEARCH_RATING_POS_X;
	public static int CLAN_SEARCH_RATING_POS_Y;
	
	/**
	 * init() places the two clan search buttons at (164, 38) and (232, 38), 68 base pixels apart.
	 */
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

	/**
	 * init() puts the next button at x 181, with its label at (7, 9) in a 60x16 box. The label
	 * font is FONT_SMALL.
	 */
	public static int CLAN_SEARCH_BUTTON_NEXT_POS_X;
	public static int CLAN_SEARCH_TEXT_FONT_SIZE;
	public static int CLAN_SEARCH_TEXT_NEXT_POS_X;
	public static int CLAN_SEARCH_TEXT_NEXT_POS_Y;
	public static int CLAN_SEARCH_TEXT_NEXT_SIZE_X;
	public static int CLAN_SEARCH_TEXT_NEXT_SIZE_Y;	
	
	/** размеры текста */
	public static int FONT_MEDIUM1;
	/**
	 * Base fonts set first in init(): FONT_SMALL 16, FONT_MEDIUM1 18, this one 20 and FONT_BIG 22
	 * at scale 1. At hdCoeff 1.5 they become 24, 27, 30 and 33.
	 */
	public static int FONT_MEDIUM2;
	public static int FONT_SMALL;
	public static int FONT_BIG;
	/**
	 * The number in each FONT_SIZE name is not its value. init() sets 12, 13 and 14 to FONT_SMALL,
	 * 16 at scale 1, and 16 and 18 to Math.round(20*hdCoeff), 20 at scale 1.
	 */
	public static int FONT_SIZE_12;
	public static int FONT_SIZE_13;
	public static int FONT_SIZE_14;
	public static int FONT_SIZE_16;
	public static int FONT_SIZE_18;
	
	/** позиция для выезжающих текстов для точек */
	public static int COORDS_POSITION_UP;
	/**
	 * init() sets this to 0 and COORDS_POSITION_UP to -36 base pixels, 36 apart. At hdCoeff 1.5
	 * the up position is -54.
	 */
	public static int COORDS_POSITION_DOWN;
	
	/** текст количества юнитов на поле */
	public static int FIELDINFO_TEXT_UNITCOUNT_POS_X;
	/**
	 * init() places the field info count text at (3, 3) in a 110x20 box, inside a count window at
	 * (2, 105). At hdCoeff 1.5 the window sits at (3, 158), because 157.5 rounds up.
	 */
	public static int FIELDINFO_TEXT_UNITCOUNT_POS_Y;
	public static int FIELDINFO_TEXT_UNITCOUNT_SIZE_X;
	public static int FIELDINFO_TEXT_UNITCOUNT_SIZE_Y;
	public static int FIELDINFO_WND_UNITCOUNT_X;
	public static int FIELDINFO_WND_UNITCOUNT_Y;
	/**
	 * init() places the GUI text at (1, 45) in a 95x20 box. At hdCoeff 1.5 that is (2, 68) and 143
	 * by 30, because 1.5, 67.5 and 142.5 all round up.
	 */
	public static int GUI_TEXT_POS_X;
	public static int GUI_TEXT_POS_Y;
	public static int GUI_TEXT_SIZE_X;
	public static int GUI_TEXT_SIZE_Y;

	/** позиция дескрипшина выбранного юнита */
	public static int LT_UNTOCH_X1;
	/**
	 * init() sets the corners of this rectangle to (149, 21) and (458, 83), a 309 by 62 area at
	 * scale 1. Each corner is rounded separately, so at hdCoeff 1.5 the width is 687 - 224 = 463.
	 */
	public static int LT_UNTOCH_X2;
	public static int LT_UNTOCH_Y1;
	public static int LT_UNTOCH_Y2;
	/**
	 * init() sets the resource button up position to 7 and the down position to 25, 18 base pixels
	 * apart.
	 */
	public static int LT_RESBTN_POSITION_UP;
	public static int LT_RESBTN_POSITION_DOWN;
	/** сообщения в почте */
	public static int MAIL_DIALOGS_SIZE_TEXT_MSG;
	/**
	 * init() sets the mail message slider top offset to 33. At hdCoeff 1.5 that is 50, because
	 * 49.5 rounds up.
	 */
	public static int MAIL_MESSAGE_SLIDER_TOP_OFFSET;
	/**
	 * init() places the invite label at (8, 8) and the clan name at (8, 26), both 200x14. The
	 * label ends at y 22 and the name starts 4 pixels below. The yes button goes to (175, 43).
	 */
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
	/**
	 * init() places the news date at (281, 81), 150x16, and the news text at (4, 5), 427x93. Both
	 * right edges fall at x 431, and the date box lies within the bottom of the news box.
	 */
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
	/**
	 * init() gives room names FONT_MEDIUM1, 18 at scale 1. OPEN_ROOMS_TEXT_TITLE_FONT_SIZE gets
	 * FONT_SMALL, 16.
	 */
	public static int OPEN_ROOMS_ROOM_NAME_FONT_SIZE;	
	/**
	 * init() places the activation window at (80, 0) with a 300x80 box, reaching x 380 at scale 1.
	 * Its button is at (165, 64), its progress at (95, 65) and its text at (125, 45).
	 */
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
	
	/**
	 * init() sets this to FONT_SMALL, 16 at scale 1, the same as the open-rooms and union-science
	 * title fonts.
	 */
	public static int OPEN_SCIENCE_TEXT_TITLE_FONT_SIZE;
	
	/** настройки для совета науки*/
	public static int OPEN_UNIONSCIENCE_TEXT_TITLE_FONT_SIZE;
	/**
	 * init() puts the union science main window at (0, 0) and its picture window at (15, 17) with
	 * 126x110. These are the picture numbers used by the other building-like screens.
	 */
	public static int OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_X; 
	public static int OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_Y;
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_Y;
	/**
	 * init() sets these level image fields to 433, 450, 35 and an offset of 5. Those equal the
	 * declared starting values of BUILDING_AGREGATOR_LEVEL_IMG_*, which init() replaces with 7,
	 * 22, 11 and 5.
	 */
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X; 
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y;
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X_SINGLE; 
	public static int OPEN_UNIONSCIENCE_LEVEL_IMG_OFFSET_X; 
	/**
	 * init() places the union science name at (163, 3) with a 310x18 box, ending at x 473, and
	 * gives it FONT_SMALL.
	 */
	public static int OPEN_UNIONSCIENCE_NAME_POS_X;
	public static int OPEN_UNIONSCIENCE_NAME_POS_Y;
	public static int OPEN_UNIONSCIENCE_NAME_SIZE_X;
	public static int OPEN_UNIONSCIENCE_NAME_SIZE_Y;
	/**
	 * init() places the need text at (18, 13) and the price text at (180, 13), both 105x12, so at
	 * scale 1 they cover 18 to 123 and 180 to 285. The price panel holding them is at (141, 32).
	 */
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_RESTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_RESTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_RESTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_RESTEXT_SIZE_Y; 
	/**
	 * init() places the price panel at (141, 32). At hdCoeff 1.5 that is (212, 48), because 211.5
	 * rounds up.
	 */
	public static int OPEN_UNIONSCIENCE_PRICE_PANEL_POS_X; 
	public static int OPEN_UNIONSCIENCE_PRICE_PANEL_POS_Y;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_POS_X;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_SIZE_X;
	public static int OPEN_UNIONSCIENCE_PRICETEXT_SIZE_Y;
	/**
	 * init() places this image at (118, -7), 7 base pixels above its reference line. At hdCoeff
	 * 1.5 the product -10.5 rounds to -10.
	 */
	public static int OPEN_UNIONSCIENCE_BLOODIMG_POS_X;
	public static int OPEN_UNIONSCIENCE_BLOODIMG_POS_Y;	
	/**
	 * init() places the resource activate button at (148, 79) and the gold activate button at
	 * (291, 79), 143 base pixels apart on one row.
	 */
	public static int OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_X;
	public static int OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_Y; 
	public static int OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_Y;
	/**
	 * init() places the gold price text at (104, 21) in a 30x12 box with FONT_SMALL.
	 */
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_Y; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_Y;
	/**
	 * init() sets each of these union science fonts to FONT_SMALL, 16 at scale 1.
	 */
	public static int OPEN_UNIONSCIENCE_RESTEXT_FONT; 
	public static int OPEN_UNIONSCIENCE_NAME_FONT; 
	public static int OPEN_UNIONSCIENCE_NEEDTEXT_FONT; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_FONT;
	/**
	 * init() places the gold text at (2, 15) and the resource text at (39, 15), both 100x12 on the
	 * same y. The two boxes are measured from their own buttons.
	 */
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_POS_X; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_POS_Y;
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_Y;
	public static int OPEN_UNIONSCIENCE_GOLDPRICETEXT_FONT;
	/**
	 * init() places the notice at (168, 36) in a 300x24 box, ending at x 468 at scale 1, and gives
	 * it FONT_SMALL.
	 */
	public static int OPEN_UNIONSCIENCE_NOTICE_FONT;
	public static int OPEN_UNIONSCIENCE_NOTICE_POS_X; 
	public static int OPEN_UNIONSCIENCE_NOTICE_POS_Y;
	public static int OPEN_UNIONSCIENCE_NOTICE_SIZE_X; 
	public static int OPEN_UNIONSCIENCE_NOTICE_SIZE_Y;

	/** информация о городе*/
	public static int OPEN_TABS_CITY_IMAGE_POS_X;
	/**
	 * init() sets the city image x to Math.round(-17.0f), which is not multiplied by hdCoeff and
	 * stays -17 at every scale, while the y is Math.round(22*hdCoeff). At hdCoeff 1.5 the image
	 * offset is (-17, 33).
	 */
	public static int OPEN_TABS_CITY_IMAGE_POS_Y;
	public static int OPEN_TABS_CITY_IMAGE_SIZE_X;
	public static int OPEN_TABS_CITY_IMAGE_SIZE_Y;
	/**
	 * init() sets the image trim to 3 base pixels, and the image size fields to 112 by 84. At
	 * hdCoeff 1.5 these are 5, 168 and 126, because 4.5 rounds up.
	 */
	public static int OPEN_TABS_CITY_IMAGE_CUT;
	/**
	 * init() sets the card spacing to 210. The card x is Math.round(17.0f), unscaled and always
	 * 17, while the card y is -22 times hdCoeff, which is -33 at hdCoeff 1.5.
	 */
	public static int OPEN_TABS_CITY_CARD_OFFSET;
	public static int OPEN_TABS_CITY_CARD_POS_X;
	public static int OPEN_TABS_CITY_CARD_POS_Y;
	/**
	 * init() places the reversed coordinates at (0, 15). At hdCoeff 1.5 that is (0, 23).
	 */
	public static int OPEN_TABS_CITY_REVERS_COORDS_POS_X;
	public static int OPEN_TABS_CITY_REVERS_COORDS_POS_Y;
	/**
	 * init() sets this font to FONT_SMALL, 16 at scale 1.
	 */
	public static int OPEN_TABS_INFO_TEXT_ZISE;
	/**
	 * City tab resource rows after init(): stone y 30, wood 48, metal 68, zerno 85 for icons (87
	 * for its text) and men 105. Icons sit at x 12 (men at 15) and texts at x 40. Stone takes the
	 * top row even though wood is declared first.
	 */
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
	/**
	 * init() adds 40 base pixels here. At hdCoeff 1.5 that is 60.
	 */
	public static int OPEN_TABS_EMPTY_BLOCK_SIZE_ADD;

	
	/** общее для табов инфы о юнитах и зданиях*/
	public static int OPEN_TABS_BUTTON_POS_X;
	/**
	 * init() places the tab button at (84, 71) with a step of 10. At hdCoeff 1.5 these are (126,
	 * 107) and 15, because 106.5 rounds up.
	 */
	public static int OPEN_TABS_BUTTON_POS_Y;
	public static int OPEN_TABS_BUTTON_OFFSET;

	
	/** шрифт FPS */
	public static int FPS_FONT;	
	/**
	 * init() sets mail message text to FONT_SMALL, and FPS_FONT to 20 at scale 1.
	 */
	public static int MAIL_MSG_TEXT_SIZE;


// This file shows one part of the ControlConstants class. This part declares static layout values
// for UI elements such as the premium, profile, progress, quest, rating and report screens.
    public static int QUEST_V_POS_X;
    /**
     * init() places the quest tick mark at (13, -4), 4 base pixels above its reference line. At
     * hdCoeff 1.5 that is (20, -6), because 19.5 rounds up.
     */
    public static int QUEST_V_POS_Y;
    /**
     * init() places the quest giver at (16, 14) with a 75x75 box, so it ends at x 91. The quest
     * text at x 94 begins 3 base pixels after it.
     */
    public static int QUEST_BOOK_GIVER_POS_X;
    public static int QUEST_BOOK_GIVER_POS_Y;
    public static int QUEST_BOOK_GIVER_SIZE_X;
    public static int QUEST_BOOK_GIVER_SIZE_Y;
    /**
     * init() places the quest book icon at (7, 7). At hdCoeff 1.5 that is (11, 11), because 10.5
     * rounds up.
     */
    public static int QUEST_BOOK_ICON_POS_X;
    public static int QUEST_BOOK_ICON_POS_Y;
    /**
     * init() places the quest text at (94, 7) in a 235x100 box, reaching x 329 at scale 1.
     * QUEST_BOOK_TEXT_SIZE, 15, is its font size, not part of the box.
     */
    public static int QUEST_BOOK_TEXT_POS_X;
    public static int QUEST_BOOK_TEXT_POS_Y;
    public static int QUEST_BOOK_TEXT_SIZE;
    public static int QUEST_BOOK_TEXT_SIZE_X;
    public static int QUEST_BOOK_TEXT_SIZE_Y;
    /**
     * init() sets the done text at x 52 with width 300, and the undone text at (30, 15) with
     * 420x20, which runs to x 450.
     */
    public static int QUEST_DONE_TEXT_SIZE_X;
    public static int QUEST_DONE_TEXT_POS_X;
    public static int QUEST_UNDONE_TEXT_POS_X;
    public static int QUEST_UNDONE_TEXT_POS_Y;
    public static int QUEST_UNDONE_TEXT_SIZE_X;
    public static int QUEST_UNDONE_TEXT_SIZE_Y;
    /**
     * init() sets the giver offset to 2, the window giver offset to 3 and the final window giver
     * offset to 9. At hdCoeff 1.5 these are 3, 5 and 14, with each half rounded up.
     */
    public static int QUEST_BOOK_GIVER_OFFSET;
    /**
     * init() places the extra quest element at (100, 45). At hdCoeff 1.5 that is (150, 68),
     * because 67.5 rounds up.
     */
    public static int QUEST_BOOK_DOP_POS_X;
    public static int QUEST_BOOK_DOP_POS_Y;
    public static int QUEST_WINDOW_GIVER_OFFSET;
    public static int QUEST_FINAL_WINDOW_GIVER_OFFSET;
    /**
     * init() places the quest button at (356, 10). At hdCoeff 1.5 that is (534, 15).
     */
    public static int QUEST_BUTTON_POS_X;
    public static int QUEST_BUTTON_POS_Y;
    /**
     * init() sets the gap between quest slider entries to 5. At hdCoeff 1.5 that is 8, because 7.5
     * rounds up.
     */
    public static int QUEST_SLIDER_INTERVAL;
    /**
     * A float that init() fills with Math.round(10*hdCoeff), so it always holds a whole number.
     * That is 10.0 at scale 1 and 13.0 at 1.25, not 12.5.
     */
    public static float QUEST_SLIDER_OFFSET;
    /**
     * init() sets the rating row height to 30, while rating texts sit at y 5 with height 20. That
     * leaves 5 base pixels above and below each text at scale 1.
     */
    public static int RATING_BLOCK_WINDOW_SIZE_Y;
    /**
     * Rating columns after init(): number at 0 with width 70, player at 72 with 137, clan at 212
     * with 160, points at 370 with 95. All four use y 5 and height 20.
     */
    public static int RATING_TEXT_CLAN_POS_X;
    public static int RATING_TEXT_CLAN_POS_Y;
    public static int RATING_TEXT_CLAN_SIZE_X;
    public static int RATING_TEXT_CLAN_SIZE_Y;
    public static int RATING_TEXT_NUMBER_POS_X;
    public static int RATING_TEXT_NUMBER_POS_Y;
    public static int RATING_TEXT_NUMBER_SIZE_X;
    public static int RATING_TEXT_NUMBER_SIZE_Y;
    public static int RATING_TEXT_PLAYER_POS_X;
    public static int RATING_TEXT_PLAYER_POS_Y;
    public static int RATING_TEXT_PLAYER_SIZE_X;
    public static int RATING_TEXT_PLAYER_SIZE_Y;
    public static int RATING_TEXT_POINTS_POS_X;
    public static int RATING_TEXT_POINTS_POS_Y;
    public static int RATING_TEXT_POINTS_SIZE_X;
    public static int RATING_TEXT_POINTS_SIZE_Y;
    /**
     * init() sets 5 here. At hdCoeff 1.5 that is 8, because 7.5 rounds up.
     */
    public static int RATING_TEXT_BLOCK_OFFSET_Y;
    /**
     * Despite its name this is a pixel amount: init() stores Math.round(42*hdCoeff), 42 at scale 1
     * and 63 at 1.5.
     */
    public static int RATING_OFFSET_COEFF;
    /**
     * init() sets both fill coordinates to Math.round(0*hdCoeff), which is 0 at any finite scale.
     */
    public static int PROGRESS_FILL_POS_X;
    public static int PROGRESS_FILL_POS_Y;
    /**
     * init() places the progress time text at (19, 17) in a 212x23 box. That is the box of the
     * aggregator time text moved 8 base pixels lower.
     */
    public static int PROGRESS_TIME_TEXT_POS_X;
    public static int PROGRESS_TIME_TEXT_POS_Y;
    public static int PROGRESS_TIME_TEXT_SIZE_X;
    public static int PROGRESS_TIME_TEXT_SIZE_Y;
    /**
     * init() places the progress button label at (2, 16) in a 76x27 box, ending at x 78. The
     * accelerate label sits at (75, 24), 50x20, and the crystal at (70, 15).
     */
    public static int PROGRESS_BUTTON_TEXT_POS_X;
    public static int PROGRESS_BUTTON_TEXT_POS_Y;
    public static int PROGRESS_BUTTON_TEXT_SIZE_X;
    public static int PROGRESS_BUTTON_TEXT_SIZE_Y;
    public static int PROGRESS_BUTTON_ACCEL_TEXT_POS_X;
    public static int PROGRESS_BUTTON_ACCEL_TEXT_POS_Y;
    public static int PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X;
    public static int PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y;
    public static int PROGRESS_BUTTON_CRY_POS_X;
    public static int PROGRESS_BUTTON_CRY_POS_Y;
    /**
     * init() places this accelerate button at (240, 2). It shares x 240 with the aggregator,
     * open-science and open-rooms accelerate buttons, whose y is 4.
     */
    public static int PROGRESS_ACCELERATE_BUTTON_POS_Y;
    public static int PROGRESS_ACCELERATE_BUTTON_POS_X;
    /**
     * init() places the detail button at (206, 166), and its label at (-2, 37) in a 75x30 box. The
     * label starts 2 base pixels left of the button origin and 37 below it.
     */
    public static int REPORT_BUTTON_DETAIL_POS_X;
    public static int REPORT_BUTTON_DETAIL_POS_Y;
    public static int REPORT_BUTTON_DETAIL_TEXT_POS_X;
    public static int REPORT_BUTTON_DETAIL_TEXT_POS_Y;
    public static int REPORT_BUTTON_DETAIL_TEXT_SIZE_X;
    public static int REPORT_BUTTON_DETAIL_TEXT_SIZE_Y;
    /**
     * init() places the revenge button at (370, 223). At hdCoeff 1.5 that is (555, 335), because
     * 334.5 rounds up.
     */
    public static int REPORT_BUTTON_REVENGE_POS_X;
    public static int REPORT_BUTTON_REVENGE_POS_Y;
    /**
     * init() puts this button at (120, 232) and REPORT_BUTTON_TW at (60, 232), 60 base pixels
     * apart on one row.
     */
    public static int REPORT_BUTTON_FB_POS_X;
    public static int REPORT_BUTTON_FB_POS_Y;
    public static int REPORT_BUTTON_TW_POS_X;
    public static int REPORT_BUTTON_TW_POS_Y;
    /**
     * init() places the attacking block at (3, 8) and the defending block at (272, 8). The
     * vertical divider at x 257 falls between them.
     */
    public static int REPORT_WIN_ATTACKER_BLOCK_POS_X;
    public static int REPORT_WIN_ATTACKER_BLOCK_POS_Y;
    /**
     * init() places the attacking side labels at (107, 12), the name at (107, 33) and the city at
     * (108, 65). All are 130 wide, with heights 18, 30 and 35.
     */
    public static int REPORT_WIN_ATK_TEXT_POS_X;
    public static int REPORT_WIN_ATK_TEXT_POS_Y;
    public static int REPORT_WIN_ATK_TEXT_SIZE_X;
    public static int REPORT_WIN_ATK_TEXT_SIZE_Y;
    /**
     * init() places the attacking side's troops, losses, alive and destroyed rows at y 130, 150,
     * 170 and 190. The step is 20 and each row is 18 high at x 34, 170 wide.
     */
    public static int REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_Y;
    public static int REPORT_WIN_ATTACKER_CITY_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_CITY_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_Y;
    public static int REPORT_WIN_ATTACKER_DESTR_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_DESTR_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_Y;
    /**
     * init() places the union science title at (432, 86) in a 62x30 box, matching the open-science
     * and open-rooms titles.
     */
    public static int OPEN_UNIONSCIENCE_TEXT_TITLE_POS_X;
    public static int OPEN_UNIONSCIENCE_TEXT_TITLE_POS_Y;
    public static int OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_X;
    public static int OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_Y;
    /**
     * init() puts the premium panel at (0, 0).
     */
    public static int PREMIUM_PANEL_POSITION_Y;
    public static int PREMIUM_PANEL_POSITION_X;
    /**
     * init() places the premium image at (17, 17), the crystal image at (36, 55) and the marketing
     * image at (3, 11).
     */
    public static int PREMIUM_IMAGE_CRYSTAL_POS_Y;
    public static int PREMIUM_IMAGE_CRYSTAL_POS_X;
    public static int PREMIUM_IMAGE_POS_Y;
    public static int PREMIUM_IMAGE_POS_X;
    /**
     * init() places the premium name at (221, 2) in a 260x40 box, ending at x 481, with a font of
     * 16 at scale 1.
     */
    public static int PREMIUM_NAME_X;
    public static int PREMIUM_NAME_Y;
    public static int PREMIUM_NAME_SIZE_X;
    public static int PREMIUM_NAME_SIZE_Y;
    public static int PREMIUM_NAME_FONT_SIZE;
    /**
     * init() places the premium description at (150, 35) in a 235x60 box, ending at x 385. The buy
     * button at x 386 begins one base pixel later.
     */
    public static int PREMIUM_DESCRIPTION_X;
    public static int PREMIUM_DESCRIPTION_Y;
    public static int PREMIUM_DESCRIPTION_SIZE_X;
    public static int PREMIUM_DESCRIPTION_SIZE_Y;
    public static int PREMIUM_DESCRIPTION_FONT_SIZE;
    public static int PREMIUM_MARKETING_IMAGE_POS_X;
    public static int PREMIUM_MARKETING_IMAGE_POS_Y;
    /**
     * init() places the buy button at (386, 30) and gives its text FONT_SMALL.
     */
    public static int PREMIUM_BUTTON_BUY_X;
    public static int PREMIUM_BUTTON_BUY_Y;
    public static int PREMIUM_BUTTON_BUY_FONT_SIZE;
    /**
     * init() places the buy text at (20, 22) in a 65x50 box, with font 16 at scale 1.
     */
    public static int PREMIUM_BUY_TEXT_FONT_SIZE;
    public static int PREMIUM_BUY_TEXT_SIZE_X;
    public static int PREMIUM_BUY_TEXT_SIZE_Y;
    public static int PREMIUM_BUY_TEXT_POS_X;
    public static int PREMIUM_BUY_TEXT_POS_Y;
    /**
     * init() places the crystal button at (185, 23) and its text at (196, 27) in a 95x18 box. The
     * text is 11 base pixels right of and 4 below the button.
     */
    public static int PROFILE_CRY_BUTTON_POS_X;
    public static int PROFILE_CRY_BUTTON_POS_Y;
    /**
     * init() places the premium button at (-48, 130), starting 48 base pixels left of its
     * reference point, with a step of 70.
     */
    public static int PROFILE_PREM_BUTTON_POS_X;
    public static int PROFILE_PREM_BUTTON_POS_Y;
    public static int PROFILE_PREM_BUTTON_OFFSET;
    /**
     * init() places the profile text at (50, 9) in a 120x36 box and sets PROFILE_TEXT_SIZE to
     * FONT_SMALL.
     */
    public static int PROFILE_TXT_POS_X;
    public static int PROFILE_TXT_POS_Y;
    public static int PROFILE_TEXT_SIZE;
    public static int PROFILE_TXT_SIZE_X;
    public static int PROFILE_TXT_SIZE_Y;
    public static int PROFILE_CRY_TEXT_POS_X;
    public static int PROFILE_CRY_TEXT_POS_Y;
    public static int PROFILE_CRY_TEXT_SIZE_X;
    public static int PROFILE_CRY_TEXT_SIZE_Y;
    /**
     * init() places the pen button at (173, 123). At hdCoeff 1.5 that is (260, 185), because 259.5
     * and 184.5 round up.
     */
    public static int PROFILE_PEN_BUTTON_POS_X;
    public static int PROFILE_PEN_BUTTON_POS_Y;
    /**
     * init() sets BUT1 at (29, 42), BUT2 at x 217 and BUT3 and BUT5 at y 115 and 188, so the
     * vertical step is 73 base pixels. BUT2 is 188 base pixels right of BUT1.
     */
    public static int PROFILE_BUT5_POS_Y;
    public static int PROFILE_BUT1_POS_Y;
    public static int PROFILE_BUT1_POS_X;
    public static int PROFILE_BUT2_POS_X;
    public static int PROFILE_BUT3_POS_Y;
    /**
     * init() sets this to 51. At hdCoeff 1.5 that is 77, because 76.5 rounds up.
     */
    public static int PROFILE_OTHER_BLOCK_POS_X;
    /**
     * init() sets the settings block height to 255. At hdCoeff 1.5 that is 383, because 382.5
     * rounds up.
     */
    public static int PROFILE_SETTINGS_BLOCK_SIZE_Y;
    /**
     * init() lays the five settings buttons on a grid with columns at x 40 and 240 and rows at y
     * 40, 110 and 180, a 70-pixel row step. Button five is alone at (40, 180).
     */
    public static int PROFILE_SETTINGS_BUTTON1_POS_X;
    public static int PROFILE_SETTINGS_BUTTON1_POS_Y;
    public static int PROFILE_SETTINGS_BUTTON2_POS_X;
    public static int PROFILE_SETTINGS_BUTTON2_POS_Y;
    public static int PROFILE_SETTINGS_BUTTON3_POS_X;
    public static int PROFILE_SETTINGS_BUTTON3_POS_Y;
    public static int PROFILE_SETTINGS_BUTTON4_POS_X;
    public static int PROFILE_SETTINGS_BUTTON4_POS_Y;
    public static int PROFILE_SETTINGS_BUTTON5_POS_X;
    public static int PROFILE_SETTINGS_BUTTON5_POS_Y;
    /**
     * init() places the profile slider at (0, 0) with height 190, its window at (55, 0), and a
     * second window y of 50. The arrows sit at (9, 42) and (471, 42), 462 base pixels apart.
     */
    public static int PROFILE_SLIDER_BLOCK_POS_X;
    public static int PROFILE_SLIDER_BLOCK_POS_Y;
    public static int PROFILE_SLIDER_BLOCK_WND_POS_X;
    public static int PROFILE_SLIDER_BLOCK_WND_POS_Y;
    public static int PROFILE_SLIDER_SPACER_SIZE;
    public static int PROFILE_SLIDER_BLOCK_SIZE_Y;
    public static int PROFILE_SLIDER_BLOCK_BUTTON_LEFT_POS_X;
    public static int PROFILE_SLIDER_BLOCK_BUTTON_LEFT_POS_Y;
    public static int PROFILE_SLIDER_BLOCK_BUTTON_RIGHT_POS_X;
    public static int PROFILE_SLIDER_BLOCK_BUTTON_RIGHT_POS_Y;
    public static int PROFILE_SLIDER_BLOCK_WND_POS_Y2;
    /**
     * init() places the cities block at (0, 0).
     */
    public static int PROFILE_CITIES_WINDOW_BLOCK_POS_X;
    public static int PROFILE_CITIES_WINDOW_BLOCK_POS_Y;
    /**
     * init() places the achievements window at (70, 25) with a 360x110 box, reaching (430, 135),
     * and its text at (200, 0) with a 300x20 box.
     */
    public static int PROFILE_ACHIVES_WINDOW_POS_Y;
    public static int PROFILE_ACHIVES_WINDOW_POS_X;
    public static int PROFILE_ACHIVES_WINDOW_SIZE_X;
    public static int PROFILE_ACHIVES_WINDOW_SIZE_Y;
    public static int PROFILE_ACHIVES_TEXT_POS_X;
    public static int PROFILE_ACHIVES_TEXT_POS_Y;
    public static int PROFILE_ACHIVES_TEXT_SIZE_X;
    public static int PROFILE_ACHIVES_TEXT_SIZE_Y;
    /**
     * init() sets the about block height to 270 and the achievements about block to 255. The
     * bottom block y is 240, the background at (-2, 43), and the about text at (20, 6) with a
     * 413x120 box.
     */
    public static int PROFILE_ABOUT_BLOCK_SIZE_Y;
    public static int PROFILE_ABOUT_ACH_BLOCK_SIZE_Y;
    public static int PROFILE_ABOUT_BG_BLOCK_POS_Y;
    public static int PROFILE_ABOUT_BG_BLOCK_POS_X;
    public static int PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y;
    public static int PROFILE_ABOUT_TEXT_POS_X;
    public static int PROFILE_ABOUT_TEXT_POS_Y;
    public static int PROFILE_ABOUT_TEXT_SIZE_X;
    public static int PROFILE_ABOUT_TEXT_SIZE_Y;
    /**
     * init() sets this to Math.round(16*hdCoeff), the same number as FONT_SMALL at every scale but
     * computed from its own literal.
     */
    public static int PROFILE_BIG_TEXT_SIZE;
    /**
     * init() sets city grid margins: left 15, H 138, width 152 and height 46. At hdCoeff 1.5 these
     * are 23, 207, 228 and 69.
     */
    public static int PROFILE_CITYES_LEFT_MARGIN;
    public static int PROFILE_CITYES_H_MARGIN;
    public static int PROFILE_CITYES_WIDTH_MARGIN;
    public static int PROFILE_CITYES_HEIGHT_MARGIN;
    /**
     * init() sets the bottom block delta to 15, the main block height to 330, and the two block
     * heights to 355 and 400.
     */
    public static int PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y;
    public static int PROFILE_CITYES_MAIN_BLOCK_SIZE_Y;
    public static int PROFILE_CITYES_BLOCK_SIZE_Y;
    public static int PROFILE_CITYES_BLOCK_SIZE_Y_2;
    /**
     * init() places the three achievement progress bars at x 153 and y 89, 131 and 173, a 42-pixel
     * step. Each bar is 2 base pixels below its progress text.
     */
    public static int PROFILE_PROGRESS_POS_X;
    public static int PROFILE_PROGRESS1_POS_Y;
    public static int PROFILE_PROGRESS2_POS_Y;
    public static int PROFILE_PROGRESS3_POS_Y;
    /**
     * init() sets the avatar frame to (-9, -2), the exact negative of PROFILE_AVATAR_IMG_POS at
     * (9, 2). The avatar block itself sits at (24, 37).
     */
    public static int PROFILE_AVATAR_FRAME_POS_X;
    public static int PROFILE_AVATAR_FRAME_POS_Y;
    public static int PROFILE_AVATAR_POS_X;
    public static int PROFILE_AVATAR_POS_Y;
    /**
     * Profile user rows after init(): cities y 5, population 26, alliance 47, rank 68, each 19
     * high with a 21 step. The labels are at x 2 and the icons at x -20, except population at -18.
     */
    public static int PROFILE_USER_RANK_POS_Y;
    public static int PROFILE_USER_RANK_ICON_POS_X;
    public static int PROFILE_USER_RANK_ICON_POS_Y;
    public static int PROFILE_USER_POPULATION_POS_Y;
    public static int PROFILE_USER_POPULATION_ICON_POS_X;
    public static int PROFILE_USER_POPULATION_ICON_POS_Y;
    public static int PROFILE_USER_CITIES_POS_Y;
    public static int PROFILE_USER_CITIES_ICON_POS_X;
    public static int PROFILE_USER_CITIES_ICON_POS_Y;
    public static int PROFILE_USER_ALLIANCE_POS_Y;
    public static int PROFILE_USER_ALLIANCE_ICON_POS_X;
    public static int PROFILE_USER_ALLIANCE_ICON_POS_Y;
    public static int PROFILE_USER_TEXT_RANK_POS_X;
    public static int PROFILE_USER_TEXT_RANK_POS_Y;
    public static int PROFILE_USER_TEXT_RANK_SIZE_Y;
    public static int PROFILE_USER_RANK_SIZE_Y;
    public static int PROFILE_USER_TEXT_POPULATION_POS_X;
    public static int PROFILE_USER_TEXT_POPULATION_POS_Y;
    public static int PROFILE_USER_TEXT_POPULATION_SIZE_Y;
    public static int PROFILE_USER_POPULATION_SIZE_Y;
    public static int PROFILE_USER_TEXT_CITIES_POS_X;
    public static int PROFILE_USER_TEXT_CITIES_POS_Y;
    public static int PROFILE_USER_TEXT_CITIES_SIZE_Y;
    public static int PROFILE_USER_CITIES_SIZE_Y;
    public static int PROFILE_USER_TEXT_ALLIANCE_POS_X;
    public static int PROFILE_USER_TEXT_ALLIANCE_POS_Y;
    public static int PROFILE_USER_TEXT_ALLIANCE_SIZE_Y;
    public static int PROFILE_USER_ALLIANCE_SIZE_Y;
    /**
     * init() places the underlines at x -13 and y 23 (cities), 46 (population) and 65 (alliance).
     */
    public static int PROFILE_USER_POPULATION_UNDERLINE_X;
    public static int PROFILE_USER_POPULATION_UNDERLINE_Y;
    public static int PROFILE_USER_CITIES_UNDERLINE_X;
    public static int PROFILE_USER_CITIES_UNDERLINE_Y;
    public static int PROFILE_USER_ALLIANCE_UNDERLINE_X;
    public static int PROFILE_USER_ALLIANCE_UNDERLINE_Y;
    /**
     * init() places the clan avatar at (30, 35) and its frame at (-11, -2).
     */
    public static int PROFILE_CLAN_AVATAR_POS_X;
    public static int PROFILE_CLAN_AVATAR_POS_Y;
    public static int PROFILE_CLAN_AVATAR_FRAME_POS_X;
    public static int PROFILE_CLAN_AVATAR_FRAME_POS_Y;
    /**
     * init() places the achievement image at (18, 88). At hdCoeff 1.5 that is (27, 132).
     */
    public static int PROFILE_ACH_IMG_POS_X;
    public static int PROFILE_ACH_IMG_POS_Y;
    /**
     * init() places the achievement main block at (37, 5) with height 220 inside a 225-high block.
     * At hdCoeff 1.5 these are 56, 8, 330 and 338, with the halves rounded up.
     */
    public static int PROFILE_ACH_MAIN_BLOCK_POS_X;
    public static int PROFILE_ACH_MAIN_BLOCK_POS_Y;
    public static int PROFILE_ACH_MAIN_BLOCK_SIZE_Y;
    /**
     * init() places the achievement heading text at (154, 9) in a 200x18 box.
     */
    public static int PROFILE_ACH_TEXT_POS_X;
    public static int PROFILE_ACH_TEXT_POS_Y;
    public static int PROFILE_ACH_TEXT_SIZE_X;
    public static int PROFILE_ACH_TEXT_SIZE_Y;
    /**
     * init() places the header block at x 9 and the subheading at (67, 30), with its text at (30,
     * 0) in a 260x20 box.
     */
    public static int PROFILE_ACH_HEADER_BLOCK_POS_X;
    public static int PROFILE_ACH_SUBHEADING_POS_X;
    /**
     * init() places the progress texts at x 374 with width 65, ending at 439, on rows 87, 129 and
     * 171.
     */
    public static int PROFILE_ACH_TEXT_PROGRESS_POS_X;
    /**
     * init() places the bottom block at (-20, 200), starting 20 base pixels left of its reference
     * point.
     */
    public static int PROFILE_ACH_BOTTOM_BLOCK_POS_X;
    public static int PROFILE_ACH_BOTTOM_BLOCK_POS_Y;
    /**
     * init() places the cap text at (4, 3) in a 115x18 box and the cap image at (0, -20), 20 base
     * pixels above its reference point.
     */
    public static int PROFILE_ACH_TEXT_CAP_POS_X;
    public static int PROFILE_ACH_TEXT_CAP_POS_Y;
    public static int PROFILE_ACH_TEXT_CAP_SIZE_X;
    public static int PROFILE_ACH_TEXT_CAP_SIZE_Y;
    public static int PROFILE_ACH_TEXT_PROGRESS1_POS_Y;
    public static int PROFILE_ACH_TEXT_PROGRESS2_POS_Y;
    public static int PROFILE_ACH_TEXT_PROGRESS3_POS_Y;
    public static int PROFILE_ACH_TEXT_PROGRESS_SIZE_X;
    public static int PROFILE_ACH_TEXT_PROGRESS_SIZE_Y;
    public static int PROFILE_ACH_SUBHEADING_POS_Y;
    public static int PROFILE_ACH_SUBHEADING_TEXT_POS_X;
    public static int PROFILE_ACH_SUBHEADING_TEXT_POS_Y;
    public static int PROFILE_ACH_SUBHEADING_TEXT_SIZE_X;
    public static int PROFILE_ACH_SUBHEADING_TEXT_SIZE_Y;
    public static int PROFILE_ACH_BLOCK_SIZE_Y;
    public static int PROFILE_ACH_CAP_IMG_POS_X;
    public static int PROFILE_ACH_CAP_IMG_POS_Y;
    /**
     * init() places the two lower elements at x 108 and 369 with y 7, 261 base pixels apart.
     */
    public static int PROFILE_ACH_DOWN1_POS_X;
    public static int PROFILE_ACH_DOWN1_POS_Y;
    public static int PROFILE_ACH_DOWN2_POS_X;
    /**
     * init() sets this to 42, the same step as between the progress text rows 87, 129 and 171.
     */
    public static int PROFILE_ACH_OFFSET_Y;
    /**
     * init() sets the achievement width to 68. At hdCoeff 1.5 that is 102.
     */
    public static int PROFILE_ACHIEVEMENT_WIDTH;
    /**
     * init() places the achievement text groups at y 69, 112 and 155, a 43-pixel step, each at x
     * 157 with a 210x38 box.
     */
    public static int PROFILE_ACH_TEXT_GROUP1_POS_Y;
    public static int PROFILE_ACH_TEXT_GROUP2_POS_Y;
    public static int PROFILE_ACH_TEXT_GROUP3_POS_Y;
    public static int PROFILE_ACH_TEXT_GROUP_POS_X;
    public static int PROFILE_ACH_TEXT_GROUP_SIZE_X;
    public static int PROFILE_ACH_TEXT_GROUP_SIZE_Y;
    /**
     * init() sets the diplomacy background height to 190, the block height to 210 and the bottom
     * block y to 177.
     */
    public static int PROFILE_DIPLOMACY_BACKG_SIZE_Y;
    /**
     * init() places this header at (8, 15). At hdCoeff 1.5 that is (12, 23), because 22.5 rounds
     * up.
     */
    public static int PROFILE_HEADER_B_POS_X;
    public static int PROFILE_HEADER_B_POS_Y;
    /**
     * init() places PROFILE_BUTTON1 at (11, 2), BUTTON2 at x 224 and BUTTON3 at y 64.
     */
    public static int PROFILE_BUTTON1_POS_X;
    public static int PROFILE_BUTTON1_POS_Y;
    public static int PROFILE_BUTTON2_POS_X;
    public static int PROFILE_BUTTON3_POS_Y;
    public static int PROFILE_DIPLOMACY_BLOCK_SIZE_Y;
    /**
     * init() sets the clan slider interval to 8 and its top offset to 24. At hdCoeff 1.5 these are
     * 12 and 36.
     */
    public static int PROFILE_CLAN_SLIDER_INTERVAL;
    public static int PROFILE_CLAN_SLIDER_OFFSET_Y;
    /**
     * Despite the _X suffix, init() stores a font size here, FONT_SMALL. The relation offset is 5
     * base pixels.
     */
    public static int PROFILE_RELATION_FONT_SIZE_X;
    public static int PROFILE_RELATION_OFFSET_X;
    /**
     * init() sets (9, 2) here and the avatar frame to (-9, -2), so the two offsets cancel when
     * added.
     */
    public static int PROFILE_AVATAR_IMG_POS_X;
    public static int PROFILE_AVATAR_IMG_POS_Y;
    /**
     * init() places the reinforce button at (385, 37), and its label at (12, 12) in a 90x19 box.
     */
    public static int REINFORCE_BUTTON_POS_X;
    public static int REINFORCE_BUTTON_POS_Y;
    public static int REINFORCE_BUTTON_TEXT_POS_X;
    public static int REINFORCE_BUTTON_TEXT_POS_Y;
    public static int REINFORCE_BUTTON_TEXT_SIZE_X;
    public static int REINFORCE_BUTTON_TEXT_SIZE_Y;
    /**
     * init() sets this to 177. At hdCoeff 1.5 that is 266, because 265.5 rounds up.
     */
    public static int PROFILE_DIPLOMACY_BOTTOM_BLOCK_POS_Y;


    /**
     * An unscaled constant: init() never assigns it, so it stays 0 whatever hdCoeff holds.
     */
    public static int ZERO = 0;
    /**
     * An unscaled 5 that is not multiplied by hdCoeff and that init() never reassigns, so it keeps
     * 5 at every scale.
     */
    public static int ZEROY = 5;

    // shop dialog constants //
    public static int SHOP_MAIN_WINDOW_SIZE_Y = Math.round(135*hdCoeff);

    // shop window constants //
    public static int SHOP_PICTURE_FRAME_POS_X = Math.round(15*hdCoeff);
    /**
     * Initializers from here on run during class initialization with hdCoeff at 1, so this is 5
     * until init() runs. init() recomputes the shop picture frame and window at (15, 5), with the
     * window 126x110.
     */
    public static int SHOP_PICTURE_FRAME_POS_Y = Math.round(5*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_POS_X = Math.round(15*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_POS_Y = Math.round(5*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_SIZE_X = Math.round(126*hdCoeff);
    public static int SHOP_PICTURE_WINDOW_SIZE_Y = Math.round(110*hdCoeff);



    /**
     * The shop building name sits at (12, 86) with a 100x18 box. It ends at y 104, inside the
     * picture window, which spans y 5 to 115.
     */
    public static int SHOP_BUILDING_NAME_POS_X = Math.round(12*hdCoeff);
    public static int SHOP_BUILDING_NAME_POS_Y = Math.round(86*hdCoeff);
    public static int SHOP_BUILDING_NAME_SIZE_X = Math.round(100*hdCoeff);
    public static int SHOP_BUILDING_NAME_SIZE_Y = Math.round(18*hdCoeff);

    /**
     * The shop resource window is at (170, 10) and its button at (283, 0). At hdCoeff 1.5 these
     * are (255, 15) and (425, 0), because 424.5 rounds up.
     */
    public static int SHOP_RESOURCE_WINDOW_POS_X = Math.round(170*hdCoeff);
    public static int SHOP_RESOURCE_WINDOW_POS_Y = Math.round(10*hdCoeff);
    public static int SHOP_RESOURCE_BUTTON_POS_X = Math.round(283*hdCoeff);
    public static int SHOP_RESOURCE_BUTTON_POS_Y = Math.round(0*hdCoeff);

    /**
     * Shop resource texts form a 2x2 grid with columns at x 190 and 350 and rows at y 15 and 35,
     * each 95x18. The left column ends at 285, and the rows cover 15 to 33 and 35 to 53.
     */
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

    /**
     * init() gives all four shop resource fonts FONT_SMALL, 16 at scale 1.
     */
    public static int SHOP_RESOURCE1_FONT_SIZE;
    public static int SHOP_RESOURCE2_FONT_SIZE;
    public static int SHOP_RESOURCE3_FONT_SIZE;
    public static int SHOP_RESOURCE4_FONT_SIZE;

    /**
     * The upgrade-for-resources button is at (181, 56) with its text 8 base pixels lower at (181,
     * 64). The gold pair below is the same with x 347, 166 further right.
     */
    public static int SHOP_UPGRADE_FOR_RES_POS_X = Math.round(181*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_POS_Y = Math.round(56*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_TEXT_POS_X = Math.round(181*hdCoeff);
    public static int SHOP_UPGRADE_FOR_RES_TEXT_POS_Y = Math.round(64*hdCoeff);

    /**
     * Gold upgrade button and text at x 347, y 56 and 64. At hdCoeff 1.5 the x is 521, because
     * 520.5 rounds up.
     */
    public static int SHOP_UPGRADE_FOR_GOLD_POS_X = Math.round(347*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_POS_Y = Math.round(56*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_TEXT_POS_X = Math.round(347*hdCoeff);
    public static int SHOP_UPGRADE_FOR_GOLD_TEXT_POS_Y = Math.round(64*hdCoeff);

    /**
     * The unrestricted text box is at (147, 87), 285x25, and spans to x 432 at scale 1.
     */
    public static int SHOP_UNRESTRICTED_TEXT_POS_X = Math.round(147*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_POS_Y = Math.round(87*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_SIZE_X = Math.round(285*hdCoeff);
    public static int SHOP_UNRESTRICTED_TEXT_SIZE_Y = Math.round(25*hdCoeff);

    /**
     * The not-enough-resources text box is at (175, 70), 140x25, and spans x 175 to 315.
     */
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_POS_X = Math.round(175*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_POS_Y = Math.round(70*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_X = Math.round(140*hdCoeff);
    public static int SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_Y = Math.round(25*hdCoeff);

    // shop queue constants //
    public static int SHOP_TIME_POS_X;
    /**
     * init() places the shop queue time at (5, 27) with font 15.
     */
    public static int SHOP_TIME_POS_Y;
    public static int SHOP_TIME_SIZE;

    /**
     * init() sets the clock y to 27, the animation y to 25 and the animation height to 50.
     */
    public static int SHOP_CLOCK_POS_Y;
    public static int SHOP_ANIM_POS_Y;
    public static int SHOP_ANIM_SIZE_Y;

    /**
     * init() sets the name text y to 5 and its font to 16.
     */
    public static int SHOP_NAME_TEXT_POS_Y;
    public static int SHOP_NAME_TEXT_SIZE;

    /**
     * init() places the gold icon at (10, 25) and the cost text at (15, 29) with font 16.
     */
    public static int SHOP_GOLD_POS_X;
    public static int SHOP_GOLD_POS_Y;
    public static int SHOP_COST_POS_X;
    public static int SHOP_COST_POS_Y;
    public static int SHOP_COST_SIZE;

    /**
     * init() sets the count text y to 26 and the button text font to FONT_SMALL.
     */
    public static int SHOP_COUNT_TEXT_POS_Y;
    public static int SHOP_BUTTON_TEXT_SIZE;

    /**
     * init() sets the query button y to 40. At hdCoeff 1.5 that is 60.
     */
    public static int SHOP_QUERY_BUTTON_POS_Y;

    // info
    public static int SHOP_INFO_TEXT_POS_X;
    /**
     * init() places the info text at (10, 10) in a 60x40 box with font 17. At hdCoeff 1.5 the font
     * is 26, because 25.5 rounds up.
     */
    public static int SHOP_INFO_TEXT_POS_Y;
    public static int SHOP_INFO_TEXT_SIZE;
    public static int SHOP_INFO_TEXT_SIZE_X;
    public static int SHOP_INFO_TEXT_SIZE_Y;

    /**
     * init() sets the restriction y to 29 and its font to FONT_SMALL.
     */
    public static int SHOP_RESTRICTION_POS_Y;
    public static int SHOP_RESTRICTION_SIZE;

    /**
     * init() sets the main window at (0, 0) and 500 wide, with SHOP_MAIN_WINDOW_SIZE_Y at 135.
     */
    public static int SHOP_MAIN_WINDOW_SIZE_X;
    public static int SHOP_MAIN_WINDOW_POS_X;
    public static int SHOP_MAIN_WINDOW_POS_Y;

    /**
     * init() places the upgrade unit name at (31, 208) in a 130x18 box.
     */
    public static int UPGRADE_UNIT_NAME_TEXT_POS_X;
    public static int UPGRADE_UNIT_NAME_TEXT_POS_Y;
    public static int UPGRADE_UNIT_NAME_TEXT_SIZE_X;
    public static int UPGRADE_UNIT_NAME_TEXT_SIZE_Y;

    // server list dialog constants //
    public static int SERVER_LIST_SERVER_NAME_X;
    /**
     * Server list columns after init(): name at 15 with width 150, ending at 165 where the time
     * column starts. Time is 110 wide to 275, population is at 293 and 110 wide to 403, and online
     * is at 415, all at y 8.
     */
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

    /**
     * init() places the accept button at (170, 40) and the hide button at (240, 40), 70 base
     * pixels apart.
     */
    public static int SERVER_LIST_SERVER_BUTTON_HIDE_X;
    public static int SERVER_LIST_SERVER_BUTTON_HIDE_Y;
    public static int SERVER_LIST_SERVER_BUTTON_ACCEPT_X;
    public static int SERVER_LIST_SERVER_BUTTON_ACCEPT_Y;

    /**
     * init() sets the server list frame x to 1. At hdCoeff 1.5 that is 2, because 1.5 rounds up.
     */
    public static int SERVER_LIST_FRAME_POS_X;

    /**
     * init() gives both university fonts FONT_SMALL.
     */
    public static int UNIVERSITY_TEXT_RESOURCE_FONT_SIZE;
    public static int UNIVERSITY_TEXT_DESCRIPTION_FONT_SIZE;

    /**
     * init() places the upgrade unit window at (34, 5) and the upgrade time text at (39, 9).
     */
    public static int UNIT_UPGRADE_UNIT_WINDOW_POS_X;
    public static int UNIT_UPGRADE_UNIT_WINDOW_POS_Y;

    public static int UNIT_UPGRADE_TIME_TEXT_POS_X;
    public static int UNIT_UPGRADE_TIME_TEXT_POS_Y;

    /**
     * init() places the unit upgrade progress at (240, 350). At hdCoeff 1.5 that is (360, 525).
     */
    public static int UNIT_UPGRADE_PROGRESS_POS_X;
    public static int UNIT_UPGRADE_PROGRESS_POS_Y;

    /**
     * init() places the attack upgrade at (5, 120) and the defence upgrade at (102, 120), 97 base
     * pixels apart.
     */
    public static int UNIT_UPGRADE_UPGRADE_DEFENCE_POS_X;
    public static int UNIT_UPGRADE_UPGRADE_DEFENCE_POS_Y;
    public static int UNIT_UPGRADE_UPGRADE_ATTACK_POS_X;
    public static int UNIT_UPGRADE_UPGRADE_ATTACK_POS_Y;

    /**
     * init() places both the defence and attack values at (27, 3) in a 28x20 box, inside their own
     * upgrade element.
     */
    public static int UNIT_UPGRADE_DEFENCE_TEXT_POS_X;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_POS_Y;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_SIZE_X;
    public static int UNIT_UPGRADE_DEFENCE_TEXT_SIZE_Y;

    public static int UNIT_UPGRADE_ATTACK_TEXT_POS_X;
    public static int UNIT_UPGRADE_ATTACK_TEXT_POS_Y;
    public static int UNIT_UPGRADE_ATTACK_TEXT_SIZE_X;
    public static int UNIT_UPGRADE_ATTACK_TEXT_SIZE_Y;

    /**
     * init() sets the upgrade block to 215 by 195. At hdCoeff 1.5 that is 323 by 293, because
     * 322.5 and 292.5 round up.
     */
    public static int UNIT_UPGRADE_BLOCK_WINDOW_SIZE_X;
    public static int UNIT_UPGRADE_BLOCK_WINDOW_SIZE_Y;

    /**
     * init() sets the upgrade slider interval to 10, its offset to 2 and the scroll offset to 203.
     */
    public static int UNIT_UPGRADE_SLIDER_INTERVAL;
    public static int UNIT_UPGRADE_SLIDER_OFFSET;
    public static int UNIT_UPGRADE_SLIDER_SCROLL_OFFSET;
    /**
     * init() sets the recruit slider interval to 15 and offset to 2. At hdCoeff 1.5 these are 23
     * and 3.
     */
    public static int UNIT_RECRUT_SLIDER_INTERVAL;
    public static int UNIT_RECRUT_SLIDER_OFFSET;
    /**
     * init() sets 137 here. At hdCoeff 1.5 that is 206, because 205.5 rounds up.
     */
    public static int UNIT_BUY_SLIDER_SCROLL_OFFSET;
    /**
     * init() sets the second trade lot offset to 7. At hdCoeff 1.5 that is 11.
     */
    public static int TRADE_SELECT_LOT2_OFFSET;

    /**
     * init() sets the general slider spacer to 50. At hdCoeff 1.5 that is 75.
     */
    public static int SLIDER_SPACER_SIZE;
    /**
     * init() sets the slider top offsets to 38 (general), 15 (room) and 10 (RT).
     */
    public static int SLIDER_TOP_OFFSET;
    public static int SLIDER_TOP_ROOM_OFFSET;
    public static int SLIDER_TOP_RT_OFFSET;
    /**
     * init() sizes RT slider text 260 by 25. At hdCoeff 1.5 that is 390 by 38.
     */
    public static int RT_SLIDER_TEXT_SIZE_X;
    public static int RT_SLIDER_TEXT_SIZE_Y;

    /**
     * init() sets the report separator y to 191, 1 base pixel below the destroyed row at y 190.
     */
    public static int REPORT_WIN_SEPARATOR_POS_Y;

    /**
     * init() places the attacking side's name at (107, 33) in a 130x30 box.
     */
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_Y;

    /**
     * init() places the attacking side's loss row at (34, 150) in a 170x18 box.
     */
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_Y;

    /**
     * init() places the defending side's name at (12, 33) in a 130x30 box, within the defending
     * block at x 272.
     */
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_Y;

    /**
     * init() places the defending side's loss row at (324, 150), 290 base pixels right of the
     * attacking side's matching row.
     */
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_Y;

    /**
     * init() places the attacking side's avatar background at (5, 14), the avatar at (13, 18) and
     * the frame at (4, 15). The defending side's set is 137, 137 and 136 base pixels further
     * right.
     */
    public static int REPORT_WIN_AVATAR_FRAME_POS_X;
    public static int REPORT_WIN_AVATAR_FRAME_POS_Y;
    public static int REPORT_WIN_AVATAR_BG_POS_X;
    public static int REPORT_WIN_AVATAR_BG_POS_Y;
    public static int REPORT_WIN_AVATAR_POS_X;
    public static int REPORT_WIN_AVATAR_POS_Y;

    /**
     * init() places the defending avatar frame at (140, 15), the background at (142, 14) and the
     * avatar at (150, 18).
     */
    public static int REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_Y;
    public static int REPORT_WIN_DEFENCER_AVATAR_BG_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_BG_POS_Y;
    public static int REPORT_WIN_DEFENCER_AVATAR_POS_X;
    public static int REPORT_WIN_DEFENCER_AVATAR_POS_Y;

    /**
     * init() places the attacking side's troops row at (34, 130) in a 170x18 box.
     */
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_X;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_Y;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_X;
    public static int REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_Y;

    /**
     * init() places the defending side's troops row at (324, 130). With width 170 it ends at x
     * 494.
     */
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_Y;

    /**
     * init() places the detail unit name at (9, 5) in a 230x18 box, and the unit picture at (4,
     * 28).
     */
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y;

    /**
     * init() places the before, after and killed counts at x 142 and y 34, 61 and 86. The widths
     * are 110, 110 and 120.
     */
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

    /**
     * init() places the defending detail unit picture at x 122 and its before, killed and after
     * counts at x 10. The defending columns mirror the attacking ones left to right.
     */
    public static int REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X;
    public static int REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y;
    /**
     * init() places the detail blocks at x 6 for the attacking side and 270 for the defending
     * side.
     */
    public static int REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X;
    public static int REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X;
    /**
     * init() places the defending block at (272, 8), 269 base pixels right of the attacking block
     * at (3, 8).
     */
    public static int REPORT_WIN_DEFENCER_BLOCK_POS_X;
    public static int REPORT_WIN_DEFENCER_BLOCK_POS_Y;

    /**
     * init() places the vertical line at x 257 with height 276. At hdCoeff 1.5 that is (386, 414),
     * because 385.5 rounds up.
     */
    public static int REPORT_WIN_LINE_VERTICAL_POS_X;
    public static int REPORT_WIN_LINE_VERTICAL_SIZE_Y;
    /**
     * init() places the defending city at (12, 65) in a 130x35 box.
     */
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_Y;
    /**
     * init() places the defending heading at (12, 12), matching the name and city column at x 12.
     */
    public static int REPORT_WIN_DEF_TEXT_POS_X;
    public static int REPORT_WIN_DEF_TEXT_POS_Y;

    public static int REPORT_WIN_DEF_TEXT_SIZE_X;
    public static int REPORT_WIN_DEF_TEXT_SIZE_Y;
    /**
     * init() places the destroyed row at (324, 190) in a 170x18 box.
     */
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_Y;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_X;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_Y;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_X;
    public static int REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_Y;

    /**
     * init() places the army selector at (143, 79). With SEND_ARMY_SELECTOR_SIZE_X of 240 it spans
     * 143 to 383, between the minus button at x 125 and the plus button at 415.
     */
    public static int SEND_ARMY_SELECTOR_POS_X;
    public static int SEND_ARMY_SELECTOR_POS_Y;

    // update realtime controls dialog
    public static int UPDATE_REALTIME_CONTROLS_TEXT_POS_Y;
    /**
     * init() sets the text y to 25 and its box to 250 by 15, the size of each notification line.
     */
    public static int UPDATE_REALTIME_CONTROLS_TEXT_SIZE_X;
    public static int UPDATE_REALTIME_CONTROLS_TEXT_SIZE_Y;

    // send army
    public static int SEND_ARMY_BLOCK_POS_X = Math.round(0*hdCoeff);
    /**
     * The send-army block is 450 by 120 at (0, 0) before init(). init() recomputes it, giving 675
     * by 180 at hdCoeff 1.5.
     */
    public static int SEND_ARMY_BLOCK_POS_Y = Math.round(0*hdCoeff);
    public static int SEND_ARMY_BLOCK_SIZE_X = Math.round(450*hdCoeff);
    public static int SEND_ARMY_BLOCK_SIZE_Y = Math.round(120*hdCoeff);

    /**
     * init() places the timer avatar at (28, 8). At hdCoeff 1.5 that is (42, 12).
     */
    public static int TIMERS_AVATAR_POS_X;
    public static int TIMERS_AVATAR_POS_Y;
    /**
     * init() places the timer button at (387, 21), 9 base pixels right of the timer title box's
     * right edge at 378.
     */
    public static int TIMERS_BUTTON_POS_X;
    public static int TIMERS_BUTTON_POS_Y;
    /**
     * init() places the timer crystal at (320, 27).
     */
    public static int TIMERS_CRYSTAL_POS_X;
    public static int TIMERS_CRYSTAL_POS_Y;
    /**
     * init() places the count and cost text at (140, 30) in a 200x30 box.
     */
    public static int TIMERS_COUNT_COST_TEXT_POS_X;
    public static int TIMERS_COUNT_COST_TEXT_POS_Y;
    public static int TIMERS_COUNT_COST_TEXT_SIZE_X;
    public static int TIMERS_COUNT_COST_TEXT_SIZE_Y;
    /**
     * init() places the timer title at (128, 2) in a 250x50 box.
     */
    public static int TIMERS_TITLE_POS_X;
    public static int TIMERS_TITLE_POS_Y;
    public static int TIMERS_TITLE_SIZE_X;
    public static int TIMERS_TITLE_SIZE_Y;



/**
    * UI layout constants for the send-army, recruitment, profile, rating and clan screens,
    * scaled by hdCoeff.
    */
	
	public static int SEND_ARMY_BLOCK_WND_POS_X = Math.round(0 * hdCoeff);
	/**
	 * Declared at (0, 0); init() recomputes it from hdCoeff, and Math.round(0*hdCoeff) stays 0 at
	 * any finite scale.
	 */
	public static int SEND_ARMY_BLOCK_WND_POS_Y = Math.round(0 * hdCoeff);
	
	/**
	 * The send-army text box is 200x30 at (220, 10), so it spans x 220 to 420 at scale 1. init()
	 * recomputes the same numbers.
	 */
	public static int SEND_ARMY_TEXT_SIZE_X = Math.round(200 * hdCoeff);
	public static int SEND_ARMY_TEXT_SIZE_Y = Math.round(30 * hdCoeff);
	public static int SEND_ARMY_TEXT_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_TEXT_POS_Y = Math.round(10 * hdCoeff);
	
	/**
	 * The unit name sits at (15, 87) in a 100x30 box.
	 */
	public static int SEND_ARMY_UNIT_NAME_POS_X = Math.round(15 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_POS_Y = Math.round(87 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_SIZE_X = Math.round(100 * hdCoeff);
	public static int SEND_ARMY_UNIT_NAME_SIZE_Y = Math.round(30 * hdCoeff);
	
	/**
	 * The count text box is 200x30 at (220, 35), 25 base pixels below the send-army text.
	 */
	public static int SEND_ARMY_TEXT_COUNT_SIZE_X = Math.round(200 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_SIZE_Y = Math.round(30 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_TEXT_COUNT_POS_Y = Math.round(35 * hdCoeff);
	
	/**
	 * The selector is 240 by 10. The minus button sits at (125, 58) and the plus button at (415,
	 * 58), 290 apart.
	 */
	public static int SEND_ARMY_SELECTOR_SIZE_X = Math.round(240 * hdCoeff);
	public static int SEND_ARMY_SELECTOR_SIZE_Y = Math.round(10 * hdCoeff);
	public static int SEND_ARMY_BUTTON_MINUS_POS_X = Math.round(125 * hdCoeff);
	public static int SEND_ARMY_BUTTON_MINUS_POS_Y = Math.round(58 * hdCoeff);
	public static int SEND_ARMY_BUTTON_PLUS_POS_X = Math.round(415 * hdCoeff);
	public static int SEND_ARMY_BUTTON_PLUS_POS_Y = Math.round(58 * hdCoeff);
	/**
	 * The send button shares (220, 10) with SEND_ARMY_TEXT_POS.
	 */
	public static int SEND_ARMY_BUTTON_SEND_POS_X = Math.round(220 * hdCoeff);
	public static int SEND_ARMY_BUTTON_SEND_POS_Y = Math.round(10 * hdCoeff);
	
	/**
	 * The recruit picture is at (5, 5), with the name text at (0, 85).
	 */
	public static int UNIT_RECRUT_PIC_POS_X = Math.round(5 * hdCoeff);
	public static int UNIT_RECRUT_PIC_POS_Y = Math.round(5 * hdCoeff);
	/**
	 * A font size, 16 at scale 1, not a box size.
	 */
	public static int UNIT_RECRUT_NAME_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int UNIT_RECRUT_NAME_TEXT_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_NAME_TEXT_POS_Y = Math.round(85 * hdCoeff);
	public static int UNIT_RECRUT_WINDOW_ELEMENT_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_WINDOW_ELEMENT_POS_Y = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_BLOCK_WINDOW_POS_X = Math.round(0 * hdCoeff);
	public static int UNIT_RECRUT_BLOCK_WINDOW_POS_Y = Math.round(0 * hdCoeff);
	/**
	 * Vertical offset of 35 base pixels. At hdCoeff 1.5 that is 53, because 52.5 rounds up.
	 */
	public static int FINALIZE_IMG_VERT_OFFSET = Math.round(35 * hdCoeff);
	
	/**
	 * Triangle height 15. At hdCoeff 1.5 that is 23.
	 */
	public static int TRIANGLE_HEIGHT = Math.round(15 * hdCoeff);
	/**
	 * A negative offset of -66 base pixels. At hdCoeff 1.25 the product -82.5 rounds to -82, not
	 * -83, because Math.round takes halves upward.
	 */
	public static int CITY_NAME_HEIGHT = Math.round(-66 * hdCoeff);
	
	/**
	 * A float field holding Math.round's int result, so it is always a whole number. 0*hdCoeff
	 * gives 0.0.
	 */
	public static float QUEST_SLIDER_BLOCK_POS_X = Math.round(0 * hdCoeff);
	public static float QUEST_SLIDER_BLOCK_POS_Y = Math.round(0 * hdCoeff);
	/**
	 * These three margins are floats left unrounded, unlike the int fields. At hdCoeff 1.25 they
	 * hold 12.5, 93.75 and 12.5 exactly.
	 */
	public static float QUEST_ICONS_LEFT_MARGIN = 10 * hdCoeff;
	public static float QUEST_ICONS_TOP_MARGIN = 75 * hdCoeff;
	public static float QUEST_ICONS_BETWEEN_MARGIN = 10 * hdCoeff;
	/**
	 * A count of icons, not pixels, so it is not scaled. init() writes the same 5 again.
	 */
	public static int QUEST_ICONS_VISIBLE_NUMBER = 5;
	
	/**
	 * Declared as 15, but init() assigns 35, so the avatar window sits 20 base pixels lower after
	 * init() than before.
	 */
	public static int PROFILE_AVATAR_WINDOW_POS_Y = Math.round(15 * hdCoeff);
	public static int PROFILE_AVATAR_WINDOW_SIZE_X = Math.round(160 * hdCoeff);
	public static int PROFILE_AVATAR_WINDOW_SIZE_Y = Math.round(105 * hdCoeff);
	/**
	 * The avatar window step is 60, and its size 160 by 105.
	 */
	public static int PROFILE_AVATAR_WINDOW_OFFSET_X = Math.round(60 * hdCoeff);
	/**
	 * Declared as (7, 0) for the level text, but init() assigns (-13, -10), moving it 20 base
	 * pixels left and 10 up.
	 */
	public static int PROFILE_USER_TEXT_LEVEL_POS_X = Math.round(7 * hdCoeff);
	public static int PROFILE_USER_TEXT_LEVEL_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_USER_TEXT_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);
	/**
	 * Declared as 0, but init() sets -10, the same y as the level label. The heights stay 19.
	 */
	public static int PROFILE_USER_LEVEL_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_USER_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);
	/**
	 * The four separator coordinates are all 0 at any finite scale.
	 */
	public static int PROFILE_SEPARATOR_UP_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_UP_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_DOWN_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_SEPARATOR_DOWN_POS_Y = Math.round(0 * hdCoeff);
	public static int PROFILE_ACHIVES_WINDOW_BLOCK_POS_X = Math.round(0 * hdCoeff);
	public static int PROFILE_ACHIVES_WINDOW_BLOCK_POS_Y = Math.round(0 * hdCoeff);
	
	/**
	 * The cities heading sits at (140, 5) in a 240x25 box.
	 */
	public static int PROFILE_CITIES_TEXT_POS_X = Math.round(140 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_POS_Y = Math.round(5 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_SIZE_X = Math.round(240 * hdCoeff);
	public static int PROFILE_CITIES_TEXT_SIZE_Y = Math.round(25 * hdCoeff);
	/**
	 * The city image is at (85, -3) with a 60x60 box. The negative y starts it 3 base pixels above
	 * its row.
	 */
	public static int PROFILE_CITY_IMAGE_POS_X = Math.round(85 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_POS_Y = Math.round(-3 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_SIZE_X = Math.round(60 * hdCoeff);
	public static int PROFILE_CITY_IMAGE_SIZE_Y = Math.round(60 * hdCoeff);
	/**
	 * The city button is at (174, 11).
	 */
	public static int PROFILE_CITY_BUTTON_POS_X = Math.round(174 * hdCoeff);
	public static int PROFILE_CITY_BUTTON_POS_Y = Math.round(11 * hdCoeff);
	/**
	 * The city name sits at (18, 57) in a 125x20 box.
	 */
	public static int PROFILE_CITY_NAME_POS_X = Math.round(18 * hdCoeff);
	public static int PROFILE_CITY_NAME_POS_Y = Math.round(57 * hdCoeff);
	public static int PROFILE_CITY_NAME_SIZE_X = Math.round(125 * hdCoeff);
	public static int PROFILE_CITY_NAME_SIZE_Y = Math.round(20 * hdCoeff);
	/**
	 * The coordinate line is a chain of touching boxes: X label 133 (15 wide), X value 148 (30), Y
	 * label 178 (15), Y value 193 (30), all at y 59. At scale 1 the chain ends at 223.
	 */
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
	
	/**
	 * Declared as 16, but init() sets RATING_SLIDER_TEXT_FONT_SIZE to 20 while this one stays 16.
	 */
	public static int RATING_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int RATING_SLIDER_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);
	/**
	 * The user name field sits at (0, 5), 130x15, followed by the find button at 130, 15 wide,
	 * ending at 145.
	 */
	public static int RATING_USER_NAME_POS_X = Math.round(0 * hdCoeff);
	public static int RATING_USER_NAME_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_USER_NAME_SIZE_X = Math.round(130 * hdCoeff);
	public static int RATING_USER_NAME_SIZE_Y = Math.round(15 * hdCoeff);
	
	public static int RATING_USER_FIND_POS_X = Math.round(130 * hdCoeff);
	public static int RATING_USER_FIND_POS_Y = Math.round(5 * hdCoeff);
	public static int RATING_USER_FIND_SIZE_X = Math.round(15 * hdCoeff);
	public static int RATING_USER_FIND_SIZE_Y = Math.round(15 * hdCoeff);
	
	/**
	 * The 10, 20 and 30 page-size choices stack at y 0, 25 and 50, each 20x20 with a 5-pixel gap.
	 */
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
	
	/**
	 * The page controls form a touching strip. The first starts at 145 and each next x is the
	 * previous x plus width, giving 175, 205, 240, 275, 310 and 340, and the last ends at 370.
	 */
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
	
	/**
	 * 0 at any finite scale.
	 */
	public static int RATING_BLOCK_WINDOW_POS_X = Math.round(0 * hdCoeff);
	
	/**
	 * Declared as 16, 16 and 12, but init() sets 18, 16 and FONT_SMALL, so the big and mini clan
	 * texts grow after init().
	 */
	public static int CLAN_TEXT_SIZE_BIG = Math.round(16 * hdCoeff);
	public static int CLAN_TEXT_SIZE = Math.round(16 * hdCoeff);
	public static int CLAN_TEXT_SIZE_MINI = Math.round(12 * hdCoeff);
	
	/**
	 * Declared as (70, 30), but init() assigns (59, 28).
	 */
	public static int CLAN_INFO_MAIN_BLOCK_POSITION_X = Math.round(70 * hdCoeff);
	public static int CLAN_INFO_MAIN_BLOCK_POSITION_Y = Math.round(30 * hdCoeff);
	/**
	 * Declared as (120, 9) with 265x20, but init() assigns (10, 9) with 365x20. The right edge
	 * moves from 385 to 375.
	 */
	public static int CLAN_INFO_CNAME_POSITION_X = Math.round(120 * hdCoeff);
	public static int CLAN_INFO_CNAME_POSITION_Y = Math.round(9 * hdCoeff);
	public static int CLAN_INFO_CNAME_SIZE_X = Math.round(265 * hdCoeff);
	public static int CLAN_INFO_CNAME_SIZE_Y = Math.round(20 * hdCoeff);
	
	/**
	 * The peace, war and diplomacy buttons sit at x 34, 195 and 357, steps of 161 and 162, all at
	 * y 0.
	 */
	public static int CLAN_INFO_BUTTON_PEACE_POSITION_X = Math.round(34 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEACE_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_WAR_POSITION_X = Math.round(195 * hdCoeff);
	public static int CLAN_INFO_BUTTON_WAR_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_DIPLOMACY_POSITION_X = Math.round(357 * hdCoeff);
	public static int CLAN_INFO_BUTTON_DIPLOMACY_POSITION_Y = Math.round(0 * hdCoeff);
	
	/**
	 * The title window is at (140, 0), with its text at (38, 11) in a 190x20 box.
	 */
	public static int CLAN_INFO_TITLE_WND_POSITION_X = Math.round(140 * hdCoeff);
	public static int CLAN_INFO_TITLE_WND_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_POSITION_X = Math.round(38 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_POSITION_Y = Math.round(11 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_SIZE_X = Math.round(190 * hdCoeff);
	public static int CLAN_INFO_TEXT_TITLE_SIZE_Y = Math.round(20 * hdCoeff);
	
	/**
	 * The about window is at (6, 0), with its text at (20, 5) in a 473x120 box reaching y 125. The
	 * pen button sits at (190, 123), inside the lower part of that text box.
	 */
	public static int CLAN_INFO_ABOUT_WND_POSITION_X = Math.round(6 * hdCoeff);
	public static int CLAN_INFO_ABOUT_WND_POSITION_Y = Math.round(0 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEN_POSITION_X = Math.round(190 * hdCoeff);
	public static int CLAN_INFO_BUTTON_PEN_POSITION_Y = Math.round(123 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_POSITION_X = Math.round(20 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_POSITION_Y = Math.round(5 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_SIZE_X = Math.round(473 * hdCoeff);
	public static int CLAN_INFO_TEXT_ABOUT_SIZE_Y = Math.round(120 * hdCoeff);
	
	/**
	 * Trade text font 16 at scale 1.
	 */
	public static int TRADE_TEXT_SIZE = Math.round(16 * hdCoeff);
	
	/**
	 * Plain 1 and 2, not pixel values, so they are not multiplied by hdCoeff. init() writes the
	 * same numbers again.
	 */
	public static int KEYBOARD_BACK = 1;
	public static int KEYBOARD_DONE = 2;
	
	/**
	 * Horizontal slider offset 10. At hdCoeff 1.5 that is 15.
	 */
	public static int HORIZONTAL_SLIDER_X_OFFSET = Math.round(10 * hdCoeff);
	
	/**
	 * The building input animation picture is at (42, 78).
	 */
	public static int BUILDING_INPUT_ANIMATION_PICTURE_POS_X = Math.round(42 * hdCoeff);
	public static int BUILDING_INPUT_ANIMATION_PICTURE_POS_Y = Math.round(78 * hdCoeff);
	




    /**
     * java.lang.Math written in full is the same class as the bare Math used elsewhere, because
     * java.lang is imported implicitly. The picture is 238 by 201, which at hdCoeff 1.5 is 357 by
     * 302 since 301.5 rounds up.
     */
    public static int BUILDING_INPUT_ANIMATION_PICTURE_SIZE_X = java.lang.Math.round(238 * hdCoeff);
    public static int BUILDING_INPUT_ANIMATION_PICTURE_SIZE_Y = java.lang.Math.round(201 * hdCoeff);

    //=================ARMY MOVEMENT CONTROL CONSTANTS================//
    public static int ARMY_MOVEMENT_MAIN_WND_POS_X = java.lang.Math.round(0 * hdCoeff);
    /**
     * The movement main window is 500 by 135 at (0, 0).
     */
    public static int ARMY_MOVEMENT_MAIN_WND_POS_Y = java.lang.Math.round(0 * hdCoeff);
    public static int ARMY_MOVEMENT_MAIN_WND_SIZE_X = java.lang.Math.round(500 * hdCoeff);
    public static int ARMY_MOVEMENT_MAIN_WND_SIZE_Y = java.lang.Math.round(135 * hdCoeff);
    /**
     * The time window is at (130, 75) with the time text 5 base pixels lower, at (130, 80).
     */
    public static int ARMY_MOVEMENT_TIME_WND_POS_X = java.lang.Math.round(130 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_WND_POS_Y = java.lang.Math.round(75 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_POS_X = java.lang.Math.round(130 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_POS_Y = java.lang.Math.round(80 * hdCoeff);
    /**
     * The more window is at (370, 0).
     */
    public static int ARMY_MOVEMENT_MORE_WND_POS_X = java.lang.Math.round(370 * hdCoeff);
    public static int ARMY_MOVEMENT_MORE_WND_POS_Y = java.lang.Math.round(0 * hdCoeff);
    /**
     * The movement user name box is (12, 86), 100x18, the same numbers as SHOP_BUILDING_NAME.
     */
    public static int ARMY_MOVEMENT_USER_NAME_POS_X = java.lang.Math.round(12 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_POS_Y = java.lang.Math.round(86 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_SIZE_X = java.lang.Math.round(100 * hdCoeff);
    public static int ARMY_MOVEMENT_USER_NAME_SIZE_Y = java.lang.Math.round(18 * hdCoeff);
    /**
     * Declared as 12, but init() assigns FONT_SMALL, 16 at scale 1. The time text font stays 16.
     */
    public static int ARMY_MOVEMENT_TEXT_FONT_SIZE = java.lang.Math.round(12 * hdCoeff);
    public static int ARMY_MOVEMENT_TIME_TEXT_FONT_SIZE = java.lang.Math.round(16 * hdCoeff);
    //=================ARMY MOVEMENT CONTROL CONSTANTS================//

    //=================BUILDING AGGREGATOR CONTROL CONSTANTS================//
    public static int BUILDING_AGREGATOR_NAIN_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    /**
     * The main window is at (0, 0).
     */
    public static int BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    /**
     * The building frame and picture both sit at (15, 17), with the picture 126x110.
     */
    public static int BUILDING_AGREGATOR_BUILDING_FRAME_POS_X = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_FRAME_POS_Y = java.lang.Math.round(17 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X = java.lang.Math.round(15 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y = java.lang.Math.round(17 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X = java.lang.Math.round(126 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y = java.lang.Math.round(110 * hdCoeff);
    /**
     * Declared as 163 by 18, but init() makes the width 310.
     */
    public static int BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X = java.lang.Math.round(163 * hdCoeff);
    public static int BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y = java.lang.Math.round(18 * hdCoeff);
    /**
     * Declared at (142, 31), but init() moves the window to (142, 33). The button stays at (110,
     * -10).
     */
    public static int BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X = java.lang.Math.round(142 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y = java.lang.Math.round(31 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X = java.lang.Math.round(110 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y = java.lang.Math.round(-10 * hdCoeff);



    /**
     * Four resource texts on a 2x2 grid, with x 16 and 180, y 4 and 26, and each 92x15.
     */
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

    /**
     * The rubin text is at (75, 22), with a second placement at (90, 10).
     */
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_X = java.lang.Math.round(75 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y = java.lang.Math.round(22 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_X_2 = java.lang.Math.round(90 * hdCoeff);
    public static int BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y_2 = java.lang.Math.round(10 * hdCoeff);

    /**
     * The level text is at (432, 42).
     */
    public static int BUILDING_AGREGATOR_LEVEL_POS_X = java.lang.Math.round(432 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_POS_Y = java.lang.Math.round(42 * hdCoeff);
    /**
     * Declared as 433 and 450, but init() assigns 7 and 22. The y likewise goes from 35 to 11, and
     * the offset stays 5.
     */
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_X = java.lang.Math.round(433 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_X_SINGLE = java.lang.Math.round(450 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_POS_Y = java.lang.Math.round(35 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_IMG_OFFSET_X = java.lang.Math.round(5 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_SIZE_X = java.lang.Math.round(62 * hdCoeff);
    public static int BUILDING_AGREGATOR_LEVEL_SIZE_Y = java.lang.Math.round(40 * hdCoeff);
    /**
     * Declared as (430, 86) and 66x40, but init() assigns y 89 and width 70.
     */
    public static int BUILDING_AGREGATOR_TITLE_POS_X = java.lang.Math.round(430 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_POS_Y = java.lang.Math.round(86 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_SIZE_X = java.lang.Math.round(66 * hdCoeff);
    public static int BUILDING_AGREGATOR_TITLE_SIZE_Y = java.lang.Math.round(40 * hdCoeff);
    /**
     * Declared as 295 by 45, but init() narrows the width to 288.
     */
    public static int BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X = java.lang.Math.round(295 * hdCoeff);
    public static int BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y = java.lang.Math.round(45 * hdCoeff);
    /**
     * The upgrade text sits at (146, 30) in a 341x21 box, ending at x 487.
     */
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_POS_X = java.lang.Math.round(146 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_POS_Y = java.lang.Math.round(30 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_X = java.lang.Math.round(341 * hdCoeff);
    public static int BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_Y = java.lang.Math.round(21 * hdCoeff);
    /**
     * The time block is at (140, 75) and the accelerate button at (240, 4).
     */
    public static int BUILDING_AGREGATOR_TIME_BLOCK_POS_X = java.lang.Math.round(140 * hdCoeff);
    public static int BUILDING_AGREGATOR_TIME_BLOCK_POS_Y = java.lang.Math.round(75 * hdCoeff);
    public static int BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_X = java.lang.Math.round(240 * hdCoeff);
    public static int BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_Y = java.lang.Math.round(4 * hdCoeff);



    /**
     * The time window and progress window positions are 0 at any finite scale.
     */
    public static int BUILDING_AGREGATOR_TIME_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_TIME_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);

    public static int BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    //=================BUILDING AGGREGATOR CONTROL CONSTANTS================//

    //=================CITY TROOPS CONTROL CONSTANTS================//

    public static int CITY_TROOPS_BLOCK_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    /**
     * The troops block window is at (0, 0).
     */
    public static int CITY_TROOPS_BLOCK_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);
    /**
     * Troop layout: window width 470, picture 120 by 135, separator 45 and separator height 10.
     */
    public static int CITY_TROOPS_WINDOW_WIDTH = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PICTURE_POSITION_X = java.lang.Math.round(17 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PICTURE_POSITION_Y = java.lang.Math.round(17 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_WIDTH = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_HEIGHT = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_SEPARATOR = java.lang.Math.round(45 * hdCoeff);
    public static int CITY_TROOPS_PICTURE_SEPARATOR_HEIGHT = java.lang.Math.round(10* hdCoeff);

    /**
     * The unit main window is 120 by 135, the same as the troop picture.
     */
    public static int CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_X = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_Y = java.lang.Math.round(135 * hdCoeff);

    /**
     * The frame window is at (0, 0) and the count window at (0, 105).
     */
    public static int CITY_TROOPS_UNIT_FRAME_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_FRAME_WINDOW_POS_Y = java.lang.Math.round(0 * hdCoeff);

    public static int CITY_TROOPS_UNIT_COUNT_WINDOW_POS_X = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_WINDOW_POS_Y = java.lang.Math.round(105 * hdCoeff);

    /**
     * Declared as (280, 4) with 120x18, but init() makes the width 100.
     */
    public static int CITY_TROOPS_UNIT_NAME_POS_X   = java.lang.Math.round(280 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_POS_Y   = java.lang.Math.round(4 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_SIZE_X  = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_TROOPS_UNIT_NAME_SIZE_Y  = java.lang.Math.round(18 * hdCoeff);

    /**
     * Font sizes: 18 for the unit name and 16 for other texts.
     */
    public static int CITY_TROOPS_UNIT_NAME_TEXT_SIZE   = java.lang.Math.round(18 * hdCoeff);
    public static int CITY_TROOPS_UNIT_OTHER_TEXT_SIZE  = java.lang.Math.round(16 * hdCoeff);

    /**
     * The count box sits at (0, 113), 135x18.
     */
    public static int CITY_TROOPS_UNIT_COUNT_POS_X  = java.lang.Math.round(0 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_POS_Y  = java.lang.Math.round(113 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_SIZE_X = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_SIZE_Y = java.lang.Math.round(18 * hdCoeff);

    /**
     * Stat rows at y 35, 52, 69 and 87, with labels at x 150, icons at 300 and values at 350.
     */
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

    /**
     * The progress image is at (140, 70).
     */
    public static int CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_X           = java.lang.Math.round(140 * hdCoeff);
    public static int CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_Y           = java.lang.Math.round(70 * hdCoeff);

    /**
     * The name text is at x 280 and the count text at (163, 30).
     */
    public static int CITY_TROOPS_UNIT_NAME_TEXT_POS_X  = java.lang.Math.round(280 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_TEXT_POS_X = java.lang.Math.round(163 * hdCoeff);
    public static int CITY_TROOPS_UNIT_COUNT_TEXT_POS_Y = java.lang.Math.round(30 * hdCoeff);
    //=================CITY TROOPS CONTROL CONSTANTS================//

    //================CITY REINFORCE CONTROL CONSTANTS===============//
    public static int CITY_REINFORCE_USER_TEXT_SIZE_Y  = java.lang.Math.round(25 * hdCoeff);

    /**
     * The reinforcement city text sits at (237, -3) in a 150x25 box.
     */
    public static int CITY_REINFORCE_CITY_TEXT_POS_X    = java.lang.Math.round(237 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_POS_Y    = java.lang.Math.round(-3 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_SIZE_X   = java.lang.Math.round(150 * hdCoeff);
    public static int CITY_REINFORCE_CITY_TEXT_SIZE_Y   = java.lang.Math.round(25 * hdCoeff);

    /**
     * The army window is at (11, 21), 470x145, reaching (481, 166).
     */
    public static int CITY_REINFORCE_ARMY_WINDOW_POS_X  = java.lang.Math.round(11 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_POS_Y  = java.lang.Math.round(21 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_SIZE_X = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_REINFORCE_ARMY_WINDOW_SIZE_Y = java.lang.Math.round(145 * hdCoeff);

    /**
     * The window width is 470, with pictures 120 by 135, a separator of 45 and a separator height
     * of 10.
     */
    public static int CITY_REINFORCE_WINDOW_WIDTH   = java.lang.Math.round(470 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_WIDTH  = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_HEIGHT = java.lang.Math.round(135 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_SEPARATOR = java.lang.Math.round(45 * hdCoeff);
    public static int CITY_REINFORCE_PICTURE_SEPARATOR_HEIGHT = java.lang.Math.round(10* hdCoeff);


    /**
     * The unit main window is 120 by 135.
     */
    public static int CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_X = java.lang.Math.round(120 * hdCoeff);
    public static int CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_Y = java.lang.Math.round(135 * hdCoeff);
    //=============CITY REINFORCE CONTROL CONSTANTS=================//


// Scaled layout constants for UI windows, such as the city reinforcement, messaging, mail, shop
// and university screens. Every value is multiplied by hdCoeff.

    // ...............................................................................
    // CITY.REINFORCEMENT
    public static int CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_X = Math.round(0f * hdCoeff);
    /**
     * The count window is at (0, 105).
     */
    public static int CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_Y = Math.round(105f * hdCoeff);

    /**
     * The unit name sits at (12, 86) in a 100x18 box.
     */
    public static int CITY_REINFORCE_UNIT_NAME_POS_X = Math.round(12f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_POS_Y = Math.round(86f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_SIZE_X = Math.round(100f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_NAME_SIZE_Y = Math.round(18f * hdCoeff);

    /**
     * The count sits at (6, 114) in a 120x27 box.
     */
    public static int CITY_REINFORCE_UNIT_COUNT_POS_X = Math.round(6f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_POS_Y = Math.round(114f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_SIZE_X = Math.round(120f * hdCoeff);
    public static int CITY_REINFORCE_UNIT_COUNT_SIZE_Y = Math.round(27f * hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // SEND.MESSAGE
    public static int INPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f * hdCoeff);
    /**
     * Window position (0, 10), with size deltas of 100 and 20.
     */
    public static int INPUT_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100f * hdCoeff);
    public static int INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20f * hdCoeff);

    /**
     * The window itself is at (0, 10).
     */
    public static int INPUT_MESSAGE_WINDOW_POS_X = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_POS_Y = Math.round(10f * hdCoeff);

    /**
     * The text starts at (3, 7).
     */
    public static int INPUT_MESSAGE_TEXT_POS_X = Math.round(3f * hdCoeff);
    public static int INPUT_MESSAGE_TEXT_POS_Y = Math.round(7f * hdCoeff);

    /**
     * The button window delta is 10, with size 46 by 45.
     */
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_POS_Y = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_X = Math.round(46f * hdCoeff);
    public static int INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_Y = Math.round(45f * hdCoeff);

    /**
     * The button delta is 10, with size 46 by 45.
     */
    public static int INPUT_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_POS_Y = Math.round(0f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_SIZE_X = Math.round(46f * hdCoeff);
    public static int INPUT_MESSAGE_BUTTON_SIZE_Y = Math.round(45f * hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // SEND.MESSAGE.HISTORY
    public static int OUTPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f * hdCoeff);
    /**
     * The output message block uses the same numbers as the input message block.
     */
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
    /**
     * The male window block is at (0, 10) with a height delta of 20.
     */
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
    /**
     * The mail dialog block is at (2, 2) and 490 by 55.
     */
    public static int MAIL_DIALOGS_POS_Y_BLOCKWND = Math.round(2f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_BLOCKWND = Math.round(490f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_BLOCKWND = Math.round(55f* hdCoeff);

    /**
     * The message area is at (2, 0) and 489 by 45.
     */
    public static int MAIL_DIALOGS_POS_X_MSGAREAWND = Math.round(2f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_MSGAREAWND = Math.round(0f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_MSGAREAWND = Math.round(489f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_MSGAREAWND = Math.round(45f* hdCoeff);

    /**
     * The opponent text sits at (15, 4) in a 400x12 box.
     */
    public static int MAIL_DIALOGS_POS_X_TEXT_OPPONENT = Math.round(15f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_TEXT_OPPONENT = Math.round(4f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_TEXT_OPPONENT = Math.round(400f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_TEXT_OPPONENT = Math.round(12f* hdCoeff);
    /**
     * The message text sits at (14, 25) in a 402x23 box.
     */
    public static int MAIL_DIALOGS_POS_X_TEXT_MSG = Math.round(14f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_TEXT_MSG = Math.round(25f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_TEXT_MSG = Math.round(402f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_TEXT_MSG = Math.round(23f* hdCoeff);
    /**
     * A font size, 16 at scale 1.
     */
    public static int MAIL_DIALOGS_SIZE_TEXT_OPPONENT = Math.round(16f* hdCoeff);

    /**
     * The delete button is at (453, 0) and 46 by 45, ending at x 499.
     */
    public static int MAIL_DIALOGS_POS_X_BTNDELREC = Math.round(453f* hdCoeff);
    public static int MAIL_DIALOGS_POS_Y_BTNDELREC = Math.round(0f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_X_BTNDELREC = Math.round(46f* hdCoeff);
    public static int MAIL_DIALOGS_SIZE_Y_BTNDELREC = Math.round(45f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // MESSAGE.ITEM
    public static int MAIL_MESSAGE_PANEL_WIDTH = Math.round(350f* hdCoeff);
    /**
     * The mail message panel is 350 by 27.
     */
    public static int MAIL_MESSAGE_PANEL_HEIGHT = Math.round(27f* hdCoeff);

    public static int MAIL_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100f* hdCoeff);
    public static int MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20f* hdCoeff);
    /**
     * Derived from the two fields above, 350 + 100 = 450 at scale 1. init() recomputes it after
     * those two.
     */
    public static int MAIL_MESSAGE_BLOCK_WINDOW_WIDTH = MAIL_MESSAGE_PANEL_WIDTH + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X;
    /**
     * Derived height, 27 + 20 = 47 at scale 1.
     */
    public static int MAIL_MESSAGE_BLOCK_WINDOW_HEIGHT = MAIL_MESSAGE_PANEL_HEIGHT + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y;

    /**
     * The dotted line is 471 by 4 at y -4.
     */
    public static int MAIL_MESSAGE_DOTTED_LINE_SIZE_X = Math.round(471f* hdCoeff);
    public static int MAIL_MESSAGE_DOTTED_LINE_SIZE_Y = Math.round(4f* hdCoeff);
    public static int MAIL_MESSAGE_DOTTED_LINE_POS_Y = Math.round(-4f* hdCoeff);

    public static int MAIL_MESSAGE_WINDOW_POS_X_LEFT = Math.round(0f* hdCoeff);
    /**
     * Integer division of the width by 2 gives 225 at scale 1. Math.round on an int changes
     * nothing.
     */
    public static int MAIL_MESSAGE_WINDOW_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH/2);
    public static int MAIL_MESSAGE_WINDOW_POS_Y = Math.round(16f* hdCoeff);

    public static int MAIL_MESSAGE_DATE_POS_X_LEFT = Math.round(0f* hdCoeff);
    /**
     * The same expression as MAIL_MESSAGE_WINDOW_POS_X_RIGHT, so the date and the window move
     * together.
     */
    public static int MAIL_MESSAGE_DATE_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH/2);
    public static int MAIL_MESSAGE_DATE_POS_Y = Math.round(1f* hdCoeff);

    public static int MAIL_MESSAGE_TEXT_POS_X = Math.round(8f* hdCoeff);
    /**
     * Declared as (8, 7), but init() changes the y to 1.
     */
    public static int MAIL_MESSAGE_TEXT_POS_Y = Math.round(7f* hdCoeff);

    public static int MAIL_MESSAGE_BUTTON_POS_Y = Math.round(0f* hdCoeff);
    /**
     * One Math.round over the whole product: at hdCoeff 1.25 it gives 75, not 6*13 = 78.
     */
    public static int MAIL_MESSAGE_BUTTON_POS_DELTA_X  =Math.round(10f * hdCoeff * 6f);
    public static int MAIL_MESSAGE_BUTTON_SIZE_X = Math.round(46f* hdCoeff);
    public static int MAIL_MESSAGE_BUTTON_SIZE_Y = Math.round(45f* hdCoeff);

    /**
     * The chat image is 234 wide.
     */
    public static int MAIL_IMAGE_CHAT_WIDTH = Math.round(234f* hdCoeff);
    /**
     * Five heights, 30 to 89. init() replaces the array with a new one.
     */
    public static int []MAIL_CHAT_IMG_HEIGHT= {Math.round(30f* hdCoeff),
                                               Math.round(45f* hdCoeff),
                                               Math.round(58f* hdCoeff),
                                               Math.round(72f* hdCoeff),
                                               Math.round(89f* hdCoeff)
                                               };
    // ...............................................................................


    // ...............................................................................
    public static int OPEN_SHOP_SEPARATOR_WINDOW_POS_X = Math.round(4f* hdCoeff);
    /**
     * The shop separator is at (4, 120).
     */
    public static int OPEN_SHOP_SEPARATOR_WINDOW_POS_Y = Math.round(120f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // UNIT.UPGRADE.CONTROL
    public static int UNIT_UPGRADE_BLOCK_WINDOW_POS_X = Math.round(0f* hdCoeff);
    /**
     * The upgrade block is at (0, 0).
     */
    public static int UNIT_UPGRADE_BLOCK_WINDOW_POS_Y = Math.round(0f* hdCoeff);

    /**
     * The upgrade unit name is at (50, 0).
     */
    public static int UNIT_UPGRADE_UNIT_NAME_POS_X = Math.round(50f* hdCoeff);
    public static int UNIT_UPGRADE_UNIT_NAME_POS_Y = Math.round(0f* hdCoeff);
    // ...............................................................................

    // ...............................................................................
    // UNIVERSITY.MAIN
    public static int UNIVERSITY_MAIN_WINDOW_POS_X = Math.round(0f* hdCoeff);
    /**
     * The university window is at (0, 0).
     */
    public static int UNIVERSITY_MAIN_WINDOW_POS_Y = Math.round(0f* hdCoeff);

    /**
     * The research picture is at (15, 17) and 126 by 110.
     */
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_POS_X = Math.round(15f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_POS_Y = Math.round(17f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_X = Math.round(126f* hdCoeff);
    public static int UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_Y = Math.round(110f* hdCoeff);

    /**
     * The research frame is at (15, 17).
     */
    public static int UNIVERSITY_RESERCH_FRAME_WINDOW_POS_X = Math.round(15f* hdCoeff);
    public static int UNIVERSITY_RESERCH_FRAME_WINDOW_POS_Y = Math.round(17f* hdCoeff);

    /**
     * The research name is at (315, 3), 163x18. init() keeps these numbers.
     */
    public static int UNIVERSITY_RESERCH_NAME_POS_X = Math.round(315f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_POS_Y = Math.round(3f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_SIZE_X = Math.round(163f* hdCoeff);
    public static int UNIVERSITY_RESERCH_NAME_SIZE_Y = Math.round(18f* hdCoeff);

    /**
     * The resource image is at (288, 44).
     */
    public static int UNIVERSITY_RESOURCE_IMAGE_POS_X = Math.round(288f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_IMAGE_POS_Y = Math.round(44f* hdCoeff);

    /**
     * The research button is at (153, 81).
     */
    public static int UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_X = Math.round(153f* hdCoeff);
    public static int UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_Y = Math.round(81f* hdCoeff);

    /**
     * The resource window is at (142, 31) and its button at (110, -10).
     */
    public static int UNIVERSITY_RESOURCE_WINDOW_POS_X = Math.round(142f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_WINDOW_POS_Y = Math.round(31f* hdCoeff);

    public static int UNIVERSITY_RESOURCE_BUTTON_POS_X = Math.round(110f* hdCoeff);
    public static int UNIVERSITY_RESOURCE_BUTTON_POS_Y = Math.round(-10f* hdCoeff);

    /**
     * The description sits at (135, 85) in a 285x25 box.
     */
    public static int UNIVERSITY_TEXT_DESCRIPTION_POS_X = Math.round(135f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_POS_Y = Math.round(85f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_SIZE_X = Math.round(285f* hdCoeff);
    public static int UNIVERSITY_TEXT_DESCRIPTION_SIZE_Y = Math.round(25f* hdCoeff);

    /**
     * Resource texts on the 16/180 by 4/26 grid, each 92x15.
     */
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



// Layout constants for the trade, open-city tabs, science and room windows,
// each scaled by a shared coefficient.

    // univ
    public static int UNIVERSITY_TEXT_RESOURCE4_SIZE_Y =Math.round(15 * hdCoeff);

    // trade
    public static int TRADE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    /**
     * Trade window deltas of 25 and 20.
     */
    public static int TRADE_MAIN_WINDOW_POS_DELTA1_Y = Math.round(25 * hdCoeff);
    public static int TRADE_MAIN_WINDOW_POS_DELTA2_Y = Math.round(20 * hdCoeff);

    /**
     * Labels at x 0 and values at x 100, each 100 wide, with row deltas of 25.
     */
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

    /**
     * Right-column labels at x 240 and values at 340.
     */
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

    /**
     * The cancel box is at (450, 0) and 100x25.
     */
    public static int TRADE_TEXT_CANCEL_POS_X = Math.round(450 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_POS_Y = Math.round(0 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_SIZE_X = Math.round(100 * hdCoeff);
    public static int TRADE_TEXT_CANCEL_SIZE_Y = Math.round(25 * hdCoeff);

    // open_tab_city
    public static int OPEN_TABS_CITY_WINDOW_POS_DELTA_X = Math.round(0 * hdCoeff);

    /**
     * The tab window is at y 0.
     */
    public static int OPEN_TABS_CITY_WINDOW_POS_Y = Math.round(0 * hdCoeff);


    /**
     * Declared as (3, 3), but init() assigns (0, 3).
     */
    public static int OPEN_TABS_CITY_NAME_POS_X = Math.round(3 * hdCoeff);
    public static int OPEN_TABS_CITY_NAME_POS_Y = Math.round(3 * hdCoeff);

    /**
     * Name height delta 15.
     */
    public static int OPEN_TABS_CITY_NAME_SIZE_DELTA_Y = Math.round(15 * hdCoeff);

    /**
     * Declared as (0, 100), but init() changes the y to 102.
     */
    public static int OPEN_TABS_CITY_COORDS_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_TABS_CITY_COORDS_POS_Y = Math.round(100 * hdCoeff);

    /**
     * Coordinates height delta 15.
     */
    public static int OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y = Math.round(15 * hdCoeff);


    // open_science
    public static int OPEN_SCIENCE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    /**
     * The science window is at (0, 0).
     */
    public static int OPEN_SCIENCE_MAIN_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    /**
     * The science picture is at (15, 17).
     */
    public static int OPEN_SCIENCE_PIC_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    /**
     * 126 by 110.
     */
    public static int OPEN_SCIENCE_PIC_WINDOW_SIZE_X = Math.round(126 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_WINDOW_SIZE_Y = Math.round(110 * hdCoeff);

    /**
     * The frame is at (15, 17).
     */
    public static int OPEN_SCIENCE_PIC_FRAME_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_SCIENCE_PIC_FRAME_POS_Y = Math.round(17 * hdCoeff);

    /**
     * Declared as (315, 3), but init() assigns (163, 2).
     */
    public static int OPEN_SCIENCE_NAME_POS_X = Math.round(315 * hdCoeff);
    public static int OPEN_SCIENCE_NAME_POS_Y = Math.round(3 * hdCoeff);

    /**
     * Declared as 163 wide, but init() assigns 310.
     */
    public static int OPEN_SCIENCE_NAME_SIZE_X = Math.round(163 * hdCoeff);
    public static int OPEN_SCIENCE_NAME_SIZE_Y = Math.round(18 * hdCoeff);

    /**
     * The resource window is at (142, 31).
     */
    public static int OPEN_SCIENCE_RES_WND_POS_X = Math.round(142 * hdCoeff);
    public static int OPEN_SCIENCE_RES_WND_POS_Y = Math.round(31 * hdCoeff);

    /**
     * The resource button is at (110, -10).
     */
    public static int OPEN_SCIENCE_RES_BTN_POS_X = Math.round(110 * hdCoeff);
    public static int OPEN_SCIENCE_RES_BTN_POS_Y = Math.round(-10 * hdCoeff);


    /**
     * Resource texts on the 16/180 by 4/26 grid.
     */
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

    /**
     * The upgrade button is at (153, 81).
     */
    public static int OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_Y = Math.round(81 * hdCoeff);


    /**
     * The description is at (140, 85).
     */
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X = Math.round(140 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y = Math.round(85 * hdCoeff);

    /**
     * 285 by 25.
     */
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X = Math.round(285 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y = Math.round(25 * hdCoeff);


    /**
     * The level text is at (432, 42).
     */
    public static int OPEN_SCIENCE_TEXT_LEVEL_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_LEVEL_POS_Y = Math.round(42 * hdCoeff);

    /**
     * 62 by 40.
     */
    public static int OPEN_SCIENCE_TEXT_LEVEL_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_LEVEL_SIZE_Y = Math.round(40 * hdCoeff);

    /**
     * Declared as 25, but init() assigns 32.
     */
    public static int OPEN_SCIENCE_TEXT_LEVEL_FONT_SIZE = Math.round(25 * hdCoeff);

    /**
     * The title is at (432, 86).
     */
    public static int OPEN_SCIENCE_TEXT_TITLE_POS_X = Math.round(432 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_TITLE_POS_Y = Math.round(86 * hdCoeff);

    /**
     * 62 by 30.
     */
    public static int OPEN_SCIENCE_TEXT_TITLE_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_TITLE_SIZE_Y = Math.round(30 * hdCoeff);

    /**
     * The upgrade text is at (146, 30).
     */
    public static int OPEN_SCIENCE_TEXT_UPGRADE_POS_X = Math.round(146 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_UPGRADE_POS_Y = Math.round(30 * hdCoeff);

    /**
     * 341 by 21, ending at 487.
     */
    public static int OPEN_SCIENCE_TEXT_UPGRADE_SIZE_X = Math.round(341 * hdCoeff);
    public static int OPEN_SCIENCE_TEXT_UPGRADE_SIZE_Y = Math.round(21 * hdCoeff);

    /**
     * Font 16.
     */
    public static int OPEN_SCIENCE_TEXT_UPGRADE_FONT_SIZE = Math.round(16 * hdCoeff);

    /**
     * The time block is at (140, 75).
     */
    public static int OPEN_SCIENCE_TIME_BLOCK_POS_X = Math.round(140 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_BLOCK_POS_Y = Math.round(75 * hdCoeff);

    /**
     * The accelerate button is at (240, 4).
     */
    public static int OPEN_SCIENCE_BUTTON_ACCELERATE_POS_X = Math.round(240 * hdCoeff);
    public static int OPEN_SCIENCE_BUTTON_ACCELERATE_POS_Y = Math.round(4 * hdCoeff);

    /**
     * The time window is at 0.
     */
    public static int OPEN_SCIENCE_TIME_WINDOW_POS_X =  Math.round(0 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    /**
     * Progress at 0.
     */
    public static int OPEN_SCIENCE_PROGRESS_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_SCIENCE_PROGRESS_POS_Y = Math.round(0 * hdCoeff);

    /**
     * The time text is at (19, 9).
     */
    public static int OPEN_SCIENCE_TIME_TEXT_POS_X = Math.round(19 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_TEXT_POS_Y = Math.round(9 * hdCoeff);

    /**
     * 212 by 23.
     */
    public static int OPEN_SCIENCE_TIME_TEXT_SIZE_X = Math.round(212 * hdCoeff);
    public static int OPEN_SCIENCE_TIME_TEXT_SIZE_Y = Math.round(23 * hdCoeff);

    /**
     * Font 16.
     */
    public static int OPEN_SCIENCE_TIME_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);

    // open_room
    public static int OPEN_ROOMS_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    /**
     * The rooms window is at (0, 0).
     */
    public static int OPEN_ROOMS_MAIN_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    /**
     * The floor button is at (153, 81).
     */
    public static int OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_Y = Math.round(81 * hdCoeff);

    /**
     * The room picture is at (15, 17).
     */
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    /**
     * 126 by 110.
     */
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X = Math.round(126 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y = Math.round(110 * hdCoeff);

    /**
     * The frame is at (15, 17).
     */
    public static int OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_X = Math.round(15 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_Y = Math.round(17 * hdCoeff);

    /**
     * Declared as (315, 3), but init() assigns (163, 2).
     */
    public static int OPEN_ROOMS_ROOM_NAME_POS_X = Math.round(315 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_NAME_POS_Y = Math.round(3 * hdCoeff);

    /**
     * Declared as 163 wide, but init() assigns 310.
     */
    public static int OPEN_ROOMS_ROOM_NAME_SIZE_X = Math.round(163 * hdCoeff);
    public static int OPEN_ROOMS_ROOM_NAME_SIZE_Y = Math.round(18 * hdCoeff);

    /**
     * The resources button is at (153, 81).
     */
    public static int OPEN_ROOMS_UPGRADE_FOR_RES_POS_X = Math.round(153 * hdCoeff);
    public static int OPEN_ROOMS_UPGRADE_FOR_RES_POS_Y = Math.round(81 * hdCoeff);

    /**
     * Declared as (289, 81), but init() assigns y 76.
     */
    public static int OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_X = Math.round(289 * hdCoeff);
    public static int OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_Y = Math.round(81 * hdCoeff);

    /**
     * The description is at x 140.
     */
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_POS_X = Math.round(140 * hdCoeff);







// Layout constants for the open-rooms and clan windows, each scaled by hdCoeff.

    // Координаты

    // Текстовое описание в список открытых комнат
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_POS_Y = Math.round(85 * hdCoeff);
    /**
     * 285 by 25.
     */
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_X = Math.round(285 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_Y = Math.round(25*hdCoeff);

    // Изучение ресурсов в списоке открытых комнат:
    public static int OPEN_ROOMS_RESOURCE_WINDOW_POS_X = Math.round(142*hdCoeff);
    /**
     * The resource window is at (142, 31).
     */
    public static int OPEN_ROOMS_RESOURCE_WINDOW_POS_Y = Math.round(31*hdCoeff);
    /**
     * The resource button is at (110, -10).
     */
    public static int OPEN_ROOMS_RESOURCE_BUTTON_POS_X = Math.round(110 * hdCoeff);
    public static int OPEN_ROOMS_RESOURCE_BUTTON_POS_Y = Math.round(-10*hdCoeff);

    /**
     * Resource texts on the 16/180 by 4/26 grid.
     */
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

    /**
     * Declared as 12, but init() assigns FONT_SMALL.
     */
    public static int OPEN_ROOMS_RES_FONT_SIZE = Math.round(12*hdCoeff);

    // Текст уровня здания
    public static int OPEN_ROOMS_TEXT_LEVEL_POS_X = Math.round(432 * hdCoeff);
    /**
     * The level text is at (432, 42), 62 by 40.
     */
    public static int OPEN_ROOMS_TEXT_LEVEL_POS_Y = Math.round(42 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_LEVEL_SIZE_Y = Math.round(40*hdCoeff);
    /**
     * Font 25.
     */
    public static int OPEN_ROOMS_TEXT_LEVEL_FONT_SIZE = Math.round(25*hdCoeff);

    // Текст названия постройки
    public static int OPEN_ROOMS_TEXT_TITLE_POS_X = Math.round(432 * hdCoeff);
    /**
     * The title is at (432, 86), 62 by 30.
     */
    public static int OPEN_ROOMS_TEXT_TITLE_POS_Y = Math.round(86 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_TITLE_SIZE_X = Math.round(62 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_TITLE_SIZE_Y = Math.round(30 * hdCoeff);

    // Текст улучшения
    public static int OPEN_ROOMS_TEXT_UPGRADE_POS_X = Math.round(146 * hdCoeff);
    /**
     * The upgrade text is at y 35.
     */
    public static int OPEN_ROOMS_TEXT_UPGRADE_POS_Y = Math.round(35 * hdCoeff);
    /**
     * 341 by 21.
     */
    public static int OPEN_ROOMS_TEXT_UPGRADE_SIZE_X = Math.round(341 * hdCoeff);
    public static int OPEN_ROOMS_TEXT_UPGRADE_SIZE_Y = Math.round(21 * hdCoeff);
    /**
     * Font 16.
     */
    public static int OPEN_ROOMS_TEXT_UPGRADE_FONT_SIZE = Math.round(16*hdCoeff);

    //Time block
    public static int OPEN_ROOMS_TIME_BLOCK_POS_X = Math.round(140 * hdCoeff);
    /**
     * The time block is at (140, 75).
     */
    public static int OPEN_ROOMS_TIME_BLOCK_POS_Y = Math.round(75 * hdCoeff);

    // Позиция окна кнопки ускорения
    public static int OPEN_ROOMS_BUTTON_ACCELERATE_POS_X = Math.round(240 * hdCoeff);
    /**
     * The accelerate button is at (240, 4).
     */
    public static int OPEN_ROOMS_BUTTON_ACCELERATE_POS_Y = Math.round(4 * hdCoeff);

    // Позиция обоев окна времени
    public static int OPEN_ROOMS_TIME_WINDOW_POS_X = Math.round(0 * hdCoeff);
    /**
     * 0.
     */
    public static int OPEN_ROOMS_TIME_WINDOW_POS_Y = Math.round(0 * hdCoeff);

    // Позиция прогресса строительства
    public static int OPEN_ROOMS_PROGRESS_POS_X = Math.round(0 * hdCoeff);
    /**
     * 0.
     */
    public static int OPEN_ROOMS_PROGRESS_POS_Y = Math.round(0 * hdCoeff);

    // Позиция текста времени
    public static int OPEN_ROOMS_TIME_TEXT_POS_X = Math.round(19 * hdCoeff);
    /**
     * The time text is at (19, 9), 212 by 23.
     */
    public static int OPEN_ROOMS_TIME_TEXT_POS_Y = Math.round(9 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_SIZE_X = Math.round(212 * hdCoeff);
    public static int OPEN_ROOMS_TIME_TEXT_SIZE_Y = Math.round(23 * hdCoeff);
    /**
     * Font 16.
     */
    public static int OPEN_ROOMS_TIME_TEXT_FONT_SIZE = Math.round(16 * hdCoeff);

    // Приглашение в клан
    public static int OPEN_CLAN_INVITE_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);
    /**
     * Invite delta 60 and height 60.
     */
    public static int OPEN_CLAN_INVITE_MAIN_WINDOW_POS_DELTA_Y = Math.round(60 * hdCoeff);
    public static int OPEN_CLAN_INVITE_SIZE_Y = Math.round(60 * hdCoeff);

    public static int OPEN_CLAN_INVITE_TEXT_NAME_POS_X = Math.round(0 * hdCoeff);
    /**
     * The invite name is at (0, 17), 150 by 25.
     */
    public static int OPEN_CLAN_INVITE_TEXT_NAME_POS_Y = Math.round(17 * hdCoeff);
    public static int OPEN_CLAN_INVITE_TEXT_NAME_SIZE_X = Math.round(150 * hdCoeff);
    public static int OPEN_CLAN_INVITE_TEXT_NAME_SIZE_Y = Math.round(25 * hdCoeff);

    /**
     * The accept button is at (300, 7), 136 by 46.
     */
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_X = Math.round(300 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_Y = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_X = Math.round(136 * hdCoeff);
    public static int OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_Y = Math.round(46 * hdCoeff);

    // Дипломатия
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_X = Math.round(228 * hdCoeff);
    /**
     * The switch window is at (228, 71), 300 by 50.
     */
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_Y = Math.round(71 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_X = Math.round(300 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_Y = Math.round(50 * hdCoeff);

    /**
     * Peace is at (0, 0), 131 by 42.
     */
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X = Math.round(131 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y = Math.round(42 * hdCoeff);

    /**
     * War is at (135, 0), 4 base pixels after peace.
     */
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X = Math.round(135 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X = Math.round(131 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y = Math.round(42 * hdCoeff);

    /**
     * The window is at 0.
     */
    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_POS_Y = Math.round(0 * hdCoeff);
    /**
     * Height 145.
     */
    public static int OPEN_CLAN_DIPLOMACY_BWINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    /**
     * The block is at (55, 5), 408 by 145.
     */
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_X = Math.round(55 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_Y = Math.round(5 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_X = Math.round(408 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    /**
     * The first window is at (20, 22).
     */
    public static int OPEN_CLAN_DIPLOMACY_WINDOW1_POS_X = Math.round(20 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW1_POS_Y = Math.round(22 * hdCoeff);

    /**
     * The frame is at 0.
     */
    public static int OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_X = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_Y = Math.round(0 * hdCoeff);

    /**
     * The second window has delta 60, y 15 and size 160 by 130.
     */
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_POS_DELTA_X = Math.round(60 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_POS_Y = Math.round(15 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_X = Math.round(160 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_Y = Math.round(130 * hdCoeff);

    /**
     * The first text is at (7, 0).
     */
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_POS_X = Math.round(7 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_POS_Y = Math.round(0 * hdCoeff);
    /**
     * 1.5 is a double, so Math.round returns a long and needs the int cast. At scale 1 the result
     * is 2.
     */
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_DELTA_X = (int)Math.round(1.5*hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_Y = Math.round(19 * hdCoeff);

    /**
     * Level delta 2, width delta 10.
     */
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_DELTA_X = Math.round(2 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_Y = Math.round(0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_DELTA_X = Math.round(10 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_Y = Math.round(19 * hdCoeff);

    public static int OPEN_CLAN_DIPLOMACY_TEXT2_POS_X = Math.round(7 * hdCoeff);
    /**
     * Text rows step by 19: 0, 19, 38, 57, 76 and 95.
     */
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

    /**
     * The separator is at 0.
     */
    public static int OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_X = Math.round( 0 * hdCoeff);
    public static int OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_Y = Math.round(0 * hdCoeff);

    // Новости
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_POS_X = Math.round( 0 * hdCoeff);
    /**
     * The news window is at 0.
     */
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_POS_Y = Math.round( 0 * hdCoeff);
    /**
     * Height 145.
     */
    public static int OPEN_CLAN_NEWS_BACK_WINDOW_SIZE_Y = Math.round(145 * hdCoeff);

    // Клан
    public static int OPEN_CLAN_MAIN_WINDOW_POS_X = Math.round(0 * hdCoeff);


/*
    * Layout constants for the open clan, report list and realtime control windows, scaled by hdCoeff.
    */

    // open clan ui
    public static int OPEN_CLAN_MAIN_WINDOW_POS_DELTA_Y = Math.round(60 * hdCoeff); //position by axis Y of window
    /**
     * Height 60.
     */
    public static int OPEN_CLAN_MAIN_WINDOW_SIZE_Y = Math.round(60 * hdCoeff); // size by axis Y of window
    /**
     * The inner window is at (120, 50), 500 by 50.
     */
    public static int OPEN_CLAN_REAL_WINDOW_POS_X = Math.round(120 * hdCoeff); //position by axis X of inner window
    public static int OPEN_CLAN_REAL_WINDOW_POS_Y = Math.round(50 * hdCoeff); //position by axis Y of inner window
    public static int OPEN_CLAN_REAL_WINDOW_SIZE_X = Math.round(500 * hdCoeff); // size by axis X of inner window
    public static int OPEN_CLAN_REAL_WINDOW_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y of inner window
    /**
     * Name 0 to 150, invite text 150 to 300, accept button 400 to 500.
     */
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
    /**
     * Invite button delta 110.
     */
    public static int OPEN_CLAN_BUTTON_INVITE_POS_DELTA_X = Math.round(110 * hdCoeff); // position by axis X in accept invite window, delta
    public static int OPEN_CLAN_BUTTON_INVITE_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in accept invite window
    public static int OPEN_CLAN_BUTTON_INVITE_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X in accept invite window
    public static int OPEN_CLAN_BUTTON_INVITE_SIZE_Y = Math.round(40 * hdCoeff); // name size by axis Y in accept invite window

    /**
     * Window delta 60.
     */
    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_X = Math.round(0 * hdCoeff); //position by axis X of window
    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_DELTA_Y = Math.round(60 * hdCoeff); //position by axis Y of window, delta
    public static int OPEN_CLAN_MAIN_WINDOW_LEADERED_SIZE_Y = Math.round(60 * hdCoeff); // size by axis Y of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_POS_X = Math.round(0 * hdCoeff); //position by axis X of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_X = Math.round(100 * hdCoeff); // name size by axis X of of name of window
    public static int OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y of of name of window
    /**
     * Role text 100 to 160.
     */
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_POS_X = Math.round(100 * hdCoeff); // position by axis X in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_X = Math.round(60 * hdCoeff); // name size by axis X in role window
    public static int OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in role window
    /**
     * Last activity is at 350, 150 wide.
     */
    public static int OPEN_CLAN_LAST_ACTIVITY_POS_X = Math.round(350 * hdCoeff); // position by axis X in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_SIZE_X = Math.round(150 * hdCoeff); // name size by axis X in last activity window
    public static int OPEN_CLAN_LAST_ACTIVITY_SIZE_Y = Math.round(25 * hdCoeff); // name size by axis Y in last activity window

    /**
     * Leader row height 75.
     */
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
    /**
     * The role buttons sit at x 100, 120 and 140, each 20 wide.
     */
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
    /**
     * Master text at y 0 and vassal at y 25.
     */
    public static int OPEN_CLAN_TEXT_MASTER_POS_X = Math.round(160 * hdCoeff); // position by axis X in rank window for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in rank window  for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in rank window for master for leader
    public static int OPEN_CLAN_TEXT_MASTER_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rank window  for master for leader
    public static int OPEN_CLAN_TEXT_VASSAL_POS_X = Math.round(160 * hdCoeff); // position by axis X in rank window for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in rank window  for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in rank window for vassal for leader
    public static int OPEN_CLAN_TEXT_VASSAL_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rank window  for vassal for leader
    /**
     * Free vassal rows at y 50, 25 and 25.
     */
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
    /**
     * Dismiss at (260, 0), change leader at (260, 25).
     */
    public static int OPEN_CLAN_BUTTON_DISMISS_POS_X = Math.round(260 * hdCoeff); // position by axis X in dismiss button for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in dismiss button  window  for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_SIZE_X = Math.round(70 * hdCoeff); // size by axis X in dismiss button for leader
    public static int OPEN_CLAN_BUTTON_DISMISS_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in dismiss button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_X = Math.round(260 * hdCoeff); // position by axis X in rise vassal button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_Y = Math.round(25 * hdCoeff); // position by axis Y in rise vassal button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_X = Math.round(70 * hdCoeff); // size by axis X in rise vassal button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in rise vassal button  window  for leader
    /**
     * The relationship button is at y 110.
     */
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_DELTA_POS_X = Math.round(0 * hdCoeff); // delta by axis X in change diplomat status button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_POS_Y = Math.round(110 * hdCoeff); // position by axis Y in change diplomat status button  window  for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in change diplomat status button for leader
    public static int OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_Y = Math.round(40 * hdCoeff); // size by axis Y in change diplomat status button  window  for leader

    /**
     * Height 50.
     */
    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_POS_X = Math.round(0 * hdCoeff); // position by axis X in window for person after postworker
    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_DELTA_POS_Y = Math.round(50 * hdCoeff); // position by axis Y delta in window for person after postworker
    public static int OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y in window for person after postworker
    /**
     * Name 0 to 100.
     */
    public static int OPEN_CLAN_NAME_POS_X = Math.round(0 * hdCoeff); // position by axis X in name of clan window for person after postworker
    public static int OPEN_CLAN_NAME_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in name of clan window for person after postworker
    public static int OPEN_CLAN_NAME_SIZE_X = Math.round(100 * hdCoeff); // size by axis X in name of clan  window for person after postworke
    public static int OPEN_CLAN_NAME_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in name of clan  window  for person after postworke
    /**
     * Relation text 100 to 180.
     */
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_POS_X = Math.round(100 * hdCoeff); // position by axis X in relation text for person after postworker
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in relation text  window  for person after postworker
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_X = Math.round(80 * hdCoeff); // size by axis X in relation text for person after postworke
    public static int OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_Y = Math.round(25 * hdCoeff); // size by axis Y in relation text  window  for person after postworke
    /**
     * The delete button is at 180, 150 wide.
     */
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_X = Math.round(180 * hdCoeff); // position by axis X in delete opponent button for person after postworker
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_Y = Math.round(0 * hdCoeff); // position by axis Y in delete opponent button  window  for person after postworke
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_X = Math.round(150 * hdCoeff); // size by axis X in delete opponent button for person after postworke
    public static int OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_Y = Math.round(50 * hdCoeff); // size by axis Y in delete opponent button  window  for person after postworke
    // endregion

    // open report list UI
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_POS_X = Math.round(5 * hdCoeff); //position by axis X of window
    /**
     * The report row is at (5, 0), 489 by 45.
     */
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_POS_Y = Math.round(0 * hdCoeff); //position by axis Y of window
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_X = Math.round(489 * hdCoeff); // size by axis X of window
    public static int OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_Y = Math.round(45 * hdCoeff); // size by axis Y of window

    /**
     * Id at (35, 3), 150 by 20.
     */
    public static int OPEN_REPORTLIST_REPORT_ID_POS_X = Math.round(35 * hdCoeff); //position by axis X of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_POS_Y = Math.round(3 * hdCoeff); //position by axis Y of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_SIZE_X = Math.round(150 * hdCoeff); // size by axis X of report id inside window
    public static int OPEN_REPORTLIST_REPORT_ID_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report id inside window

    /**
     * Time at (205, 3), 300 wide.
     */
    public static int OPEN_REPORTLIST_REPORT_TIME_POS_X = Math.round(205 * hdCoeff); //position by axis X of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_POS_Y = Math.round(3 * hdCoeff); //position by axis Y of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_SIZE_X = Math.round(300 * hdCoeff); // size by axis X of report time inside window
    public static int OPEN_REPORTLIST_REPORT_TIME_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report time inside window

    /**
     * Message at (35, 22), 480 wide.
     */
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_POS_X = Math.round(35 * hdCoeff); //position by axis X of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_POS_Y = Math.round(22 * hdCoeff); //position by axis Y of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_X = Math.round(480 * hdCoeff); // size by axis X of report message inside window
    public static int OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_Y = Math.round(20 * hdCoeff); // size by axis Y of report message inside window
    // endregion

    // update realtime controls
    public static int UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_POS_X = Math.round(0 * hdCoeff);
    /**
     * Award row: delta 25, size 250 by 15.
     */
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
    /**
     * The button is at x 255, 5 base pixels after the 250-wide row, and 25 by 25.
     */
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_POS_X = Math.round(255 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_POS_DELTA_Y = Math.round(25* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_X = Math.round(25 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_Y = Math.round(25* hdCoeff);
    /**
     * Finish is at (100, 25), 75 by 30.
     */
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_X = Math.round(100 *hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_DELTA_Y = Math.round(25* hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_X = Math.round(75 * hdCoeff);
    public static int UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_Y = Math.round(30 * hdCoeff);


    // ACCELERATION

    // ACHIEVEMENTS

    // AGREGATOR


    public static void init() {
        // FONT SIZE
        FONT_SMALL = Math.round(16.0f * hdCoeff);
        FONT_MEDIUM1 = Math.round(18.0f * hdCoeff);
        FONT_MEDIUM2 = Math.round(20.0f * hdCoeff);
        FONT_BIG = Math.round(22.0f * hdCoeff);
        FPS_FONT = Math.round(20.0f * hdCoeff);

        MULTIBLOCK_FONT_SIZE = FONT_SMALL;

        //Mail Message block window
        MAIL_MESSAGE_PANEL_WIDTH = Math.round(350.0f * hdCoeff);
        MAIL_MESSAGE_PANEL_HEIGHT = Math.round(27.0f * hdCoeff);
        MAIL_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        MAIL_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100.0f * hdCoeff);
        MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20.0f * hdCoeff);
        MAIL_MESSAGE_BLOCK_WINDOW_WIDTH = MAIL_MESSAGE_PANEL_WIDTH + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X;
        MAIL_MESSAGE_BLOCK_WINDOW_HEIGHT = MAIL_MESSAGE_PANEL_HEIGHT + MAIL_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y;

        MAIL_MESSAGE_DOTTED_LINE_SIZE_X = Math.round(471.0f * hdCoeff);
        MAIL_MESSAGE_DOTTED_LINE_SIZE_Y = Math.round(4.0f * hdCoeff);
        MAIL_MESSAGE_DOTTED_LINE_POS_Y = Math.round(-4.0f * hdCoeff);

        MAIL_MESSAGE_WINDOW_POS_X_LEFT = Math.round(0.0f * hdCoeff);
        MAIL_MESSAGE_WINDOW_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH / 2);
        MAIL_MESSAGE_WINDOW_POS_Y = Math.round(16.0f * hdCoeff);
        MAIL_MESSAGE_DATE_POS_X_LEFT = Math.round(0.0f * hdCoeff);
        MAIL_MESSAGE_DATE_POS_X_RIGHT = Math.round(MAIL_MESSAGE_BLOCK_WINDOW_WIDTH / 2);
        MAIL_MESSAGE_DATE_POS_Y = Math.round(1.0f * hdCoeff);

        MAIL_MESSAGE_TEXT_POS_X = Math.round(8.0f * hdCoeff);
        MAIL_MESSAGE_TEXT_POS_Y = Math.round(1.0f * hdCoeff);

        MAIL_MESSAGE_BUTTON_POS_Y = Math.round(0.0f * hdCoeff);
        MAIL_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10.0f * hdCoeff * 6.0f);
        MAIL_MESSAGE_BUTTON_SIZE_X = Math.round(46.0f * hdCoeff);
        MAIL_MESSAGE_BUTTON_SIZE_Y = Math.round(45.0f * hdCoeff);
        MAIL_MESSAGE_SLIDER_TOP_OFFSET = Math.round(33.0f * hdCoeff);

        MAIL_MSG_TEXT_SIZE = FONT_SMALL;
        MAIL_IMAGE_CHAT_WIDTH = Math.round(234.0f * hdCoeff);
        MAIL_CHAT_IMG_HEIGHT = new int[] {
                Math.round(30.0f * hdCoeff),
                Math.round(45.0f * hdCoeff),
                Math.round(58.0f * hdCoeff),
                Math.round(72.0f * hdCoeff),
                Math.round(89.0f * hdCoeff)
        };

        //Mail message chat windows
        MAIL_DIALOGS_POS_X_BLOCKWND = Math.round(2.0f * hdCoeff);
        MAIL_DIALOGS_POS_Y_BLOCKWND = Math.round(2.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_X_BLOCKWND = Math.round(490.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_Y_BLOCKWND = Math.round(55.0f * hdCoeff);
        MAIL_DIALOGS_POS_X_MSGAREAWND = Math.round(2.0f * hdCoeff);
        MAIL_DIALOGS_POS_Y_MSGAREAWND = Math.round(0.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_X_MSGAREAWND= Math.round(489.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_Y_MSGAREAWND= Math.round(45.0f * hdCoeff);
        MAIL_DIALOGS_POS_X_TEXT_OPPONENT = Math.round(15.0f * hdCoeff);
        MAIL_DIALOGS_POS_Y_TEXT_OPPONENT = Math.round(4.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_X_TEXT_OPPONENT= Math.round(400.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_Y_TEXT_OPPONENT= Math.round(12.0f * hdCoeff);
        MAIL_DIALOGS_POS_X_TEXT_MSG = Math.round(14.0f * hdCoeff);
        MAIL_DIALOGS_POS_Y_TEXT_MSG = Math.round(25.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_X_TEXT_MSG = Math.round(402.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_Y_TEXT_MSG = Math.round(23.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_TEXT_OPPONENT = Math.round(16.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_TEXT_MSG = FONT_SMALL;
        MAIL_DIALOGS_POS_X_BTNDELREC = Math.round(453.0f*hdCoeff);
        MAIL_DIALOGS_POS_Y_BTNDELREC = Math.round(0.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_X_BTNDELREC = Math.round(46.0f * hdCoeff);
        MAIL_DIALOGS_SIZE_Y_BTNDELREC = Math.round(45.0f * hdCoeff);

        //Mail message Invite
        MAIL_INVITE_LABEL_POS_X = Math.round(8.0f * hdCoeff);
        MAIL_INVITE_LABEL_POS_Y = Math.round(8.0f * hdCoeff);
        MAIL_INVITE_LABEL_SIZE_X = Math.round(200.0f * hdCoeff);
        MAIL_INVITE_LABEL_SIZE_Y = Math.round(14.0f * hdCoeff);
        MAIL_INVITE_CLAN_NAME_POS_X = Math.round(8.0f * hdCoeff);
        MAIL_INVITE_CLAN_NAME_POS_Y= Math.round(26.0f * hdCoeff);
        MAIL_INVITE_CLAN_NAME_SIZE_X = Math.round(200.0f * hdCoeff);
        MAIL_INVITE_CLAN_NAME_SIZE_Y = Math.round(14.0f * hdCoeff);
        MAIL_INVITE_BUTTON_YES_POS_X = Math.round(175.0f*hdCoeff);
        MAIL_INVITE_BUTTON_YES_POS_Y = Math.round(43.0f*hdCoeff);

        //Field information
        FIELDINFO_WND_UNITCOUNT_X = Math.round(2.0f * hdCoeff);
        FIELDINFO_WND_UNITCOUNT_Y = Math.round(105.0f * hdCoeff);
        FIELDINFO_TEXT_UNITCOUNT_POS_X = Math.round(3.0f * hdCoeff);
        FIELDINFO_TEXT_UNITCOUNT_POS_Y= Math.round(3.0f * hdCoeff);
        FIELDINFO_TEXT_UNITCOUNT_SIZE_X = Math.round(110.0f * hdCoeff);
        FIELDINFO_TEXT_UNITCOUNT_SIZE_Y = Math.round(20.0f * hdCoeff);

        //Quest book
        QUEST_BOOK_ICON_POS_X = Math.round(7.0f * hdCoeff);
        QUEST_BOOK_ICON_POS_Y = Math.round(7.0f * hdCoeff);
        QUEST_BOOK_GIVER_SIZE_X = Math.round(75.0f * hdCoeff);
        QUEST_BOOK_GIVER_SIZE_Y = Math.round(75.0f * hdCoeff);
        QUEST_BOOK_GIVER_POS_X = Math.round(16.0f * hdCoeff);
        QUEST_BOOK_GIVER_POS_Y = Math.round(14.0f * hdCoeff);
        QUEST_BOOK_GIVER_OFFSET = Math.round(2.0f * hdCoeff);
        QUEST_BOOK_TEXT_SIZE_X = Math.round(235.0f * hdCoeff);
        QUEST_BOOK_TEXT_SIZE_Y = Math.round(100.0f * hdCoeff);
        QUEST_BOOK_TEXT_POS_X = Math.round(94.0f * hdCoeff);
        QUEST_BOOK_TEXT_POS_Y = Math.round(7.0f * hdCoeff);
        QUEST_BOOK_TEXT_SIZE = Math.round(15.0f * hdCoeff);
        QUEST_BOOK_DOP_POS_X = Math.round(100.0f * hdCoeff);
        QUEST_BOOK_DOP_POS_Y = Math.round(45.0f * hdCoeff);
        QUEST_WINDOW_GIVER_OFFSET = Math.round(3.0f * hdCoeff);
        QUEST_FINAL_WINDOW_GIVER_OFFSET = Math.round(9.0f * hdCoeff);

        //Shop
        SHOP_INFO_TEXT_SIZE = Math.round(17.0f * hdCoeff);
        SHOP_INFO_TEXT_SIZE_X = Math.round(60.0f * hdCoeff);
        SHOP_INFO_TEXT_SIZE_Y = Math.round(40.0f * hdCoeff);
        SHOP_INFO_TEXT_POS_X = Math.round(10.0f * hdCoeff);
        SHOP_INFO_TEXT_POS_Y = Math.round(10.0f * hdCoeff);
        SHOP_ANIM_SIZE_Y = Math.round(50.0f * hdCoeff);
        SHOP_ANIM_POS_Y = Math.round(25.0f * hdCoeff);
        SHOP_NAME_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        SHOP_NAME_TEXT_POS_Y = Math.round(5.0f * hdCoeff);
        SHOP_COUNT_TEXT_POS_Y = Math.round(26.0f * hdCoeff);
        SHOP_QUERY_BUTTON_POS_Y = Math.round(40.0f * hdCoeff);
        SHOP_BUTTON_TEXT_SIZE = FONT_SMALL;
        SHOP_RESTRICTION_POS_Y = Math.round(29.0f * hdCoeff);
        SHOP_RESTRICTION_SIZE = FONT_SMALL;
        SHOP_GOLD_POS_X = Math.round(10.0f * hdCoeff);
        SHOP_GOLD_POS_Y = Math.round(25.0f * hdCoeff);
        SHOP_COST_POS_X = Math.round(15.0f * hdCoeff);
        SHOP_COST_POS_Y = Math.round(29.0f * hdCoeff);
        SHOP_COST_SIZE = Math.round(16.0f * hdCoeff);
        SHOP_CLOCK_POS_Y = Math.round(27.0f * hdCoeff);
        SHOP_TIME_POS_X = Math.round(5.0f * hdCoeff);
        SHOP_TIME_POS_Y = Math.round(27.0f * hdCoeff);
        SHOP_TIME_SIZE = Math.round(15.0f * hdCoeff);
        SHOP_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        SHOP_MAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        SHOP_MAIN_WINDOW_SIZE_X = Math.round(500.0f * hdCoeff);
        SHOP_MAIN_WINDOW_SIZE_Y = Math.round(135.0f * hdCoeff);
        SHOP_PICTURE_FRAME_POS_X = Math.round(15.0f * hdCoeff);
        SHOP_PICTURE_FRAME_POS_Y = Math.round(5.0f * hdCoeff);
        SHOP_PICTURE_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        SHOP_PICTURE_WINDOW_POS_Y = Math.round(5.0f * hdCoeff);
        SHOP_PICTURE_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        SHOP_PICTURE_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        SHOP_BUILDING_NAME_POS_X = Math.round(12.0f * hdCoeff);
        SHOP_BUILDING_NAME_POS_Y = Math.round(86.0f * hdCoeff);
        SHOP_BUILDING_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        SHOP_BUILDING_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        SHOP_RESOURCE_WINDOW_POS_X = Math.round(170.0f * hdCoeff);
        SHOP_RESOURCE_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        SHOP_RESOURCE_BUTTON_POS_X = Math.round(283.0f * hdCoeff);
        SHOP_RESOURCE_BUTTON_POS_Y = Math.round(0.0f * hdCoeff);
        SHOP_RESOURCE1_TEXT_POS_X = Math.round(190.0f * hdCoeff);
        SHOP_RESOURCE1_TEXT_POS_Y = Math.round(15.0f * hdCoeff);
        SHOP_RESOURCE1_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        SHOP_RESOURCE1_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        SHOP_RESOURCE1_FONT_SIZE = FONT_SMALL;
        SHOP_RESOURCE2_TEXT_POS_X = Math.round(350.0f * hdCoeff);
        SHOP_RESOURCE2_TEXT_POS_Y = Math.round(15.0f * hdCoeff);
        SHOP_RESOURCE2_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        SHOP_RESOURCE2_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        SHOP_RESOURCE2_FONT_SIZE = FONT_SMALL;
        SHOP_RESOURCE3_TEXT_POS_X = Math.round(190.0f * hdCoeff);
        SHOP_RESOURCE3_TEXT_POS_Y = Math.round(35.0f * hdCoeff);
        SHOP_RESOURCE3_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        SHOP_RESOURCE3_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        SHOP_RESOURCE3_FONT_SIZE = FONT_SMALL;
        SHOP_RESOURCE4_TEXT_POS_X = Math.round(350.0f * hdCoeff);
        SHOP_RESOURCE4_TEXT_POS_Y = Math.round(35.0f * hdCoeff);
        SHOP_RESOURCE4_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        SHOP_RESOURCE4_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        SHOP_RESOURCE4_FONT_SIZE = FONT_SMALL;
        SHOP_UPGRADE_FOR_RES_POS_X = Math.round(181.0f * hdCoeff);
        SHOP_UPGRADE_FOR_RES_POS_Y = Math.round(56.0f * hdCoeff);
        SHOP_UPGRADE_FOR_RES_TEXT_POS_X = Math.round(181.0f * hdCoeff);
        SHOP_UPGRADE_FOR_RES_TEXT_POS_Y = Math.round(64.0f * hdCoeff);
        SHOP_UPGRADE_FOR_GOLD_POS_X = Math.round(347.0f * hdCoeff);
        SHOP_UPGRADE_FOR_GOLD_POS_Y = Math.round(56.0f * hdCoeff);
        SHOP_UPGRADE_FOR_GOLD_TEXT_POS_X = Math.round(347.0f * hdCoeff);
        SHOP_UPGRADE_FOR_GOLD_TEXT_POS_Y = Math.round(64.0f * hdCoeff);
        SHOP_UNRESTRICTED_TEXT_POS_X = Math.round(147.0f * hdCoeff);
        SHOP_UNRESTRICTED_TEXT_POS_Y = Math.round(87.0f * hdCoeff);
        SHOP_UNRESTRICTED_TEXT_SIZE_X = Math.round(285.0f * hdCoeff);
        SHOP_UNRESTRICTED_TEXT_SIZE_Y = Math.round(25.0f * hdCoeff);
        SHOP_NOT_ENOUGHT_RES_TEXT_POS_X = Math.round(175.0f * hdCoeff);
        SHOP_NOT_ENOUGHT_RES_TEXT_POS_Y = Math.round(70.0f * hdCoeff);
        SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_X = Math.round(140.0f * hdCoeff);
        SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_Y = Math.round(25.0f * hdCoeff);

        //Send army
        SEND_ARMY_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        SEND_ARMY_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        SEND_ARMY_BLOCK_SIZE_X = Math.round(450.0f * hdCoeff);
        SEND_ARMY_BLOCK_SIZE_Y = Math.round(120.0f * hdCoeff);
        SEND_ARMY_BLOCK_WND_POS_X = Math.round(0.0f * hdCoeff);
        SEND_ARMY_BLOCK_WND_POS_Y = Math.round(0.0f * hdCoeff);
        SEND_ARMY_TEXT_SIZE_X = Math.round(200.0f * hdCoeff);
        SEND_ARMY_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        SEND_ARMY_TEXT_POS_X = Math.round(220.0f * hdCoeff);
        SEND_ARMY_TEXT_POS_Y = Math.round(10.0f * hdCoeff);
        SEND_ARMY_UNIT_NAME_POS_X = Math.round(15.0f * hdCoeff);
        SEND_ARMY_UNIT_NAME_POS_Y = Math.round(87.0f * hdCoeff);
        SEND_ARMY_UNIT_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        SEND_ARMY_UNIT_NAME_SIZE_Y = Math.round(30.0f * hdCoeff);
        SEND_ARMY_TEXT_COUNT_SIZE_X = Math.round(200.0f * hdCoeff);
        SEND_ARMY_TEXT_COUNT_SIZE_Y = Math.round(30.0f * hdCoeff);
        SEND_ARMY_TEXT_COUNT_POS_X = Math.round(220.0f * hdCoeff);
        SEND_ARMY_TEXT_COUNT_POS_Y = Math.round(35.0f * hdCoeff);
        SEND_ARMY_SELECTOR_SIZE_X = Math.round(240.0f * hdCoeff);
        SEND_ARMY_SELECTOR_SIZE_Y = Math.round(10.0f * hdCoeff);
        SEND_ARMY_SELECTOR_POS_X = Math.round(143.0f * hdCoeff);
        SEND_ARMY_SELECTOR_POS_Y = Math.round(79.0f * hdCoeff);
        SEND_ARMY_BUTTON_MINUS_POS_X = Math.round(125.0f * hdCoeff);
        SEND_ARMY_BUTTON_MINUS_POS_Y = Math.round(58.0f * hdCoeff);
        SEND_ARMY_BUTTON_PLUS_POS_X = Math.round(415.0f * hdCoeff);
        SEND_ARMY_BUTTON_PLUS_POS_Y = Math.round(58.0f * hdCoeff);
        SEND_ARMY_BUTTON_SEND_POS_X = Math.round(220.0f * hdCoeff);
        SEND_ARMY_BUTTON_SEND_POS_Y = Math.round(10.0f * hdCoeff);

        //Unit recruit
        UNIT_RECRUT_PIC_POS_X = Math.round(5.0f * hdCoeff);
        UNIT_RECRUT_PIC_POS_Y = Math.round(5.0f * hdCoeff);
        UNIT_RECRUT_NAME_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        UNIT_RECRUT_NAME_TEXT_POS_X = Math.round(0.0f * hdCoeff);
        UNIT_RECRUT_NAME_TEXT_POS_Y = Math.round(85.0f * hdCoeff);
        UNIT_RECRUT_WINDOW_ELEMENT_POS_X = Math.round(0.0f * hdCoeff);
        UNIT_RECRUT_WINDOW_ELEMENT_POS_Y = Math.round(0.0f * hdCoeff);
        UNIT_RECRUT_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        UNIT_RECRUT_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        UNIT_RECRUT_SLIDER_INTERVAL = Math.round(15.0f * hdCoeff);
        UNIT_RECRUT_SLIDER_OFFSET = Math.round(2.0f * hdCoeff);
        FINALIZE_IMG_VERT_OFFSET = Math.round(35.0f * hdCoeff);
        TRIANGLE_HEIGHT = Math.round(15.0f * hdCoeff);
        CITY_NAME_HEIGHT = Math.round(-66.0f * hdCoeff);

        //Quests
        QUEST_SLIDER_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        QUEST_SLIDER_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        QUEST_SLIDER_OFFSET = Math.round(10.0f * hdCoeff);
        QUEST_ICONS_LEFT_MARGIN = 10.0f * hdCoeff;
        QUEST_ICONS_TOP_MARGIN = 75.0f * hdCoeff;
        QUEST_ICONS_BETWEEN_MARGIN = 10.0f * hdCoeff;
        QUEST_ICONS_VISIBLE_NUMBER = 5;

        //User profile
        PROFILE_TEXT_SIZE = FONT_SMALL;
        PROFILE_BIG_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        PROFILE_ACHIEVEMENT_WIDTH = Math.round(68.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_RELATION_OFFSET_X = Math.round(5.0f * hdCoeff);
        PROFILE_RELATION_FONT_SIZE_X = FONT_SMALL;
        PROFILE_SLIDER_BLOCK_SIZE_Y = Math.round(190.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_WND_POS_X = Math.round(55.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_WND_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_WND_POS_Y2 = Math.round(50.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_BUTTON_LEFT_POS_X = Math.round(9.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_BUTTON_LEFT_POS_Y = Math.round(42.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_BUTTON_RIGHT_POS_X = Math.round(471.0f * hdCoeff);
        PROFILE_SLIDER_BLOCK_BUTTON_RIGHT_POS_Y = Math.round(42.0f * hdCoeff);
        PROFILE_BUTTON1_POS_X = Math.round(11.0f * hdCoeff);
        PROFILE_BUTTON1_POS_Y = Math.round(2.0f * hdCoeff);
        PROFILE_BUTTON2_POS_X = Math.round(224.0f * hdCoeff);
        PROFILE_BUTTON3_POS_Y = Math.round(64.0f * hdCoeff);
        PROFILE_AVATAR_POS_X = Math.round(24.0f * hdCoeff);
        PROFILE_AVATAR_POS_Y = Math.round(37.0f * hdCoeff);
        PROFILE_CLAN_AVATAR_POS_X = Math.round(30.0f * hdCoeff);
        PROFILE_CLAN_AVATAR_POS_Y = Math.round(35.0f * hdCoeff);
        PROFILE_CLAN_SLIDER_OFFSET_Y = Math.round(24.0f * hdCoeff);
        PROFILE_CLAN_SLIDER_INTERVAL = Math.round(8.0f * hdCoeff);
        PROFILE_AVATAR_IMG_POS_X = Math.round(9.0f * hdCoeff);
        PROFILE_AVATAR_IMG_POS_Y = Math.round(2.0f * hdCoeff);
        PROFILE_AVATAR_FRAME_POS_X = Math.round(-9.0f * hdCoeff);
        PROFILE_AVATAR_FRAME_POS_Y = Math.round(-2.0f * hdCoeff);
        PROFILE_CLAN_AVATAR_FRAME_POS_X = Math.round(-11.0f * hdCoeff);
        PROFILE_CLAN_AVATAR_FRAME_POS_Y = Math.round(-2.0f * hdCoeff);
        PROFILE_AVATAR_WINDOW_POS_Y = Math.round(35.0f * hdCoeff);
        PROFILE_AVATAR_WINDOW_OFFSET_X = Math.round(60.0f * hdCoeff);
        PROFILE_AVATAR_WINDOW_SIZE_X = Math.round(160.0f * hdCoeff);
        PROFILE_AVATAR_WINDOW_SIZE_Y = Math.round(105.0f * hdCoeff);
        PROFILE_USER_TEXT_LEVEL_POS_X = Math.round(-13.0f * hdCoeff);
        PROFILE_USER_TEXT_LEVEL_POS_Y = Math.round(-10.0f * hdCoeff);
        PROFILE_USER_TEXT_LEVEL_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_LEVEL_POS_Y = Math.round(-10.0f * hdCoeff);
        PROFILE_USER_LEVEL_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_TEXT_CITIES_POS_X = Math.round(2.0f * hdCoeff);
        PROFILE_USER_TEXT_CITIES_POS_Y = Math.round(5.0f * hdCoeff);
        PROFILE_USER_TEXT_CITIES_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_CITIES_POS_Y = Math.round(5.0f * hdCoeff);
        PROFILE_USER_CITIES_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_TEXT_POPULATION_POS_X = Math.round(2.0f * hdCoeff);
        PROFILE_USER_TEXT_POPULATION_POS_Y = Math.round(26.0f * hdCoeff);
        PROFILE_USER_TEXT_POPULATION_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_POPULATION_POS_Y = Math.round(26.0f * hdCoeff);
        PROFILE_USER_POPULATION_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_TEXT_ALLIANCE_POS_X = Math.round(2.0f * hdCoeff);
        PROFILE_USER_TEXT_ALLIANCE_POS_Y = Math.round(47.0f * hdCoeff);
        PROFILE_USER_TEXT_ALLIANCE_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_POS_Y = Math.round(47.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_TEXT_RANK_POS_X = Math.round(2.0f * hdCoeff);
        PROFILE_USER_TEXT_RANK_POS_Y = Math.round(68.0f * hdCoeff);
        PROFILE_USER_TEXT_RANK_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_RANK_POS_Y = Math.round(68.0f * hdCoeff);
        PROFILE_USER_RANK_SIZE_Y = Math.round(19.0f * hdCoeff);
        PROFILE_USER_CITIES_ICON_POS_X = Math.round(-20.0f * hdCoeff);
        PROFILE_USER_CITIES_ICON_POS_Y = Math.round(5.0f * hdCoeff);
        PROFILE_USER_CITIES_UNDERLINE_X = Math.round(-13.0f * hdCoeff);
        PROFILE_USER_CITIES_UNDERLINE_Y = Math.round(23.0f * hdCoeff);
        PROFILE_USER_POPULATION_ICON_POS_X = Math.round(-18.0f * hdCoeff);
        PROFILE_USER_POPULATION_ICON_POS_Y = Math.round(27.0f * hdCoeff);
        PROFILE_USER_POPULATION_UNDERLINE_X = Math.round(-13.0f * hdCoeff);
        PROFILE_USER_POPULATION_UNDERLINE_Y = Math.round(46.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_ICON_POS_X = Math.round(-20.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_ICON_POS_Y = Math.round(48.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_UNDERLINE_X = Math.round(-13.0f * hdCoeff);
        PROFILE_USER_ALLIANCE_UNDERLINE_Y = Math.round(65.0f * hdCoeff);
        PROFILE_USER_RANK_ICON_POS_X = Math.round(-20.0f * hdCoeff);
        PROFILE_USER_RANK_ICON_POS_Y = Math.round(69.0f * hdCoeff);
        PROFILE_SEPARATOR_UP_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_SEPARATOR_UP_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_SEPARATOR_DOWN_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_SEPARATOR_DOWN_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_ACHIVES_TEXT_POS_X = Math.round(200.0f * hdCoeff);
        PROFILE_ACHIVES_TEXT_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_ACHIVES_TEXT_SIZE_X = Math.round(300.0f * hdCoeff);
        PROFILE_ACHIVES_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_POS_X = Math.round(70.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_POS_Y = Math.round(25.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_SIZE_X = Math.round(360.0f * hdCoeff);
        PROFILE_ACHIVES_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        PROFILE_CITIES_WINDOW_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_CITIES_WINDOW_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_CITIES_TEXT_POS_X = Math.round(140.0f * hdCoeff);
        PROFILE_CITIES_TEXT_POS_Y = Math.round(5.0f * hdCoeff);
        PROFILE_CITIES_TEXT_SIZE_X = Math.round(240.0f * hdCoeff);
        PROFILE_CITIES_TEXT_SIZE_Y = Math.round(25.0f * hdCoeff);
        PROFILE_CITY_IMAGE_POS_X = Math.round(85.0f * hdCoeff);
        PROFILE_CITY_IMAGE_POS_Y = Math.round(-3.0f * hdCoeff);
        PROFILE_CITY_IMAGE_SIZE_X = Math.round(60.0f * hdCoeff);
        PROFILE_CITY_IMAGE_SIZE_Y = Math.round(60.0f * hdCoeff);
        PROFILE_CITY_BUTTON_POS_X = Math.round(174.0f * hdCoeff);
        PROFILE_CITY_BUTTON_POS_Y = Math.round(11.0f * hdCoeff);
        PROFILE_CITY_NAME_POS_X = Math.round(18.0f * hdCoeff);
        PROFILE_CITY_NAME_POS_Y = Math.round(57.0f * hdCoeff);
        PROFILE_CITY_NAME_SIZE_X = Math.round(125.0f * hdCoeff);
        PROFILE_CITY_NAME_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_CITY_X_POS_X = Math.round(133.0f * hdCoeff);
        PROFILE_CITY_X_POS_Y = Math.round(59.0f * hdCoeff);
        PROFILE_CITY_X_SIZE_X = Math.round(15.0f * hdCoeff);
        PROFILE_CITY_X_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_CITY_XTEXT_POS_X = Math.round(148.0f * hdCoeff);
        PROFILE_CITY_XTEXT_POS_Y = Math.round(59.0f * hdCoeff);
        PROFILE_CITY_XTEXT_SIZE_X = Math.round(30.0f * hdCoeff);
        PROFILE_CITY_XTEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_CITY_Y_POS_X = Math.round(178.0f * hdCoeff);
        PROFILE_CITY_Y_POS_Y = Math.round(59.0f * hdCoeff);
        PROFILE_CITY_Y_SIZE_X = Math.round(15.0f * hdCoeff);
        PROFILE_CITY_Y_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_CITY_YTEXT_POS_X = Math.round(193.0f * hdCoeff);
        PROFILE_CITY_YTEXT_POS_Y = Math.round(59.0f * hdCoeff);
        PROFILE_CITY_YTEXT_SIZE_X = Math.round(30.0f * hdCoeff);
        PROFILE_CITY_YTEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_CITYES_LEFT_MARGIN = Math.round(15.0f * hdCoeff);
        PROFILE_CITYES_HEIGHT_MARGIN = Math.round(46.0f * hdCoeff);
        PROFILE_CITYES_WIDTH_MARGIN = Math.round(152.0f * hdCoeff);
        PROFILE_CITYES_H_MARGIN = Math.round(138.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON1_POS_X = Math.round(40.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON1_POS_Y = Math.round(40.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON2_POS_X = Math.round(240.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON2_POS_Y = Math.round(40.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON3_POS_X = Math.round(40.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON3_POS_Y = Math.round(110.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON4_POS_X = Math.round(240.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON4_POS_Y = Math.round(110.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON5_POS_X = Math.round(40.0f * hdCoeff);
        PROFILE_SETTINGS_BUTTON5_POS_Y = Math.round(180.0f * hdCoeff);

        //Rating
        RATING_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        RATING_SLIDER_TEXT_FONT_SIZE = Math.round(20.0f * hdCoeff);
        RATING_USER_NAME_POS_X = Math.round(0.0f * hdCoeff);
        RATING_USER_NAME_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_USER_NAME_SIZE_X = Math.round(130.0f * hdCoeff);
        RATING_USER_NAME_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_USER_FIND_POS_X = Math.round(130.0f * hdCoeff);
        RATING_USER_FIND_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_USER_FIND_SIZE_X = Math.round(15.0f * hdCoeff);
        RATING_USER_FIND_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_SHOW_TEXT10_POS_X = Math.round(0.0f * hdCoeff);
        RATING_SHOW_TEXT10_POS_Y = Math.round(0.0f * hdCoeff);
        RATING_SHOW_TEXT10_SIZE_X = Math.round(20.0f * hdCoeff);
        RATING_SHOW_TEXT10_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_SHOW_TEXT20_POS_X = Math.round(0.0f * hdCoeff);
        RATING_SHOW_TEXT20_POS_Y = Math.round(25.0f * hdCoeff);
        RATING_SHOW_TEXT20_SIZE_X = Math.round(20.0f * hdCoeff);
        RATING_SHOW_TEXT20_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_SHOW_TEXT30_POS_X = Math.round(0.0f * hdCoeff);
        RATING_SHOW_TEXT30_POS_Y = Math.round(50.0f * hdCoeff);
        RATING_SHOW_TEXT30_SIZE_X = Math.round(20.0f * hdCoeff);
        RATING_SHOW_TEXT30_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_FIRST_PAGE_POS_X = Math.round(145.0f * hdCoeff);
        RATING_FIRST_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_FIRST_PAGE_SIZE_X = Math.round(30.0f * hdCoeff);
        RATING_FIRST_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_MINUS_PAGE_POS_X = Math.round(175.0f * hdCoeff);
        RATING_MINUS_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_MINUS_PAGE_SIZE_X = Math.round(30.0f * hdCoeff);
        RATING_MINUS_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_PREVIOUS_PAGE_POS_X = Math.round(205.0f * hdCoeff);
        RATING_PREVIOUS_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_PREVIOUS_PAGE_SIZE_X = Math.round(35.0f * hdCoeff);
        RATING_PREVIOUS_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_CURRENT_PAGE_POS_X = Math.round(240.0f * hdCoeff);
        RATING_CURRENT_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_CURRENT_PAGE_SIZE_X = Math.round(35.0f * hdCoeff);
        RATING_CURRENT_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_NEXT_PAGE_POS_X = Math.round(275.0f * hdCoeff);
        RATING_NEXT_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_NEXT_PAGE_SIZE_X = Math.round(35.0f * hdCoeff);
        RATING_NEXT_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_PLUS_PAGE_POS_X = Math.round(310.0f * hdCoeff);
        RATING_PLUS_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_PLUS_PAGE_SIZE_X = Math.round(30.0f * hdCoeff);
        RATING_PLUS_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_LAST_PAGE_POS_X = Math.round(340.0f * hdCoeff);
        RATING_LAST_PAGE_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_LAST_PAGE_SIZE_X = Math.round(30.0f * hdCoeff);
        RATING_LAST_PAGE_SIZE_Y = Math.round(15.0f * hdCoeff);
        RATING_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        RATING_BLOCK_WINDOW_SIZE_Y = Math.round(30.0f * hdCoeff);
        RATING_TEXT_NUMBER_POS_X = Math.round(0.0f * hdCoeff);
        RATING_TEXT_NUMBER_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_TEXT_NUMBER_SIZE_X = Math.round(70.0f * hdCoeff);
        RATING_TEXT_NUMBER_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_TEXT_PLAYER_POS_X = Math.round(72.0f * hdCoeff);
        RATING_TEXT_PLAYER_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_TEXT_PLAYER_SIZE_X = Math.round(137.0f * hdCoeff);
        RATING_TEXT_PLAYER_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_TEXT_POINTS_POS_X = Math.round(370.0f * hdCoeff);
        RATING_TEXT_POINTS_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_TEXT_POINTS_SIZE_X = Math.round(95.0f * hdCoeff);
        RATING_TEXT_POINTS_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_TEXT_CLAN_POS_X = Math.round(212.0f * hdCoeff);
        RATING_TEXT_CLAN_POS_Y = Math.round(5.0f * hdCoeff);
        RATING_TEXT_CLAN_SIZE_X = Math.round(160.0f * hdCoeff);
        RATING_TEXT_CLAN_SIZE_Y = Math.round(20.0f * hdCoeff);
        RATING_TEXT_BLOCK_OFFSET_Y = Math.round(5.0f * hdCoeff);
        RATING_OFFSET_COEFF = Math.round(42.0f * hdCoeff);

        //Clan info
        CLAN_TEXT_SIZE_BIG = Math.round(18.0f * hdCoeff);
        CLAN_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        CLAN_TEXT_SIZE_MINI = FONT_SMALL;

        CLAN_INFO_MAIN_BLOCK_POSITION_X = Math.round(59.0f * hdCoeff);
        CLAN_INFO_MAIN_BLOCK_POSITION_Y = Math.round(28.0f * hdCoeff);
        CLAN_INFO_VINTAGE_POSITION_X = Math.round(51.0f * hdCoeff);
        CLAN_INFO_VINTAGE_POSITION_Y = Math.round(10.0f * hdCoeff);
        CLAN_INFO_STARS_POSITION_X = Math.round(350.0f * hdCoeff);
        CLAN_INFO_STARS_POSITION_Y = Math.round(4.0f * hdCoeff);

        CLAN_INFO_CNAME_POSITION_X = Math.round(10.0f * hdCoeff);
        CLAN_INFO_CNAME_POSITION_Y = Math.round(9.0f * hdCoeff);
        CLAN_INFO_CNAME_SIZE_X = Math.round(365.0f * hdCoeff);
        CLAN_INFO_CNAME_SIZE_Y = Math.round(20.0f * hdCoeff);

        CLAN_INFO_BUTTON_PEACE_POSITION_X = Math.round(34.0f * hdCoeff);
        CLAN_INFO_BUTTON_PEACE_POSITION_Y = Math.round(0.0f * hdCoeff);
        CLAN_INFO_BUTTON_WAR_POSITION_X = Math.round(195.0f * hdCoeff);
        CLAN_INFO_BUTTON_WAR_POSITION_Y = Math.round(0.0f * hdCoeff);
        CLAN_INFO_BUTTON_DIPLOMACY_POSITION_X = Math.round(357.0f * hdCoeff);
        CLAN_INFO_BUTTON_DIPLOMACY_POSITION_Y = Math.round(0.0f * hdCoeff);

        CLAN_INFO_TITLE_WND_POSITION_X = Math.round(140.0f * hdCoeff);
        CLAN_INFO_TITLE_WND_POSITION_Y = Math.round(0.0f * hdCoeff);
        CLAN_INFO_TEXT_TITLE_POSITION_X = Math.round(38.0f * hdCoeff);
        CLAN_INFO_TEXT_TITLE_POSITION_Y = Math.round(11.0f * hdCoeff);
        CLAN_INFO_TEXT_TITLE_SIZE_X = Math.round(190.0f * hdCoeff);
        CLAN_INFO_TEXT_TITLE_SIZE_Y = Math.round(20.0f * hdCoeff);

        CLAN_INFO_ABOUT_WND_POSITION_X = Math.round(6.0f * hdCoeff);
        CLAN_INFO_ABOUT_WND_POSITION_Y = Math.round(0.0f * hdCoeff);
        CLAN_INFO_BUTTON_PEN_POSITION_X = Math.round(190.0f * hdCoeff);
        CLAN_INFO_BUTTON_PEN_POSITION_Y = Math.round(123.0f * hdCoeff);
        CLAN_INFO_TEXT_ABOUT_POSITION_X = Math.round(20.0f * hdCoeff);
        CLAN_INFO_TEXT_ABOUT_POSITION_Y = Math.round(5.0f * hdCoeff);
        CLAN_INFO_TEXT_ABOUT_SIZE_X = Math.round(473.0f * hdCoeff);
        CLAN_INFO_TEXT_ABOUT_SIZE_Y = Math.round(120.0f * hdCoeff);

        CLAN_INFO_TEXT_LEADER_POSITION_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_LEADER_POSITION_Y = Math.round(114.0f * hdCoeff);
        CLAN_INFO_TEXT_ACHIEVEMENTS_SIZE_Y = Math.round(30.0f * hdCoeff);
        CLAN_INFO_TEXT_SCIENCES_SIZE_Y= Math.round(20.0f * hdCoeff);

        CLAN_INFO_TEXT_LEVEL_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_LEVEL_POS_Y = Math.round(19.0f * hdCoeff);
        CLAN_INFO_TEXT_LEVEL_SIZE_Y= Math.round(19.0f * hdCoeff);
        CLAN_INFO_LEVEL_POS_Y  = Math.round(19.0f * hdCoeff);
        CLAN_INFO_LEVEL_SIZE_Y  = Math.round(19.0f * hdCoeff);

        CLAN_INFO_TEXT_RANG_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_RANG_POS_Y = Math.round(39.0f * hdCoeff);
        CLAN_INFO_TEXT_RANG_SIZE_Y= Math.round(19.0f * hdCoeff);
        CLAN_INFO_RANG_POS_Y = Math.round(39.0f * hdCoeff);
        CLAN_INFO_RANG_SIZE_Y = Math.round(19.0f * hdCoeff);

        CLAN_INFO_TEXT_RANK_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_RANK_POS_Y = Math.round(57.0f * hdCoeff);
        CLAN_INFO_TEXT_RANK_SIZE_Y= Math.round(19.0f * hdCoeff);
        CLAN_INFO_RANK_POS_Y = Math.round(57.0f * hdCoeff);
        CLAN_INFO_RANK_SIZE_Y = Math.round(19.0f * hdCoeff);

        CLAN_INFO_TEXT_POPULATION_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_POPULATION_POS_Y = Math.round(76.0f * hdCoeff);
        CLAN_INFO_TEXT_POPULATION_SIZE_Y= Math.round(19.0f * hdCoeff);
        CLAN_INFO_POPULATION_POS_Y = Math.round(76.0f * hdCoeff);
        CLAN_INFO_POPULATION_SIZE_Y = Math.round(19.0f * hdCoeff);

        CLAN_INFO_TEXT_ALLIANCE_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_INFO_TEXT_ALLIANCE_POS_Y = Math.round(95.0f * hdCoeff);
        CLAN_INFO_TEXT_ALLIANCE_SIZE_Y= Math.round(19.0f * hdCoeff);
        CLAN_INFO_ALLIANCE_POS_Y = Math.round(95.0f * hdCoeff);
        CLAN_INFO_ALLIANCE_SIZE_Y = Math.round(19.0f * hdCoeff);

        CLAN_INFO_TEXT_COL2_POS_X = Math.round(170.0f * hdCoeff);
        CLAN_INFO_TEXT_COL2_SIZE_X = Math.round(200.0f * hdCoeff);

        CLAN_INFO_TEXT_BUTTON_POS_X = Math.round(0.0f * hdCoeff);
        CLAN_INFO_TEXT_BUTTON_POS_Y= Math.round(8.0f * hdCoeff);
        CLAN_INFO_ONELINETEXT_BUTTON_POS_Y= Math.round(16.0f * hdCoeff);

        CLAN_INFO_SLIDER_SPACER_SIZE= Math.round(8.0f * hdCoeff);

        //ServerList
        SERVER_LIST_FRAME_POS_X= Math.round(1.0f * hdCoeff);
        SERVER_LIST_SERVER_NAME_X = Math.round(15.0f * hdCoeff);
        SERVER_LIST_SERVER_NAME_Y = Math.round(8.0f * hdCoeff);
        SERVER_LIST_SERVER_NAME_SIZE_X = Math.round(150.0f * hdCoeff);
        SERVER_LIST_SERVER_NAME_SIZE_Y= Math.round(16.0f * hdCoeff);
        SERVER_LIST_SERVER_TIME_X = Math.round(165.0f * hdCoeff);
        SERVER_LIST_SERVER_TIME_Y = Math.round(8.0f * hdCoeff);
        SERVER_LIST_SERVER_TIME_SIZE_X = Math.round(110.0f * hdCoeff);
        SERVER_LIST_SERVER_TIME_SIZE_Y = Math.round(16.0f * hdCoeff);
        SERVER_LIST_SERVER_POPULATION_X= Math.round(293.0f * hdCoeff);
        SERVER_LIST_SERVER_POPULATION_Y = Math.round(8.0f * hdCoeff);
        SERVER_LIST_SERVER_POPULATION_SIZE_X = Math.round(110.0f * hdCoeff);
        SERVER_LIST_SERVER_POPULATION_SIZE_Y = Math.round(16.0f * hdCoeff);
        SERVER_LIST_SERVER_ONLINE_X = Math.round(415.0f * hdCoeff);
        SERVER_LIST_SERVER_ONLINE_Y = Math.round(8.0f * hdCoeff);
        SERVER_LIST_SERVER_BUTTON_ACCEPT_X = Math.round(170.0f * hdCoeff);
        SERVER_LIST_SERVER_BUTTON_ACCEPT_Y = Math.round(40.0f * hdCoeff);
        SERVER_LIST_SERVER_BUTTON_HIDE_X = Math.round(240.0f * hdCoeff);
        SERVER_LIST_SERVER_BUTTON_HIDE_Y = Math.round(40.0f * hdCoeff);

        //Clan list
        CLAN_LIST_ZERO = Math.round(0.0f * hdCoeff);
        CLAN_LIST_FRAME_POS_X = Math.round(5.0f * hdCoeff);
        CLAN_LIST_ROLE_IMG_X = Math.round(11.0f * hdCoeff);
        CLAN_LIST_ROLE_IMG_Y = Math.round(10.0f * hdCoeff);
        CLAN_LIST_USER_NAME_X = Math.round(36.0f * hdCoeff);
        CLAN_LIST_USER_NAME_Y = Math.round(8.0f * hdCoeff);
        CLAN_LIST_SQUARD_NAME_X = Math.round(45.0f * hdCoeff);
        CLAN_LIST_SQUARD_NAME_Y = Math.round(8.0f * hdCoeff);
        CLAN_LIST_USER_NAME_SIZE_X = Math.round(110.0f * hdCoeff);
        CLAN_LIST_USER_NAME_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_LIST_SQUARD_NAME_SIZE_X= Math.round(250.0f * hdCoeff);
        CLAN_LIST_SQUARD_NAME_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_LIST_BATTLE_ROLE_IMG_X = Math.round(160.0f * hdCoeff);
        CLAN_LIST_BATTLE_ROLE_IMG_Y = Math.round(10.0f * hdCoeff);
        CLAN_LIST_USER_RANK_X = Math.round(176.0f * hdCoeff);
        CLAN_LIST_USER_RANK_Y = Math.round(8.0f * hdCoeff);
        CLAN_LIST_USER_RANK_SIZE_X = Math.round(110.0f * hdCoeff);
        CLAN_LIST_USER_RANK_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_LIST_USER_POPULATION_X = Math.round(293.0f * hdCoeff);
        CLAN_LIST_USER_POPULATION_Y = Math.round(8.0f * hdCoeff);
        CLAN_LIST_USER_POPULATION_SIZE_X = Math.round(100.0f * hdCoeff);
        CLAN_LIST_USER_POPULATION_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_LIST_USER_ONLINE_X = Math.round(415.0f * hdCoeff);
        CLAN_LIST_USER_ONLINE_Y = Math.round(8.0f * hdCoeff);
        CLAN_LIST_TEXT_FONT_SIZE = FONT_SMALL;
        CLAN_LIST_USER_BUTTON1_X = Math.round(55.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON1_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON2_X = Math.round(125.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON2_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON3_X = Math.round(195.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON3_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON4_X = Math.round(265.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON4_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON5_X = Math.round(335.0f * hdCoeff);
        CLAN_LIST_USER_BUTTON5_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_SQUADMAIL_POS_X = Math.round(406.0f * hdCoeff);
        CLAN_LIST_SQUADMAIL_POS_Y = Math.round(0.0f * hdCoeff);
        CLAN_LIST_SQUADCLOSE_POS_X = Math.round(0.0f * hdCoeff);
        CLAN_LIST_SQUADCLOSE_POS_Y = Math.round(0.5f * hdCoeff);
        CLAN_LIST_BUTTON_LEADERSHIP_POS_X = Math.round(155.0f * hdCoeff);
        CLAN_LIST_BUTTON_LEADERSHIP_POS_Y = Math.round(45.0f * hdCoeff);
        CLAN_LIST_BUTTON_INVITE_POS_X = Math.round(195.0f * hdCoeff);
        CLAN_LIST_BUTTON_INVITE_POS_Y = Math.round(35.0f * hdCoeff);
        CLAN_LIST_OFFSET_Y = Math.round(5.0f * hdCoeff);
        CLAN_LIST_TEXT_LEADERSHIP_POS_X = Math.round(17.0f * hdCoeff);
        CLAN_LIST_TEXT_LEADERSHIP_POS_Y = Math.round(15.0f * hdCoeff);
        CLAN_LIST_TEXT_LEADERSHIP_SIZE_X = Math.round(100.0f * hdCoeff);
        CLAN_LIST_TEXT_LEADERSHIP_SIZE_Y = Math.round(15.0f * hdCoeff);

        //Clan serach
        CLAN_SEARCH_NUM_POS_X = Math.round(10.0f * hdCoeff);
        CLAN_SEARCH_NUM_POS_Y = Math.round(10.0f * hdCoeff);
        CLAN_SEARCH_NUM_SIZE_X = Math.round(50.0f * hdCoeff);
        CLAN_SEARCH_NUM_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_SEARCH_NAME_POS_X = Math.round(66.0f * hdCoeff);
        CLAN_SEARCH_NAME_POS_Y = Math.round(10.0f * hdCoeff);
        CLAN_SEARCH_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        CLAN_SEARCH_NAME_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_SEARCH_RATING_POS_X = Math.round(173.0f * hdCoeff);
        CLAN_SEARCH_RATING_POS_Y = Math.round(10.0f * hdCoeff);
        CLAN_SEARCH_RATING_SIZE_X = Math.round(125.0f * hdCoeff);
        CLAN_SEARCH_RATING_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_SEARCH_POPULATION_POS_X = Math.round(307.0f * hdCoeff);
        CLAN_SEARCH_POPULATION_POS_Y = Math.round(10.0f * hdCoeff);
        CLAN_SEARCH_POPULATION_SIZE_X = Math.round(150.0f * hdCoeff);
        CLAN_SEARCH_POPULATION_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_SEARCH_TEXT_FONT_SIZE = FONT_SMALL;
        CLAN_SEARCH_BUTTON_NEXT_POS_X = Math.round(181.0f * hdCoeff);
        CLAN_SEARCH_TEXT_NEXT_POS_X = Math.round(7.0f * hdCoeff);
        CLAN_SEARCH_TEXT_NEXT_POS_Y = Math.round(9.0f * hdCoeff);
        CLAN_SEARCH_TEXT_NEXT_SIZE_X = Math.round(60.0f * hdCoeff);
        CLAN_SEARCH_TEXT_NEXT_SIZE_Y = Math.round(16.0f * hdCoeff);
        CLAN_SEARCH_USER_BUTTON1_X = Math.round(164.0f * hdCoeff);
        CLAN_SEARCH_USER_BUTTON1_Y = Math.round(38.0f * hdCoeff);
        CLAN_SEARCH_USER_BUTTON2_X = Math.round(232.0f * hdCoeff);
        CLAN_SEARCH_USER_BUTTON2_Y = Math.round(38.0f * hdCoeff);
        CLAN_SEARCH_OFFSET_Y = Math.round(5.0f * hdCoeff);

        //Clan Achieve
        CLAN_ACHIEVEMENTS_FRAME_POSITION_X= Math.round(-2.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_FRAME_POSITION_Y= Math.round(-2.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_PIC_POSITION_X= Math.round(22.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_PIC_POSITION_Y= Math.round(19.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_NAME_POSITION_X= Math.round(147.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_NAME_POSITION_Y= Math.round(44.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_NAME_SIZE_X= Math.round(350.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_NAME_SIZE_Y= Math.round(28.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_POSITION_X= Math.round(0.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_POSITION_DELTA_X = Math.round(38.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_POSITION_Y = Math.round(4.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_SIZE_X = Math.round(70.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_SIZE_Y = Math.round(40.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_TITLE_POSITION_Y = Math.round(86.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_TITLE_SIZE_Y = Math.round(30.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_PICTURE_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_X = Math.round(147.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TITLE_POS_Y = Math.round(22.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_X = Math.round(350.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TITLE_SIZE_Y = Math.round(10.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_X = Math.round(147.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TEXT_POS_Y = Math.round(42.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_X = Math.round(350.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_TEXT_SIZE_Y = Math.round(15.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_EXERSISE_FONT_SIZE = FONT_SMALL;
        CLAN_ACHIEVEMENTS_LEVEL1_POS_X= Math.round(177.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL1_POS_Y= Math.round(70.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL2_POS_X= Math.round(237.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL2_POS_Y= Math.round(70.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL3_POS_X= Math.round(298.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL3_POS_Y= Math.round(70.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL4_POS_X= Math.round(359.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL4_POS_Y= Math.round(70.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL5_POS_X= Math.round(419.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL5_POS_Y= Math.round(70.0f * hdCoeff);

        ACHIEVEMENTS_START_POINT_X = Math.round(142.0f * hdCoeff);
        ACHIEVEMENTS_START_POINT_Y = Math.round(31.0f * hdCoeff);
        ACHIEVEMENTS_START_POINT1_X = Math.round(140.0f * hdCoeff);
        ACHIEVEMENTS_START_POINT1_Y = Math.round(85.0f * hdCoeff);
        ACHIEVEMENTS_RESBTN_POSITION_X = Math.round(110.0f * hdCoeff);
        ACHIEVEMENTS_RESBTN_POSITION_Y = Math.round(-10.0f * hdCoeff);
        ACHIEVEMENTS_RES_SIZE_X = Math.round(92.0f * hdCoeff);
        ACHIEVEMENTS_RES_SIZE_Y = Math.round(15.0f * hdCoeff);
        ACHIEVEMENTS_RES1_POSITION_X= Math.round(16.0f * hdCoeff);
        ACHIEVEMENTS_RES1_POSITION_Y= Math.round(4.0f * hdCoeff);
        ACHIEVEMENTS_RES2_POSITION_X= Math.round(180.0f * hdCoeff);
        ACHIEVEMENTS_RES3_POSITION_Y = Math.round(26.0f * hdCoeff);
        ACHIEVEMENTS_REWARD2_SIZE_X= Math.round(285.0f * hdCoeff);
        ACHIEVEMENTS_REWARD2_SIZE_Y= Math.round(25.0f * hdCoeff);
        ACHIEVEMENTS_LEVEL_POSITION_X= Math.round(432.0f * hdCoeff);
        ACHIEVEMENTS_LEVEL_POSITION_Y= Math.round(42.0f * hdCoeff);
        ACHIEVEMENTS_LEVEL_SIZE_X= Math.round(62.0f * hdCoeff);
        ACHIEVEMENTS_LEVEL_SIZE_Y= Math.round(40.0f * hdCoeff);
        ACHIEVEMENTS_TITLE_POSITION_Y= Math.round(86.0f * hdCoeff);
        ACHIEVEMENTS_TITLE_SIZE_Y= Math.round(30.0f * hdCoeff);
        ACHIEVEMENTS_BUTTON_POSITION_X= Math.round(432.0f * hdCoeff);
        ACHIEVEMENTS_BUTTON_POSITION_Y= Math.round(10.0f * hdCoeff);
        ACHIEVEMENTS_BUTTON_SIZE_X= Math.round(62.0f * hdCoeff);
        ACHIEVEMENTS_BUTTON_SIZE_Y= Math.round(28.0f * hdCoeff);

        CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_X= Math.round(10.0f * hdCoeff);
        CLAN_ACHIEVEMENTS_LEVEL_WINDOW_POS_Y= Math.round(-8.0f * hdCoeff);

        //Trade
        TRADE_TEXT_SIZE = Math.round(16.0f * hdCoeff);

        KEYBOARD_BACK = 1;
        KEYBOARD_DONE = 2;

        HORIZONTAL_SLIDER_X_OFFSET = Math.round(10.0f * hdCoeff);

        //Unit construct
        BUILDING_INPUT_ANIMATION_PICTURE_POS_X  = Math.round(42.0f * hdCoeff);
        BUILDING_INPUT_ANIMATION_PICTURE_POS_Y  = Math.round(78.0f * hdCoeff);
        BUILDING_INPUT_ANIMATION_PICTURE_SIZE_X  = Math.round(238.0f * hdCoeff);
        BUILDING_INPUT_ANIMATION_PICTURE_SIZE_Y  = Math.round(201.0f * hdCoeff);

        //Army movement
        ARMY_MOVEMENT_MAIN_WND_POS_X = Math.round(0.0f * hdCoeff);
        ARMY_MOVEMENT_MAIN_WND_POS_Y = Math.round(0.0f * hdCoeff);
        ARMY_MOVEMENT_MAIN_WND_SIZE_X = Math.round(500.0f * hdCoeff);
        ARMY_MOVEMENT_MAIN_WND_SIZE_Y = Math.round(135.0f * hdCoeff);
        ARMY_MOVEMENT_UNIT_PIC_POS_X = Math.round(16.0f * hdCoeff);
        ARMY_MOVEMENT_UNIT_PIC_POS_Y = Math.round(16.0f * hdCoeff);
        ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_X = Math.round(23.0f * hdCoeff);
        ARMY_MOVEMENT_UNIT_PIC_FRAME_POS_Y = Math.round(23.0f * hdCoeff);
        ARMY_MOVEMENT_TIME_WND_POS_X = Math.round(130.0f * hdCoeff);
        ARMY_MOVEMENT_TIME_WND_POS_Y = Math.round(75.0f * hdCoeff);
        ARMY_MOVEMENT_TIME_TEXT_POS_X = Math.round(130.0f * hdCoeff);
        ARMY_MOVEMENT_TIME_TEXT_POS_Y = Math.round(80.0f * hdCoeff);
        ARMY_MOVEMENT_MORE_WND_POS_X = Math.round(370.0f * hdCoeff);
        ARMY_MOVEMENT_MORE_WND_POS_Y = Math.round(0.0f * hdCoeff);
        ARMY_MOVEMENT_CITY_NAME_POS_X = Math.round(157.0f * hdCoeff);
        ARMY_MOVEMENT_CITY_NAME_POS_Y = Math.round(3.0f * hdCoeff);
        ARMY_MOVEMENT_CITY_NAME_SIZE_X = Math.round(320.0f * hdCoeff);
        ARMY_MOVEMENT_CITY_NAME_SIZE_Y = Math.round(20.0f * hdCoeff);
        ARMY_MOVEMENT_USER_NAME_POS_X = Math.round(12.0f * hdCoeff);
        ARMY_MOVEMENT_USER_NAME_POS_Y = Math.round(86.0f * hdCoeff);
        ARMY_MOVEMENT_USER_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        ARMY_MOVEMENT_USER_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        ARMY_MOVEMENT_TYPE_TEXT_POS_X = Math.round(193.0f * hdCoeff);
        ARMY_MOVEMENT_TYPE_TEXT_POS_Y = Math.round(32.0f * hdCoeff);
        ARMY_MOVEMENT_TYPE_TEXT_SIZE_X = Math.round(250.0f * hdCoeff);
        ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        ARMY_MOVEMENT_TEXT_FONT_SIZE = FONT_SMALL;
        ARMY_MOVEMENT_TIME_TEXT_FONT_SIZE = Math.round(16.0f * hdCoeff);

        //Agregator
        BUILDING_AGREGATOR_NAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_FRAME_POS_X = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_FRAME_POS_Y = Math.round(17.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y = Math.round(17.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X = Math.round(126.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y = Math.round(110.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_NAME_POS_X = Math.round(163.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_NAME_POS_Y = Math.round(2.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X = Math.round(310.0f * hdCoeff);
        BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X = Math.round(142.0f * hdCoeff);
        BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y = Math.round(33.0f * hdCoeff);
        BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X = Math.round(110.0f * hdCoeff);
        BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y = Math.round(-10.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_X = Math.round(16.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_Y = Math.round(4.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_X = Math.round(92.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_Y = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_X = Math.round(180.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_Y = Math.round(4.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_X = Math.round(92.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_Y = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_X = Math.round(16.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_Y = Math.round(26.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_X = Math.round(92.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_Y = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_X = Math.round(180.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_Y = Math.round(26.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_X = Math.round(92.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_Y = Math.round(15.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X = Math.round(289.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y = Math.round(75.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_X = Math.round(180.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X = Math.round(143.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X = Math.round(40.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y = Math.round(14.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X = Math.round(143.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y = Math.round(83.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X = Math.round(5.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y = Math.round(14.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X = Math.round(143.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y = Math.round(71.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X = Math.round(26.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y = Math.round(23.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X = Math.round(8.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y = Math.round(23.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X = Math.round(1.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y = Math.round(19.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2 = Math.round(89.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2 = Math.round(23.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2 = Math.round(50.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2 = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X = Math.round(289.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X = Math.round(5.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y = Math.round(14.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_RUBIN_TEXT_POS_X = Math.round(75.0f * hdCoeff);
        BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y = Math.round(22.0f * hdCoeff);
        BUILDING_AGREGATOR_RUBIN_TEXT_POS_X_2 = Math.round(90.0f * hdCoeff);
        BUILDING_AGREGATOR_RUBIN_TEXT_POS_Y_2 = Math.round(10.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_X = Math.round(385.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_RESTRICTION_SIZE_Y = Math.round(25.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X = Math.round(110.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y = Math.round(90.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X = Math.round(350.0f * hdCoeff);
        BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y = Math.round(25.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_RES_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE = FONT_MEDIUM1;
        BUILDING_AGREGATOR_LEVEL_POS_X = Math.round(432.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_POS_Y = Math.round(42.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_IMG_POS_X = Math.round(7.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_IMG_POS_X_SINGLE = Math.round(22.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_IMG_POS_Y = Math.round(11.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_IMG_OFFSET_X = Math.round(5.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_SIZE_X = Math.round(62.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_SIZE_Y = Math.round(40.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_FONT_SIZE = Math.round(25.0f * hdCoeff);
        BUILDING_AGREGATOR_TITLE_POS_X = Math.round(430.0f * hdCoeff);
        BUILDING_AGREGATOR_TITLE_POS_Y = Math.round(89.0f * hdCoeff);
        BUILDING_AGREGATOR_TITLE_SIZE_X = Math.round(70.0f * hdCoeff);
        BUILDING_AGREGATOR_TITLE_SIZE_Y = Math.round(40.0f * hdCoeff);
        BUILDING_AGREGATOR_TITLE_FONT_SIZE = FONT_SMALL;
        BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X = Math.round(288.0f * hdCoeff);
        BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y = Math.round(45.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_TEXT_POS_X = Math.round(146.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_TEXT_POS_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_X = Math.round(341.0f * hdCoeff);
        BUILDING_AGREGATOR_UPGRADE_TEXT_SIZE_Y = Math.round(21.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_BLOCK_POS_X = Math.round(140.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_BLOCK_POS_Y = Math.round(75.0f * hdCoeff);
        BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_X = Math.round(240.0f * hdCoeff);
        BUILDING_AGREGATOR_ACCELERATE_BUTTON_POS_Y = Math.round(4.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_PROGRESS_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_TEXT_POS_X = Math.round(19.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_TEXT_POS_Y = Math.round(9.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_TEXT_SIZE_X = Math.round(212.0f * hdCoeff);
        BUILDING_AGREGATOR_TIME_TEXT_SIZE_Y = Math.round(23.0f * hdCoeff);
        BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X = Math.round(152.0f * hdCoeff);
        BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y = Math.round(50.0f * hdCoeff);
        BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR = Math.round(18.0f * hdCoeff);
        BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X = Math.round(136.0f * hdCoeff);
        BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y = Math.round(24.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_CARD_POS_X = Math.round(430.0f * hdCoeff);
        BUILDING_AGREGATOR_LEVEL_CARD_POS_Y = Math.round(30.0f * hdCoeff);
        BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_X = Math.round(147.0f * hdCoeff);
        BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_Y = Math.round(0.0f * hdCoeff);

        BUILDING_INFO_RESTRICT_TEXT_POS_X = Math.round(222.0f * hdCoeff);
        BUILDING_INFO_RESTRICT_TEXT_POS_Y = Math.round(395.0f * hdCoeff);
        BUILDING_INFO_RESTRICT_TEXT_SEPARATOR = Math.round(18.0f * hdCoeff);

        PROGRESS_ACCELERATE_BUTTON_POS_X = Math.round(240.0f * hdCoeff);
        PROGRESS_ACCELERATE_BUTTON_POS_Y = Math.round(2.0f * hdCoeff);
        PROGRESS_TIME_TEXT_POS_X = Math.round(19.0f * hdCoeff);
        PROGRESS_TIME_TEXT_POS_Y = Math.round(17.0f * hdCoeff);
        PROGRESS_TIME_TEXT_SIZE_X = Math.round(212.0f * hdCoeff);
        PROGRESS_TIME_TEXT_SIZE_Y = Math.round(23.0f * hdCoeff);
        PROGRESS_FILL_POS_X = Math.round(0.0f * hdCoeff);
        PROGRESS_FILL_POS_Y = Math.round(0.0f * hdCoeff);

        //Army Attack + Defence
        CITY_TROOPS_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_WINDOW_WIDTH = Math.round(470.0f * hdCoeff);
        CITY_TROOPS_UNIT_PICTURE_POSITION_X = Math.round(17.0f * hdCoeff);
        CITY_TROOPS_UNIT_PICTURE_POSITION_Y = Math.round(17.0f * hdCoeff);
        CITY_TROOPS_PICTURE_WIDTH = Math.round(120.0f * hdCoeff);
        CITY_TROOPS_PICTURE_HEIGHT = Math.round(135.0f * hdCoeff);
        CITY_TROOPS_PICTURE_SEPARATOR = Math.round(45.0f * hdCoeff);
        CITY_TROOPS_PICTURE_SEPARATOR_HEIGHT = Math.round(10.0f * hdCoeff);
        CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_X = Math.round(120.0f * hdCoeff);
        CITY_TROOPS_UNIT_MAIN_WINDOW_SIZE_Y = Math.round(135.0f * hdCoeff);
        CITY_TROOPS_UNIT_FRAME_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_UNIT_FRAME_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_WINDOW_POS_Y = Math.round(105.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_POS_X = Math.round(280.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_POS_Y = Math.round(4.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_TEXT_SIZE = Math.round(18.0f * hdCoeff);
        CITY_TROOPS_UNIT_OTHER_TEXT_SIZE = Math.round(16.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_POS_X = Math.round(0.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_POS_Y = Math.round(113.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_SIZE_X = Math.round(135.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_POS_X = Math.round(150.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_POS_Y = Math.round(35.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_POS_X = Math.round(150.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_POS_Y = Math.round(52.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_POS_X = Math.round(150.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_POS_Y = Math.round(69.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_POS_X = Math.round(150.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_POS_Y = Math.round(87.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_POINTS_POS_X = Math.round(350.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_POINTS_POS_Y = Math.round(35.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_POINTS_POS_X = Math.round(350.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_POINTS_POS_Y = Math.round(52.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_POINTS_POS_X = Math.round(350.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_POINTS_POS_Y = Math.round(69.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_POINTS_POS_X = Math.round(350.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_POINTS_POS_Y = Math.round(87.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_IMAGE_POS_X = Math.round(300.0f * hdCoeff);
        CITY_TROOPS_UNIT_ATTACK_IMAGE_POS_Y = Math.round(35.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_IMAGE_POS_X = Math.round(300.0f * hdCoeff);
        CITY_TROOPS_UNIT_DEFENCE_IMAGE_POS_Y = Math.round(52.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_IMAGE_POS_X = Math.round(300.0f * hdCoeff);
        CITY_TROOPS_UNIT_PRODUCTIVITY_IMAGE_POS_Y = Math.round(69.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_IMAGE_POS_X = Math.round(300.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNTS_IMAGE_POS_Y = Math.round(87.0f * hdCoeff);
        CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_X = Math.round(140.0f * hdCoeff);
        CITY_TROOPS_UNIT_PROGRESS_IMAGE_POS_Y = Math.round(70.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_TEXT_POS_X = Math.round(280.0f * hdCoeff);
        CITY_TROOPS_UNIT_NAME_FONT = FONT_MEDIUM1;
        CITY_TROOPS_UNIT_COUNT_TEXT_POS_X = Math.round(163.0f * hdCoeff);
        CITY_TROOPS_UNIT_COUNT_TEXT_POS_Y = Math.round(30.0f * hdCoeff);

        // Reinforce Army
        CITY_REINFORCE_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        CITY_REINFORCE_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        CITY_REINFORCE_BLOCK_WINDOW_SIZE_X = Math.round(500.0f * hdCoeff);
        CITY_REINFORCE_BLOCK_WINDOW_SIZE_Y = Math.round(500.0f * hdCoeff);
        CITY_REINFORCE_USER_TEXT_POS_X = Math.round(237.0f * hdCoeff);
        CITY_REINFORCE_USER_TEXT_POS_Y = Math.round(4.0f * hdCoeff);
        CITY_REINFORCE_USER_TEXT_SIZE_X = Math.round(240.0f * hdCoeff);
        CITY_REINFORCE_USER_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_REINFORCE_CITY_TEXT_POS_X = Math.round(237.0f * hdCoeff);
        CITY_REINFORCE_CITY_TEXT_POS_Y = Math.round(-3.0f * hdCoeff);
        CITY_REINFORCE_CITY_TEXT_SIZE_X = Math.round(150.0f * hdCoeff);
        CITY_REINFORCE_CITY_TEXT_SIZE_Y = Math.round(25.0f * hdCoeff);
        CITY_REINFORCE_ARMY_WINDOW_POS_X = Math.round(11.0f * hdCoeff);
        CITY_REINFORCE_ARMY_WINDOW_POS_Y = Math.round(21.0f * hdCoeff);
        CITY_REINFORCE_ARMY_WINDOW_SIZE_X = Math.round(470.0f * hdCoeff);
        CITY_REINFORCE_ARMY_WINDOW_SIZE_Y = Math.round(145.0f * hdCoeff);
        CITY_REINFORCE_WINDOW_WIDTH = Math.round(470.0f * hdCoeff);
        CITY_REINFORCE_PICTURE_WIDTH = Math.round(120.0f * hdCoeff);
        CITY_REINFORCE_PICTURE_HEIGHT = Math.round(135.0f * hdCoeff);
        CITY_REINFORCE_PICTURE_SEPARATOR = Math.round(45.0f * hdCoeff);
        CITY_REINFORCE_PICTURE_SEPARATOR_HEIGHT = Math.round(10.0f * hdCoeff);
        CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_X = Math.round(120.0f * hdCoeff);
        CITY_REINFORCE_UNIT_MAIN_WINDOW_SIZE_Y = Math.round(135.0f * hdCoeff);
        CITY_REINFORCE_ARMY_PIC_POS_X = Math.round(16.0f * hdCoeff);
        CITY_REINFORCE_ARMY_PIC_POS_Y = Math.round(16.0f * hdCoeff);
        CITY_REINFORCE_ATK_TEXT_POS_X = Math.round(142.0f * hdCoeff);
        CITY_REINFORCE_ATK_TEXT_POS_Y = Math.round(31.0f * hdCoeff);
        CITY_REINFORCE_DEF_TEXT_POS_X = Math.round(142.0f * hdCoeff);
        CITY_REINFORCE_DEF_TEXT_POS_Y = Math.round(50.0f * hdCoeff);
        CITY_REINFORCE_PROD_TEXT_POS_Y = Math.round(69.0f * hdCoeff);
        CITY_REINFORCE_COUNTS_TEXT_POS_Y = Math.round(88.0f * hdCoeff);
        CITY_REINFORCE_ATK_TEXT_SIZE_X = Math.round(110.0f * hdCoeff);
        CITY_REINFORCE_ATK_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_REINFORCE_ATK_POS_X = Math.round(294.0f * hdCoeff);
        CITY_REINFORCE_ATK_POS_Y = Math.round(31.0f * hdCoeff);
        CITY_REINFORCE_DEF_POS_X = Math.round(294.0f * hdCoeff);
        CITY_REINFORCE_DEF_POS_Y = Math.round(50.0f * hdCoeff);
        CITY_REINFORCE_PROD_POS_Y = Math.round(69.0f * hdCoeff);
        CITY_REINFORCE_COUNTS_POS_Y = Math.round(88.0f * hdCoeff);
        CITY_REINFORCE_ATK_SIZE_X = Math.round(90.0f * hdCoeff);
        CITY_REINFORCE_ATK_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_REINFORCE_ICON_POS_X = Math.round(265.0f * hdCoeff);
        CITY_REINFORCE_ICON_POS_Y = Math.round(32.0f * hdCoeff);
        CITY_REINFORCE_ICON_DEF_POS_X = Math.round(265.0f * hdCoeff);
        CITY_REINFORCE_ICON_DEF_POS_Y = Math.round(51.0f * hdCoeff);
        CITY_REINFORCE_ICON_PROD_POS_X = Math.round(265.0f * hdCoeff);
        CITY_REINFORCE_ICON_PROD_POS_Y = Math.round(70.0f * hdCoeff);
        CITY_REINFORCE_ICON_COUNTS_POS_X = Math.round(267.0f * hdCoeff);
        CITY_REINFORCE_ICON_COUNTS_POS_Y = Math.round(89.0f * hdCoeff);

        //info
        ARMY_INFO_ATK_TEXT_POS_X = Math.round(142.0f * hdCoeff);
        ARMY_INFO_ATK_TEXT_POS_Y = Math.round(31.0f * hdCoeff);
        ARMY_INFO_DEF_TEXT_POS_X = Math.round(142.0f * hdCoeff);
        ARMY_INFO_DEF_TEXT_POS_Y = Math.round(50.0f * hdCoeff);
        ARMY_INFO_PROD_TEXT_POS_Y = Math.round(69.0f * hdCoeff);
        ARMY_INFO_COUNTS_TEXT_POS_Y = Math.round(88.0f * hdCoeff);
        ARMY_INFO_ATK_TEXT_SIZE_X = Math.round(135.0f * hdCoeff);
        ARMY_INFO_ATK_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        ARMY_INFO_ATK_POS_X = Math.round(332.0f * hdCoeff);
        ARMY_INFO_ATK_POS_Y = Math.round(31.0f * hdCoeff);
        ARMY_INFO_DEF_POS_X = Math.round(332.0f * hdCoeff);
        ARMY_INFO_DEF_POS_Y = Math.round(50.0f * hdCoeff);
        ARMY_INFO_PROD_POS_Y = Math.round(69.0f * hdCoeff);
        ARMY_INFO_COUNTS_POS_Y = Math.round(88.0f * hdCoeff);
        ARMY_INFO_ATK_SIZE_X = Math.round(90.0f * hdCoeff);
        ARMY_INFO_ATK_SIZE_Y = Math.round(18.0f * hdCoeff);
        ARMY_INFO_ICON_POS_X = Math.round(297.0f * hdCoeff);
        ARMY_INFO_ICON_POS_Y = Math.round(32.0f * hdCoeff);
        ARMY_INFO_ICON_DEF_POS_X = Math.round(297.0f * hdCoeff);
        ARMY_INFO_ICON_DEF_POS_Y = Math.round(51.0f * hdCoeff);
        ARMY_INFO_ICON_PROD_POS_X = Math.round(297.0f * hdCoeff);
        ARMY_INFO_ICON_PROD_POS_Y = Math.round(70.0f * hdCoeff);
        ARMY_INFO_ICON_COUNTS_POS_X = Math.round(299.0f * hdCoeff);
        ARMY_INFO_ICON_COUNTS_POS_Y = Math.round(89.0f * hdCoeff);

        CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        CITY_REINFORCE_UNIT_COUNT_WINDOW_POS_Y = Math.round(105.0f * hdCoeff);
        CITY_REINFORCE_UNIT_NAME_POS_X = Math.round(12.0f * hdCoeff);
        CITY_REINFORCE_UNIT_NAME_POS_Y = Math.round(86.0f * hdCoeff);
        CITY_REINFORCE_UNIT_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        CITY_REINFORCE_UNIT_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_REINFORCE_UNIT_COUNT_POS_X = Math.round(6.0f * hdCoeff);
        CITY_REINFORCE_UNIT_COUNT_POS_Y = Math.round(114.0f * hdCoeff);
        CITY_REINFORCE_UNIT_COUNT_SIZE_X = Math.round(120.0f * hdCoeff);
        CITY_REINFORCE_UNIT_COUNT_SIZE_Y = Math.round(27.0f * hdCoeff);

        //Message
        INPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        INPUT_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100.0f * hdCoeff);
        INPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        INPUT_MESSAGE_TEXT_POS_X = Math.round(3.0f * hdCoeff);
        INPUT_MESSAGE_TEXT_POS_Y = Math.round(7.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_FOR_BTN_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_FOR_BTN_POS_Y = Math.round(0.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_X = Math.round(46.0f * hdCoeff);
        INPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_Y = Math.round(45.0f * hdCoeff);
        INPUT_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        INPUT_MESSAGE_BUTTON_POS_Y = Math.round(0.0f * hdCoeff);
        INPUT_MESSAGE_BUTTON_SIZE_X = Math.round(46.0f * hdCoeff);
        INPUT_MESSAGE_BUTTON_SIZE_Y = Math.round(45.0f * hdCoeff);

        OUTPUT_MESSAGE_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OUTPUT_MESSAGE_BLOCK_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        OUTPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_X = Math.round(100.0f * hdCoeff);
        OUTPUT_MESSAGE_BLOCK_WINDOW_SIZE_DELTA_Y = Math.round(20.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_POS_Y = Math.round(10.0f * hdCoeff);
        OUTPUT_MESSAGE_TEXT_POS_X = Math.round(3.0f * hdCoeff);
        OUTPUT_MESSAGE_TEXT_POS_Y = Math.round(7.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_FOR_BTN_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_FOR_BTN_POS_Y = Math.round(0.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_X = Math.round(46.0f * hdCoeff);
        OUTPUT_MESSAGE_WINDOW_FOR_BTN_SIZE_Y = Math.round(45.0f * hdCoeff);
        OUTPUT_MESSAGE_BUTTON_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        OUTPUT_MESSAGE_BUTTON_POS_Y = Math.round(0.0f * hdCoeff);
        OUTPUT_MESSAGE_BUTTON_SIZE_X = Math.round(46.0f * hdCoeff);
        OUTPUT_MESSAGE_BUTTON_SIZE_Y = Math.round(45.0f * hdCoeff);

        MALE_WINDOW_BLOCK_WND_POS_X = Math.round(0.0f * hdCoeff);
        MALE_WINDOW_BLOCK_WND_POS_Y = Math.round(10.0f * hdCoeff);
        MALE_WINDOW_BLOCK_WND_SIZE_DELTA_Y = Math.round(20.0f * hdCoeff);
        MALE_WINDOW_WND_POS_X = Math.round(0.0f * hdCoeff);
        MALE_WINDOW_WND_POS_Y = Math.round(10.0f * hdCoeff);
        MALE_WINDOW_TEXT_POS_X = Math.round(3.0f * hdCoeff);
        MALE_WINDOW_TEXT_POS_Y = Math.round(7.0f * hdCoeff);
        MALE_WINDOW_TEXT_FONT_SIZE = FONT_SMALL;
        MALE_WINDOW_WND_FOR_BTN_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        MALE_WINDOW_WND_FOR_BTN_POS_Y = Math.round(0.0f * hdCoeff);
        MALE_WINDOW_WND_FOR_BTN_SIZE_X = Math.round(46.0f * hdCoeff);
        MALE_WINDOW_WND_FOR_BTN_SIZE_Y = Math.round(45.0f * hdCoeff);
        MALE_WINDOW_BTN_POS_DELTA_X = Math.round(10.0f * hdCoeff);
        MALE_WINDOW_BTN_POS_Y = Math.round(0.0f * hdCoeff);
        MALE_WINDOW_BTN_SIZE_X = Math.round(46.0f * hdCoeff);
        MALE_WINDOW_BTN_SIZE_Y = Math.round(45.0f * hdCoeff);

        OPEN_SHOP_SEPARATOR_WINDOW_POS_X = Math.round(4.0f * hdCoeff);
        OPEN_SHOP_SEPARATOR_WINDOW_POS_Y = Math.round(120.0f * hdCoeff);

        //Unit upgrade
        UNIT_UPGRADE_BLOCK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        UNIT_UPGRADE_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        UNIT_UPGRADE_BLOCK_WINDOW_SIZE_X = Math.round(215.0f * hdCoeff);
        UNIT_UPGRADE_BLOCK_WINDOW_SIZE_Y = Math.round(195.0f * hdCoeff);
        UNIT_UPGRADE_UNIT_WINDOW_POS_X = Math.round(34.0f * hdCoeff);
        UNIT_UPGRADE_UNIT_WINDOW_POS_Y = Math.round(5.0f * hdCoeff);
        UNIT_UPGRADE_UNIT_NAME_POS_X = Math.round(50.0f * hdCoeff);
        UNIT_UPGRADE_UNIT_NAME_POS_Y = Math.round(0.0f * hdCoeff);
        UNIT_UPGRADE_UPGRADE_ATTACK_POS_X = Math.round(5.0f * hdCoeff);
        UNIT_UPGRADE_UPGRADE_ATTACK_POS_Y = Math.round(120.0f * hdCoeff);
        UNIT_UPGRADE_ATTACK_TEXT_POS_X = Math.round(27.0f * hdCoeff);
        UNIT_UPGRADE_ATTACK_TEXT_POS_Y = Math.round(3.0f * hdCoeff);
        UNIT_UPGRADE_ATTACK_TEXT_SIZE_X = Math.round(28.0f * hdCoeff);
        UNIT_UPGRADE_ATTACK_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        UNIT_UPGRADE_UPGRADE_DEFENCE_POS_X = Math.round(102.0f * hdCoeff);
        UNIT_UPGRADE_UPGRADE_DEFENCE_POS_Y = Math.round(120.0f * hdCoeff);
        UNIT_UPGRADE_DEFENCE_TEXT_POS_X = Math.round(27.0f * hdCoeff);
        UNIT_UPGRADE_DEFENCE_TEXT_POS_Y = Math.round(3.0f * hdCoeff);
        UNIT_UPGRADE_DEFENCE_TEXT_SIZE_X = Math.round(28.0f * hdCoeff);
        UNIT_UPGRADE_DEFENCE_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        UPGRADE_UNIT_NAME_TEXT_POS_X = Math.round(31.0f * hdCoeff);
        UPGRADE_UNIT_NAME_TEXT_POS_Y = Math.round(208.0f * hdCoeff);
        UPGRADE_UNIT_NAME_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        UPGRADE_UNIT_NAME_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        UNIT_UPGRADE_TIME_TEXT_POS_X = Math.round(39.0f * hdCoeff);
        UNIT_UPGRADE_TIME_TEXT_POS_Y = Math.round(9.0f * hdCoeff);

        //University
        UNIVERSITY_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        UNIVERSITY_MAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        UNIVERSITY_RESERCH_PIC_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        UNIVERSITY_RESERCH_PIC_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        UNIVERSITY_RESERCH_PIC_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        UNIVERSITY_RESERCH_FRAME_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        UNIVERSITY_RESERCH_FRAME_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        UNIVERSITY_RESERCH_NAME_POS_X = Math.round(315.0f * hdCoeff);
        UNIVERSITY_RESERCH_NAME_POS_Y = Math.round(3.0f * hdCoeff);
        UNIVERSITY_RESERCH_NAME_SIZE_X = Math.round(163.0f * hdCoeff);
        UNIVERSITY_RESERCH_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        UNIVERSITY_RESOURCE_IMAGE_POS_X = Math.round(288.0f * hdCoeff);
        UNIVERSITY_RESOURCE_IMAGE_POS_Y = Math.round(44.0f * hdCoeff);
        UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_X = Math.round(153.0f * hdCoeff);
        UNIVERSITY_RESEARCH_FOR_RES_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        UNIVERSITY_RESOURCE_WINDOW_POS_X = Math.round(142.0f * hdCoeff);
        UNIVERSITY_RESOURCE_WINDOW_POS_Y = Math.round(31.0f * hdCoeff);
        UNIVERSITY_RESOURCE_BUTTON_POS_X = Math.round(110.0f * hdCoeff);
        UNIVERSITY_RESOURCE_BUTTON_POS_Y = Math.round(-10.0f * hdCoeff);
        UNIVERSITY_TEXT_DESCRIPTION_POS_X = Math.round(135.0f * hdCoeff);
        UNIVERSITY_TEXT_DESCRIPTION_POS_Y = Math.round(85.0f * hdCoeff);
        UNIVERSITY_TEXT_DESCRIPTION_SIZE_X = Math.round(285.0f * hdCoeff);
        UNIVERSITY_TEXT_DESCRIPTION_SIZE_Y = Math.round(25.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE1_POS_X = Math.round(16.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE1_POS_Y = Math.round(4.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE1_SIZE_X = Math.round(92.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE1_SIZE_Y = Math.round(15.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE2_POS_X = Math.round(180.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE2_POS_Y = Math.round(4.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE2_SIZE_X = Math.round(92.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE2_SIZE_Y = Math.round(15.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE3_POS_X = Math.round(16.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE3_POS_Y = Math.round(26.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE3_SIZE_X = Math.round(92.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE3_SIZE_Y = Math.round(15.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE4_POS_X = Math.round(180.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE4_POS_Y = Math.round(26.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE4_SIZE_X = Math.round(92.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE4_SIZE_Y = Math.round(15.0f * hdCoeff);
        UNIVERSITY_TEXT_RESOURCE_FONT_SIZE = FONT_SMALL;
        UNIVERSITY_TEXT_DESCRIPTION_FONT_SIZE = FONT_SMALL;

        //Trade
        TRADE_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        TRADE_MAIN_WINDOW_POS_DELTA1_Y = Math.round(25.0f * hdCoeff);
        TRADE_MAIN_WINDOW_POS_DELTA2_Y = Math.round(20.0f * hdCoeff);
        TRADE_TEXT1_POS_X = Math.round(0.0f * hdCoeff);
        TRADE_TEXT1_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT1_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT1_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT11_POS_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT11_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT11_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT11_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT2_POS_X = Math.round(0.0f * hdCoeff);
        TRADE_TEXT2_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT2_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT2_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT22_POS_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT22_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT22_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT22_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT3_POS_X = Math.round(0.0f * hdCoeff);
        TRADE_TEXT3_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT3_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT3_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT33_POS_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT33_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT33_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT33_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT4_POS_X = Math.round(0.0f * hdCoeff);
        TRADE_TEXT4_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT4_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT4_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT44_POS_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT44_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT44_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT44_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT5_POS_X = Math.round(240.0f * hdCoeff);
        TRADE_TEXT5_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT5_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT5_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT55_POS_X = Math.round(340.0f * hdCoeff);
        TRADE_TEXT55_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT55_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT55_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT6_POS_X = Math.round(240.0f * hdCoeff);
        TRADE_TEXT6_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT6_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT6_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT66_POS_X = Math.round(340.0f * hdCoeff);
        TRADE_TEXT66_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT66_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT66_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT7_POS_X = Math.round(240.0f * hdCoeff);
        TRADE_TEXT7_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT7_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT7_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT77_POS_X = Math.round(340.0f * hdCoeff);
        TRADE_TEXT77_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT77_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT77_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT8_POS_X = Math.round(240.0f * hdCoeff);
        TRADE_TEXT8_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT8_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT8_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT88_POS_X = Math.round(340.0f * hdCoeff);
        TRADE_TEXT88_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT88_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT88_SIZE_Y = Math.round(25.0f * hdCoeff);
        TRADE_TEXT_CANCEL_POS_X = Math.round(450.0f * hdCoeff);
        TRADE_TEXT_CANCEL_POS_Y = Math.round(0.0f * hdCoeff);
        TRADE_TEXT_CANCEL_SIZE_X = Math.round(100.0f * hdCoeff);
        TRADE_TEXT_CANCEL_SIZE_Y = Math.round(25.0f * hdCoeff);

        //City tabs
        OPEN_TABS_CITY_WINDOW_POS_DELTA_X = Math.round(0.0f * hdCoeff);
        OPEN_TABS_CITY_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_TABS_CITY_NAME_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_TABS_CITY_NAME_POS_Y = Math.round(3.0f * hdCoeff);
        OPEN_TABS_CITY_NAME_SIZE_DELTA_Y = Math.round(15.0f * hdCoeff);
        OPEN_TABS_CITY_COORDS_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_TABS_CITY_COORDS_POS_Y = Math.round(102.0f * hdCoeff);
        OPEN_TABS_CITY_REVERS_COORDS_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_TABS_CITY_REVERS_COORDS_POS_Y = Math.round(15.0f * hdCoeff);
        OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y = Math.round(15.0f * hdCoeff);
        OPEN_TABS_BUTTON_POS_X = Math.round(84.0f * hdCoeff);
        OPEN_TABS_BUTTON_POS_Y = Math.round(71.0f * hdCoeff);
        OPEN_TABS_BUTTON_OFFSET = Math.round(10.0f * hdCoeff);
        OPEN_TABS_ICON_STONE_POS_X = Math.round(12.0f * hdCoeff);
        OPEN_TABS_ICON_STONE_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_TABS_ICON_WOOD_POS_X = Math.round(12.0f * hdCoeff);
        OPEN_TABS_ICON_WOOD_POS_Y = Math.round(48.0f * hdCoeff);
        OPEN_TABS_ICON_METAL_POS_X = Math.round(12.0f * hdCoeff);
        OPEN_TABS_ICON_METAL_POS_Y = Math.round(68.0f * hdCoeff);
        OPEN_TABS_ICON_ZERNO_POS_X = Math.round(12.0f * hdCoeff);
        OPEN_TABS_ICON_ZERNO_POS_Y = Math.round(85.0f * hdCoeff);
        OPEN_TABS_ICON_MEN_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_TABS_ICON_MEN_POS_Y = Math.round(105.0f * hdCoeff);
        OPEN_TABS_TEXT_STONE_POS_X = Math.round(40.0f * hdCoeff);
        OPEN_TABS_TEXT_STONE_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_TABS_TEXT_WOOD_POS_X = Math.round(40.0f * hdCoeff);
        OPEN_TABS_TEXT_WOOD_POS_Y = Math.round(48.0f * hdCoeff);
        OPEN_TABS_TEXT_METAL_POS_X = Math.round(40.0f * hdCoeff);
        OPEN_TABS_TEXT_METAL_POS_Y = Math.round(68.0f * hdCoeff);
        OPEN_TABS_TEXT_ZERNO_POS_X = Math.round(40.0f * hdCoeff);
        OPEN_TABS_TEXT_ZERNO_POS_Y = Math.round(87.0f * hdCoeff);
        OPEN_TABS_TEXT_MEN_POS_X = Math.round(40.0f * hdCoeff);
        OPEN_TABS_TEXT_MEN_POS_Y = Math.round(105.0f * hdCoeff);
        OPEN_TABS_INFO_TEXT_ZISE = FONT_SMALL;
        OPEN_TABS_CITY_CARD_POS_X = Math.round(17.0f);
        OPEN_TABS_CITY_CARD_POS_Y = Math.round(-22.0f * hdCoeff);
        OPEN_TABS_CITY_IMAGE_POS_X = Math.round(-17.0f);
        OPEN_TABS_CITY_IMAGE_POS_Y = Math.round(22.0f * hdCoeff);
        OPEN_TABS_CITY_IMAGE_SIZE_X = Math.round(112.0f * hdCoeff);
        OPEN_TABS_CITY_IMAGE_SIZE_Y = Math.round(84.0f * hdCoeff);
        OPEN_TABS_CITY_IMAGE_CUT = Math.round(3.0f * hdCoeff);
        OPEN_TABS_EMPTY_BLOCK_SIZE_ADD = Math.round(40.0f * hdCoeff);
        OPEN_TABS_CITY_CARD_OFFSET = Math.round(210.0f * hdCoeff);

        //Science
        OPEN_SCIENCE_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_MAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_PIC_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_PIC_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_SCIENCE_PIC_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        OPEN_SCIENCE_PIC_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        OPEN_SCIENCE_PIC_FRAME_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_PIC_FRAME_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_SCIENCE_NAME_POS_X = Math.round(163.0f * hdCoeff);
        OPEN_SCIENCE_NAME_POS_Y = Math.round(2.0f * hdCoeff);
        OPEN_SCIENCE_NAME_SIZE_X = Math.round(310.0f * hdCoeff);
        OPEN_SCIENCE_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        OPEN_SCIENCE_RES_WND_POS_X = Math.round(142.0f * hdCoeff);
        OPEN_SCIENCE_RES_WND_POS_Y = Math.round(31.0f * hdCoeff);
        OPEN_SCIENCE_RES_BTN_POS_X = Math.round(110.0f * hdCoeff);
        OPEN_SCIENCE_RES_BTN_POS_Y = Math.round(-10.0f * hdCoeff);
        OPEN_SCIENCE_RES1_POS_X = Math.round(16.0f * hdCoeff);
        OPEN_SCIENCE_RES1_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_SCIENCE_RES1_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_SCIENCE_RES1_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_RES2_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_SCIENCE_RES2_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_SCIENCE_RES2_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_SCIENCE_RES2_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_RES3_POS_X = Math.round(16.0f * hdCoeff);
        OPEN_SCIENCE_RES3_POS_Y = Math.round(26.0f * hdCoeff);
        OPEN_SCIENCE_RES3_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_SCIENCE_RES3_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_RES4_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_SCIENCE_RES4_POS_Y = Math.round(26.0f * hdCoeff);
        OPEN_SCIENCE_RES4_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_SCIENCE_RES4_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_X = Math.round(153.0f * hdCoeff);
        OPEN_SCIENCE_UPGRADE_FOR_RES_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X = Math.round(140.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y = Math.round(85.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X = Math.round(285.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_LEVEL_POS_X = Math.round(432.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_LEVEL_POS_Y = Math.round(42.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_LEVEL_SIZE_X = Math.round(62.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_LEVEL_SIZE_Y = Math.round(40.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_LEVEL_FONT_SIZE = Math.round(32.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_TITLE_POS_X = Math.round(432.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_TITLE_POS_Y = Math.round(86.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_TITLE_SIZE_X = Math.round(62.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_TITLE_SIZE_Y = Math.round(30.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_TITLE_FONT_SIZE = FONT_SMALL;
        OPEN_SCIENCE_TEXT_UPGRADE_POS_X = Math.round(146.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_UPGRADE_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_UPGRADE_SIZE_X = Math.round(341.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_UPGRADE_SIZE_Y = Math.round(21.0f * hdCoeff);
        OPEN_SCIENCE_TEXT_UPGRADE_FONT_SIZE = Math.round(16.0f * hdCoeff);
        OPEN_SCIENCE_TIME_BLOCK_POS_X = Math.round(140.0f * hdCoeff);
        OPEN_SCIENCE_TIME_BLOCK_POS_Y = Math.round(75.0f * hdCoeff);
        OPEN_SCIENCE_BUTTON_ACCELERATE_POS_X = Math.round(240.0f * hdCoeff);
        OPEN_SCIENCE_BUTTON_ACCELERATE_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_SCIENCE_TIME_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_TIME_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_PROGRESS_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_PROGRESS_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_SCIENCE_TIME_TEXT_POS_X = Math.round(19.0f * hdCoeff);
        OPEN_SCIENCE_TIME_TEXT_POS_Y = Math.round(9.0f * hdCoeff);
        OPEN_SCIENCE_TIME_TEXT_SIZE_X = Math.round(212.0f * hdCoeff);
        OPEN_SCIENCE_TIME_TEXT_SIZE_Y = Math.round(23.0f * hdCoeff);
        OPEN_SCIENCE_TIME_TEXT_FONT_SIZE = Math.round(16.0f * hdCoeff);

        //Union science
        OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NAME_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_NAME_POS_X = Math.round(163.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NAME_POS_Y = Math.round(3.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NAME_SIZE_X = Math.round(310.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NOTICE_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_NOTICE_POS_X = Math.round(168.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NOTICE_POS_Y = Math.round(36.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NOTICE_SIZE_X = Math.round(300.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NOTICE_SIZE_Y = Math.round(24.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICE_PANEL_POS_X = Math.round(141.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICE_PANEL_POS_Y = Math.round(32.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NEEDTEXT_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_NEEDTEXT_POS_X = Math.round(18.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NEEDTEXT_POS_Y = Math.round(13.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_X = Math.round(105.0f * hdCoeff);
        OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_Y = Math.round(12.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICETEXT_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICETEXT_POS_Y = Math.round(13.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICETEXT_SIZE_X = Math.round(105.0f * hdCoeff);
        OPEN_UNIONSCIENCE_PRICETEXT_SIZE_Y = Math.round(12.0f * hdCoeff);
        OPEN_UNIONSCIENCE_BLOODIMG_POS_X = Math.round(118.0f * hdCoeff);
        OPEN_UNIONSCIENCE_BLOODIMG_POS_Y = Math.round(-7.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_X = Math.round(148.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_Y = Math.round(79.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_X = Math.round(291.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_Y = Math.round(79.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RESTEXT_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_RESTEXT_POS_X = Math.round(39.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RESTEXT_POS_Y = Math.round(15.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RESTEXT_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_UNIONSCIENCE_RESTEXT_SIZE_Y = Math.round(12.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDTEXT_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_GOLDTEXT_POS_X = Math.round(2.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDTEXT_POS_Y = Math.round(15.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_Y = Math.round(12.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDPRICETEXT_FONT = FONT_SMALL;
        OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_X = Math.round(104.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_Y = Math.round(21.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_X = Math.round(30.0f * hdCoeff);
        OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_Y = Math.round(12.0f * hdCoeff);
        OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X = Math.round(433.0f * hdCoeff);
        OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X_SINGLE = Math.round(450.0f * hdCoeff);
        OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y = Math.round(35.0f * hdCoeff);
        OPEN_UNIONSCIENCE_LEVEL_IMG_OFFSET_X = Math.round(5.0f * hdCoeff);
        OPEN_UNIONSCIENCE_TEXT_TITLE_POS_X = Math.round(432.0f * hdCoeff);
        OPEN_UNIONSCIENCE_TEXT_TITLE_POS_Y = Math.round(86.0f * hdCoeff);
        OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_X = Math.round(62.0f * hdCoeff);
        OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_Y = Math.round(30.0f * hdCoeff);
        OPEN_UNIONSCIENCE_TEXT_TITLE_FONT_SIZE = FONT_SMALL;

        //Rooms
        OPEN_ROOMS_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_MAIN_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_X = Math.round(153.0f * hdCoeff);
        OPEN_ROOMS_OPEN_FLOOR_BUTTON_POS_Y = Math.round(81.0f * hdCoeff);
        OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X = Math.round(126.0f * hdCoeff);
        OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y = Math.round(110.0f * hdCoeff);
        OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_X = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_ROOM_FRAME_WINDOW_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_ROOMS_ROOM_NAME_POS_X = Math.round(163.0f * hdCoeff);
        OPEN_ROOMS_ROOM_NAME_POS_Y = Math.round(2.0f * hdCoeff);
        OPEN_ROOMS_ROOM_NAME_SIZE_X = Math.round(310.0f * hdCoeff);
        OPEN_ROOMS_ROOM_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        OPEN_ROOMS_ROOM_NAME_FONT_SIZE = FONT_MEDIUM1;
        OPEN_ROOMS_UPGRADE_FOR_RES_POS_X = Math.round(153.0f * hdCoeff);
        OPEN_ROOMS_UPGRADE_FOR_RES_POS_Y = Math.round(81.0f * hdCoeff);
        OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_X = Math.round(289.0f * hdCoeff);
        OPEN_ROOMS_UPGRADE_FOR_GOLD_POS_Y = Math.round(76.0f * hdCoeff);
        OPEN_ROOMS_TEXT_DESCRIPTION_POS_X = Math.round(140.0f * hdCoeff);
        OPEN_ROOMS_TEXT_DESCRIPTION_POS_Y = Math.round(85.0f * hdCoeff);
        OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_X = Math.round(285.0f * hdCoeff);
        OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_ROOMS_RESOURCE_WINDOW_POS_X = Math.round(142.0f * hdCoeff);
        OPEN_ROOMS_RESOURCE_WINDOW_POS_Y = Math.round(31.0f * hdCoeff);
        OPEN_ROOMS_RESOURCE_BUTTON_POS_X = Math.round(110.0f * hdCoeff);
        OPEN_ROOMS_RESOURCE_BUTTON_POS_Y = Math.round(-10.0f * hdCoeff);
        OPEN_ROOMS_RES1_POS_X = Math.round(16.0f * hdCoeff);
        OPEN_ROOMS_RES1_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_ROOMS_RES1_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_ROOMS_RES1_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_RES2_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_ROOMS_RES2_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_ROOMS_RES2_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_ROOMS_RES2_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_RES3_POS_X = Math.round(16.0f * hdCoeff);
        OPEN_ROOMS_RES3_POS_Y = Math.round(26.0f * hdCoeff);
        OPEN_ROOMS_RES3_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_ROOMS_RES3_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_RES4_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_ROOMS_RES4_POS_Y = Math.round(26.0f * hdCoeff);
        OPEN_ROOMS_RES4_SIZE_X = Math.round(92.0f * hdCoeff);
        OPEN_ROOMS_RES4_SIZE_Y = Math.round(15.0f * hdCoeff);
        OPEN_ROOMS_RES_FONT_SIZE = FONT_SMALL;
        OPEN_ROOMS_TEXT_LEVEL_POS_X = Math.round(432.0f * hdCoeff);
        OPEN_ROOMS_TEXT_LEVEL_POS_Y = Math.round(42.0f * hdCoeff);
        OPEN_ROOMS_TEXT_LEVEL_SIZE_X = Math.round(62.0f * hdCoeff);
        OPEN_ROOMS_TEXT_LEVEL_SIZE_Y = Math.round(40.0f * hdCoeff);
        OPEN_ROOMS_TEXT_LEVEL_FONT_SIZE = Math.round(25.0f * hdCoeff);
        OPEN_ROOMS_TEXT_TITLE_POS_X = Math.round(432.0f * hdCoeff);
        OPEN_ROOMS_TEXT_TITLE_POS_Y = Math.round(86.0f * hdCoeff);
        OPEN_ROOMS_TEXT_TITLE_SIZE_X = Math.round(62.0f * hdCoeff);
        OPEN_ROOMS_TEXT_TITLE_SIZE_Y = Math.round(30.0f * hdCoeff);
        OPEN_ROOMS_TEXT_TITLE_FONT_SIZE = FONT_SMALL;
        OPEN_ROOMS_TEXT_UPGRADE_POS_X = Math.round(146.0f * hdCoeff);
        OPEN_ROOMS_TEXT_UPGRADE_POS_Y = Math.round(35.0f * hdCoeff);
        OPEN_ROOMS_TEXT_UPGRADE_SIZE_X = Math.round(341.0f * hdCoeff);
        OPEN_ROOMS_TEXT_UPGRADE_SIZE_Y = Math.round(21.0f * hdCoeff);
        OPEN_ROOMS_TEXT_UPGRADE_FONT_SIZE = Math.round(16.0f * hdCoeff);
        OPEN_ROOMS_TIME_BLOCK_POS_X = Math.round(140.0f * hdCoeff);
        OPEN_ROOMS_TIME_BLOCK_POS_Y = Math.round(75.0f * hdCoeff);
        OPEN_ROOMS_BUTTON_ACCELERATE_POS_X = Math.round(240.0f * hdCoeff);
        OPEN_ROOMS_BUTTON_ACCELERATE_POS_Y = Math.round(4.0f * hdCoeff);
        OPEN_ROOMS_TIME_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_TIME_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_PROGRESS_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_PROGRESS_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_TIME_TEXT_POS_X = Math.round(19.0f * hdCoeff);
        OPEN_ROOMS_TIME_TEXT_POS_Y = Math.round(9.0f * hdCoeff);
        OPEN_ROOMS_TIME_TEXT_SIZE_X = Math.round(212.0f * hdCoeff);
        OPEN_ROOMS_TIME_TEXT_SIZE_Y = Math.round(23.0f * hdCoeff);
        OPEN_ROOMS_TIME_TEXT_FONT_SIZE = Math.round(16.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_BUTTON_X = Math.round(165.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_BUTTON_Y = Math.round(64.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_TEXT_X = Math.round(125.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_TEXT_Y = Math.round(45.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_PROGRESS_X = Math.round(95.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_PROGRESS_Y = Math.round(65.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_WINDOW_POS_X = Math.round(80.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_X = Math.round(300.0f * hdCoeff);
        OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_Y = Math.round(80.0f * hdCoeff);

        //Clan invite
        OPEN_CLAN_INVITE_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_INVITE_MAIN_WINDOW_POS_DELTA_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_INVITE_SIZE_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_INVITE_TEXT_NAME_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_INVITE_TEXT_NAME_POS_Y = Math.round(17.0f * hdCoeff);
        OPEN_CLAN_INVITE_TEXT_NAME_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_INVITE_TEXT_NAME_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_X = Math.round(300.0f * hdCoeff);
        OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_Y = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_X = Math.round(136.0f * hdCoeff);
        OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_Y = Math.round(46.0f * hdCoeff);

        //Clan diplomacy
        OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_X = Math.round(228.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_POS_Y = Math.round(71.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_X = Math.round(300.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_SWITCH_WINDOW_SIZE_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X = Math.round(131.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y = Math.round(42.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X = Math.round(135.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X = Math.round(131.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y = Math.round(42.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BWINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BWINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BWINDOW_SIZE_Y = Math.round(145.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_X = Math.round(55.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_Y = Math.round(5.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_X = Math.round(408.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_Y = Math.round(145.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW1_POS_X = Math.round(20.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW1_POS_Y = Math.round(22.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW2_POS_DELTA_X = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW2_POS_Y = Math.round(15.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_Y = Math.round(130.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT1_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT1_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT2_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT2_POS_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT3_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT3_POS_Y = Math.round(38.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_Y = Math.round(38.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT4_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT4_POS_Y = Math.round(57.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_Y = Math.round(57.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT5_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT5_POS_Y = Math.round(76.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_Y = Math.round(76.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT6_POS_X = Math.round(7.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT6_POS_Y = Math.round(95.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_DELTA_X = (int) Math.round(1.5 * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_DELTA_X = Math.round(2.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_Y = Math.round(95.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_DELTA_X = Math.round(10.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_Y = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_Y = Math.round(0.0f * hdCoeff);

        //Clan news
        OPEN_CLAN_NEWS_BACK_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_NEWS_BACK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_NEWS_BACK_WINDOW_SIZE_Y = Math.round(145.0f * hdCoeff);
        OPEN_CLAN_NEWS_BLOCK_WINDOW_POS_X = Math.round(19.0f * hdCoeff);
        OPEN_CLAN_NEWS_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_DATE_POS_X = Math.round(281.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_DATE_POS_Y = Math.round(81.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_DATE_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_DATE_SIZE_Y = Math.round(16.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_NEWS_POS_X = Math.round(4.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_NEWS_POS_Y = Math.round(5.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_X = Math.round(427.0f * hdCoeff);
        OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_Y = Math.round(93.0f * hdCoeff);

        //Clan
        OPEN_CLAN_MAIN_WINDOW_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_POS_DELTA_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_SIZE_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_REAL_WINDOW_POS_X = Math.round(120.0f * hdCoeff);
        OPEN_CLAN_REAL_WINDOW_POS_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_REAL_WINDOW_SIZE_X = Math.round(500.0f * hdCoeff);
        OPEN_CLAN_REAL_WINDOW_SIZE_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_INVITE_POS_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_TEXT_INVITE_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_INVITE_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_TEXT_INVITE_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_ACCEPT_INVITE_POS_X = Math.round(400.0f * hdCoeff);
        OPEN_CLAN_ACCEPT_INVITE_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_ACCEPT_INVITE_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_ACCEPT_INVITE_SIZE_Y = Math.round(40.0f * hdCoeff);
        OPEN_CLAN_BUTTON_INVITE_POS_DELTA_X = Math.round(110.0f * hdCoeff);
        OPEN_CLAN_BUTTON_INVITE_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_BUTTON_INVITE_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_BUTTON_INVITE_SIZE_Y = Math.round(40.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_LEADERED_POS_DELTA_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_LEADERED_SIZE_Y = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_LEADERED_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_LEADERED_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_LEADERED_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_LEADERED_POS_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_LEADERED_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_X = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_LEADERED_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_LAST_ACTIVITY_POS_X = Math.round(350.0f * hdCoeff);
        OPEN_CLAN_LAST_ACTIVITY_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_LAST_ACTIVITY_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_LAST_ACTIVITY_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_USERLEADER_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_USERLEADER_POS_DELTA_Y = Math.round(75.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_USERLEADER_SIZE_Y = Math.round(75.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_USERLEADER_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_USERLEADER_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_USERLEADER_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_NAME_USERLEADER_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_USERLEADER_POS_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_USERLEADER_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_USERLEADER_SIZE_X = Math.round(60.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_USERLEADER_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_INCREASE_POS_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_INCREASE_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_INCREASE_SIZE_X = Math.round(20.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_INCREASE_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DECREASE_POS_X = Math.round(120.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DECREASE_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DECREASE_SIZE_X = Math.round(20.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DECREASE_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DISRANK_POS_X = Math.round(140.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DISRANK_POS_Y = Math.round(30.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DISRANK_SIZE_X = Math.round(20.0f * hdCoeff);
        OPEN_CLAN_TEXT_ROLE_DISRANK_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_MASTER_POS_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_TEXT_MASTER_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_MASTER_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_MASTER_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_VASSAL_POS_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_TEXT_VASSAL_POS_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_VASSAL_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_VASSAL_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL1_POS_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL1_POS_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL1_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL1_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL2_POS_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL2_POS_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL2_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL2_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL3_POS_X = Math.round(160.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL3_POS_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL3_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_FREE_VASSAL3_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DISMISS_POS_X = Math.round(260.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DISMISS_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DISMISS_SIZE_X = Math.round(70.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DISMISS_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_X = Math.round(260.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_LEADER_POS_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_X = Math.round(70.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_LEADER_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_DELTA_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_POS_Y = Math.round(110.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_BUTTON_CHANGE_RELATIONSHIP_SIZE_Y = Math.round(40.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_DELTA_POS_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_MAIN_WINDOW_AFTER_POSTWORKER_SIZE_Y = Math.round(50.0f * hdCoeff);
        OPEN_CLAN_NAME_POS_X = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_NAME_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_NAME_SIZE_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_NAME_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_TEXT_RELATIONSHIP_POS_X = Math.round(100.0f * hdCoeff);
        OPEN_CLAN_TEXT_RELATIONSHIP_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_X = Math.round(80.0f * hdCoeff);
        OPEN_CLAN_TEXT_RELATIONSHIP_SIZE_Y = Math.round(25.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_X = Math.round(180.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DELETE_OPPONENT_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_CLAN_BUTTON_DELETE_OPPONENT_SIZE_Y = Math.round(50.0f * hdCoeff);

        //Report list
        OPEN_REPORTLIST_BLOCK_WINDOW_POS_X = Math.round(5.0f * hdCoeff);
        OPEN_REPORTLIST_BLOCK_WINDOW_POS_Y = Math.round(0.0f * hdCoeff);
        OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_X = Math.round(489.0f * hdCoeff);
        OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_Y = Math.round(45.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_ID_POS_X = Math.round(35.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_ID_POS_Y = Math.round(3.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_ID_SIZE_X = Math.round(150.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_ID_SIZE_Y = Math.round(20.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_TIME_POS_X = Math.round(205.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_TIME_POS_Y = Math.round(3.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_TIME_SIZE_X = Math.round(300.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_TIME_SIZE_Y = Math.round(20.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_MESSAGE_POS_X = Math.round(35.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_MESSAGE_POS_Y = Math.round(22.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_X = Math.round(480.0f * hdCoeff);
        OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_Y = Math.round(20.0f * hdCoeff);

        //Realtime controls
        UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_POS_X = Math.round(0.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_DELTA_POS_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_SIZE_X = Math.round(250.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_AWARD_NOTIFY_SIZE_Y = Math.round(15.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_POS_X = Math.round(0.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_DELTA_POS_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_SIZE_X = Math.round(250.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_REPORT_NOTIFY_SIZE_Y = Math.round(15.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_POS_X = Math.round(0.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_POS_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_SIZE_X = Math.round(250.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TIME_NOTIFY_SIZE_Y = Math.round(15.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_POS_X = Math.round(255.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_X = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_SIZE_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_X = Math.round(100.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_POS_DELTA_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_X = Math.round(75.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_BUTTON_FINISH_SIZE_Y = Math.round(30.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TEXT_POS_Y = Math.round(25.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TEXT_SIZE_X = Math.round(250.0f * hdCoeff);
        UPDATE_REALTIME_CONTROLS_TEXT_SIZE_Y = Math.round(15.0f * hdCoeff);

        CITY_WINDOW_IMG_POS_X = Math.round(-15.0f * hdCoeff);
        CITY_WINDOW_IMG_POS_Y = Math.round(-1.0f * hdCoeff);
        UNIT_UPGRADE_PROGRESS_POS_X = Math.round(240.0f * hdCoeff);
        UNIT_UPGRADE_PROGRESS_POS_Y = Math.round(350.0f * hdCoeff);
        AVATAR_SIZE_X = Math.round(87.0f * hdCoeff);
        AVATAR_SIZE_Y = Math.round(85.0f * hdCoeff);
        ARMY_MOVEMENT_PROGRESS_POS_X = Math.round(139.0f * hdCoeff);
        ARMY_MOVEMENT_PROGRESS_POS_Y = Math.round(77.0f * hdCoeff);
        ARMY_SEND_PIC_POS_X = Math.round(15.0f * hdCoeff);
        ARMY_SEND_PIC_POS_Y = Math.round(17.0f * hdCoeff);
        PROGRESS_BUTTON_TEXT_POS_X = Math.round(2.0f * hdCoeff);
        PROGRESS_BUTTON_TEXT_POS_Y = Math.round(16.0f * hdCoeff);
        PROGRESS_BUTTON_TEXT_SIZE_X = Math.round(76.0f * hdCoeff);
        PROGRESS_BUTTON_TEXT_SIZE_Y = Math.round(27.0f * hdCoeff);
        PROGRESS_BUTTON_ACCEL_TEXT_POS_X = Math.round(75.0f * hdCoeff);
        PROGRESS_BUTTON_ACCEL_TEXT_POS_Y = Math.round(24.0f * hdCoeff);
        PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X = Math.round(50.0f * hdCoeff);
        PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROGRESS_BUTTON_CRY_POS_X = Math.round(70.0f * hdCoeff);
        PROGRESS_BUTTON_CRY_POS_Y = Math.round(15.0f * hdCoeff);

        // FONT SIZES CONSTANTS
        FONT_SIZE_12 = FONT_SMALL;
        FONT_SIZE_13 = FONT_SMALL;
        FONT_SIZE_14 = FONT_SMALL;
        FONT_SIZE_16 = Math.round(20.0f * hdCoeff);
        FONT_SIZE_18 = Math.round(20.0f * hdCoeff);

        SLIDER_TOP_OFFSET = Math.round(38.0f * hdCoeff);
        SLIDER_TOP_RT_OFFSET = Math.round(10.0f * hdCoeff);
        SLIDER_TOP_ROOM_OFFSET = Math.round(15.0f * hdCoeff);
        REINFORCE_BUTTON_POS_X = Math.round(385.0f * hdCoeff);
        REINFORCE_BUTTON_POS_Y = Math.round(37.0f * hdCoeff);
        REINFORCE_BUTTON_TEXT_POS_X = Math.round(12.0f * hdCoeff);
        REINFORCE_BUTTON_TEXT_POS_Y = Math.round(12.0f * hdCoeff);
        REINFORCE_BUTTON_TEXT_SIZE_X = Math.round(90.0f * hdCoeff);
        REINFORCE_BUTTON_TEXT_SIZE_Y = Math.round(19.0f * hdCoeff);

        //User profile
        PROFILE_PREM_BUTTON_POS_X = Math.round(-48.0f * hdCoeff);
        PROFILE_PREM_BUTTON_POS_Y = Math.round(130.0f * hdCoeff);
        PROFILE_PREM_BUTTON_OFFSET = Math.round(70.0f * hdCoeff);
        PROFILE_CRY_BUTTON_POS_X = Math.round(185.0f * hdCoeff);
        PROFILE_CRY_BUTTON_POS_Y = Math.round(23.0f * hdCoeff);
        PROFILE_CRY_TEXT_POS_X = Math.round(196.0f * hdCoeff);
        PROFILE_CRY_TEXT_POS_Y = Math.round(27.0f * hdCoeff);
        PROFILE_CRY_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        PROFILE_CRY_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        PROFILE_ACH_BLOCK_SIZE_Y = Math.round(225.0f * hdCoeff);
        PROFILE_HEADER_B_POS_X = Math.round(8.0f * hdCoeff);
        PROFILE_HEADER_B_POS_Y = Math.round(15.0f * hdCoeff);
        PROFILE_ACH_HEADER_BLOCK_POS_X = Math.round(9.0f * hdCoeff);
        PROFILE_ACH_MAIN_BLOCK_POS_X = Math.round(37.0f * hdCoeff);
        PROFILE_ACH_MAIN_BLOCK_POS_Y = Math.round(5.0f * hdCoeff);
        PROFILE_ACH_MAIN_BLOCK_SIZE_Y = Math.round(220.0f * hdCoeff);
        PROFILE_ACH_BOTTOM_BLOCK_POS_X = Math.round(-20.0f * hdCoeff);
        PROFILE_ACH_BOTTOM_BLOCK_POS_Y = Math.round(200.0f * hdCoeff);
        PROFILE_ACH_DOWN1_POS_X = Math.round(108.0f * hdCoeff);
        PROFILE_ACH_DOWN1_POS_Y = Math.round(7.0f * hdCoeff);
        PROFILE_ACH_DOWN2_POS_X = Math.round(369.0f * hdCoeff);
        PROFILE_ACH_TEXT_POS_X = Math.round(154.0f * hdCoeff);
        PROFILE_ACH_TEXT_POS_Y = Math.round(9.0f * hdCoeff);
        PROFILE_ACH_TEXT_SIZE_X = Math.round(200.0f * hdCoeff);
        PROFILE_ACH_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        PROFILE_SLIDER_SPACER_SIZE = Math.round(21.0f * hdCoeff);
        PROFILE_CITYES_BLOCK_SIZE_Y = Math.round(355.0f * hdCoeff);
        PROFILE_CITYES_BLOCK_SIZE_Y_2 = Math.round(400.0f * hdCoeff);
        PROFILE_CITYES_MAIN_BLOCK_SIZE_Y = Math.round(330.0f * hdCoeff);
        PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y = Math.round(15.0f * hdCoeff);
        PROFILE_OTHER_BLOCK_POS_X = Math.round(51.0f * hdCoeff);
        PROFILE_TXT_POS_X = Math.round(50.0f * hdCoeff);
        PROFILE_TXT_POS_Y = Math.round(9.0f * hdCoeff);
        PROFILE_TXT_SIZE_X = Math.round(120.0f * hdCoeff);
        PROFILE_TXT_SIZE_Y = Math.round(36.0f * hdCoeff);
        PROFILE_BUT1_POS_X = Math.round(29.0f * hdCoeff);
        PROFILE_BUT1_POS_Y = Math.round(42.0f * hdCoeff);
        PROFILE_BUT2_POS_X = Math.round(217.0f * hdCoeff);
        PROFILE_BUT3_POS_Y = Math.round(115.0f * hdCoeff);
        PROFILE_BUT5_POS_Y = Math.round(188.0f * hdCoeff);
        PROFILE_ABOUT_BLOCK_SIZE_Y = Math.round(270.0f * hdCoeff);
        PROFILE_DIPLOMACY_BACKG_SIZE_Y = Math.round(190.0f * hdCoeff);
        PROFILE_DIPLOMACY_BLOCK_SIZE_Y = Math.round(210.0f * hdCoeff);
        PROFILE_ABOUT_ACH_BLOCK_SIZE_Y = Math.round(255.0f * hdCoeff);
        PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y = Math.round(240.0f * hdCoeff);
        PROFILE_DIPLOMACY_BOTTOM_BLOCK_POS_Y = Math.round(177.0f * hdCoeff);
        PROFILE_ABOUT_BG_BLOCK_POS_X = Math.round(-2.0f * hdCoeff);
        PROFILE_ABOUT_BG_BLOCK_POS_Y = Math.round(43.0f * hdCoeff);
        PROFILE_SETTINGS_BLOCK_SIZE_Y = Math.round(255.0f * hdCoeff);
        PROFILE_PEN_BUTTON_POS_X = Math.round(173.0f * hdCoeff);
        PROFILE_PEN_BUTTON_POS_Y = Math.round(123.0f * hdCoeff);
        PROFILE_ABOUT_TEXT_POS_X = Math.round(20.0f * hdCoeff);
        PROFILE_ABOUT_TEXT_POS_Y = Math.round(6.0f * hdCoeff);
        PROFILE_ABOUT_TEXT_SIZE_X = Math.round(413.0f * hdCoeff);
        PROFILE_ABOUT_TEXT_SIZE_Y = Math.round(120.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_POS_X = Math.round(67.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_POS_Y = Math.round(30.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_TEXT_POS_X = Math.round(30.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_TEXT_POS_Y = Math.round(0.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_TEXT_SIZE_X = Math.round(260.0f * hdCoeff);
        PROFILE_ACH_SUBHEADING_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP_POS_X = Math.round(157.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP1_POS_Y = Math.round(69.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP_SIZE_X = Math.round(210.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP_SIZE_Y = Math.round(38.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS_POS_X = Math.round(374.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS1_POS_Y = Math.round(87.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS_SIZE_X = Math.round(65.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS_SIZE_Y = Math.round(22.0f * hdCoeff);
        PROFILE_PROGRESS_POS_X = Math.round(153.0f * hdCoeff);
        PROFILE_PROGRESS1_POS_Y = Math.round(89.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP2_POS_Y = Math.round(112.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS2_POS_Y = Math.round(129.0f * hdCoeff);
        PROFILE_PROGRESS2_POS_Y = Math.round(131.0f * hdCoeff);
        PROFILE_ACH_TEXT_GROUP3_POS_Y = Math.round(155.0f * hdCoeff);
        PROFILE_ACH_TEXT_PROGRESS3_POS_Y = Math.round(171.0f * hdCoeff);
        PROFILE_PROGRESS3_POS_Y = Math.round(173.0f * hdCoeff);
        PROFILE_ACH_IMG_POS_X = Math.round(18.0f * hdCoeff);
        PROFILE_ACH_IMG_POS_Y = Math.round(88.0f * hdCoeff);
        PROFILE_ACH_CAP_IMG_POS_X = Math.round(0.0f * hdCoeff);
        PROFILE_ACH_CAP_IMG_POS_Y = Math.round(-20.0f * hdCoeff);
        PROFILE_ACH_TEXT_CAP_POS_X = Math.round(4.0f * hdCoeff);
        PROFILE_ACH_TEXT_CAP_POS_Y = Math.round(3.0f * hdCoeff);
        PROFILE_ACH_TEXT_CAP_SIZE_X = Math.round(115.0f * hdCoeff);
        PROFILE_ACH_TEXT_CAP_SIZE_Y = Math.round(18.0f * hdCoeff);
        PROFILE_ACH_OFFSET_Y = Math.round(42.0f * hdCoeff);

        //Premium
        PREMIUM_PANEL_POSITION_X = Math.round(0.0f * hdCoeff);
        PREMIUM_PANEL_POSITION_Y = Math.round(0.0f * hdCoeff);
        PREMIUM_DESCRIPTION_X = Math.round(150.0f * hdCoeff);
        PREMIUM_DESCRIPTION_Y = Math.round(35.0f * hdCoeff);
        PREMIUM_DESCRIPTION_SIZE_X = Math.round(235.0f * hdCoeff);
        PREMIUM_DESCRIPTION_SIZE_Y = Math.round(60.0f * hdCoeff);
        PREMIUM_DESCRIPTION_FONT_SIZE = FONT_SMALL;
        PREMIUM_IMAGE_POS_X = Math.round(17.0f * hdCoeff);
        PREMIUM_IMAGE_POS_Y = Math.round(17.0f * hdCoeff);
        PREMIUM_MARKETING_IMAGE_POS_X = Math.round(3.0f * hdCoeff);
        PREMIUM_MARKETING_IMAGE_POS_Y = Math.round(11.0f * hdCoeff);
        PREMIUM_IMAGE_CRYSTAL_POS_X = Math.round(36.0f * hdCoeff);
        PREMIUM_IMAGE_CRYSTAL_POS_Y = Math.round(55.0f * hdCoeff);
        PREMIUM_BUY_TEXT_POS_X = Math.round(20.0f * hdCoeff);
        PREMIUM_BUY_TEXT_POS_Y = Math.round(22.0f * hdCoeff);
        PREMIUM_BUY_TEXT_SIZE_X = Math.round(65.0f * hdCoeff);
        PREMIUM_BUY_TEXT_SIZE_Y = Math.round(50.0f * hdCoeff);
        PREMIUM_BUY_TEXT_FONT_SIZE = Math.round(16.0f * hdCoeff);
        PREMIUM_NAME_X = Math.round(221.0f * hdCoeff);
        PREMIUM_NAME_Y = Math.round(2.0f * hdCoeff);
        PREMIUM_NAME_SIZE_X = Math.round(260.0f * hdCoeff);
        PREMIUM_NAME_SIZE_Y = Math.round(40.0f * hdCoeff);
        PREMIUM_NAME_FONT_SIZE = Math.round(16.0f * hdCoeff);
        PREMIUM_BUTTON_BUY_X = Math.round(386.0f * hdCoeff);
        PREMIUM_BUTTON_BUY_Y = Math.round(30.0f * hdCoeff);
        PREMIUM_BUTTON_BUY_FONT_SIZE = FONT_SMALL;

        //Agregator bookmarks
        AGREGATOR_BOOKMARK_POS_X = Math.round(-4.0f * hdCoeff);
        AGREGATOR_BOOKMARK_POS_Y = Math.round(0.0f * hdCoeff);
        AGREGATOR_BOOKMARK_PRESSED_POS_X = Math.round(-1.0f * hdCoeff);
        AGREGATOR_BOOKMARK_PRESSED_POS_Y = Math.round(1.0f * hdCoeff);
        AGREGATOR_BOOKMARK_IMAGE_OFFSET_X = Math.round(-4.0f * hdCoeff);
        AGREGATOR_CITY_POS_X = Math.round(12.0f * hdCoeff);
        AGREGATOR_CITY_POS_Y = Math.round(8.0f * hdCoeff);
        AGREGATOR_VILLAGE_POS_X = Math.round(10.0f * hdCoeff);
        AGREGATOR_VILLAGE_POS_Y = Math.round(11.0f * hdCoeff);
        AGREGATOR_PROGRESS_BLOCK_POS_X = Math.round(0.0f * hdCoeff);
        AGREGATOR_PROGRESS_BLOCK_POS_Y = Math.round(0.0f * hdCoeff);
        AGREGATOR_PROGRESS_POS_X = Math.round(68.0f * hdCoeff);
        AGREGATOR_PROGRESS_POS_Y = Math.round(15.0f * hdCoeff);
        AGREGATOR_BUTTON_POS_X = Math.round(11.0f * hdCoeff);
        AGREGATOR_BUTTON_POS_Y = Math.round(22.0f * hdCoeff);
        AGREGATOR_TEXT_FONT_SIZE = FONT_SMALL;
        AGREGATOR_TEXT_POS_X = Math.round(8.0f * hdCoeff);
        AGREGATOR_TEXT_POS_Y = Math.round(3.0f * hdCoeff);
        AGREGATOR_TEXT_SIZE_X = Math.round(420.0f * hdCoeff);
        AGREGATOR_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        AGREGATOR_BOOKMARKS_OFFSET = Math.round(-11.0f * hdCoeff);
        AGREGATOR_BOOKMARK_OFFSET_X = Math.round(64.0f * hdCoeff);
        AGREGATOR_PROGRESS_OFFSET = Math.round(7.0f * hdCoeff);
        AGREGATOR_BOOKMARK_SIZE_X = Math.round(64.0f * hdCoeff);
        AGREGATOR_BOOKMARK_SIZE_Y = Math.round(58.0f * hdCoeff);

        TRADE_SELECT_LOT2_OFFSET = Math.round(7.0f * hdCoeff);

        //City info
        CITY_INFO_SCOUT_WND_POS_X = Math.round(36.0f * hdCoeff);
        CITY_INFO_SCOUT_WND_POS_Y = Math.round(31.0f * hdCoeff);
        CITY_INFO_SCOUT_TEXT_POS_X = Math.round(27.0f * hdCoeff);
        CITY_INFO_SCOUT_TEXT_POS_Y = Math.round(-1.0f * hdCoeff);
        CITY_INFO_SCOUT_TEXT_SIZE_X = Math.round(335.0f * hdCoeff);
        CITY_INFO_SCOUT_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        CITY_INFO_SCOUT_BTN_POS_X = Math.round(177.0f * hdCoeff);
        CITY_INFO_SCOUT_BTN_POS_Y = Math.round(60.0f * hdCoeff);
        CITY_INFO_RENAME_BTN_POS_X = Math.round(30.0f * hdCoeff);
        CITY_INFO_RENAME_BTN_POS_Y = Math.round(50.0f * hdCoeff);
        CITY_INFO_RES_TEXT_SIZE_X = Math.round(110.0f * hdCoeff);
        CITY_INFO_RES_TEXT_SIZE_Y = Math.round(16.0f * hdCoeff);
        CITY_INFO_RES_TEXT_POS_X1 = Math.round(10.0f * hdCoeff);
        CITY_INFO_RES_TEXT_POS_X2 = Math.round(177.0f * hdCoeff);
        CITY_INFO_RES_TEXT_POS_Y1 = Math.round(4.0f * hdCoeff);
        CITY_INFO_RES_TEXT_POS_Y2 = Math.round(24.0f * hdCoeff);
        CITY_INFO_RES_WND_POS_Y = Math.round(80.0f * hdCoeff);
        CITY_INFO_ARMY_WND_POS_Y = Math.round(50.0f * hdCoeff);
        CITY_INFO_BLOCK_SIZE1 = Math.round(120.0f * hdCoeff);
        CITY_INFO_BLOCK_SIZE2 = Math.round(150.0f * hdCoeff);
        CITY_INFO_EMPTY_POS_Y = Math.round(80.0f * hdCoeff);
        CITY_INFO_RENAME_BTN_TEXT_POS_X = Math.round(0.0f * hdCoeff);
        CITY_INFO_RENAME_BTN_TEXT_POS_Y = Math.round(8.0f * hdCoeff);

        //Quests
        QUEST_SLIDER_INTERVAL = Math.round(5.0f * hdCoeff);
        QUEST_UNDONE_TEXT_POS_X = Math.round(30.0f * hdCoeff);
        QUEST_UNDONE_TEXT_POS_Y = Math.round(15.0f * hdCoeff);
        QUEST_UNDONE_TEXT_SIZE_X = Math.round(420.0f * hdCoeff);
        QUEST_UNDONE_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        QUEST_DONE_TEXT_POS_X = Math.round(52.0f * hdCoeff);
        QUEST_DONE_TEXT_SIZE_X = Math.round(300.0f * hdCoeff);
        QUEST_V_POS_X = Math.round(13.0f * hdCoeff);
        QUEST_V_POS_Y = Math.round(-4.0f * hdCoeff);
        QUEST_BUTTON_POS_X = Math.round(356.0f * hdCoeff);
        QUEST_BUTTON_POS_Y = Math.round(10.0f * hdCoeff);

        UNIT_BUY_SLIDER_SCROLL_OFFSET = Math.round(137.0f * hdCoeff);

        //Avatars
        AVATAR_LIST_SLIDER_OFFSET = Math.round(10.0f * hdCoeff);
        AVATAR_SLIDER_POS_X = Math.round(26.0f * hdCoeff);
        AVATAR_SLIDER_POS_Y = Math.round(45.0f * hdCoeff);
        AVATAR_SLIDER_SIZE_X = Math.round(580.0f * hdCoeff);
        AVATAR_SLIDER_SIZE_Y = Math.round(100.0f * hdCoeff);
        AVATAR_TUMBLERS_CENTER_POS_X = Math.round(307.0f * hdCoeff);
        AVATAR_TUMBLERS_CENTER_POS_Y = Math.round(10.0f * hdCoeff);
        AVATAR_TUMBLER_SPACER = Math.round(15.0f * hdCoeff);
        AVATAR_FRAME_POS_X = Math.round(-8.0f * hdCoeff);
        AVATAR_FRAME_POS_Y = Math.round(-4.0f * hdCoeff);
        AVATAR_SELECTED_FRAME_POS_X = Math.round(-4.0f * hdCoeff);

        UNIT_UPGRADE_SLIDER_INTERVAL = Math.round(10.0f * hdCoeff);
        UNIT_UPGRADE_SLIDER_OFFSET = Math.round(2.0f * hdCoeff);
        UNIT_UPGRADE_SLIDER_SCROLL_OFFSET = Math.round(203.0f * hdCoeff);

        //Battle report
        REPORT_WIN_ATTACKER_BLOCK_POS_X = Math.round(3.0f * hdCoeff);
        REPORT_WIN_ATTACKER_BLOCK_POS_Y = Math.round(8.0f * hdCoeff);
        REPORT_WIN_DEFENCER_BLOCK_POS_X = Math.round(272.0f * hdCoeff);
        REPORT_WIN_DEFENCER_BLOCK_POS_Y = Math.round(8.0f * hdCoeff);
        REPORT_WIN_AVATAR_BG_POS_X = Math.round(5.0f * hdCoeff);
        REPORT_WIN_AVATAR_BG_POS_Y = Math.round(14.0f * hdCoeff);
        REPORT_WIN_AVATAR_POS_X = Math.round(13.0f * hdCoeff);
        REPORT_WIN_AVATAR_POS_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_AVATAR_FRAME_POS_X = Math.round(4.0f * hdCoeff);
        REPORT_WIN_AVATAR_FRAME_POS_Y = Math.round(15.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_BG_POS_X = Math.round(142.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_BG_POS_Y = Math.round(14.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_POS_X = Math.round(150.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_POS_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_X = Math.round(140.0f * hdCoeff);
        REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_Y = Math.round(15.0f * hdCoeff);
        REPORT_WIN_ATK_TEXT_POS_X = Math.round(107.0f * hdCoeff);
        REPORT_WIN_ATK_TEXT_POS_Y = Math.round(12.0f * hdCoeff);
        REPORT_WIN_ATK_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_ATK_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_ATTACKER_NAME_TEXT_POS_X = Math.round(107.0f * hdCoeff);
        REPORT_WIN_ATTACKER_NAME_TEXT_POS_Y = Math.round(33.0f * hdCoeff);
        REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        REPORT_WIN_ATTACKER_CITY_TEXT_POS_X = Math.round(108.0f * hdCoeff);
        REPORT_WIN_ATTACKER_CITY_TEXT_POS_Y = Math.round(65.0f * hdCoeff);
        REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_Y = Math.round(35.0f * hdCoeff);
        REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_X = Math.round(34.0f * hdCoeff);
        REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_Y = Math.round(130.0f * hdCoeff);
        REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_ATTACKER_LOSE_TEXT_POS_X = Math.round(34.0f * hdCoeff);
        REPORT_WIN_ATTACKER_LOSE_TEXT_POS_Y = Math.round(150.0f * hdCoeff);
        REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_X = Math.round(34.0f * hdCoeff);
        REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_Y = Math.round(170.0f * hdCoeff);
        REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_ATTACKER_DESTR_TEXT_POS_X = Math.round(34.0f * hdCoeff);
        REPORT_WIN_ATTACKER_DESTR_TEXT_POS_Y = Math.round(190.0f * hdCoeff);
        REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEF_TEXT_POS_X = Math.round(12.0f * hdCoeff);
        REPORT_WIN_DEF_TEXT_POS_Y = Math.round(12.0f * hdCoeff);
        REPORT_WIN_DEF_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_DEF_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEFENCER_NAME_TEXT_POS_X = Math.round(12.0f * hdCoeff);
        REPORT_WIN_DEFENCER_NAME_TEXT_POS_Y = Math.round(33.0f * hdCoeff);
        REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        REPORT_WIN_DEFENCER_CITY_TEXT_POS_X = Math.round(12.0f * hdCoeff);
        REPORT_WIN_DEFENCER_CITY_TEXT_POS_Y = Math.round(65.0f * hdCoeff);
        REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_X = Math.round(130.0f * hdCoeff);
        REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_Y = Math.round(35.0f * hdCoeff);
        REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_X = Math.round(324.0f * hdCoeff);
        REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_Y = Math.round(130.0f * hdCoeff);
        REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEFENCER_LOSE_TEXT_POS_X = Math.round(324.0f * hdCoeff);
        REPORT_WIN_DEFENCER_LOSE_TEXT_POS_Y = Math.round(150.0f * hdCoeff);
        REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_X = Math.round(324.0f * hdCoeff);
        REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_Y = Math.round(170.0f * hdCoeff);
        REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DEFENCER_DESTR_TEXT_POS_X = Math.round(324.0f * hdCoeff);
        REPORT_WIN_DEFENCER_DESTR_TEXT_POS_Y = Math.round(190.0f * hdCoeff);
        REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_X = Math.round(170.0f * hdCoeff);
        REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_LINE_VERTICAL_POS_X = Math.round(257.0f * hdCoeff);
        REPORT_WIN_LINE_VERTICAL_SIZE_Y = Math.round(276.0f * hdCoeff);
        REPORT_WIN_SEPARATOR_POS_Y = Math.round(191.0f * hdCoeff);
        REPORT_BUTTON_REVENGE_POS_X = Math.round(370.0f * hdCoeff);
        REPORT_BUTTON_REVENGE_POS_Y = Math.round(223.0f * hdCoeff);
        REPORT_BUTTON_TW_POS_X = Math.round(60.0f * hdCoeff);
        REPORT_BUTTON_TW_POS_Y = Math.round(232.0f * hdCoeff);
        REPORT_BUTTON_FB_POS_X = Math.round(120.0f * hdCoeff);
        REPORT_BUTTON_FB_POS_Y = Math.round(232.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_POS_X = Math.round(206.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_POS_Y = Math.round(166.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_TEXT_POS_X = Math.round(-2.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_TEXT_POS_Y = Math.round(37.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_TEXT_SIZE_X = Math.round(75.0f * hdCoeff);
        REPORT_BUTTON_DETAIL_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X = Math.round(6.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X = Math.round(4.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y = Math.round(28.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X = Math.round(9.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y = Math.round(5.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X = Math.round(230.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_X = Math.round(142.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y = Math.round(34.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X = Math.round(110.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_X = Math.round(142.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y = Math.round(61.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X = Math.round(110.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_X = Math.round(142.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y = Math.round(86.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X = Math.round(120.0f * hdCoeff);
        REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y = Math.round(18.0f * hdCoeff);
        REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X = Math.round(270.0f * hdCoeff);
        REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X = Math.round(122.0f * hdCoeff);
        REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X = Math.round(10.0f * hdCoeff);
        REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X = Math.round(10.0f * hdCoeff);
        REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X = Math.round(10.0f * hdCoeff);

        //Acceleration
        ACCEL_BUTTON_POS_X = Math.round(350.0f * hdCoeff);
        ACCEL_BUTTON_POS_Y = Math.round(62.0f * hdCoeff);
        ACCEL_BUTTON_TEXT_POS_X = Math.round(5.0f * hdCoeff);
        ACCEL_BUTTON_TEXT_POS_Y = Math.round(8.0f * hdCoeff);
        ACCEL_BUTTON_TEXT_SIZE_X = Math.round(90.0f * hdCoeff);
        ACCEL_BUTTON_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        ACCEL_TEXT_POS_X = Math.round(150.0f * hdCoeff);
        ACCEL_TEXT_POS_Y = Math.round(70.0f * hdCoeff);
        ACCEL_TEXT_SIZE_X = Math.round(200.0f * hdCoeff);
        ACCEL_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        ACCEL_PROGRESS_POS_X = Math.round(80.0f * hdCoeff);
        ACCEL_PROGRESS_POS_Y = Math.round(-22.0f * hdCoeff);
        ACCEL_CRYSTAL_POS_X = Math.round(439.0f * hdCoeff);
        ACCEL_CRYSTAL_POS_Y = Math.round(42.0f * hdCoeff);
        ACCEL_COUNT_TEXT_POS_X = Math.round(368.0f * hdCoeff);
        ACCEL_COUNT_TEXT_POS_Y = Math.round(34.0f * hdCoeff);
        ACCEL_COUNT_TEXT_SIZE_X = Math.round(100.0f * hdCoeff);
        ACCEL_COUNT_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        ACCEL_COST_TEXT_POS_X = Math.round(370.0f * hdCoeff);
        ACCEL_COST_TEXT_POS_Y = Math.round(36.0f * hdCoeff);
        ACCEL_COST_TEXT_SIZE_X = Math.round(100.0f * hdCoeff);
        ACCEL_COST_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        ACCEL_SLIDER_TOP_OFFSET = Math.round(25.0f * hdCoeff);

        //Timers
        TIMERS_TITLE_POS_X = Math.round(128.0f * hdCoeff);
        TIMERS_TITLE_POS_Y = Math.round(2.0f * hdCoeff);
        TIMERS_TITLE_SIZE_X = Math.round(250.0f * hdCoeff);
        TIMERS_TITLE_SIZE_Y = Math.round(50.0f * hdCoeff);
        TIMERS_AVATAR_POS_X = Math.round(28.0f * hdCoeff);
        TIMERS_AVATAR_POS_Y = Math.round(8.0f * hdCoeff);
        TIMERS_BUTTON_POS_X = Math.round(387.0f * hdCoeff);
        TIMERS_BUTTON_POS_Y = Math.round(21.0f * hdCoeff);
        TIMERS_COUNT_COST_TEXT_POS_X = Math.round(140.0f * hdCoeff);
        TIMERS_COUNT_COST_TEXT_POS_Y = Math.round(30.0f * hdCoeff);
        TIMERS_COUNT_COST_TEXT_SIZE_X = Math.round(200.0f * hdCoeff);
        TIMERS_COUNT_COST_TEXT_SIZE_Y = Math.round(30.0f * hdCoeff);
        TIMERS_CRYSTAL_POS_X = Math.round(320.0f * hdCoeff);
        TIMERS_CRYSTAL_POS_Y = Math.round(27.0f * hdCoeff);

        LT_AVATAR_SIZE = Math.round(70.0f * hdCoeff);
        LT_RESBTN_POSITION_DOWN = Math.round(25.0f * hdCoeff);
        LT_RESBTN_POSITION_UP = Math.round(7.0f * hdCoeff);
        COORDS_POSITION_DOWN = Math.round(0.0f * hdCoeff);
        COORDS_POSITION_UP = Math.round(-36.0f * hdCoeff);
        LT_UNTOCH_X1 = Math.round(149.0f * hdCoeff);
        LT_UNTOCH_Y1 = Math.round(21.0f * hdCoeff);
        LT_UNTOCH_X2 = Math.round(458.0f * hdCoeff);
        LT_UNTOCH_Y2 = Math.round(83.0f * hdCoeff);
        BUILDING_INFO_PROGRESS_POS_X = Math.round(100.0f * hdCoeff);
        BUILDING_INFO_PROGRESS_POS_Y = Math.round(340.0f * hdCoeff);
        GUI_TEXT_POS_X = Math.round(1.0f * hdCoeff);
        GUI_TEXT_POS_Y = Math.round(45.0f * hdCoeff);
        GUI_TEXT_SIZE_X = Math.round(95.0f * hdCoeff);
        GUI_TEXT_SIZE_Y = Math.round(20.0f * hdCoeff);
        SLIDER_SPACER_SIZE = Math.round(50.0f * hdCoeff);
        RT_SLIDER_TEXT_SIZE_X = Math.round(260.0f * hdCoeff);
        RT_SLIDER_TEXT_SIZE_Y = Math.round(25.0f * hdCoeff);
        CATEGORY1_POS_Y = Math.round(70.0f * hdCoeff);
        CATEGORY2_POS_Y = Math.round(145.0f * hdCoeff);
        CATEGORY3_POS_Y = Math.round(220.0f * hdCoeff);
        CATEGORY4_POS_Y = Math.round(295.0f * hdCoeff);
        CATEGORY5_POS_Y = Math.round(370.0f * hdCoeff);
    }
}
