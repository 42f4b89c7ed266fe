/*
 * Holds a hero owned by a city, parsed from a JSON object, with its entry from GameState.dicHeroes
 * attached. getCurrentHealth adds the health regained since the stored timestamp.
 */
package com.solvadex.feodals2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class CityHero {
    public int heroId,
               cityId,
               armyId;
    public boolean inCity;
    public int health;
    public int regenHealth;
    public long regenTimestamp;

    public HeroInfo heroInfo;

    /**
     * Each key is optional, and a missing or null key leaves its field at the default of 0 or
     * false, except armyId, which starts at -1. in_city counts as true only when its value is 1.
     */
    public CityHero(JSONObject jso) throws JSONException {
        armyId = -1;
        if( !jso.isNull("hero_id"))                 heroId = jso.getInt("hero_id");
        if( !jso.isNull("city_id"))                 cityId = jso.getInt("city_id");
        if( !jso.isNull("in_city"))                 inCity = jso.getInt("in_city") == 1;
        if( !jso.isNull("army_id"))                 armyId = jso.getInt("army_id");
        if( !jso.isNull("health"))                  health = jso.getInt("health");
        if( !jso.isNull("regen_health"))            regenHealth = jso.getInt("regen_health");
        if( !jso.isNull("regen_timestamp"))         regenTimestamp = jso.getInt("regen_timestamp");
        // heroInfo stays null when hero_dic_id is absent or the dictionary has no entry for it;
        // getNameLabel and getCurrentHealth both dereference it.
        if( !jso.isNull("hero_dic_id")) {
            int dicId = jso.getInt("hero_dic_id");
            this.heroInfo = GameState.dicHeroes.get(dicId);
        }
    }

    public String getNameLabel() {
        return heroInfo.getNameLabel();
    }

    /**
     * Adds regenHealth for each hour since regenTimestamp to health, then clamps the result to the
     * range 0 to healthMax. Health 50 with regen 10 after 2.5 hours gives 75. A negative or NaN
     * elapsed time counts as 0, so no regeneration is added.
     */
    public int getCurrentHealth(){
        double timeDifferent = (ServerTimer.getCurrentServerTimeInSecond() - regenTimestamp)/3600d;
        if(!(timeDifferent > 0)) timeDifferent = 0;
        int maxHealth = heroInfo.healthMax;
        int value =(int)(health + regenHealth*timeDifferent);
        if(value > maxHealth) value = maxHealth;
        if(value < 0) value = 0;
        return value;
    }
}
