/*
 * Leaves the current mode and goes back to the normal view.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IShowNormalStateClick implements IClick {
	private boolean globalConstructorMode = false;
	
	public IShowNormalStateClick()
	{
		this.globalConstructorMode = false;
	}	

	public IShowNormalStateClick(boolean globalConstructorMode)
	{
		this.globalConstructorMode = globalConstructorMode;
	}	
	
    public ReturnCodes onClick() { 
    	// A building that is still being moved is cancelled first, in every mode.
    	if(GameState.flagObjectMoving != null) {
			CommonHelper.buildCancel(GameState.flagObjectMoving);
		}
    	
	    // In game mode 6 the reset happens only when the object was built with
	    // globalConstructorMode true. In any other mode it always happens and sets gameMode to 0.
	    if( (GameState.gameMode == 6 && globalConstructorMode) || (GameState.gameMode != 6)){ 
	    	
            ControlHelper.showNormalState();
            
			GameState.gameMode = 0;
	    }
	    
	    return ReturnCodes.OK;
    } 	    
}
