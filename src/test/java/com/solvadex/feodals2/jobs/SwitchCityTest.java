/*
 * Puts a player in his home city, gives him a second city on the harness server, and switches to
 * it through the city list. The waits poll the screen and GameState until the colony is loaded and
 * no longer blocked. They then poll the server's user record through main() until its main_city is
 * the colony.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A player with a second city opens his city list (CastleBtn → MapCity, request 2021) and taps the
 * other city's card: the game loads it (2011) and the server remembers it as his current city (40).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SwitchCityTest {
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
	public void theOtherCityIsOpenedFromTheCityList() throws Exception {
		new CityPlayer(game, "Alice");
		// Read before the colony is created, so this is the city the player starts in.
		int home = GameState.currentCity.id;
		int colony = game.server.newCity(GameState.user_id, "Newford");

		game.tap("ViewPortLB", "CastleBtn");
		GameHarness.await("the other city's card", GameHarness.STEP, () -> "Newford".equals(Screen.text("MapCity", "TextCity" + colony)));
		assertNull("the current city has no card", Screen.control("MapCity", "TextCity" + home));
		game.tap("MapCity", "CityCard");

		// The id alone can switch before loading ends; the state check and the HUD's city name
		// make sure the colony is fully shown.
		GameHarness.await("the colony loaded", GameHarness.STEP, () -> GameState.currentCity.id == colony
				&& GameState.currentState != CommonConstants.AvaliableState.BLOCKED
				&& "Newford".equals(Screen.text("ViewPortLT", "CityName")));
		assertNull(Screen.window("MapCity"));
		GameHarness.await("the server remembers it", GameHarness.STEP, () -> main() == colony);
		// Switching moves main_city on the server, but capitalId stays the home city.
		assertEquals(home, GameState.currentUser.capitalId);
	}

	/**
	 * Asks request 2010 for the user and returns User.main_city. Any exception is wrapped in an
	 * AssertionError, so it can be called inside an await condition and a failed request fails the
	 * test.
	 */
	private static int main() {
		try {
			return CityPlayer.ask(2010, GameState.user_id).getJSONObject("User").getInt("main_city");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
