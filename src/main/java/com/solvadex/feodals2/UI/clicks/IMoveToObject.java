/*
 * Returns the game to mode 0 and the normal UI, then centres the viewport on the target object. It
 * closes the quests window when that window's sId matches this click's quest name. A null object
 * skips the viewport move and returns CANCEL instead of OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ObjectPosition;

public class IMoveToObject implements IClick {

    private ObjectPosition object = null;
    /**
     * questName and award are set only by the quest constructor. The window check needs a non-null
     * name and a non-zero award, so the other constructor never closes the quests window.
     */
    private String questName = null;
    private int award = 0;
    private ObjectPosition objForRemove;

    public IMoveToObject(ObjectPosition obj, ObjectPosition objForRemove) {
        this.object = obj;
        this.objForRemove = objForRemove;
    }

    public IMoveToObject(ObjectPosition obj, String questName, int award) {
        this.object = obj;
        this.questName = questName;
        this.award = award;
    }

    @Override
    public IClick.ReturnCodes onClick() {
        if (object != null) {
            GameState.gameMode = 0;
            ControlHelper.showNormalState();

            CommonHelper.moveViewportToObject(object);

            if (questName != null && award != 0) {
                // The window is hidden only when its sId equals questName.
                if (ControlCollection.getInstance().getNamedControl("QuestsWindow").sId.equals(questName)) {
                    ControlCollection.getInstance().getNamedControl("QuestsWindow").hide();
                }
            }
            if (objForRemove != null) {
            }

            return ReturnCodes.OK;
        }
        // This is the null-object path. It resets the mode and UI the same way, but has nothing to
        // scroll to.
        GameState.gameMode = 0;
        ControlHelper.showNormalState();
        if (questName != null && award != 0) {
            if (ControlCollection.getInstance().getNamedControl("QuestsWindow").sId.equals(questName)) {
                ControlCollection.getInstance().getNamedControl("QuestsWindow").hide();
            }
        }
        return ReturnCodes.CANCEL;
    }
}
