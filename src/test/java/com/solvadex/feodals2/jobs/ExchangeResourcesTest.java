package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IExchangeResourcesClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * With too little wood for the woodcutter's next level but plenty of the rest, its BuildingInfo offers the
 * trader; Exchange trades the spare stone, iron and food for the missing wood for gold (request 134) and the
 * upgrade then goes on (50). The same for the throne room's next level from the Rooms list: the level is ordered (60).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExchangeResourcesTest {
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
	public void theMissingWoodIsBoughtFromTheTraderAndTheUpgradeGoesOn() throws Exception {
		game.enterCity("Alice");
		// 10 wood is too little for the next level, and 1000 each of stone, iron and food leaves
		// plenty to trade. The reenter makes the client load this store.
		game.server.store(GameState.currentCity.id, 10, 1000, 1000, 1000);
		game.finishTutorial();
		OwnCity.reenter(game);
		int money = GameState.currentUser.money();
		SurfaceView surfaceView = Screen.surfaceView(Run.instance);
		ObjectPosition hut = CityPlayer.building("woodcutter_hut.bin");
		Screen.drag(surfaceView, 100, 400, 0, -260);
		Screen.run(2000);
		Screen.tap(surfaceView, hut);

		GameHarness.await("the trader's offer", GameHarness.STEP, () -> Screen.control("BuildingInfo", "ExchangeButton") != null);
		// The trader asks 10 gold.
		assertEquals("10", Screen.text("BuildingInfo", "ExchangeCost"));
		game.tap("BuildingInfo", "ExchangeButton");
		GameHarness.await("asked to confirm", GameHarness.STEP,
				() -> TextConstants.QUESTION_EXCHANGE_RESOURCES().equals(Screen.text("ExplicationWindowTwo", "WindowText")));
		game.tap("ExplicationWindowTwo", "LeftButton");

		GameHarness.await("level 2 in the queue", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(hut));
		JSONObject city = OwnCity.ask(2011, GameState.currentCity.id);
		JSONArray queue = city.getJSONObject("CityBuildingsQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(9, queue.getJSONObject(0).getInt("building_id"));
		// 30 wood bought with 30 of the rest, then 40 wood, 20 stone and 20 food paid for the upgrade
		JSONObject store = city.getJSONObject("City");
		assertEquals(0, store.getInt("store_wood"));
		// Stone, iron and food together: 3000 - 70 = 2930, within 2 for any produced meanwhile.
		assertEquals(3000 - 30 - 40, store.getInt("store_stone") + store.getInt("store_iron") + store.getInt("store_food"), 2);
		// The server's gold first, then the screen's, which catches up later.
		assertEquals(money - 10, OwnCity.ask(2041, GameState.currentCity.id).getInt("money"));
		GameHarness.await("gold paid on the screen", GameHarness.STEP, () -> GameState.currentUser.money() == money - 10);

		// the throne room built (60); for its level 2 (200 of each) the city holds wood enough but too little of the rest:
		// its Rooms block offers the trader, and the exchange orders level 2
		int id = GameState.currentCity.id;
		// Enough of everything to build the throne room.
		game.server.store(id, 1000, 1000, 1000, 1000);
		// An answer of 1 means the room was ordered.
		assertEquals(1, OwnCity.ask(60, id, 1, 1, 0).getInt("ans"));
		// Eleven minutes pass so the build completes before the next step.
		Time.pass(game, Duration.ofMinutes(11));
		// 650 wood is enough for level 2's 200, but 50 of each other resource is too little.
		game.server.store(id, 650, 50, 50, 50);
		OwnCity.reenter(game);
		GameHarness.await("the throne room in the city", GameHarness.STEP, () -> GameState.currentCity.rooms.containsKey(1));
		game.tap("ViewPortRB", "BuildBtn");
		game.tap("Categorybuilding", "DvorecButton");
		// The offer is found by its click handler, as the checks use no SID for it.
		GameHarness.await("the trader's offer for level 2", GameHarness.STEP, () -> OwnCity.withClick("Rooms", IExchangeResourcesClick.class) != null);
		OwnCity.tap(OwnCity.withClick("Rooms", IExchangeResourcesClick.class));
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("level 2 being built", GameHarness.STEP, () -> GameState.currentCity.roomEvents.size() == 1);
		assertEquals(2, OwnCity.ask(2011, id).getJSONObject("CityRoomQueue").getJSONArray("mass").getJSONObject(0).getInt("room_id"));
		// Two exchanges at 10 gold each.
		assertEquals(money - 20, OwnCity.ask(2041, id).getInt("money"));
	}
}
