package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.device.Screen;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The iron mine's level 2 takes ten minutes, and with the Second builder the woodcutter's level 2 waits
 * behind it; the progress bar over the mine opens the Acceleration window, where the hour timer bought for gold
 * (request 55) finishes it at once (2062). The hut, asked about again, has its own ten minutes left: the activity
 * tab of the buildings lists it with its time, and the row's Accelerate finishes it for gold as well.
 * Level 3 with too little gold left, from the progress bar over the hut: the notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AccelerateBuildingTest {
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
	public void theUpgradeIsFinishedWithATimerForGold() throws Exception {
		CityPlayer player = new CityPlayer(game, "Alice");
		ObjectPosition hut = CityPlayer.building("woodcutter_hut.bin"), mine = CityPlayer.building("iron_mine.bin");
		// the Second builder bought: the hut's upgrade waits in the queue behind the mine's
		Premium.open(game, "BonusButton");
		Premium.settled("Premium", "Slider", "PremiumButton1"); // the shop has come in: its list takes the finger
		// Dragging the list 300 up brings subscription block 12, further down, into reach.
		Screen.drag(player.surfaceView, Screen.control("Premium", "Slider"), 0, -300);
		Premium.tap("Premium", "SubscriptionBlock12", "PremiumButton12");
		// The purchase has gone through once the user holds subscription 12.
		GameHarness.await("the second builder", GameHarness.STEP, () -> CommonHelper.userHaveSubscription(12));
		game.tap("Premium", "CloseButton");
		// The gold is read after the subscription, so the later sums count only the timers: 5 per
		// acceleration.
		int money = GameState.currentUser.money();
		// the hut and the mine come up to the middle of the screen, their progress bars clear of the HUD's corner windows
		dragTo(player.surfaceView, hut, 300);
		upgrade(player, mine);
		player.tap(hut);
		game.tap("BuildingInfo", "UpForResBtn");
		GameHarness.await("the hut queued", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(hut));
		// The event object is kept to tell, by identity, when the hut's event is replaced after
		// the mine's acceleration.
		Object queued = GameState.currentCity.objectsEvents.get(hut);

		openAcceleration(player, mine);
		assertEquals(TextConstants.COST() + " 5", Screen.text("Acceleration", "TimersText1"));
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("the mine at level 2", GameHarness.STEP, () -> !GameState.currentCity.objectsEvents.containsKey(mine)
				&& mine.buildingLevel == 2);
		assertEquals(money - 5, GameState.currentUser.money());
		// 2041 asks the server, so the client's and the server's gold must agree.
		assertEquals(money - 5, CityPlayer.ask(2041, GameState.currentCity.id).getInt("money"));
		GameHarness.await("the acceleration window closed", GameHarness.STEP, () -> Screen.window("Acceleration") == null);

		// the hut, asked about again after the acceleration (2062): the activity tab of the buildings lists it with its
		// ten minutes; its Accelerate opens the window
		GameHarness.await("the hut asked about", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.get(hut) != null
				&& GameState.currentCity.objectsEvents.get(hut) != queued);
		game.tap("ViewPortRT", "Btn4");
		GameHarness.await("the upgrade's row", GameHarness.STEP, () -> Screen.control("ViewportRTSlider", "AccelerateBtn") != null);
		// Ten minutes left reads as 00:0m:ss or 00:1m:ss, for example 00:09:58.
		assertTrue(Screen.text("ViewportRTSlider", "TimerText"), Screen.text("ViewportRTSlider", "TimerText").matches("00:[01]\\d:\\d\\d"));
		game.tap("ViewportRTSlider", "AccelerateBtn");
		GameHarness.await("the acceleration window", GameHarness.STEP, () -> Screen.control("Acceleration", "AccelGreenButton1") != null);
		assertEquals(TextConstants.COST() + " 5", Screen.text("Acceleration", "TimersText1"));
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("the woodcutter at level 2", GameHarness.STEP, () -> !GameState.currentCity.objectsEvents.containsKey(hut)
				&& hut.buildingLevel == 2);
		assertEquals(money - 10, GameState.currentUser.money());
		assertEquals(money - 10, CityPlayer.ask(2041, GameState.currentCity.id).getInt("money"));
		// Both upgrades finished, the server's building queue is empty.
		assertEquals(0, CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass").length());
		GameHarness.await("the acceleration window closed", GameHarness.STEP, () -> Screen.window("Acceleration") == null);
		game.tap("ViewPortRT", "Btn4"); // the tab's list closes off the hut

		// gold spent elsewhere: the upgrade's resource sync brings the 3 left onto the screen
		game.server.setGold(GameState.user_id, 3);
		upgrade(player, hut);
		GameHarness.await("3 gold shown", GameHarness.STEP, () -> GameState.currentUser.money() == 3);
		openAcceleration(player, hut);
		game.tap("Acceleration", "AccelGreenButton1");
		GameHarness.await("the notice", GameHarness.STEP, () -> Screen.window("ExplicationWindowTwo") != null);
		assertEquals(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), Screen.text("ExplicationWindowTwo", "WindowText"));
		assertEquals(3, CityPlayer.ask(2041, GameState.currentCity.id).getInt("money"));
		// The refused purchase leaves the 3 gold and the hut's level 3 still in the queue.
		assertEquals(1, CityPlayer.ask(2011, GameState.currentCity.id).getJSONObject("CityBuildingsQueue").getJSONArray("mass").length());
	}

	/** The building's info, its upgrade for resources, until its progress bar shows with its button. */
	private void upgrade(CityPlayer player, ObjectPosition building) {
		player.tap(building);
		game.tap("BuildingInfo", "UpForResBtn");
		// openAcceleration taps the progress bar's Button, so it must exist and be enabled before
		// this returns.
		GameHarness.await("the upgrade under way", GameHarness.STEP, () -> GameState.currentCity.objectsEvents.containsKey(building)
				&& building.connectedControls != null && !building.connectedControls.isEmpty()
				&& CityPlayer.find(building.connectedControls.get(0), "Button") != null
				&& CityPlayer.find(building.connectedControls.get(0), "Button").enabled);
	}

	/** The button of the building's progress bar opens the acceleration window. */
	private static void openAcceleration(CityPlayer player, ObjectPosition building) {
		player.tap(building.connectedControls.get(0), "Button");
		GameHarness.await("the acceleration window", GameHarness.STEP, () -> Screen.control("Acceleration", "AccelGreenButton1") != null);
	}

	/** The finger drags the map from a free spot until the building lies at height y, and rests before it lifts, so the map does not glide on. */
	private static void dragTo(SurfaceView view, ObjectPosition building, float y) {
		// The finger has to move the map by the building's distance from height y, for example 300
		// - 520 = -220.
		float dy = y - Screen.place(building).y;
		// Every event of the gesture shares this down time.
		long t = SystemClock.uptimeMillis();
		// Thirteen events: DOWN at 0, MOVE from 1 to 11, UP at 12; with dy = -220, each of the
		// first ten moves goes 22 further.
		for (int i = 0; i <= 12; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Math.min(i, 10) holds the finger at 400 + dy for the last move and the lift: the
			// rest that keeps the map from gliding on.
			MotionEvent e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 400, 400 + dy * Math.min(i, 10) / 10, 0);
			view.onTouchEvent(e);
			e.recycle();
			Screen.run(50);
		}
		// The map settles before the buildings' places are read.
		Screen.run(1000);
	}
}
