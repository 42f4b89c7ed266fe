package com.solvadex.feodals2.UI;
import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.Bonus;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.QuestIcon;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.solvadex.services.PlatformHelper;
import java.util.ArrayList;
import java.util.HashSet;

// Helper that builds and updates UI windows.
public class ControlHelper
{
	
	public static void openResourceStoreWindow(int productionType) {
		Control mainWnd = ControlCollection.getInstance().getNamedControl("ResourceStoreWindow");
		UIText productionBuildingName = (UIText)mainWnd.getControlBySID("ProductionBuildingName");
		UIText productionBuildingCnt = (UIText)mainWnd.getControlBySID("ProductionBuildingCnt");
		UIText productionBuildingSubName = (UIText)mainWnd.getControlBySID("ProductionBuildingSubName");
		UIText productionBuildingSubCnt = (UIText)mainWnd.getControlBySID("ProductionBuildingSubCnt");
		UIText productionSubscriptionName = (UIText)mainWnd.getControlBySID("ProductionSubscriptionName");
		UIText productionSubscriptionCnt = (UIText)mainWnd.getControlBySID("ProductionSubscriptionCnt");
		UIText productionRoomName = (UIText)mainWnd.getControlBySID("ProductionRoomName");
		UIText productionRoomCnt = (UIText)mainWnd.getControlBySID("ProductionRoomCnt");
		UIText proudctionArmyName = (UIText)mainWnd.getControlBySID("ProudctionArmyName");
		UIText proudctionArmyCnt = (UIText)mainWnd.getControlBySID("ProudctionArmyCnt");
		UIText productionCityName = (UIText)mainWnd.getControlBySID("ProductionCityName");
		UIText productionCityCnt = (UIText)mainWnd.getControlBySID("ProductionCityCnt");
		UIText productionTotalName = (UIText)mainWnd.getControlBySID("ProductionTotalName");
		UIText productionTotalCnt = (UIText)mainWnd.getControlBySID("ProductionTotalCnt");
		
		int buildingType = 0;
		int buildingTypeSub = 0;
		String buildingName = "";
		String buildingNameSub = "";
		String subscriptionName = "";
		boolean subscriptionFlag = false;
		float subscriptionCnt = 0;
		int scienceType = 0;
		
		int scienceCnt = 0;
		int bonusType = -1;
		
		switch(productionType)
		{
		case 1: // Food
		{
			CommonConstants.Items resourceType = CommonConstants.Items.CURRENCY_FOOD_CURRENCY;
			buildingType = 2;
			buildingTypeSub = 15;
			buildingName = TextConstants.FARM();
			buildingNameSub = TextConstants.MILL();
			if(GameState.dicSubscriptions != null && GameState.dicSubscriptions.containsKey(4))
			{
				subscriptionName = GameState.dicSubscriptions.get(4).name;
			}
			bonusType = 8;
			scienceType = 34;
			break;
		}
			
		case 2: // Iron
		{
			CommonConstants.Items resourceType = CommonConstants.Items.CURRENCY_IRON_CURRENCY;
			buildingType = 4;
			buildingTypeSub = 18;
			buildingName = TextConstants.IRON_MINE();
			buildingNameSub = TextConstants.SMELTERY();
			if(GameState.dicSubscriptions != null && GameState.dicSubscriptions.containsKey(3))
			{
				subscriptionName = GameState.dicSubscriptions.get(3).name;
			}
			bonusType = 7;
			scienceType = 28;
			break;
		}
		case 3: // Wood
		{
			CommonConstants.Items resourceType = CommonConstants.Items.CURRENCY_WOOD_CURRENCY;
			buildingType = 1;
			buildingTypeSub = 16;
			buildingName = TextConstants.WOODCUTTER();
			buildingNameSub = TextConstants.SAWMILL();
			if(GameState.dicSubscriptions != null && GameState.dicSubscriptions.containsKey(1))
			{
				subscriptionName = GameState.dicSubscriptions.get(1).name;
			}
			bonusType = 5;
			scienceType = 24;
			break;
		}
			
		case 4: // Stone
		{
			CommonConstants.Items resourceType = CommonConstants.Items.CURRENCY_STONE_CURRENCY;
			buildingType = 3;
			buildingTypeSub = 17;
			buildingName = TextConstants.STONE_MINE();
			buildingNameSub = TextConstants.STONECUTTER();
			if(GameState.dicSubscriptions != null && GameState.dicSubscriptions.containsKey(2))
			{
				subscriptionName = GameState.dicSubscriptions.get(2).name;
			}
			bonusType = 6;
			scienceType = 32;
			break;
		}
			
		}
		
		
		for(UserSubscription us : GameState.currentUser.subscriptions)
		{
			for(Bonus bonus : us.subscription.bonuses)
			{
				if(bonus.bonusType == bonusType)
				{
					subscriptionCnt += bonus.bonusAmount; 
					subscriptionFlag = true;
				}
			}
		}
		
		int buildingCnt = 0;
		int productivity = 0;
		int defaultProductivity = 30 * GameState.serverSpeed; 
		double total = 0;
		double totalMultiple = 1.0;
		
			for(ObjectPosition op : CommonHelper.getAllBuildingsByType(buildingType))
			{
				productivity += GameState.buildingProductivity.get(((MapObject)op.object).buildingInfo.get(op.buildingLevel).buildingId).amount; 
				++buildingCnt;
			}
		
		productivity *= GameState.serverSpeed; 
		total += productivity + defaultProductivity;
		
		int buildingCntSub = 0;
		double productivitySub = 0;
			for(ObjectPosition op : CommonHelper.getAllBuildingsByType(buildingTypeSub))
			{
				productivitySub += GameState.buildingProductivity.get(((MapObject)op.object).buildingInfo.get(op.buildingLevel).buildingId).amount; 
				++buildingCntSub;
			}
		totalMultiple += productivitySub;
		
		productionBuildingName.setText(buildingName + " (" + buildingCnt + " " + TextConstants.CNT() + ")");
		productionBuildingCnt.setText(productivity + TextConstants.IN_HOUR());
		productionBuildingSubName.setText(buildingNameSub + " (" + buildingCntSub + " " + TextConstants.CNT() + ")");
		productionBuildingSubCnt.setText(Math.round(productivity * productivitySub) + TextConstants.IN_HOUR());
		productionSubscriptionName.setText(TextConstants.SUBSCRIPTION() + " " + subscriptionName);
		if(subscriptionFlag)
		{
			productionSubscriptionCnt.setText((int)Math.round(productivity * subscriptionCnt) + TextConstants.IN_HOUR());
			totalMultiple += subscriptionCnt;
		}
		else
		{
			productionSubscriptionCnt.setText("0" + TextConstants.IN_HOUR());
			totalMultiple += 0;
		}
		
		Room roomNeed = null;
		
		if(productionType == 1)
		{
			roomNeed = GameState.currentCity.rooms.get(8);
		}
		
		int roomCnt = 0;
		String roomName = TextConstants.ROOM_IS_NO_BUILD();
		if(roomNeed != null)
		{
			if(GameState.currentCity.roomBonusActive())
			{
				roomName = TextConstants.GREENHOUSE();
				roomCnt = (int)Math.round(productivity * Double.parseDouble(roomNeed.bonuses) / 100.0);
				totalMultiple += Double.parseDouble(roomNeed.bonuses) / 100.0;
			}
			else
			{
				roomName = TextConstants.GREENHOUSE() + TextConstants.NOT_ACTIVE();
			}
		}
		
		productionRoomName.setText(roomName);
		productionRoomCnt.setText(roomCnt + TextConstants.IN_HOUR());
		
		float upkeep = GameState.currentCity.upkeep;
		float buildingUpkeep = 0;
		float armyUpkeep = 0;
		
		if(productionType == 1)
		{
			buildingUpkeep = Math.round(GameState.currentCity.population);
			armyUpkeep =  upkeep - buildingUpkeep;
			buildingUpkeep *= -1.0f;
			armyUpkeep *= -1.0f;
		}
		
		proudctionArmyName.setText(TextConstants.ARMY_UPKEEP());
		proudctionArmyCnt.setText((int)armyUpkeep + TextConstants.IN_HOUR());
		if(armyUpkeep < -0.000001)
		{
			proudctionArmyCnt.setColor("#FF0000");
		}
		else
		{
			proudctionArmyCnt.setColor("#5b3f20");
		}
		
		productionCityName.setText(TextConstants.BUILDING_UPKEEP());
		productionCityCnt.setText((int)buildingUpkeep + TextConstants.IN_HOUR());
		if(buildingUpkeep < -0.000001)
		{
			productionCityCnt.setColor("#FF0000");
		}
		else
		{
			productionCityCnt.setColor("#5b3f20");
		}
		
		productionTotalName.setText(TextConstants.TOTAL());
		total = Math.round(total * totalMultiple + buildingUpkeep + armyUpkeep);
		productionTotalCnt.setText((int)total + TextConstants.IN_HOUR());
		if(total < -0.000001)
		{
			productionTotalCnt.setColor("#FF0000");
		}
		else
		{
			productionTotalCnt.setColor("#5b3f20");
		}
		
		UIText storeBuildingName = (UIText)mainWnd.getControlBySID("StoreBuildingName");
		UIText storeBuildingCnt = (UIText)mainWnd.getControlBySID("StoreBuildingCnt");
		UIText storeScienceName = (UIText)mainWnd.getControlBySID("StoreScienceName");
		UIText storeScienceCnt = (UIText)mainWnd.getControlBySID("StoreScienceCnt");
		UIText storeTotalName = (UIText)mainWnd.getControlBySID("StoreTotalName");
		UIText storeTotalCnt = (UIText)mainWnd.getControlBySID("StoreTotalCnt");
		
		
		int storeType = 6;
		int store = 0;
		int storeCnt = 0;
		
		for(ObjectPosition op : CommonHelper.getAllBuildingsByType(storeType))
		{
			store += ((MapObject)op.object).buildingInfo.get(op.buildingLevel).specific; 
			++storeCnt;
		}

		storeType = 26;
		for(ObjectPosition op : CommonHelper.getAllBuildingsByType(storeType))
		{
			store += ((MapObject)op.object).buildingInfo.get(op.buildingLevel).specific; 
			++storeCnt;
		}
		
		Science science = null;
		for(Science sc : GameState.science.values())
		{
			if(sc.type == scienceType)
			{
				science = sc;
				break;
			}
		}
		
		for(Science sc : GameState.currentCity.science.values())
		{
			if(sc.type == scienceType)
			{
				scienceCnt =  sc.level * 2;
			}
		}
		
		storeBuildingName.setText(String.format(TextConstants.STORE(), storeCnt));
		storeBuildingCnt.setText("" + (int)store);
		storeScienceName.setText(TextConstants.SCIENCE() + " " + science.name);
		if(scienceCnt != 0)
		{
			storeScienceName.setText(TextConstants.SCIENCE() + " " + science.name);
		}
		else
		{
			storeScienceName.setText(TextConstants.SCIENCE() + " " + science.name  + " " + TextConstants.IS_NOT_STUDIED());
		}
		storeScienceCnt.setText("" + Math.round(scienceCnt / 100.0f * store));
		storeTotalName.setText(TextConstants.TOTAL());
		int defaultStore = 1500;
		storeTotalCnt.setText("" + (store + defaultStore + Math.round(scienceCnt / 100.0f * store)));
		
		
		
		UIText treasureBuildingName = (UIText)mainWnd.getControlBySID("TreasureBuildingName");
		UIText treasureBuildingCnt = (UIText)mainWnd.getControlBySID("TreasureBuildingCnt");
		UIText treasureTotalName = (UIText)mainWnd.getControlBySID("TreasureTotalName");
		UIText treasureTotalCnt = (UIText)mainWnd.getControlBySID("TreasureTotalCnt");
		
		
		int treasureType = 10;
		int treasure = 0;
		int treasureCnt = 0;
		
		for(ObjectPosition op : CommonHelper.getAllBuildingsByType(treasureType))
		{
			treasure += ((MapObject)op.object).buildingInfo.get(op.buildingLevel).specific; 
			++treasureCnt;
		}
		treasureBuildingName.setText(String.format(TextConstants.TREASURE(), treasureCnt));
		treasureBuildingCnt.setText("" + (int)treasure);
		treasureTotalName.setText(TextConstants.TOTAL());
		treasureTotalCnt.setText("" + treasure);
		
		
		
		mainWnd.show();
	}
	
