package com.solvadex.feodals2.UI;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IGetBuildingClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingRoom;
import com.solvadex.feodals2.UI.clicks.IOpenShopClick;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.HashMap;

public class ControlHelper {

	public static void openBuildingInfoWindow(BuildingInfo building) {
		GameState.tmpObjectPosition = null;
		UIWindow buildingInfo = (UIWindow) ControlCollection.getInstance().getNamedControl("BuildingInfo");
		((UIText) buildingInfo.getControlBySID("BuildingName")).setText(building.buildingLabel());

		UIText descText = (UIText) buildingInfo.getControlBySID("DescText");
		UIText desc2Text = (UIText) buildingInfo.getControlBySID("Desc2Text");
		UIText desc2TextNext = (UIText) buildingInfo.getControlBySID("Desc2TextNext");

		UIWindow enoughWnd = (UIWindow) buildingInfo.getControlBySID("EnoughWnd");
		enoughWnd.hide();
		UIText enoughText = (UIText) buildingInfo.getControlBySID("EnoughText");

		UIText rockCount = (UIText) buildingInfo.getControlBySID("RockCount");
		UIText treeCount = (UIText) buildingInfo.getControlBySID("TreeCount");
		UIText foodCount = (UIText) buildingInfo.getControlBySID("FoodCount");
		UIText ironCount = (UIText) buildingInfo.getControlBySID("IronCount");

		UIImage backgroundImage = (UIImage) buildingInfo.getControlBySID("BackgroundImage");

		UIButton backButton = (UIButton) buildingInfo.getControlBySID("BackButton");

		UIImage stamp = (UIImage) buildingInfo.getControlBySID("Stamp");

		UIWindow progressWindow = (UIWindow) buildingInfo.getControlBySID("ProgressWindow");
		progressWindow.hide();
		UIWindow leftPanel = (UIWindow) buildingInfo.getControlBySID("LeftPanel");
		leftPanel.hide();
		backButton.enabled(true);
		backButton.setOnClick(new IOpenShopClick(1));

		if (buildingInfo.getControlBySID("BuildPic") != null) {
			buildingInfo.removeControl(buildingInfo.getControlBySID("BuildPic"));
		}

		if (building.buildingImageNameBig != null) {
			Image img = ImageSet.get(building.buildingImageNameBig);
			if (img != null) {
				((UIImage) buildingInfo.getControlBySID("BuildingPic")).setImage(img, true);
			}
		}

		UIText countText = (UIText) buildingInfo.getControlBySID("CountText");
		int bCount = CommonHelper.getCountCityBuildingByType(building.buildingObject.type);
		int bCountAll = building.countRestriction;

		if (CommonHelper.isResourceBuilding(building)) {
			bCountAll = CommonHelper.getResourceBuildingCountForCity(building);
		}

		if (bCountAll != -1) {
			countText.setText(bCount + "/" + bCountAll);
		}

		if (bCountAll != -1) {
			countText.show();
		}

		String strDuration = CommonHelper.getOutputDuration(building.getBuildingTime(GameState.currentCity.productivity.get(CommonConstants.ProductivityType.BUILDING)));
		((UIText) buildingInfo.getControlBySID("TimeText")).setText(strDuration);
		descText.setText(building.buildingBriefDescription);
		desc2Text.setText(building.buildingFullDescription);
		desc2TextNext.hide();

		UIWindow upgradeWindow = (UIWindow) buildingInfo.getControlBySID("UpgradeWindow");
		UIButton upForResBtn = (UIButton) buildingInfo.getControlBySID("UpForResBtn");
		UIButton upForGoldBtn = (UIButton) buildingInfo.getControlBySID("UpForGoldBtn");
		UIText upForResText = (UIText) buildingInfo.getControlBySID("UpForResText");
		UIText upForGoldText = (UIText) buildingInfo.getControlBySID("UpForGoldText");
		UIText cryText = (UIText) buildingInfo.getControlBySID("CryText");
		UIButton buyRes = (UIButton) buildingInfo.getControlBySID("BuyRes");
		UIButton buyGold = (UIButton) buildingInfo.getControlBySID("BuyGold");
		UIWindow restWnd = (UIWindow) buildingInfo.getControlBySID("TextDescriptionWnd");
		UIText descriptionText = (UIText) buildingInfo.getControlBySID("TextDescription");
		UIButton exchangeButton = (UIButton) buildingInfo.getControlBySID("ExchangeButton");
		UIText exchangeCost = (UIText) buildingInfo.getControlBySID("ExchangeCost");
		restWnd.hide();

		upForResBtn.hide();
		upForGoldBtn.hide();
		buyRes.hide();
		buyGold.hide();
		exchangeButton.hide();
		stamp.hide();
		upForResText.setText(TextConstants.BUILD());
		upForGoldText.setText(TextConstants.BUILD());

		upgradeWindow.show();
		backgroundImage.show();

		boolean canBuild = true;
		if (GameState.currentCity.objectsEvents.size() >= GameState.currentUser.queueLength) {
			canBuild = false;
		}

		if (canBuild == true) {
			rockCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
			treeCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
			foodCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
			ironCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

			rockCount.setText(String.valueOf(building.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
			treeCount.setText(String.valueOf(building.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
			foodCount.setText(String.valueOf(building.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
			ironCount.setText(String.valueOf(building.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

			BuildingInfo buildingNextLevel = building.buildingObject.buildingInfo.get(building.level + 1);
			desc2TextNext.setText(buildingNextLevel.buildingFullDescription);

			ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(building);
			if (restrictions == null || restrictions.size() == 0) {
				if (GameState.currentUser.money() < building.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
					buyGold.setOnClick(new IBuyForRealClick(2));
					buyGold.show();
				} else {
					cryText.setText("" + building.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));
					upForGoldBtn.setOnClick(new IGetBuildingClick(building, 3, true));
					upForGoldBtn.show();
				}

				if (GameState.currentCity.resourceEnough(building)) {
					upForResBtn.setOnClick(new IGetBuildingClick(building, 3));
					upForResText.setText(TextConstants.BUILD());
					upForResBtn.show();
				} else {
					HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();
					requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
					requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
					requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
					requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, building.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
					if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
						exchangeCost.setText(Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));
						IClick click = new IGetBuildingClick(building, 3);
						exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
						exchangeButton.show();
					} else {
						buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
						buyRes.show();
					}
				}
			} else {
				String str = TextConstants.BUILDING_RESTRICTION_TEXT() + ":\\n";
				for (BuildingInfo.BuildingRestriction restr : restrictions) {
					switch (restr.restrictionType) {
						case BUILDING:
							BuildingInfo bld = CommonHelper.getBuildingInfoByLevelAndType(restr.level, restr.type);
							if (bld == null) {
								bld = CommonHelper.getBuildingInfoByLevelAndType(restr.level2, restr.type2);
							}
							str += TextConstants.BUILDING() + " " + bld.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(bld.level)) + "\\n";
							break;
						case SCIENCE:
							Science science = Science.getScienceByLevelAndType(restr.level, restr.type);
							str += TextConstants.SCIENCE() + " " + science.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(science.level)) + "\\n";
							break;
						default:
							break;
					}
				}
				enoughText.setColor("#FF0000");
				enoughText.setText(str);
				enoughWnd.show();
			}
		}

		else {
			upgradeWindow.hide();
			desc2TextNext.hide();
			enoughText.setText(TextConstants.BUILDING_QUEUE_FILLED());
			enoughWnd.show();
			backgroundImage.hide();
		}
		buildingInfo.show();
	}


	public static void openRoomInfoWindow(Room room) {
		UIWindow roomInfo = (UIWindow) ControlCollection.getInstance().getNamedControl("RoomInfo");

		// rooms can only be built once the castle (building type 19) exists
		ObjectPosition castle = CommonHelper.getCityBuildingByType(19);

		boolean canBuild = true;
		if (GameState.currentCity.roomEvents.size() > 0) {
			canBuild = false;
		}

		UIWindow upgradeWindow = (UIWindow) roomInfo.getControlBySID("UpgradeWindow");
		UIText mainDescText = (UIText) roomInfo.getControlBySID("MainDescr");
		UIText descText = (UIText) roomInfo.getControlBySID("DescText");
		UIText desc2Text = (UIText) roomInfo.getControlBySID("Desc2TextNext");
		UIText enoughText = (UIText) roomInfo.getControlBySID("EnoughText");

		UIButton upForResBtn = (UIButton) roomInfo.getControlBySID("UpForResBtn");
		UIButton upForGoldBtn = (UIButton) roomInfo.getControlBySID("UpForGoldBtn");
		UIText upForResText = (UIText) roomInfo.getControlBySID("UpForResText");
		UIText upForGoldText = (UIText) roomInfo.getControlBySID("UpForGoldText");
		UIText textCry = (UIText) roomInfo.getControlBySID("TextCry");
		UIButton buyRes = (UIButton) roomInfo.getControlBySID("BuyRes");
		UIButton buyGold = (UIButton) roomInfo.getControlBySID("BuyGold");
		UIButton exchangeButton = (UIButton) roomInfo.getControlBySID("ExchangeButton");
		UIText exchangeCost = (UIText) roomInfo.getControlBySID("ExchangeCost");
		UIWindow enoughWnd = (UIWindow) roomInfo.getControlBySID("EnoughWnd");
		UIImage resCircle = (UIImage) roomInfo.getControlBySID("ResCircle");
		UIImage crystalCircle = (UIImage) roomInfo.getControlBySID("CrystalCircle");
		UIText rockCount = (UIText) roomInfo.getControlBySID("RockCount");
		UIText treeCount = (UIText) roomInfo.getControlBySID("TreeCount");
		UIText foodCount = (UIText) roomInfo.getControlBySID("FoodCount");
		UIText ironCount = (UIText) roomInfo.getControlBySID("IronCount");
		UIImage stamp = (UIImage) roomInfo.getControlBySID("Stamp");

		enoughWnd.hide();
		upForResBtn.hide();
		upForResBtn.enabled(true);
		upForGoldBtn.hide();
		buyRes.hide();
		buyGold.hide();
		exchangeButton.hide();
		stamp.hide();

		Control progressBarWnd = roomInfo.getControlBySID("ProgressWindow");
		progressBarWnd.hide();

		if (room.imageBig != null) {
			Image img = ImageSet.get(room.imageBig);
			if (img != null) {
				((UIImage) roomInfo.getControlBySID("RoomPic")).setImage(img, true);
			}
		}
		((UIText) roomInfo.getControlBySID("RoomName")).setText(room.name);
		((UIText) roomInfo.getControlBySID("Level")).setText(TextConstants.LEVEL() + " " + room.level);
		mainDescText.setText(room.description_add);
		descText.setText(room.description);
		upgradeWindow.show();
		desc2Text.hide();
		if (canBuild == true && castle != null) {
			if (room.isLastLevel() == false) {
				Room roomNextLevel;
				boolean isExist = GameState.currentCity.rooms.containsKey(room.type);
				if (isExist) {
					roomNextLevel = room.getNextLevel();
				} else {
					roomNextLevel = room;
				}

				boolean onlyForGold = RoomHelper.checkOnlyForGold(roomNextLevel);

				desc2Text.setText(room.getNextLevel().description);
				desc2Text.show();
				rockCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
				treeCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
				foodCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
				ironCount.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");
				rockCount.setText(String.valueOf(roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
				treeCount.setText(String.valueOf(roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
				foodCount.setText(String.valueOf(roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
				ironCount.setText(String.valueOf(roomNextLevel.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

				String strDuration = CommonHelper.getOutputDuration((int) room.productivityAmount);
				((UIText) roomInfo.getControlBySID("TimeText")).setText(strDuration);
				Room currentRoom;
				if (CommonHelper.checkCityRoomByType(room.type)) {
					upForResText.setText(TextConstants.UPGRADE());
					upForGoldText.setText(TextConstants.UPGRADE());
					currentRoom = roomNextLevel;
				} else {
					upForResText.setText(TextConstants.BUILD());
					upForGoldText.setText(TextConstants.BUILD());
					currentRoom = room;
				}

				ArrayList<Room> restrictions = roomNextLevel.checkRestrictions();
				if (restrictions != null && restrictions.size() != 0) {
					enoughWnd.show();
					String str = TextConstants.ROOM_RESTRICTION_TEXT() + ":\\n";
					for (Room restr : restrictions) {
						str += TextConstants.ROOM() + " " + restr.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(restr.level)) + "\\n";
					}
					enoughText.setText(str);
				} else {
					if (GameState.currentUser.money() < currentRoom.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
						buyGold.setOnClick(new IBuyForRealClick(2));
						buyGold.show();
					} else {
						textCry.setText("" + currentRoom.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));
						upForGoldBtn.setOnClick(new IOpenBuildingRoom(2, currentRoom.type, currentRoom));
						upForGoldBtn.show();
					}

					if (onlyForGold == false) {
						resCircle.show();
						crystalCircle.hide();
						rockCount.show();
						treeCount.show();
						foodCount.show();
						ironCount.show();

						if (GameState.currentCity.resourceEnough(currentRoom)) {
							upForResBtn.setOnClick(new IOpenBuildingRoom(1, currentRoom.type, currentRoom));
							upForResText.setText(TextConstants.UPGRADE());
							upForResBtn.show();
						} else {
							HashMap<CommonConstants.Items, Integer> requiredRes = roomNextLevel.getCost();
							if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
								exchangeCost.setText(TextConstants.EXCHANGE() + " " + GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
								IClick click = new IOpenBuildingRoom(1, currentRoom.type, currentRoom);
								exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
								exchangeButton.show();
							} else {
								buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
								buyRes.show();
							}
						}
					} else {
						upForResBtn.show();
						upForResBtn.enabled(false);
						enoughWnd.hide();
						resCircle.hide();
						crystalCircle.show();
						rockCount.hide();
						treeCount.hide();
						foodCount.hide();
						ironCount.hide();
					}
				}
			} else {
				upgradeWindow.hide();
				enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
				enoughWnd.show();
				stamp.show();
			}
		} else {
			upgradeWindow.hide();
			enoughWnd.show();
			if (castle == null) {
				enoughText.setText(TextConstants.NEED_BUILD_CASTLE());
			} else {
				enoughText.setText(TextConstants.ROOM_QUEUE_NOT_EMPTY());
			}
			if (GameState.currentCity.roomEvents.containsKey(room)) {
				enoughWnd.hide();
				upgradeWindow.hide();
				enoughWnd.hide();
				buyRes.hide();
				buyGold.hide();
				upForGoldBtn.hide();
				upForResBtn.hide();
				UIButton btn = (UIButton) progressBarWnd.getControlBySID("AccelerateButton");
				btn.setOnClick(new IOpenAccelerationWindowClick(1, room.id));
				progressBarWnd.show();
			}
		}
		roomInfo.show();
	}
}
