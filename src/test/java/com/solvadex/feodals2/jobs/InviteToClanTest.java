package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UIButton;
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
 * A clan's leader opens another player's profile (from the rating), opens its diplomacy block and
 * invites him into the clan (145); the invited player can then accept it on the server (150).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InviteToClanTest {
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
	public void inviteFromHisProfile() throws Exception {
		Clans.enterCity(game, "Alice");
		// Alice founds "Wolves" and so becomes its leader, the one who may invite.
		Clans.createClan(game, "Wolves");
		// The clan id is kept to check Bob's acceptance and the member count on the server.
		int wolves = GameState.currentUser.clanId;
		// The clan window is closed so the profile button in the HUD can be reached.
		Clans.tap("CategoryClan", "CloseBtn");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");

		Clans.tap("ViewPortLT", "ProfileBtn");
		Clans.tap("Profile", "Pers5");
		Clans.tap("Rating", "RatingUserId" + bobId);
		GameHarness.await("Bob's profile", GameHarness.STEP, () -> "Bob".equals(Clans.text("Profile", "TextPlayerName"))
				&& Clans.control("Profile", "DiplomacyBlock") != null);
		// the diplomacy block is the last of the list, below the screen: the finger drags the list up to it first
		Clans.tap("Profile", "SettingsHeader");
		GameHarness.await("the diplomacy block open", GameHarness.STEP, () -> Clans.control("Profile", "Button2") != null);
		// For the clan's leader, Button2 of the diplomacy block is the invitation.
		assertEquals(TextConstants.INVITE_TO_CLAN(), ((UIButton) Clans.control("Profile", "Button2")).getText());
		Clans.tap("Profile", "Button2");
		GameHarness.await("invitation sent", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.SUCCESS_CLAN_INVITE(), Screen.text("ExplicationWindow", "WindowText"));

		// Bob accepts as himself (150 with the clan's id); the clan then counts two members, Alice
		// and Bob.
		assertEquals(1, GameHarness.as(bob, 150, wolves).getInt("ans"));
		assertEquals(2, Clans.clan(wolves).getInt("member_count"));
	}
}
