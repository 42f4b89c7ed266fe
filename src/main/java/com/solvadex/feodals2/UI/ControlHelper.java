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
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.clicks.IChangeSelectorCountClick;
import com.solvadex.feodals2.UI.clicks.IOpenArmyInfo;
import com.solvadex.feodals2.UI.clicks.IOpenTroopRecruitmentClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoClick;
import com.solvadex.feodals2.UI.scrolls.IUnitInfoScroll;
import com.solvadex.feodals2.UI.uihelpers.BuildingAgregatorHelper;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.SettlersMovementEvent;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.UI.clicks.ISendArmyClick;
import com.solvadex.feodals2.UI.clicks.ICreateTroopClick;
import com.solvadex.feodals2.UI.clicks.IAchievement;
import com.solvadex.feodals2.UI.clicks.IAuthClick;
import com.solvadex.feodals2.UI.clicks.IConstructorModeOn;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryRatingClick;
import com.solvadex.feodals2.UI.clicks.IOpenQuestWindowClick;
import com.solvadex.feodals2.UI.clicks.ISwitchBuildingIndicatorsClick;
import com.solvadex.feodals2.UI.clicks.ISwitchMuteClick;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.UI.clicks.ICreateHeroClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IUnitInfoNewClick;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.QuestIcon;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.BuildScienceEvent;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IDeleteMessageChainClick;
import com.solvadex.feodals2.UI.clicks.IDeleteMessageClick;
import com.solvadex.feodals2.UI.clicks.IOpenMailClick;
import com.solvadex.feodals2.UI.clicks.IRecoveryMessageChainClick;
import com.solvadex.feodals2.UI.clicks.IRecoveryMessageClick;
import com.solvadex.feodals2.UI.clicks.IShowMailDialogsForPage;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.MailDialog;
import org.json.JSONException;
import org.json.JSONObject;
import com.solvadex.feodals2.UI.clicks.IAcceptClanInvite;
import com.solvadex.feodals2.UI.clicks.IBuyForRealClick;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.UI.clicks.IGetBuildingClick;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import java.util.HashMap;
import android.content.Context;
import android.content.SharedPreferences;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.clicks.IOpenBank;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.data.User;
import com.facebook.Session;
import java.util.Iterator;
import com.solvadex.feodals2.UI.clicks.ITakeDailyBonus;
import org.json.JSONArray;
import android.view.View;
import com.solvadex.feodals2.UI.clicks.IOpenRating;
import com.solvadex.feodals2.UI.clicks.IOpenTrade;
import com.solvadex.feodals2.UI.scrolls.ISendResScroll;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.event.QuestEvent;
import com.solvadex.feodals2.event.QuestEventHandler;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingAgregator;
import com.solvadex.feodals2.UI.clicks.IOpenStartScienceClick;
import com.solvadex.feodals2.UI.clicks.IOpenUnitUpgradeNew;
import com.solvadex.feodals2.UI.clicks.IUpgradeBuildingClick;
import com.solvadex.feodals2.UI.clicks.IOpenBuildingRoom;
import com.solvadex.feodals2.UI.clicks.IOpenShopClick;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.UI.clicks.IOpenScienceInfoWindowClick;
import android.graphics.Rect;
import com.solvadex.feodals2.UI.clicks.IClanInvite;
import com.solvadex.feodals2.UI.clicks.IClanSearchProfileClick;
import com.solvadex.feodals2.UI.clicks.IHideInformClick;
import com.solvadex.feodals2.UI.clicks.IOpenAvatarList;
import com.solvadex.feodals2.UI.clicks.IOpenDeanonimazer;
import com.solvadex.feodals2.UI.clicks.IOpenLoginForm;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IOpenServerListClick;
import com.solvadex.feodals2.UI.clicks.ISetRelationClick;
import com.solvadex.feodals2.UI.clicks.IShowInformClick;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.UI.clicks.IChangeGenderClick;
import com.solvadex.feodals2.UI.clicks.ISetUserInfo;
import com.solvadex.feodals2.UI.scrolls.ISettingsScroll;
import com.solvadex.feodals2.data.RatingRecord;
import com.solvadex.feodals2.UI.clicks.ICityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenCity;
import com.solvadex.feodals2.UI.clicks.IOpenCreateCityClickClick;
import com.solvadex.feodals2.UI.clicks.IOpenFieldInfo;
import com.solvadex.feodals2.UI.clicks.IOpenSendArmyWindowClick;
import com.solvadex.feodals2.UI.clicks.IOpenTabs;
import com.solvadex.feodals2.UI.clicks.ISwitchMapClick;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.UI.clicks.IRenameCityClick;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.Report;
import com.solvadex.feodals2.data.ReportBattle;
import com.solvadex.feodals2.data.ReportBattleTroop;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.ReportScoutInfo;
import java.util.Vector;
import com.solvadex.feodals2.UI.clicks.IOpenClan;
import java.util.Locale;
import com.solvadex.feodals2.UI.clicks.IOpenUnionScienceInfoWindowClick;
import com.solvadex.feodals2.UI.clicks.IUnionScienceActivate;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.UI.clicks.IClanSearchClick;
import com.solvadex.feodals2.UI.clicks.IOpenSendResToClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenStartUnionScienceClick;
import com.solvadex.feodals2.UI.uihelpers.ClanProfileHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackClanSearch;
import com.solvadex.feodals2.UI.clicks.IChangeAvatar;
import com.solvadex.feodals2.UI.clicks.IDeanonimizerClick;
import com.solvadex.feodals2.UI.clicks.IRenameCitySendClick;
import com.solvadex.feodals2.UI.clicks.IRenameProfileSendClick;
import com.solvadex.feodals2.UI.uihelpers.PremiumHelper;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.UI.clicks.IAccelerateClick;
import com.solvadex.feodals2.data.Carriage;
import com.solvadex.feodals2.data.ProgressRecord;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.event.ResearchingEvent;
import java.util.TreeMap;
import com.solvadex.feodals2.UI.clicks.IChangePassword;
import com.solvadex.feodals2.UI.clicks.ICheckOldPassword;
import com.solvadex.feodals2.UI.clicks.IClanRename;
import com.solvadex.feodals2.UI.clicks.ICloseAndAuthorize;
import com.solvadex.feodals2.UI.clicks.ICloseAndClick;
import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;
import com.solvadex.feodals2.UI.uihelpers.TradeHelper;
import com.solvadex.feodals2.RunApplication;
import com.solvadex.feodals2.UI.clicks.IBuyRealClick;
import com.solvadex.feodals2.UI.clicks.IFinishBuilding;
import com.solvadex.feodals2.UI.clicks.IFinishRooms;
import com.solvadex.feodals2.UI.clicks.IOpenProgressAgregator;
import com.solvadex.feodals2.data.PriceList;
import com.solvadex.proto.FeudalsRealPurchase;
import com.solvadex.services.billing.InBillingV3;
import com.solvadex.services.billing.util.Base64;
import java.nio.ByteBuffer;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.clicks.IExploreCoordinateClick;
import com.solvadex.feodals2.UI.clicks.IMapSearchClick;
import com.solvadex.feodals2.UI.clicks.IOpenCurrentCityInfo;
import com.solvadex.feodals2.UI.clicks.IOpenPremiumClick;
import com.solvadex.feodals2.UI.clicks.IResToggleClick;
import com.solvadex.feodals2.UI.clicks.ISettlersSendClick;
import com.solvadex.feodals2.UI.clicks.IIgnoreClick;
import com.solvadex.feodals2.UI.uihelpers.ServerListHelper;
import com.solvadex.feodals2.data.ServerInfo;
import com.solvadex.feodals2.data.Bonus;
import com.solvadex.services.PlatformHelper;
import java.util.HashSet;

public class ControlHelper
{

	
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




    public static void openTroopRecruitment()
    {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitBuy");
        ((UIText)mainWindow.getControlBySID("Time")).setText("");
        ((UIText)mainWindow.getControlBySID("IsAvailable")).setText("");
        ((UIText)mainWindow.getControlBySID("CostStone")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostWood")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostFood")).setText("0");
        ((UIText)mainWindow.getControlBySID("CostIron")).setText("0");
        UISlide shopSlider = (UISlide)mainWindow.getControlBySID("Slider");
        shopSlider.initSlider();
        shopSlider.interval = ControlConstants.UNIT_RECRUT_SLIDER_INTERVAL;
        //сюда помещаем все ихображения из массива
        Image blockImg = ImageSet.get("window_unit.png");
        boolean firstLine = true;
        UIWindow blockWnd = null;
        ArrayList<TroopInfo> allTroops = CommonHelper.getArrayListTroopShop();
        CommonHelper.getTroopsForBuilding(0);
        for(TroopInfo t: allTroops){
            if(t.isZombie || t.id == 12)continue;
            if(t.image != null) blockImg = ImageSet.get(t.image);
            if(blockImg.picture == null) blockImg = ImageSet.get("window_unit.png");
            UIWindow wnd;
            UIImage frameWnd;
            if(firstLine)
            {
                blockWnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_BLOCK_WINDOW_POS_X, ControlConstants.UNIT_RECRUT_BLOCK_WINDOW_POS_Y), new PointF(blockImg.getImageSize().x, blockImg.getImageSize().y * 2), null, shopSlider, true, 0, 0, -1, false, null, Integer.toString(t.id));
                wnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_Y), blockImg.getImageSize(), blockImg.picture.name, blockWnd, true, 0, 0, -1, false, null, "wnd" + t.id);
                frameWnd = new UIImage(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_Y), blockImg.getImageSize(), "frame_note_unit.png", blockWnd, false, "frame_wnd" + t.id);
            }
            else
            {
                wnd = new UIWindow(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, (blockImg.getImageSize().y)), blockImg.getImageSize(), blockImg.picture.name, blockWnd, true, 0, 0, -1, false, null, "wnd" + t.id);
                frameWnd = new UIImage(new PointF(ControlConstants.UNIT_RECRUT_WINDOW_ELEMENT_POS_X, (blockImg.getImageSize().y)), blockImg.getImageSize(), "frame_note_unit.png", blockWnd, false, "frame_wnd" + t.id);
            }
            wnd.setOnClick(new IUnitInfoClick(t, true));
            //запрещаем нажатие, если нельзя выбрать данного юнита (строения нет или нет изученных наук)
            if(CommonHelper.troopBuilding(t) == null || !t.checkRestrictions()){
                wnd.enabled = false;
            }
            String sTitle = t.name;
            if(sTitle.length() > 10){
                sTitle = sTitle.substring(0, 10);
            }
            wnd.addControl(new UIText(new PointF(ControlConstants.UNIT_RECRUT_NAME_TEXT_POS_X, ControlConstants.UNIT_RECRUT_NAME_TEXT_POS_Y), new PointF(wnd.size.x, ControlConstants.UNIT_RECRUT_NAME_TEXT_SIZE), null, null, false, true, sTitle, ControlConstants.UNIT_RECRUT_NAME_TEXT_SIZE, null, 1, "#3F1507", "UnitName"));
            wnd.getControlBySID("UnitName").hide();
            blockWnd.addControl(wnd);
            blockWnd.addControl(frameWnd);

            if(!firstLine) shopSlider.addNewBlock(blockWnd);
            if(!firstLine) firstLine = true;
            else firstLine = false;
        }
        if(!firstLine) shopSlider.addNewBlock(blockWnd);

        //настраиваем ползунок
        UISelector selector = ((UISelector)mainWindow.getControlBySID("Selector"));
        selector.hide();
        selector.setOnScroll(new IUnitInfoScroll(25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), selector, mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        selector.setCurrentCount(0);

        ((UIButton)mainWindow.getControlBySID("ButtonRight")).setOnClick(new IOpenTroopRecruitmentClick(true));
        ((UIButton)mainWindow.getControlBySID("ButtonLeft")).setOnClick(new IOpenTroopRecruitmentClick(false));

        //Скрываем + и -
        UIButton plusButton = (UIButton)mainWindow.getControlBySID("PlusButton");
        plusButton.hide();
        if(plusButton != null)
        {
            plusButton.setOnClick(new IChangeSelectorCountClick(selector, 1, 25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        }
        UIButton minusButton = (UIButton)mainWindow.getControlBySID("MinusButton");
        minusButton.hide();
        if(minusButton != null)
        {
            minusButton.setOnClick(new IChangeSelectorCountClick(selector, -1, 25, mainWindow.getControlBySID("IsAvailable"), mainWindow.getControlBySID("Time"), mainWindow.getControlBySID("UnVisTime"), mainWindow.getControlBySID("TroopId")));
        }
        //деактивируем кнопку OK
        UIButton buyButton = (UIButton)mainWindow.getControlBySID("BuyButton");
        buyButton.enabled(false);

        UIButton buyGoldButton = (UIButton)mainWindow.getControlBySID("BuyGoldButton");
        buyGoldButton.enabled(false);
        UIText buyGoldText = (UIText) mainWindow.getControlBySID("BuyGoldText");
        buyGoldText.setText(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost + "");

        //выбираем первого юнита из списка
        selectUnit(allTroops.get(0));
        mainWindow.show();
    }
    /**
     * Создаёт окно для отображения всех перемещений между замками
     * @param armySend - true - показываем отправленные армии, false - возвращающиеся
     */
    public static synchronized void openArmyMovement(boolean armySend)
    {
        openArmyMovement(false, armySend);
    }
    /**
     * Создаёт окно для отображения всех перемещений между замками
     * @param afterPostWorker - флаг показывающий был ли уже применён postWorker или нет (только после получения данных с сервера)
     * @param armySend - true - показываем отправленные армии, false - возвращающиеся
     */
    public static synchronized void openArmyMovement(boolean afterPostWorker, boolean armySend)
    {
        GameState.armySend = armySend;
        UIWindow cityArmyWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ArmyMovement");
        cityArmyWindow.show();
        UIText title = (UIText)cityArmyWindow.getControlBySID("Title");
        title.setText(TextConstants.ARMY_MOVEMENT());
        //получаем кнопки для отправки и возвращения
        UITumbler armySendBtn = (UITumbler) cityArmyWindow.getControlBySID("ArmySend");
        UITumbler armyReturnBtn = (UITumbler) cityArmyWindow.getControlBySID("ArmyReturn");

        //reset tumblers
        armySendBtn.flagPressed = false;
        armyReturnBtn.flagPressed = false;
        armySendBtn.enabled(true);
        armyReturnBtn.enabled(true);

        if(armySend)
        {
            armySendBtn.flagPressed = true;
            armySendBtn.enabled(false);
            ((UIText)cityArmyWindow.getControlBySID("SubheadingText")).setText(TextConstants.FROM_CASTLE() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        }
        else
        {
            armyReturnBtn.flagPressed = true;
            armyReturnBtn.enabled(false);
            ((UIText)cityArmyWindow.getControlBySID("SubheadingText")).setText(TextConstants.TO_CASTLE() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        }
        UIVerticalSlide slider = (UIVerticalSlide) cityArmyWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.hide();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        if(!afterPostWorker)
        PostHelper.getArmyMovement();
        else
        {
            Image mainImg = ImageSet.get("footcloth.png");
            UIWindow moveMainWnd;
            int i = -1;
            //для производства поселенцев в slider засовываем: имя юнита, имя города, откуда отправлен юнит, продолжительность похода и значёк таймера
            int countArmy = 1;
            if(GameState.currentCity.settlerEvents != null && armySend)
            for(SettlersMovementEvent settler : GameState.currentCity.settlerEvents.values())
            {
                moveMainWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_X, ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_Y), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0, 0, -1, false, null, null);

                Image unitImg = ImageSet.get(GameState.troopShop.get(10).image);
                UIWindow unitPicWnd;
                if(unitImg != null && unitImg.picture.name != null){
                    unitPicWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_X, ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_Y), unitImg != null ? unitImg.getImageSize() : new PointF(ControlConstants.AVATAR_SIZE_X, ControlConstants.AVATAR_SIZE_Y), unitImg.picture != null ? unitImg.picture.name : null, moveMainWnd, true, 0, 0, -1, false, null, null);
                    moveMainWnd.addControl(unitPicWnd);
                }
                UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "Settler", settler.id, true, new IOpenAccelerationWindowClick(5, settler.id));
                moveMainWnd.addControl(progressBar);
                String str;
                if(GameState.currentCity.getCellCoordsInt() != settler.cellCoordinates)
                    str = CommonHelper.capitalize(TextConstants.FROM()) + " " + GameState.currentCity.name + " " + TextConstants.TO() + " " + settler.cellCoordinates;
                else
                    str = CommonHelper.capitalize(TextConstants.FROM()) + " " + settler.cellCoordinates + " " + TextConstants.TO() + " " + GameState.currentCity.name;
                UIText cityName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y), null, moveMainWnd, true, true, str, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "TextCityName");
                moveMainWnd.addControl(cityName);
                UIText type = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y), null, moveMainWnd, true, true, TextConstants.SETTLERS_SENT(), ControlConstants.FONT_MEDIUM1, null, 1, "#5A3F21", "TextType");
                moveMainWnd.addControl(type);

                slider.addNewBlock(moveMainWnd);
                countArmy++;
            }
            for(Army army: GameState.armyMovement){
                i++;
                if(armySend && army.homeCityId != GameState.currentCity.id && army.destinationCityId == GameState.currentCity.id) continue;
                if(!armySend && army.destinationCityId != GameState.currentCity.id) continue;
                moveMainWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_X, ControlConstants.ARMY_MOVEMENT_MAIN_WND_POS_Y), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0, 0, -1, false, null, null);
                Image unitImg = null;
                if(army.missionType == 3)
                {
                    unitImg = ImageSet.get(GameState.troopShop.get(5).image);
                }
                else if (army.homeCityUserId == GameState.currentUser.id)
                {
                    unitImg = ImageSet.get(GameState.troopShop.get(2).image);
                }
                else if(army.homeCityUserId != -1000 && army.homeCityUserName != null)
                {
                    if(army.missionType == 2) unitImg = ImageSet.get(GameState.troopShop.get(1).image);
                    else if (army.missionType == 4) unitImg = ImageSet.get(GameState.troopShop.get(6).image);
                    else if (army.missionType == 1) unitImg = ImageSet.get(GameState.troopShop.get(3).image);
                }
                else unitImg = ImageSet.get(GameState.troopShop.get(12).image);

                UIWindow unitPicWnd = null;
                if(unitImg != null && unitImg.picture.name != null){
                    unitPicWnd = new UIWindow(new PointF(ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_X, ControlConstants.ARMY_MOVEMENT_UNIT_PIC_POS_Y), unitImg != null ? unitImg.getImageSize() : new PointF(ControlConstants.AVATAR_SIZE_X, ControlConstants.AVATAR_SIZE_Y), unitImg.picture != null ? unitImg.picture.name : null, moveMainWnd, true, 0, 0, -1, false, null, null);
                    moveMainWnd.addControl(unitPicWnd);
                }

                //для производства армии в slider засовываем: имя юнита, имя замка, в который направляется армия, продолж-ть похода и значёк таймера
                if(army.homeCityId == GameState.currentCity.id) {
                    if(unitPicWnd != null)unitPicWnd.setOnClick(new IOpenArmyInfo(army));
                    UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "AMP", i, true, new IOpenAccelerationWindowClick(3, army.id));
                    moveMainWnd.addControl(progressBar);
                }
                else
                {
                    UIWindow progressBar = createProgressBar(new PointF(ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_X, ControlConstants.OPEN_SCIENCE_TIME_BLOCK_POS_Y), moveMainWnd, "AMP", i);
                    moveMainWnd.addControl(progressBar);
                }
                String goStr;
                if(army.lastCityName == null) goStr = String.format(TextConstants.COMEBACK_TO(), GameState.currentCity.name);
                else if(army.destinationCityName == null) goStr = CommonHelper.capitalize(TextConstants.FROM()) + " " + army.lastCityName;
                else goStr = CommonHelper.capitalize(TextConstants.FROM()) + " " + army.lastCityName + " " + TextConstants.TO() + " " + army.destinationCityName;

                UIText cityName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y), null, moveMainWnd, true, true, goStr, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "TextCityName");
                moveMainWnd.addControl(cityName);
                String typeStr = "";
                if(army.missionType == 1) typeStr = TextConstants.MISSION_TYPE_ATTACK();
                else if(army.missionType == 2) typeStr = TextConstants.MISSION_TYPE_PLUNDER();
                else if(army.missionType == 3) typeStr = TextConstants.REINFORCEMENT();
                else if(army.missionType == 4) typeStr = TextConstants.IN_CAMPAIGN();
                else if(army.missionType == 5) typeStr = TextConstants.MISSION_TYPE_SCOUTING();
                if(army.homeCityId == GameState.currentCity.id)
                {
                    typeStr = typeStr + " (" + countArmy + "/" + GameState.currentCity.getMaxArmyCount() + ")";
                    countArmy++;
                }
                UIText type = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y), new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y), null, moveMainWnd, true, true, typeStr, ControlConstants.FONT_MEDIUM1, null, 1, "#5A3F21", "TextType");
                moveMainWnd.addControl(type);

                slider.addNewBlock(moveMainWnd);
            }
            slider.show();
            hideClock();
        }
    }
    public static synchronized void openBuildingAgregator(int sortType)
    {
        GameState.buildingSortType = sortType;
        //разрешаем нажатие на окно
        UIWindow buildingWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("BuildingAgregator");
        buildingWindow.enabled(true);

        UIText title = (UIText)buildingWindow.getControlBySID("Title");
        UIText subheadingText = (UIText)buildingWindow.getControlBySID("SubheadingText");

        UIButton resourceBtn = (UIButton)buildingWindow.getControlBySID("Resource");
        UIButton militaryBtn = (UIButton)buildingWindow.getControlBySID("Military");
        UIButton defenseBtn = (UIButton)buildingWindow.getControlBySID("Defense");
        UIButton specialBtn = (UIButton)buildingWindow.getControlBySID("Special");

        title.setText(TextConstants.BUILDINGS());

        //сбрасываем кнопки
        resourceBtn.flagPressed = false;
        militaryBtn.flagPressed = false;
        defenseBtn.flagPressed = false;
        specialBtn.flagPressed = false;
        resourceBtn.enabled = true;
        militaryBtn.enabled = true;
        defenseBtn.enabled = true;
        specialBtn.enabled = true;

        switch (sortType){
            case 1: resourceBtn.flagPressed = true;resourceBtn.enabled = false;subheadingText.setText(TextConstants.RESOURCES());break;
            case 2: militaryBtn.flagPressed = true;militaryBtn.enabled = false;subheadingText.setText(TextConstants.ATTACK());break;
            case 3: defenseBtn.flagPressed = true;defenseBtn.enabled = false;subheadingText.setText(TextConstants.DEFENCE());break;
            case 4: specialBtn.flagPressed = true;specialBtn.enabled = false;subheadingText.setText(TextConstants.INFRASTRUCTURE());break;
        }

        UIVerticalSlide slider = (UIVerticalSlide) buildingWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        slider.hide();
        for(ObjectPosition op : GameState.currentCity.buildings){
            BuildingInfo b = CommonHelper.buildingInfoByObjectPosition(op);
            if(b.sortType != sortType) continue;
            //из объектов типа 7 показываем только стену
            if(((MapObject)op.object).type == 7)
            {
                if(!((MapObject)op.object).buildingInfo.get(op.buildingLevel).binName.equals("wall_01.bin"))
                continue;
            }

            UIWindow mainWnd = BuildingAgregatorHelper.createWnd(slider, op);

            slider.addNewBlock(mainWnd);
        }
        slider.show();
        buildingWindow.show();
    }



    public static void updateBuildingAgregatorBlock(ArrayList<Pair<Integer,Integer>> cityBuildings) {
        for (Pair<Integer, Integer> pair : cityBuildings) {
            int cityBuildingId = pair.first;
            int location = pair.second;

            ObjectPosition op = null;
            boolean flag=false;
            for (ObjectPosition o : GameState.currentCity.buildings) {
                int position = (int)(o.position.x * 10000 + o.position.y);

                if (position == location) {//update id
                    flag = true;
                } else if (o.id == cityBuildingId) {
                    flag = true;
                }

                if (!flag) continue;
                MapObject mo = (MapObject) o.object;
                BuildingInfo info = mo.buildingInfo.get(o.buildingLevel);
                if (o.id != cityBuildingId) {
                    o.id = cityBuildingId;
                }
                op = o;
                break;
            }
            if (op==null) continue;

            BuildingInfo buildingInfo = CommonHelper.buildingInfoByObjectPosition(op);
            if(buildingInfo.sortType != GameState.buildingSortType)//not the current sort type
                continue;

            UIWindow mainWnd = BuildingAgregatorHelper.getFrameWnd(op);
            if(mainWnd == null) {
                Log.e("updateBuildingAgregatorBlock()", "UIWindow not found!");
                continue;
            }

            BuildingAgregatorHelper.updateWnd(mainWnd, op);
        }
    }

    public static synchronized void openCityArmy()
    {
        openCityTroops(false);
    }

    public static synchronized void openCityTroops(boolean onlyUpdateControls){
        if(!onlyUpdateControls) {
            PostHelper.getCityTroopList(GameState.currentCity.id);
        }
        ArrayList<Troop> troops = new ArrayList<Troop>();
        troops.addAll(GameState.currentCity.troops.values());
        //create UI content
        final UIWindow cityArmyWindow = (UIWindow)ControlCollection.getInstance().
                getNamedControl("CityArmy");
        UIVerticalSlide reinforceSlider = (UIVerticalSlide)cityArmyWindow.
                getControlBySID("Slider");
        reinforceSlider.initSlider();
        reinforceSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);

        Image blockImg = ImageSet.get("panel_status_army_2.png");
        //attack
        Image atImg = ImageSet.get("ic_status_attack.png");
        //defence
        Image deImg = ImageSet.get("ic_status_def.png");
        //prod
        Image prImg = ImageSet.get("ic_zerno.png");
        //counts
        Image coImg = ImageSet.get("ic_shlem.png");

        //troop blocks
        if(troops!=null) {

            for (int i = 0; i < troops.size(); i++) {
                Troop troop = troops.get(i);
                Image troopImg = null;
                String imageStr = troop.troopInfo.image;
                if (imageStr != null)
                    troopImg = ImageSet.get(imageStr);

                //block root window
                UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), blockImg.getImageSize(),
                        blockImg.picture.name, reinforceSlider, true, 0, 0, -1L, false, null, "BlockWnd");
                //troop name text
                UIText troopText = new UIText(
                        new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,
                                ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y),
                        new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X,
                                ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),
                        null, blockWnd, true, true, troop.troopInfo.name,
                        ControlConstants.FONT_MEDIUM1,
                        "AGBENGR.TTF", 1, "#5A3F21", "Troop" + i);
                blockWnd.addControl(troopText);

                //army pic
                if (troopImg != null) {
                    UIWindow armyPicWnd = new UIWindow(new PointF(
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y), troopImg.getImageSize(),
                            troopImg.picture.name,
                            blockWnd, true, 0, 0, -1L, false, null, "Pic");

                    blockWnd.addControl(armyPicWnd);
                }

                //totals
                int sumAtk = troop.count * troop.troopInfo.attack;
                int sumDef = troop.count * (troop.troopInfo.defenceCavalry
                        + troop.troopInfo.defenceInfantry
                        + troop.troopInfo.defenceRange);
                int sumProd = troop.count * troop.troopInfo.upkeep;
                int sumCounts = troop.count;

                //atk text
                UIText atkText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.ATTACK(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(atkText);
                //atk image
                UIImage atkImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_POS_X,
                                ControlConstants.ARMY_INFO_ICON_POS_Y),
                        atImg.getImageSize(),
                        atImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(atkImg);

                //attack
                UIText atk = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_ATK_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumAtk,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(atk);

                //def text
                UIText defText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_DEF_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_DEF_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.DEFENCE(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(defText);
                //def image
                UIImage defImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_DEF_POS_X,
                                ControlConstants.ARMY_INFO_ICON_DEF_POS_Y),
                        deImg.getImageSize(),
                        deImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(defImg);

                //defence
                UIText def = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_DEF_POS_X,
                                ControlConstants.ARMY_INFO_DEF_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumDef,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(def);

                //prod text
                UIText prodText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_PROD_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.PRODUCTIVITY(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(prodText);
                //prod image
                UIImage prodImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_PROD_POS_X,
                                ControlConstants.ARMY_INFO_ICON_PROD_POS_Y),
                        prImg.getImageSize(),
                        prImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(prodImg);

                //prod
                UIText prod = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_PROD_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumProd,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(prod);

                //counts text
                UIText countsText = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,
                                ControlConstants.ARMY_INFO_COUNTS_TEXT_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),
                        null, blockWnd, true, true, TextConstants.COUNTS(),
                        ControlConstants.FONT_SIZE_14,
                        null, 2, "#5A3F21", null);
                blockWnd.addControl(countsText);
                //counts image
                UIImage countsImg = new UIImage(
                        new PointF(ControlConstants.ARMY_INFO_ICON_COUNTS_POS_X,
                                ControlConstants.ARMY_INFO_ICON_COUNTS_POS_Y),
                        coImg.getImageSize(),
                        coImg.picture.name, blockWnd, true, null);
                blockWnd.addControl(countsImg);

                //counts
                UIText counts = new UIText(
                        new PointF(ControlConstants.ARMY_INFO_ATK_POS_X,
                                ControlConstants.ARMY_INFO_COUNTS_POS_Y),
                        new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X,
                                ControlConstants.ARMY_INFO_ATK_SIZE_Y),
                        null, blockWnd, true, true, "" + sumCounts,
                        ControlConstants.FONT_SIZE_14,
                        null, 0, "#5A3F21", null);
                blockWnd.addControl(counts);

                reinforceSlider.addNewBlock(blockWnd);
            }
        }

        GameState.setBlocked(true);

        cityArmyWindow.show();

        GameState.setBlocked(false);
    }

    public static void openCityReinforce(boolean myReinforce){
        openCityReinforce(false, myReinforce);
    }
    


    // Fills and opens the city reinforcement window, listing the armies sent from or stationed in the current city.
    public static void openCityReinforce(boolean only_update_controls, boolean myReinforce)
    {
        GameState.myReinforce = myReinforce;

        if (!only_update_controls) PostHelper.getCityReinforce(GameState.currentCity.id);

        Image blockImg = ImageSet.get("panel_status_army.png");
        Image buttonImg = ImageSet.get("button_blue_big.png");
        Image atImg = ImageSet.get("ic_status_attack.png");
        Image deImg = ImageSet.get("ic_status_def.png");
        Image prImg = ImageSet.get("ic_zerno.png");
        Image coImg = ImageSet.get("ic_shlem.png");

        UIWindow reinforceWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("CityReinforce");

        UIText title = (UIText) reinforceWindow.getControlBySID("Title");
        title.setText(TextConstants.REINFORCEMENT());
        UIButton myReinforceBtn = (UIButton) reinforceWindow.getControlBySID("MyReinforce");
        UIButton cityReinforceBtn = (UIButton) reinforceWindow.getControlBySID("CityReinforce");
        myReinforceBtn.flagPressed = false;
        cityReinforceBtn.flagPressed = false;
        myReinforceBtn.enabled(true);
        cityReinforceBtn.enabled(true);

        if (myReinforce)
        {
            myReinforceBtn.flagPressed = true;
            myReinforceBtn.enabled(false);
            ((UIText) reinforceWindow.getControlBySID("SubheadingText")).setText(TextConstants.WHOSE_MY() + " (" + GameState.currentCity.getArmyMovementCount() + "/" + GameState.currentCity.getMaxArmyCount() + ")");
        } else
        {
            cityReinforceBtn.flagPressed = true;
            cityReinforceBtn.enabled(false);
            ((UIText) reinforceWindow.getControlBySID("SubheadingText")).setText(TextConstants.WHOSE_ALLY());
        }

        UIVerticalSlide reinforceSlider = (UIVerticalSlide) reinforceWindow.getControlBySID("Slider");
        reinforceSlider.initSlider();
        reinforceSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0f);

        ArrayList<Army> armies = new ArrayList<Army>();
        for (Army army : GameState.reinforce) {
            if ((myReinforce) && (GameState.currentCity.id == army.homeCityId)) {
                armies.add(army);

            } else if ((!myReinforce) && (GameState.currentCity.id == army.stationedCityId)) {
                armies.add(army);
            }
        }

        int count = 0; //controls count
        int reinfCount = 1;
        for (Army army : armies)
        {
            //userS - user string ("from" - or existing "with"), userName - username
            String userS, userName, actionText;
            if (GameState.currentCity.id != army.homeCityId) {
                userS = TextConstants.FROM_USER(); userName = army.homeCityUserName; actionText = TextConstants.KICK();
            } else {
                userS = TextConstants.WITH_USER(); userName = army.stationedCityUserName + " (" + reinfCount + "/" + GameState.currentCity.getMaxArmyCount() + ")"; actionText = TextConstants.RETURN(); reinfCount++;
            }

            UIWindow blockWnd = new UIWindow(
                new PointF(
                    ControlConstants.CITY_REINFORCE_BLOCK_WINDOW_POS_X,
                    ControlConstants.CITY_REINFORCE_BLOCK_WINDOW_POS_Y
                ),
                blockImg.getImageSize(),
                blockImg.picture.name,
                reinforceSlider,
                true,
                0,
                0,
                -1L,
                false,
                null,
                "BlockWnd");

            UIText userText = new UIText(
                new PointF(
                    ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,
                    ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y
                ), //pos
                new PointF(
                    ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X,
                    ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y
                ), //size
                null, blockWnd, true, true, userS + " " + userName, ControlConstants.FONT_MEDIUM1, "AGBENGR.TTF", 1, "#5A3F21", "User" + army.homeCityUserId
            );
            blockWnd.addControl(userText);

            int troopId = 1, maxCount = -1; int sumAtk = 0, sumDef = 0, sumProd = 0, sumCounts = 0;
            for (Troop troop : army.troops)
            {
                sumAtk = sumAtk + (troop.count * troop.troopInfo.attack);
                sumDef = sumDef + (troop.count * (troop.troopInfo.defenceCavalry + troop.troopInfo.defenceInfantry + troop.troopInfo.defenceRange));
                sumProd = sumProd +  (troop.count * troop.troopInfo.upkeep);
                sumCounts = sumCounts + (troop.count);
                if (troop.count >= maxCount) {troopId = troop.troopInfo.id; maxCount = troop.count;}
            }

            Image armyPic;
            armyPic = ImageSet.get(GameState.troopShop.get(troopId).image);
            UIWindow armyPicWnd = new UIWindow(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,
                            ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y
                    ),
                    armyPic.getImageSize(),
                    armyPic.picture.name,
                    blockWnd,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "Pic");
            armyPicWnd.setOnClick(new IOpenArmyInfo(army));
            blockWnd.addControl(armyPicWnd);

            UIText atkText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.ATTACK(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(atkText);

            UIImage atkImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_POS_Y
                    ), //pos
                    atImg.getImageSize(), //size
                    atImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(atkImg);

            UIText atk = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_ATK_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumAtk, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(atk);

            UIText defText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_DEF_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_DEF_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.DEFENCE(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(defText);

            UIImage defImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_DEF_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_DEF_POS_Y
                    ), //pos
                    deImg.getImageSize(), //size
                    deImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(defImg);

            UIText def = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_DEF_POS_X,
                            ControlConstants.CITY_REINFORCE_DEF_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumDef, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(def);

            UIText prodText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_PROD_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.PRODUCTIVITY(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(prodText);

            UIImage prodImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_PROD_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_PROD_POS_Y
                    ), //pos
                    prImg.getImageSize(), //size
                    prImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(prodImg);

            UIText prod = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_PROD_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumProd, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(prod);


            UIText countsText = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_POS_X,
                            ControlConstants.CITY_REINFORCE_COUNTS_TEXT_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_TEXT_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, TextConstants.COUNTS(), ControlConstants.FONT_SIZE_14, null, 2, "#5A3F21", null
            );
            blockWnd.addControl(countsText);

            UIImage countsImg = new UIImage(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ICON_COUNTS_POS_X,
                            ControlConstants.CITY_REINFORCE_ICON_COUNTS_POS_Y
                    ), //pos
                    coImg.getImageSize(), //size
                    coImg.picture.name, blockWnd, true, null
            );
            blockWnd.addControl(countsImg);

            UIText counts = new UIText(
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_POS_X,
                            ControlConstants.CITY_REINFORCE_COUNTS_POS_Y
                    ), //pos
                    new PointF(
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_X,
                            ControlConstants.CITY_REINFORCE_ATK_SIZE_Y
                    ), //size
                    null, blockWnd, true, true, "" + sumCounts, ControlConstants.FONT_SIZE_14, null, 0, "#5A3F21", null
            );
            blockWnd.addControl(counts);

            UIButton actionButton = new UIButton(
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_POS_X,
                            ControlConstants.REINFORCE_BUTTON_POS_Y
                    ), //pos
                    buttonImg.getImageSize(), //size
                    buttonImg.picture.name, blockWnd, true, true, "button_blue_big_pressed.png", "ActionButton" + count, "", ControlConstants.FONT_SIZE_16, 0, null
            );
            actionButton.setOnClick(new ISendArmyClick(true, army.id));
            blockWnd.addControl(actionButton);

            UIText acText = new UIText(
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_TEXT_POS_X,
                            ControlConstants.REINFORCE_BUTTON_TEXT_POS_Y
                    ),
                    new PointF(
                            ControlConstants.REINFORCE_BUTTON_TEXT_SIZE_X,
                            ControlConstants.REINFORCE_BUTTON_TEXT_SIZE_Y
                    ),
                    null, actionButton, false, true, actionText, ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null
            );
            actionButton.addControl(acText);

            count++;
            reinforceSlider.addNewBlock(blockWnd);
        }

        reinforceWindow.show();
    }



    public static void openArmyInfo(boolean existsBefore, final Army army) {
        UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("ArmyInfo");
        wnd.show();
        if (!existsBefore) {
           GameState.armyTroops = army;
           PostHelper.getArmyTroops(GameState.currentUser.id, army.id);
        }
        else {
            UIVerticalSlide slider = (UIVerticalSlide)wnd.getControlBySID("Slider");
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
            Image blockImg = ImageSet.get("panel_status_army_2.png");
            Image atImg = ImageSet.get("ic_status_attack.png");
            Image deImg = ImageSet.get("ic_status_def.png");
            Image prImg = ImageSet.get("ic_zerno.png");
            Image coImg = ImageSet.get("ic_shlem.png");
            UIWindow blockWnd;
            UIText atk;
            UIText text;
            if (GameState.currentCity.hero != null && !GameState.currentCity.hero.inCity && GameState.currentCity.hero.armyId == army.id) {
                blockWnd = new UIWindow(new PointF(ControlConstants.ZERO,ControlConstants.ZERO),  blockImg.getImageSize(),  blockImg.picture.name, slider, true, 0,0,-1,false, null, "BlockWnd");
                text = new UIText(new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,  ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y), new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X, ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),  null, blockWnd, true, true, GameState.currentCity.hero.heroInfo.name, ControlConstants.FONT_MEDIUM1,"AGBENGR.TTF", 1, "#5A3F21", "User" + army.homeCityUserId);
                blockWnd.addControl(text);
                Image armyPic = ImageSet.get(GameState.currentCity.hero.heroInfo.getSmallImage());
                UIWindow pic = new UIWindow(new PointF(ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,  ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y),  armyPic.getImageSize(),  armyPic.picture.name, blockWnd, true, 0,0,-1,false, null,  "Pic");
                blockWnd.addControl(pic);
                slider.addNewBlock(blockWnd);
            }
            for (Troop troop : army.troops) {
                blockWnd = new UIWindow(new PointF(ControlConstants.ZERO,ControlConstants.ZERO),  blockImg.getImageSize(),  blockImg.picture.name, slider, true, 0,0,-1,false, null, "BlockWnd");
                text = new UIText(new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_POS_X,  ControlConstants.CITY_REINFORCE_USER_TEXT_POS_Y), new PointF(ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_X, ControlConstants.CITY_REINFORCE_USER_TEXT_SIZE_Y),  null, blockWnd, true, true, troop.troopInfo.name, ControlConstants.FONT_MEDIUM1,"AGBENGR.TTF",1, "#5A3F21","User" + army.homeCityUserId);
                blockWnd.addControl(text);
                Image armyPic = ImageSet.get(GameState.troopShop.get(troop.troopInfo.id).image);
                UIWindow pic = new UIWindow(new PointF(ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_X,  ControlConstants.CITY_REINFORCE_ARMY_PIC_POS_Y),  armyPic.getImageSize(),  armyPic.picture.name, blockWnd, true, 0,0,-1,false, null,  "Pic");
                blockWnd.addControl(pic);
                int sumAtk = troop.count*troop.troopInfo.attack;
                int sumDef = troop.count*(troop.troopInfo.defenceCavalry+troop.troopInfo.defenceInfantry+troop.troopInfo.defenceRange);
                int sumProd = troop.count*troop.troopInfo.upkeep;
                int sumCounts = troop.count;
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_ATK_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.ATTACK(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage atkImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_POS_X, ControlConstants.ARMY_INFO_ICON_POS_Y), atImg.getImageSize(), atImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(atkImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_ATK_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumAtk, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_DEF_TEXT_POS_X,  ControlConstants.ARMY_INFO_DEF_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.DEFENCE(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage defImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_DEF_POS_X, ControlConstants.ARMY_INFO_ICON_DEF_POS_Y), deImg.getImageSize(), deImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(defImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_DEF_POS_X, ControlConstants.ARMY_INFO_DEF_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumDef, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_PROD_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.PRODUCTIVITY(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage prodImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_PROD_POS_X, ControlConstants.ARMY_INFO_ICON_PROD_POS_Y), prImg.getImageSize(), prImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(prodImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_PROD_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumProd, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_POS_X,  ControlConstants.ARMY_INFO_COUNTS_TEXT_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_X, ControlConstants.ARMY_INFO_ATK_TEXT_SIZE_Y),  null, blockWnd, true, true, TextConstants.COUNTS(), ControlConstants.FONT_SIZE_14, null,2, "#5A3F21",null);
                blockWnd.addControl(atk);
                UIImage countsImg = new UIImage(new PointF(ControlConstants.ARMY_INFO_ICON_COUNTS_POS_X, ControlConstants.ARMY_INFO_ICON_COUNTS_POS_Y), coImg.getImageSize(), coImg.picture.name,blockWnd, true,  null);
                blockWnd.addControl(countsImg);
                atk = new UIText(new PointF(ControlConstants.ARMY_INFO_ATK_POS_X, ControlConstants.ARMY_INFO_COUNTS_POS_Y), new PointF(ControlConstants.ARMY_INFO_ATK_SIZE_X, ControlConstants.ARMY_INFO_ATK_SIZE_Y),  null, blockWnd, true, true, "" + sumCounts, ControlConstants.FONT_SIZE_14, null,0, "#5A3F21", null);
                blockWnd.addControl(atk);
                slider.addNewBlock(blockWnd);
            }
        }
    }

    private static int getAvailableRecruts(int needStone, int needWood, int needFood, int needIron) {
        int availableStone = GameState.currentCity.getStoredStone();
        int availableWood = GameState.currentCity.getStoredWood();
        int availableFood = GameState.currentCity.getStoredFood();
        int availableIron = GameState.currentCity.getStoredIron();
        int recruts = 0;
        if (availableStone >= needStone && availableWood >= needWood && availableFood >= needFood && availableIron >= needIron) {
            int[] resources = new int[] { availableStone/needStone, availableWood/needWood, availableFood/needFood, availableIron/needIron };
            recruts = resources[0];
            for (int i = 0; i < resources.length; i++)
                if (resources[i] < recruts)
                    recruts = resources[i];
        }
        return recruts;
    }

    private static int getAvailableRecrutsForGold(int needStone, int needWood, int needFood, int needIron) {
        int availableStone = GameState.currentCity.getStoredStone();
        int availableWood = GameState.currentCity.getStoredWood();
        int availableFood = GameState.currentCity.getStoredFood();
        int availableIron = GameState.currentCity.getStoredIron();
        int recruts = 0;
        if (availableStone + availableWood + availableFood + availableIron <= needStone + needWood + needFood + needIron)
            recruts = 0;
        else
            recruts = (availableStone + availableWood + availableFood + availableIron)/(needStone + needWood + needFood + needIron);
        return recruts;
    }

    public static void selectUnit(TroopInfo troop) {
        UIWindow wndBuy = (UIWindow)ControlCollection.getInstance().getNamedControl("UnitBuy");
        UISlide slider = (UISlide)wndBuy.getControlBySID("Slider");
        UISelector split = (UISelector)wndBuy.getControlBySID("Selector");
        split.show();
        UIButton buttonP = (UIButton)wndBuy.getControlBySID("PlusButton");
        buttonP.show();
        UIButton buttonM = (UIButton)wndBuy.getControlBySID("MinusButton");
        buttonM.show();
        UIButton button = (UIButton)wndBuy.getControlBySID("BuyButton");
        UIButton buttonGold = (UIButton)wndBuy.getControlBySID("BuyGoldButton");
        split.setGlobalCount(getAvailableRecruts(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));
        split.splitCount = getAvailableRecruts(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY),
                troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
        split.setCurrentCount(0);
        split.updateBlockPosition();
        split.setSplitControls(button, buttonGold);
        ArrayList<TroopInfo> troops = CommonHelper.getTroopsListForBuilding();
        for (TroopInfo t : troops) {
            UIImage img = (UIImage) slider.getControlBySID("frame_wnd" + t.id);
            if (img != null) {
                UIWindow wnd = (UIWindow) slider.getControlBySID("wnd" + t.id);
                img.hide();
                if (t != troop)
                    wnd.setOnClick(new IUnitInfoClick(t));
                else {
                    img.show();
                    img.enabled = false;
                    int count = (int) split.currentCount;
                    int globalCount = (int) split.globalCount();
                    int splitCount = (int) split.splitCount;
                    wnd.setOnClick(new IUnitInfoClick(troop, false, count, globalCount, splitCount, 0, true));
                    split.setCurrentCount(count);
                }
            }
        }
        UIText text = (UIText)wndBuy.getControlBySID("TextUnitName");
        text.setText("" + troop.name);
        text = (UIText)wndBuy.getControlBySID("Time");
        text.setText("00:00:00 ");
        text = (UIText)wndBuy.getControlBySID("IsAvailable");
        text.setText("0");
        text = (UIText)wndBuy.getControlBySID("TroopId");
        text.setText(troop.id + "");
        text = (UIText)wndBuy.getControlBySID("UnVisTime");
        text.setText(Float.toString(troop.productivityAmount/(GameState.currentCity.cultureProductivity/3600f)));
        text = (UIText)wndBuy.getControlBySID("Time");
        text.setText("00:00:00");

        UIText costStone = (UIText)wndBuy.getControlBySID("CostStone");
        UIText costWood = (UIText)wndBuy.getControlBySID("CostWood");
        UIText costFood = (UIText)wndBuy.getControlBySID("CostFood");
        UIText costIron = (UIText)wndBuy.getControlBySID("CostIron");
        costStone.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costWood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costFood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costIron.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");
        costStone.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
        costWood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
        costFood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
        costIron.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

        ObjectPosition pos = CommonHelper.troopBuilding(troop);
        if (pos != null) {
            button.setOnClick(new ICreateTroopClick(wndBuy, pos.id, troop));
            button.enabled(false);
            buttonGold.setOnClick(new ICreateTroopClick(wndBuy, pos.id, troop, true));
            buttonGold.enabled(false);
        }
    }

    public static void setMainCityName() {
    }

    public static void setGold() {
        UIText goldText = (UIText)ControlCollection.getInstance().getNamedControl("ViewPortRB").getControlBySID("GoldText");
        if (goldText != null) {
            String goldStr = "";
            if (GameState.currentUser != null)
                goldStr = GameState.currentUser.money() + "";
            goldText.setText(goldStr);
        }
    }



// This file is an excerpt of a larger class. It holds the methods that build the
// multiblock button bar and that fill and open the unit information window.
// Members used here and declared elsewhere in the class:
//   private static int getAvailableRecruts(int needStone, int needWood, int needFood, int needIron)
//   public static void selectUnit(TroopInfo troop)

    public static void fillMultiblock() {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Multiblock");
        UISlide slider = (UISlide)mainWindow.getControlBySID("ButtonSlider");

        slider.initSlider();

        //region "quests"

        Image img = new Image("gui_button_quest.png");
        Image imgpressed = new Image("gui_button_quest_pressed.png");
        UIButton btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Quests", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        UIText text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_QUESTS(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenQuestWindowClick(2));
        slider.addNewBlock(btn);

        //endregion

        //region "clan"

        img = new Image("gui_button_clan.png");
        imgpressed = new Image("gui_button_clan_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Clan", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_CLAN(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenCategoryClanClick());
        slider.addNewBlock(btn);

        //endregion

        //region "rating"

        img = new Image("gui_button_rating.png");
        imgpressed = new Image("gui_button_rating_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Rating", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_RATING(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IOpenCategoryRatingClick());
        slider.addNewBlock(btn);

        //endregion

        //region "achievements"

        img = new Image("gui_button_achieved.png");
        imgpressed = new Image("gui_button_achieved_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Achievements", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_ACHIEVEMENTS(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IAchievement());
        slider.addNewBlock(btn);

        //endregion

        //region "move constructor"

        img = new Image("gui_button_constructor.png");
        imgpressed = new Image("gui_button_constructor_pressed.png");
        btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_MOVE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn.addControl(text);
        btn.setOnClick(new IConstructorModeOn());
        slider.addNewBlock(btn);

        //endregion

        //region "update"

        if (GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW) {
            img = new Image("gui_button_renovation.png");
            imgpressed = new Image("gui_button_renovation_pressed.png");
            btn = new UIButton(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
            text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn, false, true, TextConstants.GUI_BUTTON_TEXT_UPDATE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
            btn.addControl(text);
            btn.setOnClick(new IAuthClick());
            slider.addNewBlock(btn);
        }

        //endregion

        //region "show indicators"

        img = new Image("gui_button_indicator_on.png");
        imgpressed = new Image("gui_button_indicator_off.png");
        UITumbler btn2 = new UITumbler(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Constructor", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF", 0, null);
        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn2, false, true, TextConstants.GUI_BUTTON_TEXT_HIDE(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        btn2.addControl(text);
        btn2.setOnClick(new ISwitchBuildingIndicatorsClick(text));
        slider.addNewBlock(btn2);

        //endregion

        //region "sound"

        img = new Image("gui_button_sound.png");
        imgpressed = new Image("gui_button_sound_pressed.png");
        btn2 = new UITumbler(new PointF(0f, 0f), img.getImageSize(), img.picture.name, slider, true, true, imgpressed.picture.name, "Mute", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF", 0, null);
        btn2.flagPressed = !GameState.sound;

        text = new UIText(new PointF(ControlConstants.GUI_TEXT_POS_X, ControlConstants.GUI_TEXT_POS_Y), new PointF(ControlConstants.GUI_TEXT_SIZE_X, ControlConstants.GUI_TEXT_SIZE_Y), null, btn2, false, true, TextConstants.GUI_BUTTON_TEXT_MUTE_ON(), ControlConstants.FONT_SMALL, "AGBENGR.TTF", 1, "#fffcc5", "MuteText");
        if (GameState.sound) text.setText(TextConstants.GUI_BUTTON_TEXT_MUTE_OFF());
        btn2.addControl(text);
        btn2.setOnClick(new ISwitchMuteClick(text));
        slider.addNewBlock(btn2);

        //endregion

    }

    public static void openUnitInfoWindow(TroopInfo troop, int currentCount, int globalCount, int splitCount, int buildingType, boolean firstOpen) {
        UIWindow shopWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitBuy");
        UISlide shopSlider = (UISlide)shopWindow.getControlBySID("Slider");
        UISelector selSplit = (UISelector) shopWindow.getControlBySID("Selector");

        if (firstOpen) {int t = (int) selSplit.currentCount; selSplit.setCurrentCount(0); }
        else { ControlHelper.selectUnit(troop); selSplit.setGlobalCount(splitCount); selSplit.splitCount = splitCount; selSplit.setCurrentCount(0); }

        UIImage wnd = (UIImage) shopSlider.getControlBySID("frame_wnd" + troop.id);
        if (troop.image != null && wnd != null) wnd.hide();

        UIWindow unitWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitInfo");


        if (GameState.disableBack) {
            unitWnd.getControlBySID("BackButton").enabled(false);
        }
        else {
            unitWnd.getControlBySID("BackButton").enabled(true);
        }

        UISelector selector = (UISelector)unitWnd.getControlBySID("Selector");

        unitWnd.getControlBySID("BuyButton").setOnClick(new ICreateTroopClick(unitWnd, GameState.tapedCityBuildingId, troop));
        UIButton buyButton = (UIButton)unitWnd.getControlBySID("BuyButton");
        buyButton.enabled(false);

        UIButton buyGoldButton = (UIButton) unitWnd.getControlBySID("BuyGoldButton");
        buyGoldButton.enabled(false);
        UIText buyGoldText = (UIText) buyGoldButton.getControlBySID("TextCry");
        buyGoldText.setText(String.valueOf(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));

        buyGoldButton.setOnClick(new ICreateTroopClick(unitWnd, GameState.tapedCityBuildingId, troop, true));

        selector.setOnScroll(new IUnitInfoScroll(26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), selector, unitWnd.getControlBySID("UnVisTime"), troop));
        selector.setGlobalCount(splitCount); selector.splitCount = splitCount; selector.setCurrentCount(0); selector.setSplitControls(unitWnd.getControlBySID("BuyButton"), buyGoldButton);

        if (unitWnd != null)
        {
            ((UIText)unitWnd.getControlBySID("Title")).setText(troop.name);
            ((UIImage)unitWnd.getControlBySID("PictureUnit")).setImage(ImageSet.get(troop.bigImage), true);
            ((UIText)unitWnd.getControlBySID("AtackUnit")).setText(Integer.toString(troop.attack));

            Research research = CommonHelper.getUnitUpgradeResearch(troop.id, 2);
            int bonusL = 0;
            if (research != null) {
                UnitUpgrade uUpgrade = (UnitUpgrade)(research.getUpgrade());
                bonusL = (int)(uUpgrade.bonus * 100);
            }

            ((UIText)unitWnd.getControlBySID("ProtectUnit")).setText("");

            ((UIText)unitWnd.getControlBySID("DefenceInfantry")).setText(Integer.toString((troop.defenceInfantry)));
            ((UIText)unitWnd.getControlBySID("DefenceCavalry")).setText(Integer.toString((troop.defenceCavalry)));
            ((UIText)unitWnd.getControlBySID("DefenceRange")).setText(Integer.toString((troop.defenceRange)));
            ((UIText)unitWnd.getControlBySID("DefenceMag")).setText(Integer.toString((troop.defenceRange)));

            ((UIText)unitWnd.getControlBySID("SpeedUnit")).setText(Integer.toString((troop.speed)));
            ((UIText)unitWnd.getControlBySID("CapacityUnit")).setText(Integer.toString((troop.capacity)));
            ((UIText)unitWnd.getControlBySID("ConsistensUnit")).setText(Integer.toString((troop.upkeep)));
            ((UIText)unitWnd.getControlBySID("UnVisTime")).setText(Float.toString(troop.productivityAmount / (GameState.currentCity.cultureProductivity / 3600.0F)));
            ((UIText)unitWnd.getControlBySID("RekrutReadyTime")).setText(((UIText) shopWindow.getControlBySID("Time")).getText());
            ((UIText)unitWnd.getControlBySID("IsAvailable")).setText(((UIText) shopWindow.getControlBySID("IsAvailable")).getText());
            ((UIText)unitWnd.getControlBySID("Level")).setText(TextConstants.LEVEL() + " " + troop.getLevel());

            UIText costStone = (UIText)unitWnd.getControlBySID("CostStone");
            UIText costWood = (UIText)unitWnd.getControlBySID("CostWood");
            UIText costFood = (UIText)unitWnd.getControlBySID("CostFood");
            UIText costIron = (UIText)unitWnd.getControlBySID("CostIron");

            costStone.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costWood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costFood.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
            costIron.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

            costStone.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
            costWood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
            costFood.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
            costIron.setText(String.valueOf(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

            //region "arrow forward-backward"

            //Находим воинов для данного строения
            ArrayList<TroopInfo> troops = CommonHelper.getTroopsForBuilding(buildingType);
            TroopInfo truba = new TroopInfo();
            if (troops.indexOf(troop) != troops.size() - 1) { //если не последний, то следующий
                truba = troops.get(troops.indexOf(troop) + 1);
            } else { //иначе берем первого в списке
                truba = troops.get(0);
            }
            //Расчитываем, на сколько воинов можно нанять следующего по очереди
            int tempId = getAvailableRecruts(truba.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
            unitWnd.getControlBySID("BtnForward").setOnClick(new IUnitInfoClick(truba, false, 0, 0, tempId, buildingType, false));

            truba = new TroopInfo();
            if (troops.indexOf(troop) != 0) { //если не первый, то берем предыдущий
                truba = troops.get(troops.indexOf(troop) - 1);
            } else {
                truba = troops.get(troops.size() - 1); //иначе берем последний в списке
            }
            tempId = getAvailableRecruts(truba.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY), truba.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
            unitWnd.getControlBySID("BtnBackward").setOnClick(new IUnitInfoClick(truba, false, 0, 0, tempId, buildingType, false));

            //endregion

            UIButton plusButton = (UIButton)unitWnd.getControlBySID("SelectorPlus");

            if (plusButton != null) {
                plusButton.setOnClick(new IChangeSelectorCountClick(selector, 1L, 26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), unitWnd.getControlBySID("UnVisTime"), troop));
            }

            UIButton minusButton = (UIButton)unitWnd.getControlBySID("SelectorMinus");

            if (minusButton != null) {
                minusButton.setOnClick(new IChangeSelectorCountClick(selector, -1L, 26, unitWnd.getControlBySID("IsAvailable"), unitWnd.getControlBySID("RekrutReadyTime"), unitWnd.getControlBySID("UnVisTime"), troop));
            }

            unitWnd.show();

        }
    }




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
	




	public static void updateViewportRTCategories() {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewPortRT");
		UIWindow wndcnt1 = (UIWindow) mainWindow.getControlBySID("CntWnd1");
		UIWindow wndcnt2 = (UIWindow) mainWindow.getControlBySID("CntWnd2");
		UIWindow wndcnt3 = (UIWindow) mainWindow.getControlBySID("CntWnd3");
		UIWindow wndcnt4 = (UIWindow) mainWindow.getControlBySID("CntWnd4");

		UIText txtcnt1 = (UIText) mainWindow.getControlBySID("Cnt1");
		UIText txtcnt2 = (UIText) mainWindow.getControlBySID("Cnt2");
		UIText txtcnt3 = (UIText) mainWindow.getControlBySID("Cnt3");
		UIText txtcnt4 = (UIText) mainWindow.getControlBySID("Cnt4");

		int cnt1 = GameState.currentCity.scienceEvents.values().size();
		int cnt2 = GameState.armyMovement.size() + GameState.currentCity.settlerEvents.size();
		int cnt3 = GameState.currentCity.getUnitProductionQueue().size();
		int cnt4 = GameState.currentCity.objectsEvents.values().size() + GameState.currentCity.roomEvents.size();

		if (cnt1 == 0) {
			wndcnt1.hide();
		} else {
			wndcnt1.show();
			txtcnt1.setText("" + cnt1);
		}

		if (cnt2 == 0) {
			wndcnt2.hide();
		} else {
			wndcnt2.show();
			txtcnt2.setText("" + cnt2);
		}

		if (cnt3 == 0) {
			wndcnt3.hide();
		} else {
			wndcnt3.show();
			txtcnt3.setText("" + cnt3);
		}

		if (cnt4 == 0) {
			wndcnt4.hide();
		} else {
			wndcnt4.show();
			txtcnt4.setText("" + cnt4);
		}

		if (ControlCollection.getInstance().getNamedControl("ViewportRTSlider").isVisible()) {
			ControlHelper.openProgressActivityWindow(GameState.openedCategory);
		}
	}

	public static void openProgressActivityWindow(int category) {
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewportRTSlider");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");

		slider.clearAllBlocks();

		String str = "";
		boolean openFlag = false;
		switch (category) {
		case 1:	{
				str = TextConstants.PROGRESS_TEXT_SCIENCE_FREE();
				synchronized (GameState.currentCity.scienceEvents) {
					for (Science science : GameState.currentCity.scienceEvents.keySet()) {
						BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(science);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							title.setText(String.format(TextConstants.PROGRESS_TEXT_SCIENCE(), science.name, science.level));

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							accBtn.setOnClick(new IOpenAccelerationWindowClick(2, science.id));

							slider.addNewBlock(block);
						}
					}
				}
			}
			break;
			case 2: {
				Control block = null;
				for(SettlersMovementEvent ev : GameState.currentCity.settlerEvents.values()) {
					if((ev.eventTime - ServerTimer.getCurrentServerTime()) > 1100) {
						openFlag = true;
						block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						timer.setTextByTimer("", ev.finishTime, "");

						UIText title = (UIText) block.getControlBySID("Text");
						UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");

						if (ev.cellCoordinates == GameState.currentCity.getCellCoordsInt()) {
							title.setText(String.format(TextConstants.SETTLERS_COMEBACK()));
						} else {
							title.setText(String.format(TextConstants.SETTLERS_SENT()));
						}

						accBtn.setOnClick(new IOpenAccelerationWindowClick(5, ev.id));

						slider.addNewBlock(block);
					}
				}
				str = TextConstants.PROGRESS_TEXT_MOVEMENT_FREE();
				for (Army army : GameState.armyMovement) {
					if ((army.moveFinishTime - ServerTimer.getCurrentServerTime()) > 900) {
						openFlag = true;
						if(army.homeCityId == GameState.currentCity.id) {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						} else {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindowEnemy);
						}
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer(army.moveStartTime, army.moveFinishTime, false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						timer.setTextByTimer("", army.moveFinishTime, "");

						UIText title = (UIText) block.getControlBySID("Text");
						UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");

						switch (army.missionType) {
							default:
							break;
							case 1:
								if(army.homeCityId == GameState.currentCity.id) {
									if (army.destinationCityName == null) {
										title.setText(TextConstants.ATTACK());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_ATTACK(), army.destinationCityName));
									}
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DANGEROUS(), army.lastCityName));
								}
							break;
							case 2:
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
									if (army.destinationCityName == null) {
										title.setText(TextConstants.ROBBERY());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_PLUNDER(), army.destinationCityName));
									}
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DANGEROUS_PLUNDER(), army.lastCityName));
								}
							break;
							case 3:
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
									if (army.destinationCityName == null) {
										title.setText(TextConstants.DEFENCE());
									} else {
										title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_REINFORCEMENT(), army.destinationCityName));
									}
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_DEFENCE(), army.lastCityName));
									progress.setFillImage("gui_progress_blue2.png");
								}
							break;
							case 4:
								if(army.lastCityName != null) {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_COMEBACK(), army.lastCityName));
								} else {
									title.setText(String.format(TextConstants.COMEBACK_TO(), GameState.currentCity.name));
								}
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								}
							break;
							case 5:

								if (army.destinationCityName == null) {
									title.setText(TextConstants.EXPLORING());
								} else {
									title.setText(String.format(TextConstants.PROGRESS_TEXT_MOVEMENT_SCOUT(), army.destinationCityName));
								}
								if(army.homeCityId == GameState.currentCity.id) {
									accBtn.setOnClick(new IOpenAccelerationWindowClick(3, army.id));
								}
							break;
						}

						slider.addNewBlock(block);
					}
				}
			}
			break;
			case 3: {
				str = TextConstants.PROGRESS_TEXT_ARMY_FREE();

				Control block = null;
				long lastTime = 0;
				for(UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
						openFlag = true;
						if(up.troopId > 1000) {
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindowEnemy);
							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setFillImage("gui_progress_blue2.png");
						}
						else
							block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
						block.baseControl = slider;
						block.baseControl = slider;

						UIProgress progress = (UIProgress) block.getControlBySID("Progress");
						progress.setProgressAtTimer((up.startTime * 1000L), (up.buildTime * 1000L), false);

						UIText timer = (UIText) block.getControlBySID("TimerText");
						if(up.startTime != 0) {
							timer.setTextByTimer("", (up.buildTime * 1000L), "", true);
						} else {
							timer.setText(CommonHelper.getTimeAsString((up.buildTime - lastTime) * 1000L));
						}
						lastTime = up.buildTime;

						UIText title = (UIText) block.getControlBySID("Text");

						String name = "";
						if(up.troopId > 1000){
							for(Map.Entry<Integer, HeroInfo> entry : GameState.dicHeroes.entrySet()) {
								HeroInfo hero = entry.getValue();
								if(hero.heroСlass == (up.troopId % 1000) )
									name = hero.name;
							}
							title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), name, 1));
						} else {
							if(up.startTime != 0){
								title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), GameState.troopShop.get(up.troopId).name, up.troopCount));
							} else  {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_ARMY(), GameState.troopShop.get(up.troopId).name, up.troopCount) + " " + TextConstants.WAITING());
							}
						}

						slider.addNewBlock(block);
						if(up.troopId < 1000 &&  up.startTime != 0) {
							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							accBtn.setOnClick(new IOpenAccelerationWindowClick(4, (int)up.id));
							accBtn.enabled = true;
						} else {
							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(accBtn != null) accBtn.enabled = false;
						}
				}
			}
			break;
			case 4: {
				str = TextConstants.PROGRESS_TEXT_BUILD_FREE();
				synchronized (GameState.currentCity.objectsEvents) {
					for (ObjectPosition building : GameState.currentCity.objectsEvents.keySet()) {
						if(building == null || building.object == null || ((MapObject)building.object).buildingInfo == null
								|| ((MapObject)building.object).buildingInfo.get(building.buildingLevel) == null) continue;

						BuildBuildingEvent ev = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(building);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;
							block.sId = "ViewportRTSlider_" + ((MapObject)building.object).buildingInfo.get(building.buildingLevel).binName ;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							String nameBuilding = ((MapObject)building.object).buildingInfo.get(building.buildingLevel).buildingName;
							if (building.state == 1) {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_BUILD_BUILDING(), nameBuilding));
							} else {
								title.setText(String.format(TextConstants.PROGRESS_TEXT_UPGRADE(), nameBuilding, building.buildingLevel));
							}

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(ev.startTime != 0){
								accBtn.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
								accBtn.enabled = true;
							} else {
								accBtn.enabled = false;
								timer.setText(TextConstants.BUILDING_IN_QUEUE());
							}

							slider.addNewBlock(block);
						}
					}
				}
				synchronized (GameState.currentCity.roomEvents) {
					for (Room room : GameState.currentCity.roomEvents.keySet()) {
						BuildRoomEvent ev = (BuildRoomEvent) GameState.currentCity.roomEvents.get(room);
						if ((ev.eventTime - ServerTimer.getCurrentServerTime()) > 900) {
							openFlag = true;
							Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindow);
							block.baseControl = slider;

							UIProgress progress = (UIProgress) block.getControlBySID("Progress");
							progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);

							UIText timer = (UIText) block.getControlBySID("TimerText");
							timer.setTextByTimer("", ev.eventTime, "");

							UIText title = (UIText) block.getControlBySID("Text");
							title.setText(String.format(TextConstants.PROGRESS_TEXT_BUILD_ROOM(), room.name));

							UIButton accBtn = (UIButton) block.getControlBySID("AccelerateBtn");
							if(ev.startTime != 0){
								accBtn.setOnClick(new IOpenAccelerationWindowClick(1, room.id));
								accBtn.enabled = true;
							}else {
								accBtn.enabled = false;
							}
							slider.addNewBlock(block);
						}
					}
				}
			}
			break;
		}

		Control block = UIFactory.MakeControl(GameState.viewportProgressElementWindowFree);
		block.type = 10;

		if(!openFlag) {
			block.visible = true;
			UIText title = (UIText) block.getControlBySID("Text");
			title.setText(str);
			slider.addNewBlock(block);
			Log.e("addNewEmptyBlock", "" + slider.blocks.size());
		} else {
			block.visible = false;
		}

		slider.setOffset(0, ControlConstants.SLIDER_TOP_RT_OFFSET);
		slider.updateSize();

		mainWindow.size = slider.size;

		mainWindow.show();

	}

	public static void showQuestIcons(ArrayList<QuestIcon> qicons) {
		UIWindow questIconsWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("QuestIcons");
		if(GameState.tutorialFinish == 1) {
				ArrayList<QuestIcon> qi = new ArrayList<>();

				    int i;
					for (QuestIcon questIcon: qicons) {
						if(questIcon.questState != 3) {
							qi.add(questIcon);
						}
					}
					if(qi.size() > 0) {
						for (i = 0; i < qi.size(); i++) {
							QuestIcon qicon = qi.get(i);
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setImage(qicon.iconImage + ".png");
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setImagePressed(qicon.iconImage + "_pressed.png");
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).setOnClick(new IOpenQuestWindowClick(qicon.questId, 2));
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).show();

							switch (qicon.questState) {
								case 0:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).show();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
								case 1:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
								case 2:
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).show();
									break;
								default :
									((UIImage)questIconsWnd.getControlBySID("New" + (i + 1))).hide();
									((UIImage)questIconsWnd.getControlBySID("V" + (i + 1))).hide();
									break;
							}
						}
						// hide the unused icon slots after the shown ones
						for(i = 2; i >= qi.size(); i--) {
							((UIButton)questIconsWnd.getControlBySID("Q" + (i + 1))).hide();
						}
						questIconsWnd.show();
					} else {
						questIconsWnd.hide();
					}
		} else {
			questIconsWnd.hide();
		}
	}

	public static int  getNumberCurrentDialogsPage() {
		UIWindow dialogsWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");

		UIText PageNumText = (UIText)dialogsWnd.getControlBySID("PageNumText");

		int currPage = Integer.parseInt(PageNumText.getText());

		return currPage;
	}



	public static void openMessageDialogsWindow(boolean clearSliderBlocks) {
		
		UIWindow messageWnd = (UIWindow)ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
		UIVerticalSlide messageSlider = (UIVerticalSlide)messageWnd.getControlBySID("Slider");
		
		if (clearSliderBlocks) {
			messageSlider.initSlider();
		}
		
		if (GameState.currentUser.mdc.needRebuildSliderBlocks) {
			messageSlider.initSlider();
			GameState.currentUser.mdc.needRebuildSliderBlocks = false;
		}
		
		ImageSet.get("last_message.png");
		Image msgAreaImg = ImageSet.get("report_read.png");
		Image msgAreaImgUnread = ImageSet.get("report_unread.png");
		
		UIText PageNumText = (UIText) messageWnd.getControlBySID("PageNumText");
		PageNumText.setText(String.valueOf(GameState.currentUser.mdc.currentPage));
		

		ArrayList<MailDialog> mds = GameState.currentUser.mdc.GetDialogsForCurrentPage();
		
		for (int i = 0; i < mds.size(); i++) {
			MailDialog md = mds.get(i);
			long mailId = md.mailId;
			
			try {
				Control currBlock = messageSlider.getControlBySID("blockwnd_" + md.opponentId);
				
				if (currBlock != null) {
					UIText currBlockText = (UIText) (currBlock.getControlBySID("unvis_mailid"));
					long currBlockMailId = Integer.parseInt(currBlockText.getText());
					
					// a block already showing this or a newer mail is kept as it is
					if (currBlockMailId >= mailId) {
						continue;
					}
					messageSlider.deleteBlock(currBlock.sId);
					messageSlider.delBlocks();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			String clanName = "";
			int clanId = 0;
			boolean flag = false;
			if (md.message != null) try {
				JSONObject jso = new JSONObject(md.message);
				clanName = jso.getString("clan_name");
				clanId = jso.getInt("clan_id");
			} catch (JSONException e) {

			}
			if (!clanName.equals("") && clanId != 0) {
				flag = true;
			}
			
			String msg = "";
			
			if (!flag) {
				msg = md.message;
			} else {				
				msg = TextConstants.INVITE_TO_CLAN2();
			}
			
			String date = CommonHelper.convertTime((long)md.time*1000);
			String opponent = "";
			if (md.opponentId == -500) {
				opponent = TextConstants.HEROLD() + " (" + date + ")";
			} else {
				opponent = md.opponentName + " (" + date + ")";	
			}

			UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BLOCKWND, ControlConstants.MAIL_DIALOGS_POS_Y_BLOCKWND),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BLOCKWND, ControlConstants.MAIL_DIALOGS_SIZE_Y_BLOCKWND), null, messageSlider, true, 0, 0, -1, false, null, "blockwnd_" + md.opponentId);
			
							
			UIWindow msgAreaWnd = new UIWindow(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_MSGAREAWND, ControlConstants.MAIL_DIALOGS_POS_Y_MSGAREAWND),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_MSGAREAWND, ControlConstants.MAIL_DIALOGS_SIZE_Y_MSGAREAWND), msgAreaImg.picture.name, 
					blockWnd, true, 0, 0, -1, false, null, "msgAreaWnd_" + md.opponentId);
			
			if (md.newMsg) {
				msgAreaWnd.setImage(msgAreaImgUnread.picture.name);
			}
			blockWnd.addControl(msgAreaWnd);
			msgAreaWnd.setOnClick(new IOpenMailClick(md.opponentId, md.opponentName));
			
			String msgColor = "#5B3F20";
			String opponentColor = "#5B3F20";
                        
			UIText txtOpponent = new UIText(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_TEXT_OPPONENT, ControlConstants.MAIL_DIALOGS_POS_Y_TEXT_OPPONENT),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_TEXT_OPPONENT, ControlConstants.MAIL_DIALOGS_SIZE_Y_TEXT_OPPONENT), 
					null, msgAreaWnd, false, true, opponent, ControlConstants.MAIL_DIALOGS_SIZE_TEXT_OPPONENT, null, 1, opponentColor, 
					"txtOpponent_" + md.opponentId);
			msgAreaWnd.addControl(txtOpponent);
			
			UIText txtMsg = new UIText(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_TEXT_MSG, ControlConstants.MAIL_DIALOGS_POS_Y_TEXT_MSG),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_TEXT_MSG, ControlConstants.MAIL_DIALOGS_SIZE_Y_TEXT_MSG), 
					null, msgAreaWnd, false, true, "", ControlConstants.MAIL_DIALOGS_SIZE_TEXT_MSG, null, 1, msgColor, "txtMsg_" + md.opponentId);
			msgAreaWnd.addControl(txtMsg);
			txtMsg.SetCountVisibleRows(1);
			txtMsg.setText(msg);
			

			UIText txtUnVisibleMailId = new UIText(new PointF(0, 0), new PointF(100, 100), null, blockWnd, false, false, 
					String.valueOf(mailId), ControlConstants.MAIL_DIALOGS_SIZE_TEXT_OPPONENT, null, 1, opponentColor, "unvis_mailid");
			blockWnd.addControl(txtUnVisibleMailId);
			
			
			UIButton btnDel = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "mark_button.png", blockWnd, 
					true, true, "mark_button_pressed.png", "btndel_" + md.opponentId, "", 10, 10, null);
			blockWnd.addControl(btnDel);
			
			btnDel.setOnClick(new IDeleteMessageChainClick(md.opponentId, md.mailId));

			UIButton btnRec = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC),
					new PointF(ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC, ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "batton_restore.png", blockWnd, 
					true, true, "batton_restore.png", "btnrec_" + md.opponentId, "", 10, 10, null);
			blockWnd.addControl(btnRec);
			
			btnRec.setOnClick(new IRecoveryMessageChainClick(md.opponentId));
			btnRec.hide();
			
			
			if (i == 0) {
				messageSlider.addFirstNewBlock(blockWnd);
			} else {
				messageSlider.addNewBlock(blockWnd);
			}
		} 
		
		messageWnd.show();
		

		UIButton arrowLeft = (UIButton) messageWnd.getControlBySID("ArrowLeft1");
		UIButton arrowRight = (UIButton) messageWnd.getControlBySID("ArrowRight1");
		UIButton arrowLeft2 = (UIButton) messageWnd.getControlBySID("ArrowLeft2");
		UIButton arrowRight2 = (UIButton) messageWnd.getControlBySID("ArrowRight2");
		UIButton arrowLeft3 = (UIButton) messageWnd.getControlBySID("ArrowLeft3");
		UIButton arrowRight3 = (UIButton) messageWnd.getControlBySID("ArrowRight3");
		
		int currentPage = GameState.currentUser.mdc.currentPage;
		int pageCount = GameState.currentUser.mdc.lastPage;
		
		if (currentPage != 1) {
			arrowLeft3.enabled(true);
		} else {
			arrowLeft3.enabled(false);
		}
		
		if (currentPage > 5) {
			arrowLeft2.enabled(true);
		} else {
			arrowLeft2.enabled(false);
		}
				
		if (currentPage != 1) {
			arrowLeft.enabled(true);
		} else {
			arrowLeft.enabled(false);
		}
		
		if (currentPage != pageCount && pageCount > 1) {
			arrowRight.enabled(true);
		} else {
			arrowRight.enabled(false);
		}
		
		if ((pageCount - currentPage) > 5) {
			arrowRight2.enabled(true);
		} else {
			arrowRight2.enabled(false);

		}
		
		if (currentPage != pageCount && pageCount > 1) {
			arrowRight3.enabled(true);
		} else {
			arrowRight3.enabled(false);
		}

		
		arrowLeft3.setOnClick(new IShowMailDialogsForPage(1));
		arrowLeft2.setOnClick(new IShowMailDialogsForPage(currentPage - 5));
		arrowLeft.setOnClick(new IShowMailDialogsForPage(currentPage - 1));
		arrowRight.setOnClick(new IShowMailDialogsForPage(currentPage + 1));
		arrowRight2.setOnClick(new IShowMailDialogsForPage(currentPage + 5));
		arrowRight3.setOnClick(new IShowMailDialogsForPage(pageCount));
		
		
		
		messageWnd.getControlBySID("CloseButtonUp").setOnClick(new ICloseClick());
		
		if (mds.size() == 0 || (mds.size() < 6 && GameState.currentUser.mdc.currentPage != 1  && GameState.currentUser.mdc.currentPage != GameState.currentUser.mdc.lastPage)) {
			PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage);
		} 
		
		
		
		messageSlider.initOffset();
	}

	public static void openMailWindow(boolean afterPostWorker, int userID, String userName, boolean clearSliderBlocks) {
		openMailWindow(afterPostWorker, userID, userName, clearSliderBlocks, false);
		
	}
	
	public static void openMailWindow(boolean afterPostWorker, int userID, String userName, boolean clearSliderBlocks, boolean scrollDown) {

		UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
		mailWnd.show();

		PostHelper.setMailRead(userID);
		
		if (userID == -500) {
			userName = TextConstants.HEROLD();
		}
		
		UIVerticalSlide mailSlider = (UIVerticalSlide) mailWnd.getControlBySID("Slider");
		
		if (clearSliderBlocks) {
			mailSlider.initSlider();
		}
		UIText opponentName = (UIText) mailWnd.getControlBySID("ConversationalistName");
		opponentName.setText(userName);

		GameState.opponentId = userID;
		GameState.opponentName = userName;

		if (!afterPostWorker) {
			PostHelper.getMessageChain(userID, ">", 0);
		} else {
			if (GameState.currentUser.mdc.GetDialogByOpponentId(userID) != null) {
				GameState.currentUser.mdc.GetDialogByOpponentId(userID).newMsg = false;
			}

			ImageSet.get("message_panel.png");
			Image[] imgs_green = new Image[5];
			imgs_green[0] = ImageSet.get("green_chat_1.png");
			imgs_green[1] = ImageSet.get("green_chat__2.png");
			imgs_green[2] = ImageSet.get("green_chat_3.png");
			imgs_green[3] = ImageSet.get("green_chat_4.png");
			imgs_green[4] = ImageSet.get("green_chat_5.png");
			
			Image[] imgs_grey = new Image[5];
			imgs_grey[0] = ImageSet.get("grey_chat_1.png");
			imgs_grey[1] = ImageSet.get("grey_chat_2.png");
			imgs_grey[2] = ImageSet.get("grey_chat_3.png");
			imgs_grey[3] = ImageSet.get("grey_chat_4.png");
			imgs_grey[4] = ImageSet.get("grey_chat_5.png");

			UIText txtMessageBox = (UIText) mailWnd.getControlBySID("MessageBox");

			if (clearSliderBlocks) {
				txtMessageBox.setText("");
			}

			if (GameState.currentUser.successfullyMailSent) {
				txtMessageBox.setText("");
				GameState.currentUser.successfullyMailSent = false;
			}

			if (userID != -500) {
				txtMessageBox.enabled(true);
				txtMessageBox.setOnClick(new IKeyboardInputTextClick(txtMessageBox, 125, false));
				txtMessageBox.SetCountVisibleRows(1);
			} else {
				txtMessageBox.enabled( false);
			}

			mailSlider.setOffset(ControlConstants.MAIL_MESSAGE_SLIDER_TOP_OFFSET, 0);

			if (GameState.currentUser.mailChain.get(userID) != null)
				for (int i = GameState.currentUser.mailChain.get(userID).size() - 1; i >= 0; i--) {
					Mail m = GameState.currentUser.mailChain.get(userID).get(i);
					boolean msgFromMe = m.senderId == GameState.currentUser.id ? true : false;
					long mailId = m.mailId;

					if (mailWnd.getControlBySID("blockwnd_" + Long.toString(m.mailId)) == null) {
						String msgColor = "";
						msgColor = m.receiverRead == 0 ? "#5b3f20" : "#5b3f20";
						
						String msgDate = CommonHelper.convertTime((long)m.time*1000);

						UIWindow blockWnd = new UIWindow(
								new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_POS_X, ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_POS_Y),
								new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_WIDTH, ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_HEIGHT), null, mailSlider,
								true, 0, 0, -1, false, null, "blockwnd_" + Long.toString(m.mailId));

						Image img = ImageSet.get("dotted_line.png");
						
						UIImage daotted = new UIImage(new PointF(0, ControlConstants.MAIL_MESSAGE_DOTTED_LINE_POS_Y),
								new PointF(ControlConstants.MAIL_MESSAGE_DOTTED_LINE_SIZE_X, ControlConstants.MAIL_MESSAGE_DOTTED_LINE_SIZE_Y),
								img.picture.name, blockWnd, true, null);
						blockWnd.addControl(daotted);
						
						UIText txtDate = new UIText(new PointF(
								msgFromMe ? ControlConstants.MAIL_MESSAGE_DATE_POS_X_LEFT : ControlConstants.MAIL_MESSAGE_DATE_POS_X_RIGHT,
								ControlConstants.MAIL_MESSAGE_DATE_POS_Y), null, null, blockWnd, false, true, msgDate,
								ControlConstants.MAIL_MSG_TEXT_SIZE, null, 0, "#5b3f20",
								"txt" + Long.toString(m.mailId));
						blockWnd.addControl(txtDate);

						UIText txtRecovery = new UIText(new PointF(0, ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BLOCK_WINDOW_WIDTH - ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X, 50),
								null, blockWnd, false, true, TextConstants.REPAIR(), ControlConstants.MAIL_MSG_TEXT_SIZE, null,
								msgFromMe ? 0 : 2, "#999999", "txt_rec" + Long.toString(m.mailId));
						blockWnd.addControl(txtRecovery);
						
						txtRecovery.hide();

						UIWindow wnd = new UIWindow(
								new PointF(msgFromMe ? ControlConstants.MAIL_MESSAGE_WINDOW_POS_X_LEFT  : ControlConstants.MAIL_MESSAGE_WINDOW_POS_X_RIGHT,
										ControlConstants.MAIL_MESSAGE_WINDOW_POS_Y), null, null, blockWnd, true, 0, 0, -1, false, null, "wnd_"
										+ Long.toString(m.mailId));
						blockWnd.addControl(wnd);

						int ind;
						
						String clanName = "";
						int clanId = 0;
						boolean flag = false;
						try {
							JSONObject jso = new JSONObject(m.message);
							clanName = jso.getString("clan_name");
							clanId = jso.getInt("clan_id");
						} catch (JSONException e) {

						}
						if (!clanName.equals("") && clanId != 0) {
							flag = true;
						}
						
						if (flag) {
							createInviteControl(wnd, m);
							ind = 4;
						} else {						
							UIText txt = new UIText(new PointF(ControlConstants.MAIL_MESSAGE_TEXT_POS_X, ControlConstants.MAIL_MESSAGE_TEXT_POS_Y), new PointF(
									ControlConstants.MAIL_IMAGE_CHAT_WIDTH - 9 * ControlConstants.hdCoeff, ControlConstants.MAIL_CHAT_IMG_HEIGHT[0]), null, wnd, false, true, m.message,
									ControlConstants.MAIL_MSG_TEXT_SIZE, null, 0, msgColor, "txt_" + Long.toString(m.mailId));
	
							wnd.addControl(txt);
	
							ind = txt.textStrings.size()-1;
							if (ind < 0)
								ind = 0;
							if (ind > 4) {
								ind = 4;
							}
							txt.SetCountVisibleRows(7);
						}
						
						if (msgFromMe) {
							wnd.setImage(imgs_green[ind].picture.name);
						} else {
							wnd.setImage(imgs_grey[ind].picture.name);
						}

						if (ind == 4) {
							wnd.setSize(new PointF(wnd.imageRect.getImageSizeX(), wnd.imageRect.getImageSizeY() * 1.1f));
						} else {
							wnd.setSize(wnd.imageRect.getImageSize());
						}

						blockWnd.size.y += ControlConstants.MAIL_CHAT_IMG_HEIGHT[ind];

						UIButton btnDel = new UIButton(
								new PointF(ControlConstants.MAIL_MESSAGE_PANEL_WIDTH + ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_Y), "mark_button.png", blockWnd, true, true, "mark_button_pressed.png",
								"btndel_" + Long.toString(m.mailId), "", 10, 10, null);
						blockWnd.addControl(btnDel);

						btnDel.setOnClick(new IDeleteMessageClick(m.mailId));
						btnDel.visible = false;
						btnDel.enabled = false;
						

						UIButton btnRec = new UIButton(
								new PointF(ControlConstants.MAIL_MESSAGE_PANEL_WIDTH + ControlConstants.MAIL_MESSAGE_BUTTON_POS_DELTA_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_POS_Y), new PointF(ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_X,
										ControlConstants.MAIL_MESSAGE_BUTTON_SIZE_Y), "batton_restore.png", blockWnd, true, true, "batton_restore.png",
								"btnrec_" + Long.toString(m.mailId), "", 10, 10, null);
						blockWnd.addControl(btnRec);

						btnRec.setOnClick(new IRecoveryMessageClick(m.mailId));
						btnRec.visible = false;
						btnRec.enabled = false;
						
						btnRec.hide();

						mailSlider.addNewBlock(blockWnd);
					}
				}
			
			if (GameState.updateMailSlider || scrollDown) {
				mailSlider.initOffset();
				mailSlider.scrollObject(-CommonHelper.getBlocksHeight(mailSlider.blocks));
			}
						
			
			if (userID != -500) {
				mailWnd.getControlBySID("SendMsgButton").enabled(true);
				mailWnd.getControlBySID("SendMsgButton").setOnClick(new ISendMessageClick(userID, txtMessageBox));
			} else {
				mailWnd.getControlBySID("SendMsgButton").enabled(false);
			}
			
			mailWnd.getControlBySID("CloseButtonUp").setOnClick(new ICloseClick());
		}
	}
	



    /*
     * Builds the controls for a clan invitation mail: a label, the clan name,
     * and a yes button that accepts the invite.
     */
    public static void createInviteControl(UIWindow wnd, Mail m) {
            String clanName = "";
            int clanId = 0;
            try {
                JSONObject jso = new JSONObject(m.message);
                clanName = jso.getString("clan_name");
                clanId = jso.getInt("clan_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            boolean msgFromMe = (m.senderId==GameState.currentUser.id);

            UIText labelTxt = new UIText(new PointF(ControlConstants.MAIL_INVITE_LABEL_POS_X, ControlConstants.MAIL_INVITE_LABEL_POS_Y),
                    new PointF(ControlConstants.MAIL_INVITE_LABEL_SIZE_X, ControlConstants.MAIL_INVITE_LABEL_SIZE_Y), null, wnd, false, true, TextConstants.INVITE_TO_CLAN2() + ":", ControlConstants.MAIL_MSG_TEXT_SIZE, null, 1, "#5A3F21", "LabelTxt" + Long.toString(m.inviteId));
            wnd.addControl(labelTxt);
            UIText clanNameTxt = new UIText(new PointF(ControlConstants.MAIL_INVITE_CLAN_NAME_POS_X, ControlConstants.MAIL_INVITE_CLAN_NAME_POS_Y),
                    new PointF(ControlConstants.MAIL_INVITE_CLAN_NAME_SIZE_X, ControlConstants.MAIL_INVITE_CLAN_NAME_SIZE_Y), null, wnd, false, true, clanName, ControlConstants.MAIL_MSG_TEXT_SIZE, null, 1, "#FFFFFF", "ClanNameTxt" + Long.toString(m.inviteId));
            wnd.addControl(clanNameTxt);

            Image yesImg = ImageSet.get("button_yes.png");
            UIButton yesBtn = new UIButton(new PointF(ControlConstants.MAIL_INVITE_BUTTON_YES_POS_X, ControlConstants.MAIL_INVITE_BUTTON_YES_POS_Y), yesImg.getImageSize(), yesImg.picture.name,
                    wnd, true, true, "button_yes_pressed.png",
                    "YesBtn" + Long.toString(m.inviteId), "", ControlConstants.MAIL_MSG_TEXT_SIZE, "#FFFFFF", 0, null);
            wnd.addControl(yesBtn);
            yesBtn.setOnClick(new IAcceptClanInvite(clanId, clanName, yesBtn));

                if (msgFromMe)
                    yesBtn.hide();

            if (!msgFromMe) {
                if (GameState.currentUser.clan != null)
                    yesBtn.enabled(false);
             }
        }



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







	/**
	 * Open a quests window and fill it with quests
	 *
	 * @param tapId Index of the quest type
	 */
	public static void openQuestWindow(final int tapId, boolean afterPostWorker)
	{
		openQuestWindow(tapId, afterPostWorker, false);
	}

	/**
	 * Open a quests window and fill it with quests
	 *
	 * @param tapId Index of the quest type
	 */
	public static void openQuestWindow(final int tapId, final boolean afterPostWorker, final boolean dontOpenIfInvisible)
	{
		final UIWindow mainWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("QuestWindow");

		if (dontOpenIfInvisible && !mainWnd.visible)
			return;

		if (!afterPostWorker)
		{
			PostHelper.getUserQuests();
		}

		ControlCollection.getInstance().getNamedControl("Multiblock").hide();

		final UIVerticalSlide questSlider = (UIVerticalSlide) mainWnd.getControlBySID("QuestSlider");

		questSlider.initSlider();
		questSlider.setInterval(ControlConstants.QUEST_SLIDER_INTERVAL);
		questSlider.setOffset(ControlConstants.QUEST_SLIDER_OFFSET, ControlConstants.QUEST_SLIDER_OFFSET);

		//Buttons and tabs
		final Control tapStory = mainWnd.getControlBySID("TapStory");
		final Control tapWar = mainWnd.getControlBySID("TapWar");
		final Control tapScience = mainWnd.getControlBySID("TapScience");
		final Control tapRes = mainWnd.getControlBySID("TapRes");
		final Control tapClan = mainWnd.getControlBySID("TapClan");

		final Control tapStoryBtn = mainWnd.getControlBySID("TapStoryBtn");

		final Control tapWarBtn = mainWnd.getControlBySID("TapWarBtn");
		final Control tapScienceBtn = mainWnd.getControlBySID("TapScienceBtn");
		final Control tapResBtn = mainWnd.getControlBySID("TapResBtn");
		final Control tapClanBtn = mainWnd.getControlBySID("TapClanBtn");

		tapStory.hide();
		tapWar.hide();
		tapScience.hide();
		tapRes.hide();
		tapClan.hide();

		tapStoryBtn.setOnClick(new IOpenQuestWindowClick(2));

		tapWarBtn.setOnClick(new IOpenQuestWindowClick(1));
		tapScienceBtn.setOnClick(new IOpenQuestWindowClick(3));
		tapResBtn.setOnClick(new IOpenQuestWindowClick(4));
		tapClanBtn.setOnClick(new IOpenQuestWindowClick(5));

		switch (tapId)
		{
			case 2:

				tapStory.show();
				tapStoryBtn.setOnClick(null);

				break;

			case 1:

				tapWar.show();
				tapWarBtn.setOnClick(null);

				break;

			case 3:

				tapScience.show();
				tapScienceBtn.setOnClick(null);

				break;

			case 4:

				tapRes.show();
				tapResBtn.setOnClick(null);

				break;

			case 5:

				tapClan.show();
				tapClanBtn.setOnClick(null);

				break;
		}

		User user = GameState.currentUser;

		final Image questUndoneImg = ImageSet.get("quest_window_undone.png");
		final Image questDoneImg = ImageSet.get("quest_window_done.png");
		final Image vImg = ImageSet.get("V.png");

		final Image takeImg = ImageSet.get("quest_button.png");

		for (Integer questId : GameState.quest.keySet())
		{
			final ServerQuest quest = GameState.quest.get(questId);

			if (quest.type == tapId && user.checkQuestRestrictions(quest))
			{
				boolean flagGetAward = false;

				if (user.quests.containsKey(quest.id))
				{
					if (user.quests.get(quest.id))
						continue;

					flagGetAward = true;
				}

				Image questBlockImg;

				if (flagGetAward)
					questBlockImg = questDoneImg;
				else
					questBlockImg = questUndoneImg;

				final UIWindow mainWindow = new UIWindow(new PointF(ControlConstants.QUEST_SLIDER_BLOCK_POS_X,
						ControlConstants.QUEST_SLIDER_BLOCK_POS_Y),
						questBlockImg.getImageSize(), questBlockImg.picture.name, mainWnd, true,
						0, 0, -1L, false, null, "questBlock");

				if (flagGetAward)
				{
					final UIText questText = new UIText(
							new PointF(ControlConstants.QUEST_DONE_TEXT_POS_X,
									ControlConstants.QUEST_UNDONE_TEXT_POS_Y),
							new PointF(ControlConstants.QUEST_DONE_TEXT_SIZE_X,
									ControlConstants.QUEST_UNDONE_TEXT_SIZE_Y), null, mainWindow,
							true, true, quest.task,
							ControlConstants.FONT_SIZE_14, null, 0,
							"#4C3328", "Text");

					mainWindow.addControl(questText);

					final UIImage v = new UIImage(
							new PointF(ControlConstants.QUEST_V_POS_X, ControlConstants.QUEST_V_POS_Y),
							vImg.getImageSize(), vImg.picture.name, mainWindow, true, null);

					mainWindow.addControl(v);

					final UIButton prisePrint = new UIButton(
							new PointF(ControlConstants.QUEST_BUTTON_POS_X,
									ControlConstants.QUEST_BUTTON_POS_Y),
							takeImg.getImageSize(), takeImg.picture.name, mainWindow, true, true,
							"quest_button_pressed.png",
							"ButtonTake" + quest.id, TextConstants.TAKE(),
							ControlConstants.FONT_SIZE_16, "#000000", 0, null);

					prisePrint.setOnClick(new IOpenQuestWindowClick(quest.id, 2));

					mainWindow.addControl(prisePrint);
				}
				else
				{
					final UIText questText = new UIText(
							new PointF(ControlConstants.QUEST_UNDONE_TEXT_POS_X,
									ControlConstants.QUEST_UNDONE_TEXT_POS_Y),
							new PointF(ControlConstants.QUEST_UNDONE_TEXT_SIZE_X,
									ControlConstants.QUEST_UNDONE_TEXT_SIZE_Y), null, mainWindow,
							true, true, quest.task,
							ControlConstants.FONT_SIZE_14, null, 0,
							"#4C3328", "Text");

					mainWindow.addControl(questText);

					final UIButton goPrint = new UIButton(
							new PointF(ControlConstants.QUEST_BUTTON_POS_X,
									ControlConstants.QUEST_BUTTON_POS_Y),
							takeImg.getImageSize(), takeImg.picture.name, mainWindow, true, true,
							"quest_button_pressed.png",
							"ButtonTake" + quest.id, TextConstants.OPEN(),
							ControlConstants.FONT_SIZE_16, "#000000", 0, null);

					goPrint.setOnClick(new IOpenQuestWindowClick(quest.id, 2));

					mainWindow.addControl(goPrint);
				}

				questSlider.addNewBlock(mainWindow);
			}
		}

		hideClock();

		mainWnd.show();
	}

	public static void openQuestInfoWindow(final int questId)
	{
		final UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("QuestInfo");

		final UIText textTask = (UIText) mainWindow.getControlBySID("TextTask");
		final UIText textDescription = (UIText) mainWindow.getControlBySID("TextDescription");

		final UIText textRes1 = (UIText) mainWindow.getControlBySID("TextRes1");
		final UIText textRes2 = (UIText) mainWindow.getControlBySID("TextRes2");
		final UIText textRes3 = (UIText) mainWindow.getControlBySID("TextRes3");
		final UIText textRes4 = (UIText) mainWindow.getControlBySID("TextRes4");

		final UIButton buttonTake = (UIButton) mainWindow.getControlBySID("ButtonTake");
		final UITumbler buttonFacebook = (UITumbler) mainWindow.getControlBySID("ButtonFacebook");
		final UITumbler buttonTwitter = (UITumbler) mainWindow.getControlBySID("ButtonTwitter");

		buttonTake.hide();
		buttonFacebook.hide();
		buttonTwitter.hide();

		final ServerQuest quest = GameState.quest.get(questId);

		if (quest != null)
		{
			textTask.setText(quest.task);
			textDescription.setText(quest.description);

			textRes1.setText("" + quest.gainWood);
			textRes2.setText("" + quest.gainIron);
			textRes3.setText("" + quest.gainFood);
			textRes4.setText("" + quest.gainStone);

			if (GameState.currentUser.quests.containsKey(quest.id) &&
					!GameState.currentUser.quests.get(quest.id))
			{
				buttonTake.show();

				SharedPreferences settings = Run.getInstance().getSharedPreferences(
						"SocialsQuest", Context.MODE_PRIVATE);

				buttonFacebook.flagPressed = settings.getBoolean("Facebook", true);
				buttonTwitter.flagPressed = settings.getBoolean("Twitter", true);

				Session session = Session.getActiveSession();

				if (session.isOpened())
				{
					buttonFacebook.hide();
					buttonFacebook.flagPressed = false;
				}
				else
				{
					buttonFacebook.show();
				}

				if (Run.twitter == null)
				{
					buttonTwitter.show();
				}
				else
				{
					buttonTwitter.hide();
					buttonTwitter.flagPressed = false;
				}

				if (GameState.tutorialFinish != 1)
				{
					buttonFacebook.flagPressed = false;
					buttonTwitter.flagPressed = false;

					buttonFacebook.hide();
					buttonTwitter.hide();
				}

				buttonTake.setOnClick(new IOpenQuestWindowClick(questId, 3));

				buttonFacebook.setOnClick(null);
				buttonTwitter.setOnClick(null);
			}

			mainWindow.show();
		}
	}

	public static void showErrorDescription(int errorCode)
	{
		String err = TextConstants.ERROR_UNKNOWN();
		boolean flagTobank = false;

		switch (errorCode)
		{
			case 2:
				err = TextConstants.ERROR_BAD_REQUEST();
				break;

			case 3:
				err = TextConstants.ERROR_BAD_USER_ID();
				break;

			// A bad token shows no message
			case 4:
				err = TextConstants.ERROR_BAD_TOKEN();
				return;

			case 5:
				err = TextConstants.ERROR_BAD_ID();
				break;

			case 6:
				err = TextConstants.ERROR_BAD_SIGNATURE();
				break;

			case 7:
				err = TextConstants.ERROR_SERVER_IS_DOWN();
				break;

			case 8:
				err = TextConstants.ERROR_NOT_ENOUTH_MONEY();
				flagTobank = true;
				break;

			case 9:
				err = TextConstants.ERROR_NOT_ENOUTH_RESOURCES();
				break;

			case 10:
				err = TextConstants.ERROR_LOGIN_EXISTS();
				break;

			case 11:
				err = TextConstants.ERROR_LOGIN_INCORRECT();
				break;

			case 12:
				err = TextConstants.ERROR_PASSWORD_INCORRECT();
				break;

			case 13:
				err = TextConstants.ERROR_BAD_LOGIN_PASS();
				break;

			case 14:
				err = TextConstants.ERROR_BAD_EMAIL();
				break;

			case 15:
				err = TextConstants.ERROR_BAD_VALUE();
				break;

			case 20:
				err = TextConstants.ERROR_CITY_NOT_FOUND();
				break;

			case 21:
				err = TextConstants.ERROR_CITY_DOESNT_BELONG();
				break;

			case 22:
				err = TextConstants.ERROR_CITY_WRONG_OWNER();
				break;

			case 23:
				err = TextConstants.ERROR_CITY_WRONG_STATE();
				break;

			case 30:
				err = TextConstants.ERROR_BUILDING_QUEUE();
				break;

			case 31:
				err = TextConstants.ERROR_BUILDING_INCORRECT_LEVEL_IN_EMPTY_PLACE();
				break;

			case 32:
				err = TextConstants.ERROR_BUILDING_INCORRECT_PLACE();
				break;

			case 33:
				err = TextConstants.ERROR_BUILDING_EXISTS();
				break;

			case 34:
				err = TextConstants.ERROR_BUILDING_BAD_LOCATION();
				break;

			case 35:
				err = TextConstants.ERROR_BUILDING_NOT_EXIST();
				break;

			case 36:
				err = TextConstants.ERROR_NO_RESTRICTIONS_TO_CHECK();
				break;

			case 37:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_BUILDING_TYPE_AT_LEVEL();
				break;

			case 38:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_CITY_ROOM_TYPE_AT_LEVEL();
				break;

			case 39:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_RESEARCH();
				break;

			case 40:
				err = TextConstants.ERROR_UNIT_COUNT_IS_NULL();
				break;

			case 41:
				err = TextConstants.ERROR_UNIT_INVALID_TYPE();
				break;

			case 42:
				err = TextConstants.ERROR_UNIT_INVALID_ID();
				break;

			case 43:
				err = TextConstants.ERROR_UNIT_INVALID_BUILDING();
				break;

			case 44:
				err = TextConstants.ERROR_UNIT_INVALID_RESTRICTION();
				break;

			case 45:
				err = TextConstants.ERROR_CANT_BUILD_MORE_RELIGIOUS_HERO();
				break;

			case 46:
				err = TextConstants.ERROR_CANT_BUILD_RELIGIOUS_HERO_FOR_THIS_RELIGION();
				break;

			case 47:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_TEMPLE();
				break;

			case 50:
				err = TextConstants.ERROR_MISSION_TYPE_UNLKNOWN();
				break;

			case 51:
				err = TextConstants.ERROR_SEND_ARMY_TO_THE_SAME_CITY();
				break;

			case 52:
				err = TextConstants.ERROR_NO_TROOPS_WERE_SPECIFIED();
				break;

			case 53:
				err = TextConstants.ERROR_ARMY_NOT_FOUND();
				break;

			case 54:
				err = TextConstants.ERROR_NOT_USER_CITY();
				break;

			case 55:
				err = TextConstants.ERROR_MAX_ARMY_COUNT();
				break;

			case 56:
				err = TextConstants.ERROR_NOT_USER_ARMY();
				break;

			case 60:
				err = TextConstants.ERROR_CANT_DEFENCE_ZOMBIE_CITY();
				break;

			case 61:
				err = TextConstants.ERROR_DEFENCER_IS_NOOB();
				break;

			case 62:
				err = TextConstants.ERROR_DEFENCER_IN_HOLIDAY();
				break;

			case 70:
				err = TextConstants.ERROR_CITY_RESEARCH_NOT_EXISTS();
				break;

			case 71:
				err = TextConstants.ERROR_CITY_SCIENCE_NOT_EXISTS();
				break;

			case 72:
				err = TextConstants.ERROR_CITY_SCIENCE_ALREADY_EXIST();
				break;

			case 73:
				err = TextConstants.ERROR_CITY_SCIENCE_ALREADY_IN_PROGRESS();
				break;

			case 74:
				err = TextConstants.ERROR_CITY_ROOM_NOT_EXISTS();
				break;

			case 80:
				err = TextConstants.ERROR_MESSAGE_NOT_FOUND();
				break;

			case 81:
				err = TextConstants.ERROR_REPORT_IS_ALREADY_SAVED();
				break;

			case 82:
				err = TextConstants.ERROR_REPORT_NOT_FOUND();
				break;

			// Clan user allready in clan
			case 90:
				err = TextConstants.ERROR_CLAN_USER_ALLREADY_IN_CLAN();
				break;

			//Clan too long name
			case 91:
				err = TextConstants.ERROR_CLAN_TOO_LONG_NAME();
				break;

			//Clan invalid name
			case 92:
				err = TextConstants.ERROR_CLAN_INVALID_NAME();
				break;

			//Clan name is exists
			case 93:
				err = TextConstants.ERROR_CLAN_NAME_IS_EXISTS();
				break;

			//Clan user is not leader
			case 94:
				err = TextConstants.ERROR_CLAN_USER_IS_NOT_LEADER();
				break;

			//Clan wrong clan id
			case 95:
				err = TextConstants.ERROR_CLAN_WRONG_CLAN();
				break;

			//Clan user is not in clan
			case 96:
				err = TextConstants.ERROR_CLAN_USER_IS_NOT_IN_CLAN();
				break;

			//Clan not found
			case 97:
				err = TextConstants.ERROR_CLAN_NOT_FOUND();
				break;

			//Clan is opponents
			case 98:
				err = TextConstants.ERROR_CLAN_IS_OPPONENTS();
				break;

			//Clan low rank
			case 99:
				err = TextConstants.ERROR_CLAN_LOW_RANG();
				break;

			case 100:
				err = TextConstants.ERROR_NOT_ENOUTH_CARRIAGES();
				break;

			case 101:
				err = TextConstants.ERROR_BONUS_NOT_FOUND();
				break;

			case 102:
				err = TextConstants.ERROR_WRONG_RESOURCES();
				break;

			case 103:
				err = TextConstants.ERROR_HERO_NOT_IN_CITY();
				break;

			case 301:
				err = TextConstants.ERROR_CITY_BUILDING_NOT_EXISTS();
				break;

			case 302:
				err = TextConstants.ERROR_BUILDING_CAN_NOT_BUILD_FOR_GOLD();
				break;

			case 303:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_SCIENCE();
				break;

			case 304:
				err = TextConstants.ERROR_CITY_DOESNT_HAVE_SCIENCE_TYPE_AT_LEVEL();
				break;

			case 305:
				err = TextConstants.ERROR_CITY_IS_NOT_CAPITAL();
				break;

			case 306:
				err = TextConstants.ERROR_CITY_ROOM_QUEUE_IS_FULL();
				break;

			case 307:
				err = TextConstants.ERROR_CITY_ROOM_EXISTS();
				break;

			case 309:
				err = TextConstants.ERROR_BUILDING_ALREADY_MAX_COUNT();
				break;

			case 310:
				err = TextConstants.ERROR_CITY_BUILDING_OWNER_WRONG();
				break;

			case 901:
				err = TextConstants.ERROR_CLAN_WRONG_RANG();
				break;

			case 902:
				err = TextConstants.ERROR_CLAN_INVALID_USER_ID();
				break;

			case 903:
				err = TextConstants.ERROR_CLAN_IS_FULL();
				break;

			case 904:
				err = TextConstants.ERROR_CLAN_INVITE_NOT_FOUND();
				break;

			case 905:
				err = TextConstants.ERROR_CLAN_INVITE_ALLREADY_CREATE();
				break;

			case 906:
				err = TextConstants.ERROR_CLAN_INVALID_MASTER();
				break;

			case 907:
				err = TextConstants.ERROR_CLAN_USERS_IN_DIFFER_CLANS();
				break;

			case 908:
				err = TextConstants.ERROR_CLAN_NOT_ENOUGH_PRIVILEGES();
				break;

			case 909:
				err = TextConstants.ERROR_CLAN_RELATIONSHIP_NOT_FOUND();
				break;

			case 910:
				err = TextConstants.ERROR_CLAN_WRONG_CLAN_MESSAGE_TYPE();
				break;

			case 911:
				err = TextConstants.ERROR_PROCESSING();
				break;

			case 1001:
				err = TextConstants.ERROR_DOESNT_HAVE_BARRACKS_AND_RALLY();
				break;

			case 1002:
				err = TextConstants.ERROR_CAPITAL_TYPE();
				break;

			case 1010:
				err = TextConstants.ERROR_FIELD_NOT_FOUND();
				break;

			case 1020:
				err = TextConstants.ERROR_CLAN_SCIENCE_NOT_EXISTS();
				break;

			case 1021:
				err = TextConstants.ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST();
				break;

			case 1022:
				err = TextConstants.ERROR_CLAN_UNIONSCIENCE_ALREADY_IN_PROGRESS();
				break;

			case 1023:
				err = TextConstants.ERROR_CLAN_DOESNT_HAVE_UNIONSCIENCE_AT_LEVEL();
				break;

			case 1040:
				err = TextConstants.ERROR_QUEST_NOT_FOUND();
				break;
		}

		if (flagTobank)
		{
			new IOpenExplication(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
					TextConstants.CLOSE(), null, TextConstants.TO_BANK(), new IOpenBank()).onClick();
		}
		else
			new IOpenExplication(err, TextConstants.OK(), null, 2).onClick();
	}

	public static void showInformationWindow(final String title, final String text)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("InformationWindow");

		if (mainWindow != null)
		{
			((UIText) mainWindow.getControlBySID("InformationTitle")).setText(title);
			((UIText) mainWindow.getControlBySID("InformationText")).setText(text);

			((UIButton) mainWindow.getControlBySID("InformationCloseButton1")).setOnClick(new ICloseClick(mainWindow));

			mainWindow.show();
		}
	}

	public static void removeControlByObjectId(final ObjectPosition object)
	{
		if (object.connectedControls != null && object.connectedControls.size() > 0)
		{
			ArrayList<Control> cntrls = new ArrayList<Control>(object.connectedControls);

			for (Control c : cntrls)
			{
				synchronized (c)
				{
					if (c.isVisible())
					{
						c.hide();
					}
				}
			}

			object.connectedControls = null;
		}
	}

	public static void removeControlByObjectIdAndSid(final ObjectPosition object, final String sId)
	{
		if (object.connectedControls != null && object.connectedControls.size() > 0)
		{
			ArrayList<Control> cntrls = new ArrayList<Control>(object.connectedControls);

			for (Control c : cntrls)
			{
				if (c.sId.equals(sId))
				{
					synchronized (c)
					{
						if (c.isVisible())
						{
							c.hide();
						}

						object.connectedControls.remove(c);
					}

					break;
				}
			}
		}
	}



	public static void showBonusWindow(JSONObject jso) {
		try {
			UIWindow bonusWindow = ((UIWindow) ControlCollection.getInstance().getNamedControl("DailyBonusWindow"));
			int day= jso.getInt("bonusLevel");
			//GET ALL BONUSES
			String resList= jso.getString("resCount");
			JSONArray jsaList= new JSONArray(resList);
			
			if (jsaList.length()>0) {
				for (int i=0; i<jsaList.length(); i++) {
					String resJso = jsaList.getString(i);
					JSONObject res= new JSONObject(resJso);
					int id= res.getInt("id");
					int resCount= res.getInt("bonc");
					
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Stone")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Wood")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "Food")).setText(resCount+"");
					((UIText) bonusWindow.getControlBySID("Day"
						+ id + "FIron")).setText(resCount+"");
					bonusWindow.getControlBySID("Day"
						+ id + "Take").hide();
				}
			}
			
			if (bonusWindow != null) {
				UITumbler buttonFacebook = (UITumbler) bonusWindow
						.getControlBySID("ButtonFacebook");
				UITumbler buttonTwitter = (UITumbler) bonusWindow
						.getControlBySID("ButtonTwitter");
				((UIText) bonusWindow.getControlBySID("Day1Text"))
						.setText(TextConstants.controlSText.DAY_1.s_text());
				((UIText) bonusWindow.getControlBySID("Day2Text"))
						.setText(TextConstants.controlSText.DAY_2.s_text());
				((UIText) bonusWindow.getControlBySID("Day3Text"))
						.setText(TextConstants.controlSText.DAY_3.s_text());
				((UIText) bonusWindow.getControlBySID("Day4Text"))
						.setText(TextConstants.controlSText.DAY_4.s_text());
				((UIText) bonusWindow.getControlBySID("Day5Text"))
						.setText(TextConstants.controlSText.DAY_5.s_text());
				
					if (day==5) {
						bonusWindow.getControlBySID("Day5Premium").hide();
						bonusWindow.getControlBySID("ExtraBonus").show();
						bonusWindow.getControlBySID("Day5Img").show();
						bonusWindow.getControlBySID("Day5Text").show();
						String subImg= jso.getString("img");
						String subName= jso.getString("name");
						if (subImg!=null) ((UIImage) bonusWindow.getControlBySID("Day5Img")).setImage(subImg+ ".png");
						else bonusWindow.getControlBySID("Day5Img").hide();
						if (subName!=null) ((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(subName);
						else {
							bonusWindow.getControlBySID("Day5Premium").hide();
							bonusWindow.getControlBySID("ExtraBonus").show();
							((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(TextConstants.controlSText.PREMIUM_BONUS.s_text());
						}
					}
					else {
						bonusWindow.getControlBySID("Day5Premium").hide();
						bonusWindow.getControlBySID("ExtraBonus").show();
						((UIText) bonusWindow.getControlBySID("ExtraBonus")).setText(TextConstants.controlSText.PREMIUM_BONUS.s_text());
						bonusWindow.getControlBySID("Day5Img").hide();
						bonusWindow.getControlBySID("Day5Text").show();
					}
				// Social bonus buttons: pressed state from saved preferences
				SharedPreferences settings = Run.getInstance()
						.getSharedPreferences("SocialsBonus", 0);
				buttonFacebook.flagPressed = settings.getBoolean("Facebook",
						Boolean.TRUE);
				buttonTwitter.flagPressed = settings.getBoolean("Twitter",
						Boolean.TRUE);
				Session session= Session.getActiveSession();
				if (session != null && session.isOpened()) {
					buttonFacebook.hide();
					buttonFacebook.flagPressed = false;
				} else {
					buttonFacebook.show();
				}
				if (Run.twitter == null) {
					buttonTwitter.show();
				} else {
					buttonTwitter.hide();
					buttonTwitter.flagPressed = false;
				}

				if (GameState.tutorialFinish != 1) {
					buttonFacebook.flagPressed = false;
					buttonTwitter.flagPressed = false;
					buttonFacebook.hide();
					buttonTwitter.hide();
				}
				buttonFacebook.setOnClick(null);
				buttonTwitter.setOnClick(null);

				for (int i = 1; i < 6; i++) {
					if (day>i && i!=5) {
						bonusWindow.getControlBySID("Day" + i + "Take").show();
					} else {
						if (day == i) {
							((UIText) bonusWindow.getControlBySID("Day" + i
									+ "Text")).setText(TextConstants.TODAY());
							if (i!=5) bonusWindow.getControlBySID("Day" + i
									+ "Wnd").setImage(
									"daily_bonus_active_day.png");
						}
						if ((day+1) == i) {
							((UIText) bonusWindow.getControlBySID("Day" + i
									+ "Text")).setText(TextConstants
									.TOMORROW());
						}
						if (i!=5 && day!=i) {
							bonusWindow.getControlBySID(
									"Day" + i + "Wnd").setImage(
									"daily_bonus_inactive_day.png");
						}
					}
				}

				((UIButton) bonusWindow.getControlBySID("TakeBtn"))
						.setOnClick(new ITakeDailyBonus());
				
				bonusWindow.show();
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void hideStatus() {
		Control cntrl = ControlCollection.getInstance().getNamedControl(
				"StatusWindow");
		if (cntrl != null) {
			((UIWindow) cntrl).move(0, cntrl.getPosition().y, 300);
		}
		cntrl = ControlCollection.getInstance().getNamedControl("ShopButton");
		if (cntrl != null) {
			cntrl.hide();
		}
		cntrl = ControlCollection.getInstance().getNamedControl("QuestsButton");
		if (cntrl != null) {
			cntrl.hide();
		}
		cntrl = ControlCollection.getInstance().getNamedControl(
				"SettingsButton");
		if (cntrl != null) {
			cntrl.hide();
		}
	}

	public static void showStatus() {
		Control cntrl = ControlCollection.getInstance().getNamedControl(
				"StatusWindow");
		if (cntrl != null) {
			((UIWindow) cntrl).unmove(300);
		}
		cntrl = ControlCollection.getInstance().getNamedControl("ShopButton");
		if (cntrl != null) {
			cntrl.show();
		}
		cntrl = ControlCollection.getInstance().getNamedControl("QuestsButton");
		if (cntrl != null) {
			cntrl.show();
		}
		cntrl = ControlCollection.getInstance().getNamedControl(
				"SettingsButton");
		if (cntrl != null) {
			cntrl.show();
		}
	}

	public static void setCurrentObjectInSlider(String parentWnd,String sliderWnd,String sid) {
		UIWindow parent = ((UIWindow)ControlCollection.getInstance().getNamedControl(parentWnd));
		Control slider=parent.getControlBySID(sliderWnd);
		if (slider instanceof UIVerticalSlide) {
			((UIVerticalSlide)slider).setCurrentObject(sid);
		}else{
			((UISlide)slider).setCurrentObject(sid);
		}
	}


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
	



    // Fills and shows the building info window for the given building: its buttons, texts,
    // costs, upgrade options and the progress of a building under construction.
    public static void openBuildingInfoWindow(ObjectPosition building)
    {
        MapObject mo = (MapObject)(building.object);
        BuildingInfo info = mo.buildingInfo.get(building.buildingLevel);
        UIWindow wnd1 = (UIWindow)ControlCollection.getInstance().getNamedControl("BuildingInfo");

        if(((MapObject)building.object).type == 7) {
            GameState.tmpObjectPosition = GameState.currentCity.getBuildingByBuildingLocation(1010053);
        }
        else {
            GameState.tmpObjectPosition = building;
        }

        UIButton backBtn = (UIButton) wnd1.getControlBySID("BackButton");
        if(GameState.disableBack)
        {
            backBtn.enabled(false);
        }
        else
        {
            backBtn.enabled(true);
        }
        ((UIButton)wnd1.getControlBySID("BackButton")).setOnClick(new IOpenBuildingAgregator(1));

        UIText buildingName = (UIText)wnd1.getControlBySID("BuildingName");
        buildingName.setText(info.buildingLabel());

        UIText buildingDescr = (UIText)wnd1.getControlBySID("DescText");
        UIText buildingDescr2 = (UIText)wnd1.getControlBySID("Desc2Text");
        UIText buildingDescr2Next = (UIText)wnd1.getControlBySID("Desc2TextNext");

        UIText enoughText = (UIText)wnd1.getControlBySID("EnoughText");

        UIText rockCountText = (UIText)wnd1.getControlBySID("RockCount");
        UIText treeCountText = (UIText)wnd1.getControlBySID("TreeCount");
        UIText foodCountText = (UIText)wnd1.getControlBySID("FoodCount");
        UIText ironCountText = (UIText)wnd1.getControlBySID("IronCount");

        UIImage buildingBack = (UIImage)wnd1.getControlBySID("BackgroundImage");

        UIImage stamp = (UIImage)wnd1.getControlBySID("Stamp");
        UIWindow enoughWnd = (UIWindow)wnd1.getControlBySID("EnoughWnd");
        Control window = wnd1.getControlBySID("ProgressWindow");
        window.hide();

        UIWindow leftPanel = (UIWindow)wnd1.getControlBySID("LeftPanel");

        UITumbler infoBtn = (UITumbler)leftPanel.getControlBySID("InfoBtn");
        UITumbler btn1 = (UITumbler)leftPanel.getControlBySID("Btn1");
        UITumbler btn2 = (UITumbler)leftPanel.getControlBySID("Btn2");
        UITumbler btn3 = (UITumbler)leftPanel.getControlBySID("Btn3");
        infoBtn.flagPressed = true;
        infoBtn.visible = true;
        infoBtn.enabled = false;
        btn1.flagPressed = false;
        btn1.visible = false;
        btn2.flagPressed = false;
        btn2.visible = false;
        btn3.flagPressed = false;
        btn3.visible = false;

        switch (mo.type)
        {
            case 5:
            case 19:
                leftPanel.visible = false;
                break;

            case 6:
            case 26:
                leftPanel.visible = false;
                break;
            case 8:
            case 9:
            case 14:
            case 23:
            case 24:
            case 25:
            {
                ArrayList<TroopInfo> units = CommonHelper.getTroopsForBuilding(mo.type);
                leftPanel.visible = true;
                if(units != null && units.size() != 0)
                {
                    if(units.size() > 0)
                    {
                        TroopInfo troop = units.get(0);
                        btn1.setOnClick(new IUnitInfoNewClick(troop, building, 1));
                        btn1.visible = true;
                        btn1.setImage(troop.subcatImgName);
                        btn1.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                    if(units.size() > 1)
                    {
                        TroopInfo troop = units.get(1);
                        btn2.setOnClick(new IUnitInfoNewClick(troop, building, 2));
                        btn2.visible = true;
                        btn2.setImage(troop.subcatImgName);
                        btn2.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                    if(units.size() > 2)
                    {
                        TroopInfo troop = units.get(2);
                        btn3.setOnClick(new IUnitInfoNewClick(troop, building, 3));
                        btn3.visible = true;
                        btn3.setImage(troop.subcatImgName);
                        btn3.pressedButtonImage = new Image(troop.subcatImgNamePressed);
                    }
                }
                break;
            }
            case 10:
                leftPanel.visible = false;
                break;
            case 11:
                leftPanel.visible = false;
                break;
            case 12:
                leftPanel.visible = true;
                btn1.visible = true;
                infoBtn.setOnClick(new IOpenBuildingInfoWindowClick(building));
                btn1.visible = true;
                btn1.setOnClick(new IOpenStartScienceClick(1, 1));
                btn1.setImage("subcategory_military_Science.png");
                btn1.pressedButtonImage = new Image("subcategory_military_Science_pressed.png");

                btn2.visible = true;
                btn2.setOnClick(new IOpenStartScienceClick(1, 2));
                btn2.setImage("subcategory_resource_Science.png");
                btn2.pressedButtonImage = new Image("subcategory_resource_Science_pressed.png");

                btn3.visible = true;
                btn3.setOnClick(new IOpenStartScienceClick(1, 3));
                btn3.setImage("subcategory_special_science.png");
                btn3.pressedButtonImage = new Image("subcategory_special_science_pressed.png");
                break;
            case 13:
                leftPanel.visible = false;
                break;
            case 20:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info3 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info3, building, 1));
                btn1.setImage("subcategory_hero2.png");
                btn1.pressedButtonImage = new Image("subcategory_hero2_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;
            case 21:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info2 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info2, building, 1));
                btn1.setImage("subcategory_hero1.png");
                btn1.pressedButtonImage = new Image("subcategory_hero1_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;
            case 22:
                leftPanel.visible = true;
                btn1.visible = true;
                HeroInfo info4 = getHeroByBuildingInfo(building);
                btn1.setOnClick(new IUnitInfoNewClick(info4, building, 1));
                btn1.setImage("subcategory_hero3.png");
                btn1.pressedButtonImage = new Image("subcategory_hero3_pressed.png");
                PostHelper.getCityHero(GameState.currentCity.id);
                break;

            case 27:
                leftPanel.visible = true;
                btn1.visible = true;
                btn1.setOnClick(new IOpenUnitUpgradeNew(building, wnd1, true, true));
                btn1.setImage("subcategory_uluchshen.png");
                btn1.pressedButtonImage = new Image("subcategory_uluchshen_pressed.png");
                break;

            default:
                leftPanel.visible = false;
                break;

        }

        if(info != null && info.buildingImageNameBig != null)
        {
            Image img = ImageSet.get(info.buildingImageNameBig);
            if(img != null)
                ((UIImage)wnd1.getControlBySID("BuildingPic")).setImage(img, true);
        }

        if(building.state == 1)
        {
            leftPanel.visible = false;
        }

        buildingDescr.setText(info.buildingBriefDescription);
        buildingDescr2.setText(info.buildingFullDescription);

        UIText levelText = (UIText)wnd1.getControlBySID("Level");
        levelText.setText(TextConstants.LEVEL() + " " + info.level);


        UIWindow upgWnd = (UIWindow)wnd1.getControlBySID("UpgradeWindow");
        UIButton upForResBtn = (UIButton)wnd1.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton)wnd1.getControlBySID("UpForGoldBtn");
        UIText upForResText = (UIText)wnd1.getControlBySID("UpForResText");
        UIText cryText = (UIText)wnd1.getControlBySID("CryText");
        UIButton buyRes = (UIButton)wnd1.getControlBySID("BuyRes");
        UIButton buyGold = (UIButton)wnd1.getControlBySID("BuyGold");
        UIText countText = (UIText)wnd1.getControlBySID("CountText");
        UIText timeText = (UIText)wnd1.getControlBySID("TimeText");

        UIWindow restWnd = (UIWindow)wnd1.getControlBySID("TextDescriptionWnd");
        UIText textDesc = (UIText)wnd1.getControlBySID("TextDescription");
        UIButton exchangeBtn = (UIButton)wnd1.getControlBySID("ExchangeButton");
        UIText exchangeCount = (UIText)wnd1.getControlBySID("ExchangeCost");
        restWnd.hide();

        upForGoldBtn.hide();
        upForResBtn.hide();
        exchangeBtn.hide();
        buyRes.hide();
        buyGold.hide();
        enoughWnd.hide();

        countText.hide();
        timeText.hide();
        upgWnd.show();
        buildingBack.show();
        stamp.hide();


        boolean canBuild = true;

        if(GameState.currentCity.objectsEvents.size() < GameState.currentUser.queueLength)
        {
            canBuild = true;
        }
        else
        {
            canBuild = false;
        }

        if(canBuild)
        {
            if(building.state == 0)
            {
                canBuild = true;
            }
            else
            {
                canBuild = false;
            }
        }

        boolean onlyForGold = false;
        if(!info.isLastLevel()) {


            int bCount = CommonHelper.getCountCityBuildingByType(((MapObject)building.object).buildingInfo.get(building.buildingLevel).buildingObject.type);
            int bCountAll = ((MapObject)building.object).buildingInfo.get(1).countRestriction;

            if(CommonHelper.isResourceBuilding(info))
            {
                bCountAll = CommonHelper.getResourceBuildingCountForCity(info);
            }
            if(bCountAll != -1) {
                countText.setText(bCount + "/" + bCountAll);
            }
            else
            {
                countText.setText(bCount + "/" + "N");
            }

            BuildingInfo newInfo = mo.buildingInfo.get(building.buildingLevel + 1);
            buildingDescr2Next.setText(newInfo.buildingFullDescription);
            String strDuration = CommonHelper.getOutputDuration(newInfo.getBuildingTime(GameState.currentCity.productivity.get(CommonConstants.ProductivityType.BUILDING)));

            timeText.setText(strDuration);


            if (canBuild) {

                buildingDescr2Next.show();

                timeText.show();
                countText.show();

                rockCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)) ? "#5A3F21" : "#FF0000");
                treeCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
                foodCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)) ? "#5A3F21" : "#FF0000");
                ironCountText.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)) ? "#5A3F21" : "#FF0000");

                rockCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
                treeCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
                foodCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
                ironCountText.setText(Integer.toString(newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

                int posId;
                if (mo.type == 7) {
                    posId = (int) (CommonConstants.WALL_TILE_POSITION.x * 10000 + CommonConstants.WALL_TILE_POSITION.y);
                } else {
                    posId = (int) (building.position.x * 10000 + building.position.y);
                }

                ArrayList<BuildingInfo.BuildingRestriction> restrictions = CommonHelper.checkBuildingRestrictions(newInfo);
                if (restrictions == null || restrictions.size() == 0){
                    if (GameState.currentUser.money() < newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY)) {
                        buyGold.setOnClick(new IBuyForRealClick(2));
                        buyGold.hide();
                        cryText.setText("" + newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));

                        upForGoldBtn.setOnClick(new IBuyForRealClick(2));
                        upForGoldBtn.show();
                    }
                    else
                    {
                        cryText.setText("" + newInfo.getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY));

                        upForGoldBtn.setOnClick(new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId, true));
                        upForGoldBtn.show();
                    }

                    if(!onlyForGold) {
                        if (GameState.currentCity.resourceEnough( newInfo)) {
                            upForResBtn.setOnClick(new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId));
                            upForResText.setText(TextConstants.UPGRADE());
                            upForResBtn.show();
                        } else {
                            HashMap<CommonConstants.Items, Integer> cost = new HashMap<CommonConstants.Items, Integer>();
                            cost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY));
                            cost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, newInfo.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY));

                            if( CommonHelper.enoughForExchange(GameState.currentCity.store,  cost))
                            {
                                exchangeCount.setText(Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));
                                IClick clickUpgrade = new IUpgradeBuildingClick(wnd1, building, GameState.currentCity.id, newInfo.buildingId, posId);
                                IClick click = new IExchangeResourcesClick(cost, clickUpgrade);
                                exchangeBtn.setOnClick(click);
                                exchangeBtn.show();
                            }
                            else {
                                IClick click = new IBuyForRealClick(1, cost);
                                buyRes.setOnClick(click);
                                buyRes.show();
                            }
                        }
                    }

                } else {
                    upgWnd.hide();
                    buildingBack.hide();

                    ArrayList<String> lines = new ArrayList<>();
                    for(BuildingInfo.BuildingRestriction r: restrictions)
                    {
                        switch (r.restrictionType)
                        {
                            case BUILDING:
                                BuildingInfo bldng = CommonHelper.getBuildingInfoByLevelAndType(r.level, r.type);
                                BuildingInfo bldng2 = CommonHelper.getBuildingInfoByLevelAndType(r.level2, r.type2);
                                if(bldng != null) {
                                    if (GameState.currentCity.id != GameState.currentUser.capitalId || bldng2 == null ) {
                                        lines.add(bldng.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng.level)));
                                    }
                                    else {
                                        lines.add(bldng2.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng2.level)));
                                    }
                                }
                                else
                                {
                                    lines.add(bldng2.buildingName +" "+ String.format(TextConstants.TH_LEVEL(), Integer.toString(bldng2.level)));
                                }
                                break;
                            case SCIENCE:
                                Science s = Science.getScienceByLevelAndType(r.level, r.type);
                                lines.add(TextConstants.SCIENCE() + " " + s.name + " " +  String.format(TextConstants.TH_LEVEL(), Integer.toString(s.level)));
                                break;
                        }
                    }

                    if(lines.size() > 0)
                    {
                        enoughText.show();
                        enoughWnd.show();
                        String res = TextConstants.RESTRICTION_TEXT();
                        for(int i = 0; i < lines.size(); i++)
                        {
                            res += "\\n" + (i+1) + ". "+lines.get(i);
                        }
                        enoughText.setText(res);
                    }
                    else
                    {
                        enoughText.hide();
                        enoughWnd.hide();
                    }

                }

            } else {
                upgWnd.hide();
                buildingDescr2Next.show();
                buildingDescr2.show();
                buildingDescr.show();
                countText.show();

                timeText.show();
                enoughText.setText(TextConstants.BUILDING_QUEUE_FILLED());
                enoughWnd.show();
                buildingBack.hide();

                if (building.state != 0) {
                    upgWnd.hide();
                    enoughWnd.hide();
                    buyRes.hide();
                    buyGold.hide();
                    upForGoldBtn.hide();
                    upForResBtn.hide();
                    BuildBuildingEvent event = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(building);
                    if (event != null) {
                        UIProgress progress = (UIProgress) window.getControlBySID("Progress");
                        UIText text = (UIText) window.getControlBySID("ProgressText");
                        UIButton accelerationButton = (UIButton) window.getControlBySID("AccelerateButton");

                        if(GameState.currentCity.objectsEvents.size() > 1 && event.startTime == 0)
                        {
                            if (text != null) {
                                text.setText(TextConstants.BUILDING_IN_QUEUE());
                            }
                            if(accelerationButton != null)
                            {
                                accelerationButton.enabled(false);
                            }
                        }
                        else
                        {
                            if(event.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                showNormalState();
                            }
                            if (progress != null) {
                                progress.setProgressAtTimer(event.startTime, event.eventTime, false);
                            }
                            if (text != null) {
                                text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), event.eventTime));
                            }
                            if (accelerationButton != null) {
                                accelerationButton.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
                            }
                            accelerationButton.enabled(true);
                        }
                        window.show();
                    }
                }
            }
        }
        else // last level reached
        {
            upgWnd.hide();
            buildingDescr2Next.hide();

            enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
            enoughWnd.show();
            stamp.show();
            buildingBack.hide();

            if (building.state != 0) {
                upgWnd.hide();
                enoughWnd.hide();
                buyRes.hide();
                buyGold.hide();
                upForGoldBtn.hide();
                upForResBtn.hide();
                window.show();
                BuildBuildingEvent event = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(building);
                UIProgress progress = (UIProgress) window.getControlBySID("Progress");
                UIText text = (UIText) window.getControlBySID("ProgressText");
                UIButton accelerationButton = (UIButton) window.getControlBySID("AccelerateButton");
                accelerationButton.setOnClick(new IOpenAccelerationWindowClick(0, building.id));

                if(event != null) {


                    if(GameState.currentCity.objectsEvents.size() > 1 && event.startTime == 0)
                    {
                        if (text != null) {
                            text.setText(TextConstants.BUILDING_IN_QUEUE());
                        }
                        if(accelerationButton != null)
                        {
                            accelerationButton.enabled(false);
                        }
                    }
                    else
                    {
                        if(event.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                            showNormalState();
                        }
                        if (progress != null) {
                            progress.setProgressAtTimer(event.startTime, event.eventTime, false);
                        }
                        if (text != null) {
                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), event.eventTime));
                        }
                        if (accelerationButton != null) {
                            accelerationButton.enabled(true);
                        }
                    }
                }
            }
        }

        wnd1.show();
    }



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



    public static void openScienceInfoWindow(Science science) {
        UIWindow scienceInfo = (UIWindow) ControlCollection.getInstance().getNamedControl("ScienceInfo");

        UIText scienceName = (UIText) scienceInfo.getControlBySID("ScienceName");
        scienceName.setText(science.name);

        UIText level = (UIText) scienceInfo.getControlBySID("Level");
        level.setText(TextConstants.LEVEL() + " " + science.level);

        UIWindow upgradeWindow = (UIWindow) scienceInfo.getControlBySID("UpgradeWindow");
        UIText descText = (UIText) scienceInfo.getControlBySID("DescText");
        UIText nextLvlText = (UIText) scienceInfo.getControlBySID("NxtLvl");
        UIText desc2Text = (UIText) scienceInfo.getControlBySID("Desc2TextNext");

        UIText enoughText = (UIText) scienceInfo.getControlBySID("EnoughText");
        enoughText.setText("");
        UIWindow enoughWnd = (UIWindow) scienceInfo.getControlBySID("EnoughWnd");
        enoughWnd.hide();

        UIText rockCount = (UIText) scienceInfo.getControlBySID("RockCount");
        UIText treeCount = (UIText) scienceInfo.getControlBySID("TreeCount");
        UIText foodCount = (UIText) scienceInfo.getControlBySID("FoodCount");
        UIText ironCount = (UIText) scienceInfo.getControlBySID("IronCount");

        UIImage stamp = (UIImage) scienceInfo.getControlBySID("Stamp");


        if(science.imageBig != null){
            Image img = ImageSet.get(science.imageBig);
            if(img != null){
                UIImage sciencePic = (UIImage) scienceInfo.getControlBySID("SciencePic");
                sciencePic.setImage(img, true);
            }
        }



        Control baseFrame = scienceInfo.getControlBySID("BaseFrame");
        Control progressBar = null;

        progressBar = baseFrame.getControlBySID("ProgressWindow");

        if (progressBar != null) {
            progressBar.hide();
        }

        UIButton upForResBtn = (UIButton) scienceInfo.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton) scienceInfo.getControlBySID("UpForGoldBtn");
        UIText upForResText = (UIText) scienceInfo.getControlBySID("UpForResText");
        UIText upForGoldText = (UIText) scienceInfo.getControlBySID("UpForGoldText");
        UIText textCry = (UIText) scienceInfo.getControlBySID("TextCry");
        UIButton buyRes = (UIButton) scienceInfo.getControlBySID("BuyRes");
        UIButton buyGold = (UIButton) scienceInfo.getControlBySID("BuyGold");

        UIText timeText = (UIText) scienceInfo.getControlBySID("TimeText");
        UIButton exchangeButton = (UIButton) scienceInfo.getControlBySID("ExchangeButton");
        UIText exchangeCost = (UIText) scienceInfo.getControlBySID("ExchangeCost");


        buyRes.hide();
        buyGold.hide();
        upForResBtn.hide();
        upForGoldBtn.hide();
        upgradeWindow.hide();
        nextLvlText.hide();
        desc2Text.hide();
        timeText.hide();
        exchangeButton.hide();

        stamp.hide();

        descText.setColor("#5A3F21");
        descText.setText(science.description);

        boolean canBuild = true;

        if (GameState.currentCity.scienceEvents.size() != 0) {
            canBuild = false;
        }

        if (canBuild) {
            if (!science.isLastLevel()) {
                Science scienceNextLevel;

                if (GameState.currentCity.science.containsValue(science)) {
                    scienceNextLevel = science.getNextLevel();
                } else {
                    scienceNextLevel = science;
                }
                nextLvlText.show();
                desc2Text.setText(scienceNextLevel.description);
                desc2Text.show();

                rockCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY,
                                scienceNextLevel.costStone) ? "#5A3F21" : "#FF0000"
                );
                treeCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY,
                                scienceNextLevel.costWood) ? "#5A3F21" : "#FF0000"
                );
                foodCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY,
                                scienceNextLevel.costFood) ? "#5A3F21" : "#FF0000"
                );
                ironCount.setColor(
                        GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY,
                                scienceNextLevel.costIron) ? "#5A3F21" : "#FF0000"
                );

                rockCount.setText(String.valueOf(scienceNextLevel.costStone));
                treeCount.setText(String.valueOf(scienceNextLevel.costWood));
                foodCount.setText(String.valueOf(scienceNextLevel.costFood));
                ironCount.setText(String.valueOf(scienceNextLevel.costIron));

                if (GameState.currentCity.productivity.get(CommonConstants.ProductivityType.SCIENCE) != null) {
                    timeText.show();

                    String strDuration = CommonHelper.getOutputDuration(scienceNextLevel.getProccessingTime(GameState.currentCity.productivity.get(CommonConstants.ProductivityType.SCIENCE).intValue()));
                    timeText.setText(strDuration);

                }

                Science currentScience = null;

                if (CommonHelper.checkCityScienceByLevel(science.level, science.type)) {
                    upForResText.setText(TextConstants.UPGRADE());
                    upForGoldText.setText(TextConstants.UPGRADE());
                    currentScience = scienceNextLevel;
                } else {
                    upForResText.setText(TextConstants.STUDY());
                    upForGoldText.setText(TextConstants.STUDY());
                    currentScience = science;
                }

                ArrayList<Science.Restriction> restrictions = currentScience.checkRestrictions();
                if (restrictions == null || restrictions.size() == 0) {
                    upgradeWindow.show();

                    if (GameState.currentUser.money() < currentScience.costGold) {
                        buyGold.setOnClick(new IBuyForRealClick(2));
                        buyGold.show();
                    } else {
                        textCry.setText("" + currentScience.costGold);
                        upForGoldBtn.setOnClick(new IOpenStartScienceClick(2, currentScience, 1));
                        upForGoldBtn.show();
                    }

                    if (GameState.currentCity.resourceEnough(currentScience)) {
                        upForResBtn.setOnClick(new IOpenStartScienceClick(2, currentScience));
                        upForResBtn.show();
                    } else {
                        HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();
                        requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, scienceNextLevel.costWood);
                        requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, scienceNextLevel.costStone);
                        requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, scienceNextLevel.costIron);
                        requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, scienceNextLevel.costFood);

                        if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
                            exchangeCost.setText(Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost));
                            IClick click = new IOpenStartScienceClick(2, currentScience);
                            exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
                            exchangeButton.show();
                        } else {
                            buyRes.setOnClick(new IBuyForRealClick(1, requiredRes));
                            buyRes.show();
                        }
                    }
                } else {
                    String str = TextConstants.SCIENCE_RESTRICTION_TEXT() + ":\\n ";
                    for (Science.Restriction restr : restrictions) {
                        // 1: a building is required, 5: a science is required
                        if (restr.type == 1) {
                            BuildingInfo needBuilding = GameState.ServerBuildingList.get(restr.needBuildingId);
                            if (needBuilding != null) {
                                str += TextConstants.BUILDING() + " " + needBuilding.buildingName + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needBuilding.level)) + "\\n";

                            }
                        } else if (restr.type == 5) {
                            Science needScience = GameState.science.get(restr.needScienceId);
                            if (needScience != null) {
                                str += TextConstants.SCIENCE() + " " + needScience.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(needScience.level)) + "\\n";
                            }
                        }

                    }

                    enoughText.setText(str);
                    enoughWnd.show();
                }
            } else {
                enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
                enoughWnd.show();
                stamp.show();
            }
        } else {
            enoughWnd.show();
            enoughText.setText(TextConstants.SCIENCE_QUEUE_NOT_EMPTY());
            if (GameState.currentCity.scienceEvents.containsKey(science)) {
                enoughWnd.hide();
                buyRes.hide();
                buyGold.hide();
                upForGoldBtn.hide();
                upForResBtn.hide();

                IClick click = new IOpenAccelerationWindowClick(2, science.id);
                if (progressBar == null) {
                    progressBar = createProgressBar(new PointF(ControlConstants.BUILDING_INFO_PROGRESS_POS_X, ControlConstants.BUILDING_INFO_PROGRESS_POS_Y), baseFrame, "ScienceInfo", 1, true, click);
                    baseFrame.addControl(progressBar);
                } else {
                    UIButton btn = (UIButton) progressBar.getControlBySID("ScienceInfoButtonAccelerate1");
                    btn.setOnClick(click);
                    progressBar.show();
                }
            }
        }

        // Find the next science of the same group, wrapping around to the start of the list
        ArrayList<Science> sienceList = GameState.currentCity.getCitySienceList();
        Science nextScience = null;
        Science tmpScience = science;

        while (sienceList.indexOf(tmpScience) < sienceList.size() - 1) {
            tmpScience = sienceList.get(sienceList.indexOf(tmpScience) + 1);
            if (tmpScience.group_type == science.group_type) {
                nextScience = tmpScience;
                break;
            }
        }

        if (nextScience == null) {
            tmpScience = sienceList.get(0);
            while (sienceList.indexOf(tmpScience) < sienceList.size() - 1) {
                if (sienceList.indexOf(science) != sienceList.indexOf(tmpScience)
                        && tmpScience.group_type == science.group_type) {
                    nextScience = tmpScience;
                    break;
                }
                tmpScience = sienceList.get(sienceList.indexOf(tmpScience) + 1);
            }
        }

        if (nextScience != null) {
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenScienceInfoWindowClick(nextScience));
        } else {
            scienceInfo.getControlBySID("RightBtn").setOnClick(null);
        }

        // Find the previous science of the same group, wrapping around to the end of the list
        Science prevScience = null;
        tmpScience = science;
        while (sienceList.indexOf(tmpScience) > 0) {
            tmpScience = sienceList.get(sienceList.indexOf(tmpScience) - 1);
            if (tmpScience.group_type == science.group_type) {
                prevScience = tmpScience;
                break;
            }
        }

        if (prevScience == null) {
            tmpScience = sienceList.get(sienceList.size() - 1);
            while (sienceList.indexOf(tmpScience) > 0) {
                if (sienceList.indexOf(science) != sienceList.indexOf(tmpScience)
                        && tmpScience.group_type == science.group_type) {
                    prevScience = tmpScience;
                    break;
                }
                tmpScience = sienceList.get(sienceList.indexOf(tmpScience) - 1);
            }
        }

        if (prevScience != null) {
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenScienceInfoWindowClick(prevScience));
        } else {
            scienceInfo.getControlBySID("LeftBtn").setOnClick(null);
        }

        scienceInfo.show();
    }

    public static void sendTroop(int from, int where, int mission, JSONObject army) {
        PostHelper.sendTroop(from, where, mission, army);
    }


    public static void openProfile(boolean afterPostWorker, int userId) {
        if (!afterPostWorker) {
            UIWindow profileWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Profile");
            profileWindow.show();

            GameState.targetUser = null;
            PostHelper.getUserInfo(userId);
        } else {
            openProfile(GameState.targetUser);
        }

    }




    // Builds the profile window for a user: avatar, stats, alliance, achievements, cities,
    // about text and the action buttons.
    public static void openProfile(final User user) {
        // Expand flags per profile section: 0 achievements, 2 cities, 3 about, 4 settings, 5 diplomacy
        if (GameState.profileUserVec == null) {
            GameState.profileUserVec = new ArrayList<>();
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
            GameState.profileUserVec.add(0);
        }

        if (user != null && user.id == GameState.currentUser.id) {
            PostHelper.getCityList(GameState.currentUser.id);
        }

        UIWindow profileWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Profile");

        profileWindow.show();

        UIText userName = (UIText) profileWindow.getControlBySID("TextPlayerName");
        userName.setText("");

        UIVerticalSlide profileSlider = (UIVerticalSlide) profileWindow.getControlBySID("Slider");

        profileSlider.initSlider();

        if (user != null) {
            userName.setText(user.login);

            if (user.relation != 0) {
                switch (user.relation) {
                    case 1:
                        String friend = user.login + "(" + TextConstants.RELATION_FRIEND() + ")";
                        userName.setText(friend);
                        break;
                    case 2:
                        String enemy = user.login + "(" + TextConstants.RELATION_ENEMY() + ")";
                        userName.setText(enemy);
                        break;
                    default:
                        break;
                }
            }

            Image mainImg = ImageSet.get("profile_info_panel_8.png");
            final UIWindow bWnd = new UIWindow(
                    new PointF(
                            ControlConstants.PROFILE_SLIDER_BLOCK_POS_X,
                            ControlConstants.PROFILE_SLIDER_BLOCK_POS_Y
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_SLIDER_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "TopBlock"
            );

            final Rect offset = new Rect(0, 0, 0, 20);

            UIWindow blockWnd = new UIWindow(
                    new PointF(
                            ControlConstants.PROFILE_SLIDER_BLOCK_WND_POS_X,
                            ControlConstants.PROFILE_SLIDER_BLOCK_WND_POS_Y
                    ),
                    mainImg.getImageSize(),
                    mainImg.picture.name,
                    bWnd,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    offset,
                    "TopMainBlock"
            );


            bWnd.addControl(blockWnd);

            Image avatarImg = ImageSet.get(GameState.avatarList.get(user.avatar));
            if (avatarImg == null || avatarImg.picture == null) {
                avatarImg = ImageSet.get("clan_avatar_noob.png");
            }

            UIWindow wnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_AVATAR_POS_X, ControlConstants.PROFILE_AVATAR_POS_Y),
                    avatarImg.getImageSize(), avatarImg.picture.name, blockWnd,
                    true, 0, 0, -1L, false, null, null);

            Image avatarFrameImg = ImageSet.get("frame_profile_panel.png");
            UIImage avatarFrame = new UIImage(
                    new PointF(ControlConstants.PROFILE_AVATAR_FRAME_POS_X, ControlConstants.
                            PROFILE_AVATAR_FRAME_POS_Y), avatarFrameImg.getImageSize(),
                    avatarFrameImg.picture.name, wnd1,
                    true,  "ImageAvatarFrame");
            if (user.id == GameState.currentUser.id) {
                avatarFrame.setOnClick(new IOpenAvatarList(1));
                wnd1.setOnClick(new IOpenAvatarList(1));
            } else {
                avatarFrame.setOnClick(null);
                wnd1.setOnClick(null);
            }

            wnd1.addControl(avatarFrame);

            blockWnd.addControl(wnd1);

            UIWindow wnd2 = new UIWindow(new PointF(wnd1.size.x + ControlConstants.PROFILE_AVATAR_WINDOW_OFFSET_X,
                    ControlConstants.PROFILE_AVATAR_WINDOW_POS_Y),
                    new PointF(ControlConstants.PROFILE_AVATAR_WINDOW_SIZE_X, ControlConstants.PROFILE_AVATAR_WINDOW_SIZE_Y),
                    null, blockWnd,
                    true, 0, 0, -1L, false, null, null);

            UIText text2 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_CITIES_POS_X, ControlConstants.PROFILE_USER_TEXT_CITIES_POS_Y),
                    new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_CITIES_SIZE_Y), null, wnd2,
                    true,true, TextConstants.CITYES(), ControlConstants.PROFILE_TEXT_SIZE,  null,0, "#7A3B12", "Text2");
            wnd2.addControl(text2);

            UIText textRang = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_CITIES_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_CITIES_SIZE_Y), null, wnd2,
                    true,true, String.valueOf(user.cityList.size()), ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextRang");
            wnd2.addControl(textRang);

            Image rangImg = ImageSet.get("ic_town.png");
            UIImage rangIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_CITIES_ICON_POS_X,
                    ControlConstants.PROFILE_USER_CITIES_ICON_POS_Y),
                    rangImg.getImageSize(), rangImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(rangIcon);

            Image underlineImg = ImageSet.get("line_8.png");
            UIImage underlineRang = new UIImage(new PointF(ControlConstants.PROFILE_USER_CITIES_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_CITIES_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlineRang);

            UIText text4 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_POPULATION_POS_X, ControlConstants.PROFILE_USER_TEXT_POPULATION_POS_Y),
                    new PointF(wnd2.size.x / 2 + 60 * ControlConstants.hdCoeff, ControlConstants.PROFILE_USER_TEXT_POPULATION_SIZE_Y), null, wnd2,
                    true,true, TextConstants.USER_RATING(), ControlConstants.PROFILE_TEXT_SIZE, null, 0, "#7A3B12", "Text4");
            wnd2.addControl(text4);

            UIText textNaselenie = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_POPULATION_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_POPULATION_SIZE_Y), null, wnd2,
                    true,true, String.valueOf(user.population), ControlConstants.PROFILE_TEXT_SIZE,  null, 2, "#0C425E", "TextNaselenie");
            wnd2.addControl(textNaselenie);

            Image peopleImg = ImageSet.get("ic_people.png");
            UIImage peopleIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_POPULATION_ICON_POS_X,
                    ControlConstants.PROFILE_USER_POPULATION_ICON_POS_Y),
                    peopleImg.getImageSize(), peopleImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(peopleIcon);

            UIImage underlinePeople = new UIImage(new PointF(ControlConstants.PROFILE_USER_POPULATION_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_POPULATION_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlinePeople);

            String s = TextConstants.ALIANCE() + " ID: " + user.clanId;
            String clanName;
            if (user.clan != null) {
                clanName = user.clan.name;
            } else {
                clanName = TextConstants.NO();
            }
            UIText text5 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_ALLIANCE_POS_X, ControlConstants.PROFILE_USER_TEXT_ALLIANCE_POS_Y),
                    new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_ALLIANCE_SIZE_Y), null, wnd2,
                    true,true, TextConstants.ALIANCE(), ControlConstants.PROFILE_TEXT_SIZE, null,0, "#7A3B12", "Text5");
            wnd2.addControl(text5);

            UIText textAlliance = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_ALLIANCE_POS_Y),
                    new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_ALLIANCE_SIZE_Y), null, wnd2,
                    true,true, clanName, ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextAlliance");
            wnd2.addControl(textAlliance);

            Image clanImg = ImageSet.get("ic_defense.png");
            UIImage clanIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_ALLIANCE_ICON_POS_X,
                    ControlConstants.PROFILE_USER_ALLIANCE_ICON_POS_Y),
                    clanImg.getImageSize(), clanImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(clanIcon);

            UIImage underlineAlliance = new UIImage(new PointF(ControlConstants.PROFILE_USER_ALLIANCE_UNDERLINE_X,
                    ControlConstants.PROFILE_USER_ALLIANCE_UNDERLINE_Y),
                    underlineImg.getImageSize(), underlineImg.picture.name, wnd2,
                    true,  null);
            wnd2.addControl(underlineAlliance);

            if (user.clan != null) {
                UIText text3 = new UIText(new PointF(ControlConstants.PROFILE_USER_TEXT_RANK_POS_X, ControlConstants.PROFILE_USER_TEXT_RANK_POS_Y),
                        new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_TEXT_RANK_SIZE_Y), null, wnd2,
                        true,true, TextConstants.TITLE(), ControlConstants.PROFILE_TEXT_SIZE,  null,0, "#7A3B12", "Text3");
                wnd2.addControl(text3);

                UIText textZvanie = new UIText(new PointF(wnd2.size.x / 2, ControlConstants.PROFILE_USER_RANK_POS_Y),
                        new PointF(wnd2.size.x - 10, ControlConstants.PROFILE_USER_RANK_SIZE_Y), null, wnd2,
                        true,true, user.getClanRole(), ControlConstants.PROFILE_TEXT_SIZE,  null,2, "#0C425E", "TextZvanie");
                wnd2.addControl(textZvanie);

                Image rankImg = ImageSet.get("ic_rang_1.png");

                UIImage rankIcon = new UIImage(new PointF(ControlConstants.PROFILE_USER_RANK_ICON_POS_X,
                        ControlConstants.PROFILE_USER_RANK_ICON_POS_Y),
                        rankImg.getImageSize(), rankImg.picture.name, wnd2,
                        true, null);
                wnd2.addControl(rankIcon);
            }


            blockWnd.addControl(wnd2);

            if (user.id == GameState.currentUser.id) {

                Image cryImg = ImageSet.get("premium_button.png");
                UIButton buttonCry = new UIButton(new PointF(ControlConstants.PROFILE_PREM_BUTTON_POS_X, ControlConstants.PROFILE_PREM_BUTTON_POS_Y),
                        cryImg.getImageSize(), cryImg.picture.name, blockWnd, true, true,
                        "premium_button_pressed.png", null, "ButtonCry", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);

                buttonCry.setOnClick(new IOpenBank());

                Image cImg = ImageSet.get("crystal_big.png");
                UIImage cry = new UIImage(new PointF(ControlConstants.PROFILE_CRY_BUTTON_POS_X, ControlConstants.PROFILE_CRY_BUTTON_POS_Y),
                        cImg.getImageSize(), cImg.picture.name, buttonCry, true, "cry");
                cry.enabled(false);
                buttonCry.addControl(cry);

                UIText textCry = new UIText(new PointF(ControlConstants.PROFILE_CRY_TEXT_POS_X, ControlConstants.PROFILE_CRY_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_CRY_TEXT_SIZE_X, ControlConstants.PROFILE_CRY_TEXT_SIZE_Y), null, buttonCry,
                        false, true, "" + user.money(), ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#7A3B12", "TextMoney");
                buttonCry.addControl(textCry);

                blockWnd.addControl(buttonCry);
            }

            profileSlider.addNewBlock(bWnd);

            Image separatorImg = ImageSet.get("separator_down.png");
            UIImage separator1 = new UIImage(new PointF(ControlConstants.PROFILE_SEPARATOR_UP_POS_X, ControlConstants.PROFILE_SEPARATOR_UP_POS_Y),
                    separatorImg.getImageSize(), separatorImg.picture.name, profileSlider,
                    true, "separator1");
            profileSlider.addNewBlock(separator1);


            Image tileImg = ImageSet.get("tile_scroll.png");
            ArrayList<Integer> v =  new ArrayList<>(GameState.profileUserVec);
            Image bottomImg = ImageSet.get("bottom_scroll.png");
            Image headerImg = ImageSet.get("header_scroll.png");
            Image headerDownImg = ImageSet.get("down_arrow_button.png");
            Image headerUpImg = ImageSet.get("up_arrow_button.png");

            Image panelHeader = ImageSet.get("panel_subheading.png");

            UIWindow bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_ACH_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "AchBlock"
            );

            UIWindow achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ACH_MAIN_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AchBlockFull");
            if (GameState.profileUserVec.get(0) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            int num1 = 0;
            int num2 = 0;
            int num3 = 0;
            int count1 = 0;
            int count2 = 0;
            int count3 = 0;
            Achievement ach = null;
            for (Achievement achievement:GameState.achievements.values()) {
                switch (achievement.groupType) {
                    case 1:
                        num1++;
                        if (user.achievements.contains(achievement)){
                            count1++;
                        }
                        break;
                    case 2:
                        num2++;
                        if (user.achievements.contains(achievement)) {
                            count2++;
                        }
                        break;
                    case 3:
                        num3++;
                        if (user.achievements.contains(achievement)){
                            count3++;
                        }
                        break;
                }
            }
            if (user.achievements.size() >= 1)
                ach = user.achievements.get(user.achievements.size() - 1);

            Image achImg = ImageSet.get("achievement_cap.png");

            if (ach != null) {
                achImg = ImageSet.get(ach.image);
            }

            UIImage aImg = new UIImage(new PointF(ControlConstants.PROFILE_ACH_IMG_POS_X, ControlConstants.PROFILE_ACH_IMG_POS_Y),
                    achImg.getImageSize(), achImg.picture.name, achBlock,
                    true, "AImg");
            if (user.id == GameState.currentUser.id)
                aImg.setOnClick(new IAchievement(1));
            else
                aImg.setOnClick(new IAchievement(5, user.id));

            achBlock.addControl(aImg);

            Image capImg = ImageSet.get("achievement_hood.png");

            UIImage cap = new UIImage(new PointF(ControlConstants.PROFILE_ACH_CAP_IMG_POS_X, ControlConstants.PROFILE_ACH_CAP_IMG_POS_Y),
                    capImg.getImageSize(), capImg.picture.name, achBlock,
                    true, "CapImg");
            aImg.addControl(cap);

            UIText textCap = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_POS_X, ControlConstants.PROFILE_ACH_TEXT_CAP_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_CAP_SIZE_Y), null, cap,
                    false, true, TextConstants.LAST(), ControlConstants.FONT_SIZE_14, null, 1, "#7A3B12", null);
            cap.addControl(textCap);

            UIWindow subheadingPanel = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_POS_X, ControlConstants.PROFILE_ACH_SUBHEADING_POS_Y),
                    panelHeader.picture.name);
            UIText subheadingText = new UIText(new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_POS_X, ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_SUBHEADING_TEXT_SIZE_Y), null, subheadingPanel,
                    false, true, "", ControlConstants.FONT_SIZE_14, null, 1, "#7A3B12", null);
            subheadingText.setText(String.format(TextConstants.ACHIEVEMENT_POINTS_RECIEVED(), user.achievementPoints));
            subheadingPanel.addControl(subheadingText);
            achBlock.addControl(subheadingPanel);

            UIText textGroup1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP1_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.PVE(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup1);

            UIText textGroupProgress1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS1_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num1 == 0 ? "0" : ((count1 * 100) / num1) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress1);

            final Image progressImg = ImageSet.get("bar_science.png");
            Image progressFillImg = ImageSet.get("bar_science_band.png");

            UIProgress progress1 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS1_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress1");

            progress1.setMaxProgress(num1);
            progress1.setProgress(count1);
            achBlock.addControl(progress1);

            UIText textGroup2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP2_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.PVP(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup2);

            UIText textGroupProgress2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS2_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num2 == 0 ? "0" : ((count2 * 100) / num2) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress2);

            UIProgress progress2 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS2_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress2");
            progress2.setMaxProgress(num2);
            progress2.setProgress(count2);
            achBlock.addControl(progress2);

            UIText textGroup3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_POS_X, ControlConstants.PROFILE_ACH_TEXT_GROUP3_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_GROUP_SIZE_Y), null, achBlock,
                    false, true, TextConstants.DEVELOPMENT(), ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroup3);

            UIText textGroupProgress3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_POS_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS3_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_PROGRESS_SIZE_Y), null, achBlock,
                    false, true, num3 == 0 ? "0" : ((count3 * 100) / num3) + "%", ControlConstants.FONT_SIZE_14, null, 0, "#7A3B12", null);
            achBlock.addControl(textGroupProgress3);

            UIProgress progress3 = new UIProgress(new PointF(ControlConstants.PROFILE_PROGRESS_POS_X, ControlConstants.PROFILE_PROGRESS3_POS_Y),
                    progressImg.getImageSize(), progressImg.picture.name, achBlock,
                    true,
                    progressFillImg.picture.name,
                    null,
                    new PointF(0, 0),
                    progressFillImg.getImageSize(),
                    "Progress3");
            progress3.setMaxProgress(num3);
            progress3.setProgress(count3);
            achBlock.addControl(progress3);


            UIWindow bottomWnd = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "AchBottom");
            if (GameState.profileUserVec.get(0) == 0)
                bottomWnd.visible = false;
            else
                bottomWnd.visible = true;

            achBlock.addControl(bottomWnd);

            UIWindow headerWnd = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AchHeader");

            if (v.get(0) == 0)
                v.set(0, 1);
            else
                v.set(0, 0);

            headerWnd.setOnClick(new IOpenProfile(4, user, profileSlider, v));

            UIImage headerBWnd = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd,
                    true, "AchHeaderB");
            if (GameState.profileUserVec.get(0) == 0)
                headerBWnd.visible = true;
            else
                headerBWnd.visible = false;
            headerBWnd.enabled = false;
            headerWnd.addControl(headerBWnd);

            UIImage down1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd,
                    true, "AchDown1");
            headerWnd.addControl(down1);
            if (GameState.profileUserVec.get(0) == 0)
                down1.visible = true;
            else
                down1.visible = false;
            down1.enabled(false);

            UIImage down2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd,
                    true, "AchDown2");
            headerWnd.addControl(down2);
            if (GameState.profileUserVec.get(0) == 0)
                down2.visible = true;
            else
                down2.visible = false;
            down2.enabled(false);


            UIImage up1 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd,
                    true, "AchUp1");
            headerWnd.addControl(up1);
            if (GameState.profileUserVec.get(0) == 0)
                up1.visible = false;
            else
                up1.visible = true;
            up1.enabled(false);

            UIImage up2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd,
                    true, "AchUp2");
            headerWnd.addControl(up2);
            if (GameState.profileUserVec.get(0) == 0)
                up2.visible = false;
            else
                up2.visible = true;
            up2.enabled(false);

            UIText achText = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd,
                    false, true, TextConstants.controlSText.ACHIEVEMENTS.s_text(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd.addControl(achText);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd);
            if (GameState.profileUserVec.get(0) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = ControlConstants.PROFILE_ACH_BLOCK_SIZE_Y;

            profileSlider.addNewBlock(bWnd1);
            profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);


            bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "CityesBlock"
            );

            achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_CITYES_MAIN_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "CityesBlockFull");
            if (GameState.profileUserVec.get(2) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            Image cityWindowImg = ImageSet.get("city_card_green.png");

            ArrayList<UIWindow> cityes = new ArrayList<>();
            int numRows = 0;

            if (user.cityList != null) {
                int numCityes = user.cityList.size();

                int num = 0;
                int row = 0;

                UIWindow cityWindow;

                for (final Integer i : user.cityList.keySet()) {
                    final City city = user.cityList.get(i);
                    if (num>2) {
                        num = 0;
                        row++;
                    }
                    UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num,
                            ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row),
                            cityWindowImg.getImageSize(), null,
                            achBlock, true, 0, 0, -1L, false, null, null);

                    cityWindow = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                            cityWindowImg.getImageSize(), cityWindowImg.picture.name, blockWindow,
                            true, 0, 0, -1L, false, null, null);
                    blockWindow.addControl(cityWindow);

                    Image cityImg = ImageSet.get("metropolis_5.png");
                    final PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);
                    UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y),
                            cityImgSize, cityImg.picture.name, cityWindow,
                            true,  "curCityImg");

                    cityWindow.addControl(cityIcon);

                    Image cityCardImg = ImageSet.get("city_card.png");
                    UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y),
                            new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name, cityIcon,
                            true, "CityCard");
                    cityIcon.addControl(cityCard);


                    UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y),
                            new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard,
                            true, true, "(" +  ((int) city.cellCoordinates.x) + " : " + ((int) city.cellCoordinates.y) + ")", ControlConstants.PROFILE_BIG_TEXT_SIZE, "CandaraMod.ttf",
                            1, "#5A3F21", "TextCity" + i);
                    cityCard.addControl(cityCoords);

                    String sName = city.name;
                    if (sName.length() > 9) {
                        sName = sName.substring(0,9) + "..";
                    }

                    UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                            new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard,
                            true, true,
                            sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#5A3F21", "TextCity" + i);
                    cityCard.addControl(cityName);

                    if (GameState.currentUser.cityList.containsKey(city.id)) {
                        Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
                        UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                                cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name, blockWindow,
                                false, 0, 0, -1L, false, null, null);
                        blockWindow.addControl(cityWindowAss);

                        sName = city.name;
                        if (sName.length() > 13) {
                            sName = sName.substring(0,13) + "..";
                        }

                        UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow,
                                true, true,
                                sName, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21", "TextCity" + i);
                        cityWindowAss.addControl(cityName1);

                        UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow,
                                true, true, "(" +  ((int) city.cellCoordinates.x) + " : " + ((int) city.cellCoordinates.y) + ")", ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf",
                                1, "#5A3F21", "TextCity" + i);
                        cityWindowAss.addControl(cityCoords1);

                        Image stoneImg = ImageSet.get("ic_stone.png");

                        UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y),
                                new PointF(stoneImg.getImageSize().x, stoneImg.getImageSize().y), stoneImg.picture.name, cityWindowAss,
                                true, "StoneIcon");
                        cityWindowAss.addControl(stoneIcon);

                        UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredStone()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextStone" + i);
                        cityWindowAss.addControl(stoneText);


                        Image woodImg = ImageSet.get("ic_drova.png");

                        UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y),
                                new PointF(woodImg.getImageSize().x, woodImg.getImageSize().y), woodImg.picture.name, cityWindowAss,
                                true, "WoodIcon");
                        cityWindowAss.addControl(woodIcon);

                        UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredWood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextWood" + i);
                        cityWindowAss.addControl(woodText);


                        Image metalImg = ImageSet.get("ic_metall.png");

                        UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y),
                                new PointF(metalImg.getImageSize().x, metalImg.getImageSize().y), metalImg.picture.name, cityWindowAss,
                                true, "MetalIcon");
                        cityWindowAss.addControl(metalIcon);

                        UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredIron()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextMetal" + i);
                        cityWindowAss.addControl(metalText);


                        Image zernoImg = ImageSet.get("ic_zerno.png");

                        UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y),
                                new PointF(zernoImg.getImageSize().x, zernoImg.getImageSize().y), zernoImg.picture.name, cityWindowAss,
                                true, "ZernoIcon");
                        cityWindowAss.addControl(zernoIcon);

                        UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.getStoredFood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextZerno" + i);
                        cityWindowAss.addControl(zernoText);


                        Image menImg = ImageSet.get("ic_men.png");

                        UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y),
                                new PointF(menImg.getImageSize().x, menImg.getImageSize().y), menImg.picture.name, cityWindowAss,
                                true, "MenIcon");
                        cityWindowAss.addControl(menIcon);

                        UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y),
                                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss,
                                true, true, Integer.toString(city.population), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21", "TextMen" + i);
                        cityWindowAss.addControl(menText);



                        Rect buttonOffset = new Rect();
                        buttonOffset.right = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.left = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.bottom = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
                        buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;

                        Image buttonImg = ImageSet.get("query_button.png");
                        UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y),
                                buttonImg.getImageSize(), buttonImg.picture.name, cityWindow, true, true,
                                "query_button_pressed.png", null, "ButtonCity" + i, null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0, buttonOffset);
                        button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));
                        cityWindow.addControl(button);

                        cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));

                    }
                    cityes.add(blockWindow);

                    num++;
                }

                // Fill the remaining slots up to ten with empty city cards
                for (int i = 1; i <= (10 - numCityes); i++) {
                    if (num>2) {
                        num = 0;
                        row++;
                    }
                    Image cityWindowCapImg = new Image("city_card_cap.png");
                    UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num,
                            ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row),
                            cityWindowCapImg.getImageSize(), "city_card_cap.png",
                            null, true, 0, 0, -1L, false, null, null);

                    cityes.add(blockWindow);

                    num++;
                }
                if (numCityes > 0) {
                    numRows = row + 1;
                }

            }

            final int blockCityesSize = Math.round(ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * numRows);

            achBlock.setSize(new PointF(achBlock.size.x, blockCityesSize));

            for (int i = 0; i < cityes.size(); i++) {
                achBlock.addControl(cityes.get(i));
            }

            UIWindow bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                    achBlock.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "CityesBottom");
            if (GameState.profileUserVec.get(2) == 0)
                bottomWnd1.visible = false;
            else
                bottomWnd1.visible = true;

            achBlock.addControl(bottomWnd1);

            UIWindow headerWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "CityesHeader");

            v = new ArrayList<>(GameState.profileUserVec);
            if (v.get(2) == 0)
                v.set(2, 1);
            else
                v.set(2, 0);

            headerWnd1.setOnClick(new IOpenProfile(6, user, profileSlider, v));

            UIImage headerBWnd1 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd1,
                    true, "CityesHeaderB");
            if (GameState.profileUserVec.get(2) == 0)
                headerBWnd1.visible = true;
            else
                headerBWnd1.visible = false;
            headerBWnd1.enabled = false;
            headerWnd1.addControl(headerBWnd1);

            UIImage down11 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd1,
                    true, "CityesDown1");
            headerWnd1.addControl(down11);
            if (GameState.profileUserVec.get(2) == 0)
                down11.visible = true;
            else
                down11.visible = false;
            down11.enabled(false);

            UIImage down21 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd1,
                    true, "CityesDown2");
            headerWnd1.addControl(down21);
            if (GameState.profileUserVec.get(2) == 0)
                down21.visible = true;
            else
                down21.visible = false;
            down21.enabled(false);


            UIImage up11 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd1,
                    true, "CityesUp1");
            headerWnd1.addControl(up11);
            if (GameState.profileUserVec.get(2) == 0)
                up11.visible = false;
            else
                up11.visible = true;
            up11.enabled(false);

            UIImage up21 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd1,
                    true, "CityesUp2");
            headerWnd1.addControl(up21);
            if (GameState.profileUserVec.get(2) == 0)
                up21.visible = false;
            else
                up21.visible = true;
            up21.enabled(false);

            UIText achText1 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd1,
                    false, true, TextConstants.CITYES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd1.addControl(achText1);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd1);
            if (GameState.profileUserVec.get(2) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = blockCityesSize;

            profileSlider.addNewBlock(bWnd1);
            profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            bWnd1 = new UIWindow(
                    new PointF(
                            ControlConstants.ZERO,
                            ControlConstants.ZERO
                    ),
                    new PointF(
                            profileSlider.size.x,
                            ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y
                    ),
                    null,
                    profileSlider,
                    true,
                    0,
                    0,
                    -1L,
                    false,
                    null,
                    "AboutBlock"
            );

            achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                    new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ABOUT_ACH_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AboutBlockFull");
            if (GameState.profileUserVec.get(3) == 0)
                achBlock.visible = false;
            else
                achBlock.visible = true;

            Image bgImg = ImageSet.get("about_me_panel.png");

            UIWindow bg = new UIWindow(
                    new PointF(ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_X, ControlConstants.PROFILE_ABOUT_BG_BLOCK_POS_Y),
                    bgImg.getImageSize(),
                    bgImg.picture.name,
                    achBlock,
                    true,
                    0, 0, -1L, false, null,
                    null
            );

            achBlock.addControl(bg);

            UIText aboutText = new UIText(new PointF(ControlConstants.PROFILE_ABOUT_TEXT_POS_X, ControlConstants.PROFILE_ABOUT_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ABOUT_TEXT_SIZE_X, ControlConstants.PROFILE_ABOUT_TEXT_SIZE_Y), null, bg,
                    false, true, "" + user.About, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "ProfileTextAbout");
            bg.addControl(aboutText);

            if (user.id == GameState.currentUser.id) {
                Image penImg = ImageSet.get("pen_button.png");
                UIButton butPen = new UIButton(new PointF(ControlConstants.PROFILE_PEN_BUTTON_POS_X, ControlConstants.PROFILE_PEN_BUTTON_POS_Y),
                        penImg.getImageSize(), penImg.picture.name, bg, true, true,
                        "pen_button_pressed.png", null, "ButPen", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                butPen.setOnClick(new IKeyboardInputTextClick(aboutText));

                bg.addControl(butPen);

            }


            bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                    ControlConstants.PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                    true, 0, 0, -1L, false, null, "AboutBottom");
            if (GameState.profileUserVec.get(3) == 0)
                bottomWnd1.visible = false;
            else
                bottomWnd1.visible = true;

            achBlock.addControl(bottomWnd1);


            UIWindow headerWnd2 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                    headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                    true, 0, 0, -1L, false, null, "AboutHeader");

            v = new ArrayList<>(GameState.profileUserVec);
            if (v.get(3) == 0)
                v.set(3, 1);
            else
                v.set(3, 0);

            headerWnd2.setOnClick(new IOpenProfile(7, user, profileSlider, v));

            UIImage headerBWnd2 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                    bottomImg.getImageSize(), bottomImg.picture.name, headerWnd2,
                    true, "AboutHeaderB");
            if (GameState.profileUserVec.get(3) == 0)
                headerBWnd2.visible = true;
            else
                headerBWnd2.visible = false;
            headerBWnd2.enabled = false;
            headerWnd2.addControl(headerBWnd2);

            UIImage down12 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd2,
                    true, "AboutDown1");
            headerWnd2.addControl(down12);
            if (GameState.profileUserVec.get(3) == 0)
                down12.visible = true;
            else
                down12.visible = false;
            down12.enabled(false);

            UIImage down22 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd2,
                    true, "AboutDown2");
            headerWnd2.addControl(down22);
            if (GameState.profileUserVec.get(3) == 0)
                down22.visible = true;
            else
                down22.visible = false;
            down22.enabled(false);


            UIImage up12 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd2,
                    true, "AboutUp1");
            headerWnd2.addControl(up12);
            if (GameState.profileUserVec.get(3) == 0)
                up12.visible = false;
            else
                up12.visible = true;
            up12.enabled(false);

            UIImage up22 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                    headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd2,
                    true, "AboutUp2");
            headerWnd2.addControl(up22);
            if (GameState.profileUserVec.get(3) == 0)
                up22.visible = false;
            else
                up22.visible = true;
            up22.enabled(false);

            UIText achText2 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                    new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd2,
                    false, true, TextConstants.ABOUT_YOURSELF(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            headerWnd2.addControl(achText2);

            bWnd1.addControl(achBlock);

            bWnd1.addControl(headerWnd2);
            if (GameState.profileUserVec.get(3) == 0)
                bWnd1.size.y = headerImg.getImageSizeY();
            else
                bWnd1.size.y = ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y;

            profileSlider.addNewBlock(bWnd1);

            if (user.id == GameState.currentUser.id) {
                profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

                bWnd1 = new UIWindow(
                        new PointF(
                                ControlConstants.ZERO,
                                ControlConstants.ZERO
                        ),
                        new PointF(
                                profileSlider.size.x,
                                ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y
                        ),
                        null,
                        profileSlider,
                        true,
                        0,
                        0,
                        -1L,
                        false,
                        null,
                        "SettingsBlock"
                );

                achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY),
                        new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_ABOUT_ACH_BLOCK_SIZE_Y), tileImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsBlockFull");
                if (GameState.profileUserVec.get(4) == 0)
                    achBlock.visible = false;
                else
                    achBlock.visible = true;


                Image but1Img = ImageSet.get("invite_friend_button.png");
                UIButton but1 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        but1Img.getImageSize(), but1Img.picture.name, achBlock, true, true,
                        "invite_friend_button_pressed.png", null, "But1", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but1);
                but1.setOnClick(null);

                UIText txt1 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but1,
                        false, true, TextConstants.INVITE_FRIEND(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but1.addControl(txt1);

                Image but2Img = ImageSet.get("change_server_button.png");
                UIButton but2 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        but2Img.getImageSize(), but2Img.picture.name, achBlock, true, true,
                        "change_server_button_pressed.png", null, "But2", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but2);
                but2.setOnClick(new IOpenServerListClick());

                UIText txt2 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but2,
                        false, true, TextConstants.CHANGE_SERVER(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but2.addControl(txt2);

                Image but3Img = ImageSet.get("change_account_button.png");
                final UIButton but3 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                        "change_account_button_pressed.png", null, "But3", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but3);

                UIText txt3 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but3,
                        false, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but3.addControl(txt3);
                but3.setOnClick(new IOpenLoginForm(false, 0));
                txt3.setText(TextConstants.CHANGE_ACCOUNT());

                Image but4Img = ImageSet.get("vacation_button.png");
                UIButton but4 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        but4Img.getImageSize(), but4Img.picture.name, achBlock, true, true,
                        "vacation_button_pressed.png", null, "But4", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but4);

                UIText txt4 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but4,
                        false, true, TextConstants.VACATION(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but4.addControl(txt4);

                UIButton but5 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT5_POS_Y),
                        but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                        "change_account_button_pressed.png", null, "But6", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                achBlock.addControl(but5);
                but5.setOnClick(new IClick() {
                    @Override
                    public ReturnCodes onClick() {
                        ControlHelper.openOldPasswordDialog();
                        return ReturnCodes.OK;
                    }
                });

                UIText txt5 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but5,
                        false, true, TextConstants.CHANGE_PASSWORD(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                but5.addControl(txt5);

                if (GameState.authData != null && GameState.authData.state == 1) {
                    UIButton but6 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT5_POS_Y),
                            but3Img.getImageSize(), but3Img.picture.name, achBlock, true, true,
                            "change_account_button_pressed.png", null, "But5", "", ControlConstants.PROFILE_TEXT_SIZE, null, 0, null);
                    achBlock.addControl(but6);
                    but6.setOnClick(new IOpenDeanonimazer());

                    UIText txt6 = new UIText(new PointF(ControlConstants.PROFILE_TXT_POS_X, ControlConstants.PROFILE_TXT_POS_Y),
                            new PointF(ControlConstants.PROFILE_TXT_SIZE_X, ControlConstants.PROFILE_TXT_SIZE_Y), null, but6,
                            false, true, TextConstants.REGISTRATION(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", null);
                    but6.addControl(txt6);
                }

                bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, ControlConstants.PROFILE_ABOUT_BOTTOM_BLOCK_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                        true, 0, 0, -1L, false, null, "SettingsBottom");
                if (GameState.profileUserVec.get(4) == 0)
                    bottomWnd1.visible = false;
                else
                    bottomWnd1.visible = true;

                achBlock.addControl(bottomWnd1);

                UIWindow headerWnd3 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                        headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsHeader");

                v = new ArrayList<>(GameState.profileUserVec);
                if (v.get(4) == 0)
                    v.set(4, 1);
                else
                    v.set(4, 0);

                headerWnd3.setOnClick(new IOpenProfile(7, user, profileSlider, v));

                UIImage headerBWnd3 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, headerWnd3,
                        true, "SettingsHeaderB");
                if (GameState.profileUserVec.get(4) == 0)
                    headerBWnd3.visible = true;
                else
                    headerBWnd3.visible = false;
                headerBWnd3.enabled = false;
                headerWnd3.addControl(headerBWnd3);

                UIImage down13 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown1");
                headerWnd3.addControl(down13);
                if (GameState.profileUserVec.get(4) == 0)
                    down13.visible = true;
                else
                    down13.visible = false;
                down13.enabled(false);

                UIImage down23 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown2");
                headerWnd3.addControl(down23);
                if (GameState.profileUserVec.get(4) == 0)
                    down23.visible = true;
                else
                    down23.visible = false;
                down23.enabled(false);


                UIImage up13 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp1");
                headerWnd3.addControl(up13);
                if (GameState.profileUserVec.get(4) == 0)
                    up13.visible = false;
                else
                    up13.visible = true;
                up13.enabled(false);

                UIImage up23 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp2");
                headerWnd3.addControl(up23);
                if (GameState.profileUserVec.get(4) == 0)
                    up23.visible = false;
                else
                    up23.visible = true;
                up23.enabled(false);

                UIText achText3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd3,
                        false, true, TextConstants.PROFILE_SETTINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                headerWnd3.addControl(achText3);

                bWnd1.addControl(achBlock);

                bWnd1.addControl(headerWnd3);
                if (GameState.profileUserVec.get(4) == 0)
                    bWnd1.size.y = headerImg.getImageSizeY();
                else
                    bWnd1.size.y = ControlConstants.PROFILE_ABOUT_BLOCK_SIZE_Y;

                profileSlider.addNewBlock(bWnd1);
            }

            if (user.id != GameState.currentUser.id) {
                profileSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

                bWnd1 = new UIWindow(
                        new PointF(
                                ControlConstants.ZERO,
                                ControlConstants.ZERO
                        ),
                        new PointF(
                                profileSlider.size.x,
                                ControlConstants.PROFILE_DIPLOMACY_BLOCK_SIZE_Y
                        ),
                        null,
                        profileSlider,
                        true,
                        0,
                        0,
                        -1L,
                        false,
                        null,
                        "DiplomacyBlock"
                );

                achBlock = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_Y),
                        new PointF(tileImg.getImageSizeX(), ControlConstants.PROFILE_DIPLOMACY_BACKG_SIZE_Y), tileImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "DiplomacyBlockFull");
                if (GameState.profileUserVec.get(5) == 0)
                    achBlock.visible = false;
                else
                    achBlock.visible = true;

                Image buttonImg = ImageSet.get("about_me_button.png");
                UIButton button1 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button1", TextConstants.MESSAGE(), ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button1);
                button1.setOnClick(new IOpenMailClick(profileWindow, user.id, user.login));


                UIButton button2 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT1_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button2", "", ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button2);

                if (user.clanId != 0 || ((GameState.currentUser.clan == null)
                        || !GameState.currentUser.clan.checkCanInvite())) {
                    button2.setText(TextConstants.CLAN_PROFILE());
                    Clan clan = new Clan(user.clanId, clanName);
                    button2.setOnClick(new IClanSearchProfileClick(clan));
                } else {
                    button2.setText(TextConstants.INVITE_TO_CLAN());
                    button2.setOnClick(new IClanInvite(user));
                }
                if (user.clanId == 0 && GameState.currentUser.clan == null) {
                    button2.enabled(false);

                }

                String relation1 = TextConstants.RELATION_ADD_FRIEND();
                String relation2 = TextConstants.RELATION_ADD_ENEMY();
                IClick cl1 = new ISetRelationClick(user.id, 1);
                IClick cl2 = new ISetRelationClick(user.id, 2);


                if (user.relation != 0)
                    switch (user.relation) {
                        case 1: {
                            relation1 = TextConstants.RELATION_DEL_FRIEND();
                            relation2 = TextConstants.RELATION_ADD_ENEMY();
                            cl1 = new ISetRelationClick(user.id, 0);
                            cl2 = new ISetRelationClick(user.id, 2);
                            break;
                        }
                        case 2: {
                            relation1 = TextConstants.RELATION_ADD_FRIEND();
                            relation2 = TextConstants.RELATION_DEL_ENEMY();
                            cl1 = new ISetRelationClick(user.id, 1);
                            cl2 = new ISetRelationClick(user.id, 0);
                            break;
                        }
                    }

                UIButton button3 = new UIButton(new PointF(ControlConstants.PROFILE_BUT1_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button3", relation1, ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button3);
                button3.setOnClick(cl1);

                UIButton button4 = new UIButton(new PointF(ControlConstants.PROFILE_BUT2_POS_X, ControlConstants.PROFILE_BUT3_POS_Y),
                        buttonImg.getImageSize(), buttonImg.picture.name, achBlock, true, true,
                        "about_me_button_pressed.png", null, "Button4", relation2, ControlConstants.FONT_MEDIUM1, "#5A3F21", 0, null);
                achBlock.addControl(button4);
                button4.setOnClick(cl2);

                bottomWnd1 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X,
                        ControlConstants.PROFILE_DIPLOMACY_BOTTOM_BLOCK_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, achBlock,
                        true, 0, 0, -1L, false, null, "SettingsBottom");
                if (GameState.profileUserVec.get(5) == 0)
                    bottomWnd1.visible = false;
                else
                    bottomWnd1.visible = true;

                achBlock.addControl(bottomWnd1);

                UIWindow headerWnd3 = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO),
                        headerImg.getImageSize(), headerImg.picture.name, bWnd1,
                        true, 0, 0, -1L, false, null, "SettingsHeader");

                v = new ArrayList<>(GameState.profileUserVec);
                if (v.get(5) == 0)
                    v.set(5, 1);
                else
                    v.set(5, 0);

                headerWnd3.setOnClick(new IOpenProfile(7, user, profileSlider, v));

                UIImage headerBWnd3 = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y),
                        bottomImg.getImageSize(), bottomImg.picture.name, headerWnd3,
                        true, "SettingsHeaderB");
                if (GameState.profileUserVec.get(5) == 0)
                    headerBWnd3.visible = true;
                else
                    headerBWnd3.visible = false;
                headerBWnd3.enabled = false;
                headerWnd3.addControl(headerBWnd3);

                UIImage down15 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown1");
                headerWnd3.addControl(down15);
                if (GameState.profileUserVec.get(5) == 0)
                    down15.visible = true;
                else
                    down15.visible = false;
                down15.enabled(false);

                UIImage down25 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerDownImg.picture.name, headerWnd3,
                        true, "SettingsDown2");
                headerWnd3.addControl(down25);
                if (GameState.profileUserVec.get(5) == 0)
                    down25.visible = true;
                else
                    down25.visible = false;
                down25.enabled(false);


                UIImage up15 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp1");
                headerWnd3.addControl(up15);
                if (GameState.profileUserVec.get(5) == 0)
                    up15.visible = false;
                else
                    up15.visible = true;
                up15.enabled(false);

                UIImage up25 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y),
                        headerDownImg.getImageSize(), headerUpImg.picture.name, headerWnd3,
                        true, "SettingsUp2");
                headerWnd3.addControl(up25);
                if (GameState.profileUserVec.get(5) == 0)
                    up25.visible = false;
                else
                    up25.visible = true;
                up25.enabled(false);

                UIText achText3 = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y),
                        new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, headerWnd3,
                        false, true, TextConstants.DIPLOMACY(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                headerWnd3.addControl(achText3);

                bWnd1.addControl(achBlock);

                bWnd1.addControl(headerWnd3);
                if (GameState.profileUserVec.get(5) == 0)
                    bWnd1.size.y = headerImg.getImageSizeY();
                else
                    bWnd1.size.y = ControlConstants.PROFILE_DIPLOMACY_BLOCK_SIZE_Y;

                profileSlider.addNewBlock(bWnd1);
            }
        }
    }



    public static void openRating(int ratingType, boolean afterPostWorker) {
        if (!afterPostWorker)
            PostHelper.getRating(ratingType);

        UIWindow ratingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Rating");
        UIWindow ratingBlock = null;
        switch (ratingType) {
            case 1:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockGeneral");
                break;
            case 2:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockAttack");
                break;
            case 3:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockDefence");
                break;
            case 4:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockPlunder");
                break;
            case 5:
                ratingBlock = (UIWindow) ratingWindow.getControlBySID("RatingBlockGold");
                break;
        }
        if (ratingBlock != null)
            if (ratingBlock.controls != null)
                ratingBlock.controls.clear();


        if (afterPostWorker) {
            int onPage = GameState.rating.onPage;
            int page = GameState.rating.page;
            int last_page = GameState.rating.numRecords / onPage;
            // при делении без остатка последняя страница на одну меньше
            if (((float) (GameState.rating.numRecords ) / (float) onPage) == last_page && last_page != 0)
                last_page--;

            //навигация: переходы на другие страницы
            String uName = null;

            UIWindow navigate = (UIWindow) ratingWindow.getControlBySID("NavigateBlock");
            UIButton arrowLeft1 = (UIButton) navigate.getControlBySID("ArrowLeft1");
            UIButton arrowRight1 = (UIButton) navigate.getControlBySID("ArrowRight1");
            UIButton arrowLeft2 = (UIButton) navigate.getControlBySID("ArrowLeft2");
            UIButton arrowRight2 = (UIButton) navigate.getControlBySID("ArrowRight2");
            UIButton arrowLeft3 = (UIButton) navigate.getControlBySID("ArrowLeft3");
            UIButton arrowRight3 = (UIButton) navigate.getControlBySID("ArrowRight3");

            if (page == 0) {
                arrowLeft1.enabled(false);
                arrowLeft1.setOnClick(null);
                arrowLeft2.enabled(false);
                arrowLeft2.setOnClick(null);
                 arrowLeft3.enabled(false);
                arrowLeft3.setOnClick(null);

            } else if (page == 1) {
                arrowLeft1.enabled(true);
                arrowLeft1.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                arrowLeft2.enabled(true);
                arrowLeft2.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                arrowLeft3.enabled(true);
                arrowLeft3.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));
            } else {
                arrowLeft1.enabled(true);
                arrowLeft1.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
                 arrowLeft2.enabled(true);
                 arrowLeft2.setOnClick(new IOpenRating(ratingType, onPage, page - 2, uName));
                 arrowLeft3.enabled(true);
                 arrowLeft3.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));
            }

            UIText curPage = (UIText) navigate.getControlBySID("PageNumText");
            curPage.setText(String.valueOf(page + 1));
            curPage.setOnClick(new IKeyboardInputTextClick(curPage));
            UIWindow pagenum = (UIWindow) navigate.getControlBySID("RatingPageNum");
            pagenum.setOnClick(new IKeyboardInputTextClick(curPage));


            if (page == last_page) {
                arrowRight1.enabled(false);
                arrowRight1.setOnClick(null);
                arrowRight2.enabled(false);
                arrowRight2.setOnClick(null);
                arrowRight3.enabled(false);
                arrowRight3.setOnClick(null);
            } else if (page == last_page - 1) {
                arrowRight1.enabled(true);
                arrowRight1.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                arrowRight2.enabled(true);
                arrowRight2.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                arrowRight3.enabled(true);
                arrowRight3.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
            } else {
                arrowRight1.enabled(true);
                arrowRight1.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
                 arrowRight2.enabled(true);
                 arrowRight2.setOnClick(new IOpenRating(ratingType, onPage, page + 2, uName));
                 arrowRight3.enabled(true);
                 arrowRight3.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
            }

            //меняем данные в блоках
            for (int i = 0; i < GameState.rating.records.size(); i += 1) {
                int ratingListOffset = 0;

                RatingRecord rR = GameState.rating.records.get(i);

                UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.RATING_BLOCK_WINDOW_POS_X, i * ControlConstants.RATING_BLOCK_WINDOW_SIZE_Y + ratingListOffset), new PointF(ratingBlock.size.x, ControlConstants.RATING_BLOCK_WINDOW_SIZE_Y),
                        null, ratingBlock, true, 0, 0, -1L, false, null, "RatingUserId" + rR.userId);
                blockWnd.setOnClick(new IOpenProfile(rR.userId));


                UIText textNumber = new UIText(new PointF(ControlConstants.RATING_TEXT_NUMBER_POS_X, ControlConstants.RATING_TEXT_NUMBER_POS_Y), new PointF(ControlConstants.RATING_TEXT_NUMBER_SIZE_X, ControlConstants.RATING_TEXT_NUMBER_SIZE_Y), null,
                        blockWnd, true, true, String.valueOf(rR.place), ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", "Num" + String.valueOf(i));
                blockWnd.addControl(textNumber);

                String sName = rR.userName;
                if (sName.length() > 12)
                    sName = sName.substring(0, 11) + "..";

                UIText textPlayer = new UIText(new PointF(ControlConstants.RATING_TEXT_PLAYER_POS_X, ControlConstants.RATING_TEXT_PLAYER_POS_Y), new PointF(ControlConstants.RATING_TEXT_PLAYER_SIZE_X, ControlConstants.RATING_TEXT_PLAYER_SIZE_Y), null,
                        blockWnd, true, true, sName, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", "Player" + String.valueOf(i));
                blockWnd.addControl(textPlayer);

                String sClan = rR.clanName;
                if (sClan == null)
                    sClan = "";
                if (sClan.length() > 12)
                    sClan = sClan.substring(0, 11) + "..";

                UIText textClan = new UIText(new PointF(ControlConstants.RATING_TEXT_CLAN_POS_X, ControlConstants.RATING_TEXT_CLAN_POS_Y), new PointF(ControlConstants.RATING_TEXT_CLAN_SIZE_X, ControlConstants.RATING_TEXT_CLAN_SIZE_Y),
                        null, blockWnd, true, true, "" + sClan, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", null);
                blockWnd.addControl(textClan);

                UIText textPoints = new UIText(new PointF(ControlConstants.RATING_TEXT_POINTS_POS_X, ControlConstants.RATING_TEXT_POINTS_POS_Y), new PointF(ControlConstants.RATING_TEXT_POINTS_SIZE_X, ControlConstants.RATING_TEXT_POINTS_SIZE_Y),
                        null, blockWnd, true, true, "" + rR.points, ControlConstants.RATING_TEXT_SIZE , null, 1, "#483B0F", null);
                blockWnd.addControl(textPoints);

                ratingBlock.addControl(blockWnd);
            }
        }
        UIText ratingName = (UIText) ratingWindow.getControlBySID("RatingText");

        UIWindow rbGeneral = (UIWindow) ratingWindow.getControlBySID("RatingBlockGeneral");
        UIWindow rbAttack = (UIWindow) ratingWindow.getControlBySID("RatingBlockAttack");
        UIWindow rbDefence = (UIWindow) ratingWindow.getControlBySID("RatingBlockDefence");
        UIWindow rbPlunder = (UIWindow) ratingWindow.getControlBySID("RatingBlockPlunder");
        UIWindow rbGold = (UIWindow) ratingWindow.getControlBySID("RatingBlockGold");


        switch (ratingType) {
            case 1:
                ratingName.setText(TextConstants.GENERAL());
                rbGeneral.show();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 2:
                ratingName.setText(TextConstants.ATTACK());
                rbGeneral.hide();
                rbAttack.show();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 3:
                ratingName.setText(TextConstants.DEFENCE());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.show();
                rbPlunder.hide();
                rbGold.hide();
                break;
            case 4:
                ratingName.setText(TextConstants.ROBBERY());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.show();
                rbGold.hide();
                break;
            case 5:
                ratingName.setText(TextConstants.PIRAMIDE());
                rbGeneral.hide();
                rbAttack.hide();
                rbDefence.hide();
                rbPlunder.hide();
                rbGold.show();
                break;
        }

        ratingWindow.show();
    }

    public static void updateRatingClics() {
        int ratingType = GameState.rating.type;
        int onPage = GameState.rating.onPage;
        int page = GameState.rating.page;
        int last_page = (int) (GameState.rating.numRecords / onPage);
        if (((float) (GameState.rating.numRecords) / (float) onPage) == last_page && last_page != 0)
            last_page--;
        int firstPosition = GameState.rating.records.get(0).place;


        UIWindow ratingWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Rating");
        UIText userName = (UIText) ratingWindow.getControlBySID("UserNameForRatingSearch");
        String uName = GameState.rating.userName;
        if (uName != null && !uName.equals(userName.getText())) {
            uName = userName.getText();
        } else if (uName == null) {
            uName = userName.getText();
        } else {
            uName = null;
        }
        UIText userFind = (UIText) ratingWindow.getControlBySID("UserFind");
        userFind.setOnClick(new IOpenRating(ratingType, onPage, page, uName));


        //изменение количества игроков на странице
        UIText text10 = (UIText) ratingWindow.getControlBySID("Text10");
        if (onPage == 10)
            text10.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 10;
            text10.setOnClick(new IOpenRating(ratingType, 10, newPage, uName));
        }
        UIText text20 = (UIText) ratingWindow.getControlBySID("Text20");
        if (onPage == 20)
            text20.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 20;
            text20.setOnClick(new IOpenRating(ratingType, 20, newPage, uName));
        }
        UIText text30 = (UIText) ratingWindow.getControlBySID("Text30");
        if (onPage == 30)
            text30.setOnClick(null);
        else {
            int newPage = (int) firstPosition / 30;
            text30.setOnClick(new IOpenRating(ratingType, 30, newPage, uName));
        }


        //переходы на другие страницы
        UIText firstPage = (UIText) ratingWindow.getControlBySID("firstPage");
        if (page == 0)
            firstPage.setOnClick(null);
        else
            firstPage.setOnClick(new IOpenRating(ratingType, onPage, 0, uName));

        UIText minusPage = (UIText) ratingWindow.getControlBySID("minusPage");
        if (page == 0)
            minusPage.setOnClick(null);
        else
            minusPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));

        UIText prevPage = (UIText) ratingWindow.getControlBySID("prevPage");
        prevPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));
        if (page == 0)
            prevPage.setOnClick(null);
        if (page > 1 && page == last_page)
            prevPage.setOnClick(new IOpenRating(ratingType, onPage, page - 2, uName));


        UIText curPage = (UIText) ratingWindow.getControlBySID("curPage");
        curPage.setOnClick(null);
        if (page == 0)
            curPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
        if (page > 1 && page == last_page)
            curPage.setOnClick(new IOpenRating(ratingType, onPage, page - 1, uName));


        UIText nextPage = (UIText) ratingWindow.getControlBySID("nextPage");
        nextPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));
        if (page == 0)
            nextPage.setOnClick(new IOpenRating(ratingType, onPage, page + 2, uName));
        if (page > 1 && page == last_page)
            nextPage.setOnClick(null);


        UIText plusPage = (UIText) ratingWindow.getControlBySID("plusPage");
        if (page == last_page)
            plusPage.setOnClick(null);
        else
            plusPage.setOnClick(new IOpenRating(ratingType, onPage, page + 1, uName));

        UIText lastPage = (UIText) ratingWindow.getControlBySID("lastPage");
        if (page == last_page)
            lastPage.setOnClick(null);
        else
            lastPage.setOnClick(new IOpenRating(ratingType, onPage, last_page, uName));
    }

    public static void openSettings() {
        UIWindow settingsWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Settings");

        UIButton buttonMinusSound = (UIButton) settingsWindow.getControlBySID("ButtonMinusSound");
        UIButton buttonPlusSound = (UIButton) settingsWindow.getControlBySID("ButtonPlusSound");
        UISelector selectorSound = (UISelector) settingsWindow.getControlBySID("SelectorSound");

        UIButton buttonMinusMusic = (UIButton) settingsWindow.getControlBySID("ButtonMinusMusic");
        UIButton buttonPlusMusic = (UIButton) settingsWindow.getControlBySID("ButtonPlusMusic");
        UISelector selectorMusic = (UISelector) settingsWindow.getControlBySID("SelectorMusic");

        UIText textTest = (UIText) ControlCollection.getInstance().getNamedControl("Settings").getControlBySID("TextTest");

        //Sound
        selectorSound.setGlobalCount(100L);
        selectorSound.setCurrentCount(30L);

        selectorMusic.setGlobalCount(100L);
        selectorMusic.setCurrentCount(60L);

        selectorSound.setOnScroll(new ISettingsScroll(4));
        selectorMusic.setOnScroll(new ISettingsScroll(5));

        buttonMinusSound.setOnClick(new IChangeSelectorCountClick(selectorSound, -10L, 1, textTest));
        buttonPlusSound.setOnClick(new IChangeSelectorCountClick(selectorSound, 10L, 1, textTest));

        //Music
        buttonMinusMusic.setOnClick(new IChangeSelectorCountClick(selectorMusic, -10L, 0, textTest));
        buttonPlusMusic.setOnClick(new IChangeSelectorCountClick(selectorMusic, 10L, 0, textTest));

        settingsWindow.show();

    }

    public static void openAboutWindow() {
        UIWindow window = (UIWindow) ControlCollection.getInstance().getNamedControl("About");

        UIText email1 = (UIText) window.getControlBySID("email1");
        UIText email2 = (UIText) window.getControlBySID("email2");
        UIText aboutText = (UIText) window.getControlBySID("AboutText");
        UITumbler male = (UITumbler) window.getControlBySID("male");
        UITumbler female = (UITumbler) window.getControlBySID("female");
        UIButton save = (UIButton) window.getControlBySID("SaveBtn");

        email1.setText(GameState.currentUser.email);
        email2.setText(GameState.currentUser.email);

        aboutText.setText(GameState.currentUser.About);
        if (GameState.currentUser.gender == 1) {
            male.flagPressed = true;
            female.flagPressed = false;
        } else {
            male.flagPressed = false;
            female.flagPressed = true;
        }

        email1.setOnClick(new IKeyboardInputTextClick(email1));
        email2.setOnClick(new IKeyboardInputTextClick(email2));
        aboutText.setOnClick(new IKeyboardInputTextClick(aboutText));

        male.setOnClick(new IChangeGenderClick(1));
        female.setOnClick(new IChangeGenderClick(0));

        if (male.flagPressed)
            save.setOnClick(new ISetUserInfo(email1, email2, aboutText, 1));
        else if (female.flagPressed)
            save.setOnClick(new ISetUserInfo(email1, email2, aboutText, 0));

        window.show();
    }

    public static void openSendArmyWindow(boolean onlyUpdateControls, int missionType, int targetCityId) {
        UIWindow sendArmyWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("SendArmy");
        UIVerticalSlide sendArmySlide = (UIVerticalSlide) sendArmyWindow.getControlBySID("Slider");

        if (!GameState.currentCity.checkSendArmy()) {
            IOpenExplication openExpl = new IOpenExplication(TextConstants.SEND_ARMY_ERROR(), TextConstants.OK(), null, 2);
            openExpl.onClick();
            return;
        }

        UIButton sendArmyBtn = (UIButton) sendArmyWindow.getControlBySID("SendArmyBtn");

        sendArmyBtn.hide();
        //установка заголовка
        UIText title = (UIText) sendArmyWindow.getControlBySID("Title");
        switch (missionType) {
            case 1:
                title.setText(TextConstants.MISSION_TYPE_ATTACK());
                break;
            case 2:
                title.setText(TextConstants.MISSION_TYPE_PLUNDER());
                break;
            case 3:
                title.setText(TextConstants.MISSION_TYPE_DEFENCE());
                break;
            case 5:
                title.setText(TextConstants.MISSION_TYPE_SCOUTING());
                break;
        }
        sendArmySlide.initSlider();
        sendArmySlide.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0F);

        UIText titleText = (UIText) sendArmyWindow.getControlBySID("UserAndCityName");
        if (targetCityId != GameState.currentCity.id) {
            if (GameState.targetUser != null && GameState.targetUser.cityList != null && GameState.targetUser.cityList.size() > 0) {
                if (GameState.targetUser.id == -1000)
                    titleText.setText(TextConstants.ZOMBIE_CITY() + " : " + GameState.targetUser.cityList.get(Integer.valueOf(targetCityId)).name);

                else
                    titleText.setText(GameState.targetUser.login + " : " + GameState.targetUser.cityList.get(Integer.valueOf(targetCityId)).name);
            }

        } else {
            titleText.setText(GameState.currentUser.login + " : " + GameState.currentCity.name);
        }
        
// показываем окно
        sendArmyWindow.show();

        if (!onlyUpdateControls) {
            PostHelper.getCityTroopList(GameState.currentCity.id);
        } else {
            // 		если список юнитов есть
            ArrayList<Troop> troops = new ArrayList<Troop>();
            troops.addAll(GameState.currentCity.troops.values());
            boolean flagUnit = false;
            if (troops != null) {
// добавляем шоблоны юнитов
                for (Troop troop : troops) {
                    if (missionType == 5 && troop.troopInfo.id != 9)
                        continue;
                    else if (missionType != 5 && troop.troopInfo.id == 9)
                        continue;
                    else if (troop.troopInfo.id == 10)
                        continue;
                    else if (missionType == 2
                            && (troop.troopInfo.id == 7 || troop.troopInfo.id == 8 || troop.troopInfo.id == 11 || troop.troopInfo.id == 10))
                        continue;
                    else if (missionType == 3
                            && (troop.troopInfo.id == 7 || troop.troopInfo.id == 8 || troop.troopInfo.id == 11 || troop.troopInfo.id == 10))
                        continue;

                    else {
                        flagUnit = true;
                        Control blockWnd = createUnitSendBlock(sendArmySlide, troop, null);
                        sendArmySlide.addNewBlock(blockWnd);
                    }
                }
                if (missionType == 1 && GameState.currentCity.hero != null
                        && GameState.currentCity.hero.cityId == GameState.currentCity.id && GameState.currentCity.hero.inCity) {
                    //если герой принадлежит этому городу
                    CityHero hero = GameState.currentCity.hero;
                    Control blockWnd = createUnitSendBlock(sendArmySlide, null, hero);
                    sendArmySlide.addNewBlock(blockWnd);
                }

                sendArmySlide.show();

                if (missionType == -1 || targetCityId == -1 || targetCityId == GameState.currentCity.id) {
                    sendArmyBtn.setOnClick(null);
                   
                } else {
                    sendArmyBtn.setOnClick(new ISendArmyClick(missionType, targetCityId));
                }

                if (flagUnit)
                    sendArmyBtn.show();
            }
        }
    }



    public static Control createUnitSendBlock(UIVerticalSlide slider, Troop troop, CityHero hero) {

        String contrName = troop == null ? "hero" : "troop";
        int unitId = troop == null ? hero.heroInfo.id : troop.troopInfo.id;
        String unitName = troop == null ? hero.heroInfo.name : troop.troopInfo.name;
        int troopCount = troop == null ? 1 : troop.count;

        Image unitImg = null;
        if (troop != null) {
            if (troop.troopInfo.image != null)
                unitImg = ImageSet.get(troop.troopInfo.image);
            else
                unitImg = ImageSet.get("window_unit.png");
            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");
        }
        else if (hero != null) {
            if (hero.heroInfo.image != null)
                unitImg = ImageSet.get(hero.heroInfo.image.replace("_big", "_small"));
            else
                unitImg = ImageSet.get("window_unit.png");
            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");
        }

        Image mainBlockImg = ImageSet.get("footcloth.png");

        Control blockWnd = new UIWindow(new PointF(0.f, 0.f), mainBlockImg.getImageSize(), mainBlockImg.picture.name,
                slider, true, 0, -1, -1L, false, null, contrName + "wnd" + String.valueOf(unitId));

        Control wnd = new UIImage(new PointF(ControlConstants.ARMY_SEND_PIC_POS_X, ControlConstants.ARMY_SEND_PIC_POS_Y), unitImg.getImageSize(),
                unitImg.picture.name, blockWnd, true, "unitImg" + unitId);
        blockWnd.addControl(wnd);

        UIText troopName = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_POS_Y),
                new PointF(ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_X, ControlConstants.ARMY_MOVEMENT_CITY_NAME_SIZE_Y),
                null, blockWnd, false, true, unitName, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
        blockWnd.addControl(troopName);

        Image blockImg = ImageSet.get("sandings_slider.png");
        Image backImg = ImageSet.get("sandings_capacity.png");

        UISelector selector = new UISelector(new PointF(ControlConstants.SEND_ARMY_SELECTOR_POS_X, ControlConstants.SEND_ARMY_SELECTOR_POS_Y),
                backImg.getImageSize(), backImg.picture.name, blockWnd, true, true,
                contrName + String.valueOf(unitId), blockImg.picture.name, blockImg.picture.name, 100L, new Rect(50, 50, 50, 50),
                Control.TOrientation.HORIZONTAL);

        selector.setGlobalCount(troopCount);
        selector.setFillingImage("sandings_sending_forces.png");
        blockWnd.addControl(selector);

        String str = "" + selector.currentCount;
        UIText countToSendCount = new UIText(new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_POS_Y),
                new PointF(ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_X, ControlConstants.ARMY_MOVEMENT_TYPE_TEXT_SIZE_Y),
                null, blockWnd, false, true, str, ControlConstants.FONT_SIZE_16, "CandaraMod.ttf", 1, "#5A3F21", null);
        blockWnd.addControl(countToSendCount);

        selector.setOnScroll(new ISettingsScroll(6, countToSendCount, selector));

        return blockWnd;
    }


    public static void openUnitUpgradeWindowNew(final ObjectPosition building, ArrayList<TroopInfo> troops) {
        GameState.opForUnitUpgrade = building;
        GameState.troopArray = troops;

        boolean firstOpen = false;
        IClick firstOpenClick = null;

        UIWindow upgradeUnitWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnitUpgradeNew");
        if (!upgradeUnitWindow.visible)
            firstOpen = true;

        upgradeUnitWindow.show();
        ((UIButton) upgradeUnitWindow.getControlBySID("BackButton")).enabled(GameState.disableBack ? false : true);
        ((UIWindow) upgradeUnitWindow.getControlBySID("LeftPanel")).visible = GameState.hideInfoButton ? false : true;

        UITumbler btnInf = (UITumbler) upgradeUnitWindow.getControlBySID("InfoBtn");
        UITumbler btnUpg = (UITumbler) upgradeUnitWindow.getControlBySID("UpgrBtn");

        btnInf.flagPressed = false;
        btnInf.enabled = true;
        btnInf.setOnClick(new IOpenBuildingInfoWindowClick(building));

        btnUpg.flagPressed = true;
        btnUpg.enabled = false;

        UISlide slider = ((UISlide) upgradeUnitWindow.getControlBySID("Slider"));
        slider.initSlider();
        slider.interval = ControlConstants.UNIT_UPGRADE_SLIDER_INTERVAL;

        Image bg = ImageSet.get("card_upgrade.png");

        Image attackImg = ImageSet.get("upgrade_attack_pressed.png");
        Image defenceImg = ImageSet.get("upgrade_def_pressed.png");
        BuildingInfo warAcademy = CommonHelper.buildingInfoByObjectPosition(CommonHelper.getCityBuildingByType(27));

        for (TroopInfo troop : troops) {
            // these unit types get no upgrade card
            if (troop.id == 8 || troop.id == 7 || troop.id == 10 || troop.id == 11 || troop.id == 12) continue;
            UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                    bg.getImageSize(), bg.picture.name, slider, true, 0, 0, -1L, false, null, "BlockWnd" + troop.id);

            Image unitImg;
            if (troop.image != null)
                unitImg = ImageSet.get(troop.image);
            else
                unitImg = ImageSet.get("window_unit.png");

            if (unitImg.picture == null)
                unitImg = ImageSet.get("window_unit.png");

            UIWindow unitWnd = new UIWindow(new PointF(ControlConstants.UNIT_UPGRADE_UNIT_WINDOW_POS_X, ControlConstants.UNIT_UPGRADE_UNIT_WINDOW_POS_Y), unitImg.getImageSize(),
                    unitImg.picture.name, blockWnd, true, 0, 0, -1L, false, null, "UnitWnd");
            blockWnd.addControl(unitWnd);

            UIButton upgradeAttackBtn = new UIButton(new PointF(ControlConstants.UNIT_UPGRADE_UPGRADE_ATTACK_POS_X, ControlConstants.UNIT_UPGRADE_UPGRADE_ATTACK_POS_Y),
                    attackImg.getImageSize(), null, blockWnd, true, true, "upgrade_attack_pressed.png",
                    "upgrade_attack_inactive.png", "ButtonAttack", "",
                    ControlConstants.FONT_SIZE_16, "#FFFFFF", 0, null);
            blockWnd.addControl(upgradeAttackBtn);

            UIText atkLevelText = new UIText(new PointF(ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_POS_X, ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_POS_Y),
                    new PointF(ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_SIZE_X, ControlConstants.UNIT_UPGRADE_ATTACK_TEXT_SIZE_Y), null, upgradeAttackBtn,
                    true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "AttackText");
            upgradeAttackBtn.addControl(atkLevelText);

            UIButton upgradeDefenceBtn = new UIButton(new PointF(ControlConstants.UNIT_UPGRADE_UPGRADE_DEFENCE_POS_X, ControlConstants.UNIT_UPGRADE_UPGRADE_DEFENCE_POS_Y),
                    defenceImg.getImageSize(), null, blockWnd, true, true, "upgrade_def_pressed.png",
                    "upgrade_def_inactive.png", "ButtonDefence", "",
                    ControlConstants.FONT_SIZE_16, "#FFFFFF", 0, null);
            blockWnd.addControl(upgradeDefenceBtn);

            UIText defLevelText = new UIText(new PointF(ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_POS_X, ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_POS_Y),
                    new PointF(ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_SIZE_X, ControlConstants.UNIT_UPGRADE_DEFENCE_TEXT_SIZE_Y), null, upgradeDefenceBtn,
                    true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", "DefenceText");
            upgradeDefenceBtn.addControl(defLevelText);

            UIText unitName = new UIText(new PointF(ControlConstants.UPGRADE_UNIT_NAME_TEXT_POS_X, ControlConstants.UPGRADE_UNIT_NAME_TEXT_POS_Y),
                    new PointF(ControlConstants.UPGRADE_UNIT_NAME_TEXT_SIZE_X, ControlConstants.UPGRADE_UNIT_NAME_TEXT_SIZE_Y), null, blockWnd, false, true,
                    troop.name, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            blockWnd.addControl(unitName);

            upgradeAttackBtn.enabled(false);
            upgradeDefenceBtn.enabled(false);

            Research researchAtk = CommonHelper.getUnitUpgradeResearch(troop.id, 1);
            UnitUpgrade upgradeAtk;
            if (researchAtk == null) {
                researchAtk = CommonHelper.getUnitUpgradeResearch(troop.id, 1, 1);
                upgradeAtk = researchAtk.getUpgrade();
            }
            else {
                upgradeAtk = researchAtk.getUpgrade().getNextUpgrade();
                researchAtk = upgradeAtk.getUnitUpgradeResearch();
            }

            Research researchDef = CommonHelper.getUnitUpgradeResearch(troop.id, 2);
            UnitUpgrade upgradeDef;
            if (researchDef == null) {
                researchDef = CommonHelper.getUnitUpgradeResearch(troop.id, 2, 1);
                upgradeDef = researchDef.getUpgrade();
            }
            else {
                upgradeDef = researchDef.getUpgrade().getNextUpgrade();
                researchDef = upgradeDef.getUnitUpgradeResearch();
            }

            if (warAcademy != null && !(upgradeAtk.upgradeLevel - 1 + (upgradeDef.upgradeLevel - 1) >= warAcademy.level)) {
                HashMap<Integer, Integer> restrictionsAtk = researchAtk.checkRestrictions();

                if (restrictionsAtk == null || restrictionsAtk.size() == 0) {
                    upgradeAttackBtn.enabled(true);
                    upgradeAttackBtn.setOnClick(new IOpenUnitUpgradeNew(building, troop, true, true, researchAtk));

                    if (firstOpen) {
                        firstOpenClick = new IOpenUnitUpgradeNew(building, troop, true, true, researchAtk);
                        firstOpen = false;
                    }

                    atkLevelText.setText(Integer.toString(upgradeAtk.upgradeLevel));
                }

                HashMap<Integer, Integer> restrictionsDef = researchDef.checkRestrictions();

                if (restrictionsDef == null || restrictionsDef.size() == 0) {
                    upgradeDefenceBtn.enabled(true);
                    upgradeDefenceBtn.setOnClick(new IOpenUnitUpgradeNew(building, troop, true, false, researchDef));

                    if (firstOpen) {
                        firstOpenClick = new IOpenUnitUpgradeNew(building, troop, true, false, researchDef);
                        firstOpen = false;
                    }

                    defLevelText.setText(Integer.toString(upgradeDef.upgradeLevel));
                }
            }
            else {
                upgradeAttackBtn.enabled(false);
                upgradeDefenceBtn.enabled(false);
            }
            slider.addNewBlock(blockWnd);
        }

        ((UIButton) upgradeUnitWindow.getControlBySID("ButtonRight")).setOnClick(new IOpenUnitUpgradeNew(building, true, true));
        ((UIButton) upgradeUnitWindow.getControlBySID("ButtonLeft")).setOnClick(new IOpenUnitUpgradeNew(building, true, false));

        ((UIButton) upgradeUnitWindow.getControlBySID("UpgradeForRes")).hide();
        ((UIButton) upgradeUnitWindow.getControlBySID("UpgradeForGold")).hide();
        ((UIWindow) upgradeUnitWindow.getControlBySID("WindowRes")).hide();

        if (firstOpenClick != null) firstOpenClick.onClick();

        UIProgress progressBar = (UIProgress) upgradeUnitWindow.getControlBySID("Progress");
        UIText progressDescr = (UIText) upgradeUnitWindow.getControlBySID("ProgressDescr");

        if (GameState.currentCity.researchEvents.size() != 0) {
            for (final Research research : GameState.currentCity.researchEvents.keySet()) {
                UnitUpgrade unitUp = GameState.troopUpgrades.get(research.data);
                TroopInfo troopInfo = GameState.troopShop.get(unitUp.troopId);

                String action = "";

                if (unitUp.upgradeType == 1)
                    action = TextConstants.ATTACK_IS_UPGRADING();
                else if (unitUp.upgradeType == 2)
                    action = TextConstants.DEFENCE_IS_UPGRADING();

                progressDescr.setText(troopInfo.name + ": " + action);
            }
            progressBar.show();
            progressDescr.show();
        }
        else {
            progressBar.hide();
            progressDescr.hide();
        }
    }



	// Configures the city window's buttons, texts and images for a tapped map tile.
	public static synchronized void openCityWindow(boolean postWorker, int id, PointF pos, int mode) {

		UIWindow cityWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityWindow");
		cityWindow.show();
		
		UIButton buttn1 = (UIButton)cityWindow.getControlBySID("Button1");
		UIButton buttn2 = (UIButton)cityWindow.getControlBySID("Button2");
		UIButton buttn3 = (UIButton)cityWindow.getControlBySID("Button3");
		UIButton buttn4 = (UIButton)cityWindow.getControlBySID("Button4");
		UIButton buttn5 = (UIButton)cityWindow.getControlBySID("Button5");
		UIButton buttn6 = (UIButton)cityWindow.getControlBySID("Button6");
		UIButton buttn7 = (UIButton)cityWindow.getControlBySID("Button7");
		
		UIText text1 = (UIText)cityWindow.getControlBySID("Text1");
		UIText text2 = (UIText)cityWindow.getControlBySID("Text2");
		UIText text3 = (UIText)cityWindow.getControlBySID("Text3");
		UIText text4 = (UIText)cityWindow.getControlBySID("Text4");
		UIText text5 = (UIText)cityWindow.getControlBySID("Text5");
		UIText text6 = (UIText)cityWindow.getControlBySID("Text6");
		UIText text7 = (UIText)cityWindow.getControlBySID("Text7");

		Image img1 = ImageSet.get("i1.png");
		Image img1p = ImageSet.get("i1-2.png");
		Image img2 = ImageSet.get("i2.png");
		Image img2p = ImageSet.get("i2-2.png");
		Image img3 = ImageSet.get("i3.png");
		Image img3p = ImageSet.get("i3-2.png");
		Image img4 = ImageSet.get("i4.png");
		Image img4p = ImageSet.get("i4-2.png");
		Image img5 = ImageSet.get("i5.png");
		Image img6 = ImageSet.get("i6.png");
		
		UIImage i1 = (UIImage)cityWindow.getControlBySID("Img1");
		UIImage i2 = (UIImage)cityWindow.getControlBySID("Img2");
		UIImage i3 = (UIImage)cityWindow.getControlBySID("Img3");
		UIImage i4 = (UIImage)cityWindow.getControlBySID("Img4");
		UIImage i5 = (UIImage)cityWindow.getControlBySID("Img5");
		UIImage i6 = (UIImage)cityWindow.getControlBySID("Img6");
		UIImage i7 = (UIImage)cityWindow.getControlBySID("Img7");
		
		UIText Position = (UIText)cityWindow.getControlBySID("Position");
		if(pos != null)
			Position.setText(""+((int)pos.x)+":"+((int)pos.y));
		else
			Position.setText("");

		WorldMapTile wmt = pos != null ? WorldMap.getTile((int)pos.x, (int)pos.y) : null;
		UIText Header = (UIText)cityWindow.getControlBySID("Text");
		if(wmt != null)
			Header.setText(""+wmt.name);
		else
			Header.setText("");

		buttn1.enabled(true);
		buttn2.enabled(true);
		buttn3.enabled(true);
		buttn4.enabled(true);
		buttn5.enabled(true);
		buttn6.enabled(true);
		buttn7.enabled(true);
		
		buttn1.hide();
		buttn2.hide();
		buttn3.hide();
		buttn4.hide();
		buttn5.hide();
		buttn6.hide();
		buttn7.hide();
		
		buttn1.setOnClick(null);
		buttn2.setOnClick(null);
		buttn3.setOnClick(null);
		buttn4.setOnClick(null);
		buttn5.setOnClick(null);
		buttn6.setOnClick(null);
		buttn7.setOnClick(null);
		
		switch(mode) {
			case 1: {
				buttn2.show();
				buttn3.show();
		
				i2.setImage(img2p,true);
				i3.setImage(img3,true);
				
				text2.setText(TextConstants.IN_CITY());
				text3.setText(TextConstants.MARK());
				
				buttn2.setOnClick(new ISwitchMapClick());
				buttn3.setOnClick(new IOpenTabs(5,pos));
			} break;

			case 2: {
				buttn1.show();
				buttn2.show();
				buttn3.show();
				buttn4.show();
				buttn5.show();
				buttn6.show();
				buttn7.show();

				i1.setImage(img1,true);
				i2.setImage(img6,true);
				i3.setImage(img4,true);
				i4.setImage(img3p,true);
				i5.setImage(img3,true);
				i6.setImage(img1p,true);
				i7.setImage(img2,true);
				
				if(postWorker == false) {
					// City info is not loaded yet: request it, the window is reopened once it arrives
					GameState.tmpId = mode;
					PostHelper.getCityInfo(id);
				} else {

					text1.setText(TextConstants.TRADING());
					text2.setText(TextConstants.MISSION_TYPE_SCOUTING());
					text3.setText(TextConstants.MISSION_TYPE_DEFENCE());
					text4.setText(TextConstants.MISSION_TYPE_PLUNDER());
					text5.setText(TextConstants.MARK());
					text6.setText(TextConstants.MISSION_TYPE_ATTACK());
					text7.setText(TextConstants.INFO());

					buttn1.enabled(false);
					buttn2.setOnClick(new IOpenSendArmyWindowClick(5,id));
					buttn4.setOnClick(new IOpenSendArmyWindowClick(2,id));
					buttn5.setOnClick(new IOpenTabs(5,pos));
					buttn6.setOnClick(new IOpenSendArmyWindowClick(1,id));
					buttn7.setOnClick(new ICityInfo(1,id));

					City tmpCity = GameState.targetUser.cityList.get(id);
					if(tmpCity != null) {
						Header.setText(""+tmpCity.name);

						if(tmpCity.state == 5 ) {
							buttn7.setOnClick(new IOpenFieldInfo(GameState.targetUser,tmpCity));
						}
					}

					if(GameState.targetUser.id != -1000) {
						buttn3.setOnClick(new IOpenSendArmyWindowClick(3,id));
					} else {
						buttn3.setOnClick(null);
					}
				}
			} break;

			case 3: {
				Header.setText(TextConstants.FOUND());
				buttn1.show();
				buttn4.show();
				buttn5.show();

				i1.setImage(img4p, true);
				i4.setImage(img3, true);
				i5.setImage(img5,true);
				
				text1.setText(TextConstants.FOUND());
				text4.setText(TextConstants.MARK());
				text5.setText("");
				
				buttn1.setOnClick(new IOpenCreateCityClickClick());
				buttn4.setOnClick(new IOpenTabs(5,pos));
				buttn5.setOnClick(null);
				
			} break;
			
			case 4: {
				buttn2.show();
				buttn3.show();
				buttn4.show();
				buttn5.show();
				buttn6.show();
				buttn7.show();
			
				i2.setImage(img3p,true);
				i3.setImage(img1,true);
				i4.setImage(img2p,true);
				i5.setImage(img4,true);
				i6.setImage(img1p,true);
				i7.setImage(img3,true);
			
				text2.setText(TextConstants.MISSION_TYPE_PLUNDER());
				text3.setText(TextConstants.TRADING());
				text4.setText(TextConstants.IN_CITY());
				text5.setText(TextConstants.MISSION_TYPE_DEFENCE());
				text6.setText(TextConstants.MISSION_TYPE_ATTACK());
				text7.setText(TextConstants.MARK());
				
				buttn2.setOnClick(new IOpenSendArmyWindowClick(2,id));
				buttn3.enabled(false);
				buttn4.setOnClick(new IOpenCity(id,cityWindow));
				buttn5.setOnClick(new IOpenSendArmyWindowClick(3,id));
				buttn6.setOnClick(new IOpenSendArmyWindowClick(1,id));
				buttn7.setOnClick(new IOpenTabs(5,pos));
			} break;
		}
	}

	// Picks the city avatar image according to whether it is the capital and the city's level.
	public static void setCityAvatar(City tmpCity, UIWindow cityWindow) {

		String i1 = "ava_city_1_1.png";
		String i2 = "ava_city_1_2.png";
		String i3 = "ava_city_1_3.png";
		String i4 = "ava_city_1_4.png";
		String i5 = "ava_city_1_5.png";

		if(tmpCity.id != GameState.currentUser.capitalId) {
			i1 = "ava_city_2_1.png";
			i2 = "ava_city_2_2.png";
			i3 = "ava_city_2_3.png";
			i4 = "ava_city_2_4.png";
			i5 = "ava_city_2_5.png";
		}

		if(tmpCity.cityLevel > 0 && tmpCity.cityLevel < 5) {
			cityWindow.setImage(i1);
		} else if(tmpCity.cityLevel > 5 && tmpCity.cityLevel < 10) {
			cityWindow.setImage(i2);
		} else if(tmpCity.cityLevel > 10 && tmpCity.cityLevel < 15) {
			cityWindow.setImage(i3);
		} else if(tmpCity.cityLevel > 15 && tmpCity.cityLevel < 20) {
			cityWindow.setImage(i4);
		} else if(tmpCity.cityLevel > 20 && tmpCity.cityLevel <= 25) {
			cityWindow.setImage(i5);
		}
	}



    public static void openCityInfo(boolean afterPostWorker, int cityId){
        ControlCollection.getInstance().getNamedControl("CityWindow").hide();
        UIWindow MainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityInfo");
        MainWindow.show();
        UIVerticalSlide MainSlider = (UIVerticalSlide) MainWindow.getControlBySID("Slider");
        MainSlider.initSlider();
        MainSlider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
        UIText MainText = (UIText)MainWindow.getControlBySID("TextTitle");
        MainText.setText("");
        Control block = UIFactory.MakeControl(ControlCollection.city_info_block);
        UIText coordsText = (UIText)block.getControlBySID("TextCoords");
        UIText ownerText = (UIText)block.getControlBySID("TextOwner");
        UIText clanText = (UIText)block.getControlBySID("TextClan");
        UIText relationsText = (UIText)block.getControlBySID("TextRelations");
        UIText relationsTitleText = (UIText)block.getControlBySID("RelationsTitle");
        UIText populationText = (UIText)block.getControlBySID("TextPopulation");
        UIWindow CityAvatar = (UIWindow) block.getControlBySID("CityAvatar");
        coordsText.setText("");
        ownerText.setText("");
        clanText.setText("");
        relationsText.setText("...");
        populationText.setText("");
        if(afterPostWorker && GameState.targetCity != null && GameState.targetUser != null && GameState.targetCity.id == cityId) {
            City city = GameState.targetCity;
            User user = GameState.targetUser;
            if(GameState.profileCityVec == null) {
                GameState.profileCityVec = new ArrayList<>();
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
                GameState.profileCityVec.add(0);
            }
            String s = "" + city.name;
            if(s.length() > 17){
                s = s.substring(0, 17) + "..";
            }
            MainText.setText(s);

     setCityAvatar(city, CityAvatar);
            coordsText.setText((int)city.cellCoordinates.x + ":" + (int)city.cellCoordinates.y);
            if(user.id == -500){
                s = TextConstants.USER_NAME_NEITRAL();
            }
            else {
                s = "" + user.login;
            }
            if(s.length() > 12){
                s = s.substring(0, 12) + "..";
            }
            ownerText.setText(s);
            if(user.clan != null){
                s = "" + user.clan.name;
                if(s.length() > 12){
                    s = s.substring(0, 12) + "..";
                }
                clanText.setText(s);
            }
            else {
                clanText.setText(TextConstants.NO());
            }
            if(GameState.currentUser.cityList.containsKey(cityId)){
                relationsTitleText.setText(TextConstants.CULTURE_BIG());
                relationsText.setText("+" + (int) city.cultureProductivity + "/" + TextConstants.HOUR() + " (" + (int) GameState.currentUser.culture + ")");
                block.getControlBySID("IcCulture").show();
                block.getControlBySID("IcDiplomacy").hide();
            }
            else {
                relationsTitleText.setText(TextConstants.RELATIONS());
                block.getControlBySID("IcCulture").hide();
                block.getControlBySID("IcDiplomacy").show();
            if(user.relation != 0){
                switch (user.relation){
                    case 1:
                        relationsText.setText(TextConstants.RELATION_FRIEND());
                        break;
                    case 2:
                        relationsText.setText(TextConstants.RELATION_ENEMY());
                        break;
                }
            }
            }

            populationText.setText("" + city.population);
            block.show();
            MainSlider.addNewBlock(block);

            int lastDayExplore = -1;
            ReportBattle brep = null;
            int resourcesGroup = 0;
            int resourcesSize;
            int armySize;
            int buildingSize;
            int fieldSize;
            int researchesSize;
            boolean isExploredResources = false;
            boolean isExploredResearches = false;
            boolean isExploredArmy = false;
            boolean isExploredBuilding = false;
            boolean isExploredField = false;

            if(cityId == GameState.currentCity.id){
                isExploredResources = true;
                isExploredResearches = true;
                isExploredArmy = true;
                isExploredBuilding = true;
                isExploredField = true;
            }
            else {
                ReportReconnoitre rep = ReportHelper.getReconnoitreReport(cityId);
                if(rep != null) {
                    lastDayExplore = (int) ((ServerTimer.getCurrentServerTime() - rep.unixtime * 1000L) / 1000 / 60 / 60 / 24); // milliseconds to whole days
                    Log.e("" + ServerTimer.getCurrentServerTime(), "" + rep.unixtime);
                    Report report = GameState.db.getReportById(rep.report_id);
                    if(report != null){
                        brep = (ReportBattle) report.detail;
                    }
                    else {
                        ReportHelper.updateReportList = false;
                        PostHelper.getReportList(rep.report_id - 1, 2);
                    }
                    // the level of the type 8 building decides how much of the city can be seen
                    for (ObjectPosition building : GameState.currentCity.buildings) {
                        if(((MapObject)building.object).type == 8){
                            if(building.buildingLevel < 5) {
                                resourcesGroup = 1;
                                continue;
                            }
                            if(building.buildingLevel < 10) {
                                resourcesGroup = 2;
                                continue;
                            }
                            if(building.buildingLevel < 15) {
                                resourcesGroup = 3;
                                continue;
                            }
                            resourcesGroup = 4;
                        }
                    }
                    switch (resourcesGroup){
                        case 0:
                            isExploredArmy = false;
                            isExploredBuilding = false;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 1:
                            isExploredArmy = true;
                            isExploredBuilding = false;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 2:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = false;
                            isExploredResources = false;
                            break;
                        case 3:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = true;
                            isExploredResources = false;
                            break;
                        case 4:
                            isExploredArmy = true;
                            isExploredBuilding = true;
                            isExploredResearches = true;
                            isExploredResources = true;
                            break;
                    }
                }
            }
            if(isExploredResources){
                resourcesSize = ControlConstants.CITY_INFO_BLOCK_SIZE2;
            }
            else {
                resourcesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredResearches){
                researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredArmy){
                armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredBuilding){
                buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            if(isExploredField){
                fieldSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }
            else {
                fieldSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
            }

            Image koef = ImageSet.get("separator_down.png");
            UIImage SeparatorFrame = new UIImage(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, koef.getImageSize().y), koef.picture.name, MainSlider, true, "separator");
            MainSlider.addNewBlock(SeparatorFrame);

            //Первый блок с ресурсами
             UIWindow block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ResourceBlock");
            //добавляем основной бекграунд
            Image background = ImageSet.get("tile_scroll.png");
            UIWindow main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ResourceBlockFull");
            if(GameState.profileCityVec.get(0) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,resourcesSize));
            //добавляем фон даты разведки
            koef = ImageSet.get("date_scout.png");
            UIWindow date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            UIText text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми ресурсами
            if(isExploredResources) {
                Image koef2 = ImageSet.get("panel_information_resources.png");
                Image koef3 = ImageSet.get("sources_button.png");
                UIWindow RootBlock = new UIWindow(new PointF((main_block.getSize().x - koef2.getImageSizeX()) / 2, ControlConstants.CITY_INFO_RES_WND_POS_Y), koef2.getImageSize(), koef2.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceWnd");
                final UIButton Continue = new UIButton(new PointF((koef2.getImageSizeX() - koef3.getImageSizeX()) / 2, (koef2.getImageSizeY() - koef3.getImageSizeY()) / 2), koef3.getImageSize(), koef3.picture.name, RootBlock, true, true, koef3.picture.name, "ResourceBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                UIText RockCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X1, ControlConstants.CITY_INFO_RES_TEXT_POS_Y1), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "RockCount");
                UIText TreeCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X1, ControlConstants.CITY_INFO_RES_TEXT_POS_Y2), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "TreeCount");
                UIText FoodCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X2, ControlConstants.CITY_INFO_RES_TEXT_POS_Y1), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "FoodCount");
                UIText IronCount = new UIText(new PointF(ControlConstants.CITY_INFO_RES_TEXT_POS_X2, ControlConstants.CITY_INFO_RES_TEXT_POS_Y2), new PointF(ControlConstants.CITY_INFO_RES_TEXT_SIZE_X, ControlConstants.CITY_INFO_RES_TEXT_SIZE_Y), null, RootBlock, false, true, " ", ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "IronCount");
                RootBlock.addControl(Continue);
                RootBlock.addControl(RockCount);
                RootBlock.addControl(TreeCount);
                RootBlock.addControl(FoodCount);
                RootBlock.addControl(IronCount);
                if(cityId == GameState.currentCity.id) {
                    RockCount.setText("" + GameState.currentCity.getStoredStone());
                    TreeCount.setText("" + GameState.currentCity.getStoredWood());
                    FoodCount.setText("" + GameState.currentCity.getStoredFood());
                    IronCount.setText("" + GameState.currentCity.getStoredIron());
                }
                else if(brep != null) {
                    RockCount.setText("" + brep.wasStone);
                    TreeCount.setText("" + brep.wasWood);
                    FoodCount.setText("" + brep.wasFood);
                    IronCount.setText("" + brep.wasIron);
                }
                main_block.addControl(RootBlock);
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ResourceBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            //добавляем нижний бекграунд
            Image koef4 = ImageSet.get("bottom_scroll.png");
            UIWindow bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ResourceBottom");
            if(GameState.profileCityVec.get(0) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            Image koef5 = ImageSet.get("header_scroll.png");
            UIWindow header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ResourceHeader");
            ArrayList<Integer> vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(0) == 0) {
                vec.set(0, 1);
            }
            else {
                vec.set(0, 0);
            }
            header_block.setOnClick(new ICityInfo(2, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            UIImage header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ResourceHeaderB");
            if(GameState.profileCityVec.get(0) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            Image downArrowImg = ImageSet.get("down_arrow_button.png");
            Image koef6 = ImageSet.get("up_arrow_button.png");
            UIImage down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResourceDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(0) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            UIImage down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResourceDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(0) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            UIImage Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResourceUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(0) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            UIImage Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResourceUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(0) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            UIText header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.RESOURCES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(0) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = resourcesSize;
            }
            MainSlider.addNewBlock(block_window);
            //добавляем разделитель
            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            //Второй блок с технологиями
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ResearchBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ResearchBlockFull");
            if(GameState.profileCityVec.get(1) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,researchesSize));
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ResearchScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми технологиями
            if(isExploredResearches) {
                ArrayList<Science> sciences = new ArrayList<>();
                if(cityId == GameState.currentCity.id) {
                    if(GameState.currentCity.science != null) {
                        sciences.addAll(GameState.currentCity.science.values());
                    }
                }
                else if (brep != null) {
                    for (ReportScoutInfo.ScoutScienceInfo sInfo : brep.scoutInfo.sciencesInfo) {
                        sciences.add(Science.getScienceByLevelAndType(sInfo.scienceLevel, sInfo.scienceType));
                    }
                }
                if (!sciences.isEmpty()) {
                    Image koef3 = ImageSet.get("22-razvedka.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    int i = 0;
                    Iterator<Science> iterator = sciences.iterator();
                    while (iterator.hasNext()) {
                        Science science = iterator.next();
                        Image isc = ImageSet.get(science.image);
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "ScinceWnd" + science.id);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "ScincePic" + science.id);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "ScinceCountWnd" + science.id);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, TextConstants.LEVEL() + " " + science.level, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceCount" + science.id);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(sciences.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    researchesSize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    researchesSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }

            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ResearchBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ResearchBottom");
            if(GameState.profileCityVec.get(1) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ResearchHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(1) == 0) {
                vec.set(1, 1);
            }
            else {
                vec.set(1, 0);
            }
            header_block.setOnClick(new ICityInfo(3, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ResearchHeaderB");
            if(GameState.profileCityVec.get(1) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResearchDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(1) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ResearchDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(1) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResearchUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(1) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ResearchUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(1) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.RESEARCHES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(1) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = researchesSize;
            }
            MainSlider.addNewBlock(block_window);

            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);

            //Третий блок с армией
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "ArmyBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "ArmyBlockFull");
            if(GameState.profileCityVec.get(2) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "ArmyScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми юнитами
            if(isExploredArmy) {
                ArrayList<Troop> troops = new ArrayList<>();
                if (cityId == GameState.currentCity.id) {
                    troops.addAll(GameState.currentCity.troops.values());
                } else if (brep != null) {
                    for(ReportBattleTroop troopReport : brep.defencerTroops){
                        troops.add(new Troop(troopReport.troopId, troopReport.troopCount - troopReport.troopLost)); // troops left after the battle
                    }
                }
                if (!troops.isEmpty()) {
                    Image koef3 = ImageSet.get("ballista.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    int i = 0;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    Image isc;
                    while (i < troops.size()) {

                        Troop troop = troops.get(i);
                        String imageStr = troop.troopInfo.image;
                        isc = null;
                        if(imageStr != null){
                            isc = ImageSet.get(imageStr);
                        }
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "TroopWnd" + troop.troopInfo.id);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "TroopPic" + troop.troopInfo.id);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "TroopCountWnd" + troop.troopInfo.id);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, "" + troop.count, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "TroopCount" + troop.troopInfo.id);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(troops.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    armySize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    armySize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "ArmyBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "ArmyBottom");
            if(GameState.profileCityVec.get(2) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "ArmyHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(2) == 0) {
                vec.set(2, 1);
            }
            else {
                vec.set(2, 0);
            }
            header_block.setOnClick(new ICityInfo(4, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "ArmyHeaderB");
            if(GameState.profileCityVec.get(2) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ArmyDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(2) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "ArmyDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(2) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ArmyUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(2) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "ArmyUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(2) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.ARMY(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(2) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = armySize;
            }
            MainSlider.addNewBlock(block_window);
            //добавляем разделитель
            MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
            //Четвертый блок с зданиями
            block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "BuildingBlock");
            //добавляем основной бекграунд
            main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX() ,ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "BuildingBlockFull");
            if(GameState.profileCityVec.get(3) == 0) {
                main_block.visible = false;
            }
            else {
                main_block.visible = true;
            }
            main_block.setSize(new PointF(main_block.size.x,buildingSize));
            //добавляем фон даты разведки
            date = new UIWindow(new PointF(ControlConstants.CITY_INFO_SCOUT_WND_POS_X, ControlConstants.CITY_INFO_SCOUT_WND_POS_Y), koef.getImageSize(), koef.picture.name, main_block, true, 0, 0, -1, false, null, "BuildingScoutImg");
            main_block.addControl(date);
            if(lastDayExplore >= 0) {
                s = TextConstants.SCOUT_TEXT();
                String addK = " " + TextConstants.DAYS();
                if(lastDayExplore % 10 == 1) {
                    addK = " " + TextConstants.DAY();
                }
                else if(lastDayExplore % 10 == 2 || lastDayExplore % 10 == 3 || lastDayExplore % 10 == 4){
                    addK = " " + TextConstants.DAYS2();
                }
                s = s.replace("NNN", lastDayExplore + addK);
            }
            else if(cityId == GameState.currentCity.id) {
                s = " ";
            }
            else {
                s = TextConstants.NOT_SCOUT();
            }
            text = new UIText(new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_POS_X, ControlConstants.CITY_INFO_SCOUT_TEXT_POS_Y), new PointF(ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_X, ControlConstants.CITY_INFO_SCOUT_TEXT_SIZE_Y), null, date, false, true, s, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            date.addControl(text);
            //добавляем окно со всеми зданиями
            if(isExploredBuilding) {
                ArrayList<BuildingInfo> arrayList = new ArrayList<>();
                if (cityId == GameState.currentCity.id) {
                    boolean wallAdded = false;
                    for (ObjectPosition building : GameState.currentCity.buildings) {
                        if (((MapObject) building.object).type == 7 && wallAdded){ // type 7 is added only once
                            continue;
                        }
                        arrayList.add(CommonHelper.getBuildingInfoByLevelAndType(building.buildingLevel, ((MapObject) building.object).type));
                        if (((MapObject) building.object).type == 7) {
                            wallAdded = true;
                        }
                    }
                } else if (brep != null) {
                    for (ReportScoutInfo.ScoutBuildingInfo bInfo : brep.scoutInfo.buildingsInfo) {
                        arrayList.add(CommonHelper.getBuildingInfoByLevelAndType(bInfo.buildingLevel, bInfo.buildingType));
                    }
                }
                if (!arrayList.isEmpty()) {
                    Image koef3 = ImageSet.get("icon_armory.png");
                    Image ArmyCountFrame = ImageSet.get("coordinates-input.png");
                    UIText counts = null;
                    float intervalXBetweenElem;
                    float intervalYBetweenElem;
                    intervalXBetweenElem = (main_block.size.x - (float) 3 * koef3.getImageSizeX()) / (float) 4;
                    intervalYBetweenElem = intervalXBetweenElem;
                    float coorX;
                    float coorY;
                    UIWindow BigArmyBlock;
                    UIWindow ArmyImgFrame;
                    UIWindow ArmyCountFrameWnd;
                    int i = 0;
                    Iterator<BuildingInfo> iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        BuildingInfo buildingInfo = iterator.next();
                        Image isc = ImageSet.get(buildingInfo.buildingImageName);
                        coorX = intervalXBetweenElem + (float) (i % 3) * (isc.getImageSizeX() + intervalXBetweenElem);
                        coorY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (float) (i / 3) * (isc.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                        BigArmyBlock = new UIWindow(new PointF(coorX, coorY), new PointF(isc.getImageSizeX(), isc.getImageSizeY() + ArmyCountFrame.getImageSizeY()), null, main_block, true, 0, 0, -1, false, null, "BuildingWnd" + buildingInfo.binName);
                        ArmyImgFrame = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), isc.getImageSize(), isc.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "BuildingPic" + buildingInfo.binName);
                        BigArmyBlock.addControl(ArmyImgFrame);
                        ArmyCountFrameWnd = new UIWindow(new PointF(ControlConstants.ZERO, isc.getImageSizeY() + 1), ArmyCountFrame.getImageSize(), ArmyCountFrame.picture.name, BigArmyBlock, true, 0, 0, -1, false, null, "BuildingCountWnd" + buildingInfo.binName);
                        BigArmyBlock.addControl(ArmyCountFrameWnd);
                        counts = new UIText(new PointF(ControlConstants.ZERO, (ArmyCountFrame.getImageSizeY() - ControlConstants.FONT_SIZE_12) / 2), new PointF(ArmyCountFrame.getImageSizeX(), ControlConstants.FONT_SIZE_12), null, ArmyCountFrameWnd, true, true, TextConstants.LEVEL() + " " + buildingInfo.level, ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "BuildingCount" + buildingInfo.binName);
                        ArmyCountFrameWnd.addControl(counts);
                        main_block.addControl(BigArmyBlock);
                        i++;
                    }
                    float sizeY = ControlConstants.CITY_INFO_ARMY_WND_POS_Y + intervalYBetweenElem + (int) Math.ceil(arrayList.size() / 3.0f) * (koef3.getImageSizeY() + ArmyCountFrame.getImageSizeY() + intervalYBetweenElem);
                    main_block.setSize(new PointF(main_block.size.x, sizeY));
                    buildingSize = (int)sizeY;
                }
                else {
                    UIText empty = new UIText(new PointF(ControlConstants.ZERO, ControlConstants.CITY_INFO_EMPTY_POS_Y), new PointF(main_block.size.x, ControlConstants.FONT_SIZE_12), null, main_block, false, true, TextConstants.EMPTY(), ControlConstants.FONT_SIZE_12, null, 1, "#5B3F20", "ScinceEmpty");
                    main_block.addControl(empty);
                    main_block.setSize(new PointF(main_block.size.x, ControlConstants.CITY_INFO_BLOCK_SIZE1));
                    buildingSize = ControlConstants.CITY_INFO_BLOCK_SIZE1;
                }
            }
            else {
                Image bg = ImageSet.get("i6.png");
                final UIButton Continue = new UIButton(new PointF(ControlConstants.CITY_INFO_SCOUT_BTN_POS_X, ControlConstants.CITY_INFO_SCOUT_BTN_POS_Y), bg.getImageSize(), bg.picture.name, main_block, true, true, bg.picture.name, "BuildingBtn", "", ControlConstants.FONT_SIZE_14, 0, null);
                Continue.setOnClick(new IOpenSendArmyWindowClick(5, cityId));
                main_block.addControl(Continue);
            }
            bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "BuildingBottom");
            if(GameState.profileCityVec.get(3) == 0) {
                bottom_block.visible = false;
            }
            else {
                bottom_block.visible = true;
            }
            main_block.addControl(bottom_block);
            //добавляем шапку
            header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "BuildingHeader");
            vec = new ArrayList<Integer>(GameState.profileCityVec);
            if(vec.get(3) == 0) {
                vec.set(3, 1);
            }
            else {
                vec.set(3, 0);
            }
            header_block.setOnClick(new ICityInfo(5, cityId, MainSlider, vec));
            //добавляем нижний бекграунд шапки
            header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "BuildingHeaderB");
            if(GameState.profileCityVec.get(3) == 0) {
                header_bottom.visible = true;
            }
            else {
                header_bottom.visible = false;
            }
            header_bottom.enabled = false;
            header_block.addControl(header_bottom);
            //добавляем стрелочки
            down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "BuildingDown1");
            header_block.addControl(down_arrow);
            if(GameState.profileCityVec.get(3) == 0) {
                down_arrow.visible = true;
            }
            else {
                down_arrow.visible = false;
            }
            down_arrow.enabled(false);
            down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "BuildingDown2");
            header_block.addControl(down_arrow2);
            if(GameState.profileCityVec.get(3) == 0) {
                down_arrow2.visible = true;
            }
            else {
                down_arrow2.visible = false;
            }
            down_arrow2.enabled(false);
            //добавляем стрелочки
            Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "BuildingUp1");
            header_block.addControl(Up_arrow);
            if(GameState.profileCityVec.get(3) == 0) {
                Up_arrow.visible = false;
            }
            else {
                Up_arrow.visible = true;
            }
            Up_arrow.enabled(false);
            Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "BuildingUp2");
            header_block.addControl(Up_arrow2);
            if(GameState.profileCityVec.get(3) == 0) {
                Up_arrow2.visible = false;
            }
            else {
                Up_arrow2.visible = true;
            }
            Up_arrow2.enabled(false);
            //добавляем текст
            header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.BUILDINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
            header_block.addControl(header_text);
            block_window.addControl(main_block);
            block_window.addControl(header_block);
            if(GameState.profileCityVec.get(3) == 0) {
                block_window.size.y = koef5.getImageSizeY();
            }
            else {
                block_window.size.y = buildingSize + 15.0F * ControlConstants.hdCoeff;
            }
            MainSlider.addNewBlock(block_window);
            if(cityId == GameState.currentCity.id) {
                MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
                //Пятый блок с настройками города
                block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y), null, MainSlider, true, 0, 0, -1, false, null, "SettingsBlock");
                //добавляем основной бекграунд
                main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX(), ControlConstants.ZERO), background.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsBlockFull");
                if (GameState.profileCityVec.get(5) == 0) {
                    main_block.visible = false;
                } else {
                    main_block.visible = true;
                }
                main_block.setSize(new PointF(main_block.size.x, fieldSize));
                UIButton button;
                UIText buttonText;
                Image btnImg = ImageSet.get("about_me_button.png");
                Image btnImgPressed = ImageSet.get("about_me_button_pressed.png");
                button = new UIButton(new PointF(ControlConstants.CITY_INFO_RENAME_BTN_POS_X, ControlConstants.CITY_INFO_RENAME_BTN_POS_Y), btnImg.getImageSize(), btnImg.picture.name, main_block, true, true, btnImgPressed.picture.name, btnImgPressed.picture.name, "SettingsRenameBtn", null, ControlConstants.FONT_MEDIUM1, "#5b3f20", 0, null);
                buttonText = new UIText(new PointF(ControlConstants.CITY_INFO_RENAME_BTN_TEXT_POS_X, ControlConstants.CITY_INFO_RENAME_BTN_TEXT_POS_Y), btnImg.getImageSize(), null, button, false, true, TextConstants.CITY_RENAME(), ControlConstants.FONT_MEDIUM1, null, 1, "#5b3f20", null);
                button.addControl(buttonText);
                button.setOnClick(new IRenameCityClick());
                main_block.addControl(button);
                //добавляем нижний бекграунд
                bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "SettingsBottom");
                if (GameState.profileCityVec.get(5) == 0) {
                    bottom_block.visible = false;
                } else {
                    bottom_block.visible = true;
                }
                main_block.addControl(bottom_block);
                //добавляем шапку
                header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsHeader");
                vec = new ArrayList<Integer>(GameState.profileCityVec);
                if (vec.get(5) == 0) {
                    vec.set(5, 1);
                } else {
                    vec.set(5, 0);
                }
                header_block.setOnClick(new ICityInfo(7, cityId, MainSlider, vec));
                //добавляем нижний бекграунд шапки
                header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "SettingsHeaderB");
                if (GameState.profileCityVec.get(5) == 0) {
                    header_bottom.visible = true;
                } else {
                    header_bottom.visible = false;
                }
                header_bottom.enabled = false;
                header_block.addControl(header_bottom);
                //добавляем стрелочки
                down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown1");
                header_block.addControl(down_arrow);
                if (GameState.profileCityVec.get(5) == 0) {
                    down_arrow.visible = true;
                } else {
                    down_arrow.visible = false;
                }
                down_arrow.enabled(false);
                down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown2");
                header_block.addControl(down_arrow2);
                if (GameState.profileCityVec.get(5) == 0) {
                    down_arrow2.visible = true;
                } else {
                    down_arrow2.visible = false;
                }
                down_arrow2.enabled(false);
                //добавляем стрелочки
                Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp1");
                header_block.addControl(Up_arrow);
                if (GameState.profileCityVec.get(5) == 0) {
                    Up_arrow.visible = false;
                } else {
                    Up_arrow.visible = true;
                }
                Up_arrow.enabled(false);
                Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp2");
                header_block.addControl(Up_arrow2);
                if (GameState.profileCityVec.get(5) == 0) {
                    Up_arrow2.visible = false;
                } else {
                    Up_arrow2.visible = true;
                }
                Up_arrow2.enabled(false);
                //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.CITY_SETTINGS(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                header_block.addControl(header_text);
                block_window.addControl(main_block);
                block_window.addControl(header_block);
                if (GameState.profileCityVec.get(5) == 0) {
                    block_window.size.y = koef5.getImageSizeY();
                } else {
                    block_window.size.y = fieldSize;
                }
                MainSlider.addNewBlock(block_window);
                MainSlider.addSpacer(ControlConstants.PROFILE_SLIDER_SPACER_SIZE);
                //шестой блок с другими городами
                block_window = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(MainSlider.size.x, ControlConstants.PROFILE_CITYES_BLOCK_SIZE_Y_2 + 500), null, MainSlider, true, 0, 0, -1, false, null, "CitiesBlock");
                //добавляем основной бекграунд
                main_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_MAIN_BLOCK_POS_X, ControlConstants.ZEROY), new PointF(background.getImageSizeX(), background.getImageSizeY()), background.picture.name, block_window, true, 0, 0, -1, false, null, "CitiesBlockFull");
                if (GameState.profileCityVec.get(4) == 0) {
                    main_block.visible = false;
                } else {
                    main_block.visible = true;
                }
                main_block.setSize(new PointF(main_block.size.x, (fieldSize + 70) * ControlConstants.hdCoeff));
                int num = 0;
                int row = 0;
                int slot = GameState.currentUser.cityList.get(GameState.currentCity.id).slot1;
                city = GameState.currentUser.cityList.get(slot);
                if(city != null) {
                    ControlHelper.createCityForProfile(city, num, row, MainWindow, main_block);
                }
                else {
                    Image koef7 = new Image("city_card_cap.png");
                    UIWindow card = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * num, ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row), koef7.getImageSize(), "city_card_cap.png", null, true, 0, 0, -1, false, null, null);
                    main_block.addControl(card);
                }
                num += 1;
                slot = GameState.currentUser.cityList.get(GameState.currentCity.id).slot2;
                city = GameState.currentUser.cityList.get(slot);
                if(city != null) {
                    ControlHelper.createCityForProfile(city, num, row, MainWindow, main_block);
                }
                else {
                    Image koef7 = new Image("city_card_cap.png");
                    UIWindow card = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN * 1, ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN * row), koef7.getImageSize(), "city_card_cap.png", null, true, 0, 0, -1, false, null, null);
                    main_block.addControl(card);
                }
                //добавляем нижний бекграунд
                bottom_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_BOTTOM_BLOCK_POS_X, main_block.size.y - ControlConstants.PROFILE_CITYES_BOTTOM_BLOCK_POS_DELTA_Y), koef4.getImageSize(), koef4.picture.name, main_block, true, 0, 0, -1, false, null, "SettingsBottom");
                if (GameState.profileCityVec.get(4) == 0) {
                    bottom_block.visible = false;
                } else {
                    bottom_block.visible = true;
                }
                main_block.addControl(bottom_block);
                //добавляем шапку
                header_block = new UIWindow(new PointF(ControlConstants.PROFILE_ACH_HEADER_BLOCK_POS_X, ControlConstants.ZERO), koef5.getImageSize(), koef5.picture.name, block_window, true, 0, 0, -1, false, null, "SettingsHeaderCities");
                vec = new ArrayList<Integer>(GameState.profileCityVec);
                if (vec.get(4) == 0) {
                    vec.set(4, 1);
                } else {
                    vec.set(4, 0);
                }
                header_block.setOnClick(new ICityInfo(7, cityId, MainSlider, vec));
                //добавляем нижний бекграунд шапки
                header_bottom = new UIImage(new PointF(ControlConstants.PROFILE_HEADER_B_POS_X, ControlConstants.PROFILE_HEADER_B_POS_Y), koef4.getImageSize(), koef4.picture.name, header_block, true, "SettingsHeaderB");
                if (GameState.profileCityVec.get(4) == 0) {
                    header_bottom.visible = true;
                } else {
                    header_bottom.visible = false;
                }
                header_bottom.enabled = false;
                header_block.addControl(header_bottom);
                //добавляем стрелочки
                down_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown1");
                header_block.addControl(down_arrow);
                if (GameState.profileCityVec.get(4) == 0) {
                    down_arrow.visible = true;
                } else {
                    down_arrow.visible = false;
                }
                down_arrow.enabled(false);
                down_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), downArrowImg.picture.name, header_block, true, "SettingsDown2");
                header_block.addControl(down_arrow2);
                if (GameState.profileCityVec.get(4) == 0) {
                    down_arrow2.visible = true;
                } else {
                    down_arrow2.visible = false;
                }
                down_arrow2.enabled(false);
                //добавляем стрелочки
                Up_arrow = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN1_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp1");
                header_block.addControl(Up_arrow);
                if (GameState.profileCityVec.get(4) == 0) {
                    Up_arrow.visible = false;
                } else {
                    Up_arrow.visible = true;
                }
                Up_arrow.enabled(false);
                Up_arrow2 = new UIImage(new PointF(ControlConstants.PROFILE_ACH_DOWN2_POS_X, ControlConstants.PROFILE_ACH_DOWN1_POS_Y), downArrowImg.getImageSize(), koef6.picture.name, header_block, true, "SettingsUp2");
                header_block.addControl(Up_arrow2);
                if (GameState.profileCityVec.get(4) == 0) {
                    Up_arrow2.visible = false;
                } else {
                    Up_arrow2.visible = true;
                }
                Up_arrow2.enabled(false);
                //добавляем текст
                header_text = new UIText(new PointF(ControlConstants.PROFILE_ACH_TEXT_POS_X, ControlConstants.PROFILE_ACH_TEXT_POS_Y), new PointF(ControlConstants.PROFILE_ACH_TEXT_SIZE_X, ControlConstants.PROFILE_ACH_TEXT_SIZE_Y), null, header_block, false, true, TextConstants.CITYES(), ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", null);
                header_block.addControl(header_text);
                block_window.addControl(main_block);
                block_window.addControl(header_block);
                if (GameState.profileCityVec.get(4) == 0) {
                    block_window.size.y = koef5.getImageSizeY();
                } else {
                    block_window.size.y = (fieldSize + 85) * ControlConstants.hdCoeff;
                }
                MainSlider.addNewBlock(block_window);
            }
        }
        else {
            if(cityId == GameState.currentCity.id) {
                PostHelper.getCityTroopList(cityId);
            }
            else {
                ReportHelper.updateReportList = false;
                PostHelper.getReconnoitreReportList();
            }
        PostHelper.getCityInfo(cityId);
            GameState.profileCityVec = null;
        }
        hideClock();
    }




    public static void updateCurentCityInfo() {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("CityInfo");
        mainWindow.hide();
        UIText textTitle = (UIText)mainWindow.getControlBySID("TextTitle");
        textTitle.setText(GameState.currentCity.name);
        mainWindow.show();
    }

    public static void updateCurentUserInfo() {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("Profile");
        mainWindow.hide();
        UIText textTitle = (UIText)mainWindow.getControlBySID("TextPlayerName");
        textTitle.setText(GameState.currentUser.login);
        mainWindow.show();
    }


    public static void openTabs(int type, boolean afterPostWorker, int cityId) {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("MapCity");
        mainWindow.show();
        ControlCollection.getInstance().getNamedControl("Multiblock").hide();
        UIText textTabMarker1 = (UIText)mainWindow.getControlBySID("TextTabMarker1");
        UIText textTabQuest1 = (UIText)mainWindow.getControlBySID("TextTabQuest1");
        UIText textTabCity2 = (UIText)mainWindow.getControlBySID("TextTabCity2");
        UIText textTabQuest2 = (UIText)mainWindow.getControlBySID("TextTabQuest2");
        UIText textTabCity3 = (UIText)mainWindow.getControlBySID("TextTabCity3");
        UIText textTabMarker3 = (UIText)mainWindow.getControlBySID("TextTabMarker3");

        textTabQuest1.enabled(false);
        textTabQuest2.enabled(false);

        textTabMarker1.setOnClick(new IOpenTabs(2));
        textTabQuest1.setOnClick(new IOpenTabs(3));
        textTabCity2.setOnClick(new IOpenTabs(1));
        textTabQuest2.setOnClick(new IOpenTabs(3));
        textTabCity3.setOnClick(new IOpenTabs(1));
        textTabMarker3.setOnClick(new IOpenTabs(2));

        UIWindow tabCity = (UIWindow)mainWindow.getControlBySID("TabCity");
        UIWindow tabMarker = (UIWindow)mainWindow.getControlBySID("TabMarker");
        UIWindow tabQuest = (UIWindow)mainWindow.getControlBySID("TabQuest");
        UISlide slider = (UISlide)mainWindow.getControlBySID("Slider");
        slider.initSlider();
        switch (type) {
            case 1:
                tabMarker.hide();
                tabQuest.hide();
                tabCity.show();
                if (!afterPostWorker) {
                    if (cityId != -1) PostHelper.getCityInfo(cityId);
                    else PostHelper.getCityList(GameState.currentUser.id);
                } else {
                    Object[] cities = GameState.currentUser.cityList.values().toArray();
                    int cnt = 0;
                    for (Object oCity : cities) {
                        City city  = (City) oCity;
                        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW
                                || city.id != GameState.currentCity.id) {
                            UIWindow blockWindow = createCityCard(city, slider, mainWindow);
                            slider.addNewBlock(blockWindow);
                            cnt++;
                        }
                    }

                    // pad with empty blocks so that few cards stay centered
                    int cntFst = 1;
                    int cntLst = 1;
                    if (cnt < 3) {
                        cntFst = (5 - cnt) / 2;
                        cntLst = 5 - cnt - cntFst;
                    }

                    int i;
                    for (i = 0; i < cntFst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlockAtFirst(emptyBlock);
                    }
                    for (i = 0; i < cntLst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlock(emptyBlock);
                    }

                    if (slider.blocks != null && slider.blocks.size() > 0) {
                        slider.centerBlocks();
                    }

                }
                break;
            case 2:
                tabQuest.hide();
                tabCity.hide();
                tabMarker.show();
                if (!afterPostWorker) {
                    PostHelper.getUserMarkers();
                } else {
                    int cnt = 0;
                    for (Integer id : GameState.currentUser.markers.keySet()) {
                        long mapCell = GameState.currentUser.markers.get(id);

                        int x = (int) (mapCell%10000L);
                        int y = (int) (mapCell/10000L);
                        Control markerCard = UIFactory.MakeControl(GameState.markerCard);
                        UIText coordsTxt = (UIText) markerCard.getControlBySID("CoordsTxt");
                        UIButton button = (UIButton) markerCard.getControlBySID("GoBtn");
                        UIButton buttonDel = (UIButton) markerCard.getControlBySID("DeleteBtn");
                        coordsTxt.setText(x + " : " + y);

                        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
                            button.show();
                            button.setOnClick(new IOpenTabs(6, new PointF(x,y)));
                        }
                        else {
                            button.hide();
                            button.setOnClick(null);
                        }
                        buttonDel.setOnClick(new IOpenTabs(4, id));

                        slider.addNewBlock(markerCard);
                        cnt++;
                    }

                    int cntFst = 1;
                    int cntLst = 1;
                    if (cnt < 3) {
                        cntFst = (5 - cnt) / 2;
                        cntLst = 5 - cnt - cntFst;
                    }

                    int i;
                    for (i = 0; i < cntFst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlockAtFirst(emptyBlock);
                    }
                    for (i = 0; i < cntLst; i++) {
                        UIWindow emptyBlock = new UIWindow(new PointF(), "city_\u200b\u200bornament.png");
                        slider.addNewBlock(emptyBlock);
                    }
                    if (slider.blocks != null && slider.blocks.size() > 0) {
                        slider.centerBlocks();
                    }

                }
                break;
            case 3:
                tabMarker.hide();
                tabCity.hide();
                tabQuest.show();
                break;
        }
        slider.show();
    }

    public static void openClanAchievement(boolean afterPostWorker, int clanId) {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanAchievement");
        mainWindow.show();
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        GameState.targetId = clanId;
        if (!afterPostWorker) {
            slider.hide();
            PostHelper.getClanAchievements(clanId);
        } else {
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET,0);
            ArrayList<Achievement> achievements = new ArrayList<Achievement>();
            if (clanId == GameState.currentUser.clanId) {
                achievements = GameState.currentUser.clan.achievements;
            } else {
                achievements = GameState.targetUser.clan.achievements;
            }
            Image emptyIcon = ImageSet.get("achievement_cap.png");
            Vector<Integer> hasAchType = new Vector<Integer>();
            Vector<Achievement> achivki = new Vector<Achievement>();
            for (Achievement achievement : achievements) {
                achivki.add(achievement);
                hasAchType.add(achievement.type);
            }
            // first-level entries of achievement types not yet earned
            for (Achievement achievement : GameState.achievementClan.values()) {
                if (!hasAchType.contains(achievement.type) && achievement.level == 1) {
                    achivki.add(achievement);
                }
            }
            for (Achievement achievement : achivki ) {
                Control mainWnd = UIFactory.MakeControl(GameState.achievementClanElementWindow);

                Image acImg = ImageSet.get(achievement.image);
                UIImage achIcon = (UIImage) mainWnd.getControlBySID("AchIcon");
                if (acImg != null && acImg.picture != null) {
                    achIcon.setImage(acImg, false);
                } else {
                    achIcon.setImage(emptyIcon, false);
                }

                UIText acName = (UIText) mainWnd.getControlBySID("AchName");
                acName.setText(achievement.name);

                UIText acProgress = (UIText) mainWnd.getControlBySID("AchProgressText");
                acProgress.setText(String.format(achievement.altDesctiption, achievement.progress));

                UIText levelText = (UIText) mainWnd.getControlBySID("LvlText");
                int level = achievement.level;
                if (!achievements.contains(achievement))
                    level = 0;
                if (level != 0) {
                    levelText.setText(level + " " + TextConstants.LEVEL().toLowerCase());
                } else {
                    levelText.setText(TextConstants.NOT_ACHIEVED());
                }

                for (int i = 1; i <= level; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = true;
                }
                for (int i = level+1; i <= 5; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = false;
                }
                slider.addNewBlock(mainWnd);
            }
            slider.show();
        }
    }

    public static void openAchievement(boolean afterPostWorker, int userId) {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Achievement");
        mainWindow.show();
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        GameState.targetId = userId;
        if (!afterPostWorker) {
            slider.hide();
            PostHelper.getUserAchievements(userId);
        } else {
            slider.initSlider();
            slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET,0);
            User user = GameState.currentUser;
            if (userId != GameState.currentUser.id)
                user = GameState.targetUser;
            Image emptyIcon = ImageSet.get("achievement_cap.png");
            Vector<Integer> hasAchType = new Vector<Integer>();
            Vector<Achievement> achivki = new Vector<Achievement>();
            for (Achievement achievement : user.achievements) {
                achivki.add(achievement);
                hasAchType.add(achievement.type);
            }
            // first-level entries of achievement types not yet earned
            for (Achievement achievement : GameState.achievements.values()) {
                if (!hasAchType.contains(achievement.type) && achievement.level == 1) {
                    achivki.add(achievement);
                }
            }

            for (Achievement achievement : achivki ) {
                Control mainWnd = UIFactory.MakeControl(GameState.achievementElementWindow);

                Image acImg = ImageSet.get(achievement.image);
                UIImage achIcon = (UIImage) mainWnd.getControlBySID("AchIcon");
                if (acImg != null && acImg.picture != null) {
                    achIcon.setImage(acImg, false);
                } else {
                    achIcon.setImage(emptyIcon, false);
                }

                UIText acName = (UIText) mainWnd.getControlBySID("AchName");
                acName.setText(achievement.name);

                UIText acProgress = (UIText) mainWnd.getControlBySID("AchProgressText");
                acProgress.setText(String.format(achievement.altDesctiption, achievement.progress));

                UIText levelText = (UIText) mainWnd.getControlBySID("LvlText");
                int level = achievement.level;
                if (!user.achievements.contains(achievement) )
                    level = 0;
                if (level != 0) {
                    levelText.setText(level + " " + TextConstants.LEVEL().toLowerCase());
                } else {
                    levelText.setText(TextConstants.NOT_ACHIEVED());
                }

                UIText rewardText = (UIText) mainWnd.getControlBySID("RewardText");
                UIText pointov = (UIText) mainWnd.getControlBySID("Pointov");

                if (achievement.t2 == -1) {
                    rewardText.visible = false;
                    pointov.setText(TextConstants.ACHIEVED());
                } else {
                    rewardText.visible = true;
                    rewardText.setText(achievement.t2 + "");
                }

                for (int i = 1; i <= level; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = true;
                }
                for (int i = level+1; i <= 5; i++) {
                    mainWnd.getControlBySID("LvlImg" + i).visible = false;
                }
                slider.addNewBlock(mainWnd);
            }
            slider.show();
        }

    }


    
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



	public static void openRooms(City city)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Rooms");
		UIWindow bgRooms = (UIWindow) mainWindow.getControlBySID("BgRooms");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
		GameState.targetCity = city;

		slider.initSlider();
		slider.setOffset(ControlConstants.SLIDER_TOP_ROOM_OFFSET, 0);

		HashMap<Integer, Room> rooms = RoomHelper.createAvalibleRoomList(city);
		if (city.roomBonusActive())
		{
			RoomHelper.switchButtonToActivateProgress();
		}
		else
		{
			RoomHelper.switchActivateProgressToButton();
		}

		for (Map.Entry<Integer, Room> room : rooms.entrySet())
		{
			Control roomBlock = RoomHelper.createRoomFinalBlock(slider, room.getValue(), city);
			if (roomBlock != null)
			{
				slider.addNewBlock(roomBlock);
			}
		}
		slider.show();
		mainWindow.show();
	}
	
	public static void closeAllClansWnd()
	{
		String windowsNames[] = {"ClanList", "ClanMessage", "CategoryClan", "CategoryClanNew", "ClanInfo",
			"ClanCreate", "ClanInvites", "ClanDiplomacy", "ClanNews", "ClanWh", "SendResToClan",
			"ClanAddRes", "ClanAchievement", "ClanSearch", "Profile", "Rating"};
		
		for (int i = 0; i < windowsNames.length; i++)
		{
			UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl(windowsNames[i]);
			if (wnd != null && wnd.isVisible())
			{
				wnd.hide();
			}
		}
	}

	public static void openClanMain(boolean afterChangedText, int avatar)
	{
		Clan clan = GameState.currentUser.clan;
		if (clan == null)
		{
			UIWindow createClanWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanCreate");
			createClanWindow.show();
			UIText textClanName = (UIText)createClanWindow.getControlBySID("TextCreateClanName");
			UIText textClanDescription = (UIText)createClanWindow.getControlBySID("TextCreateClanDescription");
			UIButton buttonEditClanDescription = (UIButton)createClanWindow.getControlBySID("ButtonEditClanDescription");
			UIButton buttonClanCreate = (UIButton)createClanWindow.getControlBySID("ButtonClanCreate");
			
			UIText textMembers = (UIText)createClanWindow.getControlBySID("Members");
			textMembers.setText("1/" + GameState.clanLevels.get(1).userCount);
			UIText textLeader = (UIText)createClanWindow.getControlBySID("ClanLeader");
			String leaderName = GameState.currentUser.login;
			if (leaderName.length() > 13)
			{
				leaderName = leaderName.substring(0, 12) + "..";
			}
			textLeader.setText(leaderName);
			UIText textPopulation = (UIText)createClanWindow.getControlBySID("Population");
			textPopulation.setText("" + GameState.currentUser.population);
			
			GameState.tmpId = avatar;
			UIWindow avatarWnd = (UIWindow)createClanWindow.getControlBySID("AvatarImg");
			Image avatarImg = ImageSet.get("clan_avatar_noob.png");
			if (GameState.clanAvatarList.get(avatar) != null)
			{
				avatarImg = ImageSet.get(GameState.clanAvatarList.get(avatar));
			}
			if (avatarImg != null && avatarImg.picture != null)
			{
				avatarWnd.setImage(avatarImg.picture.name);
			}
		
			avatarWnd.setOnClick(new IOpenAvatarList(2));
			UIWindow avatarButton = (UIWindow)createClanWindow.getControlBySID("Avatar");
			avatarButton.setOnClick(new IOpenAvatarList(2));

			textClanName.setOnClick(new IOpenClan(17, textClanName));
			buttonEditClanDescription.setOnClick(new IOpenClan(16, textClanDescription));

			if (afterChangedText)
			{
				if (textClanName.getText() == null || textClanName.getText().equals(""))
				{
					textClanName.setText(TextConstants.ENTER_TITLE() + "...");
				}
			}

			if (textClanName.getText() == null || textClanName.getText().equals("") || textClanName.getText().equals(TextConstants.ENTER_TITLE() + "..."))
			{
				buttonClanCreate.enabled(false);
			}
			else
			{
				buttonClanCreate.enabled(true);
				buttonClanCreate.setOnClick(new IOpenClan(0, avatar, createClanWindow));
			}
		}
		else
		{
			openClanInfo(false, clan);
		}
	}

	public static void openClanInvites(boolean afterPostWorker, boolean afterChangedText)
	{
		openClanInvites(afterPostWorker, afterChangedText, null);
	}
	
	public static void openClanInvites(boolean afterPostWorker, boolean afterChangedText, String clanName)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanInvites");
		mainWindow.show();

		UIButton buttonCreate = (UIButton) mainWindow.getControlBySID("ButtonCreateClan");
		UIButton buttonAcceptClan = (UIButton) mainWindow.getControlBySID("ButtonAcceptClan");
		UIText textSearch = (UIText) mainWindow.getControlBySID("TextClanSearch");
		UIButton buttonSearch = (UIButton) mainWindow.getControlBySID("ButtonSearch");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("SliderInvites");

		buttonCreate.setOnClick(new IOpenClan(mainWindow));
		buttonAcceptClan.setOnClick(new IOpenClan(115));

		if (!afterPostWorker)
		{
			textSearch.setOnClick(null);
			buttonSearch.setOnClick(null);

			slider.hide();
			PostHelper.getClanInvite();

		}
		else
		{

			textSearch.setOnClick(new IOpenClan(18, textSearch));

			if (afterChangedText)
			{
				if (textSearch.getText() == null || textSearch.getText().equals(""))
				{
					textSearch.setText(TextConstants.ENTER_TITLE() + "...");
				}
			}

			buttonSearch.setOnClick(new IOpenClan(115, textSearch.getText()));

			slider.initSlider();

			int i = 0;

			for (User.ClanInvite invite : GameState.currentUser.clanInvites)
			{
				boolean show = true;
				// Only invites whose clan name contains the search text are listed
				if (clanName != null && !clanName.equals(""))
				{
					String invStr = invite.inviteClanName;
					invStr = invStr.toLowerCase(new Locale("utf-8"));
					clanName = clanName.toLowerCase(new Locale("utf-8"));
					invStr = invStr.trim();
					clanName = clanName.trim();
					if (invStr.contains(clanName))
					{
						show = true;
					}
					else
					{
						show = false;
					}
				}
				if (show)
				{
					UIWindow inviteWnd = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_INVITE_MAIN_WINDOW_POS_X, ControlConstants.OPEN_CLAN_INVITE_MAIN_WINDOW_POS_DELTA_Y * i),
							new PointF(slider.size.x, ControlConstants.OPEN_CLAN_INVITE_SIZE_Y),
							null, slider, true, 0, 0, -1, false, null, null);
					UIText textName = new UIText(new PointF(ControlConstants.OPEN_CLAN_INVITE_TEXT_NAME_POS_X, ControlConstants.OPEN_CLAN_INVITE_TEXT_NAME_POS_Y),
							new PointF(ControlConstants.OPEN_CLAN_INVITE_TEXT_NAME_SIZE_X, ControlConstants.OPEN_CLAN_INVITE_TEXT_NAME_SIZE_Y),
							null, inviteWnd, true, true, invite.inviteClanName,
							ControlConstants.CLAN_TEXT_SIZE, null, 1, "#000000", "Name" + String.valueOf(i));
					inviteWnd.addControl(textName);

					UIButton buttonAcceptInvite = new UIButton(new PointF(ControlConstants.OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_X, ControlConstants.OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_POS_Y),
							new PointF(ControlConstants.OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_X, ControlConstants.OPEN_CLAN_INVITE_BUTTON_ACCEPT_INVITE_SIZE_Y),
							"button_input.png", inviteWnd, true, true, "button_input_pressed.png",
							"ButtonAcceptInvite" + String.valueOf(i), TextConstants.controlSText.JOIN.s_text(),
							ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
					inviteWnd.addControl(buttonAcceptInvite);
					buttonAcceptInvite.setOnClick(new IOpenClan(10, invite.inviteClanId, invite.inviteClanName, mainWindow));
					slider.addNewBlock(inviteWnd);
					i++;
				}
			}
			slider.show();
		}
	}
	
	public static void openClanSendResWindow()
	{
		UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendResToClan");

		UIText crystalTxt = (UIText)mainWindow.getControlBySID("CrystalTxt");
		UIText bloodTxt = (UIText)mainWindow.getControlBySID("BloodTxt");
		UIText woodTxt = (UIText)mainWindow.getControlBySID("WoodTxt");
		UIText ironTxt = (UIText)mainWindow.getControlBySID("IronTxt");
		UIText foodTxt = (UIText)mainWindow.getControlBySID("FoodTxt");
		UIText stoneTxt = (UIText)mainWindow.getControlBySID("StoneTxt");

		Control buttonOk = mainWindow.getControlBySID("ButtonOk");

		
		woodTxt.enabled(false);
		ironTxt.enabled(false);
		foodTxt.enabled(false);
		stoneTxt.enabled(false);

		crystalTxt.setText(GameState.currentUser.money() + "");
		bloodTxt.setText(GameState.currentCity.getStoredEssence() + "");
		woodTxt.setText(GameState.currentCity.getStoredWood() + "");
		ironTxt.setText(GameState.currentCity.getStoredIron() + "");
		foodTxt.setText(GameState.currentCity.getStoredFood() + "");
		stoneTxt.setText(GameState.currentCity.getStoredStone() + "");

		UISelector crystalSelector = (UISelector)mainWindow.getControlBySID("CrystalSelector");
		UISelector bloodSelector = (UISelector)mainWindow.getControlBySID("BloodSelector");
		UISelector woodSelector = (UISelector)mainWindow.getControlBySID("WoodSelector");
		UISelector ironSelector = (UISelector)mainWindow.getControlBySID("IronSelector");
		UISelector foodSelector = (UISelector)mainWindow.getControlBySID("FoodSelector");
		UISelector stoneSelector = (UISelector)mainWindow.getControlBySID("StoneSelector");

		crystalSelector.setCurrentCount(0);
		bloodSelector.setCurrentCount(0);
		woodSelector.setCurrentCount(0);
		ironSelector.setCurrentCount(0);
		foodSelector.setCurrentCount(0);
		stoneSelector.setCurrentCount(0);

		crystalSelector.setFillingImage("progress_bar_green.png");

		crystalSelector.setGlobalCount(GameState.currentUser.money());
		bloodSelector.setGlobalCount(GameState.currentCity.getStoredEssence());
		woodSelector.setGlobalCount(GameState.currentCity.getStoredWood());
		ironSelector.setGlobalCount(GameState.currentCity.getStoredIron());
		foodSelector.setGlobalCount(GameState.currentCity.getStoredFood());
		stoneSelector.setGlobalCount(GameState.currentCity.getStoredStone());

		UIButton crystalBtn = (UIButton)mainWindow.getControlBySID("BtnCrystal");
		UIButton bloodBtn = (UIButton)mainWindow.getControlBySID("BtnBlood");
		UIButton foodBtn = (UIButton)mainWindow.getControlBySID("BtnFood");
		UIButton woodBtn = (UIButton)mainWindow.getControlBySID("BtnWood");
		UIButton ironBtn = (UIButton)mainWindow.getControlBySID("BtnIron");
		UIButton stoneBtn = (UIButton)mainWindow.getControlBySID("BtnStone");

		foodBtn.enabled(false);
		woodBtn.enabled(false);
		ironBtn.enabled(false);
		stoneBtn.enabled(false);
		
		UIText crystalBtnText = (UIText)mainWindow.getControlBySID("BtnCrystalText");
		UIText bloodBtnText = (UIText)mainWindow.getControlBySID("BtnBloodText");
		UIText foodBtnText = (UIText)mainWindow.getControlBySID("BtnFoodText");
		UIText woodBtnText = (UIText)mainWindow.getControlBySID("BtnWoodText");
		UIText ironBtnText = (UIText)mainWindow.getControlBySID("BtnIronText");
		UIText stoneBtnText = (UIText)mainWindow.getControlBySID("BtnStoneText");

		crystalBtn.setOnClick(new IKeyboardInputTextClick(crystalBtnText));
		bloodBtn.setOnClick(new IKeyboardInputTextClick(bloodBtnText));
		foodBtn.setOnClick(new IKeyboardInputTextClick(foodBtnText));
		woodBtn.setOnClick(new IKeyboardInputTextClick(woodBtnText));
		ironBtn.setOnClick(new IKeyboardInputTextClick(ironBtnText));
		stoneBtn.setOnClick(new IKeyboardInputTextClick(stoneBtnText));

		crystalBtnText.setText("0");
		bloodBtnText.setText("0");
		foodBtnText.setText("0");
		ironBtnText.setText("0");
		stoneBtnText.setText("0");
		woodBtnText.setText("0");

		crystalSelector.setOnScroll(new ISettingsScroll(10, crystalBtnText, crystalTxt, crystalSelector));
		bloodSelector.setOnScroll(new ISettingsScroll(11, bloodBtnText, bloodTxt, bloodSelector));
		foodSelector.setOnScroll(new ISettingsScroll(13, foodBtnText, foodTxt, foodSelector));
		woodSelector.setOnScroll(new ISettingsScroll(12, woodBtnText, woodTxt, woodSelector));
		ironSelector.setOnScroll(new ISettingsScroll(14, ironBtnText, ironTxt, ironSelector));
		stoneSelector.setOnScroll(new ISettingsScroll(15, stoneBtnText, stoneTxt, stoneSelector));

		buttonOk.setOnClick(new IOpenClan(20));

		mainWindow.show();
	}
	



    public static void openClanDiplomacy(boolean afterPostWorker, int type)
    {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanDiplomacy");

        mainWindow.show();

        UIButton buttonBack = (UIButton)mainWindow.getControlBySID("BackButton");
        ICloseClick clickBack = new ICloseClick();
        buttonBack.setOnClick(clickBack);

        UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {
                slider.hide();

                PostHelper.getClanOpponents(GameState.currentUser.clan.id);
            }
            else
            {
                Clan clan = GameState.currentUser.clan;

                //Buttons change mode
                UIWindow switchWnd = (UIWindow)mainWindow.getControlBySID("SwitchWnd");

                UIButton buttonPeace = null;
                UIButton buttonWar = null;

                switchWnd.clearControl("buttonPeace");
                switchWnd.clearControl("buttonWar");

                switch(type)
                {
                    case 1:
                        buttonPeace = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y),
                                "button_left_blue2.png", switchWnd, true, true,
                                "button_left_blue_pressed2.png", "buttonPeace",
                                TextConstants.controlSText.ALLIES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);

                        buttonWar = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y),
                                "button_right_green2.png", switchWnd, true, true,
                                "button_right_green_pressed2.png", "buttonWar",
                                TextConstants.controlSText.ENEMYES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                        break;

                    case 2:
                        buttonPeace = new UIButton(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_PEACE_SIZE_Y),
                                "button_right_green2.png", switchWnd, true, true,
                                "button_right_green_pressed2.png", "buttonPeace",
                                TextConstants.controlSText.ALLIES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);

                        buttonWar = new UIButton(
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BUTTON_WAR_SIZE_Y),
                                "button_left_blue2.png", switchWnd, true, true,
                                "button_left_blue_pressed2.png", "buttonWar",
                                TextConstants.controlSText.ENEMYES.s_text(),
                                ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                        break;
                }

                switchWnd.addControl(buttonPeace);
                IOpenClan onClickPeace = new IOpenClan(116);
                buttonPeace.setOnClick(onClickPeace);

                switchWnd.addControl(buttonWar);
                IOpenClan onClickWar = new IOpenClan(117);
                buttonWar.setOnClick(onClickWar);

                slider.initSlider();

                for(Object item: clan.opponents) {
                    Clan.Opponent opponent = (Clan.Opponent)item;

                    if (opponent.relationship == type) {
                        Image mainImg = ImageSet.get("diplomacy_panel.png");

                        //main. block
                        UIWindow bWnd = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_POS_Y),
                                new PointF(slider.size.x,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BWINDOW_SIZE_Y),
                                null, slider, true, 0, 0, -1, false, null, null);

                        //block
                        UIWindow blockWnd = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_BLOCK_WINDOW_SIZE_Y),
                                mainImg.picture.name, bWnd, true, 0, 0, -1, false, null, null);
                        bWnd.addControl(blockWnd);

                        //1
                        Image avatarImg = ImageSet.get("background_profile_panel.png");

                        UIWindow wnd1 = new UIWindow(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW1_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW1_POS_Y),
                                avatarImg.getImageSize(), avatarImg.picture.name, blockWnd, true, 0, 0, -1, false, null, null);

                        Image avatarFrameImg = ImageSet.get("frame_profile_panel.png");

                        UIImage avatarFrame = new UIImage(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_AVATAR_FRAME_POS_Y),
                                avatarFrameImg.getImageSize(), avatarFrameImg.picture.name, wnd1,  true, "ImageAvatarFrame");
                        wnd1.addControl(avatarFrame);

                        blockWnd.addControl(wnd1);

                        //2
                        UIWindow wnd2 = new UIWindow(new PointF(wnd1.size.x + ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_POS_Y),
                                new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_WINDOW2_SIZE_Y),
                                null, blockWnd, true, 0, 0, -1, false, null, null);

                        //text1
                        UIText text1 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT1_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.LEVEL.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text1");
                        wnd2.addControl(text1);

                        //textLevel
                        UIText textLevel = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEVEL_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.level,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextLevel");
                        wnd2.addControl(textLevel);

                        //text2
                        UIText text2 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT2_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.RATING.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text2");
                        wnd2.addControl(text2);

                        //textRang
                        UIText textRang = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_RANG_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.NOT_REALIZED(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#FF0000", "TextRang");
                        wnd2.addControl(textRang);

                        //text3
                        UIText text3 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT3_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.POPULATION.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text3");
                        wnd2.addControl(text3);

                        //textNaselenie
                        UIText textNaselenie = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_NASELENIE_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.realTotalPopulation,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextZvanie");
                        wnd2.addControl(textNaselenie);

                        //text4
                        UIText text4 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT4_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.ATTACK_POINTS.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text4");
                        wnd2.addControl(text4);

                        //textAttackPoints
                        UIText textAttackPoints = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_ATTACK_POINTS_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.attackPoints,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextNaselenie");
                        wnd2.addControl(textAttackPoints);

                        //text5
                        UIText text5 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT5_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.MEMBERS.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text5");
                        wnd2.addControl(text5);

                        //textMembers
                        UIText textMembers = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_MEMBERS_SIZE_Y),
                                null, wnd2, true, true,
                                "" + opponent.clan.memberCount,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextAlliance");
                        wnd2.addControl(textMembers);

                        //text6
                        UIText text6 = new UIText(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_POS_Y),
                                new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT6_SIZE_Y),
                                null, wnd2, true, true,
                                TextConstants.controlSText.LEADER.s_text(),
                                ControlConstants.CLAN_TEXT_SIZE, null, 0,
                                "#7A3B12", "Text5");
                        wnd2.addControl(text6);

                        //textLeader
                        UIText textLeader = new UIText(new PointF(wnd2.size.x / ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_DELTA_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_POS_Y),
                                new PointF(wnd2.size.x - ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_DELTA_X,
                                        ControlConstants.OPEN_CLAN_DIPLOMACY_TEXT_LEADER_SIZE_Y),
                                null, wnd2, true, true,
                                opponent.clan.leaderName,
                                ControlConstants.CLAN_TEXT_SIZE, null, 2,
                                "#0C425E", "TextAlliance");
                        wnd2.addControl(textLeader);

                        blockWnd.addControl(wnd2);

                        slider.addNewBlock(bWnd);

                        //separator after the block
                        Image separatorImg = ImageSet.get("separator_up.png");

                        UIImage separatorUp = new UIImage(new PointF(ControlConstants.OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_X,
                                ControlConstants.OPEN_CLAN_DIPLOMACY_SEPARATOR_POS_Y),
                                new PointF(slider.size.x, separatorImg.getImageSize().y),
                                separatorImg.picture.name, slider, true, "separatorUp");
                        slider.addNewBlock(separatorUp);
                    }
                }

                slider.show();
            }
        }
    }




    public static void openUnionScienceList() {
        String methodName = "openUnionScienceList";


        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("UnionScienceList");
        UITumbler buttonStudyScience = (UITumbler) mainWindow.getControlBySID("ButtonStudyScience");
        UITumbler buttonActivateScience = (UITumbler) mainWindow.getControlBySID("ButtonActivateScience");

        buttonStudyScience.enabled(false);
        buttonActivateScience.enabled(true);
        UIText subheadingText = (UIText) mainWindow.getControlBySID("SubheadingText");
        subheadingText.setText(TextConstants.STUDYING());


        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0.0F);


        ImageSet.get("window_unit.png");


        Image imgTimeFrame = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image imgBuildTimeFrame = ImageSet.get("progress_bar_buildings_upgrade.png");
        Image imgAccelerateButton = ImageSet.get("button_progress_bar.png");
        Image imgProgressBar = ImageSet.get("aggregate_progress_bar.png");
        Image imgScienceTimeFrame = ImageSet.get("science_bar.png");
        Image imgScienceTimeBar = ImageSet.get("science_bar_line.png");
        ImageSet.get("panel_information_resources.png");
        ImageSet.get("sources_button.png");
        ImageSet.get("button_left_blue2.png");
        ImageSet.get("button_right_green2.png");
        Image mainWndImg = ImageSet.get("footcloth1.png");
        ImageSet.get("footcloth.png");
        ImageSet.get("ic_crystal2.png");
        Image priceWndImg = ImageSet.get("panel_88.png");
        Image bloodImg = ImageSet.get("button_blue_blood.png");
        Image resBtnImg = ImageSet.get("button_left_blue2.png");
        Image goldBtnImg = ImageSet.get("button_right_green2.png");

        UIWindow mainWnd, timeWnd, sciencePicWnd, priceWnd, bloodWnd;
        UIProgress progress;
        UIText timeText, accelCost, buttonText, NoticeText, NameText, needText1, needText2, activateResText,
                activeGoldText, goldPriceText, titleText;
        UIButton buttonAccelerate, activateResBtn, activateGoldBtn;
        ArrayList<UnionScience> scienceList;

        Clan clan = GameState.currentUser.clan;
        scienceList = clan.getClanUnionSienceList();
        for (UnionScience science : scienceList) {
            mainWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_X,
                    ControlConstants.OPEN_UNIONSCIENCE_MAIN_WINDOW_POS_Y),
                    mainWndImg.getImageSize(), mainWndImg.picture.name, slider, true,
                    0, 0, -1L, false, null,
                    "MainWindow" + science.id);
            Image img = ImageSet.get(science.image);

            if (img == null || img.picture == null) {
                sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X,
                        ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y),
                        new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_X,
                                ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_SIZE_Y), null, mainWnd, true,
                        0, 0, -1L, false,
                        null, null);
            } else {
                sciencePicWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_X,
                        ControlConstants.OPEN_UNIONSCIENCE_PIC_WINDOW_POS_Y),
                        img.getImageSize(), img.picture.name, mainWnd, true,
                        0, 0, -1L, false,
                        null, null);
            }
            mainWnd.addControl(sciencePicWnd);
            sciencePicWnd.setOnClick(new IOpenUnionScienceInfoWindowClick(science));


            NameText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NAME_POS_X,
                    ControlConstants.OPEN_UNIONSCIENCE_NAME_POS_Y),
                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_NAME_SIZE_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NAME_SIZE_Y),
                    null, mainWnd, true, true
                    , science.name
                    , ControlConstants.OPEN_UNIONSCIENCE_NAME_FONT
                    , null, 1, "#5A3F21", "ScienceName");
            mainWnd.addControl(NameText);

            int scienceState = clan.getUnionScienceStatus(science);

            switch (scienceState) {
                case 1:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_NOT_RESEARCHED()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);
                    break;
                case 2:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_IN_RESEARCH_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    UIWindow timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgTimeFrame.getImageSize(), null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X,
                            ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y),
                            imgAccelerateButton.getImageSize(),
                            imgAccelerateButton.picture.name,
                            timeBlock,
                            true, true, "button_progress_bar_pressed.png", "buttonAccelerate" + science.id,
                            null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    timeBlock.addControl(buttonAccelerate);

                    buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "btnText");
                    buttonAccelerate.addControl(buttonText);

                    accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , "000", ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "accelCost");
                    buttonAccelerate.addControl(accelCost);

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgTimeFrame.getImageSize(),
                            imgTimeFrame.picture.name, timeBlock, true,
                            0, 0, -1L, false,
                            null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X,
                            ControlConstants.PROGRESS_FILL_POS_Y),
                            imgProgressBar.getImageSize(), null, timeWnd, true, imgProgressBar.picture.name,
                            null, new PointF(0.0F, 0.0F), imgProgressBar.getImageSize(),
                            "UnionScienceResearchProgress" + science.id);
                    timeWnd.addControl(progress);

                    timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X,
                            ControlConstants.PROGRESS_TIME_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceResearchText" + science.id);
                    timeWnd.addControl(timeText);

                    mainWnd.addControl(timeBlock);
                    break;
                case 3:
                    priceWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICE_PANEL_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_PRICE_PANEL_POS_Y),
                            priceWndImg.getImageSize(),
                            priceWndImg.picture.name, mainWnd, true,
                            0, 0, -1L, false,
                            null, "PriceWnd" + science.id);
                    mainWnd.addControl(priceWnd);
                    bloodWnd = new UIWindow(new PointF(ControlConstants.OPEN_UNIONSCIENCE_BLOODIMG_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_BLOODIMG_POS_Y),
                            bloodImg.getImageSize(),
                            bloodImg.picture.name, priceWnd, true,
                            0, 0, -1L, false,
                            null, "bloodImg" + science.id);
                    priceWnd.addControl(bloodWnd);
                    needText1 = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_SIZE_Y),
                            null, priceWnd, true, true
                            , TextConstants.UNIONSCIENCE_NEEDED_BLOOD()
                            , ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_FONT
                            , null, 1, "#5A3F21", "NeedText" + science.id);
                    priceWnd.addControl(needText1);
                    needText2 = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_PRICETEXT_SIZE_Y),
                            null, priceWnd, true, true
                            , String.valueOf(science.activateEssence)
                            , ControlConstants.OPEN_UNIONSCIENCE_NEEDTEXT_FONT
                            , null, 1, "#5A3F21", "PriceText" + science.id);
                    priceWnd.addControl(needText2);

                    activateResBtn = new UIButton(new PointF(ControlConstants.OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_RES_ACTIVATE_POS_Y),
                            resBtnImg.getImageSize(),
                            resBtnImg.picture.name,
                            mainWnd,
                            true, true, "button_left_blue_pressed2.png", "buttonResUpgrade" + science.id,
                            "",
                            ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    mainWnd.addControl(activateResBtn);
                    activateResText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_SIZE_Y),
                            null, activateResBtn, false, true
                            , TextConstants.ACTIVATING()
                            , ControlConstants.OPEN_UNIONSCIENCE_RESTEXT_FONT
                            , null, 1, "#FFFFFF", "ActiveResText" + science.id);
                    activateResBtn.addControl(activateResText);
                    activateResBtn.setOnClick(new IUnionScienceActivate(science));

                    activateGoldBtn = new UIButton(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLD_ACTIVATE_POS_Y),
                            goldBtnImg.getImageSize(),
                            goldBtnImg.picture.name,
                            mainWnd,
                            true, true, "button_right_green_pressed2.png", "buttonGoldUpgrade" + science.id,
                            "",
                            ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    mainWnd.addControl(activateGoldBtn);
                    activeGoldText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_SIZE_Y),
                            null, activateGoldBtn, false, true
                            , TextConstants.ACTIVATING()
                            , ControlConstants.OPEN_UNIONSCIENCE_GOLDTEXT_FONT
                            , null, 1, "#5A3F21", "ActiveGoldText" + science.id);
                    activateGoldBtn.addControl(activeGoldText);
                    goldPriceText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_SIZE_Y),
                            null, activateGoldBtn, false, true
                            , "000"
                            , ControlConstants.OPEN_UNIONSCIENCE_GOLDPRICETEXT_FONT
                            , null, 1, "#5A3F21", "ActiveGoldPriceText" + science.id);
                    activateGoldBtn.addControl(goldPriceText);


                    ArrayList<Image> digits = ImageSet.getImageNumbers(science.level);
                    int w = 0;
                    for (Image digit : digits) {
                        UIImage levelImg;
                        if (digits.size() > 1) {

                            levelImg = new UIImage(
                                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X + w,
                                            ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y),
                                    digit.getImageSize(), digit.picture.name, null, true,
                                    "BuildingLevel" + digit.picture.name);
                            w += digit.getImageSizeX() + ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_OFFSET_X;
                        } else {
                            levelImg = new UIImage(
                                    new PointF(ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_X_SINGLE,
                                            ControlConstants.OPEN_UNIONSCIENCE_LEVEL_IMG_POS_Y),
                                    digit.getImageSize(), digit.picture.name, null, true,
                                    "BuildingLevel" + digit.picture.name);

                        }
                        mainWnd.addControl(levelImg);
                    }

                    titleText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.LEVEL()
                            , ControlConstants.OPEN_UNIONSCIENCE_TEXT_TITLE_FONT_SIZE
                            , null, 1, "#5A3F21", "ScienceLevelTitle");
                    mainWnd.addControl(titleText);
                    break;
                case 4:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_ACTIVATE_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgBuildTimeFrame.getImageSize(), null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgScienceTimeFrame.getImageSize(), imgScienceTimeFrame.picture.name,
                            timeBlock, true,
                            0, 0,
                            -1L, false, null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(0.0F,
                            0.0F),
                            imgScienceTimeBar.getImageSize(),
                            null,
                            timeWnd,
                            true, imgScienceTimeBar.picture.name, null, new PointF(0.0F, 0.0F),
                            imgScienceTimeBar.getImageSize(), "UnionScienceActivateProgress" + science.id);
                    timeWnd.addControl(progress);
                    timeText = new UIText(new PointF(ControlConstants.ZERO,
                            ControlConstants.BUILDING_AGREGATOR_TIME_TEXT_POS_Y),
                            new PointF(progress.size.x,
                                    ControlConstants.BUILDING_AGREGATOR_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceActivateText" + science.id);
                    timeWnd.addControl(timeText);


                    mainWnd.addControl(timeBlock);
                    break;
                case 5:
                    mainWnd.setImage("footcloth.png");
                    NoticeText = new UIText(new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_X,
                            ControlConstants.OPEN_UNIONSCIENCE_NOTICE_POS_Y),
                            new PointF(ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_X,
                                    ControlConstants.OPEN_UNIONSCIENCE_NOTICE_SIZE_Y),
                            null, mainWnd, true, true
                            , TextConstants.UNIONSCIENCE_IN_COOLDOWN_PROCESS()
                            , ControlConstants.OPEN_UNIONSCIENCE_NOTICE_FONT
                            , null, 1, "#5A3F21", "Notice" + science.id);
                    mainWnd.addControl(NoticeText);

                    timeBlock = new UIWindow(new PointF(ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_X,
                            ControlConstants.BUILDING_AGREGATOR_TIME_BLOCK_POS_Y),
                            imgTimeFrame.getImageSize(),
                            null, mainWnd, true,
                            0, 0, -1L, false,
                            null, "timeBlock");

                    buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X,
                            ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y),
                            imgAccelerateButton.getImageSize(),
                            imgAccelerateButton.picture.name,
                            timeBlock,
                            true, true, "button_progress_bar_pressed.png", "buttonAccelerate" + science.id,
                            null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
                    timeBlock.addControl(buttonAccelerate);

                    buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "btnText");
                    buttonAccelerate.addControl(buttonText);

                    accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X,
                            ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y),
                            null, buttonAccelerate, false, true
                            , "000", ControlConstants.FONT_SIZE_14
                            , null, 1, "#5A3F21", "accelCost");
                    buttonAccelerate.addControl(accelCost);

                    timeWnd = new UIWindow(new PointF(0.0F, 0.0F),
                            imgTimeFrame.getImageSize(),
                            imgTimeFrame.picture.name, timeBlock, true,
                            0, 0, -1L, false,
                            null, "timeWnd");
                    timeBlock.addControl(timeWnd);

                    progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X,
                            ControlConstants.PROGRESS_FILL_POS_Y),
                            imgProgressBar.getImageSize(), null, timeWnd, true, imgProgressBar.picture.name,
                            null, new PointF(0.0F, 0.0F), imgProgressBar.getImageSize(),
                            "UnionScienceCooldownProgress" + science.id);
                    timeWnd.addControl(progress);

                    timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X,
                            ControlConstants.PROGRESS_TIME_TEXT_POS_Y),
                            new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X,
                                    ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y),
                            null, timeWnd, true, true
                            , "00:00:00:00", ControlConstants.FONT_SIZE_16
                            , null, 1, "#FFFFFF", "UnionScienceCooldownText" + science.id);
                    timeWnd.addControl(timeText);

                    mainWnd.addControl(timeBlock);
                    break;
                default:
                    Log.e(methodName, "An unexpected condition!");
                    break;
            }
            slider.addNewBlock(mainWnd);

        }
        mainWindow.show();
    }



    public static void openUnionScienceInfoWindow(UnionScience science)
    {
        UIWindow scienceInfo = (UIWindow)ControlCollection.getInstance().getNamedControl("UnionScienceInfo");
        Clan clan = GameState.currentUser.clan;

        ((UIText)scienceInfo.getControlBySID("ScienceName")).setText(science.name);

        UIWindow upgradeWindow = ((UIWindow)scienceInfo.getControlBySID("UpgradeWindow"));

        UIText descText = (UIText)scienceInfo.getControlBySID("DescText");
        UIText descText2 = (UIText)scienceInfo.getControlBySID("DescText2");
        UIText enoughText = (UIText)scienceInfo.getControlBySID("EnoughText");
        enoughText.hide();

        UIText rockCount = (UIText)scienceInfo.getControlBySID("RockCount");
        UIText treeCount = (UIText)scienceInfo.getControlBySID("TreeCount");
        UIText foodCount = (UIText)scienceInfo.getControlBySID("FoodCount");
        UIText ironCount = (UIText)scienceInfo.getControlBySID("IronCount");

        UIButton exchangeButton = (UIButton)scienceInfo.getControlBySID("ExchangeButton");
        UIText exchangeCost = (UIText)scienceInfo.getControlBySID("ExchangeCost");
        exchangeButton.hide();

        if (science.imageBig != null) {
            Image img = ImageSet.get(science.imageBig);
            if (img != null) {
                ((UIImage)scienceInfo.getControlBySID("SciencePic")).setImage(img, true);
            }
        }

        // Если наука еще не изучается то можно поставить в очередь!
        boolean canResearch = true;
        if (GameState.currentUser.clan.progressUnionScience != null)
            canResearch = false;

        UIButton upForResBtn = (UIButton)scienceInfo.getControlBySID("UpForResBtn");
        UIButton upForGoldBtn = (UIButton)scienceInfo.getControlBySID("UpForGoldBtn");
        upForGoldBtn.hide();
        upForResBtn.hide();
        UIText upForResText = (UIText)scienceInfo.getControlBySID("UpForResText");


        if (!canResearch) {
            enoughText.show();
            enoughText.setText(TextConstants.RITE_QUEUE_NOT_EMPTY());
        } else if (!science.isLastLevel()) {
            upgradeWindow.show();
            descText.show();
            descText2.show();

            UnionScience scienceNextLevel = null;

            if (clan.unionScience.contains(science)) {
                scienceNextLevel = science.getNextLevel();
            } else {
                scienceNextLevel = science;
            }

            String strDuration = CommonHelper.getOutputDuration((int) scienceNextLevel.productivityAmount);
            ((UIText)scienceInfo.getControlBySID("TimeText")).setText(strDuration);

            // Ресурсы для следующего уровня
            rockCount.setColor(clan.resourceEnoughStone(scienceNextLevel.costStone) ? "#5A3F21" : "#FF0000");
            treeCount.setColor(clan.resourceEnoughWood(scienceNextLevel.costWood) ? "#5A3F21" : "#FF0000");
            foodCount.setColor(clan.resourceEnoughFood(scienceNextLevel.costFood) ? "#5A3F21" : "#FF0000");
            ironCount.setColor(clan.resourceEnoughIron(scienceNextLevel.costIron) ? "#5A3F21" : "#FF0000");

            rockCount.setText(String.valueOf(scienceNextLevel.costStone));
            treeCount.setText(String.valueOf(scienceNextLevel.costWood));
            foodCount.setText(String.valueOf(scienceNextLevel.costFood));
            ironCount.setText(String.valueOf(scienceNextLevel.costIron));

            // Описание следущего уровня/ текущего
            descText.setColor("#5A3F21");
            descText.setText(scienceNextLevel.description);
            descText2.setColor("#5A3F21");
            descText2.setText(scienceNextLevel.description2.length() < 100 ? scienceNextLevel.description2
                    : scienceNextLevel.description2.substring(0, 100) + "...");

            // Если наука уже изучена
            if (clan.unionScience.contains(science)) {
                upForResText.setText(TextConstants.UPGRADE());
                upForResBtn.setOnClick(new IOpenStartUnionScienceClick(scienceNextLevel));
            } else {
                upForResText.setText(TextConstants.STUDY());
                upForResBtn.setOnClick(new IOpenStartUnionScienceClick(science));
            }

            // Проверяем условие
            boolean alreadySmart = false;
            if (clan.unionScience.contains(science) || clan.progressUnionScience == science) {
                alreadySmart = true;
            }

            ArrayList<UnionScience.Restriction> restrictions = new ArrayList<UnionScience.Restriction>();
            if (alreadySmart) {
                restrictions = scienceNextLevel.checkRestrictions();
            } else {
                restrictions = science.checkRestrictions();
            }

            if (restrictions == null || restrictions.size() == 0) {
                enoughText.hide();

                if (!GameState.currentUser.clan.resourceEnoughResearchUScience(scienceNextLevel)) {

                    HashMap<CommonConstants.Items, Integer> requiredRes = new HashMap<CommonConstants.Items, Integer>();

                    requiredRes.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, scienceNextLevel.costWood);
                    requiredRes.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, scienceNextLevel.costStone);
                    requiredRes.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, scienceNextLevel.costIron);
                    requiredRes.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, scienceNextLevel.costFood);

                    if (CommonHelper.enoughForExchange(GameState.currentCity.store, requiredRes)) {
                        exchangeCost.setText(TextConstants.EXCHANGE() + " " + GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost);
                        IClick click = upForResBtn.getOnClick();
                        exchangeButton.setOnClick(new IExchangeResourcesClick(requiredRes, click));
                        exchangeButton.show();
                    } else {
                        upForResText.setText(upForResText.getText() + "*");
                        upForResBtn.setOnClick(null);
                        upForResBtn.show();
                    }
                }
            } else {
                upForResBtn.hide();
                String str = new String(TextConstants.SCIENCE_RESTRICTION_TEXT() + " ");
                UnionScience.Restriction restr = restrictions.get(0);

                if (restr.type == 6) {
                    UnionScience need = GameState.unionScience.get(restr.needUnionScienceId);
                    if (need != null) {
                        str += need.name + " " + String.format(TextConstants.TH_LEVEL(), Integer.toString(need.level)) + " \\n";
                    }
                }
                enoughText.setText(str);
                enoughText.show();
            }
        } else {
            upForResBtn.hide();
            upgradeWindow.hide();
            enoughText.setText(TextConstants.YOU_HAVE_MAX_LEVEL());
            enoughText.show();
        }
        // Prev/Next btn
        ArrayList<UnionScience> sienceList = GameState.currentUser.clan.getClanUnionSienceList();
        if ((sienceList.indexOf(science)) < (sienceList.size() - 1)) {
            UnionScience nextScience = sienceList.get(sienceList.indexOf(science) + 1);
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(nextScience));
        } else {
            UnionScience nextScience = sienceList.get(0);
            scienceInfo.getControlBySID("RightBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(nextScience));
        }

        if (sienceList.indexOf(science) > 0) {
            UnionScience prevScience = sienceList.get(sienceList.indexOf(science) - 1);
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(prevScience));
        } else {
            UnionScience prevScience = sienceList.get(sienceList.size() - 1);
            scienceInfo.getControlBySID("LeftBtn").setOnClick(new IOpenUnionScienceInfoWindowClick(prevScience));
        }
        scienceInfo.show();
    }


    public static void openClanWh(boolean afterPostWorker)
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanWh");
        mainWindow.show();

        UIText textStone = (UIText)mainWindow.getControlBySID("TextStone");
        UIText textWood = (UIText)mainWindow.getControlBySID("TextWood");
        UIText textFood = (UIText)mainWindow.getControlBySID("TextFood");
        UIText textIron = (UIText)mainWindow.getControlBySID("TextIron");
        UIText textEssence = (UIText)mainWindow.getControlBySID("TextEssence");
        UIText textGold = (UIText)mainWindow.getControlBySID("TextGold");
        UIText textTax = (UIText)mainWindow.getControlBySID("TextTax");
        UIButton buttonGold = (UIButton)mainWindow.getControlBySID("ButtonAddGold");
        UIButton buttonEssence = (UIButton)mainWindow.getControlBySID("ButtonEssence");
        UISelector selector = (UISelector)mainWindow.getControlBySID("Selector");
        UIButton buttonMinus = (UIButton)mainWindow.getControlBySID("ButtonMinus");
        UIButton buttonPlus = (UIButton)mainWindow.getControlBySID("ButtonPlus");
        UIButton buttonOk = (UIButton)mainWindow.getControlBySID("ButtonOk");

        selector.setGlobalCount(30);
        selector.setMinCount(1);
        selector.setCurrentCount(selector.minCount);
        selector.hide();
        buttonGold.setOnClick(null);
        buttonEssence.setOnClick(null);
        buttonMinus.hide();
        buttonPlus.hide();
        buttonOk.hide();

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {
                PostHelper.getClanInfo(GameState.currentUser.clan.id);
            } else {
                Clan clan = GameState.currentUser.clan;
                textStone.setText("" + (int)clan.clanStone);
                textWood.setText("" + (int)clan.clanWood);
                textFood.setText("" + (int)clan.clanFood);
                textIron.setText("" + (int)clan.clanIron);
                textEssence.setText("" + (int)clan.clanEssence);
                textGold.setText("" + (int)clan.clanGold);
                textTax.setText(clan.tax + "%");
                selector.setCurrentCount(clan.tax);
                buttonGold.setOnClick(new IOpenSendResToClanClick());
                buttonEssence.setOnClick(new IOpenSendResToClanClick());

                if (clan.leaderId == GameState.currentUser.id) {
                    selector.show();
                    selector.setOnScroll(new ISettingsScroll(9, textTax, selector));
                    buttonPlus.show();
                    buttonPlus.setOnClick(new IChangeSelectorCountClick(selector, 1L, 9, textTax));
                    buttonMinus.show();
                    buttonMinus.setOnClick(new IChangeSelectorCountClick(selector, -1L, 9, textTax));
                    buttonOk.show();
                    buttonOk.setOnClick(new IOpenClan(19));
                }
            }
        }
    }




    public static void openClanNews(boolean afterPostWorker)
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanNews");
        mainWindow.show();

        UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");
        UIText textToAdd = (UIText)mainWindow.getControlBySID("TextToAdd");
        textToAdd.setText("");
        UIButton button = (UIButton)mainWindow.getControlBySID("ButtonAdd");
        button.enabled(true);
        button.setOnClick(new IOpenClan(21, textToAdd, 140, slider));
        button.hide();

        Image bg = ImageSet.get("window_news.png");

        if (GameState.currentUser.clan != null) {
            if (!afterPostWorker) {

                slider.hide();
                PostHelper.getClanNews(GameState.currentUser.clan.id);
            } else {
                Clan clan = GameState.currentUser.clan;
                if (clan.leaderId == GameState.currentUser.id) {
                    button.show();
                }
                slider.initSlider();
                slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 0);
                for (Clan.News news : clan.news) {
                    UIWindow bWnd = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(slider.size.x, bg.getImageSize().y), null, slider, true, 0, 0, -1, false, null, null);
                    UIWindow blockWnd = new UIWindow(new PointF((bWnd.size.x - bg.getImageSize().x) / 2, ControlConstants.ZERO), bg.getImageSize(), bg.picture.name, bWnd, true, 0, 0, -1, false, null, null);
                    bWnd.addControl(blockWnd);

                    String dateStr = CommonHelper.convertTime((long)news.newsTime * 1000);
                    UIText textDate = new UIText(new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_POS_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_POS_Y),
                                                 new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_SIZE_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_DATE_SIZE_Y), null,
                                                 blockWnd, true, true, dateStr, ControlConstants.FONT_SIZE_12, null, 2, "#000000", "TextDate");
                    blockWnd.addControl(textDate);

                    String newsText = news.text;
                    if (newsText.length() > 169) {
                        newsText = newsText.substring(0, 140);
                    }
                    UIText textNews = new UIText(new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_POS_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_POS_Y),
                                                 new PointF(ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_X, ControlConstants.OPEN_CLAN_NEWS_TEXT_NEWS_SIZE_Y), null,
                                                 blockWnd, true, true, newsText, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "TextNews");
                    blockWnd.addControl(textNews);
                    slider.addNewBlock(bWnd);
                }

                slider.show();
            }
        }
    }

    public static void openClanSearch()
    {
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ClanSearch");
        UIButton buttonSearch = (UIButton)mainWindow.getControlBySID("SearchButton");
        UIText searchText = (UIText)mainWindow.getControlBySID("SearchText");
        searchText.setOnClick(new IKeyboardInputTextClick(searchText, true));
        buttonSearch.setOnClick(new IClanSearchClick(1, searchText));

        UIVerticalSlide listSlider = (UIVerticalSlide)mainWindow.getControlBySID("Slider");

        ClanSearchHelper.resetState();
        PostHelper.getClanSearch(new ICallbackClanSearch(1, ""), "", 1);
        listSlider.show();
        mainWindow.show();
    }

    public static void openClanInfo(boolean fromPostWorker, Clan clan) {

        if (fromPostWorker && clan == null) {
            clan = GameState.targetClan;
        }

        if (clan == null) {
            clan = GameState.currentUser.clan;
        }

        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanInfo");
        mainWindow.show();
        UIText textClanName = (UIText) mainWindow.getControlBySID("TextClanName");
        textClanName.setText("");
        UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
        slider.initSlider();
        slider.show();
        ImageSet.get("tile_scroll.png");
        ImageSet.get("bar_science.png");
        ImageSet.get("bottom_scroll.png");
        ImageSet.get("header_scroll.png");
        ImageSet.get("down_arrow_button.png");
        ImageSet.get("up_arrow_button.png");

        ImageSet.get("science_last.png");

        if (!fromPostWorker) {
            PostHelper.getClanInfo(clan.id);
            PostHelper.getClanAchievements(clan.id);
        } else {
            if (GameState.currentUser.clan != null && GameState.currentUser.clan.id == clan.id && GameState.currentUser.clan.leaderId == GameState.currentUser.id && GameState.currentUser.clanRole == 1) {
            }

            if (clan != null) {
                ClanProfileHelper.generate(clan);
            }
        }
    }


// Static helpers that fill and open UI windows: the resource-sending window, the login,
// deanonymizer and rename dialogs, the premium window, and the avatar selection list.

    public static void openSendResWindow(int city_id) {
        ControlCollection controls = ControlCollection.getInstance();
        UIWindow wnd = (UIWindow) controls.getNamedControl("SendRes");
        UIText BloodTxt = (UIText) wnd.getControlBySID("BloodTxt");
        UIText WoodTxt = (UIText) wnd.getControlBySID("WoodTxt");
        UIText IronTxt = (UIText) wnd.getControlBySID("IronTxt");
        UIText FoodTxt = (UIText) wnd.getControlBySID("FoodTxt");
        UIText StoneTxt = (UIText) wnd.getControlBySID("StoneTxt");
        BloodTxt.setText(GameState.currentCity.getStoredEssence() + "");
        WoodTxt.setText(GameState.currentCity.getStoredWood() + "");
        IronTxt.setText(GameState.currentCity.getStoredIron() + "");
        FoodTxt.setText(GameState.currentCity.getStoredFood() + "");
        StoneTxt.setText(GameState.currentCity.getStoredStone() + "");
        UISelector BloodSelector = (UISelector) wnd.getControlBySID("BloodSelector");
        UISelector WoodSelector = (UISelector) wnd.getControlBySID("WoodSelector");
        UISelector IronSelector = (UISelector) wnd.getControlBySID("IronSelector");
        UISelector FoodSelector = (UISelector) wnd.getControlBySID("FoodSelector");
        UISelector StoneSelector = (UISelector) wnd.getControlBySID("StoneSelector");
        BloodSelector.setFillingImage("progress_bar_green.png");
        WoodSelector.setFillingImage("progress_bar_green.png");
        IronSelector.setFillingImage("progress_bar_green.png");
        FoodSelector.setFillingImage("progress_bar_green.png");
        StoneSelector.setFillingImage("progress_bar_green.png");
        BloodSelector.setGlobalCount(GameState.currentCity.getStoredEssence());
        BloodSelector.setCurrentCount(0L);
        WoodSelector.setGlobalCount(GameState.currentCity.getStoredWood());
        WoodSelector.setCurrentCount(0L);
        IronSelector.setGlobalCount(GameState.currentCity.getStoredIron());
        IronSelector.setCurrentCount(0L);
        FoodSelector.setGlobalCount(GameState.currentCity.getStoredFood());
        FoodSelector.setCurrentCount(0L);
        StoneSelector.setGlobalCount(GameState.currentCity.getStoredStone());
        StoneSelector.setCurrentCount(0L);
        UIButton buttonBlood = (UIButton) wnd.getControlBySID("ButtonBlood");
        UIButton buttonFood = (UIButton) wnd.getControlBySID("ButtonFood");
        UIButton buttonIron = (UIButton) wnd.getControlBySID("ButtonIron");
        UIButton buttonStone = (UIButton) wnd.getControlBySID("ButtonStone");
        UIButton buttonWood = (UIButton) wnd.getControlBySID("ButtonWood");
        UIText BtnBloodTextSend = (UIText) wnd.getControlBySID("BtnBloodTextSend");
        UIText BtnFoodTextSend = (UIText) wnd.getControlBySID("BtnFoodTextSend");
        UIText BtnWoodTextSend = (UIText) wnd.getControlBySID("BtnWoodTextSend");
        UIText BtnIronTextSend = (UIText) wnd.getControlBySID("BtnIronTextSend");
        UIText BtnStoneTextSend = (UIText) wnd.getControlBySID("BtnStoneTextSend");
        BtnBloodTextSend.setText("0");
        BtnFoodTextSend.setText("0");
        BtnIronTextSend.setText("0");
        BtnStoneTextSend.setText("0");
        BtnWoodTextSend.setText("0");
        buttonBlood.setOnClick(new IKeyboardInputTextClick(BtnBloodTextSend));
        buttonFood.setOnClick(new IKeyboardInputTextClick(BtnFoodTextSend));
        buttonWood.setOnClick(new IKeyboardInputTextClick(BtnWoodTextSend));
        buttonIron.setOnClick(new IKeyboardInputTextClick(BtnIronTextSend));
        buttonStone.setOnClick(new IKeyboardInputTextClick(BtnStoneTextSend));
        UIText TextCarriage = (UIText) wnd.getControlBySID("TextCarriage");
        int carriage = GameState.currentCity.getMaxCarriages();
        TextCarriage.setText("0/" + GameState.currentCity.carriage);
        UIProgress Progress = (UIProgress) wnd.getControlBySID("Progress");
        Progress.setMaxProgress(carriage);
        Progress.setProgress(0.0f);
        Progress.setSplitProgress(GameState.currentCity.carriage);
        Progress.setSplitImage("progress_bar_red.png");
        BloodSelector.setOnScroll(new ISendResScroll(16, wnd));
        FoodSelector.setOnScroll(new ISendResScroll(18, wnd));
        WoodSelector.setOnScroll(new ISendResScroll(17, wnd));
        IronSelector.setOnScroll(new ISendResScroll(19, wnd));
        StoneSelector.setOnScroll(new ISendResScroll(20, wnd));
        UIButton buttoSend = (UIButton) wnd.getControlBySID("ButtonSend");
        if (city_id > 0)
            buttoSend.setOnClick(new IOpenTrade(4, city_id, wnd));
        else
            buttoSend.setOnClick(null);
        wnd.show();

    }

    public static void ShowEnterNameWindow() {
        ControlCollection.getInstance().getNamedControl("AuthWindow").hide();
        ControlCollection.getInstance().getNamedControl("EnterUserNameWindow").show();
    }

    public static void ShowLoginForm(int state) {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AuthWindow");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textEmail = (UIText) (wnd.getControlBySID("textEmail"));
        textEmail.enabled(true);
        UIText textPassword = (UIText) (wnd.getControlBySID("textPassword"));
        textPassword.isPassword = true;
        UIText textNotice = (UIText) (wnd.getControlBySID("textNotice"));
        UIText captionEmail = (UIText) (wnd.getControlBySID("captionEmail"));
        UIText captionPassword = (UIText) (wnd.getControlBySID("captionPassword"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));

        textNotice.hide();

        if (state == 0) textTitle.setText(TextConstants.ACCOUNT_CHANGE());
        else if (state == 1)
            textTitle.setText(TextConstants.AUTHORIZATION());

        buttonOK.setOnClick(new IAuthClick(textEmail, textPassword));

        textEmail.setText("");
        textPassword.setText("");

        captionEmail.show();
        captionPassword.show();
        textTitle.show();
        textEmail.show();
        textPassword.show();

        wnd.show();
    }

    public static void showRenameCityWindow() {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("RenameWnd");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textName = (UIText) (wnd.getControlBySID("textName"));
        UIText wndTitle = (UIText) (wnd.getControlBySID("WndTitle"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));
        UIButton buttonCancel = (UIButton) (wnd.getControlBySID("lostButton"));

        wndTitle.setText(TextConstants.controlSText.CITY_NAME.s_text());

        String str = GameState.currentCity.name + "";
        textTitle.setText(str);
        textName.setText("");

        buttonOK.setOnClick(new IRenameCitySendClick(textName));
        buttonCancel.setOnClick(new ICloseClick(wnd));

        wnd.show();
    }

    public static void showRenameProfileWindow() {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("RenameWnd");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textName = (UIText) (wnd.getControlBySID("textName"));
        UIText wndTitle = (UIText) (wnd.getControlBySID("WndTitle"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));
        UIButton buttonCancel = (UIButton) (wnd.getControlBySID("lostButton"));

        wndTitle.setText(TextConstants.controlSText.CURRENT_PROFILE_NAME.s_text());
        textTitle.setText(GameState.currentUser.login);
        textName.setText("");

        buttonOK.setOnClick(new IRenameProfileSendClick(textName));
        buttonCancel.setOnClick(new ICloseClick(wnd));
        Control txt = wnd.getControlBySID("textName");
        if (txt != null) {
            txt.setOnClick(new IKeyboardInputTextClick((UIText) (txt), 15));
        }
        wnd.show();
    }

    public static void openDeanonimizer() {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AuthWindow");

        UIText textTitle = (UIText) (wnd.getControlBySID("textTitle"));
        UIText textEmail = (UIText) (wnd.getControlBySID("textEmail"));
        UIText textPassword = (UIText) (wnd.getControlBySID("textPassword"));
        textPassword.isPassword = true;
        UIText textNotice = (UIText) (wnd.getControlBySID("textNotice"));
        UIText captionEmail = (UIText) (wnd.getControlBySID("captionEmail"));
        UIText captionPassword = (UIText) (wnd.getControlBySID("captionPassword"));
        UIButton buttonOK = (UIButton) (wnd.getControlBySID("buttonOK"));

        UIWindow nullWindow = (UIWindow) wnd.getControlBySID("NullWindow");
        nullWindow.setOnClick(new ICloseClick(wnd));

        wnd.getControlBySID("BackWindow").hide();
        wnd.getControlBySID("CloseWindow").show();
        wnd.getControlBySID("CloseButton").show();

        if (GameState.authData.state == 1) {
            textNotice.hide();
            textTitle.setText(TextConstants.DEANON());
            textEmail.setText(GameState.authData.getLogin());
            textEmail.enabled(false);
            textPassword.setText("");

            captionEmail.show();
            captionPassword.show();
            textTitle.show();
            textEmail.show();
            textPassword.show();

            buttonOK.setOnClick(new IDeanonimizerClick(textEmail, textPassword, textNotice));
        } else {
            captionEmail.hide();
            captionPassword.hide();
            textTitle.hide();
            textEmail.hide();
            textPassword.hide();

            textNotice.setColor("#ff0000");
            textNotice.setText(TextConstants.NO_DEANON());

            textNotice.show();

            buttonOK.setOnClick(new ICloseClick(wnd));

        }

        wnd.show();
    }

    public static void openPremium(int category, boolean afterPostWorker) {

        int menuID = GameState.premiumCategory;

        ControlCollection.getInstance().getNamedControl("CreateCity").hide();

        ControlCollection.getInstance().getNamedControl("ExplicationWindow").hide();
        ControlCollection.getInstance().getNamedControl("CityWindow").hide();

        UIWindow wndPremium = (UIWindow) (ControlCollection.getInstance().getNamedControl("Premium"));

        wndPremium.show();

        UIVerticalSlide slider = (UIVerticalSlide) (wndPremium.getControlBySID("Slider"));

        float oldVerticalOffset = slider.getOffset().y;

        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, 10);

        UIButton crystals = (UIButton) (wndPremium.getControlBySID("PremiumBuyCrystal"));
        crystals.setOnClick(new IOpenBank());

        UIText caption = (UIText) (wndPremium.getControlBySID("GoldCount"));
        caption.setText(GameState.currentUser.money() + "");
        if (!afterPostWorker) {
            switch (menuID) {
                case 0:
                    PostHelper.getTotalPremium();
                    break;
                case 1:
                    PostHelper.getMercenariesUpdate();
                    break;
                case 2:
                    PostHelper.getFillWarehouseUpdate();
                    break;
                case 4:
                    PostHelper.getUserSubscriptions();
                    break;
                default:
                    break;
            }

        } else {
            switch (menuID) {
                case 0:
                    PremiumHelper.createSubscriptions(slider, true);
                    break;
                case 1:
                    PremiumHelper.createMercenaries(slider);
                    break;
                case 2:
                    PremiumHelper.createFillWarehouse(slider);
                    break;
                case 4:
                    PremiumHelper.createSubscriptions(slider);
                    break;
                default:
                    break;
            }
            slider.scrollObject(oldVerticalOffset);
        }
    }

    public static void openAvatarList(int action) {

        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("AvatarList");

        ImageSet.get("avatar_1.png");
        Image frame = ImageSet.get("frame_profile_panel.png");

        UIWindow bg = (UIWindow) wnd.getControlBySID("BG");
        UISlide slider = (UISlide) bg.getControlBySID("Slider");
        slider.blocks.clear();

        Control tumblersBg = wnd.getControlBySID("TumblersBg");

        HashMap<Integer, String> list = GameState.avatarList;

        if (action == 1) {
            list = GameState.avatarList;
        }

        if (action == 3) {
            list = GameState.clanAvatarList;
        }

        if (action == 2) {
            list = GameState.clanAvatarList;
        }

        new ArrayList<>();
        Image img;
        for (Map.Entry<Integer, String> e : list.entrySet()) {
            img = ImageSet.get(e.getValue());
            UIWindow block = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), img.getImageSize());
            UIWindow avatar = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), img.getImageSize(), img.picture.name, block, true, 0, 0, -1L, false, null, e.getValue());

            block.addControl(avatar);

            UIImage ImageFrame = new UIImage(
                    new PointF(ControlConstants.AVATAR_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y),
                    frame.getImageSize(), frame.picture.name,
                    avatar, true, "ImageFrame" + "" + e.getKey());
            avatar.addControl(ImageFrame);

            ImageFrame.setOnClick(new IChangeAvatar(action, e.getKey()));

            slider.addNewBlock(block);
        }

        // reset the frame image and position on every avatar
        for (Map.Entry<Integer, String> e : list.entrySet()) {
            UIImage frameImg = (UIImage) slider.getControlBySID("ImageFrame" + "" + e.getKey());
            frameImg.setImage(ImageSet.get("frame_profile_panel.png"), true);
            frameImg.setPosition(new PointF(ControlConstants.AVATAR_FRAME_POS_X, ControlConstants.AVATAR_FRAME_POS_Y));
        }

        slider.setOffset(ControlConstants.AVATAR_LIST_SLIDER_OFFSET, ControlConstants.AVATAR_LIST_SLIDER_OFFSET);

        slider.show();

        UIButton buttonOk = (UIButton) wnd.getControlBySID("ButtonOK");

        buttonOk.setOnClick(null);

        wnd.show();
    }



    public static void updateRealTimeControls() {
        if (GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED) {
            for (Control control :  GameState.realTimeList) {
                if (control != null && (control.name.equals("Load") || control.name.equals("ResourcesNew") || control.isVisible())) {

                    if (control.name.equals("ResourcesNew")) {
                        UIText stone = (UIText) control.getControlBySID("RockCount");
                        UIText iron = (UIText) control.getControlBySID("IronCount");
                        UIText food = (UIText) control.getControlBySID("FoodCount");
                        UIText wood = (UIText) control.getControlBySID("TreeCount");

                        if (GameState.currentCity != null) {
                            if (stone != null)
                                stone.setText(GameState.currentCity.getLabelStone());

                            if (iron != null)
                                iron.setText(GameState.currentCity.getLabelIron());

                            if (food != null)
                                food.setText(GameState.currentCity.getLabelFood());

                            if (wood != null)
                                wood.setText(GameState.currentCity.getLabelWood());

                        }
                    }
                    if (control.name.equals("ResourceStoreWindow"))
                    {
                        UIText title = (UIText)control.getControlBySID("Title");
                        switch (GameState.openedResourceCategory)
                        {
                            case 1:
                                title.setText(String.format(TextConstants.FOOD(),GameState.currentCity.getStoredFood(),Integer.toString(GameState.currentCity.getMaxFood())));
                                break;
                            case 2:
                                title.setText(String.format(TextConstants.IRON(),GameState.currentCity.getStoredIron(),Integer.toString(GameState.currentCity.getMaxIron())));
                                break;
                            case 3:
                                title.setText(String.format(TextConstants.WOOD(),GameState.currentCity.getStoredWood(),Integer.toString(GameState.currentCity.getMaxWood())));
                                break;
                            case 4:
                                title.setText(String.format(TextConstants.STONE(),GameState.currentCity.getStoredStone(),Integer.toString(GameState.currentCity.getMaxStone())));
                                break;
                        }
                    }
                    if (control.name.equals("Load")) {
                        if(GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED) {
                            if (GameState.currentState == CommonConstants.AvaliableState.BLOCKED && control.isVisible())
                            {
                                UIText text = (UIText)control.getControlBySID("text");
                                if (text != null && GameState.dlc != null)
                                {
                                    text.setText(GameState.dlc.textAction);
                                }
                            }
                            if (GameState.currentState ==  CommonConstants.AvaliableState.BLOCKED && !control.isVisible()) {
                                control.show();
                            } else {
                                if (GameState.currentState !=  CommonConstants.AvaliableState.BLOCKED && control.isVisible()) {
                                    control.hide();
                                    UIText text = (UIText) control.getControlBySID("text");
                                    text.setText("");
                                }
                            }
                        }
                    }

                    if (control.name.equals("BuildingInfo")) {
                        Control progressWindow = control.getControlBySID("ProgressWindow");

                        synchronized (GameState.currentCity.objectsEvents) {
                            if (!GameState.currentCity.objectsEvents.containsKey(GameState.tmpObjectPosition) && progressWindow.visible)
                                openBuildingInfoWindow(GameState.tmpObjectPosition);

                            for (ObjectPosition op : GameState.currentCity.objectsEvents.keySet())
                            {
                                if (op == null || op.object == null || GameState.tmpObjectPosition == null)
                                    continue;
                                // objects of type 7 are matched by id, all others by the position itself
                                if (((MapObject)op.object).type == 7 || GameState.tmpObjectPosition == op)
                                {
                                    if (((MapObject)op.object).type == 7 && GameState.tmpObjectPosition.id != op.id)
                                        continue;
                                    BuildBuildingEvent ev = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(op);
                                    UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                    UIText text = (UIText) control.getControlBySID("ProgressText");
                                    UIButton button = (UIButton) control.getControlBySID("AccelerateButton");
                                    UIButton upForResBtn = (UIButton) control.getControlBySID("UpForResBtn");
                                    UIButton upForGoldBtn = (UIButton) control.getControlBySID("UpForGoldBtn");
                                    UIWindow upgradeWindow = (UIWindow) control.getControlBySID("UpgradeWindow");
                                    UIWindow enoughWnd = (UIWindow) control.getControlBySID("EnoughWnd");
                                    upForResBtn.hide();
                                    upForGoldBtn.hide();
                                    upgradeWindow.hide();
                                    enoughWnd.hide();


                                    if (GameState.currentCity.objectsEvents.size() > 1 && ev.startTime == 0) {
                                        if (text != null)
                                            text.setText(TextConstants.BUILDING_IN_QUEUE());
                                        if (button != null)
                                            button.enabled(false);
                                        if (progress != null)
                                            progress.setProgressAtTimer(0, 0, false);
                                    } else {
                                        if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                            showNormalState();
                                        }
                                        if (progress != null)
                                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                        if (text != null)
                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                        if (button != null) {
                                            button.enabled(true);
                                            if (button.getOnClick() == null)
                                                button.setOnClick(new IOpenAccelerationWindowClick(0, op.id));
                                        }
                                    }
                                    if (!progressWindow.visible)
                                        progressWindow.visible = true;

                                }
                            }
                        }
                    } else {

                        if (control.name.equals("ScienceInfo")) {
                            for (Science sc : GameState.currentCity.scienceEvents.keySet()) {
                                BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(sc);
                                UIProgress progress = (UIProgress) control.getControlBySID("ScienceInfoprogress1");
                                UIText text = (UIText) control.getControlBySID("ScienceInfotimeText1");
                                UIButton button = (UIButton) control.getControlBySID("ScienceInfoButtonAccelerate1");
                                if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                    showNormalState();
                                }
                                if (progress != null)
                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                if (text != null)
                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                if (button != null)
                                    button.enabled(true);

                            }
                        } else {
                            if (control.name.equals("RoomInfo")) {
                                for (Room room : GameState.currentCity.roomEvents.keySet()) {
                                    BuildRoomEvent ev =  (BuildRoomEvent) GameState.currentCity.roomEvents.get(room);
                                    UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                    UIText text = (UIText) control.getControlBySID("ProgressText");
                                    UIButton button = (UIButton) control.getControlBySID("AccelerateButton");

                                    if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1000) {
                                        showNormalState();
                                    }
                                    if (progress != null)
                                        progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                    if (text != null)
                                        text.setText(CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), ev.eventTime));
                                    if (button != null)
                                        button.enabled(true);
                                }
                            } else {
                                if (control.name.equals("UnitUpgradeNew")) {
                                    for (Research research : GameState.currentCity.researchEvents.keySet()) {
                                        ResearchingEvent re = (ResearchingEvent) GameState.currentCity.researchEvents.get(research);

                                        UIProgress progress = (UIProgress) control.getControlBySID("Progress");
                                        UIText text = (UIText) control.getControlBySID("progressText");

                                        if (progress != null)
                                            progress.setProgressAtTimer(re.startTime, re.eventTime, false);
                                        if (text != null)
                                            text.setText(CommonHelper.resultTime(re.eventTime, ServerTimer.getCurrentServerTime()));
                                        if (ServerTimer.getCurrentServerTime() >= re.eventTime && progress != null) {
                                            control.hide();
                                        }
                                    }
                                } else {
                                    if (control.name.equals("ArmyMovement")) {

                                        int i = -1;
                                        for (Army army : GameState.armyMovement) {
                                            i++;
                                            UIProgress progress = (UIProgress) control.getControlBySID("AMPprogress" + i);
                                            UIText text = (UIText) control.getControlBySID("AMPtimeText" + i);

                                            if (progress != null)
                                                progress.setProgressAtTimer(army.moveStartTime, army.moveFinishTime, false);
                                            if (text != null) {
                                                text.setText(CommonHelper.resultTime(army.moveFinishTime, ServerTimer.getCurrentServerTime()));
                                            }
                                            if (army.moveFinishTime <= ServerTimer.getCurrentServerTime()) {
                                                openArmyMovement(false);
                                            }
                                        }
                                        for (SettlersMovementEvent ev : GameState.currentCity.settlerEvents.values()) {
                                            UIProgress progress = (UIProgress) control.getControlBySID("Settlerprogress" + ev.id);
                                            UIText text = (UIText) control.getControlBySID("SettlertimeText" + ev.id);

                                            if (progress != null)
                                                progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);
                                            if (text != null) {
                                                text.setText(CommonHelper.resultTime(ev.finishTime, ServerTimer.getCurrentServerTime()));
                                            }
                                            if (ev.eventTime - ServerTimer.getCurrentServerTime() < 1100) {
                                                openArmyMovement(false);
                                            }
                                        }
                                    } else {
                                        if (control.name.equals("UnitProducingQueue")) {

                                            for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                UIProgress progress = (UIProgress) control.getControlBySID("UnitQueueprogress" + up.id);
                                                UIText text = (UIText) control.getControlBySID("UnitQueuetimeText" + up.id);
                                                UIButton btn = (UIButton) control.getControlBySID("UnitQueueButtonAccelerate" + up.id);

                                                long curTime = ServerTimer.getCurrentServerTime();

                                                if (progress != null)
                                                    progress.setProgressAtTimer(up.startTime * 1000l, up.buildTime * 1000l, false);
                                                if (text != null) {
                                                    text.setText(CommonHelper.resultTime(up.buildTime * 1000l, curTime));
                                                }
                                                if (btn != null && up.startTime != 0l) {
                                                    btn.enabled = true;
                                                    btn.setOnClick(new IOpenAccelerationWindowClick(4, (int) up.id));
                                                } else if (btn != null) {
                                                    btn.enabled = false;
                                                    btn.setOnClick(null);
                                                }
                                                if (curTime >= up.buildTime * 1000l) {
                                                    UIVerticalSlide slider = (UIVerticalSlide) control.getControlBySID("Slider");
                                                    UIWindow progressBlock = (UIWindow) slider.getControlBySID("UnitProgressBlock" + up.id);
                                                    if (progressBlock != null)
                                                        slider.deleteBlock(progressBlock.sId);
                                                }
                                            }
                                        } else {
                                            if (control.name.equals("Science")) {
                                                for (Science science : GameState.currentCity.scienceEvents.keySet()) {
                                                    BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(science);

                                                    UIProgress progress = (UIProgress) control.getControlBySID("ScienceUpgradeprogress" + science.id);
                                                    UIText text = (UIText) control.getControlBySID("ScienceUpgradetimeText" + science.id);

                                                    if (progress != null)
                                                        progress.setProgressAtTimer(ev.startTime, ev.finishTime, false);
                                                    if (text != null)
                                                        text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.finishTime));
                                                }
                                            } else {
                                                if (control.name.equals("BuildingAgregator")) {
                                                    synchronized (GameState.currentCity.objectsEvents) {
                                                        for (ObjectPosition op : GameState.currentCity.objectsEvents.keySet()) {
                                                            BuildBuildingEvent ev = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(op);
                                                            UIProgress progress = (UIProgress) control.getControlBySID("BuildingUpgradeprogress" + op.id);
                                                            UIText text = (UIText) control.getControlBySID("BuildingUpgradetimeText" + op.id);
                                                            UIButton button = (UIButton) control.getControlBySID("BuildingUpgradeButtonAccelerate" + op.id);
                                                            if (GameState.currentCity.objectsEvents.size() > 1 && ev.startTime == 0) {
                                                                if (text != null)
                                                                    text.setText(TextConstants.BUILDING_IN_QUEUE());
                                                                if (button != null)
                                                                    button.enabled(false);
                                                            } else {
                                                                if (progress != null)
                                                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                if (text != null)
                                                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                                if (button != null)
                                                                    button.enabled(true);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (control.name.equals("Research")) {
                                                        for (Research research : GameState.currentCity.researchEvents.keySet()) {
                                                            ResearchingEvent ev = (ResearchingEvent) GameState.currentCity.researchEvents.get(research);

                                                            UIProgress progress = (UIProgress) control.getControlBySID("BuildingUpgradeProgress" + research.id);
                                                            UIText text = (UIText) control.getControlBySID("BuildingUpgradeText" + research.id);

                                                            if (GameState.currentCity.researchEvents.size() > 1 && ev.startTime == 0) {
                                                                if (text != null)
                                                                    text.setText(TextConstants.RESEARCH_IN_QUEUE());
                                                            } else {
                                                                if (progress != null)
                                                                    progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                if (text != null)
                                                                    text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                            }
                                                        }
                                                    } else {
                                                        if (control.name.equals("UnionScienceList")) {
                                                            if (GameState.currentUser != null && GameState.currentUser.clan != null) {
                                                                long curTime = ServerTimer.getCurrentServerTime();

                                                                if (GameState.currentUser.clan.progressUnionScience != null) {
                                                                    UnionScience us = GameState.currentUser.clan.progressUnionScience;
                                                                    long startTime = GameState.currentUser.clan.progressStartTime * 1000l;
                                                                    long endTime = GameState.currentUser.clan.progressFinishTime * 1000l;
                                                                    UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceResearchProgress" + us.id);
                                                                    UIText text = (UIText) control.getControlBySID("UnionScienceResearchText" + us.id);

                                                                    if (progress != null)
                                                                        progress.setProgressAtTimer(startTime, endTime, false);
                                                                    if (text != null)
                                                                        text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                }

                                                                if (GameState.currentUser.clan.activeUnionScience != null) {
                                                                    for (Map.Entry<UnionScience, Pair<Long, Long>> entry : GameState.currentUser.clan.activeUnionScience.entrySet()) {
                                                                        UnionScience us = entry.getKey();
                                                                        long startTime = entry.getValue().first * 1000l;
                                                                        long endTime = entry.getValue().second * 1000l;
                                                                        UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceActivateProgress" + us.id);
                                                                        UIText text = (UIText) control.getControlBySID("UnionScienceActivateText" + us.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(startTime, endTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                    }
                                                                }

                                                                if (GameState.currentUser.clan.cooldownUnionScience != null) {
                                                                    for (Map.Entry<UnionScience, Pair<Long, Long>> entry : GameState.currentUser.clan.cooldownUnionScience.entrySet()) {
                                                                        UnionScience us = entry.getKey();
                                                                        long startTime = entry.getValue().first * 1000l;
                                                                        long endTime = entry.getValue().second * 1000l;
                                                                        UIProgress progress = (UIProgress) control.getControlBySID("UnionScienceCooldownProgress" + us.id);
                                                                        UIText text = (UIText) control.getControlBySID("UnionScienceCooldownText" + us.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(startTime, endTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(curTime, endTime));
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (control.name.equals("Premium")) {
                                                                Object[] oSubscriptions = GameState.currentUser.subscriptions.toArray();
                                                                for (Object oSub : oSubscriptions) {
                                                                    UserSubscription sub = (UserSubscription) oSub;

                                                                    UIProgress progress = (UIProgress) control.getControlBySID("UserSubscriptionprogress" + sub.subscription.id);
                                                                    UIText text = (UIText) control.getControlBySID("UserSubscriptiontimeText" + sub.subscription.id);

                                                                    if (progress != null)
                                                                        progress.setProgressAtTimer(sub.made * 1000l, sub.expire * 1000l, false);
                                                                    if (text != null)
                                                                        text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), sub.expire * 1000l));
                                                                }


                                                            } else {
                                                                if (control.name.equals("Rooms")) {
                                                                    for (Room room : GameState.currentCity.roomEvents.keySet()) {
                                                                        BuildRoomEvent ev = (BuildRoomEvent) GameState.currentCity.roomEvents.get(room);

                                                                        UIProgress progress = (UIProgress) control.getControlBySID("RoomUpgradeprogress" + room.id);
                                                                        UIText text = (UIText) control.getControlBySID("RoomUpgradetimeText" + room.id);

                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), ev.eventTime));
                                                                    }
                                                                    UIProgress progress = (UIProgress) control.getControlBySID("ActivateRoomBonusProgress");
                                                                    UIText text = (UIText) control.getControlBySID("RoomActivateProgressText");
                                                                    if (GameState.currentCity.roomBonusExpire != -1 && GameState.currentCity.roomBonusMade != -1) {
                                                                        if (GameState.currentCity.roomBonusExpire <= ServerTimer.getCurrentServerTime()) {
                                                                            RoomHelper.switchActivateProgressToButton();
                                                                        }
                                                                        if (progress != null)
                                                                            progress.setProgressAtTimer(GameState.currentCity.roomBonusMade, GameState.currentCity.roomBonusExpire, false);
                                                                        if (text != null)
                                                                            text.setText(CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), GameState.currentCity.roomBonusExpire));
                                                                    }
                                                                } else {
                                                                    if (control.name.equals("ProgressAgregator")) {
                                                                        ArrayList<ProgressRecord> progresses = GameState.agregator.progresses;
                                                                        updateViewportRTCategories();
                                                                        for (int i = 0; i < progresses.size(); i++) {
                                                                            ProgressRecord pr = progresses.get(i);
                                                                            String sIdPrefix = "";
                                                                            switch (pr.type) {
                                                                                case 1:
                                                                                    sIdPrefix = "Building";
                                                                                    break;
                                                                                case 2:
                                                                                    sIdPrefix = "Room";
                                                                                    break;
                                                                                case 3:
                                                                                    sIdPrefix = "Science";
                                                                                    break;
                                                                                case 4:
                                                                                    sIdPrefix = "Army";
                                                                                    break;
                                                                                case 5:
                                                                                    sIdPrefix = "Carriage";
                                                                                    break;
                                                                            }
                                                                            UIProgress progress = (UIProgress) control.getControlBySID(sIdPrefix + "UpgradeProgress" + pr.id);
                                                                            UIText text = (UIText) control.getControlBySID(sIdPrefix + "UpgradeText" + pr.id);

                                                                            long curTime = ServerTimer.getCurrentServerTime();

                                                                            if (pr.type == 1) {
                                                                                if (GameState.agregator.progresses.size() > 1 && pr.startTime == 0) {
                                                                                    if (text != null)
                                                                                        text.setText(TextConstants.BUILDING_IN_QUEUE());
                                                                                    return;
                                                                                }
                                                                            }
                                                                            if (progress != null)
                                                                                progress.setProgressAtTimer(pr.startTime, pr.finishTime, false);
                                                                            if (text != null)
                                                                                text.setText(CommonHelper.resultTime(curTime, pr.finishTime));

                                                                            if (curTime >= pr.finishTime) {
                                                                                UIVerticalSlide slider = (UIVerticalSlide) control.getControlBySID("ProgressSlide");
                                                                                UIWindow progressBlock = (UIWindow) slider.getControlBySID(sIdPrefix + "ProgressBlock" + pr.id);
                                                                                if (progressBlock != null) {
                                                                                    progresses.remove(i);
                                                                                    i--;
                                                                                    slider.deleteBlock(progressBlock.sId);
                                                                                    if (pr.type == 1) {
                                                                                        CommonHelper.updateProgressAgregatorBuildings(pr.cityId, pr.finishTime);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                    } else {
                                                                        if (control.name.equals("ViewPortRB")) {
                                                                            TreeMap<Long, Long> events = new TreeMap<Long, Long>();

                                                                            synchronized (GameState.currentCity.objectsEvents)
                                                                            {
                                                                                BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.getEarlyEvent(GameState.currentCity.objectsEvents.values());
                                                                                if (buildingEvent != null)
                                                                                    events.put(buildingEvent.eventTime, buildingEvent.startTime);
                                                                            }


                                                                            BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.getEarlyEvent(GameState.currentCity.roomEvents.values());
                                                                            if (roomEvent != null)
                                                                                events.put(roomEvent.eventTime, roomEvent.startTime);

                                                                            BuildScienceEvent scienceEvent = (BuildScienceEvent) CommonHelper.getEarlyEvent(GameState.currentCity.scienceEvents.values());
                                                                            if (scienceEvent != null)
                                                                                events.put(scienceEvent.eventTime, scienceEvent.startTime);
                                                                        } else {
                                                                            if (control.name.equals("ViewPortRT")) {
                                                                                TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                ResearchingEvent researchEvent = (ResearchingEvent) CommonHelper.getEarlyEvent(GameState.currentCity.researchEvents.values());
                                                                                if (researchEvent != null)
                                                                                    events.put(researchEvent.eventTime, researchEvent.startTime);

                                                                                for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                                                    events.put(up.buildTime, up.startTime);
                                                                                }
                                                                            } else {
                                                                                if (control.name.equals("ViewPortLB")) {
                                                                                    TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                    for (Army army : GameState.armyMovement) {
                                                                                        events.put(army.moveFinishTime, army.moveStartTime);
                                                                                    }
                                                                                } else {
                                                                                    if (control.name.equals("ViewPortLT")) {
                                                                                        TreeMap<Long, Long> events = new TreeMap<Long, Long>();
                                                                                        for (int i = 0; i < GameState.carriageMovement.size(); i++) {
                                                                                            Carriage carriage = GameState.carriageMovement.get(i);
                                                                                            events.put(carriage.moveFinishTime, carriage.moveStartTime);
                                                                                        }
                                                                                    } else {
                                                                                        if (control.name.equals("Acceleration")){
                                                                                            long startTime = 0, finishTime = 0;
                                                                                            int actionId = GameState.accelActionId;
                                                                                            int id = GameState.accelId;
                                                                                            String textToControl = "";

                                                                                            UIProgress progress = (UIProgress) control.getControlBySID("accelerateprogress1");
                                                                                            UIText text = (UIText) control.getControlBySID("acceleratetimeText1");
                                                                                            UIButton accelBtn = (UIButton) control.getControlBySID("accelerateButtonAccelerate1");
                                                                                            UIText costAccelerate = (UIText) control.getControlBySID("accelerateAccelerateCost1");

                                                                                            switch (actionId) {
                                                                                                case 0:
                                                                                                    BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (buildingEvent != null && buildingEvent.eventTime >= ServerTimer.getCurrentServerTime() && buildingEvent.eventTime > buildingEvent.startTime) {
                                                                                                        startTime = buildingEvent.startTime;
                                                                                                        if (startTime == 0) {
                                                                                                            startTime = CommonHelper.getTimeForNullStart();
                                                                                                        }
                                                                                                        finishTime = buildingEvent.eventTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 1:
                                                                                                    BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (roomEvent != null && roomEvent.eventTime >= ServerTimer.getCurrentServerTime() && roomEvent.eventTime > roomEvent.startTime) {
                                                                                                        startTime = roomEvent.startTime;
                                                                                                        finishTime = roomEvent.eventTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 2:
                                                                                                    BuildScienceEvent scienveEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);
                                                                                                    if (scienveEvent != null && scienveEvent.eventTime >= ServerTimer.getCurrentServerTime() && scienveEvent.eventTime > scienveEvent.startTime) {
                                                                                                        startTime = scienveEvent.startTime;
                                                                                                        finishTime = scienveEvent.finishTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 3:
                                                                                                    Army army = CommonHelper.armyById(id);
                                                                                                    if (army != null) {
                                                                                                        startTime = army.moveStartTime;
                                                                                                        finishTime = army.moveFinishTime;
                                                                                                        textToControl = CommonHelper.resultTime(ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 4:
                                                                                                    UnitProduction upq = null;
                                                                                                    for (UnitProduction up : GameState.currentCity.getUnitProductionQueue()) {
                                                                                                        if (up.id == id) {
                                                                                                            upq = up;
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                    if (upq != null) {
                                                                                                        startTime = upq.startTime * 1000l;
                                                                                                        finishTime = upq.buildTime * 1000l;
                                                                                                        textToControl = CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                                case 5:
                                                                                                    SettlersMovementEvent ev = GameState.currentCity.settlerEvents.get(id);
                                                                                                    if (ev != null) {
                                                                                                        startTime = ev.startTime;
                                                                                                        finishTime = ev.finishTime;
                                                                                                        textToControl = CommonHelper.resultTime( ServerTimer.getCurrentServerTime(), finishTime);
                                                                                                    }
                                                                                                    break;
                                                                                            }
                                                                                            // after three updates without a running event the window falls back to the normal state
                                                                                            GameState.acccelerateValidator++;
                                                                                            if (startTime != 0 && finishTime != 0) {
                                                                                                long timeRemain = finishTime - ServerTimer.getCurrentServerTime();
                                                                                                GameState.acccelerateValidator = 0;
                                                                                                if (timeRemain < 1000)
                                                                                                    showNormalState();

                                                                                                Timers nearestTimer = CommonHelper.getNearestTimer(timeRemain);
                                                                                                IAccelerateClick click = new IAccelerateClick(actionId, GameState.accelQueueId, GameState.currentCity.id, nearestTimer.id, true);
                                                                                                accelBtn.setOnClick(click);
                                                                                                costAccelerate.setText("" + nearestTimer.cost);
                                                                                                if (progress != null)
                                                                                                    progress.setProgressAtTimer(startTime, finishTime, false);
                                                                                                if (text != null) {
                                                                                                    text.setText(textToControl);
                                                                                                }
                                                                                            }
                                                                                            if (GameState.acccelerateValidator >= 3) {
                                                                                                GameState.acccelerateValidator = 0;
                                                                                                showNormalState();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }






	public static void UpdateControlMailDialogs() {
		openMessageDialogsWindow(false);
	}

	public static void UpdateControlBodyMail() {
		openMailWindow(true, GameState.opponentId, GameState.opponentName,
				false, true);
	}

	public static void UpdateControl(String ControlTemplate, String ControlSID) {
		UpdateControl(ControlTemplate, ControlSID, false);
	}

	public static void UpdateControl(String ControlTemplate,
			String ControlSID, boolean overrideVisible) {
		Control thisControl = ControlCollection.getInstance()
				.getNamedControl(ControlSID);
		if (!thisControl.visible && !overrideVisible) {
			return;
		}
		if (ControlTemplate.equals("MainMailDialogsWinPages")) {
			UpdateControlMailDialogs();
		}

		if (ControlTemplate.equals("ServerList")) {
			openServerList(true);
		}

		if (ControlTemplate.equals("BuildingInfo")) {
			updateAccelerator();
		}
		if (ControlTemplate.equals("Acceleration")) {
			updateAccelerator();
		}
		if (ControlTemplate.equals("BodyMailWin")) {
			UpdateControlBodyMail();
		}
		if (ControlTemplate.equals("UnitProducingQueue")) {
			openUnitProducingQueue();
		}
		if (ControlTemplate.equals("Shop")) {
			openShop(GameState.buildingSortType);
		}
		if (ControlTemplate.equals("FieldInfo")) {
			openFieldInfo();
		}
		if (ControlTemplate.equals("ClanList")) {
			openClanList();
		}
		if (ControlTemplate.equals("Profile")) {
			openProfile(true, GameState.targetUser.id);
		}
		if (ControlTemplate.equals("Premium")) {
			openPremium(0, true);
		}
		if (ControlTemplate.equals("PremiumMercenaries")) {
			openPremium(1, true);
		}
		if (ControlTemplate.equals("PremiumOther")) {
			openPremium(4, true);
		}
		if (ControlTemplate.equals("PremiumResources")) {
			openPremium(2, true);
		}
		if (ControlTemplate.equals("BuildingAgregator")) {
			updateBuildingAgregatorBlock(GameState.tmpArray);
		}
		if (ControlTemplate.equals("UnitUpgradeNew")) {
			openUnitUpgradeWindowNew(GameState.opForUnitUpgrade,
					CommonHelper.getTroopsListForBuilding());
		}
		if (ControlTemplate.equals("CreateCity")) {
			openCreateCityWindow(true);
		}
		if (ControlTemplate.equals("Research")) {
			ResearchHelper.openResearchWindow();
		}
		if (ControlTemplate.equals("SendArmy")) {
			openSendArmyWindow(true, GameState.targetMissionType,
					GameState.targetCityId);
		}
		if (ControlTemplate.equals("CityArmy")) {
			openCityTroops(true);
		}
		if (ControlTemplate.equals("EnterUserNameWindow")) {
			thisControl.hide();
			hideClock();
		}
		if (ControlTemplate.equals("AuthWindow")) {
			thisControl.hide();
		}
		if (ControlTemplate.equals("CityReinforce")) {
			openCityReinforce(true, GameState.myReinforce);
		}
		if (ControlTemplate.equals("ArmyInfo")) {
			openArmyInfo(true, GameState.armyTroops);
		}
		if (ControlTemplate.equals("ArmyMovement")) {
			openArmyMovement(true, GameState.armySend);
		}
		if (ControlTemplate.equals("CityWindow")) {
			openCityWindow(true, GameState.targetCityId, GameState.tmpPoint,
					GameState.tmpId);
		}
		if (ControlTemplate.equals("CityInfo")
				&& GameState.targetCity != null) {
			openCityInfo(true, GameState.targetCity.id);
		}
		if (ControlTemplate.equals("Rating")) {
			openRating(GameState.rating.type, true);
		}
		if (ControlTemplate.equals("ClanDiplomacy")) {
			openClanDiplomacy(true, GameState.clanAction);
		}
		if (ControlTemplate.equals("ClanInvites")) {
			openClanInvites(true, false);
		}
		if (ControlTemplate.equals("ClanNews")) {
			openClanNews(true);
		}
		if (ControlTemplate.equals("ClanInfo")) {
			openClanInfo(true, null);
		}
		if (ControlTemplate.equals("ClanWh")) {
			openClanWh(true);
		}
		if (ControlTemplate.equals("ClanAddRes")) {
			ControlCollection.getInstance().getNamedControl("ClanAddRes")
					.hide();
			openClanWh(false);
		}
		if (ControlTemplate.equals("TradeMakeLot")) {
			if (GameState.tmpFlag) {
				TradeHelper.openTradeNPC();
			} else {
				TradeHelper.openTrade();
			}
		}
		if (ControlTemplate.equals("Trade")) {
			TradeHelper.openTradeSearchLots(true, GameState.tmpStr, 0);
		}
		if (ControlTemplate.equals("SendRes")) {
			openSendResWindow(GameState.tmpId);
		}
		if (ControlTemplate.equals("MapCity")) {
			openTabs(GameState.tmpId, true, -1);
		}
		if (ControlTemplate.equals("Rooms")) {
		}
		if (ControlTemplate.equals("Achievement")) {
			openAchievement(true, GameState.targetId);
		}
		if (ControlTemplate.equals("ClanAchievement")) {
			openClanAchievement(true, GameState.targetId);
		}
		if (ControlTemplate.equals("UnionScienceList")) {
			openUnionScienceList();
		}
		if (ControlTemplate.equals("ProgressAgregator")) {
			openProgressAggregator(true);
		}
		if (ControlTemplate.equals("UnitUpgradeNew")) {
			openUnitUpgradeWindowNew(GameState.opForUnitUpgrade,
					GameState.troopArray);
		}
		if (ControlTemplate.equals("UnitProducingQueue")) {
			openUnitProducingQueue();
		}
		if (ControlTemplate.equals("PremiumTimers")) {
			openPremiumTimers();
		}
	}

	public static void openExplicationBlockWindow(String text,
			String textLeftButton, IClick ctlLeftButtonClick,
			String textRightButton, IClick ctlRightButtonClick) {
		unblockControl("ExplicationWindowTwoBlock",
				"ExplicationWindowTwoBlock");
		unblockControl("ExplicationWindowTwoBlock",
				"LeftButton");
		unblockControl("ExplicationWindowTwoBlock",
				"RightButton");
		GameState.stopLogo = true;
		UIWindow explicationWindow = (UIWindow) ControlCollection
				.getInstance().getNamedControl("ExplicationWindowTwoBlock");
		((UIWindow) explicationWindow.getControlBySID("NullWindow"))
				.setOnClick(null);
		((UIButton) explicationWindow.getControlBySID("LeftButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlLeftButtonClick));
		((UIText) explicationWindow.getControlBySID("LeftButtonText"))
				.setText(textLeftButton);
		((UIButton) explicationWindow.getControlBySID("RightButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlRightButtonClick));
		((UIText) explicationWindow.getControlBySID("RightButtonText"))
				.setText(textRightButton);
		((UIText) explicationWindow.getControlBySID("WindowText")).setText(text);
		explicationWindow.show();
	}

	public static void openExplicationWindow(String text, String actionText,
			IClick clickHandler, int type) {
		UIWindow explicationWindow = (UIWindow) ControlCollection
				.getInstance().getNamedControl("ExplicationWindow");
		UIButton blueButton = (UIButton) explicationWindow
				.getControlBySID("BlueButton");
		UIButton greenButton = (UIButton) explicationWindow
				.getControlBySID("GreenButton");
		((UIText) explicationWindow.getControlBySID("WindowText")).setText(text);
		switch (type) {
		case 1:
			blueButton.show();
			greenButton.hide();
			UIText text1 = (UIText) explicationWindow
					.getControlBySID("BlueButtonText");
			text1.setText(actionText);
			blueButton.setOnClick(new ICloseAndClick(explicationWindow,
					clickHandler));
			break;
		case 2:
			greenButton.show();
			blueButton.hide();
			UIText text2 = (UIText) explicationWindow
					.getControlBySID("GreenButtonText");
			text2.setText(actionText);
			greenButton.setOnClick(new ICloseAndClick(explicationWindow,
					clickHandler));
			break;
		}
		explicationWindow.show();
	}

	public static void openExplicationWindowEstimateForGold(String text,
			String leftText, IClick ctlLeftButtonClick, String rightText,
			IClick ctlRightButtonClick) {
		UIWindow explicationWindow = (UIWindow) ControlCollection
				.getInstance()
				.getNamedControl("ExplicationWindowTwoForGold");
		((UIButton) explicationWindow.getControlBySID("LeftButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlLeftButtonClick));
		((UIText) explicationWindow.getControlBySID("LeftButtonText"))
				.setText(leftText);
		((UIButton) explicationWindow.getControlBySID("RightButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlRightButtonClick));
		((UIText) explicationWindow.getControlBySID("RightCntText"))
				.setText("20");
		((UIText) explicationWindow.getControlBySID("RightButtonText"))
				.setText(rightText);
		((UIText) explicationWindow.getControlBySID("WindowText")).setText(text);
		explicationWindow.show();
	}

	public static void openExplicationWindow(String text, String leftText,
			IClick ctlLeftButtonClick, String rightText,
			IClick ctlRightButtonClick) {
		UIWindow explicationWindow = (UIWindow) ControlCollection
				.getInstance().getNamedControl("ExplicationWindowTwo");
		((UIButton) explicationWindow.getControlBySID("LeftButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlLeftButtonClick));
		((UIText) explicationWindow.getControlBySID("LeftButtonText"))
				.setText(leftText);
		((UIButton) explicationWindow.getControlBySID("RightButton"))
				.setOnClick(new ICloseAndClick(explicationWindow,
						ctlRightButtonClick));
		((UIText) explicationWindow.getControlBySID("RightButtonText"))
				.setText(rightText);
		((UIText) explicationWindow.getControlBySID("WindowText")).setText(text);
		explicationWindow.show();
	}

	public static void openExplicationWindow() {
		UIWindow explicationWindowSocial = (UIWindow) ControlCollection
				.getInstance().getNamedControl("ExplicationWindowSocial");
		UITumbler buttonFacebook = (UITumbler) explicationWindowSocial
				.getControlBySID("Facebook");
		UITumbler buttonTwitter = (UITumbler) explicationWindowSocial
				.getControlBySID("Twitter");
		UIButton greenButton = (UIButton) explicationWindowSocial
				.getControlBySID("GreenButton");
		Session postSession = Session.getActiveSession();
		if (!postSession.isOpened()) {
			buttonFacebook.show();
		} else {
			buttonFacebook.hide();
		}
		if (Run.twitter == null) {
			buttonTwitter.show();
		} else {
			buttonTwitter.hide();
		}
		greenButton.setOnClick(new ICloseAndAuthorize(explicationWindowSocial));
		((UIText) explicationWindowSocial.getControlBySID("GreenButtonText"))
				.setText(TextConstants.CLOSE());
		((UIText) explicationWindowSocial.getControlBySID("WindowText"))
				.setText(TextConstants.QUESTION_SOCIAL());
		explicationWindowSocial.show();
	}

	public static void openClanRename() {
		UIWindow thisWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("SimpleInputForm");
		UIButton buttonOK = (UIButton) thisWindow.getControlBySID("ButtonOK");
		UIButton buttonCancel = (UIButton) thisWindow
				.getControlBySID("ButtonCancel");
		UIText title = (UIText) thisWindow.getControlBySID("Title");
		UIText notice = (UIText) thisWindow.getControlBySID("Notice");
		UIText textLabel = (UIText) thisWindow.getControlBySID("TextLabel");
		textLabel.isPassword = false;
		UIText captionOK = (UIText) thisWindow.getControlBySID("CaptionButtonOK");
		UIText captionCancel = (UIText) thisWindow
				.getControlBySID("CaptionButtonCancel");

		title.setText(TextConstants.ENTER_NEW_CLAN_NAME());
		notice.setText("");
		if (GameState.currentUser.clan != null) {
			textLabel.setText(GameState.currentUser.clan.name);
		} else {
			textLabel.setText("");
		}
		captionOK.setText(TextConstants.CHANGE());
		captionCancel.setText(TextConstants.CANCEL());
		notice.hide();

		textLabel
				.setOnClick(new IKeyboardInputTextClick(textLabel, 20));
		buttonOK.setOnClick(new IClanRename(textLabel));

		thisWindow.show();
	}

	public static void openOldPasswordDialog() {
		openOldPasswordDialog(null);
	}
	
	public static void openOldPasswordDialog(String reason) {
		UIWindow thisWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("SimpleInputForm");
		UIButton buttonOK = (UIButton) thisWindow.getControlBySID("ButtonOK");
		UIButton buttonCancel = (UIButton) thisWindow
				.getControlBySID("ButtonCancel");
		UIText title = (UIText) thisWindow.getControlBySID("Title");
		UIText notice = (UIText) thisWindow.getControlBySID("Notice");
		UIText textLabel = (UIText) thisWindow.getControlBySID("TextLabel");
		textLabel.isPassword = false;
		UIText captionOK = (UIText) thisWindow.getControlBySID("CaptionButtonOK");
		UIText captionCancel = (UIText) thisWindow
				.getControlBySID("CaptionButtonCancel");

		title.setText(String.format(TextConstants.ENTER_OLD_PASSWORD(), GameState.currentUser.login));
		if (reason != null){
			notice.setText(reason);
			notice.show();
		} else {
			notice.hide();
		}
		textLabel.setText("");
		captionOK.setText(TextConstants.OK());
		captionCancel.setText(TextConstants.CANCEL());

		textLabel
				.setOnClick(new IKeyboardInputTextClick(textLabel, 20));
		buttonOK.setOnClick(new ICheckOldPassword(textLabel));

		thisWindow.show();
	}
	
	public static void openNewPasswordDialog() {
		openNewPasswordDialog(null);
	}
	
	public static void openNewPasswordDialog(String reason) {
		UIWindow thisWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("SimpleInputForm");
		UIButton buttonOK = (UIButton) thisWindow.getControlBySID("ButtonOK");
		UIButton buttonCancel = (UIButton) thisWindow
				.getControlBySID("ButtonCancel");
		UIText title = (UIText) thisWindow.getControlBySID("Title");
		UIText notice = (UIText) thisWindow.getControlBySID("Notice");
		UIText textLabel = (UIText) thisWindow.getControlBySID("TextLabel");
		textLabel.isPassword = false;
		UIText captionOK = (UIText) thisWindow.getControlBySID("CaptionButtonOK");
		UIText captionCancel = (UIText) thisWindow
				.getControlBySID("CaptionButtonCancel");

		title.setText(TextConstants.ENTER_NEW_PASSWORD());
		if (reason != null){
			notice.setText(reason);
			notice.show();
		} else {
			notice.hide();
		}
		textLabel.setText("");
		captionOK.setText(TextConstants.CHANGE());
		captionCancel.setText(TextConstants.CANCEL());

		textLabel
				.setOnClick(new IKeyboardInputTextClick(textLabel, 20));
		buttonOK.setOnClick(new IChangePassword(textLabel));

		thisWindow.show();
	}

	public static void openFieldInfo() {
		UIWindow fieldWindow = (UIWindow) ControlCollection.getInstance()
				.getNamedControl("FieldInfo");
		UIText fieldName = (UIText) fieldWindow.getControlBySID("FieldName");
		UIText fieldDesc = (UIText) fieldWindow.getControlBySID("FieldDesc");
		UIText timeLeft = (UIText) fieldWindow.getControlBySID("TimeLeft");
		UIText resText1 = (UIText) fieldWindow.getControlBySID("ResText1");
		UIText resText2 = (UIText) fieldWindow.getControlBySID("ResText2");
		UIImage resImage1 = (UIImage) fieldWindow.getControlBySID("ResImage1");
		UIImage resImage2 = (UIImage) fieldWindow.getControlBySID("ResImage2");
		UISlide Slider = (UISlide) fieldWindow.getControlBySID("Slider");
		Slider.initSlider();

		resText1.hide();
		resText2.hide();
		resImage1.hide();
		resImage2.hide();

		ImageSet.get("ic_zerno.png");
		ImageSet.get("ic_drova.png");
		ImageSet.get("ic_stone.png");
		ImageSet.get("ic_metall.png");
		Image image_unknow_unit = ImageSet.get("ic_unit_query.png");
		Image image_count_unit = ImageSet.get("panel_number_unit.png");
		
		if ((GameState.targetField != null)) {
			fieldName.setText(GameState.targetField.fieldName);
			fieldDesc.setText(GameState.targetField.fieldDescription);
			int rescounter = 0;
			for (Map.Entry<Integer, Float> entry : GameState.targetField.bonuses
					.entrySet()) {
				rescounter++;
				if (rescounter == 1) {
					switch (((int) entry.getKey())) {
					case 8:
						resImage1.setImage("ic_zerno.png");
						break;
					case 5:
						resImage1.setImage("ic_drova.png");
						break;
					case 6:
						resImage1.setImage("ic_stone.png");
						break;
					case 7:
						resImage1.setImage("ic_metall.png");
						break;
					default:
						break;
					}
					resText1.setText(String
							.valueOf(entry.getValue() * 100) + "%");
					resImage1.show();
					resText1.show();
				}
				if (rescounter == 2) {
					switch (((int) entry.getKey())) {
					case 8:
						resImage2.setImage("ic_zerno.png");
						break;
					case 5:
						resImage2.setImage("ic_drova.png");
						break;
					case 6:
						resImage2.setImage("ic_stone.png");
						break;
					case 7:
						resImage2.setImage("ic_metall.png");
						break;
					default:
						break;
					}
					resText2.setText(String
							.valueOf(entry.getValue() * 100) + "%");
					resImage2.show();
					resText2.show();
				}
			}
			if (GameState.targetField.lifeTime > 0) {
				timeLeft.setText("");
			}
			
			for(int i = 0; i <= 10; i++) {
				UIWindow parentBlock = new UIWindow(new PointF(0,0), new PointF(image_unknow_unit.getImageSize().x,image_unknow_unit.getImageSize().y), null, Slider, true, 0, 0, -1L, false, null, Integer.toString(i));
				UIWindow windowCountTroops = new UIWindow(new PointF(ControlConstants.FIELDINFO_WND_UNITCOUNT_X, ControlConstants.FIELDINFO_WND_UNITCOUNT_Y), new PointF(image_count_unit.getImageSize().x, image_count_unit.getImageSize().y), null, parentBlock, true, 0, 0, -1L, false, null, "SID");
				UIWindow windowCaptionTroops = new UIWindow(new PointF(0,0), new PointF(image_unknow_unit.getImageSize().x, image_unknow_unit.getImageSize().y), null, parentBlock, true, 0, 0, -1L, false, null, "SID");
				
				windowCountTroops.setImage("panel_number_unit.png");
				windowCaptionTroops.setImage("ic_unit_query.png");
				
				UIText countTroopsTXT = new UIText(new PointF(3,3), new PointF(110, 20), null, windowCountTroops, true, true, "????", ControlConstants.MULTIBLOCK_FONT_SIZE, null, 1, "#5A3F21", "Count");
				windowCountTroops.addControl(countTroopsTXT);
				
				parentBlock.addControl(windowCountTroops);
				parentBlock.addControl(windowCaptionTroops);
				Slider.addNewBlock(parentBlock);
			}
		}
		Slider.show();
		fieldWindow.show();
	}


	public static void openBank()
	{
		final UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("BankWindow");
        UIImage leftImg = (UIImage)wnd.getControlBySID("ActionFlagLeft");
        UIImage rightImg = (UIImage)wnd.getControlBySID("ActionFlagRight");
        switch (GameState.priceList.priceListCoeff) {
            case 1:
            leftImg.hide();
            rightImg.hide();
            break;

            case 2:
            case 3:
        	leftImg.show();
        	rightImg.show();
            leftImg.setImage("action_x" + GameState.priceList.priceListCoeff + "_left.png");
            rightImg.setImage("action_x" + GameState.priceList.priceListCoeff + "_right.png");
            break;
        }
        
        UIImage bestDeal = (UIImage)wnd.getControlBySID("BestDeal");
        bestDeal.setImage("action_best_deal_" + Locale.getDefault().getLanguage() + ".png");
		for(int i = 1; i <= 6; i++) {
			UIText cnt = (UIText)wnd.getControlBySID("PackCount" + i);
			UIText price = (UIText)wnd.getControlBySID("PackText" + i);
            UIText oldCnt = (UIText)wnd.getControlBySID("PackCountActionOld" + i);
            UIText newCnt = (UIText)wnd.getControlBySID("PackCountActionNew" + i);
			UIText newPrice = (UIText)wnd.getControlBySID("PackTextNew" + i);
            PriceList.Position p = GameState.priceList.price.get(i);
            if (p == null || p.active == false) {
            	cnt.hide();
                price.hide();
                oldCnt.hide();
                newCnt.hide();
            	newPrice.hide();
            	wnd.getControlBySID("ImageBuy" + Integer.toString(i)).setOnClick(null);
            }
            else {
            	PriceList.SKU appSKU = p.getSKU();
            	int cntInt = appSKU.skuBaseQuantity + appSKU.skuAddQuantity;
            	int oldIntCnt = appSKU.skuBaseQuantity;
                String priceString = p.getPrice();
                if (GameState.priceList.priceListCoeff == 1) {
                    cnt.setText(new StringBuilder().append(cntInt).append(" ").append(TextConstants.FOR()).toString());
                    price.setText(priceString);
                    price.show();
                    cnt.show();
                    oldCnt.hide();
                    newCnt.hide();
                    newPrice.hide();
                }
                else {
                    oldCnt.setText(new StringBuilder().append(oldIntCnt).toString());
                    newCnt.setText(new StringBuilder().append(cntInt).append(" ").append(TextConstants.FOR()).toString());
                    newPrice.setText(priceString);
                    price.hide();
                    cnt.hide();
                    oldCnt.show();
                    newCnt.show();
                    newPrice.show();
                }
            	wnd.getControlBySID("ImageBuy" + Integer.toString(i)).setOnClick(new IBuyRealClick(p, cntInt){
					@Override
					public IClick.ReturnCodes onClick() {
                        UIWindow wnd = (UIWindow)ControlCollection.getInstance().getNamedControl("BankWindow");
                        wnd.hide();
                        IClick.ReturnCodes res = IClick.ReturnCodes.OK;
						if (!InBillingV3.canMakePayment()) {
                            res = IClick.ReturnCodes.CANCEL;
                        } else {
                            Log.e("IBuyRealClick", "sku=" + appSKUName + "; market sku=" + marketSKU);
                            String marketSKU = this.marketSKU;        
                            FeudalsRealPurchase.PriceListPosition.Builder pb = FeudalsRealPurchase.PriceListPosition.newBuilder().setMarket(FeudalsRealPurchase.PurchaseMarket.GooglePlay)
                                            .setAppSKU(position.SkuName)
                                            .setMarketSKU(position.marketSkuName)
                                            .setItemCount(resourceQuantity)
                                            .setMarketPrice(position.getPrice())
                                            .setUEPrice(position.getUEPrice());
                            float f = resourceQuantity;
                            String transactionId = genTransactionId(pb);

                            InBillingV3.startBuyItemWorkFlow(position.marketSkuName, transactionId, pb);
                            
                            res = IClick.ReturnCodes.OK;
                        }

						return res;
					}            		
            	});
            }
		}
		wnd.show();
	}
		
    private static String genTransactionId(FeudalsRealPurchase.PriceListPosition.Builder priceListPosition) {
        // server time, user SID, app SKU and item count joined with dots
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.putLong(0, ServerTimer.getCurrentServerTime());
        return Base64.encodeWebSafe(bb.array(), false) + "." +
                RunApplication.userInfo.getSID() + "." +
                priceListPosition.getAppSKU() + "." +
                Long.toString((long) priceListPosition.getItemCount());
    }

	public static void showButtonCloseConstructor()
	{
        ControlCollection cc = ControlCollection.getInstance();
		UIWindow closeConstructor = (UIWindow)cc.getNamedControl("CloseConstructor");
		closeConstructor.show();
	}
	
	public static void openProgressAggregator(boolean afterPostWorker)
	{
        UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("ProgressAgregator");
        mainWindow.show();
		if(afterPostWorker == false) {
            PostHelper.getUserProgresses();
        } else {
            User user = GameState.currentUser;
            int page = GameState.agregator.page;
            int cityId = GameState.agregator.cityId;
            int bookmarksOnPage = 5;

            // header text
            UIText cityName = (UIText)mainWindow.getControlBySID("CityName");
            if (cityName != null && user.cityList.containsKey(cityId))
                cityName.setText(user.cityList.get(cityId).name);
            
            // arrows for moving
            UIButton arrowRight = (UIButton)mainWindow.getControlBySID("ArrowRight");
            UIButton arrowLeft = (UIButton)mainWindow.getControlBySID("ArrowLeft");

            arrowLeft.setOnClick(new IOpenProgressAgregator(cityId,0, true));
            arrowRight.setOnClick(new IOpenProgressAgregator(cityId,1, true));
            
            // init page for users
            if (page == -1) {
                int i = 0;
                for (int k : GameState.currentUser.cityList.keySet()) {
                    if (k == cityId)
                        break;
                    i++;
                }
                page = i / bookmarksOnPage;
            }
            // set arrows
            if (page == 1 || user.cityList.size() <= bookmarksOnPage) {
                arrowRight.enabled(false);
                arrowLeft.enabled(true);
            }
            else {
                arrowRight.enabled(true);
                arrowLeft.enabled(false);
            }
            
            UISlide bookmarkSlider = (UISlide)mainWindow.getControlBySID("BookmarkSlider");
            bookmarkSlider.initSlider();
            boolean capital;
            for (City watchCity : user.cityList.values()) {
                capital = (watchCity.id == user.capitalId);
                boolean current = (watchCity.id == cityId);
                UIWindow bookmark = createProgressAgregatorBookmark(watchCity.id, capital, current, bookmarkSlider);
                bookmarkSlider.addNewBlock(bookmark);
            }
            bookmarkSlider.scroll = false;
            bookmarkSlider.scrollObject(ControlConstants.AGREGATOR_BOOKMARKS_OFFSET);
            bookmarkSlider.setOffset(0.0f, 
                    bookmarkSlider.getSize().x - 
                    ControlConstants.AGREGATOR_BOOKMARK_SIZE_X * (9 - user.cityList.size()));
            if (page == 1) {
                bookmarkSlider.scrollObject(-bookmarkSlider.getSize().x);
            }
            bookmarkSlider.show();
            
            // bars for progressses 
            UIVerticalSlide slider = (UIVerticalSlide)mainWindow.getControlBySID("ProgressSlide");
            slider.initSlider();
            slider.setInterval(ControlConstants.AGREGATOR_PROGRESS_OFFSET);
            UIWindow progressWindow;
            CommonHelper.sortProgressesByFinish(GameState.agregator.progresses);
            for (ProgressRecord pr : GameState.agregator.progresses) {
            	// check for current city
                if (cityId == pr.cityId || cityId == pr.destCityId) {
                    progressWindow = createProgressAgregatorBlock(pr, slider, mainWindow);
                    slider.addNewBlock(progressWindow);
                }
            }
            slider.show();
        }
	}
	
	public static UIWindow createProgressAgregatorBookmark(final int cityId, 
            boolean capital, boolean current, final Control parent) 
	{
		final UIWindow bookmarkBlock = new UIWindow(new PointF(0, 0), new PointF(ControlConstants.AGREGATOR_BOOKMARK_SIZE_X - 1, ControlConstants.AGREGATOR_BOOKMARK_SIZE_Y), null, parent, true, 0, 0, -1L, false, null, null);
        
        Image cityImg;
        String cityImgPressed;
        int imagePosX;
        int imagePosY;
        if (capital) {
            cityImg = ImageSet.get("city.png");
            cityImgPressed = "city_pressed.png";
            imagePosX = ControlConstants.AGREGATOR_CITY_POS_X;
            imagePosY = ControlConstants.AGREGATOR_CITY_POS_Y;
        }
        else {
            cityImg = ImageSet.get("village.png");
            cityImgPressed = "village_pressed.png";
            imagePosX = ControlConstants.AGREGATOR_VILLAGE_POS_X;
            imagePosY = ControlConstants.AGREGATOR_VILLAGE_POS_Y;
        }
        
        Image bookmarkImg;
        int posX;
        int posY;
        if (current) {		
            bookmarkImg = ImageSet.get("bookmark_pressed.png");
            posX = ControlConstants.AGREGATOR_BOOKMARK_PRESSED_POS_X;
            posY = ControlConstants.AGREGATOR_BOOKMARK_PRESSED_POS_Y;
        }
        else {
            posX = ControlConstants.AGREGATOR_BOOKMARK_POS_X;
            posY = ControlConstants.AGREGATOR_BOOKMARK_POS_Y;
            bookmarkImg = ImageSet.get("bookmark.png");
        }
        
        UIImage bookmark = new UIImage(new PointF(posX, posY), bookmarkImg.getImageSize(), bookmarkImg.picture.name, bookmarkBlock, true, null);
        bookmarkBlock.addControl(bookmark);
        // city button on the bookmark
        
        final UIButton cityBtn = new UIButton(new PointF(imagePosX, imagePosY), cityImg.getImageSize(), cityImg.picture.name, bookmark, true, true, cityImgPressed, "cityButton", null, 0, 0, null);
        if (cityId == GameState.agregator.cityId) {
        	cityBtn.enabled(false);
        }
        cityBtn.setOnClick(new IOpenProgressAgregator(cityId, true));
        bookmark.addControl(cityBtn);

    return bookmarkBlock;
	}	
	
	public static UIWindow createProgressAgregatorBlock(ProgressRecord pr, Control parent, Control mainWindow)
	{	    

		final Image bottomImg = ImageSet.get("progress-agregator_bottom_layer.png");
		final Image leavingImg = ImageSet.get("button_leaving.png");
		ImageSet.get("ic_crystal2.png");
		ImageSet.get("progress_bar_buildings_upgrade.png");
		ImageSet.get("button_progress_bar.png");
		ImageSet.get("aggregate_progress_bar.png");
		String sIdPrefix = "";
		switch (pr.type)
		{
			case 1:
				sIdPrefix = "Building";
				break;

			case 2:
				sIdPrefix = "Room";
				break;

			case 3:
				sIdPrefix = "Science";
				break;
				
			case 4:
				sIdPrefix = "Army";
				break;
				
			case 5:
				sIdPrefix = "Carriage";
				break;
		}

		UIWindow progressWindow = new UIWindow(new PointF(ControlConstants.AGREGATOR_PROGRESS_BLOCK_POS_X, ControlConstants.AGREGATOR_PROGRESS_BLOCK_POS_Y), bottomImg.getImageSize(), bottomImg.picture.name, parent, true, 0, 0, -1L, false, null, sIdPrefix + "ProgressBlock" + pr.id);
		// Main Block

		UIText progressText = new UIText(new PointF(ControlConstants.AGREGATOR_TEXT_POS_X, ControlConstants.AGREGATOR_TEXT_POS_Y), new PointF(ControlConstants.AGREGATOR_TEXT_SIZE_X, ControlConstants.AGREGATOR_TEXT_SIZE_Y), null, progressWindow, true, true, "", ControlConstants.AGREGATOR_TEXT_FONT_SIZE, "CandaraMod.ttf", 1, "#5A3F21", sIdPrefix + "ProgressHeader" + pr.id);
        progressText.setText(pr.info);
		progressWindow.addControl(progressText);
		//Text for Progress
        
        final UIButton leavingBtn = new UIButton(new PointF(ControlConstants.AGREGATOR_BUTTON_POS_X, ControlConstants.AGREGATOR_BUTTON_POS_Y), leavingImg.getImageSize(), leavingImg.picture.name, progressWindow, true, true, "button_pressed_leaving.png", "buttonLeave", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
        progressWindow.addControl(leavingBtn);
        switch (pr.type)	
        {
            case 1:
            case 2:
            case 3:
                if (pr.cityId != GameState.agregator.cityId)
                    leavingBtn.setOnClick(new ICityInfo(1, pr.cityId));
                break;
            case 4:
            case 5:
            	if (pr.cityId == GameState.agregator.cityId)
            		leavingBtn.setOnClick(new ICityInfo(1, pr.destCityId));
            	else if (pr.destCityId == GameState.agregator.cityId)
            		leavingBtn.setOnClick(new ICityInfo(1, pr.cityId));
            	break;	
        } 
        
        UIWindow timeBlock = createProgressBar(pr.type, 
                GameState.currentUser.cityList.get(pr.cityId), progressWindow, pr.id);
        progressWindow.addControl(timeBlock);

		return progressWindow;
	}

    public static UIWindow createProgressBar(int type, City city, Control mainParent, int sIdPostfix)
    {
        return createProgressBar(type, city, mainParent, sIdPostfix, true);
    }
    
    public static UIWindow createProgressBar(int type, City city, Control mainParent, int sIdPostfix, boolean withAccel)
    {
    	float noAccelOffsetX = 0.0f;
    	float noAccelOffsetY = 0.0f;
        String accelCostStr;
        IClick accelClick;
        final Image buttonAccelImg = ImageSet.get("button_progress_bar.png");
        Image progressFrameImg = ImageSet.get("progress_bar_buildings_upgrade.png");
        String sIdPrefix;
        Image progressFillImg = ImageSet.get("aggregate_progress_bar.png");
        if (city != null && city.atkFlag) {
            progressFillImg = ImageSet.get("aggregate_progress_bar_red.png");
        }
    	if (!withAccel) {
    		progressFrameImg = ImageSet.get("science_bar.png");
    		progressFillImg = ImageSet.get("science_bar_line.png");
    	}
        switch (type) {
            case 1:
                accelClick = new IFinishBuilding(city.id);
                accelCostStr = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id()).cost);
                sIdPrefix = "Building";
                break;

            case 2:
                if (city.id == GameState.currentCity.id) {
                    accelClick = new IFinishRooms();
                    accelCostStr = Integer.toString(GameState.purchaseType.get(CommonConstants.PurchaseType.BUILD_QUEUE_FINISH.id()).cost);
                }
                else {
                    accelClick = null;
                    accelCostStr = "N";
                }
                sIdPrefix = "Room";
                break;

            case 3:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Science";
                break;
                
            case 4:
            	accelClick  = null;
            	accelCostStr = "N";
            	sIdPrefix = "Army";
            	break;

            case 5:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Carriage";
                break;
                
            case 6:
                accelClick  = null;
                accelCostStr = "N";
                sIdPrefix = "Carriage";
                break;
                
            default:
                return null;
        }

        // create base window
        // Progress Info block
        UIWindow timeBlock = new UIWindow(new PointF(ControlConstants.AGREGATOR_PROGRESS_POS_X, ControlConstants.AGREGATOR_PROGRESS_POS_Y + noAccelOffsetY), progressFrameImg.getImageSize(), null, mainParent, true, 0, 0, -1L, false, null, null);

        if (withAccel) {
            final UIButton buttonAccelerate = new UIButton(new PointF(ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_X, ControlConstants.PROGRESS_ACCELERATE_BUTTON_POS_Y), buttonAccelImg.getImageSize(), buttonAccelImg.picture.name, timeBlock, true, true, "button_progress_bar_pressed.png", "buttonUpgrade", null, ControlConstants.MULTIBLOCK_FONT_SIZE, 0, null);
            timeBlock.addControl(buttonAccelerate);
            buttonAccelerate.setOnClick(accelClick);

            UIText buttonText = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_TEXT_SIZE_Y), null, buttonAccelerate, false, true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", null);
            buttonAccelerate.addControl(buttonText);

            UIText accelCost = new UIText(new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_POS_Y), new PointF(ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_X, ControlConstants.PROGRESS_BUTTON_ACCEL_TEXT_SIZE_Y), null, buttonAccelerate, false, true, accelCostStr, ControlConstants.FONT_SIZE_14, null, 1, "#5A3F21", "AccelText");
            buttonAccelerate.addControl(accelCost);

            //Progress bar
            UIWindow timeWnd = new UIWindow(new PointF(-239.0f, -3.0f), progressFrameImg.getImageSize(), progressFrameImg.picture.name, timeBlock, true, 0, 0, -1L, false, null, null);
            buttonAccelerate.addControl(timeWnd);
            timeWnd.setOnClick(accelClick);

            //Progeress Fill
            final UIProgress progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y - noAccelOffsetY), progressFillImg.getImageSize(), null, buttonAccelerate, true, progressFillImg.picture.name, null, new PointF(0.0f, 0.0f), progressFillImg.getImageSize(), sIdPrefix + "UpgradeProgress" + sIdPostfix);
            timeWnd.addControl(progress);

            // Text info for Progress Bar
            UIText timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X + noAccelOffsetX, ControlConstants.PROGRESS_TIME_TEXT_POS_Y - noAccelOffsetY), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, timeWnd, true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", sIdPrefix + "UpgradeText" + sIdPostfix);
            timeWnd.addControl(timeText);
        } else {
            UIWindow timeWnd = new UIWindow(new PointF(0, 0), progressFrameImg.getImageSize(), progressFrameImg.picture.name, timeBlock, true, 0, 0, -1L, false, null, null);
            timeBlock.addControl(timeWnd);
            timeWnd.setOnClick(accelClick);

            //Progeress Fill
            final UIProgress progress = new UIProgress(new PointF(ControlConstants.PROGRESS_FILL_POS_X, ControlConstants.PROGRESS_FILL_POS_Y - noAccelOffsetY), progressFillImg.getImageSize(), null, timeWnd, true, progressFillImg.picture.name, null, new PointF(0.0f, 0.0f), progressFillImg.getImageSize(), sIdPrefix + "UpgradeProgress" + sIdPostfix);
            timeWnd.addControl(progress);

            // Text info for Progress Bar
            UIText timeText = new UIText(new PointF(ControlConstants.PROGRESS_TIME_TEXT_POS_X + noAccelOffsetX, ControlConstants.PROGRESS_TIME_TEXT_POS_Y - noAccelOffsetY), new PointF(ControlConstants.PROGRESS_TIME_TEXT_SIZE_X, ControlConstants.PROGRESS_TIME_TEXT_SIZE_Y), null, timeWnd, true, true, "", ControlConstants.FONT_SIZE_16, null, 1, "#FFFFFF", sIdPrefix + "UpgradeText" + sIdPostfix);
            timeWnd.addControl(timeText);
        }

        return timeBlock;
    }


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




	public static UIWindow createCityCard(City city, Control parent, Control mainWindow){

		Image cityWindowImg = ImageSet.get("city_card_green.png");

		UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowImg.getImageSize(), null , parent, true, 0 ,0 ,-1, false,null,null);
		UIWindow cityWindow = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowImg.getImageSize(), cityWindowImg.picture.name , parent, true, 0 ,0 ,-1, false,null,null);

		Image cityImg = ImageSet.get("metropolis_5.png");

		PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);

		UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y), cityImgSize, cityImg.picture.name , cityWindow, true, "curCityImg");

		Image cityCardImg = ImageSet.get("city_card.png");

		UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y),  new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name , cityIcon, true, "CityCard");
		cityIcon.addControl(cityCard);
		cityWindow.addControl(cityIcon);

		String sName = city.name;
		if(sName.length() > 9){
			sName = sName.substring(0, 9) + "..";
		}

		UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard, true, true, sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityCard.addControl(cityName);

		UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard, true, true, "("+ (int)city.cellCoordinates.x + " : " +(int)city.cellCoordinates.y +")", ControlConstants.PROFILE_BIG_TEXT_SIZE,   "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityCard.addControl(cityCoords);

		Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
		UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.OPEN_TABS_CITY_WINDOW_POS_DELTA_X, ControlConstants.OPEN_TABS_CITY_WINDOW_POS_Y), cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name , parent, false, 0 ,0 ,-1, false,null,null);

		sName = city.name;
		if(sName.length() > 13){
			sName = sName.substring(0, 13) + "..";
		}

		UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow, true, true, sName , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityWindowAss.addControl(cityName1);

		UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow, true, true, "("+ (int)city.cellCoordinates.x + " : " +(int)city.cellCoordinates.y +")", ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 1, "#5A3F21","TextCity" + String.valueOf(city.id));
		cityWindowAss.addControl(cityCoords1);

		Image stoneImg = ImageSet.get("ic_stone.png");

		UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y), new PointF(stoneImg.getImageSize().x,stoneImg.getImageSize().y), stoneImg.picture.name , cityWindowAss, true, "StoneIcon");
		cityWindowAss.addControl(stoneIcon);

		UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredStone())   , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 0, "#5A3F21","TextStone" + String.valueOf(city.id));
		cityWindowAss.addControl(stoneText);


		Image woodImg = ImageSet.get("ic_drova.png");

		UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y), new PointF(woodImg.getImageSize().x,woodImg.getImageSize().y), woodImg.picture.name , cityWindowAss, true, "WoodIcon");
		cityWindowAss.addControl(woodIcon);

		UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredWood()) , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 0, "#5A3F21","TextWood" + String.valueOf(city.id));
		cityWindowAss.addControl(woodText);


		Image metalImg = ImageSet.get("ic_metall.png");

		UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y), new PointF(metalImg.getImageSize().x,metalImg.getImageSize().y), metalImg.picture.name , cityWindowAss, true, "MetalIcon");
		cityWindowAss.addControl(metalIcon);

		UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredIron())  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,   "CandaraMod.ttf" , 0, "#5A3F21","TextMetal" + String.valueOf(city.id));
		cityWindowAss.addControl(metalText);


		Image zernoImg = ImageSet.get("ic_zerno.png");

		UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y), new PointF(zernoImg.getImageSize().x,zernoImg.getImageSize().y), zernoImg.picture.name , cityWindowAss, true, "ZernoIcon");
		cityWindowAss.addControl(zernoIcon);

		UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true, Integer.toString(city.getStoredFood())  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE,  "CandaraMod.ttf" , 0, "#5A3F21","TextZerno" + String.valueOf(city.id));
		cityWindowAss.addControl(zernoText);

		Image menImg  = ImageSet.get("ic_men.png");

		UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y), new PointF(menImg.getImageSize().x,menImg.getImageSize().y),  menImg.picture.name , cityWindowAss, true, "MenIcon");
		cityWindowAss.addControl(menIcon);

		UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y), new PointF( cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,  Integer.toString(city.population)  , ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf" , 0, "#5A3F21","TextMen" + String.valueOf(city.id));
		cityWindowAss.addControl(menText);


		Rect buttonOffset = new Rect();
		buttonOffset.right = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.left = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.bottom = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
		buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;

		Image buttonImg = ImageSet.get("query_button.png");

		UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name, cityWindow, true, true, "query_button_pressed.png", null, "ButtonCity" + String.valueOf(city.id), null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0,buttonOffset);

		button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));

		cityWindow.addControl(button);

		cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));
		cityCard.setOnClick(new IOpenCity(city.id, mainWindow));

		blockWindow.addControl(cityWindow);
		blockWindow.addControl(cityWindowAss);

		return blockWindow;
	}
    public static void openAccelerationWindow(int actionId, int id){
        UIWindow accelWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Acceleration");
        UIVerticalSlide slider = (UIVerticalSlide) accelWindow.getControlBySID("Slider");

        slider.initSlider();
        slider.setOffset(ControlConstants.ACCEL_SLIDER_TOP_OFFSET, 0);

        long eventTime = 0;
        int queueId = -1;
        Timers nearestTimer;

        switch (actionId){
            case 0:
                // building

                BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);

                if(buildingEvent == null){
                    showNormalState();
                    return;
                }

                if(buildingEvent.startTime == 0){
                    UIButton btn = (UIButton)buildingEvent.building.connectedControls.get(0).getControlBySID("Button");
                    btn.enabled(false);
                    showNormalState();
                }


                CommonHelper.buildingInfoByObjectPosition(CommonHelper.cityBuildingById(id));

                queueId = buildingEvent.cityQueueBuildingId;

                long startTime = buildingEvent.startTime;

                if(startTime == 0){
                    startTime = CommonHelper.getTimeForNullStart();
                }

                long finishTime = buildingEvent.eventTime;

                eventTime = finishTime;

                break;
            case 1:
                // room
                BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                if(roomEvent == null){
                    showNormalState();
                    return;
                }

                queueId = roomEvent.queue_id;

                startTime = roomEvent.startTime;
                finishTime = roomEvent.eventTime;

                eventTime = finishTime;

                break;
            case 2:
                // science
                BuildScienceEvent scienceEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);

                if(scienceEvent == null){
                    showNormalState();
                    return;
                }

                queueId = scienceEvent.queue_id;

                 startTime = scienceEvent.startTime;
                 finishTime = scienceEvent.finishTime;

                eventTime = finishTime;

                break;
            case 3:
                // army
                Army army = CommonHelper.armyById(id);


                if(army == null){
                    showNormalState();
                    return;
                }

                queueId = id;

                 startTime = army.moveStartTime;
                 finishTime = army.moveFinishTime;

                eventTime = finishTime;

                break;
            case 4:
                // unit
                UnitProduction upq = null;
                for(UnitProduction up1 : GameState.currentCity.getUnitProductionQueue()){
                    if(up1.id == id){
                        upq = up1;
                        break;
                    }
                }

                if(upq != null){
                    queueId = id;

                     startTime = upq.startTime * 1000L;
                     finishTime = upq.buildTime * 1000L;

                    eventTime = finishTime;
                }

                break;
            case 5:
                // settlers
                SettlersMovementEvent settlers = GameState.currentCity.settlerEvents.get(id);
                if(settlers == null){
                    showNormalState();
                    return;
                }

                queueId = id;

                 startTime = settlers.startTime;
                 finishTime = settlers.finishTime;

                eventTime = finishTime;

                break;
        }

        GameState.accelActionId = actionId;
        GameState.accelId = id;
        GameState.accelQueueId = queueId;

        long curTime = ServerTimer.getCurrentServerTime();
        long timeRemain = eventTime - curTime;

        nearestTimer = CommonHelper.getNearestTimer(timeRemain);

        Image mainImg = ImageSet.get("watch_panel.png");

        for(Timers t : GameState.timersList.values()){
            if(t.id > 10){
                continue;
            }

            UIWindow mainWnd = new UIWindow( new PointF(0,0), mainImg.getImageSize(), mainImg.picture.name, slider, true, 0 ,0 ,-1, false,null, "AccelBlockWnd" + t.id);

            Image accelImg = ImageSet.get(t.imageMini);
            UIWindow accelPicWnd;
            if(accelImg != null && accelImg.picture != null){

                accelPicWnd = new UIWindow(new PointF(ControlConstants.TIMERS_AVATAR_POS_X, ControlConstants.TIMERS_AVATAR_POS_Y), accelImg.getImageSize(), accelImg.picture.name , mainWnd, true, 0 ,0 ,-1, false,null,null);

            } else {
                accelPicWnd = new UIWindow(new PointF(ControlConstants.TIMERS_AVATAR_POS_X, ControlConstants.TIMERS_AVATAR_POS_Y), new PointF(ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_X, ControlConstants.OPEN_SCIENCE_PIC_WINDOW_SIZE_Y) , null , mainWnd, true, 0 ,0 ,-1, false,null,null);
            }


            mainWnd.addControl(accelPicWnd);


            UIText accelText = new UIText(new PointF(ControlConstants.TIMERS_TITLE_POS_X, ControlConstants.TIMERS_TITLE_POS_Y), new PointF(ControlConstants.TIMERS_TITLE_SIZE_X, ControlConstants.TIMERS_TITLE_SIZE_Y), null, mainWnd, true, true, t.description, ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","AccelText" + t.id);
            mainWnd.addControl(accelText);

            UserTimers ut = CommonHelper.returnUserTimersByTimer(t);

            Image greenButtonImg = new Image("button_speed.png");

            UIButton greenButton = new UIButton(new PointF(ControlConstants.TIMERS_BUTTON_POS_X, ControlConstants.TIMERS_BUTTON_POS_Y), greenButtonImg.getImageSize(), greenButtonImg.picture.name, mainWnd, true, true, "button_speed_pressed.png", "AccelGreenButton" + t.id, "",  ControlConstants.FONT_SIZE_16, 0, null);

            mainWnd.addControl(greenButton);

            UIText buttonText = new UIText(new PointF(ControlConstants.ACCEL_BUTTON_TEXT_POS_X, ControlConstants.ACCEL_BUTTON_TEXT_POS_Y), new PointF(ControlConstants.ACCEL_BUTTON_TEXT_SIZE_X, ControlConstants.ACCEL_BUTTON_TEXT_SIZE_Y), null, greenButton, false, true, TextConstants.ACCELERATE(), ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21","");
            greenButton.addControl(buttonText);
            if(ut != null && ut.count != 0){
                greenButton.setOnClick(new IAccelerateClick(actionId, queueId, GameState.currentCity.id, t.id));

                mainWnd.addControl(greenButton);

                UIText countTimerText = new UIText(new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_POS_X, ControlConstants.TIMERS_COUNT_COST_TEXT_POS_Y), new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_X, ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.HAS_TEXT() + " " + Integer.toString(ut.count) + " " + TextConstants.SHT(), ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","TimersText" + t.id);
                mainWnd.addControl(countTimerText);
            } else {


                greenButton.setOnClick(new IAccelerateClick(actionId, queueId, GameState.currentCity.id, t.id, true));

                UIText costTimerText = new UIText(new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_POS_X, ControlConstants.TIMERS_COUNT_COST_TEXT_POS_Y), new PointF(ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_X, ControlConstants.TIMERS_COUNT_COST_TEXT_SIZE_Y), null, mainWnd, false, true, TextConstants.COST()+ " " + Integer.toString(t.cost), ControlConstants.FONT_SIZE_16, null , 1, "#5A3F21","TimersText" + t.id);
                mainWnd.addControl(costTimerText);

                // crystal icon next to the cost
                Image crystalImg    = ImageSet.get("crystal_big.png");
                UIImage crystal = new UIImage(new PointF(ControlConstants.TIMERS_CRYSTAL_POS_X , ControlConstants.TIMERS_CRYSTAL_POS_Y), crystalImg.getImageSize(), crystalImg.picture.name, mainWnd, true, null);
                mainWnd.addControl(crystal);
            }

            slider.addNewBlock(mainWnd);
        }

        UIWindow separator = (UIWindow) accelWindow.getControlBySID("Separator");
        UIWindow progressWindow = (UIWindow) accelWindow.getControlBySID("ProgressWindow");

        IAccelerateClick click = new IAccelerateClick(actionId, queueId, GameState.currentCity.id, nearestTimer.id, true);

        if (progressWindow == null) {
            progressWindow = createProgressBar(new PointF(ControlConstants.ACCEL_PROGRESS_POS_X, ControlConstants.ACCEL_PROGRESS_POS_Y), separator, "accelerate", 1, true, click, nearestTimer.cost);
        } else {
            ((UIText)accelWindow.getControlBySID("accelerateAccelerateCost1")).setText("" + nearestTimer.cost);
            ((UIButton)accelWindow.getControlBySID("accelerateButtonAccelerate1")).setOnClick(click);
        }
        separator.addControl(progressWindow);

        hideClock();

        accelWindow.show();
    }







    public static void updateAccelerator() {

        UIWindow accelWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Acceleration");
        if (accelWindow.visible) {

            UIVerticalSlide slider = (UIVerticalSlide) accelWindow.getControlBySID("Slider");


            for (final Timers t : GameState.timersList.values()) {
                if (t.id <= 10) {

                    UIWindow mainWnd = (UIWindow) slider.getControlBySID("AccelBlockWnd" + t.id);

                    UIButton greenButton = (UIButton) mainWnd.getControlBySID("AccelGreenButton" + t.id);

                    UserTimers ut = CommonHelper.returnUserTimersByTimer(t);

                    if (ut!=null && ut.count!=0) {

                        UIText costTimerText = (UIText) mainWnd.getControlBySID("TimersText" + t.id);
                        costTimerText.setText( TextConstants.HAS_TEXT()+" "+Integer.toString(ut.count )+" "+TextConstants.SHT());
                    } else {

                        greenButton.setOnClick(new IAccelerateClick(GameState.accelActionId, GameState.accelQueueId, GameState.currentCity.id, t.id, true));


                        UIText costTimerText = (UIText) mainWnd.getControlBySID("TimersText" + t.id);
                        costTimerText.setText( TextConstants.COST()+" "+Integer.toString(t.cost));

                        Image crystalImg = ImageSet.get("crystal_big.png");
                        UIImage crystal = new UIImage(
                                new PointF(ControlConstants.TIMERS_CRYSTAL_POS_X, ControlConstants.TIMERS_CRYSTAL_POS_Y),
                                crystalImg.getImageSize(), crystalImg.picture.name, mainWnd, true, null
                        );

                        mainWnd.addControl(crystal);

                    }



                }
            }


            int actionId = GameState.accelActionId;
            int id = GameState.accelId;

            long finishTime = -1;
            switch (actionId) {
                case 0:
                    BuildBuildingEvent buildingEvent = (BuildBuildingEvent) CommonHelper.gameEventById(actionId, id);
                    if (buildingEvent != null)
                        finishTime = buildingEvent.eventTime;
                    break;
                case 1:
                    BuildRoomEvent roomEvent = (BuildRoomEvent) CommonHelper.gameEventById(actionId, id);
                    if (roomEvent != null)
                        finishTime = roomEvent.eventTime;
                    break;
                case 2:
                    BuildScienceEvent scienveEvent = (BuildScienceEvent) CommonHelper.gameEventById(actionId, id);
                    if (scienveEvent != null)
                        finishTime = scienveEvent.eventTime;
                    break;
                case 3:
                    Army army = CommonHelper.armyById(id);
                    if (army != null) {
                        finishTime = army.moveFinishTime;
                    }
                    else
                    {
                        showNormalState();
                    }

                    break;
                case 5:
                    SettlersMovementEvent settlers = GameState.currentCity.settlerEvents.get(id);
                    if (settlers != null) {
                        finishTime = settlers.finishTime;
                    }
                    break;
            }

            if (finishTime!=-1) {
                long timeRemain = finishTime - ServerTimer.getCurrentServerTime();
                if (timeRemain < 1000) showNormalState();

                Timers nearestTimer = CommonHelper.getNearestTimer(timeRemain);

                UIButton accelerate =  (UIButton) accelWindow.getControlBySID("accelerateButtonAccelerate1");
                accelerate.setOnClick(new IAccelerateClick(GameState.accelActionId, GameState.accelQueueId, GameState.currentCity.id, nearestTimer.id, true));

                ((UIText)accelWindow.getControlBySID("accelerateAccelerateCost1")).setText( ""+nearestTimer.cost );

                if (finishTime != GameState.lastFinishTime) {
                    hideClock();
                }

                GameState.lastFinishTime = finishTime;
            }
        }
    }



    public static void openCreateCityWindow(boolean afterGetTroops) {
        hideClock();
        if (!afterGetTroops) {
            showClock();
            PostHelper.getCityTroopList(GameState.currentCity.id);
        }
        int cityCount = GameState.currentUser.cityList.size();
        if (cityCount >= 10) {
            (new IOpenExplication(TextConstants.CANT_CREATE_CITY(), TextConstants.OK(), null, 2)).onClick();
        } else {
            UIWindow createCity = (UIWindow) ControlCollection.getInstance().getNamedControl("CreateCity");

            UIText stoneNeed = (UIText) createCity.getControlBySID("RockCount");
            UIText woodNeed = (UIText) createCity.getControlBySID("TreeCount");
            UIText foodNeed = (UIText) createCity.getControlBySID("FoodCount");
            UIText ironNeed = (UIText) createCity.getControlBySID("IronCount");

            UIText stoneTxt = (UIText) createCity.getControlBySID("StoneTxt");
            UIText woodTxt = (UIText) createCity.getControlBySID("WoodTxt");
            UIText foodTxt = (UIText) createCity.getControlBySID("FoodTxt");
            UIText ironTxt = (UIText) createCity.getControlBySID("IronTxt");

            UIText timeText = (UIText) createCity.getControlBySID("TimeText");
            UIText countText = (UIText) createCity.getControlBySID("CountText");

            UIButton exploreBtn = (UIButton) createCity.getControlBySID("ExploreBtn");
            UIText ExploreCost = (UIText) createCity.getControlBySID("ExploreCost");
            ExploreCost.setText("5");//порядковая цена за клик

            UIButton foundBtn = (UIButton) createCity.getControlBySID("FoundBtn");
            UIButton foundGoldBtn = (UIButton) createCity.getControlBySID("FoundGoldBtn");


            foundBtn.visible = true;

            final PointF tile = new PointF(GameState.tmpMapTile.positionX, GameState.tmpMapTile.positionY);
            foundBtn.setOnClick(new ISettlersSendClick(GameState.currentCity.id, CommonHelper.pointToCoords(tile)));

            stoneNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_STONE_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY))? "#5b3f20" : "#FF0000");
            foodNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY))? "#5b3f20" : "#FF0000");
            woodNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY))? "#5b3f20" : "#FF0000");
            ironNeed.setColor(GameState.currentCity.resourceEnough(CommonConstants.Items.CURRENCY_IRON_CURRENCY, GameState.createCityCost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY))? "#5b3f20" : "#FF0000");

            if (!GameState.currentCity.resourceEnough(GameState.createCityCost)) {
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_RES_FOR_CITY(), TextConstants.CLOSE(), new IOpenPremiumClick(2), 2));
            }

            stoneNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)));
            foodNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)));
            woodNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)));
            ironNeed.setText(Integer.toString(GameState.createCityCost.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)));

            if (GameState.currentUser.exploreCoords != null && GameState.currentUser.exploreCoords.contains(CommonHelper.pointToCoords(tile))) {
                exploreBtn.enabled(false);
                if (GameState.tmpMapTile != null) {
                    // resource map keys: 3 stone, 1 wood, 2 food, 4 iron
                    stoneTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(3)+"");
                    woodTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(1)+"");
                    foodTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(2)+"");
                    ironTxt.setText(GameState.resourceMap.get(GameState.tmpMapTile.resourceMapId).get(4)+"");
                }
            } else {
                exploreBtn.enabled(true);
                exploreBtn.setOnClick(new IExploreCoordinateClick(CommonHelper.pointToCoords(tile)));

                stoneTxt.setText("???");
                woodTxt.setText("???");
                foodTxt.setText("???");
                ironTxt.setText("???");
            }


            ObjectPosition mainBuilding;
            if (GameState.currentUser.capitalId == GameState.currentCity.id) {
                mainBuilding = CommonHelper.getCityBuildingByType(19);
            } else {
                mainBuilding = CommonHelper.getCityBuildingByType(5);
            }

            int availableSlotsCount = 0;
            if (mainBuilding.buildingLevel >= 20) {
                availableSlotsCount = 2;
            } else if (mainBuilding.buildingLevel >= 10) {
                availableSlotsCount = 1;
            }

            int citySlots = 0;
            if (GameState.currentCity.slot1 != -1) {
                citySlots++;
            }
            if (GameState.currentCity.slot2 != -1) {
                citySlots++;
            }

            if (citySlots >= availableSlotsCount) {
                if (availableSlotsCount >= 2) {
                    foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_SLOTS(), TextConstants.CLOSE(), null, 2));
                } else {
                    foundBtn.setOnClick(new IOpenExplication(TextConstants.MAINHOUSE_LEVEL_IS_LOW_FOR_NEW_CITY(), TextConstants.CLOSE(), null, 2));
                }
            }

            int needCulture = GameState.cultureCityCounts.get(cityCount + 1);
            countText.setText(TextConstants.CULTURE() + "\\n" + ((int) GameState.currentUser.culture) + "/" + needCulture);
            if (GameState.currentUser.culture < needCulture) {
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_CULTURE(), TextConstants.CLOSE(), null, 2));

                countText.setColor("#ff0000");
            } else {
                countText.setColor("#5b3f20");
            }

            UIText settlersCount = (UIText) createCity.getControlBySID("SettlersCount");
            HashMap<Integer, Troop> troops = GameState.currentCity.troops;
            if (troops == null || troops.get(10) == null || troops.get(10).count < 3) {
                settlersCount.setColor("#ff0000");
                foundBtn.setOnClick(new IOpenExplication(TextConstants.NOT_ENOUGH_SETTLERS(),
                        TextConstants.CLOSE(), new IOpenPremiumClick(1), 2));
            } else {
                settlersCount.setColor("#5b3f20");
            }

            createCity.show();
        }
    }

    public static void showClock() {
        ControlCollection.getInstance().getNamedControl("ClockWindow").show();
    }

    public static void hideClock() {
        ControlCollection.getInstance().getNamedControl("ClockWindow").hide();
    }


    public static void openPremiumTimers() {
        UIWindow wndPremium = ((UIWindow) ControlCollection.getInstance().getNamedControl("PremiumTimers"));
        wndPremium.show();
        UIVerticalSlide slider = (UIVerticalSlide) wndPremium.getControlBySID("Slider");

        float sliderOffset = slider.getOffset().y;

        slider.initSlider();
        slider.setOffset(ControlConstants.SLIDER_TOP_OFFSET, (float) 10);

        UIButton crystals = (UIButton) wndPremium.getControlBySID("PremiumBuyCrystal");
        crystals.setOnClick(new IOpenBank());

        ((UIText) wndPremium.getControlBySID("GoldCount")).setText("" + GameState.currentUser.money()); //обновляем количество золота

        PremiumHelper.createPremiumTimers(slider, true);

        slider.scrollObject(sliderOffset);
    }

    public static void openMapSearch() {
        UIWindow searchWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("MapSearch");
        searchWindow.show();
        UIText xText = (UIText) searchWindow.getControlBySID("XText");
        UIText yText = (UIText) searchWindow.getControlBySID("YText");
        UIButton moveToButton = (UIButton) searchWindow.getControlBySID("MoveToButton");

        xText.setOnClick(new IKeyboardInputTextClick(xText, true));
        yText.setOnClick(new IKeyboardInputTextClick(yText, true));

        moveToButton.setOnClick(new IMapSearchClick());
    }

    public static void updateViewportLT() {
        UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ViewPortLT");
        UIWindow resWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ResourcesNew");
        if (mainWindow != null) {
            UIButton resBtn = (UIButton) mainWindow.getControlBySID("ResBtn");
            UIButton cityBtn = (UIButton) mainWindow.getControlBySID("CityBtn");
            UIImage profileBtn = (UIImage) mainWindow.getControlBySID("ProfileBtn");
            UIText cityName = (UIText) mainWindow.getControlBySID("CityName");
            UIText population = (UIText) mainWindow.getControlBySID("Population");
            UIText crystals = (UIText) mainWindow.getControlBySID("Crystals");
            UIText blood = (UIText) mainWindow.getControlBySID("Blood");
            UIImage border = (UIImage) mainWindow.getControlBySID("Border");
            border.enabled = false;

            String cityAvaName = "avacity";
            int number = 1;
            if (GameState.currentUser.capitalId == GameState.currentCity.id) {
                cityAvaName += "_1";
                for (ObjectPosition building : GameState.currentCity.buildings) {
                    if (((MapObject) building.object).type == 19) {
                        if (building.buildingLevel < 5)
                            number = 1;
                        else if (building.buildingLevel < 10)
                            number = 2;
                        else if (building.buildingLevel < 15)
                            number = 3;
                        else if (building.buildingLevel < 20)
                            number = 4;
                        else
                            number = 5;
                    }
                }
            } else {
                cityAvaName += "_2";
                for (ObjectPosition building : GameState.currentCity.buildings) {
                    if (((MapObject) building.object).type == 5) {
                        if (building.buildingLevel < 5)
                            number = 1;
                        else if (building.buildingLevel < 10)
                            number = 2;
                        else if (building.buildingLevel < 15)
                            number = 3;
                        else if (building.buildingLevel < 20)
                            number = 4;
                        else
                            number = 5;
                    }
                }
            }
            cityAvaName += "_" + number;

            Image userAvatar = new Image(GameState.avatarList.get(GameState.currentUser.avatar));

            cityBtn.setImage(cityAvaName + ".png");
            cityBtn.setImagePressed(cityAvaName + "_pressed" + ".png");

            profileBtn.setImage(userAvatar, false);
            profileBtn.setSize(new PointF(ControlConstants.LT_AVATAR_SIZE, ControlConstants.LT_AVATAR_SIZE));
            profileBtn.setOnClick(new IOpenProfile());

            cityBtn.setOnClick(new IOpenCurrentCityInfo());

            cityName.setText(CommonHelper.getShortString(GameState.currentCity.name, 12));
            population.setText("" + GameState.currentCity.population);
            crystals.setText("" + GameState.currentUser.money());
            blood.setText("" + GameState.currentCity.getStoredEssence());

            resBtn.setOnClick(new IResToggleClick(resWindow));

            mainWindow.show();
        }
    }

    public static void updateCoordinates() {
        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
            UIWindow coordWind = (UIWindow) ControlCollection.getInstance().getNamedControl("MapCoordinates");
            UIText coordsTxt = (UIText) coordWind.getControlBySID("Coords");
            PointF coords = IsometricHelper.pixelToTileF(ScreenHelper.getViewportCenter());
            coordsTxt.setText(Math.round(coords.x) + " : " + Math.round(coords.y));
        }
    }

    public static void openTestFonts()
    {
        UIWindow wnd = (UIWindow) ControlCollection.getInstance().getNamedControl("TestFont");
        wnd.show();
        UIVerticalSlide slider = (UIVerticalSlide) wnd.getControlBySID("Slider");
        slider.initSlider();
        wnd.addControl(slider);

        for(String font : CommonConstants.testFonts)
        {
            for(int size : CommonConstants.testFontsSizes) {
                UIWindow fontWnd = new UIWindow(new PointF(0, 0), new PointF(520, 120), null, slider, true, 0, 0, -1L, false, null, "");
                UIText testText = new UIText(new PointF(0, 0), new PointF(520, 120), null, fontWnd, true, true, "", size, font, 1, "#5b3f20", "");
                fontWnd.addControl(testText);
                testText.setText(font + size + " 0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя,.;:!?\"`'^~@№#$%&<>()[]{}_=+-*/|\\");
                slider.addNewBlock(fontWnd);
            }
        }
    }


/*
    * Static helpers that refresh mail and report counters, building and map
    * indicators, the server list, and the city profile cards.
    */
    public static void updateMailCount(){
        UIText cnt = ((UIText)ControlCollection.getInstance().getNamedControl("ViewPortLB").getControlBySID("MailCnt"));
        UIWindow wndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("ViewPortLB").getControlBySID("MailWndCnt"));
        UIText mailcnt = ((UIText)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("MailCnt"));
        UIWindow mailwndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("MailWndCnt"));
        UIText reportcnt = ((UIText)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("ReportCnt"));
        UIWindow reportwndcnt = ((UIWindow)ControlCollection.getInstance().getNamedControl("CategoryMail").getControlBySID("ReportWndCnt"));

        int count = GameState.currentUser.unreadMailCount + GameState.currentUser.unreadReportount;
        if(count == 0)
            wndcnt.hide();
        else{
            wndcnt.show();
            cnt.setText("" + count);
        }

        if(GameState.currentUser.unreadMailCount == 0)
            mailwndcnt.hide();
        else {
            mailwndcnt.show();
            mailcnt.setText("" + GameState.currentUser.unreadMailCount);
        }

        if(GameState.currentUser.unreadReportount == 0)
            reportwndcnt.hide();
        else {
            reportwndcnt.show();
            reportcnt.setText("" + GameState.currentUser.unreadReportount);
        }
    }

    public static void updateBuildingIndicator(ObjectPosition building){

        if(building == null || building.connectedControls == null || building.connectedControls.size() == 0)
            return;

        UIWindow mainWnd = (UIWindow)building.connectedControls.get(0);

        if(!building.visible)
            mainWnd.visible = false;
        else{
            mainWnd.setOnClick(new IIgnoreClick());
            if(building.object != null && building.object.getClass().equals(MapObject.class)){
                UIWindow specialIcon = (UIWindow)mainWnd.getControlBySID("SpecialIcon");
                UIProgress progress = (UIProgress)mainWnd.getControlBySID("Progress");
                UIButton btn = (UIButton)mainWnd.getControlBySID("Button");
                UIImage sleep = (UIImage)mainWnd.getControlBySID("IconZZZ");
                UIText lvl = (UIText)mainWnd.getControlBySID("Text");

                lvl.setText("" + building.buildingLevel);

                boolean showProgress = false;
                boolean showZZZ = true;
                btn.enabled(true);
                MapObject m = (MapObject)building.object;
                switch(m.type){
                    case 9:
                    case 24:
                    case 25:
                    case 23:
                    case 8:
                    case 14:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_recruitment.png");

                        if(GameState.currentCity.unitProductionQueue != null
                            && GameState.currentCity.unitProductionQueue.containsKey(building.id)
                            && GameState.currentCity.unitProductionQueue.get(building.id).size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            UnitProduction up = GameState.currentCity.unitProductionQueue.get(building.id).getFirst();
                            progress.setProgressAtTimer(up.startTime*1000L, up.buildTime*1000L, false);
                            btn.setOnClick(new IOpenAccelerationWindowClick(4, (int)up.id));
                        }
                        break;
                    case 12:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_book.png");
                        if(GameState.currentCity.scienceEvents != null
                            && !GameState.currentCity.scienceEvents.isEmpty()
                            && GameState.currentCity.scienceEvents.keySet().size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            Science science = (Science)(GameState.currentCity.scienceEvents.keySet().toArray())[0];
                            BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(science);
                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                            btn.setOnClick(new IOpenAccelerationWindowClick(2, science.id));
                        }
                        break;
                    case 19:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_halting.png");
                        if(!GameState.currentCity.roomBonusActive()){
                            showZZZ = true;
                        }else{
                            showZZZ = false;
                        }
                        break;
                    case 27:
                        specialIcon.show();
                        specialIcon.setImage("indicator_city_upgrade.png");
                        if(GameState.currentCity.researchEvents != null
                            && !GameState.currentCity.researchEvents.isEmpty()
                            && GameState.currentCity.researchEvents.keySet().size() != 0){
                            showProgress = true;
                            showZZZ = false;
                            Research research = (Research)(GameState.currentCity.researchEvents.keySet().toArray())[0];
                            ResearchingEvent ev = (ResearchingEvent) GameState.currentCity.researchEvents.get(research);
                            progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                            btn.setOnClick(null);
                            btn.enabled(false);
                        }
                        break;
                    default:
                        showZZZ = false;
                        specialIcon.hide();
                        break;
                }

                synchronized (GameState.currentCity.objectsEvents){
                    if(GameState.currentCity.objectsEvents.containsKey(building)){
                        showProgress = true;
                        showZZZ = false;
                        BuildBuildingEvent ev = (BuildBuildingEvent) GameState.currentCity.objectsEvents.get(building);
                        progress.setProgressAtTimer(ev.startTime, ev.eventTime, false);
                        if(ev.eventTime - ServerTimer.getCurrentServerTime() >= 1000 && ev.startTime != 0){
                            btn.enabled(true);
                            btn.setOnClick(new IOpenAccelerationWindowClick(0, building.id));
                        }else{
                            btn.enabled(false);
                        }
                    }
                }

                progress.visible = showProgress;
                btn.visible = showProgress;

                sleep.visible = showZZZ;

                if(GameState.showBuildingIndicator || showProgress || showZZZ)
                    mainWnd.show();
                else
                    mainWnd.hide();

            }else
                mainWnd.visible = false;
        }
    }

    public static void updateAllBuildingIndicator(){
        @SuppressWarnings("unchecked")
        Vector<Control> indicators = new Vector<>(ControlCollection.getInstance().buildingIndicators);
        for(Control cntrl : indicators){
            updateBuildingIndicator(((UIWindow)cntrl).connectedObject);
        }
    }

    public static void updateMapIndicatorWindow(Control cntrl, String name, int relation, int state, int cityId){
        UIText cityName = (UIText)cntrl.getControlBySID("CityName");
        cityName.setText(CommonHelper.getShortString(name, 7));

        String imageNameNew = "map_indicator_enemy.png";
        switch (relation){
            case 0:
                imageNameNew = "map_indicator_neutrality.png";
                break;
            case 1:
                imageNameNew = "map_indicator_union.png";
                break;
            case 2:
                imageNameNew = "map_indicator_enemy.png";
                break;
        }

        if(state == 2 || state == 3)
            imageNameNew = "map_indicator_zombie.png";

        if(GameState.currentUser.cityList.containsKey(cityId))
            imageNameNew = "map_indicator_player.png";

        cntrl.setImage(imageNameNew);
    }

    public static void openServerList(boolean afterPostWorker){
        Control mainWnd = ControlCollection.getInstance().getNamedControl("ServerList");
        UIVerticalSlide slider = (UIVerticalSlide)mainWnd.getControlBySID("Slider");
        mainWnd.show();
        showClock();
        if(!afterPostWorker) {
            PostHelper.getServerList();
        }else{
            if(GameState.serverList != null && GameState.serverList.size() > 0){
                slider.initSlider();
                ServerListHelper.resetState();
                for(ServerInfo server : GameState.serverList)
                {
                    Control lineWnd = ServerListHelper.createBlock(slider, server);
                    slider.addNewBlock(lineWnd);
                }
                hideClock();
            }
        }
    }

    public static void createCityForProfile(City city, int num, int row, Control controlToClose, Control parent){
        // Грузим фон

        Image cityWindowImg = ImageSet.get("city_card_green.png");
        UIWindow blockWindow = new UIWindow(new PointF(ControlConstants.PROFILE_CITYES_LEFT_MARGIN + ControlConstants.PROFILE_CITYES_WIDTH_MARGIN*num,
                ControlConstants.PROFILE_CITYES_HEIGHT_MARGIN + ControlConstants.PROFILE_CITYES_H_MARGIN*row),
                cityWindowImg.getImageSize(), null, null, true, 0, 0, -1, false, null, null);

        UIWindow cityWindow = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                cityWindowImg.getImageSize(), cityWindowImg.picture.name, blockWindow, true, 0, 0, -1, false, null, null);

        blockWindow.addControl(cityWindow);

        // Грузим рисунок города
        Image cityImg = ImageSet.get("metropolis_5.png");
        PointF cityImgSize = new PointF(cityWindow.size.x - ControlConstants.OPEN_TABS_CITY_IMAGE_CUT, ControlConstants.OPEN_TABS_CITY_IMAGE_SIZE_Y);
        UIImage cityIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_IMAGE_POS_X, ControlConstants.OPEN_TABS_CITY_IMAGE_POS_Y), cityImgSize, cityImg.picture.name, cityWindow, true, "curCityImg");
        cityWindow.addControl(cityIcon);

        // Грузим карточку

        Image cityCardImg = ImageSet.get("city_card.png");
        UIImage cityCard = new UIImage(new PointF(ControlConstants.OPEN_TABS_CITY_CARD_POS_X, ControlConstants.OPEN_TABS_CITY_CARD_POS_Y), new PointF(cityCardImg.getImageSize().x, cityCardImg.getImageSize().y), cityCardImg.picture.name, cityIcon, true, "CityCard");
        cityIcon.addControl(cityCard);

        // Координаты города
        UIText cityCoords = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_COORDS_POS_Y),
                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityCard, true, true,
                "(" + (int)city.cellCoordinates.x + " : " + (int)city.cellCoordinates.y + ")",
                ControlConstants.PROFILE_BIG_TEXT_SIZE, "CandaraMod.ttf", 1, "#5A3F21",
                "TextCity" + String.valueOf(city.id));
        cityCard.addControl(cityCoords);

        // Название города
        String sName = city.name;
        if(sName.length() > 9)
            sName = sName.substring(0, 9) + "..";

        UIText cityName = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityCard, true, true,
                sName, ControlConstants.PROFILE_BIG_TEXT_SIZE, null, 1, "#5A3F21",
                "TextCity" + String.valueOf(city.id));
        cityCard.addControl(cityName);

        if(GameState.currentUser.cityList.containsKey(city.id)){
            // Грузим фон "Ассоциированные ресы"
            Image cityWindowReversImg = ImageSet.get("city_card_revers.png");
            UIWindow cityWindowAss = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO),
                    cityWindowReversImg.getImageSize(), cityWindowReversImg.picture.name, blockWindow, false, 0, 0, -1, false, null, null);
            blockWindow.addControl(cityWindowAss);

            // Название
            sName = city.name;
            if(sName.length() > 13)
                sName = sName.substring(0, 13) + "..";

            UIText cityName1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_NAME_POS_X, ControlConstants.OPEN_TABS_CITY_NAME_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindow, true, true,
                    sName, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21",
                    "TextCity" + String.valueOf(city.id));
            cityWindowAss.addControl(cityName1);

            // Координаты реверса
            UIText cityCoords1 = new UIText(new PointF(ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_X, ControlConstants.OPEN_TABS_CITY_REVERS_COORDS_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_COORDS_SIZE_DELTA_Y), null, cityWindow, true, true,
                    "(" + (int)city.cellCoordinates.x + " : " + (int)city.cellCoordinates.y + ")",
                    ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 1, "#5A3F21",
                    "TextCity" + String.valueOf(city.id));
            cityWindowAss.addControl(cityCoords1);

            // Камень иконка
            Image stoneImg = ImageSet.get("ic_stone.png");
            UIImage stoneIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_STONE_POS_X, ControlConstants.OPEN_TABS_ICON_STONE_POS_Y),
                    new PointF(stoneImg.getImageSize().x, stoneImg.getImageSize().y), stoneImg.picture.name, cityWindowAss, true, "StoneIcon");
            cityWindowAss.addControl(stoneIcon);

            // Камень
            UIText stoneText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_STONE_POS_X, ControlConstants.OPEN_TABS_TEXT_STONE_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredStone()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextStone" + String.valueOf(city.id));
            cityWindowAss.addControl(stoneText);

            // Дрова иконка
            Image woodImg = ImageSet.get("ic_drova.png");
            UIImage woodIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_WOOD_POS_X, ControlConstants.OPEN_TABS_ICON_WOOD_POS_Y),
                    new PointF(woodImg.getImageSize().x, woodImg.getImageSize().y), woodImg.picture.name, cityWindowAss, true, "WoodIcon");
            cityWindowAss.addControl(woodIcon);

            // Дрова
            UIText woodText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_WOOD_POS_X, ControlConstants.OPEN_TABS_TEXT_WOOD_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredWood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextWood" + String.valueOf(city.id));
            cityWindowAss.addControl(woodText);

            // Металл иконка
            Image metalImg = ImageSet.get("ic_metall.png");
            UIImage metalIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_METAL_POS_X, ControlConstants.OPEN_TABS_ICON_METAL_POS_Y),
                    new PointF(metalImg.getImageSize().x, metalImg.getImageSize().y), metalImg.picture.name, cityWindowAss, true, "MetalIcon");
            cityWindowAss.addControl(metalIcon);

            // Металл
            UIText metalText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_METAL_POS_X, ControlConstants.OPEN_TABS_TEXT_METAL_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredIron()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextMetal" + String.valueOf(city.id));
            cityWindowAss.addControl(metalText);

            // Зерно иконка
            Image zernoImg = ImageSet.get("ic_zerno.png");
            UIImage zernoIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_ZERNO_POS_X, ControlConstants.OPEN_TABS_ICON_ZERNO_POS_Y),
                    new PointF(zernoImg.getImageSize().x, zernoImg.getImageSize().y), zernoImg.picture.name, cityWindowAss, true, "ZernoIcon");
            cityWindowAss.addControl(zernoIcon);

            // Зерно
            UIText zernoText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_X, ControlConstants.OPEN_TABS_TEXT_ZERNO_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.getStoredFood()), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextZerno" + String.valueOf(city.id));
            cityWindowAss.addControl(zernoText);

            // Люди иконка
            Image menImg = ImageSet.get("ic_men.png");
            UIImage menIcon = new UIImage(new PointF(ControlConstants.OPEN_TABS_ICON_MEN_POS_X, ControlConstants.OPEN_TABS_ICON_MEN_POS_Y),
                    new PointF(menImg.getImageSize().x, menImg.getImageSize().y), menImg.picture.name, cityWindowAss, true, "MenIcon");
            cityWindowAss.addControl(menIcon);

            // Люди
            UIText menText = new UIText(new PointF(ControlConstants.OPEN_TABS_TEXT_MEN_POS_X, ControlConstants.OPEN_TABS_TEXT_MEN_POS_Y),
                    new PointF(cityWindow.size.x, ControlConstants.OPEN_TABS_CITY_NAME_SIZE_DELTA_Y), null, cityWindowAss, true, true,
                    Integer.toString(city.population), ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, "CandaraMod.ttf", 0, "#5A3F21",
                    "TextMen" + String.valueOf(city.id));
            cityWindowAss.addControl(menText);

            // Кнопка "?"
            Rect buttonOffset = new Rect();
            buttonOffset.right = buttonOffset.left = buttonOffset.bottom = buttonOffset.top = ControlConstants.OPEN_TABS_BUTTON_OFFSET;
            Image buttonImg = ImageSet.get("query_button.png");
            UIButton button = new UIButton(new PointF(ControlConstants.OPEN_TABS_BUTTON_POS_X, ControlConstants.OPEN_TABS_BUTTON_POS_Y),
                    buttonImg.getImageSize(),buttonImg.picture.name, cityWindow, true, true, "query_button_pressed.png", null,
                    "ButtonCity" + String.valueOf(city.id), null, ControlConstants.OPEN_TABS_INFO_TEXT_ZISE, null, 0, buttonOffset);
            button.setOnClick(new IShowInformClick(cityWindow, cityWindowAss));
            cityWindow.addControl(button);
            cityWindowAss.setOnClick(new IHideInformClick(cityWindow, cityWindowAss));
        }

        cityWindow.setOnClick(new IOpenCity(city.id, controlToClose));

        parent.addControl(blockWindow);
    }



// Helper that builds and updates UI windows.
	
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
