package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new player (tutorial_finish 0) gets the scripted tutorial of db/feodals2quest on his first login:
 * its greeting dialog; while it runs the HUD is blocked; closing the dialog ends the tutorial (28).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class TutorialTest {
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
	public void greetingDialogThenTutorialFinished() throws Exception {
		game.enterCity("Alice");
		GameHarness.await("the tutorial's greeting", GameHarness.STEP, () -> Screen.window("SingleDialogWindow") != null);
		// The greeting shows while the tutorial is unfinished.
		assertEquals(0, GameState.tutorialFinish);
		assertEquals("Welcome, my lord!", Screen.text("SingleDialogWindow", "Text"));
		// Arrows are keyed by the hash code of the window's name joined with the control's name.
		int arrow = ("SingleDialogWindow" + "CloseBtn").hashCode();
		assertEquals(Integer.valueOf(1), GameState.objectUIArrows.get(arrow));

		// while the tutorial runs, the HUD is blocked: the book menu does not open
		game.tap("ViewPortLB", "BookBtn");
		// Checked right after the tap, with no wait: a blocked HUD opens nothing.
		assertNull(Screen.window("Multiblock"));

		game.tap("SingleDialogWindow", "CloseBtn");
		GameHarness.await("tutorial finished", GameHarness.STEP, () -> GameState.tutorialFinish == 1
				&& Screen.window("SingleDialogWindow") == null);
		// Closing the dialog removes its arrow.
		assertNull(GameState.objectUIArrows.get(arrow));
		GameHarness.await("the server holds it", GameHarness.STEP, () -> tutorialOnServer() == 1);
		// With the tutorial finished, the HUD is no longer blocked.
		game.tap("ViewPortLB", "BookBtn");
		GameHarness.await("book menu opens", GameHarness.STEP, () -> Screen.window("Multiblock") != null);
	}

	/**
	 * Also used by SkipTutorialTest. The checked exception is wrapped so await lambdas can call
	 * it. The server answers the flag in "mass".
	 */
	static int tutorialOnServer() {
		try {
			return GameHarness.request("id", "2031", "user_id", "" + GameState.user_id, "token", GameState.token).getInt("mass");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
