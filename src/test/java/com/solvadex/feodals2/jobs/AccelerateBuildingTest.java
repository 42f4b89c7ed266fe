package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J19: the woodcutter's level 2 takes ten minutes; the progress bar over the hut opens the Acceleration window
 * and the hour timer bought for gold (request 55) finishes it at once (2062).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AccelerateBuildingTest {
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
	public void theUpgradeIsFinishedWithATimerForGold() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		ObjectPosition hut = CityPlayer.building("woodcutter_hut.bin");
		int money = GameState.currentUser.money();
		Screen.drag(player.surfaceView, 100, 400, 0, -260);
		Screen.run(2000);
		player.tap(hut);
		game.tap("BuildingInfo", "UpForResBtn");
		GameHarness.await("level 2 under way", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(hut)
				&& !hut.connectedControls.isEmpty() && CityPlayer.find(hut.connectedControls.get(0), "Button") != null
				&& CityPlayer.find(hut.connectedControls.get(0), "Button").enabled);

		player.tap(hut.connectedControls.get(0), "Button");
		GameHarness.await("the acceleration window", GameHarness.STEP, () -> Screen.control("Acceleration", "AccelGreenButton1") != null);
		assertEquals(TextConstants.COST() + " 5", Screen.text("Acceleration", "TimersText1"));
		game.tap("Acceleration", "AccelGreenButton1");

		GameHarness.await("the woodcutter at level 2", GameHarness.STEP, () -> !GameState.currentCity.objectsEvents.containsKey(hut)
				&& hut.buildingLevel == 2);
		assertEquals(money - 5, GameState.currentUser.money());
		assertEquals(money - 5, CityPlayer.ask(2041, GameState.currentCity.id).getInt("money"));
		assertEquals(0, CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass").length());
	}
}
