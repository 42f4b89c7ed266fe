package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * BookBtn → Quests opens the story tab; the war tab lists the quests of its type, the farm quest
 * done (the new city has a farm: Take) and the castle quest not yet (Open). The done quest's info shows
 * its reward; Take (230) adds it to the city and the quest leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class QuestsTest {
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
	public void browseQuestsAndTakeAReward() throws Exception {
		game.enterCity("Alice");
		game.finishTutorial();
		game.tap("ViewPortLB", "BookBtn");
		game.tap("Multiblock", "Quests");
		GameHarness.await("story tab", GameHarness.STEP, () -> Screen.control("QuestWindow", "TapStory") != null);
		// The Take buttons belong to the war tab's list, so the story tab shows none.
		assertNull(Screen.control("QuestWindow", "ButtonTake1"));
		// the window draws the quests of the last answer (2028): UpdateControl has no QuestWindow case
		GameHarness.await("the player's quests came", GameHarness.STEP, () -> GameState.currentUser.quests.containsKey(1));

		// The war tab is opened only once the quests have come, since it draws them from the last
		// 2028 answer.
		game.tap("QuestWindow", "TapWarBtn");
		GameHarness.await("war tab", GameHarness.STEP, () -> Screen.control("QuestWindow", "ButtonTake1") != null);
		// Take marks the farm quest, which the new city has already done.
		assertEquals(TextConstants.TAKE(), button("ButtonTake1"));
		// Open marks the castle quest, which is not done yet.
		assertEquals(TextConstants.OPEN(), button("ButtonTake2"));

		Premium.tap("QuestWindow", "questBlock", "ButtonTake1");
		GameHarness.await("quest info", GameHarness.STEP, () -> Screen.window("QuestInfo") != null);
		assertEquals("Build a farm", Screen.text("QuestInfo", "TextTask"));
		// The farm quest pays 100 of resource 1 and 100 of resource 4.
		assertEquals("100", Screen.text("QuestInfo", "TextRes1"));
		assertEquals("100", Screen.text("QuestInfo", "TextRes4"));

		game.tap("QuestInfo", "ButtonTake");
		// Both must happen: the info window closes and the taken quest leaves the list.
		GameHarness.await("rewarded", GameHarness.STEP, () -> Screen.window("QuestInfo") == null
				&& Screen.control("QuestWindow", "ButtonTake1") == null);
		// the city's resources come back into the city of the last synchronisation (every 30 s)
		GameHarness.await("the reward in the city", GameHarness.START,
				() -> Screen.text("ResourcesNew", "TreeCount").startsWith("1100/"));
		// After the Take the server's first quest carries notice 1.
		JSONArray quests = OwnCity.ask(2028).getJSONArray("mass");
		assertEquals(1, quests.getJSONObject(0).getInt("notice"));
	}

	/**
	 * The control must exist and be a UIButton, or the cast or getText throws.
	 */
	private static String button(String sid) {
		return ((UIButton) Screen.control("QuestWindow", sid)).getText();
	}
}
