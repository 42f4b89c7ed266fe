/*
 * Click handler that, for a non-null room, opens its info window and hides the Rooms list; with a
 * null room it only returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.Room;

public class IOpenRoomInfoWindowClick implements IClick {
	
	private Room room;
	
	public IOpenRoomInfoWindowClick(Room room) {
		this.room = room;
	}
	
	@Override
	public ReturnCodes onClick() {
		if (room != null){			
			ControlHelper.openRoomInfoWindow(room);
			ControlCollection.getInstance().getNamedControl("Rooms").hide();
		}
		return ReturnCodes.OK;
	}
}
