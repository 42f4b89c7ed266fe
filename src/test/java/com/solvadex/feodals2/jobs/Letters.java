package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;

/** Steps the mail, report and profile job tests share: a player past the tutorial, the blocks of lists, other players. */
final class Letters {
	private Letters() {
	}

	/**
	 * The harness from the last enterCity; tap, type and battleReport use it, so enterCity has to
	 * run first.
	 */
	private static GameHarness game;

	/** A new player enters his city and ends the tutorial (which blocks the other buttons). */
	static void enterCity(GameHarness harness, String name) {
		game = harness;
		game.enterCity(name);
		game.finishTutorial();
	}

	/** The visible control with this SID in a visible window, its lists (slides) included, else null. */
	static Control control(String window, String sid) {
		return Screen.control(window, sid);
	}

	/** The text of a control in a window or its lists, else null. */
	static String text(String window, String sid) {
		return Screen.text(window, sid);
	}

	/** Taps a control of a window, also one in a list. */
	static void tap(String window, String sid) {
		game.tap(window, sid);
	}

	/** Taps a text field, types the text and presses the keyboard's Done. */
	static void type(String window, String sid, String text) {
		game.type(window, sid, text);
	}

	/** Another player's (his login answer) first city from his city list, with his name and avatar. */
	static JSONObject city(JSONObject login) throws Exception {
		// Requests 2020 and 2021 go out with the other player's own login answer, for his profile
		// and for his cities.
		int id = login.getInt("id");
		JSONObject profile = GameHarness.as(login, 2020, id);
		// His first city gets his login and avatar added, and battleReport uses these for the
		// defender's fields.
		return GameHarness.as(login, 2021, id).getJSONArray("mass").getJSONObject(0)
				.put("login", profile.getString("login")).put("avatar", profile.getInt("avatar"));
	}

	/**
	 * The server's report of a battle of the player's city against that city, a scouting run when the troop is
	 * the scout (9): ten of the troop attacked, two were lost; the player won 100 wood or lost. Its id.
	 */
	static int battleReport(JSONObject city, int troop, boolean won) throws Exception {
		// Side 1 is the attacker with the given troop, 10 sent and 2 lost; side 2 is the defender,
		// 5 of troop 1, all lost. won_side 1 means the player's attacking city won.
		JSONObject detail = new JSONObject().put("id", 1).put("mission_type", 1).put("won_side", won ? 1 : 2)
				.put("attacker_city_id", GameState.currentCity.id).put("attacker_city_name", GameState.currentCity.name)
				.put("attacker_user_name", GameState.currentUser.login).put("attacker_user_avatar", GameState.currentUser.avatar)
				.put("defencer_city_id", city.getInt("city_id")).put("defencer_city_name", city.getString("city_name"))
				.put("defencer_user_name", city.getString("login")).put("defencer_user_avatar", city.getInt("avatar"))
				.put("gain_wood", won ? 100 : 0)
				.put("troops", new JSONArray().put(new JSONObject().put("battle_side", 1).put("troop_id", troop)
						.put("troop_count", 10).put("troop_lost", 2))
						.put(new JSONObject().put("battle_side", 2).put("troop_id", 1).put("troop_count", 5).put("troop_lost", 5)));
		// Only a scout's report carries the "scout" block, left empty.
		if (troop == 9)
			detail.put("scout", new JSONObject());
		// The report is stored for the current player; the id the server returns is the method's
		// result.
		return game.server.addReport(GameState.currentUser.id, 2, detail, "");
	}
}
