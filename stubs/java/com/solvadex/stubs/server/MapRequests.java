/*
 * Part of the game server stand-in (see GameServer): the requests of the world map. The map cells
 * (2122) go out as the real server sends them, Base64 of the protobuf MapCellArray.MapCells, built from
 * this server's map: the players' cities, the world's fields (2040 and 2330 tell them) and the free tiles.
 * Map markers (2121, 201, 200), explored tiles (202), settlers (220, 2050, 221 accelerates them) who found a new city when they arrive (World.settle; the city list, 2021, is MailRequests').
 * Every map cell here (cell ids, markers, cell_coordinates of cities, settlers and explored tiles) is y*10000+x.
 */
package com.solvadex.stubs.server;

import com.solvadex.proto.MapCellArray;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Marker;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.Settlers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class MapRequests implements GameServer.Requests {
	/** Gold for exploring a tile and resources of each kind for founding a city (the client's own prices). */
	static final int EXPLORE_COST = 5, CITY_COST = 2250;
	/** Settlers walk one cell in this many seconds; a city sends 3 of them (troop 10). */
	static final int SETTLERS_CELL_TIME = 10, SETTLER = 10, SETTLERS = 3;
	/** A city has a slot for a new city at main building level 10 and two at 20 (the client's own rule); answers of a refusal. */
	static final int SLOT_LEVEL = 10, LOW_LEVEL = 37, NO_UNITS = 40;
	/** A field: its level and bonus; the owner id the game gives a place of no player and the map state of an occupied city; answers. */
	static final int FIELD_LEVEL = 1, NO_PLAYER = -1000, OCCUPIED = 5, CITY_NOT_FOUND = 20, FIELD_NOT_FOUND = 1010;
	static final double FIELD_BONUS = 0.1;
	/** Resource maps of the tiles (the keys of the client's GameState.resourceMap). */
	private static final int RESOURCE_MAPS = 10;

	private final GameServer server;
	private final World world;

	MapRequests(GameServer server) {
		this.server = server;
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		String p1 = f.get("param1");
		switch (id) {
			case 2122: { // map cells: "id,id,..."
				MapCellArray.MapCells.Builder cells = MapCellArray.MapCells.newBuilder();
				for (String cell : p1 == null ? new String[0] : p1.split(",")) {
					long c = parse(cell);
					int x = (int) (c % 10000), y = (int) (c / 10000);
					if (inMap(x, y)) cells.addCells(cell(pl.server, x, y));
				}
				return GameServer.ans(id, GameServer.OK).put("mass", Base64.getEncoder().encodeToString(cells.build().toByteArray()));
			}
			case 2121:
				return GameServer.ans(id, GameServer.OK).put("mass", markers(pl));
			case 201: { // set a marker: map cell
				long cell = parse(p1);
				if (!inMap((int) (cell % 10000), (int) (cell / 10000))) return GameServer.ans(id, GameServer.BAD_VALUE);
				Marker m = new Marker();
				m.id = world.nextId();
				m.owner = pl;
				m.cell = cell;
				world.markers.add(m);
				return GameServer.ans(id, GameServer.OK).put("marker_id", m.id).put("map_cell", m.cell);
			}
			case 200: { // delete a marker: marker id
				for (Marker m : world.markers) {
					if (m.owner == pl && m.id == GameServer.num(f, "param1", 0)) {
						world.markers.remove(m);
						return GameServer.ans(id, GameServer.OK).put("marker_id", m.id);
					}
				}
				return GameServer.ans(id, GameServer.BAD_ID);
			}
			case 202: { // explore a tile: cell_coordinates
				long cell = parse(p1);
				if (!inMap((int) (cell % 10000), (int) (cell / 10000))) return GameServer.ans(id, GameServer.BAD_VALUE);
				List<Long> explored = world.explored.computeIfAbsent(pl, k -> new ArrayList<>());
				if (!explored.contains(cell)) {
					if (pl.money < EXPLORE_COST) return GameServer.ans(id, GameServer.NO_MONEY);
					pl.money -= EXPLORE_COST;
					explored.add(cell);
				}
				JSONArray mass = new JSONArray();
				for (long c : explored)
					mass.put(new JSONObject().put("cell_coordinates", c));
				return GameServer.ans(id, GameServer.OK).put("mass", mass);
			}
			case 220: { // send settlers: home city, cell_coordinates
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				long cell = parse(f.get("param2"));
				int x = (int) (cell % 10000), y = (int) (cell / 10000);
				if (!inMap(x, y) || !free(pl.server, x, y)) return GameServer.ans(id, GameServer.BAD_PLACE);
				world.update(city, now);
				for (int r = 0; r < 4; r++)
					if (city.store[r] < CITY_COST) return GameServer.ans(id, GameServer.NO_RESOURCES);
				Map<Integer, Integer> troops = world.troops(city);
				if (troops.getOrDefault(SETTLER, 0) < SETTLERS) return GameServer.ans(id, NO_UNITS);
				if (world.founded.getOrDefault(city.id, List.of()).size() >= Math.min(2, world.cityLevel(city) / SLOT_LEVEL))
					return GameServer.ans(id, LOW_LEVEL);
				List<JSONObject> need = server.catalogue.query("SELECT culture_points FROM culture_city_count WHERE _id = ?", pl.cities.size() + 1);
				if (need.isEmpty() || world.culture(pl, now) < need.get(0).optInt("culture_points")) return GameServer.ans(id, GameServer.BAD_VALUE);
				for (int r = 0; r < 4; r++)
					city.store[r] -= CITY_COST;
				if (troops.merge(SETTLER, -SETTLERS, Integer::sum) == 0) troops.remove(SETTLER);
				int[] home = xy(city.cell);
				Settlers s = new Settlers();
				s.id = world.nextId();
				s.home = city;
				s.cell = cell;
				s.start = now;
				s.finish = now + Math.max(1, Math.round(Math.hypot(x - home[0], y - home[1]))) * SETTLERS_CELL_TIME;
				world.settlers.add(s);
				return settlers(id, city);
			}
			case 2040: { // not a city (GameServer answers those): a field, as an occupied city of no player
				World.Field fl = world.field(GameServer.num(f, "param1", 0));
				if (fl == null) return GameServer.ans(id, CITY_NOT_FOUND);
				return GameServer.ans(id, GameServer.OK).put("id", fl.id).put("user_id", NO_PLAYER).put("user_name", "")
						.put("name", fl.name).put("level", FIELD_LEVEL).put("population", 0).put("cell_coordinates", fl.cell)
						.put("atk_flag", 0).put("state", OCCUPIED);
			}
			case 2330: { // a field's info: the field's id
				World.Field fl = world.field(GameServer.num(f, "param1", 0));
				if (fl == null) return GameServer.ans(id, FIELD_NOT_FOUND);
				String[] res = {"wood", "stone", "iron", "food"};
				return GameServer.ans(id, GameServer.OK).put("field_id", fl.id).put("cell_coordinates", fl.cell)
						.put("field_type", fl.bonusType).put("field_name", fl.name)
						.put("field_description", "The city that holds it makes " + Math.round(FIELD_BONUS * 100) + "% more " + res[fl.bonusType - 5] + ".")
						.put("field_level", FIELD_LEVEL).put("place_city_id", fl.id).put("start_date", world.created).put("life_time", 0)
						.put("bonuses", new JSONArray().put(new JSONObject().put("bonus_type", fl.bonusType).put("bonus_amount", FIELD_BONUS)))
						.put("reinforce", new JSONArray());
			}
			case 221: { // accelerate settlers on their way: home city, settlers id, timer, for gold
				if (city == null) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				Settlers s = null;
				for (Settlers x : world.settlers)
					if (x.id == GameServer.num(f, "param2", 0) && x.home == city) s = x;
				List<JSONObject> timer = server.catalogue.query("SELECT * FROM timers WHERE _id = ?", GameServer.num(f, "param3", 0));
				if (s == null || timer.isEmpty()) return GameServer.ans(id, GameServer.BAD_ID);
				JSONObject refused = GameServer.payTimer(id, pl, timer.get(0), "1".equals(f.get("param4")), timer.get(0).optInt("cost"));
				if (refused != null) return refused;
				s.finish -= GameServer.timerCut(timer.get(0), s.start, s.finish, now);
				return settlers(id, city);
			}
			case 2050: { // settlers on their way from a city
				City c = world.cities.get(GameServer.num(f, "param1", 0));
				if (c == null || c.owner != pl) return GameServer.ans(id, GameServer.NOT_OWN_CITY);
				return settlers(id, c);
			}
		}
		return null;
	}

	private JSONObject settlers(int id, City c) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Settlers s : world.settlers) {
			if (s.home == c)
				mass.put(new JSONObject().put("id", s.id).put("home_city_id", c.id).put("cell_coordinates", s.cell)
						.put("move_start", s.start).put("move_finish", s.finish));
		}
		return GameServer.ans(id, GameServer.OK).put("mass", mass);
	}

	private JSONArray markers(Player pl) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Marker m : world.markers)
			if (m.owner == pl) mass.put(new JSONObject().put("id", m.id).put("map_cell", m.cell));
		return mass;
	}

	/** A tile of the map as the client draws it: a city with its name and level, or free land to found a city on. */
	private MapCellArray.MapCell cell(int gameServer, int x, int y) {
		MapCellArray.MapCell.Builder b = MapCellArray.MapCell.newBuilder().setId(y * 10000 + x).setObjectType(0)
				.setResourceMapId(1 + (x * 7 + y * 13) % RESOURCE_MAPS);
		World.Field fl = world.fieldAt(gameServer, x, y);
		if (fl != null)
			return b.setObjectId(Integer.toString(fl.id)).setObjectType(1).setState(OCCUPIED).setLevel(FIELD_LEVEL)
					.setBuildingType(World.MAIN_TYPES[1]).setCityName(fl.name).setRelation(0).setCanBuild(0).build();
		City c = world.cityAt(gameServer, x, y);
		if (c == null)
			return b.setCanBuild(free(gameServer, x, y) ? 1 : 0).build();
		int mainType = World.MAIN_TYPES[1];
		for (World.CityBuilding building : c.buildings)
			if (World.isMain(world.type(building))) mainType = world.type(building);
		return b.setObjectId(Integer.toString(c.id)).setObjectType(1).setLevel(world.cityLevel(c)).setBuildingType(mainType)
				.setCityName(c.name).setRelation(0).setCanBuild(0).build();
	}

	/** No city stands on the tile and no settlers are on their way to it. */
	private boolean free(int gameServer, int x, int y) {
		if (world.cityAt(gameServer, x, y) != null || world.fieldAt(gameServer, x, y) != null) return false;
		for (Settlers s : world.settlers)
			if (s.home.owner.server == gameServer && s.cell == y * 10000L + x) return false;
		return true;
	}

	private static boolean inMap(int x, int y) {
		return x >= 0 && y >= 0 && x < World.MAP_SIZE && y < World.MAP_SIZE;
	}

	private static int[] xy(long cellCoordinates) {
		return new int[]{(int) (cellCoordinates % 10000), (int) (cellCoordinates / 10000)};
	}

	private static long parse(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}
}
