/*
 * Packs float and short arrays, and lists of points or lines, into NIO buffers for OpenGL. Each
 * point is written as x, y and z = 0, and each buffer is rewound to position 0 so it reads from
 * the start.
 */
package com.solvadex.feodals2;

import android.graphics.PointF;

import com.solvadex.feodals2.graphics.GPoint;
import com.solvadex.feodals2.graphics.Line;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;

public class OpenglHelper {
	/**
	 * Direct buffers in native byte order are used because OpenGL reads them through native
	 * pointers; each short takes 2 bytes and each float 4.
	 */
	public static ShortBuffer convertToShortBuffer(short[] s) {
	    ShortBuffer buf = ByteBuffer.allocateDirect(s.length * 2).order(
	            ByteOrder.nativeOrder()).asShortBuffer();
	    buf.put(s);
	    buf.position(0);
	
	    return buf;
	}
	
	public static FloatBuffer convertToFloatBuffer(float[] f) {
		ByteBuffer bb = ByteBuffer.allocateDirect(f.length*4);
        bb.order(ByteOrder.nativeOrder());

        FloatBuffer myFlBa = bb.asFloatBuffer();
        myFlBa.put(f);
        // set the floatbuffer to read the first coordinate
        myFlBa.position(0);
	
	    return myFlBa;
	}
	
	/**
	 * Outlines a rectangle as five vertices: bottom-left, top-left, top-right, bottom-right, then
	 * bottom-left again to close the loop. Unlike the others, this buffer is heap-allocated, not
	 * direct.
	 */
	public static FloatBuffer getVertexBuffer(float left, float top, float right, float bottom) {
		FloatBuffer buf = FloatBuffer.allocate(15);
		buf.put(left);buf.put(bottom);buf.put(0f);
		buf.put(left);buf.put(top);buf.put(0f);
		buf.put(right);buf.put(top);buf.put(0f);
		buf.put(right);buf.put(bottom);buf.put(0f);
		buf.put(left);buf.put(bottom);buf.put(0f);
		
		buf.position(0);
		return buf;
	}

	/**
	 * An empty list gives a zero-length buffer.
	 */
	public static FloatBuffer convertPointsToBuffer(List<GPoint> points) {
		float[] temppoints = new float[points.size()*3];
		for(int i = 0; i < points.size(); i++) {
			temppoints[i*3+0] = points.get(i).position.x;
			temppoints[i*3+1] = points.get(i).position.y;
			temppoints[i*3+2] = 0.0f;
		}
		return convertToFloatBuffer(temppoints);
	}
	/**
	 * Each line takes six floats, start then end, so consecutive vertex pairs form separate
	 * segments.
	 */
	public static FloatBuffer convertLinesToBuffer(List<Line> lines) {
		float[] temppoints = new float[lines.size()*6];
		for(int i = 0; i < lines.size(); i++) {
			temppoints[i*6 + 0] = lines.get(i).start.x;
			temppoints[i*6 + 1] = lines.get(i).start.y;
			temppoints[i*6 + 2] = 0.0f;
			
			temppoints[i*6 + 3] = lines.get(i).end.x;
			temppoints[i*6 + 4] = lines.get(i).end.y;
			temppoints[i*6 + 5] = 0.0f;
		}
		return convertToFloatBuffer(temppoints);
	}
	
	public static FloatBuffer convertPointsFToBuffer(List<PointF> points) {
		float[] temppoints = new float[points.size()*3];
		for(int i = 0; i < points.size(); i++) {
			temppoints[i*3+0] = points.get(i).x;
			temppoints[i*3+1] = points.get(i).y;
			temppoints[i*3+2] = 0.0f;
		}
		return convertToFloatBuffer(temppoints);
	}
}
