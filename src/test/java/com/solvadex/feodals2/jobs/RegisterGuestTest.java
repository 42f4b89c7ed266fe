/*
 * Turns a name-only account into a registered one through the profile's settings. It checks the
 * empty-password notice first, then logs in again with a password and confirms that the account,
 * the stored credentials and the server's login all agree.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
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
 * A player who entered with a name only registers his account with a password from the profile's
 * settings block (an empty password gets the game's notice); the game logs in again with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RegisterGuestTest {
	private static final String AUTH = "AuthWindow";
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
	public void registersTheGuestAccount() throws Exception {
		Letters.enterCity(game, "Alice");
		// The id is kept to prove that the new login returns the same account rather than a fresh
		// one.
		int alice = GameState.currentUser.id;
		// Precondition: the account starts with a name but no password.
		assertEquals(AuthData.AUTH_STATE_HAS_NAME, GameState.authData.state);
		Settings.open(game);

		game.tap("Profile", "But5");
		GameHarness.await("registration form", GameHarness.STEP, () -> TextConstants.DEANON().equals(Screen.text(AUTH, "textTitle")));
		// The form opens prefilled with the player's name.
		assertEquals("Alice", Screen.text(AUTH, "textEmail"));
		// The password field is still empty here. The notice is closed so the same form can be
		// used again.
		game.tap(AUTH, "buttonOK");
		GameHarness.await("empty password notice", GameHarness.STEP,
				() -> TextConstants.ERROR_BAD_LOGIN_PASS().equals(Screen.text("ExplicationWindow", "WindowText")));
		game.tap("ExplicationWindow", "GreenButton");

		game.type(AUTH, "textPassword", "alice_pass");
		game.tap(AUTH, "buttonOK");
		// This uses the START limit because it covers a full login. The state is read from the
		// stored auth data, not from GameState.authData.
		GameHarness.await("logged in again as a registered player", GameHarness.START,
				() -> Screen.window(AUTH) == null && GameState.db.getAuthData().state == AuthData.AUTH_STATE_REGISTRED);
		GameHarness.awaitCity();
		assertEquals(alice, GameState.currentUser.id);
		assertEquals("Alice", Screen.text("ViewPortLT", "CityName"));
		// The password is kept locally exactly as typed.
		assertEquals("alice_pass", GameState.db.getAuthData().password);
		// the server takes the new password from another phone
		assertEquals(1, GameHarness.request("id", "12", "param1", "Alice", "param2", "alice_pass").getInt("ans"));
	}
}
