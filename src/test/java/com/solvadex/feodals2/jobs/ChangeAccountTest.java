package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.AuthData;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Second path: a player in his city changes the account from the profile's settings block and logs in as another;
 * then to a third, while the second one's queue runs (his room's first level made, the second being built): the
 * third's Rooms show his own rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChangeAccountTest {
	/**
	 * The login form's window id, used by both account changes below.
	 */
	private static final String AUTH = "AuthWindow";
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
	public void changesAccountFromSettings() throws Exception {
		// an account with a password, made on another phone, past his tutorial, whose throne room is being built (ten minutes)
		JSONObject bob = GameHarness.request("id", "10", "param1", "Bob", "param2", "bob_pass", "param3", "1", "param4", "0");
		GameHarness.as(bob, 28);
		// The inner request's answer gives Bob's user record; its main_city is the city the outer
		// request acts on.
		GameHarness.as(bob, 60, GameHarness.as(bob, 2010, bob.getInt("id")).getJSONObject("User").getInt("main_city"), 1, 1, 0);
		GameHarness.as(GameHarness.player("Cid"), 28);
		Letters.enterCity(game, "Alice");
		// Alice's id is kept so the wait below needs both a new current user and Bob's city name
		// on the HUD.
		int alice = GameState.currentUser.id;
		// Alice has a letter unread; Bob has none
		assertEquals(1, GameHarness.as(GameHarness.player("Carol"), 90, alice, "Hello Alice").getInt("ans"));
		// The counter can take longer than a STEP to appear, so this wait allows 45 seconds.
		GameHarness.await("Alice's mail counter", 45000, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
		Settings.open(game);

		game.tap("Profile", "But3");
		GameHarness.await("login form", GameHarness.STEP, () -> TextConstants.ACCOUNT_CHANGE().equals(Screen.text(AUTH, "textTitle")));
		game.type(AUTH, "textEmail", "Bob");
		game.type(AUTH, "textPassword", "bob_pass");
		game.tap(AUTH, "buttonOK");
		GameHarness.await("Bob's city", GameHarness.START, () -> GameState.currentUser.id != alice
				&& "Bob".equals(Screen.text("ViewPortLT", "CityName")));
		GameHarness.awaitCity();
		assertNull(Screen.window(AUTH));
		assertEquals(AuthData.AUTH_STATE_REGISTRED, GameState.db.getAuthData().state);
		assertEquals("Bob", GameState.db.getAuthData().email);
		// Bob has no letters, so Alice's count must not carry over to his HUD.
		GameHarness.await("Bob's HUD without a mail counter", 45000,
				() -> Screen.window("ViewPortLB") != null && Screen.control("ViewPortLB", "MailCnt") == null);

		// Bob's room is made while he plays (BuildRoomEvent → 2072), and he orders its second level
		GameHarness.await("Bob's room in progress", GameHarness.STEP, () -> GameState.currentCity.roomEvents.size() == 1);
		// Eleven minutes covers the ten-minute build with a minute to spare.
		Time.pass(game, Duration.ofMinutes(11));
		GameHarness.await("Bob's room made", GameHarness.STEP,
				() -> GameState.currentCity.rooms.containsKey(1) && GameState.currentCity.roomEvents.isEmpty());
		PalaceRoomsTest.openRooms(game);
		PalaceRoomsTest.openRoomInfo();
		game.tap("RoomInfo", "UpForResBtn");
		// Bob changes to a third player while that level is being built; when it is done, no notice covers Cid's city
		GameHarness.await("Bob's room in progress", GameHarness.STEP, () -> GameState.currentCity.roomEvents.size() == 1);
		game.tap("Rooms", "ButtonClose");
		Settings.open(game);
		game.tap("Profile", "But3");
		game.type(AUTH, "textEmail", "Cid");
		game.type(AUTH, "textPassword", "Cid");
		game.tap(AUTH, "buttonOK");
		GameHarness.await("Cid's city", GameHarness.START, () -> "Cid".equals(Screen.text("ViewPortLT", "CityName")));
		// Cid's Rooms show his own throne room: not being built, with its Build button
		game.tap("ViewPortRB", "BuildBtn");
		game.tap("Categorybuilding", "DvorecButton");
		// Cid's throne room block must offer its upgrade button, so it is his own room and not
		// Bob's level still in progress.
		GameHarness.await("Cid's throne room to build", GameHarness.STEP, () -> Screen.control("Rooms", "RoomBlock1") != null
				&& CityPlayer.find(Screen.control("Rooms", "RoomBlock1"), "buttonUpgrade") != null);
		game.tap("Rooms", "ButtonClose");
		// Time passes so Bob's second level finishes while Cid plays; within five seconds no
		// notice that the city does not belong may appear.
		Time.pass(game, Duration.ofMinutes(21));
		assertFalse(Screen.show(), GameHarness.waitFor(5000,
				() -> TextConstants.ERROR_CITY_DOESNT_BELONG().equals(Screen.text("ExplicationWindow", "WindowText"))));
	}
}
