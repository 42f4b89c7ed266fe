package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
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
 * CrownBtn → premium war tab (2371) lists the mercenary packs; one hired for gold (24) comes into
 * the city's troops and the pack has one less on sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MercenariesTest {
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
	public void hireMercenariesForGold() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		Premium.open(game, "WarButton");
		// Waits until the pack's block has come in and takes touches before its title is read.
		Premium.settled("Premium", "SubscriptionBlock1", "PremiumButton");
		String name = GameState.troopShop.get(1).name;
		// The first number counts the packs left, the second all packs.
		assertEquals(name + "(10/10)", title());

		Premium.tap("Premium", "SubscriptionBlock1", "PremiumButton"); // 5 gold for 10 swordsmen
		GameHarness.await("hired", GameHarness.STEP, () -> (name + "(9/10)").equals(title()));
		// 50 gold less the 5 paid.
		assertEquals("45", Screen.text("Premium", "GoldCount"));
		// The first entry of the city's troops is the hired pack: troop 1, ten of them.
		JSONObject home = OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(1, home.getInt("troop_id"));
		assertEquals(10, home.getInt("troop_count"));
	}

	/** The title of the pack's block: the troop and how many packs are left of all. */
	private static String title() {
		Control block = Screen.control("Premium", "SubscriptionBlock1");
		// Null while the block is not shown, so the await keeps polling. The title is the block's
		// first child.
		return block == null ? null : ((UIText) block.controls.get(0)).getText();
	}
}
