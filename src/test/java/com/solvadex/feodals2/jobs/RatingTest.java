/*
 * Drives the profile's rating window against the test server. Eleven extra players push the
 * general list onto a second page, so the test can check paging, the clan shown beside a member,
 * search by name and each category list. The category lists are reached through the rating's back
 * button each time.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rating from the profile: the general list with the player's page, the next page (a clan's member with
 * his clan), the search by name, and the attack, defence and plunder lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RatingTest {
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
	public void listsAndPages() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject p11 = null;
		// The loop creates P01 to P11, with a zero added below ten (i = 5 gives "P05"); p11 ends
		// up holding only the last player created.
		for (int i = 1; i <= 11; i++)
			p11 = GameHarness.player("P" + (i < 10 ? "0" : "") + i);
		// This runs before the rating opens so that P11's row on page two already carries the
		// clan.
		GameHarness.as(p11, 140, "Wolves", "", 1); // P11 founds a clan

		Letters.tap("ViewPortLT", "ProfileBtn");
		Letters.tap("Profile", "Pers5");
		GameHarness.await("the general rating, first page", GameHarness.STEP,
				() -> "Alice".equals(Letters.text("Rating", "Player0")) && "1".equals(Letters.text("Rating", "Num0")));
		assertEquals(TextConstants.GENERAL(), Screen.text("Rating", "RatingText"));
		// Each page has ten rows, Player0 to Player9. Alice at rank 1 plus P01 to P09 fill page
		// one.
		assertEquals("P09", Letters.text("Rating", "Player9"));
		assertEquals("1", Letters.text("Rating", "PageNumText"));

		Letters.tap("Rating", "ArrowRight1");
		GameHarness.await("the second page", GameHarness.STEP,
				() -> "P10".equals(Letters.text("Rating", "Player0")) && "11".equals(Letters.text("Rating", "Num0")));
		assertEquals("P11", Letters.text("Rating", "Player1"));
		assertTrue("his clan", OwnCity.block("Rating", "Player1").contains("Wolves"));
		// Twelve players at ten a page leave only two rows for page two, so a third row is absent.
		assertEquals(null, Letters.text("Rating", "Player2"));
		assertEquals("2", Letters.text("Rating", "PageNumText"));

		Letters.type("Rating", "UserNameForRatingSearch", "P05");
		Letters.tap("Rating", "UserFind");
		// Rank 6 sits at row index 5 of page one, so the search returns to page 1.
		GameHarness.await("P05's page", GameHarness.STEP,
				() -> "P05".equals(Letters.text("Rating", "Player5")) && "1".equals(Letters.text("Rating", "PageNumText")));

		String[] buttons = {"AtackButton", "DefenseButton", "PlunderButton"};
		String[] names = {TextConstants.ATTACK(), TextConstants.DEFENCE(), TextConstants.ROBBERY()};
		// The name is copied into a local per pass so the lambda captures an effectively final
		// value. Alice heads every category list.
		for (int i = 0; i < 3; i++) {
			String name = names[i];
			Letters.tap("Rating", "BackButton");
			Letters.tap("CategoryRating", buttons[i]);
			GameHarness.await(name + " rating", GameHarness.STEP,
					() -> name.equals(Screen.text("Rating", "RatingText")) && "Alice".equals(Letters.text("Rating", "Player0")));
		}
	}
}
