/*
 * Game server stand-in: a plain replacement for the game's own HTTP server (wrapper.php on
 * game-server.example and sN.game-server.example), which cannot be had. It is not the game's server
 * rebuilt: it keeps its players, cities, buildings and queues in memory (World), reads its catalogue
 * from the project's main.sql (Catalogue) and answers each request code the client sends with the
 * fields the client's PostWorker handler reads, computed from the request and that state.
 *
 * Protocol: POST of form fields id, user_id, token, param1..param4 to /wrapper.php on any host;
 * the answer is one JSON object with getter_id (the request code) and ans (1 or an error code of
 * WrapperErrorCodes), gzipped when the request accepts gzip, as PostWorker reads it.
 *
 * Start: java ... com.solvadex.stubs.server.GameServer [port (80)] [path of main.sql (src/main/assets/main.sql)]
 */
package com.solvadex.stubs.server;

import com.solvadex.services.ServiceConstants;
import com.solvadex.stubs.server.World.Account;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.CityBuilding;
import com.solvadex.stubs.server.World.Mail;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.QueueItem;
import com.solvadex.stubs.server.World.Report;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

public class GameServer {
	static final int OK = 1, BAD_REQUEST = 2, BAD_USER_ID = 3, BAD_TOKEN = 4, BAD_ID = 5,
			NO_MONEY = 8, NO_RESOURCES = 9, LOGIN_EXISTS = 10, BAD_LOGIN = 11, BAD_PASSWORD = 12, BAD_VALUE = 15,
			NOT_OWN_CITY = 21, IN_QUEUE = 30, BAD_LEVEL = 31, BAD_PLACE = 32, BAD_LOCATION = 34,
			NOT_EXIST = 35, NOT_FOR_GOLD = 302, TOO_OLD_APK = 2001, UPDATE_OFFERED = 2002;
	private static final int PAGE = 10;
	/** Catalogue getters: request code → table and the column=key renames of DatabaseHelper.add*. */
	private static final Map<Integer, String[]> CATALOGUE = new HashMap<>();
	static {
		CATALOGUE.put(2320, new String[]{"purchase_type"});
		CATALOGUE.put(2370, new String[]{"mercenaries"});
		CATALOGUE.put(2321, new String[]{"fill_warehouse"});
		CATALOGUE.put(2049, new String[]{"culture_city_count"});
		CATALOGUE.put(2322, new String[]{"timers"});
		CATALOGUE.put(3000, new String[]{"condition"});
		CATALOGUE.put(2060, new String[]{"building"});
		CATALOGUE.put(2064, new String[]{"building_productivity", "type=effect_type"});
		CATALOGUE.put(2061, new String[]{"building_restriction"});
		CATALOGUE.put(2140, new String[]{"troop"});
		CATALOGUE.put(2141, new String[]{"troop_restriction"});
		CATALOGUE.put(2144, new String[]{"troop_upgrade_cost"});
		CATALOGUE.put(2142, new String[]{"troop_upgrade"});
		CATALOGUE.put(2080, new String[]{"research"});
		CATALOGUE.put(2081, new String[]{"research_restriction", "type=restriction_type", "need_id=need_building_id"});
		CATALOGUE.put(2084, new String[]{"building_type_research"});
		CATALOGUE.put(2300, new String[]{"subscription"});
		CATALOGUE.put(2301, new String[]{"subscription_bonus"});
		CATALOGUE.put(2310, new String[]{"hero_religious_static"});
		CATALOGUE.put(2180, new String[]{"clan_level"});
		CATALOGUE.put(2070, new String[]{"room"});
		CATALOGUE.put(2071, new String[]{"room_restriction"});
		CATALOGUE.put(2090, new String[]{"science"});
		CATALOGUE.put(2091, new String[]{"science_restriction", "type=restriction_type", "need_id=need_building_id"});
		CATALOGUE.put(2340, new String[]{"unionscience", "ugroup=group"});
		CATALOGUE.put(2341, new String[]{"unionscience_restriction", "type=restriction_type"});
		CATALOGUE.put(2150, new String[]{"achievement", "alt_description=int_alt_description"});
		CATALOGUE.put(2152, new String[]{"achievement_reward_type"});
		CATALOGUE.put(2186, new String[]{"achievement_clan", "alt_description=int_alt_description"});
		CATALOGUE.put(2026, new String[]{"avatar"});
		CATALOGUE.put(2350, new String[]{"quest", "description=content", "description_param1=content_param1",
				"gain_gold=gain_money", "type=quest_type_id"});
		CATALOGUE.put(2351, new String[]{"quest_condition"});
		CATALOGUE.put(2352, new String[]{"quest_restriction"});
	}

