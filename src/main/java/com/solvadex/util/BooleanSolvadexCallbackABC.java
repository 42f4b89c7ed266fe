package com.solvadex.util;

/**
 * Boolean-returning form taking one A, one B and varargs C.
 */
public interface BooleanSolvadexCallbackABC<A,B,C> extends XSolvadexCallbackABC<Boolean, A,B,C> {
	public Boolean execute(A a,B b,C... c);
}
