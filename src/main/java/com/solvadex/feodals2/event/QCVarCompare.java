/*
 * Turns a text comparison such as "wood <= 5" into a variable name, an operator code and a number,
 * and tests it against the variable's current value in its quest block, read anew on each call to
 * isTrueOrFalse.
 */
package com.solvadex.feodals2.event;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCVarCompare {
	/**
	 * Group 1 is the name, group 2 any run of <, >, = and !, group 3 optional digits, so negative
	 * numbers never match.
	 */
	private static Pattern comparePattern = Pattern.compile("[\\s]*([a-zA-Z\\d_]+)[\\s]*([<>=!]+)[\\s]*([\\d]*)[\\s]*");
	private QCQuestBlock baseQuest = null;	
	private String varName = null;
	private int logicOperation; //-2: "<", -1: "<=", 0: "=", 1: ">=", 2: ">", 3: "!="
	private int value = 0;
	
	public QCVarCompare(QCQuestBlock quest, String varName, int logicOperation, int value) {
		baseQuest = quest;
		this.varName = varName;
		this.logicOperation = logicOperation;
		this.value = value;		
	}
	
	public static QCVarCompare parseCompare(QCQuestBlock quest, String str) {
		QCVarCompare compare = null;
		Matcher m = comparePattern.matcher(str);
		if (m.matches()) {
			String name = m.group(1);
			int oprtn = 0;
			if (m.group(2).equals("<")) {
				oprtn = -2;
			}
			else if (m.group(2).equals("<=")) {
				oprtn = -1;
			}
			else if (m.group(2).equals(">=")) {
				oprtn = 1;
			}
			else if (m.group(2).equals(">")) {
				oprtn = 2;
			}
			else if (m.group(2).equals("!=")) {
				oprtn = 3;
			}
			// Any operator text not listed, such as "=" or "==", keeps code 0, equality; an empty
			// digit group makes parseInt throw NumberFormatException.
			compare = new QCVarCompare(quest, name, oprtn, Integer.parseInt(m.group(3)));
		}
		return compare;
	}

	public int isTrueOrFalse() {
		int res = 0;
		int res1 = baseQuest.getVariableValue(varName);
		switch (logicOperation) {
			case -2: // "<"
				if (res1<value) res = 1;
				break;
			case -1: // "<="
				if (res1<=value) res = 1;
				break;
			case 0: // "="
				if (res1==value) res = 1;
				break;
			case 1: // ">="
				if (res1>=value) res = 1;
				break;
			case 2: // ">"
				if (res1>value) res = 1;
				break;
			case 3: // "!="
				if (res1!=value) res = 1;
				break;
		}
		return res;
	}	
}
