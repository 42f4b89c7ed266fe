/*
 * Stand-in for the Base64DecoderException of Google Play billing's utilities
 * (com.solvadex.services.billing.util): thrown by Base64.decode on bad input.
 */
package com.solvadex.services.billing.util;

public class Base64DecoderException extends Exception {
	private static final long serialVersionUID = 1L;

	public Base64DecoderException(String message) {
		super(message);
	}
}
