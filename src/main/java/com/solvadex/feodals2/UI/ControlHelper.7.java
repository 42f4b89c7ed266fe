package com.solvadex.feodals2.UI;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.ICreateHeroClick;
import com.solvadex.feodals2.UI.clicks.ICreateTroopClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoNewClick;
import com.solvadex.feodals2.UI.scrolls.IUnitInfoScroll;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;

public class ControlHelper{

	public static void openUnitInfoWindowNew(TroopInfo troop, ObjectPosition b, int currentButton)
	{
		int addSpliterCount = getAvailableRecruts((Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY), (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY), 
				(Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY), (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
		
		UIWindow winBuy = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitBuy");
		UISlide winBuySlide =  (UISlide) winBuy.getControlBySID("Slider");
		UISelector selBuySplit = (UISelector) winBuy.getControlBySID("Selector");

		selectUnit(troop);
		selBuySplit.setGlobalCount(addSpliterCount);
		selBuySplit.splitCount = addSpliterCount;
		selBuySplit.setCurrentCount(0);

		UIImage back = (UIImage)winBuySlide.getControlBySID("frame_wnd"+troop.id);
		if (troop.image!=null&&back!=null)back.hide();
		
		UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitInfoNew");
		UISelector unitBuySplit = (UISelector) wnd.getControlBySID("Selector");
		
		UITumbler btnInfo = (UITumbler) wnd.getControlBySID("InfoBtn");
		UITumbler btn1 = (UITumbler) wnd.getControlBySID("Btn1");
		UITumbler btn2 = (UITumbler) wnd.getControlBySID("Btn2");
		UITumbler btn3 = (UITumbler) wnd.getControlBySID("Btn3");
		UIButton backBtn = (UIButton) wnd.getControlBySID("BackButton");
		backBtn.setOnClick(new IOpenBuildingInfoWindowClick(b));
		
        if (b==null){
        	b = VisibleMap.instance().objects.getObjectByTypeOfUnit(troop);
        }
        MapObject m = (MapObject) b.object;
    	btnInfo.flagPressed=false;btnInfo.visible=true;btnInfo.enabled=true;
		btn1.flagPressed=false;btn1.visible=false;btn1.enabled=true;
		btn2.flagPressed=false;btn2.visible=false;btn2.enabled=true;
		btn3.flagPressed=false;btn3.visible=false;btn3.enabled=true;
		
		int currentBtn = currentButton;
		
		// no button given: pick the one matching the troop's position in the building's list
		if (currentButton==0){
			currentBtn = CommonHelper.getTroopsForBuilding(m.type).indexOf(troop)+1;
		}
		
		switch (currentBtn)
		{
			case 1:
				btn1.flagPressed=true;
				btn1.enabled = false;
				
				break;
			case 2: 
				btn2.flagPressed=true;
				btn2.enabled = false;
				break;
			case 3:
				btn3.flagPressed=true;
				btn3.enabled = false;
				break;
		}
		
		ArrayList<TroopInfo> troops = CommonHelper.getTroopsForBuilding(m.type);
		btnInfo.setOnClick(new IOpenBuildingInfoWindowClick(b));
		if (troops!=null){
			if (troops.size()!=0){
				if (troops.size()>0){
					TroopInfo t = troops.get(0);
					btn1.setOnClick(new IUnitInfoNewClick(t, b, 1));
					btn1.visible = true;
					btn1.setImage(t.subcatImgName);
					btn1.pressedButtonImage = new Image(t.subcatImgNamePressed);
				}
				if (troops.size()>1){
					TroopInfo t = troops.get(1);
					btn2.setOnClick(new IUnitInfoNewClick(t, b, 2));
					btn2.visible = true;
					btn2.setImage(t.subcatImgName);
					btn2.pressedButtonImage = new Image(t.subcatImgNamePressed);
				}
				if (troops.size()>2){
					TroopInfo t = troops.get(2);
					btn3.setOnClick(new IUnitInfoNewClick(t, b, 3));
					btn3.visible = true;
					btn3.setImage(t.subcatImgName);
					btn3.pressedButtonImage = new Image(t.subcatImgNamePressed);
				}
			}
		}

		if (wnd!=null)
			{
				UIText text = (UIText) wnd.getControlBySID("Title");
				text.setText(CommonHelper.buildingInfoByObjectPosition(b).buildingName);
				text = (UIText) wnd.getControlBySID("SubheadingText");
				text.setText(troop.name);
				
				UIImage image = (UIImage) wnd.getControlBySID("PictureUnit");
				image.setImage(ImageSet.get(troop.bigImage), true);

				text = (UIText) wnd.getControlBySID("AtackUnit");
				text.setText(Integer.toString(troop.attack));
				
				int upgradeAttackBonus = 0;
				Research r = CommonHelper.getUnitUpgradeResearch(troop.id, 2);
				if (r!=null){
					UnitUpgrade uUpgrade =  r.getUpgrade();
					upgradeAttackBonus = (int)(uUpgrade.bonus*100);
				}
				
				text = (UIText) wnd.getControlBySID("ProtectUnit");			
				text.setText("");
				
				
				text = (UIText) wnd.getControlBySID("DefenceInfantry");
				text.setText(Integer.toString(troop.defenceInfantry));
				
				text = (UIText) wnd.getControlBySID("DefenceCavalry");
				text.setText(Integer.toString(troop.defenceCavalry));
				
				text = (UIText) wnd.getControlBySID("DefenceRange");
				text.setText(Integer.toString(troop.defenceRange));
								
				text = (UIText) wnd.getControlBySID("DefenceMag");
				text.setText(Integer.toString(troop.defenceRange));
				
				text = (UIText) wnd.getControlBySID("SpeedUnit");
				text.setText(Integer.toString(troop.speed));
				
				text = (UIText) wnd.getControlBySID("CapacityUnit");
				text.setText(Integer.toString(troop.capacity));
				
				text = (UIText) wnd.getControlBySID("ConsistensUnit");
				text.setText(Integer.toString(troop.upkeep));
				
				text = (UIText) wnd.getControlBySID("UnVisTime");
				text.setText(Float.toString(troop.productivityAmount / (GameState.currentCity.cultureProductivity/3600.0f)));
				
				
				
				text = (UIText) wnd.getControlBySID("RekrutReadyTime");
				text.setText(((UIText) winBuy.getControlBySID("Time")).getText());
				
				text = (UIText) wnd.getControlBySID("IsAvailable");
				text.setText("0");
				
				text = (UIText) wnd.getControlBySID("Level");
				text.setText(TextConstants.LEVEL()+" "+troop.getLevel());
				
				UIText cost = (UIText) wnd.getControlBySID("CostStone");
				UIText costWood = (UIText) wnd.getControlBySID("CostWood");
				UIText costFood = (UIText) wnd.getControlBySID("CostFood");
				UIText costIron = (UIText) wnd.getControlBySID("CostIron");
				
				cost.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY))?"#5A3F21":"#FF0000");
				costWood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY))?"#5A3F21":"#FF0000");
				costFood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY))?"#5A3F21":"#FF0000");
				costIron.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, (Integer) troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY))?"#5A3F21":"#FF0000");
			
				cost.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
				costWood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
				costFood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
				costIron.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));
				
				wnd.getControlBySID("BuyButton").setOnClick(new ICreateTroopClick(wnd, GameState.tapedCityBuildingId, troop));
				UIButton btnBuyGold = (UIButton) wnd.getControlBySID("BuyGoldButton");
				UIText cry = ((UIText)btnBuyGold.getControlBySID("TextCry"));
				cry.setText(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost+"");
				btnBuyGold.setOnClick(new ICreateTroopClick(wnd, GameState.tapedCityBuildingId, troop, true));
				
				UIButton btnBuy = (UIButton) wnd.getControlBySID("BuyButton");
				btnBuy.enabled(false);
				btnBuyGold.enabled(false);
				
				unitBuySplit.setOnScroll(new IUnitInfoScroll(27, wnd.getControlBySID("IsAvailable"), wnd.getControlBySID("RekrutReadyTime"), unitBuySplit, wnd.getControlBySID("UnVisTime"), troop));

				unitBuySplit.setGlobalCount(addSpliterCount);
				unitBuySplit.splitCount = addSpliterCount;
				unitBuySplit.setCurrentCount(0);
				unitBuySplit.setSplitControls(btnBuy, btnBuyGold);

				
				
				

				UIButton plus = (UIButton) wnd.getControlBySID("SelectorPlus");
				if (plus!=null)plus.setOnClick(new IChangeSelectorCountClick(unitBuySplit, 1, 27, wnd.getControlBySID("IsAvailable"), wnd.getControlBySID("RekrutReadyTime"), wnd.getControlBySID("UnVisTime"), troop));
				UIButton minus = (UIButton) wnd.getControlBySID("SelectorMinus");
				if (minus!=null)minus.setOnClick(new IChangeSelectorCountClick(unitBuySplit, -1,	27, wnd.getControlBySID("IsAvailable"), wnd.getControlBySID("RekrutReadyTime"), wnd.getControlBySID("UnVisTime"), troop));

				
			wnd.show();
		}
	}
	
	public static void openUnitInfoWindowNew(HeroInfo hero,ObjectPosition b, int currentButton){
		UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("HeroInfoNew");
		UITumbler btn1 = (UITumbler) wnd.getControlBySID("Btn1");
		UITumbler btn2 = (UITumbler) wnd.getControlBySID("Btn2");
		UITumbler btn3 = (UITumbler) wnd.getControlBySID("Btn3");
		UIWindow left = (UIWindow) wnd.getControlBySID("LeftPanel");
		UIButton backBtn = (UIButton) wnd.getControlBySID("BackButton");
		
		MapObject m = (MapObject) b.object;
		left.visible = true;
		btn1.flagPressed=false;btn1.visible=false;btn1.enabled=true;
		btn2.flagPressed=false;btn2.visible=false;btn2.enabled=true;
		btn3.flagPressed=false;btn3.visible=false;btn3.enabled=true;
		
		switch (currentButton+1)
		{
			case 1:
				btn1.flagPressed=true;
				btn1.enabled = false;
				break;
			case 2: 
				btn2.flagPressed=true;
				btn2.enabled = false;
				break;
			case 3:
				btn3.flagPressed=true;
				btn3.enabled = false;				
		}
		
		
		btn1.flagPressed = false;
		btn1.enabled = true;
		btn1.setOnClick(new IOpenBuildingInfoWindowClick(b));
		backBtn.setOnClick(new IOpenBuildingInfoWindowClick(b));
		
		switch (m.type)
		{
			case 20:
				btn2.setImage("subcategory_hero2.png");
				btn2.pressedButtonImage = new Image("subcategory_hero2_pressed.png");				
				break;
			case 21:
				btn2.setImage("subcategory_hero1.png");
				btn2.pressedButtonImage = new Image("subcategory_hero1_pressed.png");				
				break;
			case 22:
				btn2.setImage("subcategory_hero3.png");
				btn2.pressedButtonImage = new Image("subcategory_hero3_pressed.png");				
				break;
		}
		
		btn1.visible = true;
		btn2.visible = true;
		
		if (wnd!=null)
			{
				UIText text = (UIText) wnd.getControlBySID("Title");
				text.setText(CommonHelper.buildingInfoByObjectPosition(b).buildingName);
				text = (UIText) wnd.getControlBySID("SubheadingText");			
				text.setText(hero.name);
				
				Image HeroImg = ImageSet.get(hero.image);
				
				if (HeroImg.picture!=null){
					UIImage image = (UIImage) wnd.getControlBySID("PictureUnit");
					image.setImage(HeroImg, true);
				}

				int percent = 0;
				for (Science sc : GameState.currentCity.getCitySienceList())
				{
					if (sc.type == 19 && sc.state == 0)
						percent = Integer.parseInt(sc.description_param);
				}

				text = (UIText) wnd.getControlBySID("Level");
				text.setText(TextConstants.LEVEL()+" "+b.buildingLevel);
				
				String hp = Integer.toString((hero.healthMax)*(percent+100)/100);
				if (GameState.currentCity.hero != null)
					hp = ""+GameState.currentCity.hero.health;
					

				
				text = (UIText) wnd.getControlBySID("HPUnit");
				
				text.setText(hp);

				String regen = "0";
				if (GameState.currentCity.hero != null)
					regen = ""+GameState.currentCity.hero.regenHealth;
				
				text = (UIText) wnd.getControlBySID("RegenUnit");
				text.setText(regen);
				
				text = (UIText) wnd.getControlBySID("SpeedUnit");
				text.setText(Integer.toString(hero.speed));
				
				text = (UIText) wnd.getControlBySID("ArmyBonus");
				text.setText(hero.getArmyBonusesText());
				
				//city bonus
				text = (UIText) wnd.getControlBySID("CityBonus");
				text.setText("");
				
				
				text = (UIText) wnd.getControlBySID("RekrutReadyTime");
				text.setText(CommonHelper.getTimeAsString(hero.getProductionTime()*1000));
				
				UIText cost = (UIText) wnd.getControlBySID("CostStone");
				cost.setText(String.valueOf(hero.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
				cost = (UIText) wnd.getControlBySID("CostWood");
				cost.setText(String.valueOf(hero.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
				cost = (UIText) wnd.getControlBySID("CostFood");
				cost.setText(String.valueOf(hero.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
				cost = (UIText) wnd.getControlBySID("CostIron");
				cost.setText(String.valueOf(hero.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));
				
				cost = (UIText) wnd.getControlBySID("CostStone");
				cost.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY))?"#5A3F21":"#FF0000");
				cost = (UIText) wnd.getControlBySID("CostWood");
				cost.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY))?"#5A3F21":"#FF0000");
				cost = (UIText) wnd.getControlBySID("CostFood");
				cost.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY))?"#5A3F21":"#FF0000");
				cost = (UIText) wnd.getControlBySID("CostIron");
				cost.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY))?"#5A3F21":"#FF0000");
				
				// hero troop ids are the hero class offset by 2000
				int heroTroopId = hero.heroСlass + 2000;
				wnd.getControlBySID("BuyButton").setOnClick(new ICreateHeroClick(wnd, b.id, heroTroopId));
			
				if (GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) &&
						GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) &&
						GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) &&
						GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, hero.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY))
						)
				{
					wnd.getControlBySID("BuyButton").enabled(true);					
				}
				else
				{
					wnd.getControlBySID("BuyButton").enabled(false);
				}
				
				((UIButton)wnd.getControlBySID("BuyGoldButton")).visible = false;
				
				wnd.getControlBySID("BG").hide();
				if (GameState.currentCity.unitProductionQueue.containsKey(b.id))
				{
					if (!GameState.currentCity.unitProductionQueue.get(b.id).isEmpty())
					{
						wnd.getControlBySID("BuyButton").hide();
						wnd.getControlBySID("ResWnd").hide();
						wnd.getControlBySID("ProgressWnd").show();
						wnd.getControlBySID("ProgressText").show();
						wnd.getControlBySID("Progress").show();

						wnd.getControlBySID("BG").show();
						UnitProduction up = GameState.currentCity.unitProductionQueue.get(b.id).getFirst();
						((UIProgress)wnd.getControlBySID("Progress")).setProgressAtTimer(up.startTime * 1000L, up.buildTime * 1000L, true);
						((UIText)wnd.getControlBySID("ProgressText")).setTextByTimer("", up.buildTime*1000L, "", true);
					}
				}
				else
				if (GameState.currentCity.hero != null)
				{
					if (GameState.currentCity.hero.heroInfo.id == hero.id)
					{
						if (GameState.currentCity.hero.health > 0)
						{
							wnd.getControlBySID("BuyButton").hide();
							wnd.getControlBySID("ResWnd").hide();
							wnd.getControlBySID("ProgressWnd").hide();
							wnd.getControlBySID("BG").show();
						}
					}
				}
				else
				{
					wnd.getControlBySID("BuyButton").show();
					wnd.getControlBySID("ResWnd").show();
					wnd.getControlBySID("ProgressWnd").hide();
					
					wnd.getControlBySID("BG").hide();
				}

			    wnd.show();
		}		
	}
	

}
