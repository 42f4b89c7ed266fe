package com.solvadex.feodals2.UI.clicks;

public class IOpenShopClick implements IClick {
    public IOpenShopClick(int sortType) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
