/*
 * Builds numbered requests to the game server from client actions and reads session and selection
 * data from GameState. Most public methods turn their arguments into strings and call sendRequest.
 * sendRequest packs the request id, the session's user_id and token when present, and up to four
 * non-null parameters into a UTF-8 form-encoded entity, then hands it to the PostQueue singleton.
 * The other methods pass their id and strings to GameState.dlc.addUserAction and never reach
 * sendRequest. Overloads that take an ICallback register it in PostQueue's postCallback map, keyed
 * by the entity, before the entity is queued.
 */
package com.solvadex.feodals2.event;

import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.LocalizedStrings;
import com.solvadex.feodals2.data.ReportTypeStrings;
import com.solvadex.feodals2.event.callbacks.ICallback;
import com.solvadex.feodals2.graphics.Rectangle;
import com.solvadex.services.IntegrationHelper;
import com.solvadex.services.ServiceConstants;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Has no fields, and every method is static, so callers use it without an instance and all
 * per-session values come from GameState at call time.
 */
public class PostHelper {
      /**
       * Sends the user id as param1 and the password as param2, with no callback.
       */
      public static void setGlobalUserInfo(int userId, String password){
          PostHelper.sendRequest(29, Integer.toString(userId), password);
      }
      public static void getUserEstimateForGold(int globalId) {
          Log.e("EstimateForGoldGameEvent", "post");
          PostHelper.sendRequest(2032, Integer.toString(globalId));
  }
      /**
       * Takes the id from IntegrationHelper.globalId at call time rather than from a parameter, so
       * that field must already hold the intended user.
       */
      public static void setUserEstimateForGold() {
        PostHelper.sendRequest(31, Integer.toString(IntegrationHelper.globalId));
    }
      public static void sendUserPayment(int userId, String orderId) {
        PostHelper.sendRequest(30, Integer.toString(userId), orderId);
    }

    public static void getUserNews() {
    	sendRequest(3003);
    }
    /**
     * The text goes as the only parameter; a null text is dropped by sendRequest, so the request
     * then carries no param1.
     */
    public static void addMailMessageToCurrentUser(String text){
    	sendRequest(99, text);
    }
    public static void setMailRead(int senderId){
    	sendRequest(92, Integer.toString(senderId));
    }

	public static void setReportRead(int reportId){
		sendRequest(89, Integer.toString(reportId));
	}
	
