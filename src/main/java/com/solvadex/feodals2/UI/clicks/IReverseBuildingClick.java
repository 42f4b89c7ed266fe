/*
 * Flips a building's mirrored state: an inverted object is reset with unsetInverted, and any other
 * object is set with setInverted.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.ObjectPosition;

public class IReverseBuildingClick implements IClick {
	public IReverseBuildingClick(ObjectPosition object) {
		this.object = object;
	}
	
	private ObjectPosition object = null;
	
	public ReturnCodes onClick() {
		if(object.invertedObject) {
			object.unsetInverted();
		}else{
			object.setInverted();
		}
        return ReturnCodes.OK;
	}
}
