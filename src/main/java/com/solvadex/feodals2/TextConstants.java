/*
 * Maps named interface and message texts to fixed numeric string ids and fetches each text through
 * PlatformHelper.getStringByUid at the moment it is asked for. Each no-argument static method on
 * the outer class passes one hard-coded id and returns the lookup result unchanged.
 * LOGOSCREEN_PHRASES and SQUADNUMBER build arrays from consecutive id runs. The nested
 * controlSText enum stores one id per constant and resolves it in s_text(). Nothing is cached or
 * shared, so every call repeats the lookup, and names bound to the same id all change together
 * when that id's text changes.
 */
package com.solvadex.feodals2;

import com.solvadex.services.PlatformHelper;

/**
 * All members are static and called as TextConstants.NAME(). Ids rise roughly in declaration order
 * from 30, but many accessors reuse an earlier id or jump far out of sequence. A method's id
 * therefore cannot be inferred from its position; read it from the call. When adding an accessor,
 * pick the id deliberately, because reusing one ties the new name to an existing text.
 */
public class TextConstants{
    /**
     * Ids 30 and 31 open the run. The method does no checking, trimming or formatting of its own:
     * whatever getStringByUid returns for the id is handed straight back, and any failure inside
     * that call propagates to the caller.
     */
    public static String EMPTY_STRING_IS_NOT_ALLOWED(){return PlatformHelper.getStringByUid(30);}
    public static String SYSTEM_MESSAGE(){return PlatformHelper.getStringByUid(31);}
	public static  String CLAN_ALREADY_HAVE(){return PlatformHelper.getStringByUid(32);}
	public static  String CLAN_INPUT_NAME(){return PlatformHelper.getStringByUid(33);}
	public static  String NOT_EQUAL_EMAIL(){return PlatformHelper.getStringByUid(34);}
	public static  String NO_INTERNET(){return PlatformHelper.getStringByUid(35);}
	public static  String TWITTER_SCREENSHOT(){return PlatformHelper.getStringByUid(36);}
	/**
	 * Ids 37 to 42 are consecutive: the two relation labels first, then the add pair and the
	 * delete pair, each in friend-then-enemy order. A new relation text needs its own id, because
	 * each method hard-codes its id rather than deriving it from its place in this list.
	 */
	public static  String RELATION_FRIEND(){return PlatformHelper.getStringByUid(37);}
	public static  String RELATION_ENEMY(){return PlatformHelper.getStringByUid(38);}
	public static  String RELATION_ADD_FRIEND(){return PlatformHelper.getStringByUid(39);}
	public static  String RELATION_ADD_ENEMY(){return PlatformHelper.getStringByUid(40);}
	public static  String RELATION_DEL_FRIEND(){return PlatformHelper.getStringByUid(41);}
	public static  String RELATION_DEL_ENEMY(){return PlatformHelper.getStringByUid(42);}
	/**
	 * USER, WAS_ADDED, FRIENDS, ENEMY and WAS_DELETED are separate fragments on ids 43 to 47. This
	 * class never joins or formats them, so any sentence built from these pieces is assembled by
	 * the code that calls them.
	 */
	public static  String USER(){return PlatformHelper.getStringByUid(43);}
	public static  String WAS_ADDED(){return PlatformHelper.getStringByUid(44);}
	public static  String FRIENDS(){return PlatformHelper.getStringByUid(45);}
	public static  String ENEMY(){return PlatformHelper.getStringByUid(46);}
	public static  String WAS_DELETED(){return PlatformHelper.getStringByUid(47);}
	public static  String ERROR(){return PlatformHelper.getStringByUid(48);}
	public static  String MESSAGE(){return PlatformHelper.getStringByUid(49);}
	public static  String INVITE_TO_CLAN(){return PlatformHelper.getStringByUid(50);}
	public static  String INVITE_TO_CLAN2(){return PlatformHelper.getStringByUid(51);}
	public static  String SUCCESS_CLAN_INVITE_REQUEST(){return PlatformHelper.getStringByUid(52);}
	public static  String MESSAGE_LOW_LENGTH(){return PlatformHelper.getStringByUid(53);}
	public static  String ATTENTION(){return PlatformHelper.getStringByUid(54);}
	public static  String CONGRATULATIONS(){return PlatformHelper.getStringByUid(55);}
	public static  String LOCATION_BUY_COMPLETE(){return PlatformHelper.getStringByUid(56);}
	public static  String RESOURSES_BUY_COMPLETE(){return PlatformHelper.getStringByUid(57);}
	/**
	 * Id 58 is also used by ERROR_NOT_ENOUTH_RESOURCES further down. Both names return whatever
	 * that single id maps to, so editing its text affects both. NOT_ENOUGH_RESOURCES (173) and
	 * NOT_ENOUGH_RES (276) are different ids despite the similar names.
	 */
	public static  String NOT_ENOUGH_RESOURSE(){return PlatformHelper.getStringByUid(58);}
	public static  String NOT_ENOUGH_COINS(){return PlatformHelper.getStringByUid(59);}
	public static  String NOT_ENOUGH_CRYSTALS(){return PlatformHelper.getStringByUid(60);}
	/**
	 * The outer GOLD() resolves id 61, but controlSText.GOLD resolves id 1. The shared name does
	 * not mean a shared text, so switching a caller from one to the other changes what is shown.
	 */
	public static  String GOLD(){return PlatformHelper.getStringByUid(61);}
	public static  String WTF(){return PlatformHelper.getStringByUid(62);}
	public static  String MOUSE_WOUNDED(){return PlatformHelper.getStringByUid(63);}
	public static  String HEAL(){return PlatformHelper.getStringByUid(64);}
	public static  String MOUSE_TIRED(){return PlatformHelper.getStringByUid(65);}
	public static  String FEED(){return PlatformHelper.getStringByUid(66);}
	public static  String NEED_MORE(){return PlatformHelper.getStringByUid(67);}
	public static  String COUNT(){return PlatformHelper.getStringByUid(68);}
	public static  String MINUTS(){return PlatformHelper.getStringByUid(69);}
	/**
	 * Id 70 is shared with OF_GOLD() near the middle of the class, so both accessors return the
	 * text of the same entry.
	 */
	public static  String COINS(){return PlatformHelper.getStringByUid(70);}
	public static  String NOT_ENOUGH_LEVEL(){return PlatformHelper.getStringByUid(71);}
	public static  String CANT_SALE(){return PlatformHelper.getStringByUid(72);}
	public static  String CANT_MOVE_TO_WAREHOUSE(){return PlatformHelper.getStringByUid(73);}
	public static  String RESTRICTION_LEVEL(){return PlatformHelper.getStringByUid(74);}
	public static  String RESTRICTION_BUILT(){return PlatformHelper.getStringByUid(75);}
	public static  String GUILD(){return PlatformHelper.getStringByUid(76);}
	public static  String UPGRADE_FOR_RESOURCES(){return PlatformHelper.getStringByUid(77);}
	public static  String UPGRADE_FOR(){return PlatformHelper.getStringByUid(78);}
	public static  String UPGRADE(){return PlatformHelper.getStringByUid(79);}
	public static  String FOR(){return PlatformHelper.getStringByUid(80);}
	public static  String ACCELERATE(){return PlatformHelper.getStringByUid(81);}
	public static  String PROLONG(){return PlatformHelper.getStringByUid(82);}
	public static  String BUILD_FOR_RESOURCES(){return PlatformHelper.getStringByUid(83);}
	public static  String BUILD_FOR(){return PlatformHelper.getStringByUid(84);}
	public static  String BUILD(){return PlatformHelper.getStringByUid(85);}
	public static  String EXPLORE(){return PlatformHelper.getStringByUid(86);}
	public static  String STUDY(){return PlatformHelper.getStringByUid(87);}
	public static  String STUDYING(){return PlatformHelper.getStringByUid(88);}
	public static  String EXPLORE_FOR(){return PlatformHelper.getStringByUid(89);}
	public static  String FROM_USER(){return PlatformHelper.getStringByUid(90);}
	public static  String WITH_USER(){return PlatformHelper.getStringByUid(91);}
	public static  String RESEARCHES(){return PlatformHelper.getStringByUid(92);}
	public static  String CITYES(){return PlatformHelper.getStringByUid(93);}
	public static  String ABOUT_YOURSELF(){return PlatformHelper.getStringByUid(94);}
	public static  String INVITE_FRIEND(){return PlatformHelper.getStringByUid(95);}
	public static  String CHANGE_SERVER(){return PlatformHelper.getStringByUid(96);}
	public static  String CHANGE_ACCOUNT(){return PlatformHelper.getStringByUid(97);}
	public static  String VACATION(){return PlatformHelper.getStringByUid(98);}
	public static  String PVE(){return PlatformHelper.getStringByUid(99);}
	public static  String PVP(){return PlatformHelper.getStringByUid(100);}
	public static  String DEVELOPMENT(){return PlatformHelper.getStringByUid(101);}
	public static  String LAST(){return PlatformHelper.getStringByUid(102);}
	public static  String RESOURCES(){return PlatformHelper.getStringByUid(103);}
	public static  String WAR(){return PlatformHelper.getStringByUid(104);}
	public static  String SCOUT_TEXT(){return PlatformHelper.getStringByUid(105);}
	public static  String NOT_SCOUT(){return PlatformHelper.getStringByUid(106);}
	public static  String ARMY(){return PlatformHelper.getStringByUid(107);}
	public static  String FIELDS(){return PlatformHelper.getStringByUid(108);}
	/**
	 * RESTRICTION_TEXT (109), BUILDING_RESTRICTION_TEXT (177), ROOM_RESTRICTION_TEXT (208) and
	 * SCIENCE_RESTRICTION_TEXT (234) each have a distinct id. Changing one leaves the others
	 * untouched.
	 */
	public static  String RESTRICTION_TEXT(){return PlatformHelper.getStringByUid(109);}
	public static  String ROOM_QUEUE_NOT_EMPTY(){return PlatformHelper.getStringByUid(110);}
	/**
	 * Id 111 is shared by TAKE(), TAKE_AWAY() and the enum constant controlSText.TAKE_. The enum
	 * constant named TAKE uses a different id, 685, so controlSText.TAKE.s_text() and
	 * TextConstants.TAKE() do not resolve the same entry.
	 */
	public static  String TAKE(){return PlatformHelper.getStringByUid(111);}
	/**
	 * Id 112 is shared with FOR_GOLD() later in the class. Both names resolve the one entry
	 * regardless of which name a caller uses.
	 */
	public static  String FOR_REAL_MONEY(){return PlatformHelper.getStringByUid(112);}
	public static  String NOT_AVALIABLE(){return PlatformHelper.getStringByUid(113);}
	public static  String AVALIABLE(){return PlatformHelper.getStringByUid(114);}
	/**
	 * The UNIONSCIENCE texts take consecutive ids 115 to 119. The enum constants UNIONSCIENCES and
	 * RITES both use 706, a separate entry not tied to this run.
	 */
	public static  String UNIONSCIENCE_NOT_RESEARCHED(){return PlatformHelper.getStringByUid(115);}
	public static  String UNIONSCIENCE_IN_RESEARCH_PROCESS(){return PlatformHelper.getStringByUid(116);}
	public static  String UNIONSCIENCE_IN_COOLDOWN_PROCESS(){return PlatformHelper.getStringByUid(117);}
	public static  String UNIONSCIENCE_ACTIVATE_PROCESS(){return PlatformHelper.getStringByUid(118);}
	public static  String UNIONSCIENCE_NEEDED_BLOOD(){return PlatformHelper.getStringByUid(119);}
	/**
	 * Id 120 is shared by ACTIVATING(), ACTIVATE() further down and controlSText.ACTIVATE, so all
	 * three return the same entry.
	 */
	public static  String ACTIVATING(){return PlatformHelper.getStringByUid(120);}
	public static  String BUY_RES(){return PlatformHelper.getStringByUid(121);}
	public static  String LOAD_MORE(){return PlatformHelper.getStringByUid(122);}
	public static  String FOUND(){return PlatformHelper.getStringByUid(123);}
	/**
	 * The confirmation prompts run through consecutive ids 124 to 132, ending with CONFIRM_EXIT.
	 * Nothing here fills in names or amounts; any substitution into these texts happens outside
	 * this class.
	 */
	public static  String CONFIRM_QUESTION(){return PlatformHelper.getStringByUid(124);}
	public static  String CONFIRM_MOVE_TO_WAREHOUSE(){return PlatformHelper.getStringByUid(125);}
	public static  String CONFIRM_COMPLETE(){return PlatformHelper.getStringByUid(126);}
	public static  String CONFIRM_BUY_RES(){return PlatformHelper.getStringByUid(127);}
	public static  String CONFIRM_INTERRUPT(){return PlatformHelper.getStringByUid(128);}
	public static  String CONFIRM_REPAIR_FOR(){return PlatformHelper.getStringByUid(129);}
	public static  String CONFIRM_SALE_BUILDING(){return PlatformHelper.getStringByUid(130);}
	public static  String CONFIRM_DESTROY_BUILDING(){return PlatformHelper.getStringByUid(131);}
	public static  String CONFIRM_EXIT(){return PlatformHelper.getStringByUid(132);}
	/**
	 * Id 133 is also returned by MISSION_TYPE_ATTACK() and by controlSText.ATTACK. Changing that
	 * entry changes every one of these labels at once.
	 */
	public static  String ATTACK(){return PlatformHelper.getStringByUid(133);}
	/**
	 * Id 134 is shared the same way with MISSION_TYPE_DEFENCE() and controlSText.DEFENCE.
	 */
	public static  String DEFENCE(){return PlatformHelper.getStringByUid(134);}
	/**
	 * The outer ROBBERY() resolves id 135. The enum constant controlSText.ROBBERY resolves id 171,
	 * the id MISSION_TYPE_PLUNDER() uses, so the two ROBBERY names reach different entries.
	 */
	public static  String ROBBERY(){return PlatformHelper.getStringByUid(135);}
	/**
	 * Id 136 is also the id of controlSText.GENERAL.
	 */
	public static  String GENERAL(){return PlatformHelper.getStringByUid(136);}
	public static  String PRODUCTIVITY(){return PlatformHelper.getStringByUid(137);}
	public static  String COUNTS(){return PlatformHelper.getStringByUid(138);}
	public static  String PIRAMIDE(){return PlatformHelper.getStringByUid(139);}
	public static  String SALE_FOR(){return PlatformHelper.getStringByUid(140);}
	/**
	 * Id 141 is bound to four names: BUY_FOR(), BUY1(), TO_BUY() and controlSText.BUY. The enum's
	 * own BUY_FOR constant uses 809 instead, so TextConstants.BUY_FOR() and controlSText.BUY_FOR
	 * resolve different entries.
	 */
	public static  String BUY_FOR(){return PlatformHelper.getStringByUid(141);} 
	public static  String BUY_ALL(){return PlatformHelper.getStringByUid(142);}
	/**
	 * Id 143 is also used by controlSText.SELL.
	 */
	public static  String SALE(){return PlatformHelper.getStringByUid(143);}
	public static  String BUY(){return PlatformHelper.getStringByUid(144);}
	/**
	 * This sits out of numeric order, between 144 and 145, because it repeats BUY_FOR's id 141
	 * instead of taking a new one. BUY() just above uses 144, so BUY() and BUY1() resolve
	 * different entries.
	 */
	public static  String BUY1(){return PlatformHelper.getStringByUid(141);} 
	public static  String ENOUGH(){return PlatformHelper.getStringByUid(145);}
	public static  String COMPLETE_BUILDING(){return PlatformHelper.getStringByUid(146);}
	public static  String CREATE(){return PlatformHelper.getStringByUid(147);}
	public static  String LEVEL(){return PlatformHelper.getStringByUid(148);}	
	/**
	 * YES and NO (149, 150) are the same ids as controlSText.YES_CONST and NO_CONST, so a dialog
	 * built from either source shows the same two texts.
	 */
	public static  String YES(){return PlatformHelper.getStringByUid(149);}
	public static  String NO(){return PlatformHelper.getStringByUid(150);}
	/**
	 * The NAME_ group takes consecutive ids 151 to 161. Each is a separate accessor; there is no
	 * lookup by category here, so a caller needing one of these texts names the method directly.
	 */
	public static  String NAME_ATTRACTIONS(){return PlatformHelper.getStringByUid(151);}
	public static  String NAME_DECORATIONS(){return PlatformHelper.getStringByUid(152);}
	public static  String NAME_PRODUCTION(){return PlatformHelper.getStringByUid(153);}
	public static  String NAME_FACTORY(){return PlatformHelper.getStringByUid(154);}
	public static  String NAME_MINE(){return PlatformHelper.getStringByUid(155);}
	public static  String NAME_HOUSE(){return PlatformHelper.getStringByUid(156);}
	public static  String NAME_PREMIUM(){return PlatformHelper.getStringByUid(157);}
	public static  String NAME_INVENTORY(){return PlatformHelper.getStringByUid(158);}
	public static  String NAME_BUILDINGS(){return PlatformHelper.getStringByUid(159);}
	public static  String NAME_RESOURCES(){return PlatformHelper.getStringByUid(160);}
	public static  String NAME_PRODUCTS(){return PlatformHelper.getStringByUid(161);}
	/**
	 * MICE_COUNT and FREE_MICE_COUNT use 162 and 163. The enum constants MOUSE_TOTAL (772) and
	 * MOUSE_FREE (773) are separate entries.
	 */
	public static  String MICE_COUNT(){return PlatformHelper.getStringByUid(162);}
	public static  String FREE_MICE_COUNT(){return PlatformHelper.getStringByUid(163);}
	public static  String NEXT(){return PlatformHelper.getStringByUid(164);}
	public static  String CLOSE(){return PlatformHelper.getStringByUid(165);}
	public static  String TODAY(){return PlatformHelper.getStringByUid(166);}
	public static  String TOMORROW(){return PlatformHelper.getStringByUid(167);}
	public static  String COUNT_TO_SEND_ARMY(){return PlatformHelper.getStringByUid(168);}	
	public static  String SEND_ARMY_ERROR(){return PlatformHelper.getStringByUid(169);}
	public static  String SEND_ARMY(){return PlatformHelper.getStringByUid(170);}
	/**
	 * The four mission-type accessors interleave reused and new ids: ATTACK reuses 133, PLUNDER
	 * takes 171, DEFENCE reuses 134 and SCOUTING takes 172. Editing the ATTACK() or DEFENCE()
	 * texts therefore also changes these mission labels.
	 */
	public static  String MISSION_TYPE_ATTACK(){return PlatformHelper.getStringByUid(133);}
	public static  String MISSION_TYPE_PLUNDER(){return PlatformHelper.getStringByUid(171);}
	public static  String MISSION_TYPE_DEFENCE(){return PlatformHelper.getStringByUid(134);}
	public static  String MISSION_TYPE_SCOUTING(){return PlatformHelper.getStringByUid(172);}
	/**
	 * NOT_ENOUGH_RESOURCES (173) and NOT_ENOUGH_RESOURCES_SC (175) are distinct. The same holds
	 * for the FOR_UPGRADE pair on 176 and 178, with BUILDING_RESTRICTION_TEXT (177) between them.
	 */
	public static  String NOT_ENOUGH_RESOURCES(){return PlatformHelper.getStringByUid(173);}
	public static  String NEED_BUILD_CASTLE(){return PlatformHelper.getStringByUid(174);}
	public static  String NOT_ENOUGH_RESOURCES_SC(){return PlatformHelper.getStringByUid(175);}
	public static  String NOT_ENOUGH_RESOURCES_FOR_UPGRADE(){return PlatformHelper.getStringByUid(176);}
	public static  String BUILDING_RESTRICTION_TEXT(){return PlatformHelper.getStringByUid(177);}
	public static  String NOT_ENOUGH_RESOURCES_FOR_UPGRADE_SC(){return PlatformHelper.getStringByUid(178);}
	
	
	/**
	 * The building-state texts run 179 to 181, followed after a gap in the source by 182 and 183
	 * for the max-level messages.
	 */
	public static  String BUILDING_QUEUE_FILLED(){return PlatformHelper.getStringByUid(179);}
	public static  String BUILDING_MAX_LEVEL(){return PlatformHelper.getStringByUid(180);}
	public static  String BUILDING_IS_BUILT(){return PlatformHelper.getStringByUid(181);} 

