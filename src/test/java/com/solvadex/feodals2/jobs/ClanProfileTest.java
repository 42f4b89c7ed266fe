package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenClanDisbandDialog;
import com.solvadex.feodals2.UI.clicks.IOpenClanRenameDialog;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J58: the leader opens his clan's profile (BookBtn → Clan → Info, 2181), writes its description (147),
 * renames it (144) and disbands it (141).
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
	public void infoDescriptionRenameDisband() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int clanId = GameState.currentUser.clanId;
		Clans.tap("CategoryClan", "InfoButton");
		GameHarness.await("the clan's profile", GameHarness.STEP, () -> Clans.control(WND, "SettingsWindowHeader") != null);
		assertEquals("Wolves", Screen.text(WND, "TextClanName"));
		assertEquals("1 / 10", Clans.texts(WND, "TextAlliance").get(0));
		assertEquals("Alice", Clans.texts(WND, "TextAlliance").get(1));

		Clans.tap(WND, "AboutWindowHeader");
		Clans.type(WND, "ButPen", "Night hunters");
		GameHarness.await("description kept", GameHarness.STEP, () -> "Night hunters".equals(description(clanId)));

		Clans.tap(WND, "SettingsWindowHeader");
		Clans.tap(WND, "ButtonRename", IOpenClanRenameDialog.class);
		Clans.type("SimpleInputForm", "TextLabel", "Grey Wolves");
		Clans.tap("SimpleInputForm", "ButtonOK");
		GameHarness.await("renamed", GameHarness.STEP, () -> TextConstants.CLAN_RENAME_SUCCESS().equals(Screen.text("ExplicationWindow", "WindowText")));
		Clans.tap("ExplicationWindow", "GreenButton");
		GameHarness.await("the new name on the profile", GameHarness.STEP, () -> "Grey Wolves".equals(Screen.text(WND, "TextClanName")));
		assertEquals("Grey Wolves", Clans.mine("2181", String.valueOf(clanId)).getString("name"));

		Clans.tap(WND, "SettingsWindowHeader");
		Clans.tap(WND, "ButtonRename", IOpenClanDisbandDialog.class);
		Clans.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("disbanded", GameHarness.STEP, () -> TextConstants.CLAN_DISBAND_SUCCESS().equals(Screen.text("ExplicationWindow", "WindowText")));
		assertNull(GameState.currentUser.clan);
		assertEquals(97, Clans.mine("2181", String.valueOf(clanId)).getInt("ans"));
	}

	private static String description(int clanId) throws Exception {
		return Clans.mine("2181", String.valueOf(clanId)).optString("description");
	}
}
