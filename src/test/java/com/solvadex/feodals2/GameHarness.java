package com.solvadex.feodals2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;
import com.solvadex.stubs.server.GameServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The game as the job tests drive it: the game server stand-in on port 80 (the hosts file given to
 * surefire makes game-server.example this machine), Run launched through Robolectric, the screen and
 * the finger of the device stand-in (Screen). The game's statics live as long as the JVM, and surefire
 * gives each test class a JVM of its own, so a test class starts the game once (a second start of Run
 * in the same class is a restart of the activity with the process kept, as Android does).
 */
public class GameHarness {
	/** Bounds of the waits: the start up to the enter-name window, and one step of the game. */
	public static final long START = 60000, STEP = 20000;

	/** The game server stand-in of this test: a test may look at its world or give it what its own state lacks. */
	public final GameServer server;
	private ActivityController<Run> controller;
	private SurfaceView surfaceView;

	public GameHarness() throws Exception {
		server = new GameServer(Paths.get("src/main/assets/main.sql"));
		// Port 80 can hold only one harness at a time, so close must always be called.
		server.start(80);
	}

	/** Launches Run as Android does and waits until its loading has reached INITIALIZED. */
	public Run launch() {
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(Run.class).setup();
		// Taps are delivered through this view, so it must be fetched again after every launch.
		surfaceView = Screen.surfaceView(controller.get());
		await("loading reaches INITIALIZED", START,
				() -> GlRenderer.instance.GlRendererMode == GlRenderer.GlRendererModes.INITIALIZED);
		return controller.get();
	}

	/** The activity goes away as when the player leaves the game. */
	public void finish() {
		if (controller != null) {
			// The steps follow Android's order. Clearing the controller makes a second call do
			// nothing, so close after finish is harmless.
			controller.pause().stop().destroy();
			controller = null;
		}
	}

	/** Ends the game and the server. */
	public void close() {
		finish();
		server.stop();
	}