    public static void renameCity(int cityId,String newName){
    	sendRequest(42,Integer.toString(cityId),newName);
    }
    public static void renameProfile(String newName){
    	sendRequest(27,newName);
    }
   /**
    * Shorthand for a non-anonymous account: it delegates with isAnonymous false, which ends up as
    * param4 "0".
    */
   public static void createGlobalUser(String login,String pass, int server){
	   createGlobalUser(login, pass, server, false);
   }
   /**
    * The flag is encoded as "1" or "0" after login, password and server. For example,
    * createGlobalUser(login, pass, 3, true) sends param1=login, param2=pass, param3="3",
    * param4="1".
    */
   public static void createGlobalUser(String login,String pass, int server, boolean isAnonymous){
	   int result = isAnonymous ? 1 : 0;
	   sendRequest(10, login, pass, Integer.toString(server), Integer.toString(result));
   }
   public static void checkLogin(String userLogin){
	   sendRequest(17, userLogin);
   }
   public static void userAuth(String login,String pass){
	   sendRequest(12,login,pass);
   }
   public static void userAuth(String login,String pass, int serverId){
	   sendRequest(12,login,pass);
   }
   public static void setAvatar(int avatarId){
	   sendRequest(21, Integer.toString(avatarId));
   }
   /**
    * Sends globalId, login and password as param1 to param3 in that order; the log line records
    * only the id and the login.
    */
   public static void deanonimaze(int globalId, String login, String pass){
	   Log.e("deanonimaze", globalId + " " + login);
	   sendRequest(14, String.valueOf(globalId), login, pass);
   }
   /**
    * Reads GameState.currentUser.globalId, so currentUser must be non-null or a
    * NullPointerException is thrown before anything is queued.
    */
   public static void changeServer(int serverId){
	   sendRequest(16, String.valueOf(GameState.currentUser.globalId), String.valueOf(serverId));
   }
   /**
    * Authenticates again with the credentials held in GameState.authData, going through the
    * two-argument overload.
    */
   public static void userAuth(){
	   userAuth(GameState.authData.getLogin(),GameState.authData.getPassword());
   }
   public static void getCityResources(int cityId){
	   sendRequest(2041,Integer.toString(cityId));
   }
   public static void getServerList(){
	   sendRequest(2000);
   }
   public static void getRating(int type){
		
		// Type and onPage are always passed. A page of -1 is passed as null, and userName is
		// passed as it stands, null included.
		GameState.dlc.addUserAction(2130,
				Integer.toString(type),
				Integer.toString(GameState.rating.onPage),
				(GameState.rating.page!=-1 ? Integer.toString(GameState.rating.page):null),
				GameState.rating.userName!=null?GameState.rating.userName:null);
	}
	/**
	 * The callback is registered for this request alone; the three ids follow as param1 to param3.
	 */
	public static void setBattleRole(ICallback callback, int id, int userId, int battleRole){
		
		PostHelper.sendRequest(callback, 155, Integer.toString(id), Integer.toString(userId), Integer.toString(battleRole));
	}
	public static void destroyClan(int id){
		
		PostHelper.sendRequest(141, Integer.toString(id));
	}
	/**
	 * Uses the same request id as excludeFromClan, with GameState.currentUser.id as the member, so
	 * the two differ only in whose id goes in param1. currentUser must be set.
	 */
	public static void leaveClan(ICallback callback){
		
		PostHelper.sendRequest(callback, 142,Integer.toString(GameState.currentUser.id));
	}
	public static void excludeFromClan(ICallback callback, int id){
		
		PostHelper.sendRequest(callback, 142,Integer.toString(id));
	}
	public static void inviteRequestClan(int id){
		
		PostHelper.sendRequest(157, Integer.toString(id));
	}
	public static void requestInviteAccept(ICallback callback, int clanId, int userId){
		
		PostHelper.sendRequest(callback, 158, Integer.toString(clanId), Integer.toString(userId));
	}
	public static void requestInviteDecline(ICallback callback, int clanId, int userId){
		
		PostHelper.sendRequest(callback, 159, Integer.toString(clanId), Integer.toString(userId));
	}
	/**
	 * A time of 0 is passed as null instead of "0". The lot JSON is serialized with toString() and
	 * goes last, so jObject must be non-null.
	 */
	public static void tradeMakeLot(int cityId,int time, JSONObject jObject){
			String nt=null;
			if(time!=0) nt=Integer.toString(time);

			GameState.dlc.addUserAction(
					130,
					Integer.toString(cityId),
					nt,
					jObject.toString()
					);

	}
	public static void tradeMakeNpcLot(int cityId,JSONObject jObject){
		
		GameState.dlc.addUserAction(134, Integer.toString(cityId), jObject.toString());
	}
	/**
	 * isAutoSend is an int passed as its decimal text, e.g. 1 becomes "1". The JSON body comes
	 * after the two city ids.
	 */
	public static void tradeSendLot(int cityStartId,int cityEndId,int isAutoSend, JSONObject jObject){
		
		GameState.dlc.addUserAction(132,
				Integer.toString(cityStartId),
				Integer.toString(cityEndId),
				Integer.toString(isAutoSend),
				jObject.toString());
	}
	public static void tradeAcceptLot(int cityId, int lotId){
		
		GameState.dlc.addUserAction(131,
				Integer.toString(cityId),
				Integer.toString(lotId)
				);

	}
	public static void getCityLots(int cityId){
		
		GameState.dlc.addUserAction(2170,Integer.toString(cityId));
	}
	public static void getTradeLots(String lots){
		
		GameState.dlc.addUserAction(2171,lots);
	}
	public static void tradeCancelLot(int lotId,int cityId){
		
		GameState.dlc.addUserAction(133,Integer.toString(lotId),Integer.toString(cityId));
	}
	public static void createClan(String clanName, String description, int avatar){
		
		GameState.dlc.addUserAction(140,clanName,description, Integer.toString(avatar));
	}
	public static void changeClanAvatar(int clanId, int avatarNumber){
		
		GameState.dlc.addUserAction(160, Integer.toString(clanId), Integer.toString(avatarNumber));
	}
	public static void getClanInfo(int clanId){
		
		PostHelper.sendRequest(2181,Integer.toString(clanId));
	}
	/**
	 * Hands id 144 to GameState.dlc.addUserAction. The callback overload below sends the same id
	 * through sendRequest instead, so that a callback can be registered.
	 */
	public static void changeClanName(int id,String newName){
		
		GameState.dlc.addUserAction(144,Integer.toString(id),newName);
	}
	public static void changeClanName(ICallback callback, int id,String newName){
		
		PostHelper.sendRequest(callback, 144,Integer.toString(id),newName);
	}
	/**
	 * Calls ControlHelper.showClock() before the request is queued, as startBuild does.
	 */
	public static void changeClanLeader(int userId){
		
		ControlHelper.showClock();
		PostHelper.sendRequest(143,Integer.toString(userId));
	}
	public static void changeClanRole(ICallback callback, int id, int userId, int role){
		
		PostHelper.sendRequest(callback, 149,Integer.toString(id),Integer.toString(userId),Integer.toString(role));
	}
	public static void changeClanDescription(int id, String description){
		
		// Writes the new text into GameState.currentUser.clan.newText before queueing the action,
		// so the local copy holds it as soon as this returns. currentUser and its clan must be
		// non-null.
		GameState.currentUser.clan.newText = description;
		
		 GameState.dlc.addUserAction(147,
				Integer.toString(id),
				description);
	}
	public static void changeClanRelationship(int id,int relClanId,int rel){
		
		
		GameState.dlc.addUserAction(148,
				Integer.toString(id),
				Integer.toString(relClanId),
				Integer.toString(rel));
	}
	public static void getClanMembers(int id){
		
		GameState.dlc.addUserAction(2182,Integer.toString(id));
	}
	public static void getClanOpponents(int id){
		
		GameState.dlc.addUserAction(2183,Integer.toString(id));
	}
	/**
	 * Goes through sendRequest with no callback, while the neighbouring clan reads go through
	 * addUserAction.
	 */
	public static void inviteClanMember(int clanId, int userId){
		PostHelper.sendRequest(145, Integer.toString(clanId), Integer.toString(userId));
	}
	public static void getClanInvite(){
		
		GameState.dlc.addUserAction(2184);
	}
	public static void acceptClanInvite(int clanId){
		
		PostHelper.sendRequest(150,Integer.toString(clanId));
	}
	public static void setClanVassal(ICallback callback, int id, int userId){
		
		PostHelper.sendRequest(callback, 151,Integer.toString(id),Integer.toString(userId));
	}
	public static void freeClanVassal(ICallback callback, int id, int userId){
		
		PostHelper.sendRequest(callback, 153,Integer.toString(id),Integer.toString(userId));
	}
	public static void deleteClanOpponent(int id, int opId){
		
		GameState.dlc.addUserAction(152,Integer.toString(id),Integer.toString(opId));
	}
	public static void sendClanMessage(int id, String caption, String content, int type){
		
		GameState.dlc.addUserAction(154,Integer.toString(id),caption,content, Integer.toString(type));
	}
	public static void getClanNews(int id){

		GameState.dlc.addUserAction(2185,Integer.toString(id));
	}
	public static void setClanTax(int id, int tax){
		
		GameState.dlc.addUserAction(156,Integer.toString(id),Integer.toString(tax));
	}
	
	
	/**
	 * The resource JSON is serialized last, after the clan and city ids; a null resourse throws
	 * before anything is queued.
	 */
	public static void addClanRes(int clanId,int cityId,JSONObject resourse){
		
		PostHelper.sendRequest(22,Integer.toString(clanId),Integer.toString(cityId),resourse.toString());
	}
	
