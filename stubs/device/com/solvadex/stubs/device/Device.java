/*
 * Stand-in for the phone: the screen and the finger.
 * Launches Run through Robolectric as Android would, keeps the main looper and the
 * renderer's frames going, prints what the game shows (ControlCollection's visible
 * windows, their controls and texts: nothing can be drawn on this host) and takes
 * typed commands:
 *   show                       print the visible windows (a control without a SID that takes a tap under its
 *                              click's class name, "out of view" what no finger reaches) and, while the city
 *                              is on, its buildings: picture, number when several, level, state, screen place
 *   tap <window> <control> [<n>]  touch DOWN/UP at the n-th such control's place (SurfaceView.onTouchEvent)
 *   drag <window> <control> <dx> <dy>  a finger drawn slowly by dx, dy across the control
 *   drag <x> <y> <dx> <dy>     a finger drawn slowly by dx, dy from the screen point x, y
 *   tile <x> <y>               tap on the world map's tile
 *   press <x> <y>              long press (1.5 s) on the world map's tile
 *   building <picture> [<n>]   tap on the city's n-th building with that picture (woodcutter_hut.bin)
 *   bar <picture> [<n>]        tap on the button of the progress bar over that building
 *   move <picture> [<n>] <dx> <dy>  the building dragged by dx, dy (constructor mode)
 *   type <text>                text into Run.et, then the keyboard's Done
 *   back                       the Back key; when it finishes the game, or the game finishes itself, the activity is destroyed
 *   start                      launches Run again in the same process (the server keeps its world)
 *   wait <ms>                  let the game run
 *   quit
 * A tap or drag is made only where the control is on the screen and inside the visible part of its
 * list. The game's clock keeps pace with the wall clock (Screen.run).
 * It starts the game server stand-in (com.solvadex.stubs.server.GameServer) first.
 * Reading the screen and tapping are in Screen, which the tests use too.
 */
package com.solvadex.stubs.device;

import android.graphics.PointF;
import android.graphics.RectF;

