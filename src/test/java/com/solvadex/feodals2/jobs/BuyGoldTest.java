package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.billing.util.IabHelper;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HUD's Bank opens the bank with the packs of the price list (3001); a pack's buy button
 * starts the Play purchase flow. Play answers unpaid: no gold. Once the purchase is paid, the payment
 * report (30) reaches the server and the gold shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BuyGoldTest {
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
	public void buyGoldInTheBank() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		game.tap("ViewPortLT", "Bank");
		GameHarness.await("bank open", GameHarness.STEP, () -> Screen.window("BankWindow") != null);
		// The first pack sells 50 gold.
		assertEquals("50 " + TextConstants.FOR(), Screen.text("BankWindow", "PackCount1"));

		game.tap("BankWindow", "ImageBuy1"); // Play: cancelled by the user
		GameHarness.await("bank closed", GameHarness.STEP, () -> Screen.window("BankWindow") == null);
		// The wait gives a late change of gold time to show; the gold stays 50.
		Screen.run(2000);
		assertEquals("50", Screen.text("ViewPortRB", "GoldText"));
		assertEquals(50, OwnCity.ask(2041, GameState.currentCity.id).getInt("money"));

		// The next purchase of the first price entry's SKU, the one ImageBuy1 sells, is paid.
		IabHelper.payNextPurchase(GameState.priceList.price.get(1).marketSkuName);
		game.tap("ViewPortLT", "Bank");
		game.tap("BankWindow", "ImageBuy1");
		// 50 before, plus the pack's 50.
		GameHarness.await("gold shows", GameHarness.STEP, () -> "100".equals(Screen.text("ViewPortRB", "GoldText")));
		assertEquals(100, OwnCity.ask(2041, GameState.currentCity.id).getInt("money"));
		// The bank closes once the purchase is done.
		assertNull(Screen.window("BankWindow"));
	}
}
