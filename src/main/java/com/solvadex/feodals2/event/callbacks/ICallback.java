/*
 * Two-method handler contract: JSON object on success, integer answer on error; both return
 * booleans.
 */
package com.solvadex.feodals2.event.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

public interface ICallback {
    boolean onSuccess(JSONObject jso) throws JSONException;
    boolean onError(int answer);
}
