package com.solvadex.feodals2.UI.clicks;

public class IOpenScienceInfoWindowClick implements IClick {
    public IOpenScienceInfoWindowClick(com.solvadex.feodals2.data.Science s) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