	public static void addClanNews(int id,String news){
		
		GameState.dlc.addUserAction(146,Integer.toString(id),news);
	}
	public static void setMainCity(int id) {
		
		PostHelper.sendRequest(40,Integer.toString(id));
	}
	public static void FillWarehouses(int cityId, int fwhId){
		
		PostHelper.sendRequest(41,Integer.toString(cityId), Integer.toString(fwhId));
	}
	/**
	 * forGold is passed through as an int rather than a flag string, so any value the caller gives
	 * is sent as its decimal text.
	 */
	public static void startRoom(int cityId,int roomId,int type, int forGold){
		
		PostHelper.sendRequest(60,
				Integer.toString(cityId),
				Integer.toString(roomId),
				Integer.toString(type),
				Integer.toString(forGold));
	}
	public static void activateRoomBonus(int id){
		
		 PostHelper.sendRequest(64,Integer.toString(id));
	}
	public static void startScience(int id,int scienceId, int forGold){
		
		
		 PostHelper.sendRequest(80,
				Integer.toString(id),
				Integer.toString(scienceId),
				Integer.toString(forGold));
	}
	public static void startUnionScience(int id, int scienceId){
		
		PostHelper.sendRequest(81,
				Integer.toString(id),
				Integer.toString(scienceId));
	}
	public static void getUnionScienceActivateExists(int id, int unionScienceId){
		
		
		PostHelper.sendRequest(2344,Integer.toString(id),Integer.toString(unionScienceId));
	}
	public static void getUnionScienceCooldownExists(int id, int unionScienceId){
		
		
		PostHelper.sendRequest(2345,Integer.toString(id),Integer.toString(unionScienceId));

	}
	public static void activateUnionScience(int id, int unionScienceId){
		
		
		PostHelper.sendRequest(82,Integer.toString(id),Integer.toString(unionScienceId));
	}
	
	public static void getAward(int achievementId, int cityId){
		
		PostHelper.sendRequest(110,Integer.toString(achievementId),Integer.toString(cityId));
	}
	public static void addSubscription(int id){
		
		PostHelper.sendRequest(23,Integer.toString(id));
	}
	public static void questGetReward(int id){

		PostHelper.sendRequest(230,Integer.toString(id));
	}
	public static void getServerUnionScience(){

		PostHelper.sendRequest(2340);
	}
	public static void getServerUnionScienceRestriction(){
		
		PostHelper.sendRequest(2341);
	}
	public static void getUnionScienceExists(int id,int unionScienceId){
		
		PostHelper.sendRequest(2342,Integer.toString(id),Integer.toString(unionScienceId));
	}
	public static void getUnionScienceQueue(int id){
		
		PostHelper.sendRequest(2343,Integer.toString(id));
	}
	/**
	 * The axial position is a long and is sent as its full decimal text without any range check.
	 */
	public static void exploreCoordinate(long axial) {

		PostHelper.sendRequest(202, Long.toString(axial));
	}
		
