package com.solvadex.feodals2.jobs;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ExploreTest {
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
	public void explore() throws Exception {
		com.solvadex.feodals2.SurfaceView sv = Screen.surfaceView(game.enterCity("Alice"));
		game.tap("ViewPortSkipTutorial", "SkipTutorialBtn");
		game.tap("ExplicationWindowTwo", "LeftButton");
		Screen.run(1000);
		org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(new java.io.OutputStream() {
			StringBuilder sb = new StringBuilder();
			public void write(int b) {
				if (b != '\n') { sb.append((char) b); return; }
				String l = sb.toString(); sb.setLength(0);
				if (l.startsWith("E/") || l.startsWith("W/")) System.out.println("LOG " + l);
			}
		}, true);
		for (String line : Files.readAllLines(Paths.get("/tmp/i8_steps.txt"))) {
			String[] st = line.trim().split(" ");
			System.out.println("EXPLORE " + line);
			try {
				if (st[0].equals("tap")) {
					if (Screen.control(st[1], st[2]) == null) { System.out.println("EXPLORE missing"); continue; }
					game.tap(st[1], st[2]);
					Screen.run(1500);
				} else if (st[0].equals("rect")) {
					com.solvadex.feodals2.UI.Control c = Screen.control(st[1], st[2]);
					System.out.println("EXPLORE rect " + (c == null ? null : Screen.place(c) + " " + c.getControlScreenRect() + " " + c.getClass().getSimpleName() + " " + c.visible + " " + c.enabled));
				} else if (st[0].equals("drag")) {
					android.graphics.Rect r = Screen.control(st[1], st[2]).getControlScreenRect();
					Screen.drag(sv, r.exactCenterX(), r.exactCenterY(), 0, Float.parseFloat(st[3]));
					Screen.run(1500);
				} else if (st[0].equals("tapb")) {
					for (com.solvadex.feodals2.data.ObjectPosition op : new java.util.ArrayList<>(GameState.currentCity.buildings))
						if (((com.solvadex.feodals2.data.MapObject) op.object).name.equals(st[1])) {
							System.out.println("EXPLORE place " + Screen.place(op));
							Screen.tap(sv, op);
							break;
						}
					Screen.run(1500);
				} else if (st[0].equals("wait")) {
					Screen.run(Long.parseLong(st[1]));
				} else if (st[0].equals("show")) {
					System.out.println(Screen.show());
				} else if (st[0].equals("blds")) {
					for (com.solvadex.feodals2.data.ObjectPosition op : GameState.currentCity.buildings)
						System.out.println("EXPLORE b " + Screen.place(op) + " " + op.id + " " + op.position + " " + op.pixelsPosition + " lvl " + op.buildingLevel + " st " + op.state + " " + ((com.solvadex.feodals2.data.MapObject) op.object).name + " type " + ((com.solvadex.feodals2.data.MapObject) op.object).type);
					System.out.println("EXPLORE mode " + GameState.gameMode + " moving " + GameState.flagObjectMoving + " events " + GameState.currentCity.objectsEvents);
				}
			} catch (Throwable t) {
				t.printStackTrace(System.out);
			}
		}
	}
}
