/*
 * On success, stores the new password given at construction in the shared auth data, persists that
 * data through GameState.db, then hides the SimpleInputForm control and shows a confirmation
 * window.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackChangePassword implements ICallback {
    private String newPass;

    public ICallbackChangePassword(String newPass) {
        this.newPass = newPass;
    }

    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        // The in-memory auth data is changed first, so the setAuthData call on the next line
        // writes the new password.
        GameState.authData.password = newPass;
        GameState.db.setAuthData(GameState.authData);
        ControlCollection.getInstance().getNamedControl("SimpleInputForm").hide();
        ControlHelper.openExplicationWindow(TextConstants.CHANGE_PASSWORD_SUCCESS(), TextConstants.OK(), null, 1);
        return false;
    }

    @Override
    public boolean onError(int answer) {
        // The error path leaves the stored password as it was.
        return false;
    }
}
