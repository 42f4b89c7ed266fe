package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.clicks.IOpenScienceInfoWindowClick;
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
import java.util.ArrayList;
import java.util.List;

/**
 * With a university the player opens its sciences (ScienceBtn → Resource) and studies forestry for
 * resources (80); its card shows the study going on and the research tab counts it, and after a drag of the list
 * down and back its Accelerate buys the hour timer for gold (83): the science is made at once (2092), and the
 * card offers level 2. With too little of every resource the card's study button gives way to the code's "Not
 * available", and the science's info window (a tap on its picture) shows level 1. Agriculture, never studied, is
 * offered too (its next level is in the catalogue); studied next, for gold, its info shows the study's progress bar,
 * whose button accelerates it with the hour timer for gold (83).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResearchScienceTest {
	/** Forestry and agriculture level 1 (group: resource sciences). */
	private static final int FORESTRY = 1, AGRICULTURE = 41;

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
	public void forestryIsStudiedAtTheUniversity() throws Exception {
		game.enterCity("Sage");
		// The tutorial ends only after the building exists, and the game restarts so it loads the
		// city with it.
		OwnCity.build(23, OwnCity.PLACE1);
		game.finishTutorial();
		// the tutorial's end reaches the server before the game starts again
		OwnCity.awaitServer("the tutorial finished on the server", a -> a.getInt("mass") == 1, 2031);
		OwnCity.reenter(game);
		GameHarness.await("the university in the city", GameHarness.STEP, () -> CommonHelper.getCityBuildingByType(12) != null);
		int city = GameState.currentCity.id;

		openResourceSciences();
		GameHarness.await("forestry to study", GameHarness.STEP, () -> card().contains(TextConstants.STUDY()));
		assertTrue(card().contains("Forestry"));
		assertTrue("its cost", card().contains("50"));
		assertTrue("agriculture to study too", card(AGRICULTURE).contains(TextConstants.STUDY()));

		game.tap("Science", "buttonUpgrade" + FORESTRY);
		GameHarness.await("forestry studied", GameHarness.STEP,
				() -> card().contains(TextConstants.STUDYING() + " " + String.format(TextConstants.TH_LEVEL(), 1)));
		JSONArray queue = OwnCity.ask(2011, city).getJSONObject("CityScienceQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(FORESTRY, queue.getJSONObject(0).getInt("science_id"));
		// Compared within 2 of 890 rather than exactly.
		assertEquals("the wood paid", 890, OwnCity.ask(2041, city).getInt("store_wood"), 2);
		assertEquals("the research tab counts it", "1", Screen.text("ViewPortRT", "Cnt1"));

		// the finger looks down the list and back; the card's Accelerate buys the hour timer for gold (83)
		int gold = OwnCity.ask(2041, city).getInt("money");
		Control list = Screen.control("Science", "Slider");
		// Down and back again: Accelerate must still be within reach after the list has moved.
		Screen.drag(Screen.surfaceView(Run.getInstance()), list, 0, -150);
		Screen.drag(Screen.surfaceView(Run.getInstance()), list, 0, 150);
		// A second for the list to settle before its controls are looked up.
		Screen.run(1000);
		assertNotNull("Accelerate within reach", Screen.reach(Screen.control("Science", "ScienceUpgradeButtonAccelerate" + FORESTRY)));
		game.tap("Science", "ScienceUpgradeButtonAccelerate" + FORESTRY);
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("forestry made at once", GameHarness.STEP, () -> GameState.currentCity.science.containsKey(FORESTRY)
				&& GameState.currentCity.scienceEvents.isEmpty());
		assertEquals("the timer's 5 gold paid", gold - 5, OwnCity.ask(2041, city).getInt("money"));

		// the city spends its resources meanwhile; time passes and the game hears of them
		game.server.store(city, 10, 10, 10, 10);
		Time.pass(game, Duration.ofMinutes(11));
		// Resources under 100 show that the game has taken the server's new store.
		GameHarness.await("the city's resources", GameHarness.STEP, () -> GameState.currentCity.getStoredWood() < 100);
		assertEquals(FORESTRY, OwnCity.ask(2011, city).getJSONObject("CitySciences").getJSONArray("mass").getJSONObject(0).getInt("science_id"));
		GameHarness.await("the research tab's counter gone", GameHarness.STEP,
				() -> Screen.window("ViewPortRT") != null && Screen.control("ViewPortRT", "Cnt1") == null);

		// the player opens the list again: level 2 costs 100 of each, more than the city has
		openResourceSciences();
		GameHarness.await("level 2 offered", GameHarness.STEP, () -> card().contains(TextConstants.UPGRADE()));
		assertTrue(card().contains("100"));
		assertTrue(card().contains(TextConstants.NOT_AVALIABLE()));
		assertNull("no upgrade for resources", Screen.control("Science", "buttonUpgrade" + FORESTRY));

		// The picture is found by its click handler, as the card has no control named for it.
		Control picture = withClick(Screen.control("Science", "MainWindow" + FORESTRY), IOpenScienceInfoWindowClick.class);
		assertNotNull(picture);
		OwnCity.tap(picture);
		GameHarness.await("forestry's info", GameHarness.STEP, () -> "Forestry".equals(Screen.text("ScienceInfo", "ScienceName")));
		assertEquals(TextConstants.LEVEL() + " 1", Screen.text("ScienceInfo", "Level"));
		assertNull(Screen.control("ScienceInfo", "UpForResBtn"));
		assertNotNull(Screen.control("ScienceInfo", "BuyRes"));

		// the next science of the group, agriculture, is studied for gold; its info opens while it is studied and
		// the hour timer for gold (83) finishes it
		int money = GameState.currentUser.money();
		game.tap("ScienceInfo", "RightBtn");
		GameHarness.await("agriculture's info", GameHarness.STEP, () -> "Agriculture".equals(Screen.text("ScienceInfo", "ScienceName")));
		game.tap("ScienceInfo", "UpForGoldBtn");
		GameHarness.await("agriculture studied", GameHarness.STEP, () -> !GameState.currentCity.scienceEvents.isEmpty());
		// The info window is opened again from forestry's picture and stepped right to
		// agriculture, now showing its study's progress bar.
		OwnCity.tap(withClick(Screen.control("Science", "MainWindow" + FORESTRY), IOpenScienceInfoWindowClick.class));
		game.tap("ScienceInfo", "RightBtn");
		game.tap("ScienceInfo", "ScienceInfoButtonAccelerate1");
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("agriculture made", GameHarness.STEP, () -> GameState.currentCity.science.containsKey(AGRICULTURE)
				&& GameState.currentCity.scienceEvents.isEmpty());
		assertEquals("the study and the timer paid", money - 10, OwnCity.ask(2041, city).getInt("money"));
	}

	private void openResourceSciences() {
		if (Screen.window("Science") == null)
			game.tap("ViewPortRB", "ScienceBtn");
		game.tap("Science", "ResourceBtn");
	}

	/** The visible texts of forestry's card in the list. */
	private static List<String> card() {
		// An empty list while the card isn't shown, so await's contains checks keep failing until
		// it appears.
		return card(FORESTRY);
	}

	/** The visible texts of a science's card in the list. */
	private static List<String> card(int science) {
		List<String> texts = new ArrayList<>();
		Control card = Screen.control("Science", "MainWindow" + science);
		if (card != null)
			texts(card, texts);
		return texts;
	}

	/**
	 * Depth first; an invisible control is skipped together with all its children.
	 */
	private static void texts(Control parent, List<String> texts) {
		for (Control c : Screen.children(parent)) {
			if (!c.visible) continue;
			if (c instanceof UIText) texts.add(((UIText) c).getText());
			texts(c, texts);
		}
	}

	/**
	 * The first control, depth first, that is really visible and whose click handler is of the
	 * given class; children are searched even under controls that don't match. Null when none
	 * matches.
	 */
	private static Control withClick(Control parent, Class<?> click) {
		for (Control c : Screen.children(parent)) {
			if (c.isRealyVisible() && click.isInstance(c.getOnClick())) return c;
			Control found = withClick(c, click);
			if (found != null) return found;
		}
		return null;
	}
}
