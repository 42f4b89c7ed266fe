package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;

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

	/** Builds the first level of a building (catalogue id) and finishes it with the hour timer bought for gold. */
	static void build(int buildingId, int location) throws Exception {
		int city = GameState.currentCity.id;
		JSONObject started = ask(50, city, buildingId, location);
		assertEquals(started.toString(), 1, started.getInt("ans"));
		JSONObject sped = ask(55, city, started.getInt("queue_id"), 1, 1);
		assertEquals(sped.toString(), 1, sped.getInt("ans"));
	}

	/** The player is done with the tutorial (its Skip button sends the same request), so every control takes taps. */
	static void skipTutorial() throws Exception {
		assertEquals(1, ask(28).getInt("ans"));
	}

	/** The player leaves the game and starts it again: the city loads as the server holds it (after skipTutorial). */
	static Run reenter(GameHarness game) {
		String token = GameState.token;
		game.finish();
		Run run = game.launch();
		GameHarness.await("a new session", GameHarness.START, () -> !token.equals(GameState.token));
		GameHarness.awaitCity();
		GameHarness.await("the player's data with the tutorial done", GameHarness.STEP, () -> GameState.tutorialFinish == 1);
		// the login's last answers bring the HUD back to its normal state once more
		Screen.run(4000);
		return run;
	}
}
