/*
 * Push part of the game server stand-in (see GameServer): replaces the game's notification server,
 * which cannot be had, on port 8081 of game-server.example and sN.game-server.example, where the
 * client's com.solvadex.services.ServerEvents connects after login. WebSocket with MessengerProtocol
 * messages in binary frames: the client registers with its session's token and user id and subscribes
 * to notification types; a ping is answered with a pong. The server brings its World to the time now
 * and sends a ServerNotification when a player's state changes: a mail from another player comes in
 * (ALIEN_SEND_MESSAGE), a building of his is gone from his city (SELF_BUILDING_DESTROY with the city and
 * the city building id), his settlers have founded a city (SELF_CITY_CREATE with its name, id and home
 * city), another's army sets out for his city (ALIEN_TROOP_CAMPAIGN with its mission) and arrives
 * (ALIEN_TROOP_ARRIVAL), his army arrives (SELF_TROOP_ARRIVAL) and is back home (SELF_TROOP_RETURN), troops
 * or a hero are made (SELF_UNIT_BUILT with the city), a palace room is built (SELF_ROOM_FINISHED with the
 * city and room), the room bonus of a city or a subscription runs out (SELF_ROOM_BONUS_EXPIRE with the city,
 * SELF_SUBSCRIPTION_EXPIRE with the subscription), his request to join a clan is accepted (CLAN_INVITE_ACCEPT
 * with clanId and clanName), his clan role is set (CLAN_SET_ROLE with role) or its leader changes
 * (CLAN_ROLE_CHANGED with the new and the old leader), his clan is disbanded by its leader (CLAN_DISBANDED),
 * he wins an achievement (SELF_NEW_ACHIVMENT with its name ach and its kind achType), his login of a new
 * day gave him the daily bonus (SELF_TAKE_DAILY_BONUS with bonusLevel and resCount, see World.login).
 * The battles here damage no building and destroy no city, so those notes are never sent.
 * A session whose token is no longer the player's (he logged in again elsewhere) is closed.
 */
package com.solvadex.stubs.server;

import com.solvadex.proto.MessengerProtocol;
import com.solvadex.proto.MessengerProtocol.NotificationType;
import com.solvadex.stubs.server.World.Army;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.CityBuilding;
import com.solvadex.stubs.server.World.Clan;
import com.solvadex.stubs.server.World.Mail;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.Production;
import com.solvadex.stubs.server.World.Study;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

class PushServer extends WebSocketServer {
	static final int PORT = 8081;
	private static final long WATCH_PERIOD = 250;
	/** WebSocket close code of a session that is no longer valid (policy violation). */
	private static final int SESSION_ENDED = 1008;

	/** What a registered connection has been told of its player's state. */
	private static class Session {
		Player player;
		String token;
		final Set<NotificationType> types = new HashSet<>();
		long lastMail;
		final Map<Integer, Set<Integer>> buildings = new HashMap<>();
		final Set<City> cities = new HashSet<>();
		State told;
	}

	/** What the world holds of a player that his notes tell of. */
	private static class State {
		/** another's armies walking to his cities; his armies walking out; his armies walking home */
		final Set<Army> incoming = new HashSet<>(), outgoing = new HashSet<>(), returning = new HashSet<>();
		final Set<Production> units = new HashSet<>();
		final Set<Study> rooms = new HashSet<>();
		/** cities with a room bonus running, subscriptions running, achievements won */
		final Set<Integer> roomBonus = new HashSet<>(), subscriptions = new HashSet<>(), achievements = new HashSet<>();
		/** the clans he asked to join */
		final Set<Clan> asked = new HashSet<>();
		Clan clan;
		Player leader;
		int role;
	}

	private final GameServer server;
	private final World world;
	private final Map<WebSocket, Session> sessions = new HashMap<>();
	/** What each player was last told: a new session of his is told what changed since (an attack sent while he was away). */
	private final Map<Player, State> told = new HashMap<>();
	private Timer watcher;

	PushServer(GameServer server, InetAddress host) {
		super(new InetSocketAddress(host, PORT));
		this.server = server;
		this.world = server.world;
		setReuseAddr(true);
	}

	@Override
	public void onStart() {
		watcher = new Timer("PushServer.watch", true);
		watcher.schedule(new TimerTask() {
			@Override
			public void run() {
				watch();
			}
		}, WATCH_PERIOD, WATCH_PERIOD);
	}

