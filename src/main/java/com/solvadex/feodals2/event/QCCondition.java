/*
 * Parses one condition string into a tagged object and evaluates it to 1 (true), 0 (false) or a
 * negative result. parseCondition tries the bracket forms in a fixed order: an event "[event;
 * subEvent; comparers]", a condition "{name}", a variable comparison "(*...*)" and a quest
 * "(name)". Any other text becomes the empty type, which always evaluates to 1. The type field
 * decides which fields are filled and which branch of isTrueOrFalse runs. Event conditions without
 * comparers check the head of QuestEventHandler's event queue directly, while condition and quest
 * types look up accomplishment by a hash of quest and block names.
 */
package com.solvadex.feodals2.event;

import android.graphics.Point;
import android.util.Log;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCCondition
{
	/**
	 * Groups 2 and 3 are the event and sub-event abbreviations with no spaces inside. Group 4 is
	 * everything after the second run of semicolons and may be empty.
	 */
	private static Pattern eventConditionPattern = Pattern.compile(
		"[\\s]*" +
		"[\\[]" +
		"[\\s]*" +
		"(([\\S]*)[\\s]*[;]+[\\s]*([\\S]*)[\\s]*[;]+[\\s]*([\\S\\s]*))" +
		"[\\s]*" +
		"[\\]]" +
		"[\\s]*"
	);
	private static Pattern conditionConditionPattern = Pattern.compile(
		"[\\s]*" +
		"[{]" +
		"[\\s]*" +
		"(([!]*)[\\s]*([\\S]*))" +
		"[\\s]*" +
		"[}]" +
		"[\\s]*"
	);
	/**
	 * Needs the literal "(*" and "*)" around the text, and group 2 holds the comparison with no
	 * spaces.
	 */
	private static Pattern variableConditionPattern = Pattern.compile(
		"[\\s]*" +
		"[(]" +
		"[*]" +
		"[\\s]*" +
		"([\\s]*([\\S]*))" +
		"[\\s]*" +
		"[*][)]" +
		"[\\s]*"
	);
	private static Pattern questConditionPattern = Pattern.compile(
		"[\\s]*" +
		"[(]" +
		"[\\s]*" +
		"(([!]*)[\\s]*([\\S]*))" +
		"[\\s]*" +
		"[)]" +
		"[\\s]*"
	);
	/**
	 * Group 1 is the text before the first & or |, group 2 is the run of operator characters, and
	 * group 3 is the rest with its surrounding whitespace stripped.
	 */
	private static Pattern stringLogicalOperatorsPattern = Pattern.compile(
		"([^|&]+)([&|]+)[\\s]*([\\S\\s]*[\\S])[\\s]*"
	);
	// 0 - empty (always true)
	// 1 - event [...; ...; ...]
	// 2 - condition {...}
	// 3 - quest (...)
	// 4 - quest variables comparer (*...*)
	private int type = 0;
	// type == 2||3
	private Integer questOrConditionNameHash = null;
	/**
	 * When true the lookup is inverted, so an accomplished block yields 0 and an unaccomplished
	 * one yields 1.
	 */
	private boolean questOrConditionNegation = false;
	// type == 1
	private Point eventSubEvent = null;
	private ArrayList<QCCompare> eventComparers = null;
	/**
	 * Holds one entry per gap between comparers, so entry i joins comparer i to comparer i+1. A
	 * value of 0 means AND and 1 means OR.
	 */
	private ArrayList<Integer> eventLogicOperators = null;
	// type == 4
	private QCVarCompare varComp = null;

	/**
	 * Supplies the quest name for type 2 hashing and the context for parsing variable comparisons.
	 * The event-only constructors leave it null.
	 */
	private QCQuestBlock baseQuest = null;

	public QCCondition(QCQuestBlock baseQuest)
	{
		this.type = 0;
		this.baseQuest = baseQuest;
	}

	public QCCondition(Point eventSubEvent)
	{
		this.type = 1;
		this.eventSubEvent = eventSubEvent;
		this.eventComparers = new ArrayList<QCCompare>();
		this.eventLogicOperators = new ArrayList<Integer>();
	}

	public QCCondition(Point eventSubEvent, QCCompare eventComparer)
	{
		this.type = 1;
		this.eventSubEvent = eventSubEvent;
		this.eventComparers = new ArrayList<QCCompare>();
		this.eventComparers.add(eventComparer);
		this.eventLogicOperators = new ArrayList<Integer>();
	}

	/**
	 * Type 2 hashes the current quest's name with the given condition name. Every other type
	 * hashes the given name as a quest name with the block name "-:_:_:-", which QCConditionBlock
	 * treats as the block that closes a quest.
	 */
	public QCCondition(QCQuestBlock baseQuest, int type, boolean questOrConditionNegation, String questOrConditionName)
	{
		this.baseQuest = baseQuest;
		this.type = type;
		if (type == 2)
			this.questOrConditionNameHash = QuestEventHandler.getQuestConditionHash(baseQuest.getName(), questOrConditionName);
		else
			this.questOrConditionNameHash = QuestEventHandler.getQuestConditionHash(questOrConditionName, "-:_:_:-");
		this.questOrConditionNegation = questOrConditionNegation;
	}

	public QCCondition(QCQuestBlock baseQuest, Point eventSubEvent, ArrayList<QCCompare> eventComparers, ArrayList<Integer> eventLogicOperators)
	{
		this.baseQuest = baseQuest;
		this.type = 1;
		this.eventSubEvent = eventSubEvent;
		this.eventComparers = eventComparers;
		this.eventLogicOperators = eventLogicOperators;
	}

	public QCCondition(QCQuestBlock baseQuest, QCVarCompare varComparer)
	{
		this.baseQuest = baseQuest;
		this.type = 4;
		this.varComp = varComparer;
	}

	public QCCondition(QCQuestBlock baseQuest, String varComparer)
	{
		this.baseQuest = baseQuest;
		this.type = 4;
		this.varComp = QCVarCompare.parseCompare(baseQuest, varComparer);
	}

	public void addEventComparer(QCCompare eventComparer)
	{
		this.eventComparers.add(eventComparer);
	}

	public void addLogicOperator(int logicOperator)
	{
		this.eventLogicOperators.add(logicOperator);
	}

	public static QCCondition parseCondition(QCConditionBlock condBlock, String s)
	{
		Matcher m1 = eventConditionPattern.matcher(s);
		if (m1.matches())
		{
			Point eventSubEvent = new Point();
			eventSubEvent.x = EventType.getEventIdByAbbr(m1.group(2));
			eventSubEvent.y = EventType.getSubEventIdByAbbr(m1.group(3));
			// Packs event and sub-event into one number as x*1000+y, for example event 4 with
			// sub-event 7 gives 4007. getEventSubEventHash uses the same packing, and it stays
			// distinct only while y is below 1000.
			int eventSubEventCode = eventSubEvent.x * 1000 + eventSubEvent.y;
			String conds = m1.group(4);
			ArrayList<QCCompare> eventComparers = new ArrayList<QCCompare>();
			ArrayList<Integer> eventLogicOperators = new ArrayList<Integer>();
			// Peels off one comparer per pass. For "a=1 & b=2 | c=3", the first pass gives
			// comparer "a=1 " with op 0 and the second gives "b=2 " with op 1. On the third pass
			// "c=3" has no operator, so the loop breaks.
			while (conds != null && !conds.equals(""))
			{
				m1 = stringLogicalOperatorsPattern.matcher(conds);
				if (!m1.matches())
					break;
				String comp = m1.group(1);
				eventComparers.add(QCCompare.parseCompare(eventSubEventCode, comp));
				// Add operation flag
				int logOp = 0;
				// The value is 1 only when the operator run is exactly "|". Every other run, such
				// as "&", stores 0.
				if (m1.group(2).equals("|"))
					logOp = 1;
				eventLogicOperators.add(logOp);
				conds = m1.group(3);
			}
			// The trimmed remainder is the last comparer, or the whole text when it has no
			// operator. An empty remainder leaves an event condition with no comparers.
			conds = conds.trim();
			if (conds != null && !conds.equals(""))
				eventComparers.add(QCCompare.parseCompare(eventSubEvent.x * 1000 + eventSubEvent.y, conds));
			return new QCCondition(condBlock.getQuestBlock(), eventSubEvent, eventComparers, eventLogicOperators);
		}
		else
		{
			// CONDITION TYPE
			m1 = conditionConditionPattern.matcher(s);
			if (m1.matches())
			{
				return new QCCondition(condBlock.getQuestBlock(),
					2,
					(m1.group(2) != null && m1.group(2).equals("!")),
					m1.group(3));
			}
			else
			{
				// Must be tried before the quest pattern, which would also match "(*x*)" and
				// capture "*x*" as a quest name.
				m1 = variableConditionPattern.matcher(s);
				if (m1.matches())
				{
					return new QCCondition(condBlock.getQuestBlock(),
						m1.group(2));
				}
				else
				{
					m1 = questConditionPattern.matcher(s);
					if (m1.matches())
					{
						return new QCCondition(condBlock.getQuestBlock(),
							3,
							(m1.group(2) != null && m1.group(2).equals("!")),
							m1.group(3));
					}
					else
						return new QCCondition(condBlock.getQuestBlock());
				}
			}
		}
	}

	/**
	 * Returns 1 for true and 0 for false. A negative value comes from an event condition that does
	 * not apply: either no matching head event, or a comparer that reported a negative result.
	 */
	public int isTrueOrFalse()
	{
		int res = 1;
		if (type == 0)
		{
			// nothing
		}
		else if (type == 1)
		{
			// event condition
			if (eventComparers.size() <= 0)
			{
				// Gives -1 when the queue is empty, the event type differs, or the subtype
				// differs. A stored sub-event of 0 matches any subtype.
				if (QuestEventHandler.getFirstQuestEvent() == null ||
					eventSubEvent.x != QuestEventHandler.getFirstQuestEvent().getEventType() ||
					(eventSubEvent.y != QuestEventHandler.getFirstQuestEvent().getEventSubType() && eventSubEvent.y != 0))
					res = -1;
				else
					res = 1;
			}
			else
			{
				int i = 0;
				if (eventComparers.get(i) == null)
					Log.e("Error", "here");
				res = eventComparers.get(i).isTrueOrFalse();
				// Evaluates strictly left to right with no precedence. It stops on a negative
				// result, or when the next operator equals the running result: 0 with AND, or 1
				// with OR. Example: for "a & b | c" with a=1, b=0, c=1, AND gives 0 and then OR
				// gives 1.
				while (res >= 0 && i < eventLogicOperators.size() && eventLogicOperators.get(i) != res)
				{
					int tempRes = eventComparers.get(i + 1).isTrueOrFalse();
					if (tempRes < 0)
						res = tempRes;
					else if (eventLogicOperators.get(i) == 0)
					{
						if (res == 1 && tempRes == 1)
							res = 1;
						else
							res = 0;
					}
					else
					{
						if (res == 1 || tempRes == 1)
							res = 1;
						else
							res = 0;
					}
					i++;
				}
			}
		}
		else if (type == 4)
		{
			res = varComp.isTrueOrFalse();
		}
		else
		{
			// res stays at its initial 1 unless the referenced block is accomplished.
			if (questOrConditionNegation)
			{
				if (QuestEventHandler.getQuestConditionAccomplishment(questOrConditionNameHash))
					res = 0;
			}
			else
			{
				if (QuestEventHandler.getQuestConditionAccomplishment(questOrConditionNameHash))
					res = 1;
				else
					res = 0;
			}
		}
		return res;
	}

	/**
	 * Matches isTrueOrFalse except that event conditions always give -1 here.
	 */
	public int isTrueOrFalseANDWindowCloseWait()
	{
		int res = 1;
		if (type == 0)
		{
			// nothing
		}
		else if (type == 1)
		{
			// event condition
			res = -1;
		}
		else if (type == 4)
		{
			res = varComp.isTrueOrFalse();
		}
		else
		{
			if (questOrConditionNegation)
			{
				if (QuestEventHandler.getQuestConditionAccomplishment(questOrConditionNameHash))
					res = 0;
			}
			else
			{
				if (QuestEventHandler.getQuestConditionAccomplishment(questOrConditionNameHash))
					res = 1;
				else
					res = 0;
			}
		}
		return res;
	}

	public int getEventSubEventHash()
	{
		// Returns 0 for conditions with no event, otherwise the same x*1000+y packing used by
		// parseCondition.
		return eventSubEvent == null ? 0 : eventSubEvent.x * 1000 + eventSubEvent.y;
	}

	public int getType()
	{
		return type;
	}

	public Integer getConditionNameHash()
	{
		return questOrConditionNameHash;
	}

	public void setBaseQuest(QCQuestBlock baseQuest)
	{
		this.baseQuest = baseQuest;
	}
}
