/*
 * Part of the game server stand-in (see GameServer): the requests of mail, reports, profiles, rating and
 * achievements, answered from the World. Mail goes from one player to another on the same game server;
 * reports are those the world holds for a player (a battle puts them there);
 * the rating orders the players of a game server by population (general) or by their attack, defence
 * and plunder points.
 */
package com.solvadex.stubs.server;

import static com.solvadex.stubs.server.GameServer.BAD_ID;
import static com.solvadex.stubs.server.GameServer.BAD_LOGIN;
import static com.solvadex.stubs.server.GameServer.BAD_VALUE;
import static com.solvadex.stubs.server.GameServer.OK;
import static com.solvadex.stubs.server.GameServer.ans;
import static com.solvadex.stubs.server.GameServer.num;

import com.solvadex.stubs.server.World.City;
import com.solvadex.stubs.server.World.Mail;
import com.solvadex.stubs.server.World.Player;
import com.solvadex.stubs.server.World.Profile;
import com.solvadex.stubs.server.World.Report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MailRequests implements GameServer.Requests {
	private final GameServer server;
	private final World world;

	MailRequests(GameServer server) {
		this.server = server;
		this.world = server.world;
	}

	@Override
	public JSONObject answer(int id, Player pl, City city, Map<String, String> f, long now) throws JSONException {
		String p2 = f.get("param2");
		switch (id) {
			case 90: { // send mail: to a player's id, message [, or -1 and his name]
				Player to = num(f, "param1", -1) > 0 ? world.players.get(num(f, "param1", -1)) : byName(pl, f.get("param3"));
				if (to == null || to.server != pl.server) return ans(id, BAD_LOGIN);
				if (to == pl || p2 == null || p2.trim().isEmpty()) return ans(id, BAD_VALUE);
				Mail m = new Mail();
				m.id = world.nextId();
				m.sender = pl;
				m.receiver = to;
				m.time = now;
				m.message = p2;
				world.mails.add(m);
				return ans(id, OK).put("mass", new JSONArray().put(GameServer.mail(m)));
			}
			case 2103: { // the conversation with a player: mails after ("1") or before ("0") a mail id
				int other = num(f, "param1", 0);
				boolean after = !"0".equals(p2);
				long mailId = num(f, "param3", 0);
				JSONArray mass = new JSONArray();
				for (Mail m : world.mails)
					if (between(m, pl, other) && !deletedFor(m, pl) && (after ? m.id > mailId : m.id < mailId || mailId == 0))
						mass.put(GameServer.mail(m));
				return ans(id, OK).put("mass", mass);
			}
			case 92: // the mails of a sender are read
				for (Mail m : world.mails)
					if (m.receiver == pl && m.sender.id == num(f, "param1", 0)) m.receiverRead = true;
				return unread(id, pl);
			case 89: // a report is read
				for (Report r : pl.reports)
					if (r.id == num(f, "param1", 0)) r.read = true;
				return unread(id, pl);
			case 91: // delete a mail
			case 96: { // restore it
				Mail m = null;
				for (Mail i : world.mails)
					if (i.id == num(f, "param1", 0) && (i.sender == pl || i.receiver == pl)) m = i;
				if (m == null) return ans(id, BAD_ID);
				setDeleted(m, pl, id == 91);
				JSONObject a = id == 91 ? new JSONObject().put("mail_id", m.id).put("sender_id", m.sender.id)
						.put("receiver_id", m.receiver.id) : GameServer.mail(m);
				return ans(id, OK).put("mass", new JSONArray().put(a));
			}
			case 95: // delete the conversation with a player
			case 97: { // restore it
				int other = num(f, "param1", 0);
				for (Mail m : world.mails)
					if (between(m, pl, other)) setDeleted(m, pl, id == 95);
				if (id == 95)
					return ans(id, OK).put("mass", new JSONArray().put(new JSONObject().put("opponent_id", other)));
				for (JSONObject d : server.dialogs(pl))
					if (d.getInt("opponent_id") == other) return ans(id, OK).put("mass", new JSONArray().put(d));
				return ans(id, BAD_ID);
			}
			case 98: { // delete reports: a JSON list of report ids
				JSONArray ids;
				try {
					ids = new JSONArray(f.get("param1"));
				} catch (RuntimeException | JSONException e) {
					return ans(id, BAD_VALUE);
				}
				List<Integer> gone = new ArrayList<>();
				for (int i = 0; i < ids.length(); i++)
					gone.add(ids.optInt(i));
				pl.reports.removeIf(r -> gone.contains(r.id));
				return ans(id, OK);
			}
			case 2113: { // scouting: the cities as the scouts saw them, from the scout blocks of the player's reports
				JSONArray mass = new JSONArray();
				for (Report r : pl.reports) {
					JSONObject scout = r.detail == null ? null : r.detail.optJSONObject("scout");
					if (scout == null) continue;
					JSONArray buildings = scout.optJSONArray("buildings"), sciences = scout.optJSONArray("science");
					int castle = 0, sum = 0;
					for (int i = 0; buildings != null && i < buildings.length(); i++)
						if (World.isMain(buildings.getJSONObject(i).optInt("building_type")))
							castle = buildings.getJSONObject(i).optInt("building_level");
					for (String res : new String[]{"wood", "stone", "iron", "food"})
						sum += r.detail.optInt("was_" + res);
					City c = world.cities.get(r.detail.optInt("defencer_city_id"));
					JSONObject o = new JSONObject().put("id", r.id).put("report_id", r.id)
							.put("attacker_city_id", r.detail.optInt("attacker_city_id")).put("defencer_city_id", r.detail.optInt("defencer_city_id"))
							.put("troops_count", scout.optInt("troops_count")).put("castle_level", castle)
							.put("science_count", sciences == null ? 0 : sciences.length()).put("resource_sum", sum)
							.put("time", String.valueOf(r.time)).put("unixtime", r.time)
							.put("city_coords", r.detail.optLong("defencer_city_coords", c == null ? 0 : c.cell));
					mass.put(c == null ? o : o.put("city_name", c.name)); // no name: the game shows the city destroyed
				}
				return ans(id, OK).put("mass", mass);
			}
			case 20: { // about me: gender, text, e-mail
				Profile p = world.profile(pl);
				p.gender = num(f, "param1", p.gender);
				if (p2 != null) p.about = p2;
				if (f.get("param3") != null) p.email = f.get("param3");
				return ans(id, OK).put("gender", p.gender).put("mail", p.email).put("about", p.about);
			}
			case 21: { // avatar
				int avatar = num(f, "param1", 0);
				if (world.catalogue.query("SELECT _id FROM avatar WHERE _id = ? AND type = 1", avatar).isEmpty())
					return ans(id, BAD_ID);
				pl.avatar = avatar;
				return ans(id, OK);
			}
			case 25: { // relation to a player: 0 none, 1 friend, 2 enemy
				Player u = world.players.get(num(f, "param1", 0));
				int rel = num(f, "param2", -1);
				if (u == null || u == pl) return ans(id, BAD_ID);
				if (rel < 0 || rel > 2) return ans(id, BAD_VALUE);
				if (rel == 0) world.profile(pl).relations.remove(u.id);
				else world.profile(pl).relations.put(u.id, rel);
				return ans(id, OK).put("user_id", u.id).put("user_name", u.account.login).put("rel_type", rel);
			}
			case 2020: { // a player's profile
				Player u = world.players.get(num(f, "param1", 0));
				if (u == null) return ans(id, BAD_ID);
				Profile p = world.profile(u);
				JSONObject a = server.user(u, u == pl).put("getter_id", id).put("ans", OK)
						.put("gender", p.gender).put("email", p.email).put("about", p.about)
						.put("attack_points", p.attackPoints).put("defence_points", p.defencePoints)
						.put("plunder_points", p.plunderPoints).put("achivement_points", achievementPoints(p))
						.put("relation", world.profile(pl).relations.getOrDefault(u.id, 0));
				if (u != pl)
					a.put("Cities", server.cityList(u)).put("Achievements", achievements(u));
				return a;
			}
			case 2021: {
				Player u = world.players.get(num(f, "param1", 0));
				return u == null ? ans(id, BAD_ID) : server.cityList(u).put("getter_id", id).put("ans", OK);
			}
			case 2024: {
				Player u = world.players.get(num(f, "param1", 0));
				return u == null ? ans(id, BAD_ID) : achievements(u).put("getter_id", id).put("ans", OK);
			}
			case 2130: // rating: type, players on a page, page (from 0), a name to find
				return rating(pl, num(f, "param1", 1), Math.max(1, num(f, "param2", 10)), num(f, "param3", -1), f.get("param4"));
		}
		return null;
	}

	private Player byName(Player pl, String login) {
		World.Account a = login == null ? null : world.account(login.trim());
		return a == null ? null : a.players.get(pl.server);
	}

	private static boolean between(Mail m, Player pl, int other) {
		return m.sender == pl && m.receiver.id == other || m.receiver == pl && m.sender.id == other;
	}

	private static boolean deletedFor(Mail m, Player pl) {
		return m.sender == pl ? m.senderDelete : m.receiverDelete;
	}

	private static void setDeleted(Mail m, Player pl, boolean deleted) {
		if (m.sender == pl) m.senderDelete = deleted;
		else m.receiverDelete = deleted;
	}

	private JSONObject unread(int id, Player pl) throws JSONException {
		int mails = 0, reports = 0;
		for (Mail m : world.mails)
			if (m.receiver == pl && !m.receiverRead && !m.receiverDelete) mails++;
		for (Report r : pl.reports)
			if (!r.read) reports++;
		return ans(id, OK).put("mass", new JSONArray().put(new JSONObject().put("unread_count", mails).put("unread_count_rep", reports)));
	}

	private JSONObject achievements(Player u) throws JSONException {
		JSONArray mass = new JSONArray();
		for (Map.Entry<Integer, Integer> e : world.profile(u).achievements.entrySet())
			mass.put(new JSONObject().put("achievement_id", e.getKey()).put("progress", e.getValue()));
		return new JSONObject().put("user_id", u.id).put("mass", mass);
	}

	private int achievementPoints(Profile p) {
		int points = 0;
		for (int a : p.achievements.keySet())
			for (JSONObject row : world.catalogue.query("SELECT points FROM achievement WHERE _id = ?", a))
				points += row.optInt("points");
		return points;
	}

	private int points(Player u, int type) {
		Profile p = world.profile(u);
		switch (type) {
			case 2: return p.attackPoints;
			case 3: return p.defencePoints;
			case 4: return p.plunderPoints;
			default: return server.population(u);
		}
	}

	private JSONObject rating(Player pl, int type, int onPage, int page, String name) throws JSONException {
		List<Player> list = new ArrayList<>();
		for (Player u : world.players.values())
			if (u.server == pl.server) list.add(u);
		list.sort((a, b) -> a.id - b.id);
		list.sort((a, b) -> points(b, type) - points(a, type));
		Player found = name == null ? null : byName(pl, name);
		JSONObject a = ans(2130, OK).put("type", type).put("onPage", onPage).put("counts", list.size());
		if (found != null) {
			a.put("user_find_login", found.account.login);
			page = list.indexOf(found) / onPage;
		} else if (page < 0) {
			page = list.indexOf(pl) / onPage;
		}
		JSONArray mass = new JSONArray();
		for (int i = page * onPage; i < Math.min(list.size(), (page + 1) * onPage); i++) {
			JSONObject row = new JSONObject().put("user_id", list.get(i).id).put("user_name", list.get(i).account.login)
					.put("points", points(list.get(i), type)).put("place", i + 1);
			World.Clan clan = world.clanOf(list.get(i));
			if (clan != null)
				row.put("clan_id", clan.id).put("clan_name", clan.name);
			mass.put(row);
		}
		return a.put("page", page).put("mass", mass);
	}
}
