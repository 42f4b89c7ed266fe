/*
 * Part of the game server stand-in (see GameServer): the requests of sciences, troop researches, palace
 * rooms, troops, heroes and armies. It is not the game's server rebuilt: the times are the catalogue's
 * productivity amounts at the city's productivity (one point a second), an army walks its distance at
 * the speed of its slowest troop, and a battle is plain: the side with more points (attack of the
 * attackers against the defence of the defenders and their reinforcements) wins, the loser loses every
 * troop, the winner the share of its points the loser had; a plunder carries off what the survivors
 * can carry. Both players get a report, and the attackers walk home. Scouts alone scout the city (scout).
 */
package com.solvadex.stubs.server;

import static com.solvadex.stubs.server.GameServer.*;

import com.solvadex.stubs.server.World.Army;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.CityBuilding;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.Production;
import com.solvadex.stubs.server.World.Study;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ArmyRequests implements GameServer.Requests {
	static final int UNIVERSITY = 12, WAR_ACADEMY = 27, HERO_BASE = 1000;
	static final int ATTACK = 1, PLUNDER = 2, REINFORCE = 3, BATTLE_REPORT = 2, DEFENCE_REPORT = 10;
	static final int MORE_HEROES = 45, NO_TEMPLE = 47, NO_ARMY = 53;
	/** The catalogue's scout: the troop the game's send window offers alone for scouting, and its reports know by this id. */
	static final int SCOUT = 9;
	/** The hero class each temple type hires (the client's ControlHelper.getHeroByBuildingInfo). */
	private static final Map<Integer, Integer> TEMPLE_CLASS = Map.of(20, 2, 21, 1, 22, 3);
	/** Room bonus: lasts a day, for the gold the game shows on its button. */
	static final long BONUS_TIME = 86400;
	static final int BONUS_PRICE = 40;
	private static final String[] RES = {"wood", "stone", "iron", "food"};

	private final World world;
	private final Catalogue catalogue;

	ArmyRequests(GameServer server) {
		this.world = server.world;
		this.catalogue = server.catalogue;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		settle(now);
		switch (id) {
			case 80: { // start a science: city, science id, for gold
				if (city == null) return ans(id, NOT_OWN_CITY);
				JSONObject row = one("SELECT * FROM science WHERE _id = ?", num(f, "param2", 0));
				if (row == null) return ans(id, BAD_ID);
				CityBuilding university = building(city, UNIVERSITY);
				if (university == null) return ans(id, BAD_LEVEL);
				if (study(city, 'S') != null) return ans(id, IN_QUEUE);
				if (row.optInt("level") != madeLevel(world.sciences, city, "science", row.optInt("type")) + 1) return ans(id, BAD_LEVEL);
				int paid = pay(pl, city, row, "1".equals(f.get("param3")));
				if (paid != OK) return ans(id, paid);
				Study s = start(city, 'S', row, now);
				return ans(id, OK).put("science_id", s.itemId).put("city_id", city.id).put("queue_id", s.id)
						.put("start_time", s.start).put("finish_time", s.finish).put("city_building_id", university.id)
						.put("for_gold", "1".equals(f.get("param3")) ? 1 : 0);
			}
			case 2092: { // is the science made: city, science id
				if (city == null) return ans(id, NOT_OWN_CITY);
				int scienceId = num(f, "param2", 0);
				JSONObject a = ans(id, OK).put("city_id", city.id).put("science_id", scienceId);
				if (world.sciences.getOrDefault(city.id, List.of()).contains(scienceId)) return a.put("made", now);
				for (Study s : world.studies)
					if (s.kind == 'S' && s.city == city && s.itemId == scienceId)
						return a.put("id", s.id).put("start_time", s.start).put("finish_time", s.finish);
				return ans(id, NOT_EXIST);
			}
			case 63: // accelerate the room being built: city, queue id, timer, for gold; the city's room queue (2011's)
			case 83: { // accelerate the science studied: city, queue id, timer, for gold; the city's science queue (2093)
				if (city == null) return ans(id, NOT_OWN_CITY);
				Study q = study(city, id == 63 ? 'O' : 'S');
				JSONObject timer = one("SELECT * FROM timers WHERE _id = ?", num(f, "param3", 0));
				if (q == null || q.id != num(f, "param2", 0) || timer == null) return ans(id, BAD_ID);
				JSONObject refused = payTimer(id, pl, timer, "1".equals(f.get("param4")), timer.optInt("cost"));
				if (refused != null) return refused;
				q.finish -= timerCut(timer, q.start, q.finish, now);
				// one due now stays listed: the client asks 2092 (2072) when its time is up and hears that it is made
				if (id == 63) return roomQueue(city, ans(id, OK), now);
				return ans(id, OK).put("city_id", city.id).put("mass", new JSONArray().put(new JSONObject().put("id", q.id)
						.put("science_id", q.itemId).put("start_time", q.start).put("finish_time", q.finish)
						.put("city_building_id", building(city, UNIVERSITY).id)));
			}
			case 2051: { // the city's passive buffs: the catalogue gives a science no bonus, so there are none
				if (city == null) return ans(id, NOT_OWN_CITY);
				return ans(id, OK).put("mass", new JSONArray());
			}
			case 70: { // start a troop research: the city building id of the war academy, research id
				CityBuilding academy = null;
				for (City c : pl.cities)
					if (academy == null && (academy = world.buildingById(c, num(f, "param1", 0))) != null) city = c;
				if (academy == null) return ans(id, NOT_OWN_CITY);
				JSONObject row = one("SELECT * FROM research WHERE _id = ?", num(f, "param2", 0));
				if (row == null) return ans(id, BAD_ID);
				if (building(city, WAR_ACADEMY) != academy) return ans(id, BAD_LEVEL);
				if (study(city, 'R') != null) return ans(id, IN_QUEUE);
				if (world.researches.getOrDefault(city.id, List.of()).contains(row.optInt("_id"))) return ans(id, BAD_LEVEL);
				// the cost level is one more than the troop's upgrades made, attack and defence together
				JSONObject upgrade = one("SELECT * FROM troop_upgrade WHERE _id = ?", row.optInt("data"));
				if (upgrade == null) return ans(id, BAD_ID);
				int made = 0;
				for (int r : world.researches.getOrDefault(city.id, List.of()))
					if (one("SELECT u._id FROM research r JOIN troop_upgrade u ON u._id = r.data WHERE r._id = ? AND u.troop_id = ?",
							r, upgrade.optInt("troop_id")) != null) made++;
				JSONObject cost = one("SELECT * FROM troop_upgrade_cost WHERE troop_id = ? AND level = ?", upgrade.optInt("troop_id"), made + 1);
				if (cost == null) return ans(id, BAD_ID);
				int paid = pay(pl, city, cost, false);
				if (paid != OK) return ans(id, paid);
				start(city, 'R', cost.put("_id", row.optInt("_id")), now);
				return ans(id, OK).put("city_id", city.id).put("research_id", row.optInt("_id"));
			}
			case 2082: { // is the research made: city, research id
				if (city == null) return ans(id, NOT_OWN_CITY);
				int researchId = num(f, "param2", 0);
				JSONObject a = ans(id, OK).put("city_id", city.id).put("research_id", researchId);
				for (Study s : world.studies)
					if (s.kind == 'R' && s.city == city && s.itemId == researchId) return a.put("research_finish", s.finish - now);
				return world.researches.getOrDefault(city.id, List.of()).contains(researchId) ? a : ans(id, NOT_EXIST);
			}
			case 60: { // build a palace room: city, room id, room type, for gold
				if (city == null) return ans(id, NOT_OWN_CITY);
				if (city.id != pl.mainCity) return ans(id, BAD_LOCATION);
				JSONObject row = one("SELECT * FROM room WHERE _id = ?", num(f, "param2", 0));
				if (row == null) return ans(id, BAD_ID);
				if (study(city, 'O') != null) return ans(id, IN_QUEUE);
				if (row.optInt("level") != madeLevel(world.rooms, city, "room", row.optInt("type")) + 1) return ans(id, BAD_LEVEL);
				boolean forGold = "1".equals(f.get("param4"));
				int paid = pay(pl, city, row, forGold);
				if (paid != OK) return ans(id, paid);
				Study s = start(city, 'O', row, now);
				return ans(id, OK).put("id", s.id).put("city_id", city.id).put("room_id", s.itemId).put("type", row.optInt("type"))
						.put("for_gold", forGold ? 1 : 0).put("sequence_id", 0).put("start_time", s.start).put("build_time", s.finish);
			}
			case 2072: { // is the room built: city, room id
				if (city == null) return ans(id, NOT_OWN_CITY);
				JSONObject row = one("SELECT * FROM room WHERE _id = ?", num(f, "param2", 0));
				if (row == null) return ans(id, BAD_ID);
				JSONObject a = ans(id, OK).put("city_id", city.id).put("room_id", row.optInt("_id")).put("type", row.optInt("type"));
				if (world.rooms.getOrDefault(city.id, List.of()).contains(row.optInt("_id"))) return a.put("made", now);
				for (Study s : world.studies)
					if (s.kind == 'O' && s.city == city && s.itemId == row.optInt("_id"))
						return a.put("id", s.id).put("start_time", s.start).put("build_time", s.finish);
				return ans(id, NOT_EXIST);
			}
			case 64: { // activate the room bonus: city; only with a room built, once a day
				if (city == null) return ans(id, NOT_OWN_CITY);
				if (world.rooms.getOrDefault(city.id, List.of()).isEmpty()) return ans(id, NOT_EXIST);
				long[] bonus = world.roomBonus.get(city.id);
				if (bonus != null && bonus[1] > now) return ans(id, IN_QUEUE);
				if (pl.money < BONUS_PRICE) return ans(id, NO_MONEY);
				pl.money -= BONUS_PRICE;
				world.roomBonus.put(city.id, new long[]{now, now + BONUS_TIME});
				return ans(id, OK).put("bonus_made", now).put("bonus_expire", now + BONUS_TIME);
			}
			case 2074: { // the city's last room bonus, run out or not: the game's clock tells which (its Rooms window)
				if (city == null) return ans(id, NOT_OWN_CITY);
				long[] bonus = world.roomBonus.get(city.id);
				return bonus == null ? ans(id, OK) : ans(id, OK).put("bonus_made", bonus[0]).put("bonus_expire", bonus[1]);
			}
			case 100: { // order troops or a hero: city building id, troop id, count, "for_gold"
				CityBuilding b = null;
				for (City c : pl.cities) {
					world.update(c, now);
					if (b == null && (b = world.buildingById(c, num(f, "param1", 0))) != null) city = c;
				}
				if (b == null || b.buildingId == 0) return ans(id, NOT_OWN_CITY);
				int troopId = num(f, "param2", 0), count = num(f, "param3", 0);
				boolean forGold = "for_gold".equals(f.get("param4"));
				JSONObject row = troopId > HERO_BASE ? hero(b, troopId) : one("SELECT * FROM troop WHERE _id = ?", troopId);
				if (row == null && troopId > HERO_BASE) return ans(id, NO_TEMPLE);
				if (row == null || count <= 0 || troopId > HERO_BASE && count != 1) return ans(id, BAD_VALUE);
				if (troopId > HERO_BASE) { // the hero's troop id is its class offset by 2000; a city keeps one hero
					if (heroOf(city) != null) return ans(id, MORE_HEROES);
					for (Production q : world.production)
						if (q.city == city && q.troopId > HERO_BASE) return ans(id, MORE_HEROES);
					JSONObject cost = new JSONObject(row.optString("cost_json", "{}"));
					for (String r : RES)
						row.put("cost_" + r, cost.optInt(r));
				} else if (!producedBy(troopId, world.type(b))) return ans(id, BAD_LOCATION);
				for (String r : RES)
					row.put("cost_" + r, row.optInt("cost_" + r) * count);
				if (forGold) // gold instead of the resources, at the price of the NPC trade
					row.put("cost_gold", price(1));
				int paid = pay(pl, city, row, forGold);
				if (paid != OK) return ans(id, paid);
				Production p = new Production();
				p.id = world.nextId();
				p.city = city;
				p.building = b;
				p.troopId = troopId;
				p.count = count;
				p.start = now;
				for (Production q : world.production)
					if (q.building == b) p.start = Math.max(p.start, q.finish);
				p.finish = p.start + (long) Math.ceil(row.optDouble("productivity_amount") * (troopId > HERO_BASE ? 1 : count));
				world.production.add(p);
				settle(now);
				return ans(id, OK).put("mass", production(city, -1, now));
			}
			case 101: { // accelerate a troop order: queue type, queue id, city, {"for_gold": 0/1, "timer_id": id}
				Production q = null;
				for (Production p : world.production)
					if (p.id == num(f, "param2", 0) && p.city.owner == pl && p.city.id == num(f, "param3", 0)) q = p;
				JSONObject how;
				try {
					how = new JSONObject(f.get("param4"));
				} catch (RuntimeException | JSONException e) {
					return ans(id, BAD_REQUEST);
				}
				JSONObject timer = one("SELECT * FROM timers WHERE _id = ?", how.optInt("timer_id"));
				if (q == null || timer == null) return ans(id, BAD_ID);
				// for gold at the troops' acceleration price, as the client counts it
				JSONObject refused = payTimer(id, pl, timer, how.optInt("for_gold") == 1, price(3));
				if (refused != null) return refused;
				long cut = timerCut(timer, q.start, q.finish, now);
				for (Production p : world.production) // the building's later orders move up
					if (p != q && p.building == q.building && p.start >= q.finish) {
						p.start -= cut;
						p.finish -= cut;
					}
				q.finish -= cut;
				settle(now);
				return ans(id, OK).put("mass", production(q.city, -1, now));
			}
			case 2143: // the production queue: city [, city building id]
				if (city == null) return ans(id, NOT_OWN_CITY);
				return ans(id, OK).put("mass", production(city, num(f, "param2", -1), now));
			case 2048: { // the city's hero
				if (city == null) return ans(id, NOT_OWN_CITY);
				for (Production p : world.production)
					if (p.city == city && p.troopId > HERO_BASE)
						return ans(id, OK).put("exist", 2).put("city_building_id", p.building.id).put("finish_time", p.finish - now)
								.put("troop_id", p.troopId).put("troop_count", 1).put("city_id", city.id);
				Integer hero = heroOf(city);
				if (hero == null) return ans(id, OK).put("exist", 3);
				boolean home = world.troops(city).containsKey(hero);
				Army away = null;
				for (Army a : world.armies)
					if (a.home == city && a.troops.containsKey(hero)) away = a;
				JSONObject a = ans(id, OK).put("exist", 1).put("hero_id", hero).put("city_id", city.id).put("in_city", home ? 1 : 0)
						.put("hero_dic_id", hero - HERO_BASE).put("regen_health", 0).put("regen_timestamp", now)
						.put("health", one("SELECT health_max FROM hero_religious_static WHERE _id = ?", hero - HERO_BASE).optInt("health_max"));
				return away == null ? a : a.put("army_id", away.id);
			}
			case 2047: { // troops at home
				if (city == null) return ans(id, NOT_OWN_CITY);
				JSONArray mass = new JSONArray();
				for (Map.Entry<Integer, Integer> t : world.troops(city).entrySet()) {
					if (t.getValue() <= 0) continue;
					mass.put(t.getKey() > HERO_BASE ? new JSONObject().put("city_id", city.id).put("hero", t.getKey())
							: new JSONObject().put("city_id", city.id).put("troop_id", t.getKey()).put("troop_count", t.getValue()));
				}
				return ans(id, OK).put("city_id", city.id).put("mass", mass);
			}
			case 120: { // send troops: from city, to city, mission, {"troop id": "count", "hero": id, ...}
				if (city == null) return ans(id, NOT_OWN_CITY);
				City dest = world.cities.get(num(f, "param2", 0));
				int mission = num(f, "param3", 0);
				if (dest == null || dest == city) return ans(id, BAD_ID);
				if (mission < ATTACK || mission > REINFORCE) return ans(id, BAD_VALUE);
				JSONObject sent;
				try {
					sent = new JSONObject(f.get("param4"));
				} catch (RuntimeException | JSONException e) {
					return ans(id, BAD_REQUEST);
				}
				Army a = new Army();
				Map<Integer, Integer> home = world.troops(city);
				for (Iterator<String> it = sent.keys(); it.hasNext(); ) {
					String key = it.next();
					int troop, count;
					try {
						troop = "hero".equals(key) ? sent.getInt(key) : Integer.parseInt(key);
						count = "hero".equals(key) ? 1 : sent.getInt(key);
					} catch (RuntimeException | JSONException e) {
						continue; // cat_aim1, cat_aim2: no siege here
					}
					if (count <= 0 || home.getOrDefault(troop, 0) < count) return ans(id, BAD_VALUE);
					a.troops.put(troop, count);
				}
				if (a.troops.isEmpty()) return ans(id, BAD_VALUE);
				a.troops.forEach((t, n) -> home.merge(t, -n, Integer::sum));
				home.values().removeIf(n -> n <= 0);
				a.id = world.nextId();
				a.home = a.from = city;
				a.dest = dest;
				a.mission = mission;
				a.start = now;
				a.finish = now + walk(a, city, dest);
				world.armies.add(a);
				return ans(id, OK).put("army_id", a.id).put("move_finish", a.finish);
			}
			case 2160: { // armies leaving or coming to the city
				if (city == null) return ans(id, NOT_OWN_CITY);
				JSONArray mass = new JSONArray();
				for (Army a : world.armies) {
					if (a.stationed || a.home != city && a.dest != city) continue;
					Player owner = a.home.owner;
					mass.put(new JSONObject().put("id", a.id).put("user_id", owner.id).put("user_name", owner.account.login)
							.put("last_city_id", a.from.id).put("last_city_name", a.from.name).put("last_city_coord", a.from.cell)
							.put("dest_city_id", a.dest.id).put("dest_city_name", a.dest.name).put("dest_city_coord", a.dest.cell)
							.put("home_city_id", a.home.id).put("mission_type", a.mission).put("move_start", a.start)
							.put("move_finish", a.finish).put("avatar", owner.avatar));
				}
				return ans(id, OK).put("mass", mass);
			}
			case 2161: { // an army's troops: city, army id
				for (Army a : world.armies)
					if (a.id == num(f, "param2", 0) && (a.home.owner == pl || a.dest.owner == pl && a.mission == REINFORCE)) {
						JSONArray mass = new JSONArray();
						for (Map.Entry<Integer, Integer> t : a.troops.entrySet())
							mass.put(new JSONObject().put("troop_id", t.getKey()).put("troop_count", t.getValue()));
						return ans(id, OK).put("army_id", a.id).put("mass", mass);
					}
				return ans(id, NOT_EXIST);
			}
			case 2043: { // reinforcements the city keeps elsewhere and those stationed in it
				if (city == null) return ans(id, NOT_OWN_CITY);
				JSONArray mass = new JSONArray();
				for (Army a : world.armies) {
					if (!a.stationed || a.home != city && a.dest != city) continue;
					for (Map.Entry<Integer, Integer> t : a.troops.entrySet())
						mass.put(new JSONObject().put("army_id", a.id).put("troop_id", t.getKey()).put("troop_count", t.getValue())
								.put("home_city_user_id", a.home.owner.id).put("home_city_user_name", a.home.owner.account.login)
								.put("home_city_id", a.home.id).put("home_city_name", a.home.name).put("avatar", a.home.owner.avatar)
								.put("stationed_city_user_id", a.dest.owner.id).put("stationed_city_user_name", a.dest.owner.account.login)
								.put("stationed_city_id", a.dest.id).put("stationed_city_name", a.dest.name));
				}
				return ans(id, OK).put("mass", mass);
			}
			case 122: { // accelerate an army of the player's on the move: army id, timer, for gold
				Army a = null;
				for (Army x : world.armies)
					if (x.id == num(f, "param1", 0) && x.home.owner == pl && !x.stationed) a = x;
				JSONObject timer = one("SELECT * FROM timers WHERE _id = ?", num(f, "param2", 0));
				if (a == null || timer == null) return ans(id, BAD_ID);
				JSONObject refused = payTimer(id, pl, timer, "1".equals(f.get("param3")), timer.optInt("cost"));
				if (refused != null) return refused;
				a.finish -= timerCut(timer, a.start, a.finish, now);
				settle(now);
				return ans(id, OK);
			}
			case 121: { // a reinforcement goes home: army id; its owner or its host sends it
				for (Army a : world.armies)
					if (a.id == num(f, "param1", 0) && a.stationed && (a.home.owner == pl || a.dest.owner == pl)) {
						goHome(a, now);
						return ans(id, OK).put("army_id", a.id);
					}
				return ans(id, NO_ARMY);
			}
		}
		return null;
	}

	@Override
	public void cityInfo(City city, JSONObject a, long now) throws JSONException {
		settle(now);
		JSONArray sciences = new JSONArray(), researches = new JSONArray(), rooms = new JSONArray();
		for (int i : world.sciences.getOrDefault(city.id, List.of()))
			sciences.put(new JSONObject().put("science_id", i));
		for (int i : world.researches.getOrDefault(city.id, List.of()))
			researches.put(new JSONObject().put("research_id", i));
		for (int i : world.rooms.getOrDefault(city.id, List.of()))
			rooms.put(new JSONObject().put("room_id", i));
		JSONArray scienceQueue = new JSONArray(), researchQueue = new JSONArray();
		for (Study s : world.studies) {
			if (s.city != city) continue;
			if (s.kind == 'S')
				scienceQueue.put(new JSONObject().put("id", s.id).put("science_id", s.itemId).put("start_time", s.start)
						.put("finish_time", s.finish).put("city_building_id", building(city, UNIVERSITY).id));
			else if (s.kind == 'R')
				researchQueue.put(new JSONObject().put("id", s.id).put("city_id", city.id).put("research_id", s.itemId)
						.put("research_finish", s.finish - now));
		}
		JSONObject cityRooms = withRoomBonus(city, new JSONObject().put("mass", rooms), now);
		a.put("CityUnitProduction", new JSONObject().put("mass", production(city, -1, now)))
				.put("CityResearches", new JSONObject().put("mass", researches))
				.put("CityResearchQueue", new JSONObject().put("mass", researchQueue))
				.put("CitySciences", new JSONObject().put("mass", sciences))
				.put("CityScienceQueue", new JSONObject().put("city_id", city.id).put("mass", scienceQueue))
				.put("CityRooms", cityRooms).put("CityRoomQueue", roomQueue(city, new JSONObject(), now));
	}

	/** The city's rooms being built into o, with the room bonus while it lasts (2011's CityRoomQueue, 63's answer). */
	private JSONObject roomQueue(City city, JSONObject o, long now) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Study s : world.studies)
			if (s.city == city && s.kind == 'O')
				mass.put(new JSONObject().put("id", s.id).put("city_id", city.id).put("room_id", s.itemId).put("sequence_id", 0)
						.put("type", one("SELECT type FROM room WHERE _id = ?", s.itemId).optInt("type"))
						.put("start_time", s.start).put("build_time", s.finish).put("specific_json", "{}"));
		return withRoomBonus(city, o.put("mass", mass), now);
	}

	/** o with the city's room bonus while it lasts (2011's CityRooms and CityRoomQueue). */
	private JSONObject withRoomBonus(City city, JSONObject o, long now) throws JSONException {
		long[] bonus = world.roomBonus.get(city.id);
		return bonus != null && bonus[1] > now ? o.put("bonus_made", bonus[0]).put("bonus_expire", bonus[1]) : o;
	}

	/** Brings the world to now: studies, troop batches and armies that are due. */
	@Override
	public void settle(long now) throws JSONException {
		for (Iterator<Study> it = world.studies.iterator(); it.hasNext(); ) {
			Study s = it.next();
			if (s.finish > now) continue;
			it.remove();
			Map<Integer, List<Integer>> made = s.kind == 'S' ? world.sciences : s.kind == 'R' ? world.researches : world.rooms;
			List<Integer> list = made.computeIfAbsent(s.city.id, k -> new ArrayList<>());
			if (s.kind != 'R') { // a new level replaces the level before it
				String table = s.kind == 'S' ? "science" : "room";
				JSONObject row = one("SELECT type FROM " + table + " WHERE _id = ?", s.itemId);
				list.removeIf(i -> { JSONObject r = one("SELECT type FROM " + table + " WHERE _id = ?", i); return r != null && r.optInt("type") == row.optInt("type"); });
			}
			list.add(s.itemId);
		}
		for (Iterator<Production> it = world.production.iterator(); it.hasNext(); ) {
			Production p = it.next();
			if (p.finish > now) continue;
			it.remove();
			JSONObject hero = p.troopId > HERO_BASE ? hero(p.building, p.troopId) : null;
			if (hero != null) // a hero is kept under its catalogue id offset by HERO_BASE
				world.troops(p.city).merge(HERO_BASE + hero.optInt("_id"), 1, Integer::sum);
			else if (p.troopId < HERO_BASE)
				world.troops(p.city).merge(p.troopId, p.count, Integer::sum);
		}
		List<Army> due = new ArrayList<>();
		for (Army a : world.armies)
			if (!a.stationed && a.finish <= now) due.add(a);
		due.sort((x, y) -> Long.compare(x.finish, y.finish));
		for (Army a : due)
			arrive(a);
	}

	private void arrive(Army a) throws JSONException {
		if (a.back) {
			world.armies.remove(a);
			a.troops.forEach((t, n) -> world.troops(a.home).merge(t, n, Integer::sum));
			world.update(a.home, a.finish);
			for (int r = 0; r < 4; r++)
				a.home.store[r] = Math.min(world.storeMax(a.home), a.home.store[r] + a.load[r]);
			return;
		}
		if (a.mission == REINFORCE) {
			a.stationed = true;
			return;
		}
		battle(a);
	}

	/** Attackers against the defenders of the city and their reinforcements; a report for both players. */
	private void battle(Army a) throws JSONException {
		if (a.troops.size() == 1 && a.troops.containsKey(SCOUT)) {
			scout(a);
			return;
		}
		City c = a.dest;
		List<Map<Integer, Integer>> defence = defence(c, a.finish);
		double attack = 0, defend = 0;
		for (Map.Entry<Integer, Integer> t : a.troops.entrySet())
			attack += stat(t.getKey(), "attack") * t.getValue();
		for (Map<Integer, Integer> d : defence)
			for (Map.Entry<Integer, Integer> t : d.entrySet())
				defend += (stat(t.getKey(), "defence_inf") + stat(t.getKey(), "defence_cav") + stat(t.getKey(), "defence_ran")) / 3 * t.getValue();
		boolean won = attack > defend;
		JSONArray troops = new JSONArray();
		losses(a.troops, won ? defend / attack : 1, 1, troops);
		for (Map<Integer, Integer> d : defence)
			losses(d, won ? 1 : attack / Math.max(defend, 1), 2, troops);
		world.armies.removeIf(r -> r.stationed && r.dest == c && r.troops.isEmpty());
		int[] gain = new int[4];
		if (won && a.mission == PLUNDER) {
			double carry = 0, stored = 0;
			for (Map.Entry<Integer, Integer> t : a.troops.entrySet())
				carry += stat(t.getKey(), "capacity") * t.getValue();
			for (int r = 0; r < 4; r++)
				stored += c.store[r];
			for (int r = 0; r < 4; r++) {
				gain[r] = (int) Math.floor(stored <= carry ? c.store[r] : c.store[r] * carry / stored);
				c.store[r] -= gain[r];
				a.load[r] = gain[r];
			}
		}
		JSONObject detail = detail(a, won, troops).put("attackers_attack", (int) attack).put("defencers_attack", (int) defend);
		for (int r = 0; r < 4; r++)
			detail.put("gain_" + RES[r], gain[r]);
		report(a.home.owner, BATTLE_REPORT, detail, a.finish);
		report(c.owner, DEFENCE_REPORT, detail, a.finish);
		if (a.troops.isEmpty())
			world.armies.remove(a);
		else {
			a.from = c;
			goHome(a, a.finish);
		}
	}

	/** The troops of the city, brought to the time, and of the reinforcements stationed there. */
	private List<Map<Integer, Integer>> defence(City c, long time) {
		world.update(c, time);
		List<Map<Integer, Integer>> defence = new ArrayList<>();
		defence.add(world.troops(c));
		for (Army r : world.armies)
			if (r.stationed && r.dest == c) defence.add(r.troops);
		return defence;
	}

	/** The report's detail of a battle of the army at its destination: the sides, who won, the troops. */
	private static JSONObject detail(Army a, boolean won, JSONArray troops) throws JSONException {
		City c = a.dest;
		return new JSONObject().put("id", a.id).put("mission_type", a.mission).put("won_side", won ? 1 : 2)
				.put("attacker_city_id", a.home.id).put("attacker_city_name", a.home.name).put("attacker_city_coords", a.home.cell)
				.put("attacker_user_name", a.home.owner.account.login).put("attacker_user_avatar", a.home.owner.avatar)
				.put("defencer_city_id", c.id).put("defencer_city_name", c.name).put("defencer_city_coords", c.cell)
				.put("defencer_user_name", c.owner.account.login).put("defencer_user_avatar", c.owner.avatar)
				.put("troops", troops);
	}

	/**
	 * Scouts alone (the game sends a scouting run as an attack): they meet the scouts of the city and its
	 * reinforcements and win when they are more (the losers all fall, the winners lose the share the losers had).
	 * Winners see the city: its buildings, sciences, army and store go in the scouting player's report (its scout
	 * block, which the reconnaissance list reads); both players get a report, and the survivors walk home.
	 */
	private void scout(Army a) throws JSONException {
		City c = a.dest;
		List<Map<Integer, Integer>> defence = defence(c, a.finish);
		int scouts = a.troops.get(SCOUT), guards = 0, army = 0;
		for (Map<Integer, Integer> d : defence) {
			guards += d.getOrDefault(SCOUT, 0);
			for (int n : d.values())
				army += n;
		}
		boolean won = scouts > guards;
		JSONArray troops = new JSONArray();
		losses(a.troops, won ? (double) guards / scouts : 1, 1, troops);
		for (Map<Integer, Integer> d : defence) {
			Map<Integer, Integer> own = new java.util.HashMap<>();
			if (d.containsKey(SCOUT)) own.put(SCOUT, d.remove(SCOUT));
			losses(own, won ? 1 : (double) scouts / guards, 2, troops);
			d.putAll(own);
		}
		world.armies.removeIf(r -> r.stationed && r.dest == c && r.troops.isEmpty());
		JSONObject detail = detail(a, won, troops);
		report(c.owner, DEFENCE_REPORT, new JSONObject(detail.toString()), a.finish);
		if (won) {
			JSONArray buildings = new JSONArray(), sciences = new JSONArray();
			for (CityBuilding b : c.buildings)
				if (b.buildingId != 0)
					buildings.put(new JSONObject().put("building_type", world.type(b)).put("building_level", world.level(b)));
			for (int i : world.sciences.getOrDefault(c.id, List.of())) {
				JSONObject row = one("SELECT type, level FROM science WHERE _id = ?", i);
				sciences.put(new JSONObject().put("science_type", row.optInt("type")).put("science_level", row.optInt("level")));
			}
			detail.put("scout", new JSONObject().put("buildings", buildings).put("science", sciences).put("troops_count", army));
			for (int r = 0; r < 4; r++)
				detail.put("was_" + RES[r], (int) c.store[r]);
		}
		report(a.home.owner, BATTLE_REPORT, detail, a.finish);
		if (a.troops.isEmpty())
			world.armies.remove(a);
		else {
			a.from = c;
			goHome(a, a.finish);
		}
	}

	/** Each troop loses the share (rounded) of its count; the report lists what there was and what was lost. */
	private static void losses(Map<Integer, Integer> troops, double share, int side, JSONArray report) throws JSONException {
		for (Iterator<Map.Entry<Integer, Integer>> it = troops.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Integer, Integer> t = it.next();
			int lost = (int) Math.min(t.getValue(), Math.round(t.getValue() * share));
			report.put(new JSONObject().put("battle_side", side).put("troop_id", t.getKey()).put("troop_count", t.getValue())
					.put("troop_lost", lost));
			t.setValue(t.getValue() - lost);
			if (t.getValue() <= 0) it.remove();
		}
	}

	private void report(Player p, int type, JSONObject detail, long time) {
		world.addReport(p, type, detail, "", time);
	}

	private void goHome(Army a, long now) {
		a.stationed = false;
		a.back = true;
		a.start = now;
		a.finish = now + walk(a, a.from == a.home ? a.dest : a.from, a.home);
		a.from = a.from == a.home ? a.dest : a.from;
		a.dest = a.home;
	}

	/** Seconds to walk from one city to another at the speed (cells an hour) of the army's slowest troop. */
	private long walk(Army a, City from, City to) {
		double speed = Double.MAX_VALUE;
		for (int t : a.troops.keySet())
			speed = Math.min(speed, t > HERO_BASE ? one("SELECT speed FROM hero_religious_static WHERE _id = ?", t - HERO_BASE).optInt("speed", 1)
					: stat(t, "speed"));
		double dx = from.cell % 10000 - to.cell % 10000, dy = from.cell / 10000 - to.cell / 10000;
		return (long) Math.ceil(Math.sqrt(dx * dx + dy * dy) * 3600 / Math.max(speed, 1));
	}

	private double stat(int troop, String column) {
		JSONObject row = troop > HERO_BASE ? null : one("SELECT * FROM troop WHERE _id = ?", troop);
		return row == null ? 0 : row.optDouble(column, 0);
	}

	/** Does a building of this type make the troop: one of its levels has the troop's productivity type. */
	private boolean producedBy(int troopId, int buildingType) {
		return one("SELECT p._id FROM building_productivity p JOIN building b ON b._id = p.building_id"
				+ " JOIN troop t ON t.productivity_type = p.productivity_type WHERE b.type = ? AND t._id = ?", buildingType, troopId) != null;
	}

	private JSONArray production(City city, int buildingId, long now) throws JSONException {
		JSONArray mass = new JSONArray();
		Map<CityBuilding, Integer> seq = new java.util.HashMap<>();
		for (Production p : world.production) {
			if (p.city != city || buildingId != -1 && p.building.id != buildingId) continue;
			int n = seq.merge(p.building, 1, Integer::sum) - 1;
			mass.put(new JSONObject().put("id", p.id).put("city_id", city.id).put("city_building_id", p.building.id)
					.put("sequence_id", n).put("troop_id", p.troopId).put("troop_count", p.count)
					.put("start_time", p.start).put("build_time", p.finish)
					.put("left_time", n == 0 ? p.finish - now : p.finish - p.start).put("nearest_production_time", p.finish - now));
		}
		return mass;
	}

	/** The hero a temple hires for the troop id (class + 2000): of the temple's class at its level; null elsewhere. */
	private JSONObject hero(CityBuilding temple, int troopId) {
		Integer heroClass = TEMPLE_CLASS.get(world.type(temple));
		if (heroClass == null || heroClass != troopId % HERO_BASE) return null;
		return one("SELECT * FROM hero_religious_static WHERE hero_class = ? AND level = ?", heroClass, world.level(temple));
	}

	private Integer heroOf(City city) {
		for (int t : world.troops(city).keySet())
			if (t > HERO_BASE) return t;
		for (Army a : world.armies)
			if (a.home == city)
				for (int t : a.troops.keySet())
					if (t > HERO_BASE) return t;
		return null;
	}

	/** Pays the row's cost_* from the city's store, or its cost_gold from the player's money. */
	private int pay(Player pl, City city, JSONObject row, boolean forGold) {
		if (forGold) {
			int cost = row.optInt("cost_gold");
			if (cost <= 0) return NOT_FOR_GOLD;
			if (pl.money < cost) return NO_MONEY;
			pl.money -= cost;
			return OK;
		}
		world.update(city, World.now());
		for (int r = 0; r < 4; r++)
			if (city.store[r] < row.optInt("cost_" + RES[r])) return NO_RESOURCES;
		for (int r = 0; r < 4; r++)
			city.store[r] -= row.optInt("cost_" + RES[r]);
		return OK;
	}

	/** The gold price of a purchase type. */
	private int price(int purchaseType) {
		JSONObject row = one("SELECT cost FROM purchase_type WHERE _id = ?", purchaseType);
		return row == null ? 0 : row.optInt("cost");
	}

	private Study start(City city, char kind, JSONObject row, long now) {
		Study s = new Study();
		s.id = world.nextId();
		s.kind = kind;
		s.city = city;
		s.itemId = row.optInt("_id");
		s.start = now;
		s.finish = now + (long) Math.ceil(row.optDouble("productivity_amount", 0) / (World.BUILD_PRODUCTIVITY / 3600.0));
		world.studies.add(s);
		return s;
	}

	private Study study(City city, char kind) {
		for (Study s : world.studies)
			if (s.city == city && s.kind == kind) return s;
		return null;
	}

	/** Level made of a science or room type in the city, 0 when none. */
	private int madeLevel(Map<Integer, List<Integer>> made, City city, String table, int type) {
		int level = 0;
		for (int i : made.getOrDefault(city.id, List.of())) {
			JSONObject row = one("SELECT * FROM " + table + " WHERE _id = ?", i);
			if (row != null && row.optInt("type") == type) level = Math.max(level, row.optInt("level"));
		}
		return level;
	}

	/** A built (not in its first build) building of the type, or null. */
	private CityBuilding building(City city, int type) {
		world.update(city, World.now());
		for (CityBuilding b : city.buildings)
			if (b.buildingId != 0 && world.type(b) == type) return b;
		return null;
	}

	private JSONObject one(String sql, Object... args) {
		List<JSONObject> rows = catalogue.query(sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}
}
