/*
 * Runs in-app billing through an IabHelper held by a lazily created singleton. onCreate sets the
 * helper up asynchronously and then queries inventory, whose listener rebuilds the per-SKU
 * owned-count map and marks the instance connected. SKUs must be registered by type with
 * registerSku before startBuyItemWorkFlow will launch a purchase. The purchase listener checks the
 * stored developer payload, fires the static callbacks, and then either consumes a registered
 * ordinary item or increments its owned count. The static callbacks, the SKU registry and the
 * singleton's connection flags are shared by all these paths, and onActivityResult hands results
 * carrying RC_REQUEST to the helper.
 */
package com.solvadex.services.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solvadex.services.billing.util.IabHelper;
import com.solvadex.services.billing.util.IabResult;
import com.solvadex.services.billing.util.Inventory;
import com.solvadex.services.billing.util.Purchase;
import com.solvadex.util.VoidSolvadexCallbackA;
import com.solvadex.util.VoidSolvadexCallbackABC;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class InBillingV3 {

	/**
	 * UNKNOWN is refused by registerSku, so it never becomes a key of skuList.
	 */
	public static enum itemType {ORDINARY_ITEM, PREMIUM_ITEM, SUBSCRIPTION, UNKNOWN}
	
	// CALLBACKS
	// fired (true) or released (false) processing 
	public static VoidSolvadexCallbackA<Boolean> onStartStopProcessingCallBack = null;
	/**
	 * Receives the whole owned-count map after each successful inventory query.
	 */
	public static VoidSolvadexCallbackA<HashMap<String, SkuAmount>> onOwnedSkuAmountChangedCallBack = null;
	/**
	 * Gets the builder stored by the last ordinary or premium purchase launch, which may be null.
	 */
	public static VoidSolvadexCallbackABC<IabResult, Purchase, MessageLiteOrBuilder> onPurchaseFinishedOk = null;
	/**
	 * Called with whatever the helper delivered, so the result or the purchase may be null here.
	 */
	public static VoidSolvadexCallbackABC<IabResult, Purchase, MessageLiteOrBuilder> onPurchaseFinishedFail = null;
	/**
	 * Runs before consuming a purchase when neither the caller nor the last launch supplied a
	 * builder; if it throws, that consume is skipped.
	 */
	public static VoidSolvadexCallbackA<Purchase> beforeConsumeAlienPurchase = null;
	public static VoidSolvadexCallbackABC<Purchase, IabResult, MessageLiteOrBuilder> onConsumeFinishedFail = null;
	public static VoidSolvadexCallbackABC<Purchase, IabResult, MessageLiteOrBuilder> onConsumeFinishedOk = null;
	
	// STATICS
	// (arbitrary) request code for the purchase flow
	public static final int RC_REQUEST = 10001;
	/**
	 * Created by getInstance on first use, without locking.
	 */
	private static volatile InBillingV3 instance;
	/**
	 * Static registry from item type to SKUs, shared by every instance path and emptied only by
	 * clearAllSkus.
	 */
	private static final HashMap<itemType, ArrayList<String>> skuList = new HashMap<itemType, ArrayList<String>>();
	
	// INSTANCES
	volatile Context context;
	/**
	 * connected becomes true only when the inventory query succeeds; onDestroy and a failed query
	 * reset it.
	 */
	boolean connected = false;
	/**
	 * Set while setup and the first inventory query are running, so a second onCreate call does
	 * not build another helper.
	 */
	boolean connectPending = false;
	private volatile IabHelper mHelper;
	/**
	 * Owned count per SKU, rebuilt from scratch on each inventory query and raised by non-consumed
	 * purchases.
	 */
	private final HashMap<String, SkuAmount> skuAmount = new HashMap<String, SkuAmount>();
	/**
	 * Protobuf message given to the last ordinary or premium purchase launch, passed back to every
	 * purchase and consume callback.
	 */
	private MessageLiteOrBuilder builder = null;
	/**
	 * Payload of the last launched purchase; verifyDeveloperPayload compares returned purchases
	 * against it.
	 */
	private volatile String developerPayload = null;
	
	/**
	 * Returns true only when the code is RC_REQUEST, a helper exists and the helper reports it
	 * handled the result.
	 */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		
		return 
			(RC_REQUEST == requestCode && getInstance().mHelper != null) ? 
				getInstance().mHelper.handleActivityResult(requestCode, resultCode, data)
				: false;
	}
	
	// listener for the initial inventory and item request
	IabHelper.QueryInventoryFinishedListener 
	mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, 
				Inventory inventory) {			
			if (result.isFailure()) {
				// fail
				getInstance().connected = false;
				getInstance().connectPending = false;
				complain("Failed to query inventory: " + result);
				notifyProcessingModeChange(false);
				return;
			} else {
				// Clearing first makes the counts reflect only this inventory; each time a SKU
				// appears in the owned list it adds one, so a SKU listed twice ends with amount 2.
				skuAmount.clear();
				for (String sku : inventory.getAllOwnedSkus()) {
					if (!skuAmount.containsKey(sku)) {
						SkuAmount sAmount = new SkuAmount(sku).setAmount(1);
						if (inventory.hasPurchase(sku)) {
							sAmount.setPurchase(inventory.getPurchase(sku));
						}
						skuAmount.put(sku, sAmount);
					} else {
						SkuAmount sAmount = skuAmount.get(sku).addAmount(1);
						if (inventory.hasPurchase(sku)) {
							sAmount.setPurchase(inventory.getPurchase(sku));
						}
						skuAmount.put(sku, sAmount);
					}
				}
				
				// success
				getInstance().connected = true;
				getInstance().connectPending = false;
				notifyProcessingModeChange(false);
				
				if (onOwnedSkuAmountChangedCallBack != null) {
					try {
						onOwnedSkuAmountChangedCallBack.execute(skuAmount);
					} catch (Exception ex) {
						ex.printStackTrace();
					} catch (Error er) {
						er.printStackTrace();
					}
				}				
				return;
			}
			
		}
	};
	
	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener 
	mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Failure, a null purchase or a payload mismatch releases processing mode and goes to
		// onPurchaseFinishedFail, ending the flow without touching counts.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result == null || result.isFailure() || purchase == null) {
				complain("Error purchasing: " + (result == null ? "null" : result.toString()));

				notifyProcessingModeChange(false);
				if (onPurchaseFinishedFail != null) {
					try {
						onPurchaseFinishedFail.execute(result, purchase, builder);
					} catch (Exception ex) {
						ex.printStackTrace();
					} catch (Error er) {
						er.printStackTrace();
					}
				}
				return;
			}
			if (!verifyDeveloperPayload(purchase)) {
				// payload is not ours
				complain("Error purchasing: " + (result == null ? "null" : result.toString()));

				notifyProcessingModeChange(false);
				if (onPurchaseFinishedFail != null) {
					try {
						onPurchaseFinishedFail.execute(result, purchase, builder);
					} catch (Exception ex) {
						ex.printStackTrace();
					} catch (Error er) {
						er.printStackTrace();
					}
				}
				return;
			}

			// purchase complete. 
			if (onPurchaseFinishedOk != null) {
				try {
					onPurchaseFinishedOk.execute(result, purchase, builder);
				} catch (Exception ex) {
					ex.printStackTrace();
				} catch (Error er) {
					er.printStackTrace();
				}
			}
			/*
			 * Registered ordinary items are consumed right away; anything else
			 * is counted as owned.
			 */
			boolean ownedSkuAmountChanged = true;
			// Finds whether the bought SKU is registered as ORDINARY_ITEM; if so consumption takes
			// over and the consume listener releases processing mode instead of this method.
			for (itemType itemType : skuList.keySet()) {
				if (itemType == itemType.ORDINARY_ITEM) {
					if (skuList.get(itemType).contains(purchase.getSku())) {
						startConsumeItemWorkFlow(purchase, builder);
						ownedSkuAmountChanged = false;
						break;
					}										
				}
			}

			// Non-consumed items are counted as owned, e.g. an existing amount of 1 becomes 2;
			// onOwnedSkuAmountChangedCallBack is not called here.
			if (ownedSkuAmountChanged) {					
				if (!skuAmount.containsKey(purchase.getSku())) {
					SkuAmount sAmount = new SkuAmount(purchase.getSku()).setAmount(1);
					if (purchase != null) {
						sAmount.setPurchase(purchase);
					}
					skuAmount.put(purchase.getSku(), sAmount);
				} else {
					SkuAmount sAmount = skuAmount.get(purchase.getSku()).addAmount(1);
					if (purchase != null) {
						sAmount.setPurchase(purchase);
					}
					skuAmount.put(purchase.getSku(), sAmount);
				}

				notifyProcessingModeChange(false);


				return;
			}


		}
	};

	/**
	 * Exceptions and errors thrown by the callback are printed and swallowed so the billing flow
	 * continues past it.
	 */
	private void notifyProcessingModeChange(boolean mode) {
		if (onStartStopProcessingCallBack != null) {
			try {
				onStartStopProcessingCallBack.execute(mode);
			} catch (Exception ex) {
				ex.printStackTrace();
			} catch (Error er) {
				er.printStackTrace();
			}
		}	
	}
	
	/**
	 * Does nothing while connected or while a connect is pending; otherwise stores the context,
	 * which must be an Activity for purchases, and starts setup.
	 */
	public static void onCreate(final Context cntx, String publicKeyCombinerPackageName, String base64EncodedPublicKey) {

		if (!getInstance().connected && !getInstance().connectPending) {
			getInstance().connectPending = true;
			getInstance().context = cntx;

			// new helper
			getInstance().mHelper = new IabHelper(
					publicKeyCombinerPackageName, cntx, 
					base64EncodedPublicKey);

			// enable debug logging (for a production application, you should set this to false).
			getInstance().mHelper.enableDebugLogging(true);

			// start setup
			// this is async, handled by listener
			getInstance().mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {

					if (result == null || !result.isSuccess()) {
						// there was a problem.
						getInstance().complain("Problem setting up in-app billing: " + result);

						// With the helper cleared, canMakePayment, startBuyItemWorkFlow and
						// startConsumeItemWorkFlow all refuse to act.
						getInstance().mHelper = null;
					} else {
						// IabHelper successfully set up, query inventory
						getInstance().mHelper.queryInventoryAsync(getInstance().mGotInventoryListener);			
					}



				}

			});
		}
	}


	// clean up after the helper
	public static void onDestroy() {
		// dispose

		if (getInstance().mHelper != null) {
			getInstance().mHelper.dispose();
		}
		// Clearing both flags lets a later onCreate start a new setup.
		getInstance().mHelper = null;
		getInstance().connected = false;
		getInstance().connectPending = false;
	}

	/**
	 * Returns true only when setup and the inventory query have succeeded and the helper has no
	 * async operation running; the instance check avoids creating the singleton just to answer.
	 */
	public static boolean canMakePayment() {
		// payment could be possible with the exception of being busy.
		if (instance != null && getInstance().mHelper != null && getInstance().context != null) {
			if (getInstance().connected && !getInstance().connectPending) {

				if (!getInstance().mHelper.mAsyncInProgress) {	
					return true;
				}
			}
		}

		return false;
	}

	public static void clearAllSkus() {
		skuList.clear();
	}
	
	/**
	 * Returns false for a null or empty SKU, a null or UNKNOWN type, or a SKU already registered
	 * under that type; the same SKU may still be added under a second type.
	 */
	public static boolean registerSku(itemType type, String sku) {
		boolean result = false;
		
		if ((sku != null && !sku.equals("")) && type != null && type != itemType.UNKNOWN) {
			if (!skuList.containsKey(type)) {
				skuList.put(type, new ArrayList<String>());				
			}
			
			if (skuList.get(type).contains(sku)) {
				// already contains this sku 
				result = false;
			} else {
				skuList.get(type).add(sku);
				result = true;
			}			
		} else {
			result = false;
		}
		
		return result;
	}
	
	public static InBillingV3 getInstance() {
		if (instance != null) {
			return instance;
		} else {
			instance = new InBillingV3();

			return instance;
		}
	}

	private InBillingV3() {
		
	}
	
	/**
	 * alert has an empty body, so complain only builds the message and nothing is shown or logged.
	 */
	void complain(String message) {
		alert("Error: " + (message == null ? "null" : message));
	}

	void alert(String message) {
	}

	
	/** Verifies the developer payload of a purchase. */
	boolean verifyDeveloperPayload(Purchase p) {
		// A purchase passes only when its payload is non-empty and equal to the one stored by the
		// latest launch.
		if (p != null && p.getDeveloperPayload() != null && !p.getDeveloperPayload().equals("")
				&& p.getDeveloperPayload().equals(developerPayload)) {
			return true;					
		} else {
			return false;
		}
	}
	
	/**
	 * Returns false for any empty argument, a missing helper, or a SKU found under no registered
	 * type; when a SKU sits under several types, the first type in HashMap iteration order wins.
	 */
	public static boolean startBuyItemWorkFlow
	(String skuLaunch, String developerPayload, MessageLiteOrBuilder pb) {
		
		if (skuLaunch == null || skuLaunch.equals("") || developerPayload == null
				|| developerPayload.equals("") || pb == null 
				|| getInstance().mHelper == null) {
			return false;
		}
		
		boolean ramainingErrand = false;
		itemType thisItemType = null;
		
		for (itemType type : skuList.keySet()) {
			if (skuList.get(type).contains(skuLaunch)) ramainingErrand = true;
			if (ramainingErrand) {
				thisItemType = type;
				break;
			}
		}
		
		// if this sku is registered
		if (ramainingErrand && thisItemType != null && !thisItemType.equals(itemType.UNKNOWN)) {
			
			switch (thisItemType) {
			case ORDINARY_ITEM: case PREMIUM_ITEM:
				// user wants to buy an ordinary or premium item

				// store it for later
				getInstance().notifyProcessingModeChange(true);
				// Stored before launching so the purchase and consume callbacks can hand it back.
				getInstance().builder = pb;
				getInstance().developerPayload = developerPayload;
				getInstance().mHelper.launchPurchaseFlow(
						(Activity) getInstance().context, skuLaunch, RC_REQUEST,
						getInstance().mPurchaseFinishedListener, 
						developerPayload);

				return true;
			
			case SUBSCRIPTION:

				// A subscription launch stores the payload but leaves the builder from any earlier
				// purchase in place.
				if (getInstance().mHelper.subscriptionsSupported()) {
					
					getInstance().notifyProcessingModeChange(true);
					getInstance().developerPayload = developerPayload;
					getInstance().mHelper.launchPurchaseFlow(
							(Activity) getInstance().context, 
							skuLaunch, "subs",
							RC_REQUEST, getInstance().mPurchaseFinishedListener, 
							developerPayload);
					return true;
				} else {
					getInstance().complain("Subscriptions not supported on your device yet. Sorry!");
					return false;
				}
					
			case UNKNOWN:
			default:
				return false;
			}
			
		} else {
			// unknown item was requested (missing or not registered)
			return false;
		}
	}

	
	public static void startConsumeItemWorkFlow(Purchase purchase, MessageLiteOrBuilder builder) {
		
		// Without a context, helper or purchase, the call returns without any callback.
		if (getInstance().context != null && getInstance().mHelper != null && purchase != null) {
			
			// purchase was not started by the user in this session
			if (builder == null && getInstance().builder == null) {
				if (beforeConsumeAlienPurchase != null) {
					try {
						beforeConsumeAlienPurchase.execute(purchase);
					} catch (Exception ex) {
						ex.printStackTrace();
						return;
					} catch (Error er) {
						er.printStackTrace();
						return;
					}
				}
			}
			
			getInstance().mHelper.consumeAsync(purchase, getInstance().mConsumeFinishedListener);
					
		}
	}
	
	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Errors release processing mode before onConsumeFinishedFail runs; success runs
		// onConsumeFinishedOk first and then releases it.
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			if (purchase == null || result == null || !result.isSuccess()) {
				// handle error
				complain("Error while consuming: " + (result == null ? "null" : result.toString()));

				notifyProcessingModeChange(false);
				if (onConsumeFinishedFail != null) {
					try {
						onConsumeFinishedFail.execute(purchase, result, builder);
					} catch (Exception ex) {
						ex.printStackTrace();
					} catch (Error er) {
						er.printStackTrace();
					}
				}

				return;

			} else {
				// successfully consumed

				if (onConsumeFinishedOk != null) {
					try {
						onConsumeFinishedOk.execute(purchase, result, builder);
					} catch (Exception ex) {
						ex.printStackTrace();
					} catch (Error er) {
						er.printStackTrace();
					}
				}
				notifyProcessingModeChange(false);		

				return;
			}
		}

		
		
	};
	
	// synchronously queries the inventory including details for the given skus
	public static Inventory querySkuDetails(ArrayList<String> skuList) {
		Inventory result = null;
		
		// Returns null when setup has not started or has failed, and also when the query throws.
		if (getInstance().context == null || getInstance().mHelper == null) return null;

		try {
			result = getInstance().mHelper.queryInventory(true, skuList);					
		}
		catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		
		return result;
	}
	
	// check if Google Play has been installed
	public static boolean isGooglePlayInstalled(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
			String label = (String) info.applicationInfo.loadLabel(pm);
			// Returns false when the package is missing, its label is null, or its label is
			// "Market".
			return (label != null && !label.equals("Market"));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Setters return this so calls can be chained, as the inventory listener does with setAmount
	 * and setPurchase.
	 */
	public static class SkuAmount {
		public int amount = 0;
		public Purchase purchase;
		public String sku;
		public SkuAmount(String sku) {
			this.sku = sku;
		}
		
		public SkuAmount setSku(String sku) {
			this.sku = sku;
			
			return this;
		}
		
		public SkuAmount setAmount(int amount) {
			this.amount = amount;
			
			return this;
		}
		
		public SkuAmount addAmount(int amount) {
			this.amount += amount;
			
			return this;
		}		
		
		public SkuAmount setPurchase(Purchase purchase) {
			this.purchase = purchase;
			
			return this;
		}
	}
}
