/*
 * Click handler that sends a request to join the stored clan, sending only its id.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.event.PostHelper;

public class IClanSearchClickAsk implements IClick
{
	private Clan clan;
	
	public IClanSearchClickAsk(Clan clan)
	{
		this.clan = clan;
	}

	public ReturnCodes onClick()
	{
		PostHelper.inviteRequestClan(clan.id);
		return ReturnCodes.OK;
	}
}
