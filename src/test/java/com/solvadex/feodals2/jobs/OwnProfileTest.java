/*
 * The test enters as Alice and opens her profile, waiting for her name and a one-entry city list.
 * It opens the profile again, waits for the city count, then compares the shown population with
 * the client's own.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The own profile shows the player's name, his cities (from the server's city list) and his population. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OwnProfileTest {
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
	public void ownProfile() throws Exception {
		Letters.enterCity(game, "Alice");
		Letters.tap("ViewPortLT", "ProfileBtn");
		// The city list comes from the server, so its size of 1 is awaited, not assumed.
		GameHarness.await("the own profile with its cities", GameHarness.STEP,
				() -> "Alice".equals(Screen.text("Profile", "TextPlayerName")) && GameState.currentUser.cityList.size() == 1);
		// A second tap after the city list has come; the count is awaited below instead of read at
		// once.
		Letters.tap("ViewPortLT", "ProfileBtn");
		GameHarness.await("the city count", GameHarness.STEP, () -> "1".equals(Letters.text("Profile", "TextRang")));
		// The label shows the client's stored population as plain text.
		assertEquals(String.valueOf(GameState.currentUser.population), Letters.text("Profile", "TextNaselenie"));
	}
}
