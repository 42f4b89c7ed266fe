/*
 * Centers the map viewport on a tile, either the given point or, when none is given, the current
 * city's cell. It then sets getMapAreaFlag and zeroes minUpdateTime.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.data.GameState;

public class IMapCoordinatesClick implements IClick {

	private PointF coord = null;
	
	public IMapCoordinatesClick() { 
	}

	public IMapCoordinatesClick(PointF coord) {
		this.coord = coord;
	}
	
	@Override
	public ReturnCodes onClick() {
		if(coord == null){
			ScreenHelper.setViewportToTilePosition((int) GameState.currentCity.cellCoordinates.x, (int) GameState.currentCity.cellCoordinates.y);
		}
		else{
			// Fractions are truncated, so (12.7, 3.2) becomes tile (12, 3).
			ScreenHelper.setViewportToTilePosition((int)coord.x, (int)coord.y);
		}
		GameState.getMapAreaFlag = true;
		GameState.minUpdateTime = 0;
		return IClick.ReturnCodes.OK;
	}
}
