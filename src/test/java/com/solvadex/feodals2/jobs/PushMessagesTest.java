package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.IntegrationHelper;
import com.solvadex.services.gcm.GCMIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * J78: once the player's server is chosen the device registers for push messages; the registration id comes
 * back to the game's push service, which hands it on with the player's global id, server and user id (no request
 * of the game's protocol carries it, so it is logged). A push message that comes in is handled as the service
 * does: its fields are logged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PushMessagesTest {
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	/** Android hands the broadcasts sent to the app to the receivers its manifest names for them. */
	private static void deliverBroadcasts() throws Exception {
		Run run = Run.getInstance();
		for (Intent sent : shadowOf(run.getApplication()).getBroadcastIntents())
			for (ResolveInfo r : run.getPackageManager().queryBroadcastReceivers(sent, 0))
				((BroadcastReceiver) Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(run, sent);
		shadowOf(run.getApplication()).clearBroadcastIntents();
	}

	/** The push service started by the broadcast receiver, as Android would start it, does its intent. */
	private static Intent serviceDoesNext() throws Exception {
		deliverBroadcasts();
		Intent started = shadowOf(Run.getInstance().getApplication()).getNextStartedService();
		assertNotNull(started);
		assertEquals(GCMIntentService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildIntentService(GCMIntentService.class, started).create().handleIntent();
		return started;
	}

	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	@Test
	public void registeredAndMessageReceived() throws Exception {
		game.enterCity("Alice");
		GameHarness.await("the server chosen", GameHarness.STEP, () -> IntegrationHelper.globalId > 0);
		GameHarness.await("the registration comes back", GameHarness.STEP,
				() -> !shadowOf(Run.getInstance().getApplication()).getBroadcastIntents().isEmpty());
		String regId = serviceDoesNext().getStringExtra("registration_id");
		assertFalse(regId.isEmpty());
		assertTrue(logged("GcmUtils", "register " + regId + " global=" + IntegrationHelper.globalId + " server="
				+ GameState.server + " user=" + GameState.user_id));

		Run.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage(Run.getInstance().getPackageName()).putExtra("message", "Your troops are home"));
		serviceDoesNext();
		assertTrue(logged("got message", "message => Your troops are home"));
	}
}

