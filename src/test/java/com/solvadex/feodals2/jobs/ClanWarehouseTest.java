/*
 * Checks the clan warehouse window. It opens with a 0% tax and no clan gold. Two plus taps and OK
 * keep a 3% tax on the client and the server. A donation typed above the player's gold shows as 0,
 * and then a valid 5 is sent and moves 5 gold from the player to the clan.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The leader opens his clan's warehouse (BookBtn → Clan → Common, 2181), raises the tax (156) and
 * donates gold (22); more gold than he has is not taken into the donation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanWarehouseTest {
	private static final String WND = "ClanWh", SEND = "SendResToClan";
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
	public void taxAndDonation() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int clanId = GameState.currentUser.clanId;
		// The gold is read before any action, so both the over-limit amount and the balance after
		// donating derive from it.
		int gold = GameState.currentUser.money();

		Clans.tap("CategoryClan", "CommonButton");
		GameHarness.await("the warehouse", GameHarness.STEP, () -> "0%".equals(Screen.text(WND, "TextTax")));
		assertEquals("0", Screen.text(WND, "TextGold"));
		Clans.tap(WND, "ButtonPlus");
		Clans.tap(WND, "ButtonPlus");
		assertEquals("3%", Screen.text(WND, "TextTax")); // the selector starts at its least, 1
		Clans.tap(WND, "ButtonOk");
		GameHarness.await("the tax kept", GameHarness.STEP, () -> GameState.currentUser.clan.tax == 3);
		assertEquals(3, Clans.clan(clanId).getInt("tax"));

		Clans.tap(WND, "ButtonAddGold");
		// Typing gold + 1, say 101 with 100 gold, leaves the shown amount at 0, so too much gold
		// is dropped rather than cut down to what he has.
		Clans.type(SEND, "BtnCrystal", String.valueOf(gold + 1));
		assertEquals("0", Screen.text(SEND, "BtnCrystalText"));
		Clans.type(SEND, "BtnCrystal", "5");
		assertEquals("5", Screen.text(SEND, "BtnCrystalText"));
		Clans.tap(SEND, "ButtonOk");
		GameHarness.await("donated", GameHarness.STEP, () -> Screen.window("ExplicationWindow") != null);
		assertEquals(TextConstants.SUCCESS_SEND_RES_CLAN(), Screen.text("ExplicationWindow", "WindowText"));
		// The player's balance is checked right after the notice, so it must already be lowered by
		// exactly the 5 sent.
		assertEquals(gold - 5, GameState.currentUser.money());
		assertEquals(5, Clans.clan(clanId).getInt("clan_gold"));
		// The window's gold text is polled rather than read once and must reach the 5 the server
		// now holds.
		GameHarness.await("the clan's gold", GameHarness.STEP, () -> "5".equals(Screen.text(WND, "TextGold")));
	}
}
