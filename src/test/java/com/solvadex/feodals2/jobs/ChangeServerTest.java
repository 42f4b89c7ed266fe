package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostQueue;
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
 * A player changes the game server from the profile's settings block: the server list, the other
 * server's line, its OK and the confirmation; the game goes on with a new city on the new server's host, where
 * its mail poll counts a letter on the HUD.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChangeServerTest {
	private static final String LIST = "ServerList", ASK = "ExplicationWindowTwo";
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
	public void changesServer() throws Exception {
		Letters.enterCity(game, "Alice");
		// The other server is 2 when on 1, else 1; the old city id tells the new city from the
		// old.
		int server = GameState.server, other = server == 1 ? 2 : 1, city = GameState.currentCity.id;
		Settings.open(game);

		game.tap("Profile", "But2");
		GameHarness.await("server list", GameHarness.STEP, () -> Screen.control(LIST, "lineWnd" + other) != null);
		game.tap(LIST, "lineWnd" + other);
		game.tap(LIST, "AcceptButton");
		GameHarness.await("asked to confirm", GameHarness.STEP,
				() -> TextConstants.QUESTION_CHANGE_SERVER().equals(Screen.text(ASK, "WindowText")));
		game.tap(ASK, "LeftButton");
		GameHarness.await("on the other server", GameHarness.START, () -> GameState.server == other
				&& GameState.currentCity != null && GameState.currentCity.id != city);
		GameHarness.awaitCity();
		assertEquals(null, Screen.window(LIST));
		assertNotEquals(city, GameState.currentCity.id);
		// The harness's server must have had a request for the other server's host.
		assertTrue(game.server.askedAt("s" + other + ".game-server.example"));

		// a letter from a player of the new server, with the push connection lost: the mail poll goes on there. It is
		// sent once the login's requests are out, its dialog list among them: the poll asks only for mail newer than
		// that list's newest, so a letter that the list shows first is not counted by the poll
		GameHarness.await("push connection", GameHarness.STEP, ServerEvents::isConnected);
		// With push dropped, the letter can reach the HUD only through the mail poll.
		ServerEvents.disconnect();
		// Holds the last time the post queue was seen non-empty; it is an array so the lambda can
		// update it.
		long[] busy = {System.currentTimeMillis()};
		GameHarness.await("the login's requests sent", GameHarness.STEP, () -> {
			// The wait ends after two seconds with an empty queue, so the login's requests, the
			// dialog list among them, are out.
			if (!PostQueue.instance().isEmpty()) busy[0] = System.currentTimeMillis();
			return System.currentTimeMillis() - busy[0] > 2000;
		});
		JSONObject bob = GameHarness.player("Bob");
		assertEquals(1, GameHarness.as(bob, 90, GameState.currentUser.id, "Hello Alice").getInt("ans"));
		// The poll can need longer than a STEP, so this wait allows 45 seconds.
		GameHarness.await("the mail poll finds the letter", 45000, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
	}
}
