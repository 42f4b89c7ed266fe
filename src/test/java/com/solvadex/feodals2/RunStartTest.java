/*
 * Starts Run through Robolectric against a local HTTP listener at game-server.example, port 80,
 * which records each URL-decoded request body and answers 503 with no body. The test waits for the
 * renderer to reach INITIALIZED, checks that the logo screen is visible and the post worker flag
 * is set, then waits until a recorded request begins with id=2001. Since every answer is 503, the
 * test shows only that requests are sent, not how their answers are handled.
 */
package com.solvadex.feodals2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start as Android makes it: Run is launched, the renderer's frames load the logo
 * screen and the textures up to INITIALIZED, and the game sends its first requests
 * to the game server's host (here a listener that only records them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RunStartTest {
	private HttpServer listener;
	/**
	 * The listener's handler threads add to this list while the test thread streams over it, which
	 * the copy-on-write list allows.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<String>();
	private ActivityController<Run> controller;

	@Before
	public void listen() throws Exception {
		// The name must resolve to this machine for the bind to succeed; backlog 0 takes the
		// system default.
		listener = HttpServer.create(new InetSocketAddress(InetAddress.getByName("game-server.example"), 80), 0);
		listener.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			requests.add(URLDecoder.decode(body.toString(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
			// Length -1 sends the status with no response body.
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
		});
		listener.start();
	}

	@After
	public void stop() {
		// controller stays null if setup threw before it was assigned.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		listener.stop(0);
	}

	@Test
	public void startShowsLogoLoadsTexturesAndPostsFirstRequests() {
		controller = Robolectric.buildActivity(Run.class).setup();

		// waitFor keeps the main looper running, so the renderer's frames advance while the test
		// waits.
		assertTrue("renderer reaches INITIALIZED",
				GameHarness.waitFor(60000, () -> GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED));
		Control logo = ControlCollection.getInstance().getNamedControl("LogoScreen");
		assertNotNull(logo);
		assertTrue("logo screen shows", logo.isRealyVisible());
		assertTrue("post worker started", GameState.startPostworker);

		assertTrue("server time asked (getter 2001)",
				GameHarness.waitFor(30000, () -> requests.stream().anyMatch(r -> r.startsWith("id=2001"))));
	}
}
