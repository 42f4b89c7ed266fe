package com.solvadex.feodals2.event;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.DatabaseQuestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A quest read from the quest file: display texts, up to maxClausesNum clauses and maxAwardsNum
 * awards stored by zero-based index, named integer variables, and a hidden condition block named
 * "-:_:_:-" whose accomplishment finishes the quest.
 */
public class QCQuestBlock
{
	//approve pattern for checking quest name (SQ_<server quest id>)
	private static Pattern namePattern = Pattern.compile("^(?i)[\\s]*SQ_([\\d]+)[\\s]*$");
	
	/**
	 * The clause and award arrays are sized from these at construction, and the index checks below
	 * read them again. Changing them once quests exist leaves the older arrays at the old size.
	 */
	public static int maxClausesNum = 3;
	public static int maxAwardsNum = 3;
	
	private int serverQuestId;
	public int getServerQuestId()
	{
		return this.serverQuestId;
	}

	
	//hidden condition block of the quest, its accomplishment marks the quest as finished
	private QCConditionBlock hiddenConditionblock;
	//list of condition blocks
	private ArrayList<QCConditionBlock> conditions;
	
	//maximum time for accomplish
	private int maxTime;
	//name(ID) of quest
	private String name;
	
	//main quest params
	private String questgiverImage;
	private String questIconImage;
	private String title;
	private String description;
	private String finalDescription;
	
	//clauses of quest
	private String[] clauses;
	private int[] clausesNeed;
	private int[] clausesFinished;
	private QCFind[] clausesFind;
	//cost of each clause
	private float clausesCost[];
	
	//awards of quest
	private String[] awardsText;
	private String[] awardsIcons;
	
	//list of variables
	private HashMap<String, AtomicInteger> variables;
	
	
	//quest running states:
	// 0 -- is not running(not accomplisment)
	// 1 -- is running(not accomplisment)
	// 2 -- is setaccomlishmented
	public int questState = 0;
	
