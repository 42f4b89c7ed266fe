/*
 * Common supertype of the callback interfaces; it declares no methods.
 */
package com.solvadex.util;

public interface SolvadexCallback {

}
