package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A player without a clan opens BookBtn → Clan → Join, searches the clans by a part of the name
 * (2189), opens a found clan's line, asks to join it (157), which its leader sees (2188), and views its
 * profile (2181). The leader takes her in (158) and makes her a soldier (149): the server tells her of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SearchClanTest {
	private static final String WND = "ClanSearch";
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
	public void searchViewAndAsk() throws Exception {
		Clans.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		// Two clans, so the unfiltered list shows two lines and the search must narrow it to one.
		int wolves = GameHarness.as(bob, 140, "Wolves", "", 0).getInt("id");
		GameHarness.as(GameHarness.player("Carl"), 140, "Bears", "", 0);

		Clans.openClanCategory(game);
		Clans.tap("CategoryClanNew", "JoinButton");
		GameHarness.await("all the clans", GameHarness.STEP, () -> Clans.texts(WND, "UserName").size() == 2);
		// The lowercase part of the name still finds "Wolves".
		Clans.type(WND, "SearchText", "wol");
		Clans.tap(WND, "SearchButton");
		GameHarness.await("the clans found", GameHarness.STEP, () -> Clans.texts(WND, "UserName").size() == 1);
		assertEquals("Wolves", Clans.text(WND, "UserName"));

		Clans.tap(WND, "frameWnd");
		Clans.tap(WND, "UserExcludeImg");
		GameHarness.await("asked", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.SUCCESS_CLAN_INVITE_REQUEST(), Screen.text("ExplicationWindow", "WindowText"));
		Clans.tap("ExplicationWindow", "GreenButton");
		// Bob, the clan's leader, sees Alice's request as the first entry of his list.
		assertEquals("Alice", GameHarness.as(bob, 2188, wolves).getJSONArray("mass").getJSONObject(0).getString("user_name"));

		Clans.tap(WND, "ClanProfileButton");
		GameHarness.await("the clan's profile", GameHarness.STEP, () -> "Wolves".equals(Screen.text("ClanInfo", "TextClanName"))
				&& Clans.texts("ClanInfo", "TextAlliance").size() > 1);
		assertEquals("Bob", Clans.texts("ClanInfo", "TextAlliance").get(1));

		int alice = GameState.currentUser.id;
		// Bob's answer only reaches Alice's game from the server, so her clan is awaited, not
		// asserted.
		assertEquals(1, GameHarness.as(bob, 158, wolves, alice).getInt("ans"));
		GameHarness.await("taken into the clan", GameHarness.STEP, () -> GameState.currentUser.clan != null);
		assertEquals("Wolves", GameState.currentUser.clan.name);
		assertEquals(1, GameHarness.as(bob, 149, wolves, alice, 3).getInt("ans"));
		// The role Bob gave in request 149 is the one her game shows.
		GameHarness.await("a soldier", GameHarness.STEP, () -> GameState.currentUser.clanRole == 3);
	}
}
