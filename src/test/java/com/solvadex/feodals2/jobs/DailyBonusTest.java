package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.event.ServerEventNotification;
import com.solvadex.proto.MessengerProtocol;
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
 * J76: the push client hands on the server's note that the player took his daily bonus (the second day in a
 * row): the bonus window shows each day's amount, today and tomorrow; the player turns the social toggles off
 * and takes it; the window closes, nobody is asked to sign in, and the choice is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DailyBonusTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	/** The note SELF_TAKE_DAILY_BONUS as the push client hands it on: the day reached and each day's amount (100 a day more). */
	static void bonusTaken(int day) throws Exception {
		JSONArray days = new JSONArray();
		for (int i = 1; i <= 5; i++)
			days.put(new JSONObject().put("id", i).put("bonc", 100 * i).toString());
		String data = new JSONObject().put("bonusLevel", day).put("resCount", days.toString()).toString();
		ServerEventNotification.raiseNotificationByType(MessengerProtocol.ServerNotification.newBuilder()
				.setType(MessengerProtocol.NotificationType.SELF_TAKE_DAILY_BONUS).setData(data).build());
		GameHarness.await("the bonus window", GameHarness.STEP, () -> Screen.control("DailyBonusWindow", "TakeBtn") != null);
	}

	@Test
	public void secondDayTaken() throws Exception {
		Letters.enterCity(game, "Alice");
		bonusTaken(2);
		assertEquals("100", Screen.text("DailyBonusWindow", "Day1Wood"));
		assertEquals("300", Screen.text("DailyBonusWindow", "Day3FIron"));
		assertEquals(TextConstants.TODAY(), Screen.text("DailyBonusWindow", "Day2Text"));
		assertEquals(TextConstants.TOMORROW(), Screen.text("DailyBonusWindow", "Day3Text"));
		assertEquals(TextConstants.controlSText.PREMIUM_BONUS.s_text(), Screen.text("DailyBonusWindow", "ExtraBonus"));
		assertEquals("daily_bonus_active_day.png", Screen.control("DailyBonusWindow", "Day2Wnd").getImageName());

		game.tap("DailyBonusWindow", "ButtonFacebook");
		game.tap("DailyBonusWindow", "ButtonTwitter");
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonFacebook")).flagPressed);
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonTwitter")).flagPressed);
		game.tap("DailyBonusWindow", "TakeBtn");
		GameHarness.await("the city again", GameHarness.STEP, () -> Screen.window("DailyBonusWindow") == null);
		assertNull(shadowOf(Run.getInstance()).getNextStartedActivity());
		SharedPreferences socials = Run.getInstance().getSharedPreferences("SocialsBonus", 0);
		assertFalse(socials.getBoolean("Facebook", true));
		assertFalse(socials.getBoolean("Twitter", true));

		bonusTaken(3);
		assertFalse(((UITumbler) Screen.control("DailyBonusWindow", "ButtonTwitter")).flagPressed);
		assertTrue(Screen.control("DailyBonusWindow", "Day2Take").isRealyVisible());
	}
}
