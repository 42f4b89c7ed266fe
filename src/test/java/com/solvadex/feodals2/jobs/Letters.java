package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertNotNull;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UISlide;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Steps the mail, report and profile job tests share: a player past the tutorial, the blocks of lists, other players. */
final class Letters {
	private Letters() {
	}

	private static SurfaceView surfaceView;

	/** A new player enters his city and ends the tutorial (which blocks the other buttons). */
	static void enterCity(GameHarness game, String name) {
		surfaceView = Screen.surfaceView(game.enterCity(name));
		game.finishTutorial();
	}

	/** The visible control with this SID in a visible window, its lists (slides) included, else null. */
	static Control control(String window, String sid) {
		Control wnd = Screen.window(window);
		return wnd == null ? null : find(wnd, sid);
	}

	private static Control find(Control parent, String sid) {
		List<Control> children = new ArrayList<Control>(parent.controls);
		if (parent instanceof UISlide && ((UISlide) parent).blocks != null)
			children.addAll(new ArrayList<Control>(((UISlide) parent).blocks));
		if (parent instanceof UIVerticalSlide && ((UIVerticalSlide) parent).blocks != null)
			children.addAll(new ArrayList<Control>(((UIVerticalSlide) parent).blocks));
		for (Control c : children) {
			if (!c.visible)
				continue;
			if (sid.equals(c.sId))
				return c;
			Control found = find(c, sid);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The text of a control in a window or its lists, else null. */
	static String text(String window, String sid) {
		Control c = control(window, sid);
		return c instanceof UIText ? ((UIText) c).getText() : null;
	}

	/** Taps a control of a window, also one in a list. */
	static void tap(String window, String sid) {
		GameHarness.await(window + " " + sid + " visible", GameHarness.STEP, () -> control(window, sid) != null);
		Control c = control(window, sid);
		assertNotNull(c);
		Screen.tap(surfaceView, c);
		Screen.run(100);
	}

	/** Taps a text field, types the text and presses the keyboard's Done. */
	static void type(String window, String sid, String text) {
		tap(window, sid);
		GameHarness.await("keyboard open for " + sid, GameHarness.STEP, () -> Screen.type(text));
		Screen.run(100);
	}

	/** Another player on the player's game server, registered from another phone: his login answer (id, token). */
	static JSONObject player(String name) throws Exception {
		return GameHarness.request("id", "10", "param1", name, "param2", name, "param3", String.valueOf(GameState.server), "param4", "0");
	}

	/** A request of the player himself from another phone, with his session. */
	static JSONObject own(int id, Object... params) throws Exception {
		return as(new JSONObject().put("id", GameState.user_id).put("token", GameState.token), id, params);
	}

	/** A request of another player: request code and its params. */
	static JSONObject as(JSONObject login, int id, Object... params) throws Exception {
		String[] form = new String[6 + params.length * 2];
		form[0] = "id";
		form[1] = Integer.toString(id);
		form[2] = "user_id";
		form[3] = String.valueOf(login.getInt("id"));
		form[4] = "token";
		form[5] = login.getString("token");
		for (int i = 0; i < params.length; i++) {
			form[6 + 2 * i] = "param" + (i + 1);
			form[7 + 2 * i] = String.valueOf(params[i]);
		}
		return GameHarness.request(form);
	}
}
