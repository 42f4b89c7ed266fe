/*
 * Flips the global building indicator flag and redraws every indicator.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;

public class ISwitchBuildingIndicatorsClick implements IClick {
    private UIText text;

    public ISwitchBuildingIndicatorsClick(UIText text) {
        this.text = text;
    }

    public IClick.ReturnCodes onClick() {
        GameState.showBuildingIndicator = !GameState.showBuildingIndicator;
        // The label names the next action: while indicators are shown it offers hide, otherwise
        // show. The flag is flipped before this test, so the text follows the new state.
        if (GameState.showBuildingIndicator) {
            text.setText(TextConstants.GUI_BUTTON_TEXT_HIDE());
        } else {
            text.setText(TextConstants.GUI_BUTTON_TEXT_SHOW());
        }

        ControlHelper.updateAllBuildingIndicator();

        return IClick.ReturnCodes.OK;
    }
}
