/*
 * Account requests of the game server stand-in (see GameServer), replacing the game server's own:
 * 14 binds a password to the name-only account the player plays as (after it the client logs in
 * with request 12), 15 changes the account's password. Login (12), register (10), change server (16)
 * and the server list (2000) are answered by GameServer itself.
 */
package com.solvadex.stubs.server;

import static com.solvadex.stubs.server.GameServer.BAD_ID;
import static com.solvadex.stubs.server.GameServer.BAD_LOGIN;
import static com.solvadex.stubs.server.GameServer.BAD_PASSWORD;
import static com.solvadex.stubs.server.GameServer.BAD_VALUE;
import static com.solvadex.stubs.server.GameServer.OK;
import static com.solvadex.stubs.server.GameServer.ans;
import static com.solvadex.stubs.server.GameServer.num;

import com.solvadex.stubs.server.World.Account;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Player;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

class AccountRequests implements GameServer.Requests {
	AccountRequests(GameServer server) {
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		Account a = pl.account;
		String p2 = f.get("param2"), p3 = f.get("param3");
		switch (id) {
			case 14: // bind a password: global id, login, password
				if (num(f, "param1", 0) != a.globalId) return ans(id, BAD_ID);
				if (p2 == null || !p2.equalsIgnoreCase(a.login)) return ans(id, BAD_LOGIN);
				if (p3 == null || p3.isEmpty()) return ans(id, BAD_VALUE);
				a.password = p3;
				return ans(id, OK);
			case 15: // change password: old, new
				if (!a.password.equals(f.get("param1"))) return ans(id, BAD_PASSWORD);
				if (p2 == null || p2.isEmpty()) return ans(id, BAD_VALUE);
				a.password = p2;
				return ans(id, OK);
		}
		return null;
	}
}
