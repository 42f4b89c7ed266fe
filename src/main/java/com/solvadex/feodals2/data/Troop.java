/*
 * Pairs a unit count with the TroopInfo stored in GameState.troopShop under the given id.
 */
package com.solvadex.feodals2.data;

public class Troop {
    public int count;
    public TroopInfo troopInfo;
    public Troop() {

    }
    public Troop(int aTroopInfoId, int aTroopCount)
    {
        troopInfo = GameState.troopShop.get(aTroopInfoId);
        count = aTroopCount;
    }
}
