/*
 * Bob writes to Alice, and she then deletes and restores that conversation from her dialog list.
 * Each step is checked twice: on the row's text and through a server count. The rows' controls are
 * named with Bob's id as a suffix.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player deletes a whole conversation from the dialog list and restores it. (The delete and
 * restore buttons of a single message are built hidden and disabled in the conversation window.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DeleteMailTest {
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
	public void conversationIsDeletedAndRestored() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		int bobId = bob.getInt("id");
		// Acting as Bob, the harness sends a request carrying Alice's id and the text that her
		// dialog row is expected to show.
		GameHarness.as(bob, 90, GameState.currentUser.id, "Hello Alice");

		Letters.tap("ViewPortLB", "MailBtn");
		Letters.tap("CategoryMail", "MailButton");
		// The txtMsg_, btndel_ and btnrec_ names plus bobId all address Bob's row in the list.
		GameHarness.await("the dialog with Bob", GameHarness.STEP,
				() -> "Hello Alice".equals(Letters.text("MainMailDialogsWinPages", "txtMsg_" + bobId)));

		Letters.tap("MainMailDialogsWinPages", "btndel_" + bobId);
		// Deleting keeps the row: only its text changes, which is why the restore button on the
		// same row can be tapped next.
		GameHarness.await("the dialog shows it is deleted", GameHarness.STEP,
				() -> TextConstants.DIALOG_DELETED().equals(Letters.text("MainMailDialogsWinPages", "txtMsg_" + bobId)));
		// The server count read with 2106 goes from 0 after the delete to 1 after the restore.
		assertEquals(0, GameHarness.own(2106).getInt("count"));

		Letters.tap("MainMailDialogsWinPages", "btnrec_" + bobId);
		// Both the text and the delete button must come back before the restore counts as done.
		GameHarness.await("the dialog is back", GameHarness.STEP,
				() -> "Hello Alice".equals(Letters.text("MainMailDialogsWinPages", "txtMsg_" + bobId))
						&& Letters.control("MainMailDialogsWinPages", "btndel_" + bobId) != null);
		assertEquals(1, GameHarness.own(2106).getInt("count"));
	}
}
