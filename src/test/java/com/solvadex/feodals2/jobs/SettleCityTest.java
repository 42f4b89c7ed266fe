package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J39: long press on a free tile, "Found": a new player without settlers gets the game's own notice;
 * the server refuses settlers (220) of a city without the resources for a new city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettleCityTest {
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
	public void foundingNeedsSettlersAndResources() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		int x = MapSteps.homeX() + 2, y = MapSteps.homeY() + 2;
		MapSteps.longPress(run, x, y);
		GameHarness.await("free tile panel", GameHarness.STEP, () -> TextConstants.FOUND().equals(Screen.text("CityWindow", "Text1")));
		game.tap("CityWindow", "Button1");
		GameHarness.await("the found-a-city window", GameHarness.STEP, () -> Screen.window("CreateCity") != null);
		MapSteps.closeNotices(game);
		game.tap("CreateCity", "FoundBtn");
		GameHarness.await("notice: not enough settlers", GameHarness.STEP,
				() -> TextConstants.NOT_ENOUGH_SETTLERS().equals(Screen.text("ExplicationWindow", "WindowText")));

		assertEquals(9, GameHarness.request("id", "220", "user_id", "" + GameState.currentUser.id, "token", GameState.token,
				"param1", "" + GameState.currentCity.id, "param2", "" + (y * 10000L + x)).getInt("ans"));
		assertEquals(1, GameState.currentUser.cityList.size());
	}
}
