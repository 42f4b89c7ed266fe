/*
 * Contract for a store price source: it maps app SKUs to market SKUs, stores and returns price
 * strings, gives a Float price per market SKU, binds app SKUs to view ids and reports updated SKUs
 * through a callback.
 */
package com.solvadex.feodals2.data;

import com.solvadex.util.VoidSolvadexCallbackA;

import java.util.ArrayList;

public interface IMarketPrice {
    void updateMarketPrice();

    ArrayList <String> getMarketSKUs();
    boolean hasMarketSKUforAppSKU(String appSKU);
    String getMarketSKUbyAppSKU(String appSKU);

    boolean updatePriceValue(String marketSKU, String price);
    String getPrice(String MarketSKU);

    Float getUEPrice(String MarketSKU);

    boolean setAppSKUforControl(int viewItemId,String appSKU);

    public void setUpdateCallback(VoidSolvadexCallbackA<ArrayList<String>> uploadedItemSKUs);
}
