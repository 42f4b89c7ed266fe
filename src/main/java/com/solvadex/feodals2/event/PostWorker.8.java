package com.solvadex.feodals2.event;

import android.graphics.PointF;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapHelper;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.data.AddableMapObject;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.BuildingQueue;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.proto.MapCellArray;
import com.solvadex.services.billing.util.Base64;
import com.solvadex.services.billing.util.Base64DecoderException;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {

	private synchronized void afterGetTroopList(JSONObject jso) throws JSONException{
		JSONArray jsaTroopList;
		GameState.troopShop.clear();
		if (jso.has("mass")) {
			jsaTroopList = jso.getJSONArray("mass");
			
			if (jsaTroopList.length() > 0) {
				synchronized (GameState.troopShop) {
					GameState.db.beginTransaction();
					try {
						for (int i = 0; i < jsaTroopList.length(); i++) {
							JSONObject jsoTroopLot = jsaTroopList.getJSONObject(i);
							GameState.db.addTroop(jsoTroopLot);
						}
						GameState.db.setTransactionSuccessful();
					}
					finally {
						GameState.db.endTransaction();
					}
					GameState.db.getTroops();	
				}
			}
		}
	}
	
	private synchronized void afterGetTroopRestriction(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaRestricList = jso.getJSONArray("mass");
			
			if (jsaRestricList.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaRestricList.length(); i++) {
						JSONObject jsoRestric = jsaRestricList.getJSONObject(i);
						GameState.db.addTroopRestriction(jsoRestric);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getTroopRestrictions();
			}
		}
	}
	
	private synchronized void afterGetTroopUpgrade(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaUpgradeList = jso.getJSONArray("mass");
			
			if (jsaUpgradeList.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaUpgradeList.length(); i++) {
						JSONObject jsoUpgrade = jsaUpgradeList.getJSONObject(i);
						GameState.db.addTroopUpgrade(jsoUpgrade);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getTroopUpgrade();
			}
		}
	}
	
	private synchronized void afterGetTroopUpgradeCost(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaUpgradeList = jso.getJSONArray("mass");
			
			if (jsaUpgradeList.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaUpgradeList.length(); i++) {
						JSONObject jsoUpgrade = jsaUpgradeList.getJSONObject(i);
						GameState.db.addTroopUpgradeCost(jsoUpgrade);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getTroopUpgradeCost();
			}
		}
	}
	
	private void afterGetScienceRestriction(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaRestr = jso.getJSONArray("mass");
			
			if (jsaRestr.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaRestr.length(); i++) {
						JSONObject jsoRestr = jsaRestr.getJSONObject(i);
						GameState.db.addScienceRestriction(jsoRestr);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getScienceRestriction();
			}
		}
	}
	
	private void afterGetUnionScienceRestriction(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaRestr = jso.getJSONArray("mass");
			
			if (jsaRestr.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaRestr.length(); i++) {
						JSONObject jsoRestr = jsaRestr.getJSONObject(i);
						GameState.db.addUnionScienceRestriction(jsoRestr);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getUnionScienceRestriction();
			}
		}
	}
	
	private void afterGetRoomRestriction(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaRestr = jso.getJSONArray("mass");
			
			if (jsaRestr.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaRestr.length(); i++) {
						JSONObject jsoRestr = jsaRestr.getJSONObject(i);
						GameState.db.addRoomRestriction(jsoRestr);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getRoomRestriction();
			}
		}
	}
	
	private void afterGetClanLevels(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			JSONArray jsaLevelList = jso.getJSONArray("mass");
			
			if (jsaLevelList.length() > 0) {
				GameState.db.beginTransaction();
				try {
					for (int i = 0; i < jsaLevelList.length(); i++) {
						JSONObject jsoLevel = jsaLevelList.getJSONObject(i);
						GameState.db.addClanLevel(jsoLevel);
					}
					GameState.db.setTransactionSuccessful();
				}
				finally {
					GameState.db.endTransaction();
				}
				GameState.db.getClanLevels();	
			}
		}
	}
	
	private void afterGetMapArea(JSONObject jso) throws JSONException {
		if (jso.has("mass")) {
			JSONArray jsaMapArea = jso.getJSONArray("mass");
			for (int i = 0; i < jsaMapArea.length(); i++) {
				JSONObject jsoTile = jsaMapArea.getJSONObject(i);
				int id = jsoTile.getInt("id");
				Integer objectId = jsoTile.isNull("object_id") ? null : jsoTile.getInt("object_id");
				int objectType = jsoTile.getInt("object_type");
				int state = jsoTile.isNull("state") ? -1 : jsoTile.getInt("state");
				int religion = jsoTile.isNull("religion") ? -1 : jsoTile.getInt("religion");
				int resourceMapId = jsoTile.getInt("resource_map_id");
				String image = jsoTile.isNull("image") ? null : jsoTile.getString("image");
				int level = jsoTile.isNull("level") ? 0 : jsoTile.getInt("level");
				int buildingType = jsoTile.isNull("building_type") ? -1 : jsoTile.getInt("building_type");
				String name = jsoTile.isNull("city_name") ? null : jsoTile.getString("city_name");
				boolean canBuild = false;
				if (jsoTile.isNull("can_build")) {
					canBuild = false;
				} else {
					if (jsoTile.getInt("can_build") == 1) {
						canBuild = true;
					} else {
						canBuild = false;
					}
				}
				int relation = jsoTile.isNull("relation") ? 0 : jsoTile.getInt("relation");
				int y = (int) (id / 10000);
				int x = id % 10000;
				WorldMap.setCanBuild(x, y, canBuild);
				WorldMap.setTileData(x, y, objectId, objectType, resourceMapId, image, state, religion, level, buildingType, name, relation);
			}
			if (jsaMapArea.length() > 0)
				WorldMapHelper.NeedCheckPassableObjectsOnHide();
			WorldMap.instance().gridGeometryReady = false;
		}
	}
	
	private void afterGetMapCells(JSONObject jso) throws JSONException{
		if (jso.has("mass")) {
			try {
				MapCellArray.MapCells mc = MapCellArray.MapCells.parseFrom(Base64.decode(jso.getString("mass")));
				for (int i = 0; i < mc.getCellsCount(); i++) {
					MapCellArray.MapCell cell = mc.getCells(i);
					int y = (int) (cell.getId() / 10000);
					int x = cell.getId() % 10000;
					
					if (WorldMap.tiles[x][y] != null && WorldMap.allWmTiles.size() > 0) {
						WorldMap.allWmTiles.remove(WorldMap.tiles[x][y]);
					}
					WorldMap.setTileData(x, y, cell.hasObjectId() ? Integer.valueOf(cell.getObjectId()) : null, cell.getObjectType(), cell.getResourceMapId(), cell.hasImage() ? cell.getImage() : null, 
						cell.hasState() ? cell.getState() : -1, cell.hasReligion() ? cell.getReligion() : -1, cell.hasLevel() ? cell.getLevel() : 0, cell.hasBuildingType() ? cell.getBuildingType() : -1, 
						cell.hasCityName() ? cell.getCityName() : null, cell.hasRelation() ? cell.getRelation() : 0, cell.hasCanBuild() ? (cell.getCanBuild() == 1) ? true : false : false);
					
					WorldMap.allWmTiles.add(WorldMap.tiles[x][y]);
					
				}
				
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			} catch (Base64DecoderException e) {
				e.printStackTrace();
			}
			
			long time = ServerTimer.getCurrentServerTime() - WorldMapTile.timeToLive;
			if (WorldMap.allWmTiles.size() > WorldMapTile.maxNumAllWmTiles) {
				WorldMapTile tmpTile = WorldMap.allWmTiles.peek();
	
				while (tmpTile != null && tmpTile.updateTime < time) {
					WorldMap.allWmTiles.poll();
					if (WorldMap.tiles[tmpTile.positionX][tmpTile.positionY].connectedControl != null) {
						synchronized (ControlCollection.getInstance().mapIndicators) {
							ControlCollection.getInstance().mapIndicators.remove(WorldMap.tiles[tmpTile.positionX][tmpTile.positionY].connectedControl);
						}
						WorldMap.tiles[tmpTile.positionX][tmpTile.positionY].connectedControl = null;
					}
					WorldMap.tiles[tmpTile.positionX][tmpTile.positionY] = null;
					tmpTile = WorldMap.allWmTiles.peek();
				}
			}
			WorldMap.instance().gridGeometryReady = false;
			GameState.tryToGetSomeCells = false;
		}
	}
	
	private void afterGetUserMarkers(JSONObject jso) throws JSONException{
		if (GameState.currentUser != null) {
			ReportHelper.updateReportList = false;
			PostHelper.getReconnoitreReportList();

			if (jso.has("mass")) {
				JSONArray jsaMarkers = jso.getJSONArray("mass");
				
				for (Long location : GameState.currentUser.markers.values()) {
					int x = (int)(location % 10000);
					int y = (int)(location / 10000);
					WorldMap.instance().setMarker(x, y, false);
				}
				GameState.currentUser.markers.clear();
				
				for (int i = 0; i < jsaMarkers.length(); i++) {
					JSONObject jsoMarker = jsaMarkers.getJSONObject(i);
					int id = jsoMarker.getInt("id");
					long map_cell = jsoMarker.getInt("map_cell");
					int x = (int)(map_cell % 10000);
					int y = (int)(map_cell / 10000);
					WorldMap.instance().setMarker(x, y, true);
					GameState.currentUser.markers.put(id, map_cell);
				}
			}
		}
	}
	
	private static ArrayList<BuildingQueue> parseBuildingQueue(JSONObject jsoBuildingQueue) throws JSONException {
		ArrayList<BuildingQueue> arrayBuildingQueue = new ArrayList<BuildingQueue>();
		
		if (jsoBuildingQueue != null && jsoBuildingQueue.has("mass")) {
			JSONArray jsaBuildingQueue = jsoBuildingQueue.getJSONArray("mass");
			JSONObject jsoQueueRow = null;
			for (int i = 0; i < jsaBuildingQueue.length(); i++){
				jsoQueueRow = jsaBuildingQueue.getJSONObject(i);
				int cityId = jsoQueueRow.getInt("city_id");
				if (cityId == GameState.currentCity.id){
					int id = jsoQueueRow.getInt("id");
					int buildingId = jsoQueueRow.getInt("building_id");
					int locationId = jsoQueueRow.getInt("location_id");
					int sequenceId = jsoQueueRow.getInt("sequence_id");
					long startTime = !jsoQueueRow.isNull("start_time") ? jsoQueueRow.getInt("start_time") : 0; 
					long buildTime = jsoQueueRow.getInt("build_time");
					String specificJSON = !jsoQueueRow.isNull("specific_json") ? jsoQueueRow.getString("specific_json") : null;
					arrayBuildingQueue.add(new BuildingQueue(id,cityId,sequenceId,startTime,buildingId,buildTime,locationId,specificJSON));
				}
			}
		}
		
		return arrayBuildingQueue;
	}
	private static void afterGetCityBuildingList(JSONObject jsoBuildingList) throws JSONException {
		afterGetCityBuildingList(jsoBuildingList, null);
	}
	
	private static void afterGetCityBuildingList(JSONObject jsoBuildingList, JSONObject jsoBuildingQueue) throws JSONException {
		ArrayList<BuildingQueue> arrayBuildingQueue = parseBuildingQueue(jsoBuildingQueue);
	
		// create building
		synchronized (GameState.currentCity.buildings) {
			JSONArray jsaBuildingList = jsoBuildingList.getJSONArray("mass");

			while (VisibleMap.instance().objects.objectsToDelete.size() > 0
					|| VisibleMap.instance().objects.objectsToAdd.size() > 0)
				Log.e("Wait", "Objects to delete wait");

			VisibleMap.instance().objects.clearCollection();
			VisibleMap.instance().objects.canAdd = false;

			if (GameState.currentCity.buildings.size() > 0)
				GameState.currentCity.buildings.clear();
			
			for (int i = 0; i < jsaBuildingList.length(); i++) {
				JSONObject jsoBuilding = jsaBuildingList.getJSONObject(i);
				try {
					addBuilding(jsoBuilding, arrayBuildingQueue);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			//push back building objects not yet built yet but queued
			
			for (BuildingQueue bq : arrayBuildingQueue) {
				MapObject mo = IDrawableObjectCollection.getMapObject(GameState.ServerBuildingList.get(bq.buildingId).binName);
				if (GameState.ServerBuildingList.get(bq.buildingId).level == CommonHelper.getMinLevelForBuildingType(mo.type)) {
					long made = 0;
					if (mo.type == 7) {
						Map<String, PointF> wallMap = GameState.ServerBuildingList.get(bq.buildingId).level == 0 ? GameState.wallDestroyCoords : GameState.wallCoords;
						for (Map.Entry<String, PointF> ent: wallMap.entrySet()) {
							mo = IDrawableObjectCollection.getMapObject(ent.getKey());
							AddableMapObject tmp = new AddableMapObject(mo, ent.getValue(), 1, true, made, 1);
							tmp.state = 1;
							VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
						}
						
					} else {
						AddableMapObject tmp = new AddableMapObject(mo, bq.locationPointF(), 1, true, made, 1);
						tmp.state = 1;
						VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
					}
				}
				PostHelper.buildingExists(GameState.currentCity.id, bq.locationCoords, bq.buildingId);
			}
			VisibleMap.instance().objects.canAdd = true;

		}
		

		ControlHelper.updateViewportLT();

	}

	
	
	public static void afterGetCityTroopList(JSONObject jso_) throws JSONException {
		JSONArray jsaTroopCityList;
		if (jso_.has("mass")) {
			jsaTroopCityList = jso_.getJSONArray("mass");
			jso_.getInt("city_id");
			GameState.currentCity.troops.clear();
			if (jsaTroopCityList.length() > 0) {
				synchronized (GameState.currentCity.troops) {
					jsaTroopCityList.getJSONObject(0).getInt("city_id");
					int hero = -1;
					for (int i = 0; i < jsaTroopCityList.length(); i++) {
						JSONObject jsoTroop = jsaTroopCityList.getJSONObject(i);
						if (jsoTroop.has("troop_id")) {
							int troopId = jsoTroop.getInt("troop_id");
							TroopInfo ti = GameState.troopShop.get(troopId);
							int troopCount = jsoTroop.getInt("troop_count");
							
							if (ti != null) {
								Troop troop = new Troop();
								troop.count = troopCount;								
								troop.troopInfo = ti;
								GameState.currentCity.troops.put(troopId, troop);	
							}
						} else if (jsoTroop.has("hero")) {
							hero = jsoTroop.getInt("hero");
						}
					}
					if (GameState.currentCity.hero != null) {
						GameState.currentCity.hero.inCity = (GameState.currentCity.hero.heroId == hero) ? true : false;
					}
				}
			}
		}
	}
	
	public static void afterGetCityReinforce(JSONObject jso_) throws JSONException {
		JSONArray jsaCityReinforce;
		if (jso_.has("mass")) {
			jsaCityReinforce = jso_.getJSONArray("mass");
			ArrayList<Army> reinforce = new ArrayList<Army>();

			if (jsaCityReinforce.length() > 0) {
				synchronized (GameState.reinforce) {
					for (int i = 0; i < jsaCityReinforce.length(); i++) {
						JSONObject jsoTroop = jsaCityReinforce.getJSONObject(i);
						int home_city_user_id = jsoTroop.getInt("home_city_user_id");
						String home_city_user_name = jsoTroop.getString("home_city_user_name");
						int home_city_id = jsoTroop.getInt("home_city_id");
						String home_city_name = jsoTroop.getString("home_city_name");
						int stationed_city_user_id = jsoTroop.getInt("stationed_city_user_id");
						int avatar = jsoTroop.getInt("avatar");
						String stationed_city_user_name = jsoTroop.getString("stationed_city_user_name");
						int stationed_city_id = jsoTroop.getInt("stationed_city_id");
						String stationed_city_name = jsoTroop.getString("stationed_city_name");
						int army_id = jsoTroop.getInt("army_id");
						int troop_id = jsoTroop.getInt("troop_id");
						TroopInfo ti = GameState.troopShop.get(troop_id);
						int troop_count = jsoTroop.getInt("troop_count");
						
						if (ti != null) {
							Troop troop = new Troop();
							troop.count = troop_count;
							troop.troopInfo = ti;
							boolean armEx = false;
							Army army = null;
							for (Army arm : reinforce) {
								if (arm.id == army_id) {
									army = arm;
									armEx = true;
									break;
								}
							}
							if (army == null) {
								army = new Army(army_id, home_city_user_id, home_city_user_name, home_city_id, home_city_name, stationed_city_user_id, stationed_city_user_name, stationed_city_id, stationed_city_name);
								army.avatar = avatar;
							}
							army.troops.add(troop);
							if (!armEx) {
								reinforce.add(army);
							}
							
						}
						
						
					}
					GameState.reinforce = reinforce;

				}
			}

		}
	}
}
