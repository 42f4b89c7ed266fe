/*
 * Holds one named condition block of a quest: a need and a sub-need test, the functions to run for
 * each, an end flag, an optional delay and a clause counter to advance. Setters fill the block
 * while it is parsed. finishCreating then computes its hash and registers it in
 * QuestEventHandler's static maps, which link needed events and conditions to block hashes and
 * each hash to its block. At runtime checkAccomplishment tests the need first; when it holds, the
 * block is accomplished at once or after a queued delay, running its do functions, unlinking
 * itself, advancing its clause and possibly closing the quest. Otherwise a true sub-need runs the
 * sub-do functions and advances the clause without marking the block accomplished, so it can fire
 * again.
 */
package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonHelper;

import java.util.ArrayList;

public class QCConditionBlock
{
	/**
	 * Stays null until finishCreating, and both unlink methods and handleCondition rely on it.
	 */
	private Integer qchash = null;
	private String nameBlock = "";
	private QCNeed needBlock = null;
	private QCNeed subNeedBlock = null;
	private ArrayList<QCFunction> doBlock = new ArrayList<QCFunction>();
	private ArrayList<QCFunction> subDoBlock = new ArrayList<QCFunction>();
	private boolean endFlagBlock = false;
	/**
	 * A value above 0 defers accomplishment through a queued DelayedAccomplishConditionEvent.
	 */
	private int timeoutBlock = 0;
	private boolean accomplishment = false;		// true - accomplishmented event
	/**
	 * Set once the delayed event has been queued, and checkAccomplishment returns early while it
	 * is set.
	 */
	private boolean delayedAccomplishment = false;
	/**
	 * A 1-based index into the quest's clausesFinished array. A value of 0, or an index past the
	 * end of the array, leaves the counters untouched.
	 */
	private int addClauseNum = 0;
	private QCQuestBlock questBlock = null;

	/**
	 * Leaves the name empty, both needs null and both function lists empty. The constructor that
	 * takes only a quest block uses it.
	 */
	private QCConditionBlock()
	{
		this.accomplishment = false;
		this.delayedAccomplishment = false;
		this.addClauseNum = 0;
	}

	public QCConditionBlock(String name, int timeout, boolean endFlag, int clause, QCQuestBlock questBlock)
	{
		this.questBlock = questBlock;
		this.nameBlock = name;
		this.endFlagBlock = endFlag;
		this.timeoutBlock = timeout;
		this.addClauseNum = clause;
		this.needBlock = null;
		this.subNeedBlock = null;
		this.doBlock = new ArrayList<QCFunction>();
		this.subDoBlock = new ArrayList<QCFunction>();
		this.accomplishment = false;
		this.delayedAccomplishment = false;
	}

	public QCConditionBlock(QCQuestBlock questBlock)
	{
		this();
		this.questBlock = questBlock;
	}

	public QCQuestBlock getQuestBlock()
	{
		return this.questBlock;
	}

	//
	// Creating block methods
	//
	public void setName(String s)
	{
		nameBlock = s;
	}

	public String getName()
	{
		return nameBlock;
	}

	public void setNeedBlock(QCNeed need)
	{
		this.needBlock = need;
	}

	/**
	 * Parses with this block as context, and must run before finishCreating so its needed events
	 * get registered.
	 */
	public void setNeedBlock(String s)
	{
		this.setNeedBlock(QCNeed.parseNeed(this, s));
	}

	public void setSubNeedBlock(QCNeed need)
	{
		this.subNeedBlock = need;
	}

	public void setSubNeedBlock(String s)
	{
		this.setSubNeedBlock(QCNeed.parseNeed(this, s));
	}

	public void addFunction(QCFunction func)
	{
		doBlock.add(func);
	}

	public void addFunctions(String s)
	{
		// "f1&f2" appends two functions in order. String.split drops trailing empty pieces, so
		// "f1&" yields only one.
		String[] funcs = s.split("&");
		for (String func : funcs)
		{
			this.addFunction(QCFunction.parseString(func, this.questBlock));
		}
	}

	public void addSubFunction(QCFunction func)
	{
		subDoBlock.add(func);
	}

	public void addSubFunctions(String s)
	{
		String[] funcs = s.split("&");
		for (String func : funcs)
		{
			this.addSubFunction(QCFunction.parseString(func, this.questBlock));
		}
	}

	public void setEndFlag(boolean b)
	{
		endFlagBlock = b;
	}

	public void setEndFlag(String s)
	{
		// Any text other than "true", in any letter case, gives false.
		this.setEndFlag(s.equalsIgnoreCase("true"));
	}

