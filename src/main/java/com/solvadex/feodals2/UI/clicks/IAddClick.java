/*
 * Raises the count of a selector control by 10 on each click.
 */
package com.solvadex.feodals2.UI.clicks;

import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UISelector;

public class IAddClick implements IClick {
	private Control cntrl;

	public IAddClick(Control cntrl) {
		this.cntrl = cntrl;
	}

	@Override
	public ReturnCodes onClick() {
		((UISelector) cntrl).addCount(10L);
		return ReturnCodes.OK;
	}

}
