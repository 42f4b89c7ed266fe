/*
 * Routes game events and condition changes to quest condition blocks and keeps the global quest
 * tables they live in. Events go through handleEvent, which queues them so that only one thread
 * drains the queue at a time; for each event it checks the conditions keyed by the exact type and
 * sub-type, then those keyed by the type with sub-type 0. handleCondition re-checks conditions
 * that depend on another condition, and reloadQuestsFromFile rebuilds the tables and evaluates
 * everything once. Conditions are keyed by a hash of quest name and condition name, and while
 * GameState.tutorialFinish is 1, events and condition changes are ignored.
 */
package com.solvadex.feodals2.event;

import android.annotation.SuppressLint;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.data.GameState;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.Vector;

public class QuestEventHandler {
	
	/**
	 * Used as the condition name for quest-level lookups: getQuestByName and handleQuest hash the
	 * quest name with it.
	 */
	public final static String nullConditionName = "-:_:_:-";
	
	/**
	 * Raised around each handling pass and lowered when it ends, so a value above 0 means quest
	 * handling is running.
	 */
	public volatile static int handlingInProcess = 0;
	
	//=======================================================================================================
	// Identificator from function name in Quest list
	//=======================================================================================================
	public static HashMap<String, Integer> allFunctions = new HashMap<String, Integer>();
		
	//=======================================================================================================
	// Set of Quest Classes
	//=======================================================================================================
	public static HashMap<Integer, Integer> questIdFromQchashes = null; 
	public static HashMap<Integer, ArrayList<Integer>> questDepends = new HashMap<Integer, ArrayList<Integer>>();
	public static HashMap<Integer, ArrayList<Integer>> questDepends2 = new HashMap<Integer, ArrayList<Integer>>();
	public static TreeMap<Integer, QCQuestBlock> questById = new TreeMap<Integer, QCQuestBlock>();
	public static HashSet<Integer> allQuestList = null;
	public volatile static boolean finishedQuestFlag = false;
	public static HashSet<Integer> finishedQuestList = new HashSet<Integer>();

	//=======================================================================================================
	// Events patches to Quest Condition
	//=======================================================================================================
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, ArrayList<Integer>> eventsToQuestCondition = new HashMap<Integer, ArrayList<Integer>>();
	
	/**
	 * Maps a condition hash to the hashes of the conditions to re-check when it changes; read by
	 * handleCondition.
	 */
	public static HashMap<Integer, ArrayList<Integer>> conditionToQuestCondition = new HashMap<Integer, ArrayList<Integer>>();
	
	//=======================================================================================================
	// All patches to Quest Condition
	//=======================================================================================================	
	public static HashMap<Integer, QCConditionBlock> questConditionBlocks = new HashMap<Integer, QCConditionBlock>();
	 
	/**
	 * Events waiting for the draining thread; the head is the event being processed, and
	 * handleEvent touches it only under its lock.
	 */
	private static Vector<QuestEvent> questEventQueue = new Vector<QuestEvent>();
	
	/**
	 * Set by removeLastQuestEvent to stop the condition loops for the current event; reset when
	 * the queue advances.
	 */
	public volatile static boolean isEventRemoved = false;
	
	public static int[] clausesFinishedPr = new int[QCQuestBlock.maxClausesNum];

	/**
	 * Resets every slot of clausesFinishedPr to 500; the array has one slot per possible clause.
	 */
	public static void initClausesPr() {
		for (int i=0; i<QCQuestBlock.maxClausesNum; i++) {
			clausesFinishedPr[i] = 500;
		}
	}

