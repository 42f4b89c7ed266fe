/*
 * Stand-in for the IabResult class of Google Play billing's utilities
 * (com.solvadex.services.billing.util): the outcome of a billing operation,
 * a response code (0 is success) and a message.
 */
package com.solvadex.services.billing.util;

public class IabResult {
	private final int mResponse;
	private final String mMessage;

	/**
	 * Keeps the message as given; the library's constructor adds the response's description to it.
	 */
	IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() {
		return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String toString() {
		return "IabResult: " + mMessage + " (response " + mResponse + ")";
	}
}
