/*
 * Shows the CategoryMail menu on its own. Before that, any report ids queued in
 * GameState.reportsToDelete are sent through PostHelper.deleteReports as one JSON payload built by
 * makeJson.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IOpenCategoryMailClick implements IClick {
    @Override
    public IClick.ReturnCodes onClick() {
        Control mainControl = ControlCollection.getInstance().getNamedControl("CategoryMail");


        // A null or empty list sends no request.
        if (GameState.reportsToDelete != null && GameState.reportsToDelete.size() > 0) {
            PostHelper.deleteReports(CommonHelper.makeJson(GameState.reportsToDelete));
        }

        mainControl.show();
        ControlCollection.getInstance().hideAllControlExcept(mainControl);

        return IClick.ReturnCodes.OK;
    }
}
