/*
 * Stand-in for the game server's catalogue (part of the game server stand-in, see GameServer).
 * It reads the project's own src/main/assets/main.sql, line by line as DatabaseHelper.loadDatabaseFromDump
 * does, into an in-memory SQLite database and answers from its tables (building, timers, troop, ...).
 */
package com.solvadex.stubs.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Catalogue {
	/** The dump version: the first line of main.sql. */
	final int version;
	private final Connection db;
	private final Map<Integer, JSONObject> buildings = new HashMap<>();

	Catalogue(Path mainSql) throws IOException, SQLException {
		db = DriverManager.getConnection("jdbc:sqlite::memory:");
		db.setAutoCommit(false);
		try (BufferedReader reader = Files.newBufferedReader(mainSql, StandardCharsets.UTF_8);
			 Statement st = db.createStatement()) {
			version = Integer.parseInt(reader.readLine().trim());
			String sql;
			while ((sql = reader.readLine()) != null) {
				if (sql.startsWith("DROP") || sql.startsWith("CREATE") || sql.startsWith("INSERT")) {
					if (sql.startsWith("DROP"))
						sql = sql.replace("TABLE", "TABLE IF EXISTS");
					st.execute(sql);
				}
			}
		}
		db.commit();
		for (JSONObject row : query("SELECT * FROM building"))
			buildings.put(row.optInt("_id"), row);
	}

	/** The rows of a catalogue table as the client's DatabaseHelper.add* reads them: _id as id, other columns renamed by "column=key" pairs. */
	JSONArray table(String table, String... renames) throws JSONException {
		Map<String, String> keys = new HashMap<>();
		keys.put("_id", "id");
		for (String r : renames)
			keys.put(r.substring(0, r.indexOf('=')), r.substring(r.indexOf('=') + 1));
		JSONArray mass = new JSONArray();
		for (JSONObject row : query("SELECT * FROM \"" + table + "\"")) {
			JSONObject out = new JSONObject();
			for (java.util.Iterator<String> it = row.keys(); it.hasNext(); ) {
				String col = it.next();
				out.put(keys.getOrDefault(col, col), row.get(col));
			}
			mass.put(out);
		}
		return mass;
	}

	/** A row of the building table by its _id, or null. */
	JSONObject building(int id) {
		return buildings.get(id);
	}

	/** The building row of this type with the lowest level not below minLevel (and not for a citadel), or null. */
	JSONObject firstLevel(int type, int minLevel) {
		JSONObject best = null;
		for (JSONObject b : buildings.values()) {
			if (b.optInt("type") == type && b.optInt("level") >= minLevel && b.optInt("for_citadel") != 1
					&& (best == null || b.optInt("level") < best.optInt("level")))
				best = b;
		}
		return best;
	}

	/** Rows of a query; columns with NULL are left out. A missing table gives no rows. */
	List<JSONObject> query(String sql, Object... args) {
		List<JSONObject> rows = new ArrayList<>();
		try (PreparedStatement ps = db.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					JSONObject row = new JSONObject();
					for (int c = 1; c <= md.getColumnCount(); c++) {
						Object v = rs.getObject(c);
						if (v != null)
							row.put(md.getColumnLabel(c), v);
					}
					rows.add(row);
				}
			}
		} catch (SQLException | JSONException e) {
			if (!String.valueOf(e.getMessage()).contains("no such table"))
				throw new IllegalStateException(sql, e);
		}
		return rows;
	}
}
