/*
 * Loads clan search results one page at a time. Page 1 resets the helper's state and stores the
 * search string. Every page then records its number, adds one block per clan in the reply, and
 * adds a next button when the reply asks for it.
 */
package com.solvadex.feodals2.event.callbacks;

import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.data.Clan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ICallbackClanSearch implements ICallback {
    private int page;
    private String searchString;

    public ICallbackClanSearch(int page, String search) {
        this.page = page;
        this.searchString = search;
    }

    @Override
    public boolean onSuccess(JSONObject jso) throws JSONException {
        // Only page 1 resets the helper, so blocks from later pages are added on top of earlier
        // ones.
        if (page == 1) {
            ClanSearchHelper.resetState();
            ClanSearchHelper.setSearchString(searchString);
        }
        ClanSearchHelper.setPage(page);
        // A missing clans key or an empty array adds no blocks, but the page number is still set.
        if (jso.has("clans")) {
            JSONArray jsa = jso.getJSONArray("clans");
            if (jsa.length() > 0) {
                for (int i = 0; i < jsa.length(); i++) {
                    Clan clan = new Clan(jsa.getJSONObject(i));
                    ClanSearchHelper.addBlock(clan);
                }
            }
        }
        // hasNext must be present and exactly 1; any other value shows no next button.
        if (jso.has("hasNext") && jso.getInt("hasNext") == 1)
            ClanSearchHelper.addButtonNext();
        return false;
    }

    @Override
    public boolean onError(int answer) {
        return false;
    }
}
