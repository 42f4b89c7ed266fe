package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IClanSendMessage;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IDestroyBuiliding;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenAccelerationWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenChangeClanListMode;
import com.solvadex.feodals2.UI.clicks.IOpenClanDistribution;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.ISendMessageClick;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.PurchaseType;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ControlHelper {
	
	public static UIText inputControl;

	// разблокировка клика по контролу
	public static void unblockControl(String nameParentControl, String sidControl) {
		nameParentControl = (nameParentControl == null) ? "" : nameParentControl;
		Pair<String, String> cntrl = new Pair<String, String>(nameParentControl, (sidControl == null ? "" : sidControl));
		if ((GameState.unblockedControls.size() <= 0) || (!GameState.unblockedControls.contains(cntrl)))
			GameState.unblockedControls.add(cntrl);
	}

	// блокировка на клик по контролу
	public static void blockControl(String nameParentControl, String sidControl) {
		Pair<String, String> cntrl = new Pair<String, String>(nameParentControl, sidControl);
		if ((GameState.unblockedControls.size() > 0))
			if (GameState.unblockedControls.contains(cntrl))
				GameState.unblockedControls.remove(cntrl);
	}

	public static void unblockAllControls() {
		GameState.unblockedControls.clear();
		for (Control cntrl : ControlCollection.getInstance().namedControls.values()) {
			cntrl.blockAllSubControls(cntrl.name == null ? "" : cntrl.name);
		}
	}

	// блокировка всех кнопок
	public static void blockAllControls() {
		GameState.unblockedControls.clear();
	}
	
	public static boolean isBlockedControl(Control control) {
		//Если пройден обучающий квест, разблокирован
		if (GameState.tutorialFinish == 1) {
			return false;
		}

		// играемся с id и их именами
		String sId = control.sId;

		// ищем корневой контрол, его имя проверяется вместе с SID
		while (control.baseControl != null) control = control.baseControl;

		if (sId != null && sId.equals("SkipTutorialBtn")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ViewPortSkipTutorial")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ExplicationWindow")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ExplicationWindowSocial")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ExplicationWindowTwo")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ExplicationWindowTwoBlock")) {
			// всегда доступен во время обучения
			return false;
		}

		if (control.name != null && control.name.equals("ExplicationWindowTwoForGold")) {
			// всегда доступен во время обучения
			return false;
		}

		Pair<String, String> cntrl = new Pair<String, String>((control.name == null ? "" : control.name), (sId == null ? "" : sId));
		return !((GameState.unblockedControls.size() > 0) && GameState.unblockedControls.contains(cntrl));
	}

	public static boolean isBlockedControl(String name, String sid) {
		//Если пройден обучающий квест, разблокирован
		if (GameState.tutorialFinish == 1) {
			return false;
		}
		name = (name == null) ? "" : name;
		Pair<String, String> poss = new Pair<String, String>(name, (sid == null ? "" : sid));
		if ((GameState.unblockedControls.size() > 0))
			if (GameState.unblockedControls.contains(poss))
				return true;
		return false;
	}

	public static void showConstructor(ObjectPosition conectedObj) {
		if (GameState.gameMode != 6)
			GameState.gameMode = 1;

		ControlCollection.getInstance().hideControls();
		if (GameState.tutorialFinish == 0) {
			ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").show();
		} else {
			ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").hide();
		}

		if (conectedObj != null) {
			UIWindow constructor = (UIWindow) ControlCollection.getInstance().getNamedControl("Constructor3");
			UIButton buttonOk = (UIButton) constructor.getControlBySID("ButtonOk");
			buttonOk.enabled(true);

			if (buttonOk != null) {
				GameState.yesButton = buttonOk;
			}

			if (conectedObj.state == 3) {
				constructor = (UIWindow) ControlCollection.getInstance().getNamedControl("Constructor2");
				UIButton buttonOk_tmp = (UIButton) constructor.getControlBySID("ButtonOk");

				if (buttonOk_tmp != null) {
					GameState.yesButton = buttonOk_tmp;
				}

			} else {
				MapObject m = (MapObject) GameState.flagObjectMoving.object;
				BuildingInfo buildingInfo = m.buildingInfo.get(GameState.flagObjectMoving.buildingLevel);
				constructor.getControlBySID("ButtonBlue").setOnClick(
						new IOpenExplication(TextConstants.CONFIRM_DESTROY_BUILDING(), TextConstants.DESTROY(), new IDestroyBuiliding(), TextConstants.CLOSE(), null));
			}

			GameState.constructor = constructor;

			constructor.connectToObject(conectedObj, 3);
			constructor.show();
			switch (conectedObj.state) {
			default:
				break;
			}
		}
	}

	// возврат к обычному состоянию интерфейса
	public static void showNormalState() {
		ControlCollection.getInstance().hideAllControl();
		VisibleMap.showGrid(false);

		if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
			ControlCollection.getInstance().getNamedControl("ViewPortLB").show();
			ControlCollection.getInstance().getNamedControl("ViewPortRBMap").show();
			ControlCollection.getInstance().getNamedControl("MapCoordinates").show();
			ControlCollection.getInstance().getNamedControl("ResourcesNew").hide();

			ControlCollection.getInstance().getNamedControl("ViewPortRT").show();

			{
				Control cntrl = ControlCollection.getInstance().getNamedControl("ViewPortRT");

				boolean openslider = false;
				for (int i = 1; i <= 4; i++) {
					openslider |= ((UITumbler) cntrl.getControlBySID("Btn" + i)).flagPressed;
				}
				if (openslider) {
					openProgressActivityWindow(GameState.openedCategory);
				}
			}

			if (GameState.tutorialFinish == 0) {
				ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").show();
			} else {
				ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").hide();
			}

		} else {
			if (GameState.tutorialFinish == 0) {
				ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").show();
			} else {
				ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial").hide();
			}

			ControlCollection.getInstance().getNamedControl("ViewPortRT").show();

			{
				Control cntrl = ControlCollection.getInstance().getNamedControl("ViewPortRT");

				boolean openslider = false;
				for (int i = 1; i <= 4; i++) {
					openslider |= ((UITumbler) cntrl.getControlBySID("Btn" + i)).flagPressed;
				}
				if (openslider) {
					openProgressActivityWindow(GameState.openedCategory);
				}
			}

			ControlCollection.getInstance().getNamedControl("ViewPortRB").show();

			// показать ресурсы
			if (GameState.showResoureces == true) {
				ControlCollection.getInstance().getNamedControl("ResourcesNew").show();
				UIWindow resBtnWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewPortLT").getControlBySID("ResBtnWnd");
				resBtnWnd.setNewPosition(new PointF(resBtnWnd.getPosition().x, ControlConstants.LT_RESBTN_POSITION_DOWN), true);
			}

			ControlCollection.getInstance().getNamedControl("ViewPortLB").show();
			updateViewportLT();
		}

		// показываем кнопку назад
		GameState.disableBack = false;
		// показываем кнопку info
		GameState.hideInfoButton = false;
	}

	public static void removeControlBySid(String sId) {
		for (Map.Entry<Integer, ArrayList<Control>> entry : ControlCollection.getInstance().zControls.entrySet()) {
			List<Control> tempC = new ArrayList<Control>(entry.getValue());
			for (Control control : tempC) {
				if (control.sId.equals(sId)) {
					synchronized (control) {
						if (control.isVisible()) {
							control.hide();
						}
						ControlCollection.getInstance().deleteControl(control);
						break;
					}
				}
			}
		}
	}

	public static void removeControl(Control rControl) {
		if (rControl.isVisible()) {
			rControl.hide();
			rControl.recycle();
			ControlCollection.getInstance().deleteControl(rControl);
		}
	}

	public static void openClanList() {
		final UIWindow clanListWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanList");
		final UIWindow tumbler = (UIWindow) clanListWnd.getControlBySID("Tumbler");

		// устанавливаем хенделеры на кнопки
		Control cntrl2 = clanListWnd.getControlBySID("ClanListMode1");
		if (cntrl2 != null) {
			cntrl2.setOnClick(new IOpenChangeClanListMode(1));
		}
		cntrl2 = clanListWnd.getControlBySID("ClanListMode2");
		if (cntrl2 != null) {
			cntrl2.setOnClick(new IOpenChangeClanListMode(2));
		}
		cntrl2 = clanListWnd.getControlBySID("ClanListMode3");
		if (cntrl2 != null) {
			cntrl2.setOnClick(new IOpenChangeClanListMode(3));
		}

		UIButton buttonMailToAll = (UIButton) clanListWnd.getControlBySID("ButtonMailToAll");

		if (GameState.currentUser.clanRole == 1) {
			// рассылка для лидера
			buttonMailToAll.setOnClick(new IOpenClanDistribution(4));
		} else {
			// остальным рассылка недоступна
			buttonMailToAll.hide();
		}

		UIVerticalSlide listSlider = (UIVerticalSlide) clanListWnd.getControlBySID("Slider");
		listSlider.hide();
		listSlider.initSlider();

		// сбрасываем служебные данные
		ClanListHelper.resetState();

		// рендерим Clan List в зависимости от режима
		switch (ClanListHelper.clanListMode) {
		case 1: {
			tumbler.setImage("switch_left.png");

			if ((GameState.currentUser.clan != null) && (GameState.currentUser.clan.members != null)) {
				// рендерим main clan list
				ClanListHelper.generateClanList1();
			}
		}
			break;
		case 2: {
			tumbler.setImage("switch_right.png");

			if ((GameState.currentUser.clan != null) && (GameState.currentUser.clan.members != null)) {
				// рендерим второй список
				ClanListHelper.generateClanList2();
			}
		}
			break;
		case 3: {
			// рендерим invite list
			if ((GameState.currentUser.clan != null) && (GameState.currentUser.clan.clanInvites != null)) {
				ClanListHelper.generateInviteList();
			}
		}
			break;
		case 4: {
			tumbler.setImage("switch_left.png");
			// рендерим список лидерства
			if ((GameState.currentUser.clan != null) && (GameState.currentUser.clan.members != null)) {
				ClanListHelper.generateClanListLiadership();
			}
		}
			break;
		}

		listSlider.show();

		clanListWnd.show();
	}

	public static void openClanMessage(int distributionType, Clan.Member member) {
		final UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanMessage");

		UIButton sendButton = (UIButton) messageWnd.getControlBySID("SendButton");

		UIText messageText = (UIText) messageWnd.getControlBySID("MessageText");

		messageText.setText("");

		sendButton.setOnClick(new IClanSendMessage(distributionType, member, messageText));

		messageText.setOnClick(new IKeyboardInputTextClick(messageText, 150));

		messageWnd.show();
	}

	public static void openNewMessage() {
		final UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("NewMessage");

		UIButton sendButton = (UIButton) messageWnd.getControlBySID("SendButton");

		UIText messageText = (UIText) messageWnd.getControlBySID("MessageText");
		UIText userName = (UIText) messageWnd.getControlBySID("UserName");

		messageText.setText("");
		userName.setText("");

		sendButton.setOnClick(new ISendMessageClick(messageText, userName));

		messageText.setOnClick(new IKeyboardInputTextClick(messageText, 150));
		userName.setOnClick(new IKeyboardInputTextClick(userName, 15));

		messageWnd.show();
	}

	// построение unit production queue window
	public static void openUnitProducingQueue() {
		final UIWindow queueWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitProducingQueue");

		// инициализируем картинки
		ImageSet.get("aggregate_progress_bar.png");
		ImageSet.get("progress_bar_buildings_upgrade.png");
		Image imgFrame = ImageSet.get("footcloth.png");
		ImageSet.get("button_progress_bar.png");

		UIVerticalSlide slider = (UIVerticalSlide) queueWindow.getControlBySID("Slider");
		slider.initSlider();
		slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
		slider.hide();

		Log.e("getUnitProductionQueue", String.valueOf(GameState.currentCity.getUnitProductionQueue().size()));
		for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
			TroopInfo troop = GameState.troopShop.get(up.troopId);

			// main window
			UIWindow mainWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_X, ControlConstants.BUILDING_AGREGATOR_NAIN_WINDOW_POS_Y),
					imgFrame.getImageSize(), imgFrame.picture.name, slider, true, 0, 0, -1, false, null, "UnitProgressBlock" + up.id);

			if(troop != null && troop.image != null){
				// unit picture
				Image imgUnit = ImageSet.get(troop.image);
				if (imgUnit != null) {
					UIWindow unitPicWnd = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_PICTURE_POS_Y),
							imgUnit.getImageSize(), imgUnit.picture.name, mainWnd, true, 0, 0, -1, false, null, null);

					mainWnd.addControl(unitPicWnd);

					// unit name
					UIText unitName = new UIText(new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_POS_Y),
							new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y), null, mainWnd,
							true, true, troop.name, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "UnitName");

					mainWnd.addControl(unitName);

					// unit count
					UIText unitCount = new UIText(new PointF(ControlConstants.CITY_TROOPS_UNIT_COUNT_TEXT_POS_X, ControlConstants.CITY_TROOPS_UNIT_COUNT_TEXT_POS_Y),
							new PointF(ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_X, ControlConstants.BUILDING_AGREGATOR_BUILDING_NAME_SIZE_Y), null, mainWnd, true, true, String.valueOf(up.troopCount) + " " + TextConstants.SHT(),
							ControlConstants.FONT_MEDIUM1, null, 1, "#5A3F21", "UnitCount");
					mainWnd.addControl(unitCount);

					// progressbar-block
					final PurchaseType type = GameState.purchaseType.get(CommonConstants.PurchaseType.UNITS_ACCELERATE.id());
					IClick click = null;
					if (up.startTime != 0) {
						click = new IOpenAccelerationWindowClick(4, (int) up.id);
					}
					UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), mainWnd,
							"UnitQueue", (int) up.id, true, click);

					// ускорение доступно только для начатого производства
					UIButton btn = (UIButton) progressBar.getControlBySID("UnitQueueButtonAccelerate" + up.id);
					btn.enabled = (up.startTime != 0);
					mainWnd.addControl(progressBar);

					// добавляем блок юнита в основной слайдер окна
					slider.addNewBlock(mainWnd);
				}
			}
		}

		slider.show();

		queueWindow.show();
	}

}
