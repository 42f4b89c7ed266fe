/*
 * Draws a 3-pixel-wide colored line between two points through the fixed-function vertex array;
 * instances only hold the endpoints and a color.
 */
package com.solvadex.feodals2.graphics;

import android.graphics.PointF;
import android.opengl.GLES10;
import android.opengl.GLES20;

import com.solvadex.feodals2.OpenglHelper;
import com.solvadex.feodals2.OpenglStatic;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Line {
	public Line(PointF start, PointF end, Color color) {
		this.start = start;
		this.end = end;
		this.color = color;
	}
	
	public Line(float start_x, float start_y, float end_x, float end_y, Color color) {
		this.start = new PointF(start_x, start_y);
		this.end = new PointF(end_x, end_y);
		this.color = color;
	}

	public PointF start;
	public PointF end;
	public Color color;
	
	/**
	 * The line width is reset to 1 and the vertex array disabled after drawing, while texturing
	 * stays disabled, point smoothing enabled and the alpha blend function set.
	 */
	public static void draw(PointF start, PointF end, Color color) {
		float[] vertices = new float[] {
				start.x, start.y, 0.0f,
				end.x, end.y, 0.0f
		};

		// A fresh buffer on each call, holding two x, y, z vertices.
		FloatBuffer vertexBuffer = OpenglHelper.convertToFloatBuffer(vertices);
		
		GLES20.glDisable(GL10.GL_TEXTURE_2D);
		GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		GLES10.glEnable(GL10.GL_POINT_SMOOTH);
		GLES20.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		OpenglStatic.glColor4f(color.r, color.g, color.b, color.a);
		
		GLES20.glLineWidth(3.0f);
		GLES10.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		// a line needs both of its vertices
		GLES20.glDrawArrays(GL10.GL_LINES, 0, 2);
		GLES20.glLineWidth(1.0f);
		GLES10.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
