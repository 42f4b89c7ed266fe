/*
 * Stand-in for Google Play in-app billing: replaces the IabHelper of Play
 * billing v3's utilities (com.solvadex.services.billing.util). There is no
 * Play Store here, so it answers unpaid: setup succeeds, the inventory owns no
 * item, a purchase flow ends cancelled by the user without a Purchase, and
 * consuming a purchase it did not grant fails. Only a test's own call to
 * payNextPurchase(sku) makes the next purchase of that sku succeed.
 * Results arrive on the main looper, as Play's do.
 */
package com.solvadex.services.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {
	static final int BILLING_RESPONSE_RESULT_OK = 0;
	static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
	static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	static final int IABHELPER_USER_CANCELLED = -1005;
	static final int IABHELPER_INVALID_CONSUMPTION = -1010;
	static final String ITEM_TYPE_INAPP = "inapp";

	// what the device's account owns; it outlives a helper, as it does on Play
	private static final Map<String, Purchase> sOwned = new LinkedHashMap<String, Purchase>();
	// skus whose next purchase a test has paid for
	private static final List<String> sPaidSkus = new ArrayList<String>();

	public boolean mAsyncInProgress = false;
	private String mAsyncOperation = "";
	private boolean mSetupDone = false;
	private boolean mDisposed = false;
	private boolean mDebugLog = false;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	// the purchase flow under way
	private int mRequestCode;
	private String mPurchasingItemType;
	private String mPurchasingSku;
	private String mPurchasingPayload;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(String publicKeyCombinerPackageName, Context ctx, String base64EncodedPublicKey) {
		// nothing is signed here, so the key checks nothing
	}

	/** For tests only: the next purchase flow of this sku ends paid. Nothing in the game calls it. */
	public static synchronized void payNextPurchase(String sku) {
		sPaidSkus.add(sku);
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		if (mSetupDone) throw new IllegalStateException("IAB helper is already set up.");
		mHandler.post(new Runnable() {
			public void run() {
				if (mDisposed) return;
				mSetupDone = true;
				logDebug("Setup successful.");
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		});
	}

	public void dispose() {
		logDebug("Disposing.");
		mDisposed = true;
		mSetupDone = false;
		mPurchaseListener = null;
		mAsyncInProgress = false;
	}

	public boolean subscriptionsSupported() {
		return mSetupDone;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, final int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		checkSetupDone("launchPurchaseFlow");
		flagStartAsync("launchPurchaseFlow");
		logDebug("Purchase flow of " + sku + " (" + itemType + ")");
		mRequestCode = requestCode;
		mPurchasingItemType = itemType;
		mPurchasingSku = sku;
		mPurchasingPayload = extraData;
		mPurchaseListener = listener;
		// no Play screen opens: its result comes back at once, as the Activity would hand it on
		mHandler.post(new Runnable() {
			public void run() {
				boolean paid;
				synchronized (IabHelper.class) {
					paid = sPaidSkus.contains(mPurchasingSku);
				}
				handleActivityResult(requestCode, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (mPurchaseListener == null || requestCode != mRequestCode) return false;
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		flagEndAsync();
		Purchase purchase = null;
		IabResult result;
		synchronized (IabHelper.class) {
			if (resultCode != Activity.RESULT_OK || !sPaidSkus.contains(mPurchasingSku)) {
				result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
			} else if (sOwned.containsKey(mPurchasingSku)) {
				result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, "Item already owned: " + mPurchasingSku);
			} else {
				sPaidSkus.remove(mPurchasingSku);
				purchase = new Purchase(mPurchasingItemType, mPurchasingSku, mPurchasingPayload);
				sOwned.put(mPurchasingSku, purchase);
				result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchase of " + mPurchasingSku + " successful.");
			}
		}
		logDebug("Purchase flow ended: " + result);
		listener.onIabPurchaseFinished(result, purchase);
		return true;
	}

	public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) {
		checkSetupDone("queryInventory");
		synchronized (IabHelper.class) {
			return new Inventory(sOwned);
		}
	}

	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		checkSetupDone("queryInventory");
		flagStartAsync("refresh inventory");
		mHandler.post(new Runnable() {
			public void run() {
				if (mDisposed) return;
				Inventory inv = queryInventory(false, null);
				flagEndAsync();
				listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
			}
		});
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		checkSetupDone("consume");
		flagStartAsync("consume");
		mHandler.post(new Runnable() {
			public void run() {
				if (mDisposed) return;
				IabResult result;
				synchronized (IabHelper.class) {
					if (!ITEM_TYPE_INAPP.equals(purchase.mItemType)) {
						result = new IabResult(IABHELPER_INVALID_CONSUMPTION, "Items of type '" + purchase.mItemType + "' can't be consumed.");
					} else if (sOwned.get(purchase.getSku()) != purchase) {
						result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + purchase.getSku());
					} else {
						sOwned.remove(purchase.getSku());
						result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
					}
				}
				flagEndAsync();
				logDebug("Consume ended: " + result);
				listener.onConsumeFinished(purchase, result);
			}
		});
	}

	private void checkSetupDone(String operation) {
		if (!mSetupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
	}

	private void flagStartAsync(String operation) {
		if (mAsyncInProgress) throw new IllegalStateException("Can't start async operation (" + operation
				+ ") because another async operation (" + mAsyncOperation + ") is in progress.");
		mAsyncOperation = operation;
		mAsyncInProgress = true;
	}

	private void flagEndAsync() {
		mAsyncOperation = "";
		mAsyncInProgress = false;
	}

	private void logDebug(String msg) {
		if (mDebugLog) Log.d("IabHelper", msg);
	}
}