	public static  String YOU_HAVE_MAX_LEVEL(){return PlatformHelper.getStringByUid(182);}
	public static  String SCIENCE_MAX_LEVEL(){return PlatformHelper.getStringByUid(183);}
	
	public static  String BUILDING(){return PlatformHelper.getStringByUid(184);} 
	public static  String UPGRADE_TO(){return PlatformHelper.getStringByUid(185);}
	/**
	 * This accessor takes id 961, far past its neighbours 185 and 187. Id 186 is not referenced
	 * anywhere in this class, so the id here cannot be guessed from the surrounding sequence.
	 */
	public static  String TH_LEVEL(){return PlatformHelper.getStringByUid(961);}
	
	
	public static  String REINFORCEMENT(){return PlatformHelper.getStringByUid(187);}
	public static  String IN_CAMPAIGN(){return PlatformHelper.getStringByUid(188);}
	
	/**
	 * Id 190 is shared by TO() and IN() further down, so both names return the same entry.
	 */
	public static  String FROM(){return PlatformHelper.getStringByUid(189);}
	public static  String TO(){return PlatformHelper.getStringByUid(190);}
	public static  String EXCHANGE(){return PlatformHelper.getStringByUid(191);}

    public static  String BUILDING_LEVEL(){return PlatformHelper.getStringByUid(192);}
	public static  String BUILDING_IN_QUEUE(){return PlatformHelper.getStringByUid(193);}
	public static  String RESEARCH_IN_QUEUE(){return PlatformHelper.getStringByUid(194);}
	
	/**
	 * The battle report texts occupy 195 to 205 in declaration order. Names such as ATTACKER_ and
	 * TROOPS_ keep their trailing underscore, and callers must use that exact spelling.
	 */
	public static  String REPORT_NUMBER(){return PlatformHelper.getStringByUid(195);}
	public static  String ATTACKER_(){return PlatformHelper.getStringByUid(196);}
	public static  String DEFENCER_(){return PlatformHelper.getStringByUid(197);}
	public static  String REVENGE(){return PlatformHelper.getStringByUid(198);}
    public static  String BATTLE_DETAIL(){return PlatformHelper.getStringByUid(199);}
    public static  String TROOPS_(){return PlatformHelper.getStringByUid(200);}
    public static  String LOSTS_(){return PlatformHelper.getStringByUid(201);}
    public static  String ALIVED_(){return PlatformHelper.getStringByUid(202);}
    public static  String BEFORE(){return PlatformHelper.getStringByUid(203);}    
    public static  String AFTER(){return PlatformHelper.getStringByUid(204);}
    public static  String KILLED(){return PlatformHelper.getStringByUid(205);} 

    public static  String FILL_WAREHOUSE(){return PlatformHelper.getStringByUid(206);} 
    public static  String CARRIAGE(){return PlatformHelper.getStringByUid(207);} 
    public static  String ROOM_RESTRICTION_TEXT(){return PlatformHelper.getStringByUid(208);} 


    
    /**
     * Id 210 is shared by BUILD_TIME() and BUILDING_TIME() further down. UPGRADE_TIME (282) and
     * RESEARCH_TIME (255) are separate.
     */
    public static  String ROOM(){return PlatformHelper.getStringByUid(209);} 
    public static  String BUILD_TIME(){return PlatformHelper.getStringByUid(210);} 
    
    

    
    /**
     * The outer SCIENCE() uses 211, but controlSText.SCIENCE uses 827, so the two SCIENCE names
     * reach different entries.
     */
    public static  String SCIENCE(){return PlatformHelper.getStringByUid(211);} 
    public static  String SCIENCE_QUEUE_NOT_EMPTY(){return PlatformHelper.getStringByUid(212);}
    public static  String RESEARCH(){return PlatformHelper.getStringByUid(213);} 
    public static  String RESEARCH_FINISHED(){return PlatformHelper.getStringByUid(214);}
    public static  String RETURN(){return PlatformHelper.getStringByUid(215);}
    public static  String KICK(){return PlatformHelper.getStringByUid(216);}
    public static  String HIRE_TIME(){return PlatformHelper.getStringByUid(217);}
    
    
    /**
     * Id 218 is also the id of controlSText.SETTINGS.
     */
    public static  String SETTINGS(){return PlatformHelper.getStringByUid(218);}
    
