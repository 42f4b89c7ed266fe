package com.solvadex.feodals2.UI.clicks;

public class IOpenTabs implements IClick {
    public IOpenTabs(int type) { }
    public IOpenTabs(int type, android.graphics.PointF p) { }
    public IOpenTabs(int type, com.solvadex.feodals2.UI.Control c) { }
    public IOpenTabs(int type, Integer id) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
