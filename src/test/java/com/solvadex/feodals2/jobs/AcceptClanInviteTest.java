/*
 * Plays the invited side of a clan invitation through the UI, while the inviter, Bob, acts only
 * through direct requests made with his credentials. The invitation reaches the player by the mail
 * poll and is accepted from Bob's dialog. Both the client's state and the server's member count
 * are checked after joining and again after leaving. A fresh GameHarness is built before each test
 * and closed after it.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
 * A clan's leader invites the player (145), who finds the invitation in his mail and accepts it
 * (150); the new member then leaves the clan from its profile (142).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AcceptClanInviteTest {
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
	public void acceptFromMailThenLeave() throws Exception {
		Clans.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");
		// The request made as Bob answers with the new clan, whose id is kept for the invite and
		// for both member-count checks.
		int wolves = GameHarness.as(bob, 140, "Wolves", "", 0).getInt("id");
		// The invite names the current user's id, so it must come after enterCity.
		assertEquals(1, GameHarness.as(bob, 145, wolves, GameState.currentUser.id).getInt("ans"));

		// The invitation arrives only through the mail poll, so this wait allows 45 seconds
		// instead of STEP.
		GameHarness.await("the mail poll finds the invitation", 45000, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
		Clans.tap("ViewPortLB", "MailBtn");
		Clans.tap("CategoryMail", "MailButton");
		// Dialog rows are keyed by the sender's id, so Bob's row is msgAreaWnd_ followed by his
		// id.
		Clans.tap("MainMailDialogsWinPages", "msgAreaWnd_" + bobId);
		GameHarness.await("the invitation", GameHarness.STEP, () -> Clans.control("BodyMailWin", "YesBtn0") != null);
		assertEquals("Wolves", Clans.text("BodyMailWin", "ClanNameTxt0"));
		Clans.tap("BodyMailWin", "YesBtn0");
		Clans.awaitMenu("the clan's menu");
		assertEquals(2, GameState.currentUser.clanRole);
		assertEquals(2, Clans.clan(wolves).getInt("member_count"));

		Clans.tap("CategoryClan", "InfoButton");
		Clans.tap("ClanInfo", "SettingsWindowHeader");
		Clans.tap("ClanInfo", "ButtonLeave");
		assertEquals(TextConstants.QUESTION_LEAVE_CLAN(), Screen.text("ExplicationWindowTwo", "WindowText"));
		Clans.tap("ExplicationWindowTwo", "LeftButton");
		// Leaving takes effect on the client later, so the test waits for the clan to become null
		// before it checks the window and the count.
		GameHarness.await("left the clan", GameHarness.STEP, () -> GameState.currentUser.clan == null);
		assertNull(Screen.window("ClanInfo"));
		assertEquals(1, Clans.clan(wolves).getInt("member_count"));
	}
}
