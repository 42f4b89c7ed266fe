package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UITumbler;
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
 * The player comes back to the game the next day: the server gives him the first day's bonus at that login
 * and tells him (SELF_TAKE_DAILY_BONUS); the bonus window shows each day's amount, today and tomorrow; the player
 * turns the social toggles off and takes it; the window closes, nobody is asked to sign in, and the choice is
 * kept. The day after, the second day in a row, the window shows the first day taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DailyBonusTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	/** A day passes on the server's clock and the player starts the game again: that login brings the bonus window. */
	static void nextDay(GameHarness game) {
		// The day must pass on the server's clock, or no bonus is due at the new login.
		Time.pass(game, Duration.ofDays(1));
		OwnCity.reenter(game);
		GameHarness.await("the bonus window", GameHarness.STEP, () -> Screen.control("DailyBonusWindow", "TakeBtn") != null);
	}

	@Test
	public void firstDayTakenThenTheSecond() throws Exception {
		Letters.enterCity(game, "Alice");
		int city = GameState.currentCity.id;
		Time.pass(game, Duration.ofDays(1));
		// The store is emptied, so the wood afterward comes only from the bonus.
		game.server.store(city, 0, 0, 0, 0);
		OwnCity.reenter(game);
		GameHarness.await("the bonus window", GameHarness.STEP, () -> Screen.control("DailyBonusWindow", "TakeBtn") != null);
		// The amounts are already there when the window opens, unlike the day labels awaited
		// below.
		assertEquals("100", Screen.text("DailyBonusWindow", "Day1Wood"));
		assertEquals("300", Screen.text("DailyBonusWindow", "Day3FIron"));
		// the window shows before the game has filled its days
		GameHarness.await("today's day", GameHarness.STEP, () -> TextConstants.TODAY().equals(Screen.text("DailyBonusWindow", "Day1Text")));
		assertEquals(TextConstants.TOMORROW(), Screen.text("DailyBonusWindow", "Day2Text"));
		assertEquals(TextConstants.controlSText.PREMIUM_BONUS.s_text(), Screen.text("DailyBonusWindow", "ExtraBonus"));
		assertEquals("daily_bonus_active_day.png", Screen.control("DailyBonusWindow", "Day1Wnd").getImageName());
		int wood = OwnCity.ask(2041, city).getInt("store_wood");
		// The 100 bonus wood plus a little produced since the login, so below 110.
		assertTrue("the first day's 100 wood: " + wood, wood >= 100 && wood < 110);

		// Both toggles start on, and each tap turns one off.
		game.tap("DailyBonusWindow", "ButtonFacebook");
		game.tap("DailyBonusWindow", "ButtonTwitter");
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonFacebook")).flagPressed);
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonTwitter")).flagPressed);
		game.tap("DailyBonusWindow", "TakeBtn");
		GameHarness.await("the city again", GameHarness.STEP, () -> Screen.window("DailyBonusWindow") == null);
		// No activity started means nobody was sent to sign in.
		assertNull(shadowOf(Run.getInstance()).getNextStartedActivity());
		SharedPreferences socials = Run.getInstance().getSharedPreferences("SocialsBonus", 0);
		// The default is true, so false here can only come from the stored choice.
		assertFalse(socials.getBoolean("Facebook", true));
		assertFalse(socials.getBoolean("Twitter", true));

		// The second day in a row.
		nextDay(game);
		GameHarness.await("today's day", GameHarness.STEP, () -> TextConstants.TODAY().equals(Screen.text("DailyBonusWindow", "Day2Text")));
		// The toggle choice survives the new login.
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonTwitter")).flagPressed);
		assertTrue(Screen.control("DailyBonusWindow", "Day1Take").isRealyVisible());
	}
}
