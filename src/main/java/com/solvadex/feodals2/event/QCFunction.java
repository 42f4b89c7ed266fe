/*
 * Turns a scripted call such as name("text", 2, [ev;sub;p3]) into a function id and argument
 * slots, then runs the game action that id selects; the id is looked up by lowercase name in
 * QuestEventHandler.allFunctions. A slot holds either a literal in params or, in eventParams, a
 * reference to a quest event field. Such a reference resolves only after setQuestEvent supplies a
 * matching event, and useFunction drops that event when it finishes.
 */
package com.solvadex.feodals2.event;

import android.graphics.Rect;
import android.util.Log;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.Convertions;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QCFunction {
	/**
	 * Length of the argument arrays parseString builds; setQuestEvent scans this many slots.
	 */
	public static int maxNumParams = 10;
	private QCQuestBlock questBlock;
	int functionId;
	Object[] params = new Object[maxNumParams];
	/**
	 * Parallel to params: a non-null Rect marks an event reference, with left the event id, top
	 * the sub-event id and right the field to return.
	 */
	Rect[] eventParams = new Rect[maxNumParams];
	private QuestEvent qEvent;
	String functionName;
	
	/**
	 * Group 2 is everything between the first '(' and the closing ')' that must end the text.
	 */
	private static Pattern funcNameParamsPattern = 
	Pattern.compile("([a-zA-Z][\\w]*)[\\s]*[(]([\\S\\s]*)[)]");
	/**
	 * Group 1 takes the leading argument: an event reference, a quoted string, a run of digits,
	 * dots and minus signs, or true/false in all lower or all upper case. Group 2 keeps the text
	 * after its comma, so '"Hi", 2' splits into '"Hi"' and '2'.
	 */
	private static Pattern firstParamPattern = 
	Pattern.compile("[\\s]*((?:\\[[\\s]*[\\S]+[\\s]*;[\\s]*[\\S]*[\\s]*;[\\s]*[Pp]+[\\d]+[\\s]*\\])|(?:\"[^\"]*\")|(?:[-.\\d]+)|true|false|TRUE|FALSE)[\\s]*,?[\\s]*([\\S\\s]*)[\\s]*");
	private static Pattern stringValuePattern = 
	Pattern.compile("[\\s]*\"([^\"]*)\"[\\s]*");
	/**
	 * For '[ev;sub;P3]' group 1 is 'ev', group 2 is 'sub' (possibly empty) and group 4 is '3'.
	 */
	private static Pattern eventValuePattern =
	Pattern.compile("[\\s]*\\[[\\s]*([\\S]+)[\\s]*;[\\s]*([\\S]*)[\\s]*;[\\s]*([Pp]+([\\d]+))[\\s]*\\][\\s]*");
	private static Pattern booleanValuePattern =
	Pattern.compile("(?i)[\\s]*(true|false)[\\s]*");
	
	public QCFunction(int functionId, Object[] params, Rect[] eventParams, QCQuestBlock quest) {
		this.functionId = functionId;
		this.params = params;
		this.eventParams = eventParams;
		this.questBlock = quest;
		qEvent = null;
	}
	
	/**
	 * An unknown name is only logged, so get returns null and intValue throws a
	 * NullPointerException.
	 */
	public QCFunction(String functionName, Object[] params, Rect[] eventParams, QCQuestBlock quest) {
		this.functionName = functionName.toLowerCase();
		if(!QuestEventHandler.allFunctions.containsKey(this.functionName))
			Log.e("Error",this.functionName);
		this.functionId = QuestEventHandler.allFunctions.get(this.functionName).intValue();
		this.params = params;
		this.eventParams = eventParams;
		this.questBlock = quest;
		qEvent = null;
	}
	
	/**
	 * With no referencing slot the previous qEvent is kept.
	 */
	public void setQuestEvent(QuestEvent qEvent){
		boolean flag = false;
		for(int i = 0; i < maxNumParams && flag == false; i++)
			if(eventParams[i] != null)
				flag = true;
		if(flag)
			this.qEvent = qEvent;
	}
	
	/**
	 * Each id has its own if test; argument indices given to getFunctionParam start at 1.
	 */
	public void useFunction(){
		// ids with an empty body have no action
		if(functionId == 1){
		}
		if(functionId == 2){
			GameState.tutorialFinish = 1;
			PostHelper.setTutorialFinish();
		}
		if(functionId == 3){
			CommonHelper.moveViewportToObjectByName(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 4){
		}
		if(functionId == 5){
			CommonHelper.moveViewportToTile(Convertions.objectToFloat(getFunctionParam(1)),
											Convertions.objectToFloat(getFunctionParam(2)));
		}
		if(functionId == 6){
		}
		if(functionId == 7){
		}
		if(functionId == 8){
			ControlHelper.addSingleDialogWindowInQueue(Convertions.objectToString(getFunctionParam(1)),
													   Convertions.objectToString(getFunctionParam(2)),
													   Convertions.objectToString(getFunctionParam(3)),
													   Convertions.objectToBoolean(getFunctionParam(4)));
		}
		if(functionId == 9){
			CommonHelper.addArrowToObjectByName(Convertions.objectToInt(getFunctionParam(1)),
											    Convertions.objectToString(getFunctionParam(2)));
		}
		if(functionId == 10){
			
		}
		if(functionId == 11){
		}
		if(functionId == 12){
		}
		if(functionId == 13){
		}
		if(functionId == 14){
			CommonHelper.addArrowToUIObjectBySID(Convertions.objectToInt(getFunctionParam(1)),
													Convertions.objectToString(getFunctionParam(2)),
													Convertions.objectToString(getFunctionParam(3)));
		}
		if(functionId == 15){
			CommonHelper.deleteArrowFromObjectByName(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 16){
			
		}
		if(functionId == 17){
		}
		if(functionId == 18){
		}
		if(functionId == 19){
		}
		if(functionId == 20){
		}
		if(functionId == 21){
		}
		if(functionId == 22){
		}
		if(functionId == 23){
		}
		if(functionId == 24){
			CommonHelper.openWindowByName(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 25){
			CommonHelper.closeWindowByName(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 26){
			PostHelper.addMailMessageToCurrentUser(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 27){
			PostHelper.questGetReward(Convertions.objectToInt(getFunctionParam(1)));
		}
		if(functionId == 28){
			ControlHelper.setCurrentObjectInSlider(Convertions.objectToString(getFunctionParam(1)),
												   Convertions.objectToString(getFunctionParam(2)),
												   Convertions.objectToString(getFunctionParam(3)));
		}
		if(functionId == 29){
			CommonHelper.blockObject(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 30){
			ControlHelper.blockControl(Convertions.objectToString(getFunctionParam(1)),
									   Convertions.objectToString(getFunctionParam(2)));
		}
		if(functionId == 31){
			CommonHelper.blockAllObjects();
		}
		if(functionId == 32){
			ControlHelper.blockAllControls();
		}
		if(functionId == 33){
		}
		if(functionId == 34){
		}
		if(functionId == 35){
		}
		if(functionId == 36){
			CommonHelper.unblockObject(Convertions.objectToString(getFunctionParam(1)));
		}
		if(functionId == 37){
			ControlHelper.unblockControl(Convertions.objectToString(getFunctionParam(1)),
					   					 Convertions.objectToString(getFunctionParam(2)));
		}
		if(functionId == 38){
			CommonHelper.unblockAllObjects();
		}
		if(functionId == 39){
			ControlHelper.unblockAllControls();
		}
		if(functionId == 40){
		}
		if(functionId == 41){
		}
		if(functionId == 42){
		}
		if(functionId == 43){
		}
		if(functionId == 44){
			CommonHelper.deleteArrowFromUIObjectBySID(Convertions.objectToString(getFunctionParam(1)),
					   								  Convertions.objectToString(getFunctionParam(2)));
		}
		if(functionId == 45){
		}
		// request current quests from server for check
		if(functionId == 46){
			PostHelper.getUserQuests();
			// Records the quest id from argument 1 for checking once the request is sent.
			GameState.serverQuestToCheck.add(Convertions.objectToInt(getFunctionParam(1)));
		}
		
		// Clearing event at the end of each function
		if(qEvent != null)
			qEvent = null;
	}
	
	/**
	 * A slot without a Rect returns its literal. A Rect slot returns a qEvent field only when the
	 * event code matches the one built from left and top, with right 1 giving the sub-type and 2
	 * to 6 giving param2 to param6. Any other case returns null, and an index below 1 or past the
	 * array length throws ArrayIndexOutOfBoundsException.
	 */
	public Object getFunctionParam(int index){
		if(eventParams[index - 1] == null){
			return params[index - 1];
		} else if(qEvent != null && qEvent.getEventSubEvent() == QuestEvent.getEventSubEvent(eventParams[index-1].left , eventParams[index-1].top)){
			switch(eventParams[index - 1].right){
				case 1: return qEvent.getEventSubType();
				case 2: return qEvent.param2;
				case 3: return qEvent.param3;
				case 4: return qEvent.param4;
				case 5: return qEvent.param5;
				case 6: return qEvent.param6;
			}
		}
		return null;
	}

	/**
	 * Returns the stored array itself, so caller writes change the arguments.
	 */
	public Object[] getParams() {
		return params;
	}

	public void setParams(Object[] params) {
		this.params = params;
	}

	public Rect[] getEventParams() {
		return eventParams;
	}

	public void setEventParams(Rect[] eventParams) {
		this.eventParams = eventParams;
	}

	public void setFunctionId(int functionId) {
		this.functionId = functionId;
	}

	/**
	 * Without '(' the trimmed text is the name and there are no arguments; text with '(' that
	 * fails the name pattern leaves the name empty. Arguments are read left to right until the
	 * rest is empty or fails firstParamPattern, which drops the remainder.
	 */
	public static QCFunction parseString(String funcName, QCQuestBlock quest) {
		Object[] prms = new Object[maxNumParams];
		Rect[] evntPrms = new Rect[maxNumParams];
		String tempParam;
		String name = "";
		String params = new String(funcName);
		params = params.trim();
		
		if(params.indexOf("(") != -1){
			Matcher m = funcNameParamsPattern.matcher(params);
			
			if(m.matches()) {
				name = m.group(1);
				// groupCount counts the pattern's groups, so this is always 2.
				if(m.groupCount() >= 2) {
					params = m.group(2).trim();
					int i = 0;
					// For 'f()' the empty rest fails on the first pass and all slots stay null.
					do {
						Matcher m0 = firstParamPattern.matcher(params);
						if(m0.matches()) {
							tempParam = m0.group(1); 
							params = m0.group(2);
							tempParam.trim();
							
							Matcher m1 = eventValuePattern.matcher(tempParam);
							if(m1.matches()){
								evntPrms[i] = new Rect();
								evntPrms[i].left = EventType.getEventIdByAbbr(m1.group(1));
								evntPrms[i].top = EventType.getSubEventIdByAbbr(m1.group(2));
								// Only the digits after the P letters are kept, so P12 stores 12,
								// which getFunctionParam answers with null.
								evntPrms[i].right = Integer.parseInt(m1.group(4));
								prms[i] = null;
							} else {
								m1 = stringValuePattern.matcher(tempParam);
								if(m1.matches())
									prms[i] = m1.group(1);
								else{
									m1 = booleanValuePattern.matcher(tempParam);
									if(m1.matches())
										prms[i] = Boolean.parseBoolean(m1.group(1));
									else
										prms[i] = Float.parseFloat(tempParam);
								}
								evntPrms[i] = null;
							}
							
							i++;
						} else
							break;
						
					}while(params != null && !params.equals(""));
				}
			}
		} else {
			name = params;
		}

		QCFunction func = new QCFunction(name, prms, evntPrms, quest);
		return func;
	}

}
