/*
 * Holds the game's shared runtime state in static fields of one class: the resource stock and its
 * type catalogue, object and control registries keyed by id, map-scroll and UI flags, and the
 * tables loaded from the server such as quests, research and troops. Resource amounts are kept in
 * resources keyed by resource type id, and methods that take a CommonConstants.Items value reach
 * that key through resourceTypes, so a type must be registered before item-based lookups find
 * anything. init() starts the background machinery: a GameWorker thread, the map singletons, a
 * queued time-sync event and a Timer that runs UpdateTimer every 500 ms. saveState and loadState
 * flatten the harvest queue, resource counts and linked loot into one JSON object with indexed
 * keys and read them back.
 */
package com.solvadex.feodals2.data;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.util.Pair;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.DatabaseHelper;
import com.solvadex.feodals2.DatabaseMapHelper;
import com.solvadex.feodals2.LockedObjects;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlConstants;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IClick;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.WorldMap;
import com.solvadex.feodals2.WorldMapTile;
import com.solvadex.feodals2.event.CheckNewMail;
import com.solvadex.feodals2.event.CheckNewReport;
import com.solvadex.feodals2.event.CheckNews;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.GameEvent;
import com.solvadex.feodals2.event.GameWorker;
import com.solvadex.feodals2.event.HideAllControls;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.event.SyncCityEvent;
import com.solvadex.feodals2.event.SyncTimeEvent;
import com.solvadex.feodals2.graphics.Image;
import com.solvadex.services.ServiceConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TreeMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so all callers share one copy for the life of the process; apart from
 * the volatile fields and the Vector-based lists, nothing here synchronizes access, even though
 * init() starts a GameWorker thread and a Timer thread.
 */
public class GameState {
	public static int mainCity;
	public static int buildingSortType; //0 - sort by type, 1 - sort by Id.
	public static City cityGetResources;
	public static AuthData authData;
	public static int clanAction;
	public static boolean hideInfoButton;
	public static ArrayList<Integer> unlockLocation;

	public static boolean shouldExit = false;
	/**
	 * Volatile, so a write made on one thread is visible to reads on another without a lock.
	 */
	public static volatile boolean startPostworker = false;
	public static long tapedCityBuildingId = 0;
	public static Clan targetClan;
	public static boolean stopLogo = false;
	public static boolean dontBlockFromDLC = true;
	public static int countFailLoadTex = 0;
	public static boolean dontMoveObjectWithViewport = false;
	public static int showEstimateForGold = 0;
	public static boolean createEstimateEvent = true;
	public static boolean createCheckApkEvent = true;
	public static boolean createEstimateForGoldEvent = true;
	public static boolean stopServerWork = false;
	public static boolean showEstimateForGoldForCurrentuser = false;
	public static int countOfShowExplicationWindowForUpdate = 0;

	/**
	 * A Vector, whose individual methods are synchronized, unlike the ArrayList queues of dialog
	 * windows further down.
	 */
	public static Vector<DialogWindow> singleDialogWindowQueue = new Vector<>();
	/**
	 * Volatile covers only the map reference: swapping in a new map is visible across threads, but
	 * puts into the existing map are not guarded.
	 */
	public static volatile HashMap<Integer, BuildingProductivity> buildingProductivity = new HashMap<>();
	/**
	 * Fetched once when the class is first loaded, not when init() runs.
	 */
	public static volatile PriceList priceList = PriceList.getInstance();
	public static Vector<ObjectPosition> roomsOP = new Vector<>();
	public static boolean showMapIndicator = true;
	public static boolean showBuildingIndicator = true;


	/**
	 * Plain holder for one dialog entry; the only constructor assigns all four fields, so the
	 * empty-string defaults are always replaced by the arguments, null included.
	 */
	public static class DialogWindow {
		public DialogWindow(String _txt, String _img, String _sId, boolean needClose) {
			text = _txt;
			imgName = _img;
			sId = _sId;
			this.needClose = needClose;
		}

		public String text = "";
		public String imgName = "";
		public boolean needClose = false;
		public String sId = "";
	}


	//TODO уничтожить
	@Deprecated
	public static int targetCityId;
	@Deprecated
	public static boolean armySend;
	@Deprecated
	public static int targetId;
	@Deprecated
	public static Army armyTroops;
	@Deprecated
	public static int targetMissionType;
	@Deprecated
	public static boolean myReinforce;
	@Deprecated
	public static int opponentId;
	@Deprecated
	public static String opponentName;
	@Deprecated
	public static int accelId; //1*
	@Deprecated
	public static int accelQueueId; //2-13
	@Deprecated
	public static int accelActionId;
	@Deprecated
	public static ObjectPosition opForUnitUpgrade;
	@Deprecated
	public static WorldMapTile tmpMapTile;
	//TODO привязка контролов
	@Deprecated
	public static User tmpUser;
	@Deprecated
	public static ArrayList<ObjectPosition> objectforbuild = new ArrayList<>();
	@Deprecated
	public static CheckNewMail evMail;
	@Deprecated
	public static CheckNewReport evReport;
	@Deprecated
	public static ObjectPosition objectforcancel;
	@Deprecated
	public static Research researchforresearch;

	@Deprecated
	public static GameEvent armyEvent;
	@Deprecated
	public static GameEvent event;
	@Deprecated
	public static IClick click;
	@Deprecated
	public static int tmpBuildingId;            //надо удалить
	@Deprecated
	public static HashMap<CommonConstants.Items, Integer> exchangeCount;
	@Deprecated
	public static String tmpStr;                //надо удалить вообще
	@Deprecated
	public static CheckNews evNews;
	@Deprecated
	public static SyncCityEvent syncCity;
	@Deprecated
	public static boolean tmpFlag;
	@Deprecated
	public static TreeMap<Integer, ArrayList<LockedObjects>> tmpLockObjects; //перекешированные lockObjects



