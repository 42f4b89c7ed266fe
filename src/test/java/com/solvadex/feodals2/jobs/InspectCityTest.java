package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.clicks.IOpenFieldInfo;
import com.solvadex.feodals2.WorldMap;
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
 * A tap on the own city opens its panel (mode 1: to the city, mark); a tap on another player's city
 * opens the foreign panel (mode 2) whose Info shows the city's info from the server (2040); a tap on the
 * player's other city (founded by his settlers) opens its panel (mode 4: plunder, in city, mark). A field of the
 * world (a city of state 5 on the map) opens the foreign panel, whose Info shows the field's info (2330).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InspectCityTest {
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
	public void tapsOnCitiesOpenTheirPanelsAndInfo() throws Exception {
		Run run = game.enterCity("Alice");
		// Request 10 makes Bob on the game's server; its answer holds his id and token for his own
		// requests.
		JSONObject bob = GameHarness.request("id", "10", "param1", "Bob", "param2", "Bob", "param3", "" + GameState.server, "param4", "0");
		JSONObject bobCities = GameHarness.request("id", "2021", "user_id", "" + bob.getInt("id"), "token", bob.getString("token"),
				"param1", "" + bob.getInt("id"));
		// Cells are packed as y * 10000 + x, so 1230045 gives x 45 and y 123.
		int bobCell = bobCities.getJSONArray("mass").getJSONObject(0).getInt("cell_coordinates");
		int bx = bobCell % 10000, by = bobCell / 10000, bobCity = bobCities.getJSONArray("mass").getJSONObject(0).getInt("city_id");

		// the player's settlers found a second city next to his own (what founding needs given by the test)
		int home = GameState.currentCity.id, sx = MapSteps.homeX() + 1, sy = MapSteps.homeY();
		game.server.setBuilding(home, 19, 10, 0);
		game.server.setBuilding(home, 6, 3, 520046);
		game.server.setStock(home, 3000, 10, 3, 100);
		// The founding request (220) must answer 1 for the cell next to home, packed the same way.
		assertEquals(1, GameHarness.own(220, home, sy * 10000 + sx).getInt("ans"));
		// The second city joins the player's list only after the settlers have founded it, so this
		// wait allows 30 s instead of one step.
		GameHarness.await("the second city among the player's cities", 30000, () -> GameState.currentUser.cityList.size() == 2);

		MapSteps.openMap(game);
		GameHarness.await("the second city on the map", GameHarness.STEP,
				() -> WorldMap.tiles[sx][sy] != null && WorldMap.tiles[sx][sy].objectId != null);
		// The tile's object id is the second city's id; because it is in the player's own list,
		// its panel is the mode 4 one.
		int second = WorldMap.tiles[sx][sy].objectId;
		assertTrue(GameState.currentUser.cityList.containsKey(second));
		MapSteps.tap(run, sx, sy);
		GameHarness.await("the other own city's panel", GameHarness.STEP,
				() -> TextConstants.IN_CITY().equals(Screen.text("CityWindow", "Text4"))
						&& TextConstants.MISSION_TYPE_PLUNDER().equals(Screen.text("CityWindow", "Text2"))
						&& TextConstants.MARK().equals(Screen.text("CityWindow", "Text7")));
		assertEquals(GameState.currentUser.cityList.get(second).name, Screen.text("CityWindow", "Text"));
		// The panel shows the position as "x:y", with no spaces.
		assertEquals(sx + ":" + sy, Screen.text("CityWindow", "Position"));
		MapSteps.tap(run, MapSteps.homeX(), MapSteps.homeY());
		GameHarness.await("own city panel", GameHarness.STEP, () -> Screen.control("CityWindow", "Button2") != null
				&& TextConstants.IN_CITY().equals(Screen.text("CityWindow", "Text2"))
				&& TextConstants.MARK().equals(Screen.text("CityWindow", "Text3")));
		assertEquals(MapSteps.homeX() + ":" + MapSteps.homeY(), Screen.text("CityWindow", "Position"));
		assertEquals("Alice", Screen.text("CityWindow", "Text"));
		// A tap on the tile diagonally next to home closes the open panel.
		MapSteps.tap(run, MapSteps.homeX() + 1, MapSteps.homeY() + 1);
		GameHarness.await("the panel closes on a tap on the map", GameHarness.STEP, () -> Screen.window("CityWindow") == null);

		game.tap("ViewPortRBMap", "CompassBtn");
		// Bob's city can be far from the player's; the search moves the map there, and the wait
		// below lasts until its tile holds his city.
		game.type("MapSearch", "XText", "" + bx);
		game.type("MapSearch", "YText", "" + by);
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("Bob's city on the map", GameHarness.STEP, () -> MapSteps.tileHolds(bx, by, bobCity));
		MapSteps.tap(run, bx, by);
		GameHarness.await("foreign city panel", GameHarness.STEP,
				() -> TextConstants.INFO().equals(Screen.text("CityWindow", "Text7")) && "Bob".equals(Screen.text("CityWindow", "Text")));
		// Button7 is the foreign panel's Info, answered from the server's city info (2040).
		game.tap("CityWindow", "Button7");
		GameHarness.await("Bob's city info", GameHarness.STEP, () -> "Bob".equals(Screen.text("CityInfo", "TextTitle"))
				&& "Bob".equals(Screen.text("CityInfo", "TextOwner")) && (bx + ":" + by).equals(Screen.text("CityInfo", "TextCoords")));

		// the world's first field (Woods, at 33:34), occupied by no player: its panel's Info shows the field and its bonus
		game.tap("CityInfo", "CloseButton");
		game.tap("ViewPortRBMap", "CompassBtn");
		game.type("MapSearch", "XText", "33");
		game.type("MapSearch", "YText", "34");
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("the field on the map", GameHarness.STEP, () -> WorldMap.tiles[33][34] != null && WorldMap.tiles[33][34].state == 5);
		MapSteps.tap(run, 33, 34);
		GameHarness.await("the field's panel, its Info for the field", GameHarness.STEP, () -> "Woods".equals(Screen.text("CityWindow", "Text"))
				&& Screen.control("CityWindow", "Button7") != null && Screen.control("CityWindow", "Button7").getOnClick() instanceof IOpenFieldInfo);
		game.tap("CityWindow", "Button7");
		GameHarness.await("the field's info with its bonus", GameHarness.STEP,
				() -> "Woods".equals(Screen.text("FieldInfo", "FieldName")) && "10.0%".equals(Screen.text("FieldInfo", "ResText1")));
	}
}
