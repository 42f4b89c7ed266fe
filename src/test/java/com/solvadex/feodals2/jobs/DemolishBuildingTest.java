/*
 * Scrolls the city, sends a hand-built press and release on the woodcutter's hut, then confirms
 * the demolition. The test checks that exactly this building leaves the client's list and the
 * server's list. The gesture is driven through MotionEvents sent straight to the surface view, and
 * Screen.run advances time between them.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A long press on the woodcutter's hut lifts it in constructor mode; the blue button asks to confirm and
 * Destroy pulls it down (request 54).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DemolishBuildingTest {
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
	public void theWoodcutterIsPulledDown() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		ObjectPosition hut = CityPlayer.building("woodcutter_hut.bin");
		// The count is kept so the test can later prove that exactly one building went.
		int buildings = GameState.currentCity.buildings.size();
		// The drag starts at (100, 400) and moves the city by (0, -260), and run(2000) lets the
		// scroll settle. Screen.place then gives the hut's point after the scroll.
		Screen.drag(player.surfaceView, 100, 400, 0, -260);
		Screen.run(2000);

		// the finger rests on the hut for a second and a half
		PointF p = Screen.place(hut);
		// Both events share the down time t, so the release belongs to the same gesture. The
		// release's event time is read after 1500 ms have run, so the press lasts that long.
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0);
		player.surfaceView.onTouchEvent(e);
		// Each event is recycled after it is dispatched, and the variable is then reused for the
		// release.
		e.recycle();
		Screen.run(1500);
		e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0);
		player.surfaceView.onTouchEvent(e);
		e.recycle();
		// The moving object is compared by identity with the hut found before the press.
		GameHarness.await("the hut lifted", GameHarness.STEP, () -> GameState.gameMode == 6 && GameState.flagObjectMoving == hut
				&& Screen.window("Constructor3") != null);

		game.tap("Constructor3", "ButtonBlue");
		GameHarness.await("asked to confirm", GameHarness.STEP, () -> TextConstants.CONFIRM_DESTROY_BUILDING().equals(Screen.text("ExplicationWindowTwo", "WindowText")));
		game.tap("ExplicationWindowTwo", "LeftButton");
		// The size check after it makes sure no other building was added or removed along with the
		// hut.
		GameHarness.await("the hut gone", GameHarness.STEP, () -> !GameState.currentCity.buildings.contains(hut));
		assertEquals(buildings - 1, GameState.currentCity.buildings.size());
		assertNull(GameState.flagObjectMoving);
		assertNull(CityPlayer.building("woodcutter_hut.bin"));
		// The server's building list is scanned so that no entry still carries the hut's id.
		JSONArray built = CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildings").getJSONArray("mass");
		for (int i = 0; i < built.length(); i++)
			assertFalse(built.getJSONObject(i).getInt("city_building_id") == hut.id);
	}
}
