/*
 * Holds one carriage carrying goods between cities, filled only from its constructor arguments:
 * the owner and home city, the city it last left and its destination with names and integer
 * coordinates, the move start and finish times, five resource amounts, a count and two flags. The
 * constructor takes resources in the order wood, stone, iron, food, essence, which differs from
 * the order the fields are declared in, so callers must follow the parameter list. homeCityName
 * and homeCityCoord are not set by the constructor and keep their defaults.
 */
package com.solvadex.feodals2.data;

public class Carriage {
    /**
     * The initial 1 is always replaced by the constructor argument.
     */
    public int avatar = 1;
    public String homeCityName, lastCityName, destinationCityName;
    public int homeCityId,
            id,
            homeCityUserId,
            lastCityId,
            count,
            destinationCityId;
    public int wood,
            food,
            iron,
            essence,
            stone;
    public boolean fromMarket, autoSend;
    public String homeCityUserName;
    public long moveStartTime;
    public long moveFinishTime;
    public int destinationCityCoord;
    public int lastCityCoord;
    public int homeCityCoord;

    public Carriage(int id, int homeCityUserId, String homeCityUserName, int avatar, int homeCityId, int lastCityId, String lastCityName, int lastCityCoord, int destinationCityId, String destinationCityName, int destinationCityCoord,
                    long moveStartTime, long moveFinishTime, int wood, int stone, int iron, int food, int essence,
                    int count, boolean fromMarket, boolean autoSend) {
        this.id = id;
        this.homeCityUserId = homeCityUserId;
        this.homeCityUserName = homeCityUserName;
        this.avatar = avatar;
        this.homeCityId = homeCityId;

        this.lastCityId = lastCityId;
        this.lastCityName = lastCityName;
        this.lastCityCoord = lastCityCoord;

        this.destinationCityId = destinationCityId;
        this.destinationCityName = destinationCityName;
        this.destinationCityCoord = destinationCityCoord;

        this.moveStartTime = moveStartTime;
        this.moveFinishTime = moveFinishTime;

        this.wood = wood;
        this.stone = stone;
        this.iron = iron;
        this.food = food;
        this.essence = essence;
        this.count = count;
        this.fromMarket = fromMarket;
        this.autoSend = autoSend;
    }
}
