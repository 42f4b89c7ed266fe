/*
 * From the world map, a long press on a nearby tile opens its panel, Found opens the city-founding
 * window, and Explore fills in that window's resource fields. The test compares those fields with
 * GameState.resourceMap for the tile, and checks the gold both on the client and on the server.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Long press on a free tile, "Found", then "Explore" for 5 gold (202) shows what the tile's land holds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExploreTileTest {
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
	public void exploringShowsTheTilesResources() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		// The chosen tile lies two columns from the home city, on the same row.
		int x = MapSteps.homeX() + 2, y = MapSteps.homeY();
		MapSteps.longPress(run, x, y);
		GameHarness.await("free tile panel", GameHarness.STEP, () -> TextConstants.FOUND().equals(Screen.text("CityWindow", "Text1")));
		game.tap("CityWindow", "Button1");
		GameHarness.await("the found-a-city window", GameHarness.STEP, () -> Screen.window("CreateCity") != null);
		// Before exploring, the stone field shows "???".
		assertEquals("???", Screen.text("CreateCity", "StoneTxt"));
		// The gold is read just before Explore so the drop of 5 can be checked.
		int money = GameState.currentUser.money();

		game.tap("CreateCity", "ExploreBtn");
		// The expected values come from the tile's resourceMapId. Entries 3 and 1 of that map's
		// list are compared with the stone and wood fields as strings.
		int resourceMap = WorldMap.tiles[x][y].resourceMapId;
		GameHarness.await("the tile's resources", GameHarness.STEP,
				() -> ("" + GameState.resourceMap.get(resourceMap).get(3)).equals(Screen.text("CreateCity", "StoneTxt"))
						&& ("" + GameState.resourceMap.get(resourceMap).get(1)).equals(Screen.text("CreateCity", "WoodTxt")));
		assertEquals(money - 5, GameState.currentUser.money());
		// A raw request carrying the user's id and token reads the money from the server, so both
		// the client and the server must show the same drop.
		assertEquals(money - 5, GameHarness.request("id", "2010", "user_id", "" + GameState.currentUser.id, "token", GameState.token,
				"param1", "" + GameState.currentUser.id).getJSONObject("User").getInt("money"));
	}
}
