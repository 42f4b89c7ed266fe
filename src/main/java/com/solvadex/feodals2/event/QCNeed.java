/*
 * Holds a condition expression parsed from text as a list of conditions and the && or || operators
 * between them. It also keeps distinct hashes of the events and named conditions the expression
 * depends on. isTrueOrFalse and isNoSuchWaitingWindow evaluate the list with the same loop and
 * differ only in the check made on each condition. isTrueOrFalse also removes the last queued
 * quest event when the result is true.
 */
package com.solvadex.feodals2.event;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCNeed {
	private ArrayList<QCCondition> needConditions = null;  // операнды
	private ArrayList<Integer> needLogicOperators = null;  // это операторы - между ними

	// хеши событий, от которых зависят условия
	private ArrayList<Integer> neededEvents = null;
	
	/**
	 * Distinct name hashes of conditions of type 2 or 3, kept in step with neededEvents by the
	 * constructor and addCondition.
	 */
	private ArrayList<Integer> neededConditions = null;
	
	private QCQuestBlock baseQuest = null; // квест, которому принадлежит
	/**
	 * The greedy group 1 reaches the last && or ||, so group 3 is the rightmost operand.
	 */
	private static Pattern stringLogicalOperatorsPattern = Pattern.compile("([\\S\\s]+)(&&|\\|\\|)[\\s]*([\\S\\s]*[\\S])[\\s]*");
	
	public QCNeed(QCQuestBlock quest, ArrayList<QCCondition> needConditions, ArrayList<Integer> needLogicOperators) {
		baseQuest = quest;
		this.needConditions = needConditions;
		this.needLogicOperators = needLogicOperators;
		
		// хеш-ключи
		neededEvents = new ArrayList<Integer>();
		for(QCCondition nCond : needConditions){
			int temp = nCond.getEventSubEventHash();
			// Zero hashes and duplicates are skipped.
			if(temp != 0 && !neededEvents.contains(temp))
				neededEvents.add(temp);
		}
		neededConditions = new ArrayList<Integer>();
		for(QCCondition nCond : needConditions){
			if(nCond.getType() == 2 || nCond.getType() == 3){
				Integer temp = nCond.getConditionNameHash();
				if(!neededConditions.contains(temp))
					neededConditions.add(temp);
			}
		}
	}
	
	public void addCondition(QCCondition cond) {
		this.needConditions.add(cond);
		// хеш-ключи
		int temp = cond.getEventSubEventHash();
		if(temp != 0 && !neededEvents.contains(temp))
			neededEvents.add(temp);
		if(cond.getType() == 3 || cond.getType() == 2){
			Integer temp2 = cond.getConditionNameHash();
			if(!neededConditions.contains(temp2))
				neededConditions.add(temp2);
		}
	}
	
	/**
	 * Ignored while no condition exists, so an operator can only follow a condition.
	 */
	public void addLogicOperator(int logOper) {
		if(needConditions != null && needConditions.size() > 0)
			needLogicOperators.add(logOper);
	}
	
	public ArrayList<Integer> getNeededEvents(){
		return neededEvents;
	}

	public ArrayList<Integer> getNeededConditions(){
		return neededConditions;
	}

	public static QCNeed parseNeed(QCConditionBlock condBlock, String str) {
		String need, comp;
		int logOp;
		ArrayList<QCCondition> needConditions = new ArrayList<QCCondition>();
		ArrayList<Integer> needLogicOperators = new ArrayList<Integer>();
		need = str;
		
		Matcher m1 = stringLogicalOperatorsPattern.matcher(need);

		// Operands are peeled from the right and inserted at the front, so 'A && B || C' yields
		// conditions A, B, C and operators 0, 1.
		while(need != null && !need.equals("") && m1.matches()) {
			comp = m1.group(3);
			needConditions.add(0, QCCondition.parseCondition(condBlock, comp));
			logOp = (m1.group(2).equals("||"))?1:0; // logOp == 1 - ||, logOp == 0 - &&
			needLogicOperators.add(0, logOp);
			need = m1.group(1);
			
			m1 = stringLogicalOperatorsPattern.matcher(need);
		}
		need = need.trim();
		if(need != null && !need.equals(""))
			needConditions.add(0, QCCondition.parseCondition(condBlock, need));

		return new QCNeed(condBlock.getQuestBlock(), needConditions, needLogicOperators);
	}
	
	/*
	 * trues - 1, falses - 0, negative - error
	 */
	public int isTrueOrFalse(){
		// Needs at least one condition and exactly one more condition than operators.
		int i = 0, res = needConditions.get(i).isTrueOrFalse();
		// The loop stops at the first operator equal to the running result, a true before || or a
		// false before &&, and returns that value without evaluating the rest. A negative result
		// also ends the loop. There is no precedence: with A false, B true and C false, 'A || B &&
		// C' gives 1 and then 0.
		while(res >= 0 && i < needLogicOperators.size() && needLogicOperators.get(i) != res) {
			int tempRes = needConditions.get(i+1).isTrueOrFalse();
			if(tempRes < 0)
				res = tempRes;
			else 
				if(needLogicOperators.get(i) == 0) {
					if(res == 1 && tempRes == 1)
						res = 1;
					else
						res = 0;
				} else {
					if(res == 1 || tempRes == 1)
						res = 1;
					else
						res = 0;
				}
			i++;
		}
		// Clear events out of the queue only if equations are true
		boolean clean = false;
		if(res == 1 && QuestEventHandler.getFirstQuestEvent() != null){
			for (i = 0; i < needConditions.size(); i++){
				// Only conditions of type 1 make a true result remove the last queued event.
				if(needConditions.get(i).getType() == 1){
					clean = true;
					break;
				}
			}
			if(clean){
				QuestEventHandler.removeLastQuestEvent();
			}
		}
		return res;
	}
	
	/*
	 * trues - 1, falses - 0, negative - error
	 */
	public int isNoSuchWaitingWindow(){
		int i = 0, res = needConditions.get(i).isTrueOrFalseANDWindowCloseWait();
		while(res >= 0 && i < needLogicOperators.size() && needLogicOperators.get(i) != res) {
			int tempRes = needConditions.get(i+1).isTrueOrFalseANDWindowCloseWait();
			if(tempRes < 0)
				res = tempRes;
			else 
				if(needLogicOperators.get(i) == 0) {
					if(res == 1 && tempRes == 1)
						res = 1;
					else
						res = 0;
				} else {
					if(res == 1 || tempRes == 1)
						res = 1;
					else
						res = 0;
				}
			i++;
		}
		return res;
	}

}
