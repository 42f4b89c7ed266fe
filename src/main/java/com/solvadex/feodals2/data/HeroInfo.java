/*
 * Turns one database row into a hero definition: plain columns are copied directly, and three JSON
 * columns are parsed into a cost map, per-troop city bonuses and army bonuses. A failed JSON parse
 * is logged and construction goes on. The text methods render the bonus maps as localized lines
 * giving direction, bonus type and absolute percent, and city bonuses use troop names from
 * GameState.troopShop. The production-time overloads all lead to one formula, which divides
 * productivityAmount by a city's religious-hero productivity; with no argument that city is
 * GameState.currentCity.
 */
package com.solvadex.feodals2.data;

import android.database.Cursor;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.TextConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HeroInfo {
    public int id;
    public String name;
    /**
     * Values 1, 2 and 3 pick the small image and the army-bonus target phrase; any other value
     * gives no image and no target phrase.
     */
    public int heroСlass;
    public int level;
    public String image;
    /**
     * Filled by setCost with exactly the wood, stone, iron and food currency items.
     */
    public HashMap<CommonConstants.Items, Integer> cost;
    /**
     * Outer key is a troop id looked up in GameState.troopShop; inner map goes from bonus type (1
     * to 8) to a signed percent.
     */
    public HashMap<Integer,HashMap<Integer,Integer>> cityBonuses;
    /**
     * Bonus type to signed percent; unlike cost, it is not pre-created, so it stays null if its
     * JSON fails to parse in the constructor.
     */
    public HashMap<Integer,Integer> armyBonuses;
    public float productivityAmount;
    public int speed;
    public int upkeep;
    public int healthMax;

    /**
     * Reads the cursor's current row; the columns must exist under these exact names.
     */
    public HeroInfo(Cursor cursor){
        // setCost replaces this map, so after a failed parse cost holds only the currencies read
        // before the failure, possibly none.
        this.cost = new HashMap<>();
        String tmpStr;
        id = cursor.getInt(cursor.getColumnIndex("_id"));
        this.name = LocalizedStrings.getString(cursor.getInt(cursor.getColumnIndex("name")));
        this.heroСlass = cursor.getInt(cursor.getColumnIndex("hero_class"));
        this.level = cursor.getInt(cursor.getColumnIndex("level"));
        this.image = cursor.getString(cursor.getColumnIndex("image"));
        tmpStr = cursor.getString(cursor.getColumnIndex("cost_json"));
        try {
            this.setCost(tmpStr);
        } catch (JSONException e) {
            Log.e("Hero.cost","Проблема парсинга цены героя для id "+ this.id );
            e.printStackTrace();
        }

        tmpStr = cursor.getString(cursor.getColumnIndex("city_bonuses_json"));
        try {
            this.setCityBonuses(tmpStr);
        } catch (JSONException e) {
            Log.e("Hero.cityBonuses","Проблема парсинга городского бонуса для героя с id "+ this.id );
            e.printStackTrace();
        }
        tmpStr = cursor.getString(cursor.getColumnIndex("army_bonuses_json"));
        try {
            this.setArmyBonuses(tmpStr);
        } catch (JSONException e) {
            Log.e("Hero.cityBonuses","Проблема парсинга городского бонуса для героя с id "+ this.id );
            e.printStackTrace();
        }
        // The column is read as a double and narrowed to float.
        this.productivityAmount = (float) cursor.getDouble(cursor.getColumnIndex("productivity_amount"));
        this.speed = cursor.getInt(cursor.getColumnIndex("speed"));
        this.upkeep = cursor.getInt(cursor.getColumnIndex("upkeep"));
        this.healthMax = cursor.getInt(cursor.getColumnIndex("health_max"));
    }

    /**
     * Returns null for any class other than 1 to 3, so callers must handle a missing image.
     */
    public String getSmallImage() {
        switch (this.heroСlass) {
            case 1:
                return "mage_ice_small.png";
            case 2:
                return "mage_fire_small.png";
            case 3:
                return "mage_chaos_small.png";
        }
        return null;
    }

    /**
     * The field is assigned only after the whole object parses, so a failure leaves the earlier
     * value in place; for example {"1":10,"7":-5} gives {1=10, 7=-5}.
     */
    private void setArmyBonuses(String json) throws JSONException {
        JSONObject jsoBonus = new JSONObject(json);
        this.armyBonuses = parseBonusPairs(jsoBonus);
    }

    /**
     * The map is replaced before parsing, so a failure keeps the troops already read;
     * {"12":{"2":15}} gives {12={2=15}}.
     */
    private void setCityBonuses(String json) throws JSONException {
        this.cityBonuses = new HashMap<>();
        JSONObject jsoBonus = new JSONObject(json);
        Iterator<?> troopKey = jsoBonus.keys();
        while (troopKey.hasNext()) {
            String key = (String) troopKey.next();
            JSONObject jsoPairs = jsoBonus.getJSONObject(key);
            HashMap<Integer,Integer> bonuses = parseBonusPairs(jsoPairs);
            // A non-numeric key throws NumberFormatException, which the constructor's
            // JSONException handlers do not catch.
            this.cityBonuses.put(Integer.valueOf(key),bonuses);
        }
    }

    /**
     * Converts each string key to an Integer and reads its value with getInt; the same helper
     * serves army bonuses and each troop's city bonuses.
     */
    private HashMap<Integer,Integer> parseBonusPairs(JSONObject jso) throws JSONException {
        HashMap<Integer,Integer> resault = new HashMap<>();
        for (Iterator iterator = jso.keys(); iterator.hasNext();) {
            String key = (String) iterator.next();
            int value = jso.getInt(key);
            resault.put(Integer.valueOf(key),value);
        }
        return resault;
    }

    /**
     * All four keys are required; a missing one throws JSONException after the earlier currencies
     * have already been put.
     */
    public void setCost(String str) throws JSONException {
        this.cost = new HashMap<>();
        JSONObject jsoCost = new JSONObject(str);
        this.cost.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsoCost.getInt("wood"));
        this.cost.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsoCost.getInt("stone"));
        this.cost.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsoCost.getInt("iron"));
        this.cost.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsoCost.getInt("food"));
    }

    /**
     * Builds one line per bonus: moving phrase, target phrase chosen by hero class, up or down,
     * bonus label, then absolute percent; for class 2 and {7=-5} that is moving phrase,
     * TEXT_TO_HRISTIAN, down, speed label, "5%". Line order follows HashMap iteration.
     */
    public String getArmyBonusesText(){
        String outputText = "";
        for (Map.Entry<Integer, Integer> row : this.armyBonuses.entrySet()) {
            outputText += TextConstants.TEXT_HERO_ARMY_MOVING()+" ";
            switch (this.heroСlass){
                case 1:
                    outputText += TextConstants.TEXT_TO_MUSULMAN()+" ";
                    break;
                case 2:
                    outputText += TextConstants.TEXT_TO_HRISTIAN()+" ";
                    break;
                case 3:
                    outputText += TextConstants.TEXT_TO_HRISTIAN_I_MUSULMAN()+" ";
                    break;
            }
            // A zero value counts as a decrease.
            if(row.getValue()>0){
                outputText += TextConstants.TEXT_BONUS_UP()+" ";
            }else{
                outputText += TextConstants.TEXT_BONUS_DOWN()+" ";
            }
            switch (row.getKey()){
                case 1:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_ATTACK();
                    break;
                case 2:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE();
                    break;
                case 3:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_INFANTRY();
                    break;
                case 4:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_CAVALRY();
                    break;
                case 5:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_RANGE();
                    break;
                case 6:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_PRODUCTION_TIME();
                    break;
                case 7:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_SPEED();
                    break;
                case 8:
                    outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_CAPACITY();
                    break;
                // Unknown types add no label, but the percent is still appended.
                default:
                    Log.e("Ахтунг!","Непредвиденный бонус героя");
                    break;
            }
            // The string ends with the two characters backslash and n, not a newline character.
            outputText += " "+String.valueOf(Math.abs(row.getValue()))+"%\\n";
        }
        return outputText;
    }

    public String getCityBonusesText(){
        String outputText = "";
        for (Map.Entry<Integer, HashMap<Integer, Integer>> entry : this.cityBonuses.entrySet()) {
            // Troop ids missing from the shop are skipped without output or logging.
            TroopInfo troop = GameState.troopShop.get(entry.getKey());
            if(troop==null)
                continue;
            HashMap<Integer, Integer> bonusList = entry.getValue();
            for (Map.Entry<Integer, Integer> row : bonusList.entrySet()) {
                outputText +=troop.name+": ";
                if(row.getValue()>0){
                    outputText += TextConstants.TEXT_BONUS_UP()+" ";
                }else{
                    outputText += TextConstants.TEXT_BONUS_DOWN()+" ";
                }
                switch (row.getKey()){
                    case 1:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_ATTACK();
                        break;
                    case 2:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE();
                        break;
                    case 3:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_INFANTRY();
                        break;
                    case 4:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_CAVALRY();
                        break;
                    case 5:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_DEFENCE_RANGE();
                        break;
                    case 6:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_PRODUCTION_TIME();
                        break;
                    case 7:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_SPEED();
                        break;
                    case 8:
                        outputText += TextConstants.TEXT_HERO_CITY_BONUS_TYPE_CAPACITY();
                        break;
                    default:
                        Log.e("Ахтунг!","Непредвиденный бонус героя");
                        break;
                }
                outputText += " "+String.valueOf(Math.abs(row.getValue()))+"%\\n";
            }
        }
        return outputText;
    }

    /**
     * For example, level 3 yields the name followed by "(3 " plus the level label and ")".
     */
    public String getNameLabel(){
        return this.name +"(" + String.valueOf(this.level)+" "+ TextConstants.TEXT_LEVEL_LABEL()+")";
    }

    public int getProductionTime() {
        return getProductionTime(GameState.currentCity);
    }

    /**
     * Throws NullPointerException when the city has no RELIGIOUS_HERO entry, because the null
     * reaches intValue.
     */
    public int getProductionTime(City city){
        return getProductionTime(city.productivity.get(CommonConstants.ProductivityType.RELIGIOUS_HERO));
    }

    public int getProductionTime(Integer productivity) {
        // Works out to productivityAmount * 3600 / productivity, truncated toward zero: amount
        // 7200 with productivity 3600 gives 7200. Zero productivity makes the float division
        // infinite, and the cast turns that into Integer.MAX_VALUE.
        return (int)(this.productivityAmount / (productivity.intValue() / 3600.0F));
    }
}
