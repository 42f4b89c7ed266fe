package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.stubs.device.Screen;

/** Steps the mail, report and profile job tests share: a player past the tutorial, the blocks of lists, other players. */
final class Letters {
	private Letters() {
	}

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
}
