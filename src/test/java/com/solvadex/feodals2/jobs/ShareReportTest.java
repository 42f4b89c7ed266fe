package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.facebook.Session;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The won battle's report window offers Facebook and Twitter (both on); the player turns Facebook off and
 * closes the window: the city shows again, the choice is kept for the next report and the result goes to the
 * social hook for Twitter only. Nobody is signed in (the sign-in stand-ins refuse), so nothing else shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShareReportTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	private void openReport(int id) {
		// the list stays open under a report whose detail came after the tap (IOpenReport hides it for a loaded one)
		if (Screen.window("ReportList") == null) {
			Letters.tap("ViewPortLB", "MailBtn");
			Letters.tap("CategoryMail", "ReportButton");
		}
		Letters.tap("ReportList", "SIDWnd" + id);
		// The Facebook tumbler shows only once the report's detail is loaded.
		GameHarness.await("the report window", GameHarness.STEP, () -> Letters.control("ReportWin", "Facebook") != null);
	}

	@Test
	public void battleResultSharedOnTwitterOnly() throws Exception {
		Letters.enterCity(game, "Alice");
		JSONObject bob = GameHarness.player("Bob");
		// Bob's city is the enemy; true makes the report a won battle, the only kind offering the
		// share buttons.
		int won = Letters.battleReport(Letters.city(bob), 1, true);

		openReport(won);
		assertTrue(((UITumbler) Letters.control("ReportWin", "Facebook")).flagPressed);
		assertTrue(((UITumbler) Letters.control("ReportWin", "Twitter")).flagPressed);
		Letters.tap("ReportWin", "Facebook");
		assertFalse(((UITumbler) Letters.control("ReportWin", "Facebook")).flagPressed);
		Letters.tap("ReportWin", "CloseButton");
		GameHarness.await("the city again", GameHarness.STEP,
				() -> Screen.window("ReportWin") == null && Screen.window("ViewPortLB") != null);

		// The defaults are the opposite of the expected values, so a key that was never written
		// fails the checks.
		SharedPreferences socials = Run.getInstance().getSharedPreferences("SocialsReport", 0);
		assertFalse(socials.getBoolean("Facebook", true));
		assertTrue(socials.getBoolean("Twitter", false));
		// The hook is called once on closing, with the kept choice: Facebook off, Twitter on.
		assertTrue(ShadowLog.getLogsForTag("IntegrationHelper").stream()
				.anyMatch(l -> l.msg.equals("onWinReportSend Bob fb=false tw=true")));
		// Nobody is signed in: no Facebook session is opened and no Twitter client is made.
		assertFalse(Session.getActiveSession().isOpened());
		assertNull(Run.twitter);

		// Opening the same report again reads the kept choice, not the default of both on.
		openReport(won);
		assertFalse(((UITumbler) Letters.control("ReportWin", "Facebook")).flagPressed);
		assertTrue(((UITumbler) Letters.control("ReportWin", "Twitter")).flagPressed);
	}
}
