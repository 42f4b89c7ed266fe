/*
 * Part of the game server stand-in (see GameServer): the market between players. A lot (130) takes what its city
 * offers from the store and holds the carts that will carry it (a cart carries CARRIAGE_CAPACITY); the open lots
 * offering a resource are listed to every player of the game server (2171); a player who accepts a lot (131) pays
 * what it asks from his city with carts of his own and gets what it offers. Carts deliver at once: the stand-in
 * keeps none on the road.
 */
package com.solvadex.stubs.server;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Lot;
import com.solvadex.stubs.server.World.Player;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Map;

class TradeRequests implements GameServer.Requests {
	/** The client's resource names in the order of City.store. */
	private static final String[] RESOURCES = {"wood", "stone", "iron", "food"};
	private static final int NO_CARRIAGES = 100, WRONG_RESOURCES = 102;

	private final World world;

	TradeRequests(GameServer server) {
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		switch (id) {
			case 130: { // make a lot: city, preferred time?, {"offer":{res:n},"require":{res:n}}
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				Lot lot = new Lot();
				try {
					JSONObject json = new JSONObject(f.get("param3"));
					if (!one(json.optJSONObject("offer"), lot.offer) || !one(json.optJSONObject("require"), lot.require))
						return GameServer.ans(id, WRONG_RESOURCES);
				} catch (RuntimeException | JSONException e) {
					return GameServer.ans(id, WRONG_RESOURCES);
				}
				world.update(city, now);
				for (int r = 0; r < 4; r++) {
					if (lot.offer[r] > 0 && lot.require[r] > 0) return GameServer.ans(id, WRONG_RESOURCES);
					if (city.store[r] < lot.offer[r]) return GameServer.ans(id, GameServer.NO_RESOURCES);
				}
				lot.carts = carts(lot.offer);
				if (lot.carts > world.carriages(city)) return GameServer.ans(id, NO_CARRIAGES);
				for (int r = 0; r < 4; r++)
					city.store[r] -= lot.offer[r];
				lot.id = world.nextId();
				lot.city = city;
				lot.time = GameServer.num(f, "param2", 0);
				lot.made = now;
				world.lots.add(lot);
				return GameServer.ans(id, GameServer.OK).put("carriage_count", world.carriages(city));
			}
			case 2171: { // the open lots of the game server that offer a resource
				int r = Arrays.asList(RESOURCES).indexOf(f.get("param1"));
				JSONArray mass = new JSONArray();
				for (Lot l : world.lots) {
					if (r < 0 || l.offer[r] <= 0 || l.city.owner.server != pl.server) continue;
					JSONObject o = new JSONObject().put("id", l.id).put("user_id", l.city.owner.id)
							.put("user_name", l.city.owner.account.login).put("city_id", l.city.id)
							.put("prefered_time", l.time).put("reserved_carriage_count", l.carts).put("made", l.made)
							.put("cell_coordinates", l.city.cell);
					for (int k = 0; k < 4; k++)
						o.put("offer_" + RESOURCES[k], l.offer[k]).put("require_" + RESOURCES[k], l.require[k]);
					mass.put(o);
				}
				return GameServer.ans(id, GameServer.OK).put("type", f.get("param1")).put("mass", mass);
			}
			case 131: { // accept a lot: the buyer's city, lot
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				int lotId = GameServer.num(f, "param2", 0);
				Lot lot = null;
				for (Lot l : world.lots)
					if (l.id == lotId) lot = l;
				if (lot == null || lot.city.owner.server != pl.server) return GameServer.ans(id, GameServer.BAD_ID);
				if (lot.city.owner == pl) return GameServer.ans(id, GameServer.BAD_VALUE);
				world.update(city, now);
				world.update(lot.city, now);
				for (int r = 0; r < 4; r++)
					if (city.store[r] < lot.require[r]) return GameServer.ans(id, GameServer.NO_RESOURCES);
				if (carts(lot.require) > world.carriages(city)) return GameServer.ans(id, NO_CARRIAGES);
				world.lots.remove(lot);
				for (int r = 0; r < 4; r++) {
					city.store[r] += lot.offer[r] - lot.require[r];
					lot.city.store[r] += lot.require[r];
				}
				return GameServer.ans(id, GameServer.OK).put("carriage_count", world.carriages(city));
			}
		}
		return null;
	}

	/** Reads a lot's side: exactly one resource with a count above 0. */
	private static boolean one(JSONObject side, int[] into) throws JSONException {
		if (side == null || side.length() != 1) return false;
		String res = side.keys().next();
		int r = Arrays.asList(RESOURCES).indexOf(res);
		if (r < 0 || side.getInt(res) <= 0) return false;
		into[r] = side.getInt(res);
		return true;
	}

	/** The carts that carry these resources. */
	private static int carts(int[] res) {
		int sum = 0;
		for (int n : res)
			sum += n;
		return (sum + World.CARRIAGE_CAPACITY - 1) / World.CARRIAGE_CAPACITY;
	}
}
