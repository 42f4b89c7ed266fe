/*
 * Click handler for one entry in the server list; it hands the stored window and server to
 * ServerListHelper.clickServer and always returns OK.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.uihelpers.ServerListHelper;
import com.solvadex.feodals2.data.ServerInfo;

public class IClickServerListFrame implements IClick
{
	private UIWindow wnd;
	public ServerInfo server;
	
	public IClickServerListFrame(UIWindow wnd, ServerInfo server) 
	{
		this.server = server;
		this.wnd = wnd;
	}
	
	@Override
	public ReturnCodes onClick() 
	{
		ServerListHelper.clickServer(wnd, server);
		
		return ReturnCodes.OK;
	}
}
