/*
 * Runs a background thread that takes each request entity from the shared PostQueue, posts it to
 * the game server, decodes the JSON reply (gzip or plain) and routes it by its getter_id and ans
 * code to a handler that writes the result into GameState, the local database, the event queue and
 * the UI. The constructor also registers handlers for server push notifications; most of them
 * queue fresh requests through PostHelper, whose replies come back through the same loop. After
 * each reply the loop advances GameState.dlc, runs CommonHelper's post-reply hooks, and then lets
 * the callback stored for that entity in queue.postCallback handle the result or silence the error
 * dialog. Many handlers replace a whole GameState collection, and the universal user and city
 * handlers call the smaller handlers in a fixed order.
 */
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
import android.util.Log;
import android.util.Pair;
import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.clicks.IQuitClick;
import com.solvadex.feodals2.UI.clicks.IUpdateApkClick;
import com.solvadex.feodals2.UI.uihelpers.ResearchHelper;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.Room;
import com.solvadex.feodals2.data.Science;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.event.callbacks.ICallback;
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
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIVerticalSlide;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.UI.clicks.ISetRelationClick;
import com.solvadex.feodals2.UI.uihelpers.RoomHelper;
import com.solvadex.feodals2.data.FillWarehouse;
import com.solvadex.feodals2.data.Mercenaries;
import com.solvadex.feodals2.data.ReportReconnoitre;
import com.solvadex.feodals2.data.ServerInfo;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UserSubscription;
import java.util.HashMap;
import java.util.Map;
import com.solvadex.feodals2.UI.clicks.IOpenMailClick;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.data.PassiveBuff;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitProduction;
import java.util.LinkedList;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.UserBonus;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.ScreenHelper;
import com.solvadex.feodals2.data.City;
import com.solvadex.feodals2.data.TradeLot;
import com.solvadex.feodals2.data.UnionScience;
import com.solvadex.feodals2.data.User;
import java.text.ParseException;
import com.solvadex.feodals2.data.Carriage;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.Field;
import com.solvadex.feodals2.data.ProgressRecord;
import android.graphics.PointF;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.WorldMapHelper;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.data.AddableMapObject;
import com.solvadex.feodals2.data.Army;
import com.solvadex.feodals2.data.BuildingQueue;
import com.solvadex.feodals2.data.IDrawableObjectCollection;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.proto.MapCellArray;
import com.solvadex.services.billing.util.Base64;
import com.solvadex.services.billing.util.Base64DecoderException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.solvadex.feodals2.data.BuildingInfo;
import com.solvadex.feodals2.data.LocalizedStrings;
import com.solvadex.feodals2.data.Rating;
import com.solvadex.feodals2.data.RatingRecord;
import com.solvadex.feodals2.data.ReportTypeStrings;
import java.util.Iterator;
import java.util.Vector;

/**
 * Extends Thread, so start() runs the request loop in run(). The constructor only prepares the
 * client and registers the push handlers, so a caller must both construct the worker and start it
 * before any queued request is sent.
 */
public class PostWorker extends Thread
{

    /**
     * Last worker built, assigned near the end of the constructor and returned by instance(). It
     * stays null until a PostWorker has been constructed, and a later worker replaces it.
     */
    private static PostWorker instance = null;
    /**
     * Wait in milliseconds when getNextPost returned no entity. An idle worker therefore checks
     * the queue about once per second, unless a notify on the queue monitor ends the wait early.
     */
    private static long emptyQueueTimeout = 1000;
    /**
     * Wait in milliseconds after a request was handled. It is shorter so a backlog drains quickly:
     * one request, then at most 100 ms of waiting, then the next.
     */
    private static long notEmptyQueueTimeout = 100;
    /**
     * Read only at the top of each pass. Setting it true ends run() after the current request and
     * its wait have finished, not in the middle of a request.
     */
    public boolean shouldStop = false;
    /**
     * Holds whichever of the two waits applies to the current pass; run() sets it before calling
     * queue.wait.
     */
    private long timeout = 100;

    /**
     * Shared request queue. run() takes entities from it, looks up and removes their callbacks in
     * its postCallback map, and waits on its monitor between passes.
     */
    public PostQueue queue;

    /**
     * This instance is replaced in the constructor before the client is built, so only the params
     * made there carry the timeouts.
     */
    private HttpParams httpParameters = new BasicHttpParams();
    /**
     * Connection timeout in milliseconds: opening the socket may take up to 12 seconds before the
     * client gives up.
     */
    private int timeoutConnection = 12000;
    /**
     * Socket read timeout in milliseconds. A reply that stalls for 15 seconds ends with an
     * IOException, which run() catches and prints before moving on.
     */
    private int timeoutSocket = 15000;
    /**
     * One client is used for the worker's whole life. A change of server only swaps the HttpPost
     * target, not the client.
     */
    private HttpClient httpclient = null;
    /**
     * Server number the cached httpPost was built for. Comparing it with GameState.server on each
     * pass tells run() when a new target URL is needed.
     */
    private int lastUsedServer = -1;

    /**
     * Reused POST object. Each pass sets a new entity on it; it is rebuilt only when the server
     * changes or when it does not exist yet.
     */
    private HttpPost httpPost = null;

