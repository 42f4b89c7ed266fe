/*
 * Holds one city's client-side state as parsed from server JSON: stored resources, storage caps,
 * hourly production, productivity values, buildings, rooms, sciences, research and the pending
 * game events tied to them. Resource and approval readings are not kept live. Getters project them
 * forward from resourcesTimestamp using the hourly rates and clamp them to the caps, so the JSON
 * constructor or updateResources must have filled store, maxStore and resProductivity first. Cost
 * checks and label builders read those projections. The room and event methods keep roomEvents,
 * objectsEvents and the other event maps in step with EventQueue and ask ControlHelper and the
 * visible map to refresh. Many methods read GameState.currentCity instead of this, so they assume
 * this city is the current one.
 */
package com.solvadex.feodals2.data;

import android.graphics.PointF;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.VisibleMap;
import com.solvadex.feodals2.event.BuildBuildingEvent;
import com.solvadex.feodals2.event.BuildRoomEvent;
import com.solvadex.feodals2.event.EventQueue;
import com.solvadex.feodals2.event.GameEvent;
import com.solvadex.feodals2.event.RoomBonusDayRemain;
import com.solvadex.feodals2.event.SettlersMovementEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class City {
    public Object updateWarehouseSpecific;
    public int id;
    public int userId;
    public String name;
    /**
     * Set only by the coordinate constructors; the JSON constructor fills attackFlag instead, from
     * the atk_flag key.
     */
    public boolean atkFlag;
    public int population;
    public float upkeep;
    /**
     * Read only by the JSON constructor; updateResources refreshes upkeep but leaves this value as
     * it was.
     */
    public float maxUpkeep;
    public int resourceMapId;
    /**
     * Grid cell of the city; the JSON constructor unpacks it from one packed integer and falls
     * back to (0,0) when the key is null or absent.
     */
    public PointF cellCoordinates;
    /**
     * The JSON constructor sets this to null, and no method here computes it.
     */
    public PointF pixelCoordinates;
    public int cityLevel;
    /**
     * Snapshot amounts per resource, valid at resourcesTimestamp; the getters add production since
     * then, so these raw values are not the current stock.
     */
    public HashMap<CommonConstants.Items, Integer> store = new HashMap<>();
    /**
     * Cap per resource; getStoredResource treats a missing entry as 0, which then clamps the
     * projected amount to 0.
     */
    public HashMap<CommonConstants.Items, Integer> maxStore = new HashMap<>();
    /**
     * Hourly change per resource, multiplied by elapsed hours in the getters; a negative rate
     * lowers the projection, which is floored at 0.
     */
    public HashMap<CommonConstants.Items, Integer> resProductivity = new HashMap<>();
    public HashMap<Integer, Troop> troops = new HashMap<>();
    /**
     * Both stay -1 unless the JSON carries slot1 or slot2.
     */
    public int slot1 = -1, slot2 = -1;
    /**
     * Stays -1 when the JSON religion key is null or absent.
     */
    public int religionId = -1;

    /**
     * Bonus window in milliseconds, converted from server seconds by createCityRooms and
     * createCityQueueRoom; -1 in both means no bonus, which roomBonusActive and getMaxApproval
     * test.
     */
    public long roomBonusMade = -1, roomBonusExpire = -1;
    /**
     * The countdown event last queued by createCityRooms or createCityQueueRoom, kept so it can be
     * removed from EventQueue before a replacement is added.
     */
    public RoomBonusDayRemain roomBonusRemainEvent = null;

    /**
     * Replaced as a whole on each parse, so a type missing from the latest message has no entry.
     */
    public HashMap<CommonConstants.ProductivityType, Integer> productivity = new HashMap<>();
    /**
     * Summed by getPassiveBuff per bonusType and specific; entries with equal keys stack.
     */
    public Vector<PassiveBuff> passiveBonuses = new Vector<>();
    /**
     * Approval at resourcesTimestamp; read through getApproval, which adds growth since then and
     * clamps to getMaxApproval.
     */
    private float approval;
    /**
     * Время сервера, в которое были посчитаны значения ресурсов
     */
    public long resourcesTimestamp;
    public int carriage;
    /**
     * Overwritten by getMaxCarriages with a value counted from the building list, replacing what
     * the server sent.
     */
    public int carriageMax;
    public float cultureProductivity;
    /**
     * Holds the JSON real_population integer as a float.
     */
    public float realProduction;
    public int templeLevel;

    public int state;
    /**
     * Уровень зомби в городе
     */
    public int zombieLevel;
    /**
     * Рейтинг города
     */
    public float rating;
    /**
     * Set by the JSON constructor: atk_flag 1 gives true, any other number false.
     */
    public boolean attackFlag;

    /**
     * Scanned by the building lookups, getMaxArmyCount and getMaxCarriages; the JSON constructor
     * leaves it as an empty list, so those return null or 0 until positions are added.
     */
    public ArrayList<ObjectPosition> buildings = new ArrayList<>();
    /**
     * Passed to ControlHelper.updateBuildingIndicator by clearScienceEvents; warAcademy below
     * plays the same part for clearResearchEvents.
     */
    public ObjectPosition university = null;
    public ObjectPosition mainBuilding = null;
    public ObjectPosition warAcademy = null;
    public ObjectPosition mintHouse = null;
    public float mintCoef = 0f;

    /**
     * Keyed by an integer: createCityRooms and checkRoomExists key by room type, buildRoom by
     * floor, and getMaxApproval looks up key 9.
     */
    public HashMap<Integer, Room> rooms = new HashMap<>();
    public HashMap<Integer, Science> science = new HashMap<>();
    public ArrayList<Research> research = new ArrayList<>();
    /**
     * clearObjectsEvents casts every value to BuildBuildingEvent to reach its building, so only
     * events of that class may be stored here.
     */
    public HashMap<ObjectPosition, GameEvent> objectsEvents = new HashMap<>();
    public HashMap<Research, GameEvent> researchEvents = new HashMap<>();
    /**
     * Its size is added to the count in getArmyMovementCount.
     */
    public HashMap<Integer, SettlersMovementEvent> settlerEvents = new HashMap<>();
    /**
     * Pending room construction per Room object; checkRoomExists casts the values to
     * BuildRoomEvent.
     */
    public HashMap<Room, GameEvent> roomEvents = new HashMap<>();
    /**
     * getCitySienceList prefers a science found here over any level the city already holds.
     */
    public HashMap<Science, GameEvent> scienceEvents = new HashMap<>();
    /**
     * Stays null unless the JSON carries gems_json; keys are gem ids from CommonConstants.Gems.
     */
    public HashMap<Integer, Integer> gems;
    public CityHero hero = null;
    public HashMap<Integer, GameEvent> unitProductionEvents = new HashMap<>();
    /**
     * Per-building unit orders keyed by the building's object id, since setEmptyUnitQueue looks
     * each building up by these keys.
     */
    public HashMap<Integer, LinkedList<UnitProduction>> unitProductionQueue = new HashMap<>();
    /**
     * Leaves every collection at its field initializer and the scalar fields at zero, null or -1.
     */
    public City(){}
    /**
     * Builds a light city entry from map data; the name is trimmed, so a null name throws
     * NullPointerException here.
     */
    public City(int id, String name, PointF cellCoordinates, boolean atkFlag, int population){
        this.id = id;
        this.name = name.trim();
        this.cellCoordinates = cellCoordinates;
        this.atkFlag = atkFlag;
        this.population = population;
    }
    /**
     * Each key is read only when present and non-null, so absent keys leave the field at its
     * default; a key holding the wrong type makes the org.json getter throw JSONException.
     */
    public City(JSONObject jsonCity) throws JSONException {
        if (!jsonCity.isNull("id")) {
            this.id = jsonCity.getInt("id");
        }
        if (!jsonCity.isNull("user_id")) {
            this.userId = jsonCity.getInt("user_id");
        }
        if (!jsonCity.isNull("name")) {
            this.name = jsonCity.getString("name").trim();
        }
        if (!jsonCity.isNull("level")) {
            this.cityLevel = jsonCity.getInt("level");
        }
        if (!jsonCity.isNull("population")) {
            this.population = jsonCity.getInt("population");
        }
        if (!jsonCity.isNull("upkeep")) {
            this.upkeep = (float)jsonCity.getDouble("upkeep");
        }
        if (!jsonCity.isNull("upkeep_max")) {
            this.maxUpkeep = (float)jsonCity.getDouble("upkeep_max");
        }
        if (!jsonCity.isNull("resource_map_id")) {
            this.resourceMapId = jsonCity.getInt("resource_map_id");
        }
        // Default first, so cellCoordinates is never null after this constructor even without the
        // key.
        this.cellCoordinates = new PointF(0,0);
        if (!jsonCity.isNull("cell_coordinates")) {

            // The packed value keeps y above the last four digits and x in them: 1230456 gives y =
            // 123 and x = 456. Division and remainder run on ints before widening to float, so no
            // fraction appears.
            int intCoord = jsonCity.getInt("cell_coordinates");
            PointF cellCoordinates = new PointF();
            cellCoordinates.y = intCoord/10000;
            cellCoordinates.x = intCoord%10000;
            this.cellCoordinates = cellCoordinates;
        }
        this.pixelCoordinates = null;

        //tmp objects
        this.buildings = null;
        this.university = null;
        this.mainBuilding = null;
        this.warAcademy = null;
        this.mintHouse = null;
        this.mintCoef = 0f;

        // Fresh maps, so a city parsed without a key has no entry for it, which the getters read
        // as 0.
        this.store = new HashMap<>();
        if (!jsonCity.isNull("store_wood")) {
            this.store.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("store_wood"));
        }
        if (!jsonCity.isNull("store_stone")) {
            this.store.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("store_stone"));
        }
        if (!jsonCity.isNull("store_iron")) {
            this.store.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("store_iron"));
        }
        if (!jsonCity.isNull("store_food")) {
            this.store.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("store_food"));
        }
        // Essence goes into store but gets no cap or rate entry, which is why getStoredEssence and
        // getLabelResource read it raw.
        if (!jsonCity.isNull("essence")) {
            this.store.put(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY, jsonCity.getInt("essence"));
        }

        this.maxStore = new HashMap<>();
        if (!jsonCity.isNull("max_wood")) {
            this.maxStore.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("max_wood"));
        }
        if (!jsonCity.isNull("max_stone")) {
            this.maxStore.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("max_stone"));
        }
        if (!jsonCity.isNull("max_iron")) {
            this.maxStore.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("max_iron"));
        }
        if (!jsonCity.isNull("max_food")) {
            this.maxStore.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("max_food"));
        }

        this.resProductivity = new HashMap<>();
        if (!jsonCity.isNull("productivity_wood")) {
            this.resProductivity.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("productivity_wood"));
        }
        if (!jsonCity.isNull("productivity_stone")) {
            this.resProductivity.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("productivity_stone"));
        }
        if (!jsonCity.isNull("productivity_iron")) {
            this.resProductivity.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("productivity_iron"));
        }
        if (!jsonCity.isNull("productivity_food")) {
            this.resProductivity.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("productivity_food"));
        }

        if (!jsonCity.isNull("approval")) {
            this.approval = (float)jsonCity.getDouble("approval");
        }
        // Read as a double and cut to int before widening to long; the getters subtract it from
        // ServerTimer seconds and divide by 3600, so it must be in seconds.
        if (!jsonCity.isNull("resources_timestamp")) {
            this.resourcesTimestamp = (int)jsonCity.getDouble("resources_timestamp");
        }

        if (!jsonCity.isNull("carriage_count")) {
            this.carriage = jsonCity.getInt("carriage_count");
        }

        if (!jsonCity.isNull("carriage_max")) {
            this.carriageMax = jsonCity.getInt("carriage_max");
        }

        if (!jsonCity.isNull("culture_productivity")) {
            this.cultureProductivity = jsonCity.getInt("culture_productivity");
        }

        if (!jsonCity.isNull("real_population")) {
            this.realProduction = jsonCity.getInt("real_population");
        }

        if (!jsonCity.isNull("slot1")) {
            this.slot1 = jsonCity.getInt("slot1");
        }

        if (!jsonCity.isNull("slot2")) {
            this.slot2 = jsonCity.getInt("slot2");
        }

        if (!jsonCity.isNull("temple_level")) {
            this.templeLevel = jsonCity.getInt("temple_level");
        }

        if (!jsonCity.isNull("religion")) {
            this.religionId = jsonCity.getInt("religion");
        }

        if (!jsonCity.isNull("state")) {
            this.state = jsonCity.getInt("state");
        }

        if (!jsonCity.isNull("zombie_level")) {
            this.zombieLevel = jsonCity.getInt("zombie_level");
        }

        if (!jsonCity.isNull("rating")) {
            this.rating = (float)jsonCity.getDouble("rating");
        }

        if (!jsonCity.isNull("atk_flag")) {
            this.attackFlag = jsonCity.getInt("atk_flag") == 1 ? true : false;
        }

        this.productivity = new HashMap<>();

        if (!jsonCity.isNull("productivity_building")) {
            this.productivity.put(CommonConstants.ProductivityType.BUILDING, jsonCity.getInt("productivity_building"));
        }
        if (!jsonCity.isNull("productivity_research")) {
            this.productivity.put(CommonConstants.ProductivityType.RESEARCH, jsonCity.getInt("productivity_research"));
        }
        if (!jsonCity.isNull("productivity_science")) {
            this.productivity.put(CommonConstants.ProductivityType.SCIENCE, jsonCity.getInt("productivity_science"));
        }
        if (!jsonCity.isNull("productivity_infantry")) {
            this.productivity.put(CommonConstants.ProductivityType.INFANTRY, jsonCity.getInt("productivity_infantry"));
        }
        if (!jsonCity.isNull("productivity_cavalary")) {
            this.productivity.put(CommonConstants.ProductivityType.CAVALARY, jsonCity.getInt("productivity_cavalary"));
        }
        if (!jsonCity.isNull("productivity_mage")) {
            this.productivity.put(CommonConstants.ProductivityType.MAGE, jsonCity.getInt("productivity_mage"));
        }
        if (!jsonCity.isNull("productivity_archer")) {
            this.productivity.put(CommonConstants.ProductivityType.ARCHER, jsonCity.getInt("productivity_archer"));
        }
        if (!jsonCity.isNull("productivity_siege")) {
            this.productivity.put(CommonConstants.ProductivityType.SIEGE, jsonCity.getInt("productivity_siege"));
        }
        if (!jsonCity.isNull("productivity_hero")) {
            this.productivity.put(CommonConstants.ProductivityType.HERO, jsonCity.getInt("productivity_hero"));
        }
        if (!jsonCity.isNull("productivity_religious_hero")) {
            this.productivity.put(CommonConstants.ProductivityType.RELIGIOUS_HERO, jsonCity.getInt("productivity_religious_hero"));
        }

        // gems_json arrives as a JSON string rather than an object, so it is parsed a second time;
        // only ids defined in CommonConstants.Gems are copied and other keys are ignored.
        if (!jsonCity.isNull("gems_json")) {
            String strGems = jsonCity.getString("gems_json");
            JSONObject jsonGems = new JSONObject(strGems);
            gems = new HashMap<>();
            for (CommonConstants.Gems p : CommonConstants.Gems.values()){
                if (!jsonGems.isNull(String.valueOf(p.id()))) {
                    gems.put(p.id(), jsonGems.getInt(String.valueOf(p.id())));
                }
            }
        }
        // Replaces the null set above with an empty list; this constructor adds no building
        // positions.
        this.buildings = new ArrayList<>();
    }
    /**
     * Takes the flag as an int: 1 means true, anything else false.
     */
    public City(int id, String name, PointF cellCoordinates, int atkFlag, int population){
        this(id, name, cellCoordinates, atkFlag==1 ? true : false, population);
    }
    /**
     * True only when both bonus times are set; createCityRooms and createCityQueueRoom always set
     * or reset both together.
     */
    public boolean roomBonusActive(){
        return roomBonusMade != -1 &&  roomBonusExpire != -1;
    }

    public long getCellCoordsInt(){
        return CommonHelper.pointToCoords(this.cellCoordinates);
    }

    /**
     * Each of these four getters returns the projected, capped amount from getStoredResource, not
     * the raw snapshot in store.
     */
    public int getStoredStone(){
        return getStoredResource(CommonConstants.Items.CURRENCY_STONE_CURRENCY);
    }

    public int getStoredFood(){
        return getStoredResource(CommonConstants.Items.CURRENCY_FOOD_CURRENCY);
    }

    public int getStoredWood(){
        return getStoredResource(CommonConstants.Items.CURRENCY_WOOD_CURRENCY);
    }

    public int getStoredIron(){
        return getStoredResource(CommonConstants.Items.CURRENCY_IRON_CURRENCY);
    }

    /**
     * Essence bypasses getStoredResource: it is the raw store value with no production or cap, and
     * 0 when store is null or has no entry.
     */
    public int getStoredEssence(){
        int stored_essence = (store!=null && store.get(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY) != null) ?
                store.get(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY) : 0;
        return stored_essence;
    }

    /**
     * Writes stored minus essence back with no floor: 10 stored and 15 taken leave -5; a missing
     * entry is treated as 0 and created.
     */
    public void takeEssence(int essence){
        int es = getStoredEssence();
        es -= essence;
        store.put(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY, es);
    }

    /**
     * Returns the raw cap, with no projection; 0 only when the map itself is null.
     */
    public int getMaxStone(){
        return (maxStore != null) ?
                maxStore.get(CommonConstants.Items.CURRENCY_STONE_CURRENCY) : 0;
    }

    public int getMaxFood(){
        return (maxStore != null) ?
                maxStore.get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY) : 0;
    }

    public int getMaxWood(){
        return (maxStore != null) ?
                maxStore.get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY) : 0;
    }

    public int getMaxIron(){
        return (maxStore != null) ?
                maxStore.get(CommonConstants.Items.CURRENCY_IRON_CURRENCY) : 0;
    }

    /**
     * Sums the four projected amounts; essence is not included.
     */
    public int getCitySumRes(){
        return getStoredWood() + getStoredFood() + getStoredIron() + getStoredStone();
    }

    /**
     * Projects the stock to now: elapsed seconds since resourcesTimestamp become hours, are
     * multiplied by the hourly rate and added to the snapshot, and the result is clamped to the
     * range from 0 to the cap.
     */
    private int getStoredResource(CommonConstants.Items res){
        long currentTimestamp = ServerTimer.getCurrentServerTimeInSecond();
        // Example: stored 500, rate 120 per hour and 1800 seconds elapsed give 0.5 hours and 560,
        // unless the cap is lower.
        double timeDifferent = ((double)(currentTimestamp - this.resourcesTimestamp)/3600);
        // A server time behind the timestamp would give negative hours; they count as zero, so the
        // snapshot is returned unchanged before clamping.
        if (!(timeDifferent>0)) {
            timeDifferent = 0;
        }
        int stored, maxStored;
        if (this.store.get(res) != null) {
            stored = this.store.get(res);

        }
        else {
            stored = 0;
        }
        if (this.maxStore.get(res) != null) {
            maxStored = this.maxStore.get(res);
        }
        else {
            // A missing cap is 0, which then forces the result to 0 in the clamp below.
            maxStored = 0;
        }

        // The sum is computed in double and truncated toward zero, so 559.9 becomes 559.
        int value = (int) (stored + ((this.resProductivity.get(res)!=null) ? this.resProductivity.get(res) : 0) * timeDifferent);
        // The cap is applied before the floor, so with a cap of 0 the result ends at 0 either way.
        if (value > maxStored) value = maxStored;
        if (value < 0) value = 0;
        return value;
    }

    /**
     * Same projection and clamping as getStoredResource but the fraction is kept, so 559.9 stays
     * 559.9.
     */
    public float getFloatStoredResource(CommonConstants.Items res){
        long currentTimestamp = ServerTimer.getCurrentServerTimeInSecond();
        double timeDifferent = ((double)(currentTimestamp - this.resourcesTimestamp)/3600);
        if (!(timeDifferent>0)) {
            timeDifferent = 0;
        }
        int stored, maxStored;
        if (this.store.get(res) != null) {
            stored = this.store.get(res);

        }
        else {
            stored = 0;
        }
        if (this.maxStore.get(res) != null) {
            maxStored = this.maxStore.get(res);
        }
        else {
            maxStored = 0;
        }

        float value = (float) (stored + ((this.resProductivity.get(res)!=null) ? this.resProductivity.get(res) : 0) * timeDifferent);
        if (value > maxStored) value = maxStored;
        if (value < 0) value = 0;
        return value;
    }

    /**
     * Adds only to a resource already in store; a missing entry stays missing and the count is
     * dropped. The amount joins the snapshot, so later projections carry it.
     */
    public void addResource(CommonConstants.Items res, int count){
        if (this.store.get(res) != null) {
            int countRes = this.store.get(res);
            countRes+=count;
            this.store.put(res,countRes);

        }
    }

    /**
     * Applies a resource refresh only when city_id matches this.id; a missing city_id counts as 0
     * and so matches only a city with id 0. The store, maxStore, resProductivity and productivity
     * maps are replaced, so keys absent from this message disappear instead of keeping old values.
     */
    public void updateResources(JSONObject jsonCity) throws JSONException {
        int jCity_id = 0;
        if (!jsonCity.isNull("city_id")) {
            jCity_id = jsonCity.getInt("city_id");
        }
        if (this.id == jCity_id) {
            if (!jsonCity.isNull("approval")) {
                this.approval = (float)jsonCity.getDouble("approval");
            }

            this.store = new HashMap<>();
            if (!jsonCity.isNull("store_wood")) {
                this.store.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("store_wood"));
            }
            if (!jsonCity.isNull("store_stone")) {
                this.store.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("store_stone"));
            }
            if (!jsonCity.isNull("store_iron")) {
                this.store.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("store_iron"));
            }
            if (!jsonCity.isNull("store_food")) {
                this.store.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("store_food"));
            }
            if (!jsonCity.isNull("essence")) {
                this.store.put(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY, jsonCity.getInt("essence"));
            }

            this.maxStore = new HashMap<>();
            if (!jsonCity.isNull("max_wood")) {
                this.maxStore.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("max_wood"));
            }
            if (!jsonCity.isNull("max_stone")) {
                this.maxStore.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("max_stone"));
            }
            if (!jsonCity.isNull("max_iron")) {
                this.maxStore.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("max_iron"));
            }
            if (!jsonCity.isNull("max_food")) {
                this.maxStore.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("max_food"));
            }

            // Only upkeep is refreshed here; maxUpkeep keeps the value from construction.
            if (!jsonCity.isNull("upkeep")) {
                this.upkeep = (float)jsonCity.getDouble("upkeep");
            }

            this.resProductivity = new HashMap<>();
            if (!jsonCity.isNull("productivity_wood")) {
                this.resProductivity.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsonCity.getInt("productivity_wood"));
            }
            if (!jsonCity.isNull("productivity_stone")) {
                this.resProductivity.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsonCity.getInt("productivity_stone"));
            }
            if (!jsonCity.isNull("productivity_iron")) {
                this.resProductivity.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsonCity.getInt("productivity_iron"));
            }
            if (!jsonCity.isNull("productivity_food")) {
                this.resProductivity.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsonCity.getInt("productivity_food"));
            }

            // Snapshot and timestamp are replaced together so projections start from this message;
            // if the key is missing, elapsed time is counted from the old timestamp against the
            // new amounts.
            if (!jsonCity.isNull("resources_timestamp")) {
                this.resourcesTimestamp = (int)jsonCity.getDouble("resources_timestamp");
            }

            // Money is stored on the user, not the city, so it goes to GameState.currentUser.
            if (!jsonCity.isNull("money")) {
                GameState.currentUser.setMoney(jsonCity.getInt("money"));
            }

            this.productivity = new HashMap<>();

            if (!jsonCity.isNull("productivity_building")) {
                this.productivity.put(CommonConstants.ProductivityType.BUILDING, jsonCity.getInt("productivity_building"));
            }
            if (!jsonCity.isNull("productivity_research")) {
                this.productivity.put(CommonConstants.ProductivityType.RESEARCH, jsonCity.getInt("productivity_research"));
            }
            if (!jsonCity.isNull("productivity_science")) {
                this.productivity.put(CommonConstants.ProductivityType.SCIENCE, jsonCity.getInt("productivity_science"));
            }
            if (!jsonCity.isNull("productivity_infantry")) {
                this.productivity.put(CommonConstants.ProductivityType.INFANTRY, jsonCity.getInt("productivity_infantry"));
            }
            if (!jsonCity.isNull("productivity_cavalary")) {
                this.productivity.put(CommonConstants.ProductivityType.CAVALARY, jsonCity.getInt("productivity_cavalary"));
            }
            if (!jsonCity.isNull("productivity_mage")) {
                this.productivity.put(CommonConstants.ProductivityType.MAGE, jsonCity.getInt("productivity_mage"));
            }
            if (!jsonCity.isNull("productivity_archer")) {
                this.productivity.put(CommonConstants.ProductivityType.ARCHER, jsonCity.getInt("productivity_archer"));
            }
            if (!jsonCity.isNull("productivity_siege")) {
                this.productivity.put(CommonConstants.ProductivityType.SIEGE, jsonCity.getInt("productivity_siege"));
            }
            if (!jsonCity.isNull("productivity_hero")) {
                this.productivity.put(CommonConstants.ProductivityType.HERO, jsonCity.getInt("productivity_hero"));
            }
            if (!jsonCity.isNull("productivity_religious_hero")) {
                this.productivity.put(CommonConstants.ProductivityType.RELIGIOUS_HERO, jsonCity.getInt("productivity_religious_hero"));
            }
        }
    }

    /**
     * Unpacks with x above the last four digits and y in them: 1230456 gives x = 123 and y = 456,
     * the layout getBuildingByBuildingLocation packs with.
     */
    public static PointF parseCoordinates(int intCoord) {
        PointF cellCoordinates = new PointF();
        cellCoordinates.x = intCoord / 10000;
        cellCoordinates.y = intCoord % 10000;
        return cellCoordinates;
    }

    /**
     * Builds a cost map from the four science cost fields; with no soft currency entry, only
     * stored resources are checked.
     */
    public boolean resourceEnough(Science science){
        HashMap<CommonConstants.Items, Integer> cost = new HashMap<>();

        cost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, science.costFood);
        cost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, science.costWood);
        cost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, science.costStone);
        cost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, science.costIron);

        return resourceEnough(cost);
    }

    public boolean resourceEnough(Room room){
        return resourceEnough(room.getCost());
    }

    /**
     * Checks the research's upgrade cost map entry by entry through the map overload.
     */
    public boolean resourceEnough(Research research){
        UnitUpgradeCost up = research.getUpgradeCost();
        return resourceEnough(up.cost);
    }

    /**
     * Checks the same cost by total amount rather than per resource, through resourceEnoughForGold
     * below.
     */
    public boolean resourceEnoughForGold(Research research){
        UnitUpgradeCost up = research.getUpgradeCost();
        return resourceEnoughForGold(up.cost);
    }

    public boolean resourceEnough(BuildingInfo buildingInfo){

        return resourceEnough(buildingInfo.getCost());

    }

    /**
     * Every entry other than soft currency must be covered by its own projected stock; soft
     * currency is skipped because store does not hold it. An empty map gives true, and the loop
     * runs on after a shortage without changing the result.
     */
    public boolean resourceEnough(HashMap<CommonConstants.Items, Integer> cost){
        boolean res;
        res=true;
        for (Map.Entry<CommonConstants.Items, Integer> entry : cost.entrySet()) {
            if (entry.getKey()!=CommonConstants.Items.CURRENCY_SOFT_CURRENCY) {
                if (!resourceEnough(entry.getKey(), entry.getValue())) {
                    res=false;
                }
            }
        }
        return res;
    }

    /**
     * Passes when the total needed, soft currency excluded, is at most the total projected stock
     * of those same resources, whatever the mix. Wood 300 and stone 100 needed against wood 50 and
     * stone 400 held sum to 400 and 450, so it returns true though wood alone is short. An empty
     * cost gives 0 <= 0 and true.
     */
    public boolean resourceEnoughForGold(HashMap<CommonConstants.Items, Integer> cost){
        boolean res = false;
        int sumAvaible = 0;
        int sumNeed = 0;
        Iterator value = cost.keySet().iterator();
        while (value.hasNext()) {
            CommonConstants.Items item = (CommonConstants.Items)value.next();
            if (item != CommonConstants.Items.CURRENCY_SOFT_CURRENCY) {
                sumAvaible = sumAvaible + getStoredResource(item);
                sumNeed = sumNeed + cost.get(item);
            }
        }
        if (sumNeed <= sumAvaible) {
            res = true;
        }
        return res;
    }

    /**
     * Compares with the projected, capped stock; an equal amount counts as enough.
     */
    public boolean resourceEnough(CommonConstants.Items resource, Integer count){
        return getStoredResource(resource)>=count;
    }
    /**
     * поиск здания города по id
     * @return ObjectPosition with object inside
     */
    public ObjectPosition getBuildingByCityBuildingId(int id) {
        // Linear scan returning the first position with this id, or null when none matches.
        for (ObjectPosition position : buildings) {
            if(position.id == id) {
                return position;
            }
        }
        return null;
    }

    /**
     * Flattens every per-building queue into one new list, in the map's iteration order over
     * buildings and then each queue's own order; changing the list leaves the queues as they were.
     */
    public ArrayList<UnitProduction> getUnitProductionQueue(){
        ArrayList<UnitProduction> res = new ArrayList<>();
        for (LinkedList<UnitProduction> upq : unitProductionQueue.values()){
            res.addAll(upq);
        }
        return res;
    }

    /**
     * Refreshes the indicator of each building that had a queue before clearing, because the keys
     * are needed to find those buildings; viewport categories are refreshed once afterwards.
     */
    public void setEmptyUnitQueue(){
        for (Integer id : unitProductionQueue.keySet()){
            ObjectPosition building = VisibleMap.instance().objects.getObjectById(id);
            ControlHelper.updateBuildingIndicator(building);
        }
        unitProductionQueue.clear();
        ControlHelper.updateViewportRTCategories();
    }

    /**
     * Packs each building position as x*10000 + y and compares it with location, so x 12 and y 34
     * match 120034; the float-to-int cast drops any fraction.
     */
    public ObjectPosition getBuildingByBuildingLocation(int location) {
        Log.e("getBuildingByBuildingLocation", "search for location:" + location);
        for(ObjectPosition position: buildings){
            int position1 = (int) (position.position.x*10000 + position.position.y);
            if(position1 == location){
                return position;
            }
        }
        return null;
    }

    public int getCityBuildingIdByType() {
        return -1;
    }

    /**
     * Списание ресурсов согласно цене, count раз
     */
    public void decrementResources(HashMap<CommonConstants.Items, Integer> price, int count){
        // Applies the single-price overload count times, so count 3 subtracts three times the
        // price and count 0 or below subtracts nothing.
        for (int i=1; i<=count; i++){
            decrementResources(price);
        }
    }

    /**
     * Subtracts from the raw snapshot in store, not from the projected amount, with no floor at
     * zero; soft currency is skipped since store does not hold it.
     */
    public void decrementResources(HashMap<CommonConstants.Items, Integer> price){
        for (Map.Entry<CommonConstants.Items, Integer> entry : price.entrySet()) {
            if (entry.getKey()!=CommonConstants.Items.CURRENCY_SOFT_CURRENCY) {
                int currentValue = store.get(entry.getKey());
                store.put(entry.getKey(), currentValue - entry.getValue());
            }
        }

    }

    /**
     * Функция возвращает список исследований, доступных для изучения в данном городе
     */
    public ArrayList<Research> getResearchListForUniversity() {
        // Keeps research of type 1 that the current city's research list does not hold;
        // ArrayList.contains decides that through Research.equals.
        ArrayList<Research> resaultList = new ArrayList<>();

        for (Map.Entry<Integer, Research> entry : GameState.researchListById.entrySet()) {
            if ( (entry.getValue().type==1) &&
                    (!GameState.currentCity.research.contains(entry.getValue())) ){
                resaultList.add(entry.getValue());
            }
        }
        return resaultList;
    }

    /**
     * The lock is taken on the current city's map. The map is copied before clearing so its events
     * can still be walked once objectsEvents is empty; each is removed from EventQueue and cast to
     * BuildBuildingEvent to refresh its building's indicator.
     */
    public void clearObjectsEvents(){
        synchronized (GameState.currentCity.objectsEvents){
            HashMap<ObjectPosition, GameEvent> bOE = new HashMap<>(objectsEvents);
            objectsEvents.clear();
            for (GameEvent ev : bOE.values()) {
                EventQueue.instance().remove(ev);
                ControlHelper.updateBuildingIndicator(((BuildBuildingEvent)ev).building);
            }
        }
        // Viewport categories are refreshed once, after the lock is released.
        ControlHelper.updateViewportRTCategories();
    }

    /**
     * Removes every research event from EventQueue before clearing the map, then refreshes the
     * indicator of the current city's warAcademy.
     */
    public void clearResearchEvents(){
        for(GameEvent ev : researchEvents.values()){
            EventQueue.instance().remove(ev);
        }
        researchEvents.clear();
        ControlHelper.updateBuildingIndicator(GameState.currentCity.warAcademy);
    }

    /**
     * Each queued room's state goes back to 0, the value checkRoomExists also sets when a room
     * finishes, while its event leaves EventQueue.
     */
    public void clearRoomEvents(){
        for(Room room : roomEvents.keySet()){
            room.state = 0;
            EventQueue.instance().remove(roomEvents.get(room));
        }
        roomEvents.clear();
    }

    /**
     * Removes every science event from EventQueue, clears the map, then refreshes the viewport
     * categories and the university indicator.
     */
    public void clearScienceEvents(){
        for(GameEvent ev : scienceEvents.values()){
            EventQueue.instance().remove(ev);
        }
        scienceEvents.clear();
        ControlHelper.updateViewportRTCategories();
        ControlHelper.updateBuildingIndicator(this.university);
    }

    /**
     * The field is not reset, so it keeps pointing at the removed event until createCityRooms or
     * createCityQueueRoom stores a new one.
     */
    public void clearRoomBonusRemainEvent(){
        EventQueue.instance().remove(roomBonusRemainEvent);
    }


    /**
     * Places room on the given floor under a lock on this city. An empty floor also adds the
     * room's map image at the position of the city building of type 19; a floor holding a type-0
     * room or a room of the same type gets the new one; a floor holding another type keeps its
     * room.
     */
    public synchronized void buildRoom(Room room, int floor){
        Room currentRoom = rooms.get(floor);
        if (currentRoom==null){
            MapObject mo = IDrawableObjectCollection.getMapObject(room.binName);
            ObjectPosition castle = CommonHelper.getCityBuildingByType(19);
            final AddableMapObject tmp = new AddableMapObject(mo,
                    castle.position, 2, false, 2);
            VisibleMap.instance().objects.addObjectToAddableObjects(tmp);

            rooms.put(floor, room);
        }
        else if (currentRoom.type==0){
            rooms.put(floor, room);
        }
        else if (currentRoom.type==room.type) {
            rooms.remove(floor);
            rooms.put(floor, room);
        }
    }


    /**
     * Each label getter hands its resource to getLabelResource.
     */
    public String getLabelStone(){
        return getLabelResource(CommonConstants.Items.CURRENCY_STONE_CURRENCY);
    }

    public String getLabelFood(){
        return getLabelResource(CommonConstants.Items.CURRENCY_FOOD_CURRENCY);
    }

    public String getLabelIron(){
        return getLabelResource(CommonConstants.Items.CURRENCY_IRON_CURRENCY);
    }

    public String getLabelWood(){
        return getLabelResource(CommonConstants.Items.CURRENCY_WOOD_CURRENCY);
    }

    public String getLabelEssence(){
        return getLabelResource(CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY);
    }

    /**
     * The format depends on GameState.displayResourceType: 1 gives stock/rate, 2 gives percent of
     * cap, any other value an empty string.
     */
    private String getLabelResource(CommonConstants.Items res){
        String label = "";
        // Essence uses its raw value because getStoredResource would clamp it to its missing cap
        // of 0.
        int stored = (res == CommonConstants.Items.CURRENCY_ESSENCE_CURRENCY) ? getStoredEssence() : getStoredResource(res);
        if (GameState.displayResourceType==1){
            int prod = 0;
            String productionSign = "";
            if (this.resProductivity.get(res)!=null) {
                prod = this.resProductivity.get(res);
            }
            // Only positive rates get a plus sign; a negative rate prints its own minus and zero
            // prints bare, so stock 12500 and rate 300 give 12.5K/+300.
            if (prod>0){
                productionSign = "+";
            }
            label = roundThousand(stored) + "/" + productionSign + roundThousand(prod);
        }

        if (GameState.displayResourceType==2){
            Integer max = maxStore.get(res);
            if (max != null) {
                // Integer math: 450 of 1000 gives 45%. Essence has no cap entry, so it takes the
                // rounded-amount branch.
                int value = stored * 100/max;
                label = value + "%";
            } else {
                label = roundThousand(stored);
            }
        }

        return  label;
    }

    private String roundThousand(int stored){
        // Values strictly between -10000 and 10000 print unchanged; others print in thousands with
        // one decimal, so 9999 stays 9999 and 15340 becomes 15.3K. String.format uses the default
        // locale, so the decimal mark may be a comma.
        return (stored<10000 && stored>-10000) ?  String.valueOf(stored) : String.format("%.1f",stored/1000f)+"K";
    }

    /**
     * Функция для определения максимально допустимого количества армий города по уровню здания типа 8
     */
    public int getMaxArmyCount(){
        // Takes the first building of type 8 and reads the specific value of its buildingInfo at
        // the building's current level, truncated to int; with no such building the limit is 0.
        int res = 0;
        ObjectPosition op = null;
        for (ObjectPosition building : buildings){
            // Casts every building's object to MapObject, so each entry in buildings must hold
            // one.
            if (((MapObject)building.object).type == 8) {
                op = building;
                break;
            }
        }
        if (op != null) {
            res = (int) ((MapObject)op.object).buildingInfo.get(op.buildingLevel).specific;
        }
        return res;
    }

    /**
     * Функция для определения количества армий города вне города: передвижения, подкрепления и переселенцы
     */
    public int getArmyMovementCount(){
        // Counts armies in both GameState lists whose homeCityId is this city, then adds every
        // settler event of this city.
        int count = 0 ;

        for (Army a : GameState.armyMovement) {
            if (a.homeCityId == this.id) {
                count++;
            }
        }
        for (Army a : GameState.reinforce) {
            if (a.homeCityId == this.id) {
                count++;
            }
        }
        count = count + this.settlerEvents.size();
        return count;
    }

    /**
     * Allows another army only while the outside count is below the limit: a limit of 3 with 3 out
     * returns false, and a limit of 0 always does.
     */
    public boolean checkSendArmy(){
        int maxCount = getMaxArmyCount();
        int count = getArmyMovementCount();
        return count < maxCount;
    }

    /**
     * Функция для определения общего кол-ва повозок в городе: сумма уровней зданий типа 11,
     * для зданий в процессе улучшения берется уровень - 1
     */
    public int getMaxCarriages(){
        // Buildings in states other than 0 and 6 add nothing. Level 3 in state 0 and level 4 in
        // state 6 give 3 + 3 = 6.
        int res = 0;
        for (ObjectPosition building : buildings){
            if (((MapObject)building.object).type == 11) {
                if (building.state == 0) {
                    res += building.buildingLevel;
                } else if (building.state == 6) {
                    res += (building.buildingLevel - 1);
                }
            }
         }
        this.carriageMax = res;
        return res;
    }

    /**
     * Получение списка разработанных, либо разрабатываемых исследований.
     * В случае, если исследование еще не разработано, возвращается исследование 1 уровня.
     */
    public ArrayList<Science> getCitySienceList() {
        // For each level-1 science in GameState.science, moves to the city's highest held level of
        // that type, then to a science of that type found in scienceEvents, giving one entry per
        // level-1 science in the key iteration order of GameState.science.
        ArrayList<Science> sc = new ArrayList<>();
        for (Integer i : GameState.science.keySet()) {
            Science scienceFromList = GameState.science.get(i);
            // ищем 1 уровень
            if (scienceFromList.level == 1) {
                Science science = scienceFromList;
                int type = scienceFromList.type;
                for(Science cityScience: GameState.currentCity.science.values()){
                    if(cityScience.type == type){
                        // The <= lets a held science of the same level replace the catalog entry,
                        // so the city's own object is returned.
                        if(science.level <= cityScience.level) {
                            science = cityScience;
                        }
                    }
                }
                // A queued science wins over any held level; only the first matching event is
                // used.
                for(Science scienceFromEvents: GameState.currentCity.scienceEvents.keySet()){
                    if(scienceFromEvents.type==type){
                        science = scienceFromEvents;
                        break;
                    }
                }
                sc.add(science);
            }
        }
        return sc;
    }

    /**
     * Same selection as getCitySienceList applied to rooms: the level-1 catalog room, then the
     * highest held level in the current city, then a queued room of that type from roomEvents.
     */
    public ArrayList<Room> getCityRoomList(){
        ArrayList<Room> rooms = new ArrayList<>();
        ArrayList<Room> buildedRooms = new ArrayList<Room>(GameState.currentCity.rooms.values());
        for (Room roomFromList : GameState.rooms.values()){
            if (roomFromList.level==1){
                Room room = roomFromList;
                int type = roomFromList.type;
                for (Room cityRoom : buildedRooms){
                    if (cityRoom.type == type){
                        if (room.level <= cityRoom.level){
                            room = cityRoom;
                        }
                    }
                }
                for (Room roomFromEvents : GameState.currentCity.roomEvents.keySet()){
                    if (roomFromEvents.type==type){
                        room = roomFromEvents;
                        break;
                    }
                }
                rooms.add(room);
            }
        }
        return rooms;
    }


    /**
     * Shorthand for specific 0.
     */
    public float getPassiveBuff(int bonusType){
        return getPassiveBuff(bonusType, 0);
    }

    /**
     * Adds the bonusAmount of each passive buff matching both bonusType and specific; none
     * matching gives 0, and duplicates stack.
     */
    public float getPassiveBuff(int bonusType, int specific){
        float buff = 0;
        for (PassiveBuff pb : this.passiveBonuses){
            if (pb.bonusType == bonusType && pb.specific == specific){
                buff += pb.bonusAmount;
            }
        }
        return buff;
    }

    /**
     * Scales a base of 1000 by the current city's buff of type 20: a buff of 0.25 gives 1250; the
     * cast drops any fraction.
     */
    public int getCarriageCapacity(){
        float buff = GameState.currentCity.getPassiveBuff(20);
        int res = (int)(1000f*(1+buff));
        return res;
    }

    /**
     * Функция для подсчета текущего значения показателя "Умиротворение" в городе
     */
    public float getApproval(){
        // Projects approval like the resources: hours since resourcesTimestamp times a fixed rate,
        // clamped from 0 to getMaxApproval().
        long currentTimestamp = ServerTimer.getCurrentServerTimeInSecond();
        double timeDifferent = ((double)(currentTimestamp - this.resourcesTimestamp)/3600);
        if (!(timeDifferent>0)) {
            timeDifferent = 0;
        }

        float maxStored = this.getMaxApproval();
        // The rate is 1/120 per hour, so approval 0.5 becomes 0.7 after 24 hours if the cap
        // allows.
        float approvalProductivity = 0.008333334f;
        float res = (float) (this.approval + approvalProductivity * timeDifferent);
        if (res > maxStored) res = maxStored;
        if (res < 0) res = 0;
        return res;
    }

    public float getMaxApproval(){
        // Starts at 1 and adds the current city's buff of type 19; during an active room bonus it
        // also adds the bonuses value of the room keyed 9 divided by 100, so 20 adds 0.2.
        float defaultMaxApproval = 1;
        float buff = GameState.currentCity.getPassiveBuff(19);
        defaultMaxApproval += buff;

        if (GameState.currentCity.roomBonusMade != -1 && GameState.currentCity.roomBonusExpire != -1) {
            // есть бонус
            Room r = this.rooms.get(9);
            if (r != null) {
                defaultMaxApproval += (Float.valueOf(r.bonuses) / 100);
            }
        }

        return defaultMaxApproval;
    }


    /**
     * Reads the room bonus window and the list of built rooms. Server seconds are multiplied by
     * 1000 into milliseconds, and the recorded countdown is removed before a new one is queued so
     * it is replaced rather than duplicated.
     */
    public void createCityRooms(JSONObject jso) throws JSONException {
        if (!jso.isNull("bonus_made") && !jso.isNull("bonus_expire")) {
            this.roomBonusMade = jso.getLong("bonus_made") * 1000;
            this.roomBonusExpire = jso.getLong("bonus_expire") * 1000;
            clearRoomBonusRemainEvent();
            // Таймер бонуса дворца
            RoomBonusDayRemain remainEvent = new RoomBonusDayRemain(this.roomBonusExpire);
            roomBonusRemainEvent = remainEvent;
            EventQueue.instance().addEvent(remainEvent);
        }
        else {
            this.roomBonusMade = -1;
            this.roomBonusExpire = -1;
        }

        if (jso.has("mass")){
            JSONArray jsaRooms = jso.getJSONArray("mass");
            // An empty array leaves the current rooms untouched; a non-empty one replaces them
            // all.
            if (jsaRooms.length()>0){
                this.rooms.clear();
                // canAddRoom stays false while room images are queued and goes back to true after
                // the loop.
                VisibleMap.instance().objects.canAddRoom = false;

                for (int i=0; i<jsaRooms.length(); i++){
                    int roomId = jsaRooms.getJSONObject(i).getInt("room_id");
                    // Entries with room_id 0 are skipped.
                    if (roomId!=0){
                        Room room = new Room(roomId);
                        // Keyed by room type, so two rooms of one type keep only the later.
                        this.rooms.put(room.type, room);

                        MapObject mo = IDrawableObjectCollection.getMapObject(room.binName);

                        final AddableMapObject tmp = new AddableMapObject(mo,
                                CommonConstants.CASTLE_BUILDING_TILE_POSITION, 2, false, 2);
                        VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
                    }
                }
                VisibleMap.instance().objects.canAddRoom = true;
            }
        }
    }

    /**
     * Same bonus handling as createCityRooms, then rebuilds the room construction queue: existing
     * room events are cleared first, even when the new array is empty, and one BuildRoomEvent is
     * queued per entry.
     */
    public void createCityQueueRoom(JSONObject jso) throws JSONException {
        if (!jso.isNull("bonus_made") && !jso.isNull("bonus_expire")) {
            this.roomBonusMade = jso.getLong("bonus_made") * 1000;
            this.roomBonusExpire = jso.getLong("bonus_expire") * 1000;
            clearRoomBonusRemainEvent();
            // Таймер бонуса дворца
            RoomBonusDayRemain remainEvent = new RoomBonusDayRemain(this.roomBonusExpire);
            roomBonusRemainEvent = remainEvent;
            EventQueue.instance().addEvent(remainEvent);
        }
        else {
            this.roomBonusMade = -1;
            this.roomBonusExpire = -1;
        }

        if (jso.has("mass")){
            JSONArray jsaRooms = jso.getJSONArray("mass");
            clearRoomEvents();
            if (jsaRooms.length()>0){
                for (int i=0; i<jsaRooms.length(); i++){
                    JSONObject jsoRoom = jsaRooms.getJSONObject(i);

                    int queueId = jsoRoom.getInt("id");
                    // Optional fields default to -1; id and specific_json are read without a null
                    // check, so a missing key throws JSONException.
                    int roomId = jsoRoom.isNull("room_id") ? -1 : jsoRoom.getInt("room_id");
                    int cityId = jsoRoom.isNull("city_id") ? -1 : jsoRoom.getInt("city_id");
                    int sequenceId = jsoRoom.isNull("sequence_id") ? -1 : jsoRoom.getInt("sequence_id");
                    int type = jsoRoom.isNull("type") ? -1 : jsoRoom.getInt("type");
                    long startTime = jsoRoom.isNull("start_time") ? -1 : jsoRoom.getLong("start_time");
                    long buildTime = jsoRoom.isNull("build_time") ? -1 : jsoRoom.getLong("build_time");
                    String specificJson = jsoRoom.getString("specific_json");

                    // A room of that type already in the city gets state 6, otherwise the catalog
                    // room for room_id gets state 1; the chosen object becomes the roomEvents key.
                    Room room = GameState.currentCity.rooms.get(type);
                    if (room!=null){
                        room.state=6;
                    }
                    else {
                        room  = GameState.rooms.get(roomId);
                        room.state=1;
                    }

                    BuildRoomEvent ev = new BuildRoomEvent(queueId, cityId, roomId, sequenceId, type, startTime, buildTime, specificJson);

                    EventQueue.instance().addEvent(ev);
                    GameState.currentCity.roomEvents.put(room, ev);
                }
            }
        }
    }

    /**
     * With a made key the message reports a finished room; without it, the message updates the
     * timing of a queued room.
     */
    public void checkRoomExists(JSONObject jso) throws JSONException {
        if (jso.has("made")){
            int roomId = jso.getInt("room_id");
            int type = jso.getInt("type");
                    jso.getLong("made");

                    // The finished room replaces whatever was keyed by its type; roomAtCity is
                    // read before this put so it reflects the earlier state.
                    Room newRoom = new Room(roomId);
                    boolean roomAtCity = GameState.currentCity.rooms.containsKey(type);
                    GameState.currentCity.rooms.put(type, newRoom);
                    VisibleMap.instance().objects.canAddRoom = false;

                    // Finds the first queued event for this room_id; the room image is added only
                    // when its type was new to the city, and the room state returns to 0.
                    for (Map.Entry<Room, GameEvent> entry : this.roomEvents.entrySet()){

                        if (((BuildRoomEvent)entry.getValue()).roomId != roomId){
                            continue;
                        }
                        if (!roomAtCity){
                            MapObject mo = IDrawableObjectCollection.getMapObject(entry.getKey().binName);
                            ObjectPosition castle = CommonHelper.getCityBuildingByType(19);

                            final AddableMapObject tmp = new AddableMapObject(mo,
                                    castle.position, 2, false, 2);
                            VisibleMap.instance().objects.addObjectToAddableObjects(tmp);
                        }
                        entry.getKey().state = 0;
                        this.roomEvents.remove(entry.getKey());
                        // Breaking right after remove ends the iteration, so the changed map is
                        // not walked on, which would throw ConcurrentModificationException.
                        break;
                    }
                    VisibleMap.instance().objects.canAddRoom = true;
        }
        else {
            // Copies the server's queue id, type and timing into each queued event with this
            // room_id and hands each back to EventQueue.add.
            int id = jso.getInt("id");
            int roomId = jso.getInt("room_id");
            int type = jso.getInt("type");
            long startTime = jso.getLong("start_time");
            long buildTime = jso.getLong("build_time");
            String s = jso.isNull("specific_json") ? null : jso.getString("specific_json");
            for (Room room : GameState.currentCity.roomEvents.keySet()){
                BuildRoomEvent ev = (BuildRoomEvent)GameState.currentCity.roomEvents.get(room);
                if(ev.roomId != roomId){
                    continue;
                }
                ev.queue_id = id;
                ev.type = type;
                ev.startTime = startTime;
                // buildTime becomes an end time: start 1000 and duration 300 give 1300.
                ev.buildTime = startTime + buildTime;
                ev.eventTime = Math.abs(buildTime - startTime);
                ev.specificJson = s;
                ev.countTime();
                EventQueue.instance().add(ev);
            }
        }
    }

}
