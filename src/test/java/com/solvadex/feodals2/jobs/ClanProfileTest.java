/*
 * Opens the profile of a freshly made clan and reads its name, the member count and the leader
 * from the window's text controls.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The leader opens his clan's profile (BookBtn → Clan → Info, 2181): its name, members and leader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanProfileTest {
	private static final String WND = "ClanInfo";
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
	public void leaderOpensTheProfile() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		Clans.tap("CategoryClan", "InfoButton");
		// The settings header appearing is taken as the sign that the window is built, since the
		// texts below are read once without waiting.
		GameHarness.await("the clan's profile", GameHarness.STEP, () -> Clans.control(WND, "SettingsWindowHeader") != null);
		assertEquals("Wolves", Screen.text(WND, "TextClanName"));
		// The first TextAlliance text is the member count, shown as 1 / 10 with the leader alone;
		// the second is the leader's name.
		assertEquals("1 / 10", Clans.texts(WND, "TextAlliance").get(0));
		assertEquals("Alice", Clans.texts(WND, "TextAlliance").get(1));
	}
}
