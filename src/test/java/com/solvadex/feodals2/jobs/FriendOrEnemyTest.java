/*
 * Alice opens Bob's profile from her rating list, opens its diplomacy block and taps the friend
 * button, then the enemy button. After each tap the test checks the name label's suffix and the
 * relation field read from the server. The first tap also opens a notice, which the test checks
 * and closes.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In another player's profile (from the rating) the diplomacy buttons make him a friend, then an enemy; the server keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FriendOrEnemyTest {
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
	public void friendThenEnemy() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");
		Letters.tap("ViewPortLT", "ProfileBtn");
		Letters.tap("Profile", "Pers5");
		// The rating rows are named with the player's id, so this opens Bob's row.
		Letters.tap("Rating", "RatingUserId" + bobId);
		// The test also waits for the settings header, because it is tapped next.
		GameHarness.await("Bob's profile", GameHarness.STEP,
				() -> "Bob".equals(Letters.text("Profile", "TextPlayerName")) && Letters.control("Profile", "SettingsHeader") != null);
		// The scroll brings the header, and after it the diplomacy buttons, onto the screen.
		Screen.drag(Screen.surfaceView(Run.getInstance()), 150, 400, 0, -300);
		Letters.tap("Profile", "SettingsHeader");
		GameHarness.await("the diplomacy block open", GameHarness.STEP, () -> Letters.control("Profile", "Button3") != null);
		Screen.drag(Screen.surfaceView(Run.getInstance()), 150, 400, 0, -300);

		Letters.tap("Profile", "Button3");
		// The relation appears in parentheses after the player's name.
		GameHarness.await("Bob a friend", GameHarness.STEP,
				() -> ("Bob(" + TextConstants.RELATION_FRIEND() + ")").equals(Letters.text("Profile", "TextPlayerName")));
		// The server's relation field reads 1 after this tap and 2 after the next one.
		assertEquals(1, GameHarness.own(2020, bobId).getInt("relation"));
		assertEquals(TextConstants.USER() + " Bob " + TextConstants.WAS_ADDED() + " " + TextConstants.FRIENDS(),
				Screen.text("ExplicationWindow", "WindowText"));
		// The notice is closed before the next tap.
		Letters.tap("ExplicationWindow", "GreenButton");

		Letters.tap("Profile", "Button4");
		GameHarness.await("Bob an enemy", GameHarness.STEP,
				() -> ("Bob(" + TextConstants.RELATION_ENEMY() + ")").equals(Letters.text("Profile", "TextPlayerName")));
		assertEquals(2, GameHarness.own(2020, bobId).getInt("relation"));
		// After Bob becomes an enemy, the same button shows the text for removing him as one.
		assertEquals(TextConstants.RELATION_DEL_ENEMY(), ((UIButton) Letters.control("Profile", "Button4")).getText());
	}
}
