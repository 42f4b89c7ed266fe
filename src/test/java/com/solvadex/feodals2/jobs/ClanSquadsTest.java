/*
 * Runs a leader through the clan list's member actions and the leadership hand-over, judging the
 * list by the order of its visible blocks. Bob is accepted by requests before the window opens
 * while Carol stays a pending request, so one line of each kind exists. The helpers read the
 * slide's blocks directly and keep only visible ones; frame, button and picture then step down
 * from a player's line. After each tap the test waits for the expected block order or picture,
 * then checks the member's fields on the server.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A clan's leader in the clan list (BookBtn → Clan → List) turns down a player who asked to join (159), sets a
 * member's battle role (155), takes him into his squad and lets him go (151/153) and, from the clan's profile, hands
 * him the leadership (143).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanSquadsTest {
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
	public void leaderDeclinesSquadsAndHandsOver() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int wolves = GameState.currentUser.clanId, alice = GameState.currentUser.id;
		JSONObject bob = GameHarness.player("Bob"), carol = GameHarness.player("Carol");
		int bobId = bob.getInt("id"), carolId = carol.getInt("id");
		// Both players send request 157 for the clan, but only Bob is accepted (158), so Carol is
		// the one pending entry the third tab shows.
		assertEquals(1, GameHarness.as(bob, 157, wolves).getInt("ans"));
		assertEquals(1, GameHarness.as(carol, 157, wolves).getInt("ans"));
		assertEquals(1, GameHarness.own(158, wolves, bobId).getInt("ans"));

		Clans.tap("CategoryClan", "ListButton");
		// Bob's line showing in the default tab means the list has loaded with the accepted
		// member.
		GameHarness.await("the clan list", GameHarness.STEP, () -> line("lineWnd" + bobId) != null);
		Clans.tap(WND, "ClanListMode3");
		GameHarness.await("Carol asks to join", GameHarness.STEP, () -> line("lineWnd" + carolId) != null);
		Clans.tap(frame(carolId));
		Clans.tap(button(carolId, "DeclineButton"));
		GameHarness.await("Carol turned down", GameHarness.STEP, () -> line("lineWnd" + carolId) == null);
		// No pending request may remain for the clan in 2188, and declining must not have made
		// Carol a member.
		assertEquals(0, GameHarness.own(2188, wolves).getJSONArray("mass").length());
		assertNull(Clans.member(wolves, carolId));

		Clans.tap(WND, "ClanListMode2");
		// In the squads tab the leader heads squad 0 alone, and Bob, having no master, sits under
		// the no-squad title; this exact order is the apart state.
		List<String> apart = Arrays.asList("groupWnd0", "lineWnd" + alice, "groupWndNoneSquad", "lineWnd" + bobId);
		GameHarness.await("the squads", GameHarness.STEP, () -> apart.equals(lines()));
		// A member starts with the attack picture; UserRoleDefer swaps it for the defence picture,
		// which the server keeps as battle_role 1.
		assertEquals("ic_status_attack.png", picture(bobId, "ic_status_"));
		Clans.tap(frame(bobId));
		Clans.tap(button(bobId, "UserRoleDefer"));
		GameHarness.await("Bob defends", GameHarness.STEP, () -> "ic_status_def.png".equals(picture(bobId, "ic_status_")));
		assertEquals(1, Clans.member(wolves, bobId).getInt("battle_role"));

		Clans.tap(frame(bobId));
		// UserAddImg toggles. The first tap sets Bob's master to the leader's id and moves his
		// line under squad 0. The second tap sets master back to 0 and restores the apart order.
		Clans.tap(button(bobId, "UserAddImg"));
		List<String> squad = Arrays.asList("groupWnd0", "lineWnd" + alice, "lineWnd" + bobId);
		GameHarness.await("Bob in Alice's squad", GameHarness.STEP, () -> squad.equals(lines()));
		assertEquals(alice, Clans.member(wolves, bobId).getInt("master"));
		Clans.tap(frame(bobId));
		Clans.tap(button(bobId, "UserAddImg"));
		GameHarness.await("Bob out of the squad", GameHarness.STEP, () -> apart.equals(lines()));
		assertEquals(0, Clans.member(wolves, bobId).getInt("master"));

		Clans.tap(WND, "BackButton");
		Clans.tap("CategoryClan", "InfoButton");
		Clans.tap("ClanInfo", "SettingsWindowHeader");
		Clans.tap("ClanInfo", "ButtonLeadership");
		// The leadership list holds only the other members, so Bob's line must be its single
		// block.
		GameHarness.await("the members to lead", GameHarness.STEP, () -> Arrays.asList("lineWnd" + bobId).equals(lines()));
		Clans.tap(frame(bobId));
		Clans.tap(button(bobId, "LeadershipButton"));
		GameHarness.await("leadership handed over", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.CLANLEADERSHIP_GIVEN_SUCCESS(), Screen.text("ExplicationWindow", "WindowText"));
		assertNull(Screen.window(WND));
		assertEquals(bobId, Clans.clan(wolves).getInt("leader"));
		assertEquals(4, Clans.member(wolves, alice).getInt("role"));
	}

	/** The blocks the clan list draws (a deleted line stays among its controls). */
	private static List<Control> blocks() {
		List<Control> blocks = new ArrayList<Control>();
		Control slider = Screen.control(WND, "Slider");
		if (slider != null && ((UIVerticalSlide) slider).blocks != null)
			for (Control c : new ArrayList<Control>(((UIVerticalSlide) slider).blocks))
				if (c.visible)
					blocks.add(c);
		return blocks;
	}

	/** The SIDs of the drawn blocks, top down: squad titles and players' lines. */
	private static List<String> lines() {
		List<String> sids = new ArrayList<String>();
		for (Control c : blocks())
			sids.add(c.sId);
		return sids;
	}

	/**
	 * Returns the first visible block with this SID, else null; the waits use this to see a line
	 * appear or vanish.
	 */
	private static Control line(String sid) {
		for (Control c : blocks())
			if (sid.equals(c.sId))
				return c;
		return null;
	}

	/** The tappable part of a player's line. */
	private static Control frame(int userId) {
		return child(line("lineWnd" + userId), "frameWnd");
	}

	/** A button on a player's opened line. */
	private static Control button(int userId, String sid) {
		return child(frame(userId), sid);
	}

	/**
	 * Only visible children with the SID count, so hidden buttons on a line are passed over.
	 */
	private static Control child(Control parent, String sid) {
		for (Control c : Screen.children(parent))
			if (c.visible && sid.equals(c.sId))
				return c;
		return null;
	}

	/** The picture on a player's line whose name starts so. */
	private static String picture(int userId, String prefix) {
		// Unlike child, this does not check visibility, so any child with a matching picture name
		// counts.
		for (Control c : Screen.children(frame(userId)))
			if (c.getImageName() != null && c.getImageName().startsWith(prefix))
				return c.getImageName();
		return null;
	}
}
