/*
 * Fills a selector to its maximum: currentCount becomes globalCount() times splitCount, so 4 times
 * 10 gives 40. The block position is then updated to match.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UISelector;

public class ISetMaxCurrentInSelector implements IClick {
	    private UISelector cntrl;

	    /**
	     * The control must be a UISelector, or the cast fails here.
	     */
	    public ISetMaxCurrentInSelector(Control cntrl) {
		    this.cntrl = (UISelector)cntrl;
	    }

	    public ReturnCodes onClick() {
		    cntrl.currentCount = cntrl.globalCount() * cntrl.splitCount;
            cntrl.updateBlockPosition();

		    return ReturnCodes.OK;
	    }
    }
