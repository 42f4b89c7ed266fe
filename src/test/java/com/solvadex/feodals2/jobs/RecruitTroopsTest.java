package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.UnitProduction;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedList;

/**
 * J26: with barracks in the city the player opens the recruitment (ArmyBtn → Naim), picks the
 * swordsman, raises the count and orders the troops for resources (they go into the barracks' queue)
 * and for gold (they are made at once).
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
	public void swordsmenOrderedForResourcesQueueAndForGoldComeAtOnce() throws Exception {
		game.enterCity("Rex");
		OwnCity.build(20, OwnCity.PLACE1);
		OwnCity.reenter(game);
		int wood = GameState.currentCity.getStoredWood();

		pickSwordsmen(2);
		game.tap("UnitBuy", "BuyButton");
		GameHarness.await("two swordsmen in the barracks' queue", GameHarness.STEP, () -> {
			for (LinkedList<UnitProduction> q : GameState.currentCity.unitProductionQueue.values())
				for (UnitProduction p : q)
					if (p.troopId == 1 && p.troopCount == 2) return true;
			return false;
		});
		JSONArray queue = OwnCity.ask(2143, GameState.currentCity.id).getJSONArray("mass");
		assertEquals(1, queue.length());
		assertEquals(2, queue.getJSONObject(0).getInt("troop_count"));
		GameHarness.await("the wood paid for two swordsmen", GameHarness.STEP,
				() -> GameState.currentCity.getStoredWood() <= wood - 40);

		int money = GameState.currentUser.money();
		pickSwordsmen(1);
		game.tap("UnitBuy", "BuyGoldButton");
		GameHarness.await("a swordsman made at once", GameHarness.STEP, () -> {
			try {
				JSONArray home = OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass");
				return home.length() == 1 && home.getJSONObject(0).getInt("troop_count") == 1;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		JSONObject user = OwnCity.ask(2010, GameState.user_id).getJSONObject("User");
		assertEquals(money - 5, user.getInt("money"));
	}

	/** ArmyBtn → Naim → the swordsman → plus count times. */
	private void pickSwordsmen(int count) {
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "NaimButton");
		game.tap("UnitBuy", "wnd1");
		for (int i = 0; i < count; i++)
			game.tap("UnitBuy", "PlusButton");
		GameHarness.await("count " + count, GameHarness.STEP,
				() -> Integer.toString(count).equals(Screen.text("UnitBuy", "IsAvailable")));
	}
}