    /**
     * Binds the worker to the shared PostQueue, builds the HTTP client with the two timeouts,
     * publishes this object as the static instance, and then registers one NotificationCallback
     * per server push type plus the disconnect callback. Every push handler returns null.
     */
    public PostWorker() {
        queue = PostQueue.instance();

        // Both timeouts are set on this params object before DefaultHttpClient is built from it,
        // so the client uses them for every request.
        httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
        httpclient = new DefaultHttpClient(httpParameters);

        // From here on instance() returns this worker.
        instance = this;

        // Own troops set out. The army list, resources and hero of the open city are requested
        // again. Every handler here reads GameState.currentCity.id when the push arrives, so the
        // refresh is for the city open at that moment, which may differ from the city the push is
        // about.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_CAMPAIGN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityResources(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                return null;
            }
        });
        // Own troops arrived. Reinforcements are refreshed too, together with the army list, hero
        // and resources; the report list follows 3000 ms later.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_ARRIVAL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                // Posted to the main thread with a 3000 ms delay. Clearing
                // ReportHelper.updateReportList first makes the getter 2110 reply store the
                // reports without opening the report window, because run() opens it only when the
                // flag is true.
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
        // Own troops returned home. This is the same refresh as on arrival but without
        // reinforcements, again followed by a delayed silent report fetch.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_TROOP_RETURN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityHero(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                // The delayed runnable clears the flag before asking for the report list, so the
                // reply updates counts and the database without opening any window.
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
        // Foreign troops set out toward the player. Parameter 0 is the mission type: 3 opens the
        // QUESTION_DEFENCE prompt, 1 or 2 open the QUESTION_ATTACK prompt, and any other value
        // shows nothing. The army list is refetched in every case.
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_CAMPAIGN, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                // The (int) cast unboxes the parameter, so it must arrive as an Integer; a
                // parameter of another type throws a ClassCastException here.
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
        // Foreign troops turned back: only the army movement list needs refreshing.
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_CANCEL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                return null;
            }
        });
        // Foreign troops sped up. The army list changes, and so may the reinforcements stationed
        // in the open city, so both are refetched.
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_SPEEDUP, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                return null;
            }
        });
        // Foreign troops arrived. Reinforcements, resources and hero can all change after a fight
        // or a stationing, so all are refetched along with the army list.
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_TROOP_ARRIVAL, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getArmyMovement();
                PostHelper.getCityReinforce(GameState.currentCity.id);
                PostHelper.getCityResources(GameState.currentCity.id);
                PostHelper.getCityHero(GameState.currentCity.id);
                // As with own troops, the report list is fetched silently 3000 ms later. Here the
                // second argument is 10 instead of 2.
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
        // A unit finished training. Only the production queue of the open city is reloaded; its
        // reply rebuilds the queue and its events.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_UNIT_BUILT, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getCityTroopProductionQueue(GameState.currentCity.id);
                return null;
            }
        });
        // A city of the player was destroyed. Parameter 0 is its id; an empty parameter list makes
        // the handler do nothing.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_CITY_DESTROY, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    // When the lost city is the one on screen, the view switches to the capital
                    // through changeCity. Otherwise only the city list is reloaded, because the
                    // open city is unaffected.
                    if (GameState.currentCity.id == (int) notification.getParams().get(0)) {
                        CommonHelper.changeCity(GameState.currentUser.capitalId);
                    } else {
                        PostHelper.getCityList(GameState.currentUser.id);
                    }
                }
                return null;
            }
        });
        // A new message from another player: new mail is fetched, and its reply runs parseMessages
        // and asks for dialog counts.
        ServerEventNotification.addCallbackFunction(NotificationType.ALIEN_SEND_MESSAGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getMailNew();
                return null;
            }
        });
        // A room finished building. Parameters 0 and 1 are city id and room id; the existence
        // check is sent only for the open city, since room state is kept only for
        // GameState.currentCity.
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
        // A room bonus expired. Only the open city's bonus times are refetched; pushes for other
        // cities are ignored.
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
        // The player's clan role was set. The data field holds JSON whose "role" is read as a
        // string and parsed, so a non-numeric value throws NumberFormatException, which this catch
        // does not handle.
        ServerEventNotification.addCallbackFunction(NotificationType.CLAN_SET_ROLE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        int role = Integer.parseInt(jso.getString("role"));
                        // The integration hook is told the new rank before the local role changes.
                        IntegrationHelper.onNewClanRank(GameState.currentUser.clan, role);
                        GameState.currentUser.clanRole = role;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
        // Clan leadership moved. Parameter 0 is the new leader and 1 the old one. The player's
        // role becomes 1 when they are the new leader, the same value that clan creation (getter
        // 140) sets, and 4 when they were the old leader, the same value afterClanChangeLeader
        // sets.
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
                // The clan object must exist here. The leader id is updated for every member, not
                // only for the two users involved.
                GameState.currentUser.clan.leaderId = newLeaderId;
                return null;
            }
        });
        // Membership changed for some user. Only when parameter 0 is the player does the local
        // clan link reset: clan null, clanId 0, role 0, the same triple used for "no clan"
        // elsewhere.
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
        // Another member joined or left: the member list of the player's clan is reloaded by
        // clanId.
        ServerEventNotification.addCallbackFunction(NotificationType.PARTNERSHIP_CHANGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getClanMembers(GameState.currentUser.clanId);
                return null;
            }
        });
        // The clan was disbanded. Members are requested with the old clanId before it is zeroed,
        // and then every clan window is closed.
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
        // New achievement. The prompt opens before the JSON is parsed, so it appears even if the
        // data turns out to be malformed.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_NEW_ACHIVMENT, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                new IOpenExplication(TextConstants.QUESTION_NEW_ACHIEVEMENT(), TextConstants.CLOSE(), null, 2).onClick();
                JSONObject jso = null;
                try {
                    jso = new JSONObject(notification.getData());
                    if (jso != null) {
                        // "ach" and "achType" must both be present, or getString/getInt throw and
                        // the catch below only prints the trace.
                        IntegrationHelper.onNewAchivment(jso.getString("ach"), jso.getInt("achType"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

        // A new city was founded. The JSON carries the city name, the new city id and, optionally,
        // the owning city id; a null owner becomes -1.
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
                        // An owner city fills the first free slot: slot1 if it still holds -1, the
                        // empty marker that afterGetCityList also writes, and slot2 otherwise. The
                        // owner must already be in cityList, or get() returns null and the update
                        // throws.
                        if (ownerCity == -1) {
                            // no owner city: only the refresh below applies
                        } else if (GameState.currentUser.cityList.get(ownerCity).slot1 == -1) {
                            GameState.currentUser.cityList.get(ownerCity).slot1 = cityId;
                        } else {
                            GameState.currentUser.cityList.get(ownerCity).slot2 = cityId;
                        }


                        // The city list, the new city's info and the settler list of the open city
                        // are all reloaded, and the viewport categories are redrawn to match.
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
        // Settlers came back: the settler list of the open city is reloaded and the viewport
        // categories are redrawn.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_SETTLERS_COMEBACK, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getSettlersMovement(GameState.currentCity.id);
                ControlHelper.updateViewportRTCategories();
                return null;
            }
        });
        // A clan invite was accepted. A new Clan is built from "clanId" and "clanName" and becomes
        // the player's clan. The role is left as it was.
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
        // A building in a city of the player was destroyed. Parameters 0 and 1 are the city id and
        // the city building id; only the open city is updated.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_BUILDING_DESTROY, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    int cityId = (int) notification.getParams().get(0);
                    int buildingId = (int) notification.getParams().get(1);

                    if (cityId == GameState.currentCity.id) {
                        // Returns null when no building has that id, in which case nothing below
                        // changes except the cancel check.
                        ObjectPosition building = CommonHelper.getCityBuildingById(buildingId);
                        // A building in the middle of being moved is cancelled first, so its move
                        // is not left pointing at an object that is about to be removed.
                        if (GameState.flagObjectMoving != null) {
                            if (building == GameState.flagObjectMoving) {
                                CommonHelper.buildCancel(GameState.flagObjectMoving);
                            }
                        }

                        if (building != null) {
                            ControlHelper.showNormalState();
                            // The message appends the name from the building's info at its current
                            // level, so it needs buildingInfo to hold an entry for that level.
                            String msg = TextConstants.DESTROY_BUILDING() + " " + ((MapObject) building.object).buildingInfo.get(building.buildingLevel).buildingName;
                            // The dialog's first button opens the report list with argument 10;
                            // the second just closes the named explication window.
                            IOpenReportList click = new IOpenReportList(10);
                            Control explication = ControlCollection.getInstance().getNamedControl("ExplicationWindowTwo");
                            ControlHelper.openExplicationWindow(msg, TextConstants.REPORT(), click, TextConstants.CANCEL(), new ICloseClick(explication));
                            // Type 7 buildings are handled as a group: after removing this one,
                            // destroyAllBuildingByType(7) clears every object of that type. Any
                            // other type removes just this object from the map.
                            if (((MapObject) building.object).type == 7) {
                                GameState.currentCity.buildings.remove(building);
                                CommonHelper.destroyAllBuildingByType(7);
                            } else {
                                GameState.currentCity.buildings.remove(building);
                                CommonHelper.removeObject(building);
                            }
                            // Losing a building can drop its training queue, so the production
                            // queue is reloaded. The indicator update gets the removed building as
                            // its argument.
                            PostHelper.getCityTroopProductionQueue(GameState.currentCity.id);
                            ControlHelper.updateBuildingIndicator(building);
                            ControlHelper.updateViewportRTCategories();
                        }
                    }
                }
                return null;
            }
        });
        // A building was damaged down to the level in parameter 2; parameters 0 and 1 are city and
        // building ids as in the destroy handler.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_BUILDING_DAMAGE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                if (notification.getParams().size() > 0) {
                    int cityId = (int) notification.getParams().get(0);
                    int buildingId = (int) notification.getParams().get(1);
                    int level = (int) notification.getParams().get(2);

                    if (cityId == GameState.currentCity.id) {
                        ObjectPosition building = CommonHelper.getCityBuildingById(buildingId);
                        // The MapObject is read only when the building exists, so mo is null
                        // exactly when building is null and the branch below is skipped.
                        MapObject mo = building != null ? (MapObject) building.object : null;
                        if (GameState.flagObjectMoving != null) {
                            if (building == GameState.flagObjectMoving) {
                                CommonHelper.buildCancel(GameState.flagObjectMoving);
                            }
                        }
                        if (building != null) {
                            // Type 7 levels are applied to all pieces of that type through
                            // setBuildingsStateByType. Other buildings just take the new level.
                            if (((MapObject) building.object).type == 7) {
                                CommonHelper.setBuildingsStateByType(7, building.state, level);
                            } else {
                                building.buildingLevel = level;
                                // When the model file for the new level differs from the object's
                                // current name, the map object is swapped for the new model. For
                                // example, a drop to level 1 whose binName differs from mo.name
                                // triggers the replacement.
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
        // A subscription expired: the user's subscription list is reloaded, and its reply
        // recomputes queueLength and the expiry events.
        ServerEventNotification.addCallbackFunction(NotificationType.SELF_SUBSCRIPTION_EXPIRE, new NotificationCallback() {
            @Override
            public Void execute(ServerEventNotification notification, NotificationType... type) {
                PostHelper.getUserSubscriptions();
                return null;
            }
        });
        // The daily bonus was taken. The whole data JSON is handed to showBonusWindow without
        // checking its fields here.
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

        // Called by ServerEvents when the push connection drops. A prompt with an UPDATE button
        // wired to IAuthClick appears only when the device also reports no network; with network
        // present the drop is silent here.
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




	
	
	
	
	
	/**
	 * Request loop. Each pass takes at most one entity, posts it, handles the reply, and then
	 * waits 100 ms after a request or 1000 ms when the queue was empty. Replies are handled in the
	 * order requests leave the queue, one at a time on this thread.
	 */
	@Override
	public void run() {
		// Declared outside the loop, so it keeps the last entity when getNextPost throws on a
		// later pass.
		HttpEntity curEntity = null;
        while (!shouldStop) {
            //  start sending request
            try {
                // Returns the next request body, or null when nothing is queued; null sends the
                // loop straight to the long wait.
                curEntity = queue.getNextPost();
                // The POST target is rebuilt only when GameState.server changed since the last
                // build, for example after afterLoginAction stores a new server_id, or when no
                // post exists yet.
                if (lastUsedServer != GameState.server || httpPost == null) {
                    String url;
                    // Server 0 uses the bare host. Any other number is put in front of the host
                    // with an "s" prefix.
                    switch (GameState.server) {
                        case 0:
                            url = String.format("http://%s/wrapper.php", "game-server.example");
                            break;
                        default:
                            // Positional format arguments: %2$d is the server number and %1$s the
                            // host. Server 3 therefore yields a URL whose host starts with "s3.".
                            url = String.format("http://s%2$d.%1$s/wrapper.php", "game-server.example", GameState.server);
                            break;
                    }

                    if (httpPost != null)
                        httpPost = null;

                    httpPost = new HttpPost(url);
                    // Asks the server for gzip. The reply branch below checks Content-Encoding and
                    // only inflates when the server actually answered with gzip.
                    httpPost.addHeader("Accept-Encoding", "gzip");
                    // Recorded after a successful build, so a failed build leaves the old value
                    // and the test runs again next pass.
                    lastUsedServer = GameState.server;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null entity means an empty queue: no network call is made and the long wait
            // applies.
            if (curEntity != null) {

                //  call request
                httpPost.setEntity(curEntity);
                //  parse response
                try {
                    String response = "";
                    // The call blocks this thread for up to the connect and socket timeouts, so
                    // one slow request delays every request behind it.
                    HttpResponse httpResponse = httpclient.execute(httpPost);
                    Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
                    // gzip is detected from the header alone, without case sensitivity, so "GZIP"
                    // also matches.
                    if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                        HttpEntity responseEntity = httpResponse.getEntity();
                        // The response stream is wrapped so the reader below receives inflated
                        // bytes, decoded as UTF-8.
                        GZIPInputStream gis = new GZIPInputStream(responseEntity.getContent());
                        // The text is read in chunks of up to 1024 chars and appended to the
                        // response string until the reader reports no more data.
                        char[] chars = new char[1024];
                        BufferedReader in = new BufferedReader(new InputStreamReader(gis, "UTF-8"));
                        while (true) {
                            // read returns -1 at end of stream; zero or less ends the loop and
                            // closes the gzip stream.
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
                        // A reply without an entity leaves response empty, which skips all
                        // handling below, including callbacks and error display.
                        if (responseEntity != null)
                            response = EntityUtils.toString(responseEntity);
                    }

                    // Empty or missing bodies are dropped without calling dlc.next, the hooks or
                    // the callback for this entity.
                    if (response != null && !response.equals("")) {
                        JSONObject jso = null;
                        try {
                            // A body that is not a JSON object is printed and jso stays null, so
                            // nothing below runs for it.
                            jso = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (jso != null) {
                            //  get data
                            try {
                                int type, ans;
                                // Every reply must carry "getter_id", which names the request
                                // type, and "ans", the result code. A missing key throws
                                // JSONException, which is caught below and skips the hooks and the
                                // callback.
                                type = jso.getInt("getter_id");
                                ans = jso.getInt("ans");

                                // ans 1 is success and goes to the main switch; 2001 and 2002 are
                                // update notices; any other code goes to the error switch keyed by
                                // the same getter id.
                                if (ans == 1) {
                                    // Many cases rely on GameState scratch fields set by the code
                                    // that sent the request, such as objectforbuild,
                                    // tmpBuildingId, objectforcancel, flagObjectMoving,
                                    // researchforresearch, timerCost and tmpId. Those fields must
                                    // still hold the request's values when the reply arrives.
                                    switch (type) {
                                        //  login local
                                        case 11: {
                                            // Getters 11 and 13 both finish a login the same way,
                                            // through afterLoginAction.
                                            afterLoginAction(jso);
                                            break;
                                        }
                                        //  login global
                                        case 13: {
                                            afterLoginAction(jso);
                                            break;
                                        }
                                        // The request was accepted, and afterDeanonimize takes the
                                        // success path for ans 1.
                                        case 14: {
                                            afterDeanonimize(ans);
                                            break;
                                        }
                                        case 17: {
                                            // The name check passed: the notice on
                                            // EnterUserNameWindow turns green with
                                            // ERROR_LOGIN_NOT_EXISTS, meaning the name is free.
                                            // The failing case in the error switch paints it red.
                                            UIWindow enterWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("EnterUserNameWindow");
                                            UIText textNotice = (UIText) enterWnd.getControlBySID("textNotice");
                                            textNotice.setColor("#00FF00");
                                            textNotice.setText(TextConstants.ERROR_LOGIN_NOT_EXISTS());
                                            textNotice.show();
                                            break;
                                        }
                                        // Profile fields come back as gender, mail and about; each
                                        // must be present or getInt/getString throw.
                                        case 20: {
                                            GameState.currentUser.gender = jso.getInt("gender");
                                            GameState.currentUser.email = jso.getString("mail");
                                            GameState.currentUser.About = jso.getString("about");
                                            break;
                                        }
                                        //  donate res to clan
                                        case 22: {
                                            // Ignored unless the player has a clan. "money" and
                                            // "essence" are each applied only when not null, and
                                            // the clan warehouse and send windows are then
                                            // refreshed.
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
                                            // The busy clock is hidden before the purchase is
                                            // applied, and resources are refetched after it, since
                                            // a subscription may affect them.
                                            ControlHelper.hideClock();
                                            afterUserBuySubscription(jso);
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            break;
                                        }
                                        case 24: {
                                            // The mercenary list is updated from the reply and
                                            // GameState.mercenariesPackCost goes to getMoney. That
                                            // cost must be the pack price chosen when the request
                                            // was sent.
                                            afterMercenariesUpgrade(jso);
                                            CommonHelper.getMoney(GameState.mercenariesPackCost);
                                            ControlHelper.hideClock();
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_BUY_MERCENARIES(), TextConstants.OK(), null, 2);
                                            break;
                                        }
                                        //  set relations
                                        case 25: {
                                            // A relation change updates the profile buttons and
                                            // shows a confirmation; see afterSetRelation.
                                            afterSetRelation(jso);
                                            break;
                                        }
                                        case 26: {
                                            // The timer bought is found by GameState.tmpId, which
                                            // must still hold the id chosen when the purchase was
                                            // sent. Its cost is taken before the user's timer list
                                            // is replaced by the reply.
                                            int timerPrice = GameState.timersList.get(GameState.tmpId).cost;
                                            CommonHelper.getMoney(timerPrice);
                                            afterGetUserTimers(jso);
                                            ControlHelper.hideClock();
                                            ControlHelper.openExplicationWindow(TextConstants.SUCCESS_BUY_TIMER(), TextConstants.OK(), null, 2);
                                            break;
                                        }
                                        case 27: {
                                            // The new login is copied to the target user too when
                                            // the player is viewing their own profile, so both
                                            // copies show the same name.
                                            GameState.currentUser.login = jso.getString("new_name");
                                            if (GameState.targetUser != null && GameState.targetUser.id == GameState.currentUser.id)
                                                GameState.targetUser.login = jso.getString("new_name");
                                            ControlHelper.updateCurentUserInfo();
                                            break;
                                        }
                                        case 28: {
                                            // Tutorial finished. An error reply to the same getter
                                            // sets the flag back to 0.
                                            GameState.tutorialFinish = 1;
                                            IntegrationHelper.onTutorialFinish();
                                            break;
                                        }
                                        //  fill warehouse
                                        case 41: {
                                            //  get money
                                            CommonHelper.getMoney(GameState.fillWarehouseCost);
                                            // The fill price in GameState.fillWarehouseCost goes
                                            // to getMoney, then real resource amounts are fetched
                                            // from the server.
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            ControlHelper.showNormalState();
                                            break;
                                        }
                                        case 42: {
                                            // The same rule as for the user name: the target city
                                            // is renamed too when it is the open city.
                                            GameState.currentCity.name = jso.getString("new_name");
                                            if (GameState.targetCity != null && GameState.targetCity.id == GameState.currentCity.id)
                                                GameState.targetCity.name = jso.getString("new_name");
                                            ControlHelper.updateViewportLT();
                                            break;
                                        }
                                        //  start building!
                                        case 50: {
                                            // A reply without queue_id counts as a failed start
                                            // even though ans is 1, and the placed object is
                                            // rolled back by afterBuildingStartError.
                                            if (!jso.isNull("queue_id")) {
                                                GameState.tmpArray = new ArrayList<Pair<Integer, Integer>>();
                                                // GameState.tmpArray gets one pair
                                                // (city_building_id, 0), with 0 standing in for a
                                                // null id, before the build helper runs. Getters 52
                                                // and 2062 fill it the same way before their
                                                // handlers.
                                                GameState.tmpArray.add(
                                                        new Pair<Integer, Integer>(jso.isNull("city_building_id") ? 0 : jso.getInt("city_building_id"), 0));
                                                // A null start_time is passed as 0, and build_time
                                                // is required.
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
                                            // The building chosen for cancelling was stored in
                                            // GameState.objectforcancel when the request was sent.
                                            CommonHelper.cancelBuilding(GameState.objectforcancel, true);
                                            break;
                                        }
                                        //  finish build
                                        case 52: {
                                            // Replies for other cities are ignored. For the open
                                            // city each entry of "mass" becomes a pair (id,
                                            // location), with null values as 0, and
                                            // finishBuildings then completes the open city's
                                            // buildings.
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
                                            // The move is committed using the object and its start
                                            // position saved when the drag began; an error reply
                                            // cancels it instead.
                                            CommonHelper.moveBuilding(GameState.flagObjectMoving, GameState.flagObjectMovingStartPosition, true);
                                            break;
                                        }
                                        case 54: {
                                            // The destroy confirmed by the server is applied
                                            // locally.
                                            CommonHelper.destroyBuilding(true);
                                            break;
                                        }
                                        case 55: {
                                            // An instant finish: the timer price goes to getMoney,
                                            // and the reply, which has the building queue layout,
                                            // rebuilds the city's build events.
                                            CommonHelper.getMoney(GameState.timerCost);
                                            afterGetCityBuildingQueue(jso);
                                            break;
                                        }
                                        //  start room building
                                        case 60: {
                                            // Room build started. sequence_id may be null and
                                            // becomes -1, and specific_json may be null.
                                            int id = jso.getInt("id");
                                            int city_id = jso.getInt("city_id");
                                            int room_id = jso.getInt("room_id");
                                            int roomType = jso.getInt("type");
                                            int for_gold = jso.getInt("for_gold");
                                            int sequence = jso.isNull("sequence_id") ? -1 : jso.getInt("sequence_id");
                                            long startTime = jso.getLong("start_time");
                                            long finishTime = jso.getLong("build_time");
                                            String s = jso.isNull("specific_json") ? null : jso.getString("specific_json");
                                            // A room already present in the city under this type
                                            // goes to state 6; otherwise the server room entry for
                                            // room_id goes to state 1. Science in getter 80 and
                                            // afterGetCityScienceQueue uses the same 6 and 1
                                            // split.
                                            Room rm = GameState.currentCity.rooms.get(roomType);
                                            if (rm != null)
                                                rm.state = 6;
                                            else {
                                                rm = GameState.rooms.get(room_id);
                                                rm.state = 1;
                                            }

                                            // Only for_gold 1 charges the player, using the room's
                                            // soft currency cost from GameState.rooms; the cast
                                            // requires that cost to be stored as an Integer.
                                            if (for_gold == 1) {
                                                int price = (int) GameState.rooms.get(room_id).getCost().get(CommonConstants.Items.CURRENCY_SOFT_CURRENCY);
                                                GameState.currentUser.getMoney(price);
                                            }

                                            // The event joins the global event queue and is also
                                            // indexed by room in roomEvents, which getter 61 uses
                                            // to find and cancel it.
                                            BuildRoomEvent ev = new BuildRoomEvent(id, city_id, room_id, sequence, roomType, startTime, finishTime, s);
                                            EventQueue.instance().add(ev);
                                            GameState.currentCity.roomEvents.put(rm, ev);

                                            // The clock is hidden and the rooms window and
                                            // viewport categories are redrawn after the event is
                                            // registered, so the view shows the new timer.
                                            ControlHelper.hideClock();
                                            ControlHelper.openRooms(GameState.currentCity);
                                            ControlHelper.updateViewportRTCategories();
                                            break;
                                        }
                                        case 61: {
                                            int co = jso.getInt("queue_id");
                                            // Cancel finds the room event whose queue_id matches
                                            // the reply, removes it from the event queue and from
                                            // roomEvents, and resets the room to state 0.
                                            for (Room rm : GameState.currentCity.roomEvents.keySet()) {
                                                BuildRoomEvent ev = (BuildRoomEvent) GameState.currentCity.roomEvents.get(rm);
                                                if (ev.queue_id == co) {
                                                    EventQueue.instance().remove(ev);
                                                    rm.state = 0;
                                                    GameState.currentCity.roomEvents.remove(rm);
                                                    // The loop stops right after removing, so it never
                                                    // continues iterating a map that was just changed
                                                    // under it.
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        case 62: {
                                            // Room finishing is handled by
                                            // CommonHelper.finishRooms with the flag set to true.
                                            CommonHelper.finishRooms(true);
                                            break;
                                        }
                                        //  instant finish room build
                                        case 63: {
                                            // An instant room finish charges the timer price; the
                                            // reply holds the room queue, which is rebuilt from
                                            // it.
                                            CommonHelper.getMoney(GameState.timerCost);
                                            afterGetCityRoomQueue(jso);
                                            ControlHelper.hideClock();
                                            break;
                                        }
                                        case 64: {
                                            // Room bonus activation shares its handler with getter
                                            // 2074.
                                            afterRoomBonusActivate(jso);
                                            break;
                                        }
                                        //  start research
                                        case 70: {
                                            // The research stored in GameState.researchforresearch
                                            // when the request was sent is started; an error reply
                                            // clears that field instead.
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

                                            // The science ids, queue id, times and building are
                                            // all required fields. State 6 or 1 is chosen as for
                                            // rooms in getter 60.
                                            Science science = GameState.currentCity.science.get(scienceId);
                                            if (science != null)
                                                science.state = 6;
                                            else {
                                                science = GameState.science.get(scienceId);
                                                science.state = 1;
                                            }

                                            // Only for_gold 1 charges the player, using the
                                            // science's costGold.
                                            if (flag == 1)
                                                CommonHelper.getMoney(science.costGold);

                                            // The event is added to the event queue and keyed by
                                            // science in scienceEvents, where
                                            // afterGetCityScienceExists later finds it by
                                            // scienceId.
                                            BuildScienceEvent ev = new BuildScienceEvent(queueId, cityId, scienceId, cityBuilding, startTime, endTime);
                                            EventQueue.instance().add(ev);
                                            GameState.currentCity.scienceEvents.put(science, ev);
                                            ControlHelper.updateViewportRTCategories();
                                            ControlHelper.updateBuildingIndicator(GameState.currentCity.university);
                                            ControlHelper.openScience(science.group_type);
                                            // A QuestEvent with codes 4 and 1 carries the science
                                            // id and city id as strings, so quest conditions can
                                            // react to the start of a science.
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
                                            // Only the first element of "mass" is read. Each
                                            // unread counter changes only when its field is
                                            // present and not null; getter 92 repeats this.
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
                                            // The sent mail is parsed into the chains first, then
                                            // the first entry of "mass" decides which conversation
                                            // to open.
                                            afterSendMessage(jso);
                                            JSONArray ma = jso.getJSONArray("mass");
                                            JSONObject jsoMailInf = ma.getJSONObject(0);
                                            Mail mail = new Mail(jsoMailInf);

                                            // The conversation partner is whichever side is not
                                            // the player: the receiver for mail the player sent,
                                            // the sender otherwise.
                                            int recipientId = mail.senderId == GameState.currentUser.id ? mail.receiverId : mail.senderId;
                                            String login = mail.senderId == GameState.currentUser.id ? mail.receiverName : mail.senderName;

                                            // The mail window opens only when GameState.newMes was
                                            // already true. Since it is set true just below, the
                                            // first send after newMes was cleared elsewhere does
                                            // not open the window.
                                            if (GameState.newMes)
                                                ControlHelper.openMailWindow(false, recipientId, login, true);
                                            GameState.newMes = true;
                                            // The sending flag is cleared on success here and on
                                            // failure in the error switch, so a new send can start
                                            // in either case.
                                            GameState.currentUser.sendingMail = false;
                                            break;
                                        }
                                        case 91: { // Delete MESS
                                            // The deleted mail is removed from its chain and its
                                            // UI row switches to the deleted state.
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
                                            // The reports listed in GameState.reportsToDelete are
                                            // deleted from the local database, and each id is then
                                            // marked read on the server.
                                            GameState.db.deleteReports(GameState.reportsToDelete);
                                            for (Integer rep : GameState.reportsToDelete)
                                                PostHelper.setReportRead(rep);
                                            break;
                                        }

                                        //  build troops
                                        case 100: {
                                            // Resources are refetched because training spends
                                            // them, and the production queue is rebuilt from the
                                            // reply.
                                            PostHelper.getCityResources(GameState.currentCity.id);
                                            afterGetCityTroopProductionQueue(jso);
                                            break;
                                        }
                                        //  build troops for gold
                                        case 101: {
                                            // The accelerate price is looked up under
                                            // PurchaseType.UNITS_ACCELERATE and goes to getMoney;
                                            // the troop list is then refetched.
                                            int price = GameState.purchaseType.get(CommonConstants.PurchaseType.UNITS_ACCELERATE.id()).cost;
                                            CommonHelper.getMoney(price);
                                            afterGetCityTroopProductionQueue(jso);
                                            ControlHelper.hideClock();
                                            PostHelper.getCityTroopList(GameState.currentCity.id);
                                            break;
                                        }
                                        case 110: {
                                            // An award reply is applied only when it was taken and
                                            // belongs to the open city; see afterUserGetAward.
                                            afterUserGetAward(jso);
                                            break;
                                        }
                                        case 120: {
                                            // After an army order the hero and army movement are
                                            // refetched, and the busy clock is hidden.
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
                                            // An army speed-up charges the timer price, and then
                                            // the army list and reinforcements are refetched.
                                            CommonHelper.getMoney(GameState.timerCost);
                                            PostHelper.getArmyMovement();
                                            PostHelper.getCityReinforce(GameState.currentCity.id);
                                            break;
                                        }
                                        case 130: {
                                            // Getters 130, 131 and 132 all reply with the city's
                                            // new carriage count, which simply replaces the stored
                                            // value.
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
                                            // NPC trade charges the fixed NPC_TRADE price. The
                                            // amounts prepared in GameState.exchangeCount are then
                                            // added to city resources one item at a time.
                                            int total = GameState.purchaseType.get(CommonConstants.PurchaseType.NPC_TRADE.id()).cost;
                                            CommonHelper.getMoney(total);
                                            if (GameState.exchangeCount != null) {
                                                for (CommonConstants.Items k : GameState.exchangeCount.keySet())
                                                    GameState.currentCity.addResource(k, GameState.exchangeCount.get(k));
                                                // Cleared after use, so a second reply for the same
                                                // trade adds nothing.
                                                GameState.exchangeCount = null;
                                            }
                                            // A follow-up click stored when the trade was
                                            // requested runs once and is then dropped.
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
                                            // description and avatar are optional and default to
                                            // "" and 0; id and name are required.
                                            String description = jso.isNull("description") ? "" : jso.getString("description");
                                            int avatar = jso.isNull("avatar") ? 0 : jso.getInt("avatar");

                                            // The creator becomes leader with role 1, leaderId is
                                            // set to the player, and the clan category opens.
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
                                            // A news item is ignored when the player has no clan.
                                            // Both branches put the new item first in the list.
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
                                            // Joining uses the clan id and name stashed in tmpId
                                            // and tmpStr when the request was made. The role
                                            // becomes 2.
                                            GameState.currentUser.clan = new Clan(GameState.currentUser.tmpId, GameState.currentUser.tmpStr);
                                            GameState.currentUser.clanId = GameState.currentUser.clan.id;
                                            GameState.currentUser.clanRole = 2;
                                            ControlHelper.showNormalState();
                                            new IOpenCategoryClanClick().onClick();
                                            break;
                                        }
                                        case 156: {
                                            // The tax changes only when the reply is for the
                                            // player's own clan and carries a non-null "tax".
                                            if (GameState.currentUser == null || GameState.currentUser.clan == null)
                                                break;
                                            if (jso.getInt("clan_id") == GameState.currentUser.clan.id)
                                                if (!jso.isNull("tax"))
                                                    GameState.currentUser.clan.tax = jso.getInt("tax");
                                            break;
                                        }
                                        case 157: {
                                            // The clan invite request was accepted: only a
                                            // confirmation prompt opens.
                                            new IOpenExplication(TextConstants.SUCCESS_CLAN_INVITE_REQUEST(), TextConstants.OK(), null, 2).onClick();
                                            break;
                                        }
                                        case 200: // delete marker
                                        {
                                            // Marker delete. The cell stored under marker_id is
                                            // unpacked into coordinates, its map marker is
                                            // removed, and the entry is dropped. The id must be in
                                            // markers, or unboxing null throws.
                                            if (GameState.currentUser == null)
                                                break;

                                            long cell = GameState.currentUser.markers.get(jso.getInt("marker_id"));
                                            // Cells pack coordinates as y * 10000 + x. For example
                                            // cell 1230045 gives x = 45 and y = 123.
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

                                            // Marker add uses the same packing as delete: map_cell
                                            // 1230045 puts a marker at x 45, y 123 and stores the
                                            // cell under marker_id.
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
                                            // The explore coordinate list is replaced with the one
                                            // in the reply.
                                            afterGetUserExploreCoordinate(jso);
                                            break;
                                        }
                                        case 220: {
                                            // Settlers were sent: the city creation window closes,
                                            // a confirmation opens, the troop list is refetched,
                                            // and the settler list is rebuilt from the same reply.
                                            ControlCollection.getInstance().getNamedControl("CreateCity").hide();
                                            ControlHelper.hideClock();
                                            new IOpenExplication(TextConstants.SETTLERS_SENT(), TextConstants.OK(), null, 2).onClick();
                                            PostHelper.getCityTroopList(GameState.currentCity.id);
                                            afterGetSettlersMovement(jso);
                                            break;
                                        }
                                        case 221: {
                                            // A settler speed-up charges the timer price and
                                            // refetches the settler movement list.
                                            CommonHelper.getMoney(GameState.timerCost);
                                            PostHelper.getSettlersMovement(GameState.currentCity.id);
                                            break;
                                        }
                                        case 230: {
                                            // A quest reward was taken. The quest is re-put as
                                            // true, its info window closes and the quest window
                                            // for its type reopens. The quest must exist in
                                            // GameState.quest, or quest.type throws.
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
                                            // Getters from 2000 upward load bulk data: server
                                            // lists, caches, user and city state. Each is handled
                                            // by a single after... method.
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
                                            // The tutorial flag changes only when the reply
                                            // carries "mass"; otherwise the current value stays.
                                            if (jso.has("mass"))
                                                GameState.tutorialFinish = jso.getInt("mass");
                                            break;
                                        }

                                        case 2032: {
                                            Log.e("EstimateForGoldGameEvent", "answer");
                                            Log.e("EstimateForGoldGameEvent", jso.toString());
                                            // "mass" 0 together with a pending
                                            // createEstimateForGoldEvent schedules one
                                            // EstimateForGoldGameEvent, built with 120000, and
                                            // clears the pending flag, so later replies do not
                                            // schedule another.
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
                                            // Getter 2040 loads one city's info into
                                            // GameState.targetCity and targetUser.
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
                                            // The city building id, or 0 when null, is stored in
                                            // tmpArray before the existence handler runs, the same
                                            // as getter 50 does.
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
                                            // New mail can come with dialog refreshes, so the
                                            // slider flag is cleared here and set for getter 2103
                                            // below.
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
                                            // The report type defaults to 1, and any value of 1 or
                                            // less is opened as type 2. For example a reply
                                            // without "type" stores counts under 1 but opens the
                                            // list of type 2.
                                            int rep_type = 1;
                                            if (jso.has("type"))
                                                rep_type = jso.getInt("type");
                                            if (rep_type <= 1)
                                                rep_type = 2;
                                            afterGetReportList(jso);
                                            // The list window opens only when
                                            // ReportHelper.updateReportList is true. Silent
                                            // fetches clear that flag first.
                                            if (ReportHelper.updateReportList)
                                                ReportHelper.openReportList(true, rep_type);
                                            break;
                                        }
                                        case 2113: {
                                            // Reconnoitre reports follow the same rule: stored
                                            // always, window opened only when the flag is set.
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
                                            // Getter 2171 remembers the lot type string, or null
                                            // when it is absent, before reusing the trade lot
                                            // handler.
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
                                            // Server notices are shown only after the tutorial.
                                            // Each entry opens its own prompt. A string_id above 0
                                            // shows the localized text for that id; otherwise, or
                                            // when string_id is absent, the entry's "content" is
                                            // shown.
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
                                    // ans 2001 opens a blocking prompt whose buttons only quit or
                                    // update, so the game cannot go on.
                                    ControlHelper.openExplicationBlockWindow(TextConstants.NEED_UPDATE_APK(),
                                            TextConstants.QUIT(), new IQuitClick(), TextConstants.UPDATE(), new IUpdateApkClick());
                                } else if (ans == 2002) {
                                    // ans 2002 opens a closable prompt: update is offered but the
                                    // player may dismiss it.
                                    ControlHelper.openExplicationWindow(TextConstants.NEED_UPDATE_APK(),
                                            TextConstants.UPDATE(), new IUpdateApkClick(), TextConstants.CLOSE(), null);
                                } else {
                                    // Error replies are routed by getter id as well, mostly to
                                    // undo state that was changed before the request was sent.
                                    switch (type) {
                                        case 10: {
                                            // ans 10 on getter 10 clears the stored auth data and
                                            // shows error 10. Any other code is only logged.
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
                                            // The name check failed: with ans 10 the notice turns
                                            // red and shows ERROR_LOGIN_EXISTS; other codes change
                                            // nothing here.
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
                                        // A failed building start removes the placed object and
                                        // resets city references through afterBuildingStartError.
                                        case 50: {
                                            afterBuildingStartError(ans);
                                            break;
                                        }
                                        // A failed cancel drops both the stored object and the
                                        // pending event, so the building stays as it was.
                                        case 51: {
                                            GameState.objectforcancel = null;
                                            GameState.event = null;
                                            break;
                                        }
                                        // A failed move cancels the drag for the object being
                                        // moved.
                                        case 53: {
                                            CommonHelper.buildCancel(GameState.flagObjectMoving);
                                            break;
                                        }
                                        case 70: {
                                            GameState.researchforresearch = null;
                                            break;
                                        }
                                        // A failed science start only hides the busy clock, since
                                        // getter 80 changes state only on success.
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
                                        // The server said this research does not exist: its event
                                        // is dropped from researchEvents and the indicator is
                                        // redrawn.
                                        case 2082: {
                                            int researchId = jso.getInt("research_id");
                                            int cityId = jso.getInt("city_id");
                                            Research r = GameState.researchListById.get(researchId);
                                            GameState.currentCity.researchEvents.remove(r);
                                            ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
                                            break;
                                        }
                                        // For these two getters both success and failure codes are
                                        // meaningful, so the error branch reuses the same handlers
                                        // that read "ans" themselves.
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

                                // Runs after every parsed reply, success or not. dlc is started by
                                // afterLoginAction with "login" and is advanced here with each
                                // getter id.
                                GameState.dlc.next(type);
                                CommonHelper.updateAfterPostWorker(type, ans);
                                CommonHelper.synchRes(type);

                                // silence stays false unless a callback returns true; a true value
                                // suppresses the error dialog below.
                                boolean silence = false;
                                // Callbacks are keyed by the entity object itself, so the same
                                // instance taken from the queue must be the key. Each one is
                                // removed after it runs.
                                ICallback callback = queue.postCallback.get(curEntity);
                                if (callback != null) {
                                    if (ans == 1) {
                                        silence = callback.onSuccess(jso);
                                    } else {
                                        silence = callback.onError(ans);
                                    }
                                    queue.postCallback.remove(curEntity);
                                }
                                // The error dialog appears only for failures that no callback
                                // silenced and whose code is neither 914 nor 10. For example, ans
                                // 914 from a union science check reaches its handler without a
                                // dialog.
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
                    // Network and protocol failures are printed and the request is dropped. Its
                    // callback, if any, stays in postCallback and is not called.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a request the next pass starts at most 100 ms later; an empty queue waits
                // 1000 ms.
                timeout = notEmptyQueueTimeout;
            } else {
                timeout = emptyQueueTimeout;
            }
            try {
                // wait needs the queue's monitor. A notify on the queue wakes the worker before
                // the timeout ends.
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


    /**
     * Replaces GameState.serverList with one ServerInfo per entry of "mass". A reply without
     * "mass" leaves the old list untouched.
     */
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
    /**
     * Stores the room bonus window of the open city in milliseconds. The server sends seconds, so
     * bonus_expire 3600 becomes 3600000. When either field is null, both are set to -1.
     */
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
        // The main building's indicator, the activate button and the clock are refreshed whether
        // or not a bonus is active.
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
    /**
     * Undoes a building placement the server refused. Every object in GameState.objectforbuild
     * goes back to state 0, and the one whose building id at its level equals tmpBuildingId is
     * taken off the map.
     */
    private void afterBuildingStartError(int ans){
        Log.e("Error build", Integer.toString(ans));
        for (ObjectPosition obj: GameState.objectforbuild) {
            int bId = ((MapObject)obj.object).buildingInfo.get(obj.buildingLevel).buildingId;
            obj.state = 0;
            if (bId == GameState.tmpBuildingId) {
                CommonHelper.removeObject(obj);
                GameState.currentCity.buildings.remove(GameState.objectforbuild);
                // For the removed build, city references that may have been set when it was placed
                // are cleared by object type: 30 clears mintHouse and sets mintCoef to 0, 12
                // clears university, 27 clears warAcademy, and 19 or 5 clear mainBuilding.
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
        // The clock is hidden at the end, whether or not a matching object was found.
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
    /**
     * Stores culture counts for the city. The rows are written inside one database transaction: it
     * is marked successful only after every row was added, and endTransaction runs in finally even
     * when a row throws. The database's getCultureCityCount is then called. An empty or missing
     * "mass" skips everything.
     */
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
    /**
     * Applies a friend or enemy change to the Profile window. The name gets a relation suffix,
     * buttons 3 and 4 are rewired to the next change, and a confirmation opens. user_id, user_name
     * and rel_type are all required.
     */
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
            // Friend: button 3 now removes the friend (relation 0), button 4 still adds an enemy
            // (2), and the name shows the friend suffix.
            case 1 : {
                label = TextConstants.USER()+ " " +name+ " " +TextConstants.WAS_ADDED()+ " "+ TextConstants.FRIENDS();
                relation1 = TextConstants.RELATION_DEL_FRIEND();
                cl1 = new ISetRelationClick(id, 0);
                cl2 = new ISetRelationClick(id, 2);
                relation2 = TextConstants.RELATION_ADD_ENEMY();
                userName.setText(name+ "(" +TextConstants.RELATION_FRIEND()+")");
                break;
            }
            // Enemy: button 3 adds a friend (1), button 4 removes the enemy (0), and the name
            // shows the enemy suffix.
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
        // The buttons change only when both exist in the slider; the label and the prompt are
        // shown either way.
        if (button3 != null && button4 != null) {
            button3.setText(relation1);
            button4.setText(relation2);
            button3.setOnClick(cl1);
            button4.setOnClick(cl2);
        }

        // For a rel value other than 0, 1 or 2 the label stays empty, but the prompt still opens.
        IOpenExplication ed = new IOpenExplication(label, TextConstants.OK(), null, 2);
        ed.onClick();
    }
    /**
     * Loads the fill-warehouse offers into the database inside one transaction and then calls the
     * database's getFillWarehouse. An empty or missing "mass" writes nothing.
     */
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
    /**
     * Patches existing offers in place. Each entry with an id updates procent, cost and
     * marketing_type on the offer with that id, and only for fields that are not null. Unknown ids
     * add nothing, and an empty local list makes the whole reply a no-op.
     */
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
    /**
     * Loads mercenaries, subscriptions and fill-warehouse offers from one reply.
     * loadCategoryPremiumFlag is true for the whole load and false again at the end, but a thrown
     * JSONException leaves it true.
     */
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
                    // Each mercenary id must already be in GameState.mercenaries, and each
                    // troop_id must be in troopShop, or the troop info is set to null.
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
        // A new subscription list is built aside and swapped in under the old list's lock.
        // queueLength starts at 1 and becomes 2 if any valid subscription has id 12 or 5.
        if (jso.has("subscriptions")) {
            ArrayList<UserSubscription> subs = new ArrayList<>();
            JSONArray jsaSubscriptList = jso.getJSONArray("subscriptions");
            GameState.currentUser.queueLength = 1;
            for (int i = 0; i < jsaSubscriptList.length(); i++) {
                JSONObject jsoSubscriptInf = jsaSubscriptList.getJSONObject(i);
                UserSubscription subscription = new UserSubscription(jsoSubscriptInf);
                // Entries whose subscription could not be resolved are skipped and do not count
                // toward queueLength.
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
    /**
     * Applies upgraded mercenary values in place. The ids and troop ids must already be known, as
     * in afterGetTotalPremium. The clock is hidden even when "mass" is missing.
     */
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
    /**
     * ans 1 marks the auth data with state 2, saves it, hides AuthWindow and logs in again through
     * PostHelper.userAuth. Any other code shows ERROR followed by the code in the window's notice.
     */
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
    /**
     * Stores newly seen reports in the database and counts their unread ones. A non-empty list
     * also schedules a CheckNewReport 1000 ms after the current server time.
     */
    private void afterGetReportList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            if (jsaList.length() > 0) {
                GameState.evReport = new CheckNewReport(ServerTimer.getCurrentServerTime() + 1000);
                EventQueue.instance().addEvent(GameState.evReport);
            }

            for (int i = 0; i < jsaList.length(); i++) {
                JSONObject jsoInf = jsaList.getJSONObject(i);
                // The id is read as a double and cast, so a value sent as a string or a decimal
                // still parses.
                int reportId = (int) jsoInf.getDouble("report_id");

                boolean read = (jsoInf.getInt("read") == 1) ? true : false;
                // isNewReport is raised for any unread entry, including ones already stored, while
                // the unread counter grows only for reports not yet in the database.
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
        // Counts per category are kept for paging. A reply without "type" or "repCount" stores 0
        // under type 1.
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
    /**
     * Adds reconnoitre reports not seen before, keyed by id, and puts a map marker on any report
     * whose coords match a saved marker cell. Reports already held are kept, not replaced.
     */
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
                    // Coords use the same packing as markers: 1230045 gives x 45 and y 123.
                    int x = (int)(GameState.reportsReconnoitre.get(reportId).coords%10000);
                    int y = (int)(GameState.reportsReconnoitre.get(reportId).coords/10000);
                    WorldMap.instance().setMarker(x, y, true);
                }
            }
        }
    }
    /**
     * Rebuilds the player's quest map from quest_id to the notice flag, keeping only rows whose
     * user_id is the player.
     */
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



	/**
	 * Rebuilds the open city's troop production from the reply. Each UnitProduction is appended,
	 * in server order, to the list for its building. Every building touched has its indicator
	 * redrawn.
	 */
	private void afterGetCityTroopProductionQueue(JSONObject jso) throws JSONException{
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			GameState.currentCity.setEmptyUnitQueue();
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoInf=jsaList.getJSONObject(i);
				UnitProduction unitProduction=new UnitProduction(jsoInf);
				LinkedList<UnitProduction> upq=GameState.currentCity.unitProductionQueue.get((int)unitProduction.cityBuildingId);
				if(upq==null){
					upq=new LinkedList<UnitProduction>();
					upq.add(unitProduction);
					GameState.currentCity.unitProductionQueue.put((int)unitProduction.cityBuildingId, upq);
				}else{
					upq.add(unitProduction);
				}
				
				ObjectPosition building=GameState.currentCity.getBuildingByCityBuildingId((int)unitProduction.cityBuildingId);
				ControlHelper.updateBuildingIndicator(building);
				
				// Only entries with sequenceId 0 get a UnitProductionEvent; later entries wait in
				// the list.
				if(unitProduction.sequenceId==0){ // add to event queue
					UnitProductionEvent ev=new UnitProductionEvent(unitProduction, (int)unitProduction.cityBuildingId);
					EventQueue.instance().addEvent(ev);
				}
			}
			ControlHelper.updateViewportRTCategories();
		}
	}
	
	/**
	 * Replaces the open city's passive buffs with the ones in the reply; a reply without "mass"
	 * keeps the old buffs.
	 */
	private void afterGetCityPassiveBuffs(JSONObject jso) throws JSONException{
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			GameState.currentCity.passiveBonuses.clear();
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoInf=jsaList.getJSONObject(i);
				PassiveBuff buff=new PassiveBuff(jsoInf);
				GameState.currentCity.passiveBonuses.add(buff);
			}
		}
	}
	
	/**
	 * Builds resource and activity productivity maps from each entry. Null fields are left out of
	 * the maps. Each entry replaces both city maps, so with several entries the last one is what
	 * remains.
	 */
	private void afterGetCityProductivity(JSONObject jso) throws JSONException{		
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoProd=jsaList.getJSONObject(i);
				HashMap<CommonConstants.Items, Integer> resProductivity=new HashMap<CommonConstants.Items, Integer>();
				if(!jsoProd.isNull("productivity_wood")){
					resProductivity.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsoProd.getInt("productivity_wood"));
				}
				if(!jsoProd.isNull("productivity_stone")){
					resProductivity.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsoProd.getInt("productivity_stone"));
				}
				if(!jsoProd.isNull("productivity_iron")){
					resProductivity.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsoProd.getInt("productivity_iron"));
				}
				if(!jsoProd.isNull("productivity_food")){
					resProductivity.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsoProd.getInt("productivity_food"));
				}
				
				HashMap<CommonConstants.ProductivityType, Integer> productivity=new HashMap<CommonConstants.ProductivityType, Integer>();
				if(!jsoProd.isNull("productivity_building")){productivity.put(CommonConstants.ProductivityType.BUILDING, jsoProd.getInt("productivity_building"));}
				if(!jsoProd.isNull("productivity_research")){productivity.put(CommonConstants.ProductivityType.RESEARCH, jsoProd.getInt("productivity_research"));}
				if(!jsoProd.isNull("productivity_science")){productivity.put(CommonConstants.ProductivityType.SCIENCE, jsoProd.getInt("productivity_science"));}
				
				if(!jsoProd.isNull("productivity_infantry")){productivity.put(CommonConstants.ProductivityType.INFANTRY, jsoProd.getInt("productivity_infantry"));}
				if(!jsoProd.isNull("productivity_cavalary")){productivity.put(CommonConstants.ProductivityType.CAVALARY, jsoProd.getInt("productivity_cavalary"));}
				if(!jsoProd.isNull("productivity_mage")){productivity.put(CommonConstants.ProductivityType.MAGE, jsoProd.getInt("productivity_mage"));}
				if(!jsoProd.isNull("productivity_archer")){productivity.put(CommonConstants.ProductivityType.ARCHER, jsoProd.getInt("productivity_archer"));}
				if(!jsoProd.isNull("productivity_siege")){productivity.put(CommonConstants.ProductivityType.SIEGE, jsoProd.getInt("productivity_siege"));}
				if(!jsoProd.isNull("productivity_hero")){productivity.put(CommonConstants.ProductivityType.HERO, jsoProd.getInt("productivity_hero"));}
				if(!jsoProd.isNull("productivity_religious_hero")){productivity.put(CommonConstants.ProductivityType.RELIGIOUS_HERO, jsoProd.getInt("productivity_religious_hero"));}
				
				GameState.currentCity.resProductivity.clear();
				GameState.currentCity.resProductivity=resProductivity;
				GameState.currentCity.productivity.clear();
				GameState.currentCity.productivity=productivity;
			}
		}
	}
	
	/**
	 * Applies an award taken in the open city. Replies with taked other than 1, or for another
	 * city, are ignored. The matching achievement is marked with taken 1; an id not in the
	 * player's list changes nothing.
	 */
	private void afterUserGetAward(JSONObject jso) throws JSONException{
		int taked=jso.getInt("taked");
		int cityId=jso.getInt("city_id");
		if(taked!=1 || GameState.currentCity.id!=cityId){
			return;
		}
		
		int achievementId=jso.getInt("achievement_id");
		Achievement achievement=null;
		for(Achievement ach: GameState.currentUser.achievements){
			if(ach.id==achievementId){
				achievement=ach;
				break;
			}
		}
		
		if(achievement!=null){
			for(int i=0;i<achievement.rewards.size();i++){
				Achievement.RewardType type=achievement.rewards.get(i);
			}
			achievement.taken=1;
		}
	}
	
	private void afterStartTroopProduction(JSONObject jso) throws JSONException {
		if(jso.has("input_params")){
			RequestParams params=new RequestParams(jso.getJSONObject("input_params"));
			long cityBuildingId=Integer.valueOf(params.param1);
			int troopId=Integer.valueOf(params.param2);
			int count=Integer.valueOf(params.param3);
			ObjectPosition building=GameState.currentCity.getBuildingByCityBuildingId((int)cityBuildingId);
			if(building==null){
				return;
			}
			
			HashMap<CommonConstants.Items, Integer> cost=new HashMap<CommonConstants.Items, Integer>();
			int timeLeft;
			if(troopId<1000){
				TroopInfo troopInfo=GameState.troopShop.get(troopId);
				timeLeft=troopInfo.getProductionTime()*count;
				cost=troopInfo.getCost();
			}else{
				HeroInfo heroInfo=ControlHelper.getHeroByBuildingInfo(building);
				timeLeft=heroInfo.getProductionTime();
				cost=heroInfo.cost;
			}
			
			GameState.currentCity.decrementResources(cost, count);
			
			UnitProduction unitProduction=new UnitProduction(cityBuildingId, troopId, count, timeLeft, 1.0, GameState.currentCity.id);
			LinkedList<UnitProduction> upq=GameState.currentCity.unitProductionQueue.get((int)unitProduction.cityBuildingId);
			if(upq==null){
				upq=new LinkedList<UnitProduction>();
				upq.add(unitProduction);
				GameState.currentCity.unitProductionQueue.put((int)unitProduction.cityBuildingId, upq);
			}else{
				upq.add(unitProduction);
			}
			ControlHelper.updateBuildingIndicator(building);
			ControlHelper.updateViewportRTCategories();
			
			if(GameState.currentCity.unitProductionQueue.get((int)cityBuildingId).size()==1){
				UnitProductionEvent ev=new UnitProductionEvent(unitProduction, (int)cityBuildingId);
				EventQueue.instance().addEvent(ev);
			}
		}
	}

	/**
	 * Stores the sent mail in its chain, flags the send as successful, hides the NewMessage window
	 * and asks for dialog counts.
	 */
	private void afterSendMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterSendMessage", "start pars...");		
		parseMessages(jso);
		GameState.currentUser.successfullyMailSent=true;
		ControlCollection.getInstance().getNamedControl("NewMessage").hide();
		PostHelper.getMailDialogsCount();
	}
	
	/**
	 * Removes the mail from its chain and dialog first, then switches its row in the open mail
	 * window to the deleted look.
	 */
	private void afterDeleteMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterDeleteMessage", "start pars..jso="+jso);		
		deleteMail(jso);
		updateUIafterDelMsg(jso);
		
	}
	/**
	 * Puts the restored mail back into its chain, shows its row again and refreshes the dialog
	 * count.
	 */
	private void afterRecoveryMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterRecoveryMessage", "start pars..jso="+jso);
		parseMessages(jso);
		updateUIafterRecMsg(jso);
		PostHelper.getMailDialogsCount();
	}

	/**
	 * Drops the whole conversation locally, then marks its row in the dialogs window as deleted.
	 */
	private void afterDeleteMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterDeleteMessageChain", "start pars..jso="+jso);
		deleteMailChain(jso);
		updateUIafterDelMsgChain(jso);
	}

	/**
	 * Controls in BodyMailWin are named by mail id. The delete button hides, restore shows, and
	 * the text becomes MESSAGE_DELETED. A missing control throws, which the catch prints.
	 */
	private void updateUIafterDelMsg(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoInf=jsaList.getJSONObject(0);
			long mailId = jsoInf.getLong("mail_id");
			
			try{
				UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
				
				((UIButton) mailWnd.getControlBySID("btndel_"+mailId)).hide(); //delete
				((UIButton) mailWnd.getControlBySID("btnrec_"+mailId)).show(); //recovery
				((UIText) mailWnd.getControlBySID("txt_"+mailId)).setText(TextConstants.MESSAGE_DELETED());
				((UIText) mailWnd.getControlBySID("txt_rec"+mailId)).setText(TextConstants.REPAIR());
				((UIText) mailWnd.getControlBySID("txt_rec"+mailId)).show();
				
				((UIWindow)mailWnd.getControlBySID("wnd_"+mailId)).hide();
				((UIText) mailWnd.getControlBySID("txt"+mailId)).hide();
			} catch (Exception e) {					
					e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterDelMsg","error");	
		}	
		
	}
	/**
	 * Reverses the delete look for the restored mail. The text takes the mail's message back, and
	 * any missing control is only printed.
	 */
	private void updateUIafterRecMsg(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoMailInf=jsaList.getJSONObject(0);
			Mail m = new Mail(jsoMailInf);
			
			try{
				UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
				
				((UIButton) mailWnd.getControlBySID("btndel_"+m.mailId)).show(); //delete
				((UIButton) mailWnd.getControlBySID("btnrec_"+m.mailId)).hide(); //recovery
				((UIText) mailWnd.getControlBySID("txt_"+m.mailId)).setText(m.message);
				((UIText) mailWnd.getControlBySID("txt_rec"+m.mailId)).hide();
				
				((UIWindow)mailWnd.getControlBySID("wnd_"+m.mailId)).show();
				((UIText) mailWnd.getControlBySID("txt"+m.mailId)).show();
			} catch (Exception e) {					
					e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterRecMsg","error");	
		}		
	}

	/**
	 * Rebuilds a MailDialog from the first entry of "mass", adds it back to the dialog collection
	 * and restores its row.
	 */
	private void afterRecoveryMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterRecoveryMessageChain", "start pars..jso="+jso);
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoMailInf=jsaList.getJSONObject(0);
			MailDialog md = new MailDialog(jsoMailInf);
			
			GameState.currentUser.mdc.AddDialog(md);
			updateUIafterRecMsgChain(md);			
		}else{
			Log.e("after rec message chain","error");			
		}	
	}
	
	/**
	 * Rows in MainMailDialogsWinPages are named by opponent id. The delete button hides, restore
	 * shows, and the text becomes DIALOG_DELETED.
	 */
	private void updateUIafterDelMsgChain(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoInf = jsaList.getJSONObject(0);
			int opponent_id = jsoInf.getInt("opponent_id");
			
			try{
				UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
				
				((UIButton) messageWnd.getControlBySID("btndel_"+opponent_id)).hide(); //delete
				((UIButton) messageWnd.getControlBySID("btnrec_"+opponent_id)).show(); //recovery
				((UIText) messageWnd.getControlBySID("txtMsg_"+opponent_id)).setText(TextConstants.DIALOG_DELETED());	
			} catch (Exception e) {					
				e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterDelMsgChain","error");	
		}
	}

	/**
	 * Sets needGetDialogsCountAfter before touching the UI. It then restores the row, shows the
	 * latest message and rewires the row click to open that conversation.
	 */
	private void updateUIafterRecMsgChain(MailDialog md) throws JSONException {
		GameState.currentUser.mdc.needGetDialogsCountAfter=true;	
		
		try{
			UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
			
			((UIButton) messageWnd.getControlBySID("btndel_"+md.opponentId)).show(); //delete
			((UIButton) messageWnd.getControlBySID("btnrec_"+md.opponentId)).hide(); //recovery
			((UIText) messageWnd.getControlBySID("txtMsg_"+md.opponentId)).setText(md.message);
			((UIWindow)messageWnd.getControlBySID("msgAreaWnd_"+md.opponentId)).setOnClick(new IOpenMailClick(md.opponentId, md.opponentName));
				
		} catch (Exception e) {					
			e.printStackTrace();
		}			
	}

	/**
	 * Requests dialog page 1 and the dialog count. unread_count, when present, is an array whose
	 * first object holds the number.
	 */
	private void afterGetMailNewFromUniversalUserInfo(JSONObject jso) throws JSONException {
		PostHelper.getMailDialogsForPage(1);
		PostHelper.getMailDialogsCount();
		if(jso.has("unread_count")){
			JSONArray jsa = jso.getJSONArray("unread_count");
			JSONObject jsoInfo = jsa.getJSONObject(0);
			GameState.currentUser.unreadMailCount = jsoInfo.getInt("unread_count");
		}		
		
	}
	
	/**
	 * Merges new mail into the chains. When anything arrived it asks for dialog counts and for the
	 * page after currentPage.
	 */
	private void afterGetMailNew(JSONObject jso) throws JSONException {
		parseMessages(jso);	
		if(jso != null && jso.has("mass") && jso.getJSONArray("mass") != null && jso.getJSONArray("mass").length() > 0){
			PostHelper.getMailDialogsCount();
			PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage + 1);
		}
		
	}

	/**
	 * Merges a page of dialogs. A dialog with an opponent already present replaces the old one, so
	 * each opponent appears once. The window is redrawn only if it is visible.
	 */
	private void afterGetMailDialogs(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterGetMailDialogs", "start pars..jso");
		if(jso != null && jso.has("mass")){
			JSONArray jsaMailList = jso.getJSONArray("mass");			
			if(jsaMailList.length() > 0){
				for(int i=0; i<jsaMailList.length(); i++)
				{
					JSONObject jsoMailInf = jsaMailList.getJSONObject(i);	
					MailDialog md = new MailDialog(jsoMailInf);
					
					if(MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), md.opponentId)==null){
						GameState.currentUser.mdc.AddDialog(md);							
					}else{
						MailDialog oldDialog = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), md.opponentId);
						GameState.currentUser.mdc.DelDialog(oldDialog);
						GameState.currentUser.mdc.AddDialog(md);
					}					
				}
				
				UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
				if(messageWnd != null && messageWnd.isVisible())
					ControlHelper.openMessageDialogsWindow(false);
			}
		}
	}

	/**
	 * The dialog total is updated only when the reply has "count".
	 */
	private void afterGetMailDialogsCount(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterGetMailDialogsCount", "start pars..jso"+jso);
		if(jso != null && jso.has("count")){
			GameState.currentUser.mdc.UpdateCountDialogs(jso.getInt("count"));
		}
	}

	/**
	 * A conversation's messages are merged into its chain the same way as any other mail list.
	 */
	private void afterGetMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterGetMessageChain", "start, jso:");
		
		parseMessages(jso);
	}	
	
	/**
	 * Merges each mail into its chain and dialog. Chains are kept with the highest mailId first,
	 * duplicates by mailId are skipped, and unread mail addressed to the player raises
	 * unreadMailCount once per newly added mail.
	 */
	private void parseMessages(JSONObject jso)throws JSONException{
		if(jso != null && jso.has("mass")){
			JSONArray jsaMailList = jso.getJSONArray("mass");			
			if(jsaMailList.length() > 0){
				for(int i=0; i<jsaMailList.length(); i++){
					JSONObject jsoMailInf=jsaMailList.getJSONObject(i);
					Mail m = new Mail(jsoMailInf);	

					// chains are keyed by the other party of the conversation
					int key;
					if(m.senderId == GameState.currentUser.id){
						key = m.receiverId;
					}else{
						key = m.senderId;	
					}
					
					if(GameState.currentUser.mailChain.get(key)==null){
						GameState.currentUser.mailChain.put(key, new ArrayList<Mail>());
					}					
					
					// The new mail goes after every entry with a larger id. For chain ids [9, 7,
					// 3] and new id 5, the index ends at 2, giving [9, 7, 5, 3].
					if(Mail.getMailById(GameState.currentUser.mailChain.get(key), m.mailId)==null){
						int index=0;
						for (int k=0; k<GameState.currentUser.mailChain.get(key).size(); k++) {
							if(m.mailId < GameState.currentUser.mailChain.get(key).get(k).mailId){
								index = k + 1;
							}
						}
						GameState.currentUser.mailChain.get(key).add(index, m);
						if(m.receiverRead==0 && m.receiverId == GameState.currentUser.id) GameState.currentUser.unreadMailCount++;
					}
					
					MailDialog md = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), key);
					
					// The dialog for this partner is created from the mail, or replaced by one
					// built from it when the mail is newer than the dialog's mailId; older mail
					// leaves the dialog as it was.
					if(md==null){
						md = new MailDialog(m);
						GameState.currentUser.mdc.AddDialog(md);
						
					}else if(md.mailId<m.mailId){
						GameState.currentUser.mdc.DelDialog(md);
						MailDialog md1 = new MailDialog(m);
						GameState.currentUser.mdc.AddDialog(md1);
					}
				}
			}
		}
	}



