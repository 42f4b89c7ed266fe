package com.solvadex.feodals2.UI.clicks;

import android.graphics.PointF;

import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

/**
 * The MapCity window: 1 - own cities, 2 - map markers, 3 - quests (ControlHelper.openTabs);
 * 4 - delete the marker id, 5 - set a marker on the tile pos, 6 - go to the marker's tile.
 */
public class IOpenTabs implements IClick 
{
	private int type;
	private PointF pos = null;
	private Control button = null;
	private int id = -1;
	
	public IOpenTabs(int type) {
		this.type = type;
	}
	
	public IOpenTabs(int type, PointF pos) {
		this.type = type;
		this.pos = pos;
	}
	
	// a panel button: pressing it again closes the window
	public IOpenTabs(int type, Control button) {
		this.type = type;
		this.button = button;
	}
	
	public IOpenTabs(int type, Integer id) {
		this.type = type;
		this.id = id;
	}

	@Override
	public ReturnCodes onClick() 
	{
		switch (type) {
			case 1:
			case 2:
			case 3: {
				Control mapCity = ControlCollection.getInstance().getNamedControl("MapCity");
				if (button != null && mapCity.isVisible()) {
					mapCity.hide();
					break;
				}
				GameState.tmpId = type;
				ControlHelper.openTabs(type, false, -1);
				break;
			}
			case 4: // delete a marker
			{
				ControlHelper.showClock();
				PostHelper.removeMarker(id);
				break;
			}
			case 5: // set a marker on the map tile
			{
				if (pos == null)
					return ReturnCodes.CANCEL;
				ControlCollection.getInstance().getNamedControl("CityWindow").hide();
				ControlHelper.showClock();
				PostHelper.createMarker((long)(int)pos.y * 10000L + (int)pos.x);
				break;
			}
			case 6: // go to the marker
			{
				if (pos == null)
					return ReturnCodes.CANCEL;
				ControlCollection.getInstance().getNamedControl("MapCity").hide();
				ScreenHelper.setViewportToTilePosition((int)pos.x, (int)pos.y);
				GameState.getMapAreaFlag = true;
				GameState.minUpdateTime = 0;
				break;
			}
		}
		return ReturnCodes.OK;
	}
}
