/*
 * Click handler that closes the clan windows, opens the info window for the stored clan, and then
 * hides the clan search popups.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.data.Clan;

public class IClanSearchProfileClick implements IClick 
{
	private Clan clan = null;
	
	public IClanSearchProfileClick(Clan clan)
	{
		this.clan = clan;
	}
	
	public ReturnCodes onClick() 
	{
		ControlHelper.closeAllClansWnd();
		ControlHelper.openClanInfo(false, clan);
		ClanSearchHelper.hidePopups();
		
		return ReturnCodes.OK;
	}
}
