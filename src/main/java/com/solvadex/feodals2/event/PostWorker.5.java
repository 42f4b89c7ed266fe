package com.solvadex.feodals2.event;
import android.util.Log;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.clicks.IOpenCategoryClanClick;
import com.solvadex.feodals2.UI.uihelpers.ClanListHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Mail;
import com.solvadex.feodals2.data.MailDialog;
import com.solvadex.feodals2.data.Research;
import com.solvadex.feodals2.data.ServerTimer;
import com.solvadex.feodals2.data.UserBonus;
import com.solvadex.feodals2.data.UserSubscription;
import com.solvadex.feodals2.data.UserTimers;
import com.solvadex.services.IntegrationHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thread that applies parsed server responses to the local game state:
 * mail, clan, achievements, subscriptions, timers, research and database tables.
 */
public class PostWorker extends Thread {

	private void deleteMail(JSONObject jso) throws JSONException {
		Log.e("deleteMail", "start, jso:"+jso);
		if(jso.has("mass")) {
			JSONArray ja = jso.getJSONArray("mass");
			JSONObject jsoMailInf = ja.getJSONObject(0);
			long mId = jsoMailInf.getLong("mail_id");
			int sId = jsoMailInf.getInt("sender_id");
			int rId = jsoMailInf.getInt("receiver_id");
			int friendId = sId == GameState.currentUser.id ? rId : sId;
			Mail m = Mail.getMailById(GameState.currentUser.mailChain.get(friendId), mId);
			if(m!=null) {
				if(GameState.currentUser.mailChain.get(friendId).remove(m)) Log.e("deleteMail", "сообщение m из переписки с key="+friendId+" удалено");
				else  Log.e("deleteMail", "сообщение m из переписки с key="+friendId+" не было удалено");
			}
			MailDialog currmd = MailDialog.getMailDialogByOpponentId(GameState.currentUser.mdc.GetDialogs(), friendId);
			Mail nextMsgForDialog = GameState.currentUser.mailChain.get(friendId).size()>0 ? GameState.currentUser.mailChain.get(friendId).get(0) : null;
			if(nextMsgForDialog==null) {
				GameState.currentUser.mdc.DelDialog(currmd);
				PostHelper.getMailDialogsCount();
				GameState.currentUser.mdc.needRebuildSliderBlocks = true;
			} else {
				GameState.currentUser.mdc.DelDialog(currmd);
				currmd.countMsgs--;
				currmd.mailId = nextMsgForDialog.mailId;
				currmd.message = nextMsgForDialog.message;
				currmd.time = nextMsgForDialog.time;
	            GameState.currentUser.mdc.AddDialog(currmd);
	            GameState.currentUser.mdc.needRebuildSliderBlocks = true;
			}
			ControlHelper.openMessageDialogsWindow(true);
		} // end if mass string present in jso
	}
	
	private void deleteMailChain(JSONObject jso) throws JSONException {
	    Log.e("deleteMailChain", "start, jso:"+jso);
		if(jso.has("mass")) {
			JSONArray ja = jso.getJSONArray("mass");
			JSONObject jsoMailInf = ja.getJSONObject(0);
			int opponentId = jsoMailInf.getInt("opponent_id");
			//delete dialog
            int userId = GameState.currentUser.id;
            MailDialog md = null;
            for (MailDialog tmp : GameState.currentUser.mdc.GetDialogs()) {
                if(tmp.opponentId == opponentId) {
                    md = tmp;
                    break;
                }
            }            

            if(md!=null) {
                GameState.currentUser.mdc.DelDialog(md);
                if (GameState.currentUser.mailChain.get(opponentId) != null)
                    GameState.currentUser.mailChain.remove(Integer.valueOf(opponentId));
                //можно так - запросить количество диалогов и перерисовать экран сообщений
                GameState.currentUser.mdc.needGetDialogsCountAfter = true;
                PostHelper.getMailDialogsForPage(GameState.currentUser.mdc.currentPage);                
            } else {
                Log.e("del mail chain error", "диалог не найден");
            }
		} // end if mass string present in jso
	}
	
