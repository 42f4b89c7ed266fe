/*
 * Boolean-returning form of the callback taking any number of A.
 */
package com.solvadex.util;

public interface BooleanSolvadexCallbackA<A> extends XSolvadexCallbackA<Boolean, A> {
	public Boolean execute(A... a);
}
