/*
 * Opens achievement screens or claims an award, depending on a type code fixed at construction.
 * onClick first hides the optional closeControl and then acts on the type. Type 1 shows the
 * current user's achievements, 2 the user's clan's, 3 a given clan's, and 5 another player's. Type
 * 4 requests an award for a target and a city. The Profile or ClanInfo panel is hidden along the
 * way.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.event.PostHelper;

public class IAchievement implements IClick {
    public int type;
    public int cityId;
    /**
     * Passed on as the target id for types 3, 4 and 5.
     */
    public int tagertId;
    public Control closeControl = null;

    public IAchievement(){
        // The no-argument form shows the current user's own achievements.
        type = 1;
    }

    public IAchievement(int type){
        this.type = type;
    }

    public IAchievement(int type, int userId){
        this.type = type;
        tagertId = userId;
    }

    public IAchievement(int type, int achievementId, int cityId){
        this.type = type;
        tagertId = achievementId;
        this.cityId = cityId;
    }

    public IAchievement(int type, int userId, Control closeControl){
        this.type = type;
        tagertId = userId;
        this.closeControl = closeControl;
    }

    @Override
    public ReturnCodes onClick() {
        if(closeControl != null)
            closeControl.hide();

        // Types outside 1 to 5 do nothing beyond hiding closeControl.
        switch (type){
            case 1://my
                ControlHelper.openAchievement(false, GameState.currentUser.id);
                ControlCollection.getInstance().getNamedControl("Profile").hide();
                break;
            case 2://my in clan
                // A clanId of 0 opens nothing and leaves ClanInfo visible.
                if(GameState.currentUser.clanId != 0){
                    ControlHelper.openClanAchievement(false, GameState.currentUser.clanId);
                    ControlCollection.getInstance().getNamedControl("ClanInfo").hide();
                }
                break;
            case 3://player in clan
                ControlHelper.openClanAchievement(false, tagertId);
                ControlCollection.getInstance().getNamedControl("ClanInfo").hide();
                break;
            case 4://add Award
                PostHelper.getAward(tagertId, cityId);
                break;
            case 5://other player
                ControlCollection.getInstance().getNamedControl("Profile").hide();
                ControlHelper.openAchievement(false, tagertId);
                break;
        }

        return ReturnCodes.OK;
    }
}
