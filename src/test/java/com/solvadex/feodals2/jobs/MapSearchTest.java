/*
 * Drives the map search window, opened by the compass button. A pair of coordinates the game
 * rejects brings up its notice and leaves the search open. A corrected pair then closes the
 * search, moves the map there and has the server's cells filled in at that tile.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertNotNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The compass opens the search; coordinates outside the map get the game's notice; good ones move the map there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MapSearchTest {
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
	public void searchGoesToCoordinatesInsideTheMapOnly() throws Exception {
		MapSteps.enterMap(game, "Alice");
		game.tap("ViewPortRBMap", "CompassBtn");

		// 250 : 120 lies outside the map, so the move must be refused.
		game.type("MapSearch", "XText", "250");
		game.type("MapSearch", "YText", "120");
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("notice of coordinates outside the map", GameHarness.STEP,
				() -> TextConstants.INVALID_COORDINATES().equals(Screen.text("ExplicationWindow", "WindowText")));
		assertNotNull(Screen.window("MapSearch"));
		game.tap("ExplicationWindow", "GreenButton");

		// Only X is retyped; the Y field still holds 120 from the first try.
		game.type("MapSearch", "XText", "100");
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("the map at 100 : 120", GameHarness.STEP, () -> Screen.window("MapSearch") == null
				&& "100 : 120".equals(Screen.text("MapCoordinates", "Coords")));
		// The label alone proves only the move; this second wait checks that tile data for 100 :
		// 120 came in and marks the tile as buildable.
		GameHarness.await("the cells there from the server", GameHarness.STEP,
				() -> WorldMap.tiles[100][120] != null && WorldMap.tiles[100][120].canBuild);
	}
}
