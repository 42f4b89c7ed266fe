package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A clan's leader manages its members in the clan list (BookBtn → Clan → List): he takes a player who
 * asked to join (invitations tab, 2188 → 158), makes him a soldier (149) and excludes him (142). He has started
 * the game again since he made the clan: his login tells him his clan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanMembersTest {
	private static final String WND = "ClanList";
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
	public void leaderTakesPromotesAndExcludes() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int wolves = GameState.currentUser.clanId;
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");
		// Bob's request must answer 1; it puts him in the invitations tab opened below.
		assertEquals(1, GameHarness.as(bob, 157, wolves).getInt("ans"));

		// Entering again tests that the login alone tells the leader his clan.
		Clans.reenter(game);
		Clans.openClanCategory(game);
		Clans.tap("CategoryClan", "ListButton");
		GameHarness.await("the clan list", GameHarness.STEP, () -> line(GameState.currentUser.id) != null);
		Clans.tap(WND, "ClanListMode3");
		GameHarness.await("Bob asks to join", GameHarness.STEP, () -> line(bobId) != null);
		Clans.tap(frame(bobId));
		Clans.tap(WND, "AcceptButton");
		GameHarness.await("Bob taken", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(String.format(TextConstants.REQUEST_ACCEPT_INVITE_SUCCESS(), "Bob"), Screen.text("ExplicationWindow", "WindowText"));
		// Once taken, Bob leaves the invitations tab and his server role is 2.
		assertNull(line(bobId));
		assertEquals(2, Clans.member(wolves, bobId).getInt("role"));
		game.tap("ExplicationWindow", "GreenButton");

		Clans.tap(WND, "ClanListMode1");
		GameHarness.await("Bob in the members", GameHarness.STEP, () -> line(bobId) != null);
		// Role 2 shows ic_rang_1.png; after UserRoleUp, role 3 shows ic_rang_2.png.
		assertEquals("ic_rang_1.png", role(bobId));
		Clans.tap(frame(bobId));
		Clans.tap(WND, "UserRoleUp");
		GameHarness.await("Bob a soldier", GameHarness.STEP, () -> line(bobId) != null && "ic_rang_2.png".equals(role(bobId)));
		assertEquals(3, Clans.member(wolves, bobId).getInt("role"));

		Clans.tap(frame(bobId));
		Clans.tap(WND, "UserExcludeImg");
		// Excluding asks first; LeftButton confirms.
		assertEquals(String.format(TextConstants.EXCLUDE_FROM_CLAN(), "Bob"), Screen.text("ExplicationWindowTwo", "WindowText"));
		Clans.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("Bob excluded", GameHarness.STEP, () -> line(bobId) == null);
		// Only the leader is left in the clan.
		assertEquals(1, Clans.clan(wolves).getInt("member_count"));
		assertNull(Clans.member(wolves, bobId));
	}

	/** The line of a player among the blocks the clan list draws and touches (a deleted line stays in its controls), else null. */
	private static Control line(int userId) {
		// Null while the window or its slider has no blocks, so waits can call this early.
		Control slider = Screen.control(WND, "Slider");
		if (slider == null || ((UIVerticalSlide) slider).blocks == null)
			return null;
		// Iterates a copy, so the blocks may change while they are read; hidden blocks are deleted
		// lines and do not count.
		for (Control c : new ArrayList<Control>(((UIVerticalSlide) slider).blocks))
			if (c.visible && ("lineWnd" + userId).equals(c.sId))
				return c;
		return null;
	}

	/** The tappable part of a player's line. */
	private static Control frame(int userId) {
		for (Control c : Screen.children(line(userId)))
			if ("frameWnd".equals(c.sId))
				return c;
		return null;
	}

	/** The picture of the clan role on a player's line. */
	private static String role(int userId) {
		// The first picture whose name starts with ic_rang_, else null.
		for (Control c : Screen.children(frame(userId)))
			if (c.getImageName() != null && c.getImageName().startsWith("ic_rang_"))
				return c.getImageName();
		return null;
	}
}
