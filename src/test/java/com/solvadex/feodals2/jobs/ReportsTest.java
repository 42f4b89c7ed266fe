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
 * J46: the player's battle reports listed six a page, one read with its battle detail, one deleted (98 when the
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

	/** Alice's city attacked Bob's city with ten of troop 1 (two lost) and won, taking 100 wood. */
	private JSONObject battle(JSONObject bobCity, int troop) throws Exception {
		return new JSONObject().put("id", 1).put("mission_type", 1).put("won_side", 1)
				.put("attacker_city_id", GameState.currentCity.id).put("attacker_city_name", GameState.currentCity.name)
				.put("attacker_user_name", "Alice").put("attacker_user_avatar", GameState.currentUser.avatar)
				.put("defencer_city_id", bobCity.getInt("city_id")).put("defencer_city_name", bobCity.getString("city_name"))
				.put("defencer_user_name", "Bob").put("defencer_user_avatar", bobCity.getInt("avatar")).put("gain_wood", 100)
				.put("troops", new JSONArray().put(new JSONObject().put("battle_side", 1).put("troop_id", troop)
						.put("troop_count", 10).put("troop_lost", 2))
						.put(new JSONObject().put("battle_side", 2).put("troop_id", 1).put("troop_count", 5).put("troop_lost", 5)));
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
		JSONObject bobCity = GameHarness.as(bob, 2021, bob.getInt("id")).getJSONArray("mass").getJSONObject(0)
				.put("avatar", GameHarness.as(bob, 2020, bob.getInt("id")).getInt("avatar"));
		int alice = GameState.currentUser.id;
		int scouting = game.server.addReport(alice, 2, battle(bobCity, 9).put("scout", new JSONObject()), "");
		int first = game.server.addReport(alice, 2, battle(bobCity, 1), "");
		for (int i = 0; i < 4; i++)
			game.server.addReport(alice, 2, battle(bobCity, 1), "");
		int newest = game.server.addReport(alice, 2, battle(bobCity, 1), "");

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "ReportButton");
		GameHarness.await("page 1: the six newest reports", GameHarness.STEP,
				() -> Letters.control("ReportList", "SIDWnd" + newest) != null && Letters.control("ReportList", "SIDWnd" + first) != null);
		assertNull(Letters.control("ReportList", "SIDWnd" + scouting));
		assertEquals("1", Letters.text("ReportList", "PageNumText"));
		Letters.tap("ReportList", "ArrowRight1");
		GameHarness.await("page 2: the oldest report", GameHarness.STEP,
				() -> Letters.control("ReportList", "SIDWnd" + scouting) != null && "2".equals(Letters.text("ReportList", "PageNumText")));
		Letters.tap("ReportList", "ArrowLeft1");

		Letters.tap("ReportList", "SIDWnd" + newest);
		GameHarness.await("the battle report", GameHarness.STEP, () -> TextConstants.WIN().equals(Letters.text("ReportWin", "WinLoseText")));
		assertEquals("100", Letters.text("ReportWin", "ResWood"));
		assertEquals(TextConstants.REPORT_NUMBER() + newest, Letters.text("ReportWin", "TextReportNumber"));
		GameHarness.await("the report is read on the server", GameHarness.STEP, () -> serverReport(newest).optInt("read") == 1);
		Letters.tap("ReportWin", "buttonDetail");
		GameHarness.await("the battle's detail", GameHarness.STEP, () -> Letters.control("ReportWin", "BlockDetail") != null);

		Letters.tap("ReportWin", "BackButton");
		Letters.tap("ReportList", "btndel_" + first);
		assertNotNull(Letters.control("ReportList", "btnrec_" + first));
		Letters.tap("ReportList", "CloseButton");
		GameHarness.await("the report is deleted on the server", GameHarness.STEP,
				() -> GameState.db.getReportById(first) == null);
		assertNull(serverReport(first));

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "ReportButton");
		Letters.tap("ReportList", "ReconnoitreReportsBtn");
		String bobCityName = bobCity.getString("city_name");
		GameHarness.await("the scouted city", GameHarness.STEP, () -> bobCityName.equals(Letters.text("ReportList", "CityName")));
	}
}
