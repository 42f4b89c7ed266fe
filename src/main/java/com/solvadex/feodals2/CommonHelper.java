/*
 * Static helpers that UI handlers and server-answer handlers call to place, move, build, cancel
 * and demolish buildings on the city map. They also check building rules and resources, scroll the
 * map, and manage icons, fonts and time text. Several building actions run in two passes: a call
 * with afterServer or afterPost false sends a request through PostHelper, and the handler for the
 * server's answer calls the same method with true to change local state. All of them share static
 * state in GameState (currentCity, flagObjectMoving, objectsEvents, objectforbuild) and
 * VisibleMap's object collection. Tile occupancy (canBuild, blocked, settledObject) is changed
 * only through landingMapObjectDown and landingMapObjectUp, so every placement path goes through
 * them.
 */
package com.solvadex.feodals2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IEstimateClick;
import com.solvadex.feodals2.UI.clicks.IEstimateForGoldClick;
import com.solvadex.feodals2.UI.clicks.IUpdateApkClick;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.BuildingProductivity;
import com.solvadex.feodals2.data.Carriage;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.ExchangeResources;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ProgressRecord;
import com.solvadex.feodals2.data.ReplaceableMapObject;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitUpgrade;
import com.solvadex.feodals2.data.UnitUpgradeCost;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.data.mSoundTrack;
import com.solvadex.feodals2.data.MediaPlayerWrapper;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.GameEvent;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.graphics.TexFont;
import com.solvadex.services.ServiceConstants;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Has no instance state; every member is static and reads or writes GameState and VisibleMap
 * directly, so callers must make sure GameState.currentCity is set before using the building
 * methods.
 */
public class CommonHelper {
	// длительность плавного перемещения обзора, мс
	public static long viewportMoveTime = 700;

	// скорость обоза на карте мира, клеток в час
	private static final float CARRIAGE_SPEED = 10f;

	/**
	 * The four resources a trader can swap, in the order wood, stone, iron, food; soft currency
	 * and essence are left out, so enoughForExchange never counts them.
	 */
	private static final CommonConstants.Items[] RESOURCES = {
			CommonConstants.Items.CURRENCY_WOOD_CURRENCY, CommonConstants.Items.CURRENCY_STONE_CURRENCY,
			CommonConstants.Items.CURRENCY_IRON_CURRENCY, CommonConstants.Items.CURRENCY_FOOD_CURRENCY };

	// ------------------------------------------------------------------
	// после ответа сервера

	/** перерисовка окон, подписанных на ответ type (GameState.distributionList) */
	public static void updateAfterPostWorker(int type, int ans) {
		// Only an answer code of 1 triggers a redraw; any other code leaves the windows as they
		// are.
		if (ans != 1) return;
		ArrayList<String> windows = GameState.distributionList.get(type);
		if (windows == null) return;
		// Iterates over a copy, so UpdateControl can change the subscriber list without breaking
		// this loop.
		for (String name : new ArrayList<String>(windows)) {
			// PremiumOther, PremiumMercenaries, PremiumResources - вкладки окна Premium
			String sid = ControlCollection.getInstance().getNamedControl(name) != null ? name
					: name.startsWith("Premium") ? "Premium" : null;
			if (sid == null) continue;
			// A failure in one window is logged and the remaining windows are still updated.
			try {
				ControlHelper.UpdateControl(name, sid);
			} catch (RuntimeException e) {
				Log.e("updateAfterPostWorker", name + ": " + e);
			}
		}
	}

	/** после запросов, меняющих склад, берем ресурсы города заново */
	public static void synchRes(int type) {
		// Only request types listed in resourceList reload the store, and only for a city with a
		// positive id; cityGetResources records which city the coming answer belongs to.
		if (GameState.resourceList.contains(type) && GameState.currentCity != null && GameState.currentCity.id > 0) {
			GameState.cityGetResources = GameState.currentCity;
			PostHelper.getCityResources(GameState.currentCity.id);
		}
	}

	public static void getMoney(int count) {
		GameState.currentUser.getMoney(count);
	}

	public static void changeCity(int cityId) {
		// The target id has to be stored before the "change_city" loader starts, because the
		// loader is given no argument.
		GameState.targetCityId = cityId;
		GameState.dlc.start("change_city");
	}

	public static void checkApkVersion() {
		// The counter makes the update prompt appear once: after the first showing it is no longer
		// 0 and the condition fails.
		if (GameState.apkServerVersion > ServiceConstants.APK_VERSION && GameState.countOfShowExplicationWindowForUpdate == 0) {
			GameState.countOfShowExplicationWindowForUpdate++;
			ControlHelper.openExplicationWindow(TextConstants.NEED_UPDATE_APK(),
					TextConstants.UPDATE(), new IUpdateApkClick(), TextConstants.CLOSE(), null);
		}
	}

