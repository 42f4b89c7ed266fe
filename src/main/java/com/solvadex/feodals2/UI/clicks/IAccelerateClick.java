/*
 * Handles a press of an acceleration button: when the speed-up is paid it checks the player's
 * funds, then records the cost in shared game state and sends one of six server requests chosen by
 * the action id. The constructors only fill fields, and all the work happens in onClick. onClick
 * reads GameState.timersList, GameState.currentUser and GameState.currentCity, and it writes
 * GameState.timerCost. When the recorded cost is zero, it also calls
 * CommonHelper.decrementUserTimer for the chosen timer.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.ControlHelper;
import com.solvadex.feodals2.UI.UIButton;
import com.solvadex.feodals2.UI.UIWindow;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.Timers;
import com.solvadex.feodals2.event.PostHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IAccelerateClick implements IClick {
    /**
     * Selects which PostHelper request onClick sends, from 0 to 5; any other value sends no
     * request.
     */
    private int actionId;
    /**
     * Target id passed to whichever request is sent; its meaning depends on actionId.
     */
    private long id;
    /**
     * Only action 4 uses this city id; actions 0, 1, 2 and 5 send GameState.currentCity.id
     * instead, and action 3 sends no city.
     */
    private int cityId;
    /**
     * Index into GameState.timersList; it stays 0 with the constructors that take no timer id.
     */
    private int timerId;

    final private int QUEUE_TYPE_NORMAL = 0;
    final private int QUEUE_TYPE_PAID = 1;
    private int queueType = QUEUE_TYPE_NORMAL;

    /**
     * When this is 1, onClick checks and records the timer's cost; when it is 0, it records a cost
     * of 0. The value is also passed as-is to every request.
     */
    private int forGold = 0;

    public IAccelerateClick(int actionId, long id, int cityId) {
        this.actionId = actionId;
        this.id = id;
        this.cityId = cityId;
    }

    public IAccelerateClick(int actionId, long id, int cityId, int timerId) {
        this.actionId = actionId;
        this.id = id;
        this.cityId = cityId;
        this.timerId = timerId;
    }

    public IAccelerateClick(int actionId, long id, int cityId, int timerId, boolean forGold) {
        this.actionId = actionId;
        this.id = id;
        this.cityId = cityId;
        this.timerId = timerId;
        this.forGold = 1;
    }

    public IAccelerateClick(int actionId, long id, int cityId, boolean forGold) {
        this.actionId = actionId;
        this.id = id;
        this.cityId = cityId;
        this.forGold = 1;
    }

    @Override
    public ReturnCodes onClick() {
        // Clears the handler of the Acceleration window's first accelerate button before the funds
        // check, so this happens even when the click is then cancelled.
        UIButton upAccelerateButton = (UIButton) ((UIWindow) ControlCollection.getInstance().getNamedControl("Acceleration")).getControlBySID("accelerateButtonAccelerate1");
        upAccelerateButton.setOnClick(null);

        if (forGold == 1) {
            Timers timer = GameState.timersList.get(timerId);
            // With too little money, the insufficient-crystals dialog opens with a route to the
            // bank, and no request is sent.
            if (!GameState.currentUser.moneyEnough(timer.cost)) {
                new IOpenExplication(
                        TextConstants.EXPLICATION_NOT_ENOUGH_CRYSTALS(),
                        TextConstants.CLOSE(),
                        null,
                        TextConstants.TO_BANK(),
                        new IOpenBank()).onClick();
                return ReturnCodes.CANCEL;
            }
            // A timer whose cost is 0 also lands here as 0, which triggers the local timer
            // decrement below just like an unpaid speed-up.
            GameState.timerCost = GameState.timersList.get(timerId).cost;
        } else {
            GameState.timerCost = 0;
        }

        switch (actionId) {
            case 0:
                ControlHelper.showClock();
                PostHelper.accelerateBuilding(GameState.currentCity.id, id, timerId, forGold);
                break;
            case 1:
                ControlHelper.showClock();
                PostHelper.accelerateRoom(GameState.currentCity.id, id, timerId, forGold);
                break;
            case 2:
                ControlHelper.showClock();
                PostHelper.accelerateSciense(GameState.currentCity.id, id, timerId, forGold);
                break;
            case 3:
                ControlHelper.showClock();
                PostHelper.accelerateArmyMovement(id, timerId, forGold);
                break;
            case 4:
                ControlHelper.showClock();
                // Troop acceleration takes its timer and payment flag as a JSON body, e.g.
                // {"for_gold":1,"timer_id":3}, together with queueType and this object's cityId.
                JSONObject jso = new JSONObject();
                try {
                    jso.put("for_gold", forGold);
                    jso.put("timer_id", timerId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PostHelper.accelerateTroops(queueType, id, cityId, jso);
                break;
            case 5:
                ControlHelper.showClock();
                PostHelper.accelerateSettlers(GameState.currentCity.id, id, timerId, forGold);
        }

        // From timers
        if (GameState.timerCost == 0)
            CommonHelper.decrementUserTimer(timerId);

        // OK is returned even for an unknown actionId, when no request was sent.
        return ReturnCodes.OK;
    }
}
