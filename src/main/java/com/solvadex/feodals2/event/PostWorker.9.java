package com.solvadex.feodals2.event;

import android.graphics.PointF;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.data.AddableMapObject;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.BuildingQueue;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.LocalizedStrings;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.Rating;
import com.solvadex.feodals2.data.RatingRecord;
import com.solvadex.feodals2.data.ReportTypeStrings;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.Troop;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {

	private static PostWorker instance;

	public static synchronized void afterGetArmyMovement(JSONObject jso) throws JSONException {
		synchronized(GameState.armyMovement) {
			GameState.armyMovement.clear();
			if(jso.has("mass")) {
				JSONArray jsaArmyList = jso.getJSONArray("mass");
				ArrayList<Army> armyes = new ArrayList<Army>();
				int id,   userId,   lastCityId,	 destCityId,	homeCityId,	missionType,	avatar;	
				String userName, destCityName, lastCityName;
				long	moveStart, moveFinish;
				int lastCityCoord, destCityCoord;
				if(jsaArmyList.length()>0) {
					for (int i = 0; i < jsaArmyList.length(); i++) {
						JSONObject jsoArmy = jsaArmyList.getJSONObject(i);	
								id =			jsoArmy.isNull("id")?			0:	jsoArmy.getInt("id");
								userId = 		jsoArmy.isNull("user_id")?		0:	jsoArmy.getInt("user_id");
								userName = 		jsoArmy.isNull("user_name")?	null:jsoArmy.getString("user_name");
								lastCityId = 	jsoArmy.isNull("last_city_id")?	0:	jsoArmy.getInt("last_city_id");
								destCityId = 	jsoArmy.isNull("dest_city_id")?	0:	jsoArmy.getInt("dest_city_id");
								homeCityId = 	jsoArmy.isNull("home_city_id")?	0:	jsoArmy.getInt("home_city_id");
								destCityName = 	jsoArmy.isNull("dest_city_name")?	null:jsoArmy.getString("dest_city_name");
								lastCityName = 	jsoArmy.isNull("last_city_name")?	null:jsoArmy.getString("last_city_name");
								missionType =	jsoArmy.isNull("mission_type")?	0:	jsoArmy.getInt("mission_type");
								moveStart	=	jsoArmy.isNull("move_start")?	0:	jsoArmy.getLong("move_start");
								moveFinish	=	jsoArmy.isNull("move_finish")?	0:	jsoArmy.getLong("move_finish");
								lastCityCoord =	jsoArmy.isNull("last_city_coord")?	0:jsoArmy.getInt("last_city_coord");
								destCityCoord =	jsoArmy.isNull("dest_city_coord")?	0:jsoArmy.getInt("dest_city_coord");
								avatar	=		jsoArmy.isNull("avatar")?		1:	jsoArmy.getInt("avatar");
								Army army = new Army(id,userId,userName,lastCityId,lastCityName,destCityId,destCityName,homeCityId,
										missionType,moveStart*1000,moveFinish*1000,lastCityCoord,destCityCoord);
								army.avatar = avatar;
								armyes.add(army);
								

					}
					
					GameState.armyMovement = new Vector<Army>(armyes);
					
				}
				
				
			}
			if(GameState.armyMovement.size()>0) {
				Iterator<Army> i = GameState.armyMovement.iterator(); // Must be in synchronized block
				while (i.hasNext()) {
					Army army = i.next();
					long eventTime = army.moveFinishTime*1000+500;
					if(eventTime<ServerTimer.getCurrentServerTime()) continue;
					GameEvent event = new GameEvent(eventTime) {
						public void execute() {
							PostHelper.getArmyMovement();							
						}
					};
					if (GameState.armyEvent!=null) EventQueue.instance().remove(GameState.armyEvent);
					EventQueue.instance().addEvent(event);
					GameState.armyEvent = event;
					break;
				}
			}
		}
		
		ControlHelper.updateViewportRTCategories();
		ControlHelper.updateAccelerator();
	}
	
	public static synchronized void afterGetArmyTroops(JSONObject jso) throws JSONException {
		int troop_id, troop_count;
		if(jso.has("mass")) {		
			JSONArray jsaArmyTroops = jso.getJSONArray("mass");
			if(jsaArmyTroops.length()>0) {
					ArrayList<Troop> troopList = new ArrayList<Troop>();
				for (int i = 0; i < jsaArmyTroops.length(); i++) {												
					JSONObject jsoTroop = jsaArmyTroops.getJSONObject(i);
					troop_count = jsoTroop.getInt("troop_count");
					troop_id = jsoTroop.getInt("troop_id");
					Troop troop =  new Troop(troop_id, troop_count);								
					troopList.add(troop);	
				}	
				GameState.armyTroops.troops = troopList;
			}
		}
	}
	
	public static void afterGetSettlersMovement(JSONObject jso) throws JSONException {
		int id, cityId;
		long cellCoordinates, moveStart, moveFinish;
		SettlersMovementEvent ev;
		if(jso.has("mass")) {		
			JSONArray jsaSettlersList = jso.getJSONArray("mass");
			GameState.currentCity.settlerEvents.clear();
			if(jsaSettlersList.length()>0) {
				for (int i = 0; i < jsaSettlersList.length(); i++) {
					JSONObject jsoSettlers = jsaSettlersList.getJSONObject(i);
					id = jsoSettlers.getInt("id");
					cityId = jsoSettlers.getInt("home_city_id");
					cellCoordinates = jsoSettlers.getLong("cell_coordinates");
					moveStart = jsoSettlers.getLong("move_start");
					moveFinish = jsoSettlers.getLong("move_finish");
					ev = new SettlersMovementEvent(id, cityId,cellCoordinates,moveStart,moveFinish);
					GameState.currentCity.settlerEvents.put(id, ev);
					EventQueue.instance().addEvent(ev);
				}							
			}	
			ControlHelper.updateViewportRTCategories();
			ControlHelper.updateAccelerator();
		}		
	}
	
	public static void afterGetCityBuildingQueue(JSONObject jsoBuildingQueue) throws JSONException {
		Log.d("DEBUG", jsoBuildingQueue.toString());
		VisibleMap.instance().objects.canAdd = false;
		GameState.currentCity.clearObjectsEvents();
		int cityId;				
		if(jsoBuildingQueue.has("mass")) {		
			JSONArray jsaBuildingQueue = jsoBuildingQueue.getJSONArray("mass");
			if(jsaBuildingQueue.length()>0) {				
				synchronized (GameState.currentCity.buildings) {
					for (int i = 0; i < jsaBuildingQueue.length(); i++) {							
						JSONObject jsoQueueRow = jsaBuildingQueue.getJSONObject(i);
						cityId = jsoQueueRow.getInt("city_id");
						if (cityId == GameState.currentCity.id) {
							jsoQueueRow.getInt("id");
							int buildingId = jsoQueueRow.getInt("building_id");
							int locationId = jsoQueueRow.getInt("location_id");
							long startTime = 0;
							if(!jsoQueueRow.isNull("start_time"))
								startTime = jsoQueueRow.getInt("start_time");
							long timeToBuild = jsoQueueRow.getLong("build_time");
							PointF locationPoint = City.parseCoordinates(locationId);
							ObjectPosition obj = VisibleMap.instance().objects.getObjectByCoords(locationPoint);
							int queueLevel = GameState.ServerBuildingList.get(buildingId).level;
							MapObject mapObject = IDrawableObjectCollection.getMapObject(GameState.ServerBuildingList.get(buildingId).binName);							
							if (queueLevel==CommonHelper.getMinLevelForBuildingType(mapObject.type) && obj==null) {	
								long made = 0;
								if (mapObject.type == 7) {
									Iterator<Map.Entry<String, PointF>> it = (queueLevel == 0?GameState.wallDestroyCoords:GameState.wallCoords).entrySet().iterator();
									while (it.hasNext()) {
										Map.Entry<String, PointF> ent = it.next();
										mapObject = IDrawableObjectCollection.getMapObject(ent.getKey());
										AddableMapObject tmp = new AddableMapObject(mapObject, locationPoint, 1, true, made, 1);				
										tmp.state = 1;
										VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
									}
								} else {
									AddableMapObject tmp = new AddableMapObject(mapObject, locationPoint, 1, true, made, 1);				
									tmp.state = 1;
									VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
								}
								PostHelper.buildingExists(cityId, locationId, buildingId);
							} else {
								for (int j = 0; j < GameState.currentCity.buildings.size(); j++) {
									ObjectPosition op = GameState.currentCity.buildings.get(j);
									if(op.position.x == locationPoint.x && op.position.y == locationPoint.y) {
										MapObject mo = (MapObject) op.object;
										BuildingInfo building = mo.buildingInfo.get(op.buildingLevel);
										if(building
												.buildingObject.buildingInfo.get(queueLevel).buildingId == buildingId) {
											op.state = 6;
											PostHelper.buildingExists(cityId, (int)(op.position.x*10000+ op.position.y), buildingId);
										}										
									}
								}
								
							}
						}
					}
				}
			}
		}
		VisibleMap.instance().objects.canAdd = true;
	}
	
	public static void afterGetCityResearchQueue(JSONObject jso) throws JSONException {
		GameState.currentCity.clearResearchEvents();
		int id, cityId, researchId;
		long researchFinish;		
		
		if(jso.has("mass")) {		
			JSONArray jsaResearchList = jso.getJSONArray("mass");
			if(jsaResearchList.length()>0) {				
				for (int i = 0; i < jsaResearchList.length(); i++) {
					JSONObject jsoResearch = jsaResearchList.getJSONObject(i);												
					id = jsoResearch.getInt("id");	
					cityId = jsoResearch.getInt("city_id");
					researchId = jsoResearch.getInt("research_id");
					researchFinish = jsoResearch.getLong("research_finish");	
					Research research = GameState.researchListById.get(researchId);
					ResearchingEvent ev = new ResearchingEvent(research,cityId,researchFinish);
					EventQueue.instance().addEvent(ev);
					GameState.currentCity.researchEvents.put(research, ev);
				}	
				ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
			}
		}
	}
	
	private static void addBuilding(JSONObject jsonBuild, ArrayList<BuildingQueue> buildingQueue) throws JSONException {
		PointF cellCoordinates = new PointF(0, 0);
		if(!jsonBuild.isNull("city_building_location"))
			cellCoordinates = City.parseCoordinates(jsonBuild.getInt("city_building_location"));
		int state;
		int bId = jsonBuild.getInt("building_id");
		int cityBuildingId = jsonBuild.getInt("city_building_id");		
		if (cellCoordinates.x > 0 && cellCoordinates.y > 0) {
			long made = 0;
			if (!jsonBuild.isNull("made")) {
				made = jsonBuild.getLong("made");
			}
			int level = 0;
			if (!jsonBuild.isNull("level")) {
				level = jsonBuild.getInt("level");
			}
			if (GameState.ServerBuildingList.get(bId).buildingObject.type == 7) {

				BuildingQueue bq = BuildingQueue.wallInQueue(buildingQueue);
				state = 0;
				if (bq!=null) {
					state = 6;//InConstruction;
					bId = bq.buildingId;
				}
				Iterator<Map.Entry<String, PointF>> i = (level == 0?GameState.wallDestroyCoords:GameState.wallCoords).entrySet().iterator();
				while (i.hasNext()) {
					Map.Entry<String, PointF> ent = i.next();
					MapObject mapObject = IDrawableObjectCollection.getMapObject(ent.getKey());
					mapObject.type = 7;
					cellCoordinates = ent.getValue();
					AddableMapObject tmp = new AddableMapObject(mapObject, cellCoordinates, 1, true, made, level, cityBuildingId,state,bId);				
					VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
				}
			} else {	
				MapObject mapObject = IDrawableObjectCollection.getMapObject(GameState.ServerBuildingList.get(bId).binName);
				state = 0;
				BuildingQueue bq = BuildingQueue.inQueue(buildingQueue, cellCoordinates);
				if (bq!=null) {
					state = 6;//InConstruction;
					bId = bq.buildingId;
				}
				AddableMapObject tmp = new AddableMapObject(mapObject, cellCoordinates, 1, true, made, level, cityBuildingId,state,bId);				
				VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
			}
		}
	}
	
	private static void afterGetBuildingExists(JSONObject jsonBuild) throws JSONException {
		int cityId = jsonBuild.getInt("city_id");
		if (cityId == GameState.currentCity.id) {
			int locationId = jsonBuild.getInt("location_id");
			ObjectPosition building = GameState.currentCity.getBuildingByBuildingLocation(locationId);
			if(jsonBuild.isNull("build_time")) {
				int cityBuildingId = jsonBuild.getInt("city_building_id");
				Log.e("tux","(6269)Build building level "+jsonBuild.getInt("level"));
				Log.e("tux","(6270)Build building id "+building.id);
				CommonHelper.finalyBuildBuilding(building,cityId,jsonBuild.getInt("level"),cityBuildingId);
			} else {
				int cityQueueBuildingId = jsonBuild.getInt("city_queue_building_id");
				int buildingId = jsonBuild.getInt("building_id");
				long timeToBuild = jsonBuild.getLong("build_time");
				long startTime = jsonBuild.isNull("start_time")?0:jsonBuild.getInt("start_time");
				Log.e("tux","FAIL building level "+jsonBuild.getInt("level"));
				Log.e("tux","FAIL building id "+buildingId);
				BuildBuildingEvent ev = new BuildBuildingEvent(building,cityId,timeToBuild,buildingId,cityQueueBuildingId,startTime);
				EventQueue.instance().addEvent(ev);
				synchronized (GameState.currentCity.objectsEvents) {
					GameState.currentCity.objectsEvents.put(building, ev);
				}
				ControlHelper.updateBuildingIndicator(building);
				ControlHelper.updateViewportRTCategories();
				ControlHelper.updateAccelerator();
				ControlHelper.hideClock();
			}
		}
	}
	
	private static void afterGetResearchExists(JSONObject jso) throws JSONException {
		int cityId = jso.getInt("city_id");				
		int researchId = jso.getInt("research_id");
		if (!jso.has("research_finish")) {
			CommonHelper.finalyResearch(researchId, cityId);
		} else {
			long finishTime = jso.getLong("research_finish");
			Research research = GameState.researchListById.get(researchId);
			ResearchingEvent ev = new ResearchingEvent(research,cityId,finishTime);
			EventQueue.instance().addEvent(ev);
			GameState.currentCity.researchEvents.put(research, ev);			
			ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
		}	
	}
	
	private static void afterGetRating(JSONObject jso) throws JSONException {
		int type, page, onPage, counts;
		String userName = null;
		type = jso.getInt("type");
		page = jso.getInt("page");
		onPage = jso.getInt("onPage");
		counts = jso.getInt("counts");
		if (jso.has("user_find_login"))
			userName = jso.getString("user_find_login");
		GameState.rating = new Rating(type, page, onPage, counts, userName);
		if(jso.has("mass")) {
			JSONArray jsaRecordList = jso.getJSONArray("mass");
			if(jsaRecordList.length()>0) {
				for (int i = 0; i < jsaRecordList.length(); i++) {
					JSONObject jsoRecord = jsaRecordList.getJSONObject(i);
					int userId = jsoRecord.getInt("user_id");
					String recordUserName;
					if (jsoRecord.isNull("user_name")) {
						recordUserName = "User not found";
					} else {
						recordUserName = jsoRecord.getString("user_name");
					}
					int points = jsoRecord.getInt("points");
					int place = jsoRecord.getInt("place");
					int clanId = 0;
					if(!jsoRecord.isNull("clan_id")) clanId = jsoRecord.getInt("clan_id");
					String clanName = "";
					if(!jsoRecord.isNull("clan_name")) clanName = jsoRecord.getString("clan_name");							
					RatingRecord record = new RatingRecord(userId, recordUserName, points, place, clanId, clanName);
					GameState.rating.records.add(record);
				}
			}
		}
	}
	
	private static void afterArmyReturn(JSONObject jso) throws JSONException {
		int armyId = jso.getInt("army_id");
		Army army = null;
		for (Army arm : GameState.reinforce) {
			if (arm.id == armyId) {
				army = arm;
				break;
			}
		}
		if (army!=null) {
			PostHelper.getArmyMovement();
			GameState.reinforce.remove(army);
		}
	}
	
	private static void afterGetLocalizedStrings(JSONObject jso) throws JSONException {
		int gotVersion = 0;
		if (jso.has("mass")) {
			gotVersion = jso.getJSONObject("mass").getInt("version");
			if (jso.getJSONObject("mass").has("mass")) {
				JSONArray jsaLocalizedStrings = jso.getJSONObject("mass").getJSONArray("mass");
				if(jsaLocalizedStrings.length()>0) {
					for (int i = 0; i < jsaLocalizedStrings.length(); i++) {
						JSONObject jsoLocaleString = jsaLocalizedStrings.getJSONObject(i);
						int id = jsoLocaleString.getInt("uid");
						String text = jsoLocaleString.getString("text");
						LocalizedStrings.putString(id, text);
					}
				}				
				LocalizedStrings.store(Run.getInstance(), gotVersion);
				LocalizedStrings.isInitialized = true;
			} else {
				LocalizedStrings.restore(Run.getInstance());
				LocalizedStrings.isInitialized = true;
			}
		}
	}
	
	private static void afterGetReportTypeStrings(JSONObject jso) throws JSONException {
		int gotVersion = 0;
		if (jso.has("mass")) {
			gotVersion = jso.getJSONObject("mass").getInt("version");
			if (jso.getJSONObject("mass").has("mass")) {
				JSONArray jsaLocalizedStrings = jso.getJSONObject("mass").getJSONArray("mass");
				if(jsaLocalizedStrings.length()>0) {
					for (int i = 0; i < jsaLocalizedStrings.length(); i++) {
						JSONObject jsoLocaleString = jsaLocalizedStrings.getJSONObject(i);
						int id = jsoLocaleString.getInt("uid");
						String text = jsoLocaleString.getString("text");
						ReportTypeStrings.putString(id, text);
					}
				}				
				ReportTypeStrings.store(Run.getInstance(), gotVersion);
			} 
		}
	}
	
	public static PostWorker instance() {
		return instance;
	}
	
}
