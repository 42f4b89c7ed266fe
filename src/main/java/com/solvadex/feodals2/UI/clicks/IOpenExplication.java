/*
 * Opens an explication window in one of three layouts chosen by the constructor. These are a
 * single button with a colour, two buttons each with its own click, or the no-argument form.
 * windowType records the layout, and onClick hides the clock before calling the matching
 * openExplicationWindow overload.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.ControlHelper;

public class IOpenExplication implements IClick {
    /**
     * Each constructor sets exactly one of 1, 2 or 3, so the initial value of 1 is always
     * overwritten.
     */
    private int windowType = 1;
    private String windowText;
    private String buttonText;
    private IClick click;
    private int buttonColor;
    private String rightButtonText;
    private IClick rightButtonClick;

    public IOpenExplication(String text, String buttonText, IClick click, int buttonColor) {
        windowText = text;
        this.buttonText = buttonText;
        this.click = click;
        this.buttonColor = buttonColor;

        windowType = 1;
    }

    /**
     * In the two-button layout, buttonText and click serve as the left button's text and click.
     */
    public IOpenExplication(String text, String leftButtonText, IClick leftButtonClickClick, String rightButtonText, IClick rightButtonClick) {
        windowText = text;
        this.buttonText = leftButtonText;
        this.click = leftButtonClickClick;
        this.rightButtonText = rightButtonText;
        this.rightButtonClick = rightButtonClick;

        windowType = 2;
    }

    public IOpenExplication() {
        windowType = 3;
    }

    @Override
    public ReturnCodes onClick() {
        ControlHelper.hideClock();
        switch (windowType) {
            case 1:
                ControlHelper.openExplicationWindow(windowText, buttonText, click, buttonColor);
                break;
            case 2:
                ControlHelper.openExplicationWindow(windowText, buttonText, click, rightButtonText, rightButtonClick);
                break;
            case 3:
                ControlHelper.openExplicationWindow();
                break;
        }

        return ReturnCodes.OK;
    }
}