	/**
	 * Maps lower-case action names in the quest list to ids 1 to 46; reloadQuestsFromFile clears
	 * and refills it before parsing.
	 */
	public static void initFunctionList() {
			allFunctions.put("none", 1);
			allFunctions.put("settutorialfinished", 2);
			allFunctions.put("moveviewporttoobjectbyname", 3);
			allFunctions.put("moveviewporttolocation", 4);
			allFunctions.put("moveviewporttotile", 5);
			allFunctions.put("moveworldviewporttorandomcity", 6);
			allFunctions.put("moveworldviewporttorandomtile", 7);
			allFunctions.put("opensingledialogwindow", 8);
			allFunctions.put("addarrowtoobjectbyname", 9);
			allFunctions.put("addarrowtolocation", 10);
			allFunctions.put("addarrowtotile", 11);
			allFunctions.put("addarrowtocurrenttile", 12);
			allFunctions.put("addarrowtocurrentworldtile", 13);
			allFunctions.put("addarrowtouiobjectbysid", 14);
			allFunctions.put("deletearrowfromobjectbyname", 15);
			allFunctions.put("deletearrowfromlocation", 16);
			allFunctions.put("deletearrowfromtile", 17);
			allFunctions.put("deletearrowfromcurrenttile", 18);
			allFunctions.put("deleteallobjectarrows", 19);
			allFunctions.put("deletealllocationarrows", 20);
			allFunctions.put("deletealltilearrows", 21);
			allFunctions.put("deletearrowfromcurrentworldtile", 22);
			allFunctions.put("deleteallworldtilearrows", 23);			
			allFunctions.put("openwindowbyname", 24);
			allFunctions.put("closewindowbyname", 25);
			allFunctions.put("addmailmessagetocurrentuser", 26);
			allFunctions.put("takeserverquestaward", 27);
			allFunctions.put("setcurrentobjectinslider", 28);
			allFunctions.put("blockmapobjectbyname", 29);
			allFunctions.put("blockcontrolbysid", 30);
			allFunctions.put("blockallmapobjects", 31);
			allFunctions.put("blockallcontrols", 32);
			allFunctions.put("blockcurrentworldtile", 33);
			allFunctions.put("blockoutcitytile", 34);
			allFunctions.put("blockallworldtiles", 35);
			allFunctions.put("unblockmapobjectbyname", 36);
			allFunctions.put("unblockcontrolbysid", 37);
			allFunctions.put("unblockallmapobjects", 38);
			allFunctions.put("unblockallcontrols", 39);
			allFunctions.put("unblockcurrentworldtile", 40);
			allFunctions.put("unblockourcitytile", 41);
			allFunctions.put("unblockallworldtiles", 42);
			allFunctions.put("setscalecoeff", 43);
			allFunctions.put("deletearrowfromuiobjectbysid", 44);
			allFunctions.put("deleteallarrowsfromuiobjects", 45);
			allFunctions.put("getserverquestawardstatus", 46);
	}	

	/**
	 * Returns accomplishment value of a condition of a quest.
	 * @param questConditionHash	Integer value of hash of questing that attached to the condition
	 * @return accomplishment value of a condition
	 */
	public static boolean getQuestConditionAccomplishment(Integer questConditionHash) {
		// An unknown hash reads as not accomplished.
		boolean accomplishment = false;
		if (questConditionBlocks.containsKey(questConditionHash)) {
			QCConditionBlock cb = questConditionBlocks.get(questConditionHash);
			accomplishment = cb.isAccomplishment();				
		}
		return accomplishment;
	}
	
	public static QuestEvent getFirstQuestEvent(){
		// Returns null not only when the queue is empty but also while a removal is pending.
		if (!(questEventQueue.size() > 0) || isEventRemoved) {
			return null;
		}
		return questEventQueue.firstElement();
	}

	public static QuestEvent getFirstQuestEventWithRemove(){
		QuestEvent event = null;
		// The head is the event just processed: with another one waiting, drop the head and return
		// the next.
		if (questEventQueue.size() > 1) {
			questEventQueue.remove(0);
			isEventRemoved = false;
			event = questEventQueue.firstElement();
		}
		else {
			// Otherwise the queue ends up empty and the null return ends the draining loop, so the
			// next handleEvent call starts a new one.
			if (!questEventQueue.isEmpty()) {
				questEventQueue.clear();
			}
			isEventRemoved = false;
		}
		return event;
	}