	final Catalogue catalogue;
	final World world;
	private HttpServer http;
	private PushServer push;
	/*
	 * What a person running the server decides: given on the start command as system properties (README),
	 * each off by default. The requests carry no version: the client is taken to be the build this server
	 * runs with (ServiceConstants.APK_VERSION).
	 */
	/** The oldest client (apk version) still served: an older one is answered 2001 to every request (server.apk.oldest). */
	public volatile int apkRequired = Integer.getInteger("server.apk.oldest", 0);
	/** The newest client: an older one is offered the update by the version answer's apk_version (server.apk.newest). */
	public volatile int apkNewest = Integer.getInteger("server.apk.newest", 0);
	/** The news file, one news a line, read when the players ask for news; none without it (server.news). */
	public volatile Path newsFile = System.getProperty("server.news") == null ? null : Paths.get(System.getProperty("server.news"));
	/** Request codes whose action needs at least the given apk version: an older client is answered 2002. */
	public final Map<Integer, Integer> apkForAction = new ConcurrentHashMap<>();
	/** The host names the requests came to (game-server.example, sN.game-server.example). */
	private final Set<String> hosts = ConcurrentHashMap.newKeySet();
	/** 1 when this server offers its players gold for rating the game (show_estimate_for_gold; server.rate.for.gold). */
	public volatile int showEstimateForGold = Integer.getInteger("server.rate.for.gold", 0);

	public GameServer(Path mainSql) throws IOException, SQLException {
		catalogue = new Catalogue(mainSql);
		world = new World(catalogue);
		requests.add(new ArmyRequests(this));
		requests.add(new PremiumRequests(this));
		requests.add(new ClanRequests(this));
		requests.add(new MailRequests(this));
		requests.add(new AccountRequests(this));
		requests.add(new MapRequests(this));
		requests.add(new CityRequests(this));
		requests.add(new BonusRequests(this));
		requests.add(new TradeRequests(this));
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		Path sql = Paths.get(args.length > 1 ? args[1] : "src/main/assets/main.sql");
		GameServer server = new GameServer(sql);
		server.start(port);
		System.out.println("Game server stand-in on port " + server.getPort() + " (push on " + PushServer.PORT + "), catalogue " + sql.toAbsolutePath());
	}

	/** Listens where the hosts file puts game-server.example (a loopback address); port 0 takes a free port (see getPort). */
	public void start(int port) throws IOException {
		InetAddress host;
		try {
			host = InetAddress.getByName("game-server.example");
		} catch (java.net.UnknownHostException e) {
			host = InetAddress.getLoopbackAddress();
		}
		http = HttpServer.create(new InetSocketAddress(host, port), 0);
		http.createContext("/wrapper.php", this::exchange);
		http.start();
		push = new PushServer(this, host);
		push.start();
	}

	/** A test's own setup: one more city of a player (as if he had founded it); its id. */
	public int newCity(int playerId, String name) {
		synchronized (world) {
			return world.newCity(world.players.get(playerId), name).id;
		}
	}

