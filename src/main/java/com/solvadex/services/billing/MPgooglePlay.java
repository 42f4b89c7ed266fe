/*
 * Maps app-side SKU names, which are the GoogleSKU constant names, to Google Play product IDs and
 * reference prices, and keeps a display price string per product ID. The constructor binds each
 * control number to its product ID through setAppSKUforControl and seeds default price strings for
 * control numbers 1 to 6, picked by ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE.
 * updatePriceValue overwrites those strings, and updateMarketPrice hands the registered callback
 * the bound product IDs that still have no price string.
 */
package com.solvadex.services.billing;

import android.util.Log;

import com.solvadex.feodals2.data.IMarketPrice;
import com.solvadex.services.ServiceConstants;
import com.solvadex.util.VoidSolvadexCallbackA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MPgooglePlay implements IMarketPrice {

	/**
	 * The constant name is the app SKU, purchaseCode the product ID and ueprice the reference
	 * price returned by getUEPrice.
	 */
	public static enum GoogleSKU { 
		g1x1("crystal_pack_50_x1", 4.99f),
		g1x2("", 4.99f),
		g1x3("crystal_pack_150_x3", 4.99f),
		//
		g2x1("crystal_pack_100_x1", 9.99f),
		g2x2("", 9.99f),
		g2x3("crystal_pack_300_x3", 9.99f),
		
		g3x1("crystal_pack_240_x1", 19.99f),
		g3x2("", 19.99f),
		g3x3("crystal_pack_720_x3", 19.99f),
		//
		g4x1("crystal_pack_375_x1", 29.99f),
		g4x2("", 29.99f),
		g4x3("crystal_pack_1125_x3", 29.99f),
		//
		g5x1("crystal_pack_665_x1", 49.99f),
		g5x2("", 49.99f),
		g5x3("crystal_pack_1995_x3", 49.99f),
		//
		g6x1("crystal_pack_1600_x1", 99.99f),
		g6x2("", 99.99f),
		g6x3("crystal_pack_4800_x3", 99.99f),
		
		test_inapp("test_inapp", 0.99f)
		
		;
		
		
		public String purchaseCode;
		public float ueprice;
		
		private GoogleSKU(String purchaseCode, float ueprice) {
			this.purchaseCode = purchaseCode;
			this.ueprice = ueprice;
			
		}
	}

	/**
	 * Product ID to display price string.
	 */
	Map<String, String> priceValue = new HashMap<String, String>();
	/**
	 * Control number to bound product ID.
	 */
	Map<Integer, String> activePrice = new HashMap<Integer, String>();
	private VoidSolvadexCallbackA<ArrayList<String>> callback = null;
	
	@Override
	public boolean hasMarketSKUforAppSKU(String appSKUName) {
		
		// Matches constant names exactly and case-sensitively.
		for (GoogleSKU x : GoogleSKU.values()) if (x.name().equals(appSKUName)) return true;
		
		return false;
	}

	@Override
	public String getMarketSKUbyAppSKU(String appSKUName) {
		
		for (GoogleSKU x : GoogleSKU.values()) if (x.name().equals(appSKUName)) return x.purchaseCode;
		
		return null;
	}
	
	/**
	 * App SKUs that name no constant are skipped; control numbers outside 1 to 6 are bound but get
	 * no default price. For example {1: "g1x1"} outside ru_RU binds 1 to crystal_pack_50_x1 priced
	 * "$5".
	 */
	public MPgooglePlay(Map<Integer, String> appSKUs) {
		
		for (int i : appSKUs.keySet()) {
			String appSKU = appSKUs.get(i);
			
			if (setAppSKUforControl(i, appSKU)) {
				
				String marketSKU = getMarketSKUbyAppSKU(appSKU);
				
				// default prices by control number
				if ("ru_RU".equals(ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE)) 
				{
					switch (i) {
					case 1: priceValue.put(marketSKU, "150руб."); break;
					case 2: priceValue.put(marketSKU, "300руб."); break;
					case 3: priceValue.put(marketSKU, "600руб."); break;
					case 4: priceValue.put(marketSKU, "900руб."); break;
					case 5: priceValue.put(marketSKU, "1500руб."); break;
					case 6: priceValue.put(marketSKU, "4000руб."); break;
					}
				} else {
					switch (i) {
					case 1: priceValue.put(marketSKU, "$5"); break;
					case 2: priceValue.put(marketSKU, "$10"); break;
					case 3: priceValue.put(marketSKU, "$20"); break;
					case 4: priceValue.put(marketSKU, "$30"); break;
					case 5: priceValue.put(marketSKU, "$50"); break;
					case 6: priceValue.put(marketSKU, "$100"); break;
					}
				}
			}
		}
	}
	
	@Override
	public boolean setAppSKUforControl(int controlNumber, String appSKUName) {
		if (hasMarketSKUforAppSKU(appSKUName)) {
			activePrice.put(controlNumber, getMarketSKUbyAppSKU(appSKUName));
			
			return true;
		}
		
		return false;
	}

	@Override
	public ArrayList<String> getMarketSKUs() {		
		
		ArrayList<String> result = new ArrayList<String>();		
		for (String sku : activePrice.values()) {	
			result.add(new String(sku));
		}
		
		return result;
	}

	@Override
	public String getPrice(String appSKUName) {
		String result = null;
		
		// Null when the app SKU names no constant or its product ID has no price string yet.
		if (hasMarketSKUforAppSKU(appSKUName)) {
			String marketSKU = getMarketSKUbyAppSKU(appSKUName);
		
			if (priceValue.containsKey(marketSKU)) {
				result = priceValue.get(marketSKU);
			}
		}
		
		return result;
	}

	@Override
	public Float getUEPrice(String appSKUName) {
		Float result = null;
		// For example "g2x3" yields 9.99; an unknown name yields null.
		for (GoogleSKU x : GoogleSKU.values()) {
			if (x.name().equals(appSKUName)) {
				result = x.ueprice;
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public boolean updatePriceValue(String marketSKUName, String priceAsString) {
		// Always overwrites and returns true, even for a product ID no control number is bound to.
		priceValue.put(marketSKUName, priceAsString);
		
		return true;
	}

	@Override
	public void setUpdateCallback(VoidSolvadexCallbackA<ArrayList<String>> callback) {
		this.callback = callback;		
	}
	
	@Override
	public void updateMarketPrice() {
		Log.i("bor.MPgooglePlay", "asked to updateMarketPrice()");
		if (callback != null) {
			Log.i("bor.MPgooglePlay", "prepare to execute");
			
			ArrayList<String> skusToUpdate = new ArrayList<String>();			
			// A product ID bound to two control numbers is listed twice; the callback is skipped
			// when nothing lacks a price.
			for (String sku : activePrice.values()) {	
				if (!priceValue.containsKey(sku)) skusToUpdate.add(sku);
			}
			
			if (skusToUpdate.size() > 0)
				callback.execute(skusToUpdate);
		}
	}
}