	/**
	 * The destination is a long, like the coordinate in exploreCoordinate, while the source city
	 * stays an int.
	 */
	public static void settlerSend(int cityId, long ditstanation){

		PostHelper.sendRequest(220, Integer.toString(cityId), Long.toString(ditstanation));
	}
	public static void getMailDialogs(long mailId) {
		PostHelper.sendRequest(2104, String.valueOf(mailId));
	}
	public static void getMailDialogsForPage(int page){
		Log.e("PostHelper.getMailDialogsForPage", "getMailDialogsForPage, pageNumber = " + page);
		PostHelper.sendRequest(2105, String.valueOf(page));
	}
	public static void getMailDialogsCount(){
		Log.e("PostHelper.getMailDialogsCount", "getMailDialogsCount");
		PostHelper.sendRequest(2106);
	}
	public static void getMailNew(long mailId) {
		PostHelper.sendRequest(2101, String.valueOf(mailId));
	}
	/**
	 * Without a mail id, param1 is simply absent, which is how this request differs from the
	 * overload above.
	 */
	public static void getMailNew() {
		PostHelper.sendRequest(2101);
	}
	public static void getMessageChain(int userId, String sign, long mailId) {
		// A sign of ">" sends type "1", and any other string sends "0". sign must be non-null
		// because equals is called on it. For example, getMessageChain(7, "<", 100) queues 2103
		// with "7", "0", "100".
		String type = sign.equals(">") ? "1" : "0";
		GameState.dlc.addUserAction(2103, String.valueOf(userId),
				type, String.valueOf(mailId));
	}
	public static void sendMail(int whom, String message){
		Log.e("PostHelper.sendMail", "whom=" + whom + " message=" + message);
		GameState.dlc.addUserAction(90, Integer.toString(whom),message);
	}
	/**
	 * Sends -1 in place of a recipient id and puts the recipient's name after the message as a
	 * third string.
	 */
	public static void sendMail(String message,String userName){
		Log.e("PostHelper.sendMail", "whom=" + userName + " message=" + message);
		GameState.dlc.addUserAction(90, Integer.toString(-1),message, userName);
	}
	public static void deleteMessage(long mailId){
		PostHelper.sendRequest(91, Long.toString(mailId));
	}
	public static void recoveryMessage(long mailId){
		PostHelper.sendRequest(96, Long.toString(mailId));
	}
	/**
	 * The int id is widened to long only for formatting, so the text is the same as
	 * Integer.toString would give.
	 */
	public static void deleteMessageChain(int userId){
		Log.e("PostHelper.deleteMessageChain", "opponentId=" + userId);
		PostHelper.sendRequest(95, Long.toString(userId));
	}
	public static void recoveryMessageChain(int userId){
		Log.e("PostHelper.recoveryMessageChain", "opponentId=" + userId);
		PostHelper.sendRequest(97, Long.toString(userId));
	}
	// Non-positive reportId and type below 1 are left out of the request
	public static void getReportList(long reportId, int type){
		// Example: getReportList(0, 2) leaves reportIdStr null, so the request carries only
		// param2="2". getReportList(15, 0) carries only param1="15".
		String reportIdStr = null;
		if (reportId > 0) reportIdStr = String.valueOf(reportId);
		String typeStr = null;
		if (type >= 1) typeStr = String.valueOf(type);

		PostHelper.sendRequest(2110, reportIdStr, typeStr);
	}
	public static void getReportListOnPage(int page, int type){
		String typeStr = null;
		if (type >= 1) typeStr = String.valueOf(type);
		String pageStr = null;
		if (page >= 1) pageStr = String.valueOf(page);

		// param1 is always null here, so type and page keep their slots as param2 and param3. For
		// example, getReportListOnPage(2, 0) sends only param3="2".
		PostHelper.sendRequest(2110, null, typeStr,pageStr);
	}
	public static void getReconnoitreReportList(){
		PostHelper.sendRequest(2113);
	}
	
	public static void deleteReports(String deleteReportList){
		
		PostHelper.sendRequest(98, deleteReportList);
	}
	public static void getServerTime(){
		
		PostHelper.sendRequest(2001);
	}
    public static void getServerVersion () {
    	PostHelper.sendRequest(2002);
    }
    public static void getLocalizedStrings(){
        
        // Sends the app's internal country code together with the version LocalizedStrings reports
        // at call time.
        PostHelper.sendRequest(2003, ServiceConstants.OUR_APP_INTERNAL_COUNTRY_CODE, Integer.toString(LocalizedStrings.getVersion()));
    }

	public static void getReportTypeStrings(){
		// Passes ReportTypeStrings.getVersion() as the only parameter, read at call time.
		PostHelper.sendRequest(2114, Integer.toString(ReportTypeStrings.getVersion()));
	}

