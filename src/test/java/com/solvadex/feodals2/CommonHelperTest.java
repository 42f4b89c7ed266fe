/*
 * Unit tests of CommonHelper under Robolectric, run against the game's static state. setUp gives
 * GameState a fresh City with id 5 and empties VisibleMap's tiles, and the helper building makes
 * an ObjectPosition of a 2x2 MapObject with one BuildingInfo at the given level. The tests cover
 * restriction checks, resource sums, footprint landing on the tile map, time and string
 * formatting, and the redrawing of windows listed in GameState.distributionList after a server
 * answer. Static fields outlive each test, so a test removes what it registers, as the last one
 * does.
 */
package com.solvadex.feodals2;

import static org.junit.Assert.*;

import android.graphics.PointF;

import com.solvadex.feodals2.CommonConstants.Items;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {

	@Before
	public void setUp() {
		// A new city for each test keeps buildings added by one test from counting in the next; id
		// 5 is later compared with capitalId.
		GameState.currentCity = new City();
		GameState.currentCity.id = 5;
		VisibleMap.clearTiles();
	}

	private static ObjectPosition building(int type, int level, int x, int y) {
		MapObject mo = new MapObject("b" + type + ".bin", new PointF(10, 10));
		mo.type = type;
		// A 2x2 footprint, so a building placed at (10,10) covers tiles 10 and 11 on both axes.
		mo.tileSize.set(2, 2);
		mo.buildingInfo = new HashMap<>();
		BuildingInfo bi = new BuildingInfo();
		bi.level = level;
		bi.locationType = 0;
		// The info is keyed by its own level, matching buildingLevel set below.
		mo.buildingInfo.put(level, bi);
		ObjectPosition op = new ObjectPosition(mo, new PointF(x, y), 1, true, false);
		op.buildingLevel = level;
		return op;
	}

	private static HashMap<Items, Integer> res(int wood, int stone, int iron, int food) {
		HashMap<Items, Integer> m = new HashMap<>();
		m.put(Items.CURRENCY_WOOD_CURRENCY, wood);
		m.put(Items.CURRENCY_STONE_CURRENCY, stone);
		m.put(Items.CURRENCY_IRON_CURRENCY, iron);
		m.put(Items.CURRENCY_FOOD_CURRENCY, food);
		return m;
	}

	@Test
	public void restrictionsFollowBuiltLevelsAndCapital() {
		GameState.currentCity.buildings.add(building(3, 2, 10, 10));
		ObjectPosition inQueue = building(8, 1, 20, 20);
		inQueue.state = 1; // new building still under construction
		GameState.currentCity.buildings.add(inQueue);
		// Arguments are (level, type): the type-3 building stands at level 2, so level 2 passes
		// and level 3 fails.
		assertTrue(CommonHelper.checkCityBuildingByLevel(2, 3));
		assertFalse(CommonHelper.checkCityBuildingByLevel(3, 3));
		// The type-8 building is only queued, so it fails the built-level check but passes the
		// new-level check.
		assertFalse(CommonHelper.checkCityBuildingByLevel(1, 8));
		assertTrue(CommonHelper.checkCityBuildingByNewLevel(1, 8));
		// With one type-3 building the count check passes for 2 and fails for 1.
		assertTrue(CommonHelper.checkCountCityBuildingByType(3, 2));
		assertFalse(CommonHelper.checkCountCityBuildingByType(3, 1));

		BuildingInfo target = new BuildingInfo();
		// Requires level 2 of type 3, which is met, and level 5 of type 9, which is not.
		BuildingInfo.BuildingRestriction r = newRestriction(2, 3, 5, 9);
		target.buildingRestriction.add(r);
		GameState.currentUser.capitalId = 1;
		// Outside the capital (capitalId 1 is not the city's id 5) only the met first requirement
		// counts, so nothing is returned.
		assertTrue(CommonHelper.checkBuildingRestrictions(target).isEmpty());
		GameState.currentUser.capitalId = 5; // in the capital the second requirement counts
		assertEquals(Arrays.asList(r), CommonHelper.checkBuildingRestrictions(target));
	}

	private static BuildingInfo.BuildingRestriction newRestriction(int level, int type, int level2, int type2) {
		// The cursor carries the columns the BuildingRestriction constructor reads;
		// restrictionType is then set directly, replacing the 0 in the row.
		android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"building_id", "restriction_type",
				"level", "type", "level2", "type2", "value", "value2"});
		c.addRow(new Object[] {1, 0, level, type, level2, type2, 0, 0});
		c.moveToFirst();
		BuildingInfo.BuildingRestriction r = new BuildingInfo.BuildingRestriction(c);
		r.restrictionType = CommonConstants.RestrictionType.BUILDING;
		return r;
	}

	@Test
	public void resourceSufficiencyAndExchange() {
		// Stock 100 of each covers the need 100/50/0/1, but a need of 101 wood does not.
		assertTrue(CommonHelper.enoughResources(res(100, 100, 100, 100), res(100, 50, 0, 1)));
		assertFalse(CommonHelper.enoughResources(res(100, 100, 100, 100), res(101, 0, 0, 0)));
		// 50 wood short, 60 spare elsewhere
		assertTrue(CommonHelper.enoughForExchange(res(50, 80, 40, 40), res(100, 60, 40, 0)));
		// Here the spare is 0 stone, 0 iron and 40 food, which is 40 and below the 50 wood short,
		// so the exchange fails.
		assertFalse(CommonHelper.enoughForExchange(res(50, 60, 40, 40), res(100, 60, 40, 0)));
	}

	@Test
	public void footprintLanding() {
		ObjectPosition a = building(3, 1, 10, 10);
		ObjectPosition b = building(4, 1, 11, 11);
		assertEquals(4, CommonHelper.getObjectTiles(a).size());
		// Landing blocks the footprint's tiles; (11,11) lies inside a's footprint from (10,10).
		assertTrue(CommonHelper.landingMapObjectDown(a));
		assertTrue(VisibleMap.getTile(11, 11).blocked);
		// b at (11,11) overlaps a's blocked tiles, so both the check and the landing fail.
		assertFalse(CommonHelper.landingMapObjectCanLandingDown(b));
		assertFalse(CommonHelper.landingMapObjectDown(b));
		assertTrue(CommonHelper.landingMapObjectCanLandingDown(a)); // its own tiles do not block it
		// Tile (13,13) now differs from the location type 0, so a building at (12,12) that covers
		// it is rejected even after a is lifted.
		VisibleMap.getTile(13, 13).locationNum = 2; // wrong landscape
		CommonHelper.landingMapObjectUp(a);
		assertFalse(VisibleMap.getTile(11, 11).blocked);
		assertFalse(CommonHelper.landingMapObjectCanLandingDown(building(4, 1, 12, 12)));
		assertTrue(CommonHelper.landingMapObjectCanLandingDown(b));
		// At the last column the 2-wide footprint runs past the map's edge.
		assertFalse(CommonHelper.landingMapObjectCanLandingDown(building(4, 1, VisibleMap.mapTileSize.x - 1, 0)));
	}

	@Test
	public void timeTexts() {
		// 3665000 ms is 1 h 1 min 5 s; negative time shows as zeros; 90000000 ms is 25 h, so a day
		// part comes before "01:00:00".
		assertEquals("01:01:05", CommonHelper.getTimeAsString(3665000L));
		assertEquals("00:00:00", CommonHelper.getTimeAsString(-5000));
		assertTrue(CommonHelper.getTimeAsString(90000000L).endsWith(" 01:00:00"));
		// 180000 less 60000 ms is two minutes, whereas getOutputDuration takes seconds: 90 gives
		// 00:01:30.
		assertEquals("00:02:00", CommonHelper.resultTime(180000L, 60000L));
		assertEquals("00:01:30", CommonHelper.getOutputDuration(90));
		assertEquals("Abc", CommonHelper.capitalize("abc"));
		// Three characters are kept and "..." is appended.
		assertEquals("abc...", CommonHelper.getShortString("abcdef", 3));
		assertTrue(CommonHelper.checkString("120"));
		assertFalse(CommonHelper.checkString("-1"));
		assertEquals("[1,2]", CommonHelper.makeJson(new ArrayList<>(Arrays.asList(1, 2))));
	}

	@Test
	public void answerRefreshesSubscribedWindows() {
		Control w = new Control(new PointF(), new PointF()) {};
		w.visible = true;
		// The control is registered by name so that the answer for 99991 finds it; "NoSuchWindow"
		// has no control, and the call must get past it.
		ControlCollection.getInstance().AddNamedControl("AuthWindow", w);
		GameState.distributionList.put(99991, new ArrayList<>(Arrays.asList("AuthWindow", "NoSuchWindow")));
		// Result 7 redraws nothing, while result 1 does.
		CommonHelper.updateAfterPostWorker(99991, 7); // error answer: nothing redrawn
		assertTrue(w.visible);
		CommonHelper.updateAfterPostWorker(99991, 1);
		assertFalse(w.visible); // UpdateControl("AuthWindow") hides it
		// The map is static, so the entry is removed for the tests that follow.
		GameState.distributionList.remove(99991);
	}
}
