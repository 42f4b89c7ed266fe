package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Another player sends two armies of scouts to defend the player's city; when they have arrived,
 * ArmyBtn → Rein opens the player's own reinforcements (none) and its City tab lists the two armies from her.
 * The player sends the first one home (request 121): it leaves the list and walks home. Meanwhile she has
 * taken the other home herself, so the player's tap on it, left in his list, gets the code's notice.
 * The server tells him when her armies set out (the game's alert) and when her attack on his city arrives
 * (the game asks for its report, which the HUD's counter shows). Her attack walking to his city is in his
 * movements' "To castle" list.
 * (The block's picture in the placeholder pack and the window's list are as wide as the block's button at x 385.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ReinforcementsTest {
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
	public void armiesStationedInTheCityAreSentHome() throws Exception {
		game.enterCity("Rex");
		game.finishTutorial();
		int city = GameState.currentCity.id;
		JSONObject ada = GameHarness.player("Ada");
		// Ada's main city, from her 2010 answer.
		int adaCity = GameHarness.as(ada, 2010, ada.getInt("id")).getJSONObject("User").getInt("main_city");
		// Her city gets four of troop 9: two armies of two each.
		game.server.setStock(adaCity, 1000, 9, 4, 0);
		JSONObject first = GameHarness.as(ada, 120, adaCity, city, 3, "{\"9\":\"2\"}");
		JSONObject second = GameHarness.as(ada, 120, adaCity, city, 3, "{\"9\":\"2\"}");
		// One alert for each army; all are closed before time passes.
		closeAlerts(TextConstants.QUESTION_DEFENCE());
		// Time passes until the second army's move_finish (seconds), plus 5 s.
		Time.pass(game, Duration.ofSeconds(second.getLong("move_finish") - System.currentTimeMillis() / 1000 + 5));
		// the server tells him of their arrival: the game asks for the city's reinforcements at once
		GameHarness.await("their arrival heard", GameHarness.STEP, () -> GameState.reinforce.size() == 2);
		// The wait below asks for a new list object, so a fresh answer is awaited rather than a
		// change in size.
		Object arrived = GameState.reinforce;

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "ReinButton");
		GameHarness.await("the city's reinforcements heard", GameHarness.STEP, () -> GameState.reinforce != arrived);
		// The player's own reinforcements are none, so no ActionButton0; the screen's dump is the
		// failure message.
		assertTrue(Screen.show(), Screen.control("CityReinforce", "ActionButton0") == null);
		// the City tab's SID is the window's name: a tap on it asks again (2043)
		Object heard = GameState.reinforce;
		game.tap("CityReinforce", "CityReinforce");
		GameHarness.await("Ada's two armies", GameHarness.STEP,
				() -> GameState.reinforce != heard && Screen.control("CityReinforce", "ActionButton1") != null);
		String from = TextConstants.FROM_USER() + " Ada";
		// The label of Ada's armies is named User<her id>.
		assertEquals(from, Screen.text("CityReinforce", "User" + ada.getInt("id")));
		assertEquals(2, GameState.reinforce.size());

		// Ada takes her second army home herself (121) before the player's tap, so his list still
		// shows it.
		assertEquals(1, GameHarness.as(ada, 121, second.getInt("army_id")).getInt("ans"));
		// ActionButton0 is the first army.
		game.tap("CityReinforce", "ActionButton0");
		// One army is left in the list, and the second row is gone.
		GameHarness.await("the first army sent home", GameHarness.STEP,
				() -> GameState.reinforce.size() == 1 && Screen.control("CityReinforce", "ActionButton1") == null);
		// Ada's 2160 answer: both armies walk home, the first one from Rex's city to hers.
		JSONArray home = GameHarness.as(ada, 2160, adaCity).getJSONArray("mass");
		assertEquals("both armies walk home", 2, home.length());
		assertEquals(first.getInt("army_id"), home.getJSONObject(0).getInt("id"));
		assertEquals(adaCity, home.getJSONObject(0).getInt("dest_city_id"));
		assertEquals(city, home.getJSONObject(0).getInt("last_city_id"));
		// The server lists no reinforcements left in the city.
		assertEquals(0, OwnCity.ask(2043, city).getJSONArray("mass").length());

		// The remaining row is the army Ada already took home, so the code's not-found notice
		// comes.
		game.tap("CityReinforce", "ActionButton0");
		GameHarness.await("the notice", GameHarness.STEP,
				() -> TextConstants.ERROR_ARMY_NOT_FOUND().equals(Screen.text("ExplicationWindow", "WindowText")));
		game.tap("ExplicationWindow", "GreenButton");
		game.tap("CityReinforce", "CloseButton");

		// Five of troop 1 for the attack.
		game.server.setStock(adaCity, 1000, 1, 5, 0);
		JSONObject attack = GameHarness.as(ada, 120, adaCity, city, 1, "{\"1\":\"5\"}");
		closeAlerts(TextConstants.QUESTION_ATTACK());
		// the attack coming, in his movements' "To castle" list
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "MovingButton");
		// ArmyReturn is the "To castle" list.
		game.tap("ArmyMovement", "ArmyReturn");
		GameHarness.await("the attack coming", GameHarness.STEP,
				() -> TextConstants.MISSION_TYPE_ATTACK().equals(Screen.text("ArmyMovement", "TextType")));
		assertEquals(CommonHelper.capitalize(TextConstants.FROM()) + " Ada " + TextConstants.TO() + " Rex",
				Screen.text("ArmyMovement", "TextCityName"));
		game.tap("ArmyMovement", "CloseButton");
		// Time passes until the attack's move_finish (server seconds), plus 5 s.
		Time.pass(game, Duration.ofSeconds(attack.getLong("move_finish") - ServerTimer.getCurrentServerTime() / 1000 + 5));
		// The attack's report raises the HUD's mail counter to 1.
		GameHarness.await("the attack's report on the counter", GameHarness.STEP, () -> "1".equals(Screen.text("ViewPortLB", "MailCnt")));
	}

	/** The game's alert of another's army set out for the city (the server's note, one an army), closed each time. */
	private void closeAlerts(String alert) {
		GameHarness.await("the alert", GameHarness.STEP, () -> alert.equals(Screen.text("ExplicationWindow", "WindowText")));
		while (alert.equals(Screen.text("ExplicationWindow", "WindowText"))) {
			game.tap("ExplicationWindow", "GreenButton");
			Screen.run(500);
		}
	}
}
