/*
 * Builds the room panels that fill the rooms list and wires each button to the click handler that
 * starts a build, upgrade, exchange or purchase. createRoomFinalBlock ties the rest together: it
 * reads the room's state, its next-level cost and its restrictions, then calls the block,
 * cost-panel and button builders below. Each builder attaches the control it makes to the given
 * parent and returns it. All methods are static and share the images loaded into static fields.
 * They read GameState.currentCity, GameState.currentUser and GameState.purchaseType directly. Two
 * switch methods toggle the room-bonus area, found by sId inside the control named "Rooms",
 * between its activate button and its progress bar.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIProgress;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IActivateRoomBonusClick;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingRoom;
import com.solvadex.feodals2.UI.clicks.IOpenRoomInfoWindowClick;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.PurchaseType;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * helper static class allow u can manipulate rooms viewport in GUI
 * 
 */
public class RoomHelper {

	/**
	 * Images are fetched from ImageSet once, when the class loads, and every block reuses them.
	 * Each image's size sets the size of its button or panel, and its picture name is passed on as
	 * the texture name.
	 */
	private static Image upgradeImgRes = ImageSet.get("button_left_blue2.png");
    /**
     * Unlike the other images, this one is built with an explicit size from ControlConstants
     * instead of the size stored in ImageSet.
     */
    private static Image resImg = new Image(
            "panel_information_resources.png",
            new PointF(ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_X,
                    ControlConstants.BUILDING_AGREGATOR_RESOURCE_IMG_SIZE_Y));
	private static Image resImg1 = ImageSet.get("sources_button.png");
	private static Image resImg2 = ImageSet.get("button_crystal_blue.png");
    private static Image upgradeImgResBuy = ImageSet
            .get("button_left_blue.png");
    private static Image btnLong = ImageSet
            .get("button_improved.png");
    private static Image btnLongPressed = ImageSet
            .get("button_improved_pressed.png");

    private static Image exchangeImgRes = ImageSet
            .get("button_left_green_change.png");

    private static Image upgradeImgGold = ImageSet
            .get("button_right_green2.png");

    private static Image upgradeImgGoldBuy = ImageSet
            .get("button_right_green.png");

    private static Image activateImg = ImageSet
            .get("button_upgrade_real.png");

	private static Image mainImg = ImageSet.get("panel_buildings_upgrade.png");

	private static Image mainImgProgress = ImageSet.get("footcloth.png");

	/**
	 * Build-mode codes handed to IOpenBuildingRoom and IBuyForRealClick. Resource buttons pass 1
	 * and gold buttons pass 2.
	 */
	public static final int ROOM_BUILD_FOR_RESOURCES = 1;
	public static final int ROOM_BUILD_FOR_GOLD = 2;
	public static final int ROOM_BUILD_CANCEL = 3;

