package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapHelper;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The map button switches to the world map at the player's city; the cells from the server show the
 * city on its tile with free land around it; the map database's objects around are read; grid and indicators
 * toggle; the home button comes back to the city after the map has moved; the map button leads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BrowseMapTest {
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
	public void mapShowsTheCityAndMoves() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		// The player's city lies at these coordinates.
		int x = MapSteps.homeX(), y = MapSteps.homeY();
		// The coordinates read as "x : y", for example "12 : 7".
		assertEquals(x + " : " + y, Screen.text("MapCoordinates", "Coords"));
		WorldMapTile home = WorldMap.tiles[x][y];
		assertEquals("Alice", home.name);
		assertFalse(home.canBuild);
		// The tile to the east is free land without an object.
		assertTrue(WorldMap.tiles[x + 1][y].canBuild && WorldMap.tiles[x + 1][y].objectId == null);
		// The map database is read after the map shows, hence the wait: one complex object and no
		// pixel objects.
		GameHarness.await("the map database's quarry around the city", GameHarness.STEP,
				() -> WorldMapHelper.complexObjectsInArea.size() == 1 && WorldMapHelper.pixelObjectsInArea.isEmpty());
		assertEquals("quarry", WorldMapHelper.complexObjectsInArea.get(0).image);

		assertEquals("Alice", ((UIText) home.connectedControl.getControlBySID("CityName")).getText());
		game.tap("ViewPortRBMap", "InfoBtn");
		// Each button toggles its flag: one tap turns the indicators off and the grid on.
		assertFalse(GameState.showMapIndicator);
		game.tap("ViewPortRBMap", "GridBtn");
		assertTrue(GameState.showMapGrid);

		// A tap two tiles east moves the map there.
		MapSteps.tap(run, x + 2, y);
		GameHarness.await("the map moved to the tapped tile", GameHarness.STEP,
				() -> ((x + 2) + " : " + y).equals(Screen.text("MapCoordinates", "Coords")));
		game.tap("ViewPortRBMap", "HomeBtn");
		GameHarness.await("home again", GameHarness.STEP, () -> (x + " : " + y).equals(Screen.text("MapCoordinates", "Coords")));

		game.tap("ViewPortLB", "MapBtn");
		// Back in the city, the map's HUD gives way to the city's.
		GameHarness.await("back in the city", GameHarness.STEP, () -> GlRenderer.instance.drawMode == GlRenderer.DrawModes.DRAW_CITY
				&& Screen.window("ViewPortRBMap") == null && Screen.window("ViewPortRB") != null);
	}
}
