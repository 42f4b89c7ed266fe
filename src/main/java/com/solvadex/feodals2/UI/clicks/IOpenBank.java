/*
 * Opens the bank window through ControlHelper and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenBank implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openBank();
        return IClick.ReturnCodes.OK;
    }
}
