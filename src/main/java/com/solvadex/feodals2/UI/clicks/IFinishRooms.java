/*
 * Calls CommonHelper.finishRooms with false and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;

public class IFinishRooms implements IClick{

	@Override
	public ReturnCodes onClick() {
		CommonHelper.finishRooms(false);
		return IClick.ReturnCodes.OK;
	}
	
}
