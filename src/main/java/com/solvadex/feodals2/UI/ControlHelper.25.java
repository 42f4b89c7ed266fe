package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenScienceInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {
    public static void openScience(int scienceType){
        ObjectPosition building = null;
        for (ObjectPosition op:GameState.currentCity.buildings) {
            MapObject mo = (MapObject)op.object;
            if(mo.type ==  CommonConstants.BuildingType.UNIVERSITY.id()){
                building = op;
                break;
            }
        }

        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Science");
        UIButton backButton = (UIButton) mainWindow.getControlBySID("BackButton");

        if(GameState.disableBack){
            backButton.enabled(false);
        }
        else{
            backButton.enabled(true);
        }

        UITumbler btnInfo = (UITumbler)mainWindow.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler)mainWindow.getControlBySID("MilitaryBtn");
        UITumbler btn2 = (UITumbler)mainWindow.getControlBySID("ResourceBtn");
        UITumbler btn3 = (UITumbler)mainWindow.getControlBySID("SpecialBtn");

        btnInfo.flagPressed = false;
        btn1.flagPressed = false;
        btn2.flagPressed = false;
        btn3.flagPressed = false;


        btnInfo.enabled = true;
        btn1.enabled = true;
        btn2.enabled = true;
        btn3.enabled = true;

        btnInfo.setOnClick(new IOpenBuildingInfoWindowClick(building));
        btn1.setOnClick(new IOpenStartScienceClick(1, 1));
        btn2.setOnClick(new IOpenStartScienceClick(1, 2));
        btn3.setOnClick(new IOpenStartScienceClick(1, 3));

        ((UIText)mainWindow.getControlBySID("Title")).setText(CommonHelper.buildingInfoByObjectPosition(building).buildingName);
        if(GameState.hideInfoButton) {
            btnInfo.visible = false;
            btn1.setPosition(new PointF(btn1.getPosition().x, ControlConstants.CATEGORY1_POS_Y));
            btn2.setPosition(new PointF(btn2.getPosition().x, ControlConstants.CATEGORY2_POS_Y));
            btn3.setPosition(new PointF(btn3.getPosition().x, ControlConstants.CATEGORY3_POS_Y));
        }
        else {
            btnInfo.visible = true;
            btnInfo.setPosition(new PointF(btnInfo.getPosition().x, ControlConstants.CATEGORY1_POS_Y));
            btn1.setPosition(new PointF(btn1.getPosition().x, ControlConstants.CATEGORY2_POS_Y));
            btn2.setPosition(new PointF(btn2.getPosition().x, ControlConstants.CATEGORY3_POS_Y));
            btn3.setPosition(new PointF(btn3.getPosition().x, ControlConstants.CATEGORY4_POS_Y));
        }
        switch (scienceType){
            case 1:
                btn1.flagPressed = true;
                btn1.enabled = false;
                UIText text = (UIText)mainWindow.getControlBySID("SubheadingText");
                text.setText(TextConstants.WAR_MULTIPLE());
                break;
            case 2:
                btn2.flagPressed = true;
                btn2.enabled = false;
                UIText text2 = (UIText)mainWindow.getControlBySID("SubheadingText");
                text2.setText(TextConstants.RESOURCE_MULTIPLE());
                break;
            case 3:
                btn3.flagPressed = true;
                btn3.enabled = false;
                UIText text3 = (UIText)mainWindow.getControlBySID("SubheadingText");
                text3.setText(TextConstants.SPECIAL_MULTIPLE());
                break;
        }

        UIVerticalSlide slider =  (UIVerticalSlide)mainWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET,0);
        ImageSet.get("window_unit.png");
        ImageSet.get("progress_bar_buildings_upgrade.png");
        ImageSet.get("aggregate_progress_bar.png");
        ImageSet.get("button_progress_bar.png");
        Image resImg = new Image("panel_information_resources.png",
                new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X,ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y));
        Image resImg1 = ImageSet.get("sources_button.png");

        Image upgradeImgRes = ImageSet.get("button_left_blue2.png");
        Image upgradeImgResBuy = ImageSet.get("button_left_blue.png");
        Image mainImg = ImageSet.get("panel_buildings_upgrade.png");
        ImageSet.get("ic_crystal2.png");
        Image upgradeImgGold = ImageSet.get("button_right_green2.png");
        Image exchangeImgRes = ImageSet.get("button_left_green_change.png");
        Image upgradeImgGoldBuy = ImageSet.get("button_right_green.png");

        boolean canBuild = true;
        if(GameState.currentCity.scienceEvents.size() > 0){
            canBuild = false;
        }


        for (Science science:GameState.currentCity.getCitySienceList()) {
            if(science.group_type == scienceType){

                boolean inCity = GameState.currentCity.science.containsValue(science) || GameState.currentCity.scienceEvents.keySet().contains(science);

                UIWindow mainWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_MAIN_WINDOW_POS_X,ControlConstants.OPEN_SCIENCE_MAIN_WINDOW_POS_Y),
                        mainImg.getImageSize(),mainImg.picture.name,slider,true,0,0,-1,false,null,"MainWindow"+science.id);

                Image scienceImg2 = ImageSet.get(science.image);
                if(scienceImg2 != null && scienceImg2.picture != null) {
                    UIWindow sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_X,ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_Y),
                            scienceImg2.getImageSize(),scienceImg2.picture.name,mainWnd,true,0,0,-1,false,null,null);
                    mainWnd.addControl(sciencePicWnd);
                    sciencePicWnd.setOnClick(new IOpenScienceInfoWindowClick(science));
                }
                else{
                            UIWindow sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_X,ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_Y),
                                    new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_X,ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_Y),null,mainWnd,true,0,0,-1,false,null,null);
                            mainWnd.addControl(sciencePicWnd);
                            sciencePicWnd.setOnClick(new IOpenScienceInfoWindowClick(science));
                        }


                UIText scienceName = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_NAME_POS_X,ControlConstants.OPEN_SCIENCE_NAME_POS_Y),
                        new PointF(ControlConstants.OPEN_SCIENCE_NAME_SIZE_X,ControlConstants.OPEN_SCIENCE_NAME_SIZE_Y),
                        null,mainWnd,true,true,
                        science.name,ControlConstants.FONT_MEDIUM1,"AGBENGR.TTF",1,"#5A3F21","ScienceName");
                mainWnd.addControl(scienceName);

                if(science.state == 0){
                    if(!science.isLastLevel()){
                        Science scienceNextLevel;
                        if(inCity)scienceNextLevel = science.getNextLevel();
                        else scienceNextLevel = science;

                        UIWindow resWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X,ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y),
                                resImg.getImageSize(),resImg.picture.name,mainWnd,true,0,0,-1,false,null,null);
                        UIWindow resBtn = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_RES_BTN_POS_X,ControlConstants.OPEN_SCIENCE_RES_BTN_POS_Y),
                                resImg1.getImageSize(),resImg1.picture.name,resWnd,true,0,0,-1,false,null,null);
                        resWnd.addControl(resBtn);

                        UIText res1 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES1_POS_X,ControlConstants.OPEN_SCIENCE_RES1_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_RES1_SIZE_X,ControlConstants.OPEN_SCIENCE_RES1_SIZE_Y),
                                null,resWnd,true,true,
                                "",ControlConstants.MULTIBLOCK_FONT_SIZE,null,1,"#5A3F21","BuildingCost1");
                        resWnd.addControl(res1);

                        UIText res2 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES2_POS_X,ControlConstants.OPEN_SCIENCE_RES2_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_RES2_SIZE_X,ControlConstants.OPEN_SCIENCE_RES2_SIZE_Y),
                                null,resWnd,true,true,
                                "",ControlConstants.MULTIBLOCK_FONT_SIZE,null,1,"#5A3F21","BuildingCost2");
                        resWnd.addControl(res2);

                        UIText res3 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES3_POS_X,ControlConstants.OPEN_SCIENCE_RES3_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_RES3_SIZE_X,ControlConstants.OPEN_SCIENCE_RES3_SIZE_Y),
                                null,resWnd,true,true,
                                "",ControlConstants.MULTIBLOCK_FONT_SIZE,null,1,"#5A3F21","BuildingCost3");
                        resWnd.addControl(res3);

                        UIText res4 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES4_POS_X,ControlConstants.OPEN_SCIENCE_RES4_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_RES4_SIZE_X,ControlConstants.OPEN_SCIENCE_RES4_SIZE_Y),
                                null,resWnd,true,true,
                                "",ControlConstants.MULTIBLOCK_FONT_SIZE,null,1,"#5A3F21","BuildingCost4");
                        resWnd.addControl(res4);

                        res1.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY,scienceNextLevel.costStone) ? "#5A3F21" : "#FF0000");
                        res2.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY,scienceNextLevel.costFood) ? "#5A3F21" : "#FF0000");
                        res3.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY,scienceNextLevel.costWood) ? "#5A3F21" : "#FF0000");
                        res4.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY,scienceNextLevel.costIron) ? "#5A3F21" : "#FF0000");

                        res1.setText(""+scienceNextLevel.costStone);
                        res2.setText(""+scienceNextLevel.costFood);
                        res3.setText(""+scienceNextLevel.costWood);
                        res4.setText(""+scienceNextLevel.costIron);

                        UIButton upgradeForRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X,ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y),
                                upgradeImgRes.getImageSize(),upgradeImgRes.picture.name,mainWnd,true,true,"button_left_blue_pressed2.png","buttonUpgrade"+science.id,
                                "",ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,"#5A3F21",0,null);
                        mainWnd.addControl(upgradeForRes);
                        UIText upgradeForResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y),
                                null,upgradeForRes,false,true,
                                inCity ? TextConstants.UPGRADE() : TextConstants.STUDY(),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,null,1,"#5A3F21","");
                        upgradeForRes.addControl(upgradeForResText);

                        UIButton upgradeForGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X,ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y),
                                upgradeImgGold.getImageSize(),upgradeImgGold.picture.name,mainWnd,true,true,"button_right_green_pressed2.png","buttonUpgradeReal"+science.id,
                                "",ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,"#5A3F21",0,null);
                        mainWnd.addControl(upgradeForGold);
                        UIText upgradeForGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X,ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y),
                                null,upgradeForGold,false,true,
                                inCity ? TextConstants.UPGRADE() : TextConstants.STUDY(),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,null,1,"#5A3F21","");
                        UIText upgradeForGText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2,ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2),
                                null,upgradeForGold,false,true,
                                Integer.toString(scienceNextLevel.costGold),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,null,1,"#5A3F21","");
                        upgradeForGold.addControl(upgradeForGoldText);
                        upgradeForGold.addControl(upgradeForGText);

                        UIButton buyRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X,ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y),
                                upgradeImgResBuy.getImageSize(),upgradeImgResBuy.picture.name,mainWnd,true,true,"button_left_blue_pressed.png","buttonUpgradeRealRazmen"+science.id,
                                "",ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,"#5A3F21",0,null);
                        mainWnd.addControl(buyRes);
                        UIText buyResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X,ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y),
                                null,buyRes,false,true,
                                TextConstants.NOT_AVALIABLE(),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,null,1,"#5A3F21","");
                        buyRes.addControl(buyResText);
                        buyRes.hide();

                        UIButton buyGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X,ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y),
                                upgradeImgGoldBuy.getImageSize(),upgradeImgGoldBuy.picture.name,mainWnd,true,true,"button_right_green_pressed.png","buttonUpgrade",
                                "",ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,"#5A3F21",0,null);
                        mainWnd.addControl(buyGold);
                        UIText buyGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X,ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y),
                                null,buyGold,false,true,
                                TextConstants.NOT_AVALIABLE(),ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,null,1,"#5A3F21","");
                        buyGold.setOnClick(new IBuyForRealClick(2));
                        buyGold.addControl(buyGoldText);
                        buyGold.hide();

                        if(inCity)upgradeForRes.setOnClick(new IOpenStartScienceClick(2,scienceNextLevel));
                        else upgradeForRes.setOnClick(new IOpenStartScienceClick(2,science));

                        if(inCity)upgradeForGold.setOnClick(new IOpenStartScienceClick(2,scienceNextLevel,1));
                        else upgradeForGold.setOnClick(new IOpenStartScienceClick(2,science,1));

                        UIText textDescription = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y),
                                null, mainWnd, false, true,
                                TextConstants.NOT_ENOUGH_RESOURCES_FOR_UPGRADE_SC(), ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#FF0000", null);
                        mainWnd.addControl(textDescription);
                        mainWnd.addControl(upgradeForRes);
                        mainWnd.addControl(resWnd);

                    if(!canBuild){
                        textDescription.show();
                        upgradeForRes.hide();
                        upgradeForGold.hide();
                        buyGold.hide();
                        textDescription.setText(TextConstants.RESEARCH_IS_GOING());
                    }
                    else {
                            ArrayList<Science.Restriction> restrictions;
                            if (inCity) restrictions = scienceNextLevel.checkRestrictions();
                            else restrictions = science.checkRestrictions();

                            if (restrictions != null && restrictions.size() != 0) {
                                upgradeForRes.hide();
                                upgradeForGold.hide();
                                String str = TextConstants.SCIENCE_RESTRICTION_TEXT() + " ";
                                Science.Restriction restr = restrictions.get(0);
                                if (restr.type == 1) {
                                    BuildingInfo needBuilding = GameState.ServerBuildingList.get(restr.needBuildingId);
                                    if (needBuilding != null) {
                                        str += needBuilding.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needBuilding.level)) + " \\n";
                                    }
                                } else if (restr.type == 5) {
                                    Science needScience = GameState.science.get(restr.needScienceId);
                                    if (needScience != null) {
                                        str += needScience.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needScience.level)) + " \\n";
                                    }
                                }
                                textDescription.setText(str);
                                textDescription.show();
                            }
                            else {
                                textDescription.hide();
                                upgradeForRes.show();
                                upgradeForGold.show();
                                if (GameState.currentUser.money() < scienceNextLevel.costGold)
                                    upgradeForGold.setOnClick(new IBuyForRealClick(2));

                                if (!GameState.currentCity.resourceEnough(scienceNextLevel)) {
                                    HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<>();
                                    requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, scienceNextLevel.costWood);
                                    requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, scienceNextLevel.costStone);
                                    requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, scienceNextLevel.costIron);
                                    requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, scienceNextLevel.costFood);
                                    if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
                                        UIButton exchangeButton = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y),
                                                exchangeImgRes.getImageSize(), exchangeImgRes.picture.name, mainWnd, true, true, "button_left_green_change_pressed.png", "exchangeButton",
                                                "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
                                        mainWnd.addControl(exchangeButton);
                                        UIText exchangeText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y),
                                                new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y),
                                                null, exchangeButton, false, true,
                                                TextConstants.EXCHANGE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
                                        exchangeButton.addControl(exchangeText);

                                        String cost = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
                                        UIText upgradeCost = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y),
                                                new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y),
                                                null, exchangeButton, false, true,
                                                cost, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
                                        exchangeButton.addControl(upgradeCost);
                                        IClick click = new IOpenStartScienceClick(2, scienceNextLevel);
                                        exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
                                        exchangeButton.show();
                                    } else {
                                        upgradeForRes.hide();
                                        buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
                                        buyRes.show();
                                    }
                                }
                            }
                        }

                    }
                    else{
                        UIText textDescription = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y),
                                new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y),
                                null, mainWnd, false, true,
                                TextConstants.SCIENCE_MAX_LEVEL(), ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", null);
                        mainWnd.addControl(textDescription);
                    }
                    UIWindow levelWnd = createLevelCard(science.level, science.isLastLevel(), mainWnd);
                    if(science.isLastLevel()){
                        levelWnd.setPosition(new PointF(ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X,ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y));
                        UIText textDescription = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X, ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
                                null, mainWnd, false, true,
                                TextConstants.YOU_HAVE_MAX_LEVEL(), ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#5A3F21", "TextDescription");
                        mainWnd.addControl(textDescription);
                    }
                    else{
                        levelWnd.setPosition(new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_X,ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_Y));
                        UIText titleText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_POS_X,ControlConstants.BUILDING_AGREGATOR_TITLE_POS_Y),
                                new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_Y),
                                null,mainWnd,true,true,
                                TextConstants.LEVEL(),ControlConstants.BUILDING_AGREGATOR_TITLE_FONT_SIZE,null,1,"#5A3F21","BuildingLevelTitle");
                        mainWnd.addControl(titleText);
                    }
                }
                else{
                    mainWnd.setImage("footcloth.png");
                    UIText upgradeText = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_POS_X,ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_POS_Y),
                            new PointF(ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_SIZE_X,ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_SIZE_Y),
                            null,mainWnd,true,true,
                            "",ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_FONT_SIZE,null,1,"#5A3F21","ScienceUpgradeLevel");
                    int level = science.level;
                    if(science.state == 6){
                        upgradeText.setText(TextConstants.UPGRADE_TO()+" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(level)));
                    }
                    else {
                        upgradeText.setText(TextConstants.STUDYING()+" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(level)));
                    }
                    mainWnd.addControl(upgradeText);

                    UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X,ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y),mainWnd,"ScienceUpgrade",science.id,true,new IOpenAccelerationWindowClick(2,science.id));
                    mainWnd.addControl(progressBar);
                }
                slider.addNewBlock(mainWnd);
            }

        }

        mainWindow.show();

    }

}
