/*
 * Opens the avatar list, forwarding the action code given to the constructor unchanged, and always
 * returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenAvatarList implements IClick {
    private int action;

    public IOpenAvatarList(int action) {
        this.action = action;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openAvatarList(action);
        return IClick.ReturnCodes.OK;
    }
}
