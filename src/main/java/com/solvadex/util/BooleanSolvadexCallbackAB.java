package com.solvadex.util;

/**
 * Boolean-returning form taking one A and any number of B.
 */
public interface BooleanSolvadexCallbackAB<A,B> extends XSolvadexCallbackAB<Boolean, A,B> {
	public Boolean execute(A a,B... b);
}
