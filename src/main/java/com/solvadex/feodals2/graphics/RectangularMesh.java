/*
 * Builds and caches, in static buffers, a grid of width × height cells: per-cell triangle
 * vertices, a per-cell color pattern and zigzag indices over a point grid. Each getter fills its
 * buffer on the first call and afterwards returns the cached one regardless of the size passed.
 * getColorArr, getVertexArr and the FloatBuffer copy methods reuse the same colors and vertices
 * buffers for caller-supplied data.
 */
package com.solvadex.feodals2.graphics;

import com.solvadex.feodals2.OpenglHelper;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class RectangularMesh {
	public static FloatBuffer colors;
	public static FloatBuffer vertices;
	public static ShortBuffer indices;
	static float[] _fcolors;
	static float[] _fverteces;
    public static int width;
    public static int height;

    /**
     * Floats reserved for vertices; getVertices writes 18 per cell (6 vertices × 3), within this
     * count, e.g. 200 × 200 reserves 727236.
     */
    public static int getVerticesCount(int width, int height) {
    	return (width * height + width + height + 2)*3*2*3; 
    }

    public static int getIndicesCount(int width, int height) {
    	return width*height+(width-1)*(height-2); 
    }
    
    /**
     * Six vertices per cell with four color floats each, so 24 per cell.
     */
    public static int getColorAttribCount(int width, int height) {
    	return width*height*3*2*4; 
    }
    /**
     * Allocates a zero-filled 200 × 200 array and sets colors from it, so a later getColors
     * returns this buffer instead of building the pattern.
     */
    public static float[] getColorArr() {
    	if (_fcolors==null) {
    		_fcolors = new float[getColorAttribCount(200, 200)];
			colors = OpenglHelper.convertToFloatBuffer(_fcolors);
    	}
    	return _fcolors;
    }
    public static float[] getVertexArr() {
    	if (_fverteces==null) {
    		_fverteces = new float[getVerticesCount(200, 200)];
			vertices = OpenglHelper.convertToFloatBuffer(_fverteces);
    	}
    	return _fverteces;
    }
    
    public static FloatBuffer getColors(int width, int height) {
		FloatBuffer result;
    	if (colors!=null) {
    		return colors;
    	}
		float[] _fcolors = new float[getColorAttribCount(width, height)];
		float r;
		float g;
		float b;
		float a = 0.2f;
	    b = 0.0f;
	    // color_id flips per cell and carries across rows, so with an even width every row starts
	    // green (the columns alternate), while an odd width gives a checkerboard.
	    for (int y = 0, color_id = 0, i = 0; y < height; y++) {
	    	for (int x = 0; x < width; x++) {
	    		if (color_id==0) {
	    			g = 1.0f;
	    			r = 0.0f;
	    		} else {
	    			g = 0.0f;
	    			r = 1.0f;
	    		}
	    		// 2 triangles
	    		for (int j = 0; j < 3*2; j++) {
    				_fcolors[i++] = r;
    				_fcolors[i++] = g;
    				_fcolors[i++] = b;
    				_fcolors[i++] = a;
	    		}
	    		if (color_id==0) color_id=1; else color_id=0;
	    	}
	    }
		colors = OpenglHelper.convertToFloatBuffer(_fcolors);
    	result = colors;
    	return result;
    }

    public static FloatBuffer getVertices(int width, int height) {
		FloatBuffer result;
    	if (vertices!=null) {
    		return vertices;
    	}
    	float c_x = 0.5f;
    	float c_y = 0.5f;
    	float c_base = 0.02f;
    	float c_h = c_base;
    	float c_w = c_base;
		float[] _fvertices = new float[getVerticesCount(width, height)];
		int p = 0;
		float top;
		float left;
		float right;
		float bottom;
		// Cells are 0.02 square, starting at (-0.5, 0.5) and running right and down; cell (0,0)
		// spans x -0.5 to -0.48 and y 0.5 to 0.48, and a width of 50 reaches x 0.5.
		for (int y = 0; y < height; y++) {
			top = c_y-y*c_h;
			bottom = top-c_h;
			for (int x = 0; x < width; x++) {
				left = -c_x+x*c_w;
				right = left+c_w;
	    		// 2 triangles
				// tl
    			_fvertices[p++] = left;
    			_fvertices[p++] = top;
    			_fvertices[p++] = 0;
				// bl
    			_fvertices[p++] = left;
    			_fvertices[p++] = bottom;
    			_fvertices[p++] = 0;
				// br
    			_fvertices[p++] = right;
    			_fvertices[p++] = bottom;
    			_fvertices[p++] = 0;
				// tl
    			_fvertices[p++] = left;
    			_fvertices[p++] = top;
    			_fvertices[p++] = 0;
				// br
    			_fvertices[p++] = right;
    			_fvertices[p++] = bottom;
    			_fvertices[p++] = 0;
				// tr
    			_fvertices[p++] = right;
    			_fvertices[p++] = top;
    			_fvertices[p++] = 0;
	    	}
	    }
		vertices = OpenglHelper.convertToFloatBuffer(_fvertices);
    	result = vertices;
    	return result;
    }
    
    public static ShortBuffer getIndices(int width, int height) {
		ShortBuffer result;
    	if (indices!=null) {
    		return indices;
    	}
		short[] _indices = new short[getIndicesCount(width, height)];
		int i = 0;
		// Even rows pair each point with the one below, left to right; odd rows go right to left,
		// pairing the point below with the upper point one column left. For width 3, row 0 gives
		// 0,3,1,4,2,5 and row 1 gives 8,4,7,3.
		for (int y = 0; y < height-1; y++) {
    		if ((y&1)==0) for (int x = 0; x < width; x++) {
    	    	_indices[i++] = (short)(y*width+x);
    	    	_indices[i++] = (short)((y+1)*width+x);
    		}
    		else for (int x = width-1; x > 0; x--) {
    	    	_indices[i++] = (short)((y+1)*width+x);
    	    	_indices[i++] = (short) ((x - 1)+(y*width));
    		}
		}
		indices = OpenglHelper.convertToShortBuffer(_indices);
    	result = indices;
    	return result;
    }

	/**
	 * Needs vertices to exist already (from getVertices or getVertexArr); copies from index 0 and
	 * rewinds for reading.
	 */
	public static FloatBuffer getVertexFloatBuffer(float[] _verteces) {
		vertices.position(0);
		vertices.put(_verteces);
		vertices.position(0);
		return vertices;
	}
	public static FloatBuffer getColorFloatBuffer(float[] _colors) {
		colors.position(0);
		colors.put(_colors);
		colors.position(0);
		return colors;
	}

}
