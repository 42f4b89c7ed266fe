package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The book menu's sound tumbler turns the sound off and on again: its label, the "sound" setting, and when
 * the sound comes back the ambient sound starts again (the main theme is not playing, so the city's track).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SoundTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	private static Control mute() {
		return Screen.control("Multiblock", "Mute");
	}

	private static String label() {
		// The tumbler's first child is its label.
		return ((UIText) Screen.children(mute()).get(0)).getText();
	}

	private static boolean saved() {
		// Defaults to true, so a false result means the off state was written.
		return Run.getInstance().getSharedPreferences("sound", 0).getBoolean("sound", true);
	}

	@Test
	public void soundOffAndOn() throws Exception {
		Letters.enterCity(game, "Alice");
		game.tap("ViewPortLB", "BookBtn");
		GameHarness.await("book menu opens", GameHarness.STEP, () -> Screen.control("Multiblock", "Mute") != null);
		assertEquals(TextConstants.GUI_BUTTON_TEXT_MUTE_OFF(), label());
		// the sound button is the strip's last: the player swipes the strip left until it shows
		Control slider = Screen.control("Multiblock", "ButtonSlider");
		// The height is read once; only the button's x moves as the strip scrolls.
		float y = Screen.place(mute()).y;
		for (int i = 0; i < 10 && !slider.getControlScreenRect().contains((int) Screen.place(mute()).x, (int) y); i++) {
			// Starts 10 px inside the strip's right edge and swipes 150 px left, then lets the
			// strip settle.
			Screen.drag(Screen.surfaceView(Run.getInstance()), slider.getControlScreenRect().right - 10, y, -150, 0);
			Screen.run(300);
		}

		game.tap("Multiblock", "Mute");
		GameHarness.await("sound off", GameHarness.STEP, () -> !GameState.sound);
		assertTrue(((UITumbler) mute()).flagPressed);
		assertEquals(TextConstants.GUI_BUTTON_TEXT_MUTE_ON(), label());
		// Turning the sound off is kept in the "sound" preferences.
		assertFalse(saved());

		game.tap("Multiblock", "Mute");
		GameHarness.await("sound on and the ambient sound planned", GameHarness.STEP, () -> GameState.sound
				&& GameState.enableBackSound);
		assertFalse(((UITumbler) mute()).flagPressed);
		assertEquals(TextConstants.GUI_BUTTON_TEXT_MUTE_OFF(), label());
		assertTrue(saved());
		// The trailing space keeps a longer id starting with 24 from matching.
		assertTrue(ShadowLog.getLogsForTag("StartAmbientSoundEvent:plane").stream().anyMatch(l -> l.msg.startsWith("id: 24 ")));
	}
}
