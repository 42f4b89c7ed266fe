package vedroid.opengl;

import android.content.Context;
import android.view.SurfaceHolder;

public class GLSurfaceView extends android.view.SurfaceView implements SurfaceHolder.Callback {
    public GLSurfaceView(Context c) { super(c); }
    public void setEGLContextClientVersion(int v) { }
    public void setRenderer(android.opengl.GLSurfaceView.Renderer r) { }
    public void surfaceCreated(SurfaceHolder h) { }
    public void surfaceChanged(SurfaceHolder h, int f, int w, int ht) { }
    public void surfaceDestroyed(SurfaceHolder h) { }
    public void onPause() { }
    public void onResume() { }
    public void queueEvent(Runnable r) { }
}
