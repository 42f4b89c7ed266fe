package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IAccelerateClick;
import com.solvadex.feodals2.UI.clicks.IExploreCoordinateClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IMapSearchClick;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.UI.clicks.IOpenCurrentCityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenPremiumClick;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IResToggleClick;
import com.solvadex.feodals2.UI.clicks.ISettlersSendClick;
import com.solvadex.feodals2.UI.uihelpers.PremiumHelper;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.HashMap;

public class ControlHelper {




    public static void updateAccelerator() {

        UIWindow accelWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Acceleration");
        if (accelWindow.visible) {

            UIVerticalSlide slider = (UIVerticalSlide) accelWindow.getControlBySID("Slider");


            for (final Timers t : GameState.timersList.values()) {
                if (t.id <= 10) {

                    UIWindow mainWnd = (UIWindow) slider.getControlBySID("AccelBlockWnd" + t.id);

                    UIButton greenButton = (UIButton) mainWnd.getControlBySID("AccelGreenButton" + t.id);

                    UserTimers ut = CommonHelper.returnUserTimersByTimer(t);

                    if (ut!=null && ut.count!=0) {

                        UIText costTimerText = (UIText) mainWnd.getControlBySID("TimersText" + t.id);
                        costTimerText.setText( TextConstants.HAS_TEXT()+" "+Integer.toString(ut.count )+" "+TextConstants.SHT());
                    } else {

                        greenButton.setOnClick(new IAccelerateClick(GameState.accelActionId, GameState.accelQueueId, GameState.currentCity.id, t.id, true));


                        UIText costTimerText = (UIText) mainWnd.getControlBySID("TimersText" + t.id);
                        costTimerText.setText( TextConstants.COST()+" "+Integer.toString(t.cost));

                        Image crystalImg = ImageSet.get("crystal_big.png");
                        UIImage crystal = new UIImage(
                                new PointF(ControlConstants.TIMERS_CRYSTAL_POS_X, ControlConstants.TIMERS_CRYSTAL_POS_Y),
                                crystalImg.getImageSize(), crystalImg.picture.name, mainWnd, true, null
                        );

                        mainWnd.addControl(crystal);

                    }



                }
            }


            int actionId = GameState.accelActionId;
            int id = GameState.accelId;

            long finishTime = -1;
            switch (actionId) {
                case 0:
                    BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);
                    if (buildingEvent != null)
                        finishTime = buildingEvent.eventTime;
                    break;
                case 1:
                    BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                    if (roomEvent != null)
                        finishTime = roomEvent.eventTime;
                    break;
                case 2:
                    BuildScienceEvent scienveEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);
                    if (scienveEvent != null)
                        finishTime = scienveEvent.eventTime;
                    break;
                case 3:
                    Army army = CommonHelper.armyById(id);
                    if (army != null) {
                        finishTime = army.moveFinishTime;
                    }
                    else
                    {
                        showNormalState();
                    }

                    break;
                case 5:
                    SettlersMovementEvent settlers = GameState.currentCity.settlerEvents.get(id);
                    if (settlers != null) {
                        finishTime = settlers.finishTime;
                    }
                    break;
            }

