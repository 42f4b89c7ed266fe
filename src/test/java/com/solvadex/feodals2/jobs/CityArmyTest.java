/*
 * Checks that troops ordered from a barracks reach the city's army window. The test builds a
 * barracks, orders troops by a server request and polls the server until it lists them. It then
 * ends the tutorial and re-enters, so the city is loaded as the server holds it. Last it opens the
 * army window and compares the first troop card with the server's entry.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player's barracks have made two scouts; ArmyBtn → Army shows them in the city's army
 * with their count, as the server holds them at home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CityArmyTest {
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
	public void scoutsAtHomeShowInTheCityArmy() throws Exception {
		game.enterCity("Rex");
		int barracks = OwnCity.build(20, OwnCity.PLACE1);
		assertEquals(1, OwnCity.ask(100, barracks, 9, 2).getInt("ans"));
		// The wait polls request 2047 for the current city until its mass array has exactly one
		// entry, so the window is checked only once the server holds the troops.
		OwnCity.awaitServer("the scouts made", a -> a.getJSONArray("mass").length() == 1, 2047, GameState.currentCity.id);
		game.finishTutorial();
		OwnCity.reenter(game);

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "ArmyButton");
		// The card's texts are polled until one is the count 2, since the window fills only after
		// the taps.
		GameHarness.await("the scouts in the city's army", GameHarness.STEP,
				() -> OwnCity.block("CityArmy", "Troop0").contains("2"));
		assertEquals("Scout", OwnCity.block("CityArmy", "Troop0").get(0));
		JSONObject home = OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(9, home.getInt("troop_id"));
		assertEquals(2, home.getInt("troop_count"));
	}
}