	public static void checkSingleDialogWindowQueue()
	{
		if(GameState.singleDialogWindowQueue.size() > 0)
		{
			openSingleDialogWindow(GameState.singleDialogWindowQueue.get(0));
		}
	}
	
	public static void addSingleDialogWindowInQueue(String text, String imgName, String sId, boolean needClose)
	{
		GameState.DialogWindow dw = new GameState.DialogWindow(text, imgName, sId, needClose);
		GameState.singleDialogWindowQueue.add(dw);
		if(GameState.singleDialogWindowQueue.size() == 1) checkSingleDialogWindowQueue();
	}
	
	public static String getStringFromResById(String id)
	{
		String result = id;
		try
		{
			result = PlatformHelper.getStringByUid(Integer.parseInt(id));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}
	
	public static void openSingleDialogWindow(GameState.DialogWindow dw)
	{
		Control mainWnd = ControlCollection.getInstance().getNamedControl("SingleDialogWindow");
		mainWnd.sId = dw.sId;
		UIText txt = (UIText)mainWnd.getControlBySID("Text");
		txt.setText(getStringFromResById(dw.text));
		UIText btnTxt = (UIText)mainWnd.getControlBySID("ButtonText");
		if(dw.needClose)
		{
			btnTxt.setText(TextConstants.CLOSE());
		}
		else
		{
			btnTxt.setText(TextConstants.CONTINUE());
		}
		if(!mainWnd.isVisible()) mainWnd.show();
	}
	
	public static void closeSingleDialogWindow()
	{
		if(GameState.singleDialogWindowQueue.size() > 0)
		{
			GameState.DialogWindow dw = GameState.singleDialogWindowQueue.get(0);
			if(dw.needClose)
			{
				Control mainWnd = ControlCollection.getInstance().getNamedControl("SingleDialogWindow");
				mainWnd.hide();
			}
			GameState.singleDialogWindowQueue.remove(0);
			checkSingleDialogWindowQueue();
		}
	}

	public static UIWindow createLevelCard(int maxLvl, boolean isBlockedLevel, Control parent) {
		
		Image maxLevelImg=ImageSet.get("max_level_bild.png");
		Image lvlCardImg=ImageSet.get("window_level.png");
		
		UIWindow maxLevel = null;
		
		
		
		ArrayList<Image> lvlSymbols=ImageSet.getImageNumbers(maxLvl);
		
		float imgOffset = 0.0f;
		
		//shift the digits by the number of "1" digits in the level
		int twos=0;
		if(maxLvl/10==1) twos++;
		if(maxLvl%10==1) twos++;
		
		imgOffset+=(4 * ControlConstants.hdCoeff * twos);
		UIWindow levelCard;
		if(isBlockedLevel){
		
			//background card
			maxLevel=new UIWindow(new PointF(0,0),
					maxLevelImg.getImageSize(), maxLevelImg.picture.name, parent,
					true, 0, 0, -1, false, null, "LevelCard");
			parent.addControl(maxLevel);
			
			//level card on top of the background card
			levelCard = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_X, ControlConstants.BUILDING_AGREGATOR_MAXLEVEL_CARD_POS_Y),
					lvlCardImg.getImageSize(), lvlCardImg.picture.name, maxLevel,
					true, 0, 0, -1, false, null, "LevelCard");
			maxLevel.addControl(levelCard);
			
			
		}
		else{
			//only the level card
			levelCard = new UIWindow(new PointF(0, 0),
					lvlCardImg.getImageSize(), lvlCardImg.picture.name, parent,
					true, 0, 0, -1, false, null, "LevelCard");
			parent.addControl(levelCard);
		}
		
		
		UIImage lvlImg=null;

