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
 * J36: a tap on the own city opens its panel (mode 1: to the city, mark); a tap on another player's city
 * opens the foreign panel (mode 2) whose Info shows the city's info from the server (2040).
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
		JSONObject bob = GameHarness.request("id", "10", "param1", "Bob", "param2", "Bob", "param3", "" + GameState.server, "param4", "0");
		JSONObject bobCities = GameHarness.request("id", "2021", "user_id", "" + bob.getInt("id"), "token", bob.getString("token"),
				"param1", "" + bob.getInt("id"));
		int bobCell = bobCities.getJSONArray("mass").getJSONObject(0).getInt("cell_coordinates");
		int bx = bobCell % 10000, by = bobCell / 10000, bobCity = bobCities.getJSONArray("mass").getJSONObject(0).getInt("city_id");

		MapSteps.openMap(game);
		MapSteps.tap(run, MapSteps.homeX(), MapSteps.homeY());
		GameHarness.await("own city panel", GameHarness.STEP, () -> Screen.control("CityWindow", "Button2") != null
				&& TextConstants.IN_CITY().equals(Screen.text("CityWindow", "Text2"))
				&& TextConstants.MARK().equals(Screen.text("CityWindow", "Text3")));
		assertEquals(MapSteps.homeX() + ":" + MapSteps.homeY(), Screen.text("CityWindow", "Position"));
		assertEquals("Alice", Screen.text("CityWindow", "Text"));
		MapSteps.tap(run, MapSteps.homeX() + 1, MapSteps.homeY() + 1);
		GameHarness.await("the panel closes on a tap on the map", GameHarness.STEP, () -> Screen.window("CityWindow") == null);

		game.tap("ViewPortRBMap", "CompassBtn");
		game.type("MapSearch", "XText", "" + bx);
		game.type("MapSearch", "YText", "" + by);
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("Bob's city on the map", GameHarness.STEP, () -> MapSteps.tileHolds(bx, by, bobCity));
		MapSteps.tap(run, bx, by);
		GameHarness.await("foreign city panel", GameHarness.STEP,
				() -> TextConstants.INFO().equals(Screen.text("CityWindow", "Text7")) && "Bob".equals(Screen.text("CityWindow", "Text")));
		game.tap("CityWindow", "Button7");
		GameHarness.await("Bob's city info", GameHarness.STEP, () -> "Bob".equals(Screen.text("CityInfo", "TextTitle"))
				&& "Bob".equals(Screen.text("CityInfo", "TextOwner")) && (bx + ":" + by).equals(Screen.text("CityInfo", "TextCoords")));
	}
}
