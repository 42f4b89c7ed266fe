package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

/** The steps of the world map jobs: a new player who has skipped the tutorial opens the map; taps on its tiles. */
final class MapSteps {
	private MapSteps() {
	}

	/** A new player enters his city, skips the tutorial (it blocks the HUD) and opens the world map at his city. */
	static Run enterMap(GameHarness game, String name) {
		Run run = game.enterCity(name);
		openMap(game);
		return run;
	}

	/** The player in his city skips the tutorial (it blocks the HUD) and opens the world map at his city. */
	static void openMap(GameHarness game) {
		game.tap("ViewPortSkipTutorial", "SkipTutorialBtn");
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("tutorial skipped", GameHarness.STEP, () -> GameState.tutorialFinish == 1);
		show(game);
	}

	/** The player in his city (tutorial over) opens the world map at his city. */
	static void show(GameHarness game) {
		game.tap("ViewPortLB", "MapBtn");
		GameHarness.await("the world map with its buttons", GameHarness.STEP,
				() -> GlRenderer.instance.drawMode == GlRenderer.DrawModes.DRAW_MAP && Screen.window("ViewPortRBMap") != null);
		GameHarness.await("the own city on its tile", GameHarness.STEP,
				() -> tileHolds(homeX(), homeY(), GameState.currentCity.id));
		closeNotices(game);
	}

	/**
	 * Closes the notices of requests that other parts of the server stand-in answer (army movements 2160 on
	 * opening the map, reconnoitre reports 2113 after the markers): a stand-in without them says "Bad request".
	 */
	static void closeNotices(GameHarness game) {
		Screen.run(1500);
		while (TextConstants.ERROR_BAD_REQUEST().equals(Screen.text("ExplicationWindow", "WindowText"))) {
			game.tap("ExplicationWindow", "GreenButton");
			Screen.run(500);
		}
	}

	static int homeX() {
		return (int) GameState.currentCity.cellCoordinates.x;
	}

	static int homeY() {
		return (int) GameState.currentCity.cellCoordinates.y;
	}

	/** The map tile x, y as the cells from the server (2122) filled it holds the object id. */
	static boolean tileHolds(int x, int y, int objectId) {
		WorldMapTile t = WorldMap.tiles[x][y];
		return t != null && t.objectId != null && t.objectId == objectId;
	}

	/** A tap on the tile, then the map moves to it. */
	static void tap(Run run, int x, int y) {
		Screen.tapTile(Screen.surfaceView(run), x, y, 60);
		Screen.run(1000);
	}

	/** A long press on the tile (past the game's 1 s). */
	static void longPress(Run run, int x, int y) {
		Screen.tapTile(Screen.surfaceView(run), x, y, 1500);
		Screen.run(1000);
	}
}
