package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IChangePassword;
import com.solvadex.feodals2.UI.clicks.ICheckOldPassword;
import com.solvadex.feodals2.UI.clicks.IClanRename;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.ICloseAndAuthorize;
import com.solvadex.feodals2.UI.clicks.ICloseAndClick;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;
import com.solvadex.feodals2.UI.uihelpers.TradeHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import com.facebook.Session;
import java.util.Map;

public class ControlHelper {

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
}
