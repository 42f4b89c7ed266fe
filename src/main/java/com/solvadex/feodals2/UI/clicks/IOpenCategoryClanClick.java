/*
 * Shows the clan menu that fits the user: CategoryClan when currentUser.clan is set, and
 * CategoryClanNew when it is null. It then hides every other control except the chosen one.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;

public class IOpenCategoryClanClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        Control mainControl;
        if (GameState.currentUser.clan != null) {
            mainControl = ControlCollection.getInstance().getNamedControl("CategoryClan");
        } else {
            mainControl = ControlCollection.getInstance().getNamedControl("CategoryClanNew");
        }

        mainControl.show();
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
