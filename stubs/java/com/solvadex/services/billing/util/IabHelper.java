package com.solvadex.services.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.List;

public class IabHelper {
    public boolean mAsyncInProgress;
    public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inv); }
    public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase info); }
    public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }
    public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
    public IabHelper(String combiner, Context ctx, String key) { }
    public void enableDebugLogging(boolean b) { }
    public void startSetup(OnIabSetupFinishedListener l) { }
    public void queryInventoryAsync(QueryInventoryFinishedListener l) { }
    public Inventory queryInventory(boolean more, List<String> skus) throws Exception { return null; }
    public void launchPurchaseFlow(Activity a, String sku, int rc, OnIabPurchaseFinishedListener l, String payload) { }
    public void launchPurchaseFlow(Activity a, String sku, String type, int rc, OnIabPurchaseFinishedListener l, String payload) { }
    public boolean handleActivityResult(int req, int res, Intent data) { return false; }
    public void consumeAsync(Purchase p, OnConsumeFinishedListener l) { }
    public boolean subscriptionsSupported() { return false; }
    public void dispose() { }
}
