/*
 * Builds the clan profile screen inside the "ClanInfo" window by stacking blocks into its vertical
 * slider: a basic-info panel, a separator, and three collapsible sections for achievements, the
 * clan description and role-based settings buttons. generate is the entry point. It first calls
 * resetState, which reinitialises the slider and refills the queue of settings-button positions,
 * then adds the blocks in the order they appear on screen. Each collapsible section is built by
 * addExpandingWnd and recorded in a map from its container window to an Expanding record. Click
 * handlers later pass that window to expandingClick, which opens or closes the section and asks
 * the slider to lay out its blocks again. All state is static, so there is one profile view at a
 * time, and what the current user may do is read from GameState.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UIProgress;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IAchievement;
import com.solvadex.feodals2.UI.clicks.IClanLeave;
import com.solvadex.feodals2.UI.clicks.IClanProfileExpandingWnd;
import com.solvadex.feodals2.UI.clicks.IClanSearchClickAsk;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenAvatarList;
import com.solvadex.feodals2.UI.clicks.IOpenClanDisbandDialog;
import com.solvadex.feodals2.UI.clicks.IOpenClanRenameDialog;
import com.solvadex.feodals2.UI.clicks.IOpenGiveLeadershipDialog;
import com.solvadex.feodals2.UI.clicks.IOpenSendResToClanClick;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class ClanProfileHelper {

    /**
     * Cached on first use by getMainWindow and not looked up again afterwards, so this assumes the
     * named control stays the same object for the life of the class.
     */
    private static UIWindow mainControlWindow;
    /**
     * Child of the main window with SID "Slider". Every block built here is appended to it, and
     * resetState reads this field directly once getSlider has filled it.
     */
    private static UIVerticalSlide slider;
    /**
     * Keyed by the container window returned from addExpandingWnd. expandingClick looks the
     * clicked window up here to find its open height and the controls to toggle.
     */
    private static HashMap<UIWindow, Expanding> expandingWnds = new HashMap<UIWindow, Expanding>();
    /**
     * Queue of free positions for settings buttons, refilled with five points by resetState. Each
     * button method takes the head with poll, so buttons land in slots in the order genSettings
     * adds them, and an empty queue yields null.
     */
    public static LinkedList<PointF> buttonsCoords = new LinkedList<PointF>();
    /**
     * These images are fetched once, when the class loads, and their sizes drive the layout below;
     * for example, a closed section is as tall as headerImg.
     */
    private static Image vintageFrame = ImageSet.get("window_rang_guild.png"); //$NON-NLS-1$
    private static Image mainImg = ImageSet.get("diplomacy_panel.png"); //$NON-NLS-1$
    private static Image tileImg = ImageSet.get("tile_scroll.png"); //$NON-NLS-1$
    private static Image bottomImg = ImageSet.get("bottom_scroll.png"); //$NON-NLS-1$
    private static Image headerImg = ImageSet.get("header_scroll.png"); //$NON-NLS-1$
    private static Image headerDownImg = ImageSet.get("down_arrow_button.png"); //$NON-NLS-1$
    private static Image headerUpImg = ImageSet.get("up_arrow_button.png"); //$NON-NLS-1$
    private static Image progressImg = ImageSet.get("bar_science.png"); //$NON-NLS-1$
    private static Image bgImg = ImageSet.get("about_me_panel.png"); //$NON-NLS-1$
    private static Image penImg = ImageSet.get("pen_button.png");
    private static Image imageSeparatorDown =  ImageSet.get("separator_down.png");
    private static Image imageButton =  ImageSet.get("about_me_button.png");

    /**
     * Codes returned by getSettingsOption and switched on in genSettings. The value 0 means none
     * of them applies, and no buttons are added.
     */
    private static final int SET_FOREIGN = 1;
    private static final int SET_VACANT = 2;
    private static final int SET_MEMBER = 3;
    private static final int SET_OFFICER = 4;
    private static final int SET_LEADER = 5;

    /**
     * Record for one collapsible section: its container window, whether it is open, its SID, the
     * controls whose visibility flips on each toggle, and the height it takes when open.
     */
    public static class Expanding {
        public UIWindow wnd;
        public boolean visible;
        public String sid;
        /**
         * Filled by addExpandingWnd with the body, the header's bottom image, the bottom strip and
         * the four arrows; expandingClick flips each one's visibility.
         */
        public ArrayList<Control> subCntrls = new ArrayList<Control>();
        /**
         * Container height while open; while closed the container is as tall as the header image.
         */
        public int height;
    }

    /**
     * Looks up the "ClanInfo" control once through ControlCollection and caches it. The cast
     * assumes that control is a UIWindow.
     */
    private static UIWindow getMainWindow() {
        if (mainControlWindow == null) {
            mainControlWindow = (UIWindow) ControlCollection.getInstance()
                    .getNamedControl("ClanInfo"); //$NON-NLS-1$
        }
        return mainControlWindow;
    }

    /**
     * Resolves the main window first, then caches its "Slider" child. Callers use the result
     * without null checks, so both controls must exist before any profile is generated.
     */
    private static UIVerticalSlide getSlider() {
        UIWindow mainWnd = getMainWindow();
        if (slider == null) {
            slider = (UIVerticalSlide) mainWnd.getControlBySID("Slider");
        }
        return slider;
    }

    /**
     * Entry point for showing a clan. resetState runs before the null check, so a null clan still
     * leaves the slider re-initialised and the button slots refilled, with only the error logged.
     */
    public static void generate(Clan clan) {
        resetState();
        if (clan == null) {
            Log.e("ClanProfileHelper", "Clan is null!");
            return;
        }

        // Each call below appends blocks to the slider, so their order is the top-to-bottom order
        // on screen. genSettings relies on resetState having refilled the button positions before
        // it consumes them.
        setTitle(clan);
        genBasicInfo(clan);
        addSeparator();
        genAchievement(clan);
        genAboutInfo(clan);
        genSettings(clan);
    }

    /**
     * Adds the separator image, at its natural size, as a slider block of its own between the
     * basic info and the first collapsible section.
     */
    private static void addSeparator() {
        UIWindow separatorDownWnd = new UIWindow(new PointF(ControlConstants.ZERO ,ControlConstants.ZERO), imageSeparatorDown.getImageSize(),
                                                            imageSeparatorDown.picture.name, getSlider(), true, 0, 0, -1, false, null, null);
        getSlider().addNewBlock(separatorDownWnd);
    }

    /**
     * Writes the clan name into the main window's "TextClanName" text. If that control is missing,
     * the title is skipped rather than failing.
     */
    private static void setTitle(final Clan clan) {
        UIText nameText = (UIText) getMainWindow().getControlBySID(
                "TextClanName"); //$NON-NLS-1$
        if (nameText != null) {
            nameText.setText(clan.name);
        }
    }

    /**
     * Builds the settings section, then fills its body with the buttons allowed by the current
     * user's relation to the clan. For example, a member gets a single Leave button in the first
     * position, and a user without a clan gets a Join button there.
     */
    private static void genSettings(final Clan clan) {

        UIWindow expWnd = addExpandingWnd(TextConstants.CLAN_SETTINGS(),
                "SettingsWindow", ControlConstants.PROFILE_SETTINGS_BLOCK_SIZE_Y);
        // The body window created by addExpandingWnd has the section SID plus "Fill". Buttons are
        // added to it so they show and hide with the section.
        UIWindow blockButtonsWnd = (UIWindow)  expWnd.getControlBySID("SettingsWindowFill");
        int status = getSettingsOption(clan);
        // For SET_FOREIGN and for the default 0, nothing is added, and the section opens onto an
        // empty body.
        switch (status) {
            case SET_LEADER:
                addButtonLeaderLeave(blockButtonsWnd, clan);
                addButtonInvite(blockButtonsWnd, clan);
                addButtonRename(blockButtonsWnd, clan);
                addButtonDisband(blockButtonsWnd, clan);
                addButtonGiveLeadership(blockButtonsWnd, clan);
                break;

            case SET_OFFICER:
                addButtonLeave(blockButtonsWnd, clan);
                addButtonInvite(blockButtonsWnd, clan);
                break;

            case SET_MEMBER:
                addButtonLeave(blockButtonsWnd, clan);
                break;

            case SET_VACANT:
                addButtonJoin(blockButtonsWnd, clan);
                break;

            case SET_FOREIGN:

                break;
            default:
                break;
        }
    }

    private static void addButtonLeaderLeave(UIWindow blockButtonsWnd, Clan clan) {
    }

    /**
     * Places a button in the next free slot that opens the give-leadership dialog. Its label is a
     * child UIText placed at CLAN_INFO_TEXT_BUTTON_POS_Y.
     */
    private static void addButtonGiveLeadership(UIWindow wnd ,Clan clan) {

        UIButton leadershipButton = new  UIButton(buttonsCoords.poll(),imageButton.getImageSize(),"about_me_button.png",wnd,true,true,
                "about_me_button_pressed.png","ButtonLeadership",null , ControlConstants.CLAN_TEXT_SIZE_MINI,0,null);
         wnd.addControl(leadershipButton);
        leadershipButton.setOnClick(new IOpenGiveLeadershipDialog());

       UIText buttonText = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_X, ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_Y ),
                imageButton.getImageSize(),null,leadershipButton, false , true, TextConstants.CLAN_GIVE_LEADERSHIP(),
                ControlConstants.FONT_MEDIUM1,null,1,"#5b3f20",null);
        leadershipButton.addControl(buttonText);


    }

    /**
     * Uses the same layout as the other settings buttons, wired to IOpenClanDisbandDialog, with
     * its label at the same offset as the give-leadership label.
     */
    private static void addButtonDisband(UIWindow wnd, Clan clan) {

        UIButton disbandButton = new  UIButton(buttonsCoords.poll(),imageButton.getImageSize(),"about_me_button.png",wnd,true,true,
                "about_me_button_pressed.png","ButtonRename",null , ControlConstants.CLAN_TEXT_SIZE_MINI,0,null);
        wnd.addControl(disbandButton);
        disbandButton.setOnClick(new IOpenClanDisbandDialog());

        UIText buttonText = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_X, ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_Y ),
                imageButton.getImageSize(),null,disbandButton, false , true, TextConstants.CLAN_DISBAND(),
                ControlConstants.FONT_MEDIUM1,null,1,"#5b3f20",null);
        disbandButton.addControl(buttonText);
    }

    /**
     * Takes the next free slot and is wired to IOpenClanRenameDialog; its label is placed like the
     * give-leadership one.
     */
    private static void addButtonRename(UIWindow wnd,Clan clan) {

        UIButton renameButton = new  UIButton(buttonsCoords.poll(),imageButton.getImageSize(),"about_me_button.png",wnd,true,true,
                "about_me_button_pressed.png","ButtonRename",null , ControlConstants.CLAN_TEXT_SIZE_MINI,0,null);
        wnd.addControl(renameButton);
        renameButton.setOnClick(new IOpenClanRenameDialog());

        UIText buttonText = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_X, ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_Y ),
                imageButton.getImageSize(),null,renameButton, false , true, TextConstants.CLAN_RENAME(),
                ControlConstants.FONT_MEDIUM1,null,1,"#5b3f20",null);
        renameButton.addControl(buttonText);
    }

    private static void addButtonInvite(UIWindow wnd, Clan clan) {
    }

    /**
     * Places the Leave button in the next free slot. Its label uses the one-line Y offset, unlike
     * the rename, disband and give-leadership labels.
     */
    private static void addButtonLeave(UIWindow wnd, Clan clan) {
         UIButton  leaveButton = new  UIButton(buttonsCoords.poll(),imageButton.getImageSize(),
                                               "about_me_button.png",wnd,true,
                                               true,"about_me_button_pressed.png"
                                               ,"ButtonLeave",null , ControlConstants.CLAN_TEXT_SIZE_MINI,0,null);
        wnd.addControl(leaveButton);
        leaveButton.setOnClick(new IClanLeave());

        UIText buttonText = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_X, ControlConstants.CLAN_INFO_ONELINETEXT_BUTTON_POS_Y ),
                imageButton.getImageSize(),null,leaveButton, false , true, TextConstants.LEAVE_CLAN(),
                ControlConstants.FONT_MEDIUM1,null,1,"#5b3f20",null);
        leaveButton.addControl(buttonText);
    }

    /**
     * Join button, added only for a user without a clan. Its click handler is given this clan, and
     * its label uses the one-line offset like Leave.
     */
    private static void addButtonJoin(UIWindow wnd, Clan clan) {
        UIButton  joinButton = new  UIButton(buttonsCoords.poll(),imageButton.getImageSize(),
                "about_me_button.png",wnd,true,
                true,"about_me_button_pressed.png"
                ,"ButtonJoin",null , ControlConstants.CLAN_TEXT_SIZE_MINI,0,null);
        wnd.addControl(joinButton);
         joinButton.setOnClick(new IClanSearchClickAsk(clan));

        UIText buttonText = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_BUTTON_POS_X, ControlConstants.CLAN_INFO_ONELINETEXT_BUTTON_POS_Y ),
                imageButton.getImageSize(),null,joinButton, false , true, TextConstants.JOIN_TO_CLAN(),
                ControlConstants.FONT_MEDIUM1,null,1,"#5b3f20",null);
        joinButton.addControl(buttonText);


    }

    // Chooses which settings buttons the current user gets for this clan
    private static int getSettingsOption(Clan clan) {

        // Tests run in order and the first match wins. A user in another clan gets SET_FOREIGN and
        // a user with no clan gets SET_VACANT. In this clan, clanRole 2 or 3 gives SET_MEMBER, 4
        // gives SET_OFFICER and 1 gives SET_LEADER; any other role falls through to 0. Example:
        // for clan id 7 and a user in clan 7 with clanRole 4, the first two tests fail and
        // SET_OFFICER is returned.
        return (GameState.currentUser.clan != null && GameState.currentUser.clan.id != clan.id) ? SET_FOREIGN :
                ((GameState.currentUser.clan == null) ? SET_VACANT :
                ((GameState.currentUser.clan != null && GameState.currentUser.clan.id == clan.id
                        && (GameState.currentUser.clanRole == 2 || GameState.currentUser.clanRole == 3)) ? SET_MEMBER :
                ((GameState.currentUser.clan != null && GameState.currentUser.clan.id == clan.id
                        && GameState.currentUser.clanRole == 4) ? SET_OFFICER :
                ((GameState.currentUser.clan != null && GameState.currentUser.clan.id == clan.id
                        && GameState.currentUser.clanRole == 1) ? SET_LEADER : 0))));


    }

    /**
     * Builds the description section: a background panel inside the section body, holding a pen
     * button and the clan description text.
     */
    private static void genAboutInfo(final Clan clan) {
        UIWindow expWnd = addExpandingWnd(TextConstants.ABOUT_YOURSELF(), "AboutWindow", ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y); //$NON-NLS-1$
        UIWindow achBlock = ( UIWindow) expWnd.getControlBySID("AboutWindowFill") ; //$NON-NLS-1$

        UIWindow bg = new UIWindow(new PointF(ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_X ,ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_Y), bgImg.getImageSize(),
                bgImg.picture.name, achBlock, true, 0, 0, -1, false, null, null);
        achBlock.addControl(bg);

        UIButton butPen = new UIButton(new PointF(ControlConstants.PROFILE_PEN_BUTTON_POS_X ,ControlConstants.PROFILE_PEN_BUTTON_POS_Y),penImg.getImageSize(),penImg.picture.name, bg, true,
                true, "pen_button_pressed.png", null, "ButPen", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
        bg.addControl(butPen);

        // Concatenating with "" turns a null description into the text "null" instead of passing
        // null to UIText.
        UIText aboutText = new UIText (new PointF(ControlConstants.PROFILE_ABOUT_TEXT_POS_X ,ControlConstants.PROFILE_ABOUT_TEXT_POS_Y) ,
                new PointF(ControlConstants.PROFILE_ABOUT_TEXT_SIZE_X, ControlConstants.PROFILE_ABOUT_TEXT_SIZE_Y), null, bg, false, true,
                clan.description + "",ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "ClanTextAbout"); //$NON-NLS-1$
        bg.addControl(aboutText);

        // Only the clan's leader gets an active pen: the user id must match leaderId and clanRole
        // must be 1. The handler is given the description text control. For anyone else the pen is
        // hidden and its handler set to null.
        if (clan.leaderId == GameState.currentUser.id && GameState.currentUser.clanRole == 1) {
            butPen.setOnClick(new IKeyboardInputTextClick(aboutText));
            butPen.show();
        } else {
            butPen.setOnClick(null);
            butPen.hide();
        }
    }

    /**
     * Builds the achievements section. When clan.achievements is null, the section body stays
     * empty.
     */
    private static void genAchievement(final Clan clan) {

        UIWindow expWnd = addExpandingWnd(TextConstants.controlSText.ACHIEVEMENTS.s_text() //$NON-NLS-1$
                , "AchievementWindow", ControlConstants.PROFILE_ACH_BLOCK_SIZE_Y); //$NON-NLS-1$
        UIWindow achBlock = ( UIWindow) expWnd.getControlBySID("AchievementWindowFill") ; //$NON-NLS-1$

        if (clan.achievements != null) {
            // The newest achievement is taken to be the last list element. An empty list keeps the
            // placeholder image "achievement_cap.png".
            Achievement ach = null;
            if (clan.achievements.size() > 0) {
                ach = clan.achievements.get(clan.achievements.size() - 1);
            }
            Image achImg = ImageSet.get("achievement_cap.png"); //$NON-NLS-1$
            if (ach != null) {
                achImg = ImageSet.get(ach.image);

            }

            UIImage aImg = new UIImage(new PointF(ControlConstants.PROFILE_ACH_IMG_POS_X , ControlConstants.PROFILE_ACH_IMG_POS_Y),achImg.getImageSize(),
                    achImg.picture.name, achBlock, true, null);
            achBlock.addControl(aImg);
            // Clicking the large image fires IAchievement, built with the constant 3 and this
            // clan's id.
            aImg.setOnClick(new IAchievement(3, clan.id));

            Image capImg = ImageSet.get("achievement_hood.png"); //$NON-NLS-1$

            UIImage cap = new UIImage(new PointF(ControlConstants.PROFILE_ACH_CAP_IMG_POS_X , ControlConstants.PROFILE_ACH_CAP_IMG_POS_Y),capImg.getImageSize(),
                    capImg.picture.name, achBlock, true, null);
            // Added to aImg, so the hood and the LAST label attached to it below are drawn as
            // children of the achievement image.
            aImg.addControl(cap);

            UIText textCap = new UIText( new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_POS_X , ControlConstants.PROFILE_ACH_TEXT_CAP_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_X , ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_Y), null, cap, false, true,
                    TextConstants.LAST(),ControlConstants.FONT_SIZE_14, null, 1, "#7A3B12", null); //$NON-NLS-1$
            cap.addControl(textCap);

            // Shows at most the three newest achievements, newest first. With five entries, i = 0,
            // 1, 2 reads indices 4, 3 and 2, and each row's name, percent and bar are shifted down
            // by PROFILE_ACH_OFFSET_Y * i.
            for (int i = 0; i < 3; i++) {
                if (clan.achievements.size() > i) {
                    Achievement ach1 = clan.achievements.get(clan.achievements.size() - i - 1);
                    int condition = GameState.achievementClan.get(ach1.id).condition;
                    UIText textGroup1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X , ControlConstants.PROFILE_ACH_TEXT_GROUP1_POS_Y + ControlConstants.PROFILE_ACH_OFFSET_Y *i),
                            new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X , ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null,
                            achBlock, false, true, ach1.name, ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null); //$NON-NLS-1$
                    achBlock.addControl(textGroup1);

                    // Integer division truncates the percentage: progress 7 with condition 20
                    // gives 700 / 20 = 35%, and 19 of 20 shows 95%.
                    UIText textGroupProgress1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X , ControlConstants.PROFILE_ACH_TEXT_PROGRESS1_POS_Y + ControlConstants.PROFILE_ACH_OFFSET_Y *i),
                            new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X , ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null,
                            achBlock, false, true, Integer.toString(ach1.progress * 100 / ach1.condition) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null); //$NON-NLS-1$
                    achBlock.addControl(textGroupProgress1);

                    UIProgress progress1 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X , ControlConstants.PROFILE_PROGRESS1_POS_Y + ControlConstants.PROFILE_ACH_OFFSET_Y *i),
                            progressImg.getImageSize(), null, achBlock, true, "bar_science_band.png", "bar_science.png", new PointF(0, 0), progressImg.getImageSize(), "Progress1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    // The bar's maximum is set before its current value, both in the achievement's
                    // own units rather than in percent.
                    progress1.setMaxProgress(ach1.condition);
                    progress1.setProgress(ach1.progress);
                    achBlock.addControl(progress1);
                }

            }
        }
    }

    /**
     * Creates one collapsible section, registers it and returns its container, which is also its
     * key in expandingWnds. The container starts closed, as wide as the slider and as tall as the
     * header image, while the body gets the given height but starts hidden. The body's SID is sid
     * + "Fill" and the header's is sid + "Header", which is how callers find them.
     */
    private static UIWindow addExpandingWnd(final String name, final String sid,
                                            final int height) {

        UIWindow bWnd = new UIWindow(new PointF(ControlConstants.ZERO ,ControlConstants.ZERO) , new PointF( getSlider().size.x ,headerImg.getImageSize().y), null, getSlider(), true, 0, 0, -1,
                false, null, sid);
        UIWindow achBlock = new UIWindow( new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X , ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_Y),
                new PointF(tileImg.getImageSizeX(), height), tileImg.picture.name, bWnd, true, 0, 0, -1,
                false, null, sid + "Fill"); //$NON-NLS-1$
        bWnd.addControl(achBlock);
        // Stays hidden until expandingClick opens the section.
        achBlock.hide();

        UIWindow headerWnd = new UIWindow( new PointF( ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X,ControlConstants.ZERO), headerImg.getImageSize(), headerImg.picture.name,
                bWnd, true, 0, 0, -1, false, null,
                sid + "Header"); //$NON-NLS-1$

        UIImage headerBWnd = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X , ControlConstants.PROFILE_HEADER_B_POS_Y),bottomImg.getImageSize(), bottomImg.picture.name,
                headerWnd, true, sid + "HeaderB"); //$NON-NLS-1$
        headerWnd.addControl(headerBWnd);

        bWnd.addControl(headerWnd);

        bottomImg = ImageSet.get("bottom_scroll.png"); //$NON-NLS-1$

        // Placed at height minus half its own height, so it straddles the body's lower edge. With
        // height 300 and a 40-pixel strip, its top is at y = 280.
        UIWindow bottomWnd = new UIWindow( new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X , height
                - (bottomImg.getImageSize().y / 2)), bottomImg.getImageSize(),
                bottomImg.picture.name, achBlock, true, 0, 0, -1, false, null,
                "AchBottom"); //$NON-NLS-1$

        achBlock.addControl(bottomWnd);
        bottomWnd.hide();

        UIImage down1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X , ControlConstants.PROFILE_ACH_DOWN1_POS_Y) , headerDownImg.getImageSize(),
                headerDownImg.picture.name, headerWnd, true, "AchDown1"); //$NON-NLS-1$
        headerWnd.addControl(down1);

        UIImage down2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X ,ControlConstants.PROFILE_ACH_DOWN1_POS_Y), headerDownImg.getImageSize(),
                headerDownImg.picture.name, headerWnd, true, "AchDown2"); //$NON-NLS-1$
        headerWnd.addControl(down2);

        // The up arrows take the same spots as the down arrows. Because the two pairs start in
        // opposite states, only one pair shows at a time.
        UIImage up1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X,ControlConstants.PROFILE_ACH_DOWN1_POS_Y), headerDownImg.getImageSize(), headerUpImg.picture.name,
                headerWnd, true, "AchUp1"); //$NON-NLS-1$
        headerWnd.addControl(up1);

        UIImage up2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X ,ControlConstants.PROFILE_ACH_DOWN1_POS_Y), headerDownImg.getImageSize(), headerUpImg.picture.name,
                headerWnd, true, "AchUp2"); //$NON-NLS-1$
        headerWnd.addControl(up2);

        // Sets the closed state: down arrows shown, up arrows hidden. All four arrows are
        // disabled, and click handlers are set only on the header and its bottom image.
        up1.hide();
        up2.hide();
        up1.enabled(false);
        up2.enabled(false);
        down1.enabled(false);
        down2.enabled(false);

        UIText nameText = new UIText( new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X , ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X , ControlConstants.PROFILE_ACH_TEXT_SIZE_Y),
                null, headerWnd, false, true, name, ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null); //$NON-NLS-1$
        headerWnd.addControl(nameText);

        // These seven controls start in mixed states: body, bottom strip and up arrows hidden;
        // header bottom image and down arrows shown. expandingClick flips every one, which swaps
        // the two sets.
        Expanding exp = new Expanding();
        exp.subCntrls.add(achBlock);
        exp.subCntrls.add(headerBWnd);
        exp.subCntrls.add(bottomWnd);
        exp.subCntrls.add(down1);
        exp.subCntrls.add(down2);
        exp.subCntrls.add(up1);
        exp.subCntrls.add(up2);
        exp.height = height;
        exp.visible = false;
        exp.sid = sid;
        exp.wnd = bWnd;
        expandingWnds.put(bWnd, exp);

        // The header and its bottom image both carry a handler for the same container, so clicking
        // either one toggles this section.
        headerBWnd.setOnClick(new IClanProfileExpandingWnd(bWnd));
        headerWnd.setOnClick(new IClanProfileExpandingWnd(bWnd));
        // The section is appended to the slider, followed by a fixed-size spacer.
        getSlider().addNewBlock(bWnd);
        getSlider().addSpacer(ControlConstants.CLAN_INFO_SLIDER_SPACER_SIZE);
        return bWnd;
    }

    /**
     * The outer window is as tall as the main panel plus the vintage frame. The panel sits at y
     * equal to the frame height, leaving a band on top for the frame that addBasicInfoDonatRating
     * adds.
     */
    private static void genBasicInfo(Clan clan) {

        UIWindow mWnd = new  UIWindow(new PointF(ControlConstants.ZERO ,ControlConstants.ZERO) , new PointF(getSlider().size.x,mainImg.getImageSize().y+vintageFrame.getImageSize().y),null,getSlider(),true,0,0,-1,false,null,null);
        //create block
        UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.CLAN_INFO_MAIN_BLOCK_POSITION_X ,vintageFrame.getImageSize().y),mainImg.getImageSize(),mainImg.picture.name,mWnd,true,0,0,-1,false,null,null);
        mWnd.addControl(blockWnd);

        // Each helper adds one label and value pair to the inner panel. Only the donation row is
        // attached to the outer window, because it sits in the band above the panel.
        addBasicInfoAvatar(blockWnd, clan);
        addBasicInfoLevel(blockWnd, clan);
        addBasicInfoRating(blockWnd, clan);
        addBasicInfoPopulation(blockWnd, clan);
        addBasicInfoAttackPoints(blockWnd, clan);
        addBasicInfoMembers(blockWnd, clan);
        addBasicInfoLeader(blockWnd, clan);
        addBasicInfoDonatRating(mWnd, clan);

        getSlider().addNewBlock(mWnd);
    }

    /**
     * Puts the vintage frame in the top band, with a stars button wired to IOpenSendResToClanClick
     * and a text with SID "TextCName" that starts empty.
     */
    private static void addBasicInfoDonatRating(UIWindow mWnd, Clan clan) {
        //vintage text and image
        UIWindow vintageWnd = new UIWindow(new PointF(ControlConstants.CLAN_INFO_VINTAGE_POSITION_X ,ControlConstants.CLAN_INFO_VINTAGE_POSITION_Y),vintageFrame.getImageSize(),vintageFrame.picture.name,mWnd,true,0,0,-1,false,null,null);
        mWnd.addControl(vintageWnd);

        //Button stars + text CNAME
        Image imageStars = ImageSet.get("button_stars.png");

        UIButton buttonStars = new UIButton(new PointF(ControlConstants.CLAN_INFO_STARS_POSITION_X,ControlConstants.CLAN_INFO_STARS_POSITION_Y),imageStars.getImageSize(),"button_stars.png",vintageWnd,true, true,
                          "button_stars_pressed.png","ButtonStars","" ,ControlConstants.MULTIBLOCK_FONT_SIZE ,0,null);
        vintageWnd.addControl(buttonStars);
        buttonStars.setOnClick(new IOpenSendResToClanClick());

        UIText textCName = new UIText(new PointF(ControlConstants.CLAN_INFO_CNAME_POSITION_X , ControlConstants.CLAN_INFO_CNAME_POSITION_Y),
                                      new PointF(ControlConstants.CLAN_INFO_CNAME_SIZE_X , ControlConstants.CLAN_INFO_CNAME_SIZE_Y),
                                      null , vintageWnd,
                                      true , true,"",ControlConstants.CLAN_TEXT_SIZE,null, 1 ,
                                      "#F9EDB1", "TextCName");
        vintageWnd.addControl(textCName);

    }

    /**
     * A null leader name is shown as the text "null". Names longer than 10 characters are cut to
     * 10 characters plus "..", so "Bartholomew_X" becomes "Bartholome..".
     */
    private static void addBasicInfoLeader(UIWindow wnd, Clan clan) {
        String str = clan.leaderName;
        if (str == null) {
            str = "null";
        }
        if (str.length() > 10) {
            str = str.substring(0, 10) + "..";
        }
        //Leader
        UIText text6 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_LEADER_POSITION_X , ControlConstants.CLAN_INFO_TEXT_LEADER_POSITION_Y) ,
                                  new PointF(wnd.size.x, 19),
                                  null , wnd,
                                  true , true,TextConstants.CLAN_LEADER(),ControlConstants.CLAN_TEXT_SIZE_MINI,null, 0 ,"#7A3B12"
                                  , "Text6");
        wnd.addControl(text6);

        UIText textLeader = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_TEXT_LEADER_POSITION_Y) ,
                                  new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X,ControlConstants.CLAN_INFO_ALLIANCE_SIZE_Y),
                                  null , wnd,
                                  true , true, str ,ControlConstants.CLAN_TEXT_SIZE_MINI,
                                  null, 2 ,
                                  "#0C425E","TextAlliance");
        wnd.addControl(textLeader);
    }

    /**
     * The member value shows memberCount against the user limit of the clan's level; for example,
     * 12 members at a level allowing 20 shows "12 / 20". This needs an entry in
     * GameState.clanLevels for clan.level.
     */
    private static void addBasicInfoMembers(UIWindow wnd, Clan clan) {
        //Participants + Num of participants
        UIText text5 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_ALLIANCE_POS_X , ControlConstants.CLAN_INFO_TEXT_ALLIANCE_POS_Y) ,
                                new PointF(wnd.size.x,ControlConstants.CLAN_INFO_TEXT_ALLIANCE_SIZE_Y), null , wnd,
                                true , true,TextConstants.PARTICIPANTS(),ControlConstants.CLAN_TEXT_SIZE_MINI,null,
                                0 ,"#7A3B12", "Text5");
        wnd.addControl(text5);
        UIText textAlliance = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_ALLIANCE_POS_Y ) ,
                new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X,ControlConstants.CLAN_INFO_ALLIANCE_SIZE_Y),
                null , wnd,
                true , true, clan.memberCount + " / " + GameState.clanLevels.get(clan.level).userCount  ,
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 2 ,
                "#0C425E","TextAlliance");
        wnd.addControl(textAlliance);

    }

    /**
     * Attack points row: a brown label spanning the panel width, and the count in the blue second
     * column; "" + converts the int to text.
     */
    private static void addBasicInfoAttackPoints(UIWindow wnd, Clan clan) {
        //Attack points
        UIText text4 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_POPULATION_POS_X , ControlConstants.CLAN_INFO_TEXT_POPULATION_POS_Y),
                new PointF(wnd.size.x, ControlConstants.CLAN_INFO_TEXT_POPULATION_SIZE_Y), null, wnd, true, true,TextConstants.ATTACK_POINTS(),
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 0 ,
                "#7A3B12","Text4");
        wnd.addControl(text4);
        UIText textNaselenie = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_POPULATION_POS_Y ) ,
                                new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X,ControlConstants.CLAN_INFO_POPULATION_SIZE_Y),
                                null , wnd,
                                true, true,""+clan.attackPoints,
                                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 2 ,
                                "#0C425E","TextNaselenie");
        wnd.addControl(textNaselenie);
    }

    /**
     * Population row, built like the others, with clan.totalPopulation as the value in the second
     * column.
     */
    private static void addBasicInfoPopulation(UIWindow wnd, Clan clan) {
        //Population
        UIText text3 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_RANK_POS_X , ControlConstants.CLAN_INFO_TEXT_RANK_POS_Y),
                new PointF(wnd.size.x, ControlConstants.CLAN_INFO_TEXT_RANK_SIZE_Y), null, wnd, true, true,TextConstants.POPULATION(),
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 0 ,
                "#7A3B12","Text3");
        wnd.addControl(text3);
        UIText textZvanie = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_RANK_POS_Y ) ,
                                 new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X ,ControlConstants.CLAN_INFO_RANK_SIZE_Y),
                                 null , wnd,
                                 true , true,""+clan.totalPopulation,
                                 ControlConstants.CLAN_TEXT_SIZE_MINI, null, 2 ,
                                 "#0C425E","TextZvanie");
        wnd.addControl(textZvanie);

    }

    /**
     * Rating row: label on the left, and clan.rating as text in the second column.
     */
    private static void addBasicInfoRating(UIWindow wnd, Clan clan) {
        //Rating
        UIText text2 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_RANG_POS_X , ControlConstants.CLAN_INFO_TEXT_RANG_POS_Y),
                new PointF(wnd.size.x,ControlConstants.CLAN_INFO_TEXT_RANG_SIZE_Y), null, wnd, true,true,TextConstants.RATING(),
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 0 ,"#7A3B12","Text2");
        wnd.addControl(text2);
        UIText textRang = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_RANG_POS_Y ) ,
                new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X,ControlConstants.CLAN_INFO_RANG_SIZE_Y),
                null , wnd,
                true , true, "" + clan.rating,
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 2 ,
                "#0C425E","TextRang");
        wnd.addControl(textRang);

    }

    /**
     * Level row; its value column reuses the label's height, CLAN_INFO_TEXT_LEVEL_SIZE_Y.
     */
    private static void addBasicInfoLevel(UIWindow wnd, Clan clan) {
        //Level
        UIText text1 = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_LEVEL_POS_X , ControlConstants.CLAN_INFO_TEXT_LEVEL_POS_Y),
                new PointF(wnd.size.x, ControlConstants.CLAN_INFO_TEXT_LEVEL_SIZE_Y), null, wnd, true, true,TextConstants.LEVEL(),
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 0 ,
                "#7A3B12","Text1");
        wnd.addControl(text1);

        UIText textLevel = new UIText(new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_POS_X , ControlConstants.CLAN_INFO_LEVEL_POS_Y ) ,
                new PointF(ControlConstants.CLAN_INFO_TEXT_COL2_SIZE_X,ControlConstants.CLAN_INFO_TEXT_LEVEL_SIZE_Y),
                null , wnd,
                true , true, "" + clan.level,
                ControlConstants.CLAN_TEXT_SIZE_MINI, null, 2 ,
                "#0C425E","TextLevel");
        wnd.addControl(textLevel);
    }

    /**
     * Chooses the avatar by looking clan.avatar up in GameState.clanAvatarList. If there is no
     * entry, or ImageSet returns null for it, "clan_avatar_noob.png" is used.
     */
    private static void addBasicInfoAvatar(UIWindow blockWnd, Clan clan) {

        Image avatarImg = null;
        if(GameState.clanAvatarList.get(clan.avatar)!=null) {
            avatarImg = ImageSet.get(GameState.clanAvatarList.get(clan.avatar));
        }
        if(avatarImg == null){
            avatarImg   = ImageSet.get("clan_avatar_noob.png");
        }
        //avatar
        final UIWindow wnd = new UIWindow(new PointF(ControlConstants.PROFILE_CLAN_AVATAR_POS_X, ControlConstants.PROFILE_CLAN_AVATAR_POS_Y),
                                           avatarImg.getImageSize(), avatarImg.picture.name, blockWnd, true, 0,0,-1,false,null,null);
        Image avatarFrameImg = ImageSet.get("frame_profile_panel.png");
        final UIImage avatarFrame = new UIImage(new PointF(ControlConstants.PROFILE_CLAN_AVATAR_FRAME_POS_X, ControlConstants.PROFILE_CLAN_AVATAR_FRAME_POS_Y),
                                           avatarFrameImg.getImageSize(), avatarFrameImg.picture.name, wnd, true, "ImageAvatarFrame");
        wnd.addControl(avatarFrame);

        // The avatar and its frame open the avatar list only when the user's clanId equals this
        // clan's id and the user leads their own clan; otherwise both handlers are set to null.
        if (GameState.currentUser.clan != null && clan.id == GameState.currentUser.clanId
                && GameState.currentUser.clan.leaderId == GameState.currentUser.id) {
                avatarFrame.setOnClick(new IOpenAvatarList(3));
                wnd.setOnClick(new IOpenAvatarList(3));
        } else {
                 avatarFrame.setOnClick(null);
                 wnd.setOnClick(null);
        }
       blockWnd.addControl(wnd);
    }

    /**
     * Opens or closes the section whose container is wnd. wnd must be a container registered by
     * addExpandingWnd, because the record is used without a null check. Closing shrinks it to the
     * header height; opening restores the stored height.
     */
    public static void expandingClick(final UIWindow wnd) {
        Expanding exp = expandingWnds.get(wnd);
        if (exp.visible) {
            wnd.setSize(new PointF(wnd.getSize().x, headerImg.getImageSize().y));
        } else {
            wnd.setSize(new PointF(wnd.getSize().x, exp.height));

        }

        // Each control flips from its own current state rather than being set from exp.visible, so
        // the open and closed sets stay opposite as long as nothing else changes them.
        for (Control cntrl : exp.subCntrls) {
            if (cntrl.isVisible()) {
                cntrl.hide();
            } else {
                cntrl.show();
            }
        }
        // The flag is flipped after resizing, so it holds the new state. recountBlocksPositions
        // then moves the slider blocks to fit the changed height.
        exp.visible = !exp.visible;
        getSlider().recountBlocksPositions();
    }

    /**
     * Clears the slider for a new profile and refills the five settings-button positions in slot
     * order.
     */
    public static void resetState() {
        getSlider().initSlider();
        getSlider().setInterval(ControlConstants.PROFILE_CLAN_SLIDER_INTERVAL);
        // Reads the field directly; it is set because getSlider ran on the lines above.
        slider.setOffset(ControlConstants.PROFILE_CLAN_SLIDER_OFFSET_Y , 0);
        // A fresh list replaces the old one, so positions used by a previous profile are free
        // again.
        buttonsCoords = new LinkedList<PointF>();
        buttonsCoords.add(new PointF(ControlConstants.PROFILE_SETTINGS_BUTTON1_POS_X, ControlConstants.PROFILE_SETTINGS_BUTTON1_POS_Y ));
        buttonsCoords.add(new PointF(ControlConstants.PROFILE_SETTINGS_BUTTON2_POS_X, ControlConstants.PROFILE_SETTINGS_BUTTON2_POS_Y ));
        buttonsCoords.add(new PointF(ControlConstants.PROFILE_SETTINGS_BUTTON3_POS_X, ControlConstants.PROFILE_SETTINGS_BUTTON3_POS_Y ));
        buttonsCoords.add(new PointF(ControlConstants.PROFILE_SETTINGS_BUTTON4_POS_X, ControlConstants.PROFILE_SETTINGS_BUTTON4_POS_Y ));
        buttonsCoords.add(new PointF(ControlConstants.PROFILE_SETTINGS_BUTTON5_POS_X, ControlConstants.PROFILE_SETTINGS_BUTTON5_POS_Y ));
    }
}