	private void afterClanChangeLeader() {
		GameState.currentUser.clanRole = 4;
		//обновим список кланов
		ClanListHelper.clanListMode = 1;
		ControlHelper.closeAllClansWnd();
		ControlHelper.openExplicationWindow(TextConstants.CLANLEADERSHIP_GIVEN_SUCCESS(), TextConstants.OK(), null, 2);
		//обновляем инфу в клане т.к. сменился лидер
		PostHelper.getClanInfo(GameState.currentUser.clanId);
		ControlHelper.hideClock();
		ControlHelper.showNormalState();
		(new IOpenCategoryClanClick()).onClick();
	}
	
	private void afterClanDestroy() {
		GameState.currentUser.clanRole = 0;
		GameState.currentUser.clanId = 0;
		GameState.currentUser.clan = null;
		ControlHelper.showNormalState();
		ControlHelper.openExplicationWindow(TextConstants.CLAN_DISBAND_SUCCESS(), TextConstants.OK(), null, 2);
	}
		
	private void afterGetServerHeroList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
			JSONArray jsaHeroList = jso.getJSONArray("mass");
			if(jsaHeroList.length()>0) {
				GameState.db.beginTransaction();
				try {
					for(int i=0; i<jsaHeroList.length();i++) {
						JSONObject jsoHeroInf = jsaHeroList.getJSONObject(i);
						GameState.db.addHero(jsoHeroInf);
					}
					GameState.db.setTransactionSuccessful();
				} finally {
					GameState.db.endTransaction();
				}
				GameState.db.getServerHeroList();
			}
		} // end if mass string present in jso
	}
	
    private synchronized void afterGetAchievements(JSONObject jso) throws JSONException {
		GameState.achievements.clear();
		if(jso.has("mass")) {
			JSONArray jsaAchievements = jso.getJSONArray("mass");
			synchronized (GameState.achievements) {
				if(jsaAchievements.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaAchievements.length();i++) {
							JSONObject jsoAchievement = jsaAchievements.getJSONObject(i);
							GameState.db.addAchievement(jsoAchievement);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAchievements();
				}
			}
		} // end if mass string present in jso
	}
	
    private synchronized void afterGetAvatarList(JSONObject jso) throws JSONException {
		GameState.achievements.clear();
		if(jso.has("mass")) {
			JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.avatarList) {
				if(jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsa.length();i++) {
							JSONObject jsoAvatar = jsa.getJSONObject(i);
							GameState.db.addAvatar(jsoAvatar);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAvatarList();
				}
			}
		} // end if mass string present in jso
	}
	
    private void afterGetQuestList(JSONObject jso) throws JSONException {
		GameState.quest.clear();
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if (jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for (int i=0; i<jsa.length(); i++) {
						    JSONObject jsoQuest = jsa.getJSONObject(i);
							GameState.db.addQuest(jsoQuest);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getQuests();
				}
			}
		} // end if mass string present in jso
	}
	
    private void afterGetQuestConditionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if(jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsa.length();i++) {
						    JSONObject jsoCondition = jsa.getJSONObject(i);
							GameState.db.addQuestCondition(jsoCondition);
						}
						GameState.db.setTransactionSuccessful();
					} finally	{
						GameState.db.endTransaction();
					}
					GameState.db.getQuestConditions();
				}
			}
		} // end if mass string present in jso
	}
	
    private void afterGetTimersList(JSONObject jso) throws JSONException {
        // Load timers from server
        GameState.loadCategoryPremiumFlag = true;
        if (jso.has("mass")) {
            JSONArray jsa = jso.getJSONArray("mass");
            if (jsa.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsa.length(); i++) {
                        JSONObject jsoTimers = jsa.getJSONObject(i);
                        GameState.db.addTimersDictionary(jsoTimers);
                    }
                    
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getTimers();
            }
        } // end if mass string present in jso
        GameState.loadCategoryPremiumFlag = false;
    }
	
    private void afterGetQuestResrictionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			synchronized (GameState.quest) {
				if (jsa.length()>0) {
					GameState.db.beginTransaction();
					try {
						for (int i=0; i<jsa.length(); i++) {
						    JSONObject jsoRestr = jsa.getJSONObject(i);
							GameState.db.addQuestRestriction(jsoRestr);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getQuestRestrictions();
				}
			}
		} // end if mass string present in jso
	}
	
    private void afterGetConditionList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsa = jso.getJSONArray("mass");
			if(jsa.length() >0 ) {
				GameState.db.beginTransaction();
				try {
					for(int i=0; i<jsa.length();i++) {
					    JSONObject jsoCondition = jsa.getJSONObject(i);
						GameState.db.addConditon(jsoCondition);
					}
					GameState.db.setTransactionSuccessful();
				} finally {
					GameState.db.endTransaction();
				}
				GameState.db.getConditions();
			}
		} // end if mass string present in jso
	}
	
    private void afterGetPurchasePositions(JSONObject jso) throws JSONException {
		if(GameState.priceList!=null && GameState.priceList.loadPositionsFromJso(jso))
			GameState.priceList.updatePriceAtTime(ServerTimer.getCurrentServerTime(), false);
	}
	
    private void afterGetPromo(JSONObject jso) throws JSONException {
		if(GameState.priceList!=null && GameState.priceList.loadPromoWithJso(jso))
			GameState.priceList.updatePriceAtTime(ServerTimer.getCurrentServerTime());
	}
	
    private void afterGetAchievementRewardTypes(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsaAchRewardTypes = jso.getJSONArray("mass");
			synchronized (GameState.achievements) {
				if(jsaAchRewardTypes.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaAchRewardTypes.length();i++) {
						    JSONObject jsoAchRewardType = jsaAchRewardTypes.getJSONObject(i);
							GameState.db.addAchievementRewardType(jsoAchRewardType);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
					GameState.db.getAchievementRewardTypes();
				}
			}
		} // end if mass string present in jso
	}
	
    private void afterGetClanAchievementList(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
		    JSONArray jsaList = jso.getJSONArray("mass");
			synchronized (GameState.achievementClan) {
				if(jsaList.length()>0) {
					GameState.db.beginTransaction();
					try {
						for(int i=0; i<jsaList.length();i++) {
						    JSONObject jsoAch = jsaList.getJSONObject(i);
							GameState.db.addAchievementClan(jsoAch);
						}
						GameState.db.setTransactionSuccessful();
					} finally {
						GameState.db.endTransaction();
					}
				}
				GameState.db.getAchievementClan();
			}
		} // end if mass string present in jso
	}
	
    private void afterGetUserBonuses(JSONObject jso) throws JSONException {
		if(jso.has("mass")) {
			GameState.currentUser.bonuses.clear();
		    JSONArray jsaBonusList = jso.getJSONArray("mass");
			for(int i=0; i<jsaBonusList.length();i++) {
			    JSONObject jsoBonusInf = jsaBonusList.getJSONObject(i);
			    UserBonus b = new UserBonus(jsoBonusInf);
				GameState.currentUser.bonuses.put(b.bonus.bonusType, b);			
			}
		} // end if mass string present in jso
	}
	
    private void afterUserBuySubscription(JSONObject jso) throws JSONException {
        // Buy premium category
        GameState.loadCategoryPremiumFlag = true;
        UserSubscription subscription = new UserSubscription(jso);

        // Update us and register event for it
        if ((subscription != null) && (subscription.subscription != null)) {
            IntegrationHelper.onNewUniqueItem(subscription);
            CommonHelper.getMoney(GameState.dicSubscriptions.get(Integer.valueOf(subscription.subscription.id)).cost);

            if (GameState.currentUser.subscriptions.contains(subscription))
                GameState.currentUser.subscriptions.remove(subscription);
            GameState.currentUser.subscriptions.add(subscription);
            SubscriptionExpireEvent ev = new SubscriptionExpireEvent(subscription);
            EventQueue.instance().addEvent(ev);

            // Subscriptions 12 and 5 give a queue length of 2
            if ((subscription.subscription.id == 12) || (subscription.subscription.id == 5)) {
                GameState.currentUser.queueLength = 2;
            }            
        }
        GameState.loadCategoryPremiumFlag = false;
    }
    
    private void afterGetUserSubscriptions(JSONObject jso) throws JSONException {
        GameState.loadCategoryPremiumFlag = true;
        if (jso.has("mass")) {
            GameState.currentUser.subscriptions.clear();
            JSONArray jsaSubscriptList = jso.getJSONArray("mass");

            // Default queue length, raised below by subscriptions 12 and 5
            GameState.currentUser.queueLength = 1;

            for (int i = 0; i < jsaSubscriptList.length(); i++) {
                JSONObject jsoSubscriptInf = jsaSubscriptList.getJSONObject(i);
                UserSubscription subscription = new UserSubscription(jsoSubscriptInf);

                if (subscription.subscription != null) {
                    GameState.currentUser.subscriptions.add(subscription);

                    // Subscriptions 12 and 5 give a queue length of 2
                    if ((subscription.subscription.id == 12) || (subscription.subscription.id == 5)) {
                        GameState.currentUser.queueLength = 2;
                    }

                    // Register expiry event for the subscription
                    SubscriptionExpireEvent ev = new SubscriptionExpireEvent(subscription);
                    EventQueue.instance().addEvent(ev);                    
                    
                    for (UserSubscription us : GameState.currentUser.subscriptions) {
                    	if (us.subscription.equals(subscription.subscription) && us.subscription.canBuy == 1) {
                    		SubscriptionDayRemain remainEvent = new SubscriptionDayRemain(subscription);
                    		EventQueue.instance().addEvent(remainEvent);
                    	}
                    }
                }
            }
        }
        GameState.loadCategoryPremiumFlag = false;
    }
    
	private void afterGetUserTimers(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
        	GameState.currentUser.timers.clear();
            JSONArray jsaTimersList = jso.getJSONArray("mass");

            for (int i = 0; i < jsaTimersList.length(); i++) {
                JSONObject jsoTimersInf = jsaTimersList.getJSONObject(i);
                UserTimers timer = new UserTimers(jsoTimersInf);
                GameState.currentUser.timers.add(timer);
            }
        }
	}

	private void afterGetCityResearchList(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
        	GameState.currentCity.research.clear();
            JSONArray jsaResearchList = jso.getJSONArray("mass");
            for (int i = 0; i < jsaResearchList.length(); i++) {
                int rid = jsaResearchList.getJSONObject(i).getInt("research_id");
                Research rsrch = GameState.researchListById.get(rid);
                if (rsrch != null) {
                	GameState.currentCity.research.add(rsrch);
                }
            }
        }
	}
	
	private synchronized void afterGetResearchRestriction(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaRestricList = jso.getJSONArray("mass");
            if (jsaRestricList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaRestricList.length(); i++) {
                        JSONObject jsoRestric = jsaRestricList.getJSONObject(i);
                        GameState.db.addResearchRestriction(jsoRestric);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getResearchRestrictions();
            }
        }
	}
	
	private synchronized void afterGetBuildingTypeResearch(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            if (jsaList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaList.length(); i++) {
                        JSONObject jsoObj = jsaList.getJSONObject(i);
                        GameState.db.addBuildingTypeResearch(jsoObj);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }
                GameState.db.getBuildingTypeResearch();
            }
        }
	}
	
    private synchronized void afterGetBuildingRestriction(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaRestricList = jso.getJSONArray("mass");
            if (jsaRestricList.length() > 0) {
                GameState.db.beginTransaction();
                try {
                    for (int i = 0; i < jsaRestricList.length(); i++) {
                        JSONObject jsoRestric = jsaRestricList.getJSONObject(i);
                        GameState.db.addBuildingRestriction(jsoRestric);
                    }
                    GameState.db.setTransactionSuccessful();
                } finally {
                    GameState.db.endTransaction();
                }

                GameState.db.getBuildingRestrictions();
            }
        }
    }
    
    private synchronized void afterGetServerSubscriptions(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.dicSubscriptions) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoInf = jsaList.getJSONObject(i);
                            GameState.db.addSubscription(jsoInf);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }

                    GameState.db.getSubscriptions();
                }
            }
        }
    }

    private synchronized void afterGetServerSubscriptionBonuses(JSONObject jso) throws JSONException {
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.dicSubscriptions) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoInf = jsaList.getJSONObject(i);
                            GameState.db.addSubscriptionBonus(jsoInf);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }

                    GameState.db.getSubscriptionBonuses();
                }
            }
        }
    }

    private void afterGetServerScience(JSONObject jso) throws JSONException {
        GameState.science.clear();
        if (jso.has("mass")) {
            JSONArray jsaList = jso.getJSONArray("mass");
            synchronized (GameState.science) {
                if (jsaList.length() > 0) {
                    GameState.db.beginTransaction();
                    try {
                        for (int i = 0; i < jsaList.length(); i++) {
                            JSONObject jsoScience = jsaList.getJSONObject(i);
                            GameState.db.addScience(jsoScience);
                        }
                        GameState.db.setTransactionSuccessful();
                    } finally {
                        GameState.db.endTransaction();
                    }
                    GameState.db.getScience();
                }
            }
        }
    }
}
