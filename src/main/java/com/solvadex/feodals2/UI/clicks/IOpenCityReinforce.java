/*
 * Opens the city reinforce window with myReinforce passed through. It then hides the CategoryArmy
 * menu and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenCityReinforce implements IClick {
    private boolean myReinforce;

    public IOpenCityReinforce(boolean myReinforce) {
        this.myReinforce = myReinforce;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        ControlHelper.openCityReinforce(myReinforce);
        ControlCollection.getInstance().getNamedControl("CategoryArmy").hide();
        return IClick.ReturnCodes.OK;
    }
}
