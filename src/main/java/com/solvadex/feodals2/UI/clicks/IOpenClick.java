/*
 * Toggles one control. A visible control is hidden; a hidden one is shown after every control in
 * the collection is hidden, so it opens alone. A null control returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;

public class IOpenClick implements IClick {

    private Control openControl = null;

    public IOpenClick(Control _openControl) {
        openControl = _openControl;
    }

    @Override
    public ReturnCodes onClick() {
        if (openControl != null) {
            if (openControl.isVisible()) {
                openControl.hide();
            } else {
                ControlCollection.getInstance().hideControls();
                openControl.show();
            }

            return ReturnCodes.OK;
        }

        return ReturnCodes.CANCEL;
    }
}
