/*
 * Toggles GameState.displayResourceType between 1 and 2; any value other than 1, such as 0,
 * becomes 1.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.GameState;

public class IChangeShowResourcesType implements IClick {

    @Override
    public ReturnCodes onClick () {
        if ( GameState.displayResourceType == 1 ) {
            GameState.displayResourceType = 2;
        } else {
            GameState.displayResourceType = 1;
        }
        return ReturnCodes.OK;
    }
}
