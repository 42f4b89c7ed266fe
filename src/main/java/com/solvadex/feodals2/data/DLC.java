/*
 * Runs named chains of startup and server-request steps one at a time. `start` and `addUserAction`
 * put a chain name on `startList`. `next` copies that chain's tasks from a template stack into
 * `taskList`, then pops and executes one task per call. A task either sends a request after
 * storing the reply id it awaits in `waitingGetterId`, so the chain stalls until `next` gets that
 * id or -1, or finishes locally and calls `next(-1)` itself to move straight on. The database,
 * login and change_city templates are built once in the constructor; the user template is rebuilt
 * with one request on each `addUserAction`. After each executed task, `setActionText` turns the
 * awaited id into the status text in `textAction`.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.GlRenderer;
import com.solvadex.feodals2.IsometricHelper;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.clicks.ISwitchMapClick;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.services.IntegrationHelper;

import java.util.ArrayList;
import java.util.Stack;

public class DLC {
  /**
   * Status text for the step now awaited, rewritten by `setActionText` after every executed task;
   * it is empty while the awaited id has no case there.
   */
  public String textAction = "";
  /**
   * These five fields hold the arguments of the latest `addUserAction` call. The user task reads
   * them when it executes, not when it is queued, so it always sends the most recently stored
   * values.
   */
  private int getterId;
  private String param1 = null;
  private String param2 = null;
  private String param3 = null;
  private String param4 = null;
  /**
   * Queue of chain names waiting to run, taken from index 0. The `contains` checks in `start` and
   * `addUserAction` keep each name in it at most once.
   */
  private final ArrayList<String> startList = new ArrayList<String>();
  /**
   * One step of a chain. A step that sends a request returns without calling `next`, so the chain
   * waits for a matching `next(id)`; a step that calls `next(-1)` itself runs the following step
   * inside its own `execute`.
   */
  public interface Task {
    void execute();
  }
  /**
   * The chain being run, filled with `addAll` from one template. `pop` takes the last element
   * added, so a template runs from its last-added task back to its first.
   */
  private final Stack<Task> taskList = new Stack<Task>();
  /**
   * Holds at most one task, because `addUserAction` clears it before adding. The other three
   * templates are filled only in `initLists`. `addAll` does not empty its source, so every run of
   * a chain copies the same task objects again.
   */
  private final Stack<Task> userList = new Stack<Task>();
  private final Stack<Task> databaseList = new Stack<Task>();
  private final Stack<Task> loginList = new Stack<Task>();
  private final Stack<Task> changeCityList = new Stack<Task>();

  /**
   * Reply id the running chain waits for, set by a task just before its request. It starts at -1,
   * which `next` treats as the always-accepted id.
   */
  private int waitingGetterId = -1;
  /**
   * Name of the chain being run, or null when idle. A "user" chain keeps its name after its only
   * task has run; the name is cleared at the start of the following `next` call, once `taskList`
   * is found empty.
   */
  private String currentTask = null;

  public DLC() {
    initLists();
  }

  /**
   * Queues a chain by name and starts it at once when nothing is running. A name already queued is
   * ignored, and so is a name equal to the running chain. For example, calling `start("database")`
   * while "database" runs adds nothing, but `start("login")` queues login to run after it.
   */
  public void start(String _task) {
    if (!startList.contains(_task)) {
      if (currentTask == null) {
        startList.add(_task);
        next(-1);
      }
      else {
        if (!currentTask.equals(_task)) {
          startList.add(_task);
        }
      }
    }
  }

  /**
   * Advances the queue by at most one task per call. It picks a new chain when none is active,
   * executes the top task if the id is -1 or the awaited id, and then drops finished chains other
   * than "user". Tasks call back into this method from `execute`; both the method lock and the
   * `startList` lock are reentrant, so a whole run of locally cached steps can complete inside one
   * outer call.
   */
  public synchronized void next(final int _getterId) {
    synchronized (startList) {
      // Nothing running and nothing queued: return without touching `textAction` or
      // `waitingGetterId`.
      if (currentTask == null && startList.size() == 0) {
        return;
      }
      // An empty active stack means the chain is done. This is where a lingering "user" name is
      // released so a queued chain can start.
      if (taskList.empty()) {
        currentTask = null;
      }
      if (currentTask == null && startList.size() > 0) {
        // Takes names in queue order until one yields tasks. A name that matches none of the four
        // chains, or whose template is empty, loads nothing, so the loop tries the next name. It
        // breaks once the queue is exhausted, leaving `currentTask` set to the last name tried.
        do {
          if (startList.size() > 0) {
            currentTask = startList.get(0);
            startList.remove(0);
            // `addAll` appends the template from bottom to top. The following `pop` therefore
            // returns the template's last-added task first.
            if (currentTask.equals("user")) {
              taskList.addAll(userList);
            }
            else if (currentTask.equals("database")) {
              taskList.addAll(databaseList);
            }
            else if (currentTask.equals("login")) {
              taskList.addAll(loginList);
            }
            else if (currentTask.equals("change_city")) {
              taskList.addAll(changeCityList);
            }
          }
          else {
            break;
          }
        } while (taskList.empty());
      }
    }
    // A reply whose id differs from the awaited one leaves the chain where it is. For example,
    // after the login chain sets 2010, a call with 2011 executes nothing, while a call with 2010
    // or -1 pops the next task.
    if (currentTask != null && !taskList.empty() && (_getterId == waitingGetterId || _getterId == -1)) {
       if (currentTask.equals("user")) {
         taskList.pop().execute();
      }
       else if (currentTask.equals("database")) {
         taskList.pop().execute();
      }
       else if (currentTask.equals("login")) {
         taskList.pop().execute();
      }
      else if (currentTask.equals("change_city")) {
        Task t = taskList.pop();
        t.execute();
      }
      // Runs after `execute` returns, including any nested `next` calls, so the text reflects the
      // latest awaited id.
      setActionText();
    }
    // Non-user chains are released as soon as their last task has been popped. "user" is left set,
    // so a second `addUserAction` made meanwhile waits for the next `next` call instead of
    // starting at once.
    if (currentTask != null && !currentTask.equals("user") && taskList.empty()) {
      currentTask = null;
    }
  }

  /**
   * Replaces the single user request with one built from these arguments and queues "user" if it
   * is not already queued. When no chain is active it runs at once through `next(-1)`. Otherwise
   * it runs when the queue reaches it.
   */
  public synchronized void addUserAction(final int _getterId, final String _param1, final String _param2, final String _param3, final String _param4) {
    if (!startList.contains("user")) {
      startList.add("user");
    }

    // Stored in shared fields rather than captured, so the anonymous task below sees whatever the
    // last call stored.
    getterId = _getterId;
    param1 = _param1;
    param2 = _param2;
    param3 = _param3;
    param4 = _param4;
    // Clearing first keeps the template at one task, so a burst of calls sends only the last
    // request, not all of them.
    if (!userList.isEmpty()) {
      userList.clear();
    }
    userList.addElement(new Task() {
      @Override
      public void execute() {
        // Makes the chain wait for a reply carrying the same id as the request sent, e.g.
        // `addUserAction(40)` makes `next(40)` the call that advances.
        waitingGetterId = getterId;
        // Each non-null parameter is sent as a fresh `String` copy; null stays null.
        PostHelper.sendRequest(getterId, param1 == null ? null : new String(param1), param2 == null ? null : new String(param2), param3 == null ? null : new String(param3), param4 == null ? null : new String(param4));
      }
    });
    // Starts immediately only when idle; if another chain is running, "user" waits its turn in
    // `startList`.
    if (currentTask == null) {
      next(-1);
    }
  }

  /**
   * The shorter overloads fill the missing trailing parameters with null and delegate to the
   * five-argument form.
   */
  public void addUserAction(final int _getterId, final String _param1, final String _param2, final String _param3) {
    addUserAction(_getterId, _param1, _param2, _param3, null);
  }

  public void addUserAction(final int _getterId, final String _param1, final String _param2) {
    addUserAction(_getterId, _param1, _param2, null, null);
  }

  public void addUserAction(final int _getterId, final String _param1) {
    addUserAction(_getterId, _param1, null, null, null);
  }

  public void addUserAction(final int _getterId) {
    addUserAction(_getterId, null, null, null, null);
  }

  /**
   * Maps the awaited reply id to a localized progress message, so the message describes the
   * request whose reply is still pending. Ids without a case set an empty string; 2064 and 2003,
   * which two database tasks set, have no case here.
   */
  private void setActionText() {
    switch (waitingGetterId) {
      case 40:
        textAction = TextConstants.REMEMPER_CITY();
        break;
      case 2010:
        textAction = TextConstants.USER_INFO_DOWNLOAD();
        break;
      case 2011:
        textAction = TextConstants.CITY_LOADING();
        break;
      case 2060:
        textAction = TextConstants.CATALOG_BUILDINGS();
        break;
      case 2061:
        textAction = TextConstants.CATALOG_BUILDING_TREE();
        break;
      case 2070:
        textAction = TextConstants.CATALOG_ROOMS();
        break;
      case 2071:
        textAction = TextConstants.CATALOG_ROOMS_BUILD_TREE();
        break;
      case 2080:
        textAction = TextConstants.CATALOG_RESEARCH();
        break;
      case 2081:
        textAction = TextConstants.CATALOG_RESEARCH_TREE();
        break;
      case 2084:
        textAction = TextConstants.CATALOG_BUILD_RESEARCH();
        break;
      case 2090:
        textAction = TextConstants.CATALOG_SCIENCES();
        break;
      case 2091:
        textAction = TextConstants.CATALOG_SCIENCE_TREE();
        break;
      case 2140:
        textAction = TextConstants.CATALOG_UNITS();
        break;
      case 2141:
        textAction = TextConstants.CATALOG_RESTRICTIONS();
        break;
      case 2142:
        textAction = TextConstants.CATALOG_UPGRADES();
        break;
      case 2144:
        textAction = TextConstants.CATALOG_RESEARCH_COST();
        break;
      case 2150:
        textAction = TextConstants.CATALOG_ACHTEVEMENTS();
        break;
      case 2151:
        textAction = TextConstants.CATALOG_ACH_CONDITIONS();
        break;
      case 2152:
        textAction = TextConstants.CATALOG_ACH_REWARD();
        break;
      case 2180:
        textAction = TextConstants.CATALOG_CLANS();
        break;
      case 2186:
        textAction = TextConstants.CATALOG_CLAN_ACH();
        break;
      case 2300:
        textAction = TextConstants.CATALOG_SUBSCRIPTIONS();
        break;
      case 2301:
        textAction = TextConstants.CATALOG_BONUSES();
        break;
      case 2310:
        textAction = TextConstants.CATALOG_HEROES();
        break;
      case 2320:
        textAction = TextConstants.CATALOG_FOR_GOLD();
        break;
      case 2321:
        textAction = TextConstants.CATALOG_FILL_WAREHOUSE();
        break;
      case 2322:
        textAction = TextConstants.CATALOG_TIMERS();
        break;
      case 2340:
        textAction = TextConstants.CATALOG_CLAN_SCIENCE();
        break;
      case 2341:
        textAction = TextConstants.CATALOG_CLAN_SCIENCE_TREE();
        break;
      case 2350:
        textAction = TextConstants.CATALOG_QUESTS();
        break;
      case 2351:
        textAction = TextConstants.CATALOG_QUEST_CONDITIONS();
        break;
      case 2352:
        textAction = TextConstants.CATALOG_QUEST_DEPENDS();
        break;
      case 2049:
        textAction = TextConstants.CATALOG_CITY_CULTURE_LIST();
        break;
      case 2370:
        textAction = TextConstants.CATALOG_MERCENARIES();
        break;
      case 2026:
        textAction = TextConstants.CATALOG_AVATARS();
        break;
      case 3000:
        textAction = TextConstants.CATALOG_ACCOMPLISH_CONDITIONS();
        break;
      // Any other id, including the initial -1, blanks the status text.
      default:
        textAction = "";
        break;
    }
  }

  // The lists are stacks, so their tasks run in reverse order of adding.
  private void initLists() {
    // Change_city runs bottom to top. The city is blocked and its event lists cleared. Then the
    // target city is requested and reply 2011 awaited. Then the main city is set and reply 40
    // awaited. Last, this task rebuilds controls, unblocks, and repeats the map switch when the
    // map view is showing.
    changeCityList.add(new Task() {
      @Override
      public void execute() {
        ControlCollection.initControls();
        Log.e("DLC", "blocked = false");
        GameState.setBlocked(false);
        // Re-running the map switch click applies the view to the newly loaded city when the
        // player was on the map screen.
        if (GameState.currentState == CommonConstants.AvaliableState.MAP_VIEW) {
          final ISwitchMapClick click = new ISwitchMapClick();
          click.onClick();
        }
      }
    });
    changeCityList.add(new Task() {
      @Override
      public void execute() {
        waitingGetterId = 40;
        Log.e("DLC", "setMainCity");
        PostHelper.setMainCity(GameState.currentCity.id);
      }
    });
    changeCityList.add(new Task() {
      @Override
      public void execute() {
        // The half sizes are derived from the tile size just set, e.g. a tile of 64 by 32 gives a
        // half tile of 32 by 16. They must be set before the city reply arrives.
        IsometricHelper.tileSizes = CommonConstants.CITY_TILE_SIZE;
        IsometricHelper.halfTileSizes = new PointF((float) (IsometricHelper.tileSizes.x / 2.0), (float) (IsometricHelper.tileSizes.y / 2.0));
        waitingGetterId = 2011;
        Log.e("DLC", "getUniversalCity");
        PostHelper.getUniversalCity(GameState.targetCityId);
      }
    });
    changeCityList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "blocked = true");
        // Blocking first and then calling `next(-1)` goes straight on to the city request in the
        // same call.
        GameState.setBlocked(true);
        GameState.currentCity.clearObjectsEvents();
        GameState.currentCity.clearResearchEvents();
        GameState.currentCity.clearRoomEvents();
        GameState.currentCity.clearScienceEvents();
        next(-1);
      }
    });

    // Login runs bottom to top. It blocks and requests the user, awaiting 2010. Then it requests
    // the main city, awaiting 2011. Then it sets up controls and moves on at once. This last task
    // unblocks, shows the normal state and reports the server choice. It calls no `next`, so the
    // chain ends here.
    loginList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "blocked = false");
        GameState.setBlocked(false);
        ControlHelper.showNormalState();

        IntegrationHelper.onSelectServer(GameState.currentUser.globalId, GameState.server, GameState.user_id);
        PostHelper.getPromo(GameState.currentUser.globalId);
      }
    });

    loginList.add(new Task() {
      @Override
      public void execute() {
        // When the renderer is not yet initialized, control setup is only flagged in
        // `GameState.initControls`. Either way the chain continues through `next(-1)`.
        if (GlRenderer.instance.GlRendererMode != GlRenderer.GlRendererModes.INITIALIZED)
        {
          GameState.initControls = true;
        }
        else {
          ControlCollection.initControls();
        }
        next(-1);
      }
    });
    loginList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getUniversalCity");
        waitingGetterId = 2011;
        PostHelper.getUniversalCity(GameState.mainCity);
      }
    });
    loginList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "blocked = true");
        GameState.setBlocked(true);
        Log.e("DLC", "getUniversalUser");
        waitingGetterId = 2010;
        PostHelper.getUniversalUser(GameState.user_id);
      }
    });

    // Runs last in the database chain. It unblocks and records the server data version as the
    // local one, and it ends the chain by not calling `next`.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "blocked = false");
        GameState.setBlocked(false);
        Run.getInstance().dataVersion = Run.getInstance().dbServerVersion;
        Run.getInstance().saveDatabaseVersions();
      }
    });
    // Auth state 1 or 2 sends `userAuth` and sets the awaited id to 2186. State 0 shows the name
    // window, or flags it if the renderer is not ready. Because `next(-1)` is called on every
    // path, the final database task runs at once without waiting for a reply.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "trying userAuth");
        GameState.authData = GameState.db.getAuthData();
        if (GameState.authData.state == 1 || GameState.authData.state == 2) {
          waitingGetterId = 2186;
          PostHelper.userAuth();
        }
        else if (GameState.authData.state == 0) {
          if (GlRenderer.instance.GlRendererMode != GlRenderer.GlRendererModes.INITIALIZED)
          {
            GameState.showLoginWindowFlag = true;
          }
          else {
            ControlHelper.ShowEnterNameWindow();
          }
        }
        next(-1);
      }
    });
    // Template for the cached-catalog steps. If the local db lacks the table, the step requests it
    // and sets the reply id to wait for, and the chain pauses. Otherwise the step loads the table
    // from the db and advances with `next(-1)`. For example, with "quest_restriction" present, the
    // step moves on in the same call.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getQuestRestrictions");
        if (!GameState.db.containsData("quest_restriction")) {
          waitingGetterId = 2352;
          PostHelper.getQuestRestrictions();
        }
        else {
          Log.e("DLC", "getQuestRestrictions EXIST");
          GameState.db.getQuestRestrictions();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getQuestConditions");
        if (!GameState.db.containsData("quest_condition")) {
          waitingGetterId = 2351;
          PostHelper.getQuestConditions();
        }
        else {
          Log.e("DLC", "getQuestConditions EXIST");
          GameState.db.getQuestConditions();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getQuestList");
        if (!GameState.db.containsData("quest")) {
          waitingGetterId = 2350;
          PostHelper.getQuests();
        }
        else {
          Log.e("DLC", "getQuestList EXIST");
          GameState.db.getQuests();
          next(-1);
        }
      }
    });
    // Avatars are awaited as 2026, which `setActionText` maps to the avatar catalog message.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getAvatarList");
        if (!GameState.db.containsData("avatar")) {
          waitingGetterId = 2026;
          PostHelper.getAvatarList();
        }
        else {
          Log.e("DLC", "getAvatarList EXIST");
          GameState.db.getAvatarList();
          next(-1);
        }
      }
    });
    // Loaded after the achievement reward types, since the stack runs these steps from the bottom
    // of the source upward.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getClanAchievementList");
        if (!GameState.db.containsData("achievement_clan")) {
          waitingGetterId = 2186;
          PostHelper.getClanAchievementList();
        }
        else {
          Log.e("DLC", "getClanAchievementList EXIST");
          GameState.db.getAchievementClan();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerAchievementRewardTypes");
        if (!GameState.db.containsData("achievement_reward_type")) {
          waitingGetterId = 2152;
          PostHelper.getServerAchievementRewardTypes();
        }
        else {
          Log.e("DLC", "getServerAchievementRewardTypes EXIST");
          GameState.db.getAchievementRewardTypes();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerAchievements");
        if (!GameState.db.containsData("achievement")) {
          waitingGetterId = 2150;
          PostHelper.getServerAchievement();
        }
        else {
          Log.e("DLC", "getServerAchievements EXIST");
          GameState.db.getAchievements();
          next(-1);
        }
      }
    });

    // The union science steps follow the plain science steps: science, then its restrictions, then
    // union science, then its restrictions.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerUnionScienceRestriction");
        if (!GameState.db.containsData("unionscience_restriction")) {
          waitingGetterId = 2341;
          PostHelper.getServerUnionScienceRestriction();
        }
        else {
          Log.e("DLC", "getServerUnionScienceRestriction EXIST");
          GameState.db.getUnionScienceRestriction();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerUnionScience");
        if (!GameState.db.containsData("unionscience")) {
          waitingGetterId = 2340;
          PostHelper.getServerUnionScience();
        }
        else {
          Log.e("DLC", "getServerUnionScience EXIST");
          GameState.db.getUnionScience();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerScienceRestriction");
        if (!GameState.db.containsData("science_restriction")) {
          waitingGetterId = 2091;
          PostHelper.getServerScienceRestriction();
        }
        else {
          Log.e("DLC", "getServerScienceRestriction EXIST");
          GameState.db.getScienceRestriction();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerScience");
        if (!GameState.db.containsData("science")) {
          waitingGetterId = 2090;
          PostHelper.getServerScience();
        }
        else {
          Log.e("DLC", "getServerScience EXIST");
          GameState.db.getScience();
          next(-1);
        }
      }
    });
    // Rooms are fetched before their restrictions, because the restriction task was added first
    // and so pops later.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerRoomRestriction");
        if (!GameState.db.containsData("room_restriction")) {
          waitingGetterId = 2071;
          PostHelper.getServerRoomRestriction();
        }
        else {
          Log.e("DLC", "getServerRoomRestriction EXIST");
          GameState.db.getRoomRestriction();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerRooms");
        if (!GameState.db.containsData("room")) {
          waitingGetterId = 2070;
          PostHelper.getServerRooms();
        }
        else {
          Log.e("DLC", "getServerRooms EXIST");
          GameState.db.getRooms();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerClanLevelList");
        if (!GameState.db.containsData("clan_level")) {
          waitingGetterId = 2180;
          PostHelper.getServerClanLevelList();
        }
        else {
          Log.e("DLC", "getServerClanLevelList EXIST");
          GameState.db.getClanLevels();
          next(-1);
        }
      }
    });
    // Presence is checked on "hero_religious_static", and the step loads through
    // `getServerHeroList`.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerHeroList");
        if (!GameState.db.containsData("hero_religious_static")) {
          waitingGetterId = 2310;
          PostHelper.getServerHeroList();
        }
        else {
          Log.e("DLC", "getServerHeroList EXIST");
          GameState.db.getServerHeroList();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerSubscriptionBonuses");
        if (!GameState.db.containsData("subscription_bonus")) {
          waitingGetterId = 2301;
          PostHelper.getServerSubscriptionBonuses();
        }
        else {
          Log.e("DLC", "getServerSubscriptionBonuses EXIST");
          GameState.db.getSubscriptionBonuses();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerSubscriptions");
        if (!GameState.db.containsData("subscription")) {
          waitingGetterId = 2300;
          PostHelper.getServerSubscriptions();
        }
        else {
          Log.e("DLC", "getServerSubscriptions EXIST");
          GameState.db.getSubscriptions();
          next(-1);
        }
      }
    });
    // Building type research runs after the research list and research restrictions in the same
    // bottom-to-top order.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getBuildingTypeResearch");
        if (!GameState.db.containsData("building_type_research")) {
          waitingGetterId = 2084;
          PostHelper.getBuildingTypeResearch();
        }
        else {
          Log.e("DLC", "getBuildingTypeResearch EXIST");
          GameState.db.getBuildingTypeResearch();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getResearchRestriction");
        if (!GameState.db.containsData("research_restriction")) {
          waitingGetterId = 2081;
          PostHelper.getResearchRestriction();
        }
        else {
          Log.e("DLC", "getResearchRestriction EXIST");
          GameState.db.getResearchRestrictions();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerResearchList");
        if (!GameState.db.containsData("research")) {
          waitingGetterId = 2080;
          PostHelper.getServerResearchList();
        }
        else {
          Log.e("DLC", "getServerResearchList EXIST");
          GameState.db.getResearch();
          next(-1);
        }
      }
    });
    // Troop upgrades are fetched after the upgrade costs, both after the troop list and troop
    // restrictions.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getTroopUpgrade");
        if (!GameState.db.containsData("troop_upgrade")) {
          waitingGetterId = 2142;
          PostHelper.getTroopUpgrade();
        }
        else {
          Log.e("DLC", "getTroopUpgrade EXIST");
          GameState.db.getTroopUpgrade();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getTroopUpgradeCost");
        if (!GameState.db.containsData("troop_upgrade_cost")) {
          waitingGetterId = 2144;
          PostHelper.getTroopUpgradeCost();
        }
        else {
          Log.e("DLC", "getTroopUpgradeCost EXIST");
          GameState.db.getTroopUpgradeCost();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getTroopRestriction");
        if (!GameState.db.containsData("troop_restriction")) {
          waitingGetterId = 2141;
          PostHelper.getTroopRestriction();
        }
        else {
          Log.e("DLC", "getTroopRestriction EXIST");
          GameState.db.getTroopRestrictions();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getTroopLotList");
        if (!GameState.db.containsData("troop")) {
          waitingGetterId = 2140;
          PostHelper.getTroopLotList();
        }
        else {
          Log.e("DLC", "getTroopLotList EXIST");
          GameState.db.getTroops();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getBuildingRestriction");
        if (!GameState.db.containsData("building_restriction")) {
          waitingGetterId = 2061;
          PostHelper.getBuildingRestriction();
        }
        else {
          Log.e("DLC", "getBuildingRestriction EXIST");
          GameState.db.getBuildingRestrictions();
          next(-1);
        }
      }
    });
    // Reply id 2064 has no message in `setActionText`, so the status text is blank while this
    // request is pending.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerBuildingProductivityList");
        if (!GameState.db.containsData("building_productivity")) {
          waitingGetterId = 2064;
          PostHelper.getServerBuildingProductivityList();
        }
        else {
          Log.e("DLC", "getServerBuildingProductivityList EXIST");
          GameState.db.getBuildingProductivityList();
          next(-1);
        }
      }
    });
    // Buildings load before their productivity and restrictions. The chain position of each step
    // is fixed by where it was added.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getServerBuildingList");
        if (!GameState.db.containsData("building")) {
          waitingGetterId = 2060;
          PostHelper.getServerBuildingList();
        }
        else {
          Log.e("DLC", "getServerBuildingList EXIST");
          GameState.db.getBuildings();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getConditions");
        if (!GameState.db.containsData("condition")) {
          waitingGetterId = 3000;
          PostHelper.getConditionList();
        }
        else {
          Log.e("DLC", "getConditions EXIST");
          GameState.db.getConditions();
          next(-1);
        }
      }
    });
    // Sends its request and advances immediately without setting an awaited id. The next step
    // therefore runs while this reply is still outstanding, and `waitingGetterId` keeps the
    // previous step's value.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getPurchasePositions");
        PostHelper.getPurchasePositions();
        next(-1);
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getTimersList");
        if (!GameState.db.containsData("timers")) {
          waitingGetterId = 2322;
          PostHelper.getTimersList();
        }
        else {
          Log.e("DLC", "getTimersList EXIST");
          GameState.db.getTimers();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getCityCultureCountList");
        if (!GameState.db.containsData("culture_city_count")) {
          waitingGetterId = 2049;
          PostHelper.getCityCultureList();
        }
        else {
          Log.e("DLC", "getCityCultureCountList EXIST");
          GameState.db.getCultureCityCount();
          next(-1);
        }
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getFillWarehouseList");
        if (!GameState.db.containsData("fill_warehouse")) {
          waitingGetterId = 2321;
          PostHelper.getFillWarehouse();
        }
        else {
          Log.e("DLC", "getFillWarehouseList EXIST");
          GameState.db.getFillWarehouse();
          next(-1);
        }
      }
    });

    // Checks the "mercenaries" table and waits on 2370 when it must be fetched.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getFillWarehouseList");
        if (!GameState.db.containsData("mercenaries")) {
          waitingGetterId = 2370;
          PostHelper.getMercenaries();
        }
        else {
          GameState.db.getMercenaries();
          next(-1);
        }
      }
    });

    // Only logs and advances; it contributes no request or data load.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getReportTypeStrings");
        next(-1);
      }
    });
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "getLocalizedStrings");
        // Set before the check, so the status text for id 2003 is applied even when the strings
        // are already initialized and the step moves straight on.
        waitingGetterId = 2003;
        if (!LocalizedStrings.isInitialized) {
          PostHelper.getLocalizedStrings();
        }
        else {
          next(-1);
        }
      }
    });
    // First database step to run. It blocks the game until the final unblocking step, then fetches
    // or loads purchase types, waiting on 2320 when fetched.
    databaseList.add(new Task() {
      @Override
      public void execute() {
        Log.e("DLC", "blocked = true");
        GameState.setBlocked(true);
        Log.e("DLC", "getPurchaseTypes");
        if (!GameState.db.containsData("purchase_type")) {
          waitingGetterId = 2320;
          PostHelper.getPurchaseType();
        }
        else {
          GameState.db.getPurchaseType();
          next(-1);
        }
      }
    });

  }
}
