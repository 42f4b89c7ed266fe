/*
 * Click action whose sort type is fixed when it is built; each click opens the shop with that sort
 * type.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenShopClick implements IClick 
{
	private int sortType;
	
	public IOpenShopClick(int sortType) {
		this.sortType = sortType;
	}

	@Override
	public ReturnCodes onClick() 
	{
		ControlHelper.openShop(sortType);
		return ReturnCodes.OK;
	}
}
