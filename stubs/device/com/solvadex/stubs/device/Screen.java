/*
 * Part of the device stand-in (see Device): the screen and the finger, shared by Device and the tests.
 * Nothing can be drawn on this host, so what the game shows is read from ControlCollection's visible
 * windows, their controls and texts; a tap is a DOWN/UP MotionEvent at a control's place into the game's
 * SurfaceView, text goes through Run.et and its keyboard's Done action, as on a phone.
 */
package com.solvadex.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.SurfaceView;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISlide;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.graphics.Rectangle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Screen {
    private Screen() {
    }

    /** Wall time when the main looper's clock was last moved on along with the wall clock. */
    private static long lastWall = -1;

    /** Keeps the main looper going for ms milliseconds while the game's own threads run, its clock keeping pace with the wall clock. */
    public static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            pace();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        pace();
    }

    /**
     * Moves the main looper's clock on by the wall time passed since it was last moved so, running what falls due
     * (a tap's own looper time, or a test's jump of the clock, stays ahead).
     */
    private static void pace() {
        long now = System.currentTimeMillis();
        long passed = lastWall < 0 ? 0 : now - lastWall;
        lastWall = now;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, passed)));
    }

    public static SurfaceView surfaceView(Activity activity) {
        return findSurfaceView(activity.getWindow().getDecorView());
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

    /** The named window if it is visible, else null. */
    public static Control window(String name) {
        Control wnd = ControlCollection.getInstance().getNamedControl(name);
        return wnd != null && wnd.isRealyVisible() ? wnd : null;
    }

    /** A visible control of a visible window by its SID (the window itself when the SID is its own and no control has it), else null. */
    public static Control control(String window, String sid) {
        List<Control> found = controls(window, sid);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The visible controls of a visible window with this SID or name (see name), in the order show prints them. */
    public static List<Control> controls(String window, String sid) {
        List<Control> found = new ArrayList<Control>();
        Control wnd = window(window);
        if (wnd != null) {
            find(wnd, sid, found);
        }
        if (wnd != null && found.isEmpty() && (sid.equals(window) || sid.equals(wnd.sId))) {
            found.add(wnd);
        }
        return found;
    }

    private static void find(Control parent, String sid, List<Control> found) {
        for (Control c : children(parent)) {
            if ((sid.equals(c.sId) || sid.equals(name(c))) && c.isRealyVisible()) {
                found.add(c);
            }
            find(c, sid, found);
        }
    }

    /** The name show gives a control: its SID, or for one without a SID ("default") that takes a tap, its click's class name. */
    public static String name(Control c) {
        IClick click = c.getOnClick();
        return "default".equals(c.sId) && click != null && !click.getClass().getSimpleName().isEmpty()
                ? click.getClass().getSimpleName() : c.sId;
    }

    /** A control's children as the game draws and touches them: the blocks of a list (slide), else its controls. */
    public static List<Control> children(Control parent) {
        List<Control> blocks = parent instanceof UISlide ? ((UISlide) parent).blocks
                : parent instanceof UIVerticalSlide ? ((UIVerticalSlide) parent).blocks : null;
        return new ArrayList<Control>(blocks != null ? blocks : parent.controls);
    }

    /** The text of a visible text control, else null. */
    public static String text(String window, String sid) {
        Control c = control(window, sid);
        return c instanceof UIText ? ((UIText) c).getText() : null;
    }

    /** A finger's touch at the control's place: DOWN, 60 ms, UP. */
    public static void tap(SurfaceView surfaceView, Control target) {
        PointF p = place(target);
        tap(surfaceView, p.x, p.y);
    }

    /**
     * The middle of the part of a control that a finger can reach: its rect where it is drawn, cut to the
     * rects of the lists around it (a list shows and touches its blocks only inside its own rect).
     */
    public static PointF place(Control target) {
        RectF r = drawn(target);
        for (Control c = target.baseControl; c != null; c = c.baseControl) {
            if (c instanceof UISlide || c instanceof UIVerticalSlide) {
                r.intersect(drawn(c));
            }
        }
        return new PointF(r.centerX(), r.centerY());
    }

    /** The part of a control that a finger can reach: where it is drawn, cut to the screen and to the lists around it; null when none of it is there. */
    public static RectF reach(Control target) {
        RectF r = drawn(target);
        if (!r.intersect(0, 0, ScreenHelper.physWidth, ScreenHelper.physHeight)) {
            return null;
        }
        for (Control c = target.baseControl; c != null; c = c.baseControl) {
            if ((c instanceof UISlide || c instanceof UIVerticalSlide) && !r.intersect(drawn(c))) {
                return null;
            }
        }
        return r;
    }

    /** A control's rect where it is drawn: moved by the scroll of the lists and the shift of the windows around it. */
    private static RectF drawn(Control target) {
        RectF r = new RectF(target.getControlScreenRect());
        for (Control c = target.baseControl; c != null; c = c.baseControl) {
            PointF shift = c instanceof UIVerticalSlide ? ((UIVerticalSlide) c).offset : c instanceof UISlide ? ((UISlide) c).offset
                    : c instanceof UIWindow ? ((UIWindow) c).movedPosition : null;
            if (shift != null) {
                r.offset(shift.x, shift.y);
            }
        }
        return r;
    }

    /** A finger's touch on a building of the city map, at the middle of its first touch area (VisibleMap's map pixels to the screen). */
    public static void tap(SurfaceView surfaceView, ObjectPosition building) {
        PointF p = place(building);
        tap(surfaceView, p.x, p.y);
    }

    /** The screen place of a building of the city map, as a finger finds it. */
    public static PointF place(ObjectPosition building) {
        Rectangle area = ((MapObject) building.object).areas.get(0);
        float left = building.invertedObject ? building.object.size.x - area.right : area.left;
        return ScreenHelper.mapCoordsToScreenCoords(new PointF(building.pixelsPosition.x + left + area.width() / 2,
                building.pixelsPosition.y - area.top - (area.bottom - area.top) / 2));
    }

    /** A finger put down at x, y and drawn by dx, dy in ten steps of stepMs each while the game runs, then lifted. */
    public static void drag(SurfaceView surfaceView, float x, float y, float dx, float dy, long stepMs) {
        pace();
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        surfaceView.onTouchEvent(e);
        e.recycle();
        for (int i = 1; i <= 10; i++) {
            if (stepMs > 0) {
                run(stepMs);
            }
            e = MotionEvent.obtain(t, t + stepMs * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0);
            surfaceView.onTouchEvent(e);
            e.recycle();
        }
        e = MotionEvent.obtain(t, t + stepMs * 10 + 10, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        surfaceView.onTouchEvent(e);
        e.recycle();
    }

    /** A quick swipe: drag at x, y by dx, dy. */
    public static void drag(SurfaceView surfaceView, float x, float y, float dx, float dy) {
        drag(surfaceView, x, y, dx, dy, 0);
    }

    /** A finger drags slowly across the control (a list) by dx, dy pixels, centred on its middle. */
    public static void drag(SurfaceView surfaceView, Control target, float dx, float dy) {
        PointF p = place(target);
        drag(surfaceView, p.x - dx / 2, p.y - dy / 2, dx, dy, 30);
    }

    /** A finger's touch at the screen point x, y: DOWN, 60 ms, UP. */
    public static void tap(SurfaceView surfaceView, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        surfaceView.onTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        surfaceView.onTouchEvent(up);
        up.recycle();
    }

    /** A finger on the middle of the world map tile x, y: DOWN, held ms while the game runs (long press past 1 s), UP. */
    public static void tapTile(SurfaceView surfaceView, int x, int y, long ms) {
        PointF p = place(x, y);
        pace();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0);
        surfaceView.onTouchEvent(down);
        down.recycle();
        run(ms);
        MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0);
        surfaceView.onTouchEvent(up);
        up.recycle();
    }

    /** The screen place of the middle of the world map tile x, y. */
    public static PointF place(int x, int y) {
        return ScreenHelper.mapCoordsToScreenCoords(IsometricHelper.tileFToPixelF(x + 0.5f, y + 0.5f));
    }

    /** The Back key, pressed and let go. */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Text into the open text field, then the keyboard's Done; false when no text field is open. */
    public static boolean type(String text) {
        if (Run.et == null || Run.et.getVisibility() != View.VISIBLE) {
            return false;
        }
        Run.et.setText(text);
        Run.et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return true;
    }

    /** The visible windows with their controls and texts, one a line; while the city is on, its buildings. */
    public static String show() {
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
        if (GlRenderer.instance != null && GlRenderer.instance.drawMode == GlRenderer.DrawModes.DRAW_CITY && GameState.currentCity != null) {
            sb.append("[city] buildings: picture (number when several), level, state, screen place\n");
            Map<String, Integer> count = new HashMap<String, Integer>();
            for (ObjectPosition op : cityBuildings()) {
                String bin = ((MapObject) op.object).name;
                int n = count.containsKey(bin) ? count.get(bin) + 1 : 1;
                count.put(bin, n);
                PointF p = place(op);
                sb.append("  ").append(bin).append(n > 1 ? " " + n : "").append(" level ").append(op.buildingLevel)
                        .append(" state ").append(op.state).append(" at ").append((int) p.x).append(",").append((int) p.y)
                        .append(!onScreen(p) ? " -- off screen" : cc.canTouch(p) ? " -- under a control" : "")
                        .append(bar(op) != null ? " (bar)" : "").append("\n");
            }
        }
        return sb.toString();
    }

    /** The buildings of the current city with this picture (file name such as barracks.bin), in the order show lists them. */
    public static List<ObjectPosition> buildings(String bin) {
        List<ObjectPosition> found = new ArrayList<ObjectPosition>();
        for (ObjectPosition op : cityBuildings()) {
            if (((MapObject) op.object).name.equals(bin)) {
                found.add(op);
            }
        }
        return found;
    }

    /** The buildings of the current city and last, while it is being placed, the new one that is not the city's yet. */
    private static List<ObjectPosition> cityBuildings() {
        List<ObjectPosition> all = new ArrayList<ObjectPosition>(GameState.currentCity.buildings);
        ObjectPosition placed = GameState.flagObjectMoving;
        if (placed != null && !all.contains(placed)) {
            all.add(placed);
        }
        return all;
    }

    /** The button of the progress bar over a building under construction, when it shows, else null. */
    public static Control bar(ObjectPosition building) {
        List<Control> bars = building.connectedControls == null ? new ArrayList<Control>() : new ArrayList<Control>(building.connectedControls);
        List<Control> found = new ArrayList<Control>();
        if (!bars.isEmpty() && bars.get(0).isRealyVisible()) {
            find(bars.get(0), "Button", found);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether the screen point lies on the screen. */
    public static boolean onScreen(PointF p) {
        return p.x >= 0 && p.y >= 0 && p.x < ScreenHelper.physWidth && p.y < ScreenHelper.physHeight;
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
        for (Control c : children(parent)) {
            if (!c.visible) {
                continue;
            }
            boolean hasText = c instanceof UIText && ((UIText) c).getText() != null && !((UIText) c).getText().isEmpty();
            sb.append(indent).append(name(c) == null ? "-" : name(c)).append(" ").append(c.getClass().getSimpleName());
            if (hasText) {
                sb.append(" \"").append(((UIText) c).getText().replace('\n', ' ')).append("\"");
            }
            sb.append(!drawn(c).isEmpty() && reach(c) == null ? " -- out of view\n" : "\n");
            print(c, indent + "  ", sb);
        }
    }
}
