/*
 * Part of the game server stand-in (see GameServer): whether the player may still rate the game for gold
 * (2032: by his global id, 0 while his account has not been paid for a rating, 1 after; the rating itself
 * is PremiumRequests' 31).
 */
package com.solvadex.stubs.server;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Player;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

class BonusRequests implements GameServer.Requests {
	private final World world;

	BonusRequests(GameServer server) {
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		switch (id) {
			case 2032: {
				if (GameServer.num(f, "param1", 0) != pl.account.globalId) return GameServer.ans(id, GameServer.BAD_ID);
				return GameServer.ans(id, GameServer.OK).put("mass", world.ratedForGold.contains(pl.account.globalId) ? 1 : 0);
			}
		}
		return null;
	}
}
