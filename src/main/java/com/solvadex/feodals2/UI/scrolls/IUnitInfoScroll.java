/*
 * Recomputes a unit order as its count selector moves: the count label, the total production time,
 * four resource-cost labels, and whether the buy buttons are enabled. Code 25 serves the "UnitBuy"
 * window and looks the troop up in GameState.troopShop by an id read from a text control on each
 * scroll. Codes 26 and 27 serve "UnitInfo" and "UnitInfoNew" with a TroopInfo fixed at
 * construction. They also push the count into UnitBuy's selector and, when UnitBuy is visible, run
 * a fresh code-25 refresh on it. A count of zero or less disables both buy buttons but still
 * prices one unit.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.CommonConstants;
import com.solvadex.feodals2.CommonHelper;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TroopInfo;

public class IUnitInfoScroll implements IScroll {
    /**
     * 25 pairs with the first constructor; 26 and 27 pair with the second; other codes do nothing.
     */
    private int type_action;

    /**
     * Reset to 1 after the buttons are disabled, so the cost labels never show a zero total.
     */
    private int currentCount;
    private Control changedControl;
    private Control changedControl1;
    private Control selectorToChange;
    private Control sourceControl;
    private Control mainWindow;
    private UIText resWood;
    private UIText resFood;
    private UIText resIron;
    private UIText resStone;
    /**
     * Set only by the second constructor; when null, codes 26 and 27 update only the count label.
     */
    private TroopInfo troop = null;
    private Control troopIdControl;
    private Control mainWindow2;
    /**
     * UnitBuy's selector and the child controls below are passed to the nested code-25 refresh.
     */
    private UISelector selector2;
    private Control sourceControl_2;
    private Control changedControl_2;
    private Control changedControl1_2;

    /**
     * The cost labels always come from "UnitBuy" here, whatever the code. troopIdControl must hold
     * the troop id as plain integer text.
     */
    public IUnitInfoScroll(int type, Control changedControl, Control changedControl1, Control selectorToChange, Control sourceControl, Control troopIdControl) {
        this.type_action = type;
        this.changedControl = changedControl;
        this.changedControl1 = changedControl1;
        this.selectorToChange = selectorToChange;
        this.sourceControl = sourceControl;
        mainWindow = ControlCollection.getInstance().getNamedControl("UnitBuy");
        resWood = (UIText)mainWindow.getControlBySID("CostWood");
        resFood = (UIText)mainWindow.getControlBySID("CostFood");
        resIron = (UIText)mainWindow.getControlBySID("CostIron");
        resStone = (UIText)mainWindow.getControlBySID("CostStone");
        this.troopIdControl = troopIdControl;
    }

    /**
     * mainWindow is chosen from the code, so the cost labels and buttons belong to whichever info
     * window is open. The UnitBuy controls are prepared as well, so this object can drive that
     * window.
     */
    public IUnitInfoScroll(int type, Control changedControl, Control changedControl1, Control selectorToChange, Control sourceControl, TroopInfo troop) {
        this.type_action = type;
        this.changedControl = changedControl;
        this.changedControl1 = changedControl1;
        this.selectorToChange = selectorToChange;
        this.sourceControl = sourceControl;
        if (type == 26) {
            mainWindow = ControlCollection.getInstance().getNamedControl("UnitInfo");
        }
        if (type == 27) {
            mainWindow = ControlCollection.getInstance().getNamedControl("UnitInfoNew");
        }
        resWood = (UIText)mainWindow.getControlBySID("CostWood");
        resFood = (UIText)mainWindow.getControlBySID("CostFood");
        resIron = (UIText)mainWindow.getControlBySID("CostIron");
        resStone = (UIText)mainWindow.getControlBySID("CostStone");
        this.troop = troop;
        mainWindow2 = ControlCollection.getInstance().getNamedControl("UnitBuy");
        selector2 = (UISelector)mainWindow2.getControlBySID("Selector");
        sourceControl_2 = mainWindow2.getControlBySID("UnVisTime");
        changedControl_2 = mainWindow2.getControlBySID("IsAvailable");
        changedControl1_2 = mainWindow2.getControlBySID("Time");
        troopIdControl = mainWindow2.getControlBySID("TroopId");
    }

    public void onScroll()
    {
        switch (type_action){
            case 25:
                // The id is parsed from the label text on every scroll, so the troop can change
                // between scrolls without rebuilding this object.
                int troopId = Integer.parseInt(((UIText)troopIdControl).getText());
                TroopInfo troop = GameState.troopShop.get(troopId);
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(Integer.toString(this.currentCount));
                ((UIText)changedControl1).setText(CommonHelper.getOutputDuration(this.currentCount*troop.getProductionTime()));
                if(this.currentCount<=0){
                    mainWindow.getControlBySID("BuyButton").enabled(false);
                    mainWindow.getControlBySID("BuyGoldButton").enabled(false);
                    // Example: at count 0 the label still shows "0", but with a wood cost of 50
                    // the wood label shows "50", the price of one unit.
                    this.currentCount = 1;
                }else{
                    mainWindow.getControlBySID("BuyButton").enabled(true);
                    mainWindow.getControlBySID("BuyGoldButton").enabled(true);
                }
                // Each label is the troop's per-unit cost for that currency times the clamped
                // count. A wood cost of 50 with 4 units shows "200".
                resWood.setText(""+(troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)*this.currentCount));
                resFood.setText(""+(troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)*this.currentCount));
                resIron.setText(""+(troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)*this.currentCount));
                resStone.setText(""+(troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)*this.currentCount));

            break;
            case 26:
            case 27:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(Integer.toString(this.currentCount));
                if(this.troop != null){
                    ((UIText)changedControl1).setText(CommonHelper.getOutputDuration(this.currentCount*this.troop.getProductionTime()));
                    // UnitBuy's selector is set first, so the nested code-25 refresh reads the new
                    // count. A new scroll object is built for each call, and the refresh is
                    // skipped while UnitBuy is hidden.
                    selector2.setCurrentCount(this.currentCount);
                    // keep the buy window in sync with this selector
                    if(mainWindow2.isVisible())new IUnitInfoScroll(25, changedControl_2, changedControl1_2, selector2, sourceControl_2, troopIdControl).onScroll();
                    // Same clamp as code 25: the buttons reflect the real count, while the costs
                    // use at least one unit.
                    if(this.currentCount<=0){
                        mainWindow.getControlBySID("BuyButton").enabled(false);
                        mainWindow.getControlBySID("BuyGoldButton").enabled(false);
                        this.currentCount = 1;
                    }else{
                        mainWindow.getControlBySID("BuyButton").enabled(true);
                        mainWindow.getControlBySID("BuyGoldButton").enabled(true);
                    }
                    resWood.setText(""+(this.troop.getCost().get(CommonConstants.Items.CURRENCY_WOOD_CURRENCY)*this.currentCount));
                    resFood.setText(""+(this.troop.getCost().get(CommonConstants.Items.CURRENCY_FOOD_CURRENCY)*this.currentCount));
                    resIron.setText(""+(this.troop.getCost().get(CommonConstants.Items.CURRENCY_IRON_CURRENCY)*this.currentCount));
                    resStone.setText(""+(this.troop.getCost().get(CommonConstants.Items.CURRENCY_STONE_CURRENCY)*this.currentCount));
                }
                break;
            default:
        }
    }
}
