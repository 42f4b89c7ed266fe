/*
 * Click handler that opens a rating list. It copies the page size, page and optional user-name
 * filter into GameState.rating, opens the rating of the chosen type, then hides the optional close
 * control and CategoryRating.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

public class IOpenRating implements IClick {
	public int ratingType;
	public int onPage;
	public int page;
	public String userName;
	public Control closeControl;
	
	public IOpenRating(Control closeControl) {
		this.closeControl = closeControl;
		ratingType = 1;
		onPage = 10;
		// Defaults are rating type 1, 10 entries per page, page -1 and no name filter.
		page = -1;
		userName = null;
	}
	
	public IOpenRating(int rating, int onPage, int page, String userName) {
		this.ratingType = rating;
		this.onPage = onPage;
		this.page = page;
		this.userName = userName;
	}
		
	public IOpenRating(int rating) {
		this.ratingType = rating;
		onPage = 10;
		page = -1;
		userName = null;
	}
	
	public ReturnCodes onClick() {
		GameState.rating.onPage = onPage;
		GameState.rating.page = page;
		
		// A null, empty or single-space name clears the filter. For example, " " stores null,
		// while "ab" is stored as given.
		if (userName == null || userName.length() <= 0 || userName.equals("") || userName.equals(" "))
			GameState.rating.userName = null;
		else
			GameState.rating.userName = userName;

		ControlHelper.openRating(ratingType, false);
		
		if (closeControl != null) {
			closeControl.hide();
		}
		
		Control cntrl = ControlCollection.getInstance().getNamedControl("CategoryRating");
		cntrl.hide();
		
		return ReturnCodes.OK;
	}
}
