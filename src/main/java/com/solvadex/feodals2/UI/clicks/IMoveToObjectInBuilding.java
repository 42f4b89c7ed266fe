/*
 * Resets GameState.gameMode to 0 and shows the normal UI state, always returning OK. The category,
 * object name, quest name and clause id are kept as fields set by the constructor.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IMoveToObjectInBuilding implements IClick {

    private String buildingCategory = null;
    private String objectName = null;
    private String questName = null;
    private int clauseId = 0;

    public IMoveToObjectInBuilding(String buildingCategory, String objectName, String questName, int clauseId) {
        this.buildingCategory = buildingCategory;
        this.objectName = objectName;
        this.questName = questName;
        this.clauseId = clauseId;
    }

    @Override
    public ReturnCodes onClick() {
        GameState.gameMode = 0;
        ControlHelper.showNormalState();

        return ReturnCodes.OK;
    }
}
