/*
 * Shows the waiting clock, then posts a settler send from the stored city to the stored coordinate
 * value, returning CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.event.PostHelper;

public class ISettlersSendClick implements IClick {
	private int cityId = 0;
	private long coords = 0;
	
	public ISettlersSendClick(int cityId, long coords){
		this.cityId = cityId;
		this.coords = coords;
	}

	public ReturnCodes onClick() {
		ControlHelper.showClock();
		PostHelper.settlerSend(cityId, coords);
		
        return ReturnCodes.CANCEL;
	}

}