	/**
	 * Defaults: images "none.png", each clause needs 1 and costs 10.0, nothing finished. The
	 * hidden block stays null until setName or finishCreatingWithHCB runs.
	 */
	public QCQuestBlock()
	{
		this.hiddenConditionblock = null;
		
		this.conditions = new ArrayList<QCConditionBlock>();
		
		this.maxTime = 0;
		this.name = "";
		this.questgiverImage = "none.png";
		this.questIconImage = "none.png";
		this.title = null;
		this.description = null;
		this.finalDescription = null;
		
		
		this.clauses = new String[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clauses[i] = null;
		
		this.clausesNeed = new int[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesNeed[i] = 1;
		
		
		this.clausesFinished = new int[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesFinished[i] = 0;
		
		this.clausesFind = new QCFind[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesFind[i] = null;
		
		this.clausesCost = new float[QCQuestBlock.maxClausesNum];
		for(int i=0; i< QCQuestBlock.maxClausesNum; i++)
			this.clausesCost[i] = 10.0f;
		
		
		this.awardsText = new String[QCQuestBlock.maxAwardsNum];
		for(int i=0; i<QCQuestBlock.maxAwardsNum; i++)
			this.awardsText[i] = null;
		
		this.awardsIcons = new String[QCQuestBlock.maxAwardsNum];
		for(int i=0; i<QCQuestBlock.maxAwardsNum; i++)
			this.awardsIcons[i] = null;
		
		this.variables = new HashMap<String, AtomicInteger>();
		
		this.serverQuestId = 0;
	}
	
	
	/**
	 * Leaves both the hidden condition block and the condition list null. setName must run before
	 * finishCreating, and addConditionBlock creates the list on first use.
	 */
	public QCQuestBlock(String name, int maxTime, String questgiverImage, String questIconImage, String title, String description, String finalDescription)
	{
		this.name = name;
		this.maxTime = maxTime;
		this.questgiverImage = questgiverImage;
		this.questIconImage = questIconImage;
		this.title = title;
		this.description = description;
		this.finalDescription = finalDescription;
		
		this.clauses = new String[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clauses[i] = null;
		
		this.clausesNeed = new int[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesNeed[i] = 1;
		
		this.clausesFinished = new int[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesFinished[i] = 0;
		
		this.clausesFind = new QCFind[QCQuestBlock.maxClausesNum];
		for(int i=0; i<QCQuestBlock.maxClausesNum; i++)
			this.clausesFind[i] = null;
		
		this.clausesCost = new float[QCQuestBlock.maxClausesNum];
		for(int i=0; i< QCQuestBlock.maxClausesNum; i++)
			this.clausesCost[i] = 10.0f;
		
		this.awardsText = new String[QCQuestBlock.maxAwardsNum];
		for(int i=0; i<QCQuestBlock.maxAwardsNum; i++)
			this.awardsText[i] = null;
		
		this.awardsIcons = new String[QCQuestBlock.maxAwardsNum];
		for(int i=0; i<QCQuestBlock.maxAwardsNum; i++)
			this.awardsIcons[i] = null;
		
		this.variables = new HashMap<String, AtomicInteger>();
		
		// Names like "SQ_42" or " sq_7 " give server quest ids 42 and 7, and any other name gives
		// 0. A digit run beyond int range makes parseInt throw NumberFormatException.
		Matcher m1 = QCQuestBlock.namePattern.matcher(name);
		if ( m1.matches() )
		{
			this.serverQuestId = Integer.parseInt(m1.group(1));
		}
		else
		{
			this.serverQuestId = 0;
		}
	}
	
	
	/**
	 * The map reference itself is stored, so later changes the caller makes to it show up here.
	 */
	public void setVariables(HashMap<String, AtomicInteger> variables)
	{
		this.variables = variables;
	}
	
	/**
	 * Puts a new AtomicInteger in place, so a reference taken earlier from getVariable keeps the
	 * old value.
	 */
	public void setVariable(String variableName, int value)
	{
		this.variables.put(variableName, new AtomicInteger(value));
	}
	
	/**
	 * An existing variable is reset to 0 with a new instance, with the same effect on older
	 * references.
	 */
	public void addVariable(String variableName)
	{
		this.variables.put(variableName, new AtomicInteger(0));
	}
	
	/**
	 * A missing variable reads as 0 here but as null from getVariable.
	 */
	public int getVariableValue(String variableName)
	{
		return this.variables.containsKey(variableName) ? this.variables.get(variableName).get() : 0;
	}
	
	public AtomicInteger getVariable(String variableName)
	{
		return this.variables.containsKey(variableName) ? this.variables.get(variableName) : null;
	}
	
	public HashMap<String, AtomicInteger> getVariables()
	{
		return this.variables;
	}
	
	/**
	 * A missing variable is created at 0 before adding, so variableAdd("x", 5) on an empty map
	 * leaves x at 5.
	 */
	public void variableAdd(String variableName, int valueToAdd)
	{
		AtomicInteger variable;
		
		if(this.variables.containsKey(variableName))
		{
			variable = this.variables.get(variableName);
		}
		else
		{
			variable = new AtomicInteger(0);
			this.variables.put(variableName, variable);
		}
		
		variable.addAndGet(valueToAdd);
	}
	
	/**
	 * Adds the current value of the second variable to the first, creating either at 0 if missing.
	 * With a=3 and b=4 this leaves a=7 and b=4. Naming the same variable twice doubles it.
	 */
	public void variableAdd(String variableName, String secondVariableName)
	{
		AtomicInteger variable;
		if (this.variables.containsKey(variableName))
		{
			variable = this.variables.get(variableName);
		}
		else
		{
			variable = new AtomicInteger(0);
			this.variables.put(variableName, variable);
		}
		
		AtomicInteger secondVariable;
		if(this.variables.containsKey(secondVariableName))
		{
			secondVariable = this.variables.get(secondVariableName);
		}
		else
		{
			secondVariable = new AtomicInteger(0);
			this.variables.put(secondVariableName, secondVariable);
		}
		
		variable.addAndGet(secondVariable.get());
	}
	
	//get name(ID) of quest
	public String getName()
	{
		return this.name;
	}
	//set name(ID) of quest
	public void setName(String name)
	{
		// Besides the name, this derives serverQuestId and puts a fresh hidden block named
		// "-:_:_:-" in place of any previous one.
		this.name = name;
		
		Matcher m1 = QCQuestBlock.namePattern.matcher(name);
		if ( m1.matches() )
		{
			this.serverQuestId = Integer.parseInt(m1.group(1));
		}
		else
		{
			this.serverQuestId = 0;
		}
		
		this.hiddenConditionblock = new QCConditionBlock(this);
		this.hiddenConditionblock.setName("-:_:_:-");
	}
	
	//add condition block to list
	public void addConditionBlock(QCConditionBlock condBlock)
	{
		if ( this.conditions == null )
		{
			this.conditions = new ArrayList<QCConditionBlock>();
		}
		
		this.conditions.add(condBlock);
	}
	
	//get time for accomplish
	public int getMaxTime()
	{
		return this.maxTime;
	}
	//set time for accomplish
	public void setMaxTime(int maxTime)
	{
		// Negative values are ignored and the previous time is kept.
		if ( maxTime >= 0 )
		{
			this.maxTime = maxTime;
		}
	}
	public void setMaxTime(String maxTime)
	{
		// Text that is not an int throws NumberFormatException.
		this.setMaxTime(Integer.parseInt(maxTime));
	}
	
	
	//get title of quest
	public String getTitle()
	{
		return this.title;
	}
	//set title of quest
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	//get questgiver image
	public String getQuestgiverImage()
	{
		return this.questgiverImage;
	}
	//set questgiver image
	public void setQuestgiverImage(String questgiverImage)
	{
		this.questgiverImage = questgiverImage;
	}
	
	//get questIcon image
	public String getQuestIconImage()
	{
		return this.questIconImage;
	}
	//set questIcon image
	public void setQuestIconImage(String questIconImage)
	{
		this.questIconImage = questIconImage;
	}
	
	//get description of quest
	public String getDescription()
	{
		return this.description;
	}
	//set description of quest
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	//get descriptionFinal of quest
	public String getFinalDescription()
	{
		return this.finalDescription;
	}
	//set descriptionFinal of quest
	public void setFinalDescription(String description)
	{
		this.finalDescription = description;
	}
	
	//get all clauses
	public String[] getClauses()
	{
		return this.clauses;
	}
	//set all clauses
	public void setClauses(String[] clauses)
	{
		this.clauses = clauses;
	}
	
	//get all condition blocks
	public ArrayList<QCConditionBlock> getConditions()
	{
		return this.conditions;
	}

	//get all awards text
	public String[] getAwardsText()
	{
		return this.awardsText;
	}
	public void setAwardsText(String[] awardsText)
	{
		this.awardsText = awardsText;
	}
	
	//get all awards icons
	public String[] getAwardsIcons()
	{
		return this.awardsIcons;
	}
	public void setAwardsIcons(String[] awardsIcons)
	{
		this.awardsIcons = awardsIcons;
	}
	
	//get clausesNeed
	public int[] getClausesNeed()
	{
		return clausesNeed;
	}

	//set clausesNeed
	public void setClausesNeed(int[] clausesNeed)
	{
		this.clausesNeed = clausesNeed;
	}
	
	//get number of clauseneed
	public int getClauseNeed(int numClause)
	{
		// Out-of-range indices read as 0 rather than throwing.
		return (numClause>=0 && numClause<QCQuestBlock.maxClausesNum ? this.clausesNeed[numClause] : 0);
	}
	
	//get clausesFinished
	public int[] getClausesFinished()
	{
		return clausesFinished;
	}
	/**
	 * Unlike getClauseNeed, this has no range check and throws for a bad index.
	 */
	public int getClausesFinished(int clauseNum)
	{
		return this.clausesFinished[clauseNum];
	}

	
	//set clausesFinished
	public void setClausesFinished(int[] clausesFinished)
	{
		this.clausesFinished = clausesFinished;
	}
	
	//set finished count of one clause
	public void setClauseFinished(int numClause, int clauseFinished)
	{
		// Out-of-range indices are ignored.
		if ( numClause>=0 && numClause<QCQuestBlock.maxClausesNum )
		{
			this.clausesFinished[numClause] = clauseFinished;
		}
	}
	
	//set count of all clause equal to client predisposition
	public void setAllClausesFinished()
	{
		// The quest now holds the same array as QuestEventHandler.clausesFinishedPr, so later
		// per-clause writes change that shared array too.
		this.clausesFinished = QuestEventHandler.clausesFinishedPr;
	}

	//get clauses cost
	public float[] getClausesCost()
	{
		return this.clausesCost;
	}
	
	//set clauses cost
	public void setClausesCost(float[] clausesCost)
	{
		this.clausesCost = clausesCost;
	}
	
	//set clause cost
	public void setClauseCost(int numClause, float clauseCost)
	{
		if ( numClause>=0 && numClause<QCQuestBlock.maxClausesNum )
		{
			this.clausesCost[numClause] = clauseCost;
		}
	}
	
	//get clause cost
	public float getClauseCost(int numClause)
	{
		return (numClause>=0 && numClause<QCQuestBlock.maxClausesNum) ? this.clausesCost[numClause] : 0.0f;
	}
	
	//get clause find
	public QCFind[] getClausesFind()
	{
		return this.clausesFind;
	}
	public void setClausesFind(QCFind[] clausesFind)
	{
		this.clausesFind = clausesFind;
	}
	
	//if quest finished then remove condition block from queue in QuestEventHandler
	public void setAccomplishmented()
	{
		CommonHelper.logQE("QUEST FINISH >> " + this.name);
		//load all quests depending on this quest
		Integer id = QuestEventHandler.questIdFromQchashes.get(this.hiddenConditionblock.getQchash());
		if ( id != null )
		{
			if ( QuestEventHandler.questDepends != null && QuestEventHandler.questDepends.containsKey(id) )
			{
				DatabaseQuestHelper.instance().loadQuestsFromList(QuestEventHandler.questDepends.get(id));
			}
		}
		
		this.questState = 2;
		//set complete status to quest
		this.hiddenConditionblock.setAccomplishmented();
		
		//remove all quest's conditions from active conditions queue except hiddencond
		if ( this.conditions != null )
		{
			for(QCConditionBlock cb1 : this.conditions)
			{
				// The reserved name "-:_:_:-" marks the hidden block, which is never removed here.
				if ( !cb1.getName().equals("-:_:_:-") )
				{
					QuestEventHandler.questConditionBlocks.remove(cb1);
				}
			}
			// After completion the list is null: getConditions returns null and addConditionBlock
			// starts a new list.
			this.conditions = null;
		}
	}
	
	/**
	 * Same sequence as setAccomplishmented; only the call made on the hidden block differs.
	 */
	public void setAccomplishmentWithoutAction()
	{
		CommonHelper.logQE("QUEST FINISH >> " + this.name);
		//load all quests depending on this quest
		Integer id = QuestEventHandler.questIdFromQchashes.get(this.hiddenConditionblock.getQchash());
		if ( id != null )
		{
			if ( QuestEventHandler.questDepends != null && QuestEventHandler.questDepends.containsKey(id) )
			{
				DatabaseQuestHelper.instance().loadQuestsFromList(QuestEventHandler.questDepends.get(id));
			}
		}
		
		this.questState = 2;
		//set complete status to quest without running actions
		this.hiddenConditionblock.setAccomplishmentWithouthActions(true);
		
		//remove all quest's conditions from active conditions queue except hiddencond
		if ( this.conditions != null )
		{
			for(QCConditionBlock cb1 : this.conditions)
			{
				if ( !cb1.getName().equals("-:_:_:-") )
				{
					QuestEventHandler.questConditionBlocks.remove(cb1);
				}
			}
			this.conditions = null;
		}
	}
	
	//quest is finished when its hidden condition block is accomplished
	public boolean isAccomplishment()
	{
		// Throws NullPointerException while the hidden block is null, that is, before setName or a
		// finishCreating call.
		return this.hiddenConditionblock.isAccomplishment();
	}

	
	//get hiddencondblock
	public QCConditionBlock getHiddenConditionblock()
	{
		return this.hiddenConditionblock;
	}
	
	
	//delete connectional link
	public void deleteConditionLink()
	{
		if ( this.conditions != null )
		{
			for(QCConditionBlock cond : this.conditions)
			{
				// Blocks already accomplished keep their links.
				if ( !cond.isAccomplishment() )
				{
					cond.deleteConditionLink();
				}
			}
		}
		if ( !this.hiddenConditionblock.isAccomplishment() )
		{
			this.hiddenConditionblock.deleteConditionLink();
		}
	}
	//delete connectional link exclude hcond
	public void deleteConditionLink(QCConditionBlock cond)
	{
		if ( this.conditions != null )
		{
			this.conditions.remove(cond);
		}
	}
	
	//finish creating and register quest by id
	public void finishCreating(int questId)
	{
		// Requires setName first, or the hidden block is null here. The field is then replaced by
		// the block QuestEventHandler holds for this quest's name.
		this.hiddenConditionblock.finishCreating();
		
		this.finishCreatingWithoutHCB();
		
		// An id of 0 leaves the quest out of questById.
		if ( questId != 0 ) QuestEventHandler.questById.put(questId, this);
	}
	
	//create new hidden condition block and finish creating
	public void finishCreatingWithHCB()
	{
		this.hiddenConditionblock = new QCConditionBlock(this);
		this.hiddenConditionblock.setName("-:_:_:-");
		this.hiddenConditionblock.finishCreating();
		
		this.finishCreatingWithoutHCB();
	}
	
	//take registered hidden condition block from QuestEventHandler
	public void finishCreatingWithoutHCB()
	{
		// The name must be final before this runs, because the lookup key is built from it and the
		// reserved hidden-block name. The state is reset to 0.
		this.hiddenConditionblock = QuestEventHandler.questConditionBlocks.get(QuestEventHandler.getQuestConditionHash(this.name, "-:_:_:-"));
		this.questState = 0;
	}
}
