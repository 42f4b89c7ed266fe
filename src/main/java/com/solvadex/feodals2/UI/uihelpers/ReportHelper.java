/*
 * Builds the game's report screens from data held in GameState. For a battle it shows a summary
 * with a card for each side, totals, rewards and action buttons, and it can add a per-unit table
 * to the same slider. It also shows a paged report list with delete marks on each row, and a list
 * of scouting results. The two list methods run in two passes chosen by afterPostWorker: the first
 * pass resets state, shows a busy clock and asks PostHelper for data; the second hides the clock
 * and fills the slider from local data. The static fields keep the chosen category, the page
 * number and the per-category counts between these passes.
 */
package com.solvadex.feodals2.UI.uihelpers;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIFactory;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IChangeReportListPage;
import com.solvadex.feodals2.UI.clicks.ICityInfo;
import com.solvadex.feodals2.UI.clicks.ICloseAndSendReport;
import com.solvadex.feodals2.UI.clicks.IDeleteReportClick;
import com.solvadex.feodals2.UI.clicks.IOpenReport;
import com.solvadex.feodals2.UI.clicks.IOpenReportList;
import com.solvadex.feodals2.UI.clicks.IOpenSendArmyWindowClick;
import com.solvadex.feodals2.UI.clicks.IReportWinClick;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Report;
import com.solvadex.feodals2.data.ReportArmyCancel;
import com.solvadex.feodals2.data.ReportBattle;
import com.solvadex.feodals2.data.ReportBattleDestruction;
import com.solvadex.feodals2.data.ReportBattleTroop;
import com.solvadex.feodals2.data.ReportCapture;
import com.solvadex.feodals2.data.ReportCityDestroy;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.ReportSettle;
import com.solvadex.feodals2.data.ReportTrade;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.feodals2.graphics.ImageSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Has only static members. Each method fetches a prebuilt window from ControlCollection by name
 * and finds its children by SID, so those windows and SIDs must exist before any call.
 */
public class ReportHelper
{
	/**
	 * Loads the report from the local database by id and dispatches on report.type. Only types 2,
	 * 9 and 10 build a window, through openReportBattle; types 3 to 7 only call printSelf on the
	 * cast detail. Nothing happens when detail is null or the type matches no case. Each cast
	 * assumes detail holds the class that belongs to its type; a mismatch throws
	 * ClassCastException.
	 */
	public static void openReport(int id)
	{
		Log.i("OpenReport", String.valueOf(id));
		Report report = GameState.db.getReportById(id);
		if (report.detail != null)
		{
			switch (report.type)
			{
			case 2:
			case 9:
			case 10:
				openReportBattle(report);
				((ReportBattle) report.detail).printSelf();
				break;
			case 3:
				((ReportTrade) report.detail).printSelf();
				break;
			case 4:
				((ReportCapture) report.detail).printSelf();
				break;
			case 5:
				((ReportSettle) report.detail).printSelf();
				break;
			case 6:
				((ReportArmyCancel) report.detail).printSelf();
				break;
			case 7:
				((ReportCityDestroy) report.detail).printSelf();
				break;
			}
		}
	}