            if (finishTime!=-1) {
                long timeRemain = finishTime - ServerTimer.getCurrentServerTime();
                if (timeRemain < 1000) showNormalState();

                Timers nearestTimer = CommonHelper.getNearestTimer(timeRemain);

                UIButton accelerate =  (UIButton) accelWindow.getControlBySID("accelerateButtonAccelerate1");
                accelerate.setOnClick(new IAccelerateClick(GameState.accelActionId, GameState.accelQueueId, GameState.currentCity.id, nearestTimer.id, true));

                ((UIText)accelWindow.getControlBySID("accelerateAccelerateCost1")).setText( ""+nearestTimer.cost );

                if (finishTime != GameState.lastFinishTime) {
                    hideClock();
                }

                GameState.lastFinishTime = finishTime;
            }
        }
    }



    public static void openCreateCityWindow(boolean afterGetTroops) {
        hideClock();
        if (!afterGetTroops) {
            showClock();
            PostHelper.getCityTroopList(GameState.currentCity.id);
        }
        int cityCount = GameState.currentUser.cityList.size();
        if (cityCount >= 10) {
            (new IOpenExplication(TextConstants.CANT_CREATE_CITY(), TextConstants.OK(), null, 2)).onClick();
        } else {
            UIWindow createCity = (UIWindow) ControlCollection.getInstance().getNamedControl("CreateCity");

            UIText stoneNeed = (UIText) createCity.getControlBySID("RockCount");
            UIText woodNeed = (UIText) createCity.getControlBySID("TreeCount");
            UIText foodNeed = (UIText) createCity.getControlBySID("FoodCount");
            UIText ironNeed = (UIText) createCity.getControlBySID("IronCount");

            UIText stoneTxt = (UIText) createCity.getControlBySID("StoneTxt");
            UIText woodTxt = (UIText) createCity.getControlBySID("WoodTxt");
            UIText foodTxt = (UIText) createCity.getControlBySID("FoodTxt");
            UIText ironTxt = (UIText) createCity.getControlBySID("IronTxt");

            UIText timeText = (UIText) createCity.getControlBySID("TimeText");
            UIText countText = (UIText) createCity.getControlBySID("CountText");

            UIButton exploreBtn = (UIButton) createCity.getControlBySID("ExploreBtn");
            UIText ExploreCost = (UIText) createCity.getControlBySID("ExploreCost");
            ExploreCost.setText("5");//порядковая цена за клик

            UIButton foundBtn = (UIButton) createCity.getControlBySID("FoundBtn");
            UIButton foundGoldBtn = (UIButton) createCity.getControlBySID("FoundGoldBtn");


            foundBtn.visible = true;

            final PointF tile = new PointF(GameState.tmpMapTile.positionX, GameState.tmpMapTile.positionY);
            foundBtn.setOnClick(new ISettlersSendClick(GameState.currentCity.id, CommonHelper.pointToCoords(tile)));

            stoneNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY))? "#5b3f20" : "#FF0000");
            foodNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY))? "#5b3f20" : "#FF0000");
            woodNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY))? "#5b3f20" : "#FF0000");
            ironNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY))? "#5b3f20" : "#FF0000");

            if (!GameState.currentCity.resourceEnough(GameState.createCityCost)) {
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_RES_FOR_CITY(), TextConstants.CLOSE(), new IOpenPremiumClick(2), 2));
            }

            stoneNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
            foodNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
            woodNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
            ironNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

            if (GameState.currentUser.exploreCoords != null && GameState.currentUser.exploreCoords.contains(CommonHelper.pointToCoords(tile))) {
                exploreBtn.enabled(false);
                if (GameState.tmpMapTile != null) {
                    // resource map keys: 3 stone, 1 wood, 2 food, 4 iron
                    stoneTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(3)+"");
                    woodTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(1)+"");
                    foodTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(2)+"");
                    ironTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(4)+"");
                }
            } else {
                exploreBtn.enabled(true);
                exploreBtn.setOnClick(new IExploreCoordinateClick(CommonHelper.pointToCoords(tile)));

                stoneTxt.setText("???");
                woodTxt.setText("???");
                foodTxt.setText("???");
                ironTxt.setText("???");
            }


            ObjectPosition mainBuilding;
            if (GameState.currentUser.capitalId == GameState.currentCity.id) {
                mainBuilding = CommonHelper.getCityBuildingByType(19);
            } else {
                mainBuilding = CommonHelper.getCityBuildingByType(5);
            }

            int availableSlotsCount = 0;
            if (mainBuilding.buildingLevel >= 20) {
                availableSlotsCount = 2;
            } else if (mainBuilding.buildingLevel >= 10) {
                availableSlotsCount = 1;
            }

            int citySlots = 0;
            if (GameState.currentCity.slot1 != -1) {
                citySlots++;
            }
            if (GameState.currentCity.slot2 != -1) {
                citySlots++;
            }

            if (citySlots >= availableSlotsCount) {
                if (availableSlotsCount >= 2) {
                    foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_SLOTS(), TextConstants.CLOSE(), null, 2));
                } else {
                    foundBtn.setOnClick(new IOpenExplication(TextConstants.MAINHOUSE_LEVEL_IS_LOW_FOR_NEW_CITY(), TextConstants.CLOSE(), null, 2));
                }
            }

            int needCulture = GameState.cultureCityCounts.get(cityCount + 1);
            countText.setText(TextConstants.CULTURE() + "\\n" + ((int) GameState.currentUser.culture) + "/" + needCulture);
            if (GameState.currentUser.culture < needCulture) {
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_CULTURE(), TextConstants.CLOSE(), null, 2));

                countText.setColor("#ff0000");
            } else {
                countText.setColor("#5b3f20");
            }

            UIText settlersCount = (UIText) createCity.getControlBySID("SettlersCount");
            HashMap<Integer, Troop> troops = GameState.currentCity.troops;
            if (troops == null || troops.get(10) == null || troops.get(10).count < 3) {
                settlersCount.setColor("#ff0000");
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_SETTLERS(),
                        TextConstants.CLOSE(), new IOpenPremiumClick(1), 2));
            } else {
                settlersCount.setColor("#5b3f20");
            }

            createCity.show();
        }
    }

    public static void showClock() {
        ControlCollection.getInstance().getNamedControl("ClockWindow").show();
    }

    public static void hideClock() {
        ControlCollection.getInstance().getNamedControl("ClockWindow").hide();
    }


    public static void openPremiumTimers() {
        UIWindow wndPremium = ((UIWindow) ControlCollection.getInstance().getNamedControl("PremiumTimers"));
        wndPremium.show();
        UIVerticalSlide slider = (UIVerticalSlide) wndPremium.getControlBySID("Slider");

        float sliderOffset = slider.getOffset().y;

        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, (float) 10);

        UIButton crystals = (UIButton) wndPremium.getControlBySID("PremiumBuyCrystal");
        crystals.setOnClick(new IOpenBank());

        ((UIText) wndPremium.getControlBySID("GoldCount")).setText("" + GameState.currentUser.money()); //обновляем количество золота

        PremiumHelper.createPremiumTimers(slider, true);

        slider.scrollObject(sliderOffset);
    }

    public static void openMapSearch() {
        UIWindow searchWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("MapSearch");
        searchWindow.show();
        UIText xText = (UIText) searchWindow.getControlBySID("XText");
        UIText yText = (UIText) searchWindow.getControlBySID("YText");
        UIButton moveToButton = (UIButton) searchWindow.getControlBySID("MoveToButton");

        xText.setOnClick(new IKeyboardInputTextClick(xText, true));
        yText.setOnClick(new IKeyboardInputTextClick(yText, true));

        moveToButton.setOnClick(new IMapSearchClick());
    }

    public static void updateViewportLT() {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewPortLT");
        UIWindow resWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ResourcesNew");
        if (mainWindow != null) {
            UIButton resBtn = (UIButton) mainWindow.getControlBySID("ResBtn");
            UIButton cityBtn = (UIButton) mainWindow.getControlBySID("CityBtn");
            UIImage profileBtn = (UIImage) mainWindow.getControlBySID("ProfileBtn");
            UIText cityName = (UIText) mainWindow.getControlBySID("CityName");
            UIText population = (UIText) mainWindow.getControlBySID("Population");
            UIText crystals = (UIText) mainWindow.getControlBySID("Crystals");
            UIText blood = (UIText) mainWindow.getControlBySID("Blood");
            UIImage border = (UIImage) mainWindow.getControlBySID("Border");
            border.enabled = false;

            String cityAvaName = "avacity";
            int number = 1;
            if (GameState.currentUser.capitalId == GameState.currentCity.id) {
                cityAvaName += "_1";
                for (ObjectPosition building : GameState.currentCity.buildings) {
                    if (((MapObject) building.object).type == 19) {
                        if (building.buildingLevel < 5)
                            number = 1;
                        else if (building.buildingLevel < 10)
                            number = 2;
                        else if (building.buildingLevel < 15)
                            number = 3;
                        else if (building.buildingLevel < 20)
                            number = 4;
                        else
                            number = 5;
                    }
                }
            } else {
                cityAvaName += "_2";
                for (ObjectPosition building : GameState.currentCity.buildings) {
                    if (((MapObject) building.object).type == 5) {
                        if (building.buildingLevel < 5)
                            number = 1;
                        else if (building.buildingLevel < 10)
                            number = 2;
                        else if (building.buildingLevel < 15)
                            number = 3;
                        else if (building.buildingLevel < 20)
                            number = 4;
                        else
                            number = 5;
                    }
                }
            }
            cityAvaName += "_" + number;

            Image userAvatar = new Image(GameState.avatarList.get(GameState.currentUser.avatar));

            cityBtn.setImage(cityAvaName + ".png");
            cityBtn.setImagePressed(cityAvaName + "_pressed" + ".png");

            profileBtn.setImage(userAvatar, false);
            profileBtn.setSize(new PointF(ControlConstants.LT_AVATAR_SIZE, ControlConstants.LT_AVATAR_SIZE));
            profileBtn.setOnClick(new IOpenProfile());

            cityBtn.setOnClick(new IOpenCurrentCityInfo());

            cityName.setText(CommonHelper.getShortString(GameState.currentCity.name, 12));
            population.setText("" + GameState.currentCity.population);
            crystals.setText("" + GameState.currentUser.money());
            blood.setText("" + GameState.currentCity.getStoredEssence());

            resBtn.setOnClick(new IResToggleClick(resWindow));

            mainWindow.show();
        }
    }

    public static void updateCoordinates() {
        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
            UIWindow coordWind = (UIWindow) ControlCollection.getInstance().getNamedControl("MapCoordinates");
            UIText coordsTxt = (UIText) coordWind.getControlBySID("Coords");
            PointF coords = IsometricHelper.pixelToTileF(ScreenHelper.getViewportCenter());
            coordsTxt.setText(Math.round(coords.x) + " : " + Math.round(coords.y));
        }
    }

    public static void openTestFonts()
    {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("TestFont");
        wnd.show();
        UIVerticalSlide slider = (UIVerticalSlide) wnd.getControlBySID("Slider");
        slider.initSlider();
        wnd.addControl(slider);

        for(String font : CommonConstants.testFonts)
        {
            for(int size : CommonConstants.testFontsSizes) {
                UIWindow fontWnd = new UIWindow(new PointF(0, 0), new PointF(520, 120), null, slider, true, 0, 0, -1L, false, null, "");
                UIText testText = new UIText(new PointF(0, 0), new PointF(520, 120), null, fontWnd, true, true, "", size, font, 1, "#5b3f20", "");
                fontWnd.addControl(testText);
                testText.setText(font + size + " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя,.;:!?\"`'^~@№#$%&<>()[]{}_=+-*/|\\");
                slider.addNewBlock(fontWnd);
            }
        }
    }
}
