/*
 * Refreshes labels from a selector's current value whenever it scrolls, with the integer action
 * code given at construction choosing the branch in onScroll. Codes 4 and 5 report the sound or
 * music selector of the "Settings" control into its TextTest label. Codes 6 and 9 copy one
 * selector's count into one label. Codes 10 to 15 show the chosen amount and what would remain of
 * the user's money or one of the current city's stocks. Each code depends on the matching
 * constructor: 4 and 5 need the one-argument form, 6 and 9 the three-argument form, and 10 to 15
 * the four-argument form.
 */
package com.solvadex.feodals2.UI.scrolls;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.ControlCollection;
import com.solvadex.feodals2.UI.UISelector;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.feodals2.data.TroopInfo;

public class ISettingsScroll implements IScroll {
    /**
     * Action code read by onScroll; any value other than 4, 5, 6, 9 or 10 to 15 leaves the UI
     * unchanged.
     */
    private int type_action;

    /**
     * Label written by codes 4 and 5; only the one-argument constructor fills it, so the other
     * constructors leave it null.
     */
    UIText textTest;

	private Control changedControl;
	private Control selectorToChange;
	private Control changedControl1;
	/**
	 * Holds the amount left after the last scroll of codes 10 to 15.
	 */
	private int remainCount;
	private int sumCount;
	private int value;
	/**
	 * Holds the selector count read on the last scroll of codes 10 to 15.
	 */
	private int currentCount;
	private int totalCount;
    private Control sourceControl;
	private Control mainWindow;
	private UIText resWood;
	private UIText resFood;
	private UIText resIron;
	private UIText resStone;
	private Control troopIdControl;
	private Control mainWindow2;
	private UISelector selector2;
    private Control sourceControl_2;
	private Control changedControl_2;
	private Control changedControl1_2;
	private String str1;
	private String str2;
    private TroopInfo troop = null;

    /**
     * Looks up TextTest under "Settings" right away, so that control must already be registered
     * with ControlCollection before this constructor runs.
     */
    public ISettingsScroll(int type) {
        this.type_action = type;
        textTest = (UIText)ControlCollection.getInstance().getNamedControl("Settings").getControlBySID("TextTest");
    }

    public ISettingsScroll(int type, Control changedControl) {
        this.type_action = type;
        this.changedControl = changedControl;
    }

    /**
     * Used for codes 6 and 9: changedControl is the label and selectorToChange is the selector it
     * mirrors.
     */
    public ISettingsScroll(int type, Control changedControl, Control selectorToChange) {
        this.type_action = type;
        this.changedControl = changedControl;
        this.selectorToChange = selectorToChange;
    }

    /**
     * Used for codes 10 to 15: changedControl shows the chosen amount and changedControl1 shows
     * the amount remaining.
     */
    public ISettingsScroll(int type, Control changedControl, Control changedControl1, Control selectorToChange) {
        this.type_action = type;
        this.changedControl = changedControl;
        this.changedControl1 = changedControl1;
        this.selectorToChange = selectorToChange;
    }
	
	public void onScroll() {
        switch (type_action){
            case 4:
                // The selector is looked up again on every scroll rather than kept in a field.
                UISelector selector = (UISelector) ControlCollection.getInstance().getNamedControl("Settings").getControlBySID("SelectorSound");
                textTest.setText("Sound: " + selector.currentCount);
                break;
            case 5:
                selector = (UISelector) ControlCollection.getInstance().getNamedControl("Settings").getControlBySID("SelectorMusic");
                textTest.setText("Music: " + selector.currentCount);
                break;
            case 6:
                ((UIText)changedControl).setText(""+((UISelector)selectorToChange).getCurrentCount());
                break;

            case 9:
                ((UIText)changedControl).setText(""+((UISelector)selectorToChange).currentCount+"%");
                break;

            case 10:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                // Remaining = balance minus chosen amount, with no clamp. Money 500 and a selector
                // at 120 show "120" and "380". A count above the balance shows a negative number.
                this.remainCount = GameState.currentUser.money()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            // Codes 11 to 15 repeat code 10 against the current city's stored essence, wood, food,
            // iron and stone.
            case 11:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                this.remainCount = GameState.currentCity.getStoredEssence()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            case 12:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                this.remainCount = GameState.currentCity.getStoredWood()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            case 13:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                this.remainCount = GameState.currentCity.getStoredFood()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            case 14:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                this.remainCount = GameState.currentCity.getStoredIron()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            case 15:
                this.currentCount = ((UISelector)selectorToChange).getCurrentCount();
                ((UIText)changedControl).setText(""+this.currentCount);
                this.remainCount = GameState.currentCity.getStoredStone()-this.currentCount;
                ((UIText)changedControl1).setText(""+this.remainCount);
                break;
            default:
        }
	}
	
}
