package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.clicks.IOpenArmyInfo;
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

import java.time.Duration;

/**
 * The player finds another player's city on the world map and taps it; the city's panel (filled
 * once the server has told the city and its owner) has the Scout button that opens the send window; his finger
 * draws the scouts' selector to all and he sends them; the server has the army walking. Back in the city,
 * ArmyBtn → Moving lists it, and its picture opens the army's detail with the scouts; its Accelerate brings them
 * there at once for gold (122). When they reach the city,
 * the reconnaissance list (Mail → Reports) shows it as they saw it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SendArmyTest {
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
	public void scoutsSentToAnotherCityWalkAndShowTheirDetail() throws Exception {
		game.enterCity("Rex");
		int barracks = OwnCity.build(20, OwnCity.PLACE1);
		// Orders the two troops of type 9 that the send window later offers as scouts.
		assertEquals(1, OwnCity.ask(100, barracks, 9, 2).getInt("ans"));
		JSONObject ada = otherPlayersCity("Ada");
		// The cell packs both coordinates: x = cell % 10000, y = cell / 10000, so cell 3070012 is
		// x 12, y 307.
		int target = ada.getInt("city_id"), x = ada.getInt("cell_coordinates") % 10000, y = ada.getInt("cell_coordinates") / 10000;
		// The scouts must exist on the server before the game restarts, or the reloaded city would
		// have none to send.
		OwnCity.awaitServer("the scouts made", a -> a.getJSONArray("mass").length() == 1, 2047, GameState.currentCity.id);
		game.finishTutorial();
		Run run = OwnCity.reenter(game);

		// his city shown with its barracks (one army may leave), then the world map: Ada's city found by its
		// coordinates and tapped; its panel's Scout button opens the send window
		GameHarness.await("the city's barracks", GameHarness.STEP, () -> GameState.currentCity.getMaxArmyCount() == 1);
		MapSteps.showMap(game);
		game.tap("ViewPortRBMap", "CompassBtn");
		game.type("MapSearch", "XText", "" + x);
		game.type("MapSearch", "YText", "" + y);
		game.tap("MapSearch", "MoveToButton");
		GameHarness.await("Ada's city on the map", GameHarness.STEP, () -> MapSteps.tileHolds(x, y, target));
		MapSteps.tap(run, x, y);
		GameHarness.await("Ada's city panel", GameHarness.STEP,
				() -> TextConstants.MISSION_TYPE_SCOUTING().equals(Screen.text("CityWindow", "Text2")));
		game.tap("CityWindow", "Button2");
		GameHarness.await("the send window for Ada's city", GameHarness.STEP,
				() -> "Ada : Ada".equals(Screen.text("SendArmy", "UserAndCityName")));
		GameHarness.await("the scouts' selector", GameHarness.STEP, () -> Screen.control("SendArmy", "troop9") != null);
		UISelector selector = (UISelector) Screen.control("SendArmy", "troop9");
		// The selector starts at zero, so anything counted below comes from the drag.
		assertEquals("none picked yet", 0, selector.getCurrentCount());
		// the finger on the selector's knob draws it to the selector's right end
		PointF knob = Screen.place(selector.getControlBySID("Blocktroop9"));
		// A drag of the selector's full width from the knob takes it to the right end wherever the
		// knob starts.
		Screen.drag(Screen.surfaceView(run), knob.x, knob.y, selector.size.x, 0, 30);
		GameHarness.await("the count shown by the selector", GameHarness.STEP, () -> OwnCity.block("SendArmy", "troop9").contains("2"));
		assertEquals("all the scouts picked", 2, selector.getCurrentCount());
		game.tap("SendArmy", "SendArmyBtn");
		GameHarness.await("the army on its way", GameHarness.STEP, () -> GameState.armyMovement.size() == 1);
		JSONObject army = OwnCity.ask(2160, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(target, army.getInt("dest_city_id"));
		// Sending takes every scout out of the city.
		assertTrue("the scouts left home", OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass").length() == 0);

		game.tap("ViewPortLB", "MapBtn");
		GameHarness.await("back in the city", GameHarness.STEP, () -> Screen.control("ViewPortRB", "ArmyBtn") != null);
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "MovingButton");
		GameHarness.await("the army's card", GameHarness.STEP, () -> OwnCity.withClick("ArmyMovement", IOpenArmyInfo.class) != null);
		OwnCity.tap(OwnCity.withClick("ArmyMovement", IOpenArmyInfo.class));
		GameHarness.await("the scouts in the army's detail", GameHarness.STEP, () -> Screen.show().contains("\"Scout\"")
				&& Screen.window("ArmyInfo") != null);
		// The screen's texts serve as the failure message.
		assertTrue(Screen.show(), Screen.show().contains("\"2\""));

		// the row's Accelerate: the hour timer for gold brings the scouts to Ada's city at once, and they turn home
		int money = GameState.currentUser.money();
		// The info window is closed first, since Accelerate is on the list's first row beneath it.
		game.tap("ArmyInfo", "CloseButton");
		game.tap("ArmyMovement", "AMPButtonAccelerate0");
		game.tap("Acceleration", "AccelGreenButton1");
		// The timer costs 5 gold, as the science's timer does.
		GameHarness.await("the gold paid", GameHarness.STEP, () -> GameState.currentUser.money() == money - 5);
		game.tap("Acceleration", "CloseButton");
		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "MovingButton");
		GameHarness.await("the scouts on their way back", GameHarness.STEP, () -> "From Ada to Rex".equals(Screen.text("ArmyMovement", "TextCityName")));

		// Ada's attack on his city in his defence reports: its Revenge opens the attack on her city, but his one army
		// (the barracks' first level) is out with the scouts, and the game says so
		int report = game.server.addReport(GameState.currentUser.id, 10, defence(target), "");
		game.tap("ArmyMovement", "CloseButton");
		game.tap("ViewPortLB", "MailBtn");
		game.tap("CategoryMail", "ReportButton");
		game.tap("ReportList", "DefenceReport");
		game.tap("ReportList", "SIDWnd" + report);
		game.tap("ReportWin", "buttonRevenge");
		// The city allows one army and the scouts are out, so Revenge can only give the notice.
		GameHarness.await("the army limit's notice", GameHarness.STEP,
				() -> TextConstants.SEND_ARMY_ERROR().equals(Screen.text("ExplicationWindow", "WindowText")));

		// the scouts have reached Ada's city, which has no scouts: the reconnaissance list shows it as they saw it
		game.tap("ExplicationWindow", "GreenButton");
		// Time passes so the game hears of the scouts' arrival and their report.
		Time.pass(game, Duration.ofMinutes(25));
		game.tap("ReportWin", "BackButton");
		game.tap("ReportList", "ReconnoitreReportsBtn");
		GameHarness.await("Ada's city scouted", GameHarness.STEP, () -> "Ada".equals(Screen.text("ReportList", "CityName")));
		// Ada's city has no troops, so the report counts none.
		assertEquals("her army: none", "0", Screen.text("ReportList", "Attack"));
	}

	/** The report of Ada's won attack with five of her troops on the player's city. */
	private static JSONObject defence(int adaCity) throws Exception {
		return new JSONObject().put("id", 1).put("mission_type", 1).put("won_side", 1)
				.put("attacker_city_id", adaCity).put("attacker_city_name", "Ada").put("attacker_user_name", "Ada")
				.put("attacker_user_avatar", GameState.currentUser.avatar).put("defencer_city_id", GameState.currentCity.id)
				.put("defencer_city_name", GameState.currentCity.name).put("defencer_user_name", GameState.currentUser.login)
				.put("defencer_user_avatar", GameState.currentUser.avatar).put("troops", new JSONArray()
						.put(new JSONObject().put("battle_side", 1).put("troop_id", 1).put("troop_count", 5).put("troop_lost", 0)));
	}

	/** Another player registers from his phone on the same game server; his city as the city list gives it. */
	private static JSONObject otherPlayersCity(String name) throws Exception {
		JSONObject login = GameHarness.player(name);
		// The first city of the player's own city list.
		return GameHarness.as(login, 2021, login.getInt("id")).getJSONArray("mass").getJSONObject(0);
	}
}