	public static void getBuildingRestriction(){
		PostHelper.sendRequest(2061);
	}
	public static void getResearchRestriction(){
		PostHelper.sendRequest(2081);
	}
	public static void getBuildingTypeResearch(){
		PostHelper.sendRequest(2084);
	}
	public static void getTroopRestriction(){
		PostHelper.sendRequest(2141);
	}
	public static void getTroopUpgrade(){
		PostHelper.sendRequest(2142);
	}
	public static void getTroopUpgradeCost(){
		PostHelper.sendRequest(2144);
	}
	/**
	 * The trailing "1" in param4 is the only difference from startBuild, which leaves param4 out
	 * and shows the clock first.
	 */
	public static void startBuildForGold(int id,int buildingType,int place){
		
		PostHelper.sendRequest(50,
				Integer.toString(id),
				Integer.toString(buildingType),
				Integer.toString(place),
				Integer.toString(1));
	}
	public static void startBuild(int id,int buildingType,int place){
		
		ControlHelper.showClock();

		PostHelper.sendRequest(50,
				Integer.toString(id),
				Integer.toString(buildingType),
				Integer.toString(place));
	}
	public static void moveBuild(int cityId, int buildingId, int location){
		
		PostHelper.sendRequest(53, Integer.toString(cityId), Integer.toString(buildingId), Integer.toString(location));
	}
	public static void buildingExists(int id,int placeId,int buildingId){
		
		PostHelper.sendRequest(2062,
				Integer.toString(id),
				Integer.toString(placeId),
				Integer.toString(buildingId));

	}
	public static void destroyBuilding(int id,int buildingId){
		
		PostHelper.sendRequest(54, Integer.toString(id),Integer.toString(buildingId));
	}
	public static void cancelBuild(int cityBuildId,int cityId){

		PostHelper.sendRequest(51,
				Integer.toString(cityBuildId),
				Integer.toString(cityId)
				);
	}
	public static void finishQueueBuild(int id){
		
		PostHelper.sendRequest(52,Integer.toString(id));
	}
	public static void finishQueueRooms(int id){

		PostHelper.sendRequest(62,Integer.toString(id));

		
	}
	public static void cancelRoom(int cityBuildId){

		PostHelper.sendRequest(61,Integer.toString(cityBuildId));
		
	}
	public static void startResearch(int id,int researchId){

		PostHelper.sendRequest(70,Integer.toString(id),Integer.toString(researchId));
	}
	public static void researchExists(int id,int researchId){
		
		PostHelper.sendRequest(2082,Integer.toString(id),Integer.toString(researchId));
	}
	
	/**
	 * Delegates with forGold false, so param4 is left out.
	 */
	public static void startTroopProduction(long cityBuildingId, int troopId, int amount){
		startTroopProduction(cityBuildingId, troopId, amount, false);
	}
	public static void accelerateTroops(int queueType, long cityTroopQueueId, int cityId, JSONObject troopsArray){
		
		PostHelper.sendRequest(101,
				Integer.toString(queueType),
				Long.toString(cityTroopQueueId),
				Integer.toString(cityId), troopsArray.toString());
	}
	/**
	 * With forGold, the literal "for_gold" goes in param4; without it, only three parameters are
	 * sent. The log line runs on every call.
	 */
	public static void startTroopProduction(long cityBuildingId, int troopId, int amount, boolean forGold){
		Log.e("startTroopProduction","trying to start troop production in buildingId: " + cityBuildingId + (forGold ? "for gold":""));
		
		if (forGold){
			sendRequest(100,
			String.valueOf(cityBuildingId),
			Integer.toString(troopId),
			Integer.toString(amount), "for_gold");
		}else{
			sendRequest(100,
			String.valueOf(cityBuildingId),
			Integer.toString(troopId),
			Integer.toString(amount));
		}
	}
	public static void sendTroop(int from,int where,int mission, JSONObject jObject){
		
		PostHelper.sendRequest(120,
				Integer.toString(from),
				Integer.toString(where),
				Integer.toString(mission),
				jObject.toString()
				);
	}
	public static void armyReturn(int id){

		PostHelper.sendRequest(121,Integer.toString(id));
		
	}
	public static void removeMarker(int id){

		PostHelper.sendRequest(200,Integer.toString(id));
	}
	public static void createMarker(long maxpos){

		PostHelper.sendRequest(201,Long.toString(maxpos));
	}
	public static void setRelation(int destUserId, int relation){
		
		PostHelper.sendRequest(25,Integer.toString(destUserId),Integer.toString(relation));
	}
	public static void getTroopLotList(){

		PostHelper.sendRequest(2140);
	}
	public static void getServerBuildingList(){
		PostHelper.sendRequest(2060);
	}
	public static void getServerBuildingProductivityList(){
		// Always sends "0" as param1.
		PostHelper.sendRequest(2064,"0");
	}
	public static void getServerScience(){

		PostHelper.sendRequest(2090);
	}
	public static void getServerRooms(){

		PostHelper.sendRequest(2070);
	}
	public static void getServerRoomRestriction(){
		PostHelper.sendRequest(2071);
	}
	public static void getServerScienceRestriction(){
		PostHelper.sendRequest(2091);
	}
	public static void getServerAchievement(){

		PostHelper.sendRequest(2150);
	}
	public static void getServerAchievementConditionTypes(){
		PostHelper.sendRequest(2151);
	}
	public static void getServerAchievementRewardTypes(){
		PostHelper.sendRequest(2152);
	}
	public static void getAvatarList(){
		PostHelper.sendRequest(2026);
	}
	public static void getQuests(){
		PostHelper.sendRequest(2350);
	}

