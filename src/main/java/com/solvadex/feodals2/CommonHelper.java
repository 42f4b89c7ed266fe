package com.solvadex.feodals2;

public class CommonHelper {
    public static long viewportMoveTime;
    public static <T> T addArrowToObjectByName(Object... a) { return null; }
    public static <T> T addArrowToUIObjectBySID(Object... a) { return null; }
    public static <T> T addIconToObject(Object... a) { return null; }
    public static boolean anyWarBuildingInCity(Object... a) { return false; }
    public static <T> T armyById(Object... a) { return null; }
    public static <T> T armyToProgress(Object... a) { return null; }
    public static int bit3(Object... a) { return 0; }
    public static <T> T blockAllObjects(Object... a) { return null; }
    public static <T> T blockObject(Object... a) { return null; }
    public static <T> T buildBuilding(Object... a) { return null; }
    public static <T> T buildByServerCommand(Object... a) { return null; }
    public static <T> T buildCancel(Object... a) { return null; }
    public static com.solvadex.feodals2.data.BuildingInfo buildingInfoByObjectPosition(Object... a) { return null; }
    public static <T> T cancelBuilding(Object... a) { return null; }
    public static <T> T capitalize(Object... a) { return null; }
    public static <T> T carriageToProgress(Object... a) { return null; }
    public static <T> T changeCity(Object... a) { return null; }
    public static <T> T checkApkVersion(Object... a) { return null; }
    public static <T> T checkBuildingRestrictions(Object... a) { return null; }
    public static boolean checkCityBuildingByLevel(Object... a) { return false; }
    public static boolean checkCityBuildingByNewLevel(Object... a) { return false; }
    public static boolean checkCityRoomByType(Object... a) { return false; }
    public static boolean checkCityScienceByLevel(Object... a) { return false; }
    public static boolean checkCountCityBuildingByType(Object... a) { return false; }
    public static boolean checkString(Object... a) { return false; }
    public static <T> T cityBuildingById(Object... a) { return null; }
    public static <T> T closeWindowByName(Object... a) { return null; }
    public static <T> T convertTime(Object... a) { return null; }
    public static <T> T coordsToPoint(Object... a) { return null; }
    public static <T> T createAllFonts(Object... a) { return null; }
    public static <T> T decrementUserTimer(Object... a) { return null; }
    public static <T> T deleteArrowFromObjectByName(Object... a) { return null; }
    public static <T> T deleteArrowFromUIObjectBySID(Object... a) { return null; }
    public static <T> T deleteIconFromObject(Object... a) { return null; }
    public static <T> T destroyAllBuildingByType(Object... a) { return null; }
    public static <T> T destroyBuilding(Object... a) { return null; }
    public static boolean enoughForExchange(Object... a) { return false; }
    public static boolean enoughResources(Object... a) { return false; }
    public static <T> T estimateGame(Object... a) { return null; }
    public static <T> T estimateGameForGold(Object... a) { return null; }
    public static <T> T exchangeResources(Object... a) { return null; }
    public static <T> T finalyBuildBuilding(Object... a) { return null; }
    public static <T> T finalyResearch(Object... a) { return null; }
    public static <T> T finishBuildings(Object... a) { return null; }
    public static <T> T finishRooms(Object... a) { return null; }
    public static <T> T gameEventById(Object... a) { return null; }
    public static java.util.ArrayList<com.solvadex.feodals2.data.ObjectPosition> getAllBuildingsByType(Object... a) { return null; }
    public static <T> T getArrayListTroopShop(Object... a) { return null; }
    public static float getBlocksHeight(Object... a) { return 0; }
    public static float getBlocksWidth(Object... a) { return 0; }
    public static <T> T getBuilding(Object... a) { return null; }
    public static <T> T getBuildingInfoByLevelAndType(Object... a) { return null; }
    public static <T> T getCityBuildingById(Object... a) { return null; }
    public static <T> T getCityBuildingByType(Object... a) { return null; }
    public static int getCountCityBuildingByType(Object... a) { return 0; }
    public static <T> T getEarlyEvent(Object... a) { return null; }
    public static int getMinLevelForBuildingType(Object... a) { return 0; }
    public static <T> T getMoney(Object... a) { return null; }
    public static <T> T getNearestControl(Object... a) { return null; }
    public static <T> T getNearestTimer(Object... a) { return null; }
    public static <T> T getObjectTiles(Object... a) { return null; }
    public static <T> T getOutputDuration(Object... a) { return null; }
    public static int getResourceBuildingCountForCity(Object... a) { return 0; }
    public static <T> T getShortString(Object... a) { return null; }
    public static <T> T getTimeAsString(Object... a) { return null; }
    public static long getTimeForNullStart(Object... a) { return 0; }
    public static java.util.ArrayList<com.solvadex.feodals2.data.TroopInfo> getTroopsForBuilding(Object... a) { return null; }
    public static <T> T getTroopsListForBuilding(Object... a) { return null; }
    public static <T> T getUnitUpgradeResearch(Object... a) { return null; }
    public static long getWalkTimeBetweenCoords(Object... a) { return 0; }
    public static boolean inRect(Object... a) { return false; }
    public static boolean inRevRect(Object... a) { return false; }
    public static <T> T inertialMapScroll(Object... a) { return null; }
    public static boolean isRectsIntersected(Object... a) { return false; }
    public static boolean isResourceBuilding(Object... a) { return false; }
    public static boolean landingMapObjectCanLandingDown(Object... a) { return false; }
    public static boolean landingMapObjectDown(Object... a) { return false; }
    public static <T> T landingMapObjectUp(Object... a) { return null; }
    public static <T> T logQE(Object... a) { return null; }
    public static <T> T makeJson(Object... a) { return null; }
    public static <T> T moveBuilding(Object... a) { return null; }
    public static <T> T moveViewportToObject(Object... a) { return null; }
    public static <T> T moveViewportToObjectByName(Object... a) { return null; }
    public static <T> T moveViewportToTile(Object... a) { return null; }
    public static <T> T openPlayMarketApp(Object... a) { return null; }
    public static <T> T openWindowByName(Object... a) { return null; }
    public static long pointToCoords(Object... a) { return 0; }
    public static <T> T preCreateFont(Object... a) { return null; }
    public static boolean religiousInQueue(Object... a) { return false; }
    public static <T> T removeObject(Object... a) { return null; }
    public static <T> T replaceMapObjectWithAnotherMapObjectByBinFileName(Object... a) { return null; }
    public static <T> T resultTime(Object... a) { return null; }
    public static <T> T returnUserTimersByTimer(Object... a) { return null; }
    public static <T> T saveBitmapToFile(Object... a) { return null; }
    public static <T> T setBuildingsStateByType(Object... a) { return null; }
    public static <T> T setUpInertialMapScrolling(Object... a) { return null; }
    public static <T> T setupUniqueBuilding(Object... a) { return null; }
    public static <T> T sortProgressesByFinish(Object... a) { return null; }
    public static <T> T startInertialMapScrolling(Object... a) { return null; }
    public static <T> T stopInertialMapScrolling(Object... a) { return null; }
    public static boolean storeOverload(Object... a) { return false; }
    public static <T> T synchRes(Object... a) { return null; }
    public static <T> T trackReplace(Object... a) { return null; }
    public static <T> T troopBuilding(Object... a) { return null; }
    public static <T> T troopUpgradeCost(Object... a) { return null; }
    public static <T> T unblockAllObjects(Object... a) { return null; }
    public static <T> T unblockObject(Object... a) { return null; }
    public static boolean untuchebleObject(Object... a) { return false; }
    public static <T> T updateAfterPostWorker(Object... a) { return null; }
    public static <T> T updateProgressAgregatorBuildings(Object... a) { return null; }
    public static boolean userHaveSubscription(Object... a) { return false; }
}
