/*
 * Hides every control in the collection, then opens the acceleration window for the type and id
 * given at construction, always returning OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenAccelerationWindowClick implements IClick {
    private int type;
    private int id;

    public IOpenAccelerationWindowClick(int type, int id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        // The hide comes first so that the window opened next is not hidden by it.
        ControlCollection.getInstance().hideAllControl();
        ControlHelper.openAccelerationWindow(type, id);
        return IClick.ReturnCodes.OK;
    }
}
