package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.stubs.device.Screen;

/** Steps of the account job tests: the profile's settings block, which lies below the screen in the profile's list. */
final class Settings {
	private Settings() {
	}

	/** The player opens his profile, drags its list up to the settings block, opens the block and drags its buttons into view. */
	static void open(GameHarness game) {
		// The header lies below the screen, so the list is dragged up before the tap.
		game.tap("ViewPortLT", "ProfileBtn");
		GameHarness.await("the own profile with its settings block", GameHarness.STEP,
				() -> Screen.control("Profile", "SettingsHeader") != null);
		drag();
		game.tap("Profile", "SettingsHeader");
		GameHarness.await("the settings block open", GameHarness.STEP, () -> Screen.control("Profile", "SettingsBlockFull") != null);
		// Opening the block pushes its buttons below the screen again, so the list is dragged a
		// second time.
		drag();
	}

	/**
	 * Drags the profile's slider 300 px up, then runs the screen for a second so the list settles
	 * before the next tap.
	 */
	private static void drag() {
		Screen.drag(Screen.surfaceView(Run.getInstance()), Screen.control("Profile", "Slider"), 0, -300);
		Screen.run(1000);
	}
}
