/*
 * Adds units to one city of the current user. The city comes from cityList by cityId. A troop id
 * the city lacks gets a new Troop with the given count; an existing one has its count raised and
 * is stored again under the same id.
 */
package com.solvadex.feodals2.data;

import java.util.ArrayList;

public class TroopHelper {
	public static void addTroop (int cityId, int troopId, int count){
		ArrayList<Troop> arrayTroop = new ArrayList<Troop>();
		City city = GameState.currentUser.cityList.get(cityId);
        arrayTroop.addAll(city.troops.values());
        Troop troop = city.troops.get(troopId);
        if(troop==null) {
            troop = new Troop(troopId, count);
            city.troops.put(troopId, troop);
        } else {
            city.troops.remove(troop);
            troop.count += count;
            city.troops.put(troopId, troop);
        }
	}
}
