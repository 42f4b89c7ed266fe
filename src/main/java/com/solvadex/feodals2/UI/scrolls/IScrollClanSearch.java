/*
 * On each scroll callback, hides the ClanSearchHelper popups.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;

public class IScrollClanSearch implements IScroll
{

	@Override
	public void onScroll()
	{
		ClanSearchHelper.hidePopups();
	}

}
