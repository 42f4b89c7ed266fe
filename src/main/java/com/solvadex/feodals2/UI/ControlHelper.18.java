package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.graphics.Rect;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAchievement;
import com.solvadex.feodals2.UI.clicks.IClanInvite;
import com.solvadex.feodals2.UI.clicks.IClanSearchProfileClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IHideInformClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenAvatarList;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.UI.clicks.IOpenDeanonimazer;
import com.solvadex.feodals2.UI.clicks.IOpenLoginForm;
import com.solvadex.feodals2.UI.clicks.IOpenMailClick;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IOpenServerListClick;
import com.solvadex.feodals2.UI.clicks.ISetRelationClick;
import com.solvadex.feodals2.UI.clicks.IShowInformClick;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper {

    // Builds the profile window for a user: avatar, stats, alliance, achievements, cities,
    // about text and the action buttons.
    public static void openProfile(final User user) {
        // Expand flags per profile section: 0 achievements, 2 cities, 3 about, 4 settings, 5 diplomacy
        if (GameState.profileUserVec == null) {
            GameState.profileUserVec = new ArrayList<>();
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
        }

        if (user != null && user.id == GameState.currentUser.id) {
            PostHelper.getCityList(GameState.currentUser.id);
        }

        UIWindow profileWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Profile");

        profileWindow.show();

        UIText userName = (UIText) profileWindow.getControlBySID("TextPlayerName");
        userName.setText("");

        UIVerticalSlide profileSlider = (UIVerticalSlide) profileWindow.getControlBySID("Slider");

        profileSlider.initSlider();

        if (user != null) {
            userName.setText(user.login);

            if (user.relation != 0) {
                switch (user.relation) {
                    case 1:
                        String friend = user.login + "(" + TextConstants.RELATION_FRIEND() + ")";
                        userName.setText(friend);
                        break;
                    case 2:
                        String enemy = user.login + "(" + TextConstants.RELATION_ENEMY() + ")";
                        userName.setText(enemy);
                        break;
                    default:
                        break;
                }
            }

            Image mainImg = ImageSet.get("profile_info_panel_8.png");
            final UIWindow bWnd = new UIWindow(
                    new PointF(
                            ControlConstants.PROFILE_SLIDER_BLOCK_POS_X,
                            ControlConstants.PROFILE_SLIDER_BLOCK_POS_Y
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_SLIDER_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "TopBlock"
            );

            final Rect offset = new Rect(0, 0, 0, 20);

            UIWindow blockWnd = new UIWindow(
                    new PointF(
                            ControlConstants.PROFILE_SLIDER_BLOCK_WND_POS_X,
                            ControlConstants.PROFILE_SLIDER_BLOCK_WND_POS_Y
                    ),
                    mainImg.getImageSize(),
                    mainImg.picture.name,
                    bWnd,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    offset,
                    "TopMainBlock"
            );


            bWnd.addControl(blockWnd);

            Image avatarImg = ImageSet.get(GameState.avatarList.get(user.avatar));
            if (avatarImg == null || avatarImg.picture == null) {
                avatarImg = ImageSet.get("clan_avatar_noob.png");
            }

            UIWindow wnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_AVATAR_POS_X, ControlConstants.PROFILE_AVATAR_POS_Y),
                    avatarImg.getImageSize(), avatarImg.picture.name, blockWnd,
                    true, 0, 0, -1L, false, null, null);

            Image avatarFrameImg = ImageSet.get("frame_profile_panel.png");
            UIImage avatarFrame = new UIImage(
                    new PointF(ControlConstants.PROFILE_AVATAR_FRAME_POS_X, ControlConstants.
                            PROFILE_AVATAR_FRAME_POS_Y), avatarFrameImg.getImageSize(),
                    avatarFrameImg.picture.name, wnd1,
                    true,  "ImageAvatarFrame");
            if (user.id == GameState.currentUser.id) {
                avatarFrame.setOnClick(new IOpenAvatarList(1));
                wnd1.setOnClick(new IOpenAvatarList(1));
            } else {
                avatarFrame.setOnClick(null);
                wnd1.setOnClick(null);
            }

            wnd1.addControl(avatarFrame);

            blockWnd.addControl(wnd1);

            UIWindow wnd2 = new UIWindow(new PointF(wnd1.size.x + ControlConstants.PROFILE_AVATAR_WINDOW_OFFSET_X,
                    ControlConstants.PROFILE_AVATAR_WINDOW_POS_Y),
                    new PointF(ControlConstants.PROFILE_AVATAR_WINDOW_SIZE_X, ControlConstants.PROFILE_AVATAR_WINDOW_SIZE_Y),
                    null, blockWnd,
                    true, 0, 0, -1L, false, null, null);

            UIText text2 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_CITIES_POS_X, ControlConstants.PROFILE_USER_TEXT_CITIES_POS_Y),
                    new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_CITIES_SIZE_Y), null, wnd2,
                    true,true, TextConstants.CITYES(), ControlConstants.PROFILE_TEXT_SIZE,  null,0, "#7A3B12", "Text2");
            wnd2.addControl(text2);

            UIText textRang = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_CITIES_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_CITIES_SIZE_Y), null, wnd2,
                    true,true, String.valueOf(user.cityList.size()), ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextRang");
            wnd2.addControl(textRang);

            Image rangImg = ImageSet.get("ic_town.png");
            UIImage rangIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_CITIES_ICON_POS_X,
                    ControlConstants.PROFILE_USER_CITIES_ICON_POS_Y),
                    rangImg.getImageSize(), rangImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(rangIcon);

            Image underlineImg = ImageSet.get("line_8.png");
            UIImage underlineRang = new UIImage(new PointF(ControlConstants.PROFILE_USER_CITIES_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_CITIES_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlineRang);

            UIText text4 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_POPULATION_POS_X, ControlConstants.PROFILE_USER_TEXT_POPULATION_POS_Y),
                    new PointF(wnd2.size.x / 2 + 60 * ControlConstants.hdCoeff, ControlConstants.PROFILE_USER_TEXT_POPULATION_SIZE_Y), null, wnd2,
                    true,true, TextConstants.USER_RATING(), ControlConstants.PROFILE_TEXT_SIZE, null, 0, "#7A3B12", "Text4");
            wnd2.addControl(text4);

            UIText textNaselenie = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_POPULATION_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_POPULATION_SIZE_Y), null, wnd2,
                    true,true, String.valueOf(user.population), ControlConstants.PROFILE_TEXT_SIZE,  null, 2, "#0C425E", "TextNaselenie");
            wnd2.addControl(textNaselenie);

            Image peopleImg = ImageSet.get("ic_people.png");
            UIImage peopleIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_POPULATION_ICON_POS_X,
                    ControlConstants.PROFILE_USER_POPULATION_ICON_POS_Y),
                    peopleImg.getImageSize(), peopleImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(peopleIcon);

            UIImage underlinePeople = new UIImage(new PointF(ControlConstants.PROFILE_USER_POPULATION_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_POPULATION_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlinePeople);

            String s = TextConstants.ALIANCE() + " ID: " + user.clanId;
            String clanName;
            if (user.clan != null) {
                clanName = user.clan.name;
            } else {
                clanName = TextConstants.NO();
            }
            UIText text5 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_ALLIANCE_POS_X, ControlConstants.PROFILE_USER_TEXT_ALLIANCE_POS_Y),
                    new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_ALLIANCE_SIZE_Y), null, wnd2,
                    true,true, TextConstants.ALIANCE(), ControlConstants.PROFILE_TEXT_SIZE, null,0, "#7A3B12", "Text5");
            wnd2.addControl(text5);

            UIText textAlliance = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_ALLIANCE_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_ALLIANCE_SIZE_Y), null, wnd2,
                    true,true, clanName, ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextAlliance");
            wnd2.addControl(textAlliance);

            Image clanImg = ImageSet.get("ic_defense.png");
            UIImage clanIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_ALLIANCE_ICON_POS_X,
                    ControlConstants.PROFILE_USER_ALLIANCE_ICON_POS_Y),
                    clanImg.getImageSize(), clanImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(clanIcon);

            UIImage underlineAlliance = new UIImage(new PointF(ControlConstants.PROFILE_USER_ALLIANCE_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_ALLIANCE_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlineAlliance);

            if (user.clan != null) {
                UIText text3 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_RANK_POS_X, ControlConstants.PROFILE_USER_TEXT_RANK_POS_Y),
                        new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_RANK_SIZE_Y), null, wnd2,
                        true,true, TextConstants.TITLE(), ControlConstants.PROFILE_TEXT_SIZE,  null,0, "#7A3B12", "Text3");
                wnd2.addControl(text3);

                UIText textZvanie = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_RANK_POS_Y),
                        new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_RANK_SIZE_Y), null, wnd2,
                        true,true, user.getClanRole(), ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextZvanie");
                wnd2.addControl(textZvanie);

                Image rankImg = ImageSet.get("ic_rang_1.png");

                UIImage rankIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_RANK_ICON_POS_X,
                        ControlConstants.PROFILE_USER_RANK_ICON_POS_Y),
                        rankImg.getImageSize(), rankImg.picture.name, wnd2,
                        true, null);
                wnd2.addControl(rankIcon);
            }


            blockWnd.addControl(wnd2);

            if (user.id == GameState.currentUser.id) {

                Image cryImg = ImageSet.get("premium_button.png");
                UIButton buttonCry = new UIButton(new PointF(ControlConstants.PROFILE_PREM_BUTTON_POS_X, ControlConstants.PROFILE_PREM_BUTTON_POS_Y),
                        cryImg.getImageSize(), cryImg.picture.name, blockWnd, true, true,
                        "premium_button_pressed.png", null, "ButtonCry", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);

                buttonCry.setOnClick(new IOpenBank());

                Image cImg = ImageSet.get("crystal_big.png");
                UIImage cry = new UIImage(new PointF(ControlConstants.PROFILE_CRY_BUTTON_POS_X, ControlConstants.PROFILE_CRY_BUTTON_POS_Y),
                        cImg.getImageSize(), cImg.picture.name, buttonCry, true, "cry");
                cry.enabled(false);
                buttonCry.addControl(cry);

                UIText textCry = new UIText(new PointF(ControlConstants.PROFILE_CRY_TEXT_POS_X, ControlConstants.PROFILE_CRY_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_CRY_TEXT_SIZE_X, ControlConstants.PROFILE_CRY_TEXT_SIZE_Y), null, buttonCry,
                        false, true, "" + user.money(), ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#7A3B12", "TextMoney");
                buttonCry.addControl(textCry);

                blockWnd.addControl(buttonCry);
            }

            profileSlider.addNewBlock(bWnd);

            Image separatorImg = ImageSet.get("separator_down.png");
            UIImage separator1 = new UIImage(new PointF(ControlConstants.PROFILE_SEPARATOR_UP_POS_X, ControlConstants.PROFILE_SEPARATOR_UP_POS_Y),
                    separatorImg.getImageSize(), separatorImg.picture.name, profileSlider,
                    true, "separator1");
            profileSlider.addNewBlock(separator1);


            Image tileImg = ImageSet.get("tile_scroll.png");
            ArrayList<Integer> v =  new ArrayList<>(GameState.profileUserVec);
            Image bottomImg = ImageSet.get("bottom_scroll.png");
            Image headerImg = ImageSet.get("header_scroll.png");
            Image headerDownImg = ImageSet.get("down_arrow_button.png");
            Image headerUpImg = ImageSet.get("up_arrow_button.png");

            Image panelHeader = ImageSet.get("panel_subheading.png");

            UIWindow bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_ACH_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "AchBlock"
            );

            UIWindow achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ACH_MAIN_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AchBlockFull");
            if (GameState.profileUserVec.get(0) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            int num1 = 0;
            int num2 = 0;
            int num3 = 0;
            int count1 = 0;
            int count2 = 0;
            int count3 = 0;
            Achievement ach = null;
            for (Achievement achievement:GameState.achievements.values()) {
                switch (achievement.groupType) {
                    case 1:
                        num1++;
                        if (user.achievements.contains(achievement)){
                            count1++;
                        }
                        break;
                    case 2:
                        num2++;
                        if (user.achievements.contains(achievement)) {
                            count2++;
                        }
                        break;
                    case 3:
                        num3++;
                        if (user.achievements.contains(achievement)){
                            count3++;
                        }
                        break;
                }
            }
            if (user.achievements.size() >= 1)
                ach = user.achievements.get(user.achievements.size() - 1);

            Image achImg = ImageSet.get("achievement_cap.png");

            if (ach != null) {
                achImg = ImageSet.get(ach.image);
            }

            UIImage aImg = new UIImage(new PointF(ControlConstants.PROFILE_ACH_IMG_POS_X, ControlConstants.PROFILE_ACH_IMG_POS_Y),
                    achImg.getImageSize(), achImg.picture.name, achBlock,
                    true, "AImg");
            if (user.id == GameState.currentUser.id)
                aImg.setOnClick(new IAchievement(1));
            else
                aImg.setOnClick(new IAchievement(5, user.id));

            achBlock.addControl(aImg);

            Image capImg = ImageSet.get("achievement_hood.png");

            UIImage cap = new UIImage(new PointF(ControlConstants.PROFILE_ACH_CAP_IMG_POS_X, ControlConstants.PROFILE_ACH_CAP_IMG_POS_Y),
                    capImg.getImageSize(), capImg.picture.name, achBlock,
                    true, "CapImg");
            aImg.addControl(cap);

            UIText textCap = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_POS_X, ControlConstants.PROFILE_ACH_TEXT_CAP_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_Y), null, cap,
                    false, true, TextConstants.LAST(), ControlConstants.FONT_SIZE_14, null, 1, "#7A3B12", null);
            cap.addControl(textCap);

            UIWindow subheadingPanel = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_POS_X, ControlConstants.PROFILE_ACH_SUBHEADING_POS_Y),
                    panelHeader.picture.name);
            UIText subheadingText = new UIText(new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_POS_X, ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_SIZE_Y), null, subheadingPanel,
                    false, true, "", ControlConstants.FONT_SIZE_14, null, 1, "#7A3B12", null);
            subheadingText.setText(String.format(TextConstants.ACHIEVEMENT_POINTS_RECIEVED(), user.achievementPoints));
            subheadingPanel.addControl(subheadingText);
            achBlock.addControl(subheadingPanel);

            UIText textGroup1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP1_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.PVE(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup1);

            UIText textGroupProgress1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS1_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num1 == 0 ? "0" : ((count1 * 100) / num1) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress1);

            final Image progressImg = ImageSet.get("bar_science.png");
            Image progressFillImg = ImageSet.get("bar_science_band.png");

            UIProgress progress1 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS1_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress1");

            progress1.setMaxProgress(num1);
            progress1.setProgress(count1);
            achBlock.addControl(progress1);

            UIText textGroup2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP2_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.PVP(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup2);

            UIText textGroupProgress2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS2_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num2 == 0 ? "0" : ((count2 * 100) / num2) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress2);

            UIProgress progress2 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS2_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress2");
            progress2.setMaxProgress(num2);
            progress2.setProgress(count2);
            achBlock.addControl(progress2);

            UIText textGroup3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP3_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.DEVELOPMENT(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup3);

            UIText textGroupProgress3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS3_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num3 == 0 ? "0" : ((count3 * 100) / num3) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress3);

            UIProgress progress3 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS3_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress3");
            progress3.setMaxProgress(num3);
            progress3.setProgress(count3);
            achBlock.addControl(progress3);


            UIWindow bottomWnd = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "AchBottom");
            if (GameState.profileUserVec.get(0) == 0)
                bottomWnd.visible = false;
            else
                bottomWnd.visible = true;

            achBlock.addControl(bottomWnd);

            UIWindow headerWnd = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AchHeader");

            if (v.get(0) == 0)
                v.set(0, 1);
            else
                v.set(0, 0);

            headerWnd.setOnClick(new IOpenProfile(4, user, profileSlider, v));

            UIImage headerBWnd = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd,
                    true, "AchHeaderB");
            if (GameState.profileUserVec.get(0) == 0)
                headerBWnd.visible = true;
            else
                headerBWnd.visible = false;
            headerBWnd.enabled = false;
            headerWnd.addControl(headerBWnd);

            UIImage down1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd,
                    true, "AchDown1");
            headerWnd.addControl(down1);
            if (GameState.profileUserVec.get(0) == 0)
                down1.visible = true;
            else
                down1.visible = false;
            down1.enabled(false);

            UIImage down2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd,
                    true, "AchDown2");
            headerWnd.addControl(down2);
            if (GameState.profileUserVec.get(0) == 0)
                down2.visible = true;
            else
                down2.visible = false;
            down2.enabled(false);


            UIImage up1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd,
                    true, "AchUp1");
            headerWnd.addControl(up1);
            if (GameState.profileUserVec.get(0) == 0)
                up1.visible = false;
            else
                up1.visible = true;
            up1.enabled(false);

            UIImage up2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd,
                    true, "AchUp2");
            headerWnd.addControl(up2);
            if (GameState.profileUserVec.get(0) == 0)
                up2.visible = false;
            else
                up2.visible = true;
            up2.enabled(false);

            UIText achText = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd,
                    false, true, TextConstants.controlSText.ACHIEVEMENTS.s_text(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd.addControl(achText);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd);
            if (GameState.profileUserVec.get(0) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = ControlConstants.PROFILE_ACH_BLOCK_SIZE_Y;

            profileSlider.addNewBlock(bWnd1);
            profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);


            bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "CityesBlock"
            );

            achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_CITYES_MAIN_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "CityesBlockFull");
            if (GameState.profileUserVec.get(2) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            Image cityWindowImg = ImageSet.get("city_card_green.png");

            ArrayList<UIWindow> cityes = new ArrayList<>();
            int numRows = 0;

            if (user.cityList != null) {
                int numCityes = user.cityList.size();

                int num = 0;
                int row = 0;

                UIWindow cityWindow;

                for (final Integer i : user.cityList.keySet()) {
                    final City city = user.cityList.get(i);
                    if (num>2) {
                        num = 0;
                        row++;
                    }
                    UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num,
                            ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row),
                            cityWindowImg.getImageSize(), null,
                            achBlock, true, 0, 0, -1L, false, null, null);

                    cityWindow = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                            cityWindowImg.getImageSize(), cityWindowImg.picture.name, blockWindow,
                            true, 0, 0, -1L, false, null, null);
                    blockWindow.addControl(cityWindow);

                    Image cityImg = ImageSet.get("metropolis_5.png");
                    final PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);
                    UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y),
                            cityImgSize, cityImg.picture.name, cityWindow,
                            true,  "curCityImg");

                    cityWindow.addControl(cityIcon);

                    Image cityCardImg = ImageSet.get("city_card.png");
                    UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y),
                            new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name, cityIcon,
                            true, "CityCard");
                    cityIcon.addControl(cityCard);


                    UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y),
                            new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard,
                            true, true, "(" +  ((int) city.cellCoordinates.x) + " : " + ((int) city.cellCoordinates.y) + ")", ControlConstants.PROFILE_BIG_TEXT_SIZE, "CandaraMod.ttf",
                            1, "#5A3F21", "TextCity" + i);
                    cityCard.addControl(cityCoords);

                    String sName = city.name;
                    if (sName.length() > 9) {
                        sName = sName.substring(0,9) + "..";
                    }

                    UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                            new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard,
                            true, true,
                            sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#5A3F21", "TextCity" + i);
                    cityCard.addControl(cityName);

                    if (GameState.currentUser.cityList.containsKey(city.id)) {
                        Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
                        UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                                cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name, blockWindow,
                                false, 0, 0, -1L, false, null, null);
                        blockWindow.addControl(cityWindowAss);

                        sName = city.name;
                        if (sName.length() > 13) {
                            sName = sName.substring(0,13) + "..";
                        }

                        UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow,
                                true, true,
                                sName, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21", "TextCity" + i);
                        cityWindowAss.addControl(cityName1);

                        UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow,
                                true, true, "(" +  ((int) city.cellCoordinates.x) + " : " + ((int) city.cellCoordinates.y) + ")", ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf",
                                1, "#5A3F21", "TextCity" + i);
                        cityWindowAss.addControl(cityCoords1);

                        Image stoneImg = ImageSet.get("ic_stone.png");

                        UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y),
                                new PointF(stoneImg.getImageSize().x, stoneImg.getImageSize().y), stoneImg.picture.name, cityWindowAss,
                                true, "StoneIcon");
                        cityWindowAss.addControl(stoneIcon);

                        UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredStone()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextStone" + i);
                        cityWindowAss.addControl(stoneText);


                        Image woodImg = ImageSet.get("ic_drova.png");

                        UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y),
                                new PointF(woodImg.getImageSize().x, woodImg.getImageSize().y), woodImg.picture.name, cityWindowAss,
                                true, "WoodIcon");
                        cityWindowAss.addControl(woodIcon);

                        UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredWood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextWood" + i);
                        cityWindowAss.addControl(woodText);


                        Image metalImg = ImageSet.get("ic_metall.png");

                        UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y),
                                new PointF(metalImg.getImageSize().x, metalImg.getImageSize().y), metalImg.picture.name, cityWindowAss,
                                true, "MetalIcon");
                        cityWindowAss.addControl(metalIcon);

                        UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredIron()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextMetal" + i);
                        cityWindowAss.addControl(metalText);


                        Image zernoImg = ImageSet.get("ic_zerno.png");

                        UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y),
                                new PointF(zernoImg.getImageSize().x, zernoImg.getImageSize().y), zernoImg.picture.name, cityWindowAss,
                                true, "ZernoIcon");
                        cityWindowAss.addControl(zernoIcon);

                        UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredFood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextZerno" + i);
                        cityWindowAss.addControl(zernoText);


                        Image menImg = ImageSet.get("ic_men.png");

                        UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y),
                                new PointF(menImg.getImageSize().x, menImg.getImageSize().y), menImg.picture.name, cityWindowAss,
                                true, "MenIcon");
                        cityWindowAss.addControl(menIcon);

                        UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.population), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextMen" + i);
                        cityWindowAss.addControl(menText);



                        Rect buttonOffset = new Rect();
                        buttonOffset.right = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.left = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.bottom = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;

                        Image buttonImg = ImageSet.get("query_button.png");
                        UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y),
                                buttonImg.getImageSize(), buttonImg.picture.name, cityWindow, true, true,
                                "query_button_pressed.png", null, "ButtonCity" + i, null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0, buttonOffset);
                        button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));
                        cityWindow.addControl(button);

                        cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));

                    }
                    cityes.add(blockWindow);

                    num++;
                }

                // Fill the remaining slots up to ten with empty city cards
                for (int i = 1; i <= (10 - numCityes); i++) {
                    if (num>2) {
                        num = 0;
                        row++;
                    }
                    Image cityWindowCapImg = new Image("city_card_cap.png");
                    UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num,
                            ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row),
                            cityWindowCapImg.getImageSize(), "city_card_cap.png",
                            null, true, 0, 0, -1L, false, null, null);

                    cityes.add(blockWindow);

                    num++;
                }
                if (numCityes > 0) {
                    numRows = row + 1;
                }

            }

            final int blockCityesSize = Math.round(ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * numRows);

            achBlock.setSize(new PointF(achBlock.size.x, blockCityesSize));

            for (int i = 0; i < cityes.size(); i++) {
                achBlock.addControl(cityes.get(i));
            }

            UIWindow bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                    achBlock.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "CityesBottom");
            if (GameState.profileUserVec.get(2) == 0)
                bottomWnd1.visible = false;
            else
                bottomWnd1.visible = true;

            achBlock.addControl(bottomWnd1);

            UIWindow headerWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "CityesHeader");

            v = new ArrayList<>(GameState.profileUserVec);
            if (v.get(2) == 0)
                v.set(2, 1);
            else
                v.set(2, 0);

            headerWnd1.setOnClick(new IOpenProfile(6, user, profileSlider, v));

            UIImage headerBWnd1 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd1,
                    true, "CityesHeaderB");
            if (GameState.profileUserVec.get(2) == 0)
                headerBWnd1.visible = true;
            else
                headerBWnd1.visible = false;
            headerBWnd1.enabled = false;
            headerWnd1.addControl(headerBWnd1);

            UIImage down11 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd1,
                    true, "CityesDown1");
            headerWnd1.addControl(down11);
            if (GameState.profileUserVec.get(2) == 0)
                down11.visible = true;
            else
                down11.visible = false;
            down11.enabled(false);

            UIImage down21 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd1,
                    true, "CityesDown2");
            headerWnd1.addControl(down21);
            if (GameState.profileUserVec.get(2) == 0)
                down21.visible = true;
            else
                down21.visible = false;
            down21.enabled(false);


            UIImage up11 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd1,
                    true, "CityesUp1");
            headerWnd1.addControl(up11);
            if (GameState.profileUserVec.get(2) == 0)
                up11.visible = false;
            else
                up11.visible = true;
            up11.enabled(false);

            UIImage up21 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd1,
                    true, "CityesUp2");
            headerWnd1.addControl(up21);
            if (GameState.profileUserVec.get(2) == 0)
                up21.visible = false;
            else
                up21.visible = true;
            up21.enabled(false);

            UIText achText1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd1,
                    false, true, TextConstants.CITYES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd1.addControl(achText1);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd1);
            if (GameState.profileUserVec.get(2) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = blockCityesSize;

            profileSlider.addNewBlock(bWnd1);
            profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "AboutBlock"
            );

            achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ABOUT_ACH_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AboutBlockFull");
            if (GameState.profileUserVec.get(3) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            Image bgImg = ImageSet.get("about_me_panel.png");

            UIWindow bg = new UIWindow(
                    new PointF(ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_X, ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_Y),
                    bgImg.getImageSize(),
                    bgImg.picture.name,
                    achBlock,
                    true,
                    0, 0, -1L, false, null,
                    null
            );

            achBlock.addControl(bg);

            UIText aboutText = new UIText(new PointF(ControlConstants.PROFILE_ABOUT_TEXT_POS_X, ControlConstants.PROFILE_ABOUT_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ABOUT_TEXT_SIZE_X, ControlConstants.PROFILE_ABOUT_TEXT_SIZE_Y), null, bg,
                    false, true, "" + user.About, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "ProfileTextAbout");
            bg.addControl(aboutText);

            if (user.id == GameState.currentUser.id) {
                Image penImg = ImageSet.get("pen_button.png");
                UIButton butPen = new UIButton(new PointF(ControlConstants.PROFILE_PEN_BUTTON_POS_X, ControlConstants.PROFILE_PEN_BUTTON_POS_Y),
                        penImg.getImageSize(), penImg.picture.name, bg, true, true,
                        "pen_button_pressed.png", null, "ButPen", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                butPen.setOnClick(new IKeyboardInputTextClick(aboutText));

                bg.addControl(butPen);

            }


            bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                    ControlConstants.PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "AboutBottom");
            if (GameState.profileUserVec.get(3) == 0)
                bottomWnd1.visible = false;
            else
                bottomWnd1.visible = true;

            achBlock.addControl(bottomWnd1);


            UIWindow headerWnd2 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AboutHeader");

            v = new ArrayList<>(GameState.profileUserVec);
            if (v.get(3) == 0)
                v.set(3, 1);
            else
                v.set(3, 0);

            headerWnd2.setOnClick(new IOpenProfile(7, user, profileSlider, v));

            UIImage headerBWnd2 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd2,
                    true, "AboutHeaderB");
            if (GameState.profileUserVec.get(3) == 0)
                headerBWnd2.visible = true;
            else
                headerBWnd2.visible = false;
            headerBWnd2.enabled = false;
            headerWnd2.addControl(headerBWnd2);

            UIImage down12 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd2,
                    true, "AboutDown1");
            headerWnd2.addControl(down12);
            if (GameState.profileUserVec.get(3) == 0)
                down12.visible = true;
            else
                down12.visible = false;
            down12.enabled(false);

            UIImage down22 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd2,
                    true, "AboutDown2");
            headerWnd2.addControl(down22);
            if (GameState.profileUserVec.get(3) == 0)
                down22.visible = true;
            else
                down22.visible = false;
            down22.enabled(false);


            UIImage up12 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd2,
                    true, "AboutUp1");
            headerWnd2.addControl(up12);
            if (GameState.profileUserVec.get(3) == 0)
                up12.visible = false;
            else
                up12.visible = true;
            up12.enabled(false);

            UIImage up22 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd2,
                    true, "AboutUp2");
            headerWnd2.addControl(up22);
            if (GameState.profileUserVec.get(3) == 0)
                up22.visible = false;
            else
                up22.visible = true;
            up22.enabled(false);

            UIText achText2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd2,
                    false, true, TextConstants.ABOUT_YOURSELF(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd2.addControl(achText2);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd2);
            if (GameState.profileUserVec.get(3) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y;

            profileSlider.addNewBlock(bWnd1);

            if (user.id == GameState.currentUser.id) {
                profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

                bWnd1 = new UIWindow(
                        new PointF(
                                ControlConstants.ZERO,
                                ControlConstants.ZERO
                        ),
                        new PointF(
                                profileSlider.size.x,
                                ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y
                        ),
                        null,
                        profileSlider,
                        true,
                        0,
                        0,
                        -1L,
                        false,
                        null,
                        "SettingsBlock"
                );

                achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                        new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ABOUT_ACH_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsBlockFull");
                if (GameState.profileUserVec.get(4) == 0)
                    achBlock.visible = false;
                else
                    achBlock.visible = true;


                Image but1Img = ImageSet.get("invite_friend_button.png");
                UIButton but1 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        but1Img.getImageSize(), but1Img.picture.name, achBlock, true, true,
                        "invite_friend_button_pressed.png", null, "But1", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but1);
                but1.setOnClick(null);

                UIText txt1 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but1,
                        false, true, TextConstants.INVITE_FRIEND(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but1.addControl(txt1);

                Image but2Img = ImageSet.get("change_server_button.png");
                UIButton but2 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        but2Img.getImageSize(), but2Img.picture.name, achBlock, true, true,
                        "change_server_button_pressed.png", null, "But2", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but2);
                but2.setOnClick(new IOpenServerListClick());

                UIText txt2 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but2,
                        false, true, TextConstants.CHANGE_SERVER(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but2.addControl(txt2);

                Image but3Img = ImageSet.get("change_account_button.png");
                final UIButton but3 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                        "change_account_button_pressed.png", null, "But3", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but3);

                UIText txt3 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but3,
                        false, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but3.addControl(txt3);
                but3.setOnClick(new IOpenLoginForm(false, 0));
                txt3.setText(TextConstants.CHANGE_ACCOUNT());

                Image but4Img = ImageSet.get("vacation_button.png");
                UIButton but4 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        but4Img.getImageSize(), but4Img.picture.name, achBlock, true, true,
                        "vacation_button_pressed.png", null, "But4", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but4);

                UIText txt4 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but4,
                        false, true, TextConstants.VACATION(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but4.addControl(txt4);

                UIButton but5 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT5_POS_Y),
                        but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                        "change_account_button_pressed.png", null, "But6", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but5);
                but5.setOnClick(new IClick() {
                    @Override
                    public ReturnCodes onClick() {
                        ControlHelper.openOldPasswordDialog();
                        return ReturnCodes.OK;
                    }
                });

                UIText txt5 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but5,
                        false, true, TextConstants.CHANGE_PASSWORD(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but5.addControl(txt5);

                if (GameState.authData != null && GameState.authData.state == 1) {
                    UIButton but6 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT5_POS_Y),
                            but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                            "change_account_button_pressed.png", null, "But5", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                    achBlock.addControl(but6);
                    but6.setOnClick(new IOpenDeanonimazer());

                    UIText txt6 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                            new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but6,
                            false, true, TextConstants.REGISTRATION(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                    but6.addControl(txt6);
                }

                bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, ControlConstants.PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                        true, 0, 0, -1L, false, null, "SettingsBottom");
                if (GameState.profileUserVec.get(4) == 0)
                    bottomWnd1.visible = false;
                else
                    bottomWnd1.visible = true;

                achBlock.addControl(bottomWnd1);

                UIWindow headerWnd3 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                        headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsHeader");

                v = new ArrayList<>(GameState.profileUserVec);
                if (v.get(4) == 0)
                    v.set(4, 1);
                else
                    v.set(4, 0);

                headerWnd3.setOnClick(new IOpenProfile(7, user, profileSlider, v));

                UIImage headerBWnd3 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, headerWnd3,
                        true, "SettingsHeaderB");
                if (GameState.profileUserVec.get(4) == 0)
                    headerBWnd3.visible = true;
                else
                    headerBWnd3.visible = false;
                headerBWnd3.enabled = false;
                headerWnd3.addControl(headerBWnd3);

                UIImage down13 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown1");
                headerWnd3.addControl(down13);
                if (GameState.profileUserVec.get(4) == 0)
                    down13.visible = true;
                else
                    down13.visible = false;
                down13.enabled(false);

                UIImage down23 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown2");
                headerWnd3.addControl(down23);
                if (GameState.profileUserVec.get(4) == 0)
                    down23.visible = true;
                else
                    down23.visible = false;
                down23.enabled(false);


                UIImage up13 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp1");
                headerWnd3.addControl(up13);
                if (GameState.profileUserVec.get(4) == 0)
                    up13.visible = false;
                else
                    up13.visible = true;
                up13.enabled(false);

                UIImage up23 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp2");
                headerWnd3.addControl(up23);
                if (GameState.profileUserVec.get(4) == 0)
                    up23.visible = false;
                else
                    up23.visible = true;
                up23.enabled(false);

                UIText achText3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd3,
                        false, true, TextConstants.PROFILE_SETTINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                headerWnd3.addControl(achText3);

                bWnd1.addControl(achBlock);

                bWnd1.addControl(headerWnd3);
                if (GameState.profileUserVec.get(4) == 0)
                    bWnd1.size.y = headerImg.getImageSizeY();
                else
                    bWnd1.size.y = ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y;

                profileSlider.addNewBlock(bWnd1);
            }

            if (user.id != GameState.currentUser.id) {
                profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

                bWnd1 = new UIWindow(
                        new PointF(
                                ControlConstants.ZERO,
                                ControlConstants.ZERO
                        ),
                        new PointF(
                                profileSlider.size.x,
                                ControlConstants.PROFILE_DIPLOMACY_BLOCK_SIZE_Y
                        ),
                        null,
                        profileSlider,
                        true,
                        0,
                        0,
                        -1L,
                        false,
                        null,
                        "DiplomacyBlock"
                );

                achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_Y),
                        new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_DIPLOMACY_BACKG_SIZE_Y), tileImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "DiplomacyBlockFull");
                if (GameState.profileUserVec.get(5) == 0)
                    achBlock.visible = false;
                else
                    achBlock.visible = true;

                Image buttonImg = ImageSet.get("about_me_button.png");
                UIButton button1 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button1", TextConstants.MESSAGE(), ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button1);
                button1.setOnClick(new IOpenMailClick(profileWindow, user.id, user.login));


                UIButton button2 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button2", "", ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button2);

                if (user.clanId != 0 || ((GameState.currentUser.clan == null)
                        || !GameState.currentUser.clan.checkCanInvite())) {
                    button2.setText(TextConstants.CLAN_PROFILE());
                    Clan clan = new Clan(user.clanId, clanName);
                    button2.setOnClick(new IClanSearchProfileClick(clan));
                } else {
                    button2.setText(TextConstants.INVITE_TO_CLAN());
                    button2.setOnClick(new IClanInvite(user));
                }
                if (user.clanId == 0 && GameState.currentUser.clan == null) {
                    button2.enabled(false);

                }

                String relation1 = TextConstants.RELATION_ADD_FRIEND();
                String relation2 = TextConstants.RELATION_ADD_ENEMY();
                IClick cl1 = new ISetRelationClick(user.id, 1);
                IClick cl2 = new ISetRelationClick(user.id, 2);


                if (user.relation != 0)
                    switch (user.relation) {
                        case 1: {
                            relation1 = TextConstants.RELATION_DEL_FRIEND();
                            relation2 = TextConstants.RELATION_ADD_ENEMY();
                            cl1 = new ISetRelationClick(user.id, 0);
                            cl2 = new ISetRelationClick(user.id, 2);
                            break;
                        }
                        case 2: {
                            relation1 = TextConstants.RELATION_ADD_FRIEND();
                            relation2 = TextConstants.RELATION_DEL_ENEMY();
                            cl1 = new ISetRelationClick(user.id, 1);
                            cl2 = new ISetRelationClick(user.id, 0);
                            break;
                        }
                    }

                UIButton button3 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button3", relation1, ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button3);
                button3.setOnClick(cl1);

                UIButton button4 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button4", relation2, ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button4);
                button4.setOnClick(cl2);

                bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                        ControlConstants.PROFILE_DIPLOMACY_BOTTOM_BLOCK_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                        true, 0, 0, -1L, false, null, "SettingsBottom");
                if (GameState.profileUserVec.get(5) == 0)
                    bottomWnd1.visible = false;
                else
                    bottomWnd1.visible = true;

                achBlock.addControl(bottomWnd1);

                UIWindow headerWnd3 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                        headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsHeader");

                v = new ArrayList<>(GameState.profileUserVec);
                if (v.get(5) == 0)
                    v.set(5, 1);
                else
                    v.set(5, 0);

                headerWnd3.setOnClick(new IOpenProfile(7, user, profileSlider, v));

                UIImage headerBWnd3 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, headerWnd3,
                        true, "SettingsHeaderB");
                if (GameState.profileUserVec.get(5) == 0)
                    headerBWnd3.visible = true;
                else
                    headerBWnd3.visible = false;
                headerBWnd3.enabled = false;
                headerWnd3.addControl(headerBWnd3);

                UIImage down15 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown1");
                headerWnd3.addControl(down15);
                if (GameState.profileUserVec.get(5) == 0)
                    down15.visible = true;
                else
                    down15.visible = false;
                down15.enabled(false);

                UIImage down25 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown2");
                headerWnd3.addControl(down25);
                if (GameState.profileUserVec.get(5) == 0)
                    down25.visible = true;
                else
                    down25.visible = false;
                down25.enabled(false);


                UIImage up15 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp1");
                headerWnd3.addControl(up15);
                if (GameState.profileUserVec.get(5) == 0)
                    up15.visible = false;
                else
                    up15.visible = true;
                up15.enabled(false);

                UIImage up25 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp2");
                headerWnd3.addControl(up25);
                if (GameState.profileUserVec.get(5) == 0)
                    up25.visible = false;
                else
                    up25.visible = true;
                up25.enabled(false);

                UIText achText3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd3,
                        false, true, TextConstants.DIPLOMACY(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                headerWnd3.addControl(achText3);

                bWnd1.addControl(achBlock);

                bWnd1.addControl(headerWnd3);
                if (GameState.profileUserVec.get(5) == 0)
                    bWnd1.size.y = headerImg.getImageSizeY();
                else
                    bWnd1.size.y = ControlConstants.PROFILE_DIPLOMACY_BLOCK_SIZE_Y;

                profileSlider.addNewBlock(bWnd1);
            }
        }
    }
}
