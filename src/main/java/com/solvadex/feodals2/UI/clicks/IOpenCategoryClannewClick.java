/*
 * Always shows CategoryClanNew and hides all other controls, without checking the user's clan
 * membership. The result is always OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;

public class IOpenCategoryClannewClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        Control mainControl = ControlCollection.getInstance().getNamedControl("CategoryClanNew");

        mainControl.show();
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