	public void setTimeOut(int t)
	{
		// A negative value is ignored and the previous timeout is kept.
		if (t >= 0)
			timeoutBlock = t;
	}

	public void setTimeOut(String s)
	{
		// Throws NumberFormatException for text that is not an integer.
		this.setTimeOut(Integer.parseInt(s));
	}

	//
	// Runtime methods
	//
	public boolean isAccomplishment()
	{
		return accomplishment;
	}

	public void setAccomplishmentFlag(boolean flag)
	{
		accomplishment = flag;
	}

	public void checkAccomplishment()
	{
		checkAccomplishment(false);
	}

	public void checkAccomplishment(boolean ignoreAdventureNum)
	{
		// Skipping here while a delay is pending stops a still-true need from queueing a second
		// delayed accomplishment.
		if (delayedAccomplishment)
			return;
		// Only a result of exactly 1 counts, and the need is checked before the sub-need.
		if (needBlock != null && needBlock.isTrueOrFalse() == 1)
		{
			CommonHelper.logQE("    CONDITION NEED=TRUE >> " + questBlock.getName() + " - " + this.nameBlock);
			// "Прохождение" события, чтобы сдвинуть список
			if (needBlock.getNeededEvents().size() > 0)
			{
				// The head event is handed to every do function before removeLastQuestEvent
				// shrinks the queue, so those functions still hold it afterwards.
				QuestEvent qe = QuestEventHandler.getFirstQuestEvent();
				if (qe != null)
				{
					for (QCFunction qcfunc : doBlock)
						qcfunc.setQuestEvent(qe);
					QuestEventHandler.removeLastQuestEvent();
					CommonHelper.logQE("    CONDITION set eventRemoveFlag=true >> " + questBlock.getName() + " - " + this.nameBlock + "[" + EventType.getEventNameById(qe.getEventType()) + "; " + EventType.getSubEventNameById(qe.getEventType(), qe.getEventSubType()) + "; P2=" + qe.param2 + "; P3=" + qe.param3 + "; P4=" + (qe.param4 == null ? "null" : ("class \"" + qe.param4.getClass().getSimpleName() + "\"")) + "; P5=" + qe.param5 + "; P6=" + qe.param6 + "]");
				}
			}
			this.setAccomplishment();
		}
		else if (subNeedBlock != null && subNeedBlock.isTrueOrFalse() == 1)
		{
			CommonHelper.logQE("    CONDITION SUBNEED=TRUE >> " + questBlock.getName() + " - " + this.nameBlock);
			CommonHelper.logQE("    CONDITION start SUBDO >> " + questBlock.getName() + " - " + this.nameBlock);
			// "Прохождение" события, чтобы сдвинуть список
			if (subNeedBlock.getNeededEvents().size() > 0)
			{
				QuestEvent qe = QuestEventHandler.getFirstQuestEvent();
				if (qe != null)
				{
					for (QCFunction qcfunc : subDoBlock)
						qcfunc.setQuestEvent(qe);
					QuestEventHandler.removeLastQuestEvent();
					CommonHelper.logQE("    CONDITION set eventRemoveFlag=true >> " + questBlock.getName() + " - " + this.nameBlock + "[" + EventType.getEventNameById(qe.getEventType()) + "; " + EventType.getSubEventNameById(qe.getEventType(), qe.getEventSubType()) + "; P2=" + qe.param2 + "; P3=" + qe.param3 + "; P4=" + (qe.param4 == null ? "null" : ("class \"" + qe.param4.getClass().getSimpleName() + "\"")) + "; P5=" + qe.param5 + "; P6=" + qe.param6 + "]");
				}
			}
			if (this.subDoBlock != null)
				for (QCFunction func : this.subDoBlock)
					func.useFunction();
			// clauses progress
			if (addClauseNum > 0)
			{
				// With addClauseNum 2 and counters {3,0,1}, the result is {3,1,1}.
				int[] clf = questBlock.getClausesFinished();
				if (addClauseNum <= clf.length)
				{
					clf[addClauseNum - 1]++;
					questBlock.setClausesFinished(clf);
				}
			}
			CommonHelper.logQE("    CONDITION end SUBDO >> " + questBlock.getName() + " - " + this.nameBlock);
			// Notifies blocks that depend on this one, while the accomplishment flag stays false.
			QuestEventHandler.handleCondition(this.qchash);
		}
	}
	
