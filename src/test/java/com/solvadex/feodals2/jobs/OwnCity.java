package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.IntegrationHelper;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a job needs in the player's city before it starts, done as the player himself would do it
 * from another phone: his own requests to the server with his session, then the game starts again
 * and loads the city as it is now.
 */
final class OwnCity {
	/** Free tiles of a new city's map. */
	static final int PLACE1 = 520030, PLACE2 = 680046;

	private OwnCity() {
	}

	/** A request of the player in the game: request code and its params. */
	static JSONObject ask(int id, Object... params) throws Exception {
		// Six fixed entries, then a name and value for each param, numbered from 1. For example,
		// ask(2041, 7) sends id=2041, user_id, token and param1=7.
		String[] form = new String[6 + params.length * 2];
		form[0] = "id";
		form[1] = Integer.toString(id);
		form[2] = "user_id";
		form[3] = Integer.toString(GameState.user_id);
		form[4] = "token";
		form[5] = GameState.token;
		for (int i = 0; i < params.length; i++) {
			form[6 + 2 * i] = "param" + (i + 1);
			form[7 + 2 * i] = String.valueOf(params[i]);
		}
		return GameHarness.request(form);
	}

	/** A condition on a server's answer. */
	interface Check {
		boolean test(JSONObject answer) throws Exception;
	}

	/** Waits until the server's answer to the player's request meets the condition. */
	static void awaitServer(String what, Check condition, int id, Object... params) {
		GameHarness.await(what, GameHarness.STEP, () -> {
			try {
				return condition.test(ask(id, params));
			} catch (Exception e) {
				// Turns the checked exceptions of the request or the condition into an assertion
				// failure.
				throw new AssertionError(e);
			}
		});
	}

	/** Builds the first level of a building (catalogue id) and finishes it with the hour timer bought for gold; its city building id.
	 * The player's first building wins "Builder": the server tells him, and he closes the note. */
	static int build(int buildingId, int location) throws Exception {
		int city = GameState.currentCity.id;
		// An empty list marks the player's first building, the one that wins "Builder".
		boolean first = ask(2024, GameState.user_id).getJSONArray("mass").length() == 0;
		JSONObject started = ask(50, city, buildingId, location);
		// The message holds the whole answer, so a refusal shows the server's reason.
		assertEquals(started.toString(), 1, started.getInt("ans"));
		JSONObject sped = ask(55, city, started.getInt("queue_id"), 1, 1);
		assertEquals(sped.toString(), 1, sped.getInt("ans"));
		if (first) {
			GameHarness.await("the note of the new achievement", GameHarness.STEP,
					() -> TextConstants.QUESTION_NEW_ACHIEVEMENT().equals(Screen.text("ExplicationWindow", "WindowText")));
			// The note is closed so that it does not cover the next taps.
			tap(Screen.control("ExplicationWindow", "GreenButton"));
		}
		return started.getInt("city_building_id");
	}


	/** The player leaves the game and starts it again: the city loads as the server holds it (after the tutorial). */
	static Run reenter(GameHarness game) {
		// Kept so the new session can be told from the old one by its token.
		String token = GameState.token;
		game.finish();
		// Reset so that only the new login's last task can make it positive again.
		IntegrationHelper.globalId = -1;
		Run run = game.launch();
		GameHarness.await("a new session", GameHarness.START, () -> !token.equals(GameState.token));
		GameHarness.awaitCity();
		GameHarness.await("the player's data with the tutorial done", GameHarness.STEP, () -> GameState.tutorialFinish == 1);
		// the login's last task brings the HUD back to its normal state, then tells the server chosen
		GameHarness.await("the login's last task", GameHarness.STEP, () -> IntegrationHelper.globalId > 0);
		// The buildings come last; a job that reads them must wait for this.
		GameHarness.await("the city's buildings", GameHarness.STEP, () -> !GameState.currentCity.buildings.isEmpty());
		return run;
	}

	/** The texts of the block (the window around it) that holds a visible control, in order; empty when it is not shown. */
	static List<String> block(String window, String sid) {
		List<String> texts = new ArrayList<>();
		Control c = Screen.control(window, sid);
		// Iterates over a copy so a change to the children during the loop does not throw.
		if (c != null)
			for (Control t : new ArrayList<>(c.baseControl.controls))
				if (t instanceof UIText && t.visible) texts.add(((UIText) t).getText());
		return texts;
	}

	/** A visible control of a visible window that does the click of the class, else null. */
	static Control withClick(String window, Class<?> click) {
		Control w = Screen.window(window);
		return w == null ? null : withClick(w, click);
	}

	private static Control withClick(Control parent, Class<?> click) {
		for (Control c : new ArrayList<>(parent.controls)) {
			// A hidden control is skipped along with everything under it.
			if (!c.isRealyVisible()) continue;
			if (click.isInstance(c.getOnClick())) return c;
			Control found = withClick(c, click);
			if (found != null) return found;
		}
		return null;
	}

	/** A finger's tap on a control found on the screen. */
	static void tap(Control c) {
		Screen.tap(Screen.surfaceView(Run.getInstance()), c);
		// Lets the game handle the tap before the caller goes on.
		Screen.run(100);
	}
}
