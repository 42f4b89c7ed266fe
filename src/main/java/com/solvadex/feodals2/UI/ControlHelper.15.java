package com.solvadex.feodals2.UI;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingAgregator;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnitUpgradeNew;
import com.solvadex.feodals2.UI.clicks.IUnitInfoNewClick;
import com.solvadex.feodals2.UI.clicks.IUpgradeBuildingClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {

    // Fills and shows the building info window for the given building: its buttons, texts,
    // costs, upgrade options and the progress of a building under construction.
    public static void openBuildingInfoWindow(ObjectPosition building)
    {
        MapObject mo = (MapObject)(building.object);
        BuildingInfo info = mo.buildingInfo.get(building.buildingLevel);
        UIWindow wnd1 = (UIWindow)ControlCollection.getInstance().getNamedControl("BuildingInfo");

        if(((MapObject)building.object).type == 7) {
            GameState.tmpObjectPosition = GameState.currentCity.getBuildingByBuildingLocation(1010053);
        }
        else {
            GameState.tmpObjectPosition = building;
        }

        UIButton backBtn = (UIButton) wnd1.getControlBySID("BackButton");
        if(GameState.disableBack)
        {
            backBtn.enabled(false);
        }
        else
        {
            backBtn.enabled(true);
        }
        ((UIButton)wnd1.getControlBySID("BackButton")).setOnClick(new IOpenBuildingAgregator(1));

        UIText buildingName = (UIText)wnd1.getControlBySID("BuildingName");
        buildingName.setText(info.buildingLabel());

        UIText buildingDescr = (UIText)wnd1.getControlBySID("DescText");
        UIText buildingDescr2 = (UIText)wnd1.getControlBySID("Desc2Text");
        UIText buildingDescr2Next = (UIText)wnd1.getControlBySID("Desc2TextNext");

        UIText enoughText = (UIText)wnd1.getControlBySID("EnoughText");

        UIText rockCountText = (UIText)wnd1.getControlBySID("RockCount");
        UIText treeCountText = (UIText)wnd1.getControlBySID("TreeCount");
        UIText foodCountText = (UIText)wnd1.getControlBySID("FoodCount");
        UIText ironCountText = (UIText)wnd1.getControlBySID("IronCount");

        UIImage buildingBack = (UIImage)wnd1.getControlBySID("BackgroundImage");

        UIImage stamp = (UIImage)wnd1.getControlBySID("Stamp");
        UIWindow enoughWnd = (UIWindow)wnd1.getControlBySID("EnoughWnd");
        Control window = wnd1.getControlBySID("ProgressWindow");
        window.hide();

        UIWindow leftPanel = (UIWindow)wnd1.getControlBySID("LeftPanel");

        UITumbler infoBtn = (UITumbler)leftPanel.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler)leftPanel.getControlBySID("Btn1");
        UITumbler btn2 = (UITumbler)leftPanel.getControlBySID("Btn2");
        UITumbler btn3 = (UITumbler)leftPanel.getControlBySID("Btn3");
        infoBtn.flagPressed = true;
        infoBtn.visible = true;
        infoBtn.enabled = false;
        btn1.flagPressed = false;
        btn1.visible = false;
        btn2.flagPressed = false;
        btn2.visible = false;
        btn3.flagPressed = false;
        btn3.visible = false;

        switch (mo.type)
        {
            case 5:
            case 19:
                leftPanel.visible = false;
                break;

            case 6:
            case 26:
                leftPanel.visible = false;
                break;
            case 8:
            case 9:
            case 14:
            case 23:
            case 24:
            case 25:
            {
                ArrayList<TroopInfo> units = CommonHelper.getTroopsForBuilding(mo.type);
                leftPanel.visible = true;
                if(units != null && units.size() != 0)
                {
                    if(units.size() > 0)
                    {
                        TroopInfo troop = units.get(0);
                        btn1.setOnClick(new IUnitInfoNewClick(troop, building, 1));
                        btn1.visible = true;
                        btn1.setImage(troop.subcatImgName);
                        btn1.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                    if(units.size() > 1)
                    {
                        TroopInfo troop = units.get(1);
                        btn2.setOnClick(new IUnitInfoNewClick(troop, building, 2));
                        btn2.visible = true;
                        btn2.setImage(troop.subcatImgName);
                        btn2.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                    if(units.size() > 2)
                    {
                        TroopInfo troop = units.get(2);
                        btn3.setOnClick(new IUnitInfoNewClick(troop, building, 3));
                        btn3.visible = true;
                        btn3.setImage(troop.subcatImgName);
                        btn3.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                }
                break;
            }
            case 10:
                leftPanel.visible = false;
                break;
            case 11:
                leftPanel.visible = false;
                break;
            case 12:
                leftPanel.visible = true;
                btn1.visible = true;
                infoBtn.setOnClick(new IOpenBuildingInfoWindowClick(building));
                btn1.visible = true;
                btn1.setOnClick(new IOpenStartScienceClick(1, 1));
                btn1.setImage("subcategory_military_Science.png");
                btn1.pressedButtonImage = new Image("subcategory_military_Science_pressed.png");

                btn2.visible = true;
                btn2.setOnClick(new IOpenStartScienceClick(1, 2));
                btn2.setImage("subcategory_resource_Science.png");
                btn2.pressedButtonImage = new Image("subcategory_resource_Science_pressed.png");

                btn3.visible = true;
                btn3.setOnClick(new IOpenStartScienceClick(1, 3));
                btn3.setImage("subcategory_special_science.png");
                btn3.pressedButtonImage = new Image("subcategory_special_science_pressed.png");
                break;
            case 13:
                leftPanel.visible = false;
                break;
            case 20:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info3 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info3, building, 1));
                btn1.setImage("subcategory_hero2.png");
                btn1.pressedButtonImage = new Image("subcategory_hero2_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;
            case 21:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info2 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info2, building, 1));
                btn1.setImage("subcategory_hero1.png");
                btn1.pressedButtonImage = new Image("subcategory_hero1_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;
            case 22:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info4 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info4, building, 1));
                btn1.setImage("subcategory_hero3.png");
                btn1.pressedButtonImage = new Image("subcategory_hero3_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;

            case 27:
                leftPanel.visible = true;
                btn1.visible = true;
                btn1.setOnClick(new IOpenUnitUpgradeNew(building, wnd1, true, true));
                btn1.setImage("subcategory_uluchshen.png");
                btn1.pressedButtonImage = new Image("subcategory_uluchshen_pressed.png");
                break;

            default:
                leftPanel.visible = false;
                break;

        }

        if(info != null && info.buildingImageNameBig != null)
        {
            Image img = ImageSet.get(info.buildingImageNameBig);
            if(img != null)
                ((UIImage)wnd1.getControlBySID("BuildingPic")).setImage(img, true);
        }

        if(building.state == 1)
        {
            leftPanel.visible = false;
        }

        buildingDescr.setText(info.buildingBriefDescription);
        buildingDescr2.setText(info.buildingFullDescription);

        UIText levelText = (UIText)wnd1.getControlBySID("Level");
        levelText.setText(TextConstants.LEVEL() + " " + info.level);


        UIWindow upgWnd = (UIWindow)wnd1.getControlBySID("UpgradeWindow");
        UIButton upForResBtn = (UIButton)wnd1.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton)wnd1.getControlBySID("UpForGoldBtn");
        UIText upForResText = (UIText)wnd1.getControlBySID("UpForResText");
        UIText cryText = (UIText)wnd1.getControlBySID("CryText");
        UIButton buyRes = (UIButton)wnd1.getControlBySID("BuyRes");
        UIButton buyGold = (UIButton)wnd1.getControlBySID("BuyGold");
        UIText countText = (UIText)wnd1.getControlBySID("CountText");
        UIText timeText = (UIText)wnd1.getControlBySID("TimeText");

        UIWindow restWnd = (UIWindow)wnd1.getControlBySID("TextDescriptionWnd");
        UIText textDesc = (UIText)wnd1.getControlBySID("TextDescription");
        UIButton exchangeBtn = (UIButton)wnd1.getControlBySID("ExchangeButton");
        UIText exchangeCount = (UIText)wnd1.getControlBySID("ExchangeCost");
        restWnd.hide();

        upForGoldBtn.hide();
        upForResBtn.hide();
        exchangeBtn.hide();
        buyRes.hide();
        buyGold.hide();
        enoughWnd.hide();

        countText.hide();
        timeText.hide();
        upgWnd.show();
        buildingBack.show();
        stamp.hide();


        boolean canBuild = true;

        if(GameState.currentCity.objectsEvents.size() < GameState.currentUser.queueLength)
        {
            canBuild = true;
        }
        else
        {
            canBuild = false;
        }

        if(canBuild)
        {
            if(building.state == 0)
            {
                canBuild = true;
            }
            else
            {
                canBuild = false;
            }
        }

        boolean onlyForGold = false;
        if(!info.isLastLevel()) {


            int bCount = CommonHelper.getCountCityBuildingByType(((MapObject)building.object).buildingInfo.get(building.buildingLevel).buildingObject.type);
            int bCountAll = ((MapObject)building.object).buildingInfo.get(1).countRestriction;

            if(CommonHelper.isResourceBuilding(info))
            {
                bCountAll = CommonHelper.getResourceBuildingCountForCity(info);
            }
            if(bCountAll != -1) {
                countText.setText(bCount + "/" + bCountAll);
            }
            else
            {
                countText.setText(bCount + "/" + "N");
            }

            BuildingInfo newInfo = mo.buildingInfo.get(building.buildingLevel + 1);
            buildingDescr2Next.setText(newInfo.buildingFullDescription);
            String strDuration = CommonHelper.getOutputDuration(newInfo.getBuildingTime(GameState.currentCity.productivity.get(CommonConstants.ProductivityType.BUILDING)));

            timeText.setText(strDuration);


            if (canBuild) {

                buildingDescr2Next.show();

                timeText.show();
                countText.show();

                rockCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
                treeCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
                foodCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
                ironCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

                rockCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
                treeCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
                foodCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
                ironCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

                int posId;
                if (mo.type == 7) {
                    posId = (int) (CommonConstants.WALL_TILE_POSITION.x * 10000 + CommonConstants.WALL_TILE_POSITION.y);
                } else {
                    posId = (int) (building.position.x * 10000 + building.position.y);
                }

                ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(newInfo);
                if (restrictions == null || restrictions.size() == 0){
                    if (GameState.currentUser.money() < newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
                        buyGold.setOnClick(new IBuyForRealClick(2));
                        buyGold.hide();
                        cryText.setText("" + newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));

                        upForGoldBtn.setOnClick(new IBuyForRealClick(2));
                        upForGoldBtn.show();
                    }
                    else
                    {
                        cryText.setText("" + newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));

                        upForGoldBtn.setOnClick(new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId, true));
                        upForGoldBtn.show();
                    }

                    if(!onlyForGold) {
                        if (GameState.currentCity.resourceEnough( newInfo)) {
                            upForResBtn.setOnClick(new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId));
                            upForResText.setText(TextConstants.UPGRADE());
                            upForResBtn.show();
                        } else {
                            HashMap<CommonConstants.Items, Integer> cost = new HashMap<CommonConstants.Items, Integer>();
                            cost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));

                            if( CommonHelper.enoughForExchange(GameState.currentCity.store,  cost))
                            {
                                exchangeCount.setText(Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));
                                IClick clickUpgrade = new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId);
                                IClick click = new IExchangeResourcesClick(cost, clickUpgrade);
                                exchangeBtn.setOnClick(click);
                                exchangeBtn.show();
                            }
                            else {
                                IClick click = new IBuyForRealClick(1, cost);
                                buyRes.setOnClick(click);
                                buyRes.show();
                            }
                        }
                    }

                } else {
                    upgWnd.hide();
                    buildingBack.hide();

                    ArrayList<String> lines = new ArrayList<>();
                    for(BuildingInfo.BuildingRestriction r: restrictions)
                    {
                        switch (r.restrictionType)
                        {
                            case BUILDING:
                                BuildingInfo bldng = CommonHelper.getBuildingInfoByLevelAndType(r.level, r.type);
                                BuildingInfo bldng2 = CommonHelper.getBuildingInfoByLevelAndType(r.level2, r.type2);
                                if(bldng != null) {
                                    if (GameState.currentCity.id != GameState.currentUser.capitalId || bldng2 == null ) {
                                        lines.add(bldng.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng.level)));
                                    }
                                    else {
                                        lines.add(bldng2.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng2.level)));
                                    }
                                }
                                else
                                {
                                    lines.add(bldng2.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng2.level)));
                                }
                                break;
                            case SCIENCE:
                                Science s = Science.getScienceByLevelAndType(r.level, r.type);
                                lines.add(TextConstants.SCIENCE() + " " + s.name + " " +  String.format(TextConstants.TH_LEVEL(), Integer.toString(s.level)));
                                break;
                        }
                    }

                    if(lines.size() > 0)
                    {
                        enoughText.show();
                        enoughWnd.show();
                        String res = TextConstants.RESTRICTION_TEXT();
                        for(int i = 0; i < lines.size(); i++)
                        {
                            res += "\\n" + (i+1) + ". "+lines.get(i);
                        }
                        enoughText.setText(res);
                    }
                    else
                    {
                        enoughText.hide();
                        enoughWnd.hide();
                    }

                }

            } else {
                upgWnd.hide();
                buildingDescr2Next.show();
                buildingDescr2.show();
                buildingDescr.show();
                countText.show();

                timeText.show();
                enoughText.setText(TextConstants.BUILDING_QUEUE_FILLED());
                enoughWnd.show();
                buildingBack.hide();

                if (building.state != 0) {
                    upgWnd.hide();
                    enoughWnd.hide();
                    buyRes.hide();
                    buyGold.hide();
                    upForGoldBtn.hide();
                    upForResBtn.hide();
                    BuildBuildingEvent event = GameState.currentCity.objectsEvents.get(building);
                    if (event != null) {
                        UIProgress progress = (UIProgress) window.getControlBySID("Progress");
                        UIText text = (UIText) window.getControlBySID("ProgressText");
                        UIButton accelerationButton = (UIButton) window.getControlBySID("AccelerateButton");

                        if(GameState.currentCity.objectsEvents.size() > 1 && event.startTime == 0)
                        {
                            if (text != null) {
                                text.setText(TextConstants.BUILDING_IN_QUEUE());
                            }
                            if(accelerationButton != null)
                            {
                                accelerationButton.enabled(false);
                            }
                        }
                        else
                        {
                            if(event.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                showNormalState();
                            }
                            if (progress != null) {
                                progress.setProgressAtTimer(event.startTime, event.eventTime, false);
                            }
                            if (text != null) {
                                text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), event.eventTime));
                            }
                            if (accelerationButton != null) {
                                accelerationButton.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
                            }
                            accelerationButton.enabled(true);
                        }
                        window.show();
                    }
                }
            }
        }
        else // last level reached
        {
            upgWnd.hide();
            buildingDescr2Next.hide();

            enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
            enoughWnd.show();
            stamp.show();
            buildingBack.hide();

            if (building.state != 0) {
                upgWnd.hide();
                enoughWnd.hide();
                buyRes.hide();
                buyGold.hide();
                upForGoldBtn.hide();
                upForResBtn.hide();
                window.show();
                BuildBuildingEvent event = GameState.currentCity.objectsEvents.get(building);
                UIProgress progress = (UIProgress) window.getControlBySID("Progress");
                UIText text = (UIText) window.getControlBySID("ProgressText");
                UIButton accelerationButton = (UIButton) window.getControlBySID("AccelerateButton");
                accelerationButton.setOnClick(new IOpenAccelerationWindowClick(0, building.id));

                if(event != null) {


                    if(GameState.currentCity.objectsEvents.size() > 1 && event.startTime == 0)
                    {
                        if (text != null) {
                            text.setText(TextConstants.BUILDING_IN_QUEUE());
                        }
                        if(accelerationButton != null)
                        {
                            accelerationButton.enabled(false);
                        }
                    }
                    else
                    {
                        if(event.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                            showNormalState();
                        }
                        if (progress != null) {
                            progress.setProgressAtTimer(event.startTime, event.eventTime, false);
                        }
                        if (text != null) {
                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), event.eventTime));
                        }
                        if (accelerationButton != null) {
                            accelerationButton.enabled(true);
                        }
                    }
                }
            }
        }

        wnd1.show();
    }
}
