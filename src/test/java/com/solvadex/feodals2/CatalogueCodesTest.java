/*
 * Loads the catalogue script into an in-memory SQLite database once for the class, then checks the
 * codes in both directions. Each code found in the restriction and productivity columns must map
 * to a constant through getById, and each purchase type plus three named building types must
 * appear in the database. The helper codes collects the first column of a query into a set and
 * fails on an empty result, so a query that matches nothing cannot pass through loops that never
 * run.
 */
package com.solvadex.feodals2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The int codes of CommonConstants against the catalogue that the game reads (main.sql): a code that the
 * database holds and the enum lacks makes getById null, and the restriction, troop or purchase is lost.
 */
public class CatalogueCodesTest {
	private static Connection db;

	@BeforeClass
	public static void load() throws Exception {
		// The in-memory database lives only as long as this connection, so every query in the
		// class goes through db.
		db = DriverManager.getConnection("jdbc:sqlite::memory:");
		List<String> lines = Files.readAllLines(Paths.get("src/main/assets/main.sql"), StandardCharsets.UTF_8);
		try (Statement st = db.createStatement()) {
			// subList(1, ...) skips the script's first line, and each remaining non-blank line
			// runs as a whole statement, so the script must hold one complete statement per line.
			for (String line : lines.subList(1, lines.size()))
				if (!line.trim().isEmpty())
					st.execute(line);
		}
	}

	private static Set<Integer> codes(String sql) throws SQLException {
		Set<Integer> codes = new HashSet<Integer>();
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				codes.add(rs.getInt(1));
		}
		// The SQL text is the failure message, which names the query that came back empty.
		assertFalse(sql, codes.isEmpty());
		return codes;
	}

	@Test
	public void everyCatalogueCodeHasItsConstant() throws SQLException {
		for (int code : codes("SELECT DISTINCT restriction_type FROM building_restriction"))
			assertNotNull("restriction type " + code, CommonConstants.RestrictionType.getById(code));
		for (int code : codes("SELECT DISTINCT productivity_type FROM troop"))
			assertNotNull("productivity type " + code, CommonConstants.ProductivityType.getById(code));
	}

	@Test
	public void everyConstantTheCodeNamesIsInTheCatalogue() throws SQLException {
		Set<Integer> purchases = codes("SELECT _id FROM purchase_type");
		for (CommonConstants.PurchaseType p : CommonConstants.PurchaseType.values())
			assertTrue("purchase type " + p, purchases.contains(p.id()));
		Set<Integer> buildings = codes("SELECT DISTINCT type FROM building");
		// Only these three constants are checked, not every BuildingType.
		for (CommonConstants.BuildingType b : new CommonConstants.BuildingType[] { CommonConstants.BuildingType.MAIN_BUILDING,
				CommonConstants.BuildingType.WALL, CommonConstants.BuildingType.UNIVERSITY })
			assertTrue("building type " + b, buildings.contains(b.id()));
	}
}
