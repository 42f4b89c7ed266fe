/*
 * Runs each GL frame of the game as a loading state machine, then draws the current scene.
 * onDrawFrame first advances GlRendererMode. It loads queued interface textures in one batch and
 * game textures one per frame, and in the loaded states it deletes GL textures whose ids are
 * queued in GameState.textureToDelete. When drawMode is not DRAW_DISABLED it clears the screen,
 * draws the city or world map, then draws the UI controls under an orthographic projection. A
 * GameState flag requests a screenshot: pixels are read on the GL thread, then written to a file
 * and handed to a wakeful service from the main thread.
 */
package com.solvadex.feodals2;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.util.Log;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Texture;
import com.solvadex.services.wakeful.SaveScreen;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlRenderer implements GLSurfaceView.Renderer {

    /**
     * Set in the constructor and read both on the GL thread and inside the Runnable that runs on
     * the main thread.
     */
    public static volatile Context context;
    public DrawModes drawMode;
    /**
     * Nothing in this class moves away from NOT_INITIALIZED, so onDrawFrame does nothing until
     * another class sets a mode.
     */
    public GlRendererModes GlRendererMode;
    public static GlRenderer instance;
    /**
     * Allocated on the first screenshot at that moment's screen size and rewound for later ones.
     * It is written on the GL thread and read by the posted Runnable.
     */
    private static volatile ByteBuffer pixels = null;


    /**
     * The screenshot region, always set to origin 0,0 with the full physical size.
     */
    private Rect viewPort = new Rect();;
    class  Rect {
        int x;
        int y;
        int w;
        int h;
    }

    public GlRenderer(Context context) {
        this.drawMode = DrawModes.DRAW_DISABLED;
        this.GlRendererMode = GlRendererModes.NOT_INITIALIZED;
        GlRenderer.context = context;
        instance = this;
    }


    /**
     * Logs and throws on the first pending GL error, so the loop body runs at most once. With no
     * error it returns quietly.
     */
    private void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("OPENGLERR", op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    /**
     * Called on the GL thread once per frame, so all texture creation, deletion and pixel reads
     * happen where the GL context is current.
     */
    @Override
    public void onDrawFrame(final GL10 gl) {
        // Any Exception is printed, and the next frame still runs.
        try {
        if (GlRendererModes.NOT_INITIALIZED != this.GlRendererMode) {
            long starttime = System.currentTimeMillis();
            switch (this.GlRendererMode) {
                case LOADING_LOAD_SCREEN_TEXTURES:
                    // With an empty queue the mode advances without loading fonts, UI or the
                    // ground texture, and drawMode is left unchanged.
                    if (GameState.interfaceTextures.size() < 1) {
                        this.GlRendererMode = GlRendererModes.LOAD_SCREEN_TEXTURES_LOADED;
                        break;
                    }
                    Object[] oInterfaceTextures;
                    // The queue is snapshotted and cleared under its lock, so other threads are
                    // not blocked while the textures load outside it.
                    synchronized (GameState.interfaceTextures) {
                        oInterfaceTextures = GameState.interfaceTextures.toArray();
                        GameState.interfaceTextures.clear();
                    }
                    if (oInterfaceTextures.length>0){
                        GameState.initFonts();
                        CommonHelper.createAllFonts();
                        for (Object oTex : oInterfaceTextures){
                            final Texture tex = (Texture) oTex;
                            tex.getETC1OpenglId(context);
                            // Each texture adds 1000/totalTextures, so progress reaches 1000 after
                            // totalTextures loads. For example, 250 textures give 4 each.
                            GameState.progressLoadingTexture += 1000.0f/ GameState.totalTextures;
                        }

                        ControlCollection.getInstance().loadUI(context);
                        WorldMapHelper.loadGroundTextureFromPNG();

                        // The load screen is enabled only after the fonts, textures and UI it
                        // draws exist.
                        this.drawMode = DrawModes.DRAW_LOAD_SCREEN;
                        GameState.startPostworker = true;
                        this.GlRendererMode = GlRendererModes.LOAD_SCREEN_TEXTURES_LOADED;
                    }
                    break;
                case LOADING_TEXTURES:
                    // Only one texture is loaded per frame, so the load screen can redraw between
                    // textures.
                    if (GameState.unloadedTextures.size() == 0) {
                        this.GlRendererMode = GlRendererModes.TEXTURES_LOADED;
                        break;
                    }

                    Texture tex;
                    synchronized (GameState.unloadedTextures) {
                        tex = (Texture) GameState.unloadedTextures.remove(0);
                        GameState.progressLoadingTexture += 1000.0f/ GameState.totalTextures;
                    }
                    if(tex!=null){
                        tex.getETC1OpenglId(context);
                    }

                    // Checking again here lets the mode switch in the same frame that loads the
                    // last texture, not one frame later.
                    if (GameState.unloadedTextures.size() == 0) {
                        this.GlRendererMode = GlRendererModes.TEXTURES_LOADED;
                    }
                    Run.setProgress(false);
                    break;
                case LOAD_SCREEN_TEXTURES_LOADED:
                case TEXTURES_LOADED:
                case INITIALIZED:
                    // Ids arrive as Integer objects. They are copied into an int array so a single
                    // glDeleteTextures call frees them all.
                    if(GameState.textureToDelete.size()>0){
                        Object[] objTex;
                        synchronized (GameState.textureToDelete) {
                            objTex = GameState.textureToDelete.toArray();
                            GameState.textureToDelete.clear();
                        }
                        if(objTex.length>0){
                            int[] tTdel = new int[objTex.length];
                            for (int i = 0; i < objTex.length; i++) {
                                tTdel[i] = (Integer) objTex[i];
                            }
                            GLES20.glDeleteTextures(tTdel.length, tTdel, 0);
                        }
                    }
                    break;
            }
            if (DrawModes.DRAW_DISABLED != this.drawMode) {
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
                OpenglStatic.getMatrixStack().loadIdentity();

                // DRAW_LOAD_SCREEN has no case here, so only the UI controls are drawn on top of
                // the cleared screen.
                switch (this.drawMode) {
                    case DRAW_CITY:
                        VisibleMap.instance().draw(context);
                        break;
                    case DRAW_MAP:
                        WorldMap.instance().draw(context);
                        break;
                }

                OpenglStatic.glMatrixMode(GL10.GL_PROJECTION);
                OpenglStatic.getMatrixStack().loadIdentity();
                // Maps x from 0 to controlOpenglWidth-1 and y from 0 to controlOpenglHeight-1,
                // then shifts the origin up by physHeight-1 units before the controls draw.
                OpenglStatic.getMatrixStack().orthographic(0f, ScreenHelper.controlOpenglWidth - 1f, 0f, ScreenHelper.controlOpenglHeight - 1f, -1.0f, 1.0f);
                OpenglStatic.getMatrixStack().translate(0, ScreenHelper.physHeight - 1, 0);
                OpenglStatic.glColor4f(1, 1, 1, 1);
                ControlCollection.getInstance().onDraw();

                // Rebuilds the same projection after the UI draw, so the state left at the end of
                // the frame does not depend on what onDraw changed.
                OpenglStatic.glMatrixMode(GL10.GL_PROJECTION);
                OpenglStatic.getMatrixStack().loadIdentity();
                OpenglStatic.getMatrixStack().orthographic(0f, ScreenHelper.controlOpenglWidth - 1f, 0f, ScreenHelper.controlOpenglHeight - 1f, -1.0f, 1.0f);
                OpenglStatic.getMatrixStack().translate(0, ScreenHelper.physHeight - 1, 0);

                if (GameState.saveScreen) {
                    // The flag is cleared first, so one request produces one capture.
                    GameState.saveScreen = false;
                    viewPort.x = 0; viewPort.y = 0; viewPort.w = ScreenHelper.physWidth;viewPort.h = ScreenHelper.physHeight;

                    try {
                        if(pixels==null){
                            // RGBA uses 4 bytes per pixel. For example, 1280x720 gives 1280*720*4
                            // = 3,686,400 bytes.
                            pixels = ByteBuffer.allocateDirect(viewPort.w * (viewPort.y + viewPort.h) * 4);
                        }
                        else {
                            pixels.rewind();
                        }

                        // The read must happen on the GL thread while the frame is still in the
                        // framebuffer. GL returns the rows bottom-up.
                        GLES20.glReadPixels(viewPort.x, 0, viewPort.w, viewPort.y+viewPort.h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);

                        // Write the raw pixels to a temp file and hand it to the SaveScreen service
                        Runnable rr = new Runnable() {
                            @Override
                            public void run() {
                            File dir1 = new File( Environment.getExternalStorageDirectory() + File.separator + "feodals2" + File.separator );
                            if(!dir1.exists()){
                                dir1.mkdirs();
                            }

                            String fileName = "screentmp";
                            File file = new File( Environment.getExternalStorageDirectory() + File.separator + "feodals2" + File.separator,fileName );
                            try {
                                // If the file already exists, createNewFile returns false, but
                                // FileOutputStream still truncates it.
                                file.createNewFile();
                                FileOutputStream out = new FileOutputStream(file);

                                pixels.position(0);
                                byte[] bytes = new byte[8192];
                                // Copies the buffer in 8192-byte chunks and then writes the
                                // remainder. 3,686,400 bytes is exactly 450 chunks, so no
                                // remainder is written in that case.
                                int i=8192;
                                while(pixels.remaining()>=i) {
                                    pixels.get(bytes, 0, i);
                                    out.write(bytes);
                                }
                                if(pixels.remaining()>0){
                                    int s = pixels.remaining();
                                    pixels.get(bytes, 0, s);
                                    out.write(bytes, 0, s);
                                }

                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent();
                            intent.setClass(context.getApplicationContext(), SaveScreen.class);

                            // The service gets no image header, so these extras give it the region
                            // needed to read the raw bytes at filepath.
                            intent.putExtra("w", viewPort.w);
                            intent.putExtra("h", viewPort.h);
                            intent.putExtra("y", viewPort.y);
                            intent.putExtra("x", viewPort.x);

                            intent.putExtra("filepath",Environment.getExternalStorageDirectory() + File.separator + "feodals2" + File.separator+fileName);
                            // Results from the service are delivered on the main-thread handler.
                            ScreenShotResultReceiver srr = new ScreenShotResultReceiver(Run.getInstance().mainThreadHandler);
                            intent.putExtra("rr", srr);
                            // The wakeful-service helper keeps the device awake while SaveScreen
                            // runs.
                            WakefulIntentService.sendWakefulWork(context, intent);
                            }
                        };
                        Run.getInstance().mainThreadHandler.postDelayed(rr,25);
                    }
                    catch (Error error){
                        GameState.screenDone = true;
                    }
                }
            }
        }
    } catch (Exception exception) {
        exception.printStackTrace();
    }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Adjust the viewport based on geometry changes, such as screen rotation
        GLES20.glViewport(0, 0, width, height);
        // Mapping a zero height to 1 keeps ScreenHelper from ever receiving a zero height.
        ScreenHelper.setPhysicalSize(width, height == 0 ? 1 : height);
    }

    /**
     * Runs whenever the GL context is created or recreated, so global GL state is set here rather
     * than once per frame.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        OpenglStatic.glColor4f(1, 1, 1, 1);

        GLES20.glClearDepthf(1.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard alpha blending, where each source pixel's alpha weights it over what is already
        // drawn.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        OpenglStatic.init();
    }

    /**
     * Selects which scene onDrawFrame renders. DRAW_DISABLED skips clearing and drawing entirely.
     */
    public enum DrawModes {
        DRAW_DISABLED,
        DRAW_LOAD_SCREEN,
        DRAW_CITY,
        DRAW_MAP
    }

    /**
     * SCREENSHOT has no case in onDrawFrame, so in that mode no loading or deletion happens and
     * only drawing continues.
     */
    public enum GlRendererModes {
        NOT_INITIALIZED,
        LOADING_LOAD_SCREEN_TEXTURES,
        LOAD_SCREEN_TEXTURES_LOADED,
        LOADING_TEXTURES,
        TEXTURES_LOADED,
        INITIALIZED,
        SCREENSHOT
    }

}
