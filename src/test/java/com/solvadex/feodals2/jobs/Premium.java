package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.stubs.device.Screen;

import android.graphics.PointF;

/**
 * Steps of the premium shop and of the lists the game builds: a tab of the shop from the crown, and a
 * control of one block of a list, tapped once the block has come in (a window that appears with an
 * animation takes no touch until it has arrived, and a list takes it only for what rests in its view).
 */
final class Premium {
	private Premium() {
	}

	/** CrownBtn → CategoryPremium → the tab's button. */
	static void open(GameHarness game, String tab) {
		game.tap("ViewPortRB", "CrownBtn");
		game.tap("CategoryPremium", tab);
	}

	/** The control of a block of a window's list, once the block and the window take touches and it rests in view. */
	static Control settled(String window, String block, String sid) {
		// Arrays, because the polled lambda can only capture effectively final locals.
		Control[] found = new Control[1];
		PointF[] last = new PointF[1];
		GameHarness.await(window + " " + block + " " + sid + " visible", GameHarness.STEP, () -> {
			Control b = Screen.control(window, block);
			found[0] = null;
			if (b != null) {
				found[0] = find(b, sid);
			}
			// Walks up to the window. Any disabled control on the way, such as a window still
			// animating in, means it does not take touches yet.
			for (Control c = found[0]; c != null; c = c.baseControl) {
				if (!c.enabled) {
					return false;
				}
			}
			PointF before = last[0];
			// Null while the control is out of reach of the view.
			last[0] = found[0] == null || Screen.reach(found[0]) == null ? null : Screen.place(found[0]);
			// It counts as settled only when two polls in a row find it at the same place, so the
			// list or window has stopped moving.
			return last[0] != null && last[0].equals(before);
		});
		return found[0];
	}

	private static Control find(Control parent, String sid) {
		for (Control c : Screen.children(parent)) {
			// Only a visible control matches; otherwise the search goes on into its children.
			Control found = sid.equals(c.sId) && c.isRealyVisible() ? c : find(c, sid);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the control of a block of a window's list. */
	static void tap(String window, String block, String sid) {
		// Waits again before tapping, so the touch lands where the control rests.
		Screen.tap(Screen.surfaceView(Run.getInstance()), settled(window, block, sid));
		Screen.run(100);
	}
}
