package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Research;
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
 * With a war academy of level 2 the player opens the troop upgrades (ArmyBtn → Upgrade); the
 * swordsman's attack, level 1, is picked first and upgraded for resources (70). The window shows the
 * upgrade going on; when its time is up it is made (2082) and the swordsman's attack offers level 2.
 * With too little wood for that level the upgrade button turns into the trader's exchange. The archer's attack,
 * upgraded next, offers its level 2 as well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpgradeTroopsTest {
	/** The research of the swordsman's attack, level 1. */
	private static final int SWORDSMAN_ATTACK = 1;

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
	public void theSwordsmansAttackIsUpgraded() throws Exception {
		game.enterCity("Drill");
		int city = GameState.currentCity.id;
		// The level 2 academy is put on the server while the tutorial is still running; the client
		// sees it only after the game is entered again.
		game.server.setBuilding(city, 27, 2, OwnCity.PLACE1);
		game.finishTutorial();
		// the tutorial's end reaches the server before the game starts again
		OwnCity.awaitServer("the tutorial finished on the server", a -> a.getInt("mass") == 1, 2031);
		// Entering again reloads the city from the server; the wait below holds until the academy
		// (type 27) is in the client's state.
		OwnCity.reenter(game);
		GameHarness.await("the war academy in the city", GameHarness.STEP, () -> CommonHelper.getCityBuildingByType(27) != null);

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "UpgradeButton");
		// The window picks the swordsman's attack itself; the UPGRADE label (not the exchange
		// text) means its cost can be paid.
		GameHarness.await("the swordsman's attack picked", GameHarness.STEP,
				() -> TextConstants.UPGRADE().equals(Screen.text("UnitUpgradeNew", "TextUpgradeForRes")));
		assertEquals("1", Screen.text("UnitUpgradeNew", "AttackText"));
		assertEquals(TextConstants.INCREASE_ATTACK_ON() + " 5%", Screen.text("UnitUpgradeNew", "TextUpgrade"));
		assertEquals("50", Screen.text("UnitUpgradeNew", "Res2"));

		// Read on the server before the tap, so the 50 wood paid can be checked.
		int wood = OwnCity.ask(2041, city).getInt("store_wood");
		game.tap("UnitUpgradeNew", "UpgradeForRes");
		GameHarness.await("the upgrade going on", GameHarness.STEP, () -> ("Swordsman: " + TextConstants.ATTACK_IS_UPGRADING())
				.equals(Screen.text("UnitUpgradeNew", "ProgressDescr")));
		JSONArray queue = OwnCity.ask(2011, city).getJSONObject("CityResearchQueue").getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(SWORDSMAN_ATTACK, queue.getJSONObject(0).getInt("research_id"));
		// The tolerance of 2 allows for wood the city produces between the two reads.
		assertEquals("the wood paid", wood - 50, OwnCity.ask(2041, city).getInt("store_wood"), 2);

		// the city spends its wood meanwhile; the upgrade's time passes
		game.server.store(city, 10, 900, 900, 900);
		// The wait below also needs the client's wood under 100, so the level 2 view is drawn with
		// the lowered store.
		Time.pass(game, Duration.ofMinutes(11));
		GameHarness.await("the attack upgraded", GameHarness.STEP, () -> "2".equals(Screen.text("UnitUpgradeNew", "AttackText"))
				&& GameState.currentCity.getStoredWood() < 100);
		assertNull(Screen.control("UnitUpgradeNew", "ProgressDescr"));
		boolean made = false;
		for (Research r : GameState.currentCity.research)
			made |= r.id == SWORDSMAN_ATTACK;
		assertTrue(made);
		// The server's first made research must be the swordsman's attack.
		assertEquals(SWORDSMAN_ATTACK, OwnCity.ask(2011, city).getJSONObject("CityResearches").getJSONArray("mass")
				.getJSONObject(0).getInt("research_id"));

		// level 2 costs 100 of each: too little wood, the trader can exchange the rest
		game.tap("UnitUpgradeNew", "ButtonAttack");
		GameHarness.await("level 2 picked", GameHarness.STEP, () -> "100".equals(Screen.text("UnitUpgradeNew", "Res2")));
		assertTrue(Screen.text("UnitUpgradeNew", "TextUpgradeForRes").startsWith(TextConstants.EXCHANGE()));

		// the archer's attack upgraded too: the window offers its level 2, which the catalogue holds with its cost
		game.server.store(city, 900, 900, 900, 900);
		// This gives the refilled store time to reach the client, which the wait checks before the
		// archer's upgrade is paid.
		Time.pass(game, Duration.ofSeconds(31));
		GameHarness.await("the store filled", GameHarness.STEP, () -> GameState.currentCity.getStoredWood() >= 900);
		// The second attack button is the archer's, as the progress text awaited below confirms.
		OwnCity.tap(Screen.controls("UnitUpgradeNew", "ButtonAttack").get(1));
		game.tap("UnitUpgradeNew", "UpgradeForRes");
		GameHarness.await("the archer's upgrade going on", GameHarness.STEP, () -> ("Archer: " + TextConstants.ATTACK_IS_UPGRADING())
				.equals(Screen.text("UnitUpgradeNew", "ProgressDescr")));
		Time.pass(game, Duration.ofMinutes(11));
		GameHarness.await("the archer's attack upgraded, its level 2 offered", GameHarness.STEP,
				() -> Screen.controls("UnitUpgradeNew", "ButtonAttack").size() > 1
						&& "2".equals(CityPlayer.text(Screen.controls("UnitUpgradeNew", "ButtonAttack").get(1), "AttackText")));
		OwnCity.tap(Screen.controls("UnitUpgradeNew", "ButtonAttack").get(1));
		GameHarness.await("its level 2 picked", GameHarness.STEP, () -> "100".equals(Screen.text("UnitUpgradeNew", "Res2")));
	}
}
