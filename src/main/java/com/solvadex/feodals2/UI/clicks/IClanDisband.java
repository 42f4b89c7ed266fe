/*
 * Posts a request to destroy the current user's clan by its id; nothing is sent when the user has
 * no clan.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IClanDisband implements IClick {

    @Override
    public ReturnCodes onClick () {
        if ( GameState.currentUser.clan != null ) {
            PostHelper.destroyClan( GameState.currentUser.clan.id );
        }
        return ReturnCodes.OK;
    }
}
