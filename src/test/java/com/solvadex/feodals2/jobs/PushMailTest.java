package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.services.ServerEvents;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Another player's mail makes the server push ALIEN_SEND_MESSAGE; the client's handler asks for the
 * new mail at once and the HUD's mail counter shows it before the next mail poll is due.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PushMailTest {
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
	public void pushedMailShowsOnTheCounter() throws Exception {
		Letters.enterCity(game, "Alice");
		GameHarness.await("push connection", GameHarness.STEP, ServerEvents::isConnected);
		JSONObject bob = GameHarness.player("Bob");
		// right after a poll of the mail, so that only the push can bring the mail before the next one
		GameHarness.await("a mail poll has just passed", 40000, () -> GameState.evMail != null
				&& GameState.evMail.eventTime - ServerTimer.getCurrentServerTime() > 20000);
		// Read after the wait, so at least 20 s remain before the next poll, while the counter is
		// awaited for at most 15 s.
		long nextPoll = GameState.evMail.eventTime;

		// Bob's mail must be accepted (ans 1) before the counter is awaited.
		assertEquals(1, GameHarness.as(bob, 90, GameState.currentUser.id, "Hello Alice").getInt("ans"));
		GameHarness.await("the pushed mail on the counter", 15000, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
		// Still before the poll that was due, so the push alone brought the mail.
		assertTrue(ServerTimer.getCurrentServerTime() < nextPoll);
	}
}
