/*
 * Checks the clan news window against the server. News posted by request 146 before the window
 * opens must be listed. An added block confirmed with empty text must vanish and leave the
 * server's 2185 list unchanged. A typed block must appear first, both in the window and in the
 * server's list.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The leader opens his clan's news (BookBtn → Clan → News, 2185) and reads what was posted, adds news
 * by typing it into the new block (146); a block left empty is taken away and nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanNewsTest {
	private static final String WND = "ClanNews";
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
	public void readAndAddNews() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int clanId = GameState.currentUser.clanId;
		GameHarness.own(146, clanId, "Meet at the river");

		Clans.tap("CategoryClan", "NewsButton");
		GameHarness.await("the news read", GameHarness.STEP, () -> Clans.texts(WND, "TextNews").contains("Meet at the river"));

		Clans.tap(WND, "ButtonAdd");
		// Screen.type is retried until a keyboard accepts the empty text, so the new block is
		// confirmed with nothing in it.
		GameHarness.await("the keyboard for the new block", GameHarness.STEP, () -> Screen.type(""));
		GameHarness.await("the empty block taken away", GameHarness.STEP,
				() -> ((UIVerticalSlide) Screen.control(WND, "Slider")).getBlockBySID("AddingNews") == null);
		// Only the news posted at the start may be on the server, which shows that the empty block
		// was not sent.
		assertEquals(1, GameHarness.own(2185, clanId).getJSONArray("mass").length());

		Clans.tap(WND, "ButtonAdd");
		GameHarness.await("the keyboard for the new block", GameHarness.STEP, () -> Screen.type("Harvest is in"));
		GameHarness.await("the news added", GameHarness.STEP, () -> Clans.texts(WND, "TextNews").size() == 2);
		// Index 0 is read in both places because the newest news comes first in the window and in
		// the server's list alike.
		assertEquals("Harvest is in", Clans.texts(WND, "TextNews").get(0));
		assertEquals("Harvest is in", GameHarness.own(2185, clanId).getJSONArray("mass").getJSONObject(0).getString("news"));
	}
}
