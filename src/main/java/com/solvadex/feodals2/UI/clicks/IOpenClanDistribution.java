/*
 * Opens the clan message window for a distribution type and an optional target member, then hides
 * the clan list popups and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;

public class IOpenClanDistribution implements IClick {
    /**
     * Stays null when the type-only constructor is used and is then passed to openClanMessage as
     * null.
     */
    private Clan.Member member = null;
    private int distributionType;


    public IOpenClanDistribution(int _distributionType){
        distributionType = _distributionType;
    }

    public IOpenClanDistribution(int _distributionType, Clan.Member _member){
        member = _member;
        distributionType = _distributionType;
    }

    @Override
    public ReturnCodes onClick() {
        // Logs the type at error level under the tag IClanListSendMessage.
        Log.e("IClanListSendMessage", "distributionType: "+distributionType);
        ControlHelper.openClanMessage(distributionType,member);
        ClanListHelper.hidePopups();
        return ReturnCodes.OK;
    }
}
