/*
 * Holds the details of a real-money shop item, either as SKU names and a quantity or as a
 * price-list position and a count. Its click, however, only hides the Shop window when one is
 * present.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.PriceList;

public class IBuyRealClick implements IClick {

    public int controlNumber;

    public String appSKUName;
    public String marketSKU;

    public int resourceQuantity;

    /**
     * Null when built from SKU names; with the price-list constructor, the SKU fields stay null
     * and controlNumber stays 0.
     */
    public PriceList.Position position;

    public IBuyRealClick(int controlNumber, String appSKUName, String marketSKU, int resourceQuantity) {
        this.controlNumber = controlNumber;
        this.appSKUName = appSKUName;
        this.marketSKU = marketSKU;
        this.resourceQuantity = resourceQuantity;
    }

    public IBuyRealClick(PriceList.Position pl, int count) {
        this.position = pl;
        this.resourceQuantity = count;
    }

    @Override
    public ReturnCodes onClick() {
        UIWindow sh = (UIWindow) ControlCollection.getInstance().getNamedControl("Shop");
        if(sh!=null)
            sh.hide();

        return ReturnCodes.OK;

    }
}
