/*
 * Generic callback returning X from one A and varargs B.
 */
package com.solvadex.util;

public interface XSolvadexCallbackAB<X,A,B> extends SolvadexCallback {
	public X execute(A a,B... b);
}