	/**
	 * Old and new passwords go as param1 and param2, and the callback is registered for this
	 * request.
	 */
	public static void changePassword(ICallback callback, String oldPass,
			String newPass){
		
		PostHelper.sendRequest(callback, 15,oldPass,newPass);
	}
	
	public static void getUserQuests(){
		PostHelper.sendRequest(2028);
	}
	
	public static void getQuestConditions(){
		PostHelper.sendRequest(2351);
	}
	public static void getQuestRestrictions(){
		PostHelper.sendRequest(2352);
	}
	public static void getConditionList(){
		PostHelper.sendRequest(3000);
	}
	public static void getPurchasePositions(){
		PostHelper.sendRequest(3001);
	}
	public static void getPromo(int globalId){
		PostHelper.sendRequest(3002, Integer.toString(globalId));
	}
	
	public static void getClanAchievementList(){
		PostHelper.sendRequest(2186);
	}
	
	public static void getServerHeroList(){
		PostHelper.sendRequest(2310);
	}
	public static void getServerSubscriptions(){
		PostHelper.sendRequest(2300);
	}
	public static void getServerSubscriptionBonuses(){
		PostHelper.sendRequest(2301);
	}
	
	public static void getServerResearchList(){
		PostHelper.sendRequest(2080);
	}
	public static void getServerClanLevelList(){
		PostHelper.sendRequest(2180);
	}

	public static void getCityList(int userId){
		
		PostHelper.sendRequest(2021, Integer.toString(userId));
	}
	public static void getUserProgresses(){
		PostHelper.sendRequest(2027);
	}
	public static void getUserMarkers(){
		PostHelper.sendRequest(2121);
	}
	public static void getUserInfo(int id){
		
		PostHelper.sendRequest(2020, Integer.toString(id));
	}
	public static void getUserAchievements(int userId){
		
		PostHelper.sendRequest(2024, Integer.toString(userId));
	}
	public static void getClanAchievements(int id){
		
		PostHelper.sendRequest(2187, Integer.toString(id));
	}
	public static void getUserBonuses(){
		PostHelper.sendRequest(2022);
	}
	public static void getUserSubscriptions(){
		PostHelper.sendRequest(2023);
	}
	public static void getCityInfo(int id){
		
		PostHelper.sendRequest(2040, Integer.toString(id));
	}
	public static void getCityPassiveBuffs(int cityId){
		
		PostHelper.sendRequest(2051,Integer.toString(cityId));
	}
	public static void getCityProductivity(int cityId){
		
		PostHelper.sendRequest(2052,Integer.toString(cityId));
	}

	public static void getFieldInfo(int placeId){
		
		PostHelper.sendRequest(2330, Integer.toString(placeId));
	}
	public static void getCityRooms(int id){
		
		PostHelper.sendRequest(2046,Integer.toString(id));
	}
	public static void getCityRoomBonus(int id){
		
		PostHelper.sendRequest(2074,Integer.toString(id));
	}
	public static void getCityScience(int id){

		PostHelper.sendRequest(2045,Integer.toString(id));
	}
	public static void getCityScienceQueue(int id){

		PostHelper.sendRequest(2093,Integer.toString(id));
	}
	public static void getCityRoomQueue(int id){
		
		PostHelper.sendRequest(2073,Integer.toString(id));
	}
	public static void getInfoRoomExists(int id,int roomId){
		
		PostHelper.sendRequest(2072,Integer.toString(id),Integer.toString(roomId));
	}
	public static void getInfoScienceExists(int id,int scienceId){
		

		PostHelper.sendRequest(2092,Integer.toString(id),Integer.toString(scienceId));
	}
	public static void getCityHero(int id){
		
		PostHelper.sendRequest(2048, Integer.toString(id));
	}
	public static void getCityTroopProductionQueue(int id){
		
		PostHelper.sendRequest(2143, Integer.toString(id));
	}
	public static void getCityTroopProductionQueue(int id, int buildingId){
		
		PostHelper.sendRequest(2143, Integer.toString(id), Integer.toString(buildingId));
	}
	public static void getCityBuildingList(int id){
		
		PostHelper.sendRequest(2042, Integer.toString(id));
	}
	public static void getCityResearchList(int id){
		
		PostHelper.sendRequest(2044, Integer.toString(id));
	}
	/**
	 * Queues two actions in order, 2048 then 2047, both keyed by the same city id. getCityHero
	 * sends 2048 through sendRequest instead.
	 */
	public static void getCityTroopList(int id){
		GameState.dlc.addUserAction(2048, Integer.toString(id));
		GameState.dlc.addUserAction(2047, Integer.toString(id));
	}
	public static void getCityReinforce(int id){
		
		
		GameState.dlc.addUserAction(2043, Integer.toString(id));
	}
	/**
	 * Uses GameState.currentCity.id, so currentCity must be set before calling.
	 */
	public static void getArmyMovement(){
		
		
		GameState.dlc.addUserAction(2160, Integer.toString(GameState.currentCity.id));
	}
	public static void getArmyTroops(int id, int armyId){
		
		PostHelper.sendRequest(2161, Integer.toString(id), Integer.toString(armyId));
	}
	public static void getCityBuildingQueue(int id){
		
		PostHelper.sendRequest(2063, Integer.toString(id));
	}
	public static void getCityResearchQueue(int id){

		PostHelper.sendRequest(2083, Integer.toString(id));
	}
	public static void getPurchaseType(){

		PostHelper.sendRequest(2320);
	}
	
	
	/**
	 * Uses GameState.currentUser.clanId, so currentUser must be set.
	 */
	public static void getClanInvites(){
		getClanInvites(GameState.currentUser.clanId);
	}
	public static void getClanInvites(int clanId){
		PostHelper.sendRequest(2188, Integer.toString(clanId));
	}

