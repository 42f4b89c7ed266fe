/*
 * On success, reports the departure to IntegrationHelper, then clears the user's clan object and
 * clan id and returns the UI to its normal state.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.services.IntegrationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackLeaveClan implements ICallback {
    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        // This must run before clan is set to null, because it is passed the clan object.
        IntegrationHelper.onLeftClan(GameState.currentUser.clan);

        GameState.currentUser.clan = null;
        GameState.currentUser.clanId = 0;
        ControlHelper.showNormalState();
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
