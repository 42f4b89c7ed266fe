package com.solvadex.feodals2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.data.AuthData;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The way into the city: a new player names himself in the enter-name window and arrives in
 * his city with the HUD and the resource bar; an empty or a taken name gets the game's own notice;
 * the next start logs in by itself with the saved name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EnterCityTest {
	private static final String WND = "EnterUserNameWindow";
	private GameHarness game;

	@Before
	public void start() throws Exception {
		// Each test gets its own harness and server on port 80, so close must run before another
		// server can bind.
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	@Test
	public void namesCheckedThenNewPlayerEntersCityAndNextStartLogsInByItself() throws Exception {
		game.startNew();

		game.tap(WND, "buttonOK");
		GameHarness.await("empty name notice", GameHarness.STEP,
				() -> TextConstants.EMPTY_STRING_IS_NOT_ALLOWED().equals(Screen.text(WND, "textNotice")));
		// An empty name is refused on the client side and leaves the player at first start.
		assertEquals(AuthData.AUTH_STATE_FIRST_START, GameState.authData.state);

		// Bob is registered straight on the server, as if from another phone, so the name counts
		// as taken when it is typed below.
		assertEquals(13, GameHarness.request("id", "10", "param1", "Bob", "param2", "Bob", "param3", "1", "param4", "0").getInt("getter_id"));
		game.type(WND, "textLabel", "Bob");
		GameHarness.await("taken name notice", GameHarness.STEP,
				() -> TextConstants.ERROR_LOGIN_EXISTS().equals(Screen.text(WND, "textNotice")));

		game.type(WND, "textLabel", "Alice");
		GameHarness.await("free name notice", GameHarness.STEP,
				() -> TextConstants.ERROR_LOGIN_NOT_EXISTS().equals(Screen.text(WND, "textNotice")));
		game.register("Alice");
		assertNull(Screen.window(WND));
		assertEquals("Alice", Screen.text("ViewPortLT", "CityName"));
		assertEquals(AuthData.AUTH_STATE_HAS_NAME, GameState.authData.state);
		// The first session's token is kept so that a fresh login can be told apart from the old
		// session.
		String firstToken = GameState.token;

		// the player leaves the game and starts it again (the process kept, as Android does):
		// the saved name logs in (request 12) and no enter-name window shows
		game.finish();
		// The statics survive in the same JVM, as they do in a kept process.
		game.launch();
		// A changed token shows that a new login took place; the old session was not simply
		// reused.
		GameHarness.await("a new session", GameHarness.START, () -> !firstToken.equals(GameState.token));
		GameHarness.awaitCity();
		assertNull(Screen.window(WND));
		assertEquals("Alice", Screen.text("ViewPortLT", "CityName"));
	}
}