	public static void getUniversalUser(int id){
		
		PostHelper.sendRequest(2010, Integer.toString(id));
	}
	public static void getUniversalCity (int cityId) {

		PostHelper.sendRequest(2011, Integer.toString(cityId));
	}
	/**
	 * A null name leaves param1 out, while the page still goes as param2.
	 */
	public static void getClanSearch(ICallback callback, String name,int page){

		PostHelper.sendRequest(callback, 2189, name, String.valueOf(page));
	}
	public static void getMercenaries(){
		PostHelper.sendRequest(2370);
	}
	public static void getMercenariesUpdate(){
		PostHelper.sendRequest(2371);
	}

	public static void buyMercenaries(int id, int packId){

		PostHelper.sendRequest(24, Integer.toString(id), Integer.toString(packId));
	}
	public static void getFillWarehouse(){
		PostHelper.sendRequest(2321);
	}
	public static void getFillWarehouseUpdate(){
		PostHelper.sendRequest(2323);
	}
	public static void getTotalPremium(){
		PostHelper.sendRequest(2012);
	}
	public static void getTimersList(){
		PostHelper.sendRequest(2322);
	}
	public static void getUserTimers(){
		PostHelper.sendRequest(2029);
	}

	public static void getCityCultureList(){
		
		PostHelper.sendRequest(2049);
	}
	/**
	 * Defaults to GameState.currentCity.id, which must be non-null.
	 */
	public static void getSettlersMovement() {
		getSettlersMovement(GameState.currentCity.id);
	}
	public static void getSettlersMovement(int sourceCityId){
		
		PostHelper.sendRequest(2050, Integer.toString(sourceCityId));
	}

	/**
	 * Shares its layout with the accelerate methods below: city id, long queue id, timer id, then
	 * forGold as an int.
	 */
	public static void accelerateBuilding(int cityId, long queueId, int timerId, int forGold){

		PostHelper.sendRequest(55,
				Integer.toString(cityId),
				Long.toString(queueId),
				Integer.toString(timerId),
				Integer.toString(forGold)
				);
	}

	public static void accelerateRoom(int cityId, long queueId, int timerId, int forGold){

		PostHelper.sendRequest(63,
				Integer.toString(cityId),
				Long.toString(queueId),
				Integer.toString(timerId),
				Integer.toString(forGold));
	}

	public static void accelerateSciense(int cityId, long queueId, int timerId, int forGold){

		PostHelper.sendRequest(83,
				Integer.toString(cityId),
				Long.toString(queueId),
				Integer.toString(timerId),
				Integer.toString(forGold));
	}

	public static void accelerateSettlers(int cityId, long queueId, int timerId, int forGold){

		PostHelper.sendRequest(221, 
				Integer.toString(cityId),
				Long.toString(queueId),
				Integer.toString(timerId),
				Integer.toString(forGold));
	}

	/**
	 * Has no city id, so only three parameters are sent, with the long movement id first.
	 */
	public static void accelerateArmyMovement(long armyMovementId, int timerId, int forGold){

		PostHelper.sendRequest(122,
				Long.toString(armyMovementId),
				Integer.toString(timerId),
				Integer.toString(forGold)
				);
	}
	
	public static void buyTimer(int id){
		
		PostHelper.sendRequest(26, Integer.toString(id));
	}
	public static void getTutorialFinish(){
		
		PostHelper.sendRequest(2031);
	}
	public static void setTutorialFinish(){
		
		PostHelper.sendRequest(28);
	}
	
