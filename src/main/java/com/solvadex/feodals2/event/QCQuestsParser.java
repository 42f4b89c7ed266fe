/*
 * Reads a line-based quest script and turns it into QCQuestBlock objects, each with its
 * QCConditionBlock children. A three-state machine drives it. State 0 skips lines until a QUEST
 * line. State 1 fills quest fields from KEY = value lines and opens a condition on CONDITION.
 * State 2 fills that condition until ENDCOND, which attaches it to the quest and returns to state
 * 1. On ENDQUEST the quest gets the next sequential id and is finished. Keywords match
 * case-insensitively, and lines that match no pattern for the current state are ignored.
 */
package com.solvadex.feodals2.event;

import android.content.Context;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.SurfaceView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no per-call state: every pattern is compiled once as a static field and shared by all
 * calls.
 */
public class QCQuestsParser
{
	//approve pattern for quoted string value
	private static Pattern stringValuePattern = Pattern.compile("[\"]([\\S\\s]*)[\"]");
	
	//approve pattern for start parse of quest
	private static Pattern startQuestPattern = Pattern.compile("^(?i)[\\s]*QUEST[\\s]*$");
	//approve pattern for stop parse of quest
	private static Pattern endQuestPattern = Pattern.compile("^(?i)[\\s]*ENDQUEST[\\s]*$");
	
	//approve pattern for start parse of condition block
	private static Pattern startConditionPattern = Pattern.compile("^(?i)[\\s]*CONDITION[\\s]*$");
	//approve pattern for stop parse of condition block
	private static Pattern endConditionPattern = Pattern.compile("^(?i)[\\s]*ENDCOND[\\s]*$");
	