		//create digits
		for(Image digitImg:lvlSymbols){
			if(lvlSymbols.size()>1){
				
				
				lvlImg=new UIImage(
						new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_X + imgOffset,
								ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_Y),
						digitImg.getImageSize(), digitImg.picture.name, null, true,
						"BuildingLevel");
				imgOffset+=digitImg.getImageSizeX() + ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_OFFSET_X;
			}
			else{
				lvlImg=new UIImage(
						new PointF(ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_X_SINGLE + imgOffset,
								ControlConstants.BUILDING_AGREGATOR_LEVEL_IMG_POS_Y),
						digitImg.getImageSize(), digitImg.picture.name, null, true,
						"BuildingLevel");	
			}
			levelCard.addControl(lvlImg);
		}
		if(isBlockedLevel) return maxLevel;
		
		return levelCard;
	}
	
	public static ArrayList<QuestIcon> getQuestIconsList()
	{
		ArrayList<QuestIcon> result = new ArrayList<QuestIcon>(3);

		HashSet<Integer> priorities = new HashSet<Integer>();

		for(int i = 0; i < 3; ++i) {
			int lowPriority = 5000000;
			int lowQuest = 0;
			for(ServerQuest sq : GameState.quest.values()) {
				if(sq.priority >= lowPriority) continue;

				if(priorities.contains(sq.id)) continue;

				if(GameState.currentUser.quests.containsKey(sq.id) && GameState.currentUser.quests.get(sq.id)) continue;

				lowQuest = sq.id;
				lowPriority = sq.priority;
			}

			if(lowPriority < 5000000) {
				priorities.add(lowQuest);

				QuestIcon qi = new QuestIcon();
                qi.questId = lowQuest;
				qi.iconImage = GameState.quest.get(lowQuest).icon_image;

				if(!GameState.currentUser.quests.containsKey(lowQuest)){
					qi.questState = 1;
				}
				else{
					if(!GameState.currentUser.quests.get(lowQuest)){
						qi.questState = 2;
					}
					else
						qi.questState = 3;
				}

				result.add(qi);
			}
			else{
				break;
			}
		}

		return result;
	}
	
}
