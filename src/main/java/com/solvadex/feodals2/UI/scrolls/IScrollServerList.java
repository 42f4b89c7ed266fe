/*
 * On each scroll callback, hides the ServerListHelper popups.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.uihelpers.ServerListHelper;

public class IScrollServerList implements IScroll
{

	@Override
	public void onScroll()
	{
		ServerListHelper.hidePopups();
	}
}
