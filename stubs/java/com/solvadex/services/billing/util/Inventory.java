/*
 * Stand-in for the Inventory class of Google Play billing's utilities
 * (com.solvadex.services.billing.util): the purchases owned when it was queried.
 */
package com.solvadex.services.billing.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> mPurchaseMap;

	Inventory(Map<String, Purchase> owned) {
		mPurchaseMap = new LinkedHashMap<String, Purchase>(owned);
	}

	public List<String> getAllOwnedSkus() {
		return new ArrayList<String>(mPurchaseMap.keySet());
	}

	public boolean hasPurchase(String sku) {
		return mPurchaseMap.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}
}
