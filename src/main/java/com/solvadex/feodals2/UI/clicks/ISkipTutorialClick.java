/*
 * Ends the tutorial at once. It hides the ExplicationWindowTwo and ViewPortSkipTutorial windows
 * and clears the arrow and blocked-object lists. It then sets tutorialFinish to 1 locally and
 * tells the server. Both named controls must exist, or the hide calls fail.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class ISkipTutorialClick implements IClick {
  public ReturnCodes onClick() {
	Control explicationWindowTwo = ControlCollection.getInstance().getNamedControl("ExplicationWindowTwo");
	explicationWindowTwo.hide();

	Control viewPortSkipTutorial = ControlCollection.getInstance().getNamedControl("ViewPortSkipTutorial");
	viewPortSkipTutorial.hide();

	ControlCollection.getInstance().arrows.clear();
	GameState.objectUIArrows.clear();
	GameState.blockedObjects.clear();
	GameState.objectArrows.clear();
	GameState.tutorialFinish = 1;
	
	PostHelper.setTutorialFinish();

    return ReturnCodes.OK;
  }
}
