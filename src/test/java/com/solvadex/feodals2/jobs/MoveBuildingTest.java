package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.PointF;

import com.solvadex.feodals2.GameHarness;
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
 * BookBtn → Multiblock → Move puts the city into constructor mode; a tap lifts the woodcutter's hut, the finger drags it
 * to free tiles and OK (Constructor3) sends it there (request 53).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MoveBuildingTest {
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
	public void theWoodcutterIsMovedToFreeTiles() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		ObjectPosition hut = CityPlayer.building("woodcutter_hut.bin");
		int from = location(hut);
		// the city lies low on the screen: the finger pulls the city up so that the buttons below it show
		Screen.drag(player.surfaceView, 100, 400, 0, -260);
		// Lets the game run on after the pull so the view has settled before the next tap.
		Screen.run(2000);

		game.tap("ViewPortLB", "BookBtn");
		GameHarness.await("menu", GameHarness.STEP, () -> Screen.control("Multiblock", "Constructor") != null);
		// the menu's buttons lie in a row wider than the menu: the finger pulls the row left to Move
		for (int i = 0; i < 8 && Screen.place(Screen.control("Multiblock", "Constructor")).x > 460; i++) {
			player.swipe("Multiblock", "ButtonSlider", -100);
		}
		game.tap("Multiblock", "Constructor");
		GameHarness.await("constructor mode", GameHarness.STEP, () -> GameState.gameMode == 6 && Screen.window("CloseConstructor") != null);
		player.tap(hut);
		// The hut is now the object being carried, and the OK window has opened.
		GameHarness.await("the hut lifted", GameHarness.STEP, () -> GameState.flagObjectMoving == hut && Screen.window("Constructor3") != null);

		// the building follows the finger slowly: short pulls up the screen until it stands a tile further
		for (int i = 0; i < 20 && location(hut) == from; i++) {
			PointF p = Screen.place(hut);
			Screen.drag(player.surfaceView, p.x, p.y, 0, -20);
			// At most 20 pulls; the await below fails if the hut never changes tile.
			Screen.run(300);
		}
		// The hut must stand on free tiles, or OK would not place it.
		GameHarness.await("free tiles under the hut", GameHarness.STEP, () -> location(hut) != from && GameState.canBuild);
		int to = location(hut);
		game.tap("Constructor3", "ButtonOk");
		GameHarness.await("the hut put down", GameHarness.STEP, () -> GameState.flagObjectMoving == null && hut.state == 0);
		assertEquals(to, location(hut));
		JSONArray built = CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildings").getJSONArray("mass");
		int onServer = 0;
		// onServer stays 0 if the server lists no building with the hut's id, and the assert then
		// fails.
		for (int i = 0; i < built.length(); i++)
			if (built.getJSONObject(i).getInt("city_building_id") == hut.id) onServer = built.getJSONObject(i).getInt("city_building_location");
		assertEquals(to, onServer);
		assertNotEquals(from, onServer);
	}

	private static int location(ObjectPosition building) {
		// Packs both tile coordinates into one int, e.g. x 52, y 30 → 520030. This holds only
		// while y stays between 0 and 9999.
		return Math.round(building.position.x) * 10000 + Math.round(building.position.y);
	}
}
