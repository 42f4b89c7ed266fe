package com.solvadex.feodals2.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.stubs.device.Screen;

import java.time.Duration;

/**
 * Time passing at once: the server's clock and the device's move on together (the game keeps its clock with the
 * server's), and the game's event worker, which waits on the machine's clock, looks again.
 */
final class Time {
	private Time() {
	}

	static void pass(GameHarness game, Duration d) {
		game.server.pass(d.getSeconds());
		shadowOf(Looper.getMainLooper()).idleFor(d);
		EventQueue queue = EventQueue.instance();
		// notifyAll needs the queue's monitor; without it the call throws
		// IllegalMonitorStateException.
		synchronized (queue) {
			queue.notifyAll();
		}
		// Lets the woken worker and the screen act on the new time.
		Screen.run(2000);
	}
}
