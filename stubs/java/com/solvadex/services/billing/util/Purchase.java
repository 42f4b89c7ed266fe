/*
 * Stand-in for the Purchase class of Google Play billing's utilities
 * (com.solvadex.services.billing.util): a purchase of one sku, carrying the
 * developer payload that was passed to the purchase flow.
 */
package com.solvadex.services.billing.util;

public class Purchase {
	final String mItemType;
	final String mSku;
	final String mDeveloperPayload;

	/**
	 * Takes the fields directly; the library's constructor parses them from the purchase JSON and
	 * keeps the signature.
	 */
	Purchase(String itemType, String sku, String developerPayload) {
		mItemType = itemType;
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}
}
