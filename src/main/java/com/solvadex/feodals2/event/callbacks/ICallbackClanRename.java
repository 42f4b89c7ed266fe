/*
 * On success, hides the SimpleInputForm control, shows a confirmation window and, if the current
 * user has a clan, requests that clan's info again by id. It is the only handler here whose
 * onError returns true.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackClanRename implements ICallback {
    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        ControlCollection.getInstance().getNamedControl("SimpleInputForm").hide();
        ControlHelper.openExplicationWindow(TextConstants.CLAN_RENAME_SUCCESS(), TextConstants.OK(), null, 2);
        // Without this check a user with no clan would fail on clan.id.
        if (GameState.currentUser.clan != null)
            PostHelper.getClanInfo(GameState.currentUser.clan.id);
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return true;
    }
}