	public static int getIntHash(String st) {
		return st.hashCode();
	}

	public static Integer getQuestConditionHash(String questName, String conditionName) {
		// The fixed separator keeps apart pairs that would join to the same text, e.g. ("ab","c")
		// and ("a","bc"); being a String hashCode, different pairs can still collide.
		return getIntHash(questName + "MaxMega4yvak" + conditionName);
	}

	public static void handleEvent(QuestEvent qe) {
		// While tutorialFinish is 1 the event is neither logged nor queued.
		if (GameState.tutorialFinish != 1) {

			CommonHelper.logQE("  Handle EVENT >> [" + EventType.getEventNameById(qe.getEventType()) + "; "
																									+ EventType.getSubEventNameById(qe.getEventType(), qe.getEventSubType()) + "; "
																									+ "P2=" + qe.param2 + "; P3=" + qe.param3 + "; "
																									+ "P4=" + (qe.param4 == null ? "null" : ("class \"" + qe.param4.getClass().getSimpleName() + "\"") + (qe.param4.getClass().equals(String.class) ? ((String)qe.param4) : ""))  + "; "
																									+ "P5=" + qe.param5 + "; P6=" + qe.param6 + "]");

			int questEventHash;
			QuestEvent lQEValue;

			synchronized (questEventQueue) {
				// The queue size shows whether another call is already draining: with size 1 this
				// call becomes the drainer, otherwise it returns and the drainer reaches the event
				// when it advances.
				questEventQueue.add(qe);
				if (questEventQueue.size() > 1) {
					return; // another event is being handled; this one waits in the queue
				}
				// handlingInProcess is raised once for the whole drain, not once per event.
				handlingInProcess++;
				lQEValue = getFirstQuestEvent();
				isEventRemoved = false;
			}
			
			do {
	
				//========================================================
				//  Search only by event that has been raised
				//========================================================
				questEventHash = lQEValue.getEventSubEvent();
				
				CommonHelper.logQE("  Parse EVENT START >> [" + EventType.getEventNameById(lQEValue.getEventType()) + "; "
																		 + EventType.getSubEventNameById(lQEValue.getEventType(), lQEValue.getEventSubType()) + "; " 
																		 + "P2=" + lQEValue.param2 + "; P3=" + lQEValue.param3 + "; " 
																		 + "P4=" + (lQEValue.param4 == null ? "null" : ("class \"" + lQEValue.param4.getClass().getSimpleName() + "\""))  + "; "
																		 + "P5=" + lQEValue.param5 + "; P6=" + lQEValue.param6 + "]");
																			
				if (eventsToQuestCondition.containsKey(questEventHash) && (eventsToQuestCondition.get(questEventHash)!=null)) {
					QCConditionBlock qcBlock = null;
					// Iterate a copy so the loop is not affected if the list changes while blocks
					// are checked.
					ArrayList<Integer> questConds = new ArrayList<Integer>(eventsToQuestCondition.get(questEventHash));
					for (Integer questCond : questConds) {
						// A removal request stops the scan for this event.
						if (isEventRemoved) break;
						if (questConditionBlocks.containsKey(questCond)) {
							qcBlock = questConditionBlocks.get(questCond);
							if (qcBlock != null && !qcBlock.isAccomplishment()) {
								// If the block's quest is already accomplished, the condition is
								// marked done and unlinked instead of evaluated.
								if (qcBlock.getQuestBlock().isAccomplishment()) {
									qcBlock.setAccomplishmentFlag(true);
									qcBlock.deleteConditionLink();
									CommonHelper.logQE("  DELETE CONDITION LINK Event Start >> "+qcBlock.getQuestBlock().getName() + " - " + qcBlock.getName());
								} 
								else {
									qcBlock.checkAccomplishment();
								}
							}
						}
					}
				}
	
				//========================================================
				//  Search by event with subEventType = 0  ("Any")
				//========================================================
				if (!isEventRemoved) {
					
					CommonHelper.logQE("  Check EVENT >> [" + EventType.getEventNameById(lQEValue.getEventType()) + "; ; " 
							 + "P2=" + lQEValue.param2 + "; P3=" + lQEValue.param3 + "; " 
							 + "P4=" + (lQEValue.param4 == null ? "null" : ("class \"" + lQEValue.param4.getClass().getSimpleName() + "\""))  + "; "
							 + "P5=" + lQEValue.param5 + "; P6=" + lQEValue.param6 + "]");
					
					// Second pass over conditions listening to any sub-type of this event type,
					// keyed by sub-type 0, e.g. 5000 for type 5.
					questEventHash = QuestEvent.getEventSubEvent(lQEValue.getEventType(), 0);
					if (eventsToQuestCondition.containsKey(questEventHash) && (eventsToQuestCondition.get(questEventHash)!=null)) {
						QCConditionBlock qcBlock = null;
						ArrayList<Integer> questConds = new ArrayList<Integer>(eventsToQuestCondition.get(questEventHash));
						for (Integer questCond : questConds) {
							if (isEventRemoved) break;
							if (questConditionBlocks.containsKey(questCond)) {
								qcBlock = questConditionBlocks.get(questCond);
								if (qcBlock != null && !qcBlock.isAccomplishment()) {
									if (qcBlock.getQuestBlock().isAccomplishment()) {
										qcBlock.setAccomplishmentFlag(true);
										qcBlock.deleteConditionLink();
										CommonHelper.logQE("  DELETE CONDITION LINK Event Start >> "+qcBlock.getQuestBlock().getName() + " - " + qcBlock.getName());
									} 
									else {
										qcBlock.checkAccomplishment();
									}
								}
							}
						}
					}
				}
				CommonHelper.logQE("  Parse EVENT FINISH >> [" + EventType.getEventNameById(lQEValue.getEventType()) + "; "
						 + EventType.getSubEventNameById(lQEValue.getEventType(), lQEValue.getEventSubType()) + "; " 
						 + "P2=" + lQEValue.param2 + "; P3=" + lQEValue.param3 + "; " 
						 + "P4=" + (lQEValue.param4 == null ? "null" : ("class \"" + lQEValue.param4.getClass().getSimpleName() + "\""))  + "; "
						 + "P5=" + lQEValue.param5 + "; P6=" + lQEValue.param6 + "]");			
	
				// Advancing under the lock keeps it atomic with the size check made when adding,
				// so no queued event is left without a drainer.
				synchronized (questEventQueue) {
					lQEValue = getFirstQuestEventWithRemove();
				}
			} while (lQEValue != null );
			
			handlingInProcess--;
		}
	}

