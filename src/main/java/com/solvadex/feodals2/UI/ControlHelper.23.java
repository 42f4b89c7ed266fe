package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenTabs;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class ControlHelper {

    public static void updateCurentCityInfo() {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityInfo");
        mainWindow.hide();
        UIText textTitle = (UIText)mainWindow.getControlBySID("TextTitle");
        textTitle.setText(GameState.currentCity.name);
        mainWindow.show();
    }

    public static void updateCurentUserInfo() {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("Profile");
        mainWindow.hide();
        UIText textTitle = (UIText)mainWindow.getControlBySID("TextPlayerName");
        textTitle.setText(GameState.currentUser.login);
        mainWindow.show();
    }


    public static void openTabs(int type, boolean afterPostWorker, int cityId) {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("MapCity");
        mainWindow.show();
        ControlCollection.getInstance().getNamedControl("Multiblock").hide();
        UIText textTabMarker1 = (UIText)mainWindow.getControlBySID("TextTabMarker1");
        UIText textTabQuest1 = (UIText)mainWindow.getControlBySID("TextTabQuest1");
        UIText textTabCity2 = (UIText)mainWindow.getControlBySID("TextTabCity2");
        UIText textTabQuest2 = (UIText)mainWindow.getControlBySID("TextTabQuest2");
        UIText textTabCity3 = (UIText)mainWindow.getControlBySID("TextTabCity3");
        UIText textTabMarker3 = (UIText)mainWindow.getControlBySID("TextTabMarker3");

        textTabQuest1.enabled(false);
        textTabQuest2.enabled(false);

        textTabMarker1.setOnClick(new IOpenTabs(2));
        textTabQuest1.setOnClick(new IOpenTabs(3));
        textTabCity2.setOnClick(new IOpenTabs(1));
        textTabQuest2.setOnClick(new IOpenTabs(3));
        textTabCity3.setOnClick(new IOpenTabs(1));
        textTabMarker3.setOnClick(new IOpenTabs(2));

        UIWindow tabCity = (UIWindow)mainWindow.getControlBySID("TabCity");
        UIWindow tabMarker = (UIWindow)mainWindow.getControlBySID("TabMarker");
        UIWindow tabQuest = (UIWindow)mainWindow.getControlBySID("TabQuest");
        UISlide slider = (UISlide)mainWindow.getControlBySID("Slider");
        slider.initSlider();
        switch (type) {
            case 1:
                tabMarker.hide();
                tabQuest.hide();
                tabCity.show();
                if (!afterPostWorker) {
                    if (cityId != -1) PostHelper.getCityInfo(cityId);
                    else PostHelper.getCityList(GameState.currentUser.id);
                } else {
                    Object[] cities = GameState.currentUser.cityList.values().toArray();
                    int cnt = 0;
                    for (Object oCity : cities) {
                        City city  = (City) oCity;
                        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW
                                || city.id != GameState.currentCity.id) {
                            UIWindow blockWindow = createCityCard(city, slider, mainWindow);
                            slider.addNewBlock(blockWindow);
                            cnt++;
                        }
                    }

                    // pad with empty blocks so that few cards stay centered
                    int cntFst = 1;
                    int cntLst = 1;
                    if (cnt < 3) {
                        cntFst = (5 - cnt) / 2;
                        cntLst = 5 - cnt - cntFst;
                    }

                    int i;
                    for (i = 0; i < cntFst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlockAtFirst(emptyBlock);
                    }
                    for (i = 0; i < cntLst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlock(emptyBlock);
                    }

                    if (slider.blocks != null && slider.blocks.size() > 0) {
                        slider.centerBlocks();
                    }

                }
                break;
            case 2:
                tabQuest.hide();
                tabCity.hide();
                tabMarker.show();
                if (!afterPostWorker) {
                    PostHelper.getUserMarkers();
                } else {
                    int cnt = 0;
                    for (Integer id : GameState.currentUser.markers.keySet()) {
                        long mapCell = GameState.currentUser.markers.get(id);

                        int x = (int) (mapCell%10000L);
                        int y = (int) (mapCell/10000L);
                        Control markerCard = UIFactory.MakeControl(GameState.markerCard);
                        UIText coordsTxt = (UIText) markerCard.getControlBySID("CoordsTxt");
                        UIButton button = (UIButton) markerCard.getControlBySID("GoBtn");
                        UIButton buttonDel = (UIButton) markerCard.getControlBySID("DeleteBtn");
                        coordsTxt.setText(x + " : " + y);

                        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
                            button.show();
                            button.setOnClick(new IOpenTabs(6, new PointF(x,y)));
                        }
                        else {
                            button.hide();
                            button.setOnClick(null);
                        }
                        buttonDel.setOnClick(new IOpenTabs(4, id));

                        slider.addNewBlock(markerCard);
                        cnt++;
                    }

                    int cntFst = 1;
                    int cntLst = 1;
                    if (cnt < 3) {
                        cntFst = (5 - cnt) / 2;
                        cntLst = 5 - cnt - cntFst;
                    }

                    int i;
                    for (i = 0; i < cntFst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlockAtFirst(emptyBlock);
                    }
                    for (i = 0; i < cntLst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlock(emptyBlock);
                    }
                    if (slider.blocks != null && slider.blocks.size() > 0) {
                        slider.centerBlocks();
                    }

                }
                break;
            case 3:
                tabMarker.hide();
                tabCity.hide();
                tabQuest.show();
                break;
        }
        slider.show();
    }

    public static void openClanAchievement(boolean afterPostWorker, int clanId) {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanAchievement");
        mainWindow.show();
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        GameState.targetId = clanId;
        if (!afterPostWorker) {
            slider.hide();
            PostHelper.getClanAchievements(clanId);
        } else {
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET,0);
            ArrayList<Achievement> achievements = new ArrayList<Achievement>();
            if (clanId == GameState.currentUser.clanId) {
                achievements = GameState.currentUser.clan.achievements;
            } else {
                achievements = GameState.targetUser.clan.achievements;
            }
            Image emptyIcon = ImageSet.get("achievement_cap.png");
            Vector<Integer> hasAchType = new Vector<Integer>();
            Vector<Achievement> achivki = new Vector<Achievement>();
            for (Achievement achievement : achievements) {
                achivki.add(achievement);
                hasAchType.add(achievement.type);
            }
            // first-level entries of achievement types not yet earned
            for (Achievement achievement : GameState.achievements.values()) {
                if (!hasAchType.contains(achievement.type) && achievement.level == 1) {
                    achivki.add(achievement);
                }
            }
            for (Achievement achievement : achivki ) {
                Control mainWnd = UIFactory.MakeControl(GameState.achievementClanElementWindow);

                Image acImg = ImageSet.get(achievement.image);
                UIImage achIcon = (UIImage) mainWnd.getControlBySID("AchIcon");
                if (acImg != null && acImg.picture != null) {
                    achIcon.setImage(acImg, false);
                } else {
                    achIcon.setImage(emptyIcon, false);
                }

                UIText acName = (UIText) mainWnd.getControlBySID("AchName");
                acName.setText(achievement.name);

                UIText acProgress = (UIText) mainWnd.getControlBySID("AchProgressText");
                acProgress.setText(String.format(achievement.altDesctiption, achievement.progress));

                UIText levelText = (UIText) mainWnd.getControlBySID("LvlText");
                int level = achievement.level;
                if (!achievements.contains(achievement))
                    level = 0;
                if (level != 0) {
                    levelText.setText(level + " " + TextConstants.LEVEL().toLowerCase());
                } else {
                    levelText.setText(TextConstants.NOT_ACHIEVED());
                }

                for (int i = 1; i <= level; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = true;
                }
                for (int i = level+1; i <= 5; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = false;
                }
                slider.addNewBlock(mainWnd);
            }
            slider.show();
        }
    }

    public static void openAchievement(boolean afterPostWorker, int userId) {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Achievement");
        mainWindow.show();
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        GameState.targetId = userId;
        if (!afterPostWorker) {
            slider.hide();
            PostHelper.getUserAchievements(userId);
        } else {
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET,0);
            User user = GameState.currentUser;
            if (userId != GameState.currentUser.id)
                user = GameState.targetUser;
            Image emptyIcon = ImageSet.get("achievement_cap.png");
            Vector<Integer> hasAchType = new Vector<Integer>();
            Vector<Achievement> achivki = new Vector<Achievement>();
            for (Achievement achievement : user.achievements) {
                achivki.add(achievement);
                hasAchType.add(achievement.type);
            }
            // first-level entries of achievement types not yet earned
            for (Achievement achievement : GameState.achievements.values()) {
                if (!hasAchType.contains(achievement.type) && achievement.level == 1) {
                    achivki.add(achievement);
                }
            }

            for (Achievement achievement : achivki ) {
                Control mainWnd = UIFactory.MakeControl(GameState.achievementElementWindow);

                Image acImg = ImageSet.get(achievement.image);
                UIImage achIcon = (UIImage) mainWnd.getControlBySID("AchIcon");
                if (acImg != null && acImg.picture != null) {
                    achIcon.setImage(acImg, false);
                } else {
                    achIcon.setImage(emptyIcon, false);
                }

                UIText acName = (UIText) mainWnd.getControlBySID("AchName");
                acName.setText(achievement.name);

                UIText acProgress = (UIText) mainWnd.getControlBySID("AchProgressText");
                acProgress.setText(String.format(achievement.altDesctiption, achievement.progress));

                UIText levelText = (UIText) mainWnd.getControlBySID("LvlText");
                int level = achievement.level;
                if (!user.achievements.contains(achievement) )
                    level = 0;
                if (level != 0) {
                    levelText.setText(level + " " + TextConstants.LEVEL().toLowerCase());
                } else {
                    levelText.setText(TextConstants.NOT_ACHIEVED());
                }

                UIText rewardText = (UIText) mainWnd.getControlBySID("RewardText");
                UIText pointov = (UIText) mainWnd.getControlBySID("Pointov");

                if (achievement.t2 == -1) {
                    rewardText.visible = false;
                    pointov.setText(TextConstants.ACHIEVED());
                } else {
                    rewardText.visible = true;
                    rewardText.setText(achievement.t2 + "");
                }

                for (int i = 1; i <= level; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = true;
                }
                for (int i = level+1; i <= 5; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = false;
                }
                slider.addNewBlock(mainWnd);
            }
            slider.show();
        }

    }
}
