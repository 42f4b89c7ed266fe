package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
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
 * Long press on a free tile, "Found": a new player without settlers gets the game's own notice;
 * the server refuses settlers (220) of a city without the resources for a new city. Once the city has
 * what the game asks (castle level 10, a warehouse for 2250 of each resource, 3 settlers, 100 culture),
 * the player sends the settlers: their movement shows on the HUD, whose Accelerate brings them there at once
 * for gold (221); when they arrive the server founds the city, which joins the player's cities (the castle
 * window's city cards).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SettleCityTest {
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
	public void foundingNeedsSettlersAndResources() throws Exception {
		Run run = MapSteps.enterMap(game, "Alice");
		int x = MapSteps.homeX() + 2, y = MapSteps.homeY() + 2;
		MapSteps.longPress(run, x, y);
		GameHarness.await("free tile panel", GameHarness.STEP, () -> TextConstants.FOUND().equals(Screen.text("CityWindow", "Text1")));
		game.tap("CityWindow", "Button1");
		GameHarness.await("the found-a-city window", GameHarness.STEP, () -> Screen.window("CreateCity") != null);
		game.tap("CreateCity", "FoundBtn");
		GameHarness.await("notice: not enough settlers", GameHarness.STEP,
				() -> TextConstants.NOT_ENOUGH_SETTLERS().equals(Screen.text("ExplicationWindow", "WindowText")));
		game.tap("ExplicationWindow", "GreenButton");

		// Request 220 sent straight to the server: the city lacks the resources for a new city, so
		// the answer is 9, not a founding. param2 packs the tile as y * 10000 + x, e.g. x 52, y 47
		// gives 470052.
		assertEquals(9, GameHarness.request("id", "220", "user_id", "" + GameState.currentUser.id, "token", GameState.token,
				"param1", "" + GameState.currentCity.id, "param2", "" + (y * 10000L + x)).getInt("ans"));
		// The refused request founded nothing: the player still has only his home city.
		assertEquals(1, GameState.currentUser.cityList.size());

		// Kept before reentering, because the server calls below and the later checks need the
		// home city's id.
		int home = GameState.currentCity.id;
		game.server.setBuilding(home, 19, 10, 0);
		game.server.setBuilding(home, 6, 3, 520046);
		// 3000 covers the 2250 of each resource. 3 of troop 10 are the settlers awaited below. 100
		// is the culture the window shows as 100/100.
		game.server.setStock(home, 3000, 10, 3, 100);
		// The client reads the changed city only on reentry, so the window would still show the
		// old counts without it.
		run = OwnCity.reenter(game);
		MapSteps.showMap(game);
		int fx = MapSteps.homeX() + 3, fy = MapSteps.homeY(); // a walk of 30 s
		MapSteps.longPress(run, fx, fy);
		GameHarness.await("free tile panel", GameHarness.STEP, () -> TextConstants.FOUND().equals(Screen.text("CityWindow", "Text1")));
		game.tap("CityWindow", "Button1");
		GameHarness.await("the found-a-city window with the culture", GameHarness.STEP, () -> Screen.window("CreateCity") != null
				&& (TextConstants.CULTURE() + "\\n100/100").equals(Screen.text("CreateCity", "CountText")));
		GameHarness.await("the city's settlers in the window", GameHarness.STEP,
				() -> GameState.currentCity.troops.get(10) != null && GameState.currentCity.troops.get(10).count == 3);
		Screen.run(500);
		game.tap("CreateCity", "FoundBtn");
		GameHarness.await("settlers sent", GameHarness.STEP,
				() -> TextConstants.SETTLERS_SENT().equals(Screen.text("ExplicationWindow", "WindowText"))
						&& "1".equals(Screen.text("ViewPortRT", "Cnt2")));
		game.tap("ExplicationWindow", "GreenButton");
		// No troops are left at home: all three settlers are on the way.
		assertEquals(0, GameHarness.own(2047, home).getJSONArray("mass").length());

		// the HUD's movement tab: the settlers' Accelerate, the hour timer for gold, brings them there at once (221)
		int money = GameState.currentUser.money();
		game.tap("ViewPortRT", "Btn2");
		game.tap("ViewportRTSlider", "AccelerateBtn");
		game.tap("Acceleration", "AccelGreenButton1");
		// The hour timer costs 5 gold, as in the barracks queue.
		GameHarness.await("the gold paid", GameHarness.STEP, () -> GameState.currentUser.money() == money - 5);
		GameHarness.await("the new city among the player's cities", GameHarness.STEP, () -> GameState.currentUser.cityList.size() == 2);
		JSONObject cities = GameHarness.own(2021, GameState.currentUser.id);
		// The founded city comes second in the player's list, after the home city.
		int founded = cities.getJSONArray("mass").getJSONObject(1).getInt("city_id");
		// Same packing as param2 above: y * 10000 + x.
		assertEquals(fy * 10000 + fx, cities.getJSONArray("mass").getJSONObject(1).getInt("cell_coordinates"));
		// The home city's slot1 names the founded city.
		assertEquals(founded, cities.getJSONArray("mass").getJSONObject(0).getInt("slot1"));
		game.tap("ViewPortLB", "CastleBtn");
		GameHarness.await("the new city's card in the castle window", GameHarness.STEP,
				() -> "Alice 2".equals(Screen.text("MapCity", "TextCity" + founded)));
	}
}

