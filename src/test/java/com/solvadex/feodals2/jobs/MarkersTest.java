/*
 * Follows one map marker from start to end. A long press on a free tile near the home city opens
 * its panel, and Mark stores the marker in the player's state, on the tile and on the server. The
 * castle window's marker tab lists it and Go moves the map to it. Delete then clears it from those
 * places, and request 2121 checks the server's side directly.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.WorldMap;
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
 * "Mark" in a free tile's panel sets a marker (201); the castle button's window lists it on its marker
 * tab (2121); "Go" moves the map there; "Delete" removes it (200) from the list and the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MarkersTest {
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
	public void markerIsSetListedVisitedAndDeleted() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		// Three tiles right of the home city and one down, taken as a free tile.
		int x = MapSteps.homeX() + 3, y = MapSteps.homeY() + 1;
		// The press is held past the game's one second, which brings up the panel checked below.
		MapSteps.longPress(run, x, y);
		GameHarness.await("free tile panel", GameHarness.STEP, () -> TextConstants.MARK().equals(Screen.text("CityWindow", "Text4")));
		game.tap("CityWindow", "Button4");
		// Markers are kept as y * 10000 + x in a long; for x = 53, y = 21 that is 210053.
		GameHarness.await("marker set", GameHarness.STEP, () -> GameState.currentUser.markers.containsValue((long) y * 10000 + x)
				&& WorldMap.tiles[x][y].marker != null);
		assertEquals(1, markersOnServer().length());

		game.tap("ViewPortRBMap", "HomeBtn");
		game.tap("ViewPortLB", "CastleBtn");
		game.tap("MapCity", "TextTabMarker1");
		GameHarness.await("the marker in the list", GameHarness.STEP, () -> (x + " : " + y).equals(Screen.text("MapCity", "CoordsTxt")));
		game.tap("MapCity", "GoBtn");
		GameHarness.await("the map at the marker", GameHarness.STEP, () -> Screen.window("MapCity") == null
				&& (x + " : " + y).equals(Screen.text("MapCoordinates", "Coords")));

		// Go closed the castle window, so it is opened again to reach Delete.
		game.tap("ViewPortLB", "CastleBtn");
		game.tap("MapCity", "TextTabMarker1");
		game.tap("MapCity", "DeleteBtn");
		GameHarness.await("marker deleted", GameHarness.STEP, () -> GameState.currentUser.markers.isEmpty()
				&& Screen.text("MapCity", "CoordsTxt") == null);
		assertNull(WorldMap.tiles[x][y].marker);
		assertTrue(markersOnServer().length() == 0);
	}

	/**
	 * Asks the server with the player's id and token and returns its mass array of markers.
	 */
	private static org.json.JSONArray markersOnServer() throws Exception {
		JSONObject a = GameHarness.request("id", "2121", "user_id", "" + GameState.currentUser.id, "token", GameState.token);
		return a.getJSONArray("mass");
	}
}
