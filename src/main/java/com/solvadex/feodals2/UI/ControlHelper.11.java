package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IGetBuildingClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {

    public static synchronized void openShop(int sortType)
	{
		GameState.buildingSortType = sortType;
		UIWindow shopWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("Shop");
		UIText title = (UIText) shopWindow.getControlBySID("Title");
		UIText subheadingText = (UIText) shopWindow.getControlBySID("SubheadingText");
		
		UIButton resourceBtn = (UIButton) shopWindow.getControlBySID("Resource");
		UIButton militaryBtn = (UIButton) shopWindow.getControlBySID("Military");
		UIButton defenseBtn = (UIButton) shopWindow.getControlBySID("Defense");
		UIButton specialBtn = (UIButton) shopWindow.getControlBySID("Special");
		
		title.setText(TextConstants.CONSTRUCTION());
		
		resourceBtn.flagPressed = false;
		militaryBtn.flagPressed = false;
		defenseBtn.flagPressed = false;
		specialBtn.flagPressed = false;
		
		resourceBtn.enabled = true;
		militaryBtn.enabled = true;
		defenseBtn.enabled = true;
		specialBtn.enabled = true;
		
		switch(sortType)
		{
			case 1:
			{
				resourceBtn.flagPressed = true;
				resourceBtn.enabled = false;
				subheadingText.setText(TextConstants.RESOURCES());
				break;
			}
			case 2:
			{
				militaryBtn.flagPressed = true;
				militaryBtn.enabled = false;
				subheadingText.setText(TextConstants.ATTACK());
				
				break;
			}
			case 3:
			{
				defenseBtn.flagPressed = true;
				defenseBtn.enabled = false;
				subheadingText.setText(TextConstants.DEFENCE());
				
				break;
			}
			case 4:
			{
				specialBtn.flagPressed = true;
				specialBtn.enabled = false;
				subheadingText.setText(TextConstants.INFRASTRUCTURE());
				break;
			}
		}
		
		Image resImg = new Image("panel_information_resources.png", new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y));
		Image resImg1 = ImageSet.get("sources_button.png");
		
		Image upgradeImgRes = ImageSet.get("button_left_blue2.png");
		Image upgradeImgResBuy = ImageSet.get("button_left_blue.png");
		Image upgradeImgGold = ImageSet.get("button_right_green2.png");
		Image upgradeImgGoldBuy = ImageSet.get("button_right_green.png");
		Image exchangeImgRes = ImageSet.get("button_left_green_change.png");
		
		Image mainImg = ImageSet.get("panel_buildings_upgrade.png");
		
		UIVerticalSlide slider = (UIVerticalSlide)shopWindow.getControlBySID("Slider");
		slider.initSlider();
		slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0f);
	
		if(GameState.currentCity.state != 4)
		{
			synchronized(GameState.ServerBuildingList)
			{
				for(Integer i :GameState.ServerBuildingList.keySet())
				{
					BuildingInfo b = GameState.ServerBuildingList.get(i);
					if(b.sortType != sortType)
						continue;
					// religious buildings are offered only while the city has no religion and none is queued
					if(b.isReligious == 1 && (GameState.currentCity.religionId != -1 || CommonHelper.religiousInQueue()))
						continue;
					if(GameState.currentCity.id == GameState.currentUser.capitalId && b.capitalType == 3)
						continue;
					if(GameState.currentCity.id != GameState.currentUser.capitalId && b.capitalType == 2)
						continue;
                    int defaultLevel = CommonHelper.getMinLevelForBuildingType(b.buildingObject.type);
                    if(b.level != defaultLevel)
                        continue;
                    if(b.forCitadel == 1)
                        continue;
						
					int resBuildingCount = b.countRestriction;
					if(CommonHelper.isResourceBuilding(b))
						resBuildingCount = CommonHelper.getResourceBuildingCountForCity(b);
						
					if(resBuildingCount != -1 && !CommonHelper.checkCountCityBuildingByType(b.buildingObject.type, resBuildingCount))
						continue;
						
					if(GameState.currentCity.religionId != -1 && b.isReligious == 1)
						continue;
						
							
					UIWindow mainWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_X,ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y), mainImg.getImageSize(),mainImg.picture.name, slider, true, 0, 0, -1 , false, null,"shopBuildingwnd_" + b.binName);
					boolean showLevel = true;
					
                    Image buildingImg = ImageSet.get(b.buildingImageName);
					UIWindow buildingPicWnd;
					
					if(buildingImg!=null && buildingImg.picture!= null)
						buildingPicWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X,ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y), buildingImg.getImageSize(),buildingImg.picture.name, mainWnd, true, 0, 0, -1 , false, null,b.binName);
				    else
				    	buildingPicWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X,ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_X,ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_SIZE_Y),null, mainWnd, true, 0, 0, -1 , false, null,b.binName);
	                
		            
					UIText buildingName = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_X,ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X,ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y), null, mainWnd, true, true, b.buildingName, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "BuildingName");
	                
					if(b.buildingObject != null)
						buildingPicWnd.setOnClick(new IOpenBuildingInfoWindowClick(b));
						
					UIWindow resWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X,ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y), resImg.getImageSize(), resImg.picture.name, mainWnd, true, 0, 0, -1, false, null, null);
		            UIWindow resBtn = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_X,ControlConstants.BUILDING_AGREGATOR_RESOURCE_BUTTON_POS_Y), resImg1.getImageSize(), resImg1.picture.name, resWnd, true, 0, 0, -1, false, null, null);
		            resWnd.addControl(resBtn);
		            
	                UIText res1 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE1_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE,null, 1, "#5A3F21", "BuildingCost1");
                    resWnd.addControl(res1);

                    UIText res2 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE2_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE,null, 1, "#5A3F21", "BuildingCost2");
                    resWnd.addControl(res2);

                    UIText res3 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE3_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE,null, 1, "#5A3F21", "BuildingCost3");
                    resWnd.addControl(res3);

                    UIText res4 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_X, ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE4_SIZE_Y), null, resWnd, true, true, "", ControlConstants.BUILDING_AGREGATOR_TEXT_RESOURCE_FONT_SIZE,null, 1, "#5A3F21", "BuildingCost4");
                    resWnd.addControl(res4);
					
					res1.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21":"#FF0000");
					res2.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21":"#FF0000");
	                res3.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21":"#FF0000");
	                res4.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21":"#FF0000");
					
	                res1.setText(""+b.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
	                res2.setText(""+b.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
	                res3.setText(""+b.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
	                res4.setText(""+b.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
	                
	                
	               
					UIButton upgradeForRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y), upgradeImgRes.getImageSize(), upgradeImgRes.picture.name, mainWnd, true, true, "button_left_blue_pressed2.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
	                mainWnd.addControl(upgradeForRes);
	                UIText upgradeForResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y), null, upgradeForRes, false, true, TextConstants.BUILD(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
	                upgradeForRes.addControl(upgradeForResText);
	                
	                
	                UIButton buyRes = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y), upgradeImgResBuy.getImageSize(), upgradeImgResBuy.picture.name, mainWnd, true, true, "button_left_blue_pressed.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
	                mainWnd.addControl(buyRes);
	                UIText buyResText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y), null, buyRes, false, true, TextConstants.NOT_AVALIABLE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
	                buyRes.addControl(buyResText);
	                buyRes.hide();
	 	               
					UIButton upgradeForGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y), upgradeImgGold.getImageSize(), upgradeImgGold.picture.name, mainWnd, true, true, "button_right_green_pressed2.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
	                mainWnd.addControl(upgradeForGold);
					UIText upgradeForGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y), null, upgradeForGold, false, true, TextConstants.BUILD(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
					UIText upgradeForGText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2), new PointF(ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2), null, upgradeForGold, false, true, Integer.toString(b.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE, null, 1, "#5A3F21", "");
					upgradeForGold.addControl(upgradeForGoldText);
					upgradeForGold.addControl(upgradeForGText);
					
					UIButton buyGold = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y), upgradeImgGoldBuy.getImageSize(), upgradeImgGoldBuy.picture.name, mainWnd, true, true, "button_right_green_pressed.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
	                mainWnd.addControl(buyGold);
	                UIText buyGoldText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y),new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X,ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y), null, buyGold, false, true, TextConstants.NOT_AVALIABLE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
	                buyGold.setOnClick(new IBuyForRealClick(2));
	                buyGold.addControl(buyGoldText);
	                buyGold.hide();
	                
					UIText textDescriptionBig = new UIText(new PointF(ControlConstants.SHOP_UNRESTRICTED_TEXT_POS_X, ControlConstants.SHOP_UNRESTRICTED_TEXT_POS_Y), new PointF(ControlConstants.SHOP_UNRESTRICTED_TEXT_SIZE_X,ControlConstants.SHOP_UNRESTRICTED_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.NOT_ENOUGH_RESOURCES(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
					mainWnd.addControl(textDescriptionBig);
					
					UIText textDescriptionRes = new UIText(new PointF(ControlConstants.SHOP_NOT_ENOUGHT_RES_TEXT_POS_X, ControlConstants.SHOP_NOT_ENOUGHT_RES_TEXT_POS_Y),new PointF(ControlConstants.SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_X,ControlConstants.SHOP_NOT_ENOUGHT_RES_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.NOT_ENOUGH_RESOURCES(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
					mainWnd.addControl(textDescriptionRes);
					
					mainWnd.addControl(resWnd);
	            	
		            mainWnd.addControl(buildingPicWnd);
					mainWnd.addControl(buildingName);
		            
					
					
					if(GameState.currentCity.objectsEvents.size() >= GameState.currentUser.queueLength)
					{
						upgradeForRes.hide();
						buyRes.hide();
						upgradeForGold.hide();
						buyGold.hide();
						textDescriptionRes.hide();
						
						textDescriptionBig.setText(TextConstants.BUILDING_QUEUE_FILLED());
						textDescriptionBig.show();
					}
					else
					{
						ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(b);
						if(b.buildingImageName != null && b.buildingImageName != "" && buildingImg!= null && buildingImg.picture != null)
						{
							MapObject mo = null;
							if(b.buildingObject != null)
								mo = IDrawableObjectCollection.getMapObject(b.binName);
							if(mo != null)
							{
								upgradeForRes.setOnClick(new IGetBuildingClick(mo.buildingInfo.get(defaultLevel), 3));
								upgradeForGold.setOnClick(new IGetBuildingClick(mo.buildingInfo.get(defaultLevel), 3, true));
							}
						}
						if(restrictions != null && restrictions.size() !=0)
						{
							mainWnd.setImage("panel_buildings_upgrade.png");
							resWnd.hide();
							upgradeForRes.hide();
							buyRes.hide();
							upgradeForGold.hide();
							buyGold.hide();
							textDescriptionBig.hide();
							textDescriptionRes.hide();
							
							showLevel = false;
							mainWnd.enabled(false);
							mainWnd.setAlpha(0.5f);
							
							buildingPicWnd.enabled(false);
							buildingPicWnd.setAlpha(0.5f);
							
							buildingName.enabled(false);
							buildingName.setAlpha(0.5f);
							buildingName.setColor("#000000");
							
							UIText textDescription = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y), null, mainWnd, false, true, TextConstants.BUILDING_RESTRICTION_TEXT(), ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 1, "#000000", "TextDescription");
					        mainWnd.addControl(textDescription);
					        
					        
							 ArrayList<String> str = new ArrayList<String>();
			                 
							 for(BuildingInfo.BuildingRestriction restr : restrictions)
							 {
								 switch(restr.restrictionType)
								 {
								 	case BUILDING:
								 	{
										 BuildingInfo bld  = CommonHelper.getBuildingInfoByLevelAndType(restr.level,restr.type);
										 BuildingInfo bld2  = CommonHelper.getBuildingInfoByLevelAndType(restr.level2,restr.type2);
										 
										 if(bld != null && (GameState.currentCity.id != GameState.currentUser.capitalId ||  bld2 == null))
										 str.add(TextConstants.BUILDING()+" "+bld.buildingName+" "+String.format(TextConstants.TH_LEVEL(), Integer.toString(bld.level)));
										 else
											 str.add(TextConstants.BUILDING()+" "+bld2.buildingName+" "+String.format(TextConstants.TH_LEVEL(), Integer.toString(bld2.level)));
										 break;
	                                
								 	}
		                             
		                            case SCIENCE:
		                            {
		                            	Science science = Science.getScienceByLevelAndType(restr.level, restr.type);
		                                str.add(TextConstants.SCIENCE()+" "+science.name+" "+String.format(TextConstants.TH_LEVEL(), Integer.toString(science.level)));
		                            	
		                            	break;
		                            }
	                            }
                        	}
							
							for(int j = 0;j<4 && j!=str.size();j++)
							{
						       UIText textDescription2 = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y+ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR*j), new PointF(ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y), null, mainWnd, false, true, (j+1)+". "+str.get(j), ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE, null, 0, "#000000", "TextDescription"+j);
					           mainWnd.addControl(textDescription2);
							}
						}
						else if(restrictions == null || restrictions.size() ==0)
						{
							textDescriptionBig.hide();
							textDescriptionRes.hide();
							
							upgradeForRes.show();
							upgradeForGold.show();
							
							if(GameState.currentUser.money() < b.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY))
								upgradeForGold.setOnClick(new IBuyForRealClick(2));
							if(!GameState.currentCity.resourceEnough(b))
		                	{
			                	textDescriptionBig.hide();
			                	
	                			HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();
			                	requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
			                	requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
			                	requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
			                	requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, b.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
			                	
			                	if(CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes))
			                	{
				                	UIButton exchangeButton = new UIButton(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y), exchangeImgRes.getImageSize(), exchangeImgRes.picture.name, mainWnd, true, true, "button_left_green_change_pressed.png", "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE, "#5A3F21", 0, null);
			                	 	mainWnd.addControl(exchangeButton);
			                	 	UIText exchangeText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y), null, exchangeButton, false, true, TextConstants.EXCHANGE(), ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
							 	 	exchangeButton.addControl(exchangeText);
							 	 	
							 	 	String cost = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);		
							 	 	
								 	 UIText upgradeCost = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X, ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y), null, exchangeButton, false, true, cost, ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE, null, 1, "#5A3F21", "");
							 	 	exchangeButton.addControl(upgradeCost);
							 	 	
							 	 	MapObject mo = IDrawableObjectCollection.getMapObject(b.binName);
									IClick click = new IGetBuildingClick(mo.buildingInfo.get(defaultLevel), 3);
							 	 	exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
							 	 	
							 	 	exchangeButton.show();
			                	}
			                	else
			                	{
			                		upgradeForRes.hide();
			                		buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
			                		buyRes.show();
			                	}
		                	}
						}
						
					}
					
					if(showLevel)
					{
						UIWindow levelWnd = createLevelCard(1, false, mainWnd);
		            	levelWnd.setPosition(new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_X,ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_Y));
		            	
		            	
		            	UIText titleText = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_POS_X,ControlConstants.BUILDING_AGREGATOR_TITLE_POS_Y), new PointF(ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_X,ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_Y), null, mainWnd, true, true, TextConstants.LEVEL(), ControlConstants.BUILDING_AGREGATOR_TITLE_FONT_SIZE, null, 1, "#5A3F21", "BuildingLevelTitle");
				        mainWnd.addControl(titleText);
					}
					slider.addNewBlock(mainWnd);
				}
			}
		}
					
		shopWindow.show();
		
	}





}