    /**
     * MAIL through ACHIEVEMENTS take consecutive ids 219 to 225. GUI_BUTTON_TEXT_QUESTS, _CLAN and
     * _RATING reuse 220 to 222, but GUI_BUTTON_TEXT_ACHIEVEMENTS uses 642 rather than 225, so the
     * achievements button text is a separate entry.
     */
    public static  String MAIL(){return PlatformHelper.getStringByUid(219);}
    public static  String QUESTS(){return PlatformHelper.getStringByUid(220);}
    public static  String CLAN(){return PlatformHelper.getStringByUid(221);}
    public static  String RATING(){return PlatformHelper.getStringByUid(222);}
    public static  String RATINGS(){return PlatformHelper.getStringByUid(223);}
    public static  String LOTERY(){return PlatformHelper.getStringByUid(224);}
    public static  String ACHIEVEMENTS(){return PlatformHelper.getStringByUid(225);}
    public static  String SCREENSHOT(){return PlatformHelper.getStringByUid(226);}
    public static  String CONSTRUCTOR(){return PlatformHelper.getStringByUid(227);}
    public static  String INBOX(){return PlatformHelper.getStringByUid(228);}
    public static  String OUTBOX(){return PlatformHelper.getStringByUid(229);}
    public static  String REPAIR(){return PlatformHelper.getStringByUid(230);}
    public static  String WHILE_IN_CITY(){return PlatformHelper.getStringByUid(231);}
    public static  String ATTACK_BONUSES(){return PlatformHelper.getStringByUid(232);}
    public static  String HERO_HIRING_IS_GOING(){return PlatformHelper.getStringByUid(233);}
    /**
     * This repeats id 210 from BUILD_TIME(). Both names resolve the same entry, so they cannot be
     * given different texts without changing one of the ids.
     */
    public static  String BUILDING_TIME(){return PlatformHelper.getStringByUid(210);}
    public static  String SCIENCE_RESTRICTION_TEXT(){return PlatformHelper.getStringByUid(234);}
    public static  String RANK(){return PlatformHelper.getStringByUid(235);}
    public static  String NOT_REALIZED(){return PlatformHelper.getStringByUid(236);}
    public static  String TITLE(){return PlatformHelper.getStringByUid(237);}
    public static  String POPULATION(){return PlatformHelper.getStringByUid(238);}
    public static  String ALIANCE(){return PlatformHelper.getStringByUid(239);}
    public static  String ZOMBIE_CITY(){return PlatformHelper.getStringByUid(240);}
    public static  String YOU_ARE_CHEATER(){return PlatformHelper.getStringByUid(241);}
    public static  String UNIT_OVERUPGRADED(){return PlatformHelper.getStringByUid(242);}
    /**
     * DAY, DAYS and DAYS2 are three independent ids, 243 to 245. No method here selects among them
     * by a number, so any choice between the forms is made by the caller; HOUR, HOURS and HOURS2
     * follow the same three-id pattern.
     */
    public static  String DAY(){return PlatformHelper.getStringByUid(243);}
    public static  String DAYS(){return PlatformHelper.getStringByUid(244);}
    public static  String DAYS2(){return PlatformHelper.getStringByUid(245);}
    public static  String MOVE_TO(){return PlatformHelper.getStringByUid(246);}
    public static  String DELETE(){return PlatformHelper.getStringByUid(247);}
    public static  String ACCOMPLISH_MISSION(){return PlatformHelper.getStringByUid(248);}
    public static  String UNITS(){return PlatformHelper.getStringByUid(249);}
    public static  String SUBSCRIPTION(){return PlatformHelper.getStringByUid(250);}
    public static  String PERMANENTLY(){return PlatformHelper.getStringByUid(251);}
    /**
     * Reuses id 111, the same entry as TAKE() and controlSText.TAKE_.
     */
    public static  String TAKE_AWAY(){return PlatformHelper.getStringByUid(111);}
    public static  String RESEARCH_IS_GOING(){return PlatformHelper.getStringByUid(252);}
    public static  String ENTER_TITLE(){return PlatformHelper.getStringByUid(253);}
    public static  String RITE_QUEUE_NOT_EMPTY(){return PlatformHelper.getStringByUid(254);}
    public static  String RESEARCH_TIME(){return PlatformHelper.getStringByUid(255);}
    public static  String YESTERDAY(){return PlatformHelper.getStringByUid(256);}
    public static  String ATTACK_POINTS(){return PlatformHelper.getStringByUid(257);}
    public static  String PARTICIPANTS(){return PlatformHelper.getStringByUid(258);}
    /**
     * Id 259 is also used by controlSText.CLAN_LEADER, and the following member-role texts
     * continue consecutively from 260.
     */
    public static  String CLAN_LEADER(){return PlatformHelper.getStringByUid(259);}
    public static  String ACCEPT(){return PlatformHelper.getStringByUid(260);}
    public static  String DESCRITPION(){return PlatformHelper.getStringByUid(261);}
    public static  String LEADER(){return PlatformHelper.getStringByUid(262);}
    public static  String INVITE(){return PlatformHelper.getStringByUid(263);}
    public static  String RECRUIT(){return PlatformHelper.getStringByUid(264);}
    public static  String SOLDIER(){return PlatformHelper.getStringByUid(265);}
    public static  String OFFICER(){return PlatformHelper.getStringByUid(266);}
    public static  String UNDER_THE_WING(){return PlatformHelper.getStringByUid(267);}
    public static  String MAKE_FREE(){return PlatformHelper.getStringByUid(268);}
    /**
     * Id 269 is also the id of the enum constant controlSText.CLAN. The outer CLAN() uses 221, so
     * the two CLAN names resolve different entries.
     */
    public static  String UNION(){return PlatformHelper.getStringByUid(269);}
    public static  String ALLY(){return PlatformHelper.getStringByUid(270);}
    public static  String REMOVE_LEADER(){return PlatformHelper.getStringByUid(271);}

    public static  String SENT(){return PlatformHelper.getStringByUid(272);}
    public static  String AUTHORIZATION(){return PlatformHelper.getStringByUid(273);}
    /**
     * Id 274 is shared with REGISTRATION() further down. NO_DEANON on the next line takes 275.
     */
    public static  String DEANON(){return PlatformHelper.getStringByUid(274);}
    public static  String NO_DEANON(){return PlatformHelper.getStringByUid(275);}
    /**
     * Reuses id 190 from TO(), so IN() and TO() return the same entry.
     */
    public static  String IN(){return PlatformHelper.getStringByUid(190);}    
    public static  String NOT_ENOUGH_RES(){return PlatformHelper.getStringByUid(276);}
    public static  String BUY_RESOURCES(){return PlatformHelper.getStringByUid(277);}
    public static  String NOT_ENOUGH_GOLD(){return PlatformHelper.getStringByUid(278);}
    public static  String BUY_GOLD(){return PlatformHelper.getStringByUid(279);}
    public static  String INCREASE_ATTACK_ON(){return PlatformHelper.getStringByUid(280);}
    public static  String INCREASE_DEFENCE_ON(){return PlatformHelper.getStringByUid(281);}
    public static  String UPGRADE_TIME(){return PlatformHelper.getStringByUid(282);}
    public static  String BUILDING_ABSENT(){return PlatformHelper.getStringByUid(283);}
    public static  String SMITHY_REQUIRED(){return PlatformHelper.getStringByUid(284);}
    public static  String ENOUGH_RESOURCES_WILL_BE(){return PlatformHelper.getStringByUid(285);}
    public static  String OF_EVIL(){return PlatformHelper.getStringByUid(286);}
    public static  String OV_POSTFIX(){return PlatformHelper.getStringByUid(287);}
    public static  String REQUIREMENTS(){return PlatformHelper.getStringByUid(288);}
    public static  String RESEARCH_IMPOSSIBLE(){return PlatformHelper.getStringByUid(289);}
    /**
     * Reuses id 112 from FOR_REAL_MONEY().
     */
    public static  String FOR_GOLD(){return PlatformHelper.getStringByUid(112);}
    
    /**
     * HOUR, HOURS and HOURS2 take 290 to 292. As with the day forms, this class only fetches them;
     * choosing one is left to the caller.
     */
    public static  String HOUR(){return PlatformHelper.getStringByUid(290);}
    public static  String HOURS(){return PlatformHelper.getStringByUid(291);}
    public static  String HOURS2(){return PlatformHelper.getStringByUid(292);}
    
    public static  String BUILDING_NAME(){return PlatformHelper.getStringByUid(293);}
    
    public static  String LOADING(){return PlatformHelper.getStringByUid(294);}
    /**
     * Id 295 is shared with TEXT_LEVEL_LABEL() below. LEVEL() uses 148 and
     * controlSText.LEVEL_COLON uses 872, so the level texts are not interchangeable.
     */
    public static  String LVL(){return PlatformHelper.getStringByUid(295);}
    public static  String MESSAGE_DELETED(){return PlatformHelper.getStringByUid(296);}
    public static  String DIALOG_DELETED(){return PlatformHelper.getStringByUid(297);}
    
    public static  String BUILDING_LOADING_FINISHED(){return PlatformHelper.getStringByUid(298);}
    
    public static  String DESTROY_COST(){return PlatformHelper.getStringByUid(299);}
    
