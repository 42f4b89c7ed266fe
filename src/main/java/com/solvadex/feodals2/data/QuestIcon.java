/*
 * Holds a quest's id, its state, defaulting to 1, and its icon image name.
 */
package com.solvadex.feodals2.data;

public class QuestIcon{
	public int questId = 0;
	public int questState = 1;
	public String iconImage = null;
}
