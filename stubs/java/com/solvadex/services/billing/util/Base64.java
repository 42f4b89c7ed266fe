/*
 * Stand-in for the Base64 class of Google Play billing's utilities
 * (com.solvadex.services.billing.util); it hands the work on to java.util.Base64.
 */
package com.solvadex.services.billing.util;

public class Base64 {

	private Base64() {
	}

	public static byte[] decode(String s) throws Base64DecoderException {
		try {
			return java.util.Base64.getDecoder().decode(s);
		} catch (IllegalArgumentException e) {
			throw new Base64DecoderException(e.getMessage());
		}
	}

	/** URL- and filename-safe alphabet ('-' and '_' for '+' and '/'). */
	public static String encodeWebSafe(byte[] source, boolean doPadding) {
		java.util.Base64.Encoder encoder = java.util.Base64.getUrlEncoder();
		if (!doPadding) {
			encoder = encoder.withoutPadding();
		}
		return encoder.encodeToString(source);
	}
}
