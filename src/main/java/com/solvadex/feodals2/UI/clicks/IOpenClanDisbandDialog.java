/*
 * Opens a yes/no confirmation whose yes button runs IClanDisband and whose no button has no click,
 * returning null rather than a code.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenClanDisbandDialog implements IClick {

    @Override
    public ReturnCodes onClick() {
        ControlHelper.openExplicationWindow(TextConstants.CLAN_DISBAND_CONFIRM(), TextConstants.YES(), new IClanDisband(), TextConstants.NO(), null);
        return null;
    }
}
