package com.solvadex.util;

/**
 * Void-returning form taking one A and varargs B; implementations return null.
 */
public interface VoidSolvadexCallbackAB<A,B> extends XSolvadexCallbackAB<Void, A,B> {
	public Void execute(A a,B... b);
}
