/*
 * Stand-in for the phone: the screen and the finger.
 * Launches Run through Robolectric as Android would, keeps the main looper and the
 * renderer's frames going, prints what the game shows (ControlCollection's visible
 * windows, their controls and texts: nothing can be drawn on this host) and takes
 * typed commands:
 *   show                       print the visible windows
 *   tap <window> <control SID> touch DOWN/UP at the control's place (SurfaceView.onTouchEvent)
 *   type <text>                text into Run.et, then the keyboard's Done
 *   back                       the Back key
 *   wait <ms>                  let the game run
 *   quit
 * It starts the game server stand-in (com.solvadex.stubs.server.GameServer) first.
 * Reading the screen and tapping are in Screen, which the tests use too.
 */
package com.solvadex.stubs.device;

import android.view.KeyEvent;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.stubs.server.GameServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;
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

        controller = Robolectric.buildActivity(Run.class).setup();
        surfaceView = Screen.surfaceView(controller.get());
        System.out.println("commands: show | tap <window> <control SID> | type <text> | back | wait <ms> | quit");
        run(2000);
        show();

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
            String[] parts = line.trim().split("\\s+", 3);
            String cmd = parts[0];
            try {
                if (cmd.equals("quit")) {
                    break;
                } else if (cmd.equals("show")) {
                    show();
                } else if (cmd.equals("wait") && parts.length > 1) {
                    run(Long.parseLong(parts[1]));
                    show();
                } else if (cmd.equals("tap") && parts.length > 2) {
                    tap(parts[1], parts[2]);
                    run(500);
                    show();
                } else if (cmd.equals("type")) {
                    type(line.trim().length() > 4 ? line.trim().substring(5) : "");
                    run(500);
                    show();
                } else if (cmd.equals("back")) {
                    controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    run(500);
                    if (controller.get().isFinishing()) {
                        System.out.println("the game has finished");
                        break;
                    }
                    show();
                } else if (!cmd.isEmpty()) {
                    System.out.println("unknown command: " + line);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        controller.pause().stop().destroy();
    }

    private void run(long ms) {
        Screen.run(ms);
    }

    private void tap(String window, String sid) {
        if (Screen.window(window) == null) {
            System.out.println("no window " + window);
            return;
        }
        Control target = Screen.control(window, sid);
        if (target == null) {
            System.out.println("no control " + sid + " in " + window);
            return;
        }
        Screen.tap(surfaceView, target);
        System.out.println("tapped " + window + " " + sid);
    }

    private void type(String text) {
        if (!Screen.type(text)) {
            System.out.println("the keyboard is not open");
        }
    }

    private void show() {
        System.out.print(Screen.show());
    }
}
