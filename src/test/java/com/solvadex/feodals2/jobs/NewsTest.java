package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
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

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;

/**
 * The game asks for news every five minutes and shows what the server has not shown the player yet, once
 * his tutorial is finished; news that comes during the tutorial waits until then. The news are the lines of the
 * server's news file (server.news on the start command), written while the game runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class NewsTest {
	private GameHarness game;
	private Path news;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
		// A fresh file for each test, deleted in stop, so no news carries over from another test.
		news = Files.createTempFile("news", ".txt");
		game.server.newsFile = news;
	}

	@After
	public void stop() throws Exception {
		game.close();
		Files.delete(news);
	}

	/** The server's staff add a line to the news file. */
	private void post(String line) throws Exception {
		// Each line is one news item. APPEND needs the file to exist, and start creates it.
		Files.writeString(news, line + "\n", StandardOpenOption.APPEND);
	}

	/** Five minutes pass: the game asks for news again. */
	private void fiveMinutes() {
		Time.pass(game, Duration.ofMinutes(5));
	}

	@Test
	public void newsAfterTheTutorial() throws Exception {
		game.enterCity("Alice");
		post("The market opens on Sunday");
		fiveMinutes();
		// The tutorial is unfinished, so the news is held back and no window opens.
		assertEquals(0, GameState.tutorialFinish);
		assertNull(Screen.window("ExplicationWindow"));

		// past the tutorial, the news he has not seen, one each time the game asks
		game.finishTutorial();
		post("Double harvest this week");
		// One item per request, in the order posted: two five-minute waits show both lines.
		for (String line : new String[] {"The market opens on Sunday", "Double harvest this week"}) {
			fiveMinutes();
			GameHarness.await("the news", GameHarness.STEP, () -> line.equals(Screen.text("ExplicationWindow", "WindowText")));
			assertEquals(TextConstants.CLOSE(), Screen.text("ExplicationWindow", "GreenButtonText"));
			// The window must close, or the next item could not be told apart from this one.
			game.tap("ExplicationWindow", "GreenButton");
			GameHarness.await("the news closed", GameHarness.STEP, () -> Screen.window("ExplicationWindow") == null);
		}

		// Both items have been seen, so the next request shows nothing.
		fiveMinutes();
		assertNull(Screen.window("ExplicationWindow"));
	}
}
