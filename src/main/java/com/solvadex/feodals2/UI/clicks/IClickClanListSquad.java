/*
 * Click handler for a squad group in the clan list that forwards its window, group index and
 * officer to ClanListHelper.clickGroup.
 */
package com.solvadex.feodals2.UI.clicks;

import android.util.Log;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.Clan;

public class IClickClanListSquad implements IClick
{
	private UIWindow wnd;
	private int groupIndex;
	private Clan.Member officer;
	
	/**
	 * With this constructor the group index stays 0 and the officer stays null, and clickGroup
	 * receives those defaults.
	 */
	public IClickClanListSquad(UIWindow wnd)
	{
		this.wnd = wnd;
	}
	
	public IClickClanListSquad(UIWindow wnd, int groupIndex, Clan.Member officer)
	{
		this.wnd = wnd;
		this.groupIndex = groupIndex;
		this.officer = officer;
	}
	
	public ReturnCodes onClick()
	{
		Log.e("IClickClanListSquad", "onClick()");
		ClanListHelper.clickGroup(wnd, groupIndex, officer);
		
		return ReturnCodes.OK;
	}
}
