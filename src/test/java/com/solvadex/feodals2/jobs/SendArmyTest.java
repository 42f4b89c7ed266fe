package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.clicks.IOpenArmyInfo;
import com.solvadex.feodals2.UI.clicks.IOpenSendArmyWindowClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J30 and J31: the player sends his two scouts to another player's city (the world map's popup for a
 * foreign city opens the send window with its Scout button; the world map itself is not drawn here,
 * so the test does what that button does), sets the selector to all and sends them; the server has
 * the army walking. ArmyBtn → Moving lists it, and its picture opens the army's detail with the scouts.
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
		assertEquals(1, OwnCity.ask(100, barracks, 9, 2).getInt("ans"));
		int target = otherPlayersCity("Ada");
		OwnCity.awaitServer("the scouts made", a -> a.getJSONArray("mass").length() == 1, 2047, GameState.currentCity.id);
		game.finishTutorial();
		OwnCity.reenter(game);

		// the map's tap on the city asks for it, its popup's Scout button opens the send window
		PostHelper.getCityInfo(target);
		GameHarness.await("the city tapped on the map", GameHarness.STEP, () -> GameState.targetUser.cityList.containsKey(target));
		new IOpenSendArmyWindowClick(5, target).onClick();
		GameHarness.await("the send window for Ada's city", GameHarness.STEP,
				() -> "Ada : Ada".equals(Screen.text("SendArmy", "UserAndCityName")));
		GameHarness.await("the scouts' selector", GameHarness.STEP, () -> Screen.control("SendArmy", "troop9") != null);
		UISelector selector = (UISelector) Screen.control("SendArmy", "troop9");
		// the finger's drag along the selector is not replayed here: the count it ends at is set
		selector.setCurrentCount(2);
		assertEquals("all the scouts picked", 2, selector.getCurrentCount());
		game.tap("SendArmy", "SendArmyBtn");
		GameHarness.await("the army on its way", GameHarness.STEP, () -> GameState.armyMovement.size() == 1);
		JSONObject army = OwnCity.ask(2160, GameState.currentCity.id).getJSONArray("mass").getJSONObject(0);
		assertEquals(target, army.getInt("dest_city_id"));
		assertTrue("the scouts left home", OwnCity.ask(2047, GameState.currentCity.id).getJSONArray("mass").length() == 0);

		game.tap("ViewPortRB", "ArmyBtn");
		game.tap("CategoryArmy", "MovingButton");
		GameHarness.await("the army's card", GameHarness.STEP, () -> OwnCity.withClick("ArmyMovement", IOpenArmyInfo.class) != null);
		OwnCity.tap(OwnCity.withClick("ArmyMovement", IOpenArmyInfo.class));
		GameHarness.await("the scouts in the army's detail", GameHarness.STEP, () -> Screen.show().contains("\"Scout\"")
				&& Screen.window("ArmyInfo") != null);
		assertTrue(Screen.show(), Screen.show().contains("\"2\""));
	}

	/** Another player registers from his phone on the same game server; his city's id. */
	private static int otherPlayersCity(String name) throws Exception {
		JSONObject login = GameHarness.request("id", "10", "param1", name, "param2", "secret", "param3",
				Integer.toString(GameState.server));
		JSONObject user = GameHarness.request("id", "2010", "user_id", login.getString("id"), "token", login.getString("token"),
				"param1", login.getString("id"));
		return user.getJSONObject("User").getInt("main_city");
	}
}
