/*
 * Walks the leader through the edits the profile window offers and checks each one against client
 * state or the server. The description is checked on the client's clan object, and the avatar in
 * the server's 2181 answer. The rename is checked by its notice and the new header text.
 * Disbanding is checked by its notice, the cleared clan and the server's answer code.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
 * The leader, in his clan's profile, writes its description with the pen (147), renames the clan
 * (144), picks its avatar (160) and at last disbands it (141).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanSettingsTest {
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
	public void describeRenameAvatarDisband() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int clanId = GameState.currentUser.clanId;
		Clans.tap("CategoryClan", "InfoButton");
		Clans.tap(WND, "AboutWindowHeader");
		Clans.type(WND, "ButPen", "Night hunters");
		// The client's clan object is polled, since the description is only kept once its request
		// has been answered.
		GameHarness.await("description kept", GameHarness.STEP, () -> "Night hunters".equals(GameState.currentUser.clan.description));
		assertTrue(Clans.texts(WND, "ClanTextAbout").contains("Night hunters"));

		// the avatar (its frame reaches beyond it, so the finger lands on the picture)
		Clans.tap(Clans.control(WND, "ImageAvatarFrame").baseControl);
		Clans.tap("AvatarList", "clan_avatar_noob.png");
		Clans.tap("AvatarList", "ButtonOK");
		// The server's stored avatar is polled until it equals 3, the number this test expects for
		// the picture chosen above.
		GameHarness.await("avatar kept", GameHarness.STEP, () -> Clans.clan(clanId).optInt("avatar") == 3);

		Clans.tap(WND, "AboutWindowHeader");
		Clans.tap(WND, "SettingsWindowHeader");
		// Two ButtonRename controls are visible under Settings: the first renames the clan, and
		// the second, tapped further down, disbands it.
		Clans.tap(Clans.all(WND, "ButtonRename").get(0));
		Clans.type("SimpleInputForm", "TextLabel", "Night Wolves");
		Clans.tap("SimpleInputForm", "ButtonOK");
		GameHarness.await("renamed", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.CLAN_RENAME_SUCCESS(), Screen.text("ExplicationWindow", "WindowText"));
		Clans.tap("ExplicationWindow", "GreenButton");
		// The new name is awaited in the window only after the notice is closed, as the header
		// text changes later than the notice appears.
		GameHarness.await("the new name", GameHarness.STEP, () -> "Night Wolves".equals(Screen.text(WND, "TextClanName")));

		Clans.tap(WND, "SettingsWindowHeader");
		Clans.tap(Clans.all(WND, "ButtonRename").get(1));
		assertEquals(TextConstants.CLAN_DISBAND_CONFIRM(), Screen.text("ExplicationWindowTwo", "WindowText"));
		Clans.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("disbanded", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.CLAN_DISBAND_SUCCESS(), Screen.text("ExplicationWindow", "WindowText"));
		// Disbanding clears the clan on the client at once, and asking the server for the clan by
		// its old id then gives answer code 97.
		assertNull(GameState.currentUser.clan);
		JSONObject gone = GameHarness.own(2181, clanId);
		assertEquals(97, gone.getInt("ans"));
	}
}