import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.stubs.server.GameServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Device {
    private static final int SERVER_PORT = 80;
    private static final String MAIN_SQL = "src/main/assets/main.sql";
    private static final String EOF = "\u0000eof";

    public static void main(String[] args) throws Exception {
        startServer();
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The game server stand-in, on the port the game's host name resolves to through the hosts file. */
    private static void startServer() throws Exception {
        new GameServer(Paths.get(MAIN_SQL)).start(SERVER_PORT);
        System.out.println("game server stand-in on port " + SERVER_PORT);
    }

    private ActivityController<Run> controller;
    private SurfaceView surfaceView;
    private final BlockingQueue<String> input = new LinkedBlockingQueue<String>();

    @Test
    public void session() throws Exception {
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                String line;
                while ((line = in.readLine()) != null) {
                    input.add(line);
                }
            } catch (Exception e) {
                // конец ввода
            }
            input.add(EOF);
        }, "device-input");
        reader.setDaemon(true);
        reader.start();

        System.out.println("commands: show | tap <window> <control> [<n>] | drag <window> <control> <dx> <dy> | drag <x> <y> <dx> <dy>"
                + " | tile <x> <y> | press <x> <y> | building <picture> [<n>] | bar <picture> [<n>] | move <picture> [<n>] <dx> <dy>"
                + " | type <text> | back | start | wait <ms> | quit");
        start();

        while (true) {
            System.out.print("> ");
            System.out.flush();
            String line = null;
            while (line == null) {
                line = input.poll(50, TimeUnit.MILLISECONDS);
                run(0);
            }
            if (line.equals(EOF)) {
                break;
            }
            String[] a = line.trim().split("\\s+");
            String cmd = a[0];
            try {
                if (cmd.equals("quit")) {
                    break;
                } else if (cmd.equals("start")) {
                    if (controller != null) {
                        System.out.println("the game is running");
                    } else {
                        start();
                    }
                } else if (cmd.isEmpty()) {
                    continue;
                } else if (controller == null) {
                    System.out.println("the game has finished: start launches it again");
                } else if (cmd.equals("show")) {
                    show();
                } else if (cmd.equals("wait") && a.length > 1) {
                    after(true, Long.parseLong(a[1]));
                } else if (cmd.equals("tap") && a.length > 2) {
                    after(tap(a[1], a[2], a.length > 3 ? Integer.parseInt(a[3]) : 1), 500);
                } else if (cmd.equals("drag") && a.length > 4) {
                    after(drag(a[1], a[2], Float.parseFloat(a[3]), Float.parseFloat(a[4])), 1000);
                } else if ((cmd.equals("tile") || cmd.equals("press")) && a.length > 2) {
                    after(tile(Integer.parseInt(a[1]), Integer.parseInt(a[2]), cmd.equals("press") ? 1500 : 60), 1000);
                } else if ((cmd.equals("building") || cmd.equals("bar")) && a.length > 1) {
                    after(building(cmd, a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1, 0, 0), 500);
                } else if (cmd.equals("move") && a.length > 3) {
                    boolean numbered = a.length > 4;
                    after(building(cmd, a[1], numbered ? Integer.parseInt(a[2]) : 1,
                            Float.parseFloat(a[numbered ? 3 : 2]), Float.parseFloat(a[numbered ? 4 : 3])), 500);
                } else if (cmd.equals("type")) {
                    after(type(line.trim().length() > 4 ? line.trim().substring(5) : ""), 500);
                } else if (cmd.equals("back")) {
                    Screen.back(controller.get());
                    run(500);
                    if (!finished()) {
                        show();
                    }
                } else {
                    System.out.println("unknown command: " + line);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            finished();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Launches Run as Android does, at the first start and again after the game has finished in the same process. */
    private void start() {
        controller = Robolectric.buildActivity(Run.class).setup();
        surfaceView = Screen.surfaceView(controller.get());
        run(2000);
        show();
    }

    /** Whether the game has just finished, by Back or by itself (Run.finish()): then its activity is destroyed, as Android does. */
    private boolean finished() {
        if (controller == null || !controller.get().isFinishing()) {
            return false;
        }
        // Android destroys the finished activity and keeps the process (the game's statics, the server's world)
        controller.pause().stop().destroy();
        controller = null;
        System.out.println("the game has finished: start launches it again");
        return true;
    }

    private void run(long ms) {
        Screen.run(ms);
    }

    /** Lets the game run after a command that was made, then shows the screen. */
    private void after(boolean done, long ms) {
        if (done) {
            run(ms);
            show();
        }
    }

    /** The n-th visible control of the window with that SID (or name), where the finger can reach it; else null, said why. */
    private Control reachable(String window, String sid, int n) {
        if (Screen.window(window) == null) {
            System.out.println("no window " + window);
            return null;
        }
        List<Control> found = Screen.controls(window, sid);
        if (found.size() < n || n < 1) {
            System.out.println(found.isEmpty() ? "no control " + sid + " in " + window : "only " + found.size() + " controls " + sid + " in " + window);
            return null;
        }
        Control target = found.get(n - 1);
        if (Screen.reach(target) == null) {
            System.out.println(sid + " in " + window + " is out of view (off the screen or outside the visible part of its list)");
            return null;
        }
        return target;
    }

    private boolean tap(String window, String sid, int n) {
        Control target = reachable(window, sid, n);
        if (target == null) {
            return false;
        }
        RectF r = Screen.reach(target);
        Screen.tap(surfaceView, r.centerX(), r.centerY());
        System.out.println("tapped " + window + " " + sid + (n > 1 ? " " + n : ""));
        return true;
    }

    /** A finger drawn slowly by dx, dy across the control (centred on the part in view) or from the screen point. */
    private boolean drag(String from, String to, float dx, float dy) {
        if (from.matches("-?[0-9.]+") && to.matches("-?[0-9.]+")) {
            Screen.drag(surfaceView, Float.parseFloat(from), Float.parseFloat(to), dx, dy, 30);
            System.out.println("dragged from " + from + "," + to);
            return true;
        }
        Control target = reachable(from, to, 1);
        if (target == null) {
            return false;
        }
        RectF r = Screen.reach(target);
        Screen.drag(surfaceView, r.centerX() - dx / 2, r.centerY() - dy / 2, dx, dy, 30);
        System.out.println("dragged " + from + " " + to);
        return true;
    }

    /** A tap (or a long press) on the world map's tile. */
    private boolean tile(int x, int y, long ms) {
        if (GlRenderer.instance.drawMode != GlRenderer.DrawModes.DRAW_MAP) {
            System.out.println("the world map is not open");
            return false;
        } else if (!Screen.onScreen(Screen.place(x, y))) {
            System.out.println("tile " + x + "," + y + " is off the screen: drag the map");
            return false;
        }
        Screen.tapTile(surfaceView, x, y, ms);
        System.out.println((ms > 1000 ? "pressed tile " : "tapped tile ") + x + "," + y);
        return true;
    }

    /** A tap on the n-th building with the picture, on the button of its progress bar, or its drag in constructor mode. */
    private boolean building(String cmd, String bin, int n, float dx, float dy) {
        if (GlRenderer.instance.drawMode != GlRenderer.DrawModes.DRAW_CITY) {
            System.out.println("the city is not on the screen");
            return false;
        }
        List<ObjectPosition> found = Screen.buildings(bin);
        if (found.size() < n || n < 1) {
            System.out.println(found.isEmpty() ? "no building " + bin : "only " + found.size() + " buildings " + bin);
            return false;
        }
        ObjectPosition building = found.get(n - 1);
        PointF p = Screen.place(building);
        if (cmd.equals("bar")) {
            Control button = Screen.bar(building);
            RectF r = button == null ? null : Screen.reach(button);
            if (r == null) {
                System.out.println(button == null ? "no progress bar with its button over " + bin : "the bar over " + bin + " is off the screen");
                return false;
            }
            Screen.tap(surfaceView, r.centerX(), r.centerY());
        } else if (!Screen.onScreen(p)) {
            System.out.println(bin + " is off the screen: drag the city");
            return false;
        } else if (cmd.equals("move")) {
            Screen.drag(surfaceView, p.x, p.y, dx, dy);
        } else {
            Screen.tap(surfaceView, building);
        }
        System.out.println(cmd + " " + bin + (n > 1 ? " " + n : "") + " done");
        return true;
    }

    private boolean type(String text) {
        if (!Screen.type(text)) {
            System.out.println("the keyboard is not open");
            return false;
        }
        return true;
    }

    private void show() {
        System.out.print(Screen.show());
    }
}
