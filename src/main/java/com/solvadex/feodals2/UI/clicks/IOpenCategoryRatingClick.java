/*
 * Shows the CategoryRating menu, then hides all other controls except it. The result is always OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;

public class IOpenCategoryRatingClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        Control mainControl = ControlCollection.getInstance().getNamedControl("CategoryRating");

        mainControl.show();
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
