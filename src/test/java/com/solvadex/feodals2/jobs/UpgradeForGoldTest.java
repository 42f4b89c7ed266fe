/*
 * First tries the castle's gold upgrade, which a new player can't afford. It checks the notice and
 * that the server's building queue stays empty. It then upgrades the woodcutter for gold from its
 * card in the buildings overview. The server queue must hold building 9, and both the server's and
 * the client's money must drop by 8. queue() reads the building queue for the current city and is
 * used before and after.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * For gold: the castle's next level costs more gold than a new player has, so its gold button answers with
 * the game's notice of too few crystals; the woodcutter is then upgraded for gold from the buildings overview
 * (BuildBtn → Categorybuilding → Agregator → BuildingAgregator, request 50 for gold).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpgradeForGoldTest {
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
	public void theWoodcutterIsUpgradedForGoldFromTheOverview() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		int money = GameState.currentUser.money();

		player.tap(CityPlayer.building("castle.bin"));
		// CryText showing 60 is how the test knows the castle's info has loaded.
		GameHarness.await("castle info", GameHarness.STEP, () -> "60".equals(Screen.text("BuildingInfo", "CryText")));
		game.tap("BuildingInfo", "UpForGoldBtn");
		GameHarness.await("the notice", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") != null);
		assertEquals(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), Screen.text("ExplicationWindowTwo", "WindowText"));
		// Closing the notice leaves the queue empty, so the failed gold button queued nothing.
		game.tap("ExplicationWindowTwo", "LeftButton");
		assertEquals(0, queue().length());
		game.tap("BuildingInfo", "CloseBtn");

		ObjectPosition woodcutter = CityPlayer.building("woodcutter_hut.bin");
		game.tap("ViewPortRB", "BuildBtn");
		game.tap("Categorybuilding", "AgregatorButton");
		// The card's name comes from the woodcutter's position as (int)(x * 10000 + y); for a
		// position of (12, 34) that is 120034, giving "MainBlockWnd120034".
		String block = "MainBlockWnd" + (int) (woodcutter.position.x * 10000 + woodcutter.position.y);
		GameHarness.await("the overview", GameHarness.STEP, () -> Screen.control("BuildingAgregator", block) != null);
		Control card = Screen.control("BuildingAgregator", block);
		assertEquals("Woodcutter", CityPlayer.text(card, "BuildingName"));
		// The tap goes to the card's own UpgradeForGold control, found inside the card.
		player.tap(card, "UpgradeForGold");

		// An event keyed by the woodcutter's object shows that the client registered the upgrade.
		GameHarness.await("level 2 in the queue", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(woodcutter));
		JSONArray queue = queue();
		assertEquals(1, queue.length());
		assertEquals(9, queue.getJSONObject(0).getInt("building_id"));
		// The server's money is checked right away, and the screen's money is then awaited,
		// because the client's figure may update later.
		assertEquals(money - 8, CityPlayer.ask(2041, GameState.currentCity.id).getInt("money"));
		GameHarness.await("gold paid on the screen", GameHarness.STEP, () -> GameState.currentUser.money() == money - 8);
	}

	/**
	 * Request 2011 for the current city, returning its CityBuildingsQueue mass; any request or
	 * JSON failure is thrown to the caller.
	 */
	private static JSONArray queue() throws Exception {
		return CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass");
	}
}
