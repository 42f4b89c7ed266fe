package com.solvadex.feodals2.jobs;

import android.content.Intent;

import com.google.android.gcm.GCMRegistrar;
import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.IntegrationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Once the player's server is chosen the device registers for push messages; the registration id comes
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

	/**
	 * True if any line logged under the tag has exactly this text; a line that only contains it
	 * does not count.
	 */
	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	@Test
	public void registeredAndMessageReceived() throws Exception {
		game.enterCity("Alice");
		// Registration starts only once the server is chosen, which a positive global id marks.
		GameHarness.await("the server chosen", GameHarness.STEP, () -> IntegrationHelper.globalId > 0);
		// The id is empty until the push service answers, and the logged line must carry that same
		// id with the player's global id, server and user id.
		GameHarness.await("the registration id handed on by the push service", GameHarness.STEP,
				() -> !GCMRegistrar.getRegistrationId(Run.getInstance()).isEmpty()
						&& logged("GcmUtils", "register " + GCMRegistrar.getRegistrationId(Run.getInstance()) + " global="
						+ IntegrationHelper.globalId + " server=" + GameState.server + " user=" + GameState.user_id));

		// The package limits the broadcast to this app's receiver; the "message" extra is the
		// field the handler logs.
		Run.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage(Run.getInstance().getPackageName()).putExtra("message", "Your troops are home"));
		// The handler logs under the tag "got message", each field as "key => value".
		GameHarness.await("the message handled", GameHarness.STEP, () -> logged("got message", "message => Your troops are home"));
	}
}