	/**
	 * setBlocked moves this to BLOCKED and keeps the prior value in previousState so the state can
	 * be restored later.
	 */
	public static CommonConstants.AvaliableState currentState = CommonConstants.AvaliableState.NOT_LOGGINED;
	public static CommonConstants.AvaliableState previousState = CommonConstants.AvaliableState.NOT_LOGGINED;


	/**
	 * Final only fixes the reference; the map contents stay mutable, as with the other final
	 * collections in this class.
	 */
	public static final HashMap<Integer, ArrayList<String>> distributionList  = new HashMap<>();
	public static ArrayList<Control> realTimeList = new ArrayList<>();
	public static ArrayList<Integer> resourceList = new ArrayList<>();
	public static ArrayList<Pair<String, Integer>> newFonts = new ArrayList<>();
	public static ArrayList<Integer> serverQuestToCheck = new ArrayList<>();

	public static boolean savingState = false;

	public static boolean flagScroll = false;

	public static ArrayList<String> blockedObjects = new ArrayList<>();//заблокированные объекты(клик по ним запрещен)
	public static ArrayList<Pair<String, String>> unblockedControls = new ArrayList<>();

	public static float progressLoadingTexture = 0F;
	public static long lastProgressText = 0;

	public static boolean forceGridRebuild = true;

	public static final ArrayList<Texture> unloadedTextures = new ArrayList<>();
	public static int totalTextures = 0;
	public static final ArrayList<Texture> interfaceTextures = new ArrayList<>();
	public static final ArrayList<Integer> textureToDelete = new ArrayList<>();


	public static Control PassivePers = null;
	public static Control PassiveBack = null;


	/**
	 * Starts at -1 before any dialog timing is recorded.
	 */
	public static long StartShowDialog = -1;

	public static int screenTextureOpenGlId = 0;
	public static UIText fpsText = null;
	/**
	 * Seeded with the wall-clock time at class load, so the first FPS interval is measured from
	 * that moment.
	 */
	public static long lastFpsCheck = System.currentTimeMillis();
	public static long frames = 0;

	/**
	 * Three nested maps: a string key, then two integer keys, down to one SymbolData.
	 */
	public static HashMap<String, HashMap<Integer, HashMap<Integer, SymbolData>>> symbolsData = new HashMap<>();

	public static Control lastScrolledControl = null;
	public static PointF mapScrollOffset = new PointF();
	public static long lastMapScrollStartTime = 0;
	public static PointF mapScrollInertion = new PointF();
	public static PointF lastMapScrollOffset = new PointF();
	public static boolean mapScrollFlag = false;
	public static boolean mapInertialScrollFlag = false;

	public static boolean getMapAreaFlag = false;
	public static boolean tryToGetSomeCells = false;
	public static long minUpdateTime = 0;

	public static int lupaType = 0;

	// параметр, задающий, нужно ли куда-та кликнуть или пока просто в лупу надо посмотреть
	public static boolean actionAfterScroll = false;

	public static ArrayList<ResourceType> allResourceTypes = new ArrayList<>();




	/**
	 * Id-keyed registries; a put with an existing id replaces the earlier entry.
	 */
	public static final HashMap<Integer, ObjectPosition>  objectsById = new HashMap<>();
	public static final HashMap<Integer, GameEvent>            eventsById = new HashMap<>();
	public static final HashMap<Integer, Control>             controlsById = new HashMap<>();
	public static final HashMap<String, String>               addQuestIconsByWindowsName = new HashMap<>();
	public static HashSet<String>                           deleteQuestIconsByWindowsName = new HashSet<>();
	/**
	 * Null until init() creates it and schedules UpdateTimer on it.
	 */
	public static Timer                                       timer = null;
	public static ArrayList<QuestState> questStates = new ArrayList<>();
	public static int currentQuest = 0;
	public static int tutorialFinish = 1;
	public static String nextControlName = null;
	public static String nextSubControlSID = null;
	public static HideAllControls hideControlsEvent = null;

	public static int gameMode = 0;
	public static int gameFogMode = 0;

	public static boolean sound 		= true;

	public static int treeCount = 0;
	public static int treeCountForReg  = 0;
	public static mPlayer themePlayList = new mPlayer();

	public static final HashMap<String, Integer> builtBuildingCounter = new HashMap<>();

	public static boolean useBuildZone              = false;
	public static PointF zoneBuildSize              = new PointF();
	public static PointF zoneBuildPosition          = new PointF();
	public static boolean                           canBuild = true;
	public static ObjectPosition flagObjectMoving            = null;//флаг 1 объекта на который установлен фокус перемешения
	public static ObjectPosition tmpObjectPosition           = null;
	public static PointF flagObjectMovingStartPosition       = null;//начальные координаты поста(для того чтоб отменить)
	public static ObjectPosition fogObjectPosition           = null;//хранит информацию о объекте, вокруг которого создается "туман войны" (fow)
	public static Control fogControl                         = null;
	public static Control predControl                        = null;
	public static PointF subControlPosition                  = null;
	public static PointF subControlSize                      = null;
	public static PointF currentMovingObjectCoord            = null;
	public static int fogArrowPosition                       = 0;
	public static float additionalFogRadius                  = 0;
	public static float fogOpacity                           = 1.0f;

