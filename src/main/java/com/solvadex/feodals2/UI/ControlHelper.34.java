package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.graphics.Rect;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

public class ControlHelper {
    public static UIWindow createProgressBar(PointF position, Control mainParent, String prefix, int postfix) {
        return createProgressBar(position, mainParent, prefix, postfix, false, null, 0);
    }
    public static UIWindow createProgressBar(PointF position, Control mainParent, String prefix, int postfix, boolean acceleratable, IClick accelerateClickHandler, int accelCost) {
        return createProgressBar(position, mainParent, prefix, postfix, acceleratable, accelerateClickHandler, accelCost, TextConstants.ACCELERATE(), 1);
    }
    public static UIWindow createProgressBar(PointF position, Control mainParent, String prefix, int postfix, boolean acceleratable, IClick accelerateClickHandler) {
        return createProgressBar(position, mainParent, prefix, postfix, acceleratable, accelerateClickHandler, 0, TextConstants.ACCELERATE(), 2);
    }
    public static UIWindow createProgressBar(PointF position, Control mainParent, String prefix, int postfix, boolean acceleratable, IClick accelerateClickHandler, int accelCost, String accelerateText, int style) {
        UIWindow progressWindow;
        Image accelImg = ImageSet.get("button_progress_bar.png");
        String accelImgPressed = "button_progress_bar_pressed.png";
        Image progressImg = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image progressBarImg = ImageSet.get("aggregate_progress_bar.png");

        Image progressLongImg = ImageSet.get("science_bar.png");
        Image progressBarLongImg = ImageSet.get("science_bar_line.png");

        int rZoomOffset = (int)(15 * ControlConstants.hdCoeff);
        if(acceleratable) {
            progressWindow = new UIWindow(position,
                    new PointF(progressImg.getImageSizeX() + accelImg.getImageSizeX(), accelImg.getImageSizeY()),
                    null, mainParent, true, 0, 0, -1, false, new Rect(rZoomOffset, rZoomOffset, rZoomOffset, rZoomOffset),
                    "ProgressWindow");
            if(style == 2) {
                accelImg = ImageSet.get("button_progress_bar_clock2.png");
                accelImgPressed = "button_progress_bar_clock_pressed2.png";
            }

            int hdMdSubstract = 0;
            if(ControlConstants.hdCoeff >= 1.5f) {
                hdMdSubstract = 1;
            }

            UIButton btnAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X,
                    ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y - hdMdSubstract),
                    accelImg.getImageSize(), accelImg.picture.name, progressWindow,
                    true, true, accelImgPressed, prefix + "ButtonAccelerate" + postfix, null, 12,
                    0, new Rect(rZoomOffset, rZoomOffset, rZoomOffset, rZoomOffset));
            progressWindow.addControl(btnAccelerate);

            btnAccelerate.setOnClick(accelerateClickHandler);

