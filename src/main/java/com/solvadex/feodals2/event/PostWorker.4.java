package com.solvadex.feodals2.event;
import android.util.Log;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.UI.clicks.IOpenMailClick;
import com.solvadex.feodals2.data.Achievement;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.HeroInfo;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.data.ObjectPosition;
import com.solvadex.feodals2.data.PassiveBuff;
import com.solvadex.feodals2.data.TroopInfo;
import com.solvadex.feodals2.data.UnitProduction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostWorker extends Thread
{
	private void afterGetCityTroopProductionQueue(JSONObject jso) throws JSONException{
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			GameState.currentCity.setEmptyUnitQueue();
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoInf=jsaList.getJSONObject(i);
				UnitProduction unitProduction=new UnitProduction(jsoInf);
				LinkedList<UnitProduction> upq=GameState.currentCity.unitProductionQueue.get((int)unitProduction.cityBuildingId);
				if(upq==null){
					upq=new LinkedList<UnitProduction>();
					upq.add(unitProduction);
					GameState.currentCity.unitProductionQueue.put((int)unitProduction.cityBuildingId, upq);
				}else{
					upq.add(unitProduction);
				}
				
				ObjectPosition building=GameState.currentCity.getBuildingByCityBuildingId((int)unitProduction.cityBuildingId);
				ControlHelper.updateBuildingIndicator(building);
				
				if(unitProduction.sequenceId==0){ // add to event queue
					UnitProductionEvent ev=new UnitProductionEvent(unitProduction, (int)unitProduction.cityBuildingId);
					EventQueue.instance().addEvent(ev);
				}
			}
			ControlHelper.updateViewportRTCategories();
		}
	}
	
	private void afterGetCityPassiveBuffs(JSONObject jso) throws JSONException{
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			GameState.currentCity.passiveBonuses.clear();
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoInf=jsaList.getJSONObject(i);
				PassiveBuff buff=new PassiveBuff(jsoInf);
				GameState.currentCity.passiveBonuses.add(buff);
			}
		}
	}
	
	private void afterGetCityProductivity(JSONObject jso) throws JSONException{		
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");
			for(int i=0;i<jsaList.length();i++){
				JSONObject jsoProd=jsaList.getJSONObject(i);
				HashMap<CommonConstants.Items, Integer> resProductivity=new HashMap<CommonConstants.Items, Integer>();
				if(!jsoProd.isNull("productivity_wood")){
					resProductivity.put(CommonConstants.Items.CURRENCY_WOOD_CURRENCY, jsoProd.getInt("productivity_wood"));
				}
				if(!jsoProd.isNull("productivity_stone")){
					resProductivity.put(CommonConstants.Items.CURRENCY_STONE_CURRENCY, jsoProd.getInt("productivity_stone"));
				}
				if(!jsoProd.isNull("productivity_iron")){
					resProductivity.put(CommonConstants.Items.CURRENCY_IRON_CURRENCY, jsoProd.getInt("productivity_iron"));
				}
				if(!jsoProd.isNull("productivity_food")){
					resProductivity.put(CommonConstants.Items.CURRENCY_FOOD_CURRENCY, jsoProd.getInt("productivity_food"));
				}
				
				HashMap<CommonConstants.ProductivityType, Integer> productivity=new HashMap<CommonConstants.ProductivityType, Integer>();
				if(!jsoProd.isNull("productivity_building")){productivity.put(CommonConstants.ProductivityType.BUILDING, jsoProd.getInt("productivity_building"));}
				if(!jsoProd.isNull("productivity_research")){productivity.put(CommonConstants.ProductivityType.RESEARCH, jsoProd.getInt("productivity_research"));}
				if(!jsoProd.isNull("productivity_science")){productivity.put(CommonConstants.ProductivityType.SCIENCE, jsoProd.getInt("productivity_science"));}
				
				if(!jsoProd.isNull("productivity_infantry")){productivity.put(CommonConstants.ProductivityType.INFANTRY, jsoProd.getInt("productivity_infantry"));}
				if(!jsoProd.isNull("productivity_cavalary")){productivity.put(CommonConstants.ProductivityType.CAVALARY, jsoProd.getInt("productivity_cavalary"));}
				if(!jsoProd.isNull("productivity_mage")){productivity.put(CommonConstants.ProductivityType.MAGE, jsoProd.getInt("productivity_mage"));}
				if(!jsoProd.isNull("productivity_archer")){productivity.put(CommonConstants.ProductivityType.ARCHER, jsoProd.getInt("productivity_archer"));}
				if(!jsoProd.isNull("productivity_siege")){productivity.put(CommonConstants.ProductivityType.SIEGE, jsoProd.getInt("productivity_siege"));}
				if(!jsoProd.isNull("productivity_hero")){productivity.put(CommonConstants.ProductivityType.HERO, jsoProd.getInt("productivity_hero"));}
				if(!jsoProd.isNull("productivity_religious_hero")){productivity.put(CommonConstants.ProductivityType.RELIGIOUS_HERO, jsoProd.getInt("productivity_religious_hero"));}
				
				GameState.currentCity.resProductivity.clear();
				GameState.currentCity.resProductivity=resProductivity;
				GameState.currentCity.productivity.clear();
				GameState.currentCity.productivity=productivity;
			}
		}
	}
	
	private void afterUserGetAward(JSONObject jso) throws JSONException{
		int taked=jso.getInt("taked");
		int cityId=jso.getInt("city_id");
		if(taked!=1 || GameState.currentCity.id!=cityId){
			return;
		}
		
		int achievementId=jso.getInt("achievement_id");
		Achievement achievement=null;
		for(Achievement ach: GameState.currentUser.achievements){
			if(ach.id==achievementId){
				achievement=ach;
				break;
			}
		}
		
		if(achievement!=null){
			for(int i=0;i<achievement.rewards.size();i++){
				Achievement.RewardType type=achievement.rewards.get(i);
			}
			achievement.taken=1;
		}
	}
	
	private void afterStartTroopProduction(JSONObject jso) throws JSONException {
		if(jso.has("input_params")){
			RequestParams params=new RequestParams(jso.getJSONObject("input_params"));
			long cityBuildingId=Integer.valueOf(params.param1);
			int troopId=Integer.valueOf(params.param2);
			int count=Integer.valueOf(params.param3);
			ObjectPosition building=GameState.currentCity.getBuildingByCityBuildingId((int)cityBuildingId);
			if(building==null){
				return;
			}
			
			HashMap<CommonConstants.Items, Integer> cost=new HashMap<CommonConstants.Items, Integer>();
			int timeLeft;
			if(troopId<1000){
				TroopInfo troopInfo=GameState.troopShop.get(troopId);
				timeLeft=troopInfo.getProductionTime()*count;
				cost=troopInfo.getCost();
			}else{
				HeroInfo heroInfo=ControlHelper.getHeroByBuildingInfo(building);
				timeLeft=heroInfo.getProductionTime();
				cost=heroInfo.cost;
			}
			
			GameState.currentCity.decrementResources(cost, count);
			
			UnitProduction unitProduction=new UnitProduction(cityBuildingId, troopId, count, timeLeft, 1.0, GameState.currentCity.id);
			LinkedList<UnitProduction> upq=GameState.currentCity.unitProductionQueue.get((int)unitProduction.cityBuildingId);
			if(upq==null){
				upq=new LinkedList<UnitProduction>();
				upq.add(unitProduction);
				GameState.currentCity.unitProductionQueue.put((int)unitProduction.cityBuildingId, upq);
			}else{
				upq.add(unitProduction);
			}
			ControlHelper.updateBuildingIndicator(building);
			ControlHelper.updateViewportRTCategories();
			
			if(GameState.currentCity.unitProductionQueue.get((int)cityBuildingId).size()==1){
				UnitProductionEvent ev=new UnitProductionEvent(unitProduction, (int)cityBuildingId);
				EventQueue.instance().addEvent(ev);
			}
		}
	}

	private void afterSendMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterSendMessage", "start pars...");		
		parseMessages(jso);
		GameState.currentUser.successfullyMailSent=true;
		ControlCollection.getInstance().getNamedControl("NewMessage").hide();
		PostHelper.getMailDialogsCount();
	}
	
	private void afterDeleteMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterDeleteMessage", "start pars..jso="+jso);		
		deleteMail(jso);
		updateUIafterDelMsg(jso);
		
	}
	private void afterRecoveryMessage(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterRecoveryMessage", "start pars..jso="+jso);
		parseMessages(jso);
		updateUIafterRecMsg(jso);
		PostHelper.getMailDialogsCount();
	}

	private void afterDeleteMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterDeleteMessageChain", "start pars..jso="+jso);
		deleteMailChain(jso);
		updateUIafterDelMsgChain(jso);
	}

	private void updateUIafterDelMsg(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoInf=jsaList.getJSONObject(0);
			long mailId = jsoInf.getLong("mail_id");
			
			try{
				UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
				
				((UIButton) mailWnd.getControlBySID("btndel_"+mailId)).hide(); //delete
				((UIButton) mailWnd.getControlBySID("btnrec_"+mailId)).show(); //recovery
				((UIText) mailWnd.getControlBySID("txt_"+mailId)).setText(TextConstants.MESSAGE_DELETED());
				((UIText) mailWnd.getControlBySID("txt_rec"+mailId)).setText(TextConstants.REPAIR());
				((UIText) mailWnd.getControlBySID("txt_rec"+mailId)).show();
				
				((UIWindow)mailWnd.getControlBySID("wnd_"+mailId)).hide();
				((UIText) mailWnd.getControlBySID("txt"+mailId)).hide();
			} catch (Exception e) {					
					e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterDelMsg","error");	
		}	
		
	}
	private void updateUIafterRecMsg(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoMailInf=jsaList.getJSONObject(0);
			Mail m = new Mail(jsoMailInf);
			
			try{
				UIWindow mailWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("BodyMailWin");
				
				((UIButton) mailWnd.getControlBySID("btndel_"+m.mailId)).show(); //delete
				((UIButton) mailWnd.getControlBySID("btnrec_"+m.mailId)).hide(); //recovery
				((UIText) mailWnd.getControlBySID("txt_"+m.mailId)).setText(m.message);
				((UIText) mailWnd.getControlBySID("txt_rec"+m.mailId)).hide();
				
				((UIWindow)mailWnd.getControlBySID("wnd_"+m.mailId)).show();
				((UIText) mailWnd.getControlBySID("txt"+m.mailId)).show();
			} catch (Exception e) {					
					e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterRecMsg","error");	
		}		
	}

	private void afterRecoveryMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterRecoveryMessageChain", "start pars..jso="+jso);
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoMailInf=jsaList.getJSONObject(0);
			MailDialog md = new MailDialog(jsoMailInf);
			
			GameState.currentUser.mdc.AddDialog(md);
			updateUIafterRecMsgChain(md);			
		}else{
			Log.e("after rec message chain","error");			
		}	
	}
	
	private void updateUIafterDelMsgChain(JSONObject jso) throws JSONException {
		if(jso.has("mass")){
			JSONArray jsaList=jso.getJSONArray("mass");	
			JSONObject jsoInf = jsaList.getJSONObject(0);
			int opponent_id = jsoInf.getInt("opponent_id");
			
			try{
				UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
				
				((UIButton) messageWnd.getControlBySID("btndel_"+opponent_id)).hide(); //delete
				((UIButton) messageWnd.getControlBySID("btnrec_"+opponent_id)).show(); //recovery
				((UIText) messageWnd.getControlBySID("txtMsg_"+opponent_id)).setText(TextConstants.DIALOG_DELETED());	
			} catch (Exception e) {					
				e.printStackTrace();
			}
		}else{
			Log.e("updateUIafterDelMsgChain","error");	
		}
	}

	private void updateUIafterRecMsgChain(MailDialog md) throws JSONException {
		GameState.currentUser.mdc.needGetDialogsCountAfter=true;	
		
		try{
			UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
			
			((UIButton) messageWnd.getControlBySID("btndel_"+md.opponentId)).show(); //delete
			((UIButton) messageWnd.getControlBySID("btnrec_"+md.opponentId)).hide(); //recovery
			((UIText) messageWnd.getControlBySID("txtMsg_"+md.opponentId)).setText(md.message);
			((UIWindow)messageWnd.getControlBySID("msgAreaWnd_"+md.opponentId)).setOnClick(new IOpenMailClick(md.opponentId, md.opponentName));
				
		} catch (Exception e) {					
			e.printStackTrace();
		}			
	}

	private void afterGetMailNewFromUniversalUserInfo(JSONObject jso) throws JSONException {
		PostHelper.getMailDialogsForPage(1);
		PostHelper.getMailDialogsCount();
		if(jso.has("unread_count")){
			JSONArray jsa = jso.getJSONArray("unread_count");
			JSONObject jsoInfo = jsa.getJSONObject(0);
			GameState.currentUser.unreadMailCount = jsoInfo.getInt("unread_count");
		}		
		
	}
	
	private void afterGetMailNew(JSONObject jso) throws JSONException {
		parseMessages(jso);	
		if(jso != null && jso.has("mass") && jso.getJSONArray("mass") != null && jso.getJSONArray("mass").length() > 0){
			PostHelper.getMailDialogsCount();
			PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage + 1);
		}
		
	}

	private void afterGetMailDialogs(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterGetMailDialogs", "start pars..jso");
		if(jso != null && jso.has("mass")){
			JSONArray jsaMailList = jso.getJSONArray("mass");			
			if(jsaMailList.length() > 0){
				for(int i=0; i<jsaMailList.length(); i++)
				{
					JSONObject jsoMailInf = jsaMailList.getJSONObject(i);	
					MailDialog md = new MailDialog(jsoMailInf);
					
					if(MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), md.opponentId)==null){
						GameState.currentUser.mdc.AddDialog(md);							
					}else{
						MailDialog oldDialog = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), md.opponentId);
						GameState.currentUser.mdc.DelDialog(oldDialog);
						GameState.currentUser.mdc.AddDialog(md);
					}					
				}
				
				UIWindow messageWnd = (UIWindow) ControlCollection.getInstance().getNamedControl("MainMailDialogsWinPages");
				if(messageWnd != null && messageWnd.isVisible())
					ControlHelper.openMessageDialogsWindow(false);
			}
		}
	}

	private void afterGetMailDialogsCount(JSONObject jso) throws JSONException{
		Log.e("PostWorker.afterGetMailDialogsCount", "start pars..jso"+jso);
		if(jso != null && jso.has("count")){
			GameState.currentUser.mdc.UpdateCountDialogs(jso.getInt("count"));
		}
	}

	private void afterGetMessageChain(JSONObject jso) throws JSONException {
		Log.e("PostWorker.afterGetMessageChain", "start, jso:");
		
		parseMessages(jso);
	}	
	
	private void parseMessages(JSONObject jso)throws JSONException{
		if(jso != null && jso.has("mass")){
			JSONArray jsaMailList = jso.getJSONArray("mass");			
			if(jsaMailList.length() > 0){
				for(int i=0; i<jsaMailList.length(); i++){
					JSONObject jsoMailInf=jsaMailList.getJSONObject(i);
					Mail m = new Mail(jsoMailInf);	

					// chains are keyed by the other party of the conversation
					int key;
					if(m.senderId == GameState.currentUser.id){
						key = m.receiverId;
					}else{
						key = m.senderId;	
					}
					
					if(GameState.currentUser.mailChain.get(key)==null){
						GameState.currentUser.mailChain.put(key, new ArrayList<Mail>());
					}					
					
					if(Mail.getMailById(GameState.currentUser.mailChain.get(key), m.mailId)==null){
						int index=0;
						for (int k=0; k<GameState.currentUser.mailChain.get(key).size(); k++) {
							if(m.mailId < GameState.currentUser.mailChain.get(key).get(k).mailId){
								index = k + 1;
							}
						}
						GameState.currentUser.mailChain.get(key).add(index, m);
						if(m.receiverRead==0) GameState.currentUser.unreadMailCount++;
					}
					
					MailDialog md = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), key);
					
					if(md==null){
						md = new MailDialog(m);
						GameState.currentUser.mdc.AddDialog(md);
						
					}else if(md.mailId<m.mailId){
						GameState.currentUser.mdc.DelDialog(md);
						MailDialog md1 = new MailDialog(m);
						GameState.currentUser.mdc.AddDialog(md1);
					}
				}
			}
		}
	}

}
