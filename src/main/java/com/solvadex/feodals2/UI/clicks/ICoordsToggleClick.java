/*
 * Toggles the MapCoordinates window between an up and a down position while keeping its x
 * coordinate.
 */
package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIWindow;

public class ICoordsToggleClick implements IClick {

	public ReturnCodes onClick() 
	{
		UIWindow mainWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("MapCoordinates");
		// halfVisible is set by hand after each move, so the next click goes the other way; the
		// true argument goes unchanged to setNewPosition.
		if (mainWindow.isHalfVisible()) 
		{
			mainWindow.setNewPosition(new PointF(mainWindow.getPosition().x, ControlConstants.COORDS_POSITION_UP),true);
			mainWindow.halfVisible = false;
		}
		else
		{
			mainWindow.setNewPosition(new PointF(mainWindow.getPosition().x, ControlConstants.COORDS_POSITION_DOWN),true);
			mainWindow.halfVisible = true;

		}
		
	    return ReturnCodes.OK;
	}
}
