package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The skip button opens the two-button explication; Cancel closes it and the tutorial goes on;
 * Skip ends the tutorial (28): the skip button goes away and the server holds it finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SkipTutorialTest {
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
	public void cancelThenSkip() throws Exception {
		game.enterCity("Alice");
		game.tap("ViewPortSkipTutorial", "SkipTutorialBtn");
		assertEquals(TextConstants.SKIP_TUTORIAL(), Screen.text("ExplicationWindowTwo", "WindowText"));
		// RightButton is Cancel: the window closes and the tutorial goes on.
		game.tap("ExplicationWindowTwo", "RightButton");
		GameHarness.await("explication closed", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") == null);
		// Cancel leaves the tutorial unfinished and the skip button in place.
		assertEquals(0, GameState.tutorialFinish);
		assertNotNull(Screen.window("ViewPortSkipTutorial"));

		game.tap("ViewPortSkipTutorial", "SkipTutorialBtn");
		// LeftButton is Skip.
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("tutorial skipped", GameHarness.STEP, () -> GameState.tutorialFinish == 1
				&& Screen.window("ViewPortSkipTutorial") == null);
		assertNull(Screen.window("ExplicationWindowTwo"));
		// The server takes the finish after the client does, so this waits rather than asserts at
		// once.
		GameHarness.await("the server holds it", GameHarness.STEP, () -> TutorialTest.tutorialOnServer() == 1);
	}
}