            UIText btnAccelerateText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y),
                    new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y), null,
                    btnAccelerate, false, true, accelerateText, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            btnAccelerate.addControl(btnAccelerateText);

            if(style == 1) {
                UIText btnAccelerateCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y),
                        new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y), null,
                        btnAccelerate, false, true, Integer.toString(accelCost), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", prefix + "AccelerateCost" + postfix);
                btnAccelerate.addControl(btnAccelerateCost);
            }

            UIProgress progress = new UIProgress(new PointF(0,0),
                    progressImg.getImageSize(),
                    progressImg.picture.name, progressWindow, true, progressBarImg.picture.name,
                    null, new PointF(0,0), progressBarImg.getImageSize(),
                    prefix + "progress" + postfix);
            progressWindow.addControl(progress);

            UIText textTimeLeft = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X,
                    ControlConstants.PROGRESS_TIME_TEXT_POS_Y),
                    new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                            ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                    null, progressWindow, true, true, "", ControlConstants.FONT_SIZE_16,
                    null, 1, "#FFFFFF", prefix + "timeText" + postfix);
            progressWindow.addControl(textTimeLeft);
        } else {
            float addX = 59.0f * ControlConstants.hdCoeff;
            float addY = 6.0f * ControlConstants.hdCoeff;
            progressWindow = new UIWindow(position,
                    progressLongImg.getImageSize(),
                    null, mainParent, true, 0, 0, -1, false, null, null);
            UIProgress progress = new UIProgress(new PointF(0,0),
                    progressLongImg.getImageSize(),
                    progressLongImg.picture.name, progressWindow, true, progressBarLongImg.picture.name,
                    null, new PointF(0,0), progressBarImg.getImageSize(),
                    prefix + "progress" + postfix);
            progressWindow.addControl(progress);

            UIText textTimeLeft = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X + addX,
                    ControlConstants.PROGRESS_TIME_TEXT_POS_Y - addY),
                    new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                            ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                    null, progressWindow, true, true, "", ControlConstants.FONT_SIZE_16,
                    null, 1, "#FFFFFF", prefix + "timeText" + postfix);
            progressWindow.addControl(textTimeLeft);
        }
        return progressWindow;
    }

    public static void selectResource(int id,int action,int exim,Control win) {
        UIWindow exportWoodImg,exportFoodImg,exportIronImg,exportStoneImg,exportBloodImg;
        UIImage exportWood,exportFood,exportIron,exportStone,exportBlood;
        exportWoodImg=(UIWindow)win.getControlBySID("ExportWoodImg");
        exportFoodImg=(UIWindow)win.getControlBySID("ExportFoodImg");
        exportIronImg=(UIWindow)win.getControlBySID("ExportIronImg");
        exportStoneImg=(UIWindow)win.getControlBySID("ExportStoneImg");
        exportBloodImg=(UIWindow)win.getControlBySID("ExportBloodImg");
        exportWood=(UIImage)win.getControlBySID("ExportWood");
        exportFood=(UIImage)win.getControlBySID("ExportFood");
        exportIron=(UIImage)win.getControlBySID("ExportIron");
        exportStone=(UIImage)win.getControlBySID("ExportStone");
        exportBlood=(UIImage)win.getControlBySID("ExportBlood");
        
        UIWindow importWoodImg,importFoodImg,importIronImg,importStoneImg,importBloodImg;
        UIImage importWood,importFood,importIron,importStone,importBlood;
        importWoodImg=(UIWindow)win.getControlBySID("ImportWoodImg");
        importFoodImg=(UIWindow)win.getControlBySID("ImportFoodImg");
        importIronImg=(UIWindow)win.getControlBySID("ImportIronImg");
        importStoneImg=(UIWindow)win.getControlBySID("ImportStoneImg");
        importBloodImg=(UIWindow)win.getControlBySID("ImportBloodImg");
        importWood=(UIImage)win.getControlBySID("ImportWood");
        importFood=(UIImage)win.getControlBySID("ImportFood");
        importIron=(UIImage)win.getControlBySID("ImportIron");
        importStone=(UIImage)win.getControlBySID("ImportStone");
        importBlood=(UIImage)win.getControlBySID("ImportBlood");
        
        importWoodImg.setImage("wood_little.png");
        importFoodImg.setImage("seed_little.png");
        importIronImg.setImage("metal_little.png");
        importStoneImg.setImage("stone_little.png");
        importBloodImg.setImage("blood_little.png");
        
        importWood.setImage(ImageSet.get("Trade_choice.png"), true);
        importFood.setImage(ImageSet.get("Trade_choice.png"), true);
        importIron.setImage(ImageSet.get("Trade_choice.png"), true);
        importStone.setImage(ImageSet.get("Trade_choice.png"), true);
        importBlood.setImage(ImageSet.get("Trade_choice.png"), true);
        
        if(exim==0)
        {
        	((UIButton)win.getControlBySID("ButtonMakeLot")).hide();
        	if(id==0)
        	{
        		((UISelector)win.getControlBySID("ImportSelector")).setCurrentCount(0);
        		((UISelector)win.getControlBySID("ImportSelector")).setGlobalCount(((UISelector)win.getControlBySID("ExportSelector")).getCurrentCount()*10);
        		((UIText)win.getControlBySID("TextImport")).setText("0");
        	}
        	else
        	{
        		((UISelector)win.getControlBySID("ImportSelector")).setGlobalCount(((UISelector)win.getControlBySID("ExportSelector")).globalCount());
        		((UISelector)win.getControlBySID("ImportSelector")).setCurrentCount(((UISelector)win.getControlBySID("ExportSelector")).getCurrentCount());
        		((UIText)win.getControlBySID("TextImport")).setText(""+((UISelector)win.getControlBySID("ImportSelector")).getCurrentCount());
        		
        		if(((UISelector)win.getControlBySID("ImportSelector")).getCurrentCount()>0) {
        			((UIButton)win.getControlBySID("ButtonMakeNpcLot")).show();
				}
        		else {
        			((UIButton)win.getControlBySID("ButtonMakeNpcLot")).hide();
				}
        	}
        	
        }
        else
        {
        	exportWoodImg.setImage("wood_little.png");
            exportFoodImg.setImage("seed_little.png");
            exportIronImg.setImage("metal_little.png");
            exportStoneImg.setImage("stone_little.png");
            exportBloodImg.setImage("blood_little.png");
            
            exportWood.setImage(ImageSet.get("Trade_choice.png"), true);
            exportFood.setImage(ImageSet.get("Trade_choice.png"), true);
            exportIron.setImage(ImageSet.get("Trade_choice.png"), true);
            exportStone.setImage(ImageSet.get("Trade_choice.png"), true);
            exportBlood.setImage(ImageSet.get("Trade_choice.png"), true);
            
            importWood.enabled(true);
            importFood.enabled(true);
            importIron.enabled(true);
            importStone.enabled(true);           
            importBlood.enabled(false);
            
            win.getControlBySID("BlockWood").hide();
            win.getControlBySID("BlockFood").hide();
            win.getControlBySID("BlockIron").hide();
            win.getControlBySID("BlockStone").hide();
            win.getControlBySID("BlockBlood").hide();
            
            ((UISelector)win.getControlBySID("ExportSelector")).setCurrentCount(0);
    		((UIText)win.getControlBySID("TextExport")).setText("0");
    		((UIButton)win.getControlBySID("ButtonMakeLot")).hide();
    		((UIButton)win.getControlBySID("ButtonMakeNpcLot")).hide();
            if(id==0)
        	{
            	((UISelector)win.getControlBySID("ImportSelector")).setGlobalCount(0);
        	}
            else
            {
            	((UISelector)win.getControlBySID("ImportSelector")).setGlobalCount(((UISelector)win.getControlBySID("ExportSelector")).globalCount());
            }
            ((UISelector)win.getControlBySID("ImportSelector")).setCurrentCount(0);
    		((UIText)win.getControlBySID("TextImport")).setText("0");
            ((UIWindow)win.getControlBySID("ImportImg")).setImage((String) null);
            
        }
        int exportCount = 0;
        switch(action)
        {
        	case 5:
        		exportWoodImg.setImage("wood_middle.png");
        		exportWood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		importWood.enabled(false);
        		
        		win.getControlBySID("BlockWood").show();
        		if(id==0) {
        			exportCount = com.solvadex.feodals2.data.GameState.currentCity.getStoredWood();
        			if(exportCount > com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage) {
        				exportCount = com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage;
					}
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(exportCount);
                } else {
                    ((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(com.solvadex.feodals2.data.GameState.currentCity.getStoredWood());
                }
        		((UIWindow)win.getControlBySID("ExportImg")).setImage("ic_drova.png");
        		break;
        	case 6:
        		exportIronImg.setImage("metal_middle.png");
        		exportIron.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		importIron.enabled(false);
        		
        		win.getControlBySID("BlockIron").show();
        		if(id==0) {
    				exportCount = com.solvadex.feodals2.data.GameState.currentCity.getStoredIron();
					if(exportCount > com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage) {
						exportCount = com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage;
					}
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(exportCount);
				} else {
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(com.solvadex.feodals2.data.GameState.currentCity.getStoredIron());
				}
        		((UIWindow)win.getControlBySID("ExportImg")).setImage("ic_metall.png");
        		break;
        	case 7:
        		exportFoodImg.setImage("seed_middle.png");
        		exportFood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		importFood.enabled(false);
        		
        		win.getControlBySID("BlockFood").show();
        		if(id==0) {
                    exportCount = com.solvadex.feodals2.data.GameState.currentCity.getStoredFood();
                    if(exportCount > com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage) {
                        exportCount = com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage;
                    }
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(exportCount);
				} else {
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(com.solvadex.feodals2.data.GameState.currentCity.getStoredFood());
				}
        		((UIWindow)win.getControlBySID("ExportImg")).setImage("ic_zerno.png");        		
        		break;
        	case 8:
        		exportStoneImg.setImage("stone_middle.png");
        		exportStone.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		importStone.enabled(false);
        		
        		win.getControlBySID("BlockStone").show();
        		if(id==0) {
                    exportCount = com.solvadex.feodals2.data.GameState.currentCity.getStoredStone();
                    if(exportCount > com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage) {
                        exportCount = com.solvadex.feodals2.data.GameState.currentCity.getCarriageCapacity() * com.solvadex.feodals2.data.GameState.currentCity.carriage;
                    }
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(exportCount);
				} else {
					((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(com.solvadex.feodals2.data.GameState.currentCity.getStoredStone());
				}
        		((UIWindow)win.getControlBySID("ExportImg")).setImage("ic_stone.png");
        		break;
        	case 9:
        		exportBloodImg.setImage("blood_middle.png");
        		exportBlood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		importBlood.enabled(false);
        		
        		win.getControlBySID("BlockBlood").show();
        		((UISelector)win.getControlBySID("ExportSelector")).setGlobalCount(com.solvadex.feodals2.data.GameState.currentCity.getStoredEssence());
        		break;
        	case 10:
        		importWoodImg.setImage("wood_middle.png");
        		importWood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		((UIWindow)win.getControlBySID("ImportImg")).setImage("ic_drova.png");
        		break;
        	case 11:
        		importIronImg.setImage("metal_middle.png");
        		importIron.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		((UIWindow)win.getControlBySID("ImportImg")).setImage("ic_metall.png");        		
        		break;
        	case 12:
        		importFoodImg.setImage("seed_middle.png");
        		importFood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);           		
        		((UIWindow)win.getControlBySID("ImportImg")).setImage("ic_zerno.png");        		
        		break;
        	case 13:
        		importStoneImg.setImage("stone_middle.png");
        		importStone.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		((UIWindow)win.getControlBySID("ImportImg")).setImage("ic_stone.png");
        		break;
        	case 14:
        		importBloodImg.setImage("blood_middle.png");
        		importBlood.setImage(ImageSet.get("Trade_choice_pressed.png"), true);
        		
        		((UIWindow)win.getControlBySID("ImportImg")).setImage("ic_blood.png");
        		break;
        }
    }

}
