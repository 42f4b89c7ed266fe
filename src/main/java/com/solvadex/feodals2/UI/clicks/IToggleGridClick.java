/*
 * Flips the map grid flag, then sets the GridBtn tumbler's pressed state from it, so the button
 * matches the flag even if the flag was changed elsewhere.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.data.GameState;

public class IToggleGridClick implements IClick {

	@Override
	public ReturnCodes onClick() {
		
		if(GameState.showMapGrid)
			GameState.showMapGrid = false;
		else
			GameState.showMapGrid = true;
		
		((UITumbler)ControlCollection.getInstance().getNamedControl("ViewPortRBMap").getControlBySID("GridBtn")).flagPressed = GameState.showMapGrid;
		
		return ReturnCodes.OK;
	}

}
