package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.AuthData;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.ServerEvents;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The player logs in with his e-mail and password from the enter-name window's login button
 * (a wrong password gets the game's notice); changing the account from the profile's settings is ChangeAccountTest.
 * The HUD counts the letters he has not read yet once, though the login tells them and the mail poll finds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LoginTest {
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
	public void logsInFromEnterNameWindow() throws Exception {
		// an account with a password, made on another phone; another player writes him two letters
		JSONObject bob = GameHarness.request("id", "10", "param1", "Bob", "param2", "bob_pass", "param3", "1", "param4", "0");
		JSONObject ann = GameHarness.request("id", "10", "param1", "Ann", "param2", "ann_pass", "param3", "1", "param4", "0");
		// Request 90 sends Bob a letter from Ann; two of them make his unread count 2.
		GameHarness.as(ann, 90, bob.getInt("id"), "Hello Bob");
		GameHarness.as(ann, 90, bob.getInt("id"), "Are you there?");
		// The client starts only once the accounts and letters exist on the server.
		game.startNew();

		game.tap("EnterUserNameWindow", "buttonLogin");
		GameHarness.await("login form", GameHarness.STEP, () -> TextConstants.AUTHORIZATION().equals(Screen.text(AUTH, "textTitle")));
		// The login form replaces the enter-name window.
		assertNull(Screen.window("EnterUserNameWindow"));
		// The e-mail field takes the login name "Bob", which the stored auth data then keeps as
		// its e-mail.
		game.type(AUTH, "textEmail", "Bob");
		game.type(AUTH, "textPassword", "wrong");
		game.tap(AUTH, "buttonOK");
		GameHarness.await("wrong password notice", GameHarness.STEP,
				() -> TextConstants.ERROR_PASSWORD_INCORRECT().equals(Screen.text("ExplicationWindow", "WindowText")));
		// Closing the notice leaves the form with the e-mail still in it, so only the password is
		// typed again.
		game.tap("ExplicationWindow", "GreenButton");

		game.type(AUTH, "textPassword", "bob_pass");
		game.tap(AUTH, "buttonOK");
		GameHarness.awaitCity();
		assertNull(Screen.window(AUTH));
		assertEquals("Bob", Screen.text("ViewPortLT", "CityName"));
		// A successful login leaves the stored auth state registered.
		assertEquals(AuthData.AUTH_STATE_REGISTRED, GameState.db.getAuthData().state);
		assertEquals("Bob", GameState.db.getAuthData().email);
		// the session's push connection (ServerEvents) is open to the server
		GameHarness.await("push connection", GameHarness.STEP, ServerEvents::isConnected);
		// the login told the two unread letters; the mail poll, at once and a minute on, adds none it told
		GameHarness.await("two unread letters", GameHarness.STEP, () -> "2".equals(Screen.text("ViewPortLB", "MailCnt")));
		// A minute on, the mail poll has run again; the count must still read 2, not 4.
		Time.pass(game, Duration.ofMinutes(1));
		assertEquals("2", Screen.text("ViewPortLB", "MailCnt"));
	}
}
