package com.solvadex.feodals2.event;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IQuitClick;
import com.solvadex.feodals2.UI.clicks.IUpdateApkClick;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.event.callbacks.ICallback;
import com.solvadex.services.IntegrationHelper;
import com.solvadex.services.PlatformHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {

	private static long emptyQueueTimeout = 1000l;
	private static long notEmptyQueueTimeout = 100l;
	
	public boolean shouldStop = false;
	private long timeout = notEmptyQueueTimeout;
	
	private HttpClient httpclient = null;
	
	private int lastUsedServer = -1;
	private HttpPost httpPost = null;
	
	public PostQueue queue = PostQueue.instance();
	
	@Override
	public void run() {
		HttpEntity curEntity = null;
        while (!shouldStop) {
            //  start sending request
            try {
                curEntity = queue.getNextPost();
                if (lastUsedServer != GameState.server || httpPost == null) {
                    String url;
                    switch (GameState.server) {
                        case 0:
                            url = String.format("http://%s/wrapper.php", "game-server.example");
                            break;
                        default:
                            url = String.format("http://s%2$d.%1$s/wrapper.php", "game-server.example", GameState.server);
                            break;
                    }

                    if (httpPost != null)
                        httpPost = null;

                    httpPost = new HttpPost(url);
                    httpPost.addHeader("Accept-Encoding", "gzip");
                    lastUsedServer = GameState.server;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (curEntity != null) {

                //  call request
                httpPost.setEntity(curEntity);
                //  parse response
                try {
                    String response = "";
                    HttpResponse httpResponse = httpclient.execute(httpPost);
                    Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
                    if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                        HttpEntity responseEntity = httpResponse.getEntity();
                        GZIPInputStream gis = new GZIPInputStream(responseEntity.getContent());
                        char[] chars = new char[1024];
                        BufferedReader in = new BufferedReader(new InputStreamReader(gis, "UTF-8"));
                        while (true) {
                            int read = in.read(chars);
                            if (read > 0)
                                response += String.valueOf(chars, 0, read);
                            else {
                                gis.close();
                                break;
                            }
                        }
                    } else {
                        HttpEntity responseEntity = httpResponse.getEntity();
                        if (responseEntity != null)
                            response = EntityUtils.toString(responseEntity);
                    }

                    if (response != null && !response.equals("")) {
                        JSONObject jso = null;
                        try {
                            jso = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (jso != null) {
                            //  get data
                            try {
                                int type, ans;
                                type = jso.getInt("getter_id");
                                ans = jso.getInt("ans");

                                if (ans == 1) {
                                    switch (type) {
                                        //  login local
                                        case 11: {
                                            afterLoginAction(jso);
                                            break;
                                        }
                                        //  login global
                                        case 13: {
                                            afterLoginAction(jso);
                                            break;
                                        }
                                        case 14: {
                                            afterDeanonimize(ans);
                                            break;
                                        }
                                        case 17: {
                                            UIWindow enterWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("EnterUserNameWindow");
                                            UIText textNotice = (UIText) enterWnd.getControlBySID("textNotice");
                                            textNotice.setColor("#00FF00");
                                            textNotice.setText(TextConstants.ERROR_LOGIN_NOT_EXISTS());
                                            textNotice.show();
                                            break;
                                        }
                                        case 20: {
                                            GameState.currentUser.gender = jso.getInt("gender");
                                            GameState.currentUser.email = jso.getString("mail");
                                            GameState.currentUser.About = jso.getString("about");
                                            break;
                                        }
                                        //  donate res to clan
                                        case 22: {
                                            if (GameState.currentUser == null || GameState.currentUser.clan == null)
                                                break;
                                            if (!jso.isNull("money"))
                                                GameState.currentUser.getMoney(jso.getInt("money"));
                                            if (!jso.isNull("essence"))
                                                GameState.currentCity.takeEssence(jso.getInt("essence"));
                                            ControlHelper.openClanWh(false);
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_SEND_RES_CLAN(), TextConstants.OK(), null, 2);
                                            ControlHelper.openClanSendResWindow();
                                            break;
                                        }
                                        //  user buy subscription
                                        case 23: {
                                            ControlHelper.hideClock();
                                            afterUserBuySubscription(jso);
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            break;
                                        }
                                        case 24: {
                                            afterMercenariesUpgrade(jso);
                                            CommonHelper.getMoney(GameState.mercenariesPackCost);
                                            ControlHelper.hideClock();
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_BUY_MERCENARIES(), TextConstants.OK(), null, 2);
                                            break;
                                        }
                                        //  set relations
                                        case 25: {
                                            afterSetRelation(jso);
                                            break;
                                        }
                                        case 26: {
                                            int timerPrice = GameState.timersList.get(GameState.tmpId).cost;
                                            CommonHelper.getMoney(timerPrice);
                                            afterGetUserTimers(jso);
                                            ControlHelper.hideClock();
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_BUY_TIMER(), TextConstants.OK(), null, 2);
                                            break;
                                        }
                                        case 27: {
                                            GameState.currentUser.login = jso.getString("new_name");
                                            if (GameState.targetUser != null && GameState.targetUser.id == GameState.currentUser.id)
                                                GameState.targetUser.login = jso.getString("new_name");
                                            ControlHelper.updateCurentUserInfo();
                                            break;
                                        }
                                        case 28: {
                                            GameState.tutorialFinish = 1;
                                            IntegrationHelper.onTutorialFinish();
                                            break;
                                        }
                                        //  fill warehouse
                                        case 41: {
                                            //  get money
                                            CommonHelper.getMoney(GameState.fillWarehouseCost);
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            ControlHelper.showNormalState();
                                            break;
                                        }
                                        case 42: {
                                            GameState.currentCity.name = jso.getString("new_name");
                                            if (GameState.targetCity != null && GameState.targetCity.id == GameState.currentCity.id)
                                                GameState.targetCity.name = jso.getString("new_name");
                                            ControlHelper.updateViewportLT();
                                            break;
                                        }
                                        //  start building!
                                        case 50: {
                                            if (!jso.isNull("queue_id")) {
                                                GameState.tmpArray = new ArrayList<Pair<Integer, Integer>>();
                                                GameState.tmpArray.add(
                                                        new Pair<Integer, Integer>(jso.isNull("city_building_id") ? 0 : jso.getInt("city_building_id"), 0));
                                                CommonHelper.buildByServerCommand(
                                                        GameState.objectforbuild,
                                                        GameState.tmpBuildingId,
                                                        jso.getInt("city_id"),
                                                        jso.getInt("queue_id"),
                                                        jso.isNull("start_time") ? 0 : jso.getLong("start_time"),
                                                        jso.getLong("build_time"));
                                            } else {
                                                afterBuildingStartError(ans);
                                            }
                                            break;
                                        }
                                        //  building cancel
                                        case 51: {
                                            CommonHelper.cancelBuilding(GameState.objectforcancel, true);
                                            break;
                                        }
                                        //  finish build
                                        case 52: {
                                            int cityId = jso.getInt("city_id");
                                            //  save citybuilding id's
                                            if (cityId == GameState.currentCity.id) {
                                                GameState.tmpArray = new ArrayList<Pair<Integer, Integer>>();
                                                JSONArray list = jso.getJSONArray("mass");
                                                for (int i = 0; i < list.length(); i++) {
                                                    JSONObject jO = list.getJSONObject(i);
                                                    GameState.tmpArray.add(
                                                            new Pair<Integer, Integer>(
                                                                    jO.isNull("id") ? 0 : jO.getInt("id"),
                                                                    jO.isNull("location") ? 0 : jO.getInt("location")));
                                                }
                                                CommonHelper.finishBuildings(true, GameState.currentCity.id);
                                            }
                                            break;
                                        }
                                        //  move building
                                        case 53: {
                                            CommonHelper.moveBuilding(GameState.flagObjectMoving, GameState.flagObjectMovingStartPosition, true);
                                            break;
                                        }
                                        case 54: {
                                            CommonHelper.destroyBuilding(true);
                                            break;
                                        }
                                        case 55: {
                                            CommonHelper.getMoney(GameState.timerCost);
                                            afterGetCityBuildingQueue(jso);
                                            break;
                                        }
                                        //  start room building
                                        case 60: {
                                            int id = jso.getInt("id");
                                            int city_id = jso.getInt("city_id");
                                            int room_id = jso.getInt("room_id");
                                            int roomType = jso.getInt("type");
                                            int for_gold = jso.getInt("for_gold");
                                            int sequence = jso.isNull("sequence_id") ? -1 : jso.getInt("sequence_id");
                                            long startTime = jso.getLong("start_time");
                                            long finishTime = jso.getLong("build_time");
                                            String s = jso.isNull("specific_json") ? null : jso.getString("specific_json");
                                            Room rm = GameState.currentCity.rooms.get(roomType);
                                            if (rm != null)
                                                rm.state = 6;
                                            else {
                                                rm = GameState.rooms.get(room_id);
                                                rm.state = 1;
                                            }

                                            if (for_gold == 1) {
                                                int price = (int) GameState.rooms.get(room_id).getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY);
                                                GameState.currentUser.getMoney(price);
                                            }

                                            BuildRoomEvent ev = new BuildRoomEvent(id, city_id, room_id, sequence, roomType, startTime, finishTime, s);
                                            EventQueue.instance().add(ev);
                                            GameState.currentCity.roomEvents.put(rm, ev);

                                            ControlHelper.hideClock();
                                            ControlHelper.openRooms(GameState.currentCity);
                                            ControlHelper.updateViewportRTCategories();
                                            break;
                                        }
                                        case 61: {
                                            int co = jso.getInt("queue_id");
                                            for (Room rm : GameState.currentCity.roomEvents.keySet()) {
                                                BuildRoomEvent ev = (BuildRoomEvent) GameState.currentCity.roomEvents.get(rm);
                                                if (ev.queue_id == co) {
                                                    EventQueue.instance().remove(ev);
                                                    GameState.currentCity.roomEvents.remove(rm);
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 62: {
                                            CommonHelper.finishRooms(true);
                                            break;
                                        }
                                        //  instant finish room build
                                        case 63: {
                                            CommonHelper.getMoney(GameState.timerCost);
                                            afterGetCityRoomQueue(jso);
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 64: {
                                            afterRoomBonusActivate(jso);
                                            break;
                                        }
                                        //  start research
                                        case 70: {
                                            ResearchHelper.startResearch(GameState.researchforresearch, true);
                                            break;
                                        }
                                        //  add science
                                        case 80: {
                                            int scienceId = jso.getInt("science_id");
                                            int cityId = jso.getInt("city_id");
                                            int queueId = jso.getInt("queue_id");
                                            long startTime = jso.getLong("start_time");
                                            long endTime = jso.getLong("finish_time");
                                            int cityBuilding = jso.getInt("city_building_id");
                                            int flag = jso.getInt("for_gold");

                                            Science science = GameState.currentCity.science.get(scienceId);
                                            if (science != null)
                                                science.state = 6;
                                            else {
                                                science = GameState.science.get(scienceId);
                                                science.state = 1;
                                            }

                                            if (flag == 1)
                                                CommonHelper.getMoney(science.costGold);

                                            BuildScienceEvent ev = new BuildScienceEvent(queueId, cityId, scienceId, cityBuilding, startTime, endTime);
                                            EventQueue.instance().add(ev);
                                            GameState.currentCity.scienceEvents.put(science, ev);
                                            ControlHelper.updateViewportRTCategories();
                                            ControlHelper.updateBuildingIndicator(GameState.currentCity.university);
                                            ControlHelper.openScience(science.group_type);
                                            QuestEventHandler.handleEvent(new QuestEvent(
                                                    4, 1,
                                                    Integer.toString(scienceId), null, null,
                                                    Integer.toString(cityId), null));
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 81: {
                                            afterUnionScienceStart(jso);
                                            break;
                                        }
                                        case 82: {
                                            afterActivateUnionScience(jso);
                                            break;
                                        }
                                        //  finish science building (for gold)
                                        case 83: {
                                            CommonHelper.getMoney(GameState.timerCost);
                                            afterGetCityScienceQueue(jso);
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 89:
                                        {
                                            JSONArray ma = jso.getJSONArray("mass");
                                            JSONObject jso_tmp = ma.getJSONObject(0);

                                            if (!jso_tmp.isNull("unread_count"))
                                                GameState.currentUser.unreadMailCount = jso_tmp.getInt("unread_count");
                                            if (!jso_tmp.isNull("unread_count_rep"))
                                                GameState.currentUser.unreadReportount = jso_tmp.getInt("unread_count_rep");
                                            ControlHelper.updateMailCount();
                                            break;
                                        }

                                        case 90: // Set message
                                        {
                                            afterSendMessage(jso);
                                            JSONArray ma = jso.getJSONArray("mass");
                                            JSONObject jsoMailInf = ma.getJSONObject(0);
                                            Mail mail = new Mail(jsoMailInf);

                                            int recipientId = mail.senderId == GameState.currentUser.id ? mail.receiverId : mail.senderId;
                                            String login = mail.senderId == GameState.currentUser.id ? mail.receiverName : mail.senderName;

                                            if (GameState.newMes)
                                                ControlHelper.openMailWindow(false, recipientId, login, true);
                                            GameState.newMes = true;
                                            GameState.currentUser.sendingMail = false;
                                            break;
                                        }
                                        case 91: { // Delete MESS
                                            afterDeleteMessage(jso);
                                            break;
                                        }
                                        case 92: { //Update mail count
                                            JSONArray ma = jso.getJSONArray("mass");
                                            JSONObject jso_tmp = ma.getJSONObject(0);

                                            if (!jso_tmp.isNull("unread_count"))
                                                GameState.currentUser.unreadMailCount = jso_tmp.getInt("unread_count");
                                            if (!jso_tmp.isNull("unread_count_rep"))
                                                GameState.currentUser.unreadReportount = jso_tmp.getInt("unread_count_rep");
                                            ControlHelper.updateMailCount();
                                            break;
                                        }
                                        case 95: {
                                            afterDeleteMessageChain(jso);
                                            break;
                                        }
                                        case 96: {
                                            afterRecoveryMessage(jso);
                                            break;
                                        }
                                        case 97: {
                                            afterRecoveryMessageChain(jso);
                                            break;
                                        }
                                        case 98: // Delete report
                                        {
                                            GameState.db.deleteReports(GameState.reportsToDelete);
                                            for (Integer rep : GameState.reportsToDelete)
                                                PostHelper.setReportRead(rep);
                                            break;
                                        }

                                        //  build troops
                                        case 100: {
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            afterGetCityTroopProductionQueue(jso);
                                            break;
                                        }
                                        //  build troops for gold
                                        case 101: {
                                            int price = GameState.purchaseType.get(CommonConstants.PurchaseType.UNITS_ACCELERATE.id()).cost;
                                            CommonHelper.getMoney(price);
                                            afterGetCityTroopProductionQueue(jso);
                                            ControlHelper.hideClock();
                                            PostHelper.getCityTroopList(GameState.currentCity.id);
                                            break;
                                        }
                                        case 110: {
                                            afterUserGetAward(jso);
                                            break;
                                        }
                                        case 120: {
                                            PostHelper.getCityHero(GameState.currentCity.id);
                                            PostHelper.getArmyMovement();
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 121: {//Army return
                                            afterArmyReturn(jso);
                                            break;
                                        }
                                        case 122: {
                                            CommonHelper.getMoney(GameState.timerCost);
                                            PostHelper.getArmyMovement();
                                            PostHelper.getCityReinforce(GameState.currentCity.id);
                                            break;
                                        }
                                        case 130: {
                                            GameState.currentCity.carriage = jso.getInt("carriage_count");
                                            break;
                                        }
                                        case 131: {
                                            GameState.currentCity.carriage = jso.getInt("carriage_count");
                                            break;
                                        }
                                        case 132: {
                                            GameState.currentCity.carriage = jso.getInt("carriage_count");
                                            break;
                                        }
                                        case 134: {
                                            int total = GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost;
                                            CommonHelper.getMoney(total);
                                            if (GameState.exchangeCount != null) {
                                                for (CommonConstants.Items k : GameState.exchangeCount.keySet())
                                                    GameState.currentCity.addResource(k, GameState.exchangeCount.get(k));
                                                GameState.exchangeCount = null;
                                            }
                                            if (GameState.click != null) {
                                                GameState.click.onClick();
                                                GameState.click = null;
                                            }
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 140: {
                                            // create clan
                                            int id = jso.getInt("id");
                                            String name = jso.getString("name");
                                            String description = jso.isNull("description") ? "" : jso.getString("description");
                                            int avatar = jso.isNull("avatar") ? 0 : jso.getInt("avatar");

                                            GameState.currentUser.clanId = id;
                                            GameState.currentUser.clanRole = 1;
                                            GameState.currentUser.clan = new Clan(id, name);
                                            GameState.currentUser.clan.description = description;
                                            GameState.currentUser.clan.avatar = avatar;
                                            GameState.currentUser.clan.leaderId = GameState.currentUser.id;
                                            IntegrationHelper.onNewClan(GameState.currentUser.clan);
                                            ControlHelper.showNormalState();
                                            new IOpenCategoryClanClick().onClick();
                                            break;
                                        }
                                        case 141: {
                                            // delete clan
                                            afterClanDestroy();
                                            break;
                                        }
                                        case 143: {
                                            // change master
                                            afterClanChangeLeader();
                                            break;
                                        }
                                        case 144: {
                                            // change clan name
                                            GameState.currentUser.clan.name = GameState.currentUser.clan.newText;
                                            break;
                                        }
                                        case 145: {
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_CLAN_INVITE(), TextConstants.OK(), null, 2);
                                            break;
                                        }
                                        case 146: {
                                            if (GameState.currentUser.clan == null)
                                                break;
                                            Clan.News n = GameState.currentUser.clan.new News(jso.getInt("id"), jso.getInt("clan_id"), jso.getLong("time"), jso.getString("news"));
                                            if (GameState.currentUser.clan.news.size() == 0)
                                                GameState.currentUser.clan.news.add(n);
                                            else
                                                GameState.currentUser.clan.news.add(0, n);
                                            break;
                                        }
                                        case 147: {
                                            // clan description
                                            GameState.currentUser.clan.description = GameState.currentUser.clan.newText;
                                            break;
                                        }
                                        case 149: {
                                            // set user role
                                            Log.i("ServerResponse", "success set role");
                                            break;
                                        }
                                        case 150: {
                                            GameState.currentUser.clan = new Clan(GameState.currentUser.tmpId, GameState.currentUser.tmpStr);
                                            GameState.currentUser.clanId = GameState.currentUser.clan.id;
                                            GameState.currentUser.clanRole = 2;
                                            ControlHelper.showNormalState();
                                            new IOpenCategoryClanClick().onClick();
                                            break;
                                        }
                                        case 156: {
                                            if (GameState.currentUser == null || GameState.currentUser.clan == null)
                                                break;
                                            if (jso.getInt("clan_id") == GameState.currentUser.clan.id)
                                                if (!jso.isNull("tax"))
                                                    GameState.currentUser.clan.tax = jso.getInt("tax");
                                            break;
                                        }
                                        case 157: {
                                            new IOpenExplication(TextConstants.SUCCESS_CLAN_INVITE_REQUEST(), TextConstants.OK(), null, 2).onClick();
                                            break;
                                        }
                                        case 200: // delete marker
                                        {
                                            if (GameState.currentUser == null)
                                                break;

                                            long cell = GameState.currentUser.markers.get(jso.getInt("marker_id"));
                                            int x = (int) (cell % 10000), y = (int) (cell / 10000);
                                            WorldMap.instance().setMarker(x, y, false);
                                            GameState.currentUser.markers.remove(jso.getInt("marker_id"));
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 201: // установить маркер
                                        {
                                            if (GameState.currentUser == null)
                                                break;

                                            int id = jso.getInt("marker_id");
                                            long cell = jso.getLong("map_cell");
                                            int x = (int) (cell % 10000), y = (int) (cell / 10000);

                                            WorldMap.instance().setMarker(x, y, true);
                                            GameState.currentUser.markers.put(id, cell);
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 202://уже исследовано
                                        {
                                            afterGetUserExploreCoordinate(jso);
                                            break;
                                        }
                                        case 220: {
                                            ControlCollection.getInstance().getNamedControl("CreateCity").hide();
                                            ControlHelper.hideClock();
                                            new IOpenExplication(TextConstants.SETTLERS_SENT(), TextConstants.OK(), null, 2).onClick();
                                            PostHelper.getCityTroopList(GameState.currentCity.id);
                                            afterGetSettlersMovement(jso);
                                            break;
                                        }
                                        case 221: {
                                            CommonHelper.getMoney(GameState.timerCost);
                                            PostHelper.getSettlersMovement(GameState.currentCity.id);
                                            break;
                                        }
                                        case 230: {
                                            int questId = jso.getInt("quest_id");
                                            ServerQuest quest = GameState.quest.get(questId);
                                            GameState.currentUser.quests.remove(questId);
                                            GameState.currentUser.quests.put(questId, true);
                                            ControlCollection.getInstance().getNamedControl("QuestInfo").hide();
                                            ControlHelper.openQuestWindow(quest.type, true, true);
                                            ControlHelper.hideClock();
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            break;
                                        }
                                        /*** UNIVERSAL CACHING ***/

                                        // get_server_list
                                        case 2000: {
                                            afterGetServerList(jso);
                                            break;
                                        }
                                        // get_server_time
                                        case 2001: {
                                            afterGetServerTime(jso);
                                            break;
                                        }
                                        //  get_cache_version
                                        case 2002: {
                                            afterGetServerVersion(jso);
                                            break;
                                        }

                                        //  get_localized_strings
                                        case 2003: {
                                            afterGetLocalizedStrings(jso);
                                            break;
                                        }

                                        //  get_universal_user_info
                                        case 2010: {
                                            afterGetUniversalUserInfo(jso);
                                            break;
                                        }

                                        //  get_universal_city_info
                                        case 2011: {
                                            afterGetUniversalCityInfo(jso);
                                            break;
                                        }
                                        case 2012: // get_total_premium
                                        {
                                            afterGetTotalPremium(jso);
                                            break;
                                        }

                                        /*** LOCAL USER INF. ***/

                                        // get_user_info
                                        case 2020: {
                                            afterGetUserInfo(jso);
                                            break;
                                        }
                                        //  get_city_list
                                        case 2021: {
                                            afterGetCityList(jso);
                                            break;
                                        }
                                        //  get_user_bonuses
                                        case 2022: {
                                            afterGetUserBonuses(jso);
                                            break;
                                        }
                                        //  get_user_subscriptions
                                        case 2023: {
                                            afterGetUserSubscriptions(jso);
                                            break;
                                        }
                                        //  get_user_achievements
                                        case 2024: {
                                            afterGetUserAchievements(jso);
                                            break;
                                        }
                                        case 2026: // get_avatar_list
                                        {
                                            afterGetAvatarList(jso);
                                            break;
                                        }
                                        //  get_user_progresses
                                        case 2027: {
                                            afterGetUserProgresses(jso);
                                            break;
                                        }
                                        //  get_user_quests
                                        case 2028: {
                                            afterGetUserQuests(jso);
                                            break;
                                        }
                                        //  get_user_timers
                                        case 2029: {
                                            afterGetUserTimers(jso);
                                            break;
                                        }

                                        case 2031: {
                                            if (jso.has("mass"))
                                                GameState.tutorialFinish = jso.getInt("mass");
                                            break;
                                        }

                                        case 2032: {
                                            Log.e("EstimateForGoldGameEvent", "answer");
                                            Log.e("EstimateForGoldGameEvent", jso.toString());
                                            int res = jso.getInt("mass");
                                            if (res == 0 && GameState.createEstimateForGoldEvent) {
                                                GameState.createEstimateForGoldEvent = false;
                                                GameState.showEstimateForGoldForCurrentuser = true;
                                                EstimateForGoldGameEvent ev = new EstimateForGoldGameEvent(120000L);
                                                EventQueue.instance().add(ev);
                                            }
                                            break;
                                        }

                                        /*** SELECTED CITY INF. ***/

                                        // get_city_info
                                        case 2040: {
                                            afterGetCityInfo(jso);
                                            break;
                                        }
                                        //  get_city_resources
                                        case 2041: {
                                            afterGetCityResources(jso);
                                            break;
                                        }
                                        //  get_city_building_list
                                        case 2042: {
                                            afterGetCityBuildingList(jso);
                                            break;
                                        }
                                        //  get_city_reinforce
                                        case 2043: {
                                            afterGetCityReinforce(jso);
                                            break;
                                        }
                                        //  get_city_science_list
                                        case 2044: {
                                            afterGetCityResearchList(jso);
                                            break;
                                        }
                                        //  get_city_science_research
                                        case 2045: {
                                            afterGetCityScience(jso);
                                            break;
                                        }
                                        //  get_city_rooms
                                        case 2046: {
                                            afterGetCityRooms(jso);
                                            break;
                                        }

                                        //  get_city_troop_list
                                        case 2047: {
                                            afterGetCityTroopList(jso);
                                            break;
                                        }
                                        //  get_city_hero
                                        case 2048: {
                                            afterGetCityHero(jso);
                                            break;
                                        }
                                        //  get_culture_for_city
                                        case 2049: {
                                            afterGetCultureForCity(jso);
                                            break;
                                        }
                                        //  get_settlers_movement
                                        case 2050: {
                                            afterGetSettlersMovement(jso);
                                            break;
                                        }
                                        //  get_city_passive_buffs_list
                                        case 2051: {
                                            afterGetCityPassiveBuffs(jso);
                                            break;
                                        }
                                        //  get_city_productivity
                                        case 2052: {
                                            afterGetCityProductivity(jso);
                                            break;
                                        }


                                        /*** SERVER INF. ***/

                                        // get_server_building_list
                                        case 2060: {
                                            afterGetServerBuildingList(jso);
                                            break;
                                        }
                                        //  get_building_restriction
                                        case 2061: {
                                            afterGetBuildingRestriction(jso);
                                            break;
                                        }
                                        //  get_building_exists
                                        case 2062: {
                                            GameState.tmpArray = new ArrayList<Pair<Integer, Integer>>();
                                            GameState.tmpArray.add(
                                                    new Pair<Integer, Integer>(jso.isNull("city_building_id") ? 0 : jso.getInt("city_building_id"), 0));
                                            afterGetBuildingExists(jso);
                                            break;
                                        }
                                        //  get_city_building_queue
                                        case 2063: {
                                            afterGetCityBuildingQueue(jso);
                                            break;
                                        }
                                        //  get_server_building_productivity ;
                                        case 2064: {
                                            afterGetServerBuildingProductivity(jso);
                                            break;
                                        }

                                        // get_server_rooms
                                        case 2070: {
                                            afterGetServerRooms(jso);
                                            break;
                                        }
                                        //  get_room_restriction
                                        case 2071: {
                                            afterGetRoomRestriction(jso);
                                            break;
                                        }
                                        //  get_city_room_exists
                                        case 2072: {
                                            afterGetCityRoomExists(jso);
                                            break;
                                        }
                                        //  get_city_room_queue
                                        case 2073: {
                                            afterGetCityRoomQueue(jso);
                                            break;
                                        }
                                        //  activate_room_bonus
                                        case 2074: {
                                            afterRoomBonusActivate(jso);
                                            break;
                                        }

                                        // get_server_science_list
                                        case 2080: {
                                            afterGetServerResearchList(jso);
                                            break;
                                        }
                                        //  get_science_restriction
                                        case 2081: {
                                            afterGetResearchRestriction(jso);
                                            break;
                                        }
                                        //  get_city_science_exists
                                        case 2082: {
                                            afterGetResearchExists(jso);
                                            break;
                                        }
                                        //  get_city_science_queue
                                        case 2083: {
                                            afterGetCityResearchQueue(jso);
                                            break;
                                        }
                                        //  get_building_type_research
                                        case 2084: {
                                            afterGetBuildingTypeResearch(jso);
                                            break;
                                        }

                                        // get_server_science
                                        case 2090: {
                                            afterGetServerScience(jso);
                                            break;
                                        }
                                        //  get_science_group_restriction
                                        case 2091: {
                                            afterGetScienceRestriction(jso);
                                            break;
                                        }
                                        //  get_city_science_exists
                                        case 2092: {
                                            afterGetCityScienceExists(jso);
                                            break;
                                        }
                                        //  get_city_science_queue
                                        case 2093: {
                                            afterGetCityScienceQueue(jso);
                                            break;
                                        }

                                        case 2101: //get_mail_new
                                        {//Refresh dialog coming
                                            GameState.updateMailSlider = false;
                                            afterGetMailNew(jso);
                                            ControlHelper.updateMailCount();
                                            break;
                                        }
                                        case 2103: //get_message_chain
                                        {//Refresh messages in a dialog coming
                                            GameState.updateMailSlider = true;
                                            afterGetMessageChain(jso);
                                            break;
                                        }
                                        case 2105: //Get today' dialogs
                                        {
                                            afterGetMailDialogs(jso);
                                            break;
                                        }
                                        case 2106://Get unread count
                                        {
                                            afterGetMailDialogsCount(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        //  get_report_list
                                        case 2110: {
                                            int rep_type = 1;
                                            if (jso.has("type"))
                                                rep_type = jso.getInt("type");
                                            if (rep_type <= 1)
                                                rep_type = 2;
                                            afterGetReportList(jso);
                                            if (ReportHelper.updateReportList)
                                                ReportHelper.openReportList(true, rep_type);
                                            break;
                                        }
                                        case 2113: {
                                            afterGetRecconoitreReportList(jso);
                                            if (ReportHelper.updateReportList)
                                                ReportHelper.openReconnoitreReportList(true);
                                            break;
                                        }
                                        case 2114: {
                                            afterGetReportTypeStrings(jso);
                                            break;
                                        }

                                        /*** MAP ***/

                                        // get_map_area
                                        case 2120: {
                                            afterGetMapArea(jso);
                                            break;
                                        }
                                        //  get_user_markers
                                        case 2121: {
                                            afterGetUserMarkers(jso);
                                            break;
                                        }
                                        case 2122: {
                                            afterGetMapCells(jso);
                                            break;
                                        }

                                        case 2130: {
                                            afterGetRating(jso);
                                            break;
                                        }

                                        /*** TROOPS ***/

                                        // get_troop_list
                                        case 2140: {
                                            afterGetTroopList(jso);
                                            break;
                                        }
                                        //  get_troop_restriction
                                        case 2141: {
                                            afterGetTroopRestriction(jso);
                                            break;
                                        }
                                        //  get_troop_upgrade
                                        case 2142: {
                                            afterGetTroopUpgrade(jso);
                                            break;
                                        }
                                        case 2143: //get_city_troop_production_queue
                                        {
                                            afterGetCityTroopProductionQueue(jso);
                                            break;
                                        }
                                        case 2144://get troop upgrade cost
                                        {
                                            afterGetTroopUpgradeCost(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        //  get_achievements
                                        case 2150: {
                                            afterGetAchievements(jso);
                                            break;
                                        }
                                        //  get_achievement_reward_types
                                        case 2152: {
                                            afterGetAchievementRewardTypes(jso);
                                            break;
                                        }
                                        case 2160://Get armyMovement
                                        {
                                            afterGetArmyMovement(jso);
                                            break;
                                        }
                                        case 2161://Get armyTroops
                                        {
                                            afterGetArmyTroops(jso);
                                            break;
                                        }
                                        /*** CARRIAGES ***/

                                        //  get_trade_city_lots
                                        case 2170: {
                                            afterGetTradeCityLots(jso);
                                            break;
                                        }
                                        case 2171: {
                                            if (!jso.isNull("type"))
                                                GameState.tmpStr = jso.getString("type");
                                            else
                                                GameState.tmpStr = null;
                                            afterGetTradeCityLots(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        //  get_clan_levels
                                        case 2180: {
                                            afterGetClanLevels(jso);
                                            break;
                                        }
                                        //  get_clan_info
                                        case 2181: {
                                            afterGetClanInfo(jso);
                                            break;
                                        }
                                        //  get_clan_members
                                        case 2182: {
                                            afterGetClanMembers(jso);
                                            break;
                                        }
                                        //  get_clan_opponents
                                        case 2183: {
                                            afterGetClanOpponents(jso);
                                            break;
                                        }
                                        //  get_clan_invites
                                        case 2184: {
                                            afterGetClanInvite(jso);
                                            break;
                                        }
                                        //  get_clan_news
                                        case 2185: {
                                            afterGetClanNews(jso);
                                            break;
                                        }
                                        //  get_clan_achievement_list
                                        case 2186: {
                                            afterGetClanAchievementList(jso);
                                            break;
                                        }
                                        //  get_clan_achievements
                                        case 2187: {
                                            afterGetClanAchievements(jso);
                                            break;
                                        }
                                        //  get_user_clan_invites
                                        case 2188: {
                                            afterGetClanInvites(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        //  get_server_subscriptions
                                        case 2300: {
                                            afterGetServerSubscriptions(jso);
                                            break;
                                        }
                                        //  get_server_subscription_bonuses
                                        case 2301: {
                                            afterGetServerSubscriptionBonuses(jso);
                                            break;
                                        }

                                        //  get_server_hero_list
                                        case 2310: {
                                            afterGetServerHeroList(jso);
                                            break;
                                        }

                                        // get_purchase_positions
                                        case 2320: {
                                            afterGetPurchaseType(jso);
                                            break;
                                        }

                                        // get_fill_warehouse
                                        case 2321: {
                                            afterGetFillWarehouse(jso);
                                            break;
                                        }

                                        // get_timers_list
                                        case 2322: {
                                            afterGetTimersList(jso);
                                            break;
                                        }

                                        // get fill warehouse update
                                        case 2323: {
                                            afterGetFillWarehouseUpdate(jso);
                                            break;
                                        }

                                        case 2330: {
                                            afterGetField(jso);
                                            break;
                                        }

                                        /*** UNION SCIENCE ***/
                                        //  get_server_union_science
                                        case 2340: {
                                            afterGetServerUnoinScience(jso);
                                            break;
                                        }
                                        //  get_unoin_science_group_restriction
                                        case 2341: {
                                            afterGetUnionScienceRestriction(jso);
                                            break;
                                        }
                                        //  get_city_union_science_exists
                                        case 2342: {
                                            afterGetUnionScienceExists(jso);
                                            break;
                                        }
                                        //  get_city_union_science_activated_exists
                                        case 2344: {
                                            afterGetUnionScienceActivateExists(jso);
                                            break;
                                        }
                                        //  get_city_union_science_cooldown_exists
                                        case 2345: {
                                            afterGetUnionScienceCooldownExists(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        /*** QUEST ***/
                                        //  get_quest_list
                                        case 2350: {
                                            afterGetQuestList(jso);
                                            break;
                                        }
                                        //  get_quest_condition_list
                                        case 2351: {
                                            afterGetQuestConditionList(jso);
                                            break;
                                        }
                                        //  get_quest_restriction_list
                                        case 2352: {
                                            afterGetQuestResrictionList(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        /*** MERCENARIES **/
                                        case 2370: {
                                            afterGetMercenaries(jso);
                                            break;
                                        }
                                        case 2371: {
                                            afterMercenariesUpgrade(jso);
                                            break;
                                        }
                                        /*** END ***/

                                        /*** PR CMPGN ***/
                                        // get_cityinfo_condition_list
                                        case 3000: {
                                            afterGetConditionList(jso);
                                            break;
                                        }
                                        // get_facebook_purchase_positions
                                        case 3001: {
                                            afterGetPurchasePositions(jso);
                                            break;
                                        }
                                        case 3002: {
                                            afterGetPromo(jso);
                                            break;
                                        }
                                        case 3003: {
                                            JSONArray jsaList = jso.getJSONArray("mass");
                                            if (jsaList.length() > 0) {
                                                if (GameState.tutorialFinish == 1) {
                                                    for (int i = 0; i < jsaList.length(); i++) {
                                                        JSONObject jsoInf = jsaList.getJSONObject(i);
                                                        if (jsoInf.has("string_id")) {
                                                            if (jsoInf.getInt("string_id") > 0)
                                                                ControlHelper.openExplicationWindow(PlatformHelper.getStringByUid(jsoInf.getInt("string_id")), TextConstants.CLOSE(), null, 2);
                                                            else
                                                                ControlHelper.openExplicationWindow(jsoInf.getString("content"), TextConstants.CLOSE(), null, 2);
                                                        } else
                                                            ControlHelper.openExplicationWindow(jsoInf.getString("content"), TextConstants.CLOSE(), null, 2);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        /*** END ***/

                                        default:
                                            break;
                                    }
                                } else if (ans == 2001) {
                                    ControlHelper.openExplicationBlockWindow(TextConstants.NEED_UPDATE_APK(),
                                            TextConstants.QUIT(), new IQuitClick(), TextConstants.UPDATE(), new IUpdateApkClick());
                                } else if (ans == 2002) {
                                    ControlHelper.openExplicationWindow(TextConstants.NEED_UPDATE_APK(),
                                            TextConstants.UPDATE(), new IUpdateApkClick(), TextConstants.CLOSE(), null);
                                } else {
                                    switch (type) {
                                        case 10: {
                                            if (ans == 10) { //wrong auth
                                                GameState.authData.clear();
                                                ControlHelper.showErrorDescription(10);
                                            } else {
                                                Log.e("Error create global user", Integer.toString(ans));
                                            }
                                            break;
                                        }
                                        case 14: {
                                            afterDeanonimize(ans);
                                            break;
                                        }
                                        case 17: {
                                            UIWindow enterWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("EnterUserNameWindow");
                                            UIText textNotice = (UIText) enterWnd.getControlBySID("textNotice");
                                            if (ans == 10) {
                                                textNotice.setColor("#FF0000");
                                                textNotice.setText(TextConstants.ERROR_LOGIN_EXISTS());
                                                textNotice.show();
                                            }
                                            break;
                                        }
                                        case 28: {
                                            GameState.tutorialFinish = 0;
                                            break;
                                        }
                                        case 50: {
                                            afterBuildingStartError(ans);
                                            break;
                                        }
                                        case 51: {
                                            GameState.objectforcancel = null;
                                            GameState.event = null;
                                            break;
                                        }
                                        case 53: {
                                            CommonHelper.buildCancel(GameState.flagObjectMoving);
                                            break;
                                        }
                                        case 70: {
                                            GameState.researchforresearch = null;
                                            break;
                                        }
                                        case 80: {
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 90: {
                                            GameState.currentUser.sendingMail = false;
                                            break;
                                        }
                                        case 134: {
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 2082: {
                                            int researchId = jso.getInt("research_id");
                                            int cityId = jso.getInt("city_id");
                                            Research r = GameState.researchListById.get(researchId);
                                            GameState.currentCity.researchEvents.remove(r);
                                            ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
                                            break;
                                        }
                                        case 2344: {
                                            afterGetUnionScienceActivateExists(jso);
                                            break;
                                        }
                                        case 2345: {
                                            afterGetUnionScienceCooldownExists(jso);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }

                                GameState.dlc.next(type);
                                CommonHelper.updateAfterPostWorker(type, ans);
                                CommonHelper.synchRes(type);

                                boolean silence = false;
                                ICallback callback = queue.postCallback.get(curEntity);
                                if (callback != null) {
                                    if (ans == 1) {
                                        silence = callback.onSuccess(jso);
                                    } else {
                                        silence = callback.onError(ans);
                                    }
                                    queue.postCallback.remove(curEntity);
                                }
                                if (ans != 1 && !silence && ans != 914 && ans != 10) {
                                    Log.w("ERROR FROM WRAPPER", "Error = " + ans + "; getterId = " + type);
                                    ControlHelper.showErrorDescription(ans);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                timeout = notEmptyQueueTimeout;
            } else {
                timeout = emptyQueueTimeout;
            }
            try {
                synchronized (queue) {
                    queue.wait(timeout);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
}
