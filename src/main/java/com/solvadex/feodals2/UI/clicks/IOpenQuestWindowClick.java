/*
 * Click handler for quest windows, chosen by action: 1 opens the quest tab for tapId, 2 opens its
 * info window, and 3 claims its reward. The reward path reads the Twitter and Facebook toggles of
 * the QuestInfo window and starts a login for each pressed one. Once the tutorial is finished, it
 * stores a false flag in the SocialsQuest preferences for each unpressed one. It then reports the
 * quest to IntegrationHelper, shows the clock and posts the reward request.
 */
package com.solvadex.feodals2.UI.clicks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UITumbler;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.ServerQuest;
import com.solvadex.feodals2.event.PostHelper;
import com.solvadex.feodals2.integration.FacebookHelper;
import com.solvadex.feodals2.integration.TwitterLogin;
import com.solvadex.services.IntegrationHelper;

public class IOpenQuestWindowClick implements IClick {
	private int tapId;
	private int action;
	
	public IOpenQuestWindowClick(int tapId) {
		this.tapId = tapId;
		// The one-argument form defaults to action 1, which opens the quest tab.
		this.action = 1;
	}
	
	public IOpenQuestWindowClick(int tapId, int action) {
		this.tapId = tapId;
		this.action = action;
	}
	
	@Override
	public ReturnCodes onClick() {
		UIWindow mainWindow;
		ServerQuest quest;
		
		switch(action){
			case 1:
				// open quest tap
				ControlHelper.openQuestWindow(tapId, false);
				break;
				
			case 2:
				// open quest info
				ControlHelper.openQuestInfoWindow(tapId);
				break;
			case 3:
				// reward this quest
				mainWindow = (UIWindow) ControlCollection.getInstance().getNamedControl("QuestInfo");
				
				SharedPreferences settings = Run.getInstance().getSharedPreferences("SocialsQuest", 0);
				
				if (((UITumbler) mainWindow.getControlBySID("ButtonTwitter")).flagPressed == true) {
					if (Run.isNetworkConnected() == true) {
						// A Twitter login activity is started only when online and no Twitter
						// session exists yet; when offline, the no-internet message is shown
						// instead.
						if (Run.twitter == null) {
							Intent intent = new Intent(Run.getInstance(), TwitterLogin.class);
							Run.getInstance().startActivityForResult(intent, 1);
					 	}
					}
					else {
						Run.showMessage(TextConstants.NO_INTERNET());
					}
				} else if (GameState.tutorialFinish == 1) {
					SharedPreferences.Editor editor = settings.edit();
					
			        editor.putBoolean("Twitter", false);
			        editor.commit();
				}
				
				if (((UITumbler) mainWindow.getControlBySID("ButtonFacebook")).flagPressed == true) {
					FacebookHelper.onClickLogin();
				} else if (GameState.tutorialFinish == 1) {
					SharedPreferences.Editor editor = settings.edit();
					
					editor.putBoolean("Facebook", false);
					editor.commit();
				}
				
				// The quest is fetched from GameState by tapId before the reward request is posted
				// for the same id.
				quest = GameState.quest.get(tapId);
				IntegrationHelper.onQuestFinal(quest);
    			
    			ControlHelper.showClock();
    			
				PostHelper.questGetReward(tapId);
				break;
		}
		
		return ReturnCodes.OK;	
	}
}
