/*
 * Builds and manages the scrolling clan roster inside the "ClanList" window, as one row block per
 * member or invite, plus optional squad header blocks. Each generate method empties the shared
 * slider, resets the helper's static state and fills the slider with blocks, and every block's
 * content goes into an inner "frameWnd" child. Clicking a row expands it into a popup whose
 * buttons depend on clanListMode, and only one row is expanded at a time, tracked in targetPopup.
 * In the squad view, each header remembers its member rows in blocksRelation and its collapsed
 * state in isOpen, so clickGroup can remove those rows from the slider and add them back. All
 * state is static and shared, so a generate method must run before clickGroup,
 * createMemberInfoBlock2 or createGroupBlock rely on the maps.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIImage;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IClanRoleChange;
import com.solvadex.feodals2.UI.clicks.IClanSquadConsists;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IClickClanListMember;
import com.solvadex.feodals2.UI.clicks.IClickClanListSquad;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IExcludeFromClan;
import com.solvadex.feodals2.UI.clicks.IGiveLeadership;
import com.solvadex.feodals2.UI.clicks.IOpenClanDistribution;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenProfile;
import com.solvadex.feodals2.UI.clicks.IRequestAcceptInvite;
import com.solvadex.feodals2.UI.clicks.IRequestDeclineInvite;
import com.solvadex.feodals2.UI.clicks.ISetBattleRole;
import com.solvadex.feodals2.UI.scrolls.IScrollClanList;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.Clan.ClanInvite;
import com.solvadex.feodals2.data.Clan.Member;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stateless apart from its static fields, so exactly one clan list is driven at a time.
 */
public class ClanListHelper
{
	/**
	 * Selects which button set openPopup adds to an expanded row; it is read only when a popup
	 * opens, so changing it does not alter a popup that is already open.
	 */
	public static int		clanListMode			= ClanListHelper.MODE_CLAN_LIST_1;

	public final static int	MODE_CLAN_LIST_1		= 1;
	public final static int	MODE_CLAN_LIST_2		= 2;
	public final static int	MODE_INVITES			= 3;
	public final static int	MODE_GIVE_LEADERSHIP	= 4;

	/**
	 * Cached lazily by getSlider and never cleared, so the same slider instance is reused across
	 * every regenerated list.
	 */
	private static UIVerticalSlide slider;
	private static UIWindow			mainControlWindow;
	/**
	 * Outer block of the row that is currently expanded, or null; the popup methods rely on at
	 * most one row being expanded.
	 */
	private static UIWindow			targetPopup;
	/**
	 * Maps each squad header block to the member blocks listed under it, newest first; rebuilt
	 * empty by resetState.
	 */
	private static HashMap<UIWindow, ArrayList<UIWindow>>	blocksRelation;
	/**
	 * Per header block, true while its member rows are shown; every header made by
	 * createGroupBlock starts as true.
	 */
	private static HashMap<UIWindow, Boolean>				isOpen;

	/**
	 * Must run after the slider is reinitialised and before blocks are added, because it replaces
	 * both maps and drops the popup reference left from the previous list.
	 */
	public static void resetState()
	{
		targetPopup = null;
		blocksRelation = new HashMap<UIWindow, ArrayList<UIWindow>>();
		isOpen = new HashMap<UIWindow, Boolean>();
		getSlider().setOnScroll(new IScrollClanList());
		Image popupImgOpened = ImageSet.get("clan_list_line_open.png");
		Image popupImgClosed = ImageSet.get("clan_list_line.png");
		// The slider offset equals the extra height an expanded row takes, for example an open
		// image 200 high and a closed one 80 high give an offset of 120.
		getSlider().setOffset(0, popupImgOpened.getImageSize().y - popupImgClosed.getImageSize().y);
	}

	private static Clan getClan()
	{
		return GameState.currentUser.clan;
	}

	/**
	 * Looked up by name once and then cached, so the named control must already exist on the first
	 * call.
	 */
	private static UIWindow getMainWindow()
	{
		if (mainControlWindow == null)
			mainControlWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanList");
		return mainControlWindow;
	}

	/**
	 * Resolves the main window first, then caches its child with SID "Slider" on first use.
	 */
	private static UIVerticalSlide getSlider()
	{
		UIWindow mainWnd = getMainWindow();
		if (slider == null)
			slider = (UIVerticalSlide) mainWnd.getControlBySID("Slider");
		return slider;
	}

