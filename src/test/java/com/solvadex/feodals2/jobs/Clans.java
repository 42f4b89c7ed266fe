package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostWorker;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Steps the clan job tests share: a player past the tutorial, taps and texts also inside lists, the clan. */
final class Clans {
	private Clans() {
	}

	/**
	 * Set by enterCity or reenter; every tap goes through it, so one of those must run first.
	 */
	private static SurfaceView surfaceView;

	/** A new player enters his city and ends the tutorial (which blocks the other buttons). */
	static void enterCity(GameHarness game, String name) {
		surfaceView = Screen.surfaceView(game.enterCity(name));
		game.finishTutorial();
	}

	/** The player starts the game again: a new login, his city as the server holds it. */
	static void reenter(GameHarness game) {
		surfaceView = Screen.surfaceView(OwnCity.reenter(game));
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
		// The set drops a child listed twice, so a control is found once. It keeps the order, so
		// the search is depth-first, a parent before its children.
		for (Control c : new LinkedHashSet<Control>(Screen.children(parent))) {
			// A hidden control is skipped with everything inside it.
			if (!c.visible)
				continue;
			if (sid.equals(c.sId))
				found.add(c);
			find(c, sid, found);
		}
	}

	static Control control(String window, String sid) {
		List<Control> found = all(window, sid);
		// The first match in depth-first order, or null when none is visible.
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
		// Waits until the control exists, then looks it up again, because the lambda cannot hand
		// it out.
		GameHarness.await(window + " " + sid + " visible", GameHarness.STEP, () -> control(window, sid) != null);
		tap(control(window, sid));
	}

	/** A tap where the control is seen (its list dragged to show it first). */
	static void tap(Control c) {
		assertNotNull(c);
		reveal(c);
		Screen.tap(surfaceView, c);
		// Lets the game handle the tap before the next step.
		Screen.run(100);
	}

	/** Drags the list a control lies in (a finger up or down it) until the control is seen in it. */
	static void reveal(Control c) {
		Control slide = c.baseControl;
		// Climbs to the nearest enclosing list. A control in no list is tapped where it is.
		while (slide != null && !(slide instanceof UIVerticalSlide))
			slide = slide.baseControl;
		if (slide == null)
			return;
		Rect r = slide.getControlScreenRect();
		for (int i = 0; i < 5; i++) {
			float y = Screen.place(c).y;
			// A 20 px margin keeps the finger well inside the list, not on its edge.
			if (y > r.top + 20 && y < r.bottom - 20)
				return;
			// Moves the control toward the list's centre by at most half the list's height per
			// drag. With a list 300 high centred at 250 and the control at 600, the drag is -150,
			// not -350.
			Screen.drag(surfaceView, slide, 0, Math.max(-r.height() / 2f, Math.min(r.height() / 2f, r.exactCenterY() - y)));
			Screen.run(300);
		}
		float y = Screen.place(c).y;
		// After five drags the control must at least lie within the list's bounds.
		assertTrue(c.sId + " in its list\n" + Screen.show(), y > r.top && y < r.bottom);
	}

	/** Taps a text field, types the text and presses the keyboard's Done. */
	static void type(String window, String sid, String text) {
		tap(window, sid);
		// Retried until the keyboard is open and takes the text.
		GameHarness.await("keyboard open for " + sid, GameHarness.STEP, () -> Screen.type(text));
		Screen.run(100);
	}

	/** The server's answer about a clan (2181), asked from another phone. */
	static JSONObject clan(int id) {
		try {
			return GameHarness.own(2181, id);
		} catch (Exception e) {
			// Unchecked, so test code calling it needs no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/** BookBtn → "Clan": CategoryClan or CategoryClanNew. */
	static void openClanCategory(GameHarness game) {
		// Opens the book only if it is not already open.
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
		awaitMenu("the clan's own menu");
	}

	/**
	 * Waits for the clan's menu that a server answer opens, and for that answer to be applied: the answer's thread
	 * shows the menu and then hides all else, so a tap between the two has its new window hidden with the rest. The
	 * thread is done when it is back in its queue's timed wait, the one wait of its loop (PostWorker.run).
	 */
	static void awaitMenu(String what) {
		PostWorker worker = PostWorker.instance();
		GameHarness.await(what, GameHarness.STEP, () -> Screen.window("CategoryClan") != null
				&& worker.getState() == Thread.State.TIMED_WAITING && inItsLoop(worker));
	}

	private static boolean inItsLoop(Thread worker) {
		// Skips the JDK frames of the wait itself. The first frame of the game's own code must be
		// PostWorker.run.
		for (StackTraceElement frame : worker.getStackTrace())
			if (!frame.getClassName().startsWith("java."))
				return frame.getClassName().equals(PostWorker.class.getName()) && frame.getMethodName().equals("run");
		return false;
	}

	/** The server's entry for a member of the clan (2182), else null. */
	static JSONObject member(int clan, int userId) throws Exception {
		// Searches the member list in full and returns null when the user is not in it.
		JSONArray mass = GameHarness.own(2182, clan).getJSONArray("mass");
		for (int i = 0; i < mass.length(); i++)
			if (mass.getJSONObject(i).getInt("user_id") == userId)
				return mass.getJSONObject(i);
		return null;
	}
}
