package com.solvadex.feodals2.UI;

import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IOpenClan;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class ControlHelper {

    public static void openClanDiplomacy(boolean afterPostWorker, int type)
    {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanDiplomacy");

        mainWindow.show();

        UIButton buttonBack = (UIButton)mainWindow.getControlBySID("BackButton");
        ICloseClick clickBack = new ICloseClick();
        buttonBack.setOnClick(clickBack);

        UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {
                slider.hide();

                PostHelper.getClanOpponents(GameState.currentUser.clan.id);
            }
            else
            {
                Clan clan = GameState.currentUser.clan;

                //Buttons change mode
                UIWindow switchWnd = (UIWindow)mainWindow.getControlBySID("SwitchWnd");

                UIButton buttonPeace = null;
                UIButton buttonWar = null;

                switchWnd.clearControl("buttonPeace");
                switchWnd.clearControl("buttonWar");

                switch(type)
                {
                    case 1:
                        buttonPeace = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y),
                                "button_left_blue2.png", switchWnd, true, true,
                                "button_left_blue_pressed2.png", "buttonPeace",
                                TextConstants.controlSText.ALLIES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);

                        buttonWar = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y),
                                "button_right_green2.png", switchWnd, true, true,
                                "button_right_green_pressed2.png", "buttonWar",
                                TextConstants.controlSText.ENEMYES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                        break;

                    case 2:
                        buttonPeace = new UIButton(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y),
                                "button_right_green2.png", switchWnd, true, true,
                                "button_right_green_pressed2.png", "buttonPeace",
                                TextConstants.controlSText.ALLIES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);

                        buttonWar = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y),
                                "button_left_blue2.png", switchWnd, true, true,
                                "button_left_blue_pressed2.png", "buttonWar",
                                TextConstants.controlSText.ENEMYES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                        break;
                }

                switchWnd.addControl(buttonPeace);
                IOpenClan onClickPeace = new IOpenClan(116);
                buttonPeace.setOnClick(onClickPeace);

                switchWnd.addControl(buttonWar);
                IOpenClan onClickWar = new IOpenClan(117);
                buttonWar.setOnClick(onClickWar);

                slider.initSlider();

                for(Object item: clan.opponents) {
                    Clan.Opponent opponent = (Clan.Opponent)item;

                    if (opponent.relationship == type) {
                        Image mainImg = ImageSet.get("diplomacy_panel.png");

                        //main. block
                        UIWindow bWnd = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_POS_Y),
                                new PointF(slider.size.x,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_SIZE_Y),
                                null, slider, true, 0, 0, -1, false, null, null);

                        //block
                        UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_Y),
                                mainImg.picture.name, bWnd, true, 0, 0, -1, false, null, null);
                        bWnd.addControl(blockWnd);

                        //1
                        Image avatarImg = ImageSet.get("background_profile_panel.png");

                        UIWindow wnd1 = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW1_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW1_POS_Y),
                                avatarImg.getImageSize(), avatarImg.picture.name, blockWnd, true, 0, 0, -1, false, null, null);

                        Image avatarFrameImg = ImageSet.get("frame_profile_panel.png");

                        UIImage avatarFrame = new UIImage(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_Y),
                                avatarFrameImg.getImageSize(), avatarFrameImg.picture.name, wnd1,  true, "ImageAvatarFrame");
                        wnd1.addControl(avatarFrame);

                        blockWnd.addControl(wnd1);

                        //2
                        UIWindow wnd2 = new UIWindow(new PointF(wnd1.size.x + ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_Y),
                                null, blockWnd, true, 0, 0, -1, false, null, null);

                        //text1
                        UIText text1 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.LEVEL.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text1");
                        wnd2.addControl(text1);

                        //textLevel
                        UIText textLevel = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.level,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextLevel");
                        wnd2.addControl(textLevel);

                        //text2
                        UIText text2 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.RATING.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text2");
                        wnd2.addControl(text2);

                        //textRang
                        UIText textRang = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.NOT_REALIZED(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#FF0000", "TextRang");
                        wnd2.addControl(textRang);

                        //text3
                        UIText text3 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.POPULATION.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text3");
                        wnd2.addControl(text3);

                        //textNaselenie
                        UIText textNaselenie = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.realTotalPopulation,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextZvanie");
                        wnd2.addControl(textNaselenie);

                        //text4
                        UIText text4 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.ATTACK_POINTS.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text4");
                        wnd2.addControl(text4);

                        //textAttackPoints
                        UIText textAttackPoints = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.attackPoints,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextNaselenie");
                        wnd2.addControl(textAttackPoints);

                        //text5
                        UIText text5 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.MEMBERS.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text5");
                        wnd2.addControl(text5);

                        //textMembers
                        UIText textMembers = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.memberCount,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextAlliance");
                        wnd2.addControl(textMembers);

                        //text6
                        UIText text6 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.LEADER.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text5");
                        wnd2.addControl(text6);

                        //textLeader
                        UIText textLeader = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_Y),
                                null, wnd2, true, true,
                                opponent.clan.leaderName,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextAlliance");
                        wnd2.addControl(textLeader);

                        blockWnd.addControl(wnd2);

                        slider.addNewBlock(bWnd);

                        //separator after the block
                        Image separatorImg = ImageSet.get("separator_up.png");

                        UIImage separatorUp = new UIImage(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_Y),
                                new PointF(slider.size.x, separatorImg.getImageSize().y),
                                separatorImg.picture.name, slider, true, "separatorUp");
                        slider.addNewBlock(separatorUp);
                    }
                }

                slider.show();
            }
        }
    }

}
