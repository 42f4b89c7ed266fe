/*
 * Holds one army as a plain record: its id and owner, home, last, destination and stationed
 * cities, mission type, move timing, troops and captured resources. Each of the three constructors
 * fills a different subset of fields, and the others keep Java defaults. Code that reads an Army
 * must therefore know which constructor built it.
 */
package com.solvadex.feodals2.data;

import com.solvadex.feodals2.CommonConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class Army {
    public int id;
    public ArrayList<Troop> troops = new ArrayList<>();
    public int homeCityUserId;
    public String homeCityUserName;
    public int lastCityId;
    public String lastCityName;
    public int destinationCityId;
    public String destinationCityName;
    public int homeCityId;
    public int missionType;
    public long moveStartTime;
    public long moveFinishTime;
    public int lastCityCoord;
    public int destCityCoord;
    public String homeCityName;
    public int stationedCityUserId;
    public String stationedCityUserName;
    public int stationedCityId;
    public String stationedCityName;
    /**
     * Defaults to 1, and no constructor changes it.
     */
    public int avatar = 1;
    private int AimFirst;
    @SuppressWarnings("unused")
    private int AimSecond;
    private int heroId;
    private HashMap<Integer, Integer> gems;
    /**
     * Filled only by the full constructor, with one entry each for wood, stone, iron and food, in
     * that order.
     */
    private ArrayList<Resource> capturedResources = new ArrayList<>();

    /**
     * For an army on the move: records both ends of the route by id, name and coordinate, plus
     * move times. Troops stay an empty list, and the stationed and home-name fields stay unset.
     */
    public Army(int id, int homeCityUserId, String homeCityUserName, int lastCityId, String lastCityName,
                int destinationCityId, String destinationCityName, int homeCityId, int missionType, long moveStartTime,
                long moveFinishTime, int lastCityCoord, int destCityCoord) {
        this.id = id;
        this.homeCityUserId = homeCityUserId;
        this.homeCityUserName = homeCityUserName;
        this.lastCityId = lastCityId;
        this.lastCityName = lastCityName;
        this.destinationCityId = destinationCityId;
        this.destinationCityName = destinationCityName;
        this.homeCityId = homeCityId;
        this.missionType = missionType;
        this.moveStartTime = moveStartTime;
        this.moveFinishTime = moveFinishTime;
        this.lastCityCoord = lastCityCoord;
        this.destCityCoord = destCityCoord;
    }

    /**
     * For an army stationed in another city: records the home city, the host city and their
     * owners; mission, route coordinates and timing stay 0, and the last and destination names
     * stay null.
     */
    public Army(int id, int homeCityUserId, String homeCityUserName, int homeCityId, String homeCityName, int stationedCityUserId, String stationedCityUserName, int stationedCityId, String stationedCityName) {
        this.id = id;
        this.homeCityUserId = homeCityUserId;
        this.homeCityUserName = homeCityUserName;
        this.homeCityId = homeCityId;
        this.homeCityName = homeCityName;
        this.stationedCityUserId = stationedCityUserId;
        this.stationedCityUserName = stationedCityUserName;
        this.stationedCityId = stationedCityId;
        this.stationedCityName = stationedCityName;
    }

    /**
     * Full record: keeps the given troops list and gems map by reference rather than copying them,
     * and turns the four stored amounts into captured resources through Resource.give. Owner names
     * and all city names except the destination's stay null.
     */
    public Army(final int id, ArrayList<Troop> troops, final int homeCityUserId, int homeCityId, int stationedCityId, int lastCityId, int destinationCityId,
                String destinationCityName, int missionType, long moveStartTime, long moveFinishTime, int storeWood, int storeStone, int storeIron, int storeFood,
                int AimFirst, int AimSecond, int heroId, HashMap<Integer, Integer> gems) {
        this.id = id;
        this.troops = troops;
        this.homeCityUserId = homeCityUserId;
        this.homeCityId = homeCityId;
        this.stationedCityId = stationedCityId;
        this.lastCityId = lastCityId;
        this.destinationCityId = destinationCityId;
        this.destinationCityName = destinationCityName;
        this.missionType = missionType;
        this.moveStartTime = moveStartTime;
        this.moveFinishTime = moveFinishTime;
        capturedResources.add(Resource.give(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, storeWood));
        capturedResources.add(Resource.give(CommonConstants.Items.CURRENCY_STONE_CURRENCY, storeStone));
        capturedResources.add(Resource.give(CommonConstants.Items.CURRENCY_IRON_CURRENCY, storeIron));
        capturedResources.add(Resource.give(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, storeFood));
        this.AimFirst = AimFirst;
        this.AimSecond = AimSecond;
        this.heroId = heroId;
        this.gems = gems;
    }
}
