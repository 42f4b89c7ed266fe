package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import android.graphics.PointF;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedList;

/**
 * A tap on the ice temple opens its BuildingInfo; its hero button opens the ice mage's window. While the
 * city lacks the mage's price the window keeps its Buy button disabled; once the store holds it, Buy hires the
 * mage (request 100 with the hero's troop id, class + 2000): he is in the temple's queue (the troop queue's window
 * and his own, showing his production, open meanwhile), and when his time is up the game asks for the city's hero
 * (2048) and the window shows him with his health.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HireHeroTest {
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
	public void theIceMageIsHiredInTheTemple() throws Exception {
		game.enterCity("Rex");
		int city = GameState.currentCity.id;
		// Building 35 at PLACE1 is the ice temple that openMage looks for; its returned id keys
		// the unit production queue.
		int temple = OwnCity.build(35, OwnCity.PLACE1);
		// 50 of each resource is below the mage's price of 100 wood, so Buy stays disabled.
		game.server.store(city, 50, 50, 50, 50);
		game.finishTutorial();
		// Re-entering the city loads the building and the store set on the server above.
		OwnCity.reenter(game);

		openMage();
		assertEquals("100", Screen.text("HeroInfoNew", "CostWood"));
		assertFalse("Buy waits for the price", Screen.control("HeroInfoNew", "BuyButton").isEnabled());

		game.server.store(city, 1000, 1000, 1000, 1000);
		Time.pass(game, Duration.ofSeconds(31)); // the city's store is synchronised every 30 s
		GameHarness.await("the store filled", GameHarness.STEP, () -> GameState.currentCity.getStoredWood() >= 1000);
		// The window is opened again only after the store has synchronised, before Buy is tapped.
		game.tap("HeroInfoNew", "CloseButton");
		openMage();
		game.tap("HeroInfoNew", "BuyButton");
		GameHarness.await("the mage in the temple's queue", GameHarness.STEP,
				() -> GameState.currentCity.unitProductionQueue.containsKey(temple)
						&& !GameState.currentCity.unitProductionQueue.get(temple).isEmpty());
		// The queued troop id is the hero's class plus 2000, which gives 2001 here.
		assertEquals(2001, GameState.currentCity.unitProductionQueue.get(temple).getFirst().troopId);
		JSONObject hiring = OwnCity.ask(2048, city);
		assertEquals(2, hiring.getInt("exist"));
		// The server's store holds 1000 wood less the mage's 100, so 900, within 1.
		assertEquals(900, OwnCity.ask(2041, city).getInt("store_wood"), 1);
		// the troop queue holds no row for the mage: the screen's timer keeps running while it is open (the resource bar counts)
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "QueueButton");
		GameHarness.await("the queue window", GameHarness.STEP, () -> Screen.window("UnitProducingQueue") != null);
		// Two seconds of frames run with the queue window open while the mage is in production.
		Screen.run(2000);
		game.tap("UnitProducingQueue", "CloseButton");
		// his window opened while he is made shows the production's progress, which must not close the window once he is made
		openMage();
		game.tap("HeroInfoNew", "CloseButton");
		// The bar's text is kept so the wait below can see it change once the hire ends.
		String bar = Screen.text("ResourcesNew", "TreeCount");

		// One hour passes the mage's production time, so the production ends and the game asks for
		// the city's hero.
		Time.pass(game, Duration.ofHours(1));
		GameHarness.await("the city's hero, out of the temple's queue", GameHarness.STEP, () -> GameState.currentCity.hero != null
				&& GameState.currentCity.unitProductionQueue.getOrDefault(temple, new LinkedList<>()).isEmpty()
				&& !bar.equals(Screen.text("ResourcesNew", "TreeCount"))
				&& GameState.currentCity.getLabelWood().equals(Screen.text("ResourcesNew", "TreeCount")));
		assertEquals("Ice mage", GameState.currentCity.hero.heroInfo.name);
		openMage();
		Screen.run(1000);
		assertEquals("100", Screen.text("HeroInfoNew", "HPUnit"));
		// The server's list for the city (2047) must hold the hero as "hero":1001.
		assertTrue(OwnCity.ask(2047, city).getJSONArray("mass").toString().contains("\"hero\":1001"));
	}

	/** The temple (built at the city map's edge, under the HUD) dragged to the middle of the screen, a tap on it, then its hero button. */
	private void openMage() {
		// The temple has to exist and be out of state 1 before it is tapped.
		GameHarness.await("the temple built", GameHarness.STEP, () -> CityPlayer.building("temple_ice.bin") != null
				&& CityPlayer.building("temple_ice.bin").state != 1);
		ObjectPosition temple = CityPlayer.building("temple_ice.bin");
		SurfaceView surfaceView = Screen.surfaceView(Run.getInstance());
		PointF p = Screen.place(temple);
		// A temple past x 600 or y 380 on the 800x480 screen lies under the HUD. It is dragged to
		// the centre (400, 240): a temple at (700, 450) is moved by (-300, -210).
		if (p.x > 600 || p.y > 380) {
			Screen.drag(surfaceView, 400, 240, 400 - p.x, 240 - p.y);
			// Two seconds of frames let the map settle after the drag, before the tap.
			Screen.run(2000);
		}
		Screen.tap(surfaceView, temple);
		Screen.run(200);
		GameHarness.await("the temple's info", GameHarness.STEP, () -> "Ice temple".equals(Screen.text("BuildingInfo", "BuildingName")));
		game.tap("BuildingInfo", "Btn1");
		GameHarness.await("the ice mage's window", GameHarness.STEP, () -> "Ice mage".equals(Screen.text("HeroInfoNew", "SubheadingText")));
	}
}
