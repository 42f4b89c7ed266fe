/*
 * Holds one quest condition, such as p2 >= 5 or p3 = "abc", and tests it against the current quest
 * event. parseCompare turns the text into a numeric or string comparison on one numbered
 * parameter. isTrueOrFalse reads the first event from QuestEventHandler and returns 1 for true, 0
 * for false, or -1 when there is no event or it is of another kind.
 */
package com.solvadex.feodals2.event;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCCompare 
{
	private int type = 0;//0-number, 1-string 
	/**
	 * Combined 1000*type+sub code. A multiple of 1000 matches every sub-event of that type.
	 */
	private int eventSubEvent = 0;
	private int numParam = 0;
	/**
	 * -2 is <, -1 is <=, 0 is =, 1 is >=, 2 is >, 3 is !=.
	 */
	private int operation = 0;
	private float numberValue = 0;
	private String stringValue = null;
	
	/**
	 * Group 2 is the digits after the p letters, group 3 the operator characters, and group 4
	 * either quoted text or a non-space run. For example, " p2 >= 5" gives 2, ">=", "5".
	 */
	private static Pattern comparePattern = Pattern.compile("[\\s]*([Pp]+([\\d]+))[\\s]*([<>=!]+)[\\s]*(\"[^\"]*\"|[\\S]*)[\\s]*");
	private static Pattern stringValuePattern = Pattern.compile("[\"]([\\S\\s]*)[\"]");
	
	public QCCompare(int eventSubEvent, int numberOfParameter, int operation, float number)
	{
            type = 0;
            this.eventSubEvent = eventSubEvent;
            this.numParam = numberOfParameter;
            this.operation = operation;
            this.numberValue = number;
	}
	
	public QCCompare(int eventSubEvent, int numberOfParameter, int operation, String string)
	{
            type = 1;
            this.eventSubEvent = eventSubEvent;
            this.numParam = numberOfParameter;
            this.operation = operation;
            this.stringValue = string;
	}
	
	/**
	 * Returns null on no match. An empty or non-numeric unquoted value makes Float.parseFloat
	 * throw.
	 */
	public static QCCompare parseCompare(int subEventId,String compare)
	{
		QCCompare temp = null;
		Matcher m = comparePattern.matcher(compare);
		if (m.matches())
		{
			int numPrm = Integer.parseInt(m.group(2));
			int oprtn = 0;
			
			// An operator not listed, "=" but also "==" or "=<", leaves 0, which isTrueOrFalse
			// treats as equality.
			if (m.group(3).equals("<")) oprtn = -2;
			else
			if (m.group(3).equals("<=")) oprtn = -1;
			else
			if (m.group(3).equals(">=")) oprtn = 1;
			else
			if (m.group(3).equals(">")) oprtn = 2;
			else
			if (m.group(3).equals("!=")) oprtn = 3;
			
			Matcher m1 = stringValuePattern.matcher(m.group(4));
			if (m1.matches())
			{
				temp = new QCCompare(subEventId,numPrm,oprtn,m1.group(1));
			} else
			{
				temp = new QCCompare(subEventId,numPrm,oprtn,Float.parseFloat(m.group(4)));
			}
		}
		return temp;
	}

	public int isTrueOrFalse()
	{
            QuestEvent qe = QuestEventHandler.getFirstQuestEvent();
            if (qe == null) return -1;
            // With eventSubEvent 5000, any event of type 5 passes; with 5005, only an event coded
            // 5005 does.
            if ((qe.getEventSubEvent() != eventSubEvent) && ((eventSubEvent % 1000 != 0) || (eventSubEvent / 1000 != qe.getEventType()))) return -1;

            String param = "";
            // Numbers 2 to 5 pick their own field; any other number, 0 included, reads param6.
            if (numParam == 2) { param = qe.param2; } else
            if (numParam == 3) { param = qe.param3; } else
            if (numParam == 4)  { param = (String) qe.param4; } else
            if (numParam == 5)  { param = qe.param5; } else
                                { param = qe.param6; }

            if (type == 0)
            {
                switch (operation)
                { //-2:"<", -1:"<=", 0:"=", 1:">=" ,2:">" ,3:"!="
                    case -2 :
                        return (Float.parseFloat(param) < numberValue) ? 1 : 0;
                    case -1 :
                        return (Float.parseFloat(param) <= numberValue) ? 1 : 0;
                    case 0 :
                        return (Float.parseFloat(param) == numberValue) ? 1 : 0;
                    case 1 :
                        return (Float.parseFloat(param) >= numberValue) ? 1 : 0;
                    case 2 :
                        return (Float.parseFloat(param) > numberValue) ? 1 : 0;
                    case 3 :
                        return (Float.parseFloat(param) != numberValue) ? 1 : 0;
                    default :
                        return 0;
                }
            } else
            {
                // Lexicographic, so "10" counts as less than "9". A null field throws
                // NullPointerException.
                int res = param.compareTo(stringValue);
                switch (operation)
                { //-2:"<", -1:"<=", 0:"=", 1:">=" ,2:">" ,3:"!="
                    case -2 :
                        return (res < 0) ? 1 : 0;
                    case -1 :
                        return (res <= 0) ? 1 : 0;
                    case 0 :
                        return (res == 0) ? 1 : 0;
                    case 1 :
                        return (res >= 0) ? 1 : 0;
                    case 2 :
                        return (res > 0) ? 1 : 0;
                    case 3 :
                        return (res != 0) ? 1 : 0;
                    default :
                        return 0;
                }
            }
	}
	
	public int getNumParam() { return numParam; }
	public String getStringValue() { return stringValue; }
}
