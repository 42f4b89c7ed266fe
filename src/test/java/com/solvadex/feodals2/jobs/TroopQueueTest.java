package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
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
 * Two swordsmen are in the barracks' queue when the player starts the game; ArmyBtn → Queue
 * lists them with their count, as the server holds the queue. The queue's Accelerate button opens the
 * Acceleration window, whose hour timer for gold (request 101) brings the swordsmen home at once.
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
		// Request 100 queues 2 of troop 1 in the barracks; answer 1 is the acceptance. It is done
		// before reentry so the queue exists when the game starts.
		assertEquals(1, OwnCity.ask(100, barracks, 1, 2).getInt("ans"));
		game.finishTutorial();
		OwnCity.reenter(game);

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "QueueButton");
		GameHarness.await("the swordsmen in the queue", GameHarness.STEP,
				() -> "Swordsman".equals(Screen.text("UnitProducingQueue", "UnitName")));
		// The count text begins with the number, followed by more words.
		assertEquals("2", Screen.text("UnitProducingQueue", "UnitCount").split(" ")[0]);
		JSONObject queued = OwnCity.ask(2143, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(barracks, queued.getInt("city_building_id"));
		assertEquals(1, queued.getInt("troop_id"));
		assertEquals(2, queued.getInt("troop_count"));

		// the queue's button: the Acceleration window, its hour timer for gold
		int money = GameState.currentUser.money();
		// Each queue entry's Accelerate button carries the entry's server id.
		game.tap("UnitProducingQueue", "UnitQueueButtonAccelerate" + queued.getInt("id"));
		GameHarness.await("the acceleration window", GameHarness.STEP, () -> Screen.control("Acceleration", "AccelGreenButton1") != null);
		// The hour timer costs 5 gold, the amount checked below.
		assertEquals(TextConstants.COST() + " 5", Screen.text("Acceleration", "TimersText1"));
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("the swordsmen made", GameHarness.STEP, () -> GameState.currentCity.getUnitProductionQueue().isEmpty());
		// The entry leaves the server's queue, and its troops are at home.
		assertEquals(0, OwnCity.ask(2143, GameState.currentCity.id).getJSONArray("mass").length());
		JSONObject home = OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(1, home.getInt("troop_id"));
		assertEquals(2, home.getInt("troop_count"));
		// Server and client agree on the 5 gold paid.
		assertEquals(money - 5, OwnCity.ask(2041, GameState.currentCity.id).getInt("money"));
		assertEquals(money - 5, GameState.currentUser.money());
	}
}
