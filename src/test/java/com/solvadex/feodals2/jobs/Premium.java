package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.stubs.device.Screen;

/**
 * Steps of the premium shop and of the lists the game builds: a tab of the shop from the crown, and a
 * control of one block of a list, tapped once the block has come in (a window that appears with an
 * animation takes no touch until it has arrived).
 */
final class Premium {
	private Premium() {
	}

	/** CrownBtn → CategoryPremium → the tab's button. */
	static void open(GameHarness game, String tab) {
		game.tap("ViewPortRB", "CrownBtn");
		game.tap("CategoryPremium", tab);
	}

	/** The control of a block of a window's list, once the block and the window take touches. */
	static Control settled(String window, String block, String sid) {
		Control[] found = new Control[1];
		GameHarness.await(window + " " + block + " " + sid + " visible", GameHarness.STEP, () -> {
			Control b = Screen.control(window, block);
			found[0] = null;
			if (b != null) {
				found[0] = find(b, sid);
			}
			for (Control c = found[0]; c != null; c = c.baseControl) {
				if (!c.enabled) {
					return false;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	private static Control find(Control parent, String sid) {
		for (Control c : Screen.children(parent)) {
			Control found = sid.equals(c.sId) && c.isRealyVisible() ? c : find(c, sid);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the control of a block of a window's list. */
	static void tap(String window, String block, String sid) {
		Screen.tap(Screen.surfaceView(Run.getInstance()), settled(window, block, sid));
		Screen.run(100);
	}
}
