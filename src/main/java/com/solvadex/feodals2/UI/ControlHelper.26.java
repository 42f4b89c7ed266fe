package com.solvadex.feodals2.UI;
import android.graphics.PointF;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IKeyboardInputTextClick;
import com.solvadex.feodals2.UI.clicks.IOpenAvatarList;
import com.solvadex.feodals2.UI.clicks.IOpenClan;
import com.solvadex.feodals2.UI.scrolls.ISettingsScroll;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.User;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ControlHelper
{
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
			textMembers.setText("1/" + GameState.clanLevels.get(1).speed);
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
	
}
