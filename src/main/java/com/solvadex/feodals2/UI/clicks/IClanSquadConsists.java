/*
 * Click handler that asks the server to make a clan member a vassal or to free them, depending on
 * the action code. Each request carries a callback built around the same member, along with that
 * member's clan and user ids.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackFreeClanVassal;
import com.solvadex.feodals2.event.callbacks.ICallbackSetClanVassal;

public class IClanSquadConsists implements IClick 
{
	private UIWindow wnd;
	private Clan.Member member;
	private int action;
	
	public IClanSquadConsists(UIWindow wnd, Clan.Member member, int action) 
	{
		this.wnd = wnd;
		this.member = member;
		this.action = action;
	}

	@Override
	public ReturnCodes onClick() 
	{
		// Action codes other than 1 and 2 send nothing but still return OK.
		switch (action) 
		{
			// set vassal
			case 1:
				PostHelper.setClanVassal(new ICallbackSetClanVassal(member), member.clanId, member.userId);
				break;

			// free vassal
			case 2:
				PostHelper.freeClanVassal(new ICallbackFreeClanVassal(member), member.clanId, member.userId);
				break;
		}
		
		return ReturnCodes.OK;
	}
}
