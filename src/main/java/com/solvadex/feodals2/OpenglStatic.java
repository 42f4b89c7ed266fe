/*
 * Holds the shared OpenGL ES 2.0 drawing state in static fields: a projection and a modelview
 * matrix stack, the current colour, and one shader program with its attribute and uniform
 * locations. init builds the stacks and then the program, and useGenericProgram binds the program
 * and uploads the colour and the combined matrix. getCurrentTotalMatrix multiplies the two stacks'
 * top matrices into one shared buffer. The caller's colour and matrix-mode settings only take
 * effect at the next useGenericProgram or getMatrixStack call.
 */
package com.solvadex.feodals2;

import javax.microedition.khronos.opengles.GL10;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

public class OpenglStatic {
	static final int MATRIX_STACK_OVERFLOW = -1;
	static final int MATRIX_STACK_UNDERFLOW = -2;
	/**
	 * Starts at -1, so getMatrixStack returns the projection stack until glMatrixMode is given
	 * GL_MODELVIEW.
	 */
	private static int currentMatrixMode = -1;
	private static MatrixStack projectionMatrixStack;
	private static MatrixStack modelviewMatrixStack;
	/**
	 * Scratch buffer reused by every getCurrentTotalMatrix call, so a caller that keeps the
	 * returned array sees it overwritten by the next call.
	 */
	public static float[] resultMatrix = new float[16];
	public static float[] debugMatrix = new float[16];
	private static float[] color = new float[4];
	private static int lastError = 0;
	private static int matrixMode = 0;
	private static float pointSize = 0;
	/**
	 * Log budget: canLog is true only while this is positive, so the first 40 logString or
	 * logState calls print.
	 */
	private static int logCnt = 40;
	private static int genericVertexAttribPosition = 0;
	private static int genericVertexAttribColor = 0;
	private static int genericMatrixUniformPosition = 0;
	private static int genericColorUniformPosition = 0;
	/**
	 * 0 means the program is not built yet, -1 means building it failed, and any other value is
	 * the linked program handle.
	 */
	private static int genericProgramID = 0;
	private static String genericVertexShader = 
			"#version 100\n" +
	        "uniform mat4 uMVPMatrix;\n" +
	        "attribute vec4 aPosition;\n"+
	        "attribute vec4 aColor;\n" +
	        "varying vec4 v_color;\n" +
            "void main() {\n"+
	        "gl_Position =  uMVPMatrix * aPosition;" +
	        "v_color = aColor; "+
	        "} \n";
	private static String genericFragmentShader = 
					"#version 100\n" +
                            "precision mediump float;\n"+
                                "uniform vec4 color;\n" +
					            "varying vec4 v_color;\n" +
				        "void main() {\n"+
				            "gl_FragColor = v_color;\n" +
				        "}\n";
	private static String simpleVertexShader = 
			"#version 100\n" +
					"uniform mat4 uMVPMatrix;\n" +
			        "attribute vec4 aPosition;\n"+
			        "void main() {\n"+
			        		"\t\tgl_Position =  uMVPMatrix * aPosition;" +
			        		"} \n";
	private static String simpleFragmentShader = 
			"#version 100\n" +
				        "precision mediump float;\n"+
				        "uniform vec4 color;\n" +
				        "void main() {\n"+
				            "\tgl_FragColor = color;\n"+
				        "}\n";

	public static float[] getGlColor() {
		return color;
	}

	public static void glColor4f(float f, float g, float h, float k) {
		color[0] = f;
		color[1] = g;
		color[2] = h;
		color[3] = k;		
	}

	/**
	 * The stacks must exist before useGenericProgram, because it reads both of them through
	 * getCurrentTotalMatrix to upload the matrix uniform.
	 */
	public static void init() {
		createMatrixStack();
		setupGenericProgram();
		useGenericProgram();
		OpenglStatic.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

	}
	/**
	 * Returns 0 when glCreateShader fails or the source does not compile; on a compile failure it
	 * logs the info log and deletes the shader first.
	 */
	private static int loadShader(int shaderType, String source) 
	{
	    int shader = GLES20.glCreateShader(shaderType);
	    if (shader != 0) 
	    {
	        GLES20.glShaderSource(shader, source);
	        GLES20.glCompileShader(shader);
	        int[] compiled = new int[1];
	        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
	        if (compiled[0] == 0) 
	        {
	            Log.e("Shader", "Could not compile shader " + shaderType + ":");
	            Log.e("Shader", GLES20.glGetShaderInfoLog(shader));
	            GLES20.glDeleteShader(shader);
	            shader = 0;
	        }
	    }
	    return shader;
	}
	
	private static float[] getProjectionMatrix()
	{
		return projectionMatrixStack.getMatrix();
		
	}
	private static float[] getModelViewMatrix()
	{
		return modelviewMatrixStack.getMatrix();
		
	}
	public static float[] getCurrentTotalMatrix()
	{
			// Computes projection × modelview, so a vertex is transformed by the modelview first
			// and the projection second.
			android.opengl.Matrix.multiplyMM(resultMatrix,0, getProjectionMatrix(),0, getModelViewMatrix(),0);
			return resultMatrix;
	}

