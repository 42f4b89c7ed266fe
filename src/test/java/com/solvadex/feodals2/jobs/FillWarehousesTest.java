package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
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
 * CrownBtn → premium resources tab (2323) lists the fillings; one that fits the warehouses fills
 * them for gold (41) at once, one that would overflow them asks first; without the gold the code's own
 * notice offers the bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FillWarehousesTest {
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
	public void fillTheWarehousesForGold() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		// The city starts at 1000 stored with +40 income; the fillings below are measured against
		// it.
		assertEquals("1000/+40", Screen.text("ResourcesNew", "TreeCount"));
		Premium.open(game, "ResButton");

		Premium.tap("Premium", "WarehouseBlock2", "PremiumButton"); // 60 gold of 50
		GameHarness.await("not enough gold", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") != null);
		assertEquals(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), Screen.text("ExplicationWindowTwo", "WindowText"));
		assertEquals(TextConstants.TO_BANK(), Screen.text("ExplicationWindowTwo", "RightButtonText"));
		// LeftButton closes the notice without going to the bank, so the premium window stays open
		// for the next filling.
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("notice closed", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") == null);

		// the city's resources come back into the city of the last synchronisation (every 30 s)
		GameHarness.await("the city synchronised", GameHarness.START, () -> GameState.cityGetResources != null);
		Premium.tap("Premium", "WarehouseBlock1", "PremiumButton"); // half of 1500 would overflow 1000: asked first
		GameHarness.await("asked", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") != null);
		assertEquals(TextConstants.QUESTION_FILLWAREHOUSE(), Screen.text("ExplicationWindowTwo", "WindowText"));
		game.tap("ExplicationWindowTwo", "LeftButton");
		// Confirming the question fills the store to 1500, past the 1000 shown before.
		GameHarness.await("filled", GameHarness.STEP, () -> "1500/+40".equals(Screen.text("ResourcesNew", "TreeCount")));
		// 50 gold less this filling's 10 leaves 40.
		assertEquals("40", Screen.text("ViewPortRB", "GoldText"));
		// The server's city row (2041) must agree with the client: 1500 iron stored and 40 gold.
		JSONObject city = OwnCity.ask(2041, GameState.currentCity.id);
		assertEquals(1500, city.getInt("store_iron"));
		assertEquals(40, city.getInt("money"));
	}
}
