package com.solvadex.feodals2.UI.clicks;

public class IOpenSendArmyWindowClick implements IClick {
    public IOpenSendArmyWindowClick(int missionType, int cityId) { }
    public ReturnCodes onClick() { return ReturnCodes.OK; }
}
