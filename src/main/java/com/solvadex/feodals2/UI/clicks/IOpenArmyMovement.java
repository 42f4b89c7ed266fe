/*
 * Opens the army movement window with the armySend flag passed straight through. It then hides the
 * CategoryArmy menu and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenArmyMovement implements IClick {
    private boolean armySend;

    public IOpenArmyMovement(boolean armySend) {
        this.armySend = armySend;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openArmyMovement(armySend);
        ControlCollection.getInstance().getNamedControl("CategoryArmy").hide();
        return IClick.ReturnCodes.OK;
    }
}
