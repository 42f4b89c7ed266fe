/*
 * Generic callback returning X from A, B and varargs C.
 */
package com.solvadex.util;

public interface XSolvadexCallbackABC<X,A,B,C> extends SolvadexCallback {
	public X execute(A a,B b,C... c);
}