	//approve pattern for check NAME keyword
	private static Pattern namePattern = Pattern.compile("^(?i)[\\s]*NAME[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check MAXTIME keyword
	private static Pattern maxtimePattern = Pattern.compile("^(?i)[\\s]*MAXTIME[\\s]*=[\\s]*([\\d]+)[\\s]*$");
	//approve pattern for check TITLE keyword
	private static Pattern titlePattern = Pattern.compile("^(?i)[\\s]*TITLE[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check DESCRIPTION keyword
	private static Pattern descriptionPattern = Pattern.compile("^(?i)[\\s]*DESCRIPTION[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check FINALDESCRIPTION keyword
	private static Pattern finalDescriptionPattern = Pattern.compile("^(?i)[\\s]*FINALDESCRIPTION[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check QUESTGIVER keyword
	private static Pattern questgiverPattern = Pattern.compile("^(?i)[\\s]*QUESTGIVER[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check QUESTICON keyword
	private static Pattern questIconPattern = Pattern.compile("^(?i)[\\s]*QUESTICON[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check clause keyword
	private static Pattern clausePattern = Pattern.compile("^(?i)[\\s]*CLAUSE([\\d]+)([\\S]*)[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check award keyword
	private static Pattern awardPattern = Pattern.compile("^(?i)[\\s]*AWARD([\\d]+)([\\S]*)[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	
	//approve pattern for check NEED keyword
	private static Pattern needPattern = Pattern.compile("^(?i)[\\s]*NEED[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check SUBNEED keyword
	private static Pattern subNeedPattern = Pattern.compile("^(?i)[\\s]*SUBNEED[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check DO keyword
	private static Pattern doPattern = Pattern.compile("^(?i)[\\s]*DO[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check SUBDO keyword
	private static Pattern subDoPattern = Pattern.compile("^(?i)[\\s]*SUBDO[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check ENDFLAG keyword
	private static Pattern endflagPattern = Pattern.compile("^(?i)[\\s]*ENDFLAG[\\s]*=[\\s]*([\\S\\s]*[\\S]+)[\\s]*$");
	//approve pattern for check CLAUSE keyword of condition block
	private static Pattern addClausePattern = Pattern.compile("^(?i)[\\s]*CLAUSE[\\s]*=[\\s]*([\\d]+)[\\s]*$");
	//approve pattern for check TIMEOUT keyword
	private static Pattern timeoutPattern = Pattern.compile("^(?i)[\\s]*TIMEOUT[\\s]*=[\\s]*([\\d]+)[\\s]*$");
	
	
	/**
	 * Opens the file through the asset manager that SurfaceView exposes and passes the stream to
	 * the other overload. If opening throws an IOException, the stack trace is printed and nothing
	 * is parsed.
	 */
	public static void parseFile(Context context, String filename)
	{
		try
		{
			InputStream stream = SurfaceView.getAssetsManager().open(filename);
			QCQuestsParser.parseFile(stream);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Nothing is returned. Results reach the rest of the program only through finishCreating and
	 * addConditionBlock. A quest whose ENDQUEST line never arrives is never finished.
	 */
	public static void parseFile(InputStream stream)
	{
		QCQuestBlock currentQuest;
		
		QCConditionBlock currentCondition;
		
		//parser states: 0 -- outside quest, 1 -- inside quest, 2 -- inside condition block
		int state = 0;
		
		try
		{
			// The counter is incremented before use, so the first quest gets id 1 and the id 0,
			// which finishCreating skips when registering, is never passed.
			int tempQuestId = 0;
			
			// These placeholders only make the variables definitely assigned. Each QUEST or
			// CONDITION line replaces them before any field is set.
			currentQuest = new QCQuestBlock();
			currentCondition = new QCConditionBlock(currentQuest);
			
			stream.available();

			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			String line;
			while((line = reader.readLine()) != null)
			{
				int i = line.length() + 2;
				switch(state)
				{
					case 0:
						Matcher m1 = startQuestPattern.matcher(line);
						if ( m1.matches() )
						{
							state = 1;
							currentQuest = new QCQuestBlock();
						}
					// Each case ends with continue, so after handling one line the loop reads the
					// next and never falls into the following case.
					continue;
					
					case 1:
						if ( endQuestPattern.matcher(line).matches() )
						{
							state = 0;
							
							tempQuestId++;
							
							// The second quest in a file gets id 2 here. finishCreating finishes
							// the hidden block, swaps in the copy registered in QuestEventHandler
							// under this quest's name, and stores the quest in questById.
							currentQuest.finishCreating(tempQuestId);
						}
						else if ( (m1 = namePattern.matcher(line)).matches() )
						{
							// NAME must come before ENDQUEST, because only setName creates the
							// hidden condition block that finishCreating calls. setName also sets
							// serverQuestId: "SQ_15" gives 15, and any other name gives 0.
							currentQuest.setName(m1.group(1));
							
							CommonHelper.logQE("PARSE QUEST " + currentQuest.getName());
						}
						else if ( (m1 = maxtimePattern.matcher(line)).matches() )
						{
							// The pattern allows only digits, so parsing fails only when the
							// number is too large for an int.
							currentQuest.setMaxTime(m1.group(1));
						}
						else if ( startConditionPattern.matcher(line).matches() )
						{
							state = 2;
							// The new condition is bound to the current quest from the start, but
							// it joins the quest's list only at ENDCOND.
							currentCondition = new QCConditionBlock(currentQuest);
						}
						else if ( (m1 = titlePattern.matcher(line)).matches() )
						{
							currentQuest.setTitle(m1.group(1));
						}
						else if ( (m1 = descriptionPattern.matcher(line)).matches() )
						{
							String descr = m1.group(1);
							descr.replaceAll("\\n", "\n");
							currentQuest.setDescription(descr);
						}
						else if ( (m1 = finalDescriptionPattern.matcher(line)).matches() )
						{
							String fdescr = m1.group(1);
							fdescr.replaceAll("\\n", "\n");
							currentQuest.setFinalDescription(fdescr);
						}
						else if ( (m1 = questgiverPattern.matcher(line)).matches() )
						{
							currentQuest.setQuestgiverImage(m1.group(1));
						}
						else if ( (m1 = questIconPattern.matcher(line)).matches() )
						{
							currentQuest.setQuestIconImage(m1.group(1));
						}
						else if ( (m1 = clausePattern.matcher(line)).matches() )
						{
							// Clause numbers in the file count from 1: CLAUSE1 writes index 0, and
							// numbers 0 or above maxClausesNum (3) throw an index exception. In
							// "CLAUSE2NEED = 5", group 1 is "2" and group 2 is "NEED". The suffix
							// is compared case-sensitively, although the keyword itself is not.
							int numClause = Integer.parseInt(m1.group(1));
							String subBlock = m1.group(2);
							
							// Group 2 matches zero or more characters, so it is never null here;
							// it is empty when the line has no suffix.
							if ( subBlock==null || subBlock.equals("") )
							{
								String clText = m1.group(3);
								clText.replaceAll("\\n", "\n");
								
								String[] cl = currentQuest.getClauses();
								// getClauses returns the quest's own array, so the write lands in
								// place and setClauses stores the same reference again.
								cl[numClause-1] = clText;
								
								currentQuest.setClauses(cl);
							}
							else if ( subBlock.equals("NEED") )
							{
								int clText = Integer.parseInt(m1.group(3));
								
								int[] cl = currentQuest.getClausesNeed();
								cl[numClause-1] = clText;
								
								currentQuest.setClausesNeed(cl);
								
								cl = currentQuest.getClausesFinished();
								// Setting a clause's need resets its finished count to 0, so
								// progress starts over from the new target.
								cl[numClause-1] = 0;
								
								currentQuest.setClausesFinished(cl);
							}
							else
							{
								String clText = m1.group(3);
								// Any other suffix builds a QCFind. A quoted value such as "wood"
								// passes the text between the quotes. A bare value such as 7 is
								// parsed as an int; a non-numeric bare value throws
								// NumberFormatException, which this method does not catch.
								m1 = stringValuePattern.matcher(clText);
								QCFind findBlock;
								if ( m1.matches() )
								{
									findBlock = new QCFind(m1.group(1));
								}
								else
								{
									findBlock = new QCFind(Integer.parseInt(clText));
								}
								
								QCFind[] clF = currentQuest.getClausesFind();
								clF[numClause-1] = findBlock;
								
								currentQuest.setClausesFind(clF);
							}
						}
						else if ( (m1 = awardPattern.matcher(line)).matches() )
						{
							int numAward = Integer.parseInt(m1.group(1));
							String subBlock = m1.group(2);
							
							// Only the exact suffix TEXT sets the award text. Any other suffix,
							// including none, sets the icon, so "AWARD1ICON = gold.png" writes
							// awardsIcons[0].
							if( subBlock.equals("TEXT") )
							{
								String awText = m1.group(3);
								awText.replaceAll("\\n", "\n");
								
								String[] aw = currentQuest.getAwardsText();
								aw[numAward-1] = awText;
								
								currentQuest.setAwardsText(aw);
							}
							else
							{
								String awText = m1.group(3);
								awText.replaceAll("\\n", "\n");
								
								String[] aw = currentQuest.getAwardsIcons();
								aw[numAward-1] = awText;
								
								currentQuest.setAwardsIcons(aw);
							}
						}
					continue;
					
					case 2:
						if ( endConditionPattern.matcher(line).matches() )
						{
							// The condition is finished before it is added to the quest.
							currentCondition.finishCreating();
							currentQuest.addConditionBlock(currentCondition);
							state = 1;
						}
						else if ( (m1 = namePattern.matcher(line)).matches() )
						{
							// Inside a condition block, NAME names the condition rather than the
							// quest, because state 2 is checked separately from state 1.
							currentCondition.setName(m1.group(1));
						}
						else if ( (m1 = needPattern.matcher(line)).matches() )
						{
							currentCondition.setNeedBlock(m1.group(1));
						}
						else if ( (m1 = subNeedPattern.matcher(line)).matches() )
						{
							currentCondition.setSubNeedBlock(m1.group(1));
						}
						else if ( (m1 = doPattern.matcher(line)).matches() )
						{
							currentCondition.addFunctions(m1.group(1));
						}
						else if ( (m1 = subDoPattern.matcher(line)).matches() )
						{
							currentCondition.addSubFunctions(m1.group(1));
						}
						else if ( (m1 = endflagPattern.matcher(line)).matches() )
						{
							currentCondition.setEndFlag(m1.group(1));
						}
						else if ( (m1 = timeoutPattern.matcher(line)).matches() )
						{
							currentCondition.setTimeOut(m1.group(1));
						}
						else if ( (m1 = addClausePattern.matcher(line)).matches() )
						{
							// Here CLAUSE takes only a bare number with no suffix. The number is
							// passed unchanged, without the minus-one used for quest clauses.
							int addClauseNum = Integer.parseInt(m1.group(1));
							currentCondition.setAddClauseNum(addClauseNum);
						}
					continue;
				}
			}
		}
		catch (IOException e)
		{
			// A read error ends parsing here, and quests already finished stay registered.
			e.printStackTrace();
		}
	}
}