	public static final HashMap<ObjectPosition, ArrayList<String>>   objectIcons	  	  	  = new HashMap<>(); //иконки над объектами, TODO:messy memory management, need fix
	public static final HashMap<ObjectPosition, Integer>      objectArrows	  	  	  = new HashMap<>(); //стрелочки над объктами, TODO: same as above
	public static final HashMap<Integer, Integer>             objectUIArrows	  	  	  = new HashMap<>(); //стрелочки

	public static ArrayList<Control>                        questIcons = new ArrayList<>();
	public static ArrayList<DialogWindow>                   minorDialogWindows = new ArrayList<>();  //the window with dialog top text for quests
	public static ArrayList<DialogWindow>					majorDialogWindows = new ArrayList<>(); //the window with main quest dialog
	public static ArrayList<ObjectPosition>                 harvestQueue = new ArrayList<>(); //очередь на сборку урожая
	public static final HashMap<ObjectPosition, ArrayList<Resource>>         linkedLoot 		  = new HashMap<>();
	/**
	 * Each id maps to a list because addObject appends every object that carries that id;
	 * removeObject drops the key once its list is empty.
	 */
	public static final HashMap<Integer, ArrayList<ObjectPosition>> 	  objects = new HashMap<>(); //признание всех объектов

	public static ObjectPosition flagObjectShowDecoratedArea = null;
	public static boolean needHideControl = false;

	public static Resource tutorialFixedLoot = null;
	public static boolean strawberryRegenState = false;
	public static int chapter = 1;
	public static int maxChapter = 1;

	/**
	 * Created and started by init(); private, so nothing outside this class reaches the worker
	 * through this field.
	 */
	private static GameWorker worker;
	public static final HashMap<Integer, ResourceType>       resourceTypes = new HashMap<>();      //типы ресурсов
	/**
	 * Keyed by ResourceType.id, not by Items; getResource(Items) converts through resourceTypes
	 * first.
	 */
	public static final HashMap<Integer, Resource>           resources = new HashMap<>();          //ресурсы на складе
	public static final HashMap<Integer,Recipe>              recipes = new HashMap<>();            //рецепты
	public static int state                                            = 0;
	public static long viewportMovingState                             = 0;
	public static RectF startAndFinishVieportMovingPoint               = new RectF();

	public static Image shadowImage = null;  //хранилище для текстуры теней
	public static Control yesButton = null;
	public static Control constructor = null;
	public static int brokenBuildings = 0;
	public static int miceChargesCount = 0;
	public static int miceCount = 0;
	public static boolean showLoginWindowFlag = false;

	public static boolean initControls = false;


	public static int displayResourceType = 1;

	public static int openedWindows = 0;
	public static int tmpId = 0;
	public static PointF tmpPoint = new PointF();
	public static ArrayList<Pair<Integer,Integer>> tmpArray = new ArrayList<>();

	public static ArrayList<TroopInfo> troopArray = new ArrayList<>();

	public static boolean loadCategoryPremiumFlag = false;
	public static int premiumCategory = 0;
	public static boolean needGetTile = true;
	public static LocalizedStrings localizedStrings = new LocalizedStrings();

	public static boolean showResoureces 			= true;
	public static int timerCost = 0;

	public static HashMap<Integer, MediaPlayerWrapper> lstLoopPlayer = new HashMap<>();
	public static Control lastShownControl = null;
	public static UIWindow fogWindow;
	public static ArrayList<ServerInfo> serverList = new ArrayList<>();
	/**
	 * Arrays.asList gives a fixed-size view backed by the constant array, so add or remove on this
	 * list throws UnsupportedOperationException.
	 */
	public static List<String> animatedShowHide = Arrays.asList(CommonConstants.ANIMATED_SHOW_HIDE);
	public static int animatedWindowCount = 0;
	public static boolean disableBack = false;
	public static int acccelerateValidator = 0;
	public static boolean showNormalState = false;
	public static boolean longTap = false;
	public static long lastFinishTime = 0;
	/**
	 * Empty body; init() still calls it first, before the start resources are granted.
	 */
	public static void initResources() {
	}

