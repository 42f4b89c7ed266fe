package com.solvadex.feodals2.UI.clicks;

public class IOpenSendResToClanClick implements IClick {
    public IOpenSendResToClanClick() { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