	/**
	 * Passes the rectangle's edges to the float overload, which truncates them.
	 */
	public static void getMapArea(Rectangle rect){
		getMapArea(rect.left, rect.top, rect.right, rect.bottom);
	}
	public static void getMapArea(float left, float top, float right, float bottom){
		// Casting truncates toward zero, so a left of -0.7 becomes 0 and a right of 12.9 becomes
		// 12 before clamping.
		getMapArea((int)left,(int)top,(int)right,(int)bottom);
	}
	/**
	 * Clamps each edge on its own: negatives are first raised to 0, then left and right are capped
	 * at WORLD_MAP_SIZE.x and top and bottom at WORLD_MAP_SIZE.y. With a size of (500, 400), edges
	 * (-3, 10, 650, 420) become l=0, t=10, r=500, b=400. Edges are not reordered, so a left
	 * greater than right passes through.
	 */
	public static void getMapArea(int left, int top, int right, int bottom){
		if(left < 0){
			left = 0;
		}
		if(right < 0){
			right = 0;
		}
		if(top < 0){
			top = 0;
		}
		if(bottom < 0){
			bottom = 0;
		}
		int l = left > CommonConstants.WORLD_MAP_SIZE.x ? CommonConstants.WORLD_MAP_SIZE.x : left;
		int r = right > CommonConstants.WORLD_MAP_SIZE.x ? CommonConstants.WORLD_MAP_SIZE.x : right;
		int t = top > CommonConstants.WORLD_MAP_SIZE.y ? CommonConstants.WORLD_MAP_SIZE.y : top;
		int b = bottom > CommonConstants.WORLD_MAP_SIZE.y ? CommonConstants.WORLD_MAP_SIZE.y : bottom;
		
		// Parameters go in the order left, top, right, bottom, not in the order the clamped values
		// were computed.
		PostHelper.sendRequest(2120,
				Integer.toString(l),
				Integer.toString(t),
				Integer.toString(r),
				Integer.toString(b)
				);
	}
	public static void getMapCells(String data){
		
		PostHelper.sendRequest(2122,
				data
				);
	}
	public static void setUserInfo(int gender, String text, String aboutMore){
		// Gender goes as its decimal text, followed by the two strings as given.
		GameState.dlc.addUserAction(20, Integer.toString(gender), text, aboutMore);
	}

	/**
	 * Public entry point with no callback; it forwards to the callback overload with null, so no
	 * postCallback entry is made.
	 */
	public static void sendRequest(int id, String param1, String param2, String param3, String param4){
		sendRequest(null, id, param1, param2, param3, param4);
	}

	public static void sendRequest(ICallback callback, int id, String param1, String param2, String param3, String param4){
		// The capacity of 1 is only a starting size; the list grows as pairs are added, and "id"
		// is always the first pair.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		nameValuePairs.add(new BasicNameValuePair("id",Integer.toString(id)));
		// user_id is left out while GameState.user_id is -1, and token while GameState.token is
		// null, so requests made before both are set carry only id and parameters.
		if(GameState.user_id != -1){
			nameValuePairs.add(new BasicNameValuePair("user_id", Integer.toString(GameState.user_id)));
		}
		if(GameState.token != null){
			nameValuePairs.add(new BasicNameValuePair("token", GameState.token));
		}
		// Null parameters are skipped rather than sent empty, but the others keep their fixed
		// names, so a request with only param2 set sends param2 without any param1.
		if(param1 != null){
			nameValuePairs.add(new BasicNameValuePair("param1",param1));
		}
		if(param2 != null){
			nameValuePairs.add(new BasicNameValuePair("param2",param2));
		}
		if(param3 != null){
			nameValuePairs.add(new BasicNameValuePair("param3",param3));
		}
		if(param4 != null){
			nameValuePairs.add(new BasicNameValuePair("param4",param4));
		}
		addToQueue(nameValuePairs, callback);
    }
	/**
	 * These private overloads pad the missing trailing parameters with null, which the
	 * five-argument form then leaves out of the request.
	 */
	private static void sendRequest(int id, String param1, String param2, String param3){
		sendRequest(id,param1,param2,param3, null);
	}
	private static void sendRequest(int id, String param1, String param2){
		sendRequest(id,param1,param2, null, null);
	}
	private static void sendRequest(int id, String param1){
		sendRequest(id,param1,null, null, null);
	}
	private static void sendRequest(int id){
		sendRequest(id,null,null, null, null);
	}
	
	/**
	 * Same padding as above, but the callback is carried through to addToQueue.
	 */
	private static void sendRequest(ICallback callback, int id, String param1, String param2, String param3){
		sendRequest(callback, id,param1,param2,param3, null);
	}
	private static void sendRequest(ICallback callback, int id, String param1, String param2){
		sendRequest(callback, id,param1,param2, null, null);
	}
	private static void sendRequest(ICallback callback, int id, String param1){
		sendRequest(callback, id,param1,null, null, null);
	}
	private static void sendRequest(ICallback callback, int id){
		sendRequest(callback, id,null,null, null, null);
	}
	
	
	/**
	 * Wraps the pairs in a form-encoded entity and gives it to PostQueue; the entity object is
	 * also the key under which any callback is stored.
	 */
	private static void addToQueue(List<NameValuePair> nameValuePairs, ICallback callback){
		HttpEntity entity;
		try {
			// UTF-8 encoding keeps non-ASCII text, such as city or clan names and mail bodies,
			// intact in the form body.
			entity = new UrlEncodedFormEntity(nameValuePairs, "utf-8");
			if(callback != null){
				// The callback is put in postCallback before addPost, so the mapping already
				// exists when the entity enters the queue.
				PostQueue.instance().postCallback.put(entity, callback);
			}
			PostQueue.instance().addPost(entity);
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, only the stack trace is printed: the request is dropped, and any
			// callback is never registered.
			e.printStackTrace();
		}
	}
}
