/*
 * Click handler for a member row in the clan list; it hands the stored window and member to
 * ClanListHelper.clickUser and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;

public class IClickClanListMember implements IClick 
{
	private UIWindow wnd;
	public Clan.Member member;
	
	public IClickClanListMember(UIWindow wnd, Clan.Member member)
	{
		this.member = member;
		this.wnd = wnd;
	}
	
	public ReturnCodes onClick()
	{
		ClanListHelper.clickUser(wnd, member);
		
		return ReturnCodes.OK;
	}
}
