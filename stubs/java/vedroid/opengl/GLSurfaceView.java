/*
 * Stand-in for the vedroid.opengl.GLSurfaceView library (a re-packaged GLSurfaceView).
 * There is no EGL context on this host, so this view runs the game's
 * android.opengl.GLSurfaceView.Renderer on its own thread without GL:
 * onSurfaceCreated once, onSurfaceChanged with the view size (800x480 while
 * the view is not laid out), then onDrawFrame about 30 times a second.
 * GLES20 calls made by the renderer do nothing here.
 */
package vedroid.opengl;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.ArrayList;

public class GLSurfaceView extends android.view.SurfaceView implements SurfaceHolder.Callback {

    private static final int DEFAULT_WIDTH = 800;
    private static final int DEFAULT_HEIGHT = 480;
    private static final long FRAME_MS = 33;

    private android.opengl.GLSurfaceView.Renderer renderer;
    private final ArrayList<Runnable> events = new ArrayList<Runnable>();
    private final Object lock = new Object();
    private boolean paused = false;
    private boolean exited = false;
    private int surfaceWidth = 0;
    private int surfaceHeight = 0;

    public GLSurfaceView(Context c) {
        super(c);
        getHolder().addCallback(this);
    }

    /**
     * The version is ignored here, whereas Android's GLSurfaceView uses it to choose the GLES
     * version of the context it creates.
     */
    public void setEGLContextClientVersion(int v) {
    }

    public void setRenderer(android.opengl.GLSurfaceView.Renderer r) {
        renderer = r;
        // Each call here starts another render thread; Android's GLSurfaceView throws
        // IllegalStateException when setRenderer is called a second time.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                renderLoop();
            }
        }, "GLThread");
        thread.setDaemon(true);
        thread.start();
    }

    private void renderLoop() {
        int width = 0;
        int height = 0;
        renderer.onSurfaceCreated(null, null);
        while (true) {
            Runnable[] queued;
            synchronized (lock) {
                while (paused && !exited) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (exited) {
                    return;
                }
                queued = events.toArray(new Runnable[0]);
                events.clear();
            }
            for (Runnable r : queued) {
                r.run();
            }
            int w = surfaceWidth > 0 ? surfaceWidth : (getWidth() > 0 ? getWidth() : DEFAULT_WIDTH);
            int h = surfaceHeight > 0 ? surfaceHeight : (getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT);
            if (w != width || h != height) {
                width = w;
                height = h;
                renderer.onSurfaceChanged(null, width, height);
            }
            long start = System.currentTimeMillis();
            renderer.onDrawFrame(null);
            long rest = FRAME_MS - (System.currentTimeMillis() - start);
            if (rest > 0) {
                try {
                    Thread.sleep(rest);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    public void surfaceCreated(SurfaceHolder h) {
    }

    public void surfaceChanged(SurfaceHolder h, int f, int w, int ht) {
        surfaceWidth = w;
        surfaceHeight = ht;
    }

    /**
     * Here the render thread keeps drawing after the surface is destroyed, whereas Android's GL
     * thread stops once the surface is gone.
     */
    public void surfaceDestroyed(SurfaceHolder h) {
    }

    public void onPause() {
        synchronized (lock) {
            paused = true;
        }
    }

    public void onResume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (lock) {
            exited = true;
            lock.notifyAll();
        }
        super.onDetachedFromWindow();
    }

    public void queueEvent(Runnable r) {
        synchronized (lock) {
            events.add(r);
        }
    }
}