	// **********************
	// методы инициализации окна UserInfo
	// **********************
	private static UIWindow genWallpaperMember(UIVerticalSlide slider, Member member)
	{
		// Outer window is the line image height plus CLAN_LIST_OFFSET_Y tall, leaving vertical
		// spacing between rows; the image and all content sit in the inner "frameWnd", shifted by
		// CLAN_LIST_FRAME_POS_X. The outer SID carries the userId, which hideUserBlock later
		// passes to the slider to delete the row.
		Image imgLine = ImageSet.get("clan_list_line.png");
		UIWindow wnd1 = new UIWindow(new PointF(0, 0), new PointF(imgLine.getImageSize().x, imgLine.getImageSize().y
				+ ControlConstants.CLAN_LIST_OFFSET_Y), null, slider, true, 0, 0, -1, false, null, "lineWnd"
				+ member.userId);

		UIWindow wnd2 = new UIWindow(new PointF(ControlConstants.CLAN_LIST_FRAME_POS_X, 0), new PointF(
				imgLine.getImageSize().x, imgLine.getImageSize().y), null, wnd1, true, 0, 0, -1, false, null, "frameWnd");
		wnd2.setImage("clan_list_line.png");
		wnd1.addControl(wnd2);

		return wnd1;
	}

	// родителем окна группы служит общий список (поле slider)
	private static UIWindow genWallpaperGroup(UIVerticalSlide listSlider, int counter, Member officer)
	{
		// Same two-window layout as a member row, but with the squad title image; the counter
		// makes each header's outer SID distinct.
		Image imgLine = ImageSet.get("title_squad_2.png");
		UIWindow wnd1 = new UIWindow(new PointF(0, 0), new PointF(imgLine.getImageSize().x, imgLine.getImageSize().y
				+ ControlConstants.CLAN_LIST_OFFSET_Y), null, slider, true, 0, 0, -1, false, null, "groupWnd"
				+ counter);

		UIWindow wnd2 = new UIWindow(new PointF(ControlConstants.CLAN_LIST_FRAME_POS_X, 0), new PointF(
				imgLine.getImageSize().x, imgLine.getImageSize().y), null, wnd1, true, 0, 0, -1, false, null, "frameWnd");
		wnd2.setImage("title_squad_2.png");
		wnd1.addControl(wnd2);

		return wnd1;
	}

	private static UIWindow genWallpaperGroup(UIVerticalSlide listSlider)
	{
		// Header for members outside any squad; its fixed SID means only one such header is
		// expected per list.
		Image imgLine = ImageSet.get("title_squad_2.png");
		UIWindow wnd1 = new UIWindow(new PointF(0, 0), new PointF(imgLine.getImageSize().x, imgLine.getImageSize().y
				+ ControlConstants.CLAN_LIST_OFFSET_Y), null, slider, true, 0, 0, -1, false, null, "groupWndNoneSquad");

		UIWindow wnd2 = new UIWindow(new PointF(ControlConstants.CLAN_LIST_FRAME_POS_X, 0), new PointF(
				imgLine.getImageSize().x, imgLine.getImageSize().y), null, wnd1, true, 0, 0, -1, false, null, "frameWnd");
		wnd2.setImage("title_squad_2.png");
		wnd1.addControl(wnd2);

		return wnd1;
	}

	/**
	 * Maps role codes to rank icons: 1 gets ic_rang_4, 2 gets ic_rang_1, 3 gets ic_rang_2 and 4
	 * gets ic_rang_3.
	 */
	private static void addImgUserRole(UIWindow targetBlock, Member member)
	{
		Image leaderRole = ImageSet.get("ic_rang_4.png");
		Image oficerRole = ImageSet.get("ic_rang_3.png");
		Image solderRole = ImageSet.get("ic_rang_2.png");
		Image recruitRole = ImageSet.get("ic_rang_1.png");
		Image curRoleImg;
		switch (member.role)
		{
			case 1:
				curRoleImg = leaderRole;
				break;
			case 2:
				curRoleImg = recruitRole;
				break;
			case 3:
				curRoleImg = solderRole;
				break;
			case 4:
				curRoleImg = oficerRole;
				break;
			default:
				// Any other role code leaves the row without a rank icon instead of failing.
				return;
		}
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIImage userRole = new UIImage(new PointF(ControlConstants.CLAN_LIST_ROLE_IMG_X,
				ControlConstants.CLAN_LIST_ROLE_IMG_Y), curRoleImg.getImageSize(), curRoleImg.picture.name, frame,
				true, null);
		frame.addControl(userRole);

	}

