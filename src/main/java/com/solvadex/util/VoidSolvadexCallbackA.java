package com.solvadex.util;

/**
 * Void-returning form taking varargs A, so implementations return null.
 */
public interface VoidSolvadexCallbackA<A> extends XSolvadexCallbackA<Void, A> {
	public Void execute(A... a);
}
