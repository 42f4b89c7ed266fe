/*
 * Generic callback returning X from any number of A.
 */
package com.solvadex.util;

public interface XSolvadexCallbackA<X,A> extends SolvadexCallback {
	public X execute(A... a);
}