	/**
	 * Only sets the flag: the current condition scan stops at its next check, and the next queue
	 * advance clears it.
	 */
	public static void removeLastQuestEvent() {
		isEventRemoved = true;
	}

	/**
	 * Evaluates every condition not yet accomplished through checkAccomplishment(true); unlike the
	 * event and condition handlers, it does not look at tutorialFinish.
	 */
	public static void checkAllAccomplishment() {
		handlingInProcess++;
		
		// Copy the map so the loop is not affected if blocks are added or removed during the
		// checks.
		HashMap<Integer, QCConditionBlock> tempQCB = new HashMap<Integer, QCConditionBlock>(questConditionBlocks);
		
		for (QCConditionBlock checkQCBlock : tempQCB.values()) {
			if (checkQCBlock != null && !checkQCBlock.isAccomplishment()) {
				checkQCBlock.checkAccomplishment(true);
			}
		}
		
		handlingInProcess--;
	}

	public static void handleCondition(String questName, String conditionName) {
		// Hashes the pair the same way the tables are keyed, then delegates.
		int qchash = getQuestConditionHash(questName, conditionName);
		handleCondition(qchash);
	}

	public static void handleCondition(Integer questConditionHash) {
		if (GameState.tutorialFinish != 1) {
			handlingInProcess++;
			
			// Used only for the start and finish log lines.
			QCConditionBlock logBlock = QuestEventHandler.getConditionByHash(questConditionHash);
			CommonHelper.logQE("  Handle Condition Start >> [" + questConditionHash + "; " + (logBlock == null ? "null" : logBlock.getQuestBlock().getName() + "-" + logBlock.getName()) + "]");
			
			if (conditionToQuestCondition.containsKey(questConditionHash) && (conditionToQuestCondition.get(questConditionHash)!=null)) {
				QCConditionBlock qcBlock = null;
				// A copy again, so changes to the dependency list during checks do not affect this
				// loop; already accomplished blocks are skipped.
				ArrayList<Integer> questConds = new ArrayList<Integer>(conditionToQuestCondition.get(questConditionHash));
				for (Integer questCond : questConds) {
					if (questConditionBlocks.containsKey(questCond)) {
						qcBlock = questConditionBlocks.get(questCond);
						if (qcBlock != null && !qcBlock.isAccomplishment()) {
							qcBlock.checkAccomplishment();
						}
					}
				}
			}			
			
			CommonHelper.logQE("  Handle Condition Finish >> [" + questConditionHash + "; " + (logBlock == null ? "null" : logBlock.getQuestBlock().getName() + "-" + logBlock.getName()) + "]");
			
			handlingInProcess--;
		}
	}