	private static void addTextUserName(UIWindow targetBlock, Member member)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIText userName = new UIText(new PointF(ControlConstants.CLAN_LIST_USER_NAME_X,
				ControlConstants.CLAN_LIST_USER_NAME_Y), new PointF(ControlConstants.CLAN_LIST_USER_NAME_SIZE_X,
				ControlConstants.CLAN_LIST_USER_NAME_SIZE_Y), null, frame, true, true, member.userName,
				ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 0, "#5A3F21", "UserName");
		frame.addControl(userName);
	}

	/**
	 * counter indexes the array returned by SQUADNUMBER(), so it must be a valid index; counter 0
	 * shows the first entry followed by the squad word.
	 */
	private static void addTextSquadName(UIWindow targetBlock, int counter)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		UIText squardName = new UIText(new PointF(ControlConstants.CLAN_LIST_SQUARD_NAME_X,
				ControlConstants.CLAN_LIST_SQUARD_NAME_Y), new PointF(ControlConstants.CLAN_LIST_SQUARD_NAME_SIZE_X,
				ControlConstants.CLAN_LIST_SQUARD_NAME_SIZE_Y), null, frame, true, true, TextConstants.SQUADNUMBER()[counter] + " "
				+ TextConstants.SQUAD(), ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 0, "#FF0000", "Squard"
				+ counter);
		frame.addControl(squardName);
	}

	private static void addTextSquadNameNone(UIWindow targetBlock)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		UIText squardName = new UIText(new PointF(ControlConstants.CLAN_LIST_SQUARD_NAME_X,
				ControlConstants.CLAN_LIST_SQUARD_NAME_Y), new PointF(ControlConstants.CLAN_LIST_USER_NAME_SIZE_X,
				ControlConstants.CLAN_LIST_USER_NAME_SIZE_Y), null, frame, true, true, TextConstants.NONESQUAD(),
				ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 0, "#FF0000", "SquardNone");
		frame.addControl(squardName);
	}

	private static void addImgBattleRole(UIWindow targetBlock, Member member)
	{
		Image attack = ImageSet.get("ic_status_attack.png");
		Image defence = ImageSet.get("ic_status_def.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		Image image = attack;
		// Only battleRole 1 picks the defence icon; every other value, including 0, keeps the
		// attack icon.
		switch (member.battleRole)
		{
			case 1:
				image = defence;
				break;
		}

		UIImage battleRole = new UIImage(new PointF(ControlConstants.CLAN_LIST_BATTLE_ROLE_IMG_X,
				ControlConstants.CLAN_LIST_BATTLE_ROLE_IMG_Y), image.getImageSize(), image.picture.name, frame, true,
				null);
		frame.addControl(battleRole);

	}

	private static void addTextRating(UIWindow targetBlock, Member member)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		String rating = String.valueOf(member.userRatingAttack);

		// Mirrors addImgBattleRole: battleRole 1 shows the defence rating and any other value
		// shows the attack one, for example battleRole 2 with attack rating 150 shows "150".
		switch (member.battleRole)
		{
			case 1:
				rating = String.valueOf(member.userRatingDefence);
				break;
		}
		UIText userRank = new UIText(new PointF(ControlConstants.CLAN_LIST_USER_RANK_X,
				ControlConstants.CLAN_LIST_USER_RANK_Y), new PointF(ControlConstants.CLAN_LIST_USER_RANK_SIZE_X,
				ControlConstants.CLAN_LIST_USER_RANK_SIZE_Y), null, frame, true, true, rating,
				ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 1, "#5A3F21", "UserRank");
		frame.addControl(userRank);
	}

	private static void addTextPopulation(UIWindow targetBlock, Member member)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		UIText userPopulation = new UIText(new PointF(ControlConstants.CLAN_LIST_USER_POPULATION_X,
				ControlConstants.CLAN_LIST_USER_POPULATION_Y), new PointF(
				ControlConstants.CLAN_LIST_USER_POPULATION_SIZE_X, ControlConstants.CLAN_LIST_USER_POPULATION_SIZE_Y),
				null, frame, true, true, String.valueOf(member.population),
				ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 1, "#5A3F21", "UserPopulation");
		frame.addControl(userPopulation);
	}

	private static void addImgOnlineStatus(UIWindow targetBlock, Member member)
	{
		Image online = ImageSet.get("point_online.png");
		Image offline = ImageSet.get("point_offline.png");
		// Offline is the default, and the online dot is used only when isOnline is true.
		Image status = offline;
		if (member.isOnline)
		{
			status = online;
		}
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		UIImage netStatus = new UIImage(new PointF(ControlConstants.CLAN_LIST_USER_ONLINE_X,
				ControlConstants.CLAN_LIST_USER_ONLINE_Y), status.getImageSize(), status.picture.name, frame, true,
				null);
		frame.addControl(netStatus);
	}

	// **********************
	// Добавление обработчиков нажатий + инициализация кнопок
	// **********************
	private static void addClickUser(UIWindow targetBlock, Member member)
	{
		// The handler is set on the frame, not the outer block; closePopup(UIWindow) later reads
		// the member back from this handler.
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		frame.setOnClick(new IClickClanListMember(targetBlock, member));
	}

	/**
	 * Invite popups reuse the profile button and add accept and decline actions in place of the
	 * management buttons.
	 */
	private static void addButtonInvite(UIWindow targetBlock, Member member)
	{
		addButtonUserProfile(targetBlock, member);
		addButtonAcceptInvite(targetBlock, member);
		addButtonDeclineInvite(targetBlock, member);
	}

	/**
	 * List-1 popup: mail, profile, rank up, rank down and exclude, each occupying its own button
	 * slot from 1 to 5.
	 */
	private static void addPopupButtons1(UIWindow targetBlock, Member member)
	{
		addButtonUserMail(targetBlock, member);
		addButtonUserProfile(targetBlock, member);
		addButtonUserRoleUp(targetBlock, member);
		addButtonUserRoleDown(targetBlock, member);
		addButtonUserExclude(targetBlock, member);
	}

	private static void addPopupButtons2(UIWindow targetBlock, Member member)
	{
		addButtonUserMail(targetBlock, member);
		addButtonUserProfile(targetBlock, member);
		addButtonUserRoleDefer(targetBlock, member);
		addButtonUserRoleAttack(targetBlock, member);
		// Slot 5 offers adding to a squad only for role 2 or 3 with masterId 0; for example role 3
		// with masterId 5, or role 1, gets the remove button instead.
		if ((member.role == 2 || member.role == 3) && member.masterId == 0)
		{
			addButtonSquadAddMember(targetBlock, member);
		}
		else
		{
			addButtonSquadRemoveMember(targetBlock, member);
		}
	}

	private static void addButtonLeadership(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("button_input.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		// Caption text is a child of the button rather than of the frame, so it moves with the
		// button; clicking passes only the member's userId.
		UIButton buttonMail = new UIButton(new PointF(ControlConstants.CLAN_LIST_BUTTON_LEADERSHIP_POS_X,
				ControlConstants.CLAN_LIST_BUTTON_LEADERSHIP_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name,
				frame, true, true, "button_input_pressed.png", "LeadershipButton", "",
				ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF", 0, null);
		frame.addControl(buttonMail);

		UIText userName = new UIText(new PointF(ControlConstants.CLAN_LIST_TEXT_LEADERSHIP_POS_X,
				ControlConstants.CLAN_LIST_TEXT_LEADERSHIP_POS_Y), new PointF(
				ControlConstants.CLAN_LIST_TEXT_LEADERSHIP_SIZE_X, ControlConstants.CLAN_LIST_TEXT_LEADERSHIP_SIZE_Y),
				null, buttonMail, true, true, "\u041d\u0430\u0437\u043d\u0430\u0447\u0438\u0442\u044c",
				ControlConstants.CLAN_LIST_TEXT_FONT_SIZE, null, 1, "#FFFFFF", "Caption");
		buttonMail.addControl(userName);

		buttonMail.setOnClick(new IGiveLeadership(member.userId));
	}

	private static void addButtonUserMail(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_1.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonMail = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON1_X,
				ControlConstants.CLAN_LIST_USER_BUTTON1_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_1_pressed.png", "UserMailButton", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonMail);

		// Distribution kind 1 targets a single member; the squad header button uses kind 2 with
		// the officer.
		buttonMail.setOnClick(new IOpenClanDistribution(1, member));

		// The handler is still attached, but the button is disabled on the current user's own row.
		if (GameState.currentUser.id == member.userId)
		{
			buttonMail.enabled(false);
		}
	}

	private static void addButtonUserProfile(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_2.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonProfile = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON2_X,
				ControlConstants.CLAN_LIST_USER_BUTTON2_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_2_pressed.png", "UserProfileButton", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonProfile);

		IClick profileCommand;
		// The current user's own row uses the parameterless profile handler; other rows pass the
		// member's userId.
		if (member.userId == GameState.currentUser.id)
			profileCommand = new IOpenProfile();
		else
			profileCommand = new IOpenProfile(member.userId);
		buttonProfile.setOnClick(profileCommand);
	}

	private static void addButtonAcceptInvite(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_V.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonEnter = new UIButton(new PointF(ControlConstants.CLAN_LIST_BUTTON_INVITE_POS_X,
				ControlConstants.CLAN_LIST_BUTTON_INVITE_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name,
				frame, true, true, "ic_V_pressed.png", "AcceptButton", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonEnter);

		buttonEnter.setOnClick(new IRequestAcceptInvite(member));
	}

	private static void addButtonUserRoleUp(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_7.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonRoleUp = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON3_X,
				ControlConstants.CLAN_LIST_USER_BUTTON3_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_7_pressed.png", "UserRoleUp", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF",
				0, null);
		frame.addControl(buttonRoleUp);
		// The click handler is attached even when disabled; Clan.checkRoleUp decides availability
		// when the popup is built, so rebuilding the popup is what refreshes it.
		if (!getClan().checkRoleUp(member))
		{
			buttonRoleUp.enabled(false);
		}
		buttonRoleUp.setOnClick(new IClanRoleChange(targetBlock, member, 1));
	}

	private static void addButtonUserRoleDown(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_6.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonRoleUp = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON4_X,
				ControlConstants.CLAN_LIST_USER_BUTTON4_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_6_pressed.png", "UserRoleDown", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonRoleUp);
		if (!getClan().checkRoleDown(member))
		{
			buttonRoleUp.enabled(false);
		}
		// Direction code 2 marks a demotion, against 1 for the rank-up button.
		buttonRoleUp.setOnClick(new IClanRoleChange(targetBlock, member, 2));
	}

	private static void addButtonDeclineInvite(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_5.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		// Uses slot 4, the same slot as rank-down and attack; these never coexist because each
		// belongs to a different mode.
		UIButton buttonDecline = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON4_X,
				ControlConstants.CLAN_LIST_USER_BUTTON4_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_5_pressed.png", "DeclineButton", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonDecline);

		buttonDecline.setOnClick(new IRequestDeclineInvite(member));
	}

	private static void addButtonUserRoleDefer(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_3.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonDefer = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON3_X,
				ControlConstants.CLAN_LIST_USER_BUTTON3_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_3_pressed.png", "UserRoleDefer", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonDefer);
		// Battle role code 1 here and 2 for the attack button; both buttons are enabled or
		// disabled together by the same checkBattleRole result.
		buttonDefer.setOnClick(new ISetBattleRole(targetBlock, member, 1));
		if (!getClan().checkBattleRole(member))
		{
			buttonDefer.enabled(false);
		}
	}

	private static void addButtonUserRoleAttack(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_4.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonAttack = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON4_X,
				ControlConstants.CLAN_LIST_USER_BUTTON4_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_4_pressed.png", "UserRoleAttack", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonAttack);
		buttonAttack.setOnClick(new ISetBattleRole(targetBlock, member, 2));
		if (!getClan().checkBattleRole(member))
		{
			buttonAttack.enabled(false);
		}
	}

	private static void addButtonUserExclude(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_5.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonExclude = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON5_X,
				ControlConstants.CLAN_LIST_USER_BUTTON5_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_5_pressed.png", "UserExcludeImg", "", ControlConstants.MULTIBLOCK_FONT_SIZE,
				"#FFFFFF", 0, null);
		frame.addControl(buttonExclude);

		// Exclusion is not immediate: the button opens a confirmation window whose yes action
		// excludes the member and whose cancel action closes that same named window.
		Control explicationWindow = ControlCollection.getInstance().getNamedControl("ExplicationWindow");

		IClick yesClick = new IExcludeFromClan(targetBlock, member);// клик
		// The member's name is substituted into the EXCLUDE_FROM_CLAN() format string via
		// String.format.
		String text = String.format(TextConstants.EXCLUDE_FROM_CLAN(), member.userName);// текст окна
		buttonExclude.setOnClick(new IOpenExplication(text, TextConstants.EXCLUDE(), yesClick,
				TextConstants.CANCEL(), new ICloseClick(explicationWindow)));
		if (!getClan().checkExclude(member))
		{
			buttonExclude.enabled(false);
		}
	}

	private static void addButtonSquadAddMember(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_7.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonAddMember = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON5_X,
				ControlConstants.CLAN_LIST_USER_BUTTON5_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_7_pressed.png", "UserAddImg", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF",
				0, null);
		frame.addControl(buttonAddMember);
		// Squad membership code 1 adds the member; addButtonSquadRemoveMember uses 2 in the same
		// slot 5.
		buttonAddMember.setOnClick(new IClanSquadConsists(targetBlock, member, 1));
		if (!getClan().checkAddToSquad(member))
		{
			buttonAddMember.enabled(false);
		}
	}

	private static void addButtonSquadRemoveMember(UIWindow targetBlock, Member member)
	{
		Image buttonImg = ImageSet.get("ic_1_6.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		// Takes slot 5, the same slot as the add button, since addPopupButtons2 adds only one of
		// the two.
		UIButton buttonRemoveMember = new UIButton(new PointF(ControlConstants.CLAN_LIST_USER_BUTTON5_X,
				ControlConstants.CLAN_LIST_USER_BUTTON5_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "ic_1_6_pressed.png", "UserAddImg", "", ControlConstants.MULTIBLOCK_FONT_SIZE, "#FFFFFF",
				0, null);
		frame.addControl(buttonRemoveMember);
		buttonRemoveMember
				.setOnClick(new IClanSquadConsists(targetBlock, member, 2));
		if (!getClan().checkRemoveFromSquad(member))
		{
			buttonRemoveMember.enabled(false);
		}
	}

	// **********************
	// методы манипуляции над окнами
	// **********************
	/*
	 * Скрывает открытое всплывшее окно, или открывает
	 */
	public static void clickUser(UIWindow targetBlock, Member member)
	{
		// Three cases: no row open opens this one; this row already open closes it; another row
		// open closes that one first, then opens this one.
		if (targetPopup == null)
		{
			openPopup(targetBlock, member);
			targetPopup = targetBlock;
		}
		else if (targetPopup == targetBlock)
		{
			closePopup(targetPopup);
			targetPopup = null;
		}
		else
		{
			closePopup(targetPopup);
			openPopup(targetBlock, member);
			targetPopup = targetBlock;
		}
	}

	private static void closePopup(UIWindow targetBlock)
	{
		// Relies on the frame's click handler being the IClickClanListMember set by addClickUser,
		// otherwise the cast fails.
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		Member member = ((IClickClanListMember) frame.getOnClick()).member;
		closePopup(targetBlock, member);
	}

	private static void closePopup(UIWindow targetBlock, Member member)
	{
		// Rebuilds the row from scratch: remove all frame children, shrink to the closed image,
		// redraw the info and drop z back to 0.
		clearBlock(targetBlock);
		setWallpaperClose(targetBlock);
		genUserInfo(targetBlock, member);
		getSlider().setBlockZ(targetBlock, 0);
	}

	private static void openPopup(UIWindow targetBlock, Member member)
	{
		// The info is drawn before the wallpaper grows, and the block's z is raised to 1 before
		// the mode-specific buttons are added.
		clearBlock(targetBlock);
		genUserInfo(targetBlock, member);
		setWallpaperOpen(targetBlock);
		getSlider().setBlockZ(targetBlock, 1);
		// A mode value outside the four constants expands the row with info only and no buttons.
		switch (clanListMode)
		{
			case MODE_CLAN_LIST_1:
				addPopupButtons1(targetBlock, member);
				break;
			case MODE_CLAN_LIST_2:
				addPopupButtons2(targetBlock, member);
				break;
			case MODE_INVITES:
				addButtonInvite(targetBlock, member);
				break;
			case MODE_GIVE_LEADERSHIP:
				addButtonLeadership(targetBlock, member);
				break;
		}
	}

	private static void clearBlock(UIWindow targetBlock)
	{
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		// Removes every control inside the frame, so each info element and button must be re-added
		// after this call.
		frame.clearControl();
	}

	private static void setWallpaperOpen(UIWindow targetBlock)
	{
		Image img = ImageSet.get("clan_list_line_open.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		// Both the outer block and the frame take the image size, so the outer block drops the
		// CLAN_LIST_OFFSET_Y spacing it had when first built.
		targetBlock.setSize(img.getImageSize());
		frame.setSize(img.getImageSize());
		frame.setImage("clan_list_line_open.png");
	}

	private static void setWallpaperClose(UIWindow targetBlock)
	{
		Image img = ImageSet.get("clan_list_line.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");
		targetBlock.setSize(img.getImageSize());
		frame.setSize(img.getImageSize());
		frame.setImage("clan_list_line.png");
	}

	private static void genUserInfo(UIWindow targetBlock, Member member)
	{
		// Shared by row creation and both popup states, so every row shows the same six info items
		// whether open or closed.
		addImgUserRole(targetBlock, member);
		addTextUserName(targetBlock, member);
		addImgBattleRole(targetBlock, member);
		addTextRating(targetBlock, member);
		addTextPopulation(targetBlock, member);
		addImgOnlineStatus(targetBlock, member);
	}

	public static void updateUserBlock1(UIWindow userWnd, Member user)
	{
		// Redraws a row after its member changed, keeping its current state: expanded with buttons
		// if it is the open popup, otherwise closed.
		if (userWnd == targetPopup)
			openPopup(userWnd, user);
		else
			closePopup(userWnd, user);
	}

	public static void updateUserBlock2(UIWindow userWnd, Member user)
	{
		// Same behaviour as updateUserBlock1.
		if (userWnd == targetPopup)
			openPopup(userWnd, user);
		else
			closePopup(userWnd, user);
	}

	public static void hidePopups()
	{
		// Collapses the open row, if any, and clears the reference so the next clickUser opens
		// instead of closing.
		if (targetPopup != null)
		{
			closePopup(targetPopup);
			targetPopup = null;
		}
	}

	private static void hideUserBlock(UIWindow userWnd)
	{
		// Clears targetPopup first so that a removed row is never treated later as the open popup.
		if (targetPopup == userWnd)
			targetPopup = null;
		getSlider().deleteBlock(userWnd.sId);
	}

	private static void showUserBlock(UIWindow userWnd, UIWindow parentblock)
	{
		// Re-inserts a previously removed row right after the given block in the slider.
		getSlider().addNewBlockAfterBlock(userWnd, parentblock);
	}

	/*
	 * удаляет блок юзера 
	 */
	public static void deleteUserBlock(UIWindow userWnd)
	{
		// Besides removing the row from the slider, it drops the row from every squad list so that
		// expanding a group again cannot bring it back.
		hideUserBlock(userWnd);
		for (ArrayList<UIWindow> list : blocksRelation.values())
			list.remove(userWnd);
	}

	// **********************
	// методы генерации списков кланов
	// **********************

	// блок приглашенных в клан
	private static UIWindow createMemberInfoBlock1(ClanInvite inv)
	{
		// Wraps the invite in a Member bound to the current user's clan so that it can use the
		// same row builder as real members.
		Member member = GameState.currentUser.clan.new Member(inv);

		return createMemberInfoBlock1(getSlider(), member);
	}

	// блок участника из списка 1
	private static UIWindow createMemberInfoBlock1(UIVerticalSlide slider, Member member)
	{
		// Rows in list 1, the leadership list and the invite list are not registered in
		// blocksRelation, so only squad-view rows can be collapsed with a group.
		UIWindow userInfoWindow = genWallpaperMember(slider, member);

		genUserInfo(userInfoWindow, member);

		addClickUser(userInfoWindow, member);
		return userInfoWindow;
	}

	// блок участника из списка 2
	public static UIWindow createMemberInfoBlock2(UIVerticalSlide slider, Member member, UIWindow parentBlock)
	{
		UIWindow userInfoWindow = genWallpaperMember(slider, member);

		genUserInfo(userInfoWindow, member);

		addClickUser(userInfoWindow, member);

		// Creates the header's list on first use; a header that receives no members gets no entry
		// at all.
		if (blocksRelation.get(parentBlock) == null)
		{
			blocksRelation.put(parentBlock, new ArrayList<UIWindow>());
		}
		// Prepending keeps the list newest-first, so the squad's last row built is hidden or
		// re-added first by clickGroup.
		blocksRelation.get(parentBlock).add(0, userInfoWindow);

		return userInfoWindow;

	}

	// блок группы
	public static UIWindow createGroupBlock(UIVerticalSlide slider, int counter, Member officer)
	{
		UIWindow squadGroupWindow = genWallpaperGroup(slider, counter, officer);

		// Only the squad's own officer sees the squad mail button on the header.
		if (officer.userId == GameState.currentUser.id)
			addButtonSquadMail(squadGroupWindow, counter, officer);
		addButtonSquadClose(squadGroupWindow, counter, officer);
		addTextSquadName(squadGroupWindow, counter);
		// Headers start expanded, matching the member rows that are added right after them.
		isOpen.put(squadGroupWindow, true);
		return squadGroupWindow;
	}

	// блок группы типа "не состоящие в отрядах"
	public static UIWindow createGroupBlock(UIVerticalSlide slider)
	{
		// Builds the header for members without a squad, which has no mail button and no counter.
		UIWindow wnd = genWallpaperGroup(slider);

		addButtonSquadClose(wnd);
		addTextSquadNameNone(wnd);
		isOpen.put(wnd, true);
		return wnd;
	}

	private static void addButtonSquadMail(UIWindow targetBlock, int counter, Member officer)
	{
		Image buttonImg = ImageSet.get("squad_letter.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonMail = new UIButton(new PointF(ControlConstants.CLAN_LIST_SQUADMAIL_POS_X,
				ControlConstants.CLAN_LIST_SQUADMAIL_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, "squad_letter_pressed.png", "SquadMail", "", 0, "#FFFFFF", 0, null);
		frame.addControl(buttonMail);

		// Distribution kind 2 passes the officer rather than a single member, unlike the
		// per-member mail button.
		buttonMail.setOnClick(new IOpenClanDistribution(2, officer));
	}

	private static void addButtonSquadClose(UIWindow targetBlock)
	{
		// Both header variants share the three-argument builder and differ only in the click
		// handler they pass.
		addButtonSquadClose(targetBlock, new IClickClanListSquad(targetBlock));
	}

	private static void addButtonSquadClose(UIWindow targetBlock, int counter, Member member)
	{
		addButtonSquadClose(targetBlock, new IClickClanListSquad(targetBlock, counter, member));
	}

	/**
	 * The button starts with the opened image and has no pressed image; updateButtonSquad swaps
	 * its image on each toggle.
	 */
	private static void addButtonSquadClose(UIWindow targetBlock, IClick click)
	{
		Image buttonImg = ImageSet.get("clan_list_group_opened.png");
		UIWindow frame = (UIWindow) targetBlock.getControlBySID("frameWnd");

		UIButton buttonClose = new UIButton(new PointF(ControlConstants.CLAN_LIST_SQUADCLOSE_POS_X,
				ControlConstants.CLAN_LIST_SQUADCLOSE_POS_Y), buttonImg.getImageSize(), buttonImg.picture.name, frame,
				true, true, null, "SquadClose", "", 0, "#FFFFFF", 0, null);
		frame.addControl(buttonClose);

		buttonClose.setOnClick(click);
	}

	/**
	 * переключает изображение в закрывающей кнопке
	 */
	private static void updateButtonSquad(UIWindow group)
	{
		UIWindow frame = (UIWindow) group.getControlBySID("frameWnd");
		UIButton close = (UIButton) frame.getControlBySID("SquadClose");

		// Unboxes the stored flag, so the group must have an isOpen entry, which createGroupBlock
		// always adds.
		boolean opened = isOpen.get(group);
		if (opened)
		{
			close.setImage("clan_list_group_opened.png");
		}
		else
		{
			close.setImage("clan_list_group_closed.png");
		}
	}

	/*
	 * сворачивает или разворачивает группу и меняет изображение кнопки
	 */
	public static void clickGroup(UIWindow targetGroup, int counter, Member member)
	{
		// Returns without changes for headers with no member list, such as an officer whose squad
		// is empty, so their button image never toggles.
		if (blocksRelation == null || blocksRelation.get(targetGroup) == null) return;

		// Any open popup is closed first, since it may be one of the rows about to be removed from
		// the slider.
		if (targetPopup != null)
		{
			closePopup(targetPopup);
			targetPopup = null;
		}

		// Expanded groups have every listed row removed from the slider, while collapsed ones get
		// each row re-added after the header; the flag then flips and the button image follows.
		if (isOpen.get(targetGroup))
		{
			for (UIWindow block : blocksRelation.get(targetGroup))
			{
				hideUserBlock(block);
			}
			isOpen.put(targetGroup, false);
		}
		else
		{
			for (UIWindow block : blocksRelation.get(targetGroup))
			{
				showUserBlock(block, targetGroup);
			}
			isOpen.put(targetGroup, true);
		}
		updateButtonSquad(targetGroup);
	}

	public static void generateClanListLiadership()
	{
		// Same rebuild sequence as the other generators: hide the slider, reinitialise it, reset
		// helper state, add rows, then show it again.
		UIVerticalSlide slider = getSlider();
		slider.hide();
		slider.initSlider();
		ClanListHelper.resetState();

		for (Member member : getClan().getSortedMembersByRole())
		{
			// The current user's own row is skipped, so this list holds only other members.
			if (member.userId != GameState.currentUser.id)
			{
				UIWindow userInfoWindow = createMemberInfoBlock1(slider, member);
				slider.addNewBlock(userInfoWindow);
			}
		}
		slider.show();
	}

	public static void generateClanList1()
	{
		UIVerticalSlide slider = getSlider();
		slider.hide();
		slider.initSlider();
		ClanListHelper.resetState();

		// Every member appears, including the current user, in the order returned by
		// getSortedMembersByRole.
		for (Member member : getClan().getSortedMembersByRole())
		{
			UIWindow userInfoWindow = createMemberInfoBlock1(slider, member);
			slider.addNewBlock(userInfoWindow);
		}
		slider.show();
	}

	public static void generateClanList2()
	{
		UIVerticalSlide slider = getSlider();

		slider.hide();
		slider.initSlider();
		ClanListHelper.resetState();

		// The squad view places each officer's header directly before that squad's members,
		// followed by a final header for members without a squad.
		ArrayList<Member> officers = getClan().getOfficers();
		HashMap<Member, ArrayList<Member>> groups = getClan().getGroupMembers();
		// Header numbering starts at 0 and rises once per officer, for example the third officer's
		// header uses index 2 of SQUADNUMBER().
		int counter = 0;
		//squard generating
		for (Member officer : officers)
		{
			// groups must hold a list for every officer; the loop below iterates squadMembers
			// without checking for null.
			ArrayList<Member> squadMembers = groups.get(officer);

			// Each member row is registered under this header as it is built, so the header can
			// later collapse and expand exactly these rows.
			UIWindow squadGroupWindow = createGroupBlock(slider, counter, officer);
			slider.addNewBlock(squadGroupWindow);

			//squard memders generating
			counter++;
			for (Member member : squadMembers)
			{
				UIWindow userInfoWindow = createMemberInfoBlock2(slider, member, squadGroupWindow);
				slider.addNewBlock(userInfoWindow);
			}
		}
		//generation recrute list
		ArrayList<Member> recrutes = getClan().getMembersWithOutSquad();
		// The no-squad header is added only when at least one member lacks a squad.
		if (recrutes.size() > 0)
		{
			UIWindow squadGroupWindow = createGroupBlock(slider);
			slider.addNewBlock(squadGroupWindow);

			for (Member member : recrutes)
			{
				UIWindow userInfoWindow = createMemberInfoBlock2(slider, member, squadGroupWindow);
				slider.addNewBlock(userInfoWindow);
			}
		}

		slider.show();
	}

	public static void generateInviteList()
	{
		UIVerticalSlide slider = getSlider();

		slider.hide();
		slider.initSlider();
		ClanListHelper.resetState();

		for (ClanInvite inv : GameState.currentUser.clan.clanInvites)
		{
			// Invites whose inviteType equals 1 are left out; every other invite becomes a row
			// built through the member constructor.
			if (inv.inviteType != 1L)
			{
				UIWindow userInfoWindow = createMemberInfoBlock1(inv);
				slider.addNewBlock(userInfoWindow);
			}
		}
		slider.show();
	}
}
