package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import android.view.MotionEvent;

import org.json.JSONObject;

/** A new player in his city with the tutorial ended, as the city and building jobs start; his finger on the map and in lists. */
class CityPlayer {
	final GameHarness game;
	final SurfaceView surfaceView;

	/**
	 * Enters the city and ends the tutorial, so every job starts in a playable city.
	 */
	CityPlayer(GameHarness game, String name) {
		this.game = game;
		surfaceView = Screen.surfaceView(game.enterCity(name));
		game.finishTutorial();
	}

	/** The building of this picture in the current city. */
	static ObjectPosition building(String bin) {
		// Each object is cast to MapObject; the result is null when no building has that name.
		for (ObjectPosition op : GameState.currentCity.buildings)
			if (((MapObject) op.object).name.equals(bin)) return op;
		return null;
	}

	/** A tap on a building of the city map. */
	void tap(ObjectPosition building) {
		Screen.tap(surfaceView, building);
		// Runs the UI for 200 ms so the tap is handled before the next step.
		Screen.run(200);
	}

	/** A tap on a control inside another one (lists repeat the same SIDs in each card). */
	void tap(Control parent, String sid) {
		Control c = find(parent, sid);
		Screen.tap(surfaceView, c);
		Screen.run(200);
	}

	/**
	 * Null when no visible control matches or the match is not a text.
	 */
	static String text(Control parent, String sid) {
		Control c = find(parent, sid);
		return c instanceof UIText ? ((UIText) c).getText() : null;
	}

	/**
	 * Depth-first, first visible match. Hidden controls are skipped but their children are still
	 * searched; null when nothing matches.
	 */
	static Control find(Control parent, String sid) {
		for (Control c : parent.controls) {
			if (sid.equals(c.sId) && c.isRealyVisible()) return c;
			Control found = find(c, sid);
			if (found != null) return found;
		}
		return null;
	}

	/** The finger scrolls a list (or the map) by dy. */
	void drag(String window, String sid, float dy) {
		android.graphics.PointF p = Screen.place(Screen.control(window, sid));
		Screen.drag(surfaceView, p.x, p.y, 0, dy);
		Screen.run(500);
	}

	/** The finger pulls a row of buttons slowly by dx and rests before it lifts, so the row stops where it is left. */
	void swipe(String window, String sid, float dx) {
		// Twelve events: down at i = 0, moves in tenths of dx up to i = 10, up at i = 11.
		android.graphics.PointF p = Screen.place(Screen.control(window, sid));
		// Every event shares this down time, so the view sees one gesture.
		long t = android.os.SystemClock.uptimeMillis();
		for (int i = 0; i <= 11; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Math.min keeps the up on the last move's point; with dx = 100 the moves reach x +
			// 10, x + 20 … x + 100, and the up is at x + 100.
			MotionEvent e = MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), action, p.x + dx * Math.min(i, 10) / 10, p.y, 0);
			surfaceView.onTouchEvent(e);
			e.recycle();
			// The 1000 ms rest at i = 10 lets the row stop before the finger lifts.
			Screen.run(i == 10 ? 1000 : 50);
		}
		Screen.run(500);
	}

	/** The server's answer to a request of this player from another phone. */
	static JSONObject ask(int id, Object... params) throws Exception {
		// Six fields for id, user_id and token, then two per parameter: ask(100, 5, 9, 2) gives 12
		// entries ending "param3", "2".
		String[] f = new String[6 + params.length * 2];
		f[0] = "id"; f[1] = "" + id; f[2] = "user_id"; f[3] = "" + GameState.user_id; f[4] = "token"; f[5] = GameState.token;
		for (int i = 0; i < params.length; i++) {
			f[6 + 2 * i] = "param" + (i + 1);
			f[7 + 2 * i] = "" + params[i];
		}
		return GameHarness.request(f);
	}
}
