/*
 * Part of the game server stand-in (see GameServer): the requests of a player's own cities that the
 * city switch and the cost windows send: the current city remembered (40) and the trader's exchange of
 * resources (134: the city's spare resources for the missing ones, one for one, at the NPC trade's price in gold;
 * no more than its warehouses hold).
 */
package com.solvadex.stubs.server;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Player;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

class CityRequests implements GameServer.Requests {
	/** The client's resource names in the order of City.store, and purchase_type's row of the NPC trade. */
	private static final String[] RESOURCES = {"wood", "stone", "iron", "food"};
	private static final int NPC_TRADE = 1;

	private final World world;

	CityRequests(GameServer server) {
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		switch (id) {
			case 40: // the city the player is in: city
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				pl.mainCity = city.id;
				return GameServer.ans(id, GameServer.OK);
			case 134: { // exchange with the trader: city, {"wood": got (>0) or given (<0), ...}
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				JSONObject lot;
				try {
					lot = new JSONObject(f.get("param2"));
				} catch (RuntimeException | JSONException e) {
					return GameServer.ans(id, GameServer.BAD_VALUE);
				}
				world.update(city, now);
				int[] change = new int[4];
				int got = 0, given = 0;
				for (int r = 0; r < 4; r++) {
					change[r] = lot.optInt(RESOURCES[r]);
					if (change[r] > 0) got += change[r];
					else given -= change[r];
					if (city.store[r] + change[r] < 0) return GameServer.ans(id, GameServer.NO_RESOURCES);
				}
				if (got == 0 || got > given) return GameServer.ans(id, GameServer.BAD_VALUE);
				List<JSONObject> price = world.catalogue.query("SELECT cost FROM purchase_type WHERE _id = ?", NPC_TRADE);
				int cost = price.isEmpty() ? 0 : price.get(0).optInt("cost");
				if (pl.money < cost) return GameServer.ans(id, GameServer.NO_MONEY);
				pl.money -= cost;
				int max = world.storeMax(city);
				for (int r = 0; r < 4; r++) // what the warehouses cannot hold is lost, as the game shows it
					city.store[r] = Math.min(Math.max(max, city.store[r]), city.store[r] + change[r]);
				return GameServer.ans(id, GameServer.OK);
			}
		}
		return null;
	}
}
