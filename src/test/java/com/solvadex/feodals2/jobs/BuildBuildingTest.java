package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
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

/**
 * A new farm from the shop (BuildBtn → Categorybuilding → Building → Shop → Build), placed on free tiles
 * in constructor mode, OK (request 50), built when its time is up (BuildBuildingEvent → 2062) at level 1;
 * meanwhile the castle's tap opens its info, which the Back key closes, and MapBtn the world map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BuildBuildingTest {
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
	public void aFarmFromTheShopIsPlacedBuiltAndFinished() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		// The counts taken before the build are compared after it.
		int buildings = GameState.currentCity.buildings.size();
		int wood = GameState.currentCity.getStoredWood();

		game.tap("ViewPortRB", "BuildBtn");
		game.tap("Categorybuilding", "BuildingButton");
		GameHarness.await("shop", GameHarness.STEP, () -> Screen.control("Shop", "shopBuildingwnd_farm.bin") != null);
		assertEquals("Farm", CityPlayer.text(Screen.control("Shop", "shopBuildingwnd_farm.bin"), "BuildingName"));
		player.tap(Screen.control("Shop", "shopBuildingwnd_farm.bin"), "buttonUpgrade");

		// constructor mode: the farm hangs over free tiles in the middle of the view, the city's second farm.bin
		GameHarness.await("constructor", GameHarness.STEP, () -> Screen.window("Constructor2") != null && GameState.canBuild);
		// Index 1: the second farm.bin; the first is the city's own farm.
		ObjectPosition farm = Screen.buildings("farm.bin").get(1);
		// The new farm is the object being moved.
		assertEquals(GameState.flagObjectMoving, farm);
		// the finger drags it aside onto other free tiles
		PointF from = new PointF(farm.position.x, farm.position.y);
		// At most five drags, until the farm has left its place.
		for (int i = 0; i < 5 && from.equals(farm.position.x, farm.position.y); i++) {
			PointF p = Screen.place(farm);
			Screen.drag(player.surfaceView, p.x, p.y, -150, -40, 30);
			Screen.run(300);
		}
		// canBuild again means the farm stands on free tiles.
		GameHarness.await("the farm dragged", GameHarness.STEP, () -> !from.equals(farm.position.x, farm.position.y) && GameState.canBuild);
		game.tap("Constructor2", "ButtonOk");
		GameHarness.await("the farm in the building queue", GameHarness.STEP,
				() -> GameState.flagObjectMoving == null && GameState.currentCity.objectsEvents.containsKey(farm));
		assertEquals(buildings + 1, GameState.currentCity.buildings.size());
		GameHarness.await("resources paid", GameHarness.STEP, () -> GameState.currentCity.getStoredWood() < wood);
		JSONArray queue = CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		// The location id is round(x) * 10000 + round(y): a farm at 12, 7 has 120007.
		assertEquals(Math.round(farm.position.x) * 10000 + Math.round(farm.position.y), queue.getJSONObject(0).getInt("location_id"));
		// the game is back in its normal mode: the castle's tap opens its info, not the constructor
		player.tap(CityPlayer.building("castle.bin"));
		GameHarness.await("castle info", GameHarness.STEP, () -> Screen.window("BuildingInfo") != null);
		// Normal mode: the tap opened the info, and no constructor window.
		assertNull(Screen.window("Constructor3"));
		// the Back key closes it as its close button does: the city with its HUD
		Screen.back(Run.getInstance());
		GameHarness.await("the HUD after Back", GameHarness.STEP,
				() -> Screen.window("BuildingInfo") == null && Screen.window("ViewPortLB") != null);

		// ten seconds later the farm stands at level 1
		GameHarness.await("the farm built", 30000, () -> !GameState.currentCity.objectsEvents.containsKey(farm) && farm.state == 0);
		assertEquals(1, farm.buildingLevel);
		// the player's first building won "Builder": the server tells him at once
		GameHarness.await("the note of the new achievement", GameHarness.STEP,
				() -> TextConstants.QUESTION_NEW_ACHIEVEMENT().equals(Screen.text("ExplicationWindow", "WindowText")));
		game.tap("ExplicationWindow", "GreenButton");
		JSONObject city = CityPlayer.ask(2011, GameState.currentCity.id);
		assertEquals(0, city.getJSONObject("CityBuildingsQueue").getJSONArray("mass").length());
		JSONArray built = city.getJSONObject("CityBuildings").getJSONArray("mass");
		boolean found = false;
		for (int i = 0; i < built.length(); i++)
			found |= built.getJSONObject(i).getInt("city_building_id") == farm.id && built.getJSONObject(i).getInt("level") == 1;
		assertTrue("the server has the farm", found);
		assertNull(GameState.flagObjectMoving);
		// MapBtn leads on to the world map.
		MapSteps.showMap(game);
	}
}
