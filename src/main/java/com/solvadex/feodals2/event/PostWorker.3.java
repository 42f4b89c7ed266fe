package com.solvadex.feodals2.event;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.ISetRelationClick;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.data.FillWarehouse;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.Mercenaries;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerInfo;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UserSubscription;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {
    private void afterGetServerList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            GameState.serverList.clear();
            for (int i = 0; i < jsaList.length(); i++) {
                JSONObject jsoInf = jsaList.getJSONObject(i);
                ServerInfo info = new ServerInfo(jsoInf);
                GameState.serverList.add(info);
            }
        }
    }
    private void afterRoomBonusActivate(JSONObject jso) throws JSONException {
        if ((!jso.isNull("bonus_made"))&&(!jso.isNull("bonus_expire"))) {
            long bonusMade = jso.getLong("bonus_made");
            long bonusExpire = jso.getLong("bonus_expire");
            GameState.currentCity.roomBonusMade = bonusMade * 1000;
            GameState.currentCity.roomBonusExpire = bonusExpire * 1000;
        }else {
            GameState.currentCity.roomBonusMade = -1;
            GameState.currentCity.roomBonusExpire = -1;
        }
        ControlHelper.updateBuildingIndicator(GameState.currentCity.mainBuilding);
        RoomHelper.switchButtonToActivateProgress();
        ControlHelper.hideClock();
    }
    private void afterScienceAccelerate(){
        HashMap<Science, GameEvent> sEvents = new HashMap<>(GameState.currentCity.scienceEvents);
        for (Map.Entry<Science, GameEvent> sEvent : sEvents.entrySet()) {
            GameState.currentCity.scienceEvents.remove(sEvent.getValue());
            EventQueue.instance().remove(sEvent.getValue());
            sEvent.getValue().eventTime = ServerTimer.getCurrentServerTime();
            GameState.currentCity.scienceEvents.put(sEvent.getKey(), sEvent.getValue());
            EventQueue.instance().add(sEvent.getValue());
        }
        //оповестим окно, если оно открыто
        ControlHelper.updateBuildingIndicator(GameState.currentCity.university);
    }
    private void afterRoomAccelerate(){
        HashMap<Room, GameEvent> rEvents = new HashMap<>(GameState.currentCity.roomEvents);
        ControlHelper.showClock();
        for (Map.Entry<Room, GameEvent> rEvent : rEvents.entrySet()) {
            GameState.currentCity.roomEvents.remove(rEvent.getValue());
            EventQueue.instance().remove(rEvent.getValue());
            rEvent.getValue().eventTime = ServerTimer.getCurrentServerTime();
            GameState.currentCity.roomEvents.put(rEvent.getKey(), rEvent.getValue());
            EventQueue.instance().add(rEvent.getValue());
        }
    }
    private void afterBuildingStartError(int ans){
        Log.e("Error build", Integer.toString(ans));
        for (ObjectPosition obj: GameState.objectforbuild) {
            int bId = ((MapObject)obj.object).buildingInfo.get(obj.buildingLevel).buildingId;
            obj.state = 0;
            if (bId == GameState.tmpBuildingId) {
                CommonHelper.removeObject(obj);
                GameState.currentCity.buildings.remove(GameState.objectforbuild);
                for (ObjectPosition op:GameState.objectforbuild ){
                    if (((MapObject)op.object).type == 30) {
                        GameState.currentCity.mintHouse = null;
                        GameState.currentCity.mintCoef = 0.f;
                    }
                    if (((MapObject)op.object).type == 12)
                        GameState.currentCity.university = null;
                    if (((MapObject)op.object).type == 27)
                        GameState.currentCity.warAcademy = null;
                    if (((MapObject)op.object).type == 19 || ((MapObject)op.object).type == 5)
                        GameState.currentCity.mainBuilding = null;
                }
                GameState.objects.remove(GameState.objectforbuild);
            }
        }
        ControlHelper.hideClock();
    }
    private void afterCityBuildingAccelerate(){
        HashMap<ObjectPosition, GameEvent> bEvents = new HashMap<>(GameState.currentCity.objectsEvents);
        synchronized (GameState.currentCity.objectsEvents){
            for (Map.Entry<ObjectPosition, GameEvent> bEvent : bEvents.entrySet()) {
                GameState.currentCity.objectsEvents.remove(bEvent.getKey());
                EventQueue.instance().remove(bEvent.getValue());
                bEvent.getValue().eventTime = ServerTimer.getCurrentServerTime();
                GameState.currentCity.objectsEvents.put(bEvent.getKey(), bEvent.getValue());
                EventQueue.instance().add(bEvent.getValue());
                ControlHelper.updateBuildingIndicator(bEvent.getKey());
            }
        }
    }
    private void afterGetCultureForCity(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsa = jso.getJSONArray("mass");
            if (jsa.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i=0; i < jsa.length(); i++){
                        JSONObject jsoCultureCount = jsa.getJSONObject(i);
                        GameState.db.addCultureCityCountList(jsoCultureCount);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }
                GameState.db.getCultureCityCount();
            }
        }
    }
    private void afterSetRelation(JSONObject jso) throws JSONException {
        String label = "";
        int id = jso.getInt("user_id");
        String name = jso.getString("user_name");
        int rel = jso.getInt("rel_type");

        UIWindow profileWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("Profile");
        UIText userName = (UIText)profileWindow.getControlBySID("TextPlayerName");
        UIVerticalSlide profileSlider = (UIVerticalSlide)profileWindow.getControlBySID("Slider");
        UIButton button3 = (UIButton)profileSlider.getControlBySID("Button3");
        UIButton button4 = (UIButton)profileSlider.getControlBySID("Button4");
        String relation1 = TextConstants.RELATION_ADD_FRIEND();
        String relation2 = TextConstants.RELATION_ADD_ENEMY();
        // 0 - нейтрал, 1 - друг, 2 - враг
        IClick cl1 = new ISetRelationClick(id, 1);
        IClick cl2 = new ISetRelationClick(id, 2);

        switch (rel){
            case 0 : {
                label = TextConstants.WAS_DELETED();
                userName.setText(name);
                break;
            }
            case 1 : {
                label = TextConstants.USER()+ " " +name+ " " +TextConstants.WAS_ADDED()+ " "+ TextConstants.FRIENDS();
                relation1 = TextConstants.RELATION_DEL_FRIEND();
                cl1 = new ISetRelationClick(id, 0);
                cl2 = new ISetRelationClick(id, 2);
                relation2 = TextConstants.RELATION_ADD_ENEMY();
                userName.setText(name+ "(" +TextConstants.RELATION_FRIEND()+")");
                break;
            }
            case 2 : {
                label =TextConstants.USER()+ " " +name+ " " +TextConstants.WAS_ADDED()+ " "+TextConstants.ENEMY();
                relation1 = TextConstants.RELATION_ADD_FRIEND();
                relation2 = TextConstants.RELATION_DEL_ENEMY();
                cl1 = new ISetRelationClick(id, 1);
                cl2 = new ISetRelationClick(id, 0);
                userName.setText(name+ "(" +TextConstants.RELATION_ENEMY()+")");
                break;

            }
        }
        if (button3 != null && button4 != null) {
            button3.setText(relation1);
            button4.setText(relation2);
            button3.setOnClick(cl1);
            button4.setOnClick(cl2);
        }

        IOpenExplication ed = new IOpenExplication(label, TextConstants.OK(), null, 2);
        ed.onClick();
    }
    private void afterGetFillWarehouse(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsa = jso.getJSONArray("mass");
            if (jsa.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i=0; i < jsa.length(); i++){
                        JSONObject jsoFillWarehouse = jsa.getJSONObject(i);
                        GameState.db.addFillWarehouse(jsoFillWarehouse);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }
                GameState.db.getFillWarehouse();
            }
        }
    }
    private void afterGetFillWarehouseUpdate(JSONObject jObject) throws JSONException {
        if (GameState.fillWarehouse == null || 1 > GameState.fillWarehouse.size())
            return;

        if (!jObject.has("mass"))
            return;

        JSONArray jsa = jObject.getJSONArray("mass");
        if (1 > jsa.length())
            return;

        for (int i = 0; i < jsa.length(); i++) {
            JSONObject jso = jsa.getJSONObject(i);
            if (jso.isNull("id"))
                continue;

            int id = jso.getInt("id");
            for (FillWarehouse wh: GameState.fillWarehouse ){
                if (wh==null)
                    continue;
                if (id != wh.id)
                    continue;

                if (!jso.isNull("procent"))
                    wh.procent = jso.getInt("procent");
                if (!jso.isNull("cost"))
                    wh.cost = jso.getInt("cost");
                if (!jso.isNull("marketing_type"))
                    wh.marketingType = jso.getInt("marketing_type");

            }
        }
    }
    private void afterGetTotalPremium(JSONObject jso) throws JSONException{
        //флаг - кадый раз загружаем все данные целиком.
        GameState.loadCategoryPremiumFlag = true;
        //"mercenaries":[{"id":"1","marketing_type":"1","cost":"2","troop_id":"102","production_time":"0.5","amount":"0","amount_max":"100"}]
        if (jso.has("mercenaries")) {
            JSONArray jsaMercenariesList = jso.getJSONArray("mercenaries");
            if (jsaMercenariesList.length() > 0) {
                for (int i=0; i < jsaMercenariesList.length(); i++){
                    JSONObject jsoMercenary = jsaMercenariesList.getJSONObject(i);
                    int mId = jsoMercenary.getInt("id");
                    Mercenaries merc =  GameState.mercenaries.get(mId);
                    merc.troopInfo = GameState.troopShop.get(jsoMercenary.getInt("troop_id"));
                    merc.marketingType = jsoMercenary.getInt("marketing_type");
                    merc.cost = jsoMercenary.getInt("cost");
                    merc.productionTime = jsoMercenary.getDouble("production_time");
                    merc.amount = jsoMercenary.getInt("amount");
                    merc.amountMax = jsoMercenary.getInt("amount_max");

                }
            }
        }
        if (jso.has("subscriptions")) {
            ArrayList<UserSubscription> subs = new ArrayList<>();
            JSONArray jsaSubscriptList = jso.getJSONArray("subscriptions");
            GameState.currentUser.queueLength = 1;
            for (int i = 0; i < jsaSubscriptList.length(); i++) {
                JSONObject jsoSubscriptInf = jsaSubscriptList.getJSONObject(i);
                UserSubscription subscription = new UserSubscription(jsoSubscriptInf);
                if (subscription.subscription != null) {
                    subs.add(subscription);
                    //увеличим очередь
                    if ((subscription.subscription.id == 12)||(subscription.subscription.id == 5))
                        GameState.currentUser.queueLength = 2;
                }
            }
            synchronized (GameState.currentUser.subscriptions) {
                GameState.currentUser.subscriptions = subs;
            }
        }
        //загружаем артикулы
        if (jso.has("fill_warehouse")) {
            ArrayList<FillWarehouse> fw = new ArrayList<FillWarehouse>();
            JSONArray jsaWarehouseList = jso.getJSONArray("fill_warehouse");
            if (jsaWarehouseList.length() > 0) {
                for (int i=0; i < jsaWarehouseList.length(); i++){
                    JSONObject jsoWarehouse = jsaWarehouseList.getJSONObject(i);
                    FillWarehouse wh = new FillWarehouse(jsoWarehouse);
                    fw.add(wh);
                }

            }
            synchronized (GameState.fillWarehouse){
                GameState.fillWarehouse = fw;
            }
        }

        GameState.loadCategoryPremiumFlag = false;

    }
    private void afterMercenariesUpgrade(JSONObject jso) throws JSONException{
        if (jso.has("mass")) {
            JSONArray jsaMercenariesList = jso.getJSONArray("mass");
            if (jsaMercenariesList.length() > 0) {
                for (int i=0; i < jsaMercenariesList.length(); i++){
                    JSONObject jsoMercenary = jsaMercenariesList.getJSONObject(i);
                    int mId = jsoMercenary.getInt("id");
                    Mercenaries merc =  GameState.mercenaries.get(mId);
                    merc.troopInfo = GameState.troopShop.get(jsoMercenary.getInt("troop_id"));
                    merc.marketingType = jsoMercenary.getInt("marketing_type");
                    merc.cost = jsoMercenary.getInt("cost");
                    merc.productionTime = jsoMercenary.getDouble("production_time");
                    merc.amount = jsoMercenary.getInt("amount");
                    merc.amountMax = jsoMercenary.getInt("amount_max");

                }
            }
        }
        ControlHelper.hideClock();
    }
    /*Загружаем артикулы  mercenaries*/
    private void afterGetMercenaries(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsa = jso.getJSONArray("mass");
            if (jsa.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i=0; i < jsa.length(); i++){
                        JSONObject jsoMercenaries = jsa.getJSONObject(i);
                        GameState.db.addMercenaries(jsoMercenaries);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }
                GameState.db.getMercenaries();
            }
        }
        ControlHelper.hideClock();
    }
    private void afterDeanonimize (int ans) {
        if (ans == 1){
            GameState.authData.state = 2;
            GameState.db.setAuthData(GameState.authData);
            ControlCollection.getInstance().getNamedControl("AuthWindow").hide();
            PostHelper.userAuth();

        }else {
            UIWindow window = (UIWindow)ControlCollection.getInstance().getNamedControl("AuthWindow");
            UIText textNotice = (UIText) window.getControlBySID("textNotice");
            textNotice.setText(TextConstants.ERROR()+" "+ans);
        }
    }
    private void afterGetReportList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            if (jsaList.length() > 0) {
                GameState.evReport = new CheckNewReport(ServerTimer.getCurrentServerTime() + 1000);
                EventQueue.instance().addEvent(GameState.evReport);
            }

            for (int i = 0; i < jsaList.length(); i++) {
                JSONObject jsoInf = jsaList.getJSONObject(i);
                int reportId = (int) jsoInf.getDouble("report_id");

                boolean read = (jsoInf.getInt("read") == 1) ? true : false;
                if (!read) GameState.isNewReport = true;
                boolean newReport = GameState.db.getReportById(reportId) == null;
                if (newReport) {
                    GameState.db.addReport(jsoInf);
                    //увеличим счётчик непрочитанных сообщений.
                    if (!read) GameState.currentUser.unreadReportount++;
                }
                else
                    Log.e("afterGetReportList error", "отчёт с id "+reportId+" уже имеется в базе");

                ControlHelper.updateMailCount();
            }
        }
        if (ReportHelper.reportCountbyCategory == null)
            ReportHelper.reportCountbyCategory = new HashMap<>();
        int rep_type = 1;
        int rep_count = 0;
        if (jso.has("type"))
            rep_type = jso.getInt("type");
        if (jso.has("repCount"))
            rep_count = jso.getInt("repCount");

        ReportHelper.reportCountbyCategory.put(rep_type, rep_count);

    }
    private void afterGetRecconoitreReportList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");

            for (int i = 0; i < jsaList.length(); i++) {
                JSONObject jsoInf = jsaList.getJSONObject(i);
                int reportId = (int) jsoInf.getDouble("id");
                boolean newReport = !GameState.reportsReconnoitre.containsKey(reportId);
                if (newReport) {
                    GameState.reportsReconnoitre.put(reportId, new ReportReconnoitre(jsoInf));
                }
                else
                    Log.e("afterGetReportList error", "отчёт с id "+reportId+" уже имеется");
                //если координаты отчёта есть среди маркеров, то поставим маркер на карте
                if ((GameState.currentUser.markers.containsValue(GameState.reportsReconnoitre.get(reportId).coords))){
                    int x = (int)(GameState.reportsReconnoitre.get(reportId).coords%10000);
                    int y = (int)(GameState.reportsReconnoitre.get(reportId).coords/10000);
                    WorldMap.instance().setMarker(x, y, true);
                }
            }
        }
    }
    private void afterGetUserQuests(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            GameState.currentUser.quests.clear();
            for (int i = 0; i < jsaList.length(); i++) {
                JSONObject jsoQuest = jsaList.getJSONObject(i);
                int questId = jsoQuest.getInt("quest_id");
                boolean jsoNotice = jsoQuest.getInt("notice")==1;
                if (GameState.currentUser.id == jsoQuest.getInt("user_id"))
                    GameState.currentUser.quests.put(questId, jsoNotice);
            }
            //для полученных квестов устанавливаем 2
            if (GameState.serverQuestToCheck.size() > 0) {
                QuestEvent qe = null;
                for (Integer qId: GameState.serverQuestToCheck) {
                    if (! GameState.quest.containsKey(qId))
                        qe = new QuestEvent(10,
                                6, qId.toString(),
                                "0", null);
                    else
                    if (! GameState.currentUser.quests.containsKey(qId))
                        qe = new QuestEvent(10,
                                6, qId.toString(),
                                "1", null);
                    else
                    if (GameState.currentUser.quests.get(qId))
                        qe = new QuestEvent(10,
                                6, qId.toString(),
                                "3", null);
                    else
                        qe = new QuestEvent(10,
                                6, qId.toString(),
                                "2", null);

                }
                    QuestEventHandler.handleEvent(qe);
                    GameState.serverQuestToCheck.clear();

            }
        }
    }

}
