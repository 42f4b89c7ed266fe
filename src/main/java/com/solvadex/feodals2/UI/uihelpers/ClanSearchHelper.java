/*
 * Builds the rows of the clan search list inside the slider of the "ClanSearch" window and tracks
 * which row is expanded. addBlock records each clan in targetClanList and builds a row whose frame
 * shows its list number, name, points and population; addButtonNext appends a row whose button
 * asks for the following page. Clicking a row's frame goes through clickClan, which keeps at most
 * one row expanded: expanding resizes the row and adds profile and invite buttons, collapsing
 * clears the frame and rebuilds its texts. All state is static and shared, and resetState returns
 * it to page 1 with an empty list.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.graphics.PointF;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IClanSearchClick;
import com.solvadex.feodals2.UI.clicks.IClanSearchClickAsk;
import com.solvadex.feodals2.UI.clicks.IClanSearchPopup;
import com.solvadex.feodals2.UI.clicks.IClanSearchProfileClick;
import com.solvadex.feodals2.UI.scrolls.IScrollClanSearch;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.util.ArrayList;

public class ClanSearchHelper {
	public static boolean isFirstInput = true;

	// узнаем открытый/закрытый попап
	private static UIWindow targetPopup;

	/**
	 * Clans in the order their rows were added; a row's shown number is its clan's index here plus
	 * one, so a clan must be appended before its row is built.
	 */
	public static ArrayList<Clan> targetClanList = new ArrayList<Clan>();
	private static UIWindow mainControlWindow;
	private static UIVerticalSlide slider;
	private static Image lineImg = ImageSet.get("panel_18.png");
	private static Image lineOpenedImg = ImageSet.get("clan_list_line_open_two.png");
	private static Image whiteButtonImg = ImageSet.get("button_white.png");
	private static Image clanProfileImg = ImageSet.get("ic_profil_guild.png");
	private static Image clanAskInviteImg = ImageSet.get("ic_V.png");
	/**
	 * Page the current rows came from; the next-page button captures page + 1 when it is created.
	 */
	private static int page = 1;
	private static String searchString = "";

	/**
	 * Looks up the "ClanSearch" window once and caches it; later calls, including those after
	 * resetState, return the cached window.
	 */
	private static UIWindow getMainWindow() {
		if (mainControlWindow == null)
			mainControlWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ClanSearch");
		return mainControlWindow;
	}

	/**
	 * Caches the "Slider" control on first use, which needs the "ClanSearch" window to be
	 * registered under that name by then.
	 */
	public static UIVerticalSlide getSlider() {
		UIWindow mainWnd = getMainWindow();
		if (slider == null)
			slider = (UIVerticalSlide) mainWnd.getControlBySID("Slider");
		return slider;
	}

	/**
	 * Starts a fresh search: new list, page 1, empty search string, no expanded row, and a new
	 * scroll handler on the slider.
	 */
	public static void resetState() {
		targetClanList = new ArrayList<Clan>();
		getSlider().setOnScroll(new IScrollClanSearch());
		page = 1;
		searchString = "";
		targetPopup = null;
		getSlider().initSlider();
		// The second offset value is how much taller an expanded row is than a collapsed one; with
		// images 200 and 120 pixels high it is 80.
		getSlider().setOffset(0, lineOpenedImg.getImageSize().y - lineImg.getImageSize().y);
	}

	/**
	 * The clan must already be in targetClanList, or the number text comes out wrong.
	 */
	public static UIWindow createBlock(UIVerticalSlide listSlider, Clan clan) {
		UIWindow wnd = genWallpaper(listSlider, clan);
		genClanInfo(wnd, clan);
		addClickClan(wnd, clan);
		return wnd;
	}

	/**
	 * The handler keeps the clan, which closePopup(UIWindow) later reads back to rebuild the
	 * texts.
	 */
	private static void addClickClan(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		frameWnd.setOnClick(new IClanSearchPopup(wnd, clan));
	}

	/**
	 * Also called by closePopup to redraw the texts after the frame's controls are cleared.
	 */
	private static void genClanInfo(UIWindow wnd, Clan clan) {
		addTextClanNumber(wnd, clan);
		addTextClanName(wnd, clan);
		addTextRating(wnd, clan);
		addTextPopulation(wnd, clan);
	}

	private static void addTextPopulation(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		UIText userPopulation = new UIText(
				new PointF(ControlConstants.CLAN_SEARCH_POPULATION_POS_X,
						ControlConstants.CLAN_SEARCH_POPULATION_POS_Y),
				new PointF(ControlConstants.CLAN_SEARCH_POPULATION_SIZE_X,
						ControlConstants.CLAN_SEARCH_POPULATION_SIZE_Y),
				null, frameWnd, true, true, String.valueOf(clan.realTotalPopulation),
				ControlConstants.CLAN_SEARCH_TEXT_FONT_SIZE, null, 1, "#5A3F21", "UserPopulation");
		frameWnd.addControl(userPopulation);
	}

	private static void addTextRating(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		UIText userRank = new UIText(new PointF(ControlConstants.CLAN_SEARCH_RATING_POS_X,
				ControlConstants.CLAN_SEARCH_RATING_POS_Y),
				new PointF(ControlConstants.CLAN_SEARCH_RATING_SIZE_X, ControlConstants.CLAN_SEARCH_RATING_SIZE_Y), null,
				frameWnd, true, true, String.valueOf(clan.clanPoints),
				ControlConstants.CLAN_SEARCH_TEXT_FONT_SIZE, null, 1, "#5A3F21", "UserRank");
		frameWnd.addControl(userRank);
	}

	private static void addTextClanNumber(UIWindow wnd, Clan clan) {
		// If the clan is not in the list, indexOf gives -1 and the row shows 0; with equal
		// entries, the first one's position is shown.
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		// 1-based position of the clan in the loaded list
		UIText clanName = new UIText(new PointF(ControlConstants.CLAN_SEARCH_NUM_POS_X,
				ControlConstants.CLAN_SEARCH_NUM_POS_Y),
				new PointF(ControlConstants.CLAN_SEARCH_NUM_SIZE_X, ControlConstants.CLAN_SEARCH_NUM_SIZE_Y), null,
				frameWnd, true, true, String.valueOf(targetClanList.indexOf(clan) + 1),
				ControlConstants.CLAN_SEARCH_TEXT_FONT_SIZE, null, 1, "#5A3F21", "ClanName");
		frameWnd.addControl(clanName);
	}

	private static void addTextClanName(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		// Names longer than seven characters keep their first seven and get "..", so "Ironwolves"
		// becomes "Ironwol.."; a name of exactly seven characters is shown whole.
		String showClanName = clan.name;
		if (showClanName.length() > 7) {
			showClanName = showClanName.substring(0, 7) + "..";
		}
		UIText name = new UIText(new PointF(ControlConstants.CLAN_SEARCH_NAME_POS_X,
				ControlConstants.CLAN_SEARCH_NAME_POS_Y),
				new PointF(ControlConstants.CLAN_SEARCH_NAME_SIZE_X, ControlConstants.CLAN_SEARCH_NAME_SIZE_Y), null,
				frameWnd, true, true, showClanName, ControlConstants.CLAN_SEARCH_TEXT_FONT_SIZE,
				null, 1, "#5A3F21", "UserName");
		frameWnd.addControl(name);
	}

	/**
	 * The line window is CLAN_LIST_OFFSET_Y taller than its frame, which sits at y 0, so the extra
	 * height lies below the frame. The line is named "lineWnd" plus the clan id, while every frame
	 * is named "frameWnd" so other methods can find it inside any row.
	 */
	private static UIWindow genWallpaper(UIVerticalSlide listSlider, Clan clan) {
		UIWindow lineWnd = new UIWindow(new PointF(0f, 0f),
				new PointF(lineImg.getImageSize().x,
						lineImg.getImageSize().y + ControlConstants.CLAN_LIST_OFFSET_Y),
				null, slider, true, 0, 0, -1, false, null, "lineWnd" + clan.id);
		UIWindow frameWnd = new UIWindow(
				new PointF(ControlConstants.CLAN_LIST_FRAME_POS_X, 0f),
				new PointF(lineImg.getImageSize().x, lineImg.getImageSize().y), null, lineWnd, true, 0, 0,
				-1, false, null, "frameWnd");

		frameWnd.setImage("panel_18.png");
		lineWnd.addControl(frameWnd);
		return lineWnd;
	}

	/**
	 * The clan is appended before createBlock because the row's number is read from its index in
	 * targetClanList.
	 */
	public static void addBlock(Clan clan) {
		targetClanList.add(clan);
		UIVerticalSlide listSlider = getSlider();
		UIWindow lineWnd = createBlock(listSlider, clan);
		listSlider.addNewBlock(lineWnd);
	}

	public static void setPage(int newPage) {
		page = newPage;
	}

	public static void setSearchString(String searchString) {
		ClanSearchHelper.searchString = searchString;
	}

	/**
	 * Appends a "load more" row named "lineWndNext", the name hideNextButton looks for.
	 */
	public static void addButtonNext() {
		UIWindow lineWnd = new UIWindow(new PointF(0f, 0f),
				new PointF(lineImg.getImageSize().x,
						lineImg.getImageSize().y + ControlConstants.CLAN_LIST_OFFSET_Y),
				null, getSlider(), true, 0, 0, -1, false, null, "lineWndNext");

		UIButton nextBtn = new UIButton(
				new PointF(ControlConstants.CLAN_SEARCH_BUTTON_NEXT_POS_X, 0f),
				whiteButtonImg.getImageSize(), whiteButtonImg.picture.name, lineWnd, true, true,
				"button_white_pressed.png", "ButtonNext", null, ControlConstants.MULTIBLOCK_FONT_SIZE,
				0, null);

		lineWnd.addControl(nextBtn);

		UIText caption = new UIText(
				new PointF(ControlConstants.CLAN_SEARCH_TEXT_NEXT_POS_X,
						ControlConstants.CLAN_SEARCH_TEXT_NEXT_POS_Y),
				new PointF(ControlConstants.CLAN_SEARCH_TEXT_NEXT_SIZE_X,
						ControlConstants.CLAN_SEARCH_TEXT_NEXT_SIZE_Y),
				null, nextBtn, false, true, TextConstants.LOAD_MORE(),
				ControlConstants.CLAN_SEARCH_TEXT_FONT_SIZE, null, 1, "#5A3F21", "UserName");
		nextBtn.addControl(caption);

		// The handler captures the search string and page as they are now, so with page 1 the
		// button asks for page 2; setPage and setSearchString only affect buttons created after
		// they are called.
		nextBtn.setOnClick(new IClanSearchClick(2, searchString, page + 1));
		getSlider().addNewBlock(lineWnd);
	}

	/**
	 * Deletes the next-page row only if it exists, so a second call, or a call before that row is
	 * added, does nothing.
	 */
	public static void hideNextButton() {
		if (getSlider().getControlBySID("lineWndNext") != null)
			getSlider().deleteBlock("lineWndNext");
	}

	/**
	 * Expands a row: open wallpaper, z of 1 in the slider, then the profile and invite buttons on
	 * the frame next to the texts already there.
	 */
	private static void openPopup(UIWindow wnd, Clan clan) {
		setWallpaperOpen(wnd);
		getSlider().setBlockZ(wnd, 1);
		addButtonsClanProfile(wnd, clan);
		addButtonsClanAskInvite(wnd, clan);
	}

	/**
	 * The button lives on the frame, so clearBlock removes it when the row collapses.
	 */
	private static void addButtonsClanAskInvite(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		UIButton askBtn = new UIButton(new PointF(ControlConstants.CLAN_SEARCH_USER_BUTTON2_X,
				ControlConstants.CLAN_SEARCH_USER_BUTTON2_Y), clanAskInviteImg.getImageSize(),
				clanAskInviteImg.picture.name, frameWnd, true, true, "ic_V_pressed.png",
				"UserExcludeImg", "", 14, "#FFFFFF", 0, null);
		frameWnd.addControl(askBtn);
		askBtn.setOnClick(new IClanSearchClickAsk(clan));
	}

	private static void addButtonsClanProfile(UIWindow wnd, Clan clan) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		UIButton profileBtn = new UIButton(new PointF(ControlConstants.CLAN_SEARCH_USER_BUTTON1_X,
				ControlConstants.CLAN_SEARCH_USER_BUTTON1_Y), clanProfileImg.getImageSize(),
				clanProfileImg.picture.name, frameWnd, true, true, "ic_profil_guild_pressed.png",
				"ClanProfileButton", "", 14, "#FFFFFF", 0, null);
		frameWnd.addControl(profileBtn);
		profileBtn.setOnClick(new IClanSearchProfileClick(clan));
	}

	/**
	 * Row and frame both take the open image's size, so unlike the closed state the row has no
	 * extra CLAN_LIST_OFFSET_Y height.
	 */
	private static void setWallpaperOpen(UIWindow wnd) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		wnd.setSize(lineOpenedImg.getImageSize());
		frameWnd.setSize(lineOpenedImg.getImageSize());
		frameWnd.setImage("clan_list_line_open_two.png");
	}

	private static void setWallpaperClose(UIWindow wnd) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		wnd.setSize(new PointF(lineImg.getImageSize().x,
				lineImg.getImageSize().y + ControlConstants.CLAN_LIST_OFFSET_Y));
		frameWnd.setSize(lineImg.getImageSize());
		frameWnd.setImage("panel_18.png");
	}

	/**
	 * Three cases: no row open, so this one opens; this row already open, so it closes; another
	 * row open, so that one closes first and this one opens. targetPopup always ends as the open
	 * row or null.
	 */
	public static void clickClan(UIWindow wnd, Clan clan) {
		if (targetPopup == null) {
			openPopup(wnd, clan);
			targetPopup = wnd;
		} else if (targetPopup == wnd) {
			closePopup(targetPopup);
			targetPopup = null;
		} else {
			closePopup(targetPopup);
			openPopup(wnd, clan);
			targetPopup = wnd;
		}
	}

	private static void closePopup(UIWindow wnd) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		// Gets the clan back from the frame's click handler, which addClickClan sets to an
		// IClanSearchPopup.
		closePopup(wnd, ((IClanSearchPopup) frameWnd.getOnClick()).clan);
	}

	/**
	 * Clearing drops both buttons and texts, so the texts are rebuilt after the closed size is
	 * restored, and z goes back to 0.
	 */
	private static void closePopup(UIWindow wnd, Clan clan) {
		clearBlock(wnd);
		setWallpaperClose(wnd);
		genClanInfo(wnd, clan);
		getSlider().setBlockZ(wnd, 0);
	}

	/**
	 * Collapses the open row, if any, without opening another.
	 */
	public static void hidePopups() {
		if (targetPopup != null) {
			closePopup(targetPopup);
			targetPopup = null;
		}
	}

	/**
	 * Removes the frame's child controls; the row window and its frame stay in the slider.
	 */
	private static void clearBlock(UIWindow wnd) {
		UIWindow frameWnd = (UIWindow) wnd.getControlBySID("frameWnd");
		frameWnd.clearControl();
	}
}
