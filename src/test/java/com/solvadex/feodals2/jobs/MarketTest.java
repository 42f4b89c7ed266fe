package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With a market of level 3 the city has three carts. The player puts up 500 wood for 300 stone (130), which
 * holds one cart; among the lots offering stone (2171) he finds Bob's 200 stone for 100 wood and buys it (131);
 * Bob's other lot asks more wood than his free carts carry and cannot be accepted.
 * Bob finds the player's lot among those offering wood and buys it: the resources move between the cities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MarketTest {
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
	public void lotsAreMadeFoundAndBought() throws Exception {
		game.enterCity("Alice");
		int city = GameState.currentCity.id;
		// Building 11 at level 3 is the market, and it gives the city three carts.
		game.server.setBuilding(city, 11, 3, OwnCity.PLACE1);
		JSONObject bob = GameHarness.player("Bob");
		int bobCity = GameHarness.as(bob, 2010, bob.getInt("id")).getJSONObject("User").getInt("main_city");
		// Bob's market is level 2, so he has two carts and each of his lots below holds one of
		// them.
		game.server.setBuilding(bobCity, 11, 2, OwnCity.PLACE1);
		// His free carts after each lot: 1, then 0 once the second lot takes the other.
		assertEquals(1, GameHarness.as(bob, 130, bobCity, "", lot("stone", 200, "wood", 100)).getInt("carriage_count"));
		assertEquals(0, GameHarness.as(bob, 130, bobCity, "", lot("stone", 100, "wood", 2500)).getInt("carriage_count"));
		game.finishTutorial();
		// Restarting loads the market set straight on the server, so the city's cart count becomes
		// 3.
		OwnCity.reenter(game);
		assertEquals("the market's carts", 3, GameState.currentCity.carriage);

		game.tap("ViewPortLT", "ProfileBtn");
		game.tap("Profile", "Pers4");
		// The window counts carts in use of all: nothing is typed yet, so 0 of 3.
		GameHarness.await("the lot window", GameHarness.STEP, () -> "0/3".equals(Screen.text("TradeMakeLot", "TextCarriages")));
		game.tap("TradeMakeLot", "ExportWood");
		game.type("TradeMakeLot", "defaultGR", "500");
		// 500 wood fits in one cart.
		assertEquals("1/3", Screen.text("TradeMakeLot", "TextCarriages"));
		game.tap("TradeMakeLot", "ImportStone");
		game.type("TradeMakeLot", "defaultTR", "300");
		game.tap("TradeMakeLot", "ButtonMakeLot");
		// The lot keeps its cart until it is bought, leaving 3 - 1 = 2 free.
		GameHarness.await("a cart held by the lot", GameHarness.STEP, () -> GameState.currentCity.carriage == 2);

		game.tap("ViewPortLT", "ProfileBtn");
		game.tap("Profile", "Pers4");
		game.tap("TradeMakeLot", "Pers2");
		game.tap("Trade", "TumblerStone");
		// Both of Bob's lots must be listed before their rows are read. Carriage1 is null until
		// the second row shows.
		GameHarness.await("Bob's lots", GameHarness.STEP, () -> "200".equals(Screen.text("Trade", "Buy0")) && Screen.text("Trade", "Carriage1") != null);
		assertEquals("100", Screen.text("Trade", "Sell0"));
		// 100 wood needs one of the player's two free carts.
		assertEquals("1/2", Screen.text("Trade", "Carriage0"));
		// the second asks more wood than two carts carry: it cannot be accepted
		assertEquals("3/2", Screen.text("Trade", "Carriage1"));
		game.tap("Trade", "Lot1");
		GameHarness.await("the second lot's deal", GameHarness.STEP, () -> "2500".equals(Screen.text("Trade", "SelectLotSell")));
		assertFalse(Screen.control("Trade", "ButtonAccept").enabled);
		game.tap("Trade", "Lot0");
		GameHarness.await("the first lot's deal", GameHarness.STEP, () -> "100".equals(Screen.text("Trade", "SelectLotSell")));
		game.tap("Trade", "ButtonAccept");
		// Once the lot is bought, only Bob's second stone lot is still on offer.
		OwnCity.awaitServer("Bob's first lot bought", a -> a.getJSONArray("mass").length() == 1, 2171, "stone");

		JSONArray wood = GameHarness.as(bob, 2171, "wood").getJSONArray("mass");
		assertEquals(1, wood.length());
		assertEquals(300, wood.getJSONObject(0).getInt("require_stone"));
		assertEquals(1, GameHarness.as(bob, 131, bobCity, wood.getJSONObject(0).getInt("id")).getInt("ans"));

		JSONObject mine = OwnCity.ask(2041, city), his = GameHarness.as(bob, 2041, bobCity);
		// Wood: 1000 - 500 (his lot) - 100 (paid for Bob's stone) = 400, within 2.
		assertEquals(1000 - 500 - 100, mine.getInt("store_wood"), 2);
		// Stone: 1000 + 200 bought + 300 received for his lot = 1500.
		assertEquals(1000 + 200 + 300, mine.getInt("store_stone"), 2);
		assertEquals(1000 + 500 + 100, his.getInt("store_wood"), 2);
		// Bob's stone: 1000 - 200 sold - 100 held in his open lot - 300 paid = 400.
		assertEquals(1000 - 200 - 100 - 300, his.getInt("store_stone"), 2);
		// Both deals are done, so all three of the player's carts are free again.
		assertEquals(3, OwnCity.ask(2011, city).getJSONObject("City").getInt("carriage_count"));
	}

	/** A lot's JSON: what it offers for what it asks. */
	private static JSONObject lot(String offer, int count, String require, int price) throws Exception {
		// For example, {"offer":{"stone":200},"require":{"wood":100}}.
		return new JSONObject().put("offer", new JSONObject().put(offer, count)).put("require", new JSONObject().put(require, price));
	}
}
