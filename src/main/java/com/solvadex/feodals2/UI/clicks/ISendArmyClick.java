/*
 * Sends troops from the current city, or recalls a reinforcement. In send mode onClick reads the
 * per-unit counts from selectors in the SendArmy window and builds a JSON army. It posts that army
 * with the stored target city and mission type, then hides the window. In reinforce mode it only
 * posts an army return for the stored id.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.CityHero;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Troop;
import com.solvadex.feodals2.event.PostHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ISendArmyClick implements IClick {
	private int targetCityId = 0;
	private int missionType = 0;
	private boolean reinforce = false;
	private int reinforceId = 0;
	
    public ISendArmyClick(int missionType, int targetCityId) {    	
		// mission type 5 is sent as mission type 1
		if(missionType == 5) {
			this.missionType = 1;
		} else {
			this.missionType = missionType;
		}
		
		this.targetCityId = targetCityId;
		this.reinforce = false;
    }
    
    /**
     * Leaves missionType and targetCityId at 0, so a send built with reinforce false would post
     * those zeros.
     */
    public ISendArmyClick(boolean reinforce, int reinforceId) {
    	this.reinforce  = reinforce;
    	this.reinforceId = reinforceId;
    }
    
    public ReturnCodes onClick() { 
    	if(reinforce){
    		PostHelper.armyReturn(reinforceId);
    	} else {
    		boolean unitCountExists = false;

    		int id, count;
            JSONObject jsoArmy = new JSONObject();
            // Copies the troop map values into a list before the loop. Troops without a matching
            // "troop"+id selector in the window are skipped.
            ArrayList<Troop> troops = new ArrayList<Troop>();
            troops.addAll(GameState.currentCity.troops.values());
            CityHero hero = GameState.currentCity.hero;

            UIWindow sendArmyWindow = (UIWindow)ControlCollection.getInstance().getNamedControl("SendArmy");
            UISelector selector;

            for (Troop troop : troops) {
				selector = (UISelector)sendArmyWindow.getControlBySID("troop" + troop.troopInfo.id);
				if (selector != null) {
					id = troop.troopInfo.id;
					count = selector.getCurrentCount();

					// Only positive counts are added, as a string key and a string value. For
					// example, troop id 3 with 12 selected adds "3": "12".
					if (count > 0 ) {
						unitCountExists = true;
						try {
							jsoArmy.put(Integer.toString(id), Integer.toString(count));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
            }

            if(hero != null ){
				selector = (UISelector)sendArmyWindow.getControlBySID("hero" + hero.heroInfo.id);
				if (selector != null) {
					id = hero.heroId;
					count = selector.getCurrentCount();

					// the hero cannot be sent without troops
					if (jsoArmy == null || jsoArmy.length() == 0) {
						ControlHelper.openExplicationWindow(TextConstants.CANT_SEND_HERO(), TextConstants.OK(), null, 2);
						return ReturnCodes.CANCEL;
					}

					if (count > 0) {
						unitCountExists = true;
						try {
							// The hero entry carries heroId, while the selector was found by
							// heroInfo.id.
							jsoArmy.put("hero", Integer.toString(hero.heroId));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
            }

            // Nothing is posted if every count was zero, but the window is still hidden below.
            // Both catapult aims are sent as JSON null.
            if(unitCountExists){
				try {
					jsoArmy.put("cat_aim1", JSONObject.NULL);
					jsoArmy.put("cat_aim2", JSONObject.NULL);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				PostHelper.sendTroop(GameState.currentCity.id, targetCityId, missionType, jsoArmy);
				ControlHelper.showClock();
            }
            
            sendArmyWindow.hide();
    	}
        
		return ReturnCodes.OK;
    }
}
