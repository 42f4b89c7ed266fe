/*
 * Sends mail from a second player and follows it through the client. The mail poll raises the HUD
 * counter, the dialog list shows a row keyed by the sender's id, and the conversation shows the
 * message keyed by the mail's id. The test then checks that the read flag reaches both GameState
 * and the server.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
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
 * Another player writes to the player; the mail poll finds it and the unread counter shows it;
 * the dialog list shows the dialog, the conversation shows the mail and the server marks it read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ReadMailTest {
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
	public void newMailIsFoundListedReadAndMarkedRead() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");
		// Bob's request 90 is addressed to Alice's user id; ans 1 is required before any waiting
		// starts.
		assertEquals(1, GameHarness.as(bob, 90, GameState.currentUser.id, "Hello Alice").getInt("ans"));

		// This waits with its own limit of 45000 rather than STEP, because the counter changes
		// only after the poll has run.
		GameHarness.await("the mail poll finds the new mail", 45000, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
		Letters.tap("ViewPortLB", "MailBtn");
		assertEquals("1", Screen.text("CategoryMail", "MailCnt"));
		Letters.tap("CategoryMail", "MailButton");
		GameHarness.await("the dialog with Bob", GameHarness.STEP,
				() -> "Hello Alice".equals(Letters.text("MainMailDialogsWinPages", "txtMsg_" + bobId)));
		// Only the start of the opponent label is checked; whatever follows the parenthesis is
		// left open.
		assertTrue(Letters.text("MainMailDialogsWinPages", "txtOpponent_" + bobId).startsWith("Bob ("));

		Letters.tap("MainMailDialogsWinPages", "msgAreaWnd_" + bobId);
		// The mail's id is read from the server because the conversation's text controls end with
		// it.
		long mailId = GameHarness.as(bob, 2103, GameState.currentUser.id, 1, 0).getJSONArray("mass").getJSONObject(0).getLong("id");
		GameHarness.await("the conversation shows the mail", GameHarness.STEP,
				() -> "Bob".equals(Screen.text("BodyMailWin", "ConversationalistName"))
						&& "Hello Alice".equals(Letters.text("BodyMailWin", "txt_" + mailId)));
		GameHarness.await("the mail is read", GameHarness.STEP, () -> GameState.currentUser.unreadMailCount == 0);
		// This checks the server side of the read, after the local unread count has already
		// dropped to zero.
		assertEquals(1, GameHarness.as(bob, 2103, GameState.currentUser.id, 1, 0).getJSONArray("mass").getJSONObject(0).getInt("receiver_read"));
		Letters.tap("BodyMailWin", "CloseButtonUp");
		// The counter control disappears instead of showing zero. The window check keeps the test
		// from passing merely because the HUD is gone.
		GameHarness.await("the HUD without the counter", GameHarness.STEP,
				() -> Screen.window("ViewPortLB") != null && Screen.control("ViewPortLB", "MailCnt") == null);
	}
}
