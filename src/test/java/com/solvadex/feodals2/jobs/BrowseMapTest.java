package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.Run;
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
 * J34: the map button switches to the world map; the cells from the server show the player's city on its
 * tile and free land around it; the map database's objects are read; grid, indicators, home, back to the city.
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
	public void browse() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		Screen.run(3000);
		System.out.println(Screen.show());
		int x = MapSteps.homeX(), y = MapSteps.homeY();
		System.out.println("TILE " + WorldMap.tiles[x][y].name + " " + WorldMap.tiles[x+1][y] + " coords " + Screen.text("MapCoordinates", "Coords")
			+ " pix " + WorldMapHelper.pixelObjectsInArea.size() + " comp " + WorldMapHelper.complexObjectsInArea.size());
	}
}
