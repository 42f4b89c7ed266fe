/*
 * Part of the game server stand-in (see GameServer): the requests of the premium shop, the bank, the
 * quests and the rating for gold. Gold is taken from the player's money by the catalogue's costs
 * (subscription, mercenaries, fill_warehouse, timers); a crystal purchase is credited when the client
 * reports it (30) with the transaction id it made for the purchase flow, once per transaction, by the
 * pack size of this stand-in's price list (3001). Quest conditions, which the client does not know,
 * are read plainly: type 1 = a building of type data stands in one of the player's cities, type 2 =
 * the castle of a city has reached level data.
 */
package com.solvadex.stubs.server;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.CityBuilding;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.Premium;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

class PremiumRequests implements GameServer.Requests {
	/** The crystal packs on sale: app SKU and crystals (PriceList.OPEN_BANK_DEFAULT_SKU, MPgooglePlay's packs). */
	static final String[] PACKS = {"g1x1", "g2x1", "g3x1", "g4x1", "g5x1", "g6x1"};
	static final int[] PACK_CRYSTALS = {50, 100, 240, 375, 665, 1600};
	/** Gold for rating the game (ExplicationWindowTwoForGold shows it). */
	static final int ESTIMATE_GOLD = 20;

	private final GameServer server;

	PremiumRequests(GameServer server) {
		this.server = server;
	}

