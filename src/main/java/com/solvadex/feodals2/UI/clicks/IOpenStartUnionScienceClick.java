package com.solvadex.feodals2.UI.clicks;

public class IOpenStartUnionScienceClick implements IClick {
    public IOpenStartUnionScienceClick(com.solvadex.feodals2.data.UnionScience s) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
