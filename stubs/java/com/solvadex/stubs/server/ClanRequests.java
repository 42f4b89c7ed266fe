/*
 * Part of the game server stand-in (see GameServer): the requests of clans. A clan keeps its members with
 * their roles, squads and battle roles, its store (tax, donations), news, invitations (sent as mails that
 * the client shows with an accept button) and the players who asked to join.
 */
package com.solvadex.stubs.server;

import static com.solvadex.stubs.server.GameServer.BAD_ID;
import static com.solvadex.stubs.server.GameServer.BAD_VALUE;
import static com.solvadex.stubs.server.GameServer.NOT_OWN_CITY;
import static com.solvadex.stubs.server.GameServer.NO_MONEY;
import static com.solvadex.stubs.server.GameServer.NO_RESOURCES;
import static com.solvadex.stubs.server.GameServer.OK;
import static com.solvadex.stubs.server.GameServer.ans;
import static com.solvadex.stubs.server.GameServer.num;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Clan;
import com.solvadex.stubs.server.World.Mail;
import com.solvadex.stubs.server.World.Member;
import com.solvadex.stubs.server.World.News;
import com.solvadex.stubs.server.World.Player;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ClanRequests implements GameServer.Requests {
	/** WrapperErrorCodes of the clans */
	static final int IN_CLAN = 90, BAD_NAME = 92, NAME_EXISTS = 93, NOT_LEADER = 94, NOT_IN_CLAN = 96, NO_CLAN = 97,
			NO_INVITE = 904, INVITED = 905, NO_RIGHTS = 908, SHORT_SEARCH = 913;
	static final int LEADER = 1, RECRUIT = 2, SOLDIER = 3, OFFICER = 4;
	/** invite_type of a player's own request to join (the clan list's invitations tab shows these, not type 1) */
	private static final int ASKED = 2;
	private static final int SEARCH_PAGE = 10, MAX_TAX = 30;
	/** the order of Clan.store and of the clan's answer fields */
	private static final String[] CLAN_RES = {"gold", "essence", "wood", "iron", "food", "stone"};

	private final World world;

	ClanRequests(GameServer server) {
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		String p2 = f.get("param2"), p3 = f.get("param3");
		Clan own = world.clanOf(pl);
		Clan clan = world.clans.get(num(f, "param1", 0));
		Player user = world.players.get(num(f, "param2", 0));
		switch (id) {
			case 140: { // create: name, description, avatar
				String name = f.get("param1") == null ? "" : f.get("param1").trim();
				if (own != null) return ans(id, IN_CLAN);
				if (name.isEmpty()) return ans(id, BAD_NAME);
				if (named(name) != null) return ans(id, NAME_EXISTS);
				Clan c = new Clan();
				c.id = world.nextId();
				c.name = name;
				c.description = p2 == null ? "" : p2;
				c.avatar = num(f, "param3", 0);
				c.leader = pl;
				Member m = new Member();
				m.role = LEADER;
				c.members.put(pl, m);
				world.clans.put(c.id, c);
				world.clanInvites.remove(pl);
				return ans(id, OK).put("id", c.id).put("name", c.name).put("description", c.description).put("avatar", c.avatar);
			}
			case 141: // disband: clan
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (clan.leader != pl) return ans(id, NOT_LEADER);
				world.clans.remove(clan.id);
				return ans(id, OK);
			case 142: { // leave (own id) or exclude a member: user
				Player u = world.players.get(num(f, "param1", 0));
				if (own == null || u == null || !own.members.containsKey(u)) return ans(id, NOT_IN_CLAN);
				if (u == pl ? own.leader == pl : !above(own, pl, u)) return ans(id, NO_RIGHTS);
				own.members.remove(u);
				for (Member m : own.members.values())
					if (m.master == u) m.master = null;
				return ans(id, OK);
			}
			case 143: { // hand over the leadership: user
				Player u = world.players.get(num(f, "param1", 0));
				if (own == null || own.leader != pl) return ans(id, NOT_LEADER);
				if (u == null || u == pl || !own.members.containsKey(u)) return ans(id, NOT_IN_CLAN);
				own.leader = u;
				own.members.get(u).role = LEADER;
				own.members.get(u).master = null;
				own.members.get(pl).role = OFFICER;
				return ans(id, OK);
			}
			case 144: // rename: clan, name
			case 147: // description: clan, text
			case 160: { // avatar: clan, avatar
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (clan.leader != pl) return ans(id, NOT_LEADER);
				String text = p2 == null ? "" : p2.trim();
				if (id == 144) {
					if (text.isEmpty()) return ans(id, BAD_NAME);
					if (named(text) != null && named(text) != clan) return ans(id, NAME_EXISTS);
					clan.name = text;
				} else if (id == 147)
					clan.description = p2 == null ? "" : p2;
				else
					clan.avatar = num(f, "param2", 0);
				return ans(id, OK);
			}
			case 145: { // invite: clan, user
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (!officer(clan, pl)) return ans(id, NO_RIGHTS);
				if (user == null) return ans(id, BAD_ID);
				if (world.clanOf(user) != null) return ans(id, IN_CLAN);
				List<Clan> invites = world.clanInvites.computeIfAbsent(user, k -> new ArrayList<>());
				if (invites.contains(clan)) return ans(id, INVITED);
				invites.add(clan);
				mail(pl, user, new JSONObject().put("clan_id", clan.id).put("clan_name", clan.name).toString(), now);
				return ans(id, OK);
			}
			case 146: { // news: clan, text
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (clan.leader != pl) return ans(id, NOT_LEADER);
				if (p2 == null || p2.trim().isEmpty()) return ans(id, BAD_VALUE);
				News n = new News();
				n.id = world.nextId();
				n.time = now;
				n.text = p2;
				clan.news.add(0, n);
				return ans(id, OK).put("id", n.id).put("clan_id", clan.id).put("time", n.time).put("news", n.text);
			}
			case 149: { // role: clan, user, role
				int role = num(f, "param3", 0);
				if (clan == null || clan != own || user == null || !clan.members.containsKey(user)) return ans(id, NOT_IN_CLAN);
				if (role < RECRUIT || role > OFFICER) return ans(id, 901);
				if (!above(clan, pl, user) || role == OFFICER && clan.leader != pl) return ans(id, NO_RIGHTS);
				clan.members.get(user).role = role;
				if (role == OFFICER) clan.members.get(user).master = null;
				return ans(id, OK);
			}
			case 150: { // accept an invitation: clan
				List<Clan> invites = world.clanInvites.get(pl);
				if (clan == null || invites == null || !invites.contains(clan)) return ans(id, NO_INVITE);
				if (own != null) return ans(id, IN_CLAN);
				join(clan, pl);
				return ans(id, OK);
			}
			case 151: // into my squad: clan, user
			case 153: { // out of my squad: clan, user
				if (clan == null || clan != own || user == null || !clan.members.containsKey(user)) return ans(id, NOT_IN_CLAN);
				Member m = clan.members.get(user);
				if (!officer(clan, pl) || !above(clan, pl, user)) return ans(id, NO_RIGHTS);
				if (id == 151 && m.master != null) return ans(id, BAD_VALUE);
				if (id == 153 && m.master != pl && clan.leader != pl) return ans(id, NO_RIGHTS);
				m.master = id == 151 ? pl : null;
				return ans(id, OK);
			}
			case 154: { // mail to the clan (type 1) or to my squad (type 3): clan, caption, text, type
				int type = num(f, "param4", 0);
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (type != 1 && type != 3) return ans(id, 910);
				if (p3 == null || p3.trim().isEmpty()) return ans(id, BAD_VALUE);
				for (Map.Entry<Player, Member> e : clan.members.entrySet())
					if (e.getKey() != pl && (type == 1 || e.getValue().master == pl))
						mail(pl, e.getKey(), p3, now);
				return ans(id, OK);
			}
			case 155: { // battle role: clan, user, role (1 defence, 2 attack)
				int role = num(f, "param3", 0);
				if (clan == null || clan != own || user == null || !clan.members.containsKey(user)) return ans(id, NOT_IN_CLAN);
				if (role < 0 || role > 2) return ans(id, 912);
				if (!officer(clan, pl)) return ans(id, NO_RIGHTS);
				clan.members.get(user).battleRole = role;
				return ans(id, OK);
			}
			case 156: { // tax: clan, percent
				int tax = num(f, "param2", -1);
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (clan.leader != pl) return ans(id, NOT_LEADER);
				if (tax < 0 || tax > MAX_TAX) return ans(id, BAD_VALUE);
				clan.tax = tax;
				return ans(id, OK).put("clan_id", clan.id).put("tax", tax);
			}
			case 157: // ask to join: clan
				if (clan == null) return ans(id, NO_CLAN);
				if (own != null) return ans(id, IN_CLAN);
				if (clan.joinRequests.containsKey(pl)) return ans(id, INVITED);
				clan.joinRequests.put(pl, now);
				return ans(id, OK);
			case 158: // take the one who asked: clan, user
			case 159: // turn him down: clan, user
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (!officer(clan, pl)) return ans(id, NO_RIGHTS);
				if (user == null || clan.joinRequests.remove(user) == null) return ans(id, NO_INVITE);
				if (id == 158) {
					if (world.clanOf(user) != null) return ans(id, IN_CLAN);
					join(clan, user);
				}
				return ans(id, OK);
			case 22: { // donation: clan, city, {"gold":n,"essence":n,"wood":n,...}
				City from = world.cities.get(num(f, "param2", 0));
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				if (from == null || from.owner != pl) return ans(id, NOT_OWN_CITY);
				JSONObject res = p3 == null ? new JSONObject() : new JSONObject(p3);
				int[] give = new int[CLAN_RES.length];
				for (int r = 0; r < give.length; r++) {
					give[r] = res.optInt(CLAN_RES[r]);
					if (give[r] < 0) return ans(id, BAD_VALUE);
				}
				world.update(from, now);
				if (give[0] > pl.money) return ans(id, NO_MONEY);
				if (give[1] > from.essence || give[2] > from.store[0] || give[3] > from.store[2] || give[4] > from.store[3]
						|| give[5] > from.store[1]) return ans(id, NO_RESOURCES);
				pl.money -= give[0];
				from.essence -= give[1];
				from.store[0] -= give[2];
				from.store[2] -= give[3];
				from.store[3] -= give[4];
				from.store[1] -= give[5];
				for (int r = 0; r < give.length; r++)
					clan.store[r] += give[r];
				return ans(id, OK).put("money", give[0]).put("essence", give[1]);
			}
			case 2181: // clan info: clan
				if (clan == null) return ans(id, NO_CLAN);
				return info(clan, ans(id, OK));
			case 2182: { // members: clan
				if (clan == null) return ans(id, NO_CLAN);
				JSONArray mass = new JSONArray();
				for (Map.Entry<Player, Member> e : clan.members.entrySet())
					mass.put(player(e.getKey(), now).put("clan_id", clan.id).put("role", e.getValue().role)
							.put("battle_role", e.getValue().battleRole).put("master", e.getValue().master == null ? 0 : e.getValue().master.id));
				return ans(id, OK).put("mass", mass);
			}
			case 2185: { // news: clan
				if (clan == null) return ans(id, NO_CLAN);
				JSONArray mass = new JSONArray();
				for (News n : clan.news)
					mass.put(new JSONObject().put("id", n.id).put("clan_id", clan.id).put("time", n.time).put("news", n.text));
				return ans(id, OK).put("mass", mass);
			}
			case 2187: // achievements: clan
				if (clan == null) return ans(id, NO_CLAN);
				return ans(id, OK).put("clan_id", clan.id).put("clan_name", clan.name).put("mass", achievements(clan));
			case 2188: { // who asked to join: clan
				if (clan == null || clan != own) return ans(id, NO_CLAN);
				JSONArray mass = new JSONArray();
				for (Map.Entry<Player, Long> e : clan.joinRequests.entrySet())
					mass.put(player(e.getKey(), now).put("id", e.getKey().id).put("invite_type", ASKED).put("time", e.getValue()));
				return ans(id, OK).put("mass", mass);
			}
			case 2189: { // search: part of the name ("" for all), page
				String part = f.get("param1") == null ? "" : f.get("param1").trim().toLowerCase(Locale.ROOT);
				int page = Math.max(1, num(f, "param2", 1));
				List<Clan> found = new ArrayList<>();
				for (Clan c : world.clans.values())
					if (c.name.toLowerCase(Locale.ROOT).contains(part)) found.add(c);
				JSONArray clans = new JSONArray();
				for (int i = (page - 1) * SEARCH_PAGE; i < Math.min(found.size(), page * SEARCH_PAGE); i++)
					clans.put(info(found.get(i), new JSONObject()));
				return ans(id, OK).put("clans", clans).put("hasNext", found.size() > page * SEARCH_PAGE ? 1 : 0);
			}
		}
		return null;
	}

	private Clan named(String name) {
		for (Clan c : world.clans.values())
			if (c.name.equalsIgnoreCase(name)) return c;
		return null;
	}

	private static boolean officer(Clan c, Player p) {
		Member m = c.members.get(p);
		return m != null && (m.role == LEADER || m.role == OFFICER);
	}

	/** Whether p stands above u in the clan: the leader above all, an officer above soldiers and recruits. */
	private static boolean above(Clan c, Player p, Player u) {
		Member mp = c.members.get(p), mu = c.members.get(u);
		if (mp == null || mu == null || p == u) return false;
		return mp.role == LEADER || mp.role == OFFICER && mu.role != LEADER && mu.role != OFFICER;
	}

	private void join(Clan clan, Player p) {
		Member m = new Member();
		m.role = RECRUIT;
		clan.members.put(p, m);
		world.clanInvites.remove(p);
		for (Clan c : world.clans.values())
			c.joinRequests.remove(p);
	}

	private void mail(Player from, Player to, String text, long now) {
		Mail m = new Mail();
		m.id = world.nextId();
		m.sender = from;
		m.receiver = to;
		m.time = now;
		m.message = text;
		world.mails.add(m);
	}

	private int population(Player p) {
		int population = 0;
		for (City c : p.cities)
			population += world.population(c);
		return population;
	}

	private JSONObject player(Player p, long now) throws JSONException {
		return new JSONObject().put("user_id", p.id).put("user_name", p.account.login).put("last_activity", p.lastActivity)
				.put("population", population(p)).put("user_rating_attack", 0).put("user_rating_defence", 0)
				.put("online", now - p.lastActivity < 300 ? 1 : 0);
	}

	/** The fields of data/Clan(JSONObject), into o. */
	private JSONObject info(Clan c, JSONObject o) throws JSONException {
		int population = 0;
		for (Player p : c.members.keySet())
			population += population(p);
		o.put("id", c.id).put("name", c.name).put("leader", c.leader.id).put("leader_name", c.leader.account.login)
				.put("level", 1).put("member_count", c.members.size()).put("population", population)
				.put("real_population", population).put("description", c.description).put("tax", c.tax).put("avatar", c.avatar)
				.put("attack_points", 0).put("defence_points", 0).put("plunder_points", 0).put("clan_points", 0).put("rating", 0);
		for (int r = 0; r < CLAN_RES.length; r++)
			o.put("clan_" + CLAN_RES[r], (int) c.store[r]);
		return o.put("achievements", achievements(c));
	}

	private JSONArray achievements(Clan c) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Map.Entry<Integer, Integer> e : world.clanAchievements.getOrDefault(c, Map.of()).entrySet())
			mass.put(new JSONObject().put("achievement_id", e.getKey()).put("achievement_progress", e.getValue()));
		return mass;
	}
}
