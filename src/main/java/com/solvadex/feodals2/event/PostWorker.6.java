package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.TradeLot;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.data.User;
import java.text.ParseException;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {
	private synchronized void afterGetServerRooms(JSONObject data) throws JSONException {		
		JSONArray dataList=null;
		JSONObject rec=null;
		GameState.rooms.clear();
		
		if(data.has("mass")){
			dataList = data.getJSONArray("mass");
			synchronized (GameState.rooms) {
				if(dataList.length()>0){
					GameState.db.beginTransaction();
					try{						
						for(int i=0;i<dataList.length();i++){
							rec = dataList.getJSONObject(i);	
							GameState.db.addRoom(rec);	
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}									
					GameState.db.getRooms();
				}
			}
		}		
	}
	
	private void afterGetServerUnoinScience(JSONObject data) throws JSONException {		
		JSONArray dataList=null;
		JSONObject rec=null;
		GameState.unionScience.clear();
		
		if(data.has("mass")){
			dataList = data.getJSONArray("mass");
			synchronized (GameState.unionScience) {				
				if(dataList.length()>0){
					GameState.db.beginTransaction();
					try{						
						for(int i=0;i<dataList.length();i++){
							rec = dataList.getJSONObject(i);	
							GameState.db.addUnionScience(rec);	
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}									
					GameState.db.getUnionScience();
				}
			}
		}		
	}	
	
	private void afterGetPurchaseType(JSONObject data) throws JSONException {
		JSONArray dataList=null;
		JSONObject rec=null;
				
		if(data.has("mass")){
			dataList = data.getJSONArray("mass");
			GameState.db.beginTransaction();
			try{						
				for(int i=0;i<dataList.length();i++){
					rec = dataList.getJSONObject(i);	
					GameState.db.addPurchaseType(rec);	
				}
				GameState.db.setTransactionSuccessful();
			} finally {
				GameState.db.endTransaction();
			}									
			GameState.db.getPurchaseType();
		}
	}
	
	private synchronized void afterGetServerBuildingList(JSONObject data) throws JSONException {		
		JSONArray dataList=null;
		JSONObject rec=null;
		
		GameState.CityAvaliableBuildingList.clear();
		GameState.CitadelAvaliableBuildingList.clear();
		
		if(data.has("mass")){
			dataList = data.getJSONArray("mass");
			synchronized (GameState.ServerBuildingList) {

				if(dataList.length()>0){
					GameState.db.beginTransaction();
					try{						
						for(int i=0;i<dataList.length();i++){
							rec = dataList.getJSONObject(i);	
							GameState.db.addBuilding(rec);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}									
					GameState.db.getBuildings();
				}
			}
		}
	}

	private synchronized void afterGetServerBuildingProductivity(JSONObject data) throws JSONException {
		JSONArray dataList=null;

		if(data.has("mass")){
			dataList = data.getJSONArray("mass");
			GameState.db.beginTransaction();
			try{
				for(int i=0;i<dataList.length();i++){
					GameState.db.addBuildingProductivity(dataList.getJSONObject(i));
				}
				GameState.db.setTransactionSuccessful();

			} finally {
				GameState.db.endTransaction();
			}
		}
		GameState.db.getBuildingProductivityList();
	}
	
	private void afterGetServerResearchList(JSONObject data) throws JSONException {		
		
		JSONArray researchList;
		JSONObject rec;
		GameState.researchListById.clear();
		GameState.researchListByData.clear();
		if(data.has("mass")){
			researchList = data.getJSONArray("mass");
			if(researchList.length()>0){
				GameState.db.beginTransaction();
				try{
					for(int i=0;i<researchList.length();i++){
						rec = researchList.getJSONObject(i);	
						GameState.db.addResearch(rec);
					}	
					GameState.db.setTransactionSuccessful();
				} finally {
					GameState.db.endTransaction();
				}									
				GameState.db.getResearch();
			}
		}
	}
	
	private void afterGetCityResources(JSONObject sdata) throws JSONException {		
		GameState.cityGetResources.updateResources(sdata);
	}
	
	private void afterGetServerVersion(JSONObject sdata) throws JSONException {		
		
			if(sdata.has("db_version")){
				
				int dbVers = sdata.getInt("db_version");
				if(dbVers!=GameState.dbServerVersion){				
					GameState.dbServerVersion = dbVers;
				}
			}
			
			if(sdata.has("apk_version")){
				GameState.apkServerVersion = sdata.getInt("apk_version");
			}
			
			if(sdata.has("show_estimate_for_gold")){
				GameState.showEstimateForGold = sdata.getInt("show_estimate_for_gold");
			}
			
			if(sdata.has("server_speed")){
				GameState.serverSpeed = sdata.getInt("server_speed");
			}

		    if(sdata.has("server_productivity_speed")){
			    GameState.serverProductivitySpeed = sdata.getInt("server_productivity_speed");
		    }
			
			CommonHelper.checkApkVersion();
						
	}
	
	private void afterLoginAction(JSONObject sdata) throws JSONException {
		GameState.db.setAuthData(GameState.authData);
		GameState.token = sdata.getString("token");
		GameState.user_id = sdata.getInt("id");		
		GameState.server = sdata.getInt("server_id");		

		GameState.currentState = CommonConstants.AvaliableState.CURRENT_CITY_LOADER;
		GlRenderer.instance.drawMode=GlRenderer.DrawModes.DRAW_CITY;

		GameState.dlc.start("login");
	}

	private void afterActivateUnionScience(JSONObject sdata) throws JSONException {
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
			if(sdata.getInt("type")==1){
				int unionScienceId = sdata.getInt("unionscience_id");
				sdata.getInt("clan_id");
				int queueId = sdata.getInt("queue_id");
				long startTime = sdata.getLong("start_time");
				long finishTime = sdata.getLong("finish_time");

				UnionScience us = GameState.unionScience.get(unionScienceId);
				
				Clan c = GameState.currentUser.clan;
				c.activateUnionScience(us, startTime, finishTime); 
			}
		}
	}
	
	private void afterUnionScienceStart(JSONObject sdata) throws JSONException {
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
				int unionScienceId = sdata.getInt("unionscience_id");
				int clanId = sdata.getInt("clan_id");
				int queueId = sdata.getInt("queue_id");
				long startTime = sdata.getLong("start_time");
				long finishTime = sdata.getLong("finish_time");

				UnionScience us = GameState.unionScience.get(unionScienceId);
				
				BuildUnionScienceEvent e = new BuildUnionScienceEvent(clanId, unionScienceId, startTime, finishTime);
				if(us.level>1){
					us.state = 6;
				} else {
					us.state = 1;
				}
				 

				EventQueue.instance().add(e);
				
				GameState.currentUser.clan.progressUnionScience = us;
				GameState.currentUser.clan.progressStartTime = startTime;
				GameState.currentUser.clan.progressFinishTime = finishTime;
				GameState.currentUser.clan.unionScienceResearchEvents.put(us, e);
			}
	}
	
	private void afterGetCityList(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		City city = null;
		User user = null;
		boolean needUpdate = false;
		
		if ( !sdata.isNull("user_id") && !sdata.isNull("login") ) {			
			if ( GameState.currentUser.id == sdata.getInt("user_id") ) {
				needUpdate = true;
				user = GameState.currentUser;
			} else if ( GameState.targetUser != null && GameState.targetUser.id == sdata.getInt("user_id")) {
				needUpdate = true;
				user = GameState.targetUser;
			} else {
				GameState.targetUser = new User(sdata.getInt("user_id"),sdata.getString("login"));
				user = GameState.targetUser;
				needUpdate = true;
			}
		}
		
		if ( sdata.has("mass") && needUpdate && user != null ) {			
			jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
			user.cityList.clear();
			for (int i = 0; i < jsonArray.length(); i++) {
	        	JSONObject jsonObject = jsonArray.getJSONObject(i);
	        	
	        	if (!jsonObject.isNull("city_id") && !jsonObject.isNull("city_name") && !jsonObject.isNull("cell_coordinates") && !jsonObject.isNull("atk_flag")) {
	        		int iPopulation = 0;        		
	        		if (!jsonObject.isNull("population")) {
	        			iPopulation = jsonObject.getInt("population");
	        		}
	        		city = new City(jsonObject.getInt("city_id"),jsonObject.getString("city_name"),CommonHelper.coordsToPoint(jsonObject.getInt("cell_coordinates")),jsonObject.getInt("atk_flag"),iPopulation);  
	        		
	        		city.slot1 = (jsonObject.isNull("slot1"))?-1:jsonObject.getInt("slot1");
	        		city.slot2 = (jsonObject.isNull("slot2"))?-1:jsonObject.getInt("slot2");
	        		
	        		if (!jsonObject.isNull("resources")) {
	        			JSONObject resources = jsonObject.getJSONObject("resources");  			
	        			city.updateResources(resources);
	        		}
	        		
	        		user.cityList.put(city.id,city);    		
	        	}	
			}
			
		}		
	}
	
	private void afterGetTradeCityLots(JSONObject sdata)throws JSONException {
		JSONArray jsonArray=null;
		TradeLot lot = null;
		ArrayList<Integer> cities = null;
		
		if ( sdata.has("mass") ) {			
			jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
			GameState.tradeLots.clear();
			cities = new ArrayList<Integer>();
			
			for (Integer id : GameState.currentUser.cityList.keySet()) {
				cities.add(id);
			}			
			
			if(jsonArray.length()>0){
				for (int i = 0; i < jsonArray.length(); i++) {
		        	JSONObject jsonObject = jsonArray.getJSONObject(i);
		        	
		        	lot = new TradeLot(jsonObject);
		        	if (!cities.contains(lot.cityId)) {
		        		GameState.tradeLots.add(lot);  
		        	}
				}
			}
		}
		
	}
	
	private void afterGetClanInfo(JSONObject sdata) throws JSONException {
		GameState.targetClan = new Clan(sdata);
		if(GameState.currentUser.clanId == GameState.targetClan.id){
			GameState.currentUser.clan = new Clan(sdata);
		}
	}
	private void afterGetClanMembers(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
			if ( sdata.has("mass") ) {			
				jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
				Clan clan = GameState.currentUser.clan;
				if(clan.members == null){
					clan.members = new ArrayList<Clan.Member>();
				}
				clan.members.clear();
				if(jsonArray.length()>0){
					for (int i = 0; i < jsonArray.length(); i++) {
			        	JSONObject jsonObject = jsonArray.getJSONObject(i);        	
			        	Clan.Member member = clan.new Member(jsonObject); 
			        	clan.members.add(member);
					}
				}
			}
		}
	}
	private void afterGetClanOpponents(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		Clan clan = null;
		Clan.Opponent opponent = null;
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
			if ( sdata.has("mass") ) {			
				jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
				clan = GameState.currentUser.clan;
				if(clan.opponents == null){
					clan.opponents = new ArrayList<Clan.Opponent>();
				}
				clan.opponents.clear();
				
				if(jsonArray.length()>0){
					for (int i = 0; i < jsonArray.length(); i++) {
			        	JSONObject jsonObject = jsonArray.getJSONObject(i);        	
			        	opponent = clan.new Opponent(jsonObject); 
			        	clan.opponents.add(opponent);
					}
				}
			}
		}		
	}
	private void afterGetClanInvite(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		if(GameState.currentUser != null){
			if ( sdata.has("mass") ) {			
				jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
				
				ArrayList<User.ClanInvite> invites = GameState.currentUser.clanInvites;
				invites.clear();
				if(jsonArray.length()>0){
					for (int i = 0; i < jsonArray.length(); i++) {
			        	JSONObject jsonObject = jsonArray.getJSONObject(i);        	
			        	User.ClanInvite invite = GameState.currentUser.new ClanInvite(jsonObject); 
			        	invites.add(invite);
					}
				}
			}
		}		
	}
	private void afterGetClanInvites(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
			if ( sdata.has("mass") ) {			
				jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
				
				ArrayList<Clan.ClanInvite> invites = GameState.currentUser.clan.clanInvites;
				invites.clear();
				if(jsonArray.length()>0){
					for (int i = 0; i < jsonArray.length(); i++) {
			        	JSONObject jsonObject = jsonArray.getJSONObject(i);        	
			        	Clan.ClanInvite invite = GameState.currentUser.clan.new ClanInvite(jsonObject); 
			        	invites.add(invite);
					}
				}
			}
		}		
	}
	
	private void afterGetClanNews(JSONObject sdata) throws JSONException {
		JSONArray jsonArray=null;
		if(GameState.currentUser != null && GameState.currentUser.clan != null){
			if ( sdata.has("mass") ) {			
				jsonArray = (JSONArray) (sdata.getJSONArray("mass"));
				Clan clan = GameState.currentUser.clan;
				if(clan.news == null){
					clan.news = new ArrayList<Clan.News>();
				}
				clan.news.clear();
				if(jsonArray.length()>0){
					for (int i = 0; i < jsonArray.length(); i++) {
			        	JSONObject jsonObject = jsonArray.getJSONObject(i);        	
			        	Clan.News news = clan.new News(jsonObject); 
			        	clan.news.add(news);
					}
				}
			}
		}
	}
	
	private void afterGetUserInfo(JSONObject sdata) throws JSONException{
			try {
				User user = new User(sdata);

				if(user.id == GameState.user_id){
					if ( !sdata.isNull("tutorial_finish") ) 
						GameState.tutorialFinish = sdata.getInt("tutorial_finish");
					GameState.currentUser = user; 
					GameState.targetUser = user;
					GameState.mainCity = sdata.getInt("main_city");
					GameState.currentUser.mainCityId = GameState.mainCity;
					if ( !sdata.isNull("clan_id") && !sdata.isNull("clan_name") ) {
						GameState.currentUser.clan = new Clan(sdata.getInt("clan_id"), sdata.getString("clan_name"));
						PostHelper.getClanInfo(GameState.currentUser.clan.id); 						
					}
					
					if(sdata.has("achivement_points")){
						GameState.currentUser.achievementPoints = sdata.getInt("achivement_points");
					}
					
					if ( GameState.evMail == null ) {
						GameState.evMail = new CheckNewMail(ServerTimer.getCurrentServerTime());
					    EventQueue.instance().addEvent(GameState.evMail);
					}
					
				    ReportHelper.updateReportList = false;
				    PostHelper.getReportListOnPage(1,-1);
					GameState.evReport = new CheckNewReport(ServerTimer.getCurrentServerTime());
					EventQueue.instance().addEvent(GameState.evReport);
					GameState.evNews = new CheckNews(ServerTimer.getCurrentServerTime());
					EventQueue.instance().addEvent(GameState.evNews);
				} else {
					GameState.targetUser = user;
					if ( !sdata.isNull("clan_id") && !sdata.isNull("clan_name") ) {
						GameState.targetUser.clan = new Clan(sdata.getInt("clan_id"), sdata.getString("clan_name"));
					}
					if(sdata.has("Cities")){
		    			JSONObject jso = sdata.getJSONObject("Cities");
						afterGetCityList(jso);
		    		}
					
					if(sdata.has("Achievements")){
						afterGetUserAchievements(sdata.getJSONObject("Achievements"));
					}
					
					if(sdata.has("achivement_points")){
						GameState.targetUser.achievementPoints = sdata.getInt("achivement_points");
					}
					
				}
			} catch (ParseException e) {			
				e.printStackTrace();
			} 
	}
	
	private void afterGetUniversalCityInfo(JSONObject sdata) throws JSONException{					
		synchronized (ControlCollection.getInstance().buildingIndicators) {
			ControlCollection.getInstance().buildingIndicators.clear();			
		}
		
		JSONObject jsonO = null;
		if (sdata.has("City")) {
			jsonO = sdata.getJSONObject("City");
			afterGetCityInfo(jsonO);
			GameState.currentCity = GameState.targetCity;
			GameState.mainCity = GameState.currentCity.id;
			GameState.currentUser.mainCityId = GameState.mainCity;
			ControlHelper.updateViewportLT();
			
			if (ControlCollection.getInstance().getNamedControl("ResourcesNew") != null) {
				ControlCollection.getInstance().getNamedControl("ResourcesNew").show();
			}
		}
		
		jsonO = null;
		JSONObject jso = null;
		if (sdata.has("CityBuildings")) {
			jsonO = sdata.getJSONObject("CityBuildings");
		}
		
		if (sdata.has("CityBuildingsQueue")) {
			jso = sdata.getJSONObject("CityBuildingsQueue");
		}
		
		afterGetCityBuildingList(jsonO, jso);
		
		if (sdata.has("CityUnitProduction")) {
			jsonO = sdata.getJSONObject("CityUnitProduction");
			afterGetCityTroopProductionQueue(jsonO);			
		}
		
		if (sdata.has("CityResearches")) {
			jsonO = sdata.getJSONObject("CityResearches");
			afterGetCityResearchList(jsonO);		
		}
		
		if (sdata.has("CityResearchQueue")) {
			afterGetCityResearchQueue(sdata.getJSONObject("CityResearchQueue"));
		}		
		
		if (sdata.has("CityHero")) {
			jsonO = sdata.getJSONObject("CityHero");
			afterGetCityHero(jsonO);
		}
		
		if (sdata.has("CityRooms")) {
			jsonO = sdata.getJSONObject("CityRooms");
			afterGetCityRooms(jsonO);
		}
		
		if (sdata.has("CityRoomQueue")) {
			jsonO = sdata.getJSONObject("CityRoomQueue");
			afterGetCityRoomQueue(jsonO);
		}
		
		if (sdata.has("CitySciences")) {
			jsonO = sdata.getJSONObject("CitySciences");
			afterGetCityScience(jsonO);
		}

		if (sdata.has("CityScienceQueue")) {
			jsonO = sdata.getJSONObject("CityScienceQueue");
			afterGetCityScienceQueue(jsonO);
		}	
		
		if (sdata.has("ArmyMovement")) {
			afterGetArmyMovement(sdata.getJSONObject("ArmyMovement"));
		}	
		
		if (sdata.has("CityHero")) {
			jsonO = sdata.getJSONObject("CityHero");
			afterGetCityHero(jsonO);
		}
				
		if (sdata.has("SettlersMovement")) {
			afterGetSettlersMovement(sdata.getJSONObject("SettlersMovement"));
		}	
		
		if (sdata.has("PassiveBuffs")) {
			jsonO = sdata.getJSONObject("PassiveBuffs");
			afterGetCityPassiveBuffs(jsonO);		
		}	
		
		if (GameState.isJustLogin) {
		    if (GameState.tutorialFinish == 0) {
			    DelayedQuestParserEvent dqoe = new DelayedQuestParserEvent(0);
			    dqoe.execute();
		    }
		    GameState.isJustLogin = false;
	    }
		
		SyncCityEvent ev = new SyncCityEvent(ServerTimer.getCurrentServerTime()+ 30*1000);
		EventQueue.instance().addEvent(ev);
	}
}
