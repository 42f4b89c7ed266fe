/*
 * Draws one parallax layer: an optional background image plus drifting "cloud" objects, shifted
 * horizontally according to the layer's depth coefficient. Each cloud keeps its own random start
 * position, speed and creation time, and draw() works out its current x from the time elapsed
 * since then, so it needs no per-frame update. The layer is moved by coef around the screen centre
 * before the image is drawn. It is then scaled by coef before the clouds are drawn, and each cloud
 * gets its own pushed matrix.
 */
package com.solvadex.feodals2.data;

import android.content.Context;
import android.graphics.PointF;

import com.solvadex.feodals2.OpenglStatic;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.graphics.BaseDrawableObject;
import com.solvadex.feodals2.graphics.Image;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class Parallax extends Image{

    public static class CloudPosition{
        public CloudPosition(BaseDrawableObject obj, PointF p, float velocity){
            position = p;
            this.velocity = velocity;
            object = obj;
        }
        public PointF position = new PointF(0.f, 0.f);
        public float velocity = 1.f;
        public long startTime = System.currentTimeMillis();
        private BaseDrawableObject object;
    }

    private List<CloudPosition> cloudsPositions = new ArrayList<CloudPosition>();

    private int cloudsCount = 0;

    /**
     * Depth factor that sets both the horizontal shift and the scale of clouds in draw().
     */
    private float coef = 1.f;

    private Image image = null;

    /**
     * Shared multiplier applied on top of each cloud's own velocity.
     */
    private float baseVelocity =  1.f;

    public Parallax(float coef, int realSizeY, float velocity)
    {
        this.coef = coef;
        // The width is derived from coef, e.g. coef 2 gives 2700 / 2 = 1350 units.
        setSize(2700.f / coef, realSizeY);
        baseVelocity = velocity;
    }

    public Parallax(float coef, int realSizeY, float velocity, BaseDrawableObject obj)
    {
        this.coef = coef;
        baseVelocity = velocity;
        setSize(2700.f / coef, realSizeY / coef);

        for (int i = 0; i < cloudsCount; ++i) {
            PointF v = null;

            if (obj.size.y < getImageSize().y)
                v = new PointF((getImageSize().x - obj.size.x) * (float) Math.random(), -(getImageSize().y - obj.size.y) * (float) Math.random());
            else
                v = new PointF((getImageSize().x - obj.size.x) * (float) Math.random(), -getImageSize().y * (float) Math.random());

            cloudsPositions.add(new CloudPosition(obj, v, velocity));

        }
    }

    public Parallax(Image img, float coef)
    {
        this.image = img;
        this.coef = coef;
        setSize(image.getImageSize().x, image.getImageSize().y / coef);
    }

    public Parallax(Image img, float coef, float realSizeY, float velocity)
    {
        this.image = img;
        this.coef = coef;
        setSize(image.getImageSize().x, realSizeY / coef);
        baseVelocity = velocity;
    }

    /**
     * Places the cloud at a random x in [0, layer width minus object width). Its y is random
     * between 0 and minus the leftover height, or minus the full height when the object is not
     * shorter than the layer. Motion is timed from this moment, because CloudPosition records
     * startTime when it is built.
     */
    public void addCloud(BaseDrawableObject obj, float velocity)
    {
        PointF v = null;

        if (obj.size.y < getImageSize().y)
            v = new PointF((getImageSize().x - obj.size.x) * (float) Math.random(), -(getImageSize().y - obj.size.y) * (float) Math.random());
        else
            v = new PointF((getImageSize().x - obj.size.x) * (float) Math.random(), -getImageSize().y * (float) Math.random());

        cloudsPositions.add(new CloudPosition(obj, v, velocity));
    }

    public Image getImage()
    {
        return image;
    }

    @Override
    public void draw(Context context)
    {
        OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
        OpenglStatic.getMatrixStack().pushMatrix();

        // Shifts by centerX * (1 - coef): with centerX 400 and coef 0.5 the layer moves right by
        // 200, so layers with a smaller coef move less.
        OpenglStatic.getMatrixStack().translate(-ScreenHelper.centerX * coef + ScreenHelper.centerX, 0, 0);
        if (image != null)
            image.draw(context);

        // This comes after the image is drawn, so only the clouds are scaled.
        OpenglStatic.getMatrixStack().scale(coef, coef, 0);

        long curTime = System.currentTimeMillis();

        for (CloudPosition cPos : cloudsPositions)
        {
            OpenglStatic.glMatrixMode(GL10.GL_MODELVIEW);
            OpenglStatic.getMatrixStack().pushMatrix();

            float dt = (curTime - cPos.startTime) / 1000.f;
            // Example: position.x 100, velocity 2, baseVelocity 1, 10 s elapsed, coef 1 gives 100
            // + 20 = 120.
            float x = cPos.position.x + cPos.velocity * baseVelocity * dt * coef;
            // Wraps x to the layer width divided by coef. Java float % keeps the sign of x.
            x = x % (getImageSize().x / coef);
            OpenglStatic.getMatrixStack().translate(x, cPos.position.y, 0);
            cPos.object.draw(context);
            OpenglStatic.getMatrixStack().popMatrix();
        }

        OpenglStatic.getMatrixStack().popMatrix();
    }


}
