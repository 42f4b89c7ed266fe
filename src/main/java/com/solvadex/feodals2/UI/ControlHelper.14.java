package com.solvadex.feodals2.UI;

import android.view.View;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.ICreateHeroClick;
import com.solvadex.feodals2.UI.clicks.IOpenRating;
import com.solvadex.feodals2.UI.clicks.IOpenTrade;
import com.solvadex.feodals2.UI.scrolls.ISendResScroll;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import java.util.Map;

public class ControlHelper {
	public static void hideKeyboard(int result)
	{	
		Run.et.setVisibility(View.INVISIBLE);
		String done_result = null;
		String variable_name = null;
		
		if(result == ControlConstants.KEYBOARD_DONE && inputControl != null){			// текст введен, напишем его
			done_result = inputControl.getText(); 
			String s = Run.et.getText().toString();
			variable_name = inputControl.getBaseControlName();
			inputControl.setText(s);

			// Тут проведём стандартные действия
			QuestEvent qe = null;
			if (variable_name != null) {
				qe = new QuestEvent(6, 3, s, (inputControl.sId != null ? inputControl.sId : ""), null, variable_name, null);
			} else {
				qe = new QuestEvent(6, 3, s, (inputControl.sId != null ? inputControl.sId : ""), null, "", null);
			}
			QuestEventHandler.handleEvent(qe);
		} 
		
		if(inputControl != null && inputControl.sId != null)
		{
			if(inputControl.sId.equals("textLabel") && "EnterUserNameWindow".equals(variable_name)) {
				PostHelper.checkLogin(Run.et.getText().toString());
			} else if(inputControl.sId.equals("UserNameForRatingSearch")) {
				updateRatingClics();
			} else if (inputControl.sId.equals("TextCreateClanName")) {
				openClanMain(true, GameState.tmpId);
			} else if (inputControl.sId.equals("TextCreateClanDescription")) {
				openClanMain(true, GameState.tmpId);
			} else if (inputControl.sId.equals("TextClanSearch")) {
				openClanInvites(true, true);
			} else if (inputControl.sId.equals("TextToAdd")) {
				String str = inputControl.getText();
				
				ControlCollection.getInstance().getNamedControl("ClanNews").getControlBySID("ButtonAdd").enabled(true);
				
				if (str != null && !str.equals("")) {
					PostHelper.addClanNews(GameState.currentUser.clan.id, inputControl.getText());
				} else {
					// убираем блок добавления, потому как текст пустой
					UIVerticalSlide slide = (UIVerticalSlide)ControlCollection.getInstance().getNamedControl("ClanNews").getControlBySID("Slider"); 
					slide.deleteBlock("AddingNews");
				}
				
			}  else if(inputControl.sId.equals("ProfileTextAbout")) {
				String str = inputControl.getText();
				
				if (str != null && !str.equals("")) {
					PostHelper.setUserInfo(GameState.currentUser.gender, str, GameState.currentUser.email);
				} else {
					UIText txt = (UIText)ControlCollection.getInstance().getNamedControl("Profile").getControlBySID("ProfileTextAbout");
					txt.setText(GameState.currentUser.About);
				}
			} else if (inputControl.sId.equals("ClanTextAbout")) { 
				String str = inputControl.getText();
				
				if (str != null) {
					PostHelper.changeClanDescription(GameState.currentUser.clan.id, str);
				} else {
					UIText txt = (UIText)ControlCollection.getInstance().getNamedControl("ClanInfo").getControlBySID("ClanTextAbout");
					txt.setText(GameState.currentUser.clan.description);
				}
			} else if (inputControl.sId.equals("BtnCrystalText")) {
				UISelector cs = (UISelector)ControlCollection.getInstance().getNamedControl("SendResToClan").getControlBySID("CrystalSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));	
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
			} else if (inputControl.sId.equals("BtnBloodText")) {
				UISelector cs = (UISelector)ControlCollection.getInstance().getNamedControl("SendResToClan").getControlBySID("BloodSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));	
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
			} else if (inputControl.sId.equals("BtnBloodTextSend")) {
				UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendRes");
				UISelector cs = (UISelector)mainWindow.getControlBySID("BloodSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));
						new ISendResScroll(16, mainWindow).onScroll();
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
			} else if(inputControl.sId.equals("BtnFoodTextSend")) {
				UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendRes");
				UISelector cs = (UISelector)mainWindow.getControlBySID("FoodSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));
						new ISendResScroll(18, mainWindow).onScroll();
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
			} else if(inputControl.sId.equals("BtnWoodTextSend")) {
				UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendRes");
				UISelector cs = (UISelector)mainWindow.getControlBySID("WoodSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));
						new ISendResScroll(17, mainWindow).onScroll();
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
			} else if(inputControl.sId.equals("BtnIronTextSend")) {
				UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendRes");
				UISelector cs = (UISelector)mainWindow.getControlBySID("IronSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));
						new ISendResScroll(19, mainWindow).onScroll();
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
			} else if(inputControl.sId.equals("BtnStoneTextSend")) {
				UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendRes");
				UISelector cs = (UISelector)mainWindow.getControlBySID("StoneSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));
						new ISendResScroll(20, mainWindow).onScroll();
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
			} else if(inputControl.sId.equals("TextExport")) {
				UISelector cs = (UISelector)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ExportSelector");
				UISelector cs2 = (UISelector)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ImportSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));	
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
				String img = ((UIWindow)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ExportImg")).getImageName();
				int value = 0;
				if (img != null) {
					if (!img.equals("ic_blood.png")) {
						if (!((cs.getCurrentCount() % GameState.currentCity.getCarriageCapacity()) == 0))
							value = cs.getCurrentCount()/GameState.currentCity.getCarriageCapacity() + 1;
						else
							value = cs.getCurrentCount()/GameState.currentCity.getCarriageCapacity();
					}
				}
				
				((UIText)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("TextCarriages")).
				setText(value + "/" + GameState.currentCity.carriage);
				
				if (cs.getCurrentCount() > 0 && cs2.getCurrentCount() > 0 && 
						((UIWindow)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ExportImg")).getImageName() != null 
						&& ((UIWindow)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ImportImg")).getImageName() != null) {
					((UIButton)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ButtonMakeLot")).show();
				} else {
					((UIButton)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ButtonMakeLot")).hide();
				}
				
			} else if (inputControl.sId.equals("TextImport")) {
				UISelector cs = (UISelector)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ImportSelector");
				UISelector cs2 = (UISelector)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ExportSelector");
				
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					if (Integer.parseInt(Run.et.getText().toString()) <= cs.globalCount()) {
						cs.setCurrentCount(Integer.parseInt(Run.et.getText().toString()));	
					} else {
						inputControl.setText(Integer.toString(cs.getCurrentCount()));
					}
				} else {
					inputControl.setText(Integer.toString(cs.getCurrentCount()));
				}
				
				if (cs.getCurrentCount() > 0 && cs2.getCurrentCount() > 0 && 
						((UIWindow)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ExportImg")).getImageName() != null 
						&& ((UIWindow)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ImportImg")).getImageName() != null) {
					((UIButton)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ButtonMakeLot")).show();
				} else {
					((UIButton)ControlCollection.getInstance().getNamedControl("TradeMakeLot").getControlBySID("ButtonMakeLot")).hide();
				}
				
			} else if (inputControl.sId.equals("PageNumText")) {
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					int page = Integer.parseInt(Run.et.getText().toString());
					int last_page = GameState.rating.numRecords / GameState.rating.onPage;
					if (((float) GameState.rating.numRecords / GameState.rating.onPage) == last_page && last_page != 0) last_page--;
					if (page > 0 && (page - 1) <= last_page) {
						new IOpenRating(GameState.rating.type, GameState.rating.onPage, page - 1, null).onClick();
					} else {
						inputControl.setText("" + done_result); 
					}
				} else {
					inputControl.setText("" + done_result); 
				}
			} else if (inputControl.sId.equals("PageNumTextTrade")) {
				if (CommonHelper.checkString(Run.et.getText().toString())) {
					int numLots = GameState.tradeLots.size();
					int last_page = numLots / 6;
					int page = Integer.parseInt(Run.et.getText().toString());
					page--;
					if (page >= 0 && page <= last_page) {
						new IOpenTrade(21, GameState.tmpStr, page).onClick();
					} else {
						inputControl.setText("" + done_result);
					}
				} else {
					inputControl.setText("" + done_result);
				}
			}
		}
		inputControl = null;
	}
	
	public static HeroInfo getHeroByBuildingInfo(ObjectPosition buildingPosition) {
		MapObject objInfo = (MapObject) buildingPosition.object;
		BuildingInfo buildingInfo = ((MapObject) buildingPosition.object).buildingInfo.get(buildingPosition.buildingLevel);
	
		if (buildingInfo.isReligious == 1) {
			int level = buildingInfo.level;
			int heroClass = 0;
			switch (objInfo.type) {
			case 20:{
				heroClass = 2;
			}break;
			case 21:{
				heroClass = 1;
			}break;
			case 22:{
				heroClass = 3;
			}break;
			default:
				break;
			}
			
			for (Map.Entry<Integer, HeroInfo> entry : GameState.dicHeroes.entrySet()) {
				HeroInfo hero = entry.getValue();
				
				if (hero.heroСlass == heroClass && hero.level == level) {
					return hero;
				}
			}
		}
		
		return null;
		
	}
	
	public static void openReligionWindow(ObjectPosition building) {
		UIWindow mainWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("CityHero");
		UIText heroName = (UIText)mainWnd.getControlBySID("NameText");
		UIWindow infoWnd = (UIWindow)mainWnd.getControlBySID("InfoWindow");
		UIWindow buyWnd = (UIWindow)mainWnd.getControlBySID("BuyWindow");
		
		if (GameState.currentCity.hero != null) {
			CityHero hero = GameState.currentCity.hero;
			UIText levelText = (UIText)infoWnd.getControlBySID("LevelText");
			UIText regenText = (UIText)infoWnd.getControlBySID("RegenText");
			UIText healthText = (UIText)infoWnd.getControlBySID("HealthText");
			UIText bonusText = (UIText)infoWnd.getControlBySID("BonusText");
			
			heroName.setText(hero.getNameLabel());
			levelText.setText(String.valueOf(hero.heroInfo.level));
			regenText.setText(String.valueOf(hero.regenHealth));
			healthText.setText(String.valueOf(hero.getCurrentHealth()) + "/" + String.valueOf(hero.heroInfo.healthMax));
			
			String heroBonus = TextConstants.WHILE_IN_CITY() + ":\\n"
					+ hero.heroInfo.getCityBonusesText() + "\\n \\n"
					+ TextConstants.ATTACK_BONUSES() + ":\\n"
					+ hero.heroInfo.getArmyBonusesText();
			
			bonusText.setText(heroBonus);
			
			buyWnd.hide();
			infoWnd.show();
		} 
		if (GameState.currentCity.hero == null) {
			if(GameState.currentCity.unitProductionQueue.get(building.id).isEmpty()) {
				HeroInfo hero = getHeroByBuildingInfo(building);
				UIText stoneText = (UIText)buyWnd.getControlBySID("StoneText");
				UIText foodText = (UIText)buyWnd.getControlBySID("FoodText");
				UIText woodText = (UIText)buyWnd.getControlBySID("WoodText");
				UIText ironText = (UIText)buyWnd.getControlBySID("IronText");
				UIButton buyButton = (UIButton)buyWnd.getControlBySID("BuyButton");
				UIText noticeText = (UIText)buyWnd.getControlBySID("NoticeText");

				noticeText.hide();
				
				heroName.setText(hero.getNameLabel());
				
				int stoneCost = hero.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY);
				int foodCost = hero.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY);
				int woodCost = hero.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY);
				int ironCost = hero.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY);
				
				int heroTroopId = hero.heroСlass + 2000; // эта от # 2000 до 2X - где X- это классы +
				
				if (GameState.currentCity.resourceEnough(hero.cost)) {
					buyButton.setOnClick(new ICreateHeroClick(mainWnd, building.id, heroTroopId));
					buyButton.show();
				} else {
					buyButton.hide();
					// "Подсветим" товары которые не хватает, красным цветом
					if(GameState.currentCity.getStoredStone() < stoneCost){
						stoneText.setColor("red");	
					}
					
					if(GameState.currentCity.getStoredFood() < foodCost){
						foodText.setColor("red");	
					}
					
					if(GameState.currentCity.getStoredWood() < woodCost){
						woodText.setColor("red");	
					}
					
					if(GameState.currentCity.getStoredIron() < ironCost){
						ironText.setColor("red");	
					}
				}
				
				stoneText.setText(String.valueOf(stoneCost));
				foodText.setText(String.valueOf(foodCost));
				woodText.setText(String.valueOf(woodCost));
				ironText.setText(String.valueOf(ironCost));
				
				buyWnd.show();
				infoWnd.hide();
			} else {
				// текст "Найм идет ..."
				HeroInfo hero = getHeroByBuildingInfo(building);
				UIText stoneText = (UIText)buyWnd.getControlBySID("StoneText");
				UIText foodText = (UIText)buyWnd.getControlBySID("FoodText");
				UIText woodText = (UIText)buyWnd.getControlBySID("WoodText");
				UIText ironText = (UIText)buyWnd.getControlBySID("IronText");
				UIButton buyButton = (UIButton)buyWnd.getControlBySID("BuyButton");
				buyButton.hide();
				UIText noticeText = (UIText)buyWnd.getControlBySID("NoticeText");
				noticeText.setText(TextConstants.HERO_HIRING_IS_GOING() + "...");
				noticeText.show();
				
				heroName.setText(hero.getNameLabel());
				
				int stoneCost = hero.cost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY);
				int foodCost = hero.cost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY);
				int woodCost = hero.cost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY);
				int ironCost = hero.cost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY);
				
				stoneText.setText(String.valueOf(stoneCost));
				foodText.setText(String.valueOf(foodCost));
				woodText.setText(String.valueOf(woodCost));
				ironText.setText(String.valueOf(ironCost));
				
				int heroTroopId = hero.heroСlass + 2000; // эта от # 2000 до 2X - где X- это классы +
				
				buyButton.setOnClick(new ICreateHeroClick(mainWnd, building.id, heroTroopId));
				buyWnd.show();
				infoWnd.hide();
			}
		}
		mainWnd.show();
        
	}
	
	public static UIText inputControl;
}