	/**
	 * Fills createCityCost with 2250 for each of the four currencies, then builds resourceMap with
	 * outer keys 1 through 10. Each inner map has the same four keys, and in every one the counts
	 * add up to 12, for example key 1 gives 9+1+1+1 and key 5 gives 3+3+1+5. Repeat calls
	 * overwrite with the same values.
	 */
	public static void initResourceMap() {
		createCityCost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY,2250);
		createCityCost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY,2250);
		createCityCost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY,2250);
		createCityCost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY,2250);

		// ключ - тип ресурса, значение - количество зданий каждого типа
		HashMap<Integer, Integer> buildings = new HashMap<>();
		buildings.put(2, 9);
		buildings.put(1,1);
		buildings.put(4,1);
		buildings.put(3,1);
		resourceMap.put(1,buildings);

		// A new inner map is made for each outer key; clearing and reusing the old one would make
		// every outer key point at the same last-filled map.
		buildings = new HashMap<>();
		buildings.put(2, 4);
		buildings.put(1,3);
		buildings.put(4,2);
		buildings.put(3,3);
		resourceMap.put(2,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 5);
		buildings.put(1,1);
		buildings.put(4,4);
		buildings.put(3,2);
		resourceMap.put(3,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 5);
		buildings.put(1,3);
		buildings.put(4,3);
		buildings.put(3,1);
		resourceMap.put(4,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 3);
		buildings.put(1,3);
		buildings.put(4,1);
		buildings.put(3,5);
		resourceMap.put(5,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 5);
		buildings.put(1,2);
		buildings.put(4,2);
		buildings.put(3,3);
		resourceMap.put(6,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 4);
		buildings.put(1,3);
		buildings.put(4,3);
		buildings.put(3,2);
		resourceMap.put(7,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 4);
		buildings.put(1,4);
		buildings.put(4,3);
		buildings.put(3,1);
		resourceMap.put(8,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 7);
		buildings.put(1,2);
		buildings.put(4,1);
		buildings.put(3,2);
		resourceMap.put(9,buildings);

		buildings = new HashMap<>();
		buildings.put(2, 7);
		buildings.put(1,2);
		buildings.put(4,1);
		buildings.put(3,2);
		resourceMap.put(10,buildings);
	}

	/**
	 * Returns null for an id that was never registered, and callers treat that null as "no such
	 * type".
	 */
	public static ResourceType getResourceTypeById(int resourceTypeId) {
		return resourceTypes.containsKey(resourceTypeId) ? resourceTypes.get(resourceTypeId) : null;
	}
	/**
	 * Resolves the enum through its Id() value, so the result is null until addResourceType has
	 * registered that id.
	 */
	public static ResourceType getResourceType(CommonConstants.Items i) {
		return getResourceTypeById(i.Id());
	}


	/**
	 * The first registration for an id wins: a later ResourceType with the same id is ignored, and
	 * a null argument is only logged.
	 */
	public static void addResourceType(ResourceType resourceType) {
		if(resourceType == null) {
			Log.e("GameState.addResourceType", "null resourceType");
		} else {
			ResourceType	resT = getResourceTypeById(resourceType.id);

			if(resT == null) {
				resourceTypes.put(resourceType.id, resourceType);
			}
		}
	}

	/**
	 * Builds a fresh ResourceType from the item only when none is registered yet, so an existing
	 * entry and its state are kept.
	 */
	public static void addResourceType(CommonConstants.Items i) {
		if(getResourceType(i) == null) {
			addResourceType(new ResourceType(i));
		}
	}


	/**
	 * Null when the type is null or when nothing of that type is in stock yet, so callers must
	 * check before reading count.
	 */
	public static Resource getResource(ResourceType resourceType) {
		return 	resourceType != null && resources.containsKey(resourceType.id) ?  resources.get(resourceType.id) : null;
	}

	/**
	 * Overwrites the count of an existing entry; otherwise creates one with exactly this count
	 * through addResourceByType. A null type does nothing.
	 */
	public static void setResource(ResourceType resourceType, float count) {
		if(resourceType != null) {
			if(resources.containsKey(resourceType.id)) {
				Resource res = resources.get(resourceType.id);

				res.count = count;
			} else {
				addResourceByType(resourceType, count);
			}
		}

	}

	public static Resource getResource(CommonConstants.Items i) {
		return getResource(getResourceType(i));
	}


	/**
	 * Looks up stock directly by type id and skips the resourceTypes catalogue.
	 */
	@Deprecated
	public  static Resource getResource(int resourceTypeId) {
		return 	resources.containsKey(resourceTypeId) ?  resources.get(resourceTypeId) : null;
	}
	/**
	 * A missing type or missing stock entry reads as 0, so a resource never granted reports 0
	 * instead of failing.
	 */
	public static float getResourceCount(ResourceType resourceType) {
		return 	getResource(resourceType) == null ? 0 : getResource(resourceType).count;
	}

	public static float getResourceCount(CommonConstants.Items i) {
		return getResourceCount(getResourceType(i));
	}


	/**
	 * Adds count to the stored amount, so a negative count subtracts and the result is not
	 * clamped: with 10 in stock, adding -15 leaves -5. With no entry yet, a new Resource starts at
	 * count.
	 */
	public static void addResourceByType(ResourceType resourceType, float count) {
		Resource res = getResource(resourceType);

		if(res != null) {
			res.count += count;
		} else {
			Resource	res1 = new Resource(resourceType, count);

			resources.put(resourceType.id, res1);
		}
	}


	/**
	 * Registers a ResourceType built from the item when none exists, so this entry point always
	 * has a type to store the amount under.
	 */
	public static void addResourceByType(CommonConstants.Items i, float count) {
		ResourceType resourceType = getResourceType(i);;

		if(resourceType == null) {
			resourceType = new ResourceType(i);

			addResourceType(resourceType);
		}

		addResourceByType(resourceType, count);
	}


	/**
	 * The item-based and id-based overloads both resolve a ResourceType and pass it on to
	 * addResourceByType unchanged.
	 */
	@SuppressWarnings("deprecation")
	public static void addResource(CommonConstants.Items i, float count) {
		addResource(getResourceType(i), count);
	}

	@Deprecated
	public static void addResource(int resourceTypeId, float count) {
		addResource(getResourceTypeById(resourceTypeId), count);
	}

	public static void addResource(ResourceType resourceType, float count) {
		addResourceByType(resourceType, count);
	}

	/**
	 * The first call for a name stores 1; later calls add one and log the new total.
	 */
	public static void builtBuildingCounterIncrement(String binFileName) {
		if(!builtBuildingCounterIsExist(binFileName)) {
			builtBuildingCounter.put(binFileName, 1);
		} else {
			Integer count = builtBuildingCounter.get(binFileName);
			count = count + 1;
			builtBuildingCounter.put(binFileName, count);
			Log.e("builtBuildingCounterIsExist", "++" + count);
		}
	}

	/**
	 * A name never seen before is stored as 0 rather than -1, and an existing count stops at zero:
	 * 1 becomes 0 and stays 0 on later calls.
	 */
	public static void builtBuildingCounterDecrement(String binFileName) {
		if(!builtBuildingCounterIsExist(binFileName)) {
			builtBuildingCounter.put(binFileName, 0);
		} else {
			Integer count = builtBuildingCounter.get(binFileName);
			// счетчик не уходит ниже нуля
			if(count > 0) {
				count = count - 1;
			}
			builtBuildingCounter.put(binFileName, count);
			Log.e("builtBuildingCounterIsExist", "--" + count);
		}
	}

	public static boolean builtBuildingCounterIsExist(String binFileName) {
		return builtBuildingCounter.containsKey(binFileName);
	}

	/**
	 * Returns 0 for a name never counted, so callers need no separate existence check.
	 */
	public static int builtBuildingCounterGetCount(String binFileName) {
		if(!builtBuildingCounterIsExist(binFileName)) {
			return 0;
		}
		Log.e("builtBuildingCounterIsExist", "" + String.valueOf(builtBuildingCounter.get(binFileName)));
		return builtBuildingCounter.get(binFileName);
	}

	
	/**
	 * Uses the Items overload, which registers the soft-currency type first, so the grant of 99999
	 * works even with an empty resourceTypes.
	 */
	public static void initStartResources() {
		addResourceByType(CommonConstants.Items.CURRENCY_SOFT_CURRENCY,99999);
	}
	
	public static void initBuildings() {
	}


	public static Recipe getRecipe(int recipeId) {
		return recipes.containsKey(recipeId) ? recipes.get(recipeId) : null;
	}



	/**
	 * Clears newFonts, then pre-creates two font files at six sizes each, chosen by exact
	 * comparison of hdCoeff with 1, 1.5 and 2; any other coefficient creates none. The larger sets
	 * are the base sizes times the coefficient: 12, 16, 18 become 18, 24, 27 at 1.5 and 24, 32, 36
	 * at 2, while 15 and 25 at 1.5 appear as 22 and 38 instead of 22.5 and 37.5.
	 */
	public static void initFonts() {
		newFonts.clear();


		if(ControlConstants.hdCoeff == 1) { //обычное
			CommonHelper.preCreateFont("CandaraMod.ttf", 12); //обычный большой Текст
			CommonHelper.preCreateFont("CandaraMod.ttf", 16); //информационный тескт обычный тескт
			CommonHelper.preCreateFont("CandaraMod.ttf", 18); //именной тескст
			CommonHelper.preCreateFont("CandaraMod.ttf", 20); //служебный текст
			CommonHelper.preCreateFont("CandaraMod.ttf", 22); //шрифт заголовков
			CommonHelper.preCreateFont("CandaraMod.ttf", 24); //шрифт заголовков

			CommonHelper.preCreateFont("AGBENGR.TTF", 12); //обычны тескст
			CommonHelper.preCreateFont("AGBENGR.TTF", 15); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 16); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 18); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 20); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 25); //основной заголовок
		} else if(ControlConstants.hdCoeff == 1.5f) { //полтора рацмера
			CommonHelper.preCreateFont("CandaraMod.ttf", 18); //обычный большой Текст
			CommonHelper.preCreateFont("CandaraMod.ttf", 24); //информационный тескт
			CommonHelper.preCreateFont("CandaraMod.ttf", 27); //информационный тескт и основной тескст для текстбоксов
			CommonHelper.preCreateFont("CandaraMod.ttf", 30); //основной заголовок
			CommonHelper.preCreateFont("CandaraMod.ttf", 33); //основной заголовок
			CommonHelper.preCreateFont("CandaraMod.ttf", 36); //основной заголовок

			CommonHelper.preCreateFont("AGBENGR.TTF", 18); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 22); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 24); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 27); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 30); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 38); //основной заголовок

		} else if(ControlConstants.hdCoeff == 2) { //двойной
			CommonHelper.preCreateFont("CandaraMod.ttf", 24); //обычный большой Текст
			CommonHelper.preCreateFont("CandaraMod.ttf", 32); //информационный тескт
			CommonHelper.preCreateFont("CandaraMod.ttf", 36); //информационный тескт и основной тескст для текстбоксов
			CommonHelper.preCreateFont("CandaraMod.ttf", 40); //основной заголовок
			CommonHelper.preCreateFont("CandaraMod.ttf", 44); //основной заголовок
			CommonHelper.preCreateFont("CandaraMod.ttf", 48); //основной заголовок

			CommonHelper.preCreateFont("AGBENGR.TTF", 24); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 30); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 32); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 36); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 40); //основной заголовок
			CommonHelper.preCreateFont("AGBENGR.TTF", 50); //основной заголовок
		}
	}


	/**
	 * The intact and destroyed wall maps give the same offset to each matching pair of names, so
	 * switching a wall to its destroyed model keeps its placement; wall_09.bin pairs with
	 * wall_destroyed_08.bin.
	 */
	public static final HashMap<String,PointF> wallCoords = new HashMap<>();
	public static final HashMap<String,PointF> wallDestroyCoords = new HashMap<>();

	public static void initWallCoords() {


		wallDestroyCoords.put("wall_destroyed_01.bin", new PointF(101,53));
		wallDestroyCoords.put("wall_destroyed_02.bin", new PointF(101,55));
		wallDestroyCoords.put("wall_destroyed_03.bin", new PointF(81,67));
		wallDestroyCoords.put("wall_destroyed_04.bin", new PointF(51,74));
		wallDestroyCoords.put("wall_destroyed_05.bin", new PointF(43,68));
		wallDestroyCoords.put("wall_destroyed_06.bin", new PointF(20,21));
		wallDestroyCoords.put("wall_destroyed_07.bin", new PointF(31,29));
		wallDestroyCoords.put("wall_destroyed_08.bin", new PointF(31,2));

		wallCoords.put("wall_01.bin", new PointF(101,53));
		wallCoords.put("wall_02.bin", new PointF(101,55));
		wallCoords.put("wall_03.bin", new PointF(81,67));
		wallCoords.put("wall_04.bin", new PointF(51,74));
		wallCoords.put("wall_05.bin", new PointF(43,68));
		wallCoords.put("wall_06.bin", new PointF(20,21));
		wallCoords.put("wall_07.bin", new PointF(31,29));
		wallCoords.put("wall_09.bin", new PointF(31,2));
	}

	/**
	 * Maps an intact wall model name to its destroyed model name, following the same pairs as the
	 * coordinate maps. Any other name, destroyed names included, returns the fixed fallback
	 * string, and a null argument throws NullPointerException at the first equals call.
	 */
	public static String switchWallBinName(String binName) {

		return binName.equals("wall_01.bin") ? "wall_destroyed_01.bin" :
				binName.equals("wall_02.bin") ? "wall_destroyed_02.bin" :
				binName.equals("wall_03.bin") ? "wall_destroyed_03.bin" :
				binName.equals("wall_04.bin") ? "wall_destroyed_04.bin" :
				binName.equals("wall_05.bin") ? "wall_destroyed_05.bin" :
				binName.equals("wall_06.bin") ? "wall_destroyed_06.bin" :
				binName.equals("wall_07.bin") ? "wall_destroyed_07.bin" :
				binName.equals("wall_09.bin") ? "wall_destroyed_08.bin" : "nope =(";

	}

	/**
	 * Order matters: starting resources are granted before the worker thread starts, the map
	 * singletons exist before the resource map and server time are requested, and the time-sync
	 * event is queued before the UI timer begins ticking. Each call starts another GameWorker and
	 * another Timer.
	 */
	public static void init() {
		initResources();
		initStartResources();

		worker = new GameWorker();
		worker.start();
        
		VisibleMap.instance();
		WorldMap.instance();

		initResourceMap();

		PostHelper.getServerTime();

		// The sync event is due 60*1000 = 60000 units after the current server time.
		SyncTimeEvent syncTime = new SyncTimeEvent(ServerTimer.getCurrentServerTime() + 60*1000);
		EventQueue.instance().addEvent(syncTime);

		timer = new Timer();
		// Timer.schedule takes milliseconds: no initial delay, then a 500 ms fixed delay between
		// the end of one run and the start of the next.
		timer.schedule(new UpdateTimer(), 0, 500);

        initWallCoords();
	}



	/**
	 * Метод для сохранения состояния сохраняемых объектов
	 * @param jsa - массив JSON
	 * @deprecated очень плохо
	 * @throws JSONException
	 */
	@Deprecated
	public static void saveState(JSONArray jsa) throws JSONException {
		// All values go into one flat object; list and map entries are numbered with an index
		// appended to each key because the object has no nested arrays.
		JSONObject jso = new JSONObject();

		jso.put("thisObjectName", "gameState");

		int tmpSize = harvestQueue.size();

		jso.put("harvestQueueSize", tmpSize);

		int i = 0;

		for (ObjectPosition obj: harvestQueue) {
			jso.put("harvestQueueObjectId" + String.valueOf(i), obj.id);
			i++;
		}

		// Equals the map size; loadState reads this count to know how many indexed pairs to
		// expect.
		jso.put("resourcesSize", resources.keySet().toArray().length);

		i = 0;

		for (Map.Entry<Integer, Resource> r: resources.entrySet()) {
			// The float count is widened to double for the JSON put, and loadState narrows it
			// back.
			jso.put("resourceCount" + String.valueOf(i), (double) r.getValue().count);
			jso.put("resourceTypeId" + String.valueOf(i), r.getValue().type.id);
			i++;
		}

		jso.put("linkedLootSize", linkedLoot.keySet().toArray().length);

		i = 0;

		for (Map.Entry<ObjectPosition, ArrayList<Resource>> ll: linkedLoot.entrySet()) {
			jso.put("linkedLootKey" + String.valueOf(i), ll.getKey().id);
			// The unsuffixed linkedLootSize key holds the number of map entries, while
			// linkedLootSize plus the index holds the loot list length of that entry, so the two
			// keys never share a name.
			jso.put("linkedLootSize" + String.valueOf(i), ll.getValue().size());

			int j = 0;

			for (Resource r: ll.getValue()) {
				// Loot keys join the entry index, the literal "00" and the item index: entry 2,
				// item 3 gives linkedLootRCount2003.
				jso.put("linkedLootRCount" + String.valueOf(i) + "00" + String.valueOf(j), (double) r.count);
				jso.put("linkedLootRTypeId" + String.valueOf(i) + "00" + String.valueOf(j), r.type.id);
				j++;
			}

			i++;
		}

		// With a null array the object is still built but discarded.
		if (jsa != null) {
			jsa.put(jso);
		}
	}
	/**
	 * Метод для загрузки состояния сохраняемых объектов
	 * @param jso - объект JSON
	 * @throws JSONException
	 * @deprecated очень плохо
	 */
	@Deprecated
	public static void loadState(JSONObject jso) throws JSONException {
		// Далее заполняем массив harvestQueue
		int i = 0;

		// Appends to harvestQueue without clearing it, so loading twice queues the saved objects
		// twice.
		int harvestQueueSize = jso.getInt("harvestQueueSize");

		for (i = 0; i < harvestQueueSize; i++) {
			int id = jso.getInt("harvestQueueObjectId" + String.valueOf(i));
			harvestQueue.add(VisibleMap.instance().objects.getObjectById(id));
		}

		int resourcesSize = jso.getInt("resourcesSize");
		for (i = 0; i < resourcesSize; i++) {
			float resCount = (float) jso.getDouble("resourceCount" + String.valueOf(i));
			int resourceTypeId = jso.getInt("resourceTypeId" + String.valueOf(i));
			// Goes through addResource, which adds to any amount already held instead of replacing
			// it: a saved 50 loaded over a current 20 leaves 70.
			addResource(resourceTypeId, resCount);
		}

		int linkedLootSize = jso.getInt("linkedLootSize");
			


		int j = 0;

		for (i = 0; i < linkedLootSize; i++) {
			int objId = jso.getInt("linkedLootKey" + String.valueOf(i));
			resourcesSize = jso.getInt("linkedLootSize" + String.valueOf(i));
			ArrayList<Resource> res = new ArrayList<>();
			for (j = 0; j < resourcesSize; j++) {
				float resCount = (float) jso.getDouble("linkedLootRCount" + String.valueOf(i) + "00" + String.valueOf(j));
				int resourceTypeId = jso.getInt("linkedLootRTypeId" + String.valueOf(i) + "00" + String.valueOf(j));
				// Loot whose type id is not registered is skipped, so the rebuilt list can be
				// shorter than the saved size.
				ResourceType resourceType = getResourceTypeById(resourceTypeId);
				if (resourceType != null) {
					res.add(new Resource(resourceType, resCount));
				}
			}

			// Replaces any list already stored for the same object.
			linkedLoot.put(VisibleMap.instance().objects.getObjectById(objId), res);
		}
	}

	/**
	 * Appends to the list for the object's id, creating the list when the id is new.
	 */
	public static void addObject(ObjectPosition object){
		int key = object.id;
		ArrayList<ObjectPosition> objs;

		if(objects.containsKey(key)) {
			objs = objects.get(key);

			if(objs != null) {
				objs.add(object);
			}
			// Removing and re-putting the same list leaves the map with the same entry it had
			// after the add above.
			objects.remove(key);
			objects.put(key,objs);
		} else {
			objs = new ArrayList<>();
			objs.add(object);
			objects.put(key,objs);
		}
	}

	/**
	 * Creates the TreeMap on first use and each per-location list on first add to it; the TreeMap
	 * keeps entries ordered by locNum.
	 */
	public static void addTmpObject(int locNum, LockedObjects object) {
		if(tmpLockObjects == null) {
			tmpLockObjects = new TreeMap<>();
		}

		if(!tmpLockObjects.containsKey(locNum)) {
			tmpLockObjects.put(locNum, new ArrayList<LockedObjects>());
		}

		tmpLockObjects.get(locNum).add(object);

	}

	/**
	 * Removes the object from its id's list by equals and drops the id entirely once the list is
	 * empty, so containsKey on objects means at least one object remains. An unknown id does
	 * nothing.
	 */
	public static void removeObject(ObjectPosition object){
		int key = object.id;
		ArrayList<ObjectPosition> objs;

		if(objects.containsKey(key)) {
			objs = objects.get(key);

			objs.remove(object);

			objects.remove(key);

			if(objs.size()>0) objects.put(key,objs);
		}
	}



	/**
	 * Counts buildings of currentCity whose state is 1 or 6: states 1, 6, 3 and 1 give 3.
	 */
	public static int getBuildQueueCount(){
		int count = 0;
		for (ObjectPosition buildings : GameState.currentCity.buildings) {
			// состояния 1 и 6 - здание строится или ждет в очереди
			if (buildings.state == 1 || buildings.state == 6) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Does nothing while dontBlockFromDLC is true, which is its default. Unblocking only restores
	 * previousState when the current state is BLOCKED, so it cannot overwrite a state set
	 * elsewhere in the meantime.
	 */
	public static void setBlocked(boolean blocked) {
		if(!GameState.dontBlockFromDLC) {
			if (blocked) {
				GameState.previousState = GameState.currentState;
				GameState.currentState = CommonConstants.AvaliableState.BLOCKED;
			} else if (GameState.currentState == CommonConstants.AvaliableState.BLOCKED) {
				GameState.currentState = GameState.previousState;
			}
		}
	}
	
	
	/**
	 * Declared here but filled by initResourceMap; static initializers run when the class loads,
	 * so the empty map exists before any static method can use it.
	 */
	public static final HashMap<Integer, HashMap<Integer, Integer>> resourceMap = new HashMap<>();
	public static final HashMap<CommonConstants.Items, Integer> createCityCost = new HashMap<>();

	/*
	Карта всех городов, имеющихся на карте
	Ключ - локация города
	Значение - id владельца (клан)
	*/
	public static final HashMap<Point,Integer> mapCityes = new HashMap<>();
	public static final HashMap<Integer,TroopInfo> troopShop = new HashMap<>();      //магазин для покупки солдат
	public static final HashMap<Integer,UnitUpgrade> troopUpgrades = new HashMap<>();      //Апгрейды для юнитов
	public static ArrayList<UnitUpgradeCost> troopUpgradesCost = new ArrayList<>();      //Апгрейды для юнитов цены
	public static final HashMap<Integer,String>  avatarList = new HashMap<>();     //иконки юзеров
	public static final HashMap<Integer,String>  clanAvatarList = new HashMap<>();     //иконки кланов
	public static final HashMap<Integer,Research> researchListById = new HashMap<>(); //список исследований по ID
	public static final HashMap<Integer,Research> researchListByData = new HashMap<>();//список исследований по данным из БД
	public static final HashMap<Integer,Integer>  buildingTypeResearch = new HashMap<>();//связь исследований со зданиями
	public static final HashMap<Integer, HeroInfo> dicHeroes = new HashMap<>(); //список героев
	public static final HashMap<Integer, Room>  rooms = new HashMap<>(); //список сервисов
	public static final HashMap<Integer,Science> science = new HashMap<>(); //Таблица наук
	public static final HashMap<Integer,UnionScience> unionScience = new HashMap<>(); //Таблица наук
	public static final HashMap<Integer,Achievement> achievements = new HashMap<>(); //Таблица достижений (НЕ ПЕРЕПУТАТЬ С АЧИВКАМИ)
	public static final HashMap<Integer,Achievement> achievementClan = new HashMap<>(); //Таблица достижений клана(НЕ ПЕРЕПУТАТЬ С АЧИВКАМИ)
	public static final HashMap<Integer,ClanLevel> clanLevels = new HashMap<>(); //Таблица уровней клана
	public static final HashMap<Integer,BuildingInfo> ServerBuildingList=new HashMap<>();
	public static ArrayList<BuildingInfo> CityAvaliableBuildingList=new ArrayList<>();
	public static ArrayList<BuildingInfo> CitadelAvaliableBuildingList=new ArrayList<>();

	public static final HashMap<Integer,Subscription> dicSubscriptions = new HashMap<>();
	public static final ArrayList<Subscription> lstSubscriptions = new ArrayList<>();

	public static final HashMap<Integer,PurchaseType> purchaseType = new HashMap<>();
	public static final HashMap<Integer,ServerQuest>  quest = new HashMap<>(); //список квестов
	public static final HashMap<Integer,Condition>    conditions = new HashMap<>(); //список условий
	public static final HashMap<Integer,Timers>    timersList = new HashMap<>(); //список таймеров
	public static final HashMap<Integer,Integer>   cultureCityCounts = new HashMap<>(); //список количества городов у игрока для расчета стоимости постройки за Гельду
	public static HashMap<Integer, Mercenaries> mercenaries = new HashMap<>();
	public static ArrayList<Mercenaries> lstMercenaries= new ArrayList<>();
	public static int mercenariesPackCost;
	public static int fillWarehouseCost;
	/**
	 * Null until something assigns it, unlike the neighbouring collections that start out empty.
	 */
	public static Map<BuildingInfo,Integer> warehouseBuildings;
	public static ArrayList<FillWarehouse>  fillWarehouse = new ArrayList<>();
	public static ArrayList<Army>           reinforce = new ArrayList<>();//Подкрепление
	/**
	 * A Vector, so individual add, remove and get calls are synchronized.
	 */
	public static Vector<Army>      armyMovement = new Vector<>();
	public static ArrayList<Carriage>        carriageMovement = new ArrayList<>();


	//Списки Рейтингов
	public static Rating rating = new Rating();
	
	/**
	 * Starts as an empty City, so getBuildQueueCount can iterate it before any city is loaded.
	 */
	public static City currentCity 			= new City();
	public static ProgressBarAgregator agregator = new ProgressBarAgregator();

	//список лотов на торговой площадке клана
	public static ArrayList<TradeLot> tradeLots = new ArrayList<>();


	public static boolean isNewMail = false;
	public static boolean isNewReport = false;
	public static boolean isJustLogin = false;

	public static volatile MediaPlayerWrapper player = null;
	public static volatile MediaPlayerWrapper epicPlayer = null;
	public static boolean enableBackSound = false;

	public static String[] achievementElementWindow = null;
	public static String[] achievementClanElementWindow = null;
	public static String[] viewportProgressElementWindow = null;
	public static String[] viewportProgressElementWindowEnemy = null;
	public static String[] viewportProgressElementWindowFree = null;
	public static int openedCategory = 1;
	public static int openedResourceCategory = 1;
	public static String[] buildingIndicatorWindow = null;
	public static String[] mapIndicatorWindow = null;
	public static String[] markerCard = null;
	public static boolean showMapGrid = false;
	public static boolean updateMailSlider = false;
	public static boolean newMes = true;
	public static boolean fblogin = false;
	public static boolean twlogin = false;
	
	public static boolean saveScreen = false;
	public static boolean screenDone = true;
	public static String screenName = null;

	public static String token = "";
	/**
	 * Starts at -1 while no user id is known.
	 */
	public static int user_id = -1;

	public static int server = 0;



	public static boolean loadingQuestsFlag = false;

	/**
	 * Volatile so that a DLC or database helper assigned on one thread is seen by the others once
	 * set.
	 */
	public static volatile DLC dlc = null;
	public static volatile DatabaseHelper db = null;
	public static DatabaseMapHelper dbMap = null;

	public static int dbServerVersion = 1;
	/**
	 * Defaults to the APK version constant built into the app.
	 */
	public static int apkServerVersion = ServiceConstants.APK_VERSION;

	public static int serverSpeed = 2;

	public static int serverProductivitySpeed = 2;



	//TODO:TEMP!
	public static User currentUser 			= new User();
	/**
	 * Placeholder user, city and field objects, non-null from class load so readers need no null
	 * check before a target is chosen.
	 */
	public static User targetUser   		= new User();
	public static City targetCity   		= new City();
	public static Field targetField   		= new Field();


	public static ArrayList<Integer> profileUserVec = null;
	public static ArrayList<Integer> profileCityVec = null;
	public static ArrayList<Integer> reportsToDelete = null;
	/**
	 * Final map keyed by integer id; its contents are filled and cleared in place.
	 */
	public static final HashMap<Integer,ReportReconnoitre> reportsReconnoitre = new HashMap<>();

}