	/** A test's own setup: what a city holds of wood, stone, iron and food (as if it had spent the rest). */
	public void store(int cityId, int wood, int stone, int iron, int food) {
		synchronized (world) {
			City c = world.cities.get(cityId);
			world.update(c, World.now());
			c.store[0] = wood;
			c.store[1] = stone;
			c.store[2] = iron;
			c.store[3] = food;
		}
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	/** Whether a request came to this host name. */
	public boolean askedAt(String host) {
		return hosts.contains(host);
	}

	public void stop() {
		http.stop(0);
		push.close();
	}

	private void exchange(HttpExchange ex) throws IOException {
		byte[] body;
		hosts.add(String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", ""));
		try {
			Map<String, String> form = new HashMap<>();
			String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : text.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
			JSONObject answer;
			synchronized (world) {
				answer = answer(form);
			}
			body = answer.toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			ex.sendResponseHeaders(500, -1);
			ex.close();
			return;
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
		if (accept != null && accept.contains("gzip")) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
				gz.write(body);
			}
			body = zipped.toByteArray();
			ex.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	static JSONObject ans(int getterId, int ans) throws JSONException {
		return new JSONObject().put("getter_id", getterId).put("ans", ans);
	}

	/** Pays for an acceleration by a timer, with gold at the cost or with one of the player's own timers: null when paid, else the refusal. */
	static JSONObject payTimer(int getterId, Player pl, JSONObject timer, boolean forGold, int cost) throws JSONException {
		if (forGold) {
			if (pl.money < cost) return ans(getterId, NO_MONEY);
			pl.money -= cost;
		} else {
			int have = pl.timers.getOrDefault(timer.optInt("_id"), 0);
			if (have <= 0) return ans(getterId, BAD_ID);
			pl.timers.put(timer.optInt("_id"), have - 1);
		}
		return null;
	}

	/** How far a timer moves up the end of what runs from start to finish: its amount, at most to now. */
	static long timerCut(JSONObject timer, long start, long finish, long now) {
		return Math.min(timer.optLong("amount"), finish - Math.max(now, start));
	}

	static int num(Map<String, String> form, String key, int otherwise) {
		try {
			return Integer.parseInt(form.get(key).trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	JSONObject answer(Map<String, String> f) throws JSONException {
		int id = num(f, "id", 0);
		String p1 = f.get("param1"), p2 = f.get("param2");
		long now = World.now();
		if (ServiceConstants.APK_VERSION < apkRequired) return ans(id, TOO_OLD_APK);
		if (ServiceConstants.APK_VERSION < apkForAction.getOrDefault(id, 0)) return ans(id, UPDATE_OFFERED);
		if (CATALOGUE.containsKey(id)) {
			String[] t = CATALOGUE.get(id);
			return ans(id, OK).put("mass", catalogue.table(t[0], java.util.Arrays.copyOfRange(t, 1, t.length)));
		}
		switch (id) {
			case 10: { // register: login, password, server, anonymous
				if (p1 == null || p2 == null) return ans(id, BAD_REQUEST);
				if (world.account(p1) != null) return ans(id, LOGIN_EXISTS);
				int server = num(f, "param3", World.SERVERS[0]);
				Account a = world.register(p1, p2, World.knownServer(server) ? server : World.SERVERS[0]);
				return login(world.player(a, a.server));
			}
			case 12: { // login: login, password
				Account a = p1 == null ? null : world.account(p1);
				if (a == null) return ans(id, BAD_LOGIN);
				if (!a.password.equals(p2)) return ans(id, BAD_PASSWORD);
				return login(world.player(a, a.server));
			}
			case 17: // name check
				return ans(id, p1 != null && world.account(p1) != null ? LOGIN_EXISTS : OK);
			case 2000:
				return ans(id, OK).put("mass", serverList(now));
			case 2001:
				return ans(id, OK).put("time", now);
			case 2002: { // apk_version only with a newest client set: without it the client keeps its own, so no update is offered
				JSONObject a = ans(id, OK).put("db_version", catalogue.version).put("server_speed", 1)
						.put("server_productivity_speed", 1).put("show_estimate_for_gold", showEstimateForGold);
				return apkNewest > 0 ? a.put("apk_version", apkNewest) : a;
			}
			case 2003:
				return ans(id, OK).put("mass", strings(num(f, "param2", -1)));
			case 3001:
				return PremiumRequests.priceList();
		}

		Player pl = world.players.get(num(f, "user_id", 0));
		if (pl == null) return ans(id, BAD_USER_ID);
		if (pl.token == null || !pl.token.equals(f.get("token"))) return ans(id, BAD_TOKEN);
		pl.lastActivity = now;
		settle(now);
		if (id == 3002) pl.shownToken = pl.token; // the last request of a login: the game shows the city, its push session is told
		City city = ownCity(pl, p1);
		switch (id) {
			case 16: { // change server: global id, server
				if (num(f, "param1", 0) != pl.account.globalId) return ans(id, BAD_ID);
				int server = num(f, "param2", 0);
				if (!World.knownServer(server)) return ans(id, BAD_VALUE);
				pl.account.server = server;
				return login(world.player(pl.account, server));
			}
			case 28:
				pl.tutorialFinish = 1;
				return ans(id, OK);
			case 2031:
				return ans(id, OK).put("mass", pl.tutorialFinish);
			case 2010: {
				Player u = world.players.get(num(f, "param1", 0));
				if (u == null) return ans(id, BAD_ID);
				JSONObject a = ans(id, OK).put("User", user(u, u == pl)).put("UserCityes", cityList(u));
				if (u == pl) {
					int unread = 0;
					for (Mail m : world.mails)
						if (m.receiver == pl) {
							pl.mailTold = Math.max(pl.mailTold, m.id); // told here: the mail poll leaves it out
							if (!m.receiverRead && !m.receiverDelete) unread++;
						}
					a.put("UserMessageList", new JSONObject().put("unread_count",
							new JSONArray().put(new JSONObject().put("unread_count", unread))));
				}
				return a;
			}
			case 2011: {
				if (city == null) return ans(id, NOT_OWN_CITY);
				world.update(city, now);
				JSONArray built = new JSONArray();
				for (CityBuilding b : city.buildings) {
					if (b.buildingId != 0)
						built.put(new JSONObject().put("city_building_id", b.id).put("building_id", b.buildingId)
								.put("city_building_location", b.location).put("level", world.level(b)).put("made", b.made));
				}
				JSONObject a = ans(id, OK).put("City", city(city, true))
						.put("CityBuildings", new JSONObject().put("mass", built))
						.put("CityBuildingsQueue", new JSONObject().put("mass", queue(city)));
				for (Requests r : requests)
					r.cityInfo(city, a, now);
				return a;
			}
			case 2040: {
				City c = world.cities.get(num(f, "param1", 0));
				if (c == null) break; // a field of the map (MapRequests)
				world.update(c, now);
				return city(c, c.owner == pl).put("getter_id", id).put("ans", OK).put("user_name", c.owner.account.login);
			}
			case 2041: {
				if (city == null) return ans(id, NOT_OWN_CITY);
				world.update(city, now);
				return resources(city, ans(id, OK).put("city_id", city.id)).put("money", pl.money);
			}
			case 42: { // rename city: city, name
				if (city == null) return ans(id, NOT_OWN_CITY);
				if (p2 == null || p2.trim().isEmpty()) return ans(id, BAD_VALUE);
				city.name = p2.trim();
				return ans(id, OK).put("new_name", city.name);
			}
			case 50: // build or upgrade: city, catalogue building id, location x*10000+y [, "1" for gold]
				return startBuild(pl, city, num(f, "param2", 0), num(f, "param3", 0), "1".equals(f.get("param4")), now);
			case 2062: { // is it built: city, location, catalogue building id (if not, the seconds left, as the game reads build_time)
				if (city == null) return ans(id, NOT_OWN_CITY);
				world.update(city, now);
				int location = num(f, "param2", 0);
				JSONObject row = catalogue.building(num(f, "param3", 0));
				CityBuilding b = row != null && row.optInt("type") == World.WALL_TYPE ? world.wall(city) : world.buildingAt(city, location);
				if (b == null) return ans(id, NOT_EXIST);
				JSONObject a = ans(id, OK).put("city_id", city.id).put("location_id", location);
				QueueItem q = world.queued(city, b);
				if (q == null)
					return a.put("city_building_id", b.id).put("level", world.level(b));
				return a.put("city_queue_building_id", q.id).put("building_id", q.buildingId).put("start_time", q.start)
						.put("build_time", q.finish - now).put("level", catalogue.building(q.buildingId).optInt("level"));
			}
			case 55: { // accelerate: city, queue id, timer, for gold
				if (city == null) return ans(id, NOT_OWN_CITY);
				QueueItem q = null;
				for (QueueItem i : city.queue)
					if (i.id == num(f, "param2", 0)) q = i;
				List<JSONObject> timer = catalogue.query("SELECT * FROM timers WHERE _id = ?", num(f, "param3", 0));
				if (q == null || timer.isEmpty()) return ans(id, BAD_ID);
				world.update(city, now);
				JSONObject refused = payTimer(id, pl, timer.get(0), "1".equals(f.get("param4")), timer.get(0).optInt("cost"));
				if (refused != null) return refused;
				long cut = timerCut(timer.get(0), q.start, q.finish, now);
				boolean after = false;
				for (QueueItem i : city.queue) {
					if (after) i.start -= cut;
					if (i == q || after) i.finish -= cut;
					after |= i == q;
				}
				// items due now stay listed: the client asks 2062 for each row and hears that it is built
				return ans(id, OK).put("mass", queue(city));
			}
			case 53: { // move: city, city building id, location
				if (city == null) return ans(id, NOT_OWN_CITY);
				CityBuilding b = world.buildingById(city, num(f, "param2", 0));
				int location = num(f, "param3", 0);
				if (b == null || world.type(b) == World.WALL_TYPE) return ans(id, NOT_EXIST);
				if (!validLocation(location)) return ans(id, BAD_PLACE);
				CityBuilding there = world.buildingAt(city, location);
				if (there != null && there != b) return ans(id, BAD_LOCATION);
				b.location = location;
				return ans(id, OK).put("city_id", city.id).put("city_building_id", b.id).put("location", location);
			}
			case 54: { // destroy: city, city building id
				if (city == null) return ans(id, NOT_OWN_CITY);
				world.update(city, now);
				CityBuilding b = world.buildingById(city, num(f, "param2", 0));
				if (b == null || b.buildingId == 0) return ans(id, NOT_EXIST);
				if (World.isMain(world.type(b)) || world.type(b) == World.WALL_TYPE) return ans(id, BAD_VALUE);
				if (world.queued(city, b) != null) return ans(id, IN_QUEUE);
				city.buildings.remove(b);
				return ans(id, OK).put("city_id", city.id).put("city_building_id", b.id);
			}
			case 2101: { // new mail since a mail id, of the mails the player has not been told of yet (the game counts each it gets)
				long last = Math.max(num(f, "param1", 0), pl.mailTold);
				JSONArray mass = new JSONArray();
				for (Mail m : world.mails)
					if (m.receiver == pl && !m.receiverDelete && m.id > last) {
						mass.put(mail(m));
						pl.mailTold = Math.max(pl.mailTold, m.id);
					}
				return ans(id, OK).put("mass", mass);
			}
			case 2105: { // a page of dialogs, newest first
				List<JSONObject> d = dialogs(pl);
				int page = Math.max(1, num(f, "param1", 1));
				JSONArray mass = new JSONArray();
				for (int i = (page - 1) * PAGE; i < Math.min(d.size(), page * PAGE); i++)
					mass.put(d.get(i));
				return ans(id, OK).put("mass", mass);
			}
			case 2106:
				return ans(id, OK).put("count", dialogs(pl).size());
			case 2110: { // reports: after a report id, of a tab's types, on a page of the client's six
				int last = num(f, "param1", 0), type = num(f, "param2", 0), page = num(f, "param3", 0);
				List<Report> list = new ArrayList<>();
				for (int i = pl.reports.size() - 1; i >= 0; i--) {
					Report r = pl.reports.get(i);
					if (type < 1 || r.type == type || type == 2 && (r.type == 9 || r.type == 7 || r.type == 5 || r.type == 4)
							|| type == 10 && (r.type == 7 || r.type == 4)) list.add(r);
				}
				int count = list.size();
				if (page >= 1)
					list = list.subList(Math.min(count, (page - 1) * 6), Math.min(count, page * 6));
				JSONArray mass = new JSONArray();
				for (Report r : list) {
					if (r.id > last)
						mass.put(new JSONObject().put("report_id", r.id).put("read", r.read ? 1 : 0).put("type", r.type)
								.put("time", r.time).put("user_id", pl.id).put("detail", r.detail).put("data", r.data)
								.put("message", r.message));
				}
				return ans(id, OK).put("type", Math.max(type, 1)).put("repCount", count).put("mass", mass);
			}
			case 3002: // no promotions run here
				return ans(id, OK).put("mass", new JSONArray());
			case 3003: { // the news file's first line not yet shown to this player, once he is past the tutorial (the game drops
				// news before); one an answer, as the game opens each line of an answer in its one window, over the one before
				List<String> news = new ArrayList<>();
				try {
					if (newsFile != null && java.nio.file.Files.exists(newsFile))
						news = java.nio.file.Files.readAllLines(newsFile, StandardCharsets.UTF_8);
				} catch (IOException e) {
					e.printStackTrace();
				}
				news.removeIf(String::isBlank);
				JSONArray mass = new JSONArray();
				if (pl.tutorialFinish == 1 && pl.newsSeen < news.size())
					mass.put(new JSONObject().put("content", news.get(pl.newsSeen++)));
				return ans(id, OK).put("mass", mass);
			}
		}
		for (Requests r : requests) {
			JSONObject a = r.answer(id, pl, city, f, now);
			if (a != null) return a;
		}
		return ans(id, BAD_REQUEST);
	}

	/** Time passes at once: the world's clock moves on by the seconds. */
	public void pass(long seconds) {
		World.passed += seconds;
	}

	/** Gives a player a report of a type (2 attack, 10 defence...) with its detail, as the world's own events do
	 * (a battle): its id. */
	public int addReport(int playerId, int type, JSONObject detail, String message) {
		synchronized (world) {
			return world.addReport(world.players.get(playerId), type, detail, message, World.now()).id;
		}
	}

	/** The requests of one part of the game (army, mail, clans…), answered from the same world. */
	interface Requests {
		/** The answer, or null when the request code is not of this part. */
		JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException;

		/** Adds this part's blocks (CityRooms, CityHero…) to the city's universal info (2011). */
		default void cityInfo(City city, JSONObject answer, long now) throws JSONException {
		}

		/** Brings what this part keeps (armies, troops being made…) to the time now. */
		default void settle(long now) throws JSONException {
		}
	}

	/** Brings the world to the time now: it is asked at each request and by the push server's watch. */
	void settle(long now) throws JSONException {
		world.settle(now);
		for (Requests r : requests)
			r.settle(now);
	}

	private final List<Requests> requests = new ArrayList<>();

	/** The places of the building queue: the Second builder (subscription 12, as the game counts it) gives a second one while it runs. */
	private int queueLength(Player pl, long now) {
		return World.QUEUE_LENGTH + (world.premium(pl).subscriptions.getOrDefault(12, 0L) > now ? 1 : 0);
	}

	private JSONObject startBuild(Player pl, City city, int buildingId, int location, boolean forGold, long now) throws JSONException {
		if (city == null) return ans(50, NOT_OWN_CITY);
		JSONObject row = catalogue.building(buildingId);
		if (row == null) return ans(50, BAD_ID);
		world.update(city, now);
		if (city.queue.size() >= queueLength(pl, now))
			return ans(50, IN_QUEUE);
		int type = row.optInt("type");
		CityBuilding b = type == World.WALL_TYPE ? world.wall(city) : world.buildingAt(city, location);
		if (b != null) {
			if (world.queued(city, b) != null) return ans(50, IN_QUEUE);
			if (b.buildingId == 0 || world.type(b) != type || row.optInt("level") != world.level(b) + 1)
				return ans(50, BAD_LOCATION);
		} else {
			JSONObject first = catalogue.firstLevel(type, type == World.WALL_TYPE ? 1 : 0);
			if (first == null || first.optInt("_id") != buildingId) return ans(50, BAD_LEVEL);
			if (!validLocation(location)) return ans(50, BAD_PLACE);
		}
		if (forGold) {
			int cost = row.optInt("cost_gold");
			if (cost <= 0) return ans(50, NOT_FOR_GOLD);
			if (pl.money < cost) return ans(50, NO_MONEY);
			pl.money -= cost;
		} else {
			String[] res = {"cost_wood", "cost_stone", "cost_iron", "cost_food"};
			for (int r = 0; r < 4; r++)
				if (city.store[r] < row.optInt(res[r])) return ans(50, NO_RESOURCES);
			if (city.essence < row.optInt("cost_essence")) return ans(50, NO_RESOURCES);
			for (int r = 0; r < 4; r++)
				city.store[r] -= row.optInt(res[r]);
			city.essence -= row.optInt("cost_essence");
		}
		if (b == null) {
			b = new CityBuilding();
			b.id = world.nextId();
			b.location = location;
			city.buildings.add(b);
		}
		QueueItem q = new QueueItem();
		q.id = world.nextId();
		q.building = b;
		q.buildingId = buildingId;
		q.start = city.queue.isEmpty() ? now : city.queue.get(city.queue.size() - 1).finish;
		q.finish = q.start + World.buildTime(row);
		city.queue.add(q);
		return ans(50, OK).put("queue_id", q.id).put("city_building_id", b.id).put("city_id", city.id)
				.put("start_time", q.start).put("build_time", q.finish);
	}

	/** City map tiles are 150x150; both coordinates of a building must be above 0. */
	private static boolean validLocation(int location) {
		int x = location / 10000, y = location % 10000;
		return x > 0 && y > 0 && x < 150 && y < 150;
	}

	private City ownCity(Player pl, String cityId) {
		try {
			City c = world.cities.get(Integer.parseInt(cityId.trim()));
			return c != null && c.owner == pl ? c : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private JSONObject login(Player p) throws JSONException {
		world.login(p, World.now());
		return ans(13, OK).put("token", world.newToken(p)).put("id", p.id).put("server_id", p.server);
	}

	private JSONArray serverList(long now) throws JSONException {
		JSONArray mass = new JSONArray();
		for (int s : World.SERVERS) {
			int users = 0, active = 0, online = 0, cities = 0;
			for (Player p : world.players.values()) {
				if (p.server != s) continue;
				users++;
				cities += p.cities.size();
				if (now - p.lastActivity < 7 * 86400) active++;
				if (now - p.lastActivity < 300) online++;
			}
			mass.put(new JSONObject().put("id", s).put("name", "Server " + s).put("users", users).put("active_users", active)
					.put("cities", cities).put("online", online).put("pvp", 1).put("create_time", world.created));
		}
		return mass;
	}

	/** Strings of main.sql's localized_string table (uid, text); only the version when the client has it already. */
	private JSONObject strings(int clientVersion) throws JSONException {
		JSONObject mass = new JSONObject().put("version", catalogue.version);
		if (clientVersion != catalogue.version) {
			JSONArray list = new JSONArray();
			for (JSONObject s : catalogue.query("SELECT uid, text FROM localized_string"))
				list.put(s);
			mass.put("mass", list);
		}
		return mass;
	}

	JSONObject user(Player u, boolean own) throws JSONException {
		JSONObject o = new JSONObject().put("id", u.id).put("login", u.account.login).put("main_city", u.mainCity).put("capital", u.cities.get(0).id).put("avatar", u.avatar)
				.put("population", population(u)).put("registration_date", u.registered).put("last_activity", u.lastActivity);
		World.Clan clan = world.clanOf(u);
		if (clan != null)
			o.put("clan_id", clan.id).put("clan_name", clan.name).put("clan_role", clan.members.get(u).role);
		if (own)
			o.put("money", u.money).put("global_id", u.account.globalId).put("tutorial_finish", u.tutorialFinish)
					.put("queue_length", queueLength(u, World.now())).put("anonymous", 0).put("gender", world.profile(u).gender)
					.put("email", world.profile(u).email).put("about", world.profile(u).about)
					.put("culture", (int) world.culture(u, World.now()));
		return o;
	}

	int population(Player u) {
		int population = 0;
		for (City c : u.cities)
			population += world.population(c);
		return population;
	}

	JSONObject cityList(Player u) throws JSONException {
		JSONArray mass = new JSONArray();
		for (City c : u.cities)
			mass.put(slots(c, new JSONObject().put("city_id", c.id).put("city_name", c.name).put("cell_coordinates", c.cell)
					.put("atk_flag", 0).put("population", world.population(c))));
		return new JSONObject().put("user_id", u.id).put("login", u.account.login).put("mass", mass);
	}

	private JSONObject city(City c, boolean own) throws JSONException {
		JSONObject o = new JSONObject().put("id", c.id).put("user_id", c.owner.id).put("name", c.name)
				.put("level", world.cityLevel(c)).put("population", world.population(c)).put("cell_coordinates", c.cell)
				.put("atk_flag", 0);
		if (own)
			slots(c, resources(c, o).put("carriage_count", world.carriages(c)).put("carriage_max", world.carriageMax(c))
					.put("culture_productivity", world.culturePerHour(c)));
		return o;
	}

	/** slot1, slot2: the cities the city's settlers founded. */
	private JSONObject slots(City c, JSONObject o) throws JSONException {
		List<City> founded = world.founded.getOrDefault(c.id, List.of());
		for (int i = 0; i < founded.size(); i++)
			o.put("slot" + (i + 1), founded.get(i).id);
		return o;
	}

	/** A test's own setup of a city: the building of the type at the level, built at the location when the city has none. */
	public void setBuilding(int cityId, int type, int level, int location) {
		synchronized (world) {
			City c = world.cities.get(cityId);
			CityBuilding b = null;
			for (CityBuilding each : c.buildings)
				if (world.type(each) == type) b = each;
			if (b == null) {
				b = new CityBuilding();
				b.id = world.nextId();
				b.location = location;
				b.made = World.now();
				c.buildings.add(b);
			}
			b.buildingId = catalogue.query("SELECT _id FROM building WHERE type = ? AND level = ?", type, level).get(0).optInt("_id");
		}
	}

	/** A test's own setup of a city: each kind of its resources, the troops of a kind at home, its owner's culture points. */
	public void setStock(int cityId, int resources, int troopId, int troops, double culture) {
		synchronized (world) {
			City c = world.cities.get(cityId);
			world.update(c, World.now());
			java.util.Arrays.fill(c.store, resources);
			world.troops(c).put(troopId, troops);
			world.culture(c.owner, World.now());
			world.culture.get(c.owner)[0] = culture;
		}
	}

	/** A test's own setup of a player's gold (spent elsewhere). */
	public void setGold(int playerId, int money) {
		synchronized (world) {
			world.players.get(playerId).money = money;
		}
	}

	private JSONObject resources(City c, JSONObject o) throws JSONException {
		String[] res = {"wood", "stone", "iron", "food"};
		int[] prod = world.productivity(c);
		int max = world.storeMax(c);
		for (int r = 0; r < 4; r++)
			o.put("store_" + res[r], (int) c.store[r]).put("max_" + res[r], max).put("productivity_" + res[r], prod[r]);
		for (String p : new String[]{"building", "research", "science", "infantry", "cavalary", "mage", "archer", "siege",
				"hero", "religious_hero"})
			o.put("productivity_" + p, World.BUILD_PRODUCTIVITY);
		return o.put("essence", (int) c.essence).put("upkeep", 0).put("upkeep_max", prod[3]).put("approval", 100)
				.put("resources_timestamp", c.resTime);
	}

	private JSONArray queue(City c) throws JSONException {
		JSONArray mass = new JSONArray();
		int seq = 1;
		for (QueueItem q : c.queue)
			mass.put(new JSONObject().put("city_id", c.id).put("id", q.id).put("building_id", q.buildingId)
					.put("location_id", q.building.location).put("sequence_id", seq++).put("start_time", q.start)
					.put("build_time", q.finish));
		return mass;
	}

	static JSONObject mail(Mail m) throws JSONException {
		return new JSONObject().put("id", m.id).put("sender_id", m.sender.id).put("receiver_id", m.receiver.id)
				.put("time", m.time).put("sender_delete", m.senderDelete ? 1 : 0).put("receiver_delete", m.receiverDelete ? 1 : 0)
				.put("sender_name", m.sender.account.login).put("receiver_name", m.receiver.account.login)
				.put("message", m.message).put("topic", m.topic).put("receiver_read", m.receiverRead ? 1 : 0);
	}

	/** One dialog per opponent: its newest mail and how many mails it has, newest dialog first. */
	List<JSONObject> dialogs(Player pl) throws JSONException {
		Map<Player, List<Mail>> byOpponent = new LinkedHashMap<>();
		for (int i = world.mails.size() - 1; i >= 0; i--) {
			Mail m = world.mails.get(i);
			Player other = m.sender == pl && !m.senderDelete ? m.receiver : m.receiver == pl && !m.receiverDelete ? m.sender : null;
			if (other != null)
				byOpponent.computeIfAbsent(other, k -> new ArrayList<>()).add(m);
		}
		List<JSONObject> list = new ArrayList<>();
		for (Map.Entry<Player, List<Mail>> e : byOpponent.entrySet()) {
			Mail m = e.getValue().get(0);
			list.add(new JSONObject().put("id", m.id).put("time", m.time).put("message", m.message)
					.put("opponent_id", e.getKey().id).put("opponent_name", e.getKey().account.login)
					.put("count_msgs", e.getValue().size()).put("receiver_read", m.receiverRead ? 1 : 0)
					.put("sender_id", m.sender.id));
		}
		return list;
	}
}
