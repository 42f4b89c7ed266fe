/*
 * Moves a horizontal block slider to a fixed block index and clears the pressed flag of the
 * tumbler paired with it.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.UIHBlockSlider;
import com.solvadex.feodals2.UI.UITumbler;

public class IBlockSliderNavigateClick implements IClick {

    public UIHBlockSlider hBlockSlider = null;
    /**
     * -1 means unset; onClick cancels if the index is -1 or if the slider or the tumbler is null.
     */
    public int idx = -1;
    public UITumbler tumbler;

    public IBlockSliderNavigateClick(UIHBlockSlider slider, int idx, UITumbler tumbler) {
        hBlockSlider = slider;
        this.idx = idx;
        this.tumbler = tumbler;
    }


    @Override
    public ReturnCodes onClick() {

        if ((hBlockSlider == null) || (idx == -1) || (tumbler == null))
            return ReturnCodes.CANCEL;
        else {
            tumbler.flagPressed = false;
            hBlockSlider.setCurrentBlock(idx);
            return ReturnCodes.OK;
        }

    }
}
