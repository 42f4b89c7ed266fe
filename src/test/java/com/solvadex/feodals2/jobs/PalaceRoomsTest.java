package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.clicks.IOpenRoomInfoWindowClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The throne room of the capital is built for resources (BuildBtn → Categorybuilding → Dvorec → Rooms → the room
 * → RoomInfo, request 60) and is there once its time is over (BuildRoomEvent → 2072), here at once by its Accelerate
 * for gold (63); its next level asks for more
 * than the city holds, buying resources answers with the game's notice, and the level is started for gold instead.
 * The room bonus is activated for 40 gold from Rooms (request 64); a day later it has run out, and with no gold
 * left the button answers with the notice of too few crystals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PalaceRoomsTest {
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
	public void theThroneRoomIsBuiltAndItsBonusActivated() throws Exception {
		new CityPlayer(game, "Alice");
		int city = GameState.currentCity.id;

		openRooms(game);
		openRoomInfo();
		assertEquals("Throne room", Screen.text("RoomInfo", "RoomName"));
		assertEquals(TextConstants.LEVEL() + " 1", Screen.text("RoomInfo", "Level"));
		// Level 1 costs 100 wood.
		assertEquals("100", Screen.text("RoomInfo", "TreeCount"));
		game.tap("RoomInfo", "UpForResBtn");

		GameHarness.await("the room in progress", GameHarness.STEP,
				() -> GameState.currentCity.roomEvents.size() == 1 && Screen.control("Rooms", "BuildingUpgradeLevel") != null);
		JSONArray queue = OwnCity.ask(2011, city).getJSONObject("CityRoomQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(1, queue.getJSONObject(0).getInt("room_id"));
		// At least the 100 wood of level 1 has been taken from the store.
		assertTrue(OwnCity.ask(2041, city).getInt("store_wood") <= 1000 - 100);

		// its info's Accelerate: the hour timer for gold builds it at once (63); the city now holds too little for its next level
		int gold = GameState.currentUser.money();
		// 50 of each leaves the city short of the 200 wood that level 2 asks.
		game.server.store(city, 50, 50, 50, 50);
		openRoomInfo();
		game.tap("RoomInfo", "AccelerateButton");
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("the room built, the gold paid", GameHarness.STEP,
				() -> GameState.currentCity.rooms.containsKey(1) && GameState.currentCity.roomEvents.isEmpty()
						&& GameState.currentUser.money() == gold - 5);
		game.server.setGold(GameState.user_id, gold); // the 5 given back: the steps below spend his first 50
		Time.pass(game, Duration.ofSeconds(31)); // the city's store is synchronised every 30 s
		GameHarness.await("the store synchronised", GameHarness.STEP,
				() -> GameState.currentCity.getStoredWood() < 200 && GameState.currentUser.money() == gold);
		openRooms(game);
		openRoomInfo();
		// Level 2 costs 200 wood, more than the city's 50.
		assertEquals("200", Screen.text("RoomInfo", "TreeCount"));
		game.tap("RoomInfo", "BuyRes");
		GameHarness.await("the notice", GameHarness.STEP,
				() -> TextConstants.QUESTION_BUY_MORE_RESOURCES().equals(Screen.text("ExplicationWindowTwo", "WindowText")));
		game.tap("ExplicationWindowTwo", "RightButton");
		// Answering the notice starts nothing: the server's room queue stays empty.
		assertEquals(0, OwnCity.ask(2011, city).getJSONObject("CityRoomQueue").getJSONArray("mass").length());

		// its next level for 10 gold instead
		int money = GameState.currentUser.money();
		// Level 2 for gold costs 10.
		assertEquals("10", Screen.text("RoomInfo", "TextCry"));
		game.tap("RoomInfo", "UpForGoldBtn");
		GameHarness.await("level 2 in progress, the gold paid", GameHarness.STEP, () -> GameState.currentCity.roomEvents.size() == 1
				&& GameState.currentUser.money() == money - 10 && Screen.control("Rooms", "BuildingUpgradeLevel") != null);
		queue = OwnCity.ask(2011, city).getJSONObject("CityRoomQueue").getJSONArray("mass");
		// The queue now holds room_id 2 where it held 1 for the first level.
		assertEquals(2, queue.getJSONObject(0).getInt("room_id"));
		assertEquals(money - 10, OwnCity.ask(2041, city).getInt("money"));

		// the bonus of the rooms for the other 40 gold
		game.tap("Rooms", "ActivateButton");
		GameHarness.await("the bonus runs", GameHarness.STEP, () -> GameState.currentCity.roomBonusActive()
				&& Screen.control("Rooms", "ActivateRoomBonusProgress") != null && Screen.control("Rooms", "ActivateButton") == null);
		// The bonus lasts one day: 86400 s × 1000 = 86,400,000 ms after it was made.
		assertEquals(GameState.currentCity.roomBonusMade + 86400 * 1000L, GameState.currentCity.roomBonusExpire);
		// The progress text ends in a countdown of the form hh:mm:ss.
		assertTrue(Screen.text("Rooms", "RoomActivateProgressText").matches(".*\\d\\d:\\d\\d:\\d\\d"));
		// 10 for the level plus 40 for the bonus: all 50 spent.
		assertEquals(money - 50, OwnCity.ask(2041, city).getInt("money"));

		// 25 hours is past the bonus's 24 hours, so it has run out and level 2 has finished.
		Time.pass(game, Duration.ofHours(25));
		GameHarness.await("level 2 built, the bonus run out, the gold paid", GameHarness.STEP,
				() -> GameState.currentCity.rooms.get(1).level == 2 && Screen.control("Rooms", "ActivateButton") != null
						&& GameState.currentUser.money() == money - 50);
		// With no gold left, activating again can only bring the notice.
		game.tap("Rooms", "ActivateButton");
		GameHarness.await("the notice", GameHarness.STEP,
				() -> TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS().equals(Screen.text("ExplicationWindowTwo", "WindowText")));
	}

	/** BuildBtn → Categorybuilding → Dvorec: the palace's rooms, the throne room among them. */
	static void openRooms(GameHarness game) {
		game.tap("ViewPortRB", "BuildBtn");
		game.tap("Categorybuilding", "DvorecButton");
		// RoomBlock1 is the throne room's block.
		GameHarness.await("the rooms", GameHarness.STEP, () -> Screen.control("Rooms", "RoomBlock1") != null);
		assertEquals("Throne room", CityPlayer.text(Screen.control("Rooms", "RoomBlock1"), "RoomName"));
	}

	/** A tap on the throne room's picture opens its RoomInfo. */
	static void openRoomInfo() {
		Control picture = null;
		// The picture is the block's child that opens RoomInfo. If several match, the last one
		// wins; with none, picture stays null.
		for (Control c : Screen.children(Screen.control("Rooms", "RoomBlock1")))
			if (c.getOnClick() instanceof IOpenRoomInfoWindowClick) picture = c;
		OwnCity.tap(picture);
		GameHarness.await("the room's info", GameHarness.STEP, () -> Screen.window("RoomInfo") != null);
	}
}
