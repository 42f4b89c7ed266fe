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

/** Steps the clan and market job tests share: a player past the tutorial, other players made on the server. */
final class Clans {
	private Clans() {
	}

	private static SurfaceView surfaceView;

	/** A new player enters his city and skips the tutorial (which blocks the other buttons). */
	static void enterCity(GameHarness game, String name) {
		surfaceView = Screen.surfaceView(game.enterCity(name));
		game.tap("ViewPortSkipTutorial", "SkipTutorialBtn");
		game.tap("ExplicationWindowTwo", "LeftButton");
		GameHarness.await("tutorial skipped", GameHarness.STEP, () -> GameState.tutorialFinish == 1);
	}

	/** The visible controls of a visible window with this SID, in its lists (slides) too. */
	static List<Control> all(String window, String sid) {
		List<Control> found = new ArrayList<Control>();
		Control wnd = Screen.window(window);
		if (wnd != null)
			find(wnd, sid, found);
		return found;
	}

	private static void find(Control parent, String sid, List<Control> found) {
		List<Control> children = new ArrayList<Control>(parent.controls);
		if (parent instanceof UISlide && ((UISlide) parent).blocks != null)
			children.addAll(new ArrayList<Control>(((UISlide) parent).blocks));
		if (parent instanceof UIVerticalSlide && ((UIVerticalSlide) parent).blocks != null)
			children.addAll(new ArrayList<Control>(((UIVerticalSlide) parent).blocks));
		for (Control c : children) {
			if (!c.visible)
				continue;
			if (sid.equals(c.sId))
				found.add(c);
			find(c, sid, found);
		}
	}

	static Control control(String window, String sid) {
		List<Control> found = all(window, sid);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The text of a control in a window or its lists, else null. */
	static String text(String window, String sid) {
		Control c = control(window, sid);
		return c instanceof UIText ? ((UIText) c).getText() : null;
	}

	/** The texts of all the controls with this SID in a window and its lists. */
	static List<String> texts(String window, String sid) {
		List<String> texts = new ArrayList<String>();
		for (Control c : all(window, sid))
			if (c instanceof UIText)
				texts.add(((UIText) c).getText());
		return texts;
	}

	/** Taps a control of a window, also one in a list. */
	static void tap(String window, String sid) {
		GameHarness.await(window + " " + sid + " visible", GameHarness.STEP, () -> control(window, sid) != null);
		tap(control(window, sid));
	}

	/** Taps the control with this SID whose click is of the given class (some windows give one SID to several buttons). */
	static void tap(String window, String sid, Class<?> click) {
		GameHarness.await(window + " " + sid + " " + click.getSimpleName(), GameHarness.STEP, () -> withClick(window, sid, click) != null);
		tap(withClick(window, sid, click));
	}

	private static Control withClick(String window, String sid, Class<?> click) {
		for (Control c : all(window, sid))
			if (click.isInstance(c.getOnClick()))
				return c;
		return null;
	}

	static void tap(Control c) {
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

	/** What the screen shows, with the blocks of the lists. */
	static String show() {
		StringBuilder sb = new StringBuilder(Screen.show());
		for (java.util.Map.Entry<String, Control> e : com.solvadex.feodals2.UI.ControlCollection.getInstance().namedControls.entrySet())
			if (e.getValue().isRealyVisible())
				dump(e.getValue(), e.getKey() + ":", sb);
		return sb.toString();
	}

	private static void dump(Control parent, String path, StringBuilder sb) {
		List<Control> children = new ArrayList<Control>(parent.controls);
		if (parent instanceof UISlide && ((UISlide) parent).blocks != null)
			children.addAll(((UISlide) parent).blocks);
		if (parent instanceof UIVerticalSlide && ((UIVerticalSlide) parent).blocks != null)
			children.addAll(((UIVerticalSlide) parent).blocks);
		for (Control c : children) {
			if (!c.visible) continue;
			String t = c instanceof UIText ? " \"" + ((UIText) c).getText() + "\"" : "";
			if (c.sId != null || !t.isEmpty())
				sb.append(path).append(c.sId).append(t).append('\n');
			dump(c, path + (c.sId == null ? "" : c.sId + "/"), sb);
		}
	}

	/** BookBtn → "Clan": CategoryClan or CategoryClanNew. */
	static void openClanCategory(GameHarness game) {
		if (Screen.window("Multiblock") == null)
			game.tap("ViewPortLB", "BookBtn");
		tap("Multiblock", "Clan");
	}

	/** The game's player creates a clan (BookBtn → Clan → Create, name, Create) and gets the clan's menu. */
	static void createClan(GameHarness game, String name) {
		openClanCategory(game);
		tap("CategoryClanNew", "CreateButton");
		type("ClanCreate", "TextCreateClanName", name);
		tap("ClanCreate", "ButtonClanCreate");
		GameHarness.await("the clan's own menu", GameHarness.STEP, () -> Screen.window("CategoryClan") != null);
	}

	/** Another player, registered from another phone: his login answer (id, token). */
	static JSONObject player(String name) throws Exception {
		return GameHarness.request("id", "10", "param1", name, "param2", name, "param3", "1", "param4", "0");
	}

	/** A request of the game's own player (as the phone would send it): id, then params. */
	static JSONObject mine(String id, String... params) throws Exception {
		String[] all = new String[4 + 2 * params.length];
		all[0] = "user_id";
		all[1] = String.valueOf(GameState.user_id);
		all[2] = "token";
		all[3] = GameState.token;
		for (int i = 0; i < params.length; i++) {
			all[4 + 2 * i] = "param" + (i + 1);
			all[5 + 2 * i] = params[i];
		}
		String[] withId = new String[all.length + 2];
		withId[0] = "id";
		withId[1] = id;
		System.arraycopy(all, 0, withId, 2, all.length);
		return GameHarness.request(withId);
	}

	/** A request of another player (answer of the login, then id and params). */
	static JSONObject as(JSONObject login, String... fields) throws Exception {
		String[] all = new String[fields.length + 4];
		all[0] = "user_id";
		all[1] = String.valueOf(login.getInt("id"));
		all[2] = "token";
		all[3] = login.getString("token");
		System.arraycopy(fields, 0, all, 4, fields.length);
		return GameHarness.request(all);
	}
}
