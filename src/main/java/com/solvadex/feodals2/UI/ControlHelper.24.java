package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenScienceInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ControlHelper {
    
    // Rebuilds the science block window for the given science: picture, name,
    // level, upgrade or study status, resource costs, exchange option and progress display.
    public static void updateScienceBlock(int id) {

        //getting images
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Science");
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        ImageSet.get("window_unit.png");
        ImageSet.get("progress_bar_buildings_upgrade.png");
        ImageSet.get("aggregate_progress_bar.png");
        ImageSet.get("button_progress_bar.png");
        Image resImg = ImageSet.get("panel_information_resources.png");
        Image resBtnImg = ImageSet.get("sources_button.png");
        Image upgradeImg1 = ImageSet.get("button_left_blue2.png");
        ImageSet.get("button_right_green2.png");
        ImageSet.get("panel_buildings_upgrade.png");
        ImageSet.get("ic_crystal2.png");
        Image upgradeImgCurr = ImageSet.get("button_left_green_change.png");
        
        
        UIWindow mainWnd = (UIWindow) slider.getControlBySID("MainWindow" + id);
        Science science = GameState.science.get(id);
        if (mainWnd == null || science == null) return;
        mainWnd.clearControl();
        
        // latest known level of every science type; studied ones go first
        ArrayList<Science> scienceInCity = new ArrayList<Science>();
        ArrayList<Science> scienceOutOfCity = new ArrayList<Science>();
        for (Science sc : GameState.science.values()) {
        	if (sc.level == 1) {
        		Science lastSc = sc;
        		int type = sc.type;
        		boolean inCity = false;
        		Iterator<Science> it = GameState.currentCity.science.values().iterator();
    			while (it.hasNext()) {
    				Science sc2 = it.next();
    				if (sc2.type == type) {
    					inCity = true;
    					if (lastSc.level <= sc2.level) lastSc = sc2;
    				}
    			}
    			it = GameState.currentCity.scienceEvents.keySet().iterator();
    			while (it.hasNext()) {
    				Science sc2 = it.next();
    				if (sc2.type == type) {
    					inCity = true;
    					lastSc = sc2;
    					break;
    				}
    			}
        		if (inCity) scienceInCity.add(lastSc);
        		else scienceOutOfCity.add(lastSc);
        	}
        }
        
        int inCityCount = scienceInCity.size();
        scienceInCity.addAll(scienceOutOfCity);
        
        boolean canBuildScience = true;
        if (GameState.currentCity.scienceEvents.size() > 0) {
        	canBuildScience = false;
        }
        
        int count = 0;
        boolean inCity = false;
        for (Science sc : scienceInCity) {
        	count++;
        	if (count <= inCityCount) inCity = true;
        	else inCity = false;
        	if (sc.id == science.id) break;
        }
        
        Image img = ImageSet.get(science.image);
        
        UIWindow pictureWnd;
        if (img != null && img.picture != null)
            pictureWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_X, ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_Y), img.getImageSize(), img.picture.name, mainWnd, true, 0, 0, -1, false, null, null);
        else
            pictureWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_X, ControlConstants.OPEN_SCIENCE_PIC_WINDOW_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_X, ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_Y) , null, mainWnd, true, 0, 0, -1, false, null, null);
        
        pictureWnd.setOnClick(new IOpenScienceInfoWindowClick(science));
        
        UIText scienceNameText = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_NAME_POS_X, ControlConstants.OPEN_SCIENCE_NAME_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_NAME_SIZE_X, ControlConstants.OPEN_SCIENCE_NAME_SIZE_Y), null, mainWnd, true, true, science.name, ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "ScienceName");

        if (science.state == 0) {
            if (!science.isLastLevel()) {
            	Science nextLevel = science.getNextLevel();
            	//insert information block
                UIWindow resBlock = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_RES_WND_POS_X,ControlConstants.OPEN_SCIENCE_RES_WND_POS_Y),resImg.getImageSize(), resImg.picture.name, mainWnd, true, 0, 0, -1, false, null, null);

                UIWindow changeResourcesButton = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_RES_BTN_POS_X, ControlConstants.OPEN_SCIENCE_RES_BTN_POS_Y), resBtnImg.getImageSize(), resBtnImg.picture.name, resBlock, true, 0, 0, -1, false, null, null);
                resBlock.addControl(changeResourcesButton);

                UIText cost1 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES1_POS_X, ControlConstants.OPEN_SCIENCE_RES1_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_RES1_SIZE_X, ControlConstants.OPEN_SCIENCE_RES1_SIZE_Y), null, resBlock, true, true, "", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost1");
                resBlock.addControl(cost1);
                UIText cost2 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES2_POS_X, ControlConstants.OPEN_SCIENCE_RES2_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_RES2_SIZE_X, ControlConstants.OPEN_SCIENCE_RES2_SIZE_Y), null, resBlock, true, true, "", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost2");
                resBlock.addControl(cost2);
                UIText cost3 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES3_POS_X, ControlConstants.OPEN_SCIENCE_RES3_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_RES3_SIZE_X, ControlConstants.OPEN_SCIENCE_RES3_SIZE_Y), null, resBlock, true, true, "", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost3");
                resBlock.addControl(cost3);
                UIText cost4 = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_RES4_POS_X, ControlConstants.OPEN_SCIENCE_RES4_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_RES4_SIZE_X, ControlConstants.OPEN_SCIENCE_RES4_SIZE_Y), null, resBlock, true, true, "", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "BuildingCost4");
                resBlock.addControl(cost4);

                cost1.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, nextLevel.costStone)?"#5A3F21":"#FF0000");
                cost2.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, nextLevel.costFood)?"#5A3F21":"#FF0000");
                cost3.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, nextLevel.costWood)?"#5A3F21":"#FF0000");
                cost4.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, nextLevel.costIron)?"#5A3F21":"#FF0000");

                cost1.setText("" + nextLevel.costStone);
                cost2.setText("" + nextLevel.costFood);
                cost3.setText("" + nextLevel.costWood);
                cost4.setText("" + nextLevel.costIron);

                UIButton upgradeForResBtn = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y), upgradeImg1.getImageSize(), upgradeImg1.picture.name, mainWnd, true, true, "button_left_blue_pressed2.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
                UIText upgradeForResTextBtn = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y), null, upgradeForResBtn, false, true, TextConstants.EXPLORE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 3, "#5A3F21", "");
                upgradeForResBtn.addControl(upgradeForResTextBtn);
                if (inCity) upgradeForResBtn.setOnClick(new IOpenStartScienceClick(2, nextLevel));
                else upgradeForResBtn.setOnClick(new IOpenStartScienceClick(2, science));
                
                UIText textDescription = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y), null, mainWnd, false, true, TextConstants.NOT_ENOUGH_RESOURCES_FOR_UPGRADE_SC(), ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#FF0000", null);
                mainWnd.addControl(textDescription);
                mainWnd.addControl(upgradeForResBtn);
                mainWnd.addControl(resBlock);
                
                if (!canBuildScience) {
                	textDescription.show();
                	upgradeForResBtn.hide();
                	textDescription.setText(TextConstants.RESEARCH_IS_GOING());
                } else {
                
	                ArrayList<Science.Restriction> restrictions = new ArrayList<Science.Restriction>();
	
	                if (inCity) restrictions = nextLevel.checkRestrictions();
	                else restrictions = science.checkRestrictions();
	
	                if (restrictions == null || restrictions.size() == 0) {
	                	textDescription.hide();
	                	upgradeForResBtn.show();
	                    // check for enough resources
	                    if (!GameState.currentCity.resourceEnough(nextLevel)) {
	                    	HashMap<CommonConstants.Items, Integer> res = new HashMap<CommonConstants.Items, Integer>();
	                		res.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, nextLevel.costWood);
	                    	res.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, nextLevel.costStone);
	                    	res.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, nextLevel.costIron);
	                    	res.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, nextLevel.costFood);
	                        if (CommonHelper.enoughForExchange(GameState.currentCity.store, res)) {
	                            UIButton changeResBtn = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y), upgradeImgCurr.getImageSize(), upgradeImgCurr.picture.name, mainWnd, true, true, "button_left_green_change_pressed.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
	                            mainWnd.addControl(changeResBtn);
	
	                            UIText changeResBtnText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y), null, changeResBtn, false, true, TextConstants.EXCHANGE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
	                            changeResBtn.addControl(changeResBtnText);
	
	                            String costValue = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
	                            UIText changeResBtnCost = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y), null, changeResBtn, false, true, costValue, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
	                            changeResBtn.addControl(changeResBtnCost);
	                            
	                            IClick click = new IOpenStartScienceClick(2, nextLevel);
	    	                    changeResBtn.setOnClick(new IExchangeResourcesClick(res, click));
	    	                    changeResBtn.show();
	                        } else {
	                            upgradeForResTextBtn.setText(upgradeForResTextBtn.getText()+"*");
	                            upgradeForResBtn.setOnClick(null);
	                        }
	                    }
	                } else {
	                    //hide build button
	                	upgradeForResBtn.hide();
	                    String strRest = TextConstants.SCIENCE_RESTRICTION_TEXT() + " ";
	                    Science.Restriction restr = restrictions.get(0);
	                    if (restr.type == 1) {
	                        BuildingInfo bInfo = GameState.ServerBuildingList.get(restr.needBuildingId);
	                        if (bInfo != null) {
	                            strRest += bInfo.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(bInfo.level)) + " \\n";
	                        }
	                    } else if (restr.type == 5) {
	                        Science needed = GameState.science.get(restr.needScienceId);
	                        if (needed != null) {
	                            strRest += needed.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needed.level)) + " \\n";
	                        }
	                    }
	                    textDescription.setText(strRest);
	                    textDescription.show();
	                }
                }
            } else {
                UIText textDescription = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_DESCRIPTION_SIZE_Y), null, mainWnd, false, true, TextConstants.SCIENCE_MAX_LEVEL(), ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", null);
	            mainWnd.addControl(textDescription);
            }

            //step level
            ArrayList<Image> numberImages = ImageSet.getImageNumbers(science.level);
            int levelImageOffset = 0;
            for (Image img2 : numberImages) {
                UIImage scienceImg;
                if (numberImages.size() > 1) {
                    scienceImg = new UIImage(new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_X+levelImageOffset, ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_Y), img2.getImageSize(), img2.picture.name, null, true, "BuildingLevel" + img2.picture.name);
                    levelImageOffset += img2.getImageSizeX() + ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_OFFSET_X;
                }
                else {
                    scienceImg = new UIImage(new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_X_SINGLE, ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_Y), img2.getImageSize(), img2.picture.name, null, true, "BuildingLevel" + img2.picture.name);
                }

                mainWnd.addControl(scienceImg);
            }

            UIText scienceLevelText = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_TITLE_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_TITLE_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_TEXT_TITLE_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_TITLE_SIZE_Y), null, mainWnd, true, true, TextConstants.LEVEL(), ControlConstants.OPEN_SCIENCE_TEXT_TITLE_FONT_SIZE, null, 1, "#5A3F21", "ScienceLevelTitle");
            mainWnd.addControl(scienceLevelText);

        } else {
            mainWnd.setImage("footcloth.png");

            UIText textUpgrade = new UIText(new PointF(ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_POS_X, ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_SIZE_X, ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_SIZE_Y), null, mainWnd, true, true, "", ControlConstants.OPEN_SCIENCE_TEXT_UPGRADE_FONT_SIZE, null, 1, "#5A3F21", "ScienceUpgradeLevel");
            int levelValue = science.level;
            if (science.state == 6) {
                textUpgrade.setText(TextConstants.UPGRADE_TO() + " " + String.format(TextConstants.TH_LEVEL(), levelValue));
            } else {
                textUpgrade.setText(TextConstants.STUDYING() + " " + String.format(TextConstants.TH_LEVEL(), levelValue));
            }
            mainWnd.addControl(textUpgrade);

            Image progress = ImageSet.get("progress_bar_buildings_upgrade.png");
            Image progressBtn = ImageSet.get("button_progress_bar.png");
            Image progressAccel = ImageSet.get("aggregate_progress_bar.png");

            UIWindow constructionWnd;

            constructionWnd = new UIWindow(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), progress.getImageSize(), null, mainWnd, true, 0, 0, -1, false, null, null);

            UIButton acceleratingButton = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X, ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y), progressBtn.getImageSize(), progressBtn.picture.name, constructionWnd, true, true, "button_progress_bar_pressed.png", "buttonUpgrade", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
            constructionWnd.addControl(acceleratingButton);
            UIText accelerateButtonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y), null, acceleratingButton, false, true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            acceleratingButton.addControl(accelerateButtonText);
            UIText accelerateButtonSecondText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y), null, acceleratingButton, false, true, "N", ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            acceleratingButton.addControl(accelerateButtonSecondText);

            UIWindow progressWindow = new UIWindow(new PointF(0, 0), progress.getImageSize(), progress.picture.name, constructionWnd, true, 0, 0, -1, false, null, null);
            constructionWnd.addControl(progressWindow);

            UIProgress pr = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y), progressAccel.getImageSize(), null, progressWindow, true, progressAccel.picture.name, null, new PointF(0, 0), progressAccel.getImageSize(), "ScienceUpgradeProgress"+science.id);
            progressWindow.addControl(pr);

            UIText progressText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X, ControlConstants.PROGRESS_TIME_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, progressWindow, true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "ScienceUpgradeText"+science.id);
            progressWindow.addControl(progressText);

            mainWnd.addControl(constructionWnd);
        }
        
        mainWnd.addControl(pictureWnd);
        mainWnd.addControl(scienceNameText);

    }
}