	/**
	 * True only when the cost has a nonzero soft-currency entry and zero wood, food, stone and
	 * iron. For example, {soft 50, all others 0} gives true, {soft 50, wood 10} gives false, and
	 * {soft 0, all others 0} gives false. All five keys must be present in the cost map, because a
	 * missing entry unboxes null and throws a NullPointerException.
	 */
	static public boolean checkOnlyForGold(Room room) {
		if ((room.getCost()
				.get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY) != 0)
				&& (room.getCost()
						.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY) == 0)
				&& (room.getCost()
						.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY) == 0)
				&& (room.getCost()
						.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY) == 0)
				&& (room.getCost()
						.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY) == 0)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds the plain room card: a background window placed in the slider, the room picture and
	 * the room name. createRoomFinalBlock then adds cost panels and buttons to it.
	 */
	static public UIWindow createRoomBlock(Room room, UIVerticalSlide slider) {
		UIWindow mainWnd = new UIWindow(
				new PointF(ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_X,
						ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_Y),
				mainImg.getImageSize(), mainImg.picture.name, slider, true, 0,
				0, -1, false, null, null);

		Image roomImg = ImageSet.get(room.image);
		UIWindow roomPicWnd;
		// If the room's image is missing from ImageSet or has no picture, an empty window of the
		// fixed picture size takes its place, so the layout does not shift.
		if (roomImg == null || roomImg.picture == null) {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y),
					null, mainWnd, true, 0, 0, -1, false, null, null);

		} else {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					roomImg.getImageSize(), roomImg.picture.name, mainWnd,
					true, 0, 0, -1, false, null, null);
		}

		mainWnd.addControl(roomPicWnd);
		// Tapping the picture opens the room's info window. The disabled variant below leaves this
		// click out.
		roomPicWnd.setOnClick(new IOpenRoomInfoWindowClick(room));

		UIText roomName = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_POS_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_Y), null, mainWnd,
				true, true, room.name,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_FONT_SIZE,
				"AGBENGR.TTF", 1, "#5A3F21", "RoomName");

		mainWnd.addControl(roomName);

		return mainWnd;
	}

	/**
	 * Same card as createRoomBlock, but greyed out at half alpha, with the room name in black and
	 * a list of the rooms and levels that must be reached first. The restrictions list comes from
	 * checkRestrictions on the next-level room.
	 */
	static public UIWindow createDisabledRoomBlock(Room room,
			UIVerticalSlide slider, ArrayList<Room> restrictions) {
		UIWindow mainWnd = new UIWindow(
				new PointF(ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_X,
						ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_Y),
				mainImg.getImageSize(), mainImg.picture.name, slider, true, 0,
				0, -1, false, null, null);

		// Disabling the outer window and the picture window separately, with alpha set on each,
		// dims both layers.
		mainWnd.enabled(false);
		mainWnd.setAlpha(0.5f);

		Image roomImg = ImageSet.get(room.image);
		UIWindow roomPicWnd;
		if (roomImg == null || roomImg.picture == null) {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y),
					null, mainWnd, true, 0, 0, -1, false, null, null);

		} else {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					roomImg.getImageSize(), roomImg.picture.name, mainWnd,
					true, 0, 0, -1, false, null, null);
		}
		roomPicWnd.enabled(false);
		roomPicWnd.setAlpha(0.5f);
		mainWnd.addControl(roomPicWnd);

		UIText roomName = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_POS_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_Y), null, mainWnd,
				true, true, room.name,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_FONT_SIZE, null, 1,
				"#000000", "RoomName");

		mainWnd.addControl(roomName);

		UIText restrDescription = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X,
						ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
				null, mainWnd, false, true,
				TextConstants.BUILDING_RESTRICTION_TEXT(),
				ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE,
				null, 1, "#000000",

				"TextDescription");

		mainWnd.addControl(restrDescription);

		// Each restriction becomes "<ROOM> <name> <level text>", where the level number is
		// formatted through the TH_LEVEL pattern.
		ArrayList<String> str = new ArrayList<String>();
		for (Room restr : restrictions) {
			str.add(TextConstants.ROOM() + " " + restr.name + " "
					+ String.format(TextConstants.TH_LEVEL(),
							Integer.toString(restr.level)));
		}
		// Draws at most four numbered lines, each shifted down by the separator times j, and stops
		// as soon as j reaches the list size. With two restrictions, lines "1." and "2." are drawn
		// and the loop breaks at j = 2. With six, only the first four appear.
		for (int j = 0; j < 4; j++) {
			if (j != str.size()) {
				UIText textDescriptionR = new UIText(
						new PointF(
								ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_X,
								ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_POS_Y
										+ ControlConstants.BUILDING_AGREGATOR_RESTRICT_TEXT_SEPARATOR
										* j),
						new PointF(
								ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X,
								ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
						null, mainWnd, false, true,
						(j + 1) + ". " + str.get(j),
						ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE,
						null, 0, "#000000",

						"TextDescription" + j);
				mainWnd.addControl(textDescriptionR);

			} else break;
		}

		return mainWnd;
	}

	/**
	 * Card for a room that is being built or upgraded. It uses the progress background, puts a
	 * status line above the picture and adds a progress bar keyed by "RoomUpgrade" and the room
	 * id. The bar's click opens the acceleration window for that room.
	 */
	static public UIWindow createRoomProgressBlock(Room room,
			UIVerticalSlide slider) {
		UIWindow mainWnd = new UIWindow(
				new PointF(ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_X,
						ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_Y),
				mainImgProgress.getImageSize(), mainImgProgress.picture.name,
				slider, true, 0, 0, -1, false, null, null);

		Image roomImg = ImageSet.get(room.image);
		UIWindow roomPicWnd;
		if (roomImg == null || roomImg.picture == null) {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_SIZE_Y),
					null, mainWnd, true, 0, 0, -1, false, null, null);

		} else {
			roomPicWnd = new UIWindow(
					new PointF(
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_X,
							ControlConstants.OPEN_ROOMS_ROOM_PICTURE_WINDOW_POS_Y),
					roomImg.getImageSize(), roomImg.picture.name, mainWnd,
					true, 0, 0, -1, false, null, null);
		}
		mainWnd.addControl(roomPicWnd);
		roomPicWnd.setOnClick(new IOpenRoomInfoWindowClick(room));

		UIText upgradeText = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_TEXT_UPGRADE_POS_X,
				ControlConstants.OPEN_ROOMS_TEXT_UPGRADE_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_TEXT_UPGRADE_SIZE_X,
				ControlConstants.OPEN_ROOMS_TEXT_UPGRADE_SIZE_Y), null, mainWnd,
				true, true, "",
				ControlConstants.OPEN_ROOMS_TEXT_UPGRADE_FONT_SIZE, null, 1,
				"#5A3F21", "BuildingUpgradeLevel");
        int level = room.level;
		// State 6 shows "upgrade to level N". Every other state that reaches here, which is state
		// 1 from createRoomFinalBlock, shows "building level N". Both use room.level as it stands.
		if (room.state == 6) {
			upgradeText.setText(TextConstants.UPGRADE_TO() + " "
					+ String.format(TextConstants.TH_LEVEL(), Integer.toString(level)));
		} else {
			upgradeText.setText(TextConstants.BUILDING()+" "+
					String.format(TextConstants.TH_LEVEL() ,  Integer.toString(level)));
		}
		
		mainWnd.addControl(upgradeText);

		PurchaseType type = GameState.purchaseType
				.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id());

		// The progress bar is created with mainWnd as its parent and is then added to it
		// explicitly, like the other child controls in this file.
		UIWindow progressBar = ControlHelper
				.createProgressBar(
						new PointF(
								ControlConstants.OPEN_ROOMS_TIME_BLOCK_POS_X,
								ControlConstants.OPEN_ROOMS_TIME_BLOCK_POS_Y),
						mainWnd, "RoomUpgrade", room.id, true,
						new IOpenAccelerationWindowClick(
								1, room.id));

		mainWnd.addControl(progressBar);
		return mainWnd;
	}

	/**
	 * At the last level, the level card moves to the max-level position and a "you have max level"
	 * note is added. Otherwise it sits at the normal card position under a "Level" title. The card
	 * itself comes from ControlHelper.createLevelCard.
	 */
	static public void createLevelNumbers(Room room, Control mainWnd) {
		UIWindow levelWnd = ControlHelper.createLevelCard(room.level,
				room.isLastLevel(), mainWnd);

		if (room.isLastLevel()) {
			levelWnd.setPosition(new PointF(
					ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_X,
					ControlConstants.BUILDING_AGREGATOR_MAX_LEVEL_IMG_POS_Y));
			UIText textDescription = new UIText(
					new PointF(
							ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_X,
							ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_POS_Y),
					new PointF(
							ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_X,
							ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_SIZE_Y),
					null, mainWnd, false, true,
					TextConstants.YOU_HAVE_MAX_LEVEL(),
					ControlConstants.BUILDING_AGREGATOR_TEXT_DESCRIPTION_FONT_SIZE,
					null, 1, "#5A3F21", "TextDescription");
			mainWnd.addControl(textDescription);
		} else {
			levelWnd.setPosition(new PointF(
					ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_X,
					ControlConstants.BUILDING_AGREGATOR_LEVEL_CARD_POS_Y));
			UIText titleText = new UIText(new PointF(
					ControlConstants.BUILDING_AGREGATOR_TITLE_POS_X,
					ControlConstants.BUILDING_AGREGATOR_TITLE_POS_Y),
					new PointF(
							ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_X,
							ControlConstants.BUILDING_AGREGATOR_TITLE_SIZE_Y),
					null, mainWnd, true, true, TextConstants.LEVEL(),
					ControlConstants.BUILDING_AGREGATOR_TITLE_FONT_SIZE, null,
					1, "#5A3F21", "BuildingLevelTitle");
			mainWnd.addControl(titleText);
		}
	}

	/**
	 * Left blue button that builds with resources. Its caption reads "Upgrade" when the current
	 * city already has a room of this type and "Build" when it does not.
	 */
	static public UIButton createUpdateForResButton(Room room, Control mainWnd) {
		String str;
		if (RoomHelper.checkRoomInCityByType(room.type,
				GameState.currentCity))
			str = TextConstants.UPGRADE();
		else
			str = TextConstants.BUILD();
		UIButton upgradeForRes = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_BUTTON_POS_Y),
				upgradeImgRes.getImageSize(), upgradeImgRes.picture.name,
				mainWnd, true, true, "button_left_blue_pressed2.png",
				"buttonUpgrade", "",
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		UIText upgradeForResText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_TEXT_SIZE_Y),
				null, upgradeForRes, false, true, str,
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,
				null, 1, "#5A3F21", "");
		upgradeForRes.addControl(upgradeForResText);

		mainWnd.addControl(upgradeForRes);
		// The click opens the building flow in resource mode for this room. The caller passes the
		// next-level room, so the cost and type refer to the level being bought.
		upgradeForRes.setOnClick(new IOpenBuildingRoom(
				ROOM_BUILD_FOR_RESOURCES, room.type, room));

		return upgradeForRes;
	}

	/**
	 * Green button shown instead of the resource button when the city lacks resources but
	 * CommonHelper.enoughForExchange says its store can cover them by trading. It shows "Exchange"
	 * and the NPC trade price.
	 */
	static public UIButton createExchangeResButton(Control mainWnd,
			HashMap<CommonConstants.Items, Integer> requiredRes, Room room) {

		UIButton exchangeButton = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_EXCHANGE_BUTTON_POS_Y),
				exchangeImgRes.getImageSize(), exchangeImgRes.picture.name,
                mainWnd, true, true,
                "button_left_green_change_pressed.png",
                "buttonUpgrade", "", ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
                "#5A3F21", 0, null);

        UIText buyResText = new UIText(
                new PointF(
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_X,
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_TEXT_POS_Y),
                new PointF(
                        ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X,
                        ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y),
                null, exchangeButton, false, true, TextConstants.EXCHANGE(),
                ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,
                null, 1, "#5A3F21", "");
        exchangeButton.addControl(buyResText);
        mainWnd.addControl(exchangeButton);

        // The price is read from GameState.purchaseType under the NPC_TRADE id. That entry must
        // exist, or reading .cost fails.
        String cost = Integer.toString(GameState.purchaseType
                .get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
        UIText upgradeCost = new UIText(
                new PointF(
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_X,
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_POS_Y),
                new PointF(
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_X,
                        ControlConstants.BUILDING_AGREGATOR_EXCHANGE_COST_TEXT_SIZE_Y),
                null, exchangeButton, false, true, cost,
                ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,
                null, 1, "#5A3F21", "");
        exchangeButton.addControl(upgradeCost);

        // The resource build click is not bound directly. It is handed, together with the required
        // amounts, to IExchangeResourcesClick, which holds both.
        IClick click = new IOpenBuildingRoom(ROOM_BUILD_FOR_RESOURCES,
                room.type, room);
        exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes,
                click));

        return exchangeButton;

	}

	/**
	 * Button offered when the resources can be neither paid nor exchanged. Its click goes to
	 * IBuyForRealClick in resource mode, along with the map of required amounts.
	 */
	static public UIButton createBuyResourcesButton(Control mainWnd,
			HashMap<CommonConstants.Items, Integer> requiredRes) {
		UIButton buyRes = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y),
				upgradeImgResBuy.getImageSize(),
				upgradeImgResBuy.picture.name, mainWnd, true, true,
				"button_left_blue_pressed.png", "buttonUpgrade", "",
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		UIText buyResText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_TEXT_SIZE_Y),
				null, buyRes, false, true,
				TextConstants.BUY_RES(),
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,
				null, 1, "#5A3F21", "");
		buyRes.addControl(buyResText);
		buyRes.setOnClick(new IBuyForRealClick(ROOM_BUILD_FOR_RESOURCES,
				requiredRes));
		mainWnd.addControl(buyRes);
		return buyRes;
	}

	/**
	 * Right green button that builds with soft currency. It shows "Upgrade" or "Build", chosen the
	 * same way as the resource button, and under that the soft-currency cost. createRoomFinalBlock
	 * uses it only when the user's money covers that cost.
	 */
	static public UIButton createUpdateForGoldButton(Room room, Control mainWnd) {
		String str;
		if (RoomHelper.checkRoomInCityByType(room.type,
				GameState.currentCity))
			str = TextConstants.UPGRADE();
		else
			str = TextConstants.BUILD();
		UIButton upgradeForGold = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y),
				upgradeImgGold.getImageSize(), upgradeImgGold.picture.name,
				mainWnd, true, true, "button_right_green_pressed2.png",
				"buttonUpgrade", "",
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		UIText upgradeForGoldText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y),
				null, upgradeForGold, false, true, str,
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,
				null, 1, "#5A3F21", "");
		// The second line shows the bare soft-currency amount from the room's cost, for example
		// "250".
		UIText upgradeForGText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2),
				null, upgradeForGold, false, true,
				Integer.toString(room.getCost().get(
						CommonConstants.Items.CURRENCY_SOFT_CURRENCY)),
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,
				null, 1, "#5A3F21", "");

		upgradeForGold.addControl(upgradeForGoldText);
		upgradeForGold.addControl(upgradeForGText);
		mainWnd.addControl(upgradeForGold);

		upgradeForGold.setOnClick(new IOpenBuildingRoom(ROOM_BUILD_FOR_GOLD,
				room.type, room));

		return upgradeForGold;
	}

	/**
	 * Looks the same as createUpdateForGoldButton, at the same spot and with the same captions.
	 * createRoomFinalBlock picks it when the user's money is below the soft-currency cost.
	 */
	static public UIButton createUpdateForGoldBuyButton(Room room,
			Control mainWnd) {
		String str;
		if (RoomHelper.checkRoomInCityByType(room.type,
				GameState.currentCity))
			str = TextConstants.UPGRADE();
		else
			str = TextConstants.BUILD();
		UIButton upgradeForGold = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_BUTTON_POS_Y),
				upgradeImgGold.getImageSize(), upgradeImgGold.picture.name,
				mainWnd, true, true, "button_right_green_pressed2.png",
				"buttonUpgrade", "",
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		UIText upgradeForGoldText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y),
				null, upgradeForGold, false, true, str,
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,
				null, 1, "#5A3F21", "");
		UIText upgradeForGText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_X_2,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_POS_Y_2),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_X_2,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_TEXT_SIZE_Y_2),
				null, upgradeForGold, false, true,
				Integer.toString(room.getCost().get(
						CommonConstants.Items.CURRENCY_SOFT_CURRENCY)),
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_FONT_SIZE,
				null, 1, "#5A3F21", "");

		upgradeForGold.addControl(upgradeForGoldText);
		upgradeForGold.addControl(upgradeForGText);
		mainWnd.addControl(upgradeForGold);

		// Unlike the affordable variant, the click goes to IBuyForRealClick in gold mode rather
		// than opening the building flow.
		upgradeForGold.setOnClick(new IBuyForRealClick(ROOM_BUILD_FOR_GOLD));

		return upgradeForGold;
	}

	/**
	 * Right green "not available" button whose click goes to IBuyForRealClick in gold mode. It is
	 * positioned on the same row as the buy-resources button.
	 */
	static public UIButton createBuyGoldButton(Control mainWnd) {
		UIButton buyGold = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_RES_FORGOLD_BUTTON_POS_Y),
				upgradeImgGoldBuy.getImageSize(),
				upgradeImgGoldBuy.picture.name, mainWnd, true, true,
				"button_right_green_pressed.png", "buttonUpgrade", "",
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		UIText buyGoldText = new UIText(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_POS_Y),
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_X,
						ControlConstants.BUILDING_AGREGATOR_BUY_GOLD_TEXT_SIZE_Y),
				null, buyGold, false, true,
				TextConstants.NOT_AVALIABLE(),
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_RES_FONT_SIZE,
				null, 1, "#5A3F21", "");
		buyGold.addControl(buyGoldText);
		mainWnd.addControl(buyGold);

		buyGold.setOnClick(new IBuyForRealClick(ROOM_BUILD_FOR_GOLD));

		return buyGold;

	}

	/**
	 * Wide single button for rooms that cost only soft currency. The label set in the constructor
	 * is overwritten below, depending on whether the user can pay.
	 */
	static public UIButton createUpdateOnlyForGoldButton(Room room,
			Control mainWnd) {
		UIButton upgradeOnlyForGold = new UIButton(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_X,
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_ONLY_FOR_GOLD_BUTTON_POS_Y),
				btnLong.getImageSize(), btnLong.picture.name, mainWnd, true,
				true, btnLongPressed.picture.name, "buttonUpgradeOnlyForGold",
				TextConstants.UPGRADE_FOR() + " "
						+ room.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY),
						ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		// With money 120 and cost 100, the button reads "<UPGRADE_FOR> 100" and opens the gold
		// build. With money 80, it reads "not available" and leads to IBuyForRealClick in gold
		// mode. An equal amount counts as affordable.
		if (GameState.currentUser.money() >= room.getCost().get(
				CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
			upgradeOnlyForGold.setText(TextConstants.UPGRADE_FOR() + " "
					+ room.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));
			upgradeOnlyForGold.setOnClick(new IOpenBuildingRoom(
					ROOM_BUILD_FOR_GOLD, room.type, room));
		} else {
			upgradeOnlyForGold.setText(TextConstants.NOT_AVALIABLE());
			upgradeOnlyForGold
					.setOnClick(new IBuyForRealClick(ROOM_BUILD_FOR_GOLD));
		}

		mainWnd.addControl(upgradeOnlyForGold);
		return upgradeOnlyForGold;
	}

	/**
	 * Cost panel for gold-only rooms: the resource background with the crystal button image and no
	 * amount texts, because the price is shown on the button itself.
	 */
	static public Control createBuildOnlyForGoldResourcesBlock(Control mainWnd) {

		UIWindow resWnd = new UIWindow(
				new PointF(
						ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_X,
						ControlConstants.BUILDING_AGREGATOR_RESOURCE_WINDOW_POS_Y),
				resImg.getImageSize(), resImg.picture.name, mainWnd, true, 0,
				0, -1, false, null, null);

		UIWindow resBtn = new UIWindow(
				new PointF(
						ControlConstants.OPEN_ROOMS_RESOURCE_BUTTON_POS_X,
						ControlConstants.OPEN_ROOMS_RESOURCE_BUTTON_POS_Y),
				resImg2.getImageSize(), resImg2.picture.name, resWnd, true, 0,
				0, -1, false, null, null);

		resWnd.addControl(resBtn);

		mainWnd.addControl(resWnd);

		return resWnd;

	}

	/**
	 * Cost panel for rooms paid with resources. It has four amount texts, which are filled and
	 * coloured after all of them are attached.
	 */
	static public Control createBuildForResourcesBlock(Room room, Control mainWnd) {
		UIWindow resWnd = new UIWindow(
				new PointF(
						ControlConstants.OPEN_ROOMS_RESOURCE_WINDOW_POS_X,
						ControlConstants.OPEN_ROOMS_RESOURCE_WINDOW_POS_Y),
				resImg.getImageSize(), resImg.picture.name, mainWnd, true, 0, 0,
				-1, false, null, null);

		UIWindow resBtn = new UIWindow(new PointF(
				ControlConstants.OPEN_ROOMS_RESOURCE_BUTTON_POS_X,
				ControlConstants.OPEN_ROOMS_RESOURCE_BUTTON_POS_Y),
				resImg1.getImageSize(), resImg1.picture.name, resWnd, true, 0,
				0, -1, false, null, null);

		resWnd.addControl(resBtn);

		UIText res1 = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_RES1_POS_X,
				ControlConstants.OPEN_ROOMS_RES1_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_RES1_SIZE_X,
				ControlConstants.OPEN_ROOMS_RES1_SIZE_Y), null, resWnd, true,
				true, "", ControlConstants.OPEN_ROOMS_RES_FONT_SIZE, null, 1,
				"#5A3F21", "BuildingCost1");

		resWnd.addControl(res1);

		UIText res2 = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_RES2_POS_X,
				ControlConstants.OPEN_ROOMS_RES2_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_RES2_SIZE_X,
				ControlConstants.OPEN_ROOMS_RES2_SIZE_Y), null, resWnd, true,
				true, "", ControlConstants.OPEN_ROOMS_RES_FONT_SIZE, null, 1,
				"#5A3F21", "BuildingCost2");

		resWnd.addControl(res2);

		UIText res3 = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_RES3_POS_X,
				ControlConstants.OPEN_ROOMS_RES3_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_RES3_SIZE_X,
				ControlConstants.OPEN_ROOMS_RES3_SIZE_Y), null, resWnd, true,
				true, "", ControlConstants.OPEN_ROOMS_RES_FONT_SIZE, null, 1,
				"#5A3F21", "BuildingCost3");

		resWnd.addControl(res3);

		UIText res4 = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_RES4_POS_X,
				ControlConstants.OPEN_ROOMS_RES4_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_RES4_SIZE_X,
				ControlConstants.OPEN_ROOMS_RES4_SIZE_Y), null, resWnd, true,
				true, "", ControlConstants.OPEN_ROOMS_RES_FONT_SIZE, null, 1,
				"#5A3F21", "BuildingCost4");

		resWnd.addControl(res4);

		// The four fields are, in order, stone, food, wood and iron. Each turns red ("#FF0000")
		// when resourceEnough returns false for that item and amount, and otherwise keeps the
		// brown text colour.
		res1.setColor(GameState.currentCity.resourceEnough(
				CommonConstants.Items.CURRENCY_STONE_CURRENCY,
				room.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21"
						: "#FF0000");
		res2.setColor(GameState.currentCity.resourceEnough(
				CommonConstants.Items.CURRENCY_FOOD_CURRENCY,
				room.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21"
						: "#FF0000");
		res3.setColor(GameState.currentCity.resourceEnough(
				CommonConstants.Items.CURRENCY_WOOD_CURRENCY,
				room.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21"
						: "#FF0000");
		res4.setColor(GameState.currentCity.resourceEnough(
				CommonConstants.Items.CURRENCY_IRON_CURRENCY,
				room.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21"
						: "#FF0000");

		// Concatenating with "" turns the Integer into text. A cost of 300 stone shows "300", and
		// a missing key shows "null".
		res1.setText(""
				+ room.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
		res2.setText(""
				+ room.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
		res3.setText(""
				+ room.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
		res4.setText(""
				+ room.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));

		mainWnd.addControl(resWnd);

		return resWnd;
	}

	/**
	 * Creates the room-bonus activation area under sId "ActivateRoomBonus". It holds a description
	 * ending in " 9" and an Activate button whose click is IActivateRoomBonusClick.
	 * switchActivateProgressToButton later rewrites this area.
	 */
	@Deprecated
	static public Control createRoomActivateBock(Control slider) {
		UIWindow mainWnd = new UIWindow(new PointF(
				ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_X,
				ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_X,
				ControlConstants.OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_Y), "", slider,
				true, 0, 0, -1, false, null, "ActivateRoomBonus");

		UIText description = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_ACTIVATE_TEXT_X,
				ControlConstants.OPEN_ROOMS_ACTIVATE_TEXT_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_Y), null, mainWnd,
				true, true, TextConstants.ACTIVATE_ALL_ROOM_BONUSES_FOR() + " 9",
				ControlConstants.OPEN_ROOMS_ROOM_NAME_FONT_SIZE, 
				"AGBENGR.TTF", 1, "#5A3F21", "RoomName");
		mainWnd.addControl(description);

		UIButton activate = new UIButton(
				new PointF(
						ControlConstants.OPEN_ROOMS_ACTIVATE_BUTTON_X,
						ControlConstants.OPEN_ROOMS_ACTIVATE_BUTTON_Y),
				activateImg.getImageSize(), activateImg.picture.name, mainWnd,
				true, true, "button_upgrade_real_pressed.png",
				"buttonActivate", TextConstants.ACTIVATE(),
				ControlConstants.BUILDING_AGREGATOR_UPGRADE_FOR_GOLD_RES_FONT_SIZE,
				"#5A3F21", 0, null);

		activate.setOnClick(new IActivateRoomBonusClick());

		mainWnd.addControl(activate);

		return mainWnd;
	}

	/**
	 * Counterpart of the activation area under sId "ActivateRoomBonusProgress", with a "bonus
	 * active" text and a progress bar keyed by "RoomActivate". switchButtonToActivateProgress
	 * shows it in place of the button area.
	 */
	@Deprecated
	static public Control createRoomActivateBockProgress(Control slider) {
		UIWindow mainWnd = new UIWindow(new PointF(
				ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_X,
				ControlConstants.OPEN_ROOMS_MAIN_WINDOW_POS_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_X,
				ControlConstants.OPEN_ROOMS_ACTIVATE_WINDOW_SIZE_Y), "", slider,
				true, 0, 0, -1, false, null, "ActivateRoomBonusProgress");

		UIText description = new UIText(new PointF(
				ControlConstants.OPEN_ROOMS_ACTIVATE_TEXT_X,
				ControlConstants.OPEN_ROOMS_ACTIVATE_TEXT_Y), new PointF(
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_X,
				ControlConstants.OPEN_ROOMS_ROOM_NAME_SIZE_Y), null, mainWnd,
				true, true, TextConstants.ROOM_BONUS_ACTIVE(),
				ControlConstants.OPEN_ROOMS_ROOM_NAME_FONT_SIZE,
                "AGBENGR.TTF", 1, "#5A3F21", "RoomName");
		mainWnd.addControl(description);

		UIWindow progressBar = ControlHelper
				.createProgressBar(
						new PointF(
								ControlConstants.OPEN_ROOMS_ACTIVATE_PROGRESS_X,
								ControlConstants.OPEN_ROOMS_ACTIVATE_PROGRESS_Y),
						mainWnd, "RoomActivate", 1);

		mainWnd.addControl(progressBar);

		return mainWnd;
	}

	/**
	 * Chooses the card for one room. Rooms in state 0 below their last level get either a
	 * restriction card or a normal card with cost and buttons. Rooms in state 0 at their last
	 * level get a plain card. Rooms in state 1 or 6 get a progress card. Cost panels and buttons
	 * are added only when the shown city is the player's current city.
	 */
	static public Control createRoomFinalBlock(UIVerticalSlide slider, Room room, City city) {
		// Cities are compared by id. Viewing another city yields cards with no cost panel or
		// buttons.
		boolean userCity = (city.id == GameState.currentCity.id);
		// The lookup for city building type 19 decides, further down, whether buttons appear at
		// all or the NEED_BUILD_CASTLE text is shown instead.
		ObjectPosition castle = CommonHelper
				.getCityBuildingByType(19);
		// Building is allowed only in the player's own city and only while that city's roomEvents
		// list is empty.
		boolean canBuild = userCity
				&& city.roomEvents.size() <= 0;
		UIWindow mainWnd = null;

		if (room.state == 0) {
            if (room.isLastLevel() == false)
            {
			boolean onlyForGold = false;

			Room roomNextLevel;
			// If the city already has this room type, the price and restrictions shown are those
			// of the next level. Otherwise the room passed in, a level-one entry from
			// createAvalibleRoomList, is what would be built. This check reads
			// GameState.currentCity, not the city parameter.
			if (GameState.currentCity.rooms.containsKey(room.type))
				roomNextLevel = room.getNextLevel();
			else
                roomNextLevel = room;

			onlyForGold = checkOnlyForGold(roomNextLevel);
			ArrayList<Room> restrictions = roomNextLevel.checkRestrictions();
			// A null or empty restriction list lets the room be offered. Any entries switch to the
			// disabled card, which has no buttons.
			if (restrictions != null && restrictions.size() != 0) {
				mainWnd = createDisabledRoomBlock(room, slider, restrictions);
			} else {

				mainWnd = createRoomBlock(room, slider);
				if (userCity) {

					// Gold-only rooms get the plain crystal panel. All others get the four
					// resource amounts of the next level, coloured by what the city holds.
					if (onlyForGold) {
						createBuildOnlyForGoldResourcesBlock(mainWnd);
					} else {
						// block res
						createBuildForResourcesBlock(roomNextLevel, mainWnd);
					}
					// This red text is added to every buildable card in the player's city. It is
					// shown, with new text, only in the two blocked cases below. When buttons are
					// offered, it keeps its constructor settings.
					UIText textDescription = new UIText(
							new PointF(
									ControlConstants.OPEN_ROOMS_TEXT_DESCRIPTION_POS_X,
									ControlConstants.OPEN_ROOMS_TEXT_DESCRIPTION_POS_Y),
							new PointF(
									ControlConstants.OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_X,
									ControlConstants.OPEN_ROOMS_TEXT_DESCRIPTION_SIZE_Y),
							null, mainWnd, false, false,
							TextConstants.NOT_ENOUGH_RESOURCES_FOR_UPGRADE(),
							ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1,
							"#FF0000", null);

					mainWnd.addControl(textDescription);
					// A pending room event blocks building before the castle check is reached.
					// When both conditions apply, only the queue message is shown.
					if (!canBuild) {
						textDescription.show();
						textDescription.setColor("#FF0000");
						textDescription.setText(TextConstants.ROOM_QUEUE_NOT_EMPTY());
					} else if (castle == null) {
						textDescription.show();
						textDescription.setColor("#FF0000");
						textDescription.setText(TextConstants.NEED_BUILD_CASTLE());
					} else {

						// Gold-only rooms get one wide button. Mixed-cost rooms get a gold button
						// on the right and a resource-side button on the left.
						if (onlyForGold) {
							createUpdateOnlyForGoldButton(roomNextLevel,
									mainWnd);
						} else {
							// For example, with money 500 and a soft cost of 400, the directly
							// usable gold button is made. With money 300, the variant that leads
							// to buying is made instead.
							if (GameState.currentUser.money() >= roomNextLevel
									.getCost()
									.get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
								createUpdateForGoldButton(roomNextLevel,
										mainWnd);
							} else {

								createUpdateForGoldBuyButton(roomNextLevel,
										mainWnd);
							}

							// If the city holds enough of every resource, the resource build
							// button is made. If not, the left slot becomes either an exchange
							// button or a buy-resources button.
							if (GameState.currentCity
									.resourceEnough(roomNextLevel)) {
								createUpdateForResButton(roomNextLevel,
										mainWnd);
							} else {

                                // The map holds the full next-level cost of all four resources,
                                // not just the shortfall. It is the same map given to the exchange
                                // check and to whichever button is made.
                                HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();
								requiredRes.put(
										CommonConstants.Items.CURRENCY_WOOD_CURRENCY,
										roomNextLevel
												.getCost()
												.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
								requiredRes.put(
										CommonConstants.Items.CURRENCY_STONE_CURRENCY,
										roomNextLevel
												.getCost()
												.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
								requiredRes.put(
										CommonConstants.Items.CURRENCY_IRON_CURRENCY,
										roomNextLevel
												.getCost()
												.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
								requiredRes
										.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY,
												roomNextLevel
														.getCost()
														.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));
								// An exchange is offered only when CommonHelper.enoughForExchange
								// accepts the city store for these amounts. Otherwise the
								// real-money purchase button is offered.
								if (CommonHelper.enoughForExchange(
										GameState.currentCity.store,
										requiredRes))
									createExchangeResButton(mainWnd,
											requiredRes, roomNextLevel);
								else
									createBuyResourcesButton(mainWnd,
											requiredRes);

							}

						}
					}

					// Level numbers appear only for room types the player already owns, whether or
					// not building is allowed right now.
					if (GameState.currentCity.rooms.containsKey(room.type))
						createLevelNumbers(room, mainWnd);

				}

			}
                }  else{
                    // A room at its last level shows only the plain card, plus its level card if
                    // the type is owned in the current city.
                    mainWnd = createRoomBlock(room, slider);
                    if (GameState.currentCity.rooms.containsKey(room.type))
					    createLevelNumbers(room, mainWnd);
                }
        }
		else if (room.state == 1 || room.state == 6) {
			mainWnd = createRoomProgressBlock(room, slider);
		}
		// The sId combines a fixed prefix with the room type, so type 5 gives "RoomBlock5". This
		// lets a room's card be found again by type.
		mainWnd.sId = "RoomBlock"+room.type;
		return mainWnd;
	}

	/**
	 * True when the city's rooms map has an entry for this type, whatever the room's level or
	 * state.
	 */
	static public boolean checkRoomInCityByType(int type, City city) {
		if (city.rooms.containsKey(type)) {
			return true;
		} else {
			return false;
		}
	}

	// create room list for GUI purposes
	static public HashMap<Integer, Room> createAvalibleRoomList(City city) {
		// Builds one entry per room type for the list: the room the city owns for that type or,
		// for types it does not own, the level-one template from GameState.rooms. Type 0 is
		// included only when the city owns it.
		HashMap<Integer, Room> rooms = new HashMap<Integer, Room>();
		for (Room room : GameState.rooms.values()) {
			// The ownership test comes first. For an owned type, the first template of that type
			// visited stores the city's room, and later templates are skipped. For example, if the
			// city owns type 3 at level 2, the list holds that level-2 room no matter which
			// template is visited first.
			if (city.rooms.containsKey(room.type)
					&& !rooms.containsKey(room.type)) {
				rooms.put(room.type, city.rooms.get(room.type));

			} else if (room.level == 1 && room.type != 0 && !rooms.containsKey(room.type)) {
				rooms.put(room.type, room);
			}
		}
		return rooms;
	}

	/**
	 * Shows the activation button area and hides the progress area inside the control named
	 * "Rooms". Both areas, the button with sId "ActivateButton" and the text with sId "AARBT" must
	 * exist under it, or the calls below fail.
	 */
	public static void switchActivateProgressToButton() {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("Rooms");
		Control cntProgress = mainWindow
				.getControlBySID("ActivateRoomBonusProgress");
		Control cnt = mainWindow.getControlBySID("ActivateRoomBonus");
		Control activate = cnt.getControlBySID("ActivateButton");
		UIText text = (UIText) mainWindow.getControlBySID("AARBT");
		// The text is rewritten with the price " 40" each time this runs, replacing whatever the
		// area showed before.
		text.setText(TextConstants.ACTIVATE_ALL_ROOM_BONUSES_FOR() + " 40");
        // The button is enabled only when the current city owns at least one room.
        if (GameState.currentCity.rooms.size() > 0)
			activate.enabled(true);
		else
			activate.enabled(false);
		// The click handler is set again here, so the button always ends up with a fresh
		// IActivateRoomBonusClick.
		activate.setOnClick(new IActivateRoomBonusClick());
		// The progress area is hidden before the button area is shown, so the two are never
		// visible together after this call.
		cntProgress.hide();
		cnt.show();
	}

	/**
	 * Shows the progress area in place of the activation button. When the bonus times are known,
	 * it also sets the bar and the remaining-time text from the city's bonus start and expiry.
	 */
	public static void switchButtonToActivateProgress() {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("Rooms");
		// The progress area is cast to UIProgress here, while the other switch method treats it as
		// a plain Control.
		UIProgress cntProgress = (UIProgress) mainWindow
				.getControlBySID("ActivateRoomBonusProgress");
		Control cnt = mainWindow.getControlBySID("ActivateRoomBonus");
		UIText text = (UIText) cntProgress
				.getControlBySID("RoomActivateProgressText");

		// A value of -1 in either roomBonusExpire or roomBonusMade skips the timer update. The bar
		// and text then keep what they showed before, but the area is still shown below.
		if (!(GameState.currentCity.roomBonusExpire == -1 || GameState.currentCity.roomBonusMade == -1)) {
			cntProgress.setProgressAtTimer(GameState.currentCity.roomBonusMade,
					GameState.currentCity.roomBonusExpire, false);
			// The remaining time is worked out by CommonHelper.resultTime from the current server
			// time and the expiry time.
			text.setText(CommonHelper.resultTime(ServerTimer
					.getCurrentServerTime(),
					GameState.currentCity.roomBonusExpire));
		}
		
		// The show and hide steps run whether or not the timer was updated.
		cntProgress.show();
		cnt.hide();
	}

}
