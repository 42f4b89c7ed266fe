/*
 * Click handler that requests one page of clan search results for a search string, passing a
 * callback built from the same page and string.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.uihelpers.ClanSearchHelper;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.callbacks.ICallbackClanSearch;

public class IClanSearchClick implements IClick 
{
	/**
	 * Action 1 reads the query from the text control on every click; any other action keeps the
	 * stored string and closes the search popups first.
	 */
	private int action;
	public int page;
	public String str;
	private UIText searchControl;
	
	public IClanSearchClick(int action, UIText searchText)
	{
		this.action = action;
		searchControl = searchText;
		
		// Searches started from the text control begin at page 1.
		page = 1;
	}
	
	public IClanSearchClick(int action, String searchString, int page)
	{
		this.action = action;
		this.str = searchString;
		this.page = page;
	}
	
	public ReturnCodes onClick()
	{
		// action 1 takes the search string from the text control
		if(action == 1)
			str = searchControl.getText();
		else
			ClanSearchHelper.hidePopups();
		
		ClanSearchHelper.hideNextButton();
		
	    PostHelper.getClanSearch(new ICallbackClanSearch(page, str), str, page);
		return ReturnCodes.OK;
	}
}
