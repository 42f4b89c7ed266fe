package com.solvadex.util;

/**
 * Void-returning form taking A, B and varargs C; implementations return null.
 */
public interface VoidSolvadexCallbackABC<A,B,C> extends XSolvadexCallbackABC<Void, A,B,C> {
	public Void execute(A a,B b,C... c);
}
