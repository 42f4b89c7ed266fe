/*
 * The test enters a city and finishes the tutorial, then opens the premium Bonus tab and buys
 * subscriptions 1 to 3 in turn. It waits after each buy until the client owns it and its time text
 * shows. Finally it checks the gold left on screen and in the client, and the server's list from
 * request 2023.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * CrownBtn → premium "Bonus" tab (2023) lists the subscriptions; buying one (23) takes its cost
 * from the gold and shows it as the player's with its time left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PremiumSubscriptionTest {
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
	public void buySubscriptionsForGold() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		Premium.open(game, "BonusButton");
		assertEquals("50", Screen.text("Premium", "GoldCount"));

		for (int sub = 1; sub <= 3; sub++) {
			// An effectively final copy of the loop variable, so the lambda below can capture it.
			int id = sub;
			// Premium.tap waits until the block's button rests in view and takes touches before
			// tapping.
			Premium.tap("Premium", "SubscriptionBlock" + id, "PremiumButton" + id);
			GameHarness.await("subscription " + id + " is the player's", GameHarness.STEP,
					() -> CommonHelper.userHaveSubscription(id) && Screen.control("Premium", "UserSubscriptiontimeText" + id) != null);
		}
		// The three subscriptions cost 30 together: 50 falls to 20.
		assertEquals("20", Screen.text("Premium", "GoldCount"));
		JSONArray subs = GameHarness.own(2023).getJSONArray("mass");
		assertEquals(3, subs.length());
		assertEquals(20, GameState.currentUser.money());
	}
}
