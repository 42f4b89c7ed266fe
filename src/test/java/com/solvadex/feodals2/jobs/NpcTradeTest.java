/*
 * A Robolectric test plays the trade through the screens: it enters a city, fills the warehouses
 * through the test server, walks the profile to the merchant's exchange and drags the export
 * selector. It then checks the figures on screen, the client's gold, the server's answer to
 * request 2041 and the resource bar. A new harness is made before each test and closed after it.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's market tab opens the lot window, its third tab the merchant's quick exchange; the stone
 * drawn on the export selector is traded one for one for wood at the merchant's price in gold (134); the wood past
 * what the warehouses hold is lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcTradeTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	@Test
	public void stoneIsExchangedForWoodWithTheMerchant() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		// the city's wood fills its warehouses (1500)
		game.server.store(GameState.currentCity.id, 1500, 1000, 1000, 1000);
		// The gold before the trade, against which the payment of 10 is checked twice below.
		int money = GameState.currentUser.money();
		game.tap("ViewPortLT", "ProfileBtn");
		game.tap("Profile", "Pers4");
		game.tap("TradeMakeLot", "Pers3");
		GameHarness.await("the merchant's exchange", GameHarness.STEP, () -> TextConstants.QUICK_EXCHANGE().equals(Screen.text("TradeMakeLot", "SubheadingText")));
		game.tap("TradeMakeLot", "ExportStone");
		game.tap("TradeMakeLot", "ImportWood");
		// A 60-pixel drag to the right picks some amount of stone; the test reads the amount back
		// instead of assuming it.
		Screen.drag(Screen.surfaceView(Run.getInstance()), Screen.control("TradeMakeLot", "ExportSelector"), 60, 0);
		// The wait holds until the exchange button exists, so the drag has taken effect before the
		// texts are read.
		GameHarness.await("the exchange offered", GameHarness.STEP, () -> Screen.control("TradeMakeLot", "ButtonMakeNpcLot") != null);
		int count = Integer.parseInt(Screen.text("TradeMakeLot", "TextExport"));
		assertTrue("some stone drawn: " + count, count > 0);
		// One for one: the import count must equal the export count.
		assertEquals(String.valueOf(count), Screen.text("TradeMakeLot", "TextImport"));
		assertEquals("10", Screen.text("TradeMakeLot", "TextCry"));

		game.tap("TradeMakeLot", "ButtonMakeNpcLot");
		// Waiting on the client's gold first means the trade has been answered before request 2041
		// is asked.
		GameHarness.await("the gold paid", GameHarness.STEP, () -> GameState.currentUser.money() == money - 10);
		JSONObject city = OwnCity.ask(2041, GameState.currentCity.id);
		assertEquals(money - 10, city.getInt("money"));
		assertEquals("no more wood than the warehouses hold", 1500, city.getInt("store_wood"));
		// A delta of 2 accepts any stone count within two of 1000 - count; for a count of 40 that
		// is 958 to 962.
		assertEquals(1000 - count, city.getInt("store_stone"), 2);
		// Both the client's stored wood and the bar's label must agree, and both may change only
		// after a later synchronisation.
		GameHarness.await("the wood on the resource bar", GameHarness.STEP, () -> GameState.currentCity.getStoredWood() == 1500
				&& GameState.currentCity.getLabelWood().equals(Screen.text("ResourcesNew", "TreeCount")));
	}
}
