/*
 * Enters a new player's city, moves to the next day so the daily bonus window shows both social
 * tumblers pressed, and takes the bonus. The Twitter sign-in activity is then run through
 * Robolectric, and its cancelled result is handed back to the main activity. The harness is built
 * before each test and closed after it, so every test starts from a fresh game.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.Session;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.integration.TwitterLogin;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The daily bonus window's social buttons, both on, ask the player to sign in when he takes the bonus:
 * Twitter's sign-in window is started for its result, Facebook's session is opened. Both refuse here, so the
 * game stays without them and offers the buttons again next time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialLoginTest {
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
	public void signInRefused() throws Exception {
		Letters.enterCity(game, "Alice");
		DailyBonusTest.nextDay(game);
		// The tumblers are read straight after nextDay, before anything is tapped, so this is the
		// window's initial state.
		assertTrue(((UITumbler) Screen.control("DailyBonusWindow", "ButtonFacebook")).flagPressed);
		assertTrue(((UITumbler) Screen.control("DailyBonusWindow", "ButtonTwitter")).flagPressed);
		game.tap("DailyBonusWindow", "TakeBtn");
		// The started activity is read only once the bonus window is gone.
		GameHarness.await("the city again", GameHarness.STEP, () -> Screen.window("DailyBonusWindow") == null);

		// This takes the next activity that the main activity started for a result, as recorded by
		// its shadow; it must be TwitterLogin with request code 1.
		ShadowActivity.IntentForResult twitter = shadowOf(Run.getInstance()).getNextStartedActivityForResult();
		assertEquals(TwitterLogin.class.getName(), twitter.intent.getComponent().getClassName());
		assertEquals(1, twitter.requestCode);
		// setup() runs the sign-in activity through its lifecycle; here it is already finishing
		// with RESULT_CANCELED when setup returns.
		TwitterLogin login = Robolectric.buildActivity(TwitterLogin.class, twitter.intent).setup().get();
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
		// The cancelled result and its intent go back to the main activity the way the system
		// would deliver them; afterwards no Twitter client is kept.
		shadowOf(Run.getInstance()).receiveResult(twitter.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		assertNull(Run.twitter);
		// A Facebook session exists but is not opened.
		assertFalse(Session.getActiveSession().isOpened());

		// A second nextDay reopens the bonus window, and both social buttons are offered again.
		DailyBonusTest.nextDay(game);
		assertTrue(Screen.control("DailyBonusWindow", "ButtonFacebook").isRealyVisible());
		assertTrue(Screen.control("DailyBonusWindow", "ButtonTwitter").isRealyVisible());
	}
}
