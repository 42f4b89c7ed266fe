/*
 * Click handler whose onClick returns OK without any other action.
 */
package com.solvadex.feodals2.UI.clicks;

public class IOpenQueueArmy implements IClick {
	
	public IOpenQueueArmy() {
	}
	
	@Override
	public ReturnCodes onClick() {
		return ReturnCodes.OK;	
	}
}
