package com.solvadex.feodals2.UI.clicks;

public class IOpenSkipTutorialExplicationClick implements IClick {
    public IOpenSkipTutorialExplicationClick() { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
