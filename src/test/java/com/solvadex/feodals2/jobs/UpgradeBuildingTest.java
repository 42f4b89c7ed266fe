/*
 * Enters a city, finds the woodcutter's map object, and records the server's stored wood. The test
 * then drags the map, taps the building to open BuildingInfo, and upgrades it for resources. It
 * checks that the client holds an event on the woodcutter, that the server's building queue has
 * one entry for building 9, and that the wood dropped.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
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

/** A tap on the woodcutter opens its BuildingInfo; Upgrade puts level 2 into the building queue for resources (request 50). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpgradeBuildingTest {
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
	public void theWoodcutterIsUpgradedForResources() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		ObjectPosition woodcutter = CityPlayer.building("woodcutter_hut.bin");
		// Baseline wood, read from the server before the upgrade.
		int wood = CityPlayer.ask(2041, GameState.currentCity.id).getInt("store_wood");

		// the woodcutter is off the screen: the finger drags the city towards it, then taps it
		Screen.drag(player.surfaceView, 400, 300, -200, -280);
		Screen.run(2000);
		player.tap(woodcutter);
		GameHarness.await("building info", GameHarness.STEP, () -> "Woodcutter".equals(Screen.text("BuildingInfo", "BuildingName")));
		assertEquals(TextConstants.LEVEL() + " 1", Screen.text("BuildingInfo", "Level"));
		assertNull("no queue notice with the queue empty", Screen.control("BuildingInfo", "EnoughText"));

		game.tap("BuildingInfo", "UpForResBtn");
		GameHarness.await("level 2 in the queue", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(woodcutter));
		JSONArray queue = CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(9, queue.getJSONObject(0).getInt("building_id"));
		// The server's wood must be at least 40 below the baseline.
		assertTrue(CityPlayer.ask(2041, GameState.currentCity.id).getInt("store_wood") <= wood - 40);
		// The level is still 1: the upgrade is only queued, not finished.
		assertEquals(1, woodcutter.buildingLevel);
	}
}
