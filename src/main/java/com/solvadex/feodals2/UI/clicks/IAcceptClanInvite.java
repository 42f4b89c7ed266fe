/*
 * Accepts a clan invitation: it disables the yes button, stores the clan id and name in the
 * current user's temporary fields, and then sends the accept request.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IAcceptClanInvite implements IClick{
    private int clanId;
    private String clanName;
    private UIButton btn;
    
    public IAcceptClanInvite(int id, String name, UIButton yesBtn){
        btn = yesBtn;
        clanId = id;
        clanName = name;
    }
    
    @Override
    public ReturnCodes onClick() {
        // A null button is allowed and simply skipped.
        if(btn != null)
            btn.enabled(false);
        GameState.currentUser.tmpId = clanId;
        GameState.currentUser.tmpStr = clanName;
        PostHelper.acceptClanInvite(clanId);
        return ReturnCodes.OK;
    }
}
