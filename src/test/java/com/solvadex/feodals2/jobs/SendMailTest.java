package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player writes a new message to another player by name and replies in the conversation;
 * the mail reaches the other player. A message to himself gets the game's own notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SendMailTest {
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
	public void newMessageByNameAndReplyReachTheOtherPlayer() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "NewMailButton");
		// Mail to his own name gets the game's notice rather than being sent.
		Letters.type("NewMessage", "UserName", "Alice");
		Letters.type("NewMessage", "MessageText", "Hi me");
		Letters.tap("NewMessage", "SendButton");
		GameHarness.await("notice: no mail to oneself", GameHarness.STEP,
				() -> TextConstants.SELF_MAIL_SEND().equals(Screen.text("ExplicationWindow", "WindowText")));
		Letters.tap("ExplicationWindow", "BlueButton");

		Letters.tap("CategoryMail", "NewMailButton");
		Letters.type("NewMessage", "UserName", "Bob");
		Letters.type("NewMessage", "MessageText", "Hello Bob");
		Letters.tap("NewMessage", "SendButton");
		// The window closes and Bob's count comes from the server, both awaited since sending is
		// asynchronous.
		GameHarness.await("the mail reaches Bob", GameHarness.STEP, () -> Screen.window("NewMessage") == null && mails(bob) == 1);

		// the reply, in the conversation opened from the dialog list
		Letters.tap("CategoryMail", "MailButton");
		// The dialog's line is named after the other player's id.
		Letters.tap("MainMailDialogsWinPages", "msgAreaWnd_" + bob.getInt("id"));
		GameHarness.await("the conversation with Bob", GameHarness.STEP,
				() -> "Bob".equals(Screen.text("BodyMailWin", "ConversationalistName")) && shows("Hello Bob"));
		Letters.type("BodyMailWin", "MessageBox", "Are you there?");
		Letters.tap("BodyMailWin", "SendMsgButton");
		GameHarness.await("the reply in the conversation", GameHarness.STEP, () -> shows("Are you there?"));

		// Bob's list from Alice holds the oldest mail first: the new message, then the reply.
		JSONArray got = GameHarness.as(bob, 2103, GameState.currentUser.id, 1, 0).getJSONArray("mass");
		assertEquals(2, mails(bob));
		assertEquals("Hello Bob", got.getJSONObject(0).getString("message"));
		assertEquals("Are you there?", got.getJSONObject(1).getString("message"));
		assertEquals("Alice", got.getJSONObject(1).getString("sender_name"));
	}

	/** How many mails the other player has from the player. */
	static int mails(JSONObject other) {
		try {
			// Any failure of the request becomes a test failure, so the helper can be called
			// inside await's condition.
			return GameHarness.as(other, 2103, GameState.currentUser.id, 1, 0).getJSONArray("mass").length();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** A message of the conversation window, by its mail id. */
	static boolean shows(String text) {
		// Every conversation's mails are tried; the text control named after a mail id must hold
		// exactly the given text.
		for (java.util.ArrayList<com.solvadex.feodals2.data.Mail> chain : GameState.currentUser.mailChain.values())
			for (com.solvadex.feodals2.data.Mail m : chain)
				if (text.equals(Letters.text("BodyMailWin", "txt_" + m.mailId))) return true;
		return false;
	}
}