	public static void openPlayMarketApp(Context context) {
		if (context == null) return;
		String id = context.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
		// NEW_TASK is needed because the context may not be an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e2) {
				Log.e("openPlayMarketApp", e2.toString());
			}
		}
	}

	public static void estimateGame() {
		ControlHelper.openExplicationWindow(TextConstants.QUESTION_ESTIMATE_APP(),
				TextConstants.ESTIMATE(), new IEstimateClick(), TextConstants.CLOSE(), null);
	}

	public static void estimateGameForGold() {
		ControlHelper.openExplicationWindowEstimateForGold(TextConstants.QUESTION_ESTIMATE_APP_FOR_GOLD(),
				TextConstants.CLOSE(), null, TextConstants.ESTIMATE(), new IEstimateForGoldClick());
	}

	// ------------------------------------------------------------------
	// постройка на карте города

	/** начало установки нового здания: здание "висит" в центре обзора */
	public static void getBuilding(BuildingInfo building, int state, boolean fromQuest, boolean forGold) {
		// The viewport centre is turned into a fractional tile and rounded, so a new building
		// always starts on a whole grid cell.
		PointF tile = IsometricHelper.pixelToTileF(ScreenHelper.getViewportCenter());
		// showConstructor is true here, so the player can drag the building before confirming it.
		startPlacing(building, new PointF(Math.round(tile.x), Math.round(tile.y)), state, forGold, true);
	}

	/** уникальные здания (замок, стена...) ставятся на свое место сразу */
	public static void setupUniqueBuilding(BuildingInfo building, int state, boolean forGold) {
		PointF pos;
		// The position is chosen in this order: the wall always uses WALL_TILE_POSITION; otherwise
		// the tile of an existing building of the same type; otherwise the server locationId;
		// otherwise the castle tile.
		int type = building.buildingObject.type;
		ObjectPosition existing = getCityBuildingByType(type);
		if (type == 7) {
			pos = new PointF(CommonConstants.WALL_TILE_POSITION.x, CommonConstants.WALL_TILE_POSITION.y);
		} else if (existing != null) {
			pos = new PointF(existing.position.x, existing.position.y);
		} else if (building.locationId > 0) {
			pos = City.parseCoordinates(building.locationId);
		} else {
			pos = new PointF(CommonConstants.CASTLE_BUILDING_TILE_POSITION.x, CommonConstants.CASTLE_BUILDING_TILE_POSITION.y);
		}
		// Unique buildings skip the constructor: the tiles are taken and the build request is sent
		// at once.
		ObjectPosition op = startPlacing(building, pos, state, forGold, false);
		landingMapObjectDown(op);
		buildBuilding(op);
	}

	private static ObjectPosition startPlacing(BuildingInfo building, PointF pos, int state, boolean forGold, boolean showConstructor) {
		MapObject mo = IDrawableObjectCollection.getMapObject(building.binName);
		// Forces the grid overlay to be rebuilt, so it shows the new occupancy.
		GameState.forceGridRebuild = true;
		ObjectPosition op = new ObjectPosition(mo, pos, 4, true, false);
		op.state = state;
		op.buildingLevel = building.level;
		op.buildForGold = forGold;
		// Stores the building's soft-currency cost; buildByServerCommand charges this amount when
		// the building is paid for with gold.
		op.specificCost = costOf(building, CommonConstants.Items.CURRENCY_SOFT_CURRENCY);
		op.createTime = ServerTimer.getCurrentServerTime();
		GameState.addObject(op);
		VisibleMap.instance().objects.addObjectToViewport(op);
		VisibleMap.instance().objects.setNeedFullSort(true);
		// Marks this object as the one being dragged; its starting pixel position is saved so
		// buildCancel can put it back.
		GameState.flagObjectMoving = op;
		GameState.flagObjectMovingStartPosition = new PointF(op.pixelsPosition.x, op.pixelsPosition.y);
		GameState.currentMovingObjectCoord = new PointF(op.pixelsPosition.x, op.pixelsPosition.y);
		op.startMoving();
		if (showConstructor)
			ControlHelper.showConstructor(op);
		return op;
	}

	/**
	 * Returns 0 when the building has no cost map or the item is missing from it, so callers never
	 * get null.
	 */
	private static int costOf(BuildingInfo b, CommonConstants.Items item) {
		Integer v = b.getCost() == null ? null : b.getCost().get(item);
		return v == null ? 0 : v;
	}

	/** здание поставлено: запрос на сервер (ответ 50 - buildByServerCommand) */
	public static void buildBuilding(ObjectPosition building) {
		// Without a BuildingInfo for the building's current level, nothing is sent and the
		// building stays in moving mode.
		BuildingInfo info = buildingInfoByObjectPosition(building);
		if (info == null) return;
		building.stopMoving();
		VisibleMap.instance().objects.changeZtoObjectAsync(building, 1);
		// objectforbuild holds only the building whose request is in flight; buildCancel checks it
		// to tell a sent building from one that was never sent.
		GameState.objectforbuild.clear();
		GameState.objectforbuild.add(building);
		GameState.tmpBuildingId = info.buildingId;
		// The contains check keeps a repeated call from adding the same building twice.
		if (!GameState.currentCity.buildings.contains(building))
			GameState.currentCity.buildings.add(building);
		// The location is encoded the same way for gold and normal builds; only the request type
		// differs.
		int location = locationOf(building);
		if (building.buildForGold)
			PostHelper.startBuildForGold(GameState.currentCity.id, info.buildingId, location);
		else
			PostHelper.startBuild(GameState.currentCity.id, info.buildingId, location);
	}

	/**
	 * Packs a city tile as x*10000+y, so tile (46, 43) becomes 460043. Every wall piece reports
	 * WALL_TILE_POSITION, whatever tile it stands on. World-map coordinates below put y in the
	 * high part instead.
	 */
	private static int locationOf(ObjectPosition op) {
		if (((MapObject) op.object).type == 7)
			return CommonConstants.WALL_TILE_POSITION.x * 10000 + CommonConstants.WALL_TILE_POSITION.y;
		return Math.round(op.position.x) * 10000 + Math.round(op.position.y);
	}

	/** сервер поставил здания в очередь строительства */
	public static void buildByServerCommand(ArrayList<ObjectPosition> buildings, int buildingId, int cityId, int queueId, long startTime, long buildTime) {
		// now is in milliseconds, while startTime arrives in seconds, hence the *1000 on the next
		// lines.
		long now = ServerTimer.getCurrentServerTime();
		boolean placed = false, paid = false;
		for (ObjectPosition op : new ArrayList<ObjectPosition>(buildings)) {
			// Only the building that is being placed counts as new; every other object in the
			// answer is an existing building being upgraded.
			boolean isNew = op == GameState.flagObjectMoving;
			placed |= isNew;
			// State 6 is set when the queue slot starts after now, state 1 when it has already
			// started; builtLevel treats both states as "in the queue".
			op.state = startTime * 1000 > now ? 6 : 1;
			op.stopMoving();
			// Gold is charged once per answer, even when the answer holds several objects, such as
			// wall pieces.
			if (op.buildForGold && !paid) {
				getMoney(op.specificCost);
				paid = true;
			}
			BuildBuildingEvent ev;
			// A buildTime above 1000000000 is read as an end time in unix seconds and passed to
			// the end-time constructor; a smaller value such as 1800 is read as a duration in
			// seconds.
			if (buildTime > 1000000000L) // время окончания (unix, с)
				ev = new BuildBuildingEvent(op, cityId, buildingId, !isNew, queueId, startTime, buildTime);
			else                         // длительность, с
				ev = new BuildBuildingEvent(op, cityId, buildTime, buildingId, queueId, startTime);
			ev.isUpgrade = !isNew;
			// Writes to objectsEvents take the same lock that the other methods here take when
			// they copy or remove entries.
			synchronized (GameState.currentCity.objectsEvents) {
				GameState.currentCity.objectsEvents.put(op, ev);
			}
			EventQueue.instance().addEvent(ev);
			ControlHelper.updateBuildingIndicator(op);
		}
		// Placing mode ends only when the dragged building was part of the answer; an answer for
		// upgrades alone leaves a drag in progress untouched.
		if (placed) {
			GameState.flagObjectMoving = null;
			GameState.flagObjectMovingStartPosition = null;
			if (GameState.constructor != null)
				((UIWindow) GameState.constructor).disconnect();
			ControlHelper.showNormalState();
			GameState.gameMode = 0;
		}
		ControlHelper.hideClock();
		ControlHelper.updateViewportRTCategories();
	}

	/** отмена установки/перемещения здания, карта возвращается как была */
	public static void buildCancel(ObjectPosition building) {
		if (building == null) return;
		// For state 7 the building is treated as an existing building that was being moved. Its
		// tiles are freed, it returns to its saved start pixels, and it takes the tiles there
		// again.
		if (building.state == 7) {
			landingMapObjectUp(building);
			if (GameState.flagObjectMovingStartPosition != null)
				VisibleMap.instance().objects.changeObjectPixelsPosition(building,
						GameState.flagObjectMovingStartPosition.x, GameState.flagObjectMovingStartPosition.y);
			landingMapObjectDown(building);
			building.state = 0;
			building.stopMoving();
			VisibleMap.instance().objects.changeZtoObjectAsync(building, 1);
		} else if (!GameState.currentCity.objectsEvents.containsKey(building) && !GameState.objectforbuild.contains(building)) {
			// новое здание, еще не отправленное на сервер
			GameState.currentCity.buildings.remove(building);
			removeObject(building);
		}
		if (GameState.flagObjectMoving == building) {
			GameState.flagObjectMoving = null;
			GameState.flagObjectMovingStartPosition = null;
		}
		// Clears the build flag and forces a grid rebuild, so the overlay drops the highlight of
		// the cancelled placement.
		GameState.canBuild = true;
		GameState.forceGridRebuild = true;
		if (GameState.constructor != null)
			GameState.constructor.hide();
	}

	/** перемещение здания: afterServer=false - запрос, true - ответ 53 */
	public static void moveBuilding(ObjectPosition building, PointF startPosition, boolean afterServer) {
		if (building == null) return;
		// On the request pass the building takes the tiles at its new place and its packed
		// location is sent; the answer pass below only clears moving state.
		if (!afterServer) {
			landingMapObjectDown(building);
			building.stopMoving();
			PostHelper.moveBuild(GameState.currentCity.id, building.id, locationOf(building));
			return;
		}
		building.state = 0;
		building.stopMoving();
		VisibleMap.instance().objects.changeZtoObjectAsync(building, 1);
		if (GameState.flagObjectMoving == building) {
			GameState.flagObjectMoving = null;
			GameState.flagObjectMovingStartPosition = null;
		}
		if (GameState.constructor != null)
			GameState.constructor.hide();
		ControlHelper.updateBuildingIndicator(building);
	}

	/** снос выделенного здания: afterServer=false - запрос, true - ответ 54 */
	public static void destroyBuilding(boolean afterServer) {
		// Always acts on the selected building (flagObjectMoving), not on a parameter; with
		// nothing selected both passes do nothing.
		ObjectPosition building = GameState.flagObjectMoving;
		if (building == null) return;
		if (!afterServer) {
			PostHelper.destroyBuilding(GameState.currentCity.id, building.id);
			return;
		}
		GameState.currentCity.buildings.remove(building);
		// Clears any City field that still points at the demolished building before it is removed
		// from the map.
		forgetSpecialBuilding(building);
		removeObject(building);
		GameState.flagObjectMoving = null;
		GameState.flagObjectMovingStartPosition = null;
		ControlHelper.showNormalState();
		ControlHelper.updateViewportRTCategories();
	}

	private static void forgetSpecialBuilding(ObjectPosition op) {
		City c = GameState.currentCity;
		if (c.mainBuilding == op) c.mainBuilding = null;
		if (c.university == op) c.university = null;
		if (c.warAcademy == op) c.warAcademy = null;
		// The mint also carries a coefficient, which goes back to 0 together with the reference.
		if (c.mintHouse == op) {
			c.mintHouse = null;
			c.mintCoef = 0f;
		}
	}

	public static void destroyAllBuildingByType(int type) {
		// Removes every map object of this type from the city list and the map, with no server
		// request.
		for (ObjectPosition op : VisibleMap.instance().objects.getAllObjectsByType(type)) {
			GameState.currentCity.buildings.remove(op);
			removeObject(op);
		}
	}

	/** отмена стройки: afterServer=false - запрос 51, true - ответ */
	public static void cancelBuilding(ObjectPosition building, boolean afterServer) {
		if (building == null) return;
		// The event stored for this building; on the request pass a BuildBuildingEvent in
		// GameState.event takes its place.
		GameEvent ev = GameState.currentCity.objectsEvents.get(building);
		if (!afterServer) {
			if (GameState.event instanceof BuildBuildingEvent) ev = GameState.event;
			GameState.objectforcancel = building;
			// The server cancels by queue id when a build event is known, otherwise by the
			// building id; objectforcancel remembers the target until the answer comes.
			int queueId = ev instanceof BuildBuildingEvent ? ((BuildBuildingEvent) ev).cityQueueBuildingId : building.id;
			ControlHelper.showClock();
			PostHelper.cancelBuild(queueId, GameState.currentCity.id);
			return;
		}
		// A cancelled new construction removes the building completely, while a cancelled upgrade
		// only resets the state to 0 and keeps the level.
		boolean isNew = ev instanceof BuildBuildingEvent && !((BuildBuildingEvent) ev).isUpgrade;
		ArrayList<ObjectPosition> parts = new ArrayList<ObjectPosition>();
		// The wall is made of many type-7 pieces, so cancelling one piece cancels every piece and
		// its event.
		if (((MapObject) building.object).type == 7)
			parts.addAll(VisibleMap.instance().objects.getAllObjectsByType(7));
		else
			parts.add(building);
		for (ObjectPosition op : parts) {
			GameEvent e;
			synchronized (GameState.currentCity.objectsEvents) {
				e = GameState.currentCity.objectsEvents.remove(op);
			}
			if (e != null) EventQueue.instance().remove(e);
			if (isNew) {
				GameState.currentCity.buildings.remove(op);
				forgetSpecialBuilding(op);
				removeObject(op);
			} else {
				op.state = 0;
			}
			ControlHelper.updateBuildingIndicator(op);
		}
		GameState.objectforcancel = null;
		GameState.event = null;
		ControlHelper.hideClock();
		ControlHelper.updateViewportRTCategories();
	}

	/** завершить всю очередь строительства: false - запрос 52, true - ответ (GameState.tmpArray: id, location) */
	public static void finishBuildings(boolean afterPost, int cityId) {
		if (!afterPost) {
			ControlHelper.showClock();
			PostHelper.finishQueueBuild(cityId);
			return;
		}
		HashMap<ObjectPosition, GameEvent> events;
		// Copies the events under the lock, because finalyBuildBuilding removes entries from the
		// live map during the loop.
		synchronized (GameState.currentCity.objectsEvents) {
			events = new HashMap<ObjectPosition, GameEvent>(GameState.currentCity.objectsEvents);
		}
		for (Map.Entry<ObjectPosition, GameEvent> e : events.entrySet()) {
			ObjectPosition op = e.getKey();
			int cityBuildingId = op.id;
			// tmpArray holds (id, location) pairs; a pair whose location matches supplies the
			// server id of a newly built building. When no pair matches, or the id is 0, the old
			// op.id is kept; a later matching pair overrides an earlier one.
			for (Pair<Integer, Integer> p : GameState.tmpArray) {
				if (p.second == locationOf(op) && p.first != 0) cityBuildingId = p.first;
			}
			// An upgrade finishes one level above buildingLevel, while a new building already
			// holds the level being built; the cast expects each event in objectsEvents to be a
			// BuildBuildingEvent.
			boolean upgrade = ((BuildBuildingEvent) e.getValue()).isUpgrade;
			EventQueue.instance().remove(e.getValue());
			finalyBuildBuilding(op, cityId, upgrade ? op.buildingLevel + 1 : op.buildingLevel, cityBuildingId);
		}
		ControlHelper.hideClock();
	}

	/** здание достроено */
	public static void finalyBuildBuilding(ObjectPosition building, int cityId, int level, int cityBuildingId) {
		// Answers for a city other than the current one are ignored.
		if (building == null || cityId != GameState.currentCity.id) return;
		MapObject mo = (MapObject) building.object;
		// Every wall piece gets the same id and the new level, and each piece's event is dropped.
		if (mo.type == 7) {
			for (ObjectPosition op : VisibleMap.instance().objects.getAllObjectsByType(7)) {
				removeEvent(op);
				op.id = cityBuildingId;
			}
			setBuildingsStateByType(7, 0, level);
		} else {
			removeEvent(building);
			building.id = cityBuildingId;
			building.state = 0;
			setLevel(building, level);
			// Keeps the City's shortcuts to key buildings; both type 5 and type 19 become
			// mainBuilding.
			switch (mo.type) {
				case 5:
				case 19: GameState.currentCity.mainBuilding = building; break;
				case 12: GameState.currentCity.university = building; break;
				case 27: GameState.currentCity.warAcademy = building; break;
				case 30:
					GameState.currentCity.mintHouse = building;
					BuildingInfo bi = buildingInfoByObjectPosition(building);
					// The mint coefficient comes from the BuildingInfo field specific divided by
					// 100.
					if (bi != null) GameState.currentCity.mintCoef = bi.specific / 100;
					break;
				default: break;
			}
		}
		ControlHelper.updateBuildingIndicator(building);
		ControlHelper.updateViewportRTCategories();
		ControlHelper.updateViewportLT();
	}

	/**
	 * Takes the event out of the city map under its lock, then out of the global queue, so it no
	 * longer fires.
	 */
	private static void removeEvent(ObjectPosition op) {
		GameEvent ev;
		synchronized (GameState.currentCity.objectsEvents) {
			ev = GameState.currentCity.objectsEvents.remove(op);
		}
		if (ev != null) EventQueue.instance().remove(ev);
	}

	/**
	 * Changes the level and, when that level uses a different .bin than the current model name,
	 * queues a sprite swap; a null or empty binName keeps the current model.
	 */
	private static void setLevel(ObjectPosition op, int level) {
		op.buildingLevel = level;
		MapObject mo = (MapObject) op.object;
		if (mo.buildingInfo != null && mo.buildingInfo.get(level) != null) {
			String bin = mo.buildingInfo.get(level).binName;
			if (bin != null && bin.length() > 0 && !bin.equals(mo.name))
				replaceMapObjectWithAnotherMapObjectByBinFileName(op, bin);
		}
	}

	public static void setBuildingsStateByType(int type, int state, int level) {
		for (ObjectPosition op : VisibleMap.instance().objects.getAllObjectsByType(type)) {
			op.state = state;
			setLevel(op, level);
			ControlHelper.updateBuildingIndicator(op);
		}
	}

	/**
	 * The replacement keeps the building's position and z; the record is handed to the object
	 * collection, which applies the swap.
	 */
	public static void replaceMapObjectWithAnotherMapObjectByBinFileName(ObjectPosition building, String binFileName) {
		ReplaceableMapObject r = new ReplaceableMapObject();
		r.baseObject = IDrawableObjectCollection.getMapObject(binFileName);
		r.object = building;
		r.position = building.position;
		r.z = building.z;
		VisibleMap.instance().objects.addObjectToReplaceableObjects(r);
	}

	/** завершить очередь комнат: false - запрос 62, true - события комнат срабатывают сейчас */
	public static void finishRooms(boolean afterPost) {
		if (!afterPost) {
			ControlHelper.showClock();
			PostHelper.finishQueueRooms(GameState.currentCity.id);
			return;
		}
		// Each room event is taken out and added again with eventTime set to now, so the queue
		// treats it as due at once.
		long now = ServerTimer.getCurrentServerTime();
		for (GameEvent ev : new ArrayList<GameEvent>(GameState.currentCity.roomEvents.values())) {
			EventQueue.instance().remove(ev);
			ev.eventTime = now;
			EventQueue.instance().addEvent(ev);
		}
		ControlHelper.hideClock();
	}

	public static void finalyResearch(int researchId, int cityId) {
		Research r = GameState.researchListById.get(researchId);
		if (r == null || cityId != GameState.currentCity.id) return;
		if (!GameState.currentCity.research.contains(r))
			GameState.currentCity.research.add(r);
		// Removes the research's pending event, so it does not finish a second time; the contains
		// check keeps the list free of duplicates.
		GameEvent ev = GameState.currentCity.researchEvents.remove(r);
		if (ev != null) EventQueue.instance().remove(ev);
		// The war academy indicator is refreshed because it shows research progress; it may be
		// null when the city has none.
		ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
		ControlHelper.updateViewportRTCategories();
	}

	/**
	 * Removal order matters: shared state, icons and arrows go first, then the viewport entry
	 * (only if its z layer exists), and finally the tiles are freed so others can build there.
	 */
	public static void removeObject(ObjectPosition object) {
		if (object == null) return;
		GameState.forceGridRebuild = true;
		GameState.removeObject(object);
		GameState.objectIcons.remove(object);
		GameState.objectArrows.remove(object);
		if (VisibleMap.instance().objects.viewports.containsKey(object.z))
			VisibleMap.instance().objects.removeObject(object);
		landingMapObjectUp(object);
		VisibleMap.instance().objects.setNeedFullSort(true);
	}

	// ------------------------------------------------------------------
	// клетки под зданием

	public static ArrayList<Tile> getObjectTiles(ObjectPosition obj) {
		// Non-map objects and objects not bound to the grid occupy no tiles. Tiles outside the map
		// are skipped, so the list can be shorter than the footprint; for example a 2x3 building
		// at (10, 20) covers x 10..11 and y 20..22, which is 6 tiles.
		ArrayList<Tile> res = new ArrayList<Tile>();
		if (obj == null || !(obj.object instanceof MapObject) || !obj.isBindedToGrid) return res;
		MapObject mo = (MapObject) obj.object;
		int x0 = Math.round(obj.position.x), y0 = Math.round(obj.position.y);
		for (int i = 0; i < mo.tileSize.x; i++) {
			for (int j = 0; j < mo.tileSize.y; j++) {
				Tile t = VisibleMap.getTile(x0 + i, y0 + j);
				if (t != null) res.add(t);
			}
		}
		return res;
	}

	private static boolean tilesFree(ObjectPosition obj, ArrayList<Tile> tiles) {
		MapObject mo = (MapObject) obj.object;
		// A footprint that is partly off the map gives fewer tiles than tileSize.x*tileSize.y and
		// counts as not free.
		if (tiles.size() < mo.tileSize.x * mo.tileSize.y) return false;
		for (Tile t : tiles) {
			// A tile is usable if canBuild is set, or if the only object on it is this one, so a
			// building can land again on its own tiles.
			if (!t.canBuild && !(t.settledObject.size() == 1 && t.settledObject.contains(obj)))
				return false;
		}
		return true;
	}

	/** можно ли поставить здание на клетки под ним (свободны и подходящего ландшафта) */
	public static boolean landingMapObjectCanLandingDown(ObjectPosition obj) {
		ArrayList<Tile> tiles = getObjectTiles(obj);
		if (tiles.isEmpty() || !tilesFree(obj, tiles)) return false;
		BuildingInfo info = buildingInfoByObjectPosition(obj);
		// Without BuildingInfo only occupancy is checked; otherwise each tile's locationNum must
		// equal the building's locationType.
		if (info == null) return true;
		for (Tile t : tiles) {
			if (t.locationNum != info.locationType) return false;
		}
		return true;
	}

	/** занять клетки под зданием */
	public static boolean landingMapObjectDown(ObjectPosition obj) {
		ArrayList<Tile> tiles = getObjectTiles(obj);
		if (tiles.isEmpty() || !tilesFree(obj, tiles)) return false;
		for (Tile t : tiles) {
			t.blocked = true;
			t.canBuild = false;
			if (!t.settledObject.contains(obj)) t.settledObject.add(obj);
		}
		// The object takes the landscape number of its first tile.
		obj.locationNum = tiles.get(0).locationNum;
		GameState.forceGridRebuild = true;
		return true;
	}

	/** освободить клетки под зданием */
	public static void landingMapObjectUp(ObjectPosition obj) {
		// A tile becomes free again only after its last settled object leaves, so overlapping
		// objects keep it blocked.
		for (Tile t : getObjectTiles(obj)) {
			t.settledObject.remove(obj);
			if (t.settledObject.isEmpty()) {
				t.blocked = false;
				t.canBuild = true;
			}
		}
		GameState.forceGridRebuild = true;
	}

	// ------------------------------------------------------------------
	// правила и поиск

	public static ArrayList<BuildingInfo.BuildingRestriction> checkBuildingRestrictions(BuildingInfo building) {
		ArrayList<BuildingInfo.BuildingRestriction> res = new ArrayList<BuildingInfo.BuildingRestriction>();
		if (building == null || building.buildingRestriction == null) return res;
		// In the capital, a BUILDING rule with a nonzero type2 is checked with type2 and level2
		// instead; COUNT rules pass here and are never added to the result.
		boolean capital = GameState.currentCity.id == GameState.currentUser.capitalId;
		for (BuildingInfo.BuildingRestriction r : building.buildingRestriction) {
			boolean ok = true;
			if (r.restrictionType == CommonConstants.RestrictionType.BUILDING) {
				if (capital && r.type2 != 0)
					ok = checkCityBuildingByLevel(r.level2, r.type2);
				else
					ok = checkCityBuildingByLevel(r.level, r.type);
			} else if (r.restrictionType == CommonConstants.RestrictionType.SCIENCE) {
				ok = checkCityScienceByLevel(r.level, r.type);
			}
			if (!ok) res.add(r);
		}
		return res;
	}

	/** построенный уровень здания (новое здание в стройке еще не построено) */
	private static int builtLevel(ObjectPosition op, boolean withQueue) {
		// For buildings in the queue (state 1 or 6), an upgrade event means buildingLevel is
		// already built, while a new building's buildingLevel is still being built. So a new
		// level-1 building gives 0 built and 1 with the queue, and an upgrade from 3 gives 3 and
		// 4.
		if (op.state != 1 && op.state != 6) return op.buildingLevel;
		GameEvent ev = GameState.currentCity.objectsEvents.get(op);
		boolean upgrade = ev instanceof BuildBuildingEvent && ((BuildBuildingEvent) ev).isUpgrade;
		if (withQueue) return upgrade ? op.buildingLevel + 1 : op.buildingLevel;
		return upgrade ? op.buildingLevel : op.buildingLevel - 1;
	}

	private static int typeOf(ObjectPosition op) {
		// Returns -1 for objects that are not buildings, so they never match a building type.
		return op.object instanceof MapObject ? ((MapObject) op.object).type : -1;
	}

	/**
	 * Counts only levels already built, unlike checkCityBuildingByNewLevel below, which also
	 * counts queued levels.
	 */
	public static boolean checkCityBuildingByLevel(int level, int type) {
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			if (typeOf(op) == type && builtLevel(op, false) >= level) return true;
		}
		return false;
	}

	public static boolean checkCityBuildingByNewLevel(int level, int type) {
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			if (typeOf(op) == type && builtLevel(op, true) >= level) return true;
		}
		return false;
	}

	public static boolean checkCityRoomByType(int type) {
		for (Room r : GameState.currentCity.rooms.values()) {
			if (r != null && r.type == type) return true;
		}
		return false;
	}

	public static boolean checkCityScienceByLevel(int level, int type) {
		for (Science s : GameState.currentCity.science.values()) {
			if (s != null && s.type == type && s.level >= level) return true;
		}
		return false;
	}

	public static boolean checkCountCityBuildingByType(int type, int count) {
		// True while the city is under the limit: with 2 buildings of the type and count 3 it
		// returns true, with 3 it returns false.
		return getCountCityBuildingByType(type) < count;
	}

	public static int getCountCityBuildingByType(int type) {
		int n = 0;
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			if (typeOf(op) == type) n++;
		}
		return n;
	}

	/** добывающие здания: 1 - дерево, 2 - еда, 3 - камень, 4 - железо (ключи GameState.resourceMap) */
	public static boolean isResourceBuilding(BuildingInfo building) {
		int type = building.buildingObject == null ? -1 : building.buildingObject.type;
		return type >= 1 && type <= 4;
	}

	/** сколько добывающих зданий этого типа позволяет карта ресурсов города, -1 - без ограничения */
	public static int getResourceBuildingCountForCity(BuildingInfo building) {
		// The allowance comes from the resource map of the city's resourceMapId. countRestriction
		// is used when there is no map, the building does not extract resources, or the map has no
		// entry for its type.
		HashMap<Integer, Integer> map = GameState.resourceMap.get(GameState.currentCity.resourceMapId);
		if (map == null || !isResourceBuilding(building)) return building.countRestriction;
		Integer n = map.get(building.buildingObject.type);
		return n == null ? building.countRestriction : n;
	}

	public static boolean religiousInQueue() {
		// Goes through every building in the construction queue and reports whether any of them is
		// religious at its current level.
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.objectsEvents.keySet())) {
			BuildingInfo b = buildingInfoByObjectPosition(op);
			if (b != null && b.isReligious == 1) return true;
		}
		return false;
	}

	/**
	 * Collects the productivity types of every server BuildingInfo of this building type (all
	 * levels), then keeps the shop troops whose productivityType is in that set. Type 0 keeps
	 * every troop; the result is sorted by id, ascending.
	 */
	private static ArrayList<TroopInfo> troopsFor(int buildingType) {
		ArrayList<TroopInfo> res = new ArrayList<TroopInfo>();
		HashSet<Integer> productivity = new HashSet<Integer>();
		if (buildingType != 0) {
			for (BuildingInfo b : GameState.ServerBuildingList.values()) {
				if (b.buildingObject == null || b.buildingObject.type != buildingType) continue;
				BuildingProductivity bp = GameState.buildingProductivity.get(b.buildingId);
				if (bp != null) productivity.add(bp.productivityType);
			}
		}
		// The troop shop is locked while it is read.
		synchronized (GameState.troopShop) {
			for (TroopInfo t : GameState.troopShop.values()) {
				if (buildingType == 0 || productivity.contains(t.productivityType)) res.add(t);
			}
		}
		Collections.sort(res, new Comparator<TroopInfo>() {
			@Override
			public int compare(TroopInfo a, TroopInfo b) {
				return a.id - b.id;
			}
		});
		return res;
	}

	/** войска, которые производит здание типа buildingType (0 - все); список запоминается для окна здания */
	public static ArrayList<TroopInfo> getTroopsForBuilding(int buildingType) {
		ArrayList<TroopInfo> res = troopsFor(buildingType);
		// The list is also stored in troopArray, so the open building window can use it later.
		GameState.troopArray = res;
		return res;
	}

	/** войска для окна улучшений военной академии: академия улучшает все войска */
	public static ArrayList<TroopInfo> getTroopsListForBuilding() {
		return getArrayListTroopShop();
	}

	public static ArrayList<TroopInfo> getArrayListTroopShop() {
		return troopsFor(0);
	}

	public static boolean anyWarBuildingInCity() {
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			// troopsFor(0) would return every troop, so the typeOf(op) > 0 check is needed to keep
			// untyped objects from counting as war buildings.
			if (builtLevel(op, false) > 0 && !troopsFor(typeOf(op)).isEmpty() && typeOf(op) > 0) return true;
		}
		return false;
	}

	public static ObjectPosition troopBuilding(TroopInfo troop) {
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			// Returns the first built building whose type produces this troop, or null when the
			// city has none.
			if (typeOf(op) > 0 && builtLevel(op, false) > 0 && troopsFor(typeOf(op)).contains(troop)) return op;
		}
		return null;
	}

	/** изученное улучшение юнита (kind: 1 - атака, 2 - защита) наибольшего уровня */
	public static Research getUnitUpgradeResearch(int troopId, int kind) {
		Research best = null;
		int bestLevel = -1;
		for (Research r : new ArrayList<Research>(GameState.currentCity.research)) {
			// Only research of type 2 is a unit upgrade; its data field is the key into
			// troopUpgrades.
			UnitUpgrade u = r.type == 2 ? GameState.troopUpgrades.get(r.data) : null;
			// Keeps the matching upgrade with the highest upgradeLevel; returns null if the city
			// has researched none.
			if (u != null && u.troopId == troopId && u.upgradeType == kind && u.upgradeLevel > bestLevel) {
				best = r;
				bestLevel = u.upgradeLevel;
			}
		}
		return best;
	}

	/** исследование улучшения юнита заданного уровня */
	public static Research getUnitUpgradeResearch(int troopId, int kind, int level) {
		for (Research r : GameState.researchListById.values()) {
			UnitUpgrade u = r.type == 2 ? GameState.troopUpgrades.get(r.data) : null;
			if (u != null && u.troopId == troopId && u.upgradeType == kind && u.upgradeLevel == level) return r;
		}
		return null;
	}

	public static UnitUpgradeCost troopUpgradeCost(int troopId, int level) {
		for (UnitUpgradeCost c : GameState.troopUpgradesCost) {
			if (c.troopId == troopId && c.level == level) return c;
		}
		return null;
	}

	/** хватит ли available на required (по каждому ресурсу, без кристаллов) */
	public static boolean enoughResources(HashMap<CommonConstants.Items, Integer> available, HashMap<CommonConstants.Items, Integer> required) {
		// Builds a throwaway City whose store and maxStore are both the given map, with the
		// timestamp set to now, and reuses City.resourceEnough for the check.
		City c = new City();
		c.store = available;
		c.maxStore = available;
		c.resourcesTimestamp = ServerTimer.getCurrentServerTimeInSecond();
		return c.resourceEnough(required);
	}

	/** хватит ли ресурсов после обмена у торговца: лишнее покрывает недостающее */
	public static boolean enoughForExchange(HashMap<CommonConstants.Items, Integer> store, HashMap<CommonConstants.Items, Integer> required) {
		// Surplus and shortage are summed over the four resources. With wood 100 and stone 0
		// against wood 50 and stone 30, the surplus is 50 and the shortage 30, so the answer is
		// true.
		int free = 0, need = 0;
		for (CommonConstants.Items i : RESOURCES) {
			int have = store.get(i) == null ? 0 : store.get(i);
			int req = required.get(i) == null ? 0 : required.get(i);
			if (have >= req) free += have - req;
			else need += req - have;
		}
		return free >= need;
	}

	/**
	 * Missing entries count as 0; the amounts are passed in the order wood, stone, iron, food.
	 */
	public static void exchangeResources(HashMap<CommonConstants.Items, Integer> required) {
		new ExchangeResources(amount(required, CommonConstants.Items.CURRENCY_WOOD_CURRENCY),
				amount(required, CommonConstants.Items.CURRENCY_STONE_CURRENCY),
				amount(required, CommonConstants.Items.CURRENCY_IRON_CURRENCY),
				amount(required, CommonConstants.Items.CURRENCY_FOOD_CURRENCY)).exchange();
	}

	private static int amount(HashMap<CommonConstants.Items, Integer> m, CommonConstants.Items i) {
		Integer v = m.get(i);
		return v == null ? 0 : v;
	}

	/** заполнение склада на percent % переполнит его */
	public static boolean storeOverload(int percent) {
		City c = GameState.currentCity;
		// Integer arithmetic: with 800 stored and a maximum of 1000, 25 percent adds 250, which
		// makes 1050 > 1000, so the answer is true; a single resource is enough.
		int[] stored = { c.getStoredWood(), c.getStoredStone(), c.getStoredIron(), c.getStoredFood() };
		int[] max = { c.getMaxWood(), c.getMaxStone(), c.getMaxIron(), c.getMaxFood() };
		for (int i = 0; i < stored.length; i++) {
			if (stored[i] + max[i] * percent / 100 > max[i]) return true;
		}
		return false;
	}

	public static boolean userHaveSubscription(int subscriptionId) {
		long now = ServerTimer.getCurrentServerTime();
		for (UserSubscription us : GameState.currentUser.subscriptions) {
			// expire is in seconds and is scaled to compare with the server time in milliseconds;
			// a subscription counts only while it has not expired.
			if (us.subscription != null && us.subscription.id == subscriptionId && us.expire * 1000L > now) return true;
		}
		return false;
	}

	public static UserTimers returnUserTimersByTimer(Timers timer) {
		for (UserTimers ut : GameState.currentUser.timers) {
			// A null timer on either side never matches, so the result is then always null.
			if (ut.timer != null && timer != null && ut.timer.id == timer.id) return ut;
		}
		return null;
	}

	public static void decrementUserTimer(int timerId) {
		Iterator<UserTimers> it = GameState.currentUser.timers.iterator();
		while (it.hasNext()) {
			UserTimers ut = it.next();
			// Only the first matching timer loses one use; the entry is removed when its count
			// falls to 0 or below.
			if (ut.timer != null && ut.timer.id == timerId) {
				ut.count--;
				if (ut.count <= 0) it.remove();
				return;
			}
		}
	}

	/** наименьший таймер, покрывающий оставшееся время (мс); если такого нет - наибольший */
	public static Timers getNearestTimer(long timeRemain) {
		// amount is in seconds. With timers of 60, 300 and 3600 and 200000 ms left, 300 is the
		// smallest that covers it; with 5000000 ms left none covers it, so 3600 is returned.
		Timers fit = null, biggest = null;
		for (Timers t : GameState.timersList.values()) {
			if (biggest == null || t.amount > biggest.amount) biggest = t;
			if (t.amount * 1000L >= timeRemain && (fit == null || t.amount < fit.amount)) fit = t;
		}
		return fit != null ? fit : biggest;
	}

	/** событие по виду действия (0 - здание, 1 - комната, 2 - наука) и id */
	public static GameEvent gameEventById(int actionId, int id) {
		// Each case searches a copy of the city's event map and matches on the key's id; an
		// unknown action returns null.
		switch (actionId) {
			case 0:
				for (Map.Entry<ObjectPosition, GameEvent> e : new HashMap<ObjectPosition, GameEvent>(GameState.currentCity.objectsEvents).entrySet())
					if (e.getKey().id == id) return e.getValue();
				break;
			case 1:
				for (Map.Entry<Room, GameEvent> e : new HashMap<Room, GameEvent>(GameState.currentCity.roomEvents).entrySet())
					if (e.getKey().id == id) return e.getValue();
				break;
			case 2:
				for (Map.Entry<Science, GameEvent> e : new HashMap<Science, GameEvent>(GameState.currentCity.scienceEvents).entrySet())
					if (e.getKey().id == id) return e.getValue();
				break;
			default:
				break;
		}
		return null;
	}

	public static GameEvent getEarlyEvent(Collection<GameEvent> events) {
		GameEvent res = null;
		for (GameEvent ev : new ArrayList<GameEvent>(events)) {
			// Null events are skipped; on equal times the first one found is kept.
			if (ev != null && (res == null || ev.eventTime < res.eventTime)) res = ev;
		}
		return res;
	}

	public static Army armyById(int id) {
		// Searches moving armies first, then reinforcements; null when the id is in neither list.
		for (Army a : new ArrayList<Army>(GameState.armyMovement))
			if (a.id == id) return a;
		for (Army a : GameState.reinforce)
			if (a.id == id) return a;
		return null;
	}

	public static ObjectPosition getCityBuildingById(int id) {
		return GameState.currentCity.getBuildingByCityBuildingId(id);
	}

	public static ObjectPosition cityBuildingById(int id) {
		return getCityBuildingById(id);
	}

	public static ObjectPosition getCityBuildingByType(int type) {
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			if (typeOf(op) == type) return op;
		}
		return null;
	}

	public static ArrayList<ObjectPosition> getAllBuildingsByType(int type) {
		ArrayList<ObjectPosition> res = new ArrayList<ObjectPosition>();
		for (ObjectPosition op : new ArrayList<ObjectPosition>(GameState.currentCity.buildings)) {
			if (typeOf(op) == type) res.add(op);
		}
		return res;
	}

	public static BuildingInfo getBuildingInfoByLevelAndType(int level, int type) {
		for (BuildingInfo b : GameState.ServerBuildingList.values()) {
			if (b.level == level && b.buildingObject != null && b.buildingObject.type == type) return b;
		}
		return null;
	}

	public static BuildingInfo buildingInfoByObjectPosition(ObjectPosition op) {
		// Looks up the BuildingInfo for the object's current level; null for non-buildings or
		// models without level data.
		if (op == null || !(op.object instanceof MapObject) || ((MapObject) op.object).buildingInfo == null) return null;
		return ((MapObject) op.object).buildingInfo.get(op.buildingLevel);
	}

	public static int getMinLevelForBuildingType(int type) {
		int min = Integer.MAX_VALUE;
		for (BuildingInfo b : GameState.ServerBuildingList.values()) {
			if (b.buildingObject != null && b.buildingObject.type == type && b.level < min) min = b.level;
		}
		// Returns 1 when the server list has no building of this type.
		return min == Integer.MAX_VALUE ? 1 : min;
	}

	/** объекты без типа здания (деревья, декор) не трогаются */
	public static boolean untuchebleObject(int type) {
		return type <= 0;
	}

	// ------------------------------------------------------------------
	// время и текст

	/** мс -> "чч:мм:сс" (с днями - "Nд чч:мм:сс") */
	public static String getTimeAsString(long millis) {
		// Negative values count as 0. For example 90061000 ms gives 90061 s: one day, and the
		// remaining 3661 s format as 01:01:01.
		long s = Math.max(0, millis / 1000);
		long d = s / 86400;
		String t = String.format("%02d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
		// The day marker is the first character of the localized DAY text, or nothing if that text
		// is empty.
		return d > 0 ? d + TextConstants.DAY().substring(0, Math.min(1, TextConstants.DAY().length())) + " " + t : t;
	}

	public static String getTimeAsString(int millis) {
		return getTimeAsString((long) millis);
	}

	/** оставшееся время между двумя моментами (мс) */
	public static String resultTime(long start, long finish) {
		return getTimeAsString(Math.abs(finish - start));
	}

	/** секунды -> текст длительности */
	public static String getOutputDuration(int seconds) {
		// Multiplying by 1000L keeps large second counts from overflowing int.
		return getTimeAsString(seconds * 1000L);
	}

	public static String convertTime(long millis) {
		// Formats the moment in the device's default time zone.
		return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(millis));
	}

	public static long getTimeForNullStart() {
		return ServerTimer.getCurrentServerTime();
	}

	public static String capitalize(String s) {
		if (s == null || s.length() == 0) return s;
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	public static String getShortString(String s, int length) {
		if (s == null || s.length() <= length) return s;
		// Longer strings are cut to length characters plus "...", so the result is 3 characters
		// longer than length.
		return s.substring(0, length) + "...";
	}

	/** строка из поля ввода - неотрицательное целое */
	public static boolean checkString(String s) {
		// One to nine digits only, so the number always fits in an int: the largest, 999999999, is
		// below 2147483647.
		return s != null && s.matches("\\d{1,9}");
	}

	public static String makeJson(ArrayList<Integer> list) {
		// A null list gives "[]".
		return list == null ? "[]" : new JSONArray(list).toString();
	}

	public static void logQE(String s) {
		Log.d("QE", s);
	}

	// ------------------------------------------------------------------
	// экран и карта

	/** точка в прямоугольнике, заданном краями по x (x1, x2) и по y (y1, y2) */
	public static boolean inRect(float x1, float x2, float y1, float y2, PointF p) {
		// The edges may be given in either order, and points on an edge count as inside.
		return p.x >= Math.min(x1, x2) && p.x <= Math.max(x1, x2) && p.y >= Math.min(y1, y2) && p.y <= Math.max(y1, y2);
	}

	public static boolean inRect(PointF position, PointF size, PointF p) {
		return inRect(position.x, position.x + size.x, position.y, position.y + size.y, p);
	}

	public static boolean inRect(PointF size, PointF p) {
		return inRect(0, size.x, 0, size.y, p);
	}

	/** то же с осью y вверх (пиксели карты): position - левый верхний угол */
	public static boolean inRevRect(PointF position, PointF size, PointF p) {
		// With y pointing up, the rectangle runs from position.y - size.y up to position.y.
		return inRect(position.x, position.x + size.x, position.y - size.y, position.y, p);
	}

	public static boolean isRectsIntersected(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		// Comparisons are strict, so rectangles that only touch at an edge do not intersect.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	/** верхнее видимое окно (type < maxType: не панели HUD) */
	public static Control getNearestControl(int maxType) {
		// Each z list is searched from its end, and the break leaves only that list; a later list
		// with a match replaces the result, so the answer follows the iteration order of
		// zControls. The fog window is never returned.
		Control res = null;
		synchronized (ControlCollection.zControls) {
			for (ArrayList<Control> list : ControlCollection.zControls.values()) {
				for (int i = list.size() - 1; i >= 0; i--) {
					Control c = list.get(i);
					if (c instanceof UIWindow && c.visible && c.type < maxType && c != GameState.fogWindow) {
						res = c;
						break;
					}
				}
			}
		}
		return res;
	}

	public static float getBlocksWidth(Vector<Control> blocks) {
		if (blocks == null || blocks.isEmpty()) return 0;
		// The width spans from the leftmost left edge to the rightmost right edge; an empty or
		// null vector gives 0.
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (Control b : blocks) {
			min = Math.min(min, b.position.x);
			max = Math.max(max, b.position.x + b.size.x);
		}
		return max - min;
	}

	public static float getBlocksHeight(Vector<Control> blocks) {
		if (blocks == null || blocks.isEmpty()) return 0;
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (Control b : blocks) {
			min = Math.min(min, b.position.y);
			max = Math.max(max, b.position.y + b.size.y);
		}
		return max - min;
	}

	/**
	 * Only records the start point, the target and the start time; the viewport itself is not
	 * moved here.
	 */
	private static void moveViewportToPixel(PointF target) {
		PointF start = ScreenHelper.getViewportCenter();
		GameState.startAndFinishVieportMovingPoint.set(start.x, start.y, target.x, target.y);
		GameState.viewportMovingState = System.currentTimeMillis();
	}

	public static void moveViewportToTile(float x, float y) {
		moveViewportToPixel(IsometricHelper.tileFToPixelF(x, y));
	}

	public static void moveViewportToTile(int x, int y) {
		moveViewportToTile((float) x, (float) y);
	}

	public static void moveViewportToObject(ObjectPosition object) {
		if (object == null) return;
		if (object.object instanceof MapObject && object.isBindedToGrid) {
			Point size = ((MapObject) object.object).tileSize;
			// A grid building is centred on its footprint: a 2x2 building at tile (10, 10) is
			// aimed at (11, 11).
			moveViewportToTile(object.position.x + size.x / 2f, object.position.y + size.y / 2f);
		} else {
			moveViewportToPixel(new PointF(object.pixelsPosition.x, object.pixelsPosition.y));
		}
	}

	public static void moveViewportToObjectByName(String name) {
		moveViewportToObject(VisibleMap.instance().objects.getObjectByName(name));
	}

	/** клетка карты мира y*10000+x, как в City(JSONObject) и ячейках карты */
	public static PointF coordsToPoint(int coords) {
		// Reads y*10000+x: 530101 becomes (101, 53).
		return new PointF(coords % 10000, coords / 10000);
	}

	public static long pointToCoords(PointF point) {
		// The inverse of coordsToPoint, rounding to whole cells; computed in long so large y
		// values do not overflow.
		return (long) Math.round(point.y) * 10000L + Math.round(point.x);
	}

	/** время пути обоза между клетками карты мира, с */
	public static long getWalkTimeBetweenCoords(PointF from, PointF to) {
		float dx = from.x - to.x, dy = from.y - to.y;
		double distance = Math.sqrt(dx * dx + dy * dy);
		// The distance is Euclidean, in cells. From (0, 0) to (3, 4) it is 5 cells, giving
		// 5*3600/(10*1) = 1800 s at server speed 1; speeds below 1 are treated as 1.
		return (long) (distance * 3600 / (CARRIAGE_SPEED * Math.max(1, GameState.serverSpeed)));
	}

	public static void setUpInertialMapScrolling(PointF offset) {
		// Only records the offset and the time; the scroll starts when startInertialMapScrolling
		// sets the flag.
		GameState.mapScrollInertion = new PointF(offset.x, offset.y);
		GameState.lastMapScrollStartTime = System.currentTimeMillis();
	}

	public static void startInertialMapScrolling() {
		GameState.mapInertialScrollFlag = true;
		GameState.lastMapScrollStartTime = System.currentTimeMillis();
	}

	public static void stopInertialMapScrolling() {
		GameState.mapInertialScrollFlag = false;
		GameState.mapScrollInertion = new PointF();
	}

	/** шаг инерции за кадр: смещение затухает */
	public static void inertialMapScroll() {
		if (!GameState.mapInertialScrollFlag) return;
		PointF inertion = GameState.mapScrollInertion;
		ScreenHelper.applyOffsetToCurrentCenterWithoutScaling(new PointF(inertion.x, inertion.y));
		// Each frame moves the map by the current offset and then shrinks it by 10%. From 20 px
		// the offset drops below 1 after about 29 frames, and scrolling stops.
		GameState.mapScrollInertion = new PointF(inertion.x * 0.9f, inertion.y * 0.9f);
		GameState.lastMapScrollOffset = new PointF(GameState.lastMapScrollOffset.x * 0.9f, GameState.lastMapScrollOffset.y * 0.9f);
		if (Math.abs(GameState.mapScrollInertion.x) < 1f && Math.abs(GameState.mapScrollInertion.y) < 1f)
			stopInertialMapScrolling();
	}

	public static void addIconToObject(String icon, ObjectPosition object) {
		synchronized (GameState.objectIcons) {
			ArrayList<String> icons = GameState.objectIcons.get(object);
			if (icons == null) {
				icons = new ArrayList<String>();
				GameState.objectIcons.put(object, icons);
			}
			// The same icon is never added twice; the start time is reset even when the icon was
			// already present.
			if (!icons.contains(icon)) icons.add(icon);
		}
		object.setIconStartTime();
	}

	public static void deleteIconFromObject(String icon, ObjectPosition object) {
		synchronized (GameState.objectIcons) {
			ArrayList<String> icons = GameState.objectIcons.get(object);
			if (icons == null) return;
			icons.remove(icon);
			// A list that becomes empty is removed, so objectIcons never holds empty entries.
			if (icons.isEmpty()) GameState.objectIcons.remove(object);
		}
	}

	public static void addArrowToObjectByName(int arrowType, String name) {
		ObjectPosition op = VisibleMap.instance().objects.getObjectByName(name);
		if (op != null) GameState.objectArrows.put(op, arrowType);
	}

	public static void deleteArrowFromObjectByName(String name) {
		Iterator<ObjectPosition> it = GameState.objectArrows.keySet().iterator();
		while (it.hasNext()) {
			ObjectPosition op = it.next();
			// Removes the arrows of every object with this model name; the iterator's remove keeps
			// the loop valid.
			if (op.object instanceof MapObject && name.equals(((MapObject) op.object).name)) it.remove();
		}
	}

	/** ключ стрелки - как в ControlCollection.drawArrow: имя окна + sId */
	public static void addArrowToUIObjectBySID(int arrowType, String windowName, String sId) {
		// The key is the hash of the window name joined with sId, so both calls must pass the same
		// pair to find the same arrow.
		GameState.objectUIArrows.put((windowName + sId).hashCode(), arrowType);
	}

	public static void deleteArrowFromUIObjectBySID(String windowName, String sId) {
		GameState.objectUIArrows.remove((windowName + sId).hashCode());
	}

	public static void blockObject(String name) {
		// The contains check keeps a name from being listed twice.
		if (!GameState.blockedObjects.contains(name)) GameState.blockedObjects.add(name);
	}

	public static void unblockObject(String name) {
		GameState.blockedObjects.remove(name);
	}

	public static void blockAllObjects() {
		// The viewport lists are locked while they are read; objects are blocked by model name, so
		// other objects with the same name are blocked too.
		synchronized (VisibleMap.instance().objects.viewports) {
			for (ArrayList<ObjectPosition> list : VisibleMap.instance().objects.viewports.values()) {
				for (ObjectPosition op : list) {
					if (op.object instanceof MapObject) blockObject(((MapObject) op.object).name);
				}
			}
		}
	}

	public static void unblockAllObjects() {
		GameState.blockedObjects.clear();
	}

	public static void openWindowByName(String name) {
		Control c = ControlCollection.getInstance().getNamedControl(name);
		if (c != null) c.show();
	}

	public static void closeWindowByName(String name) {
		Control c = ControlCollection.getInstance().getNamedControl(name);
		if (c != null) c.hide();
	}

	// ------------------------------------------------------------------
	// шрифты и звук

	public static void preCreateFont(String fontName, int size) {
		// Font requests are only queued here; the fonts are created later by createAllFonts.
		synchronized (GameState.newFonts) {
			GameState.newFonts.add(new Pair<String, Integer>(fontName, size));
		}
	}

	/** GL-поток: создает шрифты, заказанные preCreateFont */
	public static void createAllFonts() {
		ArrayList<Pair<String, Integer>> fonts;
		// The queue is copied and cleared under the lock, and the fonts are created outside it, so
		// new requests are not held up while fonts are built.
		synchronized (GameState.newFonts) {
			fonts = new ArrayList<Pair<String, Integer>>(GameState.newFonts);
			GameState.newFonts.clear();
		}
		for (Pair<String, Integer> f : fonts)
			TexFont.createTexFont(f.first, f.second);
	}

	/** ближайшая степень двойки >= value (размер текстуры) */
	public static int bit3(int value) {
		// Doubles from 1 until reaching value: 100 gives 128, 64 gives 64, and any value of 1 or
		// less gives 1.
		int res = 1;
		while (res < value) res <<= 1;
		return res;
	}

	public static void trackReplace(int trackId) {
		// A track that is playing is stopped before the new track and its player replace it.
		if (GameState.player != null && GameState.player.isPlaying())
			GameState.player.reallyStop();
		mSoundTrack.AmbientSound(trackId);
		GameState.player = MediaPlayerWrapper.getPlayer(trackId);
	}

	public static void saveBitmapToFile(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
		File file = new File(fileName);
		// A relative name is placed in the app's files directory when Run exists; otherwise it is
		// resolved as given.
		if (!file.isAbsolute() && Run.getInstance() != null)
			file = new File(Run.getInstance().getFilesDir(), fileName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100 is passed; PNG ignores it because it is lossless.
			bitmap.compress(format, 100, out);
		} catch (IOException e) {
			Log.e("saveBitmapToFile", e.toString());
		} finally {
			// Errors on close are ignored, so a failed close does not hide the earlier log entry.
			if (out != null) try { out.close(); } catch (IOException e) { }
		}
	}

	// ------------------------------------------------------------------
	// агрегатор прогресса

	public static void armyToProgress() {
		// Adds one record per moving army to the aggregator; nothing prevents duplicates if this
		// is called twice.
		for (Army a : new ArrayList<Army>(GameState.armyMovement))
			GameState.agregator.progresses.add(new ProgressRecord(a));
	}

	public static void carriageToProgress() {
		for (Carriage c : new ArrayList<Carriage>(GameState.carriageMovement))
			GameState.agregator.progresses.add(new ProgressRecord(c));
	}

	public static void sortProgressesByFinish(ArrayList<ProgressRecord> progresses) {
		Collections.sort(progresses, new Comparator<ProgressRecord>() {
			@Override
			public int compare(ProgressRecord a, ProgressRecord b) {
				// Sorts ascending by finishTime; equal times compare as 0.
				return a.finishTime < b.finishTime ? -1 : (a.finishTime > b.finishTime ? 1 : 0);
			}
		});
	}

	/** стройка в городе закончилась: следующая в очереди начинается с этого момента */
	public static void updateProgressAgregatorBuildings(int cityId, long finishTime) {
		ProgressRecord next = null;
		for (ProgressRecord pr : GameState.agregator.progresses) {
			// Among type-1 records of this city that have not started (startTime 0), the one with
			// the earliest finishTime is taken as next in the queue and starts at the finished
			// building's finishTime.
			if (pr.type == 1 && pr.cityId == cityId && pr.startTime == 0 && (next == null || pr.finishTime < next.finishTime))
				next = pr;
		}
		if (next != null) next.startTime = finishTime;
	}
}
