package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The own city: its buildings on the city map, the resource bar, the resource and production window,
 * the activity tabs; the resources kept in step with the server by SyncCityEvent (request 2041).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ViewCityTest {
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
	public void theCityShowsItsBuildingsResourcesAndActivitiesAndKeepsInStep() throws Exception {
		new CityPlayer(game, "Alice");
		int cityId = GameState.currentCity.id;

		// the buildings of the server's city stand on the city map at their levels
		for (String bin : new String[]{"castle.bin", "woodcutter_hut.bin", "farm.bin", "quarry.bin", "iron_mine.bin"}) {
			ObjectPosition op = CityPlayer.building(bin);
			assertNotNull(bin, op);
			assertEquals(bin, 1, op.buildingLevel);
			// This is an identity check: the map must hold the very ObjectPosition the city lists.
			assertTrue(bin, VisibleMap.instance().objects.getObjectById(op.id) == op);
		}
		JSONObject res = CityPlayer.ask(2041, cityId);
		assertEquals(GameState.currentCity.getLabelFood(), Screen.text("ResourcesNew", "FoodCount"));
		// Only the server's food before the "/" is checked; what follows it is not.
		assertTrue(Screen.text("ResourcesNew", "FoodCount").startsWith(res.getInt("store_food") + "/"));

		// the resource and production window, food first, then wood
		game.tap("ResourcesNew", "ResBtn");
		GameHarness.await("resource window", GameHarness.STEP, () -> Screen.window("ResourceStoreWindow") != null);
		assertEquals("Farm (1 pcs)", Screen.text("ResourceStoreWindow", "ProductionBuildingName"));
		assertEquals("Total", Screen.text("ResourceStoreWindow", "StoreTotalName"));
		assertEquals("1500", Screen.text("ResourceStoreWindow", "StoreTotalCnt"));
		// The wood tab; the window opens on food.
		game.tap("ResourceStoreWindow", "Tumbler3");
		assertEquals("Woodcutter (1 pcs)", Screen.text("ResourceStoreWindow", "ProductionBuildingName"));
		game.tap("ResourceStoreWindow", "CloseBtn");
		assertNull(Screen.window("ResourceStoreWindow"));

		// the activity tabs: nothing under way yet
		game.tap("ViewPortRT", "Btn1");
		GameHarness.await("activity list", GameHarness.STEP, () -> Screen.window("ViewportRTSlider") != null);
		game.tap("ViewPortRT", "Btn1");

		// the same player spends wood from another phone; the next sync brings the bar in step
		int wood = GameState.currentCity.getStoredWood();
		ObjectPosition farm = CityPlayer.building("farm.bin");
		// The farm's place is encoded as x * 10000 + y, each rounded first; "ans" must be 1 or
		// nothing was spent.
		assertEquals(1, CityPlayer.ask(50, cityId, 12, Math.round(farm.position.x) * 10000 + Math.round(farm.position.y)).getInt("ans"));
		int serverWood = CityPlayer.ask(2041, cityId).getInt("store_wood");
		// A drop of more than 30 keeps the sync's effect apart from small changes due to
		// production.
		assertTrue(serverWood < wood - 30);
		// A tolerance of 5 allows for production meanwhile; the label on the bar must match the
		// new amount too.
		GameHarness.await("resources in step", 40000, () -> Math.abs(GameState.currentCity.getStoredWood() - serverWood) < 5
				&& GameState.currentCity.getLabelWood().equals(Screen.text("ResourcesNew", "TreeCount")));
	}
}
