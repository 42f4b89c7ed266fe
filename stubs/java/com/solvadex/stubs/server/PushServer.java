/*
 * Push part of the game server stand-in (see GameServer): replaces the game's notification server,
 * which cannot be had, on port 8081 of game-server.example and sN.game-server.example, where the
 * client's com.solvadex.services.ServerEvents connects after login. WebSocket with MessengerProtocol
 * messages in binary frames: the client registers with its session's token and user id and subscribes
 * to notification types; a ping is answered with a pong. The server watches its World and sends a
 * ServerNotification when a player's state changes: a mail from another player comes in
 * (ALIEN_SEND_MESSAGE), a building of his is gone from his city (SELF_BUILDING_DESTROY with the city and
 * the city building id), his settlers have founded a city (SELF_CITY_CREATE with its name, id and home
 * city). A session whose token is no longer the player's (he logged in again elsewhere) is closed.
 */
package com.solvadex.stubs.server;

import com.solvadex.proto.MessengerProtocol;
import com.solvadex.proto.MessengerProtocol.NotificationType;
import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.CityBuilding;
import com.solvadex.stubs.server.World.Mail;
import com.solvadex.stubs.server.World.Player;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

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
	}

	private final World world;
	private final Map<WebSocket, Session> sessions = new HashMap<>();
	private Timer watcher;

	PushServer(World world, InetAddress host) {
		super(new InetSocketAddress(host, PORT));
		this.world = world;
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
			world.settle(World.now());
			for (Map.Entry<WebSocket, Session> e : new ArrayList<>(sessions.entrySet())) {
				WebSocket conn = e.getKey();
				Session s = e.getValue();
				if (!s.token.equals(s.player.token)) {
					sessions.remove(conn);
					conn.close(SESSION_ENDED, "session ended");
					continue;
				}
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