	public static void handleQuest(String questName) {
		// A whole quest is addressed through its entry under nullConditionName.
		Integer qchash = QuestEventHandler.getQuestConditionHash(questName, nullConditionName);		
		QuestEventHandler.handleCondition(qchash);
	}

	public static void handleQuest(Integer questConditionHash) {
		QuestEventHandler.handleCondition(questConditionHash);
	}

	public static QCQuestBlock getQuestByName(String questName) {
		QCQuestBlock qb = null;
		Integer qchash = QuestEventHandler.getQuestConditionHash(questName, nullConditionName);
		if (questConditionBlocks.containsKey(qchash)) {
			// The quest block is reached through its quest-level condition entry; null when the
			// quest is unknown.
			qb = questConditionBlocks.get(qchash).getQuestBlock();
		}
		return qb;
	}

	public static QCConditionBlock getConditionByHash(Integer qchash) {
		QCConditionBlock cb = null;
		if (questConditionBlocks.containsKey(qchash)) {
			cb = questConditionBlocks.get(qchash);
		}
		return cb;
	}

	public static QCConditionBlock getConditionByName(String questName, String conditionName) {
		QCConditionBlock cb = null;
		Integer qchash = getQuestConditionHash(questName, conditionName);
		if (questConditionBlocks.containsKey(qchash)) {
			cb = questConditionBlocks.get(qchash);
		}
		return cb;
	}

	/**
	 * Marks each quest with a non-zero server id that appears in the current user's quests as
	 * accomplished, without running its actions.
	 */
	public static void updateQuestsStates() {
		for (QCQuestBlock qb : questById.values()) {
			if (qb.getServerQuestId() != 0 && GameState.currentUser.quests.containsKey(qb.getServerQuestId())) {
				qb.setAccomplishmentWithoutAction();
			}
		}		
	}

	@SuppressLint("UseSparseArrays")
    public static void reloadQuestsFromFile(FileInputStream fis) {
		// Fresh maps are assigned rather than cleared, so anyone still holding the old maps keeps
		// their previous contents.
		eventsToQuestCondition = new HashMap<Integer, ArrayList<Integer>>();		
		conditionToQuestCondition = new HashMap<Integer, ArrayList<Integer>>();
		questConditionBlocks = new HashMap<Integer, QCConditionBlock>();
		allFunctions.clear();
		initFunctionList();
		// Order matters: tables and function ids are reset before parsing, server quest states are
		// applied after it, and only then is every condition evaluated.
		QCQuestsParser.parseFile(fis);
		updateQuestsStates();
		checkAllAccomplishment();
	}
}