	/**
	 * Maps a point through the combined matrix to clip space, then to pixels: for example, clip x
	 * = 0 with w = 1 gives physWidth·(0+1)/2, the screen centre.
	 */
	public static int[] getWindowCoordinates(float x, float y) {
		float[] curMatrix = OpenglStatic.getCurrentTotalMatrix();
		float[] clipPoint = new float[4];
		// y is negated before the transform and w is set to 1 so the translation part applies.
		float[] objPoint = new float[] {x,-y,0,1};
		Matrix.multiplyMV(clipPoint,0,curMatrix,0,objPoint,0);
		return new int[]{
				(int)(ScreenHelper.physWidth*(clipPoint[0]+clipPoint[3])/(2*clipPoint[3])),
				(int)(ScreenHelper.physHeight*(clipPoint[1]+clipPoint[3])/(2*clipPoint[3]))};
	}
	public static void setupGenericProgram()
    {
        int vshader = loadShader(GLES20.GL_VERTEX_SHADER, genericVertexShader);
        int fshader = loadShader(GLES20.GL_FRAGMENT_SHADER, genericFragmentShader);
        if (vshader != 0 && fshader != 0)
        {
            int _program = GLES20.glCreateProgram();
            if (_program != 0)
            {
	            GLES20.glAttachShader(_program, vshader);
	            GLES20.glAttachShader(_program, fshader);
	            GLES20.glLinkProgram(_program);
	            int[] linkStatus = new int[1];
	            GLES20
	                .glGetProgramiv(_program,
	                                GLES20.GL_LINK_STATUS,
	                        		linkStatus,
	                                0);
	            if (linkStatus[0] != GLES20.GL_TRUE)
	            {
	                Log.e("Shader", "Could not link generic _program: ");
	                Log.e("Shader", GLES20.glGetProgramInfoLog(_program));
	                GLES20.glDeleteProgram(_program);
	                genericProgramID = -1;
	                return;
	            }
            }
            else Log.d("CreateProgram", "Could not create program");
            Log.e("SHADER", "program Id = " + _program);
            genericProgramID = _program;
            // Locations are looked up once and cached for the getters and useGenericProgram; a
            // name missing from the linked program yields -1.
            genericVertexAttribPosition = GLES20.glGetAttribLocation(_program, "aPosition");
            genericVertexAttribColor = GLES20.glGetAttribLocation(_program, "aColor");
            Log.e("SHADER", "vertex color is " + genericVertexAttribColor);
            genericColorUniformPosition = GLES20.glGetUniformLocation(_program, "color");
            genericMatrixUniformPosition = GLES20.glGetUniformLocation(_program, "uMVPMatrix");
        }
        else 
        {
        	genericProgramID = -1;
        	Log.e("SHADER", "cannot compile generic shaders");
        }
    }    
	public static void checkGlError(String op) {
        int error;
        // glGetError reports one flag per call, so it loops and logs each pending error until
        // GL_NO_ERROR comes back.
        while (true) {
        	error = GLES20.glGetError();
        	if (error == GLES20.GL_NO_ERROR) return;
            Log.e("OPENGLERR", op + ": glError " + error);
        }
    }	
	
	public static void useGenericProgram()
	{
		// Builds the program on the first use; after a failure the ID is -1, so neither branch
		// runs and nothing is bound.
		if (genericProgramID == 0) setupGenericProgram();
		if (genericProgramID >= 0)
		{
			GLES20.glUseProgram(genericProgramID);
			OpenglStatic.checkGlError("glUseProgram");
            // Colour and matrix uniforms are uploaded only here, so glColor4f or matrix changes
            // reach the shader only when this method is called again.
            GLES20.glUniform4f(genericColorUniformPosition, color[0], color[1], color[2], color[3]);
            GLES20.glUniformMatrix4fv(genericMatrixUniformPosition, 1, false, OpenglStatic.getCurrentTotalMatrix(),0);
		}
		
		
	}

	public static void glMatrixMode(int aMode) {
		currentMatrixMode = aMode;
		
	}
	
	public static void glPointSize(float size)
	{
		pointSize = size;
	}

	public static void setLastError(int aError) {
		lastError = aError;
		
	}
	
	public static void createMatrixStack()
	{
		projectionMatrixStack = new MatrixStack();
		modelviewMatrixStack = new MatrixStack();
	}
	
	public static MatrixStack getMatrixStack()
	{
		// Any mode other than GL_MODELVIEW, including the initial -1, selects the projection
		// stack.
		return (currentMatrixMode==GL10.GL_MODELVIEW)?modelviewMatrixStack:projectionMatrixStack;
	}

	public static int getGenericVAttribPosition() {
		return genericVertexAttribPosition;
	}

	public static int getGenericVattribColor() {
		return OpenglStatic.genericVertexAttribColor;
	}

	public static boolean canLog() {
		return logCnt >0;
	}
	
	/**
	 * Reads exactly 16 entries, so mat must hold at least 16 floats.
	 */
	public 	static String matrixToString(float[] mat)
	{
		String matr="";
		for (int i=0;i<16;++i)
		{
			matr=matr+mat[i]+" ; ";
		}
		return matr;
	}

	public static void logString(String string) {
		if (canLog()) Log.e("STATIC",string);
		// Decrements even when nothing is printed.
		logCnt--;
		
	}

	public static void logState() {
		if (canLog()) Log.e("STATIC", "state matrix "+matrixToString(getMatrixStack().getMatrix()));
		logCnt--;
		
	}
	
	public static String getTransformString(float x, float y, float z)
	{
		String s="";
		float[] v = new float[4];
		float[] resv = new float[4];
		v[0]=x;v[1]=y;v[2]=z;v[3]=1;
		// Uses the combined matrix and w = 1 and returns the resulting clip-space x y z w,
		// separated by spaces.
		Matrix.multiplyMV(resv,0,getCurrentTotalMatrix(),0,v,0);
		for (int i=0; i<4;++i)
			s+=resv[i]+" ";
		return s;
	}
}