/**
    * Thread that applies parsed server responses to the local game state:
    * mail, clan, achievements, subscriptions, timers, research and database tables.
    */

	private void deleteMail(JSONObject jso) throws JSONException {
		// Finds the partner as the side that is not the player, then removes the mail from that
		// chain. The chain must exist in mailChain, or the size check below throws.
		Log.e("deleteMail", "start, jso:"+jso);
		if(jso.has("mass")) {
			JSONArray ja = jso.getJSONArray("mass");
			JSONObject jsoMailInf = ja.getJSONObject(0);
			long mId = jsoMailInf.getLong("mail_id");
			int sId = jsoMailInf.getInt("sender_id");
			int rId = jsoMailInf.getInt("receiver_id");
			int friendId = sId == GameState.currentUser.id ? rId : sId;
			Mail m = Mail.getMailById(GameState.currentUser.mailChain.get(friendId), mId);
			if(m!=null) {
				if(GameState.currentUser.mailChain.get(friendId).remove(m)) Log.e("deleteMail", "сообщение m из переписки с key="+friendId+" удалено");
				else  Log.e("deleteMail", "сообщение m из переписки с key="+friendId+" не было удалено");
			}
			MailDialog currmd = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), friendId);
			// The chain is kept newest first, so element 0 is the latest remaining mail and
			// becomes the dialog's preview.
			Mail nextMsgForDialog = GameState.currentUser.mailChain.get(friendId).size()>0 ? GameState.currentUser.mailChain.get(friendId).get(0) : null;
			// With nothing left the dialog is dropped and the total refetched. Otherwise the
			// dialog is removed and re-added with one message fewer and the preview of the next
			// mail. Both paths ask for the slider to be rebuilt.
			if(nextMsgForDialog==null) {
				GameState.currentUser.mdc.DelDialog(currmd);
				PostHelper.getMailDialogsCount();
				GameState.currentUser.mdc.needRebuildSliderBlocks = true;
			} else {
				GameState.currentUser.mdc.DelDialog(currmd);
				currmd.countMsgs--;
				currmd.mailId = nextMsgForDialog.mailId;
				currmd.message = nextMsgForDialog.message;
				currmd.time = nextMsgForDialog.time;
	            GameState.currentUser.mdc.AddDialog(currmd);
	            GameState.currentUser.mdc.needRebuildSliderBlocks = true;
			}
			ControlHelper.openMessageDialogsWindow(true);
		} // end if mass string present in jso
	}
	
	/**
	 * Removes the dialog with opponent_id and its mail chain, marks the counts for a later refresh
	 * and reloads the current page. An unknown opponent is only logged.
	 */
	private void deleteMailChain(JSONObject jso) throws JSONException {
	    Log.e("deleteMailChain", "start, jso:"+jso);
		if(jso.has("mass")) {
			JSONArray ja = jso.getJSONArray("mass");
			JSONObject jsoMailInf = ja.getJSONObject(0);
			int opponentId = jsoMailInf.getInt("opponent_id");
			//delete dialog
            int userId = GameState.currentUser.id;
            MailDialog md = null;
            for (MailDialog tmp : GameState.currentUser.mdc.GetDialogs()) {
                if(tmp.opponentId == opponentId) {
                    md = tmp;
                    break;
                }
            }            

            if(md!=null) {
                GameState.currentUser.mdc.DelDialog(md);
                // The key is boxed explicitly, so remove treats it as a map key.
                if (GameState.currentUser.mailChain.get(opponentId) != null)
                    GameState.currentUser.mailChain.remove(Integer.valueOf(opponentId));
                //можно так - запросить количество диалогов и перерисовать экран сообщений
                GameState.currentUser.mdc.needGetDialogsCountAfter = true;
                PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage);                
            } else {
                Log.e("del mail chain error", "диалог не найден");
            }
		} // end if mass string present in jso
	}
	
	/**
	 * The player handed over leadership and becomes role 4. Clan windows close, a confirmation
	 * opens, the clan info is refetched because the leader changed, and the clan category reopens.
	 */
	private void afterClanChangeLeader() {
		GameState.currentUser.clanRole = 4;
		//обновим список кланов
		ClanListHelper.clanListMode = 1;
		ControlHelper.closeAllClansWnd();
		ControlHelper.openExplicationWindow(TextConstants.CLANLEADERSHIP_GIVEN_SUCCESS(), TextConstants.OK(), null, 2);
		//обновляем инфу в клане т.к. сменился лидер
		PostHelper.getClanInfo(GameState.currentUser.clanId);
		ControlHelper.hideClock();
		ControlHelper.showNormalState();
		(new IOpenCategoryClanClick()).onClick();
	}
	
	/**
	 * Clears the player's clan link, using the same role 0, id 0 and null clan as for other "no
	 * clan" cases, and confirms the disband.
	 */
	private void afterClanDestroy() {
		GameState.currentUser.clanRole = 0;
		GameState.currentUser.clanId = 0;
		GameState.currentUser.clan = null;
		ControlHelper.showNormalState();
		ControlHelper.openExplicationWindow(TextConstants.CLAN_DISBAND_SUCCESS(), TextConstants.OK(), null, 2);
	}
		
	/**
	 * Writes hero rows inside one transaction and then calls the database's getServerHeroList; an
	 * empty list writes nothing.
	 */
	private void afterGetServerHeroList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
			JSONArray jsaHeroList = jso.getJSONArray("mass");
			if(jsaHeroList.length()>0) {
				GameState.db.beginTransaction();
				try {
					for(int i=0; i<jsaHeroList.length();i++) {
						JSONObject jsoHeroInf = jsaHeroList.getJSONObject(i);
						GameState.db.addHero(jsoHeroInf);
					}
					GameState.db.setTransactionSuccessful();
				} finally {
					GameState.db.endTransaction();
				}
				GameState.db.getServerHeroList();
			}
		} // end if mass string present in jso
	}
	
    /**
     * Clears the achievement map, then writes all rows inside one transaction under the map's lock
     * and calls getAchievements. A reply without rows leaves the map empty.
     */
    private synchronized void afterGetAchievements(JSONObject jso) throws JSONException {
		GameState.achievements.clear();
		if(jso.has("mass")) {
			JSONArray jsaAchievements = jso.getJSONArray("mass");
			synchronized (GameState.achievements) {
				if(jsaAchievements.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaAchievements.length();i++) {
							JSONObject jsoAchievement = jsaAchievements.getJSONObject(i);
							GameState.db.addAchievement(jsoAchievement);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAchievements();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Same shape as the achievements handler: clear the avatar list, write rows in one transaction
     * under its lock, then call getAvatarList.
     */
    private synchronized void afterGetAvatarList(JSONObject jso) throws JSONException {
		GameState.avatarList.clear();
		if(jso.has("mass")) {
			JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.avatarList) {
				if(jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsa.length();i++) {
							JSONObject jsoAvatar = jsa.getJSONObject(i);
							GameState.db.addAvatar(jsoAvatar);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAvatarList();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Clears the quest map before loading, so a reply without rows leaves no quests. Rows are
     * written in one transaction under the map's lock.
     */
    private void afterGetQuestList(JSONObject jso) throws JSONException {
		GameState.quest.clear();
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if (jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for (int i=0; i<jsa.length(); i++) {
						    JSONObject jsoQuest = jsa.getJSONObject(i);
							GameState.db.addQuest(jsoQuest);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getQuests();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Quest conditions lock GameState.quest, the same monitor as the quest list, so readers
     * holding that lock never see a half-loaded set.
     */
    private void afterGetQuestConditionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if(jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsa.length();i++) {
						    JSONObject jsoCondition = jsa.getJSONObject(i);
							GameState.db.addQuestCondition(jsoCondition);
						}
						GameState.db.setTransactionSuccessful();
					} finally	{
						GameState.db.endTransaction();
					}
					GameState.db.getQuestConditions();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Loads the timer dictionary in one transaction and calls getTimers. The premium loading flag
     * is raised for the duration, as in the other premium handlers.
     */
    private void afterGetTimersList(JSONObject jso) throws JSONException {
        // Load timers from server
        GameState.loadCategoryPremiumFlag = true;
        if (jso.has("mass")) {
            JSONArray jsa = jso.getJSONArray("mass");
            if (jsa.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsa.length(); i++) {
                        JSONObject jsoTimers = jsa.getJSONObject(i);
                        GameState.db.addTimersDictionary(jsoTimers);
                    }
                    
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getTimers();
            }
        } // end if mass string present in jso
        GameState.loadCategoryPremiumFlag = false;
    }
	
    /**
     * Quest restrictions follow the same transaction and lock pattern as quest conditions.
     */
    private void afterGetQuestResrictionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if (jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for (int i=0; i<jsa.length(); i++) {
						    JSONObject jsoRestr = jsa.getJSONObject(i);
							GameState.db.addQuestRestriction(jsoRestr);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getQuestRestrictions();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Condition rows for the campaign cities are written in one transaction, then the database's
     * getConditions is called.
     */
    private void afterGetConditionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			if(jsa.length() >0 ) {
				GameState.db.beginTransaction();
				try {
					for(int i=0; i<jsa.length();i++) {
					    JSONObject jsoCondition = jsa.getJSONObject(i);
						GameState.db.addConditon(jsoCondition);
					}
					GameState.db.setTransactionSuccessful();
				} finally {
					GameState.db.endTransaction();
				}
				GameState.db.getConditions();
			}
		} // end if mass string present in jso
	}
	
    /**
     * Prices are recomputed for the current server time only when a price list exists and accepted
     * the new positions.
     */
    private void afterGetPurchasePositions(JSONObject jso) throws JSONException {
		if(GameState.priceList!=null && GameState.priceList.loadPositionsFromJso(jso))
			GameState.priceList.updatePriceAtTime(ServerTimer.getCurrentServerTime(), false);
	}
	
    /**
     * The promo variant calls updatePriceAtTime without the boolean argument, and only when
     * loadPromoWithJso reports success.
     */
    private void afterGetPromo(JSONObject jso) throws JSONException {
		if(GameState.priceList!=null && GameState.priceList.loadPromoWithJso(jso))
			GameState.priceList.updatePriceAtTime(ServerTimer.getCurrentServerTime());
	}
	
    /**
     * Reward types share the achievements lock, so they are not loaded while the achievement map
     * is being rebuilt.
     */
    private void afterGetAchievementRewardTypes(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsaAchRewardTypes = jso.getJSONArray("mass");
			synchronized (GameState.achievements) {
				if(jsaAchRewardTypes.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaAchRewardTypes.length();i++) {
						    JSONObject jsoAchRewardType = jsaAchRewardTypes.getJSONObject(i);
							GameState.db.addAchievementRewardType(jsoAchRewardType);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAchievementRewardTypes();
				}
			}
		} // end if mass string present in jso
	}
	
    /**
     * Unlike most loaders, getAchievementClan is called even when the list is empty, as long as
     * "mass" is present.
     */
    private void afterGetClanAchievementList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsaList = jso.getJSONArray("mass");
			synchronized (GameState.achievementClan) {
				if(jsaList.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaList.length();i++) {
						    JSONObject jsoAch = jsaList.getJSONObject(i);
							GameState.db.addAchievementClan(jsoAch);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
				}
				GameState.db.getAchievementClan();
			}
		} // end if mass string present in jso
	}
	
    /**
     * Rebuilds the player's bonuses keyed by bonus type; a later row with the same type replaces
     * an earlier one.
     */
    private void afterGetUserBonuses(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
			GameState.currentUser.bonuses.clear();
		    JSONArray jsaBonusList = jso.getJSONArray("mass");
			for(int i=0; i<jsaBonusList.length();i++) {
			    JSONObject jsoBonusInf = jsaBonusList.getJSONObject(i);
			    UserBonus b = new UserBonus(jsoBonusInf);
				GameState.currentUser.bonuses.put(b.bonus.bonusType, b);			
			}
		} // end if mass string present in jso
	}
	
    /**
     * Applies a purchased subscription. The price from dicSubscriptions goes to getMoney, any
     * equal entry is replaced by the new one, and an expiry event is queued. The subscription's id
     * must be in dicSubscriptions.
     */
    private void afterUserBuySubscription(JSONObject jso) throws JSONException {
        // Buy premium category
        GameState.loadCategoryPremiumFlag = true;
        UserSubscription subscription = new UserSubscription(jso);

        // Update us and register event for it
        if ((subscription != null) && (subscription.subscription != null)) {
            IntegrationHelper.onNewUniqueItem(subscription);
            CommonHelper.getMoney(GameState.dicSubscriptions.get(Integer.valueOf(subscription.subscription.id)).cost);

            if (GameState.currentUser.subscriptions.contains(subscription))
                GameState.currentUser.subscriptions.remove(subscription);
            GameState.currentUser.subscriptions.add(subscription);
            SubscriptionExpireEvent ev = new SubscriptionExpireEvent(subscription);
            EventQueue.instance().addEvent(ev);

            // Subscriptions 12 and 5 give a queue length of 2
            if ((subscription.subscription.id == 12) || (subscription.subscription.id == 5)) {
                GameState.currentUser.queueLength = 2;
            }            
        }
        GameState.loadCategoryPremiumFlag = false;
    }
    
    /**
     * Rebuilds the subscription list. queueLength resets to 1 and becomes 2 for subscription 12 or
     * 5, and each valid subscription gets a SubscriptionExpireEvent.
     */
    private void afterGetUserSubscriptions(JSONObject jso) throws JSONException {
        GameState.loadCategoryPremiumFlag = true;
        if (jso.has("mass")) {
            GameState.currentUser.subscriptions.clear();
            JSONArray jsaSubscriptList = jso.getJSONArray("mass");

            // Default queue length, raised below by subscriptions 12 and 5
            GameState.currentUser.queueLength = 1;

            for (int i = 0; i < jsaSubscriptList.length(); i++) {
                JSONObject jsoSubscriptInf = jsaSubscriptList.getJSONObject(i);
                UserSubscription subscription = new UserSubscription(jsoSubscriptInf);

                if (subscription.subscription != null) {
                    GameState.currentUser.subscriptions.add(subscription);

                    // Subscriptions 12 and 5 give a queue length of 2
                    if ((subscription.subscription.id == 12) || (subscription.subscription.id == 5)) {
                        GameState.currentUser.queueLength = 2;
                    }

                    // Register expiry event for the subscription
                    SubscriptionExpireEvent ev = new SubscriptionExpireEvent(subscription);
                    EventQueue.instance().addEvent(ev);                    
                    
                    // The scan includes the entry just added, so a subscription whose canBuy is 1
                    // gets at least one SubscriptionDayRemain event, and one more for each other
                    // entry with an equal subscription.
                    for (UserSubscription us : GameState.currentUser.subscriptions) {
                    	if (us.subscription.equals(subscription.subscription) && us.subscription.canBuy == 1) {
                    		SubscriptionDayRemain remainEvent = new SubscriptionDayRemain(subscription);
                    		EventQueue.instance().addEvent(remainEvent);
                    	}
                    }
                }
            }
        }
        GameState.loadCategoryPremiumFlag = false;
    }
    
	/**
	 * Replaces the player's timers with the rows of "mass"; a reply without "mass" keeps the old
	 * list.
	 */
	private void afterGetUserTimers(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
        	GameState.currentUser.timers.clear();
            JSONArray jsaTimersList = jso.getJSONArray("mass");

            for (int i = 0; i < jsaTimersList.length(); i++) {
                JSONObject jsoTimersInf = jsaTimersList.getJSONObject(i);
                UserTimers timer = new UserTimers(jsoTimersInf);
                GameState.currentUser.timers.add(timer);
            }
        }
	}

	/**
	 * Rebuilds the open city's research list from the ids in the reply; ids missing from
	 * researchListById are skipped.
	 */
	private void afterGetCityResearchList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
        	GameState.currentCity.research.clear();
            JSONArray jsaResearchList = jso.getJSONArray("mass");
            for (int i = 0; i < jsaResearchList.length(); i++) {
                int rid = jsaResearchList.getJSONObject(i).getInt("research_id");
                Research rsrch = GameState.researchListById.get(rid);
                if (rsrch != null) {
                	GameState.currentCity.research.add(rsrch);
                }
            }
        }
	}
	
	/**
	 * Research restriction rows are written in one transaction, then getResearchRestrictions is
	 * called; an empty list writes nothing.
	 */
	private synchronized void afterGetResearchRestriction(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaRestricList = jso.getJSONArray("mass");
            if (jsaRestricList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaRestricList.length(); i++) {
                        JSONObject jsoRestric = jsaRestricList.getJSONObject(i);
                        GameState.db.addResearchRestriction(jsoRestric);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getResearchRestrictions();
            }
        }
	}
	
	/**
	 * Building-type research rows use the same transaction pattern and end with
	 * getBuildingTypeResearch.
	 */
	private synchronized void afterGetBuildingTypeResearch(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            if (jsaList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaList.length(); i++) {
                        JSONObject jsoObj = jsaList.getJSONObject(i);
                        GameState.db.addBuildingTypeResearch(jsoObj);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }
                GameState.db.getBuildingTypeResearch();
            }
        }
	}
	
    /**
     * Building restriction rows use the same transaction pattern and end with
     * getBuildingRestrictions.
     */
    private synchronized void afterGetBuildingRestriction(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaRestricList = jso.getJSONArray("mass");
            if (jsaRestricList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaRestricList.length(); i++) {
                        JSONObject jsoRestric = jsaRestricList.getJSONObject(i);
                        GameState.db.addBuildingRestriction(jsoRestric);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getBuildingRestrictions();
            }
        }
    }
    
    /**
     * Subscription definitions are loaded under the dicSubscriptions lock, which
     * afterUserBuySubscription reads for prices.
     */
    private synchronized void afterGetServerSubscriptions(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.dicSubscriptions) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoInf = jsaList.getJSONObject(i);
                            GameState.db.addSubscription(jsoInf);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }

                    GameState.db.getSubscriptions();
                }
            }
        }
    }

    /**
     * Subscription bonuses use the same lock as the definitions, so the two loads never
     * interleave.
     */
    private synchronized void afterGetServerSubscriptionBonuses(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.dicSubscriptions) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoInf = jsaList.getJSONObject(i);
                            GameState.db.addSubscriptionBonus(jsoInf);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }

                    GameState.db.getSubscriptionBonuses();
                }
            }
        }
    }

    /**
     * The science map is cleared first, so a reply without "mass" leaves it empty. Rows are
     * written under its lock.
     */
    private void afterGetServerScience(JSONObject jso) throws JSONException {
        GameState.science.clear();
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.science) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoScience = jsaList.getJSONObject(i);
                            GameState.db.addScience(jsoScience);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }
                    GameState.db.getScience();
                }
            }
        }
    }


	/**
	 * Clears the room map and reloads it under its lock. GameState.rooms must hold every room_id
	 * that getter 60 later looks up.
	 */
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
	
	/**
	 * Union science is cleared and reloaded under its lock; the clan handlers below look entries
	 * up by id.
	 */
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
	
	/**
	 * Purchase types are written even when the array is empty, and getPurchaseType is called
	 * whenever "mass" exists.
	 */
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
	
	/**
	 * Both available-building lists are cleared before loading, even when the reply has no "mass".
	 * Rows are written under the ServerBuildingList lock.
	 */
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

	/**
	 * getBuildingProductivityList is called even when the reply has no "mass".
	 */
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
	
	/**
	 * Both research indexes, by id and by data, are cleared together, so they never hold different
	 * sets.
	 */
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
	
	/**
	 * Resource parsing is left to GameState.cityGetResources.
	 */
	private void afterGetCityResources(JSONObject sdata) throws JSONException {		
		GameState.cityGetResources.updateResources(sdata);
	}
	
	/**
	 * Each version field is optional and updates its GameState value only when present.
	 * checkApkVersion then runs with whatever values are now stored.
	 */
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
	
	/**
	 * Saves the auth data and stores token, user id and server id. It then opens the push
	 * connection and switches the renderer, tile sizes and zoom limits to the city view. The new
	 * server id makes run() rebuild its POST target on the next pass.
	 */
	private void afterLoginAction(JSONObject sdata) throws JSONException {
		GameState.db.setAuthData(GameState.authData);
		GameState.token = sdata.getString("token");
		GameState.user_id = sdata.getInt("id");		
		GameState.server = sdata.getInt("server_id");		
		ServerEvents.connect(GameState.server, GameState.token, GameState.user_id);

		GameState.currentState = CommonConstants.AvaliableState.CURRENT_CITY_LOADER;
		GlRenderer.instance.drawMode=GlRenderer.DrawModes.DRAW_CITY;
		IsometricHelper.tileSizes = CommonConstants.CITY_TILE_SIZE;
		// Half tile sizes are derived from the city tile size: a 64 by 32 tile gives 32 by 16.
		IsometricHelper.halfTileSizes = new PointF((float)(IsometricHelper.tileSizes.x/2.0),(float)(IsometricHelper.tileSizes.y/2.0));
		ScreenHelper.possibleViewport = ScreenHelper.mainPossibleViewport;
		ScreenHelper.maxScale	   = ScreenHelper.maxCityScale;
		ScreenHelper.minScale	   = ScreenHelper.minCityScale;

		GameState.isJustLogin = true;
		// the former city's queues ask with its id: gone, as on a change of city
		GameState.currentCity.clearObjectsEvents();
		GameState.currentCity.clearResearchEvents();
		GameState.currentCity.clearRoomEvents();
		GameState.currentCity.clearScienceEvents();
		// Starts the dlc sequence that run() advances with each reply's getter id.
		GameState.dlc.start("login");
	}

	/**
	 * Only type 1 activates the science on the player's clan with the reply's start and finish
	 * times. Other types, or a player without a clan, change nothing.
	 */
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
	
	/**
	 * Starts clan research. The event is queued, the science goes to state 6 when its level is
	 * above 1 and to state 1 otherwise, and the clan records it as in progress with its times.
	 */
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
	
	/**
	 * Picks which user the list belongs to: the player, the viewed target user, or a new target
	 * user made from user_id and login. Both fields must be non-null, or nothing is updated.
	 */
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
	        	
	        	// A city is kept only when id, name, coordinates and atk_flag are all non-null.
	        	// Missing population becomes 0, and missing slots become -1, the empty marker the
	        	// city-create push checks.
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
	
	/**
	 * Rebuilds the trade lot list without lots offered by the player's own cities, so the player
	 * never sees their own offers.
	 */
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
	
	/**
	 * The viewed clan is always replaced. When it is the player's clan, a second Clan parsed from
	 * the same data becomes the player's clan object.
	 */
	private void afterGetClanInfo(JSONObject sdata) throws JSONException {
		GameState.targetClan = new Clan(sdata);
		if(GameState.currentUser.clanId == GameState.targetClan.id){
			GameState.currentUser.clan = new Clan(sdata);
		}
	}
	/**
	 * Replaces the member list of the player's clan, creating it if absent. Nothing changes when
	 * the player has no clan.
	 */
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
	/**
	 * Replaces the opponent list of the player's clan in the same way as the members.
	 */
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
	/**
	 * Replaces the player's own incoming clan invites; this list exists even without a clan.
	 */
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
	/**
	 * Replaces the invites held by the player's clan; it needs the player to have a clan.
	 */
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
	
	/**
	 * Replaces the clan news list, creating it when absent; getter 146 later adds single items at
	 * its front.
	 */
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
	
	/**
	 * The reply is for the player when its id equals GameState.user_id, which afterLoginAction
	 * stored. In that case the user becomes both currentUser and targetUser, and the mail, report
	 * and news checks start. A ParseException from User is only printed.
	 */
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
					
					// The mail check is scheduled once per session, while evMail is still null.
					// Report and news checks are re-created on every call.
					if ( GameState.evMail == null ) {
						GameState.evMail = new CheckNewMail(ServerTimer.getCurrentServerTime());
					    EventQueue.instance().addEvent(GameState.evMail);
					}
					
				    // Reports are fetched silently: the flag is cleared so the 2110 reply does not
				    // open the window.
				    ReportHelper.updateReportList = false;
				    PostHelper.getReportListOnPage(1,-1);
					GameState.evReport = new CheckNewReport(ServerTimer.getCurrentServerTime());
					EventQueue.instance().addEvent(GameState.evReport);
					GameState.evNews = new CheckNews(ServerTimer.getCurrentServerTime());
					EventQueue.instance().addEvent(GameState.evNews);
				} else {
					// Another player's profile fills only targetUser. Cities and achievements are
					// parsed from the nested sections when present.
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
	
	/**
	 * Loads a full city. Building indicators are cleared first. The City section must come first,
	 * because afterGetCityInfo sets targetCity, which then becomes currentCity, and every later
	 * section writes into GameState.currentCity.
	 */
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
		
		// Buildings and their queue are parsed together, so queued upgrades mark existing
		// buildings. A missing CityBuildings section passes null.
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
		
		// On the first city load after login, a tutorial-stage player also runs a
		// DelayedQuestParserEvent right away. The login flag is then cleared.
		if (GameState.isJustLogin) {
		    if (GameState.tutorialFinish == 0) {
			    DelayedQuestParserEvent dqoe = new DelayedQuestParserEvent(0);
			    dqoe.execute();
		    }
		    GameState.isJustLogin = false;
	    }
		
		// A SyncCityEvent is queued 30 * 1000 = 30000 ms after the current server time.
		SyncCityEvent ev = new SyncCityEvent(ServerTimer.getCurrentServerTime()+ 30*1000);
		EventQueue.instance().addEvent(ev);
	}



    /**
     * Applies each user section that is present. User goes first so currentUser exists before
     * cities, mail, bonuses, subscriptions, timers, achievements, quests and explore coords are
     * written into it.
     */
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

    /**
     * Replaces the explore coordinate list with the cell_coordinates values of "mass".
     */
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

    /**
     * Clears the progress list, then adds entries for each section present. Buildings, rooms and
     * sciences are tagged with progress types 1, 2 and 3, while armies and carriages go through
     * CommonHelper after their movement lists load.
     */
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

    /**
     * Rebuilds carriage movements. Every field is required, so one incomplete row throws and stops
     * the rest. The list is cleared first and stays empty when the reply has no rows.
     */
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

    /**
     * Adds building progress records, type 1, under the aggregator's lock.
     */
    private void getBuildingProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 1));
        }
    }

    /**
     * Adds room progress records, type 2, under the same lock.
     */
    private void getRoomProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 2));
        }
    }

    /**
     * Adds science progress records, type 3, under the same lock.
     */
    private void getScienceProgresses(JSONObject jsoQueue) throws JSONException {
        synchronized(GameState.agregator.progresses) {
            GameState.agregator.progresses.addAll(parseProgress(jsoQueue, 3));
        }
    }

    /**
     * Builds one ProgressRecord per entry of "mass" with the given type; a missing or empty "mass"
     * returns an empty list.
     */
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

    /**
     * Collects user achievements known in GameState.achievements, updating taken and progress on
     * the shared objects. The list goes to the player, the viewed user, or a new target user with
     * only the id set.
     */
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

    /**
     * The server time is sent in seconds and converted to milliseconds for the time shift; a null
     * time leaves the shift as it was.
     */
    private void afterGetServerTime(JSONObject jso)  throws JSONException{

        if(!jso.isNull("time")) {
            ServerTimer.initTimeShift(jso.getLong("time") * 1000);
            Log.i("ServerTimer.timeShift", String.valueOf(ServerTimer.timeShift));
        }

    }

    /**
     * Handles the cooldown check for the player's clan. ans 914 ends the cooldown. ans 1 moves the
     * stored cooldown event to the new start and finish times, converted from seconds, and queues
     * it again.
     */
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

    /**
     * Handles the activation check. ans 914 deactivates the science, starts its cooldown and
     * requests the cooldown check. ans 1 re-activates it with fresh times.
     */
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

    /**
     * "made" present means the clan research finished: the science joins the clan set and the
     * in-progress fields reset. Otherwise the stored research event gets new times and is queued
     * again.
     */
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
                        ev.finishTime = finishTime;
                        ev.eventTime = Math.abs(finishTime-startTime);
                        ev.countTime();
                    }
                    EventQueue.instance().add(ev);
                }

            }
        }
    }

    /**
     * For the open city only. "made" means the science is done: it is added to the city, its
     * pending event is dropped and passive buffs are refetched. Otherwise the matching event gets
     * the queue id and new times and is queued again.
     */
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

    /**
     * Rebuilds science events for the open city; replies for other cities are ignored. Null times
     * become -1, and the 6 or 1 state rule matches getter 80.
     */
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

    /**
     * Room queue parsing is left to the city object; the viewport categories are then redrawn.
     */
    private void afterGetCityRoomQueue(JSONObject jso) throws JSONException {
        GameState.currentCity.createCityQueueRoom(jso);
        ControlHelper.updateViewportRTCategories();
    }

    /**
     * Room list parsing is left to the city object.
     */
    private void afterGetCityRooms(JSONObject jso) throws JSONException {
        GameState.currentCity.createCityRooms(jso);
    }

    /**
     * The room existence check is applied by the city, and then the accelerator and viewport
     * categories are redrawn.
     */
    private void afterGetCityRoomExists(JSONObject jso) throws JSONException {
        GameState.currentCity.checkRoomExists(jso);

        ControlHelper.updateAccelerator();
        ControlHelper.updateViewportRTCategories();
    }

    /**
     * Rebuilds the open city's sciences from the server list, each set to state 0; unknown ids are
     * skipped.
     */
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

    /**
     * exist 1 stores the hero, exist 3 clears it, and exist 2 means the hero is in production. In
     * that last case an event is added only when the building's production list is empty, so it is
     * not added twice.
     */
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

    /**
     * The viewed field is replaced under the old object's lock.
     */
    private void afterGetField(JSONObject jso) throws JSONException{
        synchronized (GameState.targetField) {
            GameState.targetField = new Field(jso);
        }
    }

    /**
     * Parses a city into targetCity and builds a fresh targetUser for its owner. For the player's
     * own city the login and clan come from currentUser; for others they come from the reply, with
     * relation when present.
     */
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




	/**
	 * Clears the troop shop and reloads it in one transaction under its lock; an empty reply
	 * leaves the shop empty.
	 */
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
	
	/**
	 * Troop restriction rows use one transaction and end with getTroopRestrictions.
	 */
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
	
	/**
	 * Troop upgrade rows use one transaction and end with getTroopUpgrade.
	 */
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
	
	/**
	 * Upgrade cost rows use one transaction and end with getTroopUpgradeCost.
	 */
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
	
	/**
	 * Science restriction rows use one transaction and end with getScienceRestriction.
	 */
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
	
	/**
	 * Union science restriction rows use one transaction and end with getUnionScienceRestriction.
	 */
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
	
	/**
	 * Room restriction rows use one transaction and end with getRoomRestriction.
	 */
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
	
	/**
	 * Clan level rows use one transaction and end with getClanLevels.
	 */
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
	
	/**
	 * Writes each tile of a map area. The id packs y * 10000 + x; null fields take defaults such
	 * as -1 for state, religion and building type and 0 for level; can_build counts only when it
	 * equals 1.
	 */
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
			// Passable objects are rechecked only when at least one tile arrived, but the grid is
			// marked not ready after any reply with "mass".
			if (jsaMapArea.length() > 0)
				WorldMapHelper.NeedCheckPassableObjectsOnHide();
			WorldMap.instance().gridGeometryReady = false;
		}
	}
	
	/**
	 * Decodes "mass" from Base64 into protobuf MapCells and writes each cell. Each tile is
	 * re-added to allWmTiles after removing its old entry, so it appears once.
	 */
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
			
			// When more tiles are held than maxNumAllWmTiles allows, tiles are evicted from the
			// head while the head is older than now minus timeToLive. The first fresh head stops
			// the loop, and each evicted tile also loses its map indicator.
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
	
	/**
	 * Starts a silent reconnoitre report fetch, removes the markers of all old cells from the map,
	 * and then places and stores each marker from the reply.
	 */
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
	
	/**
	 * Keeps only queue rows for the open city. A null start_time becomes 0, and a null
	 * specific_json stays null.
	 */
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
	/**
	 * A city building list without queue data; no building is marked as under construction.
	 */
	private static void afterGetCityBuildingList(JSONObject jsoBuildingList) throws JSONException {
		afterGetCityBuildingList(jsoBuildingList, null);
	}
	
	/**
	 * Rebuilds the open city's objects. The visible map is cleared and blocked from adding, each
	 * building is added, queued first-level builds are added as placeholders, and an existence
	 * check is sent for every queue row.
	 */
	private static void afterGetCityBuildingList(JSONObject jsoBuildingList, JSONObject jsoBuildingQueue) throws JSONException {
		ArrayList<BuildingQueue> arrayBuildingQueue = parseBuildingQueue(jsoBuildingQueue);
	
		// create building
		synchronized (GameState.currentCity.buildings) {
			JSONArray jsaBuildingList = jsoBuildingList.getJSONArray("mass");

			// Spins until the visible map's pending add and delete lists are empty, so the clear
			// below starts from a settled collection.
			while (VisibleMap.instance().objects.objectsToDelete.size() > 0
					|| VisibleMap.instance().objects.objectsToAdd.size() > 0)
				Log.e("Wait", "Objects to delete wait");

			VisibleMap.instance().objects.clearCollection();
			// Blocked for the rebuild and opened again at the end of the block.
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
				// Only queued builds at the minimum level for their type get a placeholder, since
				// higher levels upgrade an object already on the map. Type 7 adds one piece per
				// entry of the wall coordinate map chosen by level.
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

	
	
	/**
	 * Rebuilds the open city's troops from rows with troop_id; troops unknown to troopShop are
	 * skipped. A row with "hero" gives the hero id, and the city's hero is marked in the city when
	 * the ids match.
	 */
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
	
	/**
	 * Groups reinforcement rows by army_id into Army objects, adding each troop to its army. The
	 * list replaces GameState.reinforce only when the reply has rows.
	 */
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




	/**
	 * Rebuilds the army movement list with defaults for null fields: 0 for numbers, null for names
	 * and 1 for avatar. Move times are passed to Army multiplied by 1000.
	 */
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
			// A single refresh event is scheduled for the first army in list order whose event
			// time is still ahead. It replaces the previous armyEvent, so only one refresh is ever
			// pending.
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
	
	/**
	 * Replaces the troops of GameState.armyTroops with the rows of the reply; an empty reply keeps
	 * the old troops.
	 */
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
	
	/**
	 * Replaces the open city's settler events. Each row becomes a SettlersMovementEvent keyed by
	 * id and added to the event queue.
	 */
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
	
	/**
	 * Rebuilds the open city's building events while adding is blocked. A first-level build with
	 * no object at its location gets a placeholder; any other row marks the existing building
	 * there as state 6 when its upgrade level matches.
	 */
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
											// The location is packed as x * 10000 + y for the
											// check; a building at x 12, y 34 sends 120034.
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
	
	/**
	 * Clears research events and queues a ResearchingEvent for each row, keyed by research, and
	 * then redraws the academy indicator.
	 */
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
	
	/**
	 * Adds one saved building. It needs a location with x and y above 0. made and level default to
	 * 0. A matching queue row sets state 6 and takes the queued building id.
	 */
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
			// Type 7 is drawn as one piece per entry of the wall coordinate map: the destroyed map
			// at level 0, the normal one otherwise. A queued wall at any position marks every
			// piece.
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
	
	/**
	 * For the open city: a null build_time means the building is done and is finalized. Otherwise
	 * a BuildBuildingEvent is queued and stored under the building in objectsEvents.
	 */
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
	
	/**
	 * No research_finish means the research is done and is finalized. Otherwise a ResearchingEvent
	 * is queued and stored under the research.
	 */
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
	
	/**
	 * Replaces GameState.rating with the page's header values and one record per row. A null user
	 * name becomes "User not found", and a missing clan becomes id 0 with an empty name.
	 */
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
	
	/**
	 * Drops the returning army from the reinforcements and refetches army movement; an unknown
	 * army id changes nothing.
	 */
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
	
	/**
	 * When the nested "mass" holds strings, they are stored with the received version. Without it
	 * the cached strings are restored. Either way the strings count as initialized.
	 */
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
	
	/**
	 * Report type strings are stored with their version only when the nested list exists; there is
	 * no restore from a cache here.
	 */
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
	
	/**
	 * Returns the last constructed worker, or null before any has been built.
	 */
	public static PostWorker instance() {
		return instance;
	}
}
