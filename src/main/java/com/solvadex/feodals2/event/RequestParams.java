/*
 * Copies the fields of a server JSON object into public fields; each key that is missing or JSON
 * null is skipped, leaving 0 for the ints and null for the strings.
 */
package com.solvadex.feodals2.event;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {
    public int userId;
    public int id;
    public String token;
    public String param1;
    public String param2;
    public String param3;
    public String param4;

    public RequestParams(JSONObject jso) throws JSONException {
        // getInt throws JSONException when a present value cannot be read as a number.
        if(!jso.isNull("id")) id = jso.getInt("id");
        if(!jso.isNull("user_id")) userId = jso.getInt("user_id");
        if(!jso.isNull("token")) token = jso.getString("token");
        if(!jso.isNull("param1")) param1 = jso.getString("param1");
        if(!jso.isNull("param2")) param2 = jso.getString("param2");
        if(!jso.isNull("param3")) param3 = jso.getString("param3");
        if(!jso.isNull("param4")) param4 = jso.getString("param4");
    }

}
