/*
 * Plain holder for a quest's state, names, chapter and images.
 */
package com.solvadex.feodals2.data;

public class QuestState{
	
	public int state;
	
	public String questName;
	public String questgiverImage;
	public int chapter;
	public String questTitle;
}
