/*
 * Opens the create-city window, passing false, and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenCreateCityClickClick implements IClick {
    @Override
    public ReturnCodes onClick() {
        ControlHelper.openCreateCityWindow(false);
        return ReturnCodes.OK;
    }
}
