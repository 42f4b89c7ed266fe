/*
 * Describes one building at one level. The cursor constructor fills it from a database row,
 * turning text ids into localized strings and looking up the map object by bin name, while the
 * other constructors build entries by hand or derive a variant with another bin name. getCost and
 * getBuildingTime turn the stored cost and productivity amount into values reduced by buffs of
 * GameState.currentCity, so they need that city set and buildingObject non-null. isLastLevel
 * compares the level against the level entries held by the map object.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonConstants.BuildingType;
import com.solvadex.feodals2.CommonConstants.Items;
import com.solvadex.feodals2.CommonConstants.RestrictionType;

import java.util.ArrayList;
import java.util.HashMap;

public class BuildingInfo {
    public int buildingId;          //FOR DATABASE
    public int level;              //FOR DATABASE
    public String buildingName;    //FOR DATABASE
    /**
     * Base price per currency; getCost applies the discounts to a copy and leaves this map
     * unchanged.
     */
    private HashMap<CommonConstants.Items, Integer> cost;  //FOR DATABASE
    public int durability;
    public int capitalType;   //FOR DATABASE
    public int locationType;  //FOR DATABASE
    public int locationId;    //FOR DATABASE
    public String buildingBriefDescription; //FOR DATABASE
    public String buildingFullDescription;  //FOR DATABASE
    public String buildingImageName; //FOR DATABASE
    public String buildingImageNameBig; //FOR DATABASE
    public double productivityAmount;                //FOR DATABASE
    public int upkeep;        //FOR DATABASE
    public float bonus;
    public int culture;       //FOR DATABASE
    public float specific;  //FOR DATABASE
    public int specific2;  //FOR DATABASE
    public int repairPrice;
    /**
     * Found by name through IDrawableObjectCollection; getCost, getBuildingTime and isLastLevel
     * all dereference it.
     */
    public MapObject buildingObject;
    public BuildingType category;
    public int isReligious;
    public int forCitadel;
    public int bonusRadius;
    /**
     * Null after the cursor and copy constructors, an empty list after the hand-built ones.
     */
    public ArrayList<Recipe> recipes;
    public boolean fastPlacingFlag = false;
    public int trackId;
    public int countRestriction = -1;
    public ArrayList<BuildingRestriction> buildingRestriction = new ArrayList<>();
    /**
     * Key for the map object lookup in IDrawableObjectCollection.
     */
    public String binName;
    public int sortType;

    public void printSelf() {
        Log.i("------", "------------------------------");
        Log.i("buildingName", buildingName);
        Log.i("buildingBriefDescription", buildingBriefDescription);
        Log.i("level", String.valueOf(level));
        Log.i("------", "------------------------------");
    }

    public String buildingLabel() {
        return buildingName;
    }

    /**
     * One restriction row for a building; restrictionType is decoded from its integer id by
     * RestrictionType.getById, while the other columns are kept as raw integers.
     */
    public static class BuildingRestriction {
        public int buildingId;
        public RestrictionType restrictionType;
        public int level;
        public int type;
        public int level2;
        public int type2;
        public int value;
        public int value2;

        public BuildingRestriction(Cursor cursor) {
            buildingId = cursor.getInt(cursor.getColumnIndex("building_id"));
            restrictionType = RestrictionType.getById(cursor.getInt(cursor.getColumnIndex("restriction_type")));
            level = cursor.getInt(cursor.getColumnIndex("level"));
            type = cursor.getInt(cursor.getColumnIndex("type"));
            level2 = cursor.getInt(cursor.getColumnIndex("level2"));
            type2 = cursor.getInt(cursor.getColumnIndex("type2"));
            value = cursor.getInt(cursor.getColumnIndex("value"));
            value2 = cursor.getInt(cursor.getColumnIndex("value2"));
        }
    }

    /**
     * Expects the cursor positioned on a row that has every column read below; the name and
     * description columns hold ids that LocalizedStrings turns into text.
     */
    public BuildingInfo(Cursor cursor) {
        buildingId = cursor.getInt(cursor.getColumnIndex("_id"));
        level = cursor.getInt(cursor.getColumnIndex("level"));
        buildingName = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("name")));
        // The map gets an entry for each of the six currency columns, zeros included.
        cost = new HashMap<>();
        cost.put(Items.CURRENCY_WOOD_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_wood")));
        cost.put(Items.CURRENCY_STONE_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_stone")));
        cost.put(Items.CURRENCY_IRON_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_iron")));
        cost.put(Items.CURRENCY_FOOD_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_food")));
        cost.put(Items.CURRENCY_SOFT_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_gold")));
        cost.put(Items.CURRENCY_ESSENCE_CURRENCY, cursor.getInt(cursor.getColumnIndex("cost_essence")));
        durability = cursor.getInt(cursor.getColumnIndex("durability"));
        capitalType = cursor.getInt(cursor.getColumnIndex("capital_type"));
        locationType = cursor.getInt(cursor.getColumnIndex("location_type"));
        locationId = cursor.getInt(cursor.getColumnIndex("location_id"));
        buildingBriefDescription = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description")));
        buildingFullDescription = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("description1")), cursor.getString(cursor.getColumnIndex("description1_param1")));
        // Both image names come from the same column, so an image value of "farm" gives "farm.png"
        // and "farm_big.png".
        buildingImageName = cursor.getString(cursor.getColumnIndex("image")) + ".png";
        buildingImageNameBig = cursor.getString(cursor.getColumnIndex("image")) + "_big.png";
        productivityAmount = cursor.getDouble(cursor.getColumnIndex("productivity_amount"));
        upkeep = cursor.getInt(cursor.getColumnIndex("upkeep"));
        culture = cursor.getInt(cursor.getColumnIndex("culture"));
        specific = cursor.getFloat(cursor.getColumnIndex("specific"));
        specific2 = cursor.getInt(cursor.getColumnIndex("specific_2"));
        isReligious = cursor.getInt(cursor.getColumnIndex("is_religious"));
        forCitadel = cursor.getInt(cursor.getColumnIndex("for_citadel"));
        binName = cursor.getString(cursor.getColumnIndex("bin_name"));
        sortType = cursor.getInt(cursor.getColumnIndex("sort_type"));
        // A missing bin name becomes an empty string before the lookup, so the lookup never
        // receives null from this constructor.
        if (binName == null) {
            binName = "";
        }
        MapObject mo = IDrawableObjectCollection.getMapObject(binName);
        buildingObject = mo;
    }

    /**
     * Copies the database fields of bi but takes a new bin name and looks up its own map object.
     * The cost map is shared with bi, not copied, so a change through one shows in both. Fields
     * not assigned here, such as category, recipes, bonus and repairPrice, keep their defaults.
     */
    public BuildingInfo(BuildingInfo bi, String wallBinName) {
        buildingId = bi.buildingId;
        level = bi.level;
        buildingName = bi.buildingName;
        cost = bi.cost;
        durability = bi.durability;
        capitalType = bi.capitalType;
        locationType = bi.locationType;
        locationId = bi.locationId;
        buildingBriefDescription = bi.buildingBriefDescription;
        buildingFullDescription = bi.buildingFullDescription;
        buildingImageName = bi.buildingImageName;
        buildingImageNameBig = bi.buildingImageNameBig;
        productivityAmount = bi.productivityAmount;
        upkeep = bi.upkeep;
        culture = bi.culture;
        specific = bi.specific;
        specific2 = bi.specific2;
        isReligious = bi.isReligious;
        forCitadel = bi.forCitadel;
        binName = wallBinName;
        sortType = bi.sortType;
        MapObject mo = IDrawableObjectCollection.getMapObject(binName);
        buildingObject = mo;
    }

    /**
     * Delegates to the ten-argument constructor with no map object, category TEST_BUILDING and
     * zero bonus and radius.
     */
    public BuildingInfo() {
        this(null, null, null, null, null, 0.f, 0, BuildingType.TEST_BUILDING, 0, 0.f);
    }

    /**
     * Same as the empty constructor but with a name.
     */
    public BuildingInfo(String buildingName) {
        this(null, buildingName, null, null, null, 0.f, 0, BuildingType.TEST_BUILDING, 0, 0.f);
    }

    /**
     * Same as the empty constructor but with a name and an image name.
     */
    public BuildingInfo(String buildingName, String imageName) {
        this(null, buildingName, null, null, imageName, 0.f, 0, BuildingType.TEST_BUILDING, 0, 0.f);
    }

    /**
     * The int cost widens to float so the call reaches the ten-argument constructor with zero
     * radius and bonus.
     */
    public BuildingInfo(String objType, String buildingName, String buildingBriefDescription,
                        String buildingFullDescription, String imageName, int buildingCost, int buildingDuration,
                        BuildingType category) {
        this(objType, buildingName, buildingBriefDescription, buildingFullDescription, imageName, buildingCost, buildingDuration, category, 0, 0.f);
    }

    /**
     * Sets repairPrice but leaves bonus and bonusRadius at zero.
     */
    public BuildingInfo(String objType, String buildingName, String buildingBriefDescription,
                        String buildingFullDescription, String imageName, float buildingCost, int buildingDuration,
                        BuildingType category, int repairPrice) {
        // A null objType leaves buildingObject null, which the cost, time and last-level methods
        // cannot work with.
        if (objType != null) {
            this.buildingObject = IDrawableObjectCollection.getMapObject(objType);
        } else {
            this.buildingObject = null;
        }
        this.buildingName = buildingName;
        this.buildingBriefDescription = buildingBriefDescription;
        this.buildingFullDescription = buildingFullDescription;
        this.buildingImageName = imageName;
        this.category = category;
        this.repairPrice = repairPrice;
        this.cost = new HashMap<>();
        this.recipes = new ArrayList<>();
    }

    /**
     * Sets bonus and bonusRadius but leaves repairPrice at zero.
     */
    public BuildingInfo(String objType, String buildingName, String buildingBriefDescription,
                        String buildingFullDescription, String imageName, float buildingCost, int buildingDuration,
                        BuildingType category, int bonusRadius, float bonus) {
        if (objType != null) {
            this.buildingObject = IDrawableObjectCollection.getMapObject(objType);
        } else {
            this.buildingObject = null;
        }
        this.buildingName = buildingName;
        this.buildingBriefDescription = buildingBriefDescription;
        this.buildingFullDescription = buildingFullDescription;
        this.buildingImageName = imageName;
        this.category = category;
        this.cost = new HashMap<>();
        this.recipes = new ArrayList<>();
        this.bonus = bonus;
        this.bonusRadius = bonusRadius;
    }

    /**
     * Adds repairPrice and fastPlacingFlag to the bonus fields.
     */
    public BuildingInfo(String objType, String buildingName, String buildingBriefDescription,
                        String buildingFullDescription, String imageName, float buildingCost, int buildingDuration,
                        BuildingType category, int bonusRadius, float bonus, int repairPrice, boolean fastPlacingFlag) {
        if (objType != null) {
            this.buildingObject = IDrawableObjectCollection.getMapObject(objType);
        } else {
            this.buildingObject = null;
        }
        this.buildingName = buildingName;
        this.buildingBriefDescription = buildingBriefDescription;
        this.buildingFullDescription = buildingFullDescription;
        this.buildingImageName = imageName;
        this.category = category;
        this.repairPrice = repairPrice;
        this.cost = new HashMap<>();
        this.recipes = new ArrayList<>();
        this.bonus = bonus;
        this.bonusRadius = bonusRadius;
        this.fastPlacingFlag = fastPlacingFlag;
    }

    /**
     * Also sets locationId and buildingId, which the shorter hand-built constructors leave at
     * zero.
     */
    public BuildingInfo(String objType, String buildingName, String buildingBriefDescription,
                        String buildingFullDescription, String imageName, float buildingCost, int buildingDuration,
                        BuildingType category, int bonusRadius, float bonus, int repairPrice, boolean fastPlacingFlag,
                        int locationId, int buildingId) {
        if (objType != null) {
            this.buildingObject = IDrawableObjectCollection.getMapObject(objType);
        } else {
            this.buildingObject = null;
        }
        this.buildingName = buildingName;
        this.buildingBriefDescription = buildingBriefDescription;
        this.buildingFullDescription = buildingFullDescription;
        this.buildingImageName = imageName;
        this.category = category;
        this.repairPrice = repairPrice;
        this.cost = new HashMap<>();
        this.recipes = new ArrayList<>();
        this.bonus = bonus;
        this.bonusRadius = bonusRadius;
        this.fastPlacingFlag = fastPlacingFlag;
        this.locationId = locationId;
        this.buildingId = buildingId;
    }

    public HashMap<CommonConstants.Items, Integer> getCost(){
        // Working on a copy keeps the stored base cost unchanged between calls.
        HashMap<CommonConstants.Items, Integer> calsCost = new HashMap<>(cost);
        // Passive buff 10 for this building's map object type scales the wood, food, iron and
        // stone prices; a buff of 0.1 gives a factor of 0.9, while gold and essence are not scaled
        // here.
        float buff = 1 - GameState.currentCity.getPassiveBuff(10,buildingObject.type);
        Items [] resources = {Items.CURRENCY_WOOD_CURRENCY, Items.CURRENCY_FOOD_CURRENCY, Items.CURRENCY_IRON_CURRENCY, Items.CURRENCY_STONE_CURRENCY};
        for(int i = 0; i < resources.length; i++){
            // Skipping absent keys keeps the loop from unboxing a null for cost maps built without
            // that currency.
            if (!calsCost.containsKey(resources[i])) continue;
            // The cast truncates, so 105 wood at a factor of 0.9 gives 94.5 and becomes 94.
            int price = (int)(calsCost.get(resources[i])*buff);
            calsCost.put(resources[i], price);
        }
        // mint
        if(GameState.currentCity.mintHouse != null && calsCost.containsKey(Items.CURRENCY_SOFT_CURRENCY)){
            // This runs only when the city has a mint and gold is part of the cost. The reduction
            // is the ceiling of gold times mintCoef, at least 1, and a positive price never drops
            // below 1.
            int goldCost = calsCost.get(Items.CURRENCY_SOFT_CURRENCY);
            int minus = (int) Math.max(1, Math.ceil(goldCost * GameState.currentCity.mintCoef));
            // With mintCoef 0.1, 50 gold loses 5 and becomes 45, 3 gold loses 1 and becomes 2, 1
            // gold stays 1 and 0 stays 0.
            goldCost = goldCost > 0 ? Math.max(1, goldCost - minus) : 0;
            calsCost.put(Items.CURRENCY_SOFT_CURRENCY, goldCost);
        }
        return calsCost;
    }

    public int getBuildingTime(int cityProductivity) {
        // Divides the amount by productivity per 3600, so an amount of 1000 at productivity 360
        // gives 10000. A productivity of 0 makes the divisor 0.0f, and the cast then yields
        // Integer.MAX_VALUE for a positive amount or 0 for a zero amount.
        int res = (int) (productivityAmount / (cityProductivity / 3600.f));

        // Passive buff 11 cuts the time in proportion, so a buff of 0.2 turns 10000 into 8000.
        float buff = GameState.currentCity.getPassiveBuff(11, buildingObject.type);
        res = (int) ((float) res * (1 - buff));

        // The extra cut applies only while both room bonus fields differ from -1 and a room is
        // stored under 6. Its bonuses value is a percentage, so 25 turns 8000 into 6000; the
        // compound assignment casts back to int and drops any fraction.
        if(GameState.currentCity.roomBonusMade != -1 && GameState.currentCity.roomBonusExpire != -1){
            Room r = GameState.currentCity.rooms.get(6);
            if(r != null) res -= res*(Float.valueOf(r.bonuses)/100);
        }
        return res;
    }

    /**
     * Reads the BUILDING productivity of the given city, but the buffs and room bonus still come
     * from GameState.currentCity.
     */
    public int getBuildingTime(City city) {
        return getBuildingTime(city.productivity.get(CommonConstants.ProductivityType.BUILDING));
    }

    /**
     * returns true if this building is at its highest level, else returns false.
     */
    public boolean isLastLevel(){
        int i = buildingObject.buildingInfo.get(0) == null ? buildingObject.buildingInfo.size() : buildingObject.buildingInfo.size() - 1;
        int maxLevel = buildingObject.buildingInfo.get(i).level;
        return level >= maxLevel;

    }
}
