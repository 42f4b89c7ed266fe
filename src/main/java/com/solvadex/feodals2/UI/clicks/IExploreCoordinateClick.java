/*
 * Pays 5 crystals to explore a map coordinate. It deducts the cost locally, shows the wait clock,
 * disables the explore button in the CreateCity window and sends the request. Without enough money
 * it opens a dialog that leads to the bank and returns CANCEL.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IExploreCoordinateClick implements IClick {
	private long coord;

	public IExploreCoordinateClick(long coord) {
		this.coord = coord;
	}

	@Override
	public ReturnCodes onClick() {
		if(GameState.currentUser.moneyEnough(5)){
			GameState.currentUser.addMoney(-5);
			UIWindow createCity = (UIWindow)ControlCollection.getInstance().getNamedControl("CreateCity");
			ControlHelper.showClock();
			((UIButton)createCity.getControlBySID("ExploreBtn")).enabled(false);
			PostHelper.exploreCoordinate(coord);
			return ReturnCodes.OK;
		}
		else{
			new IOpenExplication(TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(), TextConstants.CLOSE(), null, TextConstants.TO_BANK(), new IOpenBank()).onClick();
			return ReturnCodes.CANCEL;
		}
	}
	
}
