/*
 * Buys an acceleration timer for gold from the premium timers tab. The test checks the count in
 * the block's title, the success notice, and the gold on both the HUD and the server. title() is
 * polled by the waits and returns null until the block exists.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** CrownBtn → premium timers tab lists the acceleration timers; one bought for gold (26) counts in its block. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BuyTimersTest {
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
	public void buyATimerForGold() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		Premium.open(game, "TimersButton");
		Premium.settled("PremiumTimers", "TimerBlock1", "PremiumButton");
		String name = GameState.timersList.get(1).description;
		// Before the purchase the title's count is 0; the name comes from entry 1 of the client's
		// timer list.
		assertEquals(name + " (0)", title());

		Premium.tap("PremiumTimers", "TimerBlock1", "PremiumButton"); // 5 gold
		GameHarness.await("bought", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.SUCCESS_BUY_TIMER(), Screen.text("ExplicationWindow", "WindowText"));
		game.tap("ExplicationWindow", "GreenButton");
		GameHarness.await("counted", GameHarness.STEP, () -> (name + " (1)").equals(title()));
		// 45 is the 50 shown before the purchase less the timer's 5 gold. Request 2041 confirms
		// the same amount on the server.
		assertEquals("45", Screen.text("PremiumTimers", "GoldCount"));
		assertEquals(45, OwnCity.ask(2041, GameState.currentCity.id).getInt("money"));
	}

	/** The title of the hour timer's block: its name and how many the player has. */
	private static String title() {
		// While the window is not built yet, the control is null, so await can keep polling.
		Control block = Screen.control("PremiumTimers", "TimerBlock1");
		// The cast assumes the block's first child is its title text.
		return block == null ? null : ((UIText) block.controls.get(0)).getText();
	}
}
