/*
 * Reads X and Y from the MapSearch window. On valid input it hides the window, moves the viewport
 * to that tile and sets the map update flags. On invalid input it shows an error dialog and
 * returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;

public class IMapSearchClick implements IClick {

	@Override
	public ReturnCodes onClick() {
		UIWindow search = (UIWindow)ControlCollection.getInstance().getNamedControl("MapSearch");
		String x = ((UIText)search.getControlBySID("XText")).getText();
		String y = ((UIText)search.getControlBySID("YText")).getText();
		// Each value must be a positive integer with no leading zero and no larger than the world
		// map size on its axis; for example, "15" passes, while "0", "015" and "" fail.
		if(x.matches("[1-9][0-9]*") && y.matches("[1-9][0-9]*") && Integer.parseInt(x) <= CommonConstants.WORLD_MAP_SIZE.x && Integer.parseInt(y) <= CommonConstants.WORLD_MAP_SIZE.y){
			search.hide();
			ScreenHelper.setViewportToTilePosition(Integer.parseInt(x), Integer.parseInt(y));
			GameState.getMapAreaFlag = true;
			GameState.minUpdateTime = 0;
			return ReturnCodes.OK;
		}else{
			new IOpenExplication(TextConstants.INVALID_COORDINATES(), TextConstants.OK(), null, 2).onClick();
			return ReturnCodes.CANCEL;
		}
	}

}
