/*
 * Builds seven battle reports against a second player's city and walks the report window through
 * them. It checks paging at six a page, reading one report with its detail, deleting another, and
 * the reconnaissance list. The serverReport helper checks each step against the server.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player's battle reports listed six a page, one read with its battle detail, one deleted (98 when the
 * list closes), and the reconnaissance list showing the scouted city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ReportsTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	/** The player's report on the server (his attack reports, all pages), else null. */
	private static JSONObject serverReport(int id) {
		try {
			JSONArray mass = GameHarness.own(2110, 0, 2).getJSONArray("mass");
			for (int i = 0; i < mass.length(); i++)
				if (mass.getJSONObject(i).getInt("report_id") == id) return mass.getJSONObject(i);
			return null;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void reportsListedReadDeletedAndScouted() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		JSONObject bobCity = Letters.city(bob);
		// The scouting report (type 9) is made first, so it is the oldest of seven. With six a
		// page, page one holds first through newest and page two holds only the scouting report.
		int scouting = Letters.battleReport(bobCity, 9, true);
		int first = Letters.battleReport(bobCity, 1, true);
		for (int i = 0; i < 4; i++)
			Letters.battleReport(bobCity, 1, true);
		int newest = Letters.battleReport(bobCity, 1, true);

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "ReportButton");
		GameHarness.await("page 1: the six newest reports", GameHarness.STEP,
				() -> Letters.control("ReportList", "SIDWnd" + newest) != null && Letters.control("ReportList", "SIDWnd" + first) != null
						&& Letters.control("ReportList", "ArrowRight1").enabled);
		assertNull(Letters.control("ReportList", "SIDWnd" + scouting));
		assertEquals("1", Letters.text("ReportList", "PageNumText"));
		Letters.tap("ReportList", "ArrowRight1");
		GameHarness.await("page 2: the oldest report", GameHarness.STEP,
				() -> Letters.control("ReportList", "SIDWnd" + scouting) != null && "2".equals(Letters.text("ReportList", "PageNumText")));
		// This goes back to page one so that the newest report's row can be tapped.
		Letters.tap("ReportList", "ArrowLeft1");

		Letters.tap("ReportList", "SIDWnd" + newest);
		GameHarness.await("the battle report", GameHarness.STEP, () -> TextConstants.WIN().equals(Letters.text("ReportWin", "WinLoseText")));
		assertEquals("100", Letters.text("ReportWin", "ResWood"));
		assertEquals(TextConstants.REPORT_NUMBER() + newest, Letters.text("ReportWin", "TextReportNumber"));
		// The read flag is checked on the server, not only in the window.
		GameHarness.await("the report is read on the server", GameHarness.STEP, () -> serverReport(newest).optInt("read") == 1);
		Letters.tap("ReportWin", "buttonDetail");
		GameHarness.await("the battle's detail", GameHarness.STEP, () -> Letters.control("ReportWin", "BlockDetail") != null);

		Letters.tap("ReportWin", "BackButton");
		// After the tap the row shows a btnrec_ control in place of the delete button. The server
		// is told only once the list closes.
		Letters.tap("ReportList", "btndel_" + first);
		assertNotNull(Letters.control("ReportList", "btnrec_" + first));
		Letters.tap("ReportList", "CloseButton");
		// The local database is checked first, then the server's list.
		GameHarness.await("the report is deleted on the server", GameHarness.STEP,
				() -> GameState.db.getReportById(first) == null);
		assertNull(serverReport(first));

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "ReportButton");
		// The scouted city's name comes from the type-9 report made at the start.
		Letters.tap("ReportList", "ReconnoitreReportsBtn");
		String bobCityName = bobCity.getString("city_name");
		GameHarness.await("the scouted city", GameHarness.STEP, () -> bobCityName.equals(Letters.text("ReportList", "CityName")));
	}
}