	void close() {
		if (watcher != null) watcher.cancel();
		try {
			stop(1000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
		synchronized (world) {
			sessions.remove(conn);
		}
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
	}

	@Override
	public void onMessage(WebSocket conn, ByteBuffer bytes) {
		MessengerProtocol.Client message;
		try {
			byte[] data = new byte[bytes.remaining()];
			bytes.get(data);
			message = MessengerProtocol.Client.parseFrom(data);
		} catch (Exception e) {
			conn.close(SESSION_ENDED, "bad message");
			return;
		}
		synchronized (world) {
			if (message.hasRegister()) {
				Player p = world.players.get(message.getRegister().getUserId());
				if (p == null || p.token == null || !p.token.equals(message.getRegister().getToken())) {
					conn.close(SESSION_ENDED, "bad token");
					return;
				}
				Session s = new Session();
				s.player = p;
				s.token = p.token;
				s.lastMail = lastMail(p);
				for (City c : p.cities)
					s.buildings.put(c.id, buildingIds(c));
				s.cities.addAll(p.cities);
				s.told = told.containsKey(p) ? told.get(p) : state(p, World.now());
				sessions.put(conn, s);
				conn.send(MessengerProtocol.Server.newBuilder().setServerInfo("game server " + p.server).build().toByteArray());
			}
			Session s = sessions.get(conn);
			if (s == null) return;
			for (MessengerProtocol.ClientSubscription sub : message.getSubscriptionRequestList()) {
				if (sub.getEnable()) s.types.add(sub.getType());
				else s.types.remove(sub.getType());
			}
			if (message.hasPing())
				conn.send(MessengerProtocol.Server.newBuilder().setPong(message.getPing()).build().toByteArray());
		}
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
		ex.printStackTrace();
	}

	/** Compares each session's player with what it was told and sends what changed. */
	private void watch() {
		synchronized (world) {
			long time = World.now();
			try {
				server.settle(time);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			for (Map.Entry<WebSocket, Session> e : new ArrayList<>(sessions.entrySet())) {
				WebSocket conn = e.getKey();
				Session s = e.getValue();
				if (!s.token.equals(s.player.token)) {
					sessions.remove(conn);
					conn.close(SESSION_ENDED, "session ended");
					continue;
				}
				if (!s.token.equals(s.player.shownToken)) continue; // his game loads the city: told once it shows it
				MessengerProtocol.Server.Builder out = MessengerProtocol.Server.newBuilder();
				long mail = lastMail(s.player);
				if (mail > s.lastMail) {
					s.lastMail = mail;
					note(s, out, NotificationType.ALIEN_SEND_MESSAGE, "{}");
				}
				for (City c : s.player.cities) {
					Set<Integer> now = buildingIds(c), told = s.buildings.put(c.id, now);
					if (told == null) continue;
					told.removeAll(now);
					for (int gone : told)
						note(s, out, NotificationType.SELF_BUILDING_DESTROY, "{}", c.id, gone);
				}
				for (Map.Entry<Integer, java.util.List<City>> f : world.founded.entrySet()) {
					for (City c : f.getValue()) {
						if (c.owner == s.player && s.cities.add(c))
							note(s, out, NotificationType.SELF_CITY_CREATE, "{\"cityName\":" + org.json.JSONObject.quote(c.name)
									+ ",\"cityId\":" + c.id + ",\"cityOwner\":" + f.getKey() + "}");
					}
				}
				State was = s.told;
				s.told = state(s.player, time);
				told.put(s.player, s.told);
				tell(s, out, was, s.told);
				if (s.player.bonusNote != null) {
					note(s, out, NotificationType.SELF_TAKE_DAILY_BONUS, s.player.bonusNote);
					s.player.bonusNote = null;
				}
				if (out.getNotesCount() > 0 && conn.isOpen())
					conn.send(out.build().toByteArray());
			}
		}
	}

	private static void note(Session s, MessengerProtocol.Server.Builder out, NotificationType type, String data, int... params) {
		if (!s.types.contains(type)) return;
		MessengerProtocol.ServerNotification.Builder n = MessengerProtocol.ServerNotification.newBuilder().setType(type).setData(data);
		for (int p : params)
			n.addParams(p);
		out.addNotes(n);
	}

	/** The player's state as his notes tell of it, at the time now. */
	private State state(Player p, long now) {
		State st = new State();
		for (Army a : world.armies) {
			if (a.stationed) continue;
			if (a.home.owner == p) (a.back ? st.returning : st.outgoing).add(a);
			else if (a.dest.owner == p) st.incoming.add(a);
		}
		for (Production u : world.production)
			if (u.city.owner == p) st.units.add(u);
		for (Study r : world.studies)
			if (r.kind == 'O' && r.city.owner == p) st.rooms.add(r);
		for (City c : p.cities) {
			long[] bonus = world.roomBonus.get(c.id);
			if (bonus != null && bonus[1] > now) st.roomBonus.add(c.id);
		}
		World.Premium premium = world.premiums.get(p.id);
		if (premium != null)
			premium.subscriptions.forEach((id, expire) -> {
				if (expire > now) st.subscriptions.add(id);
			});
		st.achievements.addAll(world.profile(p).achievements.keySet());
		for (Clan c : world.clans.values())
			if (c.joinRequests.containsKey(p)) st.asked.add(c);
		st.clan = world.clanOf(p);
		if (st.clan != null) {
			st.leader = st.clan.leader;
			st.role = st.clan.members.get(p).role;
		}
		return st;
	}

	/** The notes of what changed from one state of the session's player to the next. */
	private void tell(Session s, MessengerProtocol.Server.Builder out, State was, State now) {
		for (Army a : now.incoming)
			if (!was.incoming.contains(a)) note(s, out, NotificationType.ALIEN_TROOP_CAMPAIGN, "{}", a.mission);
		for (Army a : was.incoming)
			if (!now.incoming.contains(a)) note(s, out, NotificationType.ALIEN_TROOP_ARRIVAL, "{}");
		for (Army a : was.outgoing)
			if (!now.outgoing.contains(a)) note(s, out, NotificationType.SELF_TROOP_ARRIVAL, "{}");
		for (Army a : was.returning)
			if (!now.returning.contains(a)) note(s, out, NotificationType.SELF_TROOP_RETURN, "{}");
		for (Production u : was.units)
			if (!now.units.contains(u)) note(s, out, NotificationType.SELF_UNIT_BUILT, "{}", u.city.id);
		for (Study r : was.rooms)
			if (!now.rooms.contains(r)) note(s, out, NotificationType.SELF_ROOM_FINISHED, "{}", r.city.id, r.itemId);
		for (int c : was.roomBonus)
			if (!now.roomBonus.contains(c)) note(s, out, NotificationType.SELF_ROOM_BONUS_EXPIRE, "{}", c);
		for (int id : was.subscriptions)
			if (!now.subscriptions.contains(id)) note(s, out, NotificationType.SELF_SUBSCRIPTION_EXPIRE, "{}", id);
		try {
			if (was.clan == null && now.clan != null && was.asked.contains(now.clan))
				note(s, out, NotificationType.CLAN_INVITE_ACCEPT,
						new JSONObject().put("clanId", now.clan.id).put("clanName", now.clan.name).toString());
			else if (now.clan != null && now.clan == was.clan && now.leader != was.leader)
				note(s, out, NotificationType.CLAN_ROLE_CHANGED, "{}", now.leader.id, was.leader.id);
			else if (now.clan != null && now.clan == was.clan && now.role != was.role)
				note(s, out, NotificationType.CLAN_SET_ROLE, new JSONObject().put("role", String.valueOf(now.role)).toString());
			else if (was.clan != null && now.clan == null && was.leader != s.player && !world.clans.containsValue(was.clan))
				note(s, out, NotificationType.CLAN_DISBANDED, "{}");
			for (int id : now.achievements)
				if (!was.achievements.contains(id))
					for (JSONObject a : world.catalogue.query("SELECT a.ac_type, t.text FROM achievement a"
							+ " JOIN localized_string t ON t.uid = a.name WHERE a._id = ?", id))
						note(s, out, NotificationType.SELF_NEW_ACHIVMENT,
								new JSONObject().put("ach", a.optString("text")).put("achType", a.optInt("ac_type")).toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Id of the newest mail another player sent to p. */
	private long lastMail(Player p) {
		long last = 0;
		for (Mail m : world.mails)
			if (m.receiver == p && m.sender != p) last = Math.max(last, m.id);
		return last;
	}

	private static Set<Integer> buildingIds(City c) {
		Set<Integer> ids = new HashSet<>();
		for (CityBuilding b : c.buildings)
			ids.add(b.id);
		return ids;
	}
}
