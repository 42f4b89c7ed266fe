/*
 * Opens the city info window, checks the owner, title and coordinates against the server, then
 * uses the settings block's rename window twice. The first try uses an empty name, which must
 * leave the server's name unchanged; the second uses a real name, which must reach the HUD,
 * GameState and the server.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The city info window (CityBtn → CityInfo, request 2040) and renaming the city from its settings block (request 42). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RenameCityTest {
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
	public void cityInfoShowsTheCityAndRenameChangesItsName() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		int cityId = GameState.currentCity.id;

		game.tap("ViewPortLT", "CityBtn");
		GameHarness.await("city info from the server", GameHarness.STEP,
				() -> "Alice".equals(Screen.text("CityInfo", "TextOwner")) && "Alice".equals(Screen.text("CityInfo", "TextTitle")));
		// The coordinates come from one number: the low four decimal digits come first, then the
		// rest. For example, cell 1230045 is shown as "45:123".
		int cell = CityPlayer.ask(2040, cityId).getInt("cell_coordinates");
		assertEquals(cell % 10000 + ":" + cell / 10000, Screen.text("CityInfo", "TextCoords"));
		Screen.run(500);
		if (Screen.window("ExplicationWindow") != null) // the city's troops and hero (2047, 2048) are the army part's requests
			game.tap("ExplicationWindow", "GreenButton");

		// The slider is dragged by -300 before the settings header and rename button are tapped.
		player.drag("CityInfo", "Slider", -300);
		game.tap("CityInfo", "SettingsHeader");
		game.tap("CityInfo", "SettingsRenameBtn");
		GameHarness.await("rename window", GameHarness.STEP, () -> "Alice".equals(Screen.text("RenameWnd", "textTitle")));

		// an empty name sends nothing and closes the window
		game.tap("RenameWnd", "buttonOK");
		// This is checked straight after the tap with no wait, because the window closes at once
		// on an empty name.
		assertNull(Screen.window("RenameWnd"));
		// The pause lets any request reach the server before its name is read back.
		Screen.run(500);
		assertEquals("Alice", CityPlayer.ask(2040, cityId).getString("name"));

		game.tap("ViewPortLT", "CityBtn");
		GameHarness.await("city info again", GameHarness.STEP, () -> "Alice".equals(Screen.text("CityInfo", "TextOwner")));
		Screen.run(500);
		if (Screen.window("ExplicationWindow") != null)
			game.tap("ExplicationWindow", "GreenButton");
		player.drag("CityInfo", "Slider", -300);
		// The header is tapped only when the rename button is not already on screen.
		if (Screen.control("CityInfo", "SettingsRenameBtn") == null)
			game.tap("CityInfo", "SettingsHeader");
		game.tap("CityInfo", "SettingsRenameBtn");
		game.type("RenameWnd", "textName", "Rivertown");
		game.tap("RenameWnd", "buttonOK");
		// Once the HUD shows the new name, the local city and the server are both checked.
		GameHarness.await("new name on the HUD", GameHarness.STEP, () -> "Rivertown".equals(Screen.text("ViewPortLT", "CityName")));
		assertEquals("Rivertown", GameState.currentCity.name);
		assertEquals("Rivertown", CityPlayer.ask(2040, cityId).getString("name"));
	}
}
