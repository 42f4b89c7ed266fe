/*
 * Changes the avatar through the profile's avatar list and confirms it. The test checks the
 * profile picture, the current user's avatar number and the server's answer to request 2020, all
 * of which must show the second avatar.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player taps his avatar in the profile, picks the second avatar, confirms it; the profile and the server have it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChangeAvatarTest {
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
	public void avatarChosenAndConfirmed() throws Exception {
		Letters.enterCity(game, "Alice");
		// The player starts with avatar 1, so reading 2 later shows that the change took effect.
		assertEquals(1, GameState.currentUser.avatar);
		Letters.tap("ViewPortLT", "ProfileBtn");
		Letters.tap("Profile", "ImageAvatarFrame");
		Letters.tap("AvatarList", "ImageFrame2");
		Letters.tap("AvatarList", "ButtonOK");
		// The OK closes the list and rebuilds the profile, so the wait needs the list gone and the
		// frame showing the new picture.
		GameHarness.await("the profile with the new avatar", GameHarness.STEP,
				() -> Letters.control("AvatarList", "ImageFrame2") == null && Letters.control("Profile", "ImageAvatarFrame") != null
						&& "avatar_2.png".equals(Letters.control("Profile", "ImageAvatarFrame").baseControl.imageRect.picture.name));
		assertEquals(2, GameState.currentUser.avatar);
		GameHarness.await("the server has it", GameHarness.STEP, () -> {
			try {
				// A lambda cannot throw a checked exception, so a failing request is rethrown as
				// an AssertionError.
				return GameHarness.own(2020, GameState.currentUser.id).getInt("avatar") == 2;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}
}
