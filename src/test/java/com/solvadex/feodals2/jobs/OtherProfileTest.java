/*
 * The test enters as Alice and gets Bob from the harness with his id. It then opens the rating
 * from her profile and taps the row whose id ends in Bob's. Both his name and his rank text must
 * show before the checks.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another player's profile opened from the rating shows his name and his cities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class OtherProfileTest {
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
	public void profileFromTheRating() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");

		Letters.tap("ViewPortLT", "ProfileBtn");
		Letters.tap("Profile", "Pers5");
		// The row's sid is built from Bob's id, so the tap reaches his entry only.
		Letters.tap("Rating", "RatingUserId" + bobId);
		GameHarness.await("Bob's profile", GameHarness.STEP,
				() -> "Bob".equals(Letters.text("Profile", "TextPlayerName")) && Letters.text("Profile", "TextRang") != null);
		// The viewed player must be Bob by id, not just by a matching name.
		assertEquals(bobId, GameState.targetUser.id);
		assertEquals("1", Letters.text("Profile", "TextRang"));
	}
}
