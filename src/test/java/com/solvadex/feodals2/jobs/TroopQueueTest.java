package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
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
 * J28: two swordsmen are in the barracks' queue when the player starts the game; ArmyBtn → Queue
 * lists them with their count, as the server holds the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TroopQueueTest {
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
	public void swordsmenInTheQueueShowInTheQueueWindow() throws Exception {
		game.enterCity("Rex");
		int barracks = OwnCity.build(20, OwnCity.PLACE1);
		assertEquals(1, OwnCity.ask(100, barracks, 1, 2).getInt("ans"));
		game.finishTutorial();
		OwnCity.reenter(game);

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "QueueButton");
		GameHarness.await("the swordsmen in the queue", GameHarness.STEP,
				() -> "Swordsman".equals(Screen.text("UnitProducingQueue", "UnitName")));
		assertEquals("2", Screen.text("UnitProducingQueue", "UnitCount").split(" ")[0]);
		JSONObject queued = OwnCity.ask(2143, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(barracks, queued.getInt("city_building_id"));
		assertEquals(1, queued.getInt("troop_id"));
		assertEquals(2, queued.getInt("troop_count"));
	}
}