	public void setAccomplishmented()
	{
		// The order is: flag the block, run do functions, queue unlinking, advance the clause,
		// start the quest, notify dependents and finally close the quest.
		CommonHelper.logQE("    CONDITION set accomplishment = true >> " + questBlock.getName() + " - " + this.nameBlock);
		this.accomplishment = true;
		// Do actions
		CommonHelper.logQE("    CONDITION start DO >> " + questBlock.getName() + " - " + this.nameBlock);			
		if (doBlock != null)
			for (QCFunction func : doBlock)
				func.useFunction();
		CommonHelper.logQE("    CONDITION end DO >> " + questBlock.getName() + " - " + this.nameBlock);
		// Close condition block (remove needed event list)
		deleteConditionLink();
		// clauses progress
		if (addClauseNum > 0)
		{
			CommonHelper.logQE("  CLAUSE progress >> " + questBlock.getName() + " - " + addClauseNum);
			int[] clf = questBlock.getClausesFinished();
			if (addClauseNum <= clf.length)
			{
				int i = clf[addClauseNum - 1];
				clf[addClauseNum - 1]++;
				questBlock.setClausesFinished(clf);
			}
		}
		// The first accomplished block moves the quest from state 0 to 1, which is logged as the
		// quest start.
		if (questBlock.questState == 0)
		{
			questBlock.questState = 1;
			CommonHelper.logQE("QUEST START >> " + questBlock.getName() + " - " + this.nameBlock);
			if (questBlock.getMaxTime() > 0)
				CommonHelper.logQE("QUEST finished by time event create >> " + questBlock.getName());
		}
		QuestEventHandler.handleCondition(this.qchash);
		// Close the quest
		if (endFlagBlock)
		{
			// Runs only after dependents have been notified through handleCondition.
			this.questBlock.setAccomplishmented();
		}
	}

	public void setAccomplishment()
	{
		// A positive timeout queues a delayed event that carries this block, and a zero timeout
		// accomplishes at once.
		if (timeoutBlock > 0)
		{
			// Accomplishment is performed later by a queued delayed event
			delayedAccomplishment = true;
			CommonHelper.logQE("    CONDITION start delayedAccomplishment >> " + questBlock.getName() + " - " + this.nameBlock);
			DelayedAccomplishConditionEvent dace = new DelayedAccomplishConditionEvent(timeoutBlock, this);
			EventQueue.instance().addEvent(dace);
		}
		else
		{
			setAccomplishmented();
		}
	}

	/**
	 * Restores the block's state without running functions or notifying dependents. Passing false
	 * only clears the flag, without unlinking.
	 */
	public void setAccomplishmentWithouthActions(boolean accomplishment)
	{
		if (accomplishment)
		{
			CommonHelper.logQE("    CONDITION setAccomplishmentWithouthActions >> " + questBlock.getName() + " - " + this.nameBlock);
			if (getQuestBlock().questState == 0)
				getQuestBlock().questState = 1;
			// Close condition block (remove needed event list)
			deleteConditionLinkImmediately();
			// Close the quest
			if (getName().equals("-:_:_:-"))
			{
				// The block with the reserved quest-closing name sets the quest to state 2,
				// finishes all clauses and flags every block of the quest as accomplished.
				getQuestBlock().questState = 2;
				getQuestBlock().setAllClausesFinished();
				if (getQuestBlock().getConditions() != null)
					for (QCConditionBlock cb : getQuestBlock().getConditions())
					{
						cb.setAccomplishmentFlag(true);
					}
			}
		}
		this.accomplishment = accomplishment;
	}

	public void deleteConditionLink()
	{
		// Removal is queued as an event rather than done at once, and it is skipped when neither
		// need exists.
		if (needBlock != null || subNeedBlock != null)
			EventQueue.instance().addEvent(new DeletingConditionLink(qchash, needBlock, subNeedBlock));
	}

