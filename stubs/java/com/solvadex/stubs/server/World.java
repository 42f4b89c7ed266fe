/*
 * State of the game server stand-in (see GameServer): accounts, their players on each game server,
 * cities with buildings, building queues and resources, mail and reports, all in memory.
 * Resource and build rules are the plain ones the client shows: 30 per hour plus what the
 * resource buildings add (building_productivity), store 1500 plus what the warehouses hold (specific),
 * build time = productivity_amount / (building productivity / 3600).
 * Achievements are won from the world's own events (achieve), the daily bonus at the first login of a day (login).
 */
package com.solvadex.stubs.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class World {
	static final int[] SERVERS = {1, 2};
	/** Building productivity of every city: one point a second. */
	static final int BUILD_PRODUCTIVITY = 3600;
	/** Length of the building queue without a subscription (the client's own default). */
	static final int QUEUE_LENGTH = 1;
	static final int BASE_PRODUCTIVITY = 30;
	static final int BASE_STORE = 1500;
	static final int START_RESOURCES = 1000;
	static final int START_MONEY = 50;
	/** Resource building types for wood, stone, iron, food; their helper buildings; warehouse types. */
	static final int[] RES_TYPES = {1, 3, 4, 2}, RES_SUB_TYPES = {16, 17, 18, 15}, STORE_TYPES = {6, 26};
	static final int[] MAIN_TYPES = {5, 19};
	static final int WALL_TYPE = 7;

	static class Account {
		int globalId;
		String login, password;
		int server;
		final Map<Integer, Player> players = new HashMap<>();
	}

	static class Player {
		int id;
		Account account;
		int server;
		String token;
		int mainCity;
		int avatar;
		int money = START_MONEY;
		int tutorialFinish;
		long registered, lastActivity;
		int newsSeen;
		/** The newest mail the player has been told of (the login's unread count, the mail poll). */
		long mailTold;
		/** The daily bonus: the day of the last login, the days in a row it was given; the note (data) of the bonus a
		 * login gave, held until it is pushed (once his game shows the city, see shownToken). */
		long loginDay;
		int bonusRow;
		String bonusNote;
		/** The token of the login whose game has shown the city (3002): from then on its push session is told what changed. */
		String shownToken;
		final List<City> cities = new ArrayList<>();
		final Map<Integer, Integer> timers = new HashMap<>();
		final List<Report> reports = new ArrayList<>();
	}

	static class City {
		int id;
		Player owner;
		String name;
		int cell;
		/** wood, stone, iron, food */
		final double[] store = new double[4];
		double essence;
		long resTime;
		final List<CityBuilding> buildings = new ArrayList<>();
		final List<QueueItem> queue = new ArrayList<>();
	}

	static class CityBuilding {
		int id;
		/** Catalogue row of the level built; 0 while its first level is being built. */
		int buildingId;
		int location;
		long made;
	}

	static class QueueItem {
		int id;
		CityBuilding building;
		int buildingId;
		long start, finish;
	}

	static class Mail {
		long id;
		Player sender, receiver;
		long time;
		String message, topic = "";
		boolean senderDelete, receiverDelete, receiverRead;
	}

	static class Report {
		int id, type;
		long time;
		boolean read;
		JSONObject detail;
		String data, message;
	}

	final Catalogue catalogue;
	final long created = now();
	final Map<String, Account> accounts = new HashMap<>();
	final Map<Integer, Player> players = new HashMap<>();
	final Map<Integer, City> cities = new HashMap<>();
	final List<Mail> mails = new ArrayList<>();
	private int nextId = 1;

	World(Catalogue catalogue) {
		this.catalogue = catalogue;
	}

	static long now() {
		return System.currentTimeMillis() / 1000 + passed;
	}

	static boolean knownServer(int server) {
		for (int s : SERVERS)
			if (s == server) return true;
		return false;
	}

	Account account(String login) {
		return accounts.get(login.toLowerCase(Locale.ROOT));
	}

	Account register(String login, String password, int server) {
		Account a = new Account();
		a.globalId = nextId++;
		a.login = login;
		a.password = password;
		a.server = server;
		accounts.put(login.toLowerCase(Locale.ROOT), a);
		return a;
	}

	/** The account's player on a game server; a new one gets a starting city. */
	Player player(Account a, int server) {
		Player p = a.players.get(server);
		if (p == null) {
			p = new Player();
			p.id = nextId++;
			p.account = a;
			p.server = server;
			p.registered = now();
			p.loginDay = p.registered / DAY;
			for (JSONObject av : catalogue.query("SELECT _id FROM avatar WHERE type = 1 ORDER BY _id LIMIT 1"))
				p.avatar = av.optInt("_id");
			a.players.put(server, p);
			players.put(p.id, p);
			p.mainCity = newCity(p, a.login).id;
		}
		return p;
	}

	City newCity(Player owner, String name) {
		City c = new City();
		c.id = nextId++;
		c.owner = owner;
		c.name = name;
		int n = 0;
		for (City other : cities.values())
			if (other.owner.server == owner.server) n++;
		// world map cell y*10000+x, cities 7 cells apart on a 20x20 grid inside the 200x200 map
		c.cell = (30 + n / 20 % 20 * 7) * 10000 + 30 + n % 20 * 7;
		java.util.Arrays.fill(c.store, START_RESOURCES);
		c.resTime = now();
		List<JSONObject> start = new ArrayList<>();
		for (int type : MAIN_TYPES) {
			JSONObject castle = catalogue.firstLevel(type, 1);
			if (castle != null) {
				start.add(castle);
				break;
			}
		}
		JSONObject wall = catalogue.firstLevel(WALL_TYPE, 0);
		if (wall != null) start.add(wall);
		for (int type : RES_TYPES) {
			JSONObject b = catalogue.firstLevel(type, 1);
			if (b != null) start.add(b);
		}
		// free tiles of the city map (location x*10000+y), 8 tiles apart, nearest to the middle first
		int slot = 0;
		for (JSONObject row : start) {
			CityBuilding b = new CityBuilding();
			b.id = nextId++;
			b.buildingId = row.optInt("_id");
			// walls stand where the client draws them; the first piece (wall_01.bin) is at 101,53
			b.location = row.optInt("type") == WALL_TYPE ? 1010053 : SLOTS[slot++];
			b.made = c.resTime;
			c.buildings.add(b);
		}
		cities.put(c.id, c);
		owner.cities.add(c);
		return c;
	}

	private static final int[] SLOTS = {
			600038, 520038, 680038, 600030, 600046, 520030, 680046, 520046, 680030};

	String newToken(Player p) {
		p.token = java.util.UUID.randomUUID().toString();
		return p.token;
	}

	int nextId() {
		return nextId++;
	}

	JSONObject row(CityBuilding b) {
		return catalogue.building(b.buildingId);
	}

	int level(CityBuilding b) {
		JSONObject row = row(b);
		return row == null ? 0 : row.optInt("level");
	}

	int type(CityBuilding b) {
		JSONObject row = row(b);
		return row == null ? -1 : row.optInt("type");
	}

	static boolean isMain(int type) {
		return type == MAIN_TYPES[0] || type == MAIN_TYPES[1];
	}

	/** Build time in seconds of a catalogue building row. */
	static long buildTime(JSONObject row) {
		return (long) Math.ceil(row.optDouble("productivity_amount", 0) / (BUILD_PRODUCTIVITY / 3600.0));
	}

	/** Productivity per hour of wood, stone, iron, food. */
	int[] productivity(City c) {
		int[] prod = new int[4];
		for (int r = 0; r < 4; r++) {
			double base = BASE_PRODUCTIVITY, mult = 1;
			for (CityBuilding b : c.buildings) {
				int type = type(b);
				if (type == RES_TYPES[r] || type == RES_SUB_TYPES[r]) {
					double amount = 0;
					for (JSONObject bp : catalogue.query("SELECT amount FROM building_productivity WHERE building_id = ?", b.buildingId))
						amount += bp.optDouble("amount", 0);
					if (type == RES_TYPES[r]) base += amount;
					else mult += amount;
				}
			}
			prod[r] = (int) Math.round(base * mult);
		}
		return prod;
	}

	int storeMax(City c) {
		double max = BASE_STORE;
		for (CityBuilding b : c.buildings) {
			int type = type(b);
			if (type == STORE_TYPES[0] || type == STORE_TYPES[1])
				max += row(b).optDouble("specific", 0);
		}
		return (int) max;
	}

	int population(City c) {
		int population = 0;
		for (CityBuilding b : c.buildings)
			population += level(b);
		return population;
	}

	int cityLevel(City c) {
		for (CityBuilding b : c.buildings)
			if (isMain(type(b))) return level(b);
		return 1;
	}

	/** Brings a city up to time t: resources grow, finished queue items become buildings. */
	void update(City c, long t) {
		while (!c.queue.isEmpty() && c.queue.get(0).finish <= t) {
			QueueItem q = c.queue.remove(0);
			accrue(c, q.finish);
			if (q.building.buildingId == 0) profile(c.owner).built++;
			q.building.buildingId = q.buildingId;
			q.building.made = q.finish;
			achieve(c.owner);
		}
		accrue(c, t);
	}

	private void accrue(City c, long t) {
		if (t <= c.resTime) return;
		int[] prod = productivity(c);
		int max = storeMax(c);
		for (int r = 0; r < 4; r++) {
			if (c.store[r] < max)
				c.store[r] = Math.min(max, c.store[r] + prod[r] * (t - c.resTime) / 3600.0);
		}
		c.resTime = t;
	}

	CityBuilding buildingAt(City c, int location) {
		for (CityBuilding b : c.buildings)
			if (b.location == location) return b;
		return null;
	}

	CityBuilding buildingById(City c, int id) {
		for (CityBuilding b : c.buildings)
			if (b.id == id) return b;
		return null;
	}

	CityBuilding wall(City c) {
		for (CityBuilding b : c.buildings)
			if (type(b) == WALL_TYPE) return b;
		return null;
	}

	QueueItem queued(City c, CityBuilding b) {
		for (QueueItem q : c.queue)
			if (q.building == b) return q;
		return null;
	}

	// troops, armies, sciences, researches and palace rooms (ArmyRequests)

	/** A batch of troops ordered in a military building, made whole at its finish. */
	static class Production {
		int id;
		City city;
		CityBuilding building;
		int troopId, count;
		long start, finish;
	}

	/** Troops away from home: walking (finish in the future) or stationed in another city as reinforcement. */
	static class Army {
		int id;
		City home, from, dest;
		int mission;
		long start, finish;
		boolean back, stationed;
		final Map<Integer, Integer> troops = new HashMap<>();
		final double[] load = new double[4];
	}

	/** A science (kind 'S'), troop research ('R') or palace room ('O') being made in a city. */
	static class Study {
		int id;
		char kind;
		City city;
		int itemId;
		long start, finish;
	}

	/** city id → troop id → count at home */
	final Map<Integer, Map<Integer, Integer>> troops = new HashMap<>();
	final List<Production> production = new ArrayList<>();
	final List<Army> armies = new ArrayList<>();
	final List<Study> studies = new ArrayList<>();
	/** city id → made sciences, researches, rooms (catalogue ids) */
	final Map<Integer, List<Integer>> sciences = new HashMap<>(), researches = new HashMap<>(), rooms = new HashMap<>();
	/** city id → made and expiry time of the room bonus */
	final Map<Integer, long[]> roomBonus = new HashMap<>();

	Map<Integer, Integer> troops(City c) {
		return troops.computeIfAbsent(c.id, k -> new HashMap<>());
	}

	/** What a player bought in the premium shop and which quest rewards he took. */
	static class Premium {
		/** subscription id → expiry time */
		final Map<Integer, Long> subscriptions = new HashMap<>();
		/** mercenary pack id → packs hired */
		final Map<Integer, Integer> mercenaries = new HashMap<>();
		final java.util.Set<Integer> questsRewarded = new java.util.HashSet<>();
	}

	final Map<Integer, Premium> premiums = new HashMap<>();
	/** Crystal purchases credited (their transaction ids) and the accounts that rated the game for gold. */
	final java.util.Set<String> payments = new java.util.HashSet<>();
	final java.util.Set<Integer> ratedForGold = new java.util.HashSet<>();

	Premium premium(Player p) {
		return premiums.computeIfAbsent(p.id, k -> new Premium());
	}

	/** A clan: its members with their roles, its store, news and the players who asked to join. */
	static class Clan {
		int id;
		String name, description = "";
		int avatar, tax;
		Player leader;
		/** gold, essence, wood, iron, food, stone */
		final double[] store = new double[6];
		final Map<Player, Member> members = new java.util.LinkedHashMap<>();
		final List<News> news = new ArrayList<>();
		final Map<Player, Long> joinRequests = new java.util.LinkedHashMap<>();
	}

	static class Member {
		/** 1 leader, 4 officer, 3 soldier, 2 recruit */
		int role = 2, battleRole;
		Player master;
	}

	static class News {
		int id;
		long time;
		String text;
	}

	final Map<Integer, Clan> clans = new java.util.LinkedHashMap<>();
	/** clans whose invitations a player has been sent */
	final Map<Player, List<Clan>> clanInvites = new HashMap<>();

	Clan clanOf(Player p) {
		for (Clan c : clans.values())
			if (c.members.containsKey(p)) return c;
		return null;
	}

	/** What a player tells about himself and thinks of others, his points and his achievements. */
	static class Profile {
		int gender;
		String about = "", email = "";
		/** other player's id: 1 friend, 2 enemy */
		final Map<Integer, Integer> relations = new HashMap<>();
		int attackPoints, defencePoints, plunderPoints;
		/** achievement id: progress */
		final Map<Integer, Integer> achievements = new HashMap<>();
		/** buildings whose first level he has finished */
		int built;
	}

	final Map<Player, Profile> profiles = new HashMap<>();

	Profile profile(Player p) {
		return profiles.computeIfAbsent(p, k -> new Profile());
	}
	/** The world map (MapRequests): its size (the client's CommonConstants.WORLD_MAP_SIZE), markers, explored cells, settlers. */
	static final int MAP_SIZE = 200;

	static class Marker {
		int id;
		Player owner;
		/** map cell y*10000+x */
		long cell;
	}

	static class Settlers {
		int id;
		City home;
		/** map cell y*10000+x */
		long cell;
		long start, finish;
	}

	final List<Marker> markers = new ArrayList<>();
	final Map<Player, List<Long>> explored = new HashMap<>();
	final List<Settlers> settlers = new ArrayList<>();
	/** home city id → the cities its settlers founded (the city's slots) */
	final Map<Integer, List<City>> founded = new HashMap<>();
	/** player → culture points and the time they were counted; they grow by the culture of his buildings each hour */
	final Map<Player, double[]> culture = new HashMap<>();

	/**
	 * A field of a game server's map: a place that raises a resource (bonus_type 5 wood, 6 stone, 7 iron, 8 food, as
	 * the game's field info shows them) for the city that holds it. The world's fields are occupied by no player
	 * (the game's -1000): the map shows each as an occupied city (state 5), 2040 and 2330 tell it (MapRequests).
	 */
	static class Field {
		int id, server, cell, bonusType;
		String name;
	}

	/** The fields: on each game server one for each resource, between the rows of the cities' grid (y 34). */
	final List<Field> fields = new ArrayList<>();
	{
		String[] names = {"Woods", "Rocks", "Ore hills", "Meadows"};
		for (int s : SERVERS)
			for (int i = 0; i < names.length; i++) {
				Field f = new Field();
				f.id = 1000000 + fields.size() + 1;
				f.server = s;
				f.cell = 34 * 10000 + 33 + 7 * i;
				f.bonusType = 5 + i;
				f.name = names[i];
				fields.add(f);
			}
	}

	/** A field by its id (the map's object id), else null. */
	Field field(int id) {
		for (Field f : fields)
			if (f.id == id) return f;
		return null;
	}

	/** The field on the tile x, y of a game server's map, else null. */
	Field fieldAt(int server, int x, int y) {
		for (Field f : fields)
			if (f.server == server && f.cell == y * 10000 + x) return f;
		return null;
	}

	/** Settlers that have arrived by t found their city (when a city stands on the tile they are back home);
	 * the buildings finished by t are built. */
	void settle(long t) {
		for (java.util.Iterator<Settlers> it = settlers.iterator(); it.hasNext(); ) {
			Settlers s = it.next();
			if (s.finish > t) continue;
			it.remove();
			Player owner = s.home.owner;
			if (cityAt(owner.server, (int) (s.cell % 10000), (int) (s.cell / 10000)) != null) {
				troops(s.home).merge(MapRequests.SETTLER, MapRequests.SETTLERS, Integer::sum);
				continue;
			}
			City c = newCity(owner, owner.account.login + " " + (owner.cities.size() + 1));
			c.cell = (int) s.cell;
			founded.computeIfAbsent(s.home.id, k -> new ArrayList<>()).add(c);
		}
		for (City c : cities.values())
			if (!c.queue.isEmpty() && c.queue.get(0).finish <= t) update(c, t);
	}

	/** The culture that a city's buildings make each hour. */
	double culturePerHour(City city) {
		double perHour = 0;
		for (CityBuilding b : city.buildings)
			perHour += row(b) == null ? 0 : row(b).optDouble("culture", 0);
		return perHour;
	}

	/** The player's culture points at t. */
	double culture(Player p, long t) {
		double[] c = culture.computeIfAbsent(p, k -> new double[]{0, t});
		double perHour = 0;
		for (City city : p.cities)
			perHour += culturePerHour(city);
		c[0] += perHour * Math.max(0, t - c[1]) / 3600;
		c[1] = t;
		return c[0];
	}

	/** The city standing on the tile x, y of a game server's map, else null. */
	City cityAt(int server, int x, int y) {
		for (City c : cities.values())
			if (c.owner.server == server && c.cell == y * 10000 + x) return c;
		return null;
	}

	/** A report of an event of the world (a battle...) for a player: kept for the report list (2110). */
	Report addReport(Player p, int type, JSONObject detail, String message, long time) {
		Report r = new Report();
		r.id = nextId();
		r.type = type;
		r.time = time;
		r.detail = detail;
		r.message = message;
		p.reports.add(r);
		return r;
	}

	/** Seconds the world's clock is ahead of the machine's (time made to pass at once). */
	static volatile long passed;

	/** A lot of the market (TradeRequests): what its city offers, taken from its store when made, for what it asks;
	 * both by resource in the order of City.store. Its carts wait in its city until it is accepted. */
	static class Lot {
		int id;
		City city;
		final int[] offer = new int[4], require = new int[4];
		int time, carts;
		long made;
	}

	static final int MARKET_TYPE = 11, CARRIAGE_CAPACITY = 1000;
	final List<Lot> lots = new ArrayList<>();

	/** A city's carts: one for each level of its markets (as the client's City.getMaxCarriages counts them). */
	int carriageMax(City c) {
		int carts = 0;
		for (CityBuilding b : c.buildings)
			if (type(b) == MARKET_TYPE) carts += level(b);
		return carts;
	}

	/** A city's free carts: those its open lots do not hold. */
	int carriages(City c) {
		int carts = carriageMax(c);
		for (Lot l : lots)
			if (l.city == c) carts -= l.carts;
		return carts;
	}

	/** The achievements clans have earned: clan achievement id: progress */
	final Map<Clan, Map<Integer, Integer>> clanAchievements = new HashMap<>();

	/** Kinds of the catalogue's achievements (achievement.ac_type: Builder, Strong city) and clan achievements
	 * (achievement_clan.type: Strong city), by what the world counts for them. */
	static final int BUILDINGS_BUILT = 1, CASTLE_LEVEL = 2, CLAN_CASTLES_UPGRADED = 1;

	/** The achievements a player and his clan have reached: one is won when its count (the buildings he has built,
	 * the level of his castle; the members whose castle is upgraded) reaches its condition; the count is its progress. */
	void achieve(Player p) {
		Profile pr = profile(p);
		for (JSONObject a : catalogue.query("SELECT _id, ac_type, condition FROM achievement")) {
			int count = a.optInt("ac_type") == BUILDINGS_BUILT ? pr.built : a.optInt("ac_type") == CASTLE_LEVEL ? castle(p) : 0;
			if (count > 0 && count >= a.optInt("condition")) pr.achievements.put(a.optInt("_id"), count);
		}
		Clan clan = clanOf(p);
		if (clan == null) return;
		int upgraded = 0;
		for (Player m : clan.members.keySet())
			if (castle(m) > 1) upgraded++;
		for (JSONObject a : catalogue.query("SELECT _id, type, condition FROM achievement_clan"))
			if (a.optInt("type") == CLAN_CASTLES_UPGRADED && upgraded > 0 && upgraded >= a.optInt("condition"))
				clanAchievements.computeIfAbsent(clan, k -> new java.util.LinkedHashMap<>()).put(a.optInt("_id"), upgraded);
	}

	/** The level of the player's highest castle. */
	private int castle(Player p) {
		int level = 0;
		for (City c : p.cities)
			level = Math.max(level, cityLevel(c));
		return level;
	}

	/** Seconds of a day of the daily bonus on the server's clock: a setting (-Dserver.day), a day by default. */
	static final long DAY = Long.getLong("server.day", 86400);
	static final int BONUS_DAYS = 5, BONUS_PER_DAY = 100;

	/** A login: the first of a day after the day the player was made gives that day's bonus, its day counted in the
	 * days in a row that he came (the sixth starts again at the first): 100 of each resource a day more, into the city
	 * he is in, and on the last day also the first subscription of the catalogue. */
	void login(Player p, long now) throws JSONException {
		long day = now / DAY;
		if (day <= p.loginDay) return;
		p.bonusRow = day == p.loginDay + 1 ? p.bonusRow + 1 : 1;
		p.loginDay = day;
		int level = (p.bonusRow - 1) % BONUS_DAYS + 1;
		City c = cities.containsKey(p.mainCity) ? cities.get(p.mainCity) : p.cities.get(0);
		update(c, now);
		for (int r = 0; r < 4; r++)
			c.store[r] = Math.max(c.store[r], Math.min(storeMax(c), c.store[r] + BONUS_PER_DAY * level));
		JSONArray days = new JSONArray();
		for (int i = 1; i <= BONUS_DAYS; i++)
			days.put(new JSONObject().put("id", i).put("bonc", BONUS_PER_DAY * i).toString());
		JSONObject note = new JSONObject().put("bonusLevel", level).put("resCount", days.toString());
		if (level == BONUS_DAYS)
			for (JSONObject s : catalogue.query("SELECT s._id, s.length, s.image, t.text FROM subscription s"
					+ " JOIN localized_string t ON t.uid = s.name ORDER BY s.sort LIMIT 1")) {
				Map<Integer, Long> subscriptions = premium(p).subscriptions;
				subscriptions.put(s.optInt("_id"), Math.max(now, subscriptions.getOrDefault(s.optInt("_id"), 0L)) + s.optLong("length"));
				note.put("img", s.optString("image")).put("name", s.optString("text"));
			}
		p.bonusNote = note.toString();
	}
}
