/*
 * Opens the player's own profile, scrolls down to the about block, writes a text there and checks
 * it in three places: GameState, the server and the label. It then submits an empty text and
 * checks that all of these still hold the previous one.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player opens "about me" at the foot of his profile, writes about himself and the server keeps it; an empty text keeps the old one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EditAboutTest {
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
	public void writeAboutMe() throws Exception {
		Letters.enterCity(game, "Alice");
		Letters.tap("ViewPortLT", "ProfileBtn");
		GameHarness.await("the own profile", GameHarness.STEP, () -> Letters.control("Profile", "AboutHeader") != null);
		// The profile is scrolled up by 300 so that the header is on screen before the tap. The
		// drag is repeated after the block opens because the pen button lies lower still.
		Screen.drag(Screen.surfaceView(Run.getInstance()), 150, 400, 0, -300);
		Letters.tap("Profile", "AboutHeader");
		GameHarness.await("the about block open", GameHarness.STEP, () -> Letters.control("Profile", "ButPen") != null);
		Screen.drag(Screen.surfaceView(Run.getInstance()), 150, 400, 0, -300);
		Letters.type("Profile", "ButPen", "I build castles");
		// This waits for the client's copy first; only then are the server's copy and the label
		// compared.
		GameHarness.await("the text kept", GameHarness.STEP, () -> "I build castles".equals(GameState.currentUser.About));
		assertEquals("I build castles", GameHarness.own(2020, GameState.currentUser.id).getString("about"));
		assertEquals("I build castles", Letters.text("Profile", "ProfileTextAbout"));

		// An empty entry must leave the label and the server's copy unchanged.
		Letters.type("Profile", "ButPen", "");
		assertEquals("I build castles", Letters.text("Profile", "ProfileTextAbout"));
		assertEquals("I build castles", GameHarness.own(2020, GameState.currentUser.id).getString("about"));
	}
}
