/*
 * On each scroll callback, hides the ClanListHelper popups.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;

public class IScrollClanList implements IScroll
{

	@Override
	public void onScroll()
	{
		ClanListHelper.hidePopups();
	}

}
