package com.solvadex.feodals2.event;

import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.Carriage;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.Field;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ProgressRecord;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.data.User;
import com.solvadex.services.IntegrationHelper;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {

    private void afterGetUniversalUserInfo(JSONObject jso) throws JSONException {

        if (jso.has("User")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("User");
            afterGetUserInfo(jsonO);
        }

        if (jso.has("UserCityes")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserCityes");
            afterGetCityList(jsonO);
        }

        if (jso.has("UserMessageList")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserMessageList");
            afterGetMailNewFromUniversalUserInfo(jsonO);
        }

        if (jso.has("UserBonuses")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserBonuses");
            afterGetUserBonuses(jsonO);
        }

        if (jso.has("UserSubscriptions")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserSubscriptions");
            afterGetUserSubscriptions(jsonO);
        }

        if (jso.has("UserTimers")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserTimers");
            afterGetUserTimers(jsonO);
        }

        if (jso.has("UserAchievements")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserAchievements");
            afterGetUserAchievements(jsonO);
        }

        if (jso.has("UserQuests")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserQuests");
            afterGetUserQuests(jsonO);
        }

        if (jso.has("UserExploreCoordinate")) {
            JSONObject jsonO;
            jsonO = jso.getJSONObject("UserExploreCoordinate");
            afterGetUserExploreCoordinate(jsonO);
        }
    }

    private void afterGetUserExploreCoordinate(JSONObject jso) throws JSONException {
        if(jso.has("mass")){
            JSONArray jsaList = jso.getJSONArray("mass");
            int length = jsaList.length();
            JSONObject jsoAchievementInfo;
            GameState.currentUser.exploreCoords.clear();

            for (int i = 0; i < length; i++) {
                jsoAchievementInfo = jsaList.getJSONObject(i);
                long coord = jsoAchievementInfo.getInt("cell_coordinates");
                GameState.currentUser.exploreCoords.add(coord);
            }
        }
    }

    private void afterGetUserProgresses(JSONObject jso) throws JSONException {

        GameState.agregator.progresses.clear();
        if(jso.has("cities")) {
            JSONObject json0 = jso.getJSONObject("cities");
            afterGetCityList(json0);
        }
        if(jso.has("buildings")) {
            JSONObject json0 = jso.getJSONObject("buildings");
            getBuildingProgresses(json0);
        }
        if(jso.has("armies")) {
            JSONObject json0 = jso.getJSONObject("armies");
            afterGetArmyMovement(json0);
            CommonHelper.armyToProgress();
        }
        if(jso.has("carriages")) {
            JSONObject json0 = jso.getJSONObject("carriages");
            afterGetCarriageMovement(json0);
            CommonHelper.carriageToProgress();
        }
        if(jso.has("sciences")) {
            JSONObject json0 = jso.getJSONObject("sciences");
            getScienceProgresses(json0);
        }
        if(jso.has("rooms")) {
            JSONObject json0 = jso.getJSONObject("rooms");
            getRoomProgresses(json0);
        }
    }

    private void afterGetCarriageMovement(JSONObject jso) throws JSONException {
        int length;
        int id, userId, avatar, homeCityId, lastCityId, lastCityCoord, destCityId, destCityCoord, wood, stone, iron, food,
                essence, count;
        String userName, lastCityName, destCityName;
        boolean fromMarket, autoSend;
        long moveStart, moveFinish;

        synchronized (GameState.carriageMovement) {
            GameState.carriageMovement.clear();
            if (jso.has("mass")) {
                JSONArray jsoCarriageList = jso.getJSONArray("mass");
                length = jsoCarriageList.length();
                JSONObject jsoCarriageInfo;

                ArrayList<Carriage> carriages = new ArrayList<Carriage>();

                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        jsoCarriageInfo = jsoCarriageList.getJSONObject(i);

                        id = jsoCarriageInfo.getInt("id");
                        userId = jsoCarriageInfo.getInt("user_id");
                        userName = jsoCarriageInfo.getString("user_name");
                        avatar = jsoCarriageInfo.getInt("avatar");
                        homeCityId = jsoCarriageInfo.getInt("home_city_id");
                        lastCityId = jsoCarriageInfo.getInt("last_city_id");
                        lastCityName = jsoCarriageInfo.getString("last_city_name");
                        lastCityCoord = jsoCarriageInfo.getInt("last_city_coord");
                        destCityId = jsoCarriageInfo.getInt("dest_city_id");
                        destCityName = jsoCarriageInfo.getString("dest_city_name");
                        destCityCoord = jsoCarriageInfo.getInt("dest_city_coord");
                        moveStart = jsoCarriageInfo.getLong("move_start");
                        moveFinish = jsoCarriageInfo.getLong("move_finish");
                        wood = jsoCarriageInfo.getInt("store_wood");
                        stone = jsoCarriageInfo.getInt("store_stone");
                        iron = jsoCarriageInfo.getInt("store_iron");
                        food = jsoCarriageInfo.getInt("store_food");
                        essence = jsoCarriageInfo.getInt("store_essence");
                        count = jsoCarriageInfo.getInt("carriage_count");
                        fromMarket = jsoCarriageInfo.getBoolean("from_market");
                        autoSend = jsoCarriageInfo.getBoolean("auto_send");

                        Carriage carriage = new Carriage(id, userId, userName, avatar, homeCityId, lastCityId, lastCityName,
                                lastCityCoord, destCityId, destCityName, destCityCoord, moveStart, moveFinish, wood, stone, iron,
                                food, essence, count, fromMarket, autoSend);

                        carriages.add(carriage);
                    }
                    GameState.carriageMovement = new ArrayList<Carriage>(carriages);
                }
            }
        }
    }

    private void getBuildingProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 1));
        }
    }

    private void getRoomProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 2));
        }
    }

    private void getScienceProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 3));
        }
    }

    private ArrayList<ProgressRecord> parseProgress(JSONObject jsoQueue, int type) throws JSONException {
        int length;
        JSONArray jsoElements;
        ArrayList<ProgressRecord> progresses = new ArrayList<ProgressRecord>();

        if(jsoQueue.has("mass")) {
            jsoElements = jsoQueue.getJSONArray("mass");
            length = jsoElements.length();

            if(length > 0) {
                JSONObject jsoElementInfo;
                for (int i = 0; i < length; i++) {
                    jsoElementInfo = jsoElements.getJSONObject(i);
                    progresses.add(new ProgressRecord(jsoElementInfo, type));
                }
            }
        }

        return progresses;
    }

    // Методы парсинга
    private void afterGetClanAchievements(JSONObject jso)  throws JSONException{
        if(jso.has("mass") && jso.has("clan_id")) {
            int clan_id = jso.getInt("clan_id");
            String clanName = jso.getString("clan_name");

            ArrayList<Achievement> achievements = new ArrayList<Achievement>();
            JSONArray jsaList = jso.getJSONArray("mass");
            int length = jsaList.length();
            JSONObject jsoAchievement;
            int acId;
            Achievement ach;
            for (int i = 0; i < length; i++) {
                jsoAchievement = jsaList.getJSONObject(i);
                acId = jsoAchievement.getInt("achievement_id");
                ach = GameState.achievementClan.get(acId);

                if(ach != null) {
                    if (jsoAchievement.has("achievement_progress"))
                        ach.progress = jsoAchievement.getInt("achievement_progress");

                    achievements.add(ach);
                }
            }

            if(clan_id == GameState.currentUser.clanId) {
                if(GameState.currentUser.clan == null)
                    GameState.currentUser.clan = new Clan(clan_id, clanName);
                GameState.currentUser.clan.achievements = achievements;
            } else {
                GameState.targetUser.clan = new Clan(clan_id, clanName);
                GameState.targetUser.clan.achievements = achievements;
                GameState.targetClan.achievements = achievements;
            }
        }
    }

    private void afterGetUserAchievements(JSONObject jso)  throws JSONException{
        if (jso.has("mass") && jso.has("user_id")) {
            int user_id = jso.getInt("user_id");

            ArrayList<Achievement> achievements = new ArrayList<Achievement>();
            JSONArray jsaList = jso.getJSONArray("mass");
            int length = jsaList.length();
            JSONObject jsoAchievement;
            int userAchievementId;
            Achievement ach;
            for (int i = 0; i < length; i++) {
                jsoAchievement = jsaList.getJSONObject(i);
                userAchievementId = jsoAchievement.getInt("achievement_id");
                ach = GameState.achievements.get(userAchievementId);

                if(ach != null) {
                    if (jsoAchievement.has("taken"))
                        ach.taken = jsoAchievement.getInt("taken");
                    if (jsoAchievement.has("progress"))
                        ach.progress = jsoAchievement.getInt("progress");

                    achievements.add(ach);
                }

            }
            if (user_id == GameState.currentUser.id) {
                GameState.currentUser.achievements = achievements;
            } else if (GameState.targetUser != null && GameState.targetUser.id == user_id) {
                GameState.targetUser.achievements = achievements;
            } else {
                User targetUser = new User();
                targetUser.id = user_id;
                targetUser.achievements = achievements;
                GameState.targetUser = targetUser;
            }
        }
    }

    private void afterGetServerTime(JSONObject jso)  throws JSONException{

        if(!jso.isNull("time")) {
            ServerTimer.initTimeShift(jso.getLong("time") * 1000);
            Log.i("ServerTimer.timeShift", String.valueOf(ServerTimer.timeShift));
        }

    }

    private void afterGetUnionScienceCooldownExists(JSONObject jso) throws JSONException{
        if(GameState.currentUser != null && GameState.currentUser.clan != null){
            Clan clan = GameState.currentUser.clan;
            int clanId = jso.getInt("clan_id");

            if(clanId == clan.id){
                int ans = jso.getInt("ans");
                if(ans == 914){
                    int scienceId = jso.getInt("unionscience_id");
                    UnionScience s = GameState.unionScience.get(scienceId);
                    clan.finishCooldownUnionScience(s);
                } else if(ans == 1) {
                    int scienceId = jso.getInt("unionscience_id");
                    long startTime = jso.getLong("start_time");
                    long finishTime = jso.getLong("finish_time");
                    UnionScience science =  GameState.unionScience.get(scienceId);
                    CooldownUnionScienceEvent ev = (CooldownUnionScienceEvent) clan.unionScienceActivateEvents.get(science);
                    if(ev != null){
                        ev.startTime = 1000 * startTime;
                        ev.finishTime = 1000 * finishTime;
                        ev.eventTime = ev.finishTime;
                        Log.e("//Восстановление ещё не окончено", "!!!");
                        Log.e("scienceId", ""+scienceId);
                        Log.e("startTime", ""+ev.startTime);
                        Log.e("finishTime", ""+ev.finishTime);
                    }
                    EventQueue.instance().add(ev);
                }
            }
        }
    }

    private void afterGetUnionScienceActivateExists(JSONObject jso) throws JSONException{
        if(GameState.currentUser != null && GameState.currentUser.clan != null){
            Clan clan = GameState.currentUser.clan;
            int clanId = jso.getInt("clan_id");

            if(clanId == clan.id){
                int ans = jso.getInt("ans");
                if(ans == 914){
                    int scienceId = jso.getInt("unionscience_id");
                    UnionScience s = GameState.unionScience.get(scienceId);
                    clan.disactivateUnionScience(s);
                    clan.cooldownUnionScience(s);
                    PostHelper.getUnionScienceCooldownExists(clanId, scienceId);
                } else if(ans == 1) {
                    int scienceId = jso.getInt("unionscience_id");
                    long startTime = jso.getLong("start_time");
                    long finishTime = jso.getLong("finish_time");
                    UnionScience science =  GameState.unionScience.get(scienceId);
                    clan.disactivateUnionScience(science);
                    clan.activateUnionScience(science, startTime, finishTime);
                }
            }
        }
    }

    private void afterGetUnionScienceExists(JSONObject jso) throws JSONException{
        if(GameState.currentUser != null && GameState.currentUser.clan != null){
            Clan clan = GameState.currentUser.clan;
            int clanId = jso.getInt("clan_id");

            if(clanId == clan.id){
                if (jso.has("made")) {
                    int scienceId = jso.getInt("unionscience_id");
                    UnionScience s = GameState.unionScience.get(scienceId);
                    s.state = 0;
                    clan.unionScience.add(s);
                    clan.unionScienceResearchEvents.remove(s);
                    clan.progressStartTime = 0;
                    clan.progressFinishTime = 0;
                    clan.progressUnionScience = null;
                } else {
                    int scienceId = jso.getInt("unionscience_id");
                    long startTime = jso.getLong("start_time");
                    long finishTime = jso.getLong("finish_time");
                    UnionScience science =  GameState.unionScience.get(scienceId);
                    BuildUnionScienceEvent ev = (BuildUnionScienceEvent) clan.unionScienceResearchEvents.get(science);
                    if(ev != null){
                        ev.startTime = startTime;
                        ev.finishTime = startTime + finishTime;
                        ev.eventTime = Math.abs(finishTime-startTime);
                        ev.countTime();
                    }
                    EventQueue.instance().add(ev);
                }

            }
        }
    }

    private void afterGetCityScienceExists(JSONObject jso) throws JSONException{
        int cityId = jso.getInt("city_id");
        if(cityId == GameState.currentCity.id){
            if(jso.has("made")) {
                int scienceId = jso.getInt("science_id");
                jso.getLong("made");
                Science s = new Science(scienceId);
                GameState.currentCity.science.put(scienceId, s);
                IntegrationHelper.onNewScience(s);

                for(Science science : GameState.currentCity.scienceEvents.keySet()){
                    if(science.id == scienceId){
                        GameState.currentCity.scienceEvents.remove(science);
                        break;
                    }
                }

                PostHelper.getCityPassiveBuffs(cityId);
            } else {
                int id = jso.getInt("id");
                int scienceId = jso.getInt("science_id");
                long startTime = jso.getLong("start_time");
                long finishTime = jso.getLong("finish_time");

                for(Science science : GameState.currentCity.scienceEvents.keySet()){
                    BuildScienceEvent ev = (BuildScienceEvent) GameState.currentCity.scienceEvents.get(science);
                    if(ev.scienceId == scienceId){
                        ev.queue_id = id;
                        ev.startTime = startTime;
                        ev.finishTime = finishTime;
                        ev.eventTime = Math.abs(finishTime-startTime);
                        ev.countTime();
                        EventQueue.instance().add(ev);
                    }
                }
            }

            ControlHelper.updateViewportRTCategories();
            ControlHelper.updateBuildingIndicator(GameState.currentCity.university);
            ControlHelper.updateAccelerator();
            ControlHelper.hideClock();
        }
    }

    private void afterGetCityScienceQueue(JSONObject jso) throws JSONException{
        if(jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            int length = jsaList.length();
            int cityId = jso.getInt("city_id");

            if(cityId == GameState.currentCity.id) {
                GameState.currentCity.clearScienceEvents();
                if (length > 0) {
                    JSONObject jsoScience;
                    int id;
                    int scienceId;
                    int cityBuildingId;
                    long startTime = -1 ;
                    long finishTime = -1;
                    for (int i = 0; i < length; i++) {
                        jsoScience = jsaList.getJSONObject(i);

                        id = jsoScience.getInt("id");
                        scienceId = jsoScience.getInt("science_id");
                        cityBuildingId = jsoScience.getInt("city_building_id");
                        if(jsoScience.isNull("start_time"))
                            startTime = -1;
                        else
                            startTime = jsoScience.getLong("start_time");

                        if(jsoScience.isNull("finish_time"))
                            finishTime = -1;
                        else
                            finishTime = jsoScience.getLong("finish_time");

                        Science science = GameState.currentCity.science.get(scienceId);

                        if(science != null)
                            science.state = 6;
                        else {
                            science = GameState.science.get(scienceId);
                            science.state = 1;
                        }

                        BuildScienceEvent ev = new BuildScienceEvent(id, cityId, scienceId, cityBuildingId,
                                startTime, finishTime);
                        EventQueue.instance().addEvent(ev);
                        GameState.currentCity.scienceEvents.put(science, ev);
                        ControlHelper.updateViewportRTCategories();
                        ControlHelper.updateBuildingIndicator(GameState.currentCity.university);
                    }
                }
            }
        }
    }

    private void afterGetCityRoomQueue(JSONObject jso) throws JSONException {
        GameState.currentCity.createCityQueueRoom(jso);
        ControlHelper.updateViewportRTCategories();
    }

    private void afterGetCityRooms(JSONObject jso) throws JSONException {
        GameState.currentCity.createCityRooms(jso);
    }

    private void afterGetCityRoomExists(JSONObject jso) throws JSONException {
        GameState.currentCity.checkRoomExists(jso);

        ControlHelper.updateAccelerator();
        ControlHelper.updateViewportRTCategories();
    }

    private void afterGetCityScience(JSONObject jso) throws JSONException {
        if(jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            int length = jsaList.length();
            GameState.currentCity.science.clear();

            if (length > 0) {
                int scienceId;
                for (int i = 0; i < length; i++) {
                    scienceId = jsaList.getJSONObject(i).getInt("science_id");
                    Science science = GameState.science.get(scienceId);
                    if(science != null){
                        science.state = 0;
                        GameState.currentCity.science.put(scienceId, science);
                    }
                }
            }
        }
    }

    private void afterGetCityHero(JSONObject jso) throws JSONException {
        int exist = jso.getInt("exist");
        if(exist == 1) {
            GameState.currentCity.hero = new CityHero(jso);
        } else if(exist == 2) {
            // Идёт производство
            int cityBuildingId = jso.getInt("city_building_id");

            if(GameState.currentCity.unitProductionQueue.get(cityBuildingId).isEmpty()) {

                Log.e("cityBuildingId", String.valueOf(cityBuildingId));
                long timeToBuild = jso.getInt("finish_time");
                int troopId = jso.getInt("troop_id");
                int count = jso.getInt("troop_count");
                int cityId = jso.getInt("city_id");

                UnitProductionEvent ev = new UnitProductionEvent(timeToBuild, troopId, count,
                        cityBuildingId, cityId);
                EventQueue.instance().addEvent(ev);
                ControlHelper.updateViewportRTCategories();
            }
        } else if(exist == 3) {
            GameState.currentCity.hero = null;
        }
    }

    private void afterGetField(JSONObject jso) throws JSONException{
        synchronized (GameState.targetField) {
            GameState.targetField = new Field(jso);
        }
    }

    private void afterGetCityInfo(JSONObject jso) throws JSONException{
        synchronized (GameState.currentCity) {
            City cityFromPost = new City(jso);
            GameState.targetUser = new User();
            GameState.targetUser.id = cityFromPost.userId;

            if(GameState.targetUser.id == GameState.currentUser.id){
                GameState.targetUser.login = GameState.currentUser.login;
                if(GameState.currentUser.clan == null){
                    if(!jso.isNull("clan_id")&&!jso.isNull("clan_name"))
                        GameState.currentUser.clan = new Clan(jso.getInt("clan_id"), jso.getString("clan_name"));
                }
                GameState.targetUser.clan = GameState.currentUser.clan;
            } else {
                GameState.targetUser.login = jso.getString("user_name");
                if(!jso.isNull("clan_id")&&!jso.isNull("clan_name")) {
                    GameState.targetUser.clan = new Clan(jso.getInt("clan_id"), jso.getString("clan_name"));
                    GameState.targetUser.clanId = jso.getInt("clan_id");
                } else
                    GameState.targetUser.clan = null;

                if(!jso.isNull("relation"))
                    GameState.targetUser.relation = jso.getInt("relation");
            }
            GameState.targetUser.cityList.put(cityFromPost.id, cityFromPost);

            GameState.targetCity = cityFromPost;
        }
    }

}
