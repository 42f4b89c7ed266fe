/*
 * Before each test the server's paid-rating flag is set to 1. After login the test checks the
 * client took the offer, lets two minutes of game time pass for the question, and taps Rate. It
 * then checks the store intent and the 20 gold from the server, and that nothing is asked again 16
 * minutes later.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import java.time.Duration;

/**
 * For gold: on a server that pays for a rating, a player who has not rated the game is asked two minutes
 * after he logs in; "Rate" opens the store page and the server pays him 20 gold, once: he is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RateForGoldTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
		// Set before login, so the client can read the flag when the game starts.
		game.server.showEstimateForGold = 1;
	}

	@After
	public void stop() {
		game.close();
	}

	/**
	 * Gold as the server holds it, from request 2041 for the current city, not the client's copy.
	 */
	private static int gold() throws Exception {
		return GameHarness.own(2041, GameState.currentCity.id).getInt("money");
	}

	@Test
	public void ratedForGoldOnce() throws Exception {
		Letters.enterCity(game, "Alice");
		int gold = gold();
		GameHarness.await("the server says the player may still rate", GameHarness.STEP,
				() -> GameState.showEstimateForGold == 1 && GameState.showEstimateForGoldForCurrentuser);
		// Two minutes of game time bring the moment the question is due.
		Time.pass(game, Duration.ofMinutes(2));
		GameHarness.await("the question", GameHarness.STEP, () -> TextConstants.QUESTION_ESTIMATE_APP_FOR_GOLD()
				.equals(Screen.text("ExplicationWindowTwoForGold", "WindowText")));
		assertEquals("20", Screen.text("ExplicationWindowTwoForGold", "RightCntText"));
		assertEquals(TextConstants.ESTIMATE(), Screen.text("ExplicationWindowTwoForGold", "RightButtonText"));

		game.tap("ExplicationWindowTwoForGold", "RightButton");
		GameHarness.await("the window closes", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwoForGold") == null);
		// Robolectric records the activities started; the next one must open the store page of
		// this package.
		Intent store = shadowOf(Run.getInstance()).getNextStartedActivity();
		assertNotNull(store);
		assertEquals("market://details?id=" + Run.getInstance().getPackageName(), store.getDataString());
		// The server is polled until the money is exactly 20 more than before the rating.
		OwnCity.awaitServer("paid for the rating", a -> a.getInt("money") == gold + 20, 2041, GameState.currentCity.id);

		// Sixteen more minutes pass, and the question must not come back.
		Time.pass(game, Duration.ofMinutes(16));
		assertNull(Screen.window("ExplicationWindowTwoForGold"));
		// After the rating, the server's answer to 2032 for his global id has mass 1.
		assertEquals(1, GameHarness.own(2032, GameState.currentUser.globalId).getInt("mass"));
	}
}
