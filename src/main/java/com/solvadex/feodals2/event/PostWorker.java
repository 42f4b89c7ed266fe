package com.solvadex.feodals2.event;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.clicks.IAuthClick;
import com.solvadex.feodals2.UI.clicks.ICloseClick;
import com.solvadex.feodals2.UI.clicks.IOpenExplication;
import com.solvadex.feodals2.UI.clicks.IOpenReportList;
import com.solvadex.feodals2.UI.uihelpers.ReportHelper;
import com.solvadex.feodals2.data.Clan;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.MapObject;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.event.callbacks.NotificationCallback;
import com.solvadex.proto.MessengerProtocol.NotificationType;
import com.solvadex.services.IntegrationHelper;
import com.solvadex.services.ServerEvents;
import com.solvadex.util.VoidSolvadexCallbackA;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread {
    private static PostWorker instance = null;
    private static long emptyQueueTimeout = 1000;
    private static long notEmptyQueueTimeout = 100;
    public boolean shouldStop = false;
    private long timeout = 100;

    public PostQueue queue;

    private HttpParams httpParameters = new BasicHttpParams();
    private int timeoutConnection = 12000;
    private int timeoutSocket = 15000;
    private HttpClient httpclient = null;
    private int lastUsedServer = -1;

    private HttpPost httpPost = null;

    public PostWorker() {
        queue = PostQueue.instance();

        httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
        httpclient = new DefaultHttpClient(httpParameters);

        instance = this;

        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_CAMPAIGN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityResources(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_ARRIVAL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                Run.getInstance().mainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReportHelper.updateReportList = false;
                        PostHelper.getReportListOnPage(1, 2);
                    }
                }, 3000);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_RETURN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityHero(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                Run.getInstance().mainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReportHelper.updateReportList = false;
                        PostHelper.getReportListOnPage(1, 2);
                    }
                }, 3000);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_CAMPAIGN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                int missionType = (int) notification.getParams().get(0);
                if (missionType == 3) {
                    new IOpenExplication(TextConstants.QUESTION_DEFENCE(), TextConstants.CLOSE(), null, 2).onClick();
                } else if (missionType == 1 || missionType == 2) {
                    new IOpenExplication(TextConstants.QUESTION_ATTACK(), TextConstants.CLOSE(), null, 2).onClick();
                }
                PostHelper.getArmyMovement();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_CANCEL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_SPEEDUP, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_ARRIVAL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                Run.getInstance().mainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReportHelper.updateReportList = false;
                        PostHelper.getReportListOnPage(1, 10);
                    }
                }, 3000);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_UNIT_BUILT, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getCityTroopProductionQueue(GameState.currentCity.id);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_CITY_DESTROY, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    if (GameState.currentCity.id == (int) notification.getParams().get(0)) {
                        CommonHelper.changeCity(GameState.currentUser.capitalId);
                    } else {
                        PostHelper.getCityList(GameState.currentUser.id);
                    }
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_SEND_MESSAGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getMailNew();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_ROOM_FINISHED, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                int cityId = (int) notification.getParams().get(0);
                int roomId = (int) notification.getParams().get(1);

                if (cityId == GameState.currentCity.id) {
                    PostHelper.getInfoRoomExists(cityId, roomId);
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_ROOM_BONUS_EXPIRE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                final int cityId = (int) notification.getParams().get(0);

                if (cityId == GameState.currentCity.id) {
                    PostHelper.getCityRoomBonus(GameState.currentCity.id);
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.CLAN_SET_ROLE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        int role = Integer.parseInt(jso.getString("role"));
                        IntegrationHelper.onNewClanRank(GameState.currentUser.clan, role);
                        GameState.currentUser.clanRole = role;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.CLAN_ROLE_CHANGED, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                int newLeaderId = (int) notification.getParams().get(0);
                int oldLeaderId = (int) notification.getParams().get(1);

                if (newLeaderId == GameState.currentUser.id) {
                    GameState.currentUser.clanRole = 1;
                }
                if (oldLeaderId == GameState.currentUser.id) {
                    GameState.currentUser.clanRole = 4;
                }
                GameState.currentUser.clan.leaderId = newLeaderId;
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_PARTNERSHIP_CHANGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                int userId = (int) notification.getParams().get(0);
                if (userId == GameState.currentUser.id) {
                    GameState.currentUser.clan = null;
                    GameState.currentUser.clanId = 0;
                    GameState.currentUser.clanRole = 0;
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.PARTNERSHIP_CHANGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getClanMembers(GameState.currentUser.clanId);
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.CLAN_DISBANDED, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getClanMembers(GameState.currentUser.clanId);
                GameState.currentUser.clan = null;
                GameState.currentUser.clanId = 0;
                GameState.currentUser.clanRole = 0;
                ControlHelper.closeAllClansWnd();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_NEW_ACHIVMENT, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                new IOpenExplication(TextConstants.QUESTION_NEW_ACHIEVEMENT(), TextConstants.CLOSE(), null, 2).onClick();
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        IntegrationHelper.onNewAchivment(jso.getString("ach"), jso.getInt("achType"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

        ServerEventNotification.addCallbackFunction(NotificationType.SELF_CITY_CREATE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        IntegrationHelper.onNewCity(jso.getString("cityName"));
                        int cityId = jso.getInt("cityId");
                        int ownerCity;
                        if (jso.isNull("cityOwner")) {
                            ownerCity = -1;
                        } else {
                            ownerCity = jso.getInt("cityOwner");
                        }
                        if (GameState.currentUser.cityList.get(ownerCity).slot1 == -1) {
                            GameState.currentUser.cityList.get(ownerCity).slot1 = cityId;
                        } else {
                            GameState.currentUser.cityList.get(ownerCity).slot2 = cityId;
                        }


                        PostHelper.getCityList(GameState.currentUser.id);
                        PostHelper.getCityInfo(cityId);
                        PostHelper.getSettlersMovement(GameState.currentCity.id);
                        ControlHelper.updateViewportRTCategories();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_SETTLERS_COMEBACK, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getSettlersMovement(GameState.currentCity.id);
                ControlHelper.updateViewportRTCategories();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.CLAN_INVITE_ACCEPT, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        Clan clan = new Clan(jso.getInt("clanId"), jso.getString("clanName"));
                        GameState.currentUser.clan = clan;
                        GameState.currentUser.clanId = clan.id;
                        IntegrationHelper.onJoinClan(clan);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_BUILDING_DESTROY, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    int cityId = (int) notification.getParams().get(0);
                    int buildingId = (int) notification.getParams().get(1);

                    if (cityId == GameState.currentCity.id) {
                        ObjectPosition building = CommonHelper.getCityBuildingById(buildingId);
                        if (GameState.flagObjectMoving != null) {
                            if (building == GameState.flagObjectMoving) {
                                CommonHelper.buildCancel(GameState.flagObjectMoving);
                            }
                        }

                        if (building != null) {
                            ControlHelper.showNormalState();
                            String msg = TextConstants.DESTROY_BUILDING() + " " + ((MapObject) building.object).buildingInfo.get(building.buildingLevel).buildingName;
                            IOpenReportList click = new IOpenReportList(10);
                            Control explication = ControlCollection.getInstance().getNamedControl("ExplicationWindowTwo");
                            ControlHelper.openExplicationWindow(msg, TextConstants.REPORT(), click, TextConstants.CANCEL(), new ICloseClick(explication));
                            if (((MapObject) building.object).type == 7) {
                                GameState.currentCity.buildings.remove(building);
                                CommonHelper.destroyAllBuildingByType(7);
                            } else {
                                GameState.currentCity.buildings.remove(building);
                                CommonHelper.removeObject(building);
                            }
                            PostHelper.getCityTroopProductionQueue(GameState.currentCity.id);
                            ControlHelper.updateBuildingIndicator(building);
                            ControlHelper.updateViewportRTCategories();
                        }
                    }
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_BUILDING_DAMAGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    int cityId = (int) notification.getParams().get(0);
                    int buildingId = (int) notification.getParams().get(1);
                    int level = (int) notification.getParams().get(2);

                    if (cityId == GameState.currentCity.id) {
                        ObjectPosition building = CommonHelper.getCityBuildingById(buildingId);
                        MapObject mo = building != null ? (MapObject) building.object : null;
                        if (GameState.flagObjectMoving != null) {
                            if (building == GameState.flagObjectMoving) {
                                CommonHelper.buildCancel(GameState.flagObjectMoving);
                            }
                        }
                        if (building != null) {
                            if (((MapObject) building.object).type == 7) {
                                CommonHelper.setBuildingsStateByType(7, building.state, level);
                            } else {
                                building.buildingLevel = level;
                                if (!mo.buildingInfo.get(building.buildingLevel).binName.equals(mo.name)) {
                                    CommonHelper.replaceMapObjectWithAnotherMapObjectByBinFileName(building, mo.buildingInfo.get(building.buildingLevel).binName);
                                }
                            }
                            ControlHelper.updateBuildingIndicator(building);
                        }
                    }
                }
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_SUBSCRIPTION_EXPIRE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getUserSubscriptions();
                return null;
            }
        });
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TAKE_DAILY_BONUS, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());

                    if (jso != null) {
                        ControlHelper.showBonusWindow(jso);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

        ServerEvents.disconnectCallback = new VoidSolvadexCallbackA<Integer>() {
            @Override
            public Void execute(Integer... args) {

                if (!Run.isNetworkConnected()) {
                    new IOpenExplication(TextConstants.QUESTION_NOT_CONNECTED(), TextConstants.UPDATE(), new IAuthClick(), 2).onClick();
                }

                return null;
            }
        };
    }

}