	public void deleteConditionLinkImmediately()
	{
		if (needBlock != null)
		{
			if (needBlock.getNeededEvents() != null)
				for (Integer evsubhash : needBlock.getNeededEvents())
				{
					// Because qchash is an Integer, remove(qchash) resolves to
					// ArrayList.remove(Object) and removes that value, not the element at an
					// index.
					if (QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash))
						if (QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(qchash))
							QuestEventHandler.eventsToQuestCondition.get(evsubhash).remove(qchash);
				}
			if (needBlock.getNeededConditions() != null)
				for (Integer condhash : needBlock.getNeededConditions())
				{
					if (QuestEventHandler.conditionToQuestCondition.containsKey(condhash))
						if (QuestEventHandler.conditionToQuestCondition.get(condhash).contains(qchash))
							QuestEventHandler.conditionToQuestCondition.get(condhash).remove(qchash);
				}
		}
		if (subNeedBlock != null)
		{
			if (subNeedBlock.getNeededEvents() != null)
				for (Integer evsubhash : subNeedBlock.getNeededEvents())
				{
					if (QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash))
						if (QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(qchash))
							QuestEventHandler.eventsToQuestCondition.get(evsubhash).remove(qchash);
				}
			if (subNeedBlock.getNeededConditions() != null)
				for (Integer condhash : subNeedBlock.getNeededConditions())
				{
					if (QuestEventHandler.conditionToQuestCondition.containsKey(condhash))
						if (QuestEventHandler.conditionToQuestCondition.get(condhash).contains(qchash))
							QuestEventHandler.conditionToQuestCondition.get(condhash).remove(qchash);
				}
		}
	}
	
	public void finishCreating()
	{
		// The hash comes from the quest and block names, so call this after the name, need and
		// sub-need are set. Later changes to those are not registered.
		qchash = QuestEventHandler.getQuestConditionHash(questBlock.getName(), nameBlock);
		if (needBlock != null)
		{
			for (Integer evsubhash : needBlock.getNeededEvents())
			{
				// Creates the list for an event on first use and adds each hash to it once.
				if (QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash))
				{
					if (!QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(this.qchash))
						QuestEventHandler.eventsToQuestCondition.get(evsubhash).add(this.qchash);
				}
				else
				{
					QuestEventHandler.eventsToQuestCondition.put(evsubhash, new ArrayList<Integer>());
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).add(this.qchash);
				}
			}
			for (Integer condhash : needBlock.getNeededConditions())
			{
				if (QuestEventHandler.conditionToQuestCondition.containsKey(condhash))
				{
					if (!QuestEventHandler.conditionToQuestCondition.get(condhash).contains(this.qchash))
						QuestEventHandler.conditionToQuestCondition.get(condhash).add(this.qchash);
				}
				else
				{
					QuestEventHandler.conditionToQuestCondition.put(condhash, new ArrayList<Integer>());
					QuestEventHandler.conditionToQuestCondition.get(condhash).add(this.qchash);
				}
			}
		}
		if (subNeedBlock != null)
		{
			for (Integer evsubhash : subNeedBlock.getNeededEvents())
			{
				if (QuestEventHandler.eventsToQuestCondition.containsKey(evsubhash))
				{
					if (!QuestEventHandler.eventsToQuestCondition.get(evsubhash).contains(this.qchash))
						QuestEventHandler.eventsToQuestCondition.get(evsubhash).add(this.qchash);
				}
				else
				{
					QuestEventHandler.eventsToQuestCondition.put(evsubhash, new ArrayList<Integer>());
					QuestEventHandler.eventsToQuestCondition.get(evsubhash).add(this.qchash);
				}
			}
			for (Integer condhash : subNeedBlock.getNeededConditions())
			{
				if (QuestEventHandler.conditionToQuestCondition.containsKey(condhash))
				{
					if (!QuestEventHandler.conditionToQuestCondition.get(condhash).contains(this.qchash))
						QuestEventHandler.conditionToQuestCondition.get(condhash).add(this.qchash);
				}
				else
				{
					QuestEventHandler.conditionToQuestCondition.put(condhash, new ArrayList<Integer>());
					QuestEventHandler.conditionToQuestCondition.get(condhash).add(this.qchash);
				}
			}
		}
		// Replaces any earlier block registered under the same hash.
		QuestEventHandler.questConditionBlocks.put(this.qchash, this);
	}

	public int getAddClauseNum()
	{
		return addClauseNum;
	}

	public void setAddClauseNum(int addClauseNum)
	{
		this.addClauseNum = addClauseNum;
	}

	public ArrayList<QCFunction> getDoBlock()
	{
		return doBlock;
	}

	public void setDoBlock(ArrayList<QCFunction> doBlock)
	{
		this.doBlock = doBlock;
	}

	public ArrayList<QCFunction> getSubDoBlock()
	{
		return subDoBlock;
	}

	public void setSubDoBlock(ArrayList<QCFunction> subDoBlock)
	{
		this.subDoBlock = subDoBlock;
	}

	public QCNeed getNeedBlock()
	{
		return needBlock;
	}

	public QCNeed getSubNeedBlock()
	{
		return subNeedBlock;
	}

	/**
	 * @return the qchash
	 */
	public Integer getQchash()
	{
		return qchash;
	}
}
