/*
 * Fixed stack of 32 matrices of 16 floats each for OpenGL transforms. Each operation edits the top
 * matrix in place, and pushMatrix copies the top into the next slot, so changes made after a push
 * are dropped by the matching pop.
 */
package com.solvadex.feodals2;

import android.opengl.Matrix;

public class MatrixStack {
	private final int MATRIX_DEPTH = 32;	
	private float[][] stack;
	private int curStackPointer, actualStackPointer; 
	
	public MatrixStack(){
		stack = new float[MATRIX_DEPTH][16];
		clearStack();
	}
	
	public void clearStack(){
		curStackPointer = 0;
		actualStackPointer = 0;
		loadIdentity();
	}
	
	/**
	 * Returns the live array, so writes by the caller change the top of the stack.
	 */
	public float[] getMatrix() {
		return stack[curStackPointer];
	}
	
	/**
	 * Returns 0, or when the last slot is already in use, records error -1 and returns -1 with
	 * nothing changed.
	 */
	public int pushMatrix() {
		int result = -1;		
		if (curStackPointer == (MATRIX_DEPTH - 1))
			OpenglStatic.setLastError(-1);
		else {
            curStackPointer++;
            System.arraycopy(stack[curStackPointer - 1], 0, stack[curStackPointer], 0, 16);
            result = 0;
		}
		return result;
	}
	
	public int popMatrix() {
		int result;
		if (curStackPointer == 0) {
			OpenglStatic.setLastError(-2);
			result = -1;
		} else {
			curStackPointer--;
			result = 0;
		}
		return result;
	}
	
	public void multMatrix(float[] matrix) {
		// The top is cloned because multiplyMM's result must not overlap its inputs; the product
		// is matrix times current.
		Matrix.multiplyMM(stack[curStackPointer], 0, matrix, 0, stack[curStackPointer].clone(), 0);				
	}
	
	public void translate(float dx, float dy, float dz) {
		Matrix.translateM(stack[curStackPointer], 0, dx, dy, dz);
	}
	
	public void orthographic(float left, float right, float bottom, float top, float near, float far) {
		Matrix.orthoM(stack[curStackPointer], 0, left, right, bottom, top, near, far);	
	}
	
	public void scale(float scaleX, float scaleY, float scaleZ) {
		Matrix.scaleM(stack[curStackPointer], 0, scaleX, scaleY, scaleZ);
	}
	
	public void loadIdentity() {
		Matrix.setIdentityM(stack[curStackPointer], 0);				
	}
}
