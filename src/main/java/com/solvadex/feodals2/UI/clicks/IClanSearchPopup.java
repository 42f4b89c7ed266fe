/*
 * Click handler for one clan entry in the search list; it hands the stored window and clan to
 * ClanSearchHelper.clickClan and returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.data.Clan;

public class IClanSearchPopup implements IClick 
{
	private UIWindow wnd;
	public Clan clan;
	
	public IClanSearchPopup(UIWindow wnd, Clan clan)
	{
		this.clan = clan;
		this.wnd = wnd;
	}
	
	public ReturnCodes onClick()
	{
		ClanSearchHelper.clickClan(wnd, clan);
		
		return ReturnCodes.OK;
	}
}
