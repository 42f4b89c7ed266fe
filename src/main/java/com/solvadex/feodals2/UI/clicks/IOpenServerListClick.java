package com.solvadex.feodals2.UI.clicks;

public class IOpenServerListClick implements IClick {
    public IOpenServerListClick() { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
