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
 */
package com.solvadex.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
    private static final String EOF = "\u0000eof";

    public static void main(String[] args) throws Exception {
        startServer();
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The game server stand-in, on the port the game's host name resolves to through the hosts file. */
    private static void startServer() throws Exception {
        Class<?> server;
        try {
            server = Class.forName("com.solvadex.stubs.server.GameServer");
        } catch (ClassNotFoundException e) {
            System.out.println("game server stand-in com.solvadex.stubs.server.GameServer is not built: the game runs without a server");
            return;
        }
        Method start = server.getMethod("start", int.class);
        start.invoke(Modifier.isStatic(start.getModifiers()) ? null : server.getConstructor().newInstance(), SERVER_PORT);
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
        surfaceView = findSurfaceView(controller.get().getWindow().getDecorView());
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

    /** Keeps the main looper (with its clock) and the renderer's frames going for ms milliseconds. */
    private void run(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(String window, String sid) {
        Control wnd = ControlCollection.getInstance().getNamedControl(window);
        if (wnd == null) {
            System.out.println("no window " + window);
            return;
        }
        Control target = sid.equals(wnd.sId) ? wnd : find(wnd, sid);
        if (target == null) {
            System.out.println("no control " + sid + " in " + window);
            return;
        }
        android.graphics.Rect r = target.getControlScreenRect();
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        surfaceView.onTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        surfaceView.onTouchEvent(up);
        up.recycle();
        System.out.println("tapped " + window + " " + sid + " at " + (int) x + "," + (int) y);
    }

    private static Control find(Control parent, String sid) {
        for (Control c : new ArrayList<Control>(parent.controls)) {
            if (sid.equals(c.sId) && c.isRealyVisible()) {
                return c;
            }
            Control found = find(c, sid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void type(String text) {
        if (Run.et.getVisibility() != View.VISIBLE) {
            System.out.println("the keyboard is not open");
            return;
        }
        Run.et.setText(text);
        Run.et.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private void show() {
        ControlCollection cc = ControlCollection.getInstance();
        StringBuilder sb = new StringBuilder("--- screen ---\n");
        List<Control> tops = new ArrayList<Control>();
        for (Map.Entry<Integer, ArrayList<Control>> entry : ControlCollection.zControls.entrySet()) {
            tops.addAll(new ArrayList<Control>(entry.getValue()));
        }
        for (Control c : tops) {
            if (c.baseControl == null && c.isRealyVisible()) {
                sb.append("[").append(nameOf(cc, c)).append("]\n");
                print(c, "  ", sb);
            }
        }
        System.out.print(sb);
    }

    private static String nameOf(ControlCollection cc, Control c) {
        for (Map.Entry<String, Control> e : new ArrayList<Map.Entry<String, Control>>(cc.namedControls.entrySet())) {
            if (e.getValue() == c) {
                return e.getKey();
            }
        }
        return c.sId;
    }

    private static void print(Control parent, String indent, StringBuilder sb) {
        for (Control c : new ArrayList<Control>(parent.controls)) {
            if (!c.visible) {
                continue;
            }
            boolean hasText = c instanceof UIText && ((UIText) c).getText() != null && !((UIText) c).getText().isEmpty();
            if (c.sId != null || hasText) {
                sb.append(indent).append(c.sId == null ? "-" : c.sId).append(" ").append(c.getClass().getSimpleName());
                if (hasText) {
                    sb.append(" \"").append(((UIText) c).getText().replace('\n', ' ')).append("\"");
                }
                sb.append("\n");
            }
            print(c, indent + "  ", sb);
        }
    }
}
