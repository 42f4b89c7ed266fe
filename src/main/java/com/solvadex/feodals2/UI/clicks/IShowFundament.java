/*
 * Toggles the map grid: when VisibleMap reports it shown it is turned off, otherwise it is turned
 * on.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.VisibleMap;

public class IShowFundament implements IClick {
    public ReturnCodes onClick() {
    	if(VisibleMap.getGrid()){
    		VisibleMap.showGrid(false);
    	} else {
    		VisibleMap.showGrid(true);
    	}

        return ReturnCodes.OK;
    }
}
