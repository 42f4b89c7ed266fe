package com.solvadex.feodals2.UI.clicks;

public class IOpenStartScienceClick implements IClick {
    public IOpenStartScienceClick(int mode, com.solvadex.feodals2.data.Science s) { }
    public IOpenStartScienceClick(int mode, int page) { }
    public IOpenStartScienceClick(int mode, com.solvadex.feodals2.data.Science s, int forGold) { }
    public IOpenStartScienceClick(boolean a, boolean b) { }
    public IOpenStartScienceClick(int mode, int page, boolean b) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