	/** 3001: the price list positions: code, base_quantity, add_quantity. */
	static JSONObject priceList() throws JSONException {
		JSONArray mass = new JSONArray();
		for (int i = 0; i < PACKS.length; i++)
			mass.put(new JSONObject().put("code", PACKS[i]).put("base_quantity", PACK_CRYSTALS[i]).put("add_quantity", 0));
		return GameServer.ans(3001, GameServer.OK).put("mass", mass);
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		World world = server.world;
		Premium pr = world.premium(pl);
		switch (id) {
			case 2012: { // the premium shop: mercenaries, own subscriptions, warehouse fillings
				JSONArray fill = new JSONArray();
				for (JSONObject w : server.catalogue.query("SELECT * FROM fill_warehouse"))
					fill.put(new JSONObject().put("id", w.optInt("_id")).put("procent", w.optInt("procent"))
							.put("cost", w.optInt("cost")).put("marketing_type", w.optInt("marketing_type"))
							.put("image", w.optString("image")).put("description", text(w)));
				return GameServer.ans(id, GameServer.OK).put("mercenaries", mercenaries(pr))
						.put("subscriptions", subscriptions(pl, pr, now)).put("fill_warehouse", fill);
			}
			case 2023:
				return GameServer.ans(id, GameServer.OK).put("mass", subscriptions(pl, pr, now));
			case 23: { // buy or prolong a subscription: subscription id
				List<JSONObject> s = server.catalogue.query("SELECT * FROM subscription WHERE _id = ? AND can_buy = 1",
						GameServer.num(f, "param1", 0));
				if (s.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				int cost = s.get(0).optInt("cost");
				if (pl.money < cost) return GameServer.ans(id, GameServer.NO_MONEY);
				pl.money -= cost;
				int subId = s.get(0).optInt("_id");
				long from = Math.max(now, pr.subscriptions.getOrDefault(subId, 0L));
				pr.subscriptions.put(subId, from + s.get(0).optLong("length"));
				return subscription(pl, subId, pr.subscriptions.get(subId)).put("getter_id", id).put("ans", GameServer.OK);
			}
			case 2371:
				return GameServer.ans(id, GameServer.OK).put("mass", mercenaries(pr));
			case 24: { // hire mercenaries: city, pack
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				List<JSONObject> m = server.catalogue.query("SELECT * FROM mercenaries WHERE _id = ?", GameServer.num(f, "param2", 0));
				if (m.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				int pack = m.get(0).optInt("_id");
				if (m.get(0).optInt("amount") - pr.mercenaries.getOrDefault(pack, 0) <= 0) return GameServer.ans(id, GameServer.BAD_VALUE);
				if (pl.money < m.get(0).optInt("cost")) return GameServer.ans(id, GameServer.NO_MONEY);
				pl.money -= m.get(0).optInt("cost");
				pr.mercenaries.merge(pack, 1, Integer::sum);
				world.troops(city).merge(m.get(0).optInt("troop_id"), m.get(0).optInt("troop_count"), Integer::sum);
				return GameServer.ans(id, GameServer.OK).put("mass", mercenaries(pr));
			}
			case 2323: {
				JSONArray mass = new JSONArray();
				for (JSONObject w : server.catalogue.query("SELECT * FROM fill_warehouse"))
					mass.put(new JSONObject().put("id", w.optInt("_id")).put("procent", w.optInt("procent"))
							.put("cost", w.optInt("cost")).put("marketing_type", w.optInt("marketing_type")));
				return GameServer.ans(id, GameServer.OK).put("mass", mass);
			}
			case 41: { // fill the warehouses: city, filling
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				List<JSONObject> w = server.catalogue.query("SELECT * FROM fill_warehouse WHERE _id = ?", GameServer.num(f, "param2", 0));
				if (w.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				if (pl.money < w.get(0).optInt("cost")) return GameServer.ans(id, GameServer.NO_MONEY);
				pl.money -= w.get(0).optInt("cost");
				world.update(city, now);
				int max = world.storeMax(city);
				for (int r = 0; r < 4; r++)
					city.store[r] = Math.min(max, city.store[r] + max * w.get(0).optInt("procent") / 100.0);
				return GameServer.ans(id, GameServer.OK);
			}
			case 26: { // buy a timer
				List<JSONObject> t = server.catalogue.query("SELECT * FROM timers WHERE _id = ?", GameServer.num(f, "param1", 0));
				if (t.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				if (pl.money < t.get(0).optInt("cost")) return GameServer.ans(id, GameServer.NO_MONEY);
				pl.money -= t.get(0).optInt("cost");
				pl.timers.merge(t.get(0).optInt("_id"), 1, Integer::sum);
				JSONArray mass = new JSONArray();
				for (Map.Entry<Integer, Integer> e : pl.timers.entrySet())
					if (e.getValue() > 0)
						mass.put(new JSONObject().put("id", e.getKey()).put("user_id", pl.id).put("count", e.getValue())
								.put("timer_id", e.getKey()));
				return GameServer.ans(id, GameServer.OK).put("mass", mass);
			}
			case 2028: { // the player's accomplished quests; notice 1 once the reward is taken
				JSONArray mass = new JSONArray();
				for (JSONObject q : server.catalogue.query("SELECT _id FROM quest")) {
					int questId = q.optInt("_id");
					if (pr.questsRewarded.contains(questId) || accomplished(pl, questId))
						mass.put(new JSONObject().put("quest_id", questId).put("user_id", pl.id)
								.put("notice", pr.questsRewarded.contains(questId) ? 1 : 0));
				}
				return GameServer.ans(id, GameServer.OK).put("mass", mass);
			}
			case 230: { // take a quest's reward
				int questId = GameServer.num(f, "param1", 0);
				List<JSONObject> q = server.catalogue.query("SELECT * FROM quest WHERE _id = ?", questId);
				if (q.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				if (pr.questsRewarded.contains(questId) || !accomplished(pl, questId)) return GameServer.ans(id, GameServer.BAD_VALUE);
				pr.questsRewarded.add(questId);
				City main = world.cities.get(pl.mainCity);
				world.update(main, now);
				int max = world.storeMax(main);
				String[] gain = {"gain_wood", "gain_stone", "gain_iron", "gain_food"};
				for (int r = 0; r < 4; r++)
					main.store[r] = Math.min(max, main.store[r] + q.get(0).optInt(gain[r]));
				pl.money += q.get(0).optInt("gain_gold");
				return GameServer.ans(id, GameServer.OK).put("quest_id", questId);
			}
			case 30: { // a paid crystal purchase: user, the purchase's transaction id (time.SID.appSKU.count)
				String tx = f.get("param2");
				if (GameServer.num(f, "param1", 0) != pl.id || tx == null) return GameServer.ans(id, GameServer.BAD_VALUE);
				String[] parts = tx.split("\\.");
				int pack = parts.length < 2 ? -1 : java.util.Arrays.asList(PACKS).indexOf(parts[parts.length - 2]);
				if (pack < 0) return GameServer.ans(id, GameServer.BAD_ID);
				if (!world.payments.add(tx)) return GameServer.ans(id, GameServer.BAD_VALUE);
				pl.money += PACK_CRYSTALS[pack];
				return GameServer.ans(id, GameServer.OK).put("money", pl.money);
			}
			case 31: { // the game was rated for gold: global id; once an account
				if (GameServer.num(f, "param1", 0) != pl.account.globalId) return GameServer.ans(id, GameServer.BAD_ID);
				if (!world.ratedForGold.add(pl.account.globalId)) return GameServer.ans(id, GameServer.BAD_VALUE);
				pl.money += ESTIMATE_GOLD;
				return GameServer.ans(id, GameServer.OK);
			}
		}
		return null;
	}

	private JSONArray mercenaries(Premium pr) throws JSONException {
		JSONArray mass = new JSONArray();
		for (JSONObject m : server.catalogue.query("SELECT * FROM mercenaries"))
			mass.put(new JSONObject().put("id", m.optInt("_id")).put("troop_id", m.optInt("troop_id"))
					.put("marketing_type", m.optInt("marketing_type")).put("cost", m.optInt("cost"))
					.put("production_time", m.optDouble("production_time", 0)).put("amount_max", m.optInt("amount_max"))
					.put("amount", Math.max(0, m.optInt("amount") - pr.mercenaries.getOrDefault(m.optInt("_id"), 0))));
		return mass;
	}

	private JSONArray subscriptions(Player pl, Premium pr, long now) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Map.Entry<Integer, Long> e : pr.subscriptions.entrySet())
			if (e.getValue() > now) mass.put(subscription(pl, e.getKey(), e.getValue()));
		return mass;
	}

	private static JSONObject subscription(Player pl, int subId, long expire) throws JSONException {
		return new JSONObject().put("id", pl.id * 100 + subId).put("user_id", pl.id).put("subscription_id", subId)
				.put("made", World.now()).put("expire", expire).put("notice", 0);
	}

	/** A catalogue row's description text with its parameter, as LocalizedStrings makes it. */
	private String text(JSONObject row) {
		for (JSONObject s : server.catalogue.query("SELECT text FROM localized_string WHERE uid = ?", row.optInt("description")))
			return s.optString("text").replace("%s", row.optString("description_param1"));
		return "";
	}

	private boolean accomplished(Player pl, int questId) {
		for (JSONObject c : server.catalogue.query("SELECT c.type, c.data FROM quest_condition q JOIN condition c"
				+ " ON c._id = q.condition_id WHERE q.quest_id = ?", questId)) {
			boolean met = false;
			for (City city : pl.cities) {
				server.world.update(city, World.now());
				for (CityBuilding b : city.buildings) {
					int type = server.world.type(b);
					if (c.optInt("type") == 1 && type == c.optInt("data")
							|| c.optInt("type") == 2 && World.isMain(type) && server.world.level(b) >= c.optInt("data"))
						met = true;
				}
			}
			if (!met) return false;
		}
		return true;
	}
}