	/**
	 * Adds a per-unit table under the summary that openReportBattle put in the same "ReportWin"
	 * slider. It adds a spacer 40 units high, then one block tall enough for the longer of the two
	 * columns. The attacking column uses right-hand panels and the defending column uses left-hand
	 * panels, one row per unit, stacked at multiples of the panel height. At the end it clears the
	 * click handler of the "buttonDetail" control that openReportBattle created.
	 */
	public static void createReportBattleDetailBlock(Report report)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ReportWin");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");

		ReportBattle detail = (ReportBattle) report.detail;
		// These two flags follow the same rules as in openReportBattle. The first is true when the
		// attacking city is one of the user's cities. The second is true when wonSide names the
		// user's side: 1 for the attacking city, 2 for the defending city.
		boolean attacker = false;
		boolean winner = false;
		if (GameState.currentUser.cityList.containsKey(detail.attackerCityId))
		{
			attacker = true;
		}
		// Example: if the user owns the defending city and wonSide is 2, the flag becomes true. If
		// the user owns the attacking city and wonSide is 2, it stays false.
		if (GameState.currentUser.cityList.containsKey(detail.attackerCityId)&&detail.wonSide==1
		        ||GameState.currentUser.cityList.containsKey(detail.defencerCityId)&&detail.wonSide==2)
		{
			winner = true;
		}
		// Each side adds at most one hero row, present when that side's hero JSON object is
		// non-null.
		int attakerHero = detail.attackerHeroJson != null ? 1 : 0;
		int defHero = detail.defencerHeroesJson != null ? 1 : 0;
		// a troop of id 9 in the attacking army marks the battle as a scouting run
		boolean isScouting = false;
		for (ReportBattleTroop tr : detail.attackerTroops)
		{
			if (tr.troopId == 9)
			{
				isScouting = true;
				break;
			}
		}
		// The row count is the longer column, and the defending column also holds one row per
		// destroyed building. Example: 3 attacking troop types plus a hero give 4; 2 defending
		// troop types plus 1 destruction and no hero give 3; the block gets 4 rows.
		int maxNumUnits = 0;
		maxNumUnits = Math.max(detail.attackerTroops.size() + attakerHero,
		        detail.defencerTroops.size() + detail.destructions.size() + defHero);
		// In the troop-9 case only troop-9 rows are drawn below, so the height is fixed at one
		// row.
		if (isScouting)
		{
			maxNumUnits = 1;
		}

		Image bgImg = ImageSet.get("panel_info.png");
		Image bgImgReportLeft = ImageSet.get("panel_info_report_left.png");
		Image bgImgReportRight = ImageSet.get("panel_info_report_right.png");
		ImageSet.get("line_vertical.png");

		// The height is the panel_info height times the row count, rounded to whole units; 4 rows
		// of a 90-unit panel give 360.
		int blockHeight = Math.round(bgImg.getImageSizeY() * maxNumUnits);
		// The spacer has no image and a fixed height of 40, and it sits between the summary block
		// and the table.
		UIWindow block1 = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(
		        slider.size.x, 40), null, slider, true, 0, 0, -1, false, null, "spacer");
		slider.addNewBlock(block1);
		// The "BlockDetail" block is built first but added to the slider only at the end, once all
		// its rows are in place.
		UIWindow block = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(slider.size.x,
		        blockHeight), null, slider, true, 0, 0, -1, false, null, "BlockDetail");
		int i = 0;
		// Each row has a panel at y = i times the panel height, then a picture, a name, the count
		// before, the count after and the count lost. All text uses the colour #5A3F21.
		if (isScouting)
		{
			i = 0;
			for (ReportBattleTroop tr : detail.attackerTroops)
			{
				if (tr.troopId == 9)
				{
					// The y position uses i, which counts only drawn rows, so troop-9 rows stack
					// without gaps even when other troops come before them in the list.
					UIWindow troopBlock = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X,
					        i * bgImgReportRight.getImageSizeY()), bgImgReportRight.getImageSize(),
					        bgImgReportRight.picture.name, block, true, 0, 0, -1, false, null, null);
					block.addControl(troopBlock);

					// troopShop needs an entry for every troop id in the report; a missing id
					// returns null, and reading troop.image on the next line then throws.
					TroopInfo troop = GameState.troopShop.get(tr.troopId);
					Image unitImg = ImageSet.get(troop.image);

					UIWindow pic = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
					        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
					troopBlock.addControl(pic);

					UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true, true,
					        troop.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
					troopBlock.addControl(troopname);
					UIText before = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.BEFORE() + ": " + tr.troopCount, ControlConstants.FONT_SIZE_16, null, 0,
					        "#5A3F21", "text");
					troopBlock.addControl(before);
					// After is troopCount minus troopLost; 50 sent and 12 lost shows 38.
					UIText after = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.AFTER() + ": " + (tr.troopCount - tr.troopLost), ControlConstants.FONT_SIZE_16,
					        null, 0, "#5A3F21", "text");
					troopBlock.addControl(after);
					UIText killed = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.KILLED() + ": " + tr.troopLost, ControlConstants.FONT_SIZE_16, null, 0,
					        "#5A3F21", "text");
					troopBlock.addControl(killed);
					// When the user neither owned the attacking city nor won, this column's before
					// and after counts become "?" while the lost count stays visible.
					if (!attacker && !winner)
					{
						before.setText(TextConstants.BEFORE() + ": " + "?");
						after.setText(TextConstants.AFTER() + ": " + "?");
					}
					i++;
				}
			}
		}
		else
		{
			i = 0;
			for (ReportBattleTroop tr : detail.attackerTroops)
			{
				UIWindow troopBlock = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X,
				        i * bgImgReportRight.getImageSizeY()), bgImgReportRight.getImageSize(),
				        bgImgReportRight.picture.name, block, true, 0, 0, -1, false, null, null);
				block.addControl(troopBlock);

				TroopInfo troop = GameState.troopShop.get(tr.troopId);
				Image unitImg = ImageSet.get(troop.image);

				UIWindow pic = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
				        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
				troopBlock.addControl(pic);

				UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true, true,
				        troop.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
				troopBlock.addControl(troopname);
				UIText before = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.BEFORE() + ": " + tr.troopCount, ControlConstants.FONT_SIZE_16, null, 0,
				        "#5A3F21", "text");
				troopBlock.addControl(before);
				UIText after = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.AFTER() + ": " + (tr.troopCount - tr.troopLost), ControlConstants.FONT_SIZE_16,
				        null, 0, "#5A3F21", "text");
				troopBlock.addControl(after);
				UIText killed = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.KILLED() + ": " + tr.troopLost, ControlConstants.FONT_SIZE_16, null, 0,
				        "#5A3F21", "text");
				troopBlock.addControl(killed);
				if (!attacker && !winner)
				{
					before.setText(TextConstants.BEFORE() + ": " + "?");
					after.setText(TextConstants.AFTER() + ": " + "?");
				}
				i++;
			}
			// The hero row goes after the troop rows, at the current value of i.
			if (detail.attackerHeroJson != null)
			{
				// Scans every hero definition for one whose class and level equal the reported
				// hero. Each match adds a row, and i is not advanced afterwards.
				Iterator<Map.Entry<Integer, HeroInfo>> iterator = GameState.dicHeroes.entrySet().iterator();
				while (iterator.hasNext())
				{
					HeroInfo hero = ((Map.Entry<Integer, HeroInfo>) iterator.next()).getValue();
					if (hero.heroСlass == detail.attackerHeroJson.heroClass && hero.level == detail.attackerHeroJson.level)
					{
						UIWindow troopBlock = new UIWindow(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BLOCK_POS_X, i
						                * bgImgReportRight.getImageSizeY()), bgImgReportRight.getImageSize(),
						        bgImgReportRight.picture.name, block, true, 0, 0, -1, false, null, null);
						block.addControl(troopBlock);

						// Uses the hero's own image name with "_big" replaced by "_small". It
						// falls back to window_unit.png when hero.image is null or the looked-up
						// image has no picture.
						Image unitImg = null;
						if (hero.image != null)
						{
							unitImg = ImageSet.get(hero.image.replace("_big", "_small"));
						}
						else
						{
							unitImg = ImageSet.get("window_unit.png");
						}
						if (unitImg.picture == null)
						{
							unitImg = ImageSet.get("window_unit.png");
						}

						// health bonus in percent from a finished science of type 19
						int d = 0;
						// Reads the science list of GameState.currentCity, not the city named in
						// the report. A later matching entry overwrites an earlier one, and
						// parseInt throws NumberFormatException if description_param is not a
						// decimal integer.
						for (Science sc : GameState.currentCity.getCitySienceList())
						{
							if (sc.type == 19 && sc.state == 0)
							{
								d = Integer.parseInt(sc.description_param);
							}
						}

						// Integer math with truncation: healthMax 200 and d 15 give 200 * 115 /
						// 100 = 230; healthMax 150 and d 15 give 17250 / 100 = 172.
						String qx = Integer.toString(hero.healthMax * (100 + d) / 100);

						UIWindow pic = new UIWindow(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
						        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
						troopBlock.addControl(pic);

						UIText troopname = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true,
						        true, hero.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
						troopBlock.addControl(troopname);
						// In hero rows the three text slots hold a health label, the maximum
						// health, and the health after the battle, instead of troop counts.
						UIText before = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true,
						        true, TextConstants.HEALTH(), ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21",
						        "text");
						troopBlock.addControl(before);
						UIText after = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true,
						        true, qx, ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
						troopBlock.addControl(after);
						// The health after the battle is cast to int, which drops any fraction:
						// 37.8 shows as 37.
						UIText killed = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true,
						        true, TextConstants.AFTER() + ": " + (int) detail.attackerHeroJson.health,
						        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
						troopBlock.addControl(killed);
						// Hidden under the same condition as the troop rows of this column; here
						// the maximum health and the health after the battle become "?".
						if (!attacker && !winner)
						{
							after.setText("?");
							killed.setText(TextConstants.AFTER() + ": " + "?");
						}
					}
				}

			}
		}
		// The defending column mirrors the attacking one. It uses left-hand panels and DEFENCER x
		// positions, and reuses the ATTACKER constants for y positions and sizes.
		if (isScouting)
		{
			i = 0;
			// i starts again at 0, so the defending column starts at the top of the block beside
			// the attacking column.
			for (ReportBattleTroop tr : detail.defencerTroops)
			{
				if (tr.troopId == 9)
				{
					UIWindow troopBlock = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X,
					        i * bgImgReportLeft.getImageSizeY()), bgImgReportLeft.getImageSize(),
					        bgImgReportLeft.picture.name, block, true, 0, 0, -1, false, null, null);
					block.addControl(troopBlock);

					TroopInfo troop = GameState.troopShop.get(tr.troopId);
					Image unitImg = ImageSet.get(troop.image);

					UIWindow pic = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
					        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
					troopBlock.addControl(pic);

					UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true, true,
					        troop.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
					troopBlock.addControl(troopname);
					UIText before = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.BEFORE() + ": " + tr.troopCount, ControlConstants.FONT_SIZE_16, null, 0,
					        "#5A3F21", "text");
					troopBlock.addControl(before);
					UIText after = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.AFTER() + ": " + (tr.troopCount - tr.troopLost), ControlConstants.FONT_SIZE_16,
					        null, 0, "#5A3F21", "text");
					troopBlock.addControl(after);
					UIText killed = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
					        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true, true,
					        TextConstants.KILLED() + ": " + tr.troopLost, ControlConstants.FONT_SIZE_16, null, 0,
					        "#5A3F21", "text");
					troopBlock.addControl(killed);
					// The defending column is hidden under the opposite condition: the user owned
					// the attacking city and lost.
					if (attacker && !winner)
					{
						before.setText(TextConstants.BEFORE() + ": " + "?");
						after.setText(TextConstants.AFTER() + ": " + "?");
					}
					i++;
				}
			}
		}
		else
		{
			i = 0;
			// Destroyed buildings come first in the defending column, then troops, then the hero,
			// and i carries on across all three loops.
			for (ReportBattleDestruction bdestr : detail.destructions)
			{
				UIWindow troopBlock = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X,
				        i * bgImgReportLeft.getImageSizeY()), bgImgReportLeft.getImageSize(),
				        bgImgReportLeft.picture.name, block, true, 0, 0, -1, false, null, null);
				block.addControl(troopBlock);

				// Building info is looked up by the level before the battle and the building type,
				// so the picture and name show the building as it was.
				BuildingInfo bi = CommonHelper.getBuildingInfoByLevelAndType(bdestr.previousLevel, bdestr.buildingType);
				Image unitImg = ImageSet.get(bi.buildingImageName);

				UIWindow pic = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
				        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
				troopBlock.addControl(pic);

				UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true, true,
				        bi.buildingName, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
				troopBlock.addControl(troopname);
				UIText before = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.BEFORE() + ": " + bdestr.previousLevel + " " + TextConstants.TEXT_LEVEL_LABEL(),
				        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
				troopBlock.addControl(before);

				String str1 = "";
				String str2 = "";
				// newLevel 0 selects the BUILDING1 and DESTROYED texts. Any other value selects
				// DESTROYED1 and the new level followed by the LEVEL text; a drop from 5 to 3 puts
				// 3 before LEVEL.
				if (bdestr.newLevel == 0)
				{
					str1 = TextConstants.BUILDING1();
					str2 = TextConstants.DESTROYED();
				}
				else
				{
					str1 = TextConstants.DESTROYED1();
					str2 = bdestr.newLevel + TextConstants.LEVEL();
				}
				UIText after = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true, true, str1,
				        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
				troopBlock.addControl(after);
				UIText killed = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true, true, str2,
				        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
				troopBlock.addControl(killed);
				// Destruction rows are never replaced by "?", whatever the outcome.
				i++;
			}
			for (ReportBattleTroop tr : detail.defencerTroops)
			{
				UIWindow troopBlock = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X,
				        i * bgImgReportLeft.getImageSizeY()), bgImgReportLeft.getImageSize(),
				        bgImgReportLeft.picture.name, block, true, 0, 0, -1, false, null, null);
				block.addControl(troopBlock);

				TroopInfo troop = GameState.troopShop.get(tr.troopId);
				Image unitImg = ImageSet.get(troop.image);

				UIWindow pic = new UIWindow(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
				        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
				troopBlock.addControl(pic);

				UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true, true,
				        troop.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
				troopBlock.addControl(troopname);
				UIText before = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.BEFORE() + ": " + tr.troopCount, ControlConstants.FONT_SIZE_16, null, 0,
				        "#5A3F21", "text");
				troopBlock.addControl(before);
				UIText after = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.AFTER() + ": " + (tr.troopCount - tr.troopLost), ControlConstants.FONT_SIZE_16,
				        null, 0, "#5A3F21", "text");
				troopBlock.addControl(after);
				UIText killed = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
				        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true, true,
				        TextConstants.KILLED() + ": " + tr.troopLost, ControlConstants.FONT_SIZE_16, null, 0,
				        "#5A3F21", "text");
				troopBlock.addControl(killed);
				if (attacker && !winner)
				{
					before.setText(TextConstants.BEFORE() + ": " + "?");
					after.setText(TextConstants.AFTER() + ": " + "?");
				}
				i++;
			}
			// The defending hero row is added after all destruction and troop rows.
			if (detail.defencerHeroesJson != null)
			{
				Iterator<Map.Entry<Integer, HeroInfo>> iterator = GameState.dicHeroes.entrySet().iterator();
				while (iterator.hasNext())
				{
					HeroInfo hero = ((Map.Entry<Integer, HeroInfo>) iterator.next()).getValue();
					if (hero.heroСlass == detail.defencerHeroesJson.heroClass
					        && hero.level == detail.defencerHeroesJson.level)
					{
						UIWindow troopBlock = new UIWindow(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BLOCK_POS_X, i
						                * bgImgReportLeft.getImageSizeY()), bgImgReportLeft.getImageSize(),
						        bgImgReportLeft.picture.name, block, true, 0, 0, -1, false, null, null);
						block.addControl(troopBlock);

						Image unitImg = null;
						if (hero.image != null)
						{
							unitImg = ImageSet.get(hero.image.replace("_big", "_small"));
						}
						else
						{
							unitImg = ImageSet.get("window_unit.png");
						}
						if (unitImg.picture == null)
						{
							unitImg = ImageSet.get("window_unit.png");
						}
						UIWindow pic = new UIWindow(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_DEFENCER_UNIT_PIC_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_PIC_POS_Y), unitImg.getImageSize(),
						        unitImg.picture.name, troopBlock, true, 0, 0, -1, false, null, null);
						troopBlock.addControl(pic);

						UIText troopname = new UIText(new PointF(ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_UNIT_NAME_SIZE_Y), null, troopBlock, true,
						        true, hero.name, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
						troopBlock.addControl(troopname);
						UIText before = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_DEFENCER_BEFORE_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_BEFORE_SIZE_Y), null, troopBlock, true,
						        true, TextConstants.HEALTH(), ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21",
						        "text");
						troopBlock.addControl(before);
						// Shows healthMax as it is, with no percentage added.
						UIText after = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_DEFENCER_AFTER_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_AFTER_SIZE_Y), null, troopBlock, true,
						        true, hero.healthMax + "", ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
						troopBlock.addControl(after);
						UIText killed = new UIText(new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_DEFENCER_KILLED_POS_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_POS_Y), new PointF(
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_X,
						        ControlConstants.REPORT_WIN_DETAIL_ATTACKER_KILLED_SIZE_Y), null, troopBlock, true,
						        true, TextConstants.AFTER() + ": " + (int) detail.defencerHeroesJson.health,
						        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
						troopBlock.addControl(killed);
						if (attacker && !winner)
						{
							after.setText("?");
							killed.setText(TextConstants.AFTER() + ": " + "?");
						}
					}
				}
			}
		}
		// Adding the block last places the table below the spacer in the slider.
		slider.addNewBlock(block);
		// With the handler cleared, a second tap on the detail button does nothing, so the table
		// is not added twice. openReportBattle gives the button a new handler each time it
		// rebuilds the window.
		mainWindow.getControlBySID("buttonDetail").setOnClick(null);
	}

	/**
	 * Rebuilds the "ReportWin" window for one battle and shows it. It resets the slider and fills
	 * the fixed header controls: the win or lose title, experience, essence, the four resources,
	 * the report number and the date. It then builds one block with two side cards (avatar, name,
	 * city, totals), the revenge button, social toggles and a detail button. Finally it marks the
	 * report read on the server and in the local database. report.detail must be a ReportBattle.
	 */
	public static void openReportBattle(Report report)
	{
		UIWindow mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("ReportWin");
		UIVerticalSlide slider = (UIVerticalSlide) mainWindow.getControlBySID("Slider");
		// The slider is reset and offset before any block is added to it.
		slider.initSlider();
		slider.setOffset(0.0f, 30.0f);
		ReportBattle detail = (ReportBattle) report.detail;
		boolean attacker = false;
		boolean winner = false;
		String opponentName;
		String bloodPrefixStr;
		// opponentName is the other side's user name, chosen by whether the attacking city is one
		// of the user's cities. It goes to the close handler together with the win flag.
		if (GameState.currentUser.cityList.containsKey(detail.attackerCityId))
		{
			attacker = true;
			opponentName = detail.defencerUserName;
		}
		else
		{
			opponentName = detail.attackerUserName;
		}

		UIWindow wndTitle = (UIWindow) mainWindow.getControlBySID("WndTitle");
		UIText winLoseText = (UIText) mainWindow.getControlBySID("WinLoseText");
		// The user's city must be on the side that wonSide names, 1 for attacking and 2 for
		// defending. Any other wonSide value counts as a loss whichever side the user is on.
		if (GameState.currentUser.cityList.containsKey(detail.attackerCityId)&&detail.wonSide==1
				||GameState.currentUser.cityList.containsKey(detail.defencerCityId)&&detail.wonSide==2)
		{
			winner = true;
			wndTitle.setImage("button_panell_win.png");
			winLoseText.setText(TextConstants.WIN());
			bloodPrefixStr = "";
		}
		else
		{
			wndTitle.setImage("button_panell_lose.png");
			winLoseText.setText(TextConstants.LOSE());
			bloodPrefixStr = "-";
		}

		UIButton closeBtn = (UIButton) mainWindow.getControlBySID("CloseButton");
		closeBtn.setOnClick(new ICloseAndSendReport(mainWindow, opponentName, winner));
		UIText textExp = (UIText) mainWindow.getControlBySID("TextExp");
		UIText textBlood = (UIText) mainWindow.getControlBySID("TextBlood");

		// Shows attackPoints when the user's city attacked and defencePoints otherwise.
		textExp.setText(((attacker ? detail.attackPoints : detail.defencePoints)) + "");
		// gainEssence 12 shows "-12" after a loss and "12" after a win; 0 shows "0" with no sign
		// either way.
		textBlood.setText("" + (detail.gainEssence == 0 ? "" : bloodPrefixStr) + detail.gainEssence);

		UIText ResStone = (UIText) mainWindow.getControlBySID("ResStone");
		UIText ResFood = (UIText) mainWindow.getControlBySID("ResFood");
		UIText ResWood = (UIText) mainWindow.getControlBySID("ResWood");
		UIText ResIron = (UIText) mainWindow.getControlBySID("ResIron");

		ResStone.setText("" + detail.gainStone);
		ResFood.setText("" + detail.gainFood);
		ResWood.setText("" + detail.gainWood);
		ResIron.setText("" + detail.gainIron);

		UIText textReportNumber = (UIText) mainWindow.getControlBySID("TextReportNumber");
		textReportNumber.setText(TextConstants.REPORT_NUMBER() + report.reportId);

		UIText textReportDate = (UIText) mainWindow.getControlBySID("TextReportDate");
		// time is in seconds. The 1000L factor makes the product long, so 1,700,000,000 seconds
		// becomes 1,700,000,000,000 milliseconds without int overflow. ServerTimer converts it to
		// local time before it is formatted.
		long dateMillis = report.time * 1000L;
		textReportDate.setText(CommonHelper.convertTime(ServerTimer.convertToLocalTime(dateMillis)));

		Image cardBrown = ImageSet.get("card_brown.png");
		Image bgProfilePanel = ImageSet.get("background_profile_panel.png");
		Image avatarProfilePanel1 = ImageSet.get("avatar_1.png");
		Image frameProfilePanel = ImageSet.get("frame_profile_panel.png");
		Image verticalLineImg = ImageSet.get("line_vertical.png");
		Image separatorImg = ImageSet.get("separator_up.png");
		Image buttonRevengeImg = ImageSet.get("button_speed.png");

		Image buttonTWImg = ImageSet.get("button_tv.png");
		Image buttonFBImg = ImageSet.get("button_fb.png");
		Image detailBtnImg = ImageSet.get("the_battle_details.png");

		// The summary block is as wide as the slider and 40 units shorter, and it holds every
		// summary control below.
		UIWindow block1 = new UIWindow(new PointF(ControlConstants.ZERO, ControlConstants.ZERO), new PointF(
		        slider.size.x, slider.size.y - 40), null, slider, true, 0, 0, -1, false, null, null);

		float attackerX = ControlConstants.REPORT_WIN_ATTACKER_BLOCK_POS_X;
		float attackerY = ControlConstants.REPORT_WIN_ATTACKER_BLOCK_POS_Y;
		PointF posAttackerBlock = new PointF(attackerX, attackerY);
		// Both cards take the size of card_brown.png; sizeAttaker is reused for the defending
		// card.
		PointF sizeCardBlock = cardBrown.getImageSize();
		PointF sizeAttaker = cardBrown.getImageSize();

		UIWindow attackerBlock = new UIWindow(posAttackerBlock, sizeCardBlock, null, block1, true, 0, 0, -1, false,
		        null, null);
		attackerBlock.setImage("card_brown.png");
		block1.addControl(attackerBlock);

		float x = ControlConstants.REPORT_WIN_AVATAR_BG_POS_X;
		float y = ControlConstants.REPORT_WIN_AVATAR_BG_POS_Y;
		PointF posLeftAvatarBg = new PointF(x, y);
		PointF sizeLeftAvatarBg = bgProfilePanel.getImageSize();
		String spriteNameAvatarBg = bgProfilePanel.picture.name;
		UIWindow leftAvatarBg = new UIWindow(posLeftAvatarBg, sizeLeftAvatarBg, spriteNameAvatarBg, attackerBlock,
		        true, 0, 0, -1, false, null, null);
		attackerBlock.addControl(leftAvatarBg);

		// An avatar index of -1 replaces the looked-up image with avatar_enemy_01 to
		// avatar_enemy_04 at random, since nextInt(4) gives 0 to 3.
		Image ok = ImageSet.get(GameState.avatarList.get(detail.attackerUserAvatar));
		if (detail.attackerUserAvatar == -1)
		{
			Random rnd = new Random();
			String av = "avatar_enemy_0" + (rnd.nextInt(4) + 1) + ".png";
			ok = ImageSet.get(av);
		}
		x = ControlConstants.REPORT_WIN_AVATAR_POS_X;
		y = ControlConstants.REPORT_WIN_AVATAR_POS_Y;
		PointF posLeftAvatar = new PointF(x, y);
		// When the image has no picture, the avatar window takes the size of avatar_1.png and a
		// null sprite name.
		PointF sizeLeftAvatar = ok.picture == null ? avatarProfilePanel1.getImageSize() : ok.getImageSize();
		String spriteNameAvatar = ok.picture == null ? null : ok.picture.name;

		UIWindow leftAvatar = new UIWindow(posLeftAvatar, sizeLeftAvatar, spriteNameAvatar, attackerBlock, true, 0, 0,
		        -1, false, null, null);
		attackerBlock.addControl(leftAvatar);

		x = ControlConstants.REPORT_WIN_AVATAR_FRAME_POS_X;
		y = ControlConstants.REPORT_WIN_AVATAR_FRAME_POS_Y;
		PointF posLeftAvatarFrame = new PointF(x, y);
		PointF sizeLeftAvatarFrame = frameProfilePanel.getImageSize();
		String spriteNameAvatarFrame = frameProfilePanel.picture.name;

		UIWindow leftAvatarFrame = new UIWindow(posLeftAvatarFrame, sizeLeftAvatarFrame, spriteNameAvatarFrame,
		        attackerBlock, true, 0, 0, -1, false, null, null);
		attackerBlock.addControl(leftAvatarFrame);

		x = ControlConstants.REPORT_WIN_ATK_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATK_TEXT_POS_Y;
		PointF posAttackText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATK_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATK_TEXT_SIZE_Y;
		PointF sizeAttack = new PointF(x, y);
		String atkAttack = TextConstants.ATTACKER_();
		UIText atkText = new UIText(posAttackText, sizeAttack, null, attackerBlock, true, true,
		        atkAttack, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
		attackerBlock.addControl(atkText);

		x = ControlConstants.REPORT_WIN_ATTACKER_NAME_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_NAME_TEXT_POS_Y;
		PointF posAttText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_NAME_TEXT_SIZE_Y;
		PointF sizeAttText = new PointF(x, y);
		String atkTextDesc = detail.attackerUserName;
		UIText atkText2 = new UIText(posAttText, sizeAttText, null, attackerBlock, true, true,
		        atkTextDesc, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
		attackerBlock.addControl(atkText2);

		// city coordinates are packed as y * 10000 + x
		int x1 = detail.attackerCityCoords % 10000;
		int y1 = detail.attackerCityCoords / 10000;
		// Example: coordinates 1230045 give "(45:123)" after the city name. The "\\n" in the
		// source is a backslash followed by n, not a newline character. A value of 0 leaves out
		// the bracket.
		String att_cit = detail.attackerCityName + "\\n\\n(" + x1 + ":" + y1 + ")";
		if (detail.attackerCityCoords == 0)
		{
			att_cit = detail.attackerCityName;
		}
		x = ControlConstants.REPORT_WIN_ATTACKER_CITY_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_CITY_TEXT_POS_Y;
		PointF posUposText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_CITY_TEXT_SIZE_Y;
		PointF sizeUposText = new PointF(x, y);

		UIText atkUpos = new UIText(posUposText, sizeUposText, null, attackerBlock, true, true, att_cit,
		        ControlConstants.FONT_SIZE_18, null, 1, "#5A3F21", "text");
		attackerBlock.addControl(atkUpos);

		// a1 is the number of troops sent, d1 the number lost, a2 the survivors. Troop types of
		// 50/12 and 30/30 give a1 80, d1 42, a2 38.
		int a1 = 0;
		int d1 = 0;
		for (ReportBattleTroop tr : detail.attackerTroops)
		{
			a1 = a1 + tr.troopCount;
			d1 = d1 + tr.troopLost;
		}

		int a2 = a1 - d1;

		// a3 sums building levels before the battle, d3 sums them after, and d31 is the number of
		// levels removed. Drops of 5 to 3 and 2 to 0 give 7, 3 and 4.
		int a3 = 0;
		int d3 = 0;
		for (ReportBattleDestruction tr : detail.destructions)
		{
			a3 = a3 + tr.previousLevel;
			d3 = d3 + tr.newLevel;
		}

		int d31 = a3 - d3;

		x = ControlConstants.REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_TROOPS_TEXT_POS_Y;
		PointF posTroops1 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_TROOPS_TEXT_SIZE_Y;
		PointF sizeTroopstext1 = new PointF(x, y);
		String troopstextdesk1 = TextConstants.TROOPS_() + " " + a1;

		// The totals are children of block1, not of the card, and have their own position
		// constants.
		UIText troopstext1 = new UIText(posTroops1, sizeTroopstext1, null, block1, true, true, troopstextdesk1,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext1);

		x = ControlConstants.REPORT_WIN_ATTACKER_LOSE_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_LOSE_TEXT_POS_Y;
		PointF posTroops2 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_LOSE_TEXT_SIZE_Y;
		PointF sizeTroopstext2 = new PointF(x, y);
		String troopstextdesk2 = TextConstants.LOSTS_() + " " + d1;
		UIText troopstext2 = new UIText(posTroops2, sizeTroopstext2, null, block1, true, true, troopstextdesk2,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext2);

		x = ControlConstants.REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_ALIVE_TEXT_POS_Y;
		PointF posTroops3 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_ALIVE_TEXT_SIZE_Y;
		PointF sizeTroopstext3 = new PointF(x, y);
		String troopstextdesk3 = TextConstants.ALIVED_() + " " + a2;
		UIText troopstext3 = new UIText(posTroops3, sizeTroopstext3, null, block1, true, true, troopstextdesk3,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext3);

		x = ControlConstants.REPORT_WIN_ATTACKER_DESTR_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_DESTR_TEXT_POS_Y;
		PointF posTroops4 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_ATTACKER_DESTR_TEXT_SIZE_Y;
		PointF sizeTroopstext4 = new PointF(x, y);
		String troopstextdesk4 = TextConstants.DESTROYED1() + " " + d31;
		UIText troopstext4 = new UIText(posTroops4, sizeTroopstext4, null, block1, true, true, troopstextdesk4,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext4);

		// When the user neither owned the attacking city nor won, the attacking side's troops,
		// survivors and destroyed levels read "?". The loss count stays visible.
		if (!attacker && !winner)
		{
			troopstext1.setText(TextConstants.TROOPS_() + " " + "?");
			troopstext3.setText(TextConstants.ALIVED_() + " " + "?");
			troopstext4.setText(TextConstants.DESTROYED1() + " " + "?");
		}

		x = ControlConstants.REPORT_WIN_DEFENCER_BLOCK_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_BLOCK_POS_Y;
		PointF posAttackerBlock1 = new PointF(x, y);

		UIWindow attackerBlock1 = new UIWindow(posAttackerBlock1, sizeAttaker, null, block1, true, 0, 0, -1, false,
		        null, null);
		attackerBlock1.setImage("card_brown.png");
		block1.addControl(attackerBlock1);

		x = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_BG_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_BG_POS_Y;
		PointF posLeftAvatarBg1 = new PointF(x, y);
		PointF sizeLeftAvatarBg1 = bgProfilePanel.getImageSize();
		String spriteNameAvatarBg1 = bgProfilePanel.picture.name;
		UIWindow leftAvatarBg1 = new UIWindow(posLeftAvatarBg1, sizeLeftAvatarBg1, spriteNameAvatarBg1, attackerBlock1,
		        true, 0, 0, -1, false, null, null);
		attackerBlock1.addControl(leftAvatarBg1);

		Image ok1 = ImageSet.get(GameState.avatarList.get(detail.defencerUserAvatar));
		if (detail.defencerUserAvatar == -1)
		{
			Random rnd = new Random();
			String av = "avatar_enemy_0" + (rnd.nextInt(4) + 1) + ".png";
			ok1 = ImageSet.get(av);
		}
		x = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_POS_Y;
		PointF posLeftAvatar1 = new PointF(x, y);
		PointF sizeLeftAvatar1 = ok1.picture == null ? avatarProfilePanel1.getImageSize() : ok1.getImageSize();
		String spriteNameAvatar1 = ok1.picture == null ? null : ok1.picture.name;

		UIWindow leftAvatar1 = new UIWindow(posLeftAvatar1, sizeLeftAvatar1, spriteNameAvatar1, attackerBlock1, true,
		        0, 0, -1, false, null, null);
		attackerBlock1.addControl(leftAvatar1);

		x = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_AVATAR_FRAME_POS_Y;
		PointF posLeftAvatarFrame1 = new PointF(x, y);
		PointF sizeLeftAvatarFrame1 = frameProfilePanel.getImageSize();
		String spriteNameAvatarFrame1 = frameProfilePanel.picture.name;

		UIWindow leftAvatarFrame1 = new UIWindow(posLeftAvatarFrame1, sizeLeftAvatarFrame1, spriteNameAvatarFrame1,
		        attackerBlock1, true, 0, 0, -1, false, null, null);
		attackerBlock1.addControl(leftAvatarFrame1);

		x = ControlConstants.REPORT_WIN_DEF_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEF_TEXT_POS_Y;
		PointF posDefencerText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEF_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEF_TEXT_SIZE_Y;
		PointF sizeDefencerText = new PointF(x, y);
		String def_def = TextConstants.DEFENCER_();
		UIText def_txt = new UIText(posDefencerText, sizeDefencerText, null, attackerBlock1, true, true, def_def,
		        ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
		attackerBlock1.addControl(def_txt);

		x = ControlConstants.REPORT_WIN_DEFENCER_NAME_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_NAME_TEXT_POS_Y;
		PointF posDefencerNameText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_NAME_TEXT_SIZE_Y;
		PointF sizeDefencerNameText = new PointF(x, y);
		String defText = detail.defencerUserName;
		UIText def_name_txt = new UIText(posDefencerNameText, sizeDefencerNameText, null, attackerBlock1, true, true,
		        defText, ControlConstants.FONT_SIZE_16, null, 1, "#5A3F21", "text");
		attackerBlock1.addControl(def_name_txt);

		x1 = detail.defencerCityCoords % 10000;
		y1 = detail.defencerCityCoords / 10000;
		String def_cit = detail.defencerCityName + "\\n\\n(" + x1 + ":" + y1 + ")";
		if (detail.defencerCityCoords == 0)
		{
			def_cit = detail.defencerCityName;
		}

		x = ControlConstants.REPORT_WIN_DEFENCER_CITY_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_CITY_TEXT_POS_Y;
		PointF posDefencerCityText = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_CITY_TEXT_SIZE_Y;
		PointF sizeDefencerCityText = new PointF(x, y);

		UIText def_cit_txt = new UIText(posDefencerCityText, sizeDefencerCityText, null, attackerBlock1, true, true,
		        def_cit, ControlConstants.FONT_SIZE_18, null, 1, "#5A3F21", "text");
		attackerBlock1.addControl(def_cit_txt);

		int a11 = 0;
		int d11 = 0;
		for (ReportBattleTroop tr : detail.defencerTroops)
		{
			a11 = a11 + tr.troopCount;
			d11 = d11 + tr.troopLost;
		}

		int d21 = a11 - d11;

		x = ControlConstants.REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_TROOPS_TEXT_POS_Y;
		PointF posTroops11 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_TROOPS_TEXT_SIZE_Y;
		PointF sizeTroopstext11 = new PointF(x, y);
		String troopstextdesk11 = TextConstants.TROOPS_() + " " + a11;
		UIText troopstext11 = new UIText(posTroops11, sizeTroopstext11, null, block1, true, true, troopstextdesk11,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext11);

		x = ControlConstants.REPORT_WIN_DEFENCER_LOSE_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_LOSE_TEXT_POS_Y;
		PointF posTroops21 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_LOSE_TEXT_SIZE_Y;
		PointF sizeTroopstext21 = new PointF(x, y);
		String troopstextdesk21 = TextConstants.LOSTS_() + " " + d11;
		UIText troopstext21 = new UIText(posTroops21, sizeTroopstext21, null, block1, true, true, troopstextdesk21,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext21);

		x = ControlConstants.REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_ALIVE_TEXT_POS_Y;
		PointF posTroops31 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_ALIVE_TEXT_SIZE_Y;
		PointF sizeTroopstext31 = new PointF(x, y);
		String troopstextdesk31 = TextConstants.ALIVED_() + " " + d21;
		UIText troopstext31 = new UIText(posTroops31, sizeTroopstext31, null, block1, true, true, troopstextdesk31,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext31);

		x = ControlConstants.REPORT_WIN_DEFENCER_DESTR_TEXT_POS_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_DESTR_TEXT_POS_Y;
		PointF posTroops41 = new PointF(x, y);
		x = ControlConstants.REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_X;
		y = ControlConstants.REPORT_WIN_DEFENCER_DESTR_TEXT_SIZE_Y;
		PointF sizeTroopstext41 = new PointF(x, y);
		// The defending card shows the same d31 value as the attacking card.
		String troopstextdesk41 = TextConstants.DESTROYED1() + " " + d31;
		UIText troopstext41 = new UIText(posTroops41, sizeTroopstext41, null, block1, true, true, troopstextdesk41,
		        ControlConstants.FONT_SIZE_16, null, 0, "#5A3F21", "text");
		block1.addControl(troopstext41);

		// Mirror of the rule above: the defending side's figures are hidden when the user owned
		// the attacking city and lost.
		if (attacker && !winner)
		{
			troopstext11.setText(TextConstants.TROOPS_() + " " + "?");
			troopstext31.setText(TextConstants.ALIVED_() + " " + "?");
			troopstext41.setText(TextConstants.DESTROYED1() + " " + "?");
		}

		// The vertical line takes its width from the image and its height from a constant; the
		// separator uses the full image size.
		x = ControlConstants.REPORT_WIN_LINE_VERTICAL_POS_X;
		y = ControlConstants.ZERO;
		PointF posLine = new PointF(x, y);
		x = verticalLineImg.getImageSizeX();
		y = ControlConstants.REPORT_WIN_LINE_VERTICAL_SIZE_Y;
		PointF sizeLien = new PointF(x, y);
		String spriteName = verticalLineImg.picture.name;
		UIWindow vLine = new UIWindow(posLine, sizeLien, spriteName, block1, true, 0, 0, -1, false,
		        null, null);
		block1.addControl(vLine);

		x = ControlConstants.ZERO;
		y = ControlConstants.REPORT_WIN_SEPARATOR_POS_Y;
		PointF posSeparator = new PointF(x, y);
		PointF sizeSeparator = separatorImg.getImageSize();
		String spriteName1 = separatorImg.picture.name;
		UIWindow vLine1 = new UIWindow(posSeparator, sizeSeparator, spriteName1, block1, true, 0, 0, -1, false,
		        null, null);
		block1.addControl(vLine1);

		x = ControlConstants.REPORT_BUTTON_REVENGE_POS_X;
		y = ControlConstants.REPORT_BUTTON_REVENGE_POS_Y;
		PointF posButtonRevenge = new PointF(x, y);
		PointF sizeButtonRevenge = buttonRevengeImg.getImageSize();
		String spriteButtonRevenge = buttonRevengeImg.picture.name;
		String textButtonRevenge = TextConstants.REVENGE();
		// Whether the revenge button is shown, and what it does, is set near the end once the
		// attacking city has been checked.
		UIButton buttonRevenge = new UIButton(posButtonRevenge, sizeButtonRevenge, spriteButtonRevenge, block1, true,
		        true, "button_speed_pressed.png", "buttonRevenge", textButtonRevenge, ControlConstants.FONT_SIZE_14,
		        "#FFFFFF", 0, null);
		block1.addControl(buttonRevenge);
		// button for tw posting
		SharedPreferences settings = Run.getInstance().getSharedPreferences("SocialsReport", 0);

		x = ControlConstants.REPORT_BUTTON_TW_POS_X;
		y = ControlConstants.REPORT_BUTTON_TW_POS_Y;
		PointF posButtonTW = new PointF(x, y);
		PointF sizeButtonTW = buttonTWImg.getImageSize();
		String spriteButtonTW = buttonTWImg.picture.name;

		// A toggle with SID "Twitter"; its pressed state is loaded from the preferences after both
		// toggles exist.
		UITumbler buttonTW = new UITumbler(posButtonTW, sizeButtonTW, spriteButtonTW, block1, true, true,
		        "button_tv_pressed.png", "Twitter", null, ControlConstants.FONT_SIZE_14, "#FFFFFF", 0,
		        null);
		block1.addControl(buttonTW);

		// button for fb
		x = ControlConstants.REPORT_BUTTON_FB_POS_X;
		y = ControlConstants.REPORT_BUTTON_FB_POS_Y;
		PointF posButtonFB = new PointF(x, y);
		PointF sizeButtonFB = buttonFBImg.getImageSize();
		String spriteButtonFB = buttonFBImg.picture.name;

		UITumbler buttonFB = new UITumbler(posButtonFB, sizeButtonFB, spriteButtonFB, block1, true, true,
		        "button_fb_pressed.png", "Facebook", null, ControlConstants.FONT_SIZE_14, "#FFFFFF", 0,
		        null);
		block1.addControl(buttonFB);

		// restore the saved states of the tw and fb toggles
		buttonFB.flagPressed = settings.getBoolean("Facebook", true);
		// Both toggles default to pressed when nothing was saved. The preference keys equal the
		// tumbler SIDs "Facebook" and "Twitter", and mode 0 in getSharedPreferences is
		// Context.MODE_PRIVATE.
		buttonTW.flagPressed = settings.getBoolean("Twitter", true);
		// Logs both stored flags at error level, with the Facebook flag as the log tag.
		Log.e(settings.getBoolean("Facebook", true) + "", settings.getBoolean("Twitter", true) + "");

		x = ControlConstants.REPORT_BUTTON_DETAIL_POS_X;
		y = ControlConstants.REPORT_BUTTON_DETAIL_POS_Y;
		PointF posButtonDetail = new PointF(x, y);
		PointF sizeButtonDetail = detailBtnImg.getImageSize();
		String spriteButtonDetail = detailBtnImg.picture.name;
		String textButtonDetail = "";
		UIButton buttonDetail = new UIButton(posButtonDetail, sizeButtonDetail, spriteButtonDetail, block1, true, true,
		        "the_battle_details_pressed.png", "buttonDetail", textButtonDetail,
		        ControlConstants.FONT_SIZE_18, "#5A3F21", 0, null);
		block1.addControl(buttonDetail);
		x = ControlConstants.REPORT_BUTTON_DETAIL_TEXT_POS_X;
		y = ControlConstants.REPORT_BUTTON_DETAIL_TEXT_POS_Y;
		PointF posButtonDetailText = new PointF(x, y);
		// The label is as wide as the button and is added as a child of the button, even though
		// block1 is passed as its parent argument.
		PointF sizeButtonDetailText = new PointF(buttonDetail.size.x,
		        ControlConstants.REPORT_BUTTON_DETAIL_TEXT_SIZE_Y);
		String textButtonDetail1 = TextConstants.BATTLE_DETAIL();
		UIText detailText1 = new UIText(posButtonDetailText, sizeButtonDetailText, null, block1, true, true,
		        textButtonDetail1, ControlConstants.FONT_SIZE_18, null, 1, "#5A3F21", "text");
		buttonDetail.addControl(detailText1);

		// BackButton may be missing; when present, it reopens the report list for this report's
		// type.
		UIButton backButton = (UIButton) mainWindow.getControlBySID("BackButton");
		if (backButton != null)
		{
			int type = report.type;
			backButton.setOnClick(new IOpenReportList(type, mainWindow));
		}

		// A tap runs IReportWinClick with mode 1 and this report. createReportBattleDetailBlock
		// finds this button by its SID "buttonDetail" to clear the handler.
		buttonDetail.setOnClick(new IReportWinClick(1, report));
		// Revenge is offered only when the attacking city is not one of the user's cities and its
		// id is not 0. The tap opens the send-army window in mode 1 toward that city.
		if (!GameState.currentUser.cityList.containsKey(detail.attackerCityId) && detail.attackerCityId != 0)
		{
			buttonRevenge.show();
			int attackerCityId = detail.attackerCityId;
			buttonRevenge.setOnClick(new IOpenSendArmyWindowClick(1, attackerCityId));
		}
		else
		{
			buttonRevenge.hide();
		}
		slider.addNewBlock(block1);
		// The read flag is set both on the server and in the local database; openReportList picks
		// each row's icon from the local flag.
		PostHelper.setReportRead(report.reportId);
		GameState.db.setReportRead(report.reportId);
		mainWindow.show();
	}

	/**
	 * The category last requested by openReportList; a change resets currentPage.
	 * openReconnoitreReportList stores 11 here.
	 */
	public static int reportType = 1;
	/**
	 * Set to true each time either list method starts a fetch.
	 */
	public static boolean updateReportList = true;
	/**
	 * A 1-based page number kept across calls and reset to 1 when the category changes.
	 */
	public static int currentPage = 1;
	/**
	 * Report totals per category, keyed by report type. A missing key counts as 0 reports, which
	 * gives 0 pages.
	 */
	public static HashMap<Integer, Integer> reportCountbyCategory = new HashMap<Integer, Integer>();

	/**
	 * Runs in two passes. With afterPostWorker false it flushes pending deletions, clears the
	 * delete marks, remembers the category and requests the current page, drawing no rows. With
	 * afterPostWorker true it sets up the page arrows and builds one row per report for the
	 * current page and type from the local database. Both passes set up the category tabs and show
	 * the window.
	 */
	public static void openReportList(boolean afterPostWorker, int type)
	{
		UIWindow reportWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ReportList");
		UITumbler attackReportBtn = (UITumbler) reportWnd.getControlBySID("AttackReport");
		UITumbler defenceReportBtn = (UITumbler) reportWnd.getControlBySID("DefenceReport");
		UITumbler reconnoitreReportsBtnBtn = (UITumbler) reportWnd.getControlBySID("ReconnoitreReportsBtn");
		UITumbler tradeReportBtn = (UITumbler) reportWnd.getControlBySID("TradeReport");
		UIWindow paginator = (UIWindow) reportWnd.getControlBySID("default13");
		// Every tab is reset and enabled, then the switch presses and disables the tab that
		// matches the type, so the current tab cannot be tapped again.
		attackReportBtn.flagPressed = false;
		defenceReportBtn.flagPressed = false;
		reconnoitreReportsBtnBtn.flagPressed = false;
		tradeReportBtn.flagPressed = false;

		attackReportBtn.enabled(true);
		defenceReportBtn.enabled(true);
		reconnoitreReportsBtnBtn.enabled(true);
		tradeReportBtn.enabled(true);

		switch (type)
		{
		case 2:
			attackReportBtn.setImage("subcategory_report_ataka_pressed.png");
			defenceReportBtn.setImage("subcategory_report_zaschita.png");
			reconnoitreReportsBtnBtn.setImage("subcategory_otchet_razvedki.png");
			tradeReportBtn.setImage("subcategory_report_torg.png");
			attackReportBtn.flagPressed = true;
			attackReportBtn.enabled(false);
			((UIText) reportWnd.getControlBySID("SubheadingText")).setText(TextConstants.ABOUT_ATTACK());
			break;
		case 3:
			attackReportBtn.setImage("subcategory_report_ataka.png");
			defenceReportBtn.setImage("subcategory_report_zaschita.png");
			reconnoitreReportsBtnBtn.setImage("subcategory_otchet_razvedki.png");
			tradeReportBtn.setImage("subcategory_report_torg_pressed.png");
			tradeReportBtn.flagPressed = true;
			tradeReportBtn.enabled(false);
			((UIText) reportWnd.getControlBySID("SubheadingText")).setText(TextConstants.ABOUT_TRADE());
			break;
		case 10:
			attackReportBtn.setImage("subcategory_report_ataka.png");
			defenceReportBtn.setImage("subcategory_report_zaschita_pressed.png");
			reconnoitreReportsBtnBtn.setImage("subcategory_otchet_razvedki.png");
			tradeReportBtn.setImage("subcategory_report_torg.png");
			defenceReportBtn.flagPressed = true;
			defenceReportBtn.enabled(false);
			((UIText) reportWnd.getControlBySID("SubheadingText")).setText(TextConstants.ABOUT_DEFENCE());
			break;
		// Any other type presses the attack tab and leaves SubheadingText unchanged.
		default:
			attackReportBtn.setImage("subcategory_report_ataka_pressed.png");
			defenceReportBtn.setImage("subcategory_report_zaschita.png");
			reconnoitreReportsBtnBtn.setImage("subcategory_otchet_razvedki.png");
			tradeReportBtn.setImage("subcategory_report_torg.png");
			attackReportBtn.flagPressed = true;
			attackReportBtn.enabled(false);
			break;
		}
		paginator.show();
		tradeReportBtn.hide();// trade reports are not shown

		// Pending delete marks are flushed on each call: sent to the server as JSON, removed from
		// the local database, and each marked read. This happens before the marks are cleared
		// below, so marks made on the previous page reach the server.
		if (GameState.reportsToDelete != null && GameState.reportsToDelete.size() > 0)
		{
			PostHelper.deleteReports(CommonHelper.makeJson(GameState.reportsToDelete));
			GameState.db.deleteReports(GameState.reportsToDelete);
			for (int id : GameState.reportsToDelete)
			{
				PostHelper.setReportRead(id);
			}
		}

		UIVerticalSlide reportSlider = (UIVerticalSlide) reportWnd.getControlBySID("Slider");
		reportSlider.initSlider();
		reportSlider.setInterval(10);
		// The slider is reset on each pass, and scrolling is turned off for this list.
		reportSlider.scroll = false;

		if (!afterPostWorker)
		{
			if (GameState.reportsToDelete == null)
			{
				GameState.reportsToDelete = new ArrayList<Integer>();
			}
			else
			{
				GameState.reportsToDelete.clear();
			}
			// Switching category starts on page 1; reopening the same category keeps currentPage.
			if (reportType != type)
			{
				reportType = type;
				currentPage = 1;
			}
			updateReportList = true;
			ControlHelper.showClock();
			// This pass draws no rows; rows are drawn only in the pass with afterPostWorker true.
			PostHelper.getReportListOnPage(currentPage, type);
		}
		else
		{
			ControlHelper.hideClock();
			UIButton left3Btn = (UIButton) reportWnd.getControlBySID("ArrowLeft3");
			UIButton left2Btn = (UIButton) reportWnd.getControlBySID("ArrowLeft2");
			UIButton left1Btn = (UIButton) reportWnd.getControlBySID("ArrowLeft1");
			UIButton right1Btn = (UIButton) reportWnd.getControlBySID("ArrowRight1");
			UIButton right2Btn = (UIButton) reportWnd.getControlBySID("ArrowRight2");
			UIButton right3Btn = (UIButton) reportWnd.getControlBySID("ArrowRight3");
			UIText pageText = (UIText) reportWnd.getControlBySID("PageNumText");

			float rep = 0;
			if (reportCountbyCategory.containsKey(type))
				rep = reportCountbyCategory.get(type);
			// six reports per page
			int pageCount = (int) Math.ceil(rep / 6f);
			// With 13 reports, 13 / 6 is 2.17, which rounds up to 3 pages; 0 reports give 0 pages.
			// The first-page and one-back arrows work on any page but 1, and the five-back arrow
			// needs currentPage above 5 so its target stays at least 1.
			if (currentPage != 1)
			{
				left3Btn.enabled(true);
			}
			else
			{
				left3Btn.enabled(false);
			}
			if (currentPage > 5)
			{
				left2Btn.enabled(true);
			}
			else
			{
				left2Btn.enabled(false);
			}
			if (currentPage != 1)
			{
				left1Btn.enabled(true);
			}
			else
			{
				left1Btn.enabled(false);
			}
			// The forward arrows need a page ahead of this one, so with pageCount 0 or 1 both stay
			// off. The five-forward arrow needs more than 5 pages left: page 2 of 3 disables it,
			// and page 2 of 8 enables it with target 7.
			if (currentPage != pageCount && pageCount > 1)
			{
				right1Btn.enabled(true);
			}
			else
			{
				right1Btn.enabled(false);
			}
			if ((pageCount - currentPage) > 5)
			{
				right2Btn.enabled(true);
			}
			else
			{
				right2Btn.enabled(false);
			}
			if (currentPage != pageCount && pageCount > 1)
			{
				right3Btn.enabled(true);
			}
			else
			{
				right3Btn.enabled(false);
			}

			pageText.setText("" + currentPage);
			// Each handler gets an absolute target page computed from currentPage and pageCount at
			// this moment.
			left3Btn.setOnClick(new IChangeReportListPage(1));
			left2Btn.setOnClick(new IChangeReportListPage(currentPage - 5));
			left1Btn.setOnClick(new IChangeReportListPage(currentPage - 1));
			right1Btn.setOnClick(new IChangeReportListPage(currentPage + 1));
			right2Btn.setOnClick(new IChangeReportListPage(currentPage + 5));
			right3Btn.setOnClick(new IChangeReportListPage(pageCount));

			// Rows come from the local database for the current page and type.
			ArrayList<Report> reportList = GameState.db.getReportsOnPage(currentPage, type);
			ImageSet.get("report_read.png");
			for (Report r : reportList)
			{
				// battle reports are marked read only when opened
				if (r.type != 2 && r.type != 10
				        && r.type != 9)
				{
					PostHelper.setReportRead(r.reportId);
					GameState.db.setReportRead(r.reportId);
				}
				PointF coord = new PointF();
				if (r.type == 5)
				{
					// For type 5, data holds a packed coordinate, and non-numeric data throws
					// NumberFormatException. "1230045" gives x 45 and y 123, shown as "( 45 : 123
					// )" after the message.
					int intCoord = Integer.parseInt(r.data);
					coord.y = intCoord / 10000;
					coord.x = intCoord % 10000;
				}

				Image reportImg = null;
				// The row background is the unread or read panel, chosen by the report's read flag
				// as loaded.
				if (r.read == false)
					reportImg = ImageSet.get("report_unread.png");
				else
					reportImg = ImageSet.get("report_read.png");

				// The report id is part of the block SID and of the SIDs "btndel_" and "btnrec_",
				// so each row and its buttons can be found on their own.
				UIWindow reportBlock = new UIWindow(new PointF(ControlConstants.OPEN_REPORTLIST_BLOCK_WINDOW_POS_X,
				        ControlConstants.OPEN_REPORTLIST_BLOCK_WINDOW_POS_Y), new PointF(
				        ControlConstants.OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_X,
				        ControlConstants.OPEN_REPORTLIST_BLOCK_WINDOW_SIZE_Y),
				        reportImg.picture.name, reportSlider, true, 0, 0, -1, false, null, "SIDWnd" + r.reportId);

				// SimpleDateFormat uses the device's default time zone, whereas the battle window
				// converts the time through ServerTimer.
				String resultdate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(r.time * 1000L));
				UIText reportBlockText1 = new UIText(new PointF(ControlConstants.OPEN_REPORTLIST_REPORT_ID_POS_X,
				        ControlConstants.OPEN_REPORTLIST_REPORT_ID_POS_Y), new PointF(
				        ControlConstants.OPEN_REPORTLIST_REPORT_ID_SIZE_X,
				        ControlConstants.OPEN_REPORTLIST_REPORT_ID_SIZE_Y), null, reportBlock, false, true,
				        TextConstants.CONTROL_REPORT_ID() + String.valueOf(r.reportId),
				        ControlConstants.MULTIBLOCK_FONT_SIZE, null, 0, "#5A3F21", "N" + Long.toString(r.reportId));

				UIText reportBlockText2 = new UIText(new PointF(ControlConstants.OPEN_REPORTLIST_REPORT_TIME_POS_X,
				        ControlConstants.OPEN_REPORTLIST_REPORT_TIME_POS_Y), new PointF(
				        ControlConstants.OPEN_REPORTLIST_REPORT_TIME_SIZE_X,
				        ControlConstants.OPEN_REPORTLIST_REPORT_TIME_SIZE_Y), null, reportBlock, false, true,
				        resultdate, ControlConstants.MULTIBLOCK_FONT_SIZE, null, 0, "#5A3F21", "DateTime"
				                + Long.toString(r.reportId));

				UIText reportBlockText3 = null;
				if (r.type == 5)
				{
					reportBlockText3 = new UIText(new PointF(ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_POS_X,
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_POS_Y), new PointF(
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_X,
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_Y), null, reportBlock, false,
					        true, r.message + " ( " + (int) coord.x + " : " + (int) coord.y + " )",
					        ControlConstants.MULTIBLOCK_FONT_SIZE, null, 0, "#5A3F21", "Message"
					                + Long.toString(r.reportId));
				}
				else
				{
					reportBlockText3 = new UIText(new PointF(ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_POS_X,
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_POS_Y), new PointF(
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_X,
					        ControlConstants.OPEN_REPORTLIST_REPORT_MESSAGE_SIZE_Y), null, reportBlock, false,
					        true, r.message, ControlConstants.MULTIBLOCK_FONT_SIZE, null, 0, "#5A3F21",
					        "Message" + Long.toString(r.reportId));
				}
				reportBlock.addControl(reportBlockText1);
				reportBlock.addControl(reportBlockText2);
				reportBlock.addControl(reportBlockText3);
				// Only reports that carry detail open on a tap; the other rows do nothing when
				// tapped.
				if (r.detail != null)
				{
					reportBlock.setOnClick(new IOpenReport(r.reportId));
				}

				// The delete and restore buttons share position and size, and only one of them
				// shows, depending on whether the id is in reportsToDelete. The IDeleteReportClick
				// flag is true for delete and false for restore.
				UIButton btnDelRep = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC,
				        ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC), new PointF(
				        ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC,
				        ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "mark_button.png", reportBlock, true,
				        true, "mark_button_pressed.png", "btndel_" + r.reportId, "", 10, 10, null);
				reportBlock.addControl(btnDelRep);
				btnDelRep.setOnClick(new IDeleteReportClick(reportSlider, r.reportId, true));

				UIButton btnRestore = new UIButton(new PointF(ControlConstants.MAIL_DIALOGS_POS_X_BTNDELREC,
				        ControlConstants.MAIL_DIALOGS_POS_Y_BTNDELREC), new PointF(
				        ControlConstants.MAIL_DIALOGS_SIZE_X_BTNDELREC,
				        ControlConstants.MAIL_DIALOGS_SIZE_Y_BTNDELREC), "batton_restore.png", reportBlock,
				        true, true, "batton_restore.png", "btnrec_" + r.reportId, "", 10, 10, null);
				reportBlock.addControl(btnRestore);
				btnRestore.setOnClick(new IDeleteReportClick(reportSlider, r.reportId, false));
				btnRestore.hide();

				if (GameState.reportsToDelete.contains(r.reportId))
				{
					btnDelRep.hide();
					btnRestore.show();
				}
				else
				{
					btnDelRep.show();
					btnRestore.hide();
				}

				reportSlider.addNewBlock(reportBlock);
			}
		}
		reportWnd.show();
	}

	/**
	 * Uses the same two-pass pattern for scouting results. The first pass sets the tabs, hides the
	 * paginator, stores category 11 and requests the list. The second sorts
	 * GameState.reportsReconnoitre by id, newest first, and builds one templated block per result.
	 * How many fields each block shows depends on the level of the type-8 building in the current
	 * city.
	 */
	public static void openReconnoitreReportList(boolean afterPostWorker)
	{
		UIWindow reportWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("ReportList");
		UITumbler attackReportBtn = (UITumbler) reportWnd.getControlBySID("AttackReport");
		UITumbler defenceReportBtn = (UITumbler) reportWnd.getControlBySID("DefenceReport");
		UITumbler reconnoitreReportsBtnBtn = (UITumbler) reportWnd.getControlBySID("ReconnoitreReportsBtn");
		UITumbler tradeReportBtn = (UITumbler) reportWnd.getControlBySID("TradeReport");
		UIWindow paginator = (UIWindow) reportWnd.getControlBySID("default13");
		((UIText) reportWnd.getControlBySID("SubheadingText")).setText(TextConstants.ABOUT_EXPLORE());
		attackReportBtn.setImage("subcategory_report_ataka.png");
		defenceReportBtn.setImage("subcategory_report_zaschita.png");
		reconnoitreReportsBtnBtn.setImage("subcategory_otchet_razvedki_pressed.png");
		tradeReportBtn.setImage("subcategory_report_torg.png");

		attackReportBtn.flagPressed = false;
		defenceReportBtn.flagPressed = false;
		reconnoitreReportsBtnBtn.flagPressed = true;
		tradeReportBtn.flagPressed = false;

		attackReportBtn.enabled(true);
		defenceReportBtn.enabled(true);
		reconnoitreReportsBtnBtn.enabled(false);
		tradeReportBtn.enabled(true);

		// The paginator is hidden because all scouting results are listed at once.
		paginator.hide();
		tradeReportBtn.hide();// trade reports are not shown

		UIVerticalSlide reportSlider = (UIVerticalSlide) reportWnd.getControlBySID("Slider");
		reportSlider.initSlider();

		if (!afterPostWorker)
		{
			// With 11 stored, the next openReportList call sees a category change and restarts at
			// page 1, unless it is also passed 11.
			reportType = 11;

			updateReportList = true;
			ControlHelper.showClock();
			PostHelper.getReconnoitreReportList();
		}
		else
		{
			ControlHelper.hideClock();
			ArrayList<ReportReconnoitre> reps = new ArrayList<ReportReconnoitre>();
			// Values are copied into a list for sorting, so the map itself is left unchanged.
			reps.addAll(GameState.reportsReconnoitre.values());

			// The comparator puts higher ids first: ids 3, 7 and 5 sort to 7, 5, 3.
			// Collections.sort is stable, so equal ids keep their order.
			Collections.sort(reps, new Comparator<ReportReconnoitre>()
			{
				public int compare(ReportReconnoitre pr1, ReportReconnoitre pr2)
				{
					if (pr1.id < pr2.id)
						return 1;
					else if (pr1.id > pr2.id)
						return -1;
					else
						return 0;
				}
			});

			boolean isExploredResources = false;
			boolean isExploredResearches = false;
			boolean isExploredArmy = false;
			boolean isExploredBuilding = false;
			// the level of the building of type 8 decides how much of a scouted city is revealed
			int number = 0;
			// When several type-8 buildings exist, the last one in the list decides. Levels 4, 7,
			// 12 and 15 give 1, 2, 3 and 4.
			for (ObjectPosition building : GameState.currentCity.buildings)
			{
				if (((MapObject) building.object).type == 8)
				{
					if (building.buildingLevel < 5)
					{
						number = 1;
					}
					else if (building.buildingLevel < 10)
					{
						number = 2;
					}
					else if (building.buildingLevel < 15)
					{
						number = 3;
					}
					else
					{
						number = 4;
					}
				}
			}
			// Each step reveals one more field, in this order: troops, castle level, science
			// count, resource sum. Level 7 gives 2, which shows troops and castle while science
			// and resources read NOT_SCOUT.
			switch (number)
			{
			case 0:
				isExploredResources = false;
				isExploredResearches = false;
				isExploredArmy = false;
				isExploredBuilding = false;
				break;
			case 1:
				isExploredResources = false;
				isExploredResearches = false;
				isExploredArmy = true;
				isExploredBuilding = false;
				break;
			case 2:
				isExploredResources = false;
				isExploredResearches = false;
				isExploredArmy = true;
				isExploredBuilding = true;
				break;
			case 3:
				isExploredResources = false;
				isExploredResearches = true;
				isExploredArmy = true;
				isExploredBuilding = true;
				break;
			case 4:
				isExploredResources = true;
				isExploredResearches = true;
				isExploredArmy = true;
				isExploredBuilding = true;
				break;
			}

			for (ReportReconnoitre rep : reps)
			{
				// Each row is a new control from the report_reconnoitre template, and its fields
				// are found by SID; its DelBtn is hidden.
				Control reportBlock = UIFactory.MakeControl(ControlCollection.report_reconnoitre);

				UIText date = (UIText) reportBlock.getControlBySID("Date");
				UIText cityName = (UIText) reportBlock.getControlBySID("CityName");

				UIText attack = (UIText) reportBlock.getControlBySID("Attack");
				UIText castle = (UIText) reportBlock.getControlBySID("Castle");
				UIText science = (UIText) reportBlock.getControlBySID("Science");
				UIText res = (UIText) reportBlock.getControlBySID("Res");
				UIButton delBtn = (UIButton) reportBlock.getControlBySID("DelBtn");
				delBtn.hide();
				String resultdate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(
				        rep.unixtime * 1000L));
				date.setText(resultdate);
				if (isExploredArmy)
				{
					attack.setText(rep.troops_count + "");
				}
				else
				{
					attack.setText(TextConstants.NOT_SCOUT());
				}
				if (isExploredBuilding)
				{
					castle.setText(rep.castle_level + "");
				}
				else
				{
					castle.setText(TextConstants.NOT_SCOUT());
				}
				if (isExploredResearches)
				{
					science.setText(rep.science_count + "");
				}
				else
				{
					science.setText(TextConstants.NOT_SCOUT());
				}
				if (isExploredResources)
				{
					res.setText(rep.resource_sum + "");
				}
				else
				{
					res.setText(TextConstants.NOT_SCOUT());
				}
				// A null city name shows the CITY_DESTROY text and clears the tap handler.
				// Otherwise the name passes through getShortString with a limit of 12, and a tap
				// opens city info in mode 1 for the defending city id.
				if (rep.city_name != null)
				{
					cityName.setText(CommonHelper.getShortString(rep.city_name, 12));
					cityName.setOnClick(new ICityInfo(1, rep.defencer_city_id));
				}
				else
				{
					cityName.setText(TextConstants.CITY_DESTROY());
					cityName.setOnClick(null);
				}
				reportSlider.addNewBlock(reportBlock);
			}
		}
		reportWnd.show();
	}

	/**
	 * Scans every scouting result for one whose defending city id equals cityId. Returns the first
	 * match in the map's value iteration order, or null when nothing matches or the map is empty.
	 */
	public static ReportReconnoitre getReconnoitreReport(int cityId)
	{
		for (ReportReconnoitre r : GameState.reportsReconnoitre.values())
		{
			if (r.defencer_city_id == cityId) { return r; }
		}
		return null;
	}
}
