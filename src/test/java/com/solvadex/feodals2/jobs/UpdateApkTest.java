package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.ServiceConstants;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The server's newest client is newer (the version answer's apk_version): the game offers the update. The
 * server offers a newer client for an action (2002: update or close), whose Update opens the store page, and then
 * requires one (2001: quit or update), whose Quit ends the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpdateApkTest {
	private static final String OFFER = "ExplicationWindowTwo", BLOCK = "ExplicationWindowTwoBlock";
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
	public void updateOfferedThenRequired() throws Exception {
		Run run = game.enterCity("Alice");
		// Finishing the tutorial keeps its dialogs from standing over the update windows.
		game.finishTutorial();

		// the server's newest client is newer: the version check (every ten minutes) offers it; the player closes the offer
		game.server.apkNewest = ServiceConstants.APK_VERSION + 1;
		// Ten minutes is the check's period, so one check runs.
		Time.pass(game, Duration.ofMinutes(10));
		GameHarness.await("update offered by the version check", GameHarness.STEP,
				() -> TextConstants.NEED_UPDATE_APK().equals(Screen.text(OFFER, "WindowText")));
		game.tap(OFFER, "RightButton");
		GameHarness.await("the offer closed", GameHarness.STEP, () -> Screen.window(OFFER) == null);

		// the city list of the player's profile needs a newer client
		game.server.apkForAction.put(2021, ServiceConstants.APK_VERSION + 1);
		// the player opens his profile (anew), which asks the server for his data and his city list
		game.tap("ViewPortLT", "ProfileBtn");
		GameHarness.await("update offered", GameHarness.STEP, () -> TextConstants.NEED_UPDATE_APK().equals(Screen.text(OFFER, "WindowText")));
		// Cleared so later 2021 requests pass; only the next step's offer is tested.
		game.server.apkForAction.clear();
		// LeftButton is Update: it opens the game's store page and marks the game to exit.
		game.tap(OFFER, "LeftButton");
		Intent store = shadowOf(run).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + run.getPackageName(), store.getDataString());
		assertTrue(GameState.shouldExit);
		assertNull(Screen.window(OFFER));

		// From here every request needs the newer client, and the answer is the blocking window.
		game.server.apkRequired = ServiceConstants.APK_VERSION + 1;
		BooleanSupplier required = () -> TextConstants.NEED_UPDATE_APK().equals(Screen.text(BLOCK, "WindowText"));
		// a later answer of the offered update leaves the code's error notice over the HUD: the player closes it first
		for (int tries = 0; tries < 3 && !required.getAsBoolean(); tries++) {
			if (Screen.window("ExplicationWindow") != null) game.tap("ExplicationWindow", "GreenButton");
			game.tap("ViewPortLT", "ProfileBtn");
			GameHarness.waitFor(5000, required);
		}
		GameHarness.await("update required", GameHarness.STEP, required);
		assertEquals(TextConstants.QUIT(), Screen.text(BLOCK, "LeftButtonText"));
		// Quit is the blocking window's left button; it finishes the activity.
		game.tap(BLOCK, "LeftButton");
		assertTrue(run.isFinishing());
	}
}
