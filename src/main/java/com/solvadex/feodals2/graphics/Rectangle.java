/*
 * Rectangle kept as four float edges, with height measured as top minus bottom, which setHeight
 * keeps by placing bottom below top.
 */
package com.solvadex.feodals2.graphics;

import java.io.DataInputStream;
import java.io.IOException;

public class Rectangle {

    public float left;
    public float top;
    public float right;
    public float bottom = 0.0f;
    public Color lineColor;
    public Color pointColor = Color.GREEN;
    
    public float width()
    {
        return right - left;
    }
    public float height()
    {
        return top - bottom;
    }

    public Rectangle(float l, float t, float r, float b, Color lc)
    {
        left = l;
        top = t;
        right = r;
        bottom = b;
        lineColor = lc;
    }

    public Rectangle() {
        this(0, 0, 0, 0, Color.RED);
    }

    public Rectangle(float l, float t, float r, float b) {
        this(l, t, r, b, Color.RED);
    }

    /**
     * Reads left, top, width and height as ints: 10, 20, 30, 40 gives right 40 and bottom 60.
     * Fields are set only after all four reads, so a failed read yields the zero, red default.
     */
    public static Rectangle fromStream(DataInputStream ds) {
        Rectangle result = new Rectangle();
        try {
            int l = ds.readInt();
            int t = ds.readInt();
            int w = ds.readInt();
            int h = ds.readInt();
            result.left = l;
            result.top = t;
            result.right = l + w;
            result.bottom = t + h;
        } catch (IOException e) {
        }
        return result;
    }

    public synchronized void setWidth(float width) {
        right = left + width;
    }

    public synchronized void setHeight(float height) {
        bottom = top - height;
    }
}
