/*
 * Creates Bob's account by a raw request, then logs in through the login form on a fresh start and
 * changes the password in a single input form. The form asks for the old password, refuses one
 * wrong try, accepts the right one, then asks for the new one. The test checks the password stored
 * on the client and the server's answers to direct logins with the new and the old password.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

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
 * A player logged in with e-mail and password changes his password from the profile's settings
 * block (a wrong old password gets the game's notice); the server takes the new one, not the old.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChangePasswordTest {
	private static final String AUTH = "AuthWindow", FORM = "SimpleInputForm";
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
	public void changesPassword() throws Exception {
		// The account exists on the server before the client starts, so the login form can find
		// Bob.
		GameHarness.request("id", "10", "param1", "Bob", "param2", "bob_pass", "param3", "1", "param4", "0");
		game.startNew();
		game.tap("EnterUserNameWindow", "buttonLogin");
		game.type(AUTH, "textEmail", "Bob");
		game.type(AUTH, "textPassword", "bob_pass");
		game.tap(AUTH, "buttonOK");
		GameHarness.awaitCity();
		game.finishTutorial();
		Settings.open(game);

		game.tap("Profile", "But6");
		GameHarness.await("old password asked", GameHarness.STEP,
				() -> String.format(TextConstants.ENTER_OLD_PASSWORD(), "Bob").equals(Screen.text(FORM, "Title")));
		// A wrong old password keeps the same form open with its notice, so the retry types into
		// the same TextLabel.
		game.type(FORM, "TextLabel", "wrong");
		game.tap(FORM, "ButtonOK");
		GameHarness.await("wrong old password notice", GameHarness.STEP,
				() -> TextConstants.WRONG_OLD_PASS().equals(Screen.text(FORM, "Notice")));
		game.type(FORM, "TextLabel", "bob_pass");
		game.tap(FORM, "ButtonOK");
		GameHarness.await("new password asked", GameHarness.STEP,
				() -> TextConstants.ENTER_NEW_PASSWORD().equals(Screen.text(FORM, "Title")));
		game.type(FORM, "TextLabel", "new_pass");
		game.tap(FORM, "ButtonOK");
		GameHarness.await("password changed", GameHarness.STEP,
				() -> TextConstants.CHANGE_PASSWORD_SUCCESS().equals(Screen.text("ExplicationWindow", "WindowText")));
		assertEquals(null, Screen.window(FORM));
		// The client's stored auth data already holds the new password.
		assertEquals("new_pass", GameState.db.getAuthData().password);
		// A direct login with the new password answers 1.
		assertEquals(1, GameHarness.request("id", "12", "param1", "Bob", "param2", "new_pass").getInt("ans"));
		// The old password now answers 12 instead of 1.
		assertEquals(12, GameHarness.request("id", "12", "param1", "Bob", "param2", "bob_pass").getInt("ans"));
	}
}
