package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Two minutes after the game finds the castle at level 3 it asks the player to rate it; "Rate" opens the
 * game's page in the store and the question is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RateGameTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	/** The castle (catalogue ids 1-3 by level) is upgraded and its queue finished with hour timers for gold. */
	private static void upgradeCastle(int city, int location, int buildingId) throws Exception {
		JSONObject started = OwnCity.ask(50, city, buildingId, location);
		// The server's answer is the failure message, so the reason for a refusal shows.
		assertEquals(started.toString(), 1, started.getInt("ans"));
		while (OwnCity.ask(2062, city, location, buildingId).has("city_queue_building_id"))
			assertEquals(1, OwnCity.ask(55, city, started.getInt("queue_id"), 1, 1).getInt("ans"));
	}

	@Test
	public void rateInTheStore() throws Exception {
		Letters.enterCity(game, "Alice");
		int city = GameState.currentCity.id;
		JSONArray built = OwnCity.ask(2011, city).getJSONObject("CityBuildings").getJSONArray("mass");
		// Stays 0 if no building with catalogue id 1 (the castle) is found.
		int castle = 0;
		for (int i = 0; i < built.length(); i++)
			if (built.getJSONObject(i).getInt("building_id") == 1) castle = built.getJSONObject(i).getInt("city_building_location");
		// One level at a time: catalogue id 2, then 3.
		upgradeCastle(city, castle, 2);
		upgradeCastle(city, castle, 3);
		// The upgrades went through direct requests, so the client learns the new level only on
		// entering the city again.
		OwnCity.reenter(game);
		GameHarness.await("the castle at level 3", GameHarness.STEP, () -> GameState.currentCity.mainBuilding != null
				&& GameState.currentCity.mainBuilding.buildingLevel == 3);

		// The two minutes count from the moment the game sees level 3.
		Time.pass(game, Duration.ofMinutes(2));
		GameHarness.await("the question", GameHarness.STEP,
				() -> TextConstants.QUESTION_ESTIMATE_APP().equals(Screen.text("ExplicationWindowTwo", "WindowText")));
		assertEquals(TextConstants.ESTIMATE(), Screen.text("ExplicationWindowTwo", "LeftButtonText"));
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("the window closes", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") == null);
		Intent store = shadowOf(Run.getInstance()).getNextStartedActivity();
		assertNotNull(store);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + Run.getInstance().getPackageName(), store.getDataString());
		// After "Rate" the stored preference reads 2; 0 is the default when it is absent.
		assertEquals(2, Run.getInstance().getSharedPreferences("showEstimate", 0).getInt("showEstimate", 0));

		// a quarter of an hour later the game does not ask again
		Time.pass(game, Duration.ofMinutes(16));
		assertEquals(null, Screen.window("ExplicationWindowTwo"));
	}
}
