package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.ServerEvents;
import com.solvadex.stubs.device.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The book menu's Update logs the player in again; when the push connection is lost while the
 * phone has no network, the game asks to reconnect, and its button logs in again once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ReconnectTest {
	private static final String ASK = "ExplicationWindow";
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	@Test
	public void reconnects() throws Exception {
		Letters.enterCity(game, "Alice");
		GameHarness.await("push connection", GameHarness.STEP, ServerEvents::isConnected);
		// Every login gets a new token, so a different token shows that the game logged in again.
		String token = GameState.token;

		game.tap("ViewPortLB", "BookBtn");
		GameHarness.await("the book menu", GameHarness.STEP, () -> update() != null);
		// the menu's last buttons lie to the right: the finger moves the menu to the left
		Control menu = Screen.control("Multiblock", "ButtonSlider");
		// At most ten drags of 100 px to the left, stopping once Update's x is no longer past the
		// menu's middle; each drag gets 500 ms to settle.
		for (int i = 0; i < 10 && Screen.place(update()).x > Screen.place(menu).x + menu.getControlScreenRect().width() / 2f; i++) {
			Screen.drag(Screen.surfaceView(Run.getInstance()), menu, -100, 0);
			Screen.run(500);
		}
		Screen.tap(Screen.surfaceView(Run.getInstance()), update());
		// A full login, hence the START timeout.
		GameHarness.await("logged in again", GameHarness.START, () -> !token.equals(GameState.token));
		GameHarness.awaitCity();
		assertEquals("Alice", Screen.text("ViewPortLT", "CityName"));
		GameHarness.await("push connection again", GameHarness.STEP, ServerEvents::isConnected);

		// the phone loses its network, and the player logs in on another phone: the server ends the push session
		ConnectivityManager manager = (ConnectivityManager) Run.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		ShadowConnectivityManager cm = shadowOf(manager);
		// Kept so that the network can be restored before the reconnect.
		NetworkInfo network = manager.getActiveNetworkInfo();
		// No active network: to the game the phone is offline.
		cm.setActiveNetworkInfo(null);
		// Alice logs in from another phone; that token is kept so the last wait can tell the
		// game's own new login from this one.
		String elsewhere = GameHarness.request("id", "12", "param1", "Alice", "param2", "Alice").getString("token");
		GameHarness.await("the not-connected prompt", GameHarness.STEP,
				() -> TextConstants.QUESTION_NOT_CONNECTED().equals(Screen.text(ASK, "WindowText")));
		// Restored before the tap, since the button logs in again only with a network.
		cm.setActiveNetworkInfo(network);
		// The prompt shows either a blue or a green button; whichever is there is tapped.
		String button = Screen.control(ASK, "BlueButton") != null ? "BlueButton" : "GreenButton";
		game.tap(ASK, button);
		// A token other than the other phone's, with the push connection up again.
		GameHarness.await("logged in again", GameHarness.START, () -> !elsewhere.equals(GameState.token) && ServerEvents.isConnected());
		GameHarness.awaitCity();
		assertNotEquals(token, GameState.token);
	}

	/** The book menu's Update button (its SID is the move button's, so it is found by its text). */
	private static Control update() {
		Control slider = Screen.control("Multiblock", "ButtonSlider");
		if (slider == null) return null;
		for (Control b : Screen.children(slider))
			for (Control t : b.controls)
				if (t instanceof UIText && TextConstants.GUI_BUTTON_TEXT_UPDATE().equals(((UIText) t).getText())) {
					return b;
				}
		return null;
	}
}
