/*
 * Drives clan creation through the screens, then checks the result twice: first in the client's
 * GameState, then in the server's record read through GameHarness.own. Each test gets a new
 * GameHarness before it runs and closes it afterwards. The steps must run in order: open the
 * window, fill the form, pick the avatar, then create.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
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
 * A player without a clan opens BookBtn → Clan → Create, names the clan, describes it, picks its
 * avatar and creates it (140); the create button stays disabled while the name is empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CreateClanTest {
	/**
	 * Every lookup of the form's controls goes through this window name.
	 */
	private static final String WND = "ClanCreate";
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
	public void nameDescriptionAvatarThenCreate() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.openClanCategory(game);
		Clans.tap("CategoryClanNew", "CreateButton");
		// The tap only starts opening the window, so the test waits until Screen.window finds it
		// before reading any of its controls.
		GameHarness.await("create window", GameHarness.STEP, () -> Screen.window(WND) != null);
		assertEquals("Alice", Screen.text(WND, "ClanLeader"));
		assertEquals("1/10", Screen.text(WND, "Members"));
		// This check runs before anything is typed.
		assertFalse("no name, no create", Screen.control(WND, "ButtonClanCreate").isEnabled());

		Clans.type(WND, "TextCreateClanName", "Wolves");
		// The description is typed through the edit button but shown in a separate text control,
		// so the next check reads that control.
		Clans.type(WND, "ButtonEditClanDescription", "We hunt at night");
		assertEquals("We hunt at night", Screen.text(WND, "TextCreateClanDescription"));
		Clans.tap(WND, "Avatar");
		// the clan avatar (its frame reaches beyond it, so the finger lands on the picture)
		Clans.tap("AvatarList", "clan_avatar_noob.png");
		Clans.tap("AvatarList", "ButtonOK");
		// The && stops Screen.control from being called before the window exists, and the create
		// button is awaited rather than asserted because it turns enabled only after the avatar
		// list closes.
		GameHarness.await("create enabled", GameHarness.STEP, () -> Screen.window(WND) != null
				&& Screen.control(WND, "ButtonClanCreate").isEnabled());
		Clans.tap(WND, "ButtonClanCreate");

		// Waiting for the clan's menu means the reply has reached GameState before the client-side
		// check below.
		Clans.awaitMenu("the clan's own menu");
		assertTrue(GameState.currentUser.clanRole == 1 && "Wolves".equals(GameState.currentUser.clan.name));
		// The server record is looked up by the clanId the client now holds, so a change made only
		// on the client would fail the checks that follow.
		JSONObject clan = GameHarness.own(2181, GameState.currentUser.clanId);
		assertEquals("Wolves", clan.getString("name"));
		assertEquals("We hunt at night", clan.getString("description"));
		assertEquals(3, clan.getInt("avatar"));
		assertEquals(GameState.user_id, clan.getInt("leader"));
	}
}