    /**
     * Reuses id 70 from COINS(), so OF_GOLD() and COINS() return the same entry.
     */
    public static  String OF_GOLD(){return PlatformHelper.getStringByUid(70);}
    

    
	/**
	 * The hero city bonus labels take consecutive ids 300 to 307, one accessor per bonus type. A
	 * new bonus type needs its own accessor and id; nothing here maps a type value to a text.
	 */
	public static  String TEXT_HERO_CITY_BONUS_TYPE_ATTACK(){return PlatformHelper.getStringByUid(300);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_DEFENCE(){return PlatformHelper.getStringByUid(301);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_INFANTRY(){return PlatformHelper.getStringByUid(302);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_CAVALRY(){return PlatformHelper.getStringByUid(303);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_RANGE(){return PlatformHelper.getStringByUid(304);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_PRODUCTION_TIME(){return PlatformHelper.getStringByUid(305);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_SPEED(){return PlatformHelper.getStringByUid(306);}
	public static  String TEXT_HERO_CITY_BONUS_TYPE_CAPACITY(){return PlatformHelper.getStringByUid(307);}
	
	/**
	 * TEXT_BONUS_UP and TEXT_BONUS_DOWN take 308 and 309.
	 */
	public static  String TEXT_BONUS_UP(){return PlatformHelper.getStringByUid(308);}
	public static  String TEXT_BONUS_DOWN(){return PlatformHelper.getStringByUid(309);}
	
	/**
	 * Repeats id 295 from LVL(), so both names resolve one entry.
	 */
	public static  String TEXT_LEVEL_LABEL(){return PlatformHelper.getStringByUid(295);}
	
	public static  String TEXT_HERO_ARMY_MOVING(){return PlatformHelper.getStringByUid(310);}
	
	/**
	 * The three TEXT_TO_ accessors take 311 to 313 in order.
	 */
	public static  String TEXT_TO_HRISTIAN(){return PlatformHelper.getStringByUid(311);}
	public static  String TEXT_TO_MUSULMAN(){return PlatformHelper.getStringByUid(312);}
	public static  String TEXT_TO_HRISTIAN_I_MUSULMAN(){return PlatformHelper.getStringByUid(313);}

    public static  String CITY_LOADING(){return PlatformHelper.getStringByUid(314);}
    
    public static  String REMEMPER_CITY(){return PlatformHelper.getStringByUid(315);}
    
    public static  String USER_INFO_DOWNLOAD(){return PlatformHelper.getStringByUid(316);}
    
    
    /**
     * The CATALOG_ accessors from here down to CATALOG_MAP_COMPLEX run on consecutive ids 317 to
     * 348. The other CATALOG_ names sit elsewhere with unrelated ids: CATALOG_CITY_CULTURE_LIST
     * 449, CATALOG_FILL_WAREHOUSE 456 and CATALOG_MERCENARIES 627.
     */
    public static  String CATALOG_FOR_GOLD(){return PlatformHelper.getStringByUid(317);}
    
    public static  String CATALOG_BUILDINGS(){return PlatformHelper.getStringByUid(318);}
    public static  String CATALOG_BUILDING_TREE(){return PlatformHelper.getStringByUid(319);}
    
    public static  String CATALOG_UNITS(){return PlatformHelper.getStringByUid(320);}
    public static  String CATALOG_AVATARS(){return PlatformHelper.getStringByUid(321);}
    public static  String CATALOG_RESTRICTIONS(){return PlatformHelper.getStringByUid(322);}
    public static  String CATALOG_UPGRADES(){return PlatformHelper.getStringByUid(323);}
    public static  String CATALOG_RESEARCH_COST(){return PlatformHelper.getStringByUid(324);}
    
    public static  String CATALOG_RESEARCH(){return PlatformHelper.getStringByUid(325);}
    public static  String CATALOG_RESEARCH_TREE(){return PlatformHelper.getStringByUid(326);}
    public static  String CATALOG_BUILD_RESEARCH(){return PlatformHelper.getStringByUid(327);}
    
    public static  String CATALOG_SUBSCRIPTIONS(){return PlatformHelper.getStringByUid(328);}
    public static  String CATALOG_BONUSES(){return PlatformHelper.getStringByUid(329);}
    public static  String CATALOG_HEROES(){return PlatformHelper.getStringByUid(330);}
    public static  String CATALOG_CLANS(){return PlatformHelper.getStringByUid(331);}
    
    public static  String CATALOG_ROOMS(){return PlatformHelper.getStringByUid(332);}
    
    public static  String CATALOG_ROOMS_BUILD_TREE(){return PlatformHelper.getStringByUid(333);}
    

    public static  String CATALOG_SCIENCE_TREE(){return PlatformHelper.getStringByUid(334);}
    public static  String CATALOG_SCIENCES(){return PlatformHelper.getStringByUid(335);}
    
    public static  String CATALOG_CLAN_SCIENCE_TREE(){return PlatformHelper.getStringByUid(336);}
    public static  String CATALOG_CLAN_SCIENCE(){return PlatformHelper.getStringByUid(337);}

    public static  String CATALOG_ACHTEVEMENTS(){return PlatformHelper.getStringByUid(338);}
    public static  String CATALOG_ACH_CONDITIONS(){return PlatformHelper.getStringByUid(339);}
    public static  String CATALOG_ACH_REWARD(){return PlatformHelper.getStringByUid(340);}
    public static  String CATALOG_CLAN_ACH(){return PlatformHelper.getStringByUid(341);}
    
    public static  String CATALOG_QUESTS(){return PlatformHelper.getStringByUid(342);}
    public static  String CATALOG_QUEST_CONDITIONS(){return PlatformHelper.getStringByUid(343);}
    public static  String CATALOG_QUEST_DEPENDS(){return PlatformHelper.getStringByUid(344);}
    public static  String CATALOG_ACCOMPLISH_CONDITIONS(){return PlatformHelper.getStringByUid(345);}
    public static  String CATALOG_TIMERS(){return PlatformHelper.getStringByUid(346);}
    public static  String CATALOG_MAP_PIXEL(){return PlatformHelper.getStringByUid(347);}
    public static  String CATALOG_MAP_COMPLEX(){return PlatformHelper.getStringByUid(348);}
    
    
    /**
     * The error texts from here to ERROR_QUEST_NOT_FOUND run on ids 349 to 443 in declaration
     * order. Two break the run: ERROR_NOT_ENOUTH_RESOURCES reuses 58, and
     * ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST reuses 397.
     */
    public static  String ERROR_UNKNOWN(){return PlatformHelper.getStringByUid(349);}
    /**
     * This name is spelled with non-Latin letters that look like OK, so it is a distinct method
     * from OK() declared later. OK() returns id 473; only this exact spelling reaches id 350, and
     * a caller typing the Latin name gets the other entry.
     */
    public static  String ОК(){return PlatformHelper.getStringByUid(350);}
    public static  String ERROR_BAD_REQUEST(){return PlatformHelper.getStringByUid(351);}
    public static  String ERROR_BAD_USER_ID(){return PlatformHelper.getStringByUid(352);}
    public static  String ERROR_BAD_TOKEN(){return PlatformHelper.getStringByUid(353);}
    public static  String ERROR_BAD_ID(){return PlatformHelper.getStringByUid(354);}
    public static  String ERROR_BAD_SIGNATURE(){return PlatformHelper.getStringByUid(355);}
    public static  String ERROR_SERVER_IS_DOWN(){return PlatformHelper.getStringByUid(356);}
    public static  String ERROR_NOT_ENOUTH_MONEY(){return PlatformHelper.getStringByUid(357);}
    /**
     * Reuses id 58 from NOT_ENOUGH_RESOURSE() instead of continuing the error run. The next line
     * resumes at 358.
     */
    public static  String ERROR_NOT_ENOUTH_RESOURCES(){return PlatformHelper.getStringByUid(58);}
    public static  String ERROR_LOGIN_EXISTS(){return PlatformHelper.getStringByUid(358);}
    public static  String ERROR_LOGIN_INCORRECT(){return PlatformHelper.getStringByUid(359);}
    public static  String ERROR_PASSWORD_INCORRECT(){return PlatformHelper.getStringByUid(360);}
    public static  String ERROR_BAD_LOGIN_PASS(){return PlatformHelper.getStringByUid(361);}
    public static  String ERROR_BAD_EMAIL(){return PlatformHelper.getStringByUid(362);}
    public static  String ERROR_BAD_VALUE(){return PlatformHelper.getStringByUid(363);}
    public static  String ERROR_CITY_NOT_FOUND(){return PlatformHelper.getStringByUid(364);}
    public static  String ERROR_CITY_DOESNT_BELONG(){return PlatformHelper.getStringByUid(365);}
    public static  String ERROR_CITY_WRONG_OWNER(){return PlatformHelper.getStringByUid(366);}
    public static  String ERROR_CITY_WRONG_STATE(){return PlatformHelper.getStringByUid(367);}
    public static  String ERROR_BUILDING_QUEUE(){return PlatformHelper.getStringByUid(368);}
    public static  String ERROR_BUILDING_INCORRECT_LEVEL_IN_EMPTY_PLACE(){return PlatformHelper.getStringByUid(369);}
    public static  String ERROR_BUILDING_INCORRECT_PLACE(){return PlatformHelper.getStringByUid(370);}
    public static  String ERROR_BUILDING_EXISTS(){return PlatformHelper.getStringByUid(371);}
    public static  String ERROR_BUILDING_BAD_LOCATION(){return PlatformHelper.getStringByUid(372);}
    public static  String ERROR_BUILDING_NOT_EXIST(){return PlatformHelper.getStringByUid(373);}
    public static  String ERROR_NO_RESTRICTIONS_TO_CHECK(){return PlatformHelper.getStringByUid(374);}
    public static  String ERROR_CITY_DOESNT_HAVE_BUILDING_TYPE_AT_LEVEL(){return PlatformHelper.getStringByUid(375);}
    public static  String ERROR_CITY_DOESNT_HAVE_CITY_ROOM_TYPE_AT_LEVEL(){return PlatformHelper.getStringByUid(376);}
    public static  String ERROR_CITY_DOESNT_HAVE_RESEARCH(){return PlatformHelper.getStringByUid(377);}
    public static  String ERROR_UNIT_COUNT_IS_NULL(){return PlatformHelper.getStringByUid(378);}
    public static  String ERROR_UNIT_INVALID_TYPE(){return PlatformHelper.getStringByUid(379);}
    public static  String ERROR_UNIT_INVALID_ID(){return PlatformHelper.getStringByUid(380);}
    
    public static  String ERROR_UNIT_INVALID_BUILDING(){return PlatformHelper.getStringByUid(381);}
    public static  String ERROR_UNIT_INVALID_RESTRICTION(){return PlatformHelper.getStringByUid(382);}
    public static  String ERROR_CANT_BUILD_MORE_RELIGIOUS_HERO(){return PlatformHelper.getStringByUid(383);}
    public static  String ERROR_CANT_BUILD_RELIGIOUS_HERO_FOR_THIS_RELIGION(){return PlatformHelper.getStringByUid(384);}
    public static  String ERROR_CITY_DOESNT_HAVE_TEMPLE(){return PlatformHelper.getStringByUid(385);}
    public static  String ERROR_MISSION_TYPE_UNLKNOWN(){return PlatformHelper.getStringByUid(386);}
    public static  String ERROR_SEND_ARMY_TO_THE_SAME_CITY(){return PlatformHelper.getStringByUid(387);}
    public static  String ERROR_NO_TROOPS_WERE_SPECIFIED(){return PlatformHelper.getStringByUid(388);}
    public static  String ERROR_ARMY_NOT_FOUND(){return PlatformHelper.getStringByUid(389);}
    public static  String ERROR_NOT_USER_CITY(){return PlatformHelper.getStringByUid(390);}
    public static  String ERROR_MAX_ARMY_COUNT(){return PlatformHelper.getStringByUid(391);}
    public static  String ERROR_CANT_DEFENCE_ZOMBIE_CITY(){return PlatformHelper.getStringByUid(392);}
    public static  String ERROR_DEFENCER_IS_NOOB(){return PlatformHelper.getStringByUid(393);}
    public static  String ERROR_DEFENCER_IN_HOLIDAY(){return PlatformHelper.getStringByUid(394);}
    public static  String ERROR_CITY_RESEARCH_NOT_EXISTS(){return PlatformHelper.getStringByUid(395);}
    public static  String ERROR_CITY_SCIENCE_NOT_EXISTS(){return PlatformHelper.getStringByUid(396);}
    /**
     * Id 397 is also returned by ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST(), so the city-science and
     * clan-unionscience "already exist" messages share one entry.
     */
    public static  String ERROR_CITY_SCIENCE_ALREADY_EXIST(){return PlatformHelper.getStringByUid(397);}
    public static  String ERROR_CITY_SCIENCE_ALREADY_IN_PROGRESS(){return PlatformHelper.getStringByUid(398);}
    public static  String ERROR_CITY_ROOM_NOT_EXISTS(){return PlatformHelper.getStringByUid(399);}
    public static  String ERROR_MESSAGE_NOT_FOUND(){return PlatformHelper.getStringByUid(400);}
    public static  String ERROR_REPORT_IS_ALREADY_SAVED(){return PlatformHelper.getStringByUid(401);}
    public static  String ERROR_REPORT_NOT_FOUND(){return PlatformHelper.getStringByUid(402);}
    public static  String ERROR_CLAN_USER_ALLREADY_IN_CLAN(){return PlatformHelper.getStringByUid(403);}
    public static  String ERROR_CLAN_TOO_LONG_NAME(){return PlatformHelper.getStringByUid(404);}
    public static  String ERROR_CLAN_INVALID_NAME(){return PlatformHelper.getStringByUid(405);}
    public static  String ERROR_CLAN_NAME_IS_EXISTS(){return PlatformHelper.getStringByUid(406);}
    public static  String ERROR_CLAN_USER_IS_NOT_LEADER(){return PlatformHelper.getStringByUid(407);}
    public static  String ERROR_CLAN_WRONG_CLAN(){return PlatformHelper.getStringByUid(408);}
    public static  String ERROR_CLAN_USER_IS_NOT_IN_CLAN(){return PlatformHelper.getStringByUid(409);}
    public static  String ERROR_CLAN_NOT_FOUND(){return PlatformHelper.getStringByUid(410);}
    public static  String ERROR_CLAN_IS_OPPONENTS(){return PlatformHelper.getStringByUid(411);}
    public static  String ERROR_CLAN_LOW_RANG(){return PlatformHelper.getStringByUid(412);}
    public static  String ERROR_NOT_ENOUTH_CARRIAGES(){return PlatformHelper.getStringByUid(413);}
    public static  String ERROR_BONUS_NOT_FOUND(){return PlatformHelper.getStringByUid(414);}
    public static  String ERROR_WRONG_RESOURCES(){return PlatformHelper.getStringByUid(415);}
    public static  String ERROR_HERO_NOT_IN_CITY(){return PlatformHelper.getStringByUid(416);}
    public static  String ERROR_CITY_BUILDING_NOT_EXISTS(){return PlatformHelper.getStringByUid(417);}
    public static  String ERROR_BUILDING_CAN_NOT_BUILD_FOR_GOLD(){return PlatformHelper.getStringByUid(418);}
    public static  String ERROR_CITY_DOESNT_HAVE_SCIENCE(){return PlatformHelper.getStringByUid(419);}
    public static  String ERROR_CITY_DOESNT_HAVE_SCIENCE_TYPE_AT_LEVEL(){return PlatformHelper.getStringByUid(420);}
    public static  String ERROR_CITY_IS_NOT_CAPITAL(){return PlatformHelper.getStringByUid(421);}
    public static  String ERROR_CITY_ROOM_QUEUE_IS_FULL(){return PlatformHelper.getStringByUid(422);}
    public static  String ERROR_CITY_ROOM_EXISTS(){return PlatformHelper.getStringByUid(423);}
    public static  String ERROR_BUILDING_ALREADY_MAX_COUNT(){return PlatformHelper.getStringByUid(424);}
    public static  String ERROR_CITY_BUILDING_OWNER_WRONG(){return PlatformHelper.getStringByUid(425);}
    public static  String ERROR_CLAN_WRONG_RANG(){return PlatformHelper.getStringByUid(426);}
    public static  String ERROR_CLAN_INVALID_USER_ID(){return PlatformHelper.getStringByUid(427);}
    public static  String ERROR_CLAN_IS_FULL(){return PlatformHelper.getStringByUid(428);}
    public static  String ERROR_CLAN_INVITE_NOT_FOUND(){return PlatformHelper.getStringByUid(429);}
    public static  String ERROR_CLAN_INVITE_ALLREADY_CREATE(){return PlatformHelper.getStringByUid(430);}
    public static  String ERROR_CLAN_INVALID_MASTER(){return PlatformHelper.getStringByUid(431);}
    public static  String ERROR_CLAN_USERS_IN_DIFFER_CLANS(){return PlatformHelper.getStringByUid(432);}
    public static  String ERROR_CLAN_NOT_ENOUGH_PRIVILEGES(){return PlatformHelper.getStringByUid(433);}
    public static  String ERROR_CLAN_RELATIONSHIP_NOT_FOUND(){return PlatformHelper.getStringByUid(434);}
    public static  String ERROR_CLAN_WRONG_CLAN_MESSAGE_TYPE(){return PlatformHelper.getStringByUid(435);}
    public static  String ERROR_PROCESSING(){return PlatformHelper.getStringByUid(436);}
    public static  String ERROR_DOESNT_HAVE_BARRACKS_AND_RALLY(){return PlatformHelper.getStringByUid(437);}
    public static  String ERROR_CAPITAL_TYPE(){return PlatformHelper.getStringByUid(438); }
    public static  String ERROR_FIELD_NOT_FOUND(){return PlatformHelper.getStringByUid(439); }
    public static  String ERROR_CLAN_SCIENCE_NOT_EXISTS(){return PlatformHelper.getStringByUid(440);}
    /**
     * Reuses 397 from ERROR_CITY_SCIENCE_ALREADY_EXIST() between 440 and 441. Giving this message
     * its own wording requires a new id here.
     */
    public static  String ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST(){return PlatformHelper.getStringByUid(397);}
    public static  String ERROR_CLAN_UNIONSCIENCE_ALREADY_IN_PROGRESS(){return PlatformHelper.getStringByUid(441);}
    public static  String ERROR_CLAN_DOESNT_HAVE_UNIONSCIENCE_AT_LEVEL(){return PlatformHelper.getStringByUid(442);}
    public static  String ERROR_QUEST_NOT_FOUND(){return PlatformHelper.getStringByUid(443);}
    
    /**
     * Id 444 follows directly after the error block.
     */
    public static  String CONTROL_REPORT_ID(){return PlatformHelper.getStringByUid(444);}
    
    /**
     * NONESQUAD and SQUAD take 445 and 446. The numbered squad labels come from SQUADNUMBER()
     * further down, on ids 672 to 682.
     */
    public static  String NONESQUAD(){return PlatformHelper.getStringByUid(445);}
    public static  String SQUAD(){return PlatformHelper.getStringByUid(446);}
    
    public static  String CLAN_SETTINGS(){return PlatformHelper.getStringByUid(447);}
    
    public static  String HOURGLASS(){return PlatformHelper.getStringByUid(448);}
    
    public static  String CATALOG_CITY_CULTURE_LIST(){return PlatformHelper.getStringByUid(449);}
    
    public static  String USE(){return PlatformHelper.getStringByUid(450);}
    /**
     * Reuses id 141, the fourth name bound to that entry after BUY_FOR(), BUY1() and
     * controlSText.BUY.
     */
    public static  String TO_BUY(){return PlatformHelper.getStringByUid(141);}
    
    public static  String NOT_ENOUGH_SETTLERS(){return PlatformHelper.getStringByUid(451);}
    public static  String NOT_ENOUGH_CULTURE(){return PlatformHelper.getStringByUid(452);}
    public static  String NOT_ENOUGH_SLOTS(){return PlatformHelper.getStringByUid(453);}

    
    /**
     * Id 454 is shared with CULTURE_BIG() further down.
     */
    public static  String CULTURE(){return PlatformHelper.getStringByUid(454);}
    
    /**
     * Id 455 is shared with SETTLERS_SENT() further down, so both names return the same entry.
     */
    public static  String SETTLERS_WAS_SEND(){return PlatformHelper.getStringByUid(455);}
    
    public static  String CATALOG_FILL_WAREHOUSE(){return PlatformHelper.getStringByUid(456);}
    
    public static  String HAS_TEXT(){return PlatformHelper.getStringByUid(457);}
    
    public static  String SHT(){return PlatformHelper.getStringByUid(458);}
    
    public static  String COST(){return PlatformHelper.getStringByUid(459);}

    public static  String CITY_SETTINGS(){return PlatformHelper.getStringByUid(460);}
    
    public static  String CITY_RENAME(){return PlatformHelper.getStringByUid(461);}
    
    /**
     * Id 462 is also the id of controlSText.ENTER_CLAN.
     */
    public static  String JOIN_TO_CLAN(){return PlatformHelper.getStringByUid(462);}
    
    public static  String LEAVE_CLAN(){return PlatformHelper.getStringByUid(463);}
    
    public static  String CLAN_RENAME(){return PlatformHelper.getStringByUid(464);}
    
    public static  String CLAN_DISBAND(){return PlatformHelper.getStringByUid(465);}
    
    public static  String CLAN_GIVE_LEADERSHIP(){return PlatformHelper.getStringByUid(466);}
    
    public static  String INVALID_COORDINATES(){return PlatformHelper.getStringByUid(467);}
    
    public static  String ENTER_NEW_CLAN_NAME(){return PlatformHelper.getStringByUid(468);}
    
    public static  String CLAN_ALREADY_EXISTS(){return PlatformHelper.getStringByUid(469);}
    
    public static  String REQUIRED_CLAN_NAME(){return PlatformHelper.getStringByUid(470);}
    
    /**
     * Id 471 is also the id of controlSText.CHANGE_NAME. The enum constant CHANGE uses 684, so
     * TextConstants.CHANGE() and controlSText.CHANGE resolve different entries.
     */
    public static  String CHANGE(){return PlatformHelper.getStringByUid(471);}
    
    /**
     * Id 472 is also the id of controlSText.CANCEL2. The enum constant named CANCEL uses 730, so
     * TextConstants.CANCEL() and controlSText.CANCEL resolve different entries.
     */
    public static  String CANCEL(){return PlatformHelper.getStringByUid(472);}
    
    /**
     * Returns id 473. The similar-looking method near the error block is a different identifier
     * and returns 350.
     */
    public static  String OK(){return PlatformHelper.getStringByUid(473);}
    
    public static  String CLAN_RENAME_SUCCESS(){return PlatformHelper.getStringByUid(474);}
    
    public static  String ASSIGN(){return PlatformHelper.getStringByUid(475);}
    
    /**
     * The PROGRESS_TEXT accessors here take 476 to 486. CLANLEADERSHIP_GIVEN_SUCCESS (487) sits
     * inside the group. The _FREE variants continue at 488 to 491, and three more movement texts
     * appear later on 512 to 514.
     */
    public static  String PROGRESS_TEXT_SCIENCE(){return PlatformHelper.getStringByUid(476);}
    public static  String PROGRESS_TEXT_MOVEMENT_ATTACK(){return PlatformHelper.getStringByUid(477);}
    public static  String PROGRESS_TEXT_MOVEMENT_PLUNDER(){return PlatformHelper.getStringByUid(478);}
    public static  String PROGRESS_TEXT_MOVEMENT_SCOUT(){return PlatformHelper.getStringByUid(479);}
    public static  String PROGRESS_TEXT_MOVEMENT_REINFORCEMENT(){return PlatformHelper.getStringByUid(480);}
    public static  String PROGRESS_TEXT_MOVEMENT_CREATE_CITY(){return PlatformHelper.getStringByUid(481);}
    public static  String PROGRESS_TEXT_MOVEMENT_DANGEROUS(){return PlatformHelper.getStringByUid(482);}
    public static  String PROGRESS_TEXT_ARMY(){return PlatformHelper.getStringByUid(483);}
    public static  String PROGRESS_TEXT_BUILD_BUILDING(){return PlatformHelper.getStringByUid(484);}
    public static  String PROGRESS_TEXT_BUILD_ROOM(){return PlatformHelper.getStringByUid(485);}
    public static  String PROGRESS_TEXT_UPGRADE(){return PlatformHelper.getStringByUid(486);}
    public static  String CLANLEADERSHIP_GIVEN_SUCCESS(){return PlatformHelper.getStringByUid(487);}
    
    public static  String PROGRESS_TEXT_SCIENCE_FREE(){return PlatformHelper.getStringByUid(488);}
    public static  String PROGRESS_TEXT_ARMY_FREE(){return PlatformHelper.getStringByUid(489);}
    public static  String PROGRESS_TEXT_MOVEMENT_FREE(){return PlatformHelper.getStringByUid(490);}
    public static  String PROGRESS_TEXT_BUILD_FREE(){return PlatformHelper.getStringByUid(491);}
    
    public static  String PROFILE_SETTINGS(){return PlatformHelper.getStringByUid(492);}
    public static  String CHANGE_PROFILE_NAME(){return PlatformHelper.getStringByUid(493);}
    /**
     * Reuses id 455 from SETTLERS_WAS_SEND().
     */
    public static  String SETTLERS_SENT(){return PlatformHelper.getStringByUid(455);}
    public static  String CLAN_DISBAND_CONFIRM(){return PlatformHelper.getStringByUid(494);}
    public static  String CLAN_DISBAND_SUCCESS(){return PlatformHelper.getStringByUid(495);}
    public static  String REQUEST_ACCEPT_INVITE_SUCCESS(){return PlatformHelper.getStringByUid(496);}
    public static  String CLAN_PROFILE(){return PlatformHelper.getStringByUid(497);}
    /**
     * Id 498 is also the id of controlSText.EMPTY.
     */
    public static  String EMPTY(){return PlatformHelper.getStringByUid(498);}
    
    /**
     * Reuses id 274 from DEANON(), so REGISTRATION() and DEANON() resolve the same entry.
     */
    public static  String REGISTRATION(){return PlatformHelper.getStringByUid(274);}
    
    public static  String PROD_DISABLE_EXCHANGE(){return PlatformHelper.getStringByUid(499);}
    public static  String INFRASTRUCTURE(){return PlatformHelper.getStringByUid(500);}
    
    /**
     * The password texts take consecutive ids 501 to 505, from the change prompt through the
     * success message.
     */
    public static  String CHANGE_PASSWORD(){return PlatformHelper.getStringByUid(501);}
    public static  String ENTER_NEW_PASSWORD(){return PlatformHelper.getStringByUid(502);}
    public static  String ENTER_OLD_PASSWORD(){return PlatformHelper.getStringByUid(503);}
    public static  String WRONG_OLD_PASS(){return PlatformHelper.getStringByUid(504);}
    public static  String CHANGE_PASSWORD_SUCCESS(){return PlatformHelper.getStringByUid(505);}
    
    public static  String ACADEMY_REQUIRED(){return PlatformHelper.getStringByUid(506);}
    
    /**
     * DESTROYED and DESTROYED1 take 507 and 508. BUILDING1 (509) is separate from BUILDING() (184)
     * and from controlSText.BUILDING, which also uses 184.
     */
    public static  String DESTROYED(){return PlatformHelper.getStringByUid(507);}
    public static  String DESTROYED1(){return PlatformHelper.getStringByUid(508);}
    
    public static  String BUILDING1(){return PlatformHelper.getStringByUid(509);}
    public static  String DIPLOMACY(){return PlatformHelper.getStringByUid(510);}
    
    public static  String CITY_DESTROY(){return PlatformHelper.getStringByUid(511);}
    
    /**
     * These three movement texts continue the PROGRESS_TEXT family on 512 to 514, away from the
     * block near 476.
     */
    public static  String PROGRESS_TEXT_MOVEMENT_COMEBACK(){return PlatformHelper.getStringByUid(512);}
    public static  String PROGRESS_TEXT_MOVEMENT_DANGEROUS_PLUNDER(){return PlatformHelper.getStringByUid(513);}
    public static  String PROGRESS_TEXT_MOVEMENT_DEFENCE(){return PlatformHelper.getStringByUid(514);}

    public static  String OPEN() {return PlatformHelper.getStringByUid(515);}



    /**
     * Reuses id 120 from ACTIVATING(). The next accessor, on 516, matches
     * controlSText.ACTIVATE_ALL_ROOM_BONUSES_FOR.
     */
    public static  String ACTIVATE() {return PlatformHelper.getStringByUid(120);}
    public static  String ACTIVATE_ALL_ROOM_BONUSES_FOR() {return PlatformHelper.getStringByUid(516);}
    public static  String ROOM_BONUS_ACTIVE() {return PlatformHelper.getStringByUid(517);}

    /**
     * The TW_ accessors take 518 to 534 in order, except TW_NEW_CLAN, which uses 948. Id 528 is
     * not referenced in this class.
     */
    public static  String TW_DAILY_BONUS() {return PlatformHelper.getStringByUid(518);}
    public static  String TW_NEW_LEVEL_BUILDING() {return PlatformHelper.getStringByUid(519);}
    public static  String TW_NEW_BONUS() {return PlatformHelper.getStringByUid(520);}
    public static  String TW_NEW_ACHIVMENT() {return PlatformHelper.getStringByUid(521);}
    public static  String TW_NEW_CLAN_ACHIVMENT() {return PlatformHelper.getStringByUid(522);}
    public static  String TW_NEW_SCIENCE() {return PlatformHelper.getStringByUid(523);}
    public static  String TW_NEW_CLAN_SCIENCE() {return PlatformHelper.getStringByUid(524);}
    public static  String TW_NEW_CITY() {return PlatformHelper.getStringByUid(525);}
    public static  String TW_NEW_UNIT() {return PlatformHelper.getStringByUid(526);}
    public static  String TW_NEW_UNIT_LEVEL() {return PlatformHelper.getStringByUid(527);}
    /**
     * Uses 948, outside the 518 to 534 run of its neighbours.
     */
    public static  String TW_NEW_CLAN() {return PlatformHelper.getStringByUid(948);}
    public static  String TW_JOIN_CLAN() {return PlatformHelper.getStringByUid(529);}
    public static  String TW_LEFT_CLAN() {return PlatformHelper.getStringByUid(530);}
    public static  String TW_NEW_CLAN_RANK() {return PlatformHelper.getStringByUid(531);}
    public static  String TW_NEW_RES_POINT() {return PlatformHelper.getStringByUid(532);}
    public static  String TW_WIN_REPORT() {return PlatformHelper.getStringByUid(533);}
    public static  String TW_LOSE_REPORT() {return PlatformHelper.getStringByUid(534);}
    /**
     * Uses id 8, far below the main range, which is the same id as controlSText.TIME.
     */
    public static  String THE_TIME() {return PlatformHelper.getStringByUid(8);}
    /**
     * Id 535 is shared by BUILDINGS() and the enum constants controlSText.BUILDINGS and
     * controlSText.SHOP, so all three return one entry.
     */
    public static  String BUILDINGS() {return PlatformHelper.getStringByUid(535);}
    /**
     * ARMY_MOVEMENT (536) and ARMY_REINFORCE (537) are also the ids of the enum constants
     * ARMY_MOVEMENT, ARMY_REINFORCE and REINFORCEMENTS.
     */
    public static  String ARMY_MOVEMENT() {return PlatformHelper.getStringByUid(536);}
    public static  String ARMY_REINFORCE() {return PlatformHelper.getStringByUid(537);}

    public static  String DAYS_REDUCTION() {return PlatformHelper.getStringByUid(538);}
    public static  String NEW_GAME_SERVER() {return PlatformHelper.getStringByUid(539);}
    public static  String EXISTS() {return PlatformHelper.getStringByUid(540);}
    public static  String ONLINE() {return PlatformHelper.getStringByUid(541);}
    public static  String CONSTRUCTION() {return PlatformHelper.getStringByUid(542);}
    public static  String RESOURCE_MULTIPLE() {return PlatformHelper.getStringByUid(543);}
    public static  String SPECIAL_MULTIPLE() {return PlatformHelper.getStringByUid(544);}
    public static  String WAR_MULTIPLE() {return PlatformHelper.getStringByUid(545);}
    public static  String UPGRADES() {return PlatformHelper.getStringByUid(546);}

    /**
     * Id 547 is shared with controlSText.MARKET and controlSText.TRADE.
     */
    public static  String MARKET() {return PlatformHelper.getStringByUid(547);}
    public static  String LOT_CREATE() {return PlatformHelper.getStringByUid(548);}
    public static  String LOT_SEARCH() {return PlatformHelper.getStringByUid(549);}
    public static  String QUICK_EXCHANGE() {return PlatformHelper.getStringByUid(550);}
    public static  String WHOSE_MY() {return PlatformHelper.getStringByUid(551);}
    public static  String WHOSE_ALLY() {return PlatformHelper.getStringByUid(552); }
    public static  String FROM_CASTLE() {return PlatformHelper.getStringByUid(553);}
    public static  String TO_CASTLE() {return  PlatformHelper.getStringByUid(554);}
    public static  String ABOUT_ATTACK() {return  PlatformHelper.getStringByUid(555);}
    public static  String ABOUT_DEFENCE() {return  PlatformHelper.getStringByUid(556);}
    public static  String ABOUT_EXPLORE() {return  PlatformHelper.getStringByUid(557);}
    public static  String ABOUT_TRADE() {return  PlatformHelper.getStringByUid(558);}
    public static  String ACTIVATION() {return PlatformHelper.getStringByUid(559);}
    public static  String RELATIONS() {return  PlatformHelper.getStringByUid(560);}
    /**
     * Reuses id 454 from CULTURE(), so the two culture names resolve one entry.
     */
    public static  String CULTURE_BIG() {return PlatformHelper.getStringByUid(454);}
    /**
     * The outer resource names use 561 to 564. The enum constants of the same names resolve
     * different ids: FOOD 726, IRON 5, STONE 4, WOOD 727. The two sources are not interchangeable.
     */
    public static  String FOOD() {return PlatformHelper.getStringByUid(561);}
    public static  String IRON() {return PlatformHelper.getStringByUid(562);}
    public static  String WOOD() {return PlatformHelper.getStringByUid(563);}
    public static  String STONE() {return PlatformHelper.getStringByUid(564);}
    public static  String CONTINUE() {return PlatformHelper.getStringByUid(565);}
    public static  String HEROLD() {return PlatformHelper.getStringByUid(566);}
    public static  String IN_HOUR() {return PlatformHelper.getStringByUid(567);}

    public static  String ROOM_IS_NO_BUILD() {return PlatformHelper.getStringByUid(568);}
    public static  String NOT_ACTIVE() {return PlatformHelper.getStringByUid(569);}
    public static  String GREENHOUSE() {return  PlatformHelper.getStringByUid(570);}
    public static  String ARMY_UPKEEP() {return PlatformHelper.getStringByUid(571);}
    public static  String BUILDING_UPKEEP() {return PlatformHelper.getStringByUid(572);}
    public static  String TOTAL() {return PlatformHelper.getStringByUid(573);}

    /**
     * The production building names take consecutive ids 574 to 581.
     */
    public static  String FARM() {return PlatformHelper.getStringByUid(574);}
    public static  String MILL() {return PlatformHelper.getStringByUid(575);}
    public static  String IRON_MINE() {return  PlatformHelper.getStringByUid(576);}
    public static  String SMELTERY() {return PlatformHelper.getStringByUid(577);}
    public static  String WOODCUTTER() {return PlatformHelper.getStringByUid(578);}
    public static  String STONE_MINE() {return PlatformHelper.getStringByUid(579);}
    public static  String SAWMILL() {return PlatformHelper.getStringByUid(580);}
    public static  String STONECUTTER() {return PlatformHelper.getStringByUid(581);}

    public static  String CNT() {return PlatformHelper.getStringByUid(582);}
    public static  String IS_NOT_STUDIED() {return PlatformHelper.getStringByUid(583);}
    public static  String ERROR_NOT_USER_ARMY() {return PlatformHelper.getStringByUid(584);}

    public static  String UNIVERSICY_REQUIRED() {return PlatformHelper.getStringByUid(585);}


    /**
     * The QUESTION_ prompts take ids 586 to 599, with CANT_CREATE_CITY (590) and
     * MAINHOUSE_LEVEL_IS_LOW_FOR_NEW_CITY (596) inside the run.
     */
    public static  String QUESTION_EXCHANGE_RESOURCES() {return PlatformHelper.getStringByUid(586);}
    public static  String QUESTION_BUY_MORE_RESOURCES() {return PlatformHelper.getStringByUid(587);}
    public static  String QUESTION_BUILD_MORE_WAREHOUSE() {return PlatformHelper.getStringByUid(588);}
    public static  String QUESTION_BUY_MORE_GOLD() {return PlatformHelper.getStringByUid(589); }
    public static  String CANT_CREATE_CITY() {return PlatformHelper.getStringByUid(590);}
    public static  String QUESTION_LEAVE_CLAN() {return PlatformHelper.getStringByUid(591);}
    public static  String QUESTION_ATTACK() {return PlatformHelper.getStringByUid(592);}
    public static  String QUESTION_SUBSCRIPTION_TIME_REMAIN() {return PlatformHelper.getStringByUid(593);}
    public static  String QUESTION_TIME_BONUS_TIME_REMAIN() {return PlatformHelper.getStringByUid(594);}
    public static  String QUESTION_FILLWAREHOUSE() {return PlatformHelper.getStringByUid(595);}
    public static  String MAINHOUSE_LEVEL_IS_LOW_FOR_NEW_CITY() {return PlatformHelper.getStringByUid(596);}
    public static  String QUESTION_NOT_CONNECTED() {return PlatformHelper.getStringByUid(597);}
    public static  String QUESTION_NEW_ACHIEVEMENT() {return PlatformHelper.getStringByUid(598);}
    public static  String QUESTION_ESTIMATE_APP() {return PlatformHelper.getStringByUid(599);}

    public static  String ATTACK_IS_UPGRADING() {return PlatformHelper.getStringByUid(600);}
    public static  String DEFENCE_IS_UPGRADING() {return PlatformHelper.getStringByUid(601);}
    public static  String SETTLERS_COMEBACK() {return PlatformHelper.getStringByUid(602);}
    public static  String QUESTION_SOCIAL() {return  PlatformHelper.getStringByUid(603);}
    public static  String DESTROY() {return  PlatformHelper.getStringByUid(604);}
    public static  String ESTIMATE() {return  PlatformHelper.getStringByUid(605);}
    /**
     * Id 606 is shared with GUI_BUTTON_TEXT_UPDATE().
     */
    public static  String UPDATE() {return  PlatformHelper.getStringByUid(606);}
    public static  String NOT_ENOUGH_RES_FOR_CITY() {return PlatformHelper.getStringByUid(607);}
    public static  String SELF_MAIL_SEND() {return PlatformHelper.getStringByUid(608); }
    /**
     * Id 609 is also the id of controlSText.HEALTH. The enum's HEALTH_COLON uses 866.
     */
    public static  String HEALTH() {return PlatformHelper.getStringByUid(609); }
    public static  String QUESTION_BUILD() {return PlatformHelper.getStringByUid(610); }
    public static  String WHAT_WAR_ACADEMY() {return PlatformHelper.getStringByUid(611);}
    public static  String UNIVERSITY() {return PlatformHelper.getStringByUid(612);}
    public static  String WAR_BUILDING() {return PlatformHelper.getStringByUid(613);}

    public static  String WIN() {return PlatformHelper.getStringByUid(614);}
    public static  String LOSE() {return PlatformHelper.getStringByUid(615);}

    public static  String QUESTION_CHANGE_SERVER() {return PlatformHelper.getStringByUid(616);}

    public static  String NOT_ACHIEVED() {return PlatformHelper.getStringByUid(617);}
    public static  String ACHIEVED() {return PlatformHelper.getStringByUid(618);}
    public static  String ACCOUNT_CHANGE() {return PlatformHelper.getStringByUid(619);}
    public static  String ACHIEVEMENT_POINTS_RECIEVED() {return PlatformHelper.getStringByUid(620);}
    public static  String RUSSIAN_ERROR() {return PlatformHelper.getStringByUid(621);}
    public static  String SKIP() {return PlatformHelper.getStringByUid(622);}
    public static  String SKIP_TUTORIAL() {return PlatformHelper.getStringByUid(623);}
    public static  String SUCCESS_SEND_RES_CLAN() {return PlatformHelper.getStringByUid(624);}
    public static  String ERROR_LOGIN_NOT_EXISTS() {return PlatformHelper.getStringByUid(625); }
    public static  String USER_NAME_NEITRAL() {return PlatformHelper.getStringByUid(626);}
    public static  String CATALOG_MERCENARIES() {return PlatformHelper.getStringByUid(627);}
    public static  String COMEBACK_TO() {return PlatformHelper.getStringByUid(628);}
    public static  String NEED_UPDATE_APK() {return PlatformHelper.getStringByUid(629);}
    public static  String SUCCESS_BUY_TIMER() {return PlatformHelper.getStringByUid(630);}
    public static  String SUCCESS_BUY_MERCENARIES() {return PlatformHelper.getStringByUid(631);}
    /**
     * Id 632 is also the id of controlSText.CONST.
     */
    public static  String CONST() {return PlatformHelper.getStringByUid(632);}

    /**
     * Reuses id 172 from MISSION_TYPE_SCOUTING().
     */
    public static  String EXPLORING() {return PlatformHelper.getStringByUid(172);}



    public static  String QUESTION_ESTIMATE_APP_FOR_GOLD() {return PlatformHelper.getStringByUid(633);}

    public static  String EXPLICATION_NOT_ENOUGH_CRYSTALS() {return PlatformHelper.getStringByUid(634);}
    public static  String TO_BANK() {return PlatformHelper.getStringByUid(635);}

    public static  String STORE() {return PlatformHelper.getStringByUid(636); }
    public static  String TREASURE() {return PlatformHelper.getStringByUid(637);}
    public static  String QUIT() {return PlatformHelper.getStringByUid(638);}
    /**
     * Id 639 is also the id of controlSText.USER_POPULATION.
     */
    public static  String USER_POPULATION() {return PlatformHelper.getStringByUid(639);}
    public static  String QUESTION_DEFENCE() {return PlatformHelper.getStringByUid(640);}
    public static  String SUCCESS_CLAN_INVITE() {return PlatformHelper.getStringByUid(641);}

    /**
     * The first three GUI button texts reuse 220 to 222 from QUESTS(), CLAN() and RATING(). The
     * rest take new ids 642 to 648, except UPDATE, which reuses 606.
     */
    public static  String GUI_BUTTON_TEXT_QUESTS() {return PlatformHelper.getStringByUid(220);}
    public static  String GUI_BUTTON_TEXT_CLAN() {return PlatformHelper.getStringByUid(221);}
    public static  String GUI_BUTTON_TEXT_RATING() {return PlatformHelper.getStringByUid(222);}
    public static  String GUI_BUTTON_TEXT_ACHIEVEMENTS() {return PlatformHelper.getStringByUid(642);}
    public static  String GUI_BUTTON_TEXT_SCREENSHOT() {return PlatformHelper.getStringByUid(643);}
    public static  String GUI_BUTTON_TEXT_MOVE() {return PlatformHelper.getStringByUid(644);}
    public static  String GUI_BUTTON_TEXT_UPDATE() {return PlatformHelper.getStringByUid(606);}
    public static  String GUI_BUTTON_TEXT_SHOW() {return PlatformHelper.getStringByUid(645);}
    public static  String GUI_BUTTON_TEXT_HIDE() {return PlatformHelper.getStringByUid(646);}
    public static  String GUI_BUTTON_TEXT_MUTE_OFF() {return PlatformHelper.getStringByUid(647);}
    public static  String GUI_BUTTON_TEXT_MUTE_ON() {return PlatformHelper.getStringByUid(648);}

    /**
     * The ids jump from 648 to 939 here. TRADING() uses 829, the same id as controlSText.TRADING.
     */
    public static  String EXCLUDE_FROM_CLAN() {return PlatformHelper.getStringByUid(939); }
    public static  String EXCLUDE() {return PlatformHelper.getStringByUid(940);}
    public static  String DESTROY_BUILDING() {return PlatformHelper.getStringByUid(941);}

    public static  String REPORT() {return PlatformHelper.getStringByUid(942);}
    public static  String CANT_SEND_HERO() {return PlatformHelper.getStringByUid(943);}
    public static  String INFO() {return PlatformHelper.getStringByUid(944);}
    public static  String MARK() {return PlatformHelper.getStringByUid(945);}
    public static  String TRADING() {return PlatformHelper.getStringByUid(829);}
    public static  String IN_CITY() {return PlatformHelper.getStringByUid(946);}
    public static  String USER_RATING() {return PlatformHelper.getStringByUid(947);}


    /**
     * The report-type texts take 949 to 960. The SETTLE_FAIL names are declared 3, 2, 1 against
     * ascending ids, so REPORT_TYPE_SETTLE_FAIL1 is 960 and FAIL3 is 958.
     */
    public static  String WAITING() {return PlatformHelper.getStringByUid(949); }
    public static  String REPORT_TYPE_CAPTURE_FAIL() {return PlatformHelper.getStringByUid(950); }
    public static  String REPORT_TYPE_CITY_DESTROY() {return PlatformHelper.getStringByUid(951);}
    public static  String REPORT_TYPE_ARMY_CANCEL() {return PlatformHelper.getStringByUid(952);}
    public static  String REPORT_TYPE_ATTACK() {return PlatformHelper.getStringByUid(953);}
    public static  String REPORT_TYPE_PLUNDER() {return PlatformHelper.getStringByUid(954);}
    public static  String REPORT_TYPE_CAPTURE_SUCCESS() {return PlatformHelper.getStringByUid(955);}
    public static  String REPORT_TYPE_SETTLE_SUCCESS() {return PlatformHelper.getStringByUid(956);}
    public static  String REPORT_TYPE_TRADE() {return PlatformHelper.getStringByUid(957);}
    public static  String REPORT_TYPE_SETTLE_FAIL3() {return PlatformHelper.getStringByUid(958);}
    public static  String REPORT_TYPE_SETTLE_FAIL2() {return PlatformHelper.getStringByUid(959);}
    public static  String REPORT_TYPE_SETTLE_FAIL1() {return PlatformHelper.getStringByUid(960);}


    /**
     * A new 23-element array is built on every call, from ids 649 to 671. Index i holds the text
     * for id 649 + i; for example index 0 is 649 and index 22 is 671. Each call makes 23 lookups,
     * and since the array is fresh, a caller may change it without affecting any other caller.
     */
    public static String[] LOGOSCREEN_PHRASES(){return new String[]{
        PlatformHelper.getStringByUid(649),
        PlatformHelper.getStringByUid(650),
        PlatformHelper.getStringByUid(651),
        PlatformHelper.getStringByUid(652),
        PlatformHelper.getStringByUid(653),
        PlatformHelper.getStringByUid(654),
        PlatformHelper.getStringByUid(655),
        PlatformHelper.getStringByUid(656),
        PlatformHelper.getStringByUid(657),
        PlatformHelper.getStringByUid(658),
        PlatformHelper.getStringByUid(659),
        PlatformHelper.getStringByUid(660),
        PlatformHelper.getStringByUid(661),
        PlatformHelper.getStringByUid(662),
        PlatformHelper.getStringByUid(663),
        PlatformHelper.getStringByUid(664),
        PlatformHelper.getStringByUid(665),
        PlatformHelper.getStringByUid(666),
        PlatformHelper.getStringByUid(667),
        PlatformHelper.getStringByUid(668),
        PlatformHelper.getStringByUid(669),
        PlatformHelper.getStringByUid(670),
        PlatformHelper.getStringByUid(671)
            };
	}	
	/**
	 * A new 11-element array is built on every call, holding ids 672 to 682. Index i maps to id
	 * 672 + i, so index 0 is 672 and index 10 is 682. Reading one entry still costs all 11
	 * lookups.
	 */
	public static String[] SQUADNUMBER(){ return new String[]{
		PlatformHelper.getStringByUid(672),
		PlatformHelper.getStringByUid(673),
		PlatformHelper.getStringByUid(674),
		PlatformHelper.getStringByUid(675),
		PlatformHelper.getStringByUid(676),
		PlatformHelper.getStringByUid(677),
		PlatformHelper.getStringByUid(678),
		PlatformHelper.getStringByUid(679),
		PlatformHelper.getStringByUid(680),
		PlatformHelper.getStringByUid(681),
		PlatformHelper.getStringByUid(682)
	};
	}

    /**
     * Control texts, each bound to a string id resolved through PlatformHelper.
     */
    public enum controlSText {
        /**
         * Id 472 is the same entry as TextConstants.CANCEL(). The constant named CANCEL further
         * down uses 730, so CANCEL2 and CANCEL show different texts.
         */
        CANCEL2(472),
        UPGRADE(79),
        STUDY(87),
        /**
         * Uses 684, while the outer CHANGE() and the constant CHANGE_NAME both use 471.
         */
        CHANGE(684),
        /**
         * TAKE_ (111) matches the outer TAKE(); TAKE on the next line uses 685. Id() returns each
         * constant's name exactly as spelled, including the trailing underscore.
         */
        TAKE_(111),
        TAKE(685),
        RELATIONS(686),
        CLAN(269),
        OWNER(687),
        COORDINATES(688),
        CARRIAGES(689),
        SELL(143),
        TRADE(547),
        EXCHANGE(690),
        EXCHANGE_FOR(691),
        RESOURCES_SEND(692),
        SEND_RESOURCES(693),
        RESOURCES_EXCHANGE(694),
        CLAN_LEADER(259),
        ARMY_REINFORCE(537),
        ARMY_INFO(695),
        ARMY_IN_CITY(696),
        SPEEDUP(697),
        DETAIL(698),
        TAX(699),
        CLAN_WH(700),
        ABOUT_CLAN(701),
        WHOM(702),
        CLAN_ACHIEVEMENTS(703),
        ACHIEVEMENTS(225),
        BUILD_ROOM(704),
        SCIENCES(705),
        UNIONSCIENCES(706),
        ROOMS(707),
        EMAIL(708),
        EMAILCONFIRM(709),
        GENDER(710),
        MALE(711),
        FEMALE(712),
        SAVE(713),
        INFORMATION(714),
        USERINFO(715),
        DIPLOMACY(510),
        CREATE(716),
        INVITES(717),
        ALLIES(718),
        ENEMYES(719),
        INPUT_NAME(720),
        JOIN(721),
        DELETE(247),
        RATING(222),
        POPULATION(238),
        ATTACK_POINTS(257),
        MEMBERS(258),
        LEADER(262),
        NEWS(722),
        MAKE_LOT(723),
        MY_LOTS(724),
        SEND_CARRIAGES(725),
        FOOD(726),
        /**
         * These resource and currency constants use low ids (5, 4, 727, 1, 8), unlike the outer
         * FOOD() to STONE() on 561 to 564. GOLD and CRYSTAL both hold 1, so their s_text() results
         * come from the same entry.
         */
        IRON(5),
        STONE(4),
        WOOD(727),
        GOLD(1),
        IMPORT(728),
        EXPORT(729),
        TIME(8),
        CRYSTAL(1),

        CANCEL(730),
        TAB_QUEST(731),
        TAB_MARKER(732),
        TAB_CITY(733),
        FREE_CARRIAGE(734),

        SEARCH_LOTS(735),
        BUY_TREASURE_PACK_1(736),
        BUY_TREASURE_PACK_2(737),
        BUY_TREASURE_PACK_3(738),
        BUY_TREASURE_PACK_4(739),
        BUY_TREASURE_PACK_5(740),
        /**
         * PRICE_1 and PRICE_2 both hold 741, so their s_text() results match. They remain distinct
         * constants, so comparing constants tells them apart where comparing texts would not.
         */
        BUY_TREASURE_PACK_PRICE_1(741),
        BUY_TREASURE_PACK_PRICE_2(741),
        BUY_TREASURE_PACK_PRICE_3(742),
        BUY_TREASURE_PACK_PRICE_4(743),
        BUY_TREASURE_PACK_PRICE_5(744),
        /**
         * BONUS_3 and BONUS_4 share 747, and BONUS_5 reuses 736, the id of BUY_TREASURE_PACK_1.
         */
        BONUS_1(745),
        BONUS_2(746),
        BONUS_3(747),
        BONUS_4(747),
        BONUS_5(736),

        /**
         * Holds 697, the same id as SPEEDUP.
         */
        ACCELERATE_BUBBLE_TEXT(697),
        CONTRACT(748),
        CONTRACT_S(749),
        CONTRACT_M(750),
        CONTRACT_L(751),
        CONTRACT_XL(752),

        INFO_BUILDING(753),
        RES_NAME(754),
        BUILDING_NAME(293),
        BUY(141),
        CLOSE(165),
        BUY_TREASURE(755),
        RES_COUNT(756),
        RECEIVED(757),
        INCREASE(758),
        BUY_LOCATION_NAME(759),

        CONFIRM_TEXT(760),
        CONFIRM(761),

        DAILY_BONUS(762),
        DAILY_BONUS_DESC(763),
        DAY_1(764),
        DAY_2(765),
        DAY_3(766),
        DAY_4(767),
        DAY_5(768),
        TAKE_BONUS(769),
        NEXT(164),

        TEXT_ZONE(770),

        EXPERIENCE(771),
        MOUSE_TOTAL(772),
        MOUSE_FREE(773),
        COMPLETE_BUILDING(146),

        FINALIZE_TEXT(774),
        /**
         * Holds 714, the same id as INFORMATION.
         */
        INFO_TITLE(714),
        INFO_TEXT(775),
        LEVEL(148),

        AWARDS(776),
        AWARDS1(777),

        EXCELLENT(778),
        MOUSE_TEXT(779),
        REPAIR(780),
        GIVE(781),
        PRODUCTION(782),

        CHAPTER_NAME(783),
        QUEST_NAME(784),
        SKIP(785),
        HELP(786),
        FACTORYS(787),
        MINES(788),
        EMPTY(498),

        CATEGORY_NAME(789),

        /**
         * Holds 535, the same entry as BUILDINGS and the outer BUILDINGS().
         */
        SHOP(535),

        SEND_ARMY(790),
        ARMY_MOVEMENT(536),
        SEND(170),
        YES_CONST(149),
        NO_CONST(150),

        UICONTROLS_TEXT(791),
        USER_NAME(792),
        POINTS(793),
        NUM(794),

        BANK_TITLE(795),

        SMALL_BAG(796),
        MIDDLE_BAG(797),
        BIG_BAG(798),
        SMALL_BOX(799),
        MIDDLE_BOX(800),
        BIG_BOX(801),

        /**
         * All six bag and box price constants hold 802. s_text() is identical for all of them, so
         * any per-item difference must be added by whatever uses the text.
         */
        SMALL_BAG_PRICE(802),
        MIDDLE_BAG_PRICE(802),
        BIG_BAG_PRICE(802),
        SMALL_BOX_PRICE(802),
        MIDDLE_BOX_PRICE(802),
        BIG_BOX_PRICE(802),
        SHOP_CONST(803),

        BUILD_AGREGATOR(804),

        ARMY_BUY(805),
        ARMY_UPGRADE(806),
        UPGRADE_FOR(78),
        UPGRADE_FOR_RESOURCE(77),

        HIRE_QUEUE(807),
        HIRE(808),

        BUY_FOR(809),


        REPORTS(810),
        NAME(811),
        ONLINE(541),
        CLAN_LIST(812),
        PREMIUM(813),
        MAIL_LIST(814),
        INBOX(228),
        OUTBOX(229),
        NOT_READ(815),
        MOAR(816),

        SEARCH(817),
        ENTER_CLAN_NAME(818),
        COMPANION_NAME(819),

        /**
         * Holds 239, the same id as the outer ALIANCE().
         */
        CLAN_SEARCH(239),
        NEXT_LEVEL(820),

        DIALOGS(821),
        MESSAGE_TEXT(822),

        NOT_AVALIABLE(113),
        ABOUT_SELF(94),
        TEXT(823),
        INVITE_FRIEND(95),
        CHANGE_SERVER(96),
        CHANGE_ACCOUNT(97),
        GO_ON_VACATION(98),

        ENTER(824),


        FORCES(825),
        REINFORCEMENTS(537),
        HIRING(826),
        FORCES_UPGRADE(806),
        HIRING_QUEUE(807),

        BUILDING(184),
        BUILDINGS(535),
        SCIENCE(827),
        CASTLE(828),

        TRADING(829),
        BUILDING_AND_SCIENCE(830),
        CLAN_INFO(831),
        CLAN_NEWS(832),
        /**
         * Holds 706, shared with UNIONSCIENCES. COMMON on 700 likewise shares its id with CLAN_WH.
         */
        RITES(706),

        COMMON(700),
        ENTER_CLAN(462),
        /**
         * Holds 23, an id below the outer class's main range. No other name in this class uses it.
         */
        CLAN_CREATION(23),
        MAIL(219),

        HERO_HIRING(833),
        ARTIFACTS(834),
        RESOURCES(103),

        WARRIORS(835),
        OTHER(836),
        MAIN(837),
        PROFILE(838),
        MARKET(547),
        ATTACK(133),
        DEFENCE(134),
        /**
         * Holds 171, the id of the outer MISSION_TYPE_PLUNDER(), not the outer ROBBERY()'s 135.
         */
        ROBBERY(171),
        GENERAL(136),
        SENDING_RESOURCES(839),
        TITLE(840),
        CLAN_NAME(841),
        LEAVE(842),
        CHANGE_TITLE(843),
        CHANGE_DESCRIPTION(844),
        CHANGE_ADVERT(845),
        CLAN_MEMBERS(846),
        DISSOLVE(847),
        ALLIES_ENEMIES(848),
        DISTRIBUTIONS(849),

        DISTRIBUTION_TEXT(850),
        DISTRIBUTION_TITLE(851),
        TO_WARDS(852),
        TO_ALL(853),
        TO_OFFICERS(854),
        WELCOME_MY_MASTER(855),
        ALREADY_HAVE_LOGIN(856),
        LOGIN(857),
        LOGIN_COLON(858),
        PASS_COLON(859),

        PLAY(860),


        TO_ATTACK(861),
        TO_EXPLORE(862),
        FIELD(863),
        SAND_PIT(864),
        SAND_EXTRACTION_FOR_CASTLE(865),

        HEALTH(609),
        HEALTH_COLON(866),
        RECOVERY(867),
        RECOVERY_COLON(868),
        BOUNUSES(869),
        TO_RECRUIT(870),
        FORGOUT_PASS(871),
        LEVEL_COLON(872),
        LOADING_THREE_DOTS(294),
        ENTER_LOGIN_ANGLE(873),
        ENTER_PASS_ANGLE(874),


        SERVER1(875),
        SERVER2(876),
        SERVER3(877),

        /**
         * Holds 816, the same id as MOAR, so both constants resolve one entry.
         */
        MORE(816),
        SETTINGS(218),

        CITY_ID(878),

        FREE_CARRIAGES_COLON(734),
        SPACE_IN_HOUR(879),
        UNIT_PARAMETERS_COLON(880),
        CAPACITY_COLON(881),
        CONTENTS_COLON(882),
        ATTACK_COLON(883),
        DEFENCE_COLON(884),
        SPEED_COLON(885),
        DASH_FROM_INFANTRY(886),
        DASH_FROM_CAVALRY(887),
        DASH_FROM_ARCHERS(888),
        DASH_FROM_WIZARDS(889),



        CITY(890),
        ACCELERATION(891),
        CREATE_CITY(892),
        FOUND(123),
        SETTLERS_COUNT(893),

        CHANGE_NAME(471),
        CITY_NAME(894),
        CHANGE_NAME_CITY(895),

        RECONNOITRE_DATA(896),
        RECONNOITER_TITLE(897),
        RECONNOITRE_ATTACK(898),
        RECONNOITRE_DEF(899),
        RECONNOITRE_CASTLE(900),
        RECONNOITRE_SCIENCE(901),
        NAVIGATION_TEXT(902),
        MOVE_TO(246),
        RECONNOITRE_RES(903),
        CURRENT_PROFILE_NAME(904),
        ACCELERATE(81),


        NEW_MAIL(905),
        NEW_GAME_SERVER(539),
        EXISTS(540),
        SERVER_LIST(906),


        ACTIVATE(120),
        ACTIVATE_FOR(907),
        ACTIVATE_ALL_ROOM_BONUSES_FOR(516),
        PREMIUM_BONUS(908),
        DAILY_BONUS_TEXT(909),
        HERO_PARAMETERS_COLON(910),
        POINTOV(911),
        REWARD(912),
        /**
         * Holds 891, the same id as ACCELERATION.
         */
        TIMERS(891),


        SALE_HIT(913),
        MERCENARIES(914),
        CONST(632),
        PRODUCTION_RES(915),
        STORAGE_RES(916),
        HIDEOUT_RES(917),
        SQUADS(918),
        EXCHANGE2(919),
        CITY_POPULATION(920),
        USER_POPULATION(639);

        /**
         * Id passed at construction and fixed for the constant's lifetime. s_text() treats 0 as
         * "no text".
         */
        private final int s_text_res;

        /**
         * Stores the id as given; no range check is made here.
         */
        private controlSText(int _s_text_res) {
            s_text_res = _s_text_res;
        }

        /**
         * Returns the constant's declared name, for example "CANCEL2" or "TAKE_". Renaming a
         * constant changes this string and what valueOf accepts.
         */
        public String Id() { return this.name(); }

        /**
         * Looks the stored id up on every call rather than holding the text. For example, CANCEL2
         * holds 472, so s_text() returns PlatformHelper.getStringByUid(472).
         */
        public String s_text() {
            // An id of 0 returns an empty string without calling PlatformHelper. Every other value
            // goes through getStringByUid.
            return s_text_res != 0 ? PlatformHelper.getStringByUid(s_text_res) : "";
        }
    }


}
