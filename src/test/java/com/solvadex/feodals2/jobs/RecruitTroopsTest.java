package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedList;

/**
 * With barracks in the city the player opens the recruitment (ArmyBtn → Naim), picks the
 * swordsman, raises the count and orders the troops for resources: they go into the barracks' queue
 * and the city pays for them. (The window's gold button shows only for more troops than the resources
 * pay for, and its selector stops at that count.) Before the barracks, the city's buildings (its iron
 * mine too) make no troops: the game asks for a war building. The barracks' own button for the swordsman
 * (its BuildingInfo's Btn1) opens his window, from which one is ordered first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RecruitTroopsTest {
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
	public void swordsmenOrderedForResourcesQueueInTheBarracks() throws Exception {
		game.enterCity("Rex");
		game.finishTutorial();
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "NaimButton");
		// Before the barracks the city's buildings make no troops, and the game asks for a war
		// building.
		GameHarness.await("asked for a war building", GameHarness.STEP, () -> (TextConstants.QUESTION_BUILD() + " "
				+ TextConstants.WAR_BUILDING()).equals(Screen.text("ExplicationWindowTwo", "WindowText")));
		game.tap("ExplicationWindowTwo", "RightButton");
		// The barracks (catalogue id 20) is built at PLACE1 on the server; entering again makes
		// the client draw it.
		OwnCity.build(20, OwnCity.PLACE1);
		OwnCity.reenter(game);
		// the barracks comes clear of the HUD; its button of the swordsman opens his window, which orders one
		Screen.drag(Screen.surfaceView(Run.getInstance()), 400, 300, -270, -150, 30);
		// The view gets 1 s to settle before the barracks is tapped.
		Screen.run(1000);
		Screen.tap(Screen.surfaceView(Run.getInstance()), Screen.buildings("barracks.bin").get(0));
		game.tap("BuildingInfo", "Btn1");
		GameHarness.await("the swordsman's window", GameHarness.STEP, () -> Screen.window("UnitInfoNew") != null);
		// One plus: a single swordsman.
		game.tap("UnitInfoNew", "SelectorPlus");
		game.tap("UnitInfoNew", "BuyButton");
		// The server's 2143 queue for the city holds that one order.
		OwnCity.awaitServer("a swordsman in the queue", a -> a.getJSONArray("mass").length() == 1, 2143, GameState.currentCity.id);
		// Wood read after the first order, so the check at the end sees only the second one's
		// cost.
		double wood = OwnCity.ask(2040, GameState.currentCity.id).getDouble("store_wood");

		pickSwordsmen(2);
		game.tap("UnitBuy", "BuyButton");
		// Every building's queue is searched for an order of troop 1 with count 2.
		GameHarness.await("two swordsmen in the barracks' queue", GameHarness.STEP, () -> {
			for (LinkedList<UnitProduction> q : GameState.currentCity.unitProductionQueue.values())
				for (UnitProduction p : q)
					if (p.troopId == 1 && p.troopCount == 2) return true;
			return false;
		});
		JSONArray queue = OwnCity.ask(2143, GameState.currentCity.id).getJSONArray("mass");
		// The window's single swordsman, then the new order of two.
		assertEquals(2, queue.length());
		assertEquals(2, queue.getJSONObject(1).getInt("troop_count"));
		// 40 wood for two swordsmen, 20 each, allowed to differ by 1.
		assertEquals("the wood paid for two swordsmen", wood - 40, OwnCity.ask(2040, GameState.currentCity.id).getDouble("store_wood"), 1);
	}

	/** ArmyBtn → Naim (the window opens with the first troop, the swordsman, picked) → plus count times. */
	private void pickSwordsmen(int count) {
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "NaimButton");
		GameHarness.await("the swordsman picked first", GameHarness.STEP, () -> "1".equals(Screen.text("UnitBuy", "TroopId")));
		for (int i = 0; i < count; i++)
			game.tap("UnitBuy", "PlusButton");
		GameHarness.await("count " + count, GameHarness.STEP,
				() -> Integer.toString(count).equals(Screen.text("UnitBuy", "IsAvailable")));
	}
}