	/** Waits for the condition with a bound, keeping the main looper going; false when the bound passes. */
	public static boolean waitFor(long ms, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + ms;
		// The condition is checked before the deadline, so one that already holds returns at once,
		// even with a bound of 0.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			// The main looper has to run between checks; without it, posted work never runs and
			// the condition cannot change.
			Screen.run(50);
		}
		return true;
	}

	/** waitFor that fails the test with what was awaited and what the screen shows. */
	public static void await(String what, long ms, BooleanSupplier condition) {
		if (!waitFor(ms, condition)) fail(what + "\n" + Screen.show());
	}

	/** Waits for the control of a visible window that takes touches (one still arriving takes none) and taps it. */
	public void tap(String window, String sid) {
		await(window + " " + sid + " visible", STEP,
				() -> Screen.window(window) != null && Screen.window(window).enabled && Screen.control(window, sid) != null);
		Control c = Screen.control(window, sid);
		assertNotNull(c);
		Screen.tap(surfaceView, c);
		// Gives the work started by the tap time to run before the next step.
		Screen.run(100);
	}

	/** Taps a text field, types the text and presses the keyboard's Done. */
	public void type(String window, String sid, String text) {
		tap(window, sid);
		// Screen.type returns false until the keyboard is open, so it is tried again until then.
		await("keyboard open for " + sid, STEP, () -> Screen.type(text));
		Screen.run(100);
	}

	/** Waits for the logo's loading to end and taps the logo away. */
	public void closeLogo() {
		await("loading ends", START, () -> GameState.progressLoadingTexture > 1000);
		tap("LogoScreen", "LogoScreen");
		await("logo closed", STEP, () -> Screen.window("LogoScreen") == null);
	}

	/** The game starts for a new player: loading ends, the logo is tapped away, the enter-name window shows. */
	public Run startNew() {
		Run run = launch();
		closeLogo();
		await("enter-name window", START, () -> Screen.window("EnterUserNameWindow") != null);
		return run;
	}

	/** The player names himself in the enter-name window, taps OK and arrives in the city. */
	public void register(String name) {
		type("EnterUserNameWindow", "textLabel", name);
		tap("EnterUserNameWindow", "buttonOK");
		awaitCity();
	}

	/** A new player arrives in the city. */
	public Run enterCity(String name) {
		Run run = startNew();
		register(name);
		return run;
	}

	/** The player closes the tutorial's greeting, which ends the tutorial (it blocks the other controls). */
	public void finishTutorial() {
		tap("SingleDialogWindow", "CloseBtn");
		await("tutorial finished", STEP, () -> GameState.tutorialFinish == 1);
		// the client marks it before its request 28 goes: a new login before the server has it would start the tutorial again
		await("the server has the tutorial finished", STEP, () -> {
			try {
				return own(2031).getInt("mass") == 1;
			} catch (Exception e) {
				// An exception thrown from the condition leaves waitFor at once and fails the test
				// instead of being retried.
				throw new AssertionError(e);
			}
		});
	}

	/** Waits for the city with the HUD (ControlHelper.showNormalState) and its resources on the resource bar. */
	public static void awaitCity() {
		await("city with the HUD", START, () -> GameState.currentCity != null && GameState.currentCity.id > 0
				&& Screen.window("ViewPortRT") != null && Screen.window("ViewPortRB") != null
				&& Screen.window("ViewPortLB") != null && Screen.window("ResourcesNew") != null);
		// Stored wood above 0 shows that the city's data has arrived before the labels are
		// compared with the screen.
		await("the city's resources on the resource bar", STEP, () -> GameState.currentCity.getStoredWood() > 0
				&& GameState.currentCity.getLabelWood().equals(Screen.text("ResourcesNew", "TreeCount"))
				&& GameState.currentCity.getLabelStone().equals(Screen.text("ResourcesNew", "RockCount"))
				&& GameState.currentCity.getLabelIron().equals(Screen.text("ResourcesNew", "IronCount"))
				&& GameState.currentCity.getLabelFood().equals(Screen.text("ResourcesNew", "FoodCount")));
	}

	/** Another player, from another phone: a request to the server (form fields name, value, ...); its JSON answer. */
	public static JSONObject request(String... fields) throws Exception {
		StringBuilder form = new StringBuilder();
		// A trailing name without a value is dropped. Only the values are URL-encoded, not the
		// names.
		for (int i = 0; i + 1 < fields.length; i += 2) {
			form.append(form.length() == 0 ? "" : "&").append(fields[i]).append('=')
					.append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		HttpURLConnection c = (HttpURLConnection) new URL("http://game-server.example/wrapper.php").openConnection();
		// Turning on output makes HttpURLConnection send a POST with the form as its body.
		c.setDoOutput(true);
		c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		// getInputStream throws on an HTTP error status, so a failed request ends in an exception,
		// not a JSON answer.
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Another player registers on the player's game server from another phone: his login answer (id, token). */
	public static JSONObject player(String name) throws Exception {
		// param3 is the player's own server, so the other player lands on the same server as the
		// player.
		return request("id", "10", "param1", name, "param2", name, "param3", String.valueOf(GameState.server), "param4", "0");
	}

	/** A request of the player himself from another phone, with his session: request code and its params. */
	public static JSONObject own(int id, Object... params) throws Exception {
		return as(new JSONObject().put("id", GameState.user_id).put("token", GameState.token), id, params);
	}

	/** A request of another player (his login answer): request code and its params. */
	public static JSONObject as(JSONObject login, int id, Object... params) throws Exception {
		// Six slots hold id, user_id and token, plus a name and a value per param; for example, 2
		// params give 10 entries.
		String[] form = new String[6 + params.length * 2];
		form[0] = "id";
		form[1] = Integer.toString(id);
		form[2] = "user_id";
		form[3] = String.valueOf(login.getInt("id"));
		form[4] = "token";
		form[5] = login.getString("token");
		for (int i = 0; i < params.length; i++) {
			form[6 + 2 * i] = "param" + (i + 1);
			form[7 + 2 * i] = String.valueOf(params[i]);
		}
		return request(form);
	}
}
