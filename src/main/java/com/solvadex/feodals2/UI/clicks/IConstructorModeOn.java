/*
 * Switches the game into constructor mode, except while the map view is active, when it changes
 * nothing and returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IConstructorModeOn implements IClick
{
	public ReturnCodes onClick() 
    {
        ReturnCodes res = ReturnCodes.CANCEL;
        
        if (GameState.currentState != CommonConstants.AvaliableState.MAP_VIEW)
        {
            // constructor mode
            GameState.gameMode = 6;
            
            // The pending build is cancelled using the current flagObjectMoving value, and only
            // then are the controls hidden and the close-constructor button shown.
            CommonHelper.buildCancel(GameState.flagObjectMoving);
            
            ControlCollection.getInstance().hideControls();
            
            ControlHelper.showButtonCloseConstructor();
            
            res = ReturnCodes.OK;
        }
        
        return res;
    }	
}
